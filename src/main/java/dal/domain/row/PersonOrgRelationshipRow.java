/*
 * Holds one row of eleven relationship columns and moves their values between a JDBC ResultSet, an
 * XML element, dialog form fields and the value list of an insert or update statement. Values live
 * in wrapper-typed fields where null means SQL NULL, alongside the inherited haveSqlExprData and
 * sqlExprData arrays indexed by the COLAI constants. Every value setter clears that column's
 * expression flag, and each setXxxSqlExpr call hands an expression to the inherited
 * setCustomSqlExpr. The constructor registers default expressions for cr_stamp and
 * record_status_id, so setting or loading those columns replaces them. beforeInsert and
 * afterInsert each consult the connection's DatabasePolicy for system_id, the active primary key,
 * and store the policy's result back in the row.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.domain.PersonOrgRelationship;
import dal.table.PersonOrgRelStatusTable;
import dal.table.PersonOrgRelTypeTable;
import dal.table.PersonOrgRelationshipTable;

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
 * PersonOrgRelationshipRow corresponds to a row of the PersonOrgRelationshipTable.
 */

public class PersonOrgRelationshipRow extends AbstractRow implements PersonOrgRelationship
{
   /**
    * Column names serve as keys into the column-index map of populateDataByNames(ResultSet, Map),
    * as default dialog field names in the DialogContext methods, and as the name given to
    * DmlStatement.removeColumn for system_id.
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

   /**
    * Element names that populateDataByNames(Element) compares with each child element's node name.
    * They are the hyphenated forms of the column names, so an XML child named rel_type with an
    * underscore would not match and would be ignored.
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

   /**
    * One-based JDBC column positions used only by populateDataByIndexes. That method assumes the
    * query selects the eleven columns in exactly this order, for example rel_type as the seventh
    * selected column.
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

   /**
    * Zero-based slots in haveSqlExprData and sqlExprData and in the lists built by getData and
    * getDataForDmlStatement. The field order in those methods must stay in step with these values.
    */
   public static final int COLAI_CR_STAMP = 0;
   /**
    * Each slot equals the matching one-based result-set position minus one, so cr_person_id is
    * position 2 and slot 1, and rel_org_id is position 11 and slot 10.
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
   public static final int COLAI_REL_ORG_ID = 10;

   /**
    * Column values, where null stands for SQL NULL. Wrapper types are used so that NULL stays
    * distinct from zero, which is why the ResultSet readers check wasNull after every numeric
    * read.
    */
   protected Date crStamp;
   protected Long crPersonId;
   protected Long crOrgId;
   protected Integer recordStatusId;
   protected Long systemId;
   protected Long parentId;
   protected Integer relType;
   protected Date relBegin;
   protected Date relEnd;
   protected String relDescr;
   protected Long relOrgId;

   /**
    * Passes the table to the base row, then registers the table's default SQL expressions for
    * cr_stamp and record_status_id through setCustomSqlExpr. A later call to setCrStamp or
    * setRecordStatusId clears the flag at that slot, and getDataForDmlStatement then yields the
    * plain field value instead of the expression.
    */
   public PersonOrgRelationshipRow(final PersonOrgRelationshipTable table)
   {
      super(table);
      
      setCustomSqlExpr(COLAI_CR_STAMP,  table.getCrStampColumn().getDefaultSqlExprValue());
      setCustomSqlExpr(COLAI_RECORD_STATUS_ID,  table.getRecordStatusIdColumn().getDefaultSqlExprValue());
   }
   
   /**
    * The primary key is system_id alone. This returns null until a load, a populate call,
    * beforeInsert or afterInsert has stored a key.
    */
   public Object getActivePrimaryKeyValue()
   {
      return getSystemId();
   }

   /**
    * Returns the raw field values in COLAI slot order and ignores any custom SQL expression;
    * getDataForDmlStatement is the variant that substitutes expressions. The trailing comma in the
    * initializer is legal Java and adds no element, so the array always has eleven entries.
    */
   public Object[] getData()
   {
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
            relOrgId,
         };
   }

   /**
    * Compares all eleven column values pairwise through the inherited valuesAreEqual and stops at
    * the first difference. Custom SQL expressions are not compared, so two rows with the same
    * field values but different expressions are equal. Because the type test is instanceof, an
    * instance of a subclass can equal an instance of this class.
    */
   public boolean equals(final Object o2)
   {
      if (this == o2)
         return true;
      if (o2 == null)
         return false;
      if (!(o2 instanceof PersonOrgRelationshipRow))
         return false;

      final PersonOrgRelationshipRow other = (PersonOrgRelationshipRow) o2;
      if (! valuesAreEqual(getCrStamp(), other.getCrStamp()))
         return false;
      if (! valuesAreEqual(getCrPersonId(), other.getCrPersonId()))
         return false;
      if (! valuesAreEqual(getCrOrgId(), other.getCrOrgId()))
         return false;
      if (! valuesAreEqual(getRecordStatusId(), other.getRecordStatusId()))
         return false;
      if (! valuesAreEqual(getSystemId(), other.getSystemId()))
         return false;
      if (! valuesAreEqual(getParentId(), other.getParentId()))
         return false;
      if (! valuesAreEqual(getRelType(), other.getRelType()))
         return false;
      if (! valuesAreEqual(getRelBegin(), other.getRelBegin()))
         return false;
      if (! valuesAreEqual(getRelEnd(), other.getRelEnd()))
         return false;
      if (! valuesAreEqual(getRelDescr(), other.getRelDescr()))
         return false;
      if (! valuesAreEqual(getRelOrgId(), other.getRelOrgId()))
         return false;

      return true;
   }

    /**
     * Returns a list of the row's data values (or custom SQL expressions) in column order.
     * @return List of the values for the given row
     */
    public List getDataForDmlStatement()
    {
        final List<Object> data = new ArrayList<Object>();
        // Each slot yields a DmlStatement.CustomSql wrapping the stored expression when
        // haveSqlExprData is set for that slot, and otherwise yields the field value, which may be
        // null. The order of the add calls must match the COLAI numbering, because beforeInsert
        // overwrites the statement value at COLAI_SYSTEM_ID, slot 4, which is the fifth add here.
        data.add(haveSqlExprData[COLAI_CR_STAMP] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : crStamp);
        data.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : crPersonId);
        data.add(haveSqlExprData[COLAI_CR_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CR_ORG_ID]) : crOrgId);
        data.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : recordStatusId);
        data.add(haveSqlExprData[COLAI_SYSTEM_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_SYSTEM_ID]) : systemId);
        data.add(haveSqlExprData[COLAI_PARENT_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_PARENT_ID]) : parentId);
        data.add(haveSqlExprData[COLAI_REL_TYPE] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_TYPE]) : relType);
        data.add(haveSqlExprData[COLAI_REL_BEGIN] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_BEGIN]) : relBegin);
        data.add(haveSqlExprData[COLAI_REL_END] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_END]) : relEnd);
        data.add(haveSqlExprData[COLAI_REL_DESCR] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_DESCR]) : relDescr);
        data.add(haveSqlExprData[COLAI_REL_ORG_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_REL_ORG_ID]) : relOrgId);
        return data;
    }

   /**
    * Reads all columns by fixed position, COLRSI 1 to 11, so the result set must list them in that
    * order. Numeric columns are read with getLong or getInt, which return 0 for SQL NULL, and
    * wasNull then turns that back into null. For example, a NULL parent_id reads as 0, wasNull is
    * true, and setParentId(null) is called.
    */
   public void populateDataByIndexes(final ResultSet resultSet) throws SQLException
   {
      // Each setter also clears that column's SQL-expression flag, so a loaded row no longer
      // carries the default expressions registered in the constructor. Date columns are read with
      // getObject and cast to java.util.Date, which accepts its JDBC subclasses java.sql.Date and
      // java.sql.Timestamp.
      setCrStamp((Date) resultSet.getObject(COLRSI_CR_STAMP));
      Long crPersonId;
      // The value is boxed even when the column is NULL, because getLong has already returned 0.
      // The wasNull test on the next line decides whether the boxed value is kept.
      crPersonId = new Long(resultSet.getLong(COLRSI_CR_PERSON_ID));
      // wasNull reports on the most recent read only, so it must directly follow the getLong call
      // for this same column. Placing another column read between the two would test the wrong
      // column.
      setCrPersonId(resultSet.wasNull() ? null : crPersonId);
      Long crOrgId;
      crOrgId = new Long(resultSet.getLong(COLRSI_CR_ORG_ID));
      setCrOrgId(resultSet.wasNull() ? null : crOrgId);
      Integer recordStatusId;
      recordStatusId = new Integer(resultSet.getInt(COLRSI_RECORD_STATUS_ID));
      setRecordStatusId(resultSet.wasNull() ? null : recordStatusId);
      Long systemId;
      systemId = new Long(resultSet.getLong(COLRSI_SYSTEM_ID));
      setSystemId(resultSet.wasNull() ? null : systemId);
      Long parentId;
      parentId = new Long(resultSet.getLong(COLRSI_PARENT_ID));
      setParentId(resultSet.wasNull() ? null : parentId);
      Integer relType;
      relType = new Integer(resultSet.getInt(COLRSI_REL_TYPE));
      setRelType(resultSet.wasNull() ? null : relType);
      setRelBegin((Date) resultSet.getObject(COLRSI_REL_BEGIN));
      setRelEnd((Date) resultSet.getObject(COLRSI_REL_END));
      setRelDescr(resultSet.getString(COLRSI_REL_DESCR));
      Long relOrgId;
      relOrgId = new Long(resultSet.getLong(COLRSI_REL_ORG_ID));
      setRelOrgId(resultSet.wasNull() ? null : relOrgId);
   }

   /**
    * Works like populateDataByIndexes but looks up each column's position by its exact COLNAME key
    * in colIndexMap. A column the map lacks is skipped, so a partial select leaves the other
    * fields unchanged. When the map is null, it is built from the result set by the inherited
    * getColumnNamesIndexMap. Passing one prebuilt map across many rows of the same result set
    * avoids rebuilding it for each row.
    */
   public void populateDataByNames(final ResultSet resultSet, Map colIndexMap) throws SQLException
   {
      if (colIndexMap == null)
         colIndexMap = getColumnNamesIndexMap(resultSet);

      Long crPersonId;
      Long crOrgId;
      Integer recordStatusId;
      Long systemId;
      Long parentId;
      Integer relType;
      Long relOrgId;
      Integer index;

      // A missing key yields a null index, and the field then keeps its current value and
      // expression flag. A column that is present but holds SQL NULL sets the field to null and
      // clears the flag.
      index = (Integer) colIndexMap.get(COLNAME_CR_STAMP);
      if (index != null)
         setCrStamp((Date) resultSet.getObject(index.intValue()));
      index = (Integer) colIndexMap.get(COLNAME_CR_PERSON_ID);
      if (index != null)
      {
         crPersonId = new Long(resultSet.getLong(index.intValue()));
         setCrPersonId(resultSet.wasNull() ? null : crPersonId);
      }
      index = (Integer) colIndexMap.get(COLNAME_CR_ORG_ID);
      if (index != null)
      {
         crOrgId = new Long(resultSet.getLong(index.intValue()));
         setCrOrgId(resultSet.wasNull() ? null : crOrgId);
      }
      index = (Integer) colIndexMap.get(COLNAME_RECORD_STATUS_ID);
      if (index != null)
      {
         recordStatusId = new Integer(resultSet.getInt(index.intValue()));
         setRecordStatusId(resultSet.wasNull() ? null : recordStatusId);
      }
      index = (Integer) colIndexMap.get(COLNAME_SYSTEM_ID);
      if (index != null)
      {
         systemId = new Long(resultSet.getLong(index.intValue()));
         setSystemId(resultSet.wasNull() ? null : systemId);
      }
      index = (Integer) colIndexMap.get(COLNAME_PARENT_ID);
      if (index != null)
      {
         parentId = new Long(resultSet.getLong(index.intValue()));
         setParentId(resultSet.wasNull() ? null : parentId);
      }
      index = (Integer) colIndexMap.get(COLNAME_REL_TYPE);
      if (index != null)
      {
         relType = new Integer(resultSet.getInt(index.intValue()));
         setRelType(resultSet.wasNull() ? null : relType);
      }
      index = (Integer) colIndexMap.get(COLNAME_REL_BEGIN);
      if (index != null)
         setRelBegin((Date) resultSet.getObject(index.intValue()));
      index = (Integer) colIndexMap.get(COLNAME_REL_END);
      if (index != null)
         setRelEnd((Date) resultSet.getObject(index.intValue()));
      index = (Integer) colIndexMap.get(COLNAME_REL_DESCR);
      if (index != null)
         setRelDescr(resultSet.getString(index.intValue()));
      index = (Integer) colIndexMap.get(COLNAME_REL_ORG_ID);
      if (index != null)
      {
         relOrgId = new Long(resultSet.getLong(index.intValue()));
         setRelOrgId(resultSet.wasNull() ? null : relOrgId);
      }
   }

   /**
    * Visits the direct children of root, matches each element's name against the NODENAME
    * constants, and ignores unknown names. Each value is converted by its table column's parse,
    * except rel-descr, which is stored as the raw text. A repeated element overwrites the earlier
    * value, because later children are applied last. Fields with no matching child keep their
    * current values.
    */
   public void populateDataByNames(final Element root) throws ParseException, DOMException
   {
      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();
      // getChildNodes returns direct children only, so elements nested below a column element are
      // never visited.
      final NodeList cols = root.getChildNodes();
      final int colsLength = cols.getLength();
      String nodeName;
      String value;

      for (int i = 0; i < colsLength; i++)
      {
         final Node n = cols.item(i);
         // Text, comment and other non-element nodes are skipped here, so whitespace between the
         // column elements in indented XML is ignored.
         if (n.getNodeType() != Node.ELEMENT_NODE)
            continue;

         final Element descendant = (Element) n;
         // getNodeName returns the qualified name, so an element with a namespace prefix such as
         // x:rel-type would not match any NODENAME constant.
         nodeName = descendant.getNodeName();
         // An empty element has no first child, and its value is then null. Only the first child's
         // value is used.
         value = descendant.getFirstChild() != null ? descendant.getFirstChild().getNodeValue() : null;

         // Each branch ends with continue, so at most one setter runs per element. Because the
         // names are distinct, the order of these checks does not change the result.
         if (NODENAME_CR_STAMP.equals(nodeName))
         {
            setCrStamp(table.getCrStampColumn().parse(value));
            continue;
         }
         if (NODENAME_CR_PERSON_ID.equals(nodeName))
         {
            setCrPersonId(table.getCrPersonIdColumn().parse(value));
            continue;
         }
         if (NODENAME_CR_ORG_ID.equals(nodeName))
         {
            setCrOrgId(table.getCrOrgIdColumn().parse(value));
            continue;
         }
         if (NODENAME_RECORD_STATUS_ID.equals(nodeName))
         {
            setRecordStatusId(table.getRecordStatusIdColumn().parse(value));
            continue;
         }
         if (NODENAME_SYSTEM_ID.equals(nodeName))
         {
            setSystemId(table.getSystemIdColumn().parse(value));
            continue;
         }
         if (NODENAME_PARENT_ID.equals(nodeName))
         {
            setParentId(table.getParentIdColumn().parse(value));
            continue;
         }
         if (NODENAME_REL_TYPE.equals(nodeName))
         {
            setRelType(table.getRelTypeColumn().parse(value));
            continue;
         }
         if (NODENAME_REL_BEGIN.equals(nodeName))
         {
            setRelBegin(table.getRelBeginColumn().parse(value));
            continue;
         }
         if (NODENAME_REL_END.equals(nodeName))
         {
            setRelEnd(table.getRelEndColumn().parse(value));
            continue;
         }
         if (NODENAME_REL_DESCR.equals(nodeName))
         {
            // The description needs no parsing. An empty element stores null here rather than an
            // empty string, because its value is null when it has no first child.
            setRelDescr(value);
            continue;
         }
         if (NODENAME_REL_ORG_ID.equals(nodeName))
         {
            setRelOrgId(table.getRelOrgIdColumn().parse(value));
            continue;
         }
      }
   }

   /**
    * Copies values from the dialog's field states, keyed by the COLNAME constants. Date columns
    * convert through the dialog field's own getValueForSqlBindParam, and the other typed columns
    * convert through the table column's parse. Any colSource other than 0 or 1 leaves the row
    * unchanged, since the switch has no default case. For example, when rel_end holds an empty
    * string, case 0 keeps the current relEnd and case 1 sets it to null.
    */
   public void populateDataByNames(final DialogContext dc, final int colSource)
   {
      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();
      final Map fieldStates = dc.getFieldStates();
      DialogContext.DialogFieldState fs;

      switch (colSource)
      {
         // only fields with a non-empty value are copied
         case 0:
         {
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setCrStamp((Date) fs.field.getValueForSqlBindParam(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setSystemId(table.getSystemIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setParentId(table.getParentIdColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_TYPE);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelType(table.getRelTypeColumn().parse(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_BEGIN);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelBegin((Date) fs.field.getValueForSqlBindParam(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_END);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelEnd((Date) fs.field.getValueForSqlBindParam(fs.value));
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_DESCR);
            // The description is copied as text without parsing, and only when it is non-empty.
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelDescr(fs.value);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_ORG_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelOrgId(table.getRelOrgIdColumn().parse(fs.value));
            break;
         }
         // every present field is copied, empty values become null
         case 1:
         {
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_STAMP);
            if (fs != null)
               setCrStamp(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_PERSON_ID);
            if (fs != null)
               setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CR_ORG_ID);
            if (fs != null)
               setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_RECORD_STATUS_ID);
            if (fs != null)
               setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_SYSTEM_ID);
            if (fs != null)
               setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_PARENT_ID);
            if (fs != null)
               setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_TYPE);
            if (fs != null)
               setRelType(fs.value != null && fs.value.length() > 0 ? table.getRelTypeColumn().parse(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_BEGIN);
            if (fs != null)
               setRelBegin(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_END);
            if (fs != null)
               setRelEnd(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_DESCR);
            // Unlike the other columns, the description is not mapped to null when empty. An empty
            // string is stored as an empty string, and a null value stays null.
            if (fs != null)
               setRelDescr(fs.value);
            fs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_REL_ORG_ID);
            if (fs != null)
               setRelOrgId(fs.value != null && fs.value.length() > 0 ? table.getRelOrgIdColumn().parse(fs.value) : null);
            break;
         }
      }
   }

   /**
    * Same as populateDataByNames(dc, colSource), except that each column's dialog field name is
    * first looked up in sourceColNamesMap and falls back to the column name when the map has no
    * entry. For example, a map from rel_type to kind reads the field kind into relType. get is
    * called on the map directly, so sourceColNamesMap must not be null.
    */
   public void populateDataByNames(final DialogContext dc, final Map sourceColNamesMap, final int colSource)
   {
      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();
      final Map fieldStates = dc.getFieldStates();
      String colName;
      DialogContext.DialogFieldState fs;

      switch (colSource)
      {
         // only fields with a non-empty value are copied
         case 0:
         {
            colName = (String) sourceColNamesMap.get(COLNAME_CR_STAMP);
            // A mapped name replaces the column name entirely: if the mapped field is absent from
            // the dialog, the column's own name is not tried as a second lookup, and the field is
            // left as it was.
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_STAMP);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setCrStamp((Date) fs.field.getValueForSqlBindParam(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_CR_PERSON_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setCrPersonId(table.getCrPersonIdColumn().parse(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_CR_ORG_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_ORG_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setCrOrgId(table.getCrOrgIdColumn().parse(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_RECORD_STATUS_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_SYSTEM_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_SYSTEM_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setSystemId(table.getSystemIdColumn().parse(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_PARENT_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_PARENT_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setParentId(table.getParentIdColumn().parse(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_REL_TYPE);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_TYPE);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelType(table.getRelTypeColumn().parse(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_REL_BEGIN);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_BEGIN);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelBegin((Date) fs.field.getValueForSqlBindParam(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_REL_END);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_END);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelEnd((Date) fs.field.getValueForSqlBindParam(fs.value));
            colName = (String) sourceColNamesMap.get(COLNAME_REL_DESCR);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_DESCR);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelDescr(fs.value);
            colName = (String) sourceColNamesMap.get(COLNAME_REL_ORG_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_ORG_ID);
            if (fs != null && fs.value != null && fs.value.length() > 0)
               setRelOrgId(table.getRelOrgIdColumn().parse(fs.value));
            break;
         }
         // every present field is copied, empty values become null
         case 1:
         {
            colName = (String) sourceColNamesMap.get(COLNAME_CR_STAMP);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_STAMP);
            if (fs != null)
               setCrStamp(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_CR_PERSON_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_PERSON_ID);
            if (fs != null)
               setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_CR_ORG_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_CR_ORG_ID);
            if (fs != null)
               setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_RECORD_STATUS_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_RECORD_STATUS_ID);
            if (fs != null)
               setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_SYSTEM_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_SYSTEM_ID);
            if (fs != null)
               setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_PARENT_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_PARENT_ID);
            if (fs != null)
               setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_REL_TYPE);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_TYPE);
            if (fs != null)
               setRelType(fs.value != null && fs.value.length() > 0 ? table.getRelTypeColumn().parse(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_REL_BEGIN);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_BEGIN);
            if (fs != null)
               setRelBegin(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_REL_END);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_END);
            if (fs != null)
               setRelEnd(fs.value != null && fs.value.length() > 0 ? (Date) fs.field.getValueForSqlBindParam(fs.value) : null);
            colName = (String) sourceColNamesMap.get(COLNAME_REL_DESCR);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_DESCR);
            // As in the unmapped form, the description is passed through unchanged, keeping an
            // empty string as an empty string.
            if (fs != null)
               setRelDescr(fs.value);
            colName = (String) sourceColNamesMap.get(COLNAME_REL_ORG_ID);
            fs = (DialogContext.DialogFieldState) fieldStates.get(colName != null ? colName : COLNAME_REL_ORG_ID);
            if (fs != null)
               setRelOrgId(fs.value != null && fs.value.length() > 0 ? table.getRelOrgIdColumn().parse(fs.value) : null);
            break;
         }
      }
   }

   /**
    * Populates the (persist) row data from the data elements passed in the dialog context.
    * @param dc context containing the data
    */
   public void populateDataByNames(final DialogContext dc)
   {
      // Uses colSource 0, so a field that is absent or empty in the dialog never clears a value
      // the row already holds.
      populateDataByNames(dc, 0);
   }

   /**
    * Populates the (persist) row data from the data elements passed in the dialog context using the source column names map.
    * @param dc context containing the data
    * @param sourceColNamesMap maps (rename) source fields to destination columns
    */
   public void populateDataByNames(final DialogContext dc, final Map sourceColNamesMap)
   {
      // Also uses colSource 0. The map is passed straight through, so it must not be null.
      populateDataByNames(dc, sourceColNamesMap, 0);
   }

   /**
    * Writes all eleven values back into the dialog under the COLNAME keys, formatting each through
    * its table column's format with this dialog context. The description is passed as is, so a
    * null description is handed to setValue as null. It is the reverse of populateDataByNames(dc)
    * when the dialog field names equal the column names.
    */
   public void setData(final DialogContext dc)
   {
      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();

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
      dc.setValue(COLNAME_REL_ORG_ID, table.getRelOrgIdColumn().format(dc, getRelOrgId()));
   }

   /**
    * Same as setData(dc), but each target field name comes from destColNamesMap when the map has
    * an entry for the column, and is the column name otherwise. Every column is written whether or
    * not its value is null. The map must not be null.
    */
   public void setData(final DialogContext dc, final Map destColNamesMap)
   {
      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();
      String colName;

      colName = (String) destColNamesMap.get(COLNAME_CR_STAMP);
      dc.setValue(colName != null ? colName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
      colName = (String) destColNamesMap.get(COLNAME_CR_PERSON_ID);
      dc.setValue(colName != null ? colName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
      colName = (String) destColNamesMap.get(COLNAME_CR_ORG_ID);
      dc.setValue(colName != null ? colName : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
      colName = (String) destColNamesMap.get(COLNAME_RECORD_STATUS_ID);
      dc.setValue(colName != null ? colName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
      colName = (String) destColNamesMap.get(COLNAME_SYSTEM_ID);
      dc.setValue(colName != null ? colName : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
      colName = (String) destColNamesMap.get(COLNAME_PARENT_ID);
      dc.setValue(colName != null ? colName : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
      colName = (String) destColNamesMap.get(COLNAME_REL_TYPE);
      dc.setValue(colName != null ? colName : COLNAME_REL_TYPE, table.getRelTypeColumn().format(dc, getRelType()));
      colName = (String) destColNamesMap.get(COLNAME_REL_BEGIN);
      dc.setValue(colName != null ? colName : COLNAME_REL_BEGIN, table.getRelBeginColumn().format(dc, getRelBegin()));
      colName = (String) destColNamesMap.get(COLNAME_REL_END);
      dc.setValue(colName != null ? colName : COLNAME_REL_END, table.getRelEndColumn().format(dc, getRelEnd()));
      colName = (String) destColNamesMap.get(COLNAME_REL_DESCR);
      dc.setValue(colName != null ? colName : COLNAME_REL_DESCR, getRelDescr());
      colName = (String) destColNamesMap.get(COLNAME_REL_ORG_ID);
      dc.setValue(colName != null ? colName : COLNAME_REL_ORG_ID, table.getRelOrgIdColumn().format(dc, getRelOrgId()));
   }

   /**
    * Returns false as soon as the inherited beforeInsert does. When the policy keeps the
    * auto-increment column in DML, it asks the policy for a system_id before the statement runs,
    * passing the column's sequence name, then puts that key into both the statement and the row.
    * Otherwise it removes system_id from the statement, leaving the key to be obtained in
    * afterInsert.
    */
   public boolean beforeInsert(final ConnectionContext cc, final DmlStatement stmt)
      throws NamingException, SQLException
   {
      if (!super.beforeInsert(cc, stmt))
         return false;

      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();
      final DatabasePolicy policy = cc.getDatabasePolicy();

      // handle any database-specific requirements for insert
      if(policy.retainAutoIncColInDml())
      {
         final Column systemIdColumn = table.getSystemIdColumn();
         final Object systemId = policy.handleAutoIncPreDmlExecute(cc.getConnection(), systemIdColumn.getSequenceName(), systemIdColumn.getName());
         // updateValue takes the zero-based slot, which lines up because getDataForDmlStatement
         // adds values in COLAI order.
         stmt.updateValue(COLAI_SYSTEM_ID, systemId);
         // A Long is stored as is. Any other object is converted through its string form, so a
         // result whose toString is "42" becomes Long 42, and a string that is not a whole number
         // throws NumberFormatException.
         setSystemId(systemId instanceof Long ? (Long) systemId : new Long(systemId.toString()));
      }
      else
      {
         // the policy does not keep the auto-increment column in DML statements
         stmt.removeColumn(PersonOrgRelationshipRow.COLNAME_SYSTEM_ID);
         // createSql is called after removeColumn so that the removal is applied to the
         // statement's SQL before it runs.
         stmt.createSql();
      }
      return true;
   }

   /**
    * Returns false as soon as the inherited beforeUpdate does. Only when the policy does not keep
    * auto-increment columns in DML is system_id removed from the update and the SQL rebuilt. With
    * a retaining policy the statement is left as built.
    */
   public boolean beforeUpdate(final ConnectionContext cc, final DmlStatement stmt)
      throws NamingException, SQLException
   {
      if (!super.beforeUpdate(cc, stmt))
         return false;

      final DatabasePolicy policy = cc.getDatabasePolicy();
      if (! policy.retainAutoIncColInDml())
      {
         stmt.removeColumn(PersonOrgRelationshipRow.COLNAME_SYSTEM_ID);
         stmt.createSql();
      }
      return true;
   }

   /**
    * Asks the policy for the stored key after the insert. With a retaining policy it passes the
    * column's sequence name, and otherwise the table name, together with the column name and the
    * row's current system_id. The result replaces systemId, converted to Long as in beforeInsert,
    * before the inherited afterInsert is called.
    */
   public void afterInsert(final ConnectionContext cc)
      throws NamingException, SQLException
   {
      final PersonOrgRelationshipTable table = (PersonOrgRelationshipTable) getTable();
      final DatabasePolicy policy = cc.getDatabasePolicy();
      String sequenceOrTableName = "";

      // handle any database-specific requirements for insert
      final Column systemIdColumn = table.getSystemIdColumn();
      // For example, with a retaining policy the sequence name of the system_id column is used,
      // and with a non-retaining policy the value from table.getName() is used.
      sequenceOrTableName = policy.retainAutoIncColInDml() ? systemIdColumn.getSequenceName() : table.getName();
      final Object systemId = policy.handleAutoIncPostDmlExecute(cc.getConnection(), sequenceOrTableName, systemIdColumn.getName(), getSystemId());
      // A null result from the policy would throw NullPointerException at toString. Otherwise the
      // returned key replaces any system_id the row held before the insert.
      setSystemId(systemId instanceof Long ? (Long) systemId : new Long(systemId.toString()));

      // Called last, so systemId already holds the policy's key when the inherited step runs.
      super.afterInsert(cc);
   }

   /**
    * Returns defaultValue only when crStamp is null. A registered SQL expression does not count as
    * a value, so a fresh row still returns the default here.
    */
   public Date getCrStamp(final Date defaultValue)
   {
      return crStamp != null ? crStamp : defaultValue;
   }

   public Date getCrStamp()
   {
      return crStamp;
   }

   /**
    * Besides storing the value, this clears the expression flag for the slot, so the constructor's
    * default expression is replaced in getDataForDmlStatement by this value, null included.
    */
   public void setCrStamp(final Date crStamp)
   {
      this.crStamp = crStamp;
      haveSqlExprData[COLAI_CR_STAMP] = false;
   }

   /**
    * Delegates to the inherited setCustomSqlExpr at slot COLAI_CR_STAMP and leaves the crStamp
    * field itself unchanged.
    */
   public void setCrStampSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
   }
   /**
    * Primitive form with a fallback: getCrPersonIdLong(-1) returns -1 when cr_person_id is NULL.
    */
   public long getCrPersonIdLong(final long defaultValue)
   {
      return crPersonId != null ? crPersonId.longValue() : defaultValue;
   }

   /**
    * Unboxes directly, so it throws NullPointerException when crPersonId is null. Use the
    * defaulting overload when NULL is possible.
    */
   public long getCrPersonIdLong()
   {
      return crPersonId.longValue();
   }

   /**
    * Boxes the value and delegates to the Long setter, so the expression flag is cleared here as
    * well.
    */
   public void setCrPersonId(final long crPersonId)
   {
      setCrPersonId(new Long(crPersonId));
   }

   public Long getCrPersonId(final Long defaultValue)
   {
      return crPersonId != null ? crPersonId : defaultValue;
   }

   public Long getCrPersonId()
   {
      return crPersonId;
   }

   /**
    * Stores the value, which may be null, and clears the expression flag for slot
    * COLAI_CR_PERSON_ID.
    */
   public void setCrPersonId(final Long crPersonId)
   {
      this.crPersonId = crPersonId;
      haveSqlExprData[COLAI_CR_PERSON_ID] = false;
   }

   public void setCrPersonIdSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
   }
   public long getCrOrgIdLong(final long defaultValue)
   {
      return crOrgId != null ? crOrgId.longValue() : defaultValue;
   }

   /**
    * Throws NullPointerException when crOrgId is null, like the other no-argument primitive
    * getters.
    */
   public long getCrOrgIdLong()
   {
      return crOrgId.longValue();
   }

   public void setCrOrgId(final long crOrgId)
   {
      setCrOrgId(new Long(crOrgId));
   }

   public Long getCrOrgId(final Long defaultValue)
   {
      return crOrgId != null ? crOrgId : defaultValue;
   }

   public Long getCrOrgId()
   {
      return crOrgId;
   }

   /**
    * Stores the value and clears the expression flag for slot COLAI_CR_ORG_ID, so any expression
    * set earlier through setCrOrgIdSqlExpr is no longer flagged.
    */
   public void setCrOrgId(final Long crOrgId)
   {
      this.crOrgId = crOrgId;
      haveSqlExprData[COLAI_CR_ORG_ID] = false;
   }

   public void setCrOrgIdSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_CR_ORG_ID, sqlExpr);
   }
   public int getRecordStatusIdInt(final int defaultValue)
   {
      return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
   }

   /**
    * Throws NullPointerException while record_status_id is null. A fresh row carries only the
    * default expression registered by the constructor, not a value, so this throws until a value
    * is set or loaded.
    */
   public int getRecordStatusIdInt()
   {
      return recordStatusId.intValue();
   }

   public void setRecordStatusId(final int recordStatusId)
   {
      setRecordStatusId(new Integer(recordStatusId));
   }

   public Integer getRecordStatusId(final Integer defaultValue)
   {
      return recordStatusId != null ? recordStatusId : defaultValue;
   }

   public Integer getRecordStatusId()
   {
      return recordStatusId;
   }

   /**
    * Clears the expression flag, so after this call the default expression registered by the
    * constructor is replaced by this value in getDataForDmlStatement.
    */
   public void setRecordStatusId(final Integer recordStatusId)
   {
      this.recordStatusId = recordStatusId;
      haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
   }

   public void setRecordStatusIdSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
   }
   /**
    * Maps the current Integer id, which may be null, to an enumerated status item through
    * PersonOrgRelStatusTable.EnumeratedItem.getItemById.
    */
   public PersonOrgRelStatusTable.EnumeratedItem getRecordStatusIdEnum()
   {
      return PersonOrgRelStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
   }

   /**
    * A null item stores a null id rather than failing. Otherwise the item's Integer id is stored
    * through the Integer setter, which clears the expression flag.
    */
   public void setRecordStatusId(final PersonOrgRelStatusTable.EnumeratedItem enumItem)
   {
      setRecordStatusId(enumItem != null ? enumItem.getIdAsInteger() : null);
   }
   public long getSystemIdLong(final long defaultValue)
   {
      return systemId != null ? systemId.longValue() : defaultValue;
   }

   /**
    * Throws NullPointerException until a load, a populate call, beforeInsert or afterInsert has
    * given the row a key.
    */
   public long getSystemIdLong()
   {
      return systemId.longValue();
   }

   public void setSystemId(final long systemId)
   {
      setSystemId(new Long(systemId));
   }

   public Long getSystemId(final Long defaultValue)
   {
      return systemId != null ? systemId : defaultValue;
   }

   public Long getSystemId()
   {
      return systemId;
   }

   /**
    * Also called by beforeInsert and afterInsert to record the key obtained from the database
    * policy.
    */
   public void setSystemId(final Long systemId)
   {
      this.systemId = systemId;
      haveSqlExprData[COLAI_SYSTEM_ID] = false;
   }

   /**
    * An expression set here is flagged at COLAI_SYSTEM_ID, but beforeInsert, on a retaining
    * policy, overwrites that slot in the statement and calls setSystemId, which clears the flag.
    */
   public void setSystemIdSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_SYSTEM_ID, sqlExpr);
   }
   public long getParentIdLong(final long defaultValue)
   {
      return parentId != null ? parentId.longValue() : defaultValue;
   }

   public long getParentIdLong()
   {
      return parentId.longValue();
   }

   public void setParentId(final long parentId)
   {
      setParentId(new Long(parentId));
   }

   public Long getParentId(final Long defaultValue)
   {
      return parentId != null ? parentId : defaultValue;
   }

   public Long getParentId()
   {
      return parentId;
   }

   public void setParentId(final Long parentId)
   {
      this.parentId = parentId;
      haveSqlExprData[COLAI_PARENT_ID] = false;
   }

   public void setParentIdSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_PARENT_ID, sqlExpr);
   }
   public int getRelTypeInt(final int defaultValue)
   {
      return relType != null ? relType.intValue() : defaultValue;
   }

   /**
    * Throws NullPointerException when relType is null; getRelTypeInt(int) returns its argument
    * instead.
    */
   public int getRelTypeInt()
   {
      return relType.intValue();
   }

   public void setRelType(final int relType)
   {
      setRelType(new Integer(relType));
   }

   public Integer getRelType(final Integer defaultValue)
   {
      return relType != null ? relType : defaultValue;
   }

   public Integer getRelType()
   {
      return relType;
   }

   public void setRelType(final Integer relType)
   {
      this.relType = relType;
      haveSqlExprData[COLAI_REL_TYPE] = false;
   }

   public void setRelTypeSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_REL_TYPE, sqlExpr);
   }
   /**
    * Maps the current Integer id, which may be null, to an enumerated relationship-type item
    * through PersonOrgRelTypeTable.EnumeratedItem.getItemById.
    */
   public PersonOrgRelTypeTable.EnumeratedItem getRelTypeEnum()
   {
      return PersonOrgRelTypeTable.EnumeratedItem.getItemById(getRelType());
   }

   /**
    * A null item stores a null rel_type. Otherwise the item's Integer id is stored, and the
    * expression flag is cleared.
    */
   public void setRelType(final PersonOrgRelTypeTable.EnumeratedItem enumItem)
   {
      setRelType(enumItem != null ? enumItem.getIdAsInteger() : null);
   }
   public Date getRelBegin(final Date defaultValue)
   {
      return relBegin != null ? relBegin : defaultValue;
   }

   public Date getRelBegin()
   {
      return relBegin;
   }

   /**
    * Stores the date as the same object reference, so a caller that later mutates that Date also
    * changes this row's value.
    */
   public void setRelBegin(final Date relBegin)
   {
      this.relBegin = relBegin;
      haveSqlExprData[COLAI_REL_BEGIN] = false;
   }

   public void setRelBeginSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_REL_BEGIN, sqlExpr);
   }
   public Date getRelEnd(final Date defaultValue)
   {
      return relEnd != null ? relEnd : defaultValue;
   }

   public Date getRelEnd()
   {
      return relEnd;
   }

   /**
    * Stores the date reference as given and clears the expression flag for slot COLAI_REL_END.
    */
   public void setRelEnd(final Date relEnd)
   {
      this.relEnd = relEnd;
      haveSqlExprData[COLAI_REL_END] = false;
   }

   public void setRelEndSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_REL_END, sqlExpr);
   }
   public String getRelDescr(final String defaultValue)
   {
      return relDescr != null ? relDescr : defaultValue;
   }

   public String getRelDescr()
   {
      return relDescr;
   }

   /**
    * Stores the string exactly as given, including an empty string, and clears the expression flag
    * for slot COLAI_REL_DESCR.
    */
   public void setRelDescr(final String relDescr)
   {
      this.relDescr = relDescr;
      haveSqlExprData[COLAI_REL_DESCR] = false;
   }

   public void setRelDescrSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_REL_DESCR, sqlExpr);
   }
   public long getRelOrgIdLong(final long defaultValue)
   {
      return relOrgId != null ? relOrgId.longValue() : defaultValue;
   }

   public long getRelOrgIdLong()
   {
      return relOrgId.longValue();
   }

   public void setRelOrgId(final long relOrgId)
   {
      setRelOrgId(new Long(relOrgId));
   }

   public Long getRelOrgId(final Long defaultValue)
   {
      return relOrgId != null ? relOrgId : defaultValue;
   }

   public Long getRelOrgId()
   {
      return relOrgId;
   }

   /**
    * Stores the value, which may be null, and clears the expression flag for slot
    * COLAI_REL_ORG_ID.
    */
   public void setRelOrgId(final Long relOrgId)
   {
      this.relOrgId = relOrgId;
      haveSqlExprData[COLAI_REL_ORG_ID] = false;
   }

   public void setRelOrgIdSqlExpr(final String sqlExpr)
   {
      setCustomSqlExpr(COLAI_REL_ORG_ID, sqlExpr);
   }
   /**
    * Builds a multi-line dump: a primary-key line, then one line per column showing its value and
    * runtime class name, or NULL, followed by the expression text or a marker that none is set.
    * For example, a rel_type of 3 with no expression prints "rel_type = 3 (java.lang.Integer) [No
    * SQL Expr]".
    */
   public String toString()
   {
      final StringBuffer sb = new StringBuffer();
      // A missing key prints as "null" through StringBuffer.append(Object), unlike the column
      // lines below, which print "NULL".
      sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
      sb.append("cr_stamp");
      sb.append(" = ");
      // getClass gives the runtime type, so a value of a Date subclass such as java.sql.Timestamp
      // reports that subclass name here.
      sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL");
      // A flagged slot prints its expression text even when the field also holds a value, as on a
      // fresh row, whose cr_stamp field is null while its default expression was registered in the
      // constructor.
      if (haveSqlExprData[COLAI_CR_STAMP])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("cr_person_id");
      sb.append(" = ");
      sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_CR_PERSON_ID])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("cr_org_id");
      sb.append(" = ");
      sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_CR_ORG_ID])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("record_status_id");
      sb.append(" = ");
      sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_RECORD_STATUS_ID])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("system_id");
      sb.append(" = ");
      sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_SYSTEM_ID])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("parent_id");
      sb.append(" = ");
      sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_PARENT_ID])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("rel_type");
      sb.append(" = ");
      sb.append(relType != null ? relType.toString() + " (" + relType.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_REL_TYPE])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_TYPE] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("rel_begin");
      sb.append(" = ");
      sb.append(relBegin != null ? relBegin.toString() + " (" + relBegin.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_REL_BEGIN])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_BEGIN] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("rel_end");
      sb.append(" = ");
      sb.append(relEnd != null ? relEnd.toString() + " (" + relEnd.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_REL_END])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_END] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("rel_descr");
      sb.append(" = ");
      // relDescr is a String, so toString returns the same text, and the class name printed is
      // java.lang.String.
      sb.append(relDescr != null ? relDescr.toString() + " (" + relDescr.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_REL_DESCR])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_DESCR] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
      sb.append("rel_org_id");
      sb.append(" = ");
      sb.append(relOrgId != null ? relOrgId.toString() + " (" + relOrgId.getClass().getName() + ")" : "NULL");
      if (haveSqlExprData[COLAI_REL_ORG_ID])
         sb.append(" [SQL Expr: [" + sqlExprData[COLAI_REL_ORG_ID] + "]]");
      else
         sb.append(" [No SQL Expr]");
      sb.append("\n");
    
      // The result always ends with a newline, because each column line appends one.
      return sb.toString();
   }
}
