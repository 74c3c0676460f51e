/*
 * Fills a list of rows for the OrgIdentifierTable given at construction, either from a JDBC result
 * set or from the child elements of a DOM node. Each populate method first passes its source to
 * the AbstractRows version, then appends one table-created row per record in source order. The two
 * getters read stored entries back by position under different types.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgIdentifier;
import dal.domain.row.OrgIdentifierRow;
import dal.table.OrgIdentifierTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgIdentifierRows extends AbstractRows
{
    private OrgIdentifierTable table;

    public OrgIdentifierRows(OrgIdentifierTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgIdentifierRow row = null;

        // Reads from the cursor's current position to its end, so an empty result adds nothing. A
        // row whose population throws is never added, but rows added before it stay.
        while (rs.next())
        {
            row = table.createOrgIdentifierRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is built once and shared by every row, so column names are resolved per result
        // set rather than per record.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgIdentifierRow row = null;

        while (rs.next())
        {
            row = table.createOrgIdentifierRow();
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
        OrgIdentifierRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // Only direct children whose node name equals the table's XML name become rows; text,
            // comments and other elements are skipped. For example, two matching children
            // separated by whitespace yield two rows.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgIdentifierRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgIdentifier getOrgIdentifier(int getIndex)
    {
        return (OrgIdentifier) this.get(getIndex);
    }

    public OrgIdentifierRow getOrgIdentifierRow(int getIndex)
    {
        // Returns the same stored object as the other getter, cast to the row class instead.
        // Either cast throws ClassCastException if the entry is not of that type.
        return (OrgIdentifierRow) this.get(getIndex);
    }
}
