// Stand-in for the outside framework's schema type (com.netspective.sparx), written from its callers.
package com.netspective.sparx.xif.dal;

public interface Schema
{
}
