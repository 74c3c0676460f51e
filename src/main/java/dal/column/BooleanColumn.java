/*
 * Column that converts text to a Boolean and back, passing null through unchanged both ways.
 */
package dal.column;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;

/**
 * A boolean column. Its text form is "true" or "false".
 */
public class BooleanColumn extends AbstractColumn
{
    public BooleanColumn(AbstractTable table, String name)
    {
        super(table, name);
    }

    /**
     * Boolean.valueOf gives true only for "true" in any letter case; other text such as "yes" or
     * "1" gives false.
     */
    public Boolean parse(String text)
    {
        return text != null ? Boolean.valueOf(text) : null;
    }

    public String format(DialogContext dc, Boolean value)
    {
        return value != null ? value.toString() : null;
    }
}
