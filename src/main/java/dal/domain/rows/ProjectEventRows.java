/*
 * Reads ProjectEventRow objects from a JDBC result set, by column index or by name, or from an XML
 * element, and keeps them in this list for access by position. Each populate method calls the
 * superclass version before its own loop. Rows come from the table and load their own values
 * before being added.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectEvent;
import dal.domain.row.ProjectEventRow;
import dal.table.ProjectEventTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectEventRows extends AbstractRows
{
    /**
     * Factory for every new row and holder of the XML node name that selects row elements.
     */
    private ProjectEventTable table;

    public ProjectEventRows(ProjectEventTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        ProjectEventRow row = null;
        while (resultSet.next()) {
            // Records are read forward from the current cursor; records the cursor has already
            // passed are not loaded.
            row = table.createProjectEventRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        ProjectEventRow row = null;
        while (resultSet.next()) {
            row = table.createProjectEventRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        ProjectEventRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        // Fetched once so the loop compares against one fixed name; only direct children are
        // checked, not deeper descendants.
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            if (current.getNodeName().equals(nodeName)) {
                row = table.createProjectEventRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    /**
     * Casts the entry at position i to ProjectEvent, so an entry of another class throws
     * ClassCastException.
     */
    public ProjectEvent getProjectEvent(int i)
    {
        return (ProjectEvent) get(i);
    }

    public ProjectEventRow getProjectEventRow(int i)
    {
        return (ProjectEventRow) get(i);
    }
}
