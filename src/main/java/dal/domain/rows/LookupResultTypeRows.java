/*
 * Collects LookupResultTypeRow objects read from a JDBC result set or from matching children of an
 * XML element. Each row is created through the LookupResultTypeTable held since construction and
 * appended in source order. Every populate method calls the AbstractRows version before its own
 * loop. The typed getters cast a positional entry back to LookupResultType or LookupResultTypeRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.LookupResultType;
import dal.domain.row.LookupResultTypeRow;
import dal.table.LookupResultTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rows of the lookup result type table, each created by the table itself.
 */
public class LookupResultTypeRows extends AbstractRows
{
    private LookupResultTypeTable table;

    public LookupResultTypeRows(LookupResultTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        LookupResultTypeRow row = null;

        // The loop advances the cursor itself, so rows before its current position are never read,
        // and reading ends when next() returns false.
        while(rs.next())
        {
            row = table.createLookupResultTypeRow();
            row.populateDataByIndexes(rs);

            this.add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map is built once here; because LookupResultTypeRow builds its own only when handed
        // null, sharing it spares a rebuild for every row.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        LookupResultTypeRow row = null;

        while(rs.next())
        {
            row = table.createLookupResultTypeRow();
            row.populateDataByNames(rs, indexesByName);

            this.add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        LookupResultTypeRow row = null;

        NodeList nodes = parentElem.getChildNodes();

        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();

        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);

            // A child whose name differs from the table's XML node name, including whitespace text
            // nodes, is skipped. Each match fills its id, caption and abbrev from its own child
            // elements.
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createLookupResultTypeRow();
                row.populateDataByNames((Element)node);

                this.add(row);
            }
        }
    }

    public LookupResultType getLookupResultType(int row)
    {
        return (LookupResultType) this.get(row);
    }

    public LookupResultTypeRow getLookupResultTypeRow(int row)
    {
        return (LookupResultTypeRow) this.get(row);
    }
}
