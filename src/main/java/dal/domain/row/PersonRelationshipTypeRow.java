/*
 * Holds one row with three columns (id, caption, abbrev) and copies their values between JDBC
 * result sets, XML elements, dialog field states and the parameter list used for DML statements.
 * Every plain setter stores a value and clears that column's flag in the inherited haveSqlExprData
 * array, so a plain value set after a SQL expression replaces it. The population methods overwrite
 * only the columns they find and leave the rest as they were, so several sources can be applied to
 * one row in turn. Columns are numbered two ways: 1-based result-set positions and 0-based array
 * positions into the inherited expression arrays.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonRelationshipType;
import dal.table.PersonRelationshipTypeTable;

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

public class PersonRelationshipTypeRow extends AbstractRow implements PersonRelationshipType
{
    /**
     * The population and setData methods use matching string literals rather than these constants,
     * so renaming a column means changing both.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * These 1-based positions match the literals 1 to 3 in populateDataByIndexes, so a query read
     * by index must select id, caption and abbrev in that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * These 0-based positions index haveSqlExprData and sqlExprData, and they set the element
     * order of getData and getDataForDmlStatement.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    /**
     * A boxed Integer, so a SQL NULL id can be held as null rather than 0.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

	public PersonRelationshipTypeRow(final PersonRelationshipTypeTable table)
	{
        super(table);
    }

    /**
     * The primary key is the id column alone, and it can be null before the id has been set or
     * read.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[]{this.id, this.caption, this.abbrev};
    }

    /**
     * Compares id, then caption, then abbrev with valuesAreEqual and stops at the first
     * difference; stored SQL expressions are not compared.
     */
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(other == null)
            return false;
        if(!(other instanceof PersonRelationshipTypeRow))
            return false;
        PersonRelationshipTypeRow row = (PersonRelationshipTypeRow) other;
        if(!valuesAreEqual(getId(), row.getId()))
            return false;
        if(!valuesAreEqual(getCaption(), row.getCaption()))
            return false;
        return valuesAreEqual(getAbbrev(), row.getAbbrev());
    }

    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        // For each column, when the expression flag is set, its expression is wrapped in CustomSql
        // in place of the value. For example, with only caption flagged the list is [id,
        // CustomSql(expr), abbrev].
        result.add(haveSqlExprData[COLAI_ID] ? ((Object) (new DmlStatement.CustomSql(sqlExprData[COLAI_ID]))) : ((Object) (id)));
        result.add(haveSqlExprData[COLAI_CAPTION] ? ((Object) (new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]))) : ((Object) (caption)));
        result.add(haveSqlExprData[COLAI_ABBREV] ? ((Object) (new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]))) : ((Object) (abbrev)));
        return result;
    }

	public void populateDataByIndexes(ResultSet resultSet) throws SQLException
	{
        // getInt returns 0 for a SQL NULL, so wasNull must be checked right after it to turn that
        // 0 back into null.
        setId(resultSet.getInt(1));
        if(resultSet.wasNull())
            setId(null);
        setCaption(resultSet.getString(2));
        setAbbrev(resultSet.getString(3));
    }

	public void populateDataByNames(ResultSet resultSet, Map columnNamesIndexMap) throws SQLException
	{
        // With no map supplied, the map is built from the result set by getColumnNamesIndexMap. A
        // column absent from the map leaves its field unchanged.
        if(columnNamesIndexMap == null)
            columnNamesIndexMap = getColumnNamesIndexMap(resultSet);
        Integer colIndex = null;
        colIndex = (Integer)columnNamesIndexMap.get("id");
        if(colIndex != null)
        {
            setId(resultSet.getInt(colIndex.intValue()));
            if(resultSet.wasNull())
                setId(null);
        }
        colIndex = (Integer)columnNamesIndexMap.get("caption");
        if(colIndex != null)
            setCaption(resultSet.getString(colIndex.intValue()));
        colIndex = (Integer)columnNamesIndexMap.get("abbrev");
        if(colIndex != null)
            setAbbrev(resultSet.getString(colIndex.intValue()));
    }

	/**
	 * Reads the element children of dataNode, taking each child's first child node as its text.
	 * The id text goes through the table's id column parser, which can throw ParseException.
	 */
	public void populateDataByNames(Element dataNode) throws ParseException, DOMException
    {
        PersonRelationshipTypeTable info = (PersonRelationshipTypeTable)getTable();
        NodeList children = dataNode.getChildNodes();
        for(int i = 0, n = children.getLength(); i < n; i++)
        {
            Node node = children.item(i);
            if(node.getNodeType() != Node.ELEMENT_NODE)
            {
                continue;
            } else
            {
                Element elem = (Element)node;
                String nodeName = elem.getNodeName();
                // An empty child element gives a null value; later elements with the same name
                // overwrite earlier ones, and unknown names are ignored.
                String nodeValue = elem.getFirstChild() != null ? elem.getFirstChild().getNodeValue() : null;
                if("id".equals(nodeName))
                {
                    // nodeValue is null for an empty id element, and that null is handed to the
                    // parser.
                    setId(info.getIdColumn().parse(nodeValue));
                    continue;
                }
                if("caption".equals(nodeName))
                {
                    setCaption(nodeValue);
                    continue;
                }
                if("abbrev".equals(nodeName))
                {
                    setAbbrev(nodeValue);
                    continue;
                }
            }
        }
    }

	/**
	 * Looks up field states by column name. A sourceType other than 0 or 1 matches no case and
	 * changes nothing.
	 */
	public void populateDataByNames(DialogContext dc, int sourceType)
	{
        final PersonRelationshipTypeTable table = (PersonRelationshipTypeTable)getTable();
        final Map map = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        // 0: only non-empty field values are copied; 1: every present field is copied, empty ones as null
        switch(sourceType)
        {
        case 0:
            fieldState = (DialogContext.DialogFieldState)map.get("id");
            // Under type 0 a blank or missing field never overwrites, so an id already on the row
            // survives a blank "id" field.
            if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setId(table.getIdColumn().parse(fieldState.value));
            fieldState = (DialogContext.DialogFieldState)map.get("caption");
            if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setCaption(fieldState.value);
            fieldState = (DialogContext.DialogFieldState)map.get("abbrev");
            if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setAbbrev(fieldState.value);
            break;

        case 1:
            fieldState = (DialogContext.DialogFieldState)map.get("id");
            // Under type 1 only id maps an empty string to null. Caption and abbrev are copied as
            // they are, so a caption field holding "" sets caption to "", not null.
            if(fieldState != null)
                setId(fieldState.value == null || fieldState.value.length() <= 0 ? null : table.getIdColumn().parse(fieldState.value));
            fieldState = (DialogContext.DialogFieldState)map.get("caption");
            if(fieldState != null)
                setCaption(fieldState.value);
            fieldState = (DialogContext.DialogFieldState)map.get("abbrev");
            if(fieldState != null)
                setAbbrev(fieldState.value);
            break;
        }
    }

    /**
     * dlgFldToColNameMap is keyed by column name and gives the dialog field name, with the column
     * name as the fallback when there is no entry. The map itself must not be null. Apart from
     * that lookup, the steps match the two-argument version.
     */
    public void populateDataByNames(DialogContext dc, Map dlgFldToColNameMap, int sourceType)
    {
        final PersonRelationshipTypeTable table = (PersonRelationshipTypeTable)getTable();
        final Map map = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        String ddfName = null;
        switch(sourceType)
        {
        case 0:
            ddfName = (String)dlgFldToColNameMap.get("id");
            // For example, a mapping "id" -> "relId" reads the field "relId", while an unmapped id
            // reads the field "id".
            fieldState = (DialogContext.DialogFieldState)map.get(ddfName == null ? "id" : ddfName);
            if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setId(table.getIdColumn().parse(fieldState.value));
            ddfName = (String)dlgFldToColNameMap.get("caption");
            fieldState = (DialogContext.DialogFieldState)map.get(ddfName == null ? "caption" : ddfName);
            if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setCaption(fieldState.value);
            ddfName = (String)dlgFldToColNameMap.get("abbrev");
            fieldState = (DialogContext.DialogFieldState)map.get(ddfName == null ? "abbrev" : ddfName);
            if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setAbbrev(fieldState.value);
            break;
        case 1:
            ddfName = (String)dlgFldToColNameMap.get("id");
            fieldState = (DialogContext.DialogFieldState)map.get(ddfName == null ? "id" : ddfName);
            if(fieldState != null)
                setId(fieldState.value == null || fieldState.value.length() <= 0 ? null : table.getIdColumn().parse(fieldState.value));
            ddfName = (String)dlgFldToColNameMap.get("caption");
            fieldState = (DialogContext.DialogFieldState)map.get(ddfName == null ? "caption" : ddfName);
            if(fieldState != null)
                setCaption(fieldState.value);
            ddfName = (String)dlgFldToColNameMap.get("abbrev");
            fieldState = (DialogContext.DialogFieldState)map.get(ddfName == null ? "abbrev" : ddfName);
            if(fieldState != null)
                setAbbrev(fieldState.value);
            break;
        }
    }

	public void populateDataByNames(DialogContext dc)
	{
        // Defaults to type 0, so empty dialog fields leave the row's values in place.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map dlgFldToColNameMap)
    {
        populateDataByNames(dc, dlgFldToColNameMap, 0);
    }

	public void setData(DialogContext dc)
	{
        // Only id is converted to text through the column's format. Caption and abbrev are passed
        // as they are, nulls included.
        dc.setValue("id", ((PersonRelationshipTypeTable)getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

	/**
	 * Uses the same column-to-field mapping and fallback as the mapped populateDataByNames, so a
	 * row read from and written to one dialog uses the same field names both ways.
	 */
	public void setData(DialogContext dc, Map dlgFldToColNameMap)
	{
        final PersonRelationshipTypeTable table = (PersonRelationshipTypeTable)getTable();
        String ddfName = null;
        String dcName = null;
        ddfName = (String)dlgFldToColNameMap.get("id");
        dcName = ddfName == null ? "id" : ddfName;
        dc.setValue(dcName, table.getIdColumn().format(dc, getId()));
        ddfName = (String)dlgFldToColNameMap.get("caption");
        dcName = ddfName == null ? "caption" : ddfName;
        dc.setValue(dcName, getCaption());
        ddfName = (String)dlgFldToColNameMap.get("abbrev");
        dcName = ddfName == null ? "abbrev" : ddfName;
        dc.setValue(dcName, getAbbrev());
    }

	public int getIdInt(int whenNullValue)
	{
        // Gives whenNullValue only when id is null, so getIdInt(-1) returns -1 for an unset id.
        return id != null ? id.intValue() : whenNullValue;
    }

	public int getIdInt()
	{
        // Unboxes without a check and throws NullPointerException when id is null.
        return id.intValue();
    }

	public void setId(int id)
	{
        // Boxes the value and goes through setId(Integer), so the id expression flag is cleared
        // too.
        setId(new Integer(id));
    }

	public Integer getId(Integer whenNullValue)
	{
        return id != null ? id : whenNullValue;
    }

	public Integer getId()
	{
        return id;
    }

	public void setId(Integer id)
	{
        this.id = id;
        // Clearing the flag makes getDataForDmlStatement emit this value and not an expression set
        // earlier.
        haveSqlExprData[COLAI_ID] = false;
    }

	public void setIdSqlExpr(String expr)
	{
        // Stores the expression through the inherited setCustomSqlExpr under the id array
        // position. Calling setId afterwards clears the flag again.
        setCustomSqlExpr(COLAI_ID, expr);
    }

	public String getCaption(String whenNullValue)
	{
        return caption != null ? caption : whenNullValue;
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

	public void setCaptionSqlExpr(String expr)
	{
        setCustomSqlExpr(COLAI_CAPTION, expr);
    }

	public String getAbbrev(String whenNullValue)
	{
        return abbrev != null ? abbrev : whenNullValue;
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

	public void setAbbrevSqlExpr(String expr)
	{
        setCustomSqlExpr(COLAI_ABBREV, expr);
    }

	/**
	 * Writes the primary key line, then one line per column with its value and runtime class, or
	 * NULL, followed by its SQL expression or "[No SQL Expr]". For example, id 5 with no
	 * expression gives "id = 5 (java.lang.Integer) [No SQL Expr]".
	 */
	public String toString()
	{
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("id");
        sb.append(" = ");
        sb.append(id == null ? "NULL" : id.toString() + " (" + id.getClass().getName() + ")");
        if(haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("caption");
        sb.append(" = ");
        sb.append(caption == null ? "NULL" : caption.toString() + " (" + caption.getClass().getName() + ")");
        if(haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("abbrev");
        sb.append(" = ");
        sb.append(abbrev == null ? "NULL" : abbrev.toString() + " (" + abbrev.getClass().getName() + ")");
        if(haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }

}
