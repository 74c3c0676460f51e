package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonContact;
import dal.domain.row.PersonContactRow;
import dal.table.PersonContactTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonContactRows is a ArrayList that stores PersonContact objects.
 */

public class PersonContactRows extends AbstractRows
{
    /**
     * Every populate method creates rows through this table and reads its XML node name from it.
     */
    private PersonContactTable table;
    
    /**
     * Construct a PersonContactRows accociated with a PersonContactTable.
     */

    public PersonContactRows(PersonContactTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate PersonContactRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // The base class handles the result set first, before this loop moves the cursor.
        super.populateDataByIndexes(rs);
        PersonContactRow row;
        // Starts from wherever the cursor is; already-read rows are not revisited, and no rows
        // means nothing is added.
        while (rs.next())
        {
            row = table.createPersonContactRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate PersonContactRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // One map for the whole result set, handed to each row instead of being rebuilt per
        // record.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonContactRow row;
        while (rs.next())
        {
            row = table.createPersonContactRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate PersonContactRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonContactRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Compares names exactly, case included, among direct children only; text and comment
            // nodes are passed over.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonContactRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get PersonContact object at specified position.
     */

    public PersonContact getPersonContact(int index)
    {
        // Throws ClassCastException if the element at index is not a PersonContact.
        return (PersonContact)super.get(index);
    }
    
    /**
     * Get PersonContactRow object at specified position.
     */

    public PersonContactRow getPersonContactRow(int index)
    {
        return (PersonContactRow)super.get(index);
    }

}
