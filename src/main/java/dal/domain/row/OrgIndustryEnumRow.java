/*
 * Holds one row's three column values (id, caption, abbrev) and copies them to and from a JDBC
 * ResultSet, a DOM element, dialog field states and the value list for a DML statement. Each
 * column has a fixed array index that is shared with the inherited haveSqlExprData and sqlExprData
 * arrays. Every plain setter clears its column's flag in haveSqlExprData. When a flag is set,
 * getDataForDmlStatement sends the column's SQL expression in place of its value. The population
 * methods and setData reach the column parsing and formatting through the table that was passed to
 * the constructor.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.OrgIndustryEnum;
import dal.table.OrgIndustryEnumTable;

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

public class OrgIndustryEnumRow extends AbstractRow implements OrgIndustryEnum
{
    /**
     * The same strings name the ResultSet columns, the default dialog field names and the XML
     * child element names. This means a renamed column has to be changed in all three roles at
     * once.
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * COLRSI values are 1-based JDBC column positions, which assume a select that lists id,
     * caption, abbrev in that order. COLAI values are 0-based indexes into the expression arrays
     * and into getData.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    /**
     * Null in any of these fields means the column has no value. The boxed Integer lets id hold
     * null, which a SQL NULL or an empty dialog field in mode 1 can produce.
     */
    protected    Integer id;
    protected    String caption;
    protected    String abbrev;

    public OrgIndustryEnumRow(OrgIndustryEnumTable table)
    {
        super(table);
    }

    /**
     * The primary key is the id column alone, so a row with a null id reports a null key.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    /**
     * The array order follows the COLAI indexes, with id at 0, caption at 1 and abbrev at 2.
     */
    public Object[] getData()
    {
        return new Object[] { id, caption, abbrev };
    }

    /**
     * Two rows are equal only when all three column values match under valuesAreEqual. Any pending
     * SQL expressions are not compared.
     */
    public boolean equals(Object rowObj)
    {
        if(this == rowObj)
            return true;

        if(rowObj == null)
            return false;

        if(! (rowObj instanceof OrgIndustryEnumRow))
            return false;

        OrgIndustryEnumRow row = (OrgIndustryEnumRow) rowObj;
        if(! valuesAreEqual(getId(), row.getId()))
            return false;
        if(! valuesAreEqual(getCaption(), row.getCaption()))
            return false;
        if(! valuesAreEqual(getAbbrev(), row.getAbbrev()))
            return false;

        return true;
    }

    /**
     * Builds one entry per column in COLAI order. A column whose expression flag is set
     * contributes a CustomSql that wraps its expression text, and any other column contributes its
     * current value, which may be null.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();

        result.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        return result;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for a SQL NULL, so wasNull is checked right after the read to tell a
        // real 0 from a missing id.
        Integer tempId = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : tempId);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * The map goes from column name to result set position, such as {"id"=1, "abbrev"=3}. A column
     * missing from the map is not read and keeps its previous value.
     */
    public void populateDataByNames(ResultSet rs, Map columnNameIndexMap) throws SQLException
    {
        // If no map is passed, one is built from the result set itself. Callers that read many
        // rows can build it once and pass it in to reuse it.
        if(columnNameIndexMap == null)
            columnNameIndexMap = getColumnNamesIndexMap(rs);

        Integer foundIndex = null;
        
        foundIndex = (Integer) columnNameIndexMap.get(COLNAME_ID);
        if(foundIndex != null)
        {
            Integer tempId = new Integer(rs.getInt(foundIndex.intValue()));
            setId(rs.wasNull() ? null : tempId);
        }
        
        foundIndex = (Integer) columnNameIndexMap.get(COLNAME_CAPTION);
        if(foundIndex != null)
            setCaption(rs.getString(foundIndex.intValue()));
        
        foundIndex = (Integer) columnNameIndexMap.get(COLNAME_ABBREV);
        if(foundIndex != null)
            setAbbrev(rs.getString(foundIndex.intValue()));
        
    }

    /**
     * Reads child elements such as <caption>Retail</caption>. Text, comment and other non-element
     * children are skipped.
     */
    public void populateDataByNames(Element row) throws ParseException, DOMException
    {
        OrgIndustryEnumTable table = (OrgIndustryEnumTable) getTable();
        NodeList rowChildren = row.getChildNodes();
        int rowChildrenCount = rowChildren.getLength();

        for (int c = 0; c < rowChildrenCount; c++)
        {
            Node child = rowChildren.item(c);
            if(child.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element colNode = (Element) child;
            String colName = colNode.getNodeName();
            // A column element's first child holds its value, and an empty element gives null.
            String value = colNode.getFirstChild() != null ? colNode.getFirstChild().getNodeValue() : null;

            // The id text is turned into a value by the table's id column parser. Element names
            // other than the three known ones are ignored. If a name repeats, the later element
            // overwrites the earlier one.
            if(NODENAME_ID.equals(colName)) { setId(table.getIdColumn().parse(value));  continue; }
            if(NODENAME_CAPTION.equals(colName)) { setCaption(value);  continue; }
            if(NODENAME_ABBREV.equals(colName)) { setAbbrev(value);  continue; }
        }
    }

    /**
     * Mode 0 sets only fields with a non-empty value; mode 1 also assigns null/empty values of present fields.
     */
    public void populateDataByNames(DialogContext dc, int mode)
    {
        OrgIndustryEnumTable table = (OrgIndustryEnumTable) getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState field = null;

        // A mode other than 0 or 1 matches no case, so the row is left unchanged.
        switch(mode)
        {
            case 0:
            {
                field = (DialogContext.DialogFieldState) fields.get(COLNAME_ID);
                // An example: if the id field holds "" in mode 0, the current id stays as it is,
                // while in mode 1 it becomes null.
                if(field != null && field.value != null && field.value.length() > 0) setId(table.getIdColumn().parse(field.value));
                field = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION);
                if(field != null && field.value != null && field.value.length() > 0) setCaption(field.value);
                field = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV);
                if(field != null && field.value != null && field.value.length() > 0) setAbbrev(field.value);
                break;
            }

            case 1:
            {
                field = (DialogContext.DialogFieldState) fields.get(COLNAME_ID);
                if(field != null) setId(field.value != null && field.value.length() > 0 ? table.getIdColumn().parse(field.value) : null);
                field = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION);
                // In mode 1 an empty caption is stored as "" rather than null, because only id
                // turns an empty value into null.
                if(field != null) setCaption(field.value);
                field = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV);
                if(field != null) setAbbrev(field.value);
                break;
            }
        }
    }

    /**
     * fieldNameMap maps column names to dialog field names. It must not be null. A column with no
     * entry falls back to its own name, so {"caption"="industry_caption"} reads caption from the
     * field "industry_caption" and id and abbrev from "id" and "abbrev".
     */
    public void populateDataByNames(DialogContext dc, Map fieldNameMap, int mode)
    {
        OrgIndustryEnumTable table = (OrgIndustryEnumTable) getTable();
        Map fields = dc.getFieldStates();
        String idName = null;
        DialogContext.DialogFieldState field = null;

        switch(mode)
        {
            case 0:
            {
                idName = (String) fieldNameMap.get(COLNAME_ID);
                field = (DialogContext.DialogFieldState) fields.get(idName != null ? idName : COLNAME_ID);
                if(field != null && field.value != null && field.value.length() > 0) setId(table.getIdColumn().parse(field.value));
                String captionName = (String) fieldNameMap.get(COLNAME_CAPTION);
                field = (DialogContext.DialogFieldState) fields.get(captionName != null ? captionName : COLNAME_CAPTION);
                if(field != null && field.value != null && field.value.length() > 0) setCaption(field.value);
                String abbrevName = (String) fieldNameMap.get(COLNAME_ABBREV);
                field = (DialogContext.DialogFieldState) fields.get(abbrevName != null ? abbrevName : COLNAME_ABBREV);
                if(field != null && field.value != null && field.value.length() > 0) setAbbrev(field.value);
                break;
            }

            case 1:
            {
                idName = (String) fieldNameMap.get(COLNAME_ID);
                field = (DialogContext.DialogFieldState) fields.get(idName != null ? idName : COLNAME_ID);
                if(field != null) setId(field.value != null && field.value.length() > 0 ? table.getIdColumn().parse(field.value) : null);
                String captionName = (String) fieldNameMap.get(COLNAME_CAPTION);
                field = (DialogContext.DialogFieldState) fields.get(captionName != null ? captionName : COLNAME_CAPTION);
                if(field != null) setCaption(field.value);
                String abbrevName = (String) fieldNameMap.get(COLNAME_ABBREV);
                field = (DialogContext.DialogFieldState) fields.get(abbrevName != null ? abbrevName : COLNAME_ABBREV);
                if(field != null) setAbbrev(field.value);
                break;
            }
        }
    }

    /**
     * This is the same as mode 0, so empty or absent dialog fields never clear existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map fieldNameMap)
    {
        populateDataByNames(dc, fieldNameMap, 0);
    }

    /**
     * The id is written through the table id column's format so that it appears as dialog text.
     * Caption and abbrev are written as they are, including null.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue(COLNAME_ID, ((OrgIndustryEnumTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * fieldNameMap must not be null. It redirects values to other dialog field names, with the
     * same fallback to column names as the fieldNameMap form of populateDataByNames.
     */
    public void setData(DialogContext dc, Map fieldNameMap)
    {
        OrgIndustryEnumTable table = (OrgIndustryEnumTable) getTable();
        String fieldName = null;
        fieldName = (String) fieldNameMap.get(COLNAME_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        fieldName = (String) fieldNameMap.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());
        fieldName = (String) fieldNameMap.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns altValue when id is null, so getIdInt(-1) gives -1 for a row that has no id.
     */
    public int getIdInt(int altValue)
    {
        return id != null ? id.intValue() : altValue;
    }

    /**
     * Unboxing a null id throws NullPointerException, so a caller must know that id is set or use
     * getIdInt(int) instead.
     */
    public int getIdInt()
    {
        return id;
    }

    public void setId(int value)
    {
        setId(new Integer(value));
    }

    public Integer getId(Integer altValue)
    {
        return id != null ? id : altValue;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes a plain value replace any earlier SQL expression for this column in
     * getDataForDmlStatement. The same holds for the caption and abbrev setters.
     */
    public void setId(Integer value)
    {
        id = value;
        haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Passes COLAI_ID to the superclass. That is the index that getDataForDmlStatement and
     * toString read from haveSqlExprData and sqlExprData.
     */
    public void setIdSqlExpr(String expr)
    {
        super.setCustomSqlExpr(COLAI_ID, expr);
    }

    /**
     * The altValue getters replace only null. An empty caption or abbrev is returned as it is.
     */
    public String getCaption(String altValue)
    {
        return caption != null ? caption : altValue;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String value)
    {
        caption = value;
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(String expr)
    {
        super.setCustomSqlExpr(COLAI_CAPTION, expr);
    }

    public String getAbbrev(String altValue)
    {
        return abbrev != null ? abbrev : altValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String value)
    {
        abbrev = value;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(String expr)
    {
        super.setCustomSqlExpr(COLAI_ABBREV, expr);
    }

    /**
     * Produces one line for the key and one line per column. For example, a row with id 7 and no
     * expression gives "id = 7 (java.lang.Integer) [No SQL Expr]", and a null column shows "NULL".
     */
    public String toString()
    {
        StringBuffer textBuf = new StringBuffer();
        textBuf.append("Primary Key = ");
        textBuf.append(getActivePrimaryKeyValue());
        textBuf.append("\n");

        textBuf.append(COLNAME_ID);
        textBuf.append(" = ");
        textBuf.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ID])
            textBuf.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            textBuf.append(" [No SQL Expr]");
        textBuf.append("\n");
        textBuf.append(COLNAME_CAPTION);
        textBuf.append(" = ");
        textBuf.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
            textBuf.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            textBuf.append(" [No SQL Expr]");
        textBuf.append("\n");
        textBuf.append(COLNAME_ABBREV);
        textBuf.append(" = ");
        textBuf.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            textBuf.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            textBuf.append(" [No SQL Expr]");
        textBuf.append("\n");
        return textBuf.toString();
    }
}
