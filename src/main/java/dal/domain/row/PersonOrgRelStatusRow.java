/*
 * Holds one row of three columns: an integer id, a caption and an abbrev. It moves these values
 * between a JDBC ResultSet, a DOM element, dialog field states and the parameter list of a DML
 * statement. Each plain setter clears that column's flag in the inherited haveSqlExprData array,
 * and the *SqlExpr setters hand expression text to setCustomSqlExpr. getDataForDmlStatement and
 * toString read that flag to choose between the stored value and the text in sqlExprData. The
 * COLAI indexes, getData and getDataForDmlStatement all use the order id, caption, abbrev.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonOrgRelStatus;
import dal.table.PersonOrgRelStatusTable;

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

public class PersonOrgRelStatusRow extends AbstractRow implements PersonOrgRelStatus
{
	static public final String COLNAME_ID = "id";
	static public final String COLNAME_CAPTION = "caption";
	static public final String COLNAME_ABBREV = "abbrev";
	static public final String NODENAME_ID = "id";
	static public final String NODENAME_CAPTION = "caption";
	static public final String NODENAME_ABBREV = "abbrev";
	/**
	 * COLRSI values are 1-based JDBC column positions used by populateDataByIndexes, and COLAI
	 * values are 0-based indexes into the inherited SQL expression arrays, so id is position 1 but
	 * index 0.
	 */
	static public final int COLRSI_ID = 1;
	static public final int COLRSI_CAPTION = 2;
	static public final int COLRSI_ABBREV = 3;
	static public final int COLAI_ID = 0;
	static public final int COLAI_CAPTION = 1;
	static public final int COLAI_ABBREV = 2;


	/**
	 * id is boxed so that null can record a missing or SQL NULL value, which stays distinct from
	 * 0.
	 */
	protected Integer id;
	protected String caption;
	protected String abbrev;

	public PersonOrgRelStatusRow(PersonOrgRelStatusTable table)
	{
		super(table);
	}

	/**
	 * The id column alone is the key reported for this row.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	public Object[] getData()
	{
		return new Object[]
			{
			id,caption,abbrev
			};
	}

	/**
	 * Compares all three columns, not only the key, so two rows with the same id but different
	 * captions are unequal.
	 */
	public boolean equals(Object other)
	{
		if(this == other)
			return true;
		if(other == null)
			return false;
		if(!(other instanceof PersonOrgRelStatusRow))
			return false;
		PersonOrgRelStatusRow row = (PersonOrgRelStatusRow) other;


		if( ! valuesAreEqual(this.getId(),row.getId()))
			return false;
		if( ! valuesAreEqual(this.getCaption(),row.getCaption()))
			return false;
		if( ! valuesAreEqual(this.getAbbrev(),row.getAbbrev()))
			return false;

		// all parts are equal, so return true
		return true;
	}

    /**
     * For each column, a set expression flag wraps that column's sqlExprData text in
     * DmlStatement.CustomSql in place of the field value. For example, after setCaptionSqlExpr the
     * list is id, CustomSql, abbrev.
     */
    public List getDataForDmlStatement()
    {
    		List list = new ArrayList();
    		
    		list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id); 
    		list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption); 
    		list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev); 
    		
    		return list;
    }

	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// getInt returns 0 for SQL NULL, so wasNull is checked after the read to store null
		// instead of a false 0.
		Integer idVar = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : idVar);
		// Going through the setters rather than the fields also clears any SQL expression flag
		// left from earlier.
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	public void populateDataByNames(ResultSet rs, Map columnIndexes) throws SQLException
	{
		// Without a supplied map, one is built from the result set. A column missing from the map
		// is skipped, and its current value is kept.
		if(columnIndexes == null) columnIndexes = AbstractRow.getColumnNamesIndexMap(rs);
		Integer columnIndex = null; 

		columnIndex = (Integer) columnIndexes.get(COLNAME_ID);
		if(columnIndex != null)
		{
			Integer idVar = new Integer(rs.getInt(columnIndex.intValue()));
			setId(rs.wasNull() ? null : idVar);
		}
		columnIndex = (Integer) columnIndexes.get(COLNAME_CAPTION);
		if(columnIndex != null) setCaption(rs.getString(columnIndex.intValue()));
		columnIndex = (Integer) columnIndexes.get(COLNAME_ABBREV);
		if(columnIndex != null) setAbbrev(rs.getString(columnIndex.intValue()));
	}

	public void populateDataByNames(Element parentNode) throws ParseException, DOMException
	{
		PersonOrgRelStatusTable typedTable = (PersonOrgRelStatusTable) getTable();
		NodeList nl = parentNode.getChildNodes();
		// Only element children are read; text, comments and elements with other names are
		// ignored.
		for(int n = 0, len = nl.getLength(); n < len; n++)
		{
			Node curNode = nl.item(n);
			if(curNode.getNodeType() != Node.ELEMENT_NODE) continue;

			Element element = (Element) curNode;
			String elemName = element.getNodeName();
			// The value is the first child's node value, so an empty element such as <caption/>
			// yields null.
			String elemValue = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

			if(NODENAME_ID.equals(elemName))
			{
				// The id text is parsed by the table's id column, which can throw ParseException
				// for bad input.
				setId(typedTable.getIdColumn().parse(elemValue));
			}
			else if(NODENAME_CAPTION.equals(elemName))
			{
				setCaption(elemValue);
			}
			else if(NODENAME_ABBREV.equals(elemName))
			{
				setAbbrev(elemValue);
			}
		}
	}

	public void populateDataByNames(DialogContext dc, int fieldStateContext)
	{
		PersonOrgRelStatusTable typedTable = (PersonOrgRelStatusTable) getTable();
		Map fs = dc.getFieldStates();
		DialogContext.DialogFieldState dfs = null;

		switch(fieldStateContext)
		{
			// Context 0 fills only from fields that exist and hold non-empty text. A field left
			// blank keeps the row's current value.
			case 0:
				dfs = (DialogContext.DialogFieldState) fs.get("id");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setId(typedTable.getIdColumn().parse(dfs.value));
				dfs = (DialogContext.DialogFieldState) fs.get("caption");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
				dfs = (DialogContext.DialogFieldState) fs.get("abbrev");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
				break;
			// Context 1 overwrites every column whose field state exists. A blank id becomes null,
			// and blank caption or abbrev text is stored as given. Any other context value changes
			// nothing.
			case 1:
				dfs = (DialogContext.DialogFieldState) fs.get("id");
				if(dfs != null) setId(dfs.value != null && dfs.value.length() > 0 ? typedTable.getIdColumn().parse(dfs.value) : null);
				dfs = (DialogContext.DialogFieldState) fs.get("caption");
				if(dfs != null) setCaption(dfs.value);
				dfs = (DialogContext.DialogFieldState) fs.get("abbrev");
				if(dfs != null) setAbbrev(dfs.value);
				break;
		}
	}

	public void populateDataByNames(DialogContext dc, Map columnsMap, int fieldStateContext)
	{
		PersonOrgRelStatusTable typedTable = (PersonOrgRelStatusTable) getTable();
		Map fs = dc.getFieldStates();
		DialogContext.DialogFieldState dfs = null;
		String name = null;

		switch(fieldStateContext)
		{
			case 0:
				// columnsMap maps a column name to a dialog field name, falling back to the column
				// name when no entry exists. The map itself must not be null, since get is called
				// on it directly.
				name = (String) columnsMap.get("id");
				dfs = (DialogContext.DialogFieldState) fs.get(name != null ? name : "id");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setId(typedTable.getIdColumn().parse(dfs.value));
				name = (String) columnsMap.get("caption");
				dfs = (DialogContext.DialogFieldState) fs.get(name != null ? name : "caption");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCaption(dfs.value);
				name = (String) columnsMap.get("abbrev");
				dfs = (DialogContext.DialogFieldState) fs.get(name != null ? name : "abbrev");
				if(dfs != null && dfs.value != null && dfs.value.length() > 0) setAbbrev(dfs.value);
				break;
			case 1:
				name = (String) columnsMap.get("id");
				dfs = (DialogContext.DialogFieldState) fs.get(name != null ? name : "id");
				if(dfs != null) setId(dfs.value != null && dfs.value.length() > 0 ? typedTable.getIdColumn().parse(dfs.value) : null);
				name = (String) columnsMap.get("caption");
				dfs = (DialogContext.DialogFieldState) fs.get(name != null ? name : "caption");
				if(dfs != null) setCaption(dfs.value);
				name = (String) columnsMap.get("abbrev");
				dfs = (DialogContext.DialogFieldState) fs.get(name != null ? name : "abbrev");
				if(dfs != null) setAbbrev(dfs.value);
				break;
		}
	}

	/**
	 * Defaults to context 0, so blank dialog fields never erase existing values.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	public void populateDataByNames(DialogContext dc, Map columnsMap)
	{
		populateDataByNames(dc, columnsMap, 0);
	}

	public void setData(DialogContext dc)
	{
		// The id is converted to dialog text through the id column's format, while the string
		// columns are passed through as stored.
		dc.setValue("id", ((PersonOrgRelStatusTable) getTable()).getIdColumn().format(dc, getId()));
		dc.setValue("caption", getCaption());
		dc.setValue("abbrev", getAbbrev());
	}

	public void setData(DialogContext dc, Map columnsMap)
	{
		PersonOrgRelStatusTable typedTable = (PersonOrgRelStatusTable) getTable();
		String name = null;
		name = (String) columnsMap.get("id");
		// Field names are resolved the same way as in the columnsMap overload of
		// populateDataByNames, so a round trip uses the same fields.
		dc.setValue(name != null ? name : "id", typedTable.getIdColumn().format(dc, getId()));
		name = (String) columnsMap.get("caption");
		dc.setValue(name != null ? name : "caption", getCaption());
		name = (String) columnsMap.get("abbrev");
		dc.setValue(name != null ? name : "abbrev", getAbbrev());
	}

	/**
	 * Returns valueIfNull when id is null; the no-argument form unboxes directly and throws
	 * NullPointerException on a null id.
	 */
	public int getIdInt(int valueIfNull)
	{
		return this.id != null ? id.intValue() : valueIfNull;
	}

	public int getIdInt()
	{
		return id.intValue();
	}

	/**
	 * Boxes the value and delegates, so the SQL expression flag is cleared here as well.
	 */
	public void setId(int value)
	{
		setId(new Integer(value));
	}

	public Integer getId(Integer valueIfNull)
	{
		return this.id != null ? id : valueIfNull;
	}

	public Integer getId()
	{
		return this.id;
	}

	/**
	 * Clearing the flag means a SQL expression set earlier is no longer sent by
	 * getDataForDmlStatement once a plain value is assigned.
	 */
	public void setId(Integer value)
	{
		this.id = value;
		haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * The string is SQL text used in place of a value, not a bound parameter.
	 */
	public void setIdSqlExpr(String value)
	{
		setCustomSqlExpr(COLAI_ID, value);
	}
	
	public String getCaption(String valueIfNull)
	{
		return this.caption != null ? caption : valueIfNull;
	}

	public String getCaption()
	{
		return this.caption;
	}

	public void setCaption(String value)
	{
		this.caption = value;
		haveSqlExprData[COLAI_CAPTION] = false;
	}

	public void setCaptionSqlExpr(String value)
	{
		setCustomSqlExpr(COLAI_CAPTION, value);
	}
	
	public String getAbbrev(String valueIfNull)
	{
		return this.abbrev != null ? abbrev : valueIfNull;
	}

	public String getAbbrev()
	{
		return this.abbrev;
	}

	public void setAbbrev(String value)
	{
		this.abbrev = value;
		haveSqlExprData[COLAI_ABBREV] = false;
	}

	public void setAbbrevSqlExpr(String value)
	{
		setCustomSqlExpr(COLAI_ABBREV, value);
	}
	
	/**
	 * Produces one line per column showing the value with its runtime class, or NULL. Each line
	 * then shows either the SQL expression text or "[No SQL Expr]", after a leading primary key
	 * line.
	 */
	public String toString()
	{
		StringBuffer s = new StringBuffer();
		s.append("Primary Key = "); s.append(getActivePrimaryKeyValue()); s.append("\n");
		
		s.append("id"); s.append(" = ");
			s.append(id != null ? id.toString() + " (" + id.getClass().getName() +")" : "NULL");
			if(haveSqlExprData[COLAI_ID])
				s.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
			else
				s.append(" [No SQL Expr]");
			s.append("\n");
		s.append("caption"); s.append(" = ");
			s.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() +")" : "NULL");
			if(haveSqlExprData[COLAI_CAPTION])
				s.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
			else
				s.append(" [No SQL Expr]");
			s.append("\n");
		s.append("abbrev"); s.append(" = ");
			s.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() +")" : "NULL");
			if(haveSqlExprData[COLAI_ABBREV])
				s.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
			else
				s.append(" [No SQL Expr]");
			s.append("\n");
		return s.toString();
	}


}
