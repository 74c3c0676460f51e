/*
 * Loads project relationship status rows into this list from a JDBC result set, matched by column
 * index or by column name, or from an XML element's children. Every path gives the source to the
 * base class first. It then creates one row per record through the table and appends it, keeping
 * the source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectRelationshipStatus;
import dal.domain.row.ProjectRelationshipStatusRow;
import dal.table.ProjectRelationshipStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectRelationshipStatusRows extends AbstractRows
{
    /**
     * Supplies each new row and the element name that XML children must match.
     */
    private ProjectRelationshipStatusTable table;

    public ProjectRelationshipStatusRows(ProjectRelationshipStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ProjectRelationshipStatusRow row = null;

        // Each call to next moves the shared cursor, so records another reader has already
        // consumed are not seen here.
        while(rs.next())
        {
            row = table.createProjectRelationshipStatusRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // For a three-column result the map holds three name entries, looked up once and passed to
        // every row.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        ProjectRelationshipStatusRow row = null;

        while(rs.next())
        {
            row = table.createProjectRelationshipStatusRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        ProjectRelationshipStatusRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // Matching is by exact, case-sensitive node name, so a child with any other name adds
            // no row.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createProjectRelationshipStatusRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public ProjectRelationshipStatus getProjectRelationshipStatus(int row)
    {
        return (ProjectRelationshipStatus) this.get(row);
    }

    /**
     * Returns the same stored object as the getter above, cast to the concrete row type instead of
     * the interface.
     */
    public ProjectRelationshipStatusRow getProjectRelationshipStatusRow(int row)
    {
        return (ProjectRelationshipStatusRow) this.get(row);
    }
}
