/*
 * Holds one person-address record in memory as fifteen typed fields and moves it between JDBC
 * result sets (read by fixed position or by column name), XML data elements, dialog field states
 * and the ordered value list used to build insert and update statements. Each column has a slot
 * number (the COLAI constants) that indexes the base-class arrays haveSqlExprData and sqlExprData;
 * every typed setter clears its slot's flag, and the SqlExpr setters pass a raw SQL expression to
 * setCustomSqlExpr instead. getDataForDmlStatement then sends either that expression or the field
 * value for each slot. The insert and update hooks consult the connection's database policy to
 * either fetch the system_id value before the insert runs or drop that column and read the
 * generated value back afterwards.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonAddress;
import dal.table.PersonAddressTable;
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
 * A row of the person-address table, bound to its PersonAddressTable so that typed columns can be
 * parsed and formatted; the table is read back through getTable() and cast in several methods.
 */
public class PersonAddressRow extends AbstractRow implements PersonAddress
{
    /**
     * Database column names, used as keys into the result-set name map in populateDataByNames and
     * as the default dialog field names in the dialog readers and in setData.
     */
    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_ADDRESS_NAME = "address_name";
    public static final String COLNAME_MAILING = "mailing";
    public static final String COLNAME_LINE1 = "line1";
    public static final String COLNAME_LINE2 = "line2";
    public static final String COLNAME_CITY = "city";
    public static final String COLNAME_COUNTY = "county";
    public static final String COLNAME_STATE = "state";
    public static final String COLNAME_ZIP = "zip";
    public static final String COLNAME_COUNTRY = "country";

    /**
     * Child element names that populateDataByNames(Element) recognises; they are the column names
     * with hyphens in place of underscores, while the single-word names match the column names
     * exactly.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_ADDRESS_NAME = "address-name";
    public static final String NODENAME_MAILING = "mailing";
    public static final String NODENAME_LINE1 = "line1";
    public static final String NODENAME_LINE2 = "line2";
    public static final String NODENAME_CITY = "city";
    public static final String NODENAME_COUNTY = "county";
    public static final String NODENAME_STATE = "state";
    public static final String NODENAME_ZIP = "zip";
    public static final String NODENAME_COUNTRY = "country";

    /**
     * One-based JDBC column positions used by populateDataByIndexes; each is its COLAI value plus
     * one, so that method expects the select list to return the fifteen columns in exactly this
     * order.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_ADDRESS_NAME = 7;
    public static final int COLRSI_MAILING = 8;
    public static final int COLRSI_LINE1 = 9;
    public static final int COLRSI_LINE2 = 10;
    public static final int COLRSI_CITY = 11;
    public static final int COLRSI_COUNTY = 12;
    public static final int COLRSI_STATE = 13;
    public static final int COLRSI_ZIP = 14;
    public static final int COLRSI_COUNTRY = 15;

    /**
     * Zero-based slot numbers for haveSqlExprData and sqlExprData, and positions in the arrays and
     * lists built by getData and getDataForDmlStatement; beforeInsert also uses COLAI_SYSTEM_ID as
     * the insert statement's value position, so reordering columns means changing all these
     * constants together.
     */
    public static final int COLAI_CR_STAMP = 0;
    public static final int COLAI_CR_PERSON_ID = 1;
    public static final int COLAI_CR_ORG_ID = 2;
    public static final int COLAI_RECORD_STATUS_ID = 3;
    public static final int COLAI_SYSTEM_ID = 4;
    public static final int COLAI_PARENT_ID = 5;
    public static final int COLAI_ADDRESS_NAME = 6;
    public static final int COLAI_MAILING = 7;
    public static final int COLAI_LINE1 = 8;
    public static final int COLAI_LINE2 = 9;
    public static final int COLAI_CITY = 10;
    public static final int COLAI_COUNTY = 11;
    public static final int COLAI_STATE = 12;
    public static final int COLAI_ZIP = 13;
    public static final int COLAI_COUNTRY = 14;

    /**
     * Current column values; null stands for SQL NULL or for a value not yet loaded, and whether a
     * slot is instead sent as a SQL expression is tracked separately in haveSqlExprData.
     */
    protected Date crStamp;
    protected Long crPersonId;
    protected Long crOrgId;
    protected Integer recordStatusId;
    protected Long systemId;
    protected Long parentId;
    protected String addressName;
    protected Boolean mailing;
    protected String line1;
    protected String line2;
    protected String city;
    protected String county;
    protected String state;
    protected String zip;
    protected String country;

    /**
     * Takes the table whose column objects supply parsing, formatting, defaults and the
     * auto-increment sequence used later by the insert hooks.
     */
    public PersonAddressRow(PersonAddressTable table)
    {
        super(table);
        // The creation stamp and record status start as the columns' default SQL expressions, so a
        // new row that never calls setCrStamp or setRecordStatusId sends those expressions in its
        // insert; calling either typed setter replaces the expression with the plain value.
        setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
    }

    /**
     * The active primary key is system_id, which stays null on a new row until the insert hooks
     * assign it; toString prints this value first.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }

    /**
     * Returns the field values in COLAI order, without the SQL expressions, so a slot that holds
     * an expression shows its field value here, which may be null.
     */
    public Object[] getData()
    {
        return new Object[]{ crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, addressName, mailing, line1, line2, city, county, state, zip, country };
    }

    /**
     * Two rows are equal when every one of the fifteen column values matches under valuesAreEqual,
     * including the creation stamp and system_id; pending SQL expressions are not compared, and
     * any object that passes the instanceof check is compared field by field.
     */
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof PersonAddressRow)) return false;
        final PersonAddressRow other = (PersonAddressRow) obj;
        if (!valuesAreEqual(getCrStamp(), other.getCrStamp())) return false;
        if (!valuesAreEqual(getCrPersonId(), other.getCrPersonId())) return false;
        if (!valuesAreEqual(getCrOrgId(), other.getCrOrgId())) return false;
        if (!valuesAreEqual(getRecordStatusId(), other.getRecordStatusId())) return false;
        if (!valuesAreEqual(getSystemId(), other.getSystemId())) return false;
        if (!valuesAreEqual(getParentId(), other.getParentId())) return false;
        if (!valuesAreEqual(getAddressName(), other.getAddressName())) return false;
        if (!valuesAreEqual(getMailing(), other.getMailing())) return false;
        if (!valuesAreEqual(getLine1(), other.getLine1())) return false;
        if (!valuesAreEqual(getLine2(), other.getLine2())) return false;
        if (!valuesAreEqual(getCity(), other.getCity())) return false;
        if (!valuesAreEqual(getCounty(), other.getCounty())) return false;
        if (!valuesAreEqual(getState(), other.getState())) return false;
        if (!valuesAreEqual(getZip(), other.getZip())) return false;
        if (!valuesAreEqual(getCountry(), other.getCountry())) return false;
        return true;
    }

    /**
     * Builds the values for an insert or update statement in COLAI order. A slot whose
     * haveSqlExprData flag is set becomes a DmlStatement.CustomSql wrapping its expression text;
     * every other slot contributes the plain field value, null included. For example, a freshly
     * built row with only the city set yields CustomSql objects at positions 0 and 3, the city
     * string at position 10 and nulls elsewhere.
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        // The cast to Object gives the conditional one common type, since its two branches would
        // otherwise be a CustomSql and a Date.
        result.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
        result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
        result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
        result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
        result.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
        result.add(haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : (Object) parentId);
        result.add(haveSqlExprData[COLAI_ADDRESS_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ADDRESS_NAME]) : (Object) addressName);
        result.add(haveSqlExprData[COLAI_MAILING] ? new DmlStatement.CustomSql(sqlExprData[COLAI_MAILING]) : (Object) mailing);
        result.add(haveSqlExprData[COLAI_LINE1] ? new DmlStatement.CustomSql(sqlExprData[COLAI_LINE1]) : (Object) line1);
        result.add(haveSqlExprData[COLAI_LINE2] ? new DmlStatement.CustomSql(sqlExprData[COLAI_LINE2]) : (Object) line2);
        result.add(haveSqlExprData[COLAI_CITY] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CITY]) : (Object) city);
        result.add(haveSqlExprData[COLAI_COUNTY] ? new DmlStatement.CustomSql(sqlExprData[COLAI_COUNTY]) : (Object) county);
        result.add(haveSqlExprData[COLAI_STATE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_STATE]) : (Object) state);
        result.add(haveSqlExprData[COLAI_ZIP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ZIP]) : (Object) zip);
        result.add(haveSqlExprData[COLAI_COUNTRY] ? new DmlStatement.CustomSql(sqlExprData[COLAI_COUNTRY]) : (Object) country);
        return result;
    }

    /**
     * Reads the current result-set row by fixed position and overwrites all fifteen fields,
     * clearing every SQL-expression flag through the setters, including the defaults the
     * constructor installed.
     */
    public void populateDataByIndexes(ResultSet resultSet) throws SQLException
    {
        Object value;
        long temp;

        // getObject returns null for SQL NULL, so no wasNull test is needed; the driver's value
        // must be a java.util.Date or a subclass such as java.sql.Timestamp, or the cast throws
        // ClassCastException.
        setCrStamp((Date) resultSet.getObject(COLRSI_CR_STAMP));
        // getLong returns 0 for SQL NULL, so the boxed value is replaced by null when wasNull
        // reports that the column just read was NULL; for example a NULL cr_person_id gives temp
        // 0, wasNull true and setCrPersonId(null).
        temp = resultSet.getLong(COLRSI_CR_PERSON_ID);
        value = new Long(temp);
        // wasNull reports on the most recent getter call only, so it must be checked before the
        // next column is read, which is why each read is immediately followed by its own test.
        setCrPersonId(resultSet.wasNull() ? null : (Long) value);
        temp = resultSet.getLong(COLRSI_CR_ORG_ID);
        value = new Long(temp);
        setCrOrgId(resultSet.wasNull() ? null : (Long) value);
        // Same NULL handling for the integer status: getInt yields 0 for NULL, and wasNull turns
        // that into a null Integer rather than a status id of 0.
        int tempInt = resultSet.getInt(COLRSI_RECORD_STATUS_ID);
        value = new Integer(tempInt);
        setRecordStatusId(resultSet.wasNull() ? null : (Integer) value);
        temp = resultSet.getLong(COLRSI_SYSTEM_ID);
        value = new Long(temp);
        setSystemId(resultSet.wasNull() ? null : (Long) value);
        temp = resultSet.getLong(COLRSI_PARENT_ID);
        value = new Long(temp);
        setParentId(resultSet.wasNull() ? null : (Long) value);
        // getString already returns null for SQL NULL, so text columns need no wasNull test.
        setAddressName(resultSet.getString(COLRSI_ADDRESS_NAME));
        // getBoolean yields false for NULL, so without the wasNull test a NULL mailing flag would
        // be stored as Boolean.FALSE instead of null.
        boolean tempBool = resultSet.getBoolean(COLRSI_MAILING);
        value = new Boolean(tempBool);
        setMailing(resultSet.wasNull() ? null : (Boolean) value);
        setLine1(resultSet.getString(COLRSI_LINE1));
        setLine2(resultSet.getString(COLRSI_LINE2));
        setCity(resultSet.getString(COLRSI_CITY));
        setCounty(resultSet.getString(COLRSI_COUNTY));
        setState(resultSet.getString(COLRSI_STATE));
        setZip(resultSet.getString(COLRSI_ZIP));
        setCountry(resultSet.getString(COLRSI_COUNTRY));
    }

    /**
     * Reads the current row by column name. Columns absent from the map are skipped and their
     * fields keep their previous values, so a partial select only updates the columns it returns.
     */
    public void populateDataByNames(ResultSet resultSet, Map nameIndexMap) throws SQLException
    {
        // With no map supplied, one is built from the result set through the base-class helper;
        // passing a prepared map avoids rebuilding it for every row of the same result set.
        if(nameIndexMap == null)
            nameIndexMap = getColumnNamesIndexMap(resultSet);

        Object value;
        Integer i;
        long temp;

        // Each lookup uses the exact COLNAME string as the key, so the map's keys must match these
        // names as written; the Integer found is the JDBC position passed to the getter.
        i = (Integer) nameIndexMap.get(COLNAME_CR_STAMP);
        if(i != null)
            setCrStamp((Date) resultSet.getObject(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_CR_PERSON_ID);
        // Numeric and boolean columns get the same getLong, getInt or getBoolean plus wasNull
        // handling as the positional reader, so NULL becomes null rather than 0 or false.
        if(i != null)
        {
            temp = resultSet.getLong(i.intValue());
            value = new Long(temp);
            setCrPersonId(resultSet.wasNull() ? null : (Long) value);
        }
        i = (Integer) nameIndexMap.get(COLNAME_CR_ORG_ID);
        if(i != null)
        {
            temp = resultSet.getLong(i.intValue());
            value = new Long(temp);
            setCrOrgId(resultSet.wasNull() ? null : (Long) value);
        }
        i = (Integer) nameIndexMap.get(COLNAME_RECORD_STATUS_ID);
        if(i != null)
        {
            int tempInt = resultSet.getInt(i.intValue());
            value = new Integer(tempInt);
            setRecordStatusId(resultSet.wasNull() ? null : (Integer) value);
        }
        i = (Integer) nameIndexMap.get(COLNAME_SYSTEM_ID);
        if(i != null)
        {
            temp = resultSet.getLong(i.intValue());
            value = new Long(temp);
            setSystemId(resultSet.wasNull() ? null : (Long) value);
        }
        i = (Integer) nameIndexMap.get(COLNAME_PARENT_ID);
        if(i != null)
        {
            temp = resultSet.getLong(i.intValue());
            value = new Long(temp);
            setParentId(resultSet.wasNull() ? null : (Long) value);
        }
        i = (Integer) nameIndexMap.get(COLNAME_ADDRESS_NAME);
        if(i != null)
            setAddressName(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_MAILING);
        if(i != null)
        {
            boolean tempBool = resultSet.getBoolean(i.intValue());
            value = new Boolean(tempBool);
            setMailing(resultSet.wasNull() ? null : (Boolean) value);
        }
        i = (Integer) nameIndexMap.get(COLNAME_LINE1);
        if(i != null)
            setLine1(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_LINE2);
        if(i != null)
            setLine2(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_CITY);
        if(i != null)
            setCity(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_COUNTY);
        if(i != null)
            setCounty(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_STATE);
        if(i != null)
            setState(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_ZIP);
        if(i != null)
            setZip(resultSet.getString(i.intValue()));
        i = (Integer) nameIndexMap.get(COLNAME_COUNTRY);
        if(i != null)
            setCountry(resultSet.getString(i.intValue()));
    }

    /**
     * Fills fields from the child elements of dataElem. Unknown element names are ignored, absent
     * elements leave their fields unchanged, and a repeated element overwrites the earlier value
     * because children are processed in document order. Numeric, date and boolean columns go
     * through the table column's parse, which may throw ParseException; text columns are stored as
     * given.
     */
    public void populateDataByNames(Element dataElem) throws ParseException, DOMException
    {
        PersonAddressTable table = (PersonAddressTable) getTable();
        NodeList children = dataElem.getChildNodes();
        int nodesCount = children.getLength();
        for(int i = 0; i < nodesCount; i++)
        {
            Node theNode = children.item(i);
            // Text, comment and other non-element children, such as whitespace between elements,
            // are skipped.
            if(theNode.getNodeType() != Element.ELEMENT_NODE)
                continue;

            Element theElem = (Element) theNode;
            String nodeName = theElem.getNodeName();
            // The value is the node value of the element's first child, which for a plain text
            // element is its text content. An empty element gives null.
            Node firstChild = theElem.getFirstChild();
            String value = firstChild != null ? firstChild.getNodeValue() : null;

            // Each matching branch ends with continue, so exactly one setter runs per element and
            // later comparisons are not reached.
            if(NODENAME_CR_STAMP.equals(nodeName))
            {
                // The creation stamp is parsed by its table column, so the element text must be in
                // whatever format that column's parse accepts.
                setCrStamp(table.getCrStampColumn().parse(value));
                continue;
            }
            if(NODENAME_CR_PERSON_ID.equals(nodeName))
            {
                setCrPersonId(table.getCrPersonIdColumn().parse(value));
                continue;
            }
            if(NODENAME_CR_ORG_ID.equals(nodeName))
            {
                setCrOrgId(table.getCrOrgIdColumn().parse(value));
                continue;
            }
            if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
            {
                setRecordStatusId(table.getRecordStatusIdColumn().parse(value));
                continue;
            }
            if(NODENAME_SYSTEM_ID.equals(nodeName))
            {
                setSystemId(table.getSystemIdColumn().parse(value));
                continue;
            }
            if(NODENAME_PARENT_ID.equals(nodeName))
            {
                setParentId(table.getParentIdColumn().parse(value));
                continue;
            }
            if(NODENAME_ADDRESS_NAME.equals(nodeName))
            {
                // Text columns take the raw node value with no parsing or trimming, so an empty
                // element stores null and surrounding whitespace in the text is kept.
                setAddressName(value);
                continue;
            }
            if(NODENAME_MAILING.equals(nodeName))
            {
                // The mailing flag is parsed by its column into a Boolean, so the accepted
                // spellings of true and false are whatever that parse supports.
                setMailing(table.getMailingColumn().parse(value));
                continue;
            }
            if(NODENAME_LINE1.equals(nodeName))
            {
                setLine1(value);
                continue;
            }
            if(NODENAME_LINE2.equals(nodeName))
            {
                setLine2(value);
                continue;
            }
            if(NODENAME_CITY.equals(nodeName))
            {
                setCity(value);
                continue;
            }
            if(NODENAME_COUNTY.equals(nodeName))
            {
                setCounty(value);
                continue;
            }
            if(NODENAME_STATE.equals(nodeName))
            {
                setState(value);
                continue;
            }
            if(NODENAME_ZIP.equals(nodeName))
            {
                setZip(value);
                continue;
            }
            if(NODENAME_COUNTRY.equals(nodeName))
            {
                setCountry(value);
                continue;
            }
        }
    }

    /**
     * Copies dialog field values into the row, looking each field up by its column name. The dfa
     * argument chooses the mode: 0 skips missing and empty fields, 1 writes every field that is
     * present, and any other value leaves the row unchanged. Field values arrive as strings and
     * typed columns are converted by their table column.
     */
    public void populateDataByNames(DialogContext dc, int dfa)
    {
        PersonAddressTable table = (PersonAddressTable) getTable();
        // The field-state map is keyed by dialog field name; this overload assumes the dialog
        // fields are named exactly like the columns.
        Map fieldStates = dc.getFieldStates();
        DialogContext.DialogFieldState state;

        switch(dfa)
        {
            // only non-empty field values are copied into the row
            case 0:
                // Unlike the other typed columns, the creation stamp is converted by the dialog
                // field itself through getValueForSqlBindParam and cast to Date, so the field must
                // produce a java.util.Date or the cast throws ClassCastException.
                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrStamp((Date) state.field.getValueForSqlBindParam(state.value));

                // A field that is absent, null or has a zero-length value is ignored here, so an
                // emptied form field cannot clear an existing value in this mode.
                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
                // The text is converted by the table column's parse; for example the field value
                // "42" becomes the Long 42.
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(state.value));

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(state.value));

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(state.value));

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(state.value));

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ADDRESS_NAME);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAddressName(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_MAILING);
                if(state != null && state.value != null && state.value.length() > 0)
                    setMailing(table.getMailingColumn().parse(state.value));

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_LINE1);
                if(state != null && state.value != null && state.value.length() > 0)
                    setLine1(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_LINE2);
                if(state != null && state.value != null && state.value.length() > 0)
                    setLine2(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CITY);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCity(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_COUNTY);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCounty(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_STATE);
                if(state != null && state.value != null && state.value.length() > 0)
                    setState(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ZIP);
                if(state != null && state.value != null && state.value.length() > 0)
                    setZip(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_COUNTRY);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCountry(state.value);
                break;

            // every present field is copied, empty values become null
            case 1:
                // Present fields always overwrite the row value, so an emptied date field clears
                // the creation stamp to null instead of leaving the old value.
                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
                if(state != null)
                    setCrStamp((state.value != null && state.value.length() > 0) ? (Date) state.field.getValueForSqlBindParam(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
                // Empty text is mapped to null before parsing, so parse only ever sees non-empty
                // input in this mode.
                if(state != null)
                    setCrPersonId((state.value != null && state.value.length() > 0) ? table.getCrPersonIdColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
                if(state != null)
                    setCrOrgId((state.value != null && state.value.length() > 0) ? table.getCrOrgIdColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
                if(state != null)
                    setRecordStatusId((state.value != null && state.value.length() > 0) ? table.getRecordStatusIdColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
                if(state != null)
                    setSystemId((state.value != null && state.value.length() > 0) ? table.getSystemIdColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
                if(state != null)
                    setParentId((state.value != null && state.value.length() > 0) ? table.getParentIdColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ADDRESS_NAME);
                // Text columns take state.value unchanged, so an empty string stays an empty
                // string and only the typed columns turn empty input into null.
                if(state != null)
                    setAddressName(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_MAILING);
                // A blank mailing field stores null, not false, so a later insert sends NULL for
                // that column.
                if(state != null)
                    setMailing((state.value != null && state.value.length() > 0) ? table.getMailingColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_LINE1);
                if(state != null)
                    setLine1(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_LINE2);
                if(state != null)
                    setLine2(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CITY);
                if(state != null)
                    setCity(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_COUNTY);
                if(state != null)
                    setCounty(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_STATE);
                if(state != null)
                    setState(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ZIP);
                if(state != null)
                    setZip(state.value);

                state = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_COUNTRY);
                if(state != null)
                    setCountry(state.value);
                break;
        }
    }

    /**
     * Same as the two-mode dialog reader, but each column's dialog field name is first looked up
     * in customNamesMap, falling back to the column name when the map has no entry; customNamesMap
     * must therefore be non-null. For example, mapping "city" to "home_city" reads the city from
     * the home_city field.
     */
    public void populateDataByNames(DialogContext dc, Map customNamesMap, int dfa)
    {
        PersonAddressTable table = (PersonAddressTable) getTable();
        Map fieldStates = dc.getFieldStates();
        String colName;
        DialogContext.DialogFieldState state;

        switch(dfa)
        {
            // only non-empty field values are copied into the row
            case 0:
                colName = (String) customNamesMap.get(COLNAME_CR_STAMP);
                // The column name is the key into customNamesMap and its mapped value, when
                // present, is the key into the field states; an unmapped column keeps its own
                // name.
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_STAMP);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrStamp((Date) state.field.getValueForSqlBindParam(state.value));

                colName = (String) customNamesMap.get(COLNAME_CR_PERSON_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
                // Empty or missing fields are skipped exactly as in the unmapped reader, so
                // renaming a field changes only where the value is read from.
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrPersonId(table.getCrPersonIdColumn().parse(state.value));

                colName = (String) customNamesMap.get(COLNAME_CR_ORG_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_ORG_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCrOrgId(table.getCrOrgIdColumn().parse(state.value));

                colName = (String) customNamesMap.get(COLNAME_RECORD_STATUS_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));

                colName = (String) customNamesMap.get(COLNAME_SYSTEM_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_SYSTEM_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setSystemId(table.getSystemIdColumn().parse(state.value));

                colName = (String) customNamesMap.get(COLNAME_PARENT_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_PARENT_ID);
                if(state != null && state.value != null && state.value.length() > 0)
                    setParentId(table.getParentIdColumn().parse(state.value));

                colName = (String) customNamesMap.get(COLNAME_ADDRESS_NAME);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ADDRESS_NAME);
                if(state != null && state.value != null && state.value.length() > 0)
                    setAddressName(state.value);

                colName = (String) customNamesMap.get(COLNAME_MAILING);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_MAILING);
                if(state != null && state.value != null && state.value.length() > 0)
                    setMailing(table.getMailingColumn().parse(state.value));

                colName = (String) customNamesMap.get(COLNAME_LINE1);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_LINE1);
                if(state != null && state.value != null && state.value.length() > 0)
                    setLine1(state.value);

                colName = (String) customNamesMap.get(COLNAME_LINE2);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_LINE2);
                if(state != null && state.value != null && state.value.length() > 0)
                    setLine2(state.value);

                colName = (String) customNamesMap.get(COLNAME_CITY);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CITY);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCity(state.value);

                colName = (String) customNamesMap.get(COLNAME_COUNTY);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_COUNTY);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCounty(state.value);

                colName = (String) customNamesMap.get(COLNAME_STATE);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_STATE);
                if(state != null && state.value != null && state.value.length() > 0)
                    setState(state.value);

                colName = (String) customNamesMap.get(COLNAME_ZIP);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ZIP);
                if(state != null && state.value != null && state.value.length() > 0)
                    setZip(state.value);

                colName = (String) customNamesMap.get(COLNAME_COUNTRY);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_COUNTRY);
                if(state != null && state.value != null && state.value.length() > 0)
                    setCountry(state.value);
                break;

            // every present field is copied, empty values become null
            case 1:
                // Renamed fields follow the same mode-1 rules: a present field overwrites the row,
                // typed columns turn empty text into null and text columns keep it as given.
                colName = (String) customNamesMap.get(COLNAME_CR_STAMP);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_STAMP);
                if(state != null)
                    setCrStamp((state.value != null && state.value.length() > 0) ? (Date) state.field.getValueForSqlBindParam(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_CR_PERSON_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
                if(state != null)
                    setCrPersonId((state.value != null && state.value.length() > 0) ? table.getCrPersonIdColumn().parse(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_CR_ORG_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_ORG_ID);
                if(state != null)
                    setCrOrgId((state.value != null && state.value.length() > 0) ? table.getCrOrgIdColumn().parse(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_RECORD_STATUS_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
                if(state != null)
                    setRecordStatusId((state.value != null && state.value.length() > 0) ? table.getRecordStatusIdColumn().parse(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_SYSTEM_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_SYSTEM_ID);
                if(state != null)
                    setSystemId((state.value != null && state.value.length() > 0) ? table.getSystemIdColumn().parse(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_PARENT_ID);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_PARENT_ID);
                if(state != null)
                    setParentId((state.value != null && state.value.length() > 0) ? table.getParentIdColumn().parse(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_ADDRESS_NAME);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ADDRESS_NAME);
                // The address name is copied as-is, so a present but empty field stores an empty
                // string here.
                if(state != null)
                    setAddressName(state.value);

                colName = (String) customNamesMap.get(COLNAME_MAILING);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_MAILING);
                if(state != null)
                    setMailing((state.value != null && state.value.length() > 0) ? table.getMailingColumn().parse(state.value) : null);

                colName = (String) customNamesMap.get(COLNAME_LINE1);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_LINE1);
                if(state != null)
                    setLine1(state.value);

                colName = (String) customNamesMap.get(COLNAME_LINE2);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_LINE2);
                if(state != null)
                    setLine2(state.value);

                colName = (String) customNamesMap.get(COLNAME_CITY);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CITY);
                if(state != null)
                    setCity(state.value);

                colName = (String) customNamesMap.get(COLNAME_COUNTY);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_COUNTY);
                if(state != null)
                    setCounty(state.value);

                colName = (String) customNamesMap.get(COLNAME_STATE);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_STATE);
                if(state != null)
                    setState(state.value);

                colName = (String) customNamesMap.get(COLNAME_ZIP);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_ZIP);
                if(state != null)
                    setZip(state.value);

                colName = (String) customNamesMap.get(COLNAME_COUNTRY);
                state = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_COUNTRY);
                if(state != null)
                    setCountry(state.value);
                break;
        }
    }

    /**
     * Uses mode 0, so only fields with non-empty values change the row.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    /**
     * Uses mode 0 with field renaming, so blank fields leave the row as it is.
     */
    public void populateDataByNames(DialogContext dc, Map customNamesMap)
    {
        populateDataByNames(dc, customNamesMap, 0);
    }

    /**
     * Writes the row back into the dialog under the column names. Typed columns are turned into
     * text by their table column's format, which receives the dialog context; text columns are
     * passed straight through, null included.
     */
    public void setData(DialogContext dc)
    {
        PersonAddressTable table = (PersonAddressTable) getTable();
        // The creation stamp is formatted by its column here, although the dialog readers convert
        // it back through the field's getValueForSqlBindParam, so the two conversions need to
        // agree on the text format.
        dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        dc.setValue(COLNAME_ADDRESS_NAME, getAddressName());
        dc.setValue(COLNAME_MAILING, table.getMailingColumn().format(dc, getMailing()));
        dc.setValue(COLNAME_LINE1, getLine1());
        dc.setValue(COLNAME_LINE2, getLine2());
        dc.setValue(COLNAME_CITY, getCity());
        dc.setValue(COLNAME_COUNTY, getCounty());
        dc.setValue(COLNAME_STATE, getState());
        dc.setValue(COLNAME_ZIP, getZip());
        dc.setValue(COLNAME_COUNTRY, getCountry());
    }

    /**
     * Same as setData(dc) but each value goes to the dialog field named in customNamesMap, or to
     * the column name when the map has no entry; customNamesMap must be non-null.
     */
    public void setData(DialogContext dc, Map customNamesMap)
    {
        PersonAddressTable table = (PersonAddressTable) getTable();
        String colName;

        colName = (String) customNamesMap.get(COLNAME_CR_STAMP);
        dc.setValue(colName != null ? colName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
        colName = (String) customNamesMap.get(COLNAME_CR_PERSON_ID);
        dc.setValue(colName != null ? colName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
        colName = (String) customNamesMap.get(COLNAME_CR_ORG_ID);
        dc.setValue(colName != null ? colName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
        colName = (String) customNamesMap.get(COLNAME_RECORD_STATUS_ID);
        dc.setValue(colName != null ? colName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
        colName = (String) customNamesMap.get(COLNAME_SYSTEM_ID);
        dc.setValue(colName != null ? colName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
        colName = (String) customNamesMap.get(COLNAME_PARENT_ID);
        dc.setValue(colName != null ? colName : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
        colName = (String) customNamesMap.get(COLNAME_ADDRESS_NAME);
        dc.setValue(colName != null ? colName : COLNAME_ADDRESS_NAME, getAddressName());
        colName = (String) customNamesMap.get(COLNAME_MAILING);
        dc.setValue(colName != null ? colName : COLNAME_MAILING, table.getMailingColumn().format(dc, getMailing()));
        colName = (String) customNamesMap.get(COLNAME_LINE1);
        dc.setValue(colName != null ? colName : COLNAME_LINE1, getLine1());
        colName = (String) customNamesMap.get(COLNAME_LINE2);
        dc.setValue(colName != null ? colName : COLNAME_LINE2, getLine2());
        colName = (String) customNamesMap.get(COLNAME_CITY);
        dc.setValue(colName != null ? colName : COLNAME_CITY, getCity());
        colName = (String) customNamesMap.get(COLNAME_COUNTY);
        dc.setValue(colName != null ? colName : COLNAME_COUNTY, getCounty());
        colName = (String) customNamesMap.get(COLNAME_STATE);
        dc.setValue(colName != null ? colName : COLNAME_STATE, getState());
        colName = (String) customNamesMap.get(COLNAME_ZIP);
        dc.setValue(colName != null ? colName : COLNAME_ZIP, getZip());
        colName = (String) customNamesMap.get(COLNAME_COUNTRY);
        dc.setValue(colName != null ? colName : COLNAME_COUNTRY, getCountry());
    }

    /**
     * Runs before an insert executes; returning false, as when the base class vetoes, stops the
     * hook early and passes the refusal on. The database policy decides how system_id is produced:
     * either a value is fetched now and written into both the statement and this row, or the
     * column is removed so the database generates it and afterInsert reads it back.
     */
    public boolean beforeInsert(ConnectionContext cc, DmlStatement insertStmt) throws NamingException, SQLException
    {
        if(!super.beforeInsert(cc, insertStmt))
            return false;

        PersonAddressTable table = (PersonAddressTable) getTable();
        DatabasePolicy databasePolicy = cc.getDatabasePolicy();
        // In this branch the value comes before execution, using the column's sequence name, and
        // goes into statement position COLAI_SYSTEM_ID so the inserted row and this object carry
        // the same id.
        if(databasePolicy.retainAutoIncColInDml())
        {
            Column c = table.getSystemIdColumn();
            Object autoIncValue = databasePolicy.handleAutoIncPreDmlExecute(cc.getConnection(), c.getSequenceName(), c.getName());
            insertStmt.updateValue(COLAI_SYSTEM_ID, autoIncValue);
            // The policy may return a Long or some other object; the latter is converted through
            // its string form, so an Integer 42 becomes "42" and then the Long 42, and text that
            // is not a whole number makes new Long throw NumberFormatException.
            if(autoIncValue instanceof Long)
                setSystemId((Long) autoIncValue);
            else
                setSystemId(new Long(autoIncValue.toString()));
        }
        else
        {
            // The system_id column is removed from the insert and createSql is then called on the
            // changed statement, leaving the id to the database.
            insertStmt.removeColumn(COLNAME_SYSTEM_ID);
            insertStmt.createSql();
        }

        return true;
    }

    /**
     * For updates the only adjustment is the same removal of system_id when the policy does not
     * keep auto-increment columns in statements; otherwise the statement is used as built, after
     * the base-class check.
     */
    public boolean beforeUpdate(ConnectionContext cc, DmlStatement updateStmt) throws NamingException, SQLException
    {
        if(!super.beforeUpdate(cc, updateStmt))
            return false;

        if(!cc.getDatabasePolicy().retainAutoIncColInDml())
        {
            updateStmt.removeColumn(COLNAME_SYSTEM_ID);
            updateStmt.createSql();
        }
        return true;
    }

    /**
     * Runs after the insert and replaces systemId with what the policy's post-execute handler
     * returns. When the policy keeps the column, the handler gets the sequence name and the id
     * beforeInsert already stored; otherwise it gets the table name and whatever systemId holds,
     * which is null unless it was set earlier.
     */
    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
        PersonAddressTable table = (PersonAddressTable) getTable();
        DatabasePolicy databasePolicy = cc.getDatabasePolicy();
        // The empty starting value is always overwritten by one of the two branches below.
        String tableName = "";
        Column c = table.getSystemIdColumn();
        if(databasePolicy.retainAutoIncColInDml())
            tableName = c.getSequenceName();
        else
        {
            tableName = table.getName();
        }
        Object autoIncValue = databasePolicy.handleAutoIncPostDmlExecute(cc.getConnection(), tableName, c.getName(), getSystemId());
        // The handler must return a non-null value, because both branches use it directly;
        // non-Long results are converted through toString exactly as in beforeInsert.
        if(autoIncValue instanceof Long)
            setSystemId((Long) autoIncValue);
        else
            setSystemId(new Long(autoIncValue.toString()));
        // The base-class hook runs only after systemId is updated, so it sees the generated key.
        super.afterInsert(cc);
    }

    /**
     * The defaulting getters return the fallback only when the field is null; a row holding a SQL
     * expression still counts as null here, since expressions live outside the fields.
     */
    public Date getCrStamp(Date defaultValueIfNull)
    {
        return this.crStamp != null ? this.crStamp : defaultValueIfNull;
    }

    public Date getCrStamp()
    {
        return this.crStamp;
    }

    /**
     * Storing a plain value clears the slot's expression flag, so from now on the DML list carries
     * this Date instead of the constructor's default expression, even when the value is null.
     */
    public void setCrStamp(Date value)
    {
        this.crStamp = value;
        haveSqlExprData[COLAI_CR_STAMP] = false;
    }

    /**
     * Hands the expression text to the base class for slot COLAI_CR_STAMP; a later setCrStamp call
     * discards it again by clearing the flag.
     */
    public void setCrStampSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
    }

    public long getCrPersonIdLong(long defaultValueIfNull)
    {
        return this.crPersonId != null ? this.crPersonId.longValue() : defaultValueIfNull;
    }

    /**
     * The primitive getter unboxes without a null check, so it throws NullPointerException when
     * the column is null; the overload with a default avoids that.
     */
    public long getCrPersonIdLong()
    {
        return this.crPersonId.longValue();
    }

    /**
     * Boxes the primitive and goes through the Long setter, so the expression flag is cleared the
     * same way.
     */
    public void setCrPersonId(long value)
    {
        setCrPersonId(new Long(value));
    }

    public Long getCrPersonId(Long defaultValueIfNull)
    {
        return this.crPersonId != null ? this.crPersonId : defaultValueIfNull;
    }

    public Long getCrPersonId()
    {
        return this.crPersonId;
    }

    /**
     * Every typed setter for this column, including the primitive overload and all readers, ends
     * here, so this is the single place that clears the column's expression flag.
     */
    public void setCrPersonId(Long value)
    {
        this.crPersonId = value;
        haveSqlExprData[COLAI_CR_PERSON_ID] = false;
    }

    /**
     * Routes the raw expression to the base class; getDataForDmlStatement sends it only while the
     * slot's flag is set.
     */
    public void setCrPersonIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
    }

    public long getCrOrgIdLong(long defaultValueIfNull)
    {
        return this.crOrgId != null ? this.crOrgId.longValue() : defaultValueIfNull;
    }

    /**
     * Throws NullPointerException when crOrgId is null, like the other primitive getters.
     */
    public long getCrOrgIdLong()
    {
        return this.crOrgId.longValue();
    }

    public void setCrOrgId(long value)
    {
        setCrOrgId(new Long(value));
    }

    public Long getCrOrgId(Long defaultValueIfNull)
    {
        return this.crOrgId != null ? this.crOrgId : defaultValueIfNull;
    }

    public Long getCrOrgId()
    {
        return this.crOrgId;
    }

    /**
     * Clears the expression flag for slot COLAI_CR_ORG_ID along with storing the value.
     */
    public void setCrOrgId(Long value)
    {
        this.crOrgId = value;
        haveSqlExprData[COLAI_CR_ORG_ID] = false;
    }

    public void setCrOrgIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
    }

    public int getRecordStatusIdInt(int defaultValueIfNull)
    {
        return this.recordStatusId != null ? this.recordStatusId.intValue() : defaultValueIfNull;
    }

    /**
     * Unboxes without a null check, so a row read with a NULL status throws NullPointerException
     * here; use the overload with a default.
     */
    public int getRecordStatusIdInt()
    {
        return this.recordStatusId.intValue();
    }

    public void setRecordStatusId(int value)
    {
        setRecordStatusId(new Integer(value));
    }

    public Integer getRecordStatusId(Integer defaultValueIfNull)
    {
        return this.recordStatusId != null ? this.recordStatusId : defaultValueIfNull;
    }

    public Integer getRecordStatusId()
    {
        return this.recordStatusId;
    }

    /**
     * Clearing the flag here drops the default status expression the constructor installed, so an
     * explicitly set status, even null, is what gets inserted.
     */
    public void setRecordStatusId(Integer value)
    {
        this.recordStatusId = value;
        haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
    }

    public void setRecordStatusIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
    }

    /**
     * Looks up the enumerated record status whose id equals the stored Integer through
     * RecordStatusTable.EnumeratedItem.getItemById.
     */
    public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
    {
        return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
    }

    /**
     * A null item stores a null status; otherwise the item's id is stored through the Integer
     * setter, which also clears the expression flag.
     */
    public void setRecordStatusId(RecordStatusTable.EnumeratedItem recordStatusIdEnum)
    {
        setRecordStatusId(recordStatusIdEnum != null ? recordStatusIdEnum.getIdAsInteger() : null);
    }

    public long getSystemIdLong(long defaultValueIfNull)
    {
        return this.systemId != null ? this.systemId.longValue() : defaultValueIfNull;
    }

    /**
     * Throws NullPointerException until system_id has been loaded or assigned by the insert hooks.
     */
    public long getSystemIdLong()
    {
        return this.systemId.longValue();
    }

    public void setSystemId(long value)
    {
        setSystemId(new Long(value));
    }

    public Long getSystemId(Long defaultValueIfNull)
    {
        return this.systemId != null ? this.systemId : defaultValueIfNull;
    }

    public Long getSystemId()
    {
        return this.systemId;
    }

    /**
     * Also called by beforeInsert and afterInsert to record the generated key, so any SQL
     * expression set on system_id is cleared when a key is assigned.
     */
    public void setSystemId(Long value)
    {
        this.systemId = value;
        haveSqlExprData[COLAI_SYSTEM_ID] = false;
    }

    /**
     * An expression stored here appears in getDataForDmlStatement only until an insert hook or
     * setter assigns a plain system_id.
     */
    public void setSystemIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
    }

    public long getParentIdLong(long defaultValueIfNull)
    {
        return this.parentId != null ? this.parentId.longValue() : defaultValueIfNull;
    }

    /**
     * Throws NullPointerException when parent_id is null, and getData and toString show such a row
     * as null and NULL respectively.
     */
    public long getParentIdLong()
    {
        return this.parentId.longValue();
    }

    public void setParentId(long value)
    {
        setParentId(new Long(value));
    }

    public Long getParentId(Long defaultValueIfNull)
    {
        return this.parentId != null ? this.parentId : defaultValueIfNull;
    }

    public Long getParentId()
    {
        return this.parentId;
    }

    /**
     * Stores the parent id and clears slot COLAI_PARENT_ID's expression flag.
     */
    public void setParentId(Long value)
    {
        this.parentId = value;
        haveSqlExprData[COLAI_PARENT_ID] = false;
    }

    public void setParentIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
    }

    public String getAddressName(String defaultValueIfNull)
    {
        return this.addressName != null ? this.addressName : defaultValueIfNull;
    }

    public String getAddressName()
    {
        return this.addressName;
    }

    /**
     * Text setters store the string as given, with no trimming or length check; any limits are
     * left to the database.
     */
    public void setAddressName(String value)
    {
        this.addressName = value;
        haveSqlExprData[COLAI_ADDRESS_NAME] = false;
    }

    public void setAddressNameSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ADDRESS_NAME, sqlExpr);
    }

    public boolean getMailingBoolean(boolean defaultValueIfNull)
    {
        return this.mailing != null ? this.mailing.booleanValue() : defaultValueIfNull;
    }

    /**
     * Unboxes without a null check, so a mailing flag read as SQL NULL throws NullPointerException
     * here.
     */
    public boolean getMailingBoolean()
    {
        return this.mailing.booleanValue();
    }

    /**
     * Boxes the primitive flag and delegates to the Boolean setter so the expression flag is
     * cleared.
     */
    public void setMailing(boolean value)
    {
        setMailing(new Boolean(value));
    }

    public Boolean getMailing(Boolean defaultValueIfNull)
    {
        return this.mailing != null ? this.mailing : defaultValueIfNull;
    }

    public Boolean getMailing()
    {
        return this.mailing;
    }

    /**
     * null is kept distinct from false, matching the wasNull handling in the result-set readers.
     */
    public void setMailing(Boolean value)
    {
        this.mailing = value;
        haveSqlExprData[COLAI_MAILING] = false;
    }

    public void setMailingSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_MAILING, sqlExpr);
    }

    public String getLine1(String defaultValueIfNull)
    {
        return this.line1 != null ? this.line1 : defaultValueIfNull;
    }

    public String getLine1()
    {
        return this.line1;
    }

    /**
     * Clears the COLAI_LINE1 expression flag along with storing the value.
     */
    public void setLine1(String value)
    {
        this.line1 = value;
        haveSqlExprData[COLAI_LINE1] = false;
    }

    public void setLine1SqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_LINE1, sqlExpr);
    }

    public String getLine2(String defaultValueIfNull)
    {
        return this.line2 != null ? this.line2 : defaultValueIfNull;
    }

    public String getLine2()
    {
        return this.line2;
    }

    /**
     * Clears the COLAI_LINE2 expression flag; an empty string is stored as-is, not converted to
     * null.
     */
    public void setLine2(String value)
    {
        this.line2 = value;
        haveSqlExprData[COLAI_LINE2] = false;
    }

    public void setLine2SqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_LINE2, sqlExpr);
    }

    public String getCity(String defaultValueIfNull)
    {
        return this.city != null ? this.city : defaultValueIfNull;
    }

    public String getCity()
    {
        return this.city;
    }

    /**
     * Clears the COLAI_CITY flag, so a previous setCitySqlExpr no longer affects the DML list.
     */
    public void setCity(String value)
    {
        this.city = value;
        haveSqlExprData[COLAI_CITY] = false;
    }

    public void setCitySqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CITY, sqlExpr);
    }

    public String getCounty(String defaultValueIfNull)
    {
        return this.county != null ? this.county : defaultValueIfNull;
    }

    public String getCounty()
    {
        return this.county;
    }

    /**
     * Clears the COLAI_COUNTY flag while storing the value.
     */
    public void setCounty(String value)
    {
        this.county = value;
        haveSqlExprData[COLAI_COUNTY] = false;
    }

    public void setCountySqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_COUNTY, sqlExpr);
    }

    public String getState(String defaultValueIfNull)
    {
        return this.state != null ? this.state : defaultValueIfNull;
    }

    public String getState()
    {
        return this.state;
    }

    /**
     * Clears the COLAI_STATE flag while storing the value.
     */
    public void setState(String value)
    {
        this.state = value;
        haveSqlExprData[COLAI_STATE] = false;
    }

    public void setStateSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_STATE, sqlExpr);
    }

    public String getZip(String defaultValueIfNull)
    {
        return this.zip != null ? this.zip : defaultValueIfNull;
    }

    public String getZip()
    {
        return this.zip;
    }

    /**
     * The zip is kept as text, so leading zeros are preserved.
     */
    public void setZip(String value)
    {
        this.zip = value;
        haveSqlExprData[COLAI_ZIP] = false;
    }

    public void setZipSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ZIP, sqlExpr);
    }

    public String getCountry(String defaultValueIfNull)
    {
        return this.country != null ? this.country : defaultValueIfNull;
    }

    public String getCountry()
    {
        return this.country;
    }

    /**
     * Clears the COLAI_COUNTRY flag while storing the value.
     */
    public void setCountry(String value)
    {
        this.country = value;
        haveSqlExprData[COLAI_COUNTRY] = false;
    }

    public void setCountrySqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_COUNTRY, sqlExpr);
    }

    /**
     * Produces a multi-line dump for debugging: a primary-key line followed by one line per column
     * holding the value and its class name, or NULL, plus the pending SQL expression if its flag
     * is set; for example a row with city "Springfield" and no expression shows "city =
     * Springfield (java.lang.String) [No SQL Expr]".
     */
    public String toString()
    {
        String l = "\n";
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("cr_stamp");
        sb.append(" = ");
        sb.append(this.crStamp != null ? this.crStamp.toString() + " (" + this.crStamp.getClass().getName() + ")" : "NULL");
        // The expression text is printed only while the slot's flag is set, so a freshly built row
        // shows the default creation-stamp expression here even though the field itself prints
        // NULL.
        sb.append(haveSqlExprData[COLAI_CR_STAMP] ? " [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("cr_person_id");
        sb.append(" = ");
        sb.append(this.crPersonId != null ? this.crPersonId.toString() + " (" + this.crPersonId.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_CR_PERSON_ID] ? " [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("cr_org_id");
        sb.append(" = ");
        sb.append(this.crOrgId != null ? this.crOrgId.toString() + " (" + this.crOrgId.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_CR_ORG_ID] ? " [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("record_status_id");
        sb.append(" = ");
        sb.append(this.recordStatusId != null ? this.recordStatusId.toString() + " (" + this.recordStatusId.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? " [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("system_id");
        sb.append(" = ");
        sb.append(this.systemId != null ? this.systemId.toString() + " (" + this.systemId.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_SYSTEM_ID] ? " [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("parent_id");
        sb.append(" = ");
        sb.append(this.parentId != null ? this.parentId.toString() + " (" + this.parentId.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_PARENT_ID] ? " [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("address_name");
        sb.append(" = ");
        sb.append(this.addressName != null ? this.addressName.toString() + " (" + this.addressName.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_ADDRESS_NAME] ? " [SQL Expr: [" + sqlExprData[COLAI_ADDRESS_NAME] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("mailing");
        sb.append(" = ");
        sb.append(this.mailing != null ? this.mailing.toString() + " (" + this.mailing.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_MAILING] ? " [SQL Expr: [" + sqlExprData[COLAI_MAILING] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("line1");
        sb.append(" = ");
        sb.append(this.line1 != null ? this.line1.toString() + " (" + this.line1.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_LINE1] ? " [SQL Expr: [" + sqlExprData[COLAI_LINE1] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("line2");
        sb.append(" = ");
        sb.append(this.line2 != null ? this.line2.toString() + " (" + this.line2.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_LINE2] ? " [SQL Expr: [" + sqlExprData[COLAI_LINE2] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("city");
        sb.append(" = ");
        sb.append(this.city != null ? this.city.toString() + " (" + this.city.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_CITY] ? " [SQL Expr: [" + sqlExprData[COLAI_CITY] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("county");
        sb.append(" = ");
        sb.append(this.county != null ? this.county.toString() + " (" + this.county.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_COUNTY] ? " [SQL Expr: [" + sqlExprData[COLAI_COUNTY] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("state");
        sb.append(" = ");
        sb.append(this.state != null ? this.state.toString() + " (" + this.state.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_STATE] ? " [SQL Expr: [" + sqlExprData[COLAI_STATE] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("zip");
        sb.append(" = ");
        sb.append(this.zip != null ? this.zip.toString() + " (" + this.zip.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_ZIP] ? " [SQL Expr: [" + sqlExprData[COLAI_ZIP] + "]]" : " [No SQL Expr]");
        sb.append(l);
        sb.append("country");
        sb.append(" = ");
        sb.append(this.country != null ? this.country.toString() + " (" + this.country.getClass().getName() + ")" : "NULL");
        sb.append(haveSqlExprData[COLAI_COUNTRY] ? " [SQL Expr: [" + sqlExprData[COLAI_COUNTRY] + "]]" : " [No SQL Expr]");
        sb.append(l);

        return sb.toString();
    }
}
