/*
 * Holds one row of three columns (id, caption, abbrev) and copies their values between a JDBC
 * result set, an XML element, dialog field states, a DML parameter list and a debug string. Every
 * populate method writes through the setters. Each setter also clears that column's SQL-expression
 * flag, so a plain value set later takes the place of an earlier custom expression. Column order
 * is fixed twice: COLRSI gives 1-based result-set positions and COLAI gives 0-based array slots.
 * getData, getDataForDmlStatement and toString all follow the order id, caption, abbrev.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskType;
import dal.table.TaskTypeTable;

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

public class TaskTypeRow extends AbstractRow implements TaskType
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * These are 1-based positions for populateDataByIndexes, so the query must select id, caption
     * and abbrev in exactly this order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * These are 0-based slots into haveSqlExprData, sqlExprData and the getData array, and they
     * must keep the same order as getData and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    protected java.lang.Integer id;
    protected java.lang.String caption;
    protected java.lang.String abbrev;

    public TaskTypeRow(TaskTypeTable owner)
    {
        super(owner);
    }

    /**
     * The primary key is the id column alone, so a row whose id was never set returns null here.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Builds a new array in COLAI order on each call; it holds the plain field values even when a
     * column has a SQL expression set.
     */
    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * All three columns are compared through valuesAreEqual, not just the key, so two rows with
     * the same id but different captions are not equal.
     */
    public boolean equals(final Object o)
    {
        if (this == o)
            return true;

        if (o == null)
            return false;

        if(!(o instanceof TaskTypeRow))
            return false;

        TaskTypeRow that = (TaskTypeRow) o;

        if(!valuesAreEqual(this.getId(), that.getId()))
            return false;

        if(!valuesAreEqual(this.getCaption(), that.getCaption()))
            return false;

        if(!valuesAreEqual(this.getAbbrev(), that.getAbbrev()))
            return false;

        return true;
    }

    public List getDataForDmlStatement()
    {
        List params =new ArrayList();
        // When a column's flag is set, its stored SQL expression is wrapped in CustomSql so the
        // statement carries it as SQL rather than a value. Otherwise the field value is used, and
        // null stays null.
        params.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        params.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        params.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return params;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after that read. This
        // way a NULL id becomes null instead of 0.
        java.lang.Integer tmpId = new java.lang.Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : tmpId);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNamesInfo) throws SQLException
    {
        // Without a map, one is built from the result set by getColumnNamesIndexMap; passing in a
        // map built once lets many rows reuse it.
        if(colNamesInfo == null)
            colNamesInfo = getColumnNamesIndexMap(rs);

        java.lang.Integer colNum;
        java.lang.Integer tmpId;
        // A column missing from the map is skipped and its field keeps its current value, so a
        // query that selects only caption leaves id and abbrev untouched.
        if((colNum = (java.lang.Integer) colNamesInfo.get(COLNAME_ID)) != null) { tmpId = new java.lang.Integer(rs.getInt(colNum.intValue())); setId(rs.wasNull() ? null : tmpId); }
        if((colNum = (java.lang.Integer) colNamesInfo.get(COLNAME_CAPTION)) != null) setCaption(rs.getString(colNum.intValue()));
        if((colNum = (java.lang.Integer) colNamesInfo.get(COLNAME_ABBREV)) != null) setAbbrev(rs.getString(colNum.intValue()));
    }

    public void populateDataByNames(Element rootNode) throws ParseException, DOMException
    {
        // The cast is needed so the id text can be parsed by the table's id column.
        TaskTypeTable table = (TaskTypeTable) getTable();

        NodeList children = rootNode.getChildNodes();
        for (int i = 0, cnt = children.getLength(); i < cnt; ++i)
        {
            Node n = children.item(i);
            // Text, comment and whitespace nodes between the column elements are skipped.
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element e = (Element) n;
            String nName = e.getNodeName();
            // Only the first child node's value is used, for example "Review" of
            // <caption>Review</caption>, and an empty element gives null.
            String nValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;
            // Unknown element names are ignored, and if a name repeats, the later element wins.
            // The id text is parsed by the table's id column, which may throw ParseException.
            if(NODENAME_ID.equals(nName)) { setId(table.getIdColumn().parse(nValue)); }
            else if(NODENAME_CAPTION.equals(nName)) { setCaption(nValue); }
            else if(NODENAME_ABBREV.equals(nName)) { setAbbrev(nValue); }
        }
    }

    public void populateDataByNames(DialogContext dc, int mode)
    {
        TaskTypeTable table = (TaskTypeTable) getTable();
        // Field states are looked up by column name, so the dialog fields must be named id,
        // caption and abbrev.
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;
        // There is no default branch, so any mode other than 0 or 1 leaves the row unchanged.
        switch(mode)
        {
            // only non-empty field values replace the current values
            case 0:
            {
                if((field = (DialogContext.DialogFieldState) fields.get(COLNAME_ID)) != null && field.value != null && field.value.length() > 0)
                    setId(table.getIdColumn().parse(field.value));
                if((field = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION)) != null && field.value != null && field.value.length() > 0)
                    setCaption(field.value);
                if((field = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV)) != null && field.value != null && field.value.length() > 0)
                    setAbbrev(field.value);
                break;
            }

            // every present field replaces the current value, empty ones with null
            case 1:
            {
                if((field = (DialogContext.DialogFieldState) fields.get(COLNAME_ID)) != null)
                    setId((field.value == null || (field.value.length() == 0)) ? null : table.getIdColumn().parse(field.value));
                if((field = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION)) != null)
                    setCaption(field.value);
                if((field = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV)) != null)
                    setAbbrev(field.value);
                break;
            }
        }
    }

    /**
     * fldMap maps a column name to a dialog field name, and a column with no entry falls back to
     * its own name. For example, {"caption" -> "title"} reads the field title into caption.
     */
    public void populateDataByNames(DialogContext dc, Map fldMap, int mode)
    {
        TaskTypeTable table = (TaskTypeTable) getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;
        String colMappedName = null;
        switch(mode)
        {
            // only non-empty field values replace the current values
            case 0:
            {
                // This follows the same empty-value rule as mode 0 of the two-argument overload,
                // but looks fields up under the mapped names.
                colMappedName = (String) fldMap.get(COLNAME_ID); if((field = (DialogContext.DialogFieldState) fields.get(colMappedName != null ? colMappedName : COLNAME_ID)) != null && field.value != null && field.value.length() > 0) setId(table.getIdColumn().parse(field.value));
                colMappedName = (String) fldMap.get(COLNAME_CAPTION); if((field = (DialogContext.DialogFieldState) fields.get(colMappedName != null ? colMappedName : COLNAME_CAPTION)) != null && field.value != null && field.value.length() > 0) setCaption(field.value);
                colMappedName = (String) fldMap.get(COLNAME_ABBREV); if((field = (DialogContext.DialogFieldState) fields.get(colMappedName != null ? colMappedName : COLNAME_ABBREV)) != null && field.value != null && field.value.length() > 0) setAbbrev(field.value);
                break;
            }

            // every present field replaces the current value, empty ones with null
            case 1:
            {
                colMappedName = (String) fldMap.get(COLNAME_ID); if((field = (DialogContext.DialogFieldState) fields.get(colMappedName != null ? colMappedName : COLNAME_ID)) != null) setId((field.value == null || field.value.length() == 0) ? null : table.getIdColumn().parse(field.value));
                colMappedName = (String) fldMap.get(COLNAME_CAPTION); if((field = (DialogContext.DialogFieldState) fields.get(colMappedName != null ? colMappedName : COLNAME_CAPTION)) != null) setCaption(field.value);
                colMappedName = (String) fldMap.get(COLNAME_ABBREV); if((field = (DialogContext.DialogFieldState) fields.get(colMappedName != null ? colMappedName : COLNAME_ABBREV)) != null) setAbbrev(field.value);
                break;
            }
        }
    }

    /**
     * Defaults to mode 0, so empty dialog fields never erase values already in the row.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map fldMap)
    {
        populateDataByNames(dc, fldMap, 0);
    }

    public void setData(final DialogContext dc)
    {
        // The id is turned into dialog text by the table's id column, while caption and abbrev are
        // passed as they are, nulls included.
        dc.setValue(COLNAME_ID, ((TaskTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(final DialogContext dc, final Map fldMap)
    {
        final TaskTypeTable table = (TaskTypeTable) getTable();
        String colMappedName = null;
        // The same mapping rule as populateDataByNames applies: the mapped field name if present,
        // otherwise the column name.
        colMappedName = (String) fldMap.get(COLNAME_ID); dc.setValue(colMappedName != null ? colMappedName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        colMappedName = (String) fldMap.get(COLNAME_CAPTION); dc.setValue(colMappedName != null ? colMappedName : COLNAME_CAPTION, getCaption());
        colMappedName = (String) fldMap.get(COLNAME_ABBREV); dc.setValue(colMappedName != null ? colMappedName : COLNAME_ABBREV, getAbbrev());
    }

    public int getIdInt(int nullEquivalent)
    {
        // For example, getIdInt(-1) returns -1 when id is null.
        return (id != null) ? id.intValue() : nullEquivalent;
    }

    public int getIdInt()
    {
        // This relies on auto-unboxing, so it throws NullPointerException when id is null; use
        // getIdInt(int) when id may be absent.
        return id;
    }

    public void setId(int value)
    {
        // Boxes the value and goes through the Integer setter, so the SQL-expression flag is
        // cleared here too.
        this.setId(new Integer(value));
    }

    public java.lang.Integer getId(java.lang.Integer nullEquivalent)
    {
        return (id != null) ? id : nullEquivalent;
    }

    public java.lang.Integer getId()
    {
        return id;
    }

    public void setId(java.lang.Integer value)
    {
        this.id = value;
        // Clearing the flag makes getDataForDmlStatement send this value instead of any SQL
        // expression set earlier for id.
        haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(String value)
    {
        // A later setId call clears the flag again and replaces the expression with a plain value.
        setCustomSqlExpr(COLAI_ID, value);
    }

    public java.lang.String getCaption(java.lang.String nullEquivalent)
    {
        return (caption != null) ? caption : nullEquivalent;
    }

    public java.lang.String getCaption()
    {
        return caption;
    }

    public void setCaption(java.lang.String value)
    {
        this.caption = value;
        // As with setId, clearing the flag makes a plain caption take the place of any earlier
        // caption expression.
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public java.lang.String getAbbrev(java.lang.String nullEquivalent)
    {
        return (abbrev != null) ? abbrev : nullEquivalent;
    }

    public java.lang.String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(java.lang.String value)
    {
        this.abbrev = value;
        // Clearing this flag means the DML parameter list sends the plain abbrev rather than a
        // stored expression.
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ABBREV, value);
    }

    public String toString()
    {
        final StringBuffer output = new StringBuffer();
        // Prints the key line, then one line per column with its value and class name, or NULL,
        // plus its expression state. For example: caption = Review (java.lang.String) [No SQL
        // Expr].
        output.append("Primary Key = "); output.append(getActivePrimaryKeyValue()); output.append("\n");

        output.append(COLNAME_ID); output.append(" = "); output.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL"); if(haveSqlExprData[COLAI_ID]) output.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else output.append(" [No SQL Expr]"); output.append("\n");
        output.append(COLNAME_CAPTION); output.append(" = "); output.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL"); if(haveSqlExprData[COLAI_CAPTION]) output.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else output.append(" [No SQL Expr]"); output.append("\n");
        output.append(COLNAME_ABBREV); output.append(" = "); output.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL"); if(haveSqlExprData[COLAI_ABBREV]) output.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else output.append(" [No SQL Expr]"); output.append("\n");

        return output.toString();
    }
}
