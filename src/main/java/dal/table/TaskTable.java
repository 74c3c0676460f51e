/*
 * Describes the Task table's eighteen columns and exposes typed access to them and to task rows.
 * The constructor registers the table name and then calls initializeDefn, which creates each
 * column, sets its constraints and hands them all to setAllColumns. Row factories return TaskRow
 * and TaskRows instances bound to this table. Lookup, update and delete helpers pass a column name
 * or a "task_id = ?" clause plus a boxed key to the inherited AbstractTable query methods.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractColumn;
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
import dal.domain.row.TaskRow;
import dal.domain.rows.TaskRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Database Access Layer class for the Task table. This class defines the table's
 * columns and provides a number of convenience methods for accessing them.
 */
public class TaskTable extends AbstractTable implements Default
{
    /**
     * One column object per database column, each created and configured in initializeDefn, which
     * must run before any getter or query helper uses them.
     */
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn taskId;
    protected LongintColumn ownerProjectId;
    protected LongintColumn ownerOrgId;
    protected LongintColumn ownerPersonId;
    protected IntegerColumn taskType;
    protected TextColumn taskSummary;
    protected LongintColumn parentTaskId;
    protected IntegerColumn priorityId;
    protected IntegerColumn impactId;
    protected IntegerColumn taskStatus;
    protected IntegerColumn taskResolution;
    protected TextColumn taskDescr;
    protected DateColumn startDate;
    protected DateColumn endDate;

    public TaskTable(Schema schema)
    {
        super(schema, "Task");
        // Runs from the constructor, so a subclass that overrides initializeDefn has its version
        // run before the subclass's own field initializers.
        initializeDefn();
    }

    public void initializeDefn()
    {
        // The default is given as a SQL expression string rather than a Java value, so the value
        // comes from the database side.
        crStamp = new StampColumn(this, "cr_stamp");
        ((AbstractColumn)crStamp).setDefaultSqlExprValue("sysdate");

        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");

        // Required, with the SQL expression "0" as its default.
        recordStatusId = new IntegerColumn(this, "record_status_id");
        ((AbstractColumn)recordStatusId).setIsRequired(true);
        ((AbstractColumn)recordStatusId).setDefaultSqlExprValue("0");

        // task_id is flagged as both a sequenced and a natural primary key, with its values drawn
        // from the named sequence.
        taskId = new AutoincColumn(this, "task_id");
        ((AbstractColumn)taskId).setIsSequencedPrimaryKey(true);
        ((AbstractColumn)taskId).setSequenceName("Task_task_id_SEQ");
        ((AbstractColumn)taskId).setIsNaturalPrimaryKey(true);

        ownerProjectId = new LongintColumn(this, "owner_project_id");
        ownerOrgId = new LongintColumn(this, "owner_org_id");
        ownerPersonId = new LongintColumn(this, "owner_person_id");

        taskType = new IntegerColumn(this, "task_type");

        // Text column limits differ: 512 for the summary here, 4000 for the description below.
        taskSummary = new TextColumn(this, "task_summary");
        ((AbstractColumn)taskSummary).setSize(512);

        parentTaskId = new LongintColumn(this, "parent_task_id");

        priorityId = new IntegerColumn(this, "priority_id");

        impactId = new IntegerColumn(this, "impact_id");

        taskStatus = new IntegerColumn(this, "task_status");

        taskResolution = new IntegerColumn(this, "task_resolution");

        taskDescr = new TextColumn(this, "task_descr");
        ((AbstractColumn)taskDescr).setSize(4000);

        startDate = new DateColumn(this, "start_date");
        endDate = new DateColumn(this, "end_date");
        // Lists all eighteen columns in the order they were created; the trailing comma is legal
        // in a Java array initializer.
        setAllColumns(new Column[]
        {
            crStamp,
            crPersonId,
            crOrgId,
            recordStatusId,
            taskId,
            ownerProjectId,
            ownerOrgId,
            ownerPersonId,
            taskType,
            taskSummary,
            parentTaskId,
            priorityId,
            impactId,
            taskStatus,
            taskResolution,
            taskDescr,
            startDate,
            endDate,
        });
    }

    /**
     * createRow and createRows return the framework's generic types, while createTaskRow and
     * createTaskRows build the same classes but typed for callers; each call yields a new instance
     * bound to this table.
     */
    public Row createRow()
    {
        return new TaskRow(this);
    }

    public Rows createRows()
    {
        return new TaskRows(this);
    }

    public TaskRow createTaskRow()
    {
        return new TaskRow(this);
    }

    public TaskRows createTaskRows()
    {
        return new TaskRows(this);
    }

    /**
     * Getters return the column objects assigned in initializeDefn, not column values.
     */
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

    public AutoincColumn getTaskIdColumn()
    {
        return taskId;
    }

    public LongintColumn getOwnerProjectIdColumn()
    {
        return ownerProjectId;
    }

    public LongintColumn getOwnerOrgIdColumn()
    {
        return ownerOrgId;
    }

    public LongintColumn getOwnerPersonIdColumn()
    {
        return ownerPersonId;
    }

    public IntegerColumn getTaskTypeColumn()
    {
        return taskType;
    }

    public TextColumn getTaskSummaryColumn()
    {
        return taskSummary;
    }

    public LongintColumn getParentTaskIdColumn()
    {
        return parentTaskId;
    }

    public IntegerColumn getPriorityIdColumn()
    {
        return priorityId;
    }

    public IntegerColumn getImpactIdColumn()
    {
        return impactId;
    }

    public IntegerColumn getTaskStatusColumn()
    {
        return taskStatus;
    }

    public IntegerColumn getTaskResolutionColumn()
    {
        return taskResolution;
    }

    public TextColumn getTaskDescrColumn()
    {
        return taskDescr;
    }

    public DateColumn getStartDateColumn()
    {
        return startDate;
    }

    public DateColumn getEndDateColumn()
    {
        return endDate;
    }

    public boolean updateByTaskId(ConnectionContext context, Row row, long taskId)
        throws NamingException, SQLException
    {
        // The clause has a single placeholder, bound to the boxed taskId; the boolean comes
        // straight from the inherited update.
        return update(context, row, "task_id = ?", new Long(taskId));
    }

    public TaskRow getTaskByTaskId(ConnectionContext context, long taskId)
        throws NamingException, SQLException
    {
        // Primitive overloads box the id and delegate to the Long versions, so both paths share
        // one query.
        return getTaskByTaskId(context, new Long(taskId));
    }

    public TaskRow getTaskByTaskId(ConnectionContext context, Long taskId)
        throws NamingException, SQLException
    {
        // Looks up by the primary key and casts the result; the third argument is passed as null.
        return (TaskRow) getRecordByPrimaryKey(context, taskId, null);
    }

    public TaskRow getTaskByTaskId(ConnectionContext context, long taskId, boolean withChildren)
        throws NamingException, SQLException
    {
        return getTaskByTaskId(context, new Long(taskId), withChildren);
    }

    public TaskRow getTaskByTaskId(ConnectionContext context, Long taskId, boolean withChildren)
        throws NamingException, SQLException
    {
        // With withChildren true and no matching row, the null check skips retrieveChildren and
        // null is returned as is.
        TaskRow recordByPrimaryKey = (TaskRow) getRecordByPrimaryKey(context, taskId, null);
        if (withChildren && recordByPrimaryKey != null)
            recordByPrimaryKey.retrieveChildren(context);
        return recordByPrimaryKey;
    }

    public TaskRows getTaskRowsByOwnerProjectId(ConnectionContext context, long ownerProjectId)
        throws NamingException, SQLException
    {
        // Boxes the id and delegates to the Long overload.
        return getTaskRowsByOwnerProjectId(context, new Long(ownerProjectId));
    }

    public void deleteTaskRowsUsingOwnerProjectId(ConnectionContext context, long ownerProjectId)
        throws NamingException, SQLException
    {
        deleteTaskRowsUsingOwnerProjectId(context, new Long(ownerProjectId));
    }

    public TaskRows getTaskRowsByOwnerProjectId(ConnectionContext context, Long ownerProjectId)
        throws NamingException, SQLException
    {
        // Matches on the literal column name "owner_project_id", which has to stay in step with
        // the name given in initializeDefn.
        return (TaskRows) getRecordsByEquality(context, "owner_project_id", ownerProjectId, null);
    }

    public void deleteTaskRowsUsingOwnerProjectId(ConnectionContext context, Long ownerProjectId)
        throws NamingException, SQLException
    {
        // Deletes every row whose owner_project_id equals the given value, through the inherited
        // equality delete.
        deleteRecordsByEquality(context, "owner_project_id", ownerProjectId);
    }


}
