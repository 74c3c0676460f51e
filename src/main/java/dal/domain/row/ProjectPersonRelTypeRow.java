/*
 * Wraps one row of three columns (id, caption, abbrev) and moves their values between a JDBC
 * ResultSet, an XML element, a dialog context and DML statement data. Each plain setter stores the
 * value and clears that column's flag in the inherited haveSqlExprData array, while the SqlExpr
 * setters route to the inherited setCustomSqlExpr. getDataForDmlStatement reads these flags to
 * choose between a bound value and a raw SQL expression per column. The COLAI constants tie the
 * fields to those inherited arrays, and the COLRSI constants fix the column order expected by
 * positional reads.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectPersonRelType;
import dal.table.ProjectPersonRelTypeTable;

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
 * This is a convenience class which wraps the data columns in a row of
 * the project/person relationship type table within an object.
 */

public class ProjectPersonRelTypeRow
    extends AbstractRow
    implements ProjectPersonRelType
{
    /**
     * Column labels looked up in the name-to-index map by populateDataByNames(ResultSet, Map).
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names matched by populateDataByNames(Element).
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * One-based JDBC positions used by populateDataByIndexes, so the query must select id, caption
     * and abbrev in exactly this order.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    /**
     * Zero-based slots into the inherited haveSqlExprData and sqlExprData arrays; getData and
     * getDataForDmlStatement emit columns in this same order.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    /**
     * Boxed so that null can stand for an SQL NULL id.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ProjectPersonRelTypeRow(ProjectPersonRelTypeTable table)
    {
        super(table);
    }

    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[] {  id,  caption,  abbrev, };
    }

    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null ) return false;
        if (!(obj instanceof  ProjectPersonRelTypeRow )) return false;

        ProjectPersonRelTypeRow other = (ProjectPersonRelTypeRow ) obj;

        // Only the three data values are compared, through the inherited valuesAreEqual, so rows
        // holding different SQL expressions but equal field values compare equal.
        if((! valuesAreEqual(this.getId(),other.getId()))) return false;
        if((! valuesAreEqual(this.getCaption(),other.getCaption()))) return false;
        if((! valuesAreEqual(this.getAbbrev(),other.getAbbrev()))) return false;
        return true;
    }

    public List getDataForDmlStatement()
    {
        List result = new ArrayList();

        // A column flagged with a custom SQL expression is emitted as DmlStatement.CustomSql so
        // the expression text goes into the statement in place of the field value; the Object cast
        // gives both ternary branches one type.
        result.add(super.haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : (Object) id);
        result.add(super.haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : (Object) caption);
        result.add(super.haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : (Object) abbrev);

        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt yields 0 for SQL NULL, so wasNull resets id to null; a NULL id briefly becomes 0
        // and then null. Each setter also clears any SQL expression flag for its column.
        setId(new Integer(rs.getInt(COLRSI_ID))); if(rs.wasNull()) setId((Integer) null);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap) throws SQLException
    {
        Integer ci = null;

        // With no map supplied, one is built from the result set through the inherited
        // getColumnNamesIndexMap. A column absent from the map leaves its field unchanged rather
        // than nulled.
        if(columnNamesIndexMap == null) columnNamesIndexMap = getColumnNamesIndexMap(rs);
        if((ci = (Integer) columnNamesIndexMap.get(COLNAME_ID)) != null) { setId(new Integer(rs.getInt(ci.intValue()))); if(rs.wasNull()) setId((Integer) null); }
        if((ci = (Integer) columnNamesIndexMap.get(COLNAME_CAPTION)) != null) setCaption(rs.getString(ci.intValue()));
        if((ci = (Integer) columnNamesIndexMap.get(COLNAME_ABBREV)) != null) setAbbrev(rs.getString(ci.intValue()));
    }

    public void populateDataByNames(Element parent) throws ParseException, DOMException
    {
        ProjectPersonRelTypeTable table = (ProjectPersonRelTypeTable) getTable();
        NodeList children = parent.getChildNodes();
        // Only direct children are scanned; text and comment nodes are skipped, unknown element
        // names are ignored, and a repeated element overwrites the earlier value.
        for(int rowIdx = 0, len = children.getLength(); rowIdx < len; rowIdx++)
        {
            Node childRow = children.item(rowIdx);
            if(childRow.getNodeType() != Node.ELEMENT_NODE) continue;

            Element childElem = (Element) childRow;
            String n = childElem.getNodeName();
            // The first child's node value is taken, so an empty element such as <caption/> yields
            // null.
            String v = childElem.getFirstChild() != null ? childElem.getFirstChild().getNodeValue() : null;

            if(NODENAME_ID.equals(n))
            {
                // The id text is parsed by the table's id column, which may throw ParseException;
                // a null v is passed to parse as is.
                setId(table.getIdColumn().parse(v));
                continue;
            }

            if(NODENAME_CAPTION.equals(n))
            {
                setCaption(v);
                continue;
            }

            if(NODENAME_ABBREV.equals(n))
            {
                setAbbrev(v);
                continue;
            }

        }
    }

    public void populateDataByNames(DialogContext dc, int mode)
    {
        ProjectPersonRelTypeTable table = (ProjectPersonRelTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        // Mode 0 keeps existing values for blank fields, mode 1 overwrites them; any other mode
        // changes nothing.
        switch(mode)
        {
            // only non-empty field values are applied
            case 0:
            {
                // A field that is missing, null or "" leaves the current value, so blank dialog
                // input never erases loaded data.
                fs = (DialogContext.DialogFieldState) fieldStates.get("id"); if(fs != null && (fs.value != null && fs.value.length() > 0)) setId(table.getIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState) fieldStates.get("caption"); if(fs != null && (fs.value != null && fs.value.length() > 0)) setCaption(fs.value);
                fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev"); if(fs != null && (fs.value != null && fs.value.length() > 0)) setAbbrev(fs.value);
                break;
            }

            // every present field is applied, empty values included
            case 1:
            {
                // Any field that is present is applied: a blank id becomes null, and caption and
                // abbrev take the raw value, "" included.
                fs = (DialogContext.DialogFieldState) fieldStates.get("id"); if(fs != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : (Integer) null);
                fs = (DialogContext.DialogFieldState) fieldStates.get("caption"); if(fs != null) setCaption(fs.value);
                fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev"); if(fs != null) setAbbrev(fs.value);
                break;
            }

        }
    }

    public void populateDataByNames(DialogContext dc, Map attrNamesMap, int mode)
    {
        ProjectPersonRelTypeTable table = (ProjectPersonRelTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        String an = null;
        switch(mode)
        {
            // only non-empty field values are applied
            case 0:
            {
                // attrNamesMap maps a column name to a dialog field name and must not be null; a
                // column with no entry is looked up under its own name, so mapping "caption" to
                // "title" reads the "title" field.
                fs = (DialogContext.DialogFieldState) fieldStates.get((an = (String) attrNamesMap.get("id")) == null ? "id" : an); if(fs != null && (fs.value != null && fs.value.length() > 0)) setId(table.getIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState) fieldStates.get((an = (String) attrNamesMap.get("caption")) == null ? "caption" : an); if(fs != null && (fs.value != null && fs.value.length() > 0)) setCaption(fs.value);
                fs = (DialogContext.DialogFieldState) fieldStates.get((an = (String) attrNamesMap.get("abbrev")) == null ? "abbrev" : an); if(fs != null && (fs.value != null && fs.value.length() > 0)) setAbbrev(fs.value);
                break;
            }

            // every present field is applied, empty values included
            case 1:
            {
                // Same overwrite rule as mode 1 above, with field names resolved through
                // attrNamesMap.
                fs = (DialogContext.DialogFieldState) fieldStates.get((an = (String) attrNamesMap.get("id")) == null ? "id" : an); if(fs != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : (Integer) null);
                fs = (DialogContext.DialogFieldState) fieldStates.get((an = (String) attrNamesMap.get("caption")) == null ? "caption" : an); if(fs != null) setCaption(fs.value);
                fs = (DialogContext.DialogFieldState) fieldStates.get((an = (String) attrNamesMap.get("abbrev")) == null ? "abbrev" : an); if(fs != null) setAbbrev(fs.value);
                break;
            }

        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // Defaults to mode 0, so blank fields keep the row's current values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map attrNamesMap)
    {
        populateDataByNames(dc, attrNamesMap, 0);
    }

    public void setData(DialogContext dc)
    {
        // The id goes through the id column's format before reaching the dialog; caption and
        // abbrev are passed unformatted.
        dc.setValue("id", ((ProjectPersonRelTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

    public void setData(DialogContext dc, Map attrNamesMap)
    {
        ProjectPersonRelTypeTable table = (ProjectPersonRelTypeTable) getTable();
        String an = null;

        // Field names resolve through attrNamesMap with the same fallback to the column name as in
        // the populate methods.
        dc.setValue((an = (String) attrNamesMap.get("id")) == null ? "id" : an, table.getIdColumn().format(dc, getId()));
        dc.setValue((an = (String) attrNamesMap.get("caption")) == null ? "caption" : an, getCaption());
        dc.setValue((an = (String) attrNamesMap.get("abbrev")) == null ? "abbrev" : an, getAbbrev());
    }

    public int getIdInt(int nullRetValue)
    {
        // Returns the caller's fallback when id is null; getIdInt(-1) on a null id gives -1.
        return id != null ? id.intValue() : nullRetValue;
    }

    ///CLOVER:OFF
    public int getIdInt()
    {
        // Unboxes the field directly with no null fallback, unlike getIdInt(int).
        return id;
    }

    public void setId(int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(Integer nullRetValue)
    {
        return id != null ? id : nullRetValue;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer value)
    {
        this.id = value;
        // Clearing the flag makes getDataForDmlStatement send this value and not an SQL expression
        // set earlier for the column.
        super.haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(String value)
    {
        // Stores an SQL expression for the id column through the inherited setCustomSqlExpr; a
        // later setId discards it by clearing the flag.
        setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(String nullRetValue)
    {
        return caption != null ? caption : nullRetValue;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String value)
    {
        this.caption = value;
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String value)
    {
        // Same expression mechanism for caption; setCaption afterwards switches the column back to
        // its plain value.
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(String nullRetValue)
    {
        return abbrev != null ? abbrev : nullRetValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String value)
    {
        this.abbrev = value;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String value)
    {
        // Same expression mechanism for abbrev; setAbbrev afterwards switches the column back to
        // its plain value.
        setCustomSqlExpr(COLAI_ABBREV, value);
    }

    ///CLOVER:ON
    public String toString()
    {
        // Builds a multi-line dump: the primary key, then for each column its value with runtime
        // class or NULL, plus any SQL expression recorded for it.
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        sb.append("id"); sb.append(" = "); sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL"); if(super.haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append("caption"); sb.append(" = "); sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL"); if(super.haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append("abbrev"); sb.append(" = "); sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL"); if(super.haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

        return sb.toString();
    }
}
