/*
 * Collects PersonFlagTypeRow objects into this list, filling each one from a JDBC result set (by
 * column position or by column name) or from child elements of an XML element. Every loader gets a
 * fresh row from the table passed to the constructor, lets the row parse its own record, and then
 * appends it. List order therefore follows result-set or document order. The typed getters cast
 * stored elements back when they are read.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonFlagType;
import dal.domain.row.PersonFlagTypeRow;
import dal.table.PersonFlagTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonFlagTypeRows extends AbstractRows
{
	/**
	 * Acts as the factory for new rows and supplies the XML element name; the constructor sets it,
	 * and every loader uses it.
	 */
	private PersonFlagTypeTable table;

    public PersonFlagTypeRows (PersonFlagTypeTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonFlagTypeRow row = null;
		// Reads from the cursor's current position to the end, so the caller must not have moved
		// it past rows it wants kept; an empty result adds nothing.
		while(resultSet.next())
		{
			row = table.createPersonFlagTypeRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonFlagTypeRow row = null;
		// Built once before the loop, so every row reuses the same name-to-index lookup instead of
		// reading the metadata again for each row.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonFlagTypeRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonFlagTypeRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Only direct children whose name matches the table's XML node name become rows; text,
			// whitespace and comment nodes are skipped, as are deeper descendants.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonFlagTypeRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	/**
	 * Throws ClassCastException if the element at that index is not a PersonFlagType.
	 */
	public PersonFlagType getPersonFlagType(int index)
	{
		return (PersonFlagType) this.get(index);
	}

	public PersonFlagTypeRow getPersonFlagTypeRow(int index)
	{
		return (PersonFlagTypeRow) this.get(index);
	}

}
