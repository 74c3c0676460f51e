package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgType;
import dal.domain.row.OrgTypeRow;
import dal.table.OrgTypeTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * OrgTypeRows is a ArrayList that stores OrgType objects.
 */

public class OrgTypeRows extends AbstractRows
{
    /**
     * Creates each row and names the XML child elements to read; must be non-null before any
     * populate call.
     */
    private OrgTypeTable table;

    /**
     * Construct a OrgTypeRows accociated with a OrgTypeTable.
     */

    public OrgTypeRows(OrgTypeTable table)
    {
        super();
        this.table = table;
    }

    /**
     * Populate OrgTypeRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        // The base class is called before the cursor moves.
        super.populateDataByIndexes(rs);
        OrgTypeRow row;
        // Iteration begins at the cursor's present position; an empty result set adds no rows, and
        // the cursor is left past the end.
        while (rs.next())
        {
            row = table.createOrgTypeRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }

    /**
     * Populate OrgTypeRows from JDBC result set, only obtain values from column with column name
     * defined in the related table, be prepared for on exception in case a column name defined in the
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // The column map is read once here and passed to each row.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        OrgTypeRow row;
        while (rs.next())
        {
            row = table.createOrgTypeRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }

    /**
     * Populate OrgTypeRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        OrgTypeRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Exact, case-sensitive match on direct children only; whitespace text and comments
            // between elements are skipped.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createOrgTypeRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }

    /**
     * Get OrgType object at specified position.
     */

    public OrgType getOrgType(int index)
    {
        // ClassCastException if the stored object is not an OrgType.
        return (OrgType)super.get(index);
    }

    /**
     * Get OrgTypeRow object at specified position.
     */

    public OrgTypeRow getOrgTypeRow(int index)
    {
        return (OrgTypeRow)super.get(index);
    }

}
