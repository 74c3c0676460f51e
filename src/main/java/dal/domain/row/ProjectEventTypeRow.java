/*
 * Holds one record of three columns (an integer id, a caption and an abbrev) and copies it between
 * a JDBC ResultSet, an XML element, a dialog's field states and the value list used to build DML
 * statements. Each column has a value field plus a flag and expression slot in the inherited
 * haveSqlExprData and sqlExprData arrays. A plain setter clears the column's flag. When the flag
 * is set, getDataForDmlStatement emits the stored SQL expression instead of the value. The owning
 * table's id column parses incoming id text and formats the outgoing id.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectEventType;
import dal.table.ProjectEventTypeTable;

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

public class ProjectEventTypeRow extends AbstractRow implements ProjectEventType
{
    // constant column names
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    // constant nodenames
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    // constant column result set indexes
    public static final int COLRSI_ID = 1;
    /**
     * Result-set positions are 1-based because JDBC numbers columns from 1, so caption is read at
     * position 2.
     */
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    // constant column array indexes
    public static final int COLAI_ID = 0;
    /**
     * Array slots are 0-based indexes into the inherited haveSqlExprData and sqlExprData arrays,
     * in the same order that getData returns the values.
     */
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    // column value members
    protected Integer id;
    protected String caption;
    protected String abbrev;

    // constructor
    public ProjectEventTypeRow(ProjectEventTypeTable table)
    {
        super(table);
    }

    /**
     * Find out what the primary key is for this row and return it
     */
    public Object getActivePrimaryKeyValue()
    {
        // The key is the id column alone, so this is null until an id has been set or loaded.
        return getId();
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Generic methods which provide information about this row
    //-----------------------------------------------------------------------------------------------------------------

    public Object[] getData()
    {
        // Element order matches the COLAI indexes: id at 0, caption at 1, abbrev at 2.
        return new Object[] { id, caption, abbrev };
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(! (obj instanceof ProjectEventTypeRow))
            return false;

        ProjectEventTypeRow rhs = (ProjectEventTypeRow) obj;
        // Every column value is compared, not just the key, so two rows with id 5 but different
        // captions are unequal; stored SQL expressions are not compared.
        if(! valuesAreEqual(getId(), rhs.getId()))
            return false;
        if(! valuesAreEqual(getCaption(), rhs.getCaption()))
            return false;
        if(! valuesAreEqual(getAbbrev(), rhs.getAbbrev()))
            return false;

        return true;
    }

    public List getDataForDmlStatement()
    {
        List result = new ArrayList();

        // The Object casts give both branches of the conditional a common type; a column whose
        // flag is set contributes a CustomSql wrapping its expression, and any other column
        // contributes its value, even when that value is null.
        result.add(super.haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : (Object) id);
        result.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : (Object) caption);
        result.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : (Object) abbrev);

        return result;
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Methods to populate this object from a ResultSet
    //-----------------------------------------------------------------------------------------------------------------

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull, called right after getInt and before the next
        // read, tells a real 0 from NULL and stores null for the latter.
        Integer idVal = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : idVal);
        // getString already returns null for SQL NULL, so no wasNull check is needed for the text
        // columns.
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNameToIndexMap) throws SQLException
    {
        // generate the column map if it wasn't passed in
        if(colNameToIndexMap == null)
            colNameToIndexMap = getColumnNamesIndexMap(rs);

        // Columns missing from the map are skipped, so a result set that selects only some columns
        // leaves the other fields at their current values.
        Integer columnIndex = null;
        columnIndex = (Integer) colNameToIndexMap.get(COLNAME_ID);
        if(columnIndex != null)
        {
            Integer idVal = new Integer(rs.getInt(columnIndex.intValue()));
            setId(rs.wasNull() ? null : idVal);
        }
        columnIndex = (Integer) colNameToIndexMap.get(COLNAME_CAPTION);
        if(columnIndex != null)
            setCaption(rs.getString(columnIndex.intValue()));
        columnIndex = (Integer) colNameToIndexMap.get(COLNAME_ABBREV);
        if(columnIndex != null)
            setAbbrev(rs.getString(columnIndex.intValue()));
    }

    public void populateDataByNames(Element elem) throws ParseException, DOMException
    {
        // The cast gives access to the id column, which turns the element's text into the id
        // value.
        ProjectEventTypeTable table = (ProjectEventTypeTable) getTable();

        NodeList children = elem.getChildNodes();
        for(int i = 0, len = children.getLength(); i < len; i++)
        {
            Node child = children.item(i);
            // Text, whitespace and comment nodes between the column elements are ignored.
            if(child.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element childElem = (Element) child;
            String name = childElem.getNodeName();
            Node firstChild = childElem.getFirstChild();
            // Only the first child's value is used, so <caption>Kickoff</caption> yields
            // "Kickoff", while an empty <caption/> yields null.
            String value = firstChild != null ? firstChild.getNodeValue() : null;

            // Unrecognised element names are ignored, and if a name appears twice, the later
            // element overwrites the earlier one.
            if(NODENAME_ID.equals(name)) setId(table.getIdColumn().parse(value));
            else if(NODENAME_CAPTION.equals(name)) setCaption(value);
            else if(NODENAME_ABBREV.equals(name)) setAbbrev(value);
        }
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Methods to populate this data row from a dialog context
    //-----------------------------------------------------------------------------------------------------------------

    public void populateDataByNames(DialogContext dc, int populateIterationHint)
    {
        ProjectEventTypeTable table = (ProjectEventTypeTable) getTable();

        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        // Hint 0 only copies non-empty values, so a caption field holding "" leaves caption
        // unchanged. Hint 1 copies every field that is present, so the same field sets caption to
        // "" and an empty id field sets id to null.
        switch(populateIterationHint)
        {
            case 0: // only update non-empty fields
                // populating column id
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // Only non-empty text reaches the id parser, so a blank field never overwrites an
                // existing id.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setId(table.getIdColumn().parse(dfs.value));
                // populating column caption
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCaption(dfs.value);
                // populating column abbrev
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setAbbrev(dfs.value);
                break;

            case 1:   // set all present fields regardless of their value
                // populating column id
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // A field absent from the dialog's field states is skipped even under hint 1; only
                // present fields can clear a value.
                if(dfs != null)
                    setId((dfs.value == null || dfs.value.length() == 0) ? null : table.getIdColumn().parse(dfs.value));
                // populating column caption
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null)
                    setCaption(dfs.value);
                // populating column abbrev
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null)
                    setAbbrev(dfs.value);
                break;

            // Any hint other than 0 or 1 leaves the row unchanged.
            default:
                break;
        }
    }

    /**
     * The map translates a column name to the dialog field name, falling back to the column name
     * when it has no entry. It must not be null, since get is called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map dataCommandFieldToColNameMap, int populateIterationHint)
    {
        ProjectEventTypeTable table = (ProjectEventTypeTable) getTable();

        Map fieldStates = dc.getFieldStates();
        String fieldName = null;
        DialogContext.DialogFieldState dfs = null;

        switch(populateIterationHint)
        {
            case 0: // only update non-empty fields
                // populating column id
                fieldName = ((String) dataCommandFieldToColNameMap.get(COLNAME_ID));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setId(table.getIdColumn().parse(dfs.value));
                // populating column caption
                fieldName = ((String) dataCommandFieldToColNameMap.get(COLNAME_CAPTION));
                // For example, with a map of "caption" to "evtCaption", the caption comes from the
                // evtCaption field; with no entry, it comes from the field named caption.
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCaption(dfs.value);
                // populating column abbrev
                fieldName = ((String) dataCommandFieldToColNameMap.get(COLNAME_ABBREV));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setAbbrev(dfs.value);
                break;

            case 1:   // set all present fields regardless of their value
                // populating column id
                fieldName = ((String) dataCommandFieldToColNameMap.get(COLNAME_ID));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ID);
                // As in the unmapped version, an empty or missing value in a present field clears
                // id to null instead of parsing it.
                if(dfs != null)
                    setId((dfs.value == null || dfs.value.length() == 0) ? null : table.getIdColumn().parse(dfs.value));
                // populating column caption
                fieldName = ((String) dataCommandFieldToColNameMap.get(COLNAME_CAPTION));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if(dfs != null)
                    setCaption(dfs.value);
                // populating column abbrev
                fieldName = ((String) dataCommandFieldToColNameMap.get(COLNAME_ABBREV));
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if(dfs != null)
                    setAbbrev(dfs.value);
                break;

            default:
                break;
        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // Defaults to hint 0, so blank dialog fields never erase existing values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map dataCommandFieldToColNameMap)
    {
        // Also uses hint 0, with field names resolved through the map.
        populateDataByNames(dc, dataCommandFieldToColNameMap, 0);
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Methods to set dialog context from this data row
    //-----------------------------------------------------------------------------------------------------------------

    public void setData(DialogContext dc)
    {
        // Only the id goes through the table's id column for formatting; caption and abbrev are
        // passed to the dialog as stored, including null.
        dc.setValue(COLNAME_ID, ((ProjectEventTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(DialogContext dc, Map dataCommandFieldToColNameMap)
    {
        ProjectEventTypeTable table = (ProjectEventTypeTable) getTable();

        String fieldName = null;

        // setting value for id
        fieldName = (String) dataCommandFieldToColNameMap.get(COLNAME_ID);
        // Uses the same map fallback as the mapped populate method, so populating and then setting
        // a row reads and writes the same dialog fields.
        dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));

        // setting value for caption
        fieldName = (String) dataCommandFieldToColNameMap.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());

        // setting value for abbrev
        fieldName = (String) dataCommandFieldToColNameMap.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());

    }

    //-----------------------------------------------------------------------------------------------------------------
    // Methods which provide IMPLEMENTATION of the interface dal.domain.ProjectEventType
    //-----------------------------------------------------------------------------------------------------------------

    public int getIdInt(int defaultValue)
    {
        // Returns the given default when id is null, unlike getIdInt() without a default.
        return id != null ? id.intValue() : defaultValue;
    }
    public int getIdInt()
    {
        // Unboxing a null id throws NullPointerException, so callers must know an id is present.
        return id.intValue();
    }
    public void setId(int value)
    {
        // Delegates to the Integer setter so the id column's expression flag is cleared here too.
        setId(new Integer(value));
    }

    public Integer getId(Integer defaultValue)
    {
        return id != null ? id : defaultValue;
    }
    public Integer getId()
    {
        return id;
    }
    public void setId(Integer id)
    {
        this.id = id;
        // Clearing the flag makes later DML use this value instead of any expression stored
        // earlier for the column.
        super.haveSqlExprData[COLAI_ID] = false;
    }
    public void setIdSqlExpr(String sqlExpr)
    {
        // The expression is passed to setCustomSqlExpr for slot COLAI_ID; while that slot's flag
        // is set, getDataForDmlStatement emits the expression in place of id.
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public String getCaption(String defaultValue)
    {
        return caption != null ? caption : defaultValue;
    }
    public String getCaption()
    {
        return caption;
    }
    public void setCaption(String caption)
    {
        this.caption = caption;
        // Clearing the caption flag makes the plain value win over any earlier caption expression.
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }
    public void setCaptionSqlExpr(String sqlExpr)
    {
        // Passes the expression to setCustomSqlExpr for slot COLAI_CAPTION, which
        // getDataForDmlStatement reads in place of caption while that slot's flag is set.
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public String getAbbrev(String defaultValue)
    {
        return abbrev != null ? abbrev : defaultValue;
    }
    public String getAbbrev()
    {
        return abbrev;
    }
    public void setAbbrev(String abbrev)
    {
        this.abbrev = abbrev;
        // Clearing the abbrev flag makes the plain value win over any earlier abbrev expression.
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }
    public void setAbbrevSqlExpr(String sqlExpr)
    {
        // Passes the expression to setCustomSqlExpr for slot COLAI_ABBREV, which
        // getDataForDmlStatement reads in place of abbrev while that slot's flag is set.
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    //-----------------------------------------------------------------------------------------------------------------
    // toString() for this row which returns all data in it
    //-----------------------------------------------------------------------------------------------------------------

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // The key line comes first, then one line per column giving its value, runtime class and
        // expression state; an id of 7 with no expression prints "id = 7 (java.lang.Integer) [No
        // SQL Expr]".
        sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");

        sb.append(COLNAME_ID + " = " + (id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL"));
        // A set flag prints the stored expression, which would take the place of the value in DML.
        if(super.haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CAPTION + " = " + (caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL"));
        if(super.haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_ABBREV + " = " + (abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL"));
        if(super.haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }

}
