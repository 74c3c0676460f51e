/*
 * Holds one row of a seven-column table as boxed Java fields and copies it between JDBC result
 * sets, XML row elements, dialog field states and DML statements. Each column has a protected
 * field and a COLAI slot in the inherited haveSqlExprData and sqlExprData arrays. The typed
 * setters store a value and clear that slot's flag, and the SqlExpr setters hand an expression to
 * setCustomSqlExpr. getDataForDmlStatement reads the flags to choose between the value and the
 * expression. The insert and update hooks use the connection's DatabasePolicy to decide whether
 * system_id is sent in the DML or filled in by the database, and afterInsert copies the final key
 * back into the row.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.OrgType;
import dal.table.OrgTypeEnumTable;
import dal.table.OrgTypeTable;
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
 * Row type whose active primary key is system_id. All column access goes through the typed getters
 * and setters below, so the SQL-expression flag for a column stays in step with its value.
 */
public class OrgTypeRow extends AbstractRow implements OrgType
{
    /**
     * SQL column names. They are the keys looked up in result-set index maps and dialog
     * field-state maps, and the value names written by setData, so renaming one changes all four
     * lookups at once.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_ORG_ID = "org_id";
    public static final String COLNAME_ORG_TYPE = "org_type";

    /**
     * XML element names for the same columns, in hyphenated form. Only
     * populateDataByNames(Element) matches against them, and an element whose name is not in this
     * set is ignored.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_ORG_ID = "org-id";
    public static final String NODENAME_ORG_TYPE = "org-type";

    /**
     * One-based result-set positions in the order populateDataByIndexes reads them. For example,
     * system_id is read from position 5, so a query feeding that method must select the columns in
     * exactly this order.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_ORG_ID = 6;
    public static final int COLRSI_ORG_TYPE = 7;

    /**
     * Zero-based positions used by getData, by the list from getDataForDmlStatement and by the
     * inherited SQL-expression arrays; each equals its COLRSI value minus one. beforeInsert writes
     * the generated key into the DML at COLAI_SYSTEM_ID (4), so this order and the list order must
     * stay aligned.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_ORG_ID = 5;
    public static final int COLAI_ORG_TYPE = 6;

    /**
     * Boxed types let null stand for SQL NULL. The result-set readers store null whenever wasNull
     * reports a NULL column.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long orgId;
    protected Integer orgType;

    /**
     * Gives cr_stamp and record_status_id the column's default SQL expression from the start, so a
     * new row inserted without explicit values for them sends those expressions. Calling
     * setCrStamp or setRecordStatusId later clears the flag and replaces the expression with the
     * typed value.
     */
    public OrgTypeRow(OrgTypeTable table)
    {
        super(table);
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * Returns system_id, which is null on a new row until beforeInsert or afterInsert fills it.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Values are in COLAI order, and unset columns appear as null entries.
     */
    public Object[] getData()
    {
        return new Object[] {crStamp, crPersonId, crOrgId, recordStatusId, systemId, orgId, orgType};
    }

    /**
     * Two rows are equal only when all seven column values match under valuesAreEqual, system_id
     * included. Any SQL expressions set on either row are not compared.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(! (obj instanceof OrgTypeRow))
            return false;

        OrgTypeRow dest = (OrgTypeRow) obj;
        if(! valuesAreEqual(this.getCrStamp(), dest.getCrStamp()))
            return false;
        if(! valuesAreEqual(this.getCrPersonId(), dest.getCrPersonId()))
            return false;
        if(! valuesAreEqual(this.getCrOrgId(), dest.getCrOrgId()))
            return false;
        if(! valuesAreEqual(this.getRecordStatusId(), dest.getRecordStatusId()))
            return false;
        if(! valuesAreEqual(this.getSystemId(), dest.getSystemId()))
            return false;
        if(! valuesAreEqual(this.getOrgId(), dest.getOrgId()))
            return false;
        if(! valuesAreEqual(this.getOrgType(), dest.getOrgType()))
            return false;
        return true;
    }

    /**
     * Builds the DML value list in COLAI order. A slot whose flag is set contributes a CustomSql
     * holding its expression, and any other slot contributes the raw field, which may be null. For
     * example, right after the constructor the cr_stamp and record_status_id entries come from the
     * default expressions passed to setCustomSqlExpr, while an unset org_id gives null.
     */
    public List getDataForDmlStatement()
    {
        List list = new ArrayList();
        list.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
        list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        list.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        list.add(haveSqlExprData[COLAI_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID]) : orgId);
        list.add(haveSqlExprData[COLAI_ORG_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_TYPE]) : orgType);
        return list;
    }

    /**
     * Reads positions 1 to 7 by index, skipping the name lookup, so the caller's SELECT must list
     * the columns in COLRSI order. getLong and getInt return 0 for SQL NULL, so each read is
     * followed by wasNull to keep NULL apart from a real 0.
     */
    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        // getObject is cast to Date. A java.sql.Timestamp or java.sql.Date from the driver passes
        // the cast because both extend java.util.Date.
        setCrStamp((Date) resultSet.getObject(1));

        // wasNull only describes the most recent read, so it has to be checked before the next
        // column is fetched.
        long tempCrPersonId = resultSet.getLong(2);
        setCrPersonId(resultSet.wasNull() ? null : new Long(tempCrPersonId));

        long tempCrOrgId = resultSet.getLong(3);
        setCrOrgId(resultSet.wasNull() ? null : new Long(tempCrOrgId));

        int tempRecordStatusId = resultSet.getInt(4);
        setRecordStatusId(resultSet.wasNull() ? null : new Integer(tempRecordStatusId));

        long tempSystemId = resultSet.getLong(5);
        setSystemId(resultSet.wasNull() ? null : new Long(tempSystemId));

        long tempOrgId = resultSet.getLong(6);
        setOrgId(resultSet.wasNull() ? null : new Long(tempOrgId));

        int tempOrgType = resultSet.getInt(7);
        setOrgType(resultSet.wasNull() ? null : new Integer(tempOrgType));

    }

    /**
     * Fills only the columns that appear in the map and leaves the other fields untouched. That
     * makes it usable for queries that select a subset of columns or list them in any order.
     */
    public void populateDataByNames(ResultSet resultSet, Map columnNamesIndexesMap) throws SQLException
    {
        // A null map is built from the result set itself. Callers that read many rows can build
        // the map once and pass it in, which saves rebuilding it for each row.
        if(columnNamesIndexesMap == null)
            columnNamesIndexesMap = AbstractRow.getColumnNamesIndexMap(resultSet);
        Integer colIndex = null;

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_CR_STAMP);
        if(colIndex != null)
        {
            setCrStamp((Date) resultSet.getObject(colIndex.intValue()));
        }

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_CR_PERSON_ID);
        if(colIndex != null)
        {
            long tempCrPersonId = resultSet.getLong(colIndex.intValue());
            setCrPersonId(resultSet.wasNull() ? null : new Long(tempCrPersonId));
        }

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_CR_ORG_ID);
        if(colIndex != null)
        {
            long tempCrOrgId = resultSet.getLong(colIndex.intValue());
            setCrOrgId(resultSet.wasNull() ? null : new Long(tempCrOrgId));
        }

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_RECORD_STATUS_ID);
        if(colIndex != null)
        {
            int tempRecordStatusId = resultSet.getInt(colIndex.intValue());
            setRecordStatusId(resultSet.wasNull() ? null : new Integer(tempRecordStatusId));
        }

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_SYSTEM_ID);
        if(colIndex != null)
        {
            long tempSystemId = resultSet.getLong(colIndex.intValue());
            setSystemId(resultSet.wasNull() ? null : new Long(tempSystemId));
        }

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_ORG_ID);
        if(colIndex != null)
        {
            long tempOrgId = resultSet.getLong(colIndex.intValue());
            setOrgId(resultSet.wasNull() ? null : new Long(tempOrgId));
        }

        colIndex = (Integer) columnNamesIndexesMap.get(COLNAME_ORG_TYPE);
        if(colIndex != null)
        {
            int tempOrgType = resultSet.getInt(colIndex.intValue());
            setOrgType(resultSet.wasNull() ? null : new Integer(tempOrgType));
        }

    }

    /**
     * Walks the direct children of a row element and sets the column whose NODENAME matches each
     * child's name, parsing the text with that column's parse method. If a column element appears
     * twice, the later one wins, and columns with no element keep their current value.
     */
    public void populateDataByNames(Element rowElement) throws ParseException, DOMException
    {
        final OrgTypeTable table = (OrgTypeTable) getTable();
        NodeList children = rowElement.getChildNodes();

        final int numChildren = children.getLength();
        for(int i = 0; i < numChildren; i++)
        {
            Node child = children.item(i);
            // Whitespace text, comments and other non-element children are skipped, so a
            // pretty-printed XML row still maps cleanly.
            if(child.getNodeType() != Node.ELEMENT_NODE )
                continue;

            Element columnElem = (Element) child;
            String columnName = columnElem.getNodeName();
            // The value of a column element's text node is taken as the raw column text, and an
            // empty element gives null.
            String columnValue = ((Element) child).getFirstChild() != null ? ((Element) child).getFirstChild().getNodeValue() : null;

            if(NODENAME_CR_STAMP.equals(columnName))
            {
                setCrStamp(table.getCrStampColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_CR_PERSON_ID.equals(columnName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_CR_ORG_ID.equals(columnName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_RECORD_STATUS_ID.equals(columnName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_SYSTEM_ID.equals(columnName))
            {
                setSystemId(table.getSystemIdColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_ORG_ID.equals(columnName))
            {
                setOrgId(table.getOrgIdColumn().parse(columnValue));
                continue;
            }

            if(NODENAME_ORG_TYPE.equals(columnName))
            {
                setOrgType(table.getOrgTypeColumn().parse(columnValue));
                continue;
            }

        }
    }

    /**
     * Copies dialog field values, keyed by column name, into the row. Flag 0 overwrites only
     * columns whose field holds text. Flag 1 overwrites every column that has a field at all and
     * stores null for blank text. Any other flag value changes nothing.
     */
    public void populateDataByNames(DialogContext dc, int populateFlags)
    {
        final OrgTypeTable table = (OrgTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;

        switch(populateFlags)
        {
            // only set columns whose field has a non-empty value
            case 0:
            {
                // cr_stamp is converted by the dialog field's own bind-parameter conversion and
                // cast to Date, whereas the other columns are parsed by their table column.
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ORG_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setOrgId(table.getOrgIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ORG_TYPE);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setOrgType(table.getOrgTypeColumn().parse(fieldState.value));

                break;
            }
            // set every column that has a field, empty values become null
            case 1:
            {
                // Unlike case 0, a field that is present but blank here clears the column, so a
                // user emptying a field can null it out.
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
                if(fieldState != null)
                    setCrStamp((fieldState.value == null || fieldState.value.length() == 0) ? null : (Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
                if(fieldState != null)
                    setCrPersonId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getCrPersonIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
                if(fieldState != null)
                    setCrOrgId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getCrOrgIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
                if(fieldState != null)
                    setRecordStatusId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getRecordStatusIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
                if(fieldState != null)
                    setSystemId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getSystemIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ORG_ID);
                if(fieldState != null)
                    setOrgId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getOrgIdColumn().parse(fieldState.value));

                fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ORG_TYPE);
                if(fieldState != null)
                    setOrgType((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getOrgTypeColumn().parse(fieldState.value));

                break;
            }
        }
    }

    /**
     * Same as the two-argument form, except that dataCmdState can map a column name to a different
     * field name. For example, if it maps "org_id" to "parent_org", the field "parent_org"
     * supplies org_id, and unmapped columns fall back to the column name. The map must not be null
     * because get is called on it for every column.
     */
    public void populateDataByNames(DialogContext dc, Map dataCmdState, int populateFlags)
    {
        final OrgTypeTable table = (OrgTypeTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        String colState = null;

        switch(populateFlags)
        {
            // only set columns whose field has a non-empty value
            case 0:
            {
                colState = (String) dataCmdState.get(COLNAME_CR_STAMP);
                // The field name is picked first and then looked up, so a mapped name with no
                // matching field leaves the column alone in case 0.
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_CR_STAMP);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_CR_PERSON_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_CR_PERSON_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_CR_ORG_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_CR_ORG_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_RECORD_STATUS_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_RECORD_STATUS_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_SYSTEM_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_SYSTEM_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_ORG_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_ORG_ID);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setOrgId(table.getOrgIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_ORG_TYPE);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_ORG_TYPE);
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setOrgType(table.getOrgTypeColumn().parse(fieldState.value));

                break;
            }
            // set every column that has a field, empty values become null
            case 1:
            {
                // In case 1 a blank value in the chosen field sets the column to null, the same as
                // in the unmapped form.
                colState = (String) dataCmdState.get(COLNAME_CR_STAMP);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_CR_STAMP);
                if(fieldState != null)
                    setCrStamp((fieldState.value == null || fieldState.value.length() == 0) ? null : (Date) fieldState.field.getValueForSqlBindParam(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_CR_PERSON_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_CR_PERSON_ID);
                if(fieldState != null)
                    setCrPersonId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getCrPersonIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_CR_ORG_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_CR_ORG_ID);
                if(fieldState != null)
                    setCrOrgId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getCrOrgIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_RECORD_STATUS_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_RECORD_STATUS_ID);
                if(fieldState != null)
                    setRecordStatusId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getRecordStatusIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_SYSTEM_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_SYSTEM_ID);
                if(fieldState != null)
                    setSystemId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getSystemIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_ORG_ID);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_ORG_ID);
                if(fieldState != null)
                    setOrgId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getOrgIdColumn().parse(fieldState.value));

                colState = (String) dataCmdState.get(COLNAME_ORG_TYPE);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(colState != null ? colState : COLNAME_ORG_TYPE);
                if(fieldState != null)
                    setOrgType((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getOrgTypeColumn().parse(fieldState.value));

                break;
            }
        }

    }

    /**
     * Uses flag 0, so blank dialog fields never erase values already in the row.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Mapped form with flag 0: only non-empty fields, after the column-to-field renaming,
     * overwrite columns.
     */
    public void populateDataByNames(DialogContext dc, Map dataCmdState)
    {
        populateDataByNames(dc, dataCmdState, 0);
    }

    /**
     * The reverse of populateDataByNames: each column value, null included, is formatted by its
     * table column for this dialog and written under the column name.
     */
    public void setData(DialogContext dc)
    {
        final OrgTypeTable table = (OrgTypeTable) getTable();
        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
        dc.setValue(COLNAME_ORG_TYPE, table.getOrgTypeColumn().format(dc, getOrgType()));

    }

    /**
     * colsToStateMap redirects a column to another dialog value name, and unmapped columns use
     * their own names. The map must not be null.
     */
    public void setData(DialogContext dc, Map colsToStateMap)
    {
        final OrgTypeTable table = (OrgTypeTable) getTable();
        String colState = null;

        colState = (String) colsToStateMap.get(COLNAME_CR_STAMP);
        dc.setValue(colState != null ? colState : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));

        colState = (String) colsToStateMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue(colState != null ? colState : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));

        colState = (String) colsToStateMap.get(COLNAME_CR_ORG_ID);
        dc.setValue(colState != null ? colState : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));

        colState = (String) colsToStateMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(colState != null ? colState : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

        colState = (String) colsToStateMap.get(COLNAME_SYSTEM_ID);
        dc.setValue(colState != null ? colState : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));

        colState = (String) colsToStateMap.get(COLNAME_ORG_ID);
        dc.setValue(colState != null ? colState : COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));

        colState = (String) colsToStateMap.get(COLNAME_ORG_TYPE);
        dc.setValue(colState != null ? colState : COLNAME_ORG_TYPE, table.getOrgTypeColumn().format(dc, getOrgType()));

    }

    /**
     * Returns false at once if the superclass vetoes the insert. When the policy keeps the
     * auto-increment column in DML, a key is fetched before execution, written into the statement
     * and stored in the row. Otherwise system_id is dropped from the statement and the SQL is
     * rebuilt, leaving the key to the database.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(!super.beforeInsert(cc, dmlStmt))
            return false;

        final OrgTypeTable table = (OrgTypeTable) getTable();
        final DatabasePolicy dbp = cc.getDatabasePolicy();
        if(dbp.retainAutoIncColInDml())
        {
            final Column col = table.getSystemIdColumn();
            Object autoIncValue = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
            // The statement already holds its values, so the fetched key has to be patched in at
            // COLAI_SYSTEM_ID as well as set on the row.
            dmlStmt.updateValue(COLAI_SYSTEM_ID, autoIncValue);
            // Non-Long keys are turned into a Long through their string form. For example, a
            // BigDecimal of 42 becomes "42" and then 42L, but a value whose string has a fraction,
            // such as "42.0", makes new Long throw NumberFormatException.
            setSystemId((autoIncValue instanceof Long) ? ((Long) autoIncValue) : new Long(autoIncValue.toString()));
        }
        else
        {
            // Removing the column changes the column list, so the SQL must be regenerated before
            // it runs or it would still name system_id.
            dmlStmt.removeColumn(COLNAME_SYSTEM_ID);
            dmlStmt.createSql(); // recreate the DML SQL for executing
        }

        return true;
    }

    /**
     * Updates take no new key. When the policy does not keep the auto-increment column, system_id
     * is removed from the SET list and the SQL is rebuilt.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(!super.beforeUpdate(cc, dmlStmt))
            return false;

        final DatabasePolicy dbp = cc.getDatabasePolicy();
        if(!dbp.retainAutoIncColInDml())
        {
            dmlStmt.removeColumn(COLNAME_SYSTEM_ID);
            dmlStmt.createSql(); // recreate the DML SQL for executing
        }

        return true;
    }

    /**
     * Runs after the INSERT. The sequence name is used when the policy keeps the column and the
     * table name otherwise, and the row's current system_id is passed along. That is the
     * pre-fetched key in the first case, or typically null in the second.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        final OrgTypeTable table = (OrgTypeTable) getTable();
        final DatabasePolicy dbp = cc.getDatabasePolicy();

        final Column col = table.getSystemIdColumn();
        final String seqName = dbp.retainAutoIncColInDml() ? col.getSequenceName() : table.getName();
        Object autoIncValue = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), seqName, col.getName(), getSystemId());
        // The post-execution result becomes the row's key. A null result would throw
        // NullPointerException at toString.
        setSystemId((autoIncValue instanceof Long) ? ((Long) autoIncValue) : new Long(autoIncValue.toString()));

        // The superclass hook runs last, once system_id already holds the final key.
        super.afterInsert(cc);
    }

    /**
     * Returns the stored stamp, or defaultValue when the field is null.
     */
    public Date getCrStamp(Date defaultValue)
    {
        return crStamp != null ? crStamp : defaultValue;
    }

    public Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Clears the SQL-expression flag, so the typed value wins in the DML list. For example,
     * setCrStamp(null) right after construction makes an insert send NULL instead of the default
     * stamp expression.
     */
    public void setCrStamp(Date value)
    {
        crStamp = value;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Stores an SQL expression for cr_stamp through setCustomSqlExpr. Calling a typed setter
     * afterwards cancels it by clearing the flag.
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
     * Unboxes directly and throws NullPointerException when the column is null. Use the overload
     * that takes a default when NULL is possible.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * Boxes the primitive and goes through the Long setter, so the SQL-expression flag is cleared
     * the same way.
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
     * Stores the value, which may be null for SQL NULL, and clears this column's expression flag.
     */
    public void setCrPersonId(Long value)
    {
        crPersonId = value;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }

    public long getCrOrgIdLong(long defaultValue)
    {
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
    }

    public long getCrOrgIdLong()
    {
        // Throws NullPointerException when cr_org_id is null.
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

    public int getRecordStatusIdInt()
    {
        // Throws NullPointerException when record_status_id is null.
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
     * Looks up the enumerated record-status item by the stored id through
     * RecordStatusTable.EnumeratedItem.getItemById.
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * A null item stores a null id, and any other item stores its Integer id.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem value)
    {
        setRecordStatusId(value != null ? value.getIdAsInteger() : null);
    }

    public long getSystemIdLong(long defaultValue)
    {
        return systemId != null ? systemId.longValue() : defaultValue;
    }

    public long getSystemIdLong()
    {
        // Throws NullPointerException when system_id is null, as on a new row before insert.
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
     * Used by the insert hooks to store generated keys, so setting a key also clears any SQL
     * expression on system_id.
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

    public long getOrgIdLong(long defaultValue)
    {
        return orgId != null ? orgId.longValue() : defaultValue;
    }

    public long getOrgIdLong()
    {
        // Throws NullPointerException when org_id is null.
        return orgId.longValue();
    }

    public void setOrgId(long value)
    {
        setOrgId(new Long(value));
    }

    public Long getOrgId(Long defaultValue)
    {
        return orgId != null ? orgId : defaultValue;
    }

    public Long getOrgId()
    {
        return orgId;
    }

    public void setOrgId(Long value)
    {
        orgId = value;
        haveSqlExprData[COLAI_ORG_ID] = false;
    }

    public void setOrgIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ORG_ID, sqlExpr);
    }

    public int getOrgTypeInt(int defaultValue)
    {
        return orgType != null ? orgType.intValue() : defaultValue;
    }

    public int getOrgTypeInt()
    {
        // Throws NullPointerException when org_type is null.
        return orgType.intValue();
    }

    public void setOrgType(int value)
    {
        setOrgType(new Integer(value));
    }

    public Integer getOrgType(Integer defaultValue)
    {
        return orgType != null ? orgType : defaultValue;
    }

    public Integer getOrgType()
    {
        return orgType;
    }

    /**
     * Stores the org type id, null included, and clears its expression flag.
     */
    public void setOrgType(Integer value)
    {
        orgType = value;
        haveSqlExprData[COLAI_ORG_TYPE] = false;
    }

    public void setOrgTypeSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ORG_TYPE, sqlExpr);
    }

    /**
     * Looks up the enumerated org-type item by the stored id through
     * OrgTypeEnumTable.EnumeratedItem.getItemById.
     */
    public OrgTypeEnumTable.EnumeratedItem getOrgTypeEnum()
    {
        return OrgTypeEnumTable.EnumeratedItem.getItemById(getOrgType());
    }

    /**
     * A null item stores null, and any other item stores its Integer id.
     */
    public void setOrgType(OrgTypeEnumTable.EnumeratedItem value)
    {
        setOrgType(value != null ? value.getIdAsInteger() : null);
    }

    /**
     * Builds a multi-line dump. The first line shows the primary key, and each following line
     * shows one column's value with its runtime class name, or NULL, followed by either its SQL
     * expression or a no-expression marker.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        // Each block reads the field directly rather than through the getter, and shows the
        // expression only when that column's flag is set.
        sb.append(COLNAME_CR_STAMP);
        sb.append(" = ");
        sb.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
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

        // system_id appears twice in the dump, once in the primary-key line and once here with its
        // class and expression state.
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

        sb.append(COLNAME_ORG_TYPE);
        sb.append(" = ");
        sb.append(orgType != null ? (orgType.toString() + " (" + orgType.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ORG_TYPE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_TYPE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        // The result ends with a newline after the last column.
        return sb.toString();
    }

}
