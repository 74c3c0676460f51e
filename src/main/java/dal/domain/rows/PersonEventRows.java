package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonEvent;
import dal.domain.row.PersonEventRow;
import dal.table.PersonEventTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonEventRows is a ArrayList that stores PersonEvent objects.
 */

public class PersonEventRows extends AbstractRows
{
    /**
     * Row factory and XML name source for this list; it must be non-null when a populate method
     * runs.
     */
    private PersonEventTable table;
    
    /**
     * Construct a PersonEventRows accociated with a PersonEventTable.
     */

    public PersonEventRows(PersonEventTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate PersonEventRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByIndexes(rs);
        PersonEventRow row;
        // Each pass advances first, so reading covers only rows after the current cursor and stops
        // past the last; an empty result adds nothing.
        while (rs.next())
        {
            row = table.createPersonEventRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate PersonEventRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // Obtained once before iteration and shared by all rows.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonEventRow row;
        while (rs.next())
        {
            row = table.createPersonEventRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate PersonEventRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonEventRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Only child elements named exactly as the table says become rows; whitespace,
            // comments and deeper descendants are ignored.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonEventRow();
                // A matching child is treated as an Element.
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get PersonEvent object at specified position.
     */

    public PersonEvent getPersonEvent(int index)
    {
        // Same stored object as getPersonEventRow, seen through another type; a mismatch raises
        // ClassCastException.
        return (PersonEvent)super.get(index);
    }
    
    /**
     * Get PersonEventRow object at specified position.
     */

    public PersonEventRow getPersonEventRow(int index)
    {
        return (PersonEventRow)super.get(index);
    }

}
