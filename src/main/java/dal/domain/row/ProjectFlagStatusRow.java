package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ProjectFlagStatus;
import dal.table.ProjectFlagStatusTable;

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

public class ProjectFlagStatusRow extends AbstractRow implements ProjectFlagStatus
{
    public static final String COLNAME_ID = "id";
    public static final String COLNAME_CAPTION = "caption";
    public static final String COLNAME_ABBREV = "abbrev";

    public static final String NODENAME_ID = "id";
    public static final String NODENAME_CAPTION = "caption";
    public static final String NODENAME_ABBREV = "abbrev";

    /**
     * COLRSI_* are 1-based JDBC result-set positions and COLAI_* are 0-based array slots. They
     * always differ by one, e.g. caption is result-set column 2 but array slot 1.
     */
    public static final int COLRSI_ID = 1;
    public static final int COLRSI_CAPTION = 2;
    public static final int COLRSI_ABBREV = 3;

    public static final int COLAI_ID = 0;
    public static final int COLAI_CAPTION = 1;
    public static final int COLAI_ABBREV = 2;

    // data
    protected Integer id;
    protected String caption;
    protected String abbrev;

    // constructors
    public ProjectFlagStatusRow(ProjectFlagStatusTable table)
    {
        super(table);
    }

    // table-specific methods
    public Object getActivePrimaryKeyValue()
    {
        // The primary key of this row is the id column alone.
        return getId();
    }

    // dataField-specific methods
    public Object[] getData()
    {
        // The array order id, caption, abbrev matches the COLAI_* indexes.
        return new Object[]{id, caption, abbrev};
    }

    /**
     * Rows are equal when id, caption and abbrev all match by valuesAreEqual. Any
     * ProjectFlagStatusRow subclass instance can compare equal.
     */
    public boolean equals(Object o)
    {
        // are the references equal?
        if (this == o) return true;
        if (o == null) return false;

        if (! (o instanceof ProjectFlagStatusRow))
        {
            return false;
        }
        else
        {
            ProjectFlagStatusRow thatRecord = (ProjectFlagStatusRow) o;

            if (! valuesAreEqual(getId(), thatRecord.getId())) return false;
            if (! valuesAreEqual(getCaption(), thatRecord.getCaption())) return false;
            if (! valuesAreEqual(getAbbrev(), thatRecord.getAbbrev())) return false;
        }
        return true;
    }

    public List getDataForDmlStatement()
    {
        final List list = new ArrayList();
        // The list order must stay id, caption, abbrev, matching the COLAI_* constants. When a
        // column's custom SQL flag is set, a CustomSql expression is sent in place of the field's
        // value.
        list.add(haveSqlExprData[COLAI_ID] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ID]) : id);
        list.add(haveSqlExprData[COLAI_CAPTION] ? new DmlStatement.CustomSql(sqlExprData[COLAI_CAPTION]) : caption);
        list.add(haveSqlExprData[COLAI_ABBREV] ? new DmlStatement.CustomSql(sqlExprData[COLAI_ABBREV]) : abbrev);
        return list;
    }

    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after it and before any
        // other read. This keeps a NULL id as null instead of 0.
        Integer idResultValue = new Integer(rs.getInt(COLRSI_ID));
        setId(rs.wasNull() ? null : idResultValue);
        setCaption(rs.getString(COLRSI_CAPTION));
        setAbbrev(rs.getString(COLRSI_ABBREV));
    }

    public void populateDataByNames(ResultSet rs, Map resultSetColIndexMap) throws SQLException
    {
        // A null map is built from the result set's columns. A column missing from the map leaves
        // its field at its current value.
        if (resultSetColIndexMap == null) resultSetColIndexMap = getColumnNamesIndexMap(rs);

        Integer id_colIndex = null;
        id_colIndex = (Integer) resultSetColIndexMap.get(COLNAME_ID);
        if (id_colIndex != null)
        {
            // As with populateDataByIndexes, wasNull must follow getInt directly so that NULL is
            // not stored as 0.
            Integer value = new Integer(rs.getInt(id_colIndex.intValue()));
            setId(rs.wasNull() ? null : value);
        }
        Integer caption_colIndex = null;
        caption_colIndex = (Integer) resultSetColIndexMap.get(COLNAME_CAPTION);
        if (caption_colIndex != null)
        {
            setCaption(rs.getString(caption_colIndex.intValue()));
        }
        Integer abbrev_colIndex = null;
        abbrev_colIndex = (Integer) resultSetColIndexMap.get(COLNAME_ABBREV);
        if (abbrev_colIndex != null)
        {
            setAbbrev(rs.getString(abbrev_colIndex.intValue()));
        }
    }

    public void populateDataByNames(Element elem) throws ParseException, DOMException
    {
        final ProjectFlagStatusTable table = (ProjectFlagStatusTable) getTable();

        NodeList childNodes = elem.getChildNodes();
        for (int i = 0, len = childNodes.getLength(); i < len; i++)
        {
            Node node = childNodes.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                Element nodeElem = (Element) node;
                String nodeName = nodeElem.getNodeName();
                // The node value of an element child's first child is the text that gets parsed or
                // stored, and an empty element gives null.
                String textValue = nodeElem.getFirstChild() != null ? nodeElem.getFirstChild().getNodeValue() : null;

                // Element names are matched exactly. Unknown elements are skipped, and a repeated
                // element overwrites the earlier value.
                if ("id".equals(nodeName))
                {
                    // The id text goes through the table's id column parser, while caption and
                    // abbrev are stored as raw text.
                    setId(table.getIdColumn().parse(textValue));
                    continue;
                }
                if ("caption".equals(nodeName))
                {
                    setCaption(textValue);
                    continue;
                }
                if ("abbrev".equals(nodeName))
                {
                    setAbbrev(textValue);
                    continue;
                }
            }
        }
    }

    public void populateDataByNames(final DialogContext dc, final int populateFlag)
    {
        final ProjectFlagStatusTable table = (ProjectFlagStatusTable) getTable();

        final Map dialogFieldStates = dc.getFieldStates();

        // Flag 0 sets only non-empty dialog values, so defaults survive. Flag 1 overwrites every
        // field the dialog has. Any other flag value leaves the row unchanged.
        switch (populateFlag)
        {
            case 0:
            {
                DialogContext.DialogFieldState dfs = null;

                // Update the id in the database from the field id in the dialog.
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(COLNAME_ID);

                // if the dialog field's value is null we don't set anything (so the default is left alone)
                // if the dialog field has no value (empty string) we don't set anything either (so the default is left alone)
                if (dfs != null)
                {
                    if (dfs.value != null && dfs.value.length() > 0)
                        setId(table.getIdColumn().parse(dfs.value));
                }

                // Update the caption in the database from the field caption in the dialog.
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(COLNAME_CAPTION);

                // if the dialog field's value is null we don't set anything (so the default is left alone)
                // if the dialog field has no value (empty string) we don't set anything either (so the default is left alone)
                if (dfs != null)
                {
                    if (dfs.value != null && dfs.value.length() > 0)
                        setCaption(dfs.value);
                }

                // Update the abbrev in the database from the field abbrev in the dialog.
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(COLNAME_ABBREV);

                // if the dialog field's value is null we don't set anything (so the default is left alone)
                // if the dialog field has no value (empty string) we don't set anything either (so the default is left alone)
                if (dfs != null)
                {
                    if (dfs.value != null && dfs.value.length() > 0)
                        setAbbrev(dfs.value);
                }

            }
            break;

            case 1:
            {
                DialogContext.DialogFieldState dfs = null;

                // Update the id in the database from the field id in the dialog.
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(COLNAME_ID);

                // an existing dialog field always overwrites the value; a null or empty id clears it
                if (dfs != null)
                {
                    setId((dfs.value == null || dfs.value.length() == 0) ? null : table.getIdColumn().parse(dfs.value));
                }

                // Update the caption in the database from the field caption in the dialog.
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(COLNAME_CAPTION);

                // Caption is copied as-is, so a null or empty dialog value replaces the current
                // caption.
                if (dfs != null)
                {
                    setCaption(dfs.value);
                }

                // Update the abbrev in the database from the field abbrev in the dialog.
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(COLNAME_ABBREV);

                // Like caption, abbrev takes the dialog value unchanged, including null or empty.
                if (dfs != null)
                {
                    setAbbrev(dfs.value);
                }

            }
            break;

        }
    }

    public void populateDataByNames(final DialogContext dc, final Map dialogFieldNames, final int populateFlag)
    {
        final ProjectFlagStatusTable table = (ProjectFlagStatusTable) getTable();

        final Map dialogFieldStates = dc.getFieldStates();

        String nameFieldName = null;

        switch (populateFlag)
        {
            case 0:
            {
                DialogContext.DialogFieldState dfs = null;

                // Update the id in the database from the field id in the dialog.
                nameFieldName = (String) dialogFieldNames.get(COLNAME_ID);
                // dialogFieldNames maps a column name to a dialog field name and must not be null.
                // A column with no entry falls back to its own column name.
                if (nameFieldName == null) nameFieldName = COLNAME_ID;
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(nameFieldName);

                // if the dialog field's value is null we don't set anything (so the default is left alone)
                // if the dialog field has no value (empty string) we don't set anything either (so the default is left alone)
                if (dfs != null)
                {
                    if (dfs.value != null && dfs.value.length() > 0)
                        setId(table.getIdColumn().parse(dfs.value));
                }

                // Update the caption in the database from the field caption in the dialog.
                nameFieldName = (String) dialogFieldNames.get(COLNAME_CAPTION);
                if (nameFieldName == null) nameFieldName = COLNAME_CAPTION;
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(nameFieldName);

                // if the dialog field's value is null we don't set anything (so the default is left alone)
                // if the dialog field has no value (empty string) we don't set anything either (so the default is left alone)
                if (dfs != null)
                {
                    if (dfs.value != null && dfs.value.length() > 0)
                        setCaption(dfs.value);
                }

                // Update the abbrev in the database from the field abbrev in the dialog.
                nameFieldName = (String) dialogFieldNames.get(COLNAME_ABBREV);
                if (nameFieldName == null) nameFieldName = COLNAME_ABBREV;
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(nameFieldName);

                // if the dialog field's value is null we don't set anything (so the default is left alone)
                // if the dialog field has no value (empty string) we don't set anything either (so the default is left alone)
                if (dfs != null)
                {
                    if (dfs.value != null && dfs.value.length() > 0)
                        setAbbrev(dfs.value);
                }

            }
            break;

            case 1:
            {
                DialogContext.DialogFieldState dfs = null;

                // Update the id in the database from the field id in the dialog.
                nameFieldName = (String) dialogFieldNames.get(COLNAME_ID);
                if (nameFieldName == null) nameFieldName = COLNAME_ID;
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(nameFieldName);

                // an existing dialog field always overwrites the value; a null or empty id clears it
                if (dfs != null)
                {
                    // An empty or missing id value clears the id to null rather than parsing it.
                    setId((dfs.value == null || dfs.value.length() == 0) ? null : table.getIdColumn().parse(dfs.value));
                }

                // Update the caption in the database from the field caption in the dialog.
                nameFieldName = (String) dialogFieldNames.get(COLNAME_CAPTION);
                if (nameFieldName == null) nameFieldName = COLNAME_CAPTION;
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(nameFieldName);

                if (dfs != null)
                {
                    setCaption(dfs.value);
                }

                // Update the abbrev in the database from the field abbrev in the dialog.
                nameFieldName = (String) dialogFieldNames.get(COLNAME_ABBREV);
                if (nameFieldName == null) nameFieldName = COLNAME_ABBREV;
                dfs = (DialogContext.DialogFieldState) dialogFieldStates.get(nameFieldName);

                if (dfs != null)
                {
                    setAbbrev(dfs.value);
                }

            }
            break;

        }
    }

    public void populateDataByNames(final DialogContext dc)
    {
        // Without an explicit flag, only non-empty dialog values are applied (flag 0).
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(final DialogContext dc, final Map dialogFieldNames)
    {
        // Uses flag 0 with the given column-to-field name mapping.
        populateDataByNames(dc, dialogFieldNames, 0);
    }

    public void setData(final DialogContext dc)
    {
        // The id is formatted through the id column so the dialog gets text. Caption and abbrev
        // are passed as stored, including null.
        dc.setValue(COLNAME_ID, ((ProjectFlagStatusTable) getTable()).getIdColumn().format(dc, getId()));
        dc.setValue(COLNAME_CAPTION, getCaption());
        dc.setValue(COLNAME_ABBREV, getAbbrev());
    }

    public void setData(final DialogContext dc, final Map dialogFieldNames)
    {
        final ProjectFlagStatusTable table = (ProjectFlagStatusTable) getTable();

        String dialogFieldName = null;

        // Each column name is looked up in the mapping, and the column name itself is used when no
        // mapping exists.
        dialogFieldName = (String) dialogFieldNames.get(COLNAME_ID);
        dialogFieldName = (dialogFieldName == null) ? COLNAME_ID : dialogFieldName;
        dc.setValue(dialogFieldName, table.getIdColumn().format(dc, getId()));
        dialogFieldName = (String) dialogFieldNames.get(COLNAME_CAPTION);
        dialogFieldName = (dialogFieldName == null) ? COLNAME_CAPTION : dialogFieldName;
        dc.setValue(dialogFieldName, getCaption());
        dialogFieldName = (String) dialogFieldNames.get(COLNAME_ABBREV);
        dialogFieldName = (dialogFieldName == null) ? COLNAME_ABBREV : dialogFieldName;
        dc.setValue(dialogFieldName, getAbbrev());
    }

    // properties
    public int getIdInt(final int defaultValue)
    {
        // Returns defaultValue when id is null, e.g. getIdInt(-1) gives -1 for a new row.
        return id != null ? id.intValue() : defaultValue;
    }

    public int getIdInt()
    {
        // Throws NullPointerException when id is null. Use getIdInt(defaultValue) when id may be
        // unset.
        return id.intValue();
    }

    public void setId(final int data)
    {
        // Boxes the int and goes through setId(Integer), so the custom SQL flag is cleared here
        // too.
        setId(new Integer(data));
    }

    public Integer getId(final Integer defaultValue)
    {
        // A null id yields defaultValue. A stored id is returned as is.
        return this.id != null ? id : defaultValue;
    }

    public Integer getId()
    {
        return id;
    }

    public void setId(final Integer data)
    {
        this.id = data;
        // Setting a plain value clears the custom SQL flag for this column. Whichever of setId or
        // setIdSqlExpr is called last decides what getDataForDmlStatement emits.
        this.haveSqlExprData[COLAI_ID] = false;
    }

    public void setIdSqlExpr(final String data)
    {
        setCustomSqlExpr(COLAI_ID, data);
    }

    public String getCaption(final String defaultValue)
    {
        return this.caption != null ? caption : defaultValue;
    }

    public String getCaption()
    {
        return caption;
    }

    public void setCaption(final String data)
    {
        this.caption = data;
        // Clears the caption's custom SQL flag so the plain value is used in DML.
        this.haveSqlExprData[COLAI_CAPTION] = false;
    }

    public void setCaptionSqlExpr(final String data)
    {
        setCustomSqlExpr(COLAI_CAPTION, data);
    }

    public String getAbbrev(final String defaultValue)
    {
        return this.abbrev != null ? abbrev : defaultValue;
    }

    public String getAbbrev()
    {
        return abbrev;
    }

    public void setAbbrev(final String data)
    {
        this.abbrev = data;
        // Clears the abbrev's custom SQL flag so the plain value is used in DML.
        this.haveSqlExprData[COLAI_ABBREV] = false;
    }

    public void setAbbrevSqlExpr(final String data)
    {
        setCustomSqlExpr(COLAI_ABBREV, data);
    }

    /**
     * Lists each column with its value and Java class name, or NULL, followed by either its custom
     * SQL expression or "[No SQL Expr]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Primary Key = ");
        sb.append(getActivePrimaryKeyValue());
        sb.append("\n");

        sb.append("id"); // column name
        sb.append(" = ");
        sb.append(id != null ? id.toString() + " (" + id.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_ID])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ID] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append("caption"); // column name
        sb.append(" = ");
        sb.append(caption != null ? caption.toString() + " (" + caption.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_CAPTION])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_CAPTION] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        sb.append("abbrev"); // column name
        sb.append(" = ");
        sb.append(abbrev != null ? abbrev.toString() + " (" + abbrev.getClass().getName() + ")" : "NULL");
        if (haveSqlExprData[COLAI_ABBREV])
            sb.append(" [SQL Expr: [" + sqlExprData[COLAI_ABBREV] + "]]");
        else
            sb.append(" [No SQL Expr]");
        sb.append("\n");

        return sb.toString();
    }


}
