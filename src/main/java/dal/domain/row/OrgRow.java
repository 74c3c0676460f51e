/*
 * Holds one row of the org table as thirteen nullable column fields and moves that data between
 * JDBC result sets, XML elements, dialog field states and DML statements. Each column has fixed
 * positions, COLRSI for result sets and COLAI for arrays, and every transfer method walks the
 * columns in that same order. So getData, getDataForDmlStatement and the insert hooks all depend
 * on the COLAI numbering. A per-column flag inherited from AbstractRow decides whether DML gets
 * the Java value or a raw SQL expression; the value setters clear that flag and the SqlExpr
 * setters go through setCustomSqlExpr. The insert and update hooks ask the connection's
 * DatabasePolicy whether to supply org_id up front or to drop it and read the generated key back,
 * and six kinds of child rows are loaded by org_id on demand and cached in fields.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.DataAccessLayer;
import dal.domain.Org;
import dal.domain.rows.OrgAddressRows;
import dal.domain.rows.OrgContactRows;
import dal.domain.rows.OrgIdentifierRows;
import dal.domain.rows.OrgIndustryRows;
import dal.domain.rows.OrgRelationshipRows;
import dal.domain.rows.OrgTypeRows;
import dal.table.OrgOwnershipTable;
import dal.table.OrgTable;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends AbstractRow, whose haveSqlExprData and sqlExprData arrays are indexed by the COLAI
 * constants below, and implements Org through the getters and setters further down.
 */
public class OrgRow extends AbstractRow implements Org
{
	/**
	 * Database column names. populateDataByNames(ResultSet, Map) and the dialog methods use
	 * literals with the same text instead of these constants. beforeInsert and beforeUpdate use
	 * COLNAME_ORG_ID to drop the key column from a statement.
	 */
	static public final String COLNAME_CR_STAMP = "cr_stamp";
	static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
	static public final String COLNAME_CR_ORG_ID = "cr_org_id";
	static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	static public final String COLNAME_ORG_ID = "org_id";
	static public final String COLNAME_ORG_CODE = "org_code";
	static public final String COLNAME_ORG_NAME = "org_name";
	static public final String COLNAME_ORG_ABBREV = "org_abbrev";
	static public final String COLNAME_OWNERSHIP = "ownership";
	static public final String COLNAME_TICKER_SYMBOL = "ticker_symbol";
	static public final String COLNAME_SIC_CODE = "sic_code";
	static public final String COLNAME_EMPLOYEES = "employees";
	static public final String COLNAME_TIME_ZONE = "time_zone";

	/**
	 * Hyphenated element names accepted by populateDataByNames(Element). That method compares
	 * against literals equal to these values, so changing a constant alone does not change what it
	 * matches.
	 */
	static public final String NODENAME_CR_STAMP = "cr-stamp";
	static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
	static public final String NODENAME_CR_ORG_ID = "cr-org-id";
	static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	static public final String NODENAME_ORG_ID = "org-id";
	static public final String NODENAME_ORG_CODE = "org-code";
	static public final String NODENAME_ORG_NAME = "org-name";
	static public final String NODENAME_ORG_ABBREV = "org-abbrev";
	static public final String NODENAME_OWNERSHIP = "ownership";
	static public final String NODENAME_TICKER_SYMBOL = "ticker-symbol";
	static public final String NODENAME_SIC_CODE = "sic-code";
	static public final String NODENAME_EMPLOYEES = "employees";
	static public final String NODENAME_TIME_ZONE = "time-zone";

	/**
	 * Positions in a query that selects all thirteen columns in table order. A select with another
	 * column order would put values into the wrong fields, or fail the Date cast on position 1.
	 */
	static public final int COLRSI_CR_STAMP = 1; // ResultSet index is ONE based
	static public final int COLRSI_CR_PERSON_ID = 2;
	static public final int COLRSI_CR_ORG_ID = 3;
	static public final int COLRSI_RECORD_STATUS_ID = 4;
	static public final int COLRSI_ORG_ID = 5;
	static public final int COLRSI_ORG_CODE = 6;
	static public final int COLRSI_ORG_NAME = 7;
	static public final int COLRSI_ORG_ABBREV = 8;
	static public final int COLRSI_OWNERSHIP = 9;
	static public final int COLRSI_TICKER_SYMBOL = 10;
	static public final int COLRSI_SIC_CODE = 11;
	static public final int COLRSI_EMPLOYEES = 12;
	static public final int COLRSI_TIME_ZONE = 13;

	/**
	 * Positions in getData, getDataForDmlStatement and the inherited haveSqlExprData and
	 * sqlExprData arrays. Each is the matching COLRSI value minus one; for example, org_id is 5 in
	 * a result set and 4 here.
	 */
	static public final int COLAI_CR_STAMP = 0; // Array index is ZERO based
	static public final int COLAI_CR_PERSON_ID = 1;
	static public final int COLAI_CR_ORG_ID = 2;
	static public final int COLAI_RECORD_STATUS_ID = 3;
	static public final int COLAI_ORG_ID = 4;
	static public final int COLAI_ORG_CODE = 5;
	static public final int COLAI_ORG_NAME = 6;
	static public final int COLAI_ORG_ABBREV = 7;
	static public final int COLAI_OWNERSHIP = 8;
	static public final int COLAI_TICKER_SYMBOL = 9;
	static public final int COLAI_SIC_CODE = 10;
	static public final int COLAI_EMPLOYEES = 11;
	static public final int COLAI_TIME_ZONE = 12;

	/**
	 * Column values, where null stands for SQL NULL. Every method in this class writes them
	 * through the setters, so the column's SQL-expression flag is cleared whenever a value is
	 * stored.
	 */
	protected java.util.Date crStamp;
	protected java.lang.Long crPersonId;
	protected java.lang.Long crOrgId;
	protected java.lang.Integer recordStatusId;
	protected java.lang.Long orgId;
	protected java.lang.String orgCode;
	protected java.lang.String orgName;
	protected java.lang.String orgAbbrev;
	protected java.lang.Integer ownership;
	protected java.lang.String tickerSymbol;
	protected java.lang.String sicCode;
	protected java.lang.Integer employees;
	protected java.lang.String timeZone;
	/**
	 * Child row collections cached by the getXxxRows(ConnectionContext) loaders. They stay null
	 * until a loader or retrieveChildren runs, and setOrgId does not refresh them.
	 */
	protected OrgRelationshipRows orgRelationshipRows;
	protected OrgIdentifierRows orgIdentifierRows;
	protected OrgAddressRows orgAddressRows;
	protected OrgTypeRows orgTypeRows;
	protected OrgContactRows orgContactRows;
	protected OrgIndustryRows orgIndustryRows;

	/**
	 * Registers the table column's default SQL expression for cr_stamp and for record_status_id
	 * through setCustomSqlExpr. While a column's flag stays set, getDataForDmlStatement sends that
	 * expression rather than the null field. Calling setCrStamp or setRecordStatusId later clears
	 * the flag, and the Java value is used instead.
	 */
	public OrgRow(OrgTable table)
	{
		super(table);
		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * The primary key is org_id. On a new row it stays null until beforeInsert or afterInsert
	 * stores the generated key.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getOrgId();
	}

	/**
	 * Get the values of all the columns in this table as an array of objects.
	 */
	public Object[] getData()
	{
		// A new array is built on each call, in COLAI order. Reassigning an element of the
		// returned array does not change the row.
		final Object[] data =
			{
				crStamp,
				crPersonId,
				crOrgId,
				recordStatusId,
				orgId,
				orgCode,
				orgName,
				orgAbbrev,
				ownership,
				tickerSymbol,
				sicCode,
				employees,
				timeZone};
		return data;
	}

	/**
	 * Compare each of the column values using valuesAreEqual().
	 */
	public boolean equals(final Object obj)
	{
		// Compares only the thirteen column values, in order. The cached child collections and the
		// SQL-expression flags are ignored, so two rows with equal fields compare equal even if
		// only one of them holds a pending expression.
		if(this == obj)
			return true;
		else if(obj == null)
			return false;
		else if(! (obj instanceof OrgRow))
			return false;

		// The instanceof test above also admits subclasses of OrgRow, so this cast cannot fail.
		final OrgRow row = (OrgRow) obj;
		if(! valuesAreEqual(getCrStamp(), row.getCrStamp()))
			return false;
		if(! valuesAreEqual(getCrPersonId(), row.getCrPersonId()))
			return false;
		if(! valuesAreEqual(getCrOrgId(), row.getCrOrgId()))
			return false;
		if(! valuesAreEqual(getRecordStatusId(), row.getRecordStatusId()))
			return false;
		if(! valuesAreEqual(getOrgId(), row.getOrgId()))
			return false;
		if(! valuesAreEqual(getOrgCode(), row.getOrgCode()))
			return false;
		if(! valuesAreEqual(getOrgName(), row.getOrgName()))
			return false;
		if(! valuesAreEqual(getOrgAbbrev(), row.getOrgAbbrev()))
			return false;
		if(! valuesAreEqual(getOwnership(), row.getOwnership()))
			return false;
		if(! valuesAreEqual(getTickerSymbol(), row.getTickerSymbol()))
			return false;
		if(! valuesAreEqual(getSicCode(), row.getSicCode()))
			return false;
		if(! valuesAreEqual(getEmployees(), row.getEmployees()))
			return false;
		if(! valuesAreEqual(getTimeZone(), row.getTimeZone()))
			return false;

		return true;
	}

	/**
	 * Get column data as a List. The contents of the list are of the type {@link DmlStatement.CustomSql} if the column is defined and stored as a SQL "expr" value.
	 */
	public List getDataForDmlStatement()
	{
		// Each entry is either the field value or a DmlStatement.CustomSql wrapping the stored
		// expression, chosen by that column's haveSqlExprData flag. The list position equals the
		// COLAI constant, and beforeInsert addresses the org_id value in the statement by that
		// same index.
		final List list = new ArrayList();
		list.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
		list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
		list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
		list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
		list.add(haveSqlExprData[COLAI_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID]) : orgId);
		list.add(haveSqlExprData[COLAI_ORG_CODE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_CODE]) : orgCode);
		list.add(haveSqlExprData[COLAI_ORG_NAME] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_NAME]) : orgName);
		list.add(haveSqlExprData[COLAI_ORG_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ABBREV]) : orgAbbrev);
		list.add(haveSqlExprData[COLAI_OWNERSHIP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_OWNERSHIP]) : ownership);
		list.add(haveSqlExprData[COLAI_TICKER_SYMBOL] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TICKER_SYMBOL]) : tickerSymbol);
		list.add(haveSqlExprData[COLAI_SIC_CODE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SIC_CODE]) : sicCode);
		list.add(haveSqlExprData[COLAI_EMPLOYEES] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_EMPLOYEES]) : employees);
		list.add(haveSqlExprData[COLAI_TIME_ZONE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TIME_ZONE]) : timeZone);

		return list;
	}

	/**
	 * Populate the row's data using the column index and standard JDBC methods (e.g. rs.getXXX()).
	 * 
	 * @param rs
	 *            The results from another query that is ordered and indexed the same way as this table
	 */
	public void populateDataByIndexes(final ResultSet rs) throws SQLException
	{
		// cr_stamp is read with getObject and cast, so the driver must return a java.util.Date or
		// a subclass such as java.sql.Timestamp for position 1. Otherwise a ClassCastException
		// ends the load before any field is set.
		setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		// getLong returns 0 for SQL NULL, so wasNull must be called right after this read and
		// before the next column is read. For a NULL cr_person_id the temporary Long(0) is
		// discarded and the field becomes null.
		final java.lang.Long crPersonId = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		setCrPersonId(rs.wasNull() ? null : crPersonId);
		final java.lang.Long crOrgId = new Long(rs.getLong(COLRSI_CR_ORG_ID));
		setCrOrgId(rs.wasNull() ? null : crOrgId);
		final java.lang.Integer recordStatusId = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		setRecordStatusId(rs.wasNull() ? null : recordStatusId);
		final java.lang.Long orgId = new Long(rs.getLong(COLRSI_ORG_ID));
		setOrgId(rs.wasNull() ? null : orgId);
		// String columns need no wasNull check, because getString already returns null for SQL
		// NULL.
		setOrgCode(rs.getString(COLRSI_ORG_CODE));
		setOrgName(rs.getString(COLRSI_ORG_NAME));
		setOrgAbbrev(rs.getString(COLRSI_ORG_ABBREV));
		// The same read-then-wasNull pattern applies here: a stored 0 keeps ownership at 0, while
		// SQL NULL sets it to null.
		final java.lang.Integer ownership = new Integer(rs.getInt(COLRSI_OWNERSHIP));
		setOwnership(rs.wasNull() ? null : ownership);
		setTickerSymbol(rs.getString(COLRSI_TICKER_SYMBOL));
		setSicCode(rs.getString(COLRSI_SIC_CODE));
		final java.lang.Integer employees = new Integer(rs.getInt(COLRSI_EMPLOYEES));
		setEmployees(rs.wasNull() ? null : employees);
		setTimeZone(rs.getString(COLRSI_TIME_ZONE));
	}

	/**
	 * Populate the row's data using the column names and standard JDBC methods (e.g. rs.getXXX()).
	 * 
	 * @param rs
	 *            The results from another query
	 * @param columnNameIndexesMap
	 *            The map that contains Strings (key= column name) and Integers (value=ResultSet column index); if a <b>null</b> is passed,
	 *            the map is built from the ResultSet's metadata
	 */
	public void populateDataByNames(final ResultSet rs, Map columnNameIndexesMap) throws SQLException
	{
		// With a null map, the index map is rebuilt from the ResultSet metadata on every call.
		// Passing one prebuilt map avoids that rebuild when many rows are read from the same
		// result set.
		if(columnNameIndexesMap == null)
			columnNameIndexesMap = AbstractRow.getColumnNamesIndexMap(rs);

		// Each lookup uses the literal column name, and a column missing from the map is skipped,
		// leaving that field's current value. For example, a map holding only org_id=1 and
		// org_name=2 sets those two fields and leaves the other eleven untouched. Map values must
		// be Integer, or the cast throws ClassCastException.
		Integer colIndex = null;
		colIndex = (Integer) columnNameIndexesMap.get("cr_stamp");
		if(colIndex != null)
		{
			// This uses the same Date cast as populateDataByIndexes, applied at the position found
			// in the map.
			setCrStamp((java.util.Date) rs.getObject(colIndex.intValue()));
		}
		colIndex = (Integer) columnNameIndexesMap.get("cr_person_id");
		if(colIndex != null)
		{
			// wasNull refers to the read on the line above, so the check must stay directly after
			// it.
			final java.lang.Long crPersonId = new Long(rs.getLong(colIndex.intValue()));
			setCrPersonId(rs.wasNull() ? null : crPersonId);
		}
		colIndex = (Integer) columnNameIndexesMap.get("cr_org_id");
		if(colIndex != null)
		{
			final java.lang.Long crOrgId = new Long(rs.getLong(colIndex.intValue()));
			setCrOrgId(rs.wasNull() ? null : crOrgId);
		}
		colIndex = (Integer) columnNameIndexesMap.get("record_status_id");
		if(colIndex != null)
		{
			final java.lang.Integer recordStatusId = new Integer(rs.getInt(colIndex.intValue()));
			setRecordStatusId(rs.wasNull() ? null : recordStatusId);
		}
		colIndex = (Integer) columnNameIndexesMap.get("org_id");
		if(colIndex != null)
		{
			final java.lang.Long orgId = new Long(rs.getLong(colIndex.intValue()));
			setOrgId(rs.wasNull() ? null : orgId);
		}
		colIndex = (Integer) columnNameIndexesMap.get("org_code");
		if(colIndex != null)
		{
			setOrgCode(rs.getString(colIndex.intValue()));
		}
		colIndex = (Integer) columnNameIndexesMap.get("org_name");
		if(colIndex != null)
		{
			setOrgName(rs.getString(colIndex.intValue()));
		}
		colIndex = (Integer) columnNameIndexesMap.get("org_abbrev");
		if(colIndex != null)
		{
			setOrgAbbrev(rs.getString(colIndex.intValue()));
		}
		colIndex = (Integer) columnNameIndexesMap.get("ownership");
		if(colIndex != null)
		{
			final java.lang.Integer ownership = new Integer(rs.getInt(colIndex.intValue()));
			setOwnership(rs.wasNull() ? null : ownership);
		}
		colIndex = (Integer) columnNameIndexesMap.get("ticker_symbol");
		if(colIndex != null)
		{
			setTickerSymbol(rs.getString(colIndex.intValue()));
		}
		colIndex = (Integer) columnNameIndexesMap.get("sic_code");
		if(colIndex != null)
		{
			setSicCode(rs.getString(colIndex.intValue()));
		}
		colIndex = (Integer) columnNameIndexesMap.get("employees");
		if(colIndex != null)
		{
			final java.lang.Integer employees = new Integer(rs.getInt(colIndex.intValue()));
			setEmployees(rs.wasNull() ? null : employees);
		}
		// time_zone is the last lookup. Other columns in the result set are ignored, because only
		// these thirteen names are looked up.
		colIndex = (Integer) columnNameIndexesMap.get("time_zone");
		if(colIndex != null)
		{
			setTimeZone(rs.getString(colIndex.intValue()));
		}
	}

	/**
	 * Populate the row's data using the XML node name as identifiers.
	 * 
	 * @param parent
	 *            The element whose child elements hold the column values
	 */
	public void populateDataByNames(final Element parent) throws ParseException, DOMException
	{
		// The cast assumes the row was created for an OrgTable. That table's Column objects do the
		// text-to-value parsing for the non-string columns below.
		final OrgTable table = (OrgTable) getTable();
		final NodeList list = parent.getChildNodes();
		final int numNodes = list.getLength();
		for(int colIndex = 0; colIndex < numNodes; colIndex++)
		{
			final Node node = list.item(colIndex);

			// Text, comment and other non-element children, such as whitespace between elements,
			// are skipped.
			if(node.getNodeType() != Node.ELEMENT_NODE)
				continue;

			final Element colElem = (Element) node;
			final String colName = colElem.getNodeName();
			// An empty element has no first child, and its value is then null.
			final String colValue = colElem.getFirstChild() != null ? colElem.getFirstChild().getNodeValue() : null;

			// Names are matched exactly and case-sensitively, and an unknown element is ignored. A
			// repeated element is applied again, so the last one wins:
			// <org-name>A</org-name><org-name>B</org-name> leaves org_name as B.
			if("cr-stamp".equals(colName))
			{
				// Non-string columns go through the table column's parse, which can throw
				// ParseException on text it cannot read. That ends the loop with the earlier
				// elements already applied to the row.
				setCrStamp(table.getCrStampColumn().parse(colValue));
				continue;
			}
			if("cr-person-id".equals(colName))
			{
				setCrPersonId(table.getCrPersonIdColumn().parse(colValue));
				continue;
			}
			if("cr-org-id".equals(colName))
			{
				setCrOrgId(table.getCrOrgIdColumn().parse(colValue));
				continue;
			}
			if("record-status-id".equals(colName))
			{
				setRecordStatusId(table.getRecordStatusIdColumn().parse(colValue));
				continue;
			}
			if("org-id".equals(colName))
			{
				setOrgId(table.getOrgIdColumn().parse(colValue));
				continue;
			}
			if("org-code".equals(colName))
			{
				// String columns store the text as is, with no parsing or trimming.
				setOrgCode(colValue);
				continue;
			}
			if("org-name".equals(colName))
			{
				setOrgName(colValue);
				continue;
			}
			if("org-abbrev".equals(colName))
			{
				setOrgAbbrev(colValue);
				continue;
			}
			if("ownership".equals(colName))
			{
				setOwnership(table.getOwnershipColumn().parse(colValue));
				continue;
			}
			if("ticker-symbol".equals(colName))
			{
				setTickerSymbol(colValue);
				continue;
			}
			if("sic-code".equals(colName))
			{
				setSicCode(colValue);
				continue;
			}
			if("employees".equals(colName))
			{
				setEmployees(table.getEmployeesColumn().parse(colValue));
				continue;
			}
			// time-zone is the last name checked; each continue only skips the remaining
			// comparisons for the current element.
			if("time-zone".equals(colName))
			{
				setTimeZone(colValue);
				continue;
			}
		}
	}

	/**
	 * Populate the row's data using the field IDs.
	 * 
	 * @param dc
	 *            The context that contains the results from user input screen
	 * @param rowInstance
	 *            0 sets only the columns whose fields have a value; 1 also clears the columns whose fields are empty
	 */
	public void populateDataByNames(final DialogContext dc, int rowInstance)
	{
		// The field IDs looked up are the plain column names. A column without a matching field
		// state is left unchanged in both modes.
		final OrgTable table = (OrgTable) getTable();
		// Maps each field ID to its DialogFieldState, whose value is the field's submitted text.
		final Map fseList = dc.getFieldStates();

		DialogContext.DialogFieldState fieldState = null;
		// rowInstance selects the merge rule. Any value other than 0 or 1 matches no case, and the
		// row is left unchanged.
		switch(rowInstance)
		{
			case 0:
				// Mode 0 applies a field only when its value is non-empty, so blank inputs never
				// overwrite existing data. For example, with org_name 'Acme' in the row and an
				// empty org_name field, org_name stays 'Acme'.
				fieldState = (DialogContext.DialogFieldState) fseList.get("cr_stamp");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					// cr_stamp is converted by the dialog field's own getValueForSqlBindParam
					// rather than by the table column's parse, and the result must be a
					// java.util.Date for the cast to succeed.
					setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("cr_person_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("cr_org_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("record_status_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgId(table.getOrgIdColumn().parse(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_code");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgCode(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_name");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgName(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_abbrev");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgAbbrev(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("ownership");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOwnership(table.getOwnershipColumn().parse(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("ticker_symbol");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setTickerSymbol(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("sic_code");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setSicCode(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("employees");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setEmployees(table.getEmployeesColumn().parse(fieldState.value));
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("time_zone");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setTimeZone(fieldState.value);
				}
				// The break keeps mode 0 from falling through into mode 1, which would then
				// overwrite columns with nulls for empty fields.
				break;

			case 1:
				// Mode 1 applies every field that has a state. For parsed columns an empty or null
				// value becomes null, so a cleared ownership field whose value is '' sets
				// ownership to null instead of keeping the old value.
				fieldState = (DialogContext.DialogFieldState) fseList.get("cr_stamp");
				if(fieldState != null)
				{
					setCrStamp(fieldState.value != null && fieldState.value.length() > 0
						? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("cr_person_id");
				if(fieldState != null)
				{
					setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState
						.value) : null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("cr_org_id");
				if(fieldState != null)
				{
					setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value)
						: null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("record_status_id");
				if(fieldState != null)
				{
					setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState
						.value) : null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_id");
				if(fieldState != null)
				{
					setOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOrgIdColumn().parse(fieldState.value) : null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_code");
				if(fieldState != null)
				{
					// In mode 1, string columns copy the value directly. An empty field therefore
					// stores an empty string, not null, unlike the parsed columns above.
					setOrgCode(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_name");
				if(fieldState != null)
				{
					setOrgName(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("org_abbrev");
				if(fieldState != null)
				{
					setOrgAbbrev(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("ownership");
				if(fieldState != null)
				{
					setOwnership(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnershipColumn()
						.parse(fieldState.value) : null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("ticker_symbol");
				if(fieldState != null)
				{
					setTickerSymbol(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("sic_code");
				if(fieldState != null)
				{
					setSicCode(fieldState.value);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("employees");
				if(fieldState != null)
				{
					setEmployees(fieldState.value != null && fieldState.value.length() > 0
						? table.getEmployeesColumn().parse(fieldState.value) : null);
				}
				fieldState = (DialogContext.DialogFieldState) fseList.get("time_zone");
				if(fieldState != null)
				{
					setTimeZone(fieldState.value);
				}
				break;
		}
	}

	/**
	 * Populate the row's data using the field IDs.
	 * 
	 * @param dc
	 *            The context that contains the results from user input screen
	 * @param columnInputMap
	 *            The map that contains Strings (key= column name) and Strings (value= field ID).
	 * @param rowInstance
	 *            0 sets only the columns whose fields have a value; 1 also clears the columns whose fields are empty
	 */
	public void populateDataByNames(final DialogContext dc, final Map columnInputMap, int rowInstance)
	{
		// Follows the same rules as the two-argument version, but each column's field ID comes
		// from columnInputMap, falling back to the column name. The map must not be null, since
		// get is called on it for every column in both modes.
		final OrgTable table = (OrgTable) getTable();
		final Map fseList = dc.getFieldStates();

		String colFieldId = null;
		DialogContext.DialogFieldState fieldState = null;
		switch(rowInstance)
		{
			case 0:
				// For example, if columnInputMap maps cr_stamp to 'created', the state of field
				// 'created' is read; if cr_stamp has no entry, the field named 'cr_stamp' is used.
				colFieldId = (String) columnInputMap.get("cr_stamp");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "cr_stamp");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("cr_person_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "cr_person_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("cr_org_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "cr_org_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("record_status_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "record_status_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("org_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_id");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgId(table.getOrgIdColumn().parse(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("org_code");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_code");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgCode(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("org_name");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_name");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgName(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("org_abbrev");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_abbrev");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOrgAbbrev(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("ownership");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "ownership");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setOwnership(table.getOwnershipColumn().parse(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("ticker_symbol");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "ticker_symbol");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setTickerSymbol(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("sic_code");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "sic_code");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setSicCode(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("employees");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "employees");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setEmployees(table.getEmployeesColumn().parse(fieldState.value));
				}
				colFieldId = (String) columnInputMap.get("time_zone");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "time_zone");
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
				{
					setTimeZone(fieldState.value);
				}
				// As in the unmapped version, this break stops mode 0 from running into the
				// overwrite rules of mode 1.
				break;

			case 1:
				colFieldId = (String) columnInputMap.get("cr_stamp");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "cr_stamp");
				if(fieldState != null)
				{
					setCrStamp(fieldState.value != null && fieldState.value.length() > 0
						? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				}
				colFieldId = (String) columnInputMap.get("cr_person_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "cr_person_id");
				if(fieldState != null)
				{
					setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState
						.value) : null);
				}
				colFieldId = (String) columnInputMap.get("cr_org_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "cr_org_id");
				if(fieldState != null)
				{
					setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value)
						: null);
				}
				colFieldId = (String) columnInputMap.get("record_status_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "record_status_id");
				if(fieldState != null)
				{
					setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState
						.value) : null);
				}
				colFieldId = (String) columnInputMap.get("org_id");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_id");
				if(fieldState != null)
				{
					setOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOrgIdColumn().parse(fieldState.value) : null);
				}
				colFieldId = (String) columnInputMap.get("org_code");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_code");
				if(fieldState != null)
				{
					// A present but empty org_code field stores an empty string here, while the
					// parsed columns in this branch become null.
					setOrgCode(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("org_name");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_name");
				if(fieldState != null)
				{
					setOrgName(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("org_abbrev");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "org_abbrev");
				if(fieldState != null)
				{
					setOrgAbbrev(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("ownership");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "ownership");
				if(fieldState != null)
				{
					setOwnership(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnershipColumn()
						.parse(fieldState.value) : null);
				}
				colFieldId = (String) columnInputMap.get("ticker_symbol");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "ticker_symbol");
				if(fieldState != null)
				{
					setTickerSymbol(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("sic_code");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "sic_code");
				if(fieldState != null)
				{
					setSicCode(fieldState.value);
				}
				colFieldId = (String) columnInputMap.get("employees");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "employees");
				if(fieldState != null)
				{
					setEmployees(fieldState.value != null && fieldState.value.length() > 0 ? table.getEmployeesColumn()
						.parse(fieldState.value) : null);
				}
				colFieldId = (String) columnInputMap.get("time_zone");
				fieldState = (DialogContext.DialogFieldState) fseList.get(colFieldId != null ? colFieldId : "time_zone");
				if(fieldState != null)
				{
					setTimeZone(fieldState.value);
				}
				break;
		}
	}

	/**
	 * Calls populateDataByNames(dc, 0).
	 */
	public void populateDataByNames(final DialogContext dc)
	{
		// Defaults to mode 0, so only non-empty fields are copied into the row.
		populateDataByNames(dc, 0);
	}

	/**
	 * Calls populateDataByNames(dc, columnInputMap, 0).
	 */
	public void populateDataByNames(final DialogContext dc, final Map columnInputMap)
	{
		// Runs mode 0 with mapped field IDs, so unmapped columns read the field named after the
		// column.
		populateDataByNames(dc, columnInputMap, 0);
	}

	/**
	 * Set the values in the dialog from the row data.
	 * 
	 * @param dc
	 *            The dialog context
	 */
	public void setData(final DialogContext dc)
	{
		// Writes every column into the field named after it. Non-string values are formatted by
		// the table's Column objects using the dialog context, and string values, including null,
		// are passed unchanged.
		final OrgTable table = (OrgTable) getTable();
		dc.setValue("cr_stamp", table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue("cr_person_id", table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue("cr_org_id", table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue("record_status_id", table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue("org_id", table.getOrgIdColumn().format(dc, getOrgId()));
		dc.setValue("org_code", getOrgCode());
		dc.setValue("org_name", getOrgName());
		dc.setValue("org_abbrev", getOrgAbbrev());
		dc.setValue("ownership", table.getOwnershipColumn().format(dc, getOwnership()));
		dc.setValue("ticker_symbol", getTickerSymbol());
		dc.setValue("sic_code", getSicCode());
		dc.setValue("employees", table.getEmployeesColumn().format(dc, getEmployees()));
		dc.setValue("time_zone", getTimeZone());
	}

	/**
	 * Set the values in the dialog from the row data. The map is used to control the names of the fields that are to be set.
	 * 
	 * @param dc
	 *            The dialog context
	 * @param columnInputMap
	 *            The map that contains key/value pairs used to translate column name to input field.
	 */
	public void setData(final DialogContext dc, Map columnInputMap)
	{
		final OrgTable table = (OrgTable) getTable();
		String colFieldId = null;
		colFieldId = (String) columnInputMap.get("cr_stamp");
		// A column missing from columnInputMap falls back to the field named after the column, the
		// same rule the populate methods use. So one map used in both directions addresses the
		// same fields. The map must not be null.
		dc.setValue(colFieldId != null ? colFieldId : "cr_stamp", table.getCrStampColumn().format(dc, getCrStamp()));
		colFieldId = (String) columnInputMap.get("cr_person_id");
		dc.setValue(colFieldId != null ? colFieldId : "cr_person_id", table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		colFieldId = (String) columnInputMap.get("cr_org_id");
		dc.setValue(colFieldId != null ? colFieldId : "cr_org_id", table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		colFieldId = (String) columnInputMap.get("record_status_id");
		dc.setValue(colFieldId != null ? colFieldId : "record_status_id", table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		colFieldId = (String) columnInputMap.get("org_id");
		dc.setValue(colFieldId != null ? colFieldId : "org_id", table.getOrgIdColumn().format(dc, getOrgId()));
		colFieldId = (String) columnInputMap.get("org_code");
		dc.setValue(colFieldId != null ? colFieldId : "org_code", getOrgCode());
		colFieldId = (String) columnInputMap.get("org_name");
		dc.setValue(colFieldId != null ? colFieldId : "org_name", getOrgName());
		colFieldId = (String) columnInputMap.get("org_abbrev");
		dc.setValue(colFieldId != null ? colFieldId : "org_abbrev", getOrgAbbrev());
		colFieldId = (String) columnInputMap.get("ownership");
		dc.setValue(colFieldId != null ? colFieldId : "ownership", table.getOwnershipColumn().format(dc, getOwnership()));
		colFieldId = (String) columnInputMap.get("ticker_symbol");
		dc.setValue(colFieldId != null ? colFieldId : "ticker_symbol", getTickerSymbol());
		colFieldId = (String) columnInputMap.get("sic_code");
		dc.setValue(colFieldId != null ? colFieldId : "sic_code", getSicCode());
		colFieldId = (String) columnInputMap.get("employees");
		dc.setValue(colFieldId != null ? colFieldId : "employees", table.getEmployeesColumn().format(dc, getEmployees()));
		colFieldId = (String) columnInputMap.get("time_zone");
		dc.setValue(colFieldId != null ? colFieldId : "time_zone", getTimeZone());
	}

	public boolean beforeInsert(final ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		// The superclass hook runs first; if it returns false, the insert is abandoned and org_id
		// handling is skipped.
		if(! super.beforeInsert(cc, dmlStmt))
			return false;

		final OrgTable table = (OrgTable) getTable();
		final DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		// When the policy keeps the auto-increment column in DML, the key is obtained before
		// execution, written into the statement at the org_id position and stored on the row. The
		// row therefore knows its key before the insert runs.
		if(dbPolicy.retainAutoIncColInDml())
		{
			// The sequence name comes from the org_id Column definition.
			final Column col = table.getOrgIdColumn();
			final Object autoIncGenKey = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
			dmlStmt.updateValue(COLAI_ORG_ID, autoIncGenKey);
			// The generated key may arrive as another type, in which case it is converted through
			// its string form; for example, an Integer 42 becomes Long 42 via '42'. Text that is
			// not a whole number throws NumberFormatException.
			setOrgId(autoIncGenKey instanceof Long ? (Long) autoIncGenKey : new Long(autoIncGenKey.toString()));
		}
		else
		{
			// Otherwise org_id is dropped from the statement and the SQL is regenerated, so the
			// column list and the values agree. The database assigns the key, and afterInsert
			// reads it back.
			dmlStmt.removeColumn(COLNAME_ORG_ID);
			dmlStmt.createSql();
		}

		return true;
	}

	public boolean beforeUpdate(final ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		// Stops on a false superclass result, as beforeInsert does.
		if(! super.beforeUpdate(cc, dmlStmt))
			return false;

		// When the policy keeps auto-increment columns out of DML, org_id is also removed from the
		// UPDATE and the SQL is rebuilt, so the statement does not write the key column.
		if(! cc.getDatabasePolicy().retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_ORG_ID);
			dmlStmt.createSql();
		}

		return true;
	}

	public void afterInsert(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Runs under both policies. The post-execute call receives the current org_id, which
		// beforeInsert has already set in the retained case, and its result replaces org_id.
		final OrgTable table = (OrgTable) getTable();

		final DatabasePolicy dbPolicy = cc.getDatabasePolicy();

		final Column col = table.getOrgIdColumn();
		// Without the column in the DML, the table name serves as the sequence name
		final String sequenceName = dbPolicy.retainAutoIncColInDml() ? col.getSequenceName() : table.getName();
		final Object autoIncGenKey =
			dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceName, col.getName(), getOrgId());
		// Uses the same Long conversion as beforeInsert: a Long is used directly, anything else
		// goes through its string form.
		setOrgId(autoIncGenKey instanceof Long ? (Long) autoIncGenKey : new Long(autoIncGenKey.toString()));

		// Called last, once org_id already holds the key returned by the policy.
		super.afterInsert(cc);
	}

	/**
	 * Every column has an ifNull getter that returns the given default only when the field is
	 * null.
	 */
	public java.util.Date getCrStamp(final java.util.Date ifNull)
	{
		return crStamp != null ? crStamp : ifNull;
	}

	public java.util.Date getCrStamp()
	{
		return crStamp;
	}

	/**
	 * Because every value setter clears the column's flag, setting a value after the constructor's
	 * default expression replaces that expression in the next DML.
	 */
	public void setCrStamp(java.util.Date crStamp)
	{
		this.crStamp = crStamp;
		haveSqlExprData[COLAI_CR_STAMP] = false; // turn value setting on, SQL expression off
	}

	/**
	 * Each SqlExpr setter passes the raw SQL text to the inherited setCustomSqlExpr under the
	 * column's COLAI index, and leaves the field value as it was.
	 */
	public void setCrStampSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
	}

	public long getCrPersonIdLong(final long ifNull)
	{
		return crPersonId != null ? crPersonId.longValue() : ifNull;
	}

	/**
	 * Unboxes without a check, so it throws NullPointerException when cr_person_id is null. Use
	 * getCrPersonIdLong(long) where the column may be empty.
	 */
	public long getCrPersonIdLong()
	{
		return crPersonId.longValue();
	}

	/**
	 * Boxes the value and delegates to the Long setter, so it also clears the SQL-expression flag.
	 */
	public void setCrPersonId(long crPersonId)
	{
		setCrPersonId(new Long(crPersonId));
	}

	public java.lang.Long getCrPersonId(final java.lang.Long ifNull)
	{
		return crPersonId != null ? crPersonId : ifNull;
	}

	public java.lang.Long getCrPersonId()
	{
		return crPersonId;
	}

	public void setCrPersonId(java.lang.Long crPersonId)
	{
		this.crPersonId = crPersonId;
		haveSqlExprData[COLAI_CR_PERSON_ID] = false; // turn value setting on, SQL expression off
	}

	public void setCrPersonIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
	}

	public long getCrOrgIdLong(final long ifNull)
	{
		return crOrgId != null ? crOrgId.longValue() : ifNull;
	}

	public long getCrOrgIdLong()
	{
		// Unboxes without a check, like getCrPersonIdLong(), and throws NullPointerException when
		// the field is null.
		return crOrgId.longValue();
	}

	public void setCrOrgId(long crOrgId)
	{
		setCrOrgId(new Long(crOrgId));
	}

	public java.lang.Long getCrOrgId(final java.lang.Long ifNull)
	{
		return crOrgId != null ? crOrgId : ifNull;
	}

	public java.lang.Long getCrOrgId()
	{
		return crOrgId;
	}

	public void setCrOrgId(java.lang.Long crOrgId)
	{
		this.crOrgId = crOrgId;
		haveSqlExprData[COLAI_CR_ORG_ID] = false; // turn value setting on, SQL expression off
	}

	public void setCrOrgIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
	}

	public int getRecordStatusIdInt(final int ifNull)
	{
		return recordStatusId != null ? recordStatusId.intValue() : ifNull;
	}

	public int getRecordStatusIdInt()
	{
		// Throws NullPointerException while record_status_id is null, including on a new row whose
		// status is still the constructor's default expression.
		return recordStatusId.intValue();
	}

	public void setRecordStatusId(int recordStatusId)
	{
		setRecordStatusId(new Integer(recordStatusId));
	}

	public java.lang.Integer getRecordStatusId(final java.lang.Integer ifNull)
	{
		return recordStatusId != null ? recordStatusId : ifNull;
	}

	public java.lang.Integer getRecordStatusId()
	{
		return recordStatusId;
	}

	public void setRecordStatusId(java.lang.Integer recordStatusId)
	{
		this.recordStatusId = recordStatusId;
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false; // turn value setting on, SQL expression off
	}

	public void setRecordStatusIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
	}
	/**
	 * Looks up the enumerated record status whose ID equals the current record_status_id.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	public void setRecordStatusId(final RecordStatusTable.EnumeratedItem value)
	{
		// The cast on null gives the conditional the type Integer, so this calls
		// setRecordStatusId(Integer), and a null item clears the column.
		setRecordStatusId(value != null ? value.getIdAsInteger() : (java.lang.Integer) null);
	}
	public long getOrgIdLong(final long ifNull)
	{
		return orgId != null ? orgId.longValue() : ifNull;
	}

	public long getOrgIdLong()
	{
		// Throws NullPointerException on a row whose org_id has not been set or generated yet,
		// such as a new row before insert.
		return orgId.longValue();
	}

	public void setOrgId(long orgId)
	{
		setOrgId(new Long(orgId));
	}

	public java.lang.Long getOrgId(final java.lang.Long ifNull)
	{
		return orgId != null ? orgId : ifNull;
	}

	public java.lang.Long getOrgId()
	{
		return orgId;
	}

	public void setOrgId(java.lang.Long orgId)
	{
		// A new org_id does not re-key child rows created earlier, and does not reload the cached
		// child collections.
		this.orgId = orgId;
		haveSqlExprData[COLAI_ORG_ID] = false; // turn value setting on, SQL expression off
	}

	public void setOrgIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ORG_ID, sqlExpr);
	}

	public java.lang.String getOrgCode(final java.lang.String ifNull)
	{
		return orgCode != null ? orgCode : ifNull;
	}

	public java.lang.String getOrgCode()
	{
		return orgCode;
	}

	public void setOrgCode(java.lang.String orgCode)
	{
		this.orgCode = orgCode;
		haveSqlExprData[COLAI_ORG_CODE] = false; // turn value setting on, SQL expression off
	}

	public void setOrgCodeSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ORG_CODE, sqlExpr);
	}

	public java.lang.String getOrgName(final java.lang.String ifNull)
	{
		return orgName != null ? orgName : ifNull;
	}

	public java.lang.String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(java.lang.String orgName)
	{
		this.orgName = orgName;
		haveSqlExprData[COLAI_ORG_NAME] = false; // turn value setting on, SQL expression off
	}

	public void setOrgNameSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ORG_NAME, sqlExpr);
	}

	public java.lang.String getOrgAbbrev(final java.lang.String ifNull)
	{
		return orgAbbrev != null ? orgAbbrev : ifNull;
	}

	public java.lang.String getOrgAbbrev()
	{
		return orgAbbrev;
	}

	public void setOrgAbbrev(java.lang.String orgAbbrev)
	{
		this.orgAbbrev = orgAbbrev;
		haveSqlExprData[COLAI_ORG_ABBREV] = false; // turn value setting on, SQL expression off
	}

	public void setOrgAbbrevSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ORG_ABBREV, sqlExpr);
	}

	public int getOwnershipInt(final int ifNull)
	{
		return ownership != null ? ownership.intValue() : ifNull;
	}

	public int getOwnershipInt()
	{
		// Unboxes without a check, like the other no-argument primitive getters.
		return ownership.intValue();
	}

	public void setOwnership(int ownership)
	{
		setOwnership(new Integer(ownership));
	}

	public java.lang.Integer getOwnership(final java.lang.Integer ifNull)
	{
		return ownership != null ? ownership : ifNull;
	}

	public java.lang.Integer getOwnership()
	{
		return ownership;
	}

	public void setOwnership(java.lang.Integer ownership)
	{
		this.ownership = ownership;
		haveSqlExprData[COLAI_OWNERSHIP] = false; // turn value setting on, SQL expression off
	}

	public void setOwnershipSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_OWNERSHIP, sqlExpr);
	}
	public OrgOwnershipTable.EnumeratedItem getOwnershipEnum()
	{
		// Maps ownership to its OrgOwnershipTable enumerated item by ID.
		return OrgOwnershipTable.EnumeratedItem.getItemById(getOwnership());
	}

	public void setOwnership(final OrgOwnershipTable.EnumeratedItem value)
	{
		// Uses the same null-to-Integer cast as setRecordStatusId(EnumeratedItem); a null item
		// clears ownership.
		setOwnership(value != null ? value.getIdAsInteger() : (java.lang.Integer) null);
	}
	public java.lang.String getTickerSymbol(final java.lang.String ifNull)
	{
		return tickerSymbol != null ? tickerSymbol : ifNull;
	}

	public java.lang.String getTickerSymbol()
	{
		return tickerSymbol;
	}

	public void setTickerSymbol(java.lang.String tickerSymbol)
	{
		this.tickerSymbol = tickerSymbol;
		haveSqlExprData[COLAI_TICKER_SYMBOL] = false; // turn value setting on, SQL expression off
	}

	public void setTickerSymbolSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_TICKER_SYMBOL, sqlExpr);
	}

	public java.lang.String getSicCode(final java.lang.String ifNull)
	{
		return sicCode != null ? sicCode : ifNull;
	}

	public java.lang.String getSicCode()
	{
		return sicCode;
	}

	public void setSicCode(java.lang.String sicCode)
	{
		this.sicCode = sicCode;
		haveSqlExprData[COLAI_SIC_CODE] = false; // turn value setting on, SQL expression off
	}

	public void setSicCodeSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_SIC_CODE, sqlExpr);
	}

	public int getEmployeesInt(final int ifNull)
	{
		return employees != null ? employees.intValue() : ifNull;
	}

	public int getEmployeesInt()
	{
		// Throws NullPointerException while employees is null; getEmployeesInt(int) gives a
		// default instead.
		return employees.intValue();
	}

	public void setEmployees(int employees)
	{
		setEmployees(new Integer(employees));
	}

	public java.lang.Integer getEmployees(final java.lang.Integer ifNull)
	{
		return employees != null ? employees : ifNull;
	}

	public java.lang.Integer getEmployees()
	{
		return employees;
	}

	public void setEmployees(java.lang.Integer employees)
	{
		this.employees = employees;
		haveSqlExprData[COLAI_EMPLOYEES] = false; // turn value setting on, SQL expression off
	}

	public void setEmployeesSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_EMPLOYEES, sqlExpr);
	}

	public java.lang.String getTimeZone(final java.lang.String ifNull)
	{
		return timeZone != null ? timeZone : ifNull;
	}

	public java.lang.String getTimeZone()
	{
		return timeZone;
	}

	public void setTimeZone(java.lang.String timeZone)
	{
		this.timeZone = timeZone;
		haveSqlExprData[COLAI_TIME_ZONE] = false; // turn value setting on, SQL expression off
	}

	public void setTimeZoneSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_TIME_ZONE, sqlExpr);
	}

	// Indicate this row has children of it's own.
	public boolean isParentRow()
	{
		return true;
	}

	// Call each of the "getXXXRows()" methods in order to retrieve the child rows.
	public void retrieveChildren(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Each call queries by the current org_id and replaces its cached collection, so calling
		// this twice re-reads all six child sets. If one query throws, the caches after it keep
		// their old values.
		getOrgRelationshipRows(cc);
		getOrgIdentifierRows(cc);
		getOrgAddressRows(cc);
		getOrgTypeRows(cc);
		getOrgContactRows(cc);
		getOrgIndustryRows(cc);
	}

	public OrgRelationshipRow createOrgRelationshipRow()
	{
		// The child table is reached through this table's parent schema, cast to DataAccessLayer.
		// The new child is linked by copying the current org_id, so create children once the
		// parent's key is known; on an uninserted row the link is null.
		final OrgRelationshipRow child = ((DataAccessLayer) getTable().getParentSchema()).getOrgRelationshipTable().createOrgRelationshipRow();
		child.setParentId(getOrgId());
		return child;
	}

	public OrgRelationshipRows getOrgRelationshipRows() throws NamingException, SQLException
	{
		// Returns only the cache and never queries. The value is null until
		// getOrgRelationshipRows(cc) or retrieveChildren has run.
		return orgRelationshipRows;
	}

	public OrgRelationshipRows getOrgRelationshipRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Runs a lookup by parent ID on every call and overwrites the cache with its result.
		orgRelationshipRows = ((DataAccessLayer) getTable().getParentSchema()).getOrgRelationshipTable().getOrgRelationshipRowsByParentId(cc, getOrgId());
		return orgRelationshipRows;
	}

	public OrgIdentifierRow createOrgIdentifierRow()
	{
		// Identifier, type and industry children take the key through setOrgId, while
		// relationship, address and contact children use setParentId.
		final OrgIdentifierRow child = ((DataAccessLayer) getTable().getParentSchema()).getOrgIdentifierTable().createOrgIdentifierRow();
		child.setOrgId(getOrgId());
		return child;
	}

	public OrgIdentifierRows getOrgIdentifierRows() throws NamingException, SQLException
	{
		return orgIdentifierRows;
	}

	public OrgIdentifierRows getOrgIdentifierRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Looks up by org_id rather than by parent ID, matching how createOrgIdentifierRow links
		// the child.
		orgIdentifierRows = ((DataAccessLayer) getTable().getParentSchema()).getOrgIdentifierTable().getOrgIdentifierRowsByOrgId(cc, getOrgId());
		return orgIdentifierRows;
	}

	public OrgAddressRow createOrgAddressRow()
	{
		// Links the new address row through setParentId with the current org_id.
		final OrgAddressRow child = ((DataAccessLayer) getTable().getParentSchema()).getOrgAddressTable().createOrgAddressRow();
		child.setParentId(getOrgId());
		return child;
	}

	public OrgAddressRows getOrgAddressRows() throws NamingException, SQLException
	{
		return orgAddressRows;
	}

	public OrgAddressRows getOrgAddressRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Follows the same refresh-and-cache pattern as the relationship loader, keyed by parent
		// ID.
		orgAddressRows = ((DataAccessLayer) getTable().getParentSchema()).getOrgAddressTable().getOrgAddressRowsByParentId(cc, getOrgId());
		return orgAddressRows;
	}

	public OrgTypeRow createOrgTypeRow()
	{
		// Links the new type row through setOrgId with the current org_id.
		final OrgTypeRow child = ((DataAccessLayer) getTable().getParentSchema()).getOrgTypeTable().createOrgTypeRow();
		child.setOrgId(getOrgId());
		return child;
	}

	public OrgTypeRows getOrgTypeRows() throws NamingException, SQLException
	{
		return orgTypeRows;
	}

	public OrgTypeRows getOrgTypeRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Re-queries by org_id and replaces the cached type rows.
		orgTypeRows = ((DataAccessLayer) getTable().getParentSchema()).getOrgTypeTable().getOrgTypeRowsByOrgId(cc, getOrgId());
		return orgTypeRows;
	}

	public OrgContactRow createOrgContactRow()
	{
		// Links the new contact row through setParentId with the current org_id.
		final OrgContactRow child = ((DataAccessLayer) getTable().getParentSchema()).getOrgContactTable().createOrgContactRow();
		child.setParentId(getOrgId());
		return child;
	}

	public OrgContactRows getOrgContactRows() throws NamingException, SQLException
	{
		return orgContactRows;
	}

	public OrgContactRows getOrgContactRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Re-queries by parent ID and replaces the cached contact rows.
		orgContactRows = ((DataAccessLayer) getTable().getParentSchema()).getOrgContactTable().getOrgContactRowsByParentId(cc, getOrgId());
		return orgContactRows;
	}

	public OrgIndustryRow createOrgIndustryRow()
	{
		// Links the new industry row through setOrgId with the current org_id.
		final OrgIndustryRow child = ((DataAccessLayer) getTable().getParentSchema()).getOrgIndustryTable().createOrgIndustryRow();
		child.setOrgId(getOrgId());
		return child;
	}

	public OrgIndustryRows getOrgIndustryRows() throws NamingException, SQLException
	{
		return orgIndustryRows;
	}

	public OrgIndustryRows getOrgIndustryRows(final ConnectionContext cc) throws NamingException, SQLException
	{
		// Re-queries by org_id and replaces the cached industry rows. It is the last loader that
		// retrieveChildren calls.
		orgIndustryRows = ((DataAccessLayer) getTable().getParentSchema()).getOrgIndustryTable().getOrgIndustryRowsByOrgId(cc, getOrgId());
		return orgIndustryRows;
	}

	/**
	 * Create a listing of all the data in this row.
	 */
	public String toString()
	{
		// Builds a multi-line dump: the primary key first, then one line per column with its name,
		// its value and class in parentheses or NULL, then either the stored SQL expression or [No
		// SQL Expr]. For example, org_id 7 with no expression gives 'org_id = 7 (java.lang.Long)
		// [No SQL Expr]'.
		final StringBuffer sum = new StringBuffer();
		sum.append("Primary Key = ");
		// StringBuffer.append prints a null key as 'null', so a new row reads 'Primary Key =
		// null'.
		sum.append(getActivePrimaryKeyValue());
		sum.append("\n");
		sum.append("cr_stamp");
		sum.append(" = ");
		// The class name shows which Date subclass was stored, which can differ depending on
		// whether the value came from JDBC, XML or a dialog.
		sum.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
		// The flag, not the presence of text in sqlExprData, decides which suffix is printed.
		if(haveSqlExprData[COLAI_CR_STAMP])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("cr_person_id");
		sum.append(" = ");
		sum.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_CR_PERSON_ID])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("cr_org_id");
		sum.append(" = ");
		sum.append(crOrgId != null ? (crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_CR_ORG_ID])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("record_status_id");
		sum.append(" = ");
		sum.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("org_id");
		sum.append(" = ");
		sum.append(orgId != null ? (orgId.toString() + " (" + orgId.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ORG_ID])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_ID] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("org_code");
		sum.append(" = ");
		sum.append(orgCode != null ? (orgCode.toString() + " (" + orgCode.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ORG_CODE])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_CODE] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("org_name");
		sum.append(" = ");
		sum.append(orgName != null ? (orgName.toString() + " (" + orgName.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ORG_NAME])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_NAME] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("org_abbrev");
		sum.append(" = ");
		sum.append(orgAbbrev != null ? (orgAbbrev.toString() + " (" + orgAbbrev.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ORG_ABBREV])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_ABBREV] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("ownership");
		sum.append(" = ");
		sum.append(ownership != null ? (ownership.toString() + " (" + ownership.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_OWNERSHIP])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_OWNERSHIP] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("ticker_symbol");
		sum.append(" = ");
		sum.append(tickerSymbol != null ? (tickerSymbol.toString() + " (" + tickerSymbol.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_TICKER_SYMBOL])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_TICKER_SYMBOL] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("sic_code");
		sum.append(" = ");
		sum.append(sicCode != null ? (sicCode.toString() + " (" + sicCode.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_SIC_CODE])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_SIC_CODE] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("employees");
		sum.append(" = ");
		sum.append(employees != null ? (employees.toString() + " (" + employees.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_EMPLOYEES])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_EMPLOYEES] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		sum.append("\n");
		sum.append("time_zone");
		sum.append(" = ");
		sum.append(timeZone != null ? (timeZone.toString() + " (" + timeZone.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_TIME_ZONE])
		{
			sum.append(" [SQL Expr: [" + sqlExprData[COLAI_TIME_ZONE] + "]]");
		}
		else
		{
			sum.append(" [No SQL Expr]");
		}
		// Every line, including the last, ends with a newline.
		sum.append("\n");
		return sum.toString();
	}
}
