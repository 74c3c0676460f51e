/*
 * Collects project status rows from database results or XML and exposes them by position. The two
 * result set methods differ only in how each row finds its columns, by index or by a column-name
 * map built once. The XML method keeps only the direct children whose name equals the table's XML
 * node name.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectStatus;
import dal.domain.row.ProjectStatusRow;
import dal.table.ProjectStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectStatusRows extends AbstractRows
{
    /**
     * Row factory and name source; without it none of the populate methods can create rows.
     */
    private ProjectStatusTable table;

    public ProjectStatusRows(ProjectStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ProjectStatusRow row = null;

        // Rows are appended in cursor order, so position 0 is the first record read.
        while(rs.next())
        {
            row = table.createProjectStatusRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // With the map prepared up front, changing the column order in the query does not affect
        // which field each value fills.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        ProjectStatusRow row = null;

        while(rs.next())
        {
            row = table.createProjectStatusRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        ProjectStatusRow row = null;

        // Only direct children are examined; whitespace text between elements is skipped by the
        // name test.
        NodeList nodes = parentElem.getChildNodes();

        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createProjectStatusRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    /**
     * Gives the element at the given position as ProjectStatus, or throws ClassCastException if it
     * is of another type.
     */
    public ProjectStatus getProjectStatus(int row)
    {
        return (ProjectStatus) this.get(row);
    }

    public ProjectStatusRow getProjectStatusRow(int row)
    {
        return (ProjectStatusRow) this.get(row);
    }
}
