/*
 * Holds one record of three columns (id, caption, abbrev) and moves it between JDBC result sets,
 * XML elements, dialog field states and the value list handed to DML statements. Each column has a
 * field, a getter with and without a fallback, a setter and an SQL-expression setter. The plain
 * setters clear that column's flag in the inherited haveSqlExprData array, so a plain value set
 * later replaces an earlier expression in getDataForDmlStatement. The id column is parsed and
 * formatted through the owning table's id column object, while caption and abbrev are stored as
 * plain strings.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonEventType;
import dal.table.PersonEventTypeTable;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonEventTypeRow extends AbstractRow implements PersonEventType
{
    public static final java.lang.String COLNAME_ID = "id";
    public static final java.lang.String COLNAME_CAPTION = "caption";
    public static final java.lang.String COLNAME_ABBREV = "abbrev";
    public static final java.lang.String NODENAME_ID = "id";
    public static final java.lang.String NODENAME_CAPTION = "caption";
    public static final java.lang.String NODENAME_ABBREV = "abbrev";
    /**
     * One-based JDBC column positions read by populateDataByIndexes, so a query feeding that
     * method must select id, caption and abbrev in exactly this order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * Zero-based slots shared by getData, haveSqlExprData and sqlExprData; they must agree with
     * the element order that getData and getDataForDmlStatement build.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    // declare columns as fields
    protected java.lang.Integer id;
    protected java.lang.String caption;
    protected java.lang.String abbrev;

    /**
     * Create a row object owned by the given table
     */
    public PersonEventTypeRow(PersonEventTypeTable table)
    {
        super(table);
    }

    /**
     * The id column alone is the primary key, so this is null until an id is set or read.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        // Element order follows the COLAI constants: index 0 is id, 1 caption, 2 abbrev.
        return new Object []
               {
                   id, caption, abbrev
               };
    }

    public boolean equals(Object objRow)
    {
        if(this == objRow) return true;
        if(objRow == null) return false;

        // Subclass instances also pass this check, so a subclass row with equal column values
        // compares equal.
        if(! (objRow instanceof PersonEventTypeRow)) return false;

        PersonEventTypeRow thisRow = (PersonEventTypeRow) objRow;

        // Columns are compared one by one through the inherited valuesAreEqual, and the first
        // mismatch ends the comparison.
        if(! valuesAreEqual(getId(), thisRow.getId())) return false;

        if(! valuesAreEqual(getCaption(), thisRow.getCaption())) return false;

        if(! valuesAreEqual(getAbbrev(), thisRow.getAbbrev())) return false;

        return true;
    }

    public List getDataForDmlStatement()
    {
        List data = new ArrayList();
        // Each column becomes either a CustomSql wrapping its stored expression or its plain
        // value, which may be null. For example, if only the caption slot's flag is true, the list
        // is [id value, CustomSql(caption expression), abbrev value].
        data.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);

        return data;
    }

    /**
    * Populates a row's data from this ResultSet. It assumes that
    * the ResultSet columns are in the same position as this row's fields. The ResultSet does not
    * have to be positioned to the first row, it can be positioned to wherever the data is available.
    * This method does NOT do ResultSet.absolute/next and it will NOT do ResultSet.close either.
    */
    public void populateDataByIndexes(ResultSet rs) throws java.sql.SQLException
    {
        java.lang.Integer tempInteger;
        // getInt returns 0 for an SQL NULL, so wasNull must be checked straight after that read to
        // turn the 0 back into null; a real 0 stays 0.
        tempInteger = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : tempInteger);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
    * Populates a row's data from this ResultSet, locating each column by its name. When no
    * column name map is given, one is built from the ResultSet. The ResultSet does not
    * have to be positioned to the first row, it can be positioned to wherever the data is available.
    * This method does NOT do ResultSet.absolute/next and it will NOT do ResultSet.close either.
    */
    public void populateDataByNames(ResultSet rs, Map columnNames) throws java.sql.SQLException
    {
        // Lookups below use the lowercase COLNAME constants as keys; a caller reading many rows
        // can pass one prebuilt map instead of building it again for each row.
        if(columnNames == null) columnNames = AbstractRow.getColumnNamesIndexMap(rs);

        Integer tempIndex = null;
        java.lang.Integer tempInteger;

        tempIndex = (Integer) columnNames.get(COLNAME_ID);
        // A column missing from the map is skipped and its current field keeps its value, so a
        // partial select leaves the other columns as they were.
        if(tempIndex != null) { tempInteger = new Integer(rs.getInt(tempIndex.intValue())); setId(rs.wasNull() ? null : tempInteger); }

        tempIndex = (Integer) columnNames.get(COLNAME_CAPTION);
        if(tempIndex != null) setCaption(rs.getString(tempIndex.intValue()));

        tempIndex = (Integer) columnNames.get(COLNAME_ABBREV);
        if(tempIndex != null) setAbbrev(rs.getString(tempIndex.intValue()));
    }

    /**
    * Populates a row's data from the child elements of this XML node.
    */
    public void populateDataByNames(org.w3c.dom.Element dialogDataNode) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        PersonEventTypeTable table = (PersonEventTypeTable) getTable();
        // Only element children are used; unknown element names are ignored, and if a name
        // repeats, the last occurrence wins.
        org.w3c.dom.NodeList nl = dialogDataNode.getChildNodes();
        for(int i = 0, n = nl.getLength(); i < n; i++)
        {
            org.w3c.dom.Node childNode = nl.item(i);
            if(childNode.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) continue;

            org.w3c.dom.Element element = (org.w3c.dom.Element) childNode;
            String elementName = element.getNodeName();
            // Only the first child node's value is read, and an element with no children yields
            // null.
            String elementValue = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;
            // The id text goes through the table's id column parser, which can raise the
            // ParseException this method declares.
            if(NODENAME_ID.equals(elementName)) { setId(table.getIdColumn().parse(elementValue)); continue; }
            if(NODENAME_CAPTION.equals(elementName)) { setCaption(elementValue); continue; }
            if(NODENAME_ABBREV.equals(elementName)) { setAbbrev(elementValue); continue; }
        }
    }

    /**
     * Mode 0 takes only non-empty values and leaves the other columns alone; mode 1 writes every
     * field that is present. Any other sqlStmtType changes nothing.
     */
    public void populateDataByNames(DialogContext dc, int sqlStmtType)
    {
        PersonEventTypeTable table = (PersonEventTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();

        switch(sqlStmtType)
        {
            // only non-empty field values are taken
            case 0:
            {
                // Field states are looked up under the literal column names; a missing field
                // returns null and is skipped.
                DialogContext.DialogFieldState id = (DialogContext.DialogFieldState) fieldStates.get("id");
                if(id != null && id.value != null && id.value.length() > 0)
                    setId(table.getIdColumn().parse(id.value));

                DialogContext.DialogFieldState caption = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if(caption != null && caption.value != null && caption.value.length() > 0)
                    setCaption(caption.value);

                DialogContext.DialogFieldState abbrev = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if(abbrev != null && abbrev.value != null && abbrev.value.length() > 0)
                    setAbbrev(abbrev.value);

                break;
            }

            // every present field is taken, empty values clear the column
            case 1:
            {
                DialogContext.DialogFieldState id = (DialogContext.DialogFieldState) fieldStates.get("id");
                // An empty or null id value is stored as null instead of being parsed.
                if(id != null) setId(id.value != null && id.value.length() > 0 ? table.getIdColumn().parse(id.value) : null);

                DialogContext.DialogFieldState caption = (DialogContext.DialogFieldState) fieldStates.get("caption");
                // Unlike id, an empty caption value is stored as the empty string, and only a null
                // value gives a null caption.
                if(caption != null) setCaption(caption.value);

                DialogContext.DialogFieldState abbrev = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if(abbrev != null) setAbbrev(abbrev.value);

                break;
            }
        }
    }

    /**
     * Same two modes as the two-argument version, but each column first looks up a dialog field
     * name in the map and falls back to the column name when there is no entry. The map is read
     * without a null check, so it must be non-null.
     */
    public void populateDataByNames(DialogContext dc, Map fieldValueToColumnNameMap, int sqlStmtType)
    {
        PersonEventTypeTable table = (PersonEventTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        String inputFieldName = null;

        switch(sqlStmtType)
        {
            // only non-empty field values are taken
            case 0:
            {
                inputFieldName = (String) fieldValueToColumnNameMap.get("id");
                // For example, with the map {"id" -> "event_id"}, the id comes from field
                // "event_id", while caption and abbrev come from the fields named after their
                // columns.
                DialogContext.DialogFieldState id = (DialogContext.DialogFieldState) fieldStates.get(inputFieldName != null ? inputFieldName : "id");
                if(id != null && id.value != null && id.value.length() > 0)
                    setId(table.getIdColumn().parse(id.value));

                inputFieldName = (String) fieldValueToColumnNameMap.get("caption");
                DialogContext.DialogFieldState caption = (DialogContext.DialogFieldState) fieldStates.get(inputFieldName != null ? inputFieldName : "caption");
                if(caption != null && caption.value != null && caption.value.length() > 0)
                    setCaption(caption.value);

                inputFieldName = (String) fieldValueToColumnNameMap.get("abbrev");
                DialogContext.DialogFieldState abbrev = (DialogContext.DialogFieldState) fieldStates.get(inputFieldName != null ? inputFieldName : "abbrev");
                if(abbrev != null && abbrev.value != null && abbrev.value.length() > 0)
                    setAbbrev(abbrev.value);

                break;
            }

            // every present field is taken, empty values clear the column
            case 1:
            {
                inputFieldName = (String) fieldValueToColumnNameMap.get("id");
                DialogContext.DialogFieldState id = (DialogContext.DialogFieldState) fieldStates.get(inputFieldName != null ? inputFieldName : "id");
                if(id != null) setId(id.value != null && id.value.length() > 0 ? table.getIdColumn().parse(id.value) : null);

                inputFieldName = (String) fieldValueToColumnNameMap.get("caption");
                DialogContext.DialogFieldState caption = (DialogContext.DialogFieldState) fieldStates.get(inputFieldName != null ? inputFieldName : "caption");
                if(caption != null) setCaption(caption.value);

                inputFieldName = (String) fieldValueToColumnNameMap.get("abbrev");
                DialogContext.DialogFieldState abbrev = (DialogContext.DialogFieldState) fieldStates.get(inputFieldName != null ? inputFieldName : "abbrev");
                if(abbrev != null) setAbbrev(abbrev.value);

                break;
            }
        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // Defaults to mode 0, so empty dialog fields never overwrite existing values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map fieldNamesToDalNamesMap)
    {
        // Defaults to mode 0 with field renaming.
        populateDataByNames(dc, fieldNamesToDalNamesMap, 0);
    }

    public void setData(DialogContext dc)
    {
        // The reverse of populateDataByNames: id goes through the table's id column formatter, and
        // caption and abbrev are passed unchanged, nulls included.
        dc.setValue("id", ((PersonEventTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

    public void setData(DialogContext dc, Map columnNamesToDialogFieldNamesMap)
    {
        PersonEventTypeTable table = (PersonEventTypeTable) getTable();
        String usingFieldName = null;

        usingFieldName = (String) columnNamesToDialogFieldNamesMap.get("id");
        // A column with no entry in the map is written to the dialog field of the same name.
        dc.setValue(usingFieldName != null ? usingFieldName : "id", table.getIdColumn().format(dc, getId()));
        usingFieldName = (String) columnNamesToDialogFieldNamesMap.get("caption");
        dc.setValue(usingFieldName != null ? usingFieldName : "caption", getCaption());
        usingFieldName = (String) columnNamesToDialogFieldNamesMap.get("abbrev");
        dc.setValue(usingFieldName != null ? usingFieldName : "abbrev", getAbbrev());
    }

    public int getIdInt(int valueIfNull)
    {
        // Returns valueIfNull when id is null; for example, getIdInt(-1) on a fresh row gives -1.
        return id != null ? id.intValue() : valueIfNull;
    }

    public int getIdInt()
    {
        // Unboxes without a check, so this throws NullPointerException while id is null.
        return id.intValue();
    }

    // column ID mutator method
    public void setId(int id)
    {
        // Boxes the value and goes through the Integer setter, so the expression flag is cleared
        // here too.
        setId(new Integer(id));
    }

    public java.lang.Integer getId(java.lang.Integer valueIfNull)
    {
        return this.id != null ? this.id : valueIfNull;
    }

    public java.lang.Integer getId()
    {
        return id;
    }

    public void setId(java.lang.Integer id)
    {
        this.id = id;
        // Clearing the flag makes getDataForDmlStatement send this value instead of any stored
        // expression.
        haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(String sqlExpression)
    {
        // The column slot is passed to the inherited setCustomSqlExpr; a later setId call clears
        // the flag again.
        setCustomSqlExpr(COLAI_ID, sqlExpression);
    }

    // column CAPTION accessor and mutator methods
    public java.lang.String getCaption(java.lang.String valueIfNull)
    {
        return this.caption != null ? this.caption : valueIfNull;
    }

    public java.lang.String getCaption()
    {
        return caption;
    }

    public void setCaption(java.lang.String caption)
    {
        this.caption = caption;
        // Same flag handling as setId: a plain caption replaces any earlier expression.
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String sqlExpression)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpression);
    }

    // column ABBREV accessor and mutator methods
    public java.lang.String getAbbrev(java.lang.String valueIfNull)
    {
        return this.abbrev != null ? this.abbrev : valueIfNull;
    }

    public java.lang.String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(java.lang.String abbrev)
    {
        this.abbrev = abbrev;
        // Same flag handling as setId, for the abbrev slot.
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpression)
    {
        // The abbrev slot goes to the inherited setCustomSqlExpr, like the other expression
        // setters.
        setCustomSqlExpr(COLAI_ABBREV, sqlExpression);
    }

    /**
    * Describes each column's value and SQL expression, for logging/debugging of rows.
    */
    public String toString()
    {
        // Builds one line for the key and then one line for each column, such as "id = 5
        // (java.lang.Integer) [No SQL Expr]", or "NULL" in place of the value and its class when
        // the field is null.
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(id != null ? (id.toString() + " ("+id.getClass().getName()+")" ) : "NULL");
        // Only the flag is checked here, so a column flagged for an expression shows that
        // expression even when its field also holds a value.
        if(haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? (caption.toString() + " ("+caption.getClass().getName()+")" ) : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_CAPTION]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? (abbrev.toString() + " ("+abbrev.getClass().getName()+")" ) : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_ABBREV]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }
}
