/*
 * Holds one row of a three-column table (id, caption, abbrev) and moves its values between JDBC
 * result sets, XML row elements, dialog field states and DML parameter lists. Each plain setter
 * stores a value and clears that column's flag in the inherited haveSqlExprData array. The SqlExpr
 * setters instead pass an expression to the inherited setCustomSqlExpr. getDataForDmlStatement
 * reads those flags to choose, column by column, between the expression in sqlExprData and the
 * stored value. The COLAI constants index those arrays, and the COLRSI constants give JDBC column
 * positions.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.OrgRelationshipStatus;
import dal.table.OrgRelationshipStatusTable;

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

public class OrgRelationshipStatusRow extends AbstractRow implements OrgRelationshipStatus
    {
    // table column names
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    // attribute names (same as node names)
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    // result set indexes of the columns
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    // indexes of the columns in the row's data arrays
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * The id is kept as an Integer rather than an int so that null can stand for SQL NULL.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public OrgRelationshipStatusRow(OrgRelationshipStatusTable table)
        {
        super(table);
        }

    /**
     * The primary key is the id column alone, so this returns null until an id has been set or
     * loaded.
     */
    public Object getActivePrimaryKeyValue()
        {
        return getId();
        }

    /**
     * The order id, caption, abbrev matches the COLAI indexes.
     */
    public Object[] getData()
        {
        return new Object[] { id, caption, abbrev};
        }

    /**
     * Two rows are equal only when id, caption and abbrev all match under the inherited
     * valuesAreEqual, and only another OrgRelationshipStatusRow can compare equal.
     */
    public boolean equals(Object object)
        {
        if (this == object) return true;
        if (object == null) return false;
        if (!(object instanceof OrgRelationshipStatusRow)) return false;
        OrgRelationshipStatusRow that = (OrgRelationshipStatusRow)object;

        if (! valuesAreEqual(this.getId(), that.getId())) return false;
        if (! valuesAreEqual(this.getCaption(), that.getCaption())) return false;
        if (! valuesAreEqual(this.getAbbrev(), that.getAbbrev())) return false;
        return true;
        }

    /**
     * Builds one entry per column in COLAI order. For example, when haveSqlExprData[COLAI_CAPTION]
     * is true, the list is id, a CustomSql wrapping sqlExprData[1], and abbrev.
     */
    public List getDataForDmlStatement()
        {
        List result = new ArrayList();
        result.add(haveSqlExprData[COLAI_ID] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object)id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object)caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object)abbrev);
        return result;
        }

    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
        {
        // getInt returns 0 for SQL NULL, so wasNull must be checked straight after the read to
        // tell NULL apart from a real 0.
        Integer value_id = new Integer(resultSet.getInt(COLRSI_ID)); /* id */
        setId(resultSet.wasNull() ? null : value_id);
        setCaption(resultSet.getString(COLRSI_CAPTION));
        setAbbrev(resultSet.getString(COLRSI_ABBREV));
        }

    public void populateDataByNames(ResultSet resultSet, Map columnNamesIndexMap) throws SQLException
        {
        // A null map is replaced by one built from the result set's own metadata. Any column
        // missing from the map leaves its field unchanged rather than clearing it.
        if(columnNamesIndexMap == null) columnNamesIndexMap = getColumnNamesIndexMap(resultSet);

        Integer columnIndex = null;
        columnIndex = (Integer) columnNamesIndexMap.get("id");
        if (columnIndex != null)
            {
            // Same wasNull check as in populateDataByIndexes, so a NULL id becomes null rather
            // than 0.
            Integer value = new Integer(resultSet.getInt(columnIndex.intValue())); /* id */
            setId(resultSet.wasNull() ? null : value);
            }

        columnIndex = (Integer) columnNamesIndexMap.get("caption");
        if (columnIndex != null)
            setCaption(resultSet.getString(columnIndex.intValue()));

        columnIndex = (Integer) columnNamesIndexMap.get("abbrev");
        if (columnIndex != null)
            setAbbrev(resultSet.getString(columnIndex.intValue()));
        }

    /**
     * Reads the child elements of a row element, matching each element name against a column name.
     * Unknown names are skipped, and text, comment and other non-element nodes are skipped too.
     * Only the first child node's value is used as the column value, so a column whose content
     * starts with a nested element gets null.
     */
    public void populateDataByNames(final Element rowElem) throws ParseException, DOMException
        {
        OrgRelationshipStatusTable actualTable = (OrgRelationshipStatusTable) getTable();

        final NodeList nodeList = rowElem.getChildNodes();
        final int nodeCount = nodeList.getLength();
        flagsLoop: for(int i = 0; i < nodeCount; i++)
            {
            final Node node = nodeList.item(i);
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;

            final Element column = (Element) node;
            final String columnName = column.getNodeName();
            // An empty element has no first child, and its value is then null.
            final String columnValue = column.getFirstChild() != null ? column.getFirstChild().getNodeValue() : null;

            if("id".equals(columnName))
                {
                // The table's id column turns the text into the id value, and a malformed value
                // surfaces as the declared ParseException.
                setId(actualTable.getIdColumn().parse(columnValue));
                continue flagsLoop;
                }
            if("caption".equals(columnName))
                {
                setCaption(columnValue);
                continue flagsLoop;
                }
            if("abbrev".equals(columnName))
                {
                setAbbrev(columnValue);
                continue flagsLoop;
                }
            }
        }

    /**
     * In mode 0, a field is set only when the dialog has a non-empty value for it, so missing or
     * blank fields keep their current values. In mode 1, every field present in the dialog is
     * assigned, even to null or an empty string. Any other mode changes nothing.
     */
    public void populateDataByNames(DialogContext dc, int mode)
        {
        OrgRelationshipStatusTable actualTable = (OrgRelationshipStatusTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        switch(mode)
            {
            case 0: // ignore all attributes that are null (which will set column to NULL)
                dfs = (DialogContext.DialogFieldState) fieldStates.get("id");
                if (dfs != null  &&  dfs.value != null && (dfs.value).length() > 0)
                    setId(actualTable.getIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if (dfs != null  &&  dfs.value != null && (dfs.value).length() > 0)
                    setCaption(dfs.value);
                dfs = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if (dfs != null  &&  dfs.value != null && (dfs.value).length() > 0)
                    setAbbrev(dfs.value);
                break;
            case 1: // set all attributes to specified attribute values (even if null)
                dfs = (DialogContext.DialogFieldState) fieldStates.get("id");
                if (dfs != null)
                    setId(dfs.value == null || (dfs.value).length() == 0 ? null : actualTable.getIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if (dfs != null)
                    setCaption(dfs.value);
                dfs = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if (dfs != null)
                    setAbbrev(dfs.value);
                break;
            }
        }

    /**
     * Works like the two-mode overload, except that each column's dialog field name is looked up
     * in customParamNames and falls back to the column name. For example, {"caption" ->
     * "statusLabel"} reads caption from field "statusLabel" and the others from "id" and "abbrev".
     * customParamNames must not be null, because get is called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map customParamNames, int mode)
        {
        OrgRelationshipStatusTable actualTable = (OrgRelationshipStatusTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        String paramName_id = null;
        String paramName_caption = null;
        String paramName_abbrev = null;

        switch(mode)
            {
            case 0: // ignore all attributes that are null (which will set column to NULL)
                paramName_id = (String) customParamNames.get("id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get((paramName_id != null ? paramName_id :  "id"));
                if (dfs != null  &&  dfs.value != null && (dfs.value).length() > 0)
                    setId(actualTable.getIdColumn().parse(dfs.value));
                paramName_caption = (String) customParamNames.get("caption");
                dfs = (DialogContext.DialogFieldState) fieldStates.get((paramName_caption != null ? paramName_caption :  "caption"));
                if (dfs != null  &&  dfs.value != null && (dfs.value).length() > 0)
                    setCaption(dfs.value);
                paramName_abbrev = (String) customParamNames.get("abbrev");
                dfs = (DialogContext.DialogFieldState) fieldStates.get((paramName_abbrev != null ? paramName_abbrev :  "abbrev"));
                if (dfs != null  &&  dfs.value != null && (dfs.value).length() > 0)
                    setAbbrev(dfs.value);
                break;
            case 1: // set all attributes to specified attribute values (even if null)
                paramName_id = (String) customParamNames.get("id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get((paramName_id != null ? paramName_id :  "id"));
                if (dfs != null)
                    setId(dfs.value == null || (dfs.value).length() == 0 ? null : actualTable.getIdColumn().parse(dfs.value));
                paramName_caption = (String) customParamNames.get("caption");
                dfs = (DialogContext.DialogFieldState) fieldStates.get((paramName_caption != null ? paramName_caption :  "caption"));
                if (dfs != null)
                    setCaption(dfs.value);
                paramName_abbrev = (String) customParamNames.get("abbrev");
                dfs = (DialogContext.DialogFieldState) fieldStates.get((paramName_abbrev != null ? paramName_abbrev :  "abbrev"));
                if (dfs != null)
                    setAbbrev(dfs.value);
                break;
            }
        }

    /**
     * Uses mode 0, so blank dialog fields leave existing values untouched.
     */
    public void populateDataByNames(DialogContext dc)
        {
        populateDataByNames(dc, 0);
        }

    public void populateDataByNames(DialogContext dc, Map customParamNames)
        {
        // Uses mode 0 with the custom field-name mapping.
        populateDataByNames(dc, customParamNames, 0);
        }

    /**
     * Set data in DialogContext using the column names as the field names
     */
    public void setData(DialogContext dc)
        {
        // The id goes through the id column's format so the dialog receives its display form,
        // while caption and abbrev are passed as they are.
        dc.setValue("id", ((OrgRelationshipStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
        }

    /**
     * Set data in DialogContext using the customParamNames Map to find the Map key
     * for the field name using the column name as the key
     */
    public void setData(DialogContext dc, Map customParamNames)
        {
        // Field names come from customParamNames, falling back to the column names, as in the
        // matching populateDataByNames overload. customParamNames must not be null.
        OrgRelationshipStatusTable actualTable = (OrgRelationshipStatusTable) getTable();
        String paramName_id = null;
        String paramName_caption = null;
        String paramName_abbrev = null;

        paramName_id = (String) customParamNames.get("id");
        dc.setValue((paramName_id != null ? paramName_id :  "id"), actualTable.getIdColumn().format(dc, getId()));
        paramName_caption = (String) customParamNames.get("caption");
        dc.setValue((paramName_caption != null ? paramName_caption :  "caption"), getCaption());
        paramName_abbrev = (String) customParamNames.get("abbrev");
        dc.setValue((paramName_abbrev != null ? paramName_abbrev :  "abbrev"), getAbbrev());
        }

    ///////////////////////////////////////////////////////////////////////////
    // Generated accessors
    ///////////////////////////////////////////////////////////////////////////

    public int getIdInt(int nullValue) { return id != null ? id.intValue() : nullValue; }
    /**
     * Throws NullPointerException when id is null, whereas getIdInt(nullValue) returns the
     * fallback instead.
     */
    public int getIdInt() { return id.intValue(); }
    /**
     * Boxes the value and goes through setId(Integer), so the SQL-expression flag is cleared here
     * as well.
     */
    public void setId(int id) { this.setId(new Integer(id)); }

    public Integer getId(Integer nullValue) { return id != null ? id : nullValue; }
    public Integer getId() { return id; }
    /**
     * Clearing the flag means a later DML statement uses this plain value and not an expression
     * set earlier with setIdSqlExpr.
     */
    public void setId(Integer id)
        {
        this.id = id;
        haveSqlExprData[COLAI_ID] = false;
        }
    /**
     * Delegates to the inherited setCustomSqlExpr with this column's array index.
     */
    public void setIdSqlExpr(String sqlExpr)
        {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
        }

    public String getCaption(String nullValue) { return caption != null ? caption : nullValue; }
    public String getCaption() { return caption; }
    /**
     * Storing a plain caption clears any pending caption expression for the next DML statement.
     */
    public void setCaption(String caption)
        {
        this.caption = caption;
        haveSqlExprData[COLAI_CAPTION] = false;
        }
    public void setCaptionSqlExpr(String sqlExpr)
        {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
        }

    public String getAbbrev(String nullValue) { return abbrev != null ? abbrev : nullValue; }
    public String getAbbrev() { return abbrev; }
    /**
     * Storing a plain abbrev clears any pending abbrev expression for the next DML statement.
     */
    public void setAbbrev(String abbrev)
        {
        this.abbrev = abbrev;
        haveSqlExprData[COLAI_ABBREV] = false;
        }
    public void setAbbrevSqlExpr(String sqlExpr)
        {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
        }

    /**
     * Generate a printable version of this object
     */
    public String toString()
        {
        // Prints the primary key, then one line per column with its value, its runtime class or
        // NULL, and either its SQL expression or "[No SQL Expr]". For example, an id of 5 with no
        // expression prints "id = 5 (java.lang.Integer) [No SQL Expr]".
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue());  sb.append("\n");
    	sb.append(NODENAME_ID);
        sb.append(" = ");
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ID])
        	sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
        	sb.append(" [No SQL Expr]");
        sb.append("\n");
    	sb.append(NODENAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
        	sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
        	sb.append(" [No SQL Expr]");
        sb.append("\n");
    	sb.append(NODENAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
        	sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
        	sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
        }
    }
