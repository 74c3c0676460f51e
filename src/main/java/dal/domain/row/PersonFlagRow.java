/*
 * Holds one person-flag record as seven typed fields and moves it between the database, XML,
 * dialog forms and DML statements. Rows are filled from a JDBC ResultSet (by position or by column
 * name), from an XML element, or from dialog field states. They are written back to a dialog, or
 * turned into the ordered value list used for insert and update statements. The fields share state
 * with the inherited haveSqlExprData and sqlExprData arrays, both indexed by the COLAI constants:
 * each typed setter clears its slot's flag, and each SqlExpr setter registers an expression
 * instead. During an insert, beforeInsert runs before the statement and afterInsert after it, and
 * together they settle the auto-incremented system_id according to the connection's
 * DatabasePolicy.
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

import dal.domain.PersonFlag;
import dal.table.PersonFlagStatusTable;
import dal.table.PersonFlagTable;
import dal.table.PersonFlagTypeTable;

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
 * Each column appears in the same fixed order everywhere: the constants, getData,
 * getDataForDmlStatement, equals, toString and the positional ResultSet read all follow cr_stamp,
 * cr_person_id, cr_org_id, record_status_id, system_id, parent_id, flag.
 */
public class PersonFlagRow extends AbstractRow implements PersonFlag
{
	/*
	 * Static column name and index constants
	 */

    public static final String COLNAME_CR_STAMP = "cr_stamp";
    public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
    public static final String COLNAME_CR_ORG_ID = "cr_org_id";
    public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
    public static final String COLNAME_SYSTEM_ID = "system_id";
    public static final String COLNAME_PARENT_ID = "parent_id";
    public static final String COLNAME_FLAG = "flag";

    /**
     * The NODENAME values are the hyphenated element names matched by the XML overload of
     * populateDataByNames. The COLNAME values above serve as SQL column names, as dialog field
     * names and as keys into the result-set name map and fieldColMap.
     */
    public static final String NODENAME_CR_STAMP = "cr-stamp";
    public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
    public static final String NODENAME_CR_ORG_ID = "cr-org-id";
    public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
    public static final String NODENAME_SYSTEM_ID = "system-id";
    public static final String NODENAME_PARENT_ID = "parent-id";
    public static final String NODENAME_FLAG = "flag";

    /**
     * These are 1-based JDBC column positions, so populateDataByIndexes assumes the query selects
     * the columns in exactly this order.
     */
    public static final int COLRSI_CR_STAMP = 1;
    public static final int COLRSI_CR_PERSON_ID = 2;
    public static final int COLRSI_CR_ORG_ID = 3;
    public static final int COLRSI_RECORD_STATUS_ID = 4;
    public static final int COLRSI_SYSTEM_ID = 5;
    public static final int COLRSI_PARENT_ID = 6;
    public static final int COLRSI_FLAG = 7;
         	
    /**
     * These are zero-based slots into the value and SQL-expression arrays, each one less than its
     * ResultSet position; for example system_id is result column 5 and array slot 4.
     */
    public static final int COLAI_CR_STAMP = COLRSI_CR_STAMP - 1;
    public static final int COLAI_CR_PERSON_ID = COLRSI_CR_PERSON_ID - 1;
    public static final int COLAI_CR_ORG_ID = COLRSI_CR_ORG_ID - 1;
    public static final int COLAI_RECORD_STATUS_ID = COLRSI_RECORD_STATUS_ID - 1;
    public static final int COLAI_SYSTEM_ID = COLRSI_SYSTEM_ID - 1;
    public static final int COLAI_PARENT_ID = COLRSI_PARENT_ID - 1;
    public static final int COLAI_FLAG = COLRSI_FLAG - 1;
         	
	/*
	 * Fields holding the current state of the row
	 */
	
	protected Date crStamp; 
	/**
	 * Boxed types let null stand for SQL NULL, which the ResultSet readers restore through
	 * wasNull.
	 */
	protected Long crPersonId; 
	protected Long crOrgId; 
	/**
	 * This holds an id looked up in PersonFlagStatusTable by getRecordStatusIdEnum. A new row
	 * starts with the column's default SQL expression in place of a value.
	 */
	protected Integer recordStatusId; 
	/**
	 * This is the primary key returned by getActivePrimaryKeyValue, assigned during insert by
	 * beforeInsert or afterInsert.
	 */
	protected Long systemId; 
	protected Long parentId; 
	/**
	 * This holds an id looked up in PersonFlagTypeTable by getFlagEnum.
	 */
	protected Integer flag; 
	
	/**
	 * Builds an empty row bound to its table, whose column objects later supply parsing,
	 * formatting and auto-increment metadata.
	 */
	public PersonFlagRow(PersonFlagTable table)
	{
		super(table);
		// cr_stamp and record_status_id start out carrying their columns' default SQL expressions.
		// getDataForDmlStatement sends those expressions until setCrStamp or setRecordStatusId
		// clears the flag for that slot.
		setCustomSqlExpr(COLAI_CR_STAMP, ((AbstractColumn) table.getCrStampColumn()).getDefaultSqlExprValue());
		setCustomSqlExpr(COLAI_RECORD_STATUS_ID, ((AbstractColumn) table.getRecordStatusIdColumn()).getDefaultSqlExprValue());
	}
	
    /**
     * The row is identified by system_id alone, so the key is null until the row is loaded or
     * inserted.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getSystemId();
    }
    
    /**
     * Returns raw field values in COLAI order and ignores any registered SQL expressions, unlike
     * getDataForDmlStatement.
     */
    public Object[] getData()
    {
        return new Object[] {crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, flag};
    }

	/**
	 * Two rows are equal only when all seven column values match through valuesAreEqual. The table
	 * and any registered SQL expressions are not compared.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
	
		if (obj == null)
			return false;
	
		if (!(obj instanceof PersonFlagRow))
			return false;
	
		PersonFlagRow source = (PersonFlagRow) obj;
		
		if (! valuesAreEqual(getCrStamp(), source.getCrStamp())) return false;
		if (! valuesAreEqual(getCrPersonId(), source.getCrPersonId())) return false;
		if (! valuesAreEqual(getCrOrgId(), source.getCrOrgId())) return false;
		if (! valuesAreEqual(getRecordStatusId(), source.getRecordStatusId())) return false;
		if (! valuesAreEqual(getSystemId(), source.getSystemId())) return false;
		if (! valuesAreEqual(getParentId(), source.getParentId())) return false;
		if (! valuesAreEqual(getFlag(), source.getFlag())) return false;
		
		return true;
	}
	
	/**
	 * Builds the seven statement values in COLAI order, which beforeInsert relies on when it
	 * replaces slot COLAI_SYSTEM_ID. Any slot whose flag is set carries a DmlStatement.CustomSql
	 * wrapping the expression text in place of the field value. For example, a fresh row yields
	 * the default expression for cr_stamp even though crStamp is null.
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
	 * Each numeric read must be followed by its wasNull check before the next read, because
	 * getLong and getInt return 0 for SQL NULL. For example, a NULL parent_id is first read as 0
	 * and then stored as null.
	 */
	public void populateDataByIndexes(ResultSet rs) throws SQLException
	{
		setCrStamp((java.util.Date) rs.getObject(COLRSI_CR_STAMP));
		Long crPersonIdValue = new Long(rs.getLong(COLRSI_CR_PERSON_ID)); setCrPersonId(rs.wasNull() ? null : crPersonIdValue);
		Long crOrgIdValue = new Long(rs.getLong(COLRSI_CR_ORG_ID)); setCrOrgId(rs.wasNull() ? null : crOrgIdValue);
		Integer recordStatusIdValue = new Integer(rs.getInt(COLRSI_RECORD_STATUS_ID)); setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue);
		Long systemIdValue = new Long(rs.getLong(COLRSI_SYSTEM_ID)); setSystemId(rs.wasNull() ? null : systemIdValue);
		Long parentIdValue = new Long(rs.getLong(COLRSI_PARENT_ID)); setParentId(rs.wasNull() ? null : parentIdValue);
		Integer flagValue = new Integer(rs.getInt(COLRSI_FLAG)); setFlag(rs.wasNull() ? null : flagValue);
	}
	
	/**
	 * When columnNames is null, the name-to-position map is built from the ResultSet itself;
	 * passing a ready map lets callers reuse one map across many rows.
	 */
	public void populateDataByNames(ResultSet rs, Map columnNames) throws SQLException
	{
		Map colNames = columnNames == null ? AbstractRow.getColumnNamesIndexMap(rs) : columnNames;
        Integer colIndex = null;

		// A column missing from the map is skipped, so the matching field keeps its previous value
		// rather than being cleared.
		colIndex = (Integer) colNames.get(COLNAME_CR_STAMP); if(colIndex != null) { setCrStamp((java.util.Date) rs.getObject(colIndex.intValue())); };
		colIndex = (Integer) colNames.get(COLNAME_CR_PERSON_ID); if(colIndex != null) { Long crPersonIdValue = new Long(rs.getLong(colIndex.intValue())); setCrPersonId(rs.wasNull() ? null : crPersonIdValue); };
		colIndex = (Integer) colNames.get(COLNAME_CR_ORG_ID); if(colIndex != null) { Long crOrgIdValue = new Long(rs.getLong(colIndex.intValue())); setCrOrgId(rs.wasNull() ? null : crOrgIdValue); };
		colIndex = (Integer) colNames.get(COLNAME_RECORD_STATUS_ID); if(colIndex != null) { Integer recordStatusIdValue = new Integer(rs.getInt(colIndex.intValue())); setRecordStatusId(rs.wasNull() ? null : recordStatusIdValue); };
		colIndex = (Integer) colNames.get(COLNAME_SYSTEM_ID); if(colIndex != null) { Long systemIdValue = new Long(rs.getLong(colIndex.intValue())); setSystemId(rs.wasNull() ? null : systemIdValue); };
		colIndex = (Integer) colNames.get(COLNAME_PARENT_ID); if(colIndex != null) { Long parentIdValue = new Long(rs.getLong(colIndex.intValue())); setParentId(rs.wasNull() ? null : parentIdValue); };
		colIndex = (Integer) colNames.get(COLNAME_FLAG); if(colIndex != null) { Integer flagValue = new Integer(rs.getInt(colIndex.intValue())); setFlag(rs.wasNull() ? null : flagValue); };
	}
	
	/**
	 * Only element children are considered, matched by their hyphenated NODENAME names. Unknown
	 * names are ignored. Each matched element's value is read from getFirstChild, and is null
	 * for an empty element.
	 */
	public void populateDataByNames(Element rowElem) throws ParseException, DOMException
	{
		// The table supplies each column's parse method, which turns element text into the field's
		// type.
		PersonFlagTable table = (PersonFlagTable) getTable();
		
		NodeList fields = rowElem.getChildNodes();
		for(int i = 0, fieldsCount = fields.getLength(); i < fieldsCount; i++)
		{
			Node node = fields.item(i);
			if(node.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			Element field = (Element) node;
			String nodeName = field.getNodeName();
			String nodeValue = field.getFirstChild() != null ? field.getFirstChild().getNodeValue() : null;
			// Each match ends with continue, so an element sets at most one field. If the same
			// element name appears twice, the later one wins.
			if(NODENAME_CR_STAMP.equals(nodeName)) { setCrStamp(table.getCrStampColumn().parse(nodeValue)); continue; }
			if(NODENAME_CR_PERSON_ID.equals(nodeName)) { setCrPersonId(table.getCrPersonIdColumn().parse(nodeValue)); continue; }
			if(NODENAME_CR_ORG_ID.equals(nodeName)) { setCrOrgId(table.getCrOrgIdColumn().parse(nodeValue)); continue; }
			if(NODENAME_RECORD_STATUS_ID.equals(nodeName)) { setRecordStatusId(table.getRecordStatusIdColumn().parse(nodeValue)); continue; }
			if(NODENAME_SYSTEM_ID.equals(nodeName)) { setSystemId(table.getSystemIdColumn().parse(nodeValue)); continue; }
			if(NODENAME_PARENT_ID.equals(nodeName)) { setParentId(table.getParentIdColumn().parse(nodeValue)); continue; }
			if(NODENAME_FLAG.equals(nodeName)) { setFlag(table.getFlagColumn().parse(nodeValue)); continue; }
		}
	}
	
	/*
	 * population methods for case statements: command 0 only sets fields with
	 * non-empty values, command 1 also clears fields whose value is empty
	 */
	public void populateDataByNames(DialogContext dc, int dataCmd)
	{
		// Any dataCmd other than 0 or 1 falls through to default and changes nothing.
		PersonFlagTable table = (PersonFlagTable) getTable();
        Map dfs = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;

        switch(dataCmd)
        {
            case 0:
            {
				// cr_stamp is converted by the dialog field's own getValueForSqlBindParam and cast
				// to Date, while the other six columns are parsed by their table columns. A field
				// that is missing, or whose value is null or empty, leaves the current value in
				// place.
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_CR_STAMP); if(fs != null && fs.value != null && fs.value.length() > 0) { setCrStamp((java.util.Date) fs.field.getValueForSqlBindParam(fs.value)); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_CR_PERSON_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setCrPersonId(table.getCrPersonIdColumn().parse(fs.value)); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_CR_ORG_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setCrOrgId(table.getCrOrgIdColumn().parse(fs.value)); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_RECORD_STATUS_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value)); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_SYSTEM_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setSystemId(table.getSystemIdColumn().parse(fs.value)); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_PARENT_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setParentId(table.getParentIdColumn().parse(fs.value)); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_FLAG); if(fs != null && fs.value != null && fs.value.length() > 0) { setFlag(table.getFlagColumn().parse(fs.value)); };
            }
            break;

            case 1:
            {
				// In mode 1, a field that is present but empty sets the column to null. For
				// example, an empty parent_id value clears parentId, whereas mode 0 would keep it.
				// A field that is absent from the dialog still leaves the value untouched.
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_CR_STAMP); if(fs != null) { setCrStamp(fs.value != null && fs.value.length() > 0 ? (java.util.Date) fs.field.getValueForSqlBindParam(fs.value) : null); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_CR_PERSON_ID); if(fs != null) { setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_CR_ORG_ID); if(fs != null) { setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_RECORD_STATUS_ID); if(fs != null) { setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_SYSTEM_ID); if(fs != null) { setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : null); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_PARENT_ID); if(fs != null) { setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null); };
				fs = (DialogContext.DialogFieldState) dfs.get(COLNAME_FLAG); if(fs != null) { setFlag(fs.value != null && fs.value.length() > 0 ? table.getFlagColumn().parse(fs.value) : null); };
            }
            break;

            default:
                break;
        }
	}
	
	/*
	 * mapped population methods
	 */
	public void populateDataByNames(DialogContext dc, Map fieldColMap, int dataCmd)
	{
		// fieldColMap maps a column name to the dialog field name to read; a column with no entry
		// falls back to its own name. The map must not be null, because get is called on it
		// directly.
		PersonFlagTable table = (PersonFlagTable) getTable();
        Map dfs = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        String name = null;

        switch(dataCmd)
        {
            case 0:
            {
				// With a mapping of flag to flag_type, for example, the flag column is read from
				// the dialog field flag_type, under the same empty-value rules as the unmapped
				// mode 0.
				name = (String) fieldColMap.get(COLNAME_CR_STAMP); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_CR_STAMP); if(fs != null && fs.value != null && fs.value.length() > 0) { setCrStamp((java.util.Date) fs.field.getValueForSqlBindParam(fs.value)); };
				name = (String) fieldColMap.get(COLNAME_CR_PERSON_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_CR_PERSON_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setCrPersonId(table.getCrPersonIdColumn().parse(fs.value)) ;};
				name = (String) fieldColMap.get(COLNAME_CR_ORG_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_CR_ORG_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setCrOrgId(table.getCrOrgIdColumn().parse(fs.value)) ;};
				name = (String) fieldColMap.get(COLNAME_RECORD_STATUS_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_RECORD_STATUS_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setRecordStatusId(table.getRecordStatusIdColumn().parse(fs.value)) ;};
				name = (String) fieldColMap.get(COLNAME_SYSTEM_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_SYSTEM_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setSystemId(table.getSystemIdColumn().parse(fs.value)) ;};
				name = (String) fieldColMap.get(COLNAME_PARENT_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_PARENT_ID); if(fs != null && fs.value != null && fs.value.length() > 0) { setParentId(table.getParentIdColumn().parse(fs.value)) ;};
				name = (String) fieldColMap.get(COLNAME_FLAG); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_FLAG); if(fs != null && fs.value != null && fs.value.length() > 0) { setFlag(table.getFlagColumn().parse(fs.value)) ;};
            }
            break;

            case 1:
            {
				// This follows the same clearing rules as unmapped mode 1, applied through the
				// mapped field names.
				name = (String) fieldColMap.get(COLNAME_CR_STAMP); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_CR_STAMP); if(fs != null) { setCrStamp(fs.value != null && fs.value.length() > 0 ? (java.util.Date) fs.field.getValueForSqlBindParam(fs.value) : null); };
				name = (String) fieldColMap.get(COLNAME_CR_PERSON_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_CR_PERSON_ID); if(fs != null) { setCrPersonId(fs.value != null && fs.value.length() > 0 ? table.getCrPersonIdColumn().parse(fs.value) : null); };
				name = (String) fieldColMap.get(COLNAME_CR_ORG_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_CR_ORG_ID); if(fs != null) { setCrOrgId(fs.value != null && fs.value.length() > 0 ? table.getCrOrgIdColumn().parse(fs.value) : null); };
				name = (String) fieldColMap.get(COLNAME_RECORD_STATUS_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_RECORD_STATUS_ID); if(fs != null) { setRecordStatusId(fs.value != null && fs.value.length() > 0 ? table.getRecordStatusIdColumn().parse(fs.value) : null); };
				name = (String) fieldColMap.get(COLNAME_SYSTEM_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_SYSTEM_ID); if(fs != null) { setSystemId(fs.value != null && fs.value.length() > 0 ? table.getSystemIdColumn().parse(fs.value) : null); };
				name = (String) fieldColMap.get(COLNAME_PARENT_ID); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_PARENT_ID); if(fs != null) { setParentId(fs.value != null && fs.value.length() > 0 ? table.getParentIdColumn().parse(fs.value) : null); };
				name = (String) fieldColMap.get(COLNAME_FLAG); fs = (DialogContext.DialogFieldState) dfs.get(name != null ? name : COLNAME_FLAG); if(fs != null) { setFlag(fs.value != null && fs.value.length() > 0 ? table.getFlagColumn().parse(fs.value) : null); };
            }
            break;

            default:
                break;
        }
	}

	/**
	 * Uses mode 0, so empty dialog fields never overwrite values already in the row.
	 */
	public void populateDataByNames(DialogContext dc)
	{
		populateDataByNames(dc, 0);
	}
	
	/**
	 * Uses mode 0 with the field-name mapping.
	 */
	public void populateDataByNames(DialogContext dc, Map fieldColMap)
	{
		populateDataByNames(dc, fieldColMap, 0);
	}
	
    /**
     * This is the reverse of populateDataByNames. Every column is formatted by its table column
     * for the given dialog and written under the column's own name, whether the value is set or
     * null.
     */
    public void setData(DialogContext dc)
    {
        PersonFlagTable table = (PersonFlagTable) getTable();
        
		dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		dc.setValue(COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		dc.setValue(COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		dc.setValue(COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		dc.setValue(COLNAME_FLAG, table.getFlagColumn().format(dc, getFlag()));
    }	

    /**
     * Writes to the mapped dialog field names, falling back to the column name for any column the
     * map does not list. fieldColMap must not be null.
     */
    public void setData(DialogContext dc, Map fieldColMap)
    {
        PersonFlagTable table = (PersonFlagTable) getTable();
        String name = null;
        
		name = (String) fieldColMap.get(COLNAME_CR_STAMP); dc.setValue(name != null ? name : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
		name = (String) fieldColMap.get(COLNAME_CR_PERSON_ID); dc.setValue(name != null ? name : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
		name = (String) fieldColMap.get(COLNAME_CR_ORG_ID); dc.setValue(name != null ? name : COLNAME_CR_ORG_ID, table.getCrOrgIdColumn().format(dc, getCrOrgId()));
		name = (String) fieldColMap.get(COLNAME_RECORD_STATUS_ID); dc.setValue(name != null ? name : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
		name = (String) fieldColMap.get(COLNAME_SYSTEM_ID); dc.setValue(name != null ? name : COLNAME_SYSTEM_ID, table.getSystemIdColumn().format(dc, getSystemId()));
		name = (String) fieldColMap.get(COLNAME_PARENT_ID); dc.setValue(name != null ? name : COLNAME_PARENT_ID, table.getParentIdColumn().format(dc, getParentId()));
		name = (String) fieldColMap.get(COLNAME_FLAG); dc.setValue(name != null ? name : COLNAME_FLAG, table.getFlagColumn().format(dc, getFlag()));
	}
	
	/**
	 * Runs the inherited check first and aborts the insert by returning false if that check fails.
	 */
	public  boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(! super.beforeInsert(cc, dmlStmt))
			return false;
		
		PersonFlagTable table = (PersonFlagTable) getTable();
		
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		// When the policy keeps the auto-increment column in the statement, the new key is fetched
		// before execution. It is written into both the statement slot COLAI_SYSTEM_ID and the
		// row. A non-Long result is converted through its string form, so a value printing as 42
		// becomes Long 42, and a string that is not a whole number throws NumberFormatException.
		if(dbPolicy.retainAutoIncColInDml())
		{
			Column column = table.getSystemIdColumn();
			Object incValue = dbPolicy.handleAutoIncPreDmlExecute(cc.getConnection(), column.getSequenceName(), column.getName());
			dmlStmt.updateValue(COLAI_SYSTEM_ID, incValue);
			setSystemId(incValue instanceof Long ? (Long) incValue : new Long(incValue.toString()));
		}
		else
		{
			// Otherwise system_id is dropped from the insert and the SQL is recreated from the
			// remaining columns, leaving the database to assign the key.
			dmlStmt.removeColumn(COLNAME_SYSTEM_ID);
			dmlStmt.createSql();
		}
	
		return true;
	}
	
	/**
	 * Mirrors beforeInsert for updates. system_id is removed from the statement, and the SQL
	 * recreated, only when the policy does not keep auto-increment columns in DML.
	 */
	public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
	{
		if(! super.beforeUpdate(cc, dmlStmt))
			return false;
		
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		if(! dbPolicy.retainAutoIncColInDml())
		{
			dmlStmt.removeColumn(COLNAME_SYSTEM_ID);
			dmlStmt.createSql();
		}
		
		return true;
	}

	/**
	 * Runs after the insert executes to settle the final system_id. The value beforeInsert may
	 * already have stored is passed to the policy, which returns the key to keep.
	 */
	public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
	{	
		PersonFlagTable table = (PersonFlagTable) getTable();
		
		DatabasePolicy dbPolicy = cc.getDatabasePolicy();
		String seqName = "";
		Column column = table.getSystemIdColumn();
		// The sequence name handed to the policy is the column's sequence when the column stays in
		// DML, and the table name otherwise.
		seqName = dbPolicy.retainAutoIncColInDml() ? column.getSequenceName() : ((AbstractTable) table).getName();
		Object incValue = dbPolicy.handleAutoIncPostDmlExecute(cc.getConnection(), seqName, column.getName(), getSystemId());
		// Uses the same Long conversion as beforeInsert, and it runs before super.afterInsert so
		// the inherited step sees the assigned key.
		setSystemId(incValue instanceof Long ? (Long) incValue : new Long(incValue.toString()));
	
		super.afterInsert(cc);
	}

	/**
	 * Returns defaultValue when crStamp is null.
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
	 * Storing a plain value clears the SQL-expression flag for this slot, including the default
	 * expression the constructor set, so the value itself is sent in DML.
	 */
	public void setCrStamp(Date value)
	{
		this.crStamp = value;
		haveSqlExprData[COLRSI_CR_STAMP - 1] = false;
	}
    
    /**
     * Registers an expression for cr_stamp that getDataForDmlStatement sends instead of the field
     * value, until setCrStamp is called again.
     */
    public void setCrStampSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_STAMP, value);
    }
    
	public long getCrPersonIdLong(long defaultValue)
	{
		return crPersonId != null ? crPersonId.longValue() : defaultValue;
	}
	
	/**
	 * Unboxes directly, so it throws NullPointerException when cr_person_id is null; the overload
	 * taking a default avoids this.
	 */
	public long getCrPersonIdLong()
	{
		return crPersonId.longValue();
	}
	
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
	 * Replaces any SQL expression registered for cr_person_id with this value, even when the value
	 * is null.
	 */
	public void setCrPersonId(Long value)
	{
		this.crPersonId = value;
		haveSqlExprData[COLRSI_CR_PERSON_ID - 1] = false;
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
		// Throws NullPointerException when cr_org_id is null.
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
	
	/**
	 * Replaces any SQL expression registered for cr_org_id with this value.
	 */
	public void setCrOrgId(Long value)
	{
		this.crOrgId = value;
		haveSqlExprData[COLRSI_CR_ORG_ID - 1] = false;
	}
    
    public void setCrOrgIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_CR_ORG_ID, value);
    }
    
	public int getRecordStatusIdInt(int defaultValue)
	{
		return recordStatusId != null ? recordStatusId.intValue() : defaultValue;
	}
	
	public int getRecordStatusIdInt()
	{
		// Throws NullPointerException when record_status_id is null.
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
	
	/**
	 * Clears the default expression the constructor set for record_status_id, so from then on this
	 * value is sent in DML.
	 */
	public void setRecordStatusId(Integer value)
	{
		this.recordStatusId = value;
		haveSqlExprData[COLRSI_RECORD_STATUS_ID - 1] = false;
	}
    
    public void setRecordStatusIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_RECORD_STATUS_ID, value);
    }
    
	/**
	 * Looks the stored id up among PersonFlagStatusTable's enumerated items; the row itself holds
	 * only the id.
	 */
	public PersonFlagStatusTable.EnumeratedItem getRecordStatusIdEnum()
	{
		return PersonFlagStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
	}
	
	/**
	 * A null item stores a null id.
	 */
	public void setRecordStatusId(PersonFlagStatusTable.EnumeratedItem value)
	{
		setRecordStatusId(value != null ? value.getIdAsInteger() : null);
	}
	public long getSystemIdLong(long defaultValue)
	{
		return systemId != null ? systemId.longValue() : defaultValue;
	}
	
	public long getSystemIdLong()
	{
		// Throws NullPointerException when system_id is still null, for example on a row that has
		// not been loaded or inserted.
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
	 * beforeInsert and afterInsert also call this to store the generated key, and it clears any
	 * SQL expression registered for system_id.
	 */
	public void setSystemId(Long value)
	{
		this.systemId = value;
		haveSqlExprData[COLRSI_SYSTEM_ID - 1] = false;
	}
    
    /**
     * Registers an expression sent in place of system_id's value. However, beforeInsert overwrites
     * that statement slot when the policy keeps the auto-increment column, or removes the column
     * when it does not.
     */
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
		// Throws NullPointerException when parent_id is null.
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
	
	/**
	 * Replaces any SQL expression registered for parent_id with this value.
	 */
	public void setParentId(Long value)
	{
		this.parentId = value;
		haveSqlExprData[COLRSI_PARENT_ID - 1] = false;
	}
    
    public void setParentIdSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_PARENT_ID, value);
    }
    
	public int getFlagInt(int defaultValue)
	{
		return flag != null ? flag.intValue() : defaultValue;
	}
	
	public int getFlagInt()
	{
		// Throws NullPointerException when flag is null.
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
	
	/**
	 * Replaces any SQL expression registered for flag with this value.
	 */
	public void setFlag(Integer value)
	{
		this.flag = value;
		haveSqlExprData[COLRSI_FLAG - 1] = false;
	}
    
    public void setFlagSqlExpr(String value)
    {
        setCustomSqlExpr(COLAI_FLAG, value);
    }
    
	/**
	 * Looks the stored flag id up among PersonFlagTypeTable's enumerated items.
	 */
	public PersonFlagTypeTable.EnumeratedItem getFlagEnum()
	{
		return PersonFlagTypeTable.EnumeratedItem.getItemById(getFlag());
	}
	
	/**
	 * A null item stores a null flag.
	 */
	public void setFlag(PersonFlagTypeTable.EnumeratedItem value)
	{
		setFlag(value != null ? value.getIdAsInteger() : null);
	}
	
	/**
	 * Produces a multi-line dump that starts with the primary key. Each column then gets its own
	 * line showing its value and runtime class (or NULL) and whether an SQL expression is
	 * registered for its slot.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Primary Key = ");
		sb.append(getActivePrimaryKeyValue());
		sb.append("\n");
		sb.append(COLNAME_CR_STAMP); sb.append(" = "); sb.append(crStamp != null ? crStamp.toString() + " (" + crStamp.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_STAMP]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_STAMP] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_CR_PERSON_ID); sb.append(" = "); sb.append(crPersonId != null ? crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_PERSON_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_PERSON_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_CR_ORG_ID); sb.append(" = "); sb.append(crOrgId != null ? crOrgId.toString() + " (" + crOrgId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_CR_ORG_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CR_ORG_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_RECORD_STATUS_ID); sb.append(" = "); sb.append(recordStatusId != null ? recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_RECORD_STATUS_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_RECORD_STATUS_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_SYSTEM_ID); sb.append(" = "); sb.append(systemId != null ? systemId.toString() + " (" + systemId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_SYSTEM_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_SYSTEM_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_PARENT_ID); sb.append(" = "); sb.append(parentId != null ? parentId.toString() + " (" + parentId.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_PARENT_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_PARENT_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		sb.append(COLNAME_FLAG); sb.append(" = "); sb.append(flag != null ? flag.toString() + " (" + flag.getClass().getName() + ")" : "NULL"); if(haveSqlExprData[COLAI_FLAG]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_FLAG] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n");
		return sb.toString();
	}

}
