/*
 * Maps one database row of three columns (id, caption, abbrev) into typed fields and back again,
 * for use through the framework's row base class. Values come in from a JDBC result set by
 * position or by column name, from the child elements of an XML node, or from the field states of
 * a dialog. They go out to a dialog or as a DML value list. Each setter clears the inherited
 * per-column SQL-expression flag, so the last call wins between a plain value and a custom SQL
 * expression for that column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonFlagStatus;
import dal.table.PersonFlagStatusTable;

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

public class PersonFlagStatusRow extends AbstractRow implements PersonFlagStatus
{
    /**
     * Column names used as keys into the result-set name-to-index map and into the caller's
     * column-to-field maps.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names recognised when reading from XML; any other element is ignored.
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * One-based JDBC positions, so an indexed query must select id, caption and abbrev in exactly
     * that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * Zero-based slots into getData and the inherited haveSqlExprData and sqlExprData arrays; each
     * equals the matching COLRSI value minus one.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * A null field stands for SQL NULL or a value never set.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;


    public PersonFlagStatusRow(PersonFlagStatusTable table)
    {
        super(table);
    }

    /**
     * The primary key is the id value alone, and is null until an id has been set.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Returns the values in COLAI order: id, caption, abbrev.
     */
    public Object[] getData()
    {
        return new Object[]{id, caption, abbrev};
    }

    /**
     * Rows are equal only when all three values match by valuesAreEqual, not just the key; pending
     * SQL expressions are not compared.
     */
    public boolean equals(final Object o)
    {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof PersonFlagStatusRow))
            return false;
        final PersonFlagStatusRow pojo = (PersonFlagStatusRow)o;
        if (!valuesAreEqual(getId(), pojo.getId()))
            return false;
        if (!valuesAreEqual(getCaption(), pojo.getCaption()))
            return false;
        if (!valuesAreEqual(getAbbrev(), pojo.getAbbrev()))
            return false;
        return true;
    }

    /**
     * For each column in COLAI order, a pending SQL expression is sent as CustomSql in place of
     * the field value. For example, after setCaptionSqlExpr("upper('x')") the list holds id,
     * CustomSql, abbrev.
     */
    public List getDataForDmlStatement()
    {
        final List result = new ArrayList();
        result.add(haveSqlExprData[COLAI_ID] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        return result;
    }

    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after it to tell a
        // stored 0 from NULL.
        Integer integerValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : integerValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * Builds the name map from the result set when none is given. A column missing from the map
     * leaves its field unchanged rather than nulling it.
     */
    public void populateDataByNames(final ResultSet rs, Map colNamesToIndexes) throws SQLException
    {
        if (colNamesToIndexes == null)
            colNamesToIndexes = getColumnNamesIndexMap(rs);

        Integer i = null;
        Integer integerValue = null;
        // The map lookup is assigned to i in the condition so the same index is reused for the
        // read.
        if ((i = (Integer)colNamesToIndexes.get(COLNAME_ID)) != null)
        {
            integerValue = new Integer(rs.getInt(i.intValue()));
            setId(rs.wasNull() ? null : integerValue);
        }
        if ((i = (Integer)colNamesToIndexes.get(COLNAME_CAPTION)) != null)
            setCaption(rs.getString(i.intValue()));
        if ((i = (Integer)colNamesToIndexes.get(COLNAME_ABBREV)) != null)
            setAbbrev(rs.getString(i.intValue()));
    }

    /**
     * Reads direct element children only. If an element name repeats, the later element overwrites
     * the earlier value.
     */
    public void populateDataByNames(Element parentXmlNode) throws ParseException, DOMException
    {
        final PersonFlagStatusTable table = (PersonFlagStatusTable)getTable();
        final NodeList nl = parentXmlNode.getChildNodes();
        for(int n = 0, nodesCount = nl.getLength(); n < nodesCount; n++)
        {
            final Node node = nl.item(n);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                final Element e = (Element)node;
                final String nodeName = e.getNodeName();
                // An element with no children, such as an empty id element, yields null. Only the
                // first child node's value is read, so text split across several child nodes is
                // cut short.
                final String nodeValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;
                if (NODENAME_ID.equals(nodeName))
                {
                    // Text is converted by the table's id column, which may throw ParseException
                    // on bad input.
                    setId(table.getIdColumn().parse(nodeValue));
                }
                else if (NODENAME_CAPTION.equals(nodeName))
                {
                    setCaption(nodeValue);
                }
                else if (NODENAME_ABBREV.equals(nodeName))
                {
                    setAbbrev(nodeValue);
                }
            }
        }
    }

    /**
     * The state argument picks the merge rule. A state other than 0 or 1 changes nothing.
     */
    public void populateDataByNames(final DialogContext src, int state)
    {
        final PersonFlagStatusTable table = (PersonFlagStatusTable)getTable();
        final Map stateFields = src.getFieldStates();
        DialogContext.DialogFieldState inputField = null;
        switch(state)
        {
            // State 0 only fills in: a field that is absent, null or empty leaves the current
            // value as it is.
            case 0:
            {
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get("id"))) != null)
                {
                    if (inputField.value != null && inputField.value.length() > 0)
                        setId(table.getIdColumn().parse(inputField.value));
                }
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get("caption"))) != null)
                {
                    if (inputField.value != null && inputField.value.length() > 0)
                        setCaption(inputField.value);
                }
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get("abbrev"))) != null)
                {
                    if (inputField.value != null && inputField.value.length() > 0)
                        setAbbrev(inputField.value);
                }
                break;
            }

            // State 1 overwrites from every field that is present. An empty id becomes null, while
            // an empty caption or abbrev is stored as the empty string, not null.
            case 1:
            {
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get("id"))) != null)
                    setId((inputField.value != null && inputField.value.length() > 0)  ? table.getIdColumn().parse(inputField.value) : null);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get("caption"))) != null)
                    setCaption(inputField.value);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get("abbrev"))) != null)
                    setAbbrev(inputField.value);
                break;
            }
        }
    }

    /**
     * Same two merge rules as the overload above. Here columns maps a column name to a dialog
     * field name, and an unmapped column falls back to the field named like the column.
     */
    public void populateDataByNames(final DialogContext src, final Map columns, int state)
    {
        final PersonFlagStatusTable table = (PersonFlagStatusTable)getTable();
        final Map stateFields = src.getFieldStates();
        DialogContext.DialogFieldState inputField = null;
        String name = null;
        switch(state)
        {
            case 0:
            {
                name = (String)columns.get(COLNAME_ID);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get(name != null ? name : "id"))) != null)
                {
                    if (inputField.value != null && inputField.value.length() > 0)
                        setId(table.getIdColumn().parse(inputField.value));
                }
                name = (String)columns.get(COLNAME_CAPTION);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get(name != null ? name : "caption"))) != null)
                {
                    if (inputField.value != null && inputField.value.length() > 0)
                        setCaption(inputField.value);
                }
                name = (String)columns.get(COLNAME_ABBREV);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get(name != null ? name : "abbrev"))) != null)
                {
                    if (inputField.value != null && inputField.value.length() > 0)
                        setAbbrev(inputField.value);
                }
                break;
            }

            case 1:
            {
                name = (String)columns.get(COLNAME_ID);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get(name != null ? name : "id"))) != null)
                    setId((inputField.value != null && inputField.value.length() > 0)  ? table.getIdColumn().parse(inputField.value) : null);
                name = (String)columns.get(COLNAME_CAPTION);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get(name != null ? name : "caption"))) != null)
                    setCaption(inputField.value);
                name = (String)columns.get(COLNAME_ABBREV);
                if ((inputField = ((DialogContext.DialogFieldState)stateFields.get(name != null ? name : "abbrev"))) != null)
                    setAbbrev(inputField.value);
                break;
            }
        }
    }

    /**
     * Uses the fill-in-only rule, state 0.
     */
    public void populateDataByNames(final DialogContext src)
    {
        populateDataByNames(src, 0);
    }

    /**
     * Uses the fill-in-only rule, state 0, with the given column-to-field mapping.
     */
    public void populateDataByNames(final DialogContext src, final Map columns)
    {
        populateDataByNames(src, columns, 0);
    }

    /**
     * Writes all three values to the dialog fields named like the columns; id is formatted by the
     * table's id column for that dialog.
     */
    public void setData(final DialogContext dest)
    {
        final PersonFlagStatusTable table = (PersonFlagStatusTable)getTable();
        dest.setValue("id", table.getIdColumn().format(dest, getId()));
        dest.setValue("caption", getCaption());
        dest.setValue("abbrev", getAbbrev());
    }

    /**
     * Writes to the mapped field names, falling back to each column's own name when columns has no
     * entry for it.
     */
    public void setData(final DialogContext dest, final Map columns)
    {
        final PersonFlagStatusTable table = (PersonFlagStatusTable)getTable();
        String name = null;
        name = (String)columns.get(COLNAME_ID);
        dest.setValue(name != null ? name : "id", table.getIdColumn().format(dest, getId()));
        name = (String)columns.get(COLNAME_CAPTION);
        dest.setValue(name != null ? name : "caption", getCaption());
        name = (String)columns.get(COLNAME_ABBREV);
        dest.setValue(name != null ? name : "abbrev", getAbbrev());
    }

    /**
     * Returns substituteValue when id is null, for example getIdInt(-1) gives -1 on a row without
     * an id.
     */
    public int getIdInt(int substituteValue)
    {
        return id != null ? id.intValue() : substituteValue;
    }

    /**
     * Throws NullPointerException when id is null; use getIdInt(int) where the id may be unset.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    /**
     * Boxes the value and goes through setId(Integer), so the SQL-expression flag is cleared as
     * well.
     */
    public void setId(int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(Integer substituteValue)
    {
        return id != null ? id : substituteValue;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * COLRSI_ID - 1 is 0, the same slot as COLAI_ID, so a plain value replaces any earlier
     * setIdSqlExpr in getDataForDmlStatement.
     */
    public void setId(Integer value)
    {
        id = value;
        haveSqlExprData[COLRSI_ID - 1] = false;
    }

    /**
     * Hands the expression to the inherited setCustomSqlExpr for slot 0. A later setId call clears
     * that slot's flag again.
     */
    public void setIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_ID, expr);
    }

    public String getCaption(String substituteValue)
    {
        return caption != null ? caption : substituteValue;
    }

    public String getCaption()
    {
        return caption;
    }

    /**
     * Clears slot 1's SQL-expression flag, so this value is what getDataForDmlStatement sends.
     */
    public void setCaption(String value)
    {
        caption = value;
        haveSqlExprData[COLRSI_CAPTION - 1] = false;
    }

    /**
     * Hands the expression to the inherited setCustomSqlExpr for slot 1. A later setCaption call
     * clears that slot's flag again.
     */
    public void setCaptionSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_CAPTION, expr);
    }

    public String getAbbrev(String substituteValue)
    {
        return abbrev != null ? abbrev : substituteValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    /**
     * Clears slot 2's SQL-expression flag, so this value is what getDataForDmlStatement sends.
     */
    public void setAbbrev(String value)
    {
        abbrev = value;
        haveSqlExprData[COLRSI_ABBREV - 1] = false;
    }

    /**
     * Hands the expression to the inherited setCustomSqlExpr for slot 2. A later setAbbrev call
     * clears that slot's flag again.
     */
    public void setAbbrevSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_ABBREV, expr);
    }

    /**
     * Builds a debugging dump with one line per column, giving its value and runtime class, or
     * NULL, and whether an SQL expression is pending. For example, id 5 with no expression prints
     * "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        final StringBuffer s = new StringBuffer();
        s.append("Primary Key = ");
        s.append(getActivePrimaryKeyValue());
        s.append("\n");
        s.append(COLNAME_ID);
        s.append(" = ");
        s.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");
        s.append(COLNAME_CAPTION);
        s.append(" = ");
        s.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_CAPTION])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");
        s.append(COLNAME_ABBREV);
        s.append(" = ");
        s.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_ABBREV])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");
        return s.toString();
    }
}
