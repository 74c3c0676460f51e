/*
 * Fills this list with ProjectEventStatusRow objects from a JDBC result set or an XML element, and
 * returns entries by position. Each populate method hands the source to the superclass first. It
 * then walks the records or child nodes, creates a row through the table for each one, and adds
 * it.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectEventStatus;
import dal.domain.row.ProjectEventStatusRow;
import dal.table.ProjectEventStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectEventStatusRows extends AbstractRows
{
    /**
     * Source of new rows and of the XML node name that marks row elements.
     */
    private ProjectEventStatusTable table;

    public ProjectEventStatusRows(ProjectEventStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        ProjectEventStatusRow row = null;
        // An empty result set leaves the list unchanged; otherwise one row is added per remaining
        // record.
        while (resultSet.next()) {
            row = table.createProjectEventStatusRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        // Shared by all rows in this call so that column names are mapped to indexes once.
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        ProjectEventStatusRow row = null;
        while (resultSet.next()) {
            row = table.createProjectEventStatusRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        ProjectEventStatusRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            // For children n, text, m, n with node name n, the first and last children become
            // rows; m and the text node are skipped.
            if (current.getNodeName().equals(nodeName)) {
                row = table.createProjectEventStatusRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    public ProjectEventStatus getProjectEventStatus(int i)
    {
        return (ProjectEventStatus) get(i);
    }

    /**
     * Returns the same stored entry as getProjectEventStatus, cast to the row class.
     */
    public ProjectEventStatusRow getProjectEventStatusRow(int i)
    {
        return (ProjectEventStatusRow) get(i);
    }
}
