/*
 * Turns task type records from a JDBC result set, or matching child elements of an XML element,
 * into rows made by the held table. Both result-set methods advance the cursor to the end; the XML
 * method reads each direct child of parent once, in document order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskType;
import dal.domain.row.TaskTypeRow;
import dal.table.TaskTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskTypeRows extends AbstractRows
{
	private TaskTypeTable table;

	public TaskTypeRows(TaskTypeTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		super.populateDataByIndexes(rs);
		
		TaskTypeRow row = null;
		while(rs.next())
		{
		    row = table.createTaskTypeRow();
		    row.populateDataByIndexes(rs);
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		// Built from rs before any row is read and shared by every row.
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskTypeRow row = null;
		while(rs.next())
		{
		    row = table.createTaskTypeRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskTypeRow row = null;
		children = parent.getChildNodes();
		int totalChildren = children.getLength();
		Node childNode;
		String tableName = table.getNameForXmlNode();
		for(int i=0; i<totalChildren; i++)
		{
		    // item(i) reads the child list by index from 0 to its length minus one.
		    childNode = children.item(i);
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskTypeRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public TaskType getTaskType(int rowNum)
	{
		// The cast fails with a ClassCastException if the entry at rowNum is not a TaskType.
		return (TaskType) super.get(rowNum);
	}

	public TaskTypeRow getTaskTypeRow(int rowNum)
	{
		return (TaskTypeRow) super.get(rowNum);
	}
}
