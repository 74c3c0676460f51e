/*
 * Describes the Person_Relationship table, in which each row carries a required related person id
 * and relationship type, optional begin and end dates, a description, and creation and status
 * columns. The constructor names the table and then calls initializeDefn, which creates and
 * registers every column, so the getters return null until construction completes. Single rows are
 * fetched or updated by the sequenced system_id key. Rows sharing a parent_id can be fetched or
 * deleted as a group through the inherited equality helpers.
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
import dal.domain.row.PersonRelationshipRow;
import dal.domain.rows.PersonRelationshipRows;
import dal.table.type.Default;
import dal.table.type.PersonRelationship;
import dal.table.type.Relationship;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * =============== DAL Schema Artifact ===============
 * Name: PersonRelationshipTable
 * Table: Person_Relationship
 */
public class PersonRelationshipTable extends AbstractTable implements PersonRelationship, Relationship, Default {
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
    protected LongintColumn relPersonId;

    public PersonRelationshipTable(Schema schema) {
        super(schema, "Person_Relationship");
        initializeDefn();
    }

    public void initializeDefn() {
        // The creation stamp's default is the SQL expression sysdate rather than a Java value.
        crStamp = new StampColumn(this, "cr_stamp");
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        // The status is required and also has the default SQL expression 0.
        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        // system_id is flagged as both the sequenced and the natural primary key, with its
        // sequence named PerRel_system_id_SEQ. The system-id methods below depend on it being the
        // key.
        systemId = new AutoincColumn(this, "system_id");
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("PerRel_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        // Only rel_type, rel_person_id and record_status_id are marked required; dates,
        // description, parent and creator columns may be empty.
        relType = new IntegerColumn(this, "rel_type");
        relType.setIsRequired(true);
        relBegin = new DateColumn(this, "rel_begin");
        relEnd = new DateColumn(this, "rel_end");
        relDescr = new TextColumn(this, "rel_descr");
        // Descriptions are capped at 1024 characters.
        relDescr.setSize(1024);
        relPersonId = new LongintColumn(this, "rel_person_id");
        relPersonId.setIsRequired(true);
        
        // The array order fixes the column order given to the base class. Any new column must be
        // both created above and listed here.
        setAllColumns(new Column[]{ crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relPersonId });
    }

    public Row createRow() { return new PersonRelationshipRow(this); }
    public Rows createRows() { return new PersonRelationshipRows(this); }
    public PersonRelationshipRow createPersonRelationshipRow() { return new PersonRelationshipRow(this); }
    public PersonRelationshipRows createPersonRelationshipRows() { return new PersonRelationshipRows(this); }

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
    public LongintColumn getRelPersonIdColumn() { return relPersonId; }

    /**
     * Runs the inherited update with "system_id = ?" bound to the boxed key and returns the base
     * class's boolean.
     */
    public boolean updateBySystemId(ConnectionContext cc, Row row, long systemId) throws NamingException, SQLException {
        return update(cc, row, "system_id = ?", new Long(systemId));
    }

    /**
     * Boxes the primitive key and delegates, so both overloads share one lookup.
     */
    public PersonRelationshipRow getPersonRelationshipBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException {
        return getPersonRelationshipBySystemId(cc, new Long(systemId));
    }

    public PersonRelationshipRow getPersonRelationshipBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException {
        // Passes the key and a null third argument to getRecordByPrimaryKey, then casts to the row
        // class that createRow builds.
        return (PersonRelationshipRow) getRecordByPrimaryKey(cc, systemId, null);
    }

    /**
     * The long overloads here and below box the value and forward it to the Long versions.
     */
    public PersonRelationshipRows getPersonRelationshipRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
        return getPersonRelationshipRowsByParentId(cc, new Long(parentId));
    }

    public void deletePersonRelationshipRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException {
        deletePersonRelationshipRowsUsingParentId(cc, new Long(parentId));
    }

    public PersonRelationshipRows getPersonRelationshipRowsByParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException {
        // Fetches the rows whose parent_id equals the given value through getRecordsByEquality and
        // casts the result to the rows class that createRows builds.
        return (PersonRelationshipRows) getRecordsByEquality(cc, "parent_id", parentId, null);
    }

    public void deletePersonRelationshipRowsUsingParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException {
        // Deletes by the parent_id condition in one inherited call, without the rows passing
        // through this class.
        deleteRecordsByEquality(cc, "parent_id", parentId);
    }
}
