/*
 * Holds one record of three columns (an integer id, a caption and an abbrev) and moves it between
 * JDBC result sets, XML row elements, dialog field states and DML value lists. The populate
 * methods fill the fields from one of those sources, setData pushes them back into a dialog, and
 * getData and getDataForDmlStatement hand them out in column order. Each column also has an
 * inherited flag and expression slot. When the flag is set, the DML list carries a custom SQL
 * expression instead of the field value, and every plain setter clears that flag. The four
 * constant groups tie each column to its name, its XML node name, its 1-based result-set position
 * and its 0-based array slot.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskRelationshipType;
import dal.table.TaskRelationshipTypeTable;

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

public class TaskRelationshipTypeRow extends AbstractRow implements TaskRelationshipType {
    /**
     * These column names also serve as the dialog field names in the DialogContext methods and as
     * the keys looked up in the result-set index map.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names matched in populateDataByNames(Element); the text equals the column
     * names but is kept as a separate set.
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * JDBC positions are 1-based, and populateDataByIndexes reads id, caption and abbrev from
     * positions 1, 2 and 3, so the query must return the columns in that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * 0-based slots into the inherited haveSqlExprData and sqlExprData arrays; getData and
     * getDataForDmlStatement emit values in this same order.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * Integer rather than int, so a SQL NULL id can be held as null.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskRelationshipTypeRow(TaskRelationshipTypeTable table) {
        super(table);
    }

    /**
     * The id column is what this row reports as its primary key value.
     */
    public Object getActivePrimaryKeyValue() {
        return getId();
    }

    public Object[] getData() {
        return new Object[]{id, caption, abbrev};
    }

    /**
     * All three fields are compared through the inherited valuesAreEqual; the SQL expression flags
     * and texts are not compared, so rows that differ only in expressions are equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        if (!(o instanceof TaskRelationshipTypeRow)) return false;

        TaskRelationshipTypeRow row = (TaskRelationshipTypeRow) o;

        if (!(valuesAreEqual(getId(), row.getId())))
            return false;
        if (!(valuesAreEqual(getCaption(), row.getCaption())))
            return false;
        if (!(valuesAreEqual(getAbbrev(), row.getAbbrev())))
            return false;

        return true;
    }

    /**
     * For each column, a set expression flag puts that column's expression text, wrapped in
     * DmlStatement.CustomSql, in place of its field value. For example, with only the id flag set
     * the list is [CustomSql(expr), caption, abbrev].
     */
    public List getDataForDmlStatement() {
        List list = new ArrayList();
        list.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        list.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        list.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return list;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        // getInt yields 0 for SQL NULL, so wasNull must be checked right after it; otherwise a
        // NULL id would come back as 0 rather than null.
        Integer id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : id);
        // getString already returns null for SQL NULL, so the text columns need no wasNull check.
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map indexMap) throws SQLException {
        // With no map supplied, one is built from this result set's columns; a caller-supplied map
        // skips that step.
        if (indexMap == null) indexMap = getColumnNamesIndexMap(rs);

        Integer physicalIndex = null;
        // A column absent from the map leaves its field unchanged, so a query returning only some
        // columns updates only those.
        physicalIndex = (Integer) indexMap.get(COLNAME_ID);
        if (physicalIndex != null) {
            Integer value = new Integer(rs.getInt(physicalIndex.intValue()));
            setId(rs.wasNull() ? null : value);
        }
        physicalIndex = (Integer) indexMap.get(COLNAME_CAPTION);
        if (physicalIndex != null) {
            setCaption(rs.getString(physicalIndex.intValue()));
        }
        physicalIndex = (Integer) indexMap.get(COLNAME_ABBREV);
        if (physicalIndex != null) {
            setAbbrev(rs.getString(physicalIndex.intValue()));
        }
    }

    /**
     * Reads a row element whose child elements are named after the columns; unrecognised child
     * names are ignored.
     */
    public void populateDataByNames(Element rowElement) throws ParseException, DOMException {
        TaskRelationshipTypeTable table = (TaskRelationshipTypeTable) getTable();

        NodeList nl = rowElement.getChildNodes();
        int nlCount = nl.getLength();
        for (int i = 0; i < nlCount; i++) {
            Node node = nl.item(i);
            // Node type 1 is the DOM element node, so whitespace text and comments between the
            // column elements are skipped.
            if (node.getNodeType() == 1) {
                Element columnElem = (Element) node;
                String xmlColumnName = columnElem.getNodeName();
                // Only the first child's value is read; an empty element such as <caption/> yields
                // null.
                String value = columnElem.getFirstChild() != null ? columnElem.getFirstChild().getNodeValue() : null;

                if (NODENAME_ID.equals(xmlColumnName)) {
                    // Only id is converted, through the table's id column parse; caption and
                    // abbrev keep the raw text.
                    setId(table.getIdColumn().parse(value));
                } else if (NODENAME_CAPTION.equals(xmlColumnName)) {
                    setCaption(value);
                } else if (NODENAME_ABBREV.equals(xmlColumnName)) {
                    setAbbrev(value);
                }
            }
        }
    }

    // mode 0 copies only non-empty field values; mode 1 copies every field that is present
    public void populateDataByNames(DialogContext dc, int mode) {
        // The table is needed only to parse the id text.
        TaskRelationshipTypeTable table = (TaskRelationshipTypeTable) getTable();

        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;

        // A mode other than 0 or 1 matches no case and changes nothing.
        switch (mode) {
            case 0:
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // For example, an id field holding "" leaves the current id untouched in this
                // mode.
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0) {
                    setId(table.getIdColumn().parse(fieldState.value));
                }
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0) {
                    setCaption(fieldState.value);
                }
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0) {
                    setAbbrev(fieldState.value);
                }
                break;

            case 1:
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if (fieldState != null) {
                    // In mode 1 an empty or null id field sets id to null instead of parsing it,
                    // while caption and abbrev take the field value exactly, including "" or null.
                    setId(fieldState.value != null && fieldState.value.length() > 0 ? table.getIdColumn().parse(fieldState.value) : null);
                }
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if (fieldState != null) {
                    setCaption(fieldState.value);
                }
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if (fieldState != null) {
                    setAbbrev(fieldState.value);
                }
                break;

        }
    }

    /**
     * Works like the two-argument version, but each column's dialog field name can be renamed
     * through nameSubstMap, which must not be null because get is called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map nameSubstMap, int mode) {
        TaskRelationshipTypeTable table = (TaskRelationshipTypeTable) getTable();

        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        String fieldStateName = null;

        switch (mode) {
            case 0:
                // Example: with the map {"caption" -> "relCaption"}, the caption is read from
                // field relCaption, while id and abbrev, having no entry, are read under their own
                // column names.
                fieldStateName = (String) nameSubstMap.get(COLNAME_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldStateName != null ? fieldStateName : COLNAME_ID);
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0) {
                    setId(table.getIdColumn().parse(fieldState.value));
                }
                fieldStateName = (String) nameSubstMap.get(COLNAME_CAPTION);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldStateName != null ? fieldStateName : COLNAME_CAPTION);
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0) {
                    setCaption(fieldState.value);
                }
                fieldStateName = (String) nameSubstMap.get(COLNAME_ABBREV);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldStateName != null ? fieldStateName : COLNAME_ABBREV);
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0) {
                    setAbbrev(fieldState.value);
                }
                break;

            case 1:
                fieldStateName = (String) nameSubstMap.get(COLNAME_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldStateName != null ? fieldStateName : COLNAME_ID);
                if (fieldState != null) {
                    setId(fieldState.value != null && fieldState.value.length() > 0 ? table.getIdColumn().parse(fieldState.value) : null);
                }
                fieldStateName = (String) nameSubstMap.get(COLNAME_CAPTION);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldStateName != null ? fieldStateName : COLNAME_CAPTION);
                if (fieldState != null) {
                    setCaption(fieldState.value);
                }
                fieldStateName = (String) nameSubstMap.get(COLNAME_ABBREV);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldStateName != null ? fieldStateName : COLNAME_ABBREV);
                if (fieldState != null) {
                    setAbbrev(fieldState.value);
                }
                break;

        }
    }

    /**
     * Defaults to mode 0, so blank fields never overwrite current values.
     */
    public void populateDataByNames(DialogContext dc) {
        populateDataByNames(dc, 0);
    }

    /**
     * Also defaults to mode 0, with renamed field names.
     */
    public void populateDataByNames(DialogContext dc, Map nameSubstMap) {
        populateDataByNames(dc, nameSubstMap, 0);
    }

    /**
     * Writes the fields into the dialog under the column names; id goes through the id column's
     * format with the dialog context, while the text columns are set as they are.
     */
    public void setData(DialogContext dc) {
        TaskRelationshipTypeTable table = (TaskRelationshipTypeTable) getTable();

        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Same as setData(dc), except a nameSubstMap entry redirects a column to another field name,
     * and a column without an entry keeps its own name.
     */
    public void setData(DialogContext dc, Map nameSubstMap) {
        TaskRelationshipTypeTable table = (TaskRelationshipTypeTable) getTable();

        String setFieldName = null;
        setFieldName = (String) nameSubstMap.get(COLNAME_ID);
        dc.setValue(setFieldName != null ? setFieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        setFieldName = (String) nameSubstMap.get(COLNAME_CAPTION);
        dc.setValue(setFieldName != null ? setFieldName : COLNAME_CAPTION, getCaption());
        setFieldName = (String) nameSubstMap.get(COLNAME_ABBREV);
        dc.setValue(setFieldName != null ? setFieldName : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns ifNull when id is null; for example, getIdInt(-1) gives -1 on a row with a null id.
     */
    public int getIdInt(int ifNull) {
        return id != null ? id.intValue() : ifNull;
    }

    public int getIdInt() {
        return id;
    }

    /**
     * Boxes the value and delegates, so it also clears the id expression flag.
     */
    public void setId(int id) {
        setId(new Integer(id));
    }

    /**
     * Supplies a fallback object instead of null, without changing the stored id.
     */
    public Integer getId(Integer ifNull) {
        return id != null ? id : ifNull;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Storing a plain value clears this column's expression flag, so getDataForDmlStatement uses
     * the value rather than an earlier expression.
     */
    public void setId(Integer id) {
        this.id = id;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Passes the id slot to the inherited setCustomSqlExpr; a later setId clears the flag again.
     */
    public void setIdSqlExpr(String sqlExpr) {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public String getCaption(String ifNull) {
        return caption != null ? caption : ifNull;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Like setId, this clears the caption expression flag.
     */
    public void setCaption(String caption) {
        this.caption = caption;
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    /**
     * Uses the caption slot; a later setCaption clears the flag.
     */
    public void setCaptionSqlExpr(String sqlExpr) {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public String getAbbrev(String ifNull) {
        return abbrev != null ? abbrev : ifNull;
    }

    public String getAbbrev() {
        return abbrev;
    }

    /**
     * Like setId, this clears the abbrev expression flag.
     */
    public void setAbbrev(String abbrev) {
        this.abbrev = abbrev;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    /**
     * Uses the abbrev slot; a later setAbbrev clears the flag.
     */
    public void setAbbrevSqlExpr(String sqlExpr) {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Builds a multi-line dump: the primary key, then one line per column with its value and
     * runtime class (or NULL), followed by the stored expression or "[No SQL Expr]". For example:
     * id = 5 (java.lang.Integer) [No SQL Expr].
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }

}
