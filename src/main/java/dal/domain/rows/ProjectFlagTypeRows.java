package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectFlagType;
import dal.domain.row.ProjectFlagTypeRow;
import dal.table.ProjectFlagTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectFlagTypeTable; every row is built through that table's factory.
 */
public class ProjectFlagTypeRows  extends AbstractRows
{
    private ProjectFlagTypeTable table;
    
    public ProjectFlagTypeRows(ProjectFlagTypeTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectFlagTypeRow row = null;
        
        // next() comes before each read, so the cursor must sit before the first wanted row; an
        // empty result set adds nothing.
        while(rs.next()) {
            row = table.createProjectFlagTypeRow();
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
        // Computed once from the metadata and reused for all rows, since labels do not change
        // between rows.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectFlagTypeRow row = null;
        while(rs.next()) {
            row = table.createProjectFlagTypeRow();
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
        ProjectFlagTypeRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are visited, in document order; nodes whose name differs, even by
        // case, are skipped.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectFlagTypeRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * The cast fails with ClassCastException for an element of another type.
     */
    public ProjectFlagType getProjectFlagType(int index) {
        return (ProjectFlagType)get(index);
    }

    public ProjectFlagTypeRow getProjectFlagTypeRow(int index) {
        return (ProjectFlagTypeRow)get(index);
    }
    
}
