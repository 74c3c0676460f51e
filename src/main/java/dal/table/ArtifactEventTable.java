/*
 * Describes the Artifact_Event table to the inherited data-access layer. The constructor names the
 * table, then initializeDefn builds thirteen column objects, marks the required, key and sized
 * ones, and registers them in one array. Row factories hand out ArtifactEventRow and
 * ArtifactEventRows bound to this table. The update, lookup and delete methods box a primitive key
 * and pass it, with a column name or where clause, to inherited AbstractTable calls. Column
 * getters return null until initializeDefn has run, which the constructor does straight after
 * super.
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
import dal.domain.row.ArtifactEventRow;
import dal.domain.rows.ArtifactEventRows;
import dal.table.type.Default;

public class ArtifactEventTable extends AbstractTable implements Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn arfEventId;
    protected IntegerColumn eventType;
    protected TextColumn eventStatus;
    protected LongintColumn arfId;
    protected LongintColumn relatedArfId;
    protected LongintColumn personId;
    protected LongintColumn orgId;
    protected TextColumn eventInfo;
    protected TextColumn eventInfoExtra;

    public ArtifactEventTable(Schema schema)
    {
        super(schema, "Artifact_Event");
        // Without this call every column field, and so every column getter, would stay null; Java
        // requires super to run first, so this is the earliest point the columns can be built
        // against this table.
        initializeDefn();
    }

    public void initializeDefn()
    {
        // Create all the columns in the table
        crStamp = new StampColumn(this, "cr_stamp");
        // The creation stamp gets its default as the SQL expression sysdate, the database's
        // current date, rather than as a value computed in Java.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // Status is both required and given the SQL default 0, the same pair of settings used for
        // this column in the keyword table.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        arfEventId = new AutoincColumn(this, "arf_event_id");
        // arf_event_id is flagged as both a sequenced and a natural primary key, and the sequence
        // named next is tied to it; getArtifactEventByArfEventId relies on this being the table's
        // only key column.
        arfEventId.setIsSequencedPrimaryKey(true);
        arfEventId.setSequenceName("ArfEvent_arf_event_id_SEQ");
        arfEventId.setIsNaturalPrimaryKey(true);
        eventType = new IntegerColumn(this, "event_type");
        eventType.setIsRequired(true);
        eventStatus = new TextColumn(this, "event_status");
        // The three text columns, event_status, event_info and event_info_extra, each get size
        // 1024.
        eventStatus.setSize(1024);
        // arf_id is required and is the column that getArtifactEventRowsByArfId and
        // deleteArtifactEventRowsUsingArfId filter on.
        arfId = new LongintColumn(this, "arf_id");
        arfId.setIsRequired(true);
        relatedArfId = new LongintColumn(this, "related_arf_id");
        personId = new LongintColumn(this, "person_id");
        orgId = new LongintColumn(this, "org_id");
        eventInfo = new TextColumn(this, "event_info");
        eventInfo.setSize(1024);
        eventInfoExtra = new TextColumn(this, "event_info_extra");
        eventInfoExtra.setSize(1024);
        // Set the array of all columns
        setAllColumns(new Column[]{
                crStamp,
                crPersonId,
                crOrgId,
                recordStatusId,
                arfEventId,
                eventType,
                eventStatus,
                arfId,
                relatedArfId,
                personId,
                orgId,
                eventInfo,
                eventInfoExtra
        });
    }

    /**
     * Generic factory typed as Row; createArtifactEventRow builds the same class typed as
     * ArtifactEventRow so callers need no cast.
     */
    public Row createRow()
    {
        return new ArtifactEventRow(this);
    }

    public Rows createRows()
    {
        return new ArtifactEventRows(this);
    }

    public ArtifactEventRow createArtifactEventRow()
    {
        return new ArtifactEventRow(this);
    }

    public ArtifactEventRows createArtifactEventRows()
    {
        return new ArtifactEventRows(this);
    }

    /**
     * Each getter returns the object made by the latest initializeDefn call; calling
     * initializeDefn again replaces every column field with a new object.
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

    public AutoincColumn getArfEventIdColumn()
    {
        return arfEventId;
    }

    public IntegerColumn getEventTypeColumn()
    {
        return eventType;
    }

    public TextColumn getEventStatusColumn()
    {
        return eventStatus;
    }

    public LongintColumn getArfIdColumn()
    {
        return arfId;
    }

    public LongintColumn getRelatedArfIdColumn()
    {
        return relatedArfId;
    }

    public LongintColumn getPersonIdColumn()
    {
        return personId;
    }

    public LongintColumn getOrgIdColumn()
    {
        return orgId;
    }

    public TextColumn getEventInfoColumn()
    {
        return eventInfo;
    }

    public TextColumn getEventInfoExtraColumn()
    {
        return eventInfoExtra;
    }

    public boolean updateByArfEventId(ConnectionContext cc, Row row, long id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // The where clause arf_event_id = ? gets the id boxed as a Long as its bind value, so id
        // 42 binds new Long(42); the boolean comes straight from the inherited update.
        return update(cc, row, "arf_event_id = ?", new Long(id));
    }

    public ArtifactEventRow getArtifactEventByArfEventId(ConnectionContext cc, long arfEventId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // The primitive overload only boxes and delegates, so both overloads share one lookup
        // path.
        return getArtifactEventByArfEventId(cc, new Long(arfEventId));
    }

    public ArtifactEventRow getArtifactEventByArfEventId(ConnectionContext cc, Long arfEventId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Only the key value is passed, which works because arf_event_id is the sole primary-key
        // column; the result is cast to ArtifactEventRow, the class createRow builds.
        return (ArtifactEventRow) getRecordByPrimaryKey(cc, arfEventId, null);
    }

    public ArtifactEventRows getArtifactEventRowsByArfId(ConnectionContext cc, long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the primitive and delegates to the Long overload below.
        return getArtifactEventRowsByArfId(cc, new Long(arfId));
    }

    public void deleteArtifactEventRowsUsingArfId(ConnectionContext cc, long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        deleteArtifactEventRowsUsingArfId(cc, new Long(arfId));
    }

    public ArtifactEventRows getArtifactEventRowsByArfId(ConnectionContext cc, Long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Matches every row whose arf_id equals the given value; the result is cast to
        // ArtifactEventRows, the class createRows builds.
        return (ArtifactEventRows) getRecordsByEquality(cc, "arf_id", arfId, null);
    }

    public void deleteArtifactEventRowsUsingArfId(ConnectionContext cc, Long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Uses the same column name as the lookup above, so it removes exactly the set of rows
        // that getArtifactEventRowsByArfId would return for the same value.
        deleteRecordsByEquality(cc, "arf_id", arfId);
    }
}
