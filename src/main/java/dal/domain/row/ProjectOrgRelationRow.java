/*
 * Holds one record of the project-to-organization relation as typed Java fields and moves it
 * between a JDBC ResultSet, an XML row element, dialog field states and the DML that writes it.
 * Each of the twelve columns has four aligned constants: a SQL column name, an XML node name, a
 * 1-based ResultSet position and a 0-based array index. The 0-based index also selects the
 * column's slot in the inherited haveSqlExprData and sqlExprData arrays, so a column can carry a
 * literal value or a raw SQL expression. Value setters clear that column's expression flag, and
 * getDataForDmlStatement reads the flag to pick one or the other. Around insert and update, the
 * system_id key is either fetched before execution or left to the database and read back
 * afterwards, depending on the database policy.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.ProjectOrgRelation;
import dal.table.ProjectOrgRelationTable;
import dal.table.ProjectOrgRelationTypeTable;
import dal.table.ProjectRelationshipStatusTable;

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
 * Implements the ProjectOrgRelation interface over twelve nullable fields; system_id is the column
 * used as the active primary key.
 */
public class ProjectOrgRelationRow extends AbstractRow implements ProjectOrgRelation
{
    /**
     * SQL column names, matched against ResultSet labels and used as the default dialog field
     * names and as the names removed from DML statements.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_REL_TYPE = "rel_type";
    public static final String COLNAME_REL_BEGIN = "rel_begin";
    public static final String COLNAME_REL_END = "rel_end";
    public static final String COLNAME_REL_DESCR = "rel_descr";
    public static final String COLNAME_REL_ORG_ID = "rel_org_id";
    public static final String COLNAME_NOTIFY_EMAIL = "notify_email";
    /**
     * Hyphenated XML element names for the same columns; populateDataByNames(Element) compares
     * literal strings with the same spelling rather than these constants.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_REL_TYPE = "rel-type";
    public static final String NODENAME_REL_BEGIN = "rel-begin";
    public static final String NODENAME_REL_END = "rel-end";
    public static final String NODENAME_REL_DESCR = "rel-descr";
    public static final String NODENAME_REL_ORG_ID = "rel-org-id";
    public static final String NODENAME_NOTIFY_EMAIL = "notify-email";
    /**
     * 1-based ResultSet positions used by populateDataByIndexes, which expects the select list in
     * exactly this order; each equals the matching COLAI value plus one.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_REL_TYPE = 7;
    public static final int COLRSI_REL_BEGIN = 8;
    public static final int COLRSI_REL_END = 9;
    public static final int COLRSI_REL_DESCR = 10;
    public static final int COLRSI_REL_ORG_ID = 11;
    public static final int COLRSI_NOTIFY_EMAIL = 12;
    /**
     * 0-based positions shared by getData, getDataForDmlStatement, the haveSqlExprData and
     * sqlExprData arrays, and DmlStatement.updateValue; renumbering one of these means renumbering
     * all of them together.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_REL_TYPE = 6;
    public static final int COLAI_REL_BEGIN = 7;
    public static final int COLAI_REL_END = 8;
    public static final int COLAI_REL_DESCR = 9;
    public static final int COLAI_REL_ORG_ID = 10;
    public static final int COLAI_NOTIFY_EMAIL = 11;
    /**
     * Creation timestamp. The constructor gives it a SQL default expression, so it is written as
     * that expression until a value is assigned.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    /**
     * Status code that getRecordStatusIdEnum resolves through ProjectRelationshipStatusTable; like
     * crStamp, it starts with the column's SQL default expression.
     */
    protected Integer recordStatusId;
    /**
     * Key column; filled from the database around inserts, see beforeInsert and afterInsert.
     */
    protected Long systemId;
    protected Long parentId;
    /**
     * Relation type code, resolved to an enumerated item through ProjectOrgRelationTypeTable by
     * getRelTypeEnum.
     */
    protected Integer relType;
    protected Date relBegin;
    protected Date relEnd;
    /**
     * Free text that is never parsed: XML and dialog values are stored as given, and setData
     * writes it back unformatted.
     */
    protected String relDescr;
    protected Long relOrgId;
    protected String notifyEmail;

    /**
     * The table supplies the column objects whose parse and format methods the row uses for
     * conversion, so the row must be built against a ProjectOrgRelationTable.
     */
    public ProjectOrgRelationRow(ProjectOrgRelationTable table)
    {
        super(table);
        // Seeds the creation stamp with the column's default SQL expression. A new row therefore
        // sends that expression, not a null, for cr_stamp in DML until setCrStamp is called.
        setCustomSqlExpr(ProjectOrgRelationRow.COLAI_CR_STAMP, ((AbstractColumn) table.getCrStampColumn()).getDefaultSqlExprValue());
        // Same for record_status_id: the default expression applies until setRecordStatusId
        // assigns a value and clears the flag.
        setCustomSqlExpr(ProjectOrgRelationRow.COLAI_RECORD_STATUS_ID, ((AbstractColumn) table.getRecordStatusIdColumn()).getDefaultSqlExprValue());
    }

    /**
     * Returns the plain field values in COLAI order, ignoring any SQL expressions; for example a
     * fresh row yields null at index 0 even though its DML carries the default stamp expression.
     */
    public Object[] getData()
    {
        // A new array on each call, so changing its slots does not touch the row.
        return new Object[] {crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relOrgId, notifyEmail};
    }

    /**
     * Identifies the row by system_id alone; it is null until the key is set, for example before
     * afterInsert on a new row.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Two rows are equal only when all twelve fields match pairwise through valuesAreEqual,
     * including creation fields and the key. Pending SQL expressions are not compared, so two rows
     * that differ only in expressions compare equal.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        // Accepts subclasses as well, because instanceof is used rather than an exact class check.
        if (! (obj instanceof ProjectOrgRelationRow))
            return false;

        final ProjectOrgRelationRow otherRow = (ProjectOrgRelationRow) obj;

        // Fields are checked in COLAI order, and the first difference ends the check.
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

        if(! valuesAreEqual(getRelType(), otherRow.getRelType()))
            return false;

        if(! valuesAreEqual(getRelBegin(), otherRow.getRelBegin()))
            return false;

        if(! valuesAreEqual(getRelEnd(), otherRow.getRelEnd()))
            return false;

        if(! valuesAreEqual(getRelDescr(), otherRow.getRelDescr()))
            return false;

        if(! valuesAreEqual(getRelOrgId(), otherRow.getRelOrgId()))
            return false;

        if(! valuesAreEqual(getNotifyEmail(), otherRow.getNotifyEmail()))
            return false;

        return true;
    }

    /**
     * Builds the per-column values for a DmlStatement in COLAI order. Each slot is a
     * DmlStatement.CustomSql wrapping the stored expression when that column's flag is set, and
     * the field's value otherwise. Example: right after construction, slots 0 and 3 hold CustomSql
     * objects for the two column defaults, while slot 4 holds the systemId value, possibly null.
     */
    public List getDataForDmlStatement()
    {
        final List result = new ArrayList();
        // The (Object) cast lets the conditional mix the CustomSql and Date branch types and add
        // either one to the raw List.
        result.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
        result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        result.add(haveSqlExprData[COLAI_SYSTEM_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        result.add(haveSqlExprData[COLAI_PARENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId);
        result.add(haveSqlExprData[COLAI_REL_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TYPE]) : relType);
        result.add(haveSqlExprData[COLAI_REL_BEGIN] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_BEGIN]) : relBegin);
        result.add(haveSqlExprData[COLAI_REL_END] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_END]) : relEnd);
        result.add(haveSqlExprData[COLAI_REL_DESCR] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_DESCR]) : relDescr);
        result.add(haveSqlExprData[COLAI_REL_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_ORG_ID]) : relOrgId);
        result.add(haveSqlExprData[COLAI_NOTIFY_EMAIL] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_NOTIFY_EMAIL]) : notifyEmail);
        // The list size and order must line up with COLAI_* because beforeInsert later replaces
        // the key at COLAI_SYSTEM_ID through stmt.updateValue.
        return result;
    }

    /**
     * Reads a row by fixed positions 1 to 12, so the query's select list must follow the COLRSI
     * order exactly; a column out of place is read into the wrong field or fails the Date cast.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // Dates are read with getObject and cast, so the driver must return a java.util.Date
        // subclass such as java.sql.Timestamp; SQL NULL gives null directly.
        setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
        // JDBC getLong returns 0 for SQL NULL, so the value is boxed first and then replaced by
        // null when wasNull reports that the column just read was NULL. Example: a NULL
        // cr_person_id reads as 0, wasNull is true, and the field becomes null rather than 0.
        java.lang.Long _crPersonId = new java.lang.Long(rs.getLong(COLRSI_CR_PERSON_ID));
        // wasNull must be called right after the getLong above and before any other read, because
        // it reports only on the most recent column read.
        setCrPersonId(rs.wasNull() ? (java.lang.Long) null : _crPersonId);
        java.lang.Long _crOrgId = new java.lang.Long(rs.getLong(COLRSI_CR_ORG_ID));
        setCrOrgId(rs.wasNull() ? (java.lang.Long) null : _crOrgId);
        java.lang.Integer _recordStatusId = new java.lang.Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
        setRecordStatusId(rs.wasNull() ? (java.lang.Integer) null : _recordStatusId);
        java.lang.Long _systemId = new java.lang.Long(rs.getLong(COLRSI_SYSTEM_ID));
        setSystemId(rs.wasNull() ? (java.lang.Long) null : _systemId);
        java.lang.Long _parentId = new java.lang.Long(rs.getLong(COLRSI_PARENT_ID));
        setParentId(rs.wasNull() ? (java.lang.Long) null : _parentId);
        java.lang.Integer _relType = new java.lang.Integer(rs.getInt(COLRSI_REL_TYPE));
        setRelType(rs.wasNull() ? (java.lang.Integer) null : _relType);
        // rel_begin and rel_end are cast the same way as the creation stamp.
        setRelBegin((java.util.Date) rs.getObject(COLRSI_REL_BEGIN));
        setRelEnd((java.util.Date) rs.getObject(COLRSI_REL_END));
        // Strings need no wasNull check, because getString already returns null for SQL NULL.
        setRelDescr(rs.getString(COLRSI_REL_DESCR));
        java.lang.Long _relOrgId = new java.lang.Long(rs.getLong(COLRSI_REL_ORG_ID));
        setRelOrgId(rs.wasNull() ? (java.lang.Long) null : _relOrgId);
        // Every setter called here clears its column's SQL expression flag, so a loaded row
        // carries no expressions, including the constructor's defaults.
        setNotifyEmail(rs.getString(COLRSI_NOTIFY_EMAIL));
    }

    /**
     * Reads by column label instead of position, so the select list may be in any order or may
     * leave columns out. Fields whose column name is absent from the map keep their current
     * values.
     */
    public void populateDataByNames(ResultSet rs, Map colNamesIndexMap) throws SQLException
    {
        // A caller that reads many rows can pass one precomputed label-to-position map so it is
        // not rebuilt per row; with null it is derived from this ResultSet's metadata on every
        // call.
        if (colNamesIndexMap == null)
            colNamesIndexMap = getColumnNamesIndexMap(rs);

        java.lang.Long _crPersonId;
        java.lang.Long _crOrgId;
        java.lang.Integer _recordStatusId;
        java.lang.Long _systemId;
        java.lang.Long _parentId;
        java.lang.Integer _relType;
        java.lang.Long _relOrgId;
        // Map values are Integer positions and are unboxed for each JDBC call.
        Integer index;

        // Each lookup is assigned and tested in one expression; a null result means the select
        // list has no such column, and the field is skipped rather than cleared.
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_CR_STAMP)) != null)
            setCrStamp((java.util.Date) rs.getObject(index.intValue()));
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_CR_PERSON_ID)) != null)
        {
            // The same boxing and wasNull pattern as in populateDataByIndexes, applied to the
            // position found by name.
            _crPersonId = new java.lang.Long(rs.getLong(index.intValue()));
            setCrPersonId(rs.wasNull() ? (java.lang.Long) null : _crPersonId);
        }
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_CR_ORG_ID)) != null)
        {
            _crOrgId = new java.lang.Long(rs.getLong(index.intValue()));
            setCrOrgId(rs.wasNull() ? (java.lang.Long) null : _crOrgId);
        }
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_RECORD_STATUS_ID)) != null)
        {
            _recordStatusId = new java.lang.Integer(rs.getInt(index.intValue()));
            setRecordStatusId(rs.wasNull() ? (java.lang.Integer) null : _recordStatusId);
        }
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_SYSTEM_ID)) != null)
        {
            _systemId = new java.lang.Long(rs.getLong(index.intValue()));
            setSystemId(rs.wasNull() ? (java.lang.Long) null : _systemId);
        }
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_PARENT_ID)) != null)
        {
            _parentId = new java.lang.Long(rs.getLong(index.intValue()));
            setParentId(rs.wasNull() ? (java.lang.Long) null : _parentId);
        }
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_REL_TYPE)) != null)
        {
            _relType = new java.lang.Integer(rs.getInt(index.intValue()));
            setRelType(rs.wasNull() ? (java.lang.Integer) null : _relType);
        }
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_REL_BEGIN)) != null)
            setRelBegin((java.util.Date) rs.getObject(index.intValue()));
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_REL_END)) != null)
            setRelEnd((java.util.Date) rs.getObject(index.intValue()));
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_REL_DESCR)) != null)
            setRelDescr(rs.getString(index.intValue()));
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_REL_ORG_ID)) != null)
        {
            _relOrgId = new java.lang.Long(rs.getLong(index.intValue()));
            setRelOrgId(rs.wasNull() ? (java.lang.Long) null : _relOrgId);
        }
        // Entries in the map that match none of the twelve names are ignored.
        if ((index = (Integer) colNamesIndexMap.get(COLNAME_NOTIFY_EMAIL)) != null)
            setNotifyEmail(rs.getString(index.intValue()));
    }

    /**
     * Fills fields from an XML row whose child elements are named after the columns in hyphenated
     * form. Each recognised element's first child node gives the text; non-element children such
     * as whitespace text are skipped, and unknown element names are ignored. Fields with no
     * element keep their current values, and if an element repeats, the last one wins.
     */
    public void populateDataByNames(Element rowElem) throws ParseException, DOMException
    {
        // The cast assumes the row was built against a ProjectOrgRelationTable, which the
        // constructor requires.
        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        final NodeList rowNodes = rowElem.getChildNodes();
        final int numChildNodes = rowNodes.getLength();
        String rowNodeValue = null;

        for(int i = 0; i < numChildNodes; i++)
        {
            final Node fieldNode = rowNodes.item(i);
            // Skips text, comment and other non-element nodes, such as the whitespace between
            // elements.
            if(fieldNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

            final Element field = (Element) fieldNode;
            final String fieldName = field.getNodeName();
            // Only the first child node is read. An empty element such as <rel-descr/> yields
            // null, and text split across several child nodes contributes only its first part.
            rowNodeValue = field.getFirstChild() != null ? field.getFirstChild().getNodeValue() : null;

            // Typed columns convert the text with their column's parse method, which may throw
            // ParseException on malformed text; rows applied before the failure stay set.
            if("cr-stamp".equals(fieldName))
            {
                setCrStamp(table.getCrStampColumn().parse(rowNodeValue));
                continue;
            }

            if("cr-person-id".equals(fieldName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(rowNodeValue));
                continue;
            }

            if("cr-org-id".equals(fieldName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(rowNodeValue));
                continue;
            }

            if("record-status-id".equals(fieldName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(rowNodeValue));
                continue;
            }

            if("system-id".equals(fieldName))
            {
                setSystemId(table.getSystemIdColumn().parse(rowNodeValue));
                continue;
            }

            if("parent-id".equals(fieldName))
            {
                setParentId(table.getParentIdColumn().parse(rowNodeValue));
                continue;
            }

            if("rel-type".equals(fieldName))
            {
                setRelType(table.getRelTypeColumn().parse(rowNodeValue));
                continue;
            }

            if("rel-begin".equals(fieldName))
            {
                setRelBegin(table.getRelBeginColumn().parse(rowNodeValue));
                continue;
            }

            if("rel-end".equals(fieldName))
            {
                setRelEnd(table.getRelEndColumn().parse(rowNodeValue));
                continue;
            }

            // Descriptive text is stored unparsed, so an empty element sets the field to null.
            if("rel-descr".equals(fieldName))
            {
                setRelDescr(rowNodeValue);
                continue;
            }

            if("rel-org-id".equals(fieldName))
            {
                setRelOrgId(table.getRelOrgIdColumn().parse(rowNodeValue));
                continue;
            }

            // notify-email is also taken as raw text without parsing.
            if("notify-email".equals(fieldName))
            {
                setNotifyEmail(rowNodeValue);
                continue;
            }
        }
    }

    /**
     * Copies dialog field states whose keys are the plain column names into the row. Mode 0 leaves
     * a field unchanged when its value is missing or empty, mode 1 sets it to null or the parsed
     * value, and any other dataCmdType changes nothing because the switch has no default.
     */
    public void populateDataByNames(DialogContext dc, int dataCmdType)
    {
        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        // Keys of fieldStates are dialog field names; this overload assumes they are the same as
        // the COLNAME_* strings.
        final Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState fieldState = null;
        switch(dataCmdType)
        {
            // only non-empty values are applied
            case 0:
            {
                // Date columns are converted by the dialog field's own getValueForSqlBindParam and
                // then cast to Date, rather than through the table column's parse method as the
                // numeric columns are.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setCrStamp((java.util.Date) (fieldState.field.getValueForSqlBindParam(fieldState.value)));
                // Numeric ids go through the column's parse. Example: the text "42" becomes Long
                // 42 and is stored, while "" fails the length check and leaves crPersonId as it
                // was.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setSystemId(table.getSystemIdColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setParentId(table.getParentIdColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_TYPE)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setRelType(table.getRelTypeColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_BEGIN)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setRelBegin((java.util.Date) (fieldState.field.getValueForSqlBindParam(fieldState.value)));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_END)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setRelEnd((java.util.Date) (fieldState.field.getValueForSqlBindParam(fieldState.value)));
                // Free text is stored only when it is non-empty, so in mode 0 a blank description
                // cannot overwrite an existing one.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_DESCR)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0) setRelDescr(fieldState.value);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_ORG_ID)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0)
                        setRelOrgId(table.getRelOrgIdColumn().parse(fieldState.value));
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_NOTIFY_EMAIL)) != null)
                    if(fieldState.value != null && fieldState.value.length() > 0) setNotifyEmail(fieldState.value);
                // Fields that have no state in the dialog are never touched in either mode.
                break;
            }
            // present fields are applied, empty values clear the column
            case 1:
            {
                // Each present field is written unconditionally. Example: a rel_end state with
                // value "" sets relEnd to null, while an absent rel_end state leaves it as is.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP)) != null)
                {
                    setCrStamp((fieldState.value != null && fieldState.value.length() > 0)
                                        ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID)) != null)
                {
                    setCrPersonId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID)) != null)
                {
                    setCrOrgId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID)) != null)
                {
                    setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID)) != null)
                {
                    setSystemId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getSystemIdColumn().parse(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID)) != null)
                {
                    setParentId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getParentIdColumn().parse(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_TYPE)) != null)
                {
                    setRelType((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getRelTypeColumn().parse(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_BEGIN)) != null)
                {
                    setRelBegin((fieldState.value != null && fieldState.value.length() > 0)
                                        ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_END)) != null)
                {
                    setRelEnd((fieldState.value != null && fieldState.value.length() > 0)
                                        ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
                }

                // Unlike the typed columns, the description is stored exactly as given, so an
                // empty string stays an empty string instead of becoming null.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_DESCR)) != null)
                {
                    setRelDescr(fieldState.value);
                }

                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_ORG_ID)) != null)
                {
                    setRelOrgId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getRelOrgIdColumn().parse(fieldState.value) : null);
                }

                // notify_email follows the same rule: a present state stores its value unchanged,
                // empty or null.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_NOTIFY_EMAIL)) != null)
                    setNotifyEmail(fieldState.value);
                break;
            }
        }
    }

    /**
     * Shorthand for mode 0, which fills only non-empty fields.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Same two modes as the overload above, but each column first looks up its dialog field name
     * in colNamesDialogFieldMap and falls back to the column name when there is no entry. The map
     * must be non-null, since get is called on it for every column.
     */
    public void populateDataByNames(DialogContext dc, Map colNamesDialogFieldMap, int dataCmdType)
    {
        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        final Map fieldStates = dc.getFieldStates();
        String fieldName = null;

        DialogContext.DialogFieldState fieldState = null;
        switch(dataCmdType)
        {
            case 0:
            {
                // Example: a map holding rel_type to relType reads the dialog state named relType,
                // while cr_stamp, not in the map, is read from the state named cr_stamp.
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_STAMP);
                // The resolved name is looked up in fieldStates; a missing state skips the column
                // exactly as in the unmapped overload.
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CR_STAMP)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setCrStamp((java.util.Date) (fieldState.field.getValueForSqlBindParam(fieldState.value)));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_PERSON_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setCrPersonId(table.getCrPersonIdColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_ORG_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CR_ORG_ID)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setCrOrgId(table.getCrOrgIdColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_RECORD_STATUS_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_SYSTEM_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_SYSTEM_ID)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setSystemId(table.getSystemIdColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_PARENT_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_PARENT_ID)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setParentId(table.getParentIdColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_TYPE);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_TYPE)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setRelType(table.getRelTypeColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_BEGIN);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_BEGIN)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setRelBegin((java.util.Date) (fieldState.field.getValueForSqlBindParam(fieldState.value)));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_END);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_END)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setRelEnd((java.util.Date) (fieldState.field.getValueForSqlBindParam(fieldState.value)));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_DESCR);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_DESCR)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setRelDescr(fieldState.value);
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_ORG_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_ORG_ID)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setRelOrgId(table.getRelOrgIdColumn().parse(fieldState.value));
                    }
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_NOTIFY_EMAIL);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_NOTIFY_EMAIL)) != null)
                {
                    if(fieldState.value != null && fieldState.value.length() > 0)
                    {
                        setNotifyEmail(fieldState.value);
                    }
                }
                break;
            }
            // Mode 1 with mapped names: every present state is written, and empty typed values
            // become null.
            case 1:
            {
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_STAMP);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CR_STAMP)) != null)
                {
                    setCrStamp((fieldState.value != null && fieldState.value.length() > 0)
                                        ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_PERSON_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID)) != null)
                {
                    setCrPersonId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getCrPersonIdColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_ORG_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_CR_ORG_ID)) != null)
                {
                    setCrOrgId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getCrOrgIdColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_RECORD_STATUS_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID)) != null)
                {
                    setRecordStatusId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getRecordStatusIdColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_SYSTEM_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_SYSTEM_ID)) != null)
                {
                    setSystemId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getSystemIdColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_PARENT_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_PARENT_ID)) != null)
                {
                    setParentId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getParentIdColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_TYPE);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_TYPE)) != null)
                {
                    setRelType((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getRelTypeColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_BEGIN);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_BEGIN)) != null)
                {
                    setRelBegin((fieldState.value != null && fieldState.value.length() > 0)
                                        ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_END);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_END)) != null)
                {
                    setRelEnd((fieldState.value != null && fieldState.value.length() > 0)
                                        ? (java.util.Date) fieldState.field.getValueForSqlBindParam(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_DESCR);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_DESCR)) != null)
                {
                    // As in the unmapped mode 1, description and notify_email are stored raw, so
                    // empty strings are kept.
                    setRelDescr(fieldState.value);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_ORG_ID);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_REL_ORG_ID)) != null)
                {
                    setRelOrgId((fieldState.value != null && fieldState.value.length() > 0)
                                        ? table.getRelOrgIdColumn().parse(fieldState.value) : null);
                }
                fieldName = (String) colNamesDialogFieldMap.get(COLNAME_NOTIFY_EMAIL);
                if((fieldState = (DialogContext.DialogFieldState) fieldStates.get(fieldName != null ? fieldName : COLNAME_NOTIFY_EMAIL)) != null)
                {
                    setNotifyEmail(fieldState.value);
                }
                break;
            }
        }
    }

    /**
     * Shorthand for mode 0 with mapped field names.
     */
    public void populateDataByNames(DialogContext dc, Map colNamesDialogFieldMap)
    {
        populateDataByNames(dc, colNamesDialogFieldMap, 0);
    }

    /**
     * Pushes the row back into the dialog under the plain column names. Typed values pass through
     * their column's format method with the dialog context, so what is displayed uses that
     * column's formatting.
     */
    public void setData(DialogContext dc)
    {
        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        // Null fields are handed to format as they are; what appears in the dialog then depends on
        // the column's format method.
        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));
        dc.setValue(COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));
        dc.setValue(COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));
        // Text columns are written unformatted, matching how the populate methods read them back
        // raw.
        dc.setValue(COLNAME_REL_DESCR, getRelDescr());
        dc.setValue(COLNAME_REL_ORG_ID, table.getRelOrgIdColumn().format(dc, getRelOrgId()));
        dc.setValue(COLNAME_NOTIFY_EMAIL, getNotifyEmail());
    }

    /**
     * Mapped form of setData: each column goes to the dialog field named in
     * colNamesDialogFieldMap, or to the column name when unmapped. Using the same map for
     * populateDataByNames and setData keeps reads and writes on the same fields.
     */
    public void setData(DialogContext dc, Map colNamesDialogFieldMap)
    {
        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        String fieldName = null;
        // The map must be non-null; an absent entry yields null and selects the column name.
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_STAMP);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CR_STAMP,table.getCrStampColumn().format(dc, getCrStamp()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CR_PERSON_ID,table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_CR_ORG_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CR_ORG_ID,table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_RECORD_STATUS_ID,table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_SYSTEM_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_SYSTEM_ID,table.getSystemIdColumn().format(dc, getSystemId()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_PARENT_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_PARENT_ID,table.getParentIdColumn().format(dc, getParentId()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_TYPE);
        dc.setValue(fieldName != null ? fieldName : COLNAME_REL_TYPE,table.getRelTypeColumn().format(dc, getRelType()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_BEGIN);
        dc.setValue(fieldName != null ? fieldName : COLNAME_REL_BEGIN,table.getRelBeginColumn().format(dc, getRelBegin()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_END);
        dc.setValue(fieldName != null ? fieldName : COLNAME_REL_END,table.getRelEndColumn().format(dc, getRelEnd()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_DESCR);
        dc.setValue(fieldName != null ? fieldName : COLNAME_REL_DESCR, getRelDescr());
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_REL_ORG_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_REL_ORG_ID,table.getRelOrgIdColumn().format(dc, getRelOrgId()));
        fieldName = (String) colNamesDialogFieldMap.get(COLNAME_NOTIFY_EMAIL);
        dc.setValue(fieldName != null ? fieldName : COLNAME_NOTIFY_EMAIL, getNotifyEmail());
    }

    /**
     * Prepares the key before an insert runs. If the base class vetoes, false is returned and
     * nothing here happens. Otherwise the database policy decides whether the statement keeps the
     * system_id column with a value obtained beforehand, or drops it so the database assigns the
     * key; afterInsert then reads back whichever value resulted.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
    {
        // The base hook runs first so its veto stops the insert before a sequence value is
        // consumed.
        if(!super.beforeInsert(cc, stmt))
            return false;

        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        final DatabasePolicy databasePolicy = cc.getDatabasePolicy();
        // In retain mode the key value is obtained before execution, from the column's sequence
        // name, and placed into the statement.
        if(databasePolicy.retainAutoIncColInDml())
        {
            final Column autoIncCol = table.getSystemIdColumn();
            // The policy returns the new key as an Object; its runtime type depends on the driver
            // and policy, hence the conversion below.
            final Object value = databasePolicy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncCol.getSequenceName(), autoIncCol.getName());
            // Replaces the statement's bound value at the key's COLAI position, which is why
            // getDataForDmlStatement must keep COLAI order.
            stmt.updateValue(ProjectOrgRelationRow.COLAI_SYSTEM_ID, value);
            // Non-Long results are converted through their text form. Example: a BigDecimal 1005
            // gives "1005" and then Long 1005. The value must be non-null for this conversion.
            setSystemId(value instanceof java.lang.Long ? (java.lang.Long) value : new java.lang.Long(value.toString()));
        }
        else
        {
            // the database generates the key itself
            stmt.removeColumn(COLNAME_SYSTEM_ID);
            // The SQL text must be rebuilt after removing the column; otherwise the statement
            // would still name system_id with a placeholder that no longer has a value.
            stmt.createSql();
        }

        return true;
    }

    /**
     * Mirrors beforeInsert for updates: when the policy does not keep the auto-increment column in
     * DML, system_id is removed from the SET list and the SQL is rebuilt, so the key is never
     * rewritten by an update.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
    {
        if(!super.beforeUpdate(cc, stmt))
            return false;

        final DatabasePolicy databasePolicy = cc.getDatabasePolicy();
        // In retain mode the statement is left as the base class built it, key column included.
        if(!databasePolicy.retainAutoIncColInDml())
        {
            stmt.removeColumn(COLNAME_SYSTEM_ID);
            stmt.createSql();
        }

        return true;
    }

    /**
     * Reads back the inserted key and stores it on the row before delegating to the base class.
     * The source passed to the policy is the sequence name in retain mode and the table name
     * otherwise, matching how beforeInsert handled the key.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        final ProjectOrgRelationTable table = (ProjectOrgRelationTable) getTable();
        final DatabasePolicy databasePolicy = cc.getDatabasePolicy();
        final Column autoIncCol = table.getSystemIdColumn();
        // Example: with retain mode off, the table's name is the source and the key column was
        // left out of the INSERT by beforeInsert.
        final String autoIncSrc = databasePolicy.retainAutoIncColInDml() ? autoIncCol.getSequenceName() : ((AbstractTable) table).getName();
        // The current systemId is passed along; in retain mode it already holds the value fetched
        // before execution.
        final Object systemId = databasePolicy.handleAutoIncPostDmlExecute(cc.getConnection(), autoIncSrc, autoIncCol.getName(), getSystemId());
        // Same Long conversion as in beforeInsert; the policy's result must be non-null.
        setSystemId(systemId instanceof java.lang.Long ? (java.lang.Long) systemId : new java.lang.Long(systemId.toString()));
        // The base afterInsert runs last, once systemId already holds the new key.
        super.afterInsert(cc);
    }

    /**
     * Each column has a valueNZ getter that returns the given fallback when the field is null, for
     * example getCrStamp(now) returns now for a row loaded with a NULL stamp.
     */
    public java.util.Date getCrStamp(java.util.Date valueNZ)
    {
        return crStamp != null ? crStamp : valueNZ;
    }

    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    /**
     * Every value setter stores the value and clears the column's expression flag, so a literal
     * assigned after a SQL expression wins in the next DML. This includes null: setCrStamp(null)
     * drops the constructor's default expression and sends NULL.
     */
    public void setCrStamp(java.util.Date value)
    {
        crStamp = value;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Each ...SqlExpr setter hands a raw SQL expression to setCustomSqlExpr, the same call the
     * constructor uses for the column defaults; calling the value setter afterwards clears the
     * flag again.
     */
    public void setCrStampSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, value);
    }

    /**
     * Primitive getters with a fallback unbox safely: a null field returns valueNZ, for example
     * getCrPersonIdLong(-1) gives -1.
     */
    public long getCrPersonIdLong(long valueNZ)
    {
        return crPersonId != null ? crPersonId.longValue() : valueNZ;
    }

    /**
     * The primitive getters without a fallback require a non-null field; unboxing a null field
     * throws NullPointerException.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    /**
     * Primitive setters box the value and delegate, so they clear the expression flag the same
     * way.
     */
    public void setCrPersonId(long value)
    {
        setCrPersonId(new java.lang.Long(value));
    }

    public java.lang.Long getCrPersonId(java.lang.Long valueNZ)
    {
        return crPersonId != null ? crPersonId : valueNZ;
    }

    public java.lang.Long getCrPersonId()
    {
        return crPersonId;
    }

    /**
     * Setter for the creating person's id; null is allowed and is written as SQL NULL unless an
     * expression is set later.
     */
    public void setCrPersonId(java.lang.Long value)
    {
        crPersonId = value;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, value);
    }

    public long getCrOrgIdLong(long valueNZ)
    {
        return crOrgId != null ? crOrgId.longValue() : valueNZ;
    }

    public long getCrOrgIdLong()
    {
        return crOrgId.longValue();
    }

    public void setCrOrgId(long value)
    {
        setCrOrgId(new java.lang.Long(value));
    }

    public java.lang.Long getCrOrgId(java.lang.Long valueNZ)
    {
        return crOrgId != null ? crOrgId : valueNZ;
    }

    public java.lang.Long getCrOrgId()
    {
        return crOrgId;
    }

    /**
     * Setter for the creating organization's id; it follows the same flag-clearing rule as the
     * other setters.
     */
    public void setCrOrgId(java.lang.Long value)
    {
        crOrgId = value;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, value);
    }

    public int getRecordStatusIdInt(int valueNZ)
    {
        return recordStatusId != null ? recordStatusId.intValue() : valueNZ;
    }

    /**
     * Requires a non-null status; for a row that may lack one, use getRecordStatusIdInt(valueNZ).
     */
    public int getRecordStatusIdInt()
    {
        return recordStatusId.intValue();
    }

    public void setRecordStatusId(int value)
    {
        setRecordStatusId(new java.lang.Integer(value));
    }

    public java.lang.Integer getRecordStatusId(java.lang.Integer valueNZ)
    {
        return recordStatusId != null ? recordStatusId : valueNZ;
    }

    public java.lang.Integer getRecordStatusId()
    {
        return recordStatusId;
    }

    public void setRecordStatusId(java.lang.Integer value)
    {
        recordStatusId = value;
        // Clearing the flag here overrides the constructor's default status expression.
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value);
    }

    /**
     * Resolves the stored status code through the enumeration's getItemById; the result for a code
     * or null that the enumeration does not list is up to that lookup.
     */
    public ProjectRelationshipStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return ProjectRelationshipStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * Stores the item's integer id; passing null clears the status to null, which also drops the
     * default expression.
     */
    public void setRecordStatusId(ProjectRelationshipStatusTable.EnumeratedItem value)
    {
        setRecordStatusId(value != null ? value.getIdAsInteger() : (Integer) null);
    }

    public long getSystemIdLong(long valueNZ)
    {
        return systemId != null ? systemId.longValue() : valueNZ;
    }

    /**
     * Requires a key, so it is only usable after the row was loaded or afterInsert set systemId.
     */
    public long getSystemIdLong()
    {
        return systemId.longValue();
    }

    public void setSystemId(long value)
    {
        setSystemId(new java.lang.Long(value));
    }

    public java.lang.Long getSystemId(java.lang.Long valueNZ)
    {
        return systemId != null ? systemId : valueNZ;
    }

    public java.lang.Long getSystemId()
    {
        return systemId;
    }

    /**
     * Also called by beforeInsert and afterInsert to record the generated key on the row.
     */
    public void setSystemId(java.lang.Long value)
    {
        systemId = value;
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    /**
     * Lets the key be written as a SQL expression; the insert hooks still apply the policy's key
     * handling afterwards.
     */
    public void setSystemIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, value);
    }

    /**
     * Parent id follows the same nullable Long pattern as the other id columns.
     */
    public long getParentIdLong(long valueNZ)
    {
        return parentId != null ? parentId.longValue() : valueNZ;
    }

    public long getParentIdLong()
    {
        return parentId.longValue();
    }

    public void setParentId(long value)
    {
        setParentId(new java.lang.Long(value));
    }

    public java.lang.Long getParentId(java.lang.Long valueNZ)
    {
        return parentId != null ? parentId : valueNZ;
    }

    public java.lang.Long getParentId()
    {
        return parentId;
    }

    public void setParentId(java.lang.Long value)
    {
        parentId = value;
        haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    public void setParentIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, value);
    }

    /**
     * getRelTypeInt(valueNZ) returns the fallback for a null type, so it can be used where a
     * relation type may be unset.
     */
    public int getRelTypeInt(int valueNZ)
    {
        return relType != null ? relType.intValue() : valueNZ;
    }

    public int getRelTypeInt()
    {
        return relType.intValue();
    }

    public void setRelType(int value)
    {
        setRelType(new java.lang.Integer(value));
    }

    public java.lang.Integer getRelType(java.lang.Integer valueNZ)
    {
        return relType != null ? relType : valueNZ;
    }

    public java.lang.Integer getRelType()
    {
        return relType;
    }

    public void setRelType(java.lang.Integer value)
    {
        relType = value;
        haveSqlExprData[COLAI_REL_TYPE] = false;
    }

    public void setRelTypeSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_TYPE, value);
    }

    /**
     * Resolves the relation type code through ProjectOrgRelationTypeTable's getItemById, in the
     * same way getRecordStatusIdEnum resolves the status.
     */
    public ProjectOrgRelationTypeTable.EnumeratedItem getRelTypeEnum()
    {
        return ProjectOrgRelationTypeTable.EnumeratedItem.getItemById(getRelType());
    }

    /**
     * A null item clears the relation type; otherwise the item's integer id is stored.
     */
    public void setRelType(ProjectOrgRelationTypeTable.EnumeratedItem value)
    {
        setRelType(value != null ? value.getIdAsInteger() : (Integer) null);
    }

    /**
     * Start date of the relation; the fallback getter returns valueNZ when none is set.
     */
    public java.util.Date getRelBegin(java.util.Date valueNZ)
    {
        return relBegin != null ? relBegin : valueNZ;
    }

    public java.util.Date getRelBegin()
    {
        return relBegin;
    }

    public void setRelBegin(java.util.Date value)
    {
        relBegin = value;
        haveSqlExprData[COLAI_REL_BEGIN] = false;
    }

    public void setRelBeginSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_BEGIN, value);
    }

    /**
     * End date of the relation, with the same fallback rule as the start date.
     */
    public java.util.Date getRelEnd(java.util.Date valueNZ)
    {
        return relEnd != null ? relEnd : valueNZ;
    }

    public java.util.Date getRelEnd()
    {
        return relEnd;
    }

    public void setRelEnd(java.util.Date value)
    {
        relEnd = value;
        haveSqlExprData[COLAI_REL_END] = false;
    }

    public void setRelEndSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_END, value);
    }

    public String getRelDescr(String valueNZ)
    {
        return relDescr != null ? relDescr : valueNZ;
    }

    public String getRelDescr()
    {
        return relDescr;
    }

    /**
     * Accepts any string, including empty ones, which the dialog mode 1 paths pass through
     * unchanged.
     */
    public void setRelDescr(String value)
    {
        relDescr = value;
        haveSqlExprData[COLAI_REL_DESCR] = false;
    }

    public void setRelDescrSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_DESCR, value);
    }

    public long getRelOrgIdLong(long valueNZ)
    {
        return relOrgId != null ? relOrgId.longValue() : valueNZ;
    }

    /**
     * Requires a non-null related organization id; otherwise the unboxing throws
     * NullPointerException.
     */
    public long getRelOrgIdLong()
    {
        return relOrgId.longValue();
    }

    public void setRelOrgId(long value)
    {
        setRelOrgId(new java.lang.Long(value));
    }

    public java.lang.Long getRelOrgId(java.lang.Long valueNZ)
    {
        return relOrgId != null ? relOrgId : valueNZ;
    }

    public java.lang.Long getRelOrgId()
    {
        return relOrgId;
    }

    public void setRelOrgId(java.lang.Long value)
    {
        relOrgId = value;
        haveSqlExprData[COLAI_REL_ORG_ID] = false;
    }

    public void setRelOrgIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_REL_ORG_ID, value);
    }

    public String getNotifyEmail(String valueNZ)
    {
        return notifyEmail != null ? notifyEmail : valueNZ;
    }

    public String getNotifyEmail()
    {
        return notifyEmail;
    }

    /**
     * Stored unparsed; nothing in this row checks the address format.
     */
    public void setNotifyEmail(String value)
    {
        notifyEmail = value;
        haveSqlExprData[COLAI_NOTIFY_EMAIL] = false;
    }

    public void setNotifyEmailSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_NOTIFY_EMAIL, value);
    }

    /**
     * Builds a multi-line debug dump: a primary key line, then one line per column in COLAI order
     * with its value and runtime class, and whether a SQL expression is pending. Example line:
     * rel_type = 3 (java.lang.Integer) [No SQL Expr]. A null field prints NULL, and a fresh row
     * shows cr_stamp = NULL [SQL Expr: [...]] carrying its default expression.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        str.append("Primary Key = ");
        // Uses getActivePrimaryKeyValue, so the key line shows system_id, or null before a key
        // exists.
        str.append(getActivePrimaryKeyValue());
        str.append("\n");
        str.append(COLNAME_CR_STAMP);
        str.append(" = ");
        // The runtime class is shown because Date fields loaded through JDBC may hold a java.sql
        // subclass rather than a plain java.util.Date.
        str.append(this.crStamp != null ? (this.crStamp.toString() + " (" + this.crStamp.getClass().getName() + ")") : "NULL");
        // Printing both the value and the expression shows which one getDataForDmlStatement would
        // send: the expression whenever the flag is set.
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_CR_STAMP]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_CR_STAMP] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_CR_PERSON_ID);
        str.append(" = ");
        str.append(this.crPersonId != null ? (this.crPersonId.toString() + " (" + this.crPersonId.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_CR_PERSON_ID]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_CR_PERSON_ID] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_CR_ORG_ID);
        str.append(" = ");
        str.append(this.crOrgId != null ? (this.crOrgId.toString() + " (" + this.crOrgId.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_CR_ORG_ID]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_CR_ORG_ID] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_RECORD_STATUS_ID);
        str.append(" = ");
        str.append(this.recordStatusId != null ? (this.recordStatusId.toString() + " (" + this.recordStatusId.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_RECORD_STATUS_ID]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_RECORD_STATUS_ID] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_SYSTEM_ID);
        str.append(" = ");
        str.append(this.systemId != null ? (this.systemId.toString() + " (" + this.systemId.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_SYSTEM_ID]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_SYSTEM_ID] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_PARENT_ID);
        str.append(" = ");
        str.append(this.parentId != null ? (this.parentId.toString() + " (" + this.parentId.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_PARENT_ID]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_PARENT_ID] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_REL_TYPE);
        str.append(" = ");
        str.append(this.relType != null ? (this.relType.toString() + " (" + this.relType.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_REL_TYPE]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_REL_TYPE] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_REL_BEGIN);
        str.append(" = ");
        str.append(this.relBegin != null ? (this.relBegin.toString() + " (" + this.relBegin.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_REL_BEGIN]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_REL_BEGIN] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_REL_END);
        str.append(" = ");
        str.append(this.relEnd != null ? (this.relEnd.toString() + " (" + this.relEnd.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_REL_END]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_REL_END] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_REL_DESCR);
        str.append(" = ");
        // Strings are printed with their class name too, which keeps every column line in the same
        // format.
        str.append(this.relDescr != null ? (this.relDescr.toString() + " (" + this.relDescr.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_REL_DESCR]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_REL_DESCR] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_REL_ORG_ID);
        str.append(" = ");
        str.append(this.relOrgId != null ? (this.relOrgId.toString() + " (" + this.relOrgId.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_REL_ORG_ID]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_REL_ORG_ID] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        str.append(COLNAME_NOTIFY_EMAIL);
        str.append(" = ");
        str.append(this.notifyEmail != null ? (this.notifyEmail.toString() + " (" + this.notifyEmail.getClass().getName() + ")") : "NULL");
        if (haveSqlExprData[ProjectOrgRelationRow.COLAI_NOTIFY_EMAIL]) str.append(" [SQL Expr: ["+ sqlExprData[ProjectOrgRelationRow.COLAI_NOTIFY_EMAIL] +"]]");
        else str.append(" [No SQL Expr]");
        str.append("\n");
        // Each line, the last one included, ends with a newline.
        return str.toString();
    }
}
