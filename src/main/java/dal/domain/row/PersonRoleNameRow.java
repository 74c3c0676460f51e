/*
 * Holds one row of the person role name table as seven nullable typed fields and moves that data
 * between JDBC result sets, XML elements, dialog forms and insert or update statements. Each
 * column has several parallel identifiers: an SQL name, an XML node name, a 1-based result set
 * index, and a 0-based array index. The array index is shared by getData, getDataForDmlStatement
 * and the base class's SQL expression arrays. A column carries either a plain value or a custom
 * SQL expression; each plain setter clears the expression flag for its slot, and
 * getDataForDmlStatement chooses one or the other per slot. The insert and update hooks handle the
 * role_name_id key according to the database policy: they either fetch the key before the
 * statement runs or drop it from the statement, and afterInsert stores whatever key the policy
 * returns.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonRoleName;
import dal.table.PersonRoleNameTable;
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
 * Row object whose active primary key is role_name_id; the table passed to the constructor
 * supplies the column objects used to parse, format and sequence values.
 */
public class PersonRoleNameRow extends AbstractRow implements PersonRoleName
{
	/**
	 * SQL column names; they are also the keys looked up in result set column maps and, by
	 * default, the dialog field names.
	 */
	public static final String COLNAME_CR_STAMP = "cr_stamp";
	public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
	public static final String COLNAME_CR_ORG_ID = "cr_org_id";
	public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	public static final String COLNAME_ROLE_NAME_ID = "role_name_id";
	public static final String COLNAME_ROLE_TYPE_ID = "role_type_id";
	public static final String COLNAME_ROLE_NAME = "role_name";

	/**
	 * Element names matched by the XML overload of populateDataByNames.
	 */
	public static final String NODENAME_CR_STAMP = "cr-stamp";
	public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
	public static final String NODENAME_CR_ORG_ID = "cr-org-id";
	public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	public static final String NODENAME_ROLE_NAME_ID = "role-name-id";
	public static final String NODENAME_ROLE_TYPE_ID = "role-type-id";
	public static final String NODENAME_ROLE_NAME = "role-name";

	/**
	 * 1-based JDBC positions read by populateDataByIndexes, so the query must select the columns
	 * in exactly this order; for example role_name is read from column 7.
	 */
	public static final int COLRSI_CR_STAMP = 1;
	public static final int COLRSI_CR_PERSON_ID = 2;
	public static final int COLRSI_CR_ORG_ID = 3;
	public static final int COLRSI_RECORD_STATUS_ID = 4;
	public static final int COLRSI_ROLE_NAME_ID = 5;
	public static final int COLRSI_ROLE_TYPE_ID = 6;
	public static final int COLRSI_ROLE_NAME = 7;

	/**
	 * 0-based slots into getData, getDataForDmlStatement and the base class's haveSqlExprData and
	 * sqlExprData arrays; each is one less than the matching result set index, so role_name_id is
	 * result set column 5 but slot 4.
	 */
	public static final int COLAI_CR_STAMP = 0;
	public static final int COLAI_CR_PERSON_ID = 1;
	public static final int COLAI_CR_ORG_ID = 2;
	public static final int COLAI_RECORD_STATUS_ID = 3;
	public static final int COLAI_ROLE_NAME_ID = 4;
	public static final int COLAI_ROLE_TYPE_ID = 5;
	public static final int COLAI_ROLE_NAME = 6;

	/**
	 * Column values; null stands for SQL NULL or a value never set.
	 */
	protected Date crStamp;
	protected Long crPersonId;
	protected Long crOrgId;
	protected Integer recordStatusId;
	protected Long roleNameId;
	protected Integer roleTypeId;
	protected String roleName;

	/**
	 * cr_stamp and record_status_id are given their columns' default SQL expressions through
	 * setCustomSqlExpr; a later call to setCrStamp or setRecordStatusId clears the expression flag
	 * for that slot.
	 */
	public PersonRoleNameRow(PersonRoleNameTable table)
	{
		super(table);
		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * The key is role_name_id, returned as a Long that is null until something sets it.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getRoleNameId();
	}

	/**
	 * Values come back in COLAI order, which every array index constant depends on; the trailing
	 * comma in the initializer is legal Java and adds no element.
	 */
	public Object[] getData()
	{
		return new Object[]
			{
				crStamp,
				crPersonId,
				crOrgId,
				recordStatusId,
				roleNameId,
				roleTypeId,
				roleName,
			};
	}

	/**
	 * Compares all seven column values through valuesAreEqual, so two rows with the same key but
	 * different names are not equal; custom SQL expressions are not compared.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		if (obj instanceof PersonRoleNameRow == false)
			return false;

		PersonRoleNameRow other = (PersonRoleNameRow) obj;
		if (!valuesAreEqual(getCrStamp(), other.getCrStamp()))
			return false;

		if (!valuesAreEqual(getCrPersonId(), other.getCrPersonId()))
			return false;

		if (!valuesAreEqual(getCrOrgId(), other.getCrOrgId()))
			return false;

		if (!valuesAreEqual(getRecordStatusId(), other.getRecordStatusId()))
			return false;

		if (!valuesAreEqual(getRoleNameId(), other.getRoleNameId()))
			return false;

		if (!valuesAreEqual(getRoleTypeId(), other.getRoleTypeId()))
			return false;

		if (!valuesAreEqual(getRoleName(), other.getRoleName()))
			return false;

		return true;
	}

	/**
	 * Keeps COLAI order, the same indexing beforeInsert uses when it replaces the key in the
	 * statement with updateValue(COLAI_ROLE_NAME_ID, ...).
	 */
	public List getDataForDmlStatement()
	{
		List result = new ArrayList();
		// Each slot holds either the custom SQL expression, wrapped so the statement emits it
		// verbatim, or the field value for binding.
		result.add(super.haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
		result.add(super.haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
		result.add(super.haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
		result.add(super.haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
		result.add(super.haveSqlExprData[COLAI_ROLE_NAME_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ROLE_NAME_ID]) : (Object) roleNameId);
		result.add(super.haveSqlExprData[COLAI_ROLE_TYPE_ID] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ROLE_TYPE_ID]) : (Object) roleTypeId);
		result.add(super.haveSqlExprData[COLAI_ROLE_NAME] ? (Object) new DmlStatement.CustomSql(super.sqlExprData[COLAI_ROLE_NAME]) : (Object) roleName);
		return result;
	}

	/**
	 * Reads by fixed position, so it fits only a select whose columns follow the COLRSI order.
	 * getLong and getInt return 0 for SQL NULL, so wasNull is checked right after each read to
	 * store null instead; a real 0 stays 0.
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// getObject is cast to java.util.Date, so a java.sql.Timestamp passes, while a value of
		// any other type throws ClassCastException.
		setCrStamp((Date) rs.getObject(COLRSI_CR_STAMP));
		long crPersonIdTemp = rs.getLong(COLRSI_CR_PERSON_ID);
		setCrPersonId(rs.wasNull() ? null : new Long(crPersonIdTemp));

		long crOrgIdTemp = rs.getLong(COLRSI_CR_ORG_ID);
		setCrOrgId(rs.wasNull() ? null : new Long(crOrgIdTemp));

		int recordStatusIdTemp = rs.getInt(COLRSI_RECORD_STATUS_ID);
		setRecordStatusId(rs.wasNull() ? null : new Integer(recordStatusIdTemp));

		long roleNameIdTemp = rs.getLong(COLRSI_ROLE_NAME_ID);
		setRoleNameId(rs.wasNull() ? null : new Long(roleNameIdTemp));

		int roleTypeIdTemp = rs.getInt(COLRSI_ROLE_TYPE_ID);
		setRoleTypeId(rs.wasNull() ? null : new Integer(roleTypeIdTemp));

		// getString already returns null for SQL NULL, so no wasNull check is needed.
		setRoleName(rs.getString(COLRSI_ROLE_NAME));
	}

	/**
	 * Looks each column up by name, so the select may list columns in any order or omit some; a
	 * column missing from the map leaves its field unchanged rather than setting it to null.
	 */
	public void populateDataByNames(ResultSet rs, Map columnNames) throws SQLException
	{
		// With no map supplied, one is built from rs by getColumnNamesIndexMap; a caller reading
		// many rows can pass a single map and avoid rebuilding it for each row.
		if(columnNames == null)
			columnNames = getColumnNamesIndexMap(rs);

		Integer colIndex;

		colIndex = (Integer) columnNames.get(COLNAME_CR_STAMP);
		if(colIndex != null)
			setCrStamp((Date) rs.getObject(colIndex.intValue()));

		colIndex = (Integer) columnNames.get(COLNAME_CR_PERSON_ID);
		if(colIndex != null)
		{
			long crPersonIdTemp = rs.getLong(colIndex.intValue());
			setCrPersonId(rs.wasNull() ? null : new Long(crPersonIdTemp));
		}

		colIndex = (Integer) columnNames.get(COLNAME_CR_ORG_ID);
		if(colIndex != null)
		{
			long crOrgIdTemp = rs.getLong(colIndex.intValue());
			setCrOrgId(rs.wasNull() ? null : new Long(crOrgIdTemp));
		}

		colIndex = (Integer) columnNames.get(COLNAME_RECORD_STATUS_ID);
		if(colIndex != null)
		{
			int recordStatusIdTemp = rs.getInt(colIndex.intValue());
			setRecordStatusId(rs.wasNull() ? null : new Integer(recordStatusIdTemp));
		}

		colIndex = (Integer) columnNames.get(COLNAME_ROLE_NAME_ID);
		if(colIndex != null)
		{
			long roleNameIdTemp = rs.getLong(colIndex.intValue());
			setRoleNameId(rs.wasNull() ? null : new Long(roleNameIdTemp));
		}

		colIndex = (Integer) columnNames.get(COLNAME_ROLE_TYPE_ID);
		if(colIndex != null)
		{
			int roleTypeIdTemp = rs.getInt(colIndex.intValue());
			setRoleTypeId(rs.wasNull() ? null : new Integer(roleTypeIdTemp));
		}

		colIndex = (Integer) columnNames.get(COLNAME_ROLE_NAME);
		if(colIndex != null)
			setRoleName(rs.getString(colIndex.intValue()));
	}

	/**
	 * Reads one child element per column. Non-element nodes and unrecognised names are skipped. If
	 * a name repeats, the last one wins. An element with no first child is read as null text.
	 */
	public void populateDataByNames(Element node) throws ParseException, DOMException
	{
		// The table supplies each column's parse method, which turns the element text into the
		// field's type.
		PersonRoleNameTable table = (PersonRoleNameTable) getTable();
		String nodeName;
		String nodeValueText;
		Element childNode;
		NodeList children = node.getChildNodes();
		for (int i = 0, n = children.getLength(); i < n; i++)
		{
			Node child = children.item(i);

			if (child.getNodeType() == Node.ELEMENT_NODE)
			{
				childNode = (Element) child;
				nodeName = childNode.getNodeName();
				// Only the first child node's value is used, so the element's text must be a
				// single node.
				nodeValueText = childNode.getFirstChild() != null ? childNode.getFirstChild().getNodeValue() : null;

				// role_name is stored as raw text; every other element goes through its column's
				// parse, which can throw ParseException on text it cannot read.
				if(NODENAME_CR_STAMP.equals(nodeName))
					setCrStamp(table.getCrStampColumn().parse(nodeValueText));
				else if(NODENAME_CR_PERSON_ID.equals(nodeName))
					setCrPersonId(table.getCrPersonIdColumn().parse(nodeValueText));
				else if(NODENAME_CR_ORG_ID.equals(nodeName))
					setCrOrgId(table.getCrOrgIdColumn().parse(nodeValueText));
				else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
					setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValueText));
				else if(NODENAME_ROLE_NAME_ID.equals(nodeName))
					setRoleNameId(table.getRoleNameIdColumn().parse(nodeValueText));
				else if(NODENAME_ROLE_TYPE_ID.equals(nodeName))
					setRoleTypeId(table.getRoleTypeIdColumn().parse(nodeValueText));
				else if(NODENAME_ROLE_NAME.equals(nodeName))
					setRoleName(nodeValueText);
			}
		}
	}

	/**
	 * Copies dialog field values into the row, matching fields by column name. dataCmd 0 merges,
	 * leaving a field untouched when its dialog value is null or empty; 1 overwrites, turning an
	 * empty value into null. Any other dataCmd changes nothing, since the switch has no default.
	 */
	public void populateDataByNames(DialogContext dc, int dataCmd)
	{
		PersonRoleNameTable table = (PersonRoleNameTable) getTable();
		// The field states are looked up by name; a column whose name has no state is skipped in
		// both modes.
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;

		// 0 sets only non-empty fields; 1 also clears fields that are empty
		switch (dataCmd)
		{
			case 0:
			{
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					// cr_stamp is converted by the dialog field's own getValueForSqlBindParam
					// rather than by the column's parse, and the result is cast to Date.
					setCrStamp((Date) fs.field.getValueForSqlBindParam(fs.value));
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ROLE_NAME_ID);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRoleNameId(table.getRoleNameIdColumn().parse(fs.value));
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ROLE_TYPE_ID);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRoleTypeId(table.getRoleTypeIdColumn().parse(fs.value));
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ROLE_NAME);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					// role_name needs no conversion and takes the dialog text as it is.
					setRoleName(fs.value);
				}

				break;
			}
			case 1:
			{
				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(fs != null)
				{
					setCrStamp((fs.value != null && fs.value.length() > 0) ? (Date) fs.field.getValueForSqlBindParam(fs.value)	: null);
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fs != null)
				{
					setCrPersonId((fs.value != null && fs.value.length() > 0) ? table.getCrPersonIdColumn().parse(fs.value)	: null);
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(fs != null)
				{
					setCrOrgId((fs.value != null && fs.value.length() > 0) ? table.getCrOrgIdColumn().parse(fs.value)	: null);
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fs != null)
				{
					setRecordStatusId((fs.value != null && fs.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fs.value)	: null);
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ROLE_NAME_ID);
				if(fs != null)
				{
					setRoleNameId((fs.value != null && fs.value.length() > 0) ? table.getRoleNameIdColumn().parse(fs.value)	: null);
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ROLE_TYPE_ID);
				if(fs != null)
				{
					setRoleTypeId((fs.value != null && fs.value.length() > 0) ? table.getRoleTypeIdColumn().parse(fs.value)	: null);
				}

				fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ROLE_NAME);
				if(fs != null)
				{
					// Unlike the other columns, role_name is given fs.value directly, so here an
					// empty string stays an empty string instead of becoming null.
					setRoleName(fs.value);
				}

				break;
			}
		}
	}

	/**
	 * Works like the two-argument form, but each column name is first looked up in mapping to find
	 * the dialog field that holds it; a column with no entry falls back to its own name. mapping
	 * must be non-null, since get is called on it directly.
	 */
	public void populateDataByNames(DialogContext dc, Map mapping, int dataCmd)
	{
		PersonRoleNameTable table = (PersonRoleNameTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;
		String dialogField = null;

		// 0 sets only non-empty fields; 1 also clears fields that are empty
		switch (dataCmd)
		{
			case 0:
			{
				dialogField = (String) mapping.get(COLNAME_CR_STAMP);
				// Example: with mapping {cr_stamp -> created} the state under created is read;
				// with no entry the state under cr_stamp is read.
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_CR_STAMP : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setCrStamp((Date) fs.field.getValueForSqlBindParam(fs.value));
				}

				dialogField = (String) mapping.get(COLNAME_CR_PERSON_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_CR_PERSON_ID : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
				}

				dialogField = (String) mapping.get(COLNAME_CR_ORG_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_CR_ORG_ID : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
				}

				dialogField = (String) mapping.get(COLNAME_RECORD_STATUS_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_RECORD_STATUS_ID : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
				}

				dialogField = (String) mapping.get(COLNAME_ROLE_NAME_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_ROLE_NAME_ID : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRoleNameId(table.getRoleNameIdColumn().parse(fs.value));
				}

				dialogField = (String) mapping.get(COLNAME_ROLE_TYPE_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_ROLE_TYPE_ID : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRoleTypeId(table.getRoleTypeIdColumn().parse(fs.value));
				}

				dialogField = (String) mapping.get(COLNAME_ROLE_NAME);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_ROLE_NAME : dialogField);
				if(fs != null && (fs.value != null && fs.value.length() > 0))
				{
					setRoleName(fs.value);
				}

				break;
			}
			case 1:
			{
				dialogField = (String) mapping.get(COLNAME_CR_STAMP);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_CR_STAMP : dialogField);
				if(fs != null)
				{
					setCrStamp((fs.value != null && fs.value.length() > 0) ? (Date) fs.field.getValueForSqlBindParam(fs.value)	: null);
				}

				dialogField = (String) mapping.get(COLNAME_CR_PERSON_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_CR_PERSON_ID : dialogField);
				if(fs != null)
				{
					setCrPersonId((fs.value != null && fs.value.length() > 0) ? table.getCrPersonIdColumn().parse(fs.value)	: null);
				}

				dialogField = (String) mapping.get(COLNAME_CR_ORG_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_CR_ORG_ID : dialogField);
				if(fs != null)
				{
					setCrOrgId((fs.value != null && fs.value.length() > 0) ? table.getCrOrgIdColumn().parse(fs.value)	: null);
				}

				dialogField = (String) mapping.get(COLNAME_RECORD_STATUS_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_RECORD_STATUS_ID : dialogField);
				if(fs != null)
				{
					setRecordStatusId((fs.value != null && fs.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fs.value)	: null);
				}

				dialogField = (String) mapping.get(COLNAME_ROLE_NAME_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_ROLE_NAME_ID : dialogField);
				if(fs != null)
				{
					setRoleNameId((fs.value != null && fs.value.length() > 0) ? table.getRoleNameIdColumn().parse(fs.value)	: null);
				}

				dialogField = (String) mapping.get(COLNAME_ROLE_TYPE_ID);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_ROLE_TYPE_ID : dialogField);
				if(fs != null)
				{
					setRoleTypeId((fs.value != null && fs.value.length() > 0) ? table.getRoleTypeIdColumn().parse(fs.value)	: null);
				}

				dialogField = (String) mapping.get(COLNAME_ROLE_NAME);
				fs = (DialogContext.DialogFieldState) fieldStates.get(dialogField == null ? COLNAME_ROLE_NAME : dialogField);
				if(fs != null)
				{
					setRoleName(fs.value);
				}

				break;
			}
		}
	}


	/**
	 * Merge mode: only non-empty dialog values overwrite fields.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Merge mode with a column-to-field name mapping.
	 */
	public void populateDataByNames(DialogContext dc, Map names)
	{
		populateDataByNames(dc, names, 0);
	}

	/**
	 * Writes each value back to the dialog under its column name, formatted by its column for that
	 * dialog; role_name goes in unformatted. Null fields are passed to format as null.
	 */
	public void setData(DialogContext dc)
	{
		PersonRoleNameTable table = (PersonRoleNameTable) getTable();

		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_ROLE_NAME_ID, table.getRoleNameIdColumn().format(dc, getRoleNameId()));
		dc.setValue(COLNAME_ROLE_TYPE_ID, table.getRoleTypeIdColumn().format(dc, getRoleTypeId()));
		dc.setValue(COLNAME_ROLE_NAME, getRoleName());
	}

	/**
	 * Mirror of populateDataByNames with a mapping: each value goes to the mapped dialog field, or
	 * to the column name when the mapping has no entry for it.
	 */
	public void setData(DialogContext dc, Map mapping)
	{
		PersonRoleNameTable table = (PersonRoleNameTable) getTable();
		String dialogField = null;

		dialogField = (String) mapping.get(COLNAME_CR_STAMP);
		dc.setValue(dialogField == null ? COLNAME_CR_STAMP : dialogField, table.getCrStampColumn().format(dc, getCrStamp()));

		dialogField = (String) mapping.get(COLNAME_CR_PERSON_ID);
		dc.setValue(dialogField == null ? COLNAME_CR_PERSON_ID : dialogField, table.getCrPersonIdColumn().format(dc, getCrPersonId()));

		dialogField = (String) mapping.get(COLNAME_CR_ORG_ID);
		dc.setValue(dialogField == null ? COLNAME_CR_ORG_ID : dialogField, table.getCrOrgIdColumn().format(dc, getCrOrgId()));

		dialogField = (String) mapping.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(dialogField == null ? COLNAME_RECORD_STATUS_ID : dialogField, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

		dialogField = (String) mapping.get(COLNAME_ROLE_NAME_ID);
		dc.setValue(dialogField == null ? COLNAME_ROLE_NAME_ID : dialogField, table.getRoleNameIdColumn().format(dc, getRoleNameId()));

		dialogField = (String) mapping.get(COLNAME_ROLE_TYPE_ID);
		dc.setValue(dialogField == null ? COLNAME_ROLE_TYPE_ID : dialogField, table.getRoleTypeIdColumn().format(dc, getRoleTypeId()));

		dialogField = (String) mapping.get(COLNAME_ROLE_NAME);
		dc.setValue(dialogField == null ? COLNAME_ROLE_NAME : dialogField, getRoleName());
	}

	/**
	 * Runs the base class's checks first and stops the insert if they return false. When the
	 * policy keeps the auto-increment column in DML, the key is fetched before execution using the
	 * column's sequence name, then written into the statement's key slot and into this row.
	 * Otherwise the key column is dropped from the statement and its SQL rebuilt, so the statement
	 * no longer names role_name_id.
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(!super.beforeInsert(cc, dmlStmt))
			return false;

		PersonRoleNameTable table = (PersonRoleNameTable) getTable();
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		if(dbPolicy.retainAutoIncColInDml())
		{
			Column col = table.getRoleNameIdColumn();
			Object value = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
			dmlStmt.updateValue(COLAI_ROLE_NAME_ID, value);
			// The policy may return a number type other than Long, so it is converted through its
			// string form: an Integer 42 becomes Long 42, and text that is not a whole number
			// throws NumberFormatException.
			setRoleNameId(value instanceof Long ? (Long) value : new Long(value.toString()));
		}
		else
		{
			dmlStmt.removeColumn(COLNAME_ROLE_NAME_ID);
			// createSql runs after removeColumn so that the statement's SQL text matches its
			// reduced column list.
			dmlStmt.createSql();
		}
		return true;
	}

	/**
	 * Keeps updates consistent with inserts: when the policy does not retain the auto-increment
	 * column, role_name_id is removed from the statement and its SQL rebuilt.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(!super.beforeUpdate(cc, dmlStmt))
			return false;

		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		if(!dbPolicy.retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_ROLE_NAME_ID);
			dmlStmt.createSql();
		}
		return true;
	}

	/**
	 * Asks the policy for the key after the insert and stores the result. It passes the current
	 * role_name_id, plus the sequence name when the key was fetched beforehand or the table name
	 * otherwise. super.afterInsert runs last, after the key has been set.
	 */
	public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
	{
		PersonRoleNameTable table = (PersonRoleNameTable) getTable();
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();

		String temp = "";
		Column col = table.getRoleNameIdColumn();
		// Example: with retainAutoIncColInDml true, temp is the role_name_id column's sequence
		// name; with false, it is the table's name.
		temp =  dbPolicy.retainAutoIncColInDml() ? col.getSequenceName() : table.getName();
		Object value = dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), temp, col.getName(), getRoleNameId());
		// Same Long conversion as in beforeInsert.
		setRoleNameId(value instanceof Long ? (Long) value : new Long(value.toString()));
		super.afterInsert(cc);
	}

	/**
	 * Accessors follow one pattern per column: a getter with a default returns the default only
	 * when the field is null, and a plain setter stores the value and clears that slot's SQL
	 * expression flag, so getDataForDmlStatement sends the value.
	 */
	public Date getCrStamp(Date defaultValue) { return crStamp != null ? crStamp : defaultValue; }
	public Date getCrStamp() { return crStamp; }
	/**
	 * Setting a value also clears any expression set for cr_stamp, including the default one the
	 * constructor installs.
	 */
	public void setCrStamp(Date value) { crStamp = value; super.haveSqlExprData[COLAI_CR_STAMP] = false; }
	/**
	 * Expression setters hand the SQL text to setCustomSqlExpr for the same slot; a later value
	 * setter clears that slot's flag again.
	 */
	public void setCrStampSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr); }
	public long getCrPersonIdLong(long defaultValue) { return crPersonId != null ? crPersonId.longValue() : defaultValue; }
	/**
	 * Primitive getters without a default call longValue or intValue on the field, so they throw
	 * NullPointerException when the column is null.
	 */
	public long getCrPersonIdLong() { return crPersonId.longValue(); }
	public void setCrPersonId(long value) { setCrPersonId(new Long(value)); }
	public Long getCrPersonId(Long defaultValue) { return crPersonId != null ? crPersonId : defaultValue; }
	public Long getCrPersonId() { return crPersonId; }
	public void setCrPersonId(Long value) { crPersonId = value; super.haveSqlExprData[COLAI_CR_PERSON_ID] = false; }
	public void setCrPersonIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr); }
	public long getCrOrgIdLong(long defaultValue) { return crOrgId != null ? crOrgId.longValue() : defaultValue; }
	public long getCrOrgIdLong() { return crOrgId.longValue(); }
	public void setCrOrgId(long value) { setCrOrgId(new Long(value)); }
	public Long getCrOrgId(Long defaultValue) { return crOrgId != null ? crOrgId : defaultValue; }
	public Long getCrOrgId() { return crOrgId; }
	public void setCrOrgId(Long value) { crOrgId = value; super.haveSqlExprData[COLAI_CR_ORG_ID] = false; }
	public void setCrOrgIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr); }
	public int getRecordStatusIdInt(int defaultValue) { return recordStatusId != null ? recordStatusId.intValue() : defaultValue; }
	public int getRecordStatusIdInt() { return recordStatusId.intValue(); }
	public void setRecordStatusId(int value) { setRecordStatusId(new Integer(value)); }
	public Integer getRecordStatusId(Integer defaultValue) { return recordStatusId != null ? recordStatusId : defaultValue; }
	public Integer getRecordStatusId() { return recordStatusId; }
	public void setRecordStatusId(Integer value) { recordStatusId = value; super.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false; }
	public void setRecordStatusIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr); }
	/**
	 * Looks up the enumerated record status item whose id matches the field.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum() { return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId()); }
	/**
	 * The conditional yields an Integer, so the Integer overload runs and a null item clears the
	 * status.
	 */
	public void setRecordStatusId(RecordStatusTable.EnumeratedItem item) { setRecordStatusId(item != null ? item.getIdAsInteger() : (Integer) null); }
	public long getRoleNameIdLong(long defaultValue) { return roleNameId != null ? roleNameId.longValue() : defaultValue; }
	public long getRoleNameIdLong() { return roleNameId.longValue(); }
	public void setRoleNameId(long value) { setRoleNameId(new Long(value)); }
	public Long getRoleNameId(Long defaultValue) { return roleNameId != null ? roleNameId : defaultValue; }
	public Long getRoleNameId() { return roleNameId; }
	public void setRoleNameId(Long value) { roleNameId = value; super.haveSqlExprData[COLAI_ROLE_NAME_ID] = false; }
	public void setRoleNameIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ROLE_NAME_ID, sqlExpr); }
	public int getRoleTypeIdInt(int defaultValue) { return roleTypeId != null ? roleTypeId.intValue() : defaultValue; }
	public int getRoleTypeIdInt() { return roleTypeId.intValue(); }
	public void setRoleTypeId(int value) { setRoleTypeId(new Integer(value)); }
	public Integer getRoleTypeId(Integer defaultValue) { return roleTypeId != null ? roleTypeId : defaultValue; }
	public Integer getRoleTypeId() { return roleTypeId; }
	public void setRoleTypeId(Integer value) { roleTypeId = value; super.haveSqlExprData[COLAI_ROLE_TYPE_ID] = false; }
	public void setRoleTypeIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ROLE_TYPE_ID, sqlExpr); }
	/**
	 * Same enumerated lookup for role_type_id, against the person role type table.
	 */
	public PersonRoleTypeTable.EnumeratedItem getRoleTypeIdEnum() { return PersonRoleTypeTable.EnumeratedItem.getItemById(getRoleTypeId()); }
	public void setRoleTypeId(PersonRoleTypeTable.EnumeratedItem item) { setRoleTypeId(item != null ? item.getIdAsInteger() : (Integer) null); }
	public String getRoleName(String defaultValue) { return roleName != null ? roleName : defaultValue; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String value) { roleName = value; super.haveSqlExprData[COLAI_ROLE_NAME] = false; }
	public void setRoleNameSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_ROLE_NAME, sqlExpr); }

	/**
	 * Produces one line for the key and one per column, each showing the value with its runtime
	 * class, or NULL, and whether a SQL expression is set for that slot. Example: a role_name of
	 * Clerk with no expression prints role_name = Clerk (java.lang.String) [No SQL Expr].
	 */
	public String toString()
	{
		StringBuffer result = new StringBuffer();
		result.append("Primary Key = ");
		result.append(getActivePrimaryKeyValue());
		result.append("\n");

		result.append(COLNAME_CR_STAMP);
		result.append(" = ");
		// The class name shows which Date subclass the value holds, for example java.sql.Timestamp
		// when it came from a result set.
		result.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_CR_STAMP])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_STAMP] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");
		result.append(COLNAME_CR_PERSON_ID);
		result.append(" = ");
		result.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_CR_PERSON_ID])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");
		result.append(COLNAME_CR_ORG_ID);
		result.append(" = ");
		result.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_CR_ORG_ID])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_ORG_ID] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");
		result.append(COLNAME_RECORD_STATUS_ID);
		result.append(" = ");
		result.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_RECORD_STATUS_ID])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");
		result.append(COLNAME_ROLE_NAME_ID);
		result.append(" = ");
		result.append(roleNameId != null ? roleNameId.toString() + " (" + roleNameId.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_ROLE_NAME_ID])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ROLE_NAME_ID] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");
		result.append(COLNAME_ROLE_TYPE_ID);
		result.append(" = ");
		result.append(roleTypeId != null ? roleTypeId.toString() + " (" + roleTypeId.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_ROLE_TYPE_ID])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ROLE_TYPE_ID] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");
		result.append(COLNAME_ROLE_NAME);
		result.append(" = ");
		result.append(roleName != null ? roleName.toString() + " (" + roleName.getClass().getName()+ ")" : "NULL");
		if(super.haveSqlExprData[COLAI_ROLE_NAME])
			result.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ROLE_NAME] + "]]");
		else
			result.append(" [No SQL Expr]");
		result.append("\n");

		return result.toString();
	}
}
