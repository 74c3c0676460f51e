/*
 * Holds one row of a three-column table (an integer id, a caption and an abbrev) and moves its
 * values between JDBC result sets, XML row elements, dialog field states and the parameter list
 * for a DML statement. Column positions come in two numberings: the COLRSI constants are 1-based
 * result-set indexes, and the COLAI constants are 0-based indexes into the inherited
 * haveSqlExprData and sqlExprData arrays. Each value setter stores its field and clears that
 * column's SQL-expression flag, while the SqlExpr setters hand an expression to the inherited
 * setCustomSqlExpr. getDataForDmlStatement later picks, per column, either the flagged expression
 * or the plain field value. Parsing id text and formatting id for dialogs are delegated to the
 * table's id column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.sql.DmlStatement;

import dal.table.TaskRelationshipStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TaskRelationshipStatusRow extends com.netspective.sparx.xif.dal.AbstractRow implements  dal.domain.TaskRelationshipStatus
{
    static public final java.lang.String COLNAME_ID =  "id";
    static public final java.lang.String COLNAME_CAPTION =  "caption";
    static public final java.lang.String COLNAME_ABBREV =  "abbrev";
    static public final java.lang.String NODENAME_ID =  "id";
    static public final java.lang.String NODENAME_CAPTION =  "caption";
    static public final java.lang.String NODENAME_ABBREV =  "abbrev";
    /**
     * These are 1-based as JDBC requires; populateDataByIndexes assumes the query selects id,
     * caption and abbrev in exactly this order.
     */
    static public final int COLRSI_ID =  1;
    static public final int COLRSI_CAPTION =  2;
    static public final int COLRSI_ABBREV =  3;
    /**
     * These are 0-based and match the element order of getData and getDataForDmlStatement as well
     * as the slots of the inherited expression arrays.
     */
    static public final int COLAI_ID =  0;
    static public final int COLAI_CAPTION =  1;
    static public final int COLAI_ABBREV =  2;
    protected java.lang.Integer id;
    protected java.lang.String caption;
    protected java.lang.String abbrev;

    public TaskRelationshipStatusRow(final TaskRelationshipStatusTable table)
    {
        super(table);
    }

    /**
     * The primary key is the id column alone, so this may return null for a row whose id has not
     * been set.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[] {id, caption, abbrev};
    }

    /**
     * Equality compares only the three column values through the inherited valuesAreEqual; any
     * pending SQL expressions take no part in it.
     */
    public boolean equals(final Object o)
    {
        if(this == o) return true;
        if(o == null) return false;
        if(!(o instanceof TaskRelationshipStatusRow)) return false;

        final TaskRelationshipStatusRow rowInstance = (TaskRelationshipStatusRow) o;

        if(! valuesAreEqual(getId(), rowInstance.getId())) return false;
        if(! valuesAreEqual(getCaption(), rowInstance.getCaption())) return false;
        if(! valuesAreEqual(getAbbrev(), rowInstance.getAbbrev())) return false;
        return true;
    }

    /**
     * For each column in COLAI order, a true haveSqlExprData flag makes the stored expression text
     * go out wrapped in DmlStatement.CustomSql rather than as a value; otherwise the field itself,
     * possibly null, is added.
     */
    public List getDataForDmlStatement()
    {
        List returnList = new ArrayList();

        returnList.add(super.haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : id);
        returnList.add(super.haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : caption);
        returnList.add(super.haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : abbrev);
        return returnList;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        java.lang.Integer r_id;
        // getInt yields 0 for SQL NULL, so wasNull must be checked right after this read to store
        // null instead of 0; another read in between would change what wasNull reports.
        r_id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : r_id);

        java.lang.String r_caption;
        // getString already returns null for SQL NULL, so no wasNull check is needed for the
        // string columns.
        r_caption = rs.getString(COLRSI_CAPTION);
        setCaption(r_caption);

        java.lang.String r_abbrev;
        r_abbrev = rs.getString(COLRSI_ABBREV);
        setAbbrev(r_abbrev);

    }

    public void populateDataByNames(ResultSet rs, Map colNamesIndexes) throws SQLException
    {
        // With no map supplied, one is built from the result set by the inherited
        // getColumnNamesIndexMap; callers reading many rows can pass a map to reuse it.
        if(colNamesIndexes == null)
            colNamesIndexes = getColumnNamesIndexMap(rs);

        Integer ci;
        ci = (Integer) colNamesIndexes.get(COLNAME_ID);
        // A column missing from the map is skipped and its field keeps its current value, so a
        // query selecting only some columns overwrites only those.
        if(ci != null)
        {
            java.lang.Integer r_id;
            r_id = new Integer(rs.getInt(ci.intValue()));
            setId(rs.wasNull() ? null : r_id);

        }

        ci = (Integer) colNamesIndexes.get(COLNAME_CAPTION);
        if(ci != null)
        {
            java.lang.String r_caption;
            r_caption = rs.getString(ci.intValue());
            setCaption(r_caption);

        }

        ci = (Integer) colNamesIndexes.get(COLNAME_ABBREV);
        if(ci != null)
        {
            java.lang.String r_abbrev;
            r_abbrev = rs.getString(ci.intValue());
            setAbbrev(r_abbrev);

        }
    }

    public void populateDataByNames(org.w3c.dom.Element rowElementNode) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        // Only element children are examined, and elements with other names are ignored; id text
        // goes through the id column's parse, which may throw ParseException.
        final TaskRelationshipStatusTable table = (TaskRelationshipStatusTable) getTable();

        NodeList childNodes = rowElementNode.getChildNodes();
        int childCount = childNodes.getLength();
        for (int i = 0; i < childCount; i++)
        {
            Node n = childNodes.item(i);
            if(n.getNodeType() == Node.ELEMENT_NODE)
            {
                org.w3c.dom.Element fieldNode = (org.w3c.dom.Element) n;
                String nodeName = fieldNode.getNodeName();
                // The value is taken from the field element's first child, and is null for an empty
                // element.
                String fieldValue = fieldNode.getFirstChild() != null ? fieldNode.getFirstChild().getNodeValue() : null;

                // Each branch ends with continue, so an element is matched against at most one
                // column name.
                if(NODENAME_ID.equals(nodeName)) {setId(table.getIdColumn().parse(fieldValue)); continue;}
                if(NODENAME_CAPTION.equals(nodeName)) {setCaption(fieldValue); continue;}
                if(NODENAME_ABBREV.equals(nodeName)) {setAbbrev(fieldValue); continue;}
            }
        }
    }

    /**
     * Any action other than 0 or 1 matches no case and leaves the row unchanged.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int action)
    {
        final TaskRelationshipStatusTable table = (TaskRelationshipStatusTable) getTable();

        Map fieldStates = dc.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState state = null;

        // action 0 copies only non-empty field values; action 1 copies every present field, empty id as null
        switch(action)
        {
            case 0:
            {
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // A missing field, a null value or an empty string all leave the current id
                // untouched, so a blank form field never clears existing data in this mode.
                if(state != null && state.value != null && state.value.length() > 0) setId(table.getIdColumn().parse(state.value));
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(state != null && state.value != null && state.value.length() > 0) setCaption(state.value);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(state != null && state.value != null && state.value.length() > 0) setAbbrev(state.value);
                break;
            }
            case 1:
            {
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(state != null) setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                // Only id turns empty text into null here; an empty caption field is stored as the
                // empty string, e.g. value "" sets caption to "" rather than null.
                if(state != null) setCaption(state.value);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(state != null) setAbbrev(state.value);
                break;
            }
        }
    }

    /**
     * fieldIdMap maps column names to dialog field names and is read without a null check; for
     * example {"caption" -> "status_caption"} reads caption from field status_caption, while id
     * and abbrev fall back to the fields named id and abbrev.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc,Map fieldIdMap,int action)
    {
        final TaskRelationshipStatusTable table = (TaskRelationshipStatusTable) getTable();

        Map fieldStates = dc.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState state = null;
        String idName = null;

        // action 0 copies only non-empty field values; action 1 copies every present field, empty id as null
        switch(action)
        {
            case 0:
            {
                idName = (String) fieldIdMap.get(COLNAME_ID);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(idName != null ? idName : COLNAME_ID);
                if(state != null && state.value != null && state.value.length() > 0) setId(table.getIdColumn().parse(state.value));
                idName = (String) fieldIdMap.get(COLNAME_CAPTION);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(idName != null ? idName : COLNAME_CAPTION);
                if(state != null && state.value != null && state.value.length() > 0) setCaption(state.value);
                idName = (String) fieldIdMap.get(COLNAME_ABBREV);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(idName != null ? idName : COLNAME_ABBREV);
                if(state != null && state.value != null && state.value.length() > 0) setAbbrev(state.value);
                break;
            }
            case 1:
            {
                idName = (String) fieldIdMap.get(COLNAME_ID);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(idName != null ? idName : COLNAME_ID);
                if(state != null) setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);
                idName = (String) fieldIdMap.get(COLNAME_CAPTION);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(idName != null ? idName : COLNAME_CAPTION);
                if(state != null) setCaption(state.value);
                idName = (String) fieldIdMap.get(COLNAME_ABBREV);
                state = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(idName != null ? idName : COLNAME_ABBREV);
                if(state != null) setAbbrev(state.value);
                break;
            }
        }
    }

    /**
     * Defaults to action 0, so empty dialog fields do not overwrite values already in the row.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Defaults to action 0, the same non-overwriting mode, using the given name mapping.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, Map fieldIdMap)
    {
        populateDataByNames(dc, fieldIdMap, 0);
    }

    public void setData(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        // The id is formatted by the table's id column with the dialog context, while caption and
        // abbrev are written as they are, null included.
        dc.setValue(COLNAME_ID, ((TaskRelationshipStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(com.netspective.sparx.xaf.form.DialogContext dc, Map fieldIdMap)
    {
        final TaskRelationshipStatusTable table = (TaskRelationshipStatusTable) getTable();
        String idName = null;

        // Each column is written under its mapped field name when fieldIdMap has one, otherwise
        // under the column name itself.
        idName = (String) fieldIdMap.get(COLNAME_ID);
        dc.setValue(idName != null ? idName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        idName = (String) fieldIdMap.get(COLNAME_CAPTION);
        dc.setValue(idName != null ? idName : COLNAME_CAPTION, getCaption());
        idName = (String) fieldIdMap.get(COLNAME_ABBREV);
        dc.setValue(idName != null ? idName : COLNAME_ABBREV, getAbbrev());
    }

    /*
     * Methods provided to lookup columns in this row
     */
    public int getIdInt(int valueIfNull)
    {
        // A null id yields the supplied default, e.g. getIdInt(-1) returns -1 for a row with no
        // id.
        return id != null ? id.intValue() : valueIfNull;
    }

    public int getIdInt()
    {
        // Unboxes directly, so a null id throws NullPointerException; use getIdInt(int) when id
        // may be unset.
        return id.intValue();
    }

    public void setId(final int value)
    {
        // Boxes the value and delegates, so the expression flag is cleared the same way as for the
        // object setter.
        setId(new Integer(value));
    }

    public java.lang.Integer getId(java.lang.Integer valueIfNull)
    {
        return id != null ? id : valueIfNull;
    }
    public java.lang.Integer getId()
    {
        return id;
    }

    public void setId(java.lang.Integer value)
    {
        id = value;
        // Clearing the flag makes a plain value replace any earlier SQL expression for this column
        // when getDataForDmlStatement builds its list.
        super.haveSqlExprData[COLAI_ID] = false;
    }

   public void setIdSqlExpr(String value)
   {
       // The inherited setCustomSqlExpr receives the expression for the id slot;
       // getDataForDmlStatement reads it from sqlExprData whenever the flag for that slot is set.
       setCustomSqlExpr(COLAI_ID, value);
   }

    public java.lang.String getCaption(java.lang.String valueIfNull)
    {
        return caption != null ? caption : valueIfNull;
    }
    public java.lang.String getCaption()
    {
        return caption;
    }

    public void setCaption(java.lang.String value)
    {
        caption = value;
        // As with id, setting a plain caption replaces any caption expression previously set
        // through setCaptionSqlExpr.
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public java.lang.String getAbbrev(java.lang.String valueIfNull)
    {
        return abbrev != null ? abbrev : valueIfNull;
    }
    public java.lang.String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(java.lang.String value)
    {
        abbrev = value;
        // As with id, setting a plain abbrev replaces any abbrev expression previously set through
        // setAbbrevSqlExpr.
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

   /**
    * Each SqlExpr setter targets its own COLAI slot, so an expression for one column leaves the
    * other columns' values and flags alone.
    */
   public void setCaptionSqlExpr(String value)
   {
       setCustomSqlExpr(COLAI_CAPTION, value);
   }

   public void setAbbrevSqlExpr(String value)
   {
       setCustomSqlExpr(COLAI_ABBREV, value);
   }

    /**
     * Writes the primary key, then one line per column giving the value and its runtime class name
     * or NULL, followed by the flagged SQL expression or the text No SQL Expr.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key" + " = " + getActivePrimaryKeyValue() + "\n");
        sb.append("id" + " = " + (id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL"));  if(super.haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append("caption" + " = " + (caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL"));  if(super.haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append("abbrev" + " = " + (abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL"));  if(super.haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        return sb.toString();
    }
}
