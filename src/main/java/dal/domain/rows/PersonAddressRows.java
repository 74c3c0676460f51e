package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonAddress;
import dal.domain.row.PersonAddressRow;
import dal.table.PersonAddressTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonAddressRows is a ArrayList that stores PersonAddress objects.
 */

public class PersonAddressRows extends AbstractRows
{
    /**
     * Used as the row factory and for the XML element name; a null table fails at the first
     * populate call.
     */
    private PersonAddressTable table;
    
    /**
     * Construct a PersonAddressRows accociated with a PersonAddressTable.
     */

    public PersonAddressRows(PersonAddressTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate PersonAddressRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // Runs before the cursor is moved.
        super.populateDataByIndexes(rs);
        PersonAddressRow row;
        // next() is called before each read, so rows the cursor has already passed are not read;
        // zero remaining rows adds nothing.
        while (rs.next())
        {
            row = table.createPersonAddressRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate PersonAddressRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // Resolved a single time before the loop; every row reuses the same name-to-index map.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonAddressRow row;
        while (rs.next())
        {
            row = table.createPersonAddressRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate PersonAddressRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonAddressRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Non-element children such as text and comments carry names like "#text" and never
            // match; nested descendants are not searched.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonAddressRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get PersonAddress object at specified position.
     */

    public PersonAddress getPersonAddress(int index)
    {
        // Both typed getters cast the same element; a mismatch throws ClassCastException.
        return (PersonAddress)super.get(index);
    }
    
    /**
     * Get PersonAddressRow object at specified position.
     */

    public PersonAddressRow getPersonAddressRow(int index)
    {
        return (PersonAddressRow)super.get(index);
    }

}
