/*
 * Declares no members, so implementing it adds no methods or behavior.
 */
package booking.api;

public interface BookingApiMarker {
}
