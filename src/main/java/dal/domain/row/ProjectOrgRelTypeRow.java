/*
 * Holds one record with three columns, an Integer id, a caption and an abbrev, and moves it
 * between JDBC result sets, XML elements, dialog field states and DML statement data. Each value
 * setter stores the value and clears the matching flag in the haveSqlExprData array inherited from
 * AbstractRow, and the ...SqlExpr setters pass an expression to setCustomSqlExpr.
 * getDataForDmlStatement then gives, for each column, either that expression wrapped as CustomSql
 * or the plain value. Dialog loading takes a mode: 0 copies only non-empty fields, while 1 copies
 * every field that is present, even when it is empty or null.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectOrgRelType;
import dal.table.ProjectOrgRelTypeTable;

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

public class ProjectOrgRelTypeRow extends AbstractRow implements ProjectOrgRelType
    {
    /**
     * Column names, also used as dialog field names and as keys into the name-to-index map in
     * populateDataByNames(ResultSet, Map).
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    /**
     * Child element names matched by populateDataByNames(Element).
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * One-based result set positions, in the same order populateDataByIndexes reads the columns
     * with its own counter.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = 2;
    static public final int COLRSI_ABBREV = 3;

    /**
     * Zero-based indexes into the inherited haveSqlExprData and sqlExprData arrays, matching the
     * element order of getData and getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = 1;
    static public final int COLAI_ABBREV = 2;

    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ProjectOrgRelTypeRow(ProjectOrgRelTypeTable table)
        {
        super(table);
        }

    /**
     * The primary key is the id alone, so this is null until an id has been set or loaded.
     */
    public Object getActivePrimaryKeyValue()
        {
        return getId();
        }

    public Object[] getData()
        {
        // Element order follows the COLAI_ indexes: id, caption, abbrev.
        final Object data[] = { id, caption, abbrev };
        return data;
        }

    /**
     * Rows are equal when all three values match under valuesAreEqual; any pending custom SQL
     * expressions are not compared.
     */
    public boolean equals(Object obj)
        {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (!(obj instanceof ProjectOrgRelTypeRow))
            return false;

        ProjectOrgRelTypeRow other = (ProjectOrgRelTypeRow) obj;
        if (!valuesAreEqual(this.getId(), other.getId())) return false;
        if (!valuesAreEqual(this.getCaption(), other.getCaption())) return false;
        if (!valuesAreEqual(this.getAbbrev(), other.getAbbrev())) return false;

        return true;
        }

    public List getDataForDmlStatement()
        {
        List data = new ArrayList();
        // When a custom expression is flagged for a column, it goes out wrapped as CustomSql
        // instead of the field value. The cast gives both branches of the conditional the common
        // type Object.
        data.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) this.id);
        data.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) this.caption);
        data.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) this.abbrev);
        return data;
        }

    /**
     * Assumes the result set's columns are id, caption, abbrev, in that order, starting at
     * position 1.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
        {
        int columnIndex = 1;

        // getInt returns 0 for SQL NULL, so wasNull is checked right after the read; a NULL id
        // becomes null rather than 0.
        Integer tempId = new Integer(rs.getInt(columnIndex++));
        setId(( rs.wasNull() ) ? null : tempId);

        // getString already returns null for SQL NULL, so no wasNull check is needed here.
        setCaption(rs.getString(columnIndex++));

        setAbbrev(rs.getString(columnIndex++));
        }

    public void populateDataByNames(ResultSet rs, Map columnNamesAndIndexesMap) throws SQLException
        {
        // With no map given, the map is built from the result set by the base class.
        if(columnNamesAndIndexesMap == null)
            columnNamesAndIndexesMap = getColumnNamesIndexMap(rs);

        Integer index = null;

        index = (Integer) columnNamesAndIndexesMap.get(COLNAME_ID);
        // Columns missing from the map are skipped and keep their current values, so a query that
        // selects only some columns loads only those.
        if(index != null)
            {
            Integer tempId = new Integer(rs.getInt(index.intValue()));
            setId(( rs.wasNull() ) ? null : tempId);
            }

        index = (Integer) columnNamesAndIndexesMap.get(COLNAME_CAPTION);
        if(index != null)
            {
            setCaption(rs.getString(index.intValue()));
            }

        index = (Integer) columnNamesAndIndexesMap.get(COLNAME_ABBREV);
        if(index != null)
            {
            setAbbrev(rs.getString(index.intValue()));
            }
        }
    public void populateDataByNames(Element elemNode) throws ParseException, DOMException
        {
        ProjectOrgRelTypeTable table = ((ProjectOrgRelTypeTable)getTable());

        NodeList childNodes = elemNode.getChildNodes();
        int numChildren = childNodes.getLength();
        for (int i = 0; i < numChildren; i++)
            {
            Node node = childNodes.item(i);
            // Text, whitespace and comment nodes between the child elements are skipped.
            if(node.getNodeType() != Node.ELEMENT_NODE) continue;

            Element childElem = (Element) node;
            String name = childElem.getNodeName();
            Node firstChild = childElem.getFirstChild();
            // Only the element's first child supplies the value; an empty element gives null, and
            // <caption>Lead</caption> gives "Lead".
            String value = firstChild != null ? firstChild.getNodeValue() : null;

            if (NODENAME_ID.equals(name))
                {
                // The id text goes through the table's id column parser to become an Integer.
                this.setId(table.getIdColumn().parse(value));
                continue;
                }

            if (NODENAME_CAPTION.equals(name))
                {
                this.setCaption(value);
                continue;
                }

            if (NODENAME_ABBREV.equals(name))
                {
                this.setAbbrev(value);
                continue;
                }


            }
        }

    public void populateDataByNames(DialogContext dc, int mode)
        {
        ProjectOrgRelTypeTable table = ((ProjectOrgRelTypeTable)getTable());
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        switch(mode)
            {
            case 0:
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ID);
                // In mode 0, a missing or empty field leaves the current value unchanged, so a
                // partly filled form can be merged into a row that is already loaded.
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setId(table.getIdColumn().parse(fs.value));
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCaption(fs.value);
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setAbbrev(fs.value);
                break;
            case 1:
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ID);
                // In mode 1, an empty or null id field sets the id to null; a field that is
                // missing entirely leaves the id as it is.
                if(fs != null)
                    setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION);
                // The caption is copied as it stands, including an empty string or null.
                if(fs != null)
                    setCaption(fs.value);
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV);
                if(fs != null)
                    setAbbrev(fs.value);
                break;
            }
        }

    /**
     * Same as the two-argument form, but each column's field name is looked up in columnAliases
     * first. get is called on the map without a null check, so the map must be non-null.
     */
    public void populateDataByNames(DialogContext dc, Map columnAliases, int mode)
        {
        ProjectOrgRelTypeTable table = ((ProjectOrgRelTypeTable)getTable());
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        String alias = null;
        switch(mode)
            {
            case 0:
                alias = (String) columnAliases.get(COLNAME_ID);
                // Falls back to the column name when no alias exists; if "id" maps to "type_id",
                // the field "type_id" is read.
                fs = (DialogContext.DialogFieldState) fields.get(alias != null ? alias : COLNAME_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setId(table.getIdColumn().parse(fs.value));
                alias = (String) columnAliases.get(COLNAME_CAPTION);
                fs = (DialogContext.DialogFieldState) fields.get(alias != null ? alias : COLNAME_CAPTION);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCaption(fs.value);
                alias = (String) columnAliases.get(COLNAME_ABBREV);
                fs = (DialogContext.DialogFieldState) fields.get(alias != null ? alias : COLNAME_ABBREV);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setAbbrev(fs.value);
                break;
            case 1:
                alias = (String) columnAliases.get(COLNAME_ID);
                fs = (DialogContext.DialogFieldState) fields.get(alias != null ? alias : COLNAME_ID);
                if(fs != null)
                    setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);
                alias = (String) columnAliases.get(COLNAME_CAPTION);
                fs = (DialogContext.DialogFieldState) fields.get(alias != null ? alias : COLNAME_CAPTION);
                if(fs != null)
                    setCaption(fs.value);
                alias = (String) columnAliases.get(COLNAME_ABBREV);
                fs = (DialogContext.DialogFieldState) fields.get(alias != null ? alias : COLNAME_ABBREV);
                if(fs != null)
                    setAbbrev(fs.value);
                break;
            }
        }

    public void populateDataByNames(DialogContext dc)
        {
        // The default is mode 0, so empty fields never overwrite loaded values.
        populateDataByNames(dc, 0);
        }

    public void populateDataByNames(DialogContext dc, Map columnAliases)
        {
        populateDataByNames(dc, columnAliases, 0);
        }

    public void setData(DialogContext dc)
        {
        // Writes the row back into the dialog, with the id turned into text by the id column's
        // formatter.
        dc.setValue(COLNAME_ID, ((ProjectOrgRelTypeTable)getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
        }

    public void setData(DialogContext dc, Map columnAliases)
        {
        ProjectOrgRelTypeTable table = ((ProjectOrgRelTypeTable) getTable());
        String alias = null;
        alias = (String) columnAliases.get(COLNAME_ID);
        // Aliased field names follow the same fallback as in populateDataByNames.
        dc.setValue(alias != null ? alias : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        alias = (String) columnAliases.get(COLNAME_CAPTION);
        dc.setValue(alias != null ? alias : COLNAME_CAPTION, getCaption());
        alias = (String) columnAliases.get(COLNAME_ABBREV);
        dc.setValue(alias != null ? alias : COLNAME_ABBREV, getAbbrev());
        }


    // ************************************************************************
    // ********************* Property Get and Set Methods *********************
    // ************************************************************************

    public int getIdInt(int defaultValue)
        {
        // Returns defaultValue when the id is null; for example, getIdInt(-1) on an unloaded row
        // gives -1.
        return this.id != null ? this.id.intValue() : defaultValue;
        }

    public int getIdInt()
        {
        // Auto-unboxing here throws NullPointerException when id is null; getIdInt(int) handles
        // that case.
        return this.id;
        }

    public void setId(int value)
        {
        // Boxes the value and goes through setId(Integer), so the custom SQL flag is cleared here
        // too.
        setId(new Integer(value));
        }

    public Integer getId(Integer defaultValue)
        {
        return this.id != null ? this.id : defaultValue;
        }

    public Integer getId()
        {
        return this.id;
        }

    public void setId(Integer value)
        {
        this.id = value;
        // Clearing the flag makes a later DML statement use this value instead of an expression
        // set earlier.
        this.haveSqlExprData[COLAI_ID] = false;
        }

    public void setIdSqlExpr(String customSqlExpr)
        {
        // While this column's flag in haveSqlExprData is true, getDataForDmlStatement emits the
        // stored expression in place of the id; a later setId turns the flag off again.
        super.setCustomSqlExpr(COLAI_ID, customSqlExpr);
        }

    public String getCaption(String defaultValue)
        {
        return this.caption != null ? this.caption : defaultValue;
        }

    public String getCaption()
        {
        return this.caption;
        }

    public void setCaption(String value)
        {
        this.caption = value;
        // As with setId, assigning a value cancels any pending caption expression.
        this.haveSqlExprData[COLAI_CAPTION] = false;
        }

    public void setCaptionSqlExpr(String customSqlExpr)
        {
        // The caption counterpart of setIdSqlExpr, stored at index COLAI_CAPTION.
        super.setCustomSqlExpr(COLAI_CAPTION, customSqlExpr);
        }

    public String getAbbrev(String defaultValue)
        {
        return this.abbrev != null ? this.abbrev : defaultValue;
        }

    public String getAbbrev()
        {
        return this.abbrev;
        }

    public void setAbbrev(String value)
        {
        this.abbrev = value;
        // As with setId, assigning a value cancels any pending abbrev expression.
        this.haveSqlExprData[COLAI_ABBREV] = false;
        }

    public void setAbbrevSqlExpr(String customSqlExpr)
        {
        // The abbrev counterpart of setIdSqlExpr, stored at index COLAI_ABBREV.
        super.setCustomSqlExpr(COLAI_ABBREV, customSqlExpr);
        }

    /**
     * Builds a multi-line dump, one line for the key and one per column, such as "id = 5
     * (java.lang.Integer) [No SQL Expr]". Null values print as NULL.
     */
    public String toString()
        {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");
        sb.append("id");
        sb.append(" = ");
        sb.append(this.id != null ? this.id.toString() + " (" + this.id.getClass().getName() + ")" : "NULL");
        // Shows any flagged custom SQL expression next to the value, since that expression would
        // be emitted in the value's place.
        sb.append(this.haveSqlExprData[COLAI_ID] ?  " [SQL Expr: [" + this.sqlExprData[COLAI_ID] + "]]" : " [No SQL Expr]");
        sb.append("\n");
        sb.append("caption");
        sb.append(" = ");
        sb.append(this.caption != null ? this.caption.toString() + " (" + this.caption.getClass().getName() + ")" : "NULL");
        sb.append(this.haveSqlExprData[COLAI_CAPTION] ?  " [SQL Expr: [" + this.sqlExprData[COLAI_CAPTION] + "]]" : " [No SQL Expr]");
        sb.append("\n");
        sb.append("abbrev");
        sb.append(" = ");
        sb.append(this.abbrev != null ? this.abbrev.toString() + " (" + this.abbrev.getClass().getName() + ")" : "NULL");
        sb.append(this.haveSqlExprData[COLAI_ABBREV] ?  " [SQL Expr: [" + this.sqlExprData[COLAI_ABBREV] + "]]" : " [No SQL Expr]");
        sb.append("\n");
        return sb.toString();
        }
    }
