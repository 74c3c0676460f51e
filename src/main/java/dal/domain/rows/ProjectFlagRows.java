package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectFlag;
import dal.domain.row.ProjectFlagRow;
import dal.table.ProjectFlagTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectFlagTable; each row is created by that table's factory.
 */
public class ProjectFlagRows  extends AbstractRows
{
    private ProjectFlagTable table;
    
    public ProjectFlagRows(ProjectFlagTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectFlagRow row = null;
        
        // next() is called before the first read, so a cursor already on a row loses that row; no
        // rows means nothing is added.
        while(rs.next()) {
            row = table.createProjectFlagRow();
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
        // Label-to-index map is computed once and reused for every row of this result set.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectFlagRow row = null;
        while(rs.next()) {
            row = table.createProjectFlagRow();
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
        ProjectFlagRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are checked, in document order; nested or differently named nodes
        // are skipped.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectFlagRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * The cast throws ClassCastException if the element at this index is of another type.
     */
    public ProjectFlag getProjectFlag(int index) {
        return (ProjectFlag)get(index);
    }

    public ProjectFlagRow getProjectFlagRow(int index) {
        return (ProjectFlagRow)get(index);
    }
    
}
