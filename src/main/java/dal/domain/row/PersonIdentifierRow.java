/*
 * Holds one person identifier record as nine typed fields and moves those values between JDBC
 * result sets, XML elements, dialog field states and DML statements. Each column has a name
 * constant, an XML node name, a 1-based result-set position and a 0-based array index. The array
 * index also addresses the inherited haveSqlExprData and sqlExprData arrays, which mark a column
 * whose DML value is an SQL expression rather than its field. Every typed setter clears that flag
 * for its column, so whichever of setX or setXSqlExpr ran last decides what is sent. Around an
 * insert, beforeInsert and afterInsert work with the connection's database policy to supply or
 * read back system_id, which is also the row's active primary key.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonIdentifier;
import dal.table.PersonIdentifierTable;
import dal.table.PersonIdentifierTypeTable;
import dal.table.RecordStatusTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The nine protected fields below are the only column state declared here; the SQL expression
 * arrays, the owning table returned by getTable() and the insert and update hooks come from
 * AbstractRow.
 */
public class PersonIdentifierRow extends AbstractRow implements PersonIdentifier
{
  
  //
  // The table names, column names, and column indexes.
  //
  
  static public final String COLNAME_CR_STAMP = "cr_stamp";
  static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
  static public final String COLNAME_CR_ORG_ID = "cr_org_id";
  static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
  static public final String COLNAME_SYSTEM_ID = "system_id";
  static public final String COLNAME_PERSON_ID = "person_id";
  static public final String COLNAME_ORG_ID = "org_id";
  static public final String COLNAME_ID_TYPE = "id_type";
  static public final String COLNAME_IDENTIFIER = "identifier";
  
  /**
   * XML element names matched by populateDataByNames(Element); each is its column name with
   * hyphens in place of underscores.
   */
  static public final String NODENAME_CR_STAMP = "cr-stamp";
  static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
  static public final String NODENAME_CR_ORG_ID = "cr-org-id";
  static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
  static public final String NODENAME_SYSTEM_ID = "system-id";
  static public final String NODENAME_PERSON_ID = "person-id";
  static public final String NODENAME_ORG_ID = "org-id";
  static public final String NODENAME_ID_TYPE = "id-type";
  static public final String NODENAME_IDENTIFIER = "identifier";
  
  /**
   * 1-based JDBC positions used by populateDataByIndexes, each one more than the matching COLAI
   * value, so a result set read that way must hold the nine columns in exactly this order.
   */
  static public final int COLRSI_CR_STAMP = 1;
  static public final int COLRSI_CR_PERSON_ID = 2;
  static public final int COLRSI_CR_ORG_ID = 3;
  static public final int COLRSI_RECORD_STATUS_ID = 4;
  static public final int COLRSI_SYSTEM_ID = 5;
  static public final int COLRSI_PERSON_ID = 6;
  static public final int COLRSI_ORG_ID = 7;
  static public final int COLRSI_ID_TYPE = 8;
  static public final int COLRSI_IDENTIFIER = 9;
  
  /**
   * 0-based positions into getData's array, the getDataForDmlStatement list and the inherited
   * haveSqlExprData and sqlExprData arrays; for example COLAI_SYSTEM_ID is 4 while
   * COLRSI_SYSTEM_ID is 5.
   */
  static public final int COLAI_CR_STAMP = 0;
  static public final int COLAI_CR_PERSON_ID = 1;
  static public final int COLAI_CR_ORG_ID = 2;
  static public final int COLAI_RECORD_STATUS_ID = 3;
  static public final int COLAI_SYSTEM_ID = 4;
  static public final int COLAI_PERSON_ID = 5;
  static public final int COLAI_ORG_ID = 6;
  static public final int COLAI_ID_TYPE = 7;
  static public final int COLAI_IDENTIFIER = 8;

  //
  // The data.
  //
  
  protected java.util.Date crStamp;
  /**
   * Wrapper types let every column hold SQL NULL as Java null, kept distinct from zero.
   */
  protected Long crPersonId;
  protected Long crOrgId;
  protected Integer recordStatusId;
  protected Long systemId;
  protected Long personId;
  protected Long orgId;
  protected Integer idType;
  protected String identifier;

  /**
   * Creates a row associated with the given table.  The table
   * specified must be an instance of 
   * {@link com.netspective.sparx.xif.dal.AbstractTable}.
   * 
   * @param table The table that this row will exist in.
   **/
  public PersonIdentifierRow(PersonIdentifierTable table)
  {
    super(table);
    // A new row starts with cr_stamp and record_status_id bound to their columns' default SQL
    // expressions, so an insert sends those expressions unless setCrStamp or setRecordStatusId is
    // called first and clears the flag.
    setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
    setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
  }

  /**
   * @see Row#getActivePrimaryKeyValue
   **/
  public Object getActivePrimaryKeyValue()
  {
    // system_id serves as the key; it stays null until something sets it, such as a load or the
    // key handling in beforeInsert and afterInsert.
    return getSystemId();
  }
  
  /**
   * @see AbstractRow#getData()
   **/
  public Object[] getData()
  {
    // Plain field values in COLAI order; unlike getDataForDmlStatement, pending SQL expressions
    // are not substituted here.
    return new Object[] {
    	crStamp, crPersonId, crOrgId, recordStatusId, systemId, personId, 
      orgId, idType, identifier
    };
  }
  
  /**
   * Two Rows are equal if and only if their active primary keys
   * and the values of all their columns based on data
   * passed to them are equal.
   **/
  public boolean equals(Object o)
  {
    // Only the nine field values are compared, through valuesAreEqual; the SQL expression flags
    // are never consulted, so rows with equal fields but different pending expressions count as
    // equal.
    if (this == o) return true;
    if (o == null) return false;
    if (! (o instanceof PersonIdentifierRow)) return false;
    
    PersonIdentifierRow sRow = (PersonIdentifierRow) o;
    if (! valuesAreEqual(this.getCrStamp(), sRow.getCrStamp())) return false;
    if (! valuesAreEqual(this.getCrPersonId(), sRow.getCrPersonId())) return false;
    if (! valuesAreEqual(this.getCrOrgId(), sRow.getCrOrgId())) return false;
    if (! valuesAreEqual(this.getRecordStatusId(), sRow.getRecordStatusId())) return false;
    if (! valuesAreEqual(this.getSystemId(), sRow.getSystemId())) return false;
    if (! valuesAreEqual(this.getPersonId(), sRow.getPersonId())) return false;
    if (! valuesAreEqual(this.getOrgId(), sRow.getOrgId())) return false;
    if (! valuesAreEqual(this.getIdType(), sRow.getIdType())) return false;
    if (! valuesAreEqual(this.getIdentifier(), sRow.getIdentifier())) return false;
    return true;
  }
  
  /**
   * The method used to get the data as an ordered list of values
   * so that it can be used to create DmlStatements.
   * 
   * @return The data as an ordered list of values; columns that have an SQL
   *         expression are given as a CustomSql holding that expression.
   **/
  public List getDataForDmlStatement()
  {
    // Kept in COLAI order because beforeInsert later replaces the statement's system_id value by
    // the index COLAI_SYSTEM_ID.
    List list = new ArrayList();
    // Example: right after construction the cr_stamp flag is set, so entry 0 is a CustomSql
    // wrapping the default expression; after setCrStamp(date) the flag is false and entry 0 is the
    // date itself.
    list.add((haveSqlExprData[COLAI_CR_STAMP]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
    list.add((haveSqlExprData[COLAI_CR_PERSON_ID]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
    list.add((haveSqlExprData[COLAI_CR_ORG_ID]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
    list.add((haveSqlExprData[COLAI_RECORD_STATUS_ID]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
    list.add((haveSqlExprData[COLAI_SYSTEM_ID]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
    list.add((haveSqlExprData[COLAI_PERSON_ID]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PERSON_ID]) : (Object) personId);
    list.add((haveSqlExprData[COLAI_ORG_ID]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ORG_ID]) : (Object) orgId);
    list.add((haveSqlExprData[COLAI_ID_TYPE]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID_TYPE]) : (Object) idType);
    list.add((haveSqlExprData[COLAI_IDENTIFIER]) ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_IDENTIFIER]) : (Object) identifier);
    return list;
  }
  
  /**
   * @see AbstractRow#populateDataByIndexes
   **/
  public void populateDataByIndexes(ResultSet rs) throws SQLException
  {
    // The getObject result is cast, so the driver must return a java.util.Date or a subclass such
    // as java.sql.Timestamp at position 1, or a ClassCastException follows.
    setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
    // getLong returns 0 for SQL NULL, so wasNull is checked straight after this read to store null
    // instead; wasNull refers to the last column read, so nothing may be read in between.
    Long temp_crPersonId = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
    setCrPersonId((rs.wasNull()) ? null : temp_crPersonId);
    Long temp_crOrgId = new Long(rs.getLong(COLRSI_CR_ORG_ID));
    setCrOrgId((rs.wasNull()) ? null : temp_crOrgId);
    Integer temp_recordStatusId = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
    setRecordStatusId((rs.wasNull()) ? null : temp_recordStatusId);
    Long temp_systemId = new Long(rs.getLong(COLRSI_SYSTEM_ID));
    setSystemId((rs.wasNull()) ? null : temp_systemId);
    Long temp_personId = new Long(rs.getLong(COLRSI_PERSON_ID));
    setPersonId((rs.wasNull()) ? null : temp_personId);
    Long temp_orgId = new Long(rs.getLong(COLRSI_ORG_ID));
    setOrgId((rs.wasNull()) ? null : temp_orgId);
    Integer temp_idType = new Integer(rs.getInt(COLRSI_ID_TYPE));
    setIdType((rs.wasNull()) ? null : temp_idType);
    // getString already gives null for SQL NULL, so no wasNull check is needed.
    setIdentifier(rs.getString(COLRSI_IDENTIFIER));
  }

  /**
   * @see AbstractRow#populateDataByNames
   **/
  public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap) throws SQLException
  {
    // first, make sure that we have a non-null Map
    if(columnNamesIndexMap == null)
      columnNamesIndexMap = AbstractRow.getColumnNamesIndexMap(rs);
    
    // Each column is found by name and skipped when the map has no entry, so a query that selects
    // only some columns leaves the other fields as they were rather than clearing them.
    Integer colIndex = null;
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_CR_STAMP);
    if(colIndex != null)
      setCrStamp((java.util.Date) rs.getObject(colIndex.intValue()));
    
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_CR_PERSON_ID);
    if(colIndex != null)
    {
      Long temp_crPersonId = new Long(rs.getLong(colIndex.intValue()));
      setCrPersonId((rs.wasNull()) ? null : temp_crPersonId);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_CR_ORG_ID);
    if(colIndex != null)
    {
      Long temp_crOrgId = new Long(rs.getLong(colIndex.intValue()));
      setCrOrgId((rs.wasNull()) ? null : temp_crOrgId);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_RECORD_STATUS_ID);
    if(colIndex != null)
    {
      Integer temp_recordStatusId = new Integer(rs.getInt(colIndex.intValue()));
      setRecordStatusId((rs.wasNull()) ? null : temp_recordStatusId);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_SYSTEM_ID);
    if(colIndex != null)
    {
      Long temp_systemId = new Long(rs.getLong(colIndex.intValue()));
      setSystemId((rs.wasNull()) ? null : temp_systemId);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_PERSON_ID);
    if(colIndex != null)
    {
      Long temp_personId = new Long(rs.getLong(colIndex.intValue()));
      setPersonId((rs.wasNull()) ? null : temp_personId);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_ORG_ID);
    if(colIndex != null)
    {
      Long temp_orgId = new Long(rs.getLong(colIndex.intValue()));
      setOrgId((rs.wasNull()) ? null : temp_orgId);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_ID_TYPE);
    if(colIndex != null)
    {
      Integer temp_idType = new Integer(rs.getInt(colIndex.intValue()));
      setIdType((rs.wasNull()) ? null : temp_idType);
    }
    colIndex = (Integer) columnNamesIndexMap.get(COLNAME_IDENTIFIER);
    if(colIndex != null)
      setIdentifier(rs.getString(colIndex.intValue()));
  }

  /**
   * @see AbstractRow#populateDataByNames
   **/
  public void populateDataByNames(Element parentNode) throws ParseException, DOMException
  {
    // The table supplies each column's parse method, which turns element text into the field's
    // type.
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();
    NodeList children = parentNode.getChildNodes();
    int numChildren = children.getLength();
    // Only element children are read; text, comments and any element with an unknown name are
    // skipped, and a repeated element overwrites the value set by the earlier one.
    for(int i = 0; i < numChildren; i++)
    {
      Node childNode = children.item(i);
      if(childNode.getNodeType() == Node.ELEMENT_NODE)
      {
        Element e = (Element) childNode;
        // Only the first child is read, so text split across several child nodes yields just its
        // first piece.
        String nodeName = e.getNodeName();
        // An element's child node holds its text. An empty element has no first child, and its
        // value is then null.
        String nodeValue = e.getFirstChild() != null ? e.getFirstChild().getNodeValue() : null;
        
        // identifier is stored as raw text, while every other element goes through its column's
        // parse.
        if(NODENAME_CR_STAMP.equals(nodeName))
          setCrStamp(t.getCrStampColumn().parse(nodeValue));
        else if(NODENAME_CR_PERSON_ID.equals(nodeName))
          setCrPersonId(t.getCrPersonIdColumn().parse(nodeValue));
        else if(NODENAME_CR_ORG_ID.equals(nodeName))
          setCrOrgId(t.getCrOrgIdColumn().parse(nodeValue));
        else if(NODENAME_RECORD_STATUS_ID.equals(nodeName))
          setRecordStatusId(t.getRecordStatusIdColumn().parse(nodeValue));
        else if(NODENAME_SYSTEM_ID.equals(nodeName))
          setSystemId(t.getSystemIdColumn().parse(nodeValue));
        else if(NODENAME_PERSON_ID.equals(nodeName))
          setPersonId(t.getPersonIdColumn().parse(nodeValue));
        else if(NODENAME_ORG_ID.equals(nodeName))
          setOrgId(t.getOrgIdColumn().parse(nodeValue));
        else if(NODENAME_ID_TYPE.equals(nodeName))
          setIdType(t.getIdTypeColumn().parse(nodeValue));
        else if(NODENAME_IDENTIFIER.equals(nodeName))
          setIdentifier(nodeValue);
      }
    }
  }

  /**
   * Populate the Row data by looking up values in a DialogContext, using the
   * column names as the dialog field names.  Operation 0 only sets columns whose
   * fields have a non-empty value; operation 1 sets every column whose field
   * exists, using null for empty values.
   **/
  public void populateDataByNames(DialogContext dc, int operation)
  {
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();
    Map dialogFieldItems = dc.getFieldStates();
    DialogContext.DialogFieldState dfs = null;
    
    // An operation other than 0 or 1 matches no case, and the method then changes nothing.
    switch (operation)
    {
      case 0:
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("cr_stamp");
        // cr_stamp is converted by the dialog field's own getValueForSqlBindParam rather than a
        // column parse, and the result is cast, so that field must yield a java.util.Date.
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("cr_person_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setCrPersonId(t.getCrPersonIdColumn().parse(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("cr_org_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setCrOrgId(t.getCrOrgIdColumn().parse(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("record_status_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setRecordStatusId(t.getRecordStatusIdColumn().parse(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("system_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setSystemId(t.getSystemIdColumn().parse(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("person_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setPersonId(t.getPersonIdColumn().parse(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("org_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setOrgId(t.getOrgIdColumn().parse(dfs.value));
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("id_type");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setIdType(t.getIdTypeColumn().parse(dfs.value));
        
        // In operation 0 an empty identifier is skipped, just like an empty value for the parsed
        // columns.
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("identifier");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setIdentifier(dfs.value);
        
        break;
        
      // Example: a cr_org_id field present with value "" sets crOrgId to null here, whereas
      // operation 0 keeps the previous value; a missing field is skipped in both operations.
      case 1:
        // The setter runs even for an empty value and clears the column's SQL expression flag, so
        // a present but empty cr_stamp or record_status_id field replaces the constructor's
        // default expression with null.
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("cr_stamp");
        if(dfs != null)
          setCrStamp((dfs.value != null && dfs.value.length() > 0) 
            ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("cr_person_id");
        if(dfs != null)
          setCrPersonId((dfs.value != null && dfs.value.length() > 0) 
            ? t.getCrPersonIdColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("cr_org_id");
        if(dfs != null)
          setCrOrgId((dfs.value != null && dfs.value.length() > 0) 
            ? t.getCrOrgIdColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("record_status_id");
        if(dfs != null)
          setRecordStatusId((dfs.value != null && dfs.value.length() > 0) 
            ? t.getRecordStatusIdColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("system_id");
        if(dfs != null)
          setSystemId((dfs.value != null && dfs.value.length() > 0) 
            ? t.getSystemIdColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("person_id");
        if(dfs != null)
          setPersonId((dfs.value != null && dfs.value.length() > 0) 
            ? t.getPersonIdColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("org_id");
        if(dfs != null)
          setOrgId((dfs.value != null && dfs.value.length() > 0) 
            ? t.getOrgIdColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("id_type");
        if(dfs != null)
          setIdType((dfs.value != null && dfs.value.length() > 0) 
            ? t.getIdTypeColumn().parse(dfs.value) : null);
        
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get("identifier");
        // identifier is passed through unchanged, so an empty string is stored as an empty string
        // here rather than as null, unlike the parsed columns.
        if(dfs != null)
          setIdentifier(dfs.value);
        
        break;
    }
  }

  /**
   * Populate the Row data by looking up values in a DialogContext.  The
   * parameter dialogNamesMap maps column names to dialog field names; a
   * column without an entry is looked up under its own column name.
   * Operation 0 only sets non-empty values; operation 1 also sets null for
   * empty ones.
   **/
  public void populateDataByNames(DialogContext dc, Map dialogNamesMap, int operation)
  {
    // dialogNamesMap is used without a null check, so callers must pass a map; an empty map makes
    // this behave exactly like populateDataByNames(dc, operation).
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();
    Map dialogFieldItems = dc.getFieldStates();
    DialogContext.DialogFieldState dfs = null;
    String dialogItemName = null;
    
    switch (operation)
    {
      case 0:
        dialogItemName = (String) dialogNamesMap.get("cr_stamp");
        // Example: if dialogNamesMap maps "cr_stamp" to "created", the field state under "created"
        // is read; with no entry, the one under "cr_stamp" is read.
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "cr_stamp");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setCrStamp((java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("cr_person_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "cr_person_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setCrPersonId(t.getCrPersonIdColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("cr_org_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "cr_org_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setCrOrgId(t.getCrOrgIdColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("record_status_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "record_status_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setRecordStatusId(t.getRecordStatusIdColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("system_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "system_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setSystemId(t.getSystemIdColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("person_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "person_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setPersonId(t.getPersonIdColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("org_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "org_id");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setOrgId(t.getOrgIdColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("id_type");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "id_type");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setIdType(t.getIdTypeColumn().parse(dfs.value));
        
        dialogItemName = (String) dialogNamesMap.get("identifier");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "identifier");
        if(dfs != null && dfs.value!= null && dfs.value.length() > 0)
          setIdentifier(dfs.value);
        
        break;
        
      // Same lookup as operation 0, but a present field with an empty value sets null, and the
      // setter's flag reset applies either way.
      case 1:
        dialogItemName = (String) dialogNamesMap.get("cr_stamp");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "cr_stamp");
        if(dfs != null)
          setCrStamp((dfs.value != null && dfs.value.length() > 0)
            ? (java.util.Date) dfs.field.getValueForSqlBindParam(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("cr_person_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "cr_person_id");
        if(dfs != null)
          setCrPersonId((dfs.value != null && dfs.value.length() > 0)
            ? t.getCrPersonIdColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("cr_org_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "cr_org_id");
        if(dfs != null)
          setCrOrgId((dfs.value != null && dfs.value.length() > 0)
            ? t.getCrOrgIdColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("record_status_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "record_status_id");
        if(dfs != null)
          setRecordStatusId((dfs.value != null && dfs.value.length() > 0)
            ? t.getRecordStatusIdColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("system_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "system_id");
        if(dfs != null)
          setSystemId((dfs.value != null && dfs.value.length() > 0)
            ? t.getSystemIdColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("person_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "person_id");
        if(dfs != null)
          setPersonId((dfs.value != null && dfs.value.length() > 0)
            ? t.getPersonIdColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("org_id");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "org_id");
        if(dfs != null)
          setOrgId((dfs.value != null && dfs.value.length() > 0)
            ? t.getOrgIdColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("id_type");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "id_type");
        if(dfs != null)
          setIdType((dfs.value != null && dfs.value.length() > 0)
            ? t.getIdTypeColumn().parse(dfs.value) : null);
        
        dialogItemName = (String) dialogNamesMap.get("identifier");
        dfs = (DialogContext.DialogFieldState) dialogFieldItems.get
          ((dialogItemName != null) ? dialogItemName : "identifier");
        if(dfs != null)
          setIdentifier(dfs.value);
        
        break;
    }
  }
  
  /**
   * Populate the Row data by looking up values in a DialogContext based on the default
   * values (cr_stamp, cr_person_id, cr_org_id, record_status_id, system_id, and so on).
   **/
  public void populateDataByNames(DialogContext dc)
  {
    // Uses operation 0, so empty or missing fields leave current values untouched.
    populateDataByNames(dc, 0);
  }

  /** 
   * Populate the Row data by looking up values in a DialogContext based on passing in
   * a special Map which is a mapping of column names to the dialog names.
   **/
  public void populateDataByNames(DialogContext dc, Map dialogNamesMap)
  {
    // Uses operation 0 with the given name mapping; the map must not be null.
    populateDataByNames(dc, dialogNamesMap, 0);
  }

  /**
   * Sets the data by placing Field values into a DialogContext.
   **/
  public void setData(DialogContext dc)
  {
    // Each value goes through its column's format with the dialog context, the reverse of the
    // parse used when populating; identifier is written unformatted.
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();

    // Only field values are written, so a column bound to a pending SQL expression is shown by its
    // field value, not by the expression.
    dc.setValue("cr_stamp", t.getCrStampColumn().format(dc, getCrStamp()));
    dc.setValue("cr_person_id", t.getCrPersonIdColumn().format(dc, getCrPersonId()));
    dc.setValue("cr_org_id", t.getCrOrgIdColumn().format(dc, getCrOrgId()));
    dc.setValue("record_status_id", t.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
    dc.setValue("system_id", t.getSystemIdColumn().format(dc, getSystemId()));
    dc.setValue("person_id", t.getPersonIdColumn().format(dc, getPersonId()));
    dc.setValue("org_id", t.getOrgIdColumn().format(dc, getOrgId()));
    dc.setValue("id_type", t.getIdTypeColumn().format(dc, getIdType()));
    dc.setValue("identifier", getIdentifier());
  }

  /**
   * Sets the data by placing Column values into a DialogContext using
   * the mapped dialog name (or the column name if unmapped) as the key
   * and the column value as the value.
   **/
  public void setData(DialogContext dc, Map dialogNamesMap)
  {
    // As when populating, dialogNamesMap must be non-null, and any column without an entry is
    // written under its own column name.
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();
    String dialogItemName = null;
    
    dialogItemName = (String) dialogNamesMap.get("cr_stamp");
    dc.setValue((dialogItemName != null) ? dialogItemName : "cr_stamp",
      t.getCrStampColumn().format(dc, getCrStamp()));
    dialogItemName = (String) dialogNamesMap.get("cr_person_id");
    dc.setValue((dialogItemName != null) ? dialogItemName : "cr_person_id",
      t.getCrPersonIdColumn().format(dc, getCrPersonId()));
    dialogItemName = (String) dialogNamesMap.get("cr_org_id");
    dc.setValue((dialogItemName != null) ? dialogItemName : "cr_org_id",
      t.getCrOrgIdColumn().format(dc, getCrOrgId()));
    dialogItemName = (String) dialogNamesMap.get("record_status_id");
    dc.setValue((dialogItemName != null) ? dialogItemName : "record_status_id",
      t.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
    dialogItemName = (String) dialogNamesMap.get("system_id");
    dc.setValue((dialogItemName != null) ? dialogItemName : "system_id",
      t.getSystemIdColumn().format(dc, getSystemId()));
    dialogItemName = (String) dialogNamesMap.get("person_id");
    dc.setValue((dialogItemName != null) ? dialogItemName : "person_id",
      t.getPersonIdColumn().format(dc, getPersonId()));
    dialogItemName = (String) dialogNamesMap.get("org_id");
    dc.setValue((dialogItemName != null) ? dialogItemName : "org_id",
      t.getOrgIdColumn().format(dc, getOrgId()));
    dialogItemName = (String) dialogNamesMap.get("id_type");
    dc.setValue((dialogItemName != null) ? dialogItemName : "id_type",
      t.getIdTypeColumn().format(dc, getIdType()));
    dialogItemName = (String) dialogNamesMap.get("identifier");
    dc.setValue((dialogItemName != null) ? dialogItemName : "identifier",
      getIdentifier());
  }
  
  public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
  {
    // The superclass hook can veto the insert; its false is passed on before any system_id
    // handling takes place.
    if(super.beforeInsert(cc, stmt) == false)
      return false;
      
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();
    DatabasePolicy dbp = cc.getDatabasePolicy();
    // When the policy keeps auto-increment columns in DML, a key is fetched before the insert
    // using the column's sequence name and written to both the statement and this row; otherwise
    // system_id is dropped from the statement and its value is obtained in afterInsert.
    if(dbp.retainAutoIncColInDml())
    {
      Column autoIncColumn = t.getSystemIdColumn();
      Object autoIncColumnValue = dbp.handleAutoIncPreDmlExecute(cc.getConnection(), 
        autoIncColumn.getSequenceName(), autoIncColumn.getName());
      // updateValue addresses the value by COLAI index, which works because getDataForDmlStatement
      // builds its list in COLAI order.
      stmt.updateValue(COLAI_SYSTEM_ID, autoIncColumnValue);
      // A non-Long result is converted through its string form, so a value whose toString is "42"
      // becomes Long 42, while text that is not a whole number throws NumberFormatException.
      setSystemId((autoIncColumnValue instanceof Long) ? (Long) autoIncColumnValue :
        new Long(autoIncColumnValue.toString()));
    }
    else
    {
      // Dropping the column changes the column list, so the SQL has to be rebuilt or the statement
      // would still name system_id.
      stmt.removeColumn(COLNAME_SYSTEM_ID);
      stmt.createSql();  // force regeneration of the SQL
    }
    
    return true;
  }
  
  public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
  {
    if(super.beforeUpdate(cc, stmt) == false)
      return false;
      
    DatabasePolicy dbp = cc.getDatabasePolicy();
    // Under the same policy setting that drops system_id from inserts, it is also left out of the
    // update's column list.
    if(dbp.retainAutoIncColInDml() == false)
    {
      stmt.removeColumn(COLNAME_SYSTEM_ID);
      stmt.createSql();  // force regeneration of the SQL
    }
    return true;
  }
  
  public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
  {
    PersonIdentifierTable t = (PersonIdentifierTable) getTable();
    DatabasePolicy dbp = cc.getDatabasePolicy();
    // The empty starting value is always replaced by one of the two branches below.
    String autoIncGenSource = "";
    Column autoIncColumn = t.getSystemIdColumn();
    // With the column kept in DML the key source is the sequence name; otherwise the table's name
    // is passed as the source.
    if(dbp.retainAutoIncColInDml())
      autoIncGenSource = autoIncColumn.getSequenceName();
    else
      autoIncGenSource = t.getName();
    // The current systemId is passed along and the policy's result replaces it, so after an insert
    // getSystemId returns the key the policy reports; the conversion to Long matches the one in
    // beforeInsert.
    Object autoIncColumnValue = dbp.handleAutoIncPostDmlExecute(cc.getConnection(), autoIncGenSource, 
      autoIncColumn.getName(), getSystemId());
    setSystemId((autoIncColumnValue instanceof Long) ? (Long) autoIncColumnValue :
      new Long(autoIncColumnValue.toString()));
      
    // The superclass hook runs only after systemId holds the final key.
    super.afterInsert(cc);
  }

  //
  // a getter and setter for every column in this table
  //

  public java.util.Date getCrStamp(java.util.Date valueIfNull)
  {
    // Each valueIfNull overload returns the fallback only when the field is null; for example
    // getCrStamp(d) returns d when crStamp is null and crStamp otherwise.
    return (crStamp != null) ? crStamp : valueIfNull;
  }
  
  public java.util.Date getCrStamp()
  {
    return this.crStamp;
  }
  
  public void setCrStamp(java.util.Date newValue)
  {
    this.crStamp = newValue;
    // Assigning any value, null included, clears the column's SQL expression flag, so this value
    // rather than an earlier expression goes into DML.
    super.haveSqlExprData[COLAI_CR_STAMP] = false;
  }
  
  public void setCrStampSqlExpr(String sqlExprValue)
  {
    // Binds the column to an SQL expression through the inherited setCustomSqlExpr, the same call
    // the constructor uses for the defaults; a later setCrStamp call undoes it.
    setCustomSqlExpr(COLAI_CR_STAMP, sqlExprValue);
  }

  public long getCrPersonIdLong(long valueIfNull)
  {
    return (crPersonId != null) ? crPersonId.longValue() : valueIfNull;
  }

  public long getCrPersonIdLong()
  {
    // Unboxes without a null check, so it throws NullPointerException when crPersonId is null;
    // getCrPersonIdLong(valueIfNull) handles a NULL column.
    return this.crPersonId.longValue();
  }
  
  public void setCrPersonId(long newValue)
  {
    // Boxes the primitive and delegates, so the flag reset in setCrPersonId(Long) applies as well.
    setCrPersonId(new Long(newValue));
  }
  
  public Long getCrPersonId(Long valueIfNull)
  {
    return (crPersonId != null) ? crPersonId : valueIfNull;
  }
  
  public Long getCrPersonId()
  {
    return this.crPersonId;
  }
  
  public void setCrPersonId(Long newValue)
  {
    this.crPersonId = newValue;
    super.haveSqlExprData[COLAI_CR_PERSON_ID] = false;
  }
  
  public void setCrPersonIdSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExprValue);
  }

  public long getCrOrgIdLong(long valueIfNull)
  {
    return (crOrgId != null) ? crOrgId.longValue() : valueIfNull;
  }

  public long getCrOrgIdLong()
  {
    // Throws NullPointerException when crOrgId is null; the overload with valueIfNull avoids that.
    return this.crOrgId.longValue();
  }
  
  public void setCrOrgId(long newValue)
  {
    setCrOrgId(new Long(newValue));
  }
  
  public Long getCrOrgId(Long valueIfNull)
  {
    return (crOrgId != null) ? crOrgId : valueIfNull;
  }
  
  public Long getCrOrgId()
  {
    return this.crOrgId;
  }
  
  public void setCrOrgId(Long newValue)
  {
    this.crOrgId = newValue;
    super.haveSqlExprData[COLAI_CR_ORG_ID] = false;
  }
  
  public void setCrOrgIdSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExprValue);
  }

  public int getRecordStatusIdInt(int valueIfNull)
  {
    return (recordStatusId != null) ? recordStatusId.intValue() : valueIfNull;
  }

  public int getRecordStatusIdInt()
  {
    // Throws NullPointerException when recordStatusId is null, for instance while the column still
    // holds only its default SQL expression.
    return this.recordStatusId.intValue();
  }
  
  public void setRecordStatusId(int newValue)
  {
    setRecordStatusId(new Integer(newValue));
  }
  
  public Integer getRecordStatusId(Integer valueIfNull)
  {
    return (recordStatusId != null) ? recordStatusId : valueIfNull;
  }
  
  public Integer getRecordStatusId()
  {
    return this.recordStatusId;
  }
  
  public void setRecordStatusId(Integer newValue)
  {
    this.recordStatusId = newValue;
    super.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
  }
  
  public void setRecordStatusIdSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExprValue);
  }
  
  public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
  {
    // Maps the stored id, which may be null, to its RecordStatusTable enumeration item.
    return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
  }

  public void setRecordStatusId(RecordStatusTable.EnumeratedItem enumItem)
  {
    // A null item stores null rather than throwing, leaving the column NULL.
    setRecordStatusId((enumItem != null) ? enumItem.getIdAsInteger() : null);
  }

  public long getSystemIdLong(long valueIfNull)
  {
    return (systemId != null) ? systemId.longValue() : valueIfNull;
  }

  public long getSystemIdLong()
  {
    // Throws NullPointerException when systemId is null, which is the case before a key has been
    // loaded or assigned.
    return this.systemId.longValue();
  }
  
  public void setSystemId(long newValue)
  {
    setSystemId(new Long(newValue));
  }
  
  public Long getSystemId(Long valueIfNull)
  {
    return (systemId != null) ? systemId : valueIfNull;
  }
  
  public Long getSystemId()
  {
    return this.systemId;
  }
  
  public void setSystemId(Long newValue)
  {
    // beforeInsert and afterInsert store generated keys through this setter, which also drops any
    // SQL expression set for system_id.
    this.systemId = newValue;
    super.haveSqlExprData[COLAI_SYSTEM_ID] = false;
  }
  
  public void setSystemIdSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExprValue);
  }

  public long getPersonIdLong(long valueIfNull)
  {
    return (personId != null) ? personId.longValue() : valueIfNull;
  }

  public long getPersonIdLong()
  {
    // Throws NullPointerException when personId is null.
    return this.personId.longValue();
  }
  
  public void setPersonId(long newValue)
  {
    setPersonId(new Long(newValue));
  }
  
  public Long getPersonId(Long valueIfNull)
  {
    return (personId != null) ? personId : valueIfNull;
  }
  
  public Long getPersonId()
  {
    return this.personId;
  }
  
  public void setPersonId(Long newValue)
  {
    this.personId = newValue;
    super.haveSqlExprData[COLAI_PERSON_ID] = false;
  }
  
  public void setPersonIdSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_PERSON_ID, sqlExprValue);
  }

  public long getOrgIdLong(long valueIfNull)
  {
    return (orgId != null) ? orgId.longValue() : valueIfNull;
  }

  public long getOrgIdLong()
  {
    // Throws NullPointerException when orgId is null.
    return this.orgId.longValue();
  }
  
  public void setOrgId(long newValue)
  {
    setOrgId(new Long(newValue));
  }
  
  public Long getOrgId(Long valueIfNull)
  {
    return (orgId != null) ? orgId : valueIfNull;
  }
  
  public Long getOrgId()
  {
    return this.orgId;
  }
  
  public void setOrgId(Long newValue)
  {
    this.orgId = newValue;
    super.haveSqlExprData[COLAI_ORG_ID] = false;
  }
  
  public void setOrgIdSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_ORG_ID, sqlExprValue);
  }

  public int getIdTypeInt(int valueIfNull)
  {
    return (idType != null) ? idType.intValue() : valueIfNull;
  }

  public int getIdTypeInt()
  {
    // Throws NullPointerException when idType is null.
    return this.idType.intValue();
  }
  
  public void setIdType(int newValue)
  {
    setIdType(new Integer(newValue));
  }
  
  public Integer getIdType(Integer valueIfNull)
  {
    return (idType != null) ? idType : valueIfNull;
  }
  
  public Integer getIdType()
  {
    return this.idType;
  }
  
  public void setIdType(Integer newValue)
  {
    this.idType = newValue;
    super.haveSqlExprData[COLAI_ID_TYPE] = false;
  }
  
  public void setIdTypeSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_ID_TYPE, sqlExprValue);
  }
  
  public PersonIdentifierTypeTable.EnumeratedItem getIdTypeEnum()
  {
    // Maps the stored id to its PersonIdentifierTypeTable enumeration item.
    return PersonIdentifierTypeTable.EnumeratedItem.getItemById(getIdType());
  }

  public void setIdType(PersonIdentifierTypeTable.EnumeratedItem enumItem)
  {
    // A null item stores null, leaving the column NULL.
    setIdType((enumItem != null) ? enumItem.getIdAsInteger() : null);
  }

  public String getIdentifier(String valueIfNull)
  {
    return (identifier != null) ? identifier : valueIfNull;
  }
  
  public String getIdentifier()
  {
    return this.identifier;
  }
  
  public void setIdentifier(String newValue)
  {
    // The string is stored as given, empty strings included; no parse or trimming happens.
    this.identifier = newValue;
    super.haveSqlExprData[COLAI_IDENTIFIER] = false;
  }
  
  public void setIdentifierSqlExpr(String sqlExprValue)
  {
    setCustomSqlExpr(COLAI_IDENTIFIER, sqlExprValue);
  }

  /*
   * Lists the primary key, then each column's value with its class and
   * its SQL expression, if any.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("Primary Key = ");
    // The key line uses getActivePrimaryKeyValue, so it repeats the system_id value printed
    // further down.
    sb.append(getActivePrimaryKeyValue());
    sb.append("\n");
    
    // print data for column 'cr_stamp'
    sb.append("cr_stamp");
    sb.append(" = ");
    // Example: a crStamp holding a java.sql.Timestamp prints its text followed by
    // (java.sql.Timestamp), and a null field prints NULL.
    sb.append((crStamp != null) ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
    // Both the field and any pending expression are printed because, when the flag is set, the
    // expression rather than the field goes into DML.
    if(super.haveSqlExprData[COLAI_CR_STAMP])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_STAMP] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'cr_person_id'
    sb.append("cr_person_id");
    sb.append(" = ");
    sb.append((crPersonId != null) ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_CR_PERSON_ID])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_PERSON_ID] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'cr_org_id'
    sb.append("cr_org_id");
    sb.append(" = ");
    sb.append((crOrgId != null) ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_CR_ORG_ID])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CR_ORG_ID] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'record_status_id'
    sb.append("record_status_id");
    sb.append(" = ");
    sb.append((recordStatusId != null) ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_RECORD_STATUS_ID])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'system_id'
    sb.append("system_id");
    sb.append(" = ");
    sb.append((systemId != null) ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_SYSTEM_ID])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_SYSTEM_ID] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'person_id'
    sb.append("person_id");
    sb.append(" = ");
    sb.append((personId != null) ? personId.toString() + " (" + personId.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_PERSON_ID])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_PERSON_ID] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'org_id'
    sb.append("org_id");
    sb.append(" = ");
    sb.append((orgId != null) ? orgId.toString() + " (" + orgId.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_ORG_ID])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ORG_ID] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'id_type'
    sb.append("id_type");
    sb.append(" = ");
    sb.append((idType != null) ? idType.toString() + " (" + idType.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_ID_TYPE])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID_TYPE] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    
    // print data for column 'identifier'
    sb.append("identifier");
    sb.append(" = ");
    // The field is a String, so toString returns the same text and the class name printed is
    // always java.lang.String.
    sb.append((identifier != null) ? identifier.toString() + " (" + identifier.getClass().getName() + ")" : "NULL");
    if(super.haveSqlExprData[COLAI_IDENTIFIER])
      sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_IDENTIFIER] + "]]");
    else
      sb.append(" [No SQL Expr]");
    sb.append("\n");
    return sb.toString();
  }
  
}
