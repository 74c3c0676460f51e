package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectOrgRelationType;
import dal.domain.row.ProjectOrgRelationTypeRow;
import dal.table.ProjectOrgRelationTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectOrgRelationTypeTable; rows are always built through that table's
 * factory.
 */
public class ProjectOrgRelationTypeRows  extends AbstractRows
{
    private ProjectOrgRelationTypeTable table;
    
    public ProjectOrgRelationTypeRows(ProjectOrgRelationTypeTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectOrgRelationTypeRow row = null;
        
        // next() is called before each read, so the cursor must sit before the first wanted row;
        // an empty result set adds nothing.
        while(rs.next()) {
            row = table.createProjectOrgRelationTypeRow();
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
        // Computed once from the metadata and shared by all rows, since column labels do not
        // change between rows.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectOrgRelationTypeRow row = null;
        while(rs.next()) {
            row = table.createProjectOrgRelationTypeRow();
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
        ProjectOrgRelationTypeRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Scans direct children only, in document order; nested elements are never reached, and
        // the name must match exactly, case included.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectOrgRelationTypeRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * The cast throws ClassCastException for a stored element of another type.
     */
    public ProjectOrgRelationType getProjectOrgRelationType(int index) {
        return (ProjectOrgRelationType)get(index);
    }

    public ProjectOrgRelationTypeRow getProjectOrgRelationTypeRow(int index) {
        return (ProjectOrgRelationTypeRow)get(index);
    }
    
}
