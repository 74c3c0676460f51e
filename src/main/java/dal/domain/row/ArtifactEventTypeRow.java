package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ArtifactEventType;
import dal.table.ArtifactEventTypeTable;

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

public class ArtifactEventTypeRow extends AbstractRow implements ArtifactEventType {
    //
    // Static members
    //

    /**
     * Defines the column name <i>id</i>.
     */
    public static final java.lang.String COLNAME_ID = "id";

    /**
     * Defines the column name <i>caption</i>.
     */
    public static final java.lang.String COLNAME_CAPTION = "caption";

    /**
     * Defines the column name <i>abbrev</i>.
     */
    public static final java.lang.String COLNAME_ABBREV = "abbrev";

    /**
     * Defines the node (XML Element) name <i>id</i>.
     */
    public static final java.lang.String NODENAME_ID = "id";

    /**
     * Defines the node (XML Element) name <i>caption</i>.
     */
    public static final java.lang.String NODENAME_CAPTION = "caption";

    /**
     * Defines the node (XML Element) name <i>abbrev</i>.
     */
    public static final java.lang.String NODENAME_ABBREV = "abbrev";

    /**
     * Defines the result-set column index (ResultSet.getXXX) of <i>id</i>.
     */
    public static final int COLRSI_ID = 1;

    /**
     * Defines the result-set column index (ResultSet.getXXX) of <i>caption</i>.
     */
    public static final int COLRSI_CAPTION = 2;

    /**
     * Defines the result-set column index (ResultSet.getXXX) of <i>abbrev</i>.
     */
    public static final int COLRSI_ABBREV = 3;

    /**
     * Defines the row data array index of <i>id</i>.
     */
    public static final int COLAI_ID = 0;

    /**
     * Defines the row data array index of <i>caption</i>.
     */
    public static final int COLAI_CAPTION = 1;

    /**
     * Defines the row data array index of <i>abbrev</i>.
     */
    public static final int COLAI_ABBREV = 2;

    //
    // Internal members
    //

    /**
     * Value of the <i>id</i> column
     */

    protected Integer id;

    /**
     * Value of the <i>caption</i> column
     */

    protected String caption;

    /**
     * Value of the <i>abbrev</i> column
     */

    protected String abbrev;

    //
    // Constructors
    //

    public ArtifactEventTypeRow(ArtifactEventTypeTable table) {
        super(table);
    }

    //
    // General methods
    //

    /**
     * Returns the value of the primary key column (id)
     */
    public Object getActivePrimaryKeyValue() {
        // The primary key is the id column alone, so this may be null for a row not yet saved.
        return getId();
    }

    /**
     * Returns data for the entire row; each element in the array corresponds to the value returned by get<i>ColumnName</i>() method
     */
    public Object[] getData() {
        // Array positions match the COLAI_xxx constants: 0 for id, 1 for caption, 2 for abbrev.
        return new Object[]{
                id,
                caption,
                abbrev,
        };
    }

    /**
     * Compares the data in this data object with another data object
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ArtifactEventTypeRow))
            return false;
        ArtifactEventTypeRow lhs = this;
        ArtifactEventTypeRow rhs = (ArtifactEventTypeRow) obj;

        // Rows are equal when id, caption and abbrev all match. The table and SQL-expression state
        // are not compared. The instanceof check lets subclasses compare equal to this class.
        if (!valuesAreEqual(lhs.getId(), rhs.getId())) return false;
        if (!valuesAreEqual(lhs.getCaption(), rhs.getCaption())) return false;
        if (!valuesAreEqual(lhs.getAbbrev(), rhs.getAbbrev())) return false;
        return true;
    }

    /**
     * Returns data for INSERT and UPDATE statements
     */
    public List getDataForDmlStatement() {
        List list = new ArrayList();
        // The element order must follow the COLAI_xxx indexes (id, caption, abbrev), since the
        // INSERT and UPDATE column lists pair with this list by position. A column with a SQL
        // expression set sends that expression in place of its field value.
        list.add(haveSqlExprData[COLAI_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        list.add(haveSqlExprData[COLAI_CAPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        list.add(haveSqlExprData[COLAI_ABBREV] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        return list;
    }

    /**
     * Populates this row's data with the column values in the result set assuming that the column
     * index is in the same numerical order as the ArtifactEventTypeRow.COLRSI_xxx constants.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException {

        // getInt returns 0 for a SQL NULL, so wasNull must be checked right after this read and
        // before any other column is read. Otherwise a NULL id would be stored as 0.
        Integer idValue = new Integer(rs.getInt(ArtifactEventTypeRow.COLRSI_ID));
        setId(rs.wasNull() ? null : idValue);
        setCaption(rs.getString(ArtifactEventTypeRow.COLRSI_CAPTION));
        setAbbrev(rs.getString(ArtifactEventTypeRow.COLRSI_ABBREV));
    }

    /**
     * Populates this row's data with the column values in the result set by checking to see which
     * columns exist.
     *
     * @param rs              - The result set to read
     * @param columnsIndexMap - The map returned by AbstractRow.getColumnNamesIndexMap(rs)
     */
    public void populateDataByNames(ResultSet rs, Map columnsIndexMap) throws SQLException {
        // A null map is built from the result set's own metadata, so callers may pass null when
        // they have no cached map.
        if (columnsIndexMap == null) columnsIndexMap = AbstractRow.getColumnNamesIndexMap(rs);

        Integer index = null;

        index = (Integer) columnsIndexMap.get(ArtifactEventTypeRow.COLNAME_ID);
        // Columns absent from the result set are skipped and keep their current values, so a
        // partial SELECT only updates the fields it returned.
        if (index != null) {
            Integer idValue = new Integer(rs.getInt(index.intValue()));
            setId(rs.wasNull() ? null : idValue);
        }


        index = (Integer) columnsIndexMap.get(ArtifactEventTypeRow.COLNAME_CAPTION);
        if (index != null) {
            setCaption(rs.getString(index.intValue()));
        }


        index = (Integer) columnsIndexMap.get(ArtifactEventTypeRow.COLNAME_ABBREV);
        if (index != null) {
            setAbbrev(rs.getString(index.intValue()));
        }


    }

    /**
     * Populates this row's data with the column values from an XML Document Node (DOM). The
     * ArtifactEventTypeRow.NODENAME_xxx is used to find the appropriate XML Element.
     */
    public void populateDataByNames(Element rowElem) throws ParseException, DOMException {
        ArtifactEventTypeTable table = (ArtifactEventTypeTable) getTable();
        NodeList children = rowElem.getChildNodes();
        int childrenLength = children.getLength();
        for (int i = 0; i < childrenLength; i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                Element colElem = (Element) child;
                String colElemName = colElem.getNodeName();
                // An empty column element gives a null value. Otherwise its first child's value is
                // taken as the column text. Whitespace text nodes between elements are skipped by
                // the type check above.
                Node colElemFirstChild = colElem.getFirstChild();
                String colElemValueStr = colElemFirstChild != null ? colElemFirstChild.getNodeValue() : null;

                // Unrecognised element names are ignored. If an element name repeats, the last
                // occurrence wins.
                if (ArtifactEventTypeRow.NODENAME_ID.equals(colElemName)) {
                    setId(table.getIdColumn().parse(colElemValueStr));
                } else if (ArtifactEventTypeRow.NODENAME_CAPTION.equals(colElemName)) {
                    setCaption(colElemValueStr);
                } else if (ArtifactEventTypeRow.NODENAME_ABBREV.equals(colElemName)) {
                    setAbbrev(colElemValueStr);
                }
            }
        }
    }

    /**
     * Populates this row's data according to the <i>purpose</i> the caller is requesting:
     * 0 sets only fields that have a non-empty value, 1 sets every field present in the context.
     *
     * @param dc The current Sparx Foundation dialog context object
     * @param purpose An integer describing what fields this method should populate
     */
    public void populateDataByNames(DialogContext dc, int purpose) {
        ArtifactEventTypeTable table = (ArtifactEventTypeTable) getTable();
        Map dfsMap = dc.getFieldStates();
        DialogContext.DialogFieldState dfs = null;

        // Only 0 and 1 are handled; any other purpose leaves the row unchanged.
        switch (purpose) {

            case 0:

                dfs = (DialogContext.DialogFieldState) dfsMap.get(ArtifactEventTypeRow.COLNAME_ID);
                // Purpose 0 only overwrites a field when the dialog holds a non-empty value.
                // Absent or blank fields keep what the row already had.
                if (dfs != null && dfs.value != null && dfs.value.length() > 0) {
                    setId(table.getIdColumn().parse(dfs.value));
                }
                dfs = (DialogContext.DialogFieldState) dfsMap.get(ArtifactEventTypeRow.COLNAME_CAPTION);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0) {
                    setCaption(dfs.value);
                }
                dfs = (DialogContext.DialogFieldState) dfsMap.get(ArtifactEventTypeRow.COLNAME_ABBREV);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0) {
                    setAbbrev(dfs.value);
                }
                break;

            case 1:

                dfs = (DialogContext.DialogFieldState) dfsMap.get(ArtifactEventTypeRow.COLNAME_ID);
                if (dfs != null) {
                    // Purpose 1 overwrites every field present in the dialog. A blank id becomes
                    // null rather than being parsed.
                    setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                }
                dfs = (DialogContext.DialogFieldState) dfsMap.get(ArtifactEventTypeRow.COLNAME_CAPTION);
                if (dfs != null) {
                    // Unlike id, caption is copied as-is, so an empty dialog value is stored as an
                    // empty string, not null.
                    setCaption(dfs.value);
                }
                dfs = (DialogContext.DialogFieldState) dfsMap.get(ArtifactEventTypeRow.COLNAME_ABBREV);
                if (dfs != null) {
                    setAbbrev(dfs.value);
                }
                break;

        }
    }

    /**
     * Populates this row's data by reading a dialog context using the names in the dialog field
     * map.
     *
     * @param dc The current Sparx Foundation dialog context object
     * @param dialogContextFields A map containing the aliased names for dialog context fields.
     * @param purpose An integer describing what fields this method should populate
     */
    public void populateDataByNames(DialogContext dc, Map dialogContextFields, int purpose) {
        ArtifactEventTypeTable table = (ArtifactEventTypeTable) getTable();
        Map dfsMap = dc.getFieldStates();
        String dfName = null;
        DialogContext.DialogFieldState dfs = null;

        switch (purpose) {

            case 0:

                // dialogContextFields must not be null. A column with no alias entry falls back to
                // its own column name.
                dfName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName != null ? dfName : ArtifactEventTypeRow.COLNAME_ID);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0) {
                    setId(table.getIdColumn().parse(dfs.value));
                }
                dfName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName != null ? dfName : ArtifactEventTypeRow.COLNAME_CAPTION);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0) {
                    setCaption(dfs.value);
                }
                dfName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName != null ? dfName : ArtifactEventTypeRow.COLNAME_ABBREV);
                if (dfs != null && dfs.value != null && dfs.value.length() > 0) {
                    setAbbrev(dfs.value);
                }
                break;

            case 1:

                dfName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_ID);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName != null ? dfName : ArtifactEventTypeRow.COLNAME_ID);
                if (dfs != null) {
                    // Same rule as the unaliased version: a blank id clears it to null, while
                    // caption and abbrev below keep the raw value.
                    setId(dfs.value != null && dfs.value.length() > 0 ? table.getIdColumn().parse(dfs.value) : null);
                }
                dfName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_CAPTION);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName != null ? dfName : ArtifactEventTypeRow.COLNAME_CAPTION);
                if (dfs != null) {
                    setCaption(dfs.value);
                }
                dfName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_ABBREV);
                dfs = (DialogContext.DialogFieldState) dfsMap.get(dfName != null ? dfName : ArtifactEventTypeRow.COLNAME_ABBREV);
                if (dfs != null) {
                    setAbbrev(dfs.value);
                }
                break;

        }
    }

    /**
     * Shortcut for calling populateDataByNames(dc, 0)
     *
     * @param dc - The current dialog context
     */
    public void populateDataByNames(DialogContext dc) {
        // Purpose 0 means only non-empty dialog values overwrite the row.
        populateDataByNames(dc, 0);
    }

    /**
     * Shortcut for calling populateDataByNames(dc, dialogContextFields, 0)
     *
     * @param dc - The current dialog context
     * @param dialogContextFields - The map containing aliased names to use in dc
     */
    public void populateDataByNames(DialogContext dc, Map dialogContextFields) {
        populateDataByNames(dc, dialogContextFields, 0);
    }

    /**
     * Sets the data in this row on the specified context object.
     *
     * @param dc - Dialog context to set values on
     */
    public void setData(DialogContext dc) {
        ArtifactEventTypeTable table = (ArtifactEventTypeTable) getTable();

        // The id goes through the column's formatter for display. caption and abbrev are set
        // unchanged, including null.
        dc.setValue(ArtifactEventTypeRow.COLNAME_ID, table.getIdColumn().format(dc, getId()));        dc.setValue(ArtifactEventTypeRow.COLNAME_CAPTION, getCaption());        dc.setValue(ArtifactEventTypeRow.COLNAME_ABBREV, getAbbrev());    }

    /**
     * Sets the data in this row on the specified context object.
     *
     * @param dc - Dialog context to set values on
     * @param dialogContextFields - Names to use in context object
     */
    public void setData(DialogContext dc, Map dialogContextFields) {
        ArtifactEventTypeTable table = (ArtifactEventTypeTable) getTable();
        String aliasedName = null;

        aliasedName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_ID);
        // Each column is written under its alias when one is mapped, or else under its column
        // name.
        dc.setValue(aliasedName != null ? aliasedName : ArtifactEventTypeRow.COLNAME_ID, table.getIdColumn().format(dc, getId()));        aliasedName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_CAPTION);
        dc.setValue(aliasedName != null ? aliasedName : ArtifactEventTypeRow.COLNAME_CAPTION, getCaption());        aliasedName = (String) dialogContextFields.get(ArtifactEventTypeRow.COLNAME_ABBREV);
        dc.setValue(aliasedName != null ? aliasedName : ArtifactEventTypeRow.COLNAME_ABBREV, getAbbrev());    }

    //
    // Column get-<i>ColumnName</i> methods
    //

    /**
     * get-method for 'id'
     */
    public int getIdInt(int ifNullIndicatorValue) {
        // The fallback is returned only when id is null. A stored 0 is returned as 0.
        return id != null ? id.intValue() : ifNullIndicatorValue;
    }

    /**
     * get-method for 'id'
     */
    public int getIdInt() {
        // Throws NullPointerException when id is null; use getIdInt(int) to supply a fallback
        // instead.
        return id.intValue();
    }

    /**
     * set-method for 'id'
     */
    public void setId(int value) {
        // Goes through setId(Integer) so the SQL-expression flag is cleared the same way.
        setId(new Integer(value));
    }

    /**
     * get-method for 'id'
     */
    public Integer getId(Integer ifNullIndicatorValue) {
        return id != null ? id : ifNullIndicatorValue;
    }

    /**
     * get-method for 'id'
     */
    public Integer getId() {
        return id;
    }

    /**
     * set-method for 'id'
     */
    public void setId(Integer value) {
        // Assigning a plain value clears the column's SQL-expression flag. After this, the field
        // value, not an earlier expression, goes into INSERT and UPDATE data.
        this.id = value;
        this.haveSqlExprData[COLAI_ID] = false;
    }

    /**
     * sets the id SQL Expression. The SQL expression is used as the column's value when the data for the column is used in INSERT and UPDATE statements.
     */
    public void setIdSqlExpr(String sqlExpr) {
        // Routed through the base class by array index, so COLAI_ID must match this column's slot
        // in getDataForDmlStatement.
        setCustomSqlExpr(COLAI_ID, sqlExpr);
    }

    /**
     * get-method for 'caption'
     */
    public String getCaption(String ifNullIndicatorValue) {
        return caption != null ? caption : ifNullIndicatorValue;
    }

    /**
     * get-method for 'caption'
     */
    public String getCaption() {
        return caption;
    }

    /**
     * set-method for 'caption'
     */
    public void setCaption(String value) {
        this.caption = value;
        // Clears caption's SQL-expression flag, as setId does for id.
        this.haveSqlExprData[COLAI_CAPTION] = false;
    }

    /**
     * sets the caption SQL Expression. The SQL expression is used as the column's value when the data for the column is used in INSERT and UPDATE statements.
     */
    public void setCaptionSqlExpr(String sqlExpr) {
        setCustomSqlExpr(COLAI_CAPTION, sqlExpr);
    }

    /**
     * get-method for 'abbrev'
     */
    public String getAbbrev(String ifNullIndicatorValue) {
        return abbrev != null ? abbrev : ifNullIndicatorValue;
    }

    /**
     * get-method for 'abbrev'
     */
    public String getAbbrev() {
        return abbrev;
    }

    /**
     * set-method for 'abbrev'
     */
    public void setAbbrev(String value) {
        this.abbrev = value;
        // Clears abbrev's SQL-expression flag, as setId does for id.
        this.haveSqlExprData[COLAI_ABBREV] = false;
    }

    /**
     * sets the abbrev SQL Expression. The SQL expression is used as the column's value when the data for the column is used in INSERT and UPDATE statements.
     */
    public void setAbbrevSqlExpr(String sqlExpr) {
        setCustomSqlExpr(COLAI_ABBREV, sqlExpr);
    }

    /**
     * Returns a string containing information about all of the row's columns and values.
     */
    public java.lang.String toString() {
        StringBuffer output = new StringBuffer();
        output.append("Primary Key = ");
        output.append(getActivePrimaryKeyValue());
        output.append("\n");

        output.append(ArtifactEventTypeRow.COLNAME_ID);
        output.append(" = ");
        // A null value prints as NULL. Otherwise the value's runtime class name is appended in
        // parentheses.
        output.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        // Shows whether the column will be sent as a SQL expression rather than as the value
        // printed above.
        if(haveSqlExprData[COLAI_ID])
            output.append(" [SQL Expr: ["+ sqlExprData[COLAI_ID] +"]]");
        else
            output.append(" [No SQL Expr]");
        output.append("\n");

        output.append(ArtifactEventTypeRow.COLNAME_CAPTION);
        output.append(" = ");
        output.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_CAPTION])
            output.append(" [SQL Expr: ["+ sqlExprData[COLAI_CAPTION] +"]]");
        else
            output.append(" [No SQL Expr]");
        output.append("\n");

        output.append(ArtifactEventTypeRow.COLNAME_ABBREV);
        output.append(" = ");
        output.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if(haveSqlExprData[COLAI_ABBREV])
            output.append(" [SQL Expr: ["+ sqlExprData[COLAI_ABBREV] +"]]");
        else
            output.append(" [No SQL Expr]");
        output.append("\n");

        return output.toString();
    }

}
