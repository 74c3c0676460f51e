/*
 * Holds one row of three columns, an integer id plus caption and abbrev strings, and moves those
 * values between a JDBC result set, a DOM element, dialog field states and the value list that
 * getDataForDmlStatement builds. Columns are written through their setters, which also clear the
 * superclass flag for that column's custom SQL expression, so a plain value set after an
 * expression replaces it in the DML list. The id alone serves as the primary key. The dialog
 * readers follow one rule set per purpose code, and the overriding-map variants only change the
 * dialog field name each column is looked up under.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskImpact;
import dal.table.TaskImpactTable;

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

public class TaskImpactRow extends AbstractRow implements TaskImpact
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * Result set positions are 1-based as JDBC requires, in the order id, caption, abbrev; the
     * COLAI values are 0-based indexes into the superclass expression arrays and into getData, in
     * the same order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * Each column starts as null, and null stands for SQL NULL throughout the readers and writers
     * below.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskImpactRow(TaskImpactTable table)
    {
        super(table);
    }

    /**
     * The key is the id alone, so two rows with the same id but different captions share a key yet
     * are unequal under equals.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Array positions follow the COLAI indexes: id at 0, caption at 1, abbrev at 2.
     */
    public Object[] getData()
    {
        return new Object[] {id, caption, abbrev};
    }

    /**
     * Rows are equal only when id, caption and abbrev all match under valuesAreEqual; recorded SQL
     * expressions are not compared.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof TaskImpactRow))
            return false;
        TaskImpactRow typedObj = (TaskImpactRow) obj;
        if(!valuesAreEqual(getId(), typedObj.getId()))
            return false;
        if(!valuesAreEqual(getCaption(), typedObj.getCaption()))
            return false;
        return valuesAreEqual(getAbbrev(), typedObj.getAbbrev());
    }

    public List getDataForDmlStatement()
    {
        List list = new ArrayList();
        // Where a column's expression flag is set, the list gets a CustomSql wrapping that
        // expression text in place of the value; otherwise it gets the field itself, null
        // included. The list keeps the id, caption, abbrev order of the COLAI indexes.
        list.add(super.haveSqlExprData[COLAI_ID] ? ((Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]))) : id);
        list.add(super.haveSqlExprData[COLAI_CAPTION] ? ((Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]))) : caption);
        list.add(super.haveSqlExprData[COLAI_ABBREV] ? ((Object) (new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]))) : abbrev);
        return list;
    }

    public void populateDataByIndexes(ResultSet rs)
        throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked after the read to tell a stored 0
        // from a missing id: NULL gives a null id, a stored 7 gives Integer 7.
        Integer integer = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? ((Integer) (null)) : integer);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map nameToIndexMap)
        throws SQLException
    {
        // Without a map, one is built from the result set's own columns. A column missing from the
        // map is skipped and keeps its current value.
        if(nameToIndexMap == null)
            nameToIndexMap = getColumnNamesIndexMap(rs);
        Integer colIndex = null;
        colIndex = (Integer)nameToIndexMap.get("id");
        if(colIndex != null)
        {
            // Same wasNull check as in populateDataByIndexes, so a NULL id becomes null rather
            // than 0.
            Integer integer = new Integer(rs.getInt(colIndex.intValue()));
            setId(rs.wasNull() ? ((Integer) (null)) : integer);
        }
        colIndex = (Integer)nameToIndexMap.get("caption");
        if(colIndex != null)
            setCaption(rs.getString(colIndex.intValue()));
        colIndex = (Integer)nameToIndexMap.get("abbrev");
        if(colIndex != null)
            setAbbrev(rs.getString(colIndex.intValue()));
    }

    public void populateDataByNames(Element row)
        throws ParseException, DOMException
    {
        // Only direct children of the row element are visited, and if an element name repeats, the
        // last one wins.
        TaskImpactTable table = (TaskImpactTable)getTable();
        NodeList children = row.getChildNodes();
        int childCount = children.getLength();
        for(int i = 0; i < childCount; i++)
        {
            Node node = children.item(i);
            // Type 1 is the DOM element node type, so text and comment nodes between elements are
            // skipped.
            if(node.getNodeType() != 1)
                continue;
            Element elem = (Element)node;
            String nodeName = elem.getNodeName();
            // Every child element, including names not handled below, is read through its first
            // child, and an empty one gives null. Unknown element names are then ignored.
            String nodeValue = elem.getFirstChild() != null ? elem.getFirstChild().getNodeValue() : null;
            // The id text goes through the table's id column parser, while caption and abbrev keep
            // the raw text.
            if("id".equals(nodeName))
                setId(table.getIdColumn().parse(nodeValue));
            else if("caption".equals(nodeName))
                setCaption(nodeValue);
            else if("abbrev".equals(nodeName))
                setAbbrev(nodeValue);
        }
    }

    public void populateDataByNames(DialogContext dc, int purpose)
    {
        TaskImpactTable table = (TaskImpactTable)getTable();
        Map stateMap = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;
        // Purpose 0 copies only fields that exist and are non-empty, so blank dialog fields leave
        // current values alone. Purpose 1 copies every field that exists: an empty or null id
        // becomes null, and caption and abbrev pass through as given, empty string included. Any
        // other purpose changes nothing.
        switch(purpose)
        {
        case 0:
            field = (DialogContext.DialogFieldState)stateMap.get("id");
            if(field != null && field.value != null && field.value.length() > 0)
                setId(table.getIdColumn().parse(field.value));
            field = (DialogContext.DialogFieldState)stateMap.get("caption");
            if(field != null && field.value != null && field.value.length() > 0)
                setCaption(field.value);
            field = (DialogContext.DialogFieldState)stateMap.get("abbrev");
            if(field != null && field.value != null && field.value.length() > 0)
                setAbbrev(field.value);
            break;

        case 1:
            field = (DialogContext.DialogFieldState)stateMap.get("id");
            // For example, an id field holding "" sets the id to null here, while under purpose 0
            // it would leave the id unchanged.
            if(field != null)
                setId(field.value == null || field.value.length() <= 0 ? ((Integer) (null)) : table.getIdColumn().parse(field.value));
            field = (DialogContext.DialogFieldState)stateMap.get("caption");
            if(field != null)
                setCaption(field.value);
            field = (DialogContext.DialogFieldState)stateMap.get("abbrev");
            if(field != null)
                setAbbrev(field.value);
            break;
        }
    }

    /**
     * Same rules as the two-argument version, except that each column's dialog field name is first
     * looked up in overridingMap, falling back to the column name. With caption mapped to title,
     * the caption is read from field title. overridingMap must not be null, since it is read
     * without a check.
     */
    public void populateDataByNames(DialogContext dc, Map overridingMap, int purpose)
    {
        TaskImpactTable table = (TaskImpactTable)getTable();
        Map stateMap = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;
        String name = null;
        switch(purpose)
        {
        case 0:
            name = (String)overridingMap.get("id");
            field = (DialogContext.DialogFieldState)stateMap.get(name != null ? name : "id");
            if(field != null && field.value != null && field.value.length() > 0)
                setId(table.getIdColumn().parse(field.value));
            name = (String)overridingMap.get("caption");
            field = (DialogContext.DialogFieldState)stateMap.get(name != null ? name : "caption");
            if(field != null && field.value != null && field.value.length() > 0)
                setCaption(field.value);
            name = (String)overridingMap.get("abbrev");
            field = (DialogContext.DialogFieldState)stateMap.get(name != null ? name : "abbrev");
            if(field != null && field.value != null && field.value.length() > 0)
                setAbbrev(field.value);
            break;

        case 1:
            name = (String)overridingMap.get("id");
            field = (DialogContext.DialogFieldState)stateMap.get(name != null ? name : "id");
            if(field != null)
                setId(field.value == null || field.value.length() <= 0 ? ((Integer) (null)) : table.getIdColumn().parse(field.value));
            name = (String)overridingMap.get("caption");
            field = (DialogContext.DialogFieldState)stateMap.get(name != null ? name : "caption");
            if(field != null)
                setCaption(field.value);
            name = (String)overridingMap.get("abbrev");
            field = (DialogContext.DialogFieldState)stateMap.get(name != null ? name : "abbrev");
            if(field != null)
                setAbbrev(field.value);
            break;
        }
    }

    /**
     * Defaults to purpose 0, so only non-empty dialog fields are copied.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Defaults to purpose 0 with the given field name mapping.
     */
    public void populateDataByNames(DialogContext dc, Map overridingMap)
    {
        populateDataByNames(dc, overridingMap, 0);
    }

    /**
     * Only the id is formatted through the table's id column; caption and abbrev are set as they
     * are, null included.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue("id", ((TaskImpactTable)getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

    /**
     * Writes each column to the field name mapped for it in overridingMap, or to the column name
     * when the map has no entry; the map must not be null.
     */
    public void setData(DialogContext dc, Map overridingMap)
    {
        TaskImpactTable table = (TaskImpactTable)getTable();
        String name = null;
        name = (String)overridingMap.get("id");
        dc.setValue(name != null ? name : "id", table.getIdColumn().format(dc, getId()));
        name = (String)overridingMap.get("caption");
        dc.setValue(name != null ? name : "caption", getCaption());
        name = (String)overridingMap.get("abbrev");
        dc.setValue(name != null ? name : "abbrev", getAbbrev());
    }

    /**
     * A missing id yields defaultValue, so getIdInt(-1) gives -1 for a row without an id.
     */
    public int getIdInt(int defaultValue)
    {
        return id == null ? defaultValue : id.intValue();
    }

    /**
     * Unboxes without a check, so the id must be set: a null id throws NullPointerException.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    /**
     * Boxes the value and goes through setId(Integer), so the id's expression flag is cleared as
     * well.
     */
    public void setId(int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(Integer defaultValue)
    {
        return id == null ? defaultValue : id;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes getDataForDmlStatement send this value rather than an expression
     * recorded earlier for the id.
     */
    public void setId(Integer value)
    {
        id = value;
        super.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Passes the expression to the superclass under index COLAI_ID; a later setId clears the flag
     * that getDataForDmlStatement checks.
     */
    public void setIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public String getCaption(String defaultValue)
    {
        return caption == null ? defaultValue : caption;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String value)
    {
        // As with setId, clearing the flag lets this plain caption replace any earlier caption
        // expression in the DML list.
        caption = value;
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public String getAbbrev(String defaultValue)
    {
        return abbrev == null ? defaultValue : abbrev;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String value)
    {
        // Clearing the flag lets this plain abbrev replace any earlier abbrev expression in the
        // DML list.
        abbrev = value;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Builds a text dump with the key first and then one line per column, such as "id = 5
     * (java.lang.Integer) [No SQL Expr]". The value and the expression state are shown separately,
     * so a line can read "caption = NULL" followed by the expression text.
     */
    public String toString()
    {
        StringBuffer html = new StringBuffer();
        html.append("Primary Key = ");
        html.append(getActivePrimaryKeyValue());
        html.append("\n");
        html.append("id");
        html.append(" = ");
        html.append(id != null ? ((Object) (id.toString() + " (" + id.getClass().getName() + ")")) : ((Object) ("NULL")));
        if(super.haveSqlExprData[COLAI_ID])
            html.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
        else
            html.append(" [No SQL Expr]");
        html.append("\n");
        html.append("caption");
        html.append(" = ");
        html.append(caption != null ? ((Object) (caption.toString() + " (" + caption.getClass().getName() + ")")) : ((Object) ("NULL")));
        if(super.haveSqlExprData[COLAI_CAPTION])
            html.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
        else
            html.append(" [No SQL Expr]");
        html.append("\n");
        html.append("abbrev");
        html.append(" = ");
        html.append(abbrev != null ? ((Object) (abbrev.toString() + " (" + abbrev.getClass().getName() + ")")) : ((Object) ("NULL")));
        if(super.haveSqlExprData[COLAI_ABBREV])
            html.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
        else
            html.append(" [No SQL Expr]");
        html.append("\n");
        return html.toString();
    }
}
