/*
 * Holds one row of a task relationship table as typed Java fields and moves it between four forms:
 * JDBC result sets, XML field lists, dialog form field states and DML statement values. Column
 * positions come from the COLAI and COLRSI constants, and the value array, the DML list, the flag
 * arrays and the result set reads all follow that same order. Each plain setter stores a value and
 * clears the inherited SQL-expression flag for its column, while each SqlExpr setter passes an
 * expression to setCustomSqlExpr. getDataForDmlStatement then chooses, column by column, between
 * the expression and the value. The insert and update hooks agree with the connection's database
 * policy on whether system_id is fetched before the INSERT, or dropped from it and read back
 * afterwards.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractColumn;

import org.w3c.dom.Node;

/**
 * Extends AbstractRow. Its haveSqlExprData and sqlExprData arrays, indexed by the COLAI constants,
 * are read and written here next to the typed column fields.
 */
public class TaskRelationshipRow extends com.netspective.sparx.xif.dal.AbstractRow implements dal.domain.TaskRelationship
{
    /*
     * Column names for all columns in this dal.table
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    /**
     * These column name strings serve three roles: keys for result set index maps, keys for dialog
     * field state maps, and the dialog field names written by setData. Renaming one therefore
     * changes all three paths at once.
     */
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_REL_TYPE = "rel_type";
    public static final String COLNAME_REL_BEGIN = "rel_begin";
    public static final String COLNAME_REL_END = "rel_end";
    public static final String COLNAME_REL_DESCR = "rel_descr";
    public static final String COLNAME_REL_TASK_ID = "rel_task_id";

    /*
     * Node names for all elements in this dal.table
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    /**
     * populateDataByNames(Element) matches these hyphenated names exactly, with String.equals,
     * against child element names. A child element whose name is not listed here is ignored.
     */
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_REL_TYPE = "rel-type";
    public static final String NODENAME_REL_BEGIN = "rel-begin";
    public static final String NODENAME_REL_END = "rel-end";
    public static final String NODENAME_REL_DESCR = "rel-descr";
    public static final String NODENAME_REL_TASK_ID = "rel-task-id";

    /*
     * Result set indexes (1-based) for all columns in this dal.table
     */
    public static final int COLRSI_CR_STAMP = 1;
    /**
     * Each result set index is the matching COLAI value plus one; for example, system_id is array
     * index 4 and result set column 5. populateDataByIndexes depends on the query selecting the
     * columns in exactly this order.
     */
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_REL_TYPE = 7;
    public static final int COLRSI_REL_BEGIN = 8;
    public static final int COLRSI_REL_END = 9;
    public static final int COLRSI_REL_DESCR = 10;
    public static final int COLRSI_REL_TASK_ID = 11;

    /*
     * Array indexes (0-based) for all columns in this dal.table
     */
    public static final int COLAI_CR_STAMP = 0;
    /**
     * These 0-based indexes must keep the same order as getData, getDataForDmlStatement and the
     * flag arrays. beforeInsert uses updateValue(COLAI_SYSTEM_ID, ...), which expects system_id at
     * position 4 of the statement's values.
     */
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_REL_TYPE = 6;
    public static final int COLAI_REL_BEGIN = 7;
    public static final int COLAI_REL_END = 8;
    public static final int COLAI_REL_DESCR = 9;
    public static final int COLAI_REL_TASK_ID = 10;

    /*
     * Column data for all columns in this dal.table
     */
    protected java.util.Date crStamp;
    /**
     * Every column uses a wrapper or reference type, so SQL NULL can be held as Java null. Ids use
     * Long, and status and type codes use Integer.
     */
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    /**
     * system_id is what getActivePrimaryKeyValue returns. On a new row it stays null until the
     * insert hooks assign it from the database policy.
     */
    protected Long systemId;
    protected Long parentId;
    protected Integer relType;
    protected java.util.Date relBegin;
    protected java.util.Date relEnd;
    protected String relDescr;
    protected Long relTaskId;


    /**
     * Constructor which sets the default SQL expressions of the creation stamp and record status columns
     */

    public TaskRelationshipRow(dal.table.TaskRelationshipTable table)
    {
        super(table);

        // Only cr_stamp and record_status_id get default SQL expressions here, read from their
        // column definitions through an AbstractColumn cast; the other nine columns start without
        // one. A later call to setCrStamp or setRecordStatusId clears that column's flag, so
        // getDataForDmlStatement then sends the plain value in place of the default.
        setCustomSqlExpr(COLAI_CR_STAMP, ((AbstractColumn) table.getCrStampColumn()).getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, ((AbstractColumn) table.getRecordStatusIdColumn()).getDefaultSqlExprValue());

    }

    /**
     * Get the primary key value for this row
     */

    public Object getActivePrimaryKeyValue()
    {
        // Returns the boxed system_id, which is null for a row that has been neither loaded nor
        // inserted. toString prints this same value as its primary key line.
        return getSystemId();
    }

    /**
     * Return all the data in the row.
     */

    public Object[] getData()
    {

        // Places the values in COLAI order, so element 4 is system_id and element 10 is
        // rel_task_id. Unlike getDataForDmlStatement, it returns the raw fields even for columns
        // that have an SQL expression set.
        return new Object[]
            {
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
                relTaskId,
            };
    }

    // rows are equal only if all their column values are equal
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        if(obj == null) return false;
        // instanceof also accepts subclasses of this row. A null argument has already returned
        // false on the line above.
        if(!(obj instanceof TaskRelationshipRow)) return false;

        final TaskRelationshipRow r = (TaskRelationshipRow) obj;

        // Compares all eleven columns through the inherited valuesAreEqual and stops at the first
        // difference. The SQL-expression flags and texts are not compared, so two rows with equal
        // fields but different expressions count as equal.
        if(!valuesAreEqual(getCrStamp(), r.getCrStamp())) return false;
        if(!valuesAreEqual(getCrPersonId(), r.getCrPersonId())) return false;
        if(!valuesAreEqual(getCrOrgId(), r.getCrOrgId())) return false;
        if(!valuesAreEqual(getRecordStatusId(), r.getRecordStatusId())) return false;
        if(!valuesAreEqual(getSystemId(), r.getSystemId())) return false;
        if(!valuesAreEqual(getParentId(), r.getParentId())) return false;
        if(!valuesAreEqual(getRelType(), r.getRelType())) return false;
        if(!valuesAreEqual(getRelBegin(), r.getRelBegin())) return false;
        if(!valuesAreEqual(getRelEnd(), r.getRelEnd())) return false;
        if(!valuesAreEqual(getRelDescr(), r.getRelDescr())) return false;
        if(!valuesAreEqual(getRelTaskId(), r.getRelTaskId())) return false;

        return true;
    }

    /**
     * Builds one list entry per column in COLAI order. An entry is a DmlStatement.CustomSql
     * wrapping the stored expression when that column's flag is set; otherwise it is the raw field
     * value, which may be null. For example, a new row whose constructor default for cr_stamp was
     * never overwritten yields a CustomSql at position 0. After setCrStamp(date), position 0 holds
     * that Date instead.
     */
    public java.util.List getDataForDmlStatement()
    {
        java.util.List list = new java.util.ArrayList();

        // The (Object) casts give both branches of the conditional a common type, so either kind
        // of entry can be added to the untyped list.
        list.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
        list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
        list.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
        list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
        list.add(haveSqlExprData[COLAI_SYSTEM_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
        list.add(haveSqlExprData[COLAI_PARENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : (Object) parentId);
        list.add(haveSqlExprData[COLAI_REL_TYPE] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TYPE]) : (Object) relType);
        list.add(haveSqlExprData[COLAI_REL_BEGIN] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_BEGIN]) : (Object) relBegin);
        list.add(haveSqlExprData[COLAI_REL_END] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_END]) : (Object) relEnd);
        list.add(haveSqlExprData[COLAI_REL_DESCR] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_DESCR]) : (Object) relDescr);
        list.add(haveSqlExprData[COLAI_REL_TASK_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TASK_ID]) : (Object) relTaskId);


        return list;
    }

    /**
     * Override this method if you need custom retrieval (e.g. some fields are calculated fields or other columns)
     */

    public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
    {
        // Date columns are read with getObject and cast, so the driver must return a
        // java.util.Date subtype such as java.sql.Timestamp, or a ClassCastException is thrown.
        // SQL NULL arrives here as null without any extra check.
        this.setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so wasNull must be checked straight after this read and
        // before the next column is fetched. This way a NULL cr_person_id becomes null rather than
        // 0L.
        long l1 = rs.getLong(COLRSI_CR_PERSON_ID);
        this.setCrPersonId(rs.wasNull() ? (Long) null : new Long(l1));
        long l2 = rs.getLong(COLRSI_CR_ORG_ID);
        this.setCrOrgId(rs.wasNull() ? (Long) null : new Long(l2));
        // Integer columns follow the same read-then-wasNull pattern with getInt. A stored 0 and a
        // NULL can be told apart only through wasNull.
        int i3 = rs.getInt(COLRSI_RECORD_STATUS_ID);
        // Each value goes through the public setters, so loading a row also clears the expression
        // flags that the constructor set for cr_stamp and record_status_id.
        this.setRecordStatusId(rs.wasNull() ? (Integer) null : new Integer(i3));
        long l4 = rs.getLong(COLRSI_SYSTEM_ID);
        this.setSystemId(rs.wasNull() ? (Long) null : new Long(l4));
        long l5 = rs.getLong(COLRSI_PARENT_ID);
        this.setParentId(rs.wasNull() ? (Long) null : new Long(l5));
        int i6 = rs.getInt(COLRSI_REL_TYPE);
        this.setRelType(rs.wasNull() ? (Integer) null : new Integer(i6));
        this.setRelBegin((java.util.Date) rs.getObject(COLRSI_REL_BEGIN));
        this.setRelEnd((java.util.Date) rs.getObject(COLRSI_REL_END));
        // getString already returns null for SQL NULL, so rel_descr needs no wasNull check.
        this.setRelDescr(rs.getString(COLRSI_REL_DESCR));
        long l11 = rs.getLong(COLRSI_REL_TASK_ID);
        this.setRelTaskId(rs.wasNull() ? (Long) null : new Long(l11));

    }

    /**
     * Override this method if you need custom retrieval (e.g. some fields are calculated fields or other columns)
     */

    public void populateDataByNames(java.sql.ResultSet rs, java.util.Map columnNamesIndexMap) throws java.sql.SQLException
    {
        // The index variable is reused for every lookup. A column absent from the map leaves its
        // field unchanged, so a query that selects only some columns updates only those fields.
        Integer index = null;

        // When no map is supplied, one is built from the result set with the inherited
        // getColumnNamesIndexMap. A caller that passes a prebuilt map can use it for many rows
        // without building it again.
        if (columnNamesIndexMap == null)
        {
            columnNamesIndexMap = getColumnNamesIndexMap(rs);
        }

        // Map keys must match the COLNAME strings exactly. Values must be Integer objects, as the
        // cast requires, holding 1-based result set positions.
        index = (Integer) columnNamesIndexMap.get(COLNAME_CR_STAMP);
        if (index != null) this.setCrStamp((java.util.Date) rs.getObject(index.intValue()));

        index = (Integer) columnNamesIndexMap.get(COLNAME_CR_PERSON_ID);
        if (index != null)
        {
            // Same wasNull rule as populateDataByIndexes: check it right after getLong so that
            // NULL maps to null instead of 0L.
            long l1 = rs.getLong(index.intValue());
            this.setCrPersonId(rs.wasNull() ? (Long) null : new Long(l1));
        }

        index = (Integer) columnNamesIndexMap.get(COLNAME_CR_ORG_ID);
        if (index != null)
        {
            long l2 = rs.getLong(index.intValue());
            this.setCrOrgId(rs.wasNull() ? (Long) null : new Long(l2));
        }

        index = (Integer) columnNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
        if (index != null)
        {
            int i3 = rs.getInt(index.intValue());
            this.setRecordStatusId(rs.wasNull() ? (Integer) null : new Integer(i3));
        }

        index = (Integer) columnNamesIndexMap.get(COLNAME_SYSTEM_ID);
        if (index != null)
        {
            long l4 = rs.getLong(index.intValue());
            this.setSystemId(rs.wasNull() ? (Long) null : new Long(l4));
        }

        index = (Integer) columnNamesIndexMap.get(COLNAME_PARENT_ID);
        if (index != null)
        {
            long l5 = rs.getLong(index.intValue());
            this.setParentId(rs.wasNull() ? (Long) null : new Long(l5));
        }

        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_TYPE);
        if (index != null)
        {
            int i6 = rs.getInt(index.intValue());
            this.setRelType(rs.wasNull() ? (Integer) null : new Integer(i6));
        }

        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_BEGIN);
        if (index != null) this.setRelBegin((java.util.Date) rs.getObject(index.intValue()));

        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_END);
        if (index != null) this.setRelEnd((java.util.Date) rs.getObject(index.intValue()));

        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_DESCR);
        if (index != null) this.setRelDescr(rs.getString(index.intValue()));

        index = (Integer) columnNamesIndexMap.get(COLNAME_REL_TASK_ID);
        if (index != null)
        {
            long l11 = rs.getLong(index.intValue());
            this.setRelTaskId(rs.wasNull() ? (Long) null : new Long(l11));
        }

    }

    /**
     * Override this method if you need to populate this data bean from an XML field list (for instance,
     * if this data is coming from an input form).
     */

    public void populateDataByNames(org.w3c.dom.Element fieldListElem) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        // The table's column objects parse each element's text into the field's type. A
        // ParseException from a column parser propagates out of the loop, and any fields set
        // before the failure stay set.
        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();
        org.w3c.dom.NodeList children = fieldListElem.getChildNodes();
        int numChildren = children.getLength();
        for(int i = 0; i < numChildren; i++)
        {
            org.w3c.dom.Node node = children.item(i);
            // Text, comment and other non-element children are skipped.
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                org.w3c.dom.Element elem = (org.w3c.dom.Element) node;
                String nodeName = elem.getNodeName();
                // Only the first child's value is read. For <parent-id>42</parent-id> that is the
                // text 42, while an empty element such as <rel-end/> gives null, which is still
                // passed to the column's parse.
                String nodeValue = elem.getFirstChild() != null ? elem.getFirstChild().getNodeValue() : null;
                // The if chain with continue works like a switch on the element name. If the same
                // element appears twice, the later one wins because each match overwrites the
                // field.
                if(NODENAME_CR_STAMP.equals(nodeName))
                {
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

                if(NODENAME_REL_TYPE.equals(nodeName))
                {
                    setRelType(table.getRelTypeColumn().parse(nodeValue));
                    continue;
                }

                if(NODENAME_REL_BEGIN.equals(nodeName))
                {
                    setRelBegin(table.getRelBeginColumn().parse(nodeValue));
                    continue;
                }

                if(NODENAME_REL_END.equals(nodeName))
                {
                    setRelEnd(table.getRelEndColumn().parse(nodeValue));
                    continue;
                }

                if(NODENAME_REL_DESCR.equals(nodeName))
                {
                    // rel-descr is stored as raw text without parsing, so an empty element stores
                    // null.
                    setRelDescr(nodeValue);
                    continue;
                }

                if(NODENAME_REL_TASK_ID.equals(nodeName))
                {
                    setRelTaskId(table.getRelTaskIdColumn().parse(nodeValue));
                    continue;
                }

            }
        }
    }

    /**
     * Copies dialog field states, keyed by the COLNAME strings, into the row. Only dataCmd values
     * 0 and 1 have branches; any other value leaves the row unchanged.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int dataCmd)
    {
        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();
        // The field state map is fetched once. A column with no entry in it is skipped in both
        // branches.
        java.util.Map dlgFields = dc.getFieldStates();
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState dfs = null;

        switch (dataCmd)
        {
            // insert: only fields holding a value are taken over
            case 0:
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_STAMP);
                // Date fields are converted by the dialog field's getValueForSqlBindParam and cast
                // to java.util.Date, while ids and codes go through the table column's parse. A
                // blank value is treated like a missing one, so the row keeps its current value.
                // For example, a constructor default expression for cr_stamp survives a blank
                // cr_stamp field.
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_PERSON_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_ORG_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_RECORD_STATUS_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_SYSTEM_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_PARENT_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_TYPE);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelType(table.getRelTypeColumn().parse(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_BEGIN);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelBegin((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_END);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelEnd((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_DESCR);
                // rel_descr is copied as the raw field string, with no parsing.
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelDescr(dfs.value);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_TASK_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelTaskId(table.getRelTaskIdColumn().parse(dfs.value));
                break;
            // update: every present field is taken over, empty ones clear the column
            case 1:
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_STAMP);
                // In this branch a present but blank field sets the column to null, and the setter
                // clears its expression flag. For example, clearing the rel_end field turns relEnd
                // into null, and the DML list then carries null for it.
                if (dfs != null)
                    setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_PERSON_ID);
                if (dfs != null)
                    setCrPersonId(dfs.value != null && dfs.value.length() > 0 ? table.getCrPersonIdColumn().parse(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_ORG_ID);
                if (dfs != null)
                    setCrOrgId(dfs.value != null && dfs.value.length() > 0 ? table.getCrOrgIdColumn().parse(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_RECORD_STATUS_ID);
                if (dfs != null)
                    setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_SYSTEM_ID);
                if (dfs != null)
                    setSystemId(dfs.value != null && dfs.value.length() > 0 ? table.getSystemIdColumn().parse(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_PARENT_ID);
                if (dfs != null)
                    setParentId(dfs.value != null && dfs.value.length() > 0 ? table.getParentIdColumn().parse(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_TYPE);
                if (dfs != null)
                    setRelType(dfs.value != null && dfs.value.length() > 0 ? table.getRelTypeColumn().parse(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_BEGIN);
                if (dfs != null)
                    setRelBegin(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_END);
                if (dfs != null)
                    setRelEnd(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_DESCR);
                // Unlike the other columns, rel_descr is copied as is, so an empty field stores
                // the empty string, not null.
                if (dfs != null)
                    setRelDescr(dfs.value);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(COLNAME_REL_TASK_ID);
                if (dfs != null)
                    setRelTaskId(dfs.value != null && dfs.value.length() > 0 ? table.getRelTaskIdColumn().parse(dfs.value) : null);
                break;
        }
    }

    /**
     * Works like the two-argument version, but looks up each field state under the caption mapped
     * for the column name, and falls back to the column name when the map has no entry.
     * captionsMap must not be null, because get is called on it directly.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map captionsMap, int dataCmd)
    {
        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();
        java.util.Map dlgFields = dc.getFieldStates();
        String fieldCaption = null;
        com.netspective.sparx.xaf.form.DialogContext.DialogFieldState dfs = null;

        switch (dataCmd)
        {
            // insert: only fields holding a value are taken over
            case 0:
                fieldCaption = (String) captionsMap.get(COLNAME_CR_STAMP);
                // For example, if captionsMap maps cr_stamp to created_on, the cr_stamp column is
                // filled from the created_on field state. Without such an entry, the cr_stamp
                // field is used.
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_CR_STAMP);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_CR_PERSON_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_CR_PERSON_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_CR_ORG_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_CR_ORG_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_RECORD_STATUS_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_RECORD_STATUS_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_SYSTEM_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_SYSTEM_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_PARENT_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_PARENT_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_REL_TYPE);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_TYPE);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelType(table.getRelTypeColumn().parse(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_REL_BEGIN);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_BEGIN);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelBegin((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_REL_END);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_END);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelEnd((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
                fieldCaption = (String) captionsMap.get(COLNAME_REL_DESCR);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_DESCR);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelDescr(dfs.value);
                fieldCaption = (String) captionsMap.get(COLNAME_REL_TASK_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_TASK_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0)
                    setRelTaskId(table.getRelTaskIdColumn().parse(dfs.value));
                break;
            // update: every present field is taken over, empty ones clear the column
            case 1:
                fieldCaption = (String) captionsMap.get(COLNAME_CR_STAMP);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_CR_STAMP);
                if (dfs != null)
                    setCrStamp(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_CR_PERSON_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_CR_PERSON_ID);
                if (dfs != null)
                    setCrPersonId(dfs.value != null && dfs.value.length() > 0 ? table.getCrPersonIdColumn().parse(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_CR_ORG_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_CR_ORG_ID);
                if (dfs != null)
                    setCrOrgId(dfs.value != null && dfs.value.length() > 0 ? table.getCrOrgIdColumn().parse(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_RECORD_STATUS_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_RECORD_STATUS_ID);
                if (dfs != null)
                    setRecordStatusId(dfs.value != null && dfs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_SYSTEM_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_SYSTEM_ID);
                if (dfs != null)
                    setSystemId(dfs.value != null && dfs.value.length() > 0 ? table.getSystemIdColumn().parse(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_PARENT_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_PARENT_ID);
                if (dfs != null)
                    setParentId(dfs.value != null && dfs.value.length() > 0 ? table.getParentIdColumn().parse(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_REL_TYPE);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_TYPE);
                if (dfs != null)
                    setRelType(dfs.value != null && dfs.value.length() > 0 ? table.getRelTypeColumn().parse(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_REL_BEGIN);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_BEGIN);
                if (dfs != null)
                    setRelBegin(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_REL_END);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_END);
                if (dfs != null)
                    setRelEnd(dfs.value != null && dfs.value.length() > 0 ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
                fieldCaption = (String) captionsMap.get(COLNAME_REL_DESCR);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_DESCR);
                // As in the other update branch, rel_descr keeps an empty string rather than null.
                if (dfs != null)
                    setRelDescr(dfs.value);
                fieldCaption = (String) captionsMap.get(COLNAME_REL_TASK_ID);
                dfs = (com.netspective.sparx.xaf.form.DialogContext.DialogFieldState) dlgFields.get(fieldCaption != null ? fieldCaption : COLNAME_REL_TASK_ID);
                if (dfs != null)
                    setRelTaskId(dfs.value != null && dfs.value.length() > 0 ? table.getRelTaskIdColumn().parse(dfs.value) : null);
                break;
        }
    }

    /**
     * Override this method if you need to populate this data bean from an dialog context (for instance,
     * if this data is coming from an input form).
     */

    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        // Uses dataCmd 0, so only non-blank fields are copied, and blank or absent ones leave the
        // row unchanged.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map captionsMap)
    {
        // Also uses dataCmd 0, here with the caption-based field lookup.
        populateDataByNames(dc, captionsMap, 0);
    }


    /**
     * Override this method if you need custom display (not using the columns defaults).
     */

    public void setData(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        // Writes each column into the dialog under its COLNAME key, formatted by the table's
        // matching column for this dialog. rel_descr is written unformatted. These keys are the
        // same ones populateDataByNames(dc, dataCmd) reads.
        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();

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
        dc.setValue(COLNAME_REL_TASK_ID, table.getRelTaskIdColumn().format(dc, getRelTaskId()));

    }

    public void setData(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map captionsMap)
    {
        // Follows the same caption-or-column-name key rule as the caption-based populate method,
        // so each column is written to and read from the same field. captionsMap must not be null.
        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();
        String fieldCaption = null;

        fieldCaption = (String) captionsMap.get(COLNAME_CR_STAMP);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));

        fieldCaption = (String) captionsMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));

        fieldCaption = (String) captionsMap.get(COLNAME_CR_ORG_ID);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));

        fieldCaption = (String) captionsMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

        fieldCaption = (String) captionsMap.get(COLNAME_SYSTEM_ID);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));

        fieldCaption = (String) captionsMap.get(COLNAME_PARENT_ID);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));

        fieldCaption = (String) captionsMap.get(COLNAME_REL_TYPE);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));

        fieldCaption = (String) captionsMap.get(COLNAME_REL_BEGIN);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));

        fieldCaption = (String) captionsMap.get(COLNAME_REL_END);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));

        fieldCaption = (String) captionsMap.get(COLNAME_REL_DESCR);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_REL_DESCR, getRelDescr());

        fieldCaption = (String) captionsMap.get(COLNAME_REL_TASK_ID);
        dc.setValue(fieldCaption != null ? fieldCaption : COLNAME_REL_TASK_ID, table.getRelTaskIdColumn().format(dc, getRelTaskId()));

    }


    /**
     * This method gets called by the DmlStatement object before an INSERT is executed. It either fetches
     * the next auto-increment value for system_id or removes that column from the statement.
     * @param cc The database connection surrounding the execution call.
     * @param ds The DML statement object which called us. You can update the statement by calling ds.update...() methods.
     * @return true if the insert should continue, false if the insert should not continue
     */

    public boolean beforeInsert(com.netspective.sparx.xif.dal.ConnectionContext cc, DmlStatement ds) throws javax.naming.NamingException, java.sql.SQLException
    {
        // If the superclass hook returns false, nothing below runs and false tells the caller to
        // skip the insert.
        if(!super.beforeInsert(cc, ds)) return false;

        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();
        com.netspective.sparx.xif.db.DatabasePolicy policy = cc.getDatabasePolicy();
        // The database policy decides how system_id is produced. Either its value is fetched
        // before the INSERT and bound like any other column, or the column is left out of the
        // statement.
        if (policy.retainAutoIncColInDml())
        {
            com.netspective.sparx.xif.dal.Column column = table.getSystemIdColumn();
            // The pre-execute value is requested on the current connection, using the system_id
            // column's sequence name and column name.
            Object autoIncVal = policy.handleAutoIncPreDmlExecute(cc.getConnection(), column.getSequenceName(), column.getName());
            // Writes the fetched value into position 4 of the statement, which is the system_id
            // slot in COLAI order.
            ds.updateValue(COLAI_SYSTEM_ID, autoIncVal);
            // The row keeps the same key. A result that is not a Long is converted through its
            // text, so a numeric 17 of another type becomes 17L; a null result or non-numeric text
            // throws instead.
            setSystemId(autoIncVal instanceof Long ? (Long) autoIncVal : new Long(autoIncVal.toString()));
        }
        else
        {
            // Removes system_id by name, then calls createSql so the statement text is regenerated
            // without it. afterInsert later reads the key back through the policy.
            ds.removeColumn(COLNAME_SYSTEM_ID);
            ds.createSql();
        }
        return true;
    }

    /**
     * This method gets called by the DmlStatement object before an UPDATE is executed. It removes the
     * auto-increment system_id column from the statement when the database policy does not retain it.
     * @param cc The database connection surrounding the execution call.
     * @param ds The DML statement object which called us. You can update the statement by calling ds.update...() methods.
     * @return true if the update should continue, false if the update should not continue
     */
    public boolean beforeUpdate(com.netspective.sparx.xif.dal.ConnectionContext cc, DmlStatement ds) throws javax.naming.NamingException, java.sql.SQLException
    {
        if(!super.beforeUpdate(cc, ds)) return false;

        com.netspective.sparx.xif.db.DatabasePolicy policy = cc.getDatabasePolicy();
        // Uses the same policy check as beforeInsert, but fetches no value. When the policy does
        // not retain the auto-increment column, system_id is removed from the UPDATE and the SQL
        // is regenerated; otherwise the statement stays as it was.
        if (!policy.retainAutoIncColInDml())
        {
            ds.removeColumn(COLNAME_SYSTEM_ID);
            ds.createSql();
        }
        return true;
    }

    /**
     * This method gets called by the DmlStatement object after an INSERT is executed. It reads back the
     * auto-increment value of system_id.
     * @param cc The database connection surrounding the execution call.
     */

    public void afterInsert(com.netspective.sparx.xif.dal.ConnectionContext cc) throws javax.naming.NamingException, java.sql.SQLException
    {
        dal.table.TaskRelationshipTable table = (dal.table.TaskRelationshipTable) getTable();
        com.netspective.sparx.xif.db.DatabasePolicy policy = cc.getDatabasePolicy();
        // tableName ends up holding the sequence name when the policy retains the column, and the
        // table name otherwise, matching how beforeInsert fetched or omitted the key. Its empty
        // starting value is overwritten on both branches.
        String tableName = "";
        com.netspective.sparx.xif.dal.Column column = table.getSystemIdColumn();
        if (policy.retainAutoIncColInDml())
            tableName = column.getSequenceName();
        else
            tableName = table.getName();
        // Passes the current system_id along: the prefetched key when the column is retained, or
        // whatever the row held otherwise. The returned value becomes the row's key, converted the
        // same way as in beforeInsert.
        Object autoIncVal = policy.handleAutoIncPostDmlExecute(cc.getConnection(), tableName, column.getName(), getSystemId());
        setSystemId(autoIncVal instanceof Long ? (Long) autoIncVal : new Long(autoIncVal.toString()));

        // The superclass hook runs last, after system_id already holds its final value.
        super.afterInsert(cc);
    }

    /**
     * Returns the stored date, or defaultValue when the field is null. SQL expressions are not
     * consulted, so a row that has only a cr_stamp expression returns defaultValue.
     */
    public java.util.Date getCrStamp(java.util.Date defaultValue)
    {
        return crStamp != null ? crStamp : defaultValue;
    }

    public java.util.Date getCrStamp()
    {
        return crStamp;
    }

    public void setCrStamp(java.util.Date value)
    {
        // Storing a plain value always clears this column's expression flag, so
        // getDataForDmlStatement sends this value, even null, instead of any earlier expression.
        this.crStamp = value;
        this.haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    public void setCrStampSqlExpr(String sqlExpr)
    {
        // Passes the expression to the inherited setCustomSqlExpr at this column's index. A later
        // setCrStamp clears the flag again.
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }


    /**
     * Primitive read in which null maps to defaultValue; for example, getCrPersonIdLong(-1)
     * returns -1 when the column is NULL.
     */
    public long getCrPersonIdLong(long defaultValue)
    {
        return crPersonId != null ? crPersonId.longValue() : defaultValue;
    }

    /**
     * Unboxes directly, so it throws NullPointerException when the column is null. Use the
     * defaulted overload when NULL is possible.
     */
    public long getCrPersonIdLong()
    {
        return crPersonId.longValue();
    }

    public void setCrPersonId(long value)
    {
        // Boxes the value and delegates to the Long setter, so the expression flag is cleared in
        // the same way.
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

    public void setCrPersonId(Long value)
    {
        this.crPersonId = value;
        this.haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }


    public long getCrOrgIdLong(long defaultValue)
    {
        // Returns defaultValue when crOrgId is null; otherwise returns the unboxed id.
        return crOrgId != null ? crOrgId.longValue() : defaultValue;
    }

    public long getCrOrgIdLong()
    {
        // Throws NullPointerException when crOrgId is null.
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
        this.crOrgId = value;
        this.haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }


    public int getRecordStatusIdInt(int defaultValue)
    {
        // Returns defaultValue for a null status, so it never throws.
        return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
    }

    public int getRecordStatusIdInt()
    {
        // Throws NullPointerException when recordStatusId is null, which can be the case on a new
        // row whose status has only the constructor's default expression.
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
        this.recordStatusId = value;
        this.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }

    public dal.table.TaskRelationshipStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        // Looks up the enumerated status item by the stored Integer id, using the status table's
        // getItemById.
        return dal.table.TaskRelationshipStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    public void setRecordStatusId(dal.table.TaskRelationshipStatusTable.EnumeratedItem item)
    {
        // A null item stores a null id; otherwise the item's Integer id is stored. Either way the
        // expression flag is cleared, which drops the constructor's default expression for
        // record_status_id.
        setRecordStatusId(item != null ? item.getIdAsInteger() : null);
    }

    public long getSystemIdLong(long defaultValue)
    {
        // On a new row this returns defaultValue until the insert hooks assign a key.
        return systemId != null ? systemId.longValue() : defaultValue;
    }

    public long getSystemIdLong()
    {
        // Throws NullPointerException before the key is assigned, for example on a new row before
        // the INSERT.
        return systemId.longValue();
    }

    public void setSystemId(long value)
    {
        // A key set here by hand on a new row does not last: afterInsert always replaces system_id
        // with the value returned by the database policy.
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

    public void setSystemId(Long value)
    {
        this.systemId = value;
        this.haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    public void setSystemIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
    }


    public long getParentIdLong(long defaultValue)
    {
        // Returns defaultValue when parentId is null, so a top-level row can be read without a
        // null check.
        return parentId != null ? parentId.longValue() : defaultValue;
    }

    public long getParentIdLong()
    {
        // Throws NullPointerException when parentId is null.
        return parentId.longValue();
    }

    public void setParentId(long value)
    {
        setParentId(new Long(value));
    }

    public Long getParentId(Long defaultValue)
    {
        return parentId != null ? parentId : defaultValue;
    }

    public Long getParentId()
    {
        return parentId;
    }

    public void setParentId(Long value)
    {
        this.parentId = value;
        this.haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    public void setParentIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
    }


    public int getRelTypeInt(int defaultValue)
    {
        // Returns defaultValue when relType is null.
        return relType != null ? relType.intValue() : defaultValue;
    }

    public int getRelTypeInt()
    {
        // Throws NullPointerException when relType is null.
        return relType.intValue();
    }

    public void setRelType(int value)
    {
        setRelType(new Integer(value));
    }

    public Integer getRelType(Integer defaultValue)
    {
        return relType != null ? relType : defaultValue;
    }

    public Integer getRelType()
    {
        return relType;
    }

    public void setRelType(Integer value)
    {
        this.relType = value;
        this.haveSqlExprData[COLAI_REL_TYPE] = false;
    }

    public void setRelTypeSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_REL_TYPE, sqlExpr);
    }

    public dal.table.TaskRelationshipTypeTable.EnumeratedItem getRelTypeEnum()
    {
        // Looks up the enumerated type item by the stored Integer code, using the type table's
        // getItemById.
        return dal.table.TaskRelationshipTypeTable.EnumeratedItem.getItemById(getRelType());
    }

    public void setRelType(dal.table.TaskRelationshipTypeTable.EnumeratedItem item)
    {
        // A null item stores a null code and clears the expression flag for rel_type.
        setRelType(item != null ? item.getIdAsInteger() : null);
    }

    public java.util.Date getRelBegin(java.util.Date defaultValue)
    {
        // Returns the stored start date, or defaultValue when it is null.
        return relBegin != null ? relBegin : defaultValue;
    }

    public java.util.Date getRelBegin()
    {
        return relBegin;
    }

    public void setRelBegin(java.util.Date value)
    {
        this.relBegin = value;
        this.haveSqlExprData[COLAI_REL_BEGIN] = false;
    }

    public void setRelBeginSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_REL_BEGIN, sqlExpr);
    }


    public java.util.Date getRelEnd(java.util.Date defaultValue)
    {
        // Returns the stored end date, or defaultValue when it is null.
        return relEnd != null ? relEnd : defaultValue;
    }

    public java.util.Date getRelEnd()
    {
        return relEnd;
    }

    public void setRelEnd(java.util.Date value)
    {
        this.relEnd = value;
        this.haveSqlExprData[COLAI_REL_END] = false;
    }

    public void setRelEndSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_REL_END, sqlExpr);
    }


    public String getRelDescr(String defaultValue)
    {
        // Returns defaultValue only for null; an empty string is returned as stored.
        return relDescr != null ? relDescr : defaultValue;
    }

    public String getRelDescr()
    {
        return relDescr;
    }

    public void setRelDescr(String value)
    {
        // rel_descr has no primitive or parsed form; any string, empty or not, is stored as given.
        this.relDescr = value;
        this.haveSqlExprData[COLAI_REL_DESCR] = false;
    }

    public void setRelDescrSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_REL_DESCR, sqlExpr);
    }


    public long getRelTaskIdLong(long defaultValue)
    {
        // Returns defaultValue when relTaskId is null.
        return relTaskId != null ? relTaskId.longValue() : defaultValue;
    }

    public long getRelTaskIdLong()
    {
        // Throws NullPointerException when relTaskId is null.
        return relTaskId.longValue();
    }

    public void setRelTaskId(long value)
    {
        setRelTaskId(new Long(value));
    }

    public Long getRelTaskId(Long defaultValue)
    {
        return relTaskId != null ? relTaskId : defaultValue;
    }

    public Long getRelTaskId()
    {
        return relTaskId;
    }

    public void setRelTaskId(Long value)
    {
        this.relTaskId = value;
        this.haveSqlExprData[COLAI_REL_TASK_ID] = false;
    }

    public void setRelTaskIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_REL_TASK_ID, sqlExpr);
    }


    /**
     * Dump all the data in the row (useful for debugging)
     */

    public String toString()
    {
        // Builds a text dump with one line per column in COLAI order. Each line is either "name =
        // value (class)" or "name = NULL", followed by the SQL expression or [No SQL Expr]. For
        // example, a system_id of 5 with no expression prints as system_id = 5 (java.lang.Long)
        // [No SQL Expr].
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        // The primary key line comes first and repeats the system_id value shown further down.
        sb.append(getActivePrimaryKeyValue());
        sb.append('\n');
        sb.append("cr_stamp");
        sb.append(" = ");
        sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
        // The expression is printed whenever the flag is set, even if the field also holds a plain
        // value.
        if (haveSqlExprData[COLAI_CR_STAMP])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("cr_person_id");
        sb.append(" = ");
        sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_CR_PERSON_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("cr_org_id");
        sb.append(" = ");
        sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_CR_ORG_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("record_status_id");
        sb.append(" = ");
        sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_RECORD_STATUS_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("system_id");
        sb.append(" = ");
        sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_SYSTEM_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("parent_id");
        sb.append(" = ");
        sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_PARENT_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("rel_type");
        sb.append(" = ");
        sb.append(relType != null ? relType.toString() + " (" + relType.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_REL_TYPE])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_TYPE] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("rel_begin");
        sb.append(" = ");
        sb.append(relBegin != null ? relBegin.toString() + " (" + relBegin.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_REL_BEGIN])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_BEGIN] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("rel_end");
        sb.append(" = ");
        sb.append(relEnd != null ? relEnd.toString() + " (" + relEnd.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_REL_END])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_END] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("rel_descr");
        sb.append(" = ");
        // For a String, toString returns the string itself, so this line prints the text followed
        // by java.lang.String.
        sb.append(relDescr != null ? relDescr.toString() + " (" + relDescr.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_REL_DESCR])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_DESCR] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');

        sb.append("rel_task_id");
        sb.append(" = ");
        sb.append(relTaskId != null ? relTaskId.toString() + " (" + relTaskId.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_REL_TASK_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_TASK_ID] + "]]");
        else 
            sb.append(" [No SQL Expr]");
        sb.append('\n');


        // Every column line, including the last, ends with a newline.
        return sb.toString();
    }
}
