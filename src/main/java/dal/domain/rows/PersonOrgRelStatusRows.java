/*
 * Turns database results or XML into a list of PersonOrgRelStatusRow objects. With a result set,
 * rows are read column by column either by position or through a name-to-index map built once.
 * With XML, each direct child element whose name equals the table's node name becomes a row. The
 * table always creates the rows and the rows parse their own data, and each one is appended in
 * input order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonOrgRelStatus;
import dal.domain.row.PersonOrgRelStatusRow;
import dal.table.PersonOrgRelStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonOrgRelStatusRows extends AbstractRows
{
	/**
	 * Row factory and XML naming source, assigned once when the list is constructed.
	 */
	private PersonOrgRelStatusTable table;

    public PersonOrgRelStatusRows (PersonOrgRelStatusTable table)
    {
        super();
        this.table = table;
    }

	public void populateDataByIndexes (ResultSet resultSet) throws SQLException
	{
		super.populateDataByIndexes(resultSet);
		PersonOrgRelStatusRow row = null;
		// Records are read from the current cursor position; no records means no rows are added.
		while(resultSet.next())
		{
			row = table.createPersonOrgRelStatusRow();
			row.populateDataByIndexes (resultSet);
			this.add (row);
		}
	}

	public void populateDataByNames (ResultSet resultSet) throws SQLException
	{
		super.populateDataByNames(resultSet);
		PersonOrgRelStatusRow row = null;
		// The same map serves every iteration, so the names are resolved against the metadata once
		// per call.
		Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
		while(resultSet.next())
		{
			row = table.createPersonOrgRelStatusRow();
			row.populateDataByNames (resultSet, columnNamesIndexMap);
			this.add (row);
		}
	}

	public void populateDataByNames (Element rootElem) throws ParseException, DOMException
	{
		super.populateDataByNames(rootElem);
		PersonOrgRelStatusRow row = null;
		NodeList rowsList = rootElem.getChildNodes();
		int rowNodesCount = rowsList.getLength();
		String nodeNameToSearch = ((AbstractTable) table).getNameForXmlNode();
		// Only immediate children are visited; elements nested deeper are never reached.
		for(int r = 0; r < rowNodesCount; r++)
		{
			Node node = rowsList.item(r);
			// The name test filters out text and comment nodes before the cast to Element.
			if (node.getNodeName().equals(nodeNameToSearch))
			{
				row = table.createPersonOrgRelStatusRow();
				row.populateDataByNames ((Element) node);
				this.add (row);
			}

		}
	}

	/**
	 * Throws ClassCastException when the indexed entry is not a PersonOrgRelStatus.
	 */
	public PersonOrgRelStatus getPersonOrgRelStatus(int index)
	{
		return (PersonOrgRelStatus) this.get(index);
	}

	public PersonOrgRelStatusRow getPersonOrgRelStatusRow(int index)
	{
		return (PersonOrgRelStatusRow) this.get(index);
	}

}
