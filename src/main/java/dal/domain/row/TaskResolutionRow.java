/*
 * Holds one record of three values, an integer id plus caption and abbrev strings, and moves them
 * between JDBC result sets, XML elements, dialog field states and the parameter list used for DML
 * statements. Each column has a flag and an expression slot in the inherited haveSqlExprData and
 * sqlExprData arrays. Every plain setter clears that column's flag, and getDataForDmlStatement
 * emits the stored expression in place of the value while the flag is set. Parsing and formatting
 * of the id go through the id column of the TaskResolutionTable passed to the constructor, so the
 * row depends on that table for every text conversion of the id.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskResolution;
import dal.table.TaskResolutionTable;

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

public class TaskResolutionRow extends AbstractRow implements TaskResolution {
    /**
     * Column names; the dialog methods also use them as field names whenever no other field name
     * is mapped for a column.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * One-based JDBC positions read by populateDataByIndexes, which assume the query selects id,
     * caption and abbrev in that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * Zero-based positions into the inherited SQL-expression arrays, matching the element order of
     * getData and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;
    /**
     * Boxed so that a null id can stand for SQL NULL.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskResolutionRow(TaskResolutionTable table) {
        super(table);
    }

    /**
     * The id serves as the primary key and is returned as is, so it may be null.
     */
    public Object getActivePrimaryKeyValue() {
        return getId();
    }

    /**
     * Elements follow the COLAI order: id, caption, abbrev.
     */
    public Object[] getData() {
        return new Object[]{id, caption, abbrev};
    }

    /**
     * Equality compares only the three values through valueAsEqual-style checks in valuesAreEqual;
     * the SQL-expression flags and the table are not compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof TaskResolutionRow)) {
            return false;
        }

        TaskResolutionRow src = (TaskResolutionRow) o;
        if (!valuesAreEqual(getId(), src.getId())) {
            return false;
        }
        if (!valuesAreEqual(getCaption(), src.getCaption())) {
            return false;
        }
        if (!valuesAreEqual(getAbbrev(), src.getAbbrev())) {
            return false;
        }
        return true;
    }

    /**
     * For each column in COLAI order, a set flag yields a CustomSql holding the stored expression
     * and the field value is ignored; otherwise the plain value goes in. For example, after
     * setCaptionSqlExpr with its flag set, element 1 is a CustomSql, until a later setCaption
     * clears the flag.
     */
    public List getDataForDmlStatement() {
        List result = new ArrayList();
        result.add(super.haveSqlExprData[COLAI_ID] ? (Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID])) : (Object) (this.id));
        result.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION])) : (Object) (this.caption));
        result.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV])) : (Object) (this.abbrev));
        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after this read to tell
        // NULL from a real 0; wasNull reports only on the most recent column read.
        Integer id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? (Integer) null : id);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * The map holds Integer result-set positions keyed by column name and is built from the result
     * set's metadata when null. Passing one in lets callers reuse it across rows. A column absent
     * from the map leaves its field unchanged.
     */
    public void populateDataByNames(ResultSet rs, Map columnsIndexMap) throws SQLException {
        if (columnsIndexMap == null) {
            columnsIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
        }

        Integer id;
        // The lookup keys are literal strings equal to the COLNAME constants.
        id = (Integer) columnsIndexMap.get("id");
        if (id != null) {
            // As in populateDataByIndexes, wasNull is checked immediately after getInt so that
            // NULL maps to a null id instead of 0.
            Integer value = new Integer(rs.getInt(id.intValue()));
            setId(rs.wasNull() ? (Integer) null : value);
        }

        Integer caption;
        caption = (Integer) columnsIndexMap.get("caption");
        if (caption != null) {
            setCaption(rs.getString(caption.intValue()));
        }

        Integer abbrev;
        abbrev = (Integer) columnsIndexMap.get("abbrev");
        if (abbrev != null) {
            setAbbrev(rs.getString(abbrev.intValue()));
        }
    }

    /**
     * Walks the direct children of src and applies those whose tag is id, caption or abbrev; a
     * later duplicate element overwrites an earlier one.
     */
    public void populateDataByNames(org.w3c.dom.Element src) throws ParseException, DOMException {
        TaskResolutionTable table = (TaskResolutionTable) this.getTable();
        NodeList valueNodes = src.getChildNodes();
        int numValueNodes = valueNodes.getLength();
        for (int i = 0; i < numValueNodes; ++i) {
            Node node = valueNodes.item(i);
            // Type 1 is the DOM element node type, so text, comment and other nodes between
            // elements are skipped.
            if (node.getNodeType() != 1) {
                continue;
            }

            org.w3c.dom.Element e = (org.w3c.dom.Element) node;
            String name = e.getNodeName();
            // Each recognised element is read through its first child, and an element with no
            // child reads as null; elements with other names are ignored.
            Node firstChild = e.getFirstChild();
            String value = firstChild != null ? firstChild.getNodeValue() : null;
            String nodeName;
            nodeName = "id";
            if (nodeName.equals(name)) {
                // The id text is converted by the table's id column, which may throw
                // ParseException; a childless id element passes null to that parser.
                setId(table.getIdColumn().parse(value));
                continue;
            }

            nodeName = "caption";
            if (nodeName.equals(name)) {
                setCaption(value);
                continue;
            }

            nodeName = "abbrev";
            if (nodeName.equals(name)) {
                setAbbrev(value);
                continue;
            }

        }
    }

    /**
     * Reads dialog fields named by the COLNAME constants. A fieldLabeling value other than 0 or 1
     * matches no case and changes nothing.
     */
    public void populateDataByNames(DialogContext dc, int fieldLabeling) {
        TaskResolutionTable table = (TaskResolutionTable) this.getTable();
        Map fieldStates = dc.getFieldStates();

        String name = null;

        switch (fieldLabeling) {
            // only non-empty field values are applied
            case 0:
                DialogContext.DialogFieldState idFieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if (idFieldState != null && idFieldState.value != null && idFieldState.value.length() > 0) {
                    // Only reached for a non-empty value, so the parser never sees an empty string
                    // in this mode.
                    setId(table.getIdColumn().parse(idFieldState.value));
                }

                DialogContext.DialogFieldState captionFieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if (captionFieldState != null && captionFieldState.value != null && captionFieldState.value.length() > 0) {
                    setCaption(captionFieldState.value);
                }

                DialogContext.DialogFieldState abbrevFieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if (abbrevFieldState != null && abbrevFieldState.value != null && abbrevFieldState.value.length() > 0) {
                    setAbbrev(abbrevFieldState.value);
                }

                break;
            // every present field is applied, empty values included
            case 1:
                name = COLNAME_ID;
                DialogContext.DialogFieldState idFieldState0 = (DialogContext.DialogFieldState) fieldStates.get(name);
                if (idFieldState0 != null) {
                    // An empty or null id value sets the id to null instead of being parsed, so a
                    // blank field clears the id.
                    setId(idFieldState0.value != null && idFieldState0.value.length() > 0 ? table.getIdColumn().parse(idFieldState0.value) : null);
                }

                name = COLNAME_CAPTION;
                DialogContext.DialogFieldState captionFieldState0 = (DialogContext.DialogFieldState) fieldStates.get(name);
                if (captionFieldState0 != null) {
                    // Caption and abbrev are copied as is in this mode, so an empty string or null
                    // replaces the current value.
                    setCaption(captionFieldState0.value);
                }

                name = COLNAME_ABBREV;
                DialogContext.DialogFieldState abbrevFieldState0 = (DialogContext.DialogFieldState) fieldStates.get(name);
                if (abbrevFieldState0 != null) {
                    setAbbrev(abbrevFieldState0.value);
                }

                break;
        }
    }

    /**
     * columnsFieldMap maps a column name to a dialog field name. When it has no entry for a
     * column, the column name itself is used as the field name. The map itself must not be null,
     * since get is called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map columnsFieldMap, int fieldLabeling) {
        TaskResolutionTable table = (TaskResolutionTable) this.getTable();
        Map fieldStates = dc.getFieldStates();

        String dataMember = null;

        switch (fieldLabeling) {
            // only non-empty field values are applied
            case 0:
                dataMember = (String) columnsFieldMap.get(COLNAME_ID);
                // Example: with a mapping from id to resId, the state under resId is read. With no
                // mapping, the state under id is read.
                DialogContext.DialogFieldState idFieldState = (DialogContext.DialogFieldState) fieldStates.get(dataMember != null ? dataMember : COLNAME_ID);
                if (idFieldState != null && idFieldState.value != null && idFieldState.value.length() > 0) {
                    setId(table.getIdColumn().parse(idFieldState.value));
                }

                dataMember = (String) columnsFieldMap.get(COLNAME_CAPTION);
                DialogContext.DialogFieldState captionFieldState = (DialogContext.DialogFieldState) fieldStates.get(dataMember != null ? dataMember : COLNAME_CAPTION);
                if (captionFieldState != null && captionFieldState.value != null && captionFieldState.value.length() > 0) {
                    setCaption(captionFieldState.value);
                }

                dataMember = (String) columnsFieldMap.get(COLNAME_ABBREV);
                DialogContext.DialogFieldState abbrevFieldState = (DialogContext.DialogFieldState) fieldStates.get(dataMember != null ? dataMember : COLNAME_ABBREV);
                if (abbrevFieldState != null && abbrevFieldState.value != null && abbrevFieldState.value.length() > 0) {
                    setAbbrev(abbrevFieldState.value);
                }

                break;
            // every present field is applied, empty values included
            case 1:
                dataMember = (String) columnsFieldMap.get(COLNAME_ID);
                DialogContext.DialogFieldState idFieldState0 = (DialogContext.DialogFieldState) fieldStates.get(dataMember != null ? dataMember : COLNAME_ID);
                if (idFieldState0 != null) {
                    // As in the unmapped version, a blank id field clears the id rather than being
                    // parsed.
                    setId(idFieldState0.value != null && idFieldState0.value.length() > 0 ? table.getIdColumn().parse(idFieldState0.value) : null);
                }

                dataMember = (String) columnsFieldMap.get(COLNAME_CAPTION);
                DialogContext.DialogFieldState captionFieldState0 = (DialogContext.DialogFieldState) fieldStates.get(dataMember != null ? dataMember : COLNAME_CAPTION);
                if (captionFieldState0 != null) {
                    setCaption(captionFieldState0.value);
                }

                dataMember = (String) columnsFieldMap.get(COLNAME_ABBREV);
                DialogContext.DialogFieldState abbrevFieldState0 = (DialogContext.DialogFieldState) fieldStates.get(dataMember != null ? dataMember : COLNAME_ABBREV);
                if (abbrevFieldState0 != null) {
                    setAbbrev(abbrevFieldState0.value);
                }

                break;
        }
    }

    /**
     * Defaults to mode 0, so empty dialog fields never overwrite existing values.
     */
    public void populateDataByNames(DialogContext dc) {
        populateDataByNames(dc, 0);
    }

    /**
     * Mode 0 with field-name mapping, leaving fields that are blank in the dialog untouched.
     */
    public void populateDataByNames(DialogContext dc, Map columnsFieldMap) {
        populateDataByNames(dc, columnsFieldMap, 0);
    }

    /**
     * Writes the values back into the dialog under the column names. The id is turned into text by
     * the table's id column format, and caption and abbrev are passed through unchanged.
     */
    public void setData(DialogContext dc) {
        TaskResolutionTable table = (TaskResolutionTable) this.getTable();
        dc.setValue(TaskResolutionRow.COLNAME_ID, table.getIdColumn().format(dc, this.getId()));
        dc.setValue(TaskResolutionRow.COLNAME_CAPTION, this.getCaption());
        dc.setValue(TaskResolutionRow.COLNAME_ABBREV, this.getAbbrev());
    }

    public void setData(DialogContext dc, Map columnsFieldMap) {
        TaskResolutionTable table = (TaskResolutionTable) this.getTable();
        String dataMember = null;
        dataMember = (String) columnsFieldMap.get(COLNAME_ID);
        // Each value goes to the mapped field name when one exists, and to the column name
        // otherwise, mirroring populateDataByNames with a map.
        dc.setValue(dataMember != null ? dataMember : COLNAME_ID, table.getIdColumn().format(dc, this.getId()));
        dataMember = (String) columnsFieldMap.get(COLNAME_CAPTION);
        dc.setValue(dataMember != null ? dataMember : COLNAME_CAPTION, this.getCaption());
        dataMember = (String) columnsFieldMap.get(COLNAME_ABBREV);
        dc.setValue(dataMember != null ? dataMember : COLNAME_ABBREV, this.getAbbrev());
    }

    /**
     * Example: with a null id, getIdInt(-1) returns -1; with id 7 it returns 7.
     */
    public int getIdInt(int defaultValue) {
        return id != null ? id.intValue() : defaultValue;
    }

    /**
     * Requires a non-null id; unboxing a null id throws NullPointerException.
     */
    public int getIdInt() {
        return id.intValue();
    }

    /**
     * Boxes the value and delegates, so the SQL-expression flag for id is cleared here too.
     */
    public void setId(int value) {
        setId(new Integer(value));
    }

    public Integer getId(Integer defaultValue) {
        return id != null ? id : defaultValue;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Assigning a literal value clears the column's expression flag, so the next DML statement
     * uses this value and not an earlier expression.
     */
    public void setId(Integer value) {
        this.id = value;
        super.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Stores an SQL expression for the id column through the inherited setCustomSqlExpr. A later
     * setId call clears the flag again, so the order of these calls decides what the DML statement
     * uses.
     */
    public void setIdSqlExpr(String sqlExpr) {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public String getCaption(String defaultValue) {
        // Returns the default only when caption is null; an empty caption is returned as is.
        return caption != null ? caption : defaultValue;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String value) {
        this.caption = value;
        // Same rule as setId: a literal caption overrides any pending SQL expression for this
        // column.
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String sqlExpr) {
        // A later setCaption call clears the flag, so call this after setting values if the
        // expression is meant to win.
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public String getAbbrev(String defaultValue) {
        // Returns the default only when abbrev is null, not when it is empty.
        return abbrev != null ? abbrev : defaultValue;
    }

    public String getAbbrev() {
        return abbrev;
    }

    public void setAbbrev(String value) {
        this.abbrev = value;
        // Same rule as setId: a literal abbrev overrides any pending SQL expression for this
        // column.
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr) {
        // A later setAbbrev call clears the flag, so call this after setting values if the
        // expression is meant to win.
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Builds a multi-line description: the primary key, then for each column its value with its
     * runtime class name, or NULL, followed by its stored expression or "[No SQL Expr]". For
     * example, id 5 with no expression gives "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("id");
        sb.append(" = ");
        sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL");
        if (super.haveSqlExprData[COLAI_ID]) {
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
        } else {
            sb.append(" [No SQL Expr]");
        }
        sb.append("\n");
        sb.append("caption");
        sb.append(" = ");
        sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL");
        if (super.haveSqlExprData[COLAI_CAPTION]) {
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
        } else {
            sb.append(" [No SQL Expr]");
        }
        sb.append("\n");
        sb.append("abbrev");
        sb.append(" = ");
        sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL");
        if (super.haveSqlExprData[COLAI_ABBREV]) {
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
        } else {
            sb.append(" [No SQL Expr]");
        }
        sb.append("\n");
        return sb.toString();
    }
}
