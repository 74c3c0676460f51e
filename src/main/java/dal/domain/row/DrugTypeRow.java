/*
 * Holds one record of three columns, an integer id that is also the primary key, a caption and an
 * abbreviation, and moves it between JDBC result sets, XML elements, dialog field states and the
 * value list used for DML statements. Each column has a value field plus a flag and a custom SQL
 * expression in inherited arrays indexed by the COLAI constants. Plain setters clear the flag, and
 * getDataForDmlStatement picks either the expression or the value for each column. Ids read from
 * XML or dialogs are parsed by the table's id column, and setData formats the id the same way when
 * writing back.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.DrugType;
import dal.table.DrugTypeTable;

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

public class DrugTypeRow extends AbstractRow implements DrugType
{
    /**
     * Column names used as result-set lookup keys, as XML element names and as default dialog
     * field names.
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * Only populateDataByIndexes uses these, so its query must select id, caption, abbrev in
     * exactly that order.
     */
    static public final int COLRSI_ID = 1; // result set column index, 1 is the first
    static public final int COLRSI_CAPTION = 2; // result set column index, 1 is the first
    static public final int COLRSI_ABBREV = 3; // result set column index, 1 is the first

    /**
     * Slots in the inherited haveSqlExprData and sqlExprData arrays; the same order is used by
     * getData and getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    /**
     * A null field stands for a SQL NULL read from the database or a value never set.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public DrugTypeRow(DrugTypeTable table)
    {
        super(table);
    }

    /**
     * The id doubles as the primary key, so a row without an id reports null here.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Returns the plain values in COLAI order, ignoring any custom SQL expression held for a
     * column.
     */
    public Object[] getData()
    {
        return new Object[]{id, caption, abbrev};
    }

    /**
     * Equal only when the other object is also a DrugTypeRow and all three column values match
     * under the inherited valuesAreEqual; SQL-expression state is not compared.
     */
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null) return false;
        if(! (o instanceof DrugTypeRow)) return false;

        DrugTypeRow row = (DrugTypeRow) o;

        if (! valuesAreEqual(getId(), row.getId())) return false;
        if (! valuesAreEqual(getCaption(), row.getCaption())) return false;
        if (! valuesAreEqual(getAbbrev(), row.getAbbrev())) return false;

        return true;
    }

    /**
     * Builds one entry per column in COLAI order: a DmlStatement.CustomSql wrapping the stored
     * expression when that column's flag is set, otherwise the field value itself. Calling a plain
     * setter after an expression clears the flag, so that column falls back to its value.
     */
    public List getDataForDmlStatement()
    {
        List list = new ArrayList();
        list.add(super.haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : (Object) id);
        list.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : (Object) caption);
        list.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return list;
    }

    /**
     * getInt returns 0 for a SQL NULL, so wasNull is checked right after it; without the check a
     * NULL id would be stored as 0.
     */
    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        Integer tmpId = new Integer(resultSet.getInt(COLRSI_ID));
        setId(resultSet.wasNull() ? null : tmpId);
        setCaption(resultSet.getString(COLRSI_CAPTION));
        setAbbrev(resultSet.getString(COLRSI_ABBREV));
    }

    /**
     * With no map passed, one is built from the result set metadata; a map passed in is used as
     * is, so one map can serve many rows of the same result. Columns absent from the map are left
     * untouched, not set to null.
     */
    public void populateDataByNames(ResultSet resultSet, Map columnNamesMap) throws SQLException
    {
        if(columnNamesMap == null) columnNamesMap = AbstractRow.getColumnNamesIndexMap(resultSet);

        Integer idIdx = (Integer) columnNamesMap.get(COLNAME_ID);
        if(idIdx != null)
        {
            // Same wasNull check as the positional read, keeping a NULL id as null rather than 0.
            Integer tmpId = new Integer(resultSet.getInt(idIdx.intValue()));
            setId(resultSet.wasNull() ? null : tmpId);
        }
        Integer captionIdx = (Integer) columnNamesMap.get(COLNAME_CAPTION);
        if(captionIdx != null)
        {
            setCaption(resultSet.getString(captionIdx.intValue()));
        }
        Integer abbrevIdx = (Integer) columnNamesMap.get(COLNAME_ABBREV);
        if(abbrevIdx != null)
        {
            setAbbrev(resultSet.getString(abbrevIdx.intValue()));
        }

    }

    /**
     * Scans the direct children of the given element and keeps only element nodes whose names
     * match a column name; text, comments and unknown elements are skipped, and a repeated name
     * overwrites the earlier value.
     */
    public void populateDataByNames(Element parentDataElem) throws ParseException, DOMException
    {
        DrugTypeTable table = (DrugTypeTable) getTable();
        NodeList rowNodes = parentDataElem.getChildNodes();
        int numRowNodes = rowNodes.getLength();

        for (int rn = 0; rn < numRowNodes; rn++)
        {
            Node node = rowNodes.item(rn);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                Element elemNode = (Element) node;
                String elemName = elemNode.getNodeName();
                // Only the first child's value is used, so an empty element such as <caption/>
                // yields null, and text split over several child nodes is cut at the first one.
                String v = elemNode.getFirstChild() != null ? elemNode.getFirstChild().getNodeValue() : null;

                if(COLNAME_ID.equals(elemName))
                {
                    // The id text goes through the table's id column parser, while caption and
                    // abbrev below are stored as raw text.
                    setId(table.getIdColumn().parse(v));
                    continue;
                }
                if(COLNAME_CAPTION.equals(elemName))
                {
                    setCaption(v);
                    continue;
                }
                if(COLNAME_ABBREV.equals(elemName))
                {
                    setAbbrev(v);
                    continue;
                }

            }
        }
    }

    /**
     * Copies only fields that exist and hold non-empty text, so a blank dialog field never clears
     * a value already in the row. The dialog field names are the column names themselves.
     */
    public void populateDataByNames(DialogContext dc)
    {
        DrugTypeTable table = (DrugTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

    	dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
        if(dfs != null && dfs.value != null && dfs.value.length() > 0)
        {
            // The id arrives as text and is converted by the id column, matching how setData
            // formats it for display.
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
    }

    /**
     * Works like the one-argument version, but each dialog field name is looked up in
     * dialogFieldNamesMap first and falls back to the column name when there is no entry; the map
     * itself must not be null because get is called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map dialogFieldNamesMap)
    {
        DrugTypeTable table = (DrugTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

    	String idDialogFldName = (String) dialogFieldNamesMap.get(COLNAME_ID); if(idDialogFldName == null) idDialogFldName = COLNAME_ID;
    	dfs = (DialogContext.DialogFieldState) fieldStates.get(idDialogFldName);
        if(dfs != null && dfs.value != null && dfs.value.length() > 0)
        {
            setId(table.getIdColumn().parse(dfs.value));
        }
    	// For example, a map holding caption to drugCaption reads the caption from field
    	// drugCaption, while id and abbrev still come from fields id and abbrev.
    	String captionDialogFldName = (String) dialogFieldNamesMap.get(COLNAME_CAPTION); if(captionDialogFldName == null) captionDialogFldName = COLNAME_CAPTION;
    	dfs = (DialogContext.DialogFieldState) fieldStates.get(captionDialogFldName);
        if(dfs != null && dfs.value != null && dfs.value.length() > 0)
        {
            setCaption(dfs.value);
        }
    	String abbrevDialogFldName = (String) dialogFieldNamesMap.get(COLNAME_ABBREV); if(abbrevDialogFldName == null) abbrevDialogFldName = COLNAME_ABBREV;
    	dfs = (DialogContext.DialogFieldState) fieldStates.get(abbrevDialogFldName);
        if(dfs != null && dfs.value != null && dfs.value.length() > 0)
        {
            setAbbrev(dfs.value);
        }
    }

    /**
     * Writes the row into the dialog under the column names; only the id is formatted by the id
     * column, and caption and abbrev go in as they are, null included.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue(COLNAME_ID, ((DrugTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Uses the same name-mapping rule as the two-argument populateDataByNames, so a row read
     * through a given map writes back to the same fields.
     */
    public void setData(DialogContext dc, Map dialogFieldNamesMap)
    {
        DrugTypeTable table = (DrugTypeTable) getTable();
    	String idDialogFldName = (String) dialogFieldNamesMap.get(COLNAME_ID); if(idDialogFldName == null) idDialogFldName = COLNAME_ID;
        dc.setValue(idDialogFldName, table.getIdColumn().format(dc, getId()));
    	String captionDialogFldName = (String) dialogFieldNamesMap.get(COLNAME_CAPTION); if(captionDialogFldName == null) captionDialogFldName = COLNAME_CAPTION;
        dc.setValue(captionDialogFldName, getCaption());
    	String abbrevDialogFldName = (String) dialogFieldNamesMap.get(COLNAME_ABBREV); if(abbrevDialogFldName == null) abbrevDialogFldName = COLNAME_ABBREV;
        dc.setValue(abbrevDialogFldName, getAbbrev());
    }

    /**
     * Returns defaultValue instead of unboxing when id is null.
     */
    public int getIdInt(int defaultValue) { return id != null ? id.intValue() : defaultValue; }
    public int getIdInt()  { return id; }
    /**
     * Boxes the value and delegates to the Integer setter so the SQL-expression flag is cleared as
     * well.
     */
    public void setId(int newValue) { setId(new Integer(newValue)); }
    public Integer getId(Integer defaultValue) { return id != null ? id : defaultValue; }
    public Integer getId() { return id; }
    /**
     * Every plain setter clears its column's SQL-expression flag, so getDataForDmlStatement emits
     * the value just set instead of an earlier expression.
     */
    public void setId(Integer newValue)
    {
        id = newValue;
        super.haveSqlExprData[COLAI_ID] = false;
    }
    /**
     * Hands the expression to the inherited setCustomSqlExpr for slot COLAI_ID.
     */
    public void setIdSqlExpr(String newValue) { setCustomSqlExpr(COLAI_ID, newValue); }

    public String getCaption(String defaultValue) { return caption != null ? caption : defaultValue; }
    public String getCaption()  { return caption; }
    public void setCaption(String newValue)
    {
        caption = newValue;
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }
    public void setCaptionSqlExpr(String newValue) { setCustomSqlExpr(COLAI_CAPTION, newValue); }

    public String getAbbrev(String defaultValue) { return abbrev != null ? abbrev : defaultValue; }
    public String getAbbrev()  { return abbrev; }
    public void setAbbrev(String newValue)
    {
        abbrev = newValue;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }
    public void setAbbrevSqlExpr(String newValue) { setCustomSqlExpr(COLAI_ABBREV, newValue); }

    /**
     * Multi-line debug dump: a primary key line, then per column its value with runtime class or
     * NULL, followed by the stored SQL expression or a No SQL Expr marker. For id 5 with no
     * expression the line reads: id = 5 (java.lang.Integer) [No SQL Expr].
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        Object tmp = null;

        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        sb.append(COLNAME_ID); sb.append(" = "); sb.append((tmp = id) != null ? tmp.toString() + " (" + tmp.getClass().getName() +")"  : "NULL"); if(super.haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append(COLNAME_CAPTION); sb.append(" = "); sb.append((tmp = caption) != null ? tmp.toString() + " (" + tmp.getClass().getName() +")"  : "NULL"); if(super.haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append(COLNAME_ABBREV); sb.append(" = "); sb.append((tmp = abbrev) != null ? tmp.toString() + " (" + tmp.getClass().getName() +")"  : "NULL"); if(super.haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

        return sb.toString();
    }
}
