package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonFlagStatus;
import dal.domain.row.PersonFlagStatusRow;
import dal.table.PersonFlagStatusTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * PersonFlagStatusRows is a ArrayList that stores PersonFlagStatus objects.
 */

public class PersonFlagStatusRows extends AbstractRows
{
    /**
     * Factory for every row and source of the XML child name; the populate methods require it
     * non-null.
     */
    private PersonFlagStatusTable table;

    /**
     * Construct a PersonFlagStatusRows accociated with a PersonFlagStatusTable.
     */

    public PersonFlagStatusRows(PersonFlagStatusTable table)
    {
        super();
        this.table = table;
    }

    /**
     * Populate PersonFlagStatusRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // The base class is called before this loop advances the cursor.
        super.populateDataByIndexes(rs);
        PersonFlagStatusRow row;
        // Only rows after the current cursor are read; none remaining means nothing is added, and
        // the cursor finishes past the end.
        while (rs.next())
        {
            row = table.createPersonFlagStatusRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }

    /**
     * Populate PersonFlagStatusRows from JDBC result set, only obtain values from column with column name
     * defined in the related table, be prepared for on exception in case a column name defined in the
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // One lookup map per result set, reused by each row in the loop.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonFlagStatusRow row;
        while (rs.next())
        {
            row = table.createPersonFlagStatusRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }

    /**
     * Populate PersonFlagStatusRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        PersonFlagStatusRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Only direct children whose name equals the table's exactly, case included, become
            // rows; text and comment nodes are skipped.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createPersonFlagStatusRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }

    /**
     * Get PersonFlagStatus object at specified position.
     */

    public PersonFlagStatus getPersonFlagStatus(int index)
    {
        // Cast of the stored object; ClassCastException if it is not a PersonFlagStatus.
        return (PersonFlagStatus)super.get(index);
    }

    /**
     * Get PersonFlagStatusRow object at specified position.
     */

    public PersonFlagStatusRow getPersonFlagStatusRow(int index)
    {
        return (PersonFlagStatusRow)super.get(index);
    }

}
