/*
 * Maps the Task_Relationship link table onto the base table class. The constructor builds eleven
 * column objects through initializeDefn and registers them, so the getters return null until that
 * call has run. Each row ties a required rel_task_id to an optional parent_id and carries a
 * required rel_type code. Typed factories, by-key update and finders, and delete-by-parent all
 * pass their work to inherited base-table methods. The primitive-argument overloads box their key
 * and delegate to the object form.
 */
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
import dal.domain.row.TaskRelationshipRow;
import dal.domain.rows.TaskRelationshipRows;
import dal.table.type.Default;
import dal.table.type.Relationship;
import dal.table.type.TaskRelationship;

import java.sql.SQLException;

import javax.naming.NamingException;

public class TaskRelationshipTable  extends AbstractTable implements TaskRelationship, Relationship, Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    /**
     * Primary key of the table, filled from the TskRel_system_id_SEQ sequence and used by
     * updateBySystemId and getTaskRelationshipBySystemId.
     */
    protected AutoincColumn systemId;
    protected LongintColumn parentId;
    protected IntegerColumn relType;
    protected DateColumn relBegin;
    protected DateColumn relEnd;
    protected TextColumn relDescr;
    protected LongintColumn relTaskId;

    public TaskRelationshipTable(Schema schema)
    {
        super(schema, "Task_Relationship");
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is given as SQL expression text rather than a Java value.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // Marked required, yet also given the default expression "0" on the next line.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
        // This is the only column flagged as a primary key, so it is the key that
        // getTaskRelationshipBySystemId passes to getRecordByPrimaryKey.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("TskRel_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        relType = new IntegerColumn(this, "rel_type");
        relType.setIsRequired(true);
        relBegin = new DateColumn(this, "rel_begin");
        relEnd = new DateColumn(this, "rel_end");
        relDescr = new TextColumn(this, "rel_descr");
        // Size limit of 1024 for the free-text description.
        relDescr.setSize(1024);
        relTaskId = new LongintColumn(this, "rel_task_id");
        relTaskId.setIsRequired(true);

        // The array order fixes the column order handed to the base class. A column field built
        // above but left out of this array is not registered.
        setAllColumns(new Column[]{ crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relTaskId });
    }

    /**
     * Overrides the generic factory so base-built rows are TaskRelationshipRow instances, which
     * the casts in the finders below expect.
     */
    public Row createRow()
    {
        return new TaskRelationshipRow(this);
    }

    public Rows createRows()
    {
        return new TaskRelationshipRows(this);
    }

    /**
     * Typed twin of createRow that spares callers a cast.
     */
    public TaskRelationshipRow createTaskRelationshipRow()
    {
        return new TaskRelationshipRow(this);
    }

    public TaskRelationshipRows createTaskRelationshipRows()
    {
        return new TaskRelationshipRows(this);
    }

    public StampColumn getCrStampColumn() { return crStamp; }

    public LongintColumn getCrPersonIdColumn() { return crPersonId; }

    public LongintColumn getCrOrgIdColumn() { return crOrgId; }

    public IntegerColumn getRecordStatusIdColumn() { return recordStatusId; }

    public AutoincColumn getSystemIdColumn() { return systemId; }

    public LongintColumn getParentIdColumn() { return parentId; }

    public IntegerColumn getRelTypeColumn() { return relType; }

    public DateColumn getRelBeginColumn() { return relBegin; }

    public DateColumn getRelEndColumn() { return relEnd; }

    public TextColumn getRelDescrColumn() { return relDescr; }

    public LongintColumn getRelTaskIdColumn() { return relTaskId; }

    /**
     * Binds systemId as a Long to the single ? in the where clause and returns the inherited
     * update's boolean unchanged.
     */
    public boolean updateBySystemId(ConnectionContext cc, Row data, long systemId) throws NamingException, SQLException
    {
        return update(cc, data, "system_id = ?", new Long(systemId));
    }

    /**
     * Boxes the key, so 42 becomes Long 42, and delegates to the Long overload.
     */
    public TaskRelationshipRow getTaskRelationshipBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
    {
        return getTaskRelationshipBySystemId(cc, new Long(systemId));
    }

    public TaskRelationshipRow getTaskRelationshipBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
    {
        // The null third argument is passed through as is, and the result is cast to the row type
        // built by createRow.
        return (TaskRelationshipRow) getRecordByPrimaryKey(cc, systemId, null);
    }

    public TaskRelationshipRows getTaskRelationshipRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
    {
        return getTaskRelationshipRowsByParentId(cc, new Long(parentId));
    }

    public void deleteTaskRelationshipRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
    {
        deleteTaskRelationshipRowsUsingParentId(cc, new Long(parentId));
    }

    public TaskRelationshipRows getTaskRelationshipRowsByParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
    {
        // Selects rows whose parent_id equals the key and casts the collection to the type built
        // by createRows.
        return (TaskRelationshipRows) getRecordsByEquality(cc, "parent_id", parentId, null);
    }

    public void deleteTaskRelationshipRowsUsingParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
    {
        // Removes the rows whose parent_id equals the key and leaves rows with other parents
        // alone.
        deleteRecordsByEquality(cc, "parent_id", parentId);
    }
}
