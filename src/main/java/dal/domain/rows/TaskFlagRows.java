/*
 * Loads task_flag rows from either a JDBC result set or an XML element into this list. The
 * superclass populate method runs before each loop. For each record or matching child, the table
 * passed to the constructor creates a new row, the row populates itself, and it is appended, so
 * list order follows source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.TaskFlag;
import dal.domain.row.TaskFlagRow;
import dal.table.TaskFlagTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a list of rows in the domain schema task_flag table.
 *
 */
public class TaskFlagRows extends AbstractRows
{
    private TaskFlagTable table;

    public TaskFlagRows(TaskFlagTable useTable)
    {
        table = useTable;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        while (rs.next())
        {
            TaskFlagRow row = table.createTaskFlagRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is computed once before the loop, and the same instance is passed to every row
        // created below.
        Map indexMap = AbstractRow.getColumnNamesIndexMap(rs);
        while (rs.next())
        {
            TaskFlagRow row = table.createTaskFlagRow();
            row.populateDataByNames(rs, indexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element listElem) throws ParseException, DOMException
    {
        super.populateDataByNames(listElem);
        NodeList nodes = listElem.getChildNodes();
        int numNodes = nodes.getLength();
        // Matching is by exact, case-sensitive node name, and only direct children of listElem are
        // checked.
        String nodeName = ((AbstractTable) table).getNameForXmlNode();
        for (int i = 0; i < numNodes; i++)
        {
            Node node = nodes.item(i);
            if (node.getNodeName().equals(nodeName))
            {
                TaskFlagRow row = table.createTaskFlagRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public TaskFlag getTaskFlag(int index)
    {
        // Casts the entry at index to the domain type; getTaskFlagRow returns the same entry as a
        // row.
        return (TaskFlag) get(index);
    }

    public TaskFlagRow getTaskFlagRow(int index)
    {
        return (TaskFlagRow) get(index);
    }
}
