// Stand-in for the outside framework's row list base class (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * A list of rows. The subclasses read the rows themselves after calling these base steps, which
 * neither move the cursor nor add rows.
 */
public class AbstractRows extends ArrayList implements Rows
{
    public AbstractRows()
    {
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
    }

    public void populateDataByNames(Element parentElem) throws ParseException
    {
    }
}
