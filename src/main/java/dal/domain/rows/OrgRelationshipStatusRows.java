/*
 * Loads OrgRelationshipStatusRow objects into this list, with the OrgRelationshipStatusTable
 * passed at construction acting as their factory. Input is either a JDBC result set, mapped by
 * column position or by name, or a DOM element whose matching children describe rows. The
 * superclass receives each source first, and rows are then appended in the order read.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgRelationshipStatus;
import dal.domain.row.OrgRelationshipStatusRow;
import dal.table.OrgRelationshipStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgRelationshipStatusRows extends AbstractRows
{
    /**
     * The table both creates every row and names the XML element to look for. A null value here
     * surfaces only when a populate method runs.
     */
    private OrgRelationshipStatusTable table;

    public OrgRelationshipStatusRows(OrgRelationshipStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgRelationshipStatusRow row = null;

        // Consumes the remaining records. A result with zero records leaves the list unchanged,
        // and a failing row is never appended.
        while (rs.next())
        {
            row = table.createOrgRelationshipStatusRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // A single name-to-index map serves every row in this loop, avoiding a metadata lookup per
        // record.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgRelationshipStatusRow row = null;

        while (rs.next())
        {
            row = table.createOrgRelationshipStatusRow();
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
        OrgRelationshipStatusRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        // Fetched once and compared case-sensitively with each child's node name.
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // Whitespace text, comments and elements with other names fall through without
            // creating rows.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgRelationshipStatusRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgRelationshipStatus getOrgRelationshipStatus(int getIndex)
    {
        return (OrgRelationshipStatus) this.get(getIndex);
    }

    public OrgRelationshipStatusRow getOrgRelationshipStatusRow(int getIndex)
    {
        // Returns the entry typed as the row class, which gives access to the row's own population
        // methods. A mismatched entry throws ClassCastException.
        return (OrgRelationshipStatusRow) this.get(getIndex);
    }
}
