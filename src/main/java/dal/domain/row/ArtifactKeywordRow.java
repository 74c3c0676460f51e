/*
 * Holds one row of an artifact keyword table as nine typed column values and moves them between a
 * JDBC ResultSet, an XML element, dialog form fields and DML statements. Data enters through the
 * populateDataBy* methods, each of which goes through the per-column setters, and leaves through
 * getData, getDataForDmlStatement, setData and toString. Every column setter stores its value and
 * clears the inherited haveSqlExprData flag at the column's array index, so a plain value set
 * later overrides a SQL expression for that column in getDataForDmlStatement. The insert and
 * update hooks adjust the statement for the auto-increment key arf_keyword_id according to the
 * connection's DatabasePolicy, and afterInsert then stores the key the policy reports.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.ArtifactKeyword;
import dal.table.ArtifactKeywordTable;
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
 * Column values live in the protected fields below, while the per-column SQL expressions and their
 * flags live in the inherited sqlExprData and haveSqlExprData arrays, both indexed by the COLAI_
 * constants, so the field order, the COLAI_ values and the order of getData and
 * getDataForDmlStatement must all agree on columns 0 to 8.
 */
public class ArtifactKeywordRow extends AbstractRow implements ArtifactKeyword
{

    // Constants for the column names
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_ARF_KEYWORD_ID = "arf_keyword_id";
    public static final String COLNAME_ARF_ID = "arf_id";
    public static final String COLNAME_KEYWORD = "keyword";
    public static final String COLNAME_PERSON_ID = "person_id";
    public static final String COLNAME_ORG_ID = "org_id";

    // Constants for the tag names
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_ARF_KEYWORD_ID = "arf-keyword-id";
    public static final String NODENAME_ARF_ID = "arf-id";
    public static final String NODENAME_KEYWORD = "keyword";
    public static final String NODENAME_PERSON_ID = "person-id";
    public static final String NODENAME_ORG_ID = "org-id";

    // Constants for the column indexes within a result set (use these with <code>populateDataByIndexes</code>)
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_ARF_KEYWORD_ID = 5;
    public static final int COLRSI_ARF_ID = 6;
    public static final int COLRSI_KEYWORD = 7;
    public static final int COLRSI_PERSON_ID = 8;
    public static final int COLRSI_ORG_ID = 9;

    // Constants for the column indexes within the data array
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_ARF_KEYWORD_ID = 4;
    public static final int COLAI_ARF_ID = 5;
    public static final int COLAI_KEYWORD = 6;
    public static final int COLAI_PERSON_ID = 7;
    public static final int COLAI_ORG_ID = 8;

    // Column values
    protected Date crStamp;
    /**
     * Each column uses a wrapper type so that SQL NULL maps to Java null; the primitive getters
     * further down unbox these and throw NullPointerException while the value is null.
     */
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long arfKeywordId;
    protected Long arfId;
    /**
     * The only text column, and the only one that every input path stores without a column parser.
     */
    protected String keyword;
    protected Long personId;
    protected Long orgId;

    /**
     * Registers the column default SQL expression of cr_stamp and of record_status_id as this
     * row's custom expression at their array indexes. A later setCrStamp or setRecordStatusId
     * clears haveSqlExprData at that index, after which getDataForDmlStatement sends the plain
     * field value instead.
     */
    public ArtifactKeywordRow(ArtifactKeywordTable table)
    {
        super(table);
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * The row's key is arf_keyword_id alone; it stays null until a value is loaded or set, for
     * example by beforeInsert or afterInsert.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getArfKeywordId();
    }

    /**
     * Values come out in COLAI_ order, so getData()[COLAI_KEYWORD], index 6, is the keyword.
     * Unlike getDataForDmlStatement, this returns the raw field values and ignores any SQL
     * expression.
     */
    public Object[] getData()
    {
        return new Object[]{crStamp, crPersonId, crOrgId, recordStatusId, arfKeywordId, arfId, keyword, personId, orgId};
    }

    /**
     * Two rows are equal when all nine column values match pairwise through valuesAreEqual. The
     * table and the SQL expression arrays are not compared, so rows whose fields match are equal
     * even if only one of them has a pending expression for some column.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ArtifactKeywordRow))
            return false;

        ArtifactKeywordRow other = (ArtifactKeywordRow) obj;
        return
                valuesAreEqual(getCrStamp(), other.getCrStamp()) &&
                        valuesAreEqual(getCrPersonId(), other.getCrPersonId()) &&
                                valuesAreEqual(getCrOrgId(), other.getCrOrgId()) &&
                                        valuesAreEqual(getRecordStatusId(), other.getRecordStatusId()) &&
                                                valuesAreEqual(getArfKeywordId(), other.getArfKeywordId()) &&
                                                        valuesAreEqual(getArfId(), other.getArfId()) &&
                                                                valuesAreEqual(getKeyword(), other.getKeyword()) &&
                                                                        valuesAreEqual(getPersonId(), other.getPersonId()) &&
                                                                                valuesAreEqual(getOrgId(), other.getOrgId());


    }

    /**
     * Builds the nine DML values in the same COLAI_ order as getData. For each column the flag in
     * haveSqlExprData picks between a DmlStatement.CustomSql wrapping the stored expression text
     * and the plain field value; a null field with no flag set is passed on as null.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        result.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : this.crStamp);
        result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : this.crPersonId);
        result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : this.crOrgId);
        result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : this.recordStatusId);
        result.add(haveSqlExprData[COLAI_ARF_KEYWORD_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_KEYWORD_ID]) : this.arfKeywordId);
        result.add(haveSqlExprData[COLAI_ARF_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_ID]) : this.arfId);
        result.add(haveSqlExprData[COLAI_KEYWORD] ? new DmlStatement.CustomSql(sqlExprData[COLAI_KEYWORD]) : this.keyword);
        result.add(haveSqlExprData[COLAI_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID]) : this.personId);
        result.add(haveSqlExprData[COLAI_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID]) : this.orgId);
        return result;
    }

    /**
     * Reads a result set whose columns are in table order, 1 to 9, which is each COLAI_ index plus
     * one because JDBC columns count from 1; for example keyword is read from column 7 and stored
     * at array index 6. Nothing is matched by name, so the query must select all nine columns in
     * exactly this order.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getObject yields null for SQL NULL on its own; the cast expects a java.util.Date or a
        // subtype such as java.sql.Timestamp, and any other type throws ClassCastException.
        setCrStamp((Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull must be asked right after each read and
        // before the next one; a NULL cr_person_id thus becomes null rather than 0L.
        Long crPersonIdLong = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : crPersonIdLong);
        Long crOrgIdLong = new Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : crOrgIdLong);
        // Same read-then-wasNull pattern with getInt for the integer status column.
        Integer recordStatusIdInt = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : recordStatusIdInt);
        Long arfKeywordIdLong = new Long(rs.getLong(COLRSI_ARF_KEYWORD_ID));
        setArfKeywordId(rs.wasNull() ? null : arfKeywordIdLong);
        Long arfIdLong = new Long(rs.getLong(COLRSI_ARF_ID));
        setArfId(rs.wasNull() ? null : arfIdLong);
        // getString already returns null for SQL NULL, so no wasNull check is needed here.
        setKeyword(rs.getString(COLRSI_KEYWORD));
        Long personIdLong = new Long(rs.getLong(COLRSI_PERSON_ID));
        setPersonId(rs.wasNull() ? null : personIdLong);
        Long orgIdLong = new Long(rs.getLong(COLRSI_ORG_ID));
        setOrgId(rs.wasNull() ? null : orgIdLong);
    }

    /**
     * Matches columns by label instead of position, so a query may select any subset in any order.
     * Columns missing from the map leave their current field untouched rather than clearing it.
     * When the map is null it is built from the result set by getColumnNamesIndexMap; a caller
     * reading many rows can pass one prebuilt map to every call.
     */
    public void populateDataByNames(ResultSet rs, Map colNamesIndexesMap) throws SQLException
    {
        if(colNamesIndexesMap == null)
            colNamesIndexesMap = getColumnNamesIndexMap(rs);

        // longValue is shared by every Long column and assigned afresh before each wasNull test.
        Long longValue = null;

        // Keys must be the exact COLNAME_ strings with Integer values; a key spelled differently,
        // for example in upper case, is not found and that column is skipped.
        Integer colIndex = (Integer) colNamesIndexesMap.get(COLNAME_CR_STAMP);
        if (colIndex != null) setCrStamp((Date) rs.getObject(colIndex.intValue()));
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_CR_PERSON_ID);
        if (colIndex != null)
        {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setCrPersonId(rs.wasNull() ? null : longValue);
        }
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_CR_ORG_ID);
        if (colIndex != null)
        {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setCrOrgId(rs.wasNull() ? null : longValue);
        }
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_RECORD_STATUS_ID);
        if (colIndex != null)
        {
            Integer intValue = new Integer(rs.getInt(colIndex.intValue()));
            setRecordStatusId(rs.wasNull() ? null : intValue);
        }
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_ARF_KEYWORD_ID);
        if (colIndex != null)
        {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setArfKeywordId(rs.wasNull() ? null : longValue);
        }
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_ARF_ID);
        if (colIndex != null)
        {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setArfId(rs.wasNull() ? null : longValue);
        }
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_KEYWORD);
        if (colIndex != null) setKeyword(rs.getString(colIndex.intValue()));
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_PERSON_ID);
        if (colIndex != null)
        {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setPersonId(rs.wasNull() ? null : longValue);
        }
        colIndex = (Integer) colNamesIndexesMap.get(COLNAME_ORG_ID);
        if (colIndex != null)
        {
            longValue = new Long(rs.getLong(colIndex.intValue()));
            setOrgId(rs.wasNull() ? null : longValue);
        }

    }

    /**
     * Only element children are read; text, comment and other nodes are skipped, and unknown
     * element names are ignored. A tag that repeats overwrites the earlier value. An empty
     * element has no child node, and its value is then null.
     */
    public void populateDataByNames(Element elem) throws ParseException, DOMException
    {
        ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();
        String textValue;
        Node node;
        Element element;
        NodeList nl = elem.getChildNodes();

        int numOfNodes = nl.getLength();
        for (int i = 0; i < numOfNodes; i++)
        {
            node = nl.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                element = (Element) node;
                String dbColumn = element.getNodeName();
                // Only the first child's value is taken: if the text is split across several
                // nodes, as with a CDATA section beside plain text, the later parts are ignored,
                // and a first child that is an element gives null as its node value.
                textValue = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

                if (NODENAME_CR_STAMP.equals(dbColumn))
                {
                    // Each non-text column is converted by its table column's parse, which
                    // receives null for an empty element. A ParseException thrown partway
                    // propagates and leaves the columns already read set on the row.
                    setCrStamp(table.getCrStampColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_CR_PERSON_ID.equals(dbColumn))
                {
                    setCrPersonId(table.getCrPersonIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_CR_ORG_ID.equals(dbColumn))
                {
                    setCrOrgId(table.getCrOrgIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_RECORD_STATUS_ID.equals(dbColumn))
                {
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_ARF_KEYWORD_ID.equals(dbColumn))
                {
                    setArfKeywordId(table.getArfKeywordIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_ARF_ID.equals(dbColumn))
                {
                    setArfId(table.getArfIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_KEYWORD.equals(dbColumn))
                {
                    // keyword takes the raw text, so whitespace inside the element is kept as part
                    // of the value.
                    setKeyword(textValue);
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_PERSON_ID.equals(dbColumn))
                {
                    setPersonId(table.getPersonIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
                else if (NODENAME_ORG_ID.equals(dbColumn))
                {
                    setOrgId(table.getOrgIdColumn().parse(textValue));
                    continue; // each column name can occur only once, so move on to the next node
                }
            }

        }

    }

    /**
     * Copies dialog field values into the row, looking fields up by column name. inputAction 0
     * copies only fields that exist and hold non-empty text, so blank fields leave the row
     * unchanged; 1 also nulls a column whose field exists but is blank; any other value changes
     * nothing. A column with no entry in getFieldStates is skipped in both modes.
     */
    public void populateDataByNames(DialogContext dc, int inputAction)
    {
        ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;

        switch (inputAction)
        {
            // only non-empty field values are copied
            case 0:
            {
                // cr_stamp is converted by the dialog field's own getValueForSqlBindParam, not by
                // the table column, and the result must be a java.util.Date or the cast fails.
                fieldState = (DialogContext.DialogFieldState) fields.get("cr_stamp");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("cr_person_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("cr_org_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("record_status_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("arf_keyword_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfKeywordId(table.getArfKeywordIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("arf_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfId(table.getArfIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("keyword");
                // keyword is stored as typed, so a value of only spaces counts as non-empty and is
                // copied.
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setKeyword(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fields.get("person_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setPersonId(table.getPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("org_id");
                if (fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setOrgId(table.getOrgIdColumn().parse(fieldState.value));
                break;
            }

            // empty field values clear the column
            case 1:
            {
                // Here a blank or null value stores null, so an empty cr_stamp field clears a date
                // loaded earlier.
                fieldState = (DialogContext.DialogFieldState) fields.get("cr_stamp");
                if (fieldState != null)
                    setCrStamp(fieldState.value == null || fieldState.value.length() == 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("cr_person_id");
                if (fieldState != null)
                    setCrPersonId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getCrPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("cr_org_id");
                if (fieldState != null)
                    setCrOrgId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getCrOrgIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("record_status_id");
                if (fieldState != null)
                    setRecordStatusId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getRecordStatusIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("arf_keyword_id");
                if (fieldState != null)
                    setArfKeywordId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getArfKeywordIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("arf_id");
                if (fieldState != null)
                    setArfId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getArfIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("keyword");
                // keyword is copied even when empty, so a blank field stores "" where the other
                // columns store null in this mode.
                if (fieldState != null)
                    setKeyword(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fields.get("person_id");
                if (fieldState != null)
                    setPersonId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fields.get("org_id");
                if (fieldState != null)
                    setOrgId(fieldState.value == null || fieldState.value.length() == 0 ? null : table.getOrgIdColumn().parse(fieldState.value));
                break;
            }

        }

    }

    /**
     * Same two modes as the form without a map, but each column's dialog field is looked up under
     * the name the map gives for that column name, falling back to the column name itself. The map
     * is keyed by column name and yields a field name, so an entry keyword to kw reads the field
     * kw. The map must not be null, because every lookup calls get on it.
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesToColumnNamesMap, int inputAction)
            {
                ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();
                Map fields = dc.getFieldStates();
                DialogContext.DialogFieldState fieldState = null;
                String fieldNameInMap = null;

                switch(inputAction)
                {
                    // only non-empty field values are copied
                    case 0:
                    {
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("cr_stamp");
                // A mapped name replaces the column name entirely: when the map names a field the
                // dialog lacks, the column is skipped even if a field with the column name exists.
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "cr_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("cr_person_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "cr_person_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("cr_org_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "cr_org_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("record_status_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "record_status_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("arf_keyword_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "arf_keyword_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setArfKeywordId(table.getArfKeywordIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("arf_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "arf_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setArfId(table.getArfIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("keyword");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "keyword");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setKeyword(fieldState.value);
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("person_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "person_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setPersonId(table.getPersonIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("org_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "org_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                setOrgId(table.getOrgIdColumn().parse(fieldState.value));
                break;
                    }

                    // empty field values clear the column
                    case 1:
                    {
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("cr_stamp");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "cr_stamp");
                if(fieldState != null)
                setCrStamp((fieldState.value == null || fieldState.value.length() == 0) ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("cr_person_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "cr_person_id");
                if(fieldState != null)
                setCrPersonId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getCrPersonIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("cr_org_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "cr_org_id");
                if(fieldState != null)
                setCrOrgId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getCrOrgIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("record_status_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "record_status_id");
                if(fieldState != null)
                setRecordStatusId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getRecordStatusIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("arf_keyword_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "arf_keyword_id");
                if(fieldState != null)
                setArfKeywordId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getArfKeywordIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("arf_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "arf_id");
                if(fieldState != null)
                setArfId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getArfIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("keyword");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "keyword");
                // As in the unmapped form, keyword is copied even when empty, giving "" rather
                // than null.
                if(fieldState != null)
                setKeyword(fieldState.value);
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("person_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "person_id");
                if(fieldState != null)
                setPersonId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getPersonIdColumn().parse(fieldState.value));
                fieldNameInMap = (String) fieldNamesToColumnNamesMap.get("org_id");
                fieldState = (DialogContext.DialogFieldState) fields.get(fieldNameInMap != null ? fieldNameInMap : "org_id");
                if(fieldState != null)
                setOrgId((fieldState.value == null || fieldState.value.length() == 0) ? null : table.getOrgIdColumn().parse(fieldState.value));
                break;
                    }
                }

            }

    /**
     * Uses mode 0, so blank fields never clear existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Uses mode 0 with the column-to-field map, so blank fields never clear existing values.
     */
    public void populateDataByNames(DialogContext dc, Map fieldNamesToColumnNamesMap)
    {
        populateDataByNames(dc, fieldNamesToColumnNamesMap, 0);
    }


    /**
     * Writes the row back into dialog fields named after the columns, formatting each value
     * through its table column with the dialog context; keyword is sent unformatted. Every field
     * is written, null columns included, and what a null becomes is up to each column's format.
     */
    public void setData(DialogContext dc)
    {
        ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();

        dc.setValue("cr_stamp", table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue("cr_person_id", table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue("cr_org_id", table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue("record_status_id", table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue("arf_keyword_id", table.getArfKeywordIdColumn().format(dc, getArfKeywordId()));
        dc.setValue("arf_id", table.getArfIdColumn().format(dc, getArfId()));
        dc.setValue("keyword", getKeyword());
        dc.setValue("person_id", table.getPersonIdColumn().format(dc, getPersonId()));
        dc.setValue("org_id", table.getOrgIdColumn().format(dc, getOrgId()));


    }

    /**
     * Same as setData(dc), with each field name taken from the map for the column name and the
     * column name used when the map has none; the map must not be null. It has the same
     * orientation as the map in populateDataByNames, column name to field name.
     */
    public void setData(DialogContext dc, Map columnNamesToFieldNamesMap)
    {
        ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();
        String valueInMap = null;

        valueInMap = (String) columnNamesToFieldNamesMap.get("cr_stamp");
        dc.setValue((valueInMap != null ? valueInMap : "cr_stamp"), table.getCrStampColumn().format(dc, getCrStamp()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("cr_person_id");
        dc.setValue((valueInMap != null ? valueInMap : "cr_person_id"), table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("cr_org_id");
        dc.setValue((valueInMap != null ? valueInMap : "cr_org_id"), table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("record_status_id");
        dc.setValue((valueInMap != null ? valueInMap : "record_status_id"), table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("arf_keyword_id");
        dc.setValue((valueInMap != null ? valueInMap : "arf_keyword_id"), table.getArfKeywordIdColumn().format(dc, getArfKeywordId()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("arf_id");
        dc.setValue((valueInMap != null ? valueInMap : "arf_id"), table.getArfIdColumn().format(dc, getArfId()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("keyword");
        dc.setValue((valueInMap != null ? valueInMap : "keyword"), getKeyword());
        valueInMap = (String) columnNamesToFieldNamesMap.get("person_id");
        dc.setValue((valueInMap != null ? valueInMap : "person_id"), table.getPersonIdColumn().format(dc, getPersonId()));
        valueInMap = (String) columnNamesToFieldNamesMap.get("org_id");
        dc.setValue((valueInMap != null ? valueInMap : "org_id"), table.getOrgIdColumn().format(dc, getOrgId()));


    }

    /**
     * Returns false without touching the statement when the superclass hook rejects the insert.
     * Otherwise the DatabasePolicy decides who supplies arf_keyword_id: either the key is fetched
     * before execution and written into both the statement and this row, or the key column is
     * dropped so the database assigns it, and afterInsert reads it back.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
    {
        if(!super.beforeInsert(cc, stmt)) return false;
        ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();
        DatabasePolicy databasePolicy = cc.getDatabasePolicy();

        // if the database policy says that we should retain the auto-inc column in the DML, we will;
        // otherwise we remove it from the statement

        if(databasePolicy.retainAutoIncColInDml())
        {
            Column autoIncCol = table.getArfKeywordIdColumn();
            // The policy receives the connection, the column's sequence name and the column name,
            // and returns the new key, whose runtime type depends on the policy.
            Object autoIncIdValue = databasePolicy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
            // The statement's value at COLAI_ARF_KEYWORD_ID, index 4, is replaced so the fetched
            // key is what gets inserted.
            stmt.updateValue(COLAI_ARF_KEYWORD_ID, autoIncIdValue);
            // A non-Long result is converted through its text, so an Integer 42 becomes "42" and
            // then Long 42; text that isn't a whole number throws NumberFormatException.
            setArfKeywordId(autoIncIdValue instanceof Long ? (Long) autoIncIdValue : new Long(autoIncIdValue.toString()));
        }
        else
        {
            // createSql follows removeColumn so the statement's SQL is rebuilt without the key
            // column.
            stmt.removeColumn(COLNAME_ARF_KEYWORD_ID);
            stmt.createSql();
        }

        return true;
    }

    /**
     * Applies the same rule as beforeInsert: when the policy does not keep the auto-increment
     * column in DML, the key column is removed and the SQL rebuilt, so the update does not write
     * arf_keyword_id; when it does keep it, the statement is left as built. A false result from
     * the superclass hook is passed on.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
    {
        if(!super.beforeUpdate(cc, stmt)) return false;

            if(! cc.getDatabasePolicy().retainAutoIncColInDml())
            {
                stmt.removeColumn(COLNAME_ARF_KEYWORD_ID);
                stmt.createSql();
            }

        return true;
    }

    /**
     * Runs after the insert has executed and reads the key back through the policy. The source it
     * names differs by mode: the column's sequence name when the key was fetched in beforeInsert,
     * otherwise the table name. The row's current key is passed too, which in the retain mode is
     * the value beforeInsert stored.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        ArtifactKeywordTable table = (ArtifactKeywordTable) getTable();
        DatabasePolicy databasePolicy = cc.getDatabasePolicy();

        // fetch the auto-inc value that was generated during the dml
        Column autoIncCol = table.getArfKeywordIdColumn();
        String seqSource = databasePolicy.retainAutoIncColInDml() ? autoIncCol.getSequenceName() : table.getName();
        Object autoIncIdValue = databasePolicy.handleAutoIncPostDmlExecute(cc.getConnection(), seqSource, autoIncCol.getName(), getArfKeywordId());
        // Converted to Long as in beforeInsert and stored before super.afterInsert runs, so the
        // superclass hook already sees the new key.
        setArfKeywordId(autoIncIdValue instanceof Long ? (Long) autoIncIdValue : new Long(autoIncIdValue.toString()));

        super.afterInsert(cc);
    }

    /**
     * Returns nullValue whenever the field is null, including a new row whose cr_stamp exists only
     * as the constructor's default expression.
     */
    public java.util.Date getCrStamp(java.util.Date nullValue)
    {
        return crStamp != null ? crStamp : nullValue;
    }

    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Storing any value, null included, clears the expression flag for this column, so
     * setCrStamp(null) also drops the default expression from the constructor and a plain null is
     * sent.
     */
    public void setCrStamp(java.util.Date value)
    {
        crStamp = value;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Passes the text to the inherited setCustomSqlExpr for index 0; the crStamp field keeps its
     * previous value, which getData and toString still show.
     */
    public void setCrStampSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, value);
    }

    public long getCrPersonIdLong(long nullValue)
    {
        return crPersonId != null ? crPersonId.longValue() : nullValue;
    }

    /**
     * Unboxes without a check, so it throws NullPointerException while the column is null; the
     * overload with a default avoids that.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * Boxes and delegates to the Long setter, so the expression flag is cleared here too.
     */
    public void setCrPersonId(long value)
    {
        setCrPersonId(new Long(value));
    }

    public Long getCrPersonId(Long nullValue)
    {
        return crPersonId != null ? crPersonId : nullValue;
    }

    public Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Like every column setter, clears haveSqlExprData at this column's index.
     */
    public void setCrPersonId(Long value)
    {
        crPersonId = value;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, value);
    }

    public long getCrOrgIdLong(long nullValue)
    {
        return crOrgId != null ? crOrgId.longValue() : nullValue;
    }

    public long getCrOrgIdLong()
    {
        return crOrgId.longValue();
    }

    public void setCrOrgId(long value)
    {
        setCrOrgId(new Long(value));
    }

    public Long getCrOrgId(Long nullValue)
    {
        return crOrgId != null ? crOrgId : nullValue;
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

    public void setCrOrgIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, value);
    }

    public int getRecordStatusIdInt(int nullValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : nullValue;
    }

    public int getRecordStatusIdInt()
    {
        // Throws NullPointerException while record_status_id is null, which includes a new row
        // whose status is still only the constructor's default expression.
        return recordStatusId.intValue();
    }

    public void setRecordStatusId(int value)
    {
        setRecordStatusId(new Integer(value));
    }

    public Integer getRecordStatusId(Integer nullValue)
    {
        return recordStatusId != null ? recordStatusId : nullValue;
    }

    public Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    /**
     * Clearing the flag also discards the default expression from the constructor, so even a null
     * status is afterwards sent as a plain null.
     */
    public void setRecordStatusId(Integer value)
    {
        recordStatusId = value;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value);
    }

    /**
     * Looks up the enumerated item for the current id, passing null when the column is null; the
     * result for null or an unknown id is decided by RecordStatusTable.
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * A null item stores a null status; otherwise the item's id goes through the Integer setter,
     * which clears the expression flag.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem value)
    {
        setRecordStatusId(value != null ? value.getIdAsInteger() : null);
    }

    public long getArfKeywordIdLong(long nullValue)
    {
        return arfKeywordId != null ? arfKeywordId.longValue() : nullValue;
    }

    public long getArfKeywordIdLong()
    {
        // Throws NullPointerException until a key is loaded, set, or filled in by the insert
        // hooks.
        return arfKeywordId.longValue();
    }

    public void setArfKeywordId(long value)
    {
        setArfKeywordId(new Long(value));
    }

    public Long getArfKeywordId(Long nullValue)
    {
        return arfKeywordId != null ? arfKeywordId : nullValue;
    }

    public Long getArfKeywordId()
    {
        return arfKeywordId;
    }

    /**
     * Called by beforeInsert and afterInsert with the generated key, which also clears any SQL
     * expression set for the key column.
     */
    public void setArfKeywordId(Long value)
    {
        arfKeywordId = value;
        haveSqlExprData[COLAI_ARF_KEYWORD_ID] = false;
    }

    /**
     * An expression set here is cleared again by the setArfKeywordId call in beforeInsert when the
     * policy keeps the key column in DML.
     */
    public void setArfKeywordIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ARF_KEYWORD_ID, value);
    }

    public long getArfIdLong(long nullValue)
    {
        return arfId != null ? arfId.longValue() : nullValue;
    }

    public long getArfIdLong()
    {
        return arfId.longValue();
    }

    public void setArfId(long value)
    {
        setArfId(new Long(value));
    }

    public Long getArfId(Long nullValue)
    {
        return arfId != null ? arfId : nullValue;
    }

    public Long getArfId()
    {
        return arfId;
    }

    public void setArfId(Long value)
    {
        arfId = value;
        haveSqlExprData[COLAI_ARF_ID] = false;
    }

    public void setArfIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ARF_ID, value);
    }

    /**
     * Returns nullValue only for null; an empty string is returned as it is.
     */
    public String getKeyword(String nullValue)
    {
        return keyword != null ? keyword : nullValue;
    }

    public String getKeyword()
    {
        return keyword;
    }

    /**
     * The mode-1 dialog paths can store an empty string here, while the XML path stores null for
     * an empty element, so a check for a missing keyword may need to test both.
     */
    public void setKeyword(String value)
    {
        keyword = value;
        haveSqlExprData[COLAI_KEYWORD] = false;
    }

    public void setKeywordSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_KEYWORD, value);
    }

    public long getPersonIdLong(long nullValue)
    {
        return personId != null ? personId.longValue() : nullValue;
    }

    public long getPersonIdLong()
    {
        // Throws NullPointerException while person_id is null.
        return personId.longValue();
    }

    public void setPersonId(long value)
    {
        setPersonId(new Long(value));
    }

    public Long getPersonId(Long nullValue)
    {
        return personId != null ? personId : nullValue;
    }

    public Long getPersonId()
    {
        return personId;
    }

    public void setPersonId(Long value)
    {
        personId = value;
        haveSqlExprData[COLAI_PERSON_ID] = false;
    }

    public void setPersonIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_PERSON_ID, value);
    }

    public long getOrgIdLong(long nullValue)
    {
        return orgId != null ? orgId.longValue() : nullValue;
    }

    public long getOrgIdLong()
    {
        // Throws NullPointerException while org_id is null.
        return orgId.longValue();
    }

    public void setOrgId(long value)
    {
        setOrgId(new Long(value));
    }

    public Long getOrgId(Long nullValue)
    {
        return orgId != null ? orgId : nullValue;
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

    public void setOrgIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_ORG_ID, value);
    }

    /**
     * Builds a multi-line dump: a Primary Key line, then one line per column in COLAI_ order with
     * the value, its runtime class and the expression state. A keyword of tag with no expression
     * prints keyword = tag (java.lang.String) [No SQL Expr].
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(COLNAME_CR_STAMP);
        sb.append(" = ");
        // Value and expression are shown independently, so a null column prints NULL followed by
        // either its expression text in brackets or [No SQL Expr].
        sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_STAMP]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_PERSON_ID);
        sb.append(" = ");
        sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_CR_ORG_ID);
        sb.append(" = ");
        sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_RECORD_STATUS_ID);
        sb.append(" = ");
        sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ARF_KEYWORD_ID);
        sb.append(" = ");
        sb.append(arfKeywordId != null ? arfKeywordId.toString() + " (" + arfKeywordId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ARF_KEYWORD_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_KEYWORD_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ARF_ID);
        sb.append(" = ");
        sb.append(arfId != null ? arfId.toString() + " (" + arfId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ARF_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_KEYWORD);
        sb.append(" = ");
        // keyword.toString() returns the string itself, so the class shown is always
        // java.lang.String.
        sb.append(keyword != null ? keyword.toString() + " (" + keyword.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_KEYWORD]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_KEYWORD] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_PERSON_ID);
        sb.append(" = ");
        sb.append(personId != null ? personId.toString() + " (" + personId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_PERSON_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PERSON_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append(COLNAME_ORG_ID);
        sb.append(" = ");
        sb.append(orgId != null ? orgId.toString() + " (" + orgId.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ORG_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ORG_ID] + "]]"); else sb.append(" [No SQL Expr]");
        sb.append("\n");


        return sb.toString();
    }
}
