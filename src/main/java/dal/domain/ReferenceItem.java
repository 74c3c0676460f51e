/*
 * Declares no methods, so implementing it places no obligation on a class.
 */
package dal.domain;

public interface ReferenceItem {
}
