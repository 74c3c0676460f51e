/*
 * Describes the Project table's thirteen columns. They cover a creation stamp and creator ids, a
 * required record status defaulting to 0, a sequence-fed project_id key, a parent id, code, name,
 * description, status and three dates. The class creates ProjectRow and ProjectRows bound to this
 * table and exposes each column object through a typed getter. Reads and updates by project_id box
 * the long and pass it to inherited AbstractTable methods. One read overload can also ask the
 * fetched row to retrieve its children.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;

import dal.domain.row.ProjectRow;
import dal.domain.rows.ProjectRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

public class ProjectTable extends AbstractTable implements Default
{
	protected dal.column.StampColumn crStamp;
	protected dal.column.LongintColumn crPersonId;
	protected dal.column.LongintColumn crOrgId;
	protected dal.column.IntegerColumn recordStatusId;
	protected dal.column.AutoincColumn projectId;
	protected dal.column.LongintColumn parentId;
	protected dal.column.TextColumn projectCode;
	protected dal.column.TextColumn projectName;
	protected dal.column.TextColumn projectDescr;
	protected dal.column.IntegerColumn projectStatus;
	protected dal.column.DateColumn startDate;
	protected dal.column.DateColumn targetEndDate;
	protected dal.column.DateColumn actualEndDate;

	/**
	 * Passes "Project" as the table name and then defines the columns; every column field is null
	 * until initializeDefn has run.
	 */
	public ProjectTable(com.netspective.sparx.xif.dal.Schema schema)
	{
		super(schema, "Project");
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp = new dal.column.StampColumn(this, "cr_stamp");
		// The creation stamp defaults to the SQL expression sysdate rather than to a value
		// supplied from Java.
		crStamp.setDefaultSqlExprValue("sysdate");
		crPersonId = new dal.column.LongintColumn(this, "cr_person_id");
		crOrgId = new dal.column.LongintColumn(this, "cr_org_id");
		recordStatusId = new dal.column.IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		// The record status is required and has an SQL default of 0, the same id that
		// RecordStatusTable.EnumeratedItem gives INACTIVE.
		recordStatusId.setDefaultSqlExprValue("0");
		projectId = new dal.column.AutoincColumn(this, "project_id");
		// project_id is flagged both as a sequenced key drawing on Prj_project_id_SEQ and as the
		// natural primary key.
		projectId.setIsSequencedPrimaryKey(true);
		projectId.setSequenceName("Prj_project_id_SEQ");
		projectId.setIsNaturalPrimaryKey(true);
		parentId = new dal.column.LongintColumn(this, "parent_id");
		projectCode = new dal.column.TextColumn(this, "project_code");
		projectCode.setIsUnique(true);
		projectCode.setSize(64);
		projectName = new dal.column.TextColumn(this, "project_name");
		projectName.setSize(256);
		projectDescr = new dal.column.TextColumn(this, "project_descr");
		projectDescr.setSize(4000);
		projectStatus = new dal.column.IntegerColumn(this, "project_status");
		startDate = new dal.column.DateColumn(this, "start_date");
		targetEndDate = new dal.column.DateColumn(this, "target_end_date");
		actualEndDate = new dal.column.DateColumn(this, "actual_end_date");

		// Lists all thirteen column fields created above, in the same order they were built.
		setAllColumns(new Column[] {
			crStamp,
			crPersonId,
			crOrgId,
			recordStatusId,
			projectId,
			parentId,
			projectCode,
			projectName,
			projectDescr,
			projectStatus,
			startDate,
			targetEndDate,
			actualEndDate
		});
	}

	public com.netspective.sparx.xif.dal.Row createRow()
	{
		return new ProjectRow(this);
	}

	public com.netspective.sparx.xif.dal.Rows createRows()
	{
		return new ProjectRows(this);
	}

	public ProjectRow createProjectRow()
	{
		return new ProjectRow(this);
	}

	public ProjectRows createProjectRows()
	{
		return new ProjectRows(this);
	}

	public dal.column.StampColumn getCrStampColumn()
	{
		return crStamp;
	}

	public dal.column.LongintColumn getCrPersonIdColumn()
	{
		return crPersonId;
	}

	public dal.column.LongintColumn getCrOrgIdColumn()
	{
		return crOrgId;
	}

	public dal.column.IntegerColumn getRecordStatusIdColumn()
	{
		return recordStatusId;
	}

	public dal.column.AutoincColumn getProjectIdColumn()
	{
		return projectId;
	}

	public dal.column.LongintColumn getParentIdColumn()
	{
		return parentId;
	}

	public dal.column.TextColumn getProjectCodeColumn()
	{
		return projectCode;
	}

	public dal.column.TextColumn getProjectNameColumn()
	{
		return projectName;
	}

	public dal.column.TextColumn getProjectDescrColumn()
	{
		return projectDescr;
	}

	public dal.column.IntegerColumn getProjectStatusColumn()
	{
		return projectStatus;
	}

	public dal.column.DateColumn getStartDateColumn()
	{
		return startDate;
	}

	public dal.column.DateColumn getTargetEndDateColumn()
	{
		return targetEndDate;
	}

	public dal.column.DateColumn getActualEndDateColumn()
	{
		return actualEndDate;
	}

	public boolean updateByProjectId(ConnectionContext cc, com.netspective.sparx.xif.dal.Row data, long projectId) throws NamingException, SQLException
	{
		// Uses project_id rather than id in the condition and binds the key as a Long to match the
		// long parameter.
		return update(cc, data, "project_id = ?", new Long(projectId));
	}

	public ProjectRow getProjectByProjectId(ConnectionContext cc, long projectId) throws NamingException, SQLException
	{
		// Boxes the long and defers to the Long overload; this path never retrieves children.
		return getProjectByProjectId(cc, new Long(projectId));
	}

	public ProjectRow getProjectByProjectId(ConnectionContext cc, Long projectId) throws NamingException, SQLException
	{
		return (ProjectRow) getRecordByPrimaryKey(cc, projectId, null);
	}

	public ProjectRow getProjectByProjectId(ConnectionContext cc, long projectId, boolean retrieveChildren) throws NamingException, SQLException
	{
		// Boxes the long and hands the flag through unchanged to the Long overload below.
		return getProjectByProjectId(cc, new Long(projectId), retrieveChildren);
	}

	public ProjectRow getProjectByProjectId(ConnectionContext cc, Long projectId, boolean retrieveChildren) throws NamingException, SQLException
	{
		// Fetches by primary key first. Children are loaded only when retrieveChildren is true and
		// a row was found, so a missing project returns null instead of throwing
		// NullPointerException.
		ProjectRow row = (ProjectRow) getRecordByPrimaryKey(cc, projectId, null);
		if(retrieveChildren && row != null)
			row.retrieveChildren(cc);
		return row;
	}
}
