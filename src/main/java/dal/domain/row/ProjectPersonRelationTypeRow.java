/*
 * Holds one record of three columns (an integer id, a caption and an abbreviation) and copies
 * these values between the row's fields and JDBC result sets, XML elements, dialog field states
 * and DML parameter lists. The inherited haveSqlExprData and sqlExprData arrays are indexed by the
 * COLAI constants. They let a column carry SQL expression text in place of a plain value. Each
 * plain setter clears that column's flag, so getDataForDmlStatement then sends the field value.
 * Reads from the database, XML or a dialog all funnel through those setters.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectPersonRelationType;
import dal.table.ProjectPersonRelationTypeTable;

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

public class ProjectPersonRelationTypeRow extends AbstractRow implements ProjectPersonRelationType {
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * One-based JDBC column positions, used only by populateDataByIndexes, so the select list must
     * return id, caption and abbrev in that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * Zero-based slots shared by getData, getDataForDmlStatement and the inherited SQL expression
     * arrays; they must stay 0, 1, 2 to match those arrays.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ProjectPersonRelationTypeRow(ProjectPersonRelationTypeTable table) {
        super(table);
    }

    /**
     * The id column is the key this row reports, so a null id yields a null key.
     */
    public Object getActivePrimaryKeyValue() {
        return getId();
    }

    /**
     * Returns only the plain field values in COLAI order, ignoring any SQL expression set for a
     * column.
     */
    public Object[] getData() {
        Object[] data = new Object[3];
        data[0] = id;
        data[1] = caption;
        data[2] = abbrev;
        return data;
    }

    /**
     * Two rows are equal when all three getters compare equal through valuesAreEqual; SQL
     * expression flags are not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof ProjectPersonRelationTypeRow)) return false;

        ProjectPersonRelationTypeRow that = (ProjectPersonRelationTypeRow) obj;
        if (!valuesAreEqual(getId(), that.getId())) return false;
        if (!valuesAreEqual(getCaption(), that.getCaption())) return false;
        if (!valuesAreEqual(getAbbrev(), that.getAbbrev())) return false;

        return true;
    }

    /**
     * Builds DML parameters in COLAI order: id, caption, abbrev. A column whose flag is set
     * contributes its stored expression text wrapped in CustomSql instead of the field value.
     */
    public List getDataForDmlStatement() {
        List list = new ArrayList();
        list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return list;
    }

    /**
     * Reads by position, so the result set's first three columns must be id, caption and abbrev.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {
        Integer primitiveColumnValue;
        // getInt returns 0 for SQL NULL, so wasNull must be checked straight after it to tell a
        // real 0 from NULL.
        primitiveColumnValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : primitiveColumnValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * Looks each column up by name, so extra or reordered result set columns are harmless and a
     * missing column leaves its field unchanged.
     */
    public void populateDataByNames(ResultSet rs, Map nameIndexMap) throws SQLException {
        Integer index;
        Integer primitiveColumnValue;
        // A null map is built from the result set itself; callers reading many rows can pass one
        // map to avoid rebuilding it per row.
        if (nameIndexMap == null) nameIndexMap = getColumnNamesIndexMap(rs);

        index = (Integer) nameIndexMap.get(COLNAME_ID);
        if (index != null) {
            primitiveColumnValue = new Integer(rs.getInt(index.intValue()));
            setId(rs.wasNull() ? null : primitiveColumnValue);
        }
        index = (Integer) nameIndexMap.get(COLNAME_CAPTION);
        if (index != null) setCaption(rs.getString(index.intValue()));
        index = (Integer) nameIndexMap.get(COLNAME_ABBREV);
        if (index != null) setAbbrev(rs.getString(index.intValue()));
    }

    /**
     * Scans only element children and matches them by tag name. For example, a child caption
     * element holding text Lead sets caption to Lead. Unknown tags are skipped, and an empty
     * element yields a null value.
     */
    public void populateDataByNames(Element elem) throws ParseException, DOMException {
        ProjectPersonRelationTypeTable table = (ProjectPersonRelationTypeTable) getTable();
        NodeList nodeList = elem.getChildNodes();
        int numChildren = nodeList.getLength();
        for (int i = 0, n = numChildren; i < n; i++) {
            Node childNode = nodeList.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                Element childElem = (Element) childNode;
                String nodeName = childElem.getNodeName();
                String nodeValue = childElem.getFirstChild() != null ? childElem.getFirstChild().getNodeValue() : null;
                if (NODENAME_ID.equals(nodeName)) {
                    // The id text goes through the table's id column parser rather than Integer
                    // parsing.
                    setId(table.getIdColumn().parse(nodeValue));
                } else if (NODENAME_CAPTION.equals(nodeName)) {
                    setCaption(nodeValue);
                } else if (NODENAME_ABBREV.equals(nodeName)) {
                    setAbbrev(nodeValue);
                }
            }
        }
    }

    /**
     * Field states are looked up by column name. Any cmd other than 0 or 1 leaves the row
     * untouched.
     */
    public void populateDataByNames(DialogContext dc, int cmd) {
        ProjectPersonRelationTypeTable table = (ProjectPersonRelationTypeTable) getTable();
        Map values = dc.getFieldStates();
        DialogContext.DialogFieldState dfs;
        // 0: only non-empty field values are applied; 1: every present field is applied, empty ones clear the column
        switch (cmd) {
          case 0:
              dfs = (DialogContext.DialogFieldState) values.get(COLNAME_ID);
              // A caption field holding an empty string is skipped under cmd 0. Under cmd 1 it
              // sets caption to the empty string, while an empty id becomes null.
              if (dfs != null && dfs.value != null && dfs.value.length() > 0) setId(table.getIdColumn().parse(dfs.value));
              dfs = (DialogContext.DialogFieldState) values.get(COLNAME_CAPTION);
              if (dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
              dfs = (DialogContext.DialogFieldState) values.get(COLNAME_ABBREV);
              if (dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
              break;

          case 1:
              dfs = (DialogContext.DialogFieldState) values.get(COLNAME_ID);
              if (dfs != null) setId((dfs.value != null && dfs.value.length() > 0) ? table.getIdColumn().parse(dfs.value) : null);
              dfs = (DialogContext.DialogFieldState) values.get(COLNAME_CAPTION);
              if (dfs != null) setCaption(dfs.value);
              dfs = (DialogContext.DialogFieldState) values.get(COLNAME_ABBREV);
              if (dfs != null) setAbbrev(dfs.value);
              break;
        }
    }

    /**
     * Same as the two-argument form, except cols maps a column name to the dialog field name to
     * read. For example, an entry caption -> relCaption reads field relCaption, and a column with
     * no entry falls back to its own name. cols must not be null.
     */
    public void populateDataByNames(DialogContext dc, Map cols, int cmd) {
        ProjectPersonRelationTypeTable table = (ProjectPersonRelationTypeTable) getTable();
        Map ciColCaptions = cols;
        Map values = dc.getFieldStates();
        DialogContext.DialogFieldState dfs;
        String colCaption;
        switch (cmd) {
          case 0:
              colCaption = (String) ciColCaptions.get(COLNAME_ID);
              dfs = (DialogContext.DialogFieldState) values.get(colCaption != null ? colCaption : COLNAME_ID);
              if (dfs != null && dfs.value != null && dfs.value.length() > 0) setId(table.getIdColumn().parse(dfs.value));
              colCaption = (String) ciColCaptions.get(COLNAME_CAPTION);
              dfs = (DialogContext.DialogFieldState) values.get(colCaption != null ? colCaption : COLNAME_CAPTION);
              if (dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
              colCaption = (String) ciColCaptions.get(COLNAME_ABBREV);
              dfs = (DialogContext.DialogFieldState) values.get(colCaption != null ? colCaption : COLNAME_ABBREV);
              if (dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
              break;

          case 1:
              colCaption = (String) ciColCaptions.get(COLNAME_ID);
              dfs = (DialogContext.DialogFieldState) values.get(colCaption != null ? colCaption : COLNAME_ID);
              if (dfs != null) setId((dfs.value != null && dfs.value.length() > 0) ? table.getIdColumn().parse(dfs.value) : null);
              colCaption = (String) ciColCaptions.get(COLNAME_CAPTION);
              dfs = (DialogContext.DialogFieldState) values.get(colCaption != null ? colCaption : COLNAME_CAPTION);
              if (dfs != null) setCaption(dfs.value);
              colCaption = (String) ciColCaptions.get(COLNAME_ABBREV);
              dfs = (DialogContext.DialogFieldState) values.get(colCaption != null ? colCaption : COLNAME_ABBREV);
              if (dfs != null) setAbbrev(dfs.value);
              break;
        }
    }

    /**
     * Defaults to cmd 0, so blank dialog fields never overwrite values already in the row.
     */
    public void populateDataByNames(DialogContext dc) {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map cols) {
        populateDataByNames(dc, cols, 0);
    }

    /**
     * Copies the row back into dialog fields named after the columns; the id is rendered by the id
     * column's formatter with the dialog context.
     */
    public void setData(DialogContext dc) {
        ProjectPersonRelationTypeTable table = (ProjectPersonRelationTypeTable) getTable();
        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Mirror of populateDataByNames with cols: the same column-to-field mapping and fallback to
     * the column name decide which dialog field receives each value.
     */
    public void setData(DialogContext dc, Map cols) {
        ProjectPersonRelationTypeTable table = (ProjectPersonRelationTypeTable) getTable();
        Map ciColCaptions = cols;
        String colCaption;
        colCaption = (String) ciColCaptions.get(COLNAME_ID);
        dc.setValue(colCaption != null ? colCaption : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        colCaption = (String) ciColCaptions.get(COLNAME_CAPTION);
        dc.setValue(colCaption != null ? colCaption : COLNAME_CAPTION, getCaption());
        colCaption = (String) ciColCaptions.get(COLNAME_ABBREV);
        dc.setValue(colCaption != null ? colCaption : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns valueIfNull when id is null. For example, getIdInt(-1) on a row with no id gives -1.
     */
    public int getIdInt(int valueIfNull) {
        return id != null ? id.intValue() : valueIfNull;
    }

    /**
     * Unboxes id directly, so the caller must know id is non-null; use getIdInt(int) otherwise.
     */
    public int getIdInt() {
        return id;
    }

    public void setId(int value) {
        setId(new Integer(value));
    }

    public Integer getId(Integer valueIfNull) {
        return id != null ? id : valueIfNull;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Clearing the flag makes a later DML statement use this value even if an SQL expression was
     * set before.
     */
    public void setId(Integer value) {
        this.id = value;
        this.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Stores expression text for the id column through the inherited helper, indexed by COLAI_ID.
     */
    public void setIdSqlExpr(String value) {
        setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(String valueIfNull) {
        return caption != null ? caption : valueIfNull;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * As with setId, a plain caption replaces any expression previously set for this column.
     */
    public void setCaption(String value) {
        this.caption = value;
        this.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String value) {
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(String valueIfNull) {
        return abbrev != null ? abbrev : valueIfNull;
    }

    public String getAbbrev() {
        return abbrev;
    }

    /**
     * As with setId, a plain abbreviation replaces any expression previously set for this column.
     */
    public void setAbbrev(String value) {
        this.abbrev = value;
        this.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String value) {
        setCustomSqlExpr(COLAI_ABBREV, value);
    }

    /**
     * Lists the key, then each column with its value and runtime class (or NULL), plus any SQL
     * expression text, one line per column.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if (this.haveSqlExprData[COLAI_ID]) {
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        } else {
            sb.append(" [No SQL Expr]");
        }
        sb.append("\n");
        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if (this.haveSqlExprData[COLAI_CAPTION]) {
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        } else {
            sb.append(" [No SQL Expr]");
        }
        sb.append("\n");
        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if (this.haveSqlExprData[COLAI_ABBREV]) {
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        } else {
            sb.append(" [No SQL Expr]");
        }
        sb.append("\n");

        return sb.toString();
    }
}
