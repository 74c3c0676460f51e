/*
 * Maps one project status row (id, caption, abbrev) between JDBC result sets, XML elements, dialog
 * field states and the values of an SQL insert or update. Data comes in through the populateDataBy
 * overloads, which all store values through the setters. Each setter clears the column's
 * SQL-expression flag, while the SqlExpr setters hand an expression string to the base class.
 * getDataForDmlStatement then chooses, for each column, either that expression or the plain value.
 * Array indexes 0 to 2 line up getData, the flag array and the expression array, and result set
 * indexes 1 to 3 give the fixed column order for positional reads.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectStatus;
import dal.table.ProjectStatusTable;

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

public class ProjectStatusRow extends AbstractRow implements ProjectStatus
{
	// constants related to the actual database
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";

	// any constants related to XML "nodeNames" for the columns
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";

	// constants for the "recordset" column indexes (beginning with the first column)
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;

	// constants for the "array" column indexes (beginning with the first column)
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	// columns unique to this table
	protected Integer id;
	protected String caption;
	protected String abbrev;

	public ProjectStatusRow(final ProjectStatusTable table)
	{
		super(table);
	}

	/**
	 * The id column alone serves as the primary key, so the key is the boxed id and may be null.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * Element order follows the COLAI constants, so element 1 is always the caption.
	 */
	public Object[] getData()
	{
		return	new Object[]
				{
					id,
					caption,
					abbrev,
				};
	}

	/**
	 * Compares all three columns through the base class helper, so two rows with equal values are
	 * equal even if they belong to different table objects. Pending SQL expressions are not
	 * compared.
	 */
	public boolean equals(final Object other)
	{
		if (this == other) return true;
		if (other == null) return false;

		if (! (other instanceof ProjectStatusRow)) return false;

		final ProjectStatusRow that = (ProjectStatusRow) other;
		if (! valuesAreEqual(getId(), that.getId()))
			return false;
		if (! valuesAreEqual(getCaption(), that.getCaption()))
			return false;
		if (! valuesAreEqual(getAbbrev(), that.getAbbrev()))
			return false;

		return true;
	}

	/**
	 * Used to place in row data in a format suitable for a SQL insert/update.
	 *
	 */
	public List getDataForDmlStatement()
	{
		// For each column, a flagged SQL expression is wrapped as CustomSql so it is sent as SQL
		// text rather than bound as a value. Otherwise the field value, possibly null, is added.
		// The list order must match the table's column order.
		final List result = new ArrayList();
		result.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
		result.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
		result.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);

		return result;
	}

	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
		Integer idValue;
		// getInt returns 0 for an SQL NULL, so wasNull is checked right after the read to tell a
		// real 0 from a missing id.
		idValue = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : idValue);
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	/**
	 * colNamesMap maps column names to Integer result set positions. A column absent from the map
	 * leaves its field unchanged, so a partial select only overwrites the columns it returned.
	 */
	public void populateDataByNames(final ResultSet rs, Map colNamesMap) throws SQLException
	{
		// Without a map, one is built from the result set's own metadata. Callers that read many
		// rows can pass a shared map to skip this step.
		if(colNamesMap == null)
			colNamesMap = AbstractRow.getColumnNamesIndexMap(rs);

		Integer colValueIndex;
		Integer idValue;
		colValueIndex = (Integer) colNamesMap.get(COLNAME_ID);
		if(colValueIndex != null)
		{
			idValue = new Integer(rs.getInt(colValueIndex.intValue()));
			setId(rs.wasNull() ? null : idValue);
		}
		colValueIndex = (Integer) colNamesMap.get(COLNAME_CAPTION);
		if(colValueIndex != null)
		{
			setCaption(rs.getString(colValueIndex.intValue()));
		}
		colValueIndex = (Integer) colNamesMap.get(COLNAME_ABBREV);
		if(colValueIndex != null)
		{
			setAbbrev(rs.getString(colValueIndex.intValue()));
		}
	}

	public void populateDataByNames(final Element rootNode) throws ParseException, DOMException
	{
		final ProjectStatusTable table = (ProjectStatusTable)getTable();

		final NodeList children = rootNode.getChildNodes();
		// Only element children are read, so whitespace text and comments between them are
		// skipped. Unknown element names are ignored. If a name repeats, the later element's value
		// wins.
		for (int z = 0, len = children.getLength(); z < len; z++)
		{
			final Node child = children.item(z);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;

			final Element dataElement = (Element) child;
			final String nodeName = dataElement.getNodeName();
			// An empty element such as <caption/> has no first child node, and its value is then
			// null.
			final String nodeValue = dataElement.getFirstChild() != null ? dataElement.getFirstChild().getNodeValue() : null;

			if (NODENAME_ID.equals(nodeName))
			{
				// The id text is parsed by the table's id column, which can raise ParseException.
				// Only the element's first child is read, so <id>7</id> yields "7" and then 7.
				setId(table.getIdColumn().parse(nodeValue));
			}
			else if (NODENAME_CAPTION.equals(nodeName))
			{
				setCaption(nodeValue);
			}
			else if (NODENAME_ABBREV.equals(nodeName))
			{
				setAbbrev(nodeValue);
			}
		}
	}

	public void populateDataByNames(final DialogContext dc, final int options)
	{
		final ProjectStatusTable table = (ProjectStatusTable)getTable();
		final Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState colValue;

		switch(options)
		{
			// only non-empty field values are applied
			case 0:
				// In option 0 a field that is missing, null or empty leaves the current value
				// alone, so a blank form field never erases data.
				colValue = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if(colValue != null)
				{
					if(colValue.value != null && colValue.value.length() > 0)
						setId(table.getIdColumn().parse(colValue.value));
				}

				colValue = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if(colValue != null)
				{
					if(colValue.value != null && colValue.value.length() > 0)
						setCaption(colValue.value);
				}

				colValue = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if(colValue != null)
				{
					if(colValue.value != null && colValue.value.length() > 0)
						setAbbrev(colValue.value);
				}

				break;

			// present fields are always applied, empty values become null
			case 1:
				colValue = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
				if(colValue != null)
				{
					// In option 1 an empty id becomes null, because it cannot be parsed. Caption
					// and abbrev take the raw value, so an empty field stores an empty string, not
					// null. Any option other than 0 or 1 changes nothing.
					setId((colValue.value != null && colValue.value.length() > 0) ? table.getIdColumn().parse(colValue.value) : null);
				}

				colValue = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
				if(colValue != null)
				{
						setCaption(colValue.value);
				}

				colValue = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
				if(colValue != null)
				{
						setAbbrev(colValue.value);
				}

				break;

			default:
				break;
		}
	}

	/**
	 * Same rules as the overload above, except that colMap turns a column name into a dialog field
	 * name. For example, with "caption" mapped to "status_caption", the caption is read from field
	 * "status_caption". Unmapped columns fall back to the column name itself.
	 */
	public void populateDataByNames(final DialogContext dc, final Map colMap, final int options)
	{
		final ProjectStatusTable table = (ProjectStatusTable)getTable();
		final Map fieldStates = dc.getFieldStates();
		String colName = null;
		DialogContext.DialogFieldState colValue;

		switch(options)
		{
			// only non-empty field values are applied
			case 0:
				colName = (String) colMap.get(COLNAME_ID);
				colValue = (DialogContext.DialogFieldState) fieldStates.get((colName != null) ? colName : COLNAME_ID);
				if(colValue != null)
				{
					if(colValue.value != null && colValue.value.length() > 0)
						setId(table.getIdColumn().parse(colValue.value));
				}

				colName = (String) colMap.get(COLNAME_CAPTION);
				colValue = (DialogContext.DialogFieldState) fieldStates.get((colName != null) ? colName : COLNAME_CAPTION);
				if(colValue != null)
				{
					if(colValue.value != null && colValue.value.length() > 0)
						setCaption(colValue.value);
				}

				colName = (String) colMap.get(COLNAME_ABBREV);
				colValue = (DialogContext.DialogFieldState) fieldStates.get((colName != null) ? colName : COLNAME_ABBREV);
				if(colValue != null)
				{
					if(colValue.value != null && colValue.value.length() > 0)
						setAbbrev(colValue.value);
				}

				break;

			// present fields are always applied, empty values become null
			case 1:
				colName = (String) colMap.get(COLNAME_ID);
				colValue = (DialogContext.DialogFieldState) fieldStates.get((colName != null) ? colName : COLNAME_ID);
				if(colValue != null)
				{
						setId((colValue.value != null && colValue.value.length() > 0) ? table.getIdColumn().parse(colValue.value) : null);
				}

				colName = (String) colMap.get(COLNAME_CAPTION);
				colValue = (DialogContext.DialogFieldState) fieldStates.get((colName != null) ? colName : COLNAME_CAPTION);
				if(colValue != null)
				{
						setCaption(colValue.value);
				}

				colName = (String) colMap.get(COLNAME_ABBREV);
				colValue = (DialogContext.DialogFieldState) fieldStates.get((colName != null) ? colName : COLNAME_ABBREV);
				if(colValue != null)
				{
						setAbbrev(colValue.value);
				}

				break;

			default:
				break;
		}
	}

	public void populateDataByNames(final DialogContext dc)
	{
		// Defaults to option 0, the mode that skips empty fields.
		populateDataByNames(dc, 0);
	}

	public void populateDataByNames(final DialogContext dc, final Map colMap)
	{
		populateDataByNames(dc, colMap, 0);
	}

	/**
	 * This is the reverse of populateDataByNames: the row's values are written into the dialog
	 * fields of the same names. The id is formatted by its column for display in the dialog.
	 */
	public void setData(final DialogContext dc)
	{
		dc.setValue(COLNAME_ID, ((ProjectStatusTable)getTable()).getIdColumn().format(dc, getId()));
		dc.setValue(COLNAME_CAPTION, getCaption());
		dc.setValue(COLNAME_ABBREV, getAbbrev());
	}

	public void setData(final DialogContext dc, final Map colMap)
	{
		final ProjectStatusTable table = (ProjectStatusTable) getTable();
		String colName = null;
		colName = (String) colMap.get(COLNAME_ID);
		// Uses the same colMap lookup and fallback as the reading overload, so one map works in
		// both directions.
		dc.setValue((colName != null) ? colName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		colName = (String) colMap.get(COLNAME_CAPTION);
		dc.setValue((colName != null) ? colName : COLNAME_CAPTION, getCaption());
		colName = (String) colMap.get(COLNAME_ABBREV);
		dc.setValue((colName != null) ? colName : COLNAME_ABBREV, getAbbrev());
	}

	// default methods to allow access to columns by methods
	public int getIdInt(final int nullReplacement)
	{
		// nullReplacement stands in for a missing id, so getIdInt(-1) returns -1 for a row without
		// one.
		return id != null ? id.intValue() : nullReplacement;
	}

	public int getIdInt()
	{
		// The field is unboxed directly here, with no replacement value.
		return id;
	}

	public void setId(final int value)
	{
		setId(new Integer(value));
	}

	public Integer getId(Integer nullReplacement)
	{
		return id != null ? id : nullReplacement;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(final Integer value)
	{
		// Setting a plain value clears the column's expression flag, so a value set after
		// setIdSqlExpr replaces that expression in the next DML list. The same rule holds for the
		// other setters.
		id = value;
		haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * Stores an SQL expression at the id's array index through the base class.
	 * getDataForDmlStatement sends it only while the flag at that index is set.
	 */
	public void setIdSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	public String getCaption(String nullReplacement)
	{
		return caption != null ? caption : nullReplacement;
	}

	public String getCaption()
	{
		return caption;
	}

	public void setCaption(final String value)
	{
		caption = value;
		haveSqlExprData[COLAI_CAPTION] = false;
	}

	public void setCaptionSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	public String getAbbrev(String nullReplacement)
	{
		return abbrev != null ? abbrev : nullReplacement;
	}

	public String getAbbrev()
	{
		return abbrev;
	}

	public void setAbbrev(final String value)
	{
		abbrev = value;
		haveSqlExprData[COLAI_ABBREV] = false;
	}

	public void setAbbrevSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	/**
	 * Builds one line per column, showing the value with its runtime class or NULL, and any
	 * pending SQL expression. For example, an id of 3 with no expression prints "id = 3
	 * (java.lang.Integer) [No SQL Expr]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");

		sb.append("id");
		sb.append(" = ");
		// NULL is written out in words because calling getClass on a null field is impossible.
		sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ID])
		{
			sb.append(" [SQL Expr: [");
			sb.append(sqlExprData[COLAI_ID]);
			sb.append("]]");
		}
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("caption");
		sb.append(" = ");
		sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_CAPTION])
		{
			sb.append(" [SQL Expr: [");
			sb.append(sqlExprData[COLAI_CAPTION]);
			sb.append("]]");
		}
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("abbrev");
		sb.append(" = ");
		// The abbrev line uses the same format as the two lines before it, and every line ends
		// with a newline.
		sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ABBREV])
		{
			sb.append(" [SQL Expr: [");
			sb.append(sqlExprData[COLAI_ABBREV]);
			sb.append("]]");
		}
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		return sb.toString();
	}
}
