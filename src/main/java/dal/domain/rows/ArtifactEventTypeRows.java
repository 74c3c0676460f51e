/*
 * Holds artifact event type rows loaded from JDBC results or XML. After the superclass is given
 * the source, each populate method loops through records or child nodes. For every record, and for
 * every child whose name matches, it asks the table for a new row, lets the row read its own
 * fields, and adds it to this list. Position-based getters return entries in the two typed views.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactEventType;
import dal.domain.row.ArtifactEventTypeRow;
import dal.table.ArtifactEventTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactEventTypeRows extends AbstractRows
{
    private ArtifactEventTypeTable table;

    public ArtifactEventTypeRows(ArtifactEventTypeTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactEventTypeRow row = null;
        // A result set with no remaining records leaves the list unchanged.
        while (rs.next())
        {
            row = table.createArtifactEventTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is built before next() is first called and then passed to every row.
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactEventTypeRow row = null;
        while (rs.next())
        {
            row = table.createArtifactEventTypeRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactEventTypeRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        String artifactEventTypeName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            // Comparison uses String.equals, so a name differing only in case does not produce a
            // row.
            if (childNode.getNodeName().equals(artifactEventTypeName))
            {
                row = table.createArtifactEventTypeRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactEventType getArtifactEventType(int i)
    {
        return (ArtifactEventType) get(i) ;
    }

    public ArtifactEventTypeRow getArtifactEventTypeRow(int i)
    {
        // Returns the same entry as the other getter, typed as the row class.
        return (ArtifactEventTypeRow) get(i) ;
    }
}
