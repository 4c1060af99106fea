package booking.api;

/**
 * The booking service as the app's service factories build it; no screen calls it directly yet.
 */
public interface BookingApi {
}
