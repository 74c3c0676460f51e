package dal.domain.row;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;

import dal.domain.OrgAddress;
import dal.table.OrgAddressTable;
import dal.table.RecordStatusTable;

/**
 * Object that saves and/or holds fetched or to-be-stored data of the OrgAddressTable.
 */
public class OrgAddressRow extends AbstractRow implements OrgAddress
{
    /**
     * Column names as used in SQL and result sets. The dialog methods repeat these same strings as
     * literal field names, so renaming a column means changing both places.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_ADDRESS_NAME = "address_name";
    public static final String COLNAME_MAILING = "mailing";
    public static final String COLNAME_LINE1 = "line1";
    public static final String COLNAME_LINE2 = "line2";
    public static final String COLNAME_CITY = "city";
    public static final String COLNAME_COUNTY = "county";
    public static final String COLNAME_STATE = "state";
    public static final String COLNAME_ZIP = "zip";
    public static final String COLNAME_COUNTRY = "country";

    /**
     * Element names for XML input. They differ from the column names only by hyphens in place of
     * underscores.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_ADDRESS_NAME = "address-name";
    public static final String NODENAME_MAILING = "mailing";
    public static final String NODENAME_LINE1 = "line1";
    public static final String NODENAME_LINE2 = "line2";
    public static final String NODENAME_CITY = "city";
    public static final String NODENAME_COUNTY = "county";
    public static final String NODENAME_STATE = "state";
    public static final String NODENAME_ZIP = "zip";
    public static final String NODENAME_COUNTRY = "country";

    // The values 1-n here indicate the column number in a result set
    public static final int COLRSI_CR_STAMP = 1;
    /**
     * Result-set positions are one-based, as JDBC requires.
     */
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_ADDRESS_NAME = 7;
    public static final int COLRSI_MAILING = 8;
    public static final int COLRSI_LINE1 = 9;
    public static final int COLRSI_LINE2 = 10;
    public static final int COLRSI_CITY = 11;
    public static final int COLRSI_COUNTY = 12;
    public static final int COLRSI_STATE = 13;
    public static final int COLRSI_ZIP = 14;
    public static final int COLRSI_COUNTRY = 15;

    // Zero-based indexes of the columns within the row's data and SQL expression arrays
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    /**
     * Each COLAI value is its COLRSI value minus one. For example, system_id is result-set column
     * 5 and array slot 4.
     */
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_ADDRESS_NAME = 6;
    public static final int COLAI_MAILING = 7;
    public static final int COLAI_LINE1 = 8;
    public static final int COLAI_LINE2 = 9;
    public static final int COLAI_CITY = 10;
    public static final int COLAI_COUNTY = 11;
    public static final int COLAI_STATE = 12;
    public static final int COLAI_ZIP = 13;
    public static final int COLAI_COUNTRY = 14;

    /**
     * Wrapper types are used so that null can stand for SQL NULL, separate from 0 or false.
     */
    protected java.util.Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long parentId;
    protected String addressName;
    protected Boolean mailing;
    protected String line1;
    protected String line2;
    protected String city;
    protected String county;
    protected String state;
    protected String zip;
    protected String country;

    public OrgAddressRow(OrgAddressTable table)
    {
        super(table);
        // Until setCrStamp or setRecordStatusId is called, cr_stamp and record_status_id carry
        // their columns' default SQL expressions, so a fresh row sends those expressions in DML
        // instead of its null values.
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        // Calling setRecordStatusId, even with null, clears this default, and the data value is
        // then used instead.
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    public Object getActivePrimaryKeyValue()
    {
        // system_id is the key column, so this is null until a key is set, fetched or generated on
        // insert.
        return getSystemId();
    }

    public Object[] getData()
    {
        // The array order must match the COLAI indexes. A new array is built on every call, so
        // replacing its elements does not change the row.
        return new Object[]
            {
                crStamp,
                crPersonId,
                crOrgId,
                recordStatusId,
                systemId,
                parentId,
                addressName,
                mailing,
                line1,
                line2,
                city,
                county,
                state,
                zip,
                country,

            };
    }

    /**
     * Every column value is compared, including system_id and cr_stamp, so two rows with the same
     * address but different keys are not equal. SQL expressions set on the row are not compared.
     */
    public boolean equals(Object another)
    {
        if (this == another)
            return true;

        if(another == null)
            return false;

        // A subclass instance can compare equal to a plain OrgAddressRow with the same values.
        if(!(another instanceof OrgAddressRow))
            return false;

        OrgAddressRow otherRow = (OrgAddressRow) another;

        if(! valuesAreEqual(getCrStamp(), otherRow.getCrStamp()))
            return false;
        if(! valuesAreEqual(getCrPersonId(), otherRow.getCrPersonId()))
            return false;
        if(! valuesAreEqual(getCrOrgId(), otherRow.getCrOrgId()))
            return false;
        if(! valuesAreEqual(getRecordStatusId(), otherRow.getRecordStatusId()))
            return false;
        if(! valuesAreEqual(getSystemId(), otherRow.getSystemId()))
            return false;
        if(! valuesAreEqual(getParentId(), otherRow.getParentId()))
            return false;
        if(! valuesAreEqual(getAddressName(), otherRow.getAddressName()))
            return false;
        if(! valuesAreEqual(getMailing(), otherRow.getMailing()))
            return false;
        if(! valuesAreEqual(getLine1(), otherRow.getLine1()))
            return false;
        if(! valuesAreEqual(getLine2(), otherRow.getLine2()))
            return false;
        if(! valuesAreEqual(getCity(), otherRow.getCity()))
            return false;
        if(! valuesAreEqual(getCounty(), otherRow.getCounty()))
            return false;
        if(! valuesAreEqual(getState(), otherRow.getState()))
            return false;
        if(! valuesAreEqual(getZip(), otherRow.getZip()))
            return false;
        if(! valuesAreEqual(getCountry(), otherRow.getCountry()))
            return false;

        return true;
    }

    public java.util.List getDataForDmlStatement()
    {
        java.util.List params = new java.util.ArrayList();
        // List entries must stay in COLAI order, from cr_stamp at 0 to country at 14. For each
        // column, either the value is sent or, when an SQL expression is set, a CustomSql wrapping
        // that expression text, never both.
        params.add(haveSqlExprData[COLAI_CR_STAMP] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        params.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
        params.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        params.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        params.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        params.add(haveSqlExprData[COLAI_PARENT_ID] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId);
        params.add(haveSqlExprData[COLAI_ADDRESS_NAME] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_ADDRESS_NAME]) : addressName);
        params.add(haveSqlExprData[COLAI_MAILING] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_MAILING]) : mailing);
        params.add(haveSqlExprData[COLAI_LINE1] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_LINE1]) : line1);
        params.add(haveSqlExprData[COLAI_LINE2] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_LINE2]) : line2);
        params.add(haveSqlExprData[COLAI_CITY] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_CITY]) : city);
        params.add(haveSqlExprData[COLAI_COUNTY] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_COUNTY]) : county);
        params.add(haveSqlExprData[COLAI_STATE] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_STATE]) : state);
        params.add(haveSqlExprData[COLAI_ZIP] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_ZIP]) : zip);
        params.add(haveSqlExprData[COLAI_COUNTRY] ? new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_COUNTRY]) : country);

        return params;
    }

    /**
     * This reads by the fixed COLRSI positions 1 to 15, so it is correct only for a result set
     * whose columns appear in exactly the order of the COLRSI constants.
     */
    public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
    {
        // The driver must return a java.util.Date or a subclass such as java.sql.Timestamp here.
        // Any other type throws ClassCastException.
        setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after each read and
        // before the next column is read. Moving another read between the two calls would make the
        // null check test the wrong column.
        Long crPersonId2 = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : crPersonId2);
        Long crOrgId2 = new Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : crOrgId2);
        Integer recordStatusId2 = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : recordStatusId2);
        Long systemId2 = new Long(rs.getLong(COLRSI_SYSTEM_ID));
        setSystemId(rs.wasNull() ? null : systemId2);
        Long parentId2 = new Long(rs.getLong(COLRSI_PARENT_ID));
        setParentId(rs.wasNull() ? null : parentId2);
        // getString already returns null for SQL NULL, so text columns need no wasNull check.
        setAddressName(rs.getString(COLRSI_ADDRESS_NAME));
        Boolean mailing2 = new Boolean(rs.getBoolean(COLRSI_MAILING));
        setMailing(rs.wasNull() ? null : mailing2);
        setLine1(rs.getString(COLRSI_LINE1));
        setLine2(rs.getString(COLRSI_LINE2));
        setCity(rs.getString(COLRSI_CITY));
        setCounty(rs.getString(COLRSI_COUNTY));
        setState(rs.getString(COLRSI_STATE));
        setZip(rs.getString(COLRSI_ZIP));
        setCountry(rs.getString(COLRSI_COUNTRY));
    }

    /**
     * This reads by column name, so column order does not matter. A column missing from the map
     * leaves the row's current value unchanged rather than clearing it.
     */
    public void populateDataByNames(java.sql.ResultSet rs, java.util.Map nameIndexes) throws java.sql.SQLException
    {
        // With no map given, one is built from this result set's metadata. Callers that read many
        // rows can pass one map in to avoid rebuilding it for each row.
        if(nameIndexes == null)
            nameIndexes = getColumnNamesIndexMap(rs);

        Integer colIndex = null;

        colIndex = (Integer) nameIndexes.get(COLNAME_CR_STAMP);
        if(colIndex != null)
            setCrStamp((java.util.Date) rs.getObject(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_CR_PERSON_ID);
        if(colIndex != null)
        {
            Long crPersonId2 = new Long(rs.getLong(colIndex.intValue()));
            setCrPersonId(rs.wasNull() ? null : crPersonId2);
        }

        colIndex = (Integer) nameIndexes.get(COLNAME_CR_ORG_ID);
        if(colIndex != null)
        {
            Long crOrgId2 = new Long(rs.getLong(colIndex.intValue()));
            setCrOrgId(rs.wasNull() ? null : crOrgId2);
        }

        colIndex = (Integer) nameIndexes.get(COLNAME_RECORD_STATUS_ID);
        if(colIndex != null)
        {
            Integer recordStatusId2 = new Integer(rs.getInt(colIndex.intValue()));
            setRecordStatusId(rs.wasNull() ? null : recordStatusId2);
        }

        colIndex = (Integer) nameIndexes.get(COLNAME_SYSTEM_ID);
        if(colIndex != null)
        {
            Long systemId2 = new Long(rs.getLong(colIndex.intValue()));
            setSystemId(rs.wasNull() ? null : systemId2);
        }

        colIndex = (Integer) nameIndexes.get(COLNAME_PARENT_ID);
        if(colIndex != null)
        {
            Long parentId2 = new Long(rs.getLong(colIndex.intValue()));
            setParentId(rs.wasNull() ? null : parentId2);
        }

        colIndex = (Integer) nameIndexes.get(COLNAME_ADDRESS_NAME);
        if(colIndex != null)
            setAddressName(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_MAILING);
        if(colIndex != null)
        {
            Boolean mailing2 = new Boolean(rs.getBoolean(colIndex.intValue()));
            setMailing(rs.wasNull() ? null : mailing2);
        }

        colIndex = (Integer) nameIndexes.get(COLNAME_LINE1);
        if(colIndex != null)
            setLine1(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_LINE2);
        if(colIndex != null)
            setLine2(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_CITY);
        if(colIndex != null)
            setCity(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_COUNTY);
        if(colIndex != null)
            setCounty(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_STATE);
        if(colIndex != null)
            setState(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_ZIP);
        if(colIndex != null)
            setZip(rs.getString(colIndex.intValue()));

        colIndex = (Integer) nameIndexes.get(COLNAME_COUNTRY);
        if(colIndex != null)
            setCountry(rs.getString(colIndex.intValue()));
    }

    /**
     * Reads the DOM represented by "element" and sets data values on the row object
     */
    public void populateDataByNames(org.w3c.dom.Element element) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        OrgAddressTable table = (OrgAddressTable) getTable();

        // All child nodes are visited, but only element nodes are used. Text, whitespace and
        // comment nodes between elements are skipped by the type check below.
        org.w3c.dom.NodeList elemData = element.getChildNodes();
        int numChildNodes = elemData.getLength();

        org.w3c.dom.Node childNode;
        int nodeType;
        String nodeName;
        String nodeValue;

        for(int i = 0; i < numChildNodes; i++)
        {
            childNode = elemData.item(i);
            nodeType = childNode.getNodeType();

            if (nodeType == org.w3c.dom.Element.ELEMENT_NODE)
            {
                org.w3c.dom.Element dataAttr = (org.w3c.dom.Element) childNode;
                nodeName = dataAttr.getNodeName();
                // Only the text of the element's first child node is taken as the value.
                nodeValue = dataAttr.getFirstChild() != null ? dataAttr.getFirstChild().getNodeValue() : null;

                // Names not listed here are ignored. If a name appears twice, the later element
                // overwrites the earlier one.
                if(NODENAME_CR_STAMP.equals(nodeName))
                    setCrStamp(table.getCrStampColumn().parse(nodeValue));
                else if(NODENAME_CR_PERSON_ID.equals(nodeName))
                    setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
                else if(NODENAME_CR_ORG_ID.equals(nodeName))
                    setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
                else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
                else if(NODENAME_SYSTEM_ID.equals(nodeName))
                    setSystemId(table.getSystemIdColumn().parse(nodeValue));
                else if(NODENAME_PARENT_ID.equals(nodeName))
                    setParentId(table.getParentIdColumn().parse(nodeValue));
                else if(NODENAME_ADDRESS_NAME.equals(nodeName))
                    setAddressName(nodeValue);
                else if(NODENAME_MAILING.equals(nodeName))
                    setMailing(table.getMailingColumn().parse(nodeValue));
                else if(NODENAME_LINE1.equals(nodeName))
                    setLine1(nodeValue);
                else if(NODENAME_LINE2.equals(nodeName))
                    setLine2(nodeValue);
                else if(NODENAME_CITY.equals(nodeName))
                    setCity(nodeValue);
                else if(NODENAME_COUNTY.equals(nodeName))
                    setCounty(nodeValue);
                else if(NODENAME_STATE.equals(nodeName))
                    setState(nodeValue);
                else if(NODENAME_ZIP.equals(nodeName))
                    setZip(nodeValue);
                else if(NODENAME_COUNTRY.equals(nodeName))
                    setCountry(nodeValue);

            }
        }
    }

    /**
     * Reads the dialog's field states, looked up by column name, into the row object.
     *
     * <p>With purpose 0 only fields that have a non-empty value are copied. With purpose 1 every field that is
     * present is copied, and an empty value clears the column. Any other purpose does nothing.</p>
     *
     * @param dialogContext Container for the dialog's field states
     * @param dialogContextPurpose 0 or 1, as described above
     * @see com.netspective.sparx.xaf.form.DialogContext
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dialogContext, int dialogContextPurpose)
    {
        OrgAddressTable table = (OrgAddressTable) getTable();
        java.util.Map fieldStates = dialogContext.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState dfs = null;



        // There is no default branch, so any purpose other than 0 or 1 leaves the row untouched.
        switch(dialogContextPurpose)
        {

        case 0:
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("cr_stamp");
            // cr_stamp is converted by the dialog field itself rather than by the column's parse,
            // and the result must be a java.util.Date.
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("cr_person_id");
            // A field that is absent, null or empty leaves the current value in place, so purpose
            // 0 never clears a column.
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("cr_org_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("record_status_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("system_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setSystemId(table.getSystemIdColumn().parse(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("parent_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setParentId(table.getParentIdColumn().parse(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("address_name");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setAddressName(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("mailing");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setMailing(table.getMailingColumn().parse(dfs.value));
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("line1");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setLine1(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("line2");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setLine2(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("city");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCity(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("county");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCounty(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("state");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setState(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("zip");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setZip(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("country");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCountry(dfs.value);
            break;

        case 1:
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("cr_stamp");
            // In purpose 1, a present field with an empty or null value sets a typed column to
            // null.
            if(dfs != null)
                setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("cr_person_id");
            if(dfs != null)
                setCrPersonId(dfs.value != null && dfs.value.length() > 0 ? (table.getCrPersonIdColumn().parse(dfs.value)) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("cr_org_id");
            if(dfs != null)
                setCrOrgId(dfs.value != null && dfs.value.length() > 0 ? (table.getCrOrgIdColumn().parse(dfs.value)) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("record_status_id");
            if(dfs != null)
                setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ? (table.getRecordStatusIdColumn().parse(dfs.value)) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("system_id");
            if(dfs != null)
                setSystemId(dfs.value != null && dfs.value.length() > 0 ? (table.getSystemIdColumn().parse(dfs.value)) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("parent_id");
            if(dfs != null)
                setParentId(dfs.value != null && dfs.value.length() > 0 ? (table.getParentIdColumn().parse(dfs.value)) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("address_name");
            // Text columns take the field value as is, so in purpose 1 an empty string is stored
            // as an empty string, not null. Only a null value stores null.
            if(dfs != null)
                setAddressName(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("mailing");
            if(dfs != null)
                setMailing(dfs.value != null && dfs.value.length() > 0 ? (table.getMailingColumn().parse(dfs.value)) : null);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("line1");
            if(dfs != null)
                setLine1(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("line2");
            if(dfs != null)
                setLine2(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("city");
            if(dfs != null)
                setCity(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("county");
            if(dfs != null)
                setCounty(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("state");
            if(dfs != null)
                setState(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("zip");
            if(dfs != null)
                setZip(dfs.value);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get("country");
            if(dfs != null)
                setCountry(dfs.value);
            break;

        }
    }

    /**
     * Reads the dialog's field states into the row object. Each field is looked up under the name that
     * colNameDotNames maps the column name to, or under the column name itself when there is no mapping.
     *
     * <p>With purpose 0 only fields that have a non-empty value are copied. With purpose 1 every field that is
     * present is copied, and an empty value clears the column. Any other purpose does nothing.</p>
     *
     * @param dialogContext Container for the dialog's field states
     * @param colNameDotNames Mapping of column names to dialog field names
     * @param dialogContextPurpose 0 or 1, as described above
     * @see com.netspective.sparx.xaf.form.DialogContext
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dialogContext, java.util.Map colNameDotNames, int dialogContextPurpose)
    {
        OrgAddressTable table = (OrgAddressTable) getTable();
        java.util.Map fieldStates = dialogContext.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState dfs = null;
        String dotName = null;


        switch(dialogContextPurpose)
        {

        case 0:
            // colNameDotNames must not be null. A column with no entry falls back to its plain
            // column name.
            dotName = (String) colNameDotNames.get(COLNAME_CR_STAMP);
            // The mapped name replaces the column name only for the lookup. Conversion and the
            // empty-value rules are the same as in the two-argument form.
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "cr_stamp");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_CR_PERSON_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "cr_person_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_CR_ORG_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "cr_org_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_RECORD_STATUS_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "record_status_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_SYSTEM_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "system_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setSystemId(table.getSystemIdColumn().parse(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_PARENT_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "parent_id");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setParentId(table.getParentIdColumn().parse(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_ADDRESS_NAME);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "address_name");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setAddressName(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_MAILING);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "mailing");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setMailing(table.getMailingColumn().parse(dfs.value));
            dotName = (String) colNameDotNames.get(COLNAME_LINE1);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "line1");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setLine1(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_LINE2);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "line2");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setLine2(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_CITY);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "city");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCity(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_COUNTY);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "county");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCounty(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_STATE);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "state");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setState(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_ZIP);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "zip");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setZip(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_COUNTRY);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "country");
            if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                setCountry(dfs.value);
            break;

        case 1:
            dotName = (String) colNameDotNames.get(COLNAME_CR_STAMP);
            // In purpose 1, the field is looked up the same way as in purpose 0, but a present
            // field with an empty value clears typed columns.
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "cr_stamp");
            if(dfs != null)
                setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
            dotName = (String) colNameDotNames.get(COLNAME_CR_PERSON_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "cr_person_id");
            if(dfs != null)
                setCrPersonId(dfs.value != null && dfs.value.length() > 0 ? (table.getCrPersonIdColumn().parse(dfs.value)) : null);
            dotName = (String) colNameDotNames.get(COLNAME_CR_ORG_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "cr_org_id");
            if(dfs != null)
                setCrOrgId(dfs.value != null && dfs.value.length() > 0 ? (table.getCrOrgIdColumn().parse(dfs.value)) : null);
            dotName = (String) colNameDotNames.get(COLNAME_RECORD_STATUS_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "record_status_id");
            if(dfs != null)
                setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ? (table.getRecordStatusIdColumn().parse(dfs.value)) : null);
            dotName = (String) colNameDotNames.get(COLNAME_SYSTEM_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "system_id");
            if(dfs != null)
                setSystemId(dfs.value != null && dfs.value.length() > 0 ? (table.getSystemIdColumn().parse(dfs.value)) : null);
            dotName = (String) colNameDotNames.get(COLNAME_PARENT_ID);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "parent_id");
            if(dfs != null)
                setParentId(dfs.value != null && dfs.value.length() > 0 ? (table.getParentIdColumn().parse(dfs.value)) : null);
            dotName = (String) colNameDotNames.get(COLNAME_ADDRESS_NAME);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "address_name");
            if(dfs != null)
                setAddressName(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_MAILING);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "mailing");
            if(dfs != null)
                setMailing(dfs.value != null && dfs.value.length() > 0 ? (table.getMailingColumn().parse(dfs.value)) : null);
            dotName = (String) colNameDotNames.get(COLNAME_LINE1);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "line1");
            if(dfs != null)
                setLine1(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_LINE2);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "line2");
            if(dfs != null)
                setLine2(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_CITY);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "city");
            if(dfs != null)
                setCity(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_COUNTY);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "county");
            if(dfs != null)
                setCounty(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_STATE);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "state");
            if(dfs != null)
                setState(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_ZIP);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "zip");
            if(dfs != null)
                setZip(dfs.value);
            dotName = (String) colNameDotNames.get(COLNAME_COUNTRY);
            dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) fieldStates.get(dotName != null ? dotName : "country");
            if(dfs != null)
                setCountry(dfs.value);
            break;

        }
    }

    /**
     * Alias to {@link OrgAddressRow#populateDataByNames(com.netspective.sparx.xaf.form.DialogContext, int)}
     * with purpose 0.
     *
     * @param dialogContext Container for the dialog's field states
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dialogContext)
    {
        populateDataByNames(dialogContext, 0);
    }

    /**
     * Alias to {@link OrgAddressRow#populateDataByNames(com.netspective.sparx.xaf.form.DialogContext, java.util.Map, int)}
     * with purpose 0.
     *
     * @param dialogContext Container for the dialog's field states
     * @param colNameDotNames Mapping of column names to dialog field names
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dialogContext, java.util.Map colNameDotNames)
    {
        populateDataByNames(dialogContext, colNameDotNames, 0);
    }
    /**
     * Stores the row's values in the dialog context under the column names. This is the inverse of
     * populateDataByNames(dialogContext).
     *
     * <p>To store the values under other names, use
     * {@link OrgAddressRow#setData(com.netspective.sparx.xaf.form.DialogContext, java.util.Map)}.</p>
     *
     * @param dialogContext Container that receives the values
     */
    public void setData(com.netspective.sparx.xaf.form.DialogContext dialogContext)
    {
        OrgAddressTable table = (OrgAddressTable) getTable();
        // Typed columns are formatted by their column for this dialog context. Text columns below
        // are stored as is, including null.
        dialogContext.setValue("cr_stamp", table.getCrStampColumn().format(dialogContext, getCrStamp()));
        dialogContext.setValue("cr_person_id", table.getCrPersonIdColumn().format(dialogContext, getCrPersonId()));
        dialogContext.setValue("cr_org_id", table.getCrOrgIdColumn().format(dialogContext, getCrOrgId()));
        dialogContext.setValue("record_status_id", table.getRecordStatusIdColumn().format(dialogContext, getRecordStatusId()));
        dialogContext.setValue("system_id", table.getSystemIdColumn().format(dialogContext, getSystemId()));
        dialogContext.setValue("parent_id", table.getParentIdColumn().format(dialogContext, getParentId()));
        dialogContext.setValue("address_name", getAddressName());
        dialogContext.setValue("mailing", table.getMailingColumn().format(dialogContext, getMailing()));
        dialogContext.setValue("line1", getLine1());
        dialogContext.setValue("line2", getLine2());
        dialogContext.setValue("city", getCity());
        dialogContext.setValue("county", getCounty());
        dialogContext.setValue("state", getState());
        dialogContext.setValue("zip", getZip());
        dialogContext.setValue("country", getCountry());

    }

    /**
     * Stores the row's values in the dialog context. Each value is stored under the name that colNameDotNames
     * maps the column name to, or under the column name itself when there is no mapping.
     *
     * @param dialogContext Container that receives the values
     * @param colNameDotNames Mapping of column names to dialog field names
     */
    public void setData(com.netspective.sparx.xaf.form.DialogContext dialogContext, java.util.Map colNameDotNames)
    {
        OrgAddressTable table = (OrgAddressTable) getTable();
        String dotName = null;

        // colNameDotNames must not be null. Each column uses its mapped name if it has one, and
        // its column name otherwise.
        dotName = (String) colNameDotNames.get(COLNAME_CR_STAMP);
        dialogContext.setValue(dotName != null ? dotName : "cr_stamp", table.getCrStampColumn().format(dialogContext, getCrStamp()));
        dotName = (String) colNameDotNames.get(COLNAME_CR_PERSON_ID);
        dialogContext.setValue(dotName != null ? dotName : "cr_person_id", table.getCrPersonIdColumn().format(dialogContext, getCrPersonId()));
        dotName = (String) colNameDotNames.get(COLNAME_CR_ORG_ID);
        dialogContext.setValue(dotName != null ? dotName : "cr_org_id", table.getCrOrgIdColumn().format(dialogContext, getCrOrgId()));
        dotName = (String) colNameDotNames.get(COLNAME_RECORD_STATUS_ID);
        dialogContext.setValue(dotName != null ? dotName : "record_status_id", table.getRecordStatusIdColumn().format(dialogContext, getRecordStatusId()));
        dotName = (String) colNameDotNames.get(COLNAME_SYSTEM_ID);
        dialogContext.setValue(dotName != null ? dotName : "system_id", table.getSystemIdColumn().format(dialogContext, getSystemId()));
        dotName = (String) colNameDotNames.get(COLNAME_PARENT_ID);
        dialogContext.setValue(dotName != null ? dotName : "parent_id", table.getParentIdColumn().format(dialogContext, getParentId()));
        dotName = (String) colNameDotNames.get(COLNAME_ADDRESS_NAME);
        dialogContext.setValue(dotName != null ? dotName : "address_name", getAddressName());
        dotName = (String) colNameDotNames.get(COLNAME_MAILING);
        dialogContext.setValue(dotName != null ? dotName : "mailing", table.getMailingColumn().format(dialogContext, getMailing()));
        dotName = (String) colNameDotNames.get(COLNAME_LINE1);
        dialogContext.setValue(dotName != null ? dotName : "line1", getLine1());
        dotName = (String) colNameDotNames.get(COLNAME_LINE2);
        dialogContext.setValue(dotName != null ? dotName : "line2", getLine2());
        dotName = (String) colNameDotNames.get(COLNAME_CITY);
        dialogContext.setValue(dotName != null ? dotName : "city", getCity());
        dotName = (String) colNameDotNames.get(COLNAME_COUNTY);
        dialogContext.setValue(dotName != null ? dotName : "county", getCounty());
        dotName = (String) colNameDotNames.get(COLNAME_STATE);
        dialogContext.setValue(dotName != null ? dotName : "state", getState());
        dotName = (String) colNameDotNames.get(COLNAME_ZIP);
        dialogContext.setValue(dotName != null ? dotName : "zip", getZip());
        dotName = (String) colNameDotNames.get(COLNAME_COUNTRY);
        dialogContext.setValue(dotName != null ? dotName : "country", getCountry());
    }

    /**
     * Before an insert, either obtains the auto-increment key from the database policy and puts it into the
     * statement, or removes the key column from the statement when the policy does not retain it in DML.
     *
     * @return true if the execution of the insert should be continued; false otherwise
     */
    public boolean beforeInsert(com.netspective.sparx.xif.dal.ConnectionContext dcc, com.netspective.sparx.xaf.sql.DmlStatement dbDmlStmt) throws javax.naming.NamingException, java.sql.SQLException
    {
        // If the superclass vetoes the insert, this returns at once and neither the statement nor
        // the key is changed.
        if (! super.beforeInsert(dcc, dbDmlStmt))
            return false;

        OrgAddressTable table = (OrgAddressTable) getTable();
        Column col = null;

        com.netspective.sparx.xif.db.DatabasePolicy policy = dcc.getDatabasePolicy();
        if(policy.retainAutoIncColInDml() == true)
        {
            col = table.getSystemIdColumn();

              // The key comes from the policy before the insert runs, using the system_id column's
              // sequence name, so the row knows its key before the statement executes.
              Object primaryKey = policy.handleAutoIncPreDmlExecute(dcc.getConnection(), col.getSequenceName(), col.getName());
              // This writes the new key into the already-built statement at the system_id slot
              // (array index 4), so the inserted row gets the same key the row object holds.
              dbDmlStmt.updateValue(COLAI_SYSTEM_ID, primaryKey);
              // A key that is not a Long is converted through its text. For example, an Integer 42
              // becomes "42" and then 42L. Text that is not a whole number throws
              // NumberFormatException.
              setSystemId(primaryKey instanceof Long ? (Long) primaryKey : new Long(primaryKey.toString()));
        }
        else
        {
            // When the policy does not keep the auto-increment column in DML, system_id is dropped
            // from the insert so the database can generate it.
            dbDmlStmt.removeColumn(COLNAME_SYSTEM_ID);
            // The SQL text is rebuilt after the column is removed. Without this, the statement
            // text would still name system_id while its values no longer include it.
            dbDmlStmt.createSql();
        }

        return true;
    }

    /**
     * Before an update, removes the auto-increment key column from the statement when the database policy
     * does not retain it in DML.
     *
     * @return true if the execution of the update should be continued; false otherwise
     */
    public boolean beforeUpdate(com.netspective.sparx.xif.dal.ConnectionContext dcc, com.netspective.sparx.xaf.sql.DmlStatement dbDmlStmt) throws javax.naming.NamingException, java.sql.SQLException
    {
        if (! super.beforeUpdate(dcc, dbDmlStmt))
            return false;

        com.netspective.sparx.xif.db.DatabasePolicy policy = dcc.getDatabasePolicy();
        // When the policy does not keep the auto-increment column in DML, the update never writes
        // system_id.
        if(policy.retainAutoIncColInDml() == false)
        {
            dbDmlStmt.removeColumn(COLNAME_SYSTEM_ID);
            // The SQL is rebuilt so the statement text matches the reduced column list.
            dbDmlStmt.createSql();
        }

        return true;
    }

    /**
     * After an insert, fetches the generated key from the database policy and stores it as the system id.
     */
    public void afterInsert(com.netspective.sparx.xif.dal.ConnectionContext dcc) throws javax.naming.NamingException, java.sql.SQLException
    {
        OrgAddressTable orgAddressTable = (OrgAddressTable) getTable();
        com.netspective.sparx.xif.db.DatabasePolicy policy = dcc.getDatabasePolicy();
        Column col = orgAddressTable.getSystemIdColumn();
        String seqName = "";
        // The sequence name is used when the key column stays in DML. Otherwise the table name is
        // passed, and the policy works out the generated key from that.
        if (policy.retainAutoIncColInDml())
            seqName = col.getSequenceName();
        else
            seqName = ((AbstractTable) orgAddressTable).getName();
        // The current systemId is passed along. In the retain case it holds the key set in
        // beforeInsert.
        Object primaryKey = policy.handleAutoIncPostDmlExecute(dcc.getConnection(), seqName, col.getName(), getSystemId());
        // This uses the same Long conversion as beforeInsert. A non-numeric key throws
        // NumberFormatException.
        setSystemId(primaryKey instanceof Long ? (Long) primaryKey : new Long(primaryKey.toString()));

        // The superclass runs only after systemId holds the generated key, so any work it does
        // afterwards sees the final key.
        super.afterInsert(dcc);
    }

    /**
     * @return The date/time the record was created (inserted into the database).
     */
    public java.util.Date getCrStamp(java.util.Date replaceNullValue)
    {
        return crStamp != null ? crStamp : replaceNullValue;
    }

    /**
     * @return The date/time the record was created (inserted into the database).
     */
    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Set the value for the Date/time the record was created (inserted into the database). data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param crStamp The value to set
     */
    public void setCrStamp(java.util.Date crStamp)
    {
        this.crStamp = crStamp;
        // Clearing the flag drops any SQL expression, including the default set in the
        // constructor, so this value is sent in DML even when it is null.
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * @param sqlExpr The value for the Date/time the record was created (inserted into the database). data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setCrStampSqlExpr(String sqlExpr)
    {
        // The expression takes precedence over the data value until setCrStamp is called again.
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }


    /**
     * @return The the person's ID who created (inserted) the record.
     */
    public long getCrPersonIdLong(long replaceNullValue)
    {
        // Use this form when the column may be null, since it never unboxes a null.
        return crPersonId != null ? crPersonId.longValue() : replaceNullValue;
    }

    /**
     * @return The the person's ID who created (inserted) the record.
     */
    public long getCrPersonIdLong()
    {
        // Unboxing a null crPersonId throws NullPointerException.
        return crPersonId;
    }

    /**
     * Set the value for the The the person's ID who created (inserted) the record. data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param crPersonId The value to set
     */
    public void setCrPersonId(long crPersonId)
    {
        // This delegates to the Long setter, so it also clears any SQL expression for the column.
        setCrPersonId(new Long(crPersonId));
    }

    /**
     * @return The the person's ID who created (inserted) the record.
     */
    public Long getCrPersonId(Long replaceNullValue)
    {
        return crPersonId != null ? crPersonId : replaceNullValue;
    }

    /**
     * @return The the person's ID who created (inserted) the record.
     */
    public Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Set the value for the The the person's ID who created (inserted) the record. data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param crPersonId The value to set
     */
    public void setCrPersonId(Long crPersonId)
    {
        this.crPersonId = crPersonId;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    /**
     * @param sqlExpr The value for the The the person's ID who created (inserted) the record. data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }


    /**
     * @return The the organization's ID who created (inserted) the record.
     */
    public long getCrOrgIdLong(long replaceNullValue)
    {
        return crOrgId != null ? crOrgId.longValue() : replaceNullValue;
    }

    /**
     * @return The the organization's ID who created (inserted) the record.
     */
    public long getCrOrgIdLong()
    {
        // Unboxing a null crOrgId throws NullPointerException.
        return crOrgId;
    }

    /**
     * Set the value for the The the organization's ID who created (inserted) the record. data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param crOrgId The value to set
     */
    public void setCrOrgId(long crOrgId)
    {
        setCrOrgId(new Long(crOrgId));
    }

    /**
     * @return The the organization's ID who created (inserted) the record.
     */
    public Long getCrOrgId(Long replaceNullValue)
    {
        return crOrgId != null ? crOrgId : replaceNullValue;
    }

    /**
     * @return The the organization's ID who created (inserted) the record.
     */
    public Long getCrOrgId()
    {
        return crOrgId;
    }

    /**
     * Set the value for the The the organization's ID who created (inserted) the record. data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param crOrgId The value to set
     */
    public void setCrOrgId(Long crOrgId)
    {
        this.crOrgId = crOrgId;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    /**
     * @param sqlExpr The value for the The the organization's ID who created (inserted) the record. data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setCrOrgIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }


    /**
     * @return The record status ID
     */
    public int getRecordStatusIdInt(int replaceNullValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : replaceNullValue;
    }

    /**
     * @return The record status ID
     */
    public int getRecordStatusIdInt()
    {
        // Unboxing a null recordStatusId throws NullPointerException. This includes a new row that
        // still relies on the constructor's default expression.
        return recordStatusId;
    }

    /**
     * Set the value for the record status ID. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param recordStatusId The value to set
     */
    public void setRecordStatusId(int recordStatusId)
    {
        setRecordStatusId(new Integer(recordStatusId));
    }

    /**
     * @return The record status ID
     */
    public Integer getRecordStatusId(Integer replaceNullValue)
    {
        return recordStatusId != null ? recordStatusId : replaceNullValue;
    }

    /**
     * @return The record status ID
     */
    public Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    /**
     * Set the value for the record status ID. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param recordStatusId The value to set
     */
    public void setRecordStatusId(Integer recordStatusId)
    {
        this.recordStatusId = recordStatusId;
        // This also drops the default expression set in the constructor, so after this call the
        // data value is sent even when it is null.
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    /**
     * @param sqlExpr The SQL expression for the record status ID. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setRecordStatusIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }


    /**
     * @return The record status as an enumerated item
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        // The lookup uses the current Integer as is, which may be null while the column still uses
        // its default expression.
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }
    /**
     * @param enumItem The record status to set, or null to clear it. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem enumItem)
    {
        // A null item sets the column to null. It does not restore the default expression.
        setRecordStatusId(enumItem != null ? enumItem.getIdAsInteger() : null);
    }



    /**
     * @return Unique Identifier - Sequenced key for the record
     */
    public long getSystemIdLong(long replaceNullValue)
    {
        return systemId != null ? systemId.longValue() : replaceNullValue;
    }

    /**
     * @return Unique Identifier - Sequenced key for the record
     */
    public long getSystemIdLong()
    {
        // Unboxing a null systemId throws NullPointerException, for example on a new row before
        // its key has been generated.
        return systemId;
    }

    /**
     * Set the value for the Unique Identifier - Sequenced key for the record data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param systemId The value to set
     */
    public void setSystemId(long systemId)
    {
        setSystemId(new Long(systemId));
    }

    /**
     * @return Unique Identifier - Sequenced key for the record
     */
    public Long getSystemId(Long replaceNullValue)
    {
        return systemId != null ? systemId : replaceNullValue;
    }

    /**
     * @return Unique Identifier - Sequenced key for the record
     */
    public Long getSystemId()
    {
        return systemId;
    }

    /**
     * Set the value for the Unique Identifier - Sequenced key for the record data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param systemId The value to set
     */
    public void setSystemId(Long systemId)
    {
        this.systemId = systemId;
        // Setting a key by hand does not stop beforeInsert from replacing it when the policy keeps
        // the key column in DML.
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    /**
     * @param sqlExpr The value for the Unique Identifier - Sequenced key for the record data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setSystemIdSqlExpr(String sqlExpr)
    {
        // An expression set here is still replaced when beforeInsert writes the generated key into
        // the statement.
        setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
    }


    /**
     * @return The parent ID
     */
    public long getParentIdLong(long replaceNullValue)
    {
        return parentId != null ? parentId.longValue() : replaceNullValue;
    }

    /**
     * @return The parent ID
     */
    public long getParentIdLong()
    {
        // Unboxing a null parentId throws NullPointerException.
        return parentId;
    }

    /**
     * Set the value for the parent ID. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param parentId The value to set
     */
    public void setParentId(long parentId)
    {
        setParentId(new Long(parentId));
    }

    /**
     * @return The parent ID
     */
    public Long getParentId(Long replaceNullValue)
    {
        return parentId != null ? parentId : replaceNullValue;
    }

    /**
     * @return The parent ID
     */
    public Long getParentId()
    {
        return parentId;
    }

    /**
     * Set the value for the parent ID. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param parentId The value to set
     */
    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
        haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    /**
     * @param sqlExpr The SQL expression for the parent ID. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setParentIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
    }


    /**
     * @return The Name of the address (Main, Office, Golf, etc)
     */
    public String getAddressName(String replaceNullValue)
    {
        return addressName != null ? addressName : replaceNullValue;
    }

    /**
     * @return The Name of the address (Main, Office, Golf, etc)
     */
    public String getAddressName()
    {
        return addressName;
    }

    /**
     * Set the value for the The Name of the address (Main, Office, Golf, etc) data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param addressName The value to set
     */
    public void setAddressName(String addressName)
    {
        this.addressName = addressName;
        haveSqlExprData[COLAI_ADDRESS_NAME] = false;
    }

    /**
     * @param sqlExpr The value for the The Name of the address (Main, Office, Golf, etc) data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setAddressNameSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ADDRESS_NAME, sqlExpr);
    }


    /**
     * @return Flag to indicate if this address will be used for mailings
     */
    public boolean getMailingBoolean(boolean replaceNullValue)
    {
        return mailing != null ? mailing.booleanValue() : replaceNullValue;
    }

    /**
     * @return Flag to indicate if this address will be used for mailings
     */
    public boolean getMailingBoolean()
    {
        // Calling booleanValue on a null mailing throws NullPointerException. Use the form that
        // takes a replaceNullValue when the column may be null.
        return mailing.booleanValue();
    }

    /**
     * Set the value for the Flag to indicate if this address will be used for mailings data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param mailing The value to set
     */
    public void setMailing(boolean mailing)
    {
        // This delegates to the Boolean setter, so it also clears any SQL expression for mailing.
        setMailing(new Boolean(mailing));
    }

    /**
     * @return Flag to indicate if this address will be used for mailings
     */
    public Boolean getMailing(Boolean replaceNullValue)
    {
        return mailing != null ? mailing : replaceNullValue;
    }

    /**
     * @return Flag to indicate if this address will be used for mailings
     */
    public Boolean getMailing()
    {
        return mailing;
    }

    /**
     * Set the value for the Flag to indicate if this address will be used for mailings data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param mailing The value to set
     */
    public void setMailing(Boolean mailing)
    {
        this.mailing = mailing;
        haveSqlExprData[COLAI_MAILING] = false;
    }

    /**
     * @param sqlExpr The value for the Flag to indicate if this address will be used for mailings data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setMailingSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_MAILING, sqlExpr);
    }


    /**
     * @return Line 1 of the address
     */
    public String getLine1(String replaceNullValue)
    {
        return line1 != null ? line1 : replaceNullValue;
    }

    /**
     * @return Line 1 of the address
     */
    public String getLine1()
    {
        return line1;
    }

    /**
     * Set the value for the Line 1 of the address data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param line1 The value to set
     */
    public void setLine1(String line1)
    {
        this.line1 = line1;
        haveSqlExprData[COLAI_LINE1] = false;
    }

    /**
     * @param sqlExpr The value for the Line 1 of the address data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setLine1SqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_LINE1, sqlExpr);
    }


    /**
     * @return Line 2 of the address
     */
    public String getLine2(String replaceNullValue)
    {
        return line2 != null ? line2 : replaceNullValue;
    }

    /**
     * @return Line 2 of the address
     */
    public String getLine2()
    {
        return line2;
    }

    /**
     * Set the value for the Line 2 of the address data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param line2 The value to set
     */
    public void setLine2(String line2)
    {
        this.line2 = line2;
        haveSqlExprData[COLAI_LINE2] = false;
    }

    /**
     * @param sqlExpr The value for the Line 2 of the address data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setLine2SqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_LINE2, sqlExpr);
    }


    /**
     * @return Name of the city of the address.
     */
    public String getCity(String replaceNullValue)
    {
        return city != null ? city : replaceNullValue;
    }

    /**
     * @return Name of the city of the address.
     */
    public String getCity()
    {
        return city;
    }

    /**
     * Set the value for the Name of the city of the address. data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param city The value to set
     */
    public void setCity(String city)
    {
        this.city = city;
        haveSqlExprData[COLAI_CITY] = false;
    }

    /**
     * @param sqlExpr The value for the Name of the city of the address. data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setCitySqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CITY, sqlExpr);
    }


    /**
     * @return Name of the county that this address resides in.
     */
    public String getCounty(String replaceNullValue)
    {
        return county != null ? county : replaceNullValue;
    }

    /**
     * @return Name of the county that this address resides in.
     */
    public String getCounty()
    {
        return county;
    }

    /**
     * Set the value for the Name of the county that this address resides in. data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param county The value to set
     */
    public void setCounty(String county)
    {
        this.county = county;
        haveSqlExprData[COLAI_COUNTY] = false;
    }

    /**
     * @param sqlExpr The value for the Name of the county that this address resides in. data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setCountySqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_COUNTY, sqlExpr);
    }


    /**
     * @return Name of the state of this address
     */
    public String getState(String replaceNullValue)
    {
        return state != null ? state : replaceNullValue;
    }

    /**
     * @return Name of the state of this address
     */
    public String getState()
    {
        return state;
    }

    /**
     * Set the value for the Name of the state of this address data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param state The value to set
     */
    public void setState(String state)
    {
        this.state = state;
        haveSqlExprData[COLAI_STATE] = false;
    }

    /**
     * @param sqlExpr The value for the Name of the state of this address data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setStateSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_STATE, sqlExpr);
    }


    /**
     * @return Zip code of the addrress
     */
    public String getZip(String replaceNullValue)
    {
        return zip != null ? zip : replaceNullValue;
    }

    /**
     * @return Zip code of the addrress
     */
    public String getZip()
    {
        return zip;
    }

    /**
     * Set the value for the Zip code of the addrress data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param zip The value to set
     */
    public void setZip(String zip)
    {
        this.zip = zip;
        haveSqlExprData[COLAI_ZIP] = false;
    }

    /**
     * @param sqlExpr The value for the Zip code of the addrress data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setZipSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ZIP, sqlExpr);
    }


    /**
     * @return Name of the country of the address
     */
    public String getCountry(String replaceNullValue)
    {
        return country != null ? country : replaceNullValue;
    }

    /**
     * @return Name of the country of the address
     */
    public String getCountry()
    {
        return country;
    }

    /**
     * Set the value for the Name of the country of the address data object. After this method is called,
     * the data value for the column is used in DML statements instead of any SQL expression.
     *
     * @param country The value to set
     */
    public void setCountry(String country)
    {
        this.country = country;
        haveSqlExprData[COLAI_COUNTRY] = false;
    }

    /**
     * @param sqlExpr The value for the Name of the country of the address data object. After this method is called,
     * the data value for the column will be ignored (overridden) by the SQL expression in DML statements.
     */
    public void setCountrySqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_COUNTRY, sqlExpr);
    }


    /**
     * This is meant for debugging. Each column is shown with its value and runtime class, or NULL,
     * followed by its SQL expression if one is set.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        // The key shown is system_id, and it is NULL before a key exists.
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append(COLNAME_CR_STAMP);
        sb.append(" = ");
        sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
        // When an expression is set it is shown even if a data value is also held, because DML
        // sends the expression in that case.
        if(this.haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_PERSON_ID);
        sb.append(" = ");
        sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_ORG_ID);
        sb.append(" = ");
        sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_RECORD_STATUS_ID);
        sb.append(" = ");
        sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_SYSTEM_ID);
        sb.append(" = ");
        sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PARENT_ID);
        sb.append(" = ");
        sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ADDRESS_NAME);
        sb.append(" = ");
        sb.append(addressName != null ? addressName.toString() + " (" + addressName.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_ADDRESS_NAME])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ADDRESS_NAME] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_MAILING);
        sb.append(" = ");
        sb.append(mailing != null ? mailing.toString() + " (" + mailing.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_MAILING])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_MAILING] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_LINE1);
        sb.append(" = ");
        sb.append(line1 != null ? line1.toString() + " (" + line1.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_LINE1])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_LINE1] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_LINE2);
        sb.append(" = ");
        sb.append(line2 != null ? line2.toString() + " (" + line2.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_LINE2])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_LINE2] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CITY);
        sb.append(" = ");
        sb.append(city != null ? city.toString() + " (" + city.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_CITY])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CITY] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_COUNTY);
        sb.append(" = ");
        sb.append(county != null ? county.toString() + " (" + county.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_COUNTY])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_COUNTY] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_STATE);
        sb.append(" = ");
        sb.append(state != null ? state.toString() + " (" + state.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_STATE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_STATE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ZIP);
        sb.append(" = ");
        sb.append(zip != null ? zip.toString() + " (" + zip.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_ZIP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ZIP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_COUNTRY);
        sb.append(" = ");
        sb.append(country != null ? country.toString() + " (" + country.getClass().getName() + ")" : "NULL");
        if(this.haveSqlExprData[COLAI_COUNTRY])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_COUNTRY] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }


}
