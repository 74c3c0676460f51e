package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.ArtifactEvent;
import dal.table.ArtifactEventTable;
import dal.table.ArtifactEventTypeTable;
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
 * Provides the row (tuple) of the artifact event table.
 **/

public class ArtifactEventRow extends AbstractRow implements ArtifactEvent
{
	/**
	 * Database column names. They are also the keys looked up in result set index maps and, when
	 * no mapping is given, the dialog field names.
	 */
	public static final String COLNAME_CR_STAMP = "cr_stamp";
	public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
	public static final String COLNAME_CR_ORG_ID = "cr_org_id";
	public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
	public static final String COLNAME_ARF_EVENT_ID = "arf_event_id";
	public static final String COLNAME_EVENT_TYPE = "event_type";
	public static final String COLNAME_EVENT_STATUS = "event_status";
	public static final String COLNAME_ARF_ID = "arf_id";
	public static final String COLNAME_RELATED_ARF_ID = "related_arf_id";
	public static final String COLNAME_PERSON_ID = "person_id";
	public static final String COLNAME_ORG_ID = "org_id";
	public static final String COLNAME_EVENT_INFO = "event_info";
	public static final String COLNAME_EVENT_INFO_EXTRA = "event_info_extra";

	/**
	 * Element names recognised by populateDataByNames(Element). They are the column names with
	 * hyphens in place of underscores.
	 */
	public static final String NODENAME_CR_STAMP = "cr-stamp";
	public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
	public static final String NODENAME_CR_ORG_ID = "cr-org-id";
	public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
	public static final String NODENAME_ARF_EVENT_ID = "arf-event-id";
	public static final String NODENAME_EVENT_TYPE = "event-type";
	public static final String NODENAME_EVENT_STATUS = "event-status";
	public static final String NODENAME_ARF_ID = "arf-id";
	public static final String NODENAME_RELATED_ARF_ID = "related-arf-id";
	public static final String NODENAME_PERSON_ID = "person-id";
	public static final String NODENAME_ORG_ID = "org-id";
	public static final String NODENAME_EVENT_INFO = "event-info";
	public static final String NODENAME_EVENT_INFO_EXTRA = "event-info-extra";

	/**
	 * One-based result set positions used by populateDataByIndexes(). Each is its COLAI_*
	 * counterpart plus one; for example, event_type is RSI 6 and AI 5.
	 */
	public final static int COLRSI_CR_STAMP = 1;
	public final static int COLRSI_CR_PERSON_ID = 2;
	public final static int COLRSI_CR_ORG_ID = 3;
	public final static int COLRSI_RECORD_STATUS_ID = 4;
	public final static int COLRSI_ARF_EVENT_ID = 5;
	public final static int COLRSI_EVENT_TYPE = 6;
	public final static int COLRSI_EVENT_STATUS = 7;
	public final static int COLRSI_ARF_ID = 8;
	public final static int COLRSI_RELATED_ARF_ID = 9;
	public final static int COLRSI_PERSON_ID = 10;
	public final static int COLRSI_ORG_ID = 11;
	public final static int COLRSI_EVENT_INFO = 12;
	public final static int COLRSI_EVENT_INFO_EXTRA = 13;

	/**
	 * Zero-based indexes into haveSqlExprData, sqlExprData and the array and list built by
	 * getData() and getDataForDmlStatement(). Adding or reordering a column means renumbering both
	 * constant sets and every method that lists columns in order.
	 */
	public final static int COLAI_CR_STAMP = 0;
	public final static int COLAI_CR_PERSON_ID = 1;
	public final static int COLAI_CR_ORG_ID = 2;
	public final static int COLAI_RECORD_STATUS_ID = 3;
	public final static int COLAI_ARF_EVENT_ID = 4;
	public final static int COLAI_EVENT_TYPE = 5;
	public final static int COLAI_EVENT_STATUS = 6;
	public final static int COLAI_ARF_ID = 7;
	public final static int COLAI_RELATED_ARF_ID = 8;
	public final static int COLAI_PERSON_ID = 9;
	public final static int COLAI_ORG_ID = 10;
	public final static int COLAI_EVENT_INFO = 11;
	public final static int COLAI_EVENT_INFO_EXTRA = 12;

	/**
	 * Null stands for SQL NULL in every column, which is why boxed types are used instead of
	 * primitives.
	 */
	protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long arfEventId;
    protected Integer eventType;
    protected String eventStatus;
    protected Long arfId;
    protected Long relatedArfId;
    protected Long personId;
    protected Long orgId;
    protected String eventInfo;
    protected String eventInfoExtra;

    /**
     * Constructs a new row attached to a table
     * @param table Table instance to which this row belongs to
     **/
    public ArtifactEventRow(ArtifactEventTable table)
    {
		// cr_stamp and record_status_id start out holding their column's default SQL expression
		// rather than a Java value. A new row inserted without touching them sends those
		// expressions. Calling setCrStamp() or setRecordStatusId() clears the flag, and the Java
		// value is sent instead.
		super(table);
		((AbstractRow) this).setCustomSqlExpr(COLAI_CR_STAMP, ((AbstractColumn) table.getCrStampColumn()).getDefaultSqlExprValue());
((AbstractRow) this).setCustomSqlExpr(COLAI_RECORD_STATUS_ID, ((AbstractColumn) table.getRecordStatusIdColumn()).getDefaultSqlExprValue());
    }

    /**
     * Returns this row's parent table's active primary key
     * @return The table's active primary key
     */
    public Object getActivePrimaryKeyValue()
    {
        // arf_event_id is null on a new row until beforeInsert() or afterInsert() assigns it, or a
        // populate method reads it in.
        return getArfEventId();
    }

    /**
     * Returns array with all this row's data columns
     * @return The table's columns
     */
    public Object[] getData()
    {
		// Order follows the COLAI_* indexes, so element 4 is arfEventId and element 12 is
		// eventInfoExtra. Unlike getDataForDmlStatement(), this returns Java values only and
		// ignores any pending SQL expressions.
		return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, arfEventId, eventType, eventStatus, arfId, relatedArfId, personId, orgId, eventInfo, eventInfoExtra };
    }

    /**
     * Compares if two rows have identical values
     * @return True if data members of this row are equal to object's data members
     */
    public boolean equals(final Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null)
        {
            return false;
        }

        if(!(obj instanceof ArtifactEventRow))
        {
            return false;
        }

        final ArtifactEventRow in = (ArtifactEventRow) obj;

		// Only Java values are compared, through the getters. SQL expression flags and texts are
		// not considered, so two rows that differ only in a pending expression compare equal.
		if(! ((AbstractRow) this).valuesAreEqual(getCrStamp(), in.getCrStamp()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getCrPersonId(), in.getCrPersonId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getCrOrgId(), in.getCrOrgId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getRecordStatusId(), in.getRecordStatusId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getArfEventId(), in.getArfEventId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getEventType(), in.getEventType()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getEventStatus(), in.getEventStatus()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getArfId(), in.getArfId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getRelatedArfId(), in.getRelatedArfId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getPersonId(), in.getPersonId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getOrgId(), in.getOrgId()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getEventInfo(), in.getEventInfo()))
			return false;
		if(! ((AbstractRow) this).valuesAreEqual(getEventInfoExtra(), in.getEventInfoExtra()))
			return false;
        return true;
    }

    /**
     * Returns this row's data as a List (useful for JDBC DML calls).
     * If SQL Expression data exists for a column instead of actual data, then a
     * {@link com.netspective.sparx.xaf.sql.DmlStatement.CustomSql} instance
     * holding the SQL Expression text is returned for it. Otherwise the column's
     * Java value is returned.
     *
     * @return A list containing the column data
     */
    public List getDataForDmlStatement()
    {
        // If a column holds an SQL expression, its Java value is ignored for DML even when set.
        // Setters clear the expression flag, so whichever came last, the setter or the expression,
        // decides what is sent.
        final List list = new ArrayList();
		// List position n is the column whose COLAI_* is n. beforeInsert() addresses the same
		// positions through updateValue().
		list.add(super.haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_STAMP]) : crStamp);
		list.add(super.haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
		list.add(super.haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
		list.add(super.haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
		list.add(super.haveSqlExprData[COLAI_ARF_EVENT_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ARF_EVENT_ID]) : arfEventId);
		list.add(super.haveSqlExprData[COLAI_EVENT_TYPE] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_EVENT_TYPE]) : eventType);
		list.add(super.haveSqlExprData[COLAI_EVENT_STATUS] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_EVENT_STATUS]) : eventStatus);
		list.add(super.haveSqlExprData[COLAI_ARF_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ARF_ID]) : arfId);
		list.add(super.haveSqlExprData[COLAI_RELATED_ARF_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_RELATED_ARF_ID]) : relatedArfId);
		list.add(super.haveSqlExprData[COLAI_PERSON_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_PERSON_ID]) : personId);
		list.add(super.haveSqlExprData[COLAI_ORG_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ORG_ID]) : orgId);
		list.add(super.haveSqlExprData[COLAI_EVENT_INFO] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_EVENT_INFO]) : eventInfo);
		list.add(super.haveSqlExprData[COLAI_EVENT_INFO_EXTRA] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_EVENT_INFO_EXTRA]) : eventInfoExtra);
        return list;
    }

    /**
     * Stores a set result object's data into this row's data members.<br>
     * Note, unlike {@link #populateDataByNames populateDataByNames()} this method expects the
     * result set to contain all the columns in a particular order so that metadata is <b>NOT</b> accessed when the data is populated.
     * This is ideal when only/all columns in the result set
     * are known ahead of execution time. The column order is 1, 2, 3, ..., n
     * @param rs A result set object (cursor) with the values to read into this row.
     * This object must contain all the columns in the exact order in which they appear
     * in the table
     *
     */
    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        // JDBC column indexes start at 1. Reads run in table order, matching the COLRSI_*
        // constants, so the result set must list exactly these 13 columns in that order; any other
        // layout assigns values to the wrong fields.
        int index = 1;

		// The driver's object is cast to java.util.Date. A java.sql.Timestamp or java.sql.Date
		// passes because both extend it, and any other type throws ClassCastException. SQL NULL
		// comes back as null, so no wasNull() check is needed.
		setCrStamp((Date) rs.getObject(index++));
		// getLong() returns 0 for SQL NULL, so wasNull() must be asked right after the read it
		// refers to. Putting another read between them would test the wrong column. This way a
		// NULL cr_person_id becomes null, not 0L.
		Long _crPersonId = new Long(rs.getLong(index++));
		setCrPersonId(rs.wasNull() ? null : _crPersonId);
		Long _crOrgId = new Long(rs.getLong(index++));
		setCrOrgId(rs.wasNull() ? null : _crOrgId);
		Integer _recordStatusId = new Integer(rs.getInt(index++));
		setRecordStatusId(rs.wasNull() ? null : _recordStatusId);
		Long _arfEventId = new Long(rs.getLong(index++));
		setArfEventId(rs.wasNull() ? null : _arfEventId);
		Integer _eventType = new Integer(rs.getInt(index++));
		setEventType(rs.wasNull() ? null : _eventType);
		// No wasNull() check is needed here: getString() already returns null for SQL NULL.
		setEventStatus(rs.getString(index++));
		Long _arfId = new Long(rs.getLong(index++));
		setArfId(rs.wasNull() ? null : _arfId);
		Long _relatedArfId = new Long(rs.getLong(index++));
		setRelatedArfId(rs.wasNull() ? null : _relatedArfId);
		Long _personId = new Long(rs.getLong(index++));
		setPersonId(rs.wasNull() ? null : _personId);
		Long _orgId = new Long(rs.getLong(index++));
		setOrgId(rs.wasNull() ? null : _orgId);
		setEventInfo(rs.getString(index++));
		setEventInfoExtra(rs.getString(index++));
    }

	/**
	 * Stores a set result object's data into this row's data members.<br>
	 * Note, unlike {@link #populateDataByIndexes populateDataByIndexes()} this method looks up
	 * the columns by name and should be used when only a subset of the columns is retrieved
	 * or if the result set may not have the columns in an exact order. Columns missing from
	 * the result set leave the matching data members unchanged.
	 * @param rs A result set object (cursor) with the values to read into this row.
	 * @param rsmdCols A map of column names to result set indexes; if null, it is built from the result set
	 *
	 */
	public void populateDataByNames(final ResultSet rs, Map rsmdCols) throws SQLException
	{
		// A null map is built from the result set's metadata. When reading many rows from one
		// result set, build the map once and pass it in to avoid rebuilding it for each row.
		if(rsmdCols == null)
			rsmdCols = AbstractRow.getColumnNamesIndexMap(rs);

		Integer _index;

		// Lookups use the exact COLNAME_* strings, so the map's keys must match them. A column
		// absent from the map leaves its field, and its SQL expression flag, unchanged.
		if((_index = (Integer) rsmdCols.get(COLNAME_CR_STAMP)) != null)
			setCrStamp((Date) rs.getObject(_index.intValue()));
		if((_index = (Integer) rsmdCols.get(COLNAME_CR_PERSON_ID)) != null)
		{
			// As in populateDataByIndexes(), wasNull() must directly follow the read so that a
			// NULL value maps to null rather than 0.
			Long _crPersonId = new Long(rs.getLong(_index.intValue()));
			setCrPersonId(rs.wasNull() ? null : _crPersonId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_CR_ORG_ID)) != null)
		{
			Long _crOrgId = new Long(rs.getLong(_index.intValue()));
			setCrOrgId(rs.wasNull() ? null : _crOrgId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_RECORD_STATUS_ID)) != null)
		{
			Integer _recordStatusId = new Integer(rs.getInt(_index.intValue()));
			setRecordStatusId(rs.wasNull() ? null : _recordStatusId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_ARF_EVENT_ID)) != null)
		{
			Long _arfEventId = new Long(rs.getLong(_index.intValue()));
			setArfEventId(rs.wasNull() ? null : _arfEventId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_EVENT_TYPE)) != null)
		{
			Integer _eventType = new Integer(rs.getInt(_index.intValue()));
			setEventType(rs.wasNull() ? null : _eventType );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_EVENT_STATUS)) != null)
			setEventStatus(rs.getString(_index.intValue()));
		if((_index = (Integer) rsmdCols.get(COLNAME_ARF_ID)) != null)
		{
			Long _arfId = new Long(rs.getLong(_index.intValue()));
			setArfId(rs.wasNull() ? null : _arfId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_RELATED_ARF_ID)) != null)
		{
			Long _relatedArfId = new Long(rs.getLong(_index.intValue()));
			setRelatedArfId(rs.wasNull() ? null : _relatedArfId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_PERSON_ID)) != null)
		{
			Long _personId = new Long(rs.getLong(_index.intValue()));
			setPersonId(rs.wasNull() ? null : _personId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_ORG_ID)) != null)
		{
			Long _orgId = new Long(rs.getLong(_index.intValue()));
			setOrgId(rs.wasNull() ? null : _orgId );
		}
		if((_index = (Integer) rsmdCols.get(COLNAME_EVENT_INFO)) != null)
			setEventInfo(rs.getString(_index.intValue()));
		if((_index = (Integer) rsmdCols.get(COLNAME_EVENT_INFO_EXTRA)) != null)
			setEventInfoExtra(rs.getString(_index.intValue()));
	}

	/**
	 * Stores a XML object's data into this row's data members.<br>
	 * This method stores the data using element names: each child element of the
	 * parent whose name matches one of the NODENAME_* constants sets that column.
	 *
	 * @param parent The parent XML node
	 *
	 */
	public void populateDataByNames(Element parent) throws ParseException, DOMException
	{
		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
		// Only element children are considered; text, comments and other nodes between them are
		// skipped. Elements with unrecognised names are ignored, and a repeated element overwrites
		// the value set by an earlier one.
		NodeList nodes = parent.getChildNodes();
		for (int i = 0, count = nodes.getLength(); i < count; i++)
		{
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element elem = (Element) node;
				final String name = elem.getNodeName();
				// The value is taken from the element's first child node, and is null for an empty
				// element.
				final String value = elem.getFirstChild() != null ? elem.getFirstChild().getNodeValue() : null;

				if(NODENAME_CR_STAMP.equals(name))
				{
					// Non-string columns go through the column's parse(), which may throw
					// ParseException for text it cannot read. event_status, event_info and
					// event_info_extra are stored as given.
					setCrStamp(table.getCrStampColumn().parse(value));
				}
				else if(NODENAME_CR_PERSON_ID.equals(name))
				{
					setCrPersonId(table.getCrPersonIdColumn().parse(value));
				}
				else if(NODENAME_CR_ORG_ID.equals(name))
				{
					setCrOrgId(table.getCrOrgIdColumn().parse(value));
				}
				else if(NODENAME_RECORD_STATUS_ID.equals(name))
				{
					setRecordStatusId(table.getRecordStatusIdColumn().parse(value));
				}
				else if(NODENAME_ARF_EVENT_ID.equals(name))
				{
					setArfEventId(table.getArfEventIdColumn().parse(value));
				}
				else if(NODENAME_EVENT_TYPE.equals(name))
				{
					setEventType(table.getEventTypeColumn().parse(value));
				}
				else if(NODENAME_EVENT_STATUS.equals(name))
				{
					setEventStatus(value);
				}
				else if(NODENAME_ARF_ID.equals(name))
				{
					setArfId(table.getArfIdColumn().parse(value));
				}
				else if(NODENAME_RELATED_ARF_ID.equals(name))
				{
					setRelatedArfId(table.getRelatedArfIdColumn().parse(value));
				}
				else if(NODENAME_PERSON_ID.equals(name))
				{
					setPersonId(table.getPersonIdColumn().parse(value));
				}
				else if(NODENAME_ORG_ID.equals(name))
				{
					setOrgId(table.getOrgIdColumn().parse(value));
				}
				else if(NODENAME_EVENT_INFO.equals(name))
				{
					setEventInfo(value);
				}
				else if(NODENAME_EVENT_INFO_EXTRA.equals(name))
				{
					setEventInfoExtra(value);
				}
			}
		}
	}

    /**
     * Populates this row's data members with data from a dialog context, using DML action 0.
     * If there is no data in a dialog field's value, then this row's data is NOT changed.
     * This method assumes that all property IDs in the dialog are equal to column IDs in the table.<br>
     * @param dc Dialog context which has all the properties to be read
     */
    public void populateDataByNames(final DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Populates this row's data members with data from a dialog context.
     * This method assumes that all property IDs in the dialog are equal to column IDs in the table.
     * @param dc Dialog context which has all the properties to be read
     * @param dmlAction The DML action to take. This specifies how empty values are treated.
     *      <li>0: only fields with a non-empty value are copied; empty fields leave the row unchanged.
     *      <li>1: every field present is copied; empty fields set the column to null.
     *      <li>Any other value leaves the row unchanged.
     * @see #populateDataByNames(com.netspective.sparx.xaf.form.DialogContext)
     * @see #populateDataByNames(com.netspective.sparx.xaf.form.DialogContext, Map, int)
     */
    public void populateDataByNames(final DialogContext dc, int dmlAction)
    {
		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState df;
        // There is no default branch, so any dmlAction other than 0 or 1 leaves every column
        // unchanged.
        switch(dmlAction)
        {
            // Action 0: a missing field, a null value or an empty string all leave the column as
            // it is. For example, a blank org_id field keeps the row's current orgId.
            case 0:
				// cr_stamp is converted by the dialog field itself rather than the column's
				// parse(), and the result is cast to java.util.Date.
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_CR_STAMP)) != null) && df.value != null && df.value.length() > 0)
					setCrStamp((java.util.Date) df.field.getValueForSqlBindParam(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_CR_PERSON_ID)) != null) && df.value != null && df.value.length() > 0)
					setCrPersonId(table.getCrPersonIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_CR_ORG_ID)) != null) && df.value != null && df.value.length() > 0)
					setCrOrgId(table.getCrOrgIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_RECORD_STATUS_ID)) != null) && df.value != null && df.value.length() > 0)
					setRecordStatusId(table.getRecordStatusIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_ARF_EVENT_ID)) != null) && df.value != null && df.value.length() > 0)
					setArfEventId(table.getArfEventIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_TYPE)) != null) && df.value != null && df.value.length() > 0)
					setEventType(table.getEventTypeColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_STATUS)) != null) && df.value != null && df.value.length() > 0)
					setEventStatus(df.value);
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_ARF_ID)) != null) && df.value != null && df.value.length() > 0)
					setArfId(table.getArfIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_RELATED_ARF_ID)) != null) && df.value != null && df.value.length() > 0)
					setRelatedArfId(table.getRelatedArfIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_PERSON_ID)) != null) && df.value != null && df.value.length() > 0)
					setPersonId(table.getPersonIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_ORG_ID)) != null) && df.value != null && df.value.length() > 0)
					setOrgId(table.getOrgIdColumn().parse(df.value));
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_INFO)) != null) && df.value != null && df.value.length() > 0)
					setEventInfo(df.value);
				if(((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_INFO_EXTRA)) != null) && df.value != null && df.value.length() > 0)
					setEventInfoExtra(df.value);
                break;

            // Action 1: every field present in the dialog is written, and empty text becomes null
            // for the parsed columns. Columns with no matching field are left unchanged.
            case 1:
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_CR_STAMP)) != null)
					setCrStamp((df.value != null && df.value.length() > 0) ? (java.util.Date) df.field.getValueForSqlBindParam(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_CR_PERSON_ID)) != null)
					setCrPersonId((df.value != null && df.value.length() > 0) ? table.getCrPersonIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_CR_ORG_ID)) != null)
					setCrOrgId((df.value != null && df.value.length() > 0) ? table.getCrOrgIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_RECORD_STATUS_ID)) != null)
					setRecordStatusId((df.value != null && df.value.length() > 0) ? table.getRecordStatusIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_ARF_EVENT_ID)) != null)
					setArfEventId((df.value != null && df.value.length() > 0) ? table.getArfEventIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_TYPE)) != null)
					setEventType((df.value != null && df.value.length() > 0) ? table.getEventTypeColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_STATUS)) != null)
					setEventStatus(df.value);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_ARF_ID)) != null)
					setArfId((df.value != null && df.value.length() > 0) ? table.getArfIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_RELATED_ARF_ID)) != null)
					setRelatedArfId((df.value != null && df.value.length() > 0) ? table.getRelatedArfIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_PERSON_ID)) != null)
					setPersonId((df.value != null && df.value.length() > 0) ? table.getPersonIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_ORG_ID)) != null)
					setOrgId((df.value != null && df.value.length() > 0) ? table.getOrgIdColumn().parse(df.value) : null);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_INFO)) != null)
					setEventInfo(df.value);
				if((df = (DialogContext.DialogFieldState) fields.get(COLNAME_EVENT_INFO_EXTRA)) != null)
					setEventInfoExtra(df.value);
                break;

        }
    }

    /**
     * Populates this row's data members with data from a dialog context, using DML action 0.
     * @param dc Dialog context which has all the properties to be read
     * @param mapIdsToColumns A map (key=column id, value=dialog field id) of the dialog fields to read
     *         from. A column without a mapping is read from the dialog field having the column's name.
     * @see #populateDataByNames(com.netspective.sparx.xaf.form.DialogContext)
     * @see #populateDataByNames(com.netspective.sparx.xaf.form.DialogContext, Map, int)
     */
    public void populateDataByNames(final DialogContext dc, final Map mapIdsToColumns)
    {
        populateDataByNames(dc, mapIdsToColumns, 0);
    }

    /**
     * Populates this row's data members with data from a dialog context.
     * @param dc Dialog context which has all the properties to be read
     * @param mapIdsToColumns A map (key=column id, value=dialog field id) of the dialog fields to read
     *         from. A column without a mapping is read from the dialog field having the column's name.
     * @param dmlAction The DML action to take. This specifies how empty values are treated.
     *      <li>0: only fields with a non-empty value are copied; empty fields leave the row unchanged.
     *      <li>1: every field present is copied; empty fields set the column to null.
     *      <li>Any other value leaves the row unchanged.
     * @see #populateDataByNames(com.netspective.sparx.xaf.form.DialogContext)
     * @see #populateDataByNames(com.netspective.sparx.xaf.form.DialogContext, Map)
     */
    public void populateDataByNames(final DialogContext dc, final Map mapIdsToColumns, final int dmlAction)
    {
		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState df;
		String colId = null;
        // As in the unmapped overload, there is no default branch: any other dmlAction changes
        // nothing.
        switch(dmlAction)
        {
            case 0:
				// mapIdsToColumns is read without a null check, so it must not be null. An empty
				// map makes every column read from the field bearing its own name.
				colId = (String) mapIdsToColumns.get(COLNAME_CR_STAMP);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_CR_STAMP)) != null) && df.value != null && df.value.length() > 0)
					setCrStamp((java.util.Date) df.field.getValueForSqlBindParam(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_CR_PERSON_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_CR_PERSON_ID)) != null) && df.value != null && df.value.length() > 0)
					setCrPersonId(table.getCrPersonIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_CR_ORG_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_CR_ORG_ID)) != null) && df.value != null && df.value.length() > 0)
					setCrOrgId(table.getCrOrgIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_RECORD_STATUS_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_RECORD_STATUS_ID)) != null) && df.value != null && df.value.length() > 0)
					setRecordStatusId(table.getRecordStatusIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_ARF_EVENT_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_ARF_EVENT_ID)) != null) && df.value != null && df.value.length() > 0)
					setArfEventId(table.getArfEventIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_TYPE);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_TYPE)) != null) && df.value != null && df.value.length() > 0)
					setEventType(table.getEventTypeColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_STATUS);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_STATUS)) != null) && df.value != null && df.value.length() > 0)
					setEventStatus(df.value);
                colId = (String) mapIdsToColumns.get(COLNAME_ARF_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_ARF_ID)) != null) && df.value != null && df.value.length() > 0)
					setArfId(table.getArfIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_RELATED_ARF_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_RELATED_ARF_ID)) != null) && df.value != null && df.value.length() > 0)
					setRelatedArfId(table.getRelatedArfIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_PERSON_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_PERSON_ID)) != null) && df.value != null && df.value.length() > 0)
					setPersonId(table.getPersonIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_ORG_ID);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_ORG_ID)) != null) && df.value != null && df.value.length() > 0)
					setOrgId(table.getOrgIdColumn().parse(df.value));
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_INFO);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_INFO)) != null) && df.value != null && df.value.length() > 0)
					setEventInfo(df.value);
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_INFO_EXTRA);
				if(((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_INFO_EXTRA)) != null) && df.value != null && df.value.length() > 0)
					setEventInfoExtra(df.value);
                break;

            case 1:
				// Action 1 with mapping: each column reads its mapped field, or the field with its
				// own name, and empty text becomes null except for the three string columns.
				colId = (String) mapIdsToColumns.get(COLNAME_CR_STAMP);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_CR_STAMP)) != null)
					setCrStamp((df.value != null && df.value.length() > 0) ? (java.util.Date) df.field.getValueForSqlBindParam(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_CR_PERSON_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_CR_PERSON_ID)) != null)
					setCrPersonId((df.value != null && df.value.length() > 0) ? table.getCrPersonIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_CR_ORG_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_CR_ORG_ID)) != null)
					setCrOrgId((df.value != null && df.value.length() > 0) ? table.getCrOrgIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_RECORD_STATUS_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_RECORD_STATUS_ID)) != null)
					setRecordStatusId((df.value != null && df.value.length() > 0) ? table.getRecordStatusIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_ARF_EVENT_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_ARF_EVENT_ID)) != null)
					setArfEventId((df.value != null && df.value.length() > 0) ? table.getArfEventIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_TYPE);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_TYPE)) != null)
					setEventType((df.value != null && df.value.length() > 0) ? table.getEventTypeColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_STATUS);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_STATUS)) != null)
					setEventStatus(df.value);
                colId = (String) mapIdsToColumns.get(COLNAME_ARF_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_ARF_ID)) != null)
					setArfId((df.value != null && df.value.length() > 0) ? table.getArfIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_RELATED_ARF_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_RELATED_ARF_ID)) != null)
					setRelatedArfId((df.value != null && df.value.length() > 0) ? table.getRelatedArfIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_PERSON_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_PERSON_ID)) != null)
					setPersonId((df.value != null && df.value.length() > 0) ? table.getPersonIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_ORG_ID);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_ORG_ID)) != null)
					setOrgId((df.value != null && df.value.length() > 0) ? table.getOrgIdColumn().parse(df.value) : null);
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_INFO);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_INFO)) != null)
					setEventInfo(df.value);
                colId = (String) mapIdsToColumns.get(COLNAME_EVENT_INFO_EXTRA);
				if((df = (DialogContext.DialogFieldState) fields.get(colId != null ? colId : COLNAME_EVENT_INFO_EXTRA)) != null)
					setEventInfoExtra(df.value);
                break;

        }
    }

    /**
     * Sets a dialog context's field data using this row's fields
     * @param dc Dialog context which will get data from this row
     */
    public void setData(DialogContext dc)
    {
		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
		// Every column is written to the dialog, nulls included. Non-string columns go through the
		// column's format(); the three string columns are passed unformatted.
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_ARF_EVENT_ID, table.getArfEventIdColumn().format(dc, getArfEventId()));
		dc.setValue(COLNAME_EVENT_TYPE, table.getEventTypeColumn().format(dc, getEventType()));
		dc.setValue(COLNAME_EVENT_STATUS, getEventStatus());
		dc.setValue(COLNAME_ARF_ID, table.getArfIdColumn().format(dc, getArfId()));
		dc.setValue(COLNAME_RELATED_ARF_ID, table.getRelatedArfIdColumn().format(dc, getRelatedArfId()));
		dc.setValue(COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		dc.setValue(COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
		dc.setValue(COLNAME_EVENT_INFO, getEventInfo());
		dc.setValue(COLNAME_EVENT_INFO_EXTRA, getEventInfoExtra());
    }

    /**
     * Sets a dialog context's field data using this row's fields. Unlike other methods of the same name,
     * this method uses the columnIds to field names map so that the names of the columns will not be
     * automatically used in the dialog context.
     * @param dc Dialog context which will get data from this row
     * @param mapIdsToColumns A map (key=column id, value=dialog field id) of the dialog fields to set.
     *         A column without a mapping sets the dialog field having the column's name.
     */
    public void setData(DialogContext dc, Map mapIdsToColumns)
    {
		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
		String dialogFieldId = null;
		// mapIdsToColumns must not be null, because get() is called on it directly. Columns with
		// no entry use their own name as the field id.
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_CR_STAMP);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_CR_PERSON_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_CR_ORG_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_RECORD_STATUS_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_ARF_EVENT_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_ARF_EVENT_ID, table.getArfEventIdColumn().format(dc, getArfEventId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_EVENT_TYPE);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_EVENT_TYPE, table.getEventTypeColumn().format(dc, getEventType()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_EVENT_STATUS);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_EVENT_STATUS, getEventStatus());
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_ARF_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_ARF_ID, table.getArfIdColumn().format(dc, getArfId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_RELATED_ARF_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_RELATED_ARF_ID, table.getRelatedArfIdColumn().format(dc, getRelatedArfId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_PERSON_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_ORG_ID);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_EVENT_INFO);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_EVENT_INFO, getEventInfo());
		dialogFieldId = (String) mapIdsToColumns.get(COLNAME_EVENT_INFO_EXTRA);
		dc.setValue(dialogFieldId != null ? dialogFieldId : COLNAME_EVENT_INFO_EXTRA, getEventInfoExtra());
    }

	/**
	 * Called just before an INSERT statement is executed. If the database policy retains the
	 * auto-increment column in DML, the new arf_event_id is fetched and stored in the statement
	 * and this row; otherwise the column is removed from the statement.
	 * @param cc The JDBC connection context
	 * @param dmlStmt The statement that will be executed
	 * @return False if the superclass vetoed the insert
	 */
	public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		// The superclass gets the first say. When it returns false, no key is fetched and the
		// statement is left untouched.
		if(! super.beforeInsert(cc, dmlStmt))
			return false;

		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
		DatabasePolicy dbp = cc.getDatabasePolicy();
		if(dbp.retainAutoIncColInDml())
		{
			Column autoIncCol = table.getArfEventIdColumn();
			// Fetches the next key before the INSERT runs, using the column's sequence name, so
			// the key can be bound like any other column value and is known to this row before
			// execution.
			Object autoIncId = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
			// COLAI_ARF_EVENT_ID is 4, the zero-based position of arf_event_id in the list built
			// by getDataForDmlStatement(). The statement's bound value and this row's field are
			// both updated, so they hold the same key.
			dmlStmt.updateValue(COLAI_ARF_EVENT_ID, autoIncId);
			// The policy may return a number that is not a Long. It is then converted through its
			// text form: an Integer or BigDecimal 42 gives "42" and then 42L. Text with a fraction
			// or exponent, such as "42.0", makes new Long() throw NumberFormatException.
			setArfEventId(autoIncId instanceof Long ? (Long) autoIncId : new Long(autoIncId.toString()));
		}
		else
		{
			// When the column is not retained the database assigns the key itself. arf_event_id is
			// dropped from the INSERT, and createSql() runs after removeColumn() so the SQL text
			// is rebuilt from the reduced column list.
			dmlStmt.removeColumn(COLNAME_ARF_EVENT_ID);
			dmlStmt.createSql();
		}

		return true;
	}

	/**
	 * Called just before an UPDATE statement is executed. Removes the auto-increment column
	 * from the statement unless the database policy retains it in DML.
	 * @param cc The JDBC connection context
	 * @param dmlStmt The statement that will be executed
	 * @return False if the superclass vetoed the update
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(! super.beforeUpdate(cc, dmlStmt))
			return false;

		// On UPDATE the key column is dropped from the statement unless the policy keeps it in
		// DML. The SQL text is then regenerated so that it matches the reduced column list.
		if(! cc.getDatabasePolicy().retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_ARF_EVENT_ID);
			dmlStmt.createSql();
		}
		return true;
	}

    /**
     * Called just after an INSERT statement is executed. Reads the generated arf_event_id
     * back into this row.
     * @param cc The JDBC connection context
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
		ArtifactEventTable table = (ArtifactEventTable) ((AbstractRow) this).getTable();
		DatabasePolicy dbp = cc.getDatabasePolicy();
		Column autoIncCol = table.getArfEventIdColumn();
		// A retained column is read back by its sequence name and a database-assigned one by the
		// table name. The same policy flag chose the path in beforeInsert(), so the two methods
		// must keep testing the same flag.
		String tableOrSequenceName = dbp.retainAutoIncColInDml() ? autoIncCol.getSequenceName() : table.getName();
		// The current arf_event_id is passed in with the names. It is the pre-fetched key when
		// beforeInsert() set one, or whatever the row held when the column was removed from the
		// INSERT.
		Object autoIncIdVal = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), tableOrSequenceName, autoIncCol.getName(), getArfEventId());
		// Same conversion as in beforeInsert(): a non-Long result goes through its text, so 42
		// becomes 42L, while text such as "42.0" throws NumberFormatException.
		setArfEventId(autoIncIdVal instanceof Long ? (Long) autoIncIdVal : new Long(autoIncIdVal.toString()));
		// The superclass runs last, so anything it does with this row already sees the final
		// arf_event_id.
		super.afterInsert(cc);
    }

    /**
     * Provides read access to the cr_stamp column.
     * @return The column's value or the defaultValue specified if the current value is null
     **/
    public Date getCrStamp(final Date defaultValue)
    {
        return crStamp != null ? crStamp : defaultValue;
    }

    /**
     * Provides read access to the cr_stamp column.
     * @return The column value
     **/
    public Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Sets the column's value - see {@link #getCrStamp() getCrStamp()}.
     * @param value The value for the column
     **/
    public void setCrStamp(final Date value)
    {
		crStamp = value;
		// Clearing the flag makes the next DML bind this value instead of any SQL expression,
		// including the default set by the constructor.
		super.haveSqlExprData[COLAI_CR_STAMP] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getCrStamp() getCrStamp()}.
	 * @param value The value for the column
	 **/
	public void setCrStampSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_CR_STAMP, value);
	}

    /**
     * Provides read access to the cr_person_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getCrPersonIdLong(final long defaultValue)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the cr_person_id column.
     * @return The column value in primitive form
     **/
    public long getCrPersonIdLong()
    {
        // Unboxes without a check, so a null column throws NullPointerException. Use the overload
        // with a default when the value may be null.
        return crPersonId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getCrPersonId() getCrPersonId()}.
     * @param value The value for the column in primitive form
     **/
    public void setCrPersonId(final long value)
    {
        // Delegates to the Long overload, so the SQL expression flag is cleared here too.
        setCrPersonId(new Long(value));
    }

    /**
     * Provides read access to the cr_person_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getCrPersonId(final Long defaultValue)
    {
        return crPersonId != null ? crPersonId : defaultValue;
    }

    /**
     * Provides read access to the cr_person_id column.
     * @return The column value in Object form
     **/
    public Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Sets the column's value - see {@link #getCrPersonId() getCrPersonId()}.
     * @param value The value for the column in Object form
     **/
    public void setCrPersonId(final Long value)
    {
		crPersonId = value;
		super.haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getCrPersonId() getCrPersonId()}.
	 * @param value The value for the column
	 **/
	public void setCrPersonIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_CR_PERSON_ID, value);
	}

    /**
     * Provides read access to the cr_org_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getCrOrgIdLong(final long defaultValue)
    {
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the cr_org_id column.
     * @return The column value in primitive form
     **/
    public long getCrOrgIdLong()
    {
        return crOrgId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getCrOrgId() getCrOrgId()}.
     * @param value The value for the column in primitive form
     **/
    public void setCrOrgId(final long value)
    {
        setCrOrgId(new Long(value));
    }

    /**
     * Provides read access to the cr_org_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getCrOrgId(final Long defaultValue)
    {
        return crOrgId != null ? crOrgId : defaultValue;
    }

    /**
     * Provides read access to the cr_org_id column.
     * @return The column value in Object form
     **/
    public Long getCrOrgId()
    {
        return crOrgId;
    }

    /**
     * Sets the column's value - see {@link #getCrOrgId() getCrOrgId()}.
     * @param value The value for the column in Object form
     **/
    public void setCrOrgId(final Long value)
    {
		crOrgId = value;
		super.haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getCrOrgId() getCrOrgId()}.
	 * @param value The value for the column
	 **/
	public void setCrOrgIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_CR_ORG_ID, value);
	}

    /**
     * Provides read access to the record_status_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public int getRecordStatusIdInt(final int defaultValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
    }

    /**
     * Provides read access to the record_status_id column.
     * @return The column value in primitive form
     **/
    public int getRecordStatusIdInt()
    {
        return recordStatusId.intValue();
    }

    /**
     * Sets the column's value - see {@link #getRecordStatusId() getRecordStatusId()}.
     * @param value The value for the column in primitive form
     **/
    public void setRecordStatusId(final int value)
    {
        setRecordStatusId(new Integer(value));
    }

    /**
     * Provides read access to the record_status_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Integer getRecordStatusId(final Integer defaultValue)
    {
        return recordStatusId != null ? recordStatusId : defaultValue;
    }

    /**
     * Provides read access to the record_status_id column.
     * @return The column value in Object form
     **/
    public Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    /**
     * Sets the column's value - see {@link #getRecordStatusId() getRecordStatusId()}.
     * @param value The value for the column in Object form
     **/
    public void setRecordStatusId(final Integer value)
    {
		recordStatusId = value;
		super.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getRecordStatusId() getRecordStatusId()}.
	 * @param value The value for the column
	 **/
	public void setRecordStatusIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value);
	}

	/**
	 * The lookup uses the Java field. If the column holds an SQL expression instead, the
	 * expression is not consulted.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}

	/**
	 * A null item sets the column to null. Like every setter, this also clears any SQL expression,
	 * including the constructor's default.
	 */
	public void setRecordStatusId(RecordStatusTable.EnumeratedItem enumItem)
	{
		setRecordStatusId(enumItem != null ? enumItem.getIdAsInteger() : null);
	}

    /**
     * Provides read access to the arf_event_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getArfEventIdLong(final long defaultValue)
    {
        return arfEventId != null ? arfEventId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the arf_event_id column.
     * @return The column value in primitive form
     **/
    public long getArfEventIdLong()
    {
        // Throws NullPointerException while the key is still unassigned, for example on a new row
        // before insert.
        return arfEventId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getArfEventId() getArfEventId()}.
     * @param value The value for the column in primitive form
     **/
    public void setArfEventId(final long value)
    {
        setArfEventId(new Long(value));
    }

    /**
     * Provides read access to the arf_event_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getArfEventId(final Long defaultValue)
    {
        return arfEventId != null ? arfEventId : defaultValue;
    }

    /**
     * Provides read access to the arf_event_id column.
     * @return The column value in Object form
     **/
    public Long getArfEventId()
    {
        return arfEventId;
    }

    /**
     * Sets the column's value - see {@link #getArfEventId() getArfEventId()}.
     * @param value The value for the column in Object form
     **/
    public void setArfEventId(final Long value)
    {
		arfEventId = value;
		super.haveSqlExprData[COLAI_ARF_EVENT_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getArfEventId() getArfEventId()}.
	 * @param value The value for the column
	 **/
	public void setArfEventIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_ARF_EVENT_ID, value);
	}

    /**
     * Provides read access to the event_type column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public int getEventTypeInt(final int defaultValue)
    {
        return eventType != null ? eventType.intValue() : defaultValue;
    }

    /**
     * Provides read access to the event_type column.
     * @return The column value in primitive form
     **/
    public int getEventTypeInt()
    {
        return eventType.intValue();
    }

    /**
     * Sets the column's value - see {@link #getEventType() getEventType()}.
     * @param value The value for the column in primitive form
     **/
    public void setEventType(final int value)
    {
        setEventType(new Integer(value));
    }

    /**
     * Provides read access to the event_type column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Integer getEventType(final Integer defaultValue)
    {
        return eventType != null ? eventType : defaultValue;
    }

    /**
     * Provides read access to the event_type column.
     * @return The column value in Object form
     **/
    public Integer getEventType()
    {
        return eventType;
    }

    /**
     * Sets the column's value - see {@link #getEventType() getEventType()}.
     * @param value The value for the column in Object form
     **/
    public void setEventType(final Integer value)
    {
		eventType = value;
		super.haveSqlExprData[COLAI_EVENT_TYPE] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getEventType() getEventType()}.
	 * @param value The value for the column
	 **/
	public void setEventTypeSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_EVENT_TYPE, value);
	}

	/**
	 * The lookup uses the Java field of event_type; a pending SQL expression is not consulted.
	 */
	public ArtifactEventTypeTable.EnumeratedItem getEventTypeEnum()
	{
		return ArtifactEventTypeTable.EnumeratedItem.getItemById(getEventType());
	}

	/**
	 * A null item sets event_type to null and clears any SQL expression for the column.
	 */
	public void setEventType(ArtifactEventTypeTable.EnumeratedItem enumItem)
	{
		setEventType(enumItem != null ? enumItem.getIdAsInteger() : null);
	}

    /**
     * Provides read access to the event_status column.
     * @return The column's value or the defaultValue specified if the current value is null
     **/
    public String getEventStatus(final String defaultValue)
    {
        return eventStatus != null ? eventStatus : defaultValue;
    }

    /**
     * Provides read access to the event_status column.
     * @return The column value
     **/
    public String getEventStatus()
    {
        return eventStatus;
    }

    /**
     * Sets the column's value - see {@link #getEventStatus() getEventStatus()}.
     * @param value The value for the column
     **/
    public void setEventStatus(final String value)
    {
		eventStatus = value;
		super.haveSqlExprData[COLAI_EVENT_STATUS] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getEventStatus() getEventStatus()}.
	 * @param value The value for the column
	 **/
	public void setEventStatusSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_EVENT_STATUS, value);
	}

    /**
     * Provides read access to the arf_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getArfIdLong(final long defaultValue)
    {
        return arfId != null ? arfId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the arf_id column.
     * @return The column value in primitive form
     **/
    public long getArfIdLong()
    {
        return arfId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getArfId() getArfId()}.
     * @param value The value for the column in primitive form
     **/
    public void setArfId(final long value)
    {
        setArfId(new Long(value));
    }

    /**
     * Provides read access to the arf_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getArfId(final Long defaultValue)
    {
        return arfId != null ? arfId : defaultValue;
    }

    /**
     * Provides read access to the arf_id column.
     * @return The column value in Object form
     **/
    public Long getArfId()
    {
        return arfId;
    }

    /**
     * Sets the column's value - see {@link #getArfId() getArfId()}.
     * @param value The value for the column in Object form
     **/
    public void setArfId(final Long value)
    {
		arfId = value;
		super.haveSqlExprData[COLAI_ARF_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getArfId() getArfId()}.
	 * @param value The value for the column
	 **/
	public void setArfIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_ARF_ID, value);
	}

    /**
     * Provides read access to the related_arf_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getRelatedArfIdLong(final long defaultValue)
    {
        return relatedArfId != null ? relatedArfId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the related_arf_id column.
     * @return The column value in primitive form
     **/
    public long getRelatedArfIdLong()
    {
        return relatedArfId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getRelatedArfId() getRelatedArfId()}.
     * @param value The value for the column in primitive form
     **/
    public void setRelatedArfId(final long value)
    {
        setRelatedArfId(new Long(value));
    }

    /**
     * Provides read access to the related_arf_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getRelatedArfId(final Long defaultValue)
    {
        return relatedArfId != null ? relatedArfId : defaultValue;
    }

    /**
     * Provides read access to the related_arf_id column.
     * @return The column value in Object form
     **/
    public Long getRelatedArfId()
    {
        return relatedArfId;
    }

    /**
     * Sets the column's value - see {@link #getRelatedArfId() getRelatedArfId()}.
     * @param value The value for the column in Object form
     **/
    public void setRelatedArfId(final Long value)
    {
		relatedArfId = value;
		super.haveSqlExprData[COLAI_RELATED_ARF_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getRelatedArfId() getRelatedArfId()}.
	 * @param value The value for the column
	 **/
	public void setRelatedArfIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_RELATED_ARF_ID, value);
	}

    /**
     * Provides read access to the person_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getPersonIdLong(final long defaultValue)
    {
        return personId != null ? personId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the person_id column.
     * @return The column value in primitive form
     **/
    public long getPersonIdLong()
    {
        return personId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getPersonId() getPersonId()}.
     * @param value The value for the column in primitive form
     **/
    public void setPersonId(final long value)
    {
        setPersonId(new Long(value));
    }

    /**
     * Provides read access to the person_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getPersonId(final Long defaultValue)
    {
        return personId != null ? personId : defaultValue;
    }

    /**
     * Provides read access to the person_id column.
     * @return The column value in Object form
     **/
    public Long getPersonId()
    {
        return personId;
    }

    /**
     * Sets the column's value - see {@link #getPersonId() getPersonId()}.
     * @param value The value for the column in Object form
     **/
    public void setPersonId(final Long value)
    {
		personId = value;
		super.haveSqlExprData[COLAI_PERSON_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getPersonId() getPersonId()}.
	 * @param value The value for the column
	 **/
	public void setPersonIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_PERSON_ID, value);
	}

    /**
     * Provides read access to the org_id column.
     * @return The column's value in primitive form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public long getOrgIdLong(final long defaultValue)
    {
        return orgId != null ? orgId.longValue() : defaultValue;
    }

    /**
     * Provides read access to the org_id column.
     * @return The column value in primitive form
     **/
    public long getOrgIdLong()
    {
        return orgId.longValue();
    }

    /**
     * Sets the column's value - see {@link #getOrgId() getOrgId()}.
     * @param value The value for the column in primitive form
     **/
    public void setOrgId(final long value)
    {
        setOrgId(new Long(value));
    }

    /**
     * Provides read access to the org_id column.
     * @return The column's value in Object form. If the column's value was NULL, then the defaultValue specified is returned.
     **/
    public Long getOrgId(final Long defaultValue)
    {
        return orgId != null ? orgId : defaultValue;
    }

    /**
     * Provides read access to the org_id column.
     * @return The column value in Object form
     **/
    public Long getOrgId()
    {
        return orgId;
    }

    /**
     * Sets the column's value - see {@link #getOrgId() getOrgId()}.
     * @param value The value for the column in Object form
     **/
    public void setOrgId(final Long value)
    {
		orgId = value;
		super.haveSqlExprData[COLAI_ORG_ID] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getOrgId() getOrgId()}.
	 * @param value The value for the column
	 **/
	public void setOrgIdSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_ORG_ID, value);
	}

    /**
     * Provides read access to the event_info column.
     * @return The column's value or the defaultValue specified if the current value is null
     **/
    public String getEventInfo(final String defaultValue)
    {
        return eventInfo != null ? eventInfo : defaultValue;
    }

    /**
     * Provides read access to the event_info column.
     * @return The column value
     **/
    public String getEventInfo()
    {
        return eventInfo;
    }

    /**
     * Sets the column's value - see {@link #getEventInfo() getEventInfo()}.
     * @param value The value for the column
     **/
    public void setEventInfo(final String value)
    {
		eventInfo = value;
		super.haveSqlExprData[COLAI_EVENT_INFO] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getEventInfo() getEventInfo()}.
	 * @param value The value for the column
	 **/
	public void setEventInfoSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_EVENT_INFO, value);
	}

    /**
     * Provides read access to the event_info_extra column.
     * @return The column's value or the defaultValue specified if the current value is null
     **/
    public String getEventInfoExtra(final String defaultValue)
    {
        return eventInfoExtra != null ? eventInfoExtra : defaultValue;
    }

    /**
     * Provides read access to the event_info_extra column.
     * @return The column value
     **/
    public String getEventInfoExtra()
    {
        return eventInfoExtra;
    }

    /**
     * Sets the column's value - see {@link #getEventInfoExtra() getEventInfoExtra()}.
     * @param value The value for the column
     **/
    public void setEventInfoExtra(final String value)
    {
		eventInfoExtra = value;
		super.haveSqlExprData[COLAI_EVENT_INFO_EXTRA] = false;
    }

	/**
	 * Sets the column's SQL Expression value - see {@link #getEventInfoExtra() getEventInfoExtra()}.
	 * @param value The value for the column
	 **/
	public void setEventInfoExtraSqlExpr(final String value)
	{
		((AbstractRow) this).setCustomSqlExpr(COLAI_EVENT_INFO_EXTRA, value);
	}

    /**
     * Returns a human-readable description of this row's data
     * @return This row's data in printable form
     */
    public String toString()
    {
        // The output starts with the primary key, then gives one line per column with its value,
        // the value's Java class and whether an SQL expression is pending. For example: "org_id =
        // 7 (java.lang.Long) [No SQL Expr]".
        final StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

		sb.append("cr_stamp");
		sb.append(" = ");
		// A column holding an expression still shows its Java value, which may be NULL, next to
		// the expression text.
		sb.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_CR_STAMP])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_STAMP] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("cr_person_id");
		sb.append(" = ");
		sb.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_CR_PERSON_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("cr_org_id");
		sb.append(" = ");
		sb.append(crOrgId != null ? (crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_CR_ORG_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_ORG_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("record_status_id");
		sb.append(" = ");
		sb.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_RECORD_STATUS_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("arf_event_id");
		sb.append(" = ");
		sb.append(arfEventId != null ? (arfEventId.toString() + " (" + arfEventId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_ARF_EVENT_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ARF_EVENT_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("event_type");
		sb.append(" = ");
		sb.append(eventType != null ? (eventType.toString() + " (" + eventType.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_EVENT_TYPE])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_EVENT_TYPE] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("event_status");
		sb.append(" = ");
		sb.append(eventStatus != null ? (eventStatus.toString() + " (" + eventStatus.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_EVENT_STATUS])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_EVENT_STATUS] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("arf_id");
		sb.append(" = ");
		sb.append(arfId != null ? (arfId.toString() + " (" + arfId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_ARF_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ARF_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("related_arf_id");
		sb.append(" = ");
		sb.append(relatedArfId != null ? (relatedArfId.toString() + " (" + relatedArfId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_RELATED_ARF_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_RELATED_ARF_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("person_id");
		sb.append(" = ");
		sb.append(personId != null ? (personId.toString() + " (" + personId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_PERSON_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PERSON_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("org_id");
		sb.append(" = ");
		sb.append(orgId != null ? (orgId.toString() + " (" + orgId.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_ORG_ID])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ORG_ID] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("event_info");
		sb.append(" = ");
		sb.append(eventInfo != null ? (eventInfo.toString() + " (" + eventInfo.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_EVENT_INFO])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_EVENT_INFO] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

		sb.append("event_info_extra");
		sb.append(" = ");
		sb.append(eventInfoExtra != null ? (eventInfoExtra.toString() + " (" + eventInfoExtra.getClass().getName() + ")") : "NULL");
		if(super.haveSqlExprData[COLAI_EVENT_INFO_EXTRA])
			sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_EVENT_INFO_EXTRA] + "]]");
		else
			sb.append(" [No SQL Expr]");
		sb.append("\n");

        return sb.toString();
    }

}
