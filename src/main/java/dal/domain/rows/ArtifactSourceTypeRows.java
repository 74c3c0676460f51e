/*
 * Gathers artifact source type rows from a JDBC cursor or an XML subtree. In every populate method
 * the superclass call runs first; the loop then asks the table to create a row, has it fill itself
 * from the current record or element, and appends it. Column access is by position in one variant
 * and through a name-to-index map in the other. Two getters expose entries by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactSourceType;
import dal.domain.row.ArtifactSourceTypeRow;
import dal.table.ArtifactSourceTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactSourceTypeRows extends AbstractRows
{
    /**
     * Holds the table given to the constructor; all row creation goes through it.
     */
    private ArtifactSourceTypeTable table;

    public ArtifactSourceTypeRows(ArtifactSourceTypeTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactSourceTypeRow row = null;
        // Consumes every remaining record, so the caller cannot reread them from this cursor
        // afterwards.
        while (rs.next())
        {
            row = table.createArtifactSourceTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactSourceTypeRow row = null;
        while (rs.next())
        {
            row = table.createArtifactSourceTypeRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactSourceTypeRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        // Stored once; comparisons with it are exact and case-sensitive.
        String artifactSourceTypeName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            if (childNode.getNodeName().equals(artifactSourceTypeName))
            {
                row = table.createArtifactSourceTypeRow();
                // Casting is reached only after the node name matched the table's element name.
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactSourceType getArtifactSourceType(int i)
    {
        return (ArtifactSourceType) get(i) ;
    }

    public ArtifactSourceTypeRow getArtifactSourceTypeRow(int i)
    {
        return (ArtifactSourceTypeRow) get(i) ;
    }
}
