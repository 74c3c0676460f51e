/*
 * Describes the Task_Dependency table to the data layer and runs its common queries. The
 * constructor builds the eight column objects through initializeDefn, and the getters hand out
 * those same instances. Rows are looked up by the sequenced system_id key, or fetched and deleted
 * in sets by matching parent_id or dependent_id. Each primitive-argument overload boxes its value
 * and delegates to the object overload, which calls the inherited AbstractTable helper.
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
import dal.domain.row.TaskDependencyRow;
import dal.domain.rows.TaskDependencyRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

public class TaskDependencyTable extends AbstractTable implements Default
{
	/**
	 * Column handles are assigned only in initializeDefn, which the constructor calls, so they are
	 * set once construction returns.
	 */
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected IntegerColumn dependencyType;
	protected LongintColumn parentId;
	protected LongintColumn dependentId;

	public TaskDependencyTable(Schema schema)
	{
		super(schema, "Task_Dependency");
		// The columns are built after the superclass constructor has run, because each column is
		// created with this table passed as its owner.
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp = new StampColumn(this, "cr_stamp");
		// A missing creation stamp is filled by the SQL expression sysdate rather than by a
		// Java-side value.
		crStamp.setDefaultSqlExprValue("sysdate");

		crPersonId = new LongintColumn(this, "cr_person_id");

		crOrgId = new LongintColumn(this, "cr_org_id");

		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");

		systemId = new AutoincColumn(this, "system_id");
		// system_id is the sequenced key, drawn from the named sequence, and also the natural
		// primary key that getRecordByPrimaryKey matches below.
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("TskDep_system_id_SEQ");
		systemId.setIsNaturalPrimaryKey(true);

		dependencyType = new IntegerColumn(this, "dependency_type");

		parentId = new LongintColumn(this, "parent_id");

		dependentId = new LongintColumn(this, "dependent_id");

		// Registers the eight columns with the table in the listed order.
		setAllColumns(new Column[] {crStamp,crPersonId,crOrgId,recordStatusId,systemId,dependencyType,parentId,dependentId});
	}

	/**
	 * Returns the row type as the generic Row; createTaskDependencyRow gives the same kind of
	 * object already typed.
	 */
	public Row createRow()
	{
		return new TaskDependencyRow(this);
	}

	public Rows createRows()
	{
		return new TaskDependencyRows(this);
	}

	public TaskDependencyRow createTaskDependencyRow()
	{
		return new TaskDependencyRow(this);
	}

	public TaskDependencyRows createTaskDependencyRows()
	{
		return new TaskDependencyRows(this);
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

	public IntegerColumn getDependencyTypeColumn()
	{
		return dependencyType;
	}

	public LongintColumn getParentIdColumn()
	{
		return parentId;
	}

	public LongintColumn getDependentIdColumn()
	{
		return dependentId;
	}

	/**
	 * Writes data over the row matched by the where clause system_id = ?, with the key boxed as
	 * the single bind value; the boolean is whatever the inherited update reports.
	 */
	public boolean updateBySystemId(ConnectionContext cc, Row data, long systemId) throws NamingException, SQLException
	{
		return update(cc, data, "system_id = ?", new Long(systemId));
	}

	public TaskDependencyRow getTaskDependencyBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
	{
		return getTaskDependencyBySystemId(cc, new Long(systemId));
	}

	/**
	 * Looks up by the primary key system_id and casts the inherited result to TaskDependencyRow.
	 */
	public TaskDependencyRow getTaskDependencyBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
	{
		return (TaskDependencyRow) getRecordByPrimaryKey(cc, systemId, null);
	}

	/**
	 * The long overloads box their argument into a Long and delegate to the overloads below.
	 */
	public TaskDependencyRows getTaskDependencyRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
		return getTaskDependencyRowsByParentId(cc, new Long(parentId));
	}

	public void deleteTaskDependencyRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
		deleteTaskDependencyRowsUsingParentId(cc, new Long(parentId));
	}

	public TaskDependencyRows getTaskDependencyRowsByParentId(ConnectionContext cc, Long parentId)
		throws NamingException, SQLException {
		// Collects every row whose parent_id equals the given value into a TaskDependencyRows set.
		return (TaskDependencyRows) getRecordsByEquality(cc, "parent_id", parentId, null);
	}

	public void deleteTaskDependencyRowsUsingParentId(ConnectionContext cc, Long parentId)
		throws NamingException, SQLException {
		// Deletes, rather than fetches, all rows matching parent_id, using the same equality match
		// as the getter above.
		deleteRecordsByEquality(cc, "parent_id", parentId);
	}

	public TaskDependencyRows getTaskDependencyRowsByDependentId(ConnectionContext cc, long dependentId) throws NamingException, SQLException {
		return getTaskDependencyRowsByDependentId(cc, new Long(dependentId));
	}

	public void deleteTaskDependencyRowsUsingDependentId(ConnectionContext cc, long dependentId) throws NamingException, SQLException {
		deleteTaskDependencyRowsUsingDependentId(cc, new Long(dependentId));
	}

	public TaskDependencyRows getTaskDependencyRowsByDependentId(ConnectionContext cc, Long dependentId)
		throws NamingException, SQLException {
		// Mirrors the parent_id lookup, matching on dependent_id instead.
		return (TaskDependencyRows) getRecordsByEquality(cc, "dependent_id", dependentId, null);
	}

	public void deleteTaskDependencyRowsUsingDependentId(ConnectionContext cc, Long dependentId)
		throws NamingException, SQLException {
		// Removes every row whose dependent_id equals the given value.
		deleteRecordsByEquality(cc, "dependent_id", dependentId);
	}
}
