package dal.column;

import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A text column; the rows take its values as they are.
 */
public class TextColumn extends AbstractColumn
{
    public TextColumn(AbstractTable table, String name)
    {
        super(table, name);
    }
}
