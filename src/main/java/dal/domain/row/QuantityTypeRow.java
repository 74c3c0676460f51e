/*
 * Holds one three-column record (integer id, caption, abbrev) and copies it to and from a JDBC
 * result set, a DOM element, dialog field states and DML parameter lists. Every populate method
 * writes through the setters, and every setter clears that column's SQL-expression flag. So
 * whichever came last, a plain value or a flag set by other means, decides what
 * getDataForDmlStatement emits for that column. getData and getDataForDmlStatement both list the
 * columns in COLAI order: id, caption, abbrev. The owning QuantityTypeTable's id column parses id
 * text from XML and dialogs and formats it back for dialogs.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;

import dal.domain.QuantityType;
import dal.table.QuantityTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends AbstractRow, whose haveSqlExprData and sqlExprData arrays this class indexes by the
 * COLAI constants.
 */
public class QuantityTypeRow extends com.netspective.sparx.xif.dal.AbstractRow implements QuantityType
{
    /**
     * Column names used as keys when looking up result-set column indexes and dialog field states,
     * and as the default dialog field names.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names matched, case-sensitively via equals, when reading a row from XML.
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * 1-based JDBC column positions. populateDataByIndexes reads by these, so the select list must
     * be in this order.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    /**
     * 0-based slots into haveSqlExprData and sqlExprData; they also fix each value's position in
     * getData and getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    /**
     * Column values; null stands for SQL NULL or for a value that was never set.
     */
    protected java.lang.Integer id;
    protected java.lang.String caption;
    protected java.lang.String abbrev;

    /**
     * The table is passed to the superclass and fetched later with getTable to reach the id
     * column's parse and format.
     */
    public QuantityTypeRow(QuantityTypeTable table)
    {
        super(table);
    }

    /**
     * The id column alone serves as the primary key, so this returns the same Integer as getId,
     * possibly null.
     */
    public          Object getActivePrimaryKeyValue() { return getId(); }

    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Two rows are equal when all three column values match under valuesAreEqual; the
     * SQL-expression flags and data are not compared.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (!(obj instanceof QuantityTypeRow))
            return false;

        QuantityTypeRow other = (QuantityTypeRow) obj;

        if (! valuesAreEqual(getId(), other.getId())) return false;
        if (! valuesAreEqual(getCaption(), other.getCaption())) return false;
        if (! valuesAreEqual(getAbbrev(), other.getAbbrev())) return false;
        return true;
    }

    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        
        // A set flag wins over the field: the stored expression text is wrapped in
        // DmlStatement.CustomSql. For example, when only haveSqlExprData[COLAI_CAPTION] is true,
        // slot 1 holds a CustomSql while slots 0 and 2 hold id and abbrev.
        result.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);

        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked right after the read: a NULL id
        // becomes null rather than 0, while a stored 0 stays 0.
        Integer id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : id);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * Taking the map as a parameter lets a caller looping over many records build it once, as the
     * rows collections do.
     */
    public void populateDataByNames(ResultSet rs, Map rsiColnamesMap) throws SQLException
    {
        if(rsiColnamesMap == null)
        rsiColnamesMap = getColumnNamesIndexMap(rs);
        Integer rsi = null; // re-used

        // Each map value is the 1-based result-set index for that column name; with no entry, the
        // column is skipped and its field keeps its previous value.
        rsi = (Integer) rsiColnamesMap.get(COLNAME_ID);
        if(rsi != null)
        {
            Integer id = new Integer(rs.getInt(rsi.intValue()));
            setId(rs.wasNull() ? null : id);
        }

        rsi = (Integer) rsiColnamesMap.get(COLNAME_CAPTION);
        if(rsi != null)
        setCaption(rs.getString(rsi.intValue()));

        rsi = (Integer) rsiColnamesMap.get(COLNAME_ABBREV);
        if(rsi != null)
        setAbbrev(rs.getString(rsi.intValue()));
    }

    /**
     * Reads only direct child elements; text, comment and other non-element children are skipped,
     * as are elements whose names match no NODENAME constant, so fields without a matching element
     * keep their previous values.
     */
    public void populateDataByNames(org.w3c.dom.Element parentElem) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        QuantityTypeTable t = (QuantityTypeTable) getTable();
        NodeList children = parentElem.getChildNodes();
        int numChildren = children.getLength();
        org.w3c.dom.Element childElem; // re-used
        String value= null;

        for(int i = 0; i < numChildren; i++)
        {
            Node node = children.item(i);

            if (node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) continue;

            childElem = (org.w3c.dom.Element) node;

            String childElemName = childElem.getNodeName();
            // Only the first child node is read, so the value is expected as the element's first
            // child. An element with no children gives a null value.
            value = childElem.getFirstChild() != null ? childElem.getFirstChild().getNodeValue() : null;

            // The id text goes through the table's id column parser, which may throw
            // ParseException; caption and abbrev are stored as raw text. If an element name
            // appears twice, the later one wins.
            if (NODENAME_ID.equals(childElemName)) { setId(t.getIdColumn().parse(value)); continue; }
            if (NODENAME_CAPTION.equals(childElemName)) { setCaption(value); continue; }
            if (NODENAME_ABBREV.equals(childElemName)) { setAbbrev(value); continue; }
        }
    }

    /**
     * Copies only fields whose dialog value is non-null and non-empty, so a blank input leaves the
     * row's current value instead of clearing it.
     */
    public void populateDataByNames(DialogContext dc)
    {
        QuantityTypeTable qt = (QuantityTypeTable) getTable();
        Map dcfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dcfs = null; // re-used

        dcfs = (DialogContext.DialogFieldState) dcfsMap.get(COLNAME_ID);
        if(dcfs != null && dcfs.value != null && dcfs.value.length() > 0)
            setId(qt.getIdColumn().parse(dcfs.value));

        dcfs = (DialogContext.DialogFieldState) dcfsMap.get(COLNAME_CAPTION);
        if(dcfs != null && dcfs.value != null && dcfs.value.length() > 0)
            setCaption(dcfs.value);

        dcfs = (DialogContext.DialogFieldState) dcfsMap.get(COLNAME_ABBREV);
        if(dcfs != null && dcfs.value != null && dcfs.value.length() > 0)
            setAbbrev(dcfs.value);
    }

    /**
     * Works like the single-argument form, but colFieldsMap can map a column name to a different
     * dialog field name, and a column with no entry falls back to its own name. For example,
     * {"caption" -> "title"} reads caption from field "title" and id from field "id".
     */
    public void populateDataByNames(DialogContext dc, Map colFieldsMap)
    {
        QuantityTypeTable qt = (QuantityTypeTable) getTable();
        Map dcfsMap = dc.getFieldStates();
        String fieldName = null; // re-used
        DialogContext.DialogFieldState dcfs = null; // re-used

        fieldName = (String) colFieldsMap.get(COLNAME_ID);
        if(fieldName == null)
            fieldName = COLNAME_ID;
        dcfs = (DialogContext.DialogFieldState) dcfsMap.get(fieldName);
        if(dcfs != null && dcfs.value != null && dcfs.value.length() > 0)
            setId(qt.getIdColumn().parse(dcfs.value));

        fieldName = (String) colFieldsMap.get(COLNAME_CAPTION);
        if(fieldName == null)
            fieldName = COLNAME_CAPTION;
        dcfs = (DialogContext.DialogFieldState) dcfsMap.get(fieldName);
        if(dcfs != null && dcfs.value != null && dcfs.value.length() > 0)
            setCaption(dcfs.value);

        fieldName = (String) colFieldsMap.get(COLNAME_ABBREV);
        if(fieldName == null)
            fieldName = COLNAME_ABBREV;
        dcfs = (DialogContext.DialogFieldState) dcfsMap.get(fieldName);
        if(dcfs != null && dcfs.value != null && dcfs.value.length() > 0)
            setAbbrev(dcfs.value);
    }

    /**
     * Writes all three values into the dialog under the column names, nulls included; id is
     * formatted through the table's id column with the dialog context, while caption and abbrev go
     * in unchanged.
     */
    public void setData(DialogContext dc)
    {
        QuantityTypeTable qt = (QuantityTypeTable) getTable();
        dc.setValue(QuantityTypeRow.COLNAME_ID, qt.getIdColumn().format(dc, getId()));
        dc.setValue(QuantityTypeRow.COLNAME_CAPTION, getCaption());
        dc.setValue(QuantityTypeRow.COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Field names are resolved as in populateDataByNames(DialogContext, Map), so a row read
     * through a mapping is written back to the same fields.
     */
    public void setData(DialogContext dc, Map colFieldsMap)
    {
        QuantityTypeTable qt = (QuantityTypeTable) getTable();
        String fieldName = null; //re-used

        fieldName = (String) colFieldsMap.get(QuantityTypeRow.COLNAME_ID);
        if(fieldName == null)
        fieldName = QuantityTypeRow.COLNAME_ID;
        dc.setValue(fieldName, qt.getIdColumn().format(dc, getId()));

        fieldName = (String) colFieldsMap.get(QuantityTypeRow.COLNAME_CAPTION);
        if(fieldName == null)
        fieldName = QuantityTypeRow.COLNAME_CAPTION;
        dc.setValue(fieldName, getCaption());

        fieldName = (String) colFieldsMap.get(QuantityTypeRow.COLNAME_ABBREV);
        if(fieldName == null)
        fieldName = QuantityTypeRow.COLNAME_ABBREV;
        dc.setValue(fieldName, getAbbrev());
    }

    
    /**
     * Returns nullValue when id is null; for example, getIdInt(-1) gives -1 for a NULL id.
     */
    public int getIdInt(int nullValue)
    {
        return id != null ? id.intValue() : nullValue;
    }

    /**
     * Auto-unboxing id throws NullPointerException when id is null; use getIdInt(int) where the id
     * may be missing.
     */
    public int getIdInt()
    {
        return id;
    }

    
    /**
     * Boxes the primitive and delegates to setId(Integer), so the SQL-expression flag is cleared
     * here as well.
     */
    public void setId(int val)
    {
        setId(new Integer(val));
    }
    
    
    public java.lang.Integer getId(java.lang.Integer nullValue)
    {
        return id != null ? id : nullValue;
    }

    public java.lang.Integer getId()
    {
        return id;
    }
    
    public void setId(java.lang.Integer val)
    {
        this.id = val;
        // Clearing the flag makes this plain value override any earlier SQL expression for the
        // column in getDataForDmlStatement; the caption and abbrev setters do the same for their
        // slots.
        haveSqlExprData[COLAI_ID] = false;
    }
    
    /**
     * Passes expression text to the superclass for this column's slot; a later plain setter call
     * clears the slot's flag again.
     */
    public void setIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ID, sqlExpr); }
    
    
    public java.lang.String getCaption(java.lang.String nullValue)
    {
        return caption != null ? caption : nullValue;
    }

    public java.lang.String getCaption()
    {
        return caption;
    }
    
    public void setCaption(java.lang.String val)
    {
        this.caption = val;
        haveSqlExprData[COLAI_CAPTION] = false;
    }
    
    public void setCaptionSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CAPTION, sqlExpr); }
    
    
    public java.lang.String getAbbrev(java.lang.String nullValue)
    {
        return abbrev != null ? abbrev : nullValue;
    }

    public java.lang.String getAbbrev()
    {
        return abbrev;
    }
    
    public void setAbbrev(java.lang.String val)
    {
        this.abbrev = val;
        haveSqlExprData[COLAI_ABBREV] = false;
    }
    
    public void setAbbrevSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ABBREV, sqlExpr); }
    

    /**
     * Builds a debug dump: the primary key, then one line per column with its value and runtime
     * class or NULL, plus the SQL expression when its flag is set, e.g. "id = 5
     * (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        
        sb.append("id"); sb.append(" = ");
        sb.append(id != null ? 
        id.toString() + " ("+ id.getClass().getName() +")" : 
        "NULL");
        if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ID]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        
        sb.append("caption"); sb.append(" = ");
        sb.append(caption != null ? 
        caption.toString() + " ("+ caption.getClass().getName() +")" : 
        "NULL");
        if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CAPTION]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        
        sb.append("abbrev"); sb.append(" = ");
        sb.append(abbrev != null ? 
        abbrev.toString() + " ("+ abbrev.getClass().getName() +")" : 
        "NULL");
        if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ABBREV]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        
        return sb.toString();
    }
}
