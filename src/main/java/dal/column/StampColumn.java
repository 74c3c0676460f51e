package dal.column;

import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A date and time column. Its text form is yyyy-MM-dd HH:mm:ss.
 */
public class StampColumn extends DateColumn
{
    public StampColumn(AbstractTable table, String name)
    {
        super(table, name, "yyyy-MM-dd HH:mm:ss");
    }
}
