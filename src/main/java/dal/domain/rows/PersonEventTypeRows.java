package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonEventType;
import dal.domain.row.PersonEventTypeRow;
import dal.table.PersonEventTypeTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonEventTypeRows is a ArrayList that stores PersonEventType objects.
 */

public class PersonEventTypeRows extends AbstractRows
{
    /**
     * This table builds each row and names the XML child elements; a null table fails on the first
     * populate call.
     */
    private PersonEventTypeTable table;
    
    /**
     * Construct a PersonEventTypeRows accociated with a PersonEventTypeTable.
     */

    public PersonEventTypeRows(PersonEventTypeTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate PersonEventTypeRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // Called before any cursor movement here.
        super.populateDataByIndexes(rs);
        PersonEventTypeRow row;
        // Iteration continues from the current cursor to the end, so previously read rows are
        // skipped and an empty result adds nothing.
        while (rs.next())
        {
            row = table.createPersonEventTypeRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate PersonEventTypeRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // Computed once and passed to every row rather than recomputed per record.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonEventTypeRow row;
        while (rs.next())
        {
            row = table.createPersonEventTypeRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate PersonEventTypeRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonEventTypeRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Direct children only, matched by exact name; text nodes ("#text") and comments
            // ("#comment") are passed over.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonEventTypeRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get PersonEventType object at specified position.
     */

    public PersonEventType getPersonEventType(int index)
    {
        // The same element may be read as PersonEventType or PersonEventTypeRow; a wrong type
        // throws ClassCastException.
        return (PersonEventType)super.get(index);
    }
    
    /**
     * Get PersonEventTypeRow object at specified position.
     */

    public PersonEventTypeRow getPersonEventTypeRow(int index)
    {
        return (PersonEventTypeRow)super.get(index);
    }

}
