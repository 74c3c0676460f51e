/*
 * Builds the list of task_person_relation rows from a JDBC result set or an XML element. Each
 * populate method calls its superclass counterpart, then walks the source. It asks the table given
 * to the constructor for a new row per record or matching child, lets the row populate itself, and
 * appends it in source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.TaskPersonRelation;
import dal.domain.row.TaskPersonRelationRow;
import dal.table.TaskPersonRelationTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Represents a list of rows in the domain schema task_person_relation table.
 *
 */
public class TaskPersonRelationRows extends AbstractRows
{
    private TaskPersonRelationTable table;

    public TaskPersonRelationRows(TaskPersonRelationTable useTable)
    {
        table = useTable;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        // Reads every remaining record from the current cursor position; the result set is left
        // past its last row.
        while (rs.next())
        {
            TaskPersonRelationRow row = table.createTaskPersonRelationRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Building the name-to-index map once lets every row share it instead of rebuilding it per
        // record.
        Map indexMap = AbstractRow.getColumnNamesIndexMap(rs);
        while (rs.next())
        {
            TaskPersonRelationRow row = table.createTaskPersonRelationRow();
            row.populateDataByNames(rs, indexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element listElem) throws ParseException, DOMException
    {
        super.populateDataByNames(listElem);
        NodeList nodes = listElem.getChildNodes();
        int numNodes = nodes.getLength();
        // Children of listElem are compared against this name; non-matching children, including
        // text nodes, produce no row.
        String nodeName = ((AbstractTable) table).getNameForXmlNode();
        for (int i = 0; i < numNodes; i++)
        {
            Node node = nodes.item(i);
            if (node.getNodeName().equals(nodeName))
            {
                TaskPersonRelationRow row = table.createTaskPersonRelationRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public TaskPersonRelation getTaskPersonRelation(int index)
    {
        return (TaskPersonRelation) get(index);
    }

    public TaskPersonRelationRow getTaskPersonRelationRow(int index)
    {
        // Returns the entry at index as a row; getTaskPersonRelation returns the same entry under
        // the domain type.
        return (TaskPersonRelationRow) get(index);
    }
}
