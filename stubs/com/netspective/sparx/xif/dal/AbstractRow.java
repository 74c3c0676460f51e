// Stand-in for the outside framework's row base class (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.w3c.dom.Element;

/**
 * A row of a table. Each column has a slot that may hold a custom SQL expression, sent in place of
 * the column's value while its flag is on.
 */
public abstract class AbstractRow implements Row
{
    private AbstractTable table;
    protected boolean[] haveSqlExprData;
    protected String[] sqlExprData;

    public AbstractRow(AbstractTable table)
    {
        this.table = table;
        haveSqlExprData = new boolean[table.allColumns.length];
        sqlExprData = new String[table.allColumns.length];
    }

    public AbstractTable getTable()
    {
        return table;
    }

    public void setCustomSqlExpr(int columnIndex, String sqlExpr)
    {
        haveSqlExprData[columnIndex] = true;
        sqlExprData[columnIndex] = sqlExpr;
    }

    public boolean valuesAreEqual(Object value1, Object value2)
    {
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    /**
     * Maps each column of the result set, by its lower-case label, to its 1-based index.
     */
    public static Map getColumnNamesIndexMap(ResultSet rs) throws SQLException
    {
        Map map = new HashMap();
        ResultSetMetaData meta = rs.getMetaData();
        for(int i = 1; i <= meta.getColumnCount(); i++)
            map.put(meta.getColumnLabel(i).toLowerCase(), new Integer(i));
        return map;
    }

    public Object getActivePrimaryKeyValue()
    {
        return null;
    }

    public boolean beforeInsert(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        return true;
    }

    public boolean beforeUpdate(ConnectionContext cc, DmlStatement dmlStmt) throws NamingException, SQLException
    {
        return true;
    }

    public void afterInsert(ConnectionContext cc) throws NamingException, SQLException
    {
    }

    public abstract Object[] getData();

    public abstract List getDataForDmlStatement();

    public abstract void populateDataByIndexes(ResultSet rs) throws SQLException;

    public abstract void populateDataByNames(ResultSet rs, Map columnNamesIndexMap) throws SQLException;

    public abstract void populateDataByNames(Element rowElem) throws ParseException;

    public abstract void populateDataByNames(DialogContext dc);

    public abstract void populateDataByNames(DialogContext dc, int mode);

    public abstract void populateDataByNames(DialogContext dc, Map aliasMap);

    public abstract void populateDataByNames(DialogContext dc, Map aliasMap, int mode);

    public abstract void setData(DialogContext dc);

    public abstract void setData(DialogContext dc, Map aliasMap);
}
