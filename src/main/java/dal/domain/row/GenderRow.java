package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.Gender;
import dal.table.GenderTable;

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
 * Row object for the gender table holding the id, caption and abbrev columns, with loaders from a
 * JDBC ResultSet, an XML element and dialog field states, and writers back to a dialog and to DML
 * statements.
 */
public class GenderRow extends AbstractRow implements Gender
{
    // Table Columns Follow.
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    /**
     * Element names matched by the XML loader; they are the same strings as the column names, so
     * one XML child per column is expected.
     */
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    // the following list are the index values based on a one-based scheme for queries
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    // the following list are the index values based on a zero-based scheme for arrays (setting/getting)
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    // Table Columns Completed.

    protected Integer id;
    protected String caption;
    protected String abbrev;

    /**
     * The table passed here is what getTable() returns later, and it is cast to GenderTable to
     * reach the id column for parsing and formatting.
     */
    public GenderRow(final GenderTable table)
    {
        super(table);
    }

    /*
     * Concrete row objects should override this if the table has a primary key.
     */
    public Object getActivePrimaryKeyValue()
    {
        // The id column serves as the primary key, so this returns null until an id is set or
        // loaded.
        return getId();
    }

    public Object[] getData()
    {
        // Array positions follow the COLAI constants, so index 0 is id, 1 is caption and 2 is
        // abbrev.
        return new Object[] { id, caption, abbrev };
    }

    public boolean equals(final Object o)
    {
        if(this == o) return true;
        if(o == null) return false;
        // Subclass instances also pass this check; any other type is never equal.
        if(!(o instanceof GenderRow)) return false;

        final GenderRow that = (GenderRow) o;

        // Columns are compared in id, caption, abbrev order and the first mismatch returns false,
        // so two rows are equal only when all three values match under valuesAreEqual.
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
        // For each column in COLAI order, a set haveSqlExprData flag sends the stored SQL text
        // wrapped as DmlStatement.CustomSql; otherwise the plain field value goes in, which may be
        // null.
        result.add(haveSqlExprData[COLAI_ID] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object)this.id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object)this.caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? (Object)new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object)this.abbrev);
        return result;
    }

    public void populateDataByIndexes(final ResultSet rs) throws SQLException
    {
        Integer accum; // use this local variable for manipulating the next nullable column

	    // getInt returns 0 for SQL NULL, so wasNull must be checked right after it and before any
	    // other read; a NULL id gives 0, wasNull is true, and id becomes null rather than 0.
	    accum = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : accum);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(final ResultSet rs, Map colNamesInfo) throws SQLException
    {
        // Without a supplied map, one is built from the ResultSet metadata; passing a prebuilt map
        // lets callers loading many rows skip this per row.
        if(colNamesInfo == null)
            colNamesInfo = AbstractRow.getColumnNamesIndexMap(rs);

        Integer accum = null; // use this local variable for manipulating the next nullable column index value
        // Each column is read only if its name is in the map, so columns missing from the query
        // leave the current field values unchanged.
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
        // The table cast is needed because only GenderTable exposes getIdColumn for parsing the id
        // text.
        final GenderTable genderTable = (GenderTable) getTable();

        // Get the list of attributes.
        final NodeList nl = row.getChildNodes();
        final int length = nl.getLength();

        for(int i = 0; i < length; i++)
        {
            final Node node = nl.item(i);

            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                final org.w3c.dom.Element colEl = (org.w3c.dom.Element) node;
                final String nodeName = colEl.getNodeName();
                // The first child's value of each column element, or null for an empty one, becomes
                // the column value. Child nodes that are not elements, and elements with unknown
                // names, are skipped.
                final String nodeValue = colEl.getFirstChild() != null ? colEl.getFirstChild().getNodeValue() : null;

                if(NODENAME_ID.equals(nodeName))
                {
                    // The id text, possibly null for an empty element, goes through the id
                    // column's parse, which may throw ParseException up to the caller.
                    setId(genderTable.getIdColumn().parse(nodeValue));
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
        final GenderTable genderTable = (GenderTable) getTable();
        final Map fieldStates = dc.getFieldStates();

        // Any mode other than 0 or 1 matches no case and changes nothing.
        switch(mode)
        {
            // only non-empty field values are applied
            case 0:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // A field counts only if present with a non-empty value; for example a caption
                // field holding "" is skipped here, leaving the old caption.
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setId(genderTable.getIdColumn().parse(dfs.value));

                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setAbbrev(dfs.value);

                break;
            }
            // every present field is applied, empty values included
            case 1:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get(COLNAME_ID);
                // An empty or null id value becomes a null id instead of being parsed, while
                // caption and abbrev take the raw value, so a caption field holding "" stores "".
                if(dfs != null)
                     setId(dfs.value != null && dfs.value.length() > 0 ? genderTable.getIdColumn().parse(dfs.value) : null);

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

    /**
     * colNamesInfo maps column names to dialog field names and must not be null, since it is read
     * directly; a column with no entry falls back to its own name, so with caption mapped to
     * "gender_caption" that field is read instead.
     */
    public void populateDataByNames(final DialogContext dc, final Map colNamesInfo, final int mode)
    {
        final GenderTable genderTable = (GenderTable) getTable();
        final Map fieldStates = dc.getFieldStates();

        String useName = null; // use this local variable for manipulating the next nullable column name
        switch(mode)
        {
            // only non-empty field values are applied
            case 0:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ID)) != null ? useName : COLNAME_ID);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setId(genderTable.getIdColumn().parse(dfs.value));

                dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_CAPTION)) != null ? useName : COLNAME_CAPTION);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setCaption(dfs.value);

                dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ABBREV)) != null ? useName : COLNAME_ABBREV);
                if(dfs != null && dfs.value != null && dfs.value.length() > 0)
                     setAbbrev(dfs.value);
                break;
            }
            // every present field is applied, empty values included
            case 1:
            {
                DialogContext.DialogFieldState dfs = (DialogContext.DialogFieldState) fieldStates.get((useName = (String) colNamesInfo.get(COLNAME_ID)) != null ? useName : COLNAME_ID);
                if(dfs != null)
                     setId(dfs.value != null && dfs.value.length() > 0 ? genderTable.getIdColumn().parse(dfs.value) : null);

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
        // Defaults to mode 0, so only non-empty fields overwrite values.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(final DialogContext dc, final Map colNamesInfo)
    {
        // Same default of mode 0, with the field names remapped through colNamesInfo.
        populateDataByNames(dc, colNamesInfo, 0);
    }

    public void setData(final DialogContext dc)
    {
        // Only the id goes through the id column's formatter with the dialog context; caption and
        // abbrev are passed as stored, null included.
        dc.setValue(COLNAME_ID, ((GenderTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(final DialogContext dc, final Map colNamesInfo)
    {
        final GenderTable genderTable = (GenderTable) getTable();

        String useName = null; // use this local variable for manipulating the next nullable column name

		// Field names are resolved as in the mapped loader, so a row loaded through one map can be
		// written back to the same dialog fields; colNamesInfo must not be null.
		dc.setValue((useName = (String) colNamesInfo.get(COLNAME_ID)) != null ? useName : COLNAME_ID, genderTable.getIdColumn().format(dc, getId()));
		dc.setValue((useName = (String) colNamesInfo.get(COLNAME_CAPTION)) != null ? useName : COLNAME_CAPTION, getCaption());
		dc.setValue((useName = (String) colNamesInfo.get(COLNAME_ABBREV)) != null ? useName : COLNAME_ABBREV, getAbbrev());
    }

    /********** PROPERTY METHODS FOLLOW **********/

    public int getIdInt(final int nullValue)
    {
        // Returns the given fallback when id is null, which getIdInt() cannot do.
        return id != null ? id.intValue() : nullValue;
    }

    public int getIdInt()
    {
        // Unboxing a null id throws NullPointerException, so call this only when an id is known to
        // be set.
        return id.intValue();
    }

    public void setId(final int val)
    {
        // Delegates to the Integer setter so the SQL expression flag is cleared here as well.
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
        haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(final String val)
    {
        // Stores an SQL expression for id through the base class; getDataForDmlStatement then uses
        // it in place of the value while the flag stays set.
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
        // Each column line shows the value with its runtime class name, or NULL, followed by
        // whether an SQL expression is pending for it.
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
