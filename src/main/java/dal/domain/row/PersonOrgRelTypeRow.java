/*
 * Holds one row of three columns (an integer id, a caption and an abbrev) and copies it between a
 * JDBC ResultSet, an XML element, dialog field states and a DML value list. Every plain setter
 * clears that column's haveSqlExprData flag. The SqlExpr setters pass a raw SQL expression to the
 * base class's setCustomSqlExpr, and getDataForDmlStatement sends either that expression or the
 * field value for each column. All paths use the same column order: id, caption, abbrev. Dialog
 * loading either skips empty values or applies them, depending on a hints argument.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonOrgRelType;
import dal.table.PersonOrgRelTypeTable;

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

public class PersonOrgRelTypeRow extends AbstractRow implements PersonOrgRelType
{
    /**
     * These strings serve as keys in the ResultSet column map, as default dialog field names and,
     * through the matching NODENAME values, as XML element names.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * These are 1-based JDBC positions used by populateDataByIndexes, so the select list must
     * return id, caption and abbrev in that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * These are 0-based slots in the inherited haveSqlExprData and sqlExprData arrays, in the same
     * column order as the positions above.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    protected Integer id;
    protected String caption;
    protected String abbrev;

    public PersonOrgRelTypeRow(PersonOrgRelTypeTable table)
    {
        super(table);
    }

    /**
     * The id alone serves as the primary key, and it can be null before the row is loaded.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Returns the plain field values in COLAI order, even for columns where a SQL expression is
     * flagged.
     */
    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Compares the three field values only, so SQL expressions set on either row do not affect
     * equality.
     */
    public boolean equals(Object anotherObject)
    {
        if(this == anotherObject) return true;
        if(anotherObject == null) return false;
        if (! (anotherObject instanceof PersonOrgRelTypeRow)) return false;

        PersonOrgRelTypeRow another = (PersonOrgRelTypeRow) anotherObject;
        if(! valuesAreEqual(getId(), another.getId())) return false;
        if(! valuesAreEqual(getCaption(), another.getCaption())) return false;
        if(! valuesAreEqual(getAbbrev(), another.getAbbrev())) return false;
        return true;
    }

    /**
     * For each column, a flagged SQL expression wrapped in CustomSql takes the place of the field
     * value. For example, if only caption is flagged, the list is [id, CustomSql(expr), abbrev].
     */
    public List getDataForDmlStatement()
    {
        List row = new ArrayList();
        row.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id );
        row.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption );
        row.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev );
        return row;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after the read to keep a
        // NULL id apart from a real 0.
        Integer id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : id);
        // getString already returns null for SQL NULL, so the string columns need no wasNull
        // check.
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map colNamesMap) throws SQLException
    {
        // When no map is given, one is built from the ResultSet. Columns missing from the map are
        // left untouched, so a partial select keeps the other field values.
        if(colNamesMap == null) colNamesMap = getColumnNamesIndexMap(rs);
        int colIndex = -1;
        Integer id = null;

        Integer colIndexObj = (Integer) colNamesMap.get(COLNAME_ID);
        if(colIndexObj != null)
        {
            colIndex = colIndexObj.intValue();
            id = new Integer(rs.getInt(colIndex));
            setId(rs.wasNull() ? null : id);
        }
        colIndexObj = (Integer) colNamesMap.get(COLNAME_CAPTION);
        if(colIndexObj != null)
        {
            colIndex = colIndexObj.intValue();
            setCaption(rs.getString(colIndex));
        }
        colIndexObj = (Integer) colNamesMap.get(COLNAME_ABBREV);
        if(colIndexObj != null)
        {
            colIndex = colIndexObj.intValue();
            setAbbrev(rs.getString(colIndex));
        }
    }

    /**
     * Reads each child element whose name matches a column. Text nodes and unknown element names
     * are skipped.
     */
    public void populateDataByNames(Element rowNode) throws ParseException, DOMException
    {
        PersonOrgRelTypeTable table = (PersonOrgRelTypeTable) getTable();
        NodeList children = rowNode.getChildNodes();
        for(int i = 0, n = children.getLength(); i < n; i++)
        {
            Node node = children.item(i);
            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element colElem = (Element) node;
            String colName = colElem.getNodeName();
            // Only the first child node is read, so an empty element yields null. The id parser
            // may then throw ParseException.
            String value = colElem.getFirstChild() != null ? colElem.getFirstChild().getNodeValue() : null;

            if(NODENAME_ID.equals(colName))
            {
                setId(table.getIdColumn().parse(value));
            }
            else if(NODENAME_CAPTION.equals(colName)) { setCaption(value); }
            else if(NODENAME_ABBREV.equals(colName)) { setAbbrev(value); }
        }
    }

    // hints: 0 sets only fields that have a non-empty value, 1 sets every present field (empty clears it)
    public void populateDataByNames(DialogContext dc, int hints)
    {
        PersonOrgRelTypeTable table = (PersonOrgRelTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        // A hints value other than 0 or 1 matches no case, and the row is left unchanged.
        switch(hints)
        {
            case 0:
            {
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID)) != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION)) != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV)) != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
                break;
            }
            case 1:
            {
                // An empty id string becomes null here instead of being parsed. Caption and abbrev
                // take the raw value, so a field holding "" sets caption to "" under hints 1 but
                // leaves it unchanged under hints 0.
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID)) != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION)) != null) setCaption(fs.value);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV)) != null) setAbbrev(fs.value);
                break;
            }
        }
    }

    /**
     * fieldNamesMap maps a column name to a dialog field name, and unmapped columns fall back to
     * the column name itself. The map is read without a null check.
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesMap, int hints)
    {
        PersonOrgRelTypeTable table = (PersonOrgRelTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        String dialogFieldName = null;
        DialogContext.DialogFieldState fs = null;
        switch(hints)
        {
            case 0:
            {
                dialogFieldName = (String) fieldNamesMap.get(COLNAME_ID);
                // For example, if the map gives "relId" for id, the value comes from the relId
                // field state, and it is parsed only when non-empty.
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ID)) != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
                dialogFieldName = (String) fieldNamesMap.get(COLNAME_CAPTION);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CAPTION)) != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);
                dialogFieldName = (String) fieldNamesMap.get(COLNAME_ABBREV);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ABBREV)) != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
                break;
            }
            case 1:
            {
                dialogFieldName = (String) fieldNamesMap.get(COLNAME_ID);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ID)) != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
                dialogFieldName = (String) fieldNamesMap.get(COLNAME_CAPTION);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CAPTION)) != null) setCaption(fs.value);
                dialogFieldName = (String) fieldNamesMap.get(COLNAME_ABBREV);
                if((fs = (DialogContext.DialogFieldState) fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ABBREV)) != null) setAbbrev(fs.value);
                break;
            }
        }
    }

    /**
     * Uses hints 0, so empty dialog values never overwrite fields.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Uses hints 0 with the field-name mapping.
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesMap)
    {
        populateDataByNames(dc, fieldNamesMap, 0);
    }

    /**
     * The id is written through the id column's format, while caption and abbrev are passed as
     * they are, including null.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue(COLNAME_ID, ((PersonOrgRelTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(DialogContext dc, Map fieldNamesMap)
    {
        PersonOrgRelTypeTable table = (PersonOrgRelTypeTable) getTable();
        String dialogFieldName = null;
        dialogFieldName = (String) fieldNamesMap.get(COLNAME_ID);
        // Each column goes to its mapped dialog field name, or to the column name when the map has
        // no entry.
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));

        dialogFieldName = (String) fieldNamesMap.get(COLNAME_CAPTION);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_CAPTION, getCaption());

        dialogFieldName = (String) fieldNamesMap.get(COLNAME_ABBREV);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ABBREV, getAbbrev());

    }

    /**
     * The replacement is returned only when id is null. For example, getIdInt(-1) on an unloaded
     * row gives -1.
     */
    public int getIdInt(int nullReplacement) { return id != null ? id.intValue() : nullReplacement; }
    /**
     * Unboxes directly, so a null id raises NullPointerException.
     */
    public int getIdInt() { return id.intValue(); }
    public void setId(int newData) { setId(new Integer(newData)); }
    public Integer getId(Integer nullReplacement) { return id != null ? id : nullReplacement; }
    public Integer getId() { return id; }
    /**
     * Clearing the flag means a plain value set after an expression is what getDataForDmlStatement
     * sends. The stored expression text in sqlExprData stays as it was.
     */
    public void setId(Integer newData) { id = newData; haveSqlExprData[COLAI_ID] = false; }
    /**
     * Routes the expression through the base class, indexed by this column's COLAI slot.
     */
    public void setIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ID, sqlExpr); }

    public String getCaption(String nullReplacement) { return caption != null ? caption : nullReplacement; }
    public String getCaption() { return caption; }
    public void setCaption(String newData) { caption = newData; haveSqlExprData[COLAI_CAPTION] = false; }
    public void setCaptionSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CAPTION, sqlExpr); }

    public String getAbbrev(String nullReplacement) { return abbrev != null ? abbrev : nullReplacement; }
    public String getAbbrev() { return abbrev; }
    public void setAbbrev(String newData) { abbrev = newData; haveSqlExprData[COLAI_ABBREV] = false; }
    public void setAbbrevSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ABBREV, sqlExpr); }

    /**
     * Lists the primary key, then each column with its value and runtime class (or NULL) and
     * either its SQL expression or "[No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer value = new StringBuffer();
        value.append("Primary Key = ");
        value.append(getActivePrimaryKeyValue());
        value.append("\n");
        value.append(COLNAME_ID); value.append(" = "); value.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        value.append(haveSqlExprData[COLAI_ID] ? (" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]") : " [No SQL Expr]");
        value.append("\n");
        value.append(COLNAME_CAPTION); value.append(" = "); value.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        value.append(haveSqlExprData[COLAI_CAPTION] ? (" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]") : " [No SQL Expr]");
        value.append("\n");
        value.append(COLNAME_ABBREV); value.append(" = "); value.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        value.append(haveSqlExprData[COLAI_ABBREV] ? (" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]") : " [No SQL Expr]");
        value.append("\n");
        return value.toString();
    }
}
