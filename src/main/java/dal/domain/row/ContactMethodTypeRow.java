/*
 * Holds one row of a three-column table (an Integer id key, a caption and an abbrev) and moves
 * those values between JDBC result sets, XML elements, dialog field states and DML statements.
 * Each populate method writes through the setters, which also clear that column's custom
 * SQL-expression flag, so a later getDataForDmlStatement call sends plain values for those
 * columns. The name, node and index constants tie the same three columns together in one fixed
 * order: id, caption, abbrev. Dialog population comes in a merge mode (0) and an overwrite mode
 * (1), and the shorter overloads use the merge mode.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ContactMethodType;
import dal.table.ContactMethodTypeTable;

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
 * The column values live in three fields, while the per-column SQL-expression state
 * (haveSqlExprData, sqlExprData) is inherited and indexed by the COLAI constants.
 */
public class ContactMethodTypeRow extends AbstractRow implements ContactMethodType
{
    /**
     * Column names serve as keys in result-set name maps and as default dialog field names, while
     * the node names below are matched against XML child element names.
     */
    public static final String COLNAME_ID = "id"; /*pk*/
	public static final String COLNAME_CAPTION = "caption"; 
	public static final String COLNAME_ABBREV = "abbrev"; 
	public static final String NODENAME_ID = "id"; /*pk*/
	public static final String NODENAME_CAPTION = "caption"; 
	public static final String NODENAME_ABBREV = "abbrev"; 
	/**
	 * These are 1-based JDBC column positions for populateDataByIndexes, so the query must select
	 * id, caption and abbrev in exactly that order.
	 */
	public static final int COLRSI_ID = 1; /*pk*/
	public static final int COLRSI_CAPTION = 2; 
	public static final int COLRSI_ABBREV = 3; 
	/**
	 * These are 0-based slots in the inherited SQL-expression arrays, in the same order that
	 * getData and getDataForDmlStatement produce.
	 */
	public static final int COLAI_ID = 0; /*pk*/
	public static final int COLAI_CAPTION = 1; 
	public static final int COLAI_ABBREV = 2; 

    /**
     * A null field stands for SQL NULL, which is why id is an Integer rather than an int.
     */
    protected Integer id;
	protected String caption;
	protected String abbrev;

	public ContactMethodTypeRow(ContactMethodTypeTable table) { super(table); }

	/**
	 * The key is the single id column, so this returns null until an id has been set.
	 */
	public Object getActivePrimaryKeyValue() { return getId(); }

	/**
	 * Returns the values in COLAI order, for example {5, "Email", "E"}; custom SQL expressions are
	 * not reflected here.
	 */
	public Object[] getData() { return new Object[] { id, caption, abbrev }; }

	/**
	 * Two rows are equal when all three column values match under valuesAreEqual; the
	 * SQL-expression state is not compared.
	 */
	public boolean equals(final Object other)
	{
		if(this == other) return true;
		if(other == null) return false;
		if(!(other instanceof ContactMethodTypeRow)) return false;

		final ContactMethodTypeRow o = (ContactMethodTypeRow) other;

		if(! valuesAreEqual(getId(), o.getId()) ) return false;
		if(! valuesAreEqual(getCaption(), o.getCaption()) ) return false;
		if(! valuesAreEqual(getAbbrev(), o.getAbbrev()) ) return false;

		return true;
	}

	/**
	 * Builds the value list in COLAI order for a DML statement, each slot holding either the raw
	 * value or a CustomSql wrapper.
	 */
	public List getDataForDmlStatement()
	{
		final List list = new ArrayList();

		// a column with a custom SQL expression contributes the expression instead of its value
		list.add(haveSqlExprData[COLAI_ID] ? (Object)(new DmlStatement.CustomSql(sqlExprData[COLAI_ID])) : (Object)id);
		list.add(haveSqlExprData[COLAI_CAPTION] ? (Object)(new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION])) : (Object)caption);
		list.add(haveSqlExprData[COLAI_ABBREV] ? (Object)(new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV])) : (Object)abbrev);
		

		return list;
	}

	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
        // getInt yields 0 for SQL NULL, so wasNull must be checked right after it to tell a stored
        // 0 from NULL.
        Integer id_value = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : id_value);
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	/**
	 * Looks each column up by name, so the select may list columns in any order or leave some out,
	 * and a column left out keeps its current field value. A null map is built from the result set
	 * itself.
	 */
	public void populateDataByNames(final ResultSet rs, Map nameIndexMap) throws SQLException
	{
		if(nameIndexMap == null) nameIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

{
			Integer id_ndx = (Integer) nameIndexMap.get(COLNAME_ID);
			if(id_ndx != null)
			{
				Integer id_value = new Integer(rs.getInt(id_ndx.intValue()));
        		setId(rs.wasNull() ? null : id_value);
			}
}
{
			Integer caption_ndx = (Integer) nameIndexMap.get(COLNAME_CAPTION);
			if(caption_ndx != null) setCaption(rs.getString(caption_ndx.intValue()));
}
{
			Integer abbrev_ndx = (Integer) nameIndexMap.get(COLNAME_ABBREV);
			if(abbrev_ndx != null) setAbbrev(rs.getString(abbrev_ndx.intValue()));
}
	}

	/**
	 * Reads the row from the element's direct child elements; non-element children are skipped,
	 * unknown element names are ignored, and a repeated name lets the last one win.
	 */
	public void populateDataByNames(final Element node) throws ParseException, DOMException
	{
		final ContactMethodTypeTable table = (ContactMethodTypeTable) getTable();
		final NodeList children = node.getChildNodes();
		final int childCount = children.getLength();
		for(int i = 0; i < childCount; i++)
		{
			final Node childNode = children.item(i);
			if(childNode.getNodeType() == Node.ELEMENT_NODE)
			{
				final Element child = (Element) childNode;
				final String nodeName = child.getNodeName();
				// Only the first child's value is used, so an empty element such as <caption/>
				// sets the field to null.
				final String nodeValue = child.getFirstChild() != null ? child.getFirstChild().getNodeValue() : null;
{
					if(NODENAME_ID.equals(nodeName))
					{
						// The id text is parsed by the table's id column rather than converted
						// here.
						setId(table.getIdColumn().parse(nodeValue));
						continue;
					}
}
{
					if(NODENAME_CAPTION.equals(nodeName))
					{
						setCaption(nodeValue);
						continue;
					}
}
{
					if(NODENAME_ABBREV.equals(nodeName))
					{
						setAbbrev(nodeValue);
						continue;
					}
}
			}
		}
	}

	/**
	 * Copies dialog field states, keyed by column name, into the row. A formatType other than 0 or
	 * 1 matches no case and leaves the row untouched.
	 */
	public void populateDataByNames(final DialogContext dc, final int formatType)
	{
		final ContactMethodTypeTable table = (ContactMethodTypeTable) getTable();
		final Map dfsMap = dc.getFieldStates();

    	switch(formatType)
    	{
			// only fields with a non-empty value are taken over
			case 0:
			{
{
					final DialogContext.DialogFieldState dfsId = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ID);
					// Example: an empty or missing id field keeps the current id, while "7" is
					// parsed and set.
					if(dfsId != null && dfsId.value != null && dfsId.value.length() > 0) setId(table.getIdColumn().parse(dfsId.value));
}
{
					final DialogContext.DialogFieldState dfsCaption = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CAPTION);
					if(dfsCaption != null && dfsCaption.value != null && dfsCaption.value.length() > 0) setCaption(dfsCaption.value);
}
{
					final DialogContext.DialogFieldState dfsAbbrev = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ABBREV);
					if(dfsAbbrev != null && dfsAbbrev.value != null && dfsAbbrev.value.length() > 0) setAbbrev(dfsAbbrev.value);
}
				break;
			}

			// every present field is taken over, even when empty
			case 1:
			{
{
					final DialogContext.DialogFieldState dfsId = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ID);
					// In this mode an empty id field clears the id to null, while empty caption or
					// abbrev strings are stored as given.
					if(dfsId != null) setId(dfsId.value != null && dfsId.value.length() > 0 ? table.getIdColumn().parse(dfsId.value) : null);
}
{
					final DialogContext.DialogFieldState dfsCaption = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CAPTION);
					if(dfsCaption != null) setCaption(dfsCaption.value);
}
{
					final DialogContext.DialogFieldState dfsAbbrev = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_ABBREV);
					if(dfsAbbrev != null) setAbbrev(dfsAbbrev.value);
}
				break;
			}
		}

	}

	/**
	 * Uses the same two modes as the two-argument overload, but each column's dialog field name is
	 * first looked up in fieldNamesMap, falling back to the column name. The map must not be null,
	 * since get is called on it.
	 */
	public void populateDataByNames(final DialogContext dc, final Map fieldNamesMap, final int formatType)
	{
		final ContactMethodTypeTable table = (ContactMethodTypeTable) getTable();
		final Map dfsMap = dc.getFieldStates();

    	switch(formatType)
    	{
			// only fields with a non-empty value are taken over
			case 0:
			{
{
						final String dfsIdName = (String) fieldNamesMap.get(COLNAME_ID);
					final DialogContext.DialogFieldState dfsId = (DialogContext.DialogFieldState) dfsMap.get(dfsIdName != null ? dfsIdName : COLNAME_ID);
					if(dfsId != null && dfsId.value != null && dfsId.value.length() > 0) setId(table.getIdColumn().parse(dfsId.value));
}
{
						final String dfsCaptionName = (String) fieldNamesMap.get(COLNAME_CAPTION);
					final DialogContext.DialogFieldState dfsCaption = (DialogContext.DialogFieldState) dfsMap.get(dfsCaptionName != null ? dfsCaptionName : COLNAME_CAPTION);
					if(dfsCaption != null && dfsCaption.value != null && dfsCaption.value.length() > 0) setCaption(dfsCaption.value);
}
{
						final String dfsAbbrevName = (String) fieldNamesMap.get(COLNAME_ABBREV);
					final DialogContext.DialogFieldState dfsAbbrev = (DialogContext.DialogFieldState) dfsMap.get(dfsAbbrevName != null ? dfsAbbrevName : COLNAME_ABBREV);
					if(dfsAbbrev != null && dfsAbbrev.value != null && dfsAbbrev.value.length() > 0) setAbbrev(dfsAbbrev.value);
}
				break;
			}

			// every present field is taken over, even when empty
			case 1:
			{
{
						final String dfsIdName = (String) fieldNamesMap.get(COLNAME_ID);
					final DialogContext.DialogFieldState dfsId = (DialogContext.DialogFieldState) dfsMap.get(dfsIdName != null ? dfsIdName : COLNAME_ID);
					if(dfsId != null) setId(dfsId.value != null && dfsId.value.length() > 0 ? table.getIdColumn().parse(dfsId.value) : null);
}
{
						final String dfsCaptionName = (String) fieldNamesMap.get(COLNAME_CAPTION);
					final DialogContext.DialogFieldState dfsCaption = (DialogContext.DialogFieldState) dfsMap.get(dfsCaptionName != null ? dfsCaptionName : COLNAME_CAPTION);
					if(dfsCaption != null) setCaption(dfsCaption.value);
}
{
						final String dfsAbbrevName = (String) fieldNamesMap.get(COLNAME_ABBREV);
					final DialogContext.DialogFieldState dfsAbbrev = (DialogContext.DialogFieldState) dfsMap.get(dfsAbbrevName != null ? dfsAbbrevName : COLNAME_ABBREV);
					if(dfsAbbrev != null) setAbbrev(dfsAbbrev.value);
}
				break;
			}
		}
	}

	/**
	 * Uses merge mode 0, so empty dialog fields never overwrite existing values.
	 */
	public void populateDataByNames(final DialogContext dc)
	{
	    populateDataByNames(dc, 0);
	}

	public void populateDataByNames(final DialogContext dc, final Map fieldNamesMap)
	{
	    populateDataByNames(dc, fieldNamesMap, 0);
	}

	/**
	 * Pushes the row back into the dialog; only id is formatted through its column, while caption
	 * and abbrev are set as stored, nulls included.
	 */
	public void setData(final DialogContext dc)
	{
        dc.setValue(COLNAME_ID, ((ContactMethodTypeTable) getTable()).getIdColumn().format(dc, getId()));
		dc.setValue(COLNAME_CAPTION, getCaption());
		dc.setValue(COLNAME_ABBREV, getAbbrev());
	}

    /**
     * Writes to the dialog field names given in fieldNamesMap, using the column name when a column
     * has no entry.
     */
    public void setData(final DialogContext dc, final Map fieldNamesMap)
    {
        final ContactMethodTypeTable table = (ContactMethodTypeTable) getTable();
{
			final String id_name = (String) fieldNamesMap.get(COLNAME_ID);
			dc.setValue(id_name != null ? id_name : COLNAME_ID, table.getIdColumn().format(dc, getId()));
}
{
			final String caption_name = (String) fieldNamesMap.get(COLNAME_CAPTION);
			dc.setValue(caption_name != null ? caption_name : COLNAME_CAPTION, getCaption());
}
{
			final String abbrev_name = (String) fieldNamesMap.get(COLNAME_ABBREV);
			dc.setValue(abbrev_name != null ? abbrev_name : COLNAME_ABBREV, getAbbrev());
}
    }


	/**
	 * Example: with id null, getIdInt(-1) returns -1 instead of failing.
	 */
	public int getIdInt(int nullValue)
	{
		return id != null ? id.intValue() : nullValue;
	}

	/**
	 * Auto-unboxes id, so id must be set first; a null id raises NullPointerException here.
	 */
	public int getIdInt() { return id; }

	public void setId(int value) { setId(new Integer(value)); }

	public Integer getId(Integer nullValue)
	{
		return id != null  ? id : nullValue;
	}

	public Integer getId() { return id; }

	/**
	 * Setting a plain value clears this column's SQL-expression flag, so the next
	 * getDataForDmlStatement sends this value instead of any expression set earlier.
	 */
	public void setId(Integer value) { id = value; haveSqlExprData[COLAI_ID] = false; }

	/**
	 * Routes the expression to the inherited per-column store at slot COLAI_ID, the slot that
	 * getDataForDmlStatement and toString read.
	 */
	public void setIdSqlExpr(String value) { setCustomSqlExpr(COLAI_ID, value); }

	public String getCaption(String nullValue)
	{
		return caption != null ? caption : nullValue;
	}

	public String getCaption() { return caption; }

	/**
	 * The same flag-clearing rule as setId applies here and in setAbbrev.
	 */
	public void setCaption(String value) { caption = value; haveSqlExprData[COLAI_CAPTION] = false; }

	public void setCaptionSqlExpr(String value) { setCustomSqlExpr(COLAI_CAPTION, value); }

	public String getAbbrev(String nullValue)
	{
		return abbrev != null ? abbrev : nullValue;
	}

	public String getAbbrev() { return abbrev; }

	public void setAbbrev(String value) { abbrev = value; haveSqlExprData[COLAI_ABBREV] = false; }

	public void setAbbrevSqlExpr(String value) { setCustomSqlExpr(COLAI_ABBREV, value); }

	/**
	 * Produces a debug dump: a primary-key line, then one line per column showing its value and
	 * runtime class (or NULL), followed by its SQL expression or [No SQL Expr]. Example line: id =
	 * 5 (java.lang.Integer) [No SQL Expr].
	 */
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();

		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");

    	sb.append(COLNAME_ID);
    	sb.append(" = ");
    	sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
    	if(haveSqlExprData[COLAI_ID])
	          sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
    	else
	          sb.append(" [No SQL Expr]");
    	sb.append("\n");
    	sb.append(COLNAME_CAPTION);
    	sb.append(" = ");
    	sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL");
    	if(haveSqlExprData[COLAI_CAPTION])
	          sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
    	else
	          sb.append(" [No SQL Expr]");
    	sb.append("\n");
    	sb.append(COLNAME_ABBREV);
    	sb.append(" = ");
    	sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL");
    	if(haveSqlExprData[COLAI_ABBREV])
	          sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
    	else
	          sb.append(" [No SQL Expr]");
    	sb.append("\n");

		return sb.toString();
	}
}
