/*
 * Fills a list of task event rows from a JDBC result set or the children of an XML element and
 * exposes them by position. Each populate method gives its source to the base class before
 * reading. It then builds one row per record through the table and appends it, preserving source
 * order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskEvent;
import dal.domain.row.TaskEventRow;
import dal.table.TaskEventTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskEventRows extends AbstractRows
{
    /**
     * Creates the task event rows and names the XML elements they are read from.
     */
    private TaskEventTable table;
    
    public TaskEventRows(TaskEventTable table)
    {
        this.table = table;
    }
    
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        TaskEventRow row = null;
        
        // The cursor only moves forward here, so a second call on the same result set finds
        // nothing left to read.
        while(rs.next())
        {
            row = table.createTaskEventRow();
            row.populateDataByIndexes(rs);
            
            this.add(row);
        }
    }
    
    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // One map per call, shared by every row that the loop builds.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        TaskEventRow row = null;
        
        while(rs.next())
        {
            row = table.createTaskEventRow();
            row.populateDataByNames(rs, indexesByName);
            
            this.add(row);
        }
    }
    
    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        TaskEventRow row = null;
        
        NodeList nodes = parentElem.getChildNodes();
    
        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();
    
        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);
    
            // Only children carrying the table's element name become rows; all other child nodes
            // are ignored.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createTaskEventRow();
                row.populateDataByNames((Element)node);
    
                this.add(row);
            }
        }
    }
    
    public TaskEvent getTaskEvent(int row)
    {
        return (TaskEvent) this.get(row);
    }
    
    /**
     * Same element as getTaskEvent, cast to the concrete TaskEventRow type.
     */
    public TaskEventRow getTaskEventRow(int row)
    {
        return (TaskEventRow) this.get(row);
    }    
}
