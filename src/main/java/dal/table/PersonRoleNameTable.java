/*
 * Maps the Person_Role_Name table: a creation stamp and creator ids, a record status, a
 * sequence-backed role_name_id key, a required role type and a required role name of up to 255
 * characters. The constructor calls initializeDefn to build the column objects, which the
 * accessors and typed helpers then use. Updates and single lookups go by role_name_id, while
 * fetches and deletes of row groups go by role_type_id. Each helper taking a primitive boxes it
 * and delegates to its object overload.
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
import dal.column.TextColumn;

import java.sql.SQLException;

import javax.naming.NamingException;

public class PersonRoleNameTable extends AbstractTable implements dal.table.type.Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn roleNameId;
    protected IntegerColumn roleTypeId;
    protected TextColumn roleName;

    public PersonRoleNameTable(Schema schema)
    {
        super(schema, "Person_Role_Name");
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is kept as SQL expression text rather than as a Java value.
        crStamp.setDefaultSqlExprValue("sysdate");

        crPersonId = new LongintColumn(this, "cr_person_id");

        crOrgId = new LongintColumn(this, "cr_org_id");

        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        // Required, yet also given the SQL expression default "0".
        recordStatusId.setDefaultSqlExprValue("0");

        roleNameId = new AutoincColumn(this, "role_name_id");
        // Flagged as both sequenced and natural primary key; PerRlNm_role_name_id_SEQ is the
        // sequence name attached to it.
        roleNameId.setIsSequencedPrimaryKey(true);
        roleNameId.setSequenceName("PerRlNm_role_name_id_SEQ");
        roleNameId.setIsNaturalPrimaryKey(true);

        roleTypeId = new IntegerColumn(this, "role_type_id");
        roleTypeId.setIsRequired(true);

        roleName = new TextColumn(this, "role_name");
        roleName.setIsRequired(true);
        roleName.setSize(255);

        setAllColumns(new Column[]{
            crStamp,
            crPersonId,
            crOrgId,
            recordStatusId,
            roleNameId,
            roleTypeId,
            roleName,
        });
    }

    public Row createRow()
    {
        return new dal.domain.row.PersonRoleNameRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.PersonRoleNameRows(this);
    }

    public dal.domain.row.PersonRoleNameRow createPersonRoleNameRow()
    {
        return new dal.domain.row.PersonRoleNameRow(this);
    }

    public dal.domain.rows.PersonRoleNameRows createPersonRoleNameRows()
    {
        return new dal.domain.rows.PersonRoleNameRows(this);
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

    public AutoincColumn getRoleNameIdColumn()
    {
        return roleNameId;
    }

    public IntegerColumn getRoleTypeIdColumn()
    {
        return roleTypeId;
    }

    public TextColumn getRoleNameColumn()
    {
        return roleName;
    }


    public boolean updateByRoleNameId(com.netspective.sparx.xif.dal.ConnectionContext cc, com.netspective.sparx.xif.dal.Row values, long roleNameId) throws NamingException, SQLException
    {
        // Boxes the key as Long, matching the long type this table uses for role_name_id, to fill
        // the single ? of the update condition.
        return update(cc, values, "role_name_id = ?", new Long(roleNameId));
    }

    public dal.domain.row.PersonRoleNameRow getPersonRoleNameByRoleNameId(com.netspective.sparx.xif.dal.ConnectionContext cc, long roleNameId) throws NamingException, SQLException
    {
        return getPersonRoleNameByRoleNameId(cc, new Long(roleNameId));
    }
    public dal.domain.row.PersonRoleNameRow getPersonRoleNameByRoleNameId(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Long roleNameId) throws NamingException, SQLException
    {
        // Passes null as the third argument and casts the base result to the row type that
        // createRow builds.
        return (dal.domain.row.PersonRoleNameRow) getRecordByPrimaryKey(cc, roleNameId, null);
    }

    public dal.domain.rows.PersonRoleNameRows getPersonRoleNameRowsByRoleTypeId(com.netspective.sparx.xif.dal.ConnectionContext cc, int roleTypeId) throws NamingException, SQLException
    {
        // Boxes to Integer, not Long, because role_type_id is an integer column while role_name_id
        // is handled as long.
        return getPersonRoleNameRowsByRoleTypeId(cc, new Integer(roleTypeId));
    }
    public void deletePersonRoleNameRowsUsingRoleTypeId(com.netspective.sparx.xif.dal.ConnectionContext cc, int roleTypeId) throws NamingException, SQLException
    {
        deletePersonRoleNameRowsUsingRoleTypeId(cc, new Integer(roleTypeId));
    }
    public dal.domain.rows.PersonRoleNameRows getPersonRoleNameRowsByRoleTypeId(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Integer roleTypeId) throws NamingException, SQLException
    {
        // Returns every row whose role_type_id equals the value, cast to the rows type that
        // createRows builds.
        return (dal.domain.rows.PersonRoleNameRows) getRecordsByEquality(cc, "role_type_id", roleTypeId, null);
    }
    public void deletePersonRoleNameRowsUsingRoleTypeId(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Integer roleTypeId) throws NamingException, SQLException
    {
        // Removes all names sharing the role type, not a single record.
        deleteRecordsByEquality(cc, "role_type_id", roleTypeId);
    }

}
