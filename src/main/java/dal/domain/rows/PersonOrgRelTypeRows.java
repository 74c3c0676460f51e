/*
 * Holds PersonOrgRelTypeRow entries loaded from a JDBC result set or an XML element. Each loader
 * asks the table for a blank row, has the row fill itself from the current record or element, and
 * appends it. Appending in read order means list position matches input order. The index-based
 * getters cast entries back to the domain type or the row class.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonOrgRelType;
import dal.domain.row.PersonOrgRelTypeRow;
import dal.table.PersonOrgRelTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonOrgRelTypeRows extends AbstractRows
{
	/**
	 * Provides each new row and the XML node name used to pick out row elements.
	 */
	private PersonOrgRelTypeTable table;

    public PersonOrgRelTypeRows (PersonOrgRelTypeTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonOrgRelTypeRow row = null;
		// Loops until next() reports no further record, creating one row per record; an exhausted
		// or empty cursor leaves the list as it was.
		while(resultSet.next())
		{
			row = table.createPersonOrgRelTypeRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonOrgRelTypeRow row = null;
		// Resolved a single time before iteration and handed to every row, because the column
		// layout is fixed for the whole result set.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonOrgRelTypeRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonOrgRelTypeRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		// The name is compared with each child exactly as returned, case included.
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Non-matching nodes, including whitespace text between elements, are skipped without
			// error.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonOrgRelTypeRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	public PersonOrgRelType getPersonOrgRelType(int index)
	{
		return (PersonOrgRelType) this.get(index);
	}

	/**
	 * Throws ClassCastException if the entry at that position is not a PersonOrgRelTypeRow.
	 */
	public PersonOrgRelTypeRow getPersonOrgRelTypeRow(int index)
	{
		return (PersonOrgRelTypeRow) this.get(index);
	}

}
