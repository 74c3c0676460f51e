/*
 * Holds one record of the person login table in memory as ten nullable fields and moves it between
 * the database, XML, dialog contexts and DML statements. Values come in through
 * populateDataByIndexes or one of the populateDataByNames overloads, from a JDBC result set, an
 * XML element or a dialog's field states. They go out through getData, getDataForDmlStatement,
 * setData and toString. Each column has a value field plus a slot in the inherited per-column
 * SQL-expression arrays, indexed by its COLAI constant; each value setter clears that slot's flag.
 * During inserts and updates the lifecycle hooks ask the database policy whether system_id is sent
 * in the statement or dropped from it, and afterInsert writes the resulting key back into the row.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonLogin;
import dal.table.PersonLoginStatusTable;
import dal.table.PersonLoginTable;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements PersonLogin on top of AbstractRow. The PersonLoginTable given to the constructor
 * supplies the Column objects that every populate, format and key-generation step below uses, so a
 * row must always be built with its own table.
 */
public class PersonLoginRow extends AbstractRow implements PersonLogin
{
	/**
	 * SQL column names. They serve three lookups at once: keys in a result-set index map, default
	 * dialog field names, and labels in toString, so renaming one affects all three.
	 */
	public static final String COLNAME_CR_STAMP = "cr_stamp";
	public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
	public static final String COLNAME_CR_ORG_ID = "cr_org_id";
	public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	public static final String COLNAME_SYSTEM_ID = "system_id";
	public static final String COLNAME_PERSON_ID = "person_id";
	public static final String COLNAME_USER_ID = "user_id";
	public static final String COLNAME_PASSWORD = "password";
	public static final String COLNAME_LOGIN_STATUS = "login_status";
	public static final String COLNAME_QUANTITY = "quantity";

	/**
	 * Element names matched by the XML populate method. They use hyphens where the column names
	 * use underscores, so cr_person_id is read from an element named cr-person-id, while password
	 * and quantity are spelled the same in both sets.
	 */
	public static final String NODENAME_CR_STAMP = "cr-stamp";
	public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
	public static final String NODENAME_CR_ORG_ID = "cr-org-id";
	public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	public static final String NODENAME_SYSTEM_ID = "system-id";
	public static final String NODENAME_PERSON_ID = "person-id";
	public static final String NODENAME_USER_ID = "user-id";
	public static final String NODENAME_PASSWORD = "password";
	public static final String NODENAME_LOGIN_STATUS = "login-status";
	public static final String NODENAME_QUANTITY = "quantity";

	/**
	 * One-based JDBC positions used only by populateDataByIndexes. They assume the query selects
	 * the columns in exactly this order, cr_stamp first and quantity tenth; a query with another
	 * column order would fill the wrong fields or fail on a type mismatch.
	 */
	public static final int COLRSI_CR_STAMP = 1;
	public static final int COLRSI_CR_PERSON_ID = 2;
	public static final int COLRSI_CR_ORG_ID = 3;
	public static final int COLRSI_RECORD_STATUS_ID = 4;
	public static final int COLRSI_SYSTEM_ID = 5;
	public static final int COLRSI_PERSON_ID = 6;
	public static final int COLRSI_USER_ID = 7;
	public static final int COLRSI_PASSWORD = 8;
	public static final int COLRSI_LOGIN_STATUS = 9;
	public static final int COLRSI_QUANTITY = 10;

	/**
	 * Zero-based slots into the inherited haveSqlExprData and sqlExprData arrays and into the
	 * arrays and lists built by getData and getDataForDmlStatement. Each equals its COLRSI value
	 * minus one; for example, system_id is position 5 in a result set and slot 4 here.
	 */
	public static final int COLAI_CR_STAMP = 0;
	public static final int COLAI_CR_PERSON_ID = 1;
	public static final int COLAI_CR_ORG_ID = 2;
	public static final int COLAI_RECORD_STATUS_ID = 3;
	public static final int COLAI_SYSTEM_ID = 4;
	public static final int COLAI_PERSON_ID = 5;
	public static final int COLAI_USER_ID = 6;
	public static final int COLAI_PASSWORD = 7;
	public static final int COLAI_LOGIN_STATUS = 8;
	public static final int COLAI_QUANTITY = 9;

	/**
	 * Wrapper types rather than primitives so that null can represent a NULL column. The
	 * primitive-returning getters without a default argument unbox these fields and throw
	 * NullPointerException when one is null.
	 */
	protected java.util.Date crStamp;
	protected java.lang.Long crPersonId;
	protected java.lang.Long crOrgId;
	protected java.lang.Integer recordStatusId;
	protected java.lang.Long systemId;
	protected java.lang.Long personId;
	protected java.lang.String userId;
	protected java.lang.String password;
	protected java.lang.Integer loginStatus;
	protected java.lang.Integer quantity;

	public PersonLoginRow(PersonLoginTable table)
	{
		super(table);

		// Registers the table's default SQL expressions for cr_stamp, record_status_id and
		// quantity as this row's custom expressions. Any later call to the matching value setter
		// clears that column's flag, so a value assigned explicitly replaces the default
		// expression in the DML data.
		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_QUANTITY, table.getQuantityColumn().getDefaultSqlExprValue());

	}

	/**
	 * Reports system_id as the key. For a new row it stays null until beforeInsert or afterInsert
	 * stores a generated value, so callers must not rely on it before the insert completes.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getSystemId();
	}

	/**
	 * Returns a new array of the raw field values in COLAI order. Custom SQL expressions are not
	 * reflected here, unlike in getDataForDmlStatement, so a column that will be written as an
	 * expression still appears here with its plain value, possibly null.
	 */
	public Object[] getData()
	{
		return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, personId, userId, password, loginStatus, quantity };
	}

	/**
	 * Two rows are equal only when the other object is a PersonLoginRow (or a subclass) and all
	 * ten columns match pairwise through the inherited valuesAreEqual. The checks run in COLAI
	 * order and return false at the first difference. The SQL-expression flags are not compared,
	 * so two rows that differ only in pending expressions count as equal.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		else if (obj == null)
		{
			return false;
		}
		else if (! (obj instanceof PersonLoginRow))
		{
			return false;
		}
		else
		{
			final PersonLoginRow that = (PersonLoginRow) obj;
			if (! valuesAreEqual(this.getCrStamp(), that.getCrStamp()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getCrPersonId(), that.getCrPersonId()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getCrOrgId(), that.getCrOrgId()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getRecordStatusId(), that.getRecordStatusId()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getSystemId(), that.getSystemId()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getPersonId(), that.getPersonId()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getUserId(), that.getUserId()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getPassword(), that.getPassword()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getLoginStatus(), that.getLoginStatus()))
			{
				return false;
			}
			if (! valuesAreEqual(this.getQuantity(), that.getQuantity()))
			{
				return false;
			}

			return true;
		}
	}

	/**
	 * Builds the value list for a DML statement, with one entry per column in COLAI order. A
	 * column whose expression flag is set contributes a DmlStatement.CustomSql wrapping its
	 * expression text; otherwise the column contributes its plain field value, which may be null.
	 */
	public java.util.List getDataForDmlStatement()
	{
		List list = new ArrayList();
		// The cast to Object gives both ternary branches a common type, so either the wrapper or
		// the value can be added. Example: if cr_stamp still carries the constructor's expression
		// and no setter ran, the expression is sent; after setCrStamp(someDate), the flag is false
		// and the Date itself is sent.
		list.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object)crStamp);
		list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object)crPersonId);
		list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object)crOrgId);
		list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object)recordStatusId);
		list.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object)systemId);
		list.add(haveSqlExprData[COLAI_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID]) : (Object)personId);
		list.add(haveSqlExprData[COLAI_USER_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_USER_ID]) : (Object)userId);
		list.add(haveSqlExprData[COLAI_PASSWORD] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PASSWORD]) : (Object)password);
		list.add(haveSqlExprData[COLAI_LOGIN_STATUS] ? new DmlStatement.CustomSql(sqlExprData[COLAI_LOGIN_STATUS]) : (Object)loginStatus);
		list.add(haveSqlExprData[COLAI_QUANTITY] ? new DmlStatement.CustomSql(sqlExprData[COLAI_QUANTITY]) : (Object)quantity);

		return list;
	}

	/**
	 * Reads the current result-set row by fixed position, so the query must select all ten columns
	 * in COLRSI order. Every field is overwritten, including with null where the column is NULL.
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// getObject is cast rather than converted. java.sql.Timestamp and java.sql.Date pass
		// because they extend java.util.Date; any other type returned by the driver throws
		// ClassCastException.
		this.setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		// getLong yields 0 for a NULL column, so wasNull must be checked right after this read and
		// before the next getter call. Example: a NULL cr_person_id reads as 0, wasNull is true,
		// and the field becomes null instead of 0.
		java.lang.Long _crPersonId = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		this.setCrPersonId(rs.wasNull() ? (Long) null : _crPersonId);
		java.lang.Long _crOrgId = new Long(rs.getLong(COLRSI_CR_ORG_ID));
		this.setCrOrgId(rs.wasNull() ? (Long) null : _crOrgId);
		java.lang.Integer _recordStatusId = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		this.setRecordStatusId(rs.wasNull() ? (Integer) null : _recordStatusId);
		java.lang.Long _systemId = new Long(rs.getLong(COLRSI_SYSTEM_ID));
		this.setSystemId(rs.wasNull() ? (Long) null : _systemId);
		java.lang.Long _personId = new Long(rs.getLong(COLRSI_PERSON_ID));
		this.setPersonId(rs.wasNull() ? (Long) null : _personId);
		// getString already returns null for a NULL column, so the two string columns need no
		// wasNull check.
		this.setUserId(rs.getString(COLRSI_USER_ID));
		this.setPassword(rs.getString(COLRSI_PASSWORD));
		java.lang.Integer _loginStatus = new Integer(rs.getInt(COLRSI_LOGIN_STATUS));
		this.setLoginStatus(rs.wasNull() ? (Integer) null : _loginStatus);
		java.lang.Integer _quantity = new Integer(rs.getInt(COLRSI_QUANTITY));
		this.setQuantity(rs.wasNull() ? (Integer) null : _quantity);
	}

	/**
	 * Reads columns by name, so the query may select any subset of them in any order. A column
	 * absent from the map leaves its existing field untouched rather than clearing it, which lets
	 * a partial query update only some fields.
	 */
	public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap) throws SQLException
	{
		// With no map from the caller, one is built from this result set by the inherited
		// getColumnNamesIndexMap. Passing a map lets a caller reuse it across the rows of one
		// result set.
		if (columnNamesIndexMap == null)
			columnNamesIndexMap = getColumnNamesIndexMap(rs);

		// The index variable is reassigned by each lookup, so a missing column never carries a
		// stale position into the next check.
		Integer index = null;
		// Lookups use the lowercase COLNAME constants as keys, so the map's keys must match them
		// unless the map itself ignores case. For example, a key of CR_STAMP in a case-sensitive
		// map would not be found, and cr_stamp would be skipped.
		index = (Integer) columnNamesIndexMap.get(COLNAME_CR_STAMP);
		if (index != null)
			this.setCrStamp((java.util.Date) rs.getObject(index.intValue()));
		index = (Integer) columnNamesIndexMap.get(COLNAME_CR_PERSON_ID);
		if (index != null)
		{
			// Same NULL handling as the positional read: wasNull must follow this column's getLong
			// directly, or it would report on a different column.
			java.lang.Long _crPersonId = new Long(rs.getLong(index.intValue()));
			this.setCrPersonId(rs.wasNull() ? (Long) null : _crPersonId);
		}
		index = (Integer) columnNamesIndexMap.get(COLNAME_CR_ORG_ID);
		if (index != null)
		{
			java.lang.Long _crOrgId = new Long(rs.getLong(index.intValue()));
			this.setCrOrgId(rs.wasNull() ? (Long) null : _crOrgId);
		}
		index = (Integer) columnNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
		if (index != null)
		{
			java.lang.Integer _recordStatusId = new Integer(rs.getInt(index.intValue()));
			this.setRecordStatusId(rs.wasNull() ? (Integer) null : _recordStatusId);
		}
		index = (Integer) columnNamesIndexMap.get(COLNAME_SYSTEM_ID);
		if (index != null)
		{
			java.lang.Long _systemId = new Long(rs.getLong(index.intValue()));
			this.setSystemId(rs.wasNull() ? (Long) null : _systemId);
		}
		index = (Integer) columnNamesIndexMap.get(COLNAME_PERSON_ID);
		if (index != null)
		{
			java.lang.Long _personId = new Long(rs.getLong(index.intValue()));
			this.setPersonId(rs.wasNull() ? (Long) null : _personId);
		}
		index = (Integer) columnNamesIndexMap.get(COLNAME_USER_ID);
		if (index != null)
			this.setUserId(rs.getString(index.intValue()));
		index = (Integer) columnNamesIndexMap.get(COLNAME_PASSWORD);
		if (index != null)
			this.setPassword(rs.getString(index.intValue()));
		index = (Integer) columnNamesIndexMap.get(COLNAME_LOGIN_STATUS);
		if (index != null)
		{
			java.lang.Integer _loginStatus = new Integer(rs.getInt(index.intValue()));
			this.setLoginStatus(rs.wasNull() ? (Integer) null : _loginStatus);
		}
		index = (Integer) columnNamesIndexMap.get(COLNAME_QUANTITY);
		if (index != null)
		{
			java.lang.Integer _quantity = new Integer(rs.getInt(index.intValue()));
			this.setQuantity(rs.wasNull() ? (Integer) null : _quantity);
		}
	}

	/**
	 * Fills the row from an XML element whose child elements are named by the NODENAME constants.
	 * Only element children are examined, so whitespace text and comments between them are
	 * skipped, and elements with unrecognised names are ignored.
	 */
	public void populateDataByNames(org.w3c.dom.Element rowNode) throws java.text.ParseException, DOMException
	{
		// The table supplies each column's parse routine, which turns the element text into the
		// column's Java type; a ParseException from it stops the loop and leaves earlier fields
		// already set.
		PersonLoginTable table = (PersonLoginTable) getTable();
		NodeList nodeList = rowNode.getChildNodes();
		final int nodeLength = nodeList.getLength();
		for (int i = 0; i < nodeLength; i++)
		{
			Node node = nodeList.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element colElem = (Element) node;
				String nodeName = colElem.getNodeName();
				// Only the first child node's value is taken. An element with no content yields
				// null, and content split across several child nodes contributes only its first
				// part.
				String nodeValue = colElem.getFirstChild() != null ? colElem.getFirstChild().getNodeValue() : null;
		// Each match sets one field and then continues with the next node, so at most one branch
		// runs per element. If a name appears twice, the later element overwrites the earlier
		// value.
		if (NODENAME_CR_STAMP.equals(nodeName))
		{
			this.setCrStamp(table.getCrStampColumn().parse(nodeValue));
			continue;
		}
		if (NODENAME_CR_PERSON_ID.equals(nodeName))
		{
			this.setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
			continue;
		}
		if (NODENAME_CR_ORG_ID.equals(nodeName))
		{
			this.setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
			continue;
		}
		if (NODENAME_RECORD_STATUS_ID.equals(nodeName))
		{
			this.setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
			continue;
		}
		if (NODENAME_SYSTEM_ID.equals(nodeName))
		{
			this.setSystemId(table.getSystemIdColumn().parse(nodeValue));
			continue;
		}
		if (NODENAME_PERSON_ID.equals(nodeName))
		{
			this.setPersonId(table.getPersonIdColumn().parse(nodeValue));
			continue;
		}
		// user-id and password are copied as raw text without going through a Column parse.
		if (NODENAME_USER_ID.equals(nodeName))
		{
			this.setUserId(nodeValue);
			continue;
		}
		if (NODENAME_PASSWORD.equals(nodeName))
		{
			this.setPassword(nodeValue);
			continue;
		}
		if (NODENAME_LOGIN_STATUS.equals(nodeName))
		{
			this.setLoginStatus(table.getLoginStatusColumn().parse(nodeValue));
			continue;
		}
		if (NODENAME_QUANTITY.equals(nodeName))
		{
			this.setQuantity(table.getQuantityColumn().parse(nodeValue));
			continue;
		}
			}
		}
	}

	/**
	 * Copies dialog field states into the row, using the column names as field names. Option 0
	 * updates only fields that are present and non-empty, leaving the rest untouched. Option 1
	 * updates every present field and sets date and numeric columns to null when the field is
	 * empty. Any other option value matches no case and changes nothing.
	 */
	public void populateDataByNames(DialogContext dc, int options)
	{
		PersonLoginTable table = (PersonLoginTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;
		switch(options)
		{
			// only fields with a non-empty value are taken over
			case 0:
			{
				// cr_stamp is converted through the dialog field's own getValueForSqlBindParam and
				// cast to Date, while the other non-text columns use the table's Column parse on
				// the raw field text.
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setCrStamp((java.util.Date) fs.field.getValueForSqlBindParam(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setSystemId(table.getSystemIdColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PERSON_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setPersonId(table.getPersonIdColumn().parse(fs.value));
				// Text columns take the field value as is, once the non-empty check has passed.
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_USER_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setUserId(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PASSWORD);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setPassword(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_LOGIN_STATUS);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setLoginStatus(table.getLoginStatusColumn().parse(fs.value));
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_QUANTITY);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setQuantity(table.getQuantityColumn().parse(fs.value));
				break;
			}
			// every present field is taken over, empty values become null
			case 1:
			{
				// Example for option 1: a present but empty cr_stamp field sets crStamp to null,
				// while a field missing from the map leaves crStamp as it was.
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(fs != null)
					this.setCrStamp(fs.value != null && fs.value.length() > 0 ? (java.util.Date) fs.field.getValueForSqlBindParam(fs.value) : (java.util.Date) null);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fs != null)
					this.setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : (java.lang.Long) null);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(fs != null)
					this.setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : (java.lang.Long) null);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fs != null)
					this.setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : (java.lang.Integer) null);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
				if(fs != null)
					this.setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : (java.lang.Long) null);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PERSON_ID);
				if(fs != null)
					this.setPersonId(fs.value != null && fs.value.length() > 0 ? table.getPersonIdColumn().parse(fs.value) : (java.lang.Long) null);
				// Unlike the other columns, user_id and password are set from fs.value without the
				// empty check here. An empty field therefore stores the empty text, and a null
				// value stores null.
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_USER_ID);
				if(fs != null)
					this.setUserId(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PASSWORD);
				if(fs != null)
					this.setPassword(fs.value);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_LOGIN_STATUS);
				if(fs != null)
					this.setLoginStatus(fs.value != null && fs.value.length() > 0 ? table.getLoginStatusColumn().parse(fs.value) : (java.lang.Integer) null);
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_QUANTITY);
				if(fs != null)
					this.setQuantity(fs.value != null && fs.value.length() > 0 ? table.getQuantityColumn().parse(fs.value) : (java.lang.Integer) null);
				break;
			}
		}
	}

	/**
	 * Offers the same two options as the overload above, but each column's field name is first
	 * looked up in colNamesPrefix. When the map has an entry for the column name, that entry is
	 * used as the field name; otherwise the plain column name is used. The map must not be null,
	 * because every column calls get on it.
	 */
	public void populateDataByNames(DialogContext dc, Map colNamesPrefix, int options)
	{
		PersonLoginTable table = (PersonLoginTable) getTable();
		Map fieldStates = dc.getFieldStates();
		String columnName = null;
		DialogContext.DialogFieldState fs = null;
		switch(options)
		{
			// only fields with a non-empty value are taken over
			case 0:
			{
				// Example: if colNamesPrefix maps cr_stamp to login_cr_stamp, the state of the
				// field login_cr_stamp is read; with no entry, the field cr_stamp is read.
				columnName = (String) colNamesPrefix.get(COLNAME_CR_STAMP);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_STAMP);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setCrStamp((java.util.Date) fs.field.getValueForSqlBindParam(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_CR_PERSON_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_PERSON_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_CR_ORG_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_ORG_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_RECORD_STATUS_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_RECORD_STATUS_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_SYSTEM_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_SYSTEM_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setSystemId(table.getSystemIdColumn().parse(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_PERSON_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_PERSON_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setPersonId(table.getPersonIdColumn().parse(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_USER_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_USER_ID);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setUserId(fs.value);
				columnName = (String) colNamesPrefix.get(COLNAME_PASSWORD);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_PASSWORD);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setPassword(fs.value);
				columnName = (String) colNamesPrefix.get(COLNAME_LOGIN_STATUS);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_LOGIN_STATUS);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setLoginStatus(table.getLoginStatusColumn().parse(fs.value));
				columnName = (String) colNamesPrefix.get(COLNAME_QUANTITY);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_QUANTITY);
				if(fs != null && fs.value != null && fs.value.length() > 0)
					this.setQuantity(table.getQuantityColumn().parse(fs.value));
				break;
			}
			// every present field is taken over, empty values become null
			case 1:
			{
				// Option 1 applies the same empty-to-null rule as the overload above, only to the
				// resolved field names; user_id and password again take fs.value directly.
				columnName = (String) colNamesPrefix.get(COLNAME_CR_STAMP);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_STAMP);
				if(fs != null)
					this.setCrStamp(fs.value != null && fs.value.length() > 0 ? (java.util.Date) fs.field.getValueForSqlBindParam(fs.value) : (java.util.Date) null);
				columnName = (String) colNamesPrefix.get(COLNAME_CR_PERSON_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_PERSON_ID);
				if(fs != null)
					this.setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : (java.lang.Long) null);
				columnName = (String) colNamesPrefix.get(COLNAME_CR_ORG_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_ORG_ID);
				if(fs != null)
					this.setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : (java.lang.Long) null);
				columnName = (String) colNamesPrefix.get(COLNAME_RECORD_STATUS_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_RECORD_STATUS_ID);
				if(fs != null)
					this.setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : (java.lang.Integer) null);
				columnName = (String) colNamesPrefix.get(COLNAME_SYSTEM_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_SYSTEM_ID);
				if(fs != null)
					this.setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : (java.lang.Long) null);
				columnName = (String) colNamesPrefix.get(COLNAME_PERSON_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_PERSON_ID);
				if(fs != null)
					this.setPersonId(fs.value != null && fs.value.length() > 0 ? table.getPersonIdColumn().parse(fs.value) : (java.lang.Long) null);
				columnName = (String) colNamesPrefix.get(COLNAME_USER_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_USER_ID);
				if(fs != null)
					this.setUserId(fs.value);
				columnName = (String) colNamesPrefix.get(COLNAME_PASSWORD);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_PASSWORD);
				if(fs != null)
					this.setPassword(fs.value);
				columnName = (String) colNamesPrefix.get(COLNAME_LOGIN_STATUS);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_LOGIN_STATUS);
				if(fs != null)
					this.setLoginStatus(fs.value != null && fs.value.length() > 0 ? table.getLoginStatusColumn().parse(fs.value) : (java.lang.Integer) null);
				columnName = (String) colNamesPrefix.get(COLNAME_QUANTITY);
				fs = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_QUANTITY);
				if(fs != null)
					this.setQuantity(fs.value != null && fs.value.length() > 0 ? table.getQuantityColumn().parse(fs.value) : (java.lang.Integer) null);
				break;
			}
		}
	}

	/**
	 * Uses option 0, so only present, non-empty fields overwrite the row.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Uses option 0 with the given field-name map, so only present, non-empty fields overwrite the
	 * row.
	 */
	public void populateDataByNames(DialogContext dc, Map colNamesPrefix)
	{
		populateDataByNames(dc, colNamesPrefix, 0);
	}

	/**
	 * Writes each column into the dialog field of the same name. Date and numeric columns are
	 * formatted through the table's Column format with this dialog context; user_id and password
	 * are written unformatted.
	 */
	public void setData(DialogContext dc)
	{
		PersonLoginTable table = (PersonLoginTable) getTable();
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		dc.setValue(COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		dc.setValue(COLNAME_USER_ID, getUserId());
		dc.setValue(COLNAME_PASSWORD, getPassword());
		dc.setValue(COLNAME_LOGIN_STATUS, table.getLoginStatusColumn().format(dc, getLoginStatus()));
		dc.setValue(COLNAME_QUANTITY, table.getQuantityColumn().format(dc, getQuantity()));
	}

	/**
	 * Same as setData(dc), except each target field name comes from colNamesPrefix when it has an
	 * entry for the column, falling back to the column name. The map must not be null.
	 */
	public void setData(DialogContext dc, Map colNamesPrefix)
	{
		PersonLoginTable table = (PersonLoginTable) getTable();
		String columnName = null;
		columnName = (String) colNamesPrefix.get(COLNAME_CR_STAMP);
		dc.setValue(columnName != null ? columnName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		columnName = (String) colNamesPrefix.get(COLNAME_CR_PERSON_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		columnName = (String) colNamesPrefix.get(COLNAME_CR_ORG_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		columnName = (String) colNamesPrefix.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		columnName = (String) colNamesPrefix.get(COLNAME_SYSTEM_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		columnName = (String) colNamesPrefix.get(COLNAME_PERSON_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		columnName = (String) colNamesPrefix.get(COLNAME_USER_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_USER_ID, getUserId());
		columnName = (String) colNamesPrefix.get(COLNAME_PASSWORD);
		dc.setValue(columnName != null ? columnName : COLNAME_PASSWORD, getPassword());
		columnName = (String) colNamesPrefix.get(COLNAME_LOGIN_STATUS);
		dc.setValue(columnName != null ? columnName : COLNAME_LOGIN_STATUS, table.getLoginStatusColumn().format(dc, getLoginStatus()));
		columnName = (String) colNamesPrefix.get(COLNAME_QUANTITY);
		dc.setValue(columnName != null ? columnName : COLNAME_QUANTITY, table.getQuantityColumn().format(dc, getQuantity()));
	}

	/* LIFECYCLE METHODS */

	public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Lets the base class veto the insert first; a false result returns at once without
		// touching system_id or the statement.
		if(! super.beforeInsert(cc, dmlStmt))
			return false;

		PersonLoginTable table = (PersonLoginTable) getTable();
		DatabasePolicy policy = cc.getDatabasePolicy();
		// When the policy keeps the auto-increment column in the statement, the key is obtained
		// before execution and written both into the statement and into this row. Otherwise the
		// column is dropped from the statement, so system_id is not among the inserted values.
		if(policy.retainAutoIncColInDml())
		{
			final Column autoIncColumn = table.getSystemIdColumn();
			// The pre-execution value is requested with the system_id column's sequence name and
			// column name over the context's connection.
			final Object autoIncValue = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncColumn.getSequenceName(), autoIncColumn.getName());
			// The statement already exists when this hook runs, so its system_id value is updated
			// directly. The field is set as well, so the row reports the key immediately.
			dmlStmt.updateValue(COLAI_SYSTEM_ID, autoIncValue);
			// A result that is not a Long is converted through its text form; for example, an
			// Integer 1001 becomes "1001" and then Long 1001.
			setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
		}
		else
		{
			// Removing system_id changes the column list, so createSql is called afterwards to
			// regenerate the statement's SQL before it runs.
			dmlStmt.removeColumn(COLNAME_SYSTEM_ID);
			dmlStmt.createSql();
		}

		return true;
	}

	/**
	 * Lets the base class veto the update first. Under the same policy condition as inserts, it
	 * then drops system_id from the statement and regenerates its SQL, so the key column is not
	 * written by the update.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws javax.naming.NamingException, java.sql.SQLException
	{
		if(! super.beforeUpdate(cc, dmlStmt))
			return false;

		if(! cc.getDatabasePolicy().retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_SYSTEM_ID);
			dmlStmt.createSql();
		}

		return true;
	}

	public void afterInsert(ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
	{
		PersonLoginTable table = (PersonLoginTable) getTable();
		DatabasePolicy policy = cc.getDatabasePolicy();
		String sequenceName = "";
		final Column autoIncColumn = table.getSystemIdColumn();
		// The post-execution lookup uses the column's sequence name when the key was obtained
		// before execution, and the table name otherwise; both branches assign sequenceName, so
		// its initial value is never used.
		if(policy.retainAutoIncColInDml())
			sequenceName = autoIncColumn.getSequenceName();
		else
			sequenceName = table.getName();
		// The current systemId is passed along. In the retained case it already holds the value
		// from beforeInsert; otherwise it holds whatever the row carried before the insert. The
		// returned value, converted to Long as in beforeInsert, becomes the row's key.
		final Object autoIncValue = policy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceName, autoIncColumn.getName(), getSystemId());
		setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));

		// The base hook runs last, so it sees the final key in systemId rather than the value from
		// before the insert.
		super.afterInsert(cc);
	}

	/* PROPERTY ACCESSORS */


	public java.util.Date getCrStamp(java.util.Date defaultValue)
	{
		// Returns the default only when the field is null, so a stored value is never replaced by
		// it.
		return crStamp != null ? crStamp : defaultValue;
	}

	public java.util.Date getCrStamp()
	{
		return crStamp;
	}

	/**
	 * Assigning a value, even null, clears this column's SQL-expression flag.
	 * getDataForDmlStatement will then send this value instead of any expression set earlier,
	 * including the constructor's default; setCrStampSqlExpr switches back to an expression.
	 */
	public void setCrStamp(java.util.Date val)
	{
		this.crStamp = val;
		haveSqlExprData[COLAI_CR_STAMP] = false;
	}

	/**
	 * Goes through the inherited setCustomSqlExpr, the same call the constructor uses to install
	 * the table defaults.
	 */
	public void setCrStampSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
	}

	public long getCrPersonIdLong(long defaultValue)
	{
		return crPersonId != null ? crPersonId.longValue() : defaultValue;
	}

	/**
	 * Unboxes directly, so it throws NullPointerException while crPersonId is null; use the
	 * overload with a default when the column may be NULL.
	 */
	public long getCrPersonIdLong()
	{
		return crPersonId.longValue();
	}

	/**
	 * Boxes the primitive and delegates to the wrapper setter, so it also clears the
	 * SQL-expression flag.
	 */
	public void setCrPersonId(long val)
	{
		setCrPersonId(new Long(val));
	}

	public java.lang.Long getCrPersonId(java.lang.Long defaultValue)
	{
		return crPersonId != null ? crPersonId : defaultValue;
	}

	public java.lang.Long getCrPersonId()
	{
		return crPersonId;
	}

	public void setCrPersonId(java.lang.Long val)
	{
		this.crPersonId = val;
		haveSqlExprData[COLAI_CR_PERSON_ID] = false;
	}

	public void setCrPersonIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
	}

	public long getCrOrgIdLong(long defaultValue)
	{
		return crOrgId != null ? crOrgId.longValue() : defaultValue;
	}

	public long getCrOrgIdLong()
	{
		// Throws NullPointerException while crOrgId is null.
		return crOrgId.longValue();
	}

	public void setCrOrgId(long val)
	{
		setCrOrgId(new Long(val));
	}

	public java.lang.Long getCrOrgId(java.lang.Long defaultValue)
	{
		return crOrgId != null ? crOrgId : defaultValue;
	}

	public java.lang.Long getCrOrgId()
	{
		return crOrgId;
	}

	public void setCrOrgId(java.lang.Long val)
	{
		this.crOrgId = val;
		haveSqlExprData[COLAI_CR_ORG_ID] = false;
	}

	public void setCrOrgIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
	}

	public int getRecordStatusIdInt(int defaultValue)
	{
		return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
	}

	public int getRecordStatusIdInt()
	{
		// Throws NullPointerException while recordStatusId is null, which is possible even right
		// after construction because the constructor sets an expression rather than a value.
		return recordStatusId.intValue();
	}

	public void setRecordStatusId(int val)
	{
		setRecordStatusId(new Integer(val));
	}

	public java.lang.Integer getRecordStatusId(java.lang.Integer defaultValue)
	{
		return recordStatusId != null ? recordStatusId : defaultValue;
	}

	public java.lang.Integer getRecordStatusId()
	{
		return recordStatusId;
	}

	public void setRecordStatusId(java.lang.Integer val)
	{
		this.recordStatusId = val;
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
	}

	public void setRecordStatusIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
	}

	/**
	 * Looks up the enumerated record status for the stored id, passing the wrapper as it is, which
	 * may be null.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	public void setRecordStatusId(RecordStatusTable.EnumeratedItem val)
	{
		// A null item stores a null id; otherwise the item's integer id is stored through the
		// wrapper setter, which clears the expression flag.
		setRecordStatusId(val != null ? val.getIdAsInteger() : null);
	}

	public long getSystemIdLong(long defaultValue)
	{
		return systemId != null ? systemId.longValue() : defaultValue;
	}

	public long getSystemIdLong()
	{
		// Throws NullPointerException before an id is assigned, for example on a new row before
		// the insert hooks have run.
		return systemId.longValue();
	}

	public void setSystemId(long val)
	{
		// Boxes and delegates, so setting the key by hand also clears any system_id expression.
		setSystemId(new Long(val));
	}

	public java.lang.Long getSystemId(java.lang.Long defaultValue)
	{
		return systemId != null ? systemId : defaultValue;
	}

	public java.lang.Long getSystemId()
	{
		return systemId;
	}

	public void setSystemId(java.lang.Long val)
	{
		this.systemId = val;
		haveSqlExprData[COLAI_SYSTEM_ID] = false;
	}

	public void setSystemIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
	}

	public long getPersonIdLong(long defaultValue)
	{
		return personId != null ? personId.longValue() : defaultValue;
	}

	public long getPersonIdLong()
	{
		// Throws NullPointerException while personId is null.
		return personId.longValue();
	}

	public void setPersonId(long val)
	{
		setPersonId(new Long(val));
	}

	public java.lang.Long getPersonId(java.lang.Long defaultValue)
	{
		return personId != null ? personId : defaultValue;
	}

	public java.lang.Long getPersonId()
	{
		return personId;
	}

	public void setPersonId(java.lang.Long val)
	{
		this.personId = val;
		haveSqlExprData[COLAI_PERSON_ID] = false;
	}

	public void setPersonIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_PERSON_ID, sqlExpr);
	}

	public String getUserId(String defaultValue)
	{
		return userId != null ? userId : defaultValue;
	}

	public java.lang.String getUserId()
	{
		return userId;
	}

	public void setUserId(java.lang.String val)
	{
		// Null is accepted and stored as is; no trimming or validation happens here.
		this.userId = val;
		haveSqlExprData[COLAI_USER_ID] = false;
	}

	public void setUserIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_USER_ID, sqlExpr);
	}

	public String getPassword(String defaultValue)
	{
		return password != null ? password : defaultValue;
	}

	public java.lang.String getPassword()
	{
		return password;
	}

	public void setPassword(java.lang.String val)
	{
		// Stored exactly as given, with no transformation, and sent the same way in the DML data
		// unless an expression is set later.
		this.password = val;
		haveSqlExprData[COLAI_PASSWORD] = false;
	}

	public void setPasswordSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_PASSWORD, sqlExpr);
	}

	public int getLoginStatusInt(int defaultValue)
	{
		return loginStatus != null ? loginStatus.intValue() : defaultValue;
	}

	public int getLoginStatusInt()
	{
		// Throws NullPointerException while loginStatus is null.
		return loginStatus.intValue();
	}

	public void setLoginStatus(int val)
	{
		setLoginStatus(new Integer(val));
	}

	public java.lang.Integer getLoginStatus(java.lang.Integer defaultValue)
	{
		return loginStatus != null ? loginStatus : defaultValue;
	}

	public java.lang.Integer getLoginStatus()
	{
		return loginStatus;
	}

	public void setLoginStatus(java.lang.Integer val)
	{
		this.loginStatus = val;
		haveSqlExprData[COLAI_LOGIN_STATUS] = false;
	}

	public void setLoginStatusSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_LOGIN_STATUS, sqlExpr);
	}

	public PersonLoginStatusTable.EnumeratedItem getLoginStatusEnum()
	{
		// Looks up the enumerated login status for the stored id, passing the wrapper as it is,
		// which may be null.
		return PersonLoginStatusTable.EnumeratedItem.getItemById(getLoginStatus());
	}

	public void setLoginStatus(PersonLoginStatusTable.EnumeratedItem val)
	{
		// A null item stores a null status; otherwise the item's integer id is stored through the
		// wrapper setter.
		setLoginStatus(val != null ? val.getIdAsInteger() : null);
	}

	public int getQuantityInt(int defaultValue)
	{
		return quantity != null ? quantity.intValue() : defaultValue;
	}

	public int getQuantityInt()
	{
		// Throws NullPointerException while quantity is null, which is possible right after
		// construction because only an expression is set for it.
		return quantity.intValue();
	}

	public void setQuantity(int val)
	{
		setQuantity(new Integer(val));
	}

	public java.lang.Integer getQuantity(java.lang.Integer defaultValue)
	{
		return quantity != null ? quantity : defaultValue;
	}

	public java.lang.Integer getQuantity()
	{
		return quantity;
	}

	public void setQuantity(java.lang.Integer val)
	{
		this.quantity = val;
		haveSqlExprData[COLAI_QUANTITY] = false;
	}

	public void setQuantitySqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_QUANTITY, sqlExpr);
	}


	/**
	 * Lists the key, then one line per column in COLAI order giving the value with its runtime
	 * class, or NULL, followed by the expression in use or "[No SQL Expr]". For example, a
	 * systemId of 5 with no expression prints "system_id = 5 (java.lang.Long) [No SQL Expr]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// The key line goes through getActivePrimaryKeyValue, so it shows null for a row that has
		// not been inserted yet.
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
		// Printing the runtime class shows, for instance, whether a result set delivered
		// java.sql.Timestamp rather than a plain java.util.Date for cr_stamp.
		sb.append("cr_stamp"); sb.append(" = "); sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_CR_STAMP]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("cr_person_id"); sb.append(" = "); sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_CR_PERSON_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("cr_org_id"); sb.append(" = "); sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_CR_ORG_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("record_status_id"); sb.append(" = "); sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("system_id"); sb.append(" = "); sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_SYSTEM_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("person_id"); sb.append(" = "); sb.append(personId != null ? personId.toString() + " (" + personId.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_PERSON_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PERSON_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("user_id"); sb.append(" = "); sb.append(userId != null ? userId.toString() + " (" + userId.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_USER_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_USER_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("password"); sb.append(" = "); sb.append(password != null ? password.toString() + " (" + password.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_PASSWORD]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PASSWORD] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("login_status"); sb.append(" = "); sb.append(loginStatus != null ? loginStatus.toString() + " (" + loginStatus.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_LOGIN_STATUS]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_LOGIN_STATUS] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		sb.append("quantity"); sb.append(" = "); sb.append(quantity != null ? quantity.toString() + " (" + quantity.getClass().getName() + ")" : "NULL"); 
		if(haveSqlExprData[COLAI_QUANTITY]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_QUANTITY] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");

		return sb.toString();
	}}
