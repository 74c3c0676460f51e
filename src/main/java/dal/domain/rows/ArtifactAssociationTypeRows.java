/*
 * Turns artifact association type records into row objects kept in list order. Result sets are
 * walked with next() and each record is copied into a row, either by column position or through a
 * column-name map built once per call. For XML, only direct children whose name equals the table's
 * node name are converted. Every path relies on the table passed to the constructor to create the
 * rows.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactAssociationType;
import dal.domain.row.ArtifactAssociationTypeRow;
import dal.table.ArtifactAssociationTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactAssociationTypeRows extends AbstractRows
{
    private ArtifactAssociationTypeTable table;

    public ArtifactAssociationTypeRows(ArtifactAssociationTypeTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactAssociationTypeRow row = null;
        // Rows are appended in result set order, after any rows the list already holds.
        while (rs.next())
        {
            row = table.createArtifactAssociationTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Mapping names to indexes once avoids resolving each column name again for every record.
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactAssociationTypeRow row = null;
        while (rs.next())
        {
            row = table.createArtifactAssociationTypeRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactAssociationTypeRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        String artifactAssociationTypeName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            // Whitespace text, comments, other elements and deeper descendants never match, so
            // they are skipped.
            if (childNode.getNodeName().equals(artifactAssociationTypeName))
            {
                row = table.createArtifactAssociationTypeRow();
                // This cast is reached only for nodes whose name matched the table's element name.
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactAssociationType getArtifactAssociationType(int i)
    {
        return (ArtifactAssociationType) get(i) ;
    }

    public ArtifactAssociationTypeRow getArtifactAssociationTypeRow(int i)
    {
        return (ArtifactAssociationTypeRow) get(i) ;
    }
}
