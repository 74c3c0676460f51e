/*
 * Holds task status rows loaded from a result set or an XML element. Each populate path creates a
 * row through the held table, lets it read the current record or element, and adds it through the
 * superclass after the superclass version of the same method has run.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskStatus;
import dal.domain.row.TaskStatusRow;
import dal.table.TaskStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskStatusRows extends AbstractRows
{
	/**
	 * Set only in the constructor; a null table makes the result-set methods throw a
	 * NullPointerException on their first row and the XML method before its loop.
	 */
	private TaskStatusTable table;

	public TaskStatusRows(TaskStatusTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		super.populateDataByIndexes(rs);
		
		TaskStatusRow row = null;
		while(rs.next())
		{
		    row = table.createTaskStatusRow();
		    row.populateDataByIndexes(rs);
		    // Each record produces exactly one added row.
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskStatusRow row = null;
		while(rs.next())
		{
		    row = table.createTaskStatusRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskStatusRow row = null;
		children = parent.getChildNodes();
		// For a parent with no children the loop does not run and no rows are added.
		int totalChildren = children.getLength();
		Node childNode;
		String tableName = table.getNameForXmlNode();
		for(int i=0; i<totalChildren; i++)
		{
		    childNode = children.item(i);
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskStatusRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public TaskStatus getTaskStatus(int rowNum)
	{
		return (TaskStatus) super.get(rowNum);
	}

	public TaskStatusRow getTaskStatusRow(int rowNum)
	{
		return (TaskStatusRow) super.get(rowNum);
	}
}
