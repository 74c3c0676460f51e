/*
 * Turns OrgIndustryEnum records into OrgIndustryEnumRow objects held in this list, whether the
 * records come from a JDBC result set or from XML child elements. The OrgIndustryEnumTable
 * supplied at construction builds each row, and each row then fills its own fields from the
 * source. Order in the list follows the cursor or the document.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgIndustryEnum;
import dal.domain.row.OrgIndustryEnumRow;
import dal.table.OrgIndustryEnumTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgIndustryEnumRows extends AbstractRows
{
    /**
     * This is the only link to the table. It is needed for creating rows and for the XML element
     * name, and it is never reassigned after construction.
     */
    private OrgIndustryEnumTable table;

    public OrgIndustryEnumRows(OrgIndustryEnumTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        OrgIndustryEnumRow row = null;

        // The superclass call comes first and sees the result set before this loop advances the
        // cursor. Looping until next() returns false exhausts the result set.
        while (rs.next())
        {
            row = table.createOrgIndustryEnumRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Resolving names once here lets each row look up its columns by index without re-reading
        // result set metadata.
        Map columnNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);
        OrgIndustryEnumRow row = null;

        while (rs.next())
        {
            row = table.createOrgIndustryEnumRow();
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
        OrgIndustryEnumRow row = null;
        NodeList nl = rs.getChildNodes();
        int listSize = nl.getLength();
        String tableName = table.getNameForXmlNode();
        Node node = null;

        // The loop walks the direct child list by index. An element with no children, or with only
        // whitespace, adds no rows.
        for (int i = 0; i < listSize; i++)
        {
            node = nl.item(i);
            if (node.getNodeName().equals(tableName))
            {
                row = table.createOrgIndustryEnumRow();
                row.populateDataByNames((Element) node);
                this.add(row);
            }
        }
    }

    public OrgIndustryEnum getOrgIndustryEnum(int getIndex)
    {
        // Returns the element at that position viewed as OrgIndustryEnum, and throws
        // ClassCastException if it is not one.
        return (OrgIndustryEnum) this.get(getIndex);
    }

    public OrgIndustryEnumRow getOrgIndustryEnumRow(int getIndex)
    {
        // Gives the same entry typed as the row class, for callers that need row-level operations.
        return (OrgIndustryEnumRow) this.get(getIndex);
    }
}
