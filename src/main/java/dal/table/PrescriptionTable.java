/*
 * Describes the Prescription table to the sparx data-access layer: the constructor builds eleven
 * typed column objects with their required flags, SQL default expressions and sizes, and registers
 * them as the table's column set. Row and Rows factories produce the table-specific row types, and
 * a getter exposes each column. Lookup, update and delete helpers build queries keyed on
 * system_id, the sequenced primary key, or on person_id; each primitive-long overload boxes its
 * argument and delegates to the Long version.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.BooleanColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.PrescriptionRow;
import dal.domain.rows.PrescriptionRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

public class PrescriptionTable extends AbstractTable implements Default {

	/**
	 * Each column field stays null until initializeDefn assigns it, so the constructor must call
	 * it before any getter is used.
	 */
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn personId;
	protected IntegerColumn drug;
	protected IntegerColumn dosage;
	protected IntegerColumn quantity;
	protected TextColumn instructions;
	protected IntegerColumn refills;
	protected BooleanColumn genallowed;

	public PrescriptionTable(Schema schema) {
		super(schema, "Prescription");
		// Runs after super so every column is constructed against a table that already has its
		// schema and the name Prescription.
		initializeDefn();
	}

	public void initializeDefn() {

		crStamp = new StampColumn(this, "cr_stamp");
		// The default is a SQL expression string handed to the database, not a Java value, so an
		// insert that omits cr_stamp takes whatever the database computes for it.
		crStamp.setDefaultSqlExprValue("sysdate");

		crPersonId = new LongintColumn(this, "cr_person_id");

		recordStatusId = new IntegerColumn(this, "record_status_id");
		// Required yet defaulted to the expression 0, so an insert may leave it out without
		// breaking the required rule.
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");

		systemId = new AutoincColumn(this, "system_id");
		// system_id is the primary key and is filled from the named sequence rather than by
		// callers; the by-system-id helpers below key on it.
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("Prescr_system_id_SEQ");

		personId = new LongintColumn(this, "person_id");
		personId.setIsRequired(true);

		drug = new IntegerColumn(this, "drug");
		drug.setDefaultSqlExprValue("0");

		dosage = new IntegerColumn(this, "dosage");
		dosage.setIsRequired(true);
		dosage.setDefaultSqlExprValue("10");

		quantity = new IntegerColumn(this, "quantity");
		quantity.setIsRequired(true);
		quantity.setDefaultSqlExprValue("10");

		instructions = new TextColumn(this, "instructions");
		instructions.setSize(255);

		refills = new IntegerColumn(this, "refills");

		genallowed = new BooleanColumn(this, "genallowed");

		// Only the columns listed here form the table's column set, so a new column field must be
		// created above and also added to this array.
		setAllColumns(new Column[]{
			crStamp,
			crPersonId,
			recordStatusId,
			systemId,
			personId,
			drug,
			dosage,
			quantity,
			instructions,
			refills,
			genallowed});
	}

	/**
	 * Generic factory reached through AbstractTable; createPrescriptionRow returns the same type
	 * without the caller needing a cast.
	 */
	public Row createRow() {
		return new PrescriptionRow(this);
	}

	public Rows createRows() {
		return new PrescriptionRows(this);
	}

	public PrescriptionRow createPrescriptionRow() {
		return new PrescriptionRow(this);
	}

	public PrescriptionRows createPrescriptionRows() {
		return new PrescriptionRows(this);
	}

	public StampColumn getCrStampColumn() {
		return crStamp;
	}

	public LongintColumn getCrPersonIdColumn() {
		return crPersonId;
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

	public IntegerColumn getDrugColumn() {
		return drug;
	}

	public IntegerColumn getDosageColumn() {
		return dosage;
	}

	public IntegerColumn getQuantityColumn() {
		return quantity;
	}

	public TextColumn getInstructionsColumn() {
		return instructions;
	}

	public IntegerColumn getRefillsColumn() {
		return refills;
	}

	public BooleanColumn getGenallowedColumn() {
		return genallowed;
	}

	public boolean updateBySystemId(ConnectionContext context, Row row, long systemId) throws NamingException, SQLException {
		// Binds systemId as a Long to the single placeholder, e.g. 42 updates the row matching
		// system_id = ? with 42, and returns the boolean that update gives back.
		return update(context, row, "system_id = ?", new Long(systemId));
	}

	public PrescriptionRow getPrescriptionBySystemId(ConnectionContext context, long systemId) throws NamingException, SQLException {
		// Boxes the primitive and delegates to the Long overload so both share one lookup path.
		return getPrescriptionBySystemId(context, new Long(systemId));
	}

	public PrescriptionRow getPrescriptionBySystemId(ConnectionContext context, Long systemId) throws NamingException, SQLException {
		// Looks up by the table's primary key, system_id, and casts the generic result to
		// PrescriptionRow.
		return (PrescriptionRow) getRecordByPrimaryKey(context, systemId, null);
	}

	public PrescriptionRows getPrescriptionRowsByPersonId(ConnectionContext context, long personId) throws NamingException, SQLException {
		return getPrescriptionRowsByPersonId(context, new Long(personId));
	}

	public void deletePrescriptionRowsUsingPersonId(ConnectionContext context, long personId) throws NamingException, SQLException {
		deletePrescriptionRowsUsingPersonId(context, new Long(personId));
	}

	public PrescriptionRows getPrescriptionRowsByPersonId(ConnectionContext context, Long personId) throws NamingException, SQLException {
		// Matches every row whose person_id equals the value, so one person can yield many
		// prescriptions; the collection is cast to PrescriptionRows.
		return (PrescriptionRows) getRecordsByEquality(context, "person_id", personId, null);
	}

	public void deletePrescriptionRowsUsingPersonId(ConnectionContext context, Long personId) throws NamingException, SQLException {
		// Removes all prescriptions for the person in one call and reports no count of deleted
		// rows.
		deleteRecordsByEquality(context, "person_id", personId);
	}

}
