/*
 * Holds one record-status row of three columns (id, caption and abbrev) and moves those values
 * between a JDBC result set, an XML element, dialog field states and a DML value list. Values
 * arrive through the setters. Each setter also clears the superclass flag that marks its column as
 * carrying a raw SQL expression, so a plain value set later replaces an earlier expression.
 * getDataForDmlStatement then emits, per column in id, caption, abbrev order, either the wrapped
 * expression or the stored value. Parsing and formatting of the id go through the owning table's
 * id column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.RecordStatus;
import dal.table.RecordStatusTable;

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
 * Row class to encapsulate the Record Status table data found in the database.
 **/

public class RecordStatusRow extends AbstractRow implements RecordStatus
{
    // static vars used to access column data by name
    public static final String COLNAME_ID = "id";
    /**
     * Column names double as the keys looked up in a result-set index map and in dialog field
     * states, and as the defaults when an alias map has no entry.
     */
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    // static vars used to access node data by name
    public static final String NODENAME_ID = "id";
    /**
     * Element names matched against each child element of a row node by the XML reader; they equal
     * the column names.
     */
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    // static vars used to access column data by index for result sets
    public static final int COLRSI_ID = 1;
    /**
     * One-based positions, as JDBC numbers result-set columns; populateDataByIndexes assumes the
     * query selects id, caption and abbrev in this order.
     */
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    // static vars used to access column data by index for insert and update operations
    public static final int COLAI_ID = 0;
    /**
     * Zero-based slots into the superclass SQL-expression arrays and into the getData and DML
     * value lists; they must stay in step with the order those lists are built in.
     */
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /*--- Data Members ---*/

    protected Integer id;
    /**
     * As with id above, a null here stands for SQL NULL, which is why id is held as a boxed
     * Integer.
     */
    protected String caption;
    protected String abbrev;


    /**
     * The table is held by the superclass and fetched through getTable(), which the XML, dialog
     * and setData methods cast back to RecordStatusTable.
     */
    public RecordStatusRow(RecordStatusTable table)
    {
        super(table);
    }


    /*--- Accessor Methods ---*/

    public Object getActivePrimaryKeyValue()
    {
        // The id column serves as the primary key, so the key is null whenever id is.
        return getId();
    }

    public Object[] getData()
    {
        // Values come out in COLAI order, so index 0 is id, 1 caption and 2 abbrev; a pending SQL
        // expression is not reflected here.
        Object[] values =
            {
                id,
                caption,
                abbrev,
            };
        return values;
    }

    public boolean equals(Object another)
    {
        if (this == another)
            return true;

        if(another == null)
            return false;

        if (!(another instanceof RecordStatusRow))
            return false;

        RecordStatusRow castedObj = (RecordStatusRow) another;

        // Columns are compared through the superclass helper in column order, stopping at the
        // first difference; SQL expressions held by either row take no part in the comparison.
        if (! valuesAreEqual(this.getId(), castedObj.getId())) return false;
        if (! valuesAreEqual(this.getCaption(), castedObj.getCaption())) return false;
        if (! valuesAreEqual(this.getAbbrev(), castedObj.getAbbrev())) return false;

        return true;
    }

    public List getDataForDmlStatement()
    {
        List values = new ArrayList();
        // For each column, a set expression flag makes the list carry the expression text wrapped
        // as custom SQL instead of the field value; for example, with haveSqlExprData[1] true,
        // slot 1 holds the caption expression while slots 0 and 2 hold id and abbrev.
        values.add(super.haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : this.id);
        values.add(super.haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : this.caption);
        values.add(super.haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : this.abbrev);
        return values;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        Integer temp;

        // getInt returns 0 for SQL NULL, so wasNull must be checked right after this read, before
        // the next column is fetched; a NULL id thus becomes null rather than 0.
        temp = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? (Integer) null : temp);

        // getString already returns null for SQL NULL, so the text columns need no wasNull check.
        setCaption(rs.getString(COLRSI_CAPTION));

        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map columnsIndexMap) throws SQLException
    {
        // Without a supplied map, one is built from this result set's own column names.
        if(columnsIndexMap == null) columnsIndexMap = getColumnNamesIndexMap(rs);
        Integer columnIndex = null;
        Integer temp;

        columnIndex = (Integer) columnsIndexMap.get(COLNAME_ID);
        // A column absent from the map leaves its field unchanged instead of clearing it, so a
        // query selecting only caption updates caption alone.
        if(columnIndex != null)
        {
            temp = new Integer(rs.getInt(columnIndex.intValue()));
            setId(rs.wasNull() ? (Integer) null : temp);
        }

        columnIndex = (Integer) columnsIndexMap.get(COLNAME_CAPTION);
        if(columnIndex != null)
        {
            setCaption(rs.getString(columnIndex.intValue()));
        }

        columnIndex = (Integer) columnsIndexMap.get(COLNAME_ABBREV);
        if(columnIndex != null)
        {
            setAbbrev(rs.getString(columnIndex.intValue()));
        }
    }

    public void populateDataByNames(Element rowDataNode) throws ParseException, DOMException
    {
        RecordStatusTable table = (RecordStatusTable) this.getTable();

        NodeList columnNodes = rowDataNode.getChildNodes();
        int numColumns = columnNodes.getLength();

        for(int n = 0; n < numColumns; n++)
        {
            Node aNode = columnNodes.item(n);
            // Text, whitespace and comment nodes between the column elements are skipped.
            if(aNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element columnNode = (Element) aNode;
            String columnNodeName = columnNode.getNodeName();
            // An empty element leaves getFirstChild() null, and its value is then null.
            String columnValue = columnNode.getFirstChild() != null ? columnNode.getFirstChild().getNodeValue() : null;

            // Unknown element names fall through all three checks and are ignored; a repeated name
            // is applied again, so the last occurrence wins. Only the element's first child node
            // is read.
            if(NODENAME_ID.equals(columnNodeName))
            {
                // A ParseException from the id column's parser propagates out of this method,
                // leaving any columns read earlier already set.
                setId(table.getIdColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_CAPTION.equals(columnNodeName))
            {
                setCaption(columnValue);
                continue;
            }

            if(NODENAME_ABBREV.equals(columnNodeName))
            {
                setAbbrev(columnValue);
                continue;
            }
        }
    }

    public void populateDataByNames(DialogContext dc, int dialogFlags)
    {
        RecordStatusTable table = (RecordStatusTable) this.getTable();
        Map columnToFieldNamesMap = dc.getFieldStates();
        DialogContext.DialogFieldState columnState = null;


        // Flag 0 merges: only fields present with non-empty text overwrite values. Flag 1
        // replaces: any present field overwrites, an empty id becomes null, and caption or abbrev
        // take the text as given, even when empty. Any other flag changes nothing. For example, a
        // caption field holding "" keeps the old caption under flag 0 but sets "" under flag 1.
        switch(dialogFlags)
        {
            case 0:
            {
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(COLNAME_ID);
                if((columnState != null) && (columnState.value != null) && (columnState.value.length() > 0))
                {
                    // Fields are looked up by column name, and the id text goes through the
                    // table's id column parser.
                    setId(table.getIdColumn().parse(columnState.value));
                }

                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(COLNAME_CAPTION);
                if((columnState != null) && (columnState.value != null) && (columnState.value.length() > 0))
                {
                    setCaption(columnState.value);
                }

                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(COLNAME_ABBREV);
                if((columnState != null) && (columnState.value != null) && (columnState.value.length() > 0))
                {
                    setAbbrev(columnState.value);
                }

                break;
            }

            case 1:
            {
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(COLNAME_ID);
                if(columnState != null)
                {
                    // Empty or null id text yields null instead of being parsed.
                    Integer value = ((columnState.value != null) && (columnState.value.length() > 0) ? table.getIdColumn().parse(columnState.value) : null);
                    setId(value);
                }

                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(COLNAME_CAPTION);
                if(columnState != null)
                {
                    setCaption(columnState.value);
                }

                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(COLNAME_ABBREV);
                if(columnState != null)
                {
                    setAbbrev(columnState.value);
                }

                break;

            }

            default:
            {
            }
        }
    }

    public void populateDataByNames(DialogContext dc, Map aliasMap, int dialogFlags)
    {
        RecordStatusTable table = (RecordStatusTable) this.getTable();
        Map columnToFieldNamesMap = dc.getFieldStates();
        DialogContext.DialogFieldState columnState = null;
        String columnName = null;
        String alias = null;

        // Follows the same merge and replace rules as the two-argument form, but each column's
        // field name comes from aliasMap, falling back to the column name when there is no entry.
        // aliasMap must be non-null, since get is called on it. For example, mapping caption to
        // statusLabel reads the statusLabel field into caption.
        switch(dialogFlags)
        {
            case 0:
            {
                alias = (String) aliasMap.get(COLNAME_ID);
                columnName = alias != null ? alias : COLNAME_ID;
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(columnName);
                if((columnState != null) && (columnState.value != null) && (columnState.value.length() > 0))
                {
                    setId(table.getIdColumn().parse(columnState.value));
                }

                alias = (String) aliasMap.get(COLNAME_CAPTION);
                columnName = alias != null ? alias : COLNAME_CAPTION;
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(columnName);
                if((columnState != null) && (columnState.value != null) && (columnState.value.length() > 0))
                {
                    setCaption(columnState.value);
                }

                alias = (String) aliasMap.get(COLNAME_ABBREV);
                columnName = alias != null ? alias : COLNAME_ABBREV;
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(columnName);
                if((columnState != null) && (columnState.value != null) && (columnState.value.length() > 0))
                {
                    setAbbrev(columnState.value);
                }

                break;
            }

            case 1:
            {
                alias = (String) aliasMap.get(COLNAME_ID);
                columnName = alias != null ? alias : COLNAME_ID;
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(columnName);
                if(columnState != null)
                {
                    Integer value = ((columnState.value != null) && (columnState.value.length() > 0) ? table.getIdColumn().parse(columnState.value) : null);
                    setId(value);
                }

                alias = (String) aliasMap.get(COLNAME_CAPTION);
                columnName = alias != null ? alias : COLNAME_CAPTION;
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(columnName);
                if(columnState != null)
                {
                    setCaption(columnState.value);
                }

                alias = (String) aliasMap.get(COLNAME_ABBREV);
                columnName = alias != null ? alias : COLNAME_ABBREV;
                columnState = (DialogContext.DialogFieldState) columnToFieldNamesMap.get(columnName);
                if(columnState != null)
                {
                    setAbbrev(columnState.value);
                }

                break;

            }

            default:
            {
            }
        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // Defaults to flag 0, the merge mode that ignores empty fields.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map aliasMap)
    {
        populateDataByNames(dc, aliasMap, 0);
    }

    public void setData(DialogContext dc)
    {
        RecordStatusTable table = (RecordStatusTable) this.getTable();

        // The id is formatted through the table's id column with the dialog context, while caption
        // and abbrev are written as stored, null included.
        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, this.getId()));
        dc.setValue(COLNAME_CAPTION, this.getCaption());
        dc.setValue(COLNAME_ABBREV, this.getAbbrev());

    }

    public void setData(DialogContext dc, Map aliasMap)
    {
       RecordStatusTable table = (RecordStatusTable) this.getTable();
       String columnName = null;
       String alias = null;

            // Each value is written under its alias when aliasMap has one, else under the column
            // name; aliasMap must be non-null.
            alias = (String) aliasMap.get(COLNAME_ID);
            columnName = alias != null ? alias : COLNAME_ID;
            dc.setValue(columnName, table.getIdColumn().format(dc, this.getId()));

            alias = (String) aliasMap.get(COLNAME_CAPTION);
            columnName = alias != null ? alias : COLNAME_CAPTION;
            dc.setValue(columnName, this.getCaption());

            alias = (String) aliasMap.get(COLNAME_ABBREV);
            columnName = alias != null ? alias : COLNAME_ABBREV;
            dc.setValue(columnName, this.getAbbrev());
    }

    public int getIdInt(int defaultValue)
    {
        // Unboxes with a fallback; for example, a null id with default -1 gives -1.
        return this.id != null ? this.id.intValue() : defaultValue;
    }

    public int getIdInt()
    {
        // Auto-unboxing throws NullPointerException when id is null; getIdInt(int) returns a
        // default instead.
        return this.id;
    }

    public void setId(int id)
    {
        // Boxes the value and goes through setId(Integer), so the SQL-expression flag is cleared
        // here too.
        setId(new Integer(id));
    }

    public Integer getId(Integer defaultValue)
    {
        return this.id != null ? this.id : defaultValue;
    }

    public Integer getId()
    {
        return this.id;
    }

    public void setId(Integer id)
    {
        this.id = id;
        // Clearing the flag makes the DML list carry this value instead of an expression set
        // earlier.
        super.haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(String sqlExpr)
    {
        // Hands the expression to the superclass under id's COLAI slot.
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

    public void setCaption(String caption)
    {
        this.caption = caption;
        super.haveSqlExprData[COLAI_CAPTION] = false;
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

    public void setAbbrev(String abbrev)
    {
        this.abbrev = abbrev;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }


    /**
     * Returns a String containing nicely formatted column information contained in this class
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // Output is a primary-key line, then one line per column such as "id = 5
        // (java.lang.Integer) [No SQL Expr]". A null field prints NULL, and the expression text
        // appears when that column's flag is set.
        sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");

        sb.append("id");
        sb.append(" = ");
        sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL");

        if (super.haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");

        sb.append("\n");

        sb.append("caption");
        sb.append(" = ");
        sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL");

        if (super.haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");

        sb.append("\n");

        sb.append("abbrev");
        sb.append(" = ");
        sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL");

        if (super.haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");

        sb.append("\n");

        return sb.toString();
    }
}
