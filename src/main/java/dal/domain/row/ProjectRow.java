/*
 * Holds one project record's thirteen column values in memory and moves them between a JDBC result
 * set, an XML element, dialog field state and DML statement parameters. Values come in through
 * populateDataByIndexes and the populateDataByNames overloads, each of which assigns through the
 * typed setters. Values go out through getData, getDataForDmlStatement, setData and toString. Each
 * column owns one slot, indexed by its COLAI constant, in the inherited haveSqlExprData and
 * sqlExprData arrays. When that slot's flag is set, the DML list carries SQL expression text
 * instead of the field value, and every value setter clears the flag. The insert and update hooks
 * keep or drop the auto-increment project_id column according to the connection's database policy,
 * and child task, event, relation and flag rows are created or fetched by this row's project_id.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.DataAccessLayer;
import dal.domain.Project;
import dal.domain.rows.ProjectEventRows;
import dal.domain.rows.ProjectFlagRows;
import dal.domain.rows.ProjectOrgRelationRows;
import dal.domain.rows.ProjectPersonRelationRows;
import dal.domain.rows.TaskRows;
import dal.table.ProjectStatusTable;
import dal.table.ProjectTable;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Row type for the project table. The COLNAME, NODENAME, COLRSI and COLAI constants, getData,
 * getDataForDmlStatement and toString all list the columns in the same order. Positions are
 * matched by index rather than by name, so a column added or moved must change in every one of
 * those places together.
 */
public class ProjectRow extends AbstractRow implements Project
{
	/**
	 * Database column names. They are the keys for the result-set index map, for dialog field
	 * states and for dialog values, and the default dialog field names when no alias is given.
	 * toString prints them as labels.
	 */
	static public final String COLNAME_CR_STAMP = "cr_stamp";
	static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
	static public final String COLNAME_CR_ORG_ID = "cr_org_id";
	static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	static public final String COLNAME_PROJECT_ID = "project_id";
	static public final String COLNAME_PARENT_ID = "parent_id";
	static public final String COLNAME_PROJECT_CODE = "project_code";
	static public final String COLNAME_PROJECT_NAME = "project_name";
	static public final String COLNAME_PROJECT_DESCR = "project_descr";
	static public final String COLNAME_PROJECT_STATUS = "project_status";
	static public final String COLNAME_START_DATE = "start_date";
	static public final String COLNAME_TARGET_END_DATE = "target_end_date";
	static public final String COLNAME_ACTUAL_END_DATE = "actual_end_date";

	/**
	 * Element names read by the XML populateDataByNames. Each is the column name with underscores
	 * turned into hyphens, so project_id is matched as a project-id child element.
	 */
	static public final String NODENAME_CR_STAMP = "cr-stamp";
	static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
	static public final String NODENAME_CR_ORG_ID = "cr-org-id";
	static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	static public final String NODENAME_PROJECT_ID = "project-id";
	static public final String NODENAME_PARENT_ID = "parent-id";
	static public final String NODENAME_PROJECT_CODE = "project-code";
	static public final String NODENAME_PROJECT_NAME = "project-name";
	static public final String NODENAME_PROJECT_DESCR = "project-descr";
	static public final String NODENAME_PROJECT_STATUS = "project-status";
	static public final String NODENAME_START_DATE = "start-date";
	static public final String NODENAME_TARGET_END_DATE = "target-end-date";
	static public final String NODENAME_ACTUAL_END_DATE = "actual-end-date";

	/**
	 * One-based JDBC result-set positions used by populateDataByIndexes, which assumes the query
	 * selects the columns in exactly this order; for example project_id must be the fifth selected
	 * column.
	 */
	static public final int COLRSI_CR_STAMP = 1;
	static public final int COLRSI_CR_PERSON_ID = 2;
	static public final int COLRSI_CR_ORG_ID = 3;
	static public final int COLRSI_RECORD_STATUS_ID = 4;
	static public final int COLRSI_PROJECT_ID = 5;
	static public final int COLRSI_PARENT_ID = 6;
	static public final int COLRSI_PROJECT_CODE = 7;
	static public final int COLRSI_PROJECT_NAME = 8;
	static public final int COLRSI_PROJECT_DESCR = 9;
	static public final int COLRSI_PROJECT_STATUS = 10;
	static public final int COLRSI_START_DATE = 11;
	static public final int COLRSI_TARGET_END_DATE = 12;
	static public final int COLRSI_ACTUAL_END_DATE = 13;

	/**
	 * Zero-based positions, each one less than the matching result-set position. They index
	 * getData, the DML value list and the inherited haveSqlExprData and sqlExprData arrays. For
	 * example, COLAI_PROJECT_ID is 5 - 1 = 4, the fifth entry of the list built by
	 * getDataForDmlStatement.
	 */
	static public final int COLAI_CR_STAMP = COLRSI_CR_STAMP - 1;
	static public final int COLAI_CR_PERSON_ID = COLRSI_CR_PERSON_ID - 1;
	static public final int COLAI_CR_ORG_ID = COLRSI_CR_ORG_ID - 1;
	static public final int COLAI_RECORD_STATUS_ID = COLRSI_RECORD_STATUS_ID - 1;
	static public final int COLAI_PROJECT_ID = COLRSI_PROJECT_ID - 1;
	static public final int COLAI_PARENT_ID = COLRSI_PARENT_ID - 1;
	static public final int COLAI_PROJECT_CODE = COLRSI_PROJECT_CODE - 1;
	static public final int COLAI_PROJECT_NAME = COLRSI_PROJECT_NAME - 1;
	static public final int COLAI_PROJECT_DESCR = COLRSI_PROJECT_DESCR - 1;
	static public final int COLAI_PROJECT_STATUS = COLRSI_PROJECT_STATUS - 1;
	static public final int COLAI_START_DATE = COLRSI_START_DATE - 1;
	static public final int COLAI_TARGET_END_DATE = COLRSI_TARGET_END_DATE - 1;
	static public final int COLAI_ACTUAL_END_DATE = COLRSI_ACTUAL_END_DATE - 1;

	/**
	 * Column values. Each is null when the column was SQL NULL or was never set. Numeric columns
	 * use wrapper types so that a null can be told apart from a stored zero.
	 */
	protected Date crStamp;
	protected Long crPersonId;
	protected Long crOrgId;
	protected Integer recordStatusId;
	protected Long projectId;
	protected Long parentId;
	protected String projectCode;
	protected String projectName;
	protected String projectDescr;
	protected Integer projectStatus;
	protected Date startDate;
	protected Date targetEndDate;
	protected Date actualEndDate;

	/**
	 * Child collections, filled and cached by the getXxxRows(ConnectionContext) methods. The
	 * no-argument getters return them as they are, so each stays null until its loading variant
	 * has run.
	 */
	protected TaskRows taskRows;
	protected ProjectEventRows projectEventRows;
	protected ProjectPersonRelationRows projectPersonRelationRows;
	protected ProjectOrgRelationRows projectOrgRelationRows;
	protected ProjectFlagRows projectFlagRows;

	/**
	 * Builds a row bound to the project table, whose column objects later supply parsing,
	 * formatting and auto-increment details.
	 */
	public ProjectRow(ProjectTable table)
	{
		super(table);
		// The creation stamp and the record status start out with their column's default SQL
		// expression registered as a custom expression, so a fresh row's DML list carries those
		// expressions rather than null values. A later setCrStamp or setRecordStatusId call,
		// including one made inside any populate method, drops the expression for that column.
		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * Returns project_id as the primary key. It is null on a row that has been neither loaded nor
	 * inserted, and afterInsert fills it in.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getProjectId();
	}

	/**
	 * Returns a new array of the current field values in COLAI order and ignores custom SQL
	 * expressions. A column that carries only an expression therefore appears here as null.
	 */
	public Object[] getData()
	{
		return new Object[]
			{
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
				actualEndDate,
			};
	}

	/**
	 * Two rows are equal when they are the same object, or when the other is a ProjectRow and all
	 * thirteen column values match through the inherited valuesAreEqual. The cached child
	 * collections and the custom SQL expression flags take no part in the comparison.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if(obj == null)
			return false;
		if(!(obj instanceof ProjectRow))
			return false;
		ProjectRow row = (ProjectRow) obj;
		// Comparison goes through the getters in column order and returns false at the first
		// mismatch.
		if(!valuesAreEqual(getCrStamp(), row.getCrStamp()))
			return false;
		if(!valuesAreEqual(getCrPersonId(), row.getCrPersonId()))
			return false;
		if(!valuesAreEqual(getCrOrgId(), row.getCrOrgId()))
			return false;
		if(!valuesAreEqual(getRecordStatusId(), row.getRecordStatusId()))
			return false;
		if(!valuesAreEqual(getProjectId(), row.getProjectId()))
			return false;
		if(!valuesAreEqual(getParentId(), row.getParentId()))
			return false;
		if(!valuesAreEqual(getProjectCode(), row.getProjectCode()))
			return false;
		if(!valuesAreEqual(getProjectName(), row.getProjectName()))
			return false;
		if(!valuesAreEqual(getProjectDescr(), row.getProjectDescr()))
			return false;
		if(!valuesAreEqual(getProjectStatus(), row.getProjectStatus()))
			return false;
		if(!valuesAreEqual(getStartDate(), row.getStartDate()))
			return false;
		if(!valuesAreEqual(getTargetEndDate(), row.getTargetEndDate()))
			return false;
		if(!valuesAreEqual(getActualEndDate(), row.getActualEndDate()))
			return false;
		return true;
	}

	/**
	 * Builds the parameter list for an insert or update in COLAI order. Where a column's
	 * haveSqlExprData flag is set, its entry is a DmlStatement.CustomSql wrapping the expression
	 * text; otherwise the entry is the plain field value. beforeInsert relies on this positional
	 * layout when it replaces entry COLAI_PROJECT_ID with a generated id.
	 */
	public List getDataForDmlStatement()
	{
		List result = new ArrayList();
		// For a freshly constructed row, entry 0 is a CustomSql holding the cr_stamp default
		// expression. After setCrStamp(d), entry 0 is d itself.
		result.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
		result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
		result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
		result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
		result.add(haveSqlExprData[COLAI_PROJECT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PROJECT_ID]) : (Object) projectId);
		result.add(haveSqlExprData[COLAI_PARENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : (Object) parentId);
		result.add(haveSqlExprData[COLAI_PROJECT_CODE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PROJECT_CODE]) : (Object) projectCode);
		result.add(haveSqlExprData[COLAI_PROJECT_NAME] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PROJECT_NAME]) : (Object) projectName);
		result.add(haveSqlExprData[COLAI_PROJECT_DESCR] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PROJECT_DESCR]) : (Object) projectDescr);
		result.add(haveSqlExprData[COLAI_PROJECT_STATUS] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PROJECT_STATUS]) : (Object) projectStatus);
		result.add(haveSqlExprData[COLAI_START_DATE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_START_DATE]) : (Object) startDate);
		result.add(haveSqlExprData[COLAI_TARGET_END_DATE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_TARGET_END_DATE]) : (Object) targetEndDate);
		result.add(haveSqlExprData[COLAI_ACTUAL_END_DATE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ACTUAL_END_DATE]) : (Object) actualEndDate);
		return result;
	}

	/**
	 * Reads the current result-set row by position, so the query must select the thirteen columns
	 * in COLRSI order. Every field is assigned through its setter, so every custom SQL expression
	 * flag, including the two set by the constructor, ends up cleared.
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		// The date columns are fetched with getObject and cast. The cast succeeds for
		// java.sql.Date and java.sql.Timestamp, which extend java.util.Date, and SQL NULL yields
		// null.
		setCrStamp((Date) rs.getObject(COLRSI_CR_STAMP));
		// getLong returns 0 for SQL NULL, so wasNull must be checked right after the read and
		// before the next column is fetched. A NULL cr_person_id thus becomes null, while a stored
		// 0 stays 0.
		Long crPersonId = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		setCrPersonId(rs.wasNull() ? null : crPersonId);
		Long crOrgId = new Long(rs.getLong(COLRSI_CR_ORG_ID));
		setCrOrgId(rs.wasNull() ? null : crOrgId);
		// Same read-then-wasNull order for the Integer columns; getInt likewise returns 0 for
		// NULL.
		Integer recordStatusId = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		setRecordStatusId(rs.wasNull() ? null : recordStatusId);
		Long projectId = new Long(rs.getLong(COLRSI_PROJECT_ID));
		setProjectId(rs.wasNull() ? null : projectId);
		Long parentId = new Long(rs.getLong(COLRSI_PARENT_ID));
		setParentId(rs.wasNull() ? null : parentId);
		// getString already returns null for SQL NULL, so the text columns need no wasNull check.
		setProjectCode(rs.getString(COLRSI_PROJECT_CODE));
		setProjectName(rs.getString(COLRSI_PROJECT_NAME));
		setProjectDescr(rs.getString(COLRSI_PROJECT_DESCR));
		Integer projectStatus = new Integer(rs.getInt(COLRSI_PROJECT_STATUS));
		setProjectStatus(rs.wasNull() ? null : projectStatus);
		setStartDate((Date) rs.getObject(COLRSI_START_DATE));
		setTargetEndDate((Date) rs.getObject(COLRSI_TARGET_END_DATE));
		setActualEndDate((Date) rs.getObject(COLRSI_ACTUAL_END_DATE));
	}

	/**
	 * Reads the current result-set row by column name, so the query may select the columns in any
	 * order, or only some of them. A column absent from the map leaves its field untouched instead
	 * of resetting it.
	 */
	public void populateDataByNames(ResultSet rs, Map colIndexesMap) throws SQLException
	{
		// With no map supplied, one is built from the result set through the inherited
		// getColumnNamesIndexMap. A caller filling many rows from the same result set can pass one
		// map, built once, instead.
		if(colIndexesMap == null)
			colIndexesMap = getColumnNamesIndexMap(rs);
		// Keys are the COLNAME values and each value is an Integer result-set position, for
		// example "project_id" mapped to 5 when project_id is the fifth selected column.
		Integer index = (Integer) colIndexesMap.get(COLNAME_CR_STAMP);
		if(index != null)
			setCrStamp((Date) rs.getObject(index.intValue()));
		// The numeric columns keep the read-then-wasNull order inside each block, so the check
		// always refers to the column just read.
		index = (Integer) colIndexesMap.get(COLNAME_CR_PERSON_ID);
		if(index != null)
		{
			Long crPersonId = new Long(rs.getLong(index.intValue()));
			setCrPersonId(rs.wasNull() ? null : crPersonId);
		}
		index = (Integer) colIndexesMap.get(COLNAME_CR_ORG_ID);
		if(index != null)
		{
			Long crOrgId = new Long(rs.getLong(index.intValue()));
			setCrOrgId(rs.wasNull() ? null : crOrgId);
		}
		index = (Integer) colIndexesMap.get(COLNAME_RECORD_STATUS_ID);
		if(index != null)
		{
			Integer recordStatusId = new Integer(rs.getInt(index.intValue()));
			setRecordStatusId(rs.wasNull() ? null : recordStatusId);
		}
		index = (Integer) colIndexesMap.get(COLNAME_PROJECT_ID);
		if(index != null)
		{
			Long projectId = new Long(rs.getLong(index.intValue()));
			setProjectId(rs.wasNull() ? null : projectId);
		}
		index = (Integer) colIndexesMap.get(COLNAME_PARENT_ID);
		if(index != null)
		{
			Long parentId = new Long(rs.getLong(index.intValue()));
			setParentId(rs.wasNull() ? null : parentId);
		}
		index = (Integer) colIndexesMap.get(COLNAME_PROJECT_CODE);
		if(index != null)
			setProjectCode(rs.getString(index.intValue()));
		index = (Integer) colIndexesMap.get(COLNAME_PROJECT_NAME);
		if(index != null)
			setProjectName(rs.getString(index.intValue()));
		index = (Integer) colIndexesMap.get(COLNAME_PROJECT_DESCR);
		if(index != null)
			setProjectDescr(rs.getString(index.intValue()));
		index = (Integer) colIndexesMap.get(COLNAME_PROJECT_STATUS);
		if(index != null)
		{
			Integer projectStatus = new Integer(rs.getInt(index.intValue()));
			setProjectStatus(rs.wasNull() ? null : projectStatus);
		}
		index = (Integer) colIndexesMap.get(COLNAME_START_DATE);
		if(index != null)
			setStartDate((Date) rs.getObject(index.intValue()));
		index = (Integer) colIndexesMap.get(COLNAME_TARGET_END_DATE);
		if(index != null)
			setTargetEndDate((Date) rs.getObject(index.intValue()));
		index = (Integer) colIndexesMap.get(COLNAME_ACTUAL_END_DATE);
		if(index != null)
			setActualEndDate((Date) rs.getObject(index.intValue()));
	}

	/**
	 * Fills fields from the child elements of rootElem whose names match the NODENAME constants.
	 * Text columns take the element text as it is; every other column converts it with the
	 * matching table column's parse method.
	 */
	public void populateDataByNames(Element rootElem) throws ParseException, DOMException
	{
		ProjectTable table = (ProjectTable) getTable();
		// Children are handled in document order, so a name that appears twice leaves the value of
		// its last occurrence. A ParseException stops the loop and propagates, and fields set by
		// earlier elements stay set.
		NodeList nl = rootElem.getChildNodes();
		final int nlSize = nl.getLength();
		for(int i = 0; i < nlSize; i++)
		{
			final Node nl_node = nl.item(i);
			// Text, comment and whitespace nodes between the elements are passed over here.
			if(nl_node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element elem = (Element) nl_node;
				String name = elem.getNodeName();
				// Each element is expected to hold a text child. getFirstChild returns null for an
				// empty element such as <project-name/>, and such an element is skipped.
				if(elem.getFirstChild() == null)
					continue;
				// Only the first child node's value is read. When that child is a text node,
				// <project-code>P1</project-code> yields P1.
				String value = elem.getFirstChild().getNodeValue();
				// Each branch ends with continue, so once a name matches no later comparison runs.
				// An element whose name matches none of them is ignored.
				if(NODENAME_CR_STAMP.equals(name))
				{
					setCrStamp(table.getCrStampColumn().parse(value));
					continue;
				}
				if(NODENAME_CR_PERSON_ID.equals(name))
				{
					setCrPersonId(table.getCrPersonIdColumn().parse(value));
					continue;
				}
				if(NODENAME_CR_ORG_ID.equals(name))
				{
					setCrOrgId(table.getCrOrgIdColumn().parse(value));
					continue;
				}
				if(NODENAME_RECORD_STATUS_ID.equals(name))
				{
					setRecordStatusId(table.getRecordStatusIdColumn().parse(value));
					continue;
				}
				if(NODENAME_PROJECT_ID.equals(name))
				{
					setProjectId(table.getProjectIdColumn().parse(value));
					continue;
				}
				if(NODENAME_PARENT_ID.equals(name))
				{
					setParentId(table.getParentIdColumn().parse(value));
					continue;
				}
				if(NODENAME_PROJECT_CODE.equals(name))
				{
					// The three text columns are stored without parsing, so the text is kept
					// exactly as it appears in the element, surrounding whitespace included.
					setProjectCode(value);
					continue;
				}
				if(NODENAME_PROJECT_NAME.equals(name))
				{
					setProjectName(value);
					continue;
				}
				if(NODENAME_PROJECT_DESCR.equals(name))
				{
					setProjectDescr(value);
					continue;
				}
				if(NODENAME_PROJECT_STATUS.equals(name))
				{
					setProjectStatus(table.getProjectStatusColumn().parse(value));
					continue;
				}
				if(NODENAME_START_DATE.equals(name))
				{
					setStartDate(table.getStartDateColumn().parse(value));
					continue;
				}
				if(NODENAME_TARGET_END_DATE.equals(name))
				{
					setTargetEndDate(table.getTargetEndDateColumn().parse(value));
					continue;
				}
				if(NODENAME_ACTUAL_END_DATE.equals(name))
				{
					setActualEndDate(table.getActualEndDateColumn().parse(value));
					continue;
				}
			}
		}
	}

	/**
	 * Copies values from the dialog's field states, looked up by column name, into this row.
	 * skipCriteria 0 applies only fields with non-empty text. skipCriteria 1 applies every field
	 * present and turns empty text into null. Any other value changes nothing, because the switch
	 * has no default. Date columns are converted by the dialog field's getValueForSqlBindParam;
	 * the other non-text columns are converted by the table column's parse.
	 */
	public void populateDataByNames(DialogContext dc, int skipCriteria)
	{
		ProjectTable table = (ProjectTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;
		switch(skipCriteria)
		{
			// only non-empty field values are applied
			case 0:
				{
					// A missing field state, a null value or an empty string all leave cr_stamp as
					// it was.
					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setCrStamp((Date) fs.field.getValueForSqlBindParam(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectId(table.getProjectIdColumn().parse(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setParentId(table.getParentIdColumn().parse(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_CODE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectCode(fs.value);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_NAME);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectName(fs.value);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_DESCR);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectDescr(fs.value);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_STATUS);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectStatus(table.getProjectStatusColumn().parse(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_START_DATE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setStartDate((Date) fs.field.getValueForSqlBindParam(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_TARGET_END_DATE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setTargetEndDate((Date) fs.field.getValueForSqlBindParam(fs.value));

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ACTUAL_END_DATE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setActualEndDate((Date) fs.field.getValueForSqlBindParam(fs.value));

					break;
				}
			// every present field is applied, empty values become null
			case 1:
				{
					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
					if(fs != null)
						setCrStamp(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
					if(fs != null)
						setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
					if(fs != null)
						setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
					if(fs != null)
						setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_ID);
					if(fs != null)
						setProjectId(fs.value != null && fs.value.length() > 0 ? table.getProjectIdColumn().parse(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
					if(fs != null)
						setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null);

					// Text columns take the field value unchanged. In this mode an empty
					// project_code therefore becomes an empty string rather than null, unlike the
					// numeric and date columns.
					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_CODE);
					if(fs != null)
						setProjectCode(fs.value);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_NAME);
					if(fs != null)
						setProjectName(fs.value);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_DESCR);
					if(fs != null)
						setProjectDescr(fs.value);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PROJECT_STATUS);
					if(fs != null)
						setProjectStatus(fs.value != null && fs.value.length() > 0 ? table.getProjectStatusColumn().parse(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_START_DATE);
					// For example, an empty start_date field sets startDate to null here, whereas
					// case 0 keeps the previous date.
					if(fs != null)
						setStartDate(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_TARGET_END_DATE);
					if(fs != null)
						setTargetEndDate(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ACTUAL_END_DATE);
					if(fs != null)
						setActualEndDate(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					break;
				}
		}
	}

	/**
	 * Works like the two-argument form, except that each column's dialog field name is looked up
	 * in aliases first, falling back to the column name when there is no alias. aliases must not
	 * be null, since get is called on it for every column. An entry mapping "project_name" to
	 * "name" makes the value come from the dialog field "name".
	 */
	public void populateDataByNames(DialogContext dc, Map aliases, int skipCriteria)
	{
		ProjectTable table = (ProjectTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fs = null;
		String nameOrAlias = null;
		switch(skipCriteria)
		{
			case 0:
				{
					// If the aliased name has no field state, the column is skipped. There is no
					// second lookup under the plain column name.
					nameOrAlias = (String) aliases.get(COLNAME_CR_STAMP);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_CR_STAMP);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setCrStamp((Date) fs.field.getValueForSqlBindParam(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_CR_PERSON_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_CR_PERSON_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_CR_ORG_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_CR_ORG_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_RECORD_STATUS_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_RECORD_STATUS_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectId(table.getProjectIdColumn().parse(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_PARENT_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PARENT_ID);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setParentId(table.getParentIdColumn().parse(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_CODE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_CODE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectCode(fs.value);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_NAME);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_NAME);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectName(fs.value);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_DESCR);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_DESCR);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectDescr(fs.value);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_STATUS);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_STATUS);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setProjectStatus(table.getProjectStatusColumn().parse(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_START_DATE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_START_DATE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setStartDate((Date) fs.field.getValueForSqlBindParam(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_TARGET_END_DATE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_TARGET_END_DATE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setTargetEndDate((Date) fs.field.getValueForSqlBindParam(fs.value));

					nameOrAlias = (String) aliases.get(COLNAME_ACTUAL_END_DATE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_ACTUAL_END_DATE);
					if(fs != null && fs.value != null && fs.value.length() > 0)
						setActualEndDate((Date) fs.field.getValueForSqlBindParam(fs.value));

					break;
				}
			case 1:
				{
					nameOrAlias = (String) aliases.get(COLNAME_CR_STAMP);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_CR_STAMP);
					if(fs != null)
						setCrStamp(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_CR_PERSON_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_CR_PERSON_ID);
					if(fs != null)
						setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_CR_ORG_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_CR_ORG_ID);
					if(fs != null)
						setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_RECORD_STATUS_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_RECORD_STATUS_ID);
					if(fs != null)
						setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_ID);
					if(fs != null)
						setProjectId(fs.value != null && fs.value.length() > 0 ? table.getProjectIdColumn().parse(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_PARENT_ID);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PARENT_ID);
					if(fs != null)
						setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_CODE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_CODE);
					if(fs != null)
						setProjectCode(fs.value);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_NAME);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_NAME);
					if(fs != null)
						setProjectName(fs.value);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_DESCR);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_DESCR);
					if(fs != null)
						setProjectDescr(fs.value);

					nameOrAlias = (String) aliases.get(COLNAME_PROJECT_STATUS);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_STATUS);
					if(fs != null)
						setProjectStatus(fs.value != null && fs.value.length() > 0 ? table.getProjectStatusColumn().parse(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_START_DATE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_START_DATE);
					if(fs != null)
						setStartDate(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_TARGET_END_DATE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_TARGET_END_DATE);
					if(fs != null)
						setTargetEndDate(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					nameOrAlias = (String) aliases.get(COLNAME_ACTUAL_END_DATE);
					fs = (DialogContext.DialogFieldState) fieldStates.get(nameOrAlias != null ? nameOrAlias : COLNAME_ACTUAL_END_DATE);
					if(fs != null)
						setActualEndDate(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);

					break;
				}
		}
	}

	/**
	 * Defaults to skipCriteria 0, so blank dialog fields never overwrite values already in the
	 * row.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Same default as the single-argument form, with alias lookups.
	 */
	public void populateDataByNames(DialogContext dc, Map aliases)
	{
		populateDataByNames(dc, aliases, 0);
	}

	/**
	 * Writes every column into the dialog under its column name, the reverse of
	 * populateDataByNames. Non-text columns are rendered as strings by the table column's format
	 * with the dialog context; text columns are written as they are.
	 */
	public void setData(DialogContext dc)
	{
		ProjectTable table = (ProjectTable) getTable();
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_PROJECT_ID, table.getProjectIdColumn().format(dc, getProjectId()));
		dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		// The three text columns are passed through unformatted, nulls included.
		dc.setValue(COLNAME_PROJECT_CODE, getProjectCode());
		dc.setValue(COLNAME_PROJECT_NAME, getProjectName());
		dc.setValue(COLNAME_PROJECT_DESCR, getProjectDescr());
		dc.setValue(COLNAME_PROJECT_STATUS, table.getProjectStatusColumn().format(dc, getProjectStatus()));
		dc.setValue(COLNAME_START_DATE, table.getStartDateColumn().format(dc, getStartDate()));
		dc.setValue(COLNAME_TARGET_END_DATE, table.getTargetEndDateColumn().format(dc, getTargetEndDate()));
		dc.setValue(COLNAME_ACTUAL_END_DATE, table.getActualEndDateColumn().format(dc, getActualEndDate()));
	}

	/**
	 * Same as setData(dc), except that each column is written under its alias when aliases has one
	 * and under its column name otherwise. aliases must not be null.
	 */
	public void setData(DialogContext dc, Map aliases)
	{
		ProjectTable table = (ProjectTable) getTable();
		String nameOrAlias = null;
		nameOrAlias = (String) aliases.get(COLNAME_CR_STAMP);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		nameOrAlias = (String) aliases.get(COLNAME_CR_PERSON_ID);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		nameOrAlias = (String) aliases.get(COLNAME_CR_ORG_ID);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		nameOrAlias = (String) aliases.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		nameOrAlias = (String) aliases.get(COLNAME_PROJECT_ID);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_ID, table.getProjectIdColumn().format(dc, getProjectId()));
		nameOrAlias = (String) aliases.get(COLNAME_PARENT_ID);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		nameOrAlias = (String) aliases.get(COLNAME_PROJECT_CODE);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_CODE, getProjectCode());
		nameOrAlias = (String) aliases.get(COLNAME_PROJECT_NAME);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_NAME, getProjectName());
		nameOrAlias = (String) aliases.get(COLNAME_PROJECT_DESCR);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_DESCR, getProjectDescr());
		nameOrAlias = (String) aliases.get(COLNAME_PROJECT_STATUS);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_PROJECT_STATUS, table.getProjectStatusColumn().format(dc, getProjectStatus()));
		nameOrAlias = (String) aliases.get(COLNAME_START_DATE);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_START_DATE, table.getStartDateColumn().format(dc, getStartDate()));
		nameOrAlias = (String) aliases.get(COLNAME_TARGET_END_DATE);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_TARGET_END_DATE, table.getTargetEndDateColumn().format(dc, getTargetEndDate()));
		nameOrAlias = (String) aliases.get(COLNAME_ACTUAL_END_DATE);
		dc.setValue(nameOrAlias != null ? nameOrAlias : COLNAME_ACTUAL_END_DATE, table.getActualEndDateColumn().format(dc, getActualEndDate()));
	}

	/**
	 * Runs before an insert executes and returns false, abandoning the insert, when the inherited
	 * check does. Whether project_id stays in the statement depends on the connection's database
	 * policy.
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(!super.beforeInsert(cc, dmlStmt))
			return false;
		ProjectTable table = (ProjectTable) getTable();
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		// When the policy keeps the auto-increment column in DML, the id is obtained before
		// execution using the project_id column's sequence name. It is written into the statement
		// at position COLAI_PROJECT_ID and stored in this row, so getProjectId returns it even
		// before afterInsert runs.
		if(dbPolicy.retainAutoIncColInDml())
		{
			Column autoIncColumn = table.getProjectIdColumn();
			Object id = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncColumn.getSequenceName(), autoIncColumn.getName());
			dmlStmt.updateValue(COLAI_PROJECT_ID, id);
			// Non-Long ids are converted through their string form. For example, an Integer 42
			// becomes "42" and then Long 42, while text that is not a whole number would throw
			// NumberFormatException.
			setProjectId(id instanceof Long ? (Long) id :  new Long(id.toString()));
		}
		else
		{
			// Otherwise project_id is dropped from the statement, leaving its value to the
			// database, and the SQL text is regenerated so that it names only the remaining
			// columns.
			dmlStmt.removeColumn(COLNAME_PROJECT_ID);
			dmlStmt.createSql();
		}
		return true;
	}

	/**
	 * Before an update, applies the same policy rule as beforeInsert. When the auto-increment
	 * column is not kept in DML, project_id is removed and the SQL regenerated; otherwise the
	 * statement is left unchanged. Returns false only when the inherited check does.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(!super.beforeUpdate(cc, dmlStmt))
			return false;
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		if(!dbPolicy.retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_PROJECT_ID);
			dmlStmt.createSql();
		}
		return true;
	}

	/**
	 * After an insert, asks the database policy for the stored id and writes it back into
	 * project_id. The policy receives the sequence name when the column is kept in DML and the
	 * table name otherwise. It also receives the value already in the row, which in the first case
	 * is the id set by beforeInsert.
	 */
	public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
	{
		ProjectTable table = (ProjectTable) getTable();
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		String seqOrTableName = "";
		Column fldAutoIncColumn = table.getProjectIdColumn();
		if(dbPolicy.retainAutoIncColInDml())
			seqOrTableName = fldAutoIncColumn.getSequenceName();
		else
			seqOrTableName = table.getName();
		Object id = dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), seqOrTableName, fldAutoIncColumn.getName(), getProjectId());
		// The same string conversion as in beforeInsert applies to whatever type the policy
		// returns.
		setProjectId(id instanceof Long ? (Long) id :  new Long(id.toString()));
		// The inherited afterInsert runs last, so it already sees the final project_id.
		super.afterInsert(cc);
	}

	/**
	 * Returns crStamp, or valueIfNull when the field is null. Every column has a getter overload
	 * that follows this same valueIfNull pattern.
	 */
	public Date getCrStamp(Date valueIfNull)
	{
		return crStamp != null ? crStamp : valueIfNull;
	}

	public Date getCrStamp()
	{
		return crStamp;
	}

	/**
	 * Assigning through any value setter clears that column's custom SQL expression flag, so
	 * getDataForDmlStatement sends the value instead. Passing null also clears the flag, and the
	 * column is then sent as null.
	 */
	public void setCrStamp(Date crStamp)
	{
		this.crStamp = crStamp;
		haveSqlExprData[COLAI_CR_STAMP] = false;
	}

	/**
	 * Makes cr_stamp carry SQL expression text through the inherited setCustomSqlExpr. A later
	 * setCrStamp call discards it.
	 */
	public void setCrStampSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_CR_STAMP, exprText);
	}

	public long getCrPersonIdLong(long valueIfNull)
	{
		return crPersonId != null ? crPersonId.longValue() : valueIfNull;
	}

	/**
	 * Unboxes without a null check, so it throws NullPointerException when cr_person_id is null.
	 * The overload taking valueIfNull avoids that for an empty column, and every other primitive
	 * getter without a default behaves the same way.
	 */
	public long getCrPersonIdLong()
	{
		return crPersonId.longValue();
	}

	/**
	 * Boxes the primitive and delegates to the wrapper setter, so the custom SQL expression flag
	 * is cleared here too.
	 */
	public void setCrPersonId(long crPersonId)
	{
		setCrPersonId(new Long(crPersonId));
	}

	public Long getCrPersonId(Long valueIfNull)
	{
		return crPersonId != null ? crPersonId : valueIfNull;
	}

	public Long getCrPersonId()
	{
		return crPersonId;
	}

	public void setCrPersonId(Long crPersonId)
	{
		this.crPersonId = crPersonId;
		haveSqlExprData[COLAI_CR_PERSON_ID] = false;
	}

	public void setCrPersonIdSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_CR_PERSON_ID, exprText);
	}

	public long getCrOrgIdLong(long valueIfNull)
	{
		return crOrgId != null ? crOrgId.longValue() : valueIfNull;
	}

	public long getCrOrgIdLong()
	{
		return crOrgId.longValue();
	}

	public void setCrOrgId(long crOrgId)
	{
		setCrOrgId(new Long(crOrgId));
	}

	public Long getCrOrgId(Long valueIfNull)
	{
		return crOrgId != null ? crOrgId : valueIfNull;
	}

	public Long getCrOrgId()
	{
		return crOrgId;
	}

	public void setCrOrgId(Long crOrgId)
	{
		this.crOrgId = crOrgId;
		haveSqlExprData[COLAI_CR_ORG_ID] = false;
	}

	public void setCrOrgIdSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_CR_ORG_ID, exprText);
	}

	public int getRecordStatusIdInt(int valueIfNull)
	{
		return recordStatusId != null ? recordStatusId.intValue() : valueIfNull;
	}

	public int getRecordStatusIdInt()
	{
		return recordStatusId.intValue();
	}

	public void setRecordStatusId(int recordStatusId)
	{
		setRecordStatusId(new Integer(recordStatusId));
	}

	public Integer getRecordStatusId(Integer valueIfNull)
	{
		return recordStatusId != null ? recordStatusId : valueIfNull;
	}

	public Integer getRecordStatusId()
	{
		return recordStatusId;
	}

	public void setRecordStatusId(Integer recordStatusId)
	{
		this.recordStatusId = recordStatusId;
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
	}

	public void setRecordStatusIdSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, exprText);
	}

	/**
	 * Looks up the enumerated record status item whose id equals the stored record_status_id.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	/**
	 * A null item stores null and so clears the column; otherwise the item's Integer id is stored.
	 * The conditional has type Integer, so the Integer overload is the one called.
	 */
	public void setRecordStatusId(RecordStatusTable.EnumeratedItem value)
	{
		setRecordStatusId(value != null ? value.getIdAsInteger() : null);
	}

	public long getProjectIdLong(long valueIfNull)
	{
		return projectId != null ? projectId.longValue() : valueIfNull;
	}

	public long getProjectIdLong()
	{
		return projectId.longValue();
	}

	public void setProjectId(long projectId)
	{
		setProjectId(new Long(projectId));
	}

	public Long getProjectId(Long valueIfNull)
	{
		return projectId != null ? projectId : valueIfNull;
	}

	public Long getProjectId()
	{
		return projectId;
	}

	/**
	 * beforeInsert and afterInsert both write the generated key through this setter, so the
	 * project_id expression flag is cleared at those points as well.
	 */
	public void setProjectId(Long projectId)
	{
		this.projectId = projectId;
		haveSqlExprData[COLAI_PROJECT_ID] = false;
	}

	public void setProjectIdSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_PROJECT_ID, exprText);
	}

	public long getParentIdLong(long valueIfNull)
	{
		return parentId != null ? parentId.longValue() : valueIfNull;
	}

	public long getParentIdLong()
	{
		return parentId.longValue();
	}

	public void setParentId(long parentId)
	{
		setParentId(new Long(parentId));
	}

	public Long getParentId(Long valueIfNull)
	{
		return parentId != null ? parentId : valueIfNull;
	}

	public Long getParentId()
	{
		return parentId;
	}

	public void setParentId(Long parentId)
	{
		this.parentId = parentId;
		haveSqlExprData[COLAI_PARENT_ID] = false;
	}

	public void setParentIdSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_PARENT_ID, exprText);
	}

	public String getProjectCode(String valueIfNull)
	{
		return projectCode != null ? projectCode : valueIfNull;
	}

	public String getProjectCode()
	{
		return projectCode;
	}

	public void setProjectCode(String projectCode)
	{
		this.projectCode = projectCode;
		haveSqlExprData[COLAI_PROJECT_CODE] = false;
	}

	public void setProjectCodeSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_PROJECT_CODE, exprText);
	}

	public String getProjectName(String valueIfNull)
	{
		return projectName != null ? projectName : valueIfNull;
	}

	public String getProjectName()
	{
		return projectName;
	}

	public void setProjectName(String projectName)
	{
		this.projectName = projectName;
		haveSqlExprData[COLAI_PROJECT_NAME] = false;
	}

	public void setProjectNameSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_PROJECT_NAME, exprText);
	}

	public String getProjectDescr(String valueIfNull)
	{
		return projectDescr != null ? projectDescr : valueIfNull;
	}

	public String getProjectDescr()
	{
		return projectDescr;
	}

	public void setProjectDescr(String projectDescr)
	{
		this.projectDescr = projectDescr;
		haveSqlExprData[COLAI_PROJECT_DESCR] = false;
	}

	public void setProjectDescrSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_PROJECT_DESCR, exprText);
	}

	public int getProjectStatusInt(int valueIfNull)
	{
		return projectStatus != null ? projectStatus.intValue() : valueIfNull;
	}

	public int getProjectStatusInt()
	{
		return projectStatus.intValue();
	}

	public void setProjectStatus(int projectStatus)
	{
		setProjectStatus(new Integer(projectStatus));
	}

	public Integer getProjectStatus(Integer valueIfNull)
	{
		return projectStatus != null ? projectStatus : valueIfNull;
	}

	public Integer getProjectStatus()
	{
		return projectStatus;
	}

	public void setProjectStatus(Integer projectStatus)
	{
		this.projectStatus = projectStatus;
		haveSqlExprData[COLAI_PROJECT_STATUS] = false;
	}

	public void setProjectStatusSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_PROJECT_STATUS, exprText);
	}

	/**
	 * Looks up the enumerated project status item whose id equals the stored project_status. The
	 * setter below maps a null item to a null status.
	 */
	public ProjectStatusTable.EnumeratedItem getProjectStatusEnum()
	{
		return ProjectStatusTable.EnumeratedItem.getItemById(getProjectStatus());
	}

	public void setProjectStatus(ProjectStatusTable.EnumeratedItem value)
	{
		setProjectStatus(value != null ? value.getIdAsInteger() : null);
	}

	public Date getStartDate(Date valueIfNull)
	{
		return startDate != null ? startDate : valueIfNull;
	}

	public Date getStartDate()
	{
		return startDate;
	}

	public void setStartDate(Date startDate)
	{
		this.startDate = startDate;
		haveSqlExprData[COLAI_START_DATE] = false;
	}

	public void setStartDateSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_START_DATE, exprText);
	}

	public Date getTargetEndDate(Date valueIfNull)
	{
		return targetEndDate != null ? targetEndDate : valueIfNull;
	}

	public Date getTargetEndDate()
	{
		return targetEndDate;
	}

	public void setTargetEndDate(Date targetEndDate)
	{
		this.targetEndDate = targetEndDate;
		haveSqlExprData[COLAI_TARGET_END_DATE] = false;
	}

	public void setTargetEndDateSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_TARGET_END_DATE, exprText);
	}

	public Date getActualEndDate(Date valueIfNull)
	{
		return actualEndDate != null ? actualEndDate : valueIfNull;
	}

	public Date getActualEndDate()
	{
		return actualEndDate;
	}

	public void setActualEndDate(Date actualEndDate)
	{
		this.actualEndDate = actualEndDate;
		haveSqlExprData[COLAI_ACTUAL_END_DATE] = false;
	}

	public void setActualEndDateSqlExpr(String exprText)
	{
		setCustomSqlExpr(COLAI_ACTUAL_END_DATE, exprText);
	}

	/**
	 * Marks this row as having child rows, which retrieveChildren loads.
	 */
	public boolean isParentRow()
	{
		return true;
	}

	/**
	 * Queries and caches all five child collections, each filtered by this row's project_id, so
	 * project_id must be set first. Each call replaces whatever collection was cached before.
	 */
	public void retrieveChildren(ConnectionContext cc) throws NamingException, SQLException
	{
		getTaskRows(cc);
		getProjectEventRows(cc);
		getProjectPersonRelationRows(cc);
		getProjectOrgRelationRows(cc);
		getProjectFlagRows(cc);
	}

	/**
	 * Creates an empty task row from the schema's task table with its owner project id preset to
	 * this row's project_id. On a row whose id is still null, the child receives null.
	 */
	public TaskRow createTaskRow()
	{
		TaskRow result = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getTaskTable().createTaskRow();
		result.setOwnerProjectId(getProjectId());
		return result;
	}

	/**
	 * Returns the cached tasks without querying. The result is null until getTaskRows(cc) or
	 * retrieveChildren has run.
	 */
	public TaskRows getTaskRows()  throws NamingException, SQLException
	{
		return taskRows;
	}

	/**
	 * Queries the tasks whose owner project id equals this row's project_id, caches the result in
	 * taskRows and returns it.
	 */
	public TaskRows getTaskRows(ConnectionContext cc)  throws NamingException, SQLException
	{
		return taskRows = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getTaskTable().getTaskRowsByOwnerProjectId(cc, getProjectId());
	}

	/**
	 * Like createTaskRow, but the event row links to this project through its parent_id. The
	 * person relation, org relation and flag creators below follow the same pattern.
	 */
	public ProjectEventRow createProjectEventRow()
	{
		ProjectEventRow result = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectEventTable().createProjectEventRow();
		result.setParentId(getProjectId());
		return result;
	}

	public ProjectEventRows getProjectEventRows()  throws NamingException, SQLException
	{
		return projectEventRows;
	}

	public ProjectEventRows getProjectEventRows(ConnectionContext cc)  throws NamingException, SQLException
	{
		// Queries the events whose parent_id equals this row's project_id and caches them. The
		// relation and flag loaders below work the same way against their own tables.
		return projectEventRows = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectEventTable().getProjectEventRowsByParentId(cc, getProjectId());
	}

	public ProjectPersonRelationRow createProjectPersonRelationRow()
	{
		ProjectPersonRelationRow result = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectPersonRelationTable().createProjectPersonRelationRow();
		result.setParentId(getProjectId());
		return result;
	}

	public ProjectPersonRelationRows getProjectPersonRelationRows()  throws NamingException, SQLException
	{
		return projectPersonRelationRows;
	}

	public ProjectPersonRelationRows getProjectPersonRelationRows(ConnectionContext cc)  throws NamingException, SQLException
	{
		return projectPersonRelationRows = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectPersonRelationTable().getProjectPersonRelationRowsByParentId(cc, getProjectId());
	}

	public ProjectOrgRelationRow createProjectOrgRelationRow()
	{
		ProjectOrgRelationRow result = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectOrgRelationTable().createProjectOrgRelationRow();
		result.setParentId(getProjectId());
		return result;
	}

	public ProjectOrgRelationRows getProjectOrgRelationRows()  throws NamingException, SQLException
	{
		return projectOrgRelationRows;
	}

	public ProjectOrgRelationRows getProjectOrgRelationRows(ConnectionContext cc)  throws NamingException, SQLException
	{
		return projectOrgRelationRows = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectOrgRelationTable().getProjectOrgRelationRowsByParentId(cc, getProjectId());
	}

	public ProjectFlagRow createProjectFlagRow()
	{
		ProjectFlagRow result = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectFlagTable().createProjectFlagRow();
		result.setParentId(getProjectId());
		return result;
	}

	public ProjectFlagRows getProjectFlagRows()  throws NamingException, SQLException
	{
		return projectFlagRows;
	}

	public ProjectFlagRows getProjectFlagRows(ConnectionContext cc)  throws NamingException, SQLException
	{
		return projectFlagRows = ((DataAccessLayer) ((ProjectTable) getTable()).getParentSchema()).getProjectFlagTable().getProjectFlagRowsByParentId(cc, getProjectId());
	}

	/**
	 * Produces a multi-line dump. The first line holds the primary key. Each column then gets one
	 * line with its value and runtime class, or NULL, followed by its custom SQL expression or [No
	 * SQL Expr]. For a row not yet loaded or inserted, the first line reads "Primary Key = null",
	 * because StringBuffer appends a null reference as that text.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");
		sb.append(COLNAME_CR_STAMP);
		sb.append(" = ");
		// A Long project id of 42, for example, prints as "project_id = 42 (java.lang.Long) [No
		// SQL Expr]". A column with a null value but an expression set prints NULL followed by the
		// expression.
		sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_STAMP])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CR_PERSON_ID);
		sb.append(" = ");
		sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_PERSON_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_CR_ORG_ID);
		sb.append(" = ");
		sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_CR_ORG_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_RECORD_STATUS_ID);
		sb.append(" = ");
		sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PROJECT_ID);
		sb.append(" = ");
		sb.append(projectId != null ? projectId.toString() + " (" + projectId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PROJECT_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PROJECT_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PARENT_ID);
		sb.append(" = ");
		sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PARENT_ID])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PROJECT_CODE);
		sb.append(" = ");
		sb.append(projectCode != null ? projectCode.toString() + " (" + projectCode.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PROJECT_CODE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PROJECT_CODE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PROJECT_NAME);
		sb.append(" = ");
		sb.append(projectName != null ? projectName.toString() + " (" + projectName.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PROJECT_NAME])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PROJECT_NAME] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PROJECT_DESCR);
		sb.append(" = ");
		sb.append(projectDescr != null ? projectDescr.toString() + " (" + projectDescr.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PROJECT_DESCR])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PROJECT_DESCR] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_PROJECT_STATUS);
		sb.append(" = ");
		sb.append(projectStatus != null ? projectStatus.toString() + " (" + projectStatus.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_PROJECT_STATUS])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PROJECT_STATUS] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_START_DATE);
		sb.append(" = ");
		sb.append(startDate != null ? startDate.toString() + " (" + startDate.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_START_DATE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_START_DATE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_TARGET_END_DATE);
		sb.append(" = ");
		sb.append(targetEndDate != null ? targetEndDate.toString() + " (" + targetEndDate.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_TARGET_END_DATE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_TARGET_END_DATE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		sb.append(COLNAME_ACTUAL_END_DATE);
		sb.append(" = ");
		sb.append(actualEndDate != null ? actualEndDate.toString() + " (" + actualEndDate.getClass().getName() + ")" : "NULL");
		if(haveSqlExprData[COLAI_ACTUAL_END_DATE])
			sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ACTUAL_END_DATE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");
		return sb.toString();
	}
}
