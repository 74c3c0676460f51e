/*
 * Fills this list with DrugQuotaRow objects read either from a JDBC result set or from the child
 * elements of a DOM element. Each row is created through the table, fills its own fields, and is
 * appended in source order after any existing rows. Each populate method first calls the
 * superclass version. The typed getters cast the element at an index to DrugQuota or to
 * DrugQuotaRow.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.DrugQuota;
import dal.domain.row.DrugQuotaRow;
import dal.table.DrugQuotaTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DrugQuotaRows extends AbstractRows
{
    private DrugQuotaTable table;

    /**
     * The table creates each new row and names the XML element that stands for one row.
     */
    public DrugQuotaRows(DrugQuotaTable table)
    {
        this.table = table;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        DrugQuotaRow row = null;

        // Reads until the cursor is exhausted, adding one row per record, each filled by column
        // position.
        while(rs.next())
        {
            row = table.createDrugQuotaRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The column-name index map is computed once here and shared by every row in the loop.
        Map colnamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        DrugQuotaRow row = null;

        while(rs.next())
        {
            row = table.createDrugQuotaRow();
            row.populateDataByNames(rs, colnamesIndexMap);
            add(row);
        }
    }

    public void populateDataByNames(Element parentElem) throws org.w3c.dom.DOMException, java.text.ParseException

    {
        super.populateDataByNames(parentElem);
        DrugQuotaRow row = null;

        NodeList children = parentElem.getChildNodes();
        int numChildren = children.getLength();

        String nameForXmlNode = ( (AbstractTable) table).getNameForXmlNode();

        for(int i = 0; i < numChildren; i++)
        {
            Node node = children.item(i);

            String nodeName = node.getNodeName();
            // Children whose node name differs from the table's XML node name, including text
            // nodes, are skipped, and nested descendants are not searched.
            if (nodeName.equals(nameForXmlNode))
            {
                row = table.createDrugQuotaRow();
                row.populateDataByNames((Element) node);
                add(row);
            }
        }
    }

    public DrugQuota getDrugQuota(int index) { return (DrugQuota) get(index); }
    public DrugQuotaRow getDrugQuotaRow(int index) { return (DrugQuotaRow) get(index); }

}
