/*
 * Holds one row of a three-column table (id, caption, abbrev) and moves its values between JDBC
 * result sets, XML elements, dialog field states and the list handed to DML statements. Each
 * column lives in its own field, and three parallel constant sets tie a column to its name, its
 * 1-based result-set position and its 0-based array slot. Plain setters clear the column's slot in
 * the inherited haveSqlExprData array, while the *SqlExpr setters pass SQL text to the inherited
 * setCustomSqlExpr; getDataForDmlStatement then chooses, per column, between the stored value and
 * a CustomSql wrapper. The dialog loaders take an operation type: 0 merges only non-empty fields,
 * 1 overwrites from every field present.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.PersonLoginStatus;
import dal.table.PersonLoginStatusTable;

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
 * Row of the PersonLoginStatus table; the table passed to the constructor supplies the id column
 * used to parse and format id text.
 */
public class PersonLoginStatusRow extends AbstractRow implements PersonLoginStatus
	{
	// column names
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";    

	// node names
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";

	// Column Indexes for RecordSet
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;    

	// Array Indexes for when getData() is used
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;    

	/**
	 * Integer rather than int so that a SQL NULL id can be held as null.
	 */
	protected Integer id;
	protected String caption;
	protected String abbrev;

	public PersonLoginStatusRow(final PersonLoginStatusTable table)
	{
		super(table);
	}

	/**
	 * The id column alone is the primary key returned here.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return this.getId();
	}

	/**
	* Returns the data in an array. The order of the elements is [id, caption, abbrev].
	*/
	public Object[] getData()
	{
		return new Object[] { this.id, this.caption, this.abbrev };
	}

	/**
	 * Equality uses only the three column values through the inherited valuesAreEqual; pending SQL
	 * expressions are not compared.
	 */
	public boolean equals(final Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (obj instanceof PersonLoginStatusRow == false) return false;

		final PersonLoginStatusRow other = (PersonLoginStatusRow) obj;
		if (! valuesAreEqual(this.getId(), other.getId())) return false;
		if (! valuesAreEqual(this.getCaption(), other.getCaption())) return false;
		if (! valuesAreEqual(this.getAbbrev(), other.getAbbrev())) return false;
		return true;
	}

	public List getDataForDmlStatement()
	{
		List result = new ArrayList();
		// A column marked as having a SQL expression contributes a CustomSql holding that
		// expression's text instead of its field value; the list order follows the COLAI slots.
		result.add(super.haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : id);
		result.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : caption);
		result.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : abbrev);
		return result;
	}

	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
		// getInt returns 0 for SQL NULL, so wasNull is checked right after it to store null
		// instead of a false 0.
		Integer tmpId = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? (Integer) null : tmpId);
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	public void populateDataByNames(final ResultSet rs, Map columnIndexesMap) throws SQLException
	{
		// Without a map one is built from the result set's columns; a column absent from the map
		// leaves that field unchanged rather than clearing it.
		if(columnIndexesMap == null)
			columnIndexesMap = getColumnNamesIndexMap(rs);

		Integer index = null;
		if((index = (Integer) columnIndexesMap.get(PersonLoginStatusRow.COLNAME_ID)) != null)
		{
			Integer tmpId = new Integer(rs.getInt(index.intValue()));
			setId(rs.wasNull() ? (Integer) null : tmpId);
		}
		if((index = (Integer) columnIndexesMap.get(PersonLoginStatusRow.COLNAME_CAPTION)) != null)
			setCaption(rs.getString(index.intValue()));
		if((index = (Integer) columnIndexesMap.get(PersonLoginStatusRow.COLNAME_ABBREV)) != null)
			setAbbrev(rs.getString(index.intValue()));
	}

	public void populateDataByNames(final Element elem) throws ParseException, DOMException
	{
		// The table is needed for its id column, which turns the id element's text into an
		// Integer.
		final PersonLoginStatusTable table = (PersonLoginStatusTable) super.getTable();
		final NodeList nl = elem.getChildNodes();
		final int nlLength = nl.getLength();
		for (int i = 0; i < nlLength; i++)
		{
			final Node n = nl.item(i);
			if (n.getNodeType() != Node.ELEMENT_NODE) continue;
			final Element e = (Element) n;
			final String nodeName = e.getNodeName();
			// Each child element is expected to hold a text node as its first child, and an empty
			// element yields null. Elements with other names are ignored.
			final String text = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;
			// Only id text is parsed; caption and abbrev take the text as is, and an empty element
			// sets them to null.
			if (nodeName.equals(PersonLoginStatusRow.NODENAME_ID)) setId(table.getIdColumn().parse(text));
			else if (nodeName.equals(PersonLoginStatusRow.NODENAME_CAPTION)) setCaption(text);
			else if (nodeName.equals(PersonLoginStatusRow.NODENAME_ABBREV)) setAbbrev(text);
		}
	}

	/**
	   * Populate the field values after reading them from a dialog.
	   */
	public void populateDataByNames(final DialogContext dc, final int operationType)
	{
		final PersonLoginStatusTable table = (PersonLoginStatusTable) super.getTable();
		final Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;

		// Any operation type other than 0 or 1 matches no case and leaves the row unchanged.
		switch(operationType)
		{
			// Merge mode: a field that is missing, null or empty keeps the current value. For
			// example, a caption field holding "" leaves the old caption in place.
			case 0:
				fs = (DialogContext.DialogFieldState) fieldStates.get(PersonLoginStatusRow.COLNAME_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setId(table.getIdColumn().parse(fs.value));

				fs = (DialogContext.DialogFieldState) fieldStates.get(PersonLoginStatusRow.COLNAME_CAPTION);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setCaption(fs.value);

				fs = (DialogContext.DialogFieldState) fieldStates.get(PersonLoginStatusRow.COLNAME_ABBREV);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setAbbrev(fs.value);
				return;

			// Overwrite mode: every field that is present replaces the value, so an empty id field
			// sets id to null and a caption field holding "" sets caption to "".
			case 1:
				fs = (DialogContext.DialogFieldState) fieldStates.get(PersonLoginStatusRow.COLNAME_ID);
				if(fs != null)
					setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : (Integer) null);

				fs = (DialogContext.DialogFieldState) fieldStates.get(PersonLoginStatusRow.COLNAME_CAPTION);
				if(fs != null)
					setCaption(fs.value);

				fs = (DialogContext.DialogFieldState) fieldStates.get(PersonLoginStatusRow.COLNAME_ABBREV);
				if(fs != null)
					setAbbrev(fs.value);
				return;
		}
	}

	/**
	 * Populate the field values after reading them from a dialog, using a map from column names to dialog field names.
	 */
	public void populateDataByNames(final DialogContext dc, final Map dialogFldToDataColMap, final int operationType)
	{
		final PersonLoginStatusTable table = (PersonLoginStatusTable) super.getTable();
		final Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;
		String fieldName = null;

		switch(operationType)
		{
			case 0:
				fieldName = (String) dialogFldToDataColMap.get(PersonLoginStatusRow.COLNAME_ID);
				// The map is keyed by column name; when it has no entry for a column, the column
				// name itself is used as the dialog field name.
				fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setId(table.getIdColumn().parse(fs.value));

				fieldName = (String) dialogFldToDataColMap.get(PersonLoginStatusRow.COLNAME_CAPTION);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_CAPTION);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setCaption(fs.value);

				fieldName = (String) dialogFldToDataColMap.get(PersonLoginStatusRow.COLNAME_ABBREV);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_ABBREV);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					setAbbrev(fs.value);
				return;

			// Same overwrite rules as the unmapped version, with field names resolved through the
			// map.
			case 1:
				fieldName = (String) dialogFldToDataColMap.get(PersonLoginStatusRow.COLNAME_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_ID);
				if(fs != null)
					setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : (Integer) null);

				fieldName = (String) dialogFldToDataColMap.get(PersonLoginStatusRow.COLNAME_CAPTION);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_CAPTION);
				if(fs != null)
					setCaption(fs.value);

				fieldName = (String) dialogFldToDataColMap.get(PersonLoginStatusRow.COLNAME_ABBREV);
				fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_ABBREV);
				if(fs != null)
					setAbbrev(fs.value);
				return;
		}
	}

	/**
	 * Defaults to merge mode, so empty dialog fields never clear existing values.
	 */
	public void populateDataByNames(final DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	public void populateDataByNames(final DialogContext dc, final Map dialogFldToDataColMap)
	{
		populateDataByNames(dc, dialogFldToDataColMap, 0);
	}

	/**
	 * The id is formatted by the table's id column before it is shown; caption and abbrev go to
	 * the dialog unchanged.
	 */
	public void setData(final DialogContext dc)
	{
		dc.setValue(PersonLoginStatusRow.COLNAME_ID, ((PersonLoginStatusTable) this.getTable()).getIdColumn().format(dc, getId()));
		dc.setValue(PersonLoginStatusRow.COLNAME_CAPTION, getCaption());
		dc.setValue(PersonLoginStatusRow.COLNAME_ABBREV, getAbbrev());
	}

	public void setData(final DialogContext dc, final Map dataColToFldMap)
	{
		final PersonLoginStatusTable table = (PersonLoginStatusTable) super.getTable();
		String fieldName = null;

		// A column without a map entry falls back to a dialog field of the same name.
		fieldName = (String) dataColToFldMap.get(PersonLoginStatusRow.COLNAME_ID);
		dc.setValue(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_ID, table.getIdColumn().format(dc, getId()));

		fieldName = (String) dataColToFldMap.get(PersonLoginStatusRow.COLNAME_CAPTION);
		dc.setValue(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_CAPTION, getCaption());

		fieldName = (String) dataColToFldMap.get(PersonLoginStatusRow.COLNAME_ABBREV);
		dc.setValue(fieldName != null ? fieldName : PersonLoginStatusRow.COLNAME_ABBREV, getAbbrev());
	}

	public int getIdInt(final int ifNull)
	{
		// The ifNull default covers a null id so that unboxing never fails here.
		return this.id != null ? this.id.intValue() : ifNull;
	}

	public int getIdInt()
	{
		// Unboxes directly, so a null id throws NullPointerException; use getIdInt(int) when id
		// may be unset.
		return this.id.intValue();
	}

	public void setId(final int value)
	{
		// Boxes the value and goes through setId(Integer) so the SQL expression flag is cleared
		// the same way.
		this.setId(new Integer(value));
	}

	public Integer getId(final Integer ifNull)
	{
		return this.id != null ? this.id : ifNull;
	}

	public Integer getId()
	{
		return this.id;
	}

	/**
	 * Storing a plain value clears the column's SQL expression flag, so the next DML list carries
	 * this value instead of an earlier expression.
	 */
	public void setId(final Integer value)
	{
		this.id = value;
		super.haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * Hands the SQL text to setCustomSqlExpr under the id slot, which getDataForDmlStatement reads
	 * when it builds the DML list.
	 */
	public void setIdSqlExpr(String value)
	{
		setCustomSqlExpr(COLAI_ID, value);
	}

	public String getCaption(final String ifNull)
	{
		return this.caption != null ? this.caption : ifNull;
	}

	public String getCaption()
	{
		return this.caption;
	}

	/**
	 * Like setId, this clears the caption slot's expression flag so the stored text is used.
	 */
	public void setCaption(final String value)
	{
		this.caption = value;
		super.haveSqlExprData[COLAI_CAPTION] = false;
	}

	public void setCaptionSqlExpr(String value)
	{
		setCustomSqlExpr(COLAI_CAPTION, value);
	}

	public String getAbbrev(final String ifNull)
	{
		return this.abbrev != null ? this.abbrev : ifNull;
	}

	public String getAbbrev()
	{
		return this.abbrev;
	}

	/**
	 * Clears the abbrev slot's expression flag so the stored value is used.
	 */
	public void setAbbrev(final String value)
	{
		this.abbrev = value;
		super.haveSqlExprData[COLAI_ABBREV] = false;
	}

	public void setAbbrevSqlExpr(String value)
	{
		setCustomSqlExpr(COLAI_ABBREV, value);
	}

	/**
	 * Writes one line for the primary key and one per column giving its value and runtime class,
	 * or NULL, plus any pending SQL expression; an id of 5 with no expression prints "id = 5
	 * (java.lang.Integer) [No SQL Expr]".
	 */
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ").append(getActivePrimaryKeyValue()).append("\n");
		sb.append(PersonLoginStatusRow.COLNAME_ID).append(" = ");
		sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL");
		
		if(super.haveSqlExprData[COLAI_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		
		sb.append("\n");
		sb.append(PersonLoginStatusRow.COLNAME_CAPTION).append(" = ");
		sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL");
		
		if(super.haveSqlExprData[COLAI_CAPTION])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
		else
			sb.append(" [No SQL Expr]");
		
		sb.append("\n");
		sb.append(PersonLoginStatusRow.COLNAME_ABBREV).append(" = ");
		sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL");
		
		if(super.haveSqlExprData[COLAI_ABBREV])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
		else
			sb.append(" [No SQL Expr]");
		
		sb.append("\n");
		return sb.toString();
	}
}
