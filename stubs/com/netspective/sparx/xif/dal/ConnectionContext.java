// Stand-in for the outside framework's connection context (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

import com.netspective.sparx.xif.db.DatabasePolicy;

import java.sql.Connection;

/**
 * A JDBC connection together with the policy of the database behind it.
 */
public class ConnectionContext
{
    private Connection connection;
    private DatabasePolicy databasePolicy;

    public ConnectionContext(Connection connection, DatabasePolicy databasePolicy)
    {
        this.connection = connection;
        this.databasePolicy = databasePolicy;
    }

    public Connection getConnection()
    {
        return connection;
    }

    public DatabasePolicy getDatabasePolicy()
    {
        return databasePolicy;
    }
}
