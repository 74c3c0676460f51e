/*
 * Fills a collection of OrgAddressRow objects from a ResultSet, by column position or by column
 * name, or from child elements of a DOM element that carry the OrgAddressTable's element name.
 * Every row is created through the table, populated by the row, and added at the end. The
 * accessors read rows back by index as OrgAddress or OrgAddressRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgAddress;
import dal.domain.row.OrgAddressRow;
import dal.table.OrgAddressTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgAddressRows extends AbstractRows
{
    /**
     * Set once by the constructor and used by all three load methods; the XML load calls it even
     * when the element has no children.
     */
    private OrgAddressTable table;

    public OrgAddressRows(OrgAddressTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);

        OrgAddressRow row = null;
        while(rs.next())
        {
            row = table.createOrgAddressRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);

        OrgAddressRow row = null;
        // Built before iterating so every record resolves columns through the same map.
        Map identifierIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        while(rs.next())
        {
            row = table.createOrgAddressRow();
            row.populateDataByNames(rs, identifierIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element element) throws ParseException, DOMException
    {
        super.populateDataByNames(element);

        OrgAddressRow row = null;
        NodeList list = element.getChildNodes();
        int listSize = list.getLength();
        String nameForXmlNode = table.getNameForXmlNode();

        for(int i = 0; i < listSize; i++)
        {
            Node node = list.item(i);
            if(node.getNodeName().equals(nameForXmlNode))
            {
                row = table.createOrgAddressRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public OrgAddress getOrgAddress(int index)
    {
        // The cast fails with ClassCastException if the entry is not an OrgAddress.
        return (OrgAddress) get(index);
    }

    public OrgAddressRow getOrgAddressRow(int index)
    {
        return (OrgAddressRow) get(index);
    }
}
