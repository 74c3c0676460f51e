/*
 * Reads task dependency type rows from database results or XML into this list and returns them by
 * index. Rows always come from the table's factory. The result set path reads the cursor to its
 * end. The XML path adds one row for each direct child whose name matches the table's node name.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskDependencyType;
import dal.domain.row.TaskDependencyTypeRow;
import dal.table.TaskDependencyTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskDependencyTypeRows extends AbstractRows
{
    /**
     * Factory and XML name source shared by all three populate methods.
     */
    private TaskDependencyTypeTable table;

    public TaskDependencyTypeRows(TaskDependencyTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        TaskDependencyTypeRow row = null;

        // Each pass creates, fills and appends one row, so the list grows by exactly one per
        // record read.
        while(rs.next())
        {
            row = table.createTaskDependencyTypeRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Resolving names once keeps the per-row work to map lookups instead of repeated metadata
        // queries.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        TaskDependencyTypeRow row = null;

        while(rs.next())
        {
            row = table.createTaskDependencyTypeRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        TaskDependencyTypeRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // Exact string comparison: a child whose name differs only in case is not loaded.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createTaskDependencyTypeRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public TaskDependencyType getTaskDependencyType(int row)
    {
        return (TaskDependencyType) this.get(row);
    }

    /**
     * Returns the stored element as TaskDependencyTypeRow; the index runs from 0 in load order.
     */
    public TaskDependencyTypeRow getTaskDependencyTypeRow(int row)
    {
        return (TaskDependencyTypeRow) this.get(row);
    }
}
