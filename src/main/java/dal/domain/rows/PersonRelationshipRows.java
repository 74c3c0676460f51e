/*
 * Reads PersonRelationshipRow records from a JDBC result set or an XML element into this list.
 * Each loader creates a row through the table kept from construction, lets the row read its own
 * fields, and appends it. Appending in that order keeps list indexes matching the order of the
 * input. Typed getters return an entry by index as the domain type or the row class.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonRelationship;
import dal.domain.row.PersonRelationshipRow;
import dal.table.PersonRelationshipTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRelationshipRows extends AbstractRows
{
	/**
	 * Source of new row objects and of the element name that marks a row in XML.
	 */
	private PersonRelationshipTable table;

    public PersonRelationshipRows (PersonRelationshipTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonRelationshipRow row = null;
		// Consumes the cursor to its end, creating one row per record; a set with no remaining
		// records adds nothing.
		while(resultSet.next())
		{
			row = table.createPersonRelationshipRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonRelationshipRow row = null;
		// Reused for every record, so each row resolves its columns by name without repeating the
		// metadata lookup.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonRelationshipRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonRelationshipRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		// Cast to AbstractTable to reach the method that names row elements.
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Only direct children with exactly this name are turned into rows; every other node
			// is ignored.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonRelationshipRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	public PersonRelationship getPersonRelationship(int index)
	{
		return (PersonRelationship) this.get(index);
	}

	/**
	 * Both getters cast the same stored entry, and a type mismatch raises ClassCastException.
	 */
	public PersonRelationshipRow getPersonRelationshipRow(int index)
	{
		return (PersonRelationshipRow) this.get(index);
	}

}
