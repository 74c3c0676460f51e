/*
 * Holds one row of the person event status table, with the three columns id, caption and abbrev.
 * The row can be filled from a JDBC result set by position or by column name, from the child
 * elements of a DOM element, or from dialog field states. It can be written back to a dialog or
 * turned into a value list for a DML statement. Every setter clears its column's flag in the
 * inherited haveSqlExprData array. A plain value set after a SQL expression therefore replaces
 * that expression in getDataForDmlStatement and toString.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonEventStatus;
import dal.table.PersonEventStatusTable;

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
 * Table row class for dal.table.PersonEventStatusTable
 */
public class PersonEventStatusRow
	extends AbstractRow
	implements PersonEventStatus
{
	// public column name constants
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";

	// public node name constants (used when parsing DOM nodes)
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";

	// public column result set index (RSI) constants
	public static final int COLRSI_ID = 1;
	/**
	 * These are 1-based JDBC positions, so populateDataByIndexes expects the query to select id,
	 * caption and abbrev in exactly this order.
	 */
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;

	// public column array index constants
	public static final int COLAI_ID = 0;
	/**
	 * Zero-based slots in getData and in the inherited haveSqlExprData and sqlExprData arrays;
	 * each is one less than the matching COLRSI constant.
	 */
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	/**
	 * A boxed Integer lets a SQL NULL id stay null instead of becoming 0.
	 */
	protected Integer id;
	protected java.lang.String caption;
	protected java.lang.String abbrev;
	
	public PersonEventStatusRow(PersonEventStatusTable tableInstance)
	{
		super(tableInstance);
	}

	/**
	 * The id column is the primary key; the result is null until an id has been set or loaded.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * The array order follows the COLAI constants, so data[COLAI_CAPTION] is the caption.
	 */
	public Object[] getData()
	{
		Object[] data = new Object[3];
		data[0] = this.id;
		data[1] = this.caption;
		data[2] = this.abbrev;
		return data;
	}

	/**
	 * Only the three column values are compared; the SQL expression flags and texts play no part
	 * in equality.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;

		if(obj == null || !(obj instanceof PersonEventStatusRow))
			return false;
		PersonEventStatusRow column = (PersonEventStatusRow) obj;

		if(! valuesAreEqual(getId(), column.getId())) return false;
		if(! valuesAreEqual(getCaption(), column.getCaption())) return false;
		if(! valuesAreEqual(getAbbrev(), column.getAbbrev())) return false;
		return true;
	}

	public List getDataForDmlStatement()
	{
		List result = new ArrayList();
		// A column with a SQL expression contributes a CustomSql holding that text instead of its
		// field value. The list keeps the order id, caption, abbrev.
		result.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : this.id);
		result.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : this.caption);
		result.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : this.abbrev);
		return result;
	}

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// getInt returns 0 for SQL NULL, so wasNull is checked right after the read to store null
		// instead; it must come before any other getter call on rs.
		Integer iVal = Integer.valueOf(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : iVal);

		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	public void populateDataByNames(ResultSet rs, Map columnPositionMap) throws SQLException
	{
		// With no map supplied, one is built from the result set's column names. A caller loading
		// many rows can pass a single map to avoid rebuilding it per row.
		if(columnPositionMap == null)
			columnPositionMap = getColumnNamesIndexMap(rs);

		Integer position = null;

		// A column missing from the map leaves its field unchanged, so a query selecting only
		// caption fills caption alone.
		position = (Integer) columnPositionMap.get("id");
		if(position != null)
		{
			Integer iVal = Integer.valueOf(rs.getInt(position.intValue()));
			setId(rs.wasNull() ? null : iVal);
		}

		position = (Integer) columnPositionMap.get("caption");
		if(position != null)
			setCaption(rs.getString(position.intValue()));

		position = (Integer) columnPositionMap.get("abbrev");
		if(position != null)
			setAbbrev(rs.getString(position.intValue()));

	}

	/**
	 * Only direct child elements are examined; text and comment nodes between them are skipped,
	 * and element names not matching a column are ignored.
	 */
	public void populateDataByNames(Element idataElement) throws ParseException, DOMException
	{
		PersonEventStatusTable table = (PersonEventStatusTable) getTable();
		NodeList nl = idataElement.getChildNodes();
		int nodesCount = nl.getLength();
		for(int i = 0; i < nodesCount; i++)
		{
			Node node = nl.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element el = (Element) node;
				String nodeName = el.getNodeName();
				Node firstChild = el.getFirstChild();
				// elements without content carry no value
				if(firstChild == null)
					continue;
				// Only the first child node supplies the value, so content split across several
				// child nodes yields just its first piece.
				String nodeValue = firstChild.getNodeValue();
				if(NODENAME_ID.equals(nodeName))
				{
					// The text is parsed by the table's id column, which can throw the declared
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
	 * mode 0 sets only fields with a non-empty value, mode 1 sets every field present (empty values become null)
	 */
	public void populateDataByNames(DialogContext dc, int mode)
	{
		PersonEventStatusTable table = (PersonEventStatusTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState dfs;
		// Given an empty caption field, mode 0 keeps the current caption and mode 1 sets it to the
		// empty string. Any other mode changes nothing.
		switch(mode)
		{
			case 0:
				dfs = (DialogContext.DialogFieldState)fieldStates.get("id");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0)
				{
					setId(table.getIdColumn().parse(dfs.value));
				}

				dfs = (DialogContext.DialogFieldState)fieldStates.get("caption");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0)
				{
					setCaption(dfs.value);
				}

				dfs = (DialogContext.DialogFieldState)fieldStates.get("abbrev");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0)
				{
					setAbbrev(dfs.value);
				}

				break;

			case 1:
				dfs = (DialogContext.DialogFieldState)fieldStates.get("id");
				if(dfs != null)
				{
					// In mode 1 only id turns an empty or null value into null; caption and abbrev
					// receive the field value as it is.
					setId(dfs.value == null || dfs.value.length() == 0 ? null : table.getIdColumn().parse(dfs.value));
				}

				dfs = (DialogContext.DialogFieldState)fieldStates.get("caption");
				if(dfs != null)
				{
					setCaption(dfs.value);
				}

				dfs = (DialogContext.DialogFieldState)fieldStates.get("abbrev");
				if(dfs != null)
				{
					setAbbrev(dfs.value);
				}

				break;

			default:
				break;
		}
	}

	/**
	 * like populateDataByNames(dc, mode), but looks up each field under the name given in nameMap if there is one
	 */
	public void populateDataByNames(DialogContext dc, Map nameMap, int mode)
	{
		// nameMap must not be null because get is called on it. A column without an entry is
		// looked up under its own name.
		PersonEventStatusTable table = (PersonEventStatusTable) getTable();
		Map dfStates = dc.getFieldStates();
		DialogContext.DialogFieldState dfs;
		String tmpName;

		switch(mode)
		{
			case 0:
				// For example, with nameMap mapping "id" to "statusId", the id is read from the
				// dialog field statusId.
				tmpName = (String) nameMap.get("id");
				dfs = (DialogContext.DialogFieldState)dfStates.get(tmpName != null ? tmpName : "id");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0)
				{
					setId(table.getIdColumn().parse(dfs.value));
				}

				tmpName = (String) nameMap.get("caption");
				dfs = (DialogContext.DialogFieldState)dfStates.get(tmpName != null ? tmpName : "caption");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0)
				{
					setCaption(dfs.value);
				}

				tmpName = (String) nameMap.get("abbrev");
				dfs = (DialogContext.DialogFieldState)dfStates.get(tmpName != null ? tmpName : "abbrev");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0)
				{
					setAbbrev(dfs.value);
				}

				break;

			case 1:
				tmpName = (String) nameMap.get("id");
				dfs = (DialogContext.DialogFieldState)dfStates.get(tmpName != null ? tmpName : "id");
				if(dfs != null)
				{
					setId(dfs.value == null || dfs.value.length() == 0 ? null : table.getIdColumn().parse(dfs.value));
				}

				tmpName = (String) nameMap.get("caption");
				dfs = (DialogContext.DialogFieldState)dfStates.get(tmpName != null ? tmpName : "caption");
				if(dfs != null)
				{
					setCaption(dfs.value);
				}

				tmpName = (String) nameMap.get("abbrev");
				dfs = (DialogContext.DialogFieldState)dfStates.get(tmpName != null ? tmpName : "abbrev");
				if(dfs != null)
				{
					setAbbrev(dfs.value);
				}

				break;

			default:
				break;
		}
	}

	/**
	 * this is a convenience method which calls populateDataByNames(dc, 0)
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * this is a convenience method which calls populateDataByNames(dc, nameMap, 0)
	 */
	public void populateDataByNames(DialogContext dc, Map nameMap)
	{
		populateDataByNames(dc, nameMap, 0);
	}

	/**
	 * transfer the data from the bean to the DialogContext
	 */
	public void setData(DialogContext dc)
	{
		// The id is formatted through the table's id column for this dialog; caption and abbrev
		// are passed unchanged.
		dc.setValue("id", ((PersonEventStatusTable) getTable()).getIdColumn().format(dc, getId()));
		dc.setValue("caption", getCaption());
		dc.setValue("abbrev", getAbbrev());
	}

	/**
	 * transfer the data from the bean to the DialogContext using aliasNames
	 */
	public void setData(DialogContext dc, Map aliasNames)
	{
		PersonEventStatusTable table = (PersonEventStatusTable) getTable();
		String alias = null;

		// aliasNames must not be null; a missing alias falls back to the column name.
		alias = (String) aliasNames.get("id");
		dc.setValue(alias != null ? alias : "id", table.getIdColumn().format(dc, getId()));
		alias = (String) aliasNames.get("caption");
		dc.setValue(alias != null ? alias : "caption", getCaption());
		alias = (String) aliasNames.get("abbrev");
		dc.setValue(alias != null ? alias : "abbrev", getAbbrev());
	}

	public int getIdInt(int defaultValue)
	{
		return this.id != null ? this.id.intValue() : defaultValue;
	}

	public int getIdInt()
	{
		// Throws NullPointerException when id is null; use getIdInt(defaultValue) when the id may
		// be absent.
		return this.id.intValue();
	}

	public void setId(int id)
	{
		// Boxes the value and delegates, so the SQL expression flag is cleared as well.
		setId(new Integer(id));
	}

	public Integer getId(Integer defaultValue)
	{
		return this.id != null ? this.id : defaultValue;
	}

	public Integer getId()
	{
		return this.id;
	}

	/**
	 * Clearing the flag means that calling setIdSqlExpr and then setId drops the expression. The
	 * populate methods also go through this setter, so loading a value does the same.
	 */
	public void setId(Integer id)
	{
		this.id = id;
		haveSqlExprData[COLAI_ID] = false;
	}

	public void setIdSqlExpr(String sqlExpr)
	{
		// The expression is stored under COLAI_ID by the inherited setCustomSqlExpr; call it after
		// setId, since setId clears the flag.
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	public String getCaption(String defaultValue)
	{
		return this.caption != null ? this.caption : defaultValue;
	}

	public java.lang.String getCaption()
	{
		return this.caption;
	}

	public void setCaption(java.lang.String caption)
	{
		// Clears the caption's expression flag just as setId does for id.
		this.caption = caption;
		haveSqlExprData[COLAI_CAPTION] = false;
	}

	public void setCaptionSqlExpr(String sqlExpr)
	{
		// Call after setCaption, because setCaption clears the flag again.
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	public String getAbbrev(String defaultValue)
	{
		return this.abbrev != null ? this.abbrev : defaultValue;
	}

	public java.lang.String getAbbrev()
	{
		return this.abbrev;
	}

	public void setAbbrev(java.lang.String abbrev)
	{
		// Clears the abbrev's expression flag just as setId does for id.
		this.abbrev = abbrev;
		haveSqlExprData[COLAI_ABBREV] = false;
	}

	public void setAbbrevSqlExpr(String sqlExpr)
	{
		// Call after setAbbrev, because setAbbrev clears the flag again.
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Prints one line per column: the value with its runtime class or NULL, then the
		// expression text or [No SQL Expr]. For id 5 without an expression the line is "id = 5
		// (java.lang.Integer) [No SQL Expr]".
		sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");
		// column: id, java type: java.lang.Integer
		sb.append(COLNAME_ID + " = " + (this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL"));
		if(haveSqlExprData[COLAI_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		// column: caption, java type: java.lang.String
		sb.append(COLNAME_CAPTION + " = " + (this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL"));
		if(haveSqlExprData[COLAI_CAPTION])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		// column: abbrev, java type: java.lang.String
		sb.append(COLNAME_ABBREV + " = " + (this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL"));
		if(haveSqlExprData[COLAI_ABBREV])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
		else
			sb.append(" [No SQL Expr]");
		// Each column line ends with a newline, so the result also ends with one.
		sb.append("\n");
		return sb.toString();
	}
}
