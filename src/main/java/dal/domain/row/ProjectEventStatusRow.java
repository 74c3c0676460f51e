/*
 * Holds one row of a table with an integer id, a caption and an abbrev column, and copies those
 * values between JDBC result sets, XML elements, dialog field states and the value list used for
 * DML statements. Every populate method writes through the setters, and each setter clears that
 * column's flag in the inherited haveSqlExprData array. A plain value set after an SQL expression
 * therefore replaces it. getDataForDmlStatement reads those flags to choose, per column, between
 * the field value and a CustomSql wrapper around the expression text. setData copies the values
 * back out into a dialog.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectEventStatus;
import dal.table.ProjectEventStatusTable;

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

/**
 * The row takes its table in the constructor, and the populate and setData methods cast getTable()
 * to ProjectEventStatusTable so they can parse and format the id through the table's id column.
 */
public class ProjectEventStatusRow extends AbstractRow implements ProjectEventStatus
{
    /** Constants **/

        public static final String COLNAME_ID = "id";
    /**
     * Column names serve as result-set column labels, as dialog field names and as the default
     * keys looked up in a populateNameMap.
     */
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Names of the child elements read by populateDataByNames(Element).
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * These are 1-based JDBC positions, so populateDataByIndexes needs the result set's columns in
     * the order id, caption, abbrev.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * These are 0-based slots in haveSqlExprData and sqlExprData, in the same order as the lists
     * built by getData and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * The id is held as an Integer so that a SQL NULL can be kept as null rather than 0.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    /** Construct **/
    public ProjectEventStatusRow(ProjectEventStatusTable table) { super(table); }

    /** Methods **/

    public Object getActivePrimaryKeyValue() { return getId(); }
    /**
     * Returns the raw field values in column order and ignores any SQL expression set for a
     * column.
     */
    public Object[] getData()
    {
        return new Object[]{
            id, caption, abbrev        };
    }

    /**
     * Two rows are equal when all three column values match under valuesAreEqual; the SQL
     * expression state is not compared.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(obj instanceof ProjectEventStatusRow == false)
            return false;

        ProjectEventStatusRow row = (ProjectEventStatusRow) obj;

        if(valuesAreEqual(getId(), row.getId()) == false)
            return false;
        if(valuesAreEqual(getCaption(), row.getCaption()) == false)
            return false;
        if(valuesAreEqual(getAbbrev(), row.getAbbrev()) == false)
            return false;

        return true;
    }

    /**
     * For each column, a set SQL-expression flag puts a CustomSql holding the expression text in
     * that slot instead of the field value. For example, after setIdSqlExpr was called and no
     * later setId, the first entry is a CustomSql and the id field is ignored. The list order must
     * stay id, caption, abbrev.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();

        result.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);

        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked right after the read to tell a
        // stored 0 from NULL. getString already returns null for NULL and needs no check.
        Integer idValue = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : idValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map rsNamesIndexMap) throws SQLException
    {
        // Without a map, one is built from the result set via getColumnNamesIndexMap. Columns
        // missing from the map are left untouched, so a partial select updates only the columns it
        // returned.
        if(rsNamesIndexMap == null) rsNamesIndexMap = getColumnNamesIndexMap(rs);
        Integer index = null;

        if((index = (Integer) rsNamesIndexMap.get(COLNAME_ID)) != null)
        {
            // Same wasNull check as in populateDataByIndexes, so a NULL id becomes null and not 0.
            Integer indexValue = new Integer( rs.getInt(index.intValue()));
            setId(rs.wasNull() ? null : indexValue);
        }

        if((index = (Integer) rsNamesIndexMap.get(COLNAME_CAPTION)) != null)
            setCaption(rs.getString(index.intValue()));

        if((index = (Integer) rsNamesIndexMap.get(COLNAME_ABBREV)) != null)
            setAbbrev(rs.getString(index.intValue()));

    }

    /**
     * Only direct child elements are read, and text or comment nodes between them are skipped.
     * Element names other than the three known ones are ignored. The id text is parsed by the
     * table's id column, for example <id>5</id> passes "5" to parse, while caption and abbrev keep
     * the text as it is.
     */
    public void populateDataByNames(Element parent) throws ParseException, DOMException
    {
        ProjectEventStatusTable table = (ProjectEventStatusTable) getTable();
        NodeList nl = parent.getChildNodes();
        int numChildren = nl.getLength();

        for(int i = 0; i < numChildren; i++)
        {
            Node currentNode = nl.item(i);
            if(currentNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element element = (Element) currentNode;
            String name = element.getNodeName();
            // The value of a child element's first child node is used as the text, and an empty
            // element gives null.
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
     * Flag 0 sets only fields whose value is non-empty and keeps the current value otherwise. Flag
     * 1 sets every field present in the dialog. Under flag 1 an empty id becomes null, but caption
     * and abbrev receive the field value unchanged, so "" stays "". Any other flag changes
     * nothing, and fields absent from the field-state map are skipped in both modes.
     */
    public void populateDataByNames(DialogContext dc, int populateFlags)
    {
        ProjectEventStatusTable table = (ProjectEventStatusTable) getTable();
        Map fsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        switch(populateFlags)
        {

            // only non-empty field values are taken over
            case 0:

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(COLNAME_ID)) != null)
                    if(dfs.value != null && dfs.value.length() > 0)
                        setId(table.getIdColumn().parse(dfs.value));
                if((dfs = (DialogContext.DialogFieldState) fsMap.get(COLNAME_CAPTION)) != null)
                    if(dfs.value != null && dfs.value.length() > 0)
                        setCaption(dfs.value);
                if((dfs = (DialogContext.DialogFieldState) fsMap.get(COLNAME_ABBREV)) != null)
                    if(dfs.value != null && dfs.value.length() > 0)
                        setAbbrev(dfs.value);
                break;

            // every present field is taken over, empty values become null
            case 1:

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(COLNAME_ID)) != null)
                    setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                if((dfs = (DialogContext.DialogFieldState) fsMap.get(COLNAME_CAPTION)) != null)
                    setCaption(dfs.value);
                if((dfs = (DialogContext.DialogFieldState) fsMap.get(COLNAME_ABBREV)) != null)
                    setAbbrev(dfs.value);
                break;

            default:
                break;

        }
    }

    /**
     * populateNameMap maps a column name to the dialog field that feeds it and must not be null. A
     * column without an entry is read from the field of its own name; otherwise this behaves like
     * populateDataByNames(dc, populateFlags).
     */
    public void populateDataByNames(DialogContext dc, Map populateNameMap, int populateFlags)
    {
        ProjectEventStatusTable table = (ProjectEventStatusTable) getTable();
        Map fsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        String fieldName = null;
        String rowName = null;

        switch(populateFlags)
        {

            // only non-empty field values are taken over
            case 0:

                // For example, a map {"caption" -> "eventCaption"} makes caption come from field
                // eventCaption while id and abbrev still use "id" and "abbrev".
                if((fieldName = (String)populateNameMap.get(COLNAME_ID)) != null)
                    rowName = fieldName;
                else
                    rowName = COLNAME_ID;

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(rowName)) != null)
                    if(dfs.value != null && dfs.value.length() > 0)
                        setId(table.getIdColumn().parse(dfs.value));
                if((fieldName = (String)populateNameMap.get(COLNAME_CAPTION)) != null)
                    rowName = fieldName;
                else
                    rowName = COLNAME_CAPTION;

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(rowName)) != null)
                    if(dfs.value != null && dfs.value.length() > 0)
                        setCaption(dfs.value);
                if((fieldName = (String)populateNameMap.get(COLNAME_ABBREV)) != null)
                    rowName = fieldName;
                else
                    rowName = COLNAME_ABBREV;

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(rowName)) != null)
                    if(dfs.value != null && dfs.value.length() > 0)
                        setAbbrev(dfs.value);
                break;

            // every present field is taken over, empty values become null
            case 1:

                if((fieldName = (String)populateNameMap.get(COLNAME_ID)) != null)
                    rowName = fieldName;
                else
                    rowName = COLNAME_ID;

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(rowName)) != null)
                    setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                if((fieldName = (String)populateNameMap.get(COLNAME_CAPTION)) != null)
                    rowName = fieldName;
                else
                    rowName = COLNAME_CAPTION;

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(rowName)) != null)
                    setCaption(dfs.value);
                if((fieldName = (String)populateNameMap.get(COLNAME_ABBREV)) != null)
                    rowName = fieldName;
                else
                    rowName = COLNAME_ABBREV;

                if((dfs = (DialogContext.DialogFieldState) fsMap.get(rowName)) != null)
                    setAbbrev(dfs.value);
                break;

            default:
                break;

        }


    }

    /**
     * Both shorthands use flag 0, so empty dialog fields never overwrite existing values.
     */
    public void populateDataByNames(DialogContext dc) { populateDataByNames(dc, 0); }
    public void populateDataByNames(DialogContext dc, Map populateNameMap) { populateDataByNames(dc, populateNameMap, 0); }

    /**
     * Writes the row into the dialog fields named after the columns. The id is turned into text by
     * the id column's format with the dialog context, and caption and abbrev are passed unchanged.
     */
    public void setData(DialogContext dc)
    {

        dc.setValue(COLNAME_ID, ((ProjectEventStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());

    }

    /**
     * Same as setData(dc), but each column goes to the field named in populateNameMap, or to its
     * own column name when no entry exists; the map must not be null.
     */
    public void setData(DialogContext dc, Map populateNameMap)
    {
        ProjectEventStatusTable table = (ProjectEventStatusTable) getTable();
        String fieldName = null;
        String rowName = null;

        if((fieldName = (String)populateNameMap.get(COLNAME_ID)) != null)
            rowName = fieldName;
        else
            rowName = COLNAME_ID;
        dc.setValue(rowName, table.getIdColumn().format(dc, getId()));

        if((fieldName = (String)populateNameMap.get(COLNAME_CAPTION)) != null)
            rowName = fieldName;
        else
            rowName = COLNAME_CAPTION;
        dc.setValue(rowName, getCaption());

        if((fieldName = (String)populateNameMap.get(COLNAME_ABBREV)) != null)
            rowName = fieldName;
        else
            rowName = COLNAME_ABBREV;
        dc.setValue(rowName, getAbbrev());


    }

    /**
     * Returns nullValue instead of failing when the id is null.
     */
    public int getIdInt(int nullValue) { return id != null ? id.intValue() : nullValue; }
    public int getIdInt() { return id; } // if null, auto-unboxing will throw a null pointer exception
    /**
     * Boxes the int and goes through setId(Integer), so it also clears the id's SQL-expression
     * flag.
     */
    public void setId(int value) { setId(new Integer(value)); }
    public Integer getId(Integer nullValue) { return id != null ? id : nullValue; }
    public Integer getId() { return id; }
    /**
     * Clearing the flag makes getDataForDmlStatement and toString use this value. Any earlier
     * expression text stays in sqlExprData but is no longer read.
     */
    public void setId(Integer value)
    {

        id = value;
        haveSqlExprData[COLAI_ID] = false;
    }
    /**
     * Records an SQL expression for the id slot through the inherited setCustomSqlExpr.
     */
    public void setIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ID, sqlExpr); }

    public String getCaption(String nullValue) { return caption != null ? caption : nullValue; }
    public String getCaption() { return caption; }
    /**
     * Like setId, assigning a value clears the caption's SQL-expression flag.
     */
    public void setCaption(String value)
    {

        caption = value;
        haveSqlExprData[COLAI_CAPTION] = false;
    }
    public void setCaptionSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CAPTION, sqlExpr); }

    public String getAbbrev(String nullValue) { return abbrev != null ? abbrev : nullValue; }
    public String getAbbrev() { return abbrev; }
    /**
     * Like setId, assigning a value clears the abbrev's SQL-expression flag.
     */
    public void setAbbrev(String value)
    {

        abbrev = value;
        haveSqlExprData[COLAI_ABBREV] = false;
    }
    public void setAbbrevSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ABBREV, sqlExpr); }

    /**
     * Builds a multi-line dump: the primary key first, then one line per column showing the value
     * with its runtime class or NULL, followed by the expression text when that column's flag is
     * set. For example, an id of 7 with no expression gives "id = 7 (java.lang.Integer) [No SQL
     * Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());

        sb.append("\n");
        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }

}
