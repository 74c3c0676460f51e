/*
 * Maps one row of the artifact table onto typed Java fields and moves those values between a JDBC
 * result set, a DOM element, dialog form fields and the INSERT and UPDATE statements built by the
 * inherited row machinery. Every column has three parallel identities: a column name, a DOM node
 * name, and a zero-based array index. That index must line up with getData, getDataForDmlStatement
 * and the inherited haveSqlExprData and sqlExprData arrays. A column carries either a plain value
 * or a custom SQL expression, and each value setter clears the expression flag. Insert hooks
 * manage the arf_id key according to the database policy, and child methods load and cache
 * association, keyword and event rows keyed by arf_id.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.DataAccessLayer;
import dal.domain.Artifact;
import dal.domain.rows.ArtifactAssociationRows;
import dal.domain.rows.ArtifactEventRows;
import dal.domain.rows.ArtifactKeywordRows;
import dal.table.ArtifactSourceTypeTable;
import dal.table.ArtifactTable;
import dal.table.ArtifactTypeTable;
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
 * Provides object oriented access to rows in the artifact table.
 */
public class ArtifactRow extends AbstractRow implements Artifact
{
    /**
     * Database column names. beforeInsert and beforeUpdate pass COLNAME_ARF_ID to removeColumn,
     * and toString prints these names as line labels. The result-set, dialog and alias lookups
     * further down use literal strings with the same text instead of these constants, so renaming
     * a column means changing both the constant and every matching literal in this class.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_ARF_ID = "arf_id";
    public static final String COLNAME_ARF_ID_ALIAS = "arf_id_alias";
    public static final String COLNAME_ARF_MESSAGE_DIGEST = "arf_message_digest";
    public static final String COLNAME_ARF_MIME_TYPE = "arf_mime_type";
    public static final String COLNAME_ARF_HEADER = "arf_header";
    public static final String COLNAME_ARF_SPEC_TYPE = "arf_spec_type";
    public static final String COLNAME_ARF_SPEC_SUBTYPE = "arf_spec_subtype";
    public static final String COLNAME_ARF_SOURCE_ID = "arf_source_id";
    public static final String COLNAME_ARF_SOURCE_TYPE = "arf_source_type";
    public static final String COLNAME_ARF_SOURCE_SUBTYPE = "arf_source_subtype";
    public static final String COLNAME_ARF_SOURCE_SYSTEM = "arf_source_system";
    public static final String COLNAME_ARF_NAME = "arf_name";
    public static final String COLNAME_ARF_DESCRIPTION = "arf_description";
    public static final String COLNAME_ARF_ORIG_STAMP = "arf_orig_stamp";
    public static final String COLNAME_ARF_RECV_STAMP = "arf_recv_stamp";
    public static final String COLNAME_ARF_DATA_A = "arf_data_a";
    public static final String COLNAME_ARF_DATA_B = "arf_data_b";
    public static final String COLNAME_ARF_DATA_C = "arf_data_c";
    public static final String COLNAME_ARF_CONTENT_URI = "arf_content_uri";
    public static final String COLNAME_ARF_CONTENT_SMALL = "arf_content_small";
    public static final String COLNAME_ARF_CONTENT_LARGE = "arf_content_large";
    public static final String COLNAME_ARF_DEST_IDS = "arf_dest_ids";

    /**
     * Element names read by populateDataByNames(Element). Each one is the column name with
     * underscores replaced by hyphens; for example arf_dest_ids becomes arf-dest-ids. A child
     * element whose name matches none of these constants is skipped without error, so extra
     * elements in the input do no harm.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_ARF_ID = "arf-id";
    public static final String NODENAME_ARF_ID_ALIAS = "arf-id-alias";
    public static final String NODENAME_ARF_MESSAGE_DIGEST = "arf-message-digest";
    public static final String NODENAME_ARF_MIME_TYPE = "arf-mime-type";
    public static final String NODENAME_ARF_HEADER = "arf-header";
    public static final String NODENAME_ARF_SPEC_TYPE = "arf-spec-type";
    public static final String NODENAME_ARF_SPEC_SUBTYPE = "arf-spec-subtype";
    public static final String NODENAME_ARF_SOURCE_ID = "arf-source-id";
    public static final String NODENAME_ARF_SOURCE_TYPE = "arf-source-type";
    public static final String NODENAME_ARF_SOURCE_SUBTYPE = "arf-source-subtype";
    public static final String NODENAME_ARF_SOURCE_SYSTEM = "arf-source-system";
    public static final String NODENAME_ARF_NAME = "arf-name";
    public static final String NODENAME_ARF_DESCRIPTION = "arf-description";
    public static final String NODENAME_ARF_ORIG_STAMP = "arf-orig-stamp";
    public static final String NODENAME_ARF_RECV_STAMP = "arf-recv-stamp";
    public static final String NODENAME_ARF_DATA_A = "arf-data-a";
    public static final String NODENAME_ARF_DATA_B = "arf-data-b";
    public static final String NODENAME_ARF_DATA_C = "arf-data-c";
    public static final String NODENAME_ARF_CONTENT_URI = "arf-content-uri";
    public static final String NODENAME_ARF_CONTENT_SMALL = "arf-content-small";
    public static final String NODENAME_ARF_CONTENT_LARGE = "arf-content-large";
    public static final String NODENAME_ARF_DEST_IDS = "arf-dest-ids";

    /**
     * These are one-based JDBC result set positions, each equal to the COLAI value plus one. For
     * example, arf_id is position 5 in a result set and index 4 in the arrays.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_ARF_ID = 5;
    public static final int COLRSI_ARF_ID_ALIAS = 6;
    public static final int COLRSI_ARF_MESSAGE_DIGEST = 7;
    public static final int COLRSI_ARF_MIME_TYPE = 8;
    public static final int COLRSI_ARF_HEADER = 9;
    public static final int COLRSI_ARF_SPEC_TYPE = 10;
    public static final int COLRSI_ARF_SPEC_SUBTYPE = 11;
    public static final int COLRSI_ARF_SOURCE_ID = 12;
    public static final int COLRSI_ARF_SOURCE_TYPE = 13;
    public static final int COLRSI_ARF_SOURCE_SUBTYPE = 14;
    public static final int COLRSI_ARF_SOURCE_SYSTEM = 15;
    public static final int COLRSI_ARF_NAME = 16;
    public static final int COLRSI_ARF_DESCRIPTION = 17;
    public static final int COLRSI_ARF_ORIG_STAMP = 18;
    public static final int COLRSI_ARF_RECV_STAMP = 19;
    public static final int COLRSI_ARF_DATA_A = 20;
    public static final int COLRSI_ARF_DATA_B = 21;
    public static final int COLRSI_ARF_DATA_C = 22;
    public static final int COLRSI_ARF_CONTENT_URI = 23;
    public static final int COLRSI_ARF_CONTENT_SMALL = 24;
    public static final int COLRSI_ARF_CONTENT_LARGE = 25;
    public static final int COLRSI_ARF_DEST_IDS = 26;

    /**
     * These are zero-based indexes into getData, getDataForDmlStatement, haveSqlExprData and
     * sqlExprData. Adding or moving a column means renumbering every later constant.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_ARF_ID = 4;
    public static final int COLAI_ARF_ID_ALIAS = 5;
    public static final int COLAI_ARF_MESSAGE_DIGEST = 6;
    public static final int COLAI_ARF_MIME_TYPE = 7;
    public static final int COLAI_ARF_HEADER = 8;
    public static final int COLAI_ARF_SPEC_TYPE = 9;
    public static final int COLAI_ARF_SPEC_SUBTYPE = 10;
    public static final int COLAI_ARF_SOURCE_ID = 11;
    public static final int COLAI_ARF_SOURCE_TYPE = 12;
    public static final int COLAI_ARF_SOURCE_SUBTYPE = 13;
    public static final int COLAI_ARF_SOURCE_SYSTEM = 14;
    public static final int COLAI_ARF_NAME = 15;
    public static final int COLAI_ARF_DESCRIPTION = 16;
    public static final int COLAI_ARF_ORIG_STAMP = 17;
    public static final int COLAI_ARF_RECV_STAMP = 18;
    public static final int COLAI_ARF_DATA_A = 19;
    public static final int COLAI_ARF_DATA_B = 20;
    public static final int COLAI_ARF_DATA_C = 21;
    public static final int COLAI_ARF_CONTENT_URI = 22;
    public static final int COLAI_ARF_CONTENT_SMALL = 23;
    public static final int COLAI_ARF_CONTENT_LARGE = 24;
    public static final int COLAI_ARF_DEST_IDS = 25;

    /**
     * One field per column, declared in the same order as the index constants. Each field holds
     * the plain value that is used when no custom SQL expression is active for that index, and
     * null stands for SQL NULL. The numeric columns use wrapper types such as Long and Integer so
     * that a NULL column stays distinct from zero.
     */
    protected java.util.Date crStamp;
    protected java.lang.Long crPersonId;
    protected java.lang.Long crOrgId;
    protected java.lang.Integer recordStatusId;
    protected java.lang.Long arfId;
    protected java.lang.String arfIdAlias;
    protected java.lang.String arfMessageDigest;
    protected java.lang.String arfMimeType;
    protected java.lang.String arfHeader;
    protected java.lang.Integer arfSpecType;
    protected java.lang.String arfSpecSubtype;
    protected java.lang.String arfSourceId;
    protected java.lang.Integer arfSourceType;
    protected java.lang.String arfSourceSubtype;
    protected java.lang.String arfSourceSystem;
    protected java.lang.String arfName;
    protected java.lang.String arfDescription;
    protected java.util.Date arfOrigStamp;
    protected java.util.Date arfRecvStamp;
    protected java.lang.String arfDataA;
    protected java.lang.String arfDataB;
    protected java.lang.String arfDataC;
    protected java.lang.String arfContentUri;
    protected java.lang.String arfContentSmall;
    /**
     * The large-content column is kept as an untyped Object. It is read with getObject and stored
     * exactly as returned, filled from DOM text through its column's parse method, and passed into
     * the DML list without a cast, so its runtime class depends on where the value came from.
     */
    protected java.lang.Object arfContentLarge;
    protected java.lang.String arfDestIds;
    /**
     * Caches for the three kinds of child rows. Each one stays null until the matching
     * getXxxRows(ConnectionContext) call loads it, and each such call replaces the cached object
     * with a freshly queried one; nothing here keeps the caches in step with later changes to
     * arf_id.
     */
    protected ArtifactAssociationRows artifactAssociationRows;
    protected ArtifactKeywordRows artifactKeywordRows;
    protected ArtifactEventRows artifactEventRows;

    public ArtifactRow(ArtifactTable table)
    {
        // The table must be non-null, because the very next steps read two of its column objects;
        // every value field starts out null.
        super(table);

        // Registers the default SQL expressions defined on the cr_stamp and record_status_id
        // columns through the inherited setCustomSqlExpr, so getDataForDmlStatement can emit a
        // CustomSql for these two indexes while their flags stay set. Calling setCrStamp or
        // setRecordStatusId afterwards, including through any populate method, clears the flag so
        // the plain field value is sent instead, even when that value is null.
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * Returns the primary key value of this row which might be the generated primary key that was returned after an INSERT
     */
    public Object getActivePrimaryKeyValue()
    {
        // Delegates to getArfId, so the result is null for a row that was never loaded or
        // inserted. After afterInsert it is the key value reported back by the database policy.
        return getArfId();
    }

    /**
     * Returns the values of all columns of this row in column order.
     */
    public Object[] getData()
    {
        // A new array is built on every call, and position i holds the field for index i. For
        // example element 4 is arfId and element 25 is arfDestIds. Reordering the fields here
        // without renumbering the constants would misalign every consumer that reads this array by
        // index.
        return new Object[] {
            crStamp, crPersonId, crOrgId, recordStatusId, arfId, arfIdAlias, arfMessageDigest, arfMimeType, arfHeader, arfSpecType, arfSpecSubtype, arfSourceId, arfSourceType, arfSourceSubtype, arfSourceSystem, arfName, arfDescription, arfOrigStamp, arfRecvStamp, arfDataA, arfDataB, arfDataC, arfContentUri, arfContentSmall, arfContentLarge, arfDestIds
        };
    }

    /**
     * Determines if the object passed should be considered equal to this row.
     * The passed object must be an ArtifactRow whose field values all equal
     * the field values of this row.
     */
    public boolean equals(Object obj)
    {
        // Identity returns true at once. A null argument or one that is not an ArtifactRow is
        // unequal, while an instance of a subclass passes the instanceof test and is compared
        // column by column.
        if(this == obj)
            return true;
        else if(obj == null)
            return false;
        else if(obj instanceof ArtifactRow == false)
            return false;

        ArtifactRow rowObj = (ArtifactRow) obj;

        // All 26 columns are compared through their getters with the inherited valuesAreEqual, and
        // the method stops at the first mismatch. Only plain values take part: custom SQL
        // expressions and the cached child rows are not compared, so two rows that differ only in
        // a pending SQL expression count as equal.
        if(! valuesAreEqual(getCrStamp(), rowObj.getCrStamp()))
            return false;
        if(! valuesAreEqual(getCrPersonId(), rowObj.getCrPersonId()))
            return false;
        if(! valuesAreEqual(getCrOrgId(), rowObj.getCrOrgId()))
            return false;
        if(! valuesAreEqual(getRecordStatusId(), rowObj.getRecordStatusId()))
            return false;
        if(! valuesAreEqual(getArfId(), rowObj.getArfId()))
            return false;
        if(! valuesAreEqual(getArfIdAlias(), rowObj.getArfIdAlias()))
            return false;
        if(! valuesAreEqual(getArfMessageDigest(), rowObj.getArfMessageDigest()))
            return false;
        if(! valuesAreEqual(getArfMimeType(), rowObj.getArfMimeType()))
            return false;
        if(! valuesAreEqual(getArfHeader(), rowObj.getArfHeader()))
            return false;
        if(! valuesAreEqual(getArfSpecType(), rowObj.getArfSpecType()))
            return false;
        if(! valuesAreEqual(getArfSpecSubtype(), rowObj.getArfSpecSubtype()))
            return false;
        if(! valuesAreEqual(getArfSourceId(), rowObj.getArfSourceId()))
            return false;
        if(! valuesAreEqual(getArfSourceType(), rowObj.getArfSourceType()))
            return false;
        if(! valuesAreEqual(getArfSourceSubtype(), rowObj.getArfSourceSubtype()))
            return false;
        if(! valuesAreEqual(getArfSourceSystem(), rowObj.getArfSourceSystem()))
            return false;
        if(! valuesAreEqual(getArfName(), rowObj.getArfName()))
            return false;
        if(! valuesAreEqual(getArfDescription(), rowObj.getArfDescription()))
            return false;
        if(! valuesAreEqual(getArfOrigStamp(), rowObj.getArfOrigStamp()))
            return false;
        if(! valuesAreEqual(getArfRecvStamp(), rowObj.getArfRecvStamp()))
            return false;
        if(! valuesAreEqual(getArfDataA(), rowObj.getArfDataA()))
            return false;
        if(! valuesAreEqual(getArfDataB(), rowObj.getArfDataB()))
            return false;
        if(! valuesAreEqual(getArfDataC(), rowObj.getArfDataC()))
            return false;
        if(! valuesAreEqual(getArfContentUri(), rowObj.getArfContentUri()))
            return false;
        if(! valuesAreEqual(getArfContentSmall(), rowObj.getArfContentSmall()))
            return false;
        if(! valuesAreEqual(getArfContentLarge(), rowObj.getArfContentLarge()))
            return false;
        if(! valuesAreEqual(getArfDestIds(), rowObj.getArfDestIds()))
            return false;

        return true;
    }

    /**
     * Returns the list of column values for this row suitable for INSERT and UPDATE statements.
     */
    public List getDataForDmlStatement()
    {
        // Builds a fresh list with exactly one entry per column in index order. List position is
        // the same index that beforeInsert later passes to insertStmt.updateValue for arf_id, so
        // no entry may be skipped, merged or moved.
        List list = new ArrayList();

        // For each column the flag in haveSqlExprData decides the entry: when set, the stored
        // expression text is wrapped in DmlStatement.CustomSql so it goes into the statement as
        // SQL; otherwise the raw field value is used. For a freshly constructed row cr_stamp takes
        // the CustomSql branch, because the constructor registered a default expression for it.
        list.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
        list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
        list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
        // Like cr_stamp, record_status_id starts with its column's default expression, so a new
        // row that never had setRecordStatusId called sends that expression rather than null.
        list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
        // The arf_id entry is always included here; beforeInsert and beforeUpdate then either
        // overwrite it in the statement with a fetched key or remove the column, according to the
        // database policy.
        list.add(haveSqlExprData[COLAI_ARF_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_ID]) : (Object) arfId);
        list.add(haveSqlExprData[COLAI_ARF_ID_ALIAS] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_ID_ALIAS]) : (Object) arfIdAlias);
        list.add(haveSqlExprData[COLAI_ARF_MESSAGE_DIGEST] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_MESSAGE_DIGEST]) : (Object) arfMessageDigest);
        list.add(haveSqlExprData[COLAI_ARF_MIME_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_MIME_TYPE]) : (Object) arfMimeType);
        list.add(haveSqlExprData[COLAI_ARF_HEADER] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_HEADER]) : (Object) arfHeader);
        list.add(haveSqlExprData[COLAI_ARF_SPEC_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_SPEC_TYPE]) : (Object) arfSpecType);
        list.add(haveSqlExprData[COLAI_ARF_SPEC_SUBTYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_SPEC_SUBTYPE]) : (Object) arfSpecSubtype);
        list.add(haveSqlExprData[COLAI_ARF_SOURCE_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_SOURCE_ID]) : (Object) arfSourceId);
        list.add(haveSqlExprData[COLAI_ARF_SOURCE_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_SOURCE_TYPE]) : (Object) arfSourceType);
        list.add(haveSqlExprData[COLAI_ARF_SOURCE_SUBTYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_SOURCE_SUBTYPE]) : (Object) arfSourceSubtype);
        list.add(haveSqlExprData[COLAI_ARF_SOURCE_SYSTEM] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_SOURCE_SYSTEM]) : (Object) arfSourceSystem);
        list.add(haveSqlExprData[COLAI_ARF_NAME] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_NAME]) : (Object) arfName);
        list.add(haveSqlExprData[COLAI_ARF_DESCRIPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_DESCRIPTION]) : (Object) arfDescription);
        list.add(haveSqlExprData[COLAI_ARF_ORIG_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_ORIG_STAMP]) : (Object) arfOrigStamp);
        list.add(haveSqlExprData[COLAI_ARF_RECV_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_RECV_STAMP]) : (Object) arfRecvStamp);
        list.add(haveSqlExprData[COLAI_ARF_DATA_A] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_DATA_A]) : (Object) arfDataA);
        list.add(haveSqlExprData[COLAI_ARF_DATA_B] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_DATA_B]) : (Object) arfDataB);
        list.add(haveSqlExprData[COLAI_ARF_DATA_C] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_DATA_C]) : (Object) arfDataC);
        list.add(haveSqlExprData[COLAI_ARF_CONTENT_URI] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_CONTENT_URI]) : (Object) arfContentUri);
        list.add(haveSqlExprData[COLAI_ARF_CONTENT_SMALL] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_CONTENT_SMALL]) : (Object) arfContentSmall);
        // The value branch needs no cast because arfContentLarge is already declared as Object.
        list.add(haveSqlExprData[COLAI_ARF_CONTENT_LARGE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_CONTENT_LARGE]) : arfContentLarge);
        list.add(haveSqlExprData[COLAI_ARF_DEST_IDS] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ARF_DEST_IDS]) : (Object) arfDestIds);

        return list;
    }

    /**
     * Populate the data for this row with values from the result set.
     * The columns are assumed to be retrieved in the order in which they occur in the table's column list.
     */
    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        // Reads by fixed one-based position, so the SELECT must list all 26 columns in table
        // order. A shorter or reordered select list puts values into the wrong fields or fails one
        // of the Date casts. Date columns are fetched with getObject and cast, so the driver must
        // return a java.util.Date or a subclass of it.
        setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull is checked right after each primitive read to
        // keep NULL apart from zero. Example: a NULL cr_person_id makes getLong return 0 and
        // wasNull true, so the field becomes null instead of 0. Each wasNull call must come before
        // any other column is read, since it reports only the last read.
        java.lang.Long _crPersonId = new java.lang.Long(rs.getLong(COLRSI_CR_PERSON_ID));
        setCrPersonId(rs.wasNull() ? null : _crPersonId);
        java.lang.Long _crOrgId = new java.lang.Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? null : _crOrgId);
        java.lang.Integer _recordStatusId = new java.lang.Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? null : _recordStatusId);
        java.lang.Long _arfId = new java.lang.Long(rs.getLong(COLRSI_ARF_ID));
        setArfId(rs.wasNull() ? null : _arfId);
        // String reads already return null for SQL NULL, so the string columns need no wasNull
        // check.
        setArfIdAlias(rs.getString(COLRSI_ARF_ID_ALIAS));
        setArfMessageDigest(rs.getString(COLRSI_ARF_MESSAGE_DIGEST));
        setArfMimeType(rs.getString(COLRSI_ARF_MIME_TYPE));
        setArfHeader(rs.getString(COLRSI_ARF_HEADER));
        // arf_spec_type is read the same way as the other integer columns: getInt gives 0 for NULL
        // and the wasNull test turns that into null.
        java.lang.Integer _arfSpecType = new java.lang.Integer(rs.getInt(COLRSI_ARF_SPEC_TYPE));
        setArfSpecType(rs.wasNull() ? null : _arfSpecType);
        setArfSpecSubtype(rs.getString(COLRSI_ARF_SPEC_SUBTYPE));
        setArfSourceId(rs.getString(COLRSI_ARF_SOURCE_ID));
        java.lang.Integer _arfSourceType = new java.lang.Integer(rs.getInt(COLRSI_ARF_SOURCE_TYPE));
        setArfSourceType(rs.wasNull() ? null : _arfSourceType);
        setArfSourceSubtype(rs.getString(COLRSI_ARF_SOURCE_SUBTYPE));
        setArfSourceSystem(rs.getString(COLRSI_ARF_SOURCE_SYSTEM));
        setArfName(rs.getString(COLRSI_ARF_NAME));
        setArfDescription(rs.getString(COLRSI_ARF_DESCRIPTION));
        // Both timestamps use getObject plus a cast, like cr_stamp, so their runtime class is
        // whatever Date subclass the driver returns.
        setArfOrigStamp((java.util.Date) rs.getObject(COLRSI_ARF_ORIG_STAMP));
        setArfRecvStamp((java.util.Date) rs.getObject(COLRSI_ARF_RECV_STAMP));
        setArfDataA(rs.getString(COLRSI_ARF_DATA_A));
        setArfDataB(rs.getString(COLRSI_ARF_DATA_B));
        setArfDataC(rs.getString(COLRSI_ARF_DATA_C));
        setArfContentUri(rs.getString(COLRSI_ARF_CONTENT_URI));
        setArfContentSmall(rs.getString(COLRSI_ARF_CONTENT_SMALL));
        // Stores whatever object the driver returns for the large-content column, with no
        // conversion.
        setArfContentLarge(rs.getObject(COLRSI_ARF_CONTENT_LARGE));
        setArfDestIds(rs.getString(COLRSI_ARF_DEST_IDS));
    }

    /**
     * Populate the data for this row with values from the result set.
     */
    public void populateDataByNames(final ResultSet rs, Map columnNamesMap) throws SQLException
    {
        // When no map is supplied, one is built from the result set through the inherited
        // getColumnNamesIndexMap. A caller populating many rows from one result set can pass the
        // same map on each call so it is built only once.
        if(columnNamesMap == null)
            columnNamesMap = getColumnNamesIndexMap(rs);
        Integer colIndex = null;
        // Each lookup uses the lowercase column name as key and treats the mapped value as a
        // one-based position. A column absent from the map is skipped and its field keeps its
        // previous value, so a partial SELECT updates only the columns it names. Example: a map
        // holding only arf_id to 1 and arf_name to 2 changes arfId and arfName and leaves the
        // other 24 fields alone.
        colIndex = (Integer) columnNamesMap.get("cr_stamp");
        if(colIndex != null)
            setCrStamp((java.util.Date) rs.getObject(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("cr_person_id");
        if(colIndex != null)
        {
            // Same NULL handling as the positional reader: wasNull is read right after getLong, so
            // a NULL value becomes null instead of 0.
            java.lang.Long _crPersonId = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setCrPersonId(rs.wasNull() ? null : _crPersonId);
        }
        colIndex = (Integer) columnNamesMap.get("cr_org_id");
        if(colIndex != null)
        {
            java.lang.Long _crOrgId = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setCrOrgId(rs.wasNull() ? null : _crOrgId);
        }
        colIndex = (Integer) columnNamesMap.get("record_status_id");
        if(colIndex != null)
        {
            java.lang.Integer _recordStatusId = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setRecordStatusId(rs.wasNull() ? null : _recordStatusId);
        }
        // The key column is filled only when the result set contains arf_id; otherwise a
        // previously set key survives the call.
        colIndex = (Integer) columnNamesMap.get("arf_id");
        if(colIndex != null)
        {
            java.lang.Long _arfId = new java.lang.Long(rs.getLong(colIndex.intValue()));
            setArfId(rs.wasNull() ? null : _arfId);
        }
        colIndex = (Integer) columnNamesMap.get("arf_id_alias");
        if(colIndex != null)
            setArfIdAlias(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_message_digest");
        if(colIndex != null)
            setArfMessageDigest(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_mime_type");
        if(colIndex != null)
            setArfMimeType(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_header");
        if(colIndex != null)
            setArfHeader(rs.getString(colIndex.intValue()));
        // Integer columns repeat the getInt and wasNull pairing; a NULL arf_spec_type becomes
        // null, not 0.
        colIndex = (Integer) columnNamesMap.get("arf_spec_type");
        if(colIndex != null)
        {
            java.lang.Integer _arfSpecType = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setArfSpecType(rs.wasNull() ? null : _arfSpecType);
        }
        colIndex = (Integer) columnNamesMap.get("arf_spec_subtype");
        if(colIndex != null)
            setArfSpecSubtype(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_source_id");
        if(colIndex != null)
            setArfSourceId(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_source_type");
        if(colIndex != null)
        {
            java.lang.Integer _arfSourceType = new java.lang.Integer(rs.getInt(colIndex.intValue()));
            setArfSourceType(rs.wasNull() ? null : _arfSourceType);
        }
        colIndex = (Integer) columnNamesMap.get("arf_source_subtype");
        if(colIndex != null)
            setArfSourceSubtype(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_source_system");
        if(colIndex != null)
            setArfSourceSystem(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_name");
        if(colIndex != null)
            setArfName(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_description");
        if(colIndex != null)
            setArfDescription(rs.getString(colIndex.intValue()));
        // The two timestamp columns use getObject with a Date cast, matching
        // populateDataByIndexes.
        colIndex = (Integer) columnNamesMap.get("arf_orig_stamp");
        if(colIndex != null)
            setArfOrigStamp((java.util.Date) rs.getObject(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_recv_stamp");
        if(colIndex != null)
            setArfRecvStamp((java.util.Date) rs.getObject(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_data_a");
        if(colIndex != null)
            setArfDataA(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_data_b");
        if(colIndex != null)
            setArfDataB(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_data_c");
        if(colIndex != null)
            setArfDataC(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_content_uri");
        if(colIndex != null)
            setArfContentUri(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_content_small");
        if(colIndex != null)
            setArfContentSmall(rs.getString(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_content_large");
        // As in the positional reader, the large-content value is stored exactly as getObject
        // returns it.
        if(colIndex != null)
            setArfContentLarge(rs.getObject(colIndex.intValue()));
        colIndex = (Integer) columnNamesMap.get("arf_dest_ids");
        if(colIndex != null)
            setArfDestIds(rs.getString(colIndex.intValue()));
    }

    /**
     * Populate the data for this row with values from a previously populated DOM element.
     */
    public void populateDataByNames(Element rowElem) throws java.text.ParseException, DOMException
    {
        // Walks only the direct children of rowElem; deeper descendants are not visited. The table
        // cast supplies the column objects whose parse methods turn element text into typed
        // values.
        ArtifactTable tableObj = (ArtifactTable) getTable();

        final NodeList colNodes = rowElem.getChildNodes();
        final int totalNodes = colNodes.getLength();
        for(int n = 0; n < totalNodes; n++)
        {
            final Node colNode = colNodes.item(n);
            // Text, comment and other non-element children, such as whitespace between tags, are
            // skipped.
            if(colNode.getNodeType() == Node.ELEMENT_NODE)
            {
                final Element colElem = (Element) colNode;
                final String nodeName = colElem.getNodeName();
                // Only the value of the element's first child node is read, so the column text
                // must be the element's first and only child. An empty element gives null.
                final String nodeText = colElem.getFirstChild() != null ? colElem.getFirstChild().getNodeValue() : null;
                // Each element name is compared with the node-name constants in turn, and continue
                // ends the search after the first match. A repeated element is applied again, so
                // the last occurrence wins; example: two arf-name elements holding a and b leave
                // arfName as b.
                if(NODENAME_CR_STAMP.equals(nodeName))
                {
                    // Typed columns go through the column's parse method, which can throw
                    // ParseException for text it cannot read. The exception leaves this method,
                    // and the fields already set from earlier elements keep their new values.
                    setCrStamp(tableObj.getCrStampColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_CR_PERSON_ID.equals(nodeName))
                {
                    setCrPersonId(tableObj.getCrPersonIdColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_CR_ORG_ID.equals(nodeName))
                {
                    setCrOrgId(tableObj.getCrOrgIdColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
                {
                    setRecordStatusId(tableObj.getRecordStatusIdColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_ID.equals(nodeName))
                {
                    // The key is parsed like any other numeric column, so a row filled from a DOM
                    // element carries whatever arf_id the element holds.
                    setArfId(tableObj.getArfIdColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_ID_ALIAS.equals(nodeName))
                {
                    // String columns take the node text as it is, including null for an empty
                    // element; no trimming or parsing is done.
                    setArfIdAlias(nodeText);
                    continue;
                }
                if(NODENAME_ARF_MESSAGE_DIGEST.equals(nodeName))
                {
                    setArfMessageDigest(nodeText);
                    continue;
                }
                if(NODENAME_ARF_MIME_TYPE.equals(nodeName))
                {
                    setArfMimeType(nodeText);
                    continue;
                }
                if(NODENAME_ARF_HEADER.equals(nodeName))
                {
                    setArfHeader(nodeText);
                    continue;
                }
                if(NODENAME_ARF_SPEC_TYPE.equals(nodeName))
                {
                    setArfSpecType(tableObj.getArfSpecTypeColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_SPEC_SUBTYPE.equals(nodeName))
                {
                    setArfSpecSubtype(nodeText);
                    continue;
                }
                if(NODENAME_ARF_SOURCE_ID.equals(nodeName))
                {
                    setArfSourceId(nodeText);
                    continue;
                }
                if(NODENAME_ARF_SOURCE_TYPE.equals(nodeName))
                {
                    setArfSourceType(tableObj.getArfSourceTypeColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_SOURCE_SUBTYPE.equals(nodeName))
                {
                    setArfSourceSubtype(nodeText);
                    continue;
                }
                if(NODENAME_ARF_SOURCE_SYSTEM.equals(nodeName))
                {
                    setArfSourceSystem(nodeText);
                    continue;
                }
                if(NODENAME_ARF_NAME.equals(nodeName))
                {
                    setArfName(nodeText);
                    continue;
                }
                if(NODENAME_ARF_DESCRIPTION.equals(nodeName))
                {
                    setArfDescription(nodeText);
                    continue;
                }
                if(NODENAME_ARF_ORIG_STAMP.equals(nodeName))
                {
                    // Both timestamps are parsed by their table column objects, unlike the dialog
                    // path, which converts dates through the dialog field.
                    setArfOrigStamp(tableObj.getArfOrigStampColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_RECV_STAMP.equals(nodeName))
                {
                    setArfRecvStamp(tableObj.getArfRecvStampColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_DATA_A.equals(nodeName))
                {
                    setArfDataA(nodeText);
                    continue;
                }
                if(NODENAME_ARF_DATA_B.equals(nodeName))
                {
                    setArfDataB(nodeText);
                    continue;
                }
                if(NODENAME_ARF_DATA_C.equals(nodeName))
                {
                    setArfDataC(nodeText);
                    continue;
                }
                if(NODENAME_ARF_CONTENT_URI.equals(nodeName))
                {
                    setArfContentUri(nodeText);
                    continue;
                }
                if(NODENAME_ARF_CONTENT_SMALL.equals(nodeName))
                {
                    setArfContentSmall(nodeText);
                    continue;
                }
                if(NODENAME_ARF_CONTENT_LARGE.equals(nodeName))
                {
                    // The large-content column is the only Object-typed column, and its text is
                    // turned into a value by its column object's parse method.
                    setArfContentLarge(tableObj.getArfContentLargeColumn().parse(nodeText));
                    continue;
                }
                if(NODENAME_ARF_DEST_IDS.equals(nodeName))
                {
                    setArfDestIds(nodeText);
                    continue;
                }
            }
        }
    }

    /**
     * Populate the data for this row with values from a dialog context using the column names as field names.
     */
    public void populateDataByNames(final DialogContext dc, int dialogContextDataMode)
    {
        // Field states are looked up by the plain column name. A mode other than 0 or 1 matches no
        // case, so the row is left unchanged without any error.
        ArtifactTable tableObj = (ArtifactTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        switch(dialogContextDataMode)
        {
            // mode 0: only non-empty field values are applied
            case 0:
                // Date columns are converted by the dialog field's own getValueForSqlBindParam and
                // cast to Date, while numeric columns use the table column's parse. The date
                // fields in the dialog must therefore yield a java.util.Date, or the cast throws
                // ClassCastException.
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("cr_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("cr_person_id");
                // A field state that is missing, null or holds an empty string leaves the column
                // untouched in this mode. Example: an empty arf_name field keeps whatever name the
                // row already had.
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(tableObj.getCrPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("cr_org_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(tableObj.getCrOrgIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("record_status_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(tableObj.getRecordStatusIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_id");
                // In this mode a dialog holding an arf_id field overwrites the key, which also
                // changes which child rows the getXxxRows(ConnectionContext) methods later find.
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfId(tableObj.getArfIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_id_alias");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfIdAlias(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_message_digest");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfMessageDigest(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_mime_type");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfMimeType(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_header");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfHeader(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_spec_type");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSpecType(tableObj.getArfSpecTypeColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_spec_subtype");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSpecSubtype(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceId(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_type");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceType(tableObj.getArfSourceTypeColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_subtype");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceSubtype(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_system");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceSystem(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_name");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfName(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_description");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDescription(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_orig_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfOrigStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_recv_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfRecvStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_data_a");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDataA(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_data_b");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDataB(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_data_c");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDataC(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_content_uri");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfContentUri(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_content_small");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfContentSmall(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_content_large");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfContentLarge(tableObj.getArfContentLargeColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_dest_ids");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDestIds(fieldState.value);
                break;

            // mode 1: every present field is applied, empty values become null
            case 1:
                // Here only a missing field state leaves a column untouched. A present field with
                // null or empty text sets a typed column to null before any parse or conversion is
                // tried.
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("cr_stamp");
                if(fieldState != null)
                    setCrStamp(fieldState.value == null || fieldState.value.length() <= 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("cr_person_id");
                if(fieldState != null)
                    setCrPersonId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getCrPersonIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("cr_org_id");
                if(fieldState != null)
                    setCrOrgId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getCrOrgIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("record_status_id");
                if(fieldState != null)
                    setRecordStatusId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getRecordStatusIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_id");
                if(fieldState != null)
                    setArfId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfIdColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_id_alias");
                // String columns in this mode receive the raw field text, so an empty string is
                // stored as an empty string rather than null; only the typed columns map empty
                // text to null. Example: an empty arf_name field sets arfName to an empty string,
                // while an empty arf_id field sets arfId to null.
                if(fieldState != null)
                    setArfIdAlias(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_message_digest");
                if(fieldState != null)
                    setArfMessageDigest(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_mime_type");
                if(fieldState != null)
                    setArfMimeType(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_header");
                if(fieldState != null)
                    setArfHeader(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_spec_type");
                if(fieldState != null)
                    setArfSpecType(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfSpecTypeColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_spec_subtype");
                if(fieldState != null)
                    setArfSpecSubtype(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_id");
                if(fieldState != null)
                    setArfSourceId(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_type");
                if(fieldState != null)
                    setArfSourceType(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfSourceTypeColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_subtype");
                if(fieldState != null)
                    setArfSourceSubtype(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_source_system");
                if(fieldState != null)
                    setArfSourceSystem(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_name");
                if(fieldState != null)
                    setArfName(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_description");
                if(fieldState != null)
                    setArfDescription(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_orig_stamp");
                // Date columns in this mode map null or empty text to null and otherwise go
                // through the dialog field's conversion and a Date cast.
                if(fieldState != null)
                    setArfOrigStamp(fieldState.value == null || fieldState.value.length() <= 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_recv_stamp");
                if(fieldState != null)
                    setArfRecvStamp(fieldState.value == null || fieldState.value.length() <= 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_data_a");
                if(fieldState != null)
                    setArfDataA(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_data_b");
                if(fieldState != null)
                    setArfDataB(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_data_c");
                if(fieldState != null)
                    setArfDataC(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_content_uri");
                if(fieldState != null)
                    setArfContentUri(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_content_small");
                if(fieldState != null)
                    setArfContentSmall(fieldState.value);
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_content_large");
                // An empty large-content field clears the value to null; otherwise the column's
                // parse builds the object.
                if(fieldState != null)
                    setArfContentLarge(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfContentLargeColumn().parse(fieldState.value));
                fieldState = (DialogContext.DialogFieldState) fieldStates.get("arf_dest_ids");
                if(fieldState != null)
                    setArfDestIds(fieldState.value);
                break;
        }
    }

    /**
     * Populate the data for this row with values from a dialog context, looking up the field names
     * in the given map of column names to dialog field names.
     */
    public void populateDataByNames(final DialogContext dc, Map colNamesMapForAliases, int dialogContextDataMode)
    {
        // colNamesMapForAliases must not be null, since each column starts with a get on it. For
        // each column the mapped name wins if present, otherwise the plain column name is the
        // field key. Example: with arf_name mapped to title, the field state named title fills
        // arfName and all other columns use their own names.
        ArtifactTable tableObj = (ArtifactTable) getTable();
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        String ctxFieldName = null;
        switch(dialogContextDataMode)
        {
            // mode 0: only non-empty field values are applied
            case 0:
                // Mode 0 skips missing or empty fields exactly like the non-alias version; only
                // the choice of field key differs.
                ctxFieldName = (String) colNamesMapForAliases.get("cr_stamp");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "cr_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("cr_person_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "cr_person_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrPersonId(tableObj.getCrPersonIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("cr_org_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "cr_org_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setCrOrgId(tableObj.getCrOrgIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("record_status_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "record_status_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setRecordStatusId(tableObj.getRecordStatusIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfId(tableObj.getArfIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_id_alias");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_id_alias");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfIdAlias(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_message_digest");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_message_digest");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfMessageDigest(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_mime_type");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_mime_type");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfMimeType(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_header");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_header");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfHeader(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_spec_type");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_spec_type");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSpecType(tableObj.getArfSpecTypeColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_spec_subtype");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_spec_subtype");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSpecSubtype(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_id");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceId(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_type");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_type");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceType(tableObj.getArfSourceTypeColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_subtype");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_subtype");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceSubtype(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_system");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_system");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfSourceSystem(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_name");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_name");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfName(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_description");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_description");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDescription(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_orig_stamp");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_orig_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfOrigStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_recv_stamp");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_recv_stamp");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfRecvStamp((java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_data_a");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_data_a");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDataA(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_data_b");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_data_b");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDataB(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_data_c");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_data_c");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDataC(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_content_uri");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_content_uri");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfContentUri(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_content_small");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_content_small");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfContentSmall(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_content_large");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_content_large");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfContentLarge(tableObj.getArfContentLargeColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_dest_ids");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_dest_ids");
                if(fieldState != null && fieldState.value != null && fieldState.value.length() > 0)
                    setArfDestIds(fieldState.value);
                break;

            // mode 1: every present field is applied, empty values become null
            case 1:
                // Mode 1 mirrors the non-alias version: present fields overwrite, typed columns
                // turn empty text into null, and string columns keep the raw text.
                ctxFieldName = (String) colNamesMapForAliases.get("cr_stamp");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "cr_stamp");
                if(fieldState != null)
                    setCrStamp(fieldState.value == null || fieldState.value.length() <= 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("cr_person_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "cr_person_id");
                if(fieldState != null)
                    setCrPersonId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getCrPersonIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("cr_org_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "cr_org_id");
                if(fieldState != null)
                    setCrOrgId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getCrOrgIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("record_status_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "record_status_id");
                if(fieldState != null)
                    setRecordStatusId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getRecordStatusIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_id");
                if(fieldState != null)
                    setArfId(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfIdColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_id_alias");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_id_alias");
                if(fieldState != null)
                    setArfIdAlias(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_message_digest");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_message_digest");
                if(fieldState != null)
                    setArfMessageDigest(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_mime_type");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_mime_type");
                if(fieldState != null)
                    setArfMimeType(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_header");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_header");
                if(fieldState != null)
                    setArfHeader(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_spec_type");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_spec_type");
                if(fieldState != null)
                    setArfSpecType(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfSpecTypeColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_spec_subtype");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_spec_subtype");
                if(fieldState != null)
                    setArfSpecSubtype(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_id");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_id");
                if(fieldState != null)
                    setArfSourceId(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_type");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_type");
                if(fieldState != null)
                    setArfSourceType(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfSourceTypeColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_subtype");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_subtype");
                if(fieldState != null)
                    setArfSourceSubtype(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_source_system");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_source_system");
                if(fieldState != null)
                    setArfSourceSystem(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_name");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_name");
                if(fieldState != null)
                    setArfName(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_description");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_description");
                if(fieldState != null)
                    setArfDescription(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_orig_stamp");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_orig_stamp");
                if(fieldState != null)
                    setArfOrigStamp(fieldState.value == null || fieldState.value.length() <= 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_recv_stamp");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_recv_stamp");
                if(fieldState != null)
                    setArfRecvStamp(fieldState.value == null || fieldState.value.length() <= 0 ? null : (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_data_a");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_data_a");
                if(fieldState != null)
                    setArfDataA(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_data_b");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_data_b");
                if(fieldState != null)
                    setArfDataB(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_data_c");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_data_c");
                if(fieldState != null)
                    setArfDataC(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_content_uri");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_content_uri");
                if(fieldState != null)
                    setArfContentUri(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_content_small");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_content_small");
                if(fieldState != null)
                    setArfContentSmall(fieldState.value);
                ctxFieldName = (String) colNamesMapForAliases.get("arf_content_large");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_content_large");
                if(fieldState != null)
                    setArfContentLarge(fieldState.value == null || fieldState.value.length() <= 0 ? null : tableObj.getArfContentLargeColumn().parse(fieldState.value));
                ctxFieldName = (String) colNamesMapForAliases.get("arf_dest_ids");
                fieldState = (DialogContext.DialogFieldState) fieldStates.get(ctxFieldName != null ? ctxFieldName : "arf_dest_ids");
                if(fieldState != null)
                    setArfDestIds(fieldState.value);
                break;
        }
    }

    /**
     * Populate the data for this row with values from a dialog context.
     */
    public void populateDataByNames(final DialogContext dc)
    {
        // Uses mode 0, so only non-empty dialog fields overwrite existing values.
        populateDataByNames(dc, 0);
    }

    /**
     * Populate the data for this row with values from a dialog context only obtaining the values using the
     * passed in map which maps field names to dialog context field names.
     */
    public void populateDataByNames(final DialogContext dc, Map colNamesMapForAliases)
    {
        // Also mode 0; the alias map has the same non-null requirement as the three-argument form.
        populateDataByNames(dc, colNamesMapForAliases, 0);
    }

    /**
     * Set the data values for this row into a dialog context. The column/field names are used as the
     * keys for the dialog field states.
     */
    public void setData(final DialogContext dc)
    {
        // Writes every column into the dialog, including null values, so existing dialog values
        // under these names are overwritten. Typed columns are rendered through the table column's
        // format with the dialog context, while string columns pass through unchanged; this is the
        // reverse direction of populateDataByNames(DialogContext, int).
        ArtifactTable tableObj = (ArtifactTable) getTable();
        dc.setValue("cr_stamp", tableObj.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue("cr_person_id", tableObj.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue("cr_org_id", tableObj.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue("record_status_id", tableObj.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue("arf_id", tableObj.getArfIdColumn().format(dc, getArfId()));
        dc.setValue("arf_id_alias", getArfIdAlias());
        dc.setValue("arf_message_digest", getArfMessageDigest());
        dc.setValue("arf_mime_type", getArfMimeType());
        dc.setValue("arf_header", getArfHeader());
        dc.setValue("arf_spec_type", tableObj.getArfSpecTypeColumn().format(dc, getArfSpecType()));
        dc.setValue("arf_spec_subtype", getArfSpecSubtype());
        dc.setValue("arf_source_id", getArfSourceId());
        dc.setValue("arf_source_type", tableObj.getArfSourceTypeColumn().format(dc, getArfSourceType()));
        dc.setValue("arf_source_subtype", getArfSourceSubtype());
        dc.setValue("arf_source_system", getArfSourceSystem());
        dc.setValue("arf_name", getArfName());
        dc.setValue("arf_description", getArfDescription());
        dc.setValue("arf_orig_stamp", tableObj.getArfOrigStampColumn().format(dc, getArfOrigStamp()));
        dc.setValue("arf_recv_stamp", tableObj.getArfRecvStampColumn().format(dc, getArfRecvStamp()));
        dc.setValue("arf_data_a", getArfDataA());
        dc.setValue("arf_data_b", getArfDataB());
        dc.setValue("arf_data_c", getArfDataC());
        dc.setValue("arf_content_uri", getArfContentUri());
        dc.setValue("arf_content_small", getArfContentSmall());
        dc.setValue("arf_content_large", tableObj.getArfContentLargeColumn().format(dc, getArfContentLarge()));
        dc.setValue("arf_dest_ids", getArfDestIds());
    }

    /**
     * Set the data values for this row into a dialog context using the given map of column names to dialog field names.
     */
    public void setData(final DialogContext dc, Map colNamesMapForAliases)
    {
        // Field names resolve as in the alias-aware populate method: the mapped name if present,
        // else the column name. The map must be non-null, and columns without an alias still get
        // written under their own names.
        ArtifactTable tableObj = (ArtifactTable) getTable();
        String ctxFieldName = null;
        ctxFieldName = (String) colNamesMapForAliases.get("cr_stamp");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "cr_stamp", tableObj.getCrStampColumn().format(dc, getCrStamp()));
        ctxFieldName = (String) colNamesMapForAliases.get("cr_person_id");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "cr_person_id", tableObj.getCrPersonIdColumn().format(dc, getCrPersonId()));
        ctxFieldName = (String) colNamesMapForAliases.get("cr_org_id");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "cr_org_id", tableObj.getCrOrgIdColumn().format(dc, getCrOrgId()));
        ctxFieldName = (String) colNamesMapForAliases.get("record_status_id");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "record_status_id", tableObj.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_id");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_id", tableObj.getArfIdColumn().format(dc, getArfId()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_id_alias");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_id_alias", getArfIdAlias());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_message_digest");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_message_digest", getArfMessageDigest());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_mime_type");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_mime_type", getArfMimeType());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_header");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_header", getArfHeader());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_spec_type");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_spec_type", tableObj.getArfSpecTypeColumn().format(dc, getArfSpecType()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_spec_subtype");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_spec_subtype", getArfSpecSubtype());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_source_id");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_source_id", getArfSourceId());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_source_type");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_source_type", tableObj.getArfSourceTypeColumn().format(dc, getArfSourceType()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_source_subtype");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_source_subtype", getArfSourceSubtype());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_source_system");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_source_system", getArfSourceSystem());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_name");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_name", getArfName());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_description");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_description", getArfDescription());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_orig_stamp");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_orig_stamp", tableObj.getArfOrigStampColumn().format(dc, getArfOrigStamp()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_recv_stamp");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_recv_stamp", tableObj.getArfRecvStampColumn().format(dc, getArfRecvStamp()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_data_a");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_data_a", getArfDataA());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_data_b");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_data_b", getArfDataB());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_data_c");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_data_c", getArfDataC());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_content_uri");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_content_uri", getArfContentUri());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_content_small");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_content_small", getArfContentSmall());
        ctxFieldName = (String) colNamesMapForAliases.get("arf_content_large");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_content_large", tableObj.getArfContentLargeColumn().format(dc, getArfContentLarge()));
        ctxFieldName = (String) colNamesMapForAliases.get("arf_dest_ids");
        dc.setValue(ctxFieldName != null ? ctxFieldName : "arf_dest_ids", getArfDestIds());
    }

    /**
     * The beforeInsert() method only deals with populating the primaryKey value for the insert statement. We retain
     * the skeleton values filled in in the super class and populate the primary key value before it is inserted into
     * the database (assuming the database policy supports pre-inserted auto inc columns) or we remove the primary
     * key value and let the database assign it.
     */
    public boolean beforeInsert(final ConnectionContext cc, final DmlStatement insertStmt) throws javax.naming.NamingException, java.sql.SQLException
    {
        // If the superclass hook returns false the insert is vetoed and nothing about arf_id is
        // touched.
        if(! super.beforeInsert(cc, insertStmt))
            return false;

        ArtifactTable tableObj = (ArtifactTable) getTable();
        final DatabasePolicy dbp = cc.getDatabasePolicy();

        // When the policy keeps the auto-increment column in DML, the key is fetched before the
        // INSERT by handleAutoIncPreDmlExecute using the column's sequence name, written into the
        // statement at the arf_id index, and copied into this row. Otherwise the column is dropped
        // so the database assigns the key itself.
        if(dbp.retainAutoIncColInDml())
        {
            Column autoIncrColumn = tableObj.getArfIdColumn();
            java.lang.Object autoIncrValue = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncrColumn.getSequenceName(), autoIncrColumn.getName());
            insertStmt.updateValue(COLAI_ARF_ID, autoIncrValue);
            // A non-Long result is converted through its string form; example: an object whose
            // toString is 1042 becomes Long 1042. Text that is not a whole number makes the Long
            // constructor throw NumberFormatException, and a null result throws
            // NullPointerException.
            setArfId(autoIncrValue instanceof java.lang.Long ? (java.lang.Long) autoIncrValue : new java.lang.Long(autoIncrValue.toString()));
        }
        else
        {
            // The SQL text is regenerated with createSql after removing arf_id, so the statement
            // is built without that column.
            insertStmt.removeColumn(COLNAME_ARF_ID);
            insertStmt.createSql();
        }

        return true;
    }

    public boolean beforeUpdate(final ConnectionContext cc, final DmlStatement updateStmt) throws javax.naming.NamingException, java.sql.SQLException
    {
        if(! super.beforeUpdate(cc, updateStmt))
            return false;

        // The same policy test as in beforeInsert decides whether arf_id stays in the statement;
        // no key value is fetched here, so an UPDATE never changes the key through this hook.
        final DatabasePolicy dbp = cc.getDatabasePolicy();

        // the auto increment primary key is left out of the UPDATE unless the database policy retains it
        if(! dbp.retainAutoIncColInDml())
        {
            updateStmt.removeColumn(COLNAME_ARF_ID);
            updateStmt.createSql();
        }

        return true;
    }

    /**
     * The afterInsert() method fixes up the primary key value after the insert has been performed, using the value
     * returned by the database policy's handleAutoIncPostDmlExecute() method.
     */
    public void afterInsert(final ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        ArtifactTable tableObj = (ArtifactTable) getTable();
        final DatabasePolicy dbp = cc.getDatabasePolicy();
        // The initial empty string is always replaced by one of the two branches below before it
        // is used.
        String tableName = new String("");
        Column autoIncrColumn = tableObj.getArfIdColumn();

        // The name passed on depends on the policy: the column's sequence name when the column was
        // kept in the INSERT, otherwise the table name.
        if(dbp.retainAutoIncColInDml())
            tableName = autoIncrColumn.getSequenceName();
        else
            tableName = ((AbstractTable) tableObj).getName();
        // The current arf_id is passed as well: the value fetched in beforeInsert, or whatever the
        // row held before the insert. The value returned by the policy replaces it.
        java.lang.Object autoIncrPrimaryKeyValue = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), tableName, autoIncrColumn.getName(), getArfId());
        // Same Long conversion as beforeInsert: a Long is kept, anything else is parsed from its
        // string form, and a null result throws NullPointerException.
        setArfId(autoIncrPrimaryKeyValue instanceof java.lang.Long ? (java.lang.Long) autoIncrPrimaryKeyValue : new java.lang.Long(autoIncrPrimaryKeyValue.toString()));

        // Called last, so the row already holds the final key when the inherited afterInsert runs.
        super.afterInsert(cc);
    }

    public java.util.Date getCrStamp(java.util.Date defaultValue)
    {
        // Returns defaultValue only when the field is null; an active custom SQL expression does
        // not count as a value, so a new row returns the default here even though its insert sends
        // an expression.
        return (crStamp != null ? crStamp : defaultValue);
    }

    public java.util.Date getCrStamp()
    {
        // Returns the plain field even when a custom SQL expression is active, so for a new row
        // this is null.
        return crStamp;
    }

    public void setCrStamp(java.util.Date value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        crStamp = value;
        // Index 0 is COLAI_CR_STAMP.
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    public void setCrStampSqlExpr(java.lang.String sqlExpr)
    {
        // Hands the expression text to the inherited setCustomSqlExpr for this column's index. The
        // field value is left as it is, and the flag read by getDataForDmlStatement decides which
        // of the two is sent.
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }

    public long getCrPersonIdLong(long defaultValue)
    {
        return (crPersonId != null ? crPersonId.longValue() : defaultValue);
    }

    /**
     * Unboxes without a null check, so a null crPersonId throws NullPointerException; use the
     * defaulting overload when the column may be NULL.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    public void setCrPersonId(long value)
    {
        // Boxes the primitive and delegates to the Long setter, which also clears any SQL
        // expression for the column.
        setCrPersonId(new Long(value));
    }

    public java.lang.Long getCrPersonId(java.lang.Long defaultValue)
    {
        return (crPersonId != null ? crPersonId : defaultValue);
    }

    public java.lang.Long getCrPersonId()
    {
        return crPersonId;
    }

    public void setCrPersonId(java.lang.Long value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        crPersonId = value;
        // Only this column's flag is cleared; expressions set on other columns stay in place.
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }

    public long getCrOrgIdLong(long defaultValue)
    {
        return (crOrgId != null ? crOrgId.longValue() : defaultValue);
    }

    /**
     * Throws NullPointerException when crOrgId is null, like the other no-default primitive
     * getters.
     */
    public long getCrOrgIdLong()
    {
        return crOrgId.longValue();
    }

    public void setCrOrgId(long value)
    {
        // Boxing through the Long overload keeps the flag clearing in one place.
        setCrOrgId(new Long(value));
    }

    public java.lang.Long getCrOrgId(java.lang.Long defaultValue)
    {
        return (crOrgId != null ? crOrgId : defaultValue);
    }

    public java.lang.Long getCrOrgId()
    {
        return crOrgId;
    }

    public void setCrOrgId(java.lang.Long value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        crOrgId = value;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }

    public int getRecordStatusIdInt(int defaultValue)
    {
        // Example: with recordStatusId null and a default of 1, the result is 1; with
        // recordStatusId 3 it is 3.
        return (recordStatusId != null ? recordStatusId.intValue() : defaultValue);
    }

    public int getRecordStatusIdInt()
    {
        // Throws NullPointerException when the column is NULL.
        return recordStatusId.intValue();
    }

    public void setRecordStatusId(int value)
    {
        // Boxes and delegates, so it clears the default expression the constructor registered for
        // this column.
        setRecordStatusId(new Integer(value));
    }

    public java.lang.Integer getRecordStatusId(java.lang.Integer defaultValue)
    {
        return (recordStatusId != null ? recordStatusId : defaultValue);
    }

    public java.lang.Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    public void setRecordStatusId(java.lang.Integer value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        recordStatusId = value;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }

    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        // Looks up the current record_status_id in the RecordStatusTable enumeration with the
        // boxed value, which may be null.
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    public void setRecordStatusId(RecordStatusTable.EnumeratedItem value)
    {
        // A null item clears the column to null; otherwise the item's integer id is stored through
        // the Integer setter, which also clears the SQL expression.
        setRecordStatusId(value != null ? value.getIdAsInteger() : null);
    }

    public long getArfIdLong(long defaultValue)
    {
        return (arfId != null ? arfId.longValue() : defaultValue);
    }

    public long getArfIdLong()
    {
        // Throws NullPointerException for a row whose key has not been loaded, assigned or
        // generated yet.
        return arfId.longValue();
    }

    public void setArfId(long value)
    {
        // Delegates to the Long setter, so setting a key by primitive also clears any arf_id
        // expression.
        setArfId(new Long(value));
    }

    public java.lang.Long getArfId(java.lang.Long defaultValue)
    {
        return (arfId != null ? arfId : defaultValue);
    }

    public java.lang.Long getArfId()
    {
        return arfId;
    }

    public void setArfId(java.lang.Long value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfId = value;
        // beforeInsert and afterInsert also go through this setter, so storing the generated key
        // clears any SQL expression previously set for arf_id.
        haveSqlExprData[COLAI_ARF_ID] = false;
    }

    public void setArfIdSqlExpr(java.lang.String sqlExpr)
    {
        // An expression stored here is used in DML only until the next setArfId, and the insert
        // hooks call setArfId during every insert.
        setCustomSqlExpr(COLAI_ARF_ID, sqlExpr);
    }

    public java.lang.String getArfIdAlias(java.lang.String defaultValue)
    {
        // Only null triggers the default; an empty string is returned as is.
        return (arfIdAlias != null ? arfIdAlias : defaultValue);
    }

    public java.lang.String getArfIdAlias()
    {
        return arfIdAlias;
    }

    public void setArfIdAlias(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfIdAlias = value;
        haveSqlExprData[COLAI_ARF_ID_ALIAS] = false;
    }

    public void setArfIdAliasSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_ID_ALIAS, sqlExpr);
    }

    public java.lang.String getArfMessageDigest(java.lang.String defaultValue)
    {
        return (arfMessageDigest != null ? arfMessageDigest : defaultValue);
    }

    public java.lang.String getArfMessageDigest()
    {
        return arfMessageDigest;
    }

    public void setArfMessageDigest(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfMessageDigest = value;
        haveSqlExprData[COLAI_ARF_MESSAGE_DIGEST] = false;
    }

    public void setArfMessageDigestSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_MESSAGE_DIGEST, sqlExpr);
    }

    public java.lang.String getArfMimeType(java.lang.String defaultValue)
    {
        return (arfMimeType != null ? arfMimeType : defaultValue);
    }

    public java.lang.String getArfMimeType()
    {
        return arfMimeType;
    }

    public void setArfMimeType(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfMimeType = value;
        haveSqlExprData[COLAI_ARF_MIME_TYPE] = false;
    }

    public void setArfMimeTypeSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_MIME_TYPE, sqlExpr);
    }

    public java.lang.String getArfHeader(java.lang.String defaultValue)
    {
        return (arfHeader != null ? arfHeader : defaultValue);
    }

    public java.lang.String getArfHeader()
    {
        return arfHeader;
    }

    public void setArfHeader(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfHeader = value;
        haveSqlExprData[COLAI_ARF_HEADER] = false;
    }

    public void setArfHeaderSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_HEADER, sqlExpr);
    }

    public int getArfSpecTypeInt(int defaultValue)
    {
        // Example: with arfSpecType null and default 0 the result is 0, which cannot be told apart
        // from a stored 0 without the Integer getter.
        return (arfSpecType != null ? arfSpecType.intValue() : defaultValue);
    }

    public int getArfSpecTypeInt()
    {
        // Throws NullPointerException when arf_spec_type is NULL.
        return arfSpecType.intValue();
    }

    public void setArfSpecType(int value)
    {
        setArfSpecType(new Integer(value));
    }

    public java.lang.Integer getArfSpecType(java.lang.Integer defaultValue)
    {
        return (arfSpecType != null ? arfSpecType : defaultValue);
    }

    public java.lang.Integer getArfSpecType()
    {
        return arfSpecType;
    }

    public void setArfSpecType(java.lang.Integer value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfSpecType = value;
        haveSqlExprData[COLAI_ARF_SPEC_TYPE] = false;
    }

    public void setArfSpecTypeSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_SPEC_TYPE, sqlExpr);
    }

    public ArtifactTypeTable.EnumeratedItem getArfSpecTypeEnum()
    {
        // Looks up the arf_spec_type value in the ArtifactTypeTable enumeration by id.
        return ArtifactTypeTable.EnumeratedItem.getItemById(getArfSpecType());
    }

    public void setArfSpecType(ArtifactTypeTable.EnumeratedItem value)
    {
        // A null item clears arf_spec_type; otherwise the item's integer id is stored.
        setArfSpecType(value != null ? value.getIdAsInteger() : null);
    }

    public java.lang.String getArfSpecSubtype(java.lang.String defaultValue)
    {
        return (arfSpecSubtype != null ? arfSpecSubtype : defaultValue);
    }

    public java.lang.String getArfSpecSubtype()
    {
        return arfSpecSubtype;
    }

    public void setArfSpecSubtype(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfSpecSubtype = value;
        haveSqlExprData[COLAI_ARF_SPEC_SUBTYPE] = false;
    }

    public void setArfSpecSubtypeSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_SPEC_SUBTYPE, sqlExpr);
    }

    public java.lang.String getArfSourceId(java.lang.String defaultValue)
    {
        return (arfSourceId != null ? arfSourceId : defaultValue);
    }

    public java.lang.String getArfSourceId()
    {
        return arfSourceId;
    }

    public void setArfSourceId(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfSourceId = value;
        haveSqlExprData[COLAI_ARF_SOURCE_ID] = false;
    }

    public void setArfSourceIdSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_SOURCE_ID, sqlExpr);
    }

    public int getArfSourceTypeInt(int defaultValue)
    {
        // Returns defaultValue only for a null field, not for any particular id.
        return (arfSourceType != null ? arfSourceType.intValue() : defaultValue);
    }

    public int getArfSourceTypeInt()
    {
        // Throws NullPointerException when arf_source_type is NULL.
        return arfSourceType.intValue();
    }

    public void setArfSourceType(int value)
    {
        setArfSourceType(new Integer(value));
    }

    public java.lang.Integer getArfSourceType(java.lang.Integer defaultValue)
    {
        return (arfSourceType != null ? arfSourceType : defaultValue);
    }

    public java.lang.Integer getArfSourceType()
    {
        return arfSourceType;
    }

    public void setArfSourceType(java.lang.Integer value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfSourceType = value;
        haveSqlExprData[COLAI_ARF_SOURCE_TYPE] = false;
    }

    public void setArfSourceTypeSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_SOURCE_TYPE, sqlExpr);
    }

    public ArtifactSourceTypeTable.EnumeratedItem getArfSourceTypeEnum()
    {
        // Looks up the arf_source_type value in the ArtifactSourceTypeTable enumeration by id.
        return ArtifactSourceTypeTable.EnumeratedItem.getItemById(getArfSourceType());
    }

    public void setArfSourceType(ArtifactSourceTypeTable.EnumeratedItem value)
    {
        // A null item clears arf_source_type; otherwise the item's integer id is stored.
        setArfSourceType(value != null ? value.getIdAsInteger() : null);
    }

    public java.lang.String getArfSourceSubtype(java.lang.String defaultValue)
    {
        return (arfSourceSubtype != null ? arfSourceSubtype : defaultValue);
    }

    public java.lang.String getArfSourceSubtype()
    {
        return arfSourceSubtype;
    }

    public void setArfSourceSubtype(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfSourceSubtype = value;
        haveSqlExprData[COLAI_ARF_SOURCE_SUBTYPE] = false;
    }

    public void setArfSourceSubtypeSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_SOURCE_SUBTYPE, sqlExpr);
    }

    public java.lang.String getArfSourceSystem(java.lang.String defaultValue)
    {
        return (arfSourceSystem != null ? arfSourceSystem : defaultValue);
    }

    public java.lang.String getArfSourceSystem()
    {
        return arfSourceSystem;
    }

    public void setArfSourceSystem(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfSourceSystem = value;
        haveSqlExprData[COLAI_ARF_SOURCE_SYSTEM] = false;
    }

    public void setArfSourceSystemSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_SOURCE_SYSTEM, sqlExpr);
    }

    public java.lang.String getArfName(java.lang.String defaultValue)
    {
        // Like the other string getters, only null falls back to defaultValue.
        return (arfName != null ? arfName : defaultValue);
    }

    public java.lang.String getArfName()
    {
        return arfName;
    }

    public void setArfName(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfName = value;
        haveSqlExprData[COLAI_ARF_NAME] = false;
    }

    public void setArfNameSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_NAME, sqlExpr);
    }

    public java.lang.String getArfDescription(java.lang.String defaultValue)
    {
        return (arfDescription != null ? arfDescription : defaultValue);
    }

    public java.lang.String getArfDescription()
    {
        return arfDescription;
    }

    public void setArfDescription(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfDescription = value;
        haveSqlExprData[COLAI_ARF_DESCRIPTION] = false;
    }

    public void setArfDescriptionSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_DESCRIPTION, sqlExpr);
    }

    public java.util.Date getArfOrigStamp(java.util.Date defaultValue)
    {
        // Returns the stored Date object itself, so a caller that changes it changes this row's
        // value as well.
        return (arfOrigStamp != null ? arfOrigStamp : defaultValue);
    }

    public java.util.Date getArfOrigStamp()
    {
        return arfOrigStamp;
    }

    public void setArfOrigStamp(java.util.Date value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfOrigStamp = value;
        haveSqlExprData[COLAI_ARF_ORIG_STAMP] = false;
    }

    public void setArfOrigStampSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_ORIG_STAMP, sqlExpr);
    }

    public java.util.Date getArfRecvStamp(java.util.Date defaultValue)
    {
        // Same defaulting as the other timestamps: only a null field falls back.
        return (arfRecvStamp != null ? arfRecvStamp : defaultValue);
    }

    public java.util.Date getArfRecvStamp()
    {
        return arfRecvStamp;
    }

    public void setArfRecvStamp(java.util.Date value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfRecvStamp = value;
        haveSqlExprData[COLAI_ARF_RECV_STAMP] = false;
    }

    public void setArfRecvStampSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_RECV_STAMP, sqlExpr);
    }

    public java.lang.String getArfDataA(java.lang.String defaultValue)
    {
        // The three data columns are plain strings with no parsing or enumeration behind them.
        return (arfDataA != null ? arfDataA : defaultValue);
    }

    public java.lang.String getArfDataA()
    {
        return arfDataA;
    }

    public void setArfDataA(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfDataA = value;
        haveSqlExprData[COLAI_ARF_DATA_A] = false;
    }

    public void setArfDataASqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_DATA_A, sqlExpr);
    }

    public java.lang.String getArfDataB(java.lang.String defaultValue)
    {
        return (arfDataB != null ? arfDataB : defaultValue);
    }

    public java.lang.String getArfDataB()
    {
        return arfDataB;
    }

    public void setArfDataB(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfDataB = value;
        haveSqlExprData[COLAI_ARF_DATA_B] = false;
    }

    public void setArfDataBSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_DATA_B, sqlExpr);
    }

    public java.lang.String getArfDataC(java.lang.String defaultValue)
    {
        return (arfDataC != null ? arfDataC : defaultValue);
    }

    public java.lang.String getArfDataC()
    {
        return arfDataC;
    }

    public void setArfDataC(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfDataC = value;
        haveSqlExprData[COLAI_ARF_DATA_C] = false;
    }

    public void setArfDataCSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_DATA_C, sqlExpr);
    }

    public java.lang.String getArfContentUri(java.lang.String defaultValue)
    {
        // The content URI is stored as a plain string; nothing here checks its form.
        return (arfContentUri != null ? arfContentUri : defaultValue);
    }

    public java.lang.String getArfContentUri()
    {
        return arfContentUri;
    }

    public void setArfContentUri(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfContentUri = value;
        haveSqlExprData[COLAI_ARF_CONTENT_URI] = false;
    }

    public void setArfContentUriSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_CONTENT_URI, sqlExpr);
    }

    public java.lang.String getArfContentSmall(java.lang.String defaultValue)
    {
        return (arfContentSmall != null ? arfContentSmall : defaultValue);
    }

    public java.lang.String getArfContentSmall()
    {
        return arfContentSmall;
    }

    public void setArfContentSmall(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfContentSmall = value;
        haveSqlExprData[COLAI_ARF_CONTENT_SMALL] = false;
    }

    public void setArfContentSmallSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_CONTENT_SMALL, sqlExpr);
    }

    public java.lang.Object getArfContentLarge(java.lang.Object defaultValue)
    {
        // Returns the stored object itself, whatever its runtime class.
        return (arfContentLarge != null ? arfContentLarge : defaultValue);
    }

    public java.lang.Object getArfContentLarge()
    {
        return arfContentLarge;
    }

    public void setArfContentLarge(java.lang.Object value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfContentLarge = value;
        haveSqlExprData[COLAI_ARF_CONTENT_LARGE] = false;
    }

    public void setArfContentLargeSqlExpr(java.lang.String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ARF_CONTENT_LARGE, sqlExpr);
    }

    public java.lang.String getArfDestIds(java.lang.String defaultValue)
    {
        // Only null falls back to defaultValue; an empty destination list string is returned as
        // is.
        return (arfDestIds != null ? arfDestIds : defaultValue);
    }

    public java.lang.String getArfDestIds()
    {
        return arfDestIds;
    }

    public void setArfDestIds(java.lang.String value)
    {
        // we force setting the actual value in preference to whatever SQL Expr was set
        arfDestIds = value;
        haveSqlExprData[COLAI_ARF_DEST_IDS] = false;
    }

    public void setArfDestIdsSqlExpr(java.lang.String sqlExpr)
    {
        // Stores expression text for the last index; any later setArfDestIds call drops it from
        // DML again.
        setCustomSqlExpr(COLAI_ARF_DEST_IDS, sqlExpr);
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // Child Methods
    // =============
    //
    // These methods are used to identify and work with any child tables in the schema.
    /////////////////////////////////////////////////////////////////////////////////////
   /**
    * Determines if this row has child rows.
    * @return true, since this row has Artifact Association, Artifact Keyword and Artifact Event children.
    */
    public boolean isParentRow()
    {
        // Always true whether or not any child rows exist; it reports that this table has
        // children, not that this row has any.
        return true;
    }

   /**
    * Retrieves all of the top level children of this row in the schema.
    *
    * @param cc the database connection context to use when communicating with the database
    */
    public void retrieveChildren(final ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Loads the three child sets in this order, each with a separate query keyed by this row's
        // arf_id, and stores them in the cache fields; an exception in one leaves the later caches
        // unloaded.
        getArtifactAssociationRows(cc);
        getArtifactKeywordRows(cc);
        getArtifactEventRows(cc);
    }

   /**
    * Creates a new Artifact Association row whose arf_id is set to the arf_id of this row.
    *
    * @return a new child row object that is associated (primary key/foreign key) with this row
    */
    public ArtifactAssociationRow createArtifactAssociationRow()
    {
        // The child row comes from the schema's artifact association table, reached through the
        // parent schema cast to DataAccessLayer.
        ArtifactAssociationRow subRow = ((DataAccessLayer) getTable().getParentSchema()).getArtifactAssociationTable().createArtifactAssociationRow();

        // use parent primary key value to set the sub-row's foreign key column values
        subRow.setArfId(getArfId());
        // The key is copied when the child is created, so a row without arf_id yet gives a child
        // whose arf_id is null, and later key changes here do not reach the child.
        return subRow;
    }

   /**
    * Returns the child Artifact Association rows last retrieved by getArtifactAssociationRows(ConnectionContext).
    *
    * @return the cached list of child Artifact Association rows, or null if they were never retrieved
    */
    public ArtifactAssociationRows getArtifactAssociationRows() throws javax.naming.NamingException, java.sql.SQLException
    {
        // Reads the cache only; no database access happens here despite the declared exceptions.
        return artifactAssociationRows;
    }

   /**
    * Retrieves the Artifact Association rows whose arf_id equals the arf_id of this row and keeps them in this row.
    *
    * @param cc the database connection context to use when communicating with the database
    *
    * @return the list of child Artifact Association rows
    */
    public ArtifactAssociationRows getArtifactAssociationRows(final ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Queries by the current arf_id on every call and replaces the cache; with a null arf_id
        // the lookup is made with null.
        artifactAssociationRows = ((DataAccessLayer) getTable().getParentSchema()).getArtifactAssociationTable().getArtifactAssociationRowsByArfId(cc, getArfId());
        return artifactAssociationRows;
    }

   /**
    * Creates a new Artifact Keyword row whose arf_id is set to the arf_id of this row.
    *
    * @return a new child row object that is associated (primary key/foreign key) with this row
    */
    public ArtifactKeywordRow createArtifactKeywordRow()
    {
        // Built the same way as an association child, through the schema's keyword table.
        ArtifactKeywordRow subRow = ((DataAccessLayer) getTable().getParentSchema()).getArtifactKeywordTable().createArtifactKeywordRow();

        // use parent primary key value to set the sub-row's foreign key column values
        subRow.setArfId(getArfId());
        // As with association children, the key is copied once at creation.
        return subRow;
    }

   /**
    * Returns the child Artifact Keyword rows last retrieved by getArtifactKeywordRows(ConnectionContext).
    *
    * @return the cached list of child Artifact Keyword rows, or null if they were never retrieved
    */
    public ArtifactKeywordRows getArtifactKeywordRows() throws javax.naming.NamingException, java.sql.SQLException
    {
        // Returns null until getArtifactKeywordRows(ConnectionContext) or retrieveChildren has
        // run.
        return artifactKeywordRows;
    }

   /**
    * Retrieves the Artifact Keyword rows whose arf_id equals the arf_id of this row and keeps them in this row.
    *
    * @param cc the database connection context to use when communicating with the database
    *
    * @return the list of child Artifact Keyword rows
    */
    public ArtifactKeywordRows getArtifactKeywordRows(final ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Each call queries again and overwrites the cached keyword rows.
        artifactKeywordRows = ((DataAccessLayer) getTable().getParentSchema()).getArtifactKeywordTable().getArtifactKeywordRowsByArfId(cc, getArfId());
        return artifactKeywordRows;
    }

   /**
    * Creates a new Artifact Event row whose arf_id is set to the arf_id of this row.
    *
    * @return a new child row object that is associated (primary key/foreign key) with this row
    */
    public ArtifactEventRow createArtifactEventRow()
    {
        // Built through the schema's event table with the same key copying.
        ArtifactEventRow subRow = ((DataAccessLayer) getTable().getParentSchema()).getArtifactEventTable().createArtifactEventRow();

        // use parent primary key value to set the sub-row's foreign key column values
        subRow.setArfId(getArfId());
        // The copied key is a snapshot; reassigning this row's arf_id afterwards leaves the child
        // unchanged.
        return subRow;
    }

   /**
    * Returns the child Artifact Event rows last retrieved by getArtifactEventRows(ConnectionContext).
    *
    * @return the cached list of child Artifact Event rows, or null if they were never retrieved
    */
    public ArtifactEventRows getArtifactEventRows() throws javax.naming.NamingException, java.sql.SQLException
    {
        // Returns null until getArtifactEventRows(ConnectionContext) or retrieveChildren has run.
        return artifactEventRows;
    }

   /**
    * Retrieves the Artifact Event rows whose arf_id equals the arf_id of this row and keeps them in this row.
    *
    * @param cc the database connection context to use when communicating with the database
    *
    * @return the list of child Artifact Event rows
    */
    public ArtifactEventRows getArtifactEventRows(final ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Each call queries again and overwrites the cached event rows.
        artifactEventRows = ((DataAccessLayer) getTable().getParentSchema()).getArtifactEventTable().getArtifactEventRowsByArfId(cc, getArfId());
        return artifactEventRows;
    }

    /**
     * Returns the primary key followed by one line per column showing its value, the value's class name
     * (or "NULL") and the custom SQL expression, if any.
     */
    public String toString()
    {
        // Produces one line per column after the key line, for example arf_id = 42
        // (java.lang.Long) [No SQL Expr]. A new row shows cr_stamp = NULL followed by its SQL Expr
        // text, because its default expression is still active.
        StringBuffer s = new StringBuffer();

        s.append("Primary Key = ");
        // The key line uses getActivePrimaryKeyValue, so it reads null when arf_id is unset.
        s.append(getActivePrimaryKeyValue());
        s.append("\n");
        s.append(COLNAME_CR_STAMP);
        s.append(" = ");
        // Both the value and its class name are printed, which shows the Date subclass the driver
        // returned.
        s.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
        // The flag decides which suffix is printed; the expression text is printed only while the
        // flag is set.
        if(haveSqlExprData[COLAI_CR_STAMP])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_CR_PERSON_ID);
        s.append(" = ");
        s.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CR_PERSON_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_CR_ORG_ID);
        s.append(" = ");
        s.append(crOrgId != null ? (crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_CR_ORG_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_RECORD_STATUS_ID);
        s.append(" = ");
        s.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_ID);
        s.append(" = ");
        // The key column appears twice: once on the key line and again here with its class and
        // expression state.
        s.append(arfId != null ? (arfId.toString() + " (" + arfId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_ID_ALIAS);
        s.append(" = ");
        s.append(arfIdAlias != null ? (arfIdAlias.toString() + " (" + arfIdAlias.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_ID_ALIAS])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_ID_ALIAS] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_MESSAGE_DIGEST);
        s.append(" = ");
        s.append(arfMessageDigest != null ? (arfMessageDigest.toString() + " (" + arfMessageDigest.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_MESSAGE_DIGEST])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_MESSAGE_DIGEST] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_MIME_TYPE);
        s.append(" = ");
        s.append(arfMimeType != null ? (arfMimeType.toString() + " (" + arfMimeType.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_MIME_TYPE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_MIME_TYPE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_HEADER);
        s.append(" = ");
        s.append(arfHeader != null ? (arfHeader.toString() + " (" + arfHeader.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_HEADER])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_HEADER] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_SPEC_TYPE);
        s.append(" = ");
        s.append(arfSpecType != null ? (arfSpecType.toString() + " (" + arfSpecType.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_SPEC_TYPE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_SPEC_TYPE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_SPEC_SUBTYPE);
        s.append(" = ");
        s.append(arfSpecSubtype != null ? (arfSpecSubtype.toString() + " (" + arfSpecSubtype.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_SPEC_SUBTYPE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_SPEC_SUBTYPE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_SOURCE_ID);
        s.append(" = ");
        s.append(arfSourceId != null ? (arfSourceId.toString() + " (" + arfSourceId.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_SOURCE_ID])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_SOURCE_ID] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_SOURCE_TYPE);
        s.append(" = ");
        s.append(arfSourceType != null ? (arfSourceType.toString() + " (" + arfSourceType.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_SOURCE_TYPE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_SOURCE_TYPE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_SOURCE_SUBTYPE);
        s.append(" = ");
        s.append(arfSourceSubtype != null ? (arfSourceSubtype.toString() + " (" + arfSourceSubtype.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_SOURCE_SUBTYPE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_SOURCE_SUBTYPE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_SOURCE_SYSTEM);
        s.append(" = ");
        s.append(arfSourceSystem != null ? (arfSourceSystem.toString() + " (" + arfSourceSystem.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_SOURCE_SYSTEM])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_SOURCE_SYSTEM] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_NAME);
        s.append(" = ");
        s.append(arfName != null ? (arfName.toString() + " (" + arfName.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_NAME])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_NAME] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_DESCRIPTION);
        s.append(" = ");
        s.append(arfDescription != null ? (arfDescription.toString() + " (" + arfDescription.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_DESCRIPTION])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_DESCRIPTION] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_ORIG_STAMP);
        s.append(" = ");
        s.append(arfOrigStamp != null ? (arfOrigStamp.toString() + " (" + arfOrigStamp.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_ORIG_STAMP])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_ORIG_STAMP] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_RECV_STAMP);
        s.append(" = ");
        s.append(arfRecvStamp != null ? (arfRecvStamp.toString() + " (" + arfRecvStamp.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_RECV_STAMP])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_RECV_STAMP] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_DATA_A);
        s.append(" = ");
        s.append(arfDataA != null ? (arfDataA.toString() + " (" + arfDataA.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_DATA_A])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_DATA_A] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_DATA_B);
        s.append(" = ");
        s.append(arfDataB != null ? (arfDataB.toString() + " (" + arfDataB.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_DATA_B])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_DATA_B] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_DATA_C);
        s.append(" = ");
        s.append(arfDataC != null ? (arfDataC.toString() + " (" + arfDataC.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_DATA_C])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_DATA_C] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_CONTENT_URI);
        s.append(" = ");
        s.append(arfContentUri != null ? (arfContentUri.toString() + " (" + arfContentUri.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_CONTENT_URI])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_CONTENT_URI] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_CONTENT_SMALL);
        s.append(" = ");
        s.append(arfContentSmall != null ? (arfContentSmall.toString() + " (" + arfContentSmall.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_CONTENT_SMALL])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_CONTENT_SMALL] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_CONTENT_LARGE);
        s.append(" = ");
        // The large-content value is printed through its own toString, so a large object can
        // produce a very long line.
        s.append(arfContentLarge != null ? (arfContentLarge.toString() + " (" + arfContentLarge.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_CONTENT_LARGE])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_CONTENT_LARGE] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        s.append(COLNAME_ARF_DEST_IDS);
        s.append(" = ");
        s.append(arfDestIds != null ? (arfDestIds.toString() + " (" + arfDestIds.getClass().getName() + ")") : "NULL");
        if(haveSqlExprData[COLAI_ARF_DEST_IDS])
            s.append(" [SQL Expr: [" + sqlExprData[COLAI_ARF_DEST_IDS] + "]]");
        else
            s.append(" [No SQL Expr]");
        s.append("\n");

        // Every line, including the last, ends with a newline.
        return s.toString();
    }
}
