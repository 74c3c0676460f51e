/*
 * Holds one row of three columns (an Integer id, a caption and an abbrev) and moves those values
 * between JDBC result sets, XML elements, dialog field states and DML statements. Each column
 * keeps a literal value and, through the inherited haveSqlExprData and sqlExprData arrays, may
 * instead carry a custom SQL expression. Every setter clears that column's expression flag, so the
 * most recent literal assignment is what getDataForDmlStatement sends. Id parsing and formatting
 * go through the owning ArtifactTypeTable's id column, so the row must be built with that table.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ArtifactType;
import dal.table.ArtifactTypeTable;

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

public class ArtifactTypeRow extends AbstractRow implements ArtifactType
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * COLRSI_* are 1-based JDBC result set positions, while COLAI_* are 0-based slots into the
     * getData, haveSqlExprData and sqlExprData arrays; each COLRSI value is its COLAI value plus
     * one.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ArtifactTypeRow(ArtifactTypeTable table)
    {
        super(table);
    }

    /**
     * The id column is the primary key, so this returns the id, which may be null.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        // The array order is id, caption, abbrev, matching the COLAI_* indexes.
        return (new Object[] {
            id, caption, abbrev
        });
    }

    /**
     * Two rows are equal when all three columns match under the inherited valuesAreEqual; the SQL
     * expression arrays are not compared.
     */
    public boolean equals(Object comparisonRow)
    {
        if(this == comparisonRow)
            return true;
        if(comparisonRow == null)
            return false;
        if(!(comparisonRow instanceof ArtifactTypeRow))
            return false;
        ArtifactTypeRow castComparisonRow = (ArtifactTypeRow)comparisonRow;
        if(!super.valuesAreEqual(getId(), castComparisonRow.getId()))
            return false;
        if(!super.valuesAreEqual(getCaption(), castComparisonRow.getCaption()))
            return false;
        if(!super.valuesAreEqual(getAbbrev(), castComparisonRow.getAbbrev()))
            return false;
        else
            return true;
    }

    public List getDataForDmlStatement()
    {
        List data = new ArrayList();
        // A column flagged as holding a SQL expression is passed as CustomSql wrapping that
        // expression text; otherwise the plain field value is passed, which may be null.
        data.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
        return data;
    }

    public void populateDataByIndexes(ResultSet rs)
        throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull is checked right after the read; a NULL id
        // becomes null rather than 0.
        Integer nullableInt = new Integer(rs.getInt(COLRSI_ID));
        setId(!rs.wasNull() ? nullableInt : null);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNamesIndexMap)
        throws SQLException
    {
        // With no map given, one is built from the result set's own columns, so callers that
        // populate many rows can pass a prebuilt map to avoid rebuilding it each time.
        if(colNamesIndexMap == null)
            colNamesIndexMap = getColumnNamesIndexMap(rs);
        Integer i = null;
        i = (Integer)colNamesIndexMap.get("id");
        // Columns missing from the map are skipped, leaving the current field value untouched
        // rather than setting it to null.
        if(i != null)
        {
            Integer nullableInt = new Integer(rs.getInt(i.intValue()));
            setId(!rs.wasNull() ? nullableInt : null);
        }
        i = (Integer)colNamesIndexMap.get("caption");
        if(i != null)
            setCaption(rs.getString(i.intValue()));
        i = (Integer)colNamesIndexMap.get("abbrev");
        if(i != null)
            setAbbrev(rs.getString(i.intValue()));
    }

    public void populateDataByNames(Element parentElem)
        throws ParseException, DOMException
    {
        ArtifactTypeTable t = (ArtifactTypeTable)getTable();
        NodeList children = parentElem.getChildNodes();
        int numChildren = children.getLength();
        for(int i = 0; i < numChildren; i++)
        {
            Node n = children.item(i);
            // Node type 1 is an element node in DOM, so text, comment and other nodes between the
            // column elements are ignored.
            if(n.getNodeType() != 1)
                continue;
            Element e = (Element)n;
            String colName = e.getNodeName();
            // Only the first child's value is used; an element with no children such as <caption/>
            // sets the column to null.
            String nodeText = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;
            if("id".equals(colName))
            {
                // The id text is parsed by the table's id column, which may throw ParseException
                // for text it cannot read.
                setId(t.getIdColumn().parse(nodeText));
                continue;
            }
            if("caption".equals(colName))
            {
                setCaption(nodeText);
                continue;
            }
            if("abbrev".equals(colName))
            {
                setAbbrev(nodeText);
                continue;
            }
        }

    }

    // option 0 copies only non-empty field values; option 1 copies every field present, empty ones as null
    public void populateDataByNames(DialogContext dc, int captionOption)
    {
        ArtifactTypeTable t = (ArtifactTypeTable)getTable();
        Map sourceParams = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        // Any option other than 0 or 1 copies nothing.
        switch(captionOption)
        {
        case 0:
            dfs = (DialogContext.DialogFieldState)sourceParams.get("id");
            // Under option 0, a missing or empty field leaves the current value in place, so a
            // partially filled dialog does not erase existing data.
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setId(t.getIdColumn().parse(dfs.value));
            dfs = (DialogContext.DialogFieldState)sourceParams.get("caption");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCaption(dfs.value);
            dfs = (DialogContext.DialogFieldState)sourceParams.get("abbrev");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setAbbrev(dfs.value);
            break;

        case 1:
            dfs = (DialogContext.DialogFieldState)sourceParams.get("id");
            // Under option 1, an empty id field sets id to null, but an empty caption or abbrev
            // field passes its value through as is; for example, a caption field holding "" sets
            // caption to "" while an empty id field sets id to null.
            if(dfs != null)
                setId(dfs.value != null && dfs.value.length() > 0 ? t.getIdColumn().parse(dfs.value) : null);
            dfs = (DialogContext.DialogFieldState)sourceParams.get("caption");
            if(dfs != null)
                setCaption(dfs.value);
            dfs = (DialogContext.DialogFieldState)sourceParams.get("abbrev");
            if(dfs != null)
                setAbbrev(dfs.value);
            break;
        }
    }

    /**
     * valueSourceMap maps a column name to the dialog field that supplies it, falling back to the
     * column name when there is no entry; for example, {caption -> title} reads caption from the
     * title field. The map must not be null, since get is called on it for every column.
     */
    public void populateDataByNames(DialogContext dc, Map valueSourceMap, int captionOption)
    {
        ArtifactTypeTable t = (ArtifactTypeTable)getTable();
        Map sourceParams = dc.getFieldStates();
        String sourceName = null;
        DialogContext.DialogFieldState dfs = null;
        switch(captionOption)
        {
        case 0:
            sourceName = (String)valueSourceMap.get("id");
            dfs = (DialogContext.DialogFieldState)sourceParams.get(sourceName != null ? sourceName : "id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setId(t.getIdColumn().parse(dfs.value));
            sourceName = (String)valueSourceMap.get("caption");
            dfs = (DialogContext.DialogFieldState)sourceParams.get(sourceName != null ? sourceName : "caption");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCaption(dfs.value);
            sourceName = (String)valueSourceMap.get("abbrev");
            dfs = (DialogContext.DialogFieldState)sourceParams.get(sourceName != null ? sourceName : "abbrev");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setAbbrev(dfs.value);
            break;

        case 1:
            sourceName = (String)valueSourceMap.get("id");
            dfs = (DialogContext.DialogFieldState)sourceParams.get(sourceName != null ? sourceName : "id");
            if(dfs != null)
                setId(dfs.value != null && dfs.value.length() > 0 ? t.getIdColumn().parse(dfs.value) : null);
            sourceName = (String)valueSourceMap.get("caption");
            dfs = (DialogContext.DialogFieldState)sourceParams.get(sourceName != null ? sourceName : "caption");
            if(dfs != null)
                setCaption(dfs.value);
            sourceName = (String)valueSourceMap.get("abbrev");
            dfs = (DialogContext.DialogFieldState)sourceParams.get(sourceName != null ? sourceName : "abbrev");
            if(dfs != null)
                setAbbrev(dfs.value);
            break;
        }
    }

    /**
     * Defaults to option 0, so only non-empty fields are copied.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map valueSourceMap)
    {
        populateDataByNames(dc, valueSourceMap, 0);
    }

    public void setData(DialogContext dc)
    {
        ArtifactTypeTable t = (ArtifactTypeTable)getTable();
        // The id is formatted through the table's id column before being written to the dialog,
        // while caption and abbrev are written as stored.
        dc.setValue("id", t.getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

    /**
     * colNamesTargetMap names the dialog field each column is written to, defaulting to the column
     * name; it must not be null.
     */
    public void setData(DialogContext dc, Map colNamesTargetMap)
    {
        ArtifactTypeTable t = (ArtifactTypeTable)getTable();
        String targetName = null;
        targetName = (String)colNamesTargetMap.get("id");
        dc.setValue(targetName != null ? targetName : "id", t.getIdColumn().format(dc, getId()));
        targetName = (String)colNamesTargetMap.get("caption");
        dc.setValue(targetName != null ? targetName : "caption", getCaption());
        targetName = (String)colNamesTargetMap.get("abbrev");
        dc.setValue(targetName != null ? targetName : "abbrev", getAbbrev());
    }

    public int getIdInt(int nullValue)
    {
        // Returns nullValue when no id is set, for example getIdInt(-1) gives -1 on a row whose id
        // is null.
        return id != null ? id.intValue() : nullValue;
    }

    public int getIdInt()
    {
        // Unboxes the stored Integer directly with no fallback value, so it expects an id to have
        // been set.
        return getId();
    }

    public void setId(int id)
    {
        setId(new Integer(id));
    }

    public Integer getId(Integer nullValue)
    {
        return id != null ? id : nullValue;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
        // Clearing the flag makes getDataForDmlStatement send this literal instead of any SQL
        // expression set earlier for the column.
        haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(String id)
    {
        // The expression is stored at the id column's slot by the inherited setCustomSqlExpr; a
        // later setId call clears its flag.
        setCustomSqlExpr(COLAI_ID, id);
    }

    public String getCaption(String nullValue)
    {
        return caption != null ? caption : nullValue;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String caption)
    {
        this.caption = caption;
        // Same flag reset as setId, for the caption slot.
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String caption)
    {
        setCustomSqlExpr(COLAI_CAPTION, caption);
    }

    public String getAbbrev(String nullValue)
    {
        return abbrev != null ? abbrev : nullValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String abbrev)
    {
        this.abbrev = abbrev;
        // Same flag reset as setId, for the abbrev slot.
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String abbrev)
    {
        setCustomSqlExpr(COLAI_ABBREV, abbrev);
    }

    public String toString()
    {
        StringBuffer text = new StringBuffer();
        text.append("Primary Key = ");
        text.append(getActivePrimaryKeyValue());
        text.append("\n");
        text.append("id");
        text.append(" = ");
        // Each line shows value, runtime class and expression state, for example "id = 5
        // (java.lang.Integer) [No SQL Expr]", or "NULL" when the field is unset.
        text.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        text.append(haveSqlExprData[COLAI_ID] ? " [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]" : " [No SQL Expr]");
        text.append("\n");
        text.append("caption");
        text.append(" = ");
        text.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        text.append(haveSqlExprData[COLAI_CAPTION] ? " [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]" : " [No SQL Expr]");
        text.append("\n");
        text.append("abbrev");
        text.append(" = ");
        text.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        // The expression text is printed only while the column's flag is set, so after a plain
        // setter call it shows "[No SQL Expr]" even if sqlExprData still holds older text.
        text.append(haveSqlExprData[COLAI_ABBREV] ? " [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]" : " [No SQL Expr]");
        text.append("\n");
        return text.toString();
    }
}
