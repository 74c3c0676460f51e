/*
 * Holds one table row of twelve typed column values and moves them between JDBC result sets, XML
 * elements, dialog field states and DML statements. Values come in through populateDataByIndexes
 * or one of the populateDataByNames overloads. They go out through setData into a dialog, getData
 * as an array, or getDataForDmlStatement for inserts and updates. The fields and the inherited
 * per-column SQL expression arrays are the shared state: a typed setter clears the column's
 * expression flag, and a SqlExpr setter passes an expression to setCustomSqlExpr. The insert and
 * update hooks handle the system_id key around the DML according to the DatabasePolicy.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.TaskPersonRelation;
import dal.table.TaskPersonRelationTable;
import dal.table.TaskPersonRelationTypeTable;
import dal.table.TaskRelationshipStatusTable;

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
 * Stores a row of column data in a {@link dal.table.TaskPersonRelationTable} and provides methods to get/set individual columns. This
 * class contains definitions of constants that make it easier to reference columns in result sets.
 */


public class TaskPersonRelationRow extends AbstractRow implements TaskPersonRelation
{
    /**
     * The COLNAME constants are the SQL column names. They key the index map in
     * populateDataByNames(ResultSet, Map), name the dialog fields read and written by the dialog
     * methods, and label each line of toString.
     */
    static public final String COLNAME_CR_STAMP = "cr_stamp";
    static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
    static public final String COLNAME_CR_ORG_ID = "cr_org_id";
    static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    static public final String COLNAME_SYSTEM_ID = "system_id";
    static public final String COLNAME_PARENT_ID = "parent_id";
    static public final String COLNAME_REL_TYPE = "rel_type";
    static public final String COLNAME_REL_BEGIN = "rel_begin";
    static public final String COLNAME_REL_END = "rel_end";
    static public final String COLNAME_REL_DESCR = "rel_descr";
    static public final String COLNAME_REL_PERSON_ID = "rel_person_id";
    static public final String COLNAME_NOTIFY_EMAIL = "notify_email";

    /**
     * NODENAME constants are the child element names matched in populateDataByNames(Element); each
     * is its column name with underscores turned into hyphens, so rel_person_id becomes
     * rel-person-id.
     */
    static public final String NODENAME_CR_STAMP = "cr-stamp";
    static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
    static public final String NODENAME_CR_ORG_ID = "cr-org-id";
    static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    static public final String NODENAME_SYSTEM_ID = "system-id";
    static public final String NODENAME_PARENT_ID = "parent-id";
    static public final String NODENAME_REL_TYPE = "rel-type";
    static public final String NODENAME_REL_BEGIN = "rel-begin";
    static public final String NODENAME_REL_END = "rel-end";
    static public final String NODENAME_REL_DESCR = "rel-descr";
    static public final String NODENAME_REL_PERSON_ID = "rel-person-id";
    static public final String NODENAME_NOTIFY_EMAIL = "notify-email";

    /**
     * COLRSI values are 1-based JDBC positions used by populateDataByIndexes, so they only fit a
     * result set whose columns appear in exactly this order, cr_stamp first and notify_email
     * twelfth.
     */
    static public final int COLRSI_CR_STAMP = 1;
    static public final int COLRSI_CR_PERSON_ID = 2;
    static public final int COLRSI_CR_ORG_ID = 3;
    static public final int COLRSI_RECORD_STATUS_ID = 4;
    static public final int COLRSI_SYSTEM_ID = 5;
    static public final int COLRSI_PARENT_ID = 6;
    static public final int COLRSI_REL_TYPE = 7;
    static public final int COLRSI_REL_BEGIN = 8;
    static public final int COLRSI_REL_END = 9;
    static public final int COLRSI_REL_DESCR = 10;
    static public final int COLRSI_REL_PERSON_ID = 11;
    static public final int COLRSI_NOTIFY_EMAIL = 12;

    /**
     * COLAI values are 0-based, one less than the matching COLRSI value. They index the inherited
     * haveSqlExprData and sqlExprData arrays, the getData array and the getDataForDmlStatement
     * list, and beforeInsert also passes COLAI_SYSTEM_ID to the insert statement's updateValue.
     */
    static public final int COLAI_CR_STAMP = 0;
    static public final int COLAI_CR_PERSON_ID = 1;
    static public final int COLAI_CR_ORG_ID = 2;
    static public final int COLAI_RECORD_STATUS_ID = 3;
    static public final int COLAI_SYSTEM_ID = 4;
    static public final int COLAI_PARENT_ID = 5;
    static public final int COLAI_REL_TYPE = 6;
    static public final int COLAI_REL_BEGIN = 7;
    static public final int COLAI_REL_END = 8;
    static public final int COLAI_REL_DESCR = 9;
    static public final int COLAI_REL_PERSON_ID = 10;
    static public final int COLAI_NOTIFY_EMAIL = 11;

    /**
     * Each field holds one column value, with null standing for SQL NULL, and the trailing number
     * is the column's COLRSI position. Coded columns use Integer, identifiers Long and timestamps
     * java.util.Date.
     */
    protected Date crStamp; // 1
    protected Long crPersonId; // 2
    protected Long crOrgId; // 3
    protected Integer recordStatusId; // 4
    protected Long systemId; // 5
    protected Long parentId; // 6
    protected Integer relType; // 7
    protected Date relBegin; // 8
    protected Date relEnd; // 9
    protected String relDescr; // 10
    protected Long relPersonId; // 11
    protected String notifyEmail; // 12

    /**
     * Passes the table to AbstractRow, then hands the default SQL expressions of the cr_stamp and
     * record_status_id columns to setCustomSqlExpr, so a fresh row can send those expressions
     * instead of its null fields. A later setCrStamp or setRecordStatusId call clears that flag
     * again.
     */
    public TaskPersonRelationRow(TaskPersonRelationTable table)
    {
        super(table);
        // These calls use the COLAI indexes, so they must stay in step with the arrays that
        // getDataForDmlStatement reads.
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * system_id serves as the primary key value of the row, and toString prints it on its first
     * line.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Returns a new array of the twelve fields in COLAI order, so index COLAI_REL_TYPE (6) holds
     * relType. Stored SQL expressions are not reflected here: a column with an expression still
     * shows its field value.
     */
    public Object[] getData()
    {
        return new Object[]
               {
                   crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relPersonId, notifyEmail
               };
    }

    /**
     * Compares all twelve column values pair by pair through valuesAreEqual and stops at the first
     * mismatch. The instanceof test also admits subclasses. SQL expressions take no part, so two
     * rows with equal fields but different expressions compare equal.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null)
            return false;
        if(!(o instanceof TaskPersonRelationRow))
            return false;
        final TaskPersonRelationRow row = (TaskPersonRelationRow) o;
        // Values are read through the getters on both sides, so a subclass that overrides a getter
        // affects the comparison.
        if(!valuesAreEqual(getCrStamp(), row.getCrStamp())) return false;
        if(!valuesAreEqual(getCrPersonId(), row.getCrPersonId())) return false;
        if(!valuesAreEqual(getCrOrgId(), row.getCrOrgId())) return false;
        if(!valuesAreEqual(getRecordStatusId(), row.getRecordStatusId())) return false;
        if(!valuesAreEqual(getSystemId(), row.getSystemId())) return false;
        if(!valuesAreEqual(getParentId(), row.getParentId())) return false;
        if(!valuesAreEqual(getRelType(), row.getRelType())) return false;
        if(!valuesAreEqual(getRelBegin(), row.getRelBegin())) return false;
        if(!valuesAreEqual(getRelEnd(), row.getRelEnd())) return false;
        if(!valuesAreEqual(getRelDescr(), row.getRelDescr())) return false;
        if(!valuesAreEqual(getRelPersonId(), row.getRelPersonId())) return false;
        if(!valuesAreEqual(getNotifyEmail(), row.getNotifyEmail())) return false;
        return true;
    }

    /**
     * Builds the value list for an insert or update in COLAI order. When a column's flag in
     * haveSqlExprData is set, its expression text goes in wrapped in DmlStatement.CustomSql.
     * Otherwise the field itself goes in, and it may be null. A freshly built row therefore
     * carries the constructor's cr_stamp and record_status_id expressions at positions 0 and 3
     * while those flags remain set.
     */
    public List getDataForDmlStatement()
    {
        List list = new ArrayList();
        // The (Object) cast gives both branches of the conditional a common type, since CustomSql
        // and the field's type are otherwise unrelated.
        list.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
        list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        // system_id is always placed in the list; beforeInsert and beforeUpdate then either
        // overwrite this slot in the statement or remove the column, depending on the policy.
        list.add(haveSqlExprData[COLAI_SYSTEM_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        list.add(haveSqlExprData[COLAI_PARENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId);
        list.add(haveSqlExprData[COLAI_REL_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TYPE]) : relType);
        list.add(haveSqlExprData[COLAI_REL_BEGIN] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_BEGIN]) : relBegin);
        list.add(haveSqlExprData[COLAI_REL_END] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_END]) : relEnd);
        list.add(haveSqlExprData[COLAI_REL_DESCR] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_DESCR]) : relDescr);
        list.add(haveSqlExprData[COLAI_REL_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_PERSON_ID]) : relPersonId);
        list.add(haveSqlExprData[COLAI_NOTIFY_EMAIL] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_NOTIFY_EMAIL]) : notifyEmail);
        return list;
    }

    /**
     * Reads the twelve columns by fixed position, so the query must select them in COLRSI order.
     * Numeric columns use primitive getters, which return 0 for SQL NULL. The wasNull check right
     * after each read turns that back into null: for a NULL parent_id, getLong gives 0, wasNull is
     * true, and parentId becomes null.
     */
    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        // Date columns come through getObject cast to java.util.Date, which accepts JDBC's
        // java.sql.Date and Timestamp because both extend it. A SQL NULL already arrives as null,
        // so no wasNull check is needed.
        setCrStamp((java.util.Date) resultSet.getObject(COLRSI_CR_STAMP));
        Long crPersonId = new Long(resultSet.getLong(COLRSI_CR_PERSON_ID));
        // wasNull reports only on the most recent read, so each check must directly follow its own
        // getLong or getInt. Reordering these pairs would give one column the null state of
        // another.
        setCrPersonId(resultSet.wasNull() ? (Long) null : crPersonId);
        Long crOrgId = new Long(resultSet.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(resultSet.wasNull() ? (Long) null : crOrgId);
        Integer recordStatusId = new Integer(resultSet.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(resultSet.wasNull() ? (Integer) null : recordStatusId);
        Long systemId = new Long(resultSet.getLong(COLRSI_SYSTEM_ID));
        setSystemId(resultSet.wasNull() ? (Long) null : systemId);
        Long parentId = new Long(resultSet.getLong(COLRSI_PARENT_ID));
        setParentId(resultSet.wasNull() ? (Long) null : parentId);
        Integer relType = new Integer(resultSet.getInt(COLRSI_REL_TYPE));
        setRelType(resultSet.wasNull() ? (Integer) null : relType);
        setRelBegin((java.util.Date) resultSet.getObject(COLRSI_REL_BEGIN));
        setRelEnd((java.util.Date) resultSet.getObject(COLRSI_REL_END));
        // getString returns null for SQL NULL, so text columns need no wasNull check.
        setRelDescr(resultSet.getString(COLRSI_REL_DESCR));
        Long relPersonId = new Long(resultSet.getLong(COLRSI_REL_PERSON_ID));
        setRelPersonId(resultSet.wasNull() ? (Long) null : relPersonId);
        setNotifyEmail(resultSet.getString(COLRSI_NOTIFY_EMAIL));
    }

    /**
     * Reads only the columns the index map names. A column missing from the map leaves its field
     * as it was, so a query that selects a subset of columns updates just those fields. Map keys
     * are the COLNAME strings and values are Integer result set positions.
     */
    public void populateDataByNames(ResultSet resultSet, Map columnNamesIndexMap) throws SQLException
    {
        // With no map supplied, one is built from the result set by getColumnNamesIndexMap. A
        // caller reading many rows can pass one map for all of them instead of having it built for
        // each row.
        if(columnNamesIndexMap == null)
            columnNamesIndexMap = getColumnNamesIndexMap(resultSet);
        Integer index = null;
        index = (Integer) columnNamesIndexMap.get(COLNAME_CR_STAMP);
        // A missing cr_stamp entry leaves crStamp untouched rather than setting it to null; every
        // column below follows the same rule.
        if(index != null) setCrStamp((java.util.Date) resultSet.getObject(index.intValue()));
        index = (Integer) columnNamesIndexMap.get(COLNAME_CR_PERSON_ID);
        if(index != null)
        {
            // Same null handling as populateDataByIndexes: read the primitive, then check wasNull
            // before the next read.
            Long crPersonId = new Long(resultSet.getLong(index.intValue()));
            setCrPersonId(resultSet.wasNull() ? (Long) null : crPersonId);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_CR_ORG_ID);
        if(index != null)
        {
            Long crOrgId = new Long(resultSet.getLong(index.intValue()));
            setCrOrgId(resultSet.wasNull() ? (Long) null : crOrgId);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
        if(index != null)
        {
            Integer recordStatusId = new Integer(resultSet.getInt(index.intValue()));
            setRecordStatusId(resultSet.wasNull() ? (Integer) null : recordStatusId);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_SYSTEM_ID);
        if(index != null)
        {
            Long systemId = new Long(resultSet.getLong(index.intValue()));
            setSystemId(resultSet.wasNull() ? (Long) null : systemId);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_PARENT_ID);
        if(index != null)
        {
            Long parentId = new Long(resultSet.getLong(index.intValue()));
            setParentId(resultSet.wasNull() ? (Long) null : parentId);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_TYPE);
        if(index != null)
        {
            Integer relType = new Integer(resultSet.getInt(index.intValue()));
            setRelType(resultSet.wasNull() ? (Integer) null : relType);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_BEGIN);
        if(index != null) setRelBegin((java.util.Date) resultSet.getObject(index.intValue()));
        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_END);
        if(index != null) setRelEnd((java.util.Date) resultSet.getObject(index.intValue()));
        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_DESCR);
        if(index != null) setRelDescr(resultSet.getString(index.intValue()));
        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_PERSON_ID);
        if(index != null)
        {
            Long relPersonId = new Long(resultSet.getLong(index.intValue()));
            setRelPersonId(resultSet.wasNull() ? (Long) null : relPersonId);
        }
        index = (Integer) columnNamesIndexMap.get(COLNAME_NOTIFY_EMAIL);
        if(index != null) setNotifyEmail(resultSet.getString(index.intValue()));
    }

    /**
     * Fills fields from the child elements of elem by matching each child's name against the
     * NODENAME constants. Values are parsed by the table's column objects, except rel-descr and
     * notify-email, whose text is stored as is. Children with unknown names are skipped. A name
     * that appears twice leaves the later value in place.
     */
    public void populateDataByNames(Element elem) throws ParseException, DOMException
    {
        // The cast exposes the typed per-column accessors whose parse methods convert element text
        // below.
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        NodeList nl = elem.getChildNodes();
        final int nodeCount = nl.getLength();
        for(int i = 0; i < nodeCount; i++)
        {
            Node n = nl.item(i);
            // Only element nodes carry column values, so text, whitespace and comment nodes
            // between the elements are skipped.
            if(n.getNodeType() != Node.ELEMENT_NODE) continue;
            Element subElem = (Element) n;
            String nodeName = subElem.getNodeName();
            // The value is read before the name is checked. An element like <rel-descr/> has no
            // first child node, and its value is then taken as null.
            Node firstChild = subElem.getFirstChild();
            String value = firstChild != null ? firstChild.getNodeValue() : null;
            // For <rel-type>3</rel-type> the value is the text "3", which the rel_type branch
            // hands to its column's parse. Each branch ends with continue, so once a name matches,
            // the remaining names are not checked.
            if(NODENAME_CR_STAMP.equals(nodeName))
            {
                // If a parse throws ParseException, it leaves this method, and fields already set
                // from earlier children keep their new values.
                setCrStamp(table.getCrStampColumn().parse(value));
                continue;
            }
            if(NODENAME_CR_PERSON_ID.equals(nodeName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(value));
                continue;
            }
            if(NODENAME_CR_ORG_ID.equals(nodeName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(value));
                continue;
            }
            if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(value));
                continue;
            }
            if(NODENAME_SYSTEM_ID.equals(nodeName))
            {
                setSystemId(table.getSystemIdColumn().parse(value));
                continue;
            }
            if(NODENAME_PARENT_ID.equals(nodeName))
            {
                setParentId(table.getParentIdColumn().parse(value));
                continue;
            }
            if(NODENAME_REL_TYPE.equals(nodeName))
            {
                setRelType(table.getRelTypeColumn().parse(value));
                continue;
            }
            if(NODENAME_REL_BEGIN.equals(nodeName))
            {
                setRelBegin(table.getRelBeginColumn().parse(value));
                continue;
            }
            if(NODENAME_REL_END.equals(nodeName))
            {
                setRelEnd(table.getRelEndColumn().parse(value));
                continue;
            }
            if(NODENAME_REL_DESCR.equals(nodeName))
            {
                // rel-descr text goes into the field unparsed, with any surrounding whitespace
                // kept.
                setRelDescr(value);
                continue;
            }
            if(NODENAME_REL_PERSON_ID.equals(nodeName))
            {
                setRelPersonId(table.getRelPersonIdColumn().parse(value));
                continue;
            }
            if(NODENAME_NOTIFY_EMAIL.equals(nodeName))
            {
                // notify-email is stored verbatim in the same way.
                setNotifyEmail(value);
                continue;
            }
        }
    }

    /**
     * Copies dialog field states into the columns, looking each one up under its COLNAME. flags 0
     * skips empty fields, and flags 1 writes null for them. Any other flags value matches neither
     * case and changes nothing. In both modes, a column whose field state is absent from the map
     * is left unchanged.
     */
    public void populateDataByNames(DialogContext dc, int flags)
    {
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        // Lookups use the column names directly as field names; the overload that takes cal2dmMap
        // allows other field names.
        Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        switch(flags)
        {
            case 0: // empty field values are ignored
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CR_STAMP);
                // Date columns are converted by the dialog field's own getValueForSqlBindParam
                // rather than the column's parse, then cast to java.util.Date. Under flags 0, a
                // cr_stamp field holding "" is skipped and crStamp keeps its old value.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CR_PERSON_ID);
                // Non-date columns are parsed by the matching column of the table, which turns the
                // text into the Long or Integer the setter takes.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CR_ORG_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_RECORD_STATUS_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_SYSTEM_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setSystemId(table.getSystemIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_PARENT_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setParentId(table.getParentIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_TYPE);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelType(table.getRelTypeColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_BEGIN);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelBegin((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_END);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelEnd((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_DESCR);
                // Text columns take the field string as it is. Because empty strings are skipped
                // under flags 0, relDescr never becomes "" through this branch.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelDescr(dfs.value);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_PERSON_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelPersonId(table.getRelPersonIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_NOTIFY_EMAIL);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setNotifyEmail(dfs.value);
                break;
            case 1: // empty field values set the column to null
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CR_STAMP);
                // Under flags 1, a null or empty value sets the column to null, and anything else
                // is converted as in case 0.
                if(dfs != null) setCrStamp(dfs.value == null || dfs.value.length() == 0 ? (java.util.Date) null : (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CR_PERSON_ID);
                if(dfs != null) setCrPersonId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getCrPersonIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_CR_ORG_ID);
                if(dfs != null) setCrOrgId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getCrOrgIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_RECORD_STATUS_ID);
                if(dfs != null) setRecordStatusId(dfs.value == null || dfs.value.length() == 0 ? (Integer) null : table.getRecordStatusIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_SYSTEM_ID);
                if(dfs != null) setSystemId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getSystemIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_PARENT_ID);
                if(dfs != null) setParentId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getParentIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_TYPE);
                // Under flags 1, a rel_type field of "" gives relType null, while "2" is handed to
                // the column's parse.
                if(dfs != null) setRelType(dfs.value == null || dfs.value.length() == 0 ? (Integer) null : table.getRelTypeColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_BEGIN);
                if(dfs != null) setRelBegin(dfs.value == null || dfs.value.length() == 0 ? (java.util.Date) null : (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_END);
                if(dfs != null) setRelEnd(dfs.value == null || dfs.value.length() == 0 ? (java.util.Date) null : (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_DESCR);
                // rel_descr and notify_email are passed straight through even under flags 1, so an
                // empty field stores "" rather than null, unlike the other columns.
                if(dfs != null) setRelDescr(dfs.value);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_REL_PERSON_ID);
                if(dfs != null) setRelPersonId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getRelPersonIdColumn().parse(dfs.value));
                dfs = (DialogContext.DialogFieldState) dfsMap.get(COLNAME_NOTIFY_EMAIL);
                if(dfs != null) setNotifyEmail(dfs.value);
                break;
        }
    }

    /**
     * Has the same two modes as the overload above, but each column's field name is first looked
     * up in cal2dmMap under its COLNAME, and the column name itself is used when there is no
     * entry. A map entry from rel_descr to note, for example, reads the field named note into
     * relDescr. cal2dmMap must not be null, since get is called on it for every column.
     */
    public void populateDataByNames(DialogContext dc, Map cal2dmMap, int flags)
    {
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;
        String col = null;
        switch(flags)
        {
            case 0: // empty field values are ignored
                col = (String) cal2dmMap.get(COLNAME_CR_STAMP);
                // col is reassigned for each column, so a mapping for one column never leaks into
                // the next lookup.
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_CR_STAMP);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_CR_PERSON_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_CR_PERSON_ID);
                // Parsing still uses this row's own column object, whatever the field's mapped
                // name.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_CR_ORG_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_CR_ORG_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_RECORD_STATUS_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_RECORD_STATUS_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_SYSTEM_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_SYSTEM_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setSystemId(table.getSystemIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_PARENT_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_PARENT_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setParentId(table.getParentIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_TYPE);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_TYPE);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelType(table.getRelTypeColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_BEGIN);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_BEGIN);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelBegin((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_END);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_END);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelEnd((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_DESCR);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_DESCR);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelDescr(dfs.value);
                col = (String) cal2dmMap.get(COLNAME_REL_PERSON_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_PERSON_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setRelPersonId(table.getRelPersonIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_NOTIFY_EMAIL);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_NOTIFY_EMAIL);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) setNotifyEmail(dfs.value);
                break;
            case 1: // empty field values set the column to null
                // Case 1 repeats case 0's name resolution; only the handling of empty values
                // differs, as in the overload without the map.
                col = (String) cal2dmMap.get(COLNAME_CR_STAMP);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_CR_STAMP);
                if(dfs != null) setCrStamp(dfs.value == null || dfs.value.length() == 0 ? (java.util.Date) null : (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_CR_PERSON_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_CR_PERSON_ID);
                if(dfs != null) setCrPersonId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getCrPersonIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_CR_ORG_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_CR_ORG_ID);
                if(dfs != null) setCrOrgId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getCrOrgIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_RECORD_STATUS_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_RECORD_STATUS_ID);
                if(dfs != null) setRecordStatusId(dfs.value == null || dfs.value.length() == 0 ? (Integer) null : table.getRecordStatusIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_SYSTEM_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_SYSTEM_ID);
                if(dfs != null) setSystemId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getSystemIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_PARENT_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_PARENT_ID);
                if(dfs != null) setParentId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getParentIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_TYPE);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_TYPE);
                if(dfs != null) setRelType(dfs.value == null || dfs.value.length() == 0 ? (Integer) null : table.getRelTypeColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_BEGIN);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_BEGIN);
                if(dfs != null) setRelBegin(dfs.value == null || dfs.value.length() == 0 ? (java.util.Date) null : (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_END);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_END);
                if(dfs != null) setRelEnd(dfs.value == null || dfs.value.length() == 0 ? (java.util.Date) null : (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_REL_DESCR);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_DESCR);
                if(dfs != null) setRelDescr(dfs.value);
                col = (String) cal2dmMap.get(COLNAME_REL_PERSON_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_REL_PERSON_ID);
                if(dfs != null) setRelPersonId(dfs.value == null || dfs.value.length() == 0 ? (Long) null : table.getRelPersonIdColumn().parse(dfs.value));
                col = (String) cal2dmMap.get(COLNAME_NOTIFY_EMAIL);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(col != null ? col : COLNAME_NOTIFY_EMAIL);
                if(dfs != null) setNotifyEmail(dfs.value);
                break;
        }
    }

    /**
     * Uses flags 0, so empty dialog fields never overwrite existing column values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Uses flags 0 with the name map applied.
     */
    public void populateDataByNames(DialogContext dc, Map cal2dmMap)
    {
        populateDataByNames(dc, cal2dmMap, 0);
    }

    /**
     * The reverse of populateDataByNames(DialogContext): writes every column into the dialog under
     * its COLNAME. Non-text columns are formatted through the column's format with dc, while
     * rel_descr and notify_email are handed over unformatted. Every column is written on each
     * call, including null ones.
     */
    public void setData(DialogContext dc)
    {
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));
        dc.setValue(COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));
        dc.setValue(COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));
        // rel_descr goes out as the raw string, matching how the populate methods read it back
        // without parsing.
        dc.setValue(COLNAME_REL_DESCR, getRelDescr());
        dc.setValue(COLNAME_REL_PERSON_ID, table.getRelPersonIdColumn().format(dc, getRelPersonId()));
        dc.setValue(COLNAME_NOTIFY_EMAIL, getNotifyEmail());
    }

    /**
     * Like setData(DialogContext), but each field name comes from cal2dmMap when it has an entry
     * for the column and falls back to the column name otherwise. These are the same lookups
     * populateDataByNames(DialogContext, Map, int) performs, so a value written here can be read
     * back with the same map.
     */
    public void setData(DialogContext dc, Map cal2dmMap)
    {
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        String col = null;
        col = (String) cal2dmMap.get(COLNAME_CR_STAMP);
        dc.setValue((col != null ? col : COLNAME_CR_STAMP), table.getCrStampColumn().format(dc, getCrStamp()));
        col = (String) cal2dmMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue((col != null ? col : COLNAME_CR_PERSON_ID), table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        col = (String) cal2dmMap.get(COLNAME_CR_ORG_ID);
        dc.setValue((col != null ? col : COLNAME_CR_ORG_ID), table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        col = (String) cal2dmMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue((col != null ? col : COLNAME_RECORD_STATUS_ID), table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        col = (String) cal2dmMap.get(COLNAME_SYSTEM_ID);
        dc.setValue((col != null ? col : COLNAME_SYSTEM_ID), table.getSystemIdColumn().format(dc, getSystemId()));
        col = (String) cal2dmMap.get(COLNAME_PARENT_ID);
        dc.setValue((col != null ? col : COLNAME_PARENT_ID), table.getParentIdColumn().format(dc, getParentId()));
        col = (String) cal2dmMap.get(COLNAME_REL_TYPE);
        dc.setValue((col != null ? col : COLNAME_REL_TYPE), table.getRelTypeColumn().format(dc, getRelType()));
        col = (String) cal2dmMap.get(COLNAME_REL_BEGIN);
        dc.setValue((col != null ? col : COLNAME_REL_BEGIN), table.getRelBeginColumn().format(dc, getRelBegin()));
        col = (String) cal2dmMap.get(COLNAME_REL_END);
        dc.setValue((col != null ? col : COLNAME_REL_END), table.getRelEndColumn().format(dc, getRelEnd()));
        col = (String) cal2dmMap.get(COLNAME_REL_DESCR);
        dc.setValue((col != null ? col : COLNAME_REL_DESCR), getRelDescr());
        col = (String) cal2dmMap.get(COLNAME_REL_PERSON_ID);
        dc.setValue((col != null ? col : COLNAME_REL_PERSON_ID), table.getRelPersonIdColumn().format(dc, getRelPersonId()));
        col = (String) cal2dmMap.get(COLNAME_NOTIFY_EMAIL);
        dc.setValue((col != null ? col : COLNAME_NOTIFY_EMAIL), getNotifyEmail());
    }

    /**
     * Runs before an insert executes. When the base class returns false, this method returns false
     * at once and does nothing else. Otherwise the database policy decides how system_id is
     * handled: either a key is fetched now and written into the statement, or the column is
     * dropped and the key is obtained in afterInsert. Both of those branches return true.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement insertStmt) throws NamingException, SQLException
    {
        boolean baseResult = super.beforeInsert(cc, insertStmt);
        if(!baseResult) return false;
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        // afterInsert consults the policy again, so both hooks must see the same
        // retainAutoIncColInDml answer for the key handling to line up.
        DatabasePolicy policy = cc.getDatabasePolicy();
        if(policy.retainAutoIncColInDml())
        {
            Column autoIncCol = table.getSystemIdColumn();
            // The policy produces the key before execution from the system_id column's sequence
            // name and column name, over the context's connection.
            Object preDmlResult = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
            // The value is written at COLAI_SYSTEM_ID (4), the same position
            // getDataForDmlStatement gives system_id, so the statement and the row hold the same
            // new key.
            insertStmt.updateValue(COLAI_SYSTEM_ID, preDmlResult);
            // A result that is not a Long is converted through its string form, so an Integer 57
            // becomes "57" and then Long 57. A result whose string is not a decimal number makes
            // the Long constructor throw NumberFormatException.
            setSystemId(preDmlResult instanceof Long ? (Long) preDmlResult : new Long(preDmlResult.toString()));
        }
        else
        {
            // system_id is removed before createSql is called; beforeUpdate uses the same pair of
            // calls in the same order.
            insertStmt.removeColumn(COLNAME_SYSTEM_ID);
            insertStmt.createSql();
        }
        return true;
    }

    /**
     * Before an update, removes system_id from the statement unless the policy keeps
     * auto-increment columns in DML. A false result from the base hook is returned at once and
     * skips the removal.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement updateStmt) throws NamingException, SQLException
    {
        boolean baseResult = super.beforeUpdate(cc, updateStmt);
        if(!baseResult) return false;
        // Only the removal depends on the policy here; no key is fetched for updates.
        if(!cc.getDatabasePolicy().retainAutoIncColInDml())
        {
            updateStmt.removeColumn(COLNAME_SYSTEM_ID);
            updateStmt.createSql();
        }
        return true;
    }

    /**
     * After an insert, asks the policy for the final system_id and stores it on the row.
     * super.afterInsert runs only after the key has been stored.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        String tableName = "";
        TaskPersonRelationTable table = (TaskPersonRelationTable) getTable();
        DatabasePolicy policy = cc.getDatabasePolicy();
        Column autoIncCol = table.getSystemIdColumn();
        // The name passed to the policy follows the same retainAutoIncColInDml test as
        // beforeInsert: the sequence name when the key was fetched before the insert, and the
        // table name when the column was left out of it.
        if(policy.retainAutoIncColInDml())
            tableName = autoIncCol.getSequenceName();
        else
            tableName = table.getName();
        // The current systemId goes along: the pre-fetched key in the first case, and whatever the
        // row held otherwise.
        Object postDmlResult = policy.handleAutoIncPostDmlExecute(cc.getConnection(), tableName, autoIncCol.getName(), getSystemId());
        // Uses the same Long conversion as beforeInsert, and the setter also clears any SQL
        // expression for system_id.
        setSystemId(postDmlResult instanceof Long ? (Long) postDmlResult : new Long(postDmlResult.toString()));
        super.afterInsert(cc);
    }

    /**
     * Returns defaultValue only when crStamp is null; a stored value always wins. Every getter
     * here that takes a default follows this rule.
     */
    public Date getCrStamp(Date defaultValue)
    {
        return crStamp != null ? crStamp : defaultValue;
    }

    public Date getCrStamp()
    {
        return crStamp;
    }

    public void setCrStamp(Date value)
    {
        this.crStamp = value;
        // Assigning a value discards any SQL expression set earlier for this column. Every setter
        // below follows this rule with its own COLAI index.
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Passes a SQL expression for cr_stamp to setCustomSqlExpr, to be sent by
     * getDataForDmlStatement while its flag is set, until setCrStamp clears it. Each SqlExpr
     * setter below does the same for its own column.
     */
    public void setCrStampSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, value);
    }

    /**
     * Unboxes crPersonId and substitutes defaultValue when it is null, so a null field with a
     * default of -1 returns -1.
     */
    public long getCrPersonIdLong(long defaultValue)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    /**
     * Unboxes with no default, so a null crPersonId throws NullPointerException; use the defaulted
     * overload when the column may be NULL. Every no-argument primitive getter in this class
     * behaves the same way.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * Boxes the primitive and delegates to the Long setter, so the expression flag is cleared in
     * one place; the other primitive setters do likewise.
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

    public void setCrPersonId(Long value)
    {
        this.crPersonId = value;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, value);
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

    public void setCrOrgId(Long value)
    {
        this.crOrgId = value;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, value);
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

    public void setRecordStatusId(Integer value)
    {
        this.recordStatusId = value;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value);
    }

    /**
     * Looks up the stored record_status_id code with
     * TaskRelationshipStatusTable.EnumeratedItem.getItemById.
     */
    public TaskRelationshipStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return TaskRelationshipStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * Stores the item's id as an Integer, or null when eiObject is null. It goes through the
     * Integer setter, so the record_status_id expression is cleared as well.
     */
    public void setRecordStatusId(TaskRelationshipStatusTable.EnumeratedItem eiObject)
    {
        setRecordStatusId(eiObject != null ? eiObject.getIdAsInteger() : (Integer) null);
    }

    public long getSystemIdLong(long defaultValue)
    {
        return systemId != null ? systemId.longValue() : defaultValue;
    }

    public long getSystemIdLong()
    {
        // On a new row, systemId stays null until something sets it, such as afterInsert, and this
        // getter then throws.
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
     * beforeInsert and afterInsert also call this setter with the generated key.
     */
    public void setSystemId(Long value)
    {
        this.systemId = value;
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    public void setSystemIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, value);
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

    public void setParentId(Long value)
    {
        this.parentId = value;
        haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    public void setParentIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, value);
    }

    public int getRelTypeInt(int defaultValue)
    {
        return relType != null ? relType.intValue() : defaultValue;
    }

    public int getRelTypeInt()
    {
        return relType.intValue();
    }

    public void setRelType(int value)
    {
        setRelType(new Integer(value));
    }

    public Integer getRelType(Integer defaultValue)
    {
        return relType != null ? relType : defaultValue;
    }

    public Integer getRelType()
    {
        return relType;
    }

    public void setRelType(Integer value)
    {
        this.relType = value;
        haveSqlExprData[COLAI_REL_TYPE] = false;
    }

    public void setRelTypeSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_TYPE, value);
    }

    /**
     * Looks up the stored rel_type code with
     * TaskPersonRelationTypeTable.EnumeratedItem.getItemById.
     */
    public TaskPersonRelationTypeTable.EnumeratedItem getRelTypeEnum()
    {
        return TaskPersonRelationTypeTable.EnumeratedItem.getItemById(getRelType());
    }

    /**
     * A null item sets rel_type to null; otherwise the item's id is stored as an Integer through
     * the Integer setter.
     */
    public void setRelType(TaskPersonRelationTypeTable.EnumeratedItem eiObject)
    {
        setRelType(eiObject != null ? eiObject.getIdAsInteger() : (Integer) null);
    }

    public Date getRelBegin(Date defaultValue)
    {
        return relBegin != null ? relBegin : defaultValue;
    }

    public Date getRelBegin()
    {
        return relBegin;
    }

    public void setRelBegin(Date value)
    {
        this.relBegin = value;
        haveSqlExprData[COLAI_REL_BEGIN] = false;
    }

    public void setRelBeginSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_BEGIN, value);
    }

    public Date getRelEnd(Date defaultValue)
    {
        return relEnd != null ? relEnd : defaultValue;
    }

    public Date getRelEnd()
    {
        return relEnd;
    }

    public void setRelEnd(Date value)
    {
        this.relEnd = value;
        haveSqlExprData[COLAI_REL_END] = false;
    }

    public void setRelEndSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_END, value);
    }

    public String getRelDescr(String defaultValue)
    {
        return relDescr != null ? relDescr : defaultValue;
    }

    public String getRelDescr()
    {
        return relDescr;
    }

    public void setRelDescr(String value)
    {
        this.relDescr = value;
        haveSqlExprData[COLAI_REL_DESCR] = false;
    }

    public void setRelDescrSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_DESCR, value);
    }

    public long getRelPersonIdLong(long defaultValue)
    {
        return relPersonId != null ? relPersonId.longValue() : defaultValue;
    }

    public long getRelPersonIdLong()
    {
        return relPersonId.longValue();
    }

    public void setRelPersonId(long value)
    {
        setRelPersonId(new Long(value));
    }

    public Long getRelPersonId(Long defaultValue)
    {
        return relPersonId != null ? relPersonId : defaultValue;
    }

    public Long getRelPersonId()
    {
        return relPersonId;
    }

    public void setRelPersonId(Long value)
    {
        this.relPersonId = value;
        haveSqlExprData[COLAI_REL_PERSON_ID] = false;
    }

    public void setRelPersonIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_PERSON_ID, value);
    }

    public String getNotifyEmail(String defaultValue)
    {
        return notifyEmail != null ? notifyEmail : defaultValue;
    }

    public String getNotifyEmail()
    {
        return notifyEmail;
    }

    public void setNotifyEmail(String value)
    {
        this.notifyEmail = value;
        haveSqlExprData[COLAI_NOTIFY_EMAIL] = false;
    }

    public void setNotifyEmailSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_NOTIFY_EMAIL, value);
    }

    /**
     * Builds a multi-line dump: a primary key line, then one line per column in COLAI order. Each
     * line shows the value with its runtime class, or NULL, and whether a SQL expression is set,
     * for example rel_type = 3 (java.lang.Integer) [No SQL Expr].
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        String column = null;
        column = COLNAME_CR_STAMP;
        sb.append(column);
        sb.append(" = ");
        // Printing the runtime class tells apart, for example, a java.sql.Timestamp from a plain
        // java.util.Date held in the same field.
        sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
        // When an expression is set, the field value printed before it is not what
        // getDataForDmlStatement would send for this column.
        if(haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_CR_PERSON_ID;
        sb.append(column);
        sb.append(" = ");
        sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_CR_ORG_ID;
        sb.append(column);
        sb.append(" = ");
        sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_RECORD_STATUS_ID;
        sb.append(column);
        sb.append(" = ");
        sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_SYSTEM_ID;
        sb.append(column);
        sb.append(" = ");
        // system_id appears here as well as on the primary key line, since both come from the same
        // field.
        sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_PARENT_ID;
        sb.append(column);
        sb.append(" = ");
        sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_REL_TYPE;
        sb.append(column);
        sb.append(" = ");
        sb.append(relType != null ? relType.toString() + " (" + relType.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_REL_TYPE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_TYPE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_REL_BEGIN;
        sb.append(column);
        sb.append(" = ");
        sb.append(relBegin != null ? relBegin.toString() + " (" + relBegin.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_REL_BEGIN])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_BEGIN] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_REL_END;
        sb.append(column);
        sb.append(" = ");
        sb.append(relEnd != null ? relEnd.toString() + " (" + relEnd.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_REL_END])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_END] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_REL_DESCR;
        sb.append(column);
        sb.append(" = ");
        sb.append(relDescr != null ? relDescr.toString() + " (" + relDescr.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_REL_DESCR])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_DESCR] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_REL_PERSON_ID;
        sb.append(column);
        sb.append(" = ");
        sb.append(relPersonId != null ? relPersonId.toString() + " (" + relPersonId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_REL_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        column = COLNAME_NOTIFY_EMAIL;
        sb.append(column);
        sb.append(" = ");
        sb.append(notifyEmail != null ? notifyEmail.toString() + " (" + notifyEmail.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_NOTIFY_EMAIL])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_NOTIFY_EMAIL] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        // Every column line, the last one included, ends with a newline.
        return sb.toString();
    }
}
