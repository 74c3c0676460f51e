package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectPersonRelation;
import dal.domain.row.ProjectPersonRelationRow;
import dal.table.ProjectPersonRelationTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectPersonRelationTable; each row is created by that table's factory
 * rather than directly.
 */
public class ProjectPersonRelationRows  extends AbstractRows
{
    private ProjectPersonRelationTable table;
    
    public ProjectPersonRelationRows(ProjectPersonRelationTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectPersonRelationRow row = null;
        
        // Each pass advances before reading, so the cursor must sit before the first wanted row;
        // an empty result set adds nothing.
        while(rs.next()) {
            row = table.createProjectPersonRelationRow();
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
        // Label-to-index map is computed once from the metadata and handed to every row of this
        // result set.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectPersonRelationRow row = null;
        while(rs.next()) {
            row = table.createProjectPersonRelationRow();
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
        ProjectPersonRelationRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are checked, in document order; grandchildren are never reached,
        // and the name must match exactly, case included.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectPersonRelationRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * Throws ClassCastException if the element at this index is of another type.
     */
    public ProjectPersonRelation getProjectPersonRelation(int index) {
        return (ProjectPersonRelation)get(index);
    }

    public ProjectPersonRelationRow getProjectPersonRelationRow(int index) {
        return (ProjectPersonRelationRow)get(index);
    }
    
}
