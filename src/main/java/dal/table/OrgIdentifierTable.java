/*
 * Maps the Org_Identifier table. The constructor builds one column object per database column and
 * registers them with the base table. The other methods hand out typed row containers and expose
 * each column. They also turn lookups, updates and deletes by system_id or org_id into calls on
 * the inherited query helpers. Each primitive-argument overload boxes its value and delegates to
 * the boxed form, so the query for each case lives in one method.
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
import dal.domain.row.OrgIdentifierRow;
import dal.domain.rows.OrgIdentifierRows;

import java.sql.SQLException;

import javax.naming.NamingException;

public class OrgIdentifierTable extends AbstractTable implements dal.table.type.Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn orgId;
    protected IntegerColumn idType;
    protected TextColumn id;

    public OrgIdentifierTable(Schema schema)
    {
        super(schema, "Org_Identifier");
        // This runs once the base constructor has the schema and table name, so every column field
        // is set before the object is returned. Without it, every column getter would return null.
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is an SQL expression string rather than a Java value, so it is passed on as
        // written instead of being computed here.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // Paired with the default of "0" on the next line, so a row that leaves record_status_id
        // unset can still meet the required flag.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
        // system_id is flagged both as sequence-fed and as the natural primary key. The lookup by
        // system_id relies on this, because it asks for a record by primary key without naming a
        // column.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("OrgID_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        orgId = new LongintColumn(this, "org_id");
        idType = new IntegerColumn(this, "id_type");
        id = new TextColumn(this, "id");
        // The array order fixes the order in which the base table holds the columns. A column
        // built above but left out of this array would not be registered.
        setAllColumns(new Column[]{crStamp, crPersonId, crOrgId, recordStatusId, systemId, orgId, idType, id});
    }

    public Row createRow()
    {
        return new OrgIdentifierRow(this);
    }

    public Rows createRows()
    {
        return new OrgIdentifierRows(this);
    }

    /**
     * Returns the same kind of object as createRow, but with the concrete type so callers need no
     * cast.
     */
    public OrgIdentifierRow createOrgIdentifierRow()
    {
        return new OrgIdentifierRow(this);
    }

    public OrgIdentifierRows createOrgIdentifierRows()
    {
        return new OrgIdentifierRows(this);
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

    public LongintColumn getOrgIdColumn()
    {
        return orgId;
    }

    public IntegerColumn getIdTypeColumn()
    {
        return idType;
    }

    public TextColumn getIdColumn()
    {
        return id;
    }

    public boolean updateBySystemId(ConnectionContext context, Row row, long systemId) throws NamingException, SQLException
    {
        // The long is boxed to bind the single "?" placeholder in the where text. The boolean is
        // passed straight back from the inherited update.
        return update(context, row, "system_id = ?", new Long(systemId));
    }

    public OrgIdentifierRow getOrgIdentifierBySystemId(ConnectionContext context, long systemId) throws NamingException, SQLException
    {
        return getOrgIdentifierBySystemId(context, new Long(systemId));
    }

    public OrgIdentifierRow getOrgIdentifierBySystemId(ConnectionContext context, Long systemId) throws NamingException, SQLException
    {
        // Fetches by the table's primary key, which is system_id. The cast expects the inherited
        // lookup to hand back this table's row type.
        return (OrgIdentifierRow) getRecordByPrimaryKey(context, systemId, null);
    }

    public OrgIdentifierRows getOrgIdentifierRowsByOrgId(ConnectionContext context, long orgId) throws NamingException, SQLException
    {
        return getOrgIdentifierRowsByOrgId(context, new Long(orgId));
    }

    public void deleteOrgIdentifierRowsUsingOrgId(ConnectionContext context, long orgId) throws NamingException, SQLException
    {
        deleteOrgIdentifierRowsUsingOrgId(context, new Long(orgId));
    }

    public OrgIdentifierRows getOrgIdentifierRowsByOrgId(ConnectionContext context, Long orgId) throws NamingException, SQLException
    {
        // Matches on org_id, so one organisation can yield several identifier rows, returned
        // together in the typed collection.
        return (OrgIdentifierRows) getRecordsByEquality(context, "org_id", orgId, null);
    }

    public void deleteOrgIdentifierRowsUsingOrgId(ConnectionContext context, Long orgId) throws NamingException, SQLException
    {
        // Removes every row whose org_id equals the given value, not just the first match.
        deleteRecordsByEquality(context, "org_id", orgId);
    }
}
