/*
 * Date column that parses and formats with one SimpleDateFormat pattern, the default or one a
 * subclass passes in; null passes through both ways.
 */
package dal.column;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date column. Its text form is yyyy-MM-dd, in XML and in dialogs alike.
 */
public class DateColumn extends AbstractColumn
{
    private String pattern;

    public DateColumn(AbstractTable table, String name)
    {
        this(table, name, "yyyy-MM-dd");
    }

    /**
     * Protected so a subclass can set another pattern, as StampColumn does to add a time part.
     */
    protected DateColumn(AbstractTable table, String name, String pattern)
    {
        super(table, name);
        this.pattern = pattern;
    }

    /**
     * A new SimpleDateFormat per call, since one shared instance is not safe across threads; text
     * that doesn't fit the pattern throws ParseException.
     */
    public Date parse(String text) throws ParseException
    {
        return text != null ? new SimpleDateFormat(pattern).parse(text) : null;
    }

    public String format(DialogContext dc, Date value)
    {
        return value != null ? new SimpleDateFormat(pattern).format(value) : null;
    }
}
