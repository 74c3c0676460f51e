/*
 * Loads OrgIdentifierTypeRow objects into this list from a JDBC result set, read by column
 * position or by column name, or from a DOM element's children. The OrgIdentifierTypeTable held
 * from construction creates each row and names the XML elements to accept. Rows are appended in
 * cursor or document order after the superclass has been given the same source.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgIdentifierType;
import dal.domain.row.OrgIdentifierTypeRow;
import dal.table.OrgIdentifierTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgIdentifierTypeRows extends AbstractRows
{
    /**
     * Serves both as the row factory and as the source of the element name that XML loading
     * filters on. The constructor stores it unchecked, so a null table fails only when a populate
     * method first uses it.
     */
    private OrgIdentifierTypeTable table;

    public OrgIdentifierTypeRows(OrgIdentifierTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgIdentifierTypeRow row = null;

        // Each call to next() yields one new row, so a result with three records appends three
        // rows. A result with no records leaves the list as it was.
        while (rs.next())
        {
            row = table.createOrgIdentifierTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Computed before the loop because every row in this result set shares the same column
        // layout.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgIdentifierTypeRow row = null;

        while (rs.next())
        {
            row = table.createOrgIdentifierTypeRow();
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
        OrgIdentifierTypeRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // The comparison uses String.equals on each direct child's node name, so it is
            // case-sensitive and does not descend into grandchildren.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgIdentifierTypeRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgIdentifierType getOrgIdentifierType(int getIndex)
    {
        // The cast assumes the stored entry also implements OrgIdentifierType, and it throws
        // ClassCastException otherwise.
        return (OrgIdentifierType) this.get(getIndex);
    }

    public OrgIdentifierTypeRow getOrgIdentifierTypeRow(int getIndex)
    {
        return (OrgIdentifierTypeRow) this.get(getIndex);
    }
}
