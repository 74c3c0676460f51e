/*
 * Builds a list of record status rows from a JDBC result set or an XML element and returns them by
 * index. The base class sees each source before any row is read. After that, each record or
 * matching child element becomes one new row from the table, appended in source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.RecordStatus;
import dal.domain.row.RecordStatusRow;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RecordStatusRows extends AbstractRows
{
    /**
     * The table that every row comes from and that names the XML elements to load.
     */
    private RecordStatusTable table;

    public RecordStatusRows(RecordStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        RecordStatusRow row = null;

        // Consumes the result set to its end, one new row per record; zero records leave the list
        // unchanged by this loop.
        while(rs.next())
        {
            row = table.createRecordStatusRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Example: for two records the map is built once and handed to both rows.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        RecordStatusRow row = null;

        while(rs.next())
        {
            row = table.createRecordStatusRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        RecordStatusRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // Children with other names, such as comments or unrelated elements, are skipped and
            // add nothing.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createRecordStatusRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public RecordStatus getRecordStatus(int row)
    {
        return (RecordStatus) this.get(row);
    }

    /**
     * The same element as the getter above, cast to RecordStatusRow instead of RecordStatus.
     */
    public RecordStatusRow getRecordStatusRow(int row)
    {
        return (RecordStatusRow) this.get(row);
    }
}
