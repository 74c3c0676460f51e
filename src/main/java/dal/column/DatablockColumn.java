package dal.column;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A column holding a block of data, kept as the text it was given.
 */
public class DatablockColumn extends AbstractColumn
{
    public DatablockColumn(AbstractTable table, String name)
    {
        super(table, name);
    }

    public Object parse(String text)
    {
        return text;
    }

    public String format(DialogContext dc, Object value)
    {
        return value != null ? value.toString() : null;
    }
}
