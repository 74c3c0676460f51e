/*
 * Collects task_flag_type rows into this list from a JDBC result set, read by column position or
 * by column name, or from an XML element. In each case the superclass populate method runs first.
 * The table held here then creates a row per record or matching child, which fills itself and is
 * appended in source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.TaskFlagType;
import dal.domain.row.TaskFlagTypeRow;
import dal.table.TaskFlagTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a list of rows in the domain schema task_flag_type table.
 *
 */
public class TaskFlagTypeRows extends AbstractRows
{
    private TaskFlagTypeTable table;

    public TaskFlagTypeRows(TaskFlagTypeTable useTable)
    {
        table = useTable;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        // The loop begins at the cursor's current position and drains the result set, so calling
        // this twice on one set adds nothing the second time.
        while (rs.next())
        {
            TaskFlagTypeRow row = table.createTaskFlagTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        Map indexMap = AbstractRow.getColumnNamesIndexMap(rs);
        while (rs.next())
        {
            TaskFlagTypeRow row = table.createTaskFlagTypeRow();
            row.populateDataByNames(rs, indexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element listElem) throws ParseException, DOMException
    {
        super.populateDataByNames(listElem);
        NodeList nodes = listElem.getChildNodes();
        int numNodes = nodes.getLength();
        // Only direct child nodes whose name equals this value become rows; all others are
        // ignored.
        String nodeName = ((AbstractTable) table).getNameForXmlNode();
        for (int i = 0; i < numNodes; i++)
        {
            Node node = nodes.item(i);
            if (node.getNodeName().equals(nodeName))
            {
                TaskFlagTypeRow row = table.createTaskFlagTypeRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public TaskFlagType getTaskFlagType(int index)
    {
        return (TaskFlagType) get(index);
    }

    /**
     * Returns the same entry as getTaskFlagType, cast to the row type.
     */
    public TaskFlagTypeRow getTaskFlagTypeRow(int index)
    {
        return (TaskFlagTypeRow) get(index);
    }
}
