/*
 * Collects OrgIndustryRow objects built by the OrgIndustryTable passed in at construction. Rows
 * are populated from a JDBC result set, by column position or by column name, or from XML child
 * elements carrying the table's node name. Each populate method defers to AbstractRows first, then
 * appends rows in the order they are read.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgIndustry;
import dal.domain.row.OrgIndustryRow;
import dal.table.OrgIndustryTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgIndustryRows extends AbstractRows
{
    private OrgIndustryTable table;

    public OrgIndustryRows(OrgIndustryTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgIndustryRow row = null;

        // Each iteration creates a fresh row before filling it, so no row object is shared between
        // records. A result with no records adds nothing.
        while (rs.next())
        {
            row = table.createOrgIndustryRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is built once for the whole result set and passed to each row, so name lookup is
        // not repeated per record.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgIndustryRow row = null;

        while (rs.next())
        {
            row = table.createOrgIndustryRow();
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
        OrgIndustryRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        // Read once before the loop, this is the exact string each child's node name must equal.
        String tableName = table.getNameForXmlNode();
        Node node = null;

        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            // Non-matching children, including whitespace text and comments, are skipped silently
            // rather than treated as errors.
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgIndustryRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgIndustry getOrgIndustry(int getIndex)
    {
        // Returns the stored entry at that index cast to OrgIndustry, and throws
        // ClassCastException if the entry is another type.
        return (OrgIndustry) this.get(getIndex);
    }

    public OrgIndustryRow getOrgIndustryRow(int getIndex)
    {
        return (OrgIndustryRow) this.get(getIndex);
    }
}
