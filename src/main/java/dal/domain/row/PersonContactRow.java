package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonContact;
import dal.table.ContactMethodTypeTable;
import dal.table.PersonContactTable;
import dal.table.RecordStatusTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a row of the person contact table.
 *
 */
public class PersonContactRow extends AbstractRow implements PersonContact
{
    /**
     * These names are the keys shared by three lookups: result-set column lookup, dialog
     * field-state lookup, and the default dialog field name when a column-to-field map has no
     * entry for the column.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_METHOD_TYPE = "method_type";
    public static final String COLNAME_METHOD_NAME = "method_name";
    public static final String COLNAME_METHOD_VALUE = "method_value";
    public static final String COLNAME_PHONE_CC = "phone_cc";
    public static final String COLNAME_PHONE_AC = "phone_ac";
    public static final String COLNAME_PHONE_PREFIX = "phone_prefix";
    public static final String COLNAME_PHONE_SUFFIX = "phone_suffix";

    /**
     * These are the XML child element names read by populateDataByNames(Element). They are the
     * column names with hyphens in place of underscores.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_METHOD_TYPE = "method-type";
    public static final String NODENAME_METHOD_NAME = "method-name";
    public static final String NODENAME_METHOD_VALUE = "method-value";
    public static final String NODENAME_PHONE_CC = "phone-cc";
    public static final String NODENAME_PHONE_AC = "phone-ac";
    public static final String NODENAME_PHONE_PREFIX = "phone-prefix";
    public static final String NODENAME_PHONE_SUFFIX = "phone-suffix";

    /**
     * These are 1-based JDBC result-set positions. populateDataByIndexes reads by position only,
     * so this order must match the column order the query returns. Reordering or inserting a
     * column means renumbering every later constant.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_METHOD_TYPE = 7;
    public static final int COLRSI_METHOD_NAME = 8;
    public static final int COLRSI_METHOD_VALUE = 9;
    public static final int COLRSI_PHONE_CC = 10;
    public static final int COLRSI_PHONE_AC = 11;
    public static final int COLRSI_PHONE_PREFIX = 12;
    public static final int COLRSI_PHONE_SUFFIX = 13;

    /**
     * These are 0-based slots derived from the result-set positions, for example system_id 5 - 1 =
     * 4. The same slot indexes getData(), haveSqlExprData, sqlExprData and statement.updateValue,
     * so all of them depend on this one ordering.
     */
    public static final int COLAI_CR_STAMP = COLRSI_CR_STAMP - 1;
    public static final int COLAI_CR_PERSON_ID = COLRSI_CR_PERSON_ID - 1;
    public static final int COLAI_CR_ORG_ID = COLRSI_CR_ORG_ID - 1;
    public static final int COLAI_RECORD_STATUS_ID = COLRSI_RECORD_STATUS_ID - 1;
    public static final int COLAI_SYSTEM_ID = COLRSI_SYSTEM_ID - 1;
    public static final int COLAI_PARENT_ID = COLRSI_PARENT_ID - 1;
    public static final int COLAI_METHOD_TYPE = COLRSI_METHOD_TYPE - 1;
    public static final int COLAI_METHOD_NAME = COLRSI_METHOD_NAME - 1;
    public static final int COLAI_METHOD_VALUE = COLRSI_METHOD_VALUE - 1;
    public static final int COLAI_PHONE_CC = COLRSI_PHONE_CC - 1;
    public static final int COLAI_PHONE_AC = COLRSI_PHONE_AC - 1;
    public static final int COLAI_PHONE_PREFIX = COLRSI_PHONE_PREFIX - 1;
    public static final int COLAI_PHONE_SUFFIX = COLRSI_PHONE_SUFFIX - 1;


    /**
     * Every column is held as an object type so that null can stand for SQL NULL. Primitive
     * accessors unbox these fields.
     */
    protected java.util.Date crStamp;
    protected java.lang.Long crPersonId;
    protected java.lang.Long crOrgId;
    protected java.lang.Integer recordStatusId;
    protected java.lang.Long systemId;
    protected java.lang.Long parentId;
    protected java.lang.Integer methodType;
    protected String methodName;
    protected String methodValue;
    protected String phoneCc;
    protected java.lang.Integer phoneAc;
    protected java.lang.Integer phonePrefix;
    protected java.lang.Integer phoneSuffix;

    /**
     * Creates an instance of the row
     */
    public PersonContactRow(PersonContactTable table)
    {
        // Runs after super(table), so the inherited SQL expression arrays are in place before any
        // slot is set.
        super(table);
        // cr_stamp, record_status_id and phone_cc start out flagged with their column's default
        // SQL expression. An insert that never sets them sends those expressions instead of null.
        // Calling any setter for one of them clears the flag, and the plain value is sent instead.
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_PHONE_CC, table.getPhoneCcColumn().getDefaultSqlExprValue());
    }

    /**
     * Return the primary key value of the row (the system id).
     */
    public Object getActivePrimaryKeyValue()
    {
        // The key is system_id. It is null on a new row until beforeInsert or afterInsert stores
        // the id assigned for it.
        return getSystemId();
    }

    /**
     * Return all the data fields as an Object array in the same order as the column indexes positions.
     */
    public Object[] getData()
    {
        // Thirteen slots, one per column. Each field sits at its COLAI_* index, so the array order
        // matches getDataForDmlStatement.
        Object[] data = new Object[13];
        data[COLAI_CR_STAMP] = crStamp;
        data[COLAI_CR_PERSON_ID] = crPersonId;
        data[COLAI_CR_ORG_ID] = crOrgId;
        data[COLAI_RECORD_STATUS_ID] = recordStatusId;
        data[COLAI_SYSTEM_ID] = systemId;
        data[COLAI_PARENT_ID] = parentId;
        data[COLAI_METHOD_TYPE] = methodType;
        data[COLAI_METHOD_NAME] = methodName;
        data[COLAI_METHOD_VALUE] = methodValue;
        data[COLAI_PHONE_CC] = phoneCc;
        data[COLAI_PHONE_AC] = phoneAc;
        data[COLAI_PHONE_PREFIX] = phonePrefix;
        data[COLAI_PHONE_SUFFIX] = phoneSuffix;
        return data;
    }

    /**
     * Compare for equality, two PersonContactRow objects.
     * @param o Object to compare this PersonContactRow to.
     * @return true, if this PersonContactRow equals obj, false otherwise
     */
    public boolean equals(Object o)
    {
        // Compares all thirteen column values with valuesAreEqual, including system_id and
        // cr_stamp. Two rows that differ only in key or stamp are therefore unequal. Pending SQL
        // expressions are not compared, only the field values.
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof PersonContactRow))
            return false;

        PersonContactRow rhs = (PersonContactRow) o;
        if (! valuesAreEqual(getCrStamp(), rhs.getCrStamp())) return false;
        if (! valuesAreEqual(getCrPersonId(), rhs.getCrPersonId())) return false;
        if (! valuesAreEqual(getCrOrgId(), rhs.getCrOrgId())) return false;
        if (! valuesAreEqual(getRecordStatusId(), rhs.getRecordStatusId())) return false;
        if (! valuesAreEqual(getSystemId(), rhs.getSystemId())) return false;
        if (! valuesAreEqual(getParentId(), rhs.getParentId())) return false;
        if (! valuesAreEqual(getMethodType(), rhs.getMethodType())) return false;
        if (! valuesAreEqual(getMethodName(), rhs.getMethodName())) return false;
        if (! valuesAreEqual(getMethodValue(), rhs.getMethodValue())) return false;
        if (! valuesAreEqual(getPhoneCc(), rhs.getPhoneCc())) return false;
        if (! valuesAreEqual(getPhoneAc(), rhs.getPhoneAc())) return false;
        if (! valuesAreEqual(getPhonePrefix(), rhs.getPhonePrefix())) return false;
        if (! valuesAreEqual(getPhoneSuffix(), rhs.getPhoneSuffix())) return false;

        return true;
    }

    /**
     * Get all the data as a List for a DML statement. Columns that have a custom SQL expression
     * contribute that expression instead of their value.
     */
    public List getDataForDmlStatement()
    {
        // The list order must be the column order the DmlStatement was built with, because values
        // bind by position. A slot with its SQL expression flag set sends a CustomSql wrapper
        // holding the expression text, and the field value in that slot is ignored. For example, a
        // fresh row sends its column default for cr_stamp rather than null.
        List list  = new ArrayList ();

        list.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
        list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        list.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        list.add(haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId);
        list.add(haveSqlExprData[COLAI_METHOD_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_METHOD_TYPE]) : methodType);
        list.add(haveSqlExprData[COLAI_METHOD_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_METHOD_NAME]) : methodName);
        list.add(haveSqlExprData[COLAI_METHOD_VALUE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_METHOD_VALUE]) : methodValue);
        list.add(haveSqlExprData[COLAI_PHONE_CC] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PHONE_CC]) : phoneCc);
        list.add(haveSqlExprData[COLAI_PHONE_AC] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PHONE_AC]) : phoneAc);
        list.add(haveSqlExprData[COLAI_PHONE_PREFIX] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PHONE_PREFIX]) : phonePrefix);
        list.add(haveSqlExprData[COLAI_PHONE_SUFFIX] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PHONE_SUFFIX]) : phoneSuffix);

        return list;
    }

    /**
     * Populate all the data from the result set. The assumption is ROWSET MATCHES COLUMN ORDER IN DATABASE.
     */
    public void populateDataByIndexes(java.sql.ResultSet rs) throws SQLException
    {
        // The cast requires the driver's object for this column to be a java.util.Date or a
        // subclass such as java.sql.Timestamp. Any other type throws ClassCastException.
        setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull() is checked right after the read to tell a
        // stored 0 from NULL. wasNull() reports only the most recent read, so no other column may
        // be read between the get and the check.
        java.lang.Long crPersonIdValue = new java.lang.Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : crPersonIdValue);
        java.lang.Long crOrgIdValue = new java.lang.Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : crOrgIdValue);
        java.lang.Integer recordStatusIdValue = new java.lang.Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue);
        java.lang.Long systemIdValue = new java.lang.Long(rs.getLong(COLRSI_SYSTEM_ID));
        setSystemId(rs.wasNull() ? null : systemIdValue);
        java.lang.Long parentIdValue = new java.lang.Long(rs.getLong(COLRSI_PARENT_ID));
        setParentId(rs.wasNull() ? null : parentIdValue);
        java.lang.Integer methodTypeValue = new java.lang.Integer(rs.getInt(COLRSI_METHOD_TYPE));
        setMethodType(rs.wasNull() ? null : methodTypeValue);
        // getString already yields null for SQL NULL, so the String columns need no wasNull()
        // check.
        setMethodName(rs.getString(COLRSI_METHOD_NAME));
        setMethodValue(rs.getString(COLRSI_METHOD_VALUE));
        setPhoneCc(rs.getString(COLRSI_PHONE_CC));
        java.lang.Integer phoneAcValue = new java.lang.Integer(rs.getInt(COLRSI_PHONE_AC));
        setPhoneAc(rs.wasNull() ? null : phoneAcValue);
        java.lang.Integer phonePrefixValue = new java.lang.Integer(rs.getInt(COLRSI_PHONE_PREFIX));
        setPhonePrefix(rs.wasNull() ? null : phonePrefixValue);
        java.lang.Integer phoneSuffixValue = new java.lang.Integer(rs.getInt(COLRSI_PHONE_SUFFIX));
        setPhoneSuffix(rs.wasNull() ? null : phoneSuffixValue);
    }

    /**
     * Populate all the data from the result set. The assumption is ROWSET MAY OR MAY NOT MATCH COLUMN ORDER IN DATABASE.
     * Column names retrieved matched against using the column name static variables.
     */
    public void populateDataByNames(java.sql.ResultSet rs, Map colIndexMap) throws SQLException
    {
        // With no map given, one is built from this result set. Callers reading many rows can pass
        // one map in to avoid rebuilding it for each row.
        if(colIndexMap == null) colIndexMap = getColumnNamesIndexMap(rs);

        // A column absent from the map is skipped and keeps whatever value the row already had; it
        // is not reset to null. Queries that select a subset of columns therefore leave the other
        // fields untouched.
        Integer colIndex = null;
        colIndex = (Integer) colIndexMap.get(COLNAME_CR_STAMP);
        // Same Date cast rule as in populateDataByIndexes: a non-Date object from the driver
        // throws ClassCastException.
        if(colIndex != null) setCrStamp((java.util.Date) rs.getObject(colIndex.intValue()));
        colIndex = (Integer) colIndexMap.get(COLNAME_CR_PERSON_ID);
        if(colIndex != null)
        {
            // The same getLong/wasNull pairing as in populateDataByIndexes applies here. The check
            // must follow this read directly.
            java.lang.Long crPersonIdValue = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setCrPersonId(rs.wasNull() ? null : crPersonIdValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_CR_ORG_ID);
        if(colIndex != null)
        {
            java.lang.Long crOrgIdValue = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setCrOrgId(rs.wasNull() ? null : crOrgIdValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_RECORD_STATUS_ID);
        if(colIndex != null)
        {
            java.lang.Integer recordStatusIdValue = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_SYSTEM_ID);
        if(colIndex != null)
        {
            java.lang.Long systemIdValue = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setSystemId(rs.wasNull() ? null : systemIdValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_PARENT_ID);
        if(colIndex != null)
        {
            java.lang.Long parentIdValue = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setParentId(rs.wasNull() ? null : parentIdValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_METHOD_TYPE);
        if(colIndex != null)
        {
            java.lang.Integer methodTypeValue = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setMethodType(rs.wasNull() ? null : methodTypeValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_METHOD_NAME);
        if(colIndex != null) setMethodName(rs.getString(colIndex.intValue()));
        colIndex = (Integer) colIndexMap.get(COLNAME_METHOD_VALUE);
        if(colIndex != null) setMethodValue(rs.getString(colIndex.intValue()));
        colIndex = (Integer) colIndexMap.get(COLNAME_PHONE_CC);
        if(colIndex != null) setPhoneCc(rs.getString(colIndex.intValue()));
        colIndex = (Integer) colIndexMap.get(COLNAME_PHONE_AC);
        if(colIndex != null)
        {
            java.lang.Integer phoneAcValue = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setPhoneAc(rs.wasNull() ? null : phoneAcValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_PHONE_PREFIX);
        if(colIndex != null)
        {
            java.lang.Integer phonePrefixValue = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setPhonePrefix(rs.wasNull() ? null : phonePrefixValue);
        }
        colIndex = (Integer) colIndexMap.get(COLNAME_PHONE_SUFFIX);
        if(colIndex != null)
        {
            java.lang.Integer phoneSuffixValue = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setPhoneSuffix(rs.wasNull() ? null : phoneSuffixValue);
        }
    }

    /**
     * Populate the data from the child elements of the given XML element, each named by the
     * column's node name and holding its value as text.
     */
    public void populateDataByNames(org.w3c.dom.Element data) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        // Only element children are read, so whitespace and text nodes between elements are
        // skipped. Element names not matching a NODENAME_* constant are ignored. A repeated
        // element overwrites the value set by an earlier one, and columns with no element keep
        // their current value.
        PersonContactTable table = (PersonContactTable) getTable();
        org.w3c.dom.NodeList nl = data.getChildNodes();
        final int nodesCount = nl.getLength();
        for(int i = 0; i < nodesCount; i++)
        {
            org.w3c.dom.Node node = nl.item(i);
            if(node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE) continue;

            org.w3c.dom.Element e = (org.w3c.dom.Element) node;
            String nodeName = e.getNodeName();
            // The value is the text of the element's first child node, or null when the element
            // has no content. The three String columns take it as is, and every other column goes
            // through that column's parse, which may throw ParseException.
            String nodeValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;
            if(NODENAME_CR_STAMP.equals(nodeName))
            {
                setCrStamp(table.getCrStampColumn().parse(nodeValue));
            }
            else if(NODENAME_CR_PERSON_ID.equals(nodeName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
            }
            else if(NODENAME_CR_ORG_ID.equals(nodeName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
            }
            else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
            }
            else if(NODENAME_SYSTEM_ID.equals(nodeName))
            {
                setSystemId(table.getSystemIdColumn().parse(nodeValue));
            }
            else if(NODENAME_PARENT_ID.equals(nodeName))
            {
                setParentId(table.getParentIdColumn().parse(nodeValue));
            }
            else if(NODENAME_METHOD_TYPE.equals(nodeName))
            {
                setMethodType(table.getMethodTypeColumn().parse(nodeValue));
            }
            else if(NODENAME_METHOD_NAME.equals(nodeName))
            {
                setMethodName(nodeValue);
            }
            else if(NODENAME_METHOD_VALUE.equals(nodeName))
            {
                setMethodValue(nodeValue);
            }
            else if(NODENAME_PHONE_CC.equals(nodeName))
            {
                setPhoneCc(nodeValue);
            }
            else if(NODENAME_PHONE_AC.equals(nodeName))
            {
                setPhoneAc(table.getPhoneAcColumn().parse(nodeValue));
            }
            else if(NODENAME_PHONE_PREFIX.equals(nodeName))
            {
                setPhonePrefix(table.getPhonePrefixColumn().parse(nodeValue));
            }
            else if(NODENAME_PHONE_SUFFIX.equals(nodeName))
            {
                setPhoneSuffix(table.getPhoneSuffixColumn().parse(nodeValue));
            }
        }
    }

    /**
     * dialogContext selects the copy rule: 0 copies only non-empty fields, 1 copies every field
     * present. There is no default branch, so any other value copies nothing. Fields are looked up
     * by column name.
     */
    public void populateDataByNames(DialogContext dc, int dialogContext)
    {
        PersonContactTable table = (PersonContactTable) this.getTable();
        Map stateMap = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;

        switch(dialogContext)
        {
            // only fields with a non-empty value are copied
            case 0:
            {
                // cr_stamp is converted by the dialog field's getValueForSqlBindParam, not by the
                // column's parse as the other non-String columns are.
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_CR_STAMP);
                // A missing field, a null value or an empty string all leave the row's current
                // value untouched in this mode.
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCrStamp((java.util.Date) fs.field.getValueForSqlBindParam(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_CR_PERSON_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_CR_ORG_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_RECORD_STATUS_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_SYSTEM_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PARENT_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_METHOD_TYPE);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setMethodType(table.getMethodTypeColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_METHOD_NAME);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setMethodName(fs.value);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_METHOD_VALUE);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setMethodValue(fs.value);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_CC);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhoneCc(fs.value);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_AC);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhoneAc(table.getPhoneAcColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_PREFIX);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhonePrefix(table.getPhonePrefixColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_SUFFIX);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhoneSuffix(table.getPhoneSuffixColumn().parse(fs.value));
                break;
            }

            // every present field is copied, empty values become null
            case 1:
            {
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_CR_STAMP);
                // In this mode a present field always overwrites. For non-String columns an empty
                // or null value becomes null.
                if(fs != null) setCrStamp(fs.value != null && fs.value.length() > 0 ? (java.util.Date) fs.field.getValueForSqlBindParam(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_CR_PERSON_ID);
                if(fs != null) setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_CR_ORG_ID);
                if(fs != null) setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_RECORD_STATUS_ID);
                if(fs != null) setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_SYSTEM_ID);
                if(fs != null) setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PARENT_ID);
                if(fs != null) setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_METHOD_TYPE);
                if(fs != null) setMethodType(fs.value != null && fs.value.length() > 0 ? table.getMethodTypeColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_METHOD_NAME);
                // The String columns take fs.value unchanged, so an empty field stores "" rather
                // than null, unlike the numeric and date columns above.
                if(fs != null) setMethodName(fs.value);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_METHOD_VALUE);
                if(fs != null) setMethodValue(fs.value);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_CC);
                if(fs != null) setPhoneCc(fs.value);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_AC);
                if(fs != null) setPhoneAc(fs.value != null && fs.value.length() > 0 ? table.getPhoneAcColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_PREFIX);
                if(fs != null) setPhonePrefix(fs.value != null && fs.value.length() > 0 ? table.getPhonePrefixColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState)stateMap.get(COLNAME_PHONE_SUFFIX);
                if(fs != null) setPhoneSuffix(fs.value != null && fs.value.length() > 0 ? table.getPhoneSuffixColumn().parse(fs.value) : null);
                break;
            }
        }
    }

    /**
     * tableColsToDlgFldsMap maps a column name to a dialog field name. When a column has no entry,
     * the column name itself is used as the field name. The map must not be null, since get is
     * called on it for every column. The copy rules for 0 and 1 are the same as in
     * populateDataByNames(dc, dialogContext).
     */
    public void populateDataByNames(DialogContext dc, Map tableColsToDlgFldsMap, int dialogContext)
    {
        PersonContactTable table = (PersonContactTable) this.getTable();
        Map stateMap = dc.getFieldStates();
        String colName = null;
        DialogContext.DialogFieldState fs = null;

        switch(dialogContext)
        {
            // only fields with a non-empty value are copied
            case 0:
            {
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_STAMP);
                // The fallback means a partial map only needs entries for fields whose names
                // differ from their columns.
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_CR_STAMP);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCrStamp((java.util.Date) fs.field.getValueForSqlBindParam(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_PERSON_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_ORG_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_CR_ORG_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_RECORD_STATUS_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_SYSTEM_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_SYSTEM_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PARENT_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PARENT_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_TYPE);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_METHOD_TYPE);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setMethodType(table.getMethodTypeColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_NAME);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_METHOD_NAME);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setMethodName(fs.value);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_VALUE);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_METHOD_VALUE);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setMethodValue(fs.value);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_CC);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_CC);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhoneCc(fs.value);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_AC);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_AC);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhoneAc(table.getPhoneAcColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_PREFIX);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_PREFIX);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhonePrefix(table.getPhonePrefixColumn().parse(fs.value));
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_SUFFIX);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_SUFFIX);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setPhoneSuffix(table.getPhoneSuffixColumn().parse(fs.value));
                break;
            }

            // every present field is copied, empty values become null
            case 1:
            {
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_STAMP);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_CR_STAMP);
                if(fs != null) setCrStamp(fs.value != null && fs.value.length() > 0 ? (java.util.Date) fs.field.getValueForSqlBindParam(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_PERSON_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
                if(fs != null) setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_ORG_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_CR_ORG_ID);
                if(fs != null) setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_RECORD_STATUS_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
                if(fs != null) setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_SYSTEM_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_SYSTEM_ID);
                if(fs != null) setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PARENT_ID);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PARENT_ID);
                if(fs != null) setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_TYPE);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_METHOD_TYPE);
                if(fs != null) setMethodType(fs.value != null && fs.value.length() > 0 ? table.getMethodTypeColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_NAME);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_METHOD_NAME);
                // As in the unmapped version, the String columns keep an empty value as "" instead
                // of turning it into null.
                if(fs != null) setMethodName(fs.value);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_VALUE);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_METHOD_VALUE);
                if(fs != null) setMethodValue(fs.value);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_CC);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_CC);
                if(fs != null) setPhoneCc(fs.value);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_AC);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_AC);
                if(fs != null) setPhoneAc(fs.value != null && fs.value.length() > 0 ? table.getPhoneAcColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_PREFIX);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_PREFIX);
                if(fs != null) setPhonePrefix(fs.value != null && fs.value.length() > 0 ? table.getPhonePrefixColumn().parse(fs.value) : null);
                colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_SUFFIX);
                fs = (DialogContext.DialogFieldState)stateMap.get(colName != null ? colName : COLNAME_PHONE_SUFFIX);
                if(fs != null) setPhoneSuffix(fs.value != null && fs.value.length() > 0 ? table.getPhoneSuffixColumn().parse(fs.value) : null);
                break;
            }
        }
    }

    /**
     * Populate the data from the dialog context's field states, copying only non-empty fields.
     */
    public void populateDataByNames(DialogContext dc)
    {
        // Uses copy rule 0, so blank dialog fields never erase values already in the row.
        populateDataByNames(dc, 0);
    }

    /**
     * Populate the data from the dialog context's field states using the specified column name to field map,
     * copying only non-empty fields.
     */
    public void populateDataByNames(DialogContext dc, Map tableColsToDlgFldsMap)
    {
        // Uses copy rule 0 with the mapped field names.
        populateDataByNames(dc, tableColsToDlgFldsMap, 0);
    }

    /**
     * Set the context with all the values of this row.
     */
    public void setData(DialogContext dc)
    {
        // Non-String columns are formatted for display by their column's format. The String
        // columns are passed through raw, so a null String value reaches setValue as null. Pending
        // SQL expressions are not shown; only field values are written.
        PersonContactTable table = (PersonContactTable) this.getTable();
        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_METHOD_TYPE, table.getMethodTypeColumn().format(dc, getMethodType()));
        dc.setValue(COLNAME_METHOD_NAME, getMethodName());
        dc.setValue(COLNAME_METHOD_VALUE, getMethodValue());
        dc.setValue(COLNAME_PHONE_CC, getPhoneCc());
        dc.setValue(COLNAME_PHONE_AC, table.getPhoneAcColumn().format(dc, getPhoneAc()));
        dc.setValue(COLNAME_PHONE_PREFIX, table.getPhonePrefixColumn().format(dc, getPhonePrefix()));
        dc.setValue(COLNAME_PHONE_SUFFIX, table.getPhoneSuffixColumn().format(dc, getPhoneSuffix()));
    }

    /**
     * Set the context with all the values of this row using the specified column name to context field map.
     */
    public void setData(DialogContext dc, Map tableColsToDlgFldsMap)
    {
        // Writes to the mapped field name where the map has one, otherwise to the column name. The
        // map must not be null.
        PersonContactTable table = (PersonContactTable) this.getTable();
        String colName = null;
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_STAMP);
        dc.setValue(colName != null ? colName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue(colName != null ? colName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_CR_ORG_ID);
        dc.setValue(colName != null ? colName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(colName != null ? colName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_SYSTEM_ID);
        dc.setValue(colName != null ? colName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_PARENT_ID);
        dc.setValue(colName != null ? colName : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_TYPE);
        dc.setValue(colName != null ? colName : COLNAME_METHOD_TYPE, table.getMethodTypeColumn().format(dc, getMethodType()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_NAME);
        dc.setValue(colName != null ? colName : COLNAME_METHOD_NAME, getMethodName());
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_METHOD_VALUE);
        dc.setValue(colName != null ? colName : COLNAME_METHOD_VALUE, getMethodValue());
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_CC);
        dc.setValue(colName != null ? colName : COLNAME_PHONE_CC, getPhoneCc());
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_AC);
        dc.setValue(colName != null ? colName : COLNAME_PHONE_AC, table.getPhoneAcColumn().format(dc, getPhoneAc()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_PREFIX);
        dc.setValue(colName != null ? colName : COLNAME_PHONE_PREFIX, table.getPhonePrefixColumn().format(dc, getPhonePrefix()));
        colName = (String) tableColsToDlgFldsMap.get(COLNAME_PHONE_SUFFIX);
        dc.setValue(colName != null ? colName : COLNAME_PHONE_SUFFIX, table.getPhoneSuffixColumn().format(dc, getPhoneSuffix()));
    }

    /**
     * Called before an insert is executed; assigns the auto-increment system id or drops its column.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement statement) throws javax.naming.NamingException, java.sql.SQLException
    {
        // A false result from the superclass vetoes the insert. This method then returns false
        // before any id is fetched or any column is removed.
        if(! super.beforeInsert(cc, statement)) return false;

        PersonContactTable table = (PersonContactTable) getTable();
        DatabasePolicy policy = cc.getDatabasePolicy();
        // Whether system_id stays in the DML decides where the key comes from. If it stays, the id
        // is obtained before execution and both the statement and the row get it. If it does not
        // stay, the column is dropped and the database assigns the id during execution.
        if(policy.retainAutoIncColInDml())
        {
            Column autoInc = table.getSystemIdColumn();
            // The policy receives the column's sequence name and column name to produce the new
            // id.
            Object newId = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoInc.getSequenceName(), autoInc.getName());
            // The id is written into the statement at the system_id slot (index 4), replacing
            // whatever value or expression had been gathered there.
            statement.updateValue(COLAI_SYSTEM_ID, newId);
            // A non-Long id is converted through its text. For example, a numeric object printing
            // as "42" becomes 42L. Text that is not a whole number throws NumberFormatException.
            setSystemId(newId instanceof Long ? (Long) newId : new Long(newId.toString()));
        }
        else
        {
            // createSql() must follow removeColumn. Without it the generated SQL still names
            // system_id and would no longer match the bound values.
            statement.removeColumn(COLNAME_SYSTEM_ID);
            statement.createSql();
        }
        return true;
    }

    /**
     * Called before an update is executed; drops the auto-increment column if the database doesn't keep it.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement statement) throws javax.naming.NamingException, java.sql.SQLException
    {
        // A superclass veto stops the update before the statement is changed.
        if(! super.beforeUpdate(cc, statement)) return false;

        DatabasePolicy policy = cc.getDatabasePolicy();
        // When the policy does not keep the auto-increment column, system_id is removed from the
        // update and the SQL is regenerated, so the update never writes the key. No new id is
        // fetched on update.
        if(! policy.retainAutoIncColInDml())
        {
            statement.removeColumn(COLNAME_SYSTEM_ID);
            statement.createSql();
        }
        return true;
    }

    /**
     * Called after an insert is executed; reads back the assigned system id.
     */
    public void afterInsert(ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        PersonContactTable table = (PersonContactTable) getTable();
        DatabasePolicy policy = cc.getDatabasePolicy();
        // The empty string is only a starting value; both branches below replace it.
        String autoIncSrc = "";
        Column autoInc = table.getSystemIdColumn();
        // The id source is the sequence name when the column was kept in the DML, and the table
        // name when the database assigned the id itself. This must mirror the choice made in
        // beforeInsert.
        if(policy.retainAutoIncColInDml())
            autoIncSrc = autoInc.getSequenceName();
        else
            autoIncSrc = table.getName();

        // The current system id is passed along. In the kept-column case beforeInsert has already
        // set it; otherwise it may still be null.
        Object newId = policy.handleAutoIncPostDmlExecute(cc.getConnection(), autoIncSrc, autoInc.getName(), getSystemId());
        // The same Long conversion as in beforeInsert applies here.
        setSystemId(newId instanceof Long ? (Long) newId : new Long(newId.toString()));

        // The superclass hook runs only after the key is stored, so getSystemId() already returns
        // the assigned id while it runs.
        super.afterInsert(cc);
    }

    /**
     * Explicitly generated accessor method for the <b>cr_stamp</b> column.
     * @return java.util.Date
     */
    public java.util.Date getCrStamp(java.util.Date defaultValueIfNull)
    {
        return crStamp != null ? crStamp : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>cr_stamp</b> column.
     * @return java.util.Date
     */
    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Explicitly generated mutator method for the <b>cr_stamp</b> column.
     * @param newStamp The new CrStamp value
     */
    public void setCrStamp(java.util.Date newStamp)
    {
        // Setting a value, including null, always clears this column's SQL expression flag. This
        // also cancels the column default set in the constructor. The expression text left in
        // sqlExprData is then ignored by getDataForDmlStatement and toString.
        crStamp = newStamp;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.util.Date.
     */
    public void setCrStampSqlExpr(String sqlExpr)
    {
        // Flags the column to send this expression in DML instead of its value. A later call to
        // the plain setter cancels it again.
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>cr_person_id</b> column.
     * @return long
     */
    public long getCrPersonIdLong(long defaultValueIfNull)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>cr_person_id</b> column.
     * @return long
     */
    public long getCrPersonIdLong()
    {
        // Unboxes directly, so it throws NullPointerException when the column is null. Use the
        // overload that takes a default when NULL is possible.
        return crPersonId.longValue();
    }

    /**
     * Explicitly generated mutator method for the <b>cr_person_id</b> column.
     * @param newPersonId The new CrPersonId value
     */
    public void setCrPersonId(long newPersonId)
    {
        // Goes through the Long setter, so the SQL expression flag is cleared here as well.
        setCrPersonId(new java.lang.Long(newPersonId));
    }

    /**
     * Explicitly generated accessor method for the <b>cr_person_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getCrPersonId(java.lang.Long defaultValueIfNull)
    {
        return crPersonId != null ? crPersonId : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>cr_person_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Explicitly generated mutator method for the <b>cr_person_id</b> column.
     * @param newPersonId The new CrPersonId value
     */
    public void setCrPersonId(java.lang.Long newPersonId)
    {
        crPersonId = newPersonId;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Long.
     */
    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>cr_org_id</b> column.
     * @return long
     */
    public long getCrOrgIdLong(long defaultValueIfNull)
    {
        return crOrgId != null ? crOrgId.longValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>cr_org_id</b> column.
     * @return long
     */
    public long getCrOrgIdLong()
    {
        // Throws NullPointerException when cr_org_id is null; the overload with a default avoids
        // this.
        return crOrgId.longValue();
    }

    /**
     * Explicitly generated mutator method for the <b>cr_org_id</b> column.
     * @param newOrgId The new CrOrgId value
     */
    public void setCrOrgId(long newOrgId)
    {
        setCrOrgId(new java.lang.Long(newOrgId));
    }

    /**
     * Explicitly generated accessor method for the <b>cr_org_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getCrOrgId(java.lang.Long defaultValueIfNull)
    {
        return crOrgId != null ? crOrgId : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>cr_org_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getCrOrgId()
    {
        return crOrgId;
    }

    /**
     * Explicitly generated mutator method for the <b>cr_org_id</b> column.
     * @param newOrgId The new CrOrgId value
     */
    public void setCrOrgId(java.lang.Long newOrgId)
    {
        crOrgId = newOrgId;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Long.
     */
    public void setCrOrgIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>record_status_id</b> column.
     * @return int
     */
    public int getRecordStatusIdInt(int defaultValueIfNull)
    {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>record_status_id</b> column.
     * @return int
     */
    public int getRecordStatusIdInt()
    {
        // Throws NullPointerException when record_status_id is null. This includes a fresh row
        // whose status is still only the constructor's SQL default, since that sets an expression,
        // not a value.
        return recordStatusId.intValue();
    }

    /**
     * Explicitly generated mutator method for the <b>record_status_id</b> column.
     * @param newStatusId The new RecordStatusId value
     */
    public void setRecordStatusId(int newStatusId)
    {
        setRecordStatusId(new java.lang.Integer(newStatusId));
    }

    /**
     * Explicitly generated accessor method for the <b>record_status_id</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getRecordStatusId(java.lang.Integer defaultValueIfNull)
    {
        return recordStatusId != null ? recordStatusId : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>record_status_id</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    /**
     * Explicitly generated mutator method for the <b>record_status_id</b> column.
     * @param newStatusId The new RecordStatusId value
     */
    public void setRecordStatusId(java.lang.Integer newStatusId)
    {
        recordStatusId = newStatusId;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Integer.
     */
    public void setRecordStatusIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }

    /**
     * Get the enumeration item in recordStatus for this row based on record_status_id (assumes ID matches Enumeration Item ID).
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        // Looks the item up by the stored numeric id. The column's id must equal the enumeration
        // item's id for the match to hold.
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * Set this row's recordStatus_id based on the specified Enumeration Item.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem item)
    {
        // A null item sets the column to null, which also clears any pending SQL expression,
        // including the constructor default.
        setRecordStatusId(item != null ? item.getIdAsInteger() : null);
    }

    /**
     * Explicitly generated accessor method for the <b>system_id</b> column.
     * @return long
     */
    public long getSystemIdLong(long defaultValueIfNull)
    {
        return systemId != null ? systemId.longValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>system_id</b> column.
     * @return long
     */
    public long getSystemIdLong()
    {
        // Throws NullPointerException when system_id is null, as it is on a new row before insert.
        return systemId.longValue();
    }

    /**
     * Explicitly generated mutator method for the <b>system_id</b> column.
     * @param newSystemId The new SystemId value
     */
    public void setSystemId(long newSystemId)
    {
        setSystemId(new java.lang.Long(newSystemId));
    }

    /**
     * Explicitly generated accessor method for the <b>system_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getSystemId(java.lang.Long defaultValueIfNull)
    {
        return systemId != null ? systemId : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>system_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getSystemId()
    {
        return systemId;
    }

    /**
     * Explicitly generated mutator method for the <b>system_id</b> column.
     * @param newSystemId The new SystemId value
     */
    public void setSystemId(java.lang.Long newSystemId)
    {
        systemId = newSystemId;
        // beforeInsert and afterInsert both call this setter, so storing the assigned id also
        // drops any SQL expression set for system_id.
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Long.
     */
    public void setSystemIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>parent_id</b> column.
     * @return long
     */
    public long getParentIdLong(long defaultValueIfNull)
    {
        return parentId != null ? parentId.longValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>parent_id</b> column.
     * @return long
     */
    public long getParentIdLong()
    {
        // Throws NullPointerException when parent_id is null.
        return parentId.longValue();
    }

    /**
     * Explicitly generated mutator method for the <b>parent_id</b> column.
     * @param newParentId The new ParentId value
     */
    public void setParentId(long newParentId)
    {
        setParentId(new java.lang.Long(newParentId));
    }

    /**
     * Explicitly generated accessor method for the <b>parent_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getParentId(java.lang.Long defaultValueIfNull)
    {
        return parentId != null ? parentId : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>parent_id</b> column.
     * @return java.lang.Long
     */
    public java.lang.Long getParentId()
    {
        return parentId;
    }

    /**
     * Explicitly generated mutator method for the <b>parent_id</b> column.
     * @param newParentId The new ParentId value
     */
    public void setParentId(java.lang.Long newParentId)
    {
        parentId = newParentId;
        haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Long.
     */
    public void setParentIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>method_type</b> column.
     * @return int
     */
    public int getMethodTypeInt(int defaultValueIfNull)
    {
        return methodType != null ? methodType.intValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>method_type</b> column.
     * @return int
     */
    public int getMethodTypeInt()
    {
        // Throws NullPointerException when method_type is null.
        return methodType.intValue();
    }

    /**
     * Explicitly generated mutator method for the <b>method_type</b> column.
     * @param newType The new MethodType value
     */
    public void setMethodType(int newType)
    {
        setMethodType(new java.lang.Integer(newType));
    }

    /**
     * Explicitly generated accessor method for the <b>method_type</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getMethodType(java.lang.Integer defaultValueIfNull)
    {
        return methodType != null ? methodType : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>method_type</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getMethodType()
    {
        return methodType;
    }

    /**
     * Explicitly generated mutator method for the <b>method_type</b> column.
     * @param newType The new MethodType value
     */
    public void setMethodType(java.lang.Integer newType)
    {
        methodType = newType;
        haveSqlExprData[COLAI_METHOD_TYPE] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Integer.
     */
    public void setMethodTypeSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_METHOD_TYPE, sqlExpr);
    }

    /**
     * Get the enumeration item in contactMethodType for this row based on method_type (assumes ID matches Enumeration Item ID).
     */
    public ContactMethodTypeTable.EnumeratedItem getMethodTypeEnum()
    {
        // Looks the item up by the stored method_type value. That value must equal the enumeration
        // item's id.
        return ContactMethodTypeTable.EnumeratedItem.getItemById(getMethodType());
    }

    /**
     * Set this row's contactMethodType_id based on the specified Enumeration Item.
     */
    public void setMethodType(ContactMethodTypeTable.EnumeratedItem item)
    {
        // A null item stores null and clears any pending SQL expression for method_type.
        setMethodType(item != null ? item.getIdAsInteger() : null);
    }

    /**
     * Explicitly generated accessor method for the <b>method_name</b> column.
     * @return String
     */
    public String getMethodName(String defaultValueIfNull)
    {
        return methodName != null ? methodName : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>method_name</b> column.
     * @return String
     */
    public String getMethodName()
    {
        return methodName;
    }

    /**
     * Explicitly generated mutator method for the <b>method_name</b> column.
     * @param newName The new MethodName value
     */
    public void setMethodName(String newName)
    {
        methodName = newName;
        haveSqlExprData[COLAI_METHOD_NAME] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type String.
     */
    public void setMethodNameSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_METHOD_NAME, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>method_value</b> column.
     * @return String
     */
    public String getMethodValue(String defaultValueIfNull)
    {
        return methodValue != null ? methodValue : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>method_value</b> column.
     * @return String
     */
    public String getMethodValue()
    {
        return methodValue;
    }

    /**
     * Explicitly generated mutator method for the <b>method_value</b> column.
     * @param newValue The new MethodValue value
     */
    public void setMethodValue(String newValue)
    {
        methodValue = newValue;
        haveSqlExprData[COLAI_METHOD_VALUE] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type String.
     */
    public void setMethodValueSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_METHOD_VALUE, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>phone_cc</b> column.
     * @return String
     */
    public String getPhoneCc(String defaultValueIfNull)
    {
        return phoneCc != null ? phoneCc : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_cc</b> column.
     * @return String
     */
    public String getPhoneCc()
    {
        return phoneCc;
    }

    /**
     * Explicitly generated mutator method for the <b>phone_cc</b> column.
     * @param newCc The new PhoneCc value
     */
    public void setPhoneCc(String newCc)
    {
        // phone_cc is the third column given a constructor default. Any call here, even with null,
        // replaces that default with the plain value.
        phoneCc = newCc;
        haveSqlExprData[COLAI_PHONE_CC] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type String.
     */
    public void setPhoneCcSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PHONE_CC, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>phone_ac</b> column.
     * @return int
     */
    public int getPhoneAcInt(int defaultValueIfNull)
    {
        return phoneAc != null ? phoneAc.intValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_ac</b> column.
     * @return int
     */
    public int getPhoneAcInt()
    {
        // Throws NullPointerException when phone_ac is null.
        return phoneAc.intValue();
    }

    /**
     * Explicitly generated mutator method for the <b>phone_ac</b> column.
     * @param newAc The new PhoneAc value
     */
    public void setPhoneAc(int newAc)
    {
        setPhoneAc(new java.lang.Integer(newAc));
    }

    /**
     * Explicitly generated accessor method for the <b>phone_ac</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getPhoneAc(java.lang.Integer defaultValueIfNull)
    {
        return phoneAc != null ? phoneAc : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_ac</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getPhoneAc()
    {
        return phoneAc;
    }

    /**
     * Explicitly generated mutator method for the <b>phone_ac</b> column.
     * @param newAc The new PhoneAc value
     */
    public void setPhoneAc(java.lang.Integer newAc)
    {
        phoneAc = newAc;
        haveSqlExprData[COLAI_PHONE_AC] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Integer.
     */
    public void setPhoneAcSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PHONE_AC, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>phone_prefix</b> column.
     * @return int
     */
    public int getPhonePrefixInt(int defaultValueIfNull)
    {
        return phonePrefix != null ? phonePrefix.intValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_prefix</b> column.
     * @return int
     */
    public int getPhonePrefixInt()
    {
        // Throws NullPointerException when phone_prefix is null.
        return phonePrefix.intValue();
    }

    /**
     * Explicitly generated mutator method for the <b>phone_prefix</b> column.
     * @param newPrefix The new PhonePrefix value
     */
    public void setPhonePrefix(int newPrefix)
    {
        setPhonePrefix(new java.lang.Integer(newPrefix));
    }

    /**
     * Explicitly generated accessor method for the <b>phone_prefix</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getPhonePrefix(java.lang.Integer defaultValueIfNull)
    {
        return phonePrefix != null ? phonePrefix : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_prefix</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getPhonePrefix()
    {
        return phonePrefix;
    }

    /**
     * Explicitly generated mutator method for the <b>phone_prefix</b> column.
     * @param newPrefix The new PhonePrefix value
     */
    public void setPhonePrefix(java.lang.Integer newPrefix)
    {
        phonePrefix = newPrefix;
        haveSqlExprData[COLAI_PHONE_PREFIX] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Integer.
     */
    public void setPhonePrefixSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PHONE_PREFIX, sqlExpr);
    }

    /**
     * Explicitly generated accessor method for the <b>phone_suffix</b> column.
     * @return int
     */
    public int getPhoneSuffixInt(int defaultValueIfNull)
    {
        return phoneSuffix != null ? phoneSuffix.intValue() : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_suffix</b> column.
     * @return int
     */
    public int getPhoneSuffixInt()
    {
        // Throws NullPointerException when phone_suffix is null.
        return phoneSuffix.intValue();
    }

    /**
     * Explicitly generated mutator method for the <b>phone_suffix</b> column.
     * @param newSuffix The new PhoneSuffix value
     */
    public void setPhoneSuffix(int newSuffix)
    {
        setPhoneSuffix(new java.lang.Integer(newSuffix));
    }

    /**
     * Explicitly generated accessor method for the <b>phone_suffix</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getPhoneSuffix(java.lang.Integer defaultValueIfNull)
    {
        return phoneSuffix != null ? phoneSuffix : defaultValueIfNull;
    }

    /**
     * Explicitly generated accessor method for the <b>phone_suffix</b> column.
     * @return java.lang.Integer
     */
    public java.lang.Integer getPhoneSuffix()
    {
        return phoneSuffix;
    }

    /**
     * Explicitly generated mutator method for the <b>phone_suffix</b> column.
     * @param newSuffix The new PhoneSuffix value
     */
    public void setPhoneSuffix(java.lang.Integer newSuffix)
    {
        phoneSuffix = newSuffix;
        haveSqlExprData[COLAI_PHONE_SUFFIX] = false;
    }

    /**
     * Methods to handle SQL expressions for row data of type java.lang.Integer.
     */
    public void setPhoneSuffixSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PHONE_SUFFIX, sqlExpr);
    }


    /** 
     * Generate a string of all the data for this row in a debug-friendly format.
     * @return String
     */
    public String toString()
    {
        // Prints the key first, then one line per column in COLAI order. Each line shows the value
        // with its runtime class, or NULL, and either the pending SQL expression or "[No SQL
        // Expr]".
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append(COLNAME_CR_STAMP);
        sb.append(" = ");
        // A value and an expression can both appear on one line. When the expression is flagged,
        // DML sends the expression and not the value. For example, a fresh row shows cr_stamp =
        // NULL next to its column default expression.
        sb.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_PERSON_ID);
        sb.append(" = ");
        sb.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_ORG_ID);
        sb.append(" = ");
        sb.append(crOrgId != null ? (crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_RECORD_STATUS_ID);
        sb.append(" = ");
        sb.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_SYSTEM_ID);
        sb.append(" = ");
        sb.append(systemId != null ? (systemId.toString() + " (" + systemId.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PARENT_ID);
        sb.append(" = ");
        sb.append(parentId != null ? (parentId.toString() + " (" + parentId.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_METHOD_TYPE);
        sb.append(" = ");
        sb.append(methodType != null ? (methodType.toString() + " (" + methodType.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_METHOD_TYPE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_METHOD_TYPE]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_METHOD_NAME);
        sb.append(" = ");
        sb.append(methodName != null ? (methodName.toString() + " (" + methodName.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_METHOD_NAME])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_METHOD_NAME]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_METHOD_VALUE);
        sb.append(" = ");
        sb.append(methodValue != null ? (methodValue.toString() + " (" + methodValue.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_METHOD_VALUE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_METHOD_VALUE]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PHONE_CC);
        sb.append(" = ");
        sb.append(phoneCc != null ? (phoneCc.toString() + " (" + phoneCc.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_PHONE_CC])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PHONE_CC]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PHONE_AC);
        sb.append(" = ");
        sb.append(phoneAc != null ? (phoneAc.toString() + " (" + phoneAc.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_PHONE_AC])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PHONE_AC]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PHONE_PREFIX);
        sb.append(" = ");
        sb.append(phonePrefix != null ? (phonePrefix.toString() + " (" + phonePrefix.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_PHONE_PREFIX])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PHONE_PREFIX]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PHONE_SUFFIX);
        sb.append(" = ");
        sb.append(phoneSuffix != null ? (phoneSuffix.toString() + " (" + phoneSuffix.getClass().getName() + ")")  : "NULL");
        if(haveSqlExprData[COLAI_PHONE_SUFFIX])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PHONE_SUFFIX]  + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
    }
}
