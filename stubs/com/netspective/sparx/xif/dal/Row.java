// Stand-in for the outside framework's row type (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

public interface Row
{
}
