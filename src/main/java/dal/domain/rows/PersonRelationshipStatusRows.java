/*
 * Fills this list with PersonRelationshipStatusRow objects from a JDBC result set, read by column
 * position or by column name, or from the child elements of an XML element, and reads entries back
 * by position. Each populate method calls the superclass version first. It then asks the table for
 * a fresh row for each record, lets that row load itself, and passes it to add in the order
 * records are read.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonRelationshipStatus;
import dal.domain.row.PersonRelationshipStatusRow;
import dal.table.PersonRelationshipStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRelationshipStatusRows extends AbstractRows
{
    /**
     * Factory for every row created here, and the source of the XML node name that marks a row
     * element.
     */
    private PersonRelationshipStatusTable table;

    public PersonRelationshipStatusRows(PersonRelationshipStatusTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        PersonRelationshipStatusRow row = null;
        // Advances the cursor from wherever the superclass call left it. An empty result set adds
        // nothing, and afterwards the cursor sits past the last record.
        while (resultSet.next()) {
            row = table.createPersonRelationshipStatusRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        // Built once before the loop and shared by every row, so column names are resolved to
        // indexes only once per result set.
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRelationshipStatusRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRelationshipStatusRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRelationshipStatusRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRelationshipStatusRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    public PersonRelationshipStatus getPersonRelationshipStatus(int i)
    {
        return (PersonRelationshipStatus) get(i);
    }

    public PersonRelationshipStatusRow getPersonRelationshipStatusRow(int i)
    {
        return (PersonRelationshipStatusRow) get(i);
    }
}
