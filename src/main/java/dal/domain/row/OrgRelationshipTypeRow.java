/*
 * Holds one row of an organization relationship type table, with three columns: an Integer id, a
 * caption and an abbreviation. It loads these from a JDBC result set (by column position or by
 * name), from an XML row element, or from dialog field states, and writes them back into a dialog.
 * It also hands them to DML statements as a list. The three fields share per-column flag and
 * expression arrays inherited from AbstractRow, indexed by the COLAI constants; a column flagged
 * there is sent as custom SQL instead of its field value. Id text is always parsed and formatted
 * through the table's id column.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.OrgRelationshipType;
import dal.table.OrgRelationshipTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OrgRelationshipTypeRow
  extends AbstractRow
  implements OrgRelationshipType
{
    /**
     * These column names are the keys looked up in a column-name index map, and the default dialog
     * field names when no mapping is given.
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    // node names of xml table/row DOM Element
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    // ResultSet indexes of table columns
    static public final int COLRSI_ID = 1;
    /**
     * These positions assume the query selects id, caption and abbrev in exactly that order; JDBC
     * indexes start at 1.
     */
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    // indexes of table columns in arrays
    static public final int COLAI_ID = 0;
    /**
     * Zero-based slots shared by getData, getDataForDmlStatement and the inherited
     * haveSqlExprData/sqlExprData arrays; each equals the matching COLRSI value minus one.
     */
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;



   /**
    * A null field stands for SQL NULL or a value never set.
    */
   protected Integer id;
   protected String caption;
   protected String abbrev;


    public OrgRelationshipTypeRow(OrgRelationshipTypeTable table)
    {
        super(table);
    }

    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
    		// Element order follows the COLAI indexes.
    		return new Object[] {id, caption, abbrev};
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(!(obj instanceof  OrgRelationshipTypeRow))
            return false;
        OrgRelationshipTypeRow row = (OrgRelationshipTypeRow)obj;
        // Every column is compared through the inherited valuesAreEqual, not just the key; SQL
        // expression flags play no part in equality.
        if(!valuesAreEqual(getId(), row.getId()))
            return false;
        if(!valuesAreEqual(getCaption(), row.getCaption()))
            return false;
        if(!valuesAreEqual(getAbbrev(), row.getAbbrev()))
            return false;
        return true;
    }

    public List getDataForDmlStatement()
    {
    		List list = new ArrayList();
    		// For each column, a set SQL expression flag wins over the field value, so the list
    		// can mix values and custom SQL, e.g. [5, CustomSql(expr), "ABR"] when only the
    		// caption flag is set.
    		list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
    		list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
    		list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
    		return list;
    }

    public void populateDataByIndexes(ResultSet rs)
            throws SQLException
    {
    		// getInt yields 0 for SQL NULL, so wasNull decides the value
    		Integer _id = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : _id);
		// getString already returns null for SQL NULL, so text columns need no wasNull check.
		setCaption(rs.getString(COLRSI_CAPTION));
		setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map columnNamesIndexMap)
            throws SQLException
    {
    		// Without a map, one is built from the result set by the inherited
    		// getColumnNamesIndexMap.
    		if(columnNamesIndexMap == null)
            columnNamesIndexMap = getColumnNamesIndexMap(rs);

		Integer index = null;

		// A column missing from the map is skipped and keeps its current value, so a query
		// selecting only some columns leaves the others untouched.
		index = (Integer) columnNamesIndexMap.get(COLNAME_ID);
		if(index != null)
		{
    			// getInt yields 0 for SQL NULL, so wasNull decides the value
    			Integer _id = new Integer(rs.getInt(index.intValue())); setId(rs.wasNull() ? null : _id);
		}

		index = (Integer) columnNamesIndexMap.get(COLNAME_CAPTION);
		if(index != null)
		{
            setCaption(rs.getString(index.intValue()));
		}

		index = (Integer) columnNamesIndexMap.get(COLNAME_ABBREV);
		if(index != null)
		{
            setAbbrev(rs.getString(index.intValue()));
		}

    }

    public void populateDataByNames(Element rowElem)
            throws ParseException, DOMException
    {
        // The table is needed only to parse id text through its id column.
        OrgRelationshipTypeTable table = (OrgRelationshipTypeTable) getTable();
        final NodeList nl = rowElem.getChildNodes();
        for(int n = 0, nCount = nl.getLength(); n < nCount; n++ )
        {
            final Node node = nl.item(n);
            // Whitespace text and comment nodes between column elements are skipped.
            if(node.getNodeType() != Node.ELEMENT_NODE)
                continue;            
            
            final Element column = (Element) node;
            final String colName = column.getNodeName();
            final Node firstChild = column.getFirstChild();
            // An empty element such as an abbrev element with no content has no first child and
            // yields null. Only the first child's text is read.
            final String data = firstChild != null ? firstChild.getNodeValue() : null;
            // Element names other than the three columns fall through and are ignored; id parsing
            // may throw ParseException.
            if(NODENAME_ID.equals(colName)) { setId(table.getIdColumn().parse(data)); continue; }            
            if(NODENAME_CAPTION.equals(colName)) { setCaption(data); continue; }            
            if(NODENAME_ABBREV.equals(colName)) { setAbbrev(data); continue; }            
        }

    }



    // populateFlags 0: only non-empty field values are applied;
    // populateFlags 1: every present field is applied, empty values as null
    public void populateDataByNames(DialogContext dc, int populateFlags)
    {
        OrgRelationshipTypeTable table = (OrgRelationshipTypeTable) getTable();
        Map states = dc.getFieldStates();
		DialogContext.DialogFieldState state = null;
		switch (populateFlags)
		{
			case 0:
				// With flag 0, a field holding "" leaves the current value in place.
				state = (DialogContext.DialogFieldState) states.get(COLNAME_ID);
				if(state != null && state.value != null && state.value.length() > 0) setId(table.getIdColumn().parse(state.value));
				state = (DialogContext.DialogFieldState) states.get(COLNAME_CAPTION);
				if(state != null && state.value != null && state.value.length() > 0) setCaption(state.value);
				state = (DialogContext.DialogFieldState) states.get(COLNAME_ABBREV);
				if(state != null && state.value != null && state.value.length() > 0) setAbbrev(state.value);
				break;
			case 1:
				// With flag 1, only id turns an empty string into null, since "" cannot be parsed;
				// caption and abbrev store the raw value, so "" stays "". Flag values other than 0
				// and 1 change nothing.
				state = (DialogContext.DialogFieldState) states.get(COLNAME_ID);
				if(state != null) setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);
				state = (DialogContext.DialogFieldState) states.get(COLNAME_CAPTION);
				if(state != null) setCaption(state.value);
				state = (DialogContext.DialogFieldState) states.get(COLNAME_ABBREV);
				if(state != null) setAbbrev(state.value);
    			break;
		}
    }

    /**
     * colNamesMap translates column names to dialog field names, and a column with no entry falls
     * back to its own name. For example, a map holding only caption to relCaption reads the
     * caption from field relCaption and the id from field id. The map must not be null.
     * populateFlags means the same here as in the two-argument form.
     */
    public void populateDataByNames(DialogContext dc, Map colNamesMap, int populateFlags)
    {
        OrgRelationshipTypeTable table = (OrgRelationshipTypeTable) getTable();
        Map states = dc.getFieldStates();
    		DialogContext.DialogFieldState state = null;
    		String dialogFieldName = null;

		switch (populateFlags)
		{
			case 0:
				dialogFieldName = (String) colNamesMap.get(COLNAME_ID);
				if(dialogFieldName == null)
				dialogFieldName = COLNAME_ID;
				state = (DialogContext.DialogFieldState) states.get(dialogFieldName);
				if(state != null && state.value != null && state.value.length() > 0) setId(table.getIdColumn().parse(state.value));
				dialogFieldName = (String) colNamesMap.get(COLNAME_CAPTION);
				if(dialogFieldName == null)
				dialogFieldName = COLNAME_CAPTION;
				state = (DialogContext.DialogFieldState) states.get(dialogFieldName);
				if(state != null && state.value != null && state.value.length() > 0) setCaption(state.value);
				dialogFieldName = (String) colNamesMap.get(COLNAME_ABBREV);
				if(dialogFieldName == null)
				dialogFieldName = COLNAME_ABBREV;
				state = (DialogContext.DialogFieldState) states.get(dialogFieldName);
				if(state != null && state.value != null && state.value.length() > 0) setAbbrev(state.value);
    			break;
			case 1:
				dialogFieldName = (String) colNamesMap.get(COLNAME_ID);
				if(dialogFieldName == null)
				dialogFieldName = COLNAME_ID;
				state = (DialogContext.DialogFieldState) states.get(dialogFieldName);
				if(state != null) setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);
				dialogFieldName = (String) colNamesMap.get(COLNAME_CAPTION);
				if(dialogFieldName == null)
				dialogFieldName = COLNAME_CAPTION;
				state = (DialogContext.DialogFieldState) states.get(dialogFieldName);
				if(state != null) setCaption(state.value);
				dialogFieldName = (String) colNamesMap.get(COLNAME_ABBREV);
				if(dialogFieldName == null)
				dialogFieldName = COLNAME_ABBREV;
				state = (DialogContext.DialogFieldState) states.get(dialogFieldName);
				if(state != null) setAbbrev(state.value);
    			break;
		}
    }

    public void populateDataByNames(DialogContext dc)
    {
		// Defaults to flag 0, so blank dialog fields never overwrite loaded values.
		populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map colNamesMap)
    {
		populateDataByNames(dc, colNamesMap, 0);
    }

    public void setData(DialogContext dc)
    {
    		// Only the id needs formatting to text; caption and abbrev go into the dialog as
    		// stored, nulls included.
    		dc.setValue(COLNAME_ID, ((OrgRelationshipTypeTable) getTable()).getIdColumn().format(dc, getId()));
		dc.setValue(COLNAME_CAPTION, getCaption());
		dc.setValue(COLNAME_ABBREV, getAbbrev());
    }


    public void setData(DialogContext dc, Map colNamesMap)
    {
        OrgRelationshipTypeTable table = (OrgRelationshipTypeTable) getTable();
        String dialogFieldName = null;
		// Uses the same fallback to the column name as the loading methods, so one map can serve
		// both directions.
		dialogFieldName = (String) colNamesMap.get(COLNAME_ID); dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
		dialogFieldName = (String) colNamesMap.get(COLNAME_CAPTION); dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_CAPTION, getCaption());
		dialogFieldName = (String) colNamesMap.get(COLNAME_ABBREV); dc.setValue(dialogFieldName != null ? dialogFieldName : COLNAME_ABBREV, getAbbrev());
    }

	public int getIdInt(int ifnull)
    {
        // ifnull is returned only when id is null.
        return id != null ? id.intValue() : ifnull;
    }

    public int getIdInt()
    {
        // Auto-unboxing throws NullPointerException when id is null; use getIdInt(int) when the id
        // may be unset.
        return id;
    }

    public void setId(int value)
    {
        setId(new Integer(value));
    }

	public Integer getId(Integer ifnull)
    {
        return id != null ? id : ifnull;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer value)
    {
        this.id = value;
        // Clearing the flag makes getDataForDmlStatement send this value instead of any earlier
        // SQL expression for the id.
        haveSqlExprData[COLAI_ID] = false;
    }

   public void setIdSqlExpr(String sql)
    {
    		// Hands the expression to the inherited setCustomSqlExpr under the id's array slot.
    		setCustomSqlExpr(COLAI_ID, sql);
    }

	public String getCaption(String ifnull)
    {
        return caption != null ? caption : ifnull;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(String value)
    {
        this.caption = value;
        // Clearing the flag makes the plain caption win over any earlier SQL expression.
        haveSqlExprData[COLAI_CAPTION] = false;
    }

   public void setCaptionSqlExpr(String sql)
    {
    		// The caption expression is stored under the caption's array slot.
    		setCustomSqlExpr(COLAI_CAPTION, sql);
    }

	public String getAbbrev(String ifnull)
    {
        return abbrev != null ? abbrev : ifnull;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(String value)
    {
        this.abbrev = value;
        // Clearing the flag makes the plain abbrev win over any earlier SQL expression.
        haveSqlExprData[COLAI_ABBREV] = false;
    }

   public void setAbbrevSqlExpr(String sql)
    {
    		// The abbrev expression is stored under the abbrev's array slot.
    		setCustomSqlExpr(COLAI_ABBREV, sql);
    }

    public String toString()
    {
        // Builds one line per column, each with its value, runtime class and expression status.
        // For example, an id of 5 with no expression prints "id = 5 (java.lang.Integer) [No SQL
        // Expr]".
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        // The key is printed through getActivePrimaryKeyValue, which returns the id.
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

		sb.append(COLNAME_ID);
		sb.append(" = ");
		// A null field prints as NULL without a class name.
		sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ID])
	    		sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_ID] + "]]");
	    else
	    		sb.append(" [No SQL Expr]");

        sb.append("\n");
		sb.append(COLNAME_CAPTION);
		sb.append(" = ");
		sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_CAPTION])
	    		sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_CAPTION] + "]]");
	    else
	    		sb.append(" [No SQL Expr]");

        sb.append("\n");
		sb.append(COLNAME_ABBREV);
		sb.append(" = ");
		sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL");
		if(haveSqlExprData[COLAI_ABBREV])
	    		sb.append(" [SQL Expr: ["+ sqlExprData[COLAI_ABBREV] + "]]");
	    else
	    		sb.append(" [No SQL Expr]");

        sb.append("\n");

        return sb.toString();
    }



}
