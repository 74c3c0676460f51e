/*
 * Maps the Project_Flag table to seven columns, with a sequence-numbered system_id key and
 * parent_id lookups; it follows the same layout as ProjectEventTable, but a single integer flag
 * column replaces the event fields. The constructor passes the table name to AbstractTable, then
 * initializeDefn creates each column and registers them in order through setAllColumns. Fetches by
 * key or by parent_id cast the inherited results to ProjectFlagRow and ProjectFlagRows. Each
 * primitive-long overload boxes its id and forwards to the Long version.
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
import dal.domain.row.ProjectFlagRow;
import dal.domain.rows.ProjectFlagRows;
import dal.table.type.Default;
import dal.table.type.Flag;

import java.sql.SQLException;

import javax.naming.NamingException;

public class ProjectFlagTable extends AbstractTable implements Flag, Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn parentId;
    protected IntegerColumn flag;

    public ProjectFlagTable(Schema schema)
    {
        super(schema, "Project_Flag");
        // Without this call every column field stays null and each getter returns null.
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
            systemId.setIsSequencedPrimaryKey(true);
            // This sequence name differs from the one in ProjectEventTable, so the two tables draw
            // system_id values from separate sequences.
            systemId.setSequenceName("PrjFlg_system_id_SEQ");
            // system_id is the only column flagged as a primary key, so getRecordByPrimaryKey
            // below is given a system_id value.
            systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        flag = new IntegerColumn(this, "flag");
        // A column left out of this array is not in the list the base class holds, so a new column
        // needs both a field and an entry here.
        setAllColumns(new Column[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, flag });
    }

    public Row createRow()
    {
        return new dal.domain.row.ProjectFlagRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.ProjectFlagRows(this);
    }

    public dal.domain.row.ProjectFlagRow createProjectFlagRow()
    {
        return new dal.domain.row.ProjectFlagRow(this);
    }

    public dal.domain.rows.ProjectFlagRows createProjectFlagRows()
    {
        return new dal.domain.rows.ProjectFlagRows(this);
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

    public IntegerColumn getFlagColumn()
    {
        return flag;
    }

    public boolean updateBySystemId(ConnectionContext cc, Row parent, long id) throws NamingException, SQLException
    {
         // The literal system_id = ? must match the column name in initializeDefn; the boxed Long
         // fills the placeholder.
         return update(cc, parent, "system_id = ?", new Long(id));
    }

    public ProjectFlagRow getProjectFlagBySystemId(ConnectionContext cc, long id) throws NamingException, SQLException
    {
        return getProjectFlagBySystemId(cc, new Long(id));
    }

    public ProjectFlagRow getProjectFlagBySystemId(ConnectionContext cc, Long id) throws NamingException, SQLException
    {
        // For example, getProjectFlagBySystemId(cc, 7L) boxes 7 and asks for the record whose
        // system_id is 7; a row of another type would make this cast throw ClassCastException.
        return (ProjectFlagRow) getRecordByPrimaryKey(cc, id, null);
    }

    public ProjectFlagRows getProjectFlagRowsByParentId(ConnectionContext cc, long id) throws NamingException, SQLException
    {
        return getProjectFlagRowsByParentId(cc, new Long(id));
    }

    public void deleteProjectFlagRowsUsingParentId(ConnectionContext cc, long id) throws NamingException, SQLException
    {
        deleteProjectFlagRowsUsingParentId(cc, new Long(id));
    }

    public ProjectFlagRows getProjectFlagRowsByParentId(ConnectionContext cc, Long id) throws NamingException, SQLException
    {
        // Selects by parent_id equality; the column name is a literal that must stay in step with
        // initializeDefn.
        return (ProjectFlagRows) getRecordsByEquality(cc, "parent_id", id, null);
    }

    public void deleteProjectFlagRowsUsingParentId(ConnectionContext cc, Long id) throws NamingException, SQLException
    {
        // Deletes the same set of records that getProjectFlagRowsByParentId would read for this
        // id.
        deleteRecordsByEquality(cc, "parent_id", id);
    }
}
