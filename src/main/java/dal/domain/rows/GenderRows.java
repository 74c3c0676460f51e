/*
 * Builds a list of GenderRow objects from a JDBC result set or from the child elements of an XML
 * element. Each new row comes from the GenderTable passed to the constructor, and rows are
 * appended in the order they are read. Each populate method first calls the AbstractRows version,
 * then loops over the source. The typed getters cast an entry back by position.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.Gender;
import dal.domain.row.GenderRow;
import dal.table.GenderTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rows of the gender table, each created by the table itself.
 */
public class GenderRows extends AbstractRows
{
    private GenderTable table;

    public GenderRows(GenderTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        GenderRow row = null;

        // Reading begins with rs.next(), so only rows after the cursor's current position are
        // taken; an empty result set adds nothing.
        while(rs.next())
        {
            row = table.createGenderRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        GenderRow row = null;

        while(rs.next())
        {
            row = table.createGenderRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        GenderRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // Only children named as the table's XML node become rows; text nodes and other
            // elements are skipped.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createGenderRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public Gender getGender(int row)
    {
        return (Gender) this.get(row);
    }

    public GenderRow getGenderRow(int row)
    {
        return (GenderRow) this.get(row);
    }
}
