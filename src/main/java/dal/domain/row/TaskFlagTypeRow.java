/*
 * Holds one row of three columns (id, caption, abbrev) and moves their values between a JDBC
 * ResultSet, an XML element, dialog field states and DML statements. Each populate method routes
 * values through the setters. Each setter stores the value and clears the inherited
 * haveSqlExprData flag at the column's COLAI index, so a plain value replaces any custom SQL
 * expression recorded for that column. getDataForDmlStatement and toString read the same flag and
 * sqlExprData slot to pick between the stored value and the expression.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskFlagType;
import dal.table.TaskFlagTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskFlagTypeRow extends AbstractRow implements TaskFlagType
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * The COLRSI constants are 1-based positions for JDBC ResultSet getters, while the COLAI
     * constants below are 0-based indexes into the inherited haveSqlExprData and sqlExprData
     * arrays.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;
    protected Integer id;
    protected String caption;
    protected String abbrev;
    
    public TaskFlagTypeRow(TaskFlagTypeTable table)
    {
        super(table);
    }
    
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }
    
    /**
     * The array order (id, caption, abbrev) matches the COLAI indexes.
     */
    public Object[] getData()
    {
        return (new Object[] { id, caption, abbrev });
    }    
    
    /**
     * Two rows are equal when all three values match pairwise via valuesAreEqual. Custom SQL
     * expressions are not compared.
     */
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if(null == obj) return false;
        if (obj instanceof TaskFlagTypeRow == false)
            return false;
        TaskFlagTypeRow row = (TaskFlagTypeRow) obj;
        if( valuesAreEqual(getId(), row.getId()) == false ) return false;
        if( valuesAreEqual(getCaption(), row.getCaption()) == false ) return false;
        if( valuesAreEqual(getAbbrev(), row.getAbbrev()) == false ) return false;
        return true;
    }
    
    /**
     * For each column in COLAI order, the list holds a DmlStatement.CustomSql wrapping the stored
     * expression when that column's flag is set, and otherwise the plain field value. With only
     * caption's expression set, the list is id, CustomSql(expr), abbrev.
     */
    public List getDataForDmlStatement()
    {
        List list = new ArrayList();
        list.add(super.haveSqlExprData[COLAI_ID] ? ((Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]))) : ((Object) (id)));
        list.add(super.haveSqlExprData[COLAI_CAPTION] ? ((Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]))) : ((Object) (caption)));
        list.add(super.haveSqlExprData[COLAI_ABBREV] ? ((Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]))) : ((Object) (abbrev)));
        return list;
    }
    
    /**
     * Reads by fixed position, so the query must return id, caption and abbrev as columns 1 to 3.
     */
    public void populateDataByIndexes(ResultSet rs)
        throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked right after to store null instead
        // of 0.
        Integer idValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : idValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }
    
    /**
     * Looks up each column by name and skips any column absent from the map, leaving that field
     * unchanged. When no map is passed, one is built from the ResultSet metadata.
     */
    public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap)
        throws SQLException
    {
        if(columnNamesIndexMap == null)
            columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        Integer colIndex = null;
        colIndex = (Integer)columnNamesIndexMap.get("id");
        if(colIndex != null)
        {
            Integer idValue = new Integer(rs.getInt(colIndex.intValue()));
            setId(rs.wasNull() ? null : idValue);
        }
        colIndex = (Integer)columnNamesIndexMap.get("caption");
        if(colIndex != null)
            setCaption(rs.getString(colIndex.intValue()));
        colIndex = (Integer)columnNamesIndexMap.get("abbrev");
        if(colIndex != null)
            setAbbrev(rs.getString(colIndex.intValue()));
    }
    
    public void populateDataByNames(Element parent)
        throws ParseException, DOMException
    {
        TaskFlagTypeTable table = (TaskFlagTypeTable)getTable();
        // The loop body runs exactly once, because nl is set to null after the first pass.
        for(NodeList nl = parent.getChildNodes(); nl != null; nl = null)
        {
            for(int i = 0; i < nl.getLength(); i++)
            {
                Node n = nl.item(i);
                // Node type 1 is the DOM element node type, so text, comment and other child nodes
                // are skipped.
                if(n.getNodeType() == 1)
                {
                    String name = ((Element)n).getNodeName();
                    // The value of the element's first child is read, or null when it has no child.
                    Node firstChild = ((Element)n).getFirstChild();
                    String value = firstChild != null ? firstChild.getNodeValue() : null;
                    if("id".equals(name))
                    {
                        // The id text is converted by the table's id column parser. Child elements
                        // with unrecognised names are ignored.
                        setId(table.getIdColumn().parse(value));
                        continue;
                    }
                    if("caption".equals(name))
                    {
                        setCaption(value);
                        continue;
                    }
                    if("abbrev".equals(name))
                    {
                        setAbbrev(value);
                        continue;
                    }
                }
            }
    
        }
    }
    
    /**
     * dm selects how empty fields are treated; values other than 0 and 1 change nothing.
     */
    public void populateDataByNames(DialogContext dc, int dm)
    {
        TaskFlagTypeTable table = (TaskFlagTypeTable)getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        switch(dm)
        {
        // Mode 0 only overwrites a field when its dialog value is non-null and non-empty, so blank
        // inputs keep the row's current values.
        case 0:
            fs = (DialogContext.DialogFieldState)fields.get("id");
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setId(table.getIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState)fields.get("caption");
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setCaption(fs.value);
            fs = (DialogContext.DialogFieldState)fields.get("abbrev");
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setAbbrev(fs.value);
            break;

        // Mode 1 copies every field that exists in the dialog. An empty id becomes null, and
        // caption or abbrev take the raw value, which may be null or empty.
        case 1:
            fs = (DialogContext.DialogFieldState)fields.get("id");
            if(fs != null)
                setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState)fields.get("caption");
            if(fs != null)
                setCaption(fs.value);
            fs = (DialogContext.DialogFieldState)fields.get("abbrev");
            if(fs != null)
                setAbbrev(fs.value);
            break;
        }
    }
    
    /**
     * Same as the two-argument form, except that each column's dialog field name comes from
     * dmColCaptions, falling back to the column name when no mapping exists. For example, mapping
     * "caption" to "title" reads the "title" field.
     */
    public void populateDataByNames(DialogContext dc, Map dmColCaptions, int dm)
    {
        TaskFlagTypeTable table = (TaskFlagTypeTable)getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        String colName = null;
        switch(dm)
        {
        case 0:
            colName = (String)dmColCaptions.get("id");
            fs = (DialogContext.DialogFieldState)fields.get(colName != null ? colName : "id");
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setId(table.getIdColumn().parse(fs.value));
            colName = (String)dmColCaptions.get("caption");
            fs = (DialogContext.DialogFieldState)fields.get(colName != null ? colName : "caption");
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setCaption(fs.value);
            colName = (String)dmColCaptions.get("abbrev");
            fs = (DialogContext.DialogFieldState)fields.get(colName != null ? colName : "abbrev");
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setAbbrev(fs.value);
            break;

        case 1:
            colName = (String)dmColCaptions.get("id");
            fs = (DialogContext.DialogFieldState)fields.get(colName != null ? colName : "id");
            if(fs != null)
                setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
            colName = (String)dmColCaptions.get("caption");
            fs = (DialogContext.DialogFieldState)fields.get(colName != null ? colName : "caption");
            if(fs != null)
                setCaption(fs.value);
            colName = (String)dmColCaptions.get("abbrev");
            fs = (DialogContext.DialogFieldState)fields.get(colName != null ? colName : "abbrev");
            if(fs != null)
                setAbbrev(fs.value);
            break;
        }
    }
    
    /**
     * Defaults to mode 0, so empty dialog fields do not clear existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }
    
    public void populateDataByNames(DialogContext dc, Map dmColCaptions)
    {
        populateDataByNames(dc, dmColCaptions, 0);
    }
    
    /**
     * The id is formatted to text through the id column before being placed in the dialog. Caption
     * and abbrev are set as they are.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue("id", ((TaskFlagTypeTable)getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }
    
    /**
     * Uses the same dmColCaptions name mapping as the populate methods, so a row read from renamed
     * fields writes back to the same fields.
     */
    public void setData(DialogContext dc, Map dmColCaptions)
    {
        TaskFlagTypeTable table = (TaskFlagTypeTable)getTable();
        String colName = null;
        colName = (String)dmColCaptions.get("id");
        dc.setValue(colName != null ? colName : "id", table.getIdColumn().format(dc, getId()));
        colName = (String)dmColCaptions.get("caption");
        dc.setValue(colName != null ? colName : "caption", getCaption());
        colName = (String)dmColCaptions.get("abbrev");
        dc.setValue(colName != null ? colName : "abbrev", getAbbrev());
    }
    
    /**
     * Returns nullValue when id is null. For example, getIdInt(-1) on an unset row gives -1.
     */
    public int getIdInt(int nullValue)
    {
        return id == null ? nullValue : id.intValue();
    }
    
    /**
     * Requires a non-null id; with a null id the unboxing throws NullPointerException.
     */
    public int getIdInt()
    {
        return id.intValue();
    }
    
    public void setId(int value)
    {
        setId(new Integer(value));
    }
    
    public Integer getId(Integer nullValue)
    {
        return id == null ? nullValue : id;
    }
    
    public Integer getId()
    {
        return id;
    }
    
    /**
     * Clearing the flag here makes getDataForDmlStatement send this value rather than a previously
     * set SQL expression. Every populate method goes through this setter.
     */
    public void setId(Integer value)
    {
        id = value;
        super.haveSqlExprData[COLAI_ID] = false;
    }
    
    /**
     * Records a SQL expression for id under index COLAI_ID, the slot that getDataForDmlStatement
     * and toString check.
     */
    public void setIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }
    
    public String getCaption(String nullValue)
    {
        return caption == null ? nullValue : caption;
    }
    
    public String getCaption()
    {
        return caption;
    }
    
    /**
     * Also clears the caption's SQL-expression flag, so the new value wins in DML.
     */
    public void setCaption(String value)
    {
        caption = value;
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }
    
    public void setCaptionSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }
    
    public String getAbbrev(String nullValue)
    {
        return abbrev == null ? nullValue : abbrev;
    }
    
    public String getAbbrev()
    {
        return abbrev;
    }
    
    /**
     * Also clears the abbrev's SQL-expression flag, so the new value wins in DML.
     */
    public void setAbbrev(String value)
    {
        abbrev = value;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }
    
    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }
    
    /**
     * Produces one line for the primary key, then one line per column showing its value and
     * runtime class, or NULL, followed by either the SQL expression or "[No SQL Expr]". For
     * example, id 5 with no expression gives "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append((new StringBuffer()).append("Primary Key = ").append(getActivePrimaryKeyValue()).append("\n").toString());
        sb.append((new StringBuffer()).append("id").append(" = ").append(id != null ? (new StringBuffer()).append(id.toString()).append(" (").append(id.getClass().getName()).append(")").toString() : "NULL").toString());
        if(super.haveSqlExprData[COLAI_ID])
            sb.append((new StringBuffer()).append(" [SQL Expr: [").append(super.sqlExprData[COLAI_ID]).append("]]").toString());
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append((new StringBuffer()).append("caption").append(" = ").append(caption != null ? (new StringBuffer()).append(caption.toString()).append(" (").append(caption.getClass().getName()).append(")").toString() : "NULL").toString());
        if(super.haveSqlExprData[COLAI_CAPTION])
            sb.append((new StringBuffer()).append(" [SQL Expr: [").append(super.sqlExprData[COLAI_CAPTION]).append("]]").toString());
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append((new StringBuffer()).append("abbrev").append(" = ").append(abbrev != null ? (new StringBuffer()).append(abbrev.toString()).append(" (").append(abbrev.getClass().getName()).append(")").toString() : "NULL").toString());
        if(super.haveSqlExprData[COLAI_ABBREV])
            sb.append((new StringBuffer()).append(" [SQL Expr: [").append(super.sqlExprData[COLAI_ABBREV]).append("]]").toString());
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }
}
