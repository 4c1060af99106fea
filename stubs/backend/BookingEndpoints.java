/*
 * Class booking part of the backend stand-in (see BackendServer): the paths of booking.api (GameApi,
 * StoreApi, AssignFavoriteActivitiesApi, VideoApi, BookSlotApi, WaitingListApi, GuestApi,
 * CancelGuestBookingApi, PostActionApi), called by the app.booking.data sources for the timetable
 * and booking screens. Paths as in api_urls.xml / b_login.xml (baseUrl + endpoint_*).
 *
 * The demo centre runs the same three classes every day (Spinning, Yoga, Body Pump); a class is
 * identified by yyyyMMdd * 10 + slot. Other members already hold some places. Bookings, waiting
 * lists, guests, favourites and access validations are stored per member for the server run.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BookingEndpoints {

    static final String P_WEEK = "booking/v1/calendar/week";            // endpoint_week_from ?from&to
    static final String P_GROUPS = "booking/v1/calendar/groups";        // endpoint_xref_group
    static final String P_DETAILS = "booking/v1/calendar/details";      // endpoint_calendar_details ?eventId
    static final String P_FAVORITES = "booking/v1/favorites";           // endpoint_get_favorites
    static final Pattern P_FAVORITE = Pattern.compile("booking/v1/favorites/([^/]+)");        // assign (POST) / delete
    static final Pattern P_BOOK = Pattern.compile("booking/v1/schedules/([^/]+)/bookings");   // endpoint_book_schedule
    static final Pattern P_WAITING = Pattern.compile("booking/v1/schedules/([^/]+)/waiting-list");
    static final String P_GUESTS = "booking/v1/guests";                 // endpoint_create_guest
    static final Pattern P_GUEST_CANCEL = Pattern.compile("booking/v1/guests/([^/]+)/cancel");
    static final Pattern P_EVENT_GUESTS = Pattern.compile("booking/v1/events/([^/]+)/guests/cancel");
    static final Pattern P_ACCESS = Pattern.compile("booking/v1/access-validations/([^/]+)/members/([^/]+)");

    /** 404 unknown class, activity or guest; 409 already booked / listed; 409 class full; 400 waiting
     *  list of a class with free places; 404 not on the list / no guest booking; 400 class over;
     *  400 access to a class the member hasn't booked. */
    static final int E_SCHEDULE = 1501, E_BOOKED = 1502, E_FULL = 1503, E_NOT_FULL = 1504,
            E_NOT_LISTED = 1505, E_PAST = 1506, E_NOT_BOOKED = 1507;

    static final ZoneId ZONE = ZoneId.of("Europe/Madrid");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One daily class of the demo centre. */
    static final class Slot {
        final int slot, activityId, groupId, capacity, duration, roomId;
        final String name, color, start, end, room, staffName, staffLastName;
        final List<String> others;   // public names of other members holding a place (null: private profile)
        final String workout;        // the class's workout (WorkoutEndpoints), null for none
        Slot(int slot, int activityId, int groupId, String name, String color, String start, String end, int duration,
             int capacity, int roomId, String room, String staffName, String staffLastName, List<String> others, String workout) {
            this.slot = slot; this.activityId = activityId; this.groupId = groupId; this.name = name; this.color = color;
            this.start = start; this.end = end; this.duration = duration; this.capacity = capacity; this.roomId = roomId;
            this.room = room; this.staffName = staffName; this.staffLastName = staffLastName; this.others = others;
            this.workout = workout;
        }
    }

    static final List<Slot> SLOTS = List.of(
            new Slot(1, 11, 1, "Spinning", "E4002B", "07:30:00", "08:15:00", 45, 3, 1, "Sala Ciclo", "Laura", "Gómez",
                    java.util.Arrays.asList("Ana P.", null), "7001"),
            new Slot(2, 12, 2, "Yoga", "2E7D32", "10:00:00", "11:00:00", 60, 12, 2, "Sala Zen", "Óscar", "Núñez", List.of(), null),
            new Slot(3, 13, 3, "Body Pump", "1565C0", "19:00:00", "19:45:00", 45, 1, 3, "Sala Fuerza", null, null,
                    List.of("Marta R."), null));

    /** Today's Yoga also streams (the demo week's online class), and the demo member has booked it. */
    static final int ONLINE_SLOT = 2;
    static final String STREAMING_LINK = "https://zoom.us/j/81234567890?pwd=Yoga21";

    /** The streaming link of class {id}, null for a class in the room only. */
    static String streaming(int id) { return id % 10 == ONLINE_SLOT && today().equals(dayOf(id)) ? STREAMING_LINK : null; }

    /** Activity groups: id -> {es, en}. */
    static final Map<Integer, String[]> GROUPS = new LinkedHashMap<>();
    static {
        GROUPS.put(1, new String[]{"Ciclo indoor", "Indoor cycling"});
        GROUPS.put(2, new String[]{"Cuerpo y mente", "Mind and body"});
        GROUPS.put(3, new String[]{"Fuerza", "Strength"});
    }

    static final class Guest { String id, name, lastName; }

    /** Booking data of one server run. */
    static final class Run {
        final Map<Integer, Set<Integer>> favorites = new HashMap<>();            // member -> activity ids
        final Map<Integer, Set<Integer>> booked = new HashMap<>();               // class -> members
        final Map<Integer, List<Integer>> waiting = new HashMap<>();             // class -> members, in order
        final Map<Integer, Map<String, Guest>> guests = new HashMap<>();         // member -> guest id -> guest
        final Map<Integer, Map<Integer, List<String>>> guestBookings = new HashMap<>(); // class -> member -> guest ids
        final Set<String> accesses = new HashSet<>();                            // "class:member" validated
        final List<String[]> cancelNotices = new ArrayList<>();                  // {email, reason, class}
        int nextGuest = 7001;
        { booked.put(classId(today(), ONLINE_SLOT), new LinkedHashSet<>(List.of(BackendServer.DEMO_MEMBER_ID))); }
    }

    private static final Map<BackendServer.State, Run> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private BookingEndpoints() { }

    static Run run() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, s -> new Run()); }
    }

    /** The access validations recorded in this run, as "class:member" (what the turnstile would see). */
    public static synchronized Set<String> accesses() { return new HashSet<>(run().accesses); }

    /** Dispatches a booking path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        Matcher m;
        Object answer;
        if (path.equals(P_WEEK)) { BackendServer.need(ex, "GET"); answer = week(ex, query); }
        else if (path.equals(P_GROUPS)) { BackendServer.need(ex, "GET"); answer = groups(ex); }
        else if (path.equals(P_DETAILS)) { BackendServer.need(ex, "GET"); answer = details(ex, query); }
        else if (path.equals(P_FAVORITES)) { BackendServer.need(ex, "GET"); answer = favorites(member(ex)); }
        else if ((m = P_FAVORITE.matcher(path)).matches()) answer = favorite(ex, m.group(1));
        else if ((m = P_BOOK.matcher(path)).matches()) { BookingHubEndpoints.book(ex, m.group(1), BackendServer.need(ex, "POST")); answer = null; }
        else if ((m = P_WAITING.matcher(path)).matches()) { waitingList(ex, m.group(1)); answer = null; }
        else if (path.equals(P_GUESTS)) answer = createGuest(ex, BackendServer.need(ex, "POST"));
        else if ((m = P_GUEST_CANCEL.matcher(path)).matches()) { BookingHubEndpoints.cancelGuest(ex, m.group(1), BackendServer.need(ex, "POST")); answer = null; }
        else if ((m = P_EVENT_GUESTS.matcher(path)).matches()) { BackendServer.need(ex, "GET"); answer = eventGuests(ex, m.group(1)); }
        else if ((m = P_ACCESS.matcher(path)).matches()) { BackendServer.need(ex, "POST"); access(ex, m.group(1), m.group(2)); answer = null; }
        else return false;
        BackendServer.send(ex, 200, answer == null ? null : GSON.toJsonTree(answer));
        return true;
    }

    // ---------------------------------------------------------------- helpers

    static BackendServer.Member member(HttpExchange ex) {
        BackendServer.Member m = BackendServer.member(ex);
        BackendServer.center(ex, m); // 400/1005 for a centre the member doesn't belong to
        return m;
    }

    static LocalDate today() { return LocalDate.now(ZONE); }

    static int classId(LocalDate day, int slot) {
        return (day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth()) * 10 + slot;
    }

    static LocalDate dayOf(int classId) {
        int d = classId / 10;
        try { return LocalDate.of(d / 10000, d / 100 % 100, d % 100); } catch (RuntimeException e) { return null; }
    }

    static Slot slotOf(int classId) {
        int s = classId % 10;
        return s >= 1 && s <= SLOTS.size() && dayOf(classId) != null ? SLOTS.get(s - 1) : null;
    }

    /** The class of a path or query id: 400/1001 when not a number, 404 when there is no such class. */
    static int classOf(String raw) {
        int id;
        try { id = Integer.parseInt(raw); } catch (NumberFormatException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Class id must be a number");
        }
        if (id <= 0 || slotOf(id) == null) throw new BackendServer.ApiError(404, E_SCHEDULE, "No class " + raw);
        return id;
    }

    static Set<Integer> booked(Run r, int id) { return r.booked.computeIfAbsent(id, k -> new LinkedHashSet<>()); }
    static List<Integer> waiting(Run r, int id) { return r.waiting.computeIfAbsent(id, k -> new ArrayList<>()); }
    static Map<Integer, List<String>> guestBookings(Run r, int id) { return r.guestBookings.computeIfAbsent(id, k -> new LinkedHashMap<>()); }

    static int taken(Run r, int id) {
        int guests = 0;
        for (List<String> g : guestBookings(r, id).values()) guests += g.size();
        return slotOf(id).others.size() + booked(r, id).size() + guests;
    }

    static void notPast(int id) {
        if (dayOf(id).isBefore(today())) throw new BackendServer.ApiError(400, E_PAST, "The class is over");
    }

    // ---------------------------------------------------------------- calendar (GameApi)

    static Map<String, Object> permission() {
        return BackendServer.map("amountDays", 7, "amountHours", 0, "amountMinutesOfBookingsUntil", 30,
                "amountMinutesToAccessUntil", 15, "amountMinutesToAccessWithBookingFrom", 30, "bookingType", 1,
                "canBook", true, "canBookFromOtherPlatform", true, "isActiveStreaming", false,
                "isHideCapacityAndAvailability", false, "isSetupByHours", false, "mustShowStaffOnSchedule", true,
                "origin", 1, "timeResetBookings", "00:00:00", "isActiveWaitQueue", true,
                "isActiveWaitQueueNotification", true, "isActiveWaitQueueAutomatic", false,
                "amountMinutesFromActivityWaitQueue", 60);
    }

    static List<Map<String, Object>> guestList(Run r, int memberId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Guest g : r.guests.getOrDefault(memberId, Map.of()).values()) list.add(guest(g));
        return list;
    }

    static Map<String, Object> guest(Guest g) { return BackendServer.map("id", g.id, "name", g.name, "lastName", g.lastName); }

    static Map<String, Object> profile(String publicName, boolean isUser, Map<String, Object> guest) {
        return BackendServer.map("publicName", publicName, "instagram", null, "tiktok", null,
                "avatar", publicName == null ? null : BackendServer.map("name", "avatar", "url", null),
                "isPublic", publicName != null, "isUserLogin", isUser, "guest", guest);
    }

    /** The class as the member sees it (ScheduleDto). */
    static Map<String, Object> schedule(Run r, BackendServer.Member m, int id) {
        Slot s = slotOf(id);
        LocalDate day = dayOf(id);
        int taken = taken(r, id);
        boolean isBooked = booked(r, id).contains(m.id);
        int queue = waiting(r, id).indexOf(m.id);
        int state; String text;
        if (day.isBefore(today())) { state = 6; text = "Finished"; }
        else if (isBooked && s.workout != null) { state = 16; text = "Access to workout"; }   // ACCESS_TO_WORKOUT
        else if (isBooked && streaming(id) != null) { state = 12; text = "Join online"; }   // STREAMING_AVAILABLE
        else if (isBooked) { state = 3; text = "Booked"; }
        else if (queue >= 0) { state = 15; text = "On the waiting list"; }
        else if (taken >= s.capacity) { state = 14; text = "Full: waiting list"; }
        else { state = 1; text = "Book"; }
        List<Map<String, Object>> attendees = new ArrayList<>();
        for (String other : s.others) attendees.add(profile(other, false, null));
        if (isBooked) attendees.add(profile(m.name + " " + m.lastName.charAt(0) + ".", true, null));
        Map<String, Guest> mine = r.guests.getOrDefault(m.id, Map.of());
        for (String gid : guestBookings(r, id).getOrDefault(m.id, List.of())) attendees.add(profile(null, false, guest(mine.get(gid))));
        String date = day.toString();
        return BackendServer.map(
                "accessInfo", BackendServer.map(),
                "activity", BackendServer.map("id", s.activityId, "idGroupActivity", s.groupId, "name", s.name,
                        "colorScheduler", s.color, "description", s.name + " class", "urlPhoto", null),
                "assistants", taken,
                "bookingInfo", BackendServer.map("bookedPlaces", taken, "bookedPlacesOnline", 0, "idSchedule", id,
                        "isAccessOpen", false, "isCustomAccessConfiguration", false, "isCustomUrl", false,
                        "isNumberedSeat", false, "isReservable", state == 1, "isStreaming", streaming(id) != null, "maxSeatOnline", 0,
                        "mustStartByStaff", false, "seatByRow", 0, "urlStreaming", streaming(id), "isPayment", false,
                        "amountCredits", 0, "idWorkout", s.workout, "isWorkout", s.workout != null),
                "bookingState", state, "bookingStateText", text, "bookingWaitType", queue >= 0 ? 1 : -1,
                "orderBookingWaitText", queue >= 0 ? "Position " + (queue + 1) : null,
                "orderBookingWait", queue >= 0 ? queue + 1 : null,
                "capacityAssistant", s.capacity, "currentState", state, "duration", s.duration, "id", id,
                "publicToken", "class-" + id,
                "room", BackendServer.map("id", s.roomId, "idRoom", "R" + s.roomId, "room", s.room),
                "scaleDifficulty", null,
                "scheduleAccess", BackendServer.map("endTimeAccess", s.end, "isBookingRelease", false,
                        "startTimeAccessWithBooking", s.start, "startTimeAccessWithOutBooking", s.start,
                        "startTimeBookingRelease", date + "T00:00:00"),
                "staff", s.staffName == null ? null : BackendServer.map("id", 300 + s.slot, "idStaff", "S" + s.slot,
                        "lastName", s.staffLastName, "name", s.staffName, "publicToken", "staff-" + s.slot, "urlPhoto", null),
                "timeEnd", s.end, "timeStart", s.start, "places", null, "bookingPlaceMap", null, "favorite", false,
                "bookedMemberResumen", attendees);
    }

    /** GET week?from=yyyy/MM/dd&to=yyyy/MM/dd[&includeGuests=true]: one entry per day, at most 31. */
    static synchronized Object week(HttpExchange ex, Map<String, String> query) {
        BackendServer.Member m = member(ex);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("uuuu/MM/dd");
        LocalDate from, to;
        try {
            from = LocalDate.parse(query.getOrDefault("from", ""), f);
            to = LocalDate.parse(query.getOrDefault("to", ""), f);
        } catch (DateTimeParseException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "from and to must be yyyy/MM/dd dates");
        }
        if (to.isBefore(from) || to.isAfter(from.plusDays(30))) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "to must be from or up to 30 days later");
        }
        Run r = run();
        List<Object> days = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            List<Object> schedules = new ArrayList<>();
            for (Slot s : SLOTS) schedules.add(schedule(r, m, classId(d, s.slot)));
            days.add(BackendServer.map("dateProgram", d + "T00:00:00", "schedules", schedules));
        }
        return BackendServer.map("calendar", days, "permission", permission(),
                "guests", "true".equals(query.get("includeGuests")) ? guestList(r, m.id) : null);
    }

    /** GET groups: the centre's activity groups, Spanish then English name. */
    static Object groups(HttpExchange ex) {
        BackendServer.Member m = member(ex);
        int idLanguage = "en".equals(m.codeLanguage) ? 2 : 1;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String[]> g : GROUPS.entrySet()) {
            String name = g.getValue()[idLanguage - 1];
            list.add(BackendServer.map(
                    "activitiesGroupTranslate", List.of(BackendServer.map("idLanguage", idLanguage, "translate", name)),
                    "activityGroupCenterBasic", BackendServer.map("groupActivity", name, "id", g.getKey(),
                            "idCenter", BackendServer.DEMO_CENTER_ID, "idGroupActivity", g.getKey(), "photo", "",
                            "photoBand", "", "urlPhoto", "", "urlPhotoBand", "")));
        }
        return list;
    }

    /** GET details?eventId=N[&includeGuests=true]: CalendarDataDetails of one class. */
    static synchronized Object details(HttpExchange ex, Map<String, String> query) {
        BackendServer.Member m = member(ex);
        int id = classOf(query.getOrDefault("eventId", ""));
        Run r = run();
        return BackendServer.map("permission", permission(), "scheduleInfo", schedule(r, m, id),
                "guests", "true".equals(query.get("includeGuests")) ? guestList(r, m.id) : null);
    }

    // ---------------------------------------------------------------- favourites

    static synchronized Object favorites(BackendServer.Member m) {
        List<Object> list = new ArrayList<>();
        for (int a : run().favorites.getOrDefault(m.id, Set.of())) list.add(BackendServer.map("idActivity", a));
        return list;
    }

    /** POST favorites/{idActivity} marks it (answer: the favourites after it); DELETE unmarks it. */
    static synchronized Object favorite(HttpExchange ex, String raw) throws IOException {
        String method = ex.getRequestMethod();
        BackendServer.need(ex, method.equalsIgnoreCase("DELETE") ? "DELETE" : "POST");
        BackendServer.Member m = member(ex);
        int activity;
        try { activity = Integer.parseInt(raw); } catch (NumberFormatException e) { activity = -1; }
        boolean known = false;
        for (Slot s : SLOTS) known |= s.activityId == activity;
        if (!known) throw new BackendServer.ApiError(404, E_SCHEDULE, "No activity " + raw);
        Set<Integer> mine = run().favorites.computeIfAbsent(m.id, k -> new LinkedHashSet<>());
        if (method.equalsIgnoreCase("DELETE")) {
            if (!mine.remove(activity)) throw new BackendServer.ApiError(404, E_NOT_LISTED, "Not a favourite activity");
            return null;
        }
        mine.add(activity);
        return BackendServer.map("favoriteActivities", favorites(m));
    }

    // ---------------------------------------------------------------- booking, waiting list

    /** POST schedules/{id}/bookings, BookingParams: the member, or their guest idGuest, takes a place. */
    static synchronized void book(HttpExchange ex, String raw, JsonObject body) {
        BackendServer.Member m = member(ex);
        int id = classOf(raw);
        notPast(id);
        Run r = run();
        String idGuest = BackendServer.str(body, "idGuest");
        if (!idGuest.isEmpty()) {
            if (!r.guests.getOrDefault(m.id, Map.of()).containsKey(idGuest)) {
                throw new BackendServer.ApiError(404, E_SCHEDULE, "No guest " + idGuest + " of the member");
            }
            List<String> g = guestBookings(r, id).computeIfAbsent(m.id, k -> new ArrayList<>());
            if (g.contains(idGuest)) throw new BackendServer.ApiError(409, E_BOOKED, "The guest is already booked");
            if (taken(r, id) >= slotOf(id).capacity) throw new BackendServer.ApiError(409, E_FULL, "The class is full");
            g.add(idGuest);
            return;
        }
        if (booked(r, id).contains(m.id)) throw new BackendServer.ApiError(409, E_BOOKED, "Already booked");
        if (taken(r, id) >= slotOf(id).capacity) throw new BackendServer.ApiError(409, E_FULL, "The class is full: join the waiting list");
        waiting(r, id).remove((Integer) m.id);
        booked(r, id).add(m.id);
    }

    /** POST schedules/{id}/waiting-list joins the list of a full class; DELETE leaves it. */
    static synchronized void waitingList(HttpExchange ex, String raw) throws IOException {
        boolean leave = ex.getRequestMethod().equalsIgnoreCase("DELETE");
        BackendServer.need(ex, leave ? "DELETE" : "POST");
        BackendServer.Member m = member(ex);
        int id = classOf(raw);
        Run r = run();
        List<Integer> list = waiting(r, id);
        if (leave) {
            if (!list.remove((Integer) m.id)) throw new BackendServer.ApiError(404, E_NOT_LISTED, "Not on the waiting list");
            return;
        }
        notPast(id);
        if (booked(r, id).contains(m.id) || list.contains(m.id)) {
            throw new BackendServer.ApiError(409, E_BOOKED, "Already booked or on the waiting list");
        }
        if (taken(r, id) < slotOf(id).capacity) throw new BackendServer.ApiError(400, E_NOT_FULL, "The class has free places: book it");
        list.add(m.id);
    }

    // ---------------------------------------------------------------- guests

    /** POST guests, NewGuest {name,lastName}: a guest of the member (GuestData). */
    static synchronized Object createGuest(HttpExchange ex, JsonObject body) {
        BackendServer.Member m = member(ex);
        String name = BackendServer.str(body, "name"), lastName = BackendServer.str(body, "lastName");
        if (name.isEmpty() || lastName.isEmpty() || name.length() > 50 || lastName.length() > 50) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Guest name and last name are required (up to 50 characters)");
        }
        Run r = run();
        Guest g = new Guest();
        g.id = String.valueOf(r.nextGuest++); g.name = name; g.lastName = lastName;
        r.guests.computeIfAbsent(m.id, k -> new LinkedHashMap<>()).put(g.id, g);
        return guest(g);
    }

    /** GET events/{id}/guests/cancel: the member's guests booked into class {id} (CancelationGuestItem). */
    static synchronized Object eventGuests(HttpExchange ex, String raw) {
        BackendServer.Member m = member(ex);
        int id = classOf(raw);
        Run r = run();
        List<Object> list = new ArrayList<>();
        Map<String, Guest> mine = r.guests.getOrDefault(m.id, Map.of());
        for (String gid : guestBookings(r, id).getOrDefault(m.id, List.of())) {
            list.add(BackendServer.map("guest", guest(mine.get(gid)), "isBookedByGuest", false));
        }
        return list;
    }

    /**
     * POST guests/{id}/cancel, CancelBookingGuest {email, reason?}: {id} is the class (the booking
     * screen sends its schedule's id); the member's guest bookings in it are cancelled and the notice
     * goes to email (a valid address).
     */
    static synchronized void cancelGuest(HttpExchange ex, String raw, JsonObject body) {
        BackendServer.Member m = member(ex);
        int id = classOf(raw);
        String email = BackendServer.str(body, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "A valid email is required");
        Run r = run();
        List<String> g = guestBookings(r, id).remove(m.id);
        if (g == null || g.isEmpty()) throw new BackendServer.ApiError(404, E_NOT_LISTED, "No guest booking in this class");
        r.cancelNotices.add(new String[]{email, BackendServer.str(body, "reason"), String.valueOf(id)});
    }

    // ---------------------------------------------------------------- access

    /** POST access-validations/{id}/members/{idMember}: the member enters class {id}, which they booked. */
    static synchronized void access(HttpExchange ex, String raw, String idMember) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        BackendServer.center(ex, BackendServer.state.members.get(s.memberId));
        int id = classOf(raw);
        notPast(id);
        if (!booked(run(), id).contains(s.memberId)) throw new BackendServer.ApiError(400, E_NOT_BOOKED, "No booking for this class");
        run().accesses.add(id + ":" + s.memberId);
    }
}
