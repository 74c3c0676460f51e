/*
 * Builds a list of ContactAddressTypeRow objects from a JDBC ResultSet, read by column position or
 * by column name, or from the matching child elements of a DOM element. Each row comes from the
 * table's factory method, fills itself, and is appended with the inherited add. The typed getters
 * cast entries back to the wanted type by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ContactAddressType;
import dal.domain.row.ContactAddressTypeRow;
import dal.table.ContactAddressTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ContactAddressTypeRows extends AbstractRows
{
    private ContactAddressTypeTable table;

    public ContactAddressTypeRows(ContactAddressTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);

        ContactAddressTypeRow row = null;
        // Consumes the cursor from its current position to the end, one row per record; an empty
        // result set adds no rows.
        while(rs.next())
        {
            row = table.createContactAddressTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);

        ContactAddressTypeRow row = null;
        // The column-name map is built once and shared by every row in the loop.
        Map identifierIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        while(rs.next())
        {
            row = table.createContactAddressTypeRow();
            row.populateDataByNames(rs, identifierIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element element) throws ParseException, DOMException
    {
        super.populateDataByNames(element);

        ContactAddressTypeRow row = null;
        NodeList list = element.getChildNodes();
        int listSize = list.getLength();
        String nameForXmlNode = table.getNameForXmlNode();

        // Only direct children whose node name equals the table's name become rows, in document
        // order; with two matches among five children, two rows are added.
        for(int i = 0; i < listSize; i++)
        {
            Node node = list.item(i);
            if(node.getNodeName().equals(nameForXmlNode))
            {
                row = table.createContactAddressTypeRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public ContactAddressType getContactAddressType(int index)
    {
        return (ContactAddressType) get(index);
    }

    public ContactAddressTypeRow getContactAddressTypeRow(int index)
    {
        return (ContactAddressTypeRow) get(index);
    }
}
