package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectPersonRelType;
import dal.domain.row.ProjectPersonRelTypeRow;
import dal.table.ProjectPersonRelTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectPersonRelTypeTable; every row comes from that table's factory method.
 */
public class ProjectPersonRelTypeRows  extends AbstractRows
{
    private ProjectPersonRelTypeTable table;
    
    public ProjectPersonRelTypeRows(ProjectPersonRelTypeTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectPersonRelTypeRow row = null;
        
        // next() runs before each read, so a cursor already on a row skips that row; an empty
        // result set adds no rows.
        while(rs.next()) {
            row = table.createProjectPersonRelTypeRow();
            row.populateDataByIndexes(rs);
            add(row);
        }
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done) using metadata column labels to get the value
     *
     * @param rs  the result set
     */
    public void populateDataByNames(ResultSet rs) throws SQLException {
        super.populateDataByNames(rs);
        // Built once from the metadata and reused for every row, as column labels are the same on
        // each row.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectPersonRelTypeRow row = null;
        while(rs.next()) {
            row = table.createProjectPersonRelTypeRow();
            row.populateDataByNames(rs,map);
            add(row);
        }
    }

    /**
     * Populate data using element as root node of xml
     *
     * @param element  the root element
     */
    public void populateDataByNames(Element element) throws ParseException, DOMException {
        super.populateDataByNames(element);
        ProjectPersonRelTypeRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are visited, in document order; nested elements are never reached,
        // and the name test is exact and case-sensitive.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectPersonRelTypeRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * A stored element of another type makes this cast throw ClassCastException.
     */
    public ProjectPersonRelType getProjectPersonRelType(int index) {
        return (ProjectPersonRelType)get(index);
    }

    public ProjectPersonRelTypeRow getProjectPersonRelTypeRow(int index) {
        return (ProjectPersonRelTypeRow)get(index);
    }
    
}
