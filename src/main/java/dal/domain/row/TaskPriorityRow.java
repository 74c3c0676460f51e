/*
 * Holds one task-priority record with three columns (id, caption and abbrev) and copies it between
 * a JDBC result set, an XML element, dialog field states and the data list used for DML. Each
 * plain setter stores a value and clears that column's flag in haveSqlExprData, while each
 * ...SqlExpr setter hands an expression to setCustomSqlExpr. Whether getDataForDmlStatement sends
 * a column as a value or as a CustomSql depends on that flag when it runs. The COLRSI constants
 * address result-set positions and the COLAI constants address per-column arrays, so both follow
 * the column order id, caption, abbrev. Parsing and formatting of id go through the owning
 * TaskPriorityTable's id column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskPriority;
import dal.table.TaskPriorityTable;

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

public class TaskPriorityRow extends AbstractRow implements TaskPriority
{
    /**
     * Column names serve as keys for name-based result-set lookup and as dialog field names,
     * unless a translation map supplies another field name.
     */
    public final static String COLNAME_ID = "id";
    public final static String COLNAME_CAPTION = "caption";
    public final static String COLNAME_ABBREV = "abbrev";
    /**
     * Child-element names matched by populateDataByNames(Element).
     */
    public final static String NODENAME_ID = "id";
    public final static String NODENAME_CAPTION = "caption";
    public final static String NODENAME_ABBREV = "abbrev";

    /**
     * Positional indexes used by populateDataByIndexes, which assume the query selects id, caption
     * and abbrev in that order.
     */
    public final static int COLRSI_ID = 1; // SQL result-set column index (1-based)
    public final static int COLRSI_CAPTION = 2; // SQL result-set column index (1-based)
    public final static int COLRSI_ABBREV = 3; // SQL result-set column index (1-based)

    /**
     * Slot of each column in haveSqlExprData and sqlExprData, and its position in getData and
     * getDataForDmlStatement.
     */
    public final static int COLAI_ID = 0; // Java array index (0-based)
    public final static int COLAI_CAPTION = 1; // Java array index (0-based)
    public final static int COLAI_ABBREV = 2; // Java array index (0-based)

    protected Integer id;
    protected String caption;
    protected String abbrev;

    /**
     * The base class keeps the table, and methods here cast getTable() to TaskPriorityTable to
     * reach its id column.
     */
    public TaskPriorityRow(TaskPriorityTable tbl)
    {
        super(tbl);
    }

    /**
     * id is the primary key, so a row that has no id yet returns null here.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[]{ id, caption, abbrev };
    }

    /**
     * Compares all three columns through valuesAreEqual rather than the key alone, so two rows
     * with the same id but different captions are unequal. Pending SQL expressions take no part in
     * the comparison.
     */
    public boolean equals(Object aRight)
    {
        if(this == aRight)
        {
            return true;
        }

        if(aRight == null)
        {
            return false;
        }

        if(!(aRight instanceof TaskPriorityRow))
        {
            return false;
        }

        TaskPriorityRow r = (TaskPriorityRow) aRight;

        if(!valuesAreEqual(getId(), r.getId()))
        {
            return false;
        }

        if(!valuesAreEqual(getCaption(), r.getCaption()))
        {
            return false;
        }

        if(!valuesAreEqual(getAbbrev(), r.getAbbrev()))
        {
            return false;
        }
        return true;
    }

    public List getDataForDmlStatement()
    {
        List data = new ArrayList();
        // When a column's SQL-expression flag is set, its expression text is wrapped in CustomSql;
        // otherwise the plain value is added. The cast to Object gives both branches of the
        // conditional one type.
        data.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return data;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        Integer idValue;
        // getInt returns 0 for SQL NULL, so wasNull must be checked straight after it to tell a
        // stored 0 from a missing id.
        idValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : idValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNamesIndexMap) throws SQLException
    {
        Integer colIndex;
        // When no map is passed, getColumnNamesIndexMap builds one from the result set. A caller
        // reading many rows can pass one map so it is not rebuilt for every row.
        if(colNamesIndexMap == null)
        {
            colNamesIndexMap = getColumnNamesIndexMap(rs);
        }

        // A column missing from the map is skipped and that field keeps its previous value, so a
        // query that selects only some columns fills only those.
        colIndex = (Integer) colNamesIndexMap.get(TaskPriorityRow.COLNAME_ID);
        if(colIndex != null)
        {
            Integer idValue;
            idValue = new Integer(rs.getInt(colIndex.intValue()));
            setId(rs.wasNull() ? null : idValue);
        }

        colIndex = (Integer) colNamesIndexMap.get(TaskPriorityRow.COLNAME_CAPTION);
        if(colIndex != null)
        {
            setCaption(rs.getString(colIndex.intValue()));
        }

        colIndex = (Integer) colNamesIndexMap.get(TaskPriorityRow.COLNAME_ABBREV);
        if(colIndex != null)
        {
            setAbbrev(rs.getString(colIndex.intValue()));
        }
    }

    public void populateDataByNames(Element dataElem) throws ParseException, DOMException
    {
        final TaskPriorityTable table = (TaskPriorityTable) getTable();
        final NodeList nl = dataElem.getChildNodes();
        final int nodeLength = nl.getLength();

        for(int i = 0; i < nodeLength; ++i)
        {
            Node node = nl.item(i);
            // Text, whitespace and comment nodes between the field elements are ignored.
            if(node.getNodeType() != Node.ELEMENT_NODE)
            {
                continue;
            }
            Element fldElem = (Element) node;
            String nodeName = fldElem.getNodeName();
            // Only the first child supplies the value, so an empty element such as a bare caption
            // tag yields null.
            String nodeValue = fldElem.getFirstChild() != null ? fldElem.getFirstChild().getNodeValue() : null;
            // Elements whose names match none of the three node names fall through every check and
            // are ignored.
            if(TaskPriorityRow.NODENAME_ID.equals(nodeName))
            {
                // The table's id column turns the text into the id value.
                setId(table.getIdColumn().parse(nodeValue));
                continue;
            }
            if(TaskPriorityRow.NODENAME_CAPTION.equals(nodeName))
            {
                setCaption(nodeValue);
                continue;
            }
            if(TaskPriorityRow.NODENAME_ABBREV.equals(nodeName))
            {
                setAbbrev(nodeValue);
                continue;
            }
        }
    }

    public void populateDataByNames(DialogContext dc, int populateAction)
    {
        final TaskPriorityTable table = (TaskPriorityTable) getTable();
        final Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        // Action 0 copies only fields that have non-empty values and leaves the others untouched.
        // Action 1 copies every field present in the dialog, so an empty id becomes null and
        // caption or abbrev is stored exactly as given. Any other action changes nothing.
        switch(populateAction)
        {
            case 0:
            {
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    setId(table.getIdColumn().parse(dfs.value));
                }
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    setCaption(dfs.value);
                }
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    setAbbrev(dfs.value);
                }
                break;
            }

            case 1:
            {
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(dfs != null)
                {
                    // Empty or null text becomes a null id instead of being parsed.
                    setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                }
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null)
                {
                    // Unlike id, an empty caption is stored as-is rather than turned into null.
                    setCaption(dfs.value);
                }
                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null)
                {
                    setAbbrev(dfs.value);
                }
                break;
            }

        }
    }

    public void populateDataByNames(DialogContext dc, Map fieldNamesXlateMap, int populateAction)
    {
        final TaskPriorityTable table = (TaskPriorityTable) getTable();
        final Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        String fieldName = null;
        switch(populateAction)
        {
            case 0:
            {
                // The translation map renames columns to dialog field names, and a column with no
                // entry falls back to its own name. For example, with the map holding caption to
                // priorityName, caption is read from field priorityName while id and abbrev are
                // read from fields id and abbrev.
                fieldName = (String) fieldNamesXlateMap.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    setId(table.getIdColumn().parse(dfs.value));
                }
                fieldName = (String) fieldNamesXlateMap.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    setCaption(dfs.value);
                }
                fieldName = (String) fieldNamesXlateMap.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    setAbbrev(dfs.value);
                }
                break;
            }

            case 1:
            {
                // Same as action 1 without a map, but each field name is first looked up in the
                // translation map.
                fieldName = (String) fieldNamesXlateMap.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_ID);
                if(dfs != null)
                {
                    setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                }
                fieldName = (String) fieldNamesXlateMap.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_CAPTION);
                if(dfs != null)
                {
                    setCaption(dfs.value);
                }
                fieldName = (String) fieldNamesXlateMap.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_ABBREV);
                if(dfs != null)
                {
                    setAbbrev(dfs.value);
                }
                break;
            }

        }
    }

    /**
     * Uses action 0, so empty dialog fields never clear values the row already holds.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map fieldNamesXlateMap)
    {
        populateDataByNames(dc, fieldNamesXlateMap, 0);
    }

    public void setData(DialogContext dc)
    {
        // id is formatted for display through the table's id column, while caption and abbrev are
        // passed as stored.
        dc.setValue(TaskPriorityRow.COLNAME_ID, ((TaskPriorityTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(TaskPriorityRow.COLNAME_CAPTION, getCaption());
        dc.setValue(TaskPriorityRow.COLNAME_ABBREV, getAbbrev());
    }

    public void setData(DialogContext dc, Map fieldNamesXlateMap)
    {
        final TaskPriorityTable table = (TaskPriorityTable) getTable();
        String fieldName = null;
        fieldName = (String) fieldNamesXlateMap.get(COLNAME_ID);
        // Uses the same fallback as population: a column with no map entry is written to the field
        // named after the column.
        dc.setValue(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_ID, table.getIdColumn().format(dc, getId()));
        fieldName = (String) fieldNamesXlateMap.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_CAPTION, getCaption());
        fieldName = (String) fieldNamesXlateMap.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : TaskPriorityRow.COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns the default when id is null, so getIdInt(-1) gives -1 for a row that has no key yet.
     */
    public int getIdInt(int defaultIfNull)
    {
        return id != null ? id.intValue() : defaultIfNull;
    }

    /**
     * Unboxes directly, so a null id throws NullPointerException here.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    public void setId(int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(Integer defaultIfNull)
    {
        return id != null ? id : defaultIfNull;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes a plain value set after setIdSqlExpr win in getDataForDmlStatement.
     */
    public void setId(Integer value)
    {
        id = value;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * The COLAI_ID index tells the base class which column's expression slot to use.
     */
    public void setIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public String getCaption(String defaultIfNull)
    {
        return caption != null ? caption : defaultIfNull;
    }

    public String getCaption()
    {
        return caption;
    }

    /**
     * Clearing the flag makes this value, not an earlier caption expression, go to the DML data.
     */
    public void setCaption(String value)
    {
        caption = value;
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public String getAbbrev(String defaultIfNull)
    {
        return abbrev != null ? abbrev : defaultIfNull;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    /**
     * Clearing the flag makes this value, not an earlier abbrev expression, go to the DML data.
     */
    public void setAbbrev(String value)
    {
        abbrev = value;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Builds a multi-line dump with the primary key first, then each column with its value and
     * runtime class (or NULL) and any pending SQL expression. For example, id 3 with no expression
     * prints "id = 3 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        final StringBuffer overallBuf = new StringBuffer();
        overallBuf.append("Primary Key = ").append(getActivePrimaryKeyValue()).append("\n");

        overallBuf.append("id");
        overallBuf.append(" = ").append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ID])
        {
            overallBuf.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        }
        else
        {
            overallBuf.append(" [No SQL Expr]");
        }
        overallBuf.append("\n");
        overallBuf.append("caption");
        overallBuf.append(" = ").append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
        {
            overallBuf.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        }
        else
        {
            overallBuf.append(" [No SQL Expr]");
        }
        overallBuf.append("\n");
        overallBuf.append("abbrev");
        overallBuf.append(" = ").append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
        {
            overallBuf.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        }
        else
        {
            overallBuf.append(" [No SQL Expr]");
        }
        overallBuf.append("\n");

        return overallBuf.toString();
    }
}
