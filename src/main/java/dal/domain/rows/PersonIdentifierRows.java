/*
 * Builds a list of PersonIdentifierRow objects from one of three sources: a result set read by
 * column index, a result set read by column name, or the child elements of a DOM element. Each
 * source yields one new row per record. The table held since construction creates that row, and
 * the row fills itself before it is appended. The two getters return an element by position, cast
 * either to the domain type or to the row class.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonIdentifier;
import dal.domain.row.PersonIdentifierRow;
import dal.table.PersonIdentifierTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonIdentifierRows extends AbstractRows
{
	/**
	 * Supplies new row instances and the element name that marks a row in XML input.
	 */
	private PersonIdentifierTable table;

    public PersonIdentifierRows (PersonIdentifierTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonIdentifierRow row = null;
		// Each call to next() consumes one record; a result set already read to its end yields no
		// new rows.
		while(resultSet.next())
		{
			row = table.createPersonIdentifierRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonIdentifierRow row = null;
		// Column positions are resolved from the result set once and then shared by every row
		// parsed in the loop.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonIdentifierRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonIdentifierRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		// The child count is taken once. A matching child becomes a row, other nodes at this level
		// are ignored, and nested elements are never searched.
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonIdentifierRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	public PersonIdentifier getPersonIdentifier(int index)
	{
		return (PersonIdentifier) this.get(index);
	}

	/**
	 * The cast fails with ClassCastException if some other object was stored at that index.
	 */
	public PersonIdentifierRow getPersonIdentifierRow(int index)
	{
		return (PersonIdentifierRow) this.get(index);
	}

}
