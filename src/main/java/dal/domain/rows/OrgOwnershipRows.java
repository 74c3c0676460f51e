/*
 * Builds OrgOwnershipRow objects into this list using the OrgOwnershipTable held from construction
 * as their factory. Sources are a JDBC result set, read positionally or by column name, or the
 * children of a DOM element that match the table's XML node name. Every populate method passes the
 * source to AbstractRows before appending its own rows in read order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgOwnership;
import dal.domain.row.OrgOwnershipRow;
import dal.table.OrgOwnershipTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgOwnershipRows extends AbstractRows
{
    /**
     * Kept for the lifetime of the list. It creates each row and provides the XML element name
     * that decides which child nodes become rows.
     */
    private OrgOwnershipTable table;

    public OrgOwnershipRows(OrgOwnershipTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgOwnershipRow row = null;

        // Runs until the cursor is exhausted. If one row's population throws a SQLException, that
        // row is not added, but rows already appended remain in the list.
        while (rs.next())
        {
            row = table.createOrgOwnershipRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is shared across all rows from this result set, so it is looked up once rather
        // than per row.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgOwnershipRow row = null;

        while (rs.next())
        {
            row = table.createOrgOwnershipRow();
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
        OrgOwnershipRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // A child becomes a row only if its node name is exactly equal to the table's XML
            // name. Given three children, two matching and one text node, two rows are added.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgOwnershipRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgOwnership getOrgOwnership(int getIndex)
    {
        return (OrgOwnership) this.get(getIndex);
    }

    /**
     * Reads the same entry as the other getter, cast to the row class, and throws
     * ClassCastException if it is not one.
     */
    public OrgOwnershipRow getOrgOwnershipRow(int getIndex)
    {
        return (OrgOwnershipRow) this.get(getIndex);
    }
}
