/*
 * Integer column converting decimal text to an Integer and back; null passes through both ways.
 */
package dal.column;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * An integer column. Its text form is the plain decimal number.
 */
public class IntegerColumn extends AbstractColumn
{
    public IntegerColumn(AbstractTable table, String name)
    {
        super(table, name);
    }

    /**
     * Integer.valueOf throws NumberFormatException for text such as "12.5", surrounding spaces, or
     * values beyond the int range.
     */
    public Integer parse(String text)
    {
        return text != null ? Integer.valueOf(text) : null;
    }

    public String format(DialogContext dc, Integer value)
    {
        return value != null ? value.toString() : null;
    }
}
