/*
 * Populates this list with PersonRow objects from JDBC query results or an XML element, and
 * exposes stored entries by position. The superclass populate method always runs first. Then each
 * record becomes a new row from the table that loads its own data and is added in order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.Person;
import dal.domain.row.PersonRow;
import dal.table.PersonTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRows extends AbstractRows
{
    /**
     * Creates each PersonRow and provides the XML node name for row elements.
     */
    private PersonTable table;

    public PersonRows(PersonTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        PersonRow row = null;
        while (resultSet.next()) {
            // A new row per record: rows are never reused between records, so each added entry is
            // a distinct object.
            row = table.createPersonRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        // Derived from the result set's columns once, then passed to every row so each looks up
        // columns by name.
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    /**
     * The entry is cast to Person; an entry of another class throws ClassCastException.
     */
    public Person getPerson(int i)
    {
        return (Person) get(i);
    }

    public PersonRow getPersonRow(int i)
    {
        return (PersonRow) get(i);
    }
}
