/*
 * Accumulates PersonLoginStatusRow objects in this list. A result set can be consumed positionally
 * or by column name, and an XML element can be scanned for row children. In every case, the table
 * given to the constructor creates the row, the row populates itself from the current record or
 * element, and it is added at the end. The two accessors hand back an entry by index in the needed
 * type.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonLoginStatus;
import dal.domain.row.PersonLoginStatusRow;
import dal.table.PersonLoginStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonLoginStatusRows extends AbstractRows
{
	/**
	 * Creates each row and names the XML element that counts as a row.
	 */
	private PersonLoginStatusTable table;

    public PersonLoginStatusRows (PersonLoginStatusTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonLoginStatusRow row = null;
		// Advances the cursor forward to exhaustion; records already passed before the call are
		// not included.
		while(resultSet.next())
		{
			row = table.createPersonLoginStatusRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonLoginStatusRow row = null;
		// The name map depends only on the result-set metadata, so it is fetched once outside the
		// loop and passed to every row.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonLoginStatusRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonLoginStatusRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		// Looked up once per call, not once per child node.
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// Example: with three children of which one matches the tag, exactly one row is
			// created and appended.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonLoginStatusRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	/**
	 * Both accessors cast the same stored object; a mismatch raises ClassCastException.
	 */
	public PersonLoginStatus getPersonLoginStatus(int index)
	{
		return (PersonLoginStatus) this.get(index);
	}

	public PersonLoginStatusRow getPersonLoginStatusRow(int index)
	{
		return (PersonLoginStatusRow) this.get(index);
	}

}
