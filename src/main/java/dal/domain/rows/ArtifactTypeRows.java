/*
 * Loads artifact type records into row objects in source order. Result sets are consumed to the
 * end, one row per record, with columns read by position or through a name map built once. XML
 * input yields a row for each direct child whose name equals the table's element name. The table
 * fixed at construction creates all rows, and typed getters return entries by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactType;
import dal.domain.row.ArtifactTypeRow;
import dal.table.ArtifactTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactTypeRows extends AbstractRows
{
    /**
     * Every populate method needs this table, to create rows and to get the XML element name.
     */
    private ArtifactTypeTable table;

    public ArtifactTypeRows(ArtifactTypeTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactTypeRow row = null;
        // If the cursor has no remaining records, the loop body never runs and nothing is added.
        while (rs.next())
        {
            row = table.createArtifactTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactTypeRow row = null;
        while (rs.next())
        {
            row = table.createArtifactTypeRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactTypeRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        String artifactTypeName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            // Text nodes and differently named elements fail this test and are skipped silently.
            if (childNode.getNodeName().equals(artifactTypeName))
            {
                row = table.createArtifactTypeRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactType getArtifactType(int i)
    {
        return (ArtifactType) get(i) ;
    }

    public ArtifactTypeRow getArtifactTypeRow(int i)
    {
        // Returns the entry at i cast to the row class rather than the domain type.
        return (ArtifactTypeRow) get(i) ;
    }
}
