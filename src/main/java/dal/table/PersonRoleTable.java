/*
 * Maps the Person_Role table, which ties a required person_id to a required role_type_id and
 * role_name_id under a sequence-backed system_id key. Each row also carries a creation stamp,
 * creator ids and a record status. The constructor runs initializeDefn to create the columns that
 * the accessors and helpers use. Updates and single lookups go by system_id. The person_id helpers
 * fetch or delete every role row of one person, and primitive overloads box their argument and
 * delegate.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;

import java.sql.SQLException;

import javax.naming.NamingException;

public class PersonRoleTable extends AbstractTable implements dal.table.type.Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn personId;
    protected IntegerColumn roleTypeId;
    protected LongintColumn roleNameId;

    public PersonRoleTable(Schema schema)
    {
        super(schema, "Person_Role");
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is kept as SQL expression text, and the required record status defaults to
        // the expression "0".
        crStamp.setDefaultSqlExprValue("sysdate");

        crPersonId = new LongintColumn(this, "cr_person_id");

        crOrgId = new LongintColumn(this, "cr_org_id");

        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");

        systemId = new AutoincColumn(this, "system_id");
        // Flagged as both sequenced and natural primary key, with PerRl_system_id_SEQ as its
        // sequence name.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("PerRl_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);

        personId = new LongintColumn(this, "person_id");
        personId.setIsRequired(true);

        roleTypeId = new IntegerColumn(this, "role_type_id");
        roleTypeId.setIsRequired(true);

        // Long-typed, like the long role_name_id keys handled by PersonRoleNameTable's helpers.
        roleNameId = new LongintColumn(this, "role_name_id");
        roleNameId.setIsRequired(true);

        setAllColumns(new Column[]{
            crStamp,
            crPersonId,
            crOrgId,
            recordStatusId,
            systemId,
            personId,
            roleTypeId,
            roleNameId,
        });
    }

    public Row createRow()
    {
        return new dal.domain.row.PersonRoleRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.PersonRoleRows(this);
    }

    public dal.domain.row.PersonRoleRow createPersonRoleRow()
    {
        return new dal.domain.row.PersonRoleRow(this);
    }

    public dal.domain.rows.PersonRoleRows createPersonRoleRows()
    {
        return new dal.domain.rows.PersonRoleRows(this);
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

    public LongintColumn getPersonIdColumn()
    {
        return personId;
    }

    public IntegerColumn getRoleTypeIdColumn()
    {
        return roleTypeId;
    }

    public LongintColumn getRoleNameIdColumn()
    {
        return roleNameId;
    }


    public boolean updateBySystemId(com.netspective.sparx.xif.dal.ConnectionContext cc, com.netspective.sparx.xif.dal.Row values, long systemId) throws NamingException, SQLException
    {
        // Boxes the key as Long to fill the single ? of the condition, and returns the base
        // update's boolean result.
        return update(cc, values, "system_id = ?", new Long(systemId));
    }

    public dal.domain.row.PersonRoleRow getPersonRoleBySystemId(com.netspective.sparx.xif.dal.ConnectionContext cc, long systemId) throws NamingException, SQLException
    {
        return getPersonRoleBySystemId(cc, new Long(systemId));
    }
    public dal.domain.row.PersonRoleRow getPersonRoleBySystemId(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Long systemId) throws NamingException, SQLException
    {
        // Passes null as the third argument and casts the base result to the row type that
        // createRow builds.
        return (dal.domain.row.PersonRoleRow) getRecordByPrimaryKey(cc, systemId, null);
    }

    public dal.domain.rows.PersonRoleRows getPersonRoleRowsByPersonId(com.netspective.sparx.xif.dal.ConnectionContext cc, long personId) throws NamingException, SQLException
    {
        return getPersonRoleRowsByPersonId(cc, new Long(personId));
    }
    public void deletePersonRoleRowsUsingPersonId(com.netspective.sparx.xif.dal.ConnectionContext cc, long personId) throws NamingException, SQLException
    {
        deletePersonRoleRowsUsingPersonId(cc, new Long(personId));
    }
    public dal.domain.rows.PersonRoleRows getPersonRoleRowsByPersonId(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Long personId) throws NamingException, SQLException
    {
        // Returns all role rows whose person_id equals the value, so one person with several roles
        // yields several rows.
        return (dal.domain.rows.PersonRoleRows) getRecordsByEquality(cc, "person_id", personId, null);
    }
    public void deletePersonRoleRowsUsingPersonId(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Long personId) throws NamingException, SQLException
    {
        // Deletes every role row of the person in one call; to remove a single role, go by
        // system_id instead.
        deleteRecordsByEquality(cc, "person_id", personId);
    }

}
