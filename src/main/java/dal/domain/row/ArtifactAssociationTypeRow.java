/*
 * Maps one record of three columns (id, caption, abbrev) between JDBC result sets, XML elements,
 * dialog field states and DML statement parameters. Each source fills the same three fields
 * through the setters. Each setter also clears the column's custom SQL expression flag held in the
 * inherited arrays. getDataForDmlStatement then reads those flags to choose, column by column,
 * between the stored value and a raw SQL expression. The table passed to the constructor supplies
 * the id column object that parses and formats id text.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ArtifactAssociationType;
import dal.table.ArtifactAssociationTypeTable;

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

public class ArtifactAssociationTypeRow extends AbstractRow implements ArtifactAssociationType
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * These are 1-based JDBC column positions, used only when the query selects the columns in
     * exactly this order.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    /**
     * These are 0-based slots into the inherited haveSqlExprData and sqlExprData arrays, and they
     * also fix the order of getDataForDmlStatement's list.
     */
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ArtifactAssociationTypeRow(ArtifactAssociationTypeTable table)
    {
        super(table);
    }

    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }

    public Object[] getData()
    {
        return new Object[]{id, caption, abbrev};
    }

    /**
     * Two rows are equal when id, caption and abbrev all match through valuesAreEqual; pending SQL
     * expressions and the owning table are not compared.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ArtifactAssociationTypeRow))
            return false;

        ArtifactAssociationTypeRow row = (ArtifactAssociationTypeRow) obj;

        if (! valuesAreEqual(getId(), row.getId()))
            return false;
        if (! valuesAreEqual(getCaption(), row.getCaption()))
            return false;
        if (! valuesAreEqual(getAbbrev(), row.getAbbrev()))
            return false;
        return true;
    }

    /**
     * Builds one entry per column in COLAI order. A flagged column yields a CustomSql wrapper
     * around its expression text instead of the field value, so the statement can carry an
     * expression such as a database function call.
     */
    public List getDataForDmlStatement()
    {
        List list = new ArrayList();
        list.add(super.haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ID]) : id);
        list.add(super.haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_CAPTION]) : caption);
        list.add(super.haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(super.sqlExprData[COLAI_ABBREV]) : abbrev);
        return list;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after it and before any
        // other read. A NULL id thus becomes null rather than 0.
        Integer value = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : value);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    /**
     * Columns absent from the map are skipped, leaving those fields unchanged. This lets a query
     * that selects only caption update a row without touching id or abbrev.
     */
    public void populateDataByNames(ResultSet rs, java.util.Map nameIndexMap) throws SQLException
    {
        // With no map supplied, one is built from the result set's own metadata on every call;
        // callers reading many rows can pass a shared map instead.
        if(nameIndexMap == null)
            nameIndexMap = getColumnNamesIndexMap(rs);
        Integer index = null;
        Integer value = null;
        if((index = (Integer) nameIndexMap.get(COLNAME_ID)) != null)
        {
            value = new Integer(rs.getInt(index.intValue()));
            setId(rs.wasNull() ? null : value);
        }
        if((index = (Integer) nameIndexMap.get(COLNAME_CAPTION)) != null)
            setCaption(rs.getString(index.intValue()));
        if((index = (Integer) nameIndexMap.get(COLNAME_ABBREV)) != null)
            setAbbrev(rs.getString(index.intValue()));
    }

    /**
     * Reads child elements whose tag names match the column names, for example
     * <id>3</id><caption>Parent</caption>. Tags with other names and non-element children such as
     * whitespace text are ignored.
     */
    public void populateDataByNames(Element parent) throws ParseException, DOMException
    {
        ArtifactAssociationTypeTable table = (ArtifactAssociationTypeTable) getTable();
        NodeList nodes = parent.getChildNodes();
        int numChildren = nodes.getLength();
        for(int i = 0; i < numChildren; i++)
        {
            Node node = nodes.item(i);
            if(node.getNodeType() == Node.ELEMENT_NODE)
            {
                org.w3c.dom.Element column = (Element) node;
                String columnName = column.getNodeName();
                // Only the first child node's value is taken. An empty element such as <abbrev/>
                // yields null, so it clears the field.
                String value = column.getFirstChild() != null ? column.getFirstChild().getNodeValue() : null;
                // The id text goes through the table's id column parser, which may throw
                // ParseException. Caption and abbrev are stored as raw text.
                if(NODENAME_ID.equals(columnName))
                    setId(table.getIdColumn().parse(value));
                else
                if(NODENAME_CAPTION.equals(columnName))
                    setCaption(value);
                else
                if(NODENAME_ABBREV.equals(columnName))
                    setAbbrev(value);
            }
        }
    }

    /**
     * With flags 0 only fields with non-empty values are copied, so blanks never erase existing
     * data. With flags 1 every field present in the dialog is copied, so blanks clear existing
     * data. Any other flags value changes nothing.
     */
    public void populateDataByNames(DialogContext dc, int flags)
    {
        ArtifactAssociationTypeTable table = (ArtifactAssociationTypeTable) getTable();
        Map fields = dc.getFieldStates();
                DialogContext.DialogFieldState fs = null;
        switch(flags)
        {
            case 0:
                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ID);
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
                if(fs != null)
                    setId((fs.value != null && fs.value.length() > 0) ? table.getIdColumn().parse(fs.value) : null);

                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION);
                if(fs != null)
                    setCaption(fs.value);

                fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV);
                if(fs != null)
                    setAbbrev(fs.value);
                break;
        }
    }

    /**
     * Works like the two-argument dialog variant, except that each column's dialog field name is
     * first looked up in nameOverriddenMap. A missing entry falls back to the column name, so a
     * map holding only caption→title reads "title" but still reads "id" and "abbrev".
     */
    public void populateDataByNames(DialogContext dc, java.util.Map nameOverriddenMap, int flags)
    {
        ArtifactAssociationTypeTable table = (ArtifactAssociationTypeTable) getTable();
        Map fields = dc.getFieldStates();
                DialogContext.DialogFieldState fs = null;
        String fsOverriddenName = null;
        switch(flags)
        {
            case 0:
                fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_ID);
                fs = (DialogContext.DialogFieldState) fields.get(fsOverriddenName != null ? fsOverriddenName : COLNAME_ID);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setId(table.getIdColumn().parse(fs.value));

                fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_CAPTION);
                fs = (DialogContext.DialogFieldState) fields.get(fsOverriddenName != null ? fsOverriddenName : COLNAME_CAPTION);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setCaption(fs.value);

                fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_ABBREV);
                fs = (DialogContext.DialogFieldState) fields.get(fsOverriddenName != null ? fsOverriddenName : COLNAME_ABBREV);
                if(fs != null && fs.value != null && fs.value.length() > 0)
                    setAbbrev(fs.value);
                break;

            case 1:
                fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_ID);
                fs = (DialogContext.DialogFieldState) fields.get(fsOverriddenName != null ? fsOverriddenName : COLNAME_ID);
                if(fs != null)
                    setId((fs.value != null && fs.value.length() > 0) ? table.getIdColumn().parse(fs.value) : null);

                fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_CAPTION);
                fs = (DialogContext.DialogFieldState) fields.get(fsOverriddenName != null ? fsOverriddenName : COLNAME_CAPTION);
                if(fs != null)
                    setCaption(fs.value);

                fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_ABBREV);
                fs = (DialogContext.DialogFieldState) fields.get(fsOverriddenName != null ? fsOverriddenName : COLNAME_ABBREV);
                if(fs != null)
                    setAbbrev(fs.value);
                break;
        }
    }

    /**
     * The flags 0 behavior applies, so empty dialog fields leave the current values unchanged.
     */
    public void populateDataByNames(DialogContext dc)
    {
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, java.util.Map nameOverriddenMap)
    {
        populateDataByNames(dc, nameOverriddenMap, 0);
    }

    /**
     * Pushes values into the dialog, the reverse of populateDataByNames. The id is formatted by
     * the table's id column so the dialog receives text.
     */
    public void setData(DialogContext dc)
    {
        dc.setValue(COLNAME_ID, ((ArtifactAssociationTypeTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Uses the same override lookup and fallback to the column name as the reading variant, so a
     * dialog can be filled and read back under the same renamed fields.
     */
    public void setData(DialogContext dc, java.util.Map nameOverriddenMap)
    {
        ArtifactAssociationTypeTable table = (ArtifactAssociationTypeTable) getTable();
        String fsOverriddenName = null;
        fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_ID);
        dc.setValue(fsOverriddenName != null ? fsOverriddenName : COLNAME_ID, table.getIdColumn().format(dc, getId()));
        fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_CAPTION);
        dc.setValue(fsOverriddenName != null ? fsOverriddenName : COLNAME_CAPTION, getCaption());
        fsOverriddenName = (String) nameOverriddenMap.get(COLNAME_ABBREV);
        dc.setValue(fsOverriddenName != null ? fsOverriddenName : COLNAME_ABBREV, getAbbrev());
    }

    /**
     * Returns the supplied default when id is null, so callers can avoid unboxing null.
     */
    public int getIdInt(int replaceNullWith)
    {
        return (id != null) ? id.intValue() : replaceNullWith;
    }

    public int getIdInt()
    {
        return id;
    }

    public void setId(int id)
    {
        // Goes through the Integer setter so the SQL expression flag for id is cleared here too.
        setId(new Integer(id));
    }

    /* Id */

    public Integer getId(Integer replaceNullWith)
    {
        return  (id != null) ? id : replaceNullWith;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Clearing the flag makes a plain value take precedence over any expression set earlier
     * through setIdSqlExpr.
     */
    public void setId(Integer id)
    {
        this.id = id;
        super.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * Stores an expression to be emitted in place of the id value; a later setId call discards it
     * by clearing the flag.
     */
    public void setIdSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    /* Caption */

    public String getCaption(String replaceNullWith)
    {
        return  (caption != null) ? caption : replaceNullWith;
    }

    public String getCaption()
    {
        return caption;
    }

    /**
     * Clears the caption expression flag, so getDataForDmlStatement sends this value rather than
     * an earlier expression.
     */
    public void setCaption(String caption)
    {
        this.caption = caption;
        super.haveSqlExprData[COLAI_CAPTION] = false;
    }

    /**
     * The expression stays in effect until setCaption is called again.
     */
    public void setCaptionSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    /* Abbrev */

    public String getAbbrev(String replaceNullWith)
    {
        return  (abbrev != null) ? abbrev : replaceNullWith;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    /**
     * Clears the abbrev expression flag, so the stored value wins over any earlier expression.
     */
    public void setAbbrev(String abbrev)
    {
        this.abbrev = abbrev;
        super.haveSqlExprData[COLAI_ABBREV] = false;
    }

    /**
     * The expression stays in effect until setAbbrev is called again.
     */
    public void setAbbrevSqlExpr(String sqlExpr)
    {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Produces a multi-line dump with the primary key, then each column's value and Java type, or
     * NULL, plus its expression state. A row with id 3 gives "id = 3 (java.lang.Integer) [No SQL
     * Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");
        sb.append(COLNAME_ID + " = " + ((id != null) ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL"));
        sb.append((super.haveSqlExprData[COLAI_ID] ? (" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]") : " [No SQL Expr]") + "\n");
        sb.append(COLNAME_CAPTION + " = " + ((caption != null) ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL"));
        sb.append((super.haveSqlExprData[COLAI_CAPTION] ? (" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]") : " [No SQL Expr]") + "\n");
        sb.append(COLNAME_ABBREV + " = " + ((abbrev != null) ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL"));
        sb.append((super.haveSqlExprData[COLAI_ABBREV] ? (" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]") : " [No SQL Expr]") + "\n");
        return sb.toString();
    }
}
