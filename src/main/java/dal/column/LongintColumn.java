package dal.column;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A long integer column. Its text form is the plain decimal number.
 */
public class LongintColumn extends AbstractColumn
{
    public LongintColumn(AbstractTable table, String name)
    {
        super(table, name);
    }

    public Long parse(String text)
    {
        return text != null ? Long.valueOf(text) : null;
    }

    public String format(DialogContext dc, Long value)
    {
        return value != null ? value.toString() : null;
    }
}
