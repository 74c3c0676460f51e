/*
 * Holds one Lookup_Result_Type record in memory and moves it between a JDBC ResultSet, the child
 * elements of an XML element, a dialog's field states and the value list for DML statements. Each
 * column has a field plus a slot in the inherited haveSqlExprData and sqlExprData arrays, indexed
 * by the COLAI_ constants. While a slot is marked, getDataForDmlStatement and toString use its SQL
 * text in place of the field, and any plain setter clears the mark. The owning
 * LookupResultTypeTable supplies the IntegerColumn that parses and formats id text, so a row
 * depends on the table it was built with.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.LookupResultType;
import dal.table.LookupResultTypeTable;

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

/**
 * Row of the lookup result type table: id, caption and abbrev.
 */
public class LookupResultTypeRow extends AbstractRow implements LookupResultType
{
    /**
     * These names are also the default dialog field names and the keys looked up in column-name
     * maps.
     */
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Names of the child elements read by populateDataByNames(Element); children with any other
     * name are ignored.
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * One-based JDBC positions, valid only when the result set lists id, caption and abbrev first
     * and in that order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    /**
     * Zero-based positions into getData and the SQL expression arrays; each equals the matching
     * COLRSI_ value minus one.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;


    /**
     * The id is boxed so that null can mean no value; getIdInt() without a fallback unboxes it
     * directly.
     */
    protected Integer id;
    protected String caption;
    protected String abbrev;

    public LookupResultTypeRow(final LookupResultTypeTable table)
    {
        super(table);
    }

    /*
     * Concrete row objects should override this if the table has a primary key.
     */
    public Object getActivePrimaryKeyValue()
    {
        // The key is the id alone, returned boxed, and is null until an id has been set.
        return getId();
    }

    public Object[] getData()
    {
        // The array order follows the COLAI_ indexes: id, caption, abbrev.
        return new Object[] { id, caption, abbrev };
    }

    public boolean equals(final Object o)
    {
        if(this == o) return true;
        if(o == null) return false;
        // The instanceof test lets a subclass instance compare equal. All three column values must
        // match, while the SQL expression marks are not compared.
        if(!(o instanceof LookupResultTypeRow)) return false;

        final LookupResultTypeRow that = (LookupResultTypeRow) o;

        if(!valuesAreEqual(this.getId(), that.getId()))
            return false;

        if(!valuesAreEqual(this.getCaption(), that.getCaption()))
            return false;

        if(!valuesAreEqual(this.getAbbrev(), that.getAbbrev()))
            return false;

        return true;
    }

    public List getDataForDmlStatement()
    {
        final List result = new ArrayList();
        // Each marked column contributes a DmlStatement.CustomSql carrying its SQL text; otherwise
        // the field value goes in, in id, caption, abbrev order. After setCaptionSqlExpr(text),
        // the list is [id, CustomSql(text), abbrev]. A later setCaption("x") turns it back into
        // [id, "x", abbrev].
        result.add(haveSqlExprData[COLAI_ID] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object)this.id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object)this.caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object)this.abbrev);
        return result;
    }

    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        Integer accum; // use this local variable for manipulating the next nullable column

	    // getInt yields 0 for SQL NULL, so wasNull must be asked right after this read, before
	    // another column is fetched, to tell a stored 0 from NULL.
	    accum = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : accum);
        // getString already returns null for SQL NULL, so the text columns need no wasNull check.
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(final ResultSet rs, Map colNamesInfo) throws SQLException
    {
        // With no map, one is built from this result set; callers handling many rows pass a
        // prebuilt map to avoid rebuilding it for each row.
        if(colNamesInfo == null)
            colNamesInfo = AbstractRow.getColumnNamesIndexMap(rs);

        Integer accum = null; // use this local variable for manipulating the next nullable column index value
        // A column absent from the map is skipped, leaving its field as it was rather than setting
        // it to null.
        if((accum = (Integer) colNamesInfo.get(COLNAME_ID)) != null)
        {
            final Integer val = new Integer(rs.getInt(accum.intValue()));
            setId(rs.wasNull() ? null : val);
        }
        if((accum = (Integer) colNamesInfo.get(COLNAME_CAPTION)) != null)
            setCaption(rs.getString(accum.intValue()));
        if((accum = (Integer) colNamesInfo.get(COLNAME_ABBREV)) != null)
            setAbbrev(rs.getString(accum.intValue()));
    }

    public void populateDataByNames(final org.w3c.dom.Element row) throws ParseException, DOMException
    {
        final LookupResultTypeTable lookupResultTypeTable = (LookupResultTypeTable) getTable();

        final NodeList nl = row.getChildNodes();
        final int length = nl.getLength();

        for(int i = 0; i < length; i++)
        {
            final Node node = nl.item(i);

            // Only element children count; whitespace text nodes between elements are passed over.
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                final org.w3c.dom.Element colEl = (org.w3c.dom.Element) node;
                final String nodeName = colEl.getNodeName();
                // The value is the first child's node value: <caption>Pass</caption> gives "Pass",
                // and an empty element gives null.
                final String nodeValue = colEl.getFirstChild() != null ? colEl.getFirstChild().getNodeValue() : null;

                if(NODENAME_ID.equals(nodeName))
                {
                    // The id text goes through the table's IntegerColumn parser, which can throw
                    // the ParseException this method declares.
                    setId(lookupResultTypeTable.getIdColumn().parse(nodeValue));
                }
                else if(NODENAME_CAPTION.equals(nodeName))
                {
                    setCaption(nodeValue);
                }
                else if(NODENAME_ABBREV.equals(nodeName))
                {
                    setAbbrev(nodeValue);
                }
            }
        }
    }

    public void populateDataByNames(final DialogContext dc, final int mode)
    {
        final LookupResultTypeTable lookupResultTypeTable = (LookupResultTypeTable) getTable();
        final Map fieldStates = dc.getFieldStates();

        // Mode 0 copies a field only when its value is non-empty, so blank or missing fields keep
        // the row's current values. Mode 1 overwrites each column whose field exists, turning a
        // blank id into null and copying caption and abbrev as given, even when empty. Any other
        // mode changes nothing. With an empty caption field, mode 0 keeps the old caption and mode
        // 1 stores the empty string.
        switch(mode)
        {
            case 0:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setId(lookupResultTypeTable.getIdColumn().parse(dfs.value));

                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setAbbrev(dfs.value);

                break;
            }
            case 1:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                if(dfs != null)
                     setId(dfs.value != null && dfs.value.length() > 0 ? lookupResultTypeTable.getIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null)
                     setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null)
                     setAbbrev(dfs.value);

                break;
            }
        }
    }

    public void populateDataByNames(final DialogContext dc, final Map colNamesInfo, final int mode)
    {
        final LookupResultTypeTable lookupResultTypeTable = (LookupResultTypeTable) getTable();
        final Map fieldStates = dc.getFieldStates();

        String useName = null; // use this local variable for manipulating the next nullable column name
        switch(mode)
        {
            case 0:
            {
                // colNamesInfo maps a column name to the dialog field to read, and a column with
                // no entry uses its own name. With caption mapped to resultCaption, caption comes
                // from that field while id and abbrev come from fields id and abbrev. The map must
                // be non-null, since get is called on it directly. The modes behave as in
                // populateDataByNames(dc, mode).
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ID)) != null ? useName : COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setId(lookupResultTypeTable.getIdColumn().parse(dfs.value));

                dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_CAPTION)) != null ? useName : COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ABBREV)) != null ? useName : COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setAbbrev(dfs.value);
                break;
            }
            case 1:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ID)) != null ? useName : COLNAME_ID);
                if(dfs != null)
                     setId(dfs.value != null && dfs.value.length() > 0 ? lookupResultTypeTable.getIdColumn().parse(dfs.value) : null);

                dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_CAPTION)) != null ? useName : COLNAME_CAPTION);
                if(dfs != null)
                     setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ABBREV)) != null ? useName : COLNAME_ABBREV);
                if(dfs != null)
                     setAbbrev(dfs.value);
                break;
            }
        }
    }

    public void populateDataByNames(final DialogContext dc)
    {
        // With no mode given, mode 0 is used, so blank dialog fields never erase stored values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(final DialogContext dc, final Map colNamesInfo)
    {
        populateDataByNames(dc, colNamesInfo, 0);
    }

    public void setData(final DialogContext dc)
    {
        // Only the id is formatted through its column with the dialog context; caption and abbrev
        // are written unchanged, null included.
        dc.setValue(COLNAME_ID, ((LookupResultTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(final DialogContext dc, final Map colNamesInfo)
    {
        final LookupResultTypeTable lookupResultTypeTable = (LookupResultTypeTable) getTable();

        String useName = null; // use this local variable for manipulating the next nullable column name

		// The same fallback applies as when reading: a mapped field name if present, else the
		// column name.
		dc.setValue((useName = (String) colNamesInfo.get(COLNAME_ID)) != null ? useName : COLNAME_ID, lookupResultTypeTable.getIdColumn().format(dc, getId()));
		dc.setValue((useName = (String) colNamesInfo.get(COLNAME_CAPTION)) != null ? useName : COLNAME_CAPTION, getCaption());
		dc.setValue((useName = (String) colNamesInfo.get(COLNAME_ABBREV)) != null ? useName : COLNAME_ABBREV, getAbbrev());
    }


    public int getIdInt(final int nullValue)
    {
        // A null id yields the caller's fallback, e.g. getIdInt(-1) returns -1 for a row with no
        // id.
        return id != null ? id.intValue() : nullValue;
    }

    public int getIdInt()
    {
        // The id is unboxed without a check, so calling this on a row whose id is null throws
        // NullPointerException.
        return id.intValue();
    }

    public void setId(final int val)
    {
        // Routes through the Integer setter so the SQL mark is cleared in a single place.
        setId(new Integer(val));
    }

    public Integer getId(final Integer nullValue)
    {
        return id != null ? id : nullValue;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(final Integer val)
    {
        this.id = val;
        // Clearing the mark makes a plain value replace an earlier SQL expression; without it,
        // getDataForDmlStatement would keep sending the expression.
        haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(final String val)
    {
        // Hands the SQL text to the inherited setCustomSqlExpr under this column's array index.
        setCustomSqlExpr(COLAI_ID, val);
    }

    public String getCaption(final String nullValue)
    {
        return caption != null ? caption : nullValue;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(final String val)
    {
        this.caption = val;
        haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(final String val)
    {
        setCustomSqlExpr(COLAI_CAPTION, val);
    }

    public String getAbbrev(final String nullValue)
    {
        return abbrev != null ? abbrev : nullValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(final String val)
    {
        this.abbrev = val;
        haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(final String val)
    {
        setCustomSqlExpr(COLAI_ABBREV, val);
    }

    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        // Lists the key, then each column with its value and runtime class or NULL, followed by
        // its SQL expression or a note that it has none.
        sb.append("Primary Key = ").append(getActivePrimaryKeyValue()).append("\n");
        sb.append(COLNAME_ID).append(" = ").append((this.id != null ? (this.id.toString() + " (" + this.id.getClass().getName() + ")") : "NULL"));
        if(haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); 
        else 
            sb.append(" [No SQL Expr]"); 
        sb.append("\n");
        sb.append(COLNAME_CAPTION).append(" = ").append((this.caption != null ? (this.caption.toString() + " (" + this.caption.getClass().getName() + ")") : "NULL"));
        if(haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); 
        else 
            sb.append(" [No SQL Expr]"); 
        sb.append("\n");
        sb.append(COLNAME_ABBREV).append(" = ").append((this.abbrev != null ? (this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")") : "NULL"));
        if(haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); 
        else 
            sb.append(" [No SQL Expr]"); 
        sb.append("\n");
        return sb.toString();
    }
}
