/*
 * Loads PersonIdentifierTypeRow records into this list from JDBC or XML. A result set is read
 * either by column position or through a column-name map, and in XML each child element carrying
 * the table's node name becomes one row. Each new row comes from the table's factory method, is
 * populated by the row itself, and is appended in source order. The accessors cast an entry back
 * to the domain type or to the row type.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonIdentifierType;
import dal.domain.row.PersonIdentifierTypeRow;
import dal.table.PersonIdentifierTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonIdentifierTypeRows extends AbstractRows
{
	/**
	 * Set only by the constructor; it supplies each new row and, for XML loads, the element name
	 * to match.
	 */
	private PersonIdentifierTypeTable table;

    public PersonIdentifierTypeRows (PersonIdentifierTypeTable table)
    {
        super();
        this.table = table;
    }

	/**
	 * The superclass hook runs before any row is added; after that, one row is created per record
	 * from the current cursor position onward.
	 */
	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonIdentifierTypeRow row = null;
		while(resultSet.next())
		{
			row = table.createPersonIdentifierTypeRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonIdentifierTypeRow row = null;
		// Computed before iteration, because the map comes from result-set metadata that is the
		// same for every record.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonIdentifierTypeRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonIdentifierTypeRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		// Matched against each child's node name by exact, case-sensitive String.equals.
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Example: children [text, matching element, comment, matching element] add two rows,
			// and the text and comment nodes are passed over.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonIdentifierTypeRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	/**
	 * Casts the stored entry; an entry of another type raises ClassCastException.
	 */
	public PersonIdentifierType getPersonIdentifierType(int index)
	{
		return (PersonIdentifierType) this.get(index);
	}

	public PersonIdentifierTypeRow getPersonIdentifierTypeRow(int index)
	{
		return (PersonIdentifierTypeRow) this.get(index);
	}

}
