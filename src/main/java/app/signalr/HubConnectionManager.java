/*
 * Owns one SignalR hub connection and the listener that HubEventHandler notifies. connect builds
 * the connection only once, sending the access token unchanged as the Authorization header, and
 * calls start on it. Later calls do nothing while the connection exists.
 */
package app.signalr;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

public final class HubConnectionManager {

    public static HubConnectionManager instance;
    public final String url;
    public final String accessToken;
    public HubConnection connection;
    /**
     * Starts empty; HubEventHandler sets it to the hub state name.
     */
    public String connectionState;
    public SignalRListener listener;

    public HubConnectionManager(String url, String accessToken) {
        this.url = url;
        this.accessToken = accessToken;
        this.connectionState = "";
    }

    public final void connect() {
        if (this.connection == null) {
            this.connection = HubConnectionBuilder.create(this.url)
                    .withHeader("Authorization", this.accessToken)
                    .build();

            HubConnection hubConnection = this.connection;
            if (hubConnection != null) {
                hubConnection.start();
            }
        }

    }
}
