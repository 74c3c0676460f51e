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
import dal.domain.row.OrgIndustryRow;
import dal.domain.rows.OrgIndustryRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Maps the Org_Industry table. It has the audit columns cr_stamp, cr_person_id and cr_org_id, a
 * required record status, a sequence-fed system_id key, and org_id, which is the column used to
 * fetch or delete rows as a group.
 */
public class OrgIndustryTable extends AbstractTable implements Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    /*  Status  */
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn orgId;
    protected IntegerColumn orgIndustry;

    /**
     * Construct the object instance and then call initializeDefn
     */
    public OrgIndustryTable(Schema schema)
    {
        super(schema, "Org_Industry");
        // Runs once per instance. Every column field stays null until this returns, so no getter
        // gives a usable column before then.
        initializeDefn();
    }

    /**
     * Setup the columns
     */
    public void initializeDefn()
    {
        /*  Audit  */
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is SQL text for the database to evaluate, not a Java date value, so it
        // applies only when the insert leaves cr_stamp unset.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        /*  Status  */
        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        // The column is required, but this default of 0 lets an insert that omits it still pass.
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
        // system_id is both the sequenced key and the natural key. Its values come from the
        // sequence named below, so that name has to match the sequence in the database.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("OInd_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        orgId = new LongintColumn(this, "org_id");
        orgIndustry = new IntegerColumn(this, "org_industry");
        // Only columns listed here are handed to the base table. A column built above but left out
        // of this list is not registered by this call.
        setAllColumns(
                new Column[]
                        {
                                crStamp,
                                crPersonId,
                                crOrgId,
                                recordStatusId,
                                systemId,
                                orgId,
                                orgIndustry
                        }
        );
    }

    /**
     * Creates a new empty generic row object; normally you'd use createOrgIndustryRow().
     */
    public Row createRow()
    {
        return new OrgIndustryRow(this);
    }

    /**
     * Creates a new empty generic set of rows object; normally you'd use createOrgIndustryRows().
     */
    public Rows createRows()
    {
        return new OrgIndustryRows(this);
    }

    /**
     * Creates a new empty OrgIndustry row object.
     */
    public OrgIndustryRow createOrgIndustryRow()
    {
        return new OrgIndustryRow(this);
    }

    /**
     * Creates a new empty OrgIndustry rows object.
     */
    public OrgIndustryRows createOrgIndustryRows()
    {
        return new OrgIndustryRows(this);
    }

    /**
     * Returns the StampColumn for the column cr_stamp.  Created to allow easy referencing
     */
    public StampColumn getCrStampColumn()
    {
        return crStamp;
    }

    /**
     * Returns the LongintColumn for the column cr_person_id.  Created to allow easy referencing
     */
    public LongintColumn getCrPersonIdColumn()
    {
        return crPersonId;
    }

    /**
     * Returns the LongintColumn for the column cr_org_id.  Created to allow easy referencing
     */
    public LongintColumn getCrOrgIdColumn()
    {
        return crOrgId;
    }

    /**
     * Returns the IntegerColumn for the column record_status_id.  Created to allow easy referencing
     */
    public IntegerColumn getRecordStatusIdColumn()
    {
        return recordStatusId;
    }

    /**
     * Returns the AutoincColumn for the column system_id.  Created to allow easy referencing
     */
    public AutoincColumn getSystemIdColumn()
    {
        return systemId;
    }

    /**
     * Returns the LongintColumn for the column org_id.  Created to allow easy referencing
     */
    public LongintColumn getOrgIdColumn()
    {
        return orgId;
    }

    /**
     * Returns the IntegerColumn for the column org_industry.  Created to allow easy referencing
     */
    public IntegerColumn getOrgIndustryColumn()
    {
        return orgIndustry;
    }

    /**
     * Calls super.update(ConnectionContext, Row, String, Object) to perform an update based on the primary key column(s) of this schema.
     */
    public boolean updateBySystemId(ConnectionContext cc, Row params, long systemId) throws NamingException, SQLException
    {
        // Binds systemId as a Long to the single placeholder. Rows are matched only on system_id.
        return super.update(cc, params, "system_id = ?", new Long(systemId));
    }

    /**
     * Creates a new OrgIndustryRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. Note that the autoinc column is automatically converted to a Long before being passed to
     * the query.
     */
    public OrgIndustryRow getOrgIndustryBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
    {
        return getOrgIndustryBySystemId(cc, new Long(systemId));
    }

    /**
     * Creates a new OrgIndustryRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. The long is the autoincrement column
     */
    public OrgIndustryRow getOrgIndustryBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
    {
        // The key is passed through as given. The third argument is null.
        return (OrgIndustryRow) super.getRecordByPrimaryKey(cc, systemId, null);
    }

    /**
     * Creates a new OrgIndustryRows object and uses super.getRecordsByEquality(ConnectionContext, Object) to execute
     * the query. Note that the long column is automatically converted to a Long before being passed to
     * the query.
     */
    public OrgIndustryRows getOrgIndustryRowsByOrgId(ConnectionContext cc, long orgId) throws NamingException, SQLException
    {
        return getOrgIndustryRowsByOrgId(cc, new Long(orgId));
    }

    /**
     * Deletes all the rows in the table where org_id = ?
     */
    public void deleteOrgIndustryRowsUsingOrgId(ConnectionContext cc, long orgId) throws NamingException, SQLException
    {
        deleteOrgIndustryRowsUsingOrgId(cc, new Long(orgId));
    }

    /**
     * Creates a new OrgIndustryRows object and uses super.getRecordsByEquality(ConnectionContext, Object) to execute
     * the query on the org_id column.
     */
    public OrgIndustryRows getOrgIndustryRowsByOrgId(ConnectionContext cc, Long orgId) throws NamingException, SQLException
    {
        // The column name must stay equal to the name given to orgId in initializeDefn, or the
        // lookup no longer targets that column.
        return (OrgIndustryRows) super.getRecordsByEquality(cc, "org_id", orgId, null);
    }

    /**
     * Deletes all the rows in the table where org_id = ?
     */
    public void deleteOrgIndustryRowsUsingOrgId(ConnectionContext cc, Long orgId) throws NamingException, SQLException
    {
        // Removes every row whose org_id equals the argument, not just one. All Org_Industry
        // entries for that org are deleted at once.
        super.deleteRecordsByEquality(cc, "org_id", orgId);
    }

}
