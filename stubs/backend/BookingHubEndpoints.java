/*
 * Booking hub of the backend stand-in (see BackendServer): the SignalR hub the booking screen joins
 * (app.signalr.HubConnectionManager, with the SignalR Java client 6.0.0), at
 * resource_hub_booking_connection + rest_client = booking-hub/v1/centers/{idCenter}, the session
 * token sent as the Authorization header. The JDK server holds no WebSocket, so the hub offers the
 * long-polling transport only, with the JSON hub protocol (records end with 0x1e):
 *   POST {hub}/negotiate?negotiateVersion=1 -> connectionId, connectionToken, the transports;
 *   GET {hub}?id=TOKEN polls (the first poll answers at once, the next ones wait for messages);
 *   POST {hub}?id=TOKEN carries the client's records (the handshake, pings, a close);
 *   DELETE {hub}?id=TOKEN closes the connection (a waiting poll gets 204).
 * After the handshake the hub calls onConnectedAsync with {connectionId}. A booking of the member
 * (POST schedules/{id}/bookings, which names the connection in connectionClientId) is answered on the
 * hub with scheduleBookingBooked, or scheduleBookingError and its bookingException when refused (a
 * full class); a guest booking cancelled with scheduleBookingCanceled. Their one argument is a JSON
 * text, as the app's handlers read it (String).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BookingHubEndpoints {

    static final Pattern P_HUB = Pattern.compile("booking-hub/v1/centers/([^/]+)(/negotiate)?");
    static final char RS = 0x1e;
    /** How long a poll waits for messages; then it answers a ping (the client gives up on a hub silent for 30 s). */
    static final long POLL_MS = 10_000;
    private static final String PING = "{\"type\":6}" + RS;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One client connection: its member and the records waiting for the next poll. */
    static final class Connection {
        final String id = BackendServer.newToken(), token = BackendServer.newToken();
        final int memberId;
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile boolean polled, handshaken, closed;
        Connection(int memberId) { this.memberId = memberId; }
    }

    /** The open connections of a server run, by connection token. */
    private static final Map<BackendServer.State, Map<String, Connection>> HUBS = Collections.synchronizedMap(new WeakHashMap<>());

    private BookingHubEndpoints() { }

    static Map<String, Connection> connections() {
        synchronized (HUBS) { return HUBS.computeIfAbsent(BackendServer.state, s -> new ConcurrentHashMap<>()); }
    }

    /** Dispatches a hub path; false when the path is not the hub's. */
    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        Matcher m = P_HUB.matcher(path);
        if (!m.matches()) return false;
        BackendServer.Session s = BackendServer.session(BackendServer.header(ex, "Authorization"));
        if (s == null) throw new BackendServer.ApiError(401, BackendServer.E_TOKEN, "Missing, invalid or expired access token");
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        if (!member.centers.contains(BackendServer.positive(m.group(1), "idCenter"))) {
            throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + m.group(1));
        }
        if (m.group(2) != null) {
            BackendServer.need(ex, "POST");
            Connection c = new Connection(member.id);
            connections().put(c.token, c);
            BackendServer.send(ex, 200, GSON.toJsonTree(BackendServer.map("connectionId", c.id, "connectionToken", c.token,
                    "negotiateVersion", 1, "availableTransports",
                    List.of(BackendServer.map("transport", "LongPolling", "transferFormats", List.of("Text", "Binary"))))));
            return true;
        }
        Connection c = connections().get(query.getOrDefault("id", ""));
        if (c == null) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No connection " + query.get("id"));
        if (c.memberId != member.id) throw new BackendServer.ApiError(403, BackendServer.E_TOKEN, "Not this member's connection");
        switch (ex.getRequestMethod().toUpperCase()) {
            case "GET": poll(ex, c); break;
            case "POST": receive(ex, c); break;
            case "DELETE": close(c); text(ex, 202, ""); break;
            default: throw new BackendServer.ApiError(405, BackendServer.E_METHOD, "Method " + ex.getRequestMethod() + " not allowed");
        }
        return true;
    }

    /** GET: the first poll answers at once; later ones wait for records, a ping after POLL_MS, 204 once closed. */
    static void poll(HttpExchange ex, Connection c) throws IOException {
        if (!c.polled) {
            c.polled = true;
            text(ex, 200, "");
            return;
        }
        String first;
        try {
            first = c.out.poll(POLL_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            first = null;
        }
        if (c.closed) {
            text(ex, 204, "");
            return;
        }
        StringBuilder b = new StringBuilder(first == null ? (c.handshaken ? PING : "") : first);
        for (String next; (next = c.out.poll()) != null; ) b.append(next);
        text(ex, 200, b.toString());
    }

    /** POST: the client's records: the handshake first, then pings, a close, invocations of hub methods. */
    static void receive(HttpExchange ex, Connection c) throws IOException {
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String record : body.split(String.valueOf(RS))) {
            if (record.isBlank()) continue;
            JsonObject msg;
            try {
                msg = JsonParser.parseString(record).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "Not a JSON hub record");
            }
            if (!c.handshaken) {
                String protocol = BackendServer.str(msg, "protocol");
                if (!protocol.equals("json")) {
                    c.out.add(GSON.toJson(BackendServer.map("error", "The protocol '" + protocol + "' is not supported.")) + RS);
                    continue;
                }
                c.handshaken = true;
                c.out.add("{}" + RS);
                c.out.add(invocation("onConnectedAsync", BackendServer.map("connectionId", c.id)));
                continue;
            }
            int type = msg.has("type") ? BackendServer.num(msg, "type") : 0;
            if (type == 7) close(c);
            else if (type == 1 && msg.has("invocationId")) {
                // The hub has no methods the client may call: a blocking call is answered with an error.
                c.out.add(GSON.toJson(BackendServer.map("type", 3, "invocationId", BackendServer.str(msg, "invocationId"),
                        "error", "Method " + BackendServer.str(msg, "target") + " does not exist.")) + RS);
            }
        }
        text(ex, 200, "");
    }

    static void close(Connection c) {
        c.closed = true;
        connections().remove(c.token);
        c.out.add("");   // wakes a waiting poll, which answers 204
    }

    static String invocation(String target, Object argument) {
        return GSON.toJson(BackendServer.map("type", 1, "target", target, "arguments", List.of(argument))) + RS;
    }

    /** Calls target on the connection named connectionId when it is the member's, else on all the member's connections. */
    static void push(int memberId, String connectionId, String target, Object argument) {
        List<Connection> mine = new ArrayList<>();
        Connection named = null;
        for (Connection c : connections().values()) {
            if (c.memberId != memberId || !c.handshaken) continue;
            mine.add(c);
            if (c.id.equals(connectionId)) named = c;
        }
        for (Connection c : named != null ? List.of(named) : mine) c.out.add(invocation(target, GSON.toJson(argument)));
    }

    /** POST schedules/{id}/bookings (BookingEndpoints.book), its result pushed on the hub. */
    static void book(HttpExchange ex, String raw, JsonObject body) {
        BackendServer.Member m = BookingEndpoints.member(ex);
        String connectionId = BackendServer.str(body, "connectionClientId");
        try {
            BookingEndpoints.book(ex, raw, body);
        } catch (BackendServer.ApiError e) {
            push(m.id, connectionId, "scheduleBookingError", BackendServer.map("bookingException", BackendServer.map(
                    "code", e.code, "msg", null, "message", e.getMessage(), "actionFee", null, "actionCredits", null)));
            throw e;
        }
        push(m.id, connectionId, "scheduleBookingBooked", BackendServer.map("idSchedule", Integer.parseInt(raw)));
    }

    /** POST guests/{id}/cancel (BookingEndpoints.cancelGuest), the cancellation pushed on the hub. */
    static void cancelGuest(HttpExchange ex, String raw, JsonObject body) {
        BackendServer.Member m = BookingEndpoints.member(ex);
        BookingEndpoints.cancelGuest(ex, raw, body);
        push(m.id, "", "scheduleBookingCanceled", BackendServer.map("idSchedule", Integer.parseInt(raw)));
    }

    static void text(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
    }
}
