/*
 * Fills a list with ReferenceItemRow objects read from a JDBC result set or from matching child
 * elements of an XML element. Each row is created by the ReferenceItemTable stored at construction
 * and added in source order. The AbstractRows version of each populate method runs before the loop
 * here. The typed getters cast a positional entry back to ReferenceItem or ReferenceItemRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ReferenceItem;
import dal.domain.row.ReferenceItemRow;
import dal.table.ReferenceItemTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rows of the reference item table, each created by the table itself.
 */
public class ReferenceItemRows extends AbstractRows
{
    private ReferenceItemTable table;

    public ReferenceItemRows(ReferenceItemTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ReferenceItemRow row = null;

        // The loop calls next() before each read, so it takes only rows past the cursor and adds
        // nothing for an empty result set.
        while(rs.next())
        {
            row = table.createReferenceItemRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Building the map once and sharing it keeps each row from resolving column names again.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        ReferenceItemRow row = null;

        while(rs.next())
        {
            row = table.createReferenceItemRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        ReferenceItemRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // Only children whose node name equals the table's XML node name turn into rows; all
            // others are ignored.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createReferenceItemRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public ReferenceItem getReferenceItem(int row)
    {
        return (ReferenceItem) this.get(row);
    }

    public ReferenceItemRow getReferenceItemRow(int row)
    {
        return (ReferenceItemRow) this.get(row);
    }
}
