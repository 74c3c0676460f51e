package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.form.DialogContext.DialogFieldState;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonRelationshipStatus;
import dal.table.PersonRelationshipStatusTable;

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
 * Provides standard row behavior for the schema .dal.table.PersonRelationshipStatusTable table.
 */
public class PersonRelationshipStatusRow extends AbstractRow implements PersonRelationshipStatus
{
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";

	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";

	// constants for ResultSet indexes of the columns in the table
	public static final int COLRSI_ID = 1;
	/**
	 * JDBC result set columns are 1-based, so each COLRSI_* is its COLAI_* plus one. For example,
	 * caption is array index 1 and result set column 2.
	 */
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;

	// constants for array indexes to get columns from table
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	protected Integer id;
	protected String caption;
	protected String abbrev;

	public PersonRelationshipStatusRow(PersonRelationshipStatusTable table)
	{
		super(table);
	}

	/**
	 * Gets the primary key value for this row.
	 */
	public Object getActivePrimaryKeyValue()
	{
		// id is the only primary key column.
		return getId();
	}

	/**
	 * Gets the column values of this row.
	 */
	public Object[] getData()
	{
		// The array order follows the COLAI_* indexes.
		return new Object[]
		{
			id,
			caption,
			abbrev
		};
	}

	public boolean equals(Object object)
	{
		if (this == object)
			return true;

		if (object == null)
			return false;

		if (object instanceof PersonRelationshipStatusRow == false)
			return false;

		PersonRelationshipStatusRow comparable = (PersonRelationshipStatusRow) object;

		// Rows are equal only when all three column values match, not just the primary key.
		if (! valuesAreEqual(getId(), comparable.getId()))
			return false;

		if (! valuesAreEqual(getCaption(), comparable.getCaption()))
			return false;

		if (! valuesAreEqual(getAbbrev(), comparable.getAbbrev()))
			return false;

		return true;
	}

	/**
	 * Get the values for the DML statement.
	 */
	public List getDataForDmlStatement()
	{
		List result = new ArrayList();
		
		// Entry positions must follow the COLAI_* order: 0 is id, 1 is caption, 2 is abbrev. When
		// a column has a pending SQL expression, that expression is sent in place of the field
		// value.
		result.add(this.haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) this.id);
		result.add(this.haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) this.caption);
		result.add(this.haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) this.abbrev);
		

		return result;
	}

	/**
	 * Populates the data object from the result set passed in, indexing by column number.
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// ResultSet.getInt returns 0 for SQL NULL, so wasNull must be checked right after this
		// read and before any other column is read. Otherwise a NULL id would be stored as 0.
		Integer tmpId = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : tmpId);

		setCaption(rs.getString(COLRSI_CAPTION));

		setAbbrev(rs.getString(COLRSI_ABBREV));

	}

	/**
	 * Populates the data object from the result set passed in, indexing the result set by column name.
	 */
	public void populateDataByNames(ResultSet rs, Map rsColNameIndexes) throws SQLException
	{
		// When no name-to-index map is supplied, one is built from this result set. Columns the
		// map does not list are left unchanged in the row.
		if(rsColNameIndexes == null)
			rsColNameIndexes = getColumnNamesIndexMap(rs);
		Integer colRsIndex = null;

		colRsIndex = (Integer)rsColNameIndexes.get(COLNAME_ID);
		if(colRsIndex != null)
		{
			Integer tmpId = new Integer(rs.getInt(colRsIndex.intValue()));
			setId(rs.wasNull() ? null : tmpId);
		}
		
		colRsIndex = (Integer)rsColNameIndexes.get(COLNAME_CAPTION);
		if(colRsIndex != null)
			setCaption(rs.getString(colRsIndex.intValue()));
		
		colRsIndex = (Integer)rsColNameIndexes.get(COLNAME_ABBREV);
		if(colRsIndex != null)
			setAbbrev(rs.getString(colRsIndex.intValue()));
		
	}

	/**
	 * Sets the data object from the XML DOM parsed data.
	 */
	public void populateDataByNames(Element rootNode) throws ParseException, DOMException
	{
		PersonRelationshipStatusTable table = (PersonRelationshipStatusTable) getTable();

		NodeList children = rootNode.getChildNodes();
		int numChildren = children.getLength();
		for (int i = 0; i < numChildren; i++)
		{
			Node child = children.item(i);
			// Text nodes, such as whitespace between elements, are skipped so that only column
			// elements are read.
			if(child.getNodeType() != Node.ELEMENT_NODE) continue;

			Element colNode = (Element) child;
			String colName = colNode.getNodeName();
			// The value is read from the element's first child, and is null for an empty element.
			// Element names that match no column are skipped.
			String colValue = colNode.getFirstChild() != null ? colNode.getFirstChild().getNodeValue() : null;

			if(NODENAME_ID.equals(colName))
			{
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

	/**
	 * Populates the data object by having the dialog context field states passed in.
	 * @param mode 0 to add (only non-empty fields are set), 1 to edit (empty fields are cleared)
	 */
	public void populateDataByNames(DialogContext dc, int mode)
	{
		PersonRelationshipStatusTable table = (PersonRelationshipStatusTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogFieldState fs = null;

		switch(mode)
		{
			// Add mode only copies fields that are present and non-empty, so values already in the
			// row survive blank fields.
			case 0:
				fs = (DialogFieldState)fieldStates.get(COLNAME_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
			
				fs = (DialogFieldState)fieldStates.get(COLNAME_CAPTION);
				if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);
			
				fs = (DialogFieldState)fieldStates.get(COLNAME_ABBREV);
				if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
			
				break;

			// Edit mode overwrites every field that is present. A blank id becomes null, but
			// caption and abbrev keep the submitted string as it is, even when it is empty. Fields
			// that are absent, and any mode other than 0 or 1, leave the row unchanged.
			case 1:
				fs = (DialogFieldState)fieldStates.get(COLNAME_ID);
				if(fs != null) setId((fs.value == null || fs.value.length() == 0) ? null : table.getIdColumn().parse(fs.value));
			
				fs = (DialogFieldState)fieldStates.get(COLNAME_CAPTION);
				if(fs != null) setCaption(fs.value);
			
				fs = (DialogFieldState)fieldStates.get(COLNAME_ABBREV);
				if(fs != null) setAbbrev(fs.value);
			
				break;
		}
	}

	/**
	 * Populates the data object by having the dialog context field states passed in.
	 * @param mode 0 to add (only non-empty fields are set), 1 to edit (empty fields are cleared)
	 */
	public void populateDataByNames(DialogContext dc, Map fieldMap, int mode)
	{
		PersonRelationshipStatusTable table = (PersonRelationshipStatusTable) getTable();
		Map fieldStates = dc.getFieldStates();
		String mappedFieldName = null;
		DialogFieldState fs = null;

		switch(mode)
		{
			case 0:
				mappedFieldName = (String)fieldMap.get(COLNAME_ID);
				// Dialog field names come from fieldMap where it has an entry. Otherwise the
				// column name itself is the field name.
				fs = (DialogFieldState)fieldStates.get(mappedFieldName != null ? mappedFieldName : COLNAME_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
			
				mappedFieldName = (String)fieldMap.get(COLNAME_CAPTION);
				fs = (DialogFieldState)fieldStates.get(mappedFieldName != null ? mappedFieldName : COLNAME_CAPTION);
				if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);
			
				mappedFieldName = (String)fieldMap.get(COLNAME_ABBREV);
				fs = (DialogFieldState)fieldStates.get(mappedFieldName != null ? mappedFieldName : COLNAME_ABBREV);
				if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
			
				break;

			case 1:
				mappedFieldName = (String)fieldMap.get(COLNAME_ID);
				fs = (DialogFieldState)fieldStates.get(mappedFieldName != null ? mappedFieldName : COLNAME_ID);
				if(fs != null) setId((fs.value == null || fs.value.length() == 0) ? null : table.getIdColumn().parse(fs.value));
			
				mappedFieldName = (String)fieldMap.get(COLNAME_CAPTION);
				fs = (DialogFieldState)fieldStates.get(mappedFieldName != null ? mappedFieldName : COLNAME_CAPTION);
				if(fs != null) setCaption(fs.value);
			
				mappedFieldName = (String)fieldMap.get(COLNAME_ABBREV);
				fs = (DialogFieldState)fieldStates.get(mappedFieldName != null ? mappedFieldName : COLNAME_ABBREV);
				if(fs != null) setAbbrev(fs.value);
			
				break;
		}
	}

	/**
	 * Populates the data object by having the dialog context field states passed in. Uses
	 * the add mode (0).
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Populates the data object by having the dialog context field states passed in. Uses
	 * the add mode (0) and uses mapped field names for dialog field names.
	 */
	public void populateDataByNames(DialogContext dc, Map fieldMap)
	{
		populateDataByNames(dc, fieldMap, 0);
	}

	/**
	 * Sets the dialog context values from this data object.
	 */
	public void setData(DialogContext dc)
	{
		
		// Only id is formatted by its column definition. Caption and abbrev are passed to the
		// dialog as they are.
		dc.setValue(COLNAME_ID, ((PersonRelationshipStatusTable) getTable()).getIdColumn().format(dc, getId()));
		
		dc.setValue(COLNAME_CAPTION, getCaption());
		
		dc.setValue(COLNAME_ABBREV, getAbbrev());
		
	}

	/**
	 * Sets the dialog context values from this data object, using mapped field names for dialog field names.
	 */
	public void setData(DialogContext dc, Map fieldMap)
	{
		PersonRelationshipStatusTable table = (PersonRelationshipStatusTable) getTable();
		String mappedFieldName = null;
		
		mappedFieldName = (String) fieldMap.get(COLNAME_ID);
		// The same name fallback applies here as when reading from the dialog. Only id goes
		// through column formatting; caption and abbrev are set as they are.
		dc.setValue(mappedFieldName != null ? mappedFieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		
		mappedFieldName = (String) fieldMap.get(COLNAME_CAPTION);
		dc.setValue(mappedFieldName != null ? mappedFieldName : COLNAME_CAPTION, getCaption());
		
		mappedFieldName = (String) fieldMap.get(COLNAME_ABBREV);
		dc.setValue(mappedFieldName != null ? mappedFieldName : COLNAME_ABBREV, getAbbrev());
		
	}

	/**
	 * Gets the column value for: id
	 */
	public int getIdInt(int valueIfNull)
	{
		return id != null ? id.intValue() : valueIfNull;
	}

	public int getIdInt()
	{
		// This overload throws NullPointerException when id is null. Use getIdInt(int) when the
		// column may be empty.
		return id.intValue();
	}

	/**
	 * Sets the column value for: id
	 */
	public void setId(int id)
	{
		setId(new Integer(id));
	}

	/**
	 * Gets the column value for: id
	 */
	public Integer getId(Integer valueIfNull)
	{
		return id != null ? id : valueIfNull;
	}

	public Integer getId()
	{
		return id;
	}

	/**
	 * Sets the column value for: id
	 */
	public void setId(Integer id)
	{
		this.id = id;
		// Assigning a literal value cancels any earlier SQL expression for this column, so the
		// most recent setter call always decides what the DML statement uses.
		this.haveSqlExprData[COLAI_ID] = false;
		
	}

	/**
	 * Sets a String SQL statement to get the column value for: id
	 */
	public void setIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	/**
	 * Gets the column value for: caption
	 */
	public String getCaption(String valueIfNull)
	{
		return caption != null ? caption : valueIfNull;
	}

	public String getCaption()
	{
		return caption;
	}

	/**
	 * Sets the column value for: caption
	 */
	public void setCaption(String caption)
	{
		this.caption = caption;
		this.haveSqlExprData[COLAI_CAPTION] = false;
		
	}

	/**
	 * Sets a String SQL statement to get the column value for: caption
	 */
	public void setCaptionSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	/**
	 * Gets the column value for: abbrev
	 */
	public String getAbbrev(String valueIfNull)
	{
		return abbrev != null ? abbrev : valueIfNull;
	}

	public String getAbbrev()
	{
		return abbrev;
	}

	/**
	 * Sets the column value for: abbrev
	 */
	public void setAbbrev(String abbrev)
	{
		this.abbrev = abbrev;
		this.haveSqlExprData[COLAI_ABBREV] = false;
		
	}

	/**
	 * Sets a String SQL statement to get the column value for: abbrev
	 */
	public void setAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	/**
	 * Returns a string representation of the object.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append('\n');
		
		sb.append("id");
		sb.append(" = ");
		// A null value is shown as NULL, and a non-null value is followed by its runtime class
		// name.
		sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
		
		if(this.haveSqlExprData[COLAI_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		
		sb.append('\n');
		
		sb.append("caption");
		sb.append(" = ");
		sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL");
		
		if(this.haveSqlExprData[COLAI_CAPTION])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
		else
			sb.append(" [No SQL Expr]");
		
		sb.append('\n');
		
		sb.append("abbrev");
		sb.append(" = ");
		sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL");
		
		if(this.haveSqlExprData[COLAI_ABBREV])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
		else
			sb.append(" [No SQL Expr]");
		
		sb.append('\n');
		
		return sb.toString();
	}

}
