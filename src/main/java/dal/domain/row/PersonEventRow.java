/*
 * Holds one person-event record as twelve typed fields and converts it to and from JDBC result
 * sets, XML row elements, dialog field states and DML statement values. Every reader goes through
 * the public setters, and each setter clears that column's custom-SQL flag, so the last call for a
 * column decides whether its plain value or an SQL expression is written. getData,
 * getDataForDmlStatement and the COLAI indexes share one column order, which must stay identical.
 * The insert and update hooks adjust the system_id column according to the database policy, and
 * afterInsert stores the generated key back into the row.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonEvent;
import dal.table.PersonEventStatusTable;
import dal.table.PersonEventTable;
import dal.table.PersonEventTypeTable;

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
 * The flag and expression arrays haveSqlExprData and sqlExprData are used unqualified but not
 * declared here, so they come from the superclass chain; both are indexed by the COLAI constants.
 * A row is bound to a PersonEventTable, whose column objects parse incoming text and format
 * outgoing values.
 */
public class PersonEventRow extends AbstractRow implements PersonEvent
{
    /**
     * Database column names, used as keys for result-set column maps and dialog field states. The
     * names-map lookups further down repeat these strings as literals rather than using the
     * constants, so renaming a column means changing both places.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_PARENT_EVENT_ID = "parent_event_id";
    public static final String COLNAME_EVENT_TYPE = "event_type";
    public static final String COLNAME_EVENT_NAME = "event_name";
    public static final String COLNAME_EVENT_DESCR = "event_descr";
    public static final String COLNAME_EVENT_BEGIN = "event_begin";
    public static final String COLNAME_EVENT_END = "event_end";
    /**
     * Element names for XML row data, the hyphenated forms of the column names;
     * populateDataByNames(Element) compares them exactly, so case and hyphens must match.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_PARENT_EVENT_ID = "parent-event-id";
    public static final String NODENAME_EVENT_TYPE = "event-type";
    public static final String NODENAME_EVENT_NAME = "event-name";
    public static final String NODENAME_EVENT_DESCR = "event-descr";
    public static final String NODENAME_EVENT_BEGIN = "event-begin";
    public static final String NODENAME_EVENT_END = "event-end";
    /**
     * One-based JDBC result-set positions used by populateDataByIndexes; each is its COLAI
     * counterpart plus one. For example, system_id is position 5 in the result set and slot 4 in
     * the data arrays. The positional reader therefore needs the query to select the columns in
     * exactly this order.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_PARENT_EVENT_ID = 7;
    public static final int COLRSI_EVENT_TYPE = 8;
    public static final int COLRSI_EVENT_NAME = 9;
    public static final int COLRSI_EVENT_DESCR = 10;
    public static final int COLRSI_EVENT_BEGIN = 11;
    public static final int COLRSI_EVENT_END = 12;
    /**
     * Zero-based slots into the data and SQL-expression arrays, matching the element order of
     * getData and getDataForDmlStatement. Changing one of these values without reordering those
     * lists would pair values with the wrong columns.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_PARENT_EVENT_ID = 6;
    public static final int COLAI_EVENT_TYPE = 7;
    public static final int COLAI_EVENT_NAME = 8;
    public static final int COLAI_EVENT_DESCR = 9;
    public static final int COLAI_EVENT_BEGIN = 10;
    public static final int COLAI_EVENT_END = 11;

    /**
     * Field values are boxed, so null stands for an SQL NULL or a value never set. The primitive
     * getters without a default unbox directly and throw NullPointerException when the field is
     * null.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long parentId;
    protected Long parentEventId;
    protected Integer eventType;
    protected String eventName;
    protected String eventDescr;
    protected Date eventBegin;
    protected Date eventEnd;

    /**
     * Registers the table columns' default SQL expressions for cr_stamp and record_status_id
     * through setCustomSqlExpr, the same route the expression setters use, while the fields
     * themselves stay null. A later setCrStamp or setRecordStatusId call clears the flag, so the
     * plain value replaces the default expression.
     */
    public PersonEventRow(PersonEventTable table)
    {
        super(table);
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * The system_id value serves as the key. It stays null on a fresh row until a reader, a
     * setter, beforeInsert (when the policy keeps the column) or afterInsert assigns it.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Returns a new array of the raw field values in COLAI order and ignores any pending SQL
     * expressions; for example, index 4 holds systemId even when a system_id expression is
     * flagged.
     */
    public Object[] getData()
    {
        return new Object[]{ crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, parentEventId, eventType, eventName, eventDescr, eventBegin, eventEnd };
    }

    /**
     * Two rows are equal only when all twelve fields match pairwise through valuesAreEqual. The
     * SQL-expression flags are not compared, so rows that differ only in a pending expression
     * still count as equal. An instance of any PersonEventRow subclass passes the instanceof test.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;

        if(o == null)
            return false;

        if(!(o instanceof PersonEventRow))
            return false;

        // Fields are compared through their getters in COLAI order, and the first mismatch returns
        // false.
        PersonEventRow row = (PersonEventRow) o;
        if(! valuesAreEqual(getCrStamp(), row.getCrStamp()))
            return false;
        if(! valuesAreEqual(getCrPersonId(), row.getCrPersonId()))
            return false;
        if(! valuesAreEqual(getCrOrgId(), row.getCrOrgId()))
            return false;
        if(! valuesAreEqual(getRecordStatusId(), row.getRecordStatusId()))
            return false;
        if(! valuesAreEqual(getSystemId(), row.getSystemId()))
            return false;
        if(! valuesAreEqual(getParentId(), row.getParentId()))
            return false;
        if(! valuesAreEqual(getParentEventId(), row.getParentEventId()))
            return false;
        if(! valuesAreEqual(getEventType(), row.getEventType()))
            return false;
        if(! valuesAreEqual(getEventName(), row.getEventName()))
            return false;
        if(! valuesAreEqual(getEventDescr(), row.getEventDescr()))
            return false;
        if(! valuesAreEqual(getEventBegin(), row.getEventBegin()))
            return false;
        if(! valuesAreEqual(getEventEnd(), row.getEventEnd()))
            return false;
        return true;
    }

    /**
     * Builds the bind list for a DML statement in COLAI order. A column whose flag is set
     * contributes a CustomSql wrapper around its expression text; otherwise it contributes the
     * field value, which may be null. For example, after setEventName("x") slot 8 holds the String
     * x, because that setter clears flag 8.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        // Each entry checks the flag before the field, so a raised flag always wins over a stored
        // value at the same index.
        result.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
        result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
        result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
        result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
        result.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
        result.add(haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : (Object) parentId);
        result.add(haveSqlExprData[COLAI_PARENT_EVENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_EVENT_ID]) : (Object) parentEventId);
        result.add(haveSqlExprData[COLAI_EVENT_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_TYPE]) : (Object) eventType);
        result.add(haveSqlExprData[COLAI_EVENT_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_NAME]) : (Object) eventName);
        result.add(haveSqlExprData[COLAI_EVENT_DESCR] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_DESCR]) : (Object) eventDescr);
        result.add(haveSqlExprData[COLAI_EVENT_BEGIN] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_BEGIN]) : (Object) eventBegin);
        result.add(haveSqlExprData[COLAI_EVENT_END] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_END]) : (Object) eventEnd);
        return result;
    }

    /**
     * Called by the framework to fill a row. This method populates the row based on the
     * result-set object's current cursor position, reading the columns by their index.
     *
     * @param rs  The result set to pull values from
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // Reads the twelve columns by fixed position, so the query must select them in COLRSI
        // order. Each numeric column is read as a primitive and then checked with wasNull, because
        // getLong and getInt return 0 for SQL NULL.
        Object value = null;

        // Dates come back through getObject and are cast, so the driver must return a
        // java.util.Date subtype such as java.sql.Timestamp at this position; any other type
        // throws ClassCastException.
        setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));

        // wasNull reports on the column read just before it, so it must come directly after
        // getLong. A NULL cr_person_id therefore becomes null rather than Long 0.
        value = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : (Long) value);

        value = new Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : (Long) value);

        // Integer columns follow the same pattern with getInt, so a NULL record_status_id becomes
        // null, not 0.
        value = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : (Integer) value);

        value = new Long(rs.getLong(COLRSI_SYSTEM_ID));
        setSystemId(rs.wasNull() ? null : (Long) value);

        value = new Long(rs.getLong(COLRSI_PARENT_ID));
        setParentId(rs.wasNull() ? null : (Long) value);

        value = new Long(rs.getLong(COLRSI_PARENT_EVENT_ID));
        setParentEventId(rs.wasNull() ? null : (Long) value);

        value = new Integer(rs.getInt(COLRSI_EVENT_TYPE));
        setEventType(rs.wasNull() ? null : (Integer) value);

        // Strings need no wasNull check, because getString already returns null for SQL NULL.
        setEventName(rs.getString(COLRSI_EVENT_NAME));
        setEventDescr(rs.getString(COLRSI_EVENT_DESCR));
        // event_begin and event_end are cast like cr_stamp, and a NULL date reaches the setter as
        // null.
        setEventBegin((java.util.Date) rs.getObject(COLRSI_EVENT_BEGIN));
        setEventEnd((java.util.Date) rs.getObject(COLRSI_EVENT_END));
    }

    /**
     * Called by the framework to fill a row. This method is used to populate the row based on the
     * result-set object's current cursor position by using column names rather than column indexes.
     *
     * @param rs         The result set used to retrieve values
     * @param columnsMap A cached map of column names to indexes; built from the result set when null
     */
    public void populateDataByNames(ResultSet rs, Map columnsMap) throws SQLException
    {
        // A null map is replaced by one built from this result set. The replacement only updates
        // the local parameter, so the caller's reference stays null and the next call builds the
        // map again.
        if(columnsMap == null)
            columnsMap = getColumnNamesIndexMap(rs);

        Object value = null;
        Integer index = null;

        // Each column is read only when its name maps to an index. A column missing from the
        // result set leaves the current field value untouched rather than clearing it. The lookup
        // uses the COLNAME strings as written, so the map keys must have the same spelling and
        // case.
        if((index = (Integer) columnsMap.get(COLNAME_CR_STAMP)) != null)
            setCrStamp((java.util.Date) rs.getObject(index.intValue()));

        // This uses the same read-then-wasNull pattern as the positional reader; for example, a
        // NULL value at the mapped index yields null instead of Long 0.
        if((index = (Integer) columnsMap.get(COLNAME_CR_PERSON_ID)) != null)
        {
            value = new Long(rs.getLong(index.intValue()));
            setCrPersonId(rs.wasNull() ? null : (Long) value);
        }

        if((index = (Integer) columnsMap.get(COLNAME_CR_ORG_ID)) != null)
        {
            value = new Long(rs.getLong(index.intValue()));
            setCrOrgId(rs.wasNull() ? null : (Long) value);
        }

        if((index = (Integer) columnsMap.get(COLNAME_RECORD_STATUS_ID)) != null)
        {
            value = new Integer(rs.getInt(index.intValue()));
            setRecordStatusId(rs.wasNull() ? null : (Integer) value);
        }

        // A result set without system_id leaves the row's existing key in place.
        if((index = (Integer) columnsMap.get(COLNAME_SYSTEM_ID)) != null)
        {
            value = new Long(rs.getLong(index.intValue()));
            setSystemId(rs.wasNull() ? null : (Long) value);
        }

        if((index = (Integer) columnsMap.get(COLNAME_PARENT_ID)) != null)
        {
            value = new Long(rs.getLong(index.intValue()));
            setParentId(rs.wasNull() ? null : (Long) value);
        }

        if((index = (Integer) columnsMap.get(COLNAME_PARENT_EVENT_ID)) != null)
        {
            value = new Long(rs.getLong(index.intValue()));
            setParentEventId(rs.wasNull() ? null : (Long) value);
        }

        if((index = (Integer) columnsMap.get(COLNAME_EVENT_TYPE)) != null)
        {
            value = new Integer(rs.getInt(index.intValue()));
            setEventType(rs.wasNull() ? null : (Integer) value);
        }

        // Text columns are read with getString, which returns null for SQL NULL, so no wasNull
        // check follows.
        if((index = (Integer) columnsMap.get(COLNAME_EVENT_NAME)) != null)
            setEventName(rs.getString(index.intValue()));

        if((index = (Integer) columnsMap.get(COLNAME_EVENT_DESCR)) != null)
            setEventDescr(rs.getString(index.intValue()));

        // The date columns are cast from getObject here too, so the driver must return a
        // java.util.Date subtype for them.
        if((index = (Integer) columnsMap.get(COLNAME_EVENT_BEGIN)) != null)
            setEventBegin((java.util.Date) rs.getObject(index.intValue()));

        if((index = (Integer) columnsMap.get(COLNAME_EVENT_END)) != null)
            setEventEnd((java.util.Date) rs.getObject(index.intValue()));
    }

    /**
     * Called by the framework to fill a row. This method uses XML DOM to populate the row. Each
     * child element is matched to a column by its node name, and the table's columns parse the
     * text values where needed.
     *
     * @param rowElem The DOM element that has row data in it
     */
    public void populateDataByNames(Element rowElem) throws ParseException, DOMException
    {
        // The table supplies the column objects whose parse methods turn element text into typed
        // values. Any ParseException from them propagates, and fields already set from earlier
        // elements keep their new values.
        PersonEventTable table = (PersonEventTable) getTable();
        NodeList nodes = rowElem.getChildNodes();

        // Only direct children are scanned. Text, comment and other non-element nodes between them
        // are skipped, and deeper descendants are never visited.
        for(int i = 0, size = nodes.getLength(); i < size; i++)
        {
            Node node = nodes.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                Element elem = (Element) node;
                String nodeName = elem.getNodeName();

                // The text is taken from the element's first child only, and before the name is
                // checked. An element with no child node carries no value and is skipped.
                Node firstChild = elem.getFirstChild();
                if(firstChild == null)
                    continue;
                String nodeValue = firstChild.getNodeValue();
                // Names are matched exactly against the NODENAME constants, and unknown elements
                // are ignored; if the same element appears twice, the later one wins. event-name
                // and event-descr take the text as it is, and all others go through their column's
                // parse. For example, <system-id>42</system-id> calls parse("42") on the system_id
                // column.
                if (NODENAME_CR_STAMP.equals(nodeName)) setCrStamp(table.getCrStampColumn().parse(nodeValue));
                else if (NODENAME_CR_PERSON_ID.equals(nodeName)) setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
                else if (NODENAME_CR_ORG_ID.equals(nodeName)) setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
                else if (NODENAME_RECORD_STATUS_ID.equals(nodeName)) setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
                else if (NODENAME_SYSTEM_ID.equals(nodeName)) setSystemId(table.getSystemIdColumn().parse(nodeValue));
                else if (NODENAME_PARENT_ID.equals(nodeName)) setParentId(table.getParentIdColumn().parse(nodeValue));
                else if (NODENAME_PARENT_EVENT_ID.equals(nodeName)) setParentEventId(table.getParentEventIdColumn().parse(nodeValue));
                else if (NODENAME_EVENT_TYPE.equals(nodeName)) setEventType(table.getEventTypeColumn().parse(nodeValue));
                else if (NODENAME_EVENT_NAME.equals(nodeName)) setEventName(nodeValue);
                else if (NODENAME_EVENT_DESCR.equals(nodeName)) setEventDescr(nodeValue);
                else if (NODENAME_EVENT_BEGIN.equals(nodeName)) setEventBegin(table.getEventBeginColumn().parse(nodeValue));
                else if (NODENAME_EVENT_END.equals(nodeName)) setEventEnd(table.getEventEndColumn().parse(nodeValue));
            }
        }
    }

    /**
     * Called by the framework to fill a row from the dialog's field states, looked up by column name.
     *
     * @param context A special object that implements several interfaces used for field name lookups
     * @param populateFlags 0 sets only the fields that have a non-empty value; 1 sets every field
     *      present in the context, using null for empty values
     */
    public void populateDataByNames(DialogContext context, int populateFlags)
    {
        // Only flags 0 and 1 are handled; any other value matches no case and leaves the row
        // unchanged.
        PersonEventTable table = (PersonEventTable) getTable();
        Map fieldStates = context.getFieldStates();

        DialogContext.DialogFieldState fieldState = null;

        switch(populateFlags)
        {
            // Mode 0 updates a field only when the dialog has a state for that column and its text
            // is non-empty, so blank inputs keep the row's current values.
            case 0:
            {
                // The date columns are converted by the dialog field itself through
                // getValueForSqlBindParam and cast to java.util.Date, whereas the numeric columns
                // use the table column's parse. A field that returns another type throws
                // ClassCastException.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

                // A non-empty system_id field overwrites the row's key, which is what
                // getActivePrimaryKeyValue then returns.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_EVENT_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setParentEventId(table.getParentEventIdColumn().parse(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_TYPE)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventType(table.getEventTypeColumn().parse(fieldState.value));

                // Text columns take the field text directly, with no conversion.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_NAME)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventName(fieldState.value);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_DESCR)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventDescr(fieldState.value);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_BEGIN)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventBegin((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_END)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventEnd((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                break;
            }

            // Mode 1 writes every field that has a dialog state and turns empty or null text into
            // null for the date and number columns; fields with no state are left alone.
            case 1:
            {
                // A blank date becomes null and is never passed to getValueForSqlBindParam.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP)) != null)
                    setCrStamp((fieldState.value != null && fieldState.value.length() > 0) ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID)) != null)
                    setCrPersonId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrPersonIdColumn().parse(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID)) != null)
                    setCrOrgId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrOrgIdColumn().parse(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID)) != null)
                    setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID)) != null)
                    setSystemId((fieldState.value != null && fieldState.value.length() > 0) ? table.getSystemIdColumn().parse(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID)) != null)
                    setParentId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentIdColumn().parse(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_EVENT_ID)) != null)
                    setParentEventId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentEventIdColumn().parse(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_TYPE)) != null)
                    setEventType((fieldState.value != null && fieldState.value.length() > 0) ? table.getEventTypeColumn().parse(fieldState.value) : null);

                // Unlike the other columns, event_name and event_descr get the raw text, so an
                // empty input is stored as an empty string rather than null.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_NAME)) != null)
                    setEventName(fieldState.value);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_DESCR)) != null)
                    setEventDescr(fieldState.value);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_BEGIN)) != null)
                    setEventBegin((fieldState.value != null && fieldState.value.length() > 0) ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_EVENT_END)) != null)
                    setEventEnd((fieldState.value != null && fieldState.value.length() > 0) ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                break;
            }
        }
    }

    /**
     * Called by the framework to fill a row. This method populates the row based on values in the
     * context object using the specified names when retrieving the value from the context. If a
     * particular value is not available in the context, then no adjustment is made to the row's
     * field.
     *
     * @param context Special object that implements several interfaces used for field name lookups
     * @param names Special object that specifies the field names to look for when populating the row
     * @param populateFlags 0 sets only the fields that have a non-empty value; 1 sets every field
     *      present in the context, using null for empty values
     */
    public void populateDataByNames(DialogContext context, Map names, int populateFlags)
    {
        // The two modes match the two-argument version, but each field state is looked up under
        // the name mapped to the column, falling back to the column name when the map has no
        // entry. names must not be null, because names.get is called for every column.
        PersonEventTable table = (PersonEventTable) getTable();
        Map fieldStates = context.getFieldStates();

        String name = null;
        DialogContext.DialogFieldState fieldState = null;

        switch(populateFlags)
        {
            case 0:
            {
                // The map keys are literal column-name strings equal to the COLNAME constants. For
                // example, names {cr_stamp=created} reads the state of the field created, and an
                // absent key reads the state of cr_stamp.
                name = (String) names.get("cr_stamp");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_CR_STAMP)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                name = (String) names.get("cr_person_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_CR_PERSON_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

                name = (String) names.get("cr_org_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_CR_ORG_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

                name = (String) names.get("record_status_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_RECORD_STATUS_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

                name = (String) names.get("system_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_SYSTEM_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fieldState.value));

                name = (String) names.get("parent_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_PARENT_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(fieldState.value));

                name = (String) names.get("parent_event_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_PARENT_EVENT_ID)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setParentEventId(table.getParentEventIdColumn().parse(fieldState.value));

                name = (String) names.get("event_type");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_TYPE)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventType(table.getEventTypeColumn().parse(fieldState.value));

                name = (String) names.get("event_name");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_NAME)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventName(fieldState.value);

                name = (String) names.get("event_descr");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_DESCR)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventDescr(fieldState.value);

                name = (String) names.get("event_begin");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_BEGIN)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventBegin((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                name = (String) names.get("event_end");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_END)) != null && fieldState.value != null && fieldState.value.length() > 0)
                    setEventEnd((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                break;
            }

            // Mode 1 mirrors the unmapped version: any field with a state is overwritten, and
            // empty text becomes null for the non-text columns.
            case 1:
            {
                name = (String) names.get("cr_stamp");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_CR_STAMP)) != null)
                    setCrStamp((fieldState.value != null && fieldState.value.length() > 0) ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                name = (String) names.get("cr_person_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_CR_PERSON_ID)) != null)
                    setCrPersonId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrPersonIdColumn().parse(fieldState.value) : null);

                name = (String) names.get("cr_org_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_CR_ORG_ID)) != null)
                    setCrOrgId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrOrgIdColumn().parse(fieldState.value) : null);

                name = (String) names.get("record_status_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_RECORD_STATUS_ID)) != null)
                    setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);

                name = (String) names.get("system_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_SYSTEM_ID)) != null)
                    setSystemId((fieldState.value != null && fieldState.value.length() > 0) ? table.getSystemIdColumn().parse(fieldState.value) : null);

                name = (String) names.get("parent_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_PARENT_ID)) != null)
                    setParentId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentIdColumn().parse(fieldState.value) : null);

                name = (String) names.get("parent_event_id");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_PARENT_EVENT_ID)) != null)
                    setParentEventId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentEventIdColumn().parse(fieldState.value) : null);

                name = (String) names.get("event_type");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_TYPE)) != null)
                    setEventType((fieldState.value != null && fieldState.value.length() > 0) ? table.getEventTypeColumn().parse(fieldState.value) : null);

                // event_name text is stored without conversion, so in this mode an empty string
                // stays empty rather than becoming null.
                name = (String) names.get("event_name");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_NAME)) != null)
                    setEventName(fieldState.value);

                name = (String) names.get("event_descr");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_DESCR)) != null)
                    setEventDescr(fieldState.value);

                name = (String) names.get("event_begin");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_BEGIN)) != null)
                    setEventBegin((fieldState.value != null && fieldState.value.length() > 0) ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                name = (String) names.get("event_end");
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(name != null ? name : COLNAME_EVENT_END)) != null)
                    setEventEnd((fieldState.value != null && fieldState.value.length() > 0) ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                break;
            }
        }
    }

    /**
     * Called by the framework to fill a row. This method is used to populate the row based on values
     * in a context object whose field names are the column names.
     *
     * @param context Used to look up field names for populating the row
     */
    public void populateDataByNames(DialogContext context)
    {
        // Delegates with flag 0, so only non-empty dialog values overwrite the row.
        populateDataByNames(context, 0);
    }

    /**
     * Called by the framework to fill a row. This method is used to populate the row based on values
     * in a context using the names as specified by the values in the map.
     *
     * @param context  Used to look up field names for populating the row
     * @param namesMap A map that has column names as keys and field/parameter names as values
     */
    public void populateDataByNames(DialogContext context, Map namesMap)
    {
        // Delegates with flag 0, and columns that have no key in namesMap fall back to their own
        // names.
        populateDataByNames(context, namesMap, 0);
    }

    /**
     * Called by the framework to fill a context object. This method is used to populate dialog
     * fields using the column names as field names.
     *
     * @param context An object that implements all RequestContext methods required for forms
     */
    public void setData(DialogContext context)
    {
        // Copies every field into the dialog under its column name, including null ones. The table
        // columns format numbers and dates for the context, while the two text columns pass
        // through unformatted.
        PersonEventTable table = (PersonEventTable) getTable();

        context.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(context, getCrStamp()));
        context.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(context, getCrPersonId()));
        context.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(context, getCrOrgId()));
        context.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(context, getRecordStatusId()));
        context.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(context, getSystemId()));
        context.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(context, getParentId()));
        context.setValue(COLNAME_PARENT_EVENT_ID, table.getParentEventIdColumn().format(context, getParentEventId()));
        context.setValue(COLNAME_EVENT_TYPE, table.getEventTypeColumn().format(context, getEventType()));
        // event_name and event_descr are handed over raw, so a null field reaches setValue as
        // null.
        context.setValue(COLNAME_EVENT_NAME, getEventName());
        context.setValue(COLNAME_EVENT_DESCR, getEventDescr());
        context.setValue(COLNAME_EVENT_BEGIN, table.getEventBeginColumn().format(context, getEventBegin()));
        context.setValue(COLNAME_EVENT_END, table.getEventEndColumn().format(context, getEventEnd()));
    }

    /**
     * Called by the framework to fill a context object. This method is used to populate dialog
     * fields using an explicitly specified name map.
     *
     * @param context An object that implements all RequestContext methods required for forms
     * @param namesMap A map that has column names as keys and field/parameter names as values
     */
    public void setData(DialogContext context, Map namesMap)
    {
        // Each target field name comes from namesMap, keyed by the literal column name, and an
        // unmapped column is written under its own name. namesMap must not be null.
        PersonEventTable table = (PersonEventTable) getTable();

        String name = null;

        // For example, namesMap {cr_stamp=created_on} writes the formatted cr_stamp to the field
        // created_on, and every other column keeps its own name.
        name = (String) namesMap.get("cr_stamp");
        context.setValue(name != null ? name : COLNAME_CR_STAMP, table.getCrStampColumn().format(context, getCrStamp()));

        name = (String) namesMap.get("cr_person_id");
        context.setValue(name != null ? name : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(context, getCrPersonId()));

        name = (String) namesMap.get("cr_org_id");
        context.setValue(name != null ? name : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(context, getCrOrgId()));

        name = (String) namesMap.get("record_status_id");
        context.setValue(name != null ? name : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(context, getRecordStatusId()));

        name = (String) namesMap.get("system_id");
        context.setValue(name != null ? name : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(context, getSystemId()));

        name = (String) namesMap.get("parent_id");
        context.setValue(name != null ? name : COLNAME_PARENT_ID, table.getParentIdColumn().format(context, getParentId()));

        name = (String) namesMap.get("parent_event_id");
        context.setValue(name != null ? name : COLNAME_PARENT_EVENT_ID, table.getParentEventIdColumn().format(context, getParentEventId()));

        name = (String) namesMap.get("event_type");
        context.setValue(name != null ? name : COLNAME_EVENT_TYPE, table.getEventTypeColumn().format(context, getEventType()));

        name = (String) namesMap.get("event_name");
        context.setValue(name != null ? name : COLNAME_EVENT_NAME, getEventName());

        name = (String) namesMap.get("event_descr");
        context.setValue(name != null ? name : COLNAME_EVENT_DESCR, getEventDescr());

        name = (String) namesMap.get("event_begin");
        context.setValue(name != null ? name : COLNAME_EVENT_BEGIN, table.getEventBeginColumn().format(context, getEventBegin()));

        name = (String) namesMap.get("event_end");
        context.setValue(name != null ? name : COLNAME_EVENT_END, table.getEventEndColumn().format(context, getEventEnd()));
    }

    /**
     * Stops and returns false when the superclass hook declines, so none of the auto-increment
     * handling below runs.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStatement) throws NamingException, SQLException
    {
        if(! super.beforeInsert(cc, dmlStatement))
            return false;

        PersonEventTable table = (PersonEventTable) getTable();
        DatabasePolicy dbp = cc.getDatabasePolicy();

        // When the policy keeps the auto-increment column in DML, the key is obtained before
        // execution from the column's sequence and written into both the statement and the row.
        // Otherwise the column is dropped so the database assigns the key.
        if(dbp.retainAutoIncColInDml())
        {
            Column col = table.getSystemIdColumn();
            // The policy receives the open connection plus the sequence and column names and
            // returns the key to use.
            Object autoIncValue = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
            // The COLAI index also addresses the statement's value list, which relies on that list
            // following getDataForDmlStatement's order.
            dmlStatement.updateValue(COLAI_SYSTEM_ID, autoIncValue);
            // A non-Long key is converted through its string form; for example, a numeric 42 from
            // the driver becomes Long 42. Text that is not a plain integer throws
            // NumberFormatException from the Long constructor.
            setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
        }
        else
        {
            // createSql follows removeColumn so the SQL text is rebuilt from the reduced column
            // list.
            dmlStatement.removeColumn(COLNAME_SYSTEM_ID);
            dmlStatement.createSql();
        }
        return true;
    }

    /**
     * Drops system_id only when the policy does not keep auto-increment columns in DML; otherwise
     * the statement keeps the current systemId. No key is generated on update.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStatement) throws NamingException, SQLException
    {
        if(! super.beforeUpdate(cc, dmlStatement))
            return false;

        DatabasePolicy dbp = cc.getDatabasePolicy();

        if(! dbp.retainAutoIncColInDml())
        {
            dmlStatement.removeColumn(COLNAME_SYSTEM_ID);
            dmlStatement.createSql();
        }
        return true;
    }

    /**
     * Runs after the insert to obtain the final key. The generator name is the column's sequence
     * when the policy keeps the column in DML, and the table name otherwise.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        PersonEventTable table = (PersonEventTable) getTable();
        DatabasePolicy dbp = cc.getDatabasePolicy();

        String generatorName = null;
        Column autoIncCol = table.getSystemIdColumn();
        if(dbp.retainAutoIncColInDml())
            generatorName = autoIncCol.getSequenceName();
        else
            generatorName = table.getName();

        // The current systemId is passed to the policy, and the result replaces it. In the
        // retained case, beforeInsert set that value; otherwise it is whatever the row held.
        Object result = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), generatorName, autoIncCol.getName(), getSystemId());
        setSystemId(result instanceof Long ? (Long) result : new Long(result.toString()));
        // The superclass hook runs last, after the new key is stored, so it sees the final
        // systemId.
        super.afterInsert(cc);
    }

    /**
     * The defaulting getters return the argument only when the field is null; for example,
     * getCrStamp(now) on a fresh row returns now, since the constructor sets only the expression.
     */
    public java.util.Date getCrStamp(Date defaultValue)
    {
        return crStamp != null ? crStamp : defaultValue;
    }

    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Every setter clears its column's SQL-expression flag, so a plain value, even null, replaces
     * an expression set earlier, and getDataForDmlStatement then emits that value.
     */
    public void setCrStamp(java.util.Date crStamp)
    {
        this.crStamp = crStamp;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Expression setters go through setCustomSqlExpr, and a later setCrStamp call clears the flag
     * again, so whichever call comes last decides what is written.
     */
    public void setCrStampSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, expr);
    }

    /**
     * Returns the primitive value, or the default when the field is null; for example,
     * getCrPersonIdLong(0) on an unset row gives 0.
     */
    public long getCrPersonIdLong(long defaultValue)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    /**
     * Unboxes directly, so the field must be set; with a null crPersonId this throws
     * NullPointerException.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * Boxes and delegates, so the SQL-expression flag is cleared here too.
     */
    public void setCrPersonId(long value)
    {
        setCrPersonId(new Long(value));
    }

    public Long getCrPersonId(Long defaultValue)
    {
        return crPersonId != null ? crPersonId : defaultValue;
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

    public void setCrPersonIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, expr);
    }

    public long getCrOrgIdLong(long defaultValue)
    {
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
    }

    public long getCrOrgIdLong()
    {
        return crOrgId.longValue();
    }

    public void setCrOrgId(long value)
    {
        setCrOrgId(new Long(value));
    }

    public Long getCrOrgId(Long defaultValue)
    {
        return crOrgId != null ? crOrgId : defaultValue;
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

    public void setCrOrgIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, expr);
    }

    public int getRecordStatusIdInt(int defaultValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
    }

    public int getRecordStatusIdInt()
    {
        return recordStatusId.intValue();
    }

    public void setRecordStatusId(int value)
    {
        setRecordStatusId(new Integer(value));
    }

    public Integer getRecordStatusId(Integer defaultValue)
    {
        return recordStatusId != null ? recordStatusId : defaultValue;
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

    public void setRecordStatusIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, expr);
    }

    /**
     * Maps the stored id to its PersonEventStatusTable item through getItemById; the row itself
     * stores only the Integer.
     */
    public PersonEventStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return PersonEventStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * A null item stores a null id; otherwise the item's Integer id is stored and the expression
     * flag is cleared.
     */
    public void setRecordStatusId(PersonEventStatusTable.EnumeratedItem value)
    {
        setRecordStatusId(value != null ? value.getIdAsInteger() : null);
    }

    public long getSystemIdLong(long defaultValue)
    {
        return systemId != null ? systemId.longValue() : defaultValue;
    }

    /**
     * Throws NullPointerException while no key exists, for example on a fresh row before
     * afterInsert; getSystemIdLong(-1) returns -1 in that case instead.
     */
    public long getSystemIdLong()
    {
        return systemId.longValue();
    }

    public void setSystemId(long value)
    {
        setSystemId(new Long(value));
    }

    public Long getSystemId(Long defaultValue)
    {
        return systemId != null ? systemId : defaultValue;
    }

    public Long getSystemId()
    {
        return systemId;
    }

    /**
     * beforeInsert and afterInsert also call this to store generated keys, which resets the
     * system_id expression flag each time.
     */
    public void setSystemId(Long systemId)
    {
        this.systemId = systemId;
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    public void setSystemIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, expr);
    }

    public long getParentIdLong(long defaultValue)
    {
        return parentId != null ? parentId.longValue() : defaultValue;
    }

    public long getParentIdLong()
    {
        return parentId.longValue();
    }

    public void setParentId(long value)
    {
        setParentId(new Long(value));
    }

    public Long getParentId(Long defaultValue)
    {
        return parentId != null ? parentId : defaultValue;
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

    public void setParentIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, expr);
    }

    public long getParentEventIdLong(long defaultValue)
    {
        return parentEventId != null ? parentEventId.longValue() : defaultValue;
    }

    public long getParentEventIdLong()
    {
        return parentEventId.longValue();
    }

    public void setParentEventId(long value)
    {
        setParentEventId(new Long(value));
    }

    public Long getParentEventId(Long defaultValue)
    {
        return parentEventId != null ? parentEventId : defaultValue;
    }

    public Long getParentEventId()
    {
        return parentEventId;
    }

    public void setParentEventId(Long parentEventId)
    {
        this.parentEventId = parentEventId;
        haveSqlExprData[COLAI_PARENT_EVENT_ID] = false;
    }

    public void setParentEventIdSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_PARENT_EVENT_ID, expr);
    }

    public int getEventTypeInt(int defaultValue)
    {
        return eventType != null ? eventType.intValue() : defaultValue;
    }

    /**
     * Like the other primitive getters without a default, this throws NullPointerException when
     * eventType is null.
     */
    public int getEventTypeInt()
    {
        return eventType.intValue();
    }

    public void setEventType(int value)
    {
        setEventType(new Integer(value));
    }

    public Integer getEventType(Integer defaultValue)
    {
        return eventType != null ? eventType : defaultValue;
    }

    public Integer getEventType()
    {
        return eventType;
    }

    public void setEventType(Integer eventType)
    {
        this.eventType = eventType;
        haveSqlExprData[COLAI_EVENT_TYPE] = false;
    }

    public void setEventTypeSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_EVENT_TYPE, expr);
    }

    /**
     * Resolves the stored type id to its PersonEventTypeTable item; only the Integer id is kept on
     * the row.
     */
    public PersonEventTypeTable.EnumeratedItem getEventTypeEnum()
    {
        return PersonEventTypeTable.EnumeratedItem.getItemById(getEventType());
    }

    /**
     * A null item clears the type to null; otherwise the item's id is stored.
     */
    public void setEventType(PersonEventTypeTable.EnumeratedItem value)
    {
        setEventType(value != null ? value.getIdAsInteger() : null);
    }

    public String getEventName(String defaultValue)
    {
        return eventName != null ? eventName : defaultValue;
    }

    public String getEventName()
    {
        return eventName;
    }

    /**
     * Stores the string as given, including an empty string; no trimming or length check happens
     * here.
     */
    public void setEventName(String eventName)
    {
        this.eventName = eventName;
        haveSqlExprData[COLAI_EVENT_NAME] = false;
    }

    public void setEventNameSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_EVENT_NAME, expr);
    }

    public String getEventDescr(String defaultValue)
    {
        return eventDescr != null ? eventDescr : defaultValue;
    }

    public String getEventDescr()
    {
        return eventDescr;
    }

    public void setEventDescr(String eventDescr)
    {
        this.eventDescr = eventDescr;
        haveSqlExprData[COLAI_EVENT_DESCR] = false;
    }

    public void setEventDescrSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_EVENT_DESCR, expr);
    }

    public java.util.Date getEventBegin(Date defaultValue)
    {
        return eventBegin != null ? eventBegin : defaultValue;
    }

    public java.util.Date getEventBegin()
    {
        return eventBegin;
    }

    /**
     * The assignment keeps the caller's Date reference, so later changes to that object show
     * through in the row.
     */
    public void setEventBegin(java.util.Date eventBegin)
    {
        this.eventBegin = eventBegin;
        haveSqlExprData[COLAI_EVENT_BEGIN] = false;
    }

    public void setEventBeginSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_EVENT_BEGIN, expr);
    }

    public java.util.Date getEventEnd(Date defaultValue)
    {
        return eventEnd != null ? eventEnd : defaultValue;
    }

    public java.util.Date getEventEnd()
    {
        return eventEnd;
    }

    public void setEventEnd(java.util.Date eventEnd)
    {
        this.eventEnd = eventEnd;
        haveSqlExprData[COLAI_EVENT_END] = false;
    }

    /**
     * As with the other expression setters, the expression stops being emitted for DML as soon as
     * setEventEnd is called.
     */
    public void setEventEndSqlExpr(String expr)
    {
        setCustomSqlExpr(COLAI_EVENT_END, expr);
    }

    /**
     * Returns a readable version of the row's data for debugging.
     */
    public String toString()
    {
        // Builds a primary key line and then one line per column in COLAI order. Each line shows
        // the value and its runtime class, or NULL, followed by the pending SQL expression if its
        // flag is set.
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");
        sb.append(COLNAME_CR_STAMP + " = " + (crStamp == null ? "NULL" : crStamp.toString() + " (" + crStamp.getClass().getName() + ")"));
        // The expression text is shown only while the flag is raised. After a plain setter call
        // the line prints [No SQL Expr], even though sqlExprData may still hold the old text.
        if(haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_STAMP]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_PERSON_ID + " = " + (crPersonId == null ? "NULL" : crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_PERSON_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_ORG_ID + " = " + (crOrgId == null ? "NULL" : crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_ORG_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_RECORD_STATUS_ID + " = " + (recordStatusId == null ? "NULL" : recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_RECORD_STATUS_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        // For example, a systemId of 42 with no flagged expression prints as system_id = 42
        // (java.lang.Long) [No SQL Expr].
        sb.append(COLNAME_SYSTEM_ID + " = " + (systemId == null ? "NULL" : systemId.toString() + " (" + systemId.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_SYSTEM_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PARENT_ID + " = " + (parentId == null ? "NULL" : parentId.toString() + " (" + parentId.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_PARENT_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PARENT_EVENT_ID + " = " + (parentEventId == null ? "NULL" : parentEventId.toString() + " (" + parentEventId.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_PARENT_EVENT_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_PARENT_EVENT_ID]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_EVENT_TYPE + " = " + (eventType == null ? "NULL" : eventType.toString() + " (" + eventType.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_EVENT_TYPE])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_EVENT_TYPE]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_EVENT_NAME + " = " + (eventName == null ? "NULL" : eventName.toString() + " (" + eventName.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_EVENT_NAME])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_EVENT_NAME]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_EVENT_DESCR + " = " + (eventDescr == null ? "NULL" : eventDescr.toString() + " (" + eventDescr.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_EVENT_DESCR])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_EVENT_DESCR]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_EVENT_BEGIN + " = " + (eventBegin == null ? "NULL" : eventBegin.toString() + " (" + eventBegin.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_EVENT_BEGIN])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_EVENT_BEGIN]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_EVENT_END + " = " + (eventEnd == null ? "NULL" : eventEnd.toString() + " (" + eventEnd.getClass().getName() + ")"));
        if(haveSqlExprData[COLAI_EVENT_END])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_EVENT_END]+"]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }
}
