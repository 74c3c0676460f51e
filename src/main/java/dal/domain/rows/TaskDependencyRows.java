/*
 * Gathers task dependency rows from a JDBC result set or from an XML element and offers them by
 * position, typed either as TaskDependency or as TaskDependencyRow. Each populate method calls the
 * base version with the same source first. Each record then gets a fresh row from the table, which
 * is filled and appended.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskDependency;
import dal.domain.row.TaskDependencyRow;
import dal.table.TaskDependencyTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskDependencyRows extends AbstractRows
{
    /**
     * Supplies new rows and the child element name; it is never reassigned after construction.
     */
    private TaskDependencyTable table;
    
    public TaskDependencyRows(TaskDependencyTable table)
    {
        this.table = table;
    }
    
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        TaskDependencyRow row = null;
        
        // The loop stops when next returns false, and each row is filled from the cursor's current
        // record before the cursor moves on.
        while(rs.next())
        {
            row = table.createTaskDependencyRow();
            row.populateDataByIndexes(rs);
            
            this.add(row);
        }
    }
    
    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // Built before the first next call, so every row maps column names to the same indexes.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        TaskDependencyRow row = null;
        
        while(rs.next())
        {
            row = table.createTaskDependencyRow();
            row.populateDataByNames(rs, indexesByName);
            
            this.add(row);
        }
    }
    
    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        TaskDependencyRow row = null;
        
        NodeList nodes = parentElem.getChildNodes();
    
        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();
    
        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);
    
            // For a parent with three matching children among whitespace text nodes, exactly three
            // rows are added, in document order.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createTaskDependencyRow();
                row.populateDataByNames((Element)node);
    
                this.add(row);
            }
        }
    }
    
    public TaskDependency getTaskDependency(int row)
    {
        return (TaskDependency) this.get(row);
    }
    
    /**
     * The concrete row type view of the same element; a stored object of another class makes the
     * cast throw.
     */
    public TaskDependencyRow getTaskDependencyRow(int row)
    {
        return (TaskDependencyRow) this.get(row);
    }    
}
