/*
 * Reads artifact keyword records into row objects, appending one row per result set record or per
 * matching XML child. Index-based and name-based loading differ only in how each row reads its
 * columns; the name-based form shares one column map across records. The table given at
 * construction creates every row and names the XML element to accept. Entries come back by
 * position through casts.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ArtifactKeyword;
import dal.domain.row.ArtifactKeywordRow;
import dal.table.ArtifactKeywordTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ArtifactKeywordRows extends AbstractRows
{
    /**
     * Each row is created here, never built directly, so the table decides the row's concrete
     * class.
     */
    private ArtifactKeywordTable table;

    public ArtifactKeywordRows(ArtifactKeywordTable table)
    {
        super();
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ArtifactKeywordRow row = null;
        while (rs.next())
        {
            row = table.createArtifactKeywordRow();
            row.populateDataByIndexes(rs);
            // Appending keeps order: row k of the list matches the k-th record read in this call.
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Computed once per call and reused by every record in the loop.
        Map namesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        ArtifactKeywordRow row = null;
        while (rs.next())
        {
            row = table.createArtifactKeywordRow();
            row.populateDataByNames(rs, namesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElement) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElement);
        ArtifactKeywordRow row = null;
        NodeList nodes = parentElement.getChildNodes();
        int len = nodes.getLength();
        Node childNode = null;
        String artifactKeywordName = table.getNameForXmlNode();
        for (int i = 0; i < len; i++)
        {
            childNode = nodes.item(i);
            // Non-matching children are ignored without error; if nothing matches, the list is
            // unchanged.
            if (childNode.getNodeName().equals(artifactKeywordName))
            {
                row = table.createArtifactKeywordRow();
                row.populateDataByNames((Element) childNode);
                add(row);
            }
        }
    }

    public ArtifactKeyword getArtifactKeyword(int i)
    {
        return (ArtifactKeyword) get(i) ;
    }

    public ArtifactKeywordRow getArtifactKeywordRow(int i)
    {
        return (ArtifactKeywordRow) get(i) ;
    }
}
