// Stand-in for the outside framework's column base class (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

/**
 * A column's definition: its name and the flags that the table's initializeDefn sets.
 */
public abstract class AbstractColumn implements Column
{
    private String name;
    private boolean naturalPrimaryKey;
    private boolean required;
    private boolean unique;
    private boolean sequencedPrimaryKey;
    private int size;
    private String sequenceName;
    private String defaultSqlExprValue;

    public AbstractColumn(AbstractTable table, String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public boolean isNaturalPrimaryKey()
    {
        return naturalPrimaryKey;
    }

    public void setIsNaturalPrimaryKey(boolean flag)
    {
        naturalPrimaryKey = flag;
    }

    public void setIsRequired(boolean flag)
    {
        required = flag;
    }

    public void setIsUnique(boolean flag)
    {
        unique = flag;
    }

    public void setIsSequencedPrimaryKey(boolean flag)
    {
        sequencedPrimaryKey = flag;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public String getSequenceName()
    {
        return sequenceName;
    }

    public void setSequenceName(String sequenceName)
    {
        this.sequenceName = sequenceName;
    }

    public String getDefaultSqlExprValue()
    {
        return defaultSqlExprValue;
    }

    public void setDefaultSqlExprValue(String sqlExpr)
    {
        defaultSqlExprValue = sqlExpr;
    }
}
