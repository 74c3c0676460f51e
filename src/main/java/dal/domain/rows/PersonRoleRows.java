/*
 * Collects PersonRoleRow objects read from a JDBC result set, by column index or by column name,
 * or from matching child elements of an XML element. After the superclass populate step, each
 * record gets a new row from the table, and the row fills itself before being added.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonRole;
import dal.domain.row.PersonRoleRow;
import dal.table.PersonRoleTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRoleRows extends AbstractRows
{
    /**
     * Creates each row and names the XML elements that count as rows.
     */
    private PersonRoleTable table;

    public PersonRoleRows(PersonRoleTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        PersonRoleRow row = null;
        // Each next() call moves to one record. When it returns false the loop ends, so a second
        // call on the same exhausted result set adds no rows.
        while (resultSet.next()) {
            row = table.createPersonRoleRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRoleRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRoleRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRoleRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        // Read once before the loop. Each child's node name is compared to it with String.equals,
        // so case must match exactly.
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRoleRow();
                // The cast treats any child with a matching name as an element; the row then reads
                // its own fields from it.
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    public PersonRole getPersonRole(int i)
    {
        return (PersonRole) get(i);
    }

    public PersonRoleRow getPersonRoleRow(int i)
    {
        return (PersonRoleRow) get(i);
    }
}
