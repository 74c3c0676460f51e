/*
 * Holds one task-event record as twelve typed fields and moves it between a JDBC result set, an
 * XML element, a web dialog's field states and DML statements. Each column has four parallel keys:
 * a database name, an XML node name, a 1-based result-set position and a 0-based array index. The
 * array index ties each field value to the inherited haveSqlExprData and sqlExprData slots, which
 * let a column carry a SQL expression instead of a value. Typed setters store a value and drop any
 * expression for that column, while the SqlExpr setters do the reverse. On insert the system_id
 * key is either fetched from the database policy before execution or removed from the statement
 * and read back afterward.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.TaskEvent;
import dal.table.TaskEventStatusTable;
import dal.table.TaskEventTable;
import dal.table.TaskEventTypeTable;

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
 * Task Event
 */
public class TaskEventRow extends AbstractRow implements TaskEvent 
{
    // compile time trackable database names for all columns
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

    // compile time trackable XML DOM names for all columns
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    /**
     * The hyphenated forms are matched only against XML element names in
     * populateDataByNames(Element); dialog fields and result-set lookups use the underscore
     * COLNAME forms instead.
     */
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

    // maps individual columns in this row to the table's result set columns (index is 1's based)
    public static final int COLRSI_CR_STAMP = 1;
    /**
     * Each position is its COLAI index plus one. populateDataByIndexes reads these fixed
     * positions, so a query feeding it must select the columns in exactly this order.
     */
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

    // maps individual columns in this row (as specified in getData()) to array index (also for form fields)
    public static final int COLAI_CR_STAMP = 0;
    /**
     * The same order fixes getData, the list built by getDataForDmlStatement and the
     * haveSqlExprData/sqlExprData slots. beforeInsert writes the key into the statement at
     * COLAI_SYSTEM_ID, so reordering one of these without the others misplaces values.
     */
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

    // the data for this row is stored here in individual fields
    protected Date crStamp;
    /**
     * Every column is held in a reference type so that null can stand for SQL NULL; the numeric
     * readers below use wasNull to keep that distinction rather than storing 0.
     */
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
     * Builds an empty row bound to its table and registers the table's default SQL expressions for
     * cr_stamp and record_status_id through setCustomSqlExpr, the same call the SqlExpr setters
     * use. A later setCrStamp or setRecordStatusId clears that expression again.
     */
    public TaskEventRow(TaskEventTable table)
    {
        // The table must be non-null: it is handed to the superclass and also queried below for
        // the two column defaults.
        super(table);
        // Index 0 is COLAI_CR_STAMP and 3 is COLAI_RECORD_STATUS_ID.
        this.setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        this.setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * system_id is the key this row reports. It stays null until the row is loaded, or until
     * beforeInsert or afterInsert assigns it.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Returns a new array in COLAI order on each call, with null entries for unset columns. SQL
     * expressions are not reflected here, only in getDataForDmlStatement.
     */
    public Object[] getData()
    {
        return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, parentEventId, eventType, eventName, eventDescr, eventBegin, eventEnd };
    }

    /**
     * Two rows are equal only when both are TaskEventRow instances and all twelve column values
     * match under valuesAreEqual. Pending SQL expressions and the owning table play no part in the
     * comparison.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null)
            return false;

        if (! (o instanceof TaskEventRow))
            return false;

        TaskEventRow rhs = (TaskEventRow) o;

        // compare all the columns that have values
        if (! valuesAreEqual(this.getCrStamp(), rhs.getCrStamp()))
            return false;
        if (! valuesAreEqual(this.getCrPersonId(), rhs.getCrPersonId()))
            return false;
        if (! valuesAreEqual(this.getCrOrgId(), rhs.getCrOrgId()))
            return false;
        if (! valuesAreEqual(this.getRecordStatusId(), rhs.getRecordStatusId()))
            return false;
        if (! valuesAreEqual(this.getSystemId(), rhs.getSystemId()))
            return false;
        if (! valuesAreEqual(this.getParentId(), rhs.getParentId()))
            return false;
        if (! valuesAreEqual(this.getParentEventId(), rhs.getParentEventId()))
            return false;
        if (! valuesAreEqual(this.getEventType(), rhs.getEventType()))
            return false;
        if (! valuesAreEqual(this.getEventName(), rhs.getEventName()))
            return false;
        if (! valuesAreEqual(this.getEventDescr(), rhs.getEventDescr()))
            return false;
        if (! valuesAreEqual(this.getEventBegin(), rhs.getEventBegin()))
            return false;
        if (! valuesAreEqual(this.getEventEnd(), rhs.getEventEnd()))
            return false;

        return true;
    }

    /**
     * Builds the twelve-element bind list in COLAI order, choosing per column between the stored
     * value and a CustomSql wrapper around its SQL expression. For example, a row whose setCrStamp
     * was never called after construction has the default expression flagged at index 0, so
     * element 0 is a CustomSql; after setCrStamp(d), element 0 is d itself.
     */
    public List getDataForDmlStatement()
    {
        // DmlStatement requires the use of 'CustomSql' placemarkers for SQL expressions
        // so we need to create a new collection
        List data = new ArrayList();
        data.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID])  : crPersonId);
        data.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID])  : crOrgId);
        data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID])  : recordStatusId);
        // For system_id the list carries the current key value, which beforeInsert may later
        // overwrite in the statement at this same index.
        data.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID])  : systemId);
        data.add(haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID])  : parentId);
        data.add(haveSqlExprData[COLAI_PARENT_EVENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_EVENT_ID])  : parentEventId);
        data.add(haveSqlExprData[COLAI_EVENT_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_TYPE])  : eventType);
        data.add(haveSqlExprData[COLAI_EVENT_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_NAME])  : eventName);
        data.add(haveSqlExprData[COLAI_EVENT_DESCR] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_DESCR])  : eventDescr);
        data.add(haveSqlExprData[COLAI_EVENT_BEGIN] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_BEGIN])  : eventBegin);
        data.add(haveSqlExprData[COLAI_EVENT_END] ? new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_END])  : eventEnd);
        // The caller receives a new list on each call; adding to or changing it does not alter the
        // row's fields.
        return data;
    }

    /**
     * Reads a row whose columns arrive in COLRSI order, such as a SELECT of all columns in
     * declaration order. Result sets with any other layout need the name-based populateDataByNames
     * instead.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // Date columns come through getObject and a cast, which accepts any java.util.Date
        // subclass such as java.sql.Timestamp and throws ClassCastException for other types. SQL
        // NULL stays null.
        this.setCrStamp((Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after each read and
        // before the next one. A NULL cr_person_id gives 0, wasNull is true, and the field becomes
        // null instead of 0.
        Long crPersonIdValue = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
        this.setCrPersonId(rs.wasNull() ? null : crPersonIdValue);
        Long crOrgIdValue = new Long(rs.getLong(COLRSI_CR_ORG_ID));
        this.setCrOrgId(rs.wasNull() ? null : crOrgIdValue);
        Integer recordStatusIdValue = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        // record_status_id is read the same way, so a NULL status becomes null rather than 0, and
        // getRecordStatusIdEnum then looks up a null id.
        this.setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue);
        Long systemIdValue = new Long(rs.getLong(COLRSI_SYSTEM_ID));
        this.setSystemId(rs.wasNull() ? null : systemIdValue);
        Long parentIdValue = new Long(rs.getLong(COLRSI_PARENT_ID));
        this.setParentId(rs.wasNull() ? null : parentIdValue);
        Long parentEventIdValue = new Long(rs.getLong(COLRSI_PARENT_EVENT_ID));
        this.setParentEventId(rs.wasNull() ? null : parentEventIdValue);
        Integer eventTypeValue = new Integer(rs.getInt(COLRSI_EVENT_TYPE));
        this.setEventType(rs.wasNull() ? null : eventTypeValue);
        // getString already yields null for SQL NULL, so the two text columns need no wasNull
        // check.
        this.setEventName(rs.getString(COLRSI_EVENT_NAME));
        this.setEventDescr(rs.getString(COLRSI_EVENT_DESCR));
        // event_begin and event_end pass the Date cast whether the driver returns
        // java.sql.Timestamp or java.sql.Date, since both extend java.util.Date.
        this.setEventBegin((Date) rs.getObject(COLRSI_EVENT_BEGIN));
        this.setEventEnd((Date) rs.getObject(COLRSI_EVENT_END));
    }

    /**
     * Reads columns by name, so the query may select them in any order or leave some out. Only
     * names found in the map are assigned; every other field keeps its current value.
     */
    public void populateDataByNames(ResultSet rs, Map colNamesIndexMap) throws SQLException
    {
        // With no map given, one is built from rs by getColumnNamesIndexMap. Callers reading many
        // rows can pass a single prebuilt map so it is not rebuilt for each row.
        if(colNamesIndexMap == null)
            colNamesIndexMap = getColumnNamesIndexMap(rs);

        // One variable serves every column, and it is reassigned by each lookup, so a missing
        // column never reuses the previous column's index.
        Integer index = null;

        // Keys are the underscore database names and values are Integer result-set positions. A
        // missing key yields null and the column is skipped; for example, a query without
        // event_end leaves eventEnd untouched.
        index = (Integer) colNamesIndexMap.get(COLNAME_CR_STAMP);
        if(index != null)
            this.setCrStamp((Date) rs.getObject(index.intValue()));

        index = (Integer) colNamesIndexMap.get(COLNAME_CR_PERSON_ID);
        if(index != null)
        {
            // Same wasNull pattern as populateDataByIndexes: the getLong call must directly
            // precede the wasNull check, with no other read between them.
            Long value = new Long(rs.getLong(index.intValue()));
            this.setCrPersonId(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_CR_ORG_ID);
        if(index != null)
        {
            Long value = new Long(rs.getLong(index.intValue()));
            this.setCrOrgId(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
        if(index != null)
        {
            Integer value = new Integer(rs.getInt(index.intValue()));
            this.setRecordStatusId(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_SYSTEM_ID);
        if(index != null)
        {
            Long value = new Long(rs.getLong(index.intValue()));
            this.setSystemId(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_PARENT_ID);
        if(index != null)
        {
            Long value = new Long(rs.getLong(index.intValue()));
            this.setParentId(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_PARENT_EVENT_ID);
        if(index != null)
        {
            Long value = new Long(rs.getLong(index.intValue()));
            this.setParentEventId(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_EVENT_TYPE);
        if(index != null)
        {
            Integer value = new Integer(rs.getInt(index.intValue()));
            this.setEventType(rs.wasNull() ? null : value);
        }

        index = (Integer) colNamesIndexMap.get(COLNAME_EVENT_NAME);
        if(index != null)
            this.setEventName(rs.getString(index.intValue()));

        index = (Integer) colNamesIndexMap.get(COLNAME_EVENT_DESCR);
        if(index != null)
            this.setEventDescr(rs.getString(index.intValue()));

        index = (Integer) colNamesIndexMap.get(COLNAME_EVENT_BEGIN);
        if(index != null)
            this.setEventBegin((Date) rs.getObject(index.intValue()));

        index = (Integer) colNamesIndexMap.get(COLNAME_EVENT_END);
        if(index != null)
            this.setEventEnd((Date) rs.getObject(index.intValue()));
    }

    /**
     * Fills the row from the element children of rowNode, matched by their hyphenated NODENAME.
     * Unknown element names are ignored, and absent elements leave their fields unchanged.
     */
    public void populateDataByNames(Element rowNode) throws ParseException, DOMException
    {
        // The table supplies each column's parse, which converts the text to that column's type
        // and may throw ParseException for malformed input.
        TaskEventTable table = (TaskEventTable) this.getTable();
        NodeList cols = rowNode.getChildNodes();
        // The loop only reads the child list and never changes it, so re-reading getLength on each
        // pass sees a fixed count.
        for(int col = 0; col < cols.getLength(); col++)
        {
            Node node = cols.item(col);
            // Text, whitespace and comment children are skipped; only element children name
            // columns.
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                Element element = (Element) node;
                String colname = element.getNodeName();
                // For an empty element getFirstChild() returns null, and the value is then null.
                String valueText = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

                // Only the first child's value is used, so <event-name>Kickoff</event-name> sets
                // eventName to Kickoff, while text broken by a nested comment keeps only its first
                // piece. Names and descriptions are stored as raw text; every other column goes
                // through its column's parse.
                if(NODENAME_CR_STAMP.equals(colname))
                    this.setCrStamp(table.getCrStampColumn().parse(valueText));
                else if(NODENAME_CR_PERSON_ID.equals(colname))
                    this.setCrPersonId(table.getCrPersonIdColumn().parse(valueText));
                else if(NODENAME_CR_ORG_ID.equals(colname))
                    this.setCrOrgId(table.getCrOrgIdColumn().parse(valueText));
                else if(NODENAME_RECORD_STATUS_ID.equals(colname))
                    this.setRecordStatusId(table.getRecordStatusIdColumn().parse(valueText));
                else if(NODENAME_SYSTEM_ID.equals(colname))
                    this.setSystemId(table.getSystemIdColumn().parse(valueText));
                else if(NODENAME_PARENT_ID.equals(colname))
                    this.setParentId(table.getParentIdColumn().parse(valueText));
                else if(NODENAME_PARENT_EVENT_ID.equals(colname))
                    this.setParentEventId(table.getParentEventIdColumn().parse(valueText));
                else if(NODENAME_EVENT_TYPE.equals(colname))
                    this.setEventType(table.getEventTypeColumn().parse(valueText));
                else if(NODENAME_EVENT_NAME.equals(colname))
                    this.setEventName(valueText);
                else if(NODENAME_EVENT_DESCR.equals(colname))
                    this.setEventDescr(valueText);
                else if(NODENAME_EVENT_BEGIN.equals(colname))
                    this.setEventBegin(table.getEventBeginColumn().parse(valueText));
                else if(NODENAME_EVENT_END.equals(colname))
                    this.setEventEnd(table.getEventEndColumn().parse(valueText));
            }
        }
    }

    /**
     * Sets the row columns from a dialog context.
     * The fields used in the dialog context are the same as the database names on the table.
     * Action 0 applies only fields with a non-empty value; action 1 applies every field present,
     * setting empty ones to null.
     */
    public void populateDataByNames(DialogContext dc, int configureAction)
    {
        // Column parse converts the numeric columns. The three date columns are instead converted
        // by the dialog field itself, through getValueForSqlBindParam, and then cast to Date.
        TaskEventTable table = (TaskEventTable) this.getTable();
        // Field states are keyed by dialog field name, which in this overload is always the
        // database column name.
        Map states = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;

        // A configureAction other than 0 or 1 matches no case and leaves the row unchanged.
        switch(configureAction)
        {
                // Merge mode: a field is applied only when it exists and has a non-empty value, so
                // a blank entry keeps the row's current value. For example, parent_id "" leaves
                // parentId as it was.
                case 0:
                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_STAMP);
                        // The dialog field, not the column, turns the text into a bind value. That
                        // value must be a Date, or the cast throws ClassCastException.
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_PERSON_ID);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_ORG_ID);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_RECORD_STATUS_ID);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_SYSTEM_ID);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setSystemId(table.getSystemIdColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PARENT_ID);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setParentId(table.getParentIdColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PARENT_EVENT_ID);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setParentEventId(table.getParentEventIdColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_TYPE);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventType(table.getEventTypeColumn().parse(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_NAME);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventName(fieldState.value);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_DESCR);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventDescr(fieldState.value);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_BEGIN);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventBegin((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_END);
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventEnd((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                        break;

                // Overwrite mode: every field present in the dialog is applied, and an empty or
                // null value becomes null. For example, parent_id "" clears parentId, while fields
                // missing from the dialog still leave their columns alone.
                case 1:
                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_STAMP);
                        if(fieldState != null)
                                this.setCrStamp((fieldState.value != null && fieldState.value.length() > 0) ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_PERSON_ID);
                        if(fieldState != null)
                                this.setCrPersonId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrPersonIdColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_CR_ORG_ID);
                        if(fieldState != null)
                                this.setCrOrgId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrOrgIdColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_RECORD_STATUS_ID);
                        if(fieldState != null)
                                this.setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_SYSTEM_ID);
                        if(fieldState != null)
                                this.setSystemId((fieldState.value != null && fieldState.value.length() > 0) ? table.getSystemIdColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PARENT_ID);
                        if(fieldState != null)
                                this.setParentId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentIdColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_PARENT_EVENT_ID);
                        if(fieldState != null)
                                this.setParentEventId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentEventIdColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_TYPE);
                        if(fieldState != null)
                                this.setEventType((fieldState.value != null && fieldState.value.length() > 0) ? table.getEventTypeColumn().parse(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_NAME);
                        // Text columns take the value as it is, so in this mode an empty
                        // event_name is stored as an empty string, not null.
                        if(fieldState != null)
                                this.setEventName(fieldState.value);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_DESCR);
                        if(fieldState != null)
                                this.setEventDescr(fieldState.value);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_BEGIN);
                        if(fieldState != null)
                                this.setEventBegin((fieldState.value != null && fieldState.value.length() > 0) ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                        fieldState = (DialogContext.DialogFieldState) states.get(COLNAME_EVENT_END);
                        if(fieldState != null)
                                this.setEventEnd((fieldState.value != null && fieldState.value.length() > 0) ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                        break;
        }
    }

    /**
     * Sets the row columns from a dialog context.
     * The fields used in the dialog context are specified in the column name map using the following
     * name/value pairs:
     *      sparx-database-column-name-1, xaf-dialog-field-name-1,
     *      sparx-database-column-name-2, xaf-dialog-field-name-2,
     *      etc.
     * Action 0 applies only fields with a non-empty value; action 1 applies every field present,
     * setting empty ones to null.
     */
    public void populateDataByNames(DialogContext dc, Map columnNameFieldNameMap, int configureAction)
    {
        // columnNameFieldNameMap must be non-null, since every lookup calls get on it. Columns
        // without an entry fall back to their database name.
        TaskEventTable table = (TaskEventTable) this.getTable();
        Map states = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        String fieldName = null;

        switch(configureAction)
        {
                // Same merge rule as the two-argument overload: only non-empty values change the
                // row.
                case 0:
                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_CR_STAMP);
                        // With an entry cr_stamp -> created, the state of the dialog field created
                        // is read; with no entry, the state of the field named cr_stamp is read.
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_CR_STAMP));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_CR_PERSON_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_CR_PERSON_ID));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_CR_ORG_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_CR_ORG_ID));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_RECORD_STATUS_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_SYSTEM_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_SYSTEM_ID));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setSystemId(table.getSystemIdColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_PARENT_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_PARENT_ID));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setParentId(table.getParentIdColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_PARENT_EVENT_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_PARENT_EVENT_ID));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setParentEventId(table.getParentEventIdColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_TYPE);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_TYPE));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventType(table.getEventTypeColumn().parse(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_NAME);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_NAME));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventName(fieldState.value);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_DESCR);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_DESCR));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventDescr(fieldState.value);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_BEGIN);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_BEGIN));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventBegin((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_END);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_END));
                        if(fieldState != null && (fieldState.value != null && fieldState.value.length() > 0))
                                this.setEventEnd((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                        break;

                // Same overwrite rule: present fields are applied, empty ones become null, and the
                // two text columns keep an empty string as given.
                case 1:
                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_CR_STAMP);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_CR_STAMP));
                        if(fieldState != null)
                                this.setCrStamp((fieldState.value != null && fieldState.value.length() > 0) ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_CR_PERSON_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_CR_PERSON_ID));
                        if(fieldState != null)
                                this.setCrPersonId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrPersonIdColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_CR_ORG_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_CR_ORG_ID));
                        if(fieldState != null)
                                this.setCrOrgId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrOrgIdColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_RECORD_STATUS_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID));
                        if(fieldState != null)
                                this.setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_SYSTEM_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_SYSTEM_ID));
                        if(fieldState != null)
                                this.setSystemId((fieldState.value != null && fieldState.value.length() > 0) ? table.getSystemIdColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_PARENT_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_PARENT_ID));
                        if(fieldState != null)
                                this.setParentId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentIdColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_PARENT_EVENT_ID);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_PARENT_EVENT_ID));
                        if(fieldState != null)
                                this.setParentEventId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentEventIdColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_TYPE);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_TYPE));
                        if(fieldState != null)
                                this.setEventType((fieldState.value != null && fieldState.value.length() > 0) ? table.getEventTypeColumn().parse(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_NAME);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_NAME));
                        if(fieldState != null)
                                this.setEventName(fieldState.value);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_DESCR);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_DESCR));
                        if(fieldState != null)
                                this.setEventDescr(fieldState.value);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_BEGIN);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_BEGIN));
                        if(fieldState != null)
                                this.setEventBegin((fieldState.value != null && fieldState.value.length() > 0) ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                        fieldName = (String) columnNameFieldNameMap.get(COLNAME_EVENT_END);
                        fieldState = (DialogContext.DialogFieldState) states.get((fieldName != null ? fieldName : COLNAME_EVENT_END));
                        if(fieldState != null)
                                this.setEventEnd((fieldState.value != null && fieldState.value.length() > 0) ? (Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);

                        break;
        }
    }

    /**
     * Sets the row columns from a dialog context.
     * The fields used in the dialog context are the same as the database names on the table.
     * This function is just a convenience function for action 0 (only non-empty fields are applied).
     */
    public void populateDataByNames(DialogContext dc)
    {
        // Callers that need blank fields to clear columns must call the overload with action 1
        // instead.
        populateDataByNames(dc, 0);
    }

    /**
     * Sets the row columns from a dialog context.
     * The fields used in the dialog context are specified in the column name map using the following
     * name/value pairs:
     *      sparx-database-column-name-1, xaf-dialog-field-name-1,
     *      sparx-database-column-name-2, xaf-dialog-field-name-2,
     *      etc.
     * This function is just a convenience function for action 0 (only non-empty fields are applied).
     */
    public void populateDataByNames(DialogContext dc, Map columnNameFieldNameMap)
    {
        // As with the single-argument form, blank fields never erase values; pass action 1 to the
        // three-argument overload to clear them.
        populateDataByNames(dc, columnNameFieldNameMap, 0);
    }

    /**
     * Sets the dialog context columns from the row using the same names as the columns in the database.
     */
    public void setData(DialogContext dc)
    {
        // Writes all twelve columns, including unset ones. Each non-text value is turned into
        // dialog text by its column's format, which receives the dialog context.
        TaskEventTable table = (TaskEventTable) this.getTable();

        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_PARENT_EVENT_ID, table.getParentEventIdColumn().format(dc, getParentEventId()));
        dc.setValue(COLNAME_EVENT_TYPE, table.getEventTypeColumn().format(dc, getEventType()));
        // Text columns skip formatting and are written as stored, which may be null.
        dc.setValue(COLNAME_EVENT_NAME, getEventName());
        dc.setValue(COLNAME_EVENT_DESCR, getEventDescr());
        dc.setValue(COLNAME_EVENT_BEGIN, table.getEventBeginColumn().format(dc, getEventBegin()));
        dc.setValue(COLNAME_EVENT_END, table.getEventEndColumn().format(dc, getEventEnd()));
    }

    /**
     * Sets the dialog context columns from the row using the names specified in the column name map.
     */
    public void setData(DialogContext dc, Map columnNameFieldNameMap)
    {
        // The map must be non-null. Each column is written under its mapped field name, or under
        // its database name when unmapped, mirroring the lookup in the mapped populateDataByNames.
        TaskEventTable table = (TaskEventTable) this.getTable();
        String name = null;

        name = (String) columnNameFieldNameMap.get(COLNAME_CR_STAMP);
        dc.setValue(name != null ? name : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));

        name = (String) columnNameFieldNameMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue(name != null ? name : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));

        name = (String) columnNameFieldNameMap.get(COLNAME_CR_ORG_ID);
        dc.setValue(name != null ? name : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));

        name = (String) columnNameFieldNameMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(name != null ? name : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

        name = (String) columnNameFieldNameMap.get(COLNAME_SYSTEM_ID);
        dc.setValue(name != null ? name : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));

        name = (String) columnNameFieldNameMap.get(COLNAME_PARENT_ID);
        dc.setValue(name != null ? name : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));

        name = (String) columnNameFieldNameMap.get(COLNAME_PARENT_EVENT_ID);
        dc.setValue(name != null ? name : COLNAME_PARENT_EVENT_ID, table.getParentEventIdColumn().format(dc, getParentEventId()));

        name = (String) columnNameFieldNameMap.get(COLNAME_EVENT_TYPE);
        dc.setValue(name != null ? name : COLNAME_EVENT_TYPE, table.getEventTypeColumn().format(dc, getEventType()));

        name = (String) columnNameFieldNameMap.get(COLNAME_EVENT_NAME);
        dc.setValue(name != null ? name : COLNAME_EVENT_NAME, getEventName());

        name = (String) columnNameFieldNameMap.get(COLNAME_EVENT_DESCR);
        dc.setValue(name != null ? name : COLNAME_EVENT_DESCR, getEventDescr());

        name = (String) columnNameFieldNameMap.get(COLNAME_EVENT_BEGIN);
        dc.setValue(name != null ? name : COLNAME_EVENT_BEGIN, table.getEventBeginColumn().format(dc, getEventBegin()));

        name = (String) columnNameFieldNameMap.get(COLNAME_EVENT_END);
        dc.setValue(name != null ? name : COLNAME_EVENT_END, table.getEventEndColumn().format(dc, getEventEnd()));
    }

    /**
     * Runs before the INSERT executes. It returns false without touching the statement or the key
     * when the superclass's beforeInsert does.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(! super.beforeInsert(cc, dmlStmt))
            return false;

        final TaskEventTable table = (TaskEventTable) getTable();
        final DatabasePolicy policy = cc.getDatabasePolicy();
        // When the policy keeps the auto-increment column in DML, the key is obtained before
        // execution from the column's sequence and bound into the statement at COLAI_SYSTEM_ID.
        // This works because getDataForDmlStatement lists columns in COLAI order.
        if(policy.retainAutoIncColInDml())
        {
            final Column autoIncColumn = table.getSystemIdColumn();
            Object id = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncColumn.getSequenceName(), autoIncColumn.getName());
            dmlStmt.updateValue(COLAI_SYSTEM_ID, id);
            // A policy may return a number type other than Long, so its string form is parsed; for
            // example, an Integer 42 becomes Long 42. The policy must return a non-null id, or
            // id.toString throws NullPointerException.
            this.setSystemId((id instanceof Long) ? (Long) id : new Long(id.toString()));
        }
        else
        {
            // Otherwise system_id is left for the database to generate, so the column is dropped
            // from the statement. createSql then rebuilds the SQL text to match the shortened
            // column list.
            dmlStmt.removeColumn("system_id");
            dmlStmt.createSql();
        }
        return true;
    }

    /**
     * Updates drop system_id under the same policy condition as inserts. When the column is
     * retained, the row's systemId is sent like any other value.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(! super.beforeUpdate(cc, dmlStmt))
            return false;

        final DatabasePolicy policy = cc.getDatabasePolicy();
        if(! policy.retainAutoIncColInDml())
        {
            dmlStmt.removeColumn("system_id");
            dmlStmt.createSql();
        }

        return true;
    }

    /**
     * Runs after the INSERT and settles the row's key. With a retained column the namespace is the
     * sequence name, otherwise the table name, and the policy also receives whatever systemId
     * holds, such as the id set in beforeInsert.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        final TaskEventTable table = (TaskEventTable) getTable();
        final DatabasePolicy policy = cc.getDatabasePolicy();
        final Object id;
        final Column autoIncColumn = table.getSystemIdColumn();
        final String namespace = policy.retainAutoIncColInDml() ? autoIncColumn.getSequenceName() : table.getName();
        id = policy.handleAutoIncPostDmlExecute(cc.getConnection(), namespace, autoIncColumn.getName(), this.getSystemId());
        // The id is converted as in beforeInsert, and the policy must return a non-null id. The
        // superclass hook runs only after the key is stored on the row.
        this.setSystemId((id instanceof Long) ? (Long) id : new Long(id.toString()));
        super.afterInsert(cc);
    }

    // convenience accessor methods for all columns

    public Date getCrStamp(Date defaultValue)
    {
        // Each defaulted getter returns its argument only when the field is null, so
        // getCrStamp(now) yields now for an unset row. SQL expression state is not consulted.
        return crStamp != null ? crStamp : defaultValue;
    }

    public Date getCrStamp()
    {
        return crStamp;
    }

    public void setCrStamp(Date data)
    {
        crStamp = data;
        // Storing a value discards any SQL expression for this column, including the constructor's
        // default, so getDataForDmlStatement then passes the Date itself.
        this.haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    public void setCrStampSqlExpr(String sqlExpr)
    {
        // The reverse of setCrStamp: it marks the column to carry sqlExpr. The Date field keeps
        // whatever it held, but getDataForDmlStatement emits a CustomSql marker in its place.
        this.setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }

    public long getCrPersonIdLong(long defaultValue)
    {
        // Primitive getters with a default turn null into the given value; for example,
        // getCrPersonIdLong(-1) returns -1 when the column is NULL.
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    public long getCrPersonIdLong()
    {
        // Auto-unboxing requires crPersonId to be non-null; on a NULL column it throws
        // NullPointerException, so use the defaulted overload when the value may be absent.
        return crPersonId;
    }

    public void setCrPersonId(long data)
    {
        // Boxes the primitive and delegates to the Long setter, so this form also clears the
        // column's SQL expression.
        setCrPersonId(new Long(data));
    }

    public Long getCrPersonId(Long defaultValue)
    {
        return crPersonId != null ? crPersonId : defaultValue;
    }

    public Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Each setter clears haveSqlExprData at its COLAI index.
     */
    public void setCrPersonId(Long data)
    {
        crPersonId = data;
        this.haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }

    public long getCrOrgIdLong(long defaultValue)
    {
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
    }

    public long getCrOrgIdLong()
    {
        // Same unboxing rule: the field must be non-null, otherwise a NullPointerException is
        // thrown.
        return crOrgId;
    }

    public void setCrOrgId(long data)
    {
        setCrOrgId(new Long(data));
    }

    public Long getCrOrgId(Long defaultValue)
    {
        return crOrgId != null ? crOrgId : defaultValue;
    }

    public Long getCrOrgId()
    {
        return crOrgId;
    }

    public void setCrOrgId(Long data)
    {
        crOrgId = data;
        this.haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }

    public int getRecordStatusIdInt(int defaultValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
    }

    public int getRecordStatusIdInt()
    {
        // Unboxes the status id, so a row whose record_status_id is NULL throws
        // NullPointerException here.
        return recordStatusId;
    }

    public void setRecordStatusId(int data)
    {
        setRecordStatusId(new Integer(data));
    }

    public Integer getRecordStatusId(Integer defaultValue)
    {
        return recordStatusId != null ? recordStatusId : defaultValue;
    }

    public Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    public void setRecordStatusId(Integer data)
    {
        recordStatusId = data;
        this.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }

    public TaskEventStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        // Looks up the status item by the stored Integer id, which may be null when the column is
        // unset.
        return TaskEventStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    public void setRecordStatusId(TaskEventStatusTable.EnumeratedItem data)
    {
        // A null item sets the column to null; otherwise its Integer id is stored. Either way, any
        // status SQL expression, such as the constructor's default, is dropped.
        setRecordStatusId(data != null ? data.getIdAsInteger() : null);
    }

    public long getSystemIdLong(long defaultValue)
    {
        return systemId != null ? systemId.longValue() : defaultValue;
    }

    public long getSystemIdLong()
    {
        // Unboxes systemId, so calling this before a load or insert has assigned the key throws
        // NullPointerException.
        return systemId;
    }

    public void setSystemId(long data)
    {
        setSystemId(new Long(data));
    }

    public Long getSystemId(Long defaultValue)
    {
        return systemId != null ? systemId : defaultValue;
    }

    public Long getSystemId()
    {
        return systemId;
    }

    public void setSystemId(Long data)
    {
        systemId = data;
        // Clearing the flag matters for the key: after setSystemId is called from beforeInsert or
        // afterInsert, system_id carries a value, not an expression.
        this.haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    public void setSystemIdSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
    }

    public long getParentIdLong(long defaultValue)
    {
        return parentId != null ? parentId.longValue() : defaultValue;
    }

    public long getParentIdLong()
    {
        // Same unboxing rule: parentId must be non-null.
        return parentId;
    }

    public void setParentId(long data)
    {
        setParentId(new Long(data));
    }

    public Long getParentId(Long defaultValue)
    {
        return parentId != null ? parentId : defaultValue;
    }

    public Long getParentId()
    {
        return parentId;
    }

    public void setParentId(Long data)
    {
        parentId = data;
        this.haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    public void setParentIdSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
    }

    public long getParentEventIdLong(long defaultValue)
    {
        return parentEventId != null ? parentEventId.longValue() : defaultValue;
    }

    public long getParentEventIdLong()
    {
        // Same unboxing rule: parentEventId must be non-null.
        return parentEventId;
    }

    public void setParentEventId(long data)
    {
        setParentEventId(new Long(data));
    }

    public Long getParentEventId(Long defaultValue)
    {
        return parentEventId != null ? parentEventId : defaultValue;
    }

    public Long getParentEventId()
    {
        return parentEventId;
    }

    public void setParentEventId(Long data)
    {
        parentEventId = data;
        this.haveSqlExprData[COLAI_PARENT_EVENT_ID] = false;
    }

    public void setParentEventIdSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_PARENT_EVENT_ID, sqlExpr);
    }

    public int getEventTypeInt(int defaultValue)
    {
        return eventType != null ? eventType.intValue() : defaultValue;
    }

    public int getEventTypeInt()
    {
        // Same unboxing rule: eventType must be non-null.
        return eventType;
    }

    public void setEventType(int data)
    {
        setEventType(new Integer(data));
    }

    public Integer getEventType(Integer defaultValue)
    {
        return eventType != null ? eventType : defaultValue;
    }

    public Integer getEventType()
    {
        return eventType;
    }

    public void setEventType(Integer data)
    {
        eventType = data;
        this.haveSqlExprData[COLAI_EVENT_TYPE] = false;
    }

    public void setEventTypeSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_EVENT_TYPE, sqlExpr);
    }

    public TaskEventTypeTable.EnumeratedItem getEventTypeEnum()
    {
        // Maps the stored event type id to its enumerated item; the id may be null when the column
        // is unset.
        return TaskEventTypeTable.EnumeratedItem.getItemById(getEventType());
    }

    public void setEventType(TaskEventTypeTable.EnumeratedItem data)
    {
        // A null item clears eventType; otherwise the item's Integer id is stored and any
        // event-type SQL expression is dropped.
        setEventType(data != null ? data.getIdAsInteger() : null);
    }

    public String getEventName(String defaultValue)
    {
        return eventName != null ? eventName : defaultValue;
    }

    public String getEventName()
    {
        return eventName;
    }

    public void setEventName(String data)
    {
        eventName = data;
        // Text setters store the string as given; empty strings are kept rather than turned into
        // null.
        this.haveSqlExprData[COLAI_EVENT_NAME] = false;
    }

    public void setEventNameSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_EVENT_NAME, sqlExpr);
    }

    public String getEventDescr(String defaultValue)
    {
        return eventDescr != null ? eventDescr : defaultValue;
    }

    public String getEventDescr()
    {
        return eventDescr;
    }

    public void setEventDescr(String data)
    {
        eventDescr = data;
        this.haveSqlExprData[COLAI_EVENT_DESCR] = false;
    }

    public void setEventDescrSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_EVENT_DESCR, sqlExpr);
    }

    public Date getEventBegin(Date defaultValue)
    {
        return eventBegin != null ? eventBegin : defaultValue;
    }

    public Date getEventBegin()
    {
        return eventBegin;
    }

    public void setEventBegin(Date data)
    {
        eventBegin = data;
        this.haveSqlExprData[COLAI_EVENT_BEGIN] = false;
    }

    public void setEventBeginSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_EVENT_BEGIN, sqlExpr);
    }

    public Date getEventEnd(Date defaultValue)
    {
        return eventEnd != null ? eventEnd : defaultValue;
    }

    public Date getEventEnd()
    {
        return eventEnd;
    }

    public void setEventEnd(Date data)
    {
        eventEnd = data;
        this.haveSqlExprData[COLAI_EVENT_END] = false;
    }

    public void setEventEndSqlExpr(String sqlExpr)
    {
        this.setCustomSqlExpr(COLAI_EVENT_END, sqlExpr);
    }

    public String toString()
    {
        // Builds a multi-line debugging dump: a Primary Key header taken from
        // getActivePrimaryKeyValue, then one line per column in COLAI order.
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_CR_STAMP);
        sb.append(" = ");
        sb.append(this.crStamp != null ? this.crStamp.toString() + " (" + this.crStamp.getClass().getName() + ")" : "NULL");
        // The marker is read from the flag, not the value, so a freshly constructed row lists its
        // default cr_stamp expression here even though the value prints as NULL.
        if(this.haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_CR_PERSON_ID);
        sb.append(" = ");
        sb.append(this.crPersonId != null ? this.crPersonId.toString() + " (" + this.crPersonId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_CR_ORG_ID);
        sb.append(" = ");
        sb.append(this.crOrgId != null ? this.crOrgId.toString() + " (" + this.crOrgId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_RECORD_STATUS_ID);
        sb.append(" = ");
        sb.append(this.recordStatusId != null ? this.recordStatusId.toString() + " (" + this.recordStatusId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_SYSTEM_ID);
        sb.append(" = ");
        // A loaded key prints, for example, as system_id = 42 (java.lang.Long) [No SQL Expr]; the
        // class name shows the type a loader actually stored.
        sb.append(this.systemId != null ? this.systemId.toString() + " (" + this.systemId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_PARENT_ID);
        sb.append(" = ");
        sb.append(this.parentId != null ? this.parentId.toString() + " (" + this.parentId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_PARENT_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_PARENT_EVENT_ID);
        sb.append(" = ");
        sb.append(this.parentEventId != null ? this.parentEventId.toString() + " (" + this.parentEventId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_PARENT_EVENT_ID])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_PARENT_EVENT_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_EVENT_TYPE);
        sb.append(" = ");
        sb.append(this.eventType != null ? this.eventType.toString() + " (" + this.eventType.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_EVENT_TYPE])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_EVENT_TYPE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_EVENT_NAME);
        sb.append(" = ");
        // For text columns the class is always java.lang.String, since the field is declared as
        // String, so the suffix only repeats the type.
        sb.append(this.eventName != null ? this.eventName.toString() + " (" + this.eventName.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_EVENT_NAME])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_EVENT_NAME] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_EVENT_DESCR);
        sb.append(" = ");
        sb.append(this.eventDescr != null ? this.eventDescr.toString() + " (" + this.eventDescr.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_EVENT_DESCR])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_EVENT_DESCR] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_EVENT_BEGIN);
        sb.append(" = ");
        sb.append(this.eventBegin != null ? this.eventBegin.toString() + " (" + this.eventBegin.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_EVENT_BEGIN])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_EVENT_BEGIN] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(TaskEventRow.COLNAME_EVENT_END);
        sb.append(" = ");
        sb.append(this.eventEnd != null ? this.eventEnd.toString() + " (" + this.eventEnd.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_EVENT_END])
            sb.append(" [SQL Expr: [" + this.sqlExprData[COLAI_EVENT_END] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }
}
