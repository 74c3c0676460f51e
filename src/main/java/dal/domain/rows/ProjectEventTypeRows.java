package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectEventType;
import dal.domain.row.ProjectEventTypeRow;
import dal.table.ProjectEventTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectEventTypeTable; rows always come from that table's factory.
 */
public class ProjectEventTypeRows  extends AbstractRows
{
    private ProjectEventTypeTable table;
    
    public ProjectEventTypeRows(ProjectEventTypeTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectEventTypeRow row = null;
        
        // next() runs before each read, so a cursor already on a row skips that row; an empty
        // result set adds nothing.
        while(rs.next()) {
            row = table.createProjectEventTypeRow();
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
        // Built once from the metadata and shared by every row, since column labels do not change
        // between rows.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectEventTypeRow row = null;
        while(rs.next()) {
            row = table.createProjectEventTypeRow();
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
        ProjectEventTypeRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are visited, in document order; the name match is exact and
        // case-sensitive.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectEventTypeRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * A stored element of another type makes this cast throw ClassCastException.
     */
    public ProjectEventType getProjectEventType(int index) {
        return (ProjectEventType)get(index);
    }

    public ProjectEventTypeRow getProjectEventTypeRow(int index) {
        return (ProjectEventTypeRow)get(index);
    }
    
}
