package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ContactEmailType;
import dal.table.ContactEmailTypeTable;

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
 * One row of the contact email type table, holding id, caption and abbrev. Each column can carry a
 * plain value or a custom SQL expression; haveSqlExprData, indexed by COLAI, says which one is
 * used.
 */
public class ContactEmailTypeRow extends AbstractRow implements ContactEmailType
{
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";
	//Result set column indexes and data array indexes
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	protected Integer id;
	protected String caption;
	protected String abbrev;

	/**
	 * Create a new instance of this row for the given table
	 */
   public ContactEmailTypeRow(final ContactEmailTypeTable table)
	{
		super(table);
	}

	public Object getActivePrimaryKeyValue()
	{
		// The primary key is the id value and is null until an id is set.
		return getId();
	}

	public Object[] getData()
	{
		// Order matches the COLAI indexes.
		return new Object[] { id, caption, abbrev };
	}

   public boolean equals(Object obj)
   {
      // Equality compares the three column values only. Pending SQL expressions are ignored, and
      // subclasses of this row also qualify through instanceof.
      if (this == obj)  return true;
      if (obj == null)  return false;
      if ((obj instanceof ContactEmailTypeRow) == false) return false;
	  ContactEmailTypeRow objTyped = (ContactEmailTypeRow) obj;
	  if(! valuesAreEqual(getId(), objTyped.getId())) return false;
	  if(! valuesAreEqual(getCaption(), objTyped.getCaption())) return false;
	  if(! valuesAreEqual(getAbbrev(), objTyped.getAbbrev())) return false;
      return true;
   }

	public List getDataForDmlStatement()
	{
		final List dmlData = new ArrayList();
		// The list order must match the COLAI indexes (id 0, caption 1, abbrev 2). A column whose
		// flag is set sends its SQL expression in place of the field value.
		dmlData.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);
		dmlData.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) caption);
		dmlData.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) abbrev);
		return dmlData;
	}

	/**
	 * Assumes the result set is already in the row and uses the index to populate the row.
	 *
	 * Assumes the columns are selected in this order: id, caption, abbrev
	 */
	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
		Integer idTempId = new Integer(rs.getInt(COLRSI_ID)); // get object
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after getInt and before
		// any other column is read. Otherwise a NULL id would be stored as 0.
		setId(rs.wasNull() ? null : idTempId); // now look to see if it was a null

		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}


	/**
	 * Assumes the result set is already in the row and uses the names to populate the row
	 */
	public void populateDataByNames(final ResultSet rs, Map colNames) throws SQLException
	{
		// With no map given, names are taken from the result set itself. A column missing from the
		// map leaves the current field value untouched.
		if(colNames == null)
			colNames = AbstractRow.getColumnNamesIndexMap(rs);

		Integer columnIndex;

		Integer idTempId = null;
		columnIndex = (Integer) colNames.get(COLNAME_ID);
		if(columnIndex != null)
		{
			idTempId = new Integer(rs.getInt(columnIndex.intValue())); // get object
			// wasNull only reports on the most recent read, so this check must stay directly after
			// getInt.
			setId(rs.wasNull() ? null : idTempId); // now look to see if it was a null
		}

		columnIndex = (Integer) colNames.get(COLNAME_CAPTION);
		if(columnIndex != null)
			setCaption(rs.getString(columnIndex.intValue()));
		columnIndex = (Integer) colNames.get(COLNAME_ABBREV);
		if(columnIndex != null)
			setAbbrev(rs.getString(columnIndex.intValue()));
	}

	/**
	 * Populates the row from the child elements of the given XML node
	 */
	public void populateDataByNames(final Element node) throws ParseException, DOMException
	{
		ContactEmailTypeTable table = (ContactEmailTypeTable) getTable();
		NodeList children = node.getChildNodes();
		int numChildren = children.getLength();
		for(int i = 0; i < numChildren; i++)
		{
			Node child = children.item(i);
			// Text, whitespace and comment children are skipped, and unknown element names are
			// ignored. If an element name repeats, the later one overwrites the earlier.
			if(child.getNodeType() == Node.ELEMENT_NODE)
			{
				Element childElem = (Element) child;
				String nodeName = childElem.getNodeName();
				Node firstChild = childElem.getFirstChild();
				String nodeValue = firstChild != null ? firstChild.getNodeValue() : null;
				if(NODENAME_ID.equals(nodeName))
				{
					// The id text is parsed by the table's id column, so parse failures surface as
					// ParseException.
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

	/**
	 * Populates the row from the dialog context field states.
	 */
	public void populateDataByNames(final DialogContext dc, final int populateType)
	{
		ContactEmailTypeTable table = (ContactEmailTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs;
		switch(populateType)
		{
			// if we do NOT want null values copied to the table if the value is "" (default)
			case 0:
			{
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setId(table.getIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setCaption(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setAbbrev(fs.value);
				break;
			}

			// if we WANT null values copied to the table
			case 1:
			{
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if(fs != null)
					setId(fs.value == null || fs.value.length() == 0 ? null : table.getIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if(fs != null)
					setCaption(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if(fs != null)
					setAbbrev(fs.value);
				break;
			}
		}
	}

	/**
	 * Populates the row from the dialog context field states, using the given map of column names to field names.
	 */
	public void populateDataByNames(final DialogContext dc, final Map colNamesMap, final int populateType)
	{
		ContactEmailTypeTable table = (ContactEmailTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		String fsKey;
		DialogContext.DialogFieldState fs;
		switch(populateType)
		{
			// if we do NOT want null values copied to the table if the value is "" (default)
			case 0:
			{
				fsKey = (String) colNamesMap.get(COLNAME_ID);
				// A mapped field name overrides the column name, and a column with no mapping
				// falls back to its own name. colNamesMap must not be null.
				fs = (DialogContext.DialogFieldState) fieldStates.get(fsKey != null ? fsKey : COLNAME_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setId(table.getIdColumn().parse(fs.value));
				fsKey = (String) colNamesMap.get(COLNAME_CAPTION);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fsKey != null ? fsKey : COLNAME_CAPTION);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setCaption(fs.value);
				fsKey = (String) colNamesMap.get(COLNAME_ABBREV);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fsKey != null ? fsKey : COLNAME_ABBREV);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setAbbrev(fs.value);
				break;
			}

			// if we WANT null values copied to the table
			case 1:
			{
				fsKey = (String) colNamesMap.get(COLNAME_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fsKey != null ? fsKey : COLNAME_ID);
				if(fs != null)
					setId(fs.value == null || fs.value.length() == 0 ? null : table.getIdColumn().parse(fs.value));
				fsKey = (String) colNamesMap.get(COLNAME_CAPTION);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fsKey != null ? fsKey : COLNAME_CAPTION);
				if(fs != null)
					setCaption(fs.value);
				fsKey = (String) colNamesMap.get(COLNAME_ABBREV);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fsKey != null ? fsKey : COLNAME_ABBREV);
				if(fs != null)
					setAbbrev(fs.value);
				break;
			}
		}
	}

	/**
	 * Populates the row from the dialog context field states, skipping empty values.
	 */
	public void populateDataByNames(final DialogContext dc) { populateDataByNames(dc, 0); }

	/**
	 * Populates the row from the dialog context field states using the given name map, skipping empty values.
	 */
	public void populateDataByNames(final DialogContext dc, final Map colNamesMap) { populateDataByNames(dc, colNamesMap, 0); }

	/**
	 * Copies the row's values into the dialog context fields.
	 */
	public void setData(final DialogContext dc)
	{
		// The id goes through the id column's formatter for display, while caption and abbrev are
		// set as stored.
		dc.setValue(COLNAME_ID, ((ContactEmailTypeTable) getTable()).getIdColumn().format(dc, getId()));
		dc.setValue(COLNAME_CAPTION, getCaption());
		dc.setValue(COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * Copies the row's values into the dialog context fields, using the given map of column names to field names.
	 */
	public void setData(final DialogContext dc, final Map colNamesMap)
	{
		ContactEmailTypeTable table = (ContactEmailTypeTable) getTable();
		String fsName;
		fsName = (String) colNamesMap.get(COLNAME_ID);
		// Same fallback rule as the populate methods: use the mapped field name if present,
		// otherwise the column name.
		dc.setValue(fsName != null ? fsName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		fsName = (String) colNamesMap.get(COLNAME_CAPTION);
		dc.setValue(fsName != null ? fsName : COLNAME_CAPTION, getCaption());
		fsName = (String) colNamesMap.get(COLNAME_ABBREV);
		dc.setValue(fsName != null ? fsName : COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * Gets data from id column
	 */
	public int getIdInt(final int defaultNullValue)
	{
		// The default is returned only when id is null. For example, with id null, getIdInt(-1)
		// returns -1.
		return id != null ? id.intValue() : defaultNullValue;
	}

	/**
	 * Gets data from id column
	 */
	public int getIdInt()
	{
		return id;
	}

	/**
	 * Sets data in id column
	 */
	public void setId(final int value)
	{
		setId(new Integer(value));
	}

	/**
	 * Gets data from id column
	 */
	public Integer getId(final Integer defaultNullValue)
	{
		return id != null ? id : defaultNullValue;
	}

	/**
	 * Gets data from id column
	 */
	public Integer getId()
	{
		return id;
	}

	/**
	 * Sets data in id column
	 */
	public void setId(final Integer value)
	{
		id = value;
		// Setting a plain value clears the expression flag, so whichever of the value setter or
		// the SqlExpr setter runs last decides what goes into DML.
		haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * Sets data in id column as a SQL expression.
	 */
	public void setIdSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	/**
	 * Gets data from caption column
	 */
	public String getCaption(final String defaultNullValue)
	{
		return caption != null ? caption : defaultNullValue;
	}

	/**
	 * Gets data from caption column
	 */
	public String getCaption()
	{
		return caption;
	}

	/**
	 * Sets data in caption column
	 */
	public void setCaption(final String value)
	{
		caption = value;
		haveSqlExprData[COLAI_CAPTION] = false;
	}

	/**
	 * Sets data in caption column as a SQL expression.
	 */
	public void setCaptionSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	/**
	 * Gets data from abbrev column
	 */
	public String getAbbrev(final String defaultNullValue)
	{
		return abbrev != null ? abbrev : defaultNullValue;
	}

	/**
	 * Gets data from abbrev column
	 */
	public String getAbbrev()
	{
		return abbrev;
	}

	/**
	 * Sets data in abbrev column
	 */
	public void setAbbrev(final String value)
	{
		abbrev = value;
		haveSqlExprData[COLAI_ABBREV] = false;
	}

	/**
	 * Sets data in abbrev column as a SQL expression.
	 */
	public void setAbbrevSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	public String toString()
	{
		final StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
		sb.append(COLNAME_ID); sb.append(" = ");
		// Each column shows its value and runtime class, or NULL, plus any pending SQL expression.
		sb.append(id != null ? (id.toString() + " (" +id.getClass().getName() + ")" ) : "NULL");
		sb.append(haveSqlExprData[COLAI_ID] ? (" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]") : " [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_CAPTION); sb.append(" = ");
		sb.append(caption != null ? (caption.toString() + " (" +caption.getClass().getName() + ")" ) : "NULL");
		sb.append(haveSqlExprData[COLAI_CAPTION] ? (" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]") : " [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_ABBREV); sb.append(" = ");
		sb.append(abbrev != null ? (abbrev.toString() + " (" +abbrev.getClass().getName() + ")" ) : "NULL");
		sb.append(haveSqlExprData[COLAI_ABBREV] ? (" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]") : " [No SQL Expr]"); sb.append("\n");
		return sb.toString();
	}

}
