/*
 * Holds one row of a three-column table (id, caption, abbrev) and moves its values between a JDBC
 * ResultSet, an XML element, dialog field states and a DML value list. Each column has a name
 * constant, a 1-based ResultSet position and a 0-based array index, and the array index picks that
 * column's slot in the inherited haveSqlExprData and sqlExprData arrays. Plain setters store a
 * value and clear that slot's flag, while the SqlExpr setters pass an SQL text to
 * setCustomSqlExpr. When a slot's flag is set, getDataForDmlStatement emits that SQL text in place
 * of the value. The populateDataByNames dialog readers parse field text into the row, and setData
 * formats row values back into the fields.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.MaritalStatus;
import dal.table.MaritalStatusTable;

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

public class MaritalStatusRow extends AbstractRow implements MaritalStatus
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * JDBC positions start at 1. populateDataByIndexes relies on the query selecting id, caption
     * and abbrev in exactly this order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * Zero-based slots into haveSqlExprData and sqlExprData. They also match the order of getData
     * and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    protected java.lang.Integer id;
    protected java.lang.String caption;
    protected java.lang.String abbrev;

    public MaritalStatusRow(MaritalStatusTable table)
    {
        super(table);
    }

    /**
     * The key is the id column alone, so it is null until an id is set or loaded.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Rows are equal when all three column values are equal. Which table each row came from is not
     * compared.
     */
    public boolean equals(Object row)
    {
        if(this == row) return true;
        if(row == null) return false;

        if(! (row instanceof MaritalStatusRow)) return false;
        MaritalStatusRow actualRow = ((MaritalStatusRow) row);
        if(! valuesAreEqual(getId(), actualRow.getId())) return false;
        if(! valuesAreEqual(getCaption(), actualRow.getCaption())) return false;
        if(! valuesAreEqual(getAbbrev(), actualRow.getAbbrev())) return false;
        return true;
    }

    /**
     * Builds the values in id, caption, abbrev order, one per column. For each column the list
     * gets a CustomSql wrapper when that slot's flag is set, otherwise the raw value, which may be
     * null. The Object casts give both branches of each conditional the same type.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        result.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        Integer tmpId;
        // getInt yields 0 for SQL NULL, so wasNull is checked right after the read to tell a NULL
        // apart from a real 0.
        tmpId = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : tmpId);
        // getString already returns null for SQL NULL, so no wasNull check is needed here.
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNames) throws SQLException
    {
        // Without a supplied map, one is taken from getColumnNamesIndexMap for this result set.
        // Passing a map in lets a caller reuse it across many rows.
        if(colNames == null) colNames = getColumnNamesIndexMap(rs);

        java.lang.Integer id = null;
        Integer colIndex = null;

        // A column missing from the map is skipped, so its field and its SQL-expression flag keep
        // their current state. For example, a query selecting only caption changes only caption.
        colIndex = (Integer) colNames.get(COLNAME_ID);
        if(colIndex != null)
        {
            id = new Integer(rs.getInt(colIndex.intValue()));
            setId(rs.wasNull() ? null : id);
        }
        colIndex = (Integer) colNames.get(COLNAME_CAPTION);
        if(colIndex != null) setCaption(rs.getString(colIndex.intValue()));
        colIndex = (Integer) colNames.get(COLNAME_ABBREV);
        if(colIndex != null) setAbbrev(rs.getString(colIndex.intValue()));
    }

    /**
     * Only child elements whose names match the node constants are used. Text nodes, comments and
     * unknown element names are ignored, and a repeated element overwrites the value from an
     * earlier one.
     */
    public void populateDataByNames(Element rowNode) throws ParseException, DOMException
    {
        MaritalStatusTable table = (MaritalStatusTable) getTable();
        NodeList colNodes = rowNode.getChildNodes();
        for(int n = 0, nodesCount =  colNodes.getLength(); n < nodesCount; ++n)
        {
            Node colNode = colNodes.item(n);
            if(colNode.getNodeType() != Node.ELEMENT_NODE) continue;

            Element elem = (Element) colNode;
            String colName = elem.getNodeName();

            // The value is the text of the element's first child node, or null when it has none.
            Node firstChild = elem.getFirstChild();
            String value = firstChild != null ? firstChild.getNodeValue() : null;
            if(NODENAME_ID.equals(colName))
            {
                // The id text goes through the table's id column parser, which may throw
                // ParseException. An empty element passes null to it.
                setId(table.getIdColumn().parse(value));
                continue;
            }

            if(NODENAME_CAPTION.equals(colName))
            {
                setCaption(value);
                continue;
            }

            if(NODENAME_ABBREV.equals(colName))
            {
                setAbbrev(value);
                continue;
            }

        }

    }

    /**
     * Mode 0 skips blank fields and mode 1 stores them. Any other mode matches no case and leaves
     * the row unchanged.
     */
    public void populateDataByNames(DialogContext dc, int mode)
    {
        MaritalStatusTable table = (MaritalStatusTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        switch(mode)
        {
            // blank fields are skipped
            case 0:
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // With an id field of "", mode 0 leaves id untouched, whereas mode 1 sets it to
                // null.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setId(table.getIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
                break;

            // blank fields are stored as they are (id becomes null)
            case 1:
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // In mode 1 a field that is present overwrites caption or abbrev even when its
                // value is empty or null. A field absent from the state map is still skipped.
                if(dfs != null) setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null) setCaption(dfs.value);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null) setAbbrev(dfs.value);
                break;
        }
    }

    /**
     * Works like the two-argument version, but dialogFieldsNameMap translates each column name to
     * a dialog field name. The column name itself is used when the map has no entry. The map must
     * not be null, since get is called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map dialogFieldsNameMap, int mode)
    {
        MaritalStatusTable table = (MaritalStatusTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        String fieldName = null;
        switch(mode)
        {
            // blank fields are skipped
            case 0:
                fieldName = (String) dialogFieldsNameMap.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setId(table.getIdColumn().parse(dfs.value));
                fieldName = (String) dialogFieldsNameMap.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
                fieldName = (String) dialogFieldsNameMap.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
                break;

            // blank fields are stored as they are (id becomes null)
            case 1:
                fieldName = (String) dialogFieldsNameMap.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ID);
                if(dfs != null) setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                fieldName = (String) dialogFieldsNameMap.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if(dfs != null) setCaption(dfs.value);
                fieldName = (String) dialogFieldsNameMap.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if(dfs != null) setAbbrev(dfs.value);
                break;
        }
    }

    /**
     * Uses mode 0, so blank fields leave existing values in place.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map dialogFieldsNameMap)
    {
        populateDataByNames(dc, dialogFieldsNameMap, 0);
    }

    public void setData(DialogContext dc)
    {
        // The id is rendered through the id column's formatter with the dialog context. caption
        // and abbrev are written unchanged.
        dc.setValue(COLNAME_ID, ((MaritalStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(DialogContext dc, Map dialogFieldsNameMap)
    {
        MaritalStatusTable table = (MaritalStatusTable) getTable();
        String fieldName = null;
        fieldName = (String) dialogFieldsNameMap.get(COLNAME_ID);
        // Uses the same name fallback as the mapped reader, so one map serves both directions of a
        // dialog round trip.
        dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        fieldName = (String) dialogFieldsNameMap.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());
        fieldName = (String) dialogFieldsNameMap.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns the substitute when id is unset. For example, getIdInt(-1) on a row with no id gives
     * -1.
     */
    public int getIdInt(int nullValueSubst)
    {
        return id != null ? id.intValue() : nullValueSubst;
    }

    /**
     * Unboxes directly, so it throws NullPointerException when id is null. Use getIdInt(int) when
     * a null id is possible.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    public void setId(int id)
    {
        setId(new Integer(id));
    }

    public java.lang.Integer getId(java.lang.Integer nullValueSubst)
    {
        return id != null ? id : nullValueSubst;
    }

    public java.lang.Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag means any SQL expression set earlier for id is dropped, and
     * getDataForDmlStatement sends this value instead.
     */
    public void setId(java.lang.Integer id)
    {
        this.id = id;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Stores the expression against the id slot, COLAI_ID.
     */
    public void setIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public java.lang.String getCaption(java.lang.String nullValueSubst)
    {
        return caption != null ? caption : nullValueSubst;
    }

    public java.lang.String getCaption()
    {
        return caption;
    }

    public void setCaption(java.lang.String caption)
    {
        this.caption = caption;
        // Same rule as setId: a plain value replaces any SQL expression set earlier for caption.
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public java.lang.String getAbbrev(java.lang.String nullValueSubst)
    {
        return abbrev != null ? abbrev : nullValueSubst;
    }

    public java.lang.String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(java.lang.String abbrev)
    {
        this.abbrev = abbrev;
        // Same rule for abbrev: the stored value takes over from any earlier SQL expression.
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Produces a multi-line dump: a primary key line, then one line per column with its value and
     * runtime class, or NULL, followed by its SQL expression or "[No SQL Expr]". For example, an
     * id of 5 with no expression prints "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer s = new StringBuffer();
        s.append("Primary Key = " + getActivePrimaryKeyValue()); s.append("\n");
        s.append(COLNAME_ID); s.append(" = "); s.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ID]) s.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else s.append(" [No SQL Expr]"); s.append("\n");
        s.append(COLNAME_CAPTION); s.append(" = "); s.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CAPTION]) s.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else s.append(" [No SQL Expr]"); s.append("\n");
        s.append(COLNAME_ABBREV); s.append(" = "); s.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ABBREV]) s.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else s.append(" [No SQL Expr]"); s.append("\n");
        return s.toString();
    }
}
