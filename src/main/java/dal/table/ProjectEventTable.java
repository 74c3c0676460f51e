/*
 * Maps the Project_Event table by building twelve column objects with their keys, sizes and
 * defaults, and adds lookups by primary key and by parent_id. The constructor passes the table
 * name to AbstractTable and then calls initializeDefn, so every column field is set before a
 * getter or query is used. Reads cast the inherited getRecordByPrimaryKey and getRecordsByEquality
 * results to ProjectEventRow and ProjectEventRows. Each primitive-long overload boxes its id and
 * forwards to the Long version, so each operation's logic sits in one method.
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
import dal.domain.row.ProjectEventRow;
import dal.domain.rows.ProjectEventRows;
import dal.table.type.Default;
import dal.table.type.Event;

import java.sql.SQLException;

import javax.naming.NamingException;

public class ProjectEventTable extends AbstractTable implements Event, Default
{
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

    public ProjectEventTable(Schema schema)
    {
        super(schema, "Project_Event");
        // Without this call every column field stays null, each getter returns null, and
        // setAllColumns is never handed the column list.
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
            // The default is passed as SQL expression text, so sysdate is evaluated by the
            // database rather than in Java.
            crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
            recordStatusId.setIsRequired(true);
            recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");
            // system_id is the only column flagged as a primary key, which is why
            // getRecordByPrimaryKey below is given a system_id value; its values come from the
            // named sequence.
            systemId.setIsSequencedPrimaryKey(true);
            systemId.setSequenceName("PrjEvt_system_id_SEQ");
            systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        parentEventId = new LongintColumn(this, "parent_event_id");
        eventType = new IntegerColumn(this, "event_type");
        eventName = new TextColumn(this, "event_name");
            eventName.setSize(128);
        eventDescr = new TextColumn(this, "event_descr");
            eventDescr.setSize(4000);
        eventBegin = new DateColumn(this, "event_begin");
        eventEnd = new DateColumn(this, "event_end");
        // A column created above but left out of this array is not in the list the base class
        // holds, so a new column needs both a field and an entry here.
        setAllColumns(new Column[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, parentEventId, eventType, eventName, eventDescr, eventBegin, eventEnd });
    }

    public Row createRow()
    {
        // createProjectEventRow builds the same object but returns the concrete type, so callers
        // of that method need no cast.
        return new dal.domain.row.ProjectEventRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.ProjectEventRows(this);
    }

    public dal.domain.row.ProjectEventRow createProjectEventRow()
    {
        return new dal.domain.row.ProjectEventRow(this);
    }

    public dal.domain.rows.ProjectEventRows createProjectEventRows()
    {
        return new dal.domain.rows.ProjectEventRows(this);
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

    public boolean updateBySystemId(ConnectionContext cc, Row parent, long id) throws NamingException, SQLException
    {
         // The where clause names system_id as a literal string, so renaming the column in
         // initializeDefn means changing this text too; the boxed id fills the single ?
         // placeholder.
         return update(cc, parent, "system_id = ?", new Long(id));
    }

    public ProjectEventRow getProjectEventBySystemId(ConnectionContext cc, long id) throws NamingException, SQLException
    {
        return getProjectEventBySystemId(cc, new Long(id));
    }

    public ProjectEventRow getProjectEventBySystemId(ConnectionContext cc, Long id) throws NamingException, SQLException
    {
        // For example, getProjectEventBySystemId(cc, 42L) boxes 42 and asks for the record whose
        // system_id is 42; the cast throws ClassCastException if the base returns another row
        // type.
        return (ProjectEventRow) getRecordByPrimaryKey(cc, id, null);
    }

    public ProjectEventRows getProjectEventRowsByParentId(ConnectionContext cc, long id) throws NamingException, SQLException
    {
        return getProjectEventRowsByParentId(cc, new Long(id));
    }

    public void deleteProjectEventRowsUsingParentId(ConnectionContext cc, long id) throws NamingException, SQLException
    {
        deleteProjectEventRowsUsingParentId(cc, new Long(id));
    }

    public ProjectEventRows getProjectEventRowsByParentId(ConnectionContext cc, Long id) throws NamingException, SQLException
    {
        // Selects by parent_id equality; the column name is a literal that must stay in step with
        // initializeDefn.
        return (ProjectEventRows) getRecordsByEquality(cc, "parent_id", id, null);
    }

    public void deleteProjectEventRowsUsingParentId(ConnectionContext cc, Long id) throws NamingException, SQLException
    {
        // Deletes the same set of records that getProjectEventRowsByParentId would read for this
        // id.
        deleteRecordsByEquality(cc, "parent_id", id);
    }
}
