/*
 * Holds one row of a three-column record (id, caption, abbrev) and copies its values to and from
 * JDBC result sets, XML row elements, dialog field states and the value list used to build DML
 * statements. Each column has a name constant and two positions: a 1-based result-set index and a
 * 0-based slot that picks its entry in the inherited haveSqlExprData and sqlExprData arrays. The
 * plain setters clear that slot's flag, and the *SqlExpr setters hand an expression to
 * setCustomSqlExpr for the same slot. getDataForDmlStatement reads those flags to choose, per
 * column, between the field value and raw SQL.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.TaskPersonRelationType;
import dal.table.TaskPersonRelationTypeTable;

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

public class TaskPersonRelationTypeRow extends AbstractRow implements TaskPersonRelationType
{
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * These are 1-based because JDBC column indexes start at 1, and populateDataByIndexes assumes
     * the query selects id, caption and abbrev in this order.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    /**
     * These 0-based slots index haveSqlExprData and sqlExprData, and they match the order of
     * getData and getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;


    /**
     * id is boxed so that null can stand for SQL NULL, which a primitive int could not hold.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;


    public TaskPersonRelationTypeRow(TaskPersonRelationTypeTable table)
    {
        super(table);
    }


    /**
     * The key is the id column alone, so this returns null until an id is set.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * The order id, caption, abbrev follows the COLAI_* slots.
     */
    public Object[] getData()
    {
        return new Object[] {id, caption, abbrev};
    }

    /**
     * Two rows are equal when all three values match under valuesAreEqual. The table and any SQL
     * expressions are not compared.
     */
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if(!(obj instanceof TaskPersonRelationTypeRow)) return false;

        TaskPersonRelationTypeRow otherRow = (TaskPersonRelationTypeRow) obj;
        if(!valuesAreEqual(getId(), otherRow.getId())) return false;
        if(!valuesAreEqual(getCaption(), otherRow.getCaption())) return false;
        if(!valuesAreEqual(getAbbrev(), otherRow.getAbbrev())) return false;

        return true;
    }


    /**
     * For each column whose flag is set, the stored expression text is wrapped in CustomSql so it
     * goes into the statement in place of the field value. Otherwise the field value, possibly
     * null, is added. The list order id, caption, abbrev must match what the statement builder
     * expects.
     */
    public List getDataForDmlStatement()
    {
        List data = new ArrayList();

        data.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);

        return data;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for a NULL column, so wasNull is checked right after the read to tell
        // NULL apart from a real 0. For example, a NULL id reads as 0, wasNull is true, and id
        // becomes null.
        Integer idValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : idValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNames2Indexes) throws SQLException
    {
        // When no map is given, one is built from the result set. A column missing from the map is
        // skipped, and its field keeps its previous value.
        if(colNames2Indexes == null) colNames2Indexes = getColumnNamesIndexMap(rs);
        Integer colIndex = null;

        if((colIndex = (Integer) colNames2Indexes.get(COLNAME_ID)) != null)
        {
            // wasNull must be called right after this getInt and before any other read, for the
            // same NULL-versus-0 reason as in populateDataByIndexes.
            Integer idValueRS = new Integer(rs.getInt(colIndex.intValue()));
            setId(rs.wasNull() ? null : idValueRS);
        }
        if((colIndex = (Integer) colNames2Indexes.get(COLNAME_CAPTION)) != null)
        {
            setCaption(rs.getString(colIndex.intValue()));
        }
        if((colIndex = (Integer) colNames2Indexes.get(COLNAME_ABBREV)) != null)
        {
            setAbbrev(rs.getString(colIndex.intValue()));
        }
    }

    public void populateDataByNames(Element rowElem) throws ParseException, DOMException
    {
        final TaskPersonRelationTypeTable table = (TaskPersonRelationTypeTable) getTable();
        NodeList nodeList = rowElem.getChildNodes();
        int nodeListLen = nodeList.getLength();

        // Only element children are read, so text and whitespace nodes between them are skipped.
        // Elements with any other name are ignored.
        for(int n = 0; n < nodeListLen; n++)
        {
            Node node = nodeList.item(n);

            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element colElem = (Element) node;
            String colName = colElem.getNodeName();
            // The value comes from the first child node only, so an empty element such as
            // <abbrev/> gives null, while <abbrev>X</abbrev> gives "X".
            String colValue = colElem.getFirstChild() != null ? colElem.getFirstChild().getNodeValue() : null;

            if(NODENAME_ID.equals(colName))
            {
                // The id text is parsed by the table's id column rather than by Integer parsing
                // here, so parsing rules live in one place.
                setId(table.getIdColumn().parse(colValue));
                continue;
            }
            if(NODENAME_CAPTION.equals(colName))
            {
                setCaption(colValue);
                continue;
            }
            if(NODENAME_ABBREV.equals(colName))
            {
                setAbbrev(colValue);
                continue;
            }
        }
    }

    // colsMode 0 sets only fields with a non-empty value; 1 sets every field that is present
    public void populateDataByNames(DialogContext dc, int colsMode)
    {
        final TaskPersonRelationTypeTable table = (TaskPersonRelationTypeTable) getTable();
        Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        // Any colsMode other than 0 or 1 matches no case and leaves every field unchanged.
        switch(colsMode)
        {
            case 0:
            {
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ID);
                // A missing field, a null value or an empty string is skipped in this mode, so the
                // row keeps its previous value.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setId(table.getIdColumn().parse(dfs.value));

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setAbbrev(dfs.value);

                break;
            }

            case 1:
            {
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ID);
                // In this mode a present but empty field clears the id to null. Only a field
                // absent from the map leaves the id as it was.
                if(dfs != null) setId(dfs.value == null || dfs.value.length() == 0 ? (Integer) null : table.getIdColumn().parse(dfs.value));

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CAPTION);
                if(dfs != null) setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ABBREV);
                if(dfs != null) setAbbrev(dfs.value);

                break;
            }
        }
    }

    /**
     * Same as the two-argument version, except each column's dialog field name is looked up in
     * colNames2DfNames first and falls back to the column name. For example, the map {"caption" ->
     * "title"} reads caption from field "title". The map must not be null, because get is called
     * on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map colNames2DfNames, int colsMode)
    {
        final TaskPersonRelationTypeTable table = (TaskPersonRelationTypeTable) getTable();
        Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        String dfName = null;
        switch(colsMode)
        {
            case 0:
            {
                dfName = (String) colNames2DfNames.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName == null ? COLNAME_ID : dfName);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setId(table.getIdColumn().parse(dfs.value));

                dfName = (String) colNames2DfNames.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName == null ? COLNAME_CAPTION : dfName);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCaption(dfs.value);

                dfName = (String) colNames2DfNames.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName == null ? COLNAME_ABBREV : dfName);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setAbbrev(dfs.value);

                break;
            }

            case 1:
            {
                dfName = (String) colNames2DfNames.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName == null ? COLNAME_ID : dfName);
                if(dfs != null) setId(dfs.value == null || dfs.value.length() == 0 ? (Integer) null : table.getIdColumn().parse(dfs.value));

                dfName = (String) colNames2DfNames.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName == null ? COLNAME_CAPTION : dfName);
                if(dfs != null) setCaption(dfs.value);

                dfName = (String) colNames2DfNames.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName == null ? COLNAME_ABBREV : dfName);
                if(dfs != null) setAbbrev(dfs.value);

                break;
            }
        }
    }

    /**
     * Uses mode 0, so empty fields never overwrite existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }


    /**
     * Uses mode 0, with the same column-to-field name mapping as the three-argument version.
     */
    public void populateDataByNames(DialogContext dc, Map colNames2DfNames)
    {
        populateDataByNames(dc, colNames2DfNames, 0);
    }

    public void setData(DialogContext dc)
    {
        // The id is formatted by the table's id column for this dialog context. Caption and abbrev
        // are passed as they are, nulls included.
        dc.setValue(COLNAME_ID, ((TaskPersonRelationTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());

    }


    /**
     * Each value is written to the mapped field name, or to the column name when the map has no
     * entry. The map must not be null.
     */
    public void setData(DialogContext dc, Map colNames2DfNames)
    {
        TaskPersonRelationTypeTable table = (TaskPersonRelationTypeTable) getTable();
        String dfName = null;

        dfName = (String) colNames2DfNames.get(COLNAME_ID);
        dc.setValue((dfName == null ? COLNAME_ID : dfName), table.getIdColumn().format(dc, getId()));

        dfName = (String) colNames2DfNames.get(COLNAME_CAPTION);
        dc.setValue((dfName == null ? COLNAME_CAPTION : dfName), getCaption());

        dfName = (String) colNames2DfNames.get(COLNAME_ABBREV);
        dc.setValue((dfName == null ? COLNAME_ABBREV : dfName), getAbbrev());

    }


    /**
     * Returns the fallback instead of failing when id is null.
     */
    public int getIdInt(int defaultValueIfNull) { return id != null ? id.intValue() : defaultValueIfNull; }
    /**
     * Unboxing throws NullPointerException when id is null, so callers must know an id is set or
     * use getIdInt(int).
     */
    public int getIdInt() { return this.id.intValue(); }
    public void setId(int value) {

setId(new Integer(value));

        }
    public Integer getId(Integer defaultValueIfNull) { return this.id != null ? this.id : defaultValueIfNull; }
    public Integer getId() { return this.id; }
    /**
     * Clearing the flag makes a later DML statement use this value rather than an expression set
     * earlier through setIdSqlExpr.
     */
    public void setId(Integer value) {

this.id = value;
        haveSqlExprData[COLAI_ID] = false;

        }
    /**
     * The expression is stored under slot COLAI_ID. Calling setId afterwards clears the flag
     * again, so the plain value wins.
     */
    public void setIdSqlExpr(String value) {
        setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(String defaultValueIfNull) { return this.caption != null ? this.caption : defaultValueIfNull; }
    public String getCaption() { return this.caption; }
    /**
     * Like setId, this clears the caption's SQL-expression flag so the plain value is used in DML.
     */
    public void setCaption(String value) {

this.caption = value;
        haveSqlExprData[COLAI_CAPTION] = false;

        }
    public void setCaptionSqlExpr(String value) {
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(String defaultValueIfNull) { return this.abbrev != null ? this.abbrev : defaultValueIfNull; }
    public String getAbbrev() { return this.abbrev; }
    /**
     * Like setId, this clears the abbrev's SQL-expression flag so the plain value is used in DML.
     */
    public void setAbbrev(String value) {

this.abbrev = value;
        haveSqlExprData[COLAI_ABBREV] = false;

        }
    public void setAbbrevSqlExpr(String value) {
        setCustomSqlExpr(COLAI_ABBREV, value);
    }



    /**
     * Builds a multi-line dump: the primary key, then one line per column with its value and
     * runtime class (or NULL), and any SQL expression whose flag is set.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        sb.append("id"); sb.append(" = "); sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append("caption"); sb.append(" = "); sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append("abbrev"); sb.append(" = "); sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        return sb.toString();
    }



}
