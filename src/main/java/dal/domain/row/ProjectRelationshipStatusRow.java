/*
 * Holds one row of three columns (id, caption, abbrev) and moves their values between a JDBC
 * result set, an XML element, dialog field states and DML statements. Each column has a fixed
 * slot, given by the COLAI constants, in the inherited haveSqlExprData and sqlExprData arrays.
 * Each plain setter clears that slot's flag. getDataForDmlStatement reads the flag to choose, per
 * column, between the stored value and a custom SQL expression. The populate methods all write
 * through the setters, so loading a value always cancels an earlier custom expression for that
 * column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectRelationshipStatus;
import dal.table.ProjectRelationshipStatusTable;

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

public class ProjectRelationshipStatusRow extends AbstractRow implements ProjectRelationshipStatus
{
    // column accessor constants for use by client code
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    // node name constants for use by XML/DOM client code
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    // one-based result set column indexes
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    // zero-based column indexes for use by array indexing code in the array returned by getData()
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    // data members
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ProjectRelationshipStatusRow(final ProjectRelationshipStatusTable table)
    {
        super(table);
    }

    /**
     * The id serves as the primary key and is null until an id is set or loaded.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        // Element order follows COLAI_ID, COLAI_CAPTION, COLAI_ABBREV.
        return new Object[] {id, caption, abbrev,};
    }

    /**
     * Compares column by column through the inherited valuesAreEqual; instanceof lets a subclass
     * row equal a plain row with the same three values.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        // for subclasses, do not use o.getClass()
        if (!(o instanceof ProjectRelationshipStatusRow)) return false;
        final ProjectRelationshipStatusRow row = (ProjectRelationshipStatusRow)o;
        if (!valuesAreEqual(getId(), row.getId())) return false;
        if (!valuesAreEqual(getCaption(), row.getCaption())) return false;
        if (!valuesAreEqual(getAbbrev(), row.getAbbrev())) return false;
        return  true;
    }

    public List getDataForDmlStatement()
    {
        final List list = new ArrayList();
        // For each column, a set flag makes the entry a CustomSql wrapping the stored expression
        // text; otherwise the entry is the field value. For example, after setIdSqlExpr with no
        // later setId, the first entry is a CustomSql while caption and abbrev stay plain values.
        list.add( super.haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : (Object) id);
        list.add( super.haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : (Object) caption);
        list.add( super.haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return list;
    }

    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        // getInt yields 0 for SQL NULL, so wasNull must be checked straight after this read and
        // before the next getter; a NULL id reads as 0, wasNull is true, and null is stored.
        Integer tmpId = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : tmpId);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(final ResultSet rs, Map nameIndexesMap) throws SQLException
    {
        // With no map given, one is obtained from AbstractRow.getColumnNamesIndexMap(rs) on every
        // call; a caller loading many rows can pass one map to reuse it.
        if(nameIndexesMap == null)
            nameIndexesMap = AbstractRow.getColumnNamesIndexMap(rs);

        Integer index;

        index = (Integer) nameIndexesMap.get(COLNAME_ID);
        // A column absent from the map is skipped and its field keeps its previous value, so a
        // partial select fills only the columns it returns.
        if(index != null)
        {
            Integer tmpId = new Integer(rs.getInt(index.intValue()));
            setId(rs.wasNull() ? null : tmpId);
        }

        index = (Integer) nameIndexesMap.get(COLNAME_CAPTION);
        if(index != null)
            setCaption(rs.getString(index.intValue()));

        index = (Integer) nameIndexesMap.get(COLNAME_ABBREV);
        if(index != null)
            setAbbrev(rs.getString(index.intValue()));

    }

    public void populateDataByNames(final Element elem) throws ParseException, DOMException
    {
        final ProjectRelationshipStatusTable table = (ProjectRelationshipStatusTable) getTable();
        final NodeList nodes = elem.getChildNodes();
        for(int i = 0, s = nodes.getLength(); i < s; i++)
        {
            final Node node = nodes.item(i);
            // Text, comment and whitespace nodes between the column elements are skipped.
            if(node.getNodeType() != Node.ELEMENT_NODE) continue;

            final Element col = (Element) node;
            final String colName = col.getNodeName();
            // Only the first child's node value is read, and an empty element such as <caption/>
            // gives null.
            final String colVal = col.getFirstChild() != null ? col.getFirstChild().getNodeValue() : null;

            if(COLNAME_ID.equals(colName))
            {
                // The id text is converted by the table's id column parser, which can throw
                // ParseException; element names matching no column are ignored.
                setId(table.getIdColumn().parse(colVal));
            }
            else if(COLNAME_CAPTION.equals(colName))
            {
                setCaption(colVal);
            }
            else if(COLNAME_ABBREV.equals(colName))
            {
                setAbbrev(colVal);
            }

        }

    }

    // Note the "name" attribute from the input fields are used as accessors for data
    public void populateDataByNames(final DialogContext dc, int mode)
    {
        final ProjectRelationshipStatusTable table = (ProjectRelationshipStatusTable) getTable();
        final Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState;

        // Mode 0 overwrites a field only when its input is non-empty, so blank inputs keep
        // existing data. Mode 1 overwrites whenever the field is present: an empty id becomes null
        // and caption or abbrev take the value as given. Any other mode changes nothing. For
        // example, a caption field holding "" leaves the caption unchanged in mode 0 but sets it
        // to "" in mode 1.
        switch(mode)
        {

            case 0:
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(fieldState != null)
                    if((fieldState.value != null) && (fieldState.value.length() > 0))
                        setId(table.getIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(fieldState != null)
                    if((fieldState.value != null) && (fieldState.value.length() > 0))
                        setCaption(fieldState.value);

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(fieldState != null)
                    if((fieldState.value != null) && (fieldState.value.length() > 0))
                        setAbbrev(fieldState.value);

            break;

            case 1:
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(fieldState != null)
                    setId((fieldState.value == null || fieldState.value.length() <= 0) ? null : table.getIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(fieldState != null)
                    setCaption(fieldState.value);

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(fieldState != null)
                    setAbbrev(fieldState.value);

            break;

            default:

            break;

        }

    }

    /**
     * Same rules as the two-argument form, but each dialog field name is looked up in
     * fieldToColNameMap by column name, falling back to the column name itself; the map must not
     * be null. For example, a map of "caption" to "statusCaption" reads the field statusCaption.
     */
    public void populateDataByNames(final DialogContext dc, Map fieldToColNameMap, int mode)
    {
        final ProjectRelationshipStatusTable table = (ProjectRelationshipStatusTable) getTable();
        final Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState;
        String mappedName = null;

        switch(mode)
        {

            case 0:
                mappedName = (String) fieldToColNameMap.get(COLNAME_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : COLNAME_ID);
                if(fieldState != null)
                    if((fieldState.value != null) && (fieldState.value.length() > 0))
                        setId(table.getIdColumn().parse(fieldState.value));

                mappedName = (String) fieldToColNameMap.get(COLNAME_CAPTION);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : COLNAME_CAPTION);
                if(fieldState != null)
                    if((fieldState.value != null) && (fieldState.value.length() > 0))
                        setCaption(fieldState.value);

                mappedName = (String) fieldToColNameMap.get(COLNAME_ABBREV);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : COLNAME_ABBREV);
                if(fieldState != null)
                    if((fieldState.value != null) && (fieldState.value.length() > 0))
                        setAbbrev(fieldState.value);

            break;

            case 1:
                mappedName = (String) fieldToColNameMap.get(COLNAME_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : COLNAME_ID);
                if(fieldState != null)
                    setId((fieldState.value == null || fieldState.value.length() <= 0) ? null : table.getIdColumn().parse(fieldState.value));

                mappedName = (String) fieldToColNameMap.get(COLNAME_CAPTION);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : COLNAME_CAPTION);
                if(fieldState != null)
                    setCaption(fieldState.value);

                mappedName = (String) fieldToColNameMap.get(COLNAME_ABBREV);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : COLNAME_ABBREV);
                if(fieldState != null)
                    setAbbrev(fieldState.value);

            break;

            default:

            break;

        }

    }

    /**
     * Defaults to mode 0, so empty inputs never clear stored values.
     */
    public void populateDataByNames(final DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Defaults to mode 0 with the given field-name mapping.
     */
    public void populateDataByNames(final DialogContext dc, Map fieldToColNameMap)
    {
        populateDataByNames(dc, fieldToColNameMap, 0);
    }

    // Note the "name" attribute from the input fields are used as accessors for data
    public void setData(final DialogContext dc)
    {
        // Only the id passes through the id column's formatter with the dialog context; caption
        // and abbrev are set as stored.
        dc.setValue(COLNAME_ID, ((ProjectRelationshipStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(final DialogContext dc, final Map colToFieldNameMap)
    {
        final ProjectRelationshipStatusTable table = (ProjectRelationshipStatusTable) getTable();
        String mappedName = null;

        // colToFieldNameMap must not be null; an unmapped column is written to the field named
        // after the column.
        mappedName = (String) colToFieldNameMap.get(COLNAME_ID);
        dc.setValue(mappedName != null ? mappedName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        mappedName = (String) colToFieldNameMap.get(COLNAME_CAPTION);
        dc.setValue(mappedName != null ? mappedName : COLNAME_CAPTION, getCaption());
        mappedName = (String) colToFieldNameMap.get(COLNAME_ABBREV);
        dc.setValue(mappedName != null ? mappedName : COLNAME_ABBREV, getAbbrev());
    }

    public int getIdInt(int defValue)
    {
        // Falls back to defValue when no id is held.
        return id != null ? id.intValue() : defValue;
    }

    public int getIdInt()
    {
        return id;
    }

    public void setId(int value)
    {
        // Boxes the value, so the flag is cleared just as in setId(Integer).
        setId(new Integer(value));
    }

    public Integer getId(Integer defValue)
    {
        return id != null ? id : defValue;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes getDataForDmlStatement send this value instead of any custom
     * expression set before.
     */
    public void setId(Integer value)
    {
        id = value;
        super.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Set the data field id with a custom SQL expression instead of using a normal value-based parameter marker.
     */
    public void setIdSqlExpr(String value)
    {
        // The expression stays in effect only until the next setId call, which clears the flag
        // again.
        setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(String defValue)
    {
        return caption != null ? caption : defValue;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String value)
    {
        // Same flag rule as setId: a plain caption replaces any pending custom expression.
        caption = value;
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    /**
     * Set the data field caption with a custom SQL expression instead of using a normal value-based parameter marker.
     */
    public void setCaptionSqlExpr(String value)
    {
        // Undone by a later setCaption call, including one made by any populate method.
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(String defValue)
    {
        return abbrev != null ? abbrev : defValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String value)
    {
        // Same flag rule as setId: a plain abbrev replaces any pending custom expression.
        abbrev = value;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    /**
     * Set the data field abbrev with a custom SQL expression instead of using a normal value-based parameter marker.
     */
    public void setAbbrevSqlExpr(String value)
    {
        // Undone by a later setAbbrev call, including one made by any populate method.
        setCustomSqlExpr(COLAI_ABBREV, value);
    }

    /**
     * Lists the primary key, then one line per column with its value and runtime class, and notes
     * whether a custom SQL expression is pending. For example, an id of 5 with no expression gives
     * "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(COLNAME_ID);
        sb.append(" = ");
        // Prints NULL for an unset value instead of calling toString on null.
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: ["+ super.sqlExprData[COLAI_ID] +"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: ["+ super.sqlExprData[COLAI_CAPTION] +"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: ["+ super.sqlExprData[COLAI_ABBREV] +"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }

}
