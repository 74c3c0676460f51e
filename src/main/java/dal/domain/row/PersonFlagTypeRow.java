/*
 * Holds one record with the columns id, caption and abbrev, and moves it between JDBC result sets,
 * XML elements, dialog field states and DML parameter lists. Each plain setter stores its value
 * and clears that column's flag in the inherited haveSqlExprData array. The SqlExpr setters hand
 * an SQL text to setCustomSqlExpr, and getDataForDmlStatement emits CustomSql in place of the
 * value for each flagged column. Call order therefore matters: a plain setter called after a
 * SqlExpr setter discards the pending expression for that column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonFlagType;
import dal.table.PersonFlagTypeTable;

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

public class PersonFlagTypeRow extends AbstractRow implements PersonFlagType
{
	/**
	 * COLNAME and NODENAME constants are the keys looked up in index maps, dialog fields and XML
	 * child names. COLRSI values are 1-based JDBC result set positions. COLAI values are 0-based
	 * indexes into haveSqlExprData and sqlExprData, so each COLRSI equals its COLAI plus one.
	 */
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;

	/**
	 * Boxed so that null can stand for SQL NULL; getIdInt() with no default unboxes and throws
	 * NullPointerException while id is null.
	 */
	protected Integer id;
	protected String caption;
	protected String abbrev;

	public PersonFlagTypeRow(final PersonFlagTypeTable table)
	{
		super(table);
	}

	/**
	 * The key is the id alone; caption and abbrev play no part in it.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * Array order follows the COLAI indexes: id at 0, caption at 1, abbrev at 2.
	 */
	public Object[] getData()
	{
		return new Object[]
		{
			id,
			caption,
			abbrev
		};
	}

	/**
	 * Compares all three column values through valuesAreEqual, not just the key; pending SQL
	 * expressions are not compared.
	 */
	public boolean equals(final Object obj)
	{
		if(this == obj)
		{
			return true;
		}

		if(obj == null)
		{
			return false;
		}

		if(!(obj instanceof PersonFlagTypeRow))
		{
			return false;
		}

		final PersonFlagTypeRow that = (PersonFlagTypeRow) obj;

		if(!valuesAreEqual(this.getId(), that.getId()))
		{
			return false;
		}

		if(!valuesAreEqual(this.getCaption(), that.getCaption()))
		{
			return false;
		}

		if(!valuesAreEqual(this.getAbbrev(), that.getAbbrev()))
		{
			return false;
		}

		return true;
	}

	public List getDataForDmlStatement()
	{
		final List list = new ArrayList();

		// A column with a pending SQL expression contributes that expression wrapped in CustomSql
		// instead of its field value; the list keeps the COLAI order id, caption, abbrev.
		list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
		list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
		list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);

		return list;
	}

	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
		Integer dbValue;

		// getInt returns 0 for SQL NULL, so wasNull, read straight after it and before the next
		// column, decides between null and the number; a NULL id becomes null, not 0.
		dbValue = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : dbValue);

		// Going through the setters clears any pending SQL expression, so loading from a result
		// set discards expressions set earlier.
		setCaption(rs.getString(COLRSI_CAPTION));

		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	public void populateDataByNames(final ResultSet rs, final Map indexesMap) throws SQLException
	{
		Integer i;
		Integer dbValue;
		// Maps column name to result set index; when the caller passes none it is built from rs,
		// and passing one lets a caller reuse it across rows. A column missing from the map leaves
		// its field unchanged.
		final Map map = indexesMap != null ? indexesMap : getColumnNamesIndexMap(rs);

		i = (Integer) map.get(COLNAME_ID);
		if(i != null)
		{
			dbValue = new Integer(rs.getInt(i.intValue()));
			setId(rs.wasNull() ? null : dbValue);
		}

		i = (Integer) map.get(COLNAME_CAPTION);
		if(i != null)
		{
			setCaption(rs.getString(i.intValue()));
		}

		i = (Integer) map.get(COLNAME_ABBREV);
		if(i != null)
		{
			setAbbrev(rs.getString(i.intValue()));
		}
	}

	/**
	 * Only element children are read, and unknown names are ignored. The value is the first
	 * child's node value, so an empty element such as caption with no text yields null. If a name
	 * repeats, the later element wins.
	 */
	public void populateDataByNames(final Element parentElem) throws ParseException, DOMException
	{
		final PersonFlagTypeTable table = (PersonFlagTypeTable) getTable();
		final NodeList allChildNodes = parentElem.getChildNodes();
		final int allChildNodesLen = allChildNodes.getLength();

		for(int n = 0; n < allChildNodesLen; n++)
		{
			final Node childNode = allChildNodes.item(n);
			if(childNode.getNodeType() != Node.ELEMENT_NODE)
			{
				continue;
			}

			final Element childElem = (Element) childNode;
			final String nodeName = childElem.getNodeName();
			final Node firstChild = childElem.getFirstChild();
			final String nodeValue = firstChild != null ? firstChild.getNodeValue() : null;

			if(NODENAME_ID.equals(nodeName))
			{
				// Parsing is done by the table's id column and can throw ParseException for text
				// it rejects.
				setId(table.getIdColumn().parse(nodeValue));
				continue;
			}

			if(NODENAME_CAPTION.equals(nodeName))
			{
				setCaption(nodeValue);
				continue;
			}

			if(NODENAME_ABBREV.equals(nodeName))
			{
				setAbbrev(nodeValue);
				continue;
			}
		}
	}

	public void populateDataByNames(final DialogContext dc, final int style)
	{
		final PersonFlagTypeTable table = (PersonFlagTypeTable) getTable();
		final Map fieldStates = dc.getFieldStates();
		final DialogContext.DialogFieldState idFS;
		final DialogContext.DialogFieldState captionFS;
		final DialogContext.DialogFieldState abbrevFS;

		// Style 0 fills only columns whose field value is non-empty and leaves the rest as they
		// were. Style 1 overwrites every column that has a field state; there an empty id becomes
		// null, while caption and abbrev take the raw value, so an empty string stays empty. Any
		// other style changes nothing.
		switch(style)
		{
			case 0:
				// columns are populated only if values are available
				idFS = (DialogContext.DialogFieldState) fieldStates.get("id");
				if(idFS != null && idFS.value != null && idFS.value.length() > 0)
				{
					setId(table.getIdColumn().parse(idFS.value));
				}
				captionFS = (DialogContext.DialogFieldState) fieldStates.get("caption");
				if(captionFS != null && captionFS.value != null && captionFS.value.length() > 0)
				{
					setCaption(captionFS.value);
				}
				abbrevFS = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
				if(abbrevFS != null && abbrevFS.value != null && abbrevFS.value.length() > 0)
				{
					setAbbrev(abbrevFS.value);
				}
				break;

			case 1:
				// columns with a field state are set to null unless a value is available
				idFS = (DialogContext.DialogFieldState) fieldStates.get("id");
				if(idFS != null)
					setId(idFS.value != null && idFS.value.length() > 0 ? table.getIdColumn().parse(idFS.value) : null);
				captionFS = (DialogContext.DialogFieldState) fieldStates.get("caption");
				if(captionFS != null)
					setCaption(captionFS.value);
				abbrevFS = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
				if(abbrevFS != null)
					setAbbrev(abbrevFS.value);
				break;

		}
	}

	/**
	 * Works like the two-argument form, but each field name comes from columnMapping keyed by
	 * column name, falling back to the column name when the entry is missing. For example, a
	 * mapping of caption to flag_caption reads the field flag_caption for caption, and the fields
	 * id and abbrev for the others. columnMapping is dereferenced directly, so it must not be
	 * null.
	 */
	public void populateDataByNames(final DialogContext dc, final Map columnMapping, final int style)
	{
		final PersonFlagTypeTable table = (PersonFlagTypeTable) getTable();
		final Map fieldStates = dc.getFieldStates();
		final DialogContext.DialogFieldState idFS;
		final DialogContext.DialogFieldState captionFS;
		final DialogContext.DialogFieldState abbrevFS;

		switch(style)
		{
			case 0:
				// columns are populated only if values are available
				idFS = (DialogContext.DialogFieldState) fieldStates.get(((String) columnMapping.get(COLNAME_ID)) != null ? ((String) columnMapping.get(COLNAME_ID)) : "id");
				if(idFS != null && idFS.value != null && idFS.value.length() > 0)
				{
					setId(table.getIdColumn().parse(idFS.value));
				}
				captionFS = (DialogContext.DialogFieldState) fieldStates.get(((String) columnMapping.get(COLNAME_CAPTION)) != null ? ((String) columnMapping.get(COLNAME_CAPTION)) : "caption");
				if(captionFS != null && captionFS.value != null && captionFS.value.length() > 0)
				{
					setCaption(captionFS.value);
				}
				abbrevFS = (DialogContext.DialogFieldState) fieldStates.get(((String) columnMapping.get(COLNAME_ABBREV)) != null ? ((String) columnMapping.get(COLNAME_ABBREV)) : "abbrev");
				if(abbrevFS != null && abbrevFS.value != null && abbrevFS.value.length() > 0)
				{
					setAbbrev(abbrevFS.value);
				}
				break;

			case 1:
				// columns with a field state are set to null unless a value is available
				idFS = (DialogContext.DialogFieldState) fieldStates.get(((String) columnMapping.get(COLNAME_ID)) != null ? ((String) columnMapping.get(COLNAME_ID)) : "id");
				if(idFS != null)
					setId(idFS.value != null && idFS.value.length() > 0 ? table.getIdColumn().parse(idFS.value) : null);
				captionFS = (DialogContext.DialogFieldState) fieldStates.get(((String) columnMapping.get(COLNAME_CAPTION)) != null ? ((String) columnMapping.get(COLNAME_CAPTION)) : "caption");
				if(captionFS != null)
					setCaption(captionFS.value);
				abbrevFS = (DialogContext.DialogFieldState) fieldStates.get(((String) columnMapping.get(COLNAME_ABBREV)) != null ? ((String) columnMapping.get(COLNAME_ABBREV)) : "abbrev");
				if(abbrevFS != null)
					setAbbrev(abbrevFS.value);
				break;

		}
	}

	/**
	 * Uses style 0, so empty or missing fields leave the current values in place.
	 */
	public void populateDataByNames(final DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	public void populateDataByNames(final DialogContext dc, final Map columnsMapping)
	{
		populateDataByNames(dc, columnsMapping, 0);
	}

	/**
	 * Writes the three values into the dialog under the column names; the id is first formatted by
	 * the table's id column, while caption and abbrev go in as they are, null included.
	 */
	public void setData(final DialogContext dc)
	{
		final PersonFlagTypeTable table = (PersonFlagTypeTable) getTable();

		dc.setValue(PersonFlagTypeRow.COLNAME_ID, table.getIdColumn().format(dc, getId()));
		dc.setValue(PersonFlagTypeRow.COLNAME_CAPTION, getCaption());
		dc.setValue(PersonFlagTypeRow.COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * Same as the single-argument form, with each target field name taken from columnsMapping when
	 * it has an entry and the column name otherwise.
	 */
	public void setData(final DialogContext dc, final Map columnsMapping)
	{
		final PersonFlagTypeTable table = (PersonFlagTypeTable) getTable();

		dc.setValue(columnsMapping.get(PersonFlagTypeRow.COLNAME_ID) != null ? (String) columnsMapping.get(PersonFlagTypeRow.COLNAME_ID) : PersonFlagTypeRow.COLNAME_ID, table.getIdColumn().format(dc, getId()));
		dc.setValue(columnsMapping.get(PersonFlagTypeRow.COLNAME_CAPTION) != null ? (String) columnsMapping.get(PersonFlagTypeRow.COLNAME_CAPTION) : PersonFlagTypeRow.COLNAME_CAPTION, getCaption());
		dc.setValue(columnsMapping.get(PersonFlagTypeRow.COLNAME_ABBREV) != null ? (String) columnsMapping.get(PersonFlagTypeRow.COLNAME_ABBREV) : PersonFlagTypeRow.COLNAME_ABBREV, getAbbrev());
	}

	/**
	 * Returns valueIfNull while id is null; for example, getIdInt(-1) on a row with no id gives
	 * -1.
	 */
	public int getIdInt(final int valueIfNull)
	{
		return id != null ? id.intValue() : valueIfNull;
	}

	public int getIdInt()
	{
		return id.intValue();
	}

	public void setId(final int value)
	{
		setId(new Integer(value));
	}

	public Integer getId(final Integer valueIfNull)
	{
		return id != null ? id : valueIfNull;
	}

	public Integer getId()
	{
		return id;
	}

	/**
	 * Clearing the flag makes getDataForDmlStatement use this value again instead of any
	 * expression set before.
	 */
	public void setId(final Integer value)
	{
		id = value;
		haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * The expression replaces the id in DML lists until setId is next called.
	 */
	public void setIdSqlExpr(final String sql)
	{
		setCustomSqlExpr(PersonFlagTypeRow.COLAI_ID, sql);
	}

	public String getCaption(final String valueIfNull)
	{
		return caption != null ? caption : valueIfNull;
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

	public void setCaptionSqlExpr(final String sql)
	{
		setCustomSqlExpr(PersonFlagTypeRow.COLAI_CAPTION, sql);
	}

	public String getAbbrev(final String valueIfNull)
	{
		return abbrev != null ? abbrev : valueIfNull;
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

	public void setAbbrevSqlExpr(final String sql)
	{
		setCustomSqlExpr(PersonFlagTypeRow.COLAI_ABBREV, sql);
	}

	/**
	 * Lists the primary key, then one line per column with its value and runtime class, or NULL,
	 * plus its SQL expression if flagged; for example: id = 7 (java.lang.Integer) [No SQL Expr].
	 */
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();

		sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");

		sb.append("id" + " = " + (id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL"));
		if(haveSqlExprData[COLAI_ID])
		{
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
		}
		else
		{
			sb.append(" [No SQL Expr]");
		}
		sb.append("\n");

		sb.append("caption" + " = " + (caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL"));
		if(haveSqlExprData[COLAI_CAPTION])
		{
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
		}
		else
		{
			sb.append(" [No SQL Expr]");
		}
		sb.append("\n");

		sb.append("abbrev" + " = " + (abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL"));
		if(haveSqlExprData[COLAI_ABBREV])
		{
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
		}
		else
		{
			sb.append(" [No SQL Expr]");
		}
		sb.append("\n");

		return sb.toString();
	}
}
