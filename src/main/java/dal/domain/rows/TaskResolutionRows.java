/*
 * Gathers task resolution rows from either a JDBC result set or an XML element, turning each
 * record or matching child element into a row created by the held table. The superclass populate
 * call runs first; rows are then passed to the superclass add in the order read.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskResolution;
import dal.domain.row.TaskResolutionRow;
import dal.table.TaskResolutionTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskResolutionRows extends AbstractRows
{
	private TaskResolutionTable table;

	public TaskResolutionRows(TaskResolutionTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		super.populateDataByIndexes(rs);
		
		TaskResolutionRow row = null;
		while(rs.next())
		{
		    row = table.createTaskResolutionRow();
		    row.populateDataByIndexes(rs);
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		// Maps column names to indexes once per result set instead of once per row.
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskResolutionRow row = null;
		while(rs.next())
		{
		    row = table.createTaskResolutionRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskResolutionRow row = null;
		children = parent.getChildNodes();
		int totalChildren = children.getLength();
		Node childNode;
		String tableName = table.getNameForXmlNode();
		for(int i=0; i<totalChildren; i++)
		{
		    childNode = children.item(i);
		    // The comparison is exact and case-sensitive, via String.equals; a child named
		    // differently is ignored.
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskResolutionRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public TaskResolution getTaskResolution(int rowNum)
	{
		// Casts the entry at rowNum; a ClassCastException results if it does not implement
		// TaskResolution.
		return (TaskResolution) super.get(rowNum);
	}

	public TaskResolutionRow getTaskResolutionRow(int rowNum)
	{
		return (TaskResolutionRow) super.get(rowNum);
	}
}
