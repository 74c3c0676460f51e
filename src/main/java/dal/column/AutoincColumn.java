package dal.column;

import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A long integer key column whose values the database draws, from a sequence where one is named.
 */
public class AutoincColumn extends LongintColumn
{
    public AutoincColumn(AbstractTable table, String name)
    {
        super(table, name);
    }
}
