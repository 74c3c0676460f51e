/*
 * Holds one row of three columns, an Integer id and the Strings caption and abbrev, and moves
 * those values between a JDBC ResultSet, an XML element, a dialog form context and the list handed
 * to DML statements. Values come in through populateDataByIndexes or one of the
 * populateDataByNames overloads, and each of these ends in the setters. Values go out through
 * getData, getDataForDmlStatement and setData. The setters share per-column state with the parent
 * class: each clears that column's SQL-expression flag, so a plain value set later replaces a
 * custom SQL expression in the DML list. The row's table supplies the id column that parses and
 * formats id text.
 */
package dal.domain.row;

import dal.table.TaskDependencyTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * The row is bound to a TaskDependencyTypeTable, and the populate and setData methods cast
 * getTable() back to that type to reach its id column.
 */
public class TaskDependencyTypeRow extends com.netspective.sparx.xif.dal.AbstractRow implements dal.domain.TaskDependencyType
{
    /**
     * These column names are also the default dialog field names and the labels printed by
     * toString.
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";
    /**
     * These element names are matched against child element names in the XML overload of
     * populateDataByNames.
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * These are one-based JDBC positions for reading a ResultSet whose columns come in the order
     * id, caption, abbrev.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;
    /**
     * These are zero-based positions into the inherited haveSqlExprData and sqlExprData arrays,
     * and they match the slot order of getData and getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    /**
     * Null here means SQL NULL or not yet set, and the getters that take a default fall back only
     * on null.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public TaskDependencyTypeRow(TaskDependencyTypeTable table)
    {
        super(table);
    }

    /**
     * The id column serves as the primary key, so this returns the current id, or null when it is
     * unset.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Values come back in column-array order, so slot COLAI_CAPTION (1) holds the caption.
     */
    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Two rows are equal when all three values match under valuesAreEqual. Because instanceof is
     * used, a subclass instance can equal a plain TaskDependencyTypeRow.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(!(obj instanceof TaskDependencyTypeRow))
            return false;

        TaskDependencyTypeRow that = (TaskDependencyTypeRow) obj;
        if(! valuesAreEqual(this.getId(), that.getId()))
            return false;
        if(! valuesAreEqual(this.getCaption(), that.getCaption()))
            return false;
        if(! valuesAreEqual(this.getAbbrev(), that.getAbbrev()))
            return false;

        return true;
    }

    /**
     * Each column goes in COLAI order, and its SQL-expression flag decides what is sent. For
     * example, when the caption flag is set, slot 1 holds a CustomSql wrapping sqlExprData[1]
     * instead of the caption string.
     */
    public java.util.List getDataForDmlStatement()
    {
        java.util.List data = new java.util.ArrayList();

        if(this.haveSqlExprData[COLAI_ID] == true)
            data.add(new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(this.sqlExprData[COLAI_ID]));
        else
            data.add(this.id);

        if(this.haveSqlExprData[COLAI_CAPTION] == true)
            data.add(new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(this.sqlExprData[COLAI_CAPTION]));
        else
            data.add(this.caption);

        if(this.haveSqlExprData[COLAI_ABBREV] == true)
            data.add(new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(this.sqlExprData[COLAI_ABBREV]));
        else
            data.add(this.abbrev);

        return data;
    }

    /**
     * This assumes the result set's first three columns are id, caption and abbrev, in that order.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        Integer temp;
        // getInt returns 0 for SQL NULL, so wasNull is checked right after the read; a NULL id
        // becomes null rather than 0.
        temp = new java.lang.Integer(rs.getInt(COLRSI_ID));
        this.setId(rs.wasNull() ? null : temp);
        this.setCaption(rs.getString(COLRSI_CAPTION));
        this.setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * The map goes from column name to one-based ResultSet index and is built from rs when null.
     * Only listed columns are read, so a field whose column is missing keeps its current value.
     */
    public void populateDataByNames(ResultSet rs, Map columnNamesIndexes) throws SQLException
    {
        if(columnNamesIndexes == null)
            columnNamesIndexes = getColumnNamesIndexMap(rs);

        Integer onTheFlyVar = null;

        Integer temp;
        // The keys are the literal lower-case column names, so a supplied map must use exactly
        // those keys.
        onTheFlyVar = (Integer) columnNamesIndexes.get("id");
        if(onTheFlyVar != null)
        {
            temp = new java.lang.Integer(rs.getInt(onTheFlyVar.intValue()));
            this.setId(rs.wasNull() ? null : temp);
        }

        onTheFlyVar = (Integer) columnNamesIndexes.get("caption");
        if(onTheFlyVar != null)
            this.setCaption(rs.getString(onTheFlyVar.intValue()));

        onTheFlyVar = (Integer) columnNamesIndexes.get("abbrev");
        if(onTheFlyVar != null)
            this.setAbbrev(rs.getString(onTheFlyVar.intValue()));

    }

    /**
     * A field whose element is absent keeps its value, and unknown element names are ignored.
     * Non-element children, such as whitespace text between elements, are skipped.
     */
    public void populateDataByNames(org.w3c.dom.Element rowElem) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        TaskDependencyTypeTable table = (TaskDependencyTypeTable) this.getTable();

        org.w3c.dom.NodeList cols = rowElem.getChildNodes();
        int numCols = cols.getLength();
        for(int col = 0; col < numCols; col++)
        {
            org.w3c.dom.Node colNode = cols.item(col);
            if(colNode.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
                continue;

            org.w3c.dom.Element elem = (org.w3c.dom.Element) colNode;
            String colName = elem.getNodeName();
            // Only the first child node's value is read, so an empty element such as <caption/>
            // yields null.
            String colValue = elem.getFirstChild() != null ? elem.getFirstChild().getNodeValue() : null;

            if(NODENAME_ID.equals(colName))
            {
                // The id text is parsed by the table's id column before it is set, which is where
                // the declared ParseException can arise.
                this.setId(table.getIdColumn().parse(colValue));
                continue;
            }
            if(NODENAME_CAPTION.equals(colName))
            {
                this.setCaption(colValue);
                continue;
            }
            if(NODENAME_ABBREV.equals(colName))
            {
                this.setAbbrev(colValue);
                continue;
            }

        }
    }

    /**
     * flags selects the copy mode, and field names are the column names themselves. Any value
     * other than 0 or 1 matches no case, so nothing is copied.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int flags)
    {
        TaskDependencyTypeTable table = (TaskDependencyTypeTable) this.getTable();
        Map fieldStates = dc.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState fs = null;


        switch(flags)
        {

        // only fields that have a non-empty value are copied
        case 0:
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
            // Example: a caption field holding "" leaves caption unchanged in this mode, while
            // mode 1 sets caption to "".
            if(fs != null && fs.value != null && fs.value.length() > 0)
                this.setId(table.getIdColumn().parse(fs.value));
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                this.setCaption(fs.value);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                this.setAbbrev(fs.value);
            break;

        // every present field is copied, empty values included
        case 1:
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
            // A null or empty id value clears id to null instead of being parsed.
            if(fs != null)
                this.setId(fs.value == null || fs.value.length() == 0 ? null : table.getIdColumn().parse(fs.value));
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
            if(fs != null)
                this.setCaption(fs.value);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
            if(fs != null)
                this.setAbbrev(fs.value);
            break;

        }
    }

    /**
     * columnToFieldNames maps a column name to the dialog field that holds it, and a column
     * without an entry uses its own name. With {caption -> title}, id is read from field id and
     * caption from field title. The map must not be null, since get is called on it directly.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, Map columnToFieldNames, int flags)
    {
        TaskDependencyTypeTable table = (TaskDependencyTypeTable) this.getTable();
        Map fieldStates = dc.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState fs = null;

        String onTheFlyVar = null;

        switch(flags)
        {

        // only fields that have a non-empty value are copied
        case 0:
            onTheFlyVar = (String) columnToFieldNames.get(COLNAME_ID);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(onTheFlyVar == null ? COLNAME_ID : onTheFlyVar);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                this.setId(table.getIdColumn().parse(fs.value));
            onTheFlyVar = (String) columnToFieldNames.get(COLNAME_CAPTION);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(onTheFlyVar == null ? COLNAME_CAPTION : onTheFlyVar);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                this.setCaption(fs.value);
            onTheFlyVar = (String) columnToFieldNames.get(COLNAME_ABBREV);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(onTheFlyVar == null ? COLNAME_ABBREV : onTheFlyVar);
            if(fs != null && fs.value != null && fs.value.length() > 0)
                this.setAbbrev(fs.value);
            break;

        // every present field is copied, empty values included
        case 1:
            onTheFlyVar = (String) columnToFieldNames.get(COLNAME_ID);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(onTheFlyVar == null ? COLNAME_ID : onTheFlyVar);
            if(fs != null)
                this.setId(fs.value == null || fs.value.length() == 0 ? null : table.getIdColumn().parse(fs.value));
            onTheFlyVar = (String) columnToFieldNames.get(COLNAME_CAPTION);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(onTheFlyVar == null ? COLNAME_CAPTION : onTheFlyVar);
            if(fs != null)
                this.setCaption(fs.value);
            onTheFlyVar = (String) columnToFieldNames.get(COLNAME_ABBREV);
            fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(onTheFlyVar == null ? COLNAME_ABBREV : onTheFlyVar);
            if(fs != null)
                this.setAbbrev(fs.value);
            break;

        }
    }

    /**
     * This uses mode 0, so empty fields never overwrite values already in the row.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, Map columnToFieldNames)
    {
        populateDataByNames(dc, columnToFieldNames, 0);
    }

    /**
     * Writes the row back into the dialog under the column names. The id is formatted by the
     * table's id column, and the two strings are passed as they are.
     */
    public void setData(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        dc.setValue(COLNAME_ID, ((TaskDependencyTypeTable)this.getTable()).getIdColumn().format(dc, this.getId()));
        dc.setValue(COLNAME_CAPTION, this.getCaption());
        dc.setValue(COLNAME_ABBREV, this.getAbbrev());
    }

    /**
     * Works like setData(dc), but each column goes to its mapped field name and falls back to the
     * column name when the map has no entry.
     */
    public void setData(com.netspective.sparx.xaf.form.DialogContext dc, Map columnToFieldNames)
    {
        TaskDependencyTypeTable table = (TaskDependencyTypeTable) this.getTable();
        String onTheFlyVar = null;

        onTheFlyVar = (String) columnToFieldNames.get(COLNAME_ID);
        dc.setValue(onTheFlyVar == null ? COLNAME_ID : onTheFlyVar, table.getIdColumn().format(dc, this.getId()));
        onTheFlyVar = (String) columnToFieldNames.get(COLNAME_CAPTION);
        dc.setValue(onTheFlyVar == null ? COLNAME_CAPTION : onTheFlyVar, this.getCaption());
        onTheFlyVar = (String) columnToFieldNames.get(COLNAME_ABBREV);
        dc.setValue(onTheFlyVar == null ? COLNAME_ABBREV : onTheFlyVar, this.getAbbrev());
    }

    /**
     * Returns defaultValue when id is null; for example, getIdInt(-1) on an unset row gives -1.
     */
    public int getIdInt(int defaultValue)
    {
        return id != null ? id.intValue() : defaultValue;
    }

    public int getIdInt()
    {
        return id;
    }

    public void setId(int value)
    {
        setId(new java.lang.Integer(value));
    }

    public java.lang.Integer getId(java.lang.Integer defaultValue)
    {
        return this.id != null ? this.id : defaultValue;
    }

    public java.lang.Integer getId()
    {
        return this.id;
    }

    /**
     * Clearing the flag makes getDataForDmlStatement send this value instead of any earlier SQL
     * expression for id. The caption and abbrev setters do the same for their columns.
     */
    public void setId(java.lang.Integer val)
    {
        this.id = val;
        this.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Passes the expression text to the inherited setCustomSqlExpr under the id's array index,
     * COLAI_ID (0).
     */
    public void setIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    public String getCaption(String defaultValue)
    {
        return this.caption != null ? this.caption : defaultValue;
    }

    public String getCaption()
    {
        return this.caption;
    }

    public void setCaption(String val)
    {
        this.caption = val;
        this.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    public String getAbbrev(String defaultValue)
    {
        return this.abbrev != null ? this.abbrev : defaultValue;
    }

    public String getAbbrev()
    {
        return this.abbrev;
    }

    public void setAbbrev(String val)
    {
        this.abbrev = val;
        this.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Starts with a primary key line, then writes one line per column, such as "id = 5
     * (java.lang.Integer) [No SQL Expr]". An unset value prints as NULL, and a column whose
     * SQL-expression flag is set shows its expression text instead of "No SQL Expr".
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
        if(this.haveSqlExprData[COLAI_ID] == true)
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_CAPTION] == true)
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_ABBREV] == true)
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }
}
