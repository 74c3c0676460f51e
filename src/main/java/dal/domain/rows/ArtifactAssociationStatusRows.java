/*
 * Fills a list with artifact association status rows taken from a result set, by column index or
 * column name, or from matching child elements of an XML element. All three populate paths call
 * the superclass version first, then loop over the source. On each pass they have the table create
 * a row, let that row copy its values, and append it. Typed getters return entries by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactAssociationStatus;
import dal.domain.row.ArtifactAssociationStatusRow;
import dal.table.ArtifactAssociationStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactAssociationStatusRows extends AbstractRows
{
    /**
     * Set once by the constructor; each populate method calls it once per row it adds.
     */
    private ArtifactAssociationStatusTable table;

    public ArtifactAssociationStatusRows(ArtifactAssociationStatusTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // Called before the loop, so the superclass sees the result set before any record is
        // consumed.
        super.populateDataByIndexes(rs);
        ArtifactAssociationStatusRow row = null;
        while (rs.next())
        {
            row = table.createArtifactAssociationStatusRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactAssociationStatusRow row = null;
        while (rs.next())
        {
            row = table.createArtifactAssociationStatusRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactAssociationStatusRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        // Looked up once; a child becomes a row only if its node name equals this string exactly,
        // case included.
        String artifactAssociationStatusName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            if (childNode.getNodeName().equals(artifactAssociationStatusName))
            {
                row = table.createArtifactAssociationStatusRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactAssociationStatus getArtifactAssociationStatus(int i)
    {
        // A ClassCastException results if the entry at i is not of this type.
        return (ArtifactAssociationStatus) get(i) ;
    }

    public ArtifactAssociationStatusRow getArtifactAssociationStatusRow(int i)
    {
        return (ArtifactAssociationStatusRow) get(i) ;
    }
}
