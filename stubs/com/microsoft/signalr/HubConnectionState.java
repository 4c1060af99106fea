// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr), which the registry here
// does not serve: only the members the app calls.
package com.microsoft.signalr;

/** The states of a hub connection. */
public enum HubConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING,
}
