/*
 * Holds one record of three columns (an integer id, a caption and an abbrev) and moves it between
 * JDBC result sets, XML elements, dialog field states and DML parameter lists. Each column has a
 * plain value field plus a flag and an expression slot in the parent's arrays. Setting a plain
 * value clears the flag, while the SqlExpr setters hand an expression to the parent so the DML
 * list carries it in place of the value. Column positions are shared through index constants,
 * 1-based for result sets and 0-based for the arrays. Child role-name rows are linked by this
 * row's id, fetched through the parent schema and cached until fetched again.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.ConnectionContext;

import dal.DataAccessLayer;
import dal.domain.PersonRoleType;
import dal.domain.rows.PersonRoleNameRows;
import dal.table.PersonRoleTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonRoleTypeRow extends AbstractRow implements PersonRoleType
{
	/**
	 * These names are the keys looked up in column-index maps and dialog field states, though the
	 * methods below spell them as literals.
	 */
	static public final String COLNAME_ID = "id";
	static public final String COLNAME_CAPTION = "caption";
	static public final String COLNAME_ABBREV = "abbrev";

	/**
	 * Child element names matched by the XML populate method; any other element name is skipped.
	 */
	static public final String NODENAME_ID = "id";
	static public final String NODENAME_CAPTION = "caption";
	static public final String NODENAME_ABBREV = "abbrev";

	// the following indexes are based on 1-index (used with result set) and not zero index

	static public final int COLRSI_ID = 1;
	static public final int COLRSI_CAPTION = 2;
	static public final int COLRSI_ABBREV = 3;
	
	// the following indexes are based on zero-based index (used with arrays) and not 1-based

	static public final int COLAI_ID = 0;
	static public final int COLAI_CAPTION = 1;
	static public final int COLAI_ABBREV = 2;

	/**
	 * Only plain values live here; whether a column is sent as a SQL expression is kept in the
	 * parent's arrays at the COLAI index.
	 */
	protected Integer id;
	protected String caption;
	protected String abbrev;
	
	/**
	 * Filled only by getPersonRoleNameRows(cc), so it stays null until that method or
	 * retrieveChildren runs.
	 */
	protected PersonRoleNameRows personRoleNameRows;

	public PersonRoleTypeRow(PersonRoleTypeTable table)
	{
		super(table);	
	}

	/**
	 * The primary key is the id alone and may be null.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * Values follow COLAI order; a SQL expression set on a column does not appear here.
	 */
	public Object[] getData()
	{
		return new Object[] { id, caption, abbrev, };
	}

	/**
	 * Only the three column values are compared through valuesAreEqual; expression flags and the
	 * cached child rows play no part.
	 */
	public boolean equals(final Object o)
	{
		if(this == o)
			return true;

		if(null == o)
			return false;

		if(!(o instanceof PersonRoleTypeRow))
			return false;

		PersonRoleTypeRow r = (PersonRoleTypeRow) o;

		if(! valuesAreEqual(this.getId(), r.getId()))
			return false;

		if(! valuesAreEqual(this.getCaption(), r.getCaption()))
			return false;

		if(! valuesAreEqual(this.getAbbrev(), r.getAbbrev()))
			return false;

		return true;
	}

	/**
	 * For each column in COLAI order, a set flag puts a CustomSql wrapping the stored expression
	 * in the list, otherwise the plain value goes in. Example: after setCaptionSqlExpr with no
	 * later setCaption, element 1 is a CustomSql while id and abbrev stay plain values.
	 */
	public List getDataForDmlStatement()
	{
		List list = new ArrayList();
		list.add(super.haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : id);
		list.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : caption);
		list.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : abbrev);
		return list;
	}

	/**
	 * Reads fixed positions 1 to 3, so the query must select id, caption and abbrev in that order.
	 * getInt yields 0 for SQL NULL, so wasNull is checked to keep a null id apart from a real 0.
	 */
	public void populateDataByIndexes(final ResultSet resultSet) throws SQLException
	{
		Integer id;
		id = new Integer(resultSet.getInt(1));
		if(resultSet.wasNull()) id = null;
		this.setId(id);
		this.setCaption(resultSet.getString(2));
		this.setAbbrev(resultSet.getString(3));
	}

	/**
	 * With no map given, one is built from the result set. A column missing from the map leaves
	 * its field untouched, so a partial select updates only what it returns.
	 */
	public void populateDataByNames(final ResultSet resultSet, Map map) throws SQLException
	{
		if(map == null) map = getColumnNamesIndexMap(resultSet);
		Integer cIndex = null;

		Integer id;
		cIndex = (Integer) map.get("id"); if(cIndex != null) { id = new Integer(resultSet.getInt(cIndex.intValue())); if(resultSet.wasNull()) id = null; this.setId(id); }
		cIndex = (Integer) map.get("caption"); if(cIndex != null) this.setCaption(resultSet.getString(cIndex.intValue()));
		cIndex = (Integer) map.get("abbrev"); if(cIndex != null) this.setAbbrev(resultSet.getString(cIndex.intValue()));
	}

	/**
	 * Id text is parsed by the table's id column and can throw ParseException; text nodes and
	 * comments between elements are skipped.
	 */
	public void populateDataByNames(final Element xmlElement) throws ParseException, DOMException
	{
		PersonRoleTypeTable table = (PersonRoleTypeTable) getTable();

		NodeList xmlElementChildren = xmlElement.getChildNodes();
		final int xmlElementChildrenCount = xmlElementChildren.getLength();

		for(int i = 0; i < xmlElementChildrenCount; i++)
		{
			Node xmlElementChild = xmlElementChildren.item(i);
			if(xmlElementChild.getNodeType() != Node.ELEMENT_NODE)
				continue;

			Element element = (Element) xmlElementChild;
			final String nodeName = element.getNodeName();
			// A recognised child element's first child holds its text, and an empty element gives
			// null. Other element names are ignored, and a repeated name overwrites the earlier
			// value.
			final String nodeData = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

			if(NODENAME_ID.equals(nodeName)) { this.setId(table.getIdColumn().parse(nodeData)); continue; }
			if(NODENAME_CAPTION.equals(nodeName)) { this.setCaption(nodeData); continue; }
			if(NODENAME_ABBREV.equals(nodeName)) { this.setAbbrev(nodeData); continue; }
		}
	}

	/**
	 * A context other than 0 or 1 matches no case and leaves the row unchanged.
	 */
	public void populateDataByNames(DialogContext dc, int context)
	{
		PersonRoleTypeTable table = (PersonRoleTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();

		switch(context)
		{
			// UI context: empty field values are skipped
			case 0:
			{
				DialogContext.DialogFieldState fs = null;
				fs = (DialogContext.DialogFieldState) fieldStates.get("id"); if(fs != null && fs.value != null && fs.value.length() > 0) this.setId(table.getIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get("caption"); if(fs != null && fs.value != null && fs.value.length() > 0) this.setCaption(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev"); if(fs != null && fs.value != null && fs.value.length() > 0) this.setAbbrev(fs.value);
				break;
			}

			// data context: every present field is copied, empty values included
			case 1:
			{
				DialogContext.DialogFieldState fs = null;
				// A missing or empty id value sets the id to null instead of parsing it.
				fs = (DialogContext.DialogFieldState) fieldStates.get("id"); if(fs != null) this.setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
				fs = (DialogContext.DialogFieldState) fieldStates.get("caption"); if(fs != null) this.setCaption(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev"); if(fs != null) this.setAbbrev(fs.value);
				break;
			}
		}
	}

	/**
	 * Works like the unmapped version, but each column is read from the field name given in
	 * columnToFieldMap, falling back to the column name. Example: mapping caption to roleCaption
	 * reads the caption from field roleCaption while id and abbrev use their own names.
	 */
	public void populateDataByNames(DialogContext dc, Map columnToFieldMap, int context)
	{
		PersonRoleTypeTable table = (PersonRoleTypeTable) getTable();
		Map fieldStates = dc.getFieldStates();
		String fieldName = null;
		DialogContext.DialogFieldState fs = null;

		switch(context)
		{
			// UI context: empty field values are skipped
			case 0:
			{
				fieldName = (String) columnToFieldMap.get("id"); fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "id"); if(fs != null && fs.value != null && fs.value.length() > 0) this.setId(table.getIdColumn().parse(fs.value));
				fieldName = (String) columnToFieldMap.get("caption"); fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "caption"); if(fs != null && fs.value != null && fs.value.length() > 0) this.setCaption(fs.value);
				fieldName = (String) columnToFieldMap.get("abbrev"); fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "abbrev"); if(fs != null && fs.value != null && fs.value.length() > 0) this.setAbbrev(fs.value);
				break;
			}

			// data context: every present field is copied, empty values included
			case 1:
			{
				fieldName = (String) columnToFieldMap.get("id"); fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "id"); if(fs != null) this.setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
				fieldName = (String) columnToFieldMap.get("caption"); fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "caption"); if(fs != null) this.setCaption(fs.value);
				fieldName = (String) columnToFieldMap.get("abbrev"); fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "abbrev"); if(fs != null) this.setAbbrev(fs.value);
				break;
			}
		}
	}

	/**
	 * Uses context 0, so blank fields never overwrite values already in the row.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	public void populateDataByNames(DialogContext dc, Map columnToFieldMap)
	{
		populateDataByNames(dc, columnToFieldMap, 0);
	}

 	/**
 	 * The id is formatted for the dialog by the table's id column; caption and abbrev are passed
 	 * as they are.
 	 */
 	public void setData(DialogContext dc)
	{
		dc.setValue("id", ((PersonRoleTypeTable) getTable()).getIdColumn().format(dc, this.getId()));
		dc.setValue("caption", this.getCaption());
		dc.setValue("abbrev", this.getAbbrev());
   	}

 	/**
 	 * Writes under mapped field names with the same fallback to column names as the mapped
 	 * populate method.
 	 */
 	public void setData(DialogContext dc, Map columnToFieldMap)
	{
		PersonRoleTypeTable table = (PersonRoleTypeTable) getTable();
		String fieldName = null;
		fieldName = (String) columnToFieldMap.get("id"); dc.setValue(fieldName != null ? fieldName : "id", table.getIdColumn().format(dc, this.getId()));
		fieldName = (String) columnToFieldMap.get("caption"); dc.setValue(fieldName != null ? fieldName : "caption", this.getCaption());
		fieldName = (String) columnToFieldMap.get("abbrev"); dc.setValue(fieldName != null ? fieldName : "abbrev", this.getAbbrev());
   	}

	/**
	 * Returns defaultValue when the id is null.
	 */
	public int getIdInt(int defaultValue)
	{
		return id != null ? id.intValue() : defaultValue;
	}

	/**
	 * Unboxes directly, so a null id throws NullPointerException; getIdInt(int) avoids that.
	 */
	public int getIdInt()
	{
		return id.intValue();
	}

	public void setId(int value)
	{
		setId(new Integer(value));
	}

	public Integer getId(Integer defaultValue)
	{
		return id != null ? id : defaultValue;
	}

	public Integer getId()
	{
		return id;
	}

	/**
	 * Clearing the flag means a plain set after setIdSqlExpr wins, and the DML list then carries
	 * this value rather than the expression; the other setters follow the same rule.
	 */
	public void setId(Integer value)
	{
		this.id = value;
		super.haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * The expression is stored by the parent under the id's array index, where
	 * getDataForDmlStatement and toString read it back.
	 */
	public void setIdSqlExpr(String sqlExpr)
	{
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

	public void setCaption(String value)
	{
		this.caption = value;
		super.haveSqlExprData[COLAI_CAPTION] = false;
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

	public void setAbbrev(String value)
	{
		this.abbrev = value;
		super.haveSqlExprData[COLAI_ABBREV] = false;
	}

	public void setAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	/**
	 * Always true, so this row is treated as having children to retrieve.
	 */
	public boolean isParentRow()
	{
		return true;
	}

	/**
	 * Each call replaces the cached child rows with a fresh query.
	 */
	public void retrieveChildren(final ConnectionContext cc) throws NamingException, SQLException
	{
		getPersonRoleNameRows(cc);		
	}

	/**
	 * The child takes this row's current id as its role type id, so a row with no id yet passes
	 * null.
	 */
	public PersonRoleNameRow createPersonRoleNameRow()
	{
		PersonRoleNameRow newRow = ((DataAccessLayer)(getTable().getParentSchema())).getPersonRoleNameTable().createPersonRoleNameRow();
		newRow.setRoleTypeId(this.getId());
		return newRow;
	}

	/**
	 * Returns the cache without querying; null until a child fetch has run.
	 */
	public PersonRoleNameRows getPersonRoleNameRows() throws NamingException, SQLException
	{
		return personRoleNameRows;
	}

	/**
	 * Queries the parent schema's role-name table by this row's id and stores the result in the
	 * cache before returning it.
	 */
	public PersonRoleNameRows getPersonRoleNameRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		personRoleNameRows = ((DataAccessLayer)(getTable().getParentSchema())).getPersonRoleNameTable().getPersonRoleNameRowsByRoleTypeId(cc, this.getId()); 
		return personRoleNameRows;
	}

	/**
	 * Prints the primary key, then one line per column with its value and class name or NULL,
	 * followed by the flagged SQL expression if any. Example: id 5 with no expression gives id = 5
	 * (java.lang.Integer) [No SQL Expr].
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
		sb.append("id"); sb.append(" = "); sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL");
		if(super.haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("caption"); sb.append(" = "); sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL");
		if(super.haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("abbrev"); sb.append(" = "); sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL");
		if(super.haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]");
		sb.append("\n");
		return sb.toString();
	}
}
