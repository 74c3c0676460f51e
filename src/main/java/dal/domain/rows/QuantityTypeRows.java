/*
 * Builds an ordered collection of quantity-type rows from either a JDBC result set or the child
 * elements of an XML element, with the owning table object supplying each new row. Each populate
 * method first hands the source to the base class, then creates one row per record or matching
 * element, lets that row fill itself, and appends it. The indexed getters read stored entries back
 * by position with a cast to the requested type.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.QuantityType;
import dal.domain.row.QuantityTypeRow;
import dal.table.QuantityTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

//--------------------------------------------------------------------------------------------------------------------
/**
 * A collection of QuantityTypeRow objects
 */

public class QuantityTypeRows extends AbstractRows
{
    /**
     * Table that owns these rows; every row added by the populate methods is created through it,
     * and it also supplies the XML element name that children are matched against.
     */
    private QuantityTypeTable table;

    //----------------------------------------------------------------------------------------------------------------
    public QuantityTypeRows(QuantityTypeTable table)
    {
    this.table = table;
    }

    //----------------------------------------------------------------------------------------------------------------
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // The base class sees the result set before any row is read, so the loop below starts from
        // the cursor position it leaves.
        super.populateDataByIndexes(rs);

        // Reads forward until the cursor is exhausted; an empty result set adds nothing, and rows
        // are appended in result-set order.
        while(rs.next())
        {
            QuantityTypeRow row = table.createQuantityTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        };
    }

    //----------------------------------------------------------------------------------------------------------------
    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);

        // The name-to-index map is built once from the result set's columns and shared by every
        // row in the loop, rather than rebuilt per record.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        while(rs.next())
        {
            QuantityTypeRow row = table.createQuantityTypeRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            this.add(row);
        };
    }

    //----------------------------------------------------------------------------------------------------------------
    public void populateDataByNames(Element parent) throws ParseException, DOMException
    {
        super.populateDataByNames(parent);

        NodeList children = parent.getChildNodes();
        for (int i = 0, n = children.getLength(); i < n; i++)
        {
            Node child = children.item(i);
            String nodeName = child.getNodeName();
            String rowName = table.getNameForXmlNode();

            // Only children whose node name equals the table's XML row name become rows; text,
            // comments and other elements are skipped, so a parent with no matching children adds
            // nothing.
            if (nodeName.equals(rowName))
            {
                QuantityTypeRow qtyRow = table.createQuantityTypeRow();
                qtyRow.populateDataByNames((Element)child);
                add(qtyRow);
            };
        }
    }

    //-------------------------------------[ CUSTOM CODE STARTS HERE ]---------------------------------------------

    //-------------------------------------[ CUSTOM CODE ENDS HERE ]---------------------------------------------

    public QuantityType getQuantityType(int index)
    {
        return (QuantityType) get(index);
    }

    public QuantityTypeRow getQuantityTypeRow(int index)
    {
        return (QuantityTypeRow) get(index);
    }

}
