package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectOrgRelType;
import dal.domain.row.ProjectOrgRelTypeRow;
import dal.table.ProjectOrgRelTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Typed row list for ProjectOrgRelTypeTable; rows always come from that table's factory method.
 */
public class ProjectOrgRelTypeRows  extends AbstractRows
{
    private ProjectOrgRelTypeTable table;
    
    public ProjectOrgRelTypeRows(ProjectOrgRelTypeTable table) {
        this.table =table;
    }

    /**
     * Populate data from result set (assume proper cursor positioning has already been done)
     *
     * @param rs  the result set
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        super.populateDataByIndexes(rs);
        ProjectOrgRelTypeRow row = null;
        
        // next() runs before each read, so a cursor already on a row skips that row; an empty
        // result set adds nothing.
        while(rs.next()) {
            row = table.createProjectOrgRelTypeRow();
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
        // Built once from the metadata and shared by every row, because column labels stay the
        // same for each row.
        Map map= AbstractRow.getColumnNamesIndexMap(rs);
        ProjectOrgRelTypeRow row = null;
        while(rs.next()) {
            row = table.createProjectOrgRelTypeRow();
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
        ProjectOrgRelTypeRow row = null;
        NodeList children = element.getChildNodes();
        int len = children.getLength();
        String name = table.getNameForXmlNode();
        // Only direct children are scanned, in document order; the exact, case-sensitive name test
        // skips everything else.
        for (int i = 0; i < len; i++) {
            Node n = children.item(i);
            if (n.getNodeName().equals(name)) {
                row = table.createProjectOrgRelTypeRow();
                row.populateDataByNames((Element) n);
                add(row);
            }
        }
    }
    
    
    /**
     * A stored element of another type makes this cast throw ClassCastException.
     */
    public ProjectOrgRelType getProjectOrgRelType(int index) {
        return (ProjectOrgRelType)get(index);
    }

    public ProjectOrgRelTypeRow getProjectOrgRelTypeRow(int index) {
        return (ProjectOrgRelTypeRow)get(index);
    }
    
}
