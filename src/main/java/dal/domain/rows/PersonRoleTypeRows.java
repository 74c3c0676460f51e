/*
 * Builds a list of PersonRoleTypeRow objects from a JDBC result set or from an XML element, and
 * gives entries back by position as domain or row objects. Each populate method runs the
 * superclass step first. It then creates a table row per record, lets the row load its values, and
 * adds it.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonRoleType;
import dal.domain.row.PersonRoleTypeRow;
import dal.table.PersonRoleTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRoleTypeRows extends AbstractRows
{
    /**
     * Used for creating rows and for the XML element name that identifies a row.
     */
    private PersonRoleTypeTable table;

    public PersonRoleTypeRows(PersonRoleTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        PersonRoleTypeRow row = null;
        // Loops until the result set has no further record, creating exactly one row per record
        // seen.
        while (resultSet.next()) {
            row = table.createPersonRoleTypeRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRoleTypeRow row = null;
        // Same loop as the index-based path, except that each row resolves its columns through the
        // shared name map.
        while (resultSet.next()) {
            row = table.createPersonRoleTypeRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRoleTypeRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            // Non-matching children, including whitespace text between elements, are skipped; only
            // children whose names match produce rows.
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRoleTypeRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    public PersonRoleType getPersonRoleType(int i)
    {
        return (PersonRoleType) get(i);
    }

    /**
     * A cast of the stored entry, so a stored entry of any other class throws ClassCastException.
     */
    public PersonRoleTypeRow getPersonRoleTypeRow(int i)
    {
        return (PersonRoleTypeRow) get(i);
    }
}
