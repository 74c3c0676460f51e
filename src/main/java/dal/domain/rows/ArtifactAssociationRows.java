/*
 * Builds a list of artifact association rows from a JDBC result set, read by column position or by
 * column name, or from the child elements of an XML element. Each populate method first hands the
 * source to the superclass, then asks the stored table to create a row, fills it from the current
 * record or element, and appends it. The two getters cast entries back by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactAssociation;
import dal.domain.row.ArtifactAssociationRow;
import dal.table.ArtifactAssociationTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactAssociationRows extends AbstractRows
{
    /**
     * Creates every row and supplies the XML element name, so it must be set before any populate
     * call.
     */
    private ArtifactAssociationTable table;

    public ArtifactAssociationRows(ArtifactAssociationTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactAssociationRow row = null;
        // Reads from the cursor's current position to the end; an empty result set adds nothing.
        while (rs.next())
        {
            row = table.createArtifactAssociationRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Built once here so every record reuses the same name-to-index lookup.
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactAssociationRow row = null;
        while (rs.next())
        {
            row = table.createArtifactAssociationRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactAssociationRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        String artifactAssociationName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            if (childNode.getNodeName().equals(artifactAssociationName))
            {
                row = table.createArtifactAssociationRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactAssociation getArtifactAssociation(int i)
    {
        return (ArtifactAssociation) get(i) ;
    }

    public ArtifactAssociationRow getArtifactAssociationRow(int i)
    {
        return (ArtifactAssociationRow) get(i) ;
    }
}
