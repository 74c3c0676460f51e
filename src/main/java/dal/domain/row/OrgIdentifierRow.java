/*
 * Maps one row of an eight-column table between four forms: JDBC result sets, XML elements, dialog
 * field states and DML statement value lists. Values come in through the populateDataByNames
 * overloads, populateDataByIndexes or the typed setters, and go out through getData,
 * getDataForDmlStatement and setData. Each column has a field that holds its value and a slot in
 * the inherited haveSqlExprData and sqlExprData arrays, kept at the same 0-based COLAI index.
 * Plain setters clear that slot's flag, and the *SqlExpr setters route through setCustomSqlExpr,
 * so the DML list carries either the value or a raw SQL expression. The insert and update hooks
 * handle the system_id auto-increment key according to the connection's DatabasePolicy, either
 * before or after the statement runs.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.OrgIdentifier;
import dal.table.OrgIdentifierTable;
import dal.table.OrgIdentifierTypeTable;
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
 * Implements OrgIdentifier on top of AbstractRow, which supplies the table reference, the SQL
 * expression arrays, valuesAreEqual and the default insert and update hooks that the overrides
 * here call first or last.
 */
public class OrgIdentifierRow extends AbstractRow implements OrgIdentifier
{
    /**
     * Database column names, in table order. They are the keys for result-set name lookups, for
     * dialog field states and for the dcFields remapping maps.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_ORG_ID = "org_id";
    public static final String COLNAME_ID_TYPE = "id_type";
    public static final String COLNAME_ID = "id";

    /**
     * XML child element names, the hyphenated forms of the column names. Only
     * populateDataByNames(Element) matches against them.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_ORG_ID = "org-id";
    public static final String NODENAME_ID_TYPE = "id-type";
    public static final String NODENAME_ID = "id";

    /**
     * JDBC result-set positions are 1-based and follow the same column order as
     * populateDataByIndexes, so each COLRSI value is its COLAI value plus one.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_ORG_ID = 6;
    public static final int COLRSI_ID_TYPE = 7;
    public static final int COLRSI_ID = 8;

    /**
     * 0-based indexes into getData, getDataForDmlStatement and the inherited haveSqlExprData and
     * sqlExprData arrays. Every per-column method must use the same order, because beforeInsert
     * writes the generated key into the DML list at COLAI_SYSTEM_ID.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_ORG_ID = 5;
    public static final int COLAI_ID_TYPE = 6;
    public static final int COLAI_ID = 7;

    /**
     * One field per column. A null field stands for SQL NULL, or for a column that no populate
     * call has set yet.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long orgId;
    protected Integer idType;
    protected String id;

    /**
     * The only constructor. It needs the concrete table so that later casts of getTable() to
     * OrgIdentifierTable succeed, and so that the column objects can be reached for parse, format
     * and default expressions.
     */
    public OrgIdentifierRow(OrgIdentifierTable table)
    {
        super(table);
        // Cr_stamp and record_status_id start with their columns' default SQL expressions in place
        // of values. A new row inserted without calling setCrStamp or setRecordStatusId sends
        // those expressions, and calling either setter clears the flag so the plain value is sent
        // instead.
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * system_id is the key used for identity. toString prints it, and the insert hooks fill it in.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Returns the raw field values in COLAI order and ignores any custom SQL expressions. Use
     * getDataForDmlStatement when expressions must be honoured.
     */
    public Object[] getData()
    {
        return new Object[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, orgId, idType, id };
    }

    /**
     * Compares all eight column values through valuesAreEqual, including cr_stamp and system_id.
     * Custom SQL expressions are not compared, so two rows whose expressions differ but whose
     * fields match are equal.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        // An instanceof check rather than a class comparison, so an instance of a subclass can
        // equal an OrgIdentifierRow with the same values.
        if(!(obj instanceof OrgIdentifierRow))
            return false;

        OrgIdentifierRow other = (OrgIdentifierRow) obj;

        if(!valuesAreEqual(getCrStamp(), other.getCrStamp()))
            return false;
        if(!valuesAreEqual(getCrPersonId(), other.getCrPersonId()))
            return false;
        if(!valuesAreEqual(getCrOrgId(), other.getCrOrgId()))
            return false;
        if(!valuesAreEqual(getRecordStatusId(), other.getRecordStatusId()))
            return false;
        if(!valuesAreEqual(getSystemId(), other.getSystemId()))
            return false;
        if(!valuesAreEqual(getOrgId(), other.getOrgId()))
            return false;
        if(!valuesAreEqual(getIdType(), other.getIdType()))
            return false;
        if(!valuesAreEqual(getId(), other.getId()))
            return false;

        return true;
    }

    /**
     * Builds the value list for a DML statement, one entry per column in COLAI order. For each
     * index, a set haveSqlExprData flag yields a DmlStatement.CustomSql that wraps the expression
     * text, and otherwise the field value, which may be null, is used. Example: a freshly built
     * row still has the constructor's flag on index 0, so entry 0 is CustomSql(default cr_stamp
     * expression) while entry 6 is the idType field.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();


        // The (Object) cast gives both branches of the conditional a common type. Without it,
        // CustomSql and Date would not unify.
        result.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
        result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
        result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
        result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
        result.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
        result.add(haveSqlExprData[COLAI_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID]) : (Object) orgId);
        result.add(haveSqlExprData[COLAI_ID_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID_TYPE]) : (Object) idType);
        result.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) id);

        return result;
    }

    /**
     * Reads columns by position, so the query must select them in exactly the COLAI order with
     * cr_stamp first. The rsi counter starts at 1 because JDBC columns are 1-based, and each read
     * advances it once.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        int rsi = 1;
        // cr_stamp is taken with getObject and cast to java.util.Date. This works when the driver
        // returns a Date subclass such as java.sql.Timestamp, and a SQL NULL comes back as null
        // directly.
        setCrStamp((Date) rs.getObject(rsi++));
        // getLong returns 0 for SQL NULL, so wasNull, checked right after the read and before the
        // next one, is what tells a stored 0 apart from NULL. Example: a NULL cr_person_id reads
        // as 0 with wasNull true, and the field becomes null rather than 0L.
        Long l_crPersonId = new Long(rs.getLong(rsi++));
        setCrPersonId(rs.wasNull() ? null : l_crPersonId);
        Long l_crOrgId = new Long(rs.getLong(rsi++));
        setCrOrgId(rs.wasNull() ? null : l_crOrgId);
        Integer i_recordStatusId = new Integer(rs.getInt(rsi++));
        setRecordStatusId(rs.wasNull() ? null : i_recordStatusId);
        Long l_systemId = new Long(rs.getLong(rsi++));
        setSystemId(rs.wasNull() ? null : l_systemId);
        Long l_orgId = new Long(rs.getLong(rsi++));
        setOrgId(rs.wasNull() ? null : l_orgId);
        Integer i_idType = new Integer(rs.getInt(rsi++));
        setIdType(rs.wasNull() ? null : i_idType);
        // getString already returns null for SQL NULL, so id needs no wasNull check.
        setId(rs.getString(rsi++));
    }

    /**
     * Reads by column name, so the query may select any subset in any order. A column missing from
     * the map leaves its field untouched rather than clearing it.
     */
    public void populateDataByNames(ResultSet rs, Map colNamesIndexMap) throws SQLException
    {
        // With a null map the name-to-index map is rebuilt from this result set on every call.
        // Callers reading many rows can build it once with getColumnNamesIndexMap and pass it in.
        if(colNamesIndexMap == null)
            colNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        Integer rsi = null;
        // Lookups use the lowercase COLNAME constants, so the map's keys must use the same
        // spelling for any column to be found.
        rsi = (Integer)colNamesIndexMap.get(COLNAME_CR_STAMP);
        if(rsi != null)
            setCrStamp((Date) rs.getObject(rsi.intValue()));

        rsi = (Integer)colNamesIndexMap.get(COLNAME_CR_PERSON_ID);
        if(rsi != null)
        {
            Long l_crPersonId = new Long(rs.getLong(rsi.intValue()));
            setCrPersonId(rs.wasNull() ? null : l_crPersonId);
        }

        rsi = (Integer)colNamesIndexMap.get(COLNAME_CR_ORG_ID);
        if(rsi != null)
        {
            Long l_crOrgId = new Long(rs.getLong(rsi.intValue()));
            setCrOrgId(rs.wasNull() ? null : l_crOrgId);
        }

        rsi = (Integer)colNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
        if(rsi != null)
        {
            Integer i_recordStatusId = new Integer(rs.getInt(rsi.intValue()));
            setRecordStatusId(rs.wasNull() ? null : i_recordStatusId);
        }

        rsi = (Integer)colNamesIndexMap.get(COLNAME_SYSTEM_ID);
        if(rsi != null)
        {
            Long l_systemId = new Long(rs.getLong(rsi.intValue()));
            setSystemId(rs.wasNull() ? null : l_systemId);
        }

        rsi = (Integer)colNamesIndexMap.get(COLNAME_ORG_ID);
        if(rsi != null)
        {
            Long l_orgId = new Long(rs.getLong(rsi.intValue()));
            setOrgId(rs.wasNull() ? null : l_orgId);
        }

        rsi = (Integer)colNamesIndexMap.get(COLNAME_ID_TYPE);
        if(rsi != null)
        {
            Integer i_idType = new Integer(rs.getInt(rsi.intValue()));
            setIdType(rs.wasNull() ? null : i_idType);
        }

        rsi = (Integer)colNamesIndexMap.get(COLNAME_ID);
        if(rsi != null)
            setId(rs.getString(rsi.intValue()));
    }

    /**
     * Fills fields from the element children of parent whose names match the NODENAME constants.
     * Text nodes, comments and unknown elements are skipped. A repeated element overwrites the
     * value from the earlier one, since children are handled in document order.
     */
    public void populateDataByNames(Element parent) throws ParseException, DOMException
    {
        final OrgIdentifierTable table = (OrgIdentifierTable) getTable();

        // Only direct children are examined, and for each only its first child node's value is
        // used. Text split across several child nodes is therefore cut short.
        NodeList children = parent.getChildNodes();
        final int numNodes = children.getLength();

        for(int i = 0; i < numNodes; i++)
        {
            Node child = children.item(i);
            if(child.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element childNode = (Element) child;
            final String nodeName = childNode.getNodeName();
            // The value is read before the name is checked. A child element with no child node
            // yields a null value.
            final String nodeValue = childNode.getFirstChild() != null ? childNode.getFirstChild().getNodeValue() : null;

            if(NODENAME_CR_STAMP.equals(nodeName))
            {
                // Each typed column parses its own text form. A parse failure comes out as a
                // ParseException from this method and leaves the fields set by earlier children in
                // place.
                setCrStamp(table.getCrStampColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_CR_PERSON_ID.equals(nodeName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_CR_ORG_ID.equals(nodeName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_SYSTEM_ID.equals(nodeName))
            {
                setSystemId(table.getSystemIdColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_ORG_ID.equals(nodeName))
            {
                setOrgId(table.getOrgIdColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_ID_TYPE.equals(nodeName))
            {
                setIdType(table.getIdTypeColumn().parse(nodeValue));
                continue;
            }
            else if(NODENAME_ID.equals(nodeName))
            {
                // id is a plain string column, so the text is stored as is with no parse step.
                setId(nodeValue);
                continue;
            }
            else
                continue;
        }
    }

    /**
     * Copies dialog field states keyed by column name into the row. Any mode other than 0 or 1
     * matches neither case and changes nothing.
     */
    public void populateDataByNames(final DialogContext dc, int mode)
    {
        final OrgIdentifierTable table = (OrgIdentifierTable) getTable();
        // The field-state map is keyed by field name. A column with no field in the dialog gives a
        // null state, which both modes skip.
        Map dcMap = dc.getFieldStates();

        // mode 0 sets only fields that have a value; mode 1 sets every present field, clearing empty ones
        switch(mode)
        {
            case 0:
            {
                DialogContext.DialogFieldState cr_stamp_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_CR_STAMP);
                if(cr_stamp_state != null && cr_stamp_state.value != null && cr_stamp_state.value.length() > 0)
                {
                    // cr_stamp is converted by the dialog field's own getValueForSqlBindParam
                    // rather than by the column's parse, unlike the other typed columns.
                    setCrStamp((Date) cr_stamp_state.field.getValueForSqlBindParam(cr_stamp_state.value));
                }
                DialogContext.DialogFieldState cr_person_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_CR_PERSON_ID);
                if(cr_person_id_state != null && cr_person_id_state.value != null && cr_person_id_state.value.length() > 0)
                {
                    setCrPersonId(table.getCrPersonIdColumn().parse(cr_person_id_state.value));
                }
                DialogContext.DialogFieldState cr_org_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_CR_ORG_ID);
                if(cr_org_id_state != null && cr_org_id_state.value != null && cr_org_id_state.value.length() > 0)
                {
                    setCrOrgId(table.getCrOrgIdColumn().parse(cr_org_id_state.value));
                }
                DialogContext.DialogFieldState record_status_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_RECORD_STATUS_ID);
                if(record_status_id_state != null && record_status_id_state.value != null && record_status_id_state.value.length() > 0)
                {
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(record_status_id_state.value));
                }
                DialogContext.DialogFieldState system_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_SYSTEM_ID);
                if(system_id_state != null && system_id_state.value != null && system_id_state.value.length() > 0)
                {
                    setSystemId(table.getSystemIdColumn().parse(system_id_state.value));
                }
                DialogContext.DialogFieldState org_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_ORG_ID);
                if(org_id_state != null && org_id_state.value != null && org_id_state.value.length() > 0)
                {
                    setOrgId(table.getOrgIdColumn().parse(org_id_state.value));
                }
                DialogContext.DialogFieldState id_type_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_ID_TYPE);
                if(id_type_state != null && id_type_state.value != null && id_type_state.value.length() > 0)
                {
                    setIdType(table.getIdTypeColumn().parse(id_type_state.value));
                }
                DialogContext.DialogFieldState id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_ID);
                if(id_state != null && id_state.value != null && id_state.value.length() > 0)
                {
                    setId(id_state.value);
                }
                break;
            }
            // In mode 1 an empty or null value becomes null for the typed columns. Example: org_id
            // present with value "" gives setOrgId(null), while the same field in mode 0 leaves
            // orgId as it was.
            case 1:
            {
                DialogContext.DialogFieldState cr_stamp_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_CR_STAMP);
                if(cr_stamp_state != null)
                {
                    setCrStamp(cr_stamp_state.value != null && cr_stamp_state.value.length() > 0 ? (Date) cr_stamp_state.field.getValueForSqlBindParam(cr_stamp_state.value) : (Date) null);
                }
                DialogContext.DialogFieldState cr_person_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_CR_PERSON_ID);
                if(cr_person_id_state != null)
                {
                    setCrPersonId(cr_person_id_state.value != null && cr_person_id_state.value.length() > 0 ? table.getCrPersonIdColumn().parse(cr_person_id_state.value) : (Long) null);
                }
                DialogContext.DialogFieldState cr_org_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_CR_ORG_ID);
                if(cr_org_id_state != null)
                {
                    setCrOrgId(cr_org_id_state.value != null && cr_org_id_state.value.length() > 0 ? table.getCrOrgIdColumn().parse(cr_org_id_state.value) : (Long) null);
                }
                DialogContext.DialogFieldState record_status_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_RECORD_STATUS_ID);
                if(record_status_id_state != null)
                {
                    setRecordStatusId(record_status_id_state.value != null && record_status_id_state.value.length() > 0 ? table.getRecordStatusIdColumn().parse(record_status_id_state.value) : (Integer) null);
                }
                DialogContext.DialogFieldState system_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_SYSTEM_ID);
                if(system_id_state != null)
                {
                    setSystemId(system_id_state.value != null && system_id_state.value.length() > 0 ? table.getSystemIdColumn().parse(system_id_state.value) : (Long) null);
                }
                DialogContext.DialogFieldState org_id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_ORG_ID);
                if(org_id_state != null)
                {
                    setOrgId(org_id_state.value != null && org_id_state.value.length() > 0 ? table.getOrgIdColumn().parse(org_id_state.value) : (Long) null);
                }
                DialogContext.DialogFieldState id_type_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_ID_TYPE);
                if(id_type_state != null)
                {
                    setIdType(id_type_state.value != null && id_type_state.value.length() > 0 ? table.getIdTypeColumn().parse(id_type_state.value) : (Integer) null);
                }
                DialogContext.DialogFieldState id_state = (DialogContext.DialogFieldState) dcMap.get(COLNAME_ID);
                // id is assigned the raw state value with no emptiness test, so in mode 1 an empty
                // field stores "" rather than null.
                if(id_state != null)
                {
                    setId(id_state.value);
                }
                break;
            }
        }
    }

    /**
     * Same as the two-argument form, except that each column's field name is first looked up in
     * dcFields, which maps column names to dialog field names and falls back to the column name.
     * Example: with dcFields {"org_id" to "parent_org"}, org_id reads the state of field
     * "parent_org". dcFields itself must not be null, since get is called on it directly.
     */
    public void populateDataByNames(final DialogContext dc, Map dcFields, int mode)
    {
        final OrgIdentifierTable table = (OrgIdentifierTable) getTable();
        Map dcMap = dc.getFieldStates();

        // mode 0 sets only fields that have a value; mode 1 sets every present field, clearing empty ones
        switch(mode)
        {
            case 0:
            {
                String cr_stamp_param = (String) dcFields.get(COLNAME_CR_STAMP);
                // Only the lookup key changes. The empty-value and mode rules are the same as in
                // populateDataByNames(dc, mode).
                DialogContext.DialogFieldState cr_stamp_state = (DialogContext.DialogFieldState) dcMap.get(cr_stamp_param != null ? cr_stamp_param : COLNAME_CR_STAMP);
                if(cr_stamp_state != null && cr_stamp_state.value != null && cr_stamp_state.value.length() > 0)
                {
                    setCrStamp((Date) cr_stamp_state.field.getValueForSqlBindParam(cr_stamp_state.value));
                }
                String cr_person_id_param = (String) dcFields.get(COLNAME_CR_PERSON_ID);
                DialogContext.DialogFieldState cr_person_id_state = (DialogContext.DialogFieldState) dcMap.get(cr_person_id_param != null ? cr_person_id_param : COLNAME_CR_PERSON_ID);
                if(cr_person_id_state != null && cr_person_id_state.value != null && cr_person_id_state.value.length() > 0)
                {
                    setCrPersonId(table.getCrPersonIdColumn().parse(cr_person_id_state.value));
                }
                String cr_org_id_param = (String) dcFields.get(COLNAME_CR_ORG_ID);
                DialogContext.DialogFieldState cr_org_id_state = (DialogContext.DialogFieldState) dcMap.get(cr_org_id_param != null ? cr_org_id_param : COLNAME_CR_ORG_ID);
                if(cr_org_id_state != null && cr_org_id_state.value != null && cr_org_id_state.value.length() > 0)
                {
                    setCrOrgId(table.getCrOrgIdColumn().parse(cr_org_id_state.value));
                }
                String record_status_id_param = (String) dcFields.get(COLNAME_RECORD_STATUS_ID);
                DialogContext.DialogFieldState record_status_id_state = (DialogContext.DialogFieldState) dcMap.get(record_status_id_param != null ? record_status_id_param : COLNAME_RECORD_STATUS_ID);
                if(record_status_id_state != null && record_status_id_state.value != null && record_status_id_state.value.length() > 0)
                {
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(record_status_id_state.value));
                }
                String system_id_param = (String) dcFields.get(COLNAME_SYSTEM_ID);
                DialogContext.DialogFieldState system_id_state = (DialogContext.DialogFieldState) dcMap.get(system_id_param != null ? system_id_param : COLNAME_SYSTEM_ID);
                if(system_id_state != null && system_id_state.value != null && system_id_state.value.length() > 0)
                {
                    setSystemId(table.getSystemIdColumn().parse(system_id_state.value));
                }
                String org_id_param = (String) dcFields.get(COLNAME_ORG_ID);
                DialogContext.DialogFieldState org_id_state = (DialogContext.DialogFieldState) dcMap.get(org_id_param != null ? org_id_param : COLNAME_ORG_ID);
                if(org_id_state != null && org_id_state.value != null && org_id_state.value.length() > 0)
                {
                    setOrgId(table.getOrgIdColumn().parse(org_id_state.value));
                }
                String id_type_param = (String) dcFields.get(COLNAME_ID_TYPE);
                DialogContext.DialogFieldState id_type_state = (DialogContext.DialogFieldState) dcMap.get(id_type_param != null ? id_type_param : COLNAME_ID_TYPE);
                if(id_type_state != null && id_type_state.value != null && id_type_state.value.length() > 0)
                {
                    setIdType(table.getIdTypeColumn().parse(id_type_state.value));
                }
                String id_param = (String) dcFields.get(COLNAME_ID);
                DialogContext.DialogFieldState id_state = (DialogContext.DialogFieldState) dcMap.get(id_param != null ? id_param : COLNAME_ID);
                if(id_state != null && id_state.value != null && id_state.value.length() > 0)
                {
                    setId(id_state.value);
                }
                break;
            }
            case 1:
            {
                // Mode 1 with remapped names: every column whose remapped or default field is
                // present is written, and empty values become null except for id, which keeps the
                // raw string.
                String cr_stamp_param = (String) dcFields.get(COLNAME_CR_STAMP);
                DialogContext.DialogFieldState cr_stamp_state = (DialogContext.DialogFieldState) dcMap.get(cr_stamp_param != null ? cr_stamp_param : COLNAME_CR_STAMP);
                if(cr_stamp_state != null)
                {
                    setCrStamp(cr_stamp_state.value != null && cr_stamp_state.value.length() > 0 ? (Date) cr_stamp_state.field.getValueForSqlBindParam(cr_stamp_state.value) : (Date) null);
                }
                String cr_person_id_param = (String) dcFields.get(COLNAME_CR_PERSON_ID);
                DialogContext.DialogFieldState cr_person_id_state = (DialogContext.DialogFieldState) dcMap.get(cr_person_id_param != null ? cr_person_id_param : COLNAME_CR_PERSON_ID);
                if(cr_person_id_state != null)
                {
                    setCrPersonId(cr_person_id_state.value != null && cr_person_id_state.value.length() > 0 ? table.getCrPersonIdColumn().parse(cr_person_id_state.value) : (Long) null);
                }
                String cr_org_id_param = (String) dcFields.get(COLNAME_CR_ORG_ID);
                DialogContext.DialogFieldState cr_org_id_state = (DialogContext.DialogFieldState) dcMap.get(cr_org_id_param != null ? cr_org_id_param : COLNAME_CR_ORG_ID);
                if(cr_org_id_state != null)
                {
                    setCrOrgId(cr_org_id_state.value != null && cr_org_id_state.value.length() > 0 ? table.getCrOrgIdColumn().parse(cr_org_id_state.value) : (Long) null);
                }
                String record_status_id_param = (String) dcFields.get(COLNAME_RECORD_STATUS_ID);
                DialogContext.DialogFieldState record_status_id_state = (DialogContext.DialogFieldState) dcMap.get(record_status_id_param != null ? record_status_id_param : COLNAME_RECORD_STATUS_ID);
                if(record_status_id_state != null)
                {
                    setRecordStatusId(record_status_id_state.value != null && record_status_id_state.value.length() > 0 ? table.getRecordStatusIdColumn().parse(record_status_id_state.value) : (Integer) null);
                }
                String system_id_param = (String) dcFields.get(COLNAME_SYSTEM_ID);
                DialogContext.DialogFieldState system_id_state = (DialogContext.DialogFieldState) dcMap.get(system_id_param != null ? system_id_param : COLNAME_SYSTEM_ID);
                if(system_id_state != null)
                {
                    setSystemId(system_id_state.value != null && system_id_state.value.length() > 0 ? table.getSystemIdColumn().parse(system_id_state.value) : (Long) null);
                }
                String org_id_param = (String) dcFields.get(COLNAME_ORG_ID);
                DialogContext.DialogFieldState org_id_state = (DialogContext.DialogFieldState) dcMap.get(org_id_param != null ? org_id_param : COLNAME_ORG_ID);
                if(org_id_state != null)
                {
                    setOrgId(org_id_state.value != null && org_id_state.value.length() > 0 ? table.getOrgIdColumn().parse(org_id_state.value) : (Long) null);
                }
                String id_type_param = (String) dcFields.get(COLNAME_ID_TYPE);
                DialogContext.DialogFieldState id_type_state = (DialogContext.DialogFieldState) dcMap.get(id_type_param != null ? id_type_param : COLNAME_ID_TYPE);
                if(id_type_state != null)
                {
                    setIdType(id_type_state.value != null && id_type_state.value.length() > 0 ? table.getIdTypeColumn().parse(id_type_state.value) : (Integer) null);
                }
                String id_param = (String) dcFields.get(COLNAME_ID);
                DialogContext.DialogFieldState id_state = (DialogContext.DialogFieldState) dcMap.get(id_param != null ? id_param : COLNAME_ID);
                if(id_state != null)
                {
                    setId(id_state.value);
                }
                break;
            }
        }
    }

    /**
     * Shorthand for mode 0, so fields left blank in the dialog keep the row's current values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Shorthand for the remapping form in mode 0.
     */
    public void populateDataByNames(DialogContext dc, Map dcFields)
    {
        populateDataByNames(dc, dcFields, 0);
    }

    /**
     * Writes the row back into the dialog, one field per column name. Typed values are rendered
     * through each column's format with the dialog context, and the inverse direction is the parse
     * calls used by populateDataByNames.
     */
    public void setData(DialogContext dc)
    {
        final OrgIdentifierTable table = (OrgIdentifierTable) getTable();

        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
        dc.setValue(COLNAME_ID_TYPE, table.getIdTypeColumn().format(dc, getIdType()));
        // id is already a string, so it is set without formatting, and a null id is passed through
        // as null.
        dc.setValue(COLNAME_ID, getId());
    }

    /**
     * Same as setData(dc), except that each target field name is taken from dcFields when it holds
     * an entry for the column, mirroring the remapping used by populateDataByNames(dc, dcFields,
     * mode).
     */
    public void setData(DialogContext dc, Map dcFields)
    {
        final OrgIdentifierTable table = (OrgIdentifierTable) getTable();

        String paramName = null;
        paramName = (String) dcFields.get(COLNAME_CR_STAMP);
        dc.setValue(paramName != null ? paramName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        paramName = (String) dcFields.get(COLNAME_CR_PERSON_ID);
        dc.setValue(paramName != null ? paramName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        paramName = (String) dcFields.get(COLNAME_CR_ORG_ID);
        dc.setValue(paramName != null ? paramName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        paramName = (String) dcFields.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(paramName != null ? paramName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        paramName = (String) dcFields.get(COLNAME_SYSTEM_ID);
        dc.setValue(paramName != null ? paramName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        paramName = (String) dcFields.get(COLNAME_ORG_ID);
        dc.setValue(paramName != null ? paramName : COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
        paramName = (String) dcFields.get(COLNAME_ID_TYPE);
        dc.setValue(paramName != null ? paramName : COLNAME_ID_TYPE, table.getIdTypeColumn().format(dc, getIdType()));
        paramName = (String) dcFields.get(COLNAME_ID);
        dc.setValue(paramName != null ? paramName : COLNAME_ID, getId());
    }

    /**
     * Runs before an insert executes. A false result from the base hook is returned unchanged,
     * which skips the key handling and signals that the insert should not go ahead.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(!super.beforeInsert(cc, dmlStmt))
            return false;

        OrgIdentifierTable table = (OrgIdentifierTable) getTable();

        // if the AutoInc column is retained in the DML we want to handle it ourselves
        DatabasePolicy dbPolicy = cc.getDatabasePolicy();
        // When the policy keeps the auto-increment column in the statement, the key is obtained
        // now, before execution, from the system_id column's sequence. It is written both into the
        // DML value list and into this row, so the two agree.
        if(dbPolicy.retainAutoIncColInDml())
        {
            Column col = table.getSystemIdColumn();
            Object autoIncId = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
            // The update is made at COLAI_SYSTEM_ID, which relies on getDataForDmlStatement having
            // listed values in COLAI order.
            dmlStmt.updateValue(COLAI_SYSTEM_ID, autoIncId);
            // The policy may return a non-Long number, so it is converted through its string form.
            // Example: a returned value whose toString is "42" becomes 42L. This conversion
            // assumes the returned object's string form is a plain integer.
            setSystemId((autoIncId instanceof Long)
        		? ((Long) autoIncId)
			: new Long(autoIncId.toString()));
        }
        else
            dmlStmt.removeColumn("system_id");

        // After system_id has been removed, the SQL text must be regenerated so that the statement
        // no longer names the dropped column. The database then assigns the key, and afterInsert
        // reads it back.
        if(!dbPolicy.retainAutoIncColInDml())
            dmlStmt.createSql();


        return true;
     }

    /**
     * Runs before an update executes. The base hook's veto is honoured first.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(!super.beforeUpdate(cc, dmlStmt))
            return false;

        // if the AutoInc column is retained in the DML we want to handle it ourselves
        DatabasePolicy dbPolicy = cc.getDatabasePolicy();
        // When the policy does not keep the auto-increment column, system_id is dropped from the
        // updated columns and the SQL is rebuilt. The key is then never rewritten by an update in
        // that mode.
        if(!dbPolicy.retainAutoIncColInDml())
        {
            dmlStmt.removeColumn("system_id");
            dmlStmt.createSql();
        }


        return true;
    }

    /**
     * Runs after the insert has executed, so that the key the database or the sequence produced
     * can be read back into this row.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        // if the AutoInc column is retained in the DML we want to handle it ourselves
        OrgIdentifierTable table = (OrgIdentifierTable) getTable();
        DatabasePolicy dbPolicy = cc.getDatabasePolicy();
        String qualifiedName = "";
        Column col = table.getSystemIdColumn();

        // The name passed to the policy depends on the mode. In retain mode it is the sequence
        // name used in beforeInsert, and otherwise it is the table name, since the database
        // generated the key itself.
        if(dbPolicy.retainAutoIncColInDml())
            qualifiedName = col.getSequenceName();
        else
        	qualifiedName = table.getName();

        // The current systemId goes in as well. In retain mode it already holds the key fetched in
        // beforeInsert, and in the other mode it may still be null.
        Object autoIncId = dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), qualifiedName,
        	col.getName(), getSystemId());
        // Same conversion as in beforeInsert. The result must have a string form that parses as a
        // long.
        setSystemId((autoIncId instanceof Long)
        	? ((Long) autoIncId)
        	: new Long(autoIncId.toString()));

        // The base hook is called last, after system_id has been set, so any logic it runs sees
        // the final key.
        super.afterInsert(cc);
    }




	/**
	 * Each column has a getter that takes a fallback, returned when the field is null, and a plain
	 * getter that may return null.
	 */
	public Date getCrStamp(Date defaultValue) { return crStamp != null ? crStamp : defaultValue; }
	public Date getCrStamp() { return crStamp; }
	/**
	 * Setting a value clears the column's SQL expression flag, so getDataForDmlStatement sends
	 * this value instead of any expression set earlier.
	 */
	public void setCrStamp(Date value) { crStamp = value; haveSqlExprData[COLAI_CR_STAMP] = false;  }
	/**
	 * Puts a raw SQL expression in place of a value for this column. A later call to setCrStamp
	 * switches the column back to the plain value.
	 */
	public void setCrStampSqlExpr(String value) { setCustomSqlExpr(COLAI_CR_STAMP, value); }

 	/**
 	 * The primitive getters unbox the field. The forms without a fallback throw
 	 * NullPointerException when the column is null, so they should be used only when a value is
 	 * known to be present.
 	 */
 	public long getCrPersonIdLong(long defaultValue) { return crPersonId != null ? crPersonId.longValue() : defaultValue; }
	public long getCrPersonIdLong() { return crPersonId.longValue(); }
	/**
	 * The primitive setter boxes its argument and delegates to the object setter, so the SQL
	 * expression flag is cleared in both cases.
	 */
	public void setCrPersonId(long value) { setCrPersonId(new Long(value)); }
 	public Long getCrPersonId(Long defaultValue) { return crPersonId != null ? crPersonId : defaultValue; }
	public Long getCrPersonId() { return crPersonId; }
	public void setCrPersonId(Long value) { crPersonId = value; haveSqlExprData[COLAI_CR_PERSON_ID] = false;  }
	public void setCrPersonIdSqlExpr(String value) { setCustomSqlExpr(COLAI_CR_PERSON_ID, value); }

 	public long getCrOrgIdLong(long defaultValue) { return crOrgId != null ? crOrgId.longValue() : defaultValue; }
	public long getCrOrgIdLong() { return crOrgId.longValue(); }
	public void setCrOrgId(long value) { setCrOrgId(new Long(value)); }
 	public Long getCrOrgId(Long defaultValue) { return crOrgId != null ? crOrgId : defaultValue; }
	public Long getCrOrgId() { return crOrgId; }
	public void setCrOrgId(Long value) { crOrgId = value; haveSqlExprData[COLAI_CR_ORG_ID] = false;  }
	public void setCrOrgIdSqlExpr(String value) { setCustomSqlExpr(COLAI_CR_ORG_ID, value); }

 	public int getRecordStatusIdInt(int defaultValue) { return recordStatusId != null ? recordStatusId.intValue() : defaultValue; }
	public int getRecordStatusIdInt() { return recordStatusId.intValue(); }
	public void setRecordStatusId(int value) { setRecordStatusId(new Integer(value)); }
 	public Integer getRecordStatusId(Integer defaultValue) { return recordStatusId != null ? recordStatusId : defaultValue; }
	public Integer getRecordStatusId() { return recordStatusId; }
	public void setRecordStatusId(Integer value) { recordStatusId = value; haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;  }
	public void setRecordStatusIdSqlExpr(String value) { setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value); }
	/**
	 * Looks up the record status item by its integer id through the enumeration's getItemById,
	 * passing the current value, which may be null.
	 */
	public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum() { return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId()); }
	/**
	 * A null item stores a null status. Otherwise the item's integer id is stored and any SQL
	 * expression on the column is cleared, including the default expression set in the
	 * constructor.
	 */
	public void setRecordStatusId(RecordStatusTable.EnumeratedItem value) { setRecordStatusId(value != null ? value.getIdAsInteger() : null); }

 	public long getSystemIdLong(long defaultValue) { return systemId != null ? systemId.longValue() : defaultValue; }
	public long getSystemIdLong() { return systemId.longValue(); }
	public void setSystemId(long value) { setSystemId(new Long(value)); }
 	public Long getSystemId(Long defaultValue) { return systemId != null ? systemId : defaultValue; }
	public Long getSystemId() { return systemId; }
	/**
	 * system_id is also assigned by both insert hooks, which overwrite whatever value was set
	 * here.
	 */
	public void setSystemId(Long value) { systemId = value; haveSqlExprData[COLAI_SYSTEM_ID] = false;  }
	public void setSystemIdSqlExpr(String value) { setCustomSqlExpr(COLAI_SYSTEM_ID, value); }

 	public long getOrgIdLong(long defaultValue) { return orgId != null ? orgId.longValue() : defaultValue; }
	public long getOrgIdLong() { return orgId.longValue(); }
	public void setOrgId(long value) { setOrgId(new Long(value)); }
 	public Long getOrgId(Long defaultValue) { return orgId != null ? orgId : defaultValue; }
	public Long getOrgId() { return orgId; }
	public void setOrgId(Long value) { orgId = value; haveSqlExprData[COLAI_ORG_ID] = false;  }
	public void setOrgIdSqlExpr(String value) { setCustomSqlExpr(COLAI_ORG_ID, value); }

 	public int getIdTypeInt(int defaultValue) { return idType != null ? idType.intValue() : defaultValue; }
	public int getIdTypeInt() { return idType.intValue(); }
	public void setIdType(int value) { setIdType(new Integer(value)); }
 	public Integer getIdType(Integer defaultValue) { return idType != null ? idType : defaultValue; }
	public Integer getIdType() { return idType; }
	public void setIdType(Integer value) { idType = value; haveSqlExprData[COLAI_ID_TYPE] = false;  }
	public void setIdTypeSqlExpr(String value) { setCustomSqlExpr(COLAI_ID_TYPE, value); }
	/**
	 * Resolves the stored id_type through the identifier-type enumeration, in the same way as
	 * getRecordStatusIdEnum.
	 */
	public OrgIdentifierTypeTable.EnumeratedItem getIdTypeEnum() { return OrgIdentifierTypeTable.EnumeratedItem.getItemById(getIdType()); }
	/**
	 * A null item clears id_type. Otherwise the item's integer id is stored.
	 */
	public void setIdType(OrgIdentifierTypeTable.EnumeratedItem value) { setIdType(value != null ? value.getIdAsInteger() : null); }

 	public String getId(String defaultValue) { return id != null ? id : defaultValue; }
	public String getId() { return id; }
	/**
	 * id has no primitive or enumeration variants. The String is stored as given, which may be
	 * null or empty.
	 */
	public void setId(String value) { id = value; haveSqlExprData[COLAI_ID] = false;  }
	public void setIdSqlExpr(String value) { setCustomSqlExpr(COLAI_ID, value); }

    /**
     * Builds a multi-line dump: first the key from getActivePrimaryKeyValue, then one line per
     * column showing the value with its runtime class name or NULL, and whether an SQL expression
     * is active together with its text.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append(COLNAME_CR_STAMP);
        sb.append(" = ");
        // The runtime class is shown because cr_stamp may hold any Date subclass the driver or
        // dialog produced. Example: a value read from a result set may print as
        // java.sql.Timestamp.
        sb.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
        // A column can show both a value and an active expression. When the flag is set,
        // getDataForDmlStatement sends the expression and ignores the value.
        if(haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_PERSON_ID);
        sb.append(" = ");
        sb.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_ORG_ID);
        sb.append(" = ");
        sb.append(crOrgId != null ? (crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_RECORD_STATUS_ID);
        sb.append(" = ");
        sb.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_SYSTEM_ID);
        sb.append(" = ");
        sb.append(systemId != null ? (systemId.toString() + " (" + systemId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ORG_ID);
        sb.append(" = ");
        sb.append(orgId != null ? (orgId.toString() + " (" + orgId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ID_TYPE);
        sb.append(" = ");
        sb.append(idType != null ? (idType.toString() + " (" + idType.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ID_TYPE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID_TYPE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ID);
        sb.append(" = ");
        sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        // Each column line ends with a newline, so the result always ends with one.
        return sb.toString();
    }
}
