/*
 * Maps a relation table for the data-access layer and creates typed rows and row sets for it. Each
 * row links a parent_id to a required rel_org_id through a required integer rel_type, with
 * optional begin and end dates, a description of up to 1024 characters, a notification email of up
 * to 32 characters, and creation and record-status columns. The constructor names the table and
 * then builds all twelve columns, which setAllColumns registers. Rows are keyed by system_id,
 * which is drawn from a named sequence. Single-row reads and updates use that key, while parent_id
 * drives fetching or deleting all rows of one parent. Overloads that take a primitive box it and
 * delegate to the object form.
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
import dal.domain.row.ProjectOrgRelationRow;
import dal.domain.rows.ProjectOrgRelationRows;
import dal.table.type.Default;
import dal.table.type.OrgRelationship;
import dal.table.type.Relationship;

public class ProjectOrgRelationTable extends AbstractTable implements OrgRelationship, Relationship, Default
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
    protected LongintColumn relOrgId;
    protected EmailColumn notifyEmail;

    public ProjectOrgRelationTable(Schema schema)
    {
        super(schema, "ProjectOrg_Relation");
        // Builds the columns only after super has bound the table name to the schema, so every
        // column getter returns a non-null column once construction ends.
        initializeDefn();
    }

    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is given as the SQL text sysdate, not as a Java date value.
        crStamp.setDefaultSqlExprValue("sysdate");

        crPersonId = new LongintColumn(this, "cr_person_id");

        crOrgId = new LongintColumn(this, "cr_org_id");

        recordStatusId = new IntegerColumn(this, "record_status_id");
        recordStatusId.setIsRequired(true);
        // The default is passed as SQL text, so "0" here is an expression string rather than a
        // Java int.
        recordStatusId.setDefaultSqlExprValue("0");

        systemId = new AutoincColumn(this, "system_id");
        // system_id is flagged both as sequence-generated and as the natural primary key;
        // getProjectOrgRelationBySystemId reads rows through this key.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("PrjOrgRel_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);

        parentId = new LongintColumn(this, "parent_id");

        relType = new IntegerColumn(this, "rel_type");
        relType.setIsRequired(true);

        relBegin = new DateColumn(this, "rel_begin");

        relEnd = new DateColumn(this, "rel_end");

        relDescr = new TextColumn(this, "rel_descr");
        // Descriptions are capped at 1024 characters, while notify_email below allows only 32.
        relDescr.setSize(1024);

        relOrgId = new LongintColumn(this, "rel_org_id");
        relOrgId.setIsRequired(true);

        notifyEmail = new EmailColumn(this, "notify_email");
        notifyEmail.setSize(32);

        // Lists all twelve columns built above, in the order the fields are declared.
        setAllColumns(new Column[]{crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relOrgId, notifyEmail});
    }

    public Row createRow()
    {
        return new ProjectOrgRelationRow(this);
    }

    public Rows createRows()
    {
        return new ProjectOrgRelationRows(this);
    }

    public ProjectOrgRelationRow createProjectOrgRelationRow()
    {
        return new ProjectOrgRelationRow(this);
    }

    public ProjectOrgRelationRows createProjectOrgRelationRows()
    {
        return new ProjectOrgRelationRows(this);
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

    public IntegerColumn getRelTypeColumn()
    {
        return relType;
    }

    public DateColumn getRelBeginColumn()
    {
        return relBegin;
    }

    public DateColumn getRelEndColumn()
    {
        return relEnd;
    }

    public TextColumn getRelDescrColumn()
    {
        return relDescr;
    }

    public LongintColumn getRelOrgIdColumn()
    {
        return relOrgId;
    }

    public EmailColumn getNotifyEmailColumn()
    {
        return notifyEmail;
    }


    public boolean updateBySystemId(ConnectionContext cc, Row data, long id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Restricts the update to system_id = ?, with the long boxed to Long as the only bound
        // parameter.
        return update(cc, data, "system_id = ?", new Long(id));
    }

    public ProjectOrgRelationRow getProjectOrgRelationBySystemId(ConnectionContext cc, long id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the long and delegates to the Long overload, so both share one lookup path.
        return getProjectOrgRelationBySystemId(cc, new Long(id));
    }

    public ProjectOrgRelationRow getProjectOrgRelationBySystemId(ConnectionContext cc, Long id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Looks the row up by primary key (system_id) and casts the result to this table's row
        // type.
        return (ProjectOrgRelationRow) getRecordByPrimaryKey(cc, id, null);
    }

    public ProjectOrgRelationRows getProjectOrgRelationRowsByParentId(ConnectionContext cc, long parentId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the long and delegates to the Long overload, which filters on parent_id.
        return getProjectOrgRelationRowsByParentId(cc, new Long(parentId));
    }

    public void deleteProjectOrgRelationRowsUsingParentId(ConnectionContext cc, long parentId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the long and delegates, so deletion by parent runs through one code path.
        deleteProjectOrgRelationRowsUsingParentId(cc, new Long(parentId));
    }

    public ProjectOrgRelationRows getProjectOrgRelationRowsByParentId(ConnectionContext cc, Long parentId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Selects all rows whose parent_id equals the argument and casts the result to this
        // table's row-set type; a parent with several relations yields several rows.
        return (ProjectOrgRelationRows) getRecordsByEquality(cc, "parent_id", parentId, null);
    }

    public void deleteProjectOrgRelationRowsUsingParentId(ConnectionContext cc, Long parentId) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Deletes every row whose parent_id equals the argument in a single call, rather than
        // looking rows up first and removing them one by one.
        deleteRecordsByEquality(cc, "parent_id", parentId);
    }

}
