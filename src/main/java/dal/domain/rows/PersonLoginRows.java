/*
 * Fills this list with PersonLoginRow objects read from a JDBC result set or from an XML element's
 * children. For each record, the stored table creates an empty row, the row reads its own values
 * by index, by name or from its element, and the row is then appended. Position in the list
 * matches the order in which records were read. Typed getters return entries by index.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonLogin;
import dal.domain.row.PersonLoginRow;
import dal.table.PersonLoginTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonLoginRows extends AbstractRows
{
	/**
	 * Both the row factory and the XML tag name are taken from this table.
	 */
	private PersonLoginTable table;

    public PersonLoginRows (PersonLoginTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonLoginRow row = null;
		// The loop stops when next() returns false; if the set has no rows, the list gains none.
		while(resultSet.next())
		{
			row = table.createPersonLoginRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonLoginRow row = null;
		// Shared by every row in the loop, so the column-name lookup against the metadata is done
		// once per call, not once per record.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonLoginRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonLoginRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		// Obtained through AbstractTable, which declares the name that row elements must carry.
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Non-element nodes such as whitespace text never match the element name, so the cast
			// to Element only meets nodes whose name equals that tag.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonLoginRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	/**
	 * Returns the entry at the index cast to PersonLogin; a wrong entry type raises
	 * ClassCastException.
	 */
	public PersonLogin getPersonLogin(int index)
	{
		return (PersonLogin) this.get(index);
	}

	public PersonLoginRow getPersonLoginRow(int index)
	{
		return (PersonLoginRow) this.get(index);
	}

}
