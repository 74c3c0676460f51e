/*
 * Populates a list of PersonOrgRelationshipRow objects from tabular or XML input. For result sets,
 * rows are read either by column position or through a column-name map computed once per call. For
 * XML, each direct child element whose name matches the table's node name yields one row. The
 * table passed at construction creates every row, and each row parses its own data. Rows are
 * appended in input order and are read back by index through typed casts.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonOrgRelationship;
import dal.domain.row.PersonOrgRelationshipRow;
import dal.table.PersonOrgRelationshipTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonOrgRelationshipRows extends AbstractRows
{
	/**
	 * The constructor assigns it, and each loader uses it to create rows or to find the XML row
	 * name.
	 */
	private PersonOrgRelationshipTable table;

    public PersonOrgRelationshipRows (PersonOrgRelationshipTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonOrgRelationshipRow row = null;
		// One row per record, read from the cursor's current position, so rows already consumed by
		// the caller are not added.
		while(resultSet.next())
		{
			row = table.createPersonOrgRelationshipRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonOrgRelationshipRow row = null;
		// Built before the loop because every record shares the same columns, which keeps the
		// metadata lookup at once per call.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonOrgRelationshipRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonOrgRelationshipRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		// The loop bound is fixed from the child count taken before iteration starts.
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Example: two matching elements separated by whitespace text add two rows; the text
			// node fails the name test.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonOrgRelationshipRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	/**
	 * Casts the stored entry; an entry of the wrong type raises ClassCastException.
	 */
	public PersonOrgRelationship getPersonOrgRelationship(int index)
	{
		return (PersonOrgRelationship) this.get(index);
	}

	public PersonOrgRelationshipRow getPersonOrgRelationshipRow(int index)
	{
		return (PersonOrgRelationshipRow) this.get(index);
	}

}
