/*
 * Turns JDBC result sets or XML content into PersonRoleNameRow objects held in this list, and
 * returns entries by position as either the domain type or the row type. Each populate method
 * calls its superclass counterpart first. It then creates one row per record through the table and
 * adds it in reading order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonRoleName;
import dal.domain.row.PersonRoleNameRow;
import dal.table.PersonRoleNameTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRoleNameRows extends AbstractRows
{
    private PersonRoleNameTable table;

    public PersonRoleNameRows(PersonRoleNameTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        // The superclass receives the result set before any record is read here, so the loop below
        // starts at whatever cursor position that call leaves.
        super.populateDataByIndexes(resultSet);
        PersonRoleNameRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRoleNameRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        // One name-to-index map serves all rows, instead of each row looking up column metadata
        // itself.
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRoleNameRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRoleNameRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRoleNameRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRoleNameRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    /**
     * Plain cast of the stored entry; an entry that is not a PersonRoleName throws
     * ClassCastException.
     */
    public PersonRoleName getPersonRoleName(int i)
    {
        return (PersonRoleName) get(i);
    }

    public PersonRoleNameRow getPersonRoleNameRow(int i)
    {
        return (PersonRoleNameRow) get(i);
    }
}
