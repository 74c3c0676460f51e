package dal.column;

import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A text column holding an e-mail address.
 */
public class EmailColumn extends TextColumn
{
    public EmailColumn(AbstractTable table, String name)
    {
        super(table, name);
    }
}
