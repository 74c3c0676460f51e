/*
 * Maps the Person_Event table for the data layer. initializeDefn builds twelve columns: the shared
 * audit and key columns, plus an event type, name, description, begin and end dates, and a
 * parent_event_id link. Getters return those column objects, and the create methods return
 * PersonEventRow and PersonEventRows bound to this table. Queries go through inherited
 * AbstractTable helpers keyed on system_id or parent_id. The long-argument overloads box their
 * value and forward it to the Long ones, so each query has one implementation.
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
import dal.domain.row.PersonEventRow;
import dal.domain.rows.PersonEventRows;
import dal.table.type.Default;
import dal.table.type.Event;

public class PersonEventTable extends AbstractTable implements Event, Default
{
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn parentId;
	/**
	 * A second link alongside parent_id. No lookup or delete method in this class filters on it;
	 * only getParentEventIdColumn exposes it.
	 */
	protected LongintColumn parentEventId;
	protected IntegerColumn eventType;
	protected TextColumn eventName;
	protected TextColumn eventDescr;
	/**
	 * Begin and end are separate DateColumns with no default, unlike cr_stamp, which is a
	 * StampColumn defaulting to sysdate.
	 */
	protected DateColumn eventBegin;
	protected DateColumn eventEnd;

	public PersonEventTable(Schema schema)
	{
		super(schema, "Person_Event");
		// Column creation has to wait for super so every column attaches to a table that is
		// already named Person_Event.
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp = new StampColumn(this, "cr_stamp");
		crStamp.setDefaultSqlExprValue("sysdate");
		crPersonId = new LongintColumn(this, "cr_person_id");
		crOrgId = new LongintColumn(this, "cr_org_id");
		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		// Required, and backed by the default expression 0 so the column is never left without a
		// value source.
		recordStatusId.setDefaultSqlExprValue("0");
		systemId = new AutoincColumn(this, "system_id");
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("PerEvt_system_id_SEQ");
		// The sequence-backed system_id also serves as the natural primary key that
		// getPersonEventBySystemId resolves.
		systemId.setIsNaturalPrimaryKey(true);
		parentId = new LongintColumn(this, "parent_id");
		parentEventId = new LongintColumn(this, "parent_event_id");
		eventType = new IntegerColumn(this, "event_type");
		eventName = new TextColumn(this, "event_name");
		eventName.setSize(128);
		eventDescr = new TextColumn(this, "event_descr");
		// Sized at 4000, far above the 128 given to event_name.
		eventDescr.setSize(4000);
		eventBegin = new DateColumn(this, "event_begin");
		eventEnd = new DateColumn(this, "event_end");
		// Registers the twelve columns in this order. A column object created above but missing
		// here would never reach the table.
		setAllColumns(new Column[]{
			crStamp, crPersonId, crOrgId, recordStatusId, systemId, 
			parentId, parentEventId, eventType, eventName, eventDescr, 
			eventBegin, eventEnd
		});
	}

	public Row createRow()
	{
		return new PersonEventRow(this);
	}

	public Rows createRows()
	{
		return new PersonEventRows(this);
	}

	public PersonEventRow createPersonEventRow()
	{
		return new PersonEventRow(this);
	}

	public PersonEventRows createPersonEventRows()
	{
		return new PersonEventRows(this);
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

	/**
	 * Binds the boxed id to the single placeholder in "system_id = ?" and returns the inherited
	 * update result unchanged.
	 */
	public boolean updateBySystemId(ConnectionContext ccValue, Row data, long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return update(ccValue, data, "system_id = ?", new Long(systemIdValue));
	}

	public PersonEventRow getPersonEventBySystemId(ConnectionContext ccValue, long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonEventBySystemId(ccValue, new Long(systemIdValue));
	}

	/**
	 * The cast throws ClassCastException if the inherited lookup returns a row of any type other
	 * than PersonEventRow.
	 */
	public PersonEventRow getPersonEventBySystemId(ConnectionContext ccValue, Long systemIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return (PersonEventRow) getRecordByPrimaryKey(ccValue, systemIdValue, null);
	}

	public PersonEventRows getPersonEventRowsByParentId(ConnectionContext ccValue, long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonEventRowsByParentId(ccValue, new Long(parentIdValue));
	}

	/**
	 * Only boxes the id, so deletes by parent_id always run through the Long overload.
	 */
	public void deletePersonEventRowsUsingParentId(ConnectionContext ccValue, long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		deletePersonEventRowsUsingParentId(ccValue, new Long(parentIdValue));
	}

	public PersonEventRows getPersonEventRowsByParentId(ConnectionContext ccValue, Long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		// Asks the inherited helper for rows matching parent_id and casts the result to
		// PersonEventRows.
		return (PersonEventRows) getRecordsByEquality(ccValue, "parent_id", parentIdValue, null);
	}

	public void deletePersonEventRowsUsingParentId(ConnectionContext ccValue, Long parentIdValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		// Removes by the same parent_id equality as the select above and returns nothing to the
		// caller.
		deleteRecordsByEquality(ccValue, "parent_id", parentIdValue);
	}

}
