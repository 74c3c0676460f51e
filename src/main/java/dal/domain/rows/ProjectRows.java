/*
 * Turns query results or XML into a list of project rows that callers read back by index, either
 * as Project or as the concrete ProjectRow. Rows are created only through the table, which also
 * fixes the XML element name that child nodes must have to be loaded.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.Project;
import dal.domain.row.ProjectRow;
import dal.table.ProjectTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectRows extends AbstractRows
{
    /**
     * Held for the object's whole life, and every populate method depends on it.
     */
    private ProjectTable table;

    public ProjectRows(ProjectTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ProjectRow row = null;

        // If the result set has no records, the loop body never runs and nothing is appended.
        while(rs.next())
        {
            row = table.createProjectRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The name lookup happens once here, so each row resolves its columns through a plain map.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        ProjectRow row = null;

        while(rs.next())
        {
            row = table.createProjectRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        ProjectRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        // Read once before the loop, and every child is compared against this single name.
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createProjectRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public Project getProject(int row)
    {
        return (Project) this.get(row);
    }

    /**
     * Returns the concrete row type; the cast fails if the stored element is not a ProjectRow.
     */
    public ProjectRow getProjectRow(int row)
    {
        return (ProjectRow) this.get(row);
    }
}
