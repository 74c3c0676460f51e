/*
 * Populates this list with OrgRelationshipRow objects created by the OrgRelationshipTable supplied
 * at construction. Records arrive from a JDBC result set, addressed by column position or by name,
 * or as DOM child elements whose node name matches the table's. After the AbstractRows version
 * sees the source, each record becomes one appended row, in order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgRelationship;
import dal.domain.row.OrgRelationshipRow;
import dal.table.OrgRelationshipTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgRelationshipRows extends AbstractRows
{
    private OrgRelationshipTable table;

    public OrgRelationshipRows(OrgRelationshipTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // Runs before the loop, so the superclass sees the result set before any rows are
        // consumed.
        super.populateDataByIndexes(rs);
        OrgRelationshipRow row = null;

        // Each successful next() produces exactly one row. The loop stops once next() returns
        // false, which for an empty result is immediately.
        while (rs.next())
        {
            row = table.createOrgRelationshipRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Column names are mapped to indexes once per result set and then reused by each row.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgRelationshipRow row = null;

        while (rs.next())
        {
            row = table.createOrgRelationshipRow();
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
        OrgRelationshipRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            // The loop indexes into the child NodeList. Only immediate children are examined, so
            // nested elements of the same name are not picked up here.
            node = nl.item(i);
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgRelationshipRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgRelationship getOrgRelationship(int getIndex)
    {
        // Returns the stored entry at that index as an OrgRelationship, and throws
        // ClassCastException if the entry is not of that type.
        return (OrgRelationship) this.get(getIndex);
    }

    public OrgRelationshipRow getOrgRelationshipRow(int getIndex)
    {
        return (OrgRelationshipRow) this.get(getIndex);
    }
}
