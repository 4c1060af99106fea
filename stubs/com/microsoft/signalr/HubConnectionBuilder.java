// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr), which the registry here
// does not serve: only the members the app calls.
package com.microsoft.signalr;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the hub URL and the headers to send, then builds the connection. */
public class HubConnectionBuilder {
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private HubConnectionBuilder(String url) {
        this.url = url;
    }

    public static HubConnectionBuilder create(String url) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("A valid url is required.");
        }
        return new HubConnectionBuilder(url);
    }

    public HubConnectionBuilder withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HubConnection build() {
        return new HubConnection(url, headers);
    }
}
