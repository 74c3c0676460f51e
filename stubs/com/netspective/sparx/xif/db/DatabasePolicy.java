// Stand-in for the outside framework's database policy (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The key strategy of a database with sequences: an auto-increment column stays in the DML, and
 * its value is drawn from the column's sequence before the statement runs.
 */
public class DatabasePolicy
{
    public boolean retainAutoIncColInDml()
    {
        return true;
    }

    public Object handleAutoIncPreDmlExecute(Connection conn, String sequenceName, String columnName) throws SQLException
    {
        Statement stmt = conn.createStatement();
        try
        {
            ResultSet rs = stmt.executeQuery("select " + sequenceName + ".nextval from dual");
            rs.next();
            return rs.getObject(1);
        }
        finally
        {
            stmt.close();
        }
    }

    public Object handleAutoIncPostDmlExecute(Connection conn, String seqOrTableName, String columnName, Object currentKey) throws SQLException
    {
        return currentKey;
    }
}
