/*
 * Defines the Person_Login table: creation audit columns, a record status, a sequence-generated
 * system id key, the owning person, login credentials, a login status and a quantity.
 * initializeDefn sets each column's constraints and SQL defaults and then registers the full
 * column list. Callers read or update a single login by system_id, which is the primary key. They
 * fetch or delete every login of one person by equality on person_id. Each long overload boxes its
 * argument and delegates to the Long form.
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
import dal.domain.row.PersonLoginRow;
import dal.domain.rows.PersonLoginRows;
import dal.table.type.Default;

public class PersonLoginTable extends AbstractTable implements Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn personId;
    protected TextColumn userId;
    protected TextColumn password;
    protected IntegerColumn loginStatus;
    protected IntegerColumn quantity;

    public PersonLoginTable(Schema schema)
    {
        super(schema, "Person_Login");
        // Must follow super; until it runs every column field is null.
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is passed as SQL expression text rather than a Java value.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        // Required but given a default of 0, so a row that sets no value still gets one from the
        // default.
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("PerLg_system_id_SEQ");
        // system_id is marked both sequenced and natural primary key. Its values are tied to the
        // sequence PerLg_system_id_SEQ, and getPersonLoginBySystemId looks rows up by it.
        systemId.setIsNaturalPrimaryKey(true);
        // person_id is neither unique nor a key, so one person can own several login rows.
        personId = new LongintColumn(this, "person_id");
        userId = new TextColumn(this, "user_id");
        // Declared unique, so no two rows may share a user_id.
        userId.setIsUnique(true);
        password = new TextColumn(this, "password");
        // The password column holds at most 16 characters.
        password.setSize(16);
        loginStatus = new IntegerColumn(this, "login_status");
        // Required with no default, so every row must set login_status explicitly.
        loginStatus.setIsRequired(true);
        quantity = new IntegerColumn(this, "quantity");
		// Defaults to 1 when a row leaves quantity unset.
		quantity.setDefaultSqlExprValue("1");

		// Lists all ten columns built above, and this array order is the table's column order.
		setAllColumns(new Column[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, personId, userId, password, loginStatus, quantity });
    }

    public Row createRow()
    {
        return new PersonLoginRow(this);
    }

    public Rows createRows()
    {
        return new PersonLoginRows(this);
    }

    public PersonLoginRow createPersonLoginRow()
    {
        return new PersonLoginRow(this);
    }

    public PersonLoginRows createPersonLoginRows()
    {
        return new PersonLoginRows(this);
    }

    public StampColumn getCrStampColumn() { return crStamp; }
    public LongintColumn getCrPersonIdColumn() { return crPersonId; }
    public LongintColumn getCrOrgIdColumn() { return crOrgId; }
    public IntegerColumn getRecordStatusIdColumn() { return recordStatusId; }
    public AutoincColumn getSystemIdColumn() { return systemId; }
    public LongintColumn getPersonIdColumn() { return personId; }
    public TextColumn getUserIdColumn() { return userId; }
    public TextColumn getPasswordColumn() { return password; }
    public IntegerColumn getLoginStatusColumn() { return loginStatus; }
    public IntegerColumn getQuantityColumn() { return quantity; }

    public boolean updateBySystemId(ConnectionContext cc, Row data, long systemId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Matches on system_id, the primary key, so at most one row is addressed.
        return update(cc, data, "system_id = ?", new Long(systemId));
    }

    public PersonLoginRow getPersonLoginBySystemId(ConnectionContext cc, long systemId) throws javax.naming.NamingException, java.sql.SQLException
    {
        return getPersonLoginBySystemId(cc, new Long(systemId));
    }

    public PersonLoginRow getPersonLoginBySystemId(ConnectionContext cc, Long systemId) throws javax.naming.NamingException, java.sql.SQLException
    {
        return (PersonLoginRow) getRecordByPrimaryKey(cc, systemId, null);
    }

    public PersonLoginRows getPersonLoginRowsByPersonId(ConnectionContext cc, long personId) throws javax.naming.NamingException, java.sql.SQLException
    {
        return getPersonLoginRowsByPersonId(cc, new Long(personId));
    }

    public void deletePersonLoginRowsUsingPersonId(ConnectionContext cc, long personId) throws javax.naming.NamingException, java.sql.SQLException
    {
        deletePersonLoginRowsUsingPersonId(cc, new Long(personId));
    }

    public PersonLoginRows getPersonLoginRowsByPersonId(ConnectionContext cc, Long personId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Equality on person_id can match several rows, which is why a Rows collection comes back
        // instead of a single row.
        return (PersonLoginRows) getRecordsByEquality(cc, "person_id", personId, null);
    }

    public void deletePersonLoginRowsUsingPersonId(ConnectionContext cc, Long personId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Removes every row whose person_id equals the argument, so all of that person's logins go
        // at once.
        deleteRecordsByEquality(cc, "person_id", personId);
    }
}
