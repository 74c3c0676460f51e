/*
 * Converts artifact records into a list of rows. Loading from a result set walks next() until it
 * returns false, creating each row through the table and letting it copy columns by index or
 * through a name map built once. Loading from XML visits only the direct children of the given
 * element and keeps those named as the table specifies. Getters cast stored entries by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.Artifact;
import dal.domain.row.ArtifactRow;
import dal.table.ArtifactTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactRows extends AbstractRows
{
    /**
     * Supplies both the row instances and the XML element name used for matching.
     */
    private ArtifactTable table;

    public ArtifactRows(ArtifactTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactRow row = null;
        while (rs.next())
        {
            row = table.createArtifactRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Created before the first next() call and reused by every record.
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactRow row = null;
        while (rs.next())
        {
            row = table.createArtifactRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        String artifactName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            // Only direct children are examined; matching descendants nested deeper are not
            // reached.
            if (childNode.getNodeName().equals(artifactName))
            {
                row = table.createArtifactRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public Artifact getArtifact(int i)
    {
        // A ClassCastException results if entry i is not of this type.
        return (Artifact) get(i) ;
    }

    public ArtifactRow getArtifactRow(int i)
    {
        return (ArtifactRow) get(i) ;
    }
}
