/*
 * Defines the Person_Identifier table, which pairs a person with an org, an integer id_type and an
 * identifier text of up to 64 characters. It also carries creation-audit columns, a required
 * record status with default 0 and a sequence-fed system_id key. The constructor runs
 * initializeDefn to build and register all nine columns before use. Single-row update and lookup
 * are keyed on system_id, while bulk queries and deletes are keyed on person_id. Each long
 * overload boxes its key and delegates to the Long one, which calls an inherited helper.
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
import dal.domain.row.PersonIdentifierRow;
import dal.domain.rows.PersonIdentifierRows;
import dal.table.type.Default;

public class PersonIdentifierTable extends AbstractTable implements Default {

	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn personId;
	protected LongintColumn orgId;
	protected IntegerColumn idType;
	protected TextColumn identifier;

	public PersonIdentifierTable(Schema schema) {
		super(schema, "Person_Identifier");
		// The column fields are only assigned inside initializeDefn, so this call must finish
		// before any getter or query is used.
		initializeDefn();
	}

	public void initializeDefn() {

		this.crStamp = new StampColumn(this, "cr_stamp");
		// The creation-stamp default is supplied as SQL expression text rather than as a Java
		// value.
		crStamp.setDefaultSqlExprValue("sysdate");
		this.crPersonId = new LongintColumn(this, "cr_person_id");
		this.crOrgId = new LongintColumn(this, "cr_org_id");
		this.recordStatusId = new IntegerColumn(this, "record_status_id");
		this.recordStatusId.setIsRequired(true);
		// Record status is required and carries the default expression 0.
		this.recordStatusId.setDefaultSqlExprValue("0");
		this.systemId = new AutoincColumn(this, "system_id");
		// system_id takes values from its own named sequence and is also flagged as the natural
		// primary key, which the by-system-id lookups rely on through getRecordByPrimaryKey.
		this.systemId.setIsSequencedPrimaryKey(true);
		this.systemId.setSequenceName("PerID_system_id_SEQ");
		this.systemId.setIsNaturalPrimaryKey(true);
		this.personId = new LongintColumn(this, "person_id");
		this.orgId = new LongintColumn(this, "org_id");
		this.idType = new IntegerColumn(this, "id_type");
		this.identifier = new TextColumn(this, "identifier");
		// identifier is capped at 64 characters and, unlike record_status_id, is not marked
		// required.
		this.identifier.setSize(64);

		// Registers all nine columns with the superclass, audit columns first and the person, org
		// and identifier columns after the key.
		setAllColumns(new Column[]{
				crStamp,
				crPersonId,
				crOrgId,
				recordStatusId,
				systemId,
				personId,
				orgId,
				idType,
				identifier,
		});
	}

	public Row createRow() {
		return new PersonIdentifierRow(this);
	}

	public Rows createRows() {
		return new PersonIdentifierRows(this);
	}

	public PersonIdentifierRow createPersonIdentifierRow() {
		return new PersonIdentifierRow(this);
	}

	public PersonIdentifierRows createPersonIdentifierRows() {
		return new PersonIdentifierRows(this);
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

	public LongintColumn getPersonIdColumn() {
		return personId;
	}

	public LongintColumn getOrgIdColumn() {
		return orgId;
	}

	public IntegerColumn getIdTypeColumn() {
		return idType;
	}

	public TextColumn getIdentifierColumn() {
		return identifier;
	}

	public boolean updateBySystemId(ConnectionContext cc, Row row, long systemId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Restricts the update to the row whose system_id equals the bound Long, e.g. 7 binds 7L
		// to the single placeholder.
		return update(cc, row, "system_id = ?", new Long(systemId));
	}

	public PersonIdentifierRow getPersonIdentifierBySystemId(ConnectionContext cc, long systemId)
			throws javax.naming.NamingException, java.sql.SQLException {
		return getPersonIdentifierBySystemId(cc, new Long(systemId));
	}

	public PersonIdentifierRow getPersonIdentifierBySystemId(ConnectionContext cc, Long systemId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// The cast expects the inherited lookup to return a PersonIdentifierRow; the third
		// argument is passed as null.
		return (PersonIdentifierRow) getRecordByPrimaryKey(cc, systemId, null);
	}

	public PersonIdentifierRows getPersonIdentifierRowsByPersonId(ConnectionContext cc, long personId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Boxes the long and delegates, so both overloads run the same equality query.
		return getPersonIdentifierRowsByPersonId(cc, new Long(personId));
	}

	public void deletePersonIdentifierRowsUsingPersonId(ConnectionContext cc, long personId)
			throws javax.naming.NamingException, java.sql.SQLException {
		deletePersonIdentifierRowsUsingPersonId(cc, new Long(personId));
	}

	public PersonIdentifierRows getPersonIdentifierRowsByPersonId(ConnectionContext cc, Long personId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Returns every identifier row for the person, which can be several, e.g. one per id_type;
		// the cast expects the framework to hand back a PersonIdentifierRows.
		return (PersonIdentifierRows) getRecordsByEquality(cc, "person_id", personId, null);
	}

	public void deletePersonIdentifierRowsUsingPersonId(ConnectionContext cc, Long personId)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Removes every row whose person_id matches in one call, so all identifiers of that person
		// are deleted together.
		deleteRecordsByEquality(cc, "person_id", personId);
	}
}
