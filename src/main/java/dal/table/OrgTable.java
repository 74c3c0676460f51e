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
import dal.domain.row.OrgRow;
import dal.domain.rows.OrgRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Holds DDL and convenience methods
 */
public class OrgTable extends AbstractTable implements Default
{
	// the columns of the table
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn orgId;
	protected TextColumn orgCode;
	protected TextColumn orgName;
	protected TextColumn orgAbbrev;
	protected IntegerColumn ownership;
	protected TextColumn tickerSymbol;
	protected TextColumn sicCode;
	protected IntegerColumn employees;
	protected TextColumn timeZone;

	/**
	 * Construct the name, owner and all the columns for this table.
	 */
	public OrgTable(Schema schema)
	{
		super(schema, "Org");

		// part 2 of initialization
		initializeDefn();
	}

	public void initializeDefn()
	{
		// Begin populating the columns of the table
		crStamp = new StampColumn(this, "cr_stamp");
		// The default is SQL expression text, "sysdate", for the database to evaluate; it is not a
		// Java value.
		crStamp.setDefaultSqlExprValue("sysdate");

		crPersonId = new LongintColumn(this, "cr_person_id");

		crOrgId = new LongintColumn(this, "cr_org_id");

		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");

		orgId = new AutoincColumn(this, "org_id");
		// org_id is marked both as the sequenced and as the natural primary key. Its values come
		// from the sequence named next, and updateByOrgId and getOrgByOrgId key on it.
		orgId.setIsSequencedPrimaryKey(true);
		orgId.setSequenceName("Org_org_id_SEQ");
		orgId.setIsNaturalPrimaryKey(true);

		orgCode = new TextColumn(this, "org_code");
		orgCode.setIsRequired(true);
		orgCode.setSize(64);

		orgName = new TextColumn(this, "org_name");
		orgName.setIsRequired(true);
		orgName.setSize(128);

		orgAbbrev = new TextColumn(this, "org_abbrev");
		orgAbbrev.setSize(24);

		ownership = new IntegerColumn(this, "ownership");

		tickerSymbol = new TextColumn(this, "ticker_symbol");
		tickerSymbol.setSize(24);

		sicCode = new TextColumn(this, "sic_code");
		sicCode.setSize(24);

		employees = new IntegerColumn(this, "employees");

		timeZone = new TextColumn(this, "time_zone");
		timeZone.setSize(10);


		// Finish off the table's initialization with the list of the columns
		setAllColumns(new Column[]{crStamp, crPersonId, crOrgId, recordStatusId, orgId, orgCode, orgName, orgAbbrev, ownership, tickerSymbol, sicCode, employees, timeZone});
	}

	// this allows the table to create the appropriate record
	public Row createRow()
	{
		return new OrgRow(this);
	}

	public Rows createRows()
	{
		return new OrgRows(this);
	}

	public OrgRow createOrgRow()
	{
		return new OrgRow(this);
	}

	public OrgRows createOrgRows()
	{
		return new OrgRows(this);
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

	public AutoincColumn getOrgIdColumn()
	{
		return orgId;
	}

	public TextColumn getOrgCodeColumn()
	{
		return orgCode;
	}

	public TextColumn getOrgNameColumn()
	{
		return orgName;
	}

	public TextColumn getOrgAbbrevColumn()
	{
		return orgAbbrev;
	}

	public IntegerColumn getOwnershipColumn()
	{
		return ownership;
	}

	public TextColumn getTickerSymbolColumn()
	{
		return tickerSymbol;
	}

	public TextColumn getSicCodeColumn()
	{
		return sicCode;
	}

	public IntegerColumn getEmployeesColumn()
	{
		return employees;
	}

	public TextColumn getTimeZoneColumn()
	{
		return timeZone;
	}

	// OrgTable wrapper class for Default getRecordByPrimaryKey()
	public boolean updateByOrgId(ConnectionContext cc, Row rec, long orgId) throws NamingException, SQLException
	{
		// The literal "org_id = ?" must match the column name given to orgId; the long is boxed to
		// Long to bind the placeholder.
		return update(cc, rec, "org_id = ?", new Long(orgId));
	}

	public OrgRow getOrgByOrgId(ConnectionContext cc, long orgId) throws NamingException, SQLException
	{
		return getOrgByOrgId(cc, new Long(orgId));
	}
	
	public OrgRow getOrgByOrgId(ConnectionContext cc, Long orgId) throws NamingException, SQLException
	{
		return (OrgRow) getRecordByPrimaryKey(cc, orgId, null);
	}

	/**
	 * Receive an org row according to the org ID. 
	 * 
	 * @param cc -- connection context
	 * @param orgId -- the org ID
	 * @param withChildren -- if the children should be retrieved as well
	 */
	public OrgRow getOrgByOrgId(ConnectionContext cc, long orgId, boolean withChildren) throws NamingException, SQLException
	{
		// Boxes the id and delegates, so both overloads share the children logic below.
		return getOrgByOrgId(cc, new Long(orgId), withChildren);
	}
	
	/**
	 * Receive an org row according to the org ID. 
	 * 
	 * @param cc -- connection context
	 * @param orgId -- the org ID
	 * @param withChildren -- if the children should be retrieved as well
	 */
	public OrgRow getOrgByOrgId(ConnectionContext cc, Long orgId, boolean withChildren) throws NamingException, SQLException
	{
		// With withChildren true a fetched row has its children retrieved, and a null result is
		// returned as null. With false the result is returned unchecked.
		OrgRow org = (OrgRow) getRecordByPrimaryKey(cc, orgId, null);
		if(withChildren && org != null)
		{
			org.retrieveChildren(cc);
		}

		return org;
	}

}
