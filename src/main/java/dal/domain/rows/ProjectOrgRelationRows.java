package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectOrgRelation;
import dal.domain.row.ProjectOrgRelationRow;
import dal.table.ProjectOrgRelationTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectOrgRelationTable; each row is created by that table's factory rather
 * than directly.
 */
public class ProjectOrgRelationRows  extends AbstractRows
{
    private ProjectOrgRelationTable table;
    
    public ProjectOrgRelationRows(ProjectOrgRelationTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectOrgRelationRow row = null;
        
        // Each pass advances before reading, so a cursor already on a row would skip it; an empty
        // result set adds no rows.
        while(rs.next()) {
            row = table.createProjectOrgRelationRow();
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
        // Label-to-index map is built once from the metadata and reused for every row in this
        // result set.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectOrgRelationRow row = null;
        while(rs.next()) {
            row = table.createProjectOrgRelationRow();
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
        ProjectOrgRelationRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are visited, in document order; grandchildren are never reached,
        // and the name match is exact.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectOrgRelationRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * Throws ClassCastException if the element at this index is of another type.
     */
    public ProjectOrgRelation getProjectOrgRelation(int index) {
        return (ProjectOrgRelation)get(index);
    }

    public ProjectOrgRelationRow getProjectOrgRelationRow(int index) {
        return (ProjectOrgRelationRow)get(index);
    }
    
}
