/*
 * Holds one prescription record as eleven boxed column values and moves them between a JDBC
 * ResultSet, an XML element, dialog field states and the data list used to build DML statements.
 * Each column has four fixed identifiers in the constants below: SQL name, XML node name, 1-based
 * result-set index and 0-based array index. Every loader, writer and toString walks the columns in
 * that same order. Besides its typed value, each column slot can carry a SQL expression in the
 * inherited haveSqlExprData and sqlExprData arrays; any typed setter clears that slot's flag so
 * the value is used instead. The insert and update hooks consult the connection's DatabasePolicy
 * to decide whether system_id is generated before the statement runs or read back after it.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.Prescription;
import dal.table.DosageTypeTable;
import dal.table.DrugTypeTable;
import dal.table.PrescriptionTable;
import dal.table.QuantityTypeTable;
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
 * A row of data for a table that has a single (non-composite) primary key of type long.
 */
public class PrescriptionRow extends AbstractRow implements Prescription
{
	/**
	 * Database column names; populateDataByNames uses them as keys into the ResultSet name map and
	 * the dialog field-state map, and setData uses them as default dialog field names.
	 */
	static public final String COLNAME_CR_STAMP = "cr_stamp";
	static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
	static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	static public final String COLNAME_SYSTEM_ID = "system_id";
	static public final String COLNAME_PERSON_ID = "person_id";
	static public final String COLNAME_DRUG = "drug";
	static public final String COLNAME_DOSAGE = "dosage";
	static public final String COLNAME_QUANTITY = "quantity";
	static public final String COLNAME_INSTRUCTIONS = "instructions";
	static public final String COLNAME_REFILLS = "refills";
	static public final String COLNAME_GENALLOWED = "genallowed";

	/**
	 * Child element names read by populateDataByNames(Element); they differ from the column names
	 * only by using hyphens instead of underscores.
	 */
	static public final String NODENAME_CR_STAMP = "cr-stamp";
	static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
	static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	static public final String NODENAME_SYSTEM_ID = "system-id";
	static public final String NODENAME_PERSON_ID = "person-id";
	static public final String NODENAME_DRUG = "drug";
	static public final String NODENAME_DOSAGE = "dosage";
	static public final String NODENAME_QUANTITY = "quantity";
	static public final String NODENAME_INSTRUCTIONS = "instructions";
	static public final String NODENAME_REFILLS = "refills";
	static public final String NODENAME_GENALLOWED = "genallowed";

	/**
	 * JDBC result-set positions, which are 1-based, used only by populateDataByIndexes; each
	 * equals the matching COLAI_ constant plus one, so the selected columns must come back in
	 * exactly this order.
	 */
	static public final int COLRSI_CR_STAMP = 1;
	static public final int COLRSI_CR_PERSON_ID = 2;
	static public final int COLRSI_RECORD_STATUS_ID = 3;
	static public final int COLRSI_SYSTEM_ID = 4;
	static public final int COLRSI_PERSON_ID = 5;
	static public final int COLRSI_DRUG = 6;
	static public final int COLRSI_DOSAGE = 7;
	static public final int COLRSI_QUANTITY = 8;
	static public final int COLRSI_INSTRUCTIONS = 9;
	static public final int COLRSI_REFILLS = 10;
	static public final int COLRSI_GENALLOWED = 11;

	/**
	 * Zero-based slots into haveSqlExprData, sqlExprData and the arrays and lists built by getData
	 * and getDataForDmlStatement; beforeInsert also uses COLAI_SYSTEM_ID to overwrite the
	 * statement value, so changing this order breaks all of them together.
	 */
	static public final int COLAI_CR_STAMP = 0;
	static public final int COLAI_CR_PERSON_ID = 1;
	static public final int COLAI_RECORD_STATUS_ID = 2;
	static public final int COLAI_SYSTEM_ID = 3;
	static public final int COLAI_PERSON_ID = 4;
	static public final int COLAI_DRUG = 5;
	static public final int COLAI_DOSAGE = 6;
	static public final int COLAI_QUANTITY = 7;
	static public final int COLAI_INSTRUCTIONS = 8;
	static public final int COLAI_REFILLS = 9;
	static public final int COLAI_GENALLOWED = 10;

	/**
	 * Boxed types let null stand for SQL NULL; the primitive-returning getters without a
	 * substitute argument unbox directly and throw NullPointerException while a field is null.
	 */
	protected Date crStamp;
	protected Long crPersonId;
	protected Integer recordStatusId;
	protected Long systemId;
	protected Long personId;
	protected Integer drug;
	protected Integer dosage;
	protected Integer quantity;
	protected String instructions;
	protected Integer refills;
	protected Boolean genallowed;

	//---------------------------------------------------------------------------------------------

	public PrescriptionRow(PrescriptionTable table)
	{
		// The base class must be built first, since the setCustomSqlExpr calls below work on slots
		// it provides.
		super(table);

		// Only five columns receive the table's default SQL expression here: cr_stamp,
		// record_status_id, drug, dosage and quantity. A default stays in effect for insert until
		// the matching typed setter clears its flag.
		setCustomSqlExpr(PrescriptionRow.COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(PrescriptionRow.COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());

		// drug, dosage and quantity are enumerated lookups (see the *Enum getters), so their
		// defaults come from the table definition rather than from this row.
		setCustomSqlExpr(PrescriptionRow.COLAI_DRUG, table.getDrugColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(PrescriptionRow.COLAI_DOSAGE, table.getDosageColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(PrescriptionRow.COLAI_QUANTITY, table.getQuantityColumn().getDefaultSqlExprValue());
	}

	/**
	 * system_id is the single-column key; it stays null on a fresh row until a setter, a loader or
	 * the insert hooks fill it.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getSystemId();
	}

	/**
	 * Returns the raw typed values only, indexed by COLAI_ constants; any SQL expressions set for
	 * a slot are not reflected here.
	 */
	public Object[] getData()
	{
		return new Object[]
		{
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
			genallowed
		};
	}

	/**
	 * Compares the eleven column values one by one through valuesAreEqual; the SQL expression
	 * flags and texts are not compared, so two rows differing only in custom expressions count as
	 * equal.
	 */
	public boolean equals(Object o)
	{
		if(this == o)
			return true;
		if(o == null)
			return false;
		// The instanceof test also accepts subclasses of PrescriptionRow, comparing only the
		// columns declared here.
		if (!(o instanceof PrescriptionRow))
			return false;

		PrescriptionRow rhs = (PrescriptionRow) o;
		if (!valuesAreEqual(getCrStamp(), rhs.getCrStamp()))
			return false;
		if (!valuesAreEqual(getCrPersonId(), rhs.getCrPersonId()))
			return false;
		if (!valuesAreEqual(getRecordStatusId(), rhs.getRecordStatusId()))
			return false;
		if (!valuesAreEqual(getSystemId(), rhs.getSystemId()))
			return false;
		if (!valuesAreEqual(getPersonId(), rhs.getPersonId()))
			return false;
		if (!valuesAreEqual(getDrug(), rhs.getDrug()))
			return false;
		if (!valuesAreEqual(getDosage(), rhs.getDosage()))
			return false;
		if (!valuesAreEqual(getQuantity(), rhs.getQuantity()))
			return false;
		if (!valuesAreEqual(getInstructions(), rhs.getInstructions()))
			return false;
		if (!valuesAreEqual(getRefills(), rhs.getRefills()))
			return false;
		if (!valuesAreEqual(getGenallowed(), rhs.getGenallowed()))
			return false;

		return true;
	}

	/**
	 * Builds the per-column values for a DML statement in COLAI_ order. A slot whose
	 * haveSqlExprData flag is set contributes a DmlStatement.CustomSql wrapping its expression
	 * text; otherwise the typed field value (possibly null) is used. For example, on a new row
	 * with cr_stamp never set, slot 0 becomes CustomSql of the table default, while a row where
	 * setCrStamp was called contributes the Date itself.
	 */
	public List getDataForDmlStatement()
	{
		List data = new ArrayList();
		// The cast to Object gives both branches of the conditional a common type, since CustomSql
		// and Date are unrelated classes.
		data.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
		data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
		data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
		data.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
		data.add(haveSqlExprData[COLAI_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID]) : (Object) personId);
		data.add(haveSqlExprData[COLAI_DRUG] ? new DmlStatement.CustomSql(sqlExprData[COLAI_DRUG]) : (Object) drug);
		data.add(haveSqlExprData[COLAI_DOSAGE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_DOSAGE]) : (Object) dosage);
		data.add(haveSqlExprData[COLAI_QUANTITY] ? new DmlStatement.CustomSql(sqlExprData[COLAI_QUANTITY]) : (Object) quantity);
		data.add(haveSqlExprData[COLAI_INSTRUCTIONS] ? new DmlStatement.CustomSql(sqlExprData[COLAI_INSTRUCTIONS]) : (Object) instructions);
		data.add(haveSqlExprData[COLAI_REFILLS] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REFILLS]) : (Object) refills);
		data.add(haveSqlExprData[COLAI_GENALLOWED] ? new DmlStatement.CustomSql(sqlExprData[COLAI_GENALLOWED]) : (Object) genallowed);
		return data;
	}

	/**
	 * Reads every column by position, so it assumes the query selected exactly these columns in
	 * COLRSI_ order.
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		Long tmpLong;
		Integer tmpInteger;

		// getObject is used for the timestamp and cast to Date; a SQL NULL yields null directly,
		// so no wasNull check is needed for this column.
		setCrStamp((Date) rs.getObject(COLRSI_CR_STAMP));
		// getLong returns 0 for SQL NULL, so wasNull must be checked right after the read to tell
		// a stored 0 from NULL; for example a NULL cr_person_id reads as 0, wasNull is true, and
		// null is stored.
		tmpLong = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		setCrPersonId(rs.wasNull() ? null : tmpLong);
		tmpInteger = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		setRecordStatusId(rs.wasNull() ? null : tmpInteger);
		tmpLong = new Long(rs.getLong(COLRSI_SYSTEM_ID));
		setSystemId(rs.wasNull() ? null : tmpLong);
		tmpLong = new Long(rs.getLong(COLRSI_PERSON_ID));
		setPersonId(rs.wasNull() ? null : tmpLong);
		tmpInteger = new Integer(rs.getInt(COLRSI_DRUG));
		setDrug(rs.wasNull() ? null : tmpInteger);
		tmpInteger = new Integer(rs.getInt(COLRSI_DOSAGE));
		setDosage(rs.wasNull() ? null : tmpInteger);
		tmpInteger = new Integer(rs.getInt(COLRSI_QUANTITY));
		setQuantity(rs.wasNull() ? null : tmpInteger);
		// getString already returns null for SQL NULL, so the instructions column needs no wasNull
		// check.
		setInstructions(rs.getString(COLRSI_INSTRUCTIONS));
		tmpInteger = new Integer(rs.getInt(COLRSI_REFILLS));
		setRefills(rs.wasNull() ? null : tmpInteger);
		// getBoolean returns false for SQL NULL, so again wasNull decides between false and null.
		Boolean tmpBoolean = new Boolean(rs.getBoolean(COLRSI_GENALLOWED));
		setGenallowed(rs.wasNull() ? null : tmpBoolean);
	}

	/**
	 * Reads columns by name, so the query may select them in any order or omit some; a column
	 * missing from the map leaves the current field value untouched rather than nulling it.
	 */
	public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap) throws SQLException
	{
		Long tmpLong;
		Integer tmpInteger;
		Integer tmpIndex = null;

		// When the caller does not pass a prepared name-to-index map, one is built from the
		// ResultSet; callers loading many rows can pass the same map each time.
		if(columnNamesIndexMap == null)
			columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

		// Map values are Integer result-set positions keyed by the COLNAME_ strings, so the keys
		// must match the names the ResultSet reports.
		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_CR_STAMP);
		if(tmpIndex != null)
			setCrStamp((Date) rs.getObject(tmpIndex.intValue()));

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_CR_PERSON_ID);
		if(tmpIndex != null)
		{
			tmpLong = new Long(rs.getLong(tmpIndex.intValue()));
			setCrPersonId(rs.wasNull() ? null : tmpLong);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_RECORD_STATUS_ID);
		if(tmpIndex != null)
		{
			tmpInteger = new Integer(rs.getInt(tmpIndex.intValue()));
			setRecordStatusId(rs.wasNull() ? null : tmpInteger);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_SYSTEM_ID);
		if(tmpIndex != null)
		{
			tmpLong = new Long(rs.getLong(tmpIndex.intValue()));
			setSystemId(rs.wasNull() ? null : tmpLong);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_PERSON_ID);
		if(tmpIndex != null)
		{
			tmpLong = new Long(rs.getLong(tmpIndex.intValue()));
			setPersonId(rs.wasNull() ? null : tmpLong);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_DRUG);
		if(tmpIndex != null)
		{
			tmpInteger = new Integer(rs.getInt(tmpIndex.intValue()));
			setDrug(rs.wasNull() ? null : tmpInteger);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_DOSAGE);
		if(tmpIndex != null)
		{
			tmpInteger = new Integer(rs.getInt(tmpIndex.intValue()));
			setDosage(rs.wasNull() ? null : tmpInteger);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_QUANTITY);
		if(tmpIndex != null)
		{
			tmpInteger = new Integer(rs.getInt(tmpIndex.intValue()));
			setQuantity(rs.wasNull() ? null : tmpInteger);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_INSTRUCTIONS);
		if(tmpIndex != null)
			setInstructions(rs.getString(tmpIndex.intValue()));

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_REFILLS);
		if(tmpIndex != null)
		{
			tmpInteger = new Integer(rs.getInt(tmpIndex.intValue()));
			setRefills(rs.wasNull() ? null : tmpInteger);
		}

		tmpIndex = (Integer) columnNamesIndexMap.get(PrescriptionRow.COLNAME_GENALLOWED);
		if(tmpIndex != null)
		{
			Boolean tmpBoolean = new Boolean(rs.getBoolean(tmpIndex.intValue()));
			setGenallowed(rs.wasNull() ? null : tmpBoolean);
		}
	}

	/**
	 * Loads values from the child elements of one row element, matching each element's name
	 * against the NODENAME_ constants. Text is converted by the table's column objects, which may
	 * throw ParseException on malformed input. Unknown element names are ignored, and if a name
	 * repeats, the last occurrence wins because each match simply calls the setter again.
	 */
	public void populateDataByNames(Element rowElem) throws ParseException, DOMException
	{
		Node tmpChild;
		Element tmpElem;
		PrescriptionTable table = (PrescriptionTable) getTable();
		String tmpNodeName;
		String tmpNodeVal;

		NodeList children = rowElem.getChildNodes();
		int numColumns = children.getLength();
		for(int c = 0; c < numColumns; c++)
		{
			tmpChild = children.item(c);
			// Skips text, comment and other non-element children, such as whitespace between
			// column elements.
			if(tmpChild.getNodeType() != Node.ELEMENT_NODE)
				continue;

			tmpElem = (Element) tmpChild;
			tmpNodeName = tmpElem.getNodeName();
			// An empty element has no first child, so its value becomes null and is handed to the
			// column parser as null; only the first child's value is read.
			tmpNodeVal = tmpElem.getFirstChild() != null ? tmpElem.getFirstChild().getNodeValue() : null;

			// Each branch ends with continue, so exactly one setter runs per element and the later
			// name checks are skipped.
			if(PrescriptionRow.NODENAME_CR_STAMP.equals(tmpNodeName))
			{
				setCrStamp(table.getCrStampColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_CR_PERSON_ID.equals(tmpNodeName))
			{
				setCrPersonId(table.getCrPersonIdColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_RECORD_STATUS_ID.equals(tmpNodeName))
			{
				setRecordStatusId(table.getRecordStatusIdColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_SYSTEM_ID.equals(tmpNodeName))
			{
				setSystemId(table.getSystemIdColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_PERSON_ID.equals(tmpNodeName))
			{
				setPersonId(table.getPersonIdColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_DRUG.equals(tmpNodeName))
			{
				setDrug(table.getDrugColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_DOSAGE.equals(tmpNodeName))
			{
				setDosage(table.getDosageColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_QUANTITY.equals(tmpNodeName))
			{
				setQuantity(table.getQuantityColumn().parse(tmpNodeVal));
				continue;
			}
			// Instructions is plain text and is stored as read, without a column parse.
			if(PrescriptionRow.NODENAME_INSTRUCTIONS.equals(tmpNodeName))
			{
				setInstructions(tmpNodeVal);
				continue;
			}
			if(PrescriptionRow.NODENAME_REFILLS.equals(tmpNodeName))
			{
				setRefills(table.getRefillsColumn().parse(tmpNodeVal));
				continue;
			}
			if(PrescriptionRow.NODENAME_GENALLOWED.equals(tmpNodeName))
			{
				setGenallowed(table.getGenallowedColumn().parse(tmpNodeVal));
				continue;
			}
		}
	}

	/**
	 * Copies dialog input into the row, looking each field up by its column name. A field that is
	 * absent, has a null value or an empty string is skipped, so this method can set values but
	 * never clear an existing one to null.
	 */
	public void populateDataByNames(DialogContext dc) 
	{
		DialogContext.DialogFieldState field;

		PrescriptionTable table = (PrescriptionTable) getTable();
		Map fieldStates = dc.getFieldStates();

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_CR_STAMP);
		// cr_stamp is converted by the dialog field's own getValueForSqlBindParam and cast to
		// Date, while the other columns use the table column's parse.
		if(field != null && field.value != null && field.value.length() > 0)
			setCrStamp((Date) field.field.getValueForSqlBindParam(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_CR_PERSON_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setCrPersonId(table.getCrPersonIdColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_RECORD_STATUS_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setRecordStatusId(table.getRecordStatusIdColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_SYSTEM_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setSystemId(table.getSystemIdColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_PERSON_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setPersonId(table.getPersonIdColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_DRUG);
		if(field != null && field.value != null && field.value.length() > 0)
			setDrug(table.getDrugColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_DOSAGE);
		if(field != null && field.value != null && field.value.length() > 0)
			setDosage(table.getDosageColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_QUANTITY);
		if(field != null && field.value != null && field.value.length() > 0)
			setQuantity(table.getQuantityColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_INSTRUCTIONS);
		// Instructions are copied as entered; like the others, an empty entry leaves the previous
		// value.
		if(field != null && field.value != null && field.value.length() > 0)
			setInstructions(field.value);

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_REFILLS);
		if(field != null && field.value != null && field.value.length() > 0)
			setRefills(table.getRefillsColumn().parse(field.value));

		field = (DialogContext.DialogFieldState) fieldStates.get(PrescriptionRow.COLNAME_GENALLOWED);
		if(field != null && field.value != null && field.value.length() > 0)
			setGenallowed(table.getGenallowedColumn().parse(field.value));
	}

	/**
	 * Same as the single-argument form, but columnsMap can rename fields: its value for a column
	 * name is the dialog field name to read, and a missing entry falls back to the column name
	 * itself. columnsMap is dereferenced directly, so it must not be null.
	 */
	public void populateDataByNames(DialogContext dc, Map columnsMap) 
	{
		DialogContext.DialogFieldState field;

		PrescriptionTable table = (PrescriptionTable) getTable();
		Map fieldStates = dc.getFieldStates();
		String tmpStr;

		// For example, if columnsMap maps cr_stamp to a field named otherwise, that field's state
		// is read; with no entry, the field named cr_stamp is used.
		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_CR_STAMP);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_CR_STAMP);
		if(field != null && field.value != null && field.value.length() > 0)
			setCrStamp((Date) field.field.getValueForSqlBindParam(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_CR_PERSON_ID);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_CR_PERSON_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setCrPersonId(table.getCrPersonIdColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_RECORD_STATUS_ID);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_RECORD_STATUS_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setRecordStatusId(table.getRecordStatusIdColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_SYSTEM_ID);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_SYSTEM_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setSystemId(table.getSystemIdColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_PERSON_ID);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_PERSON_ID);
		if(field != null && field.value != null && field.value.length() > 0)
			setPersonId(table.getPersonIdColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_DRUG);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_DRUG);
		if(field != null && field.value != null && field.value.length() > 0)
			setDrug(table.getDrugColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_DOSAGE);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_DOSAGE);
		if(field != null && field.value != null && field.value.length() > 0)
			setDosage(table.getDosageColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_QUANTITY);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_QUANTITY);
		if(field != null && field.value != null && field.value.length() > 0)
			setQuantity(table.getQuantityColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_INSTRUCTIONS);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_INSTRUCTIONS);
		if(field != null && field.value != null && field.value.length() > 0)
			setInstructions(field.value);

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_REFILLS);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_REFILLS);
		if(field != null && field.value != null && field.value.length() > 0)
			setRefills(table.getRefillsColumn().parse(field.value));

		tmpStr = (String) columnsMap.get(PrescriptionRow.COLNAME_GENALLOWED);
		field = (DialogContext.DialogFieldState) fieldStates.get(tmpStr != null ? tmpStr : PrescriptionRow.COLNAME_GENALLOWED);
		if(field != null && field.value != null && field.value.length() > 0)
			setGenallowed(table.getGenallowedColumn().parse(field.value));
	}

	/**
	 * Pushes the row's values into the dialog under the column names, formatting each through its
	 * table column so the dialog shows display text; unlike the loaders, null values are written
	 * too.
	 */
	public void setData(DialogContext dc) 
	{
		PrescriptionTable table = (PrescriptionTable) getTable();
		dc.setValue(PrescriptionRow.COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(PrescriptionRow.COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(PrescriptionRow.COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(PrescriptionRow.COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		dc.setValue(PrescriptionRow.COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		dc.setValue(PrescriptionRow.COLNAME_DRUG, table.getDrugColumn().format(dc, getDrug()));
		dc.setValue(PrescriptionRow.COLNAME_DOSAGE, table.getDosageColumn().format(dc, getDosage()));
		dc.setValue(PrescriptionRow.COLNAME_QUANTITY, table.getQuantityColumn().format(dc, getQuantity()));
		// Instructions are already text, so they are passed to the dialog without formatting.
		dc.setValue(PrescriptionRow.COLNAME_INSTRUCTIONS, getInstructions());
		dc.setValue(PrescriptionRow.COLNAME_REFILLS, table.getRefillsColumn().format(dc, getRefills()));
		dc.setValue(PrescriptionRow.COLNAME_GENALLOWED, table.getGenallowedColumn().format(dc, getGenallowed()));
	}

	/**
	 * Mirror of setData(DialogContext) with the same renaming rule as the two-argument loader: a
	 * columnsMap entry gives the target field name, otherwise the column name is used; columnsMap
	 * must not be null.
	 */
	public void setData(DialogContext dc, Map columnsMap) 
	{
		PrescriptionTable table = (PrescriptionTable) getTable();
		String tmpStrVal = null;

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_CR_STAMP);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_CR_STAMP), table.getCrStampColumn().format(dc, getCrStamp()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_CR_PERSON_ID);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_CR_PERSON_ID), table.getCrPersonIdColumn().format(dc, getCrPersonId()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_RECORD_STATUS_ID);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_RECORD_STATUS_ID), table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_SYSTEM_ID);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_SYSTEM_ID), table.getSystemIdColumn().format(dc, getSystemId()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_PERSON_ID);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_PERSON_ID), table.getPersonIdColumn().format(dc, getPersonId()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_DRUG);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_DRUG), table.getDrugColumn().format(dc, getDrug()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_DOSAGE);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_DOSAGE), table.getDosageColumn().format(dc, getDosage()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_QUANTITY);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_QUANTITY), table.getQuantityColumn().format(dc, getQuantity()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_INSTRUCTIONS);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_INSTRUCTIONS), getInstructions());

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_REFILLS);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_REFILLS), table.getRefillsColumn().format(dc, getRefills()));

		tmpStrVal = (String) columnsMap.get(PrescriptionRow.COLNAME_GENALLOWED);
		dc.setValue((tmpStrVal != null ? tmpStrVal : PrescriptionRow.COLNAME_GENALLOWED), table.getGenallowedColumn().format(dc, getGenallowed()));
	}

	/**
	 * Prepares system_id before the insert statement runs. If the base check rejects the insert,
	 * false is returned and nothing here runs. Otherwise the database policy decides the path:
	 * with retainAutoIncColInDml, an id is obtained up front and placed both into the statement
	 * and into this row; without it, system_id is removed from the statement so the database
	 * assigns it, and afterInsert reads it back.
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if (!super.beforeInsert(cc, dmlStmt))
			return false;

		PrescriptionTable table = (PrescriptionTable) getTable();
		DatabasePolicy policy = cc.getDatabasePolicy();
		// This choice must match the one made in afterInsert, which picks the sequence or table
		// name by the same test.
		if (policy.retainAutoIncColInDml())
		{
			Column col = table.getSystemIdColumn();
			// The policy receives the column's sequence name and column name and returns the id to
			// use for the new row.
			Object autoIncGeneratedId = policy.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
			// Overwrites the system_id slot of the already built statement so the generated id is
			// what gets inserted.
			dmlStmt.updateValue(PrescriptionRow.COLAI_SYSTEM_ID, autoIncGeneratedId);
			// The policy may return a non-Long value; it is converted through its string form, so
			// for example an id returned as an Integer 42 becomes the Long 42.
			setSystemId(autoIncGeneratedId instanceof Long ? ((Long) autoIncGeneratedId) : new Long(autoIncGeneratedId.toString()));
		}
		else
		{
			// After removing the column the SQL text must be regenerated with createSql, otherwise
			// the statement would still list system_id.
			dmlStmt.removeColumn(PrescriptionRow.COLNAME_SYSTEM_ID);
			dmlStmt.createSql();
		}

		return true;
	}

	/**
	 * Keeps updates in line with inserts: when the policy does not retain the auto-increment
	 * column in DML, system_id is dropped from the update statement and its SQL rebuilt, so the
	 * key column is not written.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
	{
		if (!super.beforeUpdate(cc, stmt))
			return false;

		if (!cc.getDatabasePolicy().retainAutoIncColInDml())
		{
			stmt.removeColumn(PrescriptionRow.COLNAME_SYSTEM_ID);
			stmt.createSql();
		}

		return true;
	}

	/**
	 * Runs after the insert to settle the row's final system_id. The policy receives the sequence
	 * name when ids are pre-generated, or the table name otherwise, plus the column name and the
	 * current id, which is already set in the pre-generated case. Its result replaces the row's id
	 * with the same Long conversion used in beforeInsert, and only then is the base afterInsert
	 * called, so it sees the final key.
	 */
	public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
	{
		PrescriptionTable table = (PrescriptionTable) getTable();
		DatabasePolicy policy = cc.getDatabasePolicy();
		Object autoIncGeneratedId = null;
		// The empty string is overwritten on both branches below before use.
		String sequenceOrTableName = "";
		Column col = table.getSystemIdColumn();
		if(policy.retainAutoIncColInDml())
			sequenceOrTableName = col.getSequenceName();
		else
			sequenceOrTableName = table.getName();
		autoIncGeneratedId = policy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceOrTableName, col.getName(), getSystemId());
		setSystemId(autoIncGeneratedId instanceof Long ? ((Long) autoIncGeneratedId) : new Long(autoIncGeneratedId.toString()));
		super.afterInsert(cc);
	}

	//----- Convenience Methods ----------------------------------------------------------------------

	public Date getCrStamp(Date nullSubstitute)
	{
		// The substitute is returned only when the field is null; a set value, even one equal to
		// the substitute, is returned unchanged.
		return crStamp != null ? ((Date) crStamp) : nullSubstitute;
	}

	public Date getCrStamp()
	{
		return crStamp;
	}

	public void setCrStamp(Date crStamp)
	{
		this.crStamp = crStamp;
		// Clearing the flag makes getDataForDmlStatement send this typed value instead of any SQL
		// expression, including the default set by the constructor; the SqlExpr setter below is
		// the way to switch back to an expression.
		haveSqlExprData[COLAI_CR_STAMP] = false;
	}

	public void setCrStampSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_CR_STAMP, val);
	}

	public long getCrPersonIdLong(long nullSubstitute)
	{
		return crPersonId != null ? crPersonId.longValue() : nullSubstitute;
	}

	public long getCrPersonIdLong()
	{
		// Unboxes directly, so it throws NullPointerException when the column is null; use the
		// overload with a substitute when null is possible.
		return crPersonId.longValue();
	}

	public void setCrPersonId(long crPersonId)
	{
		// Routes through the boxed setter so the SQL expression flag is cleared the same way.
		setCrPersonId(new Long(crPersonId));
	}

	public Long getCrPersonId(Long nullSubstitute)
	{
		return crPersonId != null ? ((Long) crPersonId) : nullSubstitute;
	}

	public Long getCrPersonId()
	{
		return crPersonId;
	}

	public void setCrPersonId(Long crPersonId)
	{
		this.crPersonId = crPersonId;
		haveSqlExprData[COLAI_CR_PERSON_ID] = false;
	}

	public void setCrPersonIdSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_CR_PERSON_ID, val);
	}

	public int getRecordStatusIdInt(int nullSubstitute)
	{
		return recordStatusId != null ? recordStatusId.intValue() : nullSubstitute;
	}

	public int getRecordStatusIdInt()
	{
		return recordStatusId.intValue();
	}

	public void setRecordStatusId(int recordStatusId)
	{
		setRecordStatusId(new Integer(recordStatusId));
	}

	public Integer getRecordStatusId(Integer nullSubstitute)
	{
		return recordStatusId != null ? ((Integer) recordStatusId) : nullSubstitute;
	}

	public Integer getRecordStatusId()
	{
		return recordStatusId;
	}

	public void setRecordStatusId(Integer recordStatusId)
	{
		this.recordStatusId = recordStatusId;
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
	}

	public void setRecordStatusIdSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, val);
	}

	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		// Maps the stored id to its enumerated item through RecordStatusTable's lookup; what that
		// returns for null or unknown ids is decided there.
		return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	public void setRecordStatusId(RecordStatusTable.EnumeratedItem recordStatus)
	{
		// A null item stores a null id; otherwise the item's id is stored through the boxed
		// setter, clearing the expression flag.
		setRecordStatusId(recordStatus != null ? recordStatus.getIdAsInteger() : null);
	}

	public long getSystemIdLong(long nullSubstitute)
	{
		return systemId != null ? systemId.longValue() : nullSubstitute;
	}

	public long getSystemIdLong()
	{
		return systemId.longValue();
	}

	public void setSystemId(long systemId)
	{
		setSystemId(new Long(systemId));
	}

	public Long getSystemId(Long nullSubstitute)
	{
		return systemId != null ? ((Long) systemId) : nullSubstitute;
	}

	public Long getSystemId()
	{
		return systemId;
	}

	public void setSystemId(Long systemId)
	{
		this.systemId = systemId;
		// Besides callers, beforeInsert and afterInsert use this setter to record the generated
		// key, so the key is held as a plain value and never as a SQL expression after an insert.
		haveSqlExprData[COLAI_SYSTEM_ID] = false;
	}

	public void setSystemIdSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_SYSTEM_ID, val);
	}

	public long getPersonIdLong(long nullSubstitute)
	{
		return personId != null ? personId.longValue() : nullSubstitute;
	}

	public long getPersonIdLong()
	{
		return personId.longValue();
	}

	public void setPersonId(long personId)
	{
		setPersonId(new Long(personId));
	}

	public Long getPersonId(Long nullSubstitute)
	{
		return personId != null ? ((Long) personId) : nullSubstitute;
	}

	public Long getPersonId()
	{
		return personId;
	}

	public void setPersonId(Long personId)
	{
		this.personId = personId;
		haveSqlExprData[COLAI_PERSON_ID] = false;
	}

	public void setPersonIdSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_PERSON_ID, val);
	}

	public int getDrugInt(int nullSubstitute)
	{
		return drug != null ? drug.intValue() : nullSubstitute;
	}

	public int getDrugInt()
	{
		return drug.intValue();
	}

	public void setDrug(int drug)
	{
		setDrug(new Integer(drug));
	}

	public Integer getDrug(Integer nullSubstitute)
	{
		return drug != null ? ((Integer) drug) : nullSubstitute;
	}

	public Integer getDrug()
	{
		return drug;
	}

	public void setDrug(Integer drug)
	{
		this.drug = drug;
		haveSqlExprData[COLAI_DRUG] = false;
	}

	public void setDrugSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_DRUG, val);
	}

	public DrugTypeTable.EnumeratedItem getDrugEnum()
	{
		// Same lookup pattern as the record status, against DrugTypeTable's enumerated items.
		return DrugTypeTable.EnumeratedItem.getItemById(getDrug());
	}

	public void setDrug(DrugTypeTable.EnumeratedItem drug)
	{
		setDrug(drug != null ? drug.getIdAsInteger() : null);
	}

	public int getDosageInt(int nullSubstitute)
	{
		return dosage != null ? dosage.intValue() : nullSubstitute;
	}

	public int getDosageInt()
	{
		return dosage.intValue();
	}

	public void setDosage(int dosage)
	{
		setDosage(new Integer(dosage));
	}

	public Integer getDosage(Integer nullSubstitute)
	{
		return dosage != null ? ((Integer) dosage) : nullSubstitute;
	}

	public Integer getDosage()
	{
		return dosage;
	}

	public void setDosage(Integer dosage)
	{
		this.dosage = dosage;
		haveSqlExprData[COLAI_DOSAGE] = false;
	}

	public void setDosageSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_DOSAGE, val);
	}

	public DosageTypeTable.EnumeratedItem getDosageEnum()
	{
		// Resolves the stored dosage id through DosageTypeTable's enumerated items.
		return DosageTypeTable.EnumeratedItem.getItemById(getDosage());
	}

	public void setDosage(DosageTypeTable.EnumeratedItem dosage)
	{
		setDosage(dosage != null ? dosage.getIdAsInteger() : null);
	}

	public int getQuantityInt(int nullSubstitute)
	{
		return quantity != null ? quantity.intValue() : nullSubstitute;
	}

	public int getQuantityInt()
	{
		return quantity.intValue();
	}

	public void setQuantity(int quantity)
	{
		setQuantity(new Integer(quantity));
	}

	public Integer getQuantity(Integer nullSubstitute)
	{
		return quantity != null ? ((Integer) quantity) : nullSubstitute;
	}

	public Integer getQuantity()
	{
		return quantity;
	}

	public void setQuantity(Integer quantity)
	{
		this.quantity = quantity;
		haveSqlExprData[COLAI_QUANTITY] = false;
	}

	public void setQuantitySqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_QUANTITY, val);
	}

	public QuantityTypeTable.EnumeratedItem getQuantityEnum()
	{
		// The quantity column holds an enumerated id, not a count; this resolves it through
		// QuantityTypeTable.
		return QuantityTypeTable.EnumeratedItem.getItemById(getQuantity());
	}

	public void setQuantity(QuantityTypeTable.EnumeratedItem quantity)
	{
		setQuantity(quantity != null ? quantity.getIdAsInteger() : null);
	}

	public String getInstructions(String nullSubstitute)
	{
		return instructions != null ? ((String) instructions) : nullSubstitute;
	}

	public String getInstructions()
	{
		return instructions;
	}

	public void setInstructions(String instructions)
	{
		this.instructions = instructions;
		// Instructions had no default expression set by the constructor, so clearing the flag here
		// matters only after setInstructionsSqlExpr was used.
		haveSqlExprData[COLAI_INSTRUCTIONS] = false;
	}

	public void setInstructionsSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_INSTRUCTIONS, val);
	}

	public int getRefillsInt(int nullSubstitute)
	{
		return refills != null ? refills.intValue() : nullSubstitute;
	}

	public int getRefillsInt()
	{
		// Throws NullPointerException when refills is null, like the other substitute-free
		// primitive getters.
		return refills.intValue();
	}

	public void setRefills(int refills)
	{
		setRefills(new Integer(refills));
	}

	public Integer getRefills(Integer nullSubstitute)
	{
		return refills != null ? ((Integer) refills) : nullSubstitute;
	}

	public Integer getRefills()
	{
		return refills;
	}

	public void setRefills(Integer refills)
	{
		this.refills = refills;
		haveSqlExprData[COLAI_REFILLS] = false;
	}

	public void setRefillsSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_REFILLS, val);
	}

	public boolean getGenallowedBoolean(boolean nullSubstitute)
	{
		return genallowed != null ? genallowed.booleanValue() : nullSubstitute;
	}

	public boolean getGenallowedBoolean()
	{
		// Unboxes directly; a null genallowed, which populateDataByIndexes stores for SQL NULL,
		// makes this throw.
		return genallowed.booleanValue();
	}

	public void setGenallowed(boolean genallowed)
	{
		setGenallowed(new Boolean(genallowed));
	}

	public Boolean getGenallowed(Boolean nullSubstitute)
	{
		return genallowed != null ? ((Boolean) genallowed) : nullSubstitute;
	}

	public Boolean getGenallowed()
	{
		return genallowed;
	}

	public void setGenallowed(Boolean genallowed)
	{
		this.genallowed = genallowed;
		haveSqlExprData[COLAI_GENALLOWED] = false;
	}

	public void setGenallowedSqlExpr(String val)
	{
		setCustomSqlExpr(COLAI_GENALLOWED, val);
	}

	/**
	 * Builds a multi-line dump: the primary key first, then one line per column in COLAI_ order
	 * showing the value with its runtime class name, or NULL, followed by the slot's SQL
	 * expression if its flag is set or the marker No SQL Expr.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// The key line goes through getActivePrimaryKeyValue, so it reports system_id, which
		// prints as null before an insert or load sets it.
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
		// Printing the runtime class shows whether a loader stored a Date subclass, such as a
		// value returned by getObject from the driver.
		sb.append("cr_stamp"); sb.append(" = "); sb.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_CR_STAMP])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("cr_person_id"); sb.append(" = "); sb.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_CR_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("record_status_id"); sb.append(" = "); sb.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("system_id"); sb.append(" = "); sb.append(systemId != null ? (systemId.toString() + " (" + systemId.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_SYSTEM_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("person_id"); sb.append(" = "); sb.append(personId != null ? (personId.toString() + " (" + personId.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("drug"); sb.append(" = "); sb.append(drug != null ? (drug.toString() + " (" + drug.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_DRUG])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_DRUG] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("dosage"); sb.append(" = "); sb.append(dosage != null ? (dosage.toString() + " (" + dosage.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_DOSAGE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_DOSAGE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("quantity"); sb.append(" = "); sb.append(quantity != null ? (quantity.toString() + " (" + quantity.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_QUANTITY])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_QUANTITY] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("instructions"); sb.append(" = "); sb.append(instructions != null ? (instructions.toString() + " (" + instructions.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_INSTRUCTIONS])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_INSTRUCTIONS] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("refills"); sb.append(" = "); sb.append(refills != null ? (refills.toString() + " (" + refills.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_REFILLS])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REFILLS] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append("genallowed"); sb.append(" = "); sb.append(genallowed != null ? (genallowed.toString() + " (" + genallowed.getClass().getName() + ')') : "NULL");
		if(haveSqlExprData[COLAI_GENALLOWED])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_GENALLOWED] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		return sb.toString();
	}
}
