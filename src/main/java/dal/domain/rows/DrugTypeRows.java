/*
 * Collects DrugTypeRow objects from either a JDBC result set or a DOM element's children, letting
 * the table create each row and the row read its own fields. Every populate method first calls the
 * superclass version, then appends new rows in source order after those already held. The typed
 * getters cast the element at an index to DrugType or to DrugTypeRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.DrugType;
import dal.domain.row.DrugTypeRow;
import dal.table.DrugTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DrugTypeRows extends AbstractRows
{
    private DrugTypeTable table;

    /**
     * The table is both the row factory and the source of the XML element name for a row.
     */
    public DrugTypeRows(DrugTypeTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        DrugTypeRow row = null;

        // Walks the cursor to its end, making one row per record filled by column position.
        while(rs.next())
        {
            row = table.createDrugTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The map from column names to indexes is built once and passed to every row, so each row
        // does not recompute it.
        Map colnamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        DrugTypeRow row = null;

        while(rs.next())
        {
            row = table.createDrugTypeRow();
            row.populateDataByNames(rs, colnamesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws org.w3c.dom.DOMException, java.text.ParseException

    {
        super.populateDataByNames(parentElem);
        DrugTypeRow row = null;

        NodeList children = parentElem.getChildNodes();
        int numChildren = children.getLength();

        String nameForXmlNode = ( (AbstractTable) table).getNameForXmlNode();

        for(int i = 0; i < numChildren; i++)
        {
            Node node = children.item(i);

            String nodeName = node.getNodeName();
            // Only direct children carrying the table's XML node name become rows; whitespace,
            // comments and differently named elements are skipped.
            if (nodeName.equals(nameForXmlNode))
            {
                row = table.createDrugTypeRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public DrugType getDrugType(int index) { return (DrugType) get(index); }
    public DrugTypeRow getDrugTypeRow(int index) { return (DrugTypeRow) get(index); }

}
