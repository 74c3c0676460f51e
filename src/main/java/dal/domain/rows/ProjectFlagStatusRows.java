package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectFlagStatus;
import dal.domain.row.ProjectFlagStatusRow;
import dal.table.ProjectFlagStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectFlagStatusTable; rows are always made by that table's factory.
 */
public class ProjectFlagStatusRows  extends AbstractRows
{
    private ProjectFlagStatusTable table;
    
    public ProjectFlagStatusRows(ProjectFlagStatusTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectFlagStatusRow row = null;
        
        // Each pass advances before reading, so a cursor already on a row skips it; an empty
        // result set leaves the list unchanged.
        while(rs.next()) {
            row = table.createProjectFlagStatusRow();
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
        // Map is built once from the metadata and handed to every row, as labels are the same on
        // each row.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectFlagStatusRow row = null;
        while(rs.next()) {
            row = table.createProjectFlagStatusRow();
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
        ProjectFlagStatusRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Scans direct children only, in document order; the node name must equal the table's XML
        // name exactly.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectFlagStatusRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * Throws ClassCastException if the stored element is not of this type.
     */
    public ProjectFlagStatus getProjectFlagStatus(int index) {
        return (ProjectFlagStatus)get(index);
    }

    public ProjectFlagStatusRow getProjectFlagStatusRow(int index) {
        return (ProjectFlagStatusRow)get(index);
    }
    
}
