// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr), which the registry here
// does not serve: only the members the app calls.
package com.microsoft.signalr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A connection to one hub URL. It keeps the handlers registered for each hub method and its state
 * (DISCONNECTED until started), but it opens no transport: there is no hub here, so start() leaves
 * it CONNECTING and no handler is ever called.
 */
public class HubConnection {
    private final String baseUrl;
    private final Map<String, String> headers;
    private final Map<String, List<Action1<?>>> handlers = new LinkedHashMap<>();
    private volatile HubConnectionState state = HubConnectionState.DISCONNECTED;

    HubConnection(String url, Map<String, String> headers) {
        this.baseUrl = url;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    /** Registers a handler for the hub method target, whose one argument is read as param1. */
    public synchronized <T1> void on(String target, Action1<T1> callback, Class<T1> param1) {
        handlers.computeIfAbsent(target, key -> new ArrayList<>()).add(callback);
    }

    /** Starts connecting; without a reachable hub the connection stays CONNECTING. */
    public synchronized void start() {
        if (state == HubConnectionState.DISCONNECTED) {
            state = HubConnectionState.CONNECTING;
        }
    }

    /** Stops the connection; its handlers stay registered for a later start. */
    public synchronized void stop() {
        state = HubConnectionState.DISCONNECTED;
    }

    public HubConnectionState getConnectionState() {
        return state;
    }
}
