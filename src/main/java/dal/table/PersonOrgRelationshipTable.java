/*
 * Describes the PersonOrg_Relationship table, in which each row carries a required organization id
 * and relationship type, optional begin and end dates, a description, and creation and status
 * columns. The constructor names the table and then calls initializeDefn, which creates and
 * registers every column, so the getters return null until construction completes. Single rows are
 * fetched or updated by the sequenced system_id key. Groups of rows sharing a parent_id can be
 * fetched or deleted together through the inherited equality helpers.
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
import dal.domain.row.PersonOrgRelationshipRow;
import dal.domain.rows.PersonOrgRelationshipRows;
import dal.table.type.Default;
import dal.table.type.OrgRelationship;
import dal.table.type.Relationship;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * =============== DAL Schema Artifact ===============
 * Name: PersonOrgRelationshipTable
 * Table: PersonOrg_Relationship
 */
public class PersonOrgRelationshipTable extends AbstractTable implements OrgRelationship, Relationship, Default {
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn parentId;
    protected IntegerColumn relType;
    protected DateColumn relBegin;
    protected DateColumn relEnd;
    protected TextColumn relDescr;
    protected LongintColumn relOrgId;

    public PersonOrgRelationshipTable(Schema schema) {
        super(schema, "PersonOrg_Relationship");
        initializeDefn();
    }

    public void initializeDefn() {
        // The creation stamp gets the SQL expression sysdate as its default rather than a Java
        // value.
        crStamp = new StampColumn(this, "cr_stamp");
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        // The status is required but also has the default SQL expression 0.
        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        // system_id is flagged as both the sequenced and the natural primary key, and its sequence
        // is named PeORel_system_id_SEQ. The system-id lookup and update methods below depend on
        // it being the key.
        systemId = new AutoincColumn(this, "system_id");
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("PeORel_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        // Apart from record_status_id, only rel_type and rel_org_id are marked required; the
        // dates, description, parent and creator columns may be empty.
        relType = new IntegerColumn(this, "rel_type");
        relType.setIsRequired(true);
        relBegin = new DateColumn(this, "rel_begin");
        relEnd = new DateColumn(this, "rel_end");
        relDescr = new TextColumn(this, "rel_descr");
        // Descriptions are capped at 1024 characters.
        relDescr.setSize(1024);
        relOrgId = new LongintColumn(this, "rel_org_id");
        relOrgId.setIsRequired(true);
        
        // The array order fixes the column order given to the base class. A new column must be
        // both created above and added here.
        setAllColumns(new Column[]{ crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relOrgId });
    }

    public Row createRow() { return new PersonOrgRelationshipRow(this); }
    public Rows createRows() { return new PersonOrgRelationshipRows(this); }
    public PersonOrgRelationshipRow createPersonOrgRelationshipRow() { return new PersonOrgRelationshipRow(this); }
    public PersonOrgRelationshipRows createPersonOrgRelationshipRows() { return new PersonOrgRelationshipRows(this); }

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
    public LongintColumn getRelOrgIdColumn() { return relOrgId; }

    /**
     * Runs the inherited update with the condition "system_id = ?" bound to the boxed key and
     * returns the boolean the base class reports.
     */
    public boolean updateBySystemId(ConnectionContext cc, Row row, long systemId) throws NamingException, SQLException {
        return update(cc, row, "system_id = ?", new Long(systemId));
    }

    /**
     * The primitive overload boxes the key and delegates, so both forms share one lookup path.
     */
    public PersonOrgRelationshipRow getPersonOrgRelationshipBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException {
        return getPersonOrgRelationshipBySystemId(cc, new Long(systemId));
    }

    public PersonOrgRelationshipRow getPersonOrgRelationshipBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException {
        // Uses getRecordByPrimaryKey with a null third argument and casts the result to the typed
        // row class that createRow builds.
        return (PersonOrgRelationshipRow) getRecordByPrimaryKey(cc, systemId, null);
    }

    /**
     * The long overloads here and below box the value and forward it to the Long versions.
     */
    public PersonOrgRelationshipRows getPersonOrgRelationshipRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
        return getPersonOrgRelationshipRowsByParentId(cc, new Long(parentId));
    }

    public void deletePersonOrgRelationshipRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
        deletePersonOrgRelationshipRowsUsingParentId(cc, new Long(parentId));
    }

    public PersonOrgRelationshipRows getPersonOrgRelationshipRowsByParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException {
        // Selects the rows whose parent_id equals the given value through getRecordsByEquality and
        // casts the result to the rows class that createRows builds.
        return (PersonOrgRelationshipRows) getRecordsByEquality(cc, "parent_id", parentId, null);
    }

    public void deletePersonOrgRelationshipRowsUsingParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException {
        // Deletes by the parent_id condition in a single inherited call, without the rows passing
        // through this class.
        deleteRecordsByEquality(cc, "parent_id", parentId);
    }
}
