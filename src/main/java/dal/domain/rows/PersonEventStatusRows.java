package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonEventStatus;
import dal.domain.row.PersonEventStatusRow;
import dal.table.PersonEventStatusTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonEventStatusRows is a ArrayList that stores PersonEventStatus objects.
 */

public class PersonEventStatusRows extends AbstractRows
{
    /**
     * Supplies new rows and the expected XML child name; the populate methods dereference it, so
     * it must be non-null.
     */
    private PersonEventStatusTable table;
    
    /**
     * Construct a PersonEventStatusRows accociated with a PersonEventStatusTable.
     */

    public PersonEventStatusRows(PersonEventStatusTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate PersonEventStatusRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByIndexes(rs);
        PersonEventStatusRow row;
        // Rows before the current cursor are never read; with no remaining rows nothing is added
        // and the cursor rests past the end.
        while (rs.next())
        {
            row = table.createPersonEventStatusRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate PersonEventStatusRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // The name-to-index map comes from the result set once and is reused for every record.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonEventStatusRow row;
        while (rs.next())
        {
            row = table.createPersonEventStatusRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate PersonEventStatusRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonEventStatusRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // String.equals makes the match exact and case-sensitive; only immediate children are
            // visited, and text or comment nodes never match.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonEventStatusRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get PersonEventStatus object at specified position.
     */

    public PersonEventStatus getPersonEventStatus(int index)
    {
        // Casts the stored object; a ClassCastException means it was not a PersonEventStatus.
        return (PersonEventStatus)super.get(index);
    }
    
    /**
     * Get PersonEventStatusRow object at specified position.
     */

    public PersonEventStatusRow getPersonEventStatusRow(int index)
    {
        return (PersonEventStatusRow)super.get(index);
    }

}
