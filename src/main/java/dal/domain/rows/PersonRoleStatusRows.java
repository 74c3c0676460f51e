/*
 * Fills this list with PersonRoleStatusRow objects taken from a JDBC result set or an XML element,
 * and returns stored entries by position. Each of the three populate methods defers first to the
 * superclass. It then creates rows through the table one record at a time and adds them in the
 * order read.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonRoleStatus;
import dal.domain.row.PersonRoleStatusRow;
import dal.table.PersonRoleStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRoleStatusRows extends AbstractRows
{
    /**
     * Supplies new rows and the XML node name used to pick row elements.
     */
    private PersonRoleStatusTable table;

    public PersonRoleStatusRows(PersonRoleStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        PersonRoleStatusRow row = null;
        // Rows come only from records after the current cursor position; with zero records the
        // list gets nothing new.
        while (resultSet.next()) {
            row = table.createPersonRoleStatusRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        // Computed before the first next() call and reused for each record, so every row maps the
        // same names to the same column indexes.
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRoleStatusRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRoleStatusRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRoleStatusRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRoleStatusRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    public PersonRoleStatus getPersonRoleStatus(int i)
    {
        return (PersonRoleStatus) get(i);
    }

    /**
     * Returns the same entry as getPersonRoleStatus, cast to the row class instead of the domain
     * type.
     */
    public PersonRoleStatusRow getPersonRoleStatusRow(int i)
    {
        return (PersonRoleStatusRow) get(i);
    }
}
