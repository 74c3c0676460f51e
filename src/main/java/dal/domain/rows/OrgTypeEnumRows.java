package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.OrgTypeEnum;
import dal.domain.row.OrgTypeEnumRow;
import dal.table.OrgTypeEnumTable;

import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * OrgTypeEnumRows is a ArrayList that stores OrgTypeEnum objects.
 */

public class OrgTypeEnumRows extends AbstractRows
{
    /**
     * Factory for every row built here and source of the XML row name; the populate methods need
     * it non-null.
     */
    private OrgTypeEnumTable table;
    
    /**
     * Construct a OrgTypeEnumRows accociated with a OrgTypeEnumTable.
     */

    public OrgTypeEnumRows(OrgTypeEnumTable table)
    {
        super();
        this.table = table;
    }
    
    /**
     * Populate OrgTypeEnumRows from JDBC result set, only obtain values from column number defined in
     * the related table, be prepared for on exception in case that the column index defined in the table
     * doesn't match the result set.
     */

    public void populateDataByIndexes(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByIndexes(rs);
        OrgTypeEnumRow row;
        // Reading starts at the current cursor, so rows already consumed are skipped; an empty
        // result adds nothing and the cursor ends past the last row.
        while (rs.next())
        {
            row = table.createOrgTypeEnumRow();
            row.populateDataByIndexes(rs);
            super.add(row)
;        }
    }
    
    /**
     * Populate OrgTypeEnumRows from JDBC result set, only obtain values from column with column name 
     * defined in the related table, be prepared for on exception in case a column name defined in the 
     * table doesn't match the result set.
     */

    public void populateDataByNames(java.sql.ResultSet rs)
        throws java.sql.SQLException
    {
        super.populateDataByNames(rs);
        // Built once and shared by every row instead of being resolved per record.
        Map columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        OrgTypeEnumRow row;
        while (rs.next())
        {
            row = table.createOrgTypeEnumRow();
            row.populateDataByNames(rs, columnNamesIndexMap);
            super.add(row);
        }
    }
    
    /**
     * Populate OrgTypeEnumRows from xml, creating a row from each child element whose name matches
     * the table's xml node name.
     */

    public void populateDataByNames(Element elem)
        throws ParseException, DOMException
    {
        super.populateDataByNames(elem);
        OrgTypeEnumRow row;
        NodeList children = elem.getChildNodes();
        int childNodesCount = children.getLength();
        String nodeNameRow = table.getNameForXmlNode();
        for (int ii = 0; ii < childNodesCount; ii++)
        {
            Node node = children.item(ii);
            // Only direct children are checked, by exact, case-sensitive name; text and comment
            // nodes, named "#text" and "#comment", never match.
            if (node.getNodeName().equals(nodeNameRow))
            {
                row = table.createOrgTypeEnumRow();
                row.populateDataByNames((Element) node);
                super.add(row);
            }
        }
    }
    
    /**
     * Get OrgTypeEnum object at specified position.
     */

    public OrgTypeEnum getOrgTypeEnum(int index)
    {
        // Reads the same object as getOrgTypeEnumRow; a ClassCastException follows if it is not an
        // OrgTypeEnum.
        return (OrgTypeEnum)super.get(index);
    }
    
    /**
     * Get OrgTypeEnumRow object at specified position.
     */

    public OrgTypeEnumRow getOrgTypeEnumRow(int index)
    {
        return (OrgTypeEnumRow)super.get(index);
    }

}
