/*
 * Gathers MaritalStatusRow objects from a JDBC result set or from the child elements of an XML
 * element. Each row comes from the MaritalStatusTable given to the constructor and is appended in
 * reading order. Each populate method lets AbstractRows act first, then walks the source. The
 * typed getters cast an entry at a position back to MaritalStatus or MaritalStatusRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.MaritalStatus;
import dal.domain.row.MaritalStatusRow;
import dal.table.MaritalStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rows of the marital status table, each created by the table itself.
 */
public class MaritalStatusRows extends AbstractRows
{
    private MaritalStatusTable table;

    public MaritalStatusRows(MaritalStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        MaritalStatusRow row = null;

        // Starting with next() means the caller must leave the cursor before the first wanted row;
        // a result set with no rows leaves the list unchanged.
        while(rs.next())
        {
            row = table.createMaritalStatusRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // One name-to-index map serves all rows of this result set instead of being rebuilt per
        // row.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        MaritalStatusRow row = null;

        while(rs.next())
        {
            row = table.createMaritalStatusRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        MaritalStatusRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // Children are matched by exact node name against the table's XML node name; any other
            // child is passed over.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createMaritalStatusRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public MaritalStatus getMaritalStatus(int row)
    {
        return (MaritalStatus) this.get(row);
    }

    public MaritalStatusRow getMaritalStatusRow(int row)
    {
        return (MaritalStatusRow) this.get(row);
    }
}
