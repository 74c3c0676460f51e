/*
 * Registers the Reference_Item table with its schema and supplies its row objects: the generic
 * createRow and createRows and their typed twins each build a new object bound to this table.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.domain.row.ReferenceItemRow;
import dal.domain.rows.ReferenceItemRows;

/**
 * Table "Reference_Item". It has no columns: its rows only hold the row lists of the lookups.
 */
public class ReferenceItemTable extends AbstractTable
{
    public ReferenceItemTable(Schema schema)
    {
        super(schema, "Reference_Item");
    }

    public Row createRow()
    {
        return new ReferenceItemRow(this);
    }

    public Rows createRows()
    {
        return new ReferenceItemRows(this);
    }

    /**
     * Typed versions of createRow and createRows, sparing callers a cast.
     */
    public ReferenceItemRow createReferenceItemRow()
    {
        return new ReferenceItemRow(this);
    }

    public ReferenceItemRows createReferenceItemRows()
    {
        return new ReferenceItemRows(this);
    }
}
