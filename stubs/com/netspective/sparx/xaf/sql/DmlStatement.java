// Stand-in for the outside framework's DML statement (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xaf.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * An insert or an update of one table: the column names and the row's values side by side. A
 * CustomSql value goes into the SQL text as it is; every other value is bound as a parameter.
 */
public class DmlStatement
{
    /**
     * SQL text sent in place of a bound value, such as "sysdate".
     */
    public static class CustomSql
    {
        private String sql;

        public CustomSql(String sql)
        {
            this.sql = sql;
        }

        public String getSql()
        {
            return sql;
        }
    }

    private String tableName;
    private boolean isInsert;
    private List columnNames;
    private List values;
    private String whereCond;
    private Object whereBindValue;
    private String sql;

    private DmlStatement(String tableName, List columnNames, List values, boolean isInsert, String whereCond, Object whereBindValue)
    {
        this.tableName = tableName;
        this.columnNames = new ArrayList(columnNames);
        this.values = new ArrayList(values);
        this.isInsert = isInsert;
        this.whereCond = whereCond;
        this.whereBindValue = whereBindValue;
        createSql();
    }

    public static DmlStatement createInsertDml(String tableName, List columnNames, List values)
    {
        return new DmlStatement(tableName, columnNames, values, true, null, null);
    }

    public static DmlStatement createUpdateDml(String tableName, List columnNames, List values, String whereCond, Object whereBindValue)
    {
        return new DmlStatement(tableName, columnNames, values, false, whereCond, whereBindValue);
    }

    /**
     * Drops a column and its value; createSql must follow before the statement runs.
     */
    public void removeColumn(String columnName)
    {
        int index = columnNames.indexOf(columnName);
        if(index < 0)
            return;
        columnNames.remove(index);
        values.remove(index);
    }

    public void updateValue(int index, Object value)
    {
        values.set(index, value);
    }

    /**
     * Rebuilds the SQL text from the current columns.
     */
    public void createSql()
    {
        StringBuffer sb = new StringBuffer();
        if(isInsert)
        {
            StringBuffer valuesText = new StringBuffer();
            sb.append("insert into " + tableName + " (");
            for(int i = 0; i < columnNames.size(); i++)
            {
                if(i > 0)
                {
                    sb.append(", ");
                    valuesText.append(", ");
                }
                sb.append(columnNames.get(i));
                valuesText.append(valueText(i));
            }
            sb.append(") values (" + valuesText + ")");
        }
        else
        {
            sb.append("update " + tableName + " set ");
            for(int i = 0; i < columnNames.size(); i++)
            {
                if(i > 0)
                    sb.append(", ");
                sb.append(columnNames.get(i) + " = " + valueText(i));
            }
            if(whereCond != null)
                sb.append(" where " + whereCond);
        }
        sql = sb.toString();
    }

    private String valueText(int index)
    {
        Object value = values.get(index);
        return value instanceof CustomSql ? ((CustomSql) value).getSql() : "?";
    }

    /**
     * Runs the statement and returns the number of rows it changed.
     */
    public int execute(Connection conn) throws SQLException
    {
        PreparedStatement stmt = conn.prepareStatement(sql);
        try
        {
            int param = 1;
            for(int i = 0; i < values.size(); i++)
            {
                Object value = values.get(i);
                if(!(value instanceof CustomSql))
                    bind(stmt, param++, value);
            }
            if(whereCond != null)
                bind(stmt, param, whereBindValue);
            return stmt.executeUpdate();
        }
        finally
        {
            stmt.close();
        }
    }

    private static void bind(PreparedStatement stmt, int param, Object value) throws SQLException
    {
        if(value instanceof java.util.Date && !(value instanceof Timestamp))
            value = new Timestamp(((java.util.Date) value).getTime());
        stmt.setObject(param, value);
    }
}
