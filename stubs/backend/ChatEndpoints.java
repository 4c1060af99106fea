/*
 * Chat and video-call part of the backend stand-in (see BackendServer): the paths of app.api2.ChatApi
 * (app.account.usecase.ChatRepository, app.chat2.ChatRepository), app.api2.ChatRoomApi
 * (app.chat2.VideoCallRepository) and app.api2.VideoCallApi (app.chat2.ScheduledVideoCallRepository),
 * as in api_urls.xml on server_host:
 *   GET  chat/v1/conversations                  get_list_chats: the centre's professional categories and their staff
 *   GET  chat/v1/conversations/active           CHAT_URL_ACTIVE_CONVERSATIONS: the member's conversations
 *   POST chat/v1/conversations/active           CHAT_URL_ACTIVE_CONVERSATIONS: start a chat with one staff member
 *   GET  chat/v1/conversations/{id}/active      CHAT_URL_CONVERSATION_ACTIVE: one of the member's conversations
 *   GET  chat/v1/conversations/{id}/messages    conversation: a page of its messages, latest page first
 *   GET  chat/v1/auth                           chat_auth: the member's access token to the chat service
 *   GET  chat/v1/video-calls/active             get_video_call_active: the call ringing for the member (204: none)
 *   GET  chat/v1/rooms/{id}/auth                chat_room_auth: the member's access token to a call room
 *   POST chat/v1/rooms/{id}/leave               chat_room_leave: the member leaves (or rejects) the call
 *   POST chat/v1/video-calls/scheduled/{id}     get_scheduled_video_call: access to a booked video session
 *
 * State of one server run, seeded on first use: at the demo centre three categories (personal
 * trainers with two staff, nutrition with one, physiotherapy with none yet), two conversations of the
 * demo member (with trainer 2001, who wrote last, and an empty one with nutritionist 2003), a call
 * from trainer 2001 ringing for the member, and the member's booked video session 8001 (schedule
 * 8101). Every path needs X-accesstoken; the centre is that of X-idcenter. Messages are sent through
 * the chat service (stubs/com/twilio/conversations), whose onMessageAdded webhook adds them to the
 * conversation here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.twilio.conversations.ConversationsService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ChatEndpoints {

    static final String P_CATEGORIES = "chat/v1/conversations";
    static final String P_ACTIVE = "chat/v1/conversations/active";
    static final Pattern P_CONVERSATION = Pattern.compile("chat/v1/conversations/([^/]+)/active");
    static final Pattern P_MESSAGES = Pattern.compile("chat/v1/conversations/([^/]+)/messages");
    static final String P_AUTH = "chat/v1/auth";
    static final String P_CALL_ACTIVE = "chat/v1/video-calls/active";
    static final Pattern P_ROOM = Pattern.compile("chat/v1/rooms/([^/]+)/(auth|leave)");
    static final Pattern P_SCHEDULED = Pattern.compile("chat/v1/video-calls/scheduled/([^/]+)");

    /** 404: no such staff member at the centre, conversation, room or booked session of the member. */
    static final int E_STAFF = 1501, E_CONVERSATION = 1502, E_ROOM = 1503, E_SESSION = 1504;

    static final class Staff { int id, center, category; String name, lastname, email, photo; boolean online; }
    static final class Category { int id, center, type; String name, color, image; }
    static final class Message { String id, body, date, author; long index; final List<Object> media = new ArrayList<>(); }
    static final class Conversation {
        String id; int member, staff, center; boolean hasNewMessage;
        final List<Message> messages = new ArrayList<>();
    }
    static final class Room { String id; int member, staff, center; Instant expires; boolean left; final Map<Integer, String> tokens = new LinkedHashMap<>(); }
    static final class Session { String id, schedule; int member, staff, center; Instant start; int minutes; final Map<Integer, String> tokens = new LinkedHashMap<>(); }

    static final class Chat {
        final Map<Integer, Staff> staff = new LinkedHashMap<>();
        final List<Category> categories = new ArrayList<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, Room> rooms = new LinkedHashMap<>();
        final Map<String, Session> sessions = new LinkedHashMap<>();
        int nextConversation = 3;
    }

    private static final Map<BackendServer.State, Chat> RUNS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new Gson();
    /** The key the chat access tokens are signed with, and how long they last. */
    private static final byte[] TOKEN_KEY = BackendServer.newToken().getBytes(StandardCharsets.UTF_8);
    static final long TOKEN_SECONDS = 3600;

    static {
        ConversationsService.setWebhook(ChatEndpoints::messageAdded);
    }

    private ChatEndpoints() { }

    /** Serves the path if it is one of these; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m;
        JsonElement answer;
        if (path.equals(P_CATEGORIES)) { BackendServer.need(ex, "GET"); answer = categories(ex); }
        else if (path.equals(P_ACTIVE) && ex.getRequestMethod().equalsIgnoreCase("POST")) answer = createChat(ex, BackendServer.need(ex, "POST"));
        else if (path.equals(P_ACTIVE)) { BackendServer.need(ex, "GET"); answer = conversations(ex); }
        else if ((m = P_CONVERSATION.matcher(path)).matches()) { BackendServer.need(ex, "GET"); answer = conversation(ex, m.group(1)); }
        else if ((m = P_MESSAGES.matcher(path)).matches()) { BackendServer.need(ex, "GET"); answer = messages(ex, m.group(1)); }
        else if (path.equals(P_AUTH)) { BackendServer.need(ex, "GET"); answer = chatAuth(ex); }
        else if (path.equals(P_CALL_ACTIVE)) {
            BackendServer.need(ex, "GET");
            answer = ringing(ex);
            if (answer == null) { BackendServer.send(ex, 204, null); return true; }
        } else if ((m = P_ROOM.matcher(path)).matches()) {
            if (m.group(2).equals("auth")) { BackendServer.need(ex, "GET"); answer = roomAuth(ex, m.group(1)); }
            else { BackendServer.need(ex, "POST"); leave(ex, m.group(1)); answer = null; }
        } else if ((m = P_SCHEDULED.matcher(path)).matches()) answer = scheduled(ex, m.group(1), BackendServer.need(ex, "POST"));
        else return false;
        BackendServer.send(ex, 200, answer);
        return true;
    }

    static Chat chat() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, s -> seed()); }
    }

    static Chat seed() {
        Chat c = new Chat();
        int center = BackendServer.DEMO_CENTER_ID, member = BackendServer.DEMO_MEMBER_ID;
        category(c, 1, center, 1, "Personal trainers", "#E4002B");
        category(c, 2, center, 2, "Nutrition", "#2B8A3E");
        category(c, 3, center, 3, "Physiotherapy", "#1C7ED6");
        staff(c, 2001, center, 1, "Laura", "Gómez", true);
        staff(c, 2002, center, 1, "Marc", "Vidal", false);
        staff(c, 2003, center, 2, "Ana", "Ruiz", true);

        Conversation trainer = conversation(c, "conv-1", member, 2001, center);
        message(trainer, "member-" + member, "Hi Laura, can we adjust my routine?", "2026-12-09T18:30:00Z");
        message(trainer, "staff-2001", "Sure, let's talk after Thursday's session.", "2026-12-10T09:00:00Z");
        trainer.hasNewMessage = true;
        conversation(c, "conv-2", member, 2003, center);

        Room room = new Room();
        room.id = "room-7001"; room.member = member; room.staff = 2001; room.center = center;
        room.expires = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS);
        c.rooms.put(room.id, room);

        Session s = new Session();
        s.id = "8001"; s.schedule = "8101"; s.member = member; s.staff = 2001; s.center = center;
        s.start = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS); s.minutes = 30;
        c.sessions.put(s.id, s);
        return c;
    }

    static void category(Chat c, int id, int center, int type, String name, String color) {
        Category k = new Category();
        k.id = id; k.center = center; k.type = type; k.name = name; k.color = color;
        k.image = "static/chat-category-" + id + ".png";
        c.categories.add(k);
    }

    static void staff(Chat c, int id, int center, int category, String name, String lastname, boolean online) {
        Staff s = new Staff();
        s.id = id; s.center = center; s.category = category; s.name = name; s.lastname = lastname; s.online = online;
        s.email = name.toLowerCase() + "@fitclub.test"; s.photo = "static/staff-" + id + ".jpg";
        c.staff.put(id, s);
    }

    static Conversation conversation(Chat c, String id, int member, int staff, int center) {
        Conversation v = new Conversation();
        v.id = id; v.member = member; v.staff = staff; v.center = center;
        c.conversations.put(id, v);
        return v;
    }

    static void message(Conversation v, String author, String body, String date) {
        Message msg = new Message();
        msg.index = v.messages.size(); msg.id = v.id + "-m" + msg.index; msg.author = author; msg.body = body; msg.date = date;
        v.messages.add(msg);
    }

    // ---------------------------------------------------------------- chats (ChatApi)

    /** GET conversations: ProfessionalCategoryDto list of the centre, each with its staff. */
    static JsonElement categories(HttpExchange ex) {
        BackendServer.Member m = BackendServer.member(ex);
        BackendServer.Center center = BackendServer.center(ex, m);
        Chat c = chat();
        List<Object> out = new ArrayList<>();
        synchronized (c) {
            for (Category k : c.categories) {
                if (k.center != center.id) continue;
                List<Object> staff = new ArrayList<>();
                for (Staff s : c.staff.values()) if (s.category == k.id) staff.add(staffDto(s));
                out.add(BackendServer.map("id", k.id, "name", k.name, "type", k.type, "color", k.color,
                        "image", BackendServer.map("name", k.name, "url", base() + k.image), "staff", staff));
            }
        }
        return GSON.toJsonTree(out);
    }

    static Map<String, Object> staffDto(Staff s) {
        return BackendServer.map("idUser", s.id, "idCenter", s.center, "identity", "staff-" + s.id, "name", s.name,
                "lastname", s.lastname, "friendlyName", s.name + " " + s.lastname, "isOnline", s.online,
                "urlPhoto", base() + s.photo, "email", s.email);
    }

    /** GET conversations/active: the member's conversations at the centre, latest message first. */
    static JsonElement conversations(HttpExchange ex) {
        BackendServer.Member m = BackendServer.member(ex);
        BackendServer.Center center = BackendServer.center(ex, m);
        Chat c = chat();
        synchronized (c) {
            List<Conversation> mine = new ArrayList<>();
            for (Conversation v : c.conversations.values()) if (v.member == m.id && v.center == center.id) mine.add(v);
            mine.sort((a, b) -> lastDate(b).compareTo(lastDate(a)));
            JsonArray out = new JsonArray();
            for (Conversation v : mine) out.add(item(c, v, m));
            return out;
        }
    }

    static String lastDate(Conversation v) {
        return v.messages.isEmpty() ? "" : v.messages.get(v.messages.size() - 1).date;
    }

    /** GET conversations/{id}/active: one conversation of the member (ConversationActiveDtoItem), or 404. */
    static JsonElement conversation(HttpExchange ex, String id) {
        BackendServer.Member m = BackendServer.member(ex);
        Chat c = chat();
        synchronized (c) {
            Conversation v = c.conversations.get(id);
            if (v == null || v.member != m.id) throw new BackendServer.ApiError(404, E_CONVERSATION, "No conversation " + id);
            return item(c, v, m);
        }
    }

    /**
     * POST conversations/active, body CreateNewChat {usersStaff:[{idUser,idCenter}], usersMember:[]}:
     * the member's conversation with that staff member at that centre, started now if there was none.
     */
    static JsonElement createChat(HttpExchange ex, JsonObject body) {
        BackendServer.Member m = BackendServer.member(ex);
        JsonElement staffList = body.get("usersStaff");
        if (staffList == null || !staffList.isJsonArray() || staffList.getAsJsonArray().size() != 1
                || !staffList.getAsJsonArray().get(0).isJsonObject()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "usersStaff must hold the one staff member to chat with");
        }
        JsonElement members = body.get("usersMember");
        if (members != null && !members.isJsonNull() && !(members.isJsonArray() && members.getAsJsonArray().size() == 0)) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A member can only start a chat with staff");
        }
        JsonObject wanted = staffList.getAsJsonArray().get(0).getAsJsonObject();
        int staffId = BackendServer.num(wanted, "idUser"), centerId = BackendServer.num(wanted, "idCenter");
        if (!m.centers.contains(centerId)) {
            throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + centerId);
        }
        Chat c = chat();
        synchronized (c) {
            Staff s = c.staff.get(staffId);
            if (s == null || s.center != centerId) {
                throw new BackendServer.ApiError(404, E_STAFF, "No staff member " + staffId + " at centre " + centerId);
            }
            for (Conversation v : c.conversations.values()) {
                if (v.member == m.id && v.staff == staffId && v.center == centerId) return item(c, v, m);
            }
            Conversation v = conversation(c, "conv-" + c.nextConversation++, m.id, staffId, centerId);
            return item(c, v, m);
        }
    }

    /** ConversationActiveDtoItem as the member sees it: the staff member is the opponent. */
    static JsonElement item(Chat c, Conversation v, BackendServer.Member m) {
        Staff s = c.staff.get(v.staff);
        List<Object> messages = new ArrayList<>();
        for (Message msg : v.messages) messages.add(messageDto(v, msg));
        Object last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        Map<String, Object> opponent = BackendServer.map("avatar", BackendServer.map("name", s.name, "url", base() + s.photo),
                "friendlyName", s.name + " " + s.lastname, "idCenter", s.center, "idUser", s.id, "identity", "staff-" + s.id,
                "isOnline", s.online, "lastReadMessageIndex", v.messages.size() - 1, "urlPhoto", base() + s.photo);
        List<Object> participants = List.of(
                BackendServer.map("friendlyName", m.name + " " + m.lastName, "idCenter", v.center, "idUser", m.id,
                        "identity", "member-" + m.id, "isOnline", true, "avatar", null),
                BackendServer.map("friendlyName", s.name + " " + s.lastname, "idCenter", s.center, "idUser", s.id,
                        "identity", "staff-" + s.id, "isOnline", s.online,
                        "avatar", BackendServer.map("name", s.name, "url", base() + s.photo)));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("hasNewMessage", v.hasNewMessage);
        o.put("id", v.id);
        o.put("idService", "");
        o.put("lastMessage", last);
        o.put("messages", last == null ? List.of() : List.of(last));
        o.put("opponent", opponent);
        o.put("name", s.name + " " + s.lastname);
        o.put("participants", participants);
        return GSON.toJsonTree(o);
    }

    static Map<String, Object> messageDto(Conversation v, Message msg) {
        return BackendServer.map("body", msg.body, "createDate", msg.date, "id", msg.id, "idAuthor", msg.author,
                "idConversation", v.id, "index", msg.index, "media", msg.media);
    }

    /**
     * GET conversations/{id}/messages?pageSize=n[&indexPage=p&token=t]: ConversationDto {messages, nextPage, token},
     * the pageSize messages before the token's anchor (the latest ones without a token), oldest first;
     * nextPage and token ask for the ones before them, null when there are none. Not the member's 404/1502.
     */
    static JsonElement messages(HttpExchange ex, String id) {
        BackendServer.Member m = BackendServer.member(ex);
        Map<String, String> q = BackendServer.query(ex.getRequestURI().getRawQuery());
        int size = BackendServer.positive(q.getOrDefault("pageSize", ""), "pageSize");
        Chat c = chat();
        synchronized (c) {
            Conversation v = c.conversations.get(id);
            if (v == null || v.member != m.id) throw new BackendServer.ApiError(404, E_CONVERSATION, "No conversation " + id);
            int page = 0, anchor = v.messages.size();
            if (q.containsKey("token") || q.containsKey("indexPage")) {
                page = BackendServer.positive(q.getOrDefault("indexPage", ""), "indexPage");
                String token = q.getOrDefault("token", "");
                try {
                    anchor = Integer.parseInt(token.startsWith("PT") ? token.substring(2) : "-1");
                } catch (NumberFormatException e) {
                    anchor = -1;
                }
                if (anchor < 0 || anchor > v.messages.size()) {
                    throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "token must be a page token of the conversation, as given with the previous page");
                }
            }
            int from = Math.max(0, anchor - size);
            List<Object> out = new ArrayList<>();
            for (Message msg : v.messages.subList(from, anchor)) out.add(messageDto(v, msg));
            return GSON.toJsonTree(BackendServer.map("messages", out, "nextPage", from > 0 ? page + 1 : null,
                    "token", from > 0 ? "PT" + from : null));
        }
    }

    /** The chat service's onMessageAdded webhook: the message joins the conversation's history. */
    static void messageAdded(String sid, com.twilio.conversations.Message sent) {
        Chat c = chat();
        synchronized (c) {
            Conversation v = c.conversations.get(sid);
            if (v == null) return;
            Message msg = new Message();
            msg.index = v.messages.size(); msg.id = sent.getSid(); msg.author = sent.getAuthor(); msg.body = sent.getBody();
            msg.date = sent.getDateCreated();
            for (com.twilio.conversations.Media media : sent.getAttachedMedia()) {
                msg.media.add(BackendServer.map("category", media.getCategory().name().toLowerCase(), "content_type",
                        media.getContentType(), "filename", media.getFilename(), "sid", media.getSid(),
                        "size", String.valueOf(media.getSize())));
            }
            v.messages.add(msg);
        }
    }

    /**
     * GET auth: ChatAuth {accessToken, identity}, the member's access token to the chat service, a JWT as
     * Twilio's (its chat grant names the identity, exp its end, TOKEN_SECONDS from now), new on every call.
     */
    static JsonElement chatAuth(HttpExchange ex) {
        BackendServer.Member m = BackendServer.member(ex);
        String identity = "member-" + m.id;
        long now = System.currentTimeMillis() / 1000;
        String header = GSON.toJson(BackendServer.map("typ", "JWT", "alg", "HS256", "cty", "twilio-fpa;v=1"));
        String payload = GSON.toJson(BackendServer.map("jti", "SKfitclub-" + now + "-" + BackendServer.newToken(),
                "iss", "SKfitclub", "sub", "ACfitclub", "iat", now, "exp", now + TOKEN_SECONDS,
                "grants", BackendServer.map("identity", identity, "chat", BackendServer.map("service_sid", "ISfitclub"))));
        String unsigned = base64(header.getBytes(StandardCharsets.UTF_8)) + "." + base64(payload.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY, "HmacSHA256"));
            String token = unsigned + "." + base64(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
            return GSON.toJsonTree(BackendServer.map("accessToken", token, "identity", identity));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---------------------------------------------------------------- video calls (ChatRoomApi)

    /** GET video-calls/active: RoomActiveDto of the call ringing for the member (not left, not expired), or null. */
    static JsonElement ringing(HttpExchange ex) {
        BackendServer.Member m = BackendServer.member(ex);
        Chat c = chat();
        synchronized (c) {
            Room ringing = null;
            for (Room r : c.rooms.values()) if (open(r, m)) ringing = r;
            if (ringing == null) return null;
            Staff s = c.staff.get(ringing.staff);
            Map<String, Object> author = BackendServer.map("friendlyName", s.name + " " + s.lastname, "idCenter", s.center,
                    "idUser", s.id, "identity", "staff-" + s.id, "lastname", s.lastname, "name", s.name,
                    "urlPhoto", base() + s.photo);
            return GSON.toJsonTree(BackendServer.map("data", BackendServer.map("author", author),
                    "identity", BackendServer.map("expireDate", ringing.expires.toString(), "id", ringing.id)));
        }
    }

    static boolean open(Room r, BackendServer.Member m) {
        return r.member == m.id && !r.left && r.expires.isAfter(Instant.now());
    }

    /** GET rooms/{id}/auth: ChatAuth {accessToken, identity} of the member for an open call of theirs, or 404. */
    static JsonElement roomAuth(HttpExchange ex, String id) {
        BackendServer.Member m = BackendServer.member(ex);
        Chat c = chat();
        synchronized (c) {
            Room r = c.rooms.get(id);
            if (r == null || !open(r, m)) throw new BackendServer.ApiError(404, E_ROOM, "No open call " + id);
            String token = r.tokens.computeIfAbsent(m.id, k -> BackendServer.newToken());
            return GSON.toJsonTree(BackendServer.map("accessToken", token, "identity", "member-" + m.id));
        }
    }

    /** POST rooms/{id}/leave: the member leaves or rejects the call; it no longer rings nor lets them in. */
    static void leave(HttpExchange ex, String id) {
        BackendServer.Member m = BackendServer.member(ex);
        Chat c = chat();
        synchronized (c) {
            Room r = c.rooms.get(id);
            if (r == null || r.member != m.id) throw new BackendServer.ApiError(404, E_ROOM, "No call " + id);
            r.left = true;
            r.tokens.remove(m.id);
        }
    }

    // ---------------------------------------------------------------- scheduled video call (VideoCallApi)

    /**
     * POST video-calls/scheduled/{idService}, body GetScheduledVideoCallDataAccess {idCenter, accessToken}:
     * the access to the member's booked video session, as ScheduledVideoCallDataAccessDto
     * {identity, accessToken}; see ENDPOINTS.md for what the body's fields carry.
     */
    static JsonElement scheduled(HttpExchange ex, String idService, JsonObject body) {
        BackendServer.Member m = BackendServer.member(ex);
        String schedule = BackendServer.str(body, "accessToken"), output = BackendServer.str(body, "idCenter");
        if (schedule.isEmpty() || !output.equals("token")) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "The session's schedule and the wanted output (token) are required");
        }
        Chat c = chat();
        synchronized (c) {
            Session s = c.sessions.get(idService);
            if (s == null || s.member != m.id || !s.schedule.equals(schedule)) {
                throw new BackendServer.ApiError(404, E_SESSION, "No booked video session " + idService + "/" + schedule);
            }
            if (!Instant.now().isBefore(s.start.plus(s.minutes, ChronoUnit.MINUTES))) {
                throw new BackendServer.ApiError(404, E_SESSION, "The video session " + idService + " is over");
            }
            String token = s.tokens.computeIfAbsent(m.id, k -> BackendServer.newToken());
            return GSON.toJsonTree(BackendServer.map("identity", "member-" + m.id, "accessToken", token));
        }
    }

    static String base() {
        return "http://127.0.0.1:" + BackendServer.port() + "/";
    }
}
