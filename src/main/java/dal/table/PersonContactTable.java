/*
 * Maps the Person_Contact table for the data layer. initializeDefn builds thirteen column objects:
 * the shared audit and key columns, a generic method type, name and value, and a phone number
 * split into country code, area code, prefix and suffix. Getters expose those column objects, and
 * the create methods return PersonContactRow and PersonContactRows bound to this table. Lookups
 * key on system_id or parent_id. Each long-typed method boxes its argument and forwards it to a
 * Long overload or an inherited AbstractTable helper, which builds the actual SQL.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.PersonContactRow;
import dal.domain.rows.PersonContactRows;
import dal.table.type.ContactMethod;
import dal.table.type.Default;

public class PersonContactTable extends AbstractTable implements ContactMethod, Default
{
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn parentId;
	protected IntegerColumn methodType;
	protected TextColumn methodName;
	protected TextColumn methodValue;
	/**
	 * Held as text, unlike the other three phone parts, which are integers.
	 */
	protected TextColumn phoneCc;
	protected IntegerColumn phoneAc;
	protected IntegerColumn phonePrefix;
	protected IntegerColumn phoneSuffix;

	public PersonContactTable(Schema schema)
	{
		super(schema, "Person_Contact");
		// initializeDefn must follow super so that each column is created against a table whose
		// schema and name are already set.
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp = new StampColumn(this, "cr_stamp");
		crStamp.setDefaultSqlExprValue("sysdate");
		crPersonId = new LongintColumn(this, "cr_person_id");
		crOrgId = new LongintColumn(this, "cr_org_id");
		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		// The record status is required and falls back to the default expression 0.
		recordStatusId.setDefaultSqlExprValue("0");
		// system_id is marked as both the sequenced and the natural primary key, and all three
		// by-system-id methods below target it.
		systemId = new AutoincColumn(this, "system_id");
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("PerCont_system_id_SEQ");
		systemId.setIsNaturalPrimaryKey(true);
		parentId = new LongintColumn(this, "parent_id");
		methodType = new IntegerColumn(this, "method_type");
		methodName = new TextColumn(this, "method_name");
		methodName.setSize(128);
		methodValue = new TextColumn(this, "method_value");
		methodValue.setSize(255);
		phoneCc = new TextColumn(this, "phone_cc");
		// The only phone column with a default: the SQL expression 1, with the column limited to
		// 16 characters.
		phoneCc.setDefaultSqlExprValue("1");
		phoneCc.setSize(16);
		phoneAc = new IntegerColumn(this, "phone_ac");
		phonePrefix = new IntegerColumn(this, "phone_prefix");
		phoneSuffix = new IntegerColumn(this, "phone_suffix");
		// A column object left out of this array is built but never handed to the table, so adding
		// a column needs both steps.
		setAllColumns(new Column[]{
			crStamp, crPersonId, crOrgId, recordStatusId, systemId, 
			parentId, methodType, methodName, methodValue, phoneCc, 
			phoneAc, phonePrefix, phoneSuffix
		});
	}

	/**
	 * Returns the concrete PersonContactRow through the generic Row type, so base-class code gets
	 * rows of this table's own class.
	 */
	public Row createRow()
	{
		return new PersonContactRow(this);
	}

	public Rows createRows()
	{
		return new PersonContactRows(this);
	}

	public PersonContactRow createPersonContactRow()
	{
		return new PersonContactRow(this);
	}

	public PersonContactRows createPersonContactRows()
	{
		return new PersonContactRows(this);
	}

	public StampColumn getCrStampColumn()
	{
		return crStamp;
	}

	public LongintColumn getCrPersonIdColumn()
	{
		return crPersonId;
	}

	public LongintColumn getCrOrgIdColumn()
	{
		return crOrgId;
	}

	public IntegerColumn getRecordStatusIdColumn()
	{
		return recordStatusId;
	}

	public AutoincColumn getSystemIdColumn()
	{
		return systemId;
	}

	public LongintColumn getParentIdColumn()
	{
		return parentId;
	}

	public IntegerColumn getMethodTypeColumn()
	{
		return methodType;
	}

	public TextColumn getMethodNameColumn()
	{
		return methodName;
	}

	public TextColumn getMethodValueColumn()
	{
		return methodValue;
	}

	public TextColumn getPhoneCcColumn()
	{
		return phoneCc;
	}

	public IntegerColumn getPhoneAcColumn()
	{
		return phoneAc;
	}

	public IntegerColumn getPhonePrefixColumn()
	{
		return phonePrefix;
	}

	public IntegerColumn getPhoneSuffixColumn()
	{
		return phoneSuffix;
	}

	/**
	 * The where-text holds exactly one placeholder, and exactly one boxed Long is bound to it. The
	 * result is passed straight through from update.
	 */
	public boolean updateBySystemId(ConnectionContext ccValue, Row data, long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return update(ccValue, data, "system_id = ?", new Long(systemIdValue));
	}

	public PersonContactRow getPersonContactBySystemId(ConnectionContext ccValue, long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonContactBySystemId(ccValue, new Long(systemIdValue));
	}

	/**
	 * A ClassCastException follows if the inherited primary-key lookup hands back any row type
	 * other than PersonContactRow.
	 */
	public PersonContactRow getPersonContactBySystemId(ConnectionContext ccValue, Long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return (PersonContactRow) getRecordByPrimaryKey(ccValue, systemIdValue, null);
	}

	/**
	 * Boxing here means both the select and the delete by parent_id end up in their Long
	 * overloads.
	 */
	public PersonContactRows getPersonContactRowsByParentId(ConnectionContext ccValue, long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonContactRowsByParentId(ccValue, new Long(parentIdValue));
	}

	public void deletePersonContactRowsUsingParentId(ConnectionContext ccValue, long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		deletePersonContactRowsUsingParentId(ccValue, new Long(parentIdValue));
	}

	/**
	 * Filters on equality with the parent_id column and casts the inherited result to
	 * PersonContactRows.
	 */
	public PersonContactRows getPersonContactRowsByParentId(ConnectionContext ccValue, Long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return (PersonContactRows) getRecordsByEquality(ccValue, "parent_id", parentIdValue, null);
	}

	/**
	 * Deletes through the same parent_id equality filter used by the select above and reports no
	 * count.
	 */
	public void deletePersonContactRowsUsingParentId(ConnectionContext ccValue, Long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		deleteRecordsByEquality(ccValue, "parent_id", parentIdValue);
	}

}
