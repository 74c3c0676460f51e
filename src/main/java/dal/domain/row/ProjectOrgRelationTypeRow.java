/*
 * Holds one record of three columns (an integer id, a caption and an abbrev) and moves it between
 * JDBC result sets, XML elements, dialog field states and DML parameter lists. The plain setters
 * clear a per-column SQL-expression flag, and the SqlExpr setters hand the expression to
 * setCustomSqlExpr in AbstractRow. getDataForDmlStatement reads the inherited haveSqlExprData and
 * sqlExprData arrays to pick, per column, a stored value or a CustomSql wrapper. The populate
 * methods fill the fields from a source, and setData pushes them back into a dialog, optionally
 * through a map from column names to field names.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectOrgRelationType;
import dal.table.ProjectOrgRelationTypeTable;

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

public class ProjectOrgRelationTypeRow extends AbstractRow implements ProjectOrgRelationType
{
	public static final String COLNAME_ID = "id";
	public static final String COLNAME_CAPTION = "caption";
	public static final String COLNAME_ABBREV = "abbrev";
	public static final String NODENAME_ID = "id";
	public static final String NODENAME_CAPTION = "caption";
	public static final String NODENAME_ABBREV = "abbrev";
	/**
	 * These are 1-based JDBC column positions used by populateDataByIndexes, so the result set
	 * must return id, caption and abbrev in this order.
	 */
	public static final int COLRSI_ID = 1;
	public static final int COLRSI_CAPTION = 2;
	public static final int COLRSI_ABBREV = 3;
	/**
	 * These are 0-based indexes into the array from getData and into the inherited haveSqlExprData
	 * and sqlExprData arrays, so all three must keep the same column order.
	 */
	public static final int COLAI_ID = 0;
	public static final int COLAI_CAPTION = 1;
	public static final int COLAI_ABBREV = 2;
	
	protected Integer id;
	protected String caption;
	protected String abbrev;
	
	public ProjectOrgRelationTypeRow(ProjectOrgRelationTypeTable table) 
	{
		super(table);
	}
	
	@Override
	public Object getActivePrimaryKeyValue()
	{
		// The id column serves as the primary key, and toString prints this value as well.
		return getId();
	}
	
	public Object[] getData()
	{
		return new Object[] { id, caption, abbrev };
	}
	
	/**
	 * Returns true if the other object is a row of the same type and all of its
	 * column values are equal to the values of this row.
	 */
	@Override
	public boolean equals(Object o) 
	{
		if (this == o)
			return true;
		
		if (o == null)
			return false;
		if (! (o instanceof ProjectOrgRelationTypeRow))
			return false;

		ProjectOrgRelationTypeRow row = (ProjectOrgRelationTypeRow) o;
		
		if (! valuesAreEqual(getId(), row.getId()))
			return false;
		if (! valuesAreEqual(getCaption(), row.getCaption()))
			return false;
		if (! valuesAreEqual(getAbbrev(), row.getAbbrev()))
			return false;
		return true;
	}
	
	@Override
	public List getDataForDmlStatement()
	{
		List list = new ArrayList();
		// When haveSqlExprData is set for a column, its slot holds a CustomSql wrapping the stored
		// expression instead of the field value. For example, after setIdSqlExpr and no later
		// setId, the first slot is the expression, not id.
		list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
		list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
		list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
		return list;
	}
	
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		 // getInt returns 0 for SQL NULL, so wasNull must be checked right after this read and
		 // before any other column is read. That way a NULL id becomes null rather than 0.
		 Integer idValue = new Integer(rs.getInt(COLRSI_ID));
		 setId(rs.wasNull() ? null : idValue);
		// Filling through the setters also clears the SQL-expression flags, so a loaded row sends
		// plain values.
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}
	
	public void populateDataByNames(ResultSet rs, Map colNamesIndexes) throws SQLException
	{
		// With no map supplied, one is built from the result set on every call, so passing one map
		// across many rows avoids rebuilding it.
		if(colNamesIndexes == null)
			colNamesIndexes = AbstractRow.getColumnNamesIndexMap(rs);
		Integer index = null;
		// A column missing from the map is skipped and keeps its current value, so a partial
		// select updates only the columns it returns.
		index = (Integer) colNamesIndexes.get("id");
		if(index != null)
		 {
			Integer idValue = new Integer(rs.getInt(index.intValue()));
			setId(rs.wasNull() ? null : idValue);
		 }
		index = (Integer) colNamesIndexes.get("caption");
		if(index != null)
			setCaption(rs.getString(index.intValue()));
		index = (Integer) colNamesIndexes.get("abbrev");
		if(index != null)
			setAbbrev(rs.getString(index.intValue()));
	}
	
	public void populateDataByNames(Element rowElem) throws ParseException, DOMException
	{
		ProjectOrgRelationTypeTable table = (ProjectOrgRelationTypeTable) getTable();
		NodeList colDataNodes = rowElem.getChildNodes();
		int colDataNodesLen = colDataNodes.getLength();
		// Children that are not elements, such as whitespace text, are ignored. Unknown element
		// names fall through with no effect, and a repeated element overrides the earlier one.
		for(int i = 0; i < colDataNodesLen; i++)
		{
			Node node = colDataNodes.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element colDataElem = (Element) node;
				String colName = colDataElem.getNodeName();
				// An empty element has no first child and yields null. Only the first child's text
				// is read.
				String colValue = colDataElem.getFirstChild() != null ? colDataElem.getFirstChild().getNodeValue() : null;
				if(NODENAME_ID.equals(colName))
				 {
					// The id text is parsed by the table's id column object, the same one setData
					// uses to format it back.
					setId(table.getIdColumn().parse(colValue));
					continue;
				 }
				if(NODENAME_CAPTION.equals(colName))
				 {
					setCaption(colValue);
					continue;
				 }
				if(NODENAME_ABBREV.equals(colName))
				 {
					setAbbrev(colValue);
					continue;
				 }
			}
		}
	}
	
	public void populateDataByNames(DialogContext dc, int format)
	{
		ProjectOrgRelationTypeTable table = (ProjectOrgRelationTypeTable) getTable();
		Map states = dc.getFieldStates();
		DialogContext.DialogFieldState state = null;
		// A format other than 0 or 1 matches no case and leaves the row unchanged.
		switch(format)
		 {
		case 0:
			// only non-empty field values are applied
			state = (DialogContext.DialogFieldState) states.get("id");
			// For example, a blank caption field leaves caption as it was under format 0, while
			// format 1 sets it to the empty string.
			if(state != null && state.value != null && state.value.length() > 0)
				setId(table.getIdColumn().parse(state.value));
			state = (DialogContext.DialogFieldState) states.get("caption");
			if(state != null && state.value != null && state.value.length() > 0)
				setCaption(state.value);
			state = (DialogContext.DialogFieldState) states.get("abbrev");
			if(state != null && state.value != null && state.value.length() > 0)
				setAbbrev(state.value);
			break;
		case 1:
			// every present field is applied, even when its value is empty
			state = (DialogContext.DialogFieldState) states.get("id");
			if(state != null)
			 {
				// Under format 1, an empty id field clears id to null instead of being parsed.
				setId(state != null ? (state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null) : null);
			 }
			state = (DialogContext.DialogFieldState) states.get("caption");
			if(state != null)
			 {
				setCaption(state != null ? state.value : null);
			 }
			state = (DialogContext.DialogFieldState) states.get("abbrev");
			if(state != null)
			 {
				setAbbrev(state != null ? state.value : null);
			 }
			break;
		 }
	}
	
	public void populateDataByNames(DialogContext dc, Map mappedDialogFieldNames, int format)
	{
		ProjectOrgRelationTypeTable table = (ProjectOrgRelationTypeTable) getTable();
		Map states = dc.getFieldStates();
		DialogContext.DialogFieldState state = null;
		String dfn = null;
		switch(format)
		 {
		case 0:
			// only non-empty field values are applied
			dfn = (String) mappedDialogFieldNames.get("id");
			// A mapped field name replaces the column name when present, and unmapped columns fall
			// back to the column name. The map itself must be non-null, since get is called on it
			// directly.
			state = (DialogContext.DialogFieldState) states.get(dfn != null ? dfn : "id");
			if(state != null && state.value != null && state.value.length() > 0)
				setId(table.getIdColumn().parse(state.value));
			dfn = (String) mappedDialogFieldNames.get("caption");
			state = (DialogContext.DialogFieldState) states.get(dfn != null ? dfn : "caption");
			if(state != null && state.value != null && state.value.length() > 0)
				setCaption(state.value);
			dfn = (String) mappedDialogFieldNames.get("abbrev");
			state = (DialogContext.DialogFieldState) states.get(dfn != null ? dfn : "abbrev");
			if(state != null && state.value != null && state.value.length() > 0)
				setAbbrev(state.value);
			break;
		case 1:
			// every present field is applied, even when its value is empty
			dfn = (String) mappedDialogFieldNames.get("id");
			state = (DialogContext.DialogFieldState) states.get(dfn != null ? dfn : "id");
			if(state != null)
			 {
				setId(state != null ? (state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null) : null);
			 }
			dfn = (String) mappedDialogFieldNames.get("caption");
			state = (DialogContext.DialogFieldState) states.get(dfn != null ? dfn : "caption");
			if(state != null)
			 {
				setCaption(state != null ? state.value : null);
			 }
			dfn = (String) mappedDialogFieldNames.get("abbrev");
			state = (DialogContext.DialogFieldState) states.get(dfn != null ? dfn : "abbrev");
			if(state != null)
			 {
				setAbbrev(state != null ? state.value : null);
			 }
			break;
		 }
	}
	
	/**
	 * Initializes this row with the non-empty field values of a dialog.
	 *
	 * @param dc contains the field names to assign values to
	 */
	public void populateDataByNames(DialogContext dc)
	{
		// Delegates with format 0, so only non-empty fields overwrite current values.
		populateDataByNames(dc, 0);
	}
	
	/**
	 * Initializes this row with the non-empty field values of a dialog, using
	 * the given mapping of column names to dialog field names.
	 *
	 * @param dc contains the field names to assign values to
	 * @param mappedDialogFieldNames Maps table column names to dialog field names
	 */
	public void populateDataByNames(DialogContext dc, Map mappedDialogFieldNames)
	{
		populateDataByNames(dc, mappedDialogFieldNames, 0);
	}
	
	public void setData(DialogContext dc)
	{
	 	// The id is formatted through the id column so it round-trips with the parse in the
	 	// populate methods. Caption and abbrev are written as they are, null included.
	 	dc.setValue("id", ((ProjectOrgRelationTypeTable) getTable()).getIdColumn().format(dc, getId()));
	 	dc.setValue("caption", getCaption());
	 	dc.setValue("abbrev", getAbbrev());
	}
	
	public void setData(DialogContext dc, Map mappedDialogFieldNames)
	{
		ProjectOrgRelationTypeTable table = (ProjectOrgRelationTypeTable) getTable();
		String dfn = null;
		dfn = (String) mappedDialogFieldNames.get("id");
	 	// This uses the same mapped-name-or-column-name fallback as the mapped populate method.
	 	dc.setValue(dfn != null ? dfn : "id", table.getIdColumn().format(dc, getId()));
		dfn = (String) mappedDialogFieldNames.get("caption");
	 	dc.setValue(dfn != null ? dfn : "caption", getCaption());
		dfn = (String) mappedDialogFieldNames.get("abbrev");
	 	dc.setValue(dfn != null ? dfn : "abbrev", getAbbrev());
	}
	
	public int getIdInt(int altValue)
	{
		// For example, getIdInt(-1) returns -1 when id is unset.
		return id != null ? id.intValue() : altValue;
	}
	
	public int getIdInt()
	{
		return id;
	}
	
	public void setId(int value)
	{
		// Boxing and delegating keeps the flag clearing in the Integer setter on this path too.
		setId(new Integer(value));
	}
	 
	public Integer getId(Integer altValue)
	{
		return id != null ? id : altValue;
	}
	
	public Integer getId()
	{
		return id;
	}
	
	public void setId(Integer value)
	{
		id = value;
		// Setting a plain value drops any SQL expression set earlier for this column. Whichever
		// call came last decides what getDataForDmlStatement sends.
		haveSqlExprData[COLAI_ID] = false;
	}
	
	public void setIdSqlExpr(String sqlExpr)
	{
		// This stores an SQL expression for the id slot, which getDataForDmlStatement uses until
		// the next setId call.
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}
	
	public String getCaption(String altValue)
	{
		return caption != null ? caption : altValue;
	}
	
	public String getCaption()
	{
		return caption;
	}
	
	public void setCaption(String value)
	{
		caption = value;
		// Same rule as setId: a plain value replaces any pending SQL expression for caption.
		haveSqlExprData[COLAI_CAPTION] = false;
	}
	
	public void setCaptionSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}
	
	public String getAbbrev(String altValue)
	{
		return abbrev != null ? abbrev : altValue;
	}
	
	public String getAbbrev()
	{
		return abbrev;
	}
	
	public void setAbbrev(String value)
	{
		abbrev = value;
		// Same rule as setId, applied to abbrev.
		haveSqlExprData[COLAI_ABBREV] = false;
	}
	
	public void setAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}
	
	public String toString()
	{
		// Builds one line per column with its name, its value and runtime class (or NULL), then
		// its SQL expression or "[No SQL Expr]". For example, an id of 5 with no expression prints
		// "id = 5 (java.lang.Integer) [No SQL Expr]".
		StringBuffer s = new StringBuffer();
		s.append("Primary Key = ");
		s.append(getActivePrimaryKeyValue());
		s.append("\n");
		s.append(COLNAME_ID);
		s.append(" = ");
		s.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ID])
			s.append(" [" + ("SQL Expr: [" + sqlExprData[COLAI_ID] + "]") + "]");
		else
			s.append(" [No SQL Expr]");
		s.append("\n");
		s.append(COLNAME_CAPTION);
		s.append(" = ");
		s.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_CAPTION])
			s.append(" [" + ("SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]") + "]");
		else
			s.append(" [No SQL Expr]");
		s.append("\n");
		s.append(COLNAME_ABBREV);
		s.append(" = ");
		s.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ABBREV])
			s.append(" [" + ("SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]") + "]");
		else
			s.append(" [No SQL Expr]");
		s.append("\n");
		
		return s.toString();
	}
}
