/*
 * Holds one row of a three-column table (id, caption, abbrev) and copies its values to and from
 * JDBC result sets, XML elements, dialog field states and a DML parameter list. Each plain setter
 * stores a value and clears that column's flag in haveSqlExprData, while each SqlExpr setter
 * passes an expression to setCustomSqlExpr. getDataForDmlStatement reads those flags to emit
 * either the plain value or the SQL expression. Columns are addressed two ways: COLRSI constants
 * are 1-based result-set positions and COLAI constants are 0-based array slots.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.OrgIdentifierType;
import dal.table.OrgIdentifierTypeTable;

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

public class OrgIdentifierTypeRow extends AbstractRow implements OrgIdentifierType
{
	/**
	 * COLNAME values are the keys looked up in a result set's column-name map and the labels in
	 * toString; NODENAME values are the child element names matched when reading XML.
	 */
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";

	/**
	 * For every column, COLRSI minus one equals COLAI (caption: 2 - 1 = 1), which is why the
	 * setters index haveSqlExprData with COLRSI_X - 1.
	 */
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	/**
	 * A null id stands for SQL NULL; getIdInt() without an argument fails on it, while
	 * getIdInt(int) returns the caller's fallback.
	 */
	protected Integer id;
	protected String caption;
	protected String abbrev;

	public OrgIdentifierTypeRow(OrgIdentifierTypeTable table)
	{
		super(table);
	}

	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * The array order id, caption, abbrev matches the COLAI slot numbers.
	 */
	public Object[] getData()
	{
		return new Object[] { id, caption, abbrev };
	}

	public boolean equals(Object other)
	{
		if(this == other) return true;
		if(other == null) return false;

		if(! (other instanceof OrgIdentifierTypeRow)) return false;

		OrgIdentifierTypeRow that = (OrgIdentifierTypeRow) other;
		// Values are compared with valuesAreEqual, column by column; the first mismatch returns
		// false.
		if(! valuesAreEqual(getId(), that.getId())) return false;
		if(! valuesAreEqual(getCaption(), that.getCaption())) return false;
		if(! valuesAreEqual(getAbbrev(), that.getAbbrev())) return false;

		return true;
	}

	/**
	 * Each slot holds a DmlStatement.CustomSql wrapping the column's expression when
	 * haveSqlExprData marks that column, otherwise the raw field value; list order follows COLAI.
	 */
	public List getDataForDmlStatement()
	{
		List data =  new ArrayList();
		data.add(haveSqlExprData[COLAI_ID] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object)id);
		data.add(haveSqlExprData[COLAI_CAPTION] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object)caption);
		data.add(haveSqlExprData[COLAI_ABBREV] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object)abbrev);
		return data;
	}

	public void populateDataByIndexes(ResultSet resultSet) throws SQLException
	{
		// getInt yields 0 for SQL NULL, so wasNull must be checked right after this read and
		// before any other column is read, or a NULL id would become 0.
		Integer tmpId = new Integer(resultSet.getInt(1));
		setId(resultSet.wasNull() ? null : tmpId);
		// Positional reads assume the query selects id, caption, abbrev in that order.
		setCaption(resultSet.getString(2));
		setAbbrev(resultSet.getString(3));
	}

	public void populateDataByNames(ResultSet resultSet, Map columnNamesIndexMap) throws SQLException
	{
		Integer colIndex;
		colIndex = null;

		// Without a supplied map, one is built from the result set; any column missing from the
		// map is skipped and its field keeps its old value.
		if (columnNamesIndexMap == null) columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(resultSet);

		colIndex = (Integer) columnNamesIndexMap.get(COLNAME_ID);
		if (colIndex != null)
		{
			java.lang.Integer tmpId = new java.lang.Integer(resultSet.getInt(colIndex.intValue()));
			// Same wasNull check as the positional read, done before reading caption.
			setId(resultSet.wasNull() ? null : tmpId);
		}

		colIndex = (Integer) columnNamesIndexMap.get(COLNAME_CAPTION);
		if(colIndex != null) setCaption(resultSet.getString(colIndex.intValue()));

		colIndex = (Integer) columnNamesIndexMap.get(COLNAME_ABBREV);
		if(colIndex != null) setAbbrev(resultSet.getString(colIndex.intValue()));
	}

	public void populateDataByNames(Element element) throws ParseException, DOMException
	{
		// The id text is parsed through the table's id column, which may throw ParseException.
		OrgIdentifierTypeTable table = (OrgIdentifierTypeTable) getTable();

		NodeList childNodes = element.getChildNodes();
		int numChildren = childNodes.getLength();
		for(int i = 0; i < numChildren; i++)
		{
			Node childNode = childNodes.item(i);
			// Only element children count; text, comment and unknown elements are ignored, and a
			// repeated element name overwrites the earlier value.
			if(childNode.getNodeType() == Node.ELEMENT_NODE)
			{
				Element childElement = (Element) childNode;
				String nodeName = childElement.getNodeName();
				// Takes only the first child's value, so an empty element such as an empty caption
				// element sets null.
				String nodeValue = childElement.getFirstChild() != null ? childElement.getFirstChild().getNodeValue() : null;

				if(NODENAME_ID.equals(nodeName))
				{
					setId(table.getIdColumn().parse(nodeValue));
				}
				else if(NODENAME_CAPTION.equals(nodeName))
				{
					setCaption(nodeValue);
				}
				else if(NODENAME_ABBREV.equals(nodeName))
				{
					setAbbrev(nodeValue);
				}
			}
		}
	}

	// update type 0 applies only non-empty field values; 1 also applies empty ones
	public void populateDataByNames(DialogContext context, int updateType)
	{
		OrgIdentifierTypeTable table = (OrgIdentifierTypeTable) getTable();
		Map fieldStates = context.getFieldStates();
		DialogContext.DialogFieldState fieldState = null;

		// Any updateType other than 0 or 1 changes no field.
		switch(updateType)
		{
			case 0:
			{
				fieldState = (DialogContext.DialogFieldState) fieldStates.get("id");
				// In mode 0 an absent, null or zero-length field leaves the current value
				// untouched.
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setId(table.getIdColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get("caption");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCaption(fieldState.value);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setAbbrev(fieldState.value);

				break;
			}
			case 1:
			{
				fieldState = (DialogContext.DialogFieldState) fieldStates.get("id");
				// In mode 1 a present but empty id field sets id to null instead of parsing an
				// empty string.
				if(fieldState != null)
					setId((fieldState.value != null && fieldState.value.length() > 0) ? table.getIdColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get("caption");
				// Caption and abbrev are copied as given, so an empty or null field value
				// overwrites the current one.
				if(fieldState != null) setCaption(fieldState.value);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
				if(fieldState != null) setAbbrev(fieldState.value);

				break;
			}
		}
	}

	/**
	 * colMap maps a column name to a dialog field name; an unmapped column falls back to its own
	 * name, so an empty map behaves like the two-argument overload.
	 */
	public void populateDataByNames(DialogContext context, Map colMap, int updateType)
	{
		OrgIdentifierTypeTable table = (OrgIdentifierTypeTable) getTable();
		Map fieldStates = context.getFieldStates();
		DialogContext.DialogFieldState fieldState = null;
		String fieldName = null;

		switch(updateType)
		{
			case 0:
			{
				fieldName = (String) colMap.get("id");
				// Lookup uses the mapped field name if present, e.g. colMap {id=orgTypeId} reads
				// field orgTypeId, otherwise field id.
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setId(table.getIdColumn().parse(fieldState.value));

				fieldName = (String) colMap.get("caption");
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "caption");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCaption(fieldState.value);

				fieldName = (String) colMap.get("abbrev");
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "abbrev");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setAbbrev(fieldState.value);

				break;
			}
			case 1:
			{
				fieldName = (String) colMap.get("id");
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "id");
				if(fieldState != null)
					setId((fieldState.value != null && fieldState.value.length() > 0) ? table.getIdColumn().parse(fieldState.value) : null);

				fieldName = (String) colMap.get("caption");
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "caption");
				if(fieldState != null) setCaption(fieldState.value);

				fieldName = (String) colMap.get("abbrev");
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "abbrev");
				if(fieldState != null) setAbbrev(fieldState.value);

				break;
			}
		}
	}

	/**
	 * Defaults to mode 0, so blank dialog fields never clear existing values.
	 */
	public void populateDataByNames(DialogContext context)
	{
		populateDataByNames(context, 0);
	}

	public void populateDataByNames(DialogContext context, Map colMap)
	{
		populateDataByNames(context, colMap, 0);
	}

	public void setData(DialogContext context)
	{
		OrgIdentifierTypeTable table = (OrgIdentifierTypeTable) getTable();

		// The id goes through the id column's formatter with the dialog context; caption and
		// abbrev are passed unchanged, possibly null.
		context.setValue("id", table.getIdColumn().format(context, getId()));
		context.setValue("caption", getCaption());
		context.setValue("abbrev", getAbbrev());
	}

	public void setData(DialogContext context, Map colMap)
	{
		OrgIdentifierTypeTable table = (OrgIdentifierTypeTable) getTable();
		String fieldName = null;

		fieldName = (String) colMap.get("id");
		// Same fallback as when reading: a missing colMap entry writes to the field named after
		// the column.
		context.setValue(fieldName != null ? fieldName : "id", table.getIdColumn().format(context, getId()));

		fieldName = (String) colMap.get("caption");
		context.setValue(fieldName != null ? fieldName : "caption", getCaption());

		fieldName = (String) colMap.get("abbrev");
		context.setValue(fieldName != null ? fieldName : "abbrev", getAbbrev());
	}

	/**
	 * Returns nullValue when id is null, e.g. getIdInt(-1) gives -1 for a NULL id.
	 */
	public int getIdInt(int nullValue)
	{
		return id != null ? id.intValue() : nullValue;
	}

	public int getIdInt()
	{
		// Throws NullPointerException when id is null.
		return id.intValue();
	}

	public void setId(int value)
	{
		// Boxes the int and goes through setId(Integer), so the SQL-expression flag is cleared
		// too.
		setId(new Integer(value));
	}

	public Integer getId(Integer nullValue)
	{
		return id != null ? id : nullValue;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer aId)
	{
		// Clearing the flag after assigning means a later getDataForDmlStatement sends this value
		// rather than an earlier SQL expression.
		id = aId;
		haveSqlExprData[COLRSI_ID - 1] = false;
	}

	public void setIdSqlExpr(String sqlExpr)
	{
		// The expression is handed to setCustomSqlExpr using the 0-based COLAI slot.
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	public String getCaption(String nullValue)
	{
		return caption != null ? caption : nullValue;
	}

	public String getCaption()
	{
		return caption;
	}

	public void setCaption(String aCaption)
	{
		caption = aCaption;
		// COLRSI_CAPTION - 1 is slot 1, the same slot the caption SQL expression uses.
		haveSqlExprData[COLRSI_CAPTION - 1] = false;
	}

	public void setCaptionSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	public String getAbbrev(String nullValue)
	{
		return abbrev != null ? abbrev : nullValue;
	}

	public String getAbbrev()
	{
		return abbrev;
	}

	public void setAbbrev(String aAbbrev)
	{
		abbrev = aAbbrev;
		// COLRSI_ABBREV - 1 is slot 2, the slot getDataForDmlStatement checks for abbrev.
		haveSqlExprData[COLRSI_ABBREV - 1] = false;
	}

	public void setAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	public String toString()
	{
		// Writes the primary key line, then one line per column with value, runtime class and
		// SQL-expression state, e.g. id 5 with no expression gives "id = 5 (java.lang.Integer) [No
		// SQL Expr]".
		StringBuffer sb = new StringBuffer();

		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");

		sb.append(COLNAME_ID);
		sb.append(" = ");
		// A null value prints as NULL without a class name.
		sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append(COLNAME_CAPTION);
		sb.append(" = ");
		sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append(COLNAME_ABBREV);
		sb.append(" = ");
		sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");

		return sb.toString();
	}

}
