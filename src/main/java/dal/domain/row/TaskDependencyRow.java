/*
 * Holds one task-dependency record as eight typed fields and moves it between JDBC result sets,
 * XML elements, dialog form field states and DML statements. Each column is addressed four ways: a
 * column name, an XML node name, a 1-based result-set position and a 0-based array position. The
 * array position also indexes the inherited haveSqlExprData and sqlExprData arrays. Each typed
 * setter clears its column's expression flag, and getDataForDmlStatement uses that flag to choose
 * per column between the stored value and the expression text. The insert and update hooks treat
 * system_id as an auto-increment key, which the database policy decides to either fetch before the
 * insert or drop from the statement and read back afterwards.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.TaskDependency;
import dal.table.RecordStatusTable;
import dal.table.TaskDependencyTable;
import dal.table.TaskDependencyTypeTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

/**
 * Row type for TaskDependencyTable; every method that needs per-column parse or format helpers
 * casts getTable() back to that table type.
 */
public class TaskDependencyRow extends AbstractRow implements TaskDependency
{
	/**
	 * Column names serve as keys in result-set name-to-index maps, in dialog field-state maps and
	 * in dc.setValue, so renaming one changes which result column or form field is read or
	 * written.
	 */
	public static final String COLNAME_CR_STAMP = "cr_stamp";
	public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
	public static final String COLNAME_CR_ORG_ID = "cr_org_id";
	public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	public static final String COLNAME_SYSTEM_ID = "system_id";
	public static final String COLNAME_DEPENDENCY_TYPE = "dependency_type";
	public static final String COLNAME_PARENT_ID = "parent_id";
	public static final String COLNAME_DEPENDENT_ID = "dependent_id";

	/**
	 * Element names matched against the direct children of the root in
	 * populateDataByNames(Element); any other child name is ignored.
	 */
	public static final String NODENAME_CR_STAMP = "cr-stamp";
	public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
	public static final String NODENAME_CR_ORG_ID = "cr-org-id";
	public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	public static final String NODENAME_SYSTEM_ID = "system-id";
	public static final String NODENAME_DEPENDENCY_TYPE = "dependency-type";
	public static final String NODENAME_PARENT_ID = "parent-id";
	public static final String NODENAME_DEPENDENT_ID = "dependent-id";

	/**
	 * JDBC positions start at 1, so populateDataByIndexes assumes the query selects exactly these
	 * columns in this order, starting with cr_stamp.
	 */
	public static final int COLRSI_CR_STAMP = 1;
	public static final int COLRSI_CR_PERSON_ID = 2;
	public static final int COLRSI_CR_ORG_ID = 3;
	public static final int COLRSI_RECORD_STATUS_ID = 4;
	public static final int COLRSI_SYSTEM_ID = 5;
	public static final int COLRSI_DEPENDENCY_TYPE = 6;
	public static final int COLRSI_PARENT_ID = 7;
	public static final int COLRSI_DEPENDENT_ID = 8;

	/**
	 * Each array position equals its COLRSI counterpart minus one, and this order must match
	 * getData, getDataForDmlStatement and the slot beforeInsert updates through dml.updateValue.
	 */
	public static final int COLAI_CR_STAMP = 0;
	public static final int COLAI_CR_PERSON_ID = 1;
	public static final int COLAI_CR_ORG_ID = 2;
	public static final int COLAI_RECORD_STATUS_ID = 3;
	public static final int COLAI_SYSTEM_ID = 4;
	public static final int COLAI_DEPENDENCY_TYPE = 5;
	public static final int COLAI_PARENT_ID = 6;
	public static final int COLAI_DEPENDENT_ID = 7;

	/**
	 * Values are boxed so that null can stand for SQL NULL; the primitive getters without a
	 * default unbox directly and throw NullPointerException when the field is null.
	 */
	protected Date crStamp;
	protected Long crPersonId;
	protected Long crOrgId;
	protected Integer recordStatusId;
	protected Long systemId;
	protected Integer dependencyType;
	protected Long parentId;
	protected Long dependentId;

	/**
	 * cr_stamp and record_status_id start out carrying the table column's default SQL expression
	 * as a custom expression. A freshly built row therefore sends that expression text for those
	 * two columns until setCrStamp or setRecordStatusId stores a plain value and clears the flag.
	 */
	public TaskDependencyRow(TaskDependencyTable table)
	{
		super(table);

		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * The active primary key is system_id, which may still be null before an insert assigns it.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getSystemId();
	}

	/**
	 * Plain field values in COLAI order; custom SQL expressions are not reflected here, so a
	 * column that carries only an expression appears as its (possibly null) field.
	 */
	public Object[] getData()
	{
		return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, dependencyType, parentId, dependentId };
	}

	/**
	 * Equality compares all eight column values, not just the key, so two rows with the same
	 * system_id but different creator stamps are unequal; expression flags and expression text are
	 * not compared.
	 */
	public boolean equals(Object other)
	{
		if(this == other)
			return true;

		if(other == null)
			return false;

		if(!(other instanceof TaskDependencyRow))
			return false;

		TaskDependencyRow that = (TaskDependencyRow) other;
		if(! valuesAreEqual(this.getCrStamp(), that.getCrStamp())) return false;
		if(! valuesAreEqual(this.getCrPersonId(), that.getCrPersonId())) return false;
		if(! valuesAreEqual(this.getCrOrgId(), that.getCrOrgId())) return false;
		if(! valuesAreEqual(this.getRecordStatusId(), that.getRecordStatusId())) return false;
		if(! valuesAreEqual(this.getSystemId(), that.getSystemId())) return false;
		if(! valuesAreEqual(this.getDependencyType(), that.getDependencyType())) return false;
		if(! valuesAreEqual(this.getParentId(), that.getParentId())) return false;
		if(! valuesAreEqual(this.getDependentId(), that.getDependentId())) return false;
		return true;
	}

	/**
	 * Builds the DML values in COLAI order, choosing per column between the stored value and a
	 * CustomSql wrapper around the expression text. Example: after construction and
	 * setCrPersonId(5L), element 0 wraps the cr_stamp default expression, element 1 is Long 5, and
	 * element 3 wraps the record_status_id default.
	 */
	public List getDataForDmlStatement()
	{
		List result = new ArrayList();
		// The (Object) cast gives the conditional expression a common type of Object, since
		// CustomSql and Date are otherwise unrelated branches.
		result.add(super.haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
		result.add(super.haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
		result.add(super.haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
		result.add(super.haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
		result.add(super.haveSqlExprData[COLAI_SYSTEM_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
		result.add(super.haveSqlExprData[COLAI_DEPENDENCY_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_DEPENDENCY_TYPE]) : dependencyType);
		result.add(super.haveSqlExprData[COLAI_PARENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId);
		result.add(super.haveSqlExprData[COLAI_DEPENDENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_DEPENDENT_ID]) : dependentId);
		return result;
	}

	/**
	 * getLong and getInt return 0 for SQL NULL, so each read is followed directly by rs.wasNull(),
	 * which refers only to the most recent get call; inserting another read between them would
	 * test the wrong column.
	 */
	public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
	{
		// cr_stamp is read with getObject and cast, so whatever the driver returns must be a
		// java.util.Date or a subclass such as java.sql.Timestamp.
		this.setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		// Example: a NULL cr_person_id comes back from getLong as 0, wasNull is true, and the
		// field is set to null rather than 0.
		Long extVal2 = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		this.setCrPersonId(rs.wasNull() ? null : extVal2);
		Long extVal3 = new Long(rs.getLong(COLRSI_CR_ORG_ID));
		this.setCrOrgId(rs.wasNull() ? null : extVal3);
		Integer extVal4 = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		this.setRecordStatusId(rs.wasNull() ? null : extVal4);
		Long extVal5 = new Long(rs.getLong(COLRSI_SYSTEM_ID));
		this.setSystemId(rs.wasNull() ? null : extVal5);
		Integer extVal6 = new Integer(rs.getInt(COLRSI_DEPENDENCY_TYPE));
		this.setDependencyType(rs.wasNull() ? null : extVal6);
		Long extVal7 = new Long(rs.getLong(COLRSI_PARENT_ID));
		this.setParentId(rs.wasNull() ? null : extVal7);
		Long extVal8 = new Long(rs.getLong(COLRSI_DEPENDENT_ID));
		this.setDependentId(rs.wasNull() ? null : extVal8);
	}

	/**
	 * Looks up each column's position by lowercase column name; when no map is supplied, one is
	 * built from the result set through getColumnNamesIndexMap. A column missing from the map is
	 * skipped and keeps its current value, so a query selecting only some columns updates only
	 * those fields. Passing a prebuilt map avoids rebuilding it for every row.
	 */
	public void populateDataByNames(java.sql.ResultSet rs, java.util.Map columnNamesIndexMap) throws java.sql.SQLException
	{
		if (columnNamesIndexMap == null)
			columnNamesIndexMap = getColumnNamesIndexMap(rs);

		// Map values must be Integer positions; the key lookup uses the COLNAME constants exactly.
		Integer i = null;
		i = (Integer) columnNamesIndexMap.get(COLNAME_CR_STAMP);
		if (i != null)
			this.setCrStamp((java.util.Date) rs.getObject(i.intValue()));
		i = (Integer) columnNamesIndexMap.get(COLNAME_CR_PERSON_ID);
		if (i != null)
		{
			Long extVal2 = new Long(rs.getLong(i.intValue()));
			this.setCrPersonId(rs.wasNull() ? null : extVal2);
		}
		i = (Integer) columnNamesIndexMap.get(COLNAME_CR_ORG_ID);
		if (i != null)
		{
			Long extVal3 = new Long(rs.getLong(i.intValue()));
			this.setCrOrgId(rs.wasNull() ? null : extVal3);
		}
		i = (Integer) columnNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
		if (i != null)
		{
			Integer extVal4 = new Integer(rs.getInt(i.intValue()));
			this.setRecordStatusId(rs.wasNull() ? null : extVal4);
		}
		i = (Integer) columnNamesIndexMap.get(COLNAME_SYSTEM_ID);
		if (i != null)
		{
			Long extVal5 = new Long(rs.getLong(i.intValue()));
			this.setSystemId(rs.wasNull() ? null : extVal5);
		}
		i = (Integer) columnNamesIndexMap.get(COLNAME_DEPENDENCY_TYPE);
		if (i != null)
		{
			Integer extVal6 = new Integer(rs.getInt(i.intValue()));
			this.setDependencyType(rs.wasNull() ? null : extVal6);
		}
		i = (Integer) columnNamesIndexMap.get(COLNAME_PARENT_ID);
		if (i != null)
		{
			Long extVal7 = new Long(rs.getLong(i.intValue()));
			this.setParentId(rs.wasNull() ? null : extVal7);
		}
		i = (Integer) columnNamesIndexMap.get(COLNAME_DEPENDENT_ID);
		if (i != null)
		{
			Long extVal8 = new Long(rs.getLong(i.intValue()));
			this.setDependentId(rs.wasNull() ? null : extVal8);
		}
	}

	/**
	 * Walks only the direct children of root and skips every non-element node, such as whitespace
	 * text and comments. Each element's value is its first child's node value, so an element with
	 * no children passes null to the column parser. If the same element name appears twice, the
	 * later occurrence overwrites the earlier one. Parsing goes through the table's Column.parse,
	 * and the method declares ParseException.
	 */
	public void populateDataByNames(org.w3c.dom.Element root) throws java.text.ParseException, org.w3c.dom.DOMException
	{
		TaskDependencyTable table = (TaskDependencyTable) getTable();
		org.w3c.dom.NodeList list = root.getChildNodes();
		int listLength = list.getLength();
		for(int i = 0; i < listLength; i++)
		{
			org.w3c.dom.Node node = list.item(i);
			if(node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
				continue;

			org.w3c.dom.Element element = (org.w3c.dom.Element) node;
			String nodeName = element.getNodeName();
			String nodeValue = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

			if(NODENAME_CR_STAMP.equals(nodeName))
			{
				this.setCrStamp(table.getCrStampColumn().parse(nodeValue));
			}
			else if(NODENAME_CR_PERSON_ID.equals(nodeName))
			{
				this.setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
			}
			else if(NODENAME_CR_ORG_ID.equals(nodeName))
			{
				this.setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
			}
			else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
			{
				this.setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
			}
			else if(NODENAME_SYSTEM_ID.equals(nodeName))
			{
				this.setSystemId(table.getSystemIdColumn().parse(nodeValue));
			}
			else if(NODENAME_DEPENDENCY_TYPE.equals(nodeName))
			{
				this.setDependencyType(table.getDependencyTypeColumn().parse(nodeValue));
			}
			else if(NODENAME_PARENT_ID.equals(nodeName))
			{
				this.setParentId(table.getParentIdColumn().parse(nodeValue));
			}
			else if(NODENAME_DEPENDENT_ID.equals(nodeName))
			{
				this.setDependentId(table.getDependentIdColumn().parse(nodeValue));
			}
		}
	}

	/**
	 * op selects the merge rule. With 0, only fields present with a non-empty value overwrite, so
	 * blank or absent fields leave current values alone. With 1, every present field overwrites
	 * and a blank value sets the column to null. Absent fields are never touched, and any other op
	 * changes nothing. Example: a record_status_id field holding "" keeps the old status under op
	 * 0 and clears it to null under op 1.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int op)
	{
		TaskDependencyTable table = (TaskDependencyTable) getTable();
		java.util.Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fieldState = null;

		switch(op)
		{
			case 0:
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				// cr_stamp is converted through the dialog field's own getValueForSqlBindParam and
				// cast to Date, whereas the other columns go through the table column's parse.
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setSystemId(table.getSystemIdColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_DEPENDENCY_TYPE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setDependencyType(table.getDependencyTypeColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setParentId(table.getParentIdColumn().parse(fieldState.value));

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_DEPENDENT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setDependentId(table.getDependentIdColumn().parse(fieldState.value));

				break;

			// Overwrite mode: a present field with a null or empty value clears the column to null
			// instead of being skipped.
			case 1:
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(fieldState != null)
					this.setCrStamp(fieldState.value != null && fieldState.value.length() > 0 ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(fieldState != null)
					this.setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(fieldState != null)
					this.setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(fieldState != null)
					this.setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
				if(fieldState != null)
					this.setSystemId(fieldState.value != null && fieldState.value.length() > 0 ? table.getSystemIdColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_DEPENDENCY_TYPE);
				if(fieldState != null)
					this.setDependencyType(fieldState.value != null && fieldState.value.length() > 0 ? table.getDependencyTypeColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
				if(fieldState != null)
					this.setParentId(fieldState.value != null && fieldState.value.length() > 0 ? table.getParentIdColumn().parse(fieldState.value) : null);

				fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_DEPENDENT_ID);
				if(fieldState != null)
					this.setDependentId(fieldState.value != null && fieldState.value.length() > 0 ? table.getDependentIdColumn().parse(fieldState.value) : null);

				break;

		}
	}

	/**
	 * Uses merge mode 0, so blank form fields never erase existing values.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Same as the mapped three-argument form with merge mode 0.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map columnNameDcValueMap)
	{
		populateDataByNames(dc, columnNameDcValueMap, 0);
	}

	/**
	 * columnNameDcValueMap maps a column name to the dialog field name to read from, and falls
	 * back to the column name when no mapping exists. The map itself is dereferenced without a
	 * null check, so callers must pass at least an empty map. Example: {"parent_id" ->
	 * "parent_task"} reads parent_id from the parent_task field and every other column from the
	 * field of its own name. The op values behave as in the unmapped form.
	 */
	public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map columnNameDcValueMap, int op)
	{
		TaskDependencyTable table = (TaskDependencyTable) getTable();
		java.util.Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState fieldState = null;
		String columnName = null;

		switch(op)
		{
			case 0:
				columnName = (String) columnNameDcValueMap.get(COLNAME_CR_STAMP);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_STAMP);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_CR_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_PERSON_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_CR_ORG_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_ORG_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_RECORD_STATUS_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_RECORD_STATUS_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_SYSTEM_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_SYSTEM_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setSystemId(table.getSystemIdColumn().parse(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_DEPENDENCY_TYPE);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_DEPENDENCY_TYPE);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setDependencyType(table.getDependencyTypeColumn().parse(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_PARENT_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_PARENT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setParentId(table.getParentIdColumn().parse(fieldState.value));

				columnName = (String) columnNameDcValueMap.get(COLNAME_DEPENDENT_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_DEPENDENT_ID);
				if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
					this.setDependentId(table.getDependentIdColumn().parse(fieldState.value));

				break;

			// Overwrite mode with the same renaming rule: a present but blank field sets the
			// column to null.
			case 1:
				columnName = (String) columnNameDcValueMap.get(COLNAME_CR_STAMP);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_STAMP);
				if(fieldState != null)
					this.setCrStamp(fieldState.value != null && fieldState.value.length() > 0 ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_CR_PERSON_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_PERSON_ID);
				if(fieldState != null)
					this.setCrPersonId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrPersonIdColumn().parse(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_CR_ORG_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_CR_ORG_ID);
				if(fieldState != null)
					this.setCrOrgId(fieldState.value != null && fieldState.value.length() > 0 ? table.getCrOrgIdColumn().parse(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_RECORD_STATUS_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_RECORD_STATUS_ID);
				if(fieldState != null)
					this.setRecordStatusId(fieldState.value != null && fieldState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_SYSTEM_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_SYSTEM_ID);
				if(fieldState != null)
					this.setSystemId(fieldState.value != null && fieldState.value.length() > 0 ? table.getSystemIdColumn().parse(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_DEPENDENCY_TYPE);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_DEPENDENCY_TYPE);
				if(fieldState != null)
					this.setDependencyType(fieldState.value != null && fieldState.value.length() > 0 ? table.getDependencyTypeColumn().parse(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_PARENT_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_PARENT_ID);
				if(fieldState != null)
					this.setParentId(fieldState.value != null && fieldState.value.length() > 0 ? table.getParentIdColumn().parse(fieldState.value) : null);

				columnName = (String) columnNameDcValueMap.get(COLNAME_DEPENDENT_ID);
				fieldState = (DialogContext.DialogFieldState) fieldStates.get(columnName != null ? columnName : COLNAME_DEPENDENT_ID);
				if(fieldState != null)
					this.setDependentId(fieldState.value != null && fieldState.value.length() > 0 ? table.getDependentIdColumn().parse(fieldState.value) : null);

				break;

		}
	}

	/**
	 * Pushes every column, including nulls, into the dialog field of the same name after
	 * formatting it with the table column's format for this dialog context.
	 */
	public void setData(com.netspective.sparx.xaf.form.DialogContext dc)
	{
		TaskDependencyTable table = (TaskDependencyTable) getTable();
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		dc.setValue(COLNAME_DEPENDENCY_TYPE, table.getDependencyTypeColumn().format(dc, getDependencyType()));
		dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		dc.setValue(COLNAME_DEPENDENT_ID, table.getDependentIdColumn().format(dc, getDependentId()));
	}

	/**
	 * Uses the same column-to-field renaming as the mapped populateDataByNames, so one map can
	 * serve both directions; unmapped columns use their own names. The map must be non-null.
	 */
	public void setData(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map columnNameDcValueMap)
	{
		TaskDependencyTable table = (TaskDependencyTable) getTable();
		String columnName = null;
		columnName = (String) columnNameDcValueMap.get(COLNAME_CR_STAMP);
		dc.setValue(columnName != null ? columnName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_CR_PERSON_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_CR_ORG_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_SYSTEM_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_DEPENDENCY_TYPE);
		dc.setValue(columnName != null ? columnName : COLNAME_DEPENDENCY_TYPE, table.getDependencyTypeColumn().format(dc, getDependencyType()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_PARENT_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		columnName = (String) columnNameDcValueMap.get(COLNAME_DEPENDENT_ID);
		dc.setValue(columnName != null ? columnName : COLNAME_DEPENDENT_ID, table.getDependentIdColumn().format(dc, getDependentId()));
	}

	/**
	 * Returns false without touching the statement when the superclass vetoes the insert.
	 * Otherwise the database policy decides how system_id is filled: either the key is obtained
	 * before execution and bound into the statement, or the column is removed so the database
	 * assigns it.
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement dml) throws NamingException, SQLException
	{
		if(! super.beforeInsert(cc, dml))
			return false;

		TaskDependencyTable table = (TaskDependencyTable) getTable();
		DatabasePolicy databasePolicy = cc.getDatabasePolicy();
		if(databasePolicy.retainAutoIncColInDml())
		{
			// obtain the auto-increment value up front and put it into the statement
			Column autoIncCol = table.getSystemIdColumn();
			// The pre-execution value comes from the column's sequence name. It is written into
			// the statement slot at COLAI_SYSTEM_ID and also stored on the row, so afterInsert
			// receives it through getSystemId.
			Object autoIncVal = databasePolicy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
			dml.updateValue(COLAI_SYSTEM_ID, autoIncVal);
			// Non-Long results are converted through their string form, e.g. an Integer 42 becomes
			// Long 42; any text that Long cannot parse raises NumberFormatException.
			this.setSystemId(autoIncVal instanceof Long ? (Long) autoIncVal : new Long(autoIncVal.toString()));
		}
		else
		{
			// Removing the column changes the statement's column list, so createSql regenerates
			// the SQL text to match before execution.
			dml.removeColumn(COLNAME_SYSTEM_ID);
			dml.createSql();
		}

		return true;
	}

	/**
	 * Vetoes from the superclass are passed on unchanged. In the policy mode that does not retain
	 * the auto-increment column, system_id is dropped from the update so the key is never
	 * rewritten; in the retaining mode it stays in the statement.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dml) throws NamingException, SQLException
	{
		if(! super.beforeUpdate(cc, dml))
			return false;

		DatabasePolicy databasePolicy = cc.getDatabasePolicy();
		if(! databasePolicy.retainAutoIncColInDml())
		{
			dml.removeColumn(COLNAME_SYSTEM_ID);
			dml.createSql();
		}

		return true;
	}

	/**
	 * Reads back the key the insert produced and stores it on the row before the superclass hook
	 * runs, so that hook sees the final system_id.
	 */
	public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
	{
		TaskDependencyTable table = (TaskDependencyTable) getTable();
		DatabasePolicy databasePolicy = cc.getDatabasePolicy();
		// The empty initial value is always replaced by one of the two branches below.
		String uniqueTableName = "";
		Column autoIncCol = table.getSystemIdColumn();
		// The name handed to the policy depends on the mode: the column's sequence name when the
		// key was fetched up front, or the table name when the database generated it. The current
		// systemId is passed along, set in beforeInsert in the first mode and possibly null in the
		// second.
		if(databasePolicy.retainAutoIncColInDml())
			uniqueTableName = autoIncCol.getSequenceName();
		else
			uniqueTableName = table.getName();
		Object autoIncVal = databasePolicy.handleAutoIncPostDmlExecute(cc.getConnection(), uniqueTableName, autoIncCol.getName(), this.getSystemId());
		// Same Long conversion as in beforeInsert: Long results are kept, anything else is parsed
		// from its string form.
		this.setSystemId(autoIncVal instanceof Long ? (Long) autoIncVal : new Long(autoIncVal.toString()));
		super.afterInsert(cc);
	}

	/**
	 * The defValue variants return the default only when the field is null; a stored value is
	 * always preferred.
	 */
	public Date getCrStamp(Date defValue) { return crStamp != null ? crStamp : defValue; }
	public java.util.Date getCrStamp() { return crStamp; }
	/**
	 * Storing a plain value clears this column's expression flag, so the next DML sends the value
	 * instead of a previously set expression, including the constructor's default expression.
	 */
	public void setCrStamp(Date value) { this.crStamp = value; super.haveSqlExprData[COLAI_CR_STAMP] = false; }
	/**
	 * Hands the expression text to setCustomSqlExpr for this column's slot; getDataForDmlStatement
	 * then emits it as CustomSql while the flag is set.
	 */
	public void setCrStampSqlExpr(String value) { setCustomSqlExpr(COLAI_CR_STAMP, value); }

	public long getCrPersonIdLong(long defValue) { return crPersonId != null ? crPersonId.longValue() : defValue; }
	/**
	 * Unboxes directly and throws NullPointerException when crPersonId is null; use the defValue
	 * overload when null is possible.
	 */
	public long getCrPersonIdLong() { return crPersonId.longValue(); }
	/**
	 * Boxes the primitive and goes through the Long setter, so the expression flag is cleared here
	 * too.
	 */
	public void setCrPersonId(long value) { setCrPersonId(new Long(value)); }

	public Long getCrPersonId(Long defValue) { return crPersonId != null ? crPersonId : defValue; }
	public Long getCrPersonId() { return crPersonId; }
	public void setCrPersonId(Long value) { this.crPersonId = value; super.haveSqlExprData[COLAI_CR_PERSON_ID] = false; }
	public void setCrPersonIdSqlExpr(String value) { setCustomSqlExpr(COLAI_CR_PERSON_ID, value); }

	public long getCrOrgIdLong(long defValue) { return crOrgId != null ? crOrgId.longValue() : defValue; }
	/**
	 * Unboxes without a null check, like the other primitive getters.
	 */
	public long getCrOrgIdLong() { return crOrgId.longValue(); }
	public void setCrOrgId(long value) { setCrOrgId(new Long(value)); }

	public Long getCrOrgId(Long defValue) { return crOrgId != null ? crOrgId : defValue; }
	public Long getCrOrgId() { return crOrgId; }
	public void setCrOrgId(Long value) { this.crOrgId = value; super.haveSqlExprData[COLAI_CR_ORG_ID] = false; }
	public void setCrOrgIdSqlExpr(String value) { setCustomSqlExpr(COLAI_CR_ORG_ID, value); }

	public int getRecordStatusIdInt(int defValue) { return recordStatusId != null ? recordStatusId.intValue() : defValue; }
	/**
	 * Throws NullPointerException when recordStatusId is null.
	 */
	public int getRecordStatusIdInt() { return recordStatusId.intValue(); }
	public void setRecordStatusId(int value) { setRecordStatusId(new Integer(value)); }

	public Integer getRecordStatusId(Integer defValue) { return recordStatusId != null ? recordStatusId : defValue; }
	public Integer getRecordStatusId() { return recordStatusId; }
	public void setRecordStatusId(Integer value) { this.recordStatusId = value; super.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false; }
	public void setRecordStatusIdSqlExpr(String value) { setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value); }
	/**
	 * Looks up the enumerated record status by the stored id; the result depends on
	 * RecordStatusTable's lookup, including when the id is null.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum() { return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId()); }
	/**
	 * A null item stores a null status id and clears the expression flag like any other set.
	 */
	public void setRecordStatusId(RecordStatusTable.EnumeratedItem item) { setRecordStatusId(item != null ? item.getIdAsInteger() : null); }

	public long getSystemIdLong(long defValue) { return systemId != null ? systemId.longValue() : defValue; }
	/**
	 * Throws NullPointerException before an insert has assigned a key, unless one was set
	 * explicitly.
	 */
	public long getSystemIdLong() { return systemId.longValue(); }
	public void setSystemId(long value) { setSystemId(new Long(value)); }

	public Long getSystemId(Long defValue) { return systemId != null ? systemId : defValue; }
	public Long getSystemId() { return systemId; }
	/**
	 * Also used by beforeInsert and afterInsert to record the generated key, which clears any
	 * expression previously set for system_id.
	 */
	public void setSystemId(Long value) { this.systemId = value; super.haveSqlExprData[COLAI_SYSTEM_ID] = false; }
	public void setSystemIdSqlExpr(String value) { setCustomSqlExpr(COLAI_SYSTEM_ID, value); }

	public int getDependencyTypeInt(int defValue) { return dependencyType != null ? dependencyType.intValue() : defValue; }
	/**
	 * Throws NullPointerException when dependencyType is null.
	 */
	public int getDependencyTypeInt() { return dependencyType.intValue(); }
	public void setDependencyType(int value) { setDependencyType(new Integer(value)); }

	public Integer getDependencyType(Integer defValue) { return dependencyType != null ? dependencyType : defValue; }
	public Integer getDependencyType() { return dependencyType; }
	public void setDependencyType(Integer value) { this.dependencyType = value; super.haveSqlExprData[COLAI_DEPENDENCY_TYPE] = false; }
	public void setDependencyTypeSqlExpr(String value) { setCustomSqlExpr(COLAI_DEPENDENCY_TYPE, value); }
	/**
	 * Maps the stored dependency type id to TaskDependencyTypeTable's enumerated item; the setter
	 * below stores null for a null item.
	 */
	public TaskDependencyTypeTable.EnumeratedItem getDependencyTypeEnum() { return TaskDependencyTypeTable.EnumeratedItem.getItemById(getDependencyType()); }
	public void setDependencyType(TaskDependencyTypeTable.EnumeratedItem item) { setDependencyType(item != null ? item.getIdAsInteger() : null); }

	public long getParentIdLong(long defValue) { return parentId != null ? parentId.longValue() : defValue; }
	/**
	 * Throws NullPointerException when parentId is null.
	 */
	public long getParentIdLong() { return parentId.longValue(); }
	public void setParentId(long value) { setParentId(new Long(value)); }

	public Long getParentId(Long defValue) { return parentId != null ? parentId : defValue; }
	public Long getParentId() { return parentId; }
	public void setParentId(Long value) { this.parentId = value; super.haveSqlExprData[COLAI_PARENT_ID] = false; }
	public void setParentIdSqlExpr(String value) { setCustomSqlExpr(COLAI_PARENT_ID, value); }

	public long getDependentIdLong(long defValue) { return dependentId != null ? dependentId.longValue() : defValue; }
	/**
	 * Throws NullPointerException when dependentId is null.
	 */
	public long getDependentIdLong() { return dependentId.longValue(); }
	public void setDependentId(long value) { setDependentId(new Long(value)); }

	public Long getDependentId(Long defValue) { return dependentId != null ? dependentId : defValue; }
	public Long getDependentId() { return dependentId; }
	public void setDependentId(Long value) { this.dependentId = value; super.haveSqlExprData[COLAI_DEPENDENT_ID] = false; }
	public void setDependentIdSqlExpr(String value) { setCustomSqlExpr(COLAI_DEPENDENT_ID, value); }

	/**
	 * Produces a multi-line dump: the primary key first, then one line per column in COLAI order.
	 * Each line shows the value with its runtime class, or NULL, and then either the expression
	 * text or a marker that none is set. Example line: "system_id = 42 (java.lang.Long) [No SQL
	 * Expr]".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
		sb.append("cr_stamp"); sb.append(" = "); sb.append(crStamp != null ? ((Object) crStamp.toString() + " ("+crStamp.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_CR_STAMP]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_CR_STAMP] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("cr_person_id"); sb.append(" = "); sb.append(crPersonId != null ? ((Object) crPersonId.toString() + " ("+crPersonId.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_CR_PERSON_ID]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_CR_PERSON_ID] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("cr_org_id"); sb.append(" = "); sb.append(crOrgId != null ? ((Object) crOrgId.toString() + " ("+crOrgId.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_CR_ORG_ID]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_CR_ORG_ID] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("record_status_id"); sb.append(" = "); sb.append(recordStatusId != null ? ((Object) recordStatusId.toString() + " ("+recordStatusId.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_RECORD_STATUS_ID] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("system_id"); sb.append(" = "); sb.append(systemId != null ? ((Object) systemId.toString() + " ("+systemId.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_SYSTEM_ID]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_SYSTEM_ID] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("dependency_type"); sb.append(" = "); sb.append(dependencyType != null ? ((Object) dependencyType.toString() + " ("+dependencyType.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_DEPENDENCY_TYPE]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_DEPENDENCY_TYPE] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("parent_id"); sb.append(" = "); sb.append(parentId != null ? ((Object) parentId.toString() + " ("+parentId.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_PARENT_ID]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_PARENT_ID] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("dependent_id"); sb.append(" = "); sb.append(dependentId != null ? ((Object) dependentId.toString() + " ("+dependentId.getClass().getName()+")") : "NULL"); if(haveSqlExprData[COLAI_DEPENDENT_ID]) sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_DEPENDENT_ID] +"]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		return sb.toString();
	}

}
