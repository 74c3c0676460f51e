/*
 * Holds one row of three columns (an integer id, a caption and an abbrev) and copies its values
 * between JDBC result sets, XML DOM elements, dialog field states and the value list used for DML
 * statements. Each plain setter stores a value and clears that column's flag in the base class's
 * haveSqlExprData array; getDataForDmlStatement reads those flags to choose, column by column,
 * between the stored value and a DmlStatement.CustomSql wrapping the matching sqlExprData entry.
 * The name, ResultSet-position and array-index constants must agree with the order used by
 * getData, id then caption then abbrev.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ArtifactSourceType;
import dal.table.ArtifactSourceTypeTable;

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

public class ArtifactSourceTypeRow extends AbstractRow implements ArtifactSourceType
{
    /**
     * Column names are the keys looked up in a name-to-index map from a ResultSet and the default
     * keys for dialog field states.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    // the XML DOM node names for the DataRow's column
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    // column's index used in ResultSets (for this class only)
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;


    // column's index used in arrays for all data values (for this class only)
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * Integer rather than int so that a SQL NULL id can be held as null.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ArtifactSourceTypeRow(final ArtifactSourceTypeTable table)
    {
        super(table);
    }

    /**
     * The id column is the primary key; the result is null when no id has been set.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Compares all three column values through valuesAreEqual, not only the key; the SQL
     * expression flags and texts play no part.
     */
    public boolean equals(final Object otherRow)
    {
        if (this == otherRow)
            return true;

        if (otherRow == null)
            return false;

        if (! (otherRow instanceof ArtifactSourceTypeRow))
            return false;

        final ArtifactSourceTypeRow thisRow = (ArtifactSourceTypeRow)otherRow;

        if(! valuesAreEqual(getId(), thisRow.getId())) return false;
        if(! valuesAreEqual(getCaption(), thisRow.getCaption())) return false;
        if(! valuesAreEqual(getAbbrev(), thisRow.getAbbrev())) return false;

        return true;
    }

    /**
     * Builds the list in column order. A column whose flag is set contributes a CustomSql wrapping
     * its expression text; otherwise it contributes the raw field, which may be null. Calling
     * setCaption after setCaptionSqlExpr clears the caption flag, so the plain caption is used
     * again.
     */
    public List getDataForDmlStatement()
    {
        final List data = new ArrayList();

        data.add(! haveSqlExprData[COLAI_ID] ? (Object) id : (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]));
        data.add(! haveSqlExprData[COLAI_CAPTION] ? (Object) caption : (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]));
        data.add(! haveSqlExprData[COLAI_ABBREV] ? (Object) abbrev : (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]));

        return data;
    }

    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        // getInt yields 0 for SQL NULL, so wasNull must be checked straight after reading this
        // column; without it a NULL id would be stored as 0.
        Integer id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : id);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * With a null map, a map is built from the ResultSet through getColumnNamesIndexMap and the
     * method calls itself once with it. A column absent from the map is skipped and keeps its
     * current value.
     */
    public void populateDataByNames(final ResultSet rs, final Map colNamesIndexMap) throws SQLException
    {
        if(colNamesIndexMap == null)
            this.populateDataByNames(rs, getColumnNamesIndexMap(rs));
        else
        {
            Integer cid = null; // column's index from the map
            cid = (Integer)colNamesIndexMap.get(COLNAME_ID);
            if(cid != null)
            {
                // Same wasNull check as in populateDataByIndexes, so NULL stays null instead of
                // becoming 0.
                Integer id = new Integer(rs.getInt(cid.intValue()));
                setId(rs.wasNull() ? null : id);
            }

            cid = (Integer)colNamesIndexMap.get(COLNAME_CAPTION);
            if(cid != null)
                setCaption(rs.getString(cid.intValue()));
            cid = (Integer)colNamesIndexMap.get(COLNAME_ABBREV);
            if(cid != null)
                setAbbrev(rs.getString(cid.intValue()));
        }
    }

    /**
     * Walks the element's direct children, matches element children by name and ignores any other
     * names; when a name appears twice, the later element wins. The id text goes through the
     * table's id column parse, which may throw ParseException.
     */
    public void populateDataByNames(final Element xmlDomElement) throws ParseException, DOMException
    {
        final ArtifactSourceTypeTable table = (ArtifactSourceTypeTable) getTable();
        final NodeList nodes = xmlDomElement.getChildNodes(); 

        final int len = nodes.getLength();

        for(int i = 0; i < len; i++)
        {
            final Node node = nodes.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                final Element e = (Element) node;

                final String nodeName = e.getNodeName();
                final Node firstChild = e.getFirstChild();
                // Only the first child's node value is used; an element with no children yields
                // null for that column.
                final String textValue = firstChild != null ? firstChild.getNodeValue() : null;

                if(NODENAME_ID.equals(nodeName))
                    setId(table.getIdColumn().parse(textValue));
                else if(NODENAME_CAPTION.equals(nodeName))
                    setCaption(textValue);
                else if(NODENAME_ABBREV.equals(nodeName))
                    setAbbrev(textValue);
            }
        }
    }

    // flags 0: only non-empty fields are applied; flags 1: every present field is applied, empty ones as null
    public void populateDataByNames(final DialogContext dc, int flags)
    {
        // A flags value other than 0 or 1 matches no case and leaves the row unchanged. In both
        // modes a column with no field state keeps its current value.
        final ArtifactSourceTypeTable table = (ArtifactSourceTypeTable) getTable();
        final Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null; // used for fast access (save on map lookups)
        String fieldValue = null;

        switch(flags)
        {
            case 0:
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ID);
                // In mode 0 a null or empty value counts as not entered, so the column keeps its
                // value; for example a blank caption field leaves the existing caption in place.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    fieldValue = dfs.value;
                    setId(table.getIdColumn().parse(fieldValue));
                }

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    fieldValue = dfs.value;
                    setCaption(fieldValue);
                }

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    fieldValue = dfs.value;
                    setAbbrev(fieldValue);
                }
                break;

            case 1:
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ID);
                if(dfs != null)
                {
                    fieldValue = dfs.value;
                    // In mode 1 a blank id becomes null instead of being parsed, while caption and
                    // abbrev below are stored exactly as given, so a blank caption is stored as an
                    // empty string.
                    setId((fieldValue != null && fieldValue.length() > 0) ?
                            table.getIdColumn().parse(fieldValue) : null);
                }

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CAPTION);
                if(dfs != null)
                {
                    fieldValue = dfs.value;
                    setCaption(fieldValue);
                }

                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ABBREV);
                if(dfs != null)
                {
                    fieldValue = dfs.value;
                    setAbbrev(fieldValue);
                }
                break;
        }
    }

    /**
     * Same two modes as the method above, but each column's dialog field name is first looked up
     * in fieldNamesMap, falling back to the column name. For example, a map holding caption→title
     * reads the caption from the field title. fieldNamesMap must not be null, because get is
     * called on it directly.
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesMap, int flags)
    {
        final ArtifactSourceTypeTable table = (ArtifactSourceTypeTable) getTable();
        final Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null; // used for fast access (save map lookups)
        String fieldValue = null;
        String fieldName = null;

        switch(flags)
        {
            case 0:
                fieldName = (String)fieldNamesMap.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(fieldName != null ? fieldName : COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    fieldValue = dfs.value;
                    setId(table.getIdColumn().parse(fieldValue));
                }

                fieldName = (String)fieldNamesMap.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    fieldValue = dfs.value;
                    setCaption(fieldValue);
                }

                fieldName = (String)fieldNamesMap.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                {
                    fieldValue = dfs.value;
                    setAbbrev(fieldValue);
                }
                break;

            case 1:
                fieldName = (String)fieldNamesMap.get(COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(fieldName != null ? fieldName : COLNAME_ID);
                if(dfs != null)
                {
                    fieldValue = dfs.value;
                    setId((fieldValue != null && fieldValue.length() > 0) ?
                            table.getIdColumn().parse(fieldValue) : null);
                }

                fieldName = (String)fieldNamesMap.get(COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if(dfs != null)
                {
                    fieldValue = dfs.value;
                    setCaption(fieldValue);
                }

                fieldName = (String)fieldNamesMap.get(COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if(dfs != null)
                {
                    fieldValue = dfs.value;
                    setAbbrev(fieldValue);
                }
                break;
        }
    }

    /**
     * Uses mode 0, so blank fields never overwrite existing values.
     */
    public void populateDataByNames(final DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Also mode 0, with the dialog field names taken from fieldNamesMap.
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesMap)
    {
        populateDataByNames(dc, fieldNamesMap, 0);
    }

    /**
     * Copies the row into the dialog: the id is rendered through the table's id column format,
     * while caption and abbrev are passed as they are, nulls included.
     */
    public void setData(final DialogContext dc)
    {
        final ArtifactSourceTypeTable table = (ArtifactSourceTypeTable) getTable();

        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Mirrors setData(dc) but writes each column to its mapped field name, or to the column name
     * when the map has no entry.
     */
    public void setData(final DialogContext dc, Map fieldNamesMap)
    {
        final ArtifactSourceTypeTable table = (ArtifactSourceTypeTable) getTable();
        String fieldName = null;

        fieldName = (String)fieldNamesMap.get(COLNAME_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));

        fieldName = (String)fieldNamesMap.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());

        fieldName = (String)fieldNamesMap.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Null-safe unboxing; for example, getIdInt(-1) returns -1 when no id is set.
     */
    public int getIdInt(final int valueIfNull)
    {
        return (id != null) ? id.intValue() : valueIfNull;
    }

    /**
     * Throws NullPointerException when id is null; use getIdInt(int) where the id may be missing.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    /**
     * Boxes the value and goes through setId(Integer), so the id's SQL expression flag is cleared
     * here too.
     */
    public void setId(final int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(final Integer valueIfNull)
    {
        return (id != null) ? id : valueIfNull;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes getDataForDmlStatement use this value; any expression text left in
     * sqlExprData is then ignored.
     */
    public void setId(final Integer value)
    {
        this.id = value;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Hands the expression text to the base class under index 0, the slot getDataForDmlStatement
     * reads for id.
     */
    public void setIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(final String valueIfNull)
    {
        return (caption != null) ? caption : valueIfNull;
    }

    public String getCaption()
    {
        return caption;
    }

    /**
     * Like setId, storing a plain caption turns off the caption's SQL expression.
     */
    public void setCaption(final String value)
    {
        this.caption = value;
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    /**
     * Stores the caption expression under index 1, the slot read for caption in DML data.
     */
    public void setCaptionSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(final String valueIfNull)
    {
        return (abbrev != null) ? abbrev : valueIfNull;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    /**
     * Storing a plain abbrev turns off the abbrev's SQL expression.
     */
    public void setAbbrev(final String value)
    {
        this.abbrev = value;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    /**
     * Stores the abbrev expression under index 2, the slot read for abbrev in DML data.
     */
    public void setAbbrevSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ABBREV, value);
    }

    /**
     * Produces a primary key line, then one line per column with the value and its runtime class,
     * or NULL, plus the SQL expression when its flag is set. For example, id 5 with no expression
     * gives "id = 5 (java.lang.Integer) [No SQL Expr]".
     */
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        sb.append(COLNAME_ID); sb.append(" = "); sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append(COLNAME_CAPTION); sb.append(" = "); sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append(COLNAME_ABBREV); sb.append(" = "); sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

        return sb.toString();
    }
}
