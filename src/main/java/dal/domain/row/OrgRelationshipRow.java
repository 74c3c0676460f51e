/*
 * Maps one row of the OrgRelationship table to typed Java fields and moves its values between JDBC
 * result sets, XML elements, dialog form field states and DML statements. Each of the eleven
 * columns has a column name, an XML node name, a 1-based result-set index and a 0-based array
 * index, and every conversion method visits the columns in that same order. Each column also has a
 * flag in haveSqlExprData: a plain-value setter clears it, and while it is set
 * getDataForDmlStatement sends the stored SQL expression instead of the value. On insert,
 * beforeInsert and afterInsert together obtain the system_id key through the connection's database
 * policy, either before the statement runs or after it.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.OrgRelationship;
import dal.table.OrgRelationshipStatusTable;
import dal.table.OrgRelationshipTable;
import dal.table.OrgRelationshipTypeTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;

public class OrgRelationshipRow extends com.netspective.sparx.xif.dal.AbstractRow implements OrgRelationship
{
    /**
     * Database column names. They are the keys looked up in result-set name maps and in dialog
     * field-state maps, and they serve as the dialog field names when no mapping is supplied.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_REL_TYPE = "rel_type";
    public static final String COLNAME_REL_BEGIN = "rel_begin";
    public static final String COLNAME_REL_END = "rel_end";
    public static final String COLNAME_REL_DESCR = "rel_descr";
    public static final String COLNAME_REL_ORG_ID = "rel_org_id";
    /**
     * Child element names that the XML populate method recognises. Each is the column name with
     * underscores turned into hyphens, so rel_org_id becomes rel-org-id.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_REL_TYPE = "rel-type";
    public static final String NODENAME_REL_BEGIN = "rel-begin";
    public static final String NODENAME_REL_END = "rel-end";
    public static final String NODENAME_REL_DESCR = "rel-descr";
    public static final String NODENAME_REL_ORG_ID = "rel-org-id";
    /**
     * JDBC result-set positions, which start at 1. Each equals the matching COLAI value plus one;
     * for example rel_type is at array index 6 and at result-set column 7. populateDataByIndexes
     * relies on the query selecting the columns in exactly this order.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_REL_TYPE = 7;
    public static final int COLRSI_REL_BEGIN = 8;
    public static final int COLRSI_REL_END = 9;
    public static final int COLRSI_REL_DESCR = 10;
    public static final int COLRSI_REL_ORG_ID = 11;
    /**
     * Zero-based positions into the per-column arrays haveSqlExprData and sqlExprData, and into
     * the array and list built by getData and getDataForDmlStatement. Changing one position
     * requires changing all of these together.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_REL_TYPE = 6;
    public static final int COLAI_REL_BEGIN = 7;
    public static final int COLAI_REL_END = 8;
    public static final int COLAI_REL_DESCR = 9;
    public static final int COLAI_REL_ORG_ID = 10;

	/**
	 * One nullable field per column, where null stands for SQL NULL. This is why the numeric
	 * columns are held as Long and Integer rather than as primitives.
	 */
	protected java.util.Date crStamp;
	protected Long crPersonId;
	protected Long crOrgId;
	protected Integer recordStatusId;
	protected Long systemId;
	protected Long parentId;
	protected Integer relType;
	protected java.util.Date relBegin;
	protected java.util.Date relEnd;
	protected String relDescr;
	protected Long relOrgId;

	/**
	 * Passes the table's default SQL expressions for cr_stamp and record_status_id to
	 * setCustomSqlExpr, the same call the SqlExpr setters make. The plain setters for those two
	 * columns clear that column's haveSqlExprData flag, so assigning a value afterwards takes
	 * precedence.
	 */
	public OrgRelationshipRow(OrgRelationshipTable table)
	{
		super(table);
		setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
	}

	/**
	 * system_id is the primary key. On a new row it stays null until beforeInsert or afterInsert
	 * stores the generated value.
	 */
	public Object getActivePrimaryKeyValue()
	{
		return getSystemId();
	}

	/**
	 * Returns a fresh array of the current field values in COLAI order, so
	 * getData()[COLAI_REL_TYPE] is relType. Pending SQL expressions are not reflected in this
	 * array.
	 */
	public Object[] getData()
	{
		return new Object[] {
			crStamp,
			crPersonId,
			crOrgId,
			recordStatusId,
			systemId,
			parentId,
			relType,
			relBegin,
			relEnd,
			relDescr,
			relOrgId,
		};
	}

	/**
	 * Two rows are equal when all eleven column values match pairwise through valuesAreEqual,
	 * system_id included. The SQL expression flags and expression texts are not compared. A
	 * subclass instance passes the instanceof test, so it can equal a plain row.
	 */
	public boolean equals(Object obj)
	{
       if (this == obj)
           return true;

       if (obj == null)
           return false;

       if (!(obj instanceof OrgRelationshipRow))
           return false;

       OrgRelationshipRow o = (OrgRelationshipRow) obj;
       // The comparison runs in column order and returns false at the first column that differs.
       if (! valuesAreEqual(getCrStamp(), o.getCrStamp())) return false;
       if (! valuesAreEqual(getCrPersonId(), o.getCrPersonId())) return false;
       if (! valuesAreEqual(getCrOrgId(), o.getCrOrgId())) return false;
       if (! valuesAreEqual(getRecordStatusId(), o.getRecordStatusId())) return false;
       if (! valuesAreEqual(getSystemId(), o.getSystemId())) return false;
       if (! valuesAreEqual(getParentId(), o.getParentId())) return false;
       if (! valuesAreEqual(getRelType(), o.getRelType())) return false;
       if (! valuesAreEqual(getRelBegin(), o.getRelBegin())) return false;
       if (! valuesAreEqual(getRelEnd(), o.getRelEnd())) return false;
       if (! valuesAreEqual(getRelDescr(), o.getRelDescr())) return false;
       if (! valuesAreEqual(getRelOrgId(), o.getRelOrgId())) return false;
       return true;
    }

	/**
	 * Each position sends either the column's pending SQL expression or its plain value. The
	 * positions follow the COLAI values.
	 */
	public List getDataForDmlStatement()
	{
		// A new list is built on each call. Its positions follow COLAI order, and beforeInsert
		// addresses the system_id entry of the statement by COLAI_SYSTEM_ID, so the order must not
		// change independently of those constants.
		List data = new ArrayList();
		data.add(haveSqlExprData[COLAI_CR_STAMP] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]))) : crStamp);
		data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]))) : crPersonId);
		data.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]))) : crOrgId);
		data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]))) : recordStatusId);
		data.add(haveSqlExprData[COLAI_SYSTEM_ID] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]))) : systemId);
		data.add(haveSqlExprData[COLAI_PARENT_ID] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]))) : parentId);
		data.add(haveSqlExprData[COLAI_REL_TYPE] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TYPE]))) : relType);
		data.add(haveSqlExprData[COLAI_REL_BEGIN] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_BEGIN]))) : relBegin);
		data.add(haveSqlExprData[COLAI_REL_END] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_END]))) : relEnd);
		data.add(haveSqlExprData[COLAI_REL_DESCR] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_DESCR]))) : relDescr);
		data.add(haveSqlExprData[COLAI_REL_ORG_ID] ? (((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_ORG_ID]))) : relOrgId);
		return data;
	}

	/**
	 * Reads the columns by fixed position, so the result set must list them in COLRSI order. With
	 * a different column order, values land in the wrong fields or the Date casts fail with
	 * ClassCastException. Each value goes through its setter, which also clears any pending SQL
	 * expression for that column.
	 */
	public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
	{
		// getObject returns the driver's value as is. java.sql.Timestamp and java.sql.Date pass
		// the cast because they extend java.util.Date, and SQL NULL yields null.
		setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		// getLong returns 0 for SQL NULL, so wasNull must be checked right after this read, before
		// any other column is read. For a NULL cr_person_id the field therefore becomes null
		// rather than 0.
		Long crPersonIdValue = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
		setCrPersonId(rs.wasNull() ? null : crPersonIdValue);
		Long crOrgIdValue = new Long(rs.getLong(COLRSI_CR_ORG_ID));
		setCrOrgId(rs.wasNull() ? null : crOrgIdValue);
		Integer recordStatusIdValue = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
		setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue);
		Long systemIdValue = new Long(rs.getLong(COLRSI_SYSTEM_ID));
		setSystemId(rs.wasNull() ? null : systemIdValue);
		Long parentIdValue = new Long(rs.getLong(COLRSI_PARENT_ID));
		setParentId(rs.wasNull() ? null : parentIdValue);
		Integer relTypeValue = new Integer(rs.getInt(COLRSI_REL_TYPE));
		setRelType(rs.wasNull() ? null : relTypeValue);
		setRelBegin((java.util.Date) rs.getObject(COLRSI_REL_BEGIN));
		setRelEnd((java.util.Date) rs.getObject(COLRSI_REL_END));
		// getString already returns null for SQL NULL, so this text column needs no wasNull check.
		setRelDescr(rs.getString(COLRSI_REL_DESCR));
		Long relOrgIdValue = new Long(rs.getLong(COLRSI_REL_ORG_ID));
		setRelOrgId(rs.wasNull() ? null : relOrgIdValue);
	}

	/**
	 * Reads only the columns that appear in the name-to-index map and leaves the others untouched,
	 * so it works for queries that select a subset of columns or reorder them. Keys are the
	 * COLNAME values, and the map values must be Integer 1-based positions or the cast fails.
	 */
	public void populateDataByNames(java.sql.ResultSet rs, Map columnNamesIndexMap) throws java.sql.SQLException
	{
		// With no map supplied, one is built from the result set itself on every call. Passing in
		// a map computed once avoids rebuilding it for each row.
		if(columnNamesIndexMap == null)
			columnNamesIndexMap = getColumnNamesIndexMap(rs);

		// index is reused for every column and each lookup overwrites it, so a column missing from
		// the map yields null and is skipped.
		Integer index = null;
		index = (Integer) columnNamesIndexMap.get(COLNAME_CR_STAMP);
		// A skipped column keeps whatever value the field held before this call.
		if(index != null) setCrStamp((java.util.Date) rs.getObject(index.intValue()));

		index = (Integer) columnNamesIndexMap.get(COLNAME_CR_PERSON_ID);
		// NULL handling matches the positional reader: the Long built from getLong's 0 is
		// discarded in favour of null when wasNull reports SQL NULL.
		if(index != null) { Long value = new Long(rs.getLong(index.intValue())); setCrPersonId(rs.wasNull() ? null : value); }

		index = (Integer) columnNamesIndexMap.get(COLNAME_CR_ORG_ID);
		if(index != null) { Long value = new Long(rs.getLong(index.intValue())); setCrOrgId(rs.wasNull() ? null : value); }

		index = (Integer) columnNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
		if(index != null) { Integer value = new Integer(rs.getInt(index.intValue())); setRecordStatusId(rs.wasNull() ? null : value); }

		index = (Integer) columnNamesIndexMap.get(COLNAME_SYSTEM_ID);
		if(index != null) { Long value = new Long(rs.getLong(index.intValue())); setSystemId(rs.wasNull() ? null : value); }

		index = (Integer) columnNamesIndexMap.get(COLNAME_PARENT_ID);
		if(index != null) { Long value = new Long(rs.getLong(index.intValue())); setParentId(rs.wasNull() ? null : value); }

		index = (Integer) columnNamesIndexMap.get(COLNAME_REL_TYPE);
		if(index != null) { Integer value = new Integer(rs.getInt(index.intValue())); setRelType(rs.wasNull() ? null : value); }

		index = (Integer) columnNamesIndexMap.get(COLNAME_REL_BEGIN);
		if(index != null) setRelBegin((java.util.Date) rs.getObject(index.intValue()));

		index = (Integer) columnNamesIndexMap.get(COLNAME_REL_END);
		if(index != null) setRelEnd((java.util.Date) rs.getObject(index.intValue()));

		index = (Integer) columnNamesIndexMap.get(COLNAME_REL_DESCR);
		if(index != null) setRelDescr(rs.getString(index.intValue()));

		index = (Integer) columnNamesIndexMap.get(COLNAME_REL_ORG_ID);
		if(index != null) { Long value = new Long(rs.getLong(index.intValue())); setRelOrgId(rs.wasNull() ? null : value); }

	}

	/**
	 * Walks the direct children of the element and assigns each recognised one. For example,
	 * <rel-type>3</rel-type> sets relType to the rel_type column's parse of "3". Children with
	 * unknown names are ignored, and fields without a matching child keep their value.
	 */
	public void populateDataByNames(org.w3c.dom.Element element) throws java.text.ParseException, DOMException
	{
		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		org.w3c.dom.NodeList aList = element.getChildNodes();
		int len = aList.getLength();
		for(int i = 0; i < len; i++)
		{
			org.w3c.dom.Node aNode = aList.item(i);
			// Only element nodes carry column values, so text nodes such as whitespace between
			// elements are passed over.
			if(aNode.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
			{
			org.w3c.dom.Element xnode = (org.w3c.dom.Element) aNode;
			String name = xnode.getNodeName();
			// An empty element such as <rel-end/> has no child and is skipped. It leaves the field
			// unchanged rather than setting it to null.
			if(xnode.getFirstChild() == null) continue;
			// Only the first child's node value is used. For a text child that is its text, so
			// content spread over several child nodes contributes only its first part.
			String value = xnode.getFirstChild().getNodeValue();

			// Each value goes through the matching column's parse method to reach the field's
			// type, except rel_descr, which is stored as the raw text.
			if(NODENAME_CR_STAMP.equals(name)) { setCrStamp(table.getCrStampColumn().parse(value)); continue; }
			else if(NODENAME_CR_PERSON_ID.equals(name)) { setCrPersonId(table.getCrPersonIdColumn().parse(value)); continue; }
			else if(NODENAME_CR_ORG_ID.equals(name)) { setCrOrgId(table.getCrOrgIdColumn().parse(value)); continue; }
			else if(NODENAME_RECORD_STATUS_ID.equals(name)) { setRecordStatusId(table.getRecordStatusIdColumn().parse(value)); continue; }
			else if(NODENAME_SYSTEM_ID.equals(name)) { setSystemId(table.getSystemIdColumn().parse(value)); continue; }
			else if(NODENAME_PARENT_ID.equals(name)) { setParentId(table.getParentIdColumn().parse(value)); continue; }
			else if(NODENAME_REL_TYPE.equals(name)) { setRelType(table.getRelTypeColumn().parse(value)); continue; }
			else if(NODENAME_REL_BEGIN.equals(name)) { setRelBegin(table.getRelBeginColumn().parse(value)); continue; }
			else if(NODENAME_REL_END.equals(name)) { setRelEnd(table.getRelEndColumn().parse(value)); continue; }
			else if(NODENAME_REL_DESCR.equals(name)) { setRelDescr(value); continue; }
			else if(NODENAME_REL_ORG_ID.equals(name)) { setRelOrgId(table.getRelOrgIdColumn().parse(value)); continue; }
			}
		}
	}

	/**
	 * Copies dialog field values into the row, using the COLNAME values as field names. formData
	 * selects the mode: 1 overwrites every field whose dialog state exists and writes null for
	 * empty input, while 0 overwrites only fields with non-empty input. Any other value changes
	 * nothing.
	 */
	public void populateDataByNames(DialogContext dc, int formData)
	{
		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState state = null;

		// Both cases walk the same eleven columns in COLAI order and differ only in the test that
		// decides whether to assign.
		switch(formData)
		{
			// every present field is assigned; empty values become null
			case 1:
				// The date columns are converted by the dialog field's own getValueForSqlBindParam
				// and cast to java.util.Date. All other columns use the table column's parse
				// method instead.
				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(state != null)
					setCrStamp(state.value != null && state.value.length() > 0 ? ((java.util.Date) state.field.getValueForSqlBindParam(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(state != null)
					setCrPersonId(state.value != null && state.value.length() > 0 ? (table.getCrPersonIdColumn().parse(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(state != null)
					setCrOrgId(state.value != null && state.value.length() > 0 ? (table.getCrOrgIdColumn().parse(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(state != null)
					setRecordStatusId(state.value != null && state.value.length() > 0 ? (table.getRecordStatusIdColumn().parse(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
				if(state != null)
					setSystemId(state.value != null && state.value.length() > 0 ? (table.getSystemIdColumn().parse(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
				if(state != null)
					setParentId(state.value != null && state.value.length() > 0 ? (table.getParentIdColumn().parse(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_TYPE);
				if(state != null)
					setRelType(state.value != null && state.value.length() > 0 ? (table.getRelTypeColumn().parse(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_BEGIN);
				if(state != null)
					setRelBegin(state.value != null && state.value.length() > 0 ? ((java.util.Date) state.field.getValueForSqlBindParam(state.value)) : null);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_END);
				if(state != null)
					setRelEnd(state.value != null && state.value.length() > 0 ? ((java.util.Date) state.field.getValueForSqlBindParam(state.value)) : null);

				// rel_descr is assigned state.value unchanged. Unlike the other columns, an empty
				// string therefore stays an empty string here instead of becoming null.
				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_DESCR);
				if(state != null)
					setRelDescr(state.value);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_ORG_ID);
				if(state != null)
					setRelOrgId(state.value != null && state.value.length() > 0 ? (table.getRelOrgIdColumn().parse(state.value)) : null);

				break;
			// only fields with a non-empty value are assigned
			case 0:
				// A field that is absent from the dialog, or present with a null or empty value,
				// leaves the row's current value in place. This mode thus merges form input over
				// values already loaded into the row.
				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
				if(state != null && state.value != null && state.value.length() > 0)
					setCrStamp(((java.util.Date) state.field.getValueForSqlBindParam(state.value)));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setCrPersonId(table.getCrPersonIdColumn().parse(state.value));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setCrOrgId(table.getCrOrgIdColumn().parse(state.value));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setSystemId(table.getSystemIdColumn().parse(state.value));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setParentId(table.getParentIdColumn().parse(state.value));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_TYPE);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelType(table.getRelTypeColumn().parse(state.value));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_BEGIN);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelBegin(((java.util.Date) state.field.getValueForSqlBindParam(state.value)));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_END);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelEnd(((java.util.Date) state.field.getValueForSqlBindParam(state.value)));

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_DESCR);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelDescr(state.value);

				state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_ORG_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelOrgId(table.getRelOrgIdColumn().parse(state.value));

				break;
		}
	}

	/**
	 * Uses the same two modes as the overload above, but first looks up each column's dialog field
	 * name in columnNamesMap, keyed by COLNAME. A column with no entry falls back to its COLNAME.
	 * columnNamesMap must not be null, since it is queried for every column.
	 */
	public void populateDataByNames(DialogContext dc, Map columnNamesMap, int formData)
	{
		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		Map fieldStates = dc.getFieldStates();
		DialogContext.DialogFieldState state = null;
		String colName;
		switch(formData)
		{
			// every present field is assigned; empty values become null
			case 1:
				// For example, an entry mapping rel_org_id to other_org makes the row read its
				// value from the dialog field other_org; without the entry the field rel_org_id is
				// used.
				colName = (String) columnNamesMap.get(COLNAME_CR_STAMP);
				// When a mapped name is present it replaces COLNAME entirely, and the COLNAME
				// field is not consulted as a second choice.
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_STAMP);
				if(state != null)
					setCrStamp(state.value != null && state.value.length() > 0 ? ((java.util.Date) state.field.getValueForSqlBindParam(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_CR_PERSON_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
				if(state != null)
					setCrPersonId(state.value != null && state.value.length() > 0 ? (table.getCrPersonIdColumn().parse(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_CR_ORG_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_ORG_ID);
				if(state != null)
					setCrOrgId(state.value != null && state.value.length() > 0 ? (table.getCrOrgIdColumn().parse(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_RECORD_STATUS_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
				if(state != null)
					setRecordStatusId(state.value != null && state.value.length() > 0 ? (table.getRecordStatusIdColumn().parse(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_SYSTEM_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_SYSTEM_ID);
				if(state != null)
					setSystemId(state.value != null && state.value.length() > 0 ? (table.getSystemIdColumn().parse(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_PARENT_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_PARENT_ID);
				if(state != null)
					setParentId(state.value != null && state.value.length() > 0 ? (table.getParentIdColumn().parse(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_REL_TYPE);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_TYPE);
				if(state != null)
					setRelType(state.value != null && state.value.length() > 0 ? (table.getRelTypeColumn().parse(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_REL_BEGIN);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_BEGIN);
				if(state != null)
					setRelBegin(state.value != null && state.value.length() > 0 ? ((java.util.Date) state.field.getValueForSqlBindParam(state.value)) : null);

				colName = (String) columnNamesMap.get(COLNAME_REL_END);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_END);
				if(state != null)
					setRelEnd(state.value != null && state.value.length() > 0 ? ((java.util.Date) state.field.getValueForSqlBindParam(state.value)) : null);

				// As in the unmapped overload, rel_descr takes the raw value, an empty string
				// included.
				colName = (String) columnNamesMap.get(COLNAME_REL_DESCR);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_DESCR);
				if(state != null)
					setRelDescr(state.value);

				colName = (String) columnNamesMap.get(COLNAME_REL_ORG_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_ORG_ID);
				if(state != null)
					setRelOrgId(state.value != null && state.value.length() > 0 ? (table.getRelOrgIdColumn().parse(state.value)) : null);

				break;
			// only fields with a non-empty value are assigned
			case 0:
				// Mode 0 applies the mapped or fallback name in the same way, and assigns only
				// when that field holds non-empty input.
				colName = (String) columnNamesMap.get(COLNAME_CR_STAMP);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_STAMP);
				if(state != null && state.value != null && state.value.length() > 0)
					setCrStamp(((java.util.Date) state.field.getValueForSqlBindParam(state.value)));

				colName = (String) columnNamesMap.get(COLNAME_CR_PERSON_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setCrPersonId(table.getCrPersonIdColumn().parse(state.value));

				colName = (String) columnNamesMap.get(COLNAME_CR_ORG_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_ORG_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setCrOrgId(table.getCrOrgIdColumn().parse(state.value));

				colName = (String) columnNamesMap.get(COLNAME_RECORD_STATUS_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));

				colName = (String) columnNamesMap.get(COLNAME_SYSTEM_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_SYSTEM_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setSystemId(table.getSystemIdColumn().parse(state.value));

				colName = (String) columnNamesMap.get(COLNAME_PARENT_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_PARENT_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setParentId(table.getParentIdColumn().parse(state.value));

				colName = (String) columnNamesMap.get(COLNAME_REL_TYPE);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_TYPE);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelType(table.getRelTypeColumn().parse(state.value));

				colName = (String) columnNamesMap.get(COLNAME_REL_BEGIN);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_BEGIN);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelBegin(((java.util.Date) state.field.getValueForSqlBindParam(state.value)));

				colName = (String) columnNamesMap.get(COLNAME_REL_END);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_END);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelEnd(((java.util.Date) state.field.getValueForSqlBindParam(state.value)));

				colName = (String) columnNamesMap.get(COLNAME_REL_DESCR);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_DESCR);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelDescr(state.value);

				colName = (String) columnNamesMap.get(COLNAME_REL_ORG_ID);
				state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_ORG_ID);
				if(state != null && state.value != null && state.value.length() > 0)
					setRelOrgId(table.getRelOrgIdColumn().parse(state.value));

				break;
		}
	}

	/**
	 * Defaults to mode 0, so only non-empty dialog fields overwrite row values.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}

	/**
	 * Mapped variant that defaults to mode 0; columns is the column-to-field-name map.
	 */
	public void populateDataByNames(DialogContext dc, Map columns)
	{
		populateDataByNames(dc, columns, 0);
	}

	/**
	 * Works in the reverse direction of populateDataByNames. It writes every column into the
	 * dialog under its COLNAME, formatting each value through the column's format method with the
	 * dialog context.
	 */
	public void setData(DialogContext dc)
	{
		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		dc.setValue(COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));
		dc.setValue(COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));
		dc.setValue(COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));
		// rel_descr is written without formatting, mirroring how it is read back without parsing.
		dc.setValue(COLNAME_REL_DESCR, getRelDescr());
		dc.setValue(COLNAME_REL_ORG_ID, table.getRelOrgIdColumn().format(dc, getRelOrgId()));
	}

	/**
	 * Same as setData(dc), but sends each column to the dialog field named in columnNamesMap,
	 * falling back to the COLNAME when the map has no entry. The map must not be null.
	 */
	public void setData(DialogContext dc, Map columnNamesMap)
	{
		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		String colName;
		// Every column is written, including null values, so after this call each target dialog
		// field reflects the row.
		colName = (String) columnNamesMap.get(COLNAME_CR_STAMP);
		dc.setValue(colName != null ? colName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		colName = (String) columnNamesMap.get(COLNAME_CR_PERSON_ID);
		dc.setValue(colName != null ? colName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		colName = (String) columnNamesMap.get(COLNAME_CR_ORG_ID);
		dc.setValue(colName != null ? colName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		colName = (String) columnNamesMap.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(colName != null ? colName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		colName = (String) columnNamesMap.get(COLNAME_SYSTEM_ID);
		dc.setValue(colName != null ? colName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		colName = (String) columnNamesMap.get(COLNAME_PARENT_ID);
		dc.setValue(colName != null ? colName : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		colName = (String) columnNamesMap.get(COLNAME_REL_TYPE);
		dc.setValue(colName != null ? colName : COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));
		colName = (String) columnNamesMap.get(COLNAME_REL_BEGIN);
		dc.setValue(colName != null ? colName : COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));
		colName = (String) columnNamesMap.get(COLNAME_REL_END);
		dc.setValue(colName != null ? colName : COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));
		colName = (String) columnNamesMap.get(COLNAME_REL_DESCR);
		dc.setValue(colName != null ? colName : COLNAME_REL_DESCR, getRelDescr());
		colName = (String) columnNamesMap.get(COLNAME_REL_ORG_ID);
		dc.setValue(colName != null ? colName : COLNAME_REL_ORG_ID, table.getRelOrgIdColumn().format(dc, getRelOrgId()));
	}

	/**
	 * Prepares the system_id key before the INSERT runs. If the superclass returns false the
	 * insert stops, and that false is passed on. Otherwise the database policy decides whether the
	 * key column stays in the statement.
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStatement) throws javax.naming.NamingException, java.sql.SQLException
	{
		if(!super.beforeInsert(cc, dmlStatement))
			return false;

		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		DatabasePolicy policy = cc.getDatabasePolicy();

		// When the key column is kept, its value is obtained before execution. It is written both
		// into the statement and into the row, so the inserted row and this object agree on the
		// key.
		if(policy.retainAutoIncColInDml())
		{
			Column column = table.getSystemIdColumn();
			// handleAutoIncPreDmlExecute receives the live connection, the sequence name
			// configured on the system_id column and that column's name. Whatever it returns
			// becomes the key.
			Object result = policy.handleAutoIncPreDmlExecute(cc.getConnection(), column.getSequenceName(), column.getName());
			dmlStatement.updateValue(COLAI_SYSTEM_ID, result);
			// The policy may return a type other than Long, in which case the value is converted
			// through its string form. For example, a value printing as 57 becomes the Long 57,
			// while one printing as 57.0 throws NumberFormatException.
			setSystemId(result instanceof Long ? (Long) result : new Long(result.toString()));
		}
		else
		{
			// When the key column is not kept, system_id is removed from the statement and the key
			// is left to the database. createSql is then called, after the removal.
			dmlStatement.removeColumn(COLNAME_SYSTEM_ID);
			dmlStatement.createSql();
		}

		return true;
	}

	/**
	 * Updates never generate a key. The only work here is removing system_id when the policy does
	 * not keep auto-increment columns, just as beforeInsert does for inserts.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStatement) throws javax.naming.NamingException, java.sql.SQLException
	{
		if(!super.beforeUpdate(cc, dmlStatement))
			return false;

		DatabasePolicy policy = cc.getDatabasePolicy();
		// When the policy keeps the column, the update statement is left as it is, with system_id
		// included.
		if(! policy.retainAutoIncColInDml())
		{
			dmlStatement.removeColumn(COLNAME_SYSTEM_ID);
			dmlStatement.createSql();
		}

		return true;
	}

	/**
	 * Reads back the final system_id after the INSERT has run. The policy receives the connection,
	 * a sequence or table name, the column name and the current systemId, which beforeInsert has
	 * already filled in when the key column was kept.
	 */
	public void afterInsert(ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
	{
		OrgRelationshipTable table = (OrgRelationshipTable) getTable();
		DatabasePolicy policy = cc.getDatabasePolicy();
		Column column = table.getSystemIdColumn();
		// The choice mirrors beforeInsert. A sequence name is passed when the key column stayed in
		// the DML, and the table name when the database assigned the key.
		String seqOrTableName = policy.retainAutoIncColInDml() ? column.getSequenceName() : table.getName();
		// The returned value replaces systemId, using the same Long conversion as beforeInsert.
		Object result = policy.handleAutoIncPostDmlExecute(cc.getConnection(), seqOrTableName, column.getName(), getSystemId());
		setSystemId(result instanceof Long ? (Long) result : new Long(result.toString()));
		// The superclass hook runs only after the key is stored, so it already sees the new
		// system_id.
		super.afterInsert(cc);
	}

	/**
	 * Every column has the same accessor set. There is a getter with a default that is returned
	 * only when the field is null, a plain getter, a setter, and a setter for a SQL expression.
	 */
	public java.util.Date getCrStamp(java.util.Date defaultValue) { return crStamp != null ? crStamp : defaultValue; }
	public java. util.Date getCrStamp() { return crStamp; }
	/**
	 * Assigning a plain value clears this column's haveSqlExprData flag. getDataForDmlStatement
	 * then sends the value instead of an expression set earlier, such as the constructor's default
	 * for cr_stamp.
	 */
	public void setCrStamp(java.util.Date value) { this.crStamp = value; haveSqlExprData[COLAI_CR_STAMP] = false; }
	/**
	 * Hands the expression to setCustomSqlExpr under this column's COLAI index. A later setCrStamp
	 * call clears the flag again.
	 */
	public void setCrStampSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr); }

	/**
	 * The primitive getter with a default never unboxes null; for example, a null crPersonId with
	 * default -1 returns -1.
	 */
	public long getCrPersonIdLong(long defaultValue) { return crPersonId != null ? crPersonId.longValue() : defaultValue; }
	/**
	 * Unboxes without a null check, so it throws NullPointerException when the column is null.
	 */
	public long getCrPersonIdLong() { return crPersonId.longValue(); }
	/**
	 * Primitive overload that boxes the value and delegates, so it clears the SQL expression flag
	 * too.
	 */
	public void setCrPersonId(long value) { setCrPersonId(new Long(value)); }
	public Long getCrPersonId(Long defaultValue) { return crPersonId != null ? crPersonId : defaultValue; }
	public Long getCrPersonId() { return crPersonId; }
	public void setCrPersonId(Long value) { this.crPersonId = value; haveSqlExprData[COLAI_CR_PERSON_ID] = false; }
	public void setCrPersonIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr); }

	public long getCrOrgIdLong(long defaultValue) { return crOrgId != null ? crOrgId.longValue() : defaultValue; }
	public long getCrOrgIdLong() { return crOrgId.longValue(); }
	public void setCrOrgId(long value) { setCrOrgId(new Long(value)); }
	public Long getCrOrgId(Long defaultValue) { return crOrgId != null ? crOrgId : defaultValue; }
	public Long getCrOrgId() { return crOrgId; }
	public void setCrOrgId(Long value) { this.crOrgId = value; haveSqlExprData[COLAI_CR_ORG_ID] = false; }
	public void setCrOrgIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr); }

	public int getRecordStatusIdInt(int defaultValue) { return recordStatusId != null ? recordStatusId.intValue() : defaultValue; }
	/**
	 * Unboxes without a null check. Use getRecordStatusIdInt(int) when the status may be null.
	 */
	public int getRecordStatusIdInt() { return recordStatusId.intValue(); }
	public void setRecordStatusId(int value) { setRecordStatusId(new Integer(value)); }
	public Integer getRecordStatusId(Integer defaultValue) { return recordStatusId != null ? recordStatusId : defaultValue; }
	public Integer getRecordStatusId() { return recordStatusId; }
	/**
	 * As with every plain setter, this discards a pending SQL expression for record_status_id,
	 * including the one set in the constructor.
	 */
	public void setRecordStatusId(Integer value) { this.recordStatusId = value; haveSqlExprData[COLAI_RECORD_STATUS_ID] = false; }
	public void setRecordStatusIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr); }
	/**
	 * Looks up the stored id among OrgRelationshipStatusTable's enumerated items through
	 * getItemById, passing null when the column is null.
	 */
	public OrgRelationshipStatusTable.EnumeratedItem getRecordStatusIdEnum() { return OrgRelationshipStatusTable.EnumeratedItem.getItemById(getRecordStatusId()); }
	/**
	 * A null item stores null. Otherwise the item's id is stored as an Integer, which also clears
	 * any SQL expression for the column.
	 */
	public void setRecordStatusId(OrgRelationshipStatusTable.EnumeratedItem value) { setRecordStatusId(value != null ? value.getIdAsInteger() : null); }

	public long getSystemIdLong(long defaultValue) { return systemId != null ? systemId.longValue() : defaultValue; }
	/**
	 * Throws NullPointerException on a new row whose key has not yet been assigned;
	 * getSystemIdLong(long) avoids this.
	 */
	public long getSystemIdLong() { return systemId.longValue(); }
	public void setSystemId(long value) { setSystemId(new Long(value)); }
	public Long getSystemId(Long defaultValue) { return systemId != null ? systemId : defaultValue; }
	public Long getSystemId() { return systemId; }
	public void setSystemId(Long value) { this.systemId = value; haveSqlExprData[COLAI_SYSTEM_ID] = false; }
	public void setSystemIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr); }

	public long getParentIdLong(long defaultValue) { return parentId != null ? parentId.longValue() : defaultValue; }
	public long getParentIdLong() { return parentId.longValue(); }
	public void setParentId(long value) { setParentId(new Long(value)); }
	public Long getParentId(Long defaultValue) { return parentId != null ? parentId : defaultValue; }
	public Long getParentId() { return parentId; }
	public void setParentId(Long value) { this.parentId = value; haveSqlExprData[COLAI_PARENT_ID] = false; }
	public void setParentIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr); }

	public int getRelTypeInt(int defaultValue) { return relType != null ? relType.intValue() : defaultValue; }
	public int getRelTypeInt() { return relType.intValue(); }
	public void setRelType(int value) { setRelType(new Integer(value)); }
	public Integer getRelType(Integer defaultValue) { return relType != null ? relType : defaultValue; }
	public Integer getRelType() { return relType; }
	public void setRelType(Integer value) { this.relType = value; haveSqlExprData[COLAI_REL_TYPE] = false; }
	public void setRelTypeSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_REL_TYPE, sqlExpr); }
	/**
	 * Performs the same enumerated lookup as record_status_id, against OrgRelationshipTypeTable.
	 */
	public OrgRelationshipTypeTable.EnumeratedItem getRelTypeEnum() { return OrgRelationshipTypeTable.EnumeratedItem.getItemById(getRelType()); }
	public void setRelType(OrgRelationshipTypeTable.EnumeratedItem value) { setRelType(value != null ? value.getIdAsInteger() : null); }

	public java.util.Date getRelBegin(java.util.Date defaultValue) { return relBegin != null ? relBegin : defaultValue; }
	public java. util.Date getRelBegin() { return relBegin; }
	public void setRelBegin(java.util.Date value) { this.relBegin = value; haveSqlExprData[COLAI_REL_BEGIN] = false; }
	public void setRelBeginSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_REL_BEGIN, sqlExpr); }

	public java.util.Date getRelEnd(java.util.Date defaultValue) { return relEnd != null ? relEnd : defaultValue; }
	public java. util.Date getRelEnd() { return relEnd; }
	public void setRelEnd(java.util.Date value) { this.relEnd = value; haveSqlExprData[COLAI_REL_END] = false; }
	public void setRelEndSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_REL_END, sqlExpr); }

	public String getRelDescr(String defaultValue) { return relDescr != null ? relDescr : defaultValue; }
	public String getRelDescr() { return relDescr; }
	/**
	 * rel_descr is text, so it has no primitive overload and no parsing step anywhere in this
	 * class.
	 */
	public void setRelDescr(String value) { this.relDescr = value; haveSqlExprData[COLAI_REL_DESCR] = false; }
	public void setRelDescrSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_REL_DESCR, sqlExpr); }

	public long getRelOrgIdLong(long defaultValue) { return relOrgId != null ? relOrgId.longValue() : defaultValue; }
	public long getRelOrgIdLong() { return relOrgId.longValue(); }
	public void setRelOrgId(long value) { setRelOrgId(new Long(value)); }
	public Long getRelOrgId(Long defaultValue) { return relOrgId != null ? relOrgId : defaultValue; }
	public Long getRelOrgId() { return relOrgId; }
	public void setRelOrgId(Long value) { this.relOrgId = value; haveSqlExprData[COLAI_REL_ORG_ID] = false; }
	public void setRelOrgIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_REL_ORG_ID, sqlExpr); }

	/**
	 * Builds a multi-line debugging dump. It prints the primary key first, then one line per
	 * column with the value and its runtime class, or NULL. Each line ends with the pending SQL
	 * expression in brackets, or with [No SQL Expr].
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
		// For example, a stored Timestamp prints its text followed by (java.sql.Timestamp). A row
		// still holding the constructor's default expression shows that expression even though the
		// value is NULL.
		sb.append("cr_stamp"); sb.append(" = "); sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_STAMP]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_CR_STAMP] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("cr_person_id"); sb.append(" = "); sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_PERSON_ID]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_CR_PERSON_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("cr_org_id"); sb.append(" = "); sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_ORG_ID]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_CR_ORG_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("record_status_id"); sb.append(" = "); sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("system_id"); sb.append(" = "); sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_SYSTEM_ID]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_SYSTEM_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("parent_id"); sb.append(" = "); sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_PARENT_ID]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_PARENT_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("rel_type"); sb.append(" = "); sb.append(relType != null ? relType.toString() + " (" + relType.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_TYPE]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_REL_TYPE] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("rel_begin"); sb.append(" = "); sb.append(relBegin != null ? relBegin.toString() + " (" + relBegin.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_BEGIN]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_REL_BEGIN] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("rel_end"); sb.append(" = "); sb.append(relEnd != null ? relEnd.toString() + " (" + relEnd.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_END]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_REL_END] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("rel_descr"); sb.append(" = "); sb.append(relDescr != null ? relDescr.toString() + " (" + relDescr.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_DESCR]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_REL_DESCR] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append("rel_org_id"); sb.append(" = "); sb.append(relOrgId != null ? relOrgId.toString() + " (" + relOrgId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_ORG_ID]) sb.append(" [SQL Expr: ["  + sqlExprData[COLAI_REL_ORG_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		return sb.toString();
	}
}
