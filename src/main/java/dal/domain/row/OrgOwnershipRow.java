/*
 * Holds one org-ownership row (id, caption, abbrev) and copies it between JDBC result sets, XML
 * elements, dialog field states and the parameter list of a DML statement. The base class arrays
 * haveSqlExprData and sqlExprData hold, per column, a flag and a custom SQL text. Each plain
 * setter clears its column's flag, and getDataForDmlStatement sends either the stored value or the
 * custom SQL for each column. Two index schemes are used: the COLRSI constants are 1-based
 * result-set positions, and the COLAI constants are 0-based slots in the base class arrays and in
 * getData.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.OrgOwnership;
import dal.table.OrgOwnershipTable;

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
 * OrgOwnershipRow is a OrgOwnership that represents a database row. It basically is a container for data
 * that implements the OrgOwnership interface. It also is aware of the Table that created
 * it so it has methods that allows it to access the attributes using the index, attribute name,
 * or via SQL column name.
 *
 */

public class OrgOwnershipRow extends AbstractRow implements OrgOwnership
{
    /**
     * These column names are the keys looked up in the column index map by
     * populateDataByNames(ResultSet, Map), and they label each line printed by toString.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * These element names are matched exactly against child element names when populating from
     * XML.
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * populateDataByIndexes reads these fixed positions, so a query feeding it must select id,
     * caption and abbrev in that order, or values land in the wrong fields.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * These slots index haveSqlExprData and sqlExprData and follow the same order as getData and
     * getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * The id is an Integer rather than an int, so a SQL NULL can be kept as null.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public OrgOwnershipRow(OrgOwnershipTable table)
    {
        super(table);
    }

    /**
     * The id serves as the primary key, so this returns null until an id has been set.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[] {
            id,
            caption,
            abbrev,
        };
    }

    /**
     * All three fields are compared with valuesAreEqual, not just the key, so two rows with the
     * same id but different captions are unequal; the SQL expressions are not compared.
     */
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if(obj == null) return false;
        if(!(obj instanceof OrgOwnershipRow)) return false;

        OrgOwnershipRow thatRow = (OrgOwnershipRow) obj;

        if(! valuesAreEqual(getId(), thatRow.getId())) return false;
        if(! valuesAreEqual(getCaption(), thatRow.getCaption())) return false;
        if(! valuesAreEqual(getAbbrev(), thatRow.getAbbrev())) return false;

        return true;
    }

    /**
     * Builds the list in COLAI order; a column whose haveSqlExprData flag is true contributes its
     * sqlExprData text wrapped in DmlStatement.CustomSql instead of its field value.
     */
    public List getDataForDmlStatement()
    {
        List data = new ArrayList();
        data.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (this.id));
        data.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (this.caption));
        data.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (this.abbrev));
        return data;
    }

    /**
     * Reads the row's data from the result set using the fixed column positions.
     * @param rs The result set from which we should read the data.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for a SQL NULL, so wasNull is what separates the two cases: a NULL id
        // becomes null, while a stored 0 becomes Integer 0.
        Integer newId = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : newId);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map columnIndexesMap) throws SQLException
    {
        // With no map supplied, one is built from rs by AbstractRow.getColumnNamesIndexMap;
        // passing a map in lets several rows reuse one lookup.
        if(columnIndexesMap == null)
            columnIndexesMap = AbstractRow.getColumnNamesIndexMap(rs);
        Integer columnIndex = null;

        // A column absent from the map leaves the matching field unchanged instead of clearing it.
        columnIndex = (Integer) columnIndexesMap.get(COLNAME_ID);
        if(columnIndex != null) { Integer newValue = new Integer(rs.getInt(columnIndex.intValue())); setId(rs.wasNull() ? null : newValue); }

        columnIndex = (Integer) columnIndexesMap.get(COLNAME_CAPTION);
        if(columnIndex != null) setCaption(rs.getString(columnIndex.intValue()));

        columnIndex = (Integer) columnIndexesMap.get(COLNAME_ABBREV);
        if(columnIndex != null) setAbbrev(rs.getString(columnIndex.intValue()));

    }

    /**
     * Fields without a matching child element keep their current values, and the id text is parsed
     * by the table's id column, so a bad id surfaces as a ParseException.
     */
    public void populateDataByNames(Element dataElem) throws ParseException, DOMException
    {
        OrgOwnershipTable table = (OrgOwnershipTable) this.getTable();

        NodeList list = dataElem.getChildNodes();
        int numChildren = list.getLength();

        for(int c = 0; c < numChildren; c++)
        {
            Node node = list.item(c);
            // Text, comment and whitespace nodes between the elements are skipped.
            if(node.getNodeType() != Node.ELEMENT_NODE) continue;

            Element nodeElem = (Element) node;
            String elemName = nodeElem.getNodeName();
            // The value comes from the element's first child node, or is null for an empty element.
            // Unrecognized element names are still read this way and then ignored.
            String value = nodeElem.getFirstChild() != null ? nodeElem.getFirstChild().getNodeValue() : null;

            // If an element name repeats, each occurrence is applied in document order, so the
            // last one wins.
            if(NODENAME_ID.equals(elemName))
            {
                setId(table.getIdColumn().parse(value));
                continue;
            }

            if(NODENAME_CAPTION.equals(elemName))
            {
                setCaption(value);
                continue;
            }

            if(NODENAME_ABBREV.equals(elemName))
            {
                setAbbrev(value);
                continue;
            }

        }
    }

    /**
     * Purpose 0 applies only non-empty field values; purpose 1 applies every field that is present.
     */
    public void populateDataByNames(DialogContext dc, int purpose)
    {
        // Any purpose other than 0 or 1 changes nothing. For example, with an empty caption field,
        // purpose 0 keeps the old caption while purpose 1 sets it to the empty string; an empty id
        // field becomes null under purpose 1.
        OrgOwnershipTable table = (OrgOwnershipTable) this.getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState state = null;
        switch(purpose)
        {
            case 0:
                state = (DialogContext.DialogFieldState) fieldStates.get("id");
                if(state != null && state.value != null && state.value.length() > 0)
                    setId(table.getIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if(state != null && state.value != null && state.value.length() > 0)
                    setCaption(state.value);
                state = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if(state != null && state.value != null && state.value.length() > 0)
                    setAbbrev(state.value);
                break;

            case 1:
                state = (DialogContext.DialogFieldState) fieldStates.get("id");
                if(state != null) setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if(state != null) setCaption(state.value);
                state = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if(state != null) setAbbrev(state.value);
                break;

        }
    }

    /**
     * Works like the two-argument form, but each field is looked up under the name mapped for it
     * in dialogFieldNamesMap, falling back to the column name when there is no entry; the map must
     * be non-null because get is called on it.
     */
    public void populateDataByNames(DialogContext dc, Map dialogFieldNamesMap, int purpose)
    {
        OrgOwnershipTable table = (OrgOwnershipTable) this.getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState state = null;
        String mappedName = null;

        switch(purpose)
        {
            case 0:
                mappedName = (String)dialogFieldNamesMap.get("id");
                state = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : "id");
                if(state != null && state.value != null && state.value.length() > 0)
                    setId(table.getIdColumn().parse(state.value));
                mappedName = (String)dialogFieldNamesMap.get("caption");
                state = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : "caption");
                if(state != null && state.value != null && state.value.length() > 0)
                    setCaption(state.value);
                mappedName = (String)dialogFieldNamesMap.get("abbrev");
                state = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : "abbrev");
                if(state != null && state.value != null && state.value.length() > 0)
                    setAbbrev(state.value);
                break;

            case 1:
                mappedName = (String)dialogFieldNamesMap.get("id");
                state = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : "id");
                if(state != null) setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);
                mappedName = (String)dialogFieldNamesMap.get("caption");
                state = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : "caption");
                if(state != null) setCaption(state.value);
                mappedName = (String)dialogFieldNamesMap.get("abbrev");
                state = (DialogContext.DialogFieldState) fieldStates.get(mappedName != null ? mappedName : "abbrev");
                if(state != null) setAbbrev(state.value);
                break;

        }
    }

    /**
     * Uses purpose 0, so empty dialog fields never overwrite values already in the row.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map dialogFieldNamesMap)
    {
        populateDataByNames(dc, dialogFieldNamesMap, 0);
    }

    /**
     * The id is turned into text by the table's id column formatter with the dialog context, while
     * caption and abbrev are passed through unchanged, nulls included.
     */
    public void setData(DialogContext dc)
    {
        OrgOwnershipTable table = (OrgOwnershipTable) this.getTable();
        dc.setValue("id", table.getIdColumn().format(dc, this.getId()));
        dc.setValue("caption", this.getCaption());
        dc.setValue("abbrev", this.getAbbrev());
    }

    /**
     * Writes to the mapped field name when dialogFieldNamesMap has one, otherwise to the column
     * name; the map must be non-null.
     */
    public void setData(DialogContext dc, Map dialogFieldNamesMap)
    {
        OrgOwnershipTable table = (OrgOwnershipTable) this.getTable();

        String mappedFieldName = null;
        mappedFieldName = (String)dialogFieldNamesMap.get("id");
        dc.setValue(mappedFieldName != null ? mappedFieldName : "id", table.getIdColumn().format(dc, this.getId()));
        mappedFieldName = (String)dialogFieldNamesMap.get("caption");
        dc.setValue(mappedFieldName != null ? mappedFieldName : "caption", this.getCaption());
        mappedFieldName = (String)dialogFieldNamesMap.get("abbrev");
        dc.setValue(mappedFieldName != null ? mappedFieldName : "abbrev", this.getAbbrev());
    }

    /**
     * Returns the fallback when id is null; for example getIdInt(-1) gives -1 for a row with no
     * id.
     */
    public int getIdInt(int forNullValue) { return id != null ? id.intValue() : forNullValue; }
    /**
     * Unboxes without a null check, so calling this on a row with a null id throws a
     * NullPointerException.
     */
    public int getIdInt() { return id.intValue(); }
    public void setId(int id) { this.setId(new Integer(id)); }
    public Integer getId(Integer forNullValue) { return id != null ? id : forNullValue; }
    public Integer getId() { return id; }
    /**
     * Storing a plain value clears the column's SQL-expression flag, so getDataForDmlStatement
     * then sends this value instead of any earlier expression.
     */
    public void setId(Integer id){ this.id = id; haveSqlExprData[COLAI_ID] = false; }
    /**
     * Hands the expression text to setCustomSqlExpr under this column's slot, which is read back
     * through sqlExprData when building DML data.
     */
    public void setIdSqlExpr(String id){ setCustomSqlExpr(COLAI_ID, id); }

    public String getCaption(String forNullValue) { return caption != null ? caption : forNullValue; }
    public String getCaption() { return caption; }
    public void setCaption(String caption){ this.caption = caption; haveSqlExprData[COLAI_CAPTION] = false; }
    public void setCaptionSqlExpr(String caption){ setCustomSqlExpr(COLAI_CAPTION, caption); }

    public String getAbbrev(String forNullValue) { return abbrev != null ? abbrev : forNullValue; }
    public String getAbbrev() { return abbrev; }
    public void setAbbrev(String abbrev){ this.abbrev = abbrev; haveSqlExprData[COLAI_ABBREV] = false; }
    public void setAbbrevSqlExpr(String abbrev){ setCustomSqlExpr(COLAI_ABBREV, abbrev); }

    /**
     * Prints the key, then each column's value with its runtime class name, or NULL, followed by
     * its SQL expression when the column's flag is set.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        sb.append(COLNAME_ID); sb.append(" = "); sb.append(id != null ? id.toString() +  " (" + id.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append(COLNAME_CAPTION); sb.append(" = "); sb.append(caption != null ? caption.toString() +  " (" + caption.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        sb.append(COLNAME_ABBREV); sb.append(" = "); sb.append(abbrev != null ? abbrev.toString() +  " (" + abbrev.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
        return sb.toString();
    }
}
