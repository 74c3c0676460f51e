/*
 * Turns task_event_type records, read from a JDBC result set or from an XML element, into rows
 * held in this list. Each populate variant runs the superclass version first. It then asks the
 * stored table for a fresh row per source record, lets the row fill itself, and appends it,
 * keeping source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.TaskEventType;
import dal.domain.row.TaskEventTypeRow;
import dal.table.TaskEventTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a list of rows in the domain schema task_event_type table.
 *
 */
public class TaskEventTypeRows extends AbstractRows
{
    /**
     * Serves as row factory and as the source of the XML node name; if null, every populate call
     * throws NullPointerException.
     */
    private TaskEventTypeTable table;

    public TaskEventTypeRows(TaskEventTypeTable useTable)
    {
        table = useTable;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        // Starts wherever the cursor already sits, so records before it are not loaded, and leaves
        // the set exhausted.
        while (rs.next())
        {
            TaskEventTypeRow row = table.createTaskEventTypeRow();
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
            TaskEventTypeRow row = table.createTaskEventTypeRow();
            row.populateDataByNames(rs, indexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element listElem) throws ParseException, DOMException
    {
        super.populateDataByNames(listElem);
        NodeList nodes = listElem.getChildNodes();
        int numNodes = nodes.getLength();
        // Children whose node name differs from this one, including whitespace text nodes, add no
        // row.
        String nodeName = ((AbstractTable) table).getNameForXmlNode();
        for (int i = 0; i < numNodes; i++)
        {
            Node node = nodes.item(i);
            if (node.getNodeName().equals(nodeName))
            {
                TaskEventTypeRow row = table.createTaskEventTypeRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public TaskEventType getTaskEventType(int index)
    {
        return (TaskEventType) get(index);
    }

    /**
     * Both getters return the same positional entry under different types; a mismatched entry
     * fails the cast.
     */
    public TaskEventTypeRow getTaskEventTypeRow(int index)
    {
        return (TaskEventTypeRow) get(index);
    }
}
