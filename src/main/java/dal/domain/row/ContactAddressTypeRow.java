package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ContactAddressType;
import dal.table.ContactAddressTypeTable;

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

public class ContactAddressTypeRow extends AbstractRow implements ContactAddressType
{
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";

	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";


	// SQL ResultSet column index values
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;

	// getData() row-array index values
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;


	protected Integer id;
	protected String caption;
	protected String abbrev;

	public ContactAddressTypeRow(ContactAddressTypeTable table)
	{
		super(table);
	}

	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	public Object[] getData()
	{
		return new Object[] {
		id,
		caption,
		abbrev
		};
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (! (o instanceof ContactAddressTypeRow))
			return false;

		ContactAddressTypeRow row = (ContactAddressTypeRow) o;

		// All three columns are compared, not only the primary key, so rows with the same id but
		// different captions are unequal.
		if (! valuesAreEqual(this.getId(), row.getId()))
			return false;
		if (! valuesAreEqual(this.getCaption(), row.getCaption()))
			return false;
		if (! valuesAreEqual(this.getAbbrev(), row.getAbbrev()))
			return false;

		return true;
	}

	/**
	 * Gets a list of items that are valid for {@link DmlStatement}s to insert/update SQL values.
	 * This can be used in any insertX() or updateX() calls on a {@link DmlStatement} object.
	 */
	public List getDataForDmlStatement()
	{
		List data = new ArrayList();
		// Items follow COLAI order (id, caption, abbrev). A column with a pending SQL expression
		// sends that expression instead of its field value.
		data.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
		data.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
		data.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
		return data;
	}

	/**
	 * Assumes that the ResultSet has the same column values in the exact order as specified in
	 * the {@link ContactAddressTypeTable} for which the row is created.
	 * Retrieves the data values from the ResultSet
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		Integer val;
		// getInt returns 0 for SQL NULL, so wasNull must be read right after it and before the
		// next getter call, or the id's null is lost.
		val = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : val);
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	/**
	 * Retrieves the column data for current row by names specified (from the given resultset). If
	 * columnNamesIndexMap is null, it is built from the resultset's columns.
	 * @param rs The resultset from which values are to be retrieved
	 * @param columnNamesIndexMap A Map of column name indexes
	 * @throws SQLException
	 */
	public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap) throws SQLException
	{
		// Map values must be Integer JDBC column indexes (1-based), keyed by the COLNAME_
		// constants.
		if(columnNamesIndexMap == null)
			columnNamesIndexMap = getColumnNamesIndexMap(rs);

		Integer val = null;
		Integer intVal = null;
		intVal = (Integer) columnNamesIndexMap.get(COLNAME_ID);
		// A column missing from the map leaves that field unchanged rather than setting it to
		// null.
		if(intVal != null)
		{
			val = new Integer(rs.getInt(intVal.intValue()));
			setId(rs.wasNull() ? null : val);
		}
		intVal = (Integer) columnNamesIndexMap.get(COLNAME_CAPTION);
		if(intVal != null) setCaption(rs.getString(intVal.intValue()));
		intVal = (Integer) columnNamesIndexMap.get(COLNAME_ABBREV);
		if(intVal != null) setAbbrev(rs.getString(intVal.intValue()));
	}

	/**
	 * Reads every recognized child element of the row element into its column.
	 */
	public void populateDataByNames(Element elem) throws ParseException, DOMException
	{
		ContactAddressTypeTable rowTable = (ContactAddressTypeTable) getTable();
		NodeList listChildren = elem.getChildNodes();
		int numChildren = listChildren.getLength();
		for(int i = 0; i < numChildren; i++)
		{
			Node child = listChildren.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element element = (Element) child;
			String name = element.getNodeName();
			// The text is read before the name is checked, and is null for an empty element.
			String value = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;
			if(NODENAME_ID.equals(name)) { setId(rowTable.getIdColumn().parse(value)); continue; }
			if(NODENAME_CAPTION.equals(name)) { setCaption(value); continue; }
			if(NODENAME_ABBREV.equals(name)) { setAbbrev(value); continue; }
		}
	}

	/**
	 * Retrieves the column data from the DialogContext.
	 * Mode 0 sets only non-empty values; mode 1 sets every field that is present.
	 */
	public void populateDataByNames(DialogContext dc, int mode)
	{
		ContactAddressTypeTable rowTable = (ContactAddressTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		switch(mode)
		{
			// Empty or missing fields leave the current values in place, so a partly filled dialog
			// does not erase data.
			case 0:
			{
				DialogContext.DialogFieldState dfs;
				dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setId(rowTable.getIdColumn().parse(dfs.value));
				dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
			}
			break;
			// Any field that is present is applied. An empty id becomes null, but caption and
			// abbrev take the field's value as it is, so an empty string stays empty. Modes other
			// than 0 and 1 change nothing.
			case 1:
			{
				DialogContext.DialogFieldState dfs;
				dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if(dfs != null) setId(dfs.value != null && dfs.value.length() > 0 ? rowTable.getIdColumn().parse(dfs.value) : null);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if(dfs != null) setCaption(dfs.value);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if(dfs != null) setAbbrev(dfs.value);
			}
			break;
		}
	}

	/**
	 * Retrieves the column data from the DialogContext from the fields named specified
	 */
	public void populateDataByNames(DialogContext dc, Map columnNamesMap, int mode)
	{
		ContactAddressTypeTable rowTable = (ContactAddressTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		String colName = null;
		switch(mode)
		{
			case 0:
			{
				DialogContext.DialogFieldState dfs;
				// columnNamesMap must not be null. It maps a column name to a dialog field name,
				// and columns without an entry fall back to their own name.
				colName = (String) columnNamesMap.get(COLNAME_ID);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ID);
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setId(rowTable.getIdColumn().parse(dfs.value));
				colName = (String) columnNamesMap.get(COLNAME_CAPTION);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CAPTION);
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
				colName = (String) columnNamesMap.get(COLNAME_ABBREV);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ABBREV);
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
			}
			break;
			case 1:
			{
				DialogContext.DialogFieldState dfs;
				colName = (String) columnNamesMap.get(COLNAME_ID);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ID);
				if(dfs != null) setId(dfs.value != null && dfs.value.length() > 0 ? rowTable.getIdColumn().parse(dfs.value) : null);
				colName = (String) columnNamesMap.get(COLNAME_CAPTION);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CAPTION);
				if(dfs != null) setCaption(dfs.value);
				colName = (String) columnNamesMap.get(COLNAME_ABBREV);
				dfs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ABBREV);
				if(dfs != null) setAbbrev(dfs.value);
			}
			break;
		}
	}

	/**
	 * Treats mode as 0 by default.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Treats mode as 0 by default.
	 */
	public void populateDataByNames(DialogContext dc, Map columnNamesMap)
	{
		populateDataByNames(dc, columnNamesMap, 0);
	}

	/**
	 * Sets the column data into the DialogContext by names specified
	 */
	public void setData(DialogContext dc)
	{
		ContactAddressTypeTable table = (ContactAddressTypeTable) getTable();
		// The id goes through the id column's formatter. Caption and abbrev are set as they are.
		dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));
		dc.setValue(COLNAME_CAPTION, getCaption());
		dc.setValue(COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * Initializes the dialog context fields from the columns data. Field names found in the Map
	 * (columnNamesMap) are used for the data set in the Dialog Context; otherwise the column names are used.
	 * @param columnNamesMap Map of column names and field names. Must not be null.
	 */
	public void setData(DialogContext dc, Map columnNamesMap)
	{
		ContactAddressTypeTable table = (ContactAddressTypeTable) getTable();
		String colName = null;
		colName = (String) columnNamesMap.get(COLNAME_ID);
		dc.setValue(colName != null ? colName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		colName = (String) columnNamesMap.get(COLNAME_CAPTION);
		dc.setValue(colName != null ? colName : COLNAME_CAPTION, getCaption());
		colName = (String) columnNamesMap.get(COLNAME_ABBREV);
		dc.setValue(colName != null ? colName : COLNAME_ABBREV, getAbbrev());
	}

	public int getIdInt(int defaultValue)
	{
		return id != null ? id.intValue() : defaultValue;
	}

	/**
	 * Requires a non-null id. Use getIdInt(int) when the id may be unset.
	 */
	public int getIdInt()
	{
		return id.intValue();
	}

	public void setId(int id)
	{
		setId(new Integer(id));
	}

	public Integer getId(Integer defaultValue)
	{
		return id != null ? id : defaultValue;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
		// Setting a plain value clears any SQL expression set earlier for this column, so the
		// value is what gets written.
		haveSqlExprData[COLAI_ID] = false;
	}

	public void setIdSqlExpr(String sqlExpr)
	{
		// Slot 0 matches COLAI_ID. The caption and abbrev expressions use slots 1 and 2 the same
		// way.
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	public String getCaption(String defaultValue)
	{
		return caption != null ? caption : defaultValue;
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

	public void setCaptionSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	public String getAbbrev(String defaultValue)
	{
		return abbrev != null ? abbrev : defaultValue;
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

	public void setAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	/**
	 * Example line for an id of 5 with no expression: "id = 5 (java.lang.Integer) [No SQL Expr]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");
		sb.append(COLNAME_ID); sb.append(" = "); sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CAPTION); sb.append(" = "); sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_ABBREV); sb.append(" = "); sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");
		return sb.toString();
	}
}
