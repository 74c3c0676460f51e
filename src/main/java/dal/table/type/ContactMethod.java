package dal.table.type;

/**
 * Marks a table of this kind.
 */
public interface ContactMethod
{
}
