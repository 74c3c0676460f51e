/*
 * Builds a list of task relationship type rows from a result set or an XML element. The held table
 * is both the row factory and the source of the element name used to pick XML children, and every
 * populate method defers to the superclass version before adding rows of its own.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskRelationshipType;
import dal.domain.row.TaskRelationshipTypeRow;
import dal.table.TaskRelationshipTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskRelationshipTypeRows extends AbstractRows
{
	private TaskRelationshipTypeTable table;

	public TaskRelationshipTypeRows(TaskRelationshipTypeTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// Runs before the loop, so any setup done by the superclass happens before the first row
		// is added.
		super.populateDataByIndexes(rs);
		
		TaskRelationshipTypeRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRelationshipTypeRow();
		    // Fills the new row by column position from the current record, so column order in the
		    // query matters.
		    row.populateDataByIndexes(rs);
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskRelationshipTypeRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRelationshipTypeRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskRelationshipTypeRow row = null;
		children = parent.getChildNodes();
		int totalChildren = children.getLength();
		Node childNode;
		String tableName = table.getNameForXmlNode();
		for(int i=0; i<totalChildren; i++)
		{
		    childNode = children.item(i);
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskRelationshipTypeRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public TaskRelationshipType getTaskRelationshipType(int rowNum)
	{
		return (TaskRelationshipType) super.get(rowNum);
	}

	public TaskRelationshipTypeRow getTaskRelationshipTypeRow(int rowNum)
	{
		// Index-based lookup; the cast fails if the entry at rowNum is not a
		// TaskRelationshipTypeRow.
		return (TaskRelationshipTypeRow) super.get(rowNum);
	}
}
