/*
 * Holds one record's seven column values as nullable wrapper fields and moves them between JDBC
 * result sets, XML elements, dialog field states and DML statements. Each column has four keys: a
 * SQL column name, an XML node name, a 1-based result-set position and a 0-based array index. The
 * array index also selects the column's slot in the base class's haveSqlExprData and sqlExprData
 * arrays, which decide whether a column is written as its value or as a custom SQL expression.
 * Every typed setter stores a value and clears that column's expression flag, and every ...SqlExpr
 * setter hands an expression to setCustomSqlExpr. The insert and update hooks ask the
 * DatabasePolicy whether system_id stays in the statement. If it does, its value is fetched before
 * the statement runs; if not, the column is dropped and the value is read back after the insert.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.TaskFlag;
import dal.table.TaskFlagStatusTable;
import dal.table.TaskFlagTable;
import dal.table.TaskFlagTypeTable;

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

public class TaskFlagRow extends AbstractRow implements TaskFlag
{
   /**
    * SQL column names, used as result-set lookup keys, as default dialog field names and in
    * DmlStatement.removeColumn; a dialog name map can override them per column.
    */
   static public final String COLNAME_CR_STAMP = "cr_stamp";
   static public final String COLNAME_CR_PERSON_ID = "cr_person_id";
   static public final String COLNAME_CR_ORG_ID = "cr_org_id";
   static public final String COLNAME_RECORD_STATUS_ID = "record_status_id";
   static public final String COLNAME_SYSTEM_ID = "system_id";
   static public final String COLNAME_PARENT_ID = "parent_id";
   static public final String COLNAME_FLAG = "flag";
   /**
    * Child element names matched by populateDataByNames(Element); these are the column names with
    * hyphens instead of underscores, so "flag" is the same in both sets.
    */
   static public final String NODENAME_CR_STAMP = "cr-stamp";
   static public final String NODENAME_CR_PERSON_ID = "cr-person-id";
   static public final String NODENAME_CR_ORG_ID = "cr-org-id";
   static public final String NODENAME_RECORD_STATUS_ID = "record-status-id";
   static public final String NODENAME_SYSTEM_ID = "system-id";
   static public final String NODENAME_PARENT_ID = "parent-id";
   static public final String NODENAME_FLAG = "flag";
   /**
    * 1-based JDBC positions read by populateDataByIndexes, so a query feeding that method must
    * select the columns in exactly this order.
    */
   static public final int COLRSI_CR_STAMP = 1;
   static public final int COLRSI_CR_PERSON_ID = 2;
   static public final int COLRSI_CR_ORG_ID = 3;
   static public final int COLRSI_RECORD_STATUS_ID = 4;
   static public final int COLRSI_SYSTEM_ID = 5;
   static public final int COLRSI_PARENT_ID = 6;
   static public final int COLRSI_FLAG = 7;
   /**
    * 0-based positions, each one less than the matching COLRSI value, indexing getData, the list
    * from getDataForDmlStatement and the expression arrays; beforeInsert relies on COLAI_SYSTEM_ID
    * (4) matching the statement's value position when it calls updateValue.
    */
   static public final int COLAI_CR_STAMP = 0;
   static public final int COLAI_CR_PERSON_ID = 1;
   static public final int COLAI_CR_ORG_ID = 2;
   static public final int COLAI_RECORD_STATUS_ID = 3;
   static public final int COLAI_SYSTEM_ID = 4;
   static public final int COLAI_PARENT_ID = 5;
   static public final int COLAI_FLAG = 6;

   /**
    * Wrapper types let null stand for SQL NULL; the no-argument primitive getters unbox these
    * fields and so throw NullPointerException when a field is null.
    */
   protected Date crStamp;
   protected Long crPersonId;
   protected Long crOrgId;
   protected Integer recordStatusId;
   protected Long systemId;
   protected Long parentId;
   protected Integer flag;

   /**
    * The two default SQL expressions are installed as custom expressions, so a new row written
    * without explicit values sends them in place of cr_stamp and record_status_id; calling either
    * typed setter later clears its flag and the plain value wins.
    */
   public TaskFlagRow(TaskFlagTable table)
   {
      super(table);
      setCustomSqlExpr(COLAI_CR_STAMP, table.getCrStampColumn().getDefaultSqlExprValue());
      setCustomSqlExpr(COLAI_RECORD_STATUS_ID, table.getRecordStatusIdColumn().getDefaultSqlExprValue());
   }

   /**
    * system_id serves as the key; it is null until set, loaded, or assigned by beforeInsert or
    * afterInsert.
    */
   public Object getActivePrimaryKeyValue()
   {
      return getSystemId();
   }

   /**
    * A fresh array in COLAI order holding only the plain field values; pending SQL expressions are
    * not reflected here.
    */
   public Object[] getData()
   {
      return new Object[] {
         crStamp,
         crPersonId,
         crOrgId,
         recordStatusId,
         systemId,
         parentId,
         flag
      };
   }

   /**
    * Any TaskFlagRow or subclass with the same seven values, compared pairwise by valuesAreEqual,
    * is equal; the expression flags are not compared, so two rows differing only in pending SQL
    * expressions compare equal.
    */
   public boolean equals(Object o)
   {
      if(this == o)
         return true;
      else if(o == null)
         return false;
      else if(! (o instanceof TaskFlagRow))
         return false;

      TaskFlagRow values = (TaskFlagRow) o;

      if(! valuesAreEqual(getCrStamp(), values.getCrStamp()))
         return false;
      if(! valuesAreEqual(getCrPersonId(), values.getCrPersonId()))
         return false;
      if(! valuesAreEqual(getCrOrgId(), values.getCrOrgId()))
         return false;
      if(! valuesAreEqual(getRecordStatusId(), values.getRecordStatusId()))
         return false;
      if(! valuesAreEqual(getSystemId(), values.getSystemId()))
         return false;
      if(! valuesAreEqual(getParentId(), values.getParentId()))
         return false;
      if(! valuesAreEqual(getFlag(), values.getFlag()))
         return false;

      return true;
   }

   /**
    * Builds the list in COLAI order; for each column whose expression flag is set, a CustomSql
    * wrapping the stored expression takes the place of the field value. Example: right after
    * construction, element 0 (cr_stamp) and element 3 (record_status_id) are CustomSql defaults,
    * while element 4 is the still-null systemId.
    */
   public List getDataForDmlStatement()
   {
      List data = new ArrayList();

      data.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
      data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
      data.add(haveSqlExprData[COLAI_CR_ORG_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : (Object) crOrgId);
      data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
      data.add(haveSqlExprData[COLAI_SYSTEM_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : (Object) systemId);
      data.add(haveSqlExprData[COLAI_PARENT_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : (Object) parentId);
      data.add(haveSqlExprData[COLAI_FLAG] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_FLAG]) : (Object) flag);

      return data;
   }

   /**
    * getLong and getInt return 0 for SQL NULL, so each read is followed at once by wasNull to turn
    * that 0 back into null; wasNull reports only on the most recent read, so no other read may
    * come between the two calls.
    */
   public void populateDataByIndexes(ResultSet rs) throws SQLException
   {
      // getObject returns whatever type the driver chooses; java.sql.Timestamp and java.sql.Date
      // are subclasses of java.util.Date, so the cast holds for them, while any other type throws
      // ClassCastException.
      setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));

      Long crPersonIdLong;
      crPersonIdLong = new Long(rs.getLong(COLRSI_CR_PERSON_ID));
      setCrPersonId(rs.wasNull() ? null : crPersonIdLong);

      Long crOrgIdLong;
      crOrgIdLong = new Long(rs.getLong(COLRSI_CR_ORG_ID));
      setCrOrgId(rs.wasNull() ? null : crOrgIdLong);

      Integer recordStatusIdInteger;
      recordStatusIdInteger = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
      setRecordStatusId(rs.wasNull() ? null : recordStatusIdInteger);

      Long systemIdLong;
      systemIdLong = new Long(rs.getLong(COLRSI_SYSTEM_ID));
      setSystemId(rs.wasNull() ? null : systemIdLong);

      Long parentIdLong;
      parentIdLong = new Long(rs.getLong(COLRSI_PARENT_ID));
      setParentId(rs.wasNull() ? null : parentIdLong);

      Integer flagInteger;
      flagInteger = new Integer(rs.getInt(COLRSI_FLAG));
      setFlag(rs.wasNull() ? null : flagInteger);
   }

   /**
    * Only columns present in the map are read; any other column keeps its current value, so a
    * query selecting a subset of columns updates just that subset.
    */
   public void populateDataByNames(ResultSet rs, Map columnsIndexMap) throws SQLException
   {
      // With no map given, one is built from the result set on every call; a caller reading many
      // rows can build it once and pass it in.
      if(columnsIndexMap == null)
         columnsIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

      // The map stores Integer positions keyed by column name; a null lookup result means the
      // column was not selected.
      Integer index = null;

      index = (Integer) columnsIndexMap.get(COLNAME_CR_STAMP);
      if(index != null) setCrStamp((java.util.Date) rs.getObject(index.intValue()));

      Long crPersonIdLong;
      index = (Integer) columnsIndexMap.get(COLNAME_CR_PERSON_ID);
      if(index != null)
      {
         crPersonIdLong = new Long(rs.getLong(index.intValue()));
         setCrPersonId(rs.wasNull() ? null : crPersonIdLong);
      }

      Long crOrgIdLong;
      index = (Integer) columnsIndexMap.get(COLNAME_CR_ORG_ID);
      if(index != null)
      {
         crOrgIdLong = new Long(rs.getLong(index.intValue()));
         setCrOrgId(rs.wasNull() ? null : crOrgIdLong);
      }

      Integer recordStatusIdInteger;
      index = (Integer) columnsIndexMap.get(COLNAME_RECORD_STATUS_ID);
      if(index != null)
      {
         recordStatusIdInteger = new Integer(rs.getInt(index.intValue()));
         setRecordStatusId(rs.wasNull() ? null : recordStatusIdInteger);
      }

      Long systemIdLong;
      index = (Integer) columnsIndexMap.get(COLNAME_SYSTEM_ID);
      if(index != null)
      {
         systemIdLong = new Long(rs.getLong(index.intValue()));
         setSystemId(rs.wasNull() ? null : systemIdLong);
      }

      Long parentIdLong;
      index = (Integer) columnsIndexMap.get(COLNAME_PARENT_ID);
      if(index != null)
      {
         parentIdLong = new Long(rs.getLong(index.intValue()));
         setParentId(rs.wasNull() ? null : parentIdLong);
      }

      Integer flagInteger;
      index = (Integer) columnsIndexMap.get(COLNAME_FLAG);
      if(index != null)
      {
         flagInteger = new Integer(rs.getInt(index.intValue()));
         setFlag(rs.wasNull() ? null : flagInteger);
      }
   }

   /**
    * Walks only the direct children of dataNode; text, whitespace and comment nodes are skipped,
    * unrecognised element names are ignored, and if a name repeats, the later element overwrites
    * the earlier value.
    */
   public void populateDataByNames(Element dataNode) throws ParseException, DOMException
   {
      String fieldName = null, fieldValue = null;
      TaskFlagTable table = (TaskFlagTable) getTable();
      NodeList children = dataNode.getChildNodes();
      int numChildNodes = children.getLength();

      for(int n = 0; n < numChildNodes; n++)
      {
         Node node = children.item(n);

         if(node.getNodeType() != Node.ELEMENT_NODE)
            continue;

         Element element = (Element) node;
         fieldName = element.getNodeName();
         // An element with no content makes getFirstChild return null, and its value is then null.
         // Values are parsed by the matching column, which may throw ParseException.
         fieldValue = element.getFirstChild() != null ? element.getFirstChild().getNodeValue() : null;

         if(NODENAME_CR_STAMP.equals(fieldName))
         {
            // cr_stamp is parsed through its column like the other fields, so its string form must
            // suit that column's parser.
            setCrStamp(table.getCrStampColumn().parse(fieldValue));
            continue;
         }

         if(NODENAME_CR_PERSON_ID.equals(fieldName))
         {
            setCrPersonId(table.getCrPersonIdColumn().parse(fieldValue));
            continue;
         }

         if(NODENAME_CR_ORG_ID.equals(fieldName))
         {
            setCrOrgId(table.getCrOrgIdColumn().parse(fieldValue));
            continue;
         }

         if(NODENAME_RECORD_STATUS_ID.equals(fieldName))
         {
            setRecordStatusId(table.getRecordStatusIdColumn().parse(fieldValue));
            continue;
         }

         if(NODENAME_SYSTEM_ID.equals(fieldName))
         {
            setSystemId(table.getSystemIdColumn().parse(fieldValue));
            continue;
         }

         if(NODENAME_PARENT_ID.equals(fieldName))
         {
            setParentId(table.getParentIdColumn().parse(fieldValue));
            continue;
         }

         if(NODENAME_FLAG.equals(fieldName))
         {
            setFlag(table.getFlagColumn().parse(fieldValue));
            continue;
         }

      }
   }

   /**
    * Mode 0 sets only fields whose dialog value is non-empty and leaves the rest unchanged; mode 1
    * sets every field that has a state, turning an empty or null value into null; any other mode
    * does nothing. Example: a flag state with value "" leaves flag as it was in mode 0 but sets it
    * to null in mode 1.
    */
   public void populateDataByNames(DialogContext dc, int useDialogSeq)
   {
      TaskFlagTable table = (TaskFlagTable) getTable();

      String columnName = null;
      DialogContext.DialogFieldState columnState = null;
      // Field states are looked up by column name, so a column without a dialog field of that name
      // is skipped in both modes.
      Map fieldStates = dc.getFieldStates();
      Object colValue = null;

      switch(useDialogSeq)
      {
         case 0:
            columnName = COLNAME_CR_STAMP;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               // Only cr_stamp is converted by the dialog field itself; the other columns go
               // through their table column's parse, and each result is cast to the field's type,
               // throwing ClassCastException if the converter yields another type.
               colValue = columnState.field.getValueForSqlBindParam(columnState.value);
               setCrStamp((java.util.Date) colValue);
            }
            columnName = COLNAME_CR_PERSON_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getCrPersonIdColumn().parse(columnState.value);
               setCrPersonId((java.lang.Long) colValue);
            }
            columnName = COLNAME_CR_ORG_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getCrOrgIdColumn().parse(columnState.value);
               setCrOrgId((java.lang.Long) colValue);
            }
            columnName = COLNAME_RECORD_STATUS_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getRecordStatusIdColumn().parse(columnState.value);
               setRecordStatusId((java.lang.Integer) colValue);
            }
            columnName = COLNAME_SYSTEM_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getSystemIdColumn().parse(columnState.value);
               setSystemId((java.lang.Long) colValue);
            }
            columnName = COLNAME_PARENT_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getParentIdColumn().parse(columnState.value);
               setParentId((java.lang.Long) colValue);
            }
            columnName = COLNAME_FLAG;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getFlagColumn().parse(columnState.value);
               setFlag((java.lang.Integer) colValue);
            }
            break;

         case 1:
            columnName = COLNAME_CR_STAMP;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               // Here a present field with empty input clears the value to null, unlike mode 0,
               // which leaves it alone.
               colValue = columnState.value != null && columnState.value.length() > 0 ? columnState.field.getValueForSqlBindParam(columnState.value) : null;
               setCrStamp((java.util.Date) colValue);
            }
            columnName = COLNAME_CR_PERSON_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getCrPersonIdColumn().parse(columnState.value) : null;
               setCrPersonId((java.lang.Long) colValue);
            }
            columnName = COLNAME_CR_ORG_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getCrOrgIdColumn().parse(columnState.value) : null;
               setCrOrgId((java.lang.Long) colValue);
            }
            columnName = COLNAME_RECORD_STATUS_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(columnState.value) : null;
               setRecordStatusId((java.lang.Integer) colValue);
            }
            columnName = COLNAME_SYSTEM_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getSystemIdColumn().parse(columnState.value) : null;
               setSystemId((java.lang.Long) colValue);
            }
            columnName = COLNAME_PARENT_ID;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getParentIdColumn().parse(columnState.value) : null;
               setParentId((java.lang.Long) colValue);
            }
            columnName = COLNAME_FLAG;
            columnState = (DialogContext.DialogFieldState) fieldStates.get(columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getFlagColumn().parse(columnState.value) : null;
               setFlag((java.lang.Integer) colValue);
            }
            break;

      }
   }

   /**
    * Same two modes as the overload above, but each column name is first looked up in
    * columnNameMap to find the dialog field name, falling back to the column name when unmapped.
    * Example: a map entry "flag" -> "task_flag" makes flag read from the "task_flag" field. The
    * map is dereferenced directly, so it must not be null.
    */
   public void populateDataByNames(DialogContext dc, Map columnNameMap, int useDialogSeq)
   {
      TaskFlagTable table = (TaskFlagTable) getTable();

      String columnName = null;
      String useColumnName = null;
      DialogContext.DialogFieldState columnState = null;
      Map fieldStates = dc.getFieldStates();
      Object colValue = null;

      switch(useDialogSeq)
      {
         case 0:
            columnName = COLNAME_CR_STAMP;
            useColumnName = (String) columnNameMap.get(columnName);
            // Only the field lookup uses the mapped name; the value still goes to this row's
            // column.
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = columnState.field.getValueForSqlBindParam(columnState.value);
               setCrStamp((java.util.Date) colValue);
            }
            columnName = COLNAME_CR_PERSON_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getCrPersonIdColumn().parse(columnState.value);
               setCrPersonId((java.lang.Long) colValue);
            }
            columnName = COLNAME_CR_ORG_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getCrOrgIdColumn().parse(columnState.value);
               setCrOrgId((java.lang.Long) colValue);
            }
            columnName = COLNAME_RECORD_STATUS_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getRecordStatusIdColumn().parse(columnState.value);
               setRecordStatusId((java.lang.Integer) colValue);
            }
            columnName = COLNAME_SYSTEM_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getSystemIdColumn().parse(columnState.value);
               setSystemId((java.lang.Long) colValue);
            }
            columnName = COLNAME_PARENT_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getParentIdColumn().parse(columnState.value);
               setParentId((java.lang.Long) colValue);
            }
            columnName = COLNAME_FLAG;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null && columnState.value != null && columnState.value.length() > 0)
            {
               colValue = table.getFlagColumn().parse(columnState.value);
               setFlag((java.lang.Integer) colValue);
            }
            break;

         case 1:
            columnName = COLNAME_CR_STAMP;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               // Mapped counterpart of mode 1: a present field always overwrites, with empty input
               // giving null.
               colValue = columnState.value != null && columnState.value.length() > 0 ? columnState.field.getValueForSqlBindParam(columnState.value) : null;
               setCrStamp((java.util.Date)  colValue);
            }
            columnName = COLNAME_CR_PERSON_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getCrPersonIdColumn().parse(columnState.value) : null;
               setCrPersonId((java.lang.Long)  colValue);
            }
            columnName = COLNAME_CR_ORG_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getCrOrgIdColumn().parse(columnState.value) : null;
               setCrOrgId((java.lang.Long)  colValue);
            }
            columnName = COLNAME_RECORD_STATUS_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getRecordStatusIdColumn().parse(columnState.value) : null;
               setRecordStatusId((java.lang.Integer)  colValue);
            }
            columnName = COLNAME_SYSTEM_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getSystemIdColumn().parse(columnState.value) : null;
               setSystemId((java.lang.Long)  colValue);
            }
            columnName = COLNAME_PARENT_ID;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getParentIdColumn().parse(columnState.value) : null;
               setParentId((java.lang.Long)  colValue);
            }
            columnName = COLNAME_FLAG;
            useColumnName = (String) columnNameMap.get(columnName);
            columnState = (DialogContext.DialogFieldState) fieldStates.get(useColumnName != null ? useColumnName : columnName);
            if(columnState != null)
            {
               colValue = columnState.value != null && columnState.value.length() > 0 ? table.getFlagColumn().parse(columnState.value) : null;
               setFlag((java.lang.Integer)  colValue);
            }
            break;

      }
   }

   /**
    * Defaults to mode 0, so blank dialog fields leave existing values in place.
    */
   public void populateDataByNames(DialogContext dc)
   {
      populateDataByNames(dc, 0);
   }

   /**
    * Defaults to mode 0 with the name map applied.
    */
   public void populateDataByNames(DialogContext dc, Map columnNameMap)
   {
      populateDataByNames(dc, columnNameMap, 0);
   }

   /**
    * Writes all seven columns to dialog fields named after the columns, nulls included; each value
    * is turned into text by its column's format method.
    */
   public void setData(DialogContext dc)
   {
      TaskFlagTable table = (TaskFlagTable) getTable();

      dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
      dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
      dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
      dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
      dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
      dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
      dc.setValue(COLNAME_FLAG, table.getFlagColumn().format(dc, getFlag()));
   }

   /**
    * Same as setData(dc) except that each target field name comes from columnNameMap when mapped;
    * the map must not be null.
    */
   public void setData(DialogContext dc, Map columnNameMap)
   {
      TaskFlagTable table = (TaskFlagTable) getTable();

      String columnName = null;
      String useColumnName = null;

      columnName = COLNAME_CR_STAMP;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getCrStampColumn().format(dc, getCrStamp()));
      columnName = COLNAME_CR_PERSON_ID;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
      columnName = COLNAME_CR_ORG_ID;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
      columnName = COLNAME_RECORD_STATUS_ID;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
      columnName = COLNAME_SYSTEM_ID;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getSystemIdColumn().format(dc, getSystemId()));
      columnName = COLNAME_PARENT_ID;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getParentIdColumn().format(dc, getParentId()));
      columnName = COLNAME_FLAG;
      useColumnName = (String) columnNameMap.get(columnName);
      dc.setValue(useColumnName != null ? useColumnName : columnName, table.getFlagColumn().format(dc, getFlag()));
   }

   /**
    * A false result from the base hook vetoes the insert before any key handling. When the policy
    * keeps the auto-increment column, the key is obtained before execution from the column's
    * sequence, written into the statement at COLAI_SYSTEM_ID and stored on the row; otherwise
    * system_id is removed from the statement and its SQL rebuilt, leaving key generation to the
    * database.
    */
   public boolean beforeInsert(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
   {
      if(! super.beforeInsert(cc, stmt)) return false;

      TaskFlagTable table = (TaskFlagTable) getTable();
      DatabasePolicy policy = cc.getDatabasePolicy();

      if(policy.retainAutoIncColInDml())
      {
         Column autoIncColumn = table.getSystemIdColumn();
         Object autoIncValue = policy.handleAutoIncPreDmlExecute(cc.getConnection(), autoIncColumn.getSequenceName(), autoIncColumn.getName());
         stmt.updateValue(COLAI_SYSTEM_ID, autoIncValue);
         // Non-Long keys are converted through their string form: an Integer 42 becomes Long 42,
         // while a non-numeric string would throw NumberFormatException.
         setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
      }
      else
      {
         stmt.removeColumn(COLNAME_SYSTEM_ID);
         // removeColumn alone does not regenerate the SQL text, so createSql is called after it so
         // the statement matches its columns.
         stmt.createSql();
      }
      return true;
   }

   /**
    * On update, system_id is dropped from the statement and the SQL rebuilt when the policy does
    * not keep auto-increment columns in DML; otherwise the statement is left as built.
    */
   public boolean beforeUpdate(ConnectionContext cc, DmlStatement stmt) throws NamingException, SQLException
   {
      if(! super.beforeUpdate(cc, stmt)) return false;

      if(! cc.getDatabasePolicy().retainAutoIncColInDml())
      {
         stmt.removeColumn(COLNAME_SYSTEM_ID);
         stmt.createSql();
      }
      return true;
   }

   /**
    * After execution the policy resolves the final key. It is given the column's sequence name
    * when the column was kept in the statement, or the table name when it was dropped, together
    * with the systemId already on the row. The result replaces systemId using the same Long
    * conversion as beforeInsert, and super.afterInsert runs only after that, so the base hook sees
    * the final key.
    */
   public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
   {
      TaskFlagTable table = (TaskFlagTable) getTable();
      DatabasePolicy policy = cc.getDatabasePolicy();

      // The empty initial value is always replaced by one branch below.
      String sequenceName = "";
      Column autoIncColumn = table.getSystemIdColumn();
      if(policy.retainAutoIncColInDml())
         sequenceName = autoIncColumn.getSequenceName();
      else
         sequenceName = table.getName();

      Object autoIncValue = policy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceName, autoIncColumn.getName(), getSystemId());
      setSystemId(autoIncValue instanceof Long ? (Long) autoIncValue : new Long(autoIncValue.toString()));
      super.afterInsert(cc);
   }

   /**
    * Returns defaultValue only when no cr_stamp is held.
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
    * Clearing the flag makes the plain value take over from any SQL expression, including the
    * default installed by the constructor.
    */
   public void setCrStamp(Date value)
   {
      crStamp = value;
      haveSqlExprData[COLAI_CR_STAMP] = false;
   }

   /**
    * Stores an expression for cr_stamp through the base class; a later setCrStamp call clears its
    * flag again.
    */
   public void setCrStampSqlExpr(String value)
   {
      setCustomSqlExpr(COLAI_CR_STAMP, value);

   }

   /**
    * Primitive view with a fallback for null; the no-argument form below has no fallback.
    */
   public long getCrPersonIdLong(long defaultValue)
   {
      return crPersonId != null ? crPersonId.longValue() : defaultValue;
   }

   public long getCrPersonIdLong()
   {
      return crPersonId.longValue();
   }

   /**
    * Primitive overloads box and delegate, so the flag clearing lives only in the wrapper setter.
    */
   public void setCrPersonId(long value)
   {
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

   /**
    * Each wrapper setter assigns the field and clears the expression flag at the same COLAI index.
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

   public void setCrOrgId(Long value)
   {
      crOrgId = value;
      haveSqlExprData[COLAI_CR_ORG_ID] = false;
   }

   public void setCrOrgIdSqlExpr(String value)
   {
      setCustomSqlExpr(COLAI_CR_ORG_ID, value);
   }

   /**
    * Returns defaultValue when recordStatusId is null; otherwise unboxes.
    */
   public int getRecordStatusIdInt(int defaultValue)
   {
      return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
   }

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
    * Resolves the stored id through the status table's enumeration lookup.
    */
   public TaskFlagStatusTable.EnumeratedItem getRecordStatusIdEnum()
   {
      return TaskFlagStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
   }

   /**
    * A null item stores null, which then reaches the database as NULL unless an expression is set
    * afterwards.
    */
   public void setRecordStatusId(TaskFlagStatusTable.EnumeratedItem data)
   {
      setRecordStatusId(data != null ? data.getIdAsInteger() : null);
   }

   /**
    * system_id accessors are the ones the insert hooks and getActivePrimaryKeyValue go through.
    */
   public long getSystemIdLong(long defaultValue)
   {
      return systemId != null ? systemId.longValue() : defaultValue;
   }

   public long getSystemIdLong()
   {
      return systemId.longValue();
   }

   public void setSystemId(long value)
   {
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

   /**
    * Clearing the flag here also means a key assigned by the insert hooks replaces any system_id
    * expression.
    */
   public void setSystemId(Long value)
   {
      systemId = value;
      haveSqlExprData[COLAI_SYSTEM_ID] = false;
   }

   public void setSystemIdSqlExpr(String value)
   {
      setCustomSqlExpr(COLAI_SYSTEM_ID, value);
   }

   public long getParentIdLong(long defaultValue)
   {
      return parentId != null ? parentId.longValue() : defaultValue;
   }

   public long getParentIdLong()
   {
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
      parentId = value;
      haveSqlExprData[COLAI_PARENT_ID] = false;
   }

   public void setParentIdSqlExpr(String value)
   {
      setCustomSqlExpr(COLAI_PARENT_ID, value);
   }

   /**
    * Returns defaultValue when flag is null; otherwise unboxes.
    */
   public int getFlagInt(int defaultValue)
   {
      return flag != null ? flag.intValue() : defaultValue;
   }

   public int getFlagInt()
   {
      return flag.intValue();
   }

   public void setFlag(int value)
   {
      setFlag(new Integer(value));
   }

   public Integer getFlag(Integer defaultValue)
   {
      return flag != null ? flag : defaultValue;
   }

   public Integer getFlag()
   {
      return flag;
   }

   public void setFlag(Integer value)
   {
      flag = value;
      haveSqlExprData[COLAI_FLAG] = false;
   }

   public void setFlagSqlExpr(String value)
   {
      setCustomSqlExpr(COLAI_FLAG, value);
   }

   /**
    * Resolves the stored flag id through the flag type table's enumeration lookup.
    */
   public TaskFlagTypeTable.EnumeratedItem getFlagEnum()
   {
      return TaskFlagTypeTable.EnumeratedItem.getItemById(getFlag());
   }

   /**
    * A null item clears flag to null.
    */
   public void setFlag(TaskFlagTypeTable.EnumeratedItem data)
   {
      setFlag(data != null ? data.getIdAsInteger() : null);
   }

   /**
    * Produces a multi-line dump: a key line, then one line per column giving its value with its
    * runtime class, or NULL, and whether an SQL expression is pending. Example: a flag of 3 with
    * no expression prints "flag = 3 (java.lang.Integer) [No SQL Expr]".
    */
   public String toString()
   {
      StringBuffer b = new StringBuffer();
      b.append("Primary Key = "); b.append(getActivePrimaryKeyValue()); b.append("\n");
      // When an expression is set, the field value shown may not be what an insert would send,
      // because getDataForDmlStatement uses the expression in its place.
      b.append("cr_stamp"); b.append(" = "); b.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_CR_STAMP])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
      else
         b.append(" [No SQL Expr]");
      b.append("\n");
      b.append("cr_person_id"); b.append(" = "); b.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_CR_PERSON_ID])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
      else
         b.append(" [No SQL Expr]");
      b.append("\n");
      b.append("cr_org_id"); b.append(" = "); b.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_CR_ORG_ID])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
      else
         b.append(" [No SQL Expr]");
      b.append("\n");
      b.append("record_status_id"); b.append(" = "); b.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
      else
         b.append(" [No SQL Expr]");
      b.append("\n");
      b.append("system_id"); b.append(" = "); b.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_SYSTEM_ID])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
      else
         b.append(" [No SQL Expr]");
      b.append("\n");
      b.append("parent_id"); b.append(" = "); b.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_PARENT_ID])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
      else
         b.append(" [No SQL Expr]");
      b.append("\n");
      b.append("flag"); b.append(" = "); b.append(flag != null ? flag.toString() + " (" + flag.getClass().getName() + ")" : "NULL");
      if(haveSqlExprData[COLAI_FLAG])
         b.append(" [SQL Expr: [" + sqlExprData[COLAI_FLAG] + "]]");
      else
         b.append(" [No SQL Expr]");
      // Every column line, the last included, ends with a newline.
      b.append("\n");

      return b.toString();
   }
}
