/*
 * Holds one person relationship record as eleven nullable typed fields and moves it between JDBC
 * result sets, DOM elements, dialog field states and DML statements. Reads fill the fields by
 * fixed result-set position, by a column-name-to-index map, by hyphenated XML element names, or
 * from dialog fields in a merge or overwrite mode. Writes go through getDataForDmlStatement, which
 * sends a column's custom SQL expression instead of its field value when that column's expression
 * flag is set. Every typed setter clears that flag, so assigning a value replaces an expression
 * set earlier, including the two defaults the constructor installs. The system_id column is the
 * active primary key: beforeInsert either fetches it ahead of the statement or drops it from the
 * column list, and afterInsert stores whatever key the database policy then reports.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonRelationship;
import dal.table.PersonRelationshipStatusTable;
import dal.table.PersonRelationshipTable;
import dal.table.PersonRelationshipTypeTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row bound to a PersonRelationshipTable; getTable() is cast to that type in several methods, so
 * the table passed to the constructor must be one. The shared arrays haveSqlExprData and
 * sqlExprData come from AbstractRow and are indexed with the COLAI_ constants below.
 */
public class PersonRelationshipRow extends AbstractRow implements PersonRelationship {
/**
 * SQL column names, used as keys in three places: the result-set name-to-index map, the dialog
 * field-state map, and the names passed to dc.setValue. Note that beforeInsert and beforeUpdate
 * use the literal "system_id" rather than COLNAME_SYSTEM_ID, so renaming one without the other
 * would desynchronize them.
 */
static public final String COLNAME_CR_STAMP = "cr_stamp";
static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
static public final String COLNAME_CR_ORG_ID = "cr_org_id";
static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
static public final String COLNAME_SYSTEM_ID = "system_id";
static public final String COLNAME_PARENT_ID = "parent_id";
static public final String COLNAME_REL_TYPE = "rel_type";
static public final String COLNAME_REL_BEGIN = "rel_begin";
static public final String COLNAME_REL_END = "rel_end";
static public final String COLNAME_REL_DESCR = "rel_descr";
static public final String COLNAME_REL_PERSON_ID = "rel_person_id";
/**
 * Element names matched in the DOM populate method; they mirror the column names with hyphens in
 * place of underscores, for example rel_person_id becomes rel-person-id.
 */
static public final String NODENAME_CR_STAMP = "cr-stamp";
static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
static public final String NODENAME_CR_ORG_ID = "cr-org-id";
static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
static public final String NODENAME_SYSTEM_ID = "system-id";
static public final String NODENAME_PARENT_ID = "parent-id";
static public final String NODENAME_REL_TYPE = "rel-type";
static public final String NODENAME_REL_BEGIN = "rel-begin";
static public final String NODENAME_REL_END = "rel-end";
static public final String NODENAME_REL_DESCR = "rel-descr";
static public final String NODENAME_REL_PERSON_ID = "rel-person-id";
/**
 * One-based JDBC result-set positions read by populateDataByIndexes, so a query used with that
 * method must select exactly these columns in this order. For example, rel_type must be the
 * seventh selected column, or its integer is read from whatever column sits there.
 */
static public final int COLRSI_CR_STAMP = 1;
static public final int COLRSI_CR_PERSON_ID = 2;
static public final int COLRSI_CR_ORG_ID = 3;
static public final int COLRSI_RECORD_STATUS_ID = 4;
static public final int COLRSI_SYSTEM_ID = 5;
static public final int COLRSI_PARENT_ID = 6;
static public final int COLRSI_REL_TYPE = 7;
static public final int COLRSI_REL_BEGIN = 8;
static public final int COLRSI_REL_END = 9;
static public final int COLRSI_REL_DESCR = 10;
static public final int COLRSI_REL_PERSON_ID = 11;
/**
 * Zero-based positions shared by getData, getDataForDmlStatement, the SQL-expression arrays and
 * DmlStatement.updateValue. Each equals its COLRSI_ counterpart minus one: rel_type is 7 in a
 * result set and 6 here.
 */
static public final int COLAI_CR_STAMP = 0;
static public final int COLAI_CR_PERSON_ID = 1;
static public final int COLAI_CR_ORG_ID = 2;
static public final int COLAI_RECORD_STATUS_ID = 3;
static public final int COLAI_SYSTEM_ID = 4;
static public final int COLAI_PARENT_ID = 5;
static public final int COLAI_REL_TYPE = 6;
static public final int COLAI_REL_BEGIN = 7;
static public final int COLAI_REL_END = 8;
static public final int COLAI_REL_DESCR = 9;
static public final int COLAI_REL_PERSON_ID = 10;

/**
 * Each column field uses a wrapper type so that null can stand for SQL NULL. The primitive getters
 * without a default unbox directly and throw NullPointerException while the field is null.
 */
protected java.util.Date crStamp;
protected Long crPersonId;
protected Long crOrgId;
protected Integer recordStatusId;
protected Long systemId;
protected Long parentId;
protected Integer relType;
protected java.util.Date relBegin;
protected java.util.Date relEnd;
protected String relDescr;
protected Long relPersonId;
/**
 * Marks cr_stamp and record_status_id to be sent as their table columns' default SQL expressions.
 * An insert that never assigns them therefore uses those expressions, while calling setCrStamp or
 * setRecordStatusId, or populating them from any source, clears the flag and sends the literal
 * value instead.
 */
public PersonRelationshipRow(PersonRelationshipTable table) {
    super(table);
    setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
    setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
}
/**
 * The active primary key is system_id. It is null on a fresh row until it is populated or an
 * insert assigns it through beforeInsert or afterInsert.
 */
public Object getActivePrimaryKeyValue() {
    return getSystemId();
}
/**
 * Returns the raw field values in COLAI order and ignores any SQL expressions. Use
 * getDataForDmlStatement when expressions must be honoured.
 */
public Object[] getData() {
    return new Object[] {
        crStamp,
        crPersonId,
        crOrgId,
        recordStatusId,
        systemId,
        parentId,
        relType,
        relBegin,
        relEnd,
        relDescr,
        relPersonId
    };
}
/**
 * Compares all eleven column values pairwise through valuesAreEqual, stopping at the first
 * difference. SQL-expression flags and the owning table are not compared, so two rows with equal
 * values are equal even if only one carries an expression.
 */
public boolean equals(Object obj){
    if(this == obj) return true;
    if(obj == null)  return false;
    // Uses instanceof rather than an exact class check, so an instance of a subclass can compare
    // equal to a plain row holding the same values.
    if(!(obj instanceof PersonRelationshipRow ))  return false;

    PersonRelationshipRow theObj = (PersonRelationshipRow) obj;
    if(! valuesAreEqual(getCrStamp(), theObj.getCrStamp()))  return false;
    if(! valuesAreEqual(getCrPersonId(), theObj.getCrPersonId()))  return false;
    if(! valuesAreEqual(getCrOrgId(), theObj.getCrOrgId()))  return false;
    if(! valuesAreEqual(getRecordStatusId(), theObj.getRecordStatusId()))  return false;
    if(! valuesAreEqual(getSystemId(), theObj.getSystemId()))  return false;
    if(! valuesAreEqual(getParentId(), theObj.getParentId()))  return false;
    if(! valuesAreEqual(getRelType(), theObj.getRelType()))  return false;
    if(! valuesAreEqual(getRelBegin(), theObj.getRelBegin()))  return false;
    if(! valuesAreEqual(getRelEnd(), theObj.getRelEnd()))  return false;
    if(! valuesAreEqual(getRelDescr(), theObj.getRelDescr()))  return false;
    if(! valuesAreEqual(getRelPersonId(), theObj.getRelPersonId()))  return false;
    return true;
}
/**
 * This method returns all the columns of data of the person relationship
 * object as a List. This method is useful when executing DML statements.
 * It will properly assign CustomSql's for columns that have SQL expressions.
 * See DmlStatement.
*/
public java.util.List getDataForDmlStatement() {
    // Elements are appended in COLAI order, which beforeInsert relies on when it calls
    // dmlStmt.updateValue(COLAI_SYSTEM_ID, ...). Reordering these lines would shift which value
    // lands in which column.
    List data = new ArrayList();
    // The (Object) cast gives both branches of the conditional a common type. When the flag is
    // set, the stored expression text is wrapped in DmlStatement.CustomSql and the field value is
    // not sent at all.
    data.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
    data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
    data.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
    data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
    data.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
    data.add(haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : (Object) parentId);
    data.add(haveSqlExprData[COLAI_REL_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TYPE]) : (Object) relType);
    data.add(haveSqlExprData[COLAI_REL_BEGIN] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_BEGIN]) : (Object) relBegin);
    data.add(haveSqlExprData[COLAI_REL_END] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_END]) : (Object) relEnd);
    data.add(haveSqlExprData[COLAI_REL_DESCR] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_DESCR]) : (Object) relDescr);
    data.add(haveSqlExprData[COLAI_REL_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_PERSON_ID]) : (Object) relPersonId);
    return data;
}
/**
 * getLong and getInt return 0 for SQL NULL, so each numeric read is followed at once by wasNull to
 * tell NULL from zero. For example, a NULL rel_type gives getInt 0, wasNull is true, and relType
 * becomes null. wasNull refers to the last column read, so no other read may come between the two
 * calls. Each setter also clears its column's SQL-expression flag.
 */
public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException {
    // Dates are read with getObject and cast. Drivers that return java.sql.Timestamp or
    // java.sql.Date pass the cast because both extend java.util.Date, and SQL NULL yields null
    // without a wasNull check.
    setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
    Long tempCrPersonId = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
    setCrPersonId(rs.wasNull() ? null : tempCrPersonId);
    Long tempCrOrgId = new Long(rs.getLong(COLRSI_CR_ORG_ID));
    setCrOrgId(rs.wasNull() ? null : tempCrOrgId);
    Integer tempRecordStatusId = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
    setRecordStatusId(rs.wasNull() ? null : tempRecordStatusId);
    Long tempSystemId = new Long(rs.getLong(COLRSI_SYSTEM_ID));
    setSystemId(rs.wasNull() ? null : tempSystemId);
    Long tempParentId = new Long(rs.getLong(COLRSI_PARENT_ID));
    setParentId(rs.wasNull() ? null : tempParentId);
    Integer tempRelType = new Integer(rs.getInt(COLRSI_REL_TYPE));
    setRelType(rs.wasNull() ? null : tempRelType);
    setRelBegin((java.util.Date) rs.getObject(COLRSI_REL_BEGIN));
    setRelEnd((java.util.Date) rs.getObject(COLRSI_REL_END));
    // getString already returns null for SQL NULL, so no wasNull check is needed for rel_descr.
    setRelDescr(rs.getString(COLRSI_REL_DESCR));
    Long tempRelPersonId = new Long(rs.getLong(COLRSI_REL_PERSON_ID));
    setRelPersonId(rs.wasNull() ? null : tempRelPersonId);
}
/**
 * Reads only the columns whose name appears in the map, so a result set that selects a subset of
 * columns updates just those fields and leaves the rest as they were. Map values must be Integer
 * column positions because they are cast before use.
 */
public void populateDataByNames(java.sql.ResultSet rs, java.util.Map colNamesToIndexes) throws java.sql.SQLException {
    // When no map is supplied, one is built from the result set's own metadata through the base
    // class. Callers reading many rows can pass a prebuilt map to avoid rebuilding it for each
    // row.
    if(colNamesToIndexes == null) colNamesToIndexes = getColumnNamesIndexMap(rs);
    Object colIndex = null;
    
    colIndex = colNamesToIndexes.get(COLNAME_CR_STAMP);
    if(colIndex != null) setCrStamp((java.util.Date) rs.getObject(((Integer) colIndex).intValue()));

    colIndex = colNamesToIndexes.get(COLNAME_CR_PERSON_ID);
    if(colIndex != null) {
        Long tempCrPersonId = new Long(rs.getLong(((Integer) colIndex).intValue()));
        setCrPersonId(rs.wasNull() ? null : tempCrPersonId);
    }

    colIndex = colNamesToIndexes.get(COLNAME_CR_ORG_ID);
    if(colIndex != null) {
        Long tempCrOrgId = new Long(rs.getLong(((Integer) colIndex).intValue()));
        setCrOrgId(rs.wasNull() ? null : tempCrOrgId);
    }

    colIndex = colNamesToIndexes.get(COLNAME_RECORD_STATUS_ID);
    if(colIndex != null) {
        Integer tempRecordStatusId = new Integer(rs.getInt(((Integer) colIndex).intValue()));
        setRecordStatusId(rs.wasNull() ? null : tempRecordStatusId);
    }

    colIndex = colNamesToIndexes.get(COLNAME_SYSTEM_ID);
    if(colIndex != null) {
        Long tempSystemId = new Long(rs.getLong(((Integer) colIndex).intValue()));
        setSystemId(rs.wasNull() ? null : tempSystemId);
    }

    colIndex = colNamesToIndexes.get(COLNAME_PARENT_ID);
    if(colIndex != null) {
        Long tempParentId = new Long(rs.getLong(((Integer) colIndex).intValue()));
        setParentId(rs.wasNull() ? null : tempParentId);
    }

    colIndex = colNamesToIndexes.get(COLNAME_REL_TYPE);
    if(colIndex != null) {
        Integer tempRelType = new Integer(rs.getInt(((Integer) colIndex).intValue()));
        setRelType(rs.wasNull() ? null : tempRelType);
    }

    colIndex = colNamesToIndexes.get(COLNAME_REL_BEGIN);
    if(colIndex != null) setRelBegin((java.util.Date) rs.getObject(((Integer) colIndex).intValue()));

    colIndex = colNamesToIndexes.get(COLNAME_REL_END);
    if(colIndex != null) setRelEnd((java.util.Date) rs.getObject(((Integer) colIndex).intValue()));

    colIndex = colNamesToIndexes.get(COLNAME_REL_DESCR);
    if(colIndex != null) setRelDescr(rs.getString(((Integer) colIndex).intValue()));

    colIndex = colNamesToIndexes.get(COLNAME_REL_PERSON_ID);
    if(colIndex != null) {
        Long tempRelPersonId = new Long(rs.getLong(((Integer) colIndex).intValue()));
        setRelPersonId(rs.wasNull() ? null : tempRelPersonId);
    }

}

/**
 * This method parses an XML element and sets the data elements of a Row object.
 *
 * @param personRelationshipElem A DOM element which represents the data for the Row
 */
public void populateDataByNames(org.w3c.dom.Element personRelationshipElem) throws java.text.ParseException, org.w3c.dom.DOMException {
    // The column objects on the table do the string-to-value parsing. Each parse call returns the
    // column's own typed value, which is passed directly to the matching setter.
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    org.w3c.dom.NodeList dataElements = personRelationshipElem.getChildNodes();
    // Only element children are examined; text, comment and whitespace nodes between elements are
    // skipped. Element names not listed below are ignored, and if the same name appears twice the
    // later element overwrites the earlier one.
    for(int i = 0, n = dataElements.getLength(); i < n; i++) {
        org.w3c.dom.Node node = dataElements.item(i);
        if(node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
            org.w3c.dom.Element elem = (org.w3c.dom.Element) node;
            String nodeName = elem.getNodeName();
            // Each element is read through its first child, and an empty element gives null. rel-
            // descr is stored as that text; the other elements go through their column's parser,
            // which may throw ParseException.
            String nodeText = elem.getFirstChild() != null ? elem.getFirstChild().getNodeValue() : null;
            if(NODENAME_CR_STAMP.equals(nodeName))
                setCrStamp(table.getCrStampColumn().parse(nodeText));
            else if(NODENAME_CR_PERSON_ID.equals(nodeName))
                setCrPersonId(table.getCrPersonIdColumn().parse(nodeText));
            else if(NODENAME_CR_ORG_ID.equals(nodeName))
                setCrOrgId(table.getCrOrgIdColumn().parse(nodeText));
            else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
                setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeText));
            else if(NODENAME_SYSTEM_ID.equals(nodeName))
                setSystemId(table.getSystemIdColumn().parse(nodeText));
            else if(NODENAME_PARENT_ID.equals(nodeName))
                setParentId(table.getParentIdColumn().parse(nodeText));
            else if(NODENAME_REL_TYPE.equals(nodeName))
                setRelType(table.getRelTypeColumn().parse(nodeText));
            else if(NODENAME_REL_BEGIN.equals(nodeName))
                setRelBegin(table.getRelBeginColumn().parse(nodeText));
            else if(NODENAME_REL_END.equals(nodeName))
                setRelEnd(table.getRelEndColumn().parse(nodeText));
            else if(NODENAME_REL_DESCR.equals(nodeName))
                setRelDescr(nodeText);
            else if(NODENAME_REL_PERSON_ID.equals(nodeName))
                setRelPersonId(table.getRelPersonIdColumn().parse(nodeText));
        }
    }
}

/**
 * Looks up each dialog field state under the plain column name. Date columns convert through the
 * dialog field's getValueForSqlBindParam and are cast to java.util.Date; other typed columns go
 * through the table column's parse; rel_descr is copied as text. A showSource other than 0 or 1
 * matches no case and changes nothing.
 */
public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int showSource) {
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    // A column with no entry in this map has no field on the dialog and is left untouched in
    // either mode.
    Map stateMap = dc.getFieldStates();
    
    switch(showSource) {
    // only non-empty field values are copied
    case 0: {
        // cr_stamp is converted by the dialog field itself rather than the table column, so the
        // field must produce a java.util.Date or the cast fails with ClassCastException.
        DialogContext.DialogFieldState dlgFldStateCrStamp = (DialogContext.DialogFieldState) stateMap.get(COLNAME_CR_STAMP);
        if(dlgFldStateCrStamp != null && dlgFldStateCrStamp.value != null && dlgFldStateCrStamp.value.length() > 0)
            setCrStamp((java.util.Date) dlgFldStateCrStamp.field.getValueForSqlBindParam(dlgFldStateCrStamp.value));
        DialogContext.DialogFieldState dlgFldStateCrPersonId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_CR_PERSON_ID);
        if(dlgFldStateCrPersonId != null && dlgFldStateCrPersonId.value != null && dlgFldStateCrPersonId.value.length() > 0)
            setCrPersonId(table.getCrPersonIdColumn().parse(dlgFldStateCrPersonId.value));
        DialogContext.DialogFieldState dlgFldStateCrOrgId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_CR_ORG_ID);
        if(dlgFldStateCrOrgId != null && dlgFldStateCrOrgId.value != null && dlgFldStateCrOrgId.value.length() > 0)
            setCrOrgId(table.getCrOrgIdColumn().parse(dlgFldStateCrOrgId.value));
        DialogContext.DialogFieldState dlgFldStateRecordStatusId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_RECORD_STATUS_ID);
        if(dlgFldStateRecordStatusId != null && dlgFldStateRecordStatusId.value != null && dlgFldStateRecordStatusId.value.length() > 0)
            setRecordStatusId(table.getRecordStatusIdColumn().parse(dlgFldStateRecordStatusId.value));
        DialogContext.DialogFieldState dlgFldStateSystemId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_SYSTEM_ID);
        if(dlgFldStateSystemId != null && dlgFldStateSystemId.value != null && dlgFldStateSystemId.value.length() > 0)
            setSystemId(table.getSystemIdColumn().parse(dlgFldStateSystemId.value));
        DialogContext.DialogFieldState dlgFldStateParentId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_PARENT_ID);
        if(dlgFldStateParentId != null && dlgFldStateParentId.value != null && dlgFldStateParentId.value.length() > 0)
            setParentId(table.getParentIdColumn().parse(dlgFldStateParentId.value));
        DialogContext.DialogFieldState dlgFldStateRelType = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_TYPE);
        if(dlgFldStateRelType != null && dlgFldStateRelType.value != null && dlgFldStateRelType.value.length() > 0)
            setRelType(table.getRelTypeColumn().parse(dlgFldStateRelType.value));
        DialogContext.DialogFieldState dlgFldStateRelBegin = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_BEGIN);
        if(dlgFldStateRelBegin != null && dlgFldStateRelBegin.value != null && dlgFldStateRelBegin.value.length() > 0)
            setRelBegin((java.util.Date) dlgFldStateRelBegin.field.getValueForSqlBindParam(dlgFldStateRelBegin.value));
        DialogContext.DialogFieldState dlgFldStateRelEnd = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_END);
        if(dlgFldStateRelEnd != null && dlgFldStateRelEnd.value != null && dlgFldStateRelEnd.value.length() > 0)
            setRelEnd((java.util.Date) dlgFldStateRelEnd.field.getValueForSqlBindParam(dlgFldStateRelEnd.value));
        DialogContext.DialogFieldState dlgFldStateRelDescr = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_DESCR);
        if(dlgFldStateRelDescr != null && dlgFldStateRelDescr.value != null && dlgFldStateRelDescr.value.length() > 0)
            setRelDescr(dlgFldStateRelDescr.value);
        DialogContext.DialogFieldState dlgFldStateRelPersonId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_PERSON_ID);
        if(dlgFldStateRelPersonId != null && dlgFldStateRelPersonId.value != null && dlgFldStateRelPersonId.value.length() > 0)
            setRelPersonId(table.getRelPersonIdColumn().parse(dlgFldStateRelPersonId.value));
        break;
    }
    // every present field is copied; empty values clear the column
    case 1: {
        // A missing field state leaves the column as it was, but a present field with a null or
        // empty value sets the column to null. For example, an empty rel_type field turns an
        // existing value of 3 into null.
        DialogContext.DialogFieldState dlgFldStateCrStamp = (DialogContext.DialogFieldState) stateMap.get(COLNAME_CR_STAMP);
        if(dlgFldStateCrStamp != null)
            setCrStamp(dlgFldStateCrStamp.value != null && dlgFldStateCrStamp.value.length() > 0 ? (java.util.Date) dlgFldStateCrStamp.field.getValueForSqlBindParam(dlgFldStateCrStamp.value) : null);
        DialogContext.DialogFieldState dlgFldStateCrPersonId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_CR_PERSON_ID);
        if(dlgFldStateCrPersonId != null)
            setCrPersonId(dlgFldStateCrPersonId.value != null && dlgFldStateCrPersonId.value.length() > 0 ? table.getCrPersonIdColumn().parse(dlgFldStateCrPersonId.value) : null);
        DialogContext.DialogFieldState dlgFldStateCrOrgId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_CR_ORG_ID);
        if(dlgFldStateCrOrgId != null)
            setCrOrgId(dlgFldStateCrOrgId.value != null && dlgFldStateCrOrgId.value.length() > 0 ? table.getCrOrgIdColumn().parse(dlgFldStateCrOrgId.value) : null);
        DialogContext.DialogFieldState dlgFldStateRecordStatusId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_RECORD_STATUS_ID);
        if(dlgFldStateRecordStatusId != null)
            setRecordStatusId(dlgFldStateRecordStatusId.value != null && dlgFldStateRecordStatusId.value.length() > 0 ? table.getRecordStatusIdColumn().parse(dlgFldStateRecordStatusId.value) : null);
        DialogContext.DialogFieldState dlgFldStateSystemId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_SYSTEM_ID);
        if(dlgFldStateSystemId != null)
            setSystemId(dlgFldStateSystemId.value != null && dlgFldStateSystemId.value.length() > 0 ? table.getSystemIdColumn().parse(dlgFldStateSystemId.value) : null);
        DialogContext.DialogFieldState dlgFldStateParentId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_PARENT_ID);
        if(dlgFldStateParentId != null)
            setParentId(dlgFldStateParentId.value != null && dlgFldStateParentId.value.length() > 0 ? table.getParentIdColumn().parse(dlgFldStateParentId.value) : null);
        DialogContext.DialogFieldState dlgFldStateRelType = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_TYPE);
        if(dlgFldStateRelType != null)
            setRelType(dlgFldStateRelType.value != null && dlgFldStateRelType.value.length() > 0 ? table.getRelTypeColumn().parse(dlgFldStateRelType.value) : null);
        DialogContext.DialogFieldState dlgFldStateRelBegin = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_BEGIN);
        if(dlgFldStateRelBegin != null)
            setRelBegin(dlgFldStateRelBegin.value != null && dlgFldStateRelBegin.value.length() > 0 ? (java.util.Date) dlgFldStateRelBegin.field.getValueForSqlBindParam(dlgFldStateRelBegin.value) : null);
        DialogContext.DialogFieldState dlgFldStateRelEnd = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_END);
        if(dlgFldStateRelEnd != null)
            setRelEnd(dlgFldStateRelEnd.value != null && dlgFldStateRelEnd.value.length() > 0 ? (java.util.Date) dlgFldStateRelEnd.field.getValueForSqlBindParam(dlgFldStateRelEnd.value) : null);
        DialogContext.DialogFieldState dlgFldStateRelDescr = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_DESCR);
        // Unlike the other columns, rel_descr takes the field's value unchanged, so an empty
        // string is stored as "" rather than null.
        if(dlgFldStateRelDescr != null)
            setRelDescr(dlgFldStateRelDescr.value);
        DialogContext.DialogFieldState dlgFldStateRelPersonId = (DialogContext.DialogFieldState) stateMap.get(COLNAME_REL_PERSON_ID);
        if(dlgFldStateRelPersonId != null)
            setRelPersonId(dlgFldStateRelPersonId.value != null && dlgFldStateRelPersonId.value.length() > 0 ? table.getRelPersonIdColumn().parse(dlgFldStateRelPersonId.value) : null);
        break;
    }
    }
}

/**
 * fieldNames maps a column name to the dialog field name that holds it, and a column with no entry
 * falls back to its own column name. For example, if rel_type maps to "kind", the state stored
 * under "kind" is read. The map itself must not be null, since get is called on it for every
 * column. The two showSource modes behave as in the overload without a map.
 */
public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map fieldNames, int showSource) {
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    java.util.Map stateMap = dc.getFieldStates();

    switch(showSource) {
    // only non-empty field values are copied
    case 0: {
        String colCrStamp = (String) fieldNames.get(COLNAME_CR_STAMP);
        // Falls back to the column name so the map only needs entries for fields whose names
        // differ from their columns.
        if(colCrStamp == null) colCrStamp = COLNAME_CR_STAMP;
        DialogContext.DialogFieldState dlgFldStateCrStamp = (DialogContext.DialogFieldState) stateMap.get(colCrStamp);
        if(dlgFldStateCrStamp != null && dlgFldStateCrStamp.value != null && dlgFldStateCrStamp.value.length() > 0)
            setCrStamp((java.util.Date) dlgFldStateCrStamp.field.getValueForSqlBindParam(dlgFldStateCrStamp.value));
        String colCrPersonId = (String) fieldNames.get(COLNAME_CR_PERSON_ID);
        if(colCrPersonId == null) colCrPersonId = COLNAME_CR_PERSON_ID;
        DialogContext.DialogFieldState dlgFldStateCrPersonId = (DialogContext.DialogFieldState) stateMap.get(colCrPersonId);
        if(dlgFldStateCrPersonId != null && dlgFldStateCrPersonId.value != null && dlgFldStateCrPersonId.value.length() > 0)
            setCrPersonId(table.getCrPersonIdColumn().parse(dlgFldStateCrPersonId.value));
        String colCrOrgId = (String) fieldNames.get(COLNAME_CR_ORG_ID);
        if(colCrOrgId == null) colCrOrgId = COLNAME_CR_ORG_ID;
        DialogContext.DialogFieldState dlgFldStateCrOrgId = (DialogContext.DialogFieldState) stateMap.get(colCrOrgId);
        if(dlgFldStateCrOrgId != null && dlgFldStateCrOrgId.value != null && dlgFldStateCrOrgId.value.length() > 0)
            setCrOrgId(table.getCrOrgIdColumn().parse(dlgFldStateCrOrgId.value));
        String colRecordStatusId = (String) fieldNames.get(COLNAME_RECORD_STATUS_ID);
        if(colRecordStatusId == null) colRecordStatusId = COLNAME_RECORD_STATUS_ID;
        DialogContext.DialogFieldState dlgFldStateRecordStatusId = (DialogContext.DialogFieldState) stateMap.get(colRecordStatusId);
        if(dlgFldStateRecordStatusId != null && dlgFldStateRecordStatusId.value != null && dlgFldStateRecordStatusId.value.length() > 0)
            setRecordStatusId(table.getRecordStatusIdColumn().parse(dlgFldStateRecordStatusId.value));
        String colSystemId = (String) fieldNames.get(COLNAME_SYSTEM_ID);
        if(colSystemId == null) colSystemId = COLNAME_SYSTEM_ID;
        DialogContext.DialogFieldState dlgFldStateSystemId = (DialogContext.DialogFieldState) stateMap.get(colSystemId);
        if(dlgFldStateSystemId != null && dlgFldStateSystemId.value != null && dlgFldStateSystemId.value.length() > 0)
            setSystemId(table.getSystemIdColumn().parse(dlgFldStateSystemId.value));
        String colParentId = (String) fieldNames.get(COLNAME_PARENT_ID);
        if(colParentId == null) colParentId = COLNAME_PARENT_ID;
        DialogContext.DialogFieldState dlgFldStateParentId = (DialogContext.DialogFieldState) stateMap.get(colParentId);
        if(dlgFldStateParentId != null && dlgFldStateParentId.value != null && dlgFldStateParentId.value.length() > 0)
            setParentId(table.getParentIdColumn().parse(dlgFldStateParentId.value));
        String colRelType = (String) fieldNames.get(COLNAME_REL_TYPE);
        if(colRelType == null) colRelType = COLNAME_REL_TYPE;
        DialogContext.DialogFieldState dlgFldStateRelType = (DialogContext.DialogFieldState) stateMap.get(colRelType);
        if(dlgFldStateRelType != null && dlgFldStateRelType.value != null && dlgFldStateRelType.value.length() > 0)
            setRelType(table.getRelTypeColumn().parse(dlgFldStateRelType.value));
        String colRelBegin = (String) fieldNames.get(COLNAME_REL_BEGIN);
        if(colRelBegin == null) colRelBegin = COLNAME_REL_BEGIN;
        DialogContext.DialogFieldState dlgFldStateRelBegin = (DialogContext.DialogFieldState) stateMap.get(colRelBegin);
        if(dlgFldStateRelBegin != null && dlgFldStateRelBegin.value != null && dlgFldStateRelBegin.value.length() > 0)
            setRelBegin((java.util.Date) dlgFldStateRelBegin.field.getValueForSqlBindParam(dlgFldStateRelBegin.value));
        String colRelEnd = (String) fieldNames.get(COLNAME_REL_END);
        if(colRelEnd == null) colRelEnd = COLNAME_REL_END;
        DialogContext.DialogFieldState dlgFldStateRelEnd = (DialogContext.DialogFieldState) stateMap.get(colRelEnd);
        if(dlgFldStateRelEnd != null && dlgFldStateRelEnd.value != null && dlgFldStateRelEnd.value.length() > 0)
            setRelEnd((java.util.Date) dlgFldStateRelEnd.field.getValueForSqlBindParam(dlgFldStateRelEnd.value));
        String colRelDescr = (String) fieldNames.get(COLNAME_REL_DESCR);
        if(colRelDescr == null) colRelDescr = COLNAME_REL_DESCR;
        DialogContext.DialogFieldState dlgFldStateRelDescr = (DialogContext.DialogFieldState) stateMap.get(colRelDescr);
        if(dlgFldStateRelDescr != null && dlgFldStateRelDescr.value != null && dlgFldStateRelDescr.value.length() > 0)
            setRelDescr(dlgFldStateRelDescr.value);
        String colRelPersonId = (String) fieldNames.get(COLNAME_REL_PERSON_ID);
        if(colRelPersonId == null) colRelPersonId = COLNAME_REL_PERSON_ID;
        DialogContext.DialogFieldState dlgFldStateRelPersonId = (DialogContext.DialogFieldState) stateMap.get(colRelPersonId);
        if(dlgFldStateRelPersonId != null && dlgFldStateRelPersonId.value != null && dlgFldStateRelPersonId.value.length() > 0)
            setRelPersonId(table.getRelPersonIdColumn().parse(dlgFldStateRelPersonId.value));
        break;
    }
    // every present field is copied; empty values clear the column
    case 1: {
        // Overwrite mode with renamed fields: the same lookup and fallback as in case 0, but a
        // present field with an empty value clears the column.
        String colCrStamp = (String) fieldNames.get(COLNAME_CR_STAMP);
        if(colCrStamp == null) colCrStamp = COLNAME_CR_STAMP;
        DialogContext.DialogFieldState dlgFldStateCrStamp = (DialogContext.DialogFieldState) stateMap.get(colCrStamp);
        if(dlgFldStateCrStamp != null)
            setCrStamp(dlgFldStateCrStamp.value != null && dlgFldStateCrStamp.value.length() > 0 ? (java.util.Date) dlgFldStateCrStamp.field.getValueForSqlBindParam(dlgFldStateCrStamp.value) : null);
        String colCrPersonId = (String) fieldNames.get(COLNAME_CR_PERSON_ID);
        if(colCrPersonId == null) colCrPersonId = COLNAME_CR_PERSON_ID;
        DialogContext.DialogFieldState dlgFldStateCrPersonId = (DialogContext.DialogFieldState) stateMap.get(colCrPersonId);
        if(dlgFldStateCrPersonId != null)
            setCrPersonId(dlgFldStateCrPersonId.value != null && dlgFldStateCrPersonId.value.length() > 0 ? table.getCrPersonIdColumn().parse(dlgFldStateCrPersonId.value) : null);
        String colCrOrgId = (String) fieldNames.get(COLNAME_CR_ORG_ID);
        if(colCrOrgId == null) colCrOrgId = COLNAME_CR_ORG_ID;
        DialogContext.DialogFieldState dlgFldStateCrOrgId = (DialogContext.DialogFieldState) stateMap.get(colCrOrgId);
        if(dlgFldStateCrOrgId != null)
            setCrOrgId(dlgFldStateCrOrgId.value != null && dlgFldStateCrOrgId.value.length() > 0 ? table.getCrOrgIdColumn().parse(dlgFldStateCrOrgId.value) : null);
        String colRecordStatusId = (String) fieldNames.get(COLNAME_RECORD_STATUS_ID);
        if(colRecordStatusId == null) colRecordStatusId = COLNAME_RECORD_STATUS_ID;
        DialogContext.DialogFieldState dlgFldStateRecordStatusId = (DialogContext.DialogFieldState) stateMap.get(colRecordStatusId);
        if(dlgFldStateRecordStatusId != null)
            setRecordStatusId(dlgFldStateRecordStatusId.value != null && dlgFldStateRecordStatusId.value.length() > 0 ? table.getRecordStatusIdColumn().parse(dlgFldStateRecordStatusId.value) : null);
        String colSystemId = (String) fieldNames.get(COLNAME_SYSTEM_ID);
        if(colSystemId == null) colSystemId = COLNAME_SYSTEM_ID;
        DialogContext.DialogFieldState dlgFldStateSystemId = (DialogContext.DialogFieldState) stateMap.get(colSystemId);
        if(dlgFldStateSystemId != null)
            setSystemId(dlgFldStateSystemId.value != null && dlgFldStateSystemId.value.length() > 0 ? table.getSystemIdColumn().parse(dlgFldStateSystemId.value) : null);
        String colParentId = (String) fieldNames.get(COLNAME_PARENT_ID);
        if(colParentId == null) colParentId = COLNAME_PARENT_ID;
        DialogContext.DialogFieldState dlgFldStateParentId = (DialogContext.DialogFieldState) stateMap.get(colParentId);
        if(dlgFldStateParentId != null)
            setParentId(dlgFldStateParentId.value != null && dlgFldStateParentId.value.length() > 0 ? table.getParentIdColumn().parse(dlgFldStateParentId.value) : null);
        String colRelType = (String) fieldNames.get(COLNAME_REL_TYPE);
        if(colRelType == null) colRelType = COLNAME_REL_TYPE;
        DialogContext.DialogFieldState dlgFldStateRelType = (DialogContext.DialogFieldState) stateMap.get(colRelType);
        if(dlgFldStateRelType != null)
            setRelType(dlgFldStateRelType.value != null && dlgFldStateRelType.value.length() > 0 ? table.getRelTypeColumn().parse(dlgFldStateRelType.value) : null);
        String colRelBegin = (String) fieldNames.get(COLNAME_REL_BEGIN);
        if(colRelBegin == null) colRelBegin = COLNAME_REL_BEGIN;
        DialogContext.DialogFieldState dlgFldStateRelBegin = (DialogContext.DialogFieldState) stateMap.get(colRelBegin);
        if(dlgFldStateRelBegin != null)
            setRelBegin(dlgFldStateRelBegin.value != null && dlgFldStateRelBegin.value.length() > 0 ? (java.util.Date) dlgFldStateRelBegin.field.getValueForSqlBindParam(dlgFldStateRelBegin.value) : null);
        String colRelEnd = (String) fieldNames.get(COLNAME_REL_END);
        if(colRelEnd == null) colRelEnd = COLNAME_REL_END;
        DialogContext.DialogFieldState dlgFldStateRelEnd = (DialogContext.DialogFieldState) stateMap.get(colRelEnd);
        if(dlgFldStateRelEnd != null)
            setRelEnd(dlgFldStateRelEnd.value != null && dlgFldStateRelEnd.value.length() > 0 ? (java.util.Date) dlgFldStateRelEnd.field.getValueForSqlBindParam(dlgFldStateRelEnd.value) : null);
        String colRelDescr = (String) fieldNames.get(COLNAME_REL_DESCR);
        if(colRelDescr == null) colRelDescr = COLNAME_REL_DESCR;
        DialogContext.DialogFieldState dlgFldStateRelDescr = (DialogContext.DialogFieldState) stateMap.get(colRelDescr);
        // As in the overload without a map, rel_descr keeps an empty string as "" instead of
        // converting it to null.
        if(dlgFldStateRelDescr != null)
            setRelDescr(dlgFldStateRelDescr.value);
        String colRelPersonId = (String) fieldNames.get(COLNAME_REL_PERSON_ID);
        if(colRelPersonId == null) colRelPersonId = COLNAME_REL_PERSON_ID;
        DialogContext.DialogFieldState dlgFldStateRelPersonId = (DialogContext.DialogFieldState) stateMap.get(colRelPersonId);
        if(dlgFldStateRelPersonId != null)
            setRelPersonId(dlgFldStateRelPersonId.value != null && dlgFldStateRelPersonId.value.length() > 0 ? table.getRelPersonIdColumn().parse(dlgFldStateRelPersonId.value) : null);
        break;
    }
    }
}

/**
 * The one-argument form uses mode 0, which merges: only non-empty dialog values replace field
 * values, and everything else is kept.
 */
public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc) {
    populateDataByNames(dc, 0);
}

/**
 * Mode 0 with field renaming; see the three-argument overload for how fieldNames is resolved.
 */
public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map fieldNames) {
    populateDataByNames(dc, fieldNames, 0);
}

/**
 * Pushes each field back into the dialog under its column name. Typed columns are turned into text
 * by the table column's format with the dialog context, while rel_descr is passed through as is.
 * This is the reverse of the dialog populate methods.
 */
public void setData(com.netspective.sparx.xaf.form.DialogContext dc) {
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
    dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
    dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
    dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
    dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
    dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
    dc.setValue(COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));
    dc.setValue(COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));
    dc.setValue(COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));
    dc.setValue(COLNAME_REL_DESCR, getRelDescr());
    dc.setValue(COLNAME_REL_PERSON_ID, table.getRelPersonIdColumn().format(dc, getRelPersonId()));
}

/**
 * Same as the one-argument form, but each column is written to the dialog field named in
 * fieldNames, or to the column name when the map has no entry. colName is declared Object yet only
 * ever holds a String.
 */
public void setData(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map fieldNames) {
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    Object colName = null;
    colName = (String) fieldNames.get(COLNAME_CR_STAMP);
    dc.setValue((colName != null ? (String) colName : COLNAME_CR_STAMP), table.getCrStampColumn().format(dc, getCrStamp()));
    colName = (String) fieldNames.get(COLNAME_CR_PERSON_ID);
    dc.setValue((colName != null ? (String) colName : COLNAME_CR_PERSON_ID), table.getCrPersonIdColumn().format(dc, getCrPersonId()));
    colName = (String) fieldNames.get(COLNAME_CR_ORG_ID);
    dc.setValue((colName != null ? (String) colName : COLNAME_CR_ORG_ID), table.getCrOrgIdColumn().format(dc, getCrOrgId()));
    colName = (String) fieldNames.get(COLNAME_RECORD_STATUS_ID);
    dc.setValue((colName != null ? (String) colName : COLNAME_RECORD_STATUS_ID), table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
    colName = (String) fieldNames.get(COLNAME_SYSTEM_ID);
    dc.setValue((colName != null ? (String) colName : COLNAME_SYSTEM_ID), table.getSystemIdColumn().format(dc, getSystemId()));
    colName = (String) fieldNames.get(COLNAME_PARENT_ID);
    dc.setValue((colName != null ? (String) colName : COLNAME_PARENT_ID), table.getParentIdColumn().format(dc, getParentId()));
    colName = (String) fieldNames.get(COLNAME_REL_TYPE);
    dc.setValue((colName != null ? (String) colName : COLNAME_REL_TYPE), table.getRelTypeColumn().format(dc, getRelType()));
    colName = (String) fieldNames.get(COLNAME_REL_BEGIN);
    dc.setValue((colName != null ? (String) colName : COLNAME_REL_BEGIN), table.getRelBeginColumn().format(dc, getRelBegin()));
    colName = (String) fieldNames.get(COLNAME_REL_END);
    dc.setValue((colName != null ? (String) colName : COLNAME_REL_END), table.getRelEndColumn().format(dc, getRelEnd()));
    colName = (String) fieldNames.get(COLNAME_REL_DESCR);
    dc.setValue((colName != null ? (String) colName : COLNAME_REL_DESCR), getRelDescr());
    colName = (String) fieldNames.get(COLNAME_REL_PERSON_ID);
    dc.setValue((colName != null ? (String) colName : COLNAME_REL_PERSON_ID), table.getRelPersonIdColumn().format(dc, getRelPersonId()));
}

/**
 * This method will be called by any insert methods for this object. If the method returns
 * true, the insert statement will continue, if it returns false, then the insert will not occur.
 * By implementing this method to return false, data-specific Row classes can deny the ability
 * to insert records with invalid data (or other programmer-determined rules).
 */
public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws javax.naming.NamingException, java.sql.SQLException {
    // The base class hook runs first, and its veto stops the insert before any key is fetched or
    // the statement is altered.
    if(!super.beforeInsert(cc, dmlStmt)) return false;
    
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    DatabasePolicy dbp = cc.getDatabasePolicy();
    // Two strategies follow from the database policy. When auto-increment columns are kept in DML,
    // the next key is fetched before execution and written both into the statement and into this
    // row. Otherwise system_id is dropped from the statement and the database assigns it, and
    // afterInsert later reads it back.
    if(dbp.retainAutoIncColInDml()) {
        Column autoIncCol = table.getSystemIdColumn();
        // The policy receives the live connection, the column's sequence name and the column name,
        // and returns the value to insert.
        Object incrementedValue = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
        // The statement's values are indexed in COLAI order, matching getDataForDmlStatement, so
        // position 4 is replaced here.
        dmlStmt.updateValue(COLAI_SYSTEM_ID, incrementedValue);
        // The policy may return a numeric type other than Long. Such a value is converted through
        // its string form; for example, a BigDecimal of 42 gives "42" and then 42L. A non-numeric
        // string would throw NumberFormatException.
        this.setSystemId((incrementedValue instanceof Long) ? (Long) incrementedValue : new Long(incrementedValue.toString()));
    } else {
        // createSql is called after removeColumn so the statement is regenerated from the reduced
        // column list before it is executed.
        dmlStmt.removeColumn("system_id");
        dmlStmt.createSql();
    }
    
    return true;
}
/**
 * This method will be called by any update methods for this object. If the method returns
 * true, the update statement will continue, if it returns false, then the update will not occur.
 * By implementing this method to return false, data-specific Row classes can deny the ability
 * to update records with invalid data (or other programmer-determined rules).
 */
public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws javax.naming.NamingException, java.sql.SQLException {
    // Runs the base hook first, then, under a policy that does not keep auto-increment columns in
    // DML, removes system_id from the UPDATE as well. Under the other policy the row's current
    // system_id stays in the column list.
    if(!super.beforeUpdate(cc, dmlStmt)) return false;
    if(!cc.getDatabasePolicy().retainAutoIncColInDml()) {
        dmlStmt.removeColumn("system_id");
        dmlStmt.createSql();
    }
    return true;
}
/**
 * This method is called by any insert methods for this object once the insert statement has
 * been performed.
 */
public void afterInsert(ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException {
    // Runs after the INSERT has executed and asks the policy for the key the row actually
    // received, then stores it in system_id.
    PersonRelationshipTable table = (PersonRelationshipTable) getTable();
    DatabasePolicy dbp = cc.getDatabasePolicy();
    // Both branches below overwrite seqName, so the empty initial value is never passed on.
    String seqName = "", tableName = table.getName();
    Column autoIncCol = table.getSystemIdColumn();
    
    // With the retain policy the key came from the sequence, so the sequence name is passed;
    // otherwise the table name is passed in its place, for the policy to locate the generated key.
    if(dbp.retainAutoIncColInDml())
        seqName = autoIncCol.getSequenceName();
    else
        seqName = tableName;
    // The current system_id is passed as well; under the retain policy it is the value fetched in
    // beforeInsert, and otherwise it is whatever the row held before the insert, possibly null.
    Object incrementedValue = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), seqName, autoIncCol.getName(), this.getSystemId());
    // Converted to Long in the same way as in beforeInsert, so a non-Long numeric result is parsed
    // from its string form.
    this.setSystemId((incrementedValue instanceof Long) ? (Long) incrementedValue : new Long(incrementedValue.toString()));
    // The base hook runs only after system_id is updated, so it sees the assigned key.
    super.afterInsert(cc);
}
/**
 * The getters that take a default return it only when the field is null. They never change the
 * field.
 */
public java.util.Date getCrStamp(java.util.Date defaultValue) {
    return crStamp != null ? crStamp : defaultValue;
}
public java.util.Date getCrStamp() {
    return crStamp;
}
public void setCrStamp(java.util.Date crStamp) {
    this.crStamp = crStamp;
    // Assigning a value clears the expression flag, so a default expression installed by the
    // constructor is dropped and the literal date is sent instead.
    haveSqlExprData[COLAI_CR_STAMP] = false;
}
/**
 * Hands the SQL text to the base class under this column's array index. A later setCrStamp call
 * clears the flag again, so the order of these two calls decides which one is sent.
 */
public void setCrStampSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
}
public long getCrPersonIdLong(long defaultValue) {
    return crPersonId != null ? crPersonId.longValue() : defaultValue;
}
/**
 * Unboxes without a null check; it throws NullPointerException when cr_person_id is null, unlike
 * the overload that takes a default.
 */
public long getCrPersonIdLong() {
    return crPersonId.longValue();
}
/**
 * Boxes the primitive and delegates to the wrapper setter, so flag clearing is done in one place
 * for both forms.
 */
public void setCrPersonId(long crPersonId) {
    setCrPersonId(new Long(crPersonId));
}
public Long getCrPersonId(Long defaultValue) {
    return crPersonId != null ? crPersonId : defaultValue;
}
public Long getCrPersonId() {
    return crPersonId;
}
/**
 * Passing null stores SQL NULL as a literal value and also clears any expression for the column.
 */
public void setCrPersonId(Long crPersonId) {
    this.crPersonId = crPersonId;
    haveSqlExprData[COLAI_CR_PERSON_ID] = false;
}
public void setCrPersonIdSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
}
public long getCrOrgIdLong(long defaultValue) {
    return crOrgId != null ? crOrgId.longValue() : defaultValue;
}
public long getCrOrgIdLong() {
    return crOrgId.longValue();
}
public void setCrOrgId(long crOrgId) {
    setCrOrgId(new Long(crOrgId));
}
public Long getCrOrgId(Long defaultValue) {
    return crOrgId != null ? crOrgId : defaultValue;
}
public Long getCrOrgId() {
    return crOrgId;
}
public void setCrOrgId(Long crOrgId) {
    this.crOrgId = crOrgId;
    haveSqlExprData[COLAI_CR_ORG_ID] = false;
}
public void setCrOrgIdSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
}
public int getRecordStatusIdInt(int defaultValue) {
    return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
}
/**
 * Unboxes directly; throws NullPointerException when record_status_id is null.
 */
public int getRecordStatusIdInt() {
    return recordStatusId.intValue();
}
public void setRecordStatusId(int recordStatusId) {
    setRecordStatusId(new Integer(recordStatusId));
}
public Integer getRecordStatusId(Integer defaultValue) {
    return recordStatusId != null ? recordStatusId : defaultValue;
}
public Integer getRecordStatusId() {
    return recordStatusId;
}
/**
 * Clearing the flag here also discards the default expression the constructor set for
 * record_status_id.
 */
public void setRecordStatusId(Integer recordStatusId) {
    this.recordStatusId = recordStatusId;
    haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
}
public void setRecordStatusIdSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
}
/**
 * Looks up the status item by the stored Integer id through
 * PersonRelationshipStatusTable.EnumeratedItem.getItemById.
 */
public PersonRelationshipStatusTable.EnumeratedItem getRecordStatusIdEnum() {
    return PersonRelationshipStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
}
/**
 * A null item stores null. Otherwise the item's Integer id is stored through the wrapper setter,
 * which also clears the expression flag.
 */
public void setRecordStatusId(PersonRelationshipStatusTable.EnumeratedItem enumItem) {
    setRecordStatusId(enumItem != null ? enumItem.getIdAsInteger() : null);
}
public long getSystemIdLong(long defaultValue) {
    return systemId != null ? systemId.longValue() : defaultValue;
}
/**
 * Unboxes directly; before an insert assigns a key, system_id is usually null and this throws
 * NullPointerException.
 */
public long getSystemIdLong() {
    return systemId.longValue();
}
public void setSystemId(long systemId) {
    setSystemId(new Long(systemId));
}
public Long getSystemId(Long defaultValue) {
    return systemId != null ? systemId : defaultValue;
}
public Long getSystemId() {
    return systemId;
}
/**
 * Also called by beforeInsert and afterInsert to record the generated key, so a manually set value
 * can be replaced during an insert.
 */
public void setSystemId(Long systemId) {
    this.systemId = systemId;
    haveSqlExprData[COLAI_SYSTEM_ID] = false;
}
/**
 * Stores an SQL expression for system_id. Note that beforeInsert under the retain policy
 * overwrites the statement value and calls setSystemId, which clears this flag.
 */
public void setSystemIdSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
}
public long getParentIdLong(long defaultValue) {
    return parentId != null ? parentId.longValue() : defaultValue;
}
public long getParentIdLong() {
    return parentId.longValue();
}
public void setParentId(long parentId) {
    setParentId(new Long(parentId));
}
public Long getParentId(Long defaultValue) {
    return parentId != null ? parentId : defaultValue;
}
public Long getParentId() {
    return parentId;
}
public void setParentId(Long parentId) {
    this.parentId = parentId;
    haveSqlExprData[COLAI_PARENT_ID] = false;
}
public void setParentIdSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
}
public int getRelTypeInt(int defaultValue) {
    return relType != null ? relType.intValue() : defaultValue;
}
/**
 * Unboxes directly; throws NullPointerException when rel_type is null.
 */
public int getRelTypeInt() {
    return relType.intValue();
}
public void setRelType(int relType) {
    setRelType(new Integer(relType));
}
public Integer getRelType(Integer defaultValue) {
    return relType != null ? relType : defaultValue;
}
public Integer getRelType() {
    return relType;
}
public void setRelType(Integer relType) {
    this.relType = relType;
    haveSqlExprData[COLAI_REL_TYPE] = false;
}
public void setRelTypeSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_REL_TYPE, sqlExpr);
}
/**
 * Looks up the relationship type item by the stored Integer id through
 * PersonRelationshipTypeTable.EnumeratedItem.getItemById.
 */
public PersonRelationshipTypeTable.EnumeratedItem getRelTypeEnum() {
    return PersonRelationshipTypeTable.EnumeratedItem.getItemById(getRelType());
}
/**
 * A null item stores null; otherwise the item's Integer id is stored and the expression flag is
 * cleared.
 */
public void setRelType(PersonRelationshipTypeTable.EnumeratedItem enumItem) {
    setRelType(enumItem != null ? enumItem.getIdAsInteger() : null);
}
public java.util.Date getRelBegin(java.util.Date defaultValue) {
    return relBegin != null ? relBegin : defaultValue;
}
public java.util.Date getRelBegin() {
    return relBegin;
}
/**
 * Stores the date reference as given, without copying it.
 */
public void setRelBegin(java.util.Date relBegin) {
    this.relBegin = relBegin;
    haveSqlExprData[COLAI_REL_BEGIN] = false;
}
public void setRelBeginSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_REL_BEGIN, sqlExpr);
}
public java.util.Date getRelEnd(java.util.Date defaultValue) {
    return relEnd != null ? relEnd : defaultValue;
}
public java.util.Date getRelEnd() {
    return relEnd;
}
public void setRelEnd(java.util.Date relEnd) {
    this.relEnd = relEnd;
    haveSqlExprData[COLAI_REL_END] = false;
}
public void setRelEndSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_REL_END, sqlExpr);
}
public String getRelDescr(String defaultValue) {
    return relDescr != null ? relDescr : defaultValue;
}
public String getRelDescr() {
    return relDescr;
}
/**
 * Accepts any string, including the empty string, which the dialog overwrite mode can pass in.
 */
public void setRelDescr(String relDescr) {
    this.relDescr = relDescr;
    haveSqlExprData[COLAI_REL_DESCR] = false;
}
public void setRelDescrSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_REL_DESCR, sqlExpr);
}
public long getRelPersonIdLong(long defaultValue) {
    return relPersonId != null ? relPersonId.longValue() : defaultValue;
}
public long getRelPersonIdLong() {
    // Unboxes directly; throws NullPointerException when rel_person_id is null.
    return relPersonId.longValue();
}
public void setRelPersonId(long relPersonId) {
    setRelPersonId(new Long(relPersonId));
}
public Long getRelPersonId(Long defaultValue) {
    return relPersonId != null ? relPersonId : defaultValue;
}
public Long getRelPersonId() {
    return relPersonId;
}
public void setRelPersonId(Long relPersonId) {
    this.relPersonId = relPersonId;
    haveSqlExprData[COLAI_REL_PERSON_ID] = false;
}
public void setRelPersonIdSqlExpr(String sqlExpr) {
    setCustomSqlExpr(COLAI_REL_PERSON_ID, sqlExpr);
}
/**
 * Builds a multi-line debugging dump: a primary key line, then one line per column with its value
 * and runtime class, or NULL, followed by its SQL expression or the marker "[No SQL Expr]". For
 * example, rel_type 3 with no expression prints "rel_type = 3 (java.lang.Integer) [No SQL Expr]".
 * The field value is printed even when an expression will be sent in its place.
 */
public String toString() {
    StringBuffer str = new StringBuffer();
    // The key comes from getActivePrimaryKeyValue, and StringBuffer.append prints "null" when
    // system_id is unset, unlike the "NULL" marker used for the column lines.
    str.append("Primary Key = "); str.append(getActivePrimaryKeyValue()); str.append("\n");
    // The runtime class name shows which Date subclass the driver or dialog supplied, such as
    // java.sql.Timestamp versus java.util.Date.
    str.append("cr_stamp"); str.append(" = "); str.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_STAMP]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("cr_person_id"); str.append(" = "); str.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_PERSON_ID]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("cr_org_id"); str.append(" = "); str.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_ORG_ID]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("record_status_id"); str.append(" = "); str.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("system_id"); str.append(" = "); str.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_SYSTEM_ID]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("parent_id"); str.append(" = "); str.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_PARENT_ID]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("rel_type"); str.append(" = "); str.append(relType != null ? relType.toString() + " (" + relType.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_TYPE]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_TYPE] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("rel_begin"); str.append(" = "); str.append(relBegin != null ? relBegin.toString() + " (" + relBegin.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_BEGIN]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_BEGIN] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("rel_end"); str.append(" = "); str.append(relEnd != null ? relEnd.toString() + " (" + relEnd.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_END]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_END] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    // toString on a String returns the same text, so this line prints rel_descr unchanged followed
    // by java.lang.String.
    str.append("rel_descr"); str.append(" = "); str.append(relDescr != null ? relDescr.toString() + " (" + relDescr.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_DESCR]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_DESCR] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    str.append("rel_person_id"); str.append(" = "); str.append(relPersonId != null ? relPersonId.toString() + " (" + relPersonId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_REL_PERSON_ID]) str.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_PERSON_ID] + "]]"); else str.append(" [No SQL Expr]"); str.append("\n");
    return str.toString();
}
}
