package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.DateColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgRelationshipRow;
import dal.domain.rows.OrgRelationshipRows;
import dal.table.type.Default;
import dal.table.type.OrgRelationship;
import dal.table.type.Relationship;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Maps Org_Relationship. Each row links the org in parent_id to the org in rel_org_id, with a
 * required type, an optional date range and a description. Rows are fetched and deleted as a group
 * by parent_id.
 */
public class OrgRelationshipTable extends AbstractTable implements OrgRelationship, Relationship, Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    /*  Status  */
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn parentId;
    protected IntegerColumn relType;
    protected DateColumn relBegin;
    protected DateColumn relEnd;
    protected TextColumn relDescr;
    protected LongintColumn relOrgId;

    /**
     * Construct the object instance and then call initializeDefn
     */
    public OrgRelationshipTable(Schema schema)
    {
        super(schema, "Org_Relationship");
        // Column fields are null until this call completes, so the getters return null if read
        // earlier.
        initializeDefn();
    }

    /**
     * Setup the columns
     */
    public void initializeDefn()
    {
        /*  Audit  */
        crStamp = new StampColumn(this, "cr_stamp");
        // SQL text for the database to evaluate, used only when an insert leaves cr_stamp unset.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        /*  Status  */
        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        // Required, but the default of 0 still lets inserts that omit it succeed.
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
        systemId.setIsSequencedPrimaryKey(true);
        // system_id is both the natural and the sequenced key. Its values come from this sequence,
        // whose name must match the sequence in the database.
        systemId.setSequenceName("OrgRel_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        // Not marked required, yet it is the column the group lookup and delete below match on.
        parentId = new LongintColumn(this, "parent_id");
        relType = new IntegerColumn(this, "rel_type");
        relType.setIsRequired(true);
        relBegin = new DateColumn(this, "rel_begin");
        relEnd = new DateColumn(this, "rel_end");
        relDescr = new TextColumn(this, "rel_descr");
        // rel_descr holds at most 1024 characters. The type and the other org are both required;
        // the dates and the description are optional.
        relDescr.setSize(1024);
        relOrgId = new LongintColumn(this, "rel_org_id");
        relOrgId.setIsRequired(true);
        // Only columns listed here are handed to the base table. A column built above but not
        // listed is not registered by this call.
        setAllColumns(
                new Column[]
                        {
                                crStamp,
                                crPersonId,
                                crOrgId,
                                recordStatusId,
                                systemId,
                                parentId,
                                relType,
                                relBegin,
                                relEnd,
                                relDescr,
                                relOrgId
                        }
        );
    }

    /**
     * Creates a new empty generic row object; normally you'd use createOrgRelationshipRow().
     */
    public Row createRow()
    {
        return new OrgRelationshipRow(this);
    }

    /**
     * Creates a new empty generic set of rows object; normally you'd use createOrgRelationshipRows().
     */
    public Rows createRows()
    {
        return new OrgRelationshipRows(this);
    }

    /**
     * Creates a new empty OrgRelationship row object.
     */
    public OrgRelationshipRow createOrgRelationshipRow()
    {
        return new OrgRelationshipRow(this);
    }

    /**
     * Creates a new empty OrgRelationship rows object.
     */
    public OrgRelationshipRows createOrgRelationshipRows()
    {
        return new OrgRelationshipRows(this);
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
     * Returns the LongintColumn for the column parent_id.  Created to allow easy referencing
     */
    public LongintColumn getParentIdColumn()
    {
        return parentId;
    }

    /**
     * Returns the IntegerColumn for the column rel_type.  Created to allow easy referencing
     */
    public IntegerColumn getRelTypeColumn()
    {
        return relType;
    }

    /**
     * Returns the DateColumn for the column rel_begin.  Created to allow easy referencing
     */
    public DateColumn getRelBeginColumn()
    {
        return relBegin;
    }

    /**
     * Returns the DateColumn for the column rel_end.  Created to allow easy referencing
     */
    public DateColumn getRelEndColumn()
    {
        return relEnd;
    }

    /**
     * Returns the TextColumn for the column rel_descr.  Created to allow easy referencing
     */
    public TextColumn getRelDescrColumn()
    {
        return relDescr;
    }

    /**
     * Returns the LongintColumn for the column rel_org_id.  Created to allow easy referencing
     */
    public LongintColumn getRelOrgIdColumn()
    {
        return relOrgId;
    }

    /**
     * Calls super.update(ConnectionContext, Row, String, Object) to perform an update based on the primary key column(s) of this schema.
     */
    public boolean updateBySystemId(ConnectionContext cc, Row params, long systemId) throws NamingException, SQLException
    {
        // Binds systemId as a Long to the only placeholder, so at most the row with that key is
        // updated. The boolean comes from super.update.
        return super.update(cc, params, "system_id = ?", new Long(systemId));
    }

    /**
     * Creates a new OrgRelationshipRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. Note that the autoinc column is automatically converted to a Long before being passed to
     * the query.
     */
    public OrgRelationshipRow getOrgRelationshipBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
    {
        return getOrgRelationshipBySystemId(cc, new Long(systemId));
    }

    /**
     * Creates a new OrgRelationshipRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. The long is the autoincrement column
     */
    public OrgRelationshipRow getOrgRelationshipBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
    {
        // Passes the key through unchanged, with null as the third argument.
        return (OrgRelationshipRow) super.getRecordByPrimaryKey(cc, systemId, null);
    }

    /**
     * Creates a new OrgRelationshipRows object and uses super.getRecordsByEquality(ConnectionContext, Object) to execute
     * the query. Note that the long column is automatically converted to a Long before being passed to
     * the query.
     */
    public OrgRelationshipRows getOrgRelationshipRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
    {
        return getOrgRelationshipRowsByParentId(cc, new Long(parentId));
    }

    /**
     * Deletes all the rows in the table where parent_id = ?
     */
    public void deleteOrgRelationshipRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
    {
        // Boxes the id and deletes every relationship row with that parent_id, not a single row.
        deleteOrgRelationshipRowsUsingParentId(cc, new Long(parentId));
    }

    /**
     * Creates a new OrgRelationshipRows object and uses super.getRecordsByEquality(ConnectionContext, Object) to execute
     * the query on the parent_id column.
     */
    public OrgRelationshipRows getOrgRelationshipRowsByParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
    {
        // "parent_id" must stay equal to the name given to parentId in initializeDefn, or the
        // query no longer matches that column.
        return (OrgRelationshipRows) super.getRecordsByEquality(cc, "parent_id", parentId, null);
    }

    /**
     * Deletes all the rows in the table where parent_id = ?
     */
    public void deleteOrgRelationshipRowsUsingParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
    {
        // Removes every row whose parent_id equals the argument, that is, all relationships
        // recorded for that org in one call.
        super.deleteRecordsByEquality(cc, "parent_id", parentId);
    }

}
