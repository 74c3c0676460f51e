/*
 * Holds one row of three columns (id, caption, abbrev) in memory and moves it between a JDBC
 * result set, an XML element, dialog form field states and a list of values for a DML statement.
 * Each plain setter stores a value and clears that column's slot in the base class's
 * haveSqlExprData array. The SqlExpr setters pass an SQL expression to the base class instead, and
 * getDataForDmlStatement later chooses, column by column, between that expression and the stored
 * value. The COLRSI and COLAI constants index these columns in result sets and in per-column
 * arrays.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectFlagType;
import dal.table.ProjectFlagTypeTable;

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
 * Fields are kept as objects so that a null field can stand for SQL NULL; getters with a
 * nullIndicator argument substitute a default for that case.
 */
public class ProjectFlagTypeRow extends AbstractRow implements ProjectFlagType
{
    /**
     * Keys used both for looking up result-set column positions by name and as dialog field names
     * when no alias is given.
     */
    static public final String COLNAME_ID = "id";
    static public final String COLNAME_CAPTION = "caption";
    static public final String COLNAME_ABBREV = "abbrev";

    /**
     * Names of the XML child elements recognised by populateDataByNames(Element); any other
     * element name is ignored.
     */
    static public final String NODENAME_ID = "id";
    static public final String NODENAME_CAPTION = "caption";
    static public final String NODENAME_ABBREV = "abbrev";

    /**
     * 1-based JDBC column positions, so populateDataByIndexes requires the query to select id,
     * caption and abbrev as its first three columns in that order.
     */
    static public final int COLRSI_ID = 1;
    static public final int COLRSI_CAPTION = COLRSI_ID + 1;
    static public final int COLRSI_ABBREV = COLRSI_CAPTION + 1;

    /**
     * 0-based slots into haveSqlExprData and sqlExprData; the same order is used by getData and
     * getDataForDmlStatement.
     */
    static public final int COLAI_ID = 0;
    static public final int COLAI_CAPTION = COLAI_ID + 1;
    static public final int COLAI_ABBREV = COLAI_CAPTION + 1;

    protected Integer id;
    protected String caption;
    protected String abbrev;


    public ProjectFlagTypeRow(ProjectFlagTypeTable table)
    {
        super(table);
    }


    /**
     * The primary key is the id value alone, and may be null before an id is assigned.
     */
    public Object getActivePrimaryKeyValue()
    {
        return getId();
    }


    /**
     * Values come out in COLAI order (id, caption, abbrev), with stored values only; custom SQL
     * expressions are not included here.
     */
    public Object[] getData()
    {
        return new Object[]
        {
            id,
            caption,
            abbrev,
        };
    }


    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(! (obj instanceof ProjectFlagTypeRow))
            return false;

        ProjectFlagTypeRow that = (ProjectFlagTypeRow) obj;
        // Compares the three stored values one by one; the custom SQL expression state plays no
        // part in equality.
        if(! valuesAreEqual(this.getId(), that.getId())) return false;
        if(! valuesAreEqual(this.getCaption(), that.getCaption())) return false;
        if(! valuesAreEqual(this.getAbbrev(), that.getAbbrev())) return false;

        return true;
    }


    /**
     * For each column in COLAI order, a slot flagged in haveSqlExprData yields its expression
     * wrapped in DmlStatement.CustomSql, otherwise the plain field value. For example, if only the
     * caption slot is flagged, the list is [id, CustomSql(caption expression), abbrev].
     */
    public List getDataForDmlStatement()
    {
        List result = new ArrayList();
        result.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        result.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        result.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        return result;
    }


    /**
     * getInt returns 0 for SQL NULL, so wasNull must be checked right after that read, before any
     * other column is fetched, to tell a real 0 from NULL. Each of the three fields is overwritten
     * on every call.
     */
    public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
    {
        // -- BEGIN CUSTOMTAG(ContentMember.populateDataByIndexes)
        Integer _rs_id = new Integer(rs.getInt(COLRSI_ID)); setId(rs.wasNull() ? null : _rs_id);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
        // -- END CUSTOMTAG(ContentMember.populateDataByIndexes)
    }

    /**
     * When no name-to-index map is passed, one is built from the result set itself. Passing a
     * prepared map avoids rebuilding it for every row.
     */
    public void populateDataByNames(java.sql.ResultSet rs, java.util.Map nameIndexesMap) throws java.sql.SQLException
    {
        // -- BEGIN CUSTOMTAG(ContentMember.populateDataByNames1)
        if(nameIndexesMap == null) nameIndexesMap = AbstractRow.getColumnNamesIndexMap(rs);

        Integer _i;

        // A column missing from the map is skipped, so that field keeps whatever value it held
        // before the call.
        if((_i = (Integer) nameIndexesMap.get(COLNAME_ID)) != null)
        {                     
            // The wasNull check directly after getInt turns an SQL NULL id into null rather than
            // 0.
            Integer _rs_id = new Integer(rs.getInt(_i.intValue())); setId(rs.wasNull() ? null : _rs_id);
        }

        if((_i = (Integer) nameIndexesMap.get(COLNAME_CAPTION)) != null)
        {                     
            String _rs_caption = rs.getString(_i.intValue());
            setCaption(_rs_caption);
        }

        if((_i = (Integer) nameIndexesMap.get(COLNAME_ABBREV)) != null)
        {                     
            String _rs_abbrev = rs.getString(_i.intValue());
            setAbbrev(_rs_abbrev);
        }
        // -- END CUSTOMTAG(ContentMember.populateDataByNames1)
    }

    /**
     * Walks the direct children of the given element and copies recognised ones into the matching
     * field. Nested grandchildren are not visited.
     */
    public void populateDataByNames(org.w3c.dom.Element parent) throws java.text.ParseException, org.w3c.dom.DOMException
    {
        // -- BEGIN CUSTOMTAG(ContentMember.populateDataByNames2)
        ProjectFlagTypeTable table = (ProjectFlagTypeTable) getTable();
        NodeList children = parent.getChildNodes();
        int childrenCount = children.getLength();

        for(int i = 0; i < childrenCount; i++)
        {
            org.w3c.dom.Node currentNode = children.item(i);
            // Text, comment and other non-element nodes between the child elements are skipped.
            if(currentNode.getNodeType() != Element.ELEMENT_NODE)
                continue;

            Element child = (Element) currentNode;
            final String childName = child.getNodeName();
            // The value is the node value of the element's first child. An empty element gives
            // null, and so does one whose first child is itself an element.
            final String childValue = child.getFirstChild() != null ? child.getFirstChild().getNodeValue() : null;

            // The id text goes through the table's id column parser, which can throw
            // ParseException. Each branch ends with continue, and a repeated element name
            // overwrites the earlier value.
            if(NODENAME_ID.equals(childName)) { setId(table.getIdColumn().parse(childValue)); continue; }
            if(NODENAME_CAPTION.equals(childName)) { setCaption(childValue); continue; }
            if(NODENAME_ABBREV.equals(childName)) { setAbbrev(childValue); continue; }
        }
        // -- END CUSTOMTAG(ContentMember.populateDataByNames2)
    }

    /**
     * formDataScope 0 copies only non-empty field values, while 1 copies every field that is
     * present, clearing the column when the field is empty. Any other scope value changes nothing.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, int formDataScope)
    {
        // -- BEGIN CUSTOMTAG(ContentMember.populateDataByNames3)
        ProjectFlagTypeTable table = (ProjectFlagTypeTable) getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;

        switch(formDataScope)
        {
            // only non-empty field values are taken over
            case 0:
            {
                // A field that is absent, null or empty leaves the current value untouched, so a
                // partly filled form cannot blank out existing data.
                if((fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ID)) != null)
                    if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));

                if((fs = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION)) != null)
                    if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);

                if((fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV)) != null)
                    if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);

                break;
            }

            // every present field overwrites the value, even when empty
            case 1:
            {
                // An empty id field becomes null rather than being parsed. Caption and abbrev take
                // the field value exactly as given, including an empty string.
                if((fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ID)) != null)
                    setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);

                if((fs = (DialogContext.DialogFieldState) fields.get(COLNAME_CAPTION)) != null)
                    setCaption(fs.value);

                if((fs = (DialogContext.DialogFieldState) fields.get(COLNAME_ABBREV)) != null)
                    setAbbrev(fs.value);

                break;
            }
        }
        // -- END CUSTOMTAG(ContentMember.populateDataByNames3)
    }

    /**
     * Same two scopes as the three-argument form, but each column name is first looked up in
     * aliasMap. aliasMap must not be null, because get is called on it without a check.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map aliasMap, int formDataScope)
    {
        // -- BEGIN CUSTOMTAG(ContentMember.populateDataByNames4)
        ProjectFlagTypeTable table = (ProjectFlagTypeTable) getTable();
        Map fields = dc.getFieldStates();
        DialogContext.DialogFieldState fs = null;
        String fieldName, fieldAlias;

        switch(formDataScope)
        {
            // only non-empty field values are taken over
            case 0:
            {
                fieldName = COLNAME_ID;
                fieldAlias = (String) aliasMap.get(fieldName);
                // The alias wins when present, otherwise the column name is used. For example,
                // with aliasMap {caption -> flagCaption}, caption is read from field flagCaption,
                // while id and abbrev use their own names.
                fs = (DialogContext.DialogFieldState) fields.get(fieldAlias != null ? fieldAlias : fieldName);
                if(fs != null && fs.value != null && fs.value.length() > 0) setId(table.getIdColumn().parse(fs.value));

                fieldName = COLNAME_CAPTION;
                fieldAlias = (String) aliasMap.get(fieldName);
                fs = (DialogContext.DialogFieldState) fields.get(fieldAlias != null ? fieldAlias : fieldName);
                if(fs != null && fs.value != null && fs.value.length() > 0) setCaption(fs.value);

                fieldName = COLNAME_ABBREV;
                fieldAlias = (String) aliasMap.get(fieldName);
                fs = (DialogContext.DialogFieldState) fields.get(fieldAlias != null ? fieldAlias : fieldName);
                if(fs != null && fs.value != null && fs.value.length() > 0) setAbbrev(fs.value);

                break;
            }

            // every present field overwrites the value, even when empty
            case 1:
            {
                fieldName = COLNAME_ID;
                fieldAlias = (String) aliasMap.get(fieldName);
                fs = (DialogContext.DialogFieldState) fields.get(fieldAlias != null ? fieldAlias : fieldName);
                // Unlike case 1 of the form without aliases, the null check on the field state
                // comes after the lookup, but the effect is the same: only present fields
                // overwrite.
                if(fs != null) setId(fs.value != null && fs.value.length() > 0 ? table.getIdColumn().parse(fs.value) : null);

                fieldName = COLNAME_CAPTION;
                fieldAlias = (String) aliasMap.get(fieldName);
                fs = (DialogContext.DialogFieldState) fields.get(fieldAlias != null ? fieldAlias : fieldName);
                if(fs != null) setCaption(fs.value);

                fieldName = COLNAME_ABBREV;
                fieldAlias = (String) aliasMap.get(fieldName);
                fs = (DialogContext.DialogFieldState) fields.get(fieldAlias != null ? fieldAlias : fieldName);
                if(fs != null) setAbbrev(fs.value);

                break;
            }
        }
        // -- END CUSTOMTAG(ContentMember.populateDataByNames4)
    }

    /**
     * Both convenience forms use scope 0, so empty form fields never overwrite existing values.
     */
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc) { populateDataByNames(dc, 0); }
    public void populateDataByNames(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map aliasMap) { populateDataByNames(dc, aliasMap, 0); }

    /**
     * Writes the three values into the dialog, formatting the id through the table's id column and
     * passing caption and abbrev unchanged.
     */
    public void setData(com.netspective.sparx.xaf.form.DialogContext dc)
    {
        // -- BEGIN CUSTOMTAG(ContentMember.setData1)
        ProjectFlagTypeTable table = (ProjectFlagTypeTable) getTable();
        dc.setValue(COLNAME_ID, table.getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
        // -- END CUSTOMTAG(ContentMember.setData1)
    }

    /**
     * Resolves each column name through aliasMap in the same way as populateDataByNames, so a
     * round trip with the same map reads and writes the same fields.
     */
    public void setData(com.netspective.sparx.xaf.form.DialogContext dc, java.util.Map aliasMap)
    {
        // -- BEGIN CUSTOMTAG(ContentMember.setData2)
        ProjectFlagTypeTable table = (ProjectFlagTypeTable) getTable();
        String fieldName, fieldAlias;

        fieldName = COLNAME_ID; 
        fieldAlias = (String) aliasMap.get(fieldName);
        dc.setValue(fieldAlias != null ? fieldAlias : fieldName, table.getIdColumn().format(dc, getId()));

        fieldName = COLNAME_CAPTION; 
        fieldAlias = (String) aliasMap.get(fieldName);
        dc.setValue(fieldAlias != null ? fieldAlias : fieldName, getCaption());

        fieldName = COLNAME_ABBREV; 
        fieldAlias = (String) aliasMap.get(fieldName);
        dc.setValue(fieldAlias != null ? fieldAlias : fieldName, getAbbrev());
        // -- END CUSTOMTAG(ContentMember.setData2)
    }

    
	/* [[[start-wrap]]] */

    public int getIdInt(int nullIndicator) { return id != null ? id.intValue() : nullIndicator; }
    /**
     * Throws NullPointerException when id is null; use getIdInt(nullIndicator) when the id may be
     * unset.
     */
    public int getIdInt() { return id.intValue(); }
    public void setId(int val) { setId(new Integer(val)); }
    public Integer getId(Integer nullIndicator) { return id != null ? id : nullIndicator; }
    public Integer getId() { return id; }
    /**
     * Clearing the flag means a plain value set after an SQL expression takes its place in
     * getDataForDmlStatement. The populate methods go through these setters, so loading data also
     * discards pending expressions.
     */
    public void setId(Integer val) { id = val; haveSqlExprData[COLAI_ID] = false; }
    /**
     * Records an SQL expression for the id through the base class, under the COLAI_ID slot.
     */
    public void setIdSqlExpr(String expr) { setCustomSqlExpr(COLAI_ID, expr); }
    public String getCaption(String nullIndicator) { return caption != null ? caption : nullIndicator; }
    public String getCaption() { return caption; }
    public void setCaption(String val) { caption = val; haveSqlExprData[COLAI_CAPTION] = false; }
    public void setCaptionSqlExpr(String expr) { setCustomSqlExpr(COLAI_CAPTION, expr); }
    public String getAbbrev(String nullIndicator) { return abbrev != null ? abbrev : nullIndicator; }
    public String getAbbrev() { return abbrev; }
    public void setAbbrev(String val) { abbrev = val; haveSqlExprData[COLAI_ABBREV] = false; }
    public void setAbbrevSqlExpr(String expr) { setCustomSqlExpr(COLAI_ABBREV, expr); }
    
    /* [[[end-wrap]]] */
    
    public String toString()
    {
        // Builds a multi-line debug dump: the primary key, then one line per column giving its
        // value and runtime class (or NULL) and any pending SQL expression.
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = "); sb.append(getActivePrimaryKeyValue()); sb.append("\n");
        sb.append("id"); sb.append(" = "); sb.append(id != null ? (id.toString() + " (" + id.getClass().getName() + ")") : "NULL"); if(haveSqlExprData[COLAI_ID]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n"); 
        sb.append("caption"); sb.append(" = "); sb.append(caption != null ? (caption.toString() + " (" + caption.getClass().getName() + ")") : "NULL"); if(haveSqlExprData[COLAI_CAPTION]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n"); 
        sb.append("abbrev"); sb.append(" = "); sb.append(abbrev != null ? (abbrev.toString() + " (" + abbrev.getClass().getName() + ")") : "NULL"); if(haveSqlExprData[COLAI_ABBREV]) sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]"); else sb.append(" [No SQL Expr]"); sb.append("\n"); 

        return sb.toString();
    }
}
