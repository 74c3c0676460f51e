/*
 * Loads PersonRelationshipTypeRow objects into this list from a JDBC result set or from an XML
 * element, and hands them back by position. Every load path runs the superclass populate step
 * first. It then creates each row through the table, has the row fill its own columns, and adds it
 * in reading order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.PersonRelationshipType;
import dal.domain.row.PersonRelationshipTypeRow;
import dal.table.PersonRelationshipTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRelationshipTypeRows extends AbstractRows
{
    private PersonRelationshipTypeTable table;

    public PersonRelationshipTypeRows(PersonRelationshipTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        super.populateDataByIndexes(resultSet);
        PersonRelationshipTypeRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRelationshipTypeRow();
            row.populateDataByIndexes(resultSet);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet resultSet) throws SQLException
    {
        super.populateDataByNames(resultSet);
        Map nameIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        PersonRelationshipTypeRow row = null;
        while (resultSet.next()) {
            row = table.createPersonRelationshipTypeRow();
            row.populateDataByNames(resultSet, nameIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element rowsElement) throws ParseException, DOMException
    {
        super.populateDataByNames(rowsElement);
        PersonRelationshipTypeRow row = null;
        NodeList children = rowsElement.getChildNodes();
        int childrenSize = children.getLength();
        String nodeName = table.getNameForXmlNode();
        for (int i = 0; i < childrenSize; i++) {
            Node current = children.item(i);
            // Only direct children whose node name equals the table's XML node name become rows,
            // so text, comments and other elements are skipped. For children text, n, text, n with
            // node name n, two rows are added, in that order.
            if (current.getNodeName().equals(nodeName)) {
                row = table.createPersonRelationshipTypeRow();
                row.populateDataByNames((Element) current);
                add(row);
            }
        }
    }

    public PersonRelationshipType getPersonRelationshipType(int i)
    {
        return (PersonRelationshipType) get(i);
    }

    /**
     * Casts the same stored entry that getPersonRelationshipType returns, so an entry of another
     * class throws ClassCastException.
     */
    public PersonRelationshipTypeRow getPersonRelationshipTypeRow(int i)
    {
        return (PersonRelationshipTypeRow) get(i);
    }
}
