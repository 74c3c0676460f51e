/*
 * Collects artifact event rows from a result set or an XML element. The index and name variants
 * both run the cursor to its end, creating one row per record through the table and appending it.
 * The XML variant scans only direct children and converts those named as the table specifies.
 * Getters read back an entry by position and cast it.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactEvent;
import dal.domain.row.ArtifactEventRow;
import dal.table.ArtifactEventTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactEventRows extends AbstractRows
{
    /**
     * Row factory shared by all three populate methods; also gives the XML element name to match.
     */
    private ArtifactEventTable table;

    public ArtifactEventRows(ArtifactEventTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactEventRow row = null;
        // Leaves the result set positioned past its last record, so a second call on the same
        // cursor adds no rows.
        while (rs.next())
        {
            row = table.createArtifactEventRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactEventRow row = null;
        while (rs.next())
        {
            row = table.createArtifactEventRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactEventRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        // Fetched once before the loop rather than for each child.
        String artifactEventName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            if (childNode.getNodeName().equals(artifactEventName))
            {
                row = table.createArtifactEventRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactEvent getArtifactEvent(int i)
    {
        // Casting get(i) fails with a ClassCastException if the stored entry has another type.
        return (ArtifactEvent) get(i) ;
    }

    public ArtifactEventRow getArtifactEventRow(int i)
    {
        return (ArtifactEventRow) get(i) ;
    }
}
