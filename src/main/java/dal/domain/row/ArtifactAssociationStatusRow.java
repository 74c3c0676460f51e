package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ArtifactAssociationStatus;
import dal.table.ArtifactAssociationStatusTable;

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
 * Row instance for table <i>ArtifactAssociationStatus</i>.
 */
public class ArtifactAssociationStatusRow extends AbstractRow implements ArtifactAssociationStatus
{

	/**
	 * Result-set indexes (COLRSI_*) are 1-based as JDBC requires, while array indexes (COLAI_*)
	 * are 0-based, so each COLRSI equals its COLAI plus one. For example, caption is result-set
	 * column 2 and array slot 1.
	 */
	public final static String COLNAME_ID = "id";
	public final static String COLNAME_CAPTION = "caption";
	public final static String COLNAME_ABBREV = "abbrev";

	public final static String NODENAME_ID = "id";
	public final static String NODENAME_CAPTION = "caption";
	public final static String NODENAME_ABBREV = "abbrev";

	public final static int COLRSI_ID = 1;
	public final static int COLRSI_CAPTION = 2;
	public final static int COLRSI_ABBREV = 3;

	public final static int COLAI_ID = 0;
	public final static int COLAI_CAPTION = 1;
	public final static int COLAI_ABBREV = 2;
		
	protected Integer id;
	protected String caption;
	protected String abbrev;
	
	public ArtifactAssociationStatusRow(ArtifactAssociationStatusTable tableInstance)
	{
		super(tableInstance);
	}
	
	/**
	 * The id alone is the primary key, and it may be null before the row is populated.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getId();
	}

	/**
	 * The value order must match the COLAI_* indexes, because callers pair these slots with the
	 * columns by position.
	 */
	public Object[] getData()
	{
		return new Object[] { id, caption, abbrev, };
		
	}

	public boolean equals(final Object o)
	{
		if(this == o)
			return true;
		else if(o == null)
			return false;
			
		if(!(o instanceof ArtifactAssociationStatusRow))
			return false;
			
		final ArtifactAssociationStatusRow that = (ArtifactAssociationStatusRow)o;

		if(! valuesAreEqual(this.getId(), that.getId())) return false;
		if(! valuesAreEqual(this.getCaption(), that.getCaption())) return false;
		if(! valuesAreEqual(this.getAbbrev(), that.getAbbrev())) return false;
		
		return true;
	}

	/**
	 * The entries are in COLAI_* order. A column with a pending SQL expression sends that
	 * expression, wrapped as CustomSql, in place of its field value.
	 */
	public List getDataForDmlStatement()
	{
		final List list = new ArrayList();
		list.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
		list.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
		list.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
		
		return list;
	}

	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after this read and
		// before any other read. Without it a NULL id would be stored as 0.
		Integer tmpId = new Integer(rs.getInt(COLRSI_ID));
		setId(rs.wasNull() ? null : tmpId);
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
	}

	public void populateDataByNames(final ResultSet rs, Map idxMap) throws SQLException
	{
		// When no map is given, one is built from the result set's own column names.
		if(idxMap == null) idxMap = AbstractRow.getColumnNamesIndexMap(rs);

		Integer tmpInt;
		
		// A column missing from the map leaves its field as it was rather than clearing it.
		tmpInt = (Integer) idxMap.get(COLNAME_ID);
		if(tmpInt != null)
		{
			tmpInt = new Integer(rs.getInt(tmpInt.intValue()));
			setId(rs.wasNull() ? null : tmpInt);
		}
		
		tmpInt = (Integer) idxMap.get(COLNAME_CAPTION);
		if(tmpInt != null) setCaption(rs.getString(tmpInt.intValue()));
		
		tmpInt = (Integer) idxMap.get(COLNAME_ABBREV);
		if(tmpInt != null) setAbbrev(rs.getString(tmpInt.intValue()));
		
	}

	public void populateDataByNames(final Element parentNode) throws ParseException, DOMException
	{
		final ArtifactAssociationStatusTable table = (ArtifactAssociationStatusTable) getTable();

		final NodeList children = parentNode.getChildNodes();
		final int childCount = children.getLength();
		Element e;
		String name, value;

		// Only element children are read and unknown element names are skipped. If a name repeats,
		// the last value wins.
		for(int i = 0; i < childCount; i++)
		{
			final Node n = children.item(i);
			if(n.getNodeType() != Node.ELEMENT_NODE) continue;

			e = (Element) n;
			name = e.getNodeName();
			value = e.getFirstChild() != null ? (e.getFirstChild()).getNodeValue() : null;

			if(NODENAME_ID.equals(name))
			{
				// The id text is parsed through the table's id column, so a ParseException from a
				// bad value stops the loop and leaves earlier fields already set.
				setId(table.getIdColumn().parse(value));
			}
			else if(NODENAME_CAPTION.equals(name))
			{
				setCaption(value);
			}
			
			else if(NODENAME_ABBREV.equals(name))
			{
				setAbbrev(value);
			}
			
		}
		
	}
	/**
	 * In this version of populateDataByNames we will use the simpler 
	 * field names not DAL Column Names.
	 * With idxFlags 0 only non-empty values are taken; with 1 empty
	 * values clear the id and are copied as they are otherwise.
	 */
	public void populateDataByNames(final DialogContext dc, final int idxFlags)
	{
		final ArtifactAssociationStatusTable table = (ArtifactAssociationStatusTable) getTable();

		
		final Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs;
			
		// Any idxFlags value other than 0 or 1 leaves the row unchanged.
		if(idxFlags == 1)
		{
			
			fs = (DialogContext.DialogFieldState) fieldStates.get("id");
			if(fs != null)
			{
				// An empty id cannot be parsed, so it clears the id instead. Empty caption and
				// abbrev strings are kept as they are.
				if(fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
				else setId((Integer) null);
			}
			
			fs = (DialogContext.DialogFieldState) fieldStates.get("caption");
			if(fs != null) setCaption(fs.value);
			
			fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
			if(fs != null) setAbbrev(fs.value);
			
		}
		else if(idxFlags == 0)
		{
			
			fs = (DialogContext.DialogFieldState) fieldStates.get("id");
			if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
			
			fs = (DialogContext.DialogFieldState) fieldStates.get("caption");
			if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);
			
			fs = (DialogContext.DialogFieldState) fieldStates.get("abbrev");
			if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
			
		}
		
	}
	/**
	 * In this version of populateDataByNames we will use the customized
	 * field names found in the names Map, NOT the DAL Column Names or the
	 * simple field names.
	 */
	public void populateDataByNames(final DialogContext dc, final Map names, final int idxFlags)
	{
		final ArtifactAssociationStatusTable table = (ArtifactAssociationStatusTable) getTable();

		String fieldName = null;
		
		final Map fieldStates = dc.getFieldStates();
		
		DialogContext.DialogFieldState fs;
			
		if(idxFlags == 1)
		{
			
			// The map is keyed by DAL column name. When a column has no entry, the column name
			// itself is used as the field name.
			fieldName = (String) names.get(COLNAME_ID);
			fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ID);
			if(fs != null)
			{
				if(fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
				else setId((Integer) null);
			}
			
			fieldName = (String) names.get(COLNAME_CAPTION);
			fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CAPTION);
			if(fs != null) setCaption(fs.value);
			
			fieldName = (String) names.get(COLNAME_ABBREV);
			fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ABBREV);
			if(fs != null) setAbbrev(fs.value);
			
		}
		else if(idxFlags == 0)
		{
			
			fieldName = (String) names.get(COLNAME_ID);
			fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ID);
			if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));
			
			fieldName = (String) names.get(COLNAME_CAPTION);
			fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CAPTION);
			if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);
			
			fieldName = (String) names.get(COLNAME_ABBREV);
			fs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_ABBREV);
			if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);
			
		}
		
	}
	/**
	 * This defaults to mode 0, so empty or absent fields never overwrite current values.
	 */
	public void populateDataByNames(final DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}
	/**
	 * This defaults to mode 0, so empty or absent fields never overwrite current values.
	 */
	public void populateDataByNames(final DialogContext dc, final Map names)
	{
		populateDataByNames(dc, names, 0);
	}
	/**
	 * In this version of setData we will use the simpler 
	 * field names not DAL Column Names.
	 */
	public void setData(final DialogContext dc)
	{
		final ArtifactAssociationStatusTable table = (ArtifactAssociationStatusTable) getTable();
		
		// The id is formatted through the table's id column, while the string fields are passed as
		// they are, nulls included.
		dc.setValue("id", table.getIdColumn().format(dc, getId()));
		dc.setValue("caption", getCaption());
		dc.setValue("abbrev", getAbbrev());
	}
	/**
	 * In this version of setData we will use the customized
	 * field names found in the names Map, NOT the DAL Column Names or the
	 * simple field names.
	 */
	public void setData(final DialogContext dc, final Map names)
	{
		final ArtifactAssociationStatusTable table = (ArtifactAssociationStatusTable) getTable();
		
		String fieldName = null;
		
		// A column with no entry in names falls back to its DAL column name as the field name.
		fieldName = (String) names.get(COLNAME_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		
		fieldName = (String) names.get(COLNAME_CAPTION);
		dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());
		
		fieldName = (String) names.get(COLNAME_ABBREV);
		dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());
		
	}

	/**
  	 * Gets the value of id.
	 * @return int
	 */
	public int getIdInt(final int nullReplacement)
	{
		return id != null ? id.intValue() : nullReplacement;
	}

	/**
	 * Gets the value of id as an int -- without a null replacement,
	 * so id must not be null.
	 */

	public int getIdInt()
	{
		return id.intValue();
	}

	/**
	 * This boxes the value, so it also clears any SQL expression set for id.
	 */
	public void setId(final int value)
	{
			setId(new Integer(value));
	}

	/**
  	 * Gets the value of id.
	 * @return Integer
	 */
	public Integer getId(final Integer nullReplacement)
	{
		return id != null ? id : nullReplacement;
	}

	/**
	 * Gets the value of id -- without a null replacement. 
	 */
	public Integer getId()
	{
		return id;
	}

	/**
  	 * Sets the value of id.
	 * @param value
	 */
	public void setId(final Integer value)
	{
		this.id = value;
		// Assigning a plain value drops any SQL expression set earlier for this column, so the DML
		// data uses the value again. The other setters follow the same rule.
		haveSqlExprData[COLAI_ID] = false;
	}

	/**
	 * Sets up a custom SQL expression to use for this column
	 */
	public void setIdSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ID, sqlExpr);
	}

	/**
  	 * Gets the value of caption.
	 * @return String
	 */
	public String getCaption(final String nullReplacement)
	{
		return caption != null ? caption : nullReplacement;
	}

	/**
	 * Gets the value of caption -- without a null replacement. 
	 */
	public String getCaption()
	{
		return caption;
	}

	/**
  	 * Sets the value of caption.
	 * @param value
	 */
	public void setCaption(final String value)
	{
		this.caption = value;
		haveSqlExprData[COLAI_CAPTION] = false;
	}

	/**
	 * Sets up a custom SQL expression to use for this column
	 */
	public void setCaptionSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
	}

	/**
  	 * Gets the value of abbrev.
	 * @return String
	 */
	public String getAbbrev(final String nullReplacement)
	{
		return abbrev != null ? abbrev : nullReplacement;
	}

	/**
	 * Gets the value of abbrev -- without a null replacement. 
	 */
	public String getAbbrev()
	{
		return abbrev;
	}

	/**
  	 * Sets the value of abbrev.
	 * @param value
	 */
	public void setAbbrev(final String value)
	{
		this.abbrev = value;
		haveSqlExprData[COLAI_ABBREV] = false;
	}

	/**
	 * Sets up a custom SQL expression to use for this column
	 */
	public void setAbbrevSqlExpr(final String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
	}

	/**
	 * Each column shows its value and type, or NULL, followed by whether a SQL expression is
	 * pending for it.
	 */
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");
		
		sb.append(COLNAME_ID);
		sb.append(" = ");
		sb.append(id != null
			? id.toString() + " (" + id.getClass().getName() + ")"
			: "NULL");
		
		if(haveSqlExprData[COLAI_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
			
		sb.append("\n");
		
		sb.append(COLNAME_CAPTION);
		sb.append(" = ");
		sb.append(caption != null
			? caption.toString() + " (" + caption.getClass().getName() + ")"
			: "NULL");
		
		if(haveSqlExprData[COLAI_CAPTION])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
		else
			sb.append(" [No SQL Expr]");
			
		sb.append("\n");
		
		sb.append(COLNAME_ABBREV);
		sb.append(" = ");
		sb.append(abbrev != null
			? abbrev.toString() + " (" + abbrev.getClass().getName() + ")"
			: "NULL");
		
		if(haveSqlExprData[COLAI_ABBREV])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
		else
			sb.append(" [No SQL Expr]");
			
		sb.append("\n");
		
		return sb.toString();
	}
}
