/*
 * Holds one row of the person-role table as eight nullable boxed fields, and copies those values
 * to and from JDBC result sets, XML elements, dialog field states and DML statements. Each column
 * has four constants: a column name, an XML node name, a 1-based result-set position and a 0-based
 * array index. The array index also keys the inherited haveSqlExprData and sqlExprData arrays,
 * which let a column carry a raw SQL expression in place of a value. Every object setter stores
 * its value and clears that column's expression flag, so whichever of setX or setXSqlExpr runs
 * last decides what is written. The insert and update hooks manage system_id, the auto-increment
 * key: depending on the database policy, beforeInsert either gets a value for it or drops the
 * column from the statement, and afterInsert stores the key the policy reports back into the row.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonRole;
import dal.table.PersonRoleTable;
import dal.table.PersonRoleTypeTable;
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
 * This class represents a single row of data in the <a href="../table/PersonRoleTable.html">PersonRoleTable</a> SQL table.
 */
public class PersonRoleRow extends AbstractRow implements PersonRole
{
	/**
	 * Column names serve as keys in several places: the result-set name map, the default dialog
	 * field names, the argument to removeColumn on DML statements, and the labels in toString.
	 */
	public static final String COLNAME_CR_STAMP = "cr_stamp";
	public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
	public static final String COLNAME_CR_ORG_ID = "cr_org_id";
	public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	public static final String COLNAME_SYSTEM_ID = "system_id";
	public static final String COLNAME_PERSON_ID = "person_id";
	public static final String COLNAME_ROLE_TYPE_ID = "role_type_id";
	public static final String COLNAME_ROLE_NAME_ID = "role_name_id";
	/**
	 * Hyphenated names that populateDataByNames(Element) compares against the names of the child
	 * elements of a row element.
	 */
	public static final String NODENAME_CR_STAMP = "cr-stamp";
	public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
	public static final String NODENAME_CR_ORG_ID = "cr-org-id";
	public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	public static final String NODENAME_SYSTEM_ID = "system-id";
	public static final String NODENAME_PERSON_ID = "person-id";
	public static final String NODENAME_ROLE_TYPE_ID = "role-type-id";
	public static final String NODENAME_ROLE_NAME_ID = "role-name-id";
	/**
	 * 1-based JDBC positions, read only by populateDataByIndexes; each one is its COLAI index plus
	 * one (system_id is 5 here and 4 below), and both sets must change together if the column
	 * order changes.
	 */
	public static final int COLRSI_CR_STAMP = 1;
	public static final int COLRSI_CR_PERSON_ID = 2;
	public static final int COLRSI_CR_ORG_ID = 3;
	public static final int COLRSI_RECORD_STATUS_ID = 4;
	public static final int COLRSI_SYSTEM_ID = 5;
	public static final int COLRSI_PERSON_ID = 6;
	public static final int COLRSI_ROLE_TYPE_ID = 7;
	public static final int COLRSI_ROLE_NAME_ID = 8;
	/**
	 * 0-based indexes that fix the order of getData and getDataForDmlStatement, index
	 * haveSqlExprData and sqlExprData, and give the slot that beforeInsert overwrites with
	 * stmt.updateValue.
	 */
	public static final int COLAI_CR_STAMP = 0;
	public static final int COLAI_CR_PERSON_ID = 1;
	public static final int COLAI_CR_ORG_ID = 2;
	public static final int COLAI_RECORD_STATUS_ID = 3;
	public static final int COLAI_SYSTEM_ID = 4;
	public static final int COLAI_PERSON_ID = 5;
	public static final int COLAI_ROLE_TYPE_ID = 6;
	public static final int COLAI_ROLE_NAME_ID = 7;

	/**
	 * Boxed types let null stand for SQL NULL or a value not yet set; the primitive getters below
	 * unbox and therefore need a non-null value.
	 */
	protected java.util.Date crStamp;
	protected Long crPersonId;
	protected Long crOrgId;
	protected Integer recordStatusId;
	protected Long systemId;
	protected Long personId;
	protected Integer roleTypeId;
	protected Long roleNameId;

	/**
	 * Calls setCustomSqlExpr on cr_stamp and record_status_id with their columns' default SQL
	 * expressions, so a new row uses those expressions unless setCrStamp or setRecordStatusId is
	 * called later, which clears the flag and replaces them with a literal.
	 */
	public PersonRoleRow(PersonRoleTable table)
	{
		super(table);

		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * The primary key is system_id, so this returns null for a new row until beforeInsert or
	 * afterInsert assigns a key.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getSystemId();
	}

	/**
	 * Returns a fresh array in COLAI order, holding raw field values only; any SQL expressions set
	 * on the row are not included.
	 */
	public Object[] getData()
	{
		return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, personId, roleTypeId, roleNameId };
	}

	/**
	 * Compares all eight columns through valuesAreEqual, including cr_stamp and system_id, so two
	 * rows for the same person and role but with different keys or stamps are unequal; SQL
	 * expressions set on either row are not compared.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;

		if(obj == null)
			return false;

		// instanceof also accepts subclasses of this row type; a null argument has already
		// returned false on the line above.
		if(obj instanceof PersonRoleRow == false)
			return false;

		PersonRoleRow row = (PersonRoleRow) obj;

		if(! valuesAreEqual(getCrStamp(), row.getCrStamp()))
			return false;
		if(! valuesAreEqual(getCrPersonId(), row.getCrPersonId()))
			return false;
		if(! valuesAreEqual(getCrOrgId(), row.getCrOrgId()))
			return false;
		if(! valuesAreEqual(getRecordStatusId(), row.getRecordStatusId()))
			return false;
		if(! valuesAreEqual(getSystemId(), row.getSystemId()))
			return false;
		if(! valuesAreEqual(getPersonId(), row.getPersonId()))
			return false;
		if(! valuesAreEqual(getRoleTypeId(), row.getRoleTypeId()))
			return false;
		if(! valuesAreEqual(getRoleNameId(), row.getRoleNameId()))
			return false;

		return true;
	}

	/**
	 * Builds one entry per column in COLAI order. A column whose expression flag is set yields a
	 * DmlStatement.CustomSql wrapping its expression, for the statement to emit as SQL text; any
	 * other column yields its boxed value, which may be null. For example, after
	 * setPersonIdSqlExpr with no later setPersonId, entry 5 is a CustomSql and the personId field
	 * is ignored.
	 */
	public List getDataForDmlStatement()
	{
		List result = new ArrayList();

		result.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
		result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
		result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
		result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
		result.add(haveSqlExprData[COLAI_SYSTEM_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
		result.add(haveSqlExprData[COLAI_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID]) : (Object) personId);
		result.add(haveSqlExprData[COLAI_ROLE_TYPE_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ROLE_TYPE_ID]) : (Object) roleTypeId);
		result.add(haveSqlExprData[COLAI_ROLE_NAME_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ROLE_NAME_ID]) : (Object) roleNameId);

		return result;
	}

	public void populateDataByIndexes(ResultSet rs) throws java.sql.SQLException
	{
		// Positions 1 to 8 are the COLRSI constants and must match the column order of the select.
		// getObject already yields null for SQL NULL, so cr_stamp needs no wasNull check.
		setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		// getLong returns 0 for SQL NULL, so wasNull must be read right after the get on the same
		// column and before the next get. For example, a NULL cr_person_id gives getLong 0 and
		// wasNull true, so the field becomes null rather than 0L.
		Long longValue = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		setCrPersonId(rs.wasNull() ? null : longValue);
		longValue = new Long(rs.getLong(COLRSI_CR_ORG_ID));
		setCrOrgId(rs.wasNull() ? null : longValue);
		// The int columns use the same read-then-wasNull pattern with getInt, which likewise
		// returns 0 for NULL.
		Integer intValue = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		setRecordStatusId(rs.wasNull() ? null : intValue);
		// Same pattern, stored in a separate local; the value handed to setSystemId is the one
		// just read from position 5.
		Long systemIdValue = new Long(rs.getLong(COLRSI_SYSTEM_ID));
		setSystemId(rs.wasNull() ? null : systemIdValue);
		longValue = new Long(rs.getLong(COLRSI_PERSON_ID));
		setPersonId(rs.wasNull() ? null : longValue);
		intValue = new Integer(rs.getInt(COLRSI_ROLE_TYPE_ID));
		setRoleTypeId(rs.wasNull() ? null : intValue);
		longValue = new Long(rs.getLong(COLRSI_ROLE_NAME_ID));
		setRoleNameId(rs.wasNull() ? null : longValue);
	}

	/**
	 * Looks each column up in a map from column name to Integer position, with keys matched
	 * exactly against the COLNAME strings. A column missing from the map is skipped, so its field
	 * keeps its earlier value, and a select of only some columns updates only those fields.
	 */
	public void populateDataByNames(ResultSet rs, Map columnNameIndexMap) throws java.sql.SQLException
	{
		// When the caller passes null, the map is built here from the result set's metadata; a
		// caller reading many rows can build the map once and pass it for every row.
		if(columnNameIndexMap == null)
			columnNameIndexMap = getColumnNamesIndexMap(rs);

		Object value = null;
		Integer columnIndex = null;

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_CR_STAMP);
		if(columnIndex != null)
			setCrStamp((java.util.Date) rs.getObject(columnIndex.intValue()));

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_CR_PERSON_ID);
		if(columnIndex != null)
		{
			// The shared value local holds a Long or an Integer depending on the column, and is
			// cast back to match each setter; wasNull refers to the get just made on this column.
			value = new Long(rs.getLong(columnIndex.intValue()));
			setCrPersonId(rs.wasNull() ? null : (Long) value);
		}

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_CR_ORG_ID);
		if(columnIndex != null)
		{
			value = new Long(rs.getLong(columnIndex.intValue()));
			setCrOrgId(rs.wasNull() ? null : (Long) value);
		}

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_RECORD_STATUS_ID);
		if(columnIndex != null)
		{
			value = new Integer(rs.getInt(columnIndex.intValue()));
			setRecordStatusId(rs.wasNull() ? null : (Integer) value);
		}

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_SYSTEM_ID);
		if(columnIndex != null)
		{
			value = new Long(rs.getLong(columnIndex.intValue()));
			setSystemId(rs.wasNull() ? null : (Long) value);
		}

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_PERSON_ID);
		if(columnIndex != null)
		{
			value = new Long(rs.getLong(columnIndex.intValue()));
			setPersonId(rs.wasNull() ? null : (Long) value);
		}

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_ROLE_TYPE_ID);
		if(columnIndex != null)
		{
			value = new Integer(rs.getInt(columnIndex.intValue()));
			setRoleTypeId(rs.wasNull() ? null : (Integer) value);
		}

		columnIndex = (Integer) columnNameIndexMap.get(COLNAME_ROLE_NAME_ID);
		if(columnIndex != null)
		{
			value = new Long(rs.getLong(columnIndex.intValue()));
			setRoleNameId(rs.wasNull() ? null : (Long) value);
		}
	}

	/**
	 * Walks only the direct children of rowDataElem and skips any node that is not an element,
	 * such as whitespace text or comments. It matches each element's name against the NODENAME
	 * constants and parses its text through the matching column of the table. Unknown element
	 * names are ignored, absent ones leave fields unchanged, and a repeated name means the later
	 * element wins. A ParseException from a column propagates, and any fields set from earlier
	 * elements stay set.
	 */
	public void populateDataByNames(Element rowDataElem) throws ParseException, DOMException
	{
		final PersonRoleTable table = (PersonRoleTable) getTable();
		NodeList valueList = rowDataElem.getChildNodes();
		int numChildren = valueList.getLength();

		Element value = null;
		String nodeName = null;
		String textValue = null;

		for(int i = 0; i < numChildren; i++ )
		{
			Node node = valueList.item(i);
			if(node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			value = (Element) node;
			nodeName = value.getNodeName();
			// For an element with no children getFirstChild returns null, and the text is then
			// null.
			textValue = value.getFirstChild() != null ? value.getFirstChild().getNodeValue() : null;

			// Each matching branch ends with continue, so one element sets at most one field and
			// the checks below it are skipped.
			if(NODENAME_CR_STAMP.equals(nodeName))
			{
				setCrStamp(table.getCrStampColumn().parse(textValue));
				continue;
			}
			if(NODENAME_CR_PERSON_ID.equals(nodeName))
			{
				setCrPersonId(table.getCrPersonIdColumn().parse(textValue));
				continue;
			}
			if(NODENAME_CR_ORG_ID.equals(nodeName))
			{
				setCrOrgId(table.getCrOrgIdColumn().parse(textValue));
				continue;
			}
			if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
			{
				setRecordStatusId(table.getRecordStatusIdColumn().parse(textValue));
				continue;
			}
			if(NODENAME_SYSTEM_ID.equals(nodeName))
			{
				setSystemId(table.getSystemIdColumn().parse(textValue));
				continue;
			}
			if(NODENAME_PERSON_ID.equals(nodeName))
			{
				setPersonId(table.getPersonIdColumn().parse(textValue));
				continue;
			}
			if(NODENAME_ROLE_TYPE_ID.equals(nodeName))
			{
				setRoleTypeId(table.getRoleTypeIdColumn().parse(textValue));
				continue;
			}
			if(NODENAME_ROLE_NAME_ID.equals(nodeName))
			{
				setRoleNameId(table.getRoleNameIdColumn().parse(textValue));
				continue;
			}
		}
	}

	/**
	 * Populates the row from the dialog's field states. With flags 0 only fields that carry a value are set;
	 * with flags 1 every field present is set, empty ones to null.
	 */
	public void populateDataByNames(DialogContext dc, int flags)
	{
		// The table supplies the column parsers; the dialog's field states are looked up by column
		// name.
		final PersonRoleTable table = (PersonRoleTable) getTable();
		final Map fieldStates = dc.getFieldStates();

		DialogContext.DialogFieldState fieldState = null;

		// Only flags 0 and 1 have cases; any other value matches nothing and leaves the row
		// unchanged.
		switch(flags)
		{
			// Merge mode: a field state that is missing, null or empty is skipped, so the existing
			// value is kept. For example, a person_id field holding "" leaves a current value of
			// 42 in place, whereas flags 1 would set it to null.
			case 0:
			{
				// cr_stamp is converted by the dialog field's getValueForSqlBindParam and cast to
				// Date, while the other seven columns go through their table column's parse.
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_CR_STAMP);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_CR_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_SYSTEM_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setSystemId(table.getSystemIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setPersonId(table.getPersonIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_ROLE_TYPE_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setRoleTypeId(table.getRoleTypeIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_ROLE_NAME_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setRoleNameId(table.getRoleNameIdColumn().parse(fieldState.value));
				break;
			}
			
			// Overwrite mode: any column that has a field state is assigned, and an empty or null
			// value becomes null; columns with no field state keep their values.
			case 1:
			{
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_CR_STAMP);
				if(fieldState != null)
					setCrStamp(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fieldState != null)
					setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_CR_ORG_ID);
				if(fieldState != null)
					setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fieldState != null)
					setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_SYSTEM_ID);
				if(fieldState != null)
					setSystemId(fieldState.value != null && fieldState.value.length() > 0 ? table.getSystemIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_PERSON_ID);
				if(fieldState != null)
					setPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getPersonIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_ROLE_TYPE_ID);
				if(fieldState != null)
					setRoleTypeId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRoleTypeIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(COLNAME_ROLE_NAME_ID);
				if(fieldState != null)
					setRoleNameId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRoleNameIdColumn().parse(fieldState.value) : null);
				break;
			}
			
		}
	}

	/**
	 * Same as populateDataByNames(DialogContext, int), but column names are first mapped to dialog field names.
	 */
	public void populateDataByNames(DialogContext dc, Map dialogFieldNamesMap, int flags)
	{
		// Same two modes as the two-argument overload; dialogFieldNamesMap must not be null,
		// because get is called on it for the first column before anything else.
		final PersonRoleTable table = (PersonRoleTable) getTable();
		final Map fieldStates = dc.getFieldStates();

		DialogContext.DialogFieldState fieldState = null;
		String dialogFieldName = null;

		switch(flags)
		{
			case 0:
			{
				// A mapped name replaces the column name for the field-state lookup, and unmapped
				// columns fall back to their own names. For example, with the map {person_id ->
				// "owner"}, person_id reads fieldStates.get("owner") and cr_stamp reads
				// fieldStates.get("cr_stamp").
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_CR_STAMP);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CR_STAMP);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_CR_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CR_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_CR_ORG_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CR_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_RECORD_STATUS_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_RECORD_STATUS_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_SYSTEM_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_SYSTEM_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setSystemId(table.getSystemIdColumn().parse(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setPersonId(table.getPersonIdColumn().parse(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_ROLE_TYPE_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ROLE_TYPE_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setRoleTypeId(table.getRoleTypeIdColumn().parse(fieldState.value));
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_ROLE_NAME_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ROLE_NAME_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					setRoleNameId(table.getRoleNameIdColumn().parse(fieldState.value));
				break;
			}
			
			// The overwrite counterpart with mapped names: a found state with an empty value sets
			// the field to null, and a missing state leaves it alone.
			case 1:
			{
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_CR_STAMP);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CR_STAMP);
				if(fieldState != null)
					setCrStamp(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_CR_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CR_PERSON_ID);
				if(fieldState != null)
					setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_CR_ORG_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_CR_ORG_ID);
				if(fieldState != null)
					setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_RECORD_STATUS_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_RECORD_STATUS_ID);
				if(fieldState != null)
					setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_SYSTEM_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_SYSTEM_ID);
				if(fieldState != null)
					setSystemId(fieldState.value != null && fieldState.value.length() > 0 ? table.getSystemIdColumn().parse(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_PERSON_ID);
				if(fieldState != null)
					setPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getPersonIdColumn().parse(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_ROLE_TYPE_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ROLE_TYPE_ID);
				if(fieldState != null)
					setRoleTypeId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRoleTypeIdColumn().parse(fieldState.value) : null);
				dialogFieldName = (String)dialogFieldNamesMap.get(COLNAME_ROLE_NAME_ID);
				fieldState = (DialogContext.DialogFieldState)fieldStates.get(dialogFieldName != null ? dialogFieldName : COLNAME_ROLE_NAME_ID);
				if(fieldState != null)
					setRoleNameId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRoleNameIdColumn().parse(fieldState.value) : null);
				break;
			}
			
		}
	}

	/**
	 * Defaults to flags 0, so this overload never clears a field that the dialog left empty.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Defaults to flags 0 with the given name map; the same non-null requirement on the map
	 * applies.
	 */
	public void populateDataByNames(DialogContext dc, Map dialogFieldNamesMap)
	{
		populateDataByNames(dc, dialogFieldNamesMap, 0);
	}

	/**
	 * The reverse of the dialog populate methods: formats every column, null ones included,
	 * through its table column's format and writes it into the dialog under the column name. What
	 * a null formats to is up to the column.
	 */
	public void setData(DialogContext dc)
	{
		final PersonRoleTable table = (PersonRoleTable) getTable();

		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		dc.setValue(COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		dc.setValue(COLNAME_ROLE_TYPE_ID, table.getRoleTypeIdColumn().format(dc, getRoleTypeId()));
		dc.setValue(COLNAME_ROLE_NAME_ID, table.getRoleNameIdColumn().format(dc, getRoleNameId()));
	}

	/**
	 * Uses a mapped dialog field name where the map has one and the column name otherwise; all
	 * eight columns are written even when their values are null.
	 */
	public void setData(DialogContext dc, Map dialogFieldNamesMap)
	{
		final PersonRoleTable table = (PersonRoleTable) getTable();
		String actualDialogFieldName = null;

		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_CR_STAMP);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_CR_PERSON_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_CR_ORG_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_SYSTEM_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_PERSON_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_ROLE_TYPE_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_ROLE_TYPE_ID, table.getRoleTypeIdColumn().format(dc, getRoleTypeId()));
		actualDialogFieldName = (String) dialogFieldNamesMap.get(COLNAME_ROLE_NAME_ID);
		dc.setValue(actualDialogFieldName != null ? actualDialogFieldName : COLNAME_ROLE_NAME_ID, table.getRoleNameIdColumn().format(dc, getRoleNameId()));
	}

	/**
	 * Controls how system_id takes part in an insert, based on the connection's database policy. A
	 * false result from the superclass is returned at once, and system_id is not touched.
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
	{
		if(! super.beforeInsert(cc, stmt))
			return false;

		final PersonRoleTable table = (PersonRoleTable) getTable();
		final DatabasePolicy policy = cc.getDatabasePolicy();

		// When the policy keeps the auto-increment column in DML, it is asked for a key before the
		// statement runs, using the column's sequence name and column name.
		if(policy.retainAutoIncColInDml())
		{
			Column col = table.getSystemIdColumn();
			Object autoIncValue = policy.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());

			// The key goes into both the statement slot at COLAI_SYSTEM_ID (index 4) and the row.
			// A non-Long value is converted through its string form, for example an Integer 17
			// becomes "17" and then 17L; a value whose string form is not a whole number makes the
			// Long constructor throw NumberFormatException.
			stmt.updateValue(COLAI_SYSTEM_ID, autoIncValue);
			setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
		}
		else
		{
			// Otherwise system_id is removed from the statement so the insert does not supply it;
			// createSql then regenerates the SQL text, which would otherwise still name the
			// removed column.
			stmt.removeColumn(COLNAME_SYSTEM_ID);
			stmt.createSql();
		}

		return true;
	}

	/**
	 * Applies the same policy check to updates, so system_id is removed from an update statement
	 * exactly when the policy does not keep it in DML.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
	{
		if(! super.beforeUpdate(cc, stmt))
			return false;

		if(! cc.getDatabasePolicy().retainAutoIncColInDml())
		{
			stmt.removeColumn(COLNAME_SYSTEM_ID);
			stmt.createSql();
		}

		return true;
	}

	/**
	 * Runs after the insert executes and stores the key the policy reports into system_id.
	 * super.afterInsert is called last, so it sees the final key.
	 */
	public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
	{
		final PersonRoleTable table = (PersonRoleTable) getTable();
		final DatabasePolicy policy = cc.getDatabasePolicy();

		// The empty initial value is always replaced by one of the two branches below.
		String seqOrTableName = "";
		Column col = table.getSystemIdColumn();

		// The policy needs the sequence name when it supplied the key before execution, and the
		// table name when the database assigned it.
		if(policy.retainAutoIncColInDml())
			seqOrTableName = col.getSequenceName();
		else
			seqOrTableName = table.getName();
		// The current systemId is passed as well: it is the value set in beforeInsert, or whatever
		// the row held if the column was removed from the statement.
		Object autoIncValue = policy.handleAutoIncPostDmlExecute(cc.getConnection(), seqOrTableName, col.getName(), getSystemId());

		// Same conversion as in beforeInsert; the policy must return a non-null value, since
		// toString is called on anything that is not a Long.
		setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));

		super.afterInsert(cc);
	}

	/**
	 * Accesses the <b>cr_stamp</b> column and returns a default value if the result is 'null'.
	 */
	public java.util.Date getCrStamp(java.util.Date defValue)
	{
		// Returns the stored field only; a pending SQL expression such as the constructor's
		// default does not count as a value, so defValue is returned in that case.
		return crStamp != null ? crStamp : defValue;
	}

	/**
	 * Accesses the <b>cr_stamp</b> column
	 */
	public java.util.Date getCrStamp()
	{
		return crStamp;
	}

	/**
	 * Modifies the <b>cr_stamp</b> column
	 */
	public void setCrStamp(java.util.Date value)
	{
		// Clearing the expression flag makes this literal the value written by
		// getDataForDmlStatement. For example, calling setCrStamp after construction discards the
		// default expression set by the constructor.
		crStamp = value;
		haveSqlExprData[COLAI_CR_STAMP] = false;
	}

	/**
	 * Registers a raw SQL expression for cr_stamp through the inherited setCustomSqlExpr; a later
	 * setCrStamp clears it again.
	 */
	public void setCrStampSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
	}

	/**
	 * Accesses the <b>cr_person_id</b> column and returns a default value if the result is 'null'.
	 */
	public long getCrPersonIdLong(long defValue)
	{
		return crPersonId != null ? crPersonId.longValue() : defValue;
	}

	/**
	 * Accesses the <b>cr_person_id</b> column as a primitive long.
	 */
	public long getCrPersonIdLong()
	{
		// Unboxes without a null check, so it throws NullPointerException while cr_person_id is
		// null; the defValue overload avoids this.
		return crPersonId.longValue();
	}

	/**
	 * Modifies the <b>cr_person_id</b> column
	 */
	public void setCrPersonId(long value)
	{
		// Boxes the value and delegates, so the expression flag is cleared in one place, the Long
		// setter.
		setCrPersonId(new Long(value));
	}

	/**
	 * Accesses the <b>cr_person_id</b> column and returns a default value if the result is 'null'.
	 */
	public Long getCrPersonId(Long defValue)
	{
		return crPersonId != null ? crPersonId : defValue;
	}

	/**
	 * Accesses the <b>cr_person_id</b> column
	 */
	public Long getCrPersonId()
	{
		return crPersonId;
	}

	/**
	 * Modifies the <b>cr_person_id</b> column
	 */
	public void setCrPersonId(Long value)
	{
		crPersonId = value;
		// As with every column setter, clearing this flag makes a later literal override an
		// earlier setCrPersonIdSqlExpr.
		haveSqlExprData[COLAI_CR_PERSON_ID] = false;
	}

	public void setCrPersonIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
	}

	/**
	 * Accesses the <b>cr_org_id</b> column and returns a default value if the result is 'null'.
	 */
	public long getCrOrgIdLong(long defValue)
	{
		return crOrgId != null ? crOrgId.longValue() : defValue;
	}

	/**
	 * Accesses the <b>cr_org_id</b> column as a primitive long.
	 */
	public long getCrOrgIdLong()
	{
		// Throws NullPointerException when cr_org_id is null, just as the other primitive getters
		// do.
		return crOrgId.longValue();
	}

	/**
	 * Modifies the <b>cr_org_id</b> column
	 */
	public void setCrOrgId(long value)
	{
		setCrOrgId(new Long(value));
	}

	/**
	 * Accesses the <b>cr_org_id</b> column and returns a default value if the result is 'null'.
	 */
	public Long getCrOrgId(Long defValue)
	{
		return crOrgId != null ? crOrgId : defValue;
	}

	/**
	 * Accesses the <b>cr_org_id</b> column
	 */
	public Long getCrOrgId()
	{
		return crOrgId;
	}

	/**
	 * Modifies the <b>cr_org_id</b> column
	 */
	public void setCrOrgId(Long value)
	{
		crOrgId = value;
		haveSqlExprData[COLAI_CR_ORG_ID] = false;
	}

	public void setCrOrgIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
	}

	/**
	 * Accesses the <b>record_status_id</b> column and returns a default value if the result is 'null'.
	 */
	public int getRecordStatusIdInt(int defValue)
	{
		return recordStatusId != null ? recordStatusId.intValue() : defValue;
	}

	/**
	 * Accesses the <b>record_status_id</b> column as a primitive int.
	 */
	public int getRecordStatusIdInt()
	{
		// Throws NullPointerException while record_status_id is null; on a new row that holds only
		// the constructor's default expression, the field is null.
		return recordStatusId.intValue();
	}

	/**
	 * Modifies the <b>record_status_id</b> column
	 */
	public void setRecordStatusId(int value)
	{
		setRecordStatusId(new Integer(value));
	}

	/**
	 * Accesses the <b>record_status_id</b> column and returns a default value if the result is 'null'.
	 */
	public Integer getRecordStatusId(Integer defValue)
	{
		return recordStatusId != null ? recordStatusId : defValue;
	}

	/**
	 * Accesses the <b>record_status_id</b> column
	 */
	public Integer getRecordStatusId()
	{
		return recordStatusId;
	}

	/**
	 * Modifies the <b>record_status_id</b> column
	 */
	public void setRecordStatusId(Integer value)
	{
		recordStatusId = value;
		// Clearing the flag here drops the default record_status_id expression set in the
		// constructor.
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
	}

	public void setRecordStatusIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
	}

	/**
	 * Gets the value of the <b>record_status_id</b> column as the enum item type provided by <a href="../table/RecordStatusTable.html">RecordStatusTable</a>.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		// Looks the enum item up by the boxed id; what comes back for a null id or an id with no
		// item depends on getItemById.
		return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	/**
	 * Modifies the value of the <b>record_status_id</b> column using the enum item type provided by <a href="../table/RecordStatusTable.html">RecordStatusTable</a>.
	 */
	public void setRecordStatusId(RecordStatusTable.EnumeratedItem value)
	{
		// A null enum item clears the column to null rather than keeping the old id.
		setRecordStatusId(value != null ? value.getIdAsInteger() : null);
	}

	/**
	 * Accesses the <b>system_id</b> column which is the auto-increment primary key and returns a default value if the result is 'null'.
	 */
	public long getSystemIdLong(long defValue)
	{
		return systemId != null ? systemId.longValue() : defValue;
	}

	/**
	 * Accesses the <b>system_id</b> column which is the auto-increment primary key, as a primitive long.
	 */
	public long getSystemIdLong()
	{
		// Throws NullPointerException until a key has been loaded, set, or assigned by the insert
		// hooks.
		return systemId.longValue();
	}

	/**
	 * Modifies the <b>system_id</b> column which is the auto-increment primary key
	 */
	public void setSystemId(long value)
	{
		// Boxes and delegates, so the expression flag for system_id is cleared the same way as for
		// other columns.
		setSystemId(new Long(value));
	}

	/**
	 * Accesses the <b>system_id</b> column which is the auto-increment primary key and returns a default value if the result is 'null'.
	 */
	public Long getSystemId(Long defValue)
	{
		return systemId != null ? systemId : defValue;
	}

	/**
	 * Accesses the <b>system_id</b> column which is the auto-increment primary key
	 */
	public Long getSystemId()
	{
		return systemId;
	}

	/**
	 * Modifies the <b>system_id</b> column which is the auto-increment primary key
	 */
	public void setSystemId(Long value)
	{
		systemId = value;
		// beforeInsert and afterInsert also call this setter, so storing a generated key clears
		// any expression set on system_id.
		haveSqlExprData[COLAI_SYSTEM_ID] = false;
	}

	public void setSystemIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
	}

	/**
	 * Accesses the <b>person_id</b> column and returns a default value if the result is 'null'.
	 */
	public long getPersonIdLong(long defValue)
	{
		return personId != null ? personId.longValue() : defValue;
	}

	/**
	 * Accesses the <b>person_id</b> column as a primitive long.
	 */
	public long getPersonIdLong()
	{
		return personId.longValue();
	}

	/**
	 * Modifies the <b>person_id</b> column
	 */
	public void setPersonId(long value)
	{
		setPersonId(new Long(value));
	}

	/**
	 * Accesses the <b>person_id</b> column and returns a default value if the result is 'null'.
	 */
	public Long getPersonId(Long defValue)
	{
		return personId != null ? personId : defValue;
	}

	/**
	 * Accesses the <b>person_id</b> column
	 */
	public Long getPersonId()
	{
		return personId;
	}

	/**
	 * Modifies the <b>person_id</b> column
	 */
	public void setPersonId(Long value)
	{
		personId = value;
		haveSqlExprData[COLAI_PERSON_ID] = false;
	}

	public void setPersonIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_PERSON_ID, sqlExpr);
	}

	/**
	 * Accesses the <b>role_type_id</b> column and returns a default value if the result is 'null'.
	 */
	public int getRoleTypeIdInt(int defValue)
	{
		return roleTypeId != null ? roleTypeId.intValue() : defValue;
	}

	/**
	 * Accesses the <b>role_type_id</b> column as a primitive int.
	 */
	public int getRoleTypeIdInt()
	{
		// Throws NullPointerException while role_type_id is null; use getRoleTypeIdInt(int) when
		// the column may be empty.
		return roleTypeId.intValue();
	}

	/**
	 * Modifies the <b>role_type_id</b> column
	 */
	public void setRoleTypeId(int value)
	{
		setRoleTypeId(new Integer(value));
	}

	/**
	 * Accesses the <b>role_type_id</b> column and returns a default value if the result is 'null'.
	 */
	public Integer getRoleTypeId(Integer defValue)
	{
		return roleTypeId != null ? roleTypeId : defValue;
	}

	/**
	 * Accesses the <b>role_type_id</b> column
	 */
	public Integer getRoleTypeId()
	{
		return roleTypeId;
	}

	/**
	 * Modifies the <b>role_type_id</b> column
	 */
	public void setRoleTypeId(Integer value)
	{
		roleTypeId = value;
		haveSqlExprData[COLAI_ROLE_TYPE_ID] = false;
	}

	public void setRoleTypeIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ROLE_TYPE_ID, sqlExpr);
	}

	/**
	 * Gets the value of the <b>role_type_id</b> column as the enum item type provided by <a href="../table/PersonRoleTypeTable.html">PersonRoleTypeTable</a>.
	 */
	public PersonRoleTypeTable.EnumeratedItem getRoleTypeIdEnum()
	{
		// Looks up the item for the current role_type_id; the result for a null or unknown id
		// comes from getItemById.
		return PersonRoleTypeTable.EnumeratedItem.getItemById(getRoleTypeId());
	}

	/**
	 * Modifies the value of the <b>role_type_id</b> column using the enum item type provided by <a href="../table/PersonRoleTypeTable.html">PersonRoleTypeTable</a>.
	 */
	public void setRoleTypeId(PersonRoleTypeTable.EnumeratedItem value)
	{
		// A null enum item sets role_type_id to null; otherwise its integer id is stored through
		// the Integer setter, which clears the expression flag.
		setRoleTypeId(value != null ? value.getIdAsInteger() : null);
	}

	/**
	 * Accesses the <b>role_name_id</b> column and returns a default value if the result is 'null'.
	 */
	public long getRoleNameIdLong(long defValue)
	{
		return roleNameId != null ? roleNameId.longValue() : defValue;
	}

	/**
	 * Accesses the <b>role_name_id</b> column as a primitive long.
	 */
	public long getRoleNameIdLong()
	{
		// Throws NullPointerException while role_name_id is null.
		return roleNameId.longValue();
	}

	/**
	 * Modifies the <b>role_name_id</b> column
	 */
	public void setRoleNameId(long value)
	{
		setRoleNameId(new Long(value));
	}

	/**
	 * Accesses the <b>role_name_id</b> column and returns a default value if the result is 'null'.
	 */
	public Long getRoleNameId(Long defValue)
	{
		return roleNameId != null ? roleNameId : defValue;
	}

	/**
	 * Accesses the <b>role_name_id</b> column
	 */
	public Long getRoleNameId()
	{
		return roleNameId;
	}

	/**
	 * Modifies the <b>role_name_id</b> column
	 */
	public void setRoleNameId(Long value)
	{
		roleNameId = value;
		haveSqlExprData[COLAI_ROLE_NAME_ID] = false;
	}

	public void setRoleNameIdSqlExpr(String sqlExpr)
	{
		setCustomSqlExpr(COLAI_ROLE_NAME_ID, sqlExpr);
	}

	/**
	 * Produces a multi-line dump: a primary key line, then one line per column in COLAI order with
	 * its value and runtime class, or NULL, and its SQL expression or "[No SQL Expr]". For
	 * example, a line reads "person_id = 42 (java.lang.Long) [No SQL Expr]".
	 */
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();

		sb.append("Primary Key = ");
		// The key line shows system_id through getActivePrimaryKeyValue, and reads "null" while no
		// key has been assigned.
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");

		sb.append(COLNAME_CR_STAMP);
		sb.append(" = ");
		sb.append(this.crStamp != null ? this.crStamp.toString() + " (" + this.crStamp.getClass().getName() + ")" : "NULL");
		// A column can show both a value and an expression here, because setting an expression
		// leaves the field in place; getDataForDmlStatement sends only the expression in that
		// case.
		if(haveSqlExprData[COLAI_CR_STAMP])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CR_PERSON_ID);
		sb.append(" = ");
		sb.append(this.crPersonId != null ? this.crPersonId.toString() + " (" + this.crPersonId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CR_ORG_ID);
		sb.append(" = ");
		sb.append(this.crOrgId != null ? this.crOrgId.toString() + " (" + this.crOrgId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_ORG_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_RECORD_STATUS_ID);
		sb.append(" = ");
		sb.append(this.recordStatusId != null ? this.recordStatusId.toString() + " (" + this.recordStatusId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_SYSTEM_ID);
		sb.append(" = ");
		sb.append(this.systemId != null ? this.systemId.toString() + " (" + this.systemId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_SYSTEM_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PERSON_ID);
		sb.append(" = ");
		sb.append(this.personId != null ? this.personId.toString() + " (" + this.personId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_ROLE_TYPE_ID);
		sb.append(" = ");
		sb.append(this.roleTypeId != null ? this.roleTypeId.toString() + " (" + this.roleTypeId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ROLE_TYPE_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ROLE_TYPE_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_ROLE_NAME_ID);
		sb.append(" = ");
		sb.append(this.roleNameId != null ? this.roleNameId.toString() + " (" + this.roleNameId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ROLE_NAME_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ROLE_NAME_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		// Every column line, including the last, ends with a newline.
		return sb.toString();
	}
}
