/*
 * Holds OrgRow objects created by the OrgTable given at construction and filled from a JDBC result
 * set or from XML. Result sets can be read by column position or by column name. For XML, only
 * direct children named as the table's node become rows. Each source is handed to AbstractRows
 * before the rows are appended in read order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.Org;
import dal.domain.row.OrgRow;
import dal.table.OrgTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgRows extends AbstractRows
{
    /**
     * The table supplies new rows and the XML element name. It is set once by the constructor
     * without a null check.
     */
    private OrgTable table;

    public OrgRows(OrgTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgRow row = null;

        // Reads to the end of the result set, so a caller cannot reuse the cursor afterward. A
        // result with no records adds no rows.
        while (rs.next())
        {
            row = table.createOrgRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is derived once and reused by every row built from this result set.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgRow row = null;

        while (rs.next())
        {
            row = table.createOrgRow();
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
        OrgRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        String tableName = table.getNameForXmlNode();
        Node node = null;

        // Only the direct child list is walked. An element without matching children adds nothing.
        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // The match is an exact String.equals on the node name, so text and comment nodes are
            // skipped.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public Org getOrg(int getIndex)
    {
        // Returns the stored entry cast to Org, and throws ClassCastException if the entry is not
        // an Org.
        return (Org) this.get(getIndex);
    }

    public OrgRow getOrgRow(int getIndex)
    {
        return (OrgRow) this.get(getIndex);
    }
}
