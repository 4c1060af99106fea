/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package remote.api;

public interface ServiceMarker {
}
