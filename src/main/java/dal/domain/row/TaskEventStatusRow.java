/*
 * Holds one row of a three-column table (id, caption, abbrev) and copies its values to and from
 * JDBC result sets, XML elements, dialog field states and the value list used to build DML
 * statements. Each plain setter clears that column's flag in the inherited haveSqlExprData array.
 * Each *SqlExpr setter instead hands the value to setCustomSqlExpr under the same column index.
 * getDataForDmlStatement reads those flags to choose, per column, between the field value and a
 * CustomSql wrapper. The setData methods run the dialog direction in reverse, writing field values
 * back into a DialogContext.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskEventStatus;
import dal.table.TaskEventStatusTable;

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

public class TaskEventStatusRow extends AbstractRow implements TaskEventStatus {
    /**
     * Zero-based slots into the inherited haveSqlExprData and sqlExprData arrays; getData and
     * getDataForDmlStatement use the same order: 0 id, 1 caption, 2 abbrev.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;
    /**
     * JDBC result-set positions are one-based, so each is its COLAI counterpart plus one;
     * populateDataByIndexes expects id, caption and abbrev as the first three selected columns, in
     * that order.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    /**
     * These names serve both as dialog field ids and as keys into the optional name maps passed to
     * populateDataByNames and setData.
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names that populateDataByNames(Element) recognises; other element names are
     * ignored.
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * Kept as Integer rather than int so that SQL NULL can be held as null.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskEventStatusRow(TaskEventStatusTable table) {
        super(table);
    }

    /**
     * The primary key is the id alone and is null until an id is set.
     */
    public Object getActivePrimaryKeyValue() {
        return getId();
    }

    /**
     * Returns only the plain field values in COLAI order; any custom SQL expressions are not
     * included.
     */
    public Object[] getData() {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Equality compares the three field values only, so two rows that differ just in their
     * SQL-expression flags count as equal.
     */
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(!(obj instanceof TaskEventStatusRow)) return false;

        TaskEventStatusRow other = (TaskEventStatusRow) obj;
        if(!valuesAreEqual(getId(), other.getId()))
            return false;
        if(!valuesAreEqual(getCaption(), other.getCaption()))
            return false;
        if(!valuesAreEqual(getAbbrev(), other.getAbbrev()))
            return false;
        return true;
    }

    /**
     * Builds one entry per column in COLAI order. Example: if only caption's flag is true, the
     * list is [id, CustomSql(caption expression), abbrev].
     */
    public List getDataForDmlStatement()
    {
        final List data = new ArrayList();
        // The (Object) casts give both arms of the conditional a common type, so either a
        // CustomSql or the raw value can be added.
        data.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return data;
    }


    public void populateDataByIndexes(ResultSet resultSet) throws SQLException {
        // getInt yields 0 for SQL NULL, so wasNull must be checked right after this read and
        // before any other getter to tell NULL apart from a real 0.
        Integer i_id = new Integer(resultSet.getInt(COLRSI_ID));
        setId(resultSet.wasNull() ? null : i_id);
        // getString already returns null for SQL NULL, so the string columns need no wasNull
        // check.
        setCaption(resultSet.getString(COLRSI_CAPTION));
        setAbbrev(resultSet.getString(COLRSI_ABBREV));
    }

    /**
     * columnNames maps column name to result-set index as an Integer and is built from the result
     * set when null. A column missing from the map leaves its field unchanged, so a query
     * selecting only some columns updates only those.
     */
    public void populateDataByNames(ResultSet resultSet, Map columnNames) throws SQLException {
        if(columnNames == null)
            columnNames = AbstractRow.getColumnNamesIndexMap(resultSet);
        Integer columnIndex = null;

        columnIndex = (Integer) columnNames.get(COLNAME_ID);
        if(columnIndex != null)
        {
            Integer i_id = new Integer(resultSet.getInt(columnIndex.intValue()));
            setId(resultSet.wasNull() ? null : i_id);
        }

        columnIndex = (Integer) columnNames.get(COLNAME_CAPTION);
        if(columnIndex != null)
            setCaption(resultSet.getString(columnIndex.intValue()));

        columnIndex = (Integer) columnNames.get(COLNAME_ABBREV);
        if(columnIndex != null)
            setAbbrev(resultSet.getString(columnIndex.intValue()));
    }

    /**
     * Only direct element children are read. Text, comment and other nodes are skipped. An element
     * with no child, such as <caption/>, gives null. If a name repeats, the last element wins.
     */
    public void populateDataByNames(Element dataElem) throws ParseException, DOMException
    {
        TaskEventStatusTable table = (TaskEventStatusTable) getTable();
        NodeList nodes = dataElem.getChildNodes();
        for (int i = 0, fieldsCount = nodes.getLength(); i < fieldsCount; i++)
        {
            Node node = nodes.item(i);
            if(node.getNodeType() != Node.ELEMENT_NODE) continue;

            Element element = (Element) node;
            String name = element.getNodeName();
            String value = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;
            if(NODENAME_ID.equals(name))
                setId(table.getIdColumn().parse(value));
            else if(NODENAME_CAPTION.equals(name))
                setCaption(value);
            else if(NODENAME_ABBREV.equals(name))
                setAbbrev(value);
        }
    }

    /**
     * A field missing from the dialog leaves its value unchanged in both modes, and any mode other
     * than 0 or 1 changes nothing. Example with caption "": mode 0 keeps the old caption. Mode 1
     * stores "" for caption and abbrev, and only an empty id is turned into null.
     */
    public void populateDataByNames(DialogContext dc, int mode) {
        TaskEventStatusTable table = (TaskEventStatusTable) getTable();
        java.util.Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        switch(mode)
        {
            // mode 0: only non-empty field values are applied
            case 0:
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(dfs != null && (dfs.value != null && dfs.value.length() > 0)) setId(table.getIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null && (dfs.value != null && dfs.value.length() > 0)) setCaption(dfs.value);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null && (dfs.value != null && dfs.value.length() > 0)) setAbbrev(dfs.value);
                break;
            // mode 1: every present field is applied, empty values become null
            case 1:
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(dfs != null) setId(dfs.value == null || dfs.value.length() == 0 ? null : table.getIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null) setCaption(dfs.value);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null) setAbbrev(dfs.value);
                break;
        }
    }

    /**
     * columnNames maps a column name to a dialog field id, falling back to the column name itself
     * when it has no entry. It must not be null, since get is called on it directly. The modes
     * behave as in the two-argument overload.
     */
    public void populateDataByNames(DialogContext dc, java.util.Map columnNames, int mode) {
        TaskEventStatusTable table = (TaskEventStatusTable) getTable();
        java.util.Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        String dialogFieldId = null;

        switch(mode)
        {
            case 0:
                dialogFieldId = (String) columnNames.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldId != null ? dialogFieldId : COLNAME_ID);
                if(dfs != null && (dfs.value != null && dfs.value.length() > 0)) setId(table.getIdColumn().parse(dfs.value));
                dialogFieldId = (String) columnNames.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldId != null ? dialogFieldId : COLNAME_CAPTION);
                if(dfs != null && (dfs.value != null && dfs.value.length() > 0)) setCaption(dfs.value);
                dialogFieldId = (String) columnNames.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldId != null ? dialogFieldId : COLNAME_ABBREV);
                if(dfs != null && (dfs.value != null && dfs.value.length() > 0)) setAbbrev(dfs.value);
                break;
            case 1:
                dialogFieldId = (String) columnNames.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldId != null ? dialogFieldId : COLNAME_ID);
                if(dfs != null) setId(dfs.value == null || dfs.value.length() == 0 ? null : table.getIdColumn().parse(dfs.value));
                dialogFieldId = (String) columnNames.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldId != null ? dialogFieldId : COLNAME_CAPTION);
                if(dfs != null) setCaption(dfs.value);
                dialogFieldId = (String) columnNames.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldId != null ? dialogFieldId : COLNAME_ABBREV);
                if(dfs != null) setAbbrev(dfs.value);
                break;
        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // Defaults to mode 0, so blank dialog fields never overwrite existing values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, java.util.Map columnNames)
    {
        // Also defaults to mode 0, with the same renaming rules as the three-argument form.
        populateDataByNames(dc, columnNames, 0);
    }

    /**
     * The id is formatted through the table's id column, while caption and abbrev are passed
     * through as they are, null included.
     */
    public void setData(DialogContext dc) {
        TaskEventStatusTable table = (TaskEventStatusTable) getTable();
        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));

        dc.setValue(COLNAME_CAPTION, getCaption());

        dc.setValue(COLNAME_ABBREV, getAbbrev());

    }

    /**
     * Each column is written to the field id found in fieldNames, or to the column name when there
     * is no mapping; fieldNames must not be null.
     */
    public void setData(DialogContext dc, java.util.Map fieldNames) {
        TaskEventStatusTable table = (TaskEventStatusTable) getTable();
        String dialogFieldId = null;

        dialogFieldId = (String) fieldNames.get(COLNAME_ID);
        dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_ID, table.getIdColumn().format(dc, getId()));


        dialogFieldId = (String) fieldNames.get(COLNAME_CAPTION);
        dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_CAPTION, getCaption());


        dialogFieldId = (String) fieldNames.get(COLNAME_ABBREV);
        dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_ABBREV, getAbbrev());


    }


    public int getIdInt(int valueIfNull) {
        // Returns the caller's default instead of unboxing a null id.
        return id != null ? id.intValue() : valueIfNull;
    }

    public int getIdInt() {
        // Unboxing throws NullPointerException when id is null; use getIdInt(int) where id may be
        // unset.
        return id.intValue();
    }

    public void setId(int value) {
        // Boxes the value and delegates so that the SQL-expression flag is cleared here too.
        setId(new Integer(value));
    }

    public Integer getId(Integer valueIfNull) {
        return id != null ? id : valueIfNull;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer value) {
        // Clearing the flag means this plain value, not an earlier expression, goes into the next
        // DML data list.
        this.id = value;
        // make sure we don't use a custom expression
        this.haveSqlExprData[COLAI_ID] = false;
    }

    /* sql expression column, belongs to id */
    public void setIdSqlExpr(String value) {
        // Uses COLAI_ID so the expression is stored in the same slot that getDataForDmlStatement
        // checks for the id column.
        this.setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(String valueIfNull) {
        return caption != null ? caption : valueIfNull;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String value) {
        // As with setId, assigning a plain caption clears any earlier expression for this column.
        this.caption = value;
        // make sure we don't use a custom expression
        this.haveSqlExprData[COLAI_CAPTION] = false;
    }

    /* sql expression column, belongs to caption */
    public void setCaptionSqlExpr(String value) {
        // Stored under COLAI_CAPTION, the slot that getDataForDmlStatement reads for caption.
        this.setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(String valueIfNull) {
        return abbrev != null ? abbrev : valueIfNull;
    }

    public String getAbbrev() {
        return abbrev;
    }

    public void setAbbrev(String value) {
        // As with setId, assigning a plain abbrev clears any earlier expression for this column.
        this.abbrev = value;
        // make sure we don't use a custom expression
        this.haveSqlExprData[COLAI_ABBREV] = false;
    }

    /* sql expression column, belongs to abbrev */
    public void setAbbrevSqlExpr(String value) {
        // Stored under COLAI_ABBREV, the slot that getDataForDmlStatement reads for abbrev.
        this.setCustomSqlExpr(COLAI_ABBREV, value);
    }

    /**
     * Builds a multi-line dump: the primary key, then one line per column with its value and
     * runtime class or NULL, plus its expression state.
     */
    public String toString() {
        StringBuffer ts = new StringBuffer();
        ts.append("Primary Key = ");
        ts.append(getActivePrimaryKeyValue());
        ts.append("\n");

        ts.append(COLNAME_ID);
        ts.append(" = ");
        // Example: an id of 5 with no expression gives "id = 5 (java.lang.Integer) [No SQL Expr]".
        ts.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ID])
            ts.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            ts.append(" [No SQL Expr]");
        ts.append("\n");

        ts.append(COLNAME_CAPTION);
        ts.append(" = ");
        ts.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
            ts.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            ts.append(" [No SQL Expr]");
        ts.append("\n");

        ts.append(COLNAME_ABBREV);
        ts.append(" = ");
        ts.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            ts.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            ts.append(" [No SQL Expr]");
        ts.append("\n");

        return ts.toString();
    }
}
