/*
 * Defines the Person_Flag table with creation-audit columns (stamp, creating person and org), a
 * required record status with default 0, a sequence-fed system_id key, a parent_id reference and
 * an integer flag. The constructor runs initializeDefn so each column field is set before use, and
 * typed row factories and column getters expose the definition. Reads and writes use inherited
 * helpers: update and primary-key lookup keyed on system_id, and equality queries and deletes
 * keyed on parent_id. Each long overload boxes its key and delegates to the Long one.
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
import dal.domain.row.PersonFlagRow;
import dal.domain.rows.PersonFlagRows;
import dal.table.type.Default;
import dal.table.type.Flag;

public class PersonFlagTable extends AbstractTable implements Flag,Default {

	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn parentId;
	protected IntegerColumn flag;

	public PersonFlagTable(Schema schema) {
		super(schema, "Person_Flag");
		// Without this call every column field would stay null and no columns would be registered.
		initializeDefn();
	}

	public void initializeDefn() {

		this.crStamp = new StampColumn(this, "cr_stamp");
		// The default is given as SQL expression text, not as a Java value.
		crStamp.setDefaultSqlExprValue("sysdate");
		this.crPersonId = new LongintColumn(this, "cr_person_id");
		this.crOrgId = new LongintColumn(this, "cr_org_id");
		this.recordStatusId = new IntegerColumn(this, "record_status_id");
		this.recordStatusId.setIsRequired(true);
		// Record status is required and carries the default expression 0.
		this.recordStatusId.setDefaultSqlExprValue("0");
		this.systemId = new AutoincColumn(this, "system_id");
		// system_id takes its values from the named sequence and is also flagged as the natural
		// primary key, which the by-system-id lookups below rely on through getRecordByPrimaryKey.
		this.systemId.setIsSequencedPrimaryKey(true);
		this.systemId.setSequenceName("PerFlg_system_id_SEQ");
		this.systemId.setIsNaturalPrimaryKey(true);
		this.parentId = new LongintColumn(this, "parent_id");
		this.flag = new IntegerColumn(this, "flag");

		// Registers all seven columns with the superclass, audit columns first.
		setAllColumns(new Column[]{
				crStamp,
				crPersonId,
				crOrgId,
				recordStatusId,
				systemId,
				parentId,
				flag,
		});
	}

	public Row createRow() {
		return new PersonFlagRow(this);
	}

	public Rows createRows() {
		return new PersonFlagRows(this);
	}

	public PersonFlagRow createPersonFlagRow() {
		return new PersonFlagRow(this);
	}

	public PersonFlagRows createPersonFlagRows() {
		return new PersonFlagRows(this);
	}

	public StampColumn getCrStampColumn() {
		return crStamp;
	}

	public LongintColumn getCrPersonIdColumn() {
		return crPersonId;
	}

	public LongintColumn getCrOrgIdColumn() {
		return crOrgId;
	}

	public IntegerColumn getRecordStatusIdColumn() {
		return recordStatusId;
	}

	public AutoincColumn getSystemIdColumn() {
		return systemId;
	}

	public LongintColumn getParentIdColumn() {
		return parentId;
	}

	public IntegerColumn getFlagColumn() {
		return flag;
	}

	public boolean updateBySystemId(ConnectionContext cc, Row row, long systemId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Restricts the update to the row whose system_id equals the bound Long, e.g. 42 binds 42L
		// to the one placeholder.
		return update(cc, row, "system_id = ?", new Long(systemId));
	}

	public PersonFlagRow getPersonFlagBySystemId(ConnectionContext cc, long systemId)
			throws javax.naming.NamingException, java.sql.SQLException {
		return getPersonFlagBySystemId(cc, new Long(systemId));
	}

	public PersonFlagRow getPersonFlagBySystemId(ConnectionContext cc, Long systemId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// The cast expects the inherited lookup to return a PersonFlagRow.
		return (PersonFlagRow) getRecordByPrimaryKey(cc, systemId, null);
	}

	public PersonFlagRows getPersonFlagRowsByParentId(ConnectionContext cc, long parentId)
			throws javax.naming.NamingException, java.sql.SQLException {
		return getPersonFlagRowsByParentId(cc, new Long(parentId));
	}

	public void deletePersonFlagRowsUsingParentId(ConnectionContext cc, long parentId)
			throws javax.naming.NamingException, java.sql.SQLException {
		deletePersonFlagRowsUsingParentId(cc, new Long(parentId));
	}

	public PersonFlagRows getPersonFlagRowsByParentId(ConnectionContext cc, Long parentId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Returns every row whose parent_id equals the given value; the cast expects the result to
		// be this table's PersonFlagRows type.
		return (PersonFlagRows) getRecordsByEquality(cc, "parent_id", parentId, null);
	}

	public void deletePersonFlagRowsUsingParentId(ConnectionContext cc, Long parentId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Deletes every row that shares the parent_id in one call, not just the first match.
		deleteRecordsByEquality(cc, "parent_id", parentId);
	}
}
