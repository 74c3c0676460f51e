/*
 * Collects task relationship rows read from a JDBC result set or from child elements of an XML
 * element. Each populate method calls the superclass version first, then asks the held table for a
 * new row per record, lets that row fill itself and passes it to the superclass add.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.TaskRelationship;
import dal.domain.row.TaskRelationshipRow;
import dal.table.TaskRelationshipTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskRelationshipRows extends AbstractRows
{
	/**
	 * Creates every new row and supplies the XML element name; the populate methods dereference
	 * it, so it must be non-null.
	 */
	private TaskRelationshipTable table;

	public TaskRelationshipRows(TaskRelationshipTable table)
	{
		this.table = table;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		super.populateDataByIndexes(rs);
		
		TaskRelationshipRow row = null;
		// Reads from the cursor's current position until next() returns false, so an empty result
		// set adds no rows.
		while(rs.next())
		{
		    row = table.createTaskRelationshipRow();
		    row.populateDataByIndexes(rs);
		    super.add(row);
		}
	}

	public void populateDataByNames(ResultSet rs) throws SQLException
	{
		super.populateDataByNames(rs);
		Map colNames = AbstractRow.getColumnNamesIndexMap(rs);
		TaskRelationshipRow row = null;
		while(rs.next())
		{
		    row = table.createTaskRelationshipRow();
		    row.populateDataByNames(rs, colNames);
		    super.add(row);
		}
	}

	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		super.populateDataByNames(parent);
		NodeList children;

		TaskRelationshipRow row = null;
		children = parent.getChildNodes();
		int totalChildren = children.getLength();
		Node childNode;
		String tableName = table.getNameForXmlNode();
		for(int i=0; i<totalChildren; i++)
		{
		    childNode = children.item(i);
		    // Only direct children with the matching node name become rows; text nodes and other
		    // elements are skipped.
		    if(childNode.getNodeName().equals(tableName))
	   	    {
		        row = table.createTaskRelationshipRow();
		        row.populateDataByNames((Element) childNode);
		        super.add(row);
		    }
		}
	}

	public TaskRelationship getTaskRelationship(int rowNum)
	{
		return (TaskRelationship) super.get(rowNum);
	}

	public TaskRelationshipRow getTaskRelationshipRow(int rowNum)
	{
		return (TaskRelationshipRow) super.get(rowNum);
	}
}
