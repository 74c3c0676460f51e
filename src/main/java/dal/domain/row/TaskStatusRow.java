package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskStatus;
import dal.table.TaskStatusTable;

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
 * One row of the task status table, with the columns id, caption and abbrev. Each column has a
 * field here and a flag in the base class. The flag says whether a raw SQL expression is written
 * in place of the field value.
 */
public class TaskStatusRow extends AbstractRow implements TaskStatus
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * ResultSet positions are 1-based, so each COLRSI value is one more than the matching COLAI
     * value. Both must follow the select column order id, caption, abbrev.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * These are 0-based slots into the base class expression arrays. getData and
     * getDataForDmlStatement emit their columns in this same order.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskStatusRow(TaskStatusTable table)
    {
        super(table);
    }

    /**
     * The id column is this row's primary key.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        // Order follows the COLAI indexes: id at 0, caption at 1, abbrev at 2.
        return new Object[] {id, caption, abbrev};
    }

    /**
     * Compares the parameter <code>obj</code> with this instance to determine if they
     * are equal or not. This implements the equals() method which is the default
     * "equality test" in the Java language.
     * Two TaskStatusRow objects are considered equal if all corresponding column field
     * values have the same value.
     * If the parameter passed (<code>obj</code>) is not a TaskStatusRow, then
     * a value of false is returned.
     *
     * @param obj The Object (hopefully a TaskStatusRow) which must be compared to this instance
     *
     * @return true if the values are equal, false otherwise
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null)
        {
            return false;
        }

        if(! (obj instanceof TaskStatusRow))
        {
            return false;
        }

        TaskStatusRow anotherRow = (TaskStatusRow) obj;

        // Only the column values are compared. SQL expressions set on either row do not affect
        // equality.
        if(! valuesAreEqual(this.getId(), anotherRow.getId()))
            return false;

        if(! valuesAreEqual(this.getCaption(), anotherRow.getCaption()))
            return false;

        if(! valuesAreEqual(this.getAbbrev(), anotherRow.getAbbrev()))
            return false;

        return true;
    }

    /**
     * Builds one entry per column, in COLAI order. A column whose expression flag is set
     * contributes a CustomSql wrapper around that expression instead of its field value. The field
     * is ignored for that column until a setter clears the flag.
     */
    public List getDataForDmlStatement()
    {
        List columns = new ArrayList();

        columns.add(super.haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : id);
        columns.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : caption);
        columns.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : abbrev);

        return columns;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL. wasNull must be checked right after it, before any other
        // column is read, or a null id would be stored as 0.
        Integer intTempId = new Integer(rs.getInt(COLRSI_ID));
        this.setId(rs.wasNull() ? null : intTempId);

        this.setCaption(rs.getString(COLRSI_CAPTION));

        this.setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map columnIndexes) throws SQLException
    {
        // Without a supplied map, the name-to-index map is built from the result set on every
        // call. Callers reading many rows can pass one map in and reuse it.
        if(columnIndexes == null)
            columnIndexes = AbstractRow.getColumnNamesIndexMap(rs);

        Integer colIndex = null;

        // A column absent from the map leaves its field untouched rather than setting it to null.
        // A partial select therefore only overwrites the columns it returns.
        colIndex = (Integer) columnIndexes.get(COLNAME_ID);
        if(colIndex != null)
        {
            // Same wasNull rule as above: check it before reading the next column.
            Integer intTempId = new Integer(rs.getInt(colIndex.intValue()));
            this.setId(rs.wasNull() ? null : intTempId);
        }

        colIndex = (Integer) columnIndexes.get(COLNAME_CAPTION);
        if(colIndex != null)
            this.setCaption(rs.getString(colIndex.intValue()));

        colIndex = (Integer) columnIndexes.get(COLNAME_ABBREV);
        if(colIndex != null)
            this.setAbbrev(rs.getString(colIndex.intValue()));
    }

    /**
     * Reads a flat element whose child elements are named after the columns. Text, comment and
     * other non-element children are skipped. Unknown element names are ignored, and a repeated
     * element overwrites the earlier value.
     */
    public void populateDataByNames(Element rootElem) throws ParseException, DOMException
    {
        TaskStatusTable table = (TaskStatusTable) this.getTable();
        NodeList nl = rootElem.getChildNodes();
        int childNodes = nl.getLength();

        for(int i = 0; i < childNodes; i++)
        {
            Node childNode = nl.item(i);

            if(childNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element childElem = (Element) childNode;
            String nodeName = childElem.getNodeName();

            // nodeValue will have a value if there is exactly one text-only node under this element
            Node firstChild = childElem.getFirstChild();
            String nodeValue = firstChild != null ? firstChild.getNodeValue() : null;

            if(NODENAME_ID.equals(nodeName))
            {
                // The text is parsed by the table's id column, and its ParseException propagates
                // to the caller.
                this.setId(table.getIdColumn().parse(nodeValue));
                continue;
            }

            if(NODENAME_CAPTION.equals(nodeName))
            {
                this.setCaption(nodeValue);
                continue;
            }

            if(NODENAME_ABBREV.equals(nodeName))
            {
                this.setAbbrev(nodeValue);
                continue;
            }

        }
    }

    /**
     * Any action other than 0 or 1 copies nothing and leaves the row unchanged.
     */
    public void populateDataByNames(DialogContext dc, int action)
    {
        TaskStatusTable table = (TaskStatusTable) this.getTable();
        Map flags = dc.getFieldStates();

        DialogContext.DialogFieldState fs = null;

        switch(action)
        {
            // only fields with a non-empty value are copied
            case 0:
            {
                fs = (DialogContext.DialogFieldState) flags.get(COLNAME_ID);
                // An empty string never reaches the id parser. It is skipped here, and it becomes
                // null under action 1.
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    this.setId(table.getIdColumn().parse(fs.value));

                fs = (DialogContext.DialogFieldState) flags.get(COLNAME_CAPTION);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    this.setCaption(fs.value);

                fs = (DialogContext.DialogFieldState) flags.get(COLNAME_ABBREV);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    this.setAbbrev(fs.value);

                break;
            }

            // every present field is copied, so empty values clear the column
            case 1:
            {
                fs = (DialogContext.DialogFieldState) flags.get(COLNAME_ID);
                // Under action 1 an empty id becomes null, while an empty caption or abbrev is
                // stored as an empty string, not null.
                if(fs != null)
                    this.setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);

                fs = (DialogContext.DialogFieldState) flags.get(COLNAME_CAPTION);
                if(fs != null)
                    this.setCaption(fs.value != null ? fs.value : null);

                fs = (DialogContext.DialogFieldState) flags.get(COLNAME_ABBREV);
                if(fs != null)
                    this.setAbbrev(fs.value != null ? fs.value : null);

                break;
            }
        }
    }

    /**
     * columnMapping maps a column name to the dialog field name it is read from. Columns without a
     * mapping use the column name itself. The copy rules per action are the same as in the method
     * above.
     */
    public void populateDataByNames(DialogContext dc, Map columnMapping, int action)
    {
        TaskStatusTable table = (TaskStatusTable) this.getTable();
        Map flags = dc.getFieldStates();

        DialogContext.DialogFieldState fs = null;
        String mappedName = null;

        switch(action)
        {
            // only fields with a non-empty value are copied
            case 0:
            {
                mappedName = (String) columnMapping.get(COLNAME_ID);
                fs = (DialogContext.DialogFieldState) flags.get(mappedName != null ? mappedName : COLNAME_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    this.setId(table.getIdColumn().parse(fs.value));

                mappedName = (String) columnMapping.get(COLNAME_CAPTION);
                fs = (DialogContext.DialogFieldState) flags.get(mappedName != null ? mappedName : COLNAME_CAPTION);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    this.setCaption(fs.value);

                mappedName = (String) columnMapping.get(COLNAME_ABBREV);
                fs = (DialogContext.DialogFieldState) flags.get(mappedName != null ? mappedName : COLNAME_ABBREV);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    this.setAbbrev(fs.value);

                break;
            }

            // every present field is copied, so empty values clear the column
            case 1:
            {
                mappedName = (String) columnMapping.get(COLNAME_ID);
                fs = (DialogContext.DialogFieldState) flags.get(mappedName != null ? mappedName : COLNAME_ID);
                if(fs != null)
                    this.setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);

                mappedName = (String) columnMapping.get(COLNAME_CAPTION);
                fs = (DialogContext.DialogFieldState) flags.get(mappedName != null ? mappedName : COLNAME_CAPTION);
                if(fs != null)
                    this.setCaption(fs.value != null ? fs.value : null);

                mappedName = (String) columnMapping.get(COLNAME_ABBREV);
                fs = (DialogContext.DialogFieldState) flags.get(mappedName != null ? mappedName : COLNAME_ABBREV);
                if(fs != null)
                    this.setAbbrev(fs.value != null ? fs.value : null);

                break;
            }
        }
    }

    /**
     * Defaults to action 0, so empty dialog fields never overwrite existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map columnMapping)
    {
        populateDataByNames(dc, columnMapping, 0);
    }

    /**
     * Writes the row into the dialog fields of the same names. The id is formatted by the table's
     * id column, while caption and abbrev are passed as they are.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue(COLNAME_ID, ((TaskStatusTable) this.getTable()).getIdColumn().format(dc, this.getId()));
        dc.setValue(COLNAME_CAPTION, this.getCaption());
        dc.setValue(COLNAME_ABBREV, this.getAbbrev());
    }

    /**
     * Each value goes to the mapped field name, or to the column name when no mapping exists.
     */
    public void setData(DialogContext dc, Map columnMapping)
    {
        TaskStatusTable table = (TaskStatusTable) this.getTable();

        String name = null;

        name = (String) columnMapping.get(COLNAME_ID);
        dc.setValue(name != null ? name : COLNAME_ID, table.getIdColumn().format(dc, this.getId()));

        name = (String) columnMapping.get(COLNAME_CAPTION);
        dc.setValue(name != null ? name : COLNAME_CAPTION, this.getCaption());

        name = (String) columnMapping.get(COLNAME_ABBREV);
        dc.setValue(name != null ? name : COLNAME_ABBREV, this.getAbbrev());
    }

    /**
     * <i>Column accessor for column id</i>
     * Gets the int value from the column identified by the constant TaskStatusRow.COLNAME_ID.
     * If the current value of this field is NULL, then the default value specified by the parameter
     * <code>defaultValue</code> is returned.
     *
     * @param defaultValue This value will be returned if the current value of this column
     *                     is NULL i.e. the return value would be null if getId() was called
     *
     * @return int value of the column if the current value is not null, otherwise <code>defaultValue</code>
     */
    public int getIdInt(int defaultValue)
    {
        return (this.id != null) ? this.id.intValue() : defaultValue;
    }

    /**
     * <i>Column accessor for column id</i>
     * Gets the int value from the column identified by the constant TaskStatusRow.COLNAME_ID.
     *
     * @return int value of the column; the current value must not be null
     */
    public int getIdInt()
    {
        return this.id.intValue();
    }

    /**
     * <i>Column mutator for column id</i>
     * Sets the value of the column identified by the constant TaskStatusRow.COLNAME_ID.
     *
     * @param newValue value to be assigned to the column
     */
    public void setId(int newValue)
    {
        // Boxing goes through setId(Integer), so the expression flag for id is cleared here too.
        this.setId(new Integer(newValue));
    }

    /**
     * <i>Column accessor for column id</i>
     * Gets the <code>java.lang.Integer</code> value from the column identified by the constant TaskStatusRow.COLNAME_ID.
     * If the current value of this field is NULL, then the default value specified by the parameter
     * <code>defaultValue</code> is returned.
     *
     * @param defaultValue This value will be returned if the current value of this column
     *                     is NULL i.e. the return value would be null if getId() was called
     *
     * @return <code>java.lang.Integer</code> value of the column if the current value is not null, otherwise <code>defaultValue</code>
     */
    public Integer getId(Integer defaultValue)
    {
        return (this.id != null) ? this.id : defaultValue;
    }

    /**
     * <i>Column accessor for column id</i>
     * Gets the <code>java.lang.Integer</code> value from the column identified by the constant TaskStatusRow.COLNAME_ID.
     *
     * @return <code>java.lang.Integer</code> value of the column, may be <code>null</code>
     */
    public Integer getId()
    {
        return this.id;
    }

    /**
     * <i>Column mutator for column id</i>
     * Sets the value of the column identified by the constant TaskStatusRow.COLNAME_ID.
     *
     * @param newValue Value to be assigned to the column, may be <code>null</code>
     */
    public void setId(Integer newValue)
    {
        this.id= newValue;
        // Clearing the flag makes a later plain value replace any SQL expression set earlier for
        // this column in the next INSERT or UPDATE.
        super.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * <i>Column mutator for column id</i>
     * Sets a custom SQL expression for the column <b>id</b>.
     *
     * @param newSqlValueExpr a custom expression (not value) which will be used directly during the next
     *                        INSERT or UPDATE. There is no processing of any kind performed.
     */
    public void setIdSqlExpr(String newSqlValueExpr)
    {
        this.setCustomSqlExpr(COLAI_ID, newSqlValueExpr);
    }

    /**
     * <i>Column accessor for column caption</i>
     * Gets the <code>java.lang.String</code> value from the column identified by the constant TaskStatusRow.COLNAME_CAPTION.
     * If the current value of this field is NULL, then the default value specified by the parameter
     * <code>defaultValue</code> is returned.
     *
     * @param defaultValue This value will be returned if the current value of this column
     *                     is NULL i.e. the return value would be null if getCaption() was called
     *
     * @return <code>java.lang.String</code> value of the column if the current value is not null, otherwise <code>defaultValue</code>
     */
    public String getCaption(String defaultValue)
    {
        return (this.caption != null) ? this.caption : defaultValue;
    }

    /**
     * <i>Column accessor for column caption</i>
     * Gets the <code>java.lang.String</code> value from the column identified by the constant TaskStatusRow.COLNAME_CAPTION.
     *
     * @return <code>java.lang.String</code> value of the column, may be <code>null</code>
     */
    public String getCaption()
    {
        return this.caption;
    }

    /**
     * <i>Column mutator for column caption</i>
     * Sets the value of the column identified by the constant TaskStatusRow.COLNAME_CAPTION.
     *
     * @param newValue Value to be assigned to the column, may be <code>null</code>
     */
    public void setCaption(String newValue)
    {
        this.caption= newValue;
        // As with id, a plain value replaces an earlier SQL expression for caption.
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    /**
     * <i>Column mutator for column caption</i>
     * Sets a custom SQL expression for the column <b>caption</b>.
     *
     * @param newSqlValueExpr a custom expression (not value) which will be used directly during the next
     *                        INSERT or UPDATE. There is no processing of any kind performed.
     */
    public void setCaptionSqlExpr(String newSqlValueExpr)
    {
        this.setCustomSqlExpr(COLAI_CAPTION, newSqlValueExpr);
    }

    /**
     * <i>Column accessor for column abbrev</i>
     * Gets the <code>java.lang.String</code> value from the column identified by the constant TaskStatusRow.COLNAME_ABBREV.
     * If the current value of this field is NULL, then the default value specified by the parameter
     * <code>defaultValue</code> is returned.
     *
     * @param defaultValue This value will be returned if the current value of this column
     *                     is NULL i.e. the return value would be null if getAbbrev() was called
     *
     * @return <code>java.lang.String</code> value of the column if the current value is not null, otherwise <code>defaultValue</code>
     */
    public String getAbbrev(String defaultValue)
    {
        return (this.abbrev != null) ? this.abbrev : defaultValue;
    }

    /**
     * <i>Column accessor for column abbrev</i>
     * Gets the <code>java.lang.String</code> value from the column identified by the constant TaskStatusRow.COLNAME_ABBREV.
     *
     * @return <code>java.lang.String</code> value of the column, may be <code>null</code>
     */
    public String getAbbrev()
    {
        return this.abbrev;
    }

    /**
     * <i>Column mutator for column abbrev</i>
     * Sets the value of the column identified by the constant TaskStatusRow.COLNAME_ABBREV.
     *
     * @param newValue Value to be assigned to the column, may be <code>null</code>
     */
    public void setAbbrev(String newValue)
    {
        this.abbrev= newValue;
        // As with id, a plain value replaces an earlier SQL expression for abbrev.
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    /**
     * <i>Column mutator for column abbrev</i>
     * Sets a custom SQL expression for the column <b>abbrev</b>.
     *
     * @param newSqlValueExpr a custom expression (not value) which will be used directly during the next
     *                        INSERT or UPDATE. There is no processing of any kind performed.
     */
    public void setAbbrevSqlExpr(String newSqlValueExpr)
    {
        this.setCustomSqlExpr(COLAI_ABBREV, newSqlValueExpr);
    }

    /**
     * Writes one line per column with its value, its runtime class and its expression status, e.g.
     * "id = 3 (java.lang.Integer) [No SQL Expr]". The first line repeats the id as the primary
     * key.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(this.getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }

}
