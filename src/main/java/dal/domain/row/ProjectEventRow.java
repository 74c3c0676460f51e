/*
 * Holds one row of the project_event table as twelve nullable fields and moves those values
 * between JDBC result sets, XML row elements, dialog field states and DML statements. Every plain
 * setter stores its value and clears that column's haveSqlExprData flag, so getDataForDmlStatement
 * then sends the value itself; a column whose flag is set sends its SQL expression wrapped in
 * DmlStatement.CustomSql instead. The COLAI_ indexes tie each field to its slot in the flag and
 * expression arrays and in the statement's value list. populateDataByIndexes relies on the query
 * listing columns in COLRSI_ order, while the name-based loaders accept any subset in any order.
 * On insert, beforeInsert and afterInsert follow the database policy to obtain system_id, the
 * auto-increment column that getActivePrimaryKeyValue reports as the key.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.ProjectEvent;
import dal.table.ProjectEventStatusTable;
import dal.table.ProjectEventTable;
import dal.table.ProjectEventTypeTable;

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
 * <p>
 * Domain object for an individual row in a 'project_event' table.  Each
 * foreign key is represented as a straight <code>Long</code> or
 * <code>Integer</code> as defined in its corresponding column definition.
 * </p>
 * <p>
 * Columns are addressed in three ways: the COLRSI_ constants are the
 * 1-based result set column indexes, the COLAI_ constants are the
 * zero-based indexes into the row's data and SQL expression arrays, and
 * the COLNAME_ constants are the column names.
 * </p>
 * <p>
 * Each column has a pair of Java-style accessor methods. For example,
 * the <code>event_name</code> is represented by the methods
 * <code>setEventName(String val)</code> and
 * <code>String getEventName()</code>. In addition, each column can be
 * given a custom SQL expression, which is used in place of its value
 * when DML statements are built.
 * </p>
 */

public class ProjectEventRow extends AbstractRow implements ProjectEvent
    {
    // -----------------------------------------------------------------------------------------------------------------
    // What follows are a set of static class variables that represent
    // each column or node name (for manipulating XML documents).
    // -----------------------------------------------------------------------------------------------------------------


    public static final String COLNAME_CR_STAMP = "cr_stamp";
    /**
     * The COLNAME_ strings serve as keys in three places: the result-set column index map, the
     * dialog field-state map, and the translation maps passed to the dialog methods. Renaming one
     * changes the lookup in all three.
     */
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
     * Element names matched by populateDataByNames(Element). Each is the column name with
     * underscores turned into hyphens. Matching uses String.equals, so it is case sensitive and an
     * element named Event-Name would be ignored.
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


    /** 1-based result set column indexes, as used by {@link ProjectEventRow#populateDataByIndexes}. */
    public static final int COLRSI_CR_STAMP = 1;
    /**
     * Each COLRSI_ value is its COLAI_ counterpart plus one, because JDBC column positions start
     * at 1 while arrays start at 0. For example, system_id is result-set position 5 and array slot
     * 4.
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

    /**
     * Zero-based column indexes into the row's data list and SQL expression arrays. The notation for the names is
     * COLAI_ &lt;column name in upper case&gt;.
     */
    public static final int COLAI_CR_STAMP = 0;
    /**
     * These indexes must follow the order in which getData and getDataForDmlStatement build their
     * values. beforeInsert calls stmt.updateValue(COLAI_SYSTEM_ID, ...), so it depends on slot 4
     * of the statement's value list being system_id. Reordering one list without the others would
     * send values to the wrong columns.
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

    /**
     * Null in any of these fields stands for SQL NULL. The primitive getters below, such as
     * getSystemIdLong() or getEventTypeInt(), unbox without a check and throw NullPointerException
     * when the field is null. The overloads that take a default avoid this.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    /**
     * Integer id that getRecordStatusIdEnum resolves to a ProjectEventStatusTable item. The
     * constructor also registers this column's default SQL expression.
     */
    protected Integer recordStatusId;
    /**
     * Auto-increment key column. getActivePrimaryKeyValue returns it, beforeInsert may fill it
     * from a pre-fetched value, and afterInsert overwrites it with the value the policy reports
     * after the insert.
     */
    protected Long systemId;
    protected Long parentId;
    protected Long parentEventId;
    /**
     * Integer id that getEventTypeEnum resolves to a ProjectEventTypeTable item.
     */
    protected Integer eventType;
    protected String eventName;
    protected String eventDescr;
    protected Date eventBegin;
    protected Date eventEnd;

    /**
     * The table reference supplies the column metadata. Later methods cast getTable() to
     * ProjectEventTable to reach per-column parse, format and sequence information.
     */
    public ProjectEventRow(ProjectEventTable tableRef)
        {
        // Must run first, because the setCustomSqlExpr calls that follow write into the
        // haveSqlExprData and sqlExprData arrays used by this row.
        super(tableRef);

        // Columns with a default SQL expression start out using it.
        setCustomSqlExpr(COLAI_CR_STAMP, tableRef.getCrStampColumn().getDefaultSqlExprValue());
        // Only cr_stamp and record_status_id receive a starting expression here. Calling
        // setCrStamp or setRecordStatusId later clears that slot's flag, so the plain value
        // replaces the default in the next DML statement.
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, tableRef.getRecordStatusIdColumn().getDefaultSqlExprValue());
        }

    /**
     * The key is system_id alone, with no composite parts. For a new row it stays null until a
     * setter, beforeInsert or afterInsert assigns it. toString prints whatever this returns.
     */
    public Object getActivePrimaryKeyValue()
        {
        return getSystemId();
        }

    public Object[] getData()
        {
        // Builds a new array on every call, holding the raw field values in COLAI_ order. Unlike
        // getDataForDmlStatement, it ignores any custom SQL expressions and always returns the
        // Java values, including nulls.
        return new Object[]{crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, parentEventId, eventType, eventName, eventDescr, eventBegin, eventEnd};
        }

    /**
     * Compares every column of this row to another object and returns true if all of the values match
     * one another.
     */
    public boolean equals(Object object)
        {
        // An identical reference is equal without comparing columns. Null and objects of other
        // types are rejected by the next two tests.
        if (this == object)
            return true;

        if (object == null)
            return false;

        // instanceof admits subclasses, so a subclass instance can compare equal to a plain
        // ProjectEventRow holding the same values.
        if (!(object instanceof ProjectEventRow))
            return false;

        ProjectEventRow that = (ProjectEventRow)object;
        // Columns are compared one by one through their getters using the inherited
        // valuesAreEqual, returning at the first mismatch. Custom SQL expressions are not part of
        // the comparison, so two rows with equal values but different expressions count as equal.
        if (!valuesAreEqual(getCrStamp(), that.getCrStamp()))
            return false;

        if (!valuesAreEqual(getCrPersonId(), that.getCrPersonId()))
            return false;

        if (!valuesAreEqual(getCrOrgId(), that.getCrOrgId()))
            return false;

        if (!valuesAreEqual(getRecordStatusId(), that.getRecordStatusId()))
            return false;

        if (!valuesAreEqual(getSystemId(), that.getSystemId()))
            return false;

        if (!valuesAreEqual(getParentId(), that.getParentId()))
            return false;

        if (!valuesAreEqual(getParentEventId(), that.getParentEventId()))
            return false;

        if (!valuesAreEqual(getEventType(), that.getEventType()))
            return false;

        if (!valuesAreEqual(getEventName(), that.getEventName()))
            return false;

        if (!valuesAreEqual(getEventDescr(), that.getEventDescr()))
            return false;

        if (!valuesAreEqual(getEventBegin(), that.getEventBegin()))
            return false;

        if (!valuesAreEqual(getEventEnd(), that.getEventEnd()))
            return false;

        return true;
        }

    /**
     * Returns a <code>List</code> of the individual column data values in this row object. The list is suitable
     * for passing to a <code>DmlStatement</code> object so that the operation can be performed throught the JDBC.
     * @see com.netspective.sparx.xaf.sql.DmlStatement
     */
    public List getDataForDmlStatement()
        {
        // Each call builds a new list with exactly one entry per column, in COLAI_ order.
        // beforeInsert later replaces slot COLAI_SYSTEM_ID in the statement built from this list,
        // so the order here must stay aligned with the COLAI_ constants.
        List columnDataList = new ArrayList();
        // When a column's flag is set, its expression text goes in wrapped as
        // DmlStatement.CustomSql; otherwise the field value goes in, even when that value is null.
        // For example, if the constructor's cr_stamp default is still flagged, slot 0 carries that
        // expression; after setCrStamp(d), slot 0 carries d.
        columnDataList.add(! haveSqlExprData[COLAI_CR_STAMP] ? crStamp : new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]));
        columnDataList.add(! haveSqlExprData[COLAI_CR_PERSON_ID] ? crPersonId : new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]));
        columnDataList.add(! haveSqlExprData[COLAI_CR_ORG_ID] ? crOrgId : new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]));
        columnDataList.add(! haveSqlExprData[COLAI_RECORD_STATUS_ID] ? recordStatusId : new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]));
        // system_id is included like any other column here. beforeInsert and beforeUpdate then
        // decide whether the statement keeps it or drops it.
        columnDataList.add(! haveSqlExprData[COLAI_SYSTEM_ID] ? systemId : new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]));
        columnDataList.add(! haveSqlExprData[COLAI_PARENT_ID] ? parentId : new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]));
        columnDataList.add(! haveSqlExprData[COLAI_PARENT_EVENT_ID] ? parentEventId : new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_EVENT_ID]));
        columnDataList.add(! haveSqlExprData[COLAI_EVENT_TYPE] ? eventType : new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_TYPE]));
        columnDataList.add(! haveSqlExprData[COLAI_EVENT_NAME] ? eventName : new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_NAME]));
        columnDataList.add(! haveSqlExprData[COLAI_EVENT_DESCR] ? eventDescr : new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_DESCR]));
        columnDataList.add(! haveSqlExprData[COLAI_EVENT_BEGIN] ? eventBegin : new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_BEGIN]));
        columnDataList.add(! haveSqlExprData[COLAI_EVENT_END] ? eventEnd : new DmlStatement.CustomSql(sqlExprData[COLAI_EVENT_END]));
        return columnDataList;
        }

    /**
     * Reads all twelve columns by fixed position, so the result set must contain them in COLRSI_
     * order. Going through the setters also clears every column's SQL-expression flag, so a
     * freshly loaded row sends plain values in later DML, including the two constructor defaults.
     */
    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
        {
        // Date columns are read with getObject and cast. The driver must return a java.util.Date
        // subtype such as java.sql.Timestamp, otherwise the cast throws ClassCastException. A SQL
        // NULL comes back as null and passes the cast unchanged.
        setCrStamp((java.util.Date) resultSet.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull() has to be checked immediately after this
        // read and before any other column is read. With that check, a NULL cr_person_id becomes
        // null instead of 0.
        Long crPersonIdTempVal = new Long(resultSet.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(resultSet.wasNull() ? null : crPersonIdTempVal);
        Long crOrgIdTempVal = new Long(resultSet.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(resultSet.wasNull() ? null : crOrgIdTempVal);
        // The int columns follow the same pattern: getInt gives 0 on NULL, and the wasNull test
        // that follows turns it back into null. For example, a NULL record_status_id stays null
        // rather than becoming status 0.
        Integer recordStatusIdTempVal = new Integer(resultSet.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(resultSet.wasNull() ? null : recordStatusIdTempVal);
        Long systemIdTempVal = new Long(resultSet.getLong(COLRSI_SYSTEM_ID));
        setSystemId(resultSet.wasNull() ? null : systemIdTempVal);
        Long parentIdTempVal = new Long(resultSet.getLong(COLRSI_PARENT_ID));
        setParentId(resultSet.wasNull() ? null : parentIdTempVal);
        Long parentEventIdTempVal = new Long(resultSet.getLong(COLRSI_PARENT_EVENT_ID));
        setParentEventId(resultSet.wasNull() ? null : parentEventIdTempVal);
        Integer eventTypeTempVal = new Integer(resultSet.getInt(COLRSI_EVENT_TYPE));
        setEventType(resultSet.wasNull() ? null : eventTypeTempVal);
        // getString already returns null for SQL NULL, so the text columns need no wasNull check.
        setEventName(resultSet.getString(COLRSI_EVENT_NAME));
        setEventDescr(resultSet.getString(COLRSI_EVENT_DESCR));
        setEventBegin((java.util.Date) resultSet.getObject(COLRSI_EVENT_BEGIN));
        setEventEnd((java.util.Date) resultSet.getObject(COLRSI_EVENT_END));
        }

    /**
     * Finds each column's position by name, so the result set may hold any subset of the columns
     * in any order. Columns absent from the map are left untouched rather than nulled.
     */
    public void populateDataByNames(ResultSet resultSet, Map alreadyMappedColumns) throws SQLException
        {
        // When the caller passes no map, one is built from this result set with
        // getColumnNamesIndexMap. Passing a prebuilt map lets a caller loading many rows from the
        // same result set skip rebuilding it for every row.
        if(alreadyMappedColumns == null)
            alreadyMappedColumns = getColumnNamesIndexMap(resultSet);
        Integer columnIndex;
        // tempLong is shared by all the long columns. Each assignment is followed at once by its
        // own wasNull test, so one column's value never reaches another column's setter.
        Long tempLong;

        // Map values are Integer positions handed to ResultSet. Keys must equal the COLNAME_
        // strings exactly; a differently cased column label would not be found, and that column
        // would be skipped.
        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_CR_STAMP);
        if (columnIndex != null) setCrStamp((java.util.Date) resultSet.getObject(columnIndex.intValue()));

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_CR_PERSON_ID);
        if (columnIndex != null)
            {
            // Same NULL handling as in populateDataByIndexes: getLong yields 0 for SQL NULL, and
            // wasNull, checked right after, maps it back to null.
            tempLong = new Long(resultSet.getLong(columnIndex.intValue()));
            setCrPersonId(resultSet.wasNull() ? null : tempLong);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_CR_ORG_ID);
        if (columnIndex != null)
            {
            tempLong = new Long(resultSet.getLong(columnIndex.intValue()));
            setCrOrgId(resultSet.wasNull() ? null : tempLong);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_RECORD_STATUS_ID);
        if (columnIndex != null)
            {
            // The int columns declare their temporary locally inside the block, while the long
            // columns share tempLong. Both follow the same read-then-wasNull order.
            Integer tempInteger = new Integer(resultSet.getInt(columnIndex.intValue()));
            setRecordStatusId(resultSet.wasNull() ? null : tempInteger);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_SYSTEM_ID);
        if (columnIndex != null)
            {
            tempLong = new Long(resultSet.getLong(columnIndex.intValue()));
            setSystemId(resultSet.wasNull() ? null : tempLong);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_PARENT_ID);
        if (columnIndex != null)
            {
            tempLong = new Long(resultSet.getLong(columnIndex.intValue()));
            setParentId(resultSet.wasNull() ? null : tempLong);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_PARENT_EVENT_ID);
        if (columnIndex != null)
            {
            tempLong = new Long(resultSet.getLong(columnIndex.intValue()));
            setParentEventId(resultSet.wasNull() ? null : tempLong);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_EVENT_TYPE);
        if (columnIndex != null)
            {
            Integer tempInteger = new Integer(resultSet.getInt(columnIndex.intValue()));
            setEventType(resultSet.wasNull() ? null : tempInteger);
            }

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_EVENT_NAME);
        // Text columns are read with getString and need no NULL test. Date columns below are read
        // with getObject and cast, exactly as in the positional loader.
        if (columnIndex != null) setEventName(resultSet.getString(columnIndex.intValue()));

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_EVENT_DESCR);
        if (columnIndex != null) setEventDescr(resultSet.getString(columnIndex.intValue()));

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_EVENT_BEGIN);
        if (columnIndex != null) setEventBegin((java.util.Date) resultSet.getObject(columnIndex.intValue()));

        columnIndex = (Integer) alreadyMappedColumns.get(COLNAME_EVENT_END);
        if (columnIndex != null) setEventEnd((java.util.Date) resultSet.getObject(columnIndex.intValue()));

        }

    /**
     * Walks only the direct children of rowElem. An element whose name matches no column is
     * ignored silently, and a column with no element keeps its current value. Typed columns are
     * converted by the table's Column objects, while text columns take the node text directly.
     */
    public void populateDataByNames(Element rowElem) throws ParseException, DOMException
        {
        // Column metadata comes from the row's own table, so the same row class parses
        // consistently whatever document the XML comes from.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();
        NodeList columns = rowElem.getChildNodes();
        for(int p = 0, pMax = columns.getLength(); p < pMax; p++)
            {
            Node n = columns.item(p);
            // Text, whitespace, comment and other non-element nodes between the column elements
            // are skipped.
            if(n.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element e = (Element) n;
                // The node name is compared against the NODENAME_ constants below. A repeated
                // element for the same column is applied each time, so the last occurrence wins.
                String nodeName = e.getNodeName();
                // An empty column element gives null. Only the first child's value is taken, so
                // text split across several nodes is cut off after the first.
                String nodeValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;

                // The first matching branch handles the element. For typed columns the text, or
                // null for an empty element, goes to that column's parse method, and the parsed
                // value passes through the setter, which clears the column's SQL-expression flag.
                if(NODENAME_CR_STAMP.equals(nodeName))
                    {
                    setCrStamp(tableMeta.getCrStampColumn().parse(nodeValue));
                    }
                else if(NODENAME_CR_PERSON_ID.equals(nodeName))
                    {
                    setCrPersonId(tableMeta.getCrPersonIdColumn().parse(nodeValue));
                    }
                else if(NODENAME_CR_ORG_ID.equals(nodeName))
                    {
                    setCrOrgId(tableMeta.getCrOrgIdColumn().parse(nodeValue));
                    }
                else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
                    {
                    setRecordStatusId(tableMeta.getRecordStatusIdColumn().parse(nodeValue));
                    }
                else if(NODENAME_SYSTEM_ID.equals(nodeName))
                    {
                    setSystemId(tableMeta.getSystemIdColumn().parse(nodeValue));
                    }
                else if(NODENAME_PARENT_ID.equals(nodeName))
                    {
                    setParentId(tableMeta.getParentIdColumn().parse(nodeValue));
                    }
                else if(NODENAME_PARENT_EVENT_ID.equals(nodeName))
                    {
                    setParentEventId(tableMeta.getParentEventIdColumn().parse(nodeValue));
                    }
                else if(NODENAME_EVENT_TYPE.equals(nodeName))
                    {
                    setEventType(tableMeta.getEventTypeColumn().parse(nodeValue));
                    }
                else if(NODENAME_EVENT_NAME.equals(nodeName))
                    {
                    // Text columns store the node text exactly as found, without trimming or
                    // parsing. An empty element stores null.
                    setEventName(nodeValue);
                    }
                else if(NODENAME_EVENT_DESCR.equals(nodeName))
                    {
                    setEventDescr(nodeValue);
                    }
                else if(NODENAME_EVENT_BEGIN.equals(nodeName))
                    {
                    setEventBegin(tableMeta.getEventBeginColumn().parse(nodeValue));
                    }
                else if(NODENAME_EVENT_END.equals(nodeName))
                    {
                    setEventEnd(tableMeta.getEventEndColumn().parse(nodeValue));
                    }
            }
        }

    /**
     * Populates this row from the dialog's field states. With type 0, columns whose fields are empty keep their
     * current values; with type 1, they are set to null (text columns take the field value as is).
     */
    public void populateDataByNames(DialogContext dc, int type)
        {
        // Looks fields up by the column names themselves; the translation-map overload below lets
        // a caller use different field names.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();
        // The map returned by getFieldStates is keyed by field name, and its values are
        // DialogFieldState objects exposing the raw string value and the dialog field.
        Map inputFields = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        // Only types 0 and 1 are handled. Any other value matches no case, so the row is left
        // completely unchanged without any error.
        switch (type)
            {
            case 0:
                // In both modes, a column with no field state in the dialog is left untouched.
                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_CR_STAMP);
                if (dfs != null)
                    {
                    // Type 0 writes only non-empty values. For example, a blank cr_stamp field
                    // leaves the row's current stamp, including any SQL-expression flag, in place.
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        // Date columns are converted by the dialog field's own
                        // getValueForSqlBindParam and cast to Date, while numeric columns use the
                        // table column's parse. The field must yield a java.util.Date here, or the
                        // cast throws ClassCastException.
                        setCrStamp((Date)
                            dfs.field.getValueForSqlBindParam(dfs.value)
                            );
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_CR_PERSON_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        // Numeric ids are parsed from the field text by the table's column
                        // definition, so a form's empty cr_person_id keeps the stored id under
                        // this mode.
                        setCrPersonId(tableMeta.getCrPersonIdColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_CR_ORG_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setCrOrgId(tableMeta.getCrOrgIdColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_RECORD_STATUS_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setRecordStatusId(tableMeta.getRecordStatusIdColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_SYSTEM_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        // A non-empty system_id field replaces the row's key, which changes what
                        // getActivePrimaryKeyValue returns for later updates.
                        setSystemId(tableMeta.getSystemIdColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_PARENT_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setParentId(tableMeta.getParentIdColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_PARENT_EVENT_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setParentEventId(tableMeta.getParentEventIdColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_TYPE);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventType(tableMeta.getEventTypeColumn().parse(dfs.value));
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_NAME);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        // In type 0 even the text columns skip empty strings, so submitting an
                        // empty name field cannot clear an existing event name.
                        setEventName(dfs.value);
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_DESCR);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventDescr(dfs.value);
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_BEGIN);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventBegin((Date)
                            dfs.field.getValueForSqlBindParam(dfs.value)
                            );
                        }
                    }

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_END);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventEnd((Date)
                            dfs.field.getValueForSqlBindParam(dfs.value)
                            );
                        }
                    }
                // Type 0 ends here. The full column walk is the same in both modes; only the
                // handling of empty values differs.
                break;

            case 1:
                // Type 1 writes every column whose field is present. Empty or null values become
                // null, so clearing the cr_stamp field sets crStamp to null, where type 0 would
                // have kept the old value.
                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_CR_STAMP);
                if (dfs != null)
                    setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (Date)
                    dfs.field.getValueForSqlBindParam(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_CR_PERSON_ID);
                // Ids are parsed only when text is present. An empty field stores null instead of
                // calling parse on an empty string.
                if (dfs != null)
                    setCrPersonId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getCrPersonIdColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_CR_ORG_ID);
                if (dfs != null)
                    setCrOrgId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getCrOrgIdColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_RECORD_STATUS_ID);
                if (dfs != null)
                    setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getRecordStatusIdColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_SYSTEM_ID);
                if (dfs != null)
                    setSystemId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getSystemIdColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_PARENT_ID);
                if (dfs != null)
                    setParentId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getParentIdColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_PARENT_EVENT_ID);
                if (dfs != null)
                    setParentEventId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getParentEventIdColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_TYPE);
                if (dfs != null)
                    setEventType(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getEventTypeColumn().parse(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_NAME);
                // Unlike the typed columns, text columns take dfs.value unchanged in type 1. An
                // empty field therefore stores an empty string, not null; only a null value stores
                // null.
                if (dfs != null) setEventName(dfs.value);

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_DESCR);
                if (dfs != null) setEventDescr(dfs.value);

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_BEGIN);
                // For the date fields, an empty string maps to null before getValueForSqlBindParam
                // is reached, so the field's conversion is called only for non-empty text.
                if (dfs != null)
                    setEventBegin(dfs.value != null && dfs.value.length() > 0 ? (Date)
                    dfs.field.getValueForSqlBindParam(dfs.value) :
                    null
                    );

                dfs = (DialogContext.DialogFieldState)inputFields.get(COLNAME_EVENT_END);
                if (dfs != null)
                    setEventEnd(dfs.value != null && dfs.value.length() > 0 ? (Date)
                    dfs.field.getValueForSqlBindParam(dfs.value) :
                    null
                    );
                break;
            }
        }


    /**
     * Populates this row from the dialog's field states, looking each column's field name up in
     * <code>translationMap</code> and falling back to the column name. The type works as in
     * {@link #populateDataByNames(DialogContext, int)}.
     */
    public void populateDataByNames(DialogContext dc, Map translationMap, int type)
        {
        // Works like populateDataByNames(DialogContext, int), except that each column's field name
        // is looked up in translationMap first.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();

        String inputId = null;
        DialogContext.DialogFieldState dfs = null;

        // The field states come from the same DialogContext as in the two-argument form; only the
        // key used to find each column differs.
        Map inputFields = dc.getFieldStates();

        // As in the simpler form, any type other than 0 or 1 leaves the row unchanged.
        switch (type)
            {
            case 0:
                // translationMap must not be null, because get is called on it without a guard. A
                // column with no entry falls back to its own name. For example, mapping event_name
                // to title makes the name come from field title, while event_descr is still read
                // from field event_descr.
                inputId = (String) translationMap.get(COLNAME_CR_STAMP);
                // The translated id fully replaces the column name. If the map names a field that
                // the dialog lacks, the column is skipped even when a field with the plain column
                // name exists.
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_CR_STAMP);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setCrStamp((Date)
                            dfs.field.getValueForSqlBindParam(dfs.value)
                            );
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_CR_PERSON_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_CR_PERSON_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setCrPersonId(tableMeta.getCrPersonIdColumn().parse(dfs.value));
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_CR_ORG_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_CR_ORG_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setCrOrgId(tableMeta.getCrOrgIdColumn().parse(dfs.value));
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_RECORD_STATUS_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_RECORD_STATUS_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setRecordStatusId(tableMeta.getRecordStatusIdColumn().parse(dfs.value));
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_SYSTEM_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_SYSTEM_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setSystemId(tableMeta.getSystemIdColumn().parse(dfs.value));
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_PARENT_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_PARENT_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setParentId(tableMeta.getParentIdColumn().parse(dfs.value));
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_PARENT_EVENT_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_PARENT_EVENT_ID);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setParentEventId(tableMeta.getParentEventIdColumn().parse(dfs.value));
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_EVENT_TYPE);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_TYPE);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventType(tableMeta.getEventTypeColumn().parse(dfs.value));
                        }
                    }

                // Mode 0 again skips empty text fields, so a translated name field left blank
                // keeps the stored event name.
                inputId = (String) translationMap.get(COLNAME_EVENT_NAME);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_NAME);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventName(dfs.value);
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_EVENT_DESCR);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_DESCR);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventDescr(dfs.value);
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_EVENT_BEGIN);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_BEGIN);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventBegin((Date)
                            dfs.field.getValueForSqlBindParam(dfs.value)
                            );
                        }
                    }

                inputId = (String) translationMap.get(COLNAME_EVENT_END);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_END);
                if (dfs != null)
                    {
                    if(dfs.value != null && dfs.value.length() > 0)
                        {
                        setEventEnd((Date)
                            dfs.field.getValueForSqlBindParam(dfs.value)
                            );
                        }
                    }
                // Type 0 ends here. Both switch arms repeat the same translate-then-fallback
                // lookup for every column.
                break;

            case 1:
                // Type 1 with translation: an empty typed field becomes null, and text fields are
                // stored raw, as in the untranslated type 1.
                inputId = (String) translationMap.get(COLNAME_CR_STAMP);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_CR_STAMP);
                if (dfs != null)
                    setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (Date)
                    dfs.field.getValueForSqlBindParam(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_CR_PERSON_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_CR_PERSON_ID);
                if (dfs != null)
                    setCrPersonId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getCrPersonIdColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_CR_ORG_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_CR_ORG_ID);
                if (dfs != null)
                    setCrOrgId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getCrOrgIdColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_RECORD_STATUS_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_RECORD_STATUS_ID);
                if (dfs != null)
                    setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getRecordStatusIdColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_SYSTEM_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_SYSTEM_ID);
                if (dfs != null)
                    setSystemId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getSystemIdColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_PARENT_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_PARENT_ID);
                if (dfs != null)
                    setParentId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getParentIdColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_PARENT_EVENT_ID);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_PARENT_EVENT_ID);
                if (dfs != null)
                    setParentEventId(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getParentEventIdColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_EVENT_TYPE);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_TYPE);
                if (dfs != null)
                    setEventType(dfs.value != null && dfs.value.length() > 0 ?
                    tableMeta.getEventTypeColumn().parse(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_EVENT_NAME);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_NAME);
                // A present but empty text field stores an empty string, not null.
                if (dfs != null) setEventName(dfs.value);

                inputId = (String) translationMap.get(COLNAME_EVENT_DESCR);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_DESCR);
                if (dfs != null) setEventDescr(dfs.value);

                inputId = (String) translationMap.get(COLNAME_EVENT_BEGIN);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_BEGIN);
                if (dfs != null)
                    setEventBegin(dfs.value != null && dfs.value.length() > 0 ? (Date)
                    dfs.field.getValueForSqlBindParam(dfs.value) :
                    null
                    );

                inputId = (String) translationMap.get(COLNAME_EVENT_END);
                dfs = (DialogContext.DialogFieldState)inputFields.get(inputId != null ? inputId : COLNAME_EVENT_END);
                if (dfs != null)
                    setEventEnd(dfs.value != null && dfs.value.length() > 0 ? (Date)
                    dfs.field.getValueForSqlBindParam(dfs.value) :
                    null
                    );
                // Type 1 ends here. As in the other form, columns without a matching field state
                // are never touched.
                break;
            }
        }


    /**
     * Populates this row from the dialog's field states, leaving columns with empty fields unchanged.
     */
    public void populateDataByNames(DialogContext dc)
        {
        // Uses type 0, so empty dialog fields never clear values already in the row.
        populateDataByNames(dc, 0);
        }


    /**
     * Populates this row from the dialog's field states through <code>translationMap</code>, leaving columns with
     * empty fields unchanged.
     */
    public void populateDataByNames(DialogContext dc, Map translationMap)
        {
        // Also uses type 0. translationMap is passed through and must not be null.
        populateDataByNames(dc, translationMap, 0);
        }

    /**
     * Writes this row's column values, formatted by their columns, into the given <code>DialogContext</code>.
     */
    public void setData(DialogContext dc)
        {
        // Writes every column to the dialog, including null ones, so fields for null columns
        // receive whatever format returns for null.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();

        // Typed columns are converted to text by their table Column's format, which also receives
        // the DialogContext.
        dc.setValue(COLNAME_CR_STAMP, tableMeta.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, tableMeta.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, tableMeta.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, tableMeta.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, tableMeta.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, tableMeta.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_PARENT_EVENT_ID, tableMeta.getParentEventIdColumn().format(dc, getParentEventId()));
        dc.setValue(COLNAME_EVENT_TYPE, tableMeta.getEventTypeColumn().format(dc, getEventType()));
        // Text columns are written raw, without going through a Column formatter.
        dc.setValue(COLNAME_EVENT_NAME, getEventName());
        dc.setValue(COLNAME_EVENT_DESCR, getEventDescr());
        dc.setValue(COLNAME_EVENT_BEGIN, tableMeta.getEventBeginColumn().format(dc, getEventBegin()));
        dc.setValue(COLNAME_EVENT_END, tableMeta.getEventEndColumn().format(dc, getEventEnd()));
        }

    /**
     * Writes this row's column values into the given <code>DialogContext</code>, using the field names from
     * <code>translationMap</code> where present and the column names otherwise.
     */
    public void setData(DialogContext dc, Map translationMap)
        {
        // The write-back counterpart of populateDataByNames(DialogContext, Map, int). It uses the
        // same map direction, from column name to field name.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();

        String outputId = null;

        // Unmapped columns are written under their own names. For example, with only event_name
        // mapped to title, the name goes to field title and every other column to its column-named
        // field.
        outputId = (String) translationMap.get(COLNAME_CR_STAMP);
        dc.setValue((outputId == null ? COLNAME_CR_STAMP : outputId), tableMeta.getCrStampColumn().format(dc, getCrStamp()));

        outputId = (String) translationMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue((outputId == null ? COLNAME_CR_PERSON_ID : outputId), tableMeta.getCrPersonIdColumn().format(dc, getCrPersonId()));

        outputId = (String) translationMap.get(COLNAME_CR_ORG_ID);
        dc.setValue((outputId == null ? COLNAME_CR_ORG_ID : outputId), tableMeta.getCrOrgIdColumn().format(dc, getCrOrgId()));

        outputId = (String) translationMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue((outputId == null ? COLNAME_RECORD_STATUS_ID : outputId), tableMeta.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

        outputId = (String) translationMap.get(COLNAME_SYSTEM_ID);
        dc.setValue((outputId == null ? COLNAME_SYSTEM_ID : outputId), tableMeta.getSystemIdColumn().format(dc, getSystemId()));

        outputId = (String) translationMap.get(COLNAME_PARENT_ID);
        dc.setValue((outputId == null ? COLNAME_PARENT_ID : outputId), tableMeta.getParentIdColumn().format(dc, getParentId()));

        outputId = (String) translationMap.get(COLNAME_PARENT_EVENT_ID);
        dc.setValue((outputId == null ? COLNAME_PARENT_EVENT_ID : outputId), tableMeta.getParentEventIdColumn().format(dc, getParentEventId()));

        outputId = (String) translationMap.get(COLNAME_EVENT_TYPE);
        dc.setValue((outputId == null ? COLNAME_EVENT_TYPE : outputId), tableMeta.getEventTypeColumn().format(dc, getEventType()));

        outputId = (String) translationMap.get(COLNAME_EVENT_NAME);
        // Text columns are written raw, as in the untranslated setData.
        dc.setValue((outputId == null ? COLNAME_EVENT_NAME : outputId), getEventName());

        outputId = (String) translationMap.get(COLNAME_EVENT_DESCR);
        dc.setValue((outputId == null ? COLNAME_EVENT_DESCR : outputId), getEventDescr());

        outputId = (String) translationMap.get(COLNAME_EVENT_BEGIN);
        dc.setValue((outputId == null ? COLNAME_EVENT_BEGIN : outputId), tableMeta.getEventBeginColumn().format(dc, getEventBegin()));

        outputId = (String) translationMap.get(COLNAME_EVENT_END);
        dc.setValue((outputId == null ? COLNAME_EVENT_END : outputId), tableMeta.getEventEndColumn().format(dc, getEventEnd()));

        }

    /**
     * Called before a row is inserted into a table. If the database policy keeps auto-increment columns in DML,
     * the next system_id value is fetched beforehand; otherwise the column is removed from the statement.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
        {
        // If the inherited hook vetoes the insert, this returns false at once, before any sequence
        // value is fetched or the statement is changed.
        if(!super.beforeInsert(cc, stmt))
            return false;

        // Both branches depend only on the connection's DatabasePolicy; no column values are read
        // before the decision.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();
        DatabasePolicy policy = cc.getDatabasePolicy();
        // The policy decides how system_id is produced. Either system_id stays in the statement
        // with a value fetched in advance, or it is dropped so the database assigns it during the
        // insert.
        if(policy.retainAutoIncColInDml())
            {
            Column autoIncCol = tableMeta.getSystemIdColumn();
            // The auto-increment column's sequence name and column name are passed to the policy.
            // Its result is written into the statement slot COLAI_SYSTEM_ID, replacing the value
            // taken from the row.
            Object autoIncValue = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
            stmt.updateValue(COLAI_SYSTEM_ID, autoIncValue);
            // The policy may return any type. A Long is kept as is, and anything else is converted
            // through toString, so a numeric object 42 becomes Long 42. A non-numeric result
            // throws NumberFormatException, and a null result throws NullPointerException at
            // toString.
            setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
            }
        else
            {
            // With the column dropped, the database fills system_id itself, and afterInsert reads
            // the generated value back.
            stmt.removeColumn(COLNAME_SYSTEM_ID);
            stmt.createSql(); // regenerate the SQL without the removed column
            }

        return true;
        }

    /**
     * Called just before a table row is about to be updated. If the database doesn't support retaining
     * auto-increment columns in DML statements, the column is removed from the DML statement.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
        {
        // A veto from the inherited hook stops the update before the statement is touched.
        if(!super.beforeUpdate(cc, stmt))
            return false;

        DatabasePolicy policy = cc.getDatabasePolicy();
        // Uses the same policy test as beforeInsert. When the column is kept, the statement goes
        // ahead with the row's current systemId; when it is dropped, the update never writes
        // system_id.
        if(!policy.retainAutoIncColInDml())
            {
            stmt.removeColumn(COLNAME_SYSTEM_ID);
            stmt.createSql(); // regenerate the SQL without the removed column
            }

        return true;
        }

    /**
     * Called just after a row has been inserted into the table. This is used for getting the value of
     * the auto-increment column and assigning it to this row's value.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
        {
        // Runs after the insert to store the final key in the row.
        ProjectEventTable tableMeta = (ProjectEventTable) getTable();
        DatabasePolicy policy = cc.getDatabasePolicy();

        String autoIncFromNameQuery = "";
        Column autoIncCol = tableMeta.getSystemIdColumn();
        // The lookup source follows the same policy test as in beforeInsert: the sequence name
        // when the value was fetched in advance, and the table name when the database generated
        // it.
        if(policy.retainAutoIncColInDml())
            autoIncFromNameQuery = autoIncCol.getSequenceName();
        else
            autoIncFromNameQuery = tableMeta.getName();
        // The row's current systemId, which beforeInsert may have set or which may still be null,
        // is passed to the policy, and its result overwrites the field. The same toString
        // conversion and its failure cases as in beforeInsert apply.
        Object autoIncValue = policy.handleAutoIncPostDmlExecute(cc.getConnection(), autoIncFromNameQuery, autoIncCol.getName(), getSystemId());
        setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
        // The inherited hook runs only after systemId holds the final key, so any of its logic
        // that reads the key sees the stored value.
        super.afterInsert(cc);
        }




	/**
	 * Accessor methods for Column 'cr_stamp'
	 * @see ProjectEventRow
	 */
	public Date getCrStamp(Date defaultValue) { return crStamp != null ? crStamp : defaultValue; }
	/**
	 * Accessor methods for Column 'cr_stamp'
	 * @see ProjectEventRow
	 */
	public Date getCrStamp() { return crStamp; }
	/**
	 * Accessor methods for Column 'cr_stamp'
	 * @see ProjectEventRow
	 */
	public void setCrStamp(Date value)
		{
		// Assigning a plain value replaces any custom expression for this column in later DML. The
		// old text left in sqlExprData is no longer sent or printed, because only the flag is
		// cleared.
		crStamp = value;
		// The flag is cleared even when the value is null. setCrStamp(null) therefore sends SQL
		// NULL instead of the constructor's default expression.
		haveSqlExprData[COLAI_CR_STAMP] = false;
		}
	/**
	 * Accessor methods for Column 'cr_stamp'
	 * @see ProjectEventRow
	 */
	public void setCrStampSqlExpr(String expr)
		{
		// Hands this column's array index and the expression to the inherited setCustomSqlExpr.
		// Calling setCrStamp afterwards clears the flag again.
		this.setCustomSqlExpr(COLAI_CR_STAMP, expr);
		}

	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public long getCrPersonIdLong(long defaultValue) { return crPersonId != null ? crPersonId.longValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public long getCrPersonIdLong() { return crPersonId.longValue(); }
	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public void setCrPersonId(long value) { setCrPersonId(new Long(value)); }
	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public Long getCrPersonId(Long defaultValue) { return crPersonId != null ? crPersonId : defaultValue; }
	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public Long getCrPersonId() { return crPersonId; }
	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public void setCrPersonId(Long value)
		{
		// The long overload boxes its argument and calls this method, so both paths clear the
		// expression flag.
		crPersonId = value;
		// Every loader in this class goes through this setter, so loading a value always discards
		// a pending expression for cr_person_id.
		haveSqlExprData[COLAI_CR_PERSON_ID] = false;
		}
	/**
	 * Accessor methods for Column 'cr_person_id'
	 * @see ProjectEventRow
	 */
	public void setCrPersonIdSqlExpr(String expr)
		{
		// Same pattern as every ...SqlExpr setter: the expression is registered by array index
		// through the inherited method.
		this.setCustomSqlExpr(COLAI_CR_PERSON_ID, expr);
		}

	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public long getCrOrgIdLong(long defaultValue) { return crOrgId != null ? crOrgId.longValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public long getCrOrgIdLong() { return crOrgId.longValue(); }
	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public void setCrOrgId(long value) { setCrOrgId(new Long(value)); }
	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public Long getCrOrgId(Long defaultValue) { return crOrgId != null ? crOrgId : defaultValue; }
	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public Long getCrOrgId() { return crOrgId; }
	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public void setCrOrgId(Long value)
		{
		// Stored as given, with null meaning SQL NULL.
		crOrgId = value;
		// As with the other setters, clearing this flag makes the next DML send the plain value.
		haveSqlExprData[COLAI_CR_ORG_ID] = false;
		}
	/**
	 * Accessor methods for Column 'cr_org_id'
	 * @see ProjectEventRow
	 */
	public void setCrOrgIdSqlExpr(String expr)
		{
		this.setCustomSqlExpr(COLAI_CR_ORG_ID, expr);
		}

	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public int getRecordStatusIdInt(int defaultValue) { return recordStatusId != null ? recordStatusId.intValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public int getRecordStatusIdInt() { return recordStatusId.intValue(); }
	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public void setRecordStatusId(int value) { setRecordStatusId(new Integer(value)); }
	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public Integer getRecordStatusId(Integer defaultValue) { return recordStatusId != null ? recordStatusId : defaultValue; }
	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public Integer getRecordStatusId() { return recordStatusId; }
	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public void setRecordStatusId(Integer value)
		{
		// Also reached from the EnumeratedItem overload and the int overload.
		recordStatusId = value;
		// This discards the default expression the constructor registered for record_status_id.
		haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
		}
	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public void setRecordStatusIdSqlExpr(String expr)
		{
		// Replaces any expression for record_status_id, including the constructor's default.
		this.setCustomSqlExpr(COLAI_RECORD_STATUS_ID, expr);
		}

	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public ProjectEventStatusTable.EnumeratedItem getRecordStatusIdEnum()
		{
		// Resolves the stored status id, possibly null, through
		// ProjectEventStatusTable.EnumeratedItem.getItemById. What comes back for an id with no
		// item is decided there.
		return ProjectEventStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
		}

	/**
	 * Accessor methods for Column 'record_status_id'
	 * @see ProjectEventRow
	 */
	public void setRecordStatusId(ProjectEventStatusTable.EnumeratedItem item)
		{
		// A null item stores a null status id. Either way the call goes through
		// setRecordStatusId(Integer) and clears the column's expression flag.
		setRecordStatusId(item != null ? item.getIdAsInteger() : null);
		}

	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public long getSystemIdLong(long defaultValue) { return systemId != null ? systemId.longValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public long getSystemIdLong() { return systemId.longValue(); }
	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public void setSystemId(long value) { setSystemId(new Long(value)); }
	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public Long getSystemId(Long defaultValue) { return systemId != null ? systemId : defaultValue; }
	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public Long getSystemId() { return systemId; }
	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public void setSystemId(Long value)
		{
		// Also called by beforeInsert and afterInsert to store the key obtained from the database
		// policy.
		systemId = value;
		// beforeInsert's call to this setter clears any custom system_id expression once the
		// pre-fetched key is stored.
		haveSqlExprData[COLAI_SYSTEM_ID] = false;
		}
	/**
	 * Accessor methods for Column 'system_id'
	 * @see ProjectEventRow
	 */
	public void setSystemIdSqlExpr(String expr)
		{
		// Registers an expression for the key column. With the column dropped by the policy in
		// beforeInsert or beforeUpdate, this expression is removed from the statement together
		// with the column.
		this.setCustomSqlExpr(COLAI_SYSTEM_ID, expr);
		}

	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public long getParentIdLong(long defaultValue) { return parentId != null ? parentId.longValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public long getParentIdLong() { return parentId.longValue(); }
	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public void setParentId(long value) { setParentId(new Long(value)); }
	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public Long getParentId(Long defaultValue) { return parentId != null ? parentId : defaultValue; }
	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public Long getParentId() { return parentId; }
	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public void setParentId(Long value)
		{
		// A plain id; parent_id is carried as a Long with no lookup into another table here.
		parentId = value;
		haveSqlExprData[COLAI_PARENT_ID] = false;
		}
	/**
	 * Accessor methods for Column 'parent_id'
	 * @see ProjectEventRow
	 */
	public void setParentIdSqlExpr(String expr)
		{
		// Registers an expression for parent_id by its array index.
		this.setCustomSqlExpr(COLAI_PARENT_ID, expr);
		}

	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public long getParentEventIdLong(long defaultValue) { return parentEventId != null ? parentEventId.longValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public long getParentEventIdLong() { return parentEventId.longValue(); }
	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public void setParentEventId(long value) { setParentEventId(new Long(value)); }
	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public Long getParentEventId(Long defaultValue) { return parentEventId != null ? parentEventId : defaultValue; }
	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public Long getParentEventId() { return parentEventId; }
	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public void setParentEventId(Long value)
		{
		// Stored as given; parent_event_id is not checked against other rows.
		parentEventId = value;
		haveSqlExprData[COLAI_PARENT_EVENT_ID] = false;
		}
	/**
	 * Accessor methods for Column 'parent_event_id'
	 * @see ProjectEventRow
	 */
	public void setParentEventIdSqlExpr(String expr)
		{
		// Registers an expression for parent_event_id by its array index.
		this.setCustomSqlExpr(COLAI_PARENT_EVENT_ID, expr);
		}

	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public int getEventTypeInt(int defaultValue) { return eventType != null ? eventType.intValue() : defaultValue; }
	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public int getEventTypeInt() { return eventType.intValue(); }
	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public void setEventType(int value) { setEventType(new Integer(value)); }
	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public Integer getEventType(Integer defaultValue) { return eventType != null ? eventType : defaultValue; }
	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public Integer getEventType() { return eventType; }
	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public void setEventType(Integer value)
		{
		// The int and EnumeratedItem overloads both end here, so all three paths clear the flag.
		eventType = value;
		haveSqlExprData[COLAI_EVENT_TYPE] = false;
		}
	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public void setEventTypeSqlExpr(String expr)
		{
		// Registers an expression for event_type by its array index.
		this.setCustomSqlExpr(COLAI_EVENT_TYPE, expr);
		}

	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public ProjectEventTypeTable.EnumeratedItem getEventTypeEnum()
		{
		// Resolves the stored type id through ProjectEventTypeTable.EnumeratedItem.getItemById. A
		// null eventType is passed through unchanged.
		return ProjectEventTypeTable.EnumeratedItem.getItemById(getEventType());
		}

	/**
	 * Accessor methods for Column 'event_type'
	 * @see ProjectEventRow
	 */
	public void setEventType(ProjectEventTypeTable.EnumeratedItem item)
		{
		// A null item stores a null event type; otherwise the item's Integer id is stored.
		setEventType(item != null ? item.getIdAsInteger() : null);
		}

	/**
	 * Accessor methods for Column 'event_name'
	 * @see ProjectEventRow
	 */
	public String getEventName(String defaultValue) { return eventName != null ? eventName : defaultValue; }
	/**
	 * Accessor methods for Column 'event_name'
	 * @see ProjectEventRow
	 */
	public String getEventName() { return eventName; }
	/**
	 * Accessor methods for Column 'event_name'
	 * @see ProjectEventRow
	 */
	public void setEventName(String value)
		{
		// Empty strings are stored as they are; only null stands for SQL NULL in this column.
		eventName = value;
		haveSqlExprData[COLAI_EVENT_NAME] = false;
		}
	/**
	 * Accessor methods for Column 'event_name'
	 * @see ProjectEventRow
	 */
	public void setEventNameSqlExpr(String expr)
		{
		// Registers an expression for event_name by its array index.
		this.setCustomSqlExpr(COLAI_EVENT_NAME, expr);
		}

	/**
	 * Accessor methods for Column 'event_descr'
	 * @see ProjectEventRow
	 */
	public String getEventDescr(String defaultValue) { return eventDescr != null ? eventDescr : defaultValue; }
	/**
	 * Accessor methods for Column 'event_descr'
	 * @see ProjectEventRow
	 */
	public String getEventDescr() { return eventDescr; }
	/**
	 * Accessor methods for Column 'event_descr'
	 * @see ProjectEventRow
	 */
	public void setEventDescr(String value)
		{
		// Stored as given, with no trimming or length check.
		eventDescr = value;
		haveSqlExprData[COLAI_EVENT_DESCR] = false;
		}
	/**
	 * Accessor methods for Column 'event_descr'
	 * @see ProjectEventRow
	 */
	public void setEventDescrSqlExpr(String expr)
		{
		// Registers an expression for event_descr by its array index.
		this.setCustomSqlExpr(COLAI_EVENT_DESCR, expr);
		}

	/**
	 * Accessor methods for Column 'event_begin'
	 * @see ProjectEventRow
	 */
	public Date getEventBegin(Date defaultValue) { return eventBegin != null ? eventBegin : defaultValue; }
	/**
	 * Accessor methods for Column 'event_begin'
	 * @see ProjectEventRow
	 */
	public Date getEventBegin() { return eventBegin; }
	/**
	 * Accessor methods for Column 'event_begin'
	 * @see ProjectEventRow
	 */
	public void setEventBegin(Date value)
		{
		// The Date reference itself is stored, so later changes made to that same Date object show
		// up in this row.
		eventBegin = value;
		haveSqlExprData[COLAI_EVENT_BEGIN] = false;
		}
	/**
	 * Accessor methods for Column 'event_begin'
	 * @see ProjectEventRow
	 */
	public void setEventBeginSqlExpr(String expr)
		{
		// Registers an expression for event_begin by its array index.
		this.setCustomSqlExpr(COLAI_EVENT_BEGIN, expr);
		}

	/**
	 * Accessor methods for Column 'event_end'
	 * @see ProjectEventRow
	 */
	public Date getEventEnd(Date defaultValue) { return eventEnd != null ? eventEnd : defaultValue; }
	/**
	 * Accessor methods for Column 'event_end'
	 * @see ProjectEventRow
	 */
	public Date getEventEnd() { return eventEnd; }
	/**
	 * Accessor methods for Column 'event_end'
	 * @see ProjectEventRow
	 */
	public void setEventEnd(Date value)
		{
		// Like eventBegin, the passed Date object is stored by reference.
		eventEnd = value;
		haveSqlExprData[COLAI_EVENT_END] = false;
		}
	/**
	 * Accessor methods for Column 'event_end'
	 * @see ProjectEventRow
	 */
	public void setEventEndSqlExpr(String expr)
		{
		// Registers an expression for event_end by its array index.
		this.setCustomSqlExpr(COLAI_EVENT_END, expr);
		}

    /**
     * Lists the primary key and, for each column, its value, value type and SQL expression.
     */
    public String toString()
        {
        // Builds a multi-line dump. The first line shows the primary key, and each column line
        // shows its value with the Java class name, or NULL, followed by its SQL expression or [No
        // SQL Expr].
        StringBuffer s = new StringBuffer();
        s.append("Primary Key = ");
        // Appends the object from getActivePrimaryKeyValue, so a new row without a key prints
        // Primary Key = null.
        s.append(getActivePrimaryKeyValue());
        // The newline closing the key line and the first column's name are appended together, and
        // each later column starts the same way.
        s.append("\n");       s.append("cr_stamp");
        s.append(" = ");
        // For example, a set cr_stamp prints its value followed by the runtime class in
        // parentheses, which shows whether the driver returned java.sql.Timestamp or another Date
        // subtype.
        s.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
        // The expression text appears only while the flag is set. Once a setter clears it, any
        // leftover sqlExprData text is hidden and [No SQL Expr] is shown.
        if(haveSqlExprData[COLAI_CR_STAMP])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("cr_person_id");
        s.append(" = ");
        s.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("cr_org_id");
        s.append(" = ");
        s.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("record_status_id");
        s.append(" = ");
        s.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("system_id");
        s.append(" = ");
        // For a row with systemId 7 and no expression, this line reads system_id = 7
        // (java.lang.Long) [No SQL Expr].
        s.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_SYSTEM_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("parent_id");
        s.append(" = ");
        s.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_PARENT_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("parent_event_id");
        s.append(" = ");
        s.append(parentEventId != null ? parentEventId.toString() + " (" + parentEventId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_PARENT_EVENT_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_EVENT_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("event_type");
        s.append(" = ");
        s.append(eventType != null ? eventType.toString() + " (" + eventType.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_EVENT_TYPE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_EVENT_TYPE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("event_name");
        s.append(" = ");
        // For a String, toString returns the same text, so the line shows the name followed by
        // (java.lang.String).
        s.append(eventName != null ? eventName.toString() + " (" + eventName.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_EVENT_NAME])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_EVENT_NAME] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("event_descr");
        s.append(" = ");
        s.append(eventDescr != null ? eventDescr.toString() + " (" + eventDescr.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_EVENT_DESCR])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_EVENT_DESCR] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("event_begin");
        s.append(" = ");
        s.append(eventBegin != null ? eventBegin.toString() + " (" + eventBegin.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_EVENT_BEGIN])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_EVENT_BEGIN] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");        s.append("event_end");
        s.append(" = ");
        s.append(eventEnd != null ? eventEnd.toString() + " (" + eventEnd.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_EVENT_END])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_EVENT_END] + "]]");
        else
            s.append(" [No SQL Expr]");
        // The dump ends with a trailing newline after the last column.
        s.append("\n");
        return s.toString();
        }

    }
