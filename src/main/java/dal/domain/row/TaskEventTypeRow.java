/*
 * Carries one TaskEventType record as three column values (id, caption, abbrev) and moves them
 * between storage and UI forms. Values come in from a JDBC result set (by position or through a
 * column-name index map), from an XML element's children, or from a dialog's field states. They go
 * back out to dialog values, to a per-column list for a DML statement, and to a debug string. Next
 * to the fields, the inherited haveSqlExprData and sqlExprData arrays, indexed by the COLAI
 * constants, decide per column whether a raw SQL expression is sent instead of the value. Each
 * plain setter clears that column's flag, so a plain set made after an expression set is what gets
 * sent.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.sql.DmlStatement;

import dal.table.TaskEventTypeTable;

import java.util.ArrayList;
import java.util.Map;

/**
 * Row for the TaskEventType table.
 */
public class TaskEventTypeRow extends com.netspective.sparx.xif.dal.AbstractRow implements dal.domain.TaskEventType
{
	// static column names that can referenced for dropdowns or anything else
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";

	// node names are useful for XML because array indexes cannot be used
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";

	// 1-based column indexes in a result set
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;

	// 0-based column indexes in the data arrays
	public static final int COLAI_ID = 0;
	/**
	 * Each COLAI index is its COLRSI index minus one. getData, getDataForDmlStatement and
	 * populateDataByIndexes all rely on the fixed order id, caption, abbrev.
	 */
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	/**
	 * A null field stands for SQL NULL or a value that was never set.
	 */
	protected java.lang.Integer id;
	protected String caption;
	protected String abbrev;

	public TaskEventTypeRow(dal.table.TaskEventTypeTable table)
	{
		super(table);
	}

	/**
	 * The primary key is the id column alone and is null until an id is set or loaded.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * Returns a fresh three-element array in COLAI order; the trailing comma adds no fourth
	 * element.
	 */
	public Object[] getData()
	{
		return new Object[] { id, caption, abbrev,  };
	}

	/**
	 * Two rows are equal only when all three column values pass valuesAreEqual. Any SQL-expression
	 * flags are not compared.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if ( !(obj instanceof TaskEventTypeRow))
		{
			return false;
		}
		TaskEventTypeRow r = (TaskEventTypeRow) obj;

		if (! valuesAreEqual(getId(), r.getId()) )
		{
			return false;
		}
		if (! valuesAreEqual(getCaption(), r.getCaption()) )
		{
			return false;
		}
		if (! valuesAreEqual(getAbbrev(), r.getAbbrev()) )
		{
			return false;
		}

		return true;
	}

	/**
	 * Returns one entry per column in COLAI order. Where a column's flag is set, the entry is the
	 * stored expression text wrapped in DmlStatement.CustomSql instead of the field value.
	 */
	public java.util.List getDataForDmlStatement()
	{
		java.util.List l = new ArrayList();

		l.add( haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
		l.add( haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
		l.add( haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
		return l;
	}

	/**
	 * Assumes rs is on a row and that its first three columns are id, caption and abbrev, in that
	 * order.
	 */
	public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
	{
		Integer columnContent = null;
		// getInt yields 0 for SQL NULL, so wasNull is checked after the read. A NULL id becomes
		// null rather than 0.
		columnContent = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? (java.lang.Integer) null : columnContent);
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	/**
	 * Only columns found in the map are copied; the others keep their current values. Building the
	 * map once and passing it in avoids rebuilding it for every row.
	 */
	public void populateDataByNames(java.sql.ResultSet rs, Map columnNamesIndexMap) throws java.sql.SQLException
	{
		if (columnNamesIndexMap == null)
		{
			columnNamesIndexMap = getColumnNamesIndexMap(rs);
		}
		Integer columnIndex = null;
		Integer columnContent = null;

		columnIndex = (Integer) columnNamesIndexMap.get(COLNAME_ID);
		if (columnIndex != null)
		{
			// Here too wasNull turns a NULL id into null rather than 0.
			columnContent = new Integer( rs.getInt(columnIndex.intValue())); setId(rs.wasNull() ? (java.lang.Integer) null : columnContent);
		}

		columnIndex = (Integer) columnNamesIndexMap.get(COLNAME_CAPTION);
		if (columnIndex != null)
		{
			setCaption(rs.getString(columnIndex.intValue()));
		}

		columnIndex = (Integer) columnNamesIndexMap.get(COLNAME_ABBREV);
		if (columnIndex != null)
		{
			setAbbrev(rs.getString(columnIndex.intValue()));
		}

	}

	/**
	 * Non-element children and unknown element names are skipped. If a name repeats, the later
	 * element overwrites the earlier one. The id text goes through the table's id column parser,
	 * which may throw ParseException.
	 */
	public void populateDataByNames(org.w3c.dom.Element dataElem) throws java.text.ParseException, org.w3c.dom.DOMException
	{
		TaskEventTypeTable table = (dal.table.TaskEventTypeTable) getTable();
		org.w3c.dom.NodeList list = dataElem.getChildNodes();
		int length = list.getLength();
		for (int i = 0; i < length; ++i)
		{
			org.w3c.dom.Node n = list.item(i);
			if (n.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
			{
				continue;
			}

			org.w3c.dom.Element nodeElem = (org.w3c.dom.Element) n;
			String name = nodeElem.getNodeName();
			// Only the first child node is read: <caption>Call</caption> gives "Call", and an
			// empty <caption/> gives null.
			String value = nodeElem.getFirstChild() != null ? nodeElem.getFirstChild().getNodeValue() : null;

			if (NODENAME_ID.equals(name))
			{
				setId(table.getIdColumn().parse(value));
				continue;
			}
			if (NODENAME_CAPTION.equals(name))
			{
				setCaption(value);
				continue;
			}
			if (NODENAME_ABBREV.equals(name))
			{
				setAbbrev(value);
				continue;
			}
		}
	}

	/**
	 * fieldPrependMode selects the copy rule. Any value other than 0 or 1 copies nothing.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int fieldPrependMode)
	{
		TaskEventTypeTable table = (dal.table.TaskEventTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		com.netspective.sparx.xaf.form.DialogContext.DialogFieldState fs = null;

		switch (fieldPrependMode)
		{
			// only fields with a non-empty value are copied
			case 0:
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				// For example, a caption field holding "" leaves the current caption in place in
				// this mode.
				if (fs != null && fs.value != null && fs.value.length() > 0)
				{
					setId(table.getIdColumn().parse(fs.value));
				}
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if (fs != null && fs.value != null && fs.value.length() > 0)
				{
					setCaption(fs.value);
				}
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if (fs != null && fs.value != null && fs.value.length() > 0)
				{
					setAbbrev(fs.value);
				}
			break;

			// every present field is copied, empty values included
			case 1:
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if (fs != null)
				{
					// An empty or missing id string sets id to null instead of being parsed.
					setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
				}
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if (fs != null)
				{
					setCaption(fs.value);
				}
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if (fs != null)
				{
					setAbbrev(fs.value);
				}
			break;
		}
	}

	/**
	 * mapDialogKeysColNames maps a column name to the dialog field that holds it, and must not be
	 * null. A column with no entry is looked up under its own name.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, Map mapDialogKeysColNames, int fieldPrependMode)
	{
		TaskEventTypeTable table = (dal.table.TaskEventTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		com.netspective.sparx.xaf.form.DialogContext.DialogFieldState fs = null;
		String colName = null;

		switch (fieldPrependMode)
		{
			// only fields with a non-empty value are copied
			case 0:
				colName = (String) mapDialogKeysColNames.get(COLNAME_ID);
				// For example, the map {"id" -> "event_id"} reads the id from the field
				// "event_id".
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get( colName != null ? colName : COLNAME_ID);
				if (fs != null && fs.value != null && fs.value.length() > 0)
				{
					setId(table.getIdColumn().parse(fs.value));
				}
				colName = (String) mapDialogKeysColNames.get(COLNAME_CAPTION);
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get( colName != null ? colName : COLNAME_CAPTION);
				if (fs != null && fs.value != null && fs.value.length() > 0)
				{
					setCaption(fs.value);
				}
				colName = (String) mapDialogKeysColNames.get(COLNAME_ABBREV);
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get( colName != null ? colName : COLNAME_ABBREV);
				if (fs != null && fs.value != null && fs.value.length() > 0)
				{
					setAbbrev(fs.value);
				}
			break;

			// every present field is copied, empty values included
			case 1:
				colName = (String) mapDialogKeysColNames.get(COLNAME_ID);
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get( colName != null ? colName : COLNAME_ID);
				if (fs != null)
				{
					// As in the two-argument form, an empty id string becomes null without
					// parsing.
					setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
				}
				colName = (String) mapDialogKeysColNames.get(COLNAME_CAPTION);
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get( colName != null ? colName : COLNAME_CAPTION);
				if (fs != null)
				{
					setCaption(fs.value);
				}
				colName = (String) mapDialogKeysColNames.get(COLNAME_ABBREV);
				fs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get( colName != null ? colName : COLNAME_ABBREV);
				if (fs != null)
				{
					setAbbrev(fs.value);
				}
			break;
		}
	}

	/**
	 * Uses mode 0, so empty dialog fields never overwrite current values.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, Map mapDialogKeysColNames)
	{
		populateDataByNames(dc, mapDialogKeysColNames, 0);
	}

	/**
	 * Writes the row back into the dialog under the column names. The id is rendered by the id
	 * column's formatter, while caption and abbrev are passed as they are, null included.
	 */
	public void setData(com.netspective.sparx.xaf.form.DialogContext dc)
	{
		dc.setValue(COLNAME_ID, ((TaskEventTypeTable) getTable()).getIdColumn().format(dc, getId()));
		dc.setValue(COLNAME_CAPTION, getCaption());
		dc.setValue(COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * This map runs the other way from the one used when populating: column name to dialog key.
	 * Unmapped columns fall back to their own names.
	 */
	public void setData(com.netspective.sparx.xaf.form.DialogContext dc, Map mapColumnNamesToDialogKeys)
	{
		TaskEventTypeTable table = (dal.table.TaskEventTypeTable) getTable();
		String dialogKey = null;

		dialogKey = (String) mapColumnNamesToDialogKeys.get(COLNAME_ID);
		dc.setValue( dialogKey != null ? dialogKey : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		dialogKey = (String) mapColumnNamesToDialogKeys.get(COLNAME_CAPTION);
		dc.setValue( dialogKey != null ? dialogKey : COLNAME_CAPTION, getCaption());
		dialogKey = (String) mapColumnNamesToDialogKeys.get(COLNAME_ABBREV);
		dc.setValue( dialogKey != null ? dialogKey : COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * Returns valueIfNull when no id is set; for example, getIdInt(-1) gives -1 for a null id.
	 */
	public int getIdInt(int valueIfNull)
	{
		return id != null ? id.intValue() : valueIfNull;
	}

	/**
	 * Auto-unboxes id, so it needs a non-null id; getIdInt(int) covers the null case.
	 */
	public int getIdInt()
	{
		return id;
	}

	/**
	 * Boxes the int and goes through setId(Integer), so the expression flag is cleared here too.
	 */
	public void setId(int newId)
	{
		setId(new Integer(newId));
	}

	public Integer getId(Integer valueIfNull)
	{
		return id != null ? id : valueIfNull;
	}

	public Integer getId()
	{
		return id;
	}
	
	/**
	 * Clearing the flag makes getDataForDmlStatement send this value rather than any earlier SQL
	 * expression for the column.
	 */
	public void setId(Integer newId)
	{
		id = newId;
		haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * Stores expression text for the id column through the inherited setCustomSqlExpr, keyed by
	 * COLAI_ID.
	 */
	public void setIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	public String getCaption(String valueIfNull)
	{
		return caption != null ? caption : valueIfNull;
	}

	public String getCaption()
	{
		return caption;
	}
	
	/**
	 * Clearing the flag makes getDataForDmlStatement send this caption rather than any earlier SQL
	 * expression.
	 */
	public void setCaption(String newCaption)
	{
		caption = newCaption;
		haveSqlExprData[COLAI_CAPTION] = false;
	}

	public void setCaptionSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	public String getAbbrev(String valueIfNull)
	{
		return abbrev != null ? abbrev : valueIfNull;
	}

	public String getAbbrev()
	{
		return abbrev;
	}
	
	/**
	 * Clearing the flag makes getDataForDmlStatement send this abbreviation rather than any
	 * earlier SQL expression.
	 */
	public void setAbbrev(String newAbbrev)
	{
		abbrev = newAbbrev;
		haveSqlExprData[COLAI_ABBREV] = false;
	}

	public void setAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}


	/**
	 * Writes one line per column, each with its value's class and expression state. For example,
	 * an id of 5 with no expression prints "id = 5 (java.lang.Integer) [No SQL Expr]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");
		sb.append("id");
		sb.append(" = ");
		sb.append(id != null ? id.toString() + " ("+id.getClass().getName()+")" : "NULL");
		if (haveSqlExprData[COLAI_ID])
			sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ID]+"]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("caption");
		sb.append(" = ");
		sb.append(caption != null ? caption.toString() + " ("+caption.getClass().getName()+")" : "NULL");
		if (haveSqlExprData[COLAI_CAPTION])
			sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CAPTION]+"]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("abbrev");
		sb.append(" = ");
		sb.append(abbrev != null ? abbrev.toString() + " ("+abbrev.getClass().getName()+")" : "NULL");
		if (haveSqlExprData[COLAI_ABBREV])
			sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ABBREV]+"]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		return sb.toString();
	}

}
