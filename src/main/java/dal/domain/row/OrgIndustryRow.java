/*
 * Maps one row of the org_industry table (seven nullable columns, with system_id as the
 * auto-incremented key) onto Java fields, and moves those values between the database, XML
 * elements and dialog forms. Values come in through the populateDataByIndexes/populateDataByNames
 * overloads and typed setters. They leave through getDataForDmlStatement, setData and toString. A
 * per-column flag array inherited from AbstractRow decides whether a column is written as its
 * field value or as a raw SQL expression, and every plain setter clears that flag. The
 * beforeInsert, beforeUpdate and afterInsert hooks adjust the DML statement and the system_id
 * field according to the connection's DatabasePolicy.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.OrgIndustry;
import dal.table.OrgIndustryEnumTable;
import dal.table.OrgIndustryTable;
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
 * A row object bound to an OrgIndustryTable, which supplies the Column objects used for parsing,
 * formatting and sequence names. It also fulfils the OrgIndustry interface through the typed
 * accessors further down.
 */
public class OrgIndustryRow extends AbstractRow implements OrgIndustry
{
    // column names
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_ORG_ID = "org_id";
    public static final String COLNAME_ORG_INDUSTRY = "org_industry";

    // column name translations to XML node names
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_ORG_ID = "org-id";
    public static final String NODENAME_ORG_INDUSTRY = "org-industry";

    // column record set indexes
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_ORG_ID = 6;
    public static final int COLRSI_ORG_INDUSTRY = 7;

    // column array indexes (used for the SQL expression arrays)
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_ORG_ID = 5;
    public static final int COLAI_ORG_INDUSTRY = 6;

    /**
     * Each field holds one column, and null stands for SQL NULL. The COLAI constants index the
     * inherited haveSqlExprData/sqlExprData arrays and fix the order used by getData and
     * getDataForDmlStatement. Each COLRSI constant is one higher, matching JDBC's 1-based result
     * set positions; for example, system_id is array index 4 and result set column 5.
     */
    protected java.util.Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long orgId;
    protected Integer orgIndustry;

    /**
     * Seeds cr_stamp and record_status_id with the table's default SQL expressions, so a fresh row
     * writes those defaults unless a setter assigns a plain value first, since each setter clears
     * the column's expression flag.
     */
    public OrgIndustryRow(final OrgIndustryTable table)
    {
        super(table);

        setCustomSqlExpr(COLAI_CR_STAMP,table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID,table.getRecordStatusIdColumn().getDefaultSqlExprValue());

    }

    /**
     * The system_id value serves as the key; it stays null on a new row until beforeInsert or
     * afterInsert assigns it.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Return all the data in the order in which they are in in the table definition
     */
    public Object[] getData()
    {
        // The element order here must stay in step with the COLAI constants, because callers pair
        // positions in this array with columns by those indexes.
        return new Object[]
        {
            crStamp,
            crPersonId,
            crOrgId,
            recordStatusId,
            systemId,
            orgId,
            orgIndustry,
        };
    }

    /**
     * Two rows are equal only when all seven column values match by valuesAreEqual, which is
     * applied to null-capable wrapper values. Pending SQL expressions are not compared. Any object
     * that is not an OrgIndustryRow, including null, is unequal.
     */
    public boolean equals(final Object obj)
    {
        // first do easy "memory" check
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        // if it's the same type, then we can do a comprehensive attribute value check
        if(obj instanceof OrgIndustryRow)
        {
            // Subclasses of OrgIndustryRow also pass the instanceof test, so they are compared on
            // these same seven columns.
            final OrgIndustryRow other = (OrgIndustryRow) obj;

            if(! valuesAreEqual(this.getCrStamp(), other.getCrStamp()) )
                return false;
            if(! valuesAreEqual(this.getCrPersonId(), other.getCrPersonId()) )
                return false;
            if(! valuesAreEqual(this.getCrOrgId(), other.getCrOrgId()) )
                return false;
            if(! valuesAreEqual(this.getRecordStatusId(), other.getRecordStatusId()) )
                return false;
            if(! valuesAreEqual(this.getSystemId(), other.getSystemId()) )
                return false;
            if(! valuesAreEqual(this.getOrgId(), other.getOrgId()) )
                return false;
            if(! valuesAreEqual(this.getOrgIndustry(), other.getOrgIndustry()) )
                return false;
            return true;
        }

        return false;
    }

    /**
     * Builds the values in COLAI order for the DmlStatement. When a column's expression flag is
     * set, the stored SQL text is wrapped in DmlStatement.CustomSql in place of the field value.
     * For example, a new row whose cr_stamp still carries the constructor's default expression
     * sends that expression, not the null field.
     */
    public List getDataForDmlStatement()
    {
        final List list = new ArrayList();

        // Each column checks its own flag, so one list can mix plain values and SQL expressions.
        list.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : this.crStamp);
        list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : this.crPersonId);
        list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : this.crOrgId);
        list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : this.recordStatusId);
        list.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : this.systemId);
        list.add(haveSqlExprData[COLAI_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID]) : this.orgId);
        list.add(haveSqlExprData[COLAI_ORG_INDUSTRY] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_INDUSTRY]) : this.orgIndustry);
        return list;
    }

    /**
     * Reads by fixed position, so the query's select list must put the seven columns in the COLRSI
     * order (1 to 7); any other order assigns values to the wrong fields.
     */
    public void populateDataByIndexes(final ResultSet resultSet) throws SQLException
    {
        this.setCrStamp((java.util.Date) resultSet.getObject(1));
        // getLong yields 0 for SQL NULL, so wasNull must be called right after the read to turn
        // that case into null. Moving another read between the two calls would test the wrong
        // column.
        final Long tmpCrPersonId = new Long(resultSet.getLong(2)); this.setCrPersonId(resultSet.wasNull() ? null  : tmpCrPersonId);
        final Long tmpCrOrgId = new Long(resultSet.getLong(3)); this.setCrOrgId(resultSet.wasNull() ? null  : tmpCrOrgId);
        final Integer tmpRecordStatusId = new Integer(resultSet.getInt(4)); this.setRecordStatusId(resultSet.wasNull() ? null  : tmpRecordStatusId);
        final Long tmpSystemId = new Long(resultSet.getLong(5)); this.setSystemId(resultSet.wasNull() ? null  : tmpSystemId);
        final Long tmpOrgId = new Long(resultSet.getLong(6)); this.setOrgId(resultSet.wasNull() ? null  : tmpOrgId);
        final Integer tmpOrgIndustry = new Integer(resultSet.getInt(7)); this.setOrgIndustry(resultSet.wasNull() ? null  : tmpOrgIndustry);
    }

    /**
     * Finds each column by its lower-case name in the index map. Columns missing from the map are
     * skipped and keep their current values, so a partial select only updates what it returned.
     */
    public void populateDataByNames(final ResultSet resultSet, Map columnNamesIndexMap) throws SQLException
    {
        // When no map is passed, one is built from the result set's metadata on every call.
        // Callers reading many rows can build it once and pass it in.
        if(columnNamesIndexMap == null)
            columnNamesIndexMap = getColumnNamesIndexMap(resultSet);

        Integer index = null;

        // cr_stamp is cast straight from getObject, so the driver must return a java.util.Date or
        // a subclass such as java.sql.Timestamp; any other type raises ClassCastException.
        index = (Integer) columnNamesIndexMap.get("cr_stamp");
        if(index != null) this.setCrStamp((java.util.Date)resultSet.getObject(index.intValue()));

        index = (Integer) columnNamesIndexMap.get("cr_person_id");
        if(index != null) { final Long tmpCrPersonId = new Long(resultSet.getLong(index.intValue())); this.setCrPersonId(resultSet.wasNull() ? null  : tmpCrPersonId); }

        index = (Integer) columnNamesIndexMap.get("cr_org_id");
        if(index != null) { final Long tmpCrOrgId = new Long(resultSet.getLong(index.intValue())); this.setCrOrgId(resultSet.wasNull() ? null  : tmpCrOrgId); }

        index = (Integer) columnNamesIndexMap.get("record_status_id");
        if(index != null) { final Integer tmpRecordStatusId = new Integer(resultSet.getInt(index.intValue())); this.setRecordStatusId(resultSet.wasNull() ? null  : tmpRecordStatusId); }

        index = (Integer) columnNamesIndexMap.get("system_id");
        if(index != null) { final Long tmpSystemId = new Long(resultSet.getLong(index.intValue())); this.setSystemId(resultSet.wasNull() ? null  : tmpSystemId); }

        index = (Integer) columnNamesIndexMap.get("org_id");
        if(index != null) { final Long tmpOrgId = new Long(resultSet.getLong(index.intValue())); this.setOrgId(resultSet.wasNull() ? null  : tmpOrgId); }

        index = (Integer) columnNamesIndexMap.get("org_industry");
        if(index != null) { final Integer tmpOrgIndustry = new Integer(resultSet.getInt(index.intValue())); this.setOrgIndustry(resultSet.wasNull() ? null  : tmpOrgIndustry); }
    }

    /**
     * Reads child elements whose hyphenated names match the NODENAME constants and parses their
     * text through the table's Column objects. Unknown elements are ignored, columns with no
     * element keep their values, and a repeated element overwrites the earlier one, so the last
     * one wins.
     */
    public void populateDataByNames(final Element parentElement) throws ParseException, DOMException
    {
        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();

        final NodeList nodeList = parentElement.getChildNodes();
        final int nodeListLength = nodeList.getLength();

        for(int i = 0; i < nodeListLength; i++)
        {
            final Node node = nodeList.item(i);
            // Text, comment and other non-element children, such as whitespace between tags, are
            // skipped.
            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;

            final Element element = (Element) node;
            final String elementName = element.getNodeName();
            // An empty element has no child node, and its value is then null. Only the first
            // child's value is used.
            final String elementValue = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

            // The element name picks the column. For example, <org-id>42</org-id> reaches setOrgId
            // through the org_id Column's parse, while an empty <org-id/> passes null to parse.
            if(NODENAME_CR_STAMP.equals(elementName))
            {
                this.setCrStamp(table.getCrStampColumn().parse(elementValue));
                continue;
            }

            if(NODENAME_CR_PERSON_ID.equals(elementName))
            {
                this.setCrPersonId(table.getCrPersonIdColumn().parse(elementValue));
                continue;
            }

            if(NODENAME_CR_ORG_ID.equals(elementName))
            {
                this.setCrOrgId(table.getCrOrgIdColumn().parse(elementValue));
                continue;
            }

            if(NODENAME_RECORD_STATUS_ID.equals(elementName))
            {
                this.setRecordStatusId(table.getRecordStatusIdColumn().parse(elementValue));
                continue;
            }

            if(NODENAME_SYSTEM_ID.equals(elementName))
            {
                this.setSystemId(table.getSystemIdColumn().parse(elementValue));
                continue;
            }

            if(NODENAME_ORG_ID.equals(elementName))
            {
                this.setOrgId(table.getOrgIdColumn().parse(elementValue));
                continue;
            }

            if(NODENAME_ORG_INDUSTRY.equals(elementName))
            {
                this.setOrgIndustry(table.getOrgIndustryColumn().parse(elementValue));
                continue;
            }

        }
    }

    /**
     * Copies dialog field states, keyed by column name, into the row. enumNameBy 0 assigns only
     * fields that are present and non-empty, leaving other columns unchanged. Mode 1 also sets a
     * column to null when its field is present but empty. Any other value assigns nothing.
     */
    public void populateDataByNames(final DialogContext dc, final int enumNameBy)
    {
        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();
        final Map fieldStates = dc.getFieldStates();

        DialogContext.DialogFieldState dfs = null;

        switch(enumNameBy)
        {
            // In this mode an empty field leaves the existing value in place, so a blank entry
            // cannot clear a column.
            case 0:

                dfs = (DialogContext.DialogFieldState) fieldStates.get("cr_stamp");
                // cr_stamp is converted by the dialog field itself through
                // getValueForSqlBindParam, and the result is cast to Date. The other columns are
                // parsed by their table Column.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));

                dfs = (DialogContext.DialogFieldState) fieldStates.get("cr_person_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setCrPersonId((table.getCrPersonIdColumn().parse(dfs.value)));

                dfs = (DialogContext.DialogFieldState) fieldStates.get("cr_org_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setCrOrgId((table.getCrOrgIdColumn().parse(dfs.value)));

                dfs = (DialogContext.DialogFieldState) fieldStates.get("record_status_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setRecordStatusId((table.getRecordStatusIdColumn().parse(dfs.value)));

                dfs = (DialogContext.DialogFieldState) fieldStates.get("system_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setSystemId((table.getSystemIdColumn().parse(dfs.value)));

                dfs = (DialogContext.DialogFieldState) fieldStates.get("org_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setOrgId((table.getOrgIdColumn().parse(dfs.value)));

                dfs = (DialogContext.DialogFieldState) fieldStates.get("org_industry");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setOrgIndustry((table.getOrgIndustryColumn().parse(dfs.value)));
                break;

            // Here a present but empty field writes null. For example, an empty org_industry field
            // clears orgIndustry, while an absent field leaves it unchanged.
            case 1:

                dfs = (DialogContext.DialogFieldState) fieldStates.get("cr_stamp");
                if(dfs != null) this.setCrStamp((dfs.value != null && dfs.value.length() > 0) ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get("cr_person_id");
                if(dfs != null) this.setCrPersonId((dfs.value != null && dfs.value.length() > 0) ? table.getCrPersonIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get("cr_org_id");
                if(dfs != null) this.setCrOrgId((dfs.value != null && dfs.value.length() > 0) ? table.getCrOrgIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get("record_status_id");
                if(dfs != null) this.setRecordStatusId((dfs.value != null && dfs.value.length() > 0) ? table.getRecordStatusIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get("system_id");
                if(dfs != null) this.setSystemId((dfs.value != null && dfs.value.length() > 0) ? table.getSystemIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get("org_id");
                if(dfs != null) this.setOrgId((dfs.value != null && dfs.value.length() > 0) ? table.getOrgIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get("org_industry");
                if(dfs != null) this.setOrgIndustry((dfs.value != null && dfs.value.length() > 0) ? table.getOrgIndustryColumn().parse(dfs.value) : null);
                break;
        }
    }

    /**
     * Works like the two-argument dialog overload, but first looks up each column name in map to
     * find the dialog field name. It falls back to the column name when there is no entry; for
     * example, a map entry org_id→"organization" reads the field "organization".
     */
    public void populateDataByNames(final DialogContext dc, final Map map, final int enumNameBy)
    {
        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();
        final Map fieldStates = dc.getFieldStates();

        DialogContext.DialogFieldState dfs = null;
        String fieldName = null;

        switch(enumNameBy)
        {
            case 0:

                // A mapped name that is not among the field states gives a null dfs, and the
                // column is then left untouched. The code does not fall back to the column's own
                // name in that case.
                fieldName = (String) map.get("cr_stamp");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "cr_stamp");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));

                fieldName = (String) map.get("cr_person_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "cr_person_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setCrPersonId((table.getCrPersonIdColumn().parse(dfs.value)));

                fieldName = (String) map.get("cr_org_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "cr_org_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setCrOrgId((table.getCrOrgIdColumn().parse(dfs.value)));

                fieldName = (String) map.get("record_status_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "record_status_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setRecordStatusId((table.getRecordStatusIdColumn().parse(dfs.value)));

                fieldName = (String) map.get("system_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "system_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setSystemId((table.getSystemIdColumn().parse(dfs.value)));

                fieldName = (String) map.get("org_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "org_id");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setOrgId((table.getOrgIdColumn().parse(dfs.value)));

                fieldName = (String) map.get("org_industry");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "org_industry");
                if(dfs != null && dfs.value != null && dfs.value.length() > 0) this.setOrgIndustry((table.getOrgIndustryColumn().parse(dfs.value)));
                break;

            // Same null-on-empty rule as the unmapped mode 1, applied through the mapped field
            // names.
            case 1:

                fieldName = (String) map.get("cr_stamp");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "cr_stamp");
                if(dfs != null) this.setCrStamp((dfs.value != null && dfs.value.length() > 0) ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);

                fieldName = (String) map.get("cr_person_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "cr_person_id");
                if(dfs != null) this.setCrPersonId((dfs.value != null && dfs.value.length() > 0) ? table.getCrPersonIdColumn().parse(dfs.value) : null);

                fieldName = (String) map.get("cr_org_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "cr_org_id");
                if(dfs != null) this.setCrOrgId((dfs.value != null && dfs.value.length() > 0) ? table.getCrOrgIdColumn().parse(dfs.value) : null);

                fieldName = (String) map.get("record_status_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "record_status_id");
                if(dfs != null) this.setRecordStatusId((dfs.value != null && dfs.value.length() > 0) ? table.getRecordStatusIdColumn().parse(dfs.value) : null);

                fieldName = (String) map.get("system_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "system_id");
                if(dfs != null) this.setSystemId((dfs.value != null && dfs.value.length() > 0) ? table.getSystemIdColumn().parse(dfs.value) : null);

                fieldName = (String) map.get("org_id");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "org_id");
                if(dfs != null) this.setOrgId((dfs.value != null && dfs.value.length() > 0) ? table.getOrgIdColumn().parse(dfs.value) : null);

                fieldName = (String) map.get("org_industry");
                dfs = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : "org_industry");
                if(dfs != null) this.setOrgIndustry((dfs.value != null && dfs.value.length() > 0) ? table.getOrgIndustryColumn().parse(dfs.value) : null);
                break;
        }
    }

    /**
     * Defaults to mode 0, so empty fields never overwrite existing values.
     */
    public void populateDataByNames(final DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Defaults to mode 0 with the given column-to-field name map.
     */
    public void populateDataByNames(final DialogContext dc, final Map map)
    {
        populateDataByNames(dc, map, 0);
    }

    /**
     * Fills the dialog from the row, formatting each value through its table Column so the display
     * text matches what populateDataByNames parses back. Every one of the seven fields is written,
     * including null values.
     */
    public void setData(final DialogContext dc)
    {
        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();
        dc.setValue("cr_stamp", table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue("cr_person_id", table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue("cr_org_id", table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue("record_status_id", table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue("system_id", table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue("org_id", table.getOrgIdColumn().format(dc, getOrgId()));
        dc.setValue("org_industry", table.getOrgIndustryColumn().format(dc, getOrgIndustry()));
    }

    /**
     * Writes each column to the dialog field named in map, or to the column name when the map has
     * no entry, mirroring the mapped populateDataByNames overload.
     */
    public void setData(final DialogContext dc, final Map map)
    {
        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();

        String fieldName = null;

        fieldName = (String) map.get("cr_stamp"); dc.setValue(fieldName != null ? fieldName : "cr_stamp", table.getCrStampColumn().format(dc, getCrStamp()));
        fieldName = (String) map.get("cr_person_id"); dc.setValue(fieldName != null ? fieldName : "cr_person_id", table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        fieldName = (String) map.get("cr_org_id"); dc.setValue(fieldName != null ? fieldName : "cr_org_id", table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        fieldName = (String) map.get("record_status_id"); dc.setValue(fieldName != null ? fieldName : "record_status_id", table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        fieldName = (String) map.get("system_id"); dc.setValue(fieldName != null ? fieldName : "system_id", table.getSystemIdColumn().format(dc, getSystemId()));
        fieldName = (String) map.get("org_id"); dc.setValue(fieldName != null ? fieldName : "org_id", table.getOrgIdColumn().format(dc, getOrgId()));
        fieldName = (String) map.get("org_industry"); dc.setValue(fieldName != null ? fieldName : "org_industry", table.getOrgIndustryColumn().format(dc, getOrgIndustry()));
    }

    /**
     * Prepares system_id before an INSERT runs. If the superclass hook returns false, the insert
     * is abandoned before any id is allocated.
     */
    public boolean beforeInsert(final ConnectionContext cc, final DmlStatement statement) throws NamingException, SQLException
    {
        if(! super.beforeInsert(cc, statement))
            return false;

        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();
        final DatabasePolicy policy = cc.getDatabasePolicy();

        // When the policy keeps the auto-increment column in DML, the key comes from the column's
        // sequence before execution. Otherwise the column is dropped and the database assigns it,
        // to be read back in afterInsert.
        if(policy.retainAutoIncColInDml())
        {
            // we need to get the ID of the new row first because the database doesn't do it for us
            final Column autoIncColumn = table.getSystemIdColumn();
            final Object newAutoIncId = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncColumn.getSequenceName(), autoIncColumn.getName());
            // The pre-fetched id goes into both the statement, at the system_id array index, and
            // the row, so the bound value and getSystemId agree.
            statement.updateValue(COLAI_SYSTEM_ID, newAutoIncId);
            // Policies may return an id as a type other than Long; its toString text is then
            // parsed, which throws NumberFormatException if the text is not a whole number.
            setSystemId(newAutoIncId instanceof Long ? (Long)newAutoIncId : new Long(newAutoIncId.toString()));
        }
        else
        {
            // database will create new row.. we need to make sure we don't specify the auto incrementing column in the dml statement
            statement.removeColumn("system_id");
            // The SQL text is rebuilt after the column is removed, so the executed statement lists
            // only the remaining columns.
            statement.createSql();
        }

        return true;
    }

    /**
     * Applies the same policy rule to UPDATE statements: when the policy does not keep the
     * auto-increment column in DML, system_id is removed from the statement and the SQL is
     * rebuilt.
     */
    public boolean beforeUpdate(final ConnectionContext cc, final DmlStatement statement) throws NamingException, SQLException
    {
        if(! super.beforeUpdate(cc, statement))
            return false;

        if(! cc.getDatabasePolicy().retainAutoIncColInDml())
        {
            statement.removeColumn("system_id");
            statement.createSql();
        }

        return true;
    }

    /**
     * Reads back the key assigned during the insert and stores it in systemId. It must run after
     * the statement executes.
     */
    public void afterInsert(final ConnectionContext cc) throws NamingException, SQLException
    {
        final OrgIndustryTable table = (OrgIndustryTable) this.getTable();
        final DatabasePolicy policy = cc.getDatabasePolicy();

        // find out the id assigned to the inserted row
        String sequenceName = "";
        Column autoIncColumn = table.getSystemIdColumn();

        // With a retained column, the value is looked up by the column's sequence name. Otherwise
        // the table name is passed, for policies that identify the generated value by table.
        if(policy.retainAutoIncColInDml())
            sequenceName = autoIncColumn.getSequenceName();
        else
            sequenceName = table.getName();

        // The current systemId is passed along, so a policy that pre-fetched the id in
        // beforeInsert can hand that same value back.
        final Object newAutoIncId = policy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceName, autoIncColumn.getName(), getSystemId());
        setSystemId(newAutoIncId instanceof Long ? (Long)newAutoIncId : new Long(newAutoIncId.toString()));

        // The parent hook runs last, after systemId holds the new key.
        super.afterInsert(cc);
    }


    /**
     * The default-value getters return the argument only when the field is null; the plain getters
     * return the raw field, which may be null.
     */
    public java.util.Date getCrStamp(java.util.Date defaultValue) { return this.crStamp != null ? this.crStamp : defaultValue; }
    public java.util.Date getCrStamp() { return this.crStamp; }
    /**
     * Every plain setter clears the column's expression flag, so a value assigned after
     * setCrStampSqlExpr, or after the constructor's default, replaces the SQL expression in the
     * next DML.
     */
    public void setCrStamp(java.util.Date value) { this.crStamp = value; haveSqlExprData[COLAI_CR_STAMP] = false; }
    public void setCrStampSqlExpr(final String value) { this.setCustomSqlExpr(COLAI_CR_STAMP, value); }

    public long getCrPersonIdLong(long defaultValue) { return this.crPersonId != null ? this.crPersonId.longValue() : defaultValue; }
    /**
     * The primitive getters unbox directly and throw NullPointerException when the column is null;
     * use the default-value variant when the column may be unset.
     */
    public long getCrPersonIdLong() { return this.crPersonId.longValue(); }
    /**
     * The primitive setters box the value and delegate to the wrapper setter, so they also clear
     * the expression flag.
     */
    public void setCrPersonId(long value) { setCrPersonId(new Long(value)); }
    public Long getCrPersonId(Long defaultValue) { return this.crPersonId != null ? this.crPersonId : defaultValue; }
    public Long getCrPersonId() { return this.crPersonId; }
    public void setCrPersonId(Long value) { this.crPersonId = value; haveSqlExprData[COLAI_CR_PERSON_ID] = false; }
    public void setCrPersonIdSqlExpr(final String value) { this.setCustomSqlExpr(COLAI_CR_PERSON_ID, value); }

    public long getCrOrgIdLong(long defaultValue) { return this.crOrgId != null ? this.crOrgId.longValue() : defaultValue; }
    public long getCrOrgIdLong() { return this.crOrgId.longValue(); }
    public void setCrOrgId(long value) { setCrOrgId(new Long(value)); }
    public Long getCrOrgId(Long defaultValue) { return this.crOrgId != null ? this.crOrgId : defaultValue; }
    public Long getCrOrgId() { return this.crOrgId; }
    public void setCrOrgId(Long value) { this.crOrgId = value; haveSqlExprData[COLAI_CR_ORG_ID] = false; }
    public void setCrOrgIdSqlExpr(final String value) { this.setCustomSqlExpr(COLAI_CR_ORG_ID, value); }

    public int getRecordStatusIdInt(int defaultValue) { return this.recordStatusId != null ? this.recordStatusId.intValue() : defaultValue; }
    public int getRecordStatusIdInt() { return this.recordStatusId.intValue(); }
    public void setRecordStatusId(int value) { setRecordStatusId(new Integer(value)); }
    public Integer getRecordStatusId(Integer defaultValue) { return this.recordStatusId != null ? this.recordStatusId : defaultValue; }
    public Integer getRecordStatusId() { return this.recordStatusId; }
    public void setRecordStatusId(Integer value) { this.recordStatusId = value; haveSqlExprData[COLAI_RECORD_STATUS_ID] = false; }
    public void setRecordStatusIdSqlExpr(final String value) { this.setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value); }
    /**
     * Resolves the stored id through RecordStatusTable's enumerated items; what it returns for a
     * null or unknown id depends on getItemById.
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum() { return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId()); }
    /**
     * A null item stores null; otherwise the item's integer id is stored.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem value) { setRecordStatusId(value != null ? value.getIdAsInteger() : null); }

    public long getSystemIdLong(long defaultValue) { return this.systemId != null ? this.systemId.longValue() : defaultValue; }
    public long getSystemIdLong() { return this.systemId.longValue(); }
    public void setSystemId(long value) { setSystemId(new Long(value)); }
    public Long getSystemId(Long defaultValue) { return this.systemId != null ? this.systemId : defaultValue; }
    public Long getSystemId() { return this.systemId; }
    public void setSystemId(Long value) { this.systemId = value; haveSqlExprData[COLAI_SYSTEM_ID] = false; }
    public void setSystemIdSqlExpr(final String value) { this.setCustomSqlExpr(COLAI_SYSTEM_ID, value); }

    public long getOrgIdLong(long defaultValue) { return this.orgId != null ? this.orgId.longValue() : defaultValue; }
    public long getOrgIdLong() { return this.orgId.longValue(); }
    public void setOrgId(long value) { setOrgId(new Long(value)); }
    public Long getOrgId(Long defaultValue) { return this.orgId != null ? this.orgId : defaultValue; }
    public Long getOrgId() { return this.orgId; }
    public void setOrgId(Long value) { this.orgId = value; haveSqlExprData[COLAI_ORG_ID] = false; }
    public void setOrgIdSqlExpr(final String value) { this.setCustomSqlExpr(COLAI_ORG_ID, value); }

    public int getOrgIndustryInt(int defaultValue) { return this.orgIndustry != null ? this.orgIndustry.intValue() : defaultValue; }
    public int getOrgIndustryInt() { return this.orgIndustry.intValue(); }
    public void setOrgIndustry(int value) { setOrgIndustry(new Integer(value)); }
    public Integer getOrgIndustry(Integer defaultValue) { return this.orgIndustry != null ? this.orgIndustry : defaultValue; }
    public Integer getOrgIndustry() { return this.orgIndustry; }
    public void setOrgIndustry(Integer value) { this.orgIndustry = value; haveSqlExprData[COLAI_ORG_INDUSTRY] = false; }
    public void setOrgIndustrySqlExpr(final String value) { this.setCustomSqlExpr(COLAI_ORG_INDUSTRY, value); }
    /**
     * Looks up the org_industry id among OrgIndustryEnumTable's enumerated items, just as the
     * record status lookup does.
     */
    public OrgIndustryEnumTable.EnumeratedItem getOrgIndustryEnum() { return OrgIndustryEnumTable.EnumeratedItem.getItemById(getOrgIndustry()); }
    /**
     * A null item sets the column to null; otherwise the item's id is stored through the Integer
     * setter.
     */
    public void setOrgIndustry(OrgIndustryEnumTable.EnumeratedItem value) { setOrgIndustry(value != null ? value.getIdAsInteger() : null); }



    /**
     * Produces a multi-line dump starting with the key, then one line per column in COLAI order,
     * giving the value with its class (or NULL) and any pending SQL expression. For example, a
     * line reads "org_id = 42 (java.lang.Long) [No SQL Expr]".
     */
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(COLNAME_CR_STAMP);
        sb.append(" = ");
        // The class name is shown because drivers and parsers can supply different Date or Number
        // subclasses for the same column.
        sb.append(this.crStamp != null ? this.crStamp.toString() + " (" + this.crStamp.getClass().getName() + ")" : "NULL");
        // The stored expression is printed only while the flag is set; text left in sqlExprData
        // after a setter cleared the flag is reported as "No SQL Expr".
        if(haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CR_PERSON_ID);
        sb.append(" = ");
        sb.append(this.crPersonId != null ? this.crPersonId.toString() + " (" + this.crPersonId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CR_ORG_ID);
        sb.append(" = ");
        sb.append(this.crOrgId != null ? this.crOrgId.toString() + " (" + this.crOrgId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_RECORD_STATUS_ID);
        sb.append(" = ");
        sb.append(this.recordStatusId != null ? this.recordStatusId.toString() + " (" + this.recordStatusId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_SYSTEM_ID);
        sb.append(" = ");
        sb.append(this.systemId != null ? this.systemId.toString() + " (" + this.systemId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_ORG_ID);
        sb.append(" = ");
        sb.append(this.orgId != null ? this.orgId.toString() + " (" + this.orgId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_ORG_INDUSTRY);
        sb.append(" = ");
        sb.append(this.orgIndustry != null ? this.orgIndustry.toString() + " (" + this.orgIndustry.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ORG_INDUSTRY])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_INDUSTRY] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        // Every line, including the last, ends with a newline.
        return sb.toString();
    }
}
