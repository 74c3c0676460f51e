// Stand-in for the outside framework's column type (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

public interface Column
{
    public String getName();

    public String getSequenceName();
}
