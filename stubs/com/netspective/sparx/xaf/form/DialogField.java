// Stand-in for the outside framework's dialog field (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xaf.form;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * A field of a dialog. The rows ask it only for the value of date and stamp fields, so it turns the
 * text that the date and stamp columns write into a dialog back into a date.
 */
public class DialogField
{
    public Object getValueForSqlBindParam(String value)
    {
        try
        {
            if(value.length() > "yyyy-MM-dd".length())
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
            return new SimpleDateFormat("yyyy-MM-dd").parse(value);
        }
        catch(ParseException e)
        {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
