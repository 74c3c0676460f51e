/*
 * Defines the Task_Flag table, which holds flag values attached to a parent record, and offers
 * typed access to its columns and rows. The columns are creation audit fields, a required record
 * status, a sequence-driven system_id primary key, a parent_id and the integer flag itself.
 * Callers read or update a single row by system_id, and fetch or delete every row that shares a
 * parent_id. All of these operations delegate to the base table class's generic query, update and
 * delete helpers.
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
import dal.domain.row.TaskFlagRow;
import dal.domain.rows.TaskFlagRows;
import dal.table.type.Default;
import dal.table.type.Flag;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Defines the data access object for the Task_Flag table.
 *
 * @see dal.domain.row.TaskFlagRow
 */
public class TaskFlagTable extends AbstractTable implements Flag, Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn parentId;
    protected IntegerColumn flag;

    public TaskFlagTable(Schema schema)
    {
        super(schema, "Task_Flag");
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The creation stamp defaults to the SQL expression sysdate, evaluated by the database
        // rather than in Java.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        // The record status is both required and given the SQL default 0, so an insert that omits
        // it still yields a value.
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
        // The primary key is sequence-driven and uses the named sequence TskFlg_system_id_SEQ.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("TskFlg_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        flag = new IntegerColumn(this, "flag");
        // Registers all seven columns in the order listed; the column set is this array.
        setAllColumns(new Column[]{crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, flag });
    }

    public Row createRow()
    {
        return new TaskFlagRow(this);
    }

    public Rows createRows()
    {
        return new TaskFlagRows(this);
    }

    public TaskFlagRow createTaskFlagRow()
    {
        return new TaskFlagRow(this);
    }

    public TaskFlagRows createTaskFlagRows()
    {
        return new TaskFlagRows(this);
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

    public IntegerColumn getFlagColumn()
    {
        return flag;
    }

    public boolean updateBySystemId(ConnectionContext cc, Row row, long systemId) throws NamingException, SQLException
    {
        // Binds the boxed long to the placeholder in "system_id = ?", so system id 42 updates only
        // the row whose system_id is 42.
        return update(cc, row, "system_id = ?", new Long(systemId));
    }

    public TaskFlagRow getTaskFlagBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
    {
        // Boxes the long and defers to the Long overload.
        return getTaskFlagBySystemId(cc, new Long(systemId));
    }

    public TaskFlagRow getTaskFlagBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
    {
        // The cast relies on this table's createRow producing TaskFlagRow objects.
        return (TaskFlagRow) getRecordByPrimaryKey(cc, systemId, null);
    }

    public TaskFlagRows getTaskFlagRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
    {
        // Wraps the primitive so that the lookup runs through the Long overload.
        return getTaskFlagRowsByParentId(cc, new Long(parentId));
    }

    public void deleteTaskFlagRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
    {
        deleteTaskFlagRowsUsingParentId(cc, new Long(parentId));
    }

    public TaskFlagRows getTaskFlagRowsByParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
    {
        // Selects every row whose parent_id equals the given value; the result is cast to this
        // table's Rows type.
        return (TaskFlagRows) getRecordsByEquality(cc, "parent_id", parentId, null);
    }

    public void deleteTaskFlagRowsUsingParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
    {
        // Removes all rows whose parent_id matches, not just one; a parent with three flags loses
        // all three.
        deleteRecordsByEquality(cc, "parent_id", parentId);
    }
}
