// Stand-in for the outside framework's table base class (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

import com.netspective.sparx.xaf.sql.DmlStatement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * A table of a schema: its name and its columns, and the JDBC work that the generated tables build
 * on. Values always go to the database as parameters.
 */
public abstract class AbstractTable
{
    private Schema schema;
    private String name;
    Column[] allColumns = new Column[0];

    public AbstractTable(Schema schema, String name)
    {
        this.schema = schema;
        this.name = name;
    }

    /**
     * The columns in the order of the rows' data (their COLAI indexes).
     */
    public void setAllColumns(Column[] columns)
    {
        allColumns = columns;
    }

    public abstract Row createRow();

    public abstract Rows createRows();

    public String getName()
    {
        return name;
    }

    public String getNameForXmlNode()
    {
        return name.toLowerCase().replace('_', '-');
    }

    public Schema getParentSchema()
    {
        return schema;
    }

    private List<String> getColumnNames()
    {
        List<String> names = new ArrayList<String>();
        for(int i = 0; i < allColumns.length; i++)
            names.add(allColumns[i].getName());
        return names;
    }

    private String getSelectSql()
    {
        return "select " + String.join(", ", getColumnNames()) + " from " + name;
    }

    private Column getPrimaryKeyColumn()
    {
        for(int i = 0; i < allColumns.length; i++)
        {
            if(((AbstractColumn) allColumns[i]).isNaturalPrimaryKey())
                return allColumns[i];
        }
        throw new IllegalStateException("Table " + name + " has no primary key column");
    }

    /**
     * Inserts the row. Its beforeInsert hook sees the statement first and may veto it with false.
     */
    public boolean insert(ConnectionContext cc, Row row) throws NamingException, SQLException
    {
        AbstractRow dataRow = (AbstractRow) row;
        DmlStatement stmt = DmlStatement.createInsertDml(name, getColumnNames(), dataRow.getDataForDmlStatement());
        if(!dataRow.beforeInsert(cc, stmt))
            return false;
        stmt.execute(cc.getConnection());
        dataRow.afterInsert(cc);
        return true;
    }

    /**
     * Updates the rows that whereCond selects, its one "?" bound to bindValue; true when a row
     * changed.
     */
    public boolean update(ConnectionContext cc, Row row, String whereCond, Object bindValue) throws NamingException, SQLException
    {
        AbstractRow dataRow = (AbstractRow) row;
        DmlStatement stmt = DmlStatement.createUpdateDml(name, getColumnNames(), dataRow.getDataForDmlStatement(), whereCond, bindValue);
        if(!dataRow.beforeUpdate(cc, stmt))
            return false;
        return stmt.execute(cc.getConnection()) > 0;
    }

    /**
     * Reads the row whose primary key equals key into row (a new row when null); null when no row
     * matches.
     */
    public Row getRecordByPrimaryKey(ConnectionContext cc, Object key, Row row) throws NamingException, SQLException
    {
        PreparedStatement stmt = cc.getConnection().prepareStatement(getSelectSql() + " where " + getPrimaryKeyColumn().getName() + " = ?");
        try
        {
            stmt.setObject(1, key);
            ResultSet rs = stmt.executeQuery();
            if(!rs.next())
                return null;
            if(row == null)
                row = createRow();
            ((AbstractRow) row).populateDataByIndexes(rs);
            return row;
        }
        finally
        {
            stmt.close();
        }
    }

    /**
     * Reads every row whose column equals value into rows (a new list when null).
     */
    public Rows getRecordsByEquality(ConnectionContext cc, String columnName, Object value, Rows rows) throws NamingException, SQLException
    {
        PreparedStatement stmt = cc.getConnection().prepareStatement(getSelectSql() + " where " + columnName + " = ?");
        try
        {
            stmt.setObject(1, value);
            if(rows == null)
                rows = createRows();
            ((AbstractRows) rows).populateDataByIndexes(stmt.executeQuery());
            return rows;
        }
        finally
        {
            stmt.close();
        }
    }

    public void deleteRecordsByEquality(ConnectionContext cc, String columnName, Object value) throws NamingException, SQLException
    {
        PreparedStatement stmt = cc.getConnection().prepareStatement("delete from " + name + " where " + columnName + " = ?");
        try
        {
            stmt.setObject(1, value);
            stmt.executeUpdate();
        }
        finally
        {
            stmt.close();
        }
    }
}
