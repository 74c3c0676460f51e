package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.db.DatabasePolicy;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;

/**
 * A row of the task table. It holds the 18 column values with a per-column custom SQL expression,
 * loads from JDBC, XML or a dialog, writes back to a dialog or DML, and fetches five detail row
 * sets keyed by task_id.
 */
public class TaskRow extends AbstractRow implements dal.domain.Task
{
	// column names
	public static final String COLNAME_CR_STAMP = "cr_stamp";
	/**
	 * Database column names. They are also the default dialog field names and the keys looked up
	 * in a name-based result set map.
	 */
	public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
	public static final String COLNAME_CR_ORG_ID = "cr_org_id";
	public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	public static final String COLNAME_TASK_ID = "task_id";
	public static final String COLNAME_OWNER_PROJECT_ID = "owner_project_id";
	public static final String COLNAME_OWNER_ORG_ID = "owner_org_id";
	public static final String COLNAME_OWNER_PERSON_ID = "owner_person_id";
	public static final String COLNAME_TASK_TYPE = "task_type";
	public static final String COLNAME_TASK_SUMMARY = "task_summary";
	public static final String COLNAME_PARENT_TASK_ID = "parent_task_id";
	public static final String COLNAME_PRIORITY_ID = "priority_id";
	public static final String COLNAME_IMPACT_ID = "impact_id";
	public static final String COLNAME_TASK_STATUS = "task_status";
	public static final String COLNAME_TASK_RESOLUTION = "task_resolution";
	public static final String COLNAME_TASK_DESCR = "task_descr";
	public static final String COLNAME_START_DATE = "start_date";
	public static final String COLNAME_END_DATE = "end_date";

	// XML node names
	public static final String NODENAME_CR_STAMP = "cr-stamp";
	/**
	 * Element names read by the XML populateDataByNames. They use hyphens where the column names
	 * use underscores.
	 */
	public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
	public static final String NODENAME_CR_ORG_ID = "cr-org-id";
	public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	public static final String NODENAME_TASK_ID = "task-id";
	public static final String NODENAME_OWNER_PROJECT_ID = "owner-project-id";
	public static final String NODENAME_OWNER_ORG_ID = "owner-org-id";
	public static final String NODENAME_OWNER_PERSON_ID = "owner-person-id";
	public static final String NODENAME_TASK_TYPE = "task-type";
	public static final String NODENAME_TASK_SUMMARY = "task-summary";
	public static final String NODENAME_PARENT_TASK_ID = "parent-task-id";
	public static final String NODENAME_PRIORITY_ID = "priority-id";
	public static final String NODENAME_IMPACT_ID = "impact-id";
	public static final String NODENAME_TASK_STATUS = "task-status";
	public static final String NODENAME_TASK_RESOLUTION = "task-resolution";
	public static final String NODENAME_TASK_DESCR = "task-descr";
	public static final String NODENAME_START_DATE = "start-date";
	public static final String NODENAME_END_DATE = "end-date";

	// 1-based column positions in a JDBC result set
	public static final int COLRSI_CR_STAMP = 1;
	/**
	 * Each position is the matching COLAI index plus one; for example task_id is result set
	 * position 5 and array index 4. A select used with populateDataByIndexes must list columns in
	 * this order.
	 */
	public static final int COLRSI_CR_PERSON_ID = 2;
	public static final int COLRSI_CR_ORG_ID = 3;
	public static final int COLRSI_RECORD_STATUS_ID = 4;
	public static final int COLRSI_TASK_ID = 5;
	public static final int COLRSI_OWNER_PROJECT_ID = 6;
	public static final int COLRSI_OWNER_ORG_ID = 7;
	public static final int COLRSI_OWNER_PERSON_ID = 8;
	public static final int COLRSI_TASK_TYPE = 9;
	public static final int COLRSI_TASK_SUMMARY = 10;
	public static final int COLRSI_PARENT_TASK_ID = 11;
	public static final int COLRSI_PRIORITY_ID = 12;
	public static final int COLRSI_IMPACT_ID = 13;
	public static final int COLRSI_TASK_STATUS = 14;
	public static final int COLRSI_TASK_RESOLUTION = 15;
	public static final int COLRSI_TASK_DESCR = 16;
	public static final int COLRSI_START_DATE = 17;
	public static final int COLRSI_END_DATE = 18;

	// column array index constants can help to identify a specific field when populating variables automatically
	public static final int COLAI_CR_STAMP = 0;
	/**
	 * Indexes into getData, getDataForDmlStatement and the per-column SQL expression arrays.
	 * beforeInsert also uses COLAI_TASK_ID as the statement slot to update.
	 */
	public static final int COLAI_CR_PERSON_ID = 1;
	public static final int COLAI_CR_ORG_ID = 2;
	public static final int COLAI_RECORD_STATUS_ID = 3;
	public static final int COLAI_TASK_ID = 4;
	public static final int COLAI_OWNER_PROJECT_ID = 5;
	public static final int COLAI_OWNER_ORG_ID = 6;
	public static final int COLAI_OWNER_PERSON_ID = 7;
	public static final int COLAI_TASK_TYPE = 8;
	public static final int COLAI_TASK_SUMMARY = 9;
	public static final int COLAI_PARENT_TASK_ID = 10;
	public static final int COLAI_PRIORITY_ID = 11;
	public static final int COLAI_IMPACT_ID = 12;
	public static final int COLAI_TASK_STATUS = 13;
	public static final int COLAI_TASK_RESOLUTION = 14;
	public static final int COLAI_TASK_DESCR = 15;
	public static final int COLAI_START_DATE = 16;
	public static final int COLAI_END_DATE = 17;

	// storage for column data
	protected java.util.Date crStamp;					// on insert defaults to schema-defined default value
	protected java.lang.Long crPersonId;
	protected java.lang.Long crOrgId;
	protected java.lang.Integer recordStatusId;			// on insert defaults to schema-defined default value
	/**
	 * Null on a new row until the insert hooks assign it or it is loaded. Child rows and detail
	 * queries copy whatever value it has at the time of the call.
	 */
	protected java.lang.Long taskId;					// auto incremented primary key
	protected java.lang.Long ownerProjectId;
	protected java.lang.Long ownerOrgId;
	protected java.lang.Long ownerPersonId;
	protected java.lang.Integer taskType;
	protected String taskSummary;
	protected java.lang.Long parentTaskId;
	protected java.lang.Integer priorityId;
	protected java.lang.Integer impactId;
	protected java.lang.Integer taskStatus;
	protected java.lang.Integer taskResolution;
	protected String taskDescr;
	protected java.util.Date startDate;
	protected java.util.Date endDate;

	// storage for sub/detail rows which correspond to parent/master keys in this row
	protected dal.domain.rows.TaskEventRows taskEventRows;
	/**
	 * Detail row caches, each filled only by its getter that takes a ConnectionContext.
	 */
	protected dal.domain.rows.TaskFlagRows taskFlagRows;
	protected dal.domain.rows.TaskRelationshipRows taskRelationshipRows;
	protected dal.domain.rows.TaskPersonRelationRows taskPersonRelationRows;
	protected dal.domain.rows.TaskDependencyRows taskDependencyRows;

	public TaskRow(dal.table.TaskTable table)
	{
		super(table);
		// A new row starts with cr_stamp and record_status_id bound to their columns' default SQL
		// expressions. An insert of a fresh row therefore sends those expressions instead of null.
		// The first setCrStamp or setRecordStatusId call clears that flag, and from then on the
		// field value is written, even if it is null.
		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * Returns the primary key value which uniquely identifies the row.
	 */
	public Object getActivePrimaryKeyValue()
	{
		// Null until task_id is set, for example on a new row before the insert hooks assign it.
		return getTaskId();
	}

	public Object[] getData()
	{
		// Index i holds the column whose COLAI constant is i, for example index 4 is task_id. This
		// order must stay in step with getDataForDmlStatement and the COLAI constants.
		return new Object[] {crStamp, crPersonId, crOrgId, recordStatusId, taskId, ownerProjectId, ownerOrgId, ownerPersonId, taskType, taskSummary, parentTaskId, priorityId, impactId, taskStatus, taskResolution, taskDescr, startDate, endDate};
	}

	public boolean equals(Object obj)
	{
		// Compares all 18 column values through the getters, including task_id and cr_stamp.
		// Custom SQL expressions and cached detail rows are not compared. Two rows with equal
		// values but different pending expressions are therefore equal, and a new row without a
		// task_id differs from its stored copy.
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(! (obj instanceof TaskRow))
			return false;
		TaskRow objTmpl = (TaskRow) obj;
		if(! valuesAreEqual(getCrStamp(), objTmpl.getCrStamp()))
			return false;
		if(! valuesAreEqual(getCrPersonId(), objTmpl.getCrPersonId()))
			return false;
		if(! valuesAreEqual(getCrOrgId(), objTmpl.getCrOrgId()))
			return false;
		if(! valuesAreEqual(getRecordStatusId(), objTmpl.getRecordStatusId()))
			return false;
		if(! valuesAreEqual(getTaskId(), objTmpl.getTaskId()))
			return false;
		if(! valuesAreEqual(getOwnerProjectId(), objTmpl.getOwnerProjectId()))
			return false;
		if(! valuesAreEqual(getOwnerOrgId(), objTmpl.getOwnerOrgId()))
			return false;
		if(! valuesAreEqual(getOwnerPersonId(), objTmpl.getOwnerPersonId()))
			return false;
		if(! valuesAreEqual(getTaskType(), objTmpl.getTaskType()))
			return false;
		if(! valuesAreEqual(getTaskSummary(), objTmpl.getTaskSummary()))
			return false;
		if(! valuesAreEqual(getParentTaskId(), objTmpl.getParentTaskId()))
			return false;
		if(! valuesAreEqual(getPriorityId(), objTmpl.getPriorityId()))
			return false;
		if(! valuesAreEqual(getImpactId(), objTmpl.getImpactId()))
			return false;
		if(! valuesAreEqual(getTaskStatus(), objTmpl.getTaskStatus()))
			return false;
		if(! valuesAreEqual(getTaskResolution(), objTmpl.getTaskResolution()))
			return false;
		if(! valuesAreEqual(getTaskDescr(), objTmpl.getTaskDescr()))
			return false;
		if(! valuesAreEqual(getStartDate(), objTmpl.getStartDate()))
			return false;
		if(! valuesAreEqual(getEndDate(), objTmpl.getEndDate()))
			return false;
		return true;
	}

	/**
	 * Returns the column values for a DML statement, using custom SQL expressions where they are set.
	 */
	public List getDataForDmlStatement()
	{
		List data = new ArrayList();

		// Each slot carries either the custom SQL expression or the field value, never both. The
		// list must follow COLAI order 0 to 17, because beforeInsert replaces the task_id value by
		// its position COLAI_TASK_ID (4). For example, after setTaskSummarySqlExpr, slot 9 holds a
		// CustomSql wrapper and taskSummary is ignored until setTaskSummary is called again.
		data.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
		data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
		data.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
		data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
		data.add(haveSqlExprData[COLAI_TASK_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TASK_ID]) : taskId);
		data.add(haveSqlExprData[COLAI_OWNER_PROJECT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_OWNER_PROJECT_ID]) : ownerProjectId);
		data.add(haveSqlExprData[COLAI_OWNER_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_OWNER_ORG_ID]) : ownerOrgId);
		data.add(haveSqlExprData[COLAI_OWNER_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_OWNER_PERSON_ID]) : ownerPersonId);
		data.add(haveSqlExprData[COLAI_TASK_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TASK_TYPE]) : taskType);
		data.add(haveSqlExprData[COLAI_TASK_SUMMARY] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TASK_SUMMARY]) : taskSummary);
		data.add(haveSqlExprData[COLAI_PARENT_TASK_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_TASK_ID]) : parentTaskId);
		data.add(haveSqlExprData[COLAI_PRIORITY_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PRIORITY_ID]) : priorityId);
		data.add(haveSqlExprData[COLAI_IMPACT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_IMPACT_ID]) : impactId);
		data.add(haveSqlExprData[COLAI_TASK_STATUS] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TASK_STATUS]) : taskStatus);
		data.add(haveSqlExprData[COLAI_TASK_RESOLUTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TASK_RESOLUTION]) : taskResolution);
		data.add(haveSqlExprData[COLAI_TASK_DESCR] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TASK_DESCR]) : taskDescr);
		data.add(haveSqlExprData[COLAI_START_DATE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_START_DATE]) : startDate);
		data.add(haveSqlExprData[COLAI_END_DATE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_END_DATE]) : endDate);

		return data;
	}

	/**
	 * Populate the <code>TaskRow</code> from position-index based JDBC <code>ResultSet</code>
	 */
	public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
	{
		// The select list must return the 18 columns in exactly the COLRSI order, because values
		// are taken by position. A query with columns reordered or missing silently puts values in
		// the wrong fields, or fails on a cast.
		setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		// JDBC getLong returns 0 for SQL NULL, so wasNull must be checked right after each get and
		// before the next column is read. Otherwise a NULL cr_person_id is stored as 0, or the
		// null flag of a different column is used. Every numeric column below keeps this
		// get-then-wasNull pairing.
		java.lang.Long crPersonIdTmp = new java.lang.Long(rs.getLong(COLRSI_CR_PERSON_ID));
		setCrPersonId(rs.wasNull() ? null : crPersonIdTmp);
		java.lang.Long crOrgIdTmp = new java.lang.Long(rs.getLong(COLRSI_CR_ORG_ID));
		setCrOrgId(rs.wasNull() ? null : crOrgIdTmp);
		java.lang.Integer recordStatusIdTmp = new java.lang.Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		setRecordStatusId(rs.wasNull() ? null : recordStatusIdTmp);
		java.lang.Long taskIdTmp = new java.lang.Long(rs.getLong(COLRSI_TASK_ID));
		setTaskId(rs.wasNull() ? null : taskIdTmp);
		java.lang.Long ownerProjectIdTmp = new java.lang.Long(rs.getLong(COLRSI_OWNER_PROJECT_ID));
		setOwnerProjectId(rs.wasNull() ? null : ownerProjectIdTmp);
		java.lang.Long ownerOrgIdTmp = new java.lang.Long(rs.getLong(COLRSI_OWNER_ORG_ID));
		setOwnerOrgId(rs.wasNull() ? null : ownerOrgIdTmp);
		java.lang.Long ownerPersonIdTmp = new java.lang.Long(rs.getLong(COLRSI_OWNER_PERSON_ID));
		setOwnerPersonId(rs.wasNull() ? null : ownerPersonIdTmp);
		java.lang.Integer taskTypeTmp = new java.lang.Integer(rs.getInt(COLRSI_TASK_TYPE));
		setTaskType(rs.wasNull() ? null : taskTypeTmp);
		// getString returns null for SQL NULL, so text columns need no wasNull check.
		setTaskSummary(rs.getString(COLRSI_TASK_SUMMARY));
		java.lang.Long parentTaskIdTmp = new java.lang.Long(rs.getLong(COLRSI_PARENT_TASK_ID));
		setParentTaskId(rs.wasNull() ? null : parentTaskIdTmp);
		java.lang.Integer priorityIdTmp = new java.lang.Integer(rs.getInt(COLRSI_PRIORITY_ID));
		setPriorityId(rs.wasNull() ? null : priorityIdTmp);
		java.lang.Integer impactIdTmp = new java.lang.Integer(rs.getInt(COLRSI_IMPACT_ID));
		setImpactId(rs.wasNull() ? null : impactIdTmp);
		java.lang.Integer taskStatusTmp = new java.lang.Integer(rs.getInt(COLRSI_TASK_STATUS));
		setTaskStatus(rs.wasNull() ? null : taskStatusTmp);
		java.lang.Integer taskResolutionTmp = new java.lang.Integer(rs.getInt(COLRSI_TASK_RESOLUTION));
		setTaskResolution(rs.wasNull() ? null : taskResolutionTmp);
		setTaskDescr(rs.getString(COLRSI_TASK_DESCR));
		// Dates are read with getObject and cast, so the driver must return a java.util.Date
		// subclass such as java.sql.Timestamp or java.sql.Date, or a ClassCastException follows.
		// SQL NULL yields null, so no wasNull check is needed.
		setStartDate((java.util.Date) rs.getObject(COLRSI_START_DATE));
		setEndDate((java.util.Date) rs.getObject(COLRSI_END_DATE));
	}

	/**
	 * Populate the <code>TaskRow</code> from name-based JDBC <code>ResultSet</code>
	 */
	public void populateDataByNames(java.sql.ResultSet rs, Map columnNamesMap) throws java.sql.SQLException
	{
		// With a null map, the name-to-index map is built from rs itself. Passing a prebuilt map
		// lets a caller reading many rows of one result set build it only once.
		if(columnNamesMap == null)
			columnNamesMap = AbstractRow.getColumnNamesIndexMap(rs);

		java.lang.Integer columnIndex = null;
		// Keys are the plain column names, equal to the COLNAME constants, and values must be
		// Integer 1-based positions or the cast fails. A column absent from the map leaves its
		// field unchanged rather than setting it to null, so a partial select only fills what it
		// returns.
		columnIndex = (java.lang.Integer) columnNamesMap.get("cr_stamp");
		if(columnIndex != null) setCrStamp((java.util.Date) rs.getObject(columnIndex.intValue()));
		columnIndex = (java.lang.Integer) columnNamesMap.get("cr_person_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			// Same rule as the index-based read: wasNull is checked immediately after getLong so
			// that NULL does not become 0.
			setCrPersonId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("cr_org_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			setCrOrgId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("record_status_id");
		if(columnIndex != null)
		{
			java.lang.Integer tmpObj = new java.lang.Integer(rs.getInt(columnIndex.intValue()));
			setRecordStatusId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("task_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			setTaskId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("owner_project_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			setOwnerProjectId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("owner_org_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			setOwnerOrgId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("owner_person_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			setOwnerPersonId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("task_type");
		if(columnIndex != null)
		{
			java.lang.Integer tmpObj = new java.lang.Integer(rs.getInt(columnIndex.intValue()));
			setTaskType(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("task_summary");
		// Text is taken straight from getString, where SQL NULL is already null.
		if(columnIndex != null) setTaskSummary(rs.getString(columnIndex.intValue()));
		columnIndex = (java.lang.Integer) columnNamesMap.get("parent_task_id");
		if(columnIndex != null)
		{
			java.lang.Long tmpObj = new java.lang.Long(rs.getLong(columnIndex.intValue()));
			setParentTaskId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("priority_id");
		if(columnIndex != null)
		{
			java.lang.Integer tmpObj = new java.lang.Integer(rs.getInt(columnIndex.intValue()));
			setPriorityId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("impact_id");
		if(columnIndex != null)
		{
			java.lang.Integer tmpObj = new java.lang.Integer(rs.getInt(columnIndex.intValue()));
			setImpactId(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("task_status");
		if(columnIndex != null)
		{
			java.lang.Integer tmpObj = new java.lang.Integer(rs.getInt(columnIndex.intValue()));
			setTaskStatus(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("task_resolution");
		if(columnIndex != null)
		{
			java.lang.Integer tmpObj = new java.lang.Integer(rs.getInt(columnIndex.intValue()));
			setTaskResolution(rs.wasNull() ? null : tmpObj);
		}
		columnIndex = (java.lang.Integer) columnNamesMap.get("task_descr");
		if(columnIndex != null) setTaskDescr(rs.getString(columnIndex.intValue()));
		columnIndex = (java.lang.Integer) columnNamesMap.get("start_date");
		// The cast needs the driver to return a java.util.Date subclass for date columns.
		if(columnIndex != null) setStartDate((java.util.Date) rs.getObject(columnIndex.intValue()));
		columnIndex = (java.lang.Integer) columnNamesMap.get("end_date");
		if(columnIndex != null) setEndDate((java.util.Date) rs.getObject(columnIndex.intValue()));
	}

	/**
	 * Populate the <code>TaskRow</code> from an XML DOM element.
	 */
	public void populateDataByNames(org.w3c.dom.Element row) throws ParseException, DOMException
    {
		dal.table.TaskTable table = (dal.table.TaskTable) getTable();
		org.w3c.dom.NodeList rowChildren = row.getChildNodes();
		int rsColumnsCount  = rowChildren.getLength();
		for(int ci = 0; ci < rsColumnsCount; ci++)
		{
			org.w3c.dom.Node node = rowChildren.item(ci);
			// Skips text, comment and other non-element children, such as the whitespace between
			// column elements.
			if(node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
				continue;
			org.w3c.dom.Element column = (org.w3c.dom.Element) node;
			String colName = column.getNodeName();
			String colValue = column.getFirstChild() != null ? column.getFirstChild().getNodeValue() : null;
			// Element names are the hyphenated NODENAME forms, not the underscore column names.
			// Unknown elements are ignored. A repeated element overwrites the earlier one, because
			// the children are handled in document order. Summary and description are stored as
			// raw text; every other column passes through the column's parse.
			if(NODENAME_CR_STAMP.equals(colName))
				setCrStamp(table.getCrStampColumn().parse(colValue));
			else if(NODENAME_CR_PERSON_ID.equals(colName))
				setCrPersonId(table.getCrPersonIdColumn().parse(colValue));
			else if(NODENAME_CR_ORG_ID.equals(colName))
				setCrOrgId(table.getCrOrgIdColumn().parse(colValue));
			else if(NODENAME_RECORD_STATUS_ID.equals(colName))
				setRecordStatusId(table.getRecordStatusIdColumn().parse(colValue));
			else if(NODENAME_TASK_ID.equals(colName))
				setTaskId(table.getTaskIdColumn().parse(colValue));
			else if(NODENAME_OWNER_PROJECT_ID.equals(colName))
				setOwnerProjectId(table.getOwnerProjectIdColumn().parse(colValue));
			else if(NODENAME_OWNER_ORG_ID.equals(colName))
				setOwnerOrgId(table.getOwnerOrgIdColumn().parse(colValue));
			else if(NODENAME_OWNER_PERSON_ID.equals(colName))
				setOwnerPersonId(table.getOwnerPersonIdColumn().parse(colValue));
			else if(NODENAME_TASK_TYPE.equals(colName))
				setTaskType(table.getTaskTypeColumn().parse(colValue));
			else if(NODENAME_TASK_SUMMARY.equals(colName))
				setTaskSummary(colValue);
			else if(NODENAME_PARENT_TASK_ID.equals(colName))
				setParentTaskId(table.getParentTaskIdColumn().parse(colValue));
			else if(NODENAME_PRIORITY_ID.equals(colName))
				setPriorityId(table.getPriorityIdColumn().parse(colValue));
			else if(NODENAME_IMPACT_ID.equals(colName))
				setImpactId(table.getImpactIdColumn().parse(colValue));
			else if(NODENAME_TASK_STATUS.equals(colName))
				setTaskStatus(table.getTaskStatusColumn().parse(colValue));
			else if(NODENAME_TASK_RESOLUTION.equals(colName))
				setTaskResolution(table.getTaskResolutionColumn().parse(colValue));
			else if(NODENAME_TASK_DESCR.equals(colName))
				setTaskDescr(colValue);
			else if(NODENAME_START_DATE.equals(colName))
				setStartDate(table.getStartDateColumn().parse(colValue));
			else if(NODENAME_END_DATE.equals(colName))
				setEndDate(table.getEndDateColumn().parse(colValue));
		}
	}

	/**
	 * Populate the <code>TaskRow</code> from <code>DialogContext</code> based on the specified <code>mode</code>.
	 */
	public void populateDataByNames(DialogContext dc, int mode)
	{
		dal.table.TaskTable table = (dal.table.TaskTable) getTable();
		java.util.Map states = dc.getFieldStates();
		DialogContext.DialogFieldState fieldState = null;
		// Only modes 0 and 1 are handled; any other mode leaves the row unchanged.
		switch(mode)
		{
			// Mode 0 merges. A dialog field that is absent, null or empty leaves the row's current
			// value in place, so a row loaded earlier keeps its data for fields the dialog left
			// blank.
			case 0: // populate only non-null and non-empty values
			{
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_STAMP);
				// Date columns convert through the dialog field's own getValueForSqlBindParam, and
				// the result is cast to java.util.Date. The other typed columns use the table
				// column's parse instead.
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_RECORD_STATUS_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskId(table.getTaskIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_OWNER_PROJECT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setOwnerProjectId(table.getOwnerProjectIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_OWNER_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setOwnerOrgId(table.getOwnerOrgIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_OWNER_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setOwnerPersonId(table.getOwnerPersonIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_TYPE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskType(table.getTaskTypeColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_SUMMARY);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskSummary(fieldState.value);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PARENT_TASK_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setParentTaskId(table.getParentTaskIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PRIORITY_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setPriorityId(table.getPriorityIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_IMPACT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setImpactId(table.getImpactIdColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_STATUS);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskStatus(table.getTaskStatusColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_RESOLUTION);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskResolution(table.getTaskResolutionColumn().parse(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_DESCR);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskDescr(fieldState.value);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_START_DATE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setStartDate((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_END_DATE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setEndDate((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				break;
			}
			// Mode 1 overwrites. Every field present in the dialog is copied, and a null or empty
			// value becomes null. A field missing from the dialog still leaves the row untouched.
			case 1: // populate all values including null and empty values
			{
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_STAMP);
				if(fieldState != null) setCrStamp(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_PERSON_ID);
				if(fieldState != null) setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_ORG_ID);
				if(fieldState != null) setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_RECORD_STATUS_ID);
				if(fieldState != null) setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_ID);
				if(fieldState != null) setTaskId(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_OWNER_PROJECT_ID);
				if(fieldState != null) setOwnerProjectId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnerProjectIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_OWNER_ORG_ID);
				if(fieldState != null) setOwnerOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnerOrgIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_OWNER_PERSON_ID);
				if(fieldState != null) setOwnerPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnerPersonIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_TYPE);
				if(fieldState != null) setTaskType(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskTypeColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_SUMMARY);
				// Summary is copied as is, so an empty string stays an empty string here instead
				// of becoming null like the parsed columns.
				if(fieldState != null) setTaskSummary(fieldState.value);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PARENT_TASK_ID);
				if(fieldState != null) setParentTaskId(fieldState.value != null && fieldState.value.length() > 0 ? table.getParentTaskIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PRIORITY_ID);
				if(fieldState != null) setPriorityId(fieldState.value != null && fieldState.value.length() > 0 ? table.getPriorityIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_IMPACT_ID);
				if(fieldState != null) setImpactId(fieldState.value != null && fieldState.value.length() > 0 ? table.getImpactIdColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_STATUS);
				if(fieldState != null) setTaskStatus(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskStatusColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_RESOLUTION);
				if(fieldState != null) setTaskResolution(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskResolutionColumn().parse(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_TASK_DESCR);
				// Description follows the same raw copy as summary, so an empty string stays an
				// empty string.
				if(fieldState != null) setTaskDescr(fieldState.value);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_START_DATE);
				if(fieldState != null) setStartDate(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_END_DATE);
				if(fieldState != null) setEndDate(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				break;
			}
		}
	}

	/**
	 * Populate the <code>TaskRow</code> from <code>DialogContext</code> based on the specified <code>mode</code>
	 * and <code>fieldToColMap</code> values. The <code>fieldToColMap</code> maps column names to the names
	 * of the dialog fields holding their values; unmapped columns use the column name.
	 */
	public void populateDataByNames(DialogContext dc, Map fieldToColMap, int mode)
	{
		dal.table.TaskTable table = (dal.table.TaskTable) getTable();
		java.util.Map states = dc.getFieldStates();
		DialogContext.DialogFieldState fieldState = null;
		String fieldName = null;
		// As in the unmapped variant, only modes 0 and 1 change the row.
		switch(mode)
		{
			case 0: // populate only non-null and non-empty values
			{
				// fieldToColMap must not be null, since get is called on it directly. It maps a
				// column name to the dialog field that holds it, and the column name itself is
				// used when there is no entry. For example, an entry from "task_summary" to
				// "summary" reads task_summary from the dialog field "summary".
				fieldName = (String) fieldToColMap.get(COLNAME_CR_STAMP);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_CR_STAMP);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_CR_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_CR_ORG_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_CR_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_RECORD_STATUS_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskId(table.getTaskIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_OWNER_PROJECT_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_OWNER_PROJECT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setOwnerProjectId(table.getOwnerProjectIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_OWNER_ORG_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_OWNER_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setOwnerOrgId(table.getOwnerOrgIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_OWNER_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_OWNER_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setOwnerPersonId(table.getOwnerPersonIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_TYPE);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_TYPE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskType(table.getTaskTypeColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_SUMMARY);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_SUMMARY);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskSummary(fieldState.value);
				fieldName = (String) fieldToColMap.get(COLNAME_PARENT_TASK_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_PARENT_TASK_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setParentTaskId(table.getParentTaskIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_PRIORITY_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_PRIORITY_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setPriorityId(table.getPriorityIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_IMPACT_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_IMPACT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setImpactId(table.getImpactIdColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_STATUS);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_STATUS);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskStatus(table.getTaskStatusColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_RESOLUTION);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_RESOLUTION);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskResolution(table.getTaskResolutionColumn().parse(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_DESCR);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_DESCR);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setTaskDescr(fieldState.value);
				fieldName = (String) fieldToColMap.get(COLNAME_START_DATE);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_START_DATE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setStartDate((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				fieldName = (String) fieldToColMap.get(COLNAME_END_DATE);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_END_DATE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0) setEndDate((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
				break;
			}
			// Mode 1 with a map: mapped or default field names are looked up the same way, and
			// present-but-empty fields become null.
			case 1: // populate all values including null and empty values
			{
				fieldName = (String) fieldToColMap.get(COLNAME_CR_STAMP);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_CR_STAMP);
				if(fieldState != null) setCrStamp(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_CR_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID);
				if(fieldState != null) setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_CR_ORG_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_CR_ORG_ID);
				if(fieldState != null) setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_RECORD_STATUS_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID);
				if(fieldState != null) setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_ID);
				if(fieldState != null) setTaskId(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_OWNER_PROJECT_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_OWNER_PROJECT_ID);
				if(fieldState != null) setOwnerProjectId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnerProjectIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_OWNER_ORG_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_OWNER_ORG_ID);
				if(fieldState != null) setOwnerOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnerOrgIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_OWNER_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_OWNER_PERSON_ID);
				if(fieldState != null) setOwnerPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getOwnerPersonIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_TYPE);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_TYPE);
				if(fieldState != null) setTaskType(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskTypeColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_SUMMARY);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_SUMMARY);
				// The mapped summary field is copied raw, including an empty string.
				if(fieldState != null) setTaskSummary(fieldState.value);
				fieldName = (String) fieldToColMap.get(COLNAME_PARENT_TASK_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_PARENT_TASK_ID);
				if(fieldState != null) setParentTaskId(fieldState.value != null && fieldState.value.length() > 0 ? table.getParentTaskIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_PRIORITY_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_PRIORITY_ID);
				if(fieldState != null) setPriorityId(fieldState.value != null && fieldState.value.length() > 0 ? table.getPriorityIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_IMPACT_ID);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_IMPACT_ID);
				if(fieldState != null) setImpactId(fieldState.value != null && fieldState.value.length() > 0 ? table.getImpactIdColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_STATUS);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_STATUS);
				if(fieldState != null) setTaskStatus(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskStatusColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_RESOLUTION);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_RESOLUTION);
				if(fieldState != null) setTaskResolution(fieldState.value != null && fieldState.value.length() > 0 ? table.getTaskResolutionColumn().parse(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_TASK_DESCR);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_TASK_DESCR);
				if(fieldState != null) setTaskDescr(fieldState.value);
				fieldName = (String) fieldToColMap.get(COLNAME_START_DATE);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_START_DATE);
				if(fieldState != null) setStartDate(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				fieldName = (String) fieldToColMap.get(COLNAME_END_DATE);
				fieldState = (DialogContext.DialogFieldState) states.get(fieldName != null ? fieldName : COLNAME_END_DATE);
				if(fieldState != null) setEndDate(fieldState.value != null && fieldState.value.length() > 0 ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
				break;
			}
		}
	}

	/**
	 * Populate the <code>TaskRow</code> from <code>DialogContext</code>.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		// Defaults to mode 0, so blank dialog fields never clear values already in the row.
		populateDataByNames(dc, 0);
	}

	/**
	 * Populate the <code>TaskRow</code> from <code>DialogContext</code>
	 * based on the specified <code>fieldToColMap</code> values. The <code>fieldToColMap</code>
	 * maps column names to the names of the dialog fields holding their values.
	 */
	public void populateDataByNames(DialogContext dc, Map fieldToColMap)
	{
		// Defaults to mode 0, so blank mapped fields never clear values already in the row.
		populateDataByNames(dc, fieldToColMap, 0);
	}

	/**
	 * Set the <code>data</code> into the <code>DialogContext</code>.
	 */
	public void setData(DialogContext dc)
	{
		dal.table.TaskTable table = (dal.table.TaskTable) getTable();
		// Typed columns are turned into dialog values through each table column's format with dc.
		// The dialog field names are the column names.
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_TASK_ID, table.getTaskIdColumn().format(dc, getTaskId()));
		dc.setValue(COLNAME_OWNER_PROJECT_ID, table.getOwnerProjectIdColumn().format(dc, getOwnerProjectId()));
		dc.setValue(COLNAME_OWNER_ORG_ID, table.getOwnerOrgIdColumn().format(dc, getOwnerOrgId()));
		dc.setValue(COLNAME_OWNER_PERSON_ID, table.getOwnerPersonIdColumn().format(dc, getOwnerPersonId()));
		dc.setValue(COLNAME_TASK_TYPE, table.getTaskTypeColumn().format(dc, getTaskType()));
		// Summary and description bypass format and are set from the raw field, null included.
		dc.setValue(COLNAME_TASK_SUMMARY, getTaskSummary());
		dc.setValue(COLNAME_PARENT_TASK_ID, table.getParentTaskIdColumn().format(dc, getParentTaskId()));
		dc.setValue(COLNAME_PRIORITY_ID, table.getPriorityIdColumn().format(dc, getPriorityId()));
		dc.setValue(COLNAME_IMPACT_ID, table.getImpactIdColumn().format(dc, getImpactId()));
		dc.setValue(COLNAME_TASK_STATUS, table.getTaskStatusColumn().format(dc, getTaskStatus()));
		dc.setValue(COLNAME_TASK_RESOLUTION, table.getTaskResolutionColumn().format(dc, getTaskResolution()));
		dc.setValue(COLNAME_TASK_DESCR, getTaskDescr());
		dc.setValue(COLNAME_START_DATE, table.getStartDateColumn().format(dc, getStartDate()));
		dc.setValue(COLNAME_END_DATE, table.getEndDateColumn().format(dc, getEndDate()));
	}

	/**
	 * Set the <code>data</code> into the <code>DialogContext</code> based on the
	 * specified <code>fieldToColMap</code> values.
	 * The <code>fieldToColMap</code> maps column names to the names of the dialog fields
	 * receiving their values; unmapped columns use the column name.
	 */
	public void setData(DialogContext dc, Map fieldToColMap)
	{
		dal.table.TaskTable table = (dal.table.TaskTable) getTable();
		String fieldName = null;
		// fieldToColMap must not be null. Columns without an entry are written to the dialog field
		// named like the column.
		fieldName = (String) fieldToColMap.get(COLNAME_CR_STAMP);
		dc.setValue(fieldName != null ? fieldName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		fieldName = (String) fieldToColMap.get(COLNAME_CR_PERSON_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		fieldName = (String) fieldToColMap.get(COLNAME_CR_ORG_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		fieldName = (String) fieldToColMap.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		fieldName = (String) fieldToColMap.get(COLNAME_TASK_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_TASK_ID, table.getTaskIdColumn().format(dc, getTaskId()));
		fieldName = (String) fieldToColMap.get(COLNAME_OWNER_PROJECT_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_OWNER_PROJECT_ID, table.getOwnerProjectIdColumn().format(dc, getOwnerProjectId()));
		fieldName = (String) fieldToColMap.get(COLNAME_OWNER_ORG_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_OWNER_ORG_ID, table.getOwnerOrgIdColumn().format(dc, getOwnerOrgId()));
		fieldName = (String) fieldToColMap.get(COLNAME_OWNER_PERSON_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_OWNER_PERSON_ID, table.getOwnerPersonIdColumn().format(dc, getOwnerPersonId()));
		fieldName = (String) fieldToColMap.get(COLNAME_TASK_TYPE);
		dc.setValue(fieldName != null ? fieldName : COLNAME_TASK_TYPE, table.getTaskTypeColumn().format(dc, getTaskType()));
		fieldName = (String) fieldToColMap.get(COLNAME_TASK_SUMMARY);
		dc.setValue(fieldName != null ? fieldName : COLNAME_TASK_SUMMARY, getTaskSummary());
		fieldName = (String) fieldToColMap.get(COLNAME_PARENT_TASK_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_PARENT_TASK_ID, table.getParentTaskIdColumn().format(dc, getParentTaskId()));
		fieldName = (String) fieldToColMap.get(COLNAME_PRIORITY_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_PRIORITY_ID, table.getPriorityIdColumn().format(dc, getPriorityId()));
		fieldName = (String) fieldToColMap.get(COLNAME_IMPACT_ID);
		dc.setValue(fieldName != null ? fieldName : COLNAME_IMPACT_ID, table.getImpactIdColumn().format(dc, getImpactId()));
		fieldName = (String) fieldToColMap.get(COLNAME_TASK_STATUS);
		dc.setValue(fieldName != null ? fieldName : COLNAME_TASK_STATUS, table.getTaskStatusColumn().format(dc, getTaskStatus()));
		fieldName = (String) fieldToColMap.get(COLNAME_TASK_RESOLUTION);
		dc.setValue(fieldName != null ? fieldName : COLNAME_TASK_RESOLUTION, table.getTaskResolutionColumn().format(dc, getTaskResolution()));
		fieldName = (String) fieldToColMap.get(COLNAME_TASK_DESCR);
		dc.setValue(fieldName != null ? fieldName : COLNAME_TASK_DESCR, getTaskDescr());
		fieldName = (String) fieldToColMap.get(COLNAME_START_DATE);
		dc.setValue(fieldName != null ? fieldName : COLNAME_START_DATE, table.getStartDateColumn().format(dc, getStartDate()));
		fieldName = (String) fieldToColMap.get(COLNAME_END_DATE);
		dc.setValue(fieldName != null ? fieldName : COLNAME_END_DATE, table.getEndDateColumn().format(dc, getEndDate()));
	}

	/**
	 * Called before insert: obtains the auto incremented task_id when the database policy keeps it in the
	 * statement, otherwise removes the column from the statement.
	 */
	public boolean beforeInsert(com.netspective.sparx.xif.dal.ConnectionContext dcc, DmlStatement dmlStmt) throws javax.naming.NamingException, java.sql.SQLException
	{
		// A false result from the base hook vetoes the insert. No id is fetched and the statement
		// is left as is.
		if(! super.beforeInsert(dcc, dmlStmt))
			return false;

		dal.table.TaskTable ownerTable = (dal.table.TaskTable) getTable();
		DatabasePolicy dbPolicy = dcc.getDatabasePolicy();
		// When the policy keeps the auto-increment column in DML, the id is drawn before execution
		// and written into both the statement and this row. Otherwise task_id is dropped from the
		// statement so the database generates it, and afterInsert reads it back.
		if(dbPolicy.retainAutoIncColInDml())
		{
			Column column = ownerTable.getTaskIdColumn();
			// The id is drawn from the task_id column's sequence name. afterInsert uses the same
			// sequence name on this path, so both hooks must test the same policy flag.
			Object id = dbPolicy.handleAutoIncPreDmlExecute(dcc.getConnection(), column.getSequenceName(), column.getName());
			// The statement already holds its values, so setting the row field alone would not
			// change what is sent. The task_id slot (index 4) is overwritten directly.
			dmlStmt.updateValue(COLAI_TASK_ID, id);
			// The policy may return a numeric type other than Long, so the value is converted
			// through its string. For example, an id whose string is "42" becomes Long 42; a
			// string such as "42.0" makes new Long throw NumberFormatException.
			setTaskId(id instanceof java.lang.Long ? (java.lang.Long) id : new java.lang.Long(id.toString()));
		}
		else
		{
			// After the column is removed, createSql rebuilds the SQL text so it matches the
			// shorter column list.
			dmlStmt.removeColumn(COLNAME_TASK_ID);
			dmlStmt.createSql();
		}
		return true;
	}

	/**
	 * Called before update: removes the auto incremented task_id column unless the database policy keeps it.
	 */
	public boolean beforeUpdate(com.netspective.sparx.xif.dal.ConnectionContext dcc, DmlStatement dmlStmt) throws javax.naming.NamingException, java.sql.SQLException
	{
		if(! super.beforeUpdate(dcc, dmlStmt))
			return false;

		// An update likewise drops task_id when the policy does not keep auto-increment columns,
		// so the key column is left out of the SET list.
		if(! dcc.getDatabasePolicy().retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_TASK_ID);
			dmlStmt.createSql();
		}
		return true;
	}

	/**
	 * Called after insert: stores the task_id generated by the database.
	 */
	public void afterInsert(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		dal.table.TaskTable ownerTable = (dal.table.TaskTable) getTable();
		DatabasePolicy dbPolicy = dcc.getDatabasePolicy();
		String seqOrTableName = "";
		Column column = ownerTable.getTaskIdColumn();
		// Picks the name that handleAutoIncPostDmlExecute is given: the sequence name on the path
		// where beforeInsert drew the id, else the table name for a database-generated key. This
		// must mirror the test in beforeInsert.
		if(dbPolicy.retainAutoIncColInDml())
			seqOrTableName = column.getSequenceName();
		else
			seqOrTableName = ownerTable.getName();
		// The current taskId is passed along. On the sequence path it already holds the id set in
		// beforeInsert; on the other path it is whatever the row held before the insert.
		Object id = dbPolicy.handleAutoIncPostDmlExecute(dcc.getConnection(), seqOrTableName, column.getName(), getTaskId());
		setTaskId(id instanceof java.lang.Long ? (java.lang.Long) id : new java.lang.Long(id.toString()));
		// The base hook runs only after task_id has been stored, so anything it does sees the new
		// key.
		super.afterInsert(dcc);
	}

	/**
	 * Returns cr_stamp column for this row or defaultValue if the column is null.
	 */
	public java.util.Date getCrStamp(java.util.Date defaultValue)
	{
		return crStamp != null ? crStamp : defaultValue;
	}

	/**
	 * Returns cr_stamp column for this row
	 */
	public java.util.Date getCrStamp()
	{
		return crStamp;
	}

	/**
	 * Sets cr_stamp column for this row
	 */
	public void setCrStamp(java.util.Date value)
	{
		crStamp = value;
		// Clearing the flag makes the plain value win over any custom SQL expression set earlier,
		// including the default assigned in the constructor. Every column setter below does the
		// same.
		haveSqlExprData[COLAI_CR_STAMP] = false;
	}

	/**
	 * Set custom SQL expression for cr_stamp column for this row
	 */
	public void setCrStampSqlExpr(String customSqlExpr)
	{
		// The expression is stored through setCustomSqlExpr at COLAI_CR_STAMP.
		// getDataForDmlStatement sends it in place of crStamp until setCrStamp clears the flag
		// again.
		setCustomSqlExpr(COLAI_CR_STAMP, customSqlExpr);
	}

	/**
	 * Returns cr_person_id column for this row or defaultValue if the column is null.
	 */
	public long getCrPersonIdLong(long defaultValue)
	{
		return crPersonId != null ? crPersonId.longValue() : defaultValue;
	}

	/**
	 * Returns cr_person_id column for this row
	 */
	public long getCrPersonIdLong()
	{
		// Unboxes without a check, so it throws NullPointerException when cr_person_id is null.
		// Use the overload with a default when the column may be null.
		return crPersonId.longValue();
	}

	/**
	 * Sets cr_person_id column for this row
	 */
	public void setCrPersonId(long value)
	{
		// Boxes the value and delegates, so the custom-expression flag is cleared in one place.
		setCrPersonId(new java.lang.Long(value));
	}

	/**
	 * Returns cr_person_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getCrPersonId(java.lang.Long defaultValue)
	{
		return crPersonId != null ? crPersonId : defaultValue;
	}

	/**
	 * Returns cr_person_id column for this row
	 */
	public java.lang.Long getCrPersonId()
	{
		return crPersonId;
	}

	/**
	 * Sets cr_person_id column for this row
	 */
	public void setCrPersonId(java.lang.Long value)
	{
		crPersonId = value;
		haveSqlExprData[COLAI_CR_PERSON_ID] = false;
	}

	/**
	 * Set custom SQL expression for cr_person_id column for this row
	 */
	public void setCrPersonIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_PERSON_ID, customSqlExpr);
	}

	/**
	 * Returns cr_org_id column for this row or defaultValue if the column is null.
	 */
	public long getCrOrgIdLong(long defaultValue)
	{
		return crOrgId != null ? crOrgId.longValue() : defaultValue;
	}

	/**
	 * Returns cr_org_id column for this row
	 */
	public long getCrOrgIdLong()
	{
		// Throws NullPointerException when cr_org_id is null; the defaulting overload avoids that.
		return crOrgId.longValue();
	}

	/**
	 * Sets cr_org_id column for this row
	 */
	public void setCrOrgId(long value)
	{
		setCrOrgId(new java.lang.Long(value));
	}

	/**
	 * Returns cr_org_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getCrOrgId(java.lang.Long defaultValue)
	{
		return crOrgId != null ? crOrgId : defaultValue;
	}

	/**
	 * Returns cr_org_id column for this row
	 */
	public java.lang.Long getCrOrgId()
	{
		return crOrgId;
	}

	/**
	 * Sets cr_org_id column for this row
	 */
	public void setCrOrgId(java.lang.Long value)
	{
		crOrgId = value;
		haveSqlExprData[COLAI_CR_ORG_ID] = false;
	}

	/**
	 * Set custom SQL expression for cr_org_id column for this row
	 */
	public void setCrOrgIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_CR_ORG_ID, customSqlExpr);
	}

	/**
	 * Returns record_status_id column for this row or defaultValue if the column is null.
	 */
	public int getRecordStatusIdInt(int defaultValue)
	{
		return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
	}

	/**
	 * Returns record_status_id column for this row
	 */
	public int getRecordStatusIdInt()
	{
		// Throws NullPointerException when record_status_id is null, which can happen on a fresh
		// row that is still bound to the default SQL expression.
		return recordStatusId.intValue();
	}

	/**
	 * Sets record_status_id column for this row
	 */
	public void setRecordStatusId(int value)
	{
		setRecordStatusId(new java.lang.Integer(value));
	}

	/**
	 * Returns record_status_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Integer getRecordStatusId(java.lang.Integer defaultValue)
	{
		return recordStatusId != null ? recordStatusId : defaultValue;
	}

	/**
	 * Returns record_status_id column for this row
	 */
	public java.lang.Integer getRecordStatusId()
	{
		return recordStatusId;
	}

	/**
	 * Sets record_status_id column for this row
	 */
	public void setRecordStatusId(java.lang.Integer value)
	{
		recordStatusId = value;
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
	}

	/**
	 * Set custom SQL expression for record_status_id column for this row
	 */
	public void setRecordStatusIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, customSqlExpr);
	}

	/**
	 * Returns record_status_id column for this row as an enumerated item
	 */
	public dal.table.RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		return dal.table.RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	/**
	 * Sets record_status_id column for this row as an enumerated item
	 */
	public void setRecordStatusId(dal.table.RecordStatusTable.EnumeratedItem value)
	{
		// A null item stores null, which also drops any custom expression, including the schema
		// default set in the constructor.
		setRecordStatusId(value != null ? value.getIdAsInteger() : null);
	}
	/**
	 * Returns task_id column for this row or defaultValue if the column is null.
	 */
	public long getTaskIdLong(long defaultValue)
	{
		return taskId != null ? taskId.longValue() : defaultValue;
	}

	/**
	 * Returns task_id column for this row
	 */
	public long getTaskIdLong()
	{
		// Throws NullPointerException until task_id is known, for example on a new row before the
		// insert hooks assign it.
		return taskId.longValue();
	}

	/**
	 * Sets task_id column for this row
	 */
	public void setTaskId(long value)
	{
		setTaskId(new java.lang.Long(value));
	}

	/**
	 * Returns task_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getTaskId(java.lang.Long defaultValue)
	{
		return taskId != null ? taskId : defaultValue;
	}

	/**
	 * Returns task_id column for this row
	 */
	public java.lang.Long getTaskId()
	{
		return taskId;
	}

	/**
	 * Sets task_id column for this row
	 */
	public void setTaskId(java.lang.Long value)
	{
		taskId = value;
		// Clearing the flag here means a value set by the insert hooks always wins over an
		// expression set with setTaskIdSqlExpr.
		haveSqlExprData[COLAI_TASK_ID] = false;
	}

	/**
	 * Set custom SQL expression for task_id column for this row
	 */
	public void setTaskIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_TASK_ID, customSqlExpr);
	}

	/**
	 * Returns owner_project_id column for this row or defaultValue if the column is null.
	 */
	public long getOwnerProjectIdLong(long defaultValue)
	{
		return ownerProjectId != null ? ownerProjectId.longValue() : defaultValue;
	}

	/**
	 * Returns owner_project_id column for this row
	 */
	public long getOwnerProjectIdLong()
	{
		// Throws NullPointerException when owner_project_id is null.
		return ownerProjectId.longValue();
	}

	/**
	 * Sets owner_project_id column for this row
	 */
	public void setOwnerProjectId(long value)
	{
		setOwnerProjectId(new java.lang.Long(value));
	}

	/**
	 * Returns owner_project_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getOwnerProjectId(java.lang.Long defaultValue)
	{
		return ownerProjectId != null ? ownerProjectId : defaultValue;
	}

	/**
	 * Returns owner_project_id column for this row
	 */
	public java.lang.Long getOwnerProjectId()
	{
		return ownerProjectId;
	}

	/**
	 * Sets owner_project_id column for this row
	 */
	public void setOwnerProjectId(java.lang.Long value)
	{
		ownerProjectId = value;
		haveSqlExprData[COLAI_OWNER_PROJECT_ID] = false;
	}

	/**
	 * Set custom SQL expression for owner_project_id column for this row
	 */
	public void setOwnerProjectIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_OWNER_PROJECT_ID, customSqlExpr);
	}

	/**
	 * Returns owner_org_id column for this row or defaultValue if the column is null.
	 */
	public long getOwnerOrgIdLong(long defaultValue)
	{
		return ownerOrgId != null ? ownerOrgId.longValue() : defaultValue;
	}

	/**
	 * Returns owner_org_id column for this row
	 */
	public long getOwnerOrgIdLong()
	{
		return ownerOrgId.longValue();
	}

	/**
	 * Sets owner_org_id column for this row
	 */
	public void setOwnerOrgId(long value)
	{
		setOwnerOrgId(new java.lang.Long(value));
	}

	/**
	 * Returns owner_org_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getOwnerOrgId(java.lang.Long defaultValue)
	{
		return ownerOrgId != null ? ownerOrgId : defaultValue;
	}

	/**
	 * Returns owner_org_id column for this row
	 */
	public java.lang.Long getOwnerOrgId()
	{
		return ownerOrgId;
	}

	/**
	 * Sets owner_org_id column for this row
	 */
	public void setOwnerOrgId(java.lang.Long value)
	{
		ownerOrgId = value;
		haveSqlExprData[COLAI_OWNER_ORG_ID] = false;
	}

	/**
	 * Set custom SQL expression for owner_org_id column for this row
	 */
	public void setOwnerOrgIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_OWNER_ORG_ID, customSqlExpr);
	}

	/**
	 * Returns owner_person_id column for this row or defaultValue if the column is null.
	 */
	public long getOwnerPersonIdLong(long defaultValue)
	{
		return ownerPersonId != null ? ownerPersonId.longValue() : defaultValue;
	}

	/**
	 * Returns owner_person_id column for this row
	 */
	public long getOwnerPersonIdLong()
	{
		return ownerPersonId.longValue();
	}

	/**
	 * Sets owner_person_id column for this row
	 */
	public void setOwnerPersonId(long value)
	{
		setOwnerPersonId(new java.lang.Long(value));
	}

	/**
	 * Returns owner_person_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getOwnerPersonId(java.lang.Long defaultValue)
	{
		return ownerPersonId != null ? ownerPersonId : defaultValue;
	}

	/**
	 * Returns owner_person_id column for this row
	 */
	public java.lang.Long getOwnerPersonId()
	{
		return ownerPersonId;
	}

	/**
	 * Sets owner_person_id column for this row
	 */
	public void setOwnerPersonId(java.lang.Long value)
	{
		ownerPersonId = value;
		haveSqlExprData[COLAI_OWNER_PERSON_ID] = false;
	}

	/**
	 * Set custom SQL expression for owner_person_id column for this row
	 */
	public void setOwnerPersonIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_OWNER_PERSON_ID, customSqlExpr);
	}

	/**
	 * Returns task_type column for this row or defaultValue if the column is null.
	 */
	public int getTaskTypeInt(int defaultValue)
	{
		return taskType != null ? taskType.intValue() : defaultValue;
	}

	/**
	 * Returns task_type column for this row
	 */
	public int getTaskTypeInt()
	{
		// Throws NullPointerException when task_type is null.
		return taskType.intValue();
	}

	/**
	 * Sets task_type column for this row
	 */
	public void setTaskType(int value)
	{
		setTaskType(new java.lang.Integer(value));
	}

	/**
	 * Returns task_type column for this row or defaultValue if the column is null.
	 */
	public java.lang.Integer getTaskType(java.lang.Integer defaultValue)
	{
		return taskType != null ? taskType : defaultValue;
	}

	/**
	 * Returns task_type column for this row
	 */
	public java.lang.Integer getTaskType()
	{
		return taskType;
	}

	/**
	 * Sets task_type column for this row
	 */
	public void setTaskType(java.lang.Integer value)
	{
		taskType = value;
		haveSqlExprData[COLAI_TASK_TYPE] = false;
	}

	/**
	 * Set custom SQL expression for task_type column for this row
	 */
	public void setTaskTypeSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_TASK_TYPE, customSqlExpr);
	}

	/**
	 * Returns task_type column for this row as an enumerated item
	 */
	public dal.table.TaskTypeTable.EnumeratedItem getTaskTypeEnum()
	{
		return dal.table.TaskTypeTable.EnumeratedItem.getItemById(getTaskType());
	}

	/**
	 * Sets task_type column for this row as an enumerated item
	 */
	public void setTaskType(dal.table.TaskTypeTable.EnumeratedItem value)
	{
		// A null item stores null for task_type and clears any custom expression for it.
		setTaskType(value != null ? value.getIdAsInteger() : null);
	}
	/**
	 * Returns task_summary column for this row or defaultValue if the column is null.
	 */
	public String getTaskSummary(String defaultValue)
	{
		return taskSummary != null ? taskSummary : defaultValue;
	}

	/**
	 * Returns task_summary column for this row
	 */
	public String getTaskSummary()
	{
		return taskSummary;
	}

	/**
	 * Sets task_summary column for this row
	 */
	public void setTaskSummary(String value)
	{
		taskSummary = value;
		haveSqlExprData[COLAI_TASK_SUMMARY] = false;
	}

	/**
	 * Set custom SQL expression for task_summary column for this row
	 */
	public void setTaskSummarySqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_TASK_SUMMARY, customSqlExpr);
	}

	/**
	 * Returns parent_task_id column for this row or defaultValue if the column is null.
	 */
	public long getParentTaskIdLong(long defaultValue)
	{
		return parentTaskId != null ? parentTaskId.longValue() : defaultValue;
	}

	/**
	 * Returns parent_task_id column for this row
	 */
	public long getParentTaskIdLong()
	{
		// Throws NullPointerException for a task with no parent_task_id; use the defaulting
		// overload for top-level tasks.
		return parentTaskId.longValue();
	}

	/**
	 * Sets parent_task_id column for this row
	 */
	public void setParentTaskId(long value)
	{
		setParentTaskId(new java.lang.Long(value));
	}

	/**
	 * Returns parent_task_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Long getParentTaskId(java.lang.Long defaultValue)
	{
		return parentTaskId != null ? parentTaskId : defaultValue;
	}

	/**
	 * Returns parent_task_id column for this row
	 */
	public java.lang.Long getParentTaskId()
	{
		return parentTaskId;
	}

	/**
	 * Sets parent_task_id column for this row
	 */
	public void setParentTaskId(java.lang.Long value)
	{
		parentTaskId = value;
		haveSqlExprData[COLAI_PARENT_TASK_ID] = false;
	}

	/**
	 * Set custom SQL expression for parent_task_id column for this row
	 */
	public void setParentTaskIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_PARENT_TASK_ID, customSqlExpr);
	}

	/**
	 * Returns priority_id column for this row or defaultValue if the column is null.
	 */
	public int getPriorityIdInt(int defaultValue)
	{
		return priorityId != null ? priorityId.intValue() : defaultValue;
	}

	/**
	 * Returns priority_id column for this row
	 */
	public int getPriorityIdInt()
	{
		return priorityId.intValue();
	}

	/**
	 * Sets priority_id column for this row
	 */
	public void setPriorityId(int value)
	{
		setPriorityId(new java.lang.Integer(value));
	}

	/**
	 * Returns priority_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Integer getPriorityId(java.lang.Integer defaultValue)
	{
		return priorityId != null ? priorityId : defaultValue;
	}

	/**
	 * Returns priority_id column for this row
	 */
	public java.lang.Integer getPriorityId()
	{
		return priorityId;
	}

	/**
	 * Sets priority_id column for this row
	 */
	public void setPriorityId(java.lang.Integer value)
	{
		priorityId = value;
		haveSqlExprData[COLAI_PRIORITY_ID] = false;
	}

	/**
	 * Set custom SQL expression for priority_id column for this row
	 */
	public void setPriorityIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_PRIORITY_ID, customSqlExpr);
	}

	/**
	 * Returns priority_id column for this row as an enumerated item
	 */
	public dal.table.TaskPriorityTable.EnumeratedItem getPriorityIdEnum()
	{
		return dal.table.TaskPriorityTable.EnumeratedItem.getItemById(getPriorityId());
	}

	/**
	 * Sets priority_id column for this row as an enumerated item
	 */
	public void setPriorityId(dal.table.TaskPriorityTable.EnumeratedItem value)
	{
		// A null item stores null for priority_id and clears any custom expression for it.
		setPriorityId(value != null ? value.getIdAsInteger() : null);
	}
	/**
	 * Returns impact_id column for this row or defaultValue if the column is null.
	 */
	public int getImpactIdInt(int defaultValue)
	{
		return impactId != null ? impactId.intValue() : defaultValue;
	}

	/**
	 * Returns impact_id column for this row
	 */
	public int getImpactIdInt()
	{
		return impactId.intValue();
	}

	/**
	 * Sets impact_id column for this row
	 */
	public void setImpactId(int value)
	{
		setImpactId(new java.lang.Integer(value));
	}

	/**
	 * Returns impact_id column for this row or defaultValue if the column is null.
	 */
	public java.lang.Integer getImpactId(java.lang.Integer defaultValue)
	{
		return impactId != null ? impactId : defaultValue;
	}

	/**
	 * Returns impact_id column for this row
	 */
	public java.lang.Integer getImpactId()
	{
		return impactId;
	}

	/**
	 * Sets impact_id column for this row
	 */
	public void setImpactId(java.lang.Integer value)
	{
		impactId = value;
		haveSqlExprData[COLAI_IMPACT_ID] = false;
	}

	/**
	 * Set custom SQL expression for impact_id column for this row
	 */
	public void setImpactIdSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_IMPACT_ID, customSqlExpr);
	}

	/**
	 * Returns impact_id column for this row as an enumerated item
	 */
	public dal.table.TaskImpactTable.EnumeratedItem getImpactIdEnum()
	{
		return dal.table.TaskImpactTable.EnumeratedItem.getItemById(getImpactId());
	}

	/**
	 * Sets impact_id column for this row as an enumerated item
	 */
	public void setImpactId(dal.table.TaskImpactTable.EnumeratedItem value)
	{
		// A null item stores null for impact_id and clears any custom expression for it.
		setImpactId(value != null ? value.getIdAsInteger() : null);
	}
	/**
	 * Returns task_status column for this row or defaultValue if the column is null.
	 */
	public int getTaskStatusInt(int defaultValue)
	{
		return taskStatus != null ? taskStatus.intValue() : defaultValue;
	}

	/**
	 * Returns task_status column for this row
	 */
	public int getTaskStatusInt()
	{
		return taskStatus.intValue();
	}

	/**
	 * Sets task_status column for this row
	 */
	public void setTaskStatus(int value)
	{
		setTaskStatus(new java.lang.Integer(value));
	}

	/**
	 * Returns task_status column for this row or defaultValue if the column is null.
	 */
	public java.lang.Integer getTaskStatus(java.lang.Integer defaultValue)
	{
		return taskStatus != null ? taskStatus : defaultValue;
	}

	/**
	 * Returns task_status column for this row
	 */
	public java.lang.Integer getTaskStatus()
	{
		return taskStatus;
	}

	/**
	 * Sets task_status column for this row
	 */
	public void setTaskStatus(java.lang.Integer value)
	{
		taskStatus = value;
		haveSqlExprData[COLAI_TASK_STATUS] = false;
	}

	/**
	 * Set custom SQL expression for task_status column for this row
	 */
	public void setTaskStatusSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_TASK_STATUS, customSqlExpr);
	}

	/**
	 * Returns task_status column for this row as an enumerated item
	 */
	public dal.table.TaskStatusTable.EnumeratedItem getTaskStatusEnum()
	{
		return dal.table.TaskStatusTable.EnumeratedItem.getItemById(getTaskStatus());
	}

	/**
	 * Sets task_status column for this row as an enumerated item
	 */
	public void setTaskStatus(dal.table.TaskStatusTable.EnumeratedItem value)
	{
		// A null item stores null for task_status and clears any custom expression for it.
		setTaskStatus(value != null ? value.getIdAsInteger() : null);
	}
	/**
	 * Returns task_resolution column for this row or defaultValue if the column is null.
	 */
	public int getTaskResolutionInt(int defaultValue)
	{
		return taskResolution != null ? taskResolution.intValue() : defaultValue;
	}

	/**
	 * Returns task_resolution column for this row
	 */
	public int getTaskResolutionInt()
	{
		return taskResolution.intValue();
	}

	/**
	 * Sets task_resolution column for this row
	 */
	public void setTaskResolution(int value)
	{
		setTaskResolution(new java.lang.Integer(value));
	}

	/**
	 * Returns task_resolution column for this row or defaultValue if the column is null.
	 */
	public java.lang.Integer getTaskResolution(java.lang.Integer defaultValue)
	{
		return taskResolution != null ? taskResolution : defaultValue;
	}

	/**
	 * Returns task_resolution column for this row
	 */
	public java.lang.Integer getTaskResolution()
	{
		return taskResolution;
	}

	/**
	 * Sets task_resolution column for this row
	 */
	public void setTaskResolution(java.lang.Integer value)
	{
		taskResolution = value;
		haveSqlExprData[COLAI_TASK_RESOLUTION] = false;
	}

	/**
	 * Set custom SQL expression for task_resolution column for this row
	 */
	public void setTaskResolutionSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_TASK_RESOLUTION, customSqlExpr);
	}

	/**
	 * Returns task_resolution column for this row as an enumerated item
	 */
	public dal.table.TaskResolutionTable.EnumeratedItem getTaskResolutionEnum()
	{
		return dal.table.TaskResolutionTable.EnumeratedItem.getItemById(getTaskResolution());
	}

	/**
	 * Sets task_resolution column for this row as an enumerated item
	 */
	public void setTaskResolution(dal.table.TaskResolutionTable.EnumeratedItem value)
	{
		// A null item stores null for task_resolution and clears any custom expression for it.
		setTaskResolution(value != null ? value.getIdAsInteger() : null);
	}
	/**
	 * Returns task_descr column for this row or defaultValue if the column is null.
	 */
	public String getTaskDescr(String defaultValue)
	{
		return taskDescr != null ? taskDescr : defaultValue;
	}

	/**
	 * Returns task_descr column for this row
	 */
	public String getTaskDescr()
	{
		return taskDescr;
	}

	/**
	 * Sets task_descr column for this row
	 */
	public void setTaskDescr(String value)
	{
		taskDescr = value;
		haveSqlExprData[COLAI_TASK_DESCR] = false;
	}

	/**
	 * Set custom SQL expression for task_descr column for this row
	 */
	public void setTaskDescrSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_TASK_DESCR, customSqlExpr);
	}

	/**
	 * Returns start_date column for this row or defaultValue if the column is null.
	 */
	public java.util.Date getStartDate(java.util.Date defaultValue)
	{
		return startDate != null ? startDate : defaultValue;
	}

	/**
	 * Returns start_date column for this row
	 */
	public java.util.Date getStartDate()
	{
		return startDate;
	}

	/**
	 * Sets start_date column for this row
	 */
	public void setStartDate(java.util.Date value)
	{
		startDate = value;
		haveSqlExprData[COLAI_START_DATE] = false;
	}

	/**
	 * Set custom SQL expression for start_date column for this row
	 */
	public void setStartDateSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_START_DATE, customSqlExpr);
	}

	/**
	 * Returns end_date column for this row or defaultValue if the column is null.
	 */
	public java.util.Date getEndDate(java.util.Date defaultValue)
	{
		return endDate != null ? endDate : defaultValue;
	}

	/**
	 * Returns end_date column for this row
	 */
	public java.util.Date getEndDate()
	{
		return endDate;
	}

	/**
	 * Sets end_date column for this row
	 */
	public void setEndDate(java.util.Date value)
	{
		endDate = value;
		haveSqlExprData[COLAI_END_DATE] = false;
	}

	/**
	 * Set custom SQL expression for end_date column for this row
	 */
	public void setEndDateSqlExpr(String customSqlExpr)
	{
		setCustomSqlExpr(COLAI_END_DATE, customSqlExpr);
	}

	/**
	 * Returns true if this row has sub-rows
	 */
	public boolean isParentRow()
	{
		// Always true, because this row owns five detail row sets keyed by task_id.
		return true;
	}

	/**
	 * Retrieves sub-rows for this row
	 */
	public void retrieveChildren(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Each getter re-queries and replaces its cache, so one call runs five queries and
		// discards any detail rows cached earlier.
		getTaskEventRows(dcc);
		getTaskFlagRows(dcc);
		getTaskRelationshipRows(dcc);
		getTaskPersonRelationRows(dcc);
		getTaskDependencyRows(dcc);
	}

	/**
	 * Create a child row to 'task_event'
	 */
	public dal.domain.row.TaskEventRow createTaskEventRow()
	{
		dal.domain.row.TaskEventRow child = ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskEventTable().createTaskEventRow();
		// The parent id is copied once, when the child is created. Create children only after
		// task_id is known, for example after insert. A child made earlier gets null, and later
		// changes to task_id do not reach it.
		child.setParentId(getTaskId());
		return child;
	}

	/**
	 * Get an already retrieved 'task_event' rows for this row.
	 */
	public dal.domain.rows.TaskEventRows getTaskEventRows() throws javax.naming.NamingException, java.sql.SQLException
	{
		// Returns the cache only. It is null until retrieveChildren or getTaskEventRows(dcc) has
		// run on this row.
		return taskEventRows;
	}

	/**
	 * Get 'task_event' rows for this row and save them in internal variables for future use.
	 */
	public dal.domain.rows.TaskEventRows getTaskEventRows(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Queries on every call with the current taskId and overwrites the cache.
		taskEventRows =  ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskEventTable().getTaskEventRowsByParentId(dcc, getTaskId());
		return taskEventRows;
	}

	/**
	 * Create a child row to 'task_flag'
	 */
	public dal.domain.row.TaskFlagRow createTaskFlagRow()
	{
		dal.domain.row.TaskFlagRow child = ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskFlagTable().createTaskFlagRow();
		// The child gets the task_id as it is now, which is null before the insert has assigned
		// it.
		child.setParentId(getTaskId());
		return child;
	}

	/**
	 * Get an already retrieved 'task_flag' rows for this row.
	 */
	public dal.domain.rows.TaskFlagRows getTaskFlagRows() throws javax.naming.NamingException, java.sql.SQLException
	{
		// Cache only; null until retrieveChildren or getTaskFlagRows(dcc) has run.
		return taskFlagRows;
	}

	/**
	 * Get 'task_flag' rows for this row and save them in internal variables for future use.
	 */
	public dal.domain.rows.TaskFlagRows getTaskFlagRows(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Queries on every call with the current taskId and overwrites the cache.
		taskFlagRows =  ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskFlagTable().getTaskFlagRowsByParentId(dcc, getTaskId());
		return taskFlagRows;
	}

	/**
	 * Create a child row to 'task_relationship'
	 */
	public dal.domain.row.TaskRelationshipRow createTaskRelationshipRow()
	{
		dal.domain.row.TaskRelationshipRow child = ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskRelationshipTable().createTaskRelationshipRow();
		// The child gets the task_id as it is now, which is null before the insert has assigned
		// it.
		child.setParentId(getTaskId());
		return child;
	}

	/**
	 * Get an already retrieved 'task_relationship' rows for this row.
	 */
	public dal.domain.rows.TaskRelationshipRows getTaskRelationshipRows() throws javax.naming.NamingException, java.sql.SQLException
	{
		// Cache only; null until retrieveChildren or getTaskRelationshipRows(dcc) has run.
		return taskRelationshipRows;
	}

	/**
	 * Get 'task_relationship' rows for this row and save them in internal variables for future use.
	 */
	public dal.domain.rows.TaskRelationshipRows getTaskRelationshipRows(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Queries on every call with the current taskId and overwrites the cache.
		taskRelationshipRows =  ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskRelationshipTable().getTaskRelationshipRowsByParentId(dcc, getTaskId());
		return taskRelationshipRows;
	}

	/**
	 * Create a child row to 'task_person_relation'
	 */
	public dal.domain.row.TaskPersonRelationRow createTaskPersonRelationRow()
	{
		dal.domain.row.TaskPersonRelationRow child = ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskPersonRelationTable().createTaskPersonRelationRow();
		// The child gets the task_id as it is now, which is null before the insert has assigned
		// it.
		child.setParentId(getTaskId());
		return child;
	}

	/**
	 * Get an already retrieved 'task_person_relation' rows for this row.
	 */
	public dal.domain.rows.TaskPersonRelationRows getTaskPersonRelationRows() throws javax.naming.NamingException, java.sql.SQLException
	{
		// Cache only; null until retrieveChildren or getTaskPersonRelationRows(dcc) has run.
		return taskPersonRelationRows;
	}

	/**
	 * Get 'task_person_relation' rows for this row and save them in internal variables for future use.
	 */
	public dal.domain.rows.TaskPersonRelationRows getTaskPersonRelationRows(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Queries on every call with the current taskId and overwrites the cache.
		taskPersonRelationRows =  ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskPersonRelationTable().getTaskPersonRelationRowsByParentId(dcc, getTaskId());
		return taskPersonRelationRows;
	}

	/**
	 * Create a child row to 'task_dependency'
	 */
	public dal.domain.row.TaskDependencyRow createTaskDependencyRow()
	{
		dal.domain.row.TaskDependencyRow child = ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskDependencyTable().createTaskDependencyRow();
		// The child gets the task_id as it is now, which is null before the insert has assigned
		// it.
		child.setParentId(getTaskId());
		return child;
	}

	/**
	 * Get an already retrieved 'task_dependency' rows for this row.
	 */
	public dal.domain.rows.TaskDependencyRows getTaskDependencyRows() throws javax.naming.NamingException, java.sql.SQLException
	{
		// Cache only; null until retrieveChildren or getTaskDependencyRows(dcc) has run.
		return taskDependencyRows;
	}

	/**
	 * Get 'task_dependency' rows for this row and save them in internal variables for future use.
	 */
	public dal.domain.rows.TaskDependencyRows getTaskDependencyRows(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
	{
		// Queries on every call with the current taskId and overwrites the cache.
		taskDependencyRows =  ((dal.DataAccessLayer) getTable().getParentSchema()).getTaskDependencyTable().getTaskDependencyRowsByParentId(dcc, getTaskId());
		return taskDependencyRows;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		// The primary key line repeats task_id through getActivePrimaryKeyValue, so it prints null
		// on a row not yet inserted. Each following line gives value, runtime class and expression
		// state, for example "task_id = 42 (java.lang.Long) [No SQL Expr]".
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue());
		sb.append("\n");
		sb.append(COLNAME_CR_STAMP); sb.append(" = "); sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
		// When an expression is set, the field value printed just before it is not what DML would
		// send; the expression is.
		if(haveSqlExprData[COLAI_CR_STAMP])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CR_PERSON_ID); sb.append(" = "); sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CR_ORG_ID); sb.append(" = "); sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_ORG_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_RECORD_STATUS_ID); sb.append(" = "); sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TASK_ID); sb.append(" = "); sb.append(taskId != null ? taskId.toString() + " (" + taskId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TASK_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TASK_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_OWNER_PROJECT_ID); sb.append(" = "); sb.append(ownerProjectId != null ? ownerProjectId.toString() + " (" + ownerProjectId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_OWNER_PROJECT_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_OWNER_PROJECT_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_OWNER_ORG_ID); sb.append(" = "); sb.append(ownerOrgId != null ? ownerOrgId.toString() + " (" + ownerOrgId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_OWNER_ORG_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_OWNER_ORG_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_OWNER_PERSON_ID); sb.append(" = "); sb.append(ownerPersonId != null ? ownerPersonId.toString() + " (" + ownerPersonId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_OWNER_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_OWNER_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TASK_TYPE); sb.append(" = "); sb.append(taskType != null ? taskType.toString() + " (" + taskType.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TASK_TYPE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TASK_TYPE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TASK_SUMMARY); sb.append(" = "); sb.append(taskSummary != null ? taskSummary.toString() + " (" + taskSummary.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TASK_SUMMARY])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TASK_SUMMARY] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PARENT_TASK_ID); sb.append(" = "); sb.append(parentTaskId != null ? parentTaskId.toString() + " (" + parentTaskId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PARENT_TASK_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_TASK_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PRIORITY_ID); sb.append(" = "); sb.append(priorityId != null ? priorityId.toString() + " (" + priorityId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PRIORITY_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PRIORITY_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_IMPACT_ID); sb.append(" = "); sb.append(impactId != null ? impactId.toString() + " (" + impactId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_IMPACT_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_IMPACT_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TASK_STATUS); sb.append(" = "); sb.append(taskStatus != null ? taskStatus.toString() + " (" + taskStatus.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TASK_STATUS])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TASK_STATUS] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TASK_RESOLUTION); sb.append(" = "); sb.append(taskResolution != null ? taskResolution.toString() + " (" + taskResolution.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TASK_RESOLUTION])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TASK_RESOLUTION] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TASK_DESCR); sb.append(" = "); sb.append(taskDescr != null ? taskDescr.toString() + " (" + taskDescr.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TASK_DESCR])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TASK_DESCR] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_START_DATE); sb.append(" = "); sb.append(startDate != null ? startDate.toString() + " (" + startDate.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_START_DATE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_START_DATE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_END_DATE); sb.append(" = "); sb.append(endDate != null ? endDate.toString() + " (" + endDate.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_END_DATE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_END_DATE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		return sb.toString();
	}
}
