/*
 * Holds one record with an integer id, a caption and an abbrev, and copies it between JDBC result
 * sets, XML elements, dialog field states and the parameter list used for DML. Each plain setter
 * stores a value and clears that column's flag in the inherited haveSqlExprData array. The SqlExpr
 * setters pass an expression to the inherited setCustomSqlExpr. getDataForDmlStatement then picks,
 * for each column, either the wrapped expression from sqlExprData or the stored value, depending
 * on that flag. The id serves as the active primary key and is the only column parsed and
 * formatted through the table's id column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskFlagStatus;
import dal.table.TaskFlagStatusTable;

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

/**
 * Row type for TaskFlagStatusTable; the constructor binds it to that table, and the populate and
 * setData methods cast getTable() back to it.
 */
public class TaskFlagStatusRow extends AbstractRow implements TaskFlagStatus
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    /**
     * NODENAME constants repeat the column names, but populateDataByNames(Element) matches child
     * element names against the COLNAME constants.
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * COLRSI values are 1-based JDBC positions used by populateDataByIndexes, so a query read that
     * way must select id, caption and abbrev in this order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * COLAI values are 0-based indexes into haveSqlExprData and sqlExprData and match the order of
     * getData and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * Integer rather than int so a SQL NULL id can be held as null.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskFlagStatusRow(TaskFlagStatusTable table)
    {
        super(table);
    }

    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[]{id, caption, abbrev};
    }

    /**
     * Two rows are equal only when all three values match under valuesAreEqual, not just when
     * their primary keys match.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (!(obj instanceof TaskFlagStatusRow))
            return false;

        TaskFlagStatusRow target = (TaskFlagStatusRow)obj;

        if (!valuesAreEqual(getId(), target.getId()))
            return false;

        if (!valuesAreEqual(getCaption(), target.getCaption()))
            return false;

        if (!valuesAreEqual(getAbbrev(), target.getAbbrev()))
            return false;

        return true;
    }

    /**
     * Builds the list in id, caption, abbrev order; e.g. with id 5 and only the caption flag set,
     * the result is [5, CustomSql(caption expression), abbrev].
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();

        result.add(haveSqlExprData[COLAI_ID] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object)id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object)caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object)abbrev);
        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after this read and
        // before any other column is read, or a NULL id would be stored as 0.
        Integer idValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : idValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colIndexes) throws SQLException
    {
        // Without a supplied map, one is built from rs on every call; any column missing from the
        // map leaves that field unchanged.
        if(colIndexes == null) colIndexes = getColumnNamesIndexMap(rs);

        Integer ci = null;
        ci = (Integer)colIndexes.get(COLNAME_ID);
        if(ci != null)
        {
            // Same NULL check as in populateDataByIndexes, done at the position found by name.
            Integer idValue = new Integer(rs.getInt(ci.intValue()));
            setId(rs.wasNull() ? null : idValue);
        }
        ci = (Integer)colIndexes.get(COLNAME_CAPTION);
        if(ci != null)
            setCaption(rs.getString(ci.intValue()));
        ci = (Integer)colIndexes.get(COLNAME_ABBREV);
        if(ci != null)
            setAbbrev(rs.getString(ci.intValue()));
    }

    /**
     * Reads only element children (node type 1); each child's name selects the column and its
     * first child's node value becomes the value, so an empty element gives null. Unknown names
     * are ignored, and columns with no element keep their old value.
     */
    public void populateDataByNames(Element elem) throws ParseException, DOMException
    {
        TaskFlagStatusTable table = (TaskFlagStatusTable)getTable();

        int index = 0;
        NodeList nl = elem.getChildNodes();
        for (int n = nl.getLength(); index < n; index++)
        {
            Node node = nl.item(index);
            if(node.getNodeType() == 1)
            {
                Element childElem = (Element)node;
                String colName = childElem.getNodeName();
                String colValue = childElem.getFirstChild() != null ? childElem.getFirstChild().getNodeValue() : null;

                if(COLNAME_ID.equals(colName))
                    setId(table.getIdColumn().parse(colValue));
                else if(COLNAME_CAPTION.equals(colName))
                    setCaption(colValue);
                else if(COLNAME_ABBREV.equals(colName))
                    setAbbrev(colValue);
            }
        }

    }

    /**
     * With flags 0, only present, non-empty field values overwrite, so blank fields keep the row's
     * current values. With flags 1, every present field overwrites, and a blank id becomes null.
     * Any other flags value changes nothing.
     */
    public void populateDataByNames(DialogContext dc, int flags)
    {
        TaskFlagStatusTable table = (TaskFlagStatusTable)getTable();
        Map rawData = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        switch(flags)
        {
        case 0:
            fs = (DialogContext.DialogFieldState)rawData.get(COLNAME_ID);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setId(table.getIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState)rawData.get(COLNAME_CAPTION);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setCaption(fs.value);
            fs = (DialogContext.DialogFieldState)rawData.get(COLNAME_ABBREV);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setAbbrev(fs.value);
            break;

        // Caption and abbrev are stored exactly as the field holds them, so a null value clears
        // the column.
        case 1:
            fs = (DialogContext.DialogFieldState)rawData.get(COLNAME_ID);
            if(fs != null)
                setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState)rawData.get(COLNAME_CAPTION);
            if(fs != null)
                setCaption(fs.value);
            fs = (DialogContext.DialogFieldState)rawData.get(COLNAME_ABBREV);
            if(fs != null)
                setAbbrev(fs.value);
            break;
        }
    }

    /**
     * Behaves like the two-argument form, but first looks each column up in colNameToFieldNameMap
     * and falls back to the column name when the map has no entry; e.g. a map of caption to
     * "flagCaption" reads field "flagCaption" for the caption and field "id" for the id.
     */
    public void populateDataByNames(DialogContext dc, Map colNameToFieldNameMap, int flags)
    {
        TaskFlagStatusTable table = (TaskFlagStatusTable)getTable();
        Map rawData = dc.getFieldStates();
        String fieldName = null;
        DialogContext.DialogFieldState fs = null;
        switch(flags)
        {
        case 0:
            fieldName = (String)colNameToFieldNameMap.get(COLNAME_ID);
            fs = (DialogContext.DialogFieldState)rawData.get(fieldName != null ? fieldName : COLNAME_ID);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setId(table.getIdColumn().parse(fs.value));
            fieldName = (String)colNameToFieldNameMap.get(COLNAME_CAPTION);
            fs = (DialogContext.DialogFieldState)rawData.get(fieldName != null ? fieldName : COLNAME_CAPTION);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setCaption(fs.value);
            fieldName = (String)colNameToFieldNameMap.get(COLNAME_ABBREV);
            fs = (DialogContext.DialogFieldState)rawData.get(fieldName != null ? fieldName : COLNAME_ABBREV);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                setAbbrev(fs.value);
            break;

        case 1:
            fieldName = (String)colNameToFieldNameMap.get(COLNAME_ID);
            fs = (DialogContext.DialogFieldState)rawData.get(fieldName != null ? fieldName : COLNAME_ID);
            if(fs != null)
                setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
            fieldName = (String)colNameToFieldNameMap.get(COLNAME_CAPTION);
            fs = (DialogContext.DialogFieldState)rawData.get(fieldName != null ? fieldName : COLNAME_CAPTION);
            if(fs != null)
                setCaption(fs.value);
            fieldName = (String)colNameToFieldNameMap.get(COLNAME_ABBREV);
            fs = (DialogContext.DialogFieldState)rawData.get(fieldName != null ? fieldName : COLNAME_ABBREV);
            if(fs != null)
                setAbbrev(fs.value);
            break;
        }
    }

    /**
     * Uses flags 0, so only non-empty fields change the row.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map colNameToFieldNameMap)
    {
        populateDataByNames(dc, colNameToFieldNameMap, 0);
    }

    /**
     * The field names are the column names. The id is rendered through the table's id column with
     * this dialog context, while caption and abbrev are set unchanged.
     */
    public void setData(DialogContext dc)
    {
        TaskFlagStatusTable table = (TaskFlagStatusTable)getTable();
        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Each column goes to the field named in the map, or to the column name when the map has no
     * entry, as in the mapped populateDataByNames.
     */
    public void setData(DialogContext dc, Map colNameToFieldNameMap)
    {
        TaskFlagStatusTable table = (TaskFlagStatusTable)getTable();
        String fieldName = null;
        fieldName = (String)colNameToFieldNameMap.get(COLNAME_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        fieldName = (String)colNameToFieldNameMap.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());
        fieldName = (String)colNameToFieldNameMap.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns nullValue when the id is unset, e.g. getIdInt(-1) gives -1 for a new row.
     */
    public int getIdInt(int nullValue)
    {
        return id == null ? nullValue : id.intValue();
    }

    /**
     * Unboxes directly, so it throws NullPointerException when the id is null.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    public void setId(int val)
    {
        setId(new Integer(val));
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
     * Clearing the flag makes the next DML list use this value even if an id expression was set
     * earlier.
     */
    public void setId(Integer val)
    {
        id = val;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * The expression is handed to the base class with this column's index. setId afterwards clears
     * the flag again, so the order of the two calls matters.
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
     * Clears the caption flag the same way setId does for the id.
     */
    public void setCaption(String val)
    {
        caption = val;
        haveSqlExprData[COLAI_CAPTION] = false;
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
     * Clears the abbrev flag the same way setId does for the id.
     */
    public void setAbbrev(String val)
    {
        abbrev = val;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Writes one line per column, giving the value with its class name or NULL, followed by the
     * SQL expression when that column's flag is set; e.g. id 7 with no expression gives "id = 7
     * (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("id");
        sb.append(" = ");
        sb.append(id != null ? (new StringBuffer()).append(id.toString()).append(" (").append(id.getClass().getName()).append(")").toString() : "NULL");
        if(haveSqlExprData[COLAI_ID])
            sb.append((new StringBuffer()).append(" [SQL Expr: [").append(sqlExprData[COLAI_ID]).append("]]").toString());
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("caption");
        sb.append(" = ");
        sb.append(caption != null ? (new StringBuffer()).append(caption.toString()).append(" (").append(caption.getClass().getName()).append(")").toString() : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
            sb.append((new StringBuffer()).append(" [SQL Expr: [").append(sqlExprData[COLAI_CAPTION]).append("]]").toString());
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("abbrev");
        sb.append(" = ");
        sb.append(abbrev != null ? (new StringBuffer()).append(abbrev.toString()).append(" (").append(abbrev.getClass().getName()).append(")").toString() : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            sb.append((new StringBuffer()).append(" [SQL Expr: [").append(sqlExprData[COLAI_ABBREV]).append("]]").toString());
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }
}
