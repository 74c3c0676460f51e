package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonFlag;
import dal.domain.row.PersonFlagRow;
import dal.table.PersonFlagTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonFlagRows is a ArrayList that stores PersonFlag objects.
 */

public class PersonFlagRows extends AbstractRows
{
    /**
     * Used to create every row and to get the XML row element name; the populate methods need it
     * non-null.
     */
    private PersonFlagTable table;
    
    /**
     * Construct a PersonFlagRows accociated with a PersonFlagTable.
     */

    public PersonFlagRows(PersonFlagTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate PersonFlagRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // The base class sees the result set before the loop advances it.
        super.populateDataByIndexes(rs);
        PersonFlagRow row;
        // next() precedes each read: rows already passed by the cursor are not read, an empty set
        // adds nothing, and the cursor ends after the last row.
        while (rs.next())
        {
            row = table.createPersonFlagRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate PersonFlagRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // Built a single time for the result set; each row looks columns up in it.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonFlagRow row;
        while (rs.next())
        {
            row = table.createPersonFlagRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate PersonFlagRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonFlagRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Exact, case-sensitive name test over immediate children; whitespace and comments
            // never match.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonFlagRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get PersonFlag object at specified position.
     */

    public PersonFlag getPersonFlag(int index)
    {
        // A ClassCastException results if the stored object is not a PersonFlag.
        return (PersonFlag)super.get(index);
    }
    
    /**
     * Get PersonFlagRow object at specified position.
     */

    public PersonFlagRow getPersonFlagRow(int index)
    {
        return (PersonFlagRow)super.get(index);
    }

}
