/*
 * Maps one row of the artifact-association table onto fifteen typed fields and moves those values
 * between JDBC result sets, XML row elements, dialog field states and DML statements. Values come
 * in through populateDataByIndexes and the populateDataByNames overloads. They go out to forms
 * through setData, and to SQL through getDataForDmlStatement, where each column sends either its
 * field value or, when its haveSqlExprData flag is set, a raw SQL expression taken from
 * sqlExprData. The COLAI indices tie these paths together, and each value setter clears the flag
 * at its index, so a value set later replaces an earlier expression. The insert and update hooks
 * handle the arf_assn_id key according to the database policy, and both beforeInsert and
 * afterInsert write the key back onto the row.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.ArtifactAssociation;
import dal.table.ArtifactAssociationStatusTable;
import dal.table.ArtifactAssociationTable;
import dal.table.ArtifactAssociationTypeTable;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

public class ArtifactAssociationRow extends AbstractRow implements ArtifactAssociation
{
    /**
     * Column names as they appear in SQL result sets, also used as the keys into dialog field
     * states. populateDataByNames(ResultSet, Map), the dialog populate overloads and both setData
     * methods look fields up by these exact strings, so renaming a column means changing the
     * matching constant here.
     */
    static public final String COLNAME_CR_STAMP = "cr_stamp";
    static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
    static public final String COLNAME_CR_ORG_ID = "cr_org_id";
    static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    static public final String COLNAME_ARF_ASSN_ID = "arf_assn_id";
    static public final String COLNAME_ASSN_STATUS = "assn_status";
    static public final String COLNAME_ASSN_TYPE = "assn_type";
    static public final String COLNAME_ASSN_SEQUENCE = "assn_sequence";
    static public final String COLNAME_ARF_ID = "arf_id";
    static public final String COLNAME_ASSOC_ARF_ID = "assoc_arf_id";
    static public final String COLNAME_PERSON_ID = "person_id";
    static public final String COLNAME_ORG_ID = "org_id";
    static public final String COLNAME_ASSN_DATA_A = "assn_data_a";
    static public final String COLNAME_ASSN_DATA_B = "assn_data_b";
    static public final String COLNAME_ASSN_DATA_C = "assn_data_c";
    /**
     * Element names for the XML form of a row: the column names with underscores replaced by
     * hyphens. populateDataByNames(Element) compares child element names against these with
     * equals, so matching is case-sensitive, and an element whose name is not listed is skipped
     * without error.
     */
    static public final String NODENAME_CR_STAMP = "cr-stamp";
    static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
    static public final String NODENAME_CR_ORG_ID = "cr-org-id";
    static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    static public final String NODENAME_ARF_ASSN_ID = "arf-assn-id";
    static public final String NODENAME_ASSN_STATUS = "assn-status";
    static public final String NODENAME_ASSN_TYPE = "assn-type";
    static public final String NODENAME_ASSN_SEQUENCE = "assn-sequence";
    static public final String NODENAME_ARF_ID = "arf-id";
    static public final String NODENAME_ASSOC_ARF_ID = "assoc-arf-id";
    static public final String NODENAME_PERSON_ID = "person-id";
    static public final String NODENAME_ORG_ID = "org-id";
    static public final String NODENAME_ASSN_DATA_A = "assn-data-a";
    static public final String NODENAME_ASSN_DATA_B = "assn-data-b";
    static public final String NODENAME_ASSN_DATA_C = "assn-data-c";
    /**
     * One-based result-set positions used by populateDataByIndexes, which reads the columns in
     * this fixed order. Each equals the matching COLAI value plus one, for example
     * COLRSI_ARF_ASSN_ID 5 against COLAI_ARF_ASSN_ID 4, because JDBC numbers columns from 1 while
     * the arrays here start at 0. A query feeding populateDataByIndexes must select the fifteen
     * columns in exactly this order.
     */
    static public final int COLRSI_CR_STAMP = 1;
    static public final int COLRSI_CR_PERSON_ID = 2;
    static public final int COLRSI_CR_ORG_ID = 3;
    static public final int COLRSI_RECORD_STATUS_ID = 4;
    static public final int COLRSI_ARF_ASSN_ID = 5;
    static public final int COLRSI_ASSN_STATUS = 6;
    static public final int COLRSI_ASSN_TYPE = 7;
    static public final int COLRSI_ASSN_SEQUENCE = 8;
    static public final int COLRSI_ARF_ID = 9;
    static public final int COLRSI_ASSOC_ARF_ID = 10;
    static public final int COLRSI_PERSON_ID = 11;
    static public final int COLRSI_ORG_ID = 12;
    static public final int COLRSI_ASSN_DATA_A = 13;
    static public final int COLRSI_ASSN_DATA_B = 14;
    static public final int COLRSI_ASSN_DATA_C = 15;
    /**
     * Zero-based positions into getData, getDataForDmlStatement and the inherited haveSqlExprData
     * and sqlExprData arrays. The order must match the order in which getDataForDmlStatement adds
     * values, because beforeInsert overwrites the key by position through
     * dmlStmt.updateValue(COLAI_ARF_ASSN_ID, ...). Adding a column in the middle would shift every
     * later index.
     */
    static public final int COLAI_CR_STAMP = 0;
    static public final int COLAI_CR_PERSON_ID = 1;
    static public final int COLAI_CR_ORG_ID = 2;
    static public final int COLAI_RECORD_STATUS_ID = 3;
    static public final int COLAI_ARF_ASSN_ID = 4;
    static public final int COLAI_ASSN_STATUS = 5;
    static public final int COLAI_ASSN_TYPE = 6;
    static public final int COLAI_ASSN_SEQUENCE = 7;
    static public final int COLAI_ARF_ID = 8;
    static public final int COLAI_ASSOC_ARF_ID = 9;
    static public final int COLAI_PERSON_ID = 10;
    static public final int COLAI_ORG_ID = 11;
    static public final int COLAI_ASSN_DATA_A = 12;
    static public final int COLAI_ASSN_DATA_B = 13;
    static public final int COLAI_ASSN_DATA_C = 14;

    /**
     * Column values are held as boxed types, so SQL NULL is kept as Java null rather than as 0.
     * The Date field accepts any java.util.Date subclass handed in by the driver or by a dialog
     * field.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long arfAssnId;
    protected Integer assnStatus;
    protected Integer assnType;
    protected Integer assnSequence;
    protected Long arfId;
    protected Long assocArfId;
    protected Long personId;
    protected Long orgId;
    protected String assnDataA;
    protected String assnDataB;
    protected String assnDataC;

    /**
     * Other methods cast getTable() to ArtifactAssociationTable to reach the column objects they
     * need for parsing, formatting and key handling.
     */
    public ArtifactAssociationRow(ArtifactAssociationTable table)
    {
        super(table);
        // cr_stamp and record_status_id start with their column's default SQL expression,
        // registered through setCustomSqlExpr, instead of a Java value. A later call to setCrStamp
        // or setRecordStatusId, including one made by a populate method, clears haveSqlExprData at
        // that index, so the DML then carries the plain value in place of the expression.
        setCustomSqlExpr(COLAI_CR_STAMP, ((AbstractColumn)table.getCrStampColumn()).getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, ((AbstractColumn)table.getRecordStatusIdColumn()).getDefaultSqlExprValue());
    }

    /**
     * The key is arf_assn_id. It stays null on a new row until a caller or a populate method sets
     * it, or until beforeInsert or afterInsert stores a generated value.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getArfAssnId();
    }

    /**
     * Returns a fresh array of the current field values in COLAI order. Unlike
     * getDataForDmlStatement, it ignores any registered SQL expression, so on a row straight from
     * the constructor it reports null for cr_stamp even while an expression is registered for that
     * column.
     */
    public Object[] getData()
    {
        return new Object[]
        {
            crStamp,
            crPersonId,
            crOrgId,
            recordStatusId,
            arfAssnId,
            assnStatus,
            assnType,
            assnSequence,
            arfId,
            assocArfId,
            personId,
            orgId,
            assnDataA,
            assnDataB,
            assnDataC,
        };
    }

    /**
     * Two rows are equal when all fifteen column values match under valuesAreEqual, compared
     * through the getters. The SQL expression flags and texts are not compared, so a row holding
     * an expression at a column and a row holding null there can still compare equal.
     */
    public boolean equals(Object objThat)
    {
        // Identity shortcut: a row equals itself without any field comparison.
        if(this == objThat)
            return true;
        if(objThat == null)
            return false;
        // instanceof also admits subclasses, so a subclass instance with the same column values
        // compares equal to a plain row.
        if(objThat instanceof ArtifactAssociationRow == false)
            return false;

        ArtifactAssociationRow that = (ArtifactAssociationRow) objThat;
        // The checks run in column order and stop at the first mismatch.
        if(!valuesAreEqual(getCrStamp(), that.getCrStamp())) return false;
        if(!valuesAreEqual(getCrPersonId(), that.getCrPersonId())) return false;
        if(!valuesAreEqual(getCrOrgId(), that.getCrOrgId())) return false;
        if(!valuesAreEqual(getRecordStatusId(), that.getRecordStatusId())) return false;
        if(!valuesAreEqual(getArfAssnId(), that.getArfAssnId())) return false;
        if(!valuesAreEqual(getAssnStatus(), that.getAssnStatus())) return false;
        if(!valuesAreEqual(getAssnType(), that.getAssnType())) return false;
        if(!valuesAreEqual(getAssnSequence(), that.getAssnSequence())) return false;
        if(!valuesAreEqual(getArfId(), that.getArfId())) return false;
        if(!valuesAreEqual(getAssocArfId(), that.getAssocArfId())) return false;
        if(!valuesAreEqual(getPersonId(), that.getPersonId())) return false;
        if(!valuesAreEqual(getOrgId(), that.getOrgId())) return false;
        if(!valuesAreEqual(getAssnDataA(), that.getAssnDataA())) return false;
        if(!valuesAreEqual(getAssnDataB(), that.getAssnDataB())) return false;
        if(!valuesAreEqual(getAssnDataC(), that.getAssnDataC())) return false;
        return true;
    }

    /**
     * Builds the value list used by DML statements, in COLAI order. For each column, if
     * haveSqlExprData is set at its index, the expression text from sqlExprData is wrapped in
     * DmlStatement.CustomSql and sent instead of the field value. Otherwise the field itself is
     * added, null included. For example, with haveSqlExprData[0] true, position 0 is a CustomSql
     * holding sqlExprData[0]; after setCrStamp(date) clears that flag, position 0 becomes the Date
     * itself.
     */
    public List getDataForDmlStatement()
    {
        // A new list is built on each call, so changing the list does not affect the row's fields.
        List retValues = new ArrayList();
        // The cast to Object gives both branches of the conditional a common type, so a CustomSql
        // and a field value can share one expression.
        retValues.add(haveSqlExprData[COLAI_CR_STAMP] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP])) : crStamp);
        retValues.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID])) : crPersonId);
        retValues.add(haveSqlExprData[COLAI_CR_ORG_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID])) : crOrgId);
        retValues.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID])) : recordStatusId);
        retValues.add(haveSqlExprData[COLAI_ARF_ASSN_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_ASSN_ID])) : arfAssnId);
        retValues.add(haveSqlExprData[COLAI_ASSN_STATUS] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSN_STATUS])) : assnStatus);
        retValues.add(haveSqlExprData[COLAI_ASSN_TYPE] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSN_TYPE])) : assnType);
        retValues.add(haveSqlExprData[COLAI_ASSN_SEQUENCE] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSN_SEQUENCE])) : assnSequence);
        retValues.add(haveSqlExprData[COLAI_ARF_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_ID])) : arfId);
        retValues.add(haveSqlExprData[COLAI_ASSOC_ARF_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSOC_ARF_ID])) : assocArfId);
        retValues.add(haveSqlExprData[COLAI_PERSON_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID])) : personId);
        retValues.add(haveSqlExprData[COLAI_ORG_ID] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID])) : orgId);
        retValues.add(haveSqlExprData[COLAI_ASSN_DATA_A] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSN_DATA_A])) : assnDataA);
        retValues.add(haveSqlExprData[COLAI_ASSN_DATA_B] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSN_DATA_B])) : assnDataB);
        retValues.add(haveSqlExprData[COLAI_ASSN_DATA_C] ? ((Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ASSN_DATA_C])) : assnDataC);
        // The list always holds fifteen entries, one per column, including null ones.
        return retValues;
    }

    /**
     * Fills every field from the current result-set row by fixed position, so the query must
     * select the fifteen columns in COLRSI order. A shorter or reordered select list reads the
     * wrong columns or throws SQLException. Each setter also clears the SQL expression flag for
     * its column, so any expression registered earlier, including the constructor's defaults, is
     * dropped.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getObject is cast to java.util.Date. A driver object that is not a Date subclass throws
        // ClassCastException, and SQL NULL yields null.
        setCrStamp((Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull must be checked right after it and before the
        // next read. A NULL cr_person_id becomes null here, while a stored 0 becomes Long 0. The
        // same pattern repeats for each numeric column below.
        Long crPersonIdLocal = new Long(rs.getLong(COLRSI_CR_PERSON_ID));setCrPersonId(rs.wasNull() ? null : crPersonIdLocal);
        Long crOrgIdLocal = new Long(rs.getLong(COLRSI_CR_ORG_ID));setCrOrgId(rs.wasNull() ? null : crOrgIdLocal);
        Integer recordStatusIdLocal = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));setRecordStatusId(rs.wasNull() ? null : recordStatusIdLocal);
        Long arfAssnIdLocal = new Long(rs.getLong(COLRSI_ARF_ASSN_ID));setArfAssnId(rs.wasNull() ? null : arfAssnIdLocal);
        Integer assnStatusLocal = new Integer(rs.getInt(COLRSI_ASSN_STATUS));setAssnStatus(rs.wasNull() ? null : assnStatusLocal);
        Integer assnTypeLocal = new Integer(rs.getInt(COLRSI_ASSN_TYPE));setAssnType(rs.wasNull() ? null : assnTypeLocal);
        Integer assnSequenceLocal = new Integer(rs.getInt(COLRSI_ASSN_SEQUENCE));setAssnSequence(rs.wasNull() ? null : assnSequenceLocal);
        Long arfIdLocal = new Long(rs.getLong(COLRSI_ARF_ID));setArfId(rs.wasNull() ? null : arfIdLocal);
        Long assocArfIdLocal = new Long(rs.getLong(COLRSI_ASSOC_ARF_ID));setAssocArfId(rs.wasNull() ? null : assocArfIdLocal);
        Long personIdLocal = new Long(rs.getLong(COLRSI_PERSON_ID));setPersonId(rs.wasNull() ? null : personIdLocal);
        Long orgIdLocal = new Long(rs.getLong(COLRSI_ORG_ID));setOrgId(rs.wasNull() ? null : orgIdLocal);
        // getString already returns null for SQL NULL, so the text columns need no wasNull check.
        setAssnDataA(rs.getString(COLRSI_ASSN_DATA_A));
        setAssnDataB(rs.getString(COLRSI_ASSN_DATA_B));
        setAssnDataC(rs.getString(COLRSI_ASSN_DATA_C));
    }

    /**
     * Does the same work as populateDataByIndexes, but looks up each column's position by name, so
     * the select list may be in any order and may leave columns out. A column that is left out
     * keeps its field value and its SQL expression flag unchanged.
     */
    public void populateDataByNames(ResultSet rs, Map rsColNamesIndexMap) throws SQLException
    {
        // A non-null map is used as given, so one map can serve every row of the same result set.
        // Passing null makes this call build a map from rs through
        // AbstractRow.getColumnNamesIndexMap.
        Map colNamesMap = rsColNamesIndexMap == null ? AbstractRow.getColumnNamesIndexMap(rs) : rsColNamesIndexMap;
        Integer index = null;
        // Map values must be Integer positions that are valid for rs; a value of another type
        // throws ClassCastException.
        index = (Integer)colNamesMap.get(COLNAME_CR_STAMP); if(index != null) setCrStamp((Date) rs.getObject(index.intValue()));
        // As in populateDataByIndexes, wasNull is read immediately after getLong, so NULL becomes
        // null rather than 0.
        index = (Integer)colNamesMap.get(COLNAME_CR_PERSON_ID); if(index != null) { Long crPersonIdLocal = new Long(rs.getLong(index.intValue()));setCrPersonId(rs.wasNull() ? null : crPersonIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_CR_ORG_ID); if(index != null) { Long crOrgIdLocal = new Long(rs.getLong(index.intValue()));setCrOrgId(rs.wasNull() ? null : crOrgIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_RECORD_STATUS_ID); if(index != null) { Integer recordStatusIdLocal = new Integer(rs.getInt(index.intValue()));setRecordStatusId(rs.wasNull() ? null : recordStatusIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ARF_ASSN_ID); if(index != null) { Long arfAssnIdLocal = new Long(rs.getLong(index.intValue()));setArfAssnId(rs.wasNull() ? null : arfAssnIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ASSN_STATUS); if(index != null) { Integer assnStatusLocal = new Integer(rs.getInt(index.intValue()));setAssnStatus(rs.wasNull() ? null : assnStatusLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ASSN_TYPE); if(index != null) { Integer assnTypeLocal = new Integer(rs.getInt(index.intValue()));setAssnType(rs.wasNull() ? null : assnTypeLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ASSN_SEQUENCE); if(index != null) { Integer assnSequenceLocal = new Integer(rs.getInt(index.intValue()));setAssnSequence(rs.wasNull() ? null : assnSequenceLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ARF_ID); if(index != null) { Long arfIdLocal = new Long(rs.getLong(index.intValue()));setArfId(rs.wasNull() ? null : arfIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ASSOC_ARF_ID); if(index != null) { Long assocArfIdLocal = new Long(rs.getLong(index.intValue()));setAssocArfId(rs.wasNull() ? null : assocArfIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_PERSON_ID); if(index != null) { Long personIdLocal = new Long(rs.getLong(index.intValue()));setPersonId(rs.wasNull() ? null : personIdLocal); }
        index = (Integer)colNamesMap.get(COLNAME_ORG_ID); if(index != null) { Long orgIdLocal = new Long(rs.getLong(index.intValue()));setOrgId(rs.wasNull() ? null : orgIdLocal); }
        // The text columns use getString, which yields null for SQL NULL.
        index = (Integer)colNamesMap.get(COLNAME_ASSN_DATA_A); if(index != null) setAssnDataA(rs.getString(index.intValue()));
        index = (Integer)colNamesMap.get(COLNAME_ASSN_DATA_B); if(index != null) setAssnDataB(rs.getString(index.intValue()));
        index = (Integer)colNamesMap.get(COLNAME_ASSN_DATA_C); if(index != null) setAssnDataC(rs.getString(index.intValue()));
    }

    /**
     * Fills fields from a row element whose children are named by the NODENAME constants. For
     * example, <arf-assn-id>42</arf-assn-id> sets arfAssnId through the arf_assn_id column's
     * parse. Fields with no matching child keep their values, and if a name repeats, the last
     * occurrence wins. A ParseException from a column parse stops the loop, leaving the fields set
     * before it already changed.
     */
    public void populateDataByNames(org.w3c.dom.Element rowElem) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        // The table supplies the column objects whose parse turns element text into typed values;
        // this method declares ParseException for their failures.
        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        org.w3c.dom.NodeList nl = rowElem.getChildNodes();
        // nMax holds the child count, read once before the loop starts.
        for(int n = 0, nMax = nl.getLength(); n < nMax; n++)
        {
            org.w3c.dom.Node child = nl.item(n);
            // Text, comment and other non-element children, such as whitespace between elements,
            // are skipped.
            if(child.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
                continue;

            org.w3c.dom.Element col = (org.w3c.dom.Element) child;
            String childName = col.getNodeName();
            // Only the first child node's value is read, and an empty element gives null. Text
            // split across several child nodes is cut to the first piece.
            String value = col.getFirstChild() != null ? col.getFirstChild().getNodeValue() : null;

            // The if-chain tests names in column order. Each match applies its column and moves on
            // to the next child, so at most one branch runs per element.
            if(NODENAME_CR_STAMP.equals(childName))
            {
                // Here the date column is parsed by the table column, whereas the dialog paths
                // convert cr_stamp through the dialog field instead.
                setCrStamp(table.getCrStampColumn().parse(value));
                continue;
            }
            if(NODENAME_CR_PERSON_ID.equals(childName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(value));
                continue;
            }
            if(NODENAME_CR_ORG_ID.equals(childName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(value));
                continue;
            }
            if(NODENAME_RECORD_STATUS_ID.equals(childName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(value));
                continue;
            }
            if(NODENAME_ARF_ASSN_ID.equals(childName))
            {
                setArfAssnId(table.getArfAssnIdColumn().parse(value));
                continue;
            }
            if(NODENAME_ASSN_STATUS.equals(childName))
            {
                setAssnStatus(table.getAssnStatusColumn().parse(value));
                continue;
            }
            if(NODENAME_ASSN_TYPE.equals(childName))
            {
                setAssnType(table.getAssnTypeColumn().parse(value));
                continue;
            }
            if(NODENAME_ASSN_SEQUENCE.equals(childName))
            {
                setAssnSequence(table.getAssnSequenceColumn().parse(value));
                continue;
            }
            if(NODENAME_ARF_ID.equals(childName))
            {
                setArfId(table.getArfIdColumn().parse(value));
                continue;
            }
            if(NODENAME_ASSOC_ARF_ID.equals(childName))
            {
                setAssocArfId(table.getAssocArfIdColumn().parse(value));
                continue;
            }
            if(NODENAME_PERSON_ID.equals(childName))
            {
                setPersonId(table.getPersonIdColumn().parse(value));
                continue;
            }
            if(NODENAME_ORG_ID.equals(childName))
            {
                setOrgId(table.getOrgIdColumn().parse(value));
                continue;
            }
            // The three text columns store the node value unparsed, surrounding whitespace
            // included.
            if(NODENAME_ASSN_DATA_A.equals(childName))
            {
                setAssnDataA(value);
                continue;
            }
            if(NODENAME_ASSN_DATA_B.equals(childName))
            {
                setAssnDataB(value);
                continue;
            }
            if(NODENAME_ASSN_DATA_C.equals(childName))
            {
                setAssnDataC(value);
                continue;
            }
        }
    }

    /**
     * Copies dialog field states into the row, keyed by the COLNAME strings. disabledMode selects
     * the rule: 0 and 1 behave as marked below, and any other value changes nothing. Numeric
     * columns go through the table column's parse, cr_stamp through the dialog field's own
     * getValueForSqlBindParam, and the text columns take the string unchanged.
     */
    public void populateDataByNames(DialogContext dc, int disabledMode)
    {
        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        // Fields with no state in this map are left untouched in both modes.
        Map dialogFields = dc.getFieldStates();
        DialogContext.DialogFieldState state = null;
        switch(disabledMode)
        {
            // only fields with a non-empty value are applied
            case 0:
                // cr_stamp is converted by the dialog field itself and cast to Date, unlike the
                // other columns, which are parsed by the table's column objects. A field whose
                // bind value is not a Date throws ClassCastException.
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_CR_STAMP);
                // All three checks guard the setter: the field may be absent, its value may be
                // null, or it may be an empty string, and in this mode none of these cases changes
                // crStamp.
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrStamp((Date) state.field.getValueForSqlBindParam(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_CR_PERSON_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_CR_ORG_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(state.value));
                // A record_status_id taken from the dialog replaces the default SQL expression the
                // constructor registered, because the setter clears that column's flag.
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_RECORD_STATUS_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ARF_ASSN_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setArfAssnId(table.getArfAssnIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_STATUS);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnStatus(table.getAssnStatusColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_TYPE);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnType(table.getAssnTypeColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_SEQUENCE);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnSequence(table.getAssnSequenceColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ARF_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setArfId(table.getArfIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSOC_ARF_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssocArfId(table.getAssocArfIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_PERSON_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setPersonId(table.getPersonIdColumn().parse(state.value));
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ORG_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setOrgId(table.getOrgIdColumn().parse(state.value));
                // The text columns take the dialog string directly, with no parsing or trimming.
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_DATA_A);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnDataA(state.value);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_DATA_B);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnDataB(state.value);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_DATA_C);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnDataC(state.value);
                break;
            // every present field is applied; empty values clear the column
            case 1:
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_CR_STAMP);
                if(state != null)
                    setCrStamp(state.value != null && state.value.length() > 0 ? (Date) state.field.getValueForSqlBindParam(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_CR_PERSON_ID);
                // The value is tested for null before its length, so a null value does not throw.
                // Both null and an empty string become null for this column; for example, an empty
                // cr_person_id field turns crPersonId from 7 into null.
                if(state != null)
                    setCrPersonId(state.value != null && state.value.length() > 0 ? table.getCrPersonIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_CR_ORG_ID);
                if(state != null)
                    setCrOrgId(state.value != null && state.value.length() > 0 ? table.getCrOrgIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_RECORD_STATUS_ID);
                if(state != null)
                    setRecordStatusId(state.value != null && state.value.length() > 0 ? table.getRecordStatusIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ARF_ASSN_ID);
                if(state != null)
                    setArfAssnId(state.value != null && state.value.length() > 0 ? table.getArfAssnIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_STATUS);
                if(state != null)
                    setAssnStatus(state.value != null && state.value.length() > 0 ? table.getAssnStatusColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_TYPE);
                if(state != null)
                    setAssnType(state.value != null && state.value.length() > 0 ? table.getAssnTypeColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_SEQUENCE);
                if(state != null)
                    setAssnSequence(state.value != null && state.value.length() > 0 ? table.getAssnSequenceColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ARF_ID);
                if(state != null)
                    setArfId(state.value != null && state.value.length() > 0 ? table.getArfIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSOC_ARF_ID);
                if(state != null)
                    setAssocArfId(state.value != null && state.value.length() > 0 ? table.getAssocArfIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_PERSON_ID);
                if(state != null)
                    setPersonId(state.value != null && state.value.length() > 0 ? table.getPersonIdColumn().parse(state.value) : null);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ORG_ID);
                if(state != null)
                    setOrgId(state.value != null && state.value.length() > 0 ? table.getOrgIdColumn().parse(state.value) : null);
                // In this mode the text columns take state.value as it is. An empty field stores
                // an empty string, and only a null value stores null, unlike the numeric columns
                // above, which map both cases to null.
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_DATA_A);
                if(state != null)
                    setAssnDataA(state.value);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_DATA_B);
                if(state != null)
                    setAssnDataB(state.value);
                state = (DialogContext.DialogFieldState) dialogFields.get(COLNAME_ASSN_DATA_C);
                if(state != null)
                    setAssnDataC(state.value);
                break;
            // Any disabledMode other than 0 or 1 leaves the row unchanged.
            default:
                break;
        }
    }

    /**
     * Uses the same two modes as the overload without a name map, but each column's dialog field
     * name is first looked up in dialogFldNames, keyed by column name, falling back to the column
     * name when there is no mapping. For example, when person_id maps to owner, personId is read
     * from the owner field and each other column from its own name. dialogFldNames must not be
     * null, since get is called on it for each column.
     */
    public void populateDataByNames(DialogContext dc, Map dialogFldNames, int disabledMode)
    {
        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        Map dialogFields = dc.getFieldStates();
        DialogContext.DialogFieldState state = null;
        String dialogFldName = null;
        switch(disabledMode)
        {
            // Mode 0: a column is set only when its mapped field holds a non-empty value.
            case 0:
                // dialogFldName is reassigned before each lookup, so a mapping for one column
                // never carries over to the next.
                dialogFldName = (String)dialogFldNames.get(COLNAME_CR_STAMP);
                // The lookup uses the mapped name when there is one, and otherwise the column name
                // itself.
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_CR_STAMP);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrStamp((Date) state.field.getValueForSqlBindParam(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_CR_PERSON_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_CR_PERSON_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_CR_ORG_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_CR_ORG_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_RECORD_STATUS_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_RECORD_STATUS_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ARF_ASSN_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ARF_ASSN_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setArfAssnId(table.getArfAssnIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_STATUS);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_STATUS);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnStatus(table.getAssnStatusColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_TYPE);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_TYPE);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnType(table.getAssnTypeColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_SEQUENCE);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_SEQUENCE);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnSequence(table.getAssnSequenceColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ARF_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ARF_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setArfId(table.getArfIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSOC_ARF_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSOC_ARF_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssocArfId(table.getAssocArfIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_PERSON_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_PERSON_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setPersonId(table.getPersonIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ORG_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ORG_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setOrgId(table.getOrgIdColumn().parse(state.value));
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_A);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_DATA_A);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnDataA(state.value);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_B);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_DATA_B);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnDataB(state.value);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_C);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_DATA_C);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAssnDataC(state.value);
                break;
            // Mode 1: any field found under the mapped name is applied, and an empty numeric or
            // date value clears the column to null.
            case 1:
                dialogFldName = (String)dialogFldNames.get(COLNAME_CR_STAMP);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_CR_STAMP);
                if(state != null)
                    setCrStamp(state.value != null && state.value.length() > 0 ? (Date) state.field.getValueForSqlBindParam(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_CR_PERSON_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_CR_PERSON_ID);
                if(state != null)
                    setCrPersonId(state.value != null && state.value.length() > 0 ? table.getCrPersonIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_CR_ORG_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_CR_ORG_ID);
                if(state != null)
                    setCrOrgId(state.value != null && state.value.length() > 0 ? table.getCrOrgIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_RECORD_STATUS_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_RECORD_STATUS_ID);
                if(state != null)
                    setRecordStatusId(state.value != null && state.value.length() > 0 ? table.getRecordStatusIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ARF_ASSN_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ARF_ASSN_ID);
                if(state != null)
                    setArfAssnId(state.value != null && state.value.length() > 0 ? table.getArfAssnIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_STATUS);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_STATUS);
                if(state != null)
                    setAssnStatus(state.value != null && state.value.length() > 0 ? table.getAssnStatusColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_TYPE);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_TYPE);
                if(state != null)
                    setAssnType(state.value != null && state.value.length() > 0 ? table.getAssnTypeColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_SEQUENCE);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_SEQUENCE);
                if(state != null)
                    setAssnSequence(state.value != null && state.value.length() > 0 ? table.getAssnSequenceColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ARF_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ARF_ID);
                if(state != null)
                    setArfId(state.value != null && state.value.length() > 0 ? table.getArfIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSOC_ARF_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSOC_ARF_ID);
                if(state != null)
                    setAssocArfId(state.value != null && state.value.length() > 0 ? table.getAssocArfIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_PERSON_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_PERSON_ID);
                if(state != null)
                    setPersonId(state.value != null && state.value.length() > 0 ? table.getPersonIdColumn().parse(state.value) : null);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ORG_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ORG_ID);
                if(state != null)
                    setOrgId(state.value != null && state.value.length() > 0 ? table.getOrgIdColumn().parse(state.value) : null);
                // As in the overload without a name map, the text columns store state.value
                // unchanged, so an empty value stays an empty string.
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_A);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_DATA_A);
                if(state != null)
                    setAssnDataA(state.value);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_B);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_DATA_B);
                if(state != null)
                    setAssnDataB(state.value);
                dialogFldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_C);
                state = (DialogContext.DialogFieldState) dialogFields.get(dialogFldName != null ? dialogFldName : COLNAME_ASSN_DATA_C);
                if(state != null)
                    setAssnDataC(state.value);
                break;
            // Unknown modes change nothing here either.
            default:
                break;
        }
    }

    /**
     * Shorthand for mode 0, so fields left blank on the dialog never overwrite existing values.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Shorthand for mode 0 with a field-name map; the map must be non-null.
     */
    public void populateDataByNames(DialogContext dc, Map dialogFldNames)
    {
        populateDataByNames(dc, dialogFldNames, 0);
    }

    /**
     * Writes the row back to the dialog under the COLNAME field names. Numeric and date columns
     * are turned into text by their table column's format, using this dialog context, while the
     * three text columns are passed unchanged, null included. Because it uses the same names, a
     * value written here can be read back by populateDataByNames(DialogContext).
     */
    public void setData(DialogContext dc)
    {
        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        // Only the field value is formatted; a registered SQL expression for the column is not
        // shown in the dialog.
        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_ARF_ASSN_ID, table.getArfAssnIdColumn().format(dc, getArfAssnId()));
        dc.setValue(COLNAME_ASSN_STATUS, table.getAssnStatusColumn().format(dc, getAssnStatus()));
        dc.setValue(COLNAME_ASSN_TYPE, table.getAssnTypeColumn().format(dc, getAssnType()));
        dc.setValue(COLNAME_ASSN_SEQUENCE, table.getAssnSequenceColumn().format(dc, getAssnSequence()));
        dc.setValue(COLNAME_ARF_ID, table.getArfIdColumn().format(dc, getArfId()));
        dc.setValue(COLNAME_ASSOC_ARF_ID, table.getAssocArfIdColumn().format(dc, getAssocArfId()));
        dc.setValue(COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
        dc.setValue(COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
        // The text columns are written without formatting, so a null field passes null to
        // setValue.
        dc.setValue(COLNAME_ASSN_DATA_A, getAssnDataA());
        dc.setValue(COLNAME_ASSN_DATA_B, getAssnDataB());
        dc.setValue(COLNAME_ASSN_DATA_C, getAssnDataC());
    }

    /**
     * Works like setData(DialogContext), but writes each column to the dialog field name mapped in
     * dialogFldNames, or to the column name when it has no mapping. The map must be non-null.
     */
    public void setData(DialogContext dc, Map dialogFldNames)
    {
        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        // dialogFieldName is reassigned before each write, so each column does its own lookup.
        String dialogFieldName = (String)dialogFldNames.get(COLNAME_CR_STAMP);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_CR_PERSON_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_CR_ORG_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ARF_ASSN_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ARF_ASSN_ID, table.getArfAssnIdColumn().format(dc, getArfAssnId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSN_STATUS);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSN_STATUS, table.getAssnStatusColumn().format(dc, getAssnStatus()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSN_TYPE);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSN_TYPE, table.getAssnTypeColumn().format(dc, getAssnType()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSN_SEQUENCE);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSN_SEQUENCE, table.getAssnSequenceColumn().format(dc, getAssnSequence()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ARF_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ARF_ID, table.getArfIdColumn().format(dc, getArfId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSOC_ARF_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSOC_ARF_ID, table.getAssocArfIdColumn().format(dc, getAssocArfId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_PERSON_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ORG_ID);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ORG_ID, table.getOrgIdColumn().format(dc, getOrgId()));
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_A);
        // A text column mapped to another field name is written to that field unformatted, like
        // the unmapped case.
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSN_DATA_A, getAssnDataA());
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_B);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSN_DATA_B, getAssnDataB());
        dialogFieldName = (String)dialogFldNames.get(COLNAME_ASSN_DATA_C);
        dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ASSN_DATA_C, getAssnDataC());
    }

    /**
     * Prepares the key column before an insert. If the policy keeps auto-increment columns in the
     * DML, a key is fetched before the statement runs and put into both the statement and the row.
     * Otherwise arf_assn_id is dropped from the statement, and afterInsert later asks the policy
     * for the value by table name.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        // super.beforeInsert runs first, and its false result is returned before any key handling,
        // so the pre-DML handler is not called for a refused insert.
        if(!super.beforeInsert(cc, dmlStmt))
            return false;

        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        DatabasePolicy dbp = cc.getDatabasePolicy();
        // retainAutoIncColInDml selects the path. afterInsert repeats the same test to choose
        // between the sequence name and the table name.
        if(dbp.retainAutoIncColInDml())
        {
            Column col = table.getArfAssnIdColumn();
            // The pre-DML handler receives the connection, the column's sequence name and its
            // column name, and returns the new key.
            Object autoIncValue = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), col.getSequenceName(), col.getName());
            // The statement's value list is in COLAI order, so position COLAI_ARF_ASSN_ID (4)
            // holds the key. This call replaces whatever getDataForDmlStatement put there, whether
            // a field value or a CustomSql.
            dmlStmt.updateValue(COLAI_ARF_ASSN_ID, autoIncValue);
            // The key is stored on the row as a Long. A Long is used directly, and any other
            // object is converted through its text, so a numeric object that prints as 42 becomes
            // Long 42. Text that is not a plain integer, such as 42.0, throws
            // NumberFormatException, and a null result throws NullPointerException.
            setArfAssnId(((autoIncValue instanceof Long) ? (Long) autoIncValue : new Long(autoIncValue.toString())));
        }
        else
        {
            // When the policy does not keep auto-increment columns, the key is removed from the
            // statement by name, and createSql is called after the column list has changed.
            dmlStmt.removeColumn(COLNAME_ARF_ASSN_ID);
            dmlStmt.createSql();
        }
        return true;
    }

    /**
     * When the policy does not keep the auto-increment column, arf_assn_id is removed from the
     * update statement, matching the insert path. When the column is kept, the key stays in the
     * statement with the row's current value. A false result from super.beforeUpdate is returned
     * at once, before the statement is touched.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        if(!super.beforeUpdate(cc, dmlStmt))
            return false;
        DatabasePolicy dbp = cc.getDatabasePolicy();
        if(!dbp.retainAutoIncColInDml())
        {
            dmlStmt.removeColumn(COLNAME_ARF_ASSN_ID);
            dmlStmt.createSql();
        }
        return true;
    }

    /**
     * Finishes an insert by asking the policy for the final key and storing it on the row. The
     * superclass hook runs afterwards, so the row already holds the key when super.afterInsert is
     * called.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        ArtifactAssociationTable table = (ArtifactAssociationTable) getTable();
        DatabasePolicy dbp = cc.getDatabasePolicy();
        // The initial empty string is always replaced by one of the two branches below.
        String seqNameOrTableName = "";
        Column col = table.getArfAssnIdColumn();
        // When the column is kept, the post-DML handler is given the sequence name that
        // beforeInsert used. Otherwise it is given the table name, because no sequence was read
        // before this insert.
        if(dbp.retainAutoIncColInDml())
            seqNameOrTableName = col.getSequenceName();
        else
            seqNameOrTableName = table.getName();
        // The row's current key is passed in: on the kept-column path this is the value
        // beforeInsert stored, and on the other path it is whatever the row held before, possibly
        // null.
        Object autoIncValue = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), seqNameOrTableName, col.getName(), getArfAssnId());
        // The same conversion as in beforeInsert applies: a non-Long result goes through toString
        // into a Long, so a null result throws NullPointerException and non-integer text throws
        // NumberFormatException.
        setArfAssnId(((autoIncValue instanceof Long) ? (Long) autoIncValue : new Long(autoIncValue.toString())));
        super.afterInsert(cc);
    }

    /**
     * Returns defaultValue only when the field is null; a registered SQL expression does not count
     * as a value here.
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
     * Each value setter stores its value and clears haveSqlExprData at the column's COLAI index,
     * so setting a value, even null, drops a registered SQL expression. This is how the populate
     * methods replace the constructor's default expressions for cr_stamp and record_status_id.
     */
    public void setCrStamp(Date crStamp)
    {
        this.crStamp = crStamp;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Each SqlExpr setter registers raw SQL text for its column through setCustomSqlExpr.
     * getDataForDmlStatement sends that text as a CustomSql while the column's haveSqlExprData
     * flag is set, and a later value setter clears the flag.
     */
    public void setCrStampSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExprValue);
    }

    /**
     * Primitive getter with a fallback: getCrPersonIdLong(-1) gives -1 for a null column and 7
     * when the field holds Long 7.
     */
    public long getCrPersonIdLong(long defaultValue)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    /**
     * The primitive getters without a default unbox the field directly, so they throw
     * NullPointerException when the column is null; use the overloads that take a default for
     * nullable columns.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * The primitive setters box their argument and call the Long or Integer setter, so they also
     * clear the SQL expression flag.
     */
    public void setCrPersonId(long value)
    {
        setCrPersonId(new Long(value));
    }

    /**
     * The boxed getter with a default returns the default only for a null field, so
     * getCrPersonId(null) behaves like getCrPersonId().
     */
    public Long getCrPersonId(Long defaultValue)
    {
        return crPersonId != null ? crPersonId : defaultValue;
    }

    public Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Accepts null, which puts null into getDataForDmlStatement for this column and still clears
     * the expression flag.
     */
    public void setCrPersonId(Long crPersonId)
    {
        this.crPersonId = crPersonId;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExprValue);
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

    public void setCrOrgId(Long crOrgId)
    {
        this.crOrgId = crOrgId;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExprValue);
    }

    /**
     * The same primitive-with-default pattern applies to the Integer columns: a null field gives
     * defaultValue.
     */
    public int getRecordStatusIdInt(int defaultValue)
    {
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
    }

    /**
     * Throws NullPointerException when record_status_id is null, as on a new row whose only value
     * for it is the constructor's SQL expression.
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

    public void setRecordStatusId(Integer recordStatusId)
    {
        this.recordStatusId = recordStatusId;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExprValue);
    }

    /**
     * Looks up the enumerated item for the current id through
     * RecordStatusTable.EnumeratedItem.getItemById, passing the Integer as it is, including null.
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * A null item stores null; otherwise the item's getIdAsInteger value goes through
     * setRecordStatusId, which clears the expression flag.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem enumItem)
    {
        setRecordStatusId(enumItem != null ? enumItem.getIdAsInteger () : null);
    }

    public long getArfAssnIdLong(long defaultValue)
    {
        return arfAssnId != null ? arfAssnId.longValue() : defaultValue;
    }

    /**
     * Throws NullPointerException on a new row until a key has been stored by a setter, a populate
     * method or the insert hooks.
     */
    public long getArfAssnIdLong()
    {
        return arfAssnId.longValue();
    }

    public void setArfAssnId(long value)
    {
        setArfAssnId(new Long(value));
    }

    public Long getArfAssnId(Long defaultValue)
    {
        return arfAssnId != null ? arfAssnId : defaultValue;
    }

    public Long getArfAssnId()
    {
        return arfAssnId;
    }

    /**
     * Before an insert, a value set here is replaced by beforeInsert on the path that keeps the
     * column. On the other path it is left out of the statement but is handed to the post-DML
     * handler in afterInsert.
     */
    public void setArfAssnId(Long arfAssnId)
    {
        this.arfAssnId = arfAssnId;
        haveSqlExprData[COLAI_ARF_ASSN_ID] = false;
    }

    public void setArfAssnIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ARF_ASSN_ID, sqlExprValue);
    }

    public int getAssnStatusInt(int defaultValue)
    {
        return assnStatus != null ? assnStatus.intValue() : defaultValue;
    }

    public int getAssnStatusInt()
    {
        return assnStatus.intValue();
    }

    public void setAssnStatus(int value)
    {
        setAssnStatus(new Integer(value));
    }

    public Integer getAssnStatus(Integer defaultValue)
    {
        return assnStatus != null ? assnStatus : defaultValue;
    }

    public Integer getAssnStatus()
    {
        return assnStatus;
    }

    public void setAssnStatus(Integer assnStatus)
    {
        this.assnStatus = assnStatus;
        haveSqlExprData[COLAI_ASSN_STATUS] = false;
    }

    public void setAssnStatusSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSN_STATUS, sqlExprValue);
    }

    /**
     * Same lookup as getRecordStatusIdEnum, against the association status items.
     */
    public ArtifactAssociationStatusTable.EnumeratedItem getAssnStatusEnum()
    {
        return ArtifactAssociationStatusTable.EnumeratedItem.getItemById(getAssnStatus());
    }

    /**
     * A null item clears assnStatus to null; otherwise the item's Integer id is stored.
     */
    public void setAssnStatus(ArtifactAssociationStatusTable.EnumeratedItem enumItem)
    {
        setAssnStatus(enumItem != null ? enumItem.getIdAsInteger () : null);
    }

    public int getAssnTypeInt(int defaultValue)
    {
        return assnType != null ? assnType.intValue() : defaultValue;
    }

    public int getAssnTypeInt()
    {
        return assnType.intValue();
    }

    public void setAssnType(int value)
    {
        setAssnType(new Integer(value));
    }

    public Integer getAssnType(Integer defaultValue)
    {
        return assnType != null ? assnType : defaultValue;
    }

    public Integer getAssnType()
    {
        return assnType;
    }

    public void setAssnType(Integer assnType)
    {
        this.assnType = assnType;
        haveSqlExprData[COLAI_ASSN_TYPE] = false;
    }

    public void setAssnTypeSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSN_TYPE, sqlExprValue);
    }

    /**
     * Same lookup, against the association type items; setAssnType(EnumeratedItem) below stores
     * the item's id or null.
     */
    public ArtifactAssociationTypeTable.EnumeratedItem getAssnTypeEnum()
    {
        return ArtifactAssociationTypeTable.EnumeratedItem.getItemById(getAssnType());
    }

    public void setAssnType(ArtifactAssociationTypeTable.EnumeratedItem enumItem)
    {
        setAssnType(enumItem != null ? enumItem.getIdAsInteger () : null);
    }

    /**
     * assnSequence is a plain nullable Integer column; nothing in this class assigns it
     * automatically or checks its value.
     */
    public int getAssnSequenceInt(int defaultValue)
    {
        return assnSequence != null ? assnSequence.intValue() : defaultValue;
    }

    public int getAssnSequenceInt()
    {
        return assnSequence.intValue();
    }

    public void setAssnSequence(int value)
    {
        setAssnSequence(new Integer(value));
    }

    public Integer getAssnSequence(Integer defaultValue)
    {
        return assnSequence != null ? assnSequence : defaultValue;
    }

    public Integer getAssnSequence()
    {
        return assnSequence;
    }

    public void setAssnSequence(Integer assnSequence)
    {
        this.assnSequence = assnSequence;
        haveSqlExprData[COLAI_ASSN_SEQUENCE] = false;
    }

    public void setAssnSequenceSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSN_SEQUENCE, sqlExprValue);
    }

    public long getArfIdLong(long defaultValue)
    {
        return arfId != null ? arfId.longValue() : defaultValue;
    }

    public long getArfIdLong()
    {
        return arfId.longValue();
    }

    public void setArfId(long value)
    {
        setArfId(new Long(value));
    }

    public Long getArfId(Long defaultValue)
    {
        return arfId != null ? arfId : defaultValue;
    }

    public Long getArfId()
    {
        return arfId;
    }

    public void setArfId(Long arfId)
    {
        this.arfId = arfId;
        haveSqlExprData[COLAI_ARF_ID] = false;
    }

    public void setArfIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ARF_ID, sqlExprValue);
    }

    public long getAssocArfIdLong(long defaultValue)
    {
        return assocArfId != null ? assocArfId.longValue() : defaultValue;
    }

    public long getAssocArfIdLong()
    {
        return assocArfId.longValue();
    }

    public void setAssocArfId(long value)
    {
        setAssocArfId(new Long(value));
    }

    public Long getAssocArfId(Long defaultValue)
    {
        return assocArfId != null ? assocArfId : defaultValue;
    }

    public Long getAssocArfId()
    {
        return assocArfId;
    }

    public void setAssocArfId(Long assocArfId)
    {
        this.assocArfId = assocArfId;
        haveSqlExprData[COLAI_ASSOC_ARF_ID] = false;
    }

    public void setAssocArfIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSOC_ARF_ID, sqlExprValue);
    }

    public long getPersonIdLong(long defaultValue)
    {
        return personId != null ? personId.longValue() : defaultValue;
    }

    public long getPersonIdLong()
    {
        return personId.longValue();
    }

    public void setPersonId(long value)
    {
        setPersonId(new Long(value));
    }

    public Long getPersonId(Long defaultValue)
    {
        return personId != null ? personId : defaultValue;
    }

    public Long getPersonId()
    {
        return personId;
    }

    public void setPersonId(Long personId)
    {
        this.personId = personId;
        haveSqlExprData[COLAI_PERSON_ID] = false;
    }

    public void setPersonIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_PERSON_ID, sqlExprValue);
    }

    public long getOrgIdLong(long defaultValue)
    {
        return orgId != null ? orgId.longValue() : defaultValue;
    }

    public long getOrgIdLong()
    {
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

    public void setOrgId(Long orgId)
    {
        this.orgId = orgId;
        haveSqlExprData[COLAI_ORG_ID] = false;
    }

    public void setOrgIdSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ORG_ID, sqlExprValue);
    }

    /**
     * The text columns have no primitive variants, only nullable getters and setters with the same
     * expression-flag handling.
     */
    public String getAssnDataA(String defaultValue)
    {
        return assnDataA != null ? assnDataA : defaultValue;
    }

    public String getAssnDataA()
    {
        return assnDataA;
    }

    public void setAssnDataA(String assnDataA)
    {
        this.assnDataA = assnDataA;
        haveSqlExprData[COLAI_ASSN_DATA_A] = false;
    }

    public void setAssnDataASqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSN_DATA_A, sqlExprValue);
    }

    public String getAssnDataB(String defaultValue)
    {
        return assnDataB != null ? assnDataB : defaultValue;
    }

    public String getAssnDataB()
    {
        return assnDataB;
    }

    public void setAssnDataB(String assnDataB)
    {
        this.assnDataB = assnDataB;
        haveSqlExprData[COLAI_ASSN_DATA_B] = false;
    }

    public void setAssnDataBSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSN_DATA_B, sqlExprValue);
    }

    public String getAssnDataC(String defaultValue)
    {
        return assnDataC != null ? assnDataC : defaultValue;
    }

    public String getAssnDataC()
    {
        return assnDataC;
    }

    public void setAssnDataC(String assnDataC)
    {
        this.assnDataC = assnDataC;
        haveSqlExprData[COLAI_ASSN_DATA_C] = false;
    }

    public void setAssnDataCSqlExpr(String sqlExprValue)
    {
        setCustomSqlExpr(COLAI_ASSN_DATA_C, sqlExprValue);
    }

    /**
     * Builds a multi-line dump: a Primary Key line, then one line per column in COLAI order,
     * showing the value with its runtime class or NULL, followed by either the registered SQL
     * expression or [No SQL Expr]. For example, a key of 42 with no expression prints arf_assn_id
     * = 42 (java.lang.Long) [No SQL Expr].
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // The key line repeats arf_assn_id, which also appears among the per-column lines below.
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("cr_stamp");
        sb.append(" = ");
        // Printing the class name shows which concrete Date subtype the driver or the dialog
        // supplied.
        sb.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
        // The expression text is printed only while the flag is set, so an expression left in
        // sqlExprData after a value setter cleared the flag is not shown.
        if(haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("cr_person_id");
        sb.append(" = ");
        sb.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("cr_org_id");
        sb.append(" = ");
        sb.append(crOrgId != null ? (crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("record_status_id");
        sb.append(" = ");
        sb.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("arf_assn_id");
        sb.append(" = ");
        sb.append(arfAssnId != null ? (arfAssnId.toString() + " (" + arfAssnId.getClass().getName() + ")") : "NULL");
        // The key column prints its own flag like the other columns, so an expression registered
        // with setArfAssnIdSqlExpr shows up here.
        if(haveSqlExprData[COLAI_ARF_ASSN_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ARF_ASSN_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assn_status");
        sb.append(" = ");
        sb.append(assnStatus != null ? (assnStatus.toString() + " (" + assnStatus.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSN_STATUS])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSN_STATUS] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assn_type");
        sb.append(" = ");
        sb.append(assnType != null ? (assnType.toString() + " (" + assnType.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSN_TYPE])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSN_TYPE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assn_sequence");
        sb.append(" = ");
        sb.append(assnSequence != null ? (assnSequence.toString() + " (" + assnSequence.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSN_SEQUENCE])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSN_SEQUENCE] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("arf_id");
        sb.append(" = ");
        sb.append(arfId != null ? (arfId.toString() + " (" + arfId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ARF_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assoc_arf_id");
        sb.append(" = ");
        sb.append(assocArfId != null ? (assocArfId.toString() + " (" + assocArfId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSOC_ARF_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSOC_ARF_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("person_id");
        sb.append(" = ");
        sb.append(personId != null ? (personId.toString() + " (" + personId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_PERSON_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_PERSON_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("org_id");
        sb.append(" = ");
        sb.append(orgId != null ? (orgId.toString() + " (" + orgId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ORG_ID])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ORG_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assn_data_a");
        sb.append(" = ");
        // For the text columns, toString returns the string itself, and the class printed is
        // java.lang.String.
        sb.append(assnDataA != null ? (assnDataA.toString() + " (" + assnDataA.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSN_DATA_A])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSN_DATA_A] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assn_data_b");
        sb.append(" = ");
        sb.append(assnDataB != null ? (assnDataB.toString() + " (" + assnDataB.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSN_DATA_B])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSN_DATA_B] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        sb.append("assn_data_c");
        sb.append(" = ");
        sb.append(assnDataC != null ? (assnDataC.toString() + " (" + assnDataC.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ASSN_DATA_C])
            sb.append(" [SQL Expr: ["+sqlExprData[COLAI_ASSN_DATA_C] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");
        // The dump ends with a newline after the last column, so concatenated dumps stay on
        // separate lines.
        return sb.toString();
    }
}
