package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.DataAccessLayer;
import dal.domain.Person;
import dal.domain.rows.PersonAddressRows;
import dal.domain.rows.PersonContactRows;
import dal.domain.rows.PersonEventRows;
import dal.domain.rows.PersonFlagRows;
import dal.domain.rows.PersonIdentifierRows;
import dal.domain.rows.PersonLoginRows;
import dal.domain.rows.PersonOrgRelationshipRows;
import dal.domain.rows.PersonRelationshipRows;
import dal.domain.rows.PersonRoleRows;
import dal.table.GenderTable;
import dal.table.MaritalStatusTable;
import dal.table.PersonTable;
import dal.table.RecordStatusTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Row object class for the person table. It holds the data of one row,
 * populates it from resultsets, XML and dialogs, and gives access to its child rows.
 */

public class PersonRow extends AbstractRow implements Person {
  // Pseudonyms for every column
  public static final String COLNAME_CR_STAMP = "cr_stamp";
  public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
  public static final String COLNAME_CR_ORG_ID = "cr_org_id";
  public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
  public static final String COLNAME_PERSON_ID = "person_id";
  public static final String COLNAME_NAME_PREFIX = "name_prefix";
  public static final String COLNAME_NAME_FIRST = "name_first";
  public static final String COLNAME_NAME_MIDDLE = "name_middle";
  public static final String COLNAME_NAME_LAST = "name_last";
  public static final String COLNAME_NAME_SUFFIX = "name_suffix";
  public static final String COLNAME_SHORT_NAME = "short_name";
  public static final String COLNAME_SIMPLE_NAME = "simple_name";
  public static final String COLNAME_COMPLETE_NAME = "complete_name";
  public static final String COLNAME_SHORT_SORTABLE_NAME = "short_sortable_name";
  public static final String COLNAME_COMPLETE_SORTABLE_NAME = "complete_sortable_name";
  public static final String COLNAME_SSN = "ssn";
  public static final String COLNAME_GENDER = "gender";
  public static final String COLNAME_MARITAL_STATUS = "marital_status";
  public static final String COLNAME_DATE_OF_BIRTH = "date_of_birth";
  public static final String COLNAME_AGE = "age";

  // Pseudonyms for every node in XML document for each column
  public static final String NODENAME_CR_STAMP = "cr-stamp";
  public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
  public static final String NODENAME_CR_ORG_ID = "cr-org-id";
  public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
  public static final String NODENAME_PERSON_ID = "person-id";
  public static final String NODENAME_NAME_PREFIX = "name-prefix";
  public static final String NODENAME_NAME_FIRST = "name-first";
  public static final String NODENAME_NAME_MIDDLE = "name-middle";
  public static final String NODENAME_NAME_LAST = "name-last";
  public static final String NODENAME_NAME_SUFFIX = "name-suffix";
  public static final String NODENAME_SHORT_NAME = "short-name";
  public static final String NODENAME_SIMPLE_NAME = "simple-name";
  public static final String NODENAME_COMPLETE_NAME = "complete-name";
  public static final String NODENAME_SHORT_SORTABLE_NAME = "short-sortable-name";
  public static final String NODENAME_COMPLETE_SORTABLE_NAME = "complete-sortable-name";
  public static final String NODENAME_SSN = "ssn";
  public static final String NODENAME_GENDER = "gender";
  public static final String NODENAME_MARITAL_STATUS = "marital-status";
  public static final String NODENAME_DATE_OF_BIRTH = "date-of-birth";
  public static final String NODENAME_AGE = "age";

  // Column indexes into resultset for each column
  public static final int COLRSI_CR_STAMP = 1;
  public static final int COLRSI_CR_PERSON_ID = 2;
  public static final int COLRSI_CR_ORG_ID = 3;
  public static final int COLRSI_RECORD_STATUS_ID = 4;
  public static final int COLRSI_PERSON_ID = 5;
  public static final int COLRSI_NAME_PREFIX = 6;
  public static final int COLRSI_NAME_FIRST = 7;
  public static final int COLRSI_NAME_MIDDLE = 8;
  public static final int COLRSI_NAME_LAST = 9;
  public static final int COLRSI_NAME_SUFFIX = 10;
  public static final int COLRSI_SHORT_NAME = 11;
  public static final int COLRSI_SIMPLE_NAME = 12;
  public static final int COLRSI_COMPLETE_NAME = 13;
  public static final int COLRSI_SHORT_SORTABLE_NAME = 14;
  public static final int COLRSI_COMPLETE_SORTABLE_NAME = 15;
  public static final int COLRSI_SSN = 16;
  public static final int COLRSI_GENDER = 17;
  public static final int COLRSI_MARITAL_STATUS = 18;
  public static final int COLRSI_DATE_OF_BIRTH = 19;
  public static final int COLRSI_AGE = 20;

  // Array index into data array for each column
  public static final int COLAI_CR_STAMP = 0;
  public static final int COLAI_CR_PERSON_ID = 1;
  public static final int COLAI_CR_ORG_ID = 2;
  public static final int COLAI_RECORD_STATUS_ID = 3;
  public static final int COLAI_PERSON_ID = 4;
  public static final int COLAI_NAME_PREFIX = 5;
  public static final int COLAI_NAME_FIRST = 6;
  public static final int COLAI_NAME_MIDDLE = 7;
  public static final int COLAI_NAME_LAST = 8;
  public static final int COLAI_NAME_SUFFIX = 9;
  public static final int COLAI_SHORT_NAME = 10;
  public static final int COLAI_SIMPLE_NAME = 11;
  public static final int COLAI_COMPLETE_NAME = 12;
  public static final int COLAI_SHORT_SORTABLE_NAME = 13;
  public static final int COLAI_COMPLETE_SORTABLE_NAME = 14;
  public static final int COLAI_SSN = 15;
  public static final int COLAI_GENDER = 16;
  public static final int COLAI_MARITAL_STATUS = 17;
  public static final int COLAI_DATE_OF_BIRTH = 18;
  public static final int COLAI_AGE = 19;

  //Source object for column 'cr_stamp'
  protected java.util.Date crStamp;
  //Source object for column 'cr_person_id'
  protected Long crPersonId;
  //Source object for column 'cr_org_id'
  protected Long crOrgId;
  //Source object for column 'record_status_id'
  protected Integer recordStatusId;
  //Source object for column 'person_id'
  protected Long personId;
  //Source object for column 'name_prefix'
  protected String namePrefix;
  //Source object for column 'name_first'
  protected String nameFirst;
  //Source object for column 'name_middle'
  protected String nameMiddle;
  //Source object for column 'name_last'
  protected String nameLast;
  //Source object for column 'name_suffix'
  protected String nameSuffix;
  //Source object for column 'short_name'
  protected String shortName;
  //Source object for column 'simple_name'
  protected String simpleName;
  //Source object for column 'complete_name'
  protected String completeName;
  //Source object for column 'short_sortable_name'
  protected String shortSortableName;
  //Source object for column 'complete_sortable_name'
  protected String completeSortableName;
  //Source object for column 'ssn'
  protected String ssn;
  //Source object for column 'gender'
  protected Integer gender;
  //Source object for column 'marital_status'
  protected Integer maritalStatus;
  //Source object for column 'date_of_birth'
  protected java.util.Date dateOfBirth;
  //Source object for column 'age'
  protected Integer age;

  // Parent-of personRelationship Rows
  protected PersonRelationshipRows personRelationshipRows;
  // Parent-of personIdentifier Rows
  protected PersonIdentifierRows personIdentifierRows;
  // Parent-of personEvent Rows
  protected PersonEventRows personEventRows;
  // Parent-of personRole Rows
  protected PersonRoleRows personRoleRows;
  // Parent-of personOrgRelationship Rows
  protected PersonOrgRelationshipRows personOrgRelationshipRows;
  // Parent-of personLogin Rows
  protected PersonLoginRows personLoginRows;
  // Parent-of personAddress Rows
  protected PersonAddressRows personAddressRows;
  // Parent-of personContact Rows
  protected PersonContactRows personContactRows;
  // Parent-of personFlag Rows
  protected PersonFlagRows personFlagRows;


  /**
   * Get reference to active primary key value for this table
   */
  public Object getActivePrimaryKeyValue() {
    // Null until person_id is set, whether by a populate method, a setter or the key handling in
    // beforeInsert and afterInsert.
    return getPersonId();
  }

  /**
   * Constructor which keeps a reference to the PersonTable
   * object that contains the column meta data
   */
  public PersonRow(PersonTable parentTable) {
    // The base class must be set up first, because the default SQL expressions below are stored in
    // its haveSqlExprData and sqlExprData arrays.
    super(parentTable);

    // at row initialization time set all default sql expr's
    setCustomSqlExpr(COLAI_CR_STAMP, parentTable.getCrStampColumn().getDefaultSqlExprValue());
    // cr_stamp, record_status_id, gender and marital_status start with their column's default SQL
    // expression, so a new row sends that expression in place of its still-null field. Calling any
    // setter for one of these columns, even with null, clears the flag, and from then on the field
    // value is sent.
    setCustomSqlExpr(COLAI_RECORD_STATUS_ID, parentTable.getRecordStatusIdColumn().getDefaultSqlExprValue());
    setCustomSqlExpr(COLAI_GENDER, parentTable.getGenderColumn().getDefaultSqlExprValue());
    setCustomSqlExpr(COLAI_MARITAL_STATUS, parentTable.getMaritalStatusColumn().getDefaultSqlExprValue());
  }

  /**
   * Get an array of all the data in all columns of this row
   */
  public Object[] getData() {
    // Values are in COLAI order, so element i is the column whose COLAI constant is i; element 4
    // is person_id. The trailing comma in the initializer adds no element, so the array always has
    // 20 entries. SQL expressions are not part of this array.
    return new Object[]{
      crStamp,
      crPersonId,
      crOrgId,
      recordStatusId,
      personId,
      namePrefix,
      nameFirst,
      nameMiddle,
      nameLast,
      nameSuffix,
      shortName,
      simpleName,
      completeName,
      shortSortableName,
      completeSortableName,
      ssn,
      gender,
      maritalStatus,
      dateOfBirth,
      age,
    };
  }

  /**
   * Compares this person object's data with a reference
   * person object and determines if they are equal
   */
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // Any PersonRow, including a subclass instance, can compare equal to this row.
    if (!(obj instanceof PersonRow)) return false;

    // Only column values are compared. Pending SQL expressions and loaded child rows are ignored,
    // so two rows with equal data but different SQL expressions are equal.
    PersonRow refObj = (PersonRow) obj;
    // valuesAreEqual is applied to each of the 20 columns in turn, and the first difference ends
    // the comparison.
    if (! valuesAreEqual(getCrStamp(), refObj.getCrStamp()))
      return false;
    if (! valuesAreEqual(getCrPersonId(), refObj.getCrPersonId()))
      return false;
    if (! valuesAreEqual(getCrOrgId(), refObj.getCrOrgId()))
      return false;
    if (! valuesAreEqual(getRecordStatusId(), refObj.getRecordStatusId()))
      return false;
    if (! valuesAreEqual(getPersonId(), refObj.getPersonId()))
      return false;
    if (! valuesAreEqual(getNamePrefix(), refObj.getNamePrefix()))
      return false;
    if (! valuesAreEqual(getNameFirst(), refObj.getNameFirst()))
      return false;
    if (! valuesAreEqual(getNameMiddle(), refObj.getNameMiddle()))
      return false;
    if (! valuesAreEqual(getNameLast(), refObj.getNameLast()))
      return false;
    if (! valuesAreEqual(getNameSuffix(), refObj.getNameSuffix()))
      return false;
    if (! valuesAreEqual(getShortName(), refObj.getShortName()))
      return false;
    if (! valuesAreEqual(getSimpleName(), refObj.getSimpleName()))
      return false;
    if (! valuesAreEqual(getCompleteName(), refObj.getCompleteName()))
      return false;
    if (! valuesAreEqual(getShortSortableName(), refObj.getShortSortableName()))
      return false;
    if (! valuesAreEqual(getCompleteSortableName(), refObj.getCompleteSortableName()))
      return false;
    if (! valuesAreEqual(getSsn(), refObj.getSsn()))
      return false;
    if (! valuesAreEqual(getGender(), refObj.getGender()))
      return false;
    if (! valuesAreEqual(getMaritalStatus(), refObj.getMaritalStatus()))
      return false;
    if (! valuesAreEqual(getDateOfBirth(), refObj.getDateOfBirth()))
      return false;
    if (! valuesAreEqual(getAge(), refObj.getAge()))
      return false;

    return true;
  }

  /**
   * Gets a list of all the data in all columns of this row for a DML statement,
   * using the custom SQL expression of a column instead of its data where one is set.
   */
  public List getDataForDmlStatement() {
    // The list must stay in COLAI order with exactly one entry per column, because beforeInsert
    // addresses it by COLAI_PERSON_ID. A column flagged in haveSqlExprData contributes a
    // DmlStatement.CustomSql wrapping its expression, whatever its field holds. For example, a
    // fresh row sends the default expression for cr_stamp while crStamp is still null.
    List result = new ArrayList();

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID]) : personId);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_NAME_PREFIX] ? new DmlStatement.CustomSql(sqlExprData[COLAI_NAME_PREFIX]) : namePrefix);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_NAME_FIRST] ? new DmlStatement.CustomSql(sqlExprData[COLAI_NAME_FIRST]) : nameFirst);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_NAME_MIDDLE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_NAME_MIDDLE]) : nameMiddle);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_NAME_LAST] ? new DmlStatement.CustomSql(sqlExprData[COLAI_NAME_LAST]) : nameLast);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_NAME_SUFFIX] ? new DmlStatement.CustomSql(sqlExprData[COLAI_NAME_SUFFIX]) : nameSuffix);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_SHORT_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SHORT_NAME]) : shortName);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_SIMPLE_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SIMPLE_NAME]) : simpleName);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_COMPLETE_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_COMPLETE_NAME]) : completeName);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_SHORT_SORTABLE_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SHORT_SORTABLE_NAME]) : shortSortableName);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_COMPLETE_SORTABLE_NAME] ? new DmlStatement.CustomSql(sqlExprData[COLAI_COMPLETE_SORTABLE_NAME]) : completeSortableName);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_SSN] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SSN]) : ssn);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_GENDER] ? new DmlStatement.CustomSql(sqlExprData[COLAI_GENDER]) : gender);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_MARITAL_STATUS] ? new DmlStatement.CustomSql(sqlExprData[COLAI_MARITAL_STATUS]) : maritalStatus);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_DATE_OF_BIRTH] ? new DmlStatement.CustomSql(sqlExprData[COLAI_DATE_OF_BIRTH]) : dateOfBirth);

    // If the column has no SQL expr, just use data, otherwise use SQL Expr
    result.add(haveSqlExprData[COLAI_AGE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_AGE]) : age);

    return result;
  }



  /**
   *  Row for SQL statement execution and retrieves all columns in resultset
   * @param rs the resultset from which to populate the data
   * @exception SQLException happens only when JDBC fails
   */
  public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException {
    // Positional read: the query must select exactly these 20 columns in schema order. COLRSI
    // values are one-based, as JDBC requires, and run one ahead of COLAI; person_id is resultset
    // column 5 and data slot 4.
    setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
    // getLong returns 0 for SQL NULL, so wasNull is checked right after the read and before the
    // next column is touched. A NULL cr_person_id is stored as null, not as 0L.
    Long crPersonIdValue = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
    setCrPersonId(rs.wasNull() ? null : crPersonIdValue);
    Long crOrgIdValue = new Long(rs.getLong(COLRSI_CR_ORG_ID));
    setCrOrgId(rs.wasNull() ? null : crOrgIdValue);
    // Each setter here clears that column's SQL expression flag. A row loaded from the database
    // therefore no longer sends the constructor's default expression for cr_stamp,
    // record_status_id, gender or marital_status.
    Integer recordStatusIdValue = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
    setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue);
    // A NULL person_id leaves the row without a key, and getActivePrimaryKeyValue then returns
    // null.
    Long personIdValue = new Long(rs.getLong(COLRSI_PERSON_ID));
    setPersonId(rs.wasNull() ? null : personIdValue);
    // getString already returns null for SQL NULL, so string columns need no wasNull check.
    setNamePrefix(rs.getString(COLRSI_NAME_PREFIX));
    setNameFirst(rs.getString(COLRSI_NAME_FIRST));
    setNameMiddle(rs.getString(COLRSI_NAME_MIDDLE));
    setNameLast(rs.getString(COLRSI_NAME_LAST));
    setNameSuffix(rs.getString(COLRSI_NAME_SUFFIX));
    setShortName(rs.getString(COLRSI_SHORT_NAME));
    setSimpleName(rs.getString(COLRSI_SIMPLE_NAME));
    setCompleteName(rs.getString(COLRSI_COMPLETE_NAME));
    setShortSortableName(rs.getString(COLRSI_SHORT_SORTABLE_NAME));
    setCompleteSortableName(rs.getString(COLRSI_COMPLETE_SORTABLE_NAME));
    setSsn(rs.getString(COLRSI_SSN));
    Integer genderValue = new Integer(rs.getInt(COLRSI_GENDER));
    setGender(rs.wasNull() ? null : genderValue);
    Integer maritalStatusValue = new Integer(rs.getInt(COLRSI_MARITAL_STATUS));
    setMaritalStatus(rs.wasNull() ? null : maritalStatusValue);
    // java.sql.Date and java.sql.Timestamp extend java.util.Date, so the cast accepts either. A
    // driver that returns another type for this column makes the cast throw ClassCastException.
    setDateOfBirth((java.util.Date) rs.getObject(COLRSI_DATE_OF_BIRTH));
    Integer ageValue = new Integer(rs.getInt(COLRSI_AGE));
    setAge(rs.wasNull() ? null : ageValue);
}

  /**
   * Populates a row from a resultset by looking up the column names and using them to find their proper position in the row
   * @param rs the resultset from which to populate the data
   * @param colNamesIndex map of column names to their index in the resultset
   * @exception SQLException shouldn't generally happen, happens only when JDBC fails
   */
  public void populateDataByNames(java.sql.ResultSet rs, Map colNamesIndex) throws java.sql.SQLException {
    // Without a supplied map, the name-to-index map is built from the resultset itself. A supplied
    // map is used as given: its keys must be the COLNAME strings and its values one-based Integer
    // indexes, or the casts below fail.
    if(colNamesIndex == null)
      colNamesIndex = AbstractRow.getColumnNamesIndexMap(rs);

    Object columnValue;
    Integer index;

    // A column absent from the map is skipped and keeps its current value and SQL expression flag.
    // A query that selects only some columns therefore changes only those columns.
    index = (Integer) colNamesIndex.get(COLNAME_CR_STAMP);
    if(index != null) {
      columnValue = rs.getObject(index.intValue());
      setCrStamp((java.util.Date) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_CR_PERSON_ID);
    if(index != null) {
      // Same NULL handling as the positional read: wasNull is consulted immediately after getLong,
      // before any other column is read.
      columnValue = new Long(rs.getLong(index.intValue()));
      setCrPersonId(rs.wasNull() ? null : (Long) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_CR_ORG_ID);
    if(index != null) {
      columnValue = new Long(rs.getLong(index.intValue()));
      setCrOrgId(rs.wasNull() ? null : (Long) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_RECORD_STATUS_ID);
    if(index != null) {
      columnValue = new Integer(rs.getInt(index.intValue()));
      setRecordStatusId(rs.wasNull() ? null : (Integer) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_PERSON_ID);
    if(index != null) {
      columnValue = new Long(rs.getLong(index.intValue()));
      setPersonId(rs.wasNull() ? null : (Long) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_NAME_PREFIX);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setNamePrefix((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_NAME_FIRST);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setNameFirst((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_NAME_MIDDLE);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setNameMiddle((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_NAME_LAST);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setNameLast((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_NAME_SUFFIX);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setNameSuffix((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_SHORT_NAME);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setShortName((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_SIMPLE_NAME);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setSimpleName((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_COMPLETE_NAME);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setCompleteName((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_SHORT_SORTABLE_NAME);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setShortSortableName((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_COMPLETE_SORTABLE_NAME);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setCompleteSortableName((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_SSN);
    if(index != null) {
      columnValue = rs.getString(index.intValue());
      setSsn((String) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_GENDER);
    if(index != null) {
      columnValue = new Integer(rs.getInt(index.intValue()));
      setGender(rs.wasNull() ? null : (Integer) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_MARITAL_STATUS);
    if(index != null) {
      columnValue = new Integer(rs.getInt(index.intValue()));
      setMaritalStatus(rs.wasNull() ? null : (Integer) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_DATE_OF_BIRTH);
    if(index != null) {
      columnValue = rs.getObject(index.intValue());
      setDateOfBirth((java.util.Date) columnValue);
    }

    index = (Integer) colNamesIndex.get(COLNAME_AGE);
    if(index != null) {
      // age follows the same rule as the other numeric columns: SQL NULL is stored as null, never
      // as 0.
      columnValue = new Integer(rs.getInt(index.intValue()));
      setAge(rs.wasNull() ? null : (Integer) columnValue);
    }
  }


  /**
   * Populates column data from a XML node
   */
  public void populateDataByNames(org.w3c.dom.Element person) throws java.text.ParseException, org.w3c.dom.DOMException {
    // Use the table to get the column objects
    PersonTable table = (PersonTable) getTable();

    // first get all data from the xml file and store it as string
    org.w3c.dom.NodeList nl = person.getChildNodes();
    // Only direct children of this element are read, and each child element is matched to a column
    // by its NODENAME. A NODENAME is the column name with hyphens in place of underscores;
    // name_first is read from an element named name-first.
    int childNum = nl.getLength();

    for (int i = 0; i < childNum; i++) {
      org.w3c.dom.Node node = nl.item(i);
      // Text, comment and other non-element nodes, such as whitespace between elements, are
      // skipped.
      if (node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
        continue;
      org.w3c.dom.Element e = (org.w3c.dom.Element) node;
      String nodeName = e.getNodeName();
      // An empty element has no first child, and its value is then null.
      String nodeValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;

      // Names are compared with equals, so matching is exact and case-sensitive; an element with
      // an unknown name matches nothing and the loop moves on.
      if (NODENAME_CR_STAMP.equals(nodeName)) {
        // Non-string columns are converted by the column's parse, and the result must match the
        // cast. String columns take the element text unchanged.
        setCrStamp(table.getCrStampColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_CR_PERSON_ID.equals(nodeName)) {
        setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_CR_ORG_ID.equals(nodeName)) {
        setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_RECORD_STATUS_ID.equals(nodeName)) {
        setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_PERSON_ID.equals(nodeName)) {
        setPersonId(table.getPersonIdColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_NAME_PREFIX.equals(nodeName)) {
        setNamePrefix(nodeValue);
        continue;
      }

      if (NODENAME_NAME_FIRST.equals(nodeName)) {
        setNameFirst(nodeValue);
        continue;
      }

      if (NODENAME_NAME_MIDDLE.equals(nodeName)) {
        setNameMiddle(nodeValue);
        continue;
      }

      if (NODENAME_NAME_LAST.equals(nodeName)) {
        setNameLast(nodeValue);
        continue;
      }

      if (NODENAME_NAME_SUFFIX.equals(nodeName)) {
        setNameSuffix(nodeValue);
        continue;
      }

      if (NODENAME_SHORT_NAME.equals(nodeName)) {
        setShortName(nodeValue);
        continue;
      }

      if (NODENAME_SIMPLE_NAME.equals(nodeName)) {
        setSimpleName(nodeValue);
        continue;
      }

      if (NODENAME_COMPLETE_NAME.equals(nodeName)) {
        setCompleteName(nodeValue);
        continue;
      }

      if (NODENAME_SHORT_SORTABLE_NAME.equals(nodeName)) {
        setShortSortableName(nodeValue);
        continue;
      }

      if (NODENAME_COMPLETE_SORTABLE_NAME.equals(nodeName)) {
        setCompleteSortableName(nodeValue);
        continue;
      }

      if (NODENAME_SSN.equals(nodeName)) {
        setSsn(nodeValue);
        continue;
      }

      if (NODENAME_GENDER.equals(nodeName)) {
        setGender(table.getGenderColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_MARITAL_STATUS.equals(nodeName)) {
        setMaritalStatus(table.getMaritalStatusColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_DATE_OF_BIRTH.equals(nodeName)) {
        setDateOfBirth(table.getDateOfBirthColumn().parse(nodeValue));
        continue;
      }

      if (NODENAME_AGE.equals(nodeName)) {
        setAge(table.getAgeColumn().parse(nodeValue));
        continue;
      }

    }
  }

  /**
   * Populates column data from a dialog context
   */
  public void populateDataByNames(DialogContext dc, int dlgContextRowNum) {
    // Use the table to get the column objects
    PersonTable table = (PersonTable) getTable();
    // dlgContextRowNum selects how empty input is treated. A value other than 0 or 1 matches no
    // case and leaves the row unchanged.
    Map dlgFields = dc.getFieldStates();
    Object columnValue = null;
    DialogContext.DialogFieldState dfs = null;

    switch (dlgContextRowNum) {
      case 0: {  // only fields with a non-empty value are applied to the row
        // Fields are looked up by column name, so the dialog's field names must equal the COLNAME
        // constants. A field missing from the dialog leaves its column as it was.
        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_STAMP);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          // cr_stamp and date_of_birth are converted by the dialog field's getValueForSqlBindParam
          // rather than the column's parse, so the text they accept is whatever that field
          // accepts. The result must be a java.util.Date, or the cast throws ClassCastException.
          setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_PERSON_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          // Numeric columns are converted by the column's parse, and the result must match the
          // cast, Long here and Integer for the int columns.
          setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_ORG_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_RECORD_STATUS_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_PERSON_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setPersonId(table.getPersonIdColumn().parse(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_PREFIX);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          // In this mode a blank field never clears a column; the value set earlier stays in
          // place.
          setNamePrefix(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_FIRST);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameFirst(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_MIDDLE);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameMiddle(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_LAST);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameLast(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_SUFFIX);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameSuffix(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SHORT_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setShortName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SIMPLE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setSimpleName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_COMPLETE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCompleteName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SHORT_SORTABLE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setShortSortableName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_COMPLETE_SORTABLE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCompleteSortableName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SSN);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setSsn(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_GENDER);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setGender(table.getGenderColumn().parse(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_MARITAL_STATUS);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setMaritalStatus(table.getMaritalStatusColumn().parse(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_DATE_OF_BIRTH);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setDateOfBirth((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_AGE);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setAge(table.getAgeColumn().parse(dfs.value));
        }

        break;

      }

      case 1: {  // every field present is applied to the row, empty values become null
        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_STAMP);
        if (dfs != null) {
          // Empty text becomes null before conversion, so getValueForSqlBindParam and parse are
          // never given an empty string in this mode.
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : dfs.field.getValueForSqlBindParam(dfs.value));
          setCrStamp((java.util.Date) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_PERSON_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getCrPersonIdColumn().parse(dfs.value));
          setCrPersonId((Long) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_CR_ORG_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getCrOrgIdColumn().parse(dfs.value));
          setCrOrgId((Long) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_RECORD_STATUS_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getRecordStatusIdColumn().parse(dfs.value));
          setRecordStatusId((Integer) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_PERSON_ID);
        if (dfs != null) {
          // An empty person_id field clears the row's key, after which getActivePrimaryKeyValue
          // returns null.
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getPersonIdColumn().parse(dfs.value));
          setPersonId((Long) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_PREFIX);
        if (dfs != null) {
          // String columns take dfs.value unchanged. An empty field therefore stores an empty
          // string, not null, while the parsed columns above store null for empty text; only a
          // null dfs.value stores null here.
          setNamePrefix(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_FIRST);
        if (dfs != null) {
          setNameFirst(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_MIDDLE);
        if (dfs != null) {
          setNameMiddle(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_LAST);
        if (dfs != null) {
          setNameLast(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_NAME_SUFFIX);
        if (dfs != null) {
          setNameSuffix(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SHORT_NAME);
        if (dfs != null) {
          setShortName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SIMPLE_NAME);
        if (dfs != null) {
          setSimpleName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_COMPLETE_NAME);
        if (dfs != null) {
          setCompleteName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SHORT_SORTABLE_NAME);
        if (dfs != null) {
          setShortSortableName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_COMPLETE_SORTABLE_NAME);
        if (dfs != null) {
          setCompleteSortableName(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_SSN);
        if (dfs != null) {
          setSsn(dfs.value);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_GENDER);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getGenderColumn().parse(dfs.value));
          setGender((Integer) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_MARITAL_STATUS);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getMaritalStatusColumn().parse(dfs.value));
          setMaritalStatus((Integer) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_DATE_OF_BIRTH);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : dfs.field.getValueForSqlBindParam(dfs.value));
          setDateOfBirth((java.util.Date) columnValue);
        }

        dfs = (DialogContext.DialogFieldState) dlgFields.get(COLNAME_AGE);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getAgeColumn().parse(dfs.value));
          setAge((Integer) columnValue);
        }

        break;

      }

    }
  }

  /**
   * Populates column data from a dialog context
   */
  public void populateDataByNames(DialogContext dc, Map colNameMappings, int dlgContextRowNum) {
    // Use the table to get the column objects
    PersonTable table = (PersonTable) getTable();
    // colNameMappings maps a column name to the dialog field that feeds it. It must not be null,
    // and a column without an entry falls back to its own name; for example, an entry from
    // name_first to first_name reads the first_name field.
    Map dlgFields = dc.getFieldStates();
    Object attrName;
    Object columnValue = null;
    DialogContext.DialogFieldState dfs = null;

    // Same two modes as the unmapped overload, and any other dlgContextRowNum leaves the row
    // unchanged.
    switch (dlgContextRowNum) {
      case 0: {  // only fields with a non-empty value are applied to the row
        attrName = colNameMappings.get(COLNAME_CR_STAMP);
        // A mapped value must be a String; any other type makes this cast throw
        // ClassCastException.
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_CR_STAMP);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_CR_PERSON_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_CR_PERSON_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCrPersonId(table.getCrPersonIdColumn().parse(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_CR_ORG_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_CR_ORG_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCrOrgId(table.getCrOrgIdColumn().parse(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_RECORD_STATUS_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_RECORD_STATUS_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setRecordStatusId(table.getRecordStatusIdColumn().parse(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_PERSON_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_PERSON_ID);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setPersonId(table.getPersonIdColumn().parse(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_NAME_PREFIX);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_PREFIX);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNamePrefix(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_FIRST);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_FIRST);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameFirst(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_MIDDLE);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_MIDDLE);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameMiddle(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_LAST);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_LAST);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameLast(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_SUFFIX);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_SUFFIX);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setNameSuffix(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SHORT_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SHORT_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setShortName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SIMPLE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SIMPLE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setSimpleName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_COMPLETE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_COMPLETE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCompleteName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SHORT_SORTABLE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SHORT_SORTABLE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setShortSortableName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_COMPLETE_SORTABLE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_COMPLETE_SORTABLE_NAME);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setCompleteSortableName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SSN);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SSN);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setSsn(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_GENDER);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_GENDER);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setGender(table.getGenderColumn().parse(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_MARITAL_STATUS);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_MARITAL_STATUS);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setMaritalStatus(table.getMaritalStatusColumn().parse(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_DATE_OF_BIRTH);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_DATE_OF_BIRTH);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setDateOfBirth((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
        }

        attrName = colNameMappings.get(COLNAME_AGE);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_AGE);
        if ((dfs != null) && (dfs.value != null) && (dfs.value.length() > 0)) {
          setAge(table.getAgeColumn().parse(dfs.value));
        }

        break;

      }

      case 1: {  // every field present is applied to the row, empty values become null
        attrName = colNameMappings.get(COLNAME_CR_STAMP);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_CR_STAMP);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : dfs.field.getValueForSqlBindParam(dfs.value));
          setCrStamp((java.util.Date) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_CR_PERSON_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_CR_PERSON_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getCrPersonIdColumn().parse(dfs.value));
          setCrPersonId((Long) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_CR_ORG_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_CR_ORG_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getCrOrgIdColumn().parse(dfs.value));
          setCrOrgId((Long) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_RECORD_STATUS_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_RECORD_STATUS_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getRecordStatusIdColumn().parse(dfs.value));
          setRecordStatusId((Integer) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_PERSON_ID);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_PERSON_ID);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getPersonIdColumn().parse(dfs.value));
          setPersonId((Long) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_NAME_PREFIX);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_PREFIX);
        if (dfs != null) {
          // As in the unmapped overload, string columns keep empty text as an empty string rather
          // than null.
          setNamePrefix(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_FIRST);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_FIRST);
        if (dfs != null) {
          setNameFirst(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_MIDDLE);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_MIDDLE);
        if (dfs != null) {
          setNameMiddle(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_LAST);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_LAST);
        if (dfs != null) {
          setNameLast(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_NAME_SUFFIX);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_NAME_SUFFIX);
        if (dfs != null) {
          setNameSuffix(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SHORT_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SHORT_NAME);
        if (dfs != null) {
          setShortName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SIMPLE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SIMPLE_NAME);
        if (dfs != null) {
          setSimpleName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_COMPLETE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_COMPLETE_NAME);
        if (dfs != null) {
          setCompleteName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SHORT_SORTABLE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SHORT_SORTABLE_NAME);
        if (dfs != null) {
          setShortSortableName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_COMPLETE_SORTABLE_NAME);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_COMPLETE_SORTABLE_NAME);
        if (dfs != null) {
          setCompleteSortableName(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_SSN);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_SSN);
        if (dfs != null) {
          setSsn(dfs.value);
        }

        attrName = colNameMappings.get(COLNAME_GENDER);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_GENDER);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getGenderColumn().parse(dfs.value));
          setGender((Integer) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_MARITAL_STATUS);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_MARITAL_STATUS);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getMaritalStatusColumn().parse(dfs.value));
          setMaritalStatus((Integer) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_DATE_OF_BIRTH);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_DATE_OF_BIRTH);
        if (dfs != null) {
          // date_of_birth is converted by the mapped field's own getValueForSqlBindParam, not the
          // column's parse.
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : dfs.field.getValueForSqlBindParam(dfs.value));
          setDateOfBirth((java.util.Date) columnValue);
        }

        attrName = colNameMappings.get(COLNAME_AGE);
        dfs = (DialogContext.DialogFieldState) dlgFields.get(attrName != null ? (String) attrName : COLNAME_AGE);
        if (dfs != null) {
          columnValue = (dfs.value == null || dfs.value.length() <= 0 ? null : table.getAgeColumn().parse(dfs.value));
          setAge((Integer) columnValue);
        }

        break;

      }

    }
  }

  /**
   * Populate data from dialog context data, applying only non-empty field values
   */
  public void populateDataByNames(DialogContext dc) {
    // Mode 0: blank or missing dialog fields never overwrite values already in the row.
    populateDataByNames(dc, 0);
  }

  /**
   * Populate data from dialog context data using dialog-to-table mappings, applying only non-empty field values
   */
  public void populateDataByNames(DialogContext dc, Map colNameMappings) {
    // Mode 0 with field-name mappings: blank or missing mapped fields never overwrite values
    // already in the row.
    populateDataByNames(dc, colNameMappings, 0);
  }

  /**
   * Write data in this table into a Dialog Context
   */
  public void setData(DialogContext dc) {
    // Use the table to get the column objects
    PersonTable table = (PersonTable) getTable();

    // Non-string columns go through the column's format, so the dialog receives text in the
    // column's format. String columns are passed as they are, and a null string is passed as null.
    dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
    dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
    dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
    dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
    dc.setValue(COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));
    dc.setValue(COLNAME_NAME_PREFIX, getNamePrefix());
    dc.setValue(COLNAME_NAME_FIRST, getNameFirst());
    dc.setValue(COLNAME_NAME_MIDDLE, getNameMiddle());
    dc.setValue(COLNAME_NAME_LAST, getNameLast());
    dc.setValue(COLNAME_NAME_SUFFIX, getNameSuffix());
    dc.setValue(COLNAME_SHORT_NAME, getShortName());
    dc.setValue(COLNAME_SIMPLE_NAME, getSimpleName());
    dc.setValue(COLNAME_COMPLETE_NAME, getCompleteName());
    dc.setValue(COLNAME_SHORT_SORTABLE_NAME, getShortSortableName());
    dc.setValue(COLNAME_COMPLETE_SORTABLE_NAME, getCompleteSortableName());
    dc.setValue(COLNAME_SSN, getSsn());
    dc.setValue(COLNAME_GENDER, table.getGenderColumn().format(dc, getGender()));
    dc.setValue(COLNAME_MARITAL_STATUS, table.getMaritalStatusColumn().format(dc, getMaritalStatus()));
    dc.setValue(COLNAME_DATE_OF_BIRTH, table.getDateOfBirthColumn().format(dc, getDateOfBirth()));
    dc.setValue(COLNAME_AGE, table.getAgeColumn().format(dc, getAge()));

  }

  /**
   * Write data in this table into a Dialog Context using the dialog-to-table mappings specified by user
   */
  public void setData(DialogContext dc, Map colNameMappings) {
    // Use the table to get the column objects
    PersonTable table = (PersonTable) getTable();

    Object attrName = null;
    // Field names follow colNameMappings with a fallback to the column name, the same lookup
    // populateDataByNames(dc, colNameMappings, ...) uses. Values written here are therefore read
    // back from the same fields. colNameMappings must not be null, and mapped names must be
    // Strings.
    attrName = colNameMappings.get(COLNAME_CR_STAMP);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));

    attrName = colNameMappings.get(COLNAME_CR_PERSON_ID);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));

    attrName = colNameMappings.get(COLNAME_CR_ORG_ID);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));

    attrName = colNameMappings.get(COLNAME_RECORD_STATUS_ID);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));

    attrName = colNameMappings.get(COLNAME_PERSON_ID);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_PERSON_ID, table.getPersonIdColumn().format(dc, getPersonId()));

    attrName = colNameMappings.get(COLNAME_NAME_PREFIX);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_NAME_PREFIX, getNamePrefix());

    attrName = colNameMappings.get(COLNAME_NAME_FIRST);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_NAME_FIRST, getNameFirst());

    attrName = colNameMappings.get(COLNAME_NAME_MIDDLE);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_NAME_MIDDLE, getNameMiddle());

    attrName = colNameMappings.get(COLNAME_NAME_LAST);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_NAME_LAST, getNameLast());

    attrName = colNameMappings.get(COLNAME_NAME_SUFFIX);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_NAME_SUFFIX, getNameSuffix());

    attrName = colNameMappings.get(COLNAME_SHORT_NAME);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_SHORT_NAME, getShortName());

    attrName = colNameMappings.get(COLNAME_SIMPLE_NAME);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_SIMPLE_NAME, getSimpleName());

    attrName = colNameMappings.get(COLNAME_COMPLETE_NAME);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_COMPLETE_NAME, getCompleteName());

    attrName = colNameMappings.get(COLNAME_SHORT_SORTABLE_NAME);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_SHORT_SORTABLE_NAME, getShortSortableName());

    attrName = colNameMappings.get(COLNAME_COMPLETE_SORTABLE_NAME);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_COMPLETE_SORTABLE_NAME, getCompleteSortableName());

    attrName = colNameMappings.get(COLNAME_SSN);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_SSN, getSsn());

    attrName = colNameMappings.get(COLNAME_GENDER);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_GENDER, table.getGenderColumn().format(dc, getGender()));

    attrName = colNameMappings.get(COLNAME_MARITAL_STATUS);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_MARITAL_STATUS, table.getMaritalStatusColumn().format(dc, getMaritalStatus()));

    attrName = colNameMappings.get(COLNAME_DATE_OF_BIRTH);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_DATE_OF_BIRTH, table.getDateOfBirthColumn().format(dc, getDateOfBirth()));

    attrName = colNameMappings.get(COLNAME_AGE);
    dc.setValue(attrName != null ? (String) attrName : COLNAME_AGE, table.getAgeColumn().format(dc, getAge()));

  }


  /**
   * Set the sequence number for the Primary Key before it is inserted.
   */
  public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt)  throws NamingException, SQLException {
    // A false result from the base class cancels the insert before any key is requested. No
    // sequence value is consumed for a row that is never inserted.
    if(! super.beforeInsert(cc, stmt))
        return false;

    PersonTable table = (PersonTable) getTable();
    DatabasePolicy dbPolicy = cc.getDatabasePolicy();
    
    // When the database policy keeps the auto-increment column in DML statements, the key is
    // fetched before the insert runs and written both into the statement and into this row.
    // Otherwise person_id is dropped from the statement so the database assigns it, and
    // afterInsert reads it back.
    if(dbPolicy.retainAutoIncColInDml()) {
      Column pkCol = table.getPersonIdColumn();
      // The policy receives the column's sequence name and column name and returns the key to
      // insert. It must return a non-null value, since the value is converted through toString()
      // two lines below.
      Object natIdValue = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), pkCol.getSequenceName(), pkCol.getName());
      // COLAI_PERSON_ID (4) addresses the statement's value list, which getDataForDmlStatement
      // builds in COLAI order. If that list were reordered, the key would land in another column.
      stmt.updateValue(COLAI_PERSON_ID, natIdValue);
      // The key may come back as a numeric type other than Long, so it is rebuilt from its text.
      // For example, a value whose text is "1042" becomes 1042L, while text such as "1042.0" makes
      // new Long throw NumberFormatException.
      setPersonId(natIdValue instanceof Long ? (Long) natIdValue : new Long(natIdValue.toString()));
    } else {
      // With the column removed, any value or SQL expression this row holds for person_id is not
      // sent with the insert.
      stmt.removeColumn(COLNAME_PERSON_ID);
      stmt.createSql(); // must recreate the statement since the columns changed
    }

    return true;
  }

  /**
   * Keeps updates consistent with inserts. Under a policy that does not retain the auto-increment
   * column, person_id is removed from the statement so an update never writes the key column.
   */
  public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt)  throws NamingException, SQLException {
    // A false result from the base class stops the update before the statement is changed.
    if(! super.beforeUpdate(cc, stmt))
        return false;

    DatabasePolicy dbPolicy = cc.getDatabasePolicy();

    // Under a retaining policy the column stays in the statement, so the row's current person_id
    // value, or its SQL expression, is sent along with the other columns.
    if(! dbPolicy.retainAutoIncColInDml()) {
      stmt.removeColumn(COLNAME_PERSON_ID);
      stmt.createSql(); // must recreate the statement since the columns changed
    }
    return true;
  }

  /**
   * Set the generated Primary Key after it is inserted.
   */
  public void afterInsert(ConnectionContext cc)  throws NamingException, SQLException {
    PersonTable table = (PersonTable) getTable();

    DatabasePolicy dbPolicy = cc.getDatabasePolicy();
    String sequenceName = "";
    Column pkCol = table.getPersonIdColumn();

    // The name handed to the post-insert hook depends on the policy. It is the column's sequence
    // name when the column was kept in the insert, and the table's name when it was removed.
    if( dbPolicy.retainAutoIncColInDml() == true)
      sequenceName = pkCol.getSequenceName();
    else
      sequenceName = ((AbstractTable) table).getName();

      // The row's current key is passed along. Under a retaining policy it is the value set in
      // beforeInsert; otherwise it is whatever the row held, which the insert did not send.
      Object natIdValue = dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceName, pkCol.getName(), getPersonId());
      // Same conversion as in beforeInsert: a non-Long result is parsed from its text. The hook
      // must therefore return a non-null value whose text is an integral number.
      setPersonId(natIdValue instanceof Long ? (Long) natIdValue : new Long(natIdValue.toString()));

      // The base class runs only after person_id holds the final key, so anything it does with
      // this row sees that key.
      super.afterInsert(cc);
  }

  /**
   * Get data for the column 'cr_stamp' by the order that it appears in the schema definition 
   * @return java.util.Date value from the column, returns default value if it was NULL
   */
  public java.util.Date getCrStamp(java.util.Date defaultValue) { return crStamp != null ? crStamp : defaultValue; }

  /**
   * Get data for the column 'cr_stamp' by the order that it appears in the schema definition
   * @return java.util.Date value from the column, returns null if no data is set and column is nullable
   */
  public java.util.Date getCrStamp() { return crStamp; }

  /**
   * Set data for the column 'cr_stamp' by the order that it appears in the schema definition
   */
  public void setCrStamp(java.util.Date newValue) { crStamp = newValue; haveSqlExprData[COLAI_CR_STAMP] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'cr_stamp'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getCrStamp call is ignored when insert/update call is made.
   */
  public void setCrStampSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr); }

  /**
   * Get data for the column 'cr_person_id' by the order that it appears in the schema definition 
   * @return long value from the column, returns default value if it was NULL
   */
  public long getCrPersonIdLong(long defaultValue) { return crPersonId != null ? crPersonId.longValue() : defaultValue; }

  /**
   * Get data for the column 'cr_person_id' by the order that it appears in the schema definition
   * @return long value from the column; the column must not be NULL
   */
  public long getCrPersonIdLong() { return crPersonId.longValue(); }

  /**
   * Set data for the column 'cr_person_id' using long primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setCrPersonId(long newValue) {
    // The primitive overload boxes and delegates, so it also clears the column's SQL expression
    // flag.
    setCrPersonId(new Long(newValue));
  }
  /**
   * Get data for the column 'cr_person_id' by the order that it appears in the schema definition 
   * @return Long value from the column, returns default value if it was NULL
   */
  public Long getCrPersonId(Long defaultValue) { return crPersonId != null ? crPersonId : defaultValue; }

  /**
   * Get data for the column 'cr_person_id' by the order that it appears in the schema definition
   * @return Long value from the column, returns null if no data is set and column is nullable
   */
  public Long getCrPersonId() { return crPersonId; }

  /**
   * Set data for the column 'cr_person_id' by the order that it appears in the schema definition
   */
  public void setCrPersonId(Long newValue) { crPersonId = newValue; haveSqlExprData[COLAI_CR_PERSON_ID] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'cr_person_id'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getCrPersonId call is ignored when insert/update call is made.
   */
  public void setCrPersonIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr); }

  /**
   * Get data for the column 'cr_org_id' by the order that it appears in the schema definition 
   * @return long value from the column, returns default value if it was NULL
   */
  public long getCrOrgIdLong(long defaultValue) { return crOrgId != null ? crOrgId.longValue() : defaultValue; }

  /**
   * Get data for the column 'cr_org_id' by the order that it appears in the schema definition
   * @return long value from the column; the column must not be NULL
   */
  public long getCrOrgIdLong() { return crOrgId.longValue(); }

  /**
   * Set data for the column 'cr_org_id' using long primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setCrOrgId(long newValue) {
    setCrOrgId(new Long(newValue));
  }
  /**
   * Get data for the column 'cr_org_id' by the order that it appears in the schema definition 
   * @return Long value from the column, returns default value if it was NULL
   */
  public Long getCrOrgId(Long defaultValue) { return crOrgId != null ? crOrgId : defaultValue; }

  /**
   * Get data for the column 'cr_org_id' by the order that it appears in the schema definition
   * @return Long value from the column, returns null if no data is set and column is nullable
   */
  public Long getCrOrgId() { return crOrgId; }

  /**
   * Set data for the column 'cr_org_id' by the order that it appears in the schema definition
   */
  public void setCrOrgId(Long newValue) { crOrgId = newValue; haveSqlExprData[COLAI_CR_ORG_ID] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'cr_org_id'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getCrOrgId call is ignored when insert/update call is made.
   */
  public void setCrOrgIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr); }

  /**
   * Get data for the column 'record_status_id' by the order that it appears in the schema definition 
   * @return int value from the column, returns default value if it was NULL
   */
  public int getRecordStatusIdInt(int defaultValue) { return recordStatusId != null ? recordStatusId.intValue() : defaultValue; }

  /**
   * Get data for the column 'record_status_id' by the order that it appears in the schema definition
   * @return int value from the column; the column must not be NULL
   */
  public int getRecordStatusIdInt() { return recordStatusId.intValue(); }

  /**
   * Set data for the column 'record_status_id' using int primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setRecordStatusId(int newValue) {
    setRecordStatusId(new Integer(newValue));
  }
  /**
   * Get data for the column 'record_status_id' by the order that it appears in the schema definition 
   * @return Integer value from the column, returns default value if it was NULL
   */
  public Integer getRecordStatusId(Integer defaultValue) { return recordStatusId != null ? recordStatusId : defaultValue; }

  /**
   * Get data for the column 'record_status_id' by the order that it appears in the schema definition
   * @return Integer value from the column, returns null if no data is set and column is nullable
   */
  public Integer getRecordStatusId() { return recordStatusId; }

  /**
   * Set data for the column 'record_status_id' by the order that it appears in the schema definition
   */
  public void setRecordStatusId(Integer newValue) { recordStatusId = newValue; haveSqlExprData[COLAI_RECORD_STATUS_ID] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'record_status_id'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getRecordStatusId call is ignored when insert/update call is made.
   */
  public void setRecordStatusIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr); }

  /**
   * Get data for the column 'record_status_id' as an enumerated item from the enumerations 
   * by the order that it appears in the schema definition
   * @return Enumerated item from the column, returns null if no data is set and column is nullable
   */
  public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum() { return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId()); }

  /**
   * Set data for the column 'record_status_id' using an enumerated item;
   * a null item sets the column to null
   */
  public void setRecordStatusId(RecordStatusTable.EnumeratedItem newValue) {
    // A null item stores null and still clears the flag, so the constructor's default expression
    // for record_status_id is no longer sent.
    setRecordStatusId(newValue != null ? newValue.getIdAsInteger() : null);
  }
  /**
   * Get data for the column 'person_id' by the order that it appears in the schema definition 
   * @return long value from the column, returns default value if it was NULL
   */
  public long getPersonIdLong(long defaultValue) { return personId != null ? personId.longValue() : defaultValue; }

  /**
   * Get data for the column 'person_id' by the order that it appears in the schema definition
   * @return long value from the column; the column must not be NULL
   */
  public long getPersonIdLong() { return personId.longValue(); }

  /**
   * Set data for the column 'person_id' using long primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setPersonId(long newValue) {
    // Assigning a key here also discards any expression set through setPersonIdSqlExpr.
    setPersonId(new Long(newValue));
  }
  /**
   * Get data for the column 'person_id' by the order that it appears in the schema definition 
   * @return Long value from the column, returns default value if it was NULL
   */
  public Long getPersonId(Long defaultValue) { return personId != null ? personId : defaultValue; }

  /**
   * Get data for the column 'person_id' by the order that it appears in the schema definition
   * @return Long value from the column, returns null if no data is set and column is nullable
   */
  public Long getPersonId() { return personId; }

  /**
   * Set data for the column 'person_id' by the order that it appears in the schema definition
   */
  public void setPersonId(Long newValue) { personId = newValue; haveSqlExprData[COLAI_PERSON_ID] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'person_id'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getPersonId call is ignored when insert/update call is made.
   */
  public void setPersonIdSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_PERSON_ID, sqlExpr); }

  /**
   * Get data for the column 'name_prefix' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getNamePrefix(String defaultValue) { return namePrefix != null ? namePrefix : defaultValue; }

  /**
   * Get data for the column 'name_prefix' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getNamePrefix() { return namePrefix; }

  /**
   * Set data for the column 'name_prefix' by the order that it appears in the schema definition
   */
  public void setNamePrefix(String newValue) { namePrefix = newValue; haveSqlExprData[COLAI_NAME_PREFIX] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'name_prefix'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getNamePrefix call is ignored when insert/update call is made.
   */
  public void setNamePrefixSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_NAME_PREFIX, sqlExpr); }

  /**
   * Get data for the column 'name_first' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getNameFirst(String defaultValue) { return nameFirst != null ? nameFirst : defaultValue; }

  /**
   * Get data for the column 'name_first' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getNameFirst() { return nameFirst; }

  /**
   * Set data for the column 'name_first' by the order that it appears in the schema definition
   */
  public void setNameFirst(String newValue) { nameFirst = newValue; haveSqlExprData[COLAI_NAME_FIRST] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'name_first'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getNameFirst call is ignored when insert/update call is made.
   */
  public void setNameFirstSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_NAME_FIRST, sqlExpr); }

  /**
   * Get data for the column 'name_middle' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getNameMiddle(String defaultValue) { return nameMiddle != null ? nameMiddle : defaultValue; }

  /**
   * Get data for the column 'name_middle' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getNameMiddle() { return nameMiddle; }

  /**
   * Set data for the column 'name_middle' by the order that it appears in the schema definition
   */
  public void setNameMiddle(String newValue) { nameMiddle = newValue; haveSqlExprData[COLAI_NAME_MIDDLE] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'name_middle'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getNameMiddle call is ignored when insert/update call is made.
   */
  public void setNameMiddleSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_NAME_MIDDLE, sqlExpr); }

  /**
   * Get data for the column 'name_last' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getNameLast(String defaultValue) { return nameLast != null ? nameLast : defaultValue; }

  /**
   * Get data for the column 'name_last' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getNameLast() { return nameLast; }

  /**
   * Set data for the column 'name_last' by the order that it appears in the schema definition
   */
  public void setNameLast(String newValue) { nameLast = newValue; haveSqlExprData[COLAI_NAME_LAST] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'name_last'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getNameLast call is ignored when insert/update call is made.
   */
  public void setNameLastSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_NAME_LAST, sqlExpr); }

  /**
   * Get data for the column 'name_suffix' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getNameSuffix(String defaultValue) { return nameSuffix != null ? nameSuffix : defaultValue; }

  /**
   * Get data for the column 'name_suffix' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getNameSuffix() { return nameSuffix; }

  /**
   * Set data for the column 'name_suffix' by the order that it appears in the schema definition
   */
  public void setNameSuffix(String newValue) { nameSuffix = newValue; haveSqlExprData[COLAI_NAME_SUFFIX] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'name_suffix'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getNameSuffix call is ignored when insert/update call is made.
   */
  public void setNameSuffixSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_NAME_SUFFIX, sqlExpr); }

  /**
   * Get data for the column 'short_name' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getShortName(String defaultValue) { return shortName != null ? shortName : defaultValue; }

  /**
   * Get data for the column 'short_name' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getShortName() { return shortName; }

  /**
   * Set data for the column 'short_name' by the order that it appears in the schema definition
   */
  public void setShortName(String newValue) { shortName = newValue; haveSqlExprData[COLAI_SHORT_NAME] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'short_name'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getShortName call is ignored when insert/update call is made.
   */
  public void setShortNameSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_SHORT_NAME, sqlExpr); }

  /**
   * Get data for the column 'simple_name' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getSimpleName(String defaultValue) { return simpleName != null ? simpleName : defaultValue; }

  /**
   * Get data for the column 'simple_name' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getSimpleName() { return simpleName; }

  /**
   * Set data for the column 'simple_name' by the order that it appears in the schema definition
   */
  public void setSimpleName(String newValue) { simpleName = newValue; haveSqlExprData[COLAI_SIMPLE_NAME] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'simple_name'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getSimpleName call is ignored when insert/update call is made.
   */
  public void setSimpleNameSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_SIMPLE_NAME, sqlExpr); }

  /**
   * Get data for the column 'complete_name' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getCompleteName(String defaultValue) { return completeName != null ? completeName : defaultValue; }

  /**
   * Get data for the column 'complete_name' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getCompleteName() { return completeName; }

  /**
   * Set data for the column 'complete_name' by the order that it appears in the schema definition
   */
  public void setCompleteName(String newValue) { completeName = newValue; haveSqlExprData[COLAI_COMPLETE_NAME] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'complete_name'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getCompleteName call is ignored when insert/update call is made.
   */
  public void setCompleteNameSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_COMPLETE_NAME, sqlExpr); }

  /**
   * Get data for the column 'short_sortable_name' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getShortSortableName(String defaultValue) { return shortSortableName != null ? shortSortableName : defaultValue; }

  /**
   * Get data for the column 'short_sortable_name' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getShortSortableName() { return shortSortableName; }

  /**
   * Set data for the column 'short_sortable_name' by the order that it appears in the schema definition
   */
  public void setShortSortableName(String newValue) { shortSortableName = newValue; haveSqlExprData[COLAI_SHORT_SORTABLE_NAME] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'short_sortable_name'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getShortSortableName call is ignored when insert/update call is made.
   */
  public void setShortSortableNameSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_SHORT_SORTABLE_NAME, sqlExpr); }

  /**
   * Get data for the column 'complete_sortable_name' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getCompleteSortableName(String defaultValue) { return completeSortableName != null ? completeSortableName : defaultValue; }

  /**
   * Get data for the column 'complete_sortable_name' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getCompleteSortableName() { return completeSortableName; }

  /**
   * Set data for the column 'complete_sortable_name' by the order that it appears in the schema definition
   */
  public void setCompleteSortableName(String newValue) { completeSortableName = newValue; haveSqlExprData[COLAI_COMPLETE_SORTABLE_NAME] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'complete_sortable_name'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getCompleteSortableName call is ignored when insert/update call is made.
   */
  public void setCompleteSortableNameSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_COMPLETE_SORTABLE_NAME, sqlExpr); }

  /**
   * Get data for the column 'ssn' by the order that it appears in the schema definition 
   * @return java.lang.String value from the column, returns default value if it was NULL
   */
  public String getSsn(String defaultValue) { return ssn != null ? ssn : defaultValue; }

  /**
   * Get data for the column 'ssn' by the order that it appears in the schema definition
   * @return java.lang.String value from the column, returns null if no data is set and column is nullable
   */
  public String getSsn() { return ssn; }

  /**
   * Set data for the column 'ssn' by the order that it appears in the schema definition
   */
  public void setSsn(String newValue) { ssn = newValue; haveSqlExprData[COLAI_SSN] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'ssn'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getSsn call is ignored when insert/update call is made.
   */
  public void setSsnSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_SSN, sqlExpr); }

  /**
   * Get data for the column 'gender' by the order that it appears in the schema definition 
   * @return int value from the column, returns default value if it was NULL
   */
  public int getGenderInt(int defaultValue) { return gender != null ? gender.intValue() : defaultValue; }

  /**
   * Get data for the column 'gender' by the order that it appears in the schema definition
   * @return int value from the column; the column must not be NULL
   */
  public int getGenderInt() { return gender.intValue(); }

  /**
   * Set data for the column 'gender' using int primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setGender(int newValue) {
    // Even setGender(0) counts as an explicit value and replaces the constructor's default
    // expression for gender.
    setGender(new Integer(newValue));
  }
  /**
   * Get data for the column 'gender' by the order that it appears in the schema definition 
   * @return Integer value from the column, returns default value if it was NULL
   */
  public Integer getGender(Integer defaultValue) { return gender != null ? gender : defaultValue; }

  /**
   * Get data for the column 'gender' by the order that it appears in the schema definition
   * @return Integer value from the column, returns null if no data is set and column is nullable
   */
  public Integer getGender() { return gender; }

  /**
   * Set data for the column 'gender' by the order that it appears in the schema definition
   */
  public void setGender(Integer newValue) { gender = newValue; haveSqlExprData[COLAI_GENDER] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'gender'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getGender call is ignored when insert/update call is made.
   */
  public void setGenderSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_GENDER, sqlExpr); }

  /**
   * Get data for the column 'gender' as an enumerated item from the enumerations 
   * by the order that it appears in the schema definition
   * @return Enumerated item from the column, returns null if no data is set and column is nullable
   */
  public GenderTable.EnumeratedItem getGenderEnum() { return GenderTable.EnumeratedItem.getItemById(getGender()); }

  /**
   * Set data for the column 'gender' using an enumerated item;
   * a null item sets the column to null
   */
  public void setGender(GenderTable.EnumeratedItem newValue) {
    // A null item stores null and clears the flag, so the default expression for gender is no
    // longer sent.
    setGender(newValue != null ? newValue.getIdAsInteger() : null);
  }
  /**
   * Get data for the column 'marital_status' by the order that it appears in the schema definition 
   * @return int value from the column, returns default value if it was NULL
   */
  public int getMaritalStatusInt(int defaultValue) { return maritalStatus != null ? maritalStatus.intValue() : defaultValue; }

  /**
   * Get data for the column 'marital_status' by the order that it appears in the schema definition
   * @return int value from the column; the column must not be NULL
   */
  public int getMaritalStatusInt() { return maritalStatus.intValue(); }

  /**
   * Set data for the column 'marital_status' using int primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setMaritalStatus(int newValue) {
    // Any explicit value, including 0, replaces the constructor's default expression for
    // marital_status.
    setMaritalStatus(new Integer(newValue));
  }
  /**
   * Get data for the column 'marital_status' by the order that it appears in the schema definition 
   * @return Integer value from the column, returns default value if it was NULL
   */
  public Integer getMaritalStatus(Integer defaultValue) { return maritalStatus != null ? maritalStatus : defaultValue; }

  /**
   * Get data for the column 'marital_status' by the order that it appears in the schema definition
   * @return Integer value from the column, returns null if no data is set and column is nullable
   */
  public Integer getMaritalStatus() { return maritalStatus; }

  /**
   * Set data for the column 'marital_status' by the order that it appears in the schema definition
   */
  public void setMaritalStatus(Integer newValue) { maritalStatus = newValue; haveSqlExprData[COLAI_MARITAL_STATUS] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'marital_status'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getMaritalStatus call is ignored when insert/update call is made.
   */
  public void setMaritalStatusSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_MARITAL_STATUS, sqlExpr); }

  /**
   * Get data for the column 'marital_status' as an enumerated item from the enumerations 
   * by the order that it appears in the schema definition
   * @return Enumerated item from the column, returns null if no data is set and column is nullable
   */
  public MaritalStatusTable.EnumeratedItem getMaritalStatusEnum() { return MaritalStatusTable.EnumeratedItem.getItemById(getMaritalStatus()); }

  /**
   * Set data for the column 'marital_status' using an enumerated item;
   * a null item sets the column to null
   */
  public void setMaritalStatus(MaritalStatusTable.EnumeratedItem newValue) {
    // A null item stores null and clears the flag, so the default expression for marital_status is
    // no longer sent.
    setMaritalStatus(newValue != null ? newValue.getIdAsInteger() : null);
  }
  /**
   * Get data for the column 'date_of_birth' by the order that it appears in the schema definition 
   * @return java.util.Date value from the column, returns default value if it was NULL
   */
  public java.util.Date getDateOfBirth(java.util.Date defaultValue) { return dateOfBirth != null ? dateOfBirth : defaultValue; }

  /**
   * Get data for the column 'date_of_birth' by the order that it appears in the schema definition
   * @return java.util.Date value from the column, returns null if no data is set and column is nullable
   */
  public java.util.Date getDateOfBirth() { return dateOfBirth; }

  /**
   * Set data for the column 'date_of_birth' by the order that it appears in the schema definition
   */
  public void setDateOfBirth(java.util.Date newValue) { dateOfBirth = newValue; haveSqlExprData[COLAI_DATE_OF_BIRTH] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'date_of_birth'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getDateOfBirth call is ignored when insert/update call is made.
   */
  public void setDateOfBirthSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_DATE_OF_BIRTH, sqlExpr); }

  /**
   * Get data for the column 'age' by the order that it appears in the schema definition 
   * @return int value from the column, returns default value if it was NULL
   */
  public int getAgeInt(int defaultValue) { return age != null ? age.intValue() : defaultValue; }

  /**
   * Get data for the column 'age' by the order that it appears in the schema definition
   * @return int value from the column; the column must not be NULL
   */
  public int getAgeInt() { return age.intValue(); }

  /**
   * Set data for the column 'age' using int primitive data type and 
   * by the order that it appears in the schema definition
   */
  public void setAge(int newValue) {
    // The primitive overload boxes and delegates, so it also clears the SQL expression flag for
    // age.
    setAge(new Integer(newValue));
  }
  /**
   * Get data for the column 'age' by the order that it appears in the schema definition 
   * @return Integer value from the column, returns default value if it was NULL
   */
  public Integer getAge(Integer defaultValue) { return age != null ? age : defaultValue; }

  /**
   * Get data for the column 'age' by the order that it appears in the schema definition
   * @return Integer value from the column, returns null if no data is set and column is nullable
   */
  public Integer getAge() { return age; }

  /**
   * Set data for the column 'age' by the order that it appears in the schema definition
   */
  public void setAge(Integer newValue) { age = newValue; haveSqlExprData[COLAI_AGE] = false; }

  /**
   * Use a custom SQL expression for inserting or updating data in the column 'age'
   * by the order that it appears in the schema definition. If this is used then the data
   * from the getAge call is ignored when insert/update call is made.
   */
  public void setAgeSqlExpr(String sqlExpr) { setCustomSqlExpr(COLAI_AGE, sqlExpr); }

  /**
   * Child rows are PersonRelationshipRow, PersonIdentifierRow, PersonEventRow, PersonRoleRow, PersonOrgRelationshipRow, PersonLoginRow, PersonAddressRow, PersonContactRow, PersonFlagRow
   * This will return true as there are non-zero child relationships
   */
  public boolean isParentRow() { return true; }

  /**
   *  Retrieve all 9 child relationships
   */
  public void retrieveChildren(ConnectionContext cc) throws NamingException, SQLException {
    // Runs nine separate queries, each keyed by getPersonId(), and replaces every cached child
    // collection. Call it only after this row has its key.
    getPersonRelationshipRows(cc);
    getPersonIdentifierRows(cc);
    getPersonEventRows(cc);
    getPersonRoleRows(cc);
    getPersonOrgRelationshipRows(cc);
    getPersonLoginRows(cc);
    getPersonAddressRows(cc);
    getPersonContactRows(cc);
    getPersonFlagRows(cc);
  }
  /**
   * Create a new instance of person_relationship row linked to this person and return it.
   */
  public PersonRelationshipRow createPersonRelationshipRow() {
    // Use the child table to get the generated Row type
    PersonRelationshipRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonRelationshipTable().createPersonRelationshipRow();
    // The key is copied once, when the child is created. A child created before this row has its
    // key keeps null, and nothing in this class updates it when the key is assigned later.
    newRow.setParentId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonRelationship objects as an instance of PersonRelationshipRows
   * that must already have been fetched into memory.
   */
  public PersonRelationshipRows getPersonRelationshipRows() throws NamingException, SQLException {
	  // Makes no query. It returns what the ConnectionContext overload or retrieveChildren stored,
	  // and null until one of them has run.
	  return personRelationshipRows;
  }

  /**
   * Fetch the related PersonRelationship objects as an instance of PersonRelationshipRows
   */
  public PersonRelationshipRows getPersonRelationshipRows(ConnectionContext cc) throws NamingException, SQLException {
    // Each call queries again and replaces the collection returned by getPersonRelationshipRows().
    personRelationshipRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonRelationshipTable().getPersonRelationshipRowsByParentId(cc, getPersonId());
    return personRelationshipRows;
  }

  /**
   * Create a new instance of person_identifier row linked to this person and return it.
   */
  public PersonIdentifierRow createPersonIdentifierRow() {
    // Use the child table to get the generated Row type
    PersonIdentifierRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonIdentifierTable().createPersonIdentifierRow();
    // This child is linked through setPersonId, not setParentId. The same rule applies: the key is
    // copied once, at creation.
    newRow.setPersonId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonIdentifier objects as an instance of PersonIdentifierRows
   * that must already have been fetched into memory.
   */
  public PersonIdentifierRows getPersonIdentifierRows() throws NamingException, SQLException {
	  // Null until getPersonIdentifierRows(cc) or retrieveChildren has run.
	  return personIdentifierRows;
  }

  /**
   * Fetch the related PersonIdentifier objects as an instance of PersonIdentifierRows
   */
  public PersonIdentifierRows getPersonIdentifierRows(ConnectionContext cc) throws NamingException, SQLException {
    // The lookup is by person id on the child table; the result replaces the cached collection.
    personIdentifierRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonIdentifierTable().getPersonIdentifierRowsByPersonId(cc, getPersonId());
    return personIdentifierRows;
  }

  /**
   * Create a new instance of person_event row linked to this person and return it.
   */
  public PersonEventRow createPersonEventRow() {
    // Use the child table to get the generated Row type
    PersonEventRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonEventTable().createPersonEventRow();
    // Create only after this row has its key; the key is copied now and never refreshed.
    newRow.setParentId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonEvent objects as an instance of PersonEventRows
   * that must already have been fetched into memory.
   */
  public PersonEventRows getPersonEventRows() throws NamingException, SQLException {
	  // Null until getPersonEventRows(cc) or retrieveChildren has run.
	  return personEventRows;
  }

  /**
   * Fetch the related PersonEvent objects as an instance of PersonEventRows
   */
  public PersonEventRows getPersonEventRows(ConnectionContext cc) throws NamingException, SQLException {
    personEventRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonEventTable().getPersonEventRowsByParentId(cc, getPersonId());
    return personEventRows;
  }

  /**
   * Create a new instance of person_role row linked to this person and return it.
   */
  public PersonRoleRow createPersonRoleRow() {
    // Use the child table to get the generated Row type
    PersonRoleRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonRoleTable().createPersonRoleRow();
    // Linked through setPersonId; the key is copied once, at creation.
    newRow.setPersonId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonRole objects as an instance of PersonRoleRows
   * that must already have been fetched into memory.
   */
  public PersonRoleRows getPersonRoleRows() throws NamingException, SQLException {
	  // Null until getPersonRoleRows(cc) or retrieveChildren has run.
	  return personRoleRows;
  }

  /**
   * Fetch the related PersonRole objects as an instance of PersonRoleRows
   */
  public PersonRoleRows getPersonRoleRows(ConnectionContext cc) throws NamingException, SQLException {
    personRoleRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonRoleTable().getPersonRoleRowsByPersonId(cc, getPersonId());
    return personRoleRows;
  }

  /**
   * Create a new instance of person_org_relationship row linked to this person and return it.
   */
  public PersonOrgRelationshipRow createPersonOrgRelationshipRow() {
    // Use the child table to get the generated Row type
    PersonOrgRelationshipRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonOrgRelationshipTable().createPersonOrgRelationshipRow();
    // Create only after this row has its key; the key is copied now and never refreshed.
    newRow.setParentId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonOrgRelationship objects as an instance of PersonOrgRelationshipRows
   * that must already have been fetched into memory.
   */
  public PersonOrgRelationshipRows getPersonOrgRelationshipRows() throws NamingException, SQLException {
	  // Null until getPersonOrgRelationshipRows(cc) or retrieveChildren has run.
	  return personOrgRelationshipRows;
  }

  /**
   * Fetch the related PersonOrgRelationship objects as an instance of PersonOrgRelationshipRows
   */
  public PersonOrgRelationshipRows getPersonOrgRelationshipRows(ConnectionContext cc) throws NamingException, SQLException {
    personOrgRelationshipRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonOrgRelationshipTable().getPersonOrgRelationshipRowsByParentId(cc, getPersonId());
    return personOrgRelationshipRows;
  }

  /**
   * Create a new instance of person_login row linked to this person and return it.
   */
  public PersonLoginRow createPersonLoginRow() {
    // Use the child table to get the generated Row type
    PersonLoginRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonLoginTable().createPersonLoginRow();
    // Linked through setPersonId; the key is copied once, at creation.
    newRow.setPersonId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonLogin objects as an instance of PersonLoginRows
   * that must already have been fetched into memory.
   */
  public PersonLoginRows getPersonLoginRows() throws NamingException, SQLException {
	  // Null until getPersonLoginRows(cc) or retrieveChildren has run.
	  return personLoginRows;
  }

  /**
   * Fetch the related PersonLogin objects as an instance of PersonLoginRows
   */
  public PersonLoginRows getPersonLoginRows(ConnectionContext cc) throws NamingException, SQLException {
    personLoginRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonLoginTable().getPersonLoginRowsByPersonId(cc, getPersonId());
    return personLoginRows;
  }

  /**
   * Create a new instance of person_address row linked to this person and return it.
   */
  public PersonAddressRow createPersonAddressRow() {
    // Use the child table to get the generated Row type
    PersonAddressRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonAddressTable().createPersonAddressRow();
    // Create only after this row has its key; the key is copied now and never refreshed.
    newRow.setParentId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonAddress objects as an instance of PersonAddressRows
   * that must already have been fetched into memory.
   */
  public PersonAddressRows getPersonAddressRows() throws NamingException, SQLException {
	  // Null until getPersonAddressRows(cc) or retrieveChildren has run.
	  return personAddressRows;
  }

  /**
   * Fetch the related PersonAddress objects as an instance of PersonAddressRows
   */
  public PersonAddressRows getPersonAddressRows(ConnectionContext cc) throws NamingException, SQLException {
    personAddressRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonAddressTable().getPersonAddressRowsByParentId(cc, getPersonId());
    return personAddressRows;
  }

  /**
   * Create a new instance of person_contact row linked to this person and return it.
   */
  public PersonContactRow createPersonContactRow() {
    // Use the child table to get the generated Row type
    PersonContactRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonContactTable().createPersonContactRow();
    // Create only after this row has its key; the key is copied now and never refreshed.
    newRow.setParentId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonContact objects as an instance of PersonContactRows
   * that must already have been fetched into memory.
   */
  public PersonContactRows getPersonContactRows() throws NamingException, SQLException {
	  // Null until getPersonContactRows(cc) or retrieveChildren has run.
	  return personContactRows;
  }

  /**
   * Fetch the related PersonContact objects as an instance of PersonContactRows
   */
  public PersonContactRows getPersonContactRows(ConnectionContext cc) throws NamingException, SQLException {
    personContactRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonContactTable().getPersonContactRowsByParentId(cc, getPersonId());
    return personContactRows;
  }

  /**
   * Create a new instance of person_flag row linked to this person and return it.
   */
  public PersonFlagRow createPersonFlagRow() {
    // Use the child table to get the generated Row type
    PersonFlagRow newRow = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonFlagTable().createPersonFlagRow();
    // Create only after this row has its key; the key is copied now and never refreshed.
    newRow.setParentId(getPersonId());
    return newRow;
  }

  /**
   * Return the related PersonFlag objects as an instance of PersonFlagRows
   * that must already have been fetched into memory.
   */
  public PersonFlagRows getPersonFlagRows() throws NamingException, SQLException {
	  // Null until getPersonFlagRows(cc) or retrieveChildren has run.
	  return personFlagRows;
  }

  /**
   * Fetch the related PersonFlag objects as an instance of PersonFlagRows
   */
  public PersonFlagRows getPersonFlagRows(ConnectionContext cc) throws NamingException, SQLException {
    personFlagRows = ((DataAccessLayer) getTable().getParentSchema())
        .getPersonFlagTable().getPersonFlagRowsByParentId(cc, getPersonId());
    return personFlagRows;
  }


  /**
   * Return all information about this person in a printable form, including
   * any custom SQL expression set for each column.
   */
  public String toString() {
    StringBuffer out = new StringBuffer();

    // The key comes from getActivePrimaryKeyValue, so before a key is set this line reads "Primary
    // Key = null" (lower case), unlike the NULL used for the column lines.
    out.append("Primary Key = "); out.append(getActivePrimaryKeyValue()); out.append("\n");

    out.append(COLNAME_CR_STAMP); 
        // The runtime class is printed next to each value, which shows the exact Date subtype a
        // driver returned for this column.
        out.append(" = "); out.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
    // A column can show both a value and an SQL expression; in that case DML sends the expression,
    // as getDataForDmlStatement does. A fresh row shows NULL here together with its default
    // expression.
    if(haveSqlExprData[COLAI_CR_STAMP])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_CR_PERSON_ID); 
        out.append(" = "); out.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_CR_PERSON_ID])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_CR_ORG_ID); 
        out.append(" = "); out.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_CR_ORG_ID])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_RECORD_STATUS_ID); 
        out.append(" = "); out.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_PERSON_ID); 
        // Example line: "person_id = 1042 (java.lang.Long) [No SQL Expr]"; a null field prints
        // NULL instead of a value and class.
        out.append(" = "); out.append(personId != null ? personId.toString() + " (" + personId.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_PERSON_ID])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_PERSON_ID] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_NAME_PREFIX); 
        out.append(" = "); out.append(namePrefix != null ? namePrefix.toString() + " (" + namePrefix.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_NAME_PREFIX])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_NAME_PREFIX] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_NAME_FIRST); 
        out.append(" = "); out.append(nameFirst != null ? nameFirst.toString() + " (" + nameFirst.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_NAME_FIRST])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_NAME_FIRST] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_NAME_MIDDLE); 
        out.append(" = "); out.append(nameMiddle != null ? nameMiddle.toString() + " (" + nameMiddle.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_NAME_MIDDLE])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_NAME_MIDDLE] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_NAME_LAST); 
        out.append(" = "); out.append(nameLast != null ? nameLast.toString() + " (" + nameLast.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_NAME_LAST])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_NAME_LAST] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_NAME_SUFFIX); 
        out.append(" = "); out.append(nameSuffix != null ? nameSuffix.toString() + " (" + nameSuffix.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_NAME_SUFFIX])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_NAME_SUFFIX] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_SHORT_NAME); 
        out.append(" = "); out.append(shortName != null ? shortName.toString() + " (" + shortName.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_SHORT_NAME])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_SHORT_NAME] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_SIMPLE_NAME); 
        out.append(" = "); out.append(simpleName != null ? simpleName.toString() + " (" + simpleName.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_SIMPLE_NAME])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_SIMPLE_NAME] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_COMPLETE_NAME); 
        out.append(" = "); out.append(completeName != null ? completeName.toString() + " (" + completeName.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_COMPLETE_NAME])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_COMPLETE_NAME] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_SHORT_SORTABLE_NAME); 
        out.append(" = "); out.append(shortSortableName != null ? shortSortableName.toString() + " (" + shortSortableName.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_SHORT_SORTABLE_NAME])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_SHORT_SORTABLE_NAME] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_COMPLETE_SORTABLE_NAME); 
        out.append(" = "); out.append(completeSortableName != null ? completeSortableName.toString() + " (" + completeSortableName.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_COMPLETE_SORTABLE_NAME])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_COMPLETE_SORTABLE_NAME] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_SSN); 
        out.append(" = "); out.append(ssn != null ? ssn.toString() + " (" + ssn.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_SSN])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_SSN] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_GENDER); 
        out.append(" = "); out.append(gender != null ? gender.toString() + " (" + gender.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_GENDER])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_GENDER] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_MARITAL_STATUS); 
        out.append(" = "); out.append(maritalStatus != null ? maritalStatus.toString() + " (" + maritalStatus.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_MARITAL_STATUS])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_MARITAL_STATUS] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_DATE_OF_BIRTH); 
        out.append(" = "); out.append(dateOfBirth != null ? dateOfBirth.toString() + " (" + dateOfBirth.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_DATE_OF_BIRTH])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_DATE_OF_BIRTH] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    out.append(COLNAME_AGE); 
        out.append(" = "); out.append(age != null ? age.toString() + " (" + age.getClass().getName() + ")" : "NULL");
    if(haveSqlExprData[COLAI_AGE])
        out.append(" [SQL Expr: [" + sqlExprData[COLAI_AGE] + "]]");
      else
        out.append(" [No SQL Expr]");
    out.append("\n");
    return out.toString();
  }

}
