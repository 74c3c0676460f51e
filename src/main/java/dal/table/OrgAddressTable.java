/*
 * Describes the Org_Address table's columns and offers typed row creation, lookups, updates and
 * deletes keyed by system_id or parent_id. The constructor passes the schema and table name to the
 * superclass, then calls initializeDefn, which builds each column against this table and registers
 * them with setAllColumns. createRow and createRows return OrgAddressRow and OrgAddressRows, the
 * same types the lookup methods cast their results to. Each long overload boxes its argument and
 * delegates to the matching Long overload, so the query logic lives in one place.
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
import dal.domain.row.OrgAddressRow;
import dal.domain.rows.OrgAddressRows;
import dal.table.type.Default;
import dal.table.type.PhysicalAddress;

public class OrgAddressTable extends AbstractTable implements
        PhysicalAddress, Default {

    /**
     * The column handles are assigned only in initializeDefn, which the constructor calls, so they
     * are non-null once construction returns.
     */
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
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

    public OrgAddressTable(Schema schema) {
        super(schema, "Org_Address");
        // Runs after super so the columns are built against a table that already carries its
        // schema and name.
        initializeDefn();
    }

    public void initializeDefn() {
        crStamp = new StampColumn(this, "cr_stamp");

        // The default is an SQL expression string, not a Java value, so the creation stamp is
        // supplied on the database side when no value is given.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");

        // The column is required but defaults to 0, so a row that leaves it unset still gets a
        // status value.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");

        // system_id is both the sequenced and the natural primary key, with values drawn from
        // OrgAdr_system_id_SEQ; the contact table uses its own sequence name.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("OrgAdr_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        addressName = new TextColumn(this, "address_name");

        // Text sizes are 128 here, and 256 for the two street lines.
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
        // The array fixes the table's column set and order; a new column field must also be listed
        // here to belong to the table.
        setAllColumns(new Column[] { crStamp, crPersonId, crOrgId,
                recordStatusId, systemId, parentId, addressName, mailing,
                line1, line2, city, county, state, zip, country });
    }

    /**
     * Supplies the typed row that the casts in the lookup methods expect.
     */
    @Override
    public Row createRow() {
        return new OrgAddressRow(this);
    }

    @Override
    public Rows createRows() {
        return new OrgAddressRows(this);
    }

    /**
     * Same objects as createRow and createRows, but typed, so callers need no cast.
     */
    public OrgAddressRow createOrgAddressRow() {
        return new OrgAddressRow(this);
    }

    public OrgAddressRows createOrgAddressRows() {
        return new OrgAddressRows(this);
    }

    /**
     * The getters return the shared instances built in initializeDefn, not copies.
     */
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

    public TextColumn getAddressNameColumn() {
        return addressName;
    }

    public BooleanColumn getMailingColumn() {
        return mailing;
    }

    public TextColumn getLine1Column() {
        return line1;
    }

    public TextColumn getLine2Column() {
        return line2;
    }

    public TextColumn getCityColumn() {
        return city;
    }

    public TextColumn getCountyColumn() {
        return county;
    }

    public TextColumn getStateColumn() {
        return state;
    }

    public TextColumn getZipColumn() {
        return zip;
    }

    public TextColumn getCountryColumn() {
        return country;
    }

    public boolean updateBySystemId(ConnectionContext cc, Row row, long value)
            throws javax.naming.NamingException, java.sql.SQLException {
        // The where clause has one placeholder, bound to the boxed id, so only rows whose
        // system_id matches are updated; the boolean comes straight from the superclass.
        return update(cc, row, "system_id = ?", new Long(value));
    }

    public OrgAddressRow getOrgAddressBySystemId(ConnectionContext cc,
            long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // Boxing 42L gives Long 42, which the Long overload then looks up by primary key.
        return getOrgAddressBySystemId(cc, new Long(value));
    }

    public OrgAddressRow getOrgAddressBySystemId(ConnectionContext cc,
            java.lang.Long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // The cast requires the superclass to return an OrgAddressRow for this table.
        return (OrgAddressRow) getRecordByPrimaryKey(cc, value, null);
    }

    public OrgAddressRows getOrgAddressRowsByParentId(ConnectionContext cc,
            long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        return getOrgAddressRowsByParentId(cc, new Long(value));
    }

    public void deleteOrgAddressRowsUsingParentId(ConnectionContext cc,
            long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        deleteOrgAddressRowsUsingParentId(cc, new Long(value));
    }

    public OrgAddressRows getOrgAddressRowsByParentId(ConnectionContext cc,
            java.lang.Long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // The match uses the column name as a string, so it must stay in step with the parent_id
        // column defined above.
        return (OrgAddressRows) getRecordsByEquality(cc, "parent_id", value,
                null);
    }

    public void deleteOrgAddressRowsUsingParentId(ConnectionContext cc,
            java.lang.Long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // Removes every row whose parent_id equals the value, not just one.
        deleteRecordsByEquality(cc, "parent_id", value);
    }
}
