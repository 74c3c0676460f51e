/*
 * Loads task relationship status rows from a JDBC result set, read by column position or by column
 * name, or from matching child elements of an XML element. Each record becomes a row from the held
 * table that fills itself and is added through the superclass; two getters cast an entry back by
 * position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskRelationshipStatus;
import dal.domain.row.TaskRelationshipStatusRow;
import dal.table.TaskRelationshipStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskRelationshipStatusRows extends AbstractRows
{
	private TaskRelationshipStatusTable table;

	public TaskRelationshipStatusRows(TaskRelationshipStatusTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		super.populateDataByIndexes(rs);
		
		TaskRelationshipStatusRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRelationshipStatusRow();
		    row.populateDataByIndexes(rs);
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		// Computed once before the loop and reused for every row, so each row resolves names
		// against the same map.
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskRelationshipStatusRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRelationshipStatusRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskRelationshipStatusRow row = null;
		children = parent.getChildNodes();
		int totalChildren = children.getLength();
		Node childNode;
		String tableName = table.getNameForXmlNode();
		// Walks direct children only; nested descendants of parent are not visited.
		for(int i=0; i<totalChildren; i++)
		{
		    childNode = children.item(i);
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskRelationshipStatusRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public TaskRelationshipStatus getTaskRelationshipStatus(int rowNum)
	{
		// The cast succeeds only when the stored entry is a TaskRelationshipStatus; otherwise a
		// ClassCastException is thrown.
		return (TaskRelationshipStatus) super.get(rowNum);
	}

	public TaskRelationshipStatusRow getTaskRelationshipStatusRow(int rowNum)
	{
		return (TaskRelationshipStatusRow) super.get(rowNum);
	}
}
