/*
 * Fills this list with OrgRelationshipTypeRow objects that the OrgRelationshipTypeTable from
 * construction creates. Data comes from a JDBC result set, read by position or by column name, or
 * from the immediate child elements of a DOM node that carry the table's XML name. Each source
 * goes to AbstractRows first, then rows are appended one per record, preserving source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgRelationshipType;
import dal.domain.row.OrgRelationshipTypeRow;
import dal.table.OrgRelationshipTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgRelationshipTypeRows extends AbstractRows
{
    private OrgRelationshipTypeTable table;

    public OrgRelationshipTypeRows(OrgRelationshipTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgRelationshipTypeRow row = null;

        // Loops until the cursor has no more records. For example, four records yield four rows
        // appended after any existing entries.
        while (rs.next())
        {
            row = table.createOrgRelationshipTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Building the map before the loop means each row receives the same precomputed column
        // positions.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgRelationshipTypeRow row = null;

        while (rs.next())
        {
            row = table.createOrgRelationshipTypeRow();
            row.populateDataByNames(rs, columnNamesIndex);
            this.add(row);
        }
    }

    /**
     * Walk the child elements for rows to populate the table
     * @param rs
     * @throws ParseException
     * @throws DOMException
     **/
    public void populateDataByNames(Element rs) throws ParseException, DOMException
    {
        super.populateDataByNames(rs);
        OrgRelationshipTypeRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        // This name is the filter for the loop below. Changing what the table returns changes
        // which child elements are loaded.
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // Children are visited in document order, so the list order mirrors the XML order of
            // the matching elements.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgRelationshipTypeRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgRelationshipType getOrgRelationshipType(int getIndex)
    {
        // Casts the element at that index to OrgRelationshipType, and throws ClassCastException if
        // it is not one.
        return (OrgRelationshipType) this.get(getIndex);
    }

    public OrgRelationshipTypeRow getOrgRelationshipTypeRow(int getIndex)
    {
        // Returns the same entry cast to the row class rather than to the domain type.
        return (OrgRelationshipTypeRow) this.get(getIndex);
    }
}
