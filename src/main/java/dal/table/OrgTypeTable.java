/*
 * Describes the Org_Type table, whose rows pair an org_id with an org_type code under a sequenced
 * system_id key, plus creation stamp, creator ids and record status. The constructor runs
 * initializeDefn, which creates every column and hands them to setAllColumns in declaration order,
 * so the column fields are null until it finishes. The row factories return OrgTypeRow and
 * OrgTypeRows, the types the lookup methods cast their results to. Single-row update and fetch go
 * by system_id, while fetch and delete by org_id work on every matching row.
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
import dal.domain.row.OrgTypeRow;
import dal.domain.rows.OrgTypeRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Holds DDL and convenience methods
 */
public class OrgTypeTable extends AbstractTable implements Default
{
	// the columns of the table
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	/**
	 * Plain long column with no key, required or unique flag, so one org may own many type rows.
	 */
	protected LongintColumn orgId;
	protected IntegerColumn orgType;

	/**
	 * Construct the name, owner and all the columns for this table.
	 */
	public OrgTypeTable(Schema schema)
	{
		super(schema, "Org_Type");

		// part 2 of initialization
		initializeDefn();
	}

	public void initializeDefn()
	{
		// Begin populating the columns of the table
		crStamp = new StampColumn(this, "cr_stamp");
		// The default is passed as SQL text, so the database, not Java, supplies the creation
		// time.
		crStamp.setDefaultSqlExprValue("sysdate");

		crPersonId = new LongintColumn(this, "cr_person_id");

		crOrgId = new LongintColumn(this, "cr_org_id");

		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		// Required but defaulted to 0, so an insert that leaves the status out still gets a value.
		recordStatusId.setDefaultSqlExprValue("0");

		systemId = new AutoincColumn(this, "system_id");
		// The key is filled from the named sequence rather than by the caller.
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("OTyp_system_id_SEQ");
		systemId.setIsNaturalPrimaryKey(true);

		orgId = new LongintColumn(this, "org_id");

		orgType = new IntegerColumn(this, "org_type");


		// Finish off the table's initialization with the list of the columns
		setAllColumns(new Column[]{crStamp, crPersonId, crOrgId, recordStatusId, systemId, orgId, orgType});
	}

	// this allows the table to create the appropriate record
	public Row createRow()
	{
		return new OrgTypeRow(this);
	}

	public Rows createRows()
	{
		return new OrgTypeRows(this);
	}

	public OrgTypeRow createOrgTypeRow()
	{
		return new OrgTypeRow(this);
	}

	public OrgTypeRows createOrgTypeRows()
	{
		return new OrgTypeRows(this);
	}

	// gain access to the columns of my table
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

	public LongintColumn getOrgIdColumn()
	{
		return orgId;
	}

	public IntegerColumn getOrgTypeColumn()
	{
		return orgType;
	}

	// OrgTypeTable wrapper class for Default getRecordByPrimaryKey()
	public boolean updateBySystemId(ConnectionContext cc, Row rec, long systemId) throws NamingException, SQLException
	{
		// Only the row whose system_id equals the bound Long is updated; the result is whatever
		// the superclass update reports.
		return update(cc, rec, "system_id = ?", new Long(systemId));
	}

	public OrgTypeRow getOrgTypeBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
	{
		return getOrgTypeBySystemId(cc, new Long(systemId));
	}
	
	public OrgTypeRow getOrgTypeBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
	{
		return (OrgTypeRow) getRecordByPrimaryKey(cc, systemId, null);
	}

	// OrgTypeTable wrapper class for getRecordsByEquality
	public OrgTypeRows getOrgTypeRowsByOrgId(ConnectionContext cc, long orgId) throws NamingException, SQLException
	{
		// Boxes the primitive id and defers to the Long overload.
		return getOrgTypeRowsByOrgId(cc, new Long(orgId));
	}
	
	public void deleteOrgTypeRowsUsingOrgId(ConnectionContext cc, long orgId) throws NamingException, SQLException
	{
		deleteOrgTypeRowsUsingOrgId(cc, new Long(orgId));
	}
	
	public OrgTypeRows getOrgTypeRowsByOrgId(ConnectionContext cc, Long orgId) throws NamingException, SQLException
	{
		// Equality query on org_id; an org with three types yields three rows.
		return (OrgTypeRows) getRecordsByEquality(cc, "org_id", orgId, null);
	}

	public void deleteOrgTypeRowsUsingOrgId(ConnectionContext cc, Long orgId) throws NamingException, SQLException
	{
		// Deletes every row carrying this org_id, not a single type entry.
		deleteRecordsByEquality(cc, "org_id", orgId);
	}

}
