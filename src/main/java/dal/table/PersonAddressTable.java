/*
 * Describes the Person_Address table to the data layer. The constructor names the table and then
 * runs initializeDefn, which builds the fifteen column objects. The other methods hand out those
 * columns, create typed row objects, and query by system_id or parent_id through AbstractTable
 * helpers. Every long-argument method boxes its value and hands it on to a Long overload or an
 * inherited helper. As a result, the SQL for this table is built by the base class from the
 * where-text and values passed here.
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
import dal.domain.row.PersonAddressRow;
import dal.domain.rows.PersonAddressRows;
import dal.table.type.Default;
import dal.table.type.PhysicalAddress;

public class PersonAddressTable extends AbstractTable implements PhysicalAddress, Default
{
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	/**
	 * Flagged as both the sequenced and the natural primary key. updateBySystemId names this
	 * column in its where-text, and getPersonAddressBySystemId resolves it as the primary key.
	 */
	protected AutoincColumn systemId;
	/**
	 * The link to an owning record. No unique flag is set, so many addresses can share one parent,
	 * which is why the parent_id methods work with Rows rather than a single Row.
	 */
	protected LongintColumn parentId;
	protected TextColumn addressName;
	protected BooleanColumn mailing;
	protected TextColumn line1;
	protected TextColumn line2;
	protected TextColumn city;
	protected TextColumn county;
	protected TextColumn state;
	protected TextColumn zip;
	protected TextColumn country;

	public PersonAddressTable(Schema schema)
	{
		super(schema, "Person_Address");
		// Runs after super so the table already has its schema and name when columns attach to it.
		// initializeDefn is public and overridable, so a subclass override would run before that
		// subclass's own field initializers.
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp = new StampColumn(this, "cr_stamp");
		// The default is supplied as SQL expression text, sysdate, rather than as a Java value.
		crStamp.setDefaultSqlExprValue("sysdate");
		crPersonId = new LongintColumn(this, "cr_person_id");
		crOrgId = new LongintColumn(this, "cr_org_id");
		recordStatusId = new IntegerColumn(this, "record_status_id");
		// Required, and paired with the default expression 0 so the column has a value even when a
		// row never sets it.
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");
		systemId = new AutoincColumn(this, "system_id");
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("PerAddr_system_id_SEQ");
		systemId.setIsNaturalPrimaryKey(true);
		parentId = new LongintColumn(this, "parent_id");
		addressName = new TextColumn(this, "address_name");
		addressName.setSize(128);
		mailing = new BooleanColumn(this, "mailing");
		line1 = new TextColumn(this, "line1");
		line1.setSize(256);
		line2 = new TextColumn(this, "line2");
		line2.setSize(256);
		city = new TextColumn(this, "city");
		city.setSize(128);
		county = new TextColumn(this, "county");
		county.setSize(128);
		state = new TextColumn(this, "state");
		state.setSize(128);
		zip = new TextColumn(this, "zip");
		zip.setSize(128);
		country = new TextColumn(this, "country");
		country.setSize(128);
		// Only columns listed here are handed to the table. A new column field must be both
		// created above and added to this array, and the array fixes the order the table receives
		// them in.
		setAllColumns(new Column[]{
			crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, 
			addressName, mailing, line1, line2, city, 
			county, state, zip, country
		});
	}

	/**
	 * createRow and createRows serve the generic base-class API. The typed create methods below
	 * build the same classes without callers needing a cast.
	 */
	public Row createRow()
	{
		return new PersonAddressRow(this);
	}

	public Rows createRows()
	{
		return new PersonAddressRows(this);
	}

	public PersonAddressRow createPersonAddressRow()
	{
		return new PersonAddressRow(this);
	}

	public PersonAddressRows createPersonAddressRows()
	{
		return new PersonAddressRows(this);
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

	public TextColumn getAddressNameColumn()
	{
		return addressName;
	}

	public BooleanColumn getMailingColumn()
	{
		return mailing;
	}

	public TextColumn getLine1Column()
	{
		return line1;
	}

	public TextColumn getLine2Column()
	{
		return line2;
	}

	public TextColumn getCityColumn()
	{
		return city;
	}

	public TextColumn getCountyColumn()
	{
		return county;
	}

	public TextColumn getStateColumn()
	{
		return state;
	}

	public TextColumn getZipColumn()
	{
		return zip;
	}

	public TextColumn getCountryColumn()
	{
		return country;
	}

	/**
	 * Boxes the id into a Long bound to the single placeholder in the where-text. The boolean is
	 * whatever the inherited update returns.
	 */
	public boolean updateBySystemId(ConnectionContext ccValue, Row data, long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return update(ccValue, data, "system_id = ?", new Long(systemIdValue));
	}

	public PersonAddressRow getPersonAddressBySystemId(ConnectionContext ccValue, long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonAddressBySystemId(ccValue, new Long(systemIdValue));
	}

	/**
	 * The cast throws ClassCastException if the inherited lookup returns any row that is not a
	 * PersonAddressRow. The null third argument is passed through as is.
	 */
	public PersonAddressRow getPersonAddressBySystemId(ConnectionContext ccValue, Long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return (PersonAddressRow) getRecordByPrimaryKey(ccValue, systemIdValue, null);
	}

	/**
	 * The primitive overloads only box and delegate, so the Long overloads below hold the one copy
	 * of the parent_id logic.
	 */
	public PersonAddressRows getPersonAddressRowsByParentId(ConnectionContext ccValue, long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonAddressRowsByParentId(ccValue, new Long(parentIdValue));
	}

	public void deletePersonAddressRowsUsingParentId(ConnectionContext ccValue, long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		deletePersonAddressRowsUsingParentId(ccValue, new Long(parentIdValue));
	}

	/**
	 * Selects by equality on the parent_id column through the inherited helper and casts the
	 * result to the typed collection.
	 */
	public PersonAddressRows getPersonAddressRowsByParentId(ConnectionContext ccValue, Long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return (PersonAddressRows) getRecordsByEquality(ccValue, "parent_id", parentIdValue, null);
	}

	/**
	 * Unlike the select, this returns nothing, so callers cannot tell from here how many addresses
	 * were removed.
	 */
	public void deletePersonAddressRowsUsingParentId(ConnectionContext ccValue, Long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		deleteRecordsByEquality(ccValue, "parent_id", parentIdValue);
	}

}
