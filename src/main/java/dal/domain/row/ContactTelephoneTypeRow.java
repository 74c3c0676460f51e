package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ContactTelephoneType;
import dal.table.ContactTelephoneTypeTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds one row of ContactTelephoneTypeTable: id, caption and abbrev. Any of the three may carry a
 * custom SQL expression instead of a plain value.
 */
public class ContactTelephoneTypeRow extends AbstractRow implements ContactTelephoneType {
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";
    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";
    /**
     * COLRSI_* are 1-based JDBC result set positions, while COLAI_* are the 0-based positions used
     * by getData, getDataForDmlStatement and the SQL expression arrays. Keep the two sets in step:
     * for example, caption is 2 in a result set and 1 in the arrays.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;
    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    protected Integer id;
    protected String caption;
    protected String abbrev;

    public ContactTelephoneTypeRow(final ContactTelephoneTypeTable table) {
        super(table);
    }


    @Override
    public Object getActivePrimaryKeyValue() {return getId();}


    @Override
    public Object[] getData() {
        // Order must follow the COLAI_* indexes.
        return new Object[] {id, caption, abbrev};
    }

    @Override
    public boolean equals(final Object obj) {
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        // instanceof also accepts subclasses. Equality covers every column, not only the primary
        // key.
        if(! (obj instanceof ContactTelephoneTypeRow))
            return false;

        final ContactTelephoneTypeRow other = (ContactTelephoneTypeRow) obj;
        if(! valuesAreEqual(this.getId(), other.getId())) return false;
        if(! valuesAreEqual(this.getCaption(), other.getCaption())) return false;
        if(! valuesAreEqual(this.getAbbrev(), other.getAbbrev())) return false;

        return true;
    }

    /**
     * this method is typically used by the sparx DmlStatement to get the data for an insert or update statement
     */
    @Override
    public List getDataForDmlStatement() {
        final List list = new ArrayList();
        // A column with an SQL expression is wrapped as CustomSql, so the statement uses the
        // expression in place of the field value. Entries must stay in COLAI order, because the
        // list is read by position.
        list.add(super.haveSqlExprData[COLAI_ID] ? (Object) new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : (Object) this.id);
        list.add(super.haveSqlExprData[COLAI_CAPTION] ? (Object) new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : (Object) this.caption);
        list.add(super.haveSqlExprData[COLAI_ABBREV] ? (Object) new com.netspective.sparx.xaf.sql.DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : (Object) this.abbrev);
        return list;
    }

    @Override
    public void populateDataByIndexes(final ResultSet rs) throws SQLException {
        // getInt returns 0 for SQL NULL. wasNull must be checked right after it, before any other
        // read, so that NULL stays null instead of becoming 0.
        final Integer id = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : id);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    @Override
    public void populateDataByNames(final ResultSet rs, Map names) throws SQLException {
        // A null map is built from the result set's own column names.
        if(names == null)
            names = getColumnNamesIndexMap(rs);

        Integer index = null;
        index = (Integer) names.get(COLNAME_ID);
        // A column missing from the map leaves the current value unchanged. The same holds for
        // caption and abbrev below.
        if(index != null) {
            final Integer id = new Integer(rs.getInt(index.intValue()));
            setId(rs.wasNull() ? null : id);
        }
        index = (Integer) names.get(COLNAME_CAPTION);
        if(index != null) {
            setCaption(rs.getString(index.intValue()));
        }
        index = (Integer) names.get(COLNAME_ABBREV);
        if(index != null) {
            setAbbrev(rs.getString(index.intValue()));
        }
    }

    /**
     * This method is typically used when loading values from an XML source. The intent it to be able to populate
     * all the columns in the table using the root tag Element at once instead of requiring each column to be looped
     * over in the calling code.
     * @param row The top-level tag that is holding all the column values
     * @throws DOMException, ParseException
     */
    @Override
    public void populateDataByNames(final Element row) throws ParseException, DOMException {
        final ContactTelephoneTypeTable table = (ContactTelephoneTypeTable) super.getTable();

        final NodeList nodes = row.getChildNodes();
        final int nodesCount = nodes.getLength();
        for(int n = 0; n < nodesCount; n++) {
            final org.w3c.dom.Node node = nodes.item(n);
            // Whitespace text and comment nodes between tags are skipped.
            if(node.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
                continue;

            final Element valuesTag = (Element) node;

            final String nodeName = valuesTag.getNodeName();
            // The value is the text of the element's first child: for <id>12</id> it is "12", and
            // for an empty element it is null.
            final String nodeValue = valuesTag.getFirstChild() != null ? valuesTag.getFirstChild().getNodeValue() : null;

            // Tags other than id, caption and abbrev are ignored.
            if (NODENAME_ID.equals(nodeName)){
                // The id text goes through the table's id column parser, not a plain conversion.
                setId(table.getIdColumn().parse(nodeValue));
                continue;
            }

            if (NODENAME_CAPTION.equals(nodeName)){
                setCaption(nodeValue);
                continue;
            }

            if (NODENAME_ABBREV.equals(nodeName)){
                setAbbrev(nodeValue);
                continue;
            }

        }

    }

    /**
     * This method is typically used when loading values from a %Html (Dialog)% form.
     * The intent is to be able to populate all the columns in the table using the root tag Element
     * at once instead of requiring each column to be looped over in the calling code.
     * @param dc - a %sparx get=\"com.netspective.sparx.xaf.form.DialogContext\"%
     * @param flags - see <code>DialogField</code> flags.
     */
    @Override
    public void populateDataByNames(final DialogContext dc, final int flags) {
        final ContactTelephoneTypeTable table = (ContactTelephoneTypeTable) super.getTable();
        final Map dialogFields = dc.getFieldStates();
        DialogContext.DialogFieldState state = null;

        // With flag 0, a field left empty keeps the current value. With flag 1, every present
        // field is copied: an empty id becomes null, and an empty caption or abbrev is stored as
        // given. In both modes, a field with no state is left alone. Any other flag value changes
        // nothing.
        switch(flags) {
            case 0: {
                // Field names here are the literal column names. The overload taking
                // dialogFieldNames lets them differ.
                state = (DialogContext.DialogFieldState) dialogFields.get("id");
                if (state != null) {
                    if (state.value != null && state.value.length() > 0)
                        setId(table.getIdColumn().parse(state.value));
                }

                state = (DialogContext.DialogFieldState) dialogFields.get("caption");
                if (state != null) {
                    if (state.value != null && state.value.length() > 0)
                        setCaption(state.value);
                }

                state = (DialogContext.DialogFieldState) dialogFields.get("abbrev");
                if (state != null) {
                    if (state.value != null && state.value.length() > 0)
                        setAbbrev(state.value);
                }

                break;
            }

            case 1: {
                state = (DialogContext.DialogFieldState) dialogFields.get("id");
                if (state != null)
                    setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);

                state = (DialogContext.DialogFieldState) dialogFields.get("caption");
                if (state != null)
                    setCaption(state.value);

                state = (DialogContext.DialogFieldState) dialogFields.get("abbrev");
                if (state != null)
                    setAbbrev(state.value);

                break;
            }
        }
    }

    /**
     * This method is typically used when loading values from a form.
     * The intent is to be able to populate all the columns in the table using the root tag Element at
     * once instead of requiring each column to be looped over in the calling code.
     * @param dc - a %sparx get=\"com.netspective.sparx.xaf.form.DialogContext\"%
     * @param dialogFieldNames - mappings of columns to field names
     * @param flags - see <code>DialogField</code> flags.
     */
    @Override
    public void populateDataByNames(final DialogContext dc, final Map dialogFieldNames, final int flags) {
        // dialogFieldNames must not be null. A column without an entry falls back to its column
        // name, so with no mapping for "caption" the field "caption" is read.
        final ContactTelephoneTypeTable table = (ContactTelephoneTypeTable) super.getTable();
        final Map dialogFields = dc.getFieldStates();

        String fieldName = null;
        DialogContext.DialogFieldState state = null;

        // Same flag rules as populateDataByNames(dc, flags).
        switch(flags) {
            case 0: {
                fieldName = (String) dialogFieldNames.get(COLNAME_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(fieldName != null ? fieldName : COLNAME_ID);
                if (state != null) {
                    if (state.value != null && state.value.length() > 0)
                        setId(table.getIdColumn().parse(state.value));
                }

                fieldName = (String) dialogFieldNames.get(COLNAME_CAPTION);
                state = (DialogContext.DialogFieldState) dialogFields.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if (state != null) {
                    if (state.value != null && state.value.length() > 0)
                        setCaption(state.value);
                }

                fieldName = (String) dialogFieldNames.get(COLNAME_ABBREV);
                state = (DialogContext.DialogFieldState) dialogFields.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if (state != null) {
                    if (state.value != null && state.value.length() > 0)
                        setAbbrev(state.value);
                }

                break;
            }

            case 1: {
                fieldName = (String) dialogFieldNames.get(COLNAME_ID);
                state = (DialogContext.DialogFieldState) dialogFields.get(fieldName != null ? fieldName : COLNAME_ID);
                if (state != null)
                    setId(state.value != null && state.value.length() > 0 ? table.getIdColumn().parse(state.value) : null);

                fieldName = (String) dialogFieldNames.get(COLNAME_CAPTION);
                state = (DialogContext.DialogFieldState) dialogFields.get(fieldName != null ? fieldName : COLNAME_CAPTION);
                if (state != null)
                    setCaption(state.value);

                fieldName = (String) dialogFieldNames.get(COLNAME_ABBREV);
                state = (DialogContext.DialogFieldState) dialogFields.get(fieldName != null ? fieldName : COLNAME_ABBREV);
                if (state != null)
                    setAbbrev(state.value);

                break;
            }
        }
    }

    /**
     * This method is typically used when loading values from a %Html (Dialog)% form. The intent is to be able
     * to populate all the columns in the table using the root tag Element at once instead of requiring each column
     * to be looped over in the calling code.
     * @param dc - a %sparx get=\"com.netspective.sparx.xaf.form.DialogContext\"%
     */
    @Override
    public void populateDataByNames(final DialogContext dc){
        // Flag 0 means empty fields never overwrite values already set.
        populateDataByNames(dc, 0);
    }


    /**
     * This method is typically used when loading values from a form.
     * The intent is to be able to populate all the columns in the table using the root tag Element
     * at once instead of requiring each column to be looped over in the calling code.
     * @param dc - a %sparx get=\"com.netspective.sparx.xaf.form.DialogContext\"%
     * @param dialogFieldNames - mappings of columns to field names
     */
    @Override
    public void populateDataByNames(final DialogContext dc, final Map dialogFieldNames){
        populateDataByNames(dc, dialogFieldNames, 0);
    }

    @Override
    public void setData(final DialogContext dc) {
        // id is formatted by the id column for the dialog. caption and abbrev are passed as
        // stored.
        dc.setValue("id", ((ContactTelephoneTypeTable) super.getTable()).getIdColumn().format(dc, getId()));
        dc.setValue("caption", getCaption());
        dc.setValue("abbrev", getAbbrev());
    }

    @Override
    public void setData(final DialogContext dc, final Map dialogFieldNames) {
        final ContactTelephoneTypeTable table = (ContactTelephoneTypeTable) super.getTable();
        String fieldName = null;

        // dialogFieldNames must not be null. Unmapped columns are written under their column
        // names.
        fieldName = (String) dialogFieldNames.get(COLNAME_ID);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ID, table.getIdColumn().format(dc, getId()));

        fieldName = (String) dialogFieldNames.get(COLNAME_CAPTION);
        dc.setValue(fieldName != null ? fieldName : COLNAME_CAPTION, getCaption());

        fieldName = (String) dialogFieldNames.get(COLNAME_ABBREV);
        dc.setValue(fieldName != null ? fieldName : COLNAME_ABBREV, getAbbrev());

    }

    @Override
    public int getIdInt(final int nullValue) {return id != null ? id.intValue() : nullValue;}

    /**
     * Auto-unboxing a null id throws NullPointerException. Use getIdInt(nullValue) when id may be
     * null.
     */
    @Override
    public int getIdInt() {return id;}

    @Override
    public void setId(final int id) {setId(new Integer(id));}

    @Override
    public Integer getId(final Integer nullValue) {return id != null ? id : nullValue;}

    @Override
    public Integer getId() {return id;}

    /**
     * Assigning a plain value clears any SQL expression set for the column, so the value is what
     * gets written.
     */
    @Override
    public void setId(final Integer id) {this.id = id; super.haveSqlExprData[COLAI_ID] = false;}

    /**
     * Sets the SQL expression for id. A later setId call clears it again.
     */
    public void setIdSqlExpr(final String sqlExpr) {super.setCustomSqlExpr(COLAI_ID, sqlExpr);}

    @Override
    public String getCaption(final String nullValue) {return caption != null ? caption : nullValue;}

    @Override
    public String getCaption() {return caption;}

    /**
     * Like setId, this drops any SQL expression previously set for caption.
     */
    @Override
    public void setCaption(final String caption) {this.caption = caption; super.haveSqlExprData[COLAI_CAPTION] = false;}

    public void setCaptionSqlExpr(final String sqlExpr) {super.setCustomSqlExpr(COLAI_CAPTION, sqlExpr);}

    @Override
    public String getAbbrev(final String nullValue) {return abbrev != null ? abbrev : nullValue;}

    @Override
    public String getAbbrev() {return abbrev;}

    /**
     * Like setId, this drops any SQL expression previously set for abbrev.
     */
    @Override
    public void setAbbrev(final String abbrev) {this.abbrev = abbrev; super.haveSqlExprData[COLAI_ABBREV] = false;}

    public void setAbbrevSqlExpr(final String sqlExpr) {super.setCustomSqlExpr(COLAI_ABBREV, sqlExpr);}



    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append(COLNAME_ID);
        sb.append(" = ");
        // Each column line shows the value and its runtime class, or NULL, followed by any SQL
        // expression that takes its place.
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_CAPTION);
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append(COLNAME_ABBREV);
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(super.haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + super.sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");


        return sb.toString();
    }

}
