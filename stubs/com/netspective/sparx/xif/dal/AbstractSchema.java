// Stand-in for the outside framework's schema base class (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

/**
 * Base of a schema. It builds nothing itself: the subclass calls its own initializeDefn, which ends
 * with finalizeDefn.
 */
public abstract class AbstractSchema implements Schema
{
    public AbstractSchema()
    {
    }

    public void finalizeDefn()
    {
    }
}
