/*
 * Defines the ProjectPerson_Relation table, whose rows tie a person (rel_person_id) to a parent_id
 * under a required relationship type code. Optional begin and end dates, a description of up to
 * 1024 characters and a notification e-mail of up to 32 characters complete each row, along with
 * audit columns for the creation stamp, creating person and organization, and a required record
 * status. The primary key system_id is taken from a database sequence. Besides typed column
 * getters and row factories, the class offers an update and a single-row read keyed by system_id,
 * and a read and a delete of every row that shares a parent_id.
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
import dal.column.EmailColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.ProjectPersonRelationRow;
import dal.domain.rows.ProjectPersonRelationRows;
import dal.table.type.Default;
import dal.table.type.PersonRelationship;
import dal.table.type.Relationship;

import java.sql.SQLException;

import javax.naming.NamingException;

public class ProjectPersonRelationTable extends AbstractTable implements PersonRelationship, Relationship, Default
{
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
    protected EmailColumn notifyEmail;

    public ProjectPersonRelationTable(Schema schema)
    {
        super(schema, "ProjectPerson_Relation");
        // Column objects are created only after the base constructor has registered the table
        // name; before initializeDefn runs, every column getter returns null.
        initializeDefn();
    }

    public void initializeDefn()
    {
        this.crStamp = new StampColumn(this, "cr_stamp");
        // The default is SQL expression text rather than a Java value; sysdate is evaluated by the
        // database, so the stamp reflects database time.
        this.crStamp.setDefaultSqlExprValue("sysdate");
        this.crPersonId = new LongintColumn(this, "cr_person_id");
        this.crOrgId = new LongintColumn(this, "cr_org_id");
        this.recordStatusId = new IntegerColumn(this, "record_status_id");
        this.recordStatusId.setIsRequired(true);
        // The status is required and its SQL default expression is "0", so the column has both a
        // not-null rule and a database-side default.
        this.recordStatusId.setDefaultSqlExprValue("0");
        this.systemId = new AutoincColumn(this, "system_id");
        // system_id is flagged as a sequenced key and as the natural primary key; the sequence
        // name given next must match a sequence that exists in the database schema.
        this.systemId.setIsSequencedPrimaryKey(true);
        this.systemId.setSequenceName("PrjPerRel_system_id_SEQ");
        this.systemId.setIsNaturalPrimaryKey(true);
        this.parentId = new LongintColumn(this, "parent_id");
        this.relType = new IntegerColumn(this, "rel_type");
        // rel_type and rel_person_id are the only required relationship columns; parent_id, both
        // dates and the description may be left null.
        this.relType.setIsRequired(true);
        this.relBegin = new DateColumn(this, "rel_begin");
        this.relEnd = new DateColumn(this, "rel_end");
        this.relDescr = new TextColumn(this, "rel_descr");
        this.relDescr.setSize(1024);
        this.relPersonId = new LongintColumn(this, "rel_person_id");
        this.relPersonId.setIsRequired(true);
        this.notifyEmail = new EmailColumn(this, "notify_email");
        this.notifyEmail.setSize(32);
        // The array lists all twelve columns once each; its order is the column order handed to
        // the base table, so a new column must be added both as a field and here.
        setAllColumns(new Column[]{this.crStamp, this.crPersonId, this.crOrgId, this.recordStatusId, this.systemId, this.parentId, this.relType, this.relBegin, this.relEnd, this.relDescr, this.relPersonId, this.notifyEmail});
    }

    public Row createRow()
    {
        return new ProjectPersonRelationRow(this);
    }

    public Rows createRows()
    {
        return new ProjectPersonRelationRows(this);
    }

    public ProjectPersonRelationRow createProjectPersonRelationRow()
    {
        return new ProjectPersonRelationRow(this);
    }

    public ProjectPersonRelationRows createProjectPersonRelationRows()
    {
        return new ProjectPersonRelationRows(this);
    }

    public StampColumn getCrStampColumn()
    {
        return this.crStamp;
    }

    public LongintColumn getCrPersonIdColumn()
    {
        return this.crPersonId;
    }

    public LongintColumn getCrOrgIdColumn()
    {
        return this.crOrgId;
    }

    public IntegerColumn getRecordStatusIdColumn()
    {
        return this.recordStatusId;
    }

    public AutoincColumn getSystemIdColumn()
    {
        return this.systemId;
    }

    public LongintColumn getParentIdColumn()
    {
        return this.parentId;
    }

    public IntegerColumn getRelTypeColumn()
    {
        return this.relType;
    }

    public DateColumn getRelBeginColumn()
    {
        return this.relBegin;
    }

    public DateColumn getRelEndColumn()
    {
        return this.relEnd;
    }

    public TextColumn getRelDescrColumn()
    {
        return this.relDescr;
    }

    public LongintColumn getRelPersonIdColumn()
    {
        return this.relPersonId;
    }

    public EmailColumn getNotifyEmailColumn()
    {
        return this.notifyEmail;
    }

    public boolean updateBySystemId(ConnectionContext cc, Row row, long system_id) throws NamingException, SQLException
    {
        // The long key is boxed and bound to the "system_id = ?" condition; as system_id is the
        // primary key, at most one row matches.
        return update(cc, row, "system_id = ?", new Long(system_id));
    }

    public ProjectPersonRelationRow getProjectPersonRelationBySystemId(ConnectionContext cc, long system_id) throws NamingException, SQLException
    {
        // Boxes the primitive key and delegates to the Long overload, keeping a single lookup
        // path.
        return getProjectPersonRelationBySystemId(cc, new Long(system_id));
    }

    public ProjectPersonRelationRow getProjectPersonRelationBySystemId(ConnectionContext cc, Long system_id) throws NamingException, SQLException
    {
        return (ProjectPersonRelationRow) getRecordByPrimaryKey(cc, system_id, null);
    }

    public ProjectPersonRelationRows getProjectPersonRelationRowsByParentId(ConnectionContext cc, long parent_id) throws NamingException, SQLException
    {
        // Boxes parent_id and delegates, so both overloads run the same equality query.
        return getProjectPersonRelationRowsByParentId(cc, new Long(parent_id));
    }

    public void deleteProjectPersonRelationRowsUsingParentId(ConnectionContext cc, long parent_id) throws NamingException, SQLException
    {
        deleteProjectPersonRelationRowsUsingParentId(cc, new Long(parent_id));
    }

    public ProjectPersonRelationRows getProjectPersonRelationRowsByParentId(ConnectionContext cc, Long parent_id) throws NamingException, SQLException
    {
        // Returns every row whose parent_id equals the given value as a typed collection; no
        // filter on rel_type or record_status_id is applied.
        return (ProjectPersonRelationRows) getRecordsByEquality(cc, "parent_id", parent_id, null);
    }

    public void deleteProjectPersonRelationRowsUsingParentId(ConnectionContext cc, Long parent_id) throws NamingException, SQLException
    {
        // Removes, in one call, all rows with the given parent_id, whatever their relationship
        // type or record status.
        deleteRecordsByEquality(cc, "parent_id", parent_id);
    }
}
