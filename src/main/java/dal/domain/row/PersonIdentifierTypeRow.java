/*
 * Holds one row of person identifier type data: an integer id plus caption and abbrev strings. It
 * moves those values between the row and JDBC result sets, XML definition elements, dialog field
 * states and the value list for a DML statement. Every populate method writes through the setters,
 * and every setter clears that column's custom-SQL flag, so loading a plain value replaces an SQL
 * expression set earlier for that column. The id is parsed and formatted through the id column of
 * the table returned by getTable, cast to PersonIdentifierTypeTable. Two index schemes are kept:
 * 1-based positions for ResultSet reads and 0-based positions into the inherited SQL expression
 * arrays.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonIdentifierType;
import dal.table.PersonIdentifierTypeTable;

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

public class PersonIdentifierTypeRow extends AbstractRow implements PersonIdentifierType
{
    /**
     * Column names serve as keys into the column-name-to-index map read by
     * populateDataByNames(ResultSet, Map).
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names are matched against these in populateDataByNames(Element).
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * These are 1-based JDBC positions used by populateDataByIndexes, so the query's select list
     * must return id, caption and abbrev in that order.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    /**
     * These are 0-based slots into haveSqlExprData and sqlExprData, and they also fix the order of
     * values in getData and getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    /**
     * A null id means no value, and an SQL NULL read from a result set is also stored as null.
     */
    protected java.lang.Integer id;
    protected String caption;
    protected String abbrev;

    public PersonIdentifierTypeRow(PersonIdentifierTypeTable table)
    {
        super(table);
    }
    /**
     * The primary key is the id column alone, so this is null while id is unset.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }
    public Object[] getData()
    {
        // The element order must stay in step with the COLAI_ constants.
        Object data[] = { id, caption, abbrev };
        return data;
    }

    /**
     * Only the three column values are compared, through valuesAreEqual; any custom SQL
     * expressions are ignored, and instances of subclasses also pass the instanceof test.
     */
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof PersonIdentifierTypeRow)) return false;

        final PersonIdentifierTypeRow that = (PersonIdentifierTypeRow) obj;

        if (! valuesAreEqual(this.getId(), that.getId())) return false;
        if (! valuesAreEqual(this.getCaption(), that.getCaption())) return false;
        if (! valuesAreEqual(this.getAbbrev(), that.getAbbrev())) return false;
            return true;
    }

    public List getDataForDmlStatement()
    {
        List data = new ArrayList();
        // For each column, in COLAI order, the SQL expression text is wrapped in CustomSql in
        // place of the plain value when that column's flag is set.
        data.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        
        return data;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so the wasNull check after the read keeps a NULL id from
        // becoming 0; getString already returns null for NULL.
        Integer id = new Integer(rs.getInt(COLRSI_ID)); setId(! rs.wasNull() ? id : null);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNamesIndexMap) throws SQLException
    {
        // With no map supplied, one is built from the result set's own columns.
        if(colNamesIndexMap == null)
            colNamesIndexMap = getColumnNamesIndexMap(rs);

        Integer colIndex = null;

        // A column missing from the map keeps its current value, so a query that selects only some
        // columns updates only those fields.
        colIndex = (Integer) colNamesIndexMap.get(COLNAME_ID);
        if(colIndex != null)
        {
            // The same wasNull check as in populateDataByIndexes separates a real 0 from NULL.
            Integer intObj = new Integer(rs.getInt(colIndex.intValue())); setId(! rs.wasNull() ? intObj : null);
        }

        colIndex = (Integer) colNamesIndexMap.get(COLNAME_CAPTION);
        if(colIndex != null)
            setCaption(rs.getString(colIndex.intValue()));

        colIndex = (Integer) colNamesIndexMap.get(COLNAME_ABBREV);
        if(colIndex != null)
            setAbbrev(rs.getString(colIndex.intValue()));
    }

    public void populateDataByNames(Element defn) throws ParseException, DOMException
    {
        final PersonIdentifierTypeTable table = (PersonIdentifierTypeTable) getTable();

        // Only direct children of defn are read, each child element naming one column.
        final NodeList nlChildren = defn.getChildNodes();
        final int numChildren = nlChildren.getLength();
        for(int i = 0; i < numChildren; i++)
        {
            Node node = nlChildren.item(i);
            // Text nodes such as whitespace between tags, and comments, are skipped.
            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element colTag = (Element) node;
            String colName = colTag.getNodeName();
            // The value is taken from the tag's first child node only, or is null for an empty tag.
            Node firstChild = colTag.getFirstChild();
            String value = firstChild != null ? firstChild.getNodeValue() : null;

            // The id text is parsed by the table's id column, which may throw ParseException; tags
            // with other names match none of these tests and are ignored.
            if(NODENAME_ID.equals(colName)) { setId(table.getIdColumn().parse(value)); continue; }
            if(NODENAME_CAPTION.equals(colName)) { setCaption(value); continue; }
            if(NODENAME_ABBREV.equals(colName)) { setAbbrev(value); continue; }

        }
    }

    public void populateDataByNames(DialogContext dc, int mode)
    {
        final PersonIdentifierTypeTable table = (PersonIdentifierTypeTable) getTable();
        final Map fieldsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dialogFieldState = null;

        // mode 0 fills from an insert dialog, mode 1 from an edit dialog
        switch(mode)
        {
            // Missing fields and fields with an empty or null value leave the current column value
            // unchanged, so a blank input keeps whatever the row already held.
            case 0:
                {
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get("id");
                    if(dialogFieldState != null && dialogFieldState.value != null && dialogFieldState.value.length() > 0)
                    {
                        setId(table.getIdColumn().parse(dialogFieldState.value));
                        
                    }
                    
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get("caption");
                    if(dialogFieldState != null && dialogFieldState.value != null && dialogFieldState.value.length() > 0)
                    {
                        setCaption(dialogFieldState.value);
                        
                    }
                    
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get("abbrev");
                    if(dialogFieldState != null && dialogFieldState.value != null && dialogFieldState.value.length() > 0)
                    {
                        setAbbrev(dialogFieldState.value);
                        
                    }
                    
                }
                break;
                
            // Any mode other than 0 or 1 matches no case and changes nothing.
            case 1:
                {
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get("id");
                    // A field that is present but empty clears the id to null, while an absent
                    // field leaves it as it is.
                    if(dialogFieldState != null)
                    {
                        setId(dialogFieldState.value != null && dialogFieldState.value.length() > 0 ? table.getIdColumn().parse(dialogFieldState.value) : null);
                    }
                    
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get("caption");
                    if(dialogFieldState != null)
                    {
                        // Caption and abbrev are copied as they are, so an empty or null field
                        // value overwrites the stored one.
                        setCaption(dialogFieldState.value);
                    }
                    
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get("abbrev");
                    if(dialogFieldState != null)
                    {
                        setAbbrev(dialogFieldState.value);
                    }
                    
                }
                break;
        }
    }

    /**
     * This works like populateDataByNames(DialogContext, int), except that the field read for each
     * column is looked up by name in colNamesValuesMap first.
     */
    public void populateDataByNames(DialogContext dc, Map colNamesValuesMap, int mode)
    {
        final PersonIdentifierTypeTable table = (PersonIdentifierTypeTable) getTable();
        final Map fieldsMap = dc.getFieldStates();
        // maps a column name to the dialog field name holding its value
        String name = null;
        DialogContext.DialogFieldState dialogFieldState = null;

        switch(mode)
        {
            case 0:
                {
                    name = (String) colNamesValuesMap.get("id");
                    // For example, if the map holds caption mapped to typeCaption, the value comes
                    // from field typeCaption; with no entry, field id is used here.
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get(name != null ? name : "id");
                    if(dialogFieldState != null && dialogFieldState.value != null && dialogFieldState.value.length() > 0)
                    {
                        setId(table.getIdColumn().parse(dialogFieldState.value));
                    }
                    
                    name = (String) colNamesValuesMap.get("caption");
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get(name != null ? name : "caption");
                    if(dialogFieldState != null && dialogFieldState.value != null && dialogFieldState.value.length() > 0)
                    {
                        setCaption(dialogFieldState.value);
                    }
                    
                    name = (String) colNamesValuesMap.get("abbrev");
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get(name != null ? name : "abbrev");
                    if(dialogFieldState != null && dialogFieldState.value != null && dialogFieldState.value.length() > 0)
                    {
                        setAbbrev(dialogFieldState.value);
                    }
                    
                }
                break;
                
            case 1:
                {
                    name = (String) colNamesValuesMap.get("id");
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get(name != null ? name : "id");
                    // As in the other edit case, a present but empty id field sets id to null.
                    if(dialogFieldState != null)
                    {
                        setId(dialogFieldState.value != null && dialogFieldState.value.length() > 0 ? table.getIdColumn().parse(dialogFieldState.value) : null);
                    }
                    
                    name = (String) colNamesValuesMap.get("caption");
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get(name != null ? name : "caption");
                    if(dialogFieldState != null)
                    {
                        setCaption(dialogFieldState.value);
                    }
                    
                    name = (String) colNamesValuesMap.get("abbrev");
                    dialogFieldState = (DialogContext.DialogFieldState) fieldsMap.get(name != null ? name : "abbrev");
                    if(dialogFieldState != null)
                    {
                        setAbbrev(dialogFieldState.value);
                    }
                    
                }
                break;
        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // With no mode given, the insert rules apply, so blank fields never clear existing values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map colNamesValuesMap)
    {
        // The insert rules (mode 0) apply here as well.
        populateDataByNames(dc, colNamesValuesMap, 0);
    }
    
    public void setData(DialogContext dc)
    {
        // The id is turned to text by the table's id column in the context of dc; caption and
        // abbrev go in raw and may be null.
        dc.setValue("id", ((PersonIdentifierTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }
    
    public void setData(DialogContext dc, Map colNamesValuesMap)
    {
        final PersonIdentifierTypeTable table = (PersonIdentifierTypeTable) getTable();
        // maps a column name to the dialog field name receiving its value
        String name = null;

        name = (String) colNamesValuesMap.get("id");
        // Each value goes to the dialog field mapped for its column, or to the field named after
        // the column when the map has no entry.
        dc.setValue(name != null ? name : "id",table.getIdColumn().format(dc, getId()));
        name = (String) colNamesValuesMap.get("caption");
        dc.setValue(name != null ? name : "caption",getCaption());
        name = (String) colNamesValuesMap.get("abbrev");
        dc.setValue(name != null ? name : "abbrev",getAbbrev());
    }
    
    /**
     * A null id yields the supplied default, so getIdInt(-1) on a row with no id returns -1.
     */
    public int getIdInt(int defaultValue)
    {
        return id != null ? id.intValue() : defaultValue;
    }

    public int getIdInt()
    {

        // Auto-unboxing requires a non-null id here, since unboxing a null Integer throws
        // NullPointerException; getIdInt(int) covers the null case.
        return id;

    }

    public void setId(int value)
    {

        // The value is boxed and passed to the Integer setter, so it also clears the id's
        // custom-SQL flag.
        setId(new java.lang.Integer(value));

    }

    public java.lang.Integer getId(java.lang.Integer defaultValue)
    {

        return id != null ? id : defaultValue;

    }

    public java.lang.Integer getId()
    {

        return id;

    }

    public void setId(java.lang.Integer id)
    {

        // Clearing the flag makes getDataForDmlStatement send this value rather than an earlier
        // SQL expression.
        this.id = id; haveSqlExprData[COLAI_ID] = false;

    }

    public void setIdSqlExpr(String sqlExpr)
    {

        // The expression is stored through the inherited setCustomSqlExpr under the id's array
        // slot.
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

        // Setting a caption drops any caption SQL expression from the DML data.
        this.caption = caption; haveSqlExprData[COLAI_CAPTION] = false;

    }

    public void setCaptionSqlExpr(String sqlExpr)
    {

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

        // Setting an abbrev drops any abbrev SQL expression from the DML data.
        this.abbrev = abbrev; haveSqlExprData[COLAI_ABBREV] = false;

    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {

        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);

    }

    /**
     * Produces one line per column; for example, a row with id 5 and no expression gives a first
     * two lines of "Primary Key = 5" and "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer s = new StringBuffer();
        s.append("Primary Key = ");
        s.append(getActivePrimaryKeyValue()); 
        s.append("\n");

        s.append("id");
        s.append(" = ");
        // The runtime class name is appended after each non-null value, and a null value prints as
        // NULL.
        s.append(id != null ? id.toString()+" ("+id.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_ID])
            s.append(" [SQL Expr: ["+sqlExprData[COLAI_ID]+"]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append("caption");
        s.append(" = ");
        s.append(caption != null ? caption.toString()+" ("+caption.getClass().getName()+")" : "NULL");
        // When the flag is set, the stored expression text is shown alongside the plain value,
        // which DML statements replace with that expression.
        if(haveSqlExprData[COLAI_CAPTION])
            s.append(" [SQL Expr: ["+sqlExprData[COLAI_CAPTION]+"]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append("abbrev");
        s.append(" = ");
        s.append(abbrev != null ? abbrev.toString()+" ("+abbrev.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            s.append(" [SQL Expr: ["+sqlExprData[COLAI_ABBREV]+"]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        return s.toString();
    }
}
