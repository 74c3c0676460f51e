/*
 * Holds one table row of three columns (an Integer id, a caption string and an abbrev string) and
 * copies those values between JDBC result sets, XML elements, dialog field states and value lists
 * for DML statements. Each loading path goes through the plain setters, which clear the column's
 * SQL-expression flag, so a later plain value replaces an earlier set...SqlExpr call.
 * getDataForDmlStatement then emits, per column in id, caption, abbrev order, either that value or
 * a CustomSql wrapper. The OrgTypeEnumTable given to the constructor supplies the id column that
 * parses and formats id text.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.OrgTypeEnum;
import dal.table.OrgTypeEnumTable;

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

public class OrgTypeEnumRow extends AbstractRow implements OrgTypeEnum
{
    /**
     * The COLNAME values label the lines of toString, and the identical NODENAME values are
     * matched against child element names in the XML loader.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * COLRSI indexes are 1-based JDBC result-set positions, while COLAI indexes are 0-based slots
     * into the data and SQL-expression arrays; caption, for example, is result-set column 2 but
     * array slot 1.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * Kept as an Integer rather than an int so that a SQL NULL id stays null instead of turning
     * into 0.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public OrgTypeEnumRow(OrgTypeEnumTable table)
    {
        super(table);
    }

    /**
     * The id column alone is the key, so this returns null while no id has been set.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * Element order follows the COLAI indexes: id, caption, abbrev.
     */
    public Object[] getData()
    {
        return new Object[] {id, caption, abbrev};
    }

    /**
     * Two rows are equal when all three column values match pairwise under valuesAreEqual,
     * regardless of which table object each belongs to.
     */
    public boolean equals(Object object)
    {
        if(this == object) return true;
        if(object == null) return false;
        if(!(object instanceof OrgTypeEnumRow)) return false;

        OrgTypeEnumRow anotherRow = (OrgTypeEnumRow) object;
        if(! valuesAreEqual(this.getId(), anotherRow.getId())) return false;
        if(! valuesAreEqual(this.getCaption(), anotherRow.getCaption())) return false;
        if(! valuesAreEqual(this.getAbbrev(), anotherRow.getAbbrev())) return false;

        return true;
    }

    /**
     * Each column contributes exactly one entry in COLAI order, so the list lines up with the
     * statement's column order.
     */
    public List getDataForDmlStatement()
    {
        List list = new ArrayList();


        list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);

        return list;
    }

    /**
     * Reads by fixed position, so the query must select id, caption and abbrev as columns 1, 2 and
     * 3.
     */
    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        Integer intValue = null;

        // getInt returns 0 for a SQL NULL, so wasNull must be checked straight after this read to
        // tell a real 0 from a missing id.
        intValue = new Integer(resultSet.getInt(COLRSI_ID));
        setId(resultSet.wasNull() ? null : intValue);

        setCaption(resultSet.getString(COLRSI_CAPTION));

        setAbbrev(resultSet.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet resultSet, Map colIndexesMap) throws SQLException
    {
        // With no map supplied, one is built from the result set's own metadata for this single
        // call.
        if(colIndexesMap == null) colIndexesMap = getColumnNamesIndexMap(resultSet);
        Integer index = null;

        Integer intValue = null;

        // Any column with no entry in the map is skipped and keeps its current value, so a partial
        // query updates only the columns it selected.
        index = (Integer) colIndexesMap.get("id");
        if(index != null)
        {
            intValue = new Integer(resultSet.getInt(index.intValue()));
            setId(resultSet.wasNull() ? null : intValue);
        }

        index = (Integer) colIndexesMap.get("caption");
        if(index != null) setCaption(resultSet.getString(index.intValue()));

        index = (Integer) colIndexesMap.get("abbrev");
        if(index != null) setAbbrev(resultSet.getString(index.intValue()));
    }

    /**
     * Child elements whose names match none of the three node names are ignored, as are text,
     * comment and other non-element children.
     */
    public void populateDataByNames(Element rootElem) throws ParseException, DOMException
    {
        OrgTypeEnumTable table = (OrgTypeEnumTable) getTable();
        NodeList nl = rootElem.getChildNodes();
        int count = nl.getLength();
        Element element = null;
        for(int i = 0; i < count; i++)
        {
            Node node = nl.item(i);
            if(node.getNodeType() != Node.ELEMENT_NODE) continue;

            element = (Element) node;

            String colName = element.getNodeName();
            Node firstChild = element.getFirstChild();
            // Only the first child node's value is read, so an empty element such as <caption/>
            // sets the column to null.
            String colData = firstChild != null ? firstChild.getNodeValue() : null;


            if(NODENAME_ID.equals(colName))
            {
                // The id column does the text-to-Integer conversion, so malformed id text surfaces
                // as the ParseException this method declares.
                setId(table.getIdColumn().parse(colData));
                continue;
            }

            if(NODENAME_CAPTION.equals(colName))
            {
                setCaption(colData);
                continue;
            }

            if(NODENAME_ABBREV.equals(colName))
            {
                setAbbrev(colData);
                continue;
            }

        }

    }

    public void populateDataByNames(DialogContext dc, int mode)
    {
        OrgTypeEnumTable table = (OrgTypeEnumTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;

        // Mode 0 only fills in non-empty fields, mode 1 copies every field that exists in the
        // dialog, and any other mode changes nothing.
        switch(mode)
        {
            // Fields that are missing, null or empty leave the current value untouched, so
            // existing data survives a partly filled dialog.
            case 0:

                fs = (DialogContext.DialogFieldState) fieldStates.get("id");
                if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));

                fs = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);

                fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
                break;

            // A field present but empty still overwrites: an empty id becomes null, while caption
            // and abbrev take the field value as is, which may be an empty string.
            case 1:

                fs = (DialogContext.DialogFieldState) fieldStates.get("id");
                if(fs != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);

                fs = (DialogContext.DialogFieldState) fieldStates.get("caption");
                if(fs != null) setCaption(fs.value);

                fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
                if(fs != null) setAbbrev(fs.value);
                break;

        }
    }

    /**
     * colNamesMap translates column names to dialog field names and must not be null; a column
     * with no mapping falls back to a field of the same name, so a map holding only "caption" to
     * "title" reads caption from "title" and the other two from "id" and "abbrev".
     */
    public void populateDataByNames(DialogContext dc, Map colNamesMap, int mode)
    {
        OrgTypeEnumTable table = (OrgTypeEnumTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        String mappedFieldName = null;

        switch(mode)
        {
            case 0:

                mappedFieldName = (String) colNamesMap.get("id");
                fs = (DialogContext.DialogFieldState) fieldStates.get(mappedFieldName != null ? mappedFieldName : "id");
                if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));

                mappedFieldName = (String) colNamesMap.get("caption");
                fs = (DialogContext.DialogFieldState) fieldStates.get(mappedFieldName != null ? mappedFieldName : "caption");
                if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);

                mappedFieldName = (String) colNamesMap.get("abbrev");
                fs = (DialogContext.DialogFieldState) fieldStates.get(mappedFieldName != null ? mappedFieldName : "abbrev");
                if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
                break;

            case 1:

                mappedFieldName = (String) colNamesMap.get("id");
                fs = (DialogContext.DialogFieldState) fieldStates.get(mappedFieldName != null ? mappedFieldName : "id");
                if(fs != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);

                mappedFieldName = (String) colNamesMap.get("caption");
                fs = (DialogContext.DialogFieldState) fieldStates.get(mappedFieldName != null ? mappedFieldName : "caption");
                if(fs != null) setCaption(fs.value);

                mappedFieldName = (String) colNamesMap.get("abbrev");
                fs = (DialogContext.DialogFieldState) fieldStates.get(mappedFieldName != null ? mappedFieldName : "abbrev");
                if(fs != null) setAbbrev(fs.value);
                break;

        }
    }

    /**
     * Defaults to mode 0, so only non-empty dialog fields overwrite the row.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map colNamesMap)
    {
        populateDataByNames(dc, colNamesMap, 0);
    }

    public void setData(DialogContext dc)
    {
        OrgTypeEnumTable table = (OrgTypeEnumTable) getTable();

        // The id is formatted through the same id column that parses dialog input, so a value
        // written here can be read back by populateDataByNames.
        dc.setValue("id", table.getIdColumn().format(dc,getId()));

        dc.setValue("caption", getCaption());

        dc.setValue("abbrev", getAbbrev());

    }

    public void setData(DialogContext dc, Map colNamesMap)
    {
        OrgTypeEnumTable table = (OrgTypeEnumTable) getTable();

        String mappedFieldName = null;

        mappedFieldName = (String) colNamesMap.get("id");
        // Same fallback as the loader: an unmapped column is written to a field named after the
        // column.
        dc.setValue(mappedFieldName != null ? mappedFieldName : "id", table.getIdColumn().format(dc,getId()));

        mappedFieldName = (String) colNamesMap.get("caption");
        dc.setValue(mappedFieldName != null ? mappedFieldName : "caption", getCaption());

        mappedFieldName = (String) colNamesMap.get("abbrev");
        dc.setValue(mappedFieldName != null ? mappedFieldName : "abbrev", getAbbrev());

    }

    /**
     * Gives callers an int without risking a null dereference when the id is unset.
     */
    public int getIdInt(int defaultIfNull)
    {
        return id != null ? id.intValue() : defaultIfNull;
    }

    /**
     * Precondition: id must be set, otherwise the intValue call throws NullPointerException.
     */
    public int getIdInt()
    {
        return id.intValue();
    }

    public void setId(int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(Integer defaultIfNull)
    {
        return id != null ? id : defaultIfNull;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes the DML list carry this value instead of any SQL expression
     * registered earlier for the id.
     */
    public void setId(Integer id)
    {
        this.id = id;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * The expression is stored under the id's array slot; a later setId call clears its flag
     * again.
     */
    public void setIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ID, value);
    }

    public String getCaption(String defaultIfNull)
    {
        return caption != null ? caption : defaultIfNull;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String caption)
    {
        this.caption = caption;
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CAPTION, value);
    }

    public String getAbbrev(String defaultIfNull)
    {
        return abbrev != null ? abbrev : defaultIfNull;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String abbrev)
    {
        this.abbrev = abbrev;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ABBREV, value);
    }


    /**
     * Produces one line for the key and one per column, for example "id = 5 (java.lang.Integer)
     * [No SQL Expr]", or "NULL" when the value is unset.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_ID] ?
                    (" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]") :
                    " [No SQL Expr]");
        sb.append("\n");


        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_CAPTION] ?
                    (" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]") :
                    " [No SQL Expr]");
        sb.append("\n");


        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_ABBREV] ?
                    (" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]") :
                    " [No SQL Expr]");
        sb.append("\n");


        return sb.toString();
    }

}
