/*
 * Turns JDBC result-set records or a DOM element's matching children into PersonTypeRow objects
 * added to this list. Rows come from the table's factory method and fill their own fields. Each
 * populate method calls the superclass version first and then appends rows in source order after
 * any existing ones. The typed getters cast the element at an index to PersonType or to
 * PersonTypeRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.PersonType;
import dal.domain.row.PersonTypeRow;
import dal.table.PersonTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonTypeRows extends AbstractRows
{
    private PersonTypeTable table;

    /**
     * The table creates new rows and provides the element name that marks one row in XML input.
     */
    public PersonTypeRows(PersonTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        PersonTypeRow row = null;

        // Consumes every remaining record, each becoming one row that is read by column position.
        while(rs.next())
        {
            row = table.createPersonTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The name-to-index map is derived once from the result set and reused for all records in
        // the loop.
        Map colnamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        PersonTypeRow row = null;

        while(rs.next())
        {
            row = table.createPersonTypeRow();
            row.populateDataByNames(rs, colnamesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws org.w3c.dom.DOMException, java.text.ParseException

    {
        super.populateDataByNames(parentElem);
        PersonTypeRow row = null;

        NodeList children = parentElem.getChildNodes();
        int numChildren = children.getLength();

        String nameForXmlNode = ( (AbstractTable) table).getNameForXmlNode();

        for(int i = 0; i < numChildren; i++)
        {
            Node node = children.item(i);

            String nodeName = node.getNodeName();
            // A child becomes a row only when its node name equals the table's XML node name; text
            // nodes and other elements are ignored, and nested descendants are not searched.
            if (nodeName.equals(nameForXmlNode))
            {
                row = table.createPersonTypeRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public PersonType getPersonType(int index) { return (PersonType) get(index); }
    public PersonTypeRow getPersonTypeRow(int index) { return (PersonTypeRow) get(index); }

}
