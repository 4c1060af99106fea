package app.signalr;

/**
 * Marker for the screen state that listens to the booking hub: HubConnectionManager keeps one
 * and HubEventHandler hands the hub's messages to it, casting it to the BookingViewModel it is.
 */
public interface SignalRListener {
}
