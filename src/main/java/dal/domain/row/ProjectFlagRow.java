/*
 * Holds one record of the project flag table as seven nullable fields and moves those values
 * between JDBC result sets, XML elements, dialog forms and DML statements. Values come in through
 * the populateDataByIndexes and populateDataByNames methods, each of which goes through the typed
 * setters, and go out through getData, getDataForDmlStatement and setData. Each column has a slot
 * in the inherited haveSqlExprData and sqlExprData arrays, addressed by the COLAI constants. When
 * a slot's flag is set, the DML data carries that SQL expression in place of the field, and every
 * value setter clears the flag again. The insert and update hooks consult the database policy on
 * whether system_id, the key, stays in the statement and is fetched before execution, or is
 * dropped and read back afterwards.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.ProjectFlag;
import dal.table.ProjectFlagStatusTable;
import dal.table.ProjectFlagTable;
import dal.table.ProjectFlagTypeTable;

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

// The database row class for the project flag table
public class ProjectFlagRow extends AbstractRow implements ProjectFlag
{
    /**
     * Database column names; they also serve as the default keys for result-set name maps and as
     * the default dialog field names.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_FLAG = "flag";
    /**
     * Element names read by the XML populate method; each is the column name with hyphens in place
     * of underscores.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_FLAG = "flag";
    /**
     * One-based JDBC column positions used by populateDataByIndexes; each equals the matching
     * COLAI value plus one, so the query must select the columns in exactly this order.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_FLAG = 7;
    /**
     * Zero-based slots into the SQL expression arrays and positions in the getData and DML lists;
     * for example COLAI_SYSTEM_ID, 4, is the fifth DML entry and the index beforeInsert updates in
     * the statement.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_FLAG = 6;

    /**
     * Boxed types let a SQL NULL be held as null rather than as 0.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long parentId;
    protected Integer flag;

    /**
     * Binds the row to its table, whose column objects are later used for parsing, formatting and
     * key generation.
     */
    public ProjectFlagRow(ProjectFlagTable table)
    {
        super(table);

        // set the sqlExpr entries for every column that is being initialized
        // with a sqlExpr (so that those columns don't get turned into sql
        // bound parameters)

        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        // record_status_id gets the same seeding as cr_stamp; a later value setter on either
        // column clears its flag, so the bound value is sent instead of the default expression.
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * The row's key is system_id; it stays null until a value is loaded or the insert hooks assign
     * one.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Returns the raw field values in COLAI order, ignoring any SQL expressions that are set.
     */
    public Object[] getData()
    {
        return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, flag };
    }

    /**
     * Two rows are equal when all seven column values match under valuesAreEqual; set SQL
     * expressions play no part, and instances of subclasses also pass the instanceof test.
     */
    public boolean equals(Object arg)
    {
        if(this == arg)
            return true;

        if(arg == null)
            return false;

        if(!(arg instanceof ProjectFlagRow))
            return false;

        ProjectFlagRow row = (ProjectFlagRow) arg;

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
        if(! valuesAreEqual(getFlag(), row.getFlag()))
            return false;

        return true;
    }

    /**
     * Builds the values for an insert or update, one per column in COLAI order, so a column's list
     * position equals its COLAI index.
     */
    public List getDataForDmlStatement()
    {
        // Example: right after construction, entries 0 (cr_stamp) and 3 (record_status_id) are
        // CustomSql objects holding their default expressions, and the other five entries are
        // plain field values, null until set.
        List data = new ArrayList();

        // if a sqlExpr was defined for a setter, use the DmlStatement.CustomSql instead of the normal value
        data.add( haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp
 );
        data.add( haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId
 );
        data.add( haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId
 );
        data.add( haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId
 );
        data.add( haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId
 );
        data.add( haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId
 );
        data.add( haveSqlExprData[COLAI_FLAG] ? new DmlStatement.CustomSql(sqlExprData[COLAI_FLAG]) : flag
 );

        return data;
    }

    /**
     * Reads columns by fixed position, so the select list must begin with the seven columns in
     * COLRSI order; extra trailing columns are not read.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        Object tempObj;
        Long tempLong;
        // The object is cast straight to java.util.Date; JDBC date and timestamp values are
        // subclasses of it, but any other type fails the cast with ClassCastException.
        tempObj = rs.getObject(COLRSI_CR_STAMP);
        setCrStamp((Date) tempObj);
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after each read and
        // before the next column is fetched; that is the only way a stored 0 is told apart from
        // NULL.
        tempLong = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : tempLong);
        tempLong = new Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : tempLong);
        Integer tempInt;
        // Integer columns follow the same read-then-wasNull pattern, with getInt returning 0 for
        // NULL.
        tempInt = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : tempInt);
        tempLong = new Long(rs.getLong(COLRSI_SYSTEM_ID));
        setSystemId(rs.wasNull() ? null : tempLong);
        tempLong = new Long(rs.getLong(COLRSI_PARENT_ID));
        setParentId(rs.wasNull() ? null : tempLong);
        tempInt = new Integer(rs.getInt(COLRSI_FLAG));
        setFlag(rs.wasNull() ? null : tempInt);
    }

    /**
     * Looks up each column's index by name, so the select list may be in any order and may omit
     * columns; omitted columns keep their current field values.
     */
    public void populateDataByNames(ResultSet rs, Map columnInfo) throws SQLException
    {
        // Callers reading many rows can pass a prebuilt name-to-index map; with null the map is
        // built from this result set through getColumnNamesIndexMap on every call.
        if(columnInfo == null)
            columnInfo = getColumnNamesIndexMap(rs);

        Object tempObj = null;
        Integer index;
        Long tempLong;

        // The map values are Integer column indexes; a missing key yields null and the column is
        // skipped.
        index = (Integer) columnInfo.get(COLNAME_CR_STAMP);
        if(index != null)
        {
            tempObj = rs.getObject(index.intValue());
            setCrStamp((Date) tempObj);
        }
        index = (Integer) columnInfo.get(COLNAME_CR_PERSON_ID);
        if(index != null)
        {
            // As in populateDataByIndexes, wasNull turns a NULL read back as 0 into null.
            tempLong = new Long(rs.getLong(index.intValue()));
            setCrPersonId(rs.wasNull() ? null : tempLong);
        }
        index = (Integer) columnInfo.get(COLNAME_CR_ORG_ID);
        if(index != null)
        {
            tempLong = new Long(rs.getLong(index.intValue()));
            setCrOrgId(rs.wasNull() ? null : tempLong);
        }
        index = (Integer) columnInfo.get(COLNAME_RECORD_STATUS_ID);
        if(index != null)
        {
            Integer tempInteger;
            tempInteger = new Integer(rs.getInt(index.intValue()));
            setRecordStatusId(rs.wasNull() ? null : tempInteger);
        }
        index = (Integer) columnInfo.get(COLNAME_SYSTEM_ID);
        if(index != null)
        {
            tempLong = new Long(rs.getLong(index.intValue()));
            setSystemId(rs.wasNull() ? null : tempLong);
        }
        index = (Integer) columnInfo.get(COLNAME_PARENT_ID);
        if(index != null)
        {
            tempLong = new Long(rs.getLong(index.intValue()));
            setParentId(rs.wasNull() ? null : tempLong);
        }
        index = (Integer) columnInfo.get(COLNAME_FLAG);
        if(index != null)
        {
            Integer tempInteger;
            tempInteger = new Integer(rs.getInt(index.intValue()));
            setFlag(rs.wasNull() ? null : tempInteger);
        }
    }

    /**
     * Sets fields from the text of child elements named by the NODENAME constants, using each
     * column's parse method; elements with other names are ignored and absent elements leave
     * fields unchanged. If an element repeats, its last occurrence wins.
     */
    public void populateDataByNames(Element dataNode) throws ParseException, DOMException
    {
        ProjectFlagTable table = (ProjectFlagTable) getTable();

        // retrieve all the child nodes of dataNode and set the values of data members
        NodeList childNodes = dataNode.getChildNodes();
        int numNodes = childNodes.getLength();

        for (int i = 0; i < numNodes; i++)
        {
            // Only direct children of dataNode are examined; grandchildren are not searched.
            Node node = childNodes.item(i);

            // only element nodes carry values; skip anything else
            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element childElem = (Element) node;
            String nodeName = childElem.getNodeName();
            // Only the first child node supplies the value, and an empty element gives null.
            String nodeValue = childElem.getFirstChild() != null ? childElem.getFirstChild().getNodeValue() : null;
            // Names match exactly and case-sensitively, e.g. <parent-id>12</parent-id> sets
            // parentId, while an element named parent_id is skipped.
            if(NODENAME_CR_STAMP.equals(nodeName))
            {
                // A ParseException from a column's parse propagates and stops the loop, leaving
                // the elements before it already applied.
                setCrStamp( table.getCrStampColumn().parse(nodeValue));
            }
            else if(NODENAME_CR_PERSON_ID.equals(nodeName))
            {
                setCrPersonId( table.getCrPersonIdColumn().parse(nodeValue));
            }
            else if(NODENAME_CR_ORG_ID.equals(nodeName))
            {
                setCrOrgId( table.getCrOrgIdColumn().parse(nodeValue));
            }
            else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
            {
                setRecordStatusId( table.getRecordStatusIdColumn().parse(nodeValue));
            }
            else if(NODENAME_SYSTEM_ID.equals(nodeName))
            {
                setSystemId( table.getSystemIdColumn().parse(nodeValue));
            }
            else if(NODENAME_PARENT_ID.equals(nodeName))
            {
                setParentId( table.getParentIdColumn().parse(nodeValue));
            }
            else if(NODENAME_FLAG.equals(nodeName))
            {
                setFlag( table.getFlagColumn().parse(nodeValue));
            }
        }
    }

    /**
     * Copies submitted dialog values into the row, finding each field under its column name. Mode
     * 0 sets only fields with a non-empty value and leaves the rest untouched; mode 1 also sets to
     * null any field that is present but empty. Any other mode changes nothing, and in both modes
     * a field missing from the field-state map leaves its column unchanged.
     */
    public void populateDataByNames(DialogContext dc, int dialogMode)
    {
        ProjectFlagTable table = (ProjectFlagTable) getTable();
        Map dialogFieldMap = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;

        switch(dialogMode)
        {
            case 0:

                // cr_stamp is converted by the dialog field itself through
                // getValueForSqlBindParam, not by the column's parse, and the result is cast to
                // Date.
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_CR_STAMP);
                // The three-part test treats both null and "" as no input, so an empty box leaves
                // the old value in place.
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_CR_PERSON_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_CR_ORG_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_RECORD_STATUS_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_SYSTEM_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_PARENT_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_FLAG);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setFlag(table.getFlagColumn().parse(fieldState.value));
                break;

            case 1:

                // Mode 1 rewrites every present field: a parent_id field holding "" sets parentId
                // to null, whereas mode 0 would keep the old value.
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_CR_STAMP);
                if(fieldState != null)
                    setCrStamp((Date) ((fieldState.value != null && fieldState.value.length() > 0) ? fieldState.field.getValueForSqlBindParam(fieldState.value) : null));
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_CR_PERSON_ID);
                if(fieldState != null)
                    setCrPersonId( (fieldState.value != null && fieldState.value.length() > 0) ?  table.getCrPersonIdColumn().parse(fieldState.value) : null);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_CR_ORG_ID);
                if(fieldState != null)
                    setCrOrgId( (fieldState.value != null && fieldState.value.length() > 0) ?  table.getCrOrgIdColumn().parse(fieldState.value) : null);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_RECORD_STATUS_ID);
                if(fieldState != null)
                    setRecordStatusId( (fieldState.value != null && fieldState.value.length() > 0) ?  table.getRecordStatusIdColumn().parse(fieldState.value) : null);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_SYSTEM_ID);
                if(fieldState != null)
                    setSystemId( (fieldState.value != null && fieldState.value.length() > 0) ?  table.getSystemIdColumn().parse(fieldState.value) : null);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_PARENT_ID);
                if(fieldState != null)
                    setParentId( (fieldState.value != null && fieldState.value.length() > 0) ?  table.getParentIdColumn().parse(fieldState.value) : null);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(COLNAME_FLAG);
                if(fieldState != null)
                    setFlag( (fieldState.value != null && fieldState.value.length() > 0) ?  table.getFlagColumn().parse(fieldState.value) : null);
                break;
        }
    }

    /**
     * Same two modes as the method above, but each dialog field name is first looked up in
     * alternateColNames, keyed by column name, with the column name as the fallback when there is
     * no entry. alternateColNames must not be null, since get is called on it unconditionally.
     */
    public void populateDataByNames(DialogContext dc, Map alternateColNames, int dialogMode)
    {
        ProjectFlagTable table = (ProjectFlagTable) getTable();
        Map dialogFieldMap = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        String fieldName = null;

        switch(dialogMode)
        {
            case 0:

                // Resolve the dialog field name for cr_stamp; the same lookup-then-fallback
                // pattern repeats for every column below.
                fieldName = (String) alternateColNames.get(COLNAME_CR_STAMP);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_CR_STAMP);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldName = (String) alternateColNames.get(COLNAME_CR_PERSON_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
                fieldName = (String) alternateColNames.get(COLNAME_CR_ORG_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_CR_ORG_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
                fieldName = (String) alternateColNames.get(COLNAME_RECORD_STATUS_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
                fieldName = (String) alternateColNames.get(COLNAME_SYSTEM_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_SYSTEM_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fieldState.value));
                // Example: with a map of parent_id to parent, the value comes from the dialog
                // field named parent, while a column with no entry, such as flag, is read from its
                // own name.
                fieldName = (String) alternateColNames.get(COLNAME_PARENT_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_PARENT_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(fieldState.value));
                fieldName = (String) alternateColNames.get(COLNAME_FLAG);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_FLAG);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setFlag(table.getFlagColumn().parse(fieldState.value));
                break;

            case 1:

                // Mode 1 likewise nulls present-but-empty fields, after the same name resolution.
                fieldName = (String) alternateColNames.get(COLNAME_CR_STAMP);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_CR_STAMP);
                if(fieldState != null)
                    setCrStamp((Date) ((fieldState.value != null && fieldState.value.length() > 0) ? fieldState.field.getValueForSqlBindParam(fieldState.value) : null));
                fieldName = (String) alternateColNames.get(COLNAME_CR_PERSON_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID);
                if(fieldState != null)
                    setCrPersonId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
                fieldName = (String) alternateColNames.get(COLNAME_CR_ORG_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_CR_ORG_ID);
                if(fieldState != null)
                    setCrOrgId((fieldState.value != null && fieldState.value.length() > 0) ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
                fieldName = (String) alternateColNames.get(COLNAME_RECORD_STATUS_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID);
                if(fieldState != null)
                    setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0) ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
                fieldName = (String) alternateColNames.get(COLNAME_SYSTEM_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_SYSTEM_ID);
                if(fieldState != null)
                    setSystemId((fieldState.value != null && fieldState.value.length() > 0) ? table.getSystemIdColumn().parse(fieldState.value) : null);
                fieldName = (String) alternateColNames.get(COLNAME_PARENT_ID);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_PARENT_ID);
                if(fieldState != null)
                    setParentId((fieldState.value != null && fieldState.value.length() > 0) ? table.getParentIdColumn().parse(fieldState.value) : null);
                fieldName = (String) alternateColNames.get(COLNAME_FLAG);
                fieldState = (DialogContext.DialogFieldState) dialogFieldMap.get(fieldName != null ? fieldName : COLNAME_FLAG);
                if(fieldState != null)
                    setFlag((fieldState.value != null && fieldState.value.length() > 0) ? table.getFlagColumn().parse(fieldState.value) : null);
                break;
        }
    }
    /**
     * Uses mode 0, so blank fields never overwrite existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }
    /**
     * Mode 0 with alternate field names; the map must be non-null.
     */
    public void populateDataByNames(DialogContext dc, Map alternateColNames)
    {
        populateDataByNames(dc, alternateColNames, 0);
    }

    /**
     * Pushes the row back into the dialog, formatting each of the seven values through its
     * column's format with the dialog context and writing it to the field named exactly as the
     * column.
     */
    public void setData(DialogContext dc)
    {
        ProjectFlagTable table  = (ProjectFlagTable) getTable();

        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_FLAG, table.getFlagColumn().format(dc, getFlag()));
    }

    /**
     * Same as setData(dc), but each value goes to the mapped field name when alternateColNames has
     * an entry for the column; as with the populate variant, a null map is not accepted.
     */
    public void setData(DialogContext dc, Map alternateColNames)
    {
        ProjectFlagTable table  = (ProjectFlagTable) getTable();
        String fieldName = null;

        fieldName = (String) alternateColNames.get(COLNAME_CR_STAMP);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        fieldName = (String) alternateColNames.get(COLNAME_CR_PERSON_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        fieldName = (String) alternateColNames.get(COLNAME_CR_ORG_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        fieldName = (String) alternateColNames.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        fieldName = (String) alternateColNames.get(COLNAME_SYSTEM_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        fieldName = (String) alternateColNames.get(COLNAME_PARENT_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        fieldName = (String) alternateColNames.get(COLNAME_FLAG);
        dc.setValue(fieldName != null ? fieldName : COLNAME_FLAG, table.getFlagColumn().format(dc, getFlag()));
    }

    /**
     * Called before executing an insert. If the database policy keeps the auto-inc column in
     * the statement, a new primary key value is obtained from the database; otherwise the column is removed.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement statement) throws NamingException, SQLException
    {
        // If the superclass hook vetoes, the insert is abandoned before any key is fetched.
        if(!super.beforeInsert(cc, statement))
            return false;

        ProjectFlagTable table = (ProjectFlagTable) getTable();
        DatabasePolicy dbPolicy = cc.getDatabasePolicy();

        // The policy decides whether the key is produced before execution and bound in the
        // statement, or left out and read back in afterInsert.
        if(dbPolicy.retainAutoIncColInDml())
        {
            Column pkcol = table.getSystemIdColumn();
            // The sequence named by the key column supplies the new id before the insert runs.
            Object newId = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), pkcol.getSequenceName(), pkcol.getName());
            // The id goes both into the statement at slot COLAI_SYSTEM_ID and into the row, so the
            // row holds its key before afterInsert runs.
            statement.updateValue(COLAI_SYSTEM_ID, newId);
            // A non-Long id is converted through its string form, e.g. a BigDecimal 42 becomes
            // Long 42, while a non-integer string throws NumberFormatException.
            setSystemId( newId instanceof Long ? (Long) newId : new Long(newId.toString()));
        }
        else
        {
            // leave the auto-inc column out of the statement
            statement.removeColumn(COLNAME_SYSTEM_ID);
            // createSql is called after removeColumn so the SQL text is regenerated from the
            // reduced column list.
            statement.createSql();
        }

        return true;
    }

    /**
     * Called before executing an update.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement statement) throws NamingException, SQLException
    {
        // A false from the superclass cancels the update without altering the statement.
        if(!super.beforeUpdate(cc, statement))
            return false;

        // Unlike beforeInsert, no key is fetched here; only the column layout of the statement may
        // change.
        DatabasePolicy dbPolicy = cc.getDatabasePolicy();
        // if we are not keeping the auto-inc column in the dml statement then we need to remove the column
        if(!dbPolicy.retainAutoIncColInDml())
        {
            statement.removeColumn(COLNAME_SYSTEM_ID);
            statement.createSql();
        }

        return true;
    }

    /**
     * Called after a successful execution of the insert; picks up the generated primary key value.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        ProjectFlagTable table = (ProjectFlagTable) getTable();
        DatabasePolicy dbPolicy = cc.getDatabasePolicy();
        Column pk = table.getSystemIdColumn();
        // With the column retained, the key column's sequence name is passed; otherwise the table
        // name is passed instead.
        String seqName = dbPolicy.retainAutoIncColInDml() ? pk.getSequenceName() : table.getName();
        // The current systemId, whatever it holds at this point, is handed to the policy, and the
        // policy's answer replaces it using the same Long conversion as beforeInsert.
        Object newId = dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), seqName, pk.getName(), getSystemId());
        setSystemId( newId instanceof Long ? (Long) newId : new Long(newId.toString()));
        // The superclass hook runs last, after the generated key has been stored on this row.
        super.afterInsert(cc);
    }

    /**
     * Returns defaultValue only when no stamp is held; an SQL expression on the column does not
     * count as a value.
     */
    public java.util.Date getCrStamp(java.util.Date defaultValue)
    {
        return crStamp != null ? crStamp : defaultValue;
    }

    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Storing a value clears the column's SQL-expression flag, so the value, not the seeded or
     * custom expression, is sent in DML.
     */
    public void setCrStamp(java.util.Date value)
    {
        crStamp = value;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Hands the expression to setCustomSqlExpr for the cr_stamp slot; a later setCrStamp call
     * clears the flag again.
     */
    public void setCrStampSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }

    public long getCrPersonIdLong(long defaultValue)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    /**
     * Unboxes without a check, so a null crPersonId throws NullPointerException; use the
     * defaulting overload when the value may be missing.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * Boxes and delegates so the SQL-expression flag is cleared the same way as by the object
     * setter.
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

    /**
     * Passing null stores SQL NULL and also clears any expression for the column.
     */
    public void setCrPersonId(Long value)
    {
        crPersonId = value;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    /**
     * The expression stays in effect only until the next setCrPersonId call.
     */
    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }


    public long getCrOrgIdLong(long defaultValue)
    {
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
    }

    /**
     * Throws NullPointerException when crOrgId is null.
     */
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
        crOrgId = value;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }


    public int getRecordStatusIdInt(int defaultValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
    }

    /**
     * Throws NullPointerException when recordStatusId is null.
     */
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
        recordStatusId = value;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }

    /**
     * Maps the stored status number to its enumerated item in ProjectFlagStatusTable by id.
     */
    public ProjectFlagStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return ProjectFlagStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * A null item stores null; otherwise the item's id is stored, clearing any SQL expression as
     * the Integer setter does.
     */
    public void setRecordStatusId(ProjectFlagStatusTable.EnumeratedItem item)
    {
        setRecordStatusId(item != null ? item.getIdAsInteger() : null);
    }

    public long getSystemIdLong(long defaultValue)
    {
        return systemId != null ? systemId.longValue() : defaultValue;
    }

    /**
     * Throws NullPointerException until a key has been loaded or generated.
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
     * Also called by beforeInsert and afterInsert to record the generated key.
     */
    public void setSystemId(Long value)
    {
        systemId = value;
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    public void setSystemIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
    }


    public long getParentIdLong(long defaultValue)
    {
        return parentId != null ? parentId.longValue() : defaultValue;
    }

    /**
     * Throws NullPointerException when parentId is null.
     */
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
        parentId = value;
        haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    public void setParentIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
    }


    public int getFlagInt(int defaultValue)
    {
        return flag != null ? flag.intValue() : defaultValue;
    }

    /**
     * Throws NullPointerException when flag is null.
     */
    public int getFlagInt()
    {
        return flag.intValue();
    }

    public void setFlag(int value)
    {
        setFlag(new Integer(value));
    }

    public Integer getFlag(Integer defaultValue)
    {
        return flag != null ? flag : defaultValue;
    }

    public Integer getFlag()
    {
        return flag;
    }

    public void setFlag(Integer value)
    {
        flag = value;
        haveSqlExprData[COLAI_FLAG] = false;
    }

    public void setFlagSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_FLAG, sqlExpr);
    }

    /**
     * Looks the flag value up among ProjectFlagTypeTable's enumerated items by id.
     */
    public ProjectFlagTypeTable.EnumeratedItem getFlagEnum()
    {
        return ProjectFlagTypeTable.EnumeratedItem.getItemById(getFlag());
    }

    /**
     * A null item sets flag to null.
     */
    public void setFlag(ProjectFlagTypeTable.EnumeratedItem item)
    {
        setFlag(item != null ? item.getIdAsInteger() : null);
    }


    /**
     * Builds a multi-line debugging dump: a primary key line, then one line per column with the
     * value and its runtime class, or NULL, and whether an SQL expression is set, e.g. "parent_id
     * = 12 (java.lang.Long) [No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");

        sb.append(COLNAME_CR_STAMP); sb.append(" = "); sb.append(crStamp != null ? crStamp.toString()+" ("+crStamp.getClass().getName()+")" : "NULL");
        // A set expression is shown even when the field also holds a value, because the flag, not
        // the field, decides what the DML data carries.
        if(haveSqlExprData[COLAI_CR_STAMP]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_STAMP]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CR_PERSON_ID); sb.append(" = "); sb.append(crPersonId != null ? crPersonId.toString()+" ("+crPersonId.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_PERSON_ID]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CR_ORG_ID); sb.append(" = "); sb.append(crOrgId != null ? crOrgId.toString()+" ("+crOrgId.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_ORG_ID]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_RECORD_STATUS_ID); sb.append(" = "); sb.append(recordStatusId != null ? recordStatusId.toString()+" ("+recordStatusId.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_RECORD_STATUS_ID]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_SYSTEM_ID); sb.append(" = "); sb.append(systemId != null ? systemId.toString()+" ("+systemId.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_SYSTEM_ID]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_SYSTEM_ID]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_PARENT_ID); sb.append(" = "); sb.append(parentId != null ? parentId.toString()+" ("+parentId.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_PARENT_ID]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_PARENT_ID]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_FLAG); sb.append(" = "); sb.append(flag != null ? flag.toString()+" ("+flag.getClass().getName()+")" : "NULL");
        if(haveSqlExprData[COLAI_FLAG]) sb.append(" [SQL Expr: ["+sqlExprData[COLAI_FLAG]+"]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }
}
