/*
 * Fills a list of project person relation type rows from a JDBC result set or from the children of
 * an XML element, then hands them back by position. Each populate method first passes the source
 * to the base class. It then asks the table for a new row for each record and appends it, so the
 * list keeps the source order.
 */
package dal.domain.rows;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;

import dal.domain.ProjectPersonRelationType;
import dal.domain.row.ProjectPersonRelationTypeRow;
import dal.table.ProjectPersonRelationTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProjectPersonRelationTypeRows extends AbstractRows
{
    /**
     * Creates every row and supplies the XML element name that children must carry; it is set only
     * in the constructor.
     */
    private ProjectPersonRelationTypeTable table;
    
    public ProjectPersonRelationTypeRows(ProjectPersonRelationTypeTable table)
    {
        this.table = table;
    }
    
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        super.populateDataByIndexes(rs);
        ProjectPersonRelationTypeRow row = null;
        
        // Reading starts at the cursor's current position, and an empty result set adds no rows.
        while(rs.next())
        {
            row = table.createProjectPersonRelationTypeRow();
            row.populateDataByIndexes(rs);
            
            this.add(row);
        }
    }
    
    public void populateDataByNames(ResultSet rs) throws SQLException
    {
        super.populateDataByNames(rs);
        // The name-to-index map is built once, before the loop, and every row in the loop reuses
        // it.
        Map indexesByName = AbstractRow.getColumnNamesIndexMap(rs);
        ProjectPersonRelationTypeRow row = null;
        
        while(rs.next())
        {
            row = table.createProjectPersonRelationTypeRow();
            row.populateDataByNames(rs, indexesByName);
            
            this.add(row);
        }
    }
    
    public void populateDataByNames(Element parentElem) throws ParseException, org.w3c.dom.DOMException
    {
        super.populateDataByNames(parentElem);
        ProjectPersonRelationTypeRow row = null;
        
        // getChildNodes returns only direct children, text and whitespace nodes included, so
        // nested elements are never visited.
        NodeList nodes = parentElem.getChildNodes();
    
        // populate myself with the child nodes named like this table's rows
        int nodesLength = nodes.getLength();
        String xmlNodeName = table.getNameForXmlNode();
    
        for(int i = 0; i < nodesLength; i++)
        {
            Node node = nodes.item(i);
    
            if(node.getNodeName().equals(xmlNodeName))
            {
                row = table.createProjectPersonRelationTypeRow();
                row.populateDataByNames((Element)node);
    
                this.add(row);
            }
        }
    }
    
    public ProjectPersonRelationType getProjectPersonRelationType(int row)
    {
        // The cast succeeds only when the stored row implements ProjectPersonRelationType;
        // otherwise a ClassCastException is thrown.
        return (ProjectPersonRelationType) this.get(row);
    }
    
    public ProjectPersonRelationTypeRow getProjectPersonRelationTypeRow(int row)
    {
        return (ProjectPersonRelationTypeRow) this.get(row);
    }    
}
