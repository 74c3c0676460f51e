/*
 * Describes the Org_Contact table's columns, which hold a typed contact method with a name, a
 * value and split phone parts. It offers typed row creation, lookups, updates and deletes keyed by
 * system_id or parent_id. The constructor passes the schema and table name up, then initializeDefn
 * builds and registers every column. The long overloads box their argument and delegate to the
 * Long versions.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgContactRow;
import dal.domain.rows.OrgContactRows;
import dal.table.type.ContactMethod;
import dal.table.type.Default;

public class OrgContactTable extends AbstractTable implements ContactMethod,
        Default {

    /**
     * The fields are filled only by initializeDefn, which the constructor invokes.
     */
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn systemId;
    protected LongintColumn parentId;
    protected IntegerColumn methodType;
    protected TextColumn methodName;
    protected TextColumn methodValue;
    protected TextColumn phoneCc;
    protected IntegerColumn phoneAc;
    protected IntegerColumn phonePrefix;
    protected IntegerColumn phoneSuffix;

    public OrgContactTable(Schema schema) {
        super(schema, "Org_Contact");
        // Columns are created after super so each is tied to this already-named table.
        initializeDefn();
    }

    public void initializeDefn() {
        crStamp = new StampColumn(this, "cr_stamp");

        // cr_stamp defaults to the SQL expression sysdate instead of a Java value.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");

        // record_status_id is required and defaults to 0, so inserts without a status still pass.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        systemId = new AutoincColumn(this, "system_id");

        // system_id uses the OrgCnt_system_id_SEQ sequence and is also the natural primary key.
        systemId.setIsSequencedPrimaryKey(true);
        systemId.setSequenceName("OrgCnt_system_id_SEQ");
        systemId.setIsNaturalPrimaryKey(true);
        parentId = new LongintColumn(this, "parent_id");
        methodType = new IntegerColumn(this, "method_type");
        methodName = new TextColumn(this, "method_name");

        // The method name allows 128 characters and the method value 255.
        methodName.setSize(128);
        methodValue = new TextColumn(this, "method_value");

        methodValue.setSize(255);
        phoneCc = new TextColumn(this, "phone_cc");

        // phone_cc is text with a default of 1 and room for 16 characters, while the area code,
        // prefix and suffix below are integers.
        phoneCc.setDefaultSqlExprValue("1");
        phoneCc.setSize(16);
        phoneAc = new IntegerColumn(this, "phone_ac");
        phonePrefix = new IntegerColumn(this, "phone_prefix");
        phoneSuffix = new IntegerColumn(this, "phone_suffix");
        // All thirteen fields are listed; the array sets the table's column set and order.
        setAllColumns(new Column[] { crStamp, crPersonId, crOrgId,
                recordStatusId, systemId, parentId, methodType, methodName,
                methodValue, phoneCc, phoneAc, phonePrefix, phoneSuffix });
    }

    /**
     * Gives the superclass the typed row that the lookup casts depend on.
     */
    @Override
    public Row createRow() {
        return new OrgContactRow(this);
    }

    @Override
    public Rows createRows() {
        return new OrgContactRows(this);
    }

    /**
     * Typed versions of createRow and createRows that need no cast.
     */
    public OrgContactRow createOrgContactRow() {
        return new OrgContactRow(this);
    }

    public OrgContactRows createOrgContactRows() {
        return new OrgContactRows(this);
    }

    /**
     * Each getter hands out the single instance made in initializeDefn.
     */
    public StampColumn getCrStampColumn() {
        return crStamp;
    }

    public LongintColumn getCrPersonIdColumn() {
        return crPersonId;
    }

    public LongintColumn getCrOrgIdColumn() {
        return crOrgId;
    }

    public IntegerColumn getRecordStatusIdColumn() {
        return recordStatusId;
    }

    public AutoincColumn getSystemIdColumn() {
        return systemId;
    }

    public LongintColumn getParentIdColumn() {
        return parentId;
    }

    public IntegerColumn getMethodTypeColumn() {
        return methodType;
    }

    public TextColumn getMethodNameColumn() {
        return methodName;
    }

    public TextColumn getMethodValueColumn() {
        return methodValue;
    }

    public TextColumn getPhoneCcColumn() {
        return phoneCc;
    }

    public IntegerColumn getPhoneAcColumn() {
        return phoneAc;
    }

    public IntegerColumn getPhonePrefixColumn() {
        return phonePrefix;
    }

    public IntegerColumn getPhoneSuffixColumn() {
        return phoneSuffix;
    }

    public boolean updateBySystemId(ConnectionContext cc, Row row, long value)
            throws javax.naming.NamingException, java.sql.SQLException {
        // Binds the boxed id to the one placeholder in system_id = ?, so the update targets the
        // matching row.
        return update(cc, row, "system_id = ?", new Long(value));
    }

    public OrgContactRow getOrgContactBySystemId(ConnectionContext cc,
            long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // A primitive id such as 7 becomes Long 7 before the primary-key lookup.
        return getOrgContactBySystemId(cc, new Long(value));
    }

    public OrgContactRow getOrgContactBySystemId(ConnectionContext cc,
            java.lang.Long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // The cast assumes the superclass returns an OrgContactRow for this table.
        return (OrgContactRow) getRecordByPrimaryKey(cc, value, null);
    }

    public OrgContactRows getOrgContactRowsByParentId(ConnectionContext cc,
            long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        return getOrgContactRowsByParentId(cc, new Long(value));
    }

    public void deleteOrgContactRowsUsingParentId(ConnectionContext cc,
            long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        deleteOrgContactRowsUsingParentId(cc, new Long(value));
    }

    public OrgContactRows getOrgContactRowsByParentId(ConnectionContext cc,
            java.lang.Long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // Selects by equality on the parent_id column named as a string.
        return (OrgContactRows) getRecordsByEquality(cc, "parent_id", value,
                null);
    }

    public void deleteOrgContactRowsUsingParentId(ConnectionContext cc,
            java.lang.Long value) throws javax.naming.NamingException,
            java.sql.SQLException {
        // Deletes all contact rows under the given parent_id in one call.
        deleteRecordsByEquality(cc, "parent_id", value);
    }
}
