/*
 * Describes the Task_Event table: audit columns, a sequenced system_id key, parent links, an event
 * type, a name, a description and begin and end dates. The constructor builds the twelve column
 * objects via initializeDefn, and the getters return them. Rows are fetched by system_id, or
 * fetched and deleted as sets by parent_id. Primitive overloads box the value and delegate to the
 * Long versions, which call the inherited AbstractTable helpers.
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
import dal.domain.row.TaskEventRow;
import dal.domain.rows.TaskEventRows;
import dal.table.type.Default;
import dal.table.type.Event;

import java.sql.SQLException;

import javax.naming.NamingException;

public class TaskEventTable extends AbstractTable implements Event, Default
{
	/**
	 * Set once by initializeDefn during construction; parent_event_id has a getter but no query
	 * method here.
	 */
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn parentId;
	protected LongintColumn parentEventId;
	protected IntegerColumn eventType;
	protected TextColumn eventName;
	protected TextColumn eventDescr;
	protected DateColumn eventBegin;
	protected DateColumn eventEnd;

	public TaskEventTable(Schema schema)
	{
		super(schema, "Task_Event");
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp = new StampColumn(this, "cr_stamp");
		// cr_stamp defaults to the SQL expression sysdate, and record_status_id below is required
		// and defaults to 0.
		crStamp.setDefaultSqlExprValue("sysdate");

		crPersonId = new LongintColumn(this, "cr_person_id");

		crOrgId = new LongintColumn(this, "cr_org_id");

		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");

		systemId = new AutoincColumn(this, "system_id");
		// system_id takes values from TskEvt_system_id_SEQ and also serves as the natural primary
		// key used by getTaskEventBySystemId.
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("TskEvt_system_id_SEQ");
		systemId.setIsNaturalPrimaryKey(true);

		parentId = new LongintColumn(this, "parent_id");

		parentEventId = new LongintColumn(this, "parent_event_id");

		eventType = new IntegerColumn(this, "event_type");

		eventName = new TextColumn(this, "event_name");
		// event_name is sized 128 and event_descr 4000; the date columns carry no size.
		eventName.setSize(128);

		eventDescr = new TextColumn(this, "event_descr");
		eventDescr.setSize(4000);

		eventBegin = new DateColumn(this, "event_begin");

		eventEnd = new DateColumn(this, "event_end");

		// Registers all twelve columns in the listed order, matching the field declarations.
		setAllColumns(new Column[] {crStamp,crPersonId,crOrgId,recordStatusId,systemId,parentId,parentEventId,eventType,eventName,eventDescr,eventBegin,eventEnd});
	}

	/**
	 * Returns a TaskEventRow typed as Row; createTaskEventRow returns the same type without
	 * needing a cast.
	 */
	public Row createRow()
	{
		return new TaskEventRow(this);
	}

	public Rows createRows()
	{
		return new TaskEventRows(this);
	}

	public TaskEventRow createTaskEventRow()
	{
		return new TaskEventRow(this);
	}

	public TaskEventRows createTaskEventRows()
	{
		return new TaskEventRows(this);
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

	public LongintColumn getParentEventIdColumn()
	{
		return parentEventId;
	}

	public IntegerColumn getEventTypeColumn()
	{
		return eventType;
	}

	public TextColumn getEventNameColumn()
	{
		return eventName;
	}

	public TextColumn getEventDescrColumn()
	{
		return eventDescr;
	}

	public DateColumn getEventBeginColumn()
	{
		return eventBegin;
	}

	public DateColumn getEventEndColumn()
	{
		return eventEnd;
	}

	public boolean updateBySystemId(ConnectionContext cc, Row data, long systemId) throws NamingException, SQLException
	{
		// Writes data over the row where system_id = ?, binding the boxed long; the result is what
		// the inherited update returns.
		return update(cc, data, "system_id = ?", new Long(systemId));
	}

	public TaskEventRow getTaskEventBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
	{
		return getTaskEventBySystemId(cc, new Long(systemId));
	}

	public TaskEventRow getTaskEventBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
	{
		// Looks up by primary key and casts the inherited result to TaskEventRow.
		return (TaskEventRow) getRecordByPrimaryKey(cc, systemId, null);
	}

	/**
	 * Primitive overloads box the id and forward to the Long versions below.
	 */
	public TaskEventRows getTaskEventRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
		return getTaskEventRowsByParentId(cc, new Long(parentId));
	}

	public void deleteTaskEventRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
		deleteTaskEventRowsUsingParentId(cc, new Long(parentId));
	}

	public TaskEventRows getTaskEventRowsByParentId(ConnectionContext cc, Long parentId)
		throws NamingException, SQLException {
		// Gathers every event whose parent_id equals the value into a TaskEventRows set.
		return (TaskEventRows) getRecordsByEquality(cc, "parent_id", parentId, null);
	}

	public void deleteTaskEventRowsUsingParentId(ConnectionContext cc, Long parentId)
		throws NamingException, SQLException {
		// Deletes all events with that parent_id in one call, using the same equality match as the
		// fetch.
		deleteRecordsByEquality(cc, "parent_id", parentId);
	}
}
