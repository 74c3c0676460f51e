/*
 * Fills a collection of task rows from a JDBC result set or from an XML element, using the held
 * table to create each row and to name the child elements to read. Row contents are set by the
 * rows themselves; this class only iterates and adds.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.Task;
import dal.domain.row.TaskRow;
import dal.table.TaskTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskRows extends AbstractRows
{
	private TaskTable table;

	public TaskRows(TaskTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// Delegates to the superclass before iterating; the loop then consumes the rest of the
		// result set.
		super.populateDataByIndexes(rs);
		
		TaskRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRow();
		    row.populateDataByIndexes(rs);
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskRow row = null;
		children = parent.getChildNodes();
		int totalChildren = children.getLength();
		Node childNode;
		// Fetched once outside the loop, so every child is compared against the same name.
		String tableName = table.getNameForXmlNode();
		for(int i=0; i<totalChildren; i++)
		{
		    childNode = children.item(i);
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public Task getTask(int rowNum)
	{
		return (Task) super.get(rowNum);
	}

	/**
	 * Same position as getTask, typed as the row class.
	 */
	public TaskRow getTaskRow(int rowNum)
	{
		return (TaskRow) super.get(rowNum);
	}
}
