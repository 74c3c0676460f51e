/*
 * A row object for one record with three columns: id, caption and abbrev. It copies those values
 * in from JDBC result sets, XML row elements and dialog field states, and writes them back out to
 * dialogs and DML statements. Every population path goes through the setters, and each setter
 * clears that column's SQL-expression flag. So a populate call drops any earlier SQL expression
 * for each column it fills. Parsing and formatting of id go through the owning table's id column,
 * which is why the row is built with its table.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonRoleStatus;
import dal.table.PersonRoleStatusTable;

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

public class PersonRoleStatusRow extends AbstractRow implements PersonRoleStatus
{
    /**
     * Keys looked up in the name-to-index map by populateDataByNames(ResultSet, Map), and the
     * labels printed by toString.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names matched against each element of an XML row in
     * populateDataByNames(Element).
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * One-based JDBC positions used by populateDataByIndexes, so the query must select id, caption
     * and abbrev in exactly this order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * Zero-based slots into the inherited haveSqlExprData and sqlExprData arrays, matching the
     * order of getData and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * Kept as an Integer so that null can stand for SQL NULL, which a primitive int could not
     * hold.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public PersonRoleStatusRow(PersonRoleStatusTable table)
    {
        super(table);
    }

    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[] {id, caption, abbrev};
    }

    /**
     * Compares the three column values pairwise with the inherited valuesAreEqual; the
     * SQL-expression flags and expressions play no part in equality.
     */
    public boolean equals(Object other)
    {
        if(this == other) return true;
        if(other == null) return false;

        if(! (other instanceof PersonRoleStatusRow))
            return false;

        PersonRoleStatusRow row = (PersonRoleStatusRow) other;

        if(! valuesAreEqual(getId(), row.getId())) return false;
        if(! valuesAreEqual(getCaption(), row.getCaption())) return false;
        if(! valuesAreEqual(getAbbrev(), row.getAbbrev())) return false;

        return true;
    }

    /**
     * Per column, when the flag is set, the stored expression is wrapped in CustomSql and takes
     * the value's place in the statement. The Object cast lets the conditional mix CustomSql with
     * Integer or String. The list order matches the COLAI indexes.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        result.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after the read to store
        // null rather than a false 0.
        Integer _id = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : _id);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map recIndexesMappedToColumns) throws SQLException
    {
        // With no map supplied, one is built from the result set by the inherited helper. Any
        // column missing from the map leaves its field unchanged.
        if(recIndexesMappedToColumns == null)
            recIndexesMappedToColumns = getColumnNamesIndexMap(rs);

        Integer colIndex = null;

        if((colIndex = (Integer) recIndexesMappedToColumns.get(COLNAME_ID)) != null)
            {
                // Same wasNull check as in populateDataByIndexes, done immediately after getInt so
                // a NULL id becomes null instead of 0.
                Integer _id = new Integer(rs.getInt(colIndex.intValue()));
                setId(rs.wasNull() ? null : _id);
            }
        if((colIndex = (Integer) recIndexesMappedToColumns.get(COLNAME_CAPTION)) != null) setCaption(rs.getString(colIndex.intValue()));
        if((colIndex = (Integer) recIndexesMappedToColumns.get(COLNAME_ABBREV)) != null) setAbbrev(rs.getString(colIndex.intValue()));
    }

    public void populateDataByNames(Element rowElem) throws ParseException, DOMException
    {
        final PersonRoleStatusTable table = (PersonRoleStatusTable) getTable();

        // Only direct children are visited; text, comment and other non-element nodes are skipped,
        // and unknown element names are ignored.
        NodeList nl = rowElem.getChildNodes();
        for(int i = 0, length = nl.getLength(); i < length; ++i)
        {
            Node node = nl.item(i);
            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element nodeElem = (Element) node;
            String nodeElemName = nodeElem.getNodeName();
            // An element with no child, such as an empty id element, yields null for its value.
            String nodeValue = nodeElem.getFirstChild() != null ? nodeElem.getFirstChild().getNodeValue() : null;

            // The id text is parsed by the table's id column, and a ParseException from that parse
            // propagates out of this method.
            if(NODENAME_ID.equals(nodeElemName)) { setId(table.getIdColumn().parse(nodeValue)); continue; }
            if(NODENAME_CAPTION.equals(nodeElemName)) { setCaption(nodeValue); continue; }
            if(NODENAME_ABBREV.equals(nodeElemName)) { setAbbrev(nodeValue); continue; }
        }
    }

    public void populateDataByNames(DialogContext dc, int mode)
    {
        final PersonRoleStatusTable table = (PersonRoleStatusTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;

        // Any mode other than 0 or 1 falls through the switch and leaves the row unchanged.
        switch(mode)
        {
            // overwrite only with non-empty field values
            case 0:
                // A missing field or a null or zero-length value leaves the current value in
                // place, so mode 0 merges dialog input over existing data.
                if((field = (DialogContext.DialogFieldState) fieldStates.get("id")) != null) { if(field.value != null && field.value.length() > 0) setId(table.getIdColumn().parse(field.value));}
                if((field = (DialogContext.DialogFieldState) fieldStates.get("caption")) != null) { if(field.value != null && field.value.length() > 0) setCaption(field.value);}
                if((field = (DialogContext.DialogFieldState) fieldStates.get("abbrev")) != null) { if(field.value != null && field.value.length() > 0) setAbbrev(field.value);}
                break;

            // take every present field, empty values become null
            case 1:
                // Only id turns a zero-length string into null before parsing; caption and abbrev
                // receive field.value exactly as it is.
                if((field = (DialogContext.DialogFieldState) fieldStates.get("id")) != null) setId(field.value != null && field.value.length() > 0 ? table.getIdColumn().parse(field.value) : null);
                if((field = (DialogContext.DialogFieldState) fieldStates.get("caption")) != null) setCaption(field.value);
                if((field = (DialogContext.DialogFieldState) fieldStates.get("abbrev")) != null) setAbbrev(field.value);
                break;
        }
    }

    /**
     * fieldNamesMap renames dialog fields per column, and any column without an entry falls back
     * to its own name. For example, a map holding only caption to title reads caption from field
     * "title" and reads id and abbrev from fields "id" and "abbrev".
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesMap, int mode)
    {
        final PersonRoleStatusTable table = (PersonRoleStatusTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;
        String fieldName = null;

        switch(mode)
        {
            case 0:
                fieldName = (String) fieldNamesMap.get("id");
                if((field = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "id")) != null)  { if(field.value != null && field.value.length() > 0) setId(table.getIdColumn().parse(field.value));}
                fieldName = (String) fieldNamesMap.get("caption");
                if((field = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "caption")) != null)  { if(field.value != null && field.value.length() > 0) setCaption(field.value);}
                fieldName = (String) fieldNamesMap.get("abbrev");
                if((field = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "abbrev")) != null)  { if(field.value != null && field.value.length() > 0) setAbbrev(field.value);}
                break;

            case 1:
                fieldName = (String) fieldNamesMap.get("id");
                if((field = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "id")) != null) setId(field.value != null && field.value.length() > 0 ? table.getIdColumn().parse(field.value) : null);
                fieldName = (String) fieldNamesMap.get("caption");
                if((field = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "caption")) != null) setCaption(field.value);
                fieldName = (String) fieldNamesMap.get("abbrev");
                if((field = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "abbrev")) != null) setAbbrev(field.value);
                break;
        }
    }

    /**
     * Defaults to mode 0, the merge behaviour that ignores empty fields.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map fieldNamesMap)
    {
        populateDataByNames(dc, fieldNamesMap, 0);
    }

    /**
     * The id is rendered through the table's id column for display; caption and abbrev are passed
     * straight to the dialog.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue("id", ((PersonRoleStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

    /**
     * Uses the same per-column renaming with fallback to the column name as
     * populateDataByNames(DialogContext, Map, int).
     */
    public void setData(DialogContext dc, Map fieldNamesMap)
    {
        final PersonRoleStatusTable table = (PersonRoleStatusTable) getTable();

        String fieldName = null;

        fieldName = (String) fieldNamesMap.get("id");
        dc.setValue(fieldName != null ? fieldName : "id", table.getIdColumn().format(dc, getId()));
        fieldName = (String) fieldNamesMap.get("caption");
        dc.setValue(fieldName != null ? fieldName : "caption", getCaption());
        fieldName = (String) fieldNamesMap.get("abbrev");
        dc.setValue(fieldName != null ? fieldName : "abbrev", getAbbrev());
    }

    /**
     * Returns ifNull when no id is stored; for example, getIdInt(-1) gives -1 on a fresh row.
     */
    public int getIdInt(int ifNull)
    {
        return id != null ? id.intValue() : ifNull;
    }

    /**
     * Unboxes without a null check, so calling it while id is null throws NullPointerException.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    /**
     * Boxes and then delegates, so the SQL-expression flag is cleared the same way as for the
     * Integer setter.
     */
    public void setId(int id)
    {
        setId(new Integer(id));
    }

    public Integer getId(Integer ifNull)
    {
        return id != null ? id : ifNull;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
        // Clearing the flag makes the plain value win over any earlier setIdSqlExpr call in
        // getDataForDmlStatement and toString.
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Hands the raw SQL text to the inherited setCustomSqlExpr for the id slot; the id field
     * itself is left untouched.
     */
    public void setIdSqlExpr(String id)
    {
        setCustomSqlExpr(COLAI_ID, id);
    }

    public String getCaption(String ifNull)
    {
        return caption != null ? caption : ifNull;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String caption)
    {
        this.caption = caption;
        // As with setId, clearing the flag lets this value override any caption SQL expression set
        // earlier.
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String caption)
    {
        setCustomSqlExpr(COLAI_CAPTION, caption);
    }

    public String getAbbrev(String ifNull)
    {
        return abbrev != null ? abbrev : ifNull;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String abbrev)
    {
        this.abbrev = abbrev;
        // As with setId, clearing the flag lets this value override any abbrev SQL expression set
        // earlier.
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String abbrev)
    {
        setCustomSqlExpr(COLAI_ABBREV, abbrev);
    }

    /**
     * Builds a multi-line debug dump. A primary-key line comes first, then one line per column
     * with its value and runtime class, or NULL, plus either the stored SQL expression or a
     * no-expression marker. For example, id 7 with no expression prints "id = 7
     * (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer debugInfo = new StringBuffer();
        debugInfo.append("Primary Key = ");
        debugInfo.append(getActivePrimaryKeyValue());
        debugInfo.append("\n");

        debugInfo.append(COLNAME_ID);
        debugInfo.append(" = ");
        debugInfo.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ID])
        {
        debugInfo.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        }
        else
        {
        debugInfo.append(" [No SQL Expr]");
        }
        debugInfo.append("\n");

        debugInfo.append(COLNAME_CAPTION);
        debugInfo.append(" = ");
        debugInfo.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
        {
        debugInfo.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        }
        else
        {
        debugInfo.append(" [No SQL Expr]");
        }
        debugInfo.append("\n");

        debugInfo.append(COLNAME_ABBREV);
        debugInfo.append(" = ");
        debugInfo.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
        {
        debugInfo.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        }
        else
        {
        debugInfo.append(" [No SQL Expr]");
        }
        debugInfo.append("\n");

        return debugInfo.toString();
    }

}
