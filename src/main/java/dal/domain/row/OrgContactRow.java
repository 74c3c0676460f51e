/*
 * Moves the thirteen column values of one row between a JDBC result set, an XML element, a
 * dialog's field states and the parameters of a DML statement. Each column has a typed field and a
 * slot in the superclass's SQL-expression arrays. A setter stores a value and clears that slot's
 * flag, a *SqlExpr method sets an expression, and getDataForDmlStatement chooses between
 * expression and value for each slot. Rows are loaded through the populateDataByIndexes and
 * populateDataByNames overloads, and setData writes formatted values back into a dialog. The
 * beforeInsert, beforeUpdate and afterInsert hooks handle system_id, the auto-increment key,
 * according to the connection's database policy.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.OrgContact;
import dal.table.ContactMethodTypeTable;
import dal.table.OrgContactTable;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds on AbstractRow and implements OrgContact. Each column appears in four parallel naming
 * schemes below: SQL name, XML node name, 1-based result-set index and 0-based array slot. All
 * four must stay aligned when a column is added or reordered.
 */
public class OrgContactRow extends AbstractRow implements OrgContact
    {
    /**
     * SQL column names. They serve as result-set lookup keys in populateDataByNames(ResultSet,
     * Map), as dialog field names, as fallback names when an imap has no entry, and as the name
     * passed to removeColumn for system_id.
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
     * Element names read by populateDataByNames(Element). Each is the column name with underscores
     * replaced by hyphens, so cr_stamp is matched by a child element named cr-stamp.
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
     * One-based JDBC column positions used by populateDataByIndexes, which expects the select to
     * list the columns in exactly this order. Each equals the matching COLAI value plus one; for
     * example, system_id is position 5 and slot 4.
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
     * These are 0-based slots into getData, getDataForDmlStatement and the superclass SQL
     * expression arrays.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_METHOD_TYPE = 6;
    public static final int COLAI_METHOD_NAME = 7;
    public static final int COLAI_METHOD_VALUE = 8;
    public static final int COLAI_PHONE_CC = 9;
    public static final int COLAI_PHONE_AC = 10;
    public static final int COLAI_PHONE_PREFIX = 11;
    public static final int COLAI_PHONE_SUFFIX = 12;
    /**
     * Column values, each null when unset or read as SQL NULL. Numeric columns use wrapper types
     * so null stays distinct from zero. phone_cc is a String while the other phone parts are
     * Integers, so phone_cc is never parsed through a column object.
     */
    protected java.util.Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long parentId;
    protected Integer methodType;
    protected String methodName;
    protected String methodValue;
    protected String phoneCc;
    protected Integer phoneAc;
    protected Integer phonePrefix;
    protected Integer phoneSuffix;

    /**
     * Builds a row bound to its table with every field null.
     */
    public OrgContactRow(final OrgContactTable table)
        {
        // The superclass must be constructed with the table first, because the setCustomSqlExpr
        // calls below write into arrays it owns.
        super(table);
        // Seeds the slots of cr_stamp, record_status_id and phone_cc with each column's default
        // SQL expression. Until a setter runs for one of them, getDataForDmlStatement can send
        // that expression instead of the null field. Calling setCrStamp(null), for example,
        // replaces it with a plain null value.
        super.setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        super.setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
        super.setCustomSqlExpr(COLAI_PHONE_CC, table.getPhoneCcColumn().getDefaultSqlExprValue());
        }

    /**
     * The row's key is system_id alone. It is null until the row is populated or an insert assigns
     * it, and toString then prints it as "null".
     */
    public Object getActivePrimaryKeyValue()
        {
        return getSystemId();
        }

    /**
     * Returns a new array whose entry indexes are the COLAI constants. Unlike
     * getDataForDmlStatement, it ignores pending SQL expressions, so a slot holding only a default
     * expression reads as null here.
     */
    public Object[] getData()
        {
        final Object[] data;

        // The size 13 must equal the number of COLAI constants, so adding a column means enlarging
        // this array.
        data = new Object[13];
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
     * Two rows are equal only when all thirteen values match under valuesAreEqual. The
     * SQL-expression slots are not compared, so rows with equal values but different pending
     * expressions still compare equal.
     */
    public boolean equals(final Object obj)
        {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        // The instanceof test also admits subclasses of this row type.
        if(!(obj instanceof OrgContactRow))
            return false;

        final OrgContactRow ucr = (OrgContactRow) obj;

        // Fields are checked in COLAI order, and the first mismatch returns false without checking
        // the rest.
        if(!(super.valuesAreEqual(getCrStamp(), ucr.getCrStamp())))
            return false;

        if(!(super.valuesAreEqual(getCrPersonId(), ucr.getCrPersonId())))
            return false;

        if(!(super.valuesAreEqual(getCrOrgId(), ucr.getCrOrgId())))
            return false;

        if(!(super.valuesAreEqual(getRecordStatusId(), ucr.getRecordStatusId())))
            return false;

        if(!(super.valuesAreEqual(getSystemId(), ucr.getSystemId())))
            return false;

        if(!(super.valuesAreEqual(getParentId(), ucr.getParentId())))
            return false;

        if(!(super.valuesAreEqual(getMethodType(), ucr.getMethodType())))
            return false;

        if(!(super.valuesAreEqual(getMethodName(), ucr.getMethodName())))
            return false;

        if(!(super.valuesAreEqual(getMethodValue(), ucr.getMethodValue())))
            return false;

        if(!(super.valuesAreEqual(getPhoneCc(), ucr.getPhoneCc())))
            return false;

        if(!(super.valuesAreEqual(getPhoneAc(), ucr.getPhoneAc())))
            return false;

        if(!(super.valuesAreEqual(getPhonePrefix(), ucr.getPhonePrefix())))
            return false;

        if(!(super.valuesAreEqual(getPhoneSuffix(), ucr.getPhoneSuffix())))
            return false;

        return true;
        }

    /**
     * Builds the DML parameter list in COLAI order, so list index equals slot index; beforeInsert
     * relies on this when it updates index COLAI_SYSTEM_ID. An entry is a DmlStatement.CustomSql
     * wrapping the slot's expression when its haveSqlExprData flag is set, and the plain field
     * value otherwise.
     */
    public List getDataForDmlStatement()
        {
        final List data;

        data = new ArrayList();
        // Example: after setCrStampSqlExpr(expr), the first entry wraps expr. A later
        // setCrStamp(d) clears the flag, and the first entry becomes d itself.
        data.add(super.haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_STAMP]) : crStamp);
        data.add(super.haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_PERSON_ID])
                 : crPersonId);
        data.add(super.haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        data
                .add(super.haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(
                        super.sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        // system_id is always added here. When the policy does not keep auto-increment columns,
        // beforeInsert and beforeUpdate remove it from the statement afterwards.
        data.add(super.haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        data.add(super.haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_PARENT_ID]) : parentId);
        data
                .add(super.haveSqlExprData[COLAI_METHOD_TYPE] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_METHOD_TYPE])
                     : methodType);
        data
                .add(super.haveSqlExprData[COLAI_METHOD_NAME] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_METHOD_NAME])
                     : methodName);
        data
                .add(super.haveSqlExprData[COLAI_METHOD_VALUE] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_METHOD_VALUE])
                     : methodValue);
        data.add(super.haveSqlExprData[COLAI_PHONE_CC] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_PHONE_CC]) : phoneCc);
        // phone_ac, phone_prefix and phone_suffix are passed as Integer objects, while phone_cc on
        // the line above is passed as a String.
        data.add(super.haveSqlExprData[COLAI_PHONE_AC] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_PHONE_AC]) : phoneAc);
        data
                .add(super.haveSqlExprData[COLAI_PHONE_PREFIX] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_PHONE_PREFIX])
                     : phonePrefix);
        data
                .add(super.haveSqlExprData[COLAI_PHONE_SUFFIX] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_PHONE_SUFFIX])
                     : phoneSuffix);
        return data;
        }

    /**
     * Reads all thirteen columns by fixed position, so the result set must hold them in COLRSI
     * order. A reordered select puts values into the wrong fields or fails a cast.
     */
    public void populateDataByIndexes(final ResultSet rs) throws SQLException
        {
        Long longValue;
        Integer intValue;

        // getObject is cast straight to java.util.Date. JDBC date and timestamp types extend it,
        // but a driver returning any other type raises ClassCastException.
        setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after each read and
        // before the next one. A stored 0 stays 0, while NULL becomes null.
        longValue = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : longValue);
        longValue = new Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : longValue);
        intValue = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : intValue);
        longValue = new Long(rs.getLong(COLRSI_SYSTEM_ID));
        setSystemId(rs.wasNull() ? null : longValue);
        longValue = new Long(rs.getLong(COLRSI_PARENT_ID));
        setParentId(rs.wasNull() ? null : longValue);
        intValue = new Integer(rs.getInt(COLRSI_METHOD_TYPE));
        setMethodType(rs.wasNull() ? null : intValue);
        // getString already returns null for SQL NULL, so string columns need no wasNull check.
        setMethodName(rs.getString(COLRSI_METHOD_NAME));
        setMethodValue(rs.getString(COLRSI_METHOD_VALUE));
        setPhoneCc(rs.getString(COLRSI_PHONE_CC));
        // The temporaries intValue and longValue are reused, so each value must reach its setter
        // before the next read overwrites it.
        intValue = new Integer(rs.getInt(COLRSI_PHONE_AC));
        setPhoneAc(rs.wasNull() ? null : intValue);
        intValue = new Integer(rs.getInt(COLRSI_PHONE_PREFIX));
        setPhonePrefix(rs.wasNull() ? null : intValue);
        intValue = new Integer(rs.getInt(COLRSI_PHONE_SUFFIX));
        setPhoneSuffix(rs.wasNull() ? null : intValue);
        }

    /**
     * Reads columns by name, for result sets whose layout differs from COLRSI. Only columns
     * present in the map are assigned; absent ones keep their current values, so a partial select
     * updates only part of an existing row.
     */
    public void populateDataByNames(final ResultSet rs, Map map) throws SQLException
        {
        Integer colIndex;
        Long longValue;
        Integer intValue;

        // A null map is replaced by one built from the result set itself. Callers reading many
        // rows can pass one prebuilt map so it is not rebuilt for every row.
        if(map == null)
            map = getColumnNamesIndexMap(rs);

        // colIndex is reassigned inside each condition. The map's values must be Integer
        // positions, since any other type fails the cast.
        colIndex = null;

        // Lookups use the exact COLNAME strings, so the map's keys must match them, lower case and
        // underscores included.
        if((colIndex = (Integer) map.get(COLNAME_CR_STAMP)) != null)
            setCrStamp((java.util.Date) rs.getObject(colIndex.intValue()));

        if((colIndex = (Integer) map.get(COLNAME_CR_PERSON_ID)) != null)
            {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setCrPersonId(rs.wasNull() ? null : longValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_CR_ORG_ID)) != null)
            {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setCrOrgId(rs.wasNull() ? null : longValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_RECORD_STATUS_ID)) != null)
            {
            intValue = new Integer(rs.getInt(colIndex.intValue()));
            setRecordStatusId(rs.wasNull() ? null : intValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_SYSTEM_ID)) != null)
            {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setSystemId(rs.wasNull() ? null : longValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_PARENT_ID)) != null)
            {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setParentId(rs.wasNull() ? null : longValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_METHOD_TYPE)) != null)
            {
            intValue = new Integer(rs.getInt(colIndex.intValue()));
            setMethodType(rs.wasNull() ? null : intValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_METHOD_NAME)) != null)
            setMethodName(rs.getString(colIndex.intValue()));

        if((colIndex = (Integer) map.get(COLNAME_METHOD_VALUE)) != null)
            setMethodValue(rs.getString(colIndex.intValue()));

        if((colIndex = (Integer) map.get(COLNAME_PHONE_CC)) != null)
            setPhoneCc(rs.getString(colIndex.intValue()));

        if((colIndex = (Integer) map.get(COLNAME_PHONE_AC)) != null)
            {
            intValue = new Integer(rs.getInt(colIndex.intValue()));
            setPhoneAc(rs.wasNull() ? null : intValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_PHONE_PREFIX)) != null)
            {
            intValue = new Integer(rs.getInt(colIndex.intValue()));
            setPhonePrefix(rs.wasNull() ? null : intValue);
            }

        if((colIndex = (Integer) map.get(COLNAME_PHONE_SUFFIX)) != null)
            {
            intValue = new Integer(rs.getInt(colIndex.intValue()));
            setPhoneSuffix(rs.wasNull() ? null : intValue);
            }
        }

    /**
     * Fills fields from the child elements of rowElem whose names match the NODENAME constants.
     * Unknown elements are skipped and unlisted columns keep their values. If a name appears
     * twice, the later element wins.
     */
    public void populateDataByNames(final Element rowElem) throws java.text.ParseException, DOMException
        {
        final OrgContactTable table = (OrgContactTable) super.getTable();
        final NodeList nodes = rowElem.getChildNodes();
        final int numNodes = nodes.getLength();

        for(int n = 0; n < numNodes; n++)
            {
            final Node node = nodes.item(n);

            // Text, comment and other non-element children, such as whitespace between elements,
            // are skipped.
            if(!(node.getNodeType() == Node.ELEMENT_NODE))
                continue;

            final Element e = (Element) node;
            final String nodeName = e.getNodeName();
            // The value is read before the name is matched; an element with no child node yields
            // null. Only the first child's node value is taken, so an element
            // whose first child is itself an element yields null.
            final String nodeValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;

            // Each branch ends with continue, so at most one setter runs per element.
            if(NODENAME_CR_STAMP.equals(nodeName))
                {
                // Non-string columns are converted by their table column's parse, which can throw
                // the declared ParseException for malformed text.
                setCrStamp(table.getCrStampColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_CR_PERSON_ID.equals(nodeName))
                {
                setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_CR_ORG_ID.equals(nodeName))
                {
                setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
                {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_SYSTEM_ID.equals(nodeName))
                {
                setSystemId(table.getSystemIdColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_PARENT_ID.equals(nodeName))
                {
                setParentId(table.getParentIdColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_METHOD_TYPE.equals(nodeName))
                {
                setMethodType(table.getMethodTypeColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_METHOD_NAME.equals(nodeName))
                {
                // String columns take the raw node value without parsing, so surrounding
                // whitespace inside the element is kept.
                setMethodName(nodeValue);
                continue;
                }

            if(NODENAME_METHOD_VALUE.equals(nodeName))
                {
                setMethodValue(nodeValue);
                continue;
                }

            if(NODENAME_PHONE_CC.equals(nodeName))
                {
                setPhoneCc(nodeValue);
                continue;
                }

            if(NODENAME_PHONE_AC.equals(nodeName))
                {
                setPhoneAc(table.getPhoneAcColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_PHONE_PREFIX.equals(nodeName))
                {
                setPhonePrefix(table.getPhonePrefixColumn().parse(nodeValue));
                continue;
                }

            if(NODENAME_PHONE_SUFFIX.equals(nodeName))
                {
                setPhoneSuffix(table.getPhoneSuffixColumn().parse(nodeValue));
                continue;
                }
            }
        }

    /**
     * Copies dialog field states, keyed by the COLNAME strings, into the row. prefixID selects the
     * mode, and any value other than 0 or 1 matches no case and changes nothing.
     */
    @SuppressWarnings("unchecked")
    public void populateDataByNames(final DialogContext dc, final int prefixID)
        {
        final OrgContactTable table = (OrgContactTable) super.getTable();
        final Map fieldStates = dc.getFieldStates();

        // 0: only non-empty fields are copied; 1: every present field is copied, empty ones as null
        switch(prefixID)
            {
            case 0:
                {
                DialogContext.DialogFieldState dfs;

                // A missing field, a null value or an empty string leaves the current value in
                // place, so in mode 0 an unfilled form field never clears existing data.
                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_METHOD_TYPE)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setMethodType(table.getMethodTypeColumn().parse(dfs.value));

                // In mode 0, string fields are copied unchanged once non-empty, with no trimming
                // or parsing.
                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_METHOD_NAME)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setMethodName(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_METHOD_VALUE)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setMethodValue(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_CC)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhoneCc(dfs.value);

                // The three numeric phone parts are parsed by their columns, unlike phone_cc,
                // which is copied as text.
                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_AC)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhoneAc(table.getPhoneAcColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_PREFIX)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhonePrefix(table.getPhonePrefixColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_SUFFIX)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhoneSuffix(table.getPhoneSuffixColumn().parse(dfs.value));
                }
                break;

            case 1:
                {
                DialogContext.DialogFieldState dfs;

                // In mode 1, a field that is present always overwrites: an empty or null value
                // sets the column to null. A field missing from fieldStates still leaves the
                // column unchanged.
                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP)) != null)
                    {
                    setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field
                            .getValueForSqlBindParam(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID)) != null)
                    {
                    setCrPersonId(dfs.value != null && dfs.value.length() > 0 ? table.getCrPersonIdColumn()
                            .parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID)) != null)
                    {
                    setCrOrgId(dfs.value != null && dfs.value.length() > 0 ? table.getCrOrgIdColumn().parse(
                            dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID)) != null)
                    {
                    setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ? table
                            .getRecordStatusIdColumn().parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID)) != null)
                    {
                    setSystemId(dfs.value != null && dfs.value.length() > 0 ? table.getSystemIdColumn().parse(
                            dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID)) != null)
                    {
                    setParentId(dfs.value != null && dfs.value.length() > 0 ? table.getParentIdColumn().parse(
                            dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_METHOD_TYPE)) != null)
                    {
                    setMethodType(dfs.value != null && dfs.value.length() > 0 ? table.getMethodTypeColumn()
                            .parse(dfs.value) : null);
                    }

                // Unlike the numeric and date columns, string fields in mode 1 copy dfs.value as
                // is, so an empty string stays an empty string rather than becoming null.
                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_METHOD_NAME)) != null)
                    setMethodName(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_METHOD_VALUE)) != null)
                    setMethodValue(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_CC)) != null)
                    setPhoneCc(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_AC)) != null)
                    {
                    setPhoneAc(dfs.value != null && dfs.value.length() > 0 ? table.getPhoneAcColumn()
                            .parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_PREFIX)) != null)
                    {
                    setPhonePrefix(dfs.value != null && dfs.value.length() > 0 ? table
                            .getPhonePrefixColumn().parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PHONE_SUFFIX)) != null)
                    {
                    setPhoneSuffix(dfs.value != null && dfs.value.length() > 0 ? table
                            .getPhoneSuffixColumn().parse(dfs.value) : null);
                    }
                }
                break;
            }
        }

    /**
     * Uses the same two modes as the overload without imap, but each column's dialog field name is
     * looked up in imap first. The column name is used only when imap has no entry. imap must not
     * be null, since imap.get is called for every column.
     */
    @SuppressWarnings("unchecked")
    public void populateDataByNames(final DialogContext dc, final java.util.Map imap, final int prefixID)
        {
        final OrgContactTable table = (OrgContactTable) super.getTable();
        final Map fieldStates = dc.getFieldStates();
        String colStateID;

        // colStateID only holds the latest imap lookup and carries nothing from one column to the
        // next.
        colStateID = null;

        // field names are looked up in imap first, falling back to the column names
        switch(prefixID)
            {
            case 0:
                {
                DialogContext.DialogFieldState dfs;

                // Example: if imap maps "cr_stamp" to "created", the state of field "created" is
                // read. Without such an entry, the state of field "cr_stamp" is read.
                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_CR_STAMP)) != null ? colStateID : COLNAME_CR_STAMP)) != null && dfs.value != null
                    && dfs.value.length() > 0)
                    setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_CR_PERSON_ID)) != null ? colStateID
                                : COLNAME_CR_PERSON_ID)) != null && dfs.value != null && dfs.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_CR_ORG_ID)) != null ? colStateID
                                : COLNAME_CR_ORG_ID)) != null && dfs.value != null && dfs.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_RECORD_STATUS_ID)) != null ? colStateID
                                : COLNAME_RECORD_STATUS_ID)) != null && dfs.value != null && dfs.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_SYSTEM_ID)) != null ? colStateID
                                : COLNAME_SYSTEM_ID)) != null && dfs.value != null && dfs.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_PARENT_ID)) != null ? colStateID
                                : COLNAME_PARENT_ID)) != null && dfs.value != null && dfs.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_METHOD_TYPE)) != null ? colStateID
                                : COLNAME_METHOD_TYPE)) != null && dfs.value != null && dfs.value.length() > 0)
                    setMethodType(table.getMethodTypeColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_METHOD_NAME)) != null ? colStateID
                                : COLNAME_METHOD_NAME)) != null && dfs.value != null && dfs.value.length() > 0)
                    setMethodName(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_METHOD_VALUE)) != null ? colStateID
                                : COLNAME_METHOD_VALUE)) != null && dfs.value != null && dfs.value.length() > 0)
                    setMethodValue(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_PHONE_CC)) != null ? colStateID
                                : COLNAME_PHONE_CC)) != null && dfs.value != null && dfs.value.length() > 0)
                    setPhoneCc(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_PHONE_AC)) != null ? colStateID : COLNAME_PHONE_AC)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhoneAc(table.getPhoneAcColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_PHONE_PREFIX)) != null ? colStateID : COLNAME_PHONE_PREFIX)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhonePrefix(table.getPhonePrefixColumn().parse(dfs.value));

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_PHONE_SUFFIX)) != null ? colStateID : COLNAME_PHONE_SUFFIX)) != null
                    && dfs.value != null && dfs.value.length() > 0)
                    setPhoneSuffix(table.getPhoneSuffixColumn().parse(dfs.value));
                }
                break;

            // Mode 1: a field found under the resolved name overwrites its column. Empty numeric
            // or date text becomes null, and strings are copied verbatim.
            case 1:
                {
                DialogContext.DialogFieldState dfs;

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_CR_STAMP)) != null ? colStateID : COLNAME_CR_STAMP)) != null)
                    {
                    setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field
                            .getValueForSqlBindParam(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_CR_PERSON_ID)) != null ? colStateID
                                : COLNAME_CR_PERSON_ID)) != null)
                    {
                    setCrPersonId(dfs.value != null && dfs.value.length() > 0 ? table.getCrPersonIdColumn()
                            .parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_CR_ORG_ID)) != null ? colStateID : COLNAME_CR_ORG_ID)) != null)
                    {
                    setCrOrgId(dfs.value != null && dfs.value.length() > 0 ? table.getCrOrgIdColumn().parse(
                            dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_RECORD_STATUS_ID)) != null ? colStateID : COLNAME_RECORD_STATUS_ID)) != null)
                    {
                    setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ? table
                            .getRecordStatusIdColumn().parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_SYSTEM_ID)) != null ? colStateID : COLNAME_SYSTEM_ID)) != null)
                    {
                    setSystemId(dfs.value != null && dfs.value.length() > 0 ? table.getSystemIdColumn().parse(
                            dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_PARENT_ID)) != null ? colStateID : COLNAME_PARENT_ID)) != null)
                    {
                    setParentId(dfs.value != null && dfs.value.length() > 0 ? table.getParentIdColumn().parse(
                            dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_METHOD_TYPE)) != null ? colStateID : COLNAME_METHOD_TYPE)) != null)
                    {
                    setMethodType(dfs.value != null && dfs.value.length() > 0 ? table.getMethodTypeColumn()
                            .parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_METHOD_NAME)) != null ? colStateID : COLNAME_METHOD_NAME)) != null)
                    setMethodName(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_METHOD_VALUE)) != null ? colStateID : COLNAME_METHOD_VALUE)) != null)
                    setMethodValue(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_PHONE_CC)) != null ? colStateID : COLNAME_PHONE_CC)) != null)
                    setPhoneCc(dfs.value);

                if((dfs = (DialogContext.DialogFieldState) fieldStates
                        .get((colStateID = (String) imap.get(COLNAME_PHONE_AC)) != null ? colStateID : COLNAME_PHONE_AC)) != null)
                    {
                    setPhoneAc(dfs.value != null && dfs.value.length() > 0 ? table.getPhoneAcColumn()
                            .parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_PHONE_PREFIX)) != null ? colStateID : COLNAME_PHONE_PREFIX)) != null)
                    {
                    setPhonePrefix(dfs.value != null && dfs.value.length() > 0 ? table
                            .getPhonePrefixColumn().parse(dfs.value) : null);
                    }

                if((dfs = (DialogContext.DialogFieldState) fieldStates.get((colStateID = (String) imap
                        .get(COLNAME_PHONE_SUFFIX)) != null ? colStateID : COLNAME_PHONE_SUFFIX)) != null)
                    {
                    setPhoneSuffix(dfs.value != null && dfs.value.length() > 0 ? table
                            .getPhoneSuffixColumn().parse(dfs.value) : null);
                    }
                }
                break;
            }
        }

    /**
     * Defaults to mode 0, so only non-empty dialog fields change the row.
     */
    public void populateDataByNames(final DialogContext dc)
        {
        populateDataByNames(dc, 0);
        }

    /**
     * Defaults to mode 0, with field names remapped through imap.
     */
    public void populateDataByNames(final DialogContext dc, final java.util.Map imap)
        {
        populateDataByNames(dc, imap, 0);
        }

    /**
     * Writes every column into the dialog under its COLNAME, the reverse of
     * populateDataByNames(dc, 0). Non-string columns go through the table column's format with the
     * dialog context, and the three string columns are set directly.
     */
    public void setData(final DialogContext dc)
        {
        final OrgContactTable table = (OrgContactTable) super.getTable();

        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID,
                table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID,
                table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        // method_type is formatted by its column, while method_name and method_value below are
        // written unformatted.
        dc.setValue(COLNAME_METHOD_TYPE, table.getMethodTypeColumn().format(dc, getMethodType()));
        dc.setValue(COLNAME_METHOD_NAME, getMethodName());
        dc.setValue(COLNAME_METHOD_VALUE, getMethodValue());
        dc.setValue(COLNAME_PHONE_CC, getPhoneCc());
        dc.setValue(COLNAME_PHONE_AC, table.getPhoneAcColumn().format(dc, getPhoneAc()));
        dc.setValue(COLNAME_PHONE_PREFIX,
                table.getPhonePrefixColumn().format(dc, getPhonePrefix()));
        dc.setValue(COLNAME_PHONE_SUFFIX,
                table.getPhoneSuffixColumn().format(dc, getPhoneSuffix()));
        }

    /**
     * Works like setData(dc), but writes each value to the field name imap gives for its column,
     * falling back to the column name; imap must not be null. Using one imap for both setData and
     * populateDataByNames lets values round-trip through the same set of fields.
     */
    public void setData(final DialogContext dc, final java.util.Map imap)
        {
        final OrgContactTable table = (OrgContactTable) super.getTable();
        String colStateID;

        colStateID = null;
        dc.setValue((colStateID = (String) imap.get(COLNAME_CR_STAMP)) != null ? colStateID : COLNAME_CR_STAMP,
                table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_CR_PERSON_ID)) != null ? colStateID
                : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_CR_ORG_ID)) != null ? colStateID : COLNAME_CR_ORG_ID,
                table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(
                (colStateID = (String) imap.get(COLNAME_RECORD_STATUS_ID)) != null ? colStateID : COLNAME_RECORD_STATUS_ID,
                table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_SYSTEM_ID)) != null ? colStateID : COLNAME_SYSTEM_ID, table
                .getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_PARENT_ID)) != null ? colStateID : COLNAME_PARENT_ID, table
                .getParentIdColumn().format(dc, getParentId()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_METHOD_TYPE)) != null ? colStateID : COLNAME_METHOD_TYPE,
                table.getMethodTypeColumn().format(dc, getMethodType()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_METHOD_NAME)) != null ? colStateID : COLNAME_METHOD_NAME,
                getMethodName());
        dc.setValue((colStateID = (String) imap.get(COLNAME_METHOD_VALUE)) != null ? colStateID : COLNAME_METHOD_VALUE,
                getMethodValue());
        dc.setValue((colStateID = (String) imap.get(COLNAME_PHONE_CC)) != null ? colStateID : COLNAME_PHONE_CC,
                getPhoneCc());
        dc.setValue((colStateID = (String) imap.get(COLNAME_PHONE_AC)) != null ? colStateID : COLNAME_PHONE_AC, table
                .getPhoneAcColumn().format(dc, getPhoneAc()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_PHONE_PREFIX)) != null ? colStateID
                : COLNAME_PHONE_PREFIX,
                table.getPhonePrefixColumn().format(dc, getPhonePrefix()));
        dc.setValue((colStateID = (String) imap.get(COLNAME_PHONE_SUFFIX)) != null ? colStateID
                : COLNAME_PHONE_SUFFIX,
                table.getPhoneSuffixColumn().format(dc, getPhoneSuffix()));
        }

    /**
     * Runs before an insert executes. If the superclass vetoes, it returns false at once and the
     * system_id handling below is skipped.
     */
    public boolean beforeInsert(final ConnectionContext cc, final DmlStatement dml) throws javax.naming.NamingException,
        SQLException
        {
        if(!super.beforeInsert(cc, dml))
            return false;

        final OrgContactTable table = (OrgContactTable) super.getTable();
        final DatabasePolicy dbp = cc.getDatabasePolicy();

        // There are two strategies for the auto-increment key. When the policy keeps the column in
        // DML, a key is drawn from the column's sequence before execution and written into both
        // the statement and the row. Otherwise the column is dropped so the database assigns the
        // key.
        if(dbp.retainAutoIncColInDml())
            {
            final Column autoIncCol = table.getSystemIdColumn();
            final Object autoID = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(),
                    autoIncCol.getName());
            // COLAI_SYSTEM_ID is also the index of system_id in getDataForDmlStatement's list,
            // which is what lets updateValue target the right parameter.
            dml.updateValue(COLAI_SYSTEM_ID, autoID);
            // The key arrives as an Object. A Long is used as is; anything else is converted
            // through its string form, so a number printing "42" becomes 42L, while text that is
            // not an integer throws NumberFormatException.
            setSystemId(autoID instanceof Long ? (Long) autoID : new Long(autoID.toString()));
            }
        else
            {
            // The statement was built with system_id present, so after the column is removed,
            // createSql must rebuild the SQL text to keep the SQL and its parameters in step.
            dml.removeColumn(COLNAME_SYSTEM_ID);
            dml.createSql();
            }

        return true;
        }

    /**
     * Runs before an update. When the policy does not keep auto-increment columns in DML, it
     * leaves system_id out of the statement and regenerates the SQL, as the removal branch of
     * beforeInsert does.
     */
    public boolean beforeUpdate(final ConnectionContext cc, final DmlStatement dml) throws javax.naming.NamingException,
        SQLException
        {
        if(!super.beforeUpdate(cc, dml))
            return false;

        final DatabasePolicy dbp = cc.getDatabasePolicy();

        if(!dbp.retainAutoIncColInDml())
            {
            dml.removeColumn(COLNAME_SYSTEM_ID);
            dml.createSql();
            }

        return true;
        }

    /**
     * Runs after the insert has executed and stores the key reported by the policy into systemId.
     * It then hands over to the superclass, whose afterInsert sees the final key.
     */
    public void afterInsert(final ConnectionContext cc) throws javax.naming.NamingException, SQLException
        {
        final OrgContactTable table = (OrgContactTable) super.getTable();
        final DatabasePolicy dbp = cc.getDatabasePolicy();
        // The empty initial value is always replaced by one of the two branches below.
        String idSource = "";
        final Column autoIncCol = table.getSystemIdColumn();

        // The id source follows the same policy test as beforeInsert: the sequence name when the
        // key was drawn before the insert, and the table name when the database generated it.
        if(dbp.retainAutoIncColInDml())
            idSource = autoIncCol.getSequenceName();
        else
            idSource = table.getName();

        // The current systemId is passed along. In the sequence case it is the key obtained in
        // beforeInsert; otherwise it is whatever value the row held before the insert.
        final Object autoID = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), idSource, autoIncCol.getName(),
                getSystemId());
        // The Long conversion is the same as in beforeInsert. setSystemId also clears any SQL
        // expression left in the system_id slot.
        setSystemId(autoID instanceof Long ? (Long) autoID : new Long(autoID.toString()));
        // Called last, so superclass work after an insert runs with systemId already set.
        super.afterInsert(cc);
        }

    /**
     * Returns defaultValue only when crStamp is null. Every getter in this class that takes a
     * default follows the same null-or-default rule.
     */
    public java.util.Date getCrStamp(final java.util.Date defaultValue)
        {
        return crStamp != null ? crStamp : defaultValue;
        }

    public java.util.Date getCrStamp()
        {
        return crStamp;
        }

    /**
     * Assigning a value, null included, clears the pending SQL expression for this column, so DML
     * binds the value instead. Setting null on a column that had a default expression makes the
     * insert send NULL rather than the default.
     */
    public void setCrStamp(final java.util.Date value)
        {
        crStamp = value;
        super.haveSqlExprData[COLAI_CR_STAMP] = false;
        }

    /**
     * Stores an SQL expression for cr_stamp in the superclass slot, leaving the field itself
     * unchanged. getDataForDmlStatement sends the expression in place of the field until the next
     * setCrStamp.
     */
    public void setCrStampSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_CR_STAMP, expr);
        }

    /**
     * Primitive view of crPersonId with a fallback; for example, getCrPersonIdLong(-1) returns -1
     * for an unset column.
     */
    public long getCrPersonIdLong(final long defaultValue)
        {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
        }

    /**
     * Requires crPersonId to be set, because unboxing null throws NullPointerException. Every
     * no-argument primitive getter below has the same precondition.
     */
    public long getCrPersonIdLong()
        {
        return crPersonId.longValue();
        }

    /**
     * Boxes the value and delegates to the Long setter, so the SQL-expression flag is cleared in
     * one place for both overloads.
     */
    public void setCrPersonId(final long value)
        {
        setCrPersonId(new Long(value));
        }

    public Long getCrPersonId(final Long defaultValue)
        {
        return crPersonId != null ? crPersonId : defaultValue;
        }

    public Long getCrPersonId()
        {
        return crPersonId;
        }

    public void setCrPersonId(final Long value)
        {
        crPersonId = value;
        super.haveSqlExprData[COLAI_CR_PERSON_ID] = false;
        }

    public void setCrPersonIdSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_CR_PERSON_ID, expr);
        }

    public long getCrOrgIdLong(final long defaultValue)
        {
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
        }

    public long getCrOrgIdLong()
        {
        return crOrgId.longValue();
        }

    public void setCrOrgId(final long value)
        {
        setCrOrgId(new Long(value));
        }

    public Long getCrOrgId(final Long defaultValue)
        {
        return crOrgId != null ? crOrgId : defaultValue;
        }

    public Long getCrOrgId()
        {
        return crOrgId;
        }

    public void setCrOrgId(final Long value)
        {
        crOrgId = value;
        super.haveSqlExprData[COLAI_CR_ORG_ID] = false;
        }

    public void setCrOrgIdSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_CR_ORG_ID, expr);
        }

    public int getRecordStatusIdInt(final int defaultValue)
        {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
        }

    public int getRecordStatusIdInt()
        {
        return recordStatusId.intValue();
        }

    public void setRecordStatusId(final int value)
        {
        setRecordStatusId(new Integer(value));
        }

    public Integer getRecordStatusId(final Integer defaultValue)
        {
        return recordStatusId != null ? recordStatusId : defaultValue;
        }

    public Integer getRecordStatusId()
        {
        return recordStatusId;
        }

    public void setRecordStatusId(final Integer value)
        {
        recordStatusId = value;
        super.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
        }

    public void setRecordStatusIdSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_RECORD_STATUS_ID, expr);
        }

    /**
     * Looks up the enumerated record-status item whose id equals the stored record_status_id; the
     * lookup itself belongs to RecordStatusTable.
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
        {
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
        }

    /**
     * A null item stores null; otherwise the item's integer id is stored through the Integer
     * setter, which also clears the SQL-expression flag.
     */
    public void setRecordStatusId(final RecordStatusTable.EnumeratedItem value)
        {
        setRecordStatusId(value != null ? value.getIdAsInteger() : null);
        }

    public long getSystemIdLong(final long defaultValue)
        {
        return systemId != null ? systemId.longValue() : defaultValue;
        }

    public long getSystemIdLong()
        {
        return systemId.longValue();
        }

    public void setSystemId(final long value)
        {
        setSystemId(new Long(value));
        }

    public Long getSystemId(final Long defaultValue)
        {
        return systemId != null ? systemId : defaultValue;
        }

    public Long getSystemId()
        {
        return systemId;
        }

    /**
     * Also called by beforeInsert and afterInsert with generated keys, so clearing the flag here
     * means an expression set earlier through setSystemIdSqlExpr does not carry into later DML.
     */
    public void setSystemId(final Long value)
        {
        systemId = value;
        super.haveSqlExprData[COLAI_SYSTEM_ID] = false;
        }

    /**
     * On insert this expression reaches no statement: beforeInsert either overwrites the system_id
     * parameter or removes the column. Only an update under a policy that keeps the column can
     * send it.
     */
    public void setSystemIdSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_SYSTEM_ID, expr);
        }

    public long getParentIdLong(final long defaultValue)
        {
        return parentId != null ? parentId.longValue() : defaultValue;
        }

    public long getParentIdLong()
        {
        return parentId.longValue();
        }

    public void setParentId(final long value)
        {
        setParentId(new Long(value));
        }

    public Long getParentId(final Long defaultValue)
        {
        return parentId != null ? parentId : defaultValue;
        }

    public Long getParentId()
        {
        return parentId;
        }

    public void setParentId(final Long value)
        {
        parentId = value;
        super.haveSqlExprData[COLAI_PARENT_ID] = false;
        }

    public void setParentIdSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_PARENT_ID, expr);
        }

    public int getMethodTypeInt(final int defaultValue)
        {
        return methodType != null ? methodType.intValue() : defaultValue;
        }

    public int getMethodTypeInt()
        {
        return methodType.intValue();
        }

    public void setMethodType(final int value)
        {
        setMethodType(new Integer(value));
        }

    public Integer getMethodType(final Integer defaultValue)
        {
        return methodType != null ? methodType : defaultValue;
        }

    public Integer getMethodType()
        {
        return methodType;
        }

    public void setMethodType(final Integer value)
        {
        methodType = value;
        super.haveSqlExprData[COLAI_METHOD_TYPE] = false;
        }

    public void setMethodTypeSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_METHOD_TYPE, expr);
        }

    /**
     * Enumerated view of method_type, using ContactMethodTypeTable's lookup by id.
     */
    public ContactMethodTypeTable.EnumeratedItem getMethodTypeEnum()
        {
        return ContactMethodTypeTable.EnumeratedItem.getItemById(getMethodType());
        }

    /**
     * A null item stores null; otherwise the item's integer id is stored through the Integer
     * setter.
     */
    public void setMethodType(final ContactMethodTypeTable.EnumeratedItem value)
        {
        setMethodType(value != null ? value.getIdAsInteger() : null);
        }

    public String getMethodName(final String defaultValue)
        {
        return methodName != null ? methodName : defaultValue;
        }

    public String getMethodName()
        {
        return methodName;
        }

    public void setMethodName(final String value)
        {
        methodName = value;
        super.haveSqlExprData[COLAI_METHOD_NAME] = false;
        }

    public void setMethodNameSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_METHOD_NAME, expr);
        }

    public String getMethodValue(final String defaultValue)
        {
        return methodValue != null ? methodValue : defaultValue;
        }

    public String getMethodValue()
        {
        return methodValue;
        }

    public void setMethodValue(final String value)
        {
        methodValue = value;
        super.haveSqlExprData[COLAI_METHOD_VALUE] = false;
        }

    public void setMethodValueSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_METHOD_VALUE, expr);
        }

    public String getPhoneCc(final String defaultValue)
        {
        return phoneCc != null ? phoneCc : defaultValue;
        }

    public String getPhoneCc()
        {
        return phoneCc;
        }

    /**
     * Setting phone_cc, even to null, drops the default expression the constructor placed in its
     * slot.
     */
    public void setPhoneCc(final String value)
        {
        phoneCc = value;
        super.haveSqlExprData[COLAI_PHONE_CC] = false;
        }

    public void setPhoneCcSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_PHONE_CC, expr);
        }

    public int getPhoneAcInt(final int defaultValue)
        {
        return phoneAc != null ? phoneAc.intValue() : defaultValue;
        }

    public int getPhoneAcInt()
        {
        return phoneAc.intValue();
        }

    public void setPhoneAc(final int value)
        {
        setPhoneAc(new Integer(value));
        }

    public Integer getPhoneAc(final Integer defaultValue)
        {
        return phoneAc != null ? phoneAc : defaultValue;
        }

    public Integer getPhoneAc()
        {
        return phoneAc;
        }

    public void setPhoneAc(final Integer value)
        {
        phoneAc = value;
        super.haveSqlExprData[COLAI_PHONE_AC] = false;
        }

    public void setPhoneAcSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_PHONE_AC, expr);
        }

    public int getPhonePrefixInt(final int defaultValue)
        {
        return phonePrefix != null ? phonePrefix.intValue() : defaultValue;
        }

    public int getPhonePrefixInt()
        {
        return phonePrefix.intValue();
        }

    public void setPhonePrefix(final int value)
        {
        setPhonePrefix(new Integer(value));
        }

    public Integer getPhonePrefix(final Integer defaultValue)
        {
        return phonePrefix != null ? phonePrefix : defaultValue;
        }

    public Integer getPhonePrefix()
        {
        return phonePrefix;
        }

    public void setPhonePrefix(final Integer value)
        {
        phonePrefix = value;
        super.haveSqlExprData[COLAI_PHONE_PREFIX] = false;
        }

    public void setPhonePrefixSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_PHONE_PREFIX, expr);
        }

    public int getPhoneSuffixInt(final int defaultValue)
        {
        return phoneSuffix != null ? phoneSuffix.intValue() : defaultValue;
        }

    public int getPhoneSuffixInt()
        {
        return phoneSuffix.intValue();
        }

    public void setPhoneSuffix(final int value)
        {
        setPhoneSuffix(new Integer(value));
        }

    public Integer getPhoneSuffix(final Integer defaultValue)
        {
        return phoneSuffix != null ? phoneSuffix : defaultValue;
        }

    public Integer getPhoneSuffix()
        {
        return phoneSuffix;
        }

    public void setPhoneSuffix(final Integer value)
        {
        phoneSuffix = value;
        super.haveSqlExprData[COLAI_PHONE_SUFFIX] = false;
        }

    public void setPhoneSuffixSqlExpr(final String expr)
        {
        super.setCustomSqlExpr(COLAI_PHONE_SUFFIX, expr);
        }

    /**
     * Builds a multi-line debug dump: a "Primary Key = " line, then one line per column in the
     * form "name = value (class)" followed by "[SQL Expr: [expr]]" or "[No SQL Expr]". For
     * example, a key of 7 with no expression gives "system_id = 7 (java.lang.Long) [No SQL Expr]".
     */
    public String toString()
        {
        StringBuffer sb;

        sb = new StringBuffer();
        sb.append("Primary Key = ");
        // A null key goes through StringBuffer.append(Object) and prints as "null", whereas null
        // column values below print as "NULL".
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("cr_stamp");
        sb.append(" = ");
        sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
        // The suffix reflects only the slot's haveSqlExprData flag. While the flag is set, the
        // value printed before it is not what getDataForDmlStatement sends for that column.
        if(super.haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("cr_person_id");
        sb.append(" = ");
        sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("cr_org_id");
        sb.append(" = ");
        sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("record_status_id");
        sb.append(" = ");
        sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")"
                : "NULL");
        if(super.haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("system_id");
        sb.append(" = ");
        sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("parent_id");
        sb.append(" = ");
        sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PARENT_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("method_type");
        sb.append(" = ");
        sb.append(methodType != null ? methodType.toString() + " (" + methodType.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_METHOD_TYPE])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_METHOD_TYPE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("method_name");
        sb.append(" = ");
        // toString on a String returns the string itself, so string columns print as "text
        // (java.lang.String)".
        sb.append(methodName != null ? methodName.toString() + " (" + methodName.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_METHOD_NAME])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_METHOD_NAME] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("method_value");
        sb.append(" = ");
        sb.append(methodValue != null ? methodValue.toString() + " (" + methodValue.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_METHOD_VALUE])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_METHOD_VALUE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("phone_cc");
        sb.append(" = ");
        sb.append(phoneCc != null ? phoneCc.toString() + " (" + phoneCc.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_PHONE_CC])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PHONE_CC] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("phone_ac");
        sb.append(" = ");
        sb.append(phoneAc != null ? phoneAc.toString() + " (" + phoneAc.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_PHONE_AC])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PHONE_AC] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("phone_prefix");
        sb.append(" = ");
        sb.append(phonePrefix != null ? phonePrefix.toString() + " (" + phonePrefix.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_PHONE_PREFIX])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PHONE_PREFIX] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("phone_suffix");
        sb.append(" = ");
        sb.append(phoneSuffix != null ? phoneSuffix.toString() + " (" + phoneSuffix.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_PHONE_SUFFIX])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PHONE_SUFFIX] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        // Every column line, the last one included, ends with a newline.
        return sb.toString();
        }
    }
