/*
 * Backend stand-in, extra services: the paths of api.ServicesApi, called by
 * app.coroutine.ServicesRepositoryImpl for the services screens (app.booking3.ServiceDetailViewModel).
 * Base `environment` + the services_* / book_service / cancel_service_booked paths of api_urls.xml:
 *   GET  api/v1/services/categories                      the centre's categories (CategoryServiceDto list)
 *   GET  api/v1/services/categories/{id}/services        the services of a category (ServiceIntoCategoryDto list)
 *   GET  api/v1/services/{idService}/schedule?categoryId=DAY   the service's times on DAY (ServiceScheduleListDto);
 *        the app sends the day (yyyy-MM-dd, FetchSlotsForDate) under the path's categoryId
 *   POST api/v1/services/departments/{idService}/bookings          BookServiceRequest: books a free time
 *   POST api/v1/services/departments/{idService}/bookings/cancel   CancelBookedRequest: cancels the member's booking
 *
 * Each service is given by its staff, 16:00 to 20:00 centre time, one member at a time, in times of the
 * service's length. A service outside the member's fee costs its credits, taken from the member's wallet at
 * the centre (WalletEndpoints) when booked and given back when cancelled; without enough credits the booking
 * is refused with code 1603 and, as actionCredits, the web page where credits are bought. Schedule states are
 * the app's ServiceBookingState: 1 can book (action 1: book the staff member's time), 2 booked by the member
 * (action 2: cancel it, idScheduleService the booking), 3 bookable later (more than 7 days ahead), 4 over.
 * Times travel in UTC as yyyy-MM-dd'T'HH:mm:ss'Z'. State is kept per server run (seeded on first use).
 * Errors: 404/1600 unknown category, 404/1601 unknown service, 400/1602 time not available, 400/1603 not
 * enough credits, 404/1604 no such booking of the member, 400/1605 booking already over, 400/1001 bad input.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServicesEndpoints {

    static final String P_CATEGORIES = "api/v1/services/categories";
    static final Pattern P_IN_CATEGORY = Pattern.compile("api/v1/services/categories/([^/]+)/services");
    static final Pattern P_SCHEDULE = Pattern.compile("api/v1/services/([^/]+)/schedule");
    static final Pattern P_BOOKINGS = Pattern.compile("api/v1/services/departments/([^/]+)/bookings(/cancel)?");

    static final int E_CATEGORY = 1600, E_SERVICE = 1601, E_SLOT = 1602, E_CREDITS = 1603, E_BOOKING = 1604, E_OVER = 1605;
    static final int CAN_BOOK = 1, BOOKED = 2, CAN_BOOK_SOON = 3, BOOK_ENDED = 4;
    static final int ACTION_BOOK = 1, ACTION_CANCEL = 2;
    static final int OPEN_HOUR = 16, CLOSE_HOUR = 20, BOOKABLE_DAYS = 7;

    static final class Category { String id, name, color; int centerId; }
    static final class Service { String id, categoryId, name, description, color; int duration, credits; boolean premium, inFee; List<String> staff = new ArrayList<>(); }
    static final class StaffMember { String id, name, lastName; }
    static final class Booking { String id, serviceId, staffId; int memberId, centerId, credits; Instant start; }

    static final class Services {
        final Map<String, Category> categories = new LinkedHashMap<>();
        final Map<String, Service> services = new LinkedHashMap<>();
        final Map<String, StaffMember> staff = new LinkedHashMap<>();
        final Map<String, Booking> bookings = new LinkedHashMap<>();
        int nextBooking = 1;
    }

    private static final Map<BackendServer.State, Services> RUNS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private ServicesEndpoints() { }

    static Services services() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, s -> seed()); }
    }

    static Services seed() {
        Services s = new Services();
        int c = BackendServer.DEMO_CENTER_ID;
        category(s, "cat-physio", "Physiotherapy", "#3F51B5", c);
        category(s, "cat-nutrition", "Nutrition", "#8BC34A", c);
        staff(s, "802", "Pablo", "Ruiz");
        staff(s, "803", "Marta", "Vidal");
        staff(s, "804", "Ana", "López");
        service(s, "srv-massage", "cat-physio", "Sports massage", "Recovery massage after training", "#3F51B5", 45, 5, true, false, "802", "803");
        service(s, "srv-check", "cat-physio", "Injury check", "A physiotherapist looks at an injury", "#5C6BC0", 30, 0, false, true, "802");
        service(s, "srv-nutrition", "cat-nutrition", "Nutrition consultation", "A diet plan made for you", "#8BC34A", 60, 8, true, false, "804");
        return s;
    }

    static void category(Services s, String id, String name, String color, int centerId) {
        Category c = new Category(); c.id = id; c.name = name; c.color = color; c.centerId = centerId; s.categories.put(id, c);
    }

    static void staff(Services s, String id, String name, String lastName) {
        StaffMember m = new StaffMember(); m.id = id; m.name = name; m.lastName = lastName; s.staff.put(id, m);
    }

    static void service(Services s, String id, String categoryId, String name, String description, String color, int duration,
                        int credits, boolean premium, boolean inFee, String... staff) {
        Service v = new Service(); v.id = id; v.categoryId = categoryId; v.name = name; v.description = description; v.color = color;
        v.duration = duration; v.credits = credits; v.premium = premium; v.inFee = inFee; v.staff.addAll(List.of(staff));
        s.services.put(id, v);
    }

    /** The member's credits at the centre (the wallet WalletEndpoints serves). */
    public static int credits(int memberId, int centerId) {
        synchronized (WalletEndpoints.class) {
            WalletEndpoints.Wallet w = WalletEndpoints.store().wallets.get(memberId + "/" + centerId);
            return w == null ? 0 : w.credits;
        }
    }

    /** Dispatches a services path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws java.io.IOException {
        Matcher m;
        if (path.equals(P_CATEGORIES)) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, categories(ex)); }
        else if ((m = P_IN_CATEGORY.matcher(path)).matches()) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, inCategory(ex, m.group(1))); }
        else if ((m = P_BOOKINGS.matcher(path)).matches()) {
            JsonObject body = BackendServer.need(ex, "POST");
            if (m.group(2) == null) {
                try { BackendServer.send(ex, 200, book(ex, m.group(1), body)); }
                catch (CreditsError e) {
                    JsonArray errors = new JsonArray();
                    errors.add(e.entry);
                    JsonObject answer = new JsonObject();
                    answer.add("errors", errors);
                    BackendServer.send(ex, 400, answer);
                }
            }
            else BackendServer.send(ex, 200, cancel(ex, m.group(1), body));
        }
        else if ((m = P_SCHEDULE.matcher(path)).matches()) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, schedule(ex, m.group(1), query)); }
        else return false;
        return true;
    }

    /** GET categories: the X-idcenter centre's categories. */
    static JsonElement categories(HttpExchange ex) {
        BackendServer.Center c = BackendServer.center(ex, BackendServer.member(ex));
        String base = "http://127.0.0.1:" + BackendServer.port() + "/";
        JsonArray list = new JsonArray();
        for (Category k : services().categories.values()) {
            if (k.centerId == c.id) list.add(GSON.toJsonTree(BackendServer.map("id", k.id, "name", k.name, "color", k.color,
                    "urlImage", base + "static/services/" + k.id + ".jpg")));
        }
        return list;
    }

    /** GET categories/{id}/services. */
    static JsonElement inCategory(HttpExchange ex, String categoryId) {
        BackendServer.Center c = BackendServer.center(ex, BackendServer.member(ex));
        Services s = services();
        Category k = s.categories.get(categoryId);
        if (k == null || k.centerId != c.id) throw new BackendServer.ApiError(404, E_CATEGORY, "No service category " + categoryId);
        String base = "http://127.0.0.1:" + BackendServer.port() + "/";
        JsonArray list = new JsonArray();
        for (Service v : s.services.values()) {
            if (!v.categoryId.equals(k.id)) continue;
            list.add(GSON.toJsonTree(BackendServer.map("id", v.id, "name", v.name, "description", v.description, "color", v.color,
                    "urlImage", base + "static/services/" + v.id + ".jpg", "isPremium", v.premium,
                    "amountCredits", v.credits, "isAvailableInMyFee", v.inFee)));
        }
        return list;
    }

    static Service service(Services s, String id, BackendServer.Center c) {
        Service v = s.services.get(id);
        if (v == null || s.categories.get(v.categoryId).centerId != c.id) throw new BackendServer.ApiError(404, E_SERVICE, "No service " + id);
        return v;
    }

    /** What a member pays for the service: its credits unless the member's fee covers it. */
    static int cost(Service v) {
        return v.inFee ? 0 : v.credits;
    }

    /** GET {idService}/schedule?categoryId=DAY: every time of the service's staff on the day, with its state for the member. */
    static JsonElement schedule(HttpExchange ex, String serviceId, Map<String, String> query) {
        BackendServer.Member member = BackendServer.member(ex);
        BackendServer.Center c = BackendServer.center(ex, member);
        Services s = services();
        Service v = service(s, serviceId, c);
        LocalDate day;
        try { day = LocalDate.parse(query.getOrDefault("categoryId", "")); }
        catch (DateTimeParseException e) { throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "categoryId must be the day, yyyy-MM-dd"); }
        ZoneId zone = ZoneId.of(c.zoneIana);
        Instant now = Instant.now(), soon = now.plusSeconds(BOOKABLE_DAYS * 86400L);
        String base = "http://127.0.0.1:" + BackendServer.port() + "/";
        List<Object> schedules = new ArrayList<>();
        synchronized (s) {
            for (String staffId : v.staff) {
                StaffMember m = s.staff.get(staffId);
                for (Instant start : starts(v, day, zone)) {
                    Booking b = bookingAt(s, staffId, start, v.duration);
                    if (b != null && b.memberId != member.id) continue;     // someone else's
                    int state = b != null ? BOOKED : start.isBefore(now) ? BOOK_ENDED : start.isAfter(soon) ? CAN_BOOK_SOON : CAN_BOOK;
                    schedules.add(BackendServer.map(
                            "staff", BackendServer.map("id", m.id, "name", m.name, "lastName", m.lastName, "photo", "staff" + m.id + ".jpg",
                                    "urlPhoto", base + "static/staff/" + m.id + ".jpg"),
                            "duration", v.duration,
                            "rooms", List.of(BackendServer.map("id", "room-" + v.categoryId, "room", "Consulting room", "capacity", 1, "description", null)),
                            "idService", v.id, "idScheduleService", b == null ? null : b.id, "isBookForMe", b != null,
                            "initialTime", InductionEndpoints.UTC.format(start),
                            "endTime", InductionEndpoints.UTC.format(start.plusSeconds(60L * v.duration)),
                            "action", b != null ? ACTION_CANCEL : ACTION_BOOK, "url", null, "isPremiun", v.premium,
                            "amountCredits", cost(v), "bookingState", state));
                }
            }
        }
        return GSON.toJsonTree(BackendServer.map("schedules", schedules));
    }

    static List<Instant> starts(Service v, LocalDate day, ZoneId zone) {
        List<Instant> out = new ArrayList<>();
        ZonedDateTime close = day.atTime(CLOSE_HOUR, 0).atZone(zone);
        for (ZonedDateTime t = day.atTime(OPEN_HOUR, 0).atZone(zone); !t.plusMinutes(v.duration).isAfter(close); t = t.plusMinutes(v.duration)) out.add(t.toInstant());
        return out;
    }

    /** The booking holding the staff member during [start, start + minutes), or null. */
    static Booking bookingAt(Services s, String staffId, Instant start, int minutes) {
        Instant end = start.plusSeconds(60L * minutes);
        for (Booking b : s.bookings.values()) {
            if (!b.staffId.equals(staffId)) continue;
            Instant bEnd = b.start.plusSeconds(60L * s.services.get(b.serviceId).duration);
            if (start.isBefore(bEnd) && b.start.isBefore(end)) return b;
        }
        return null;
    }

    /** POST departments/{idService}/bookings, body BookServiceRequest {action, idStaff, dateTime, idScheduleService, forceBuyWithCredits}. */
    static JsonElement book(HttpExchange ex, String serviceId, JsonObject body) {
        BackendServer.Member member = BackendServer.member(ex);
        BackendServer.Center c = BackendServer.center(ex, member);
        Services s = services();
        Service v = service(s, serviceId, c);
        if (BackendServer.num(body, "action") != ACTION_BOOK) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "action must be " + ACTION_BOOK + " (book)");
        String staffId = BackendServer.str(body, "idStaff");
        if (!v.staff.contains(staffId)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Staff " + staffId + " does not give this service");
        Instant start = InductionEndpoints.instant(BackendServer.str(body, "dateTime"), "dateTime");
        ZoneId zone = ZoneId.of(c.zoneIana);
        Instant now = Instant.now();
        synchronized (s) {
            if (start.isBefore(now) || start.isAfter(now.plusSeconds(BOOKABLE_DAYS * 86400L))
                    || !starts(v, start.atZone(zone).toLocalDate(), zone).contains(start) || bookingAt(s, staffId, start, v.duration) != null) {
                throw new BackendServer.ApiError(400, E_SLOT, "That time is not available");
            }
            int cost = cost(v);
            synchronized (WalletEndpoints.class) {
                WalletEndpoints.Wallet w = WalletEndpoints.store().wallets.get(member.id + "/" + c.id);
                if (cost > 0 && (w == null || w.credits < cost)) {
                    JsonObject err = new JsonObject();
                    err.addProperty("code", E_CREDITS);
                    err.addProperty("msg", "NOT_ENOUGH_CREDITS");
                    err.addProperty("message", "Not enough credits: the service costs " + cost);
                    err.add("actionFee", null);
                    err.addProperty("actionCredits", "http://127.0.0.1:" + BackendServer.port() + "/static/credits.html");
                    throw new CreditsError(err);
                }
                if (cost > 0) w.credits -= cost;
            }
            Booking b = new Booking();
            b.id = "sb-" + s.nextBooking++; b.serviceId = v.id; b.staffId = staffId; b.memberId = member.id; b.centerId = c.id;
            b.start = start; b.credits = cost;
            s.bookings.put(b.id, b);
            JsonObject o = new JsonObject();
            o.addProperty("idScheduleService", b.id);
            return o;
        }
    }

    /**
     * POST departments/{idService}/bookings/cancel, body CancelBookedRequest {action, idScheduleService}: credits given
     * back; answers {idScheduleService, amountCredits} (the app reads the answer as JSON, so it is never empty).
     */
    static JsonElement cancel(HttpExchange ex, String serviceId, JsonObject body) {
        BackendServer.Member member = BackendServer.member(ex);
        BackendServer.Center c = BackendServer.center(ex, member);
        Services s = services();
        Service v = service(s, serviceId, c);
        if (BackendServer.num(body, "action") != ACTION_CANCEL) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "action must be " + ACTION_CANCEL + " (cancel)");
        String id = BackendServer.str(body, "idScheduleService");
        synchronized (s) {
            Booking b = s.bookings.get(id);
            if (b == null || b.memberId != member.id || !b.serviceId.equals(v.id)) throw new BackendServer.ApiError(404, E_BOOKING, "No booking " + id + " of the member");
            if (b.start.isBefore(Instant.now())) throw new BackendServer.ApiError(400, E_OVER, "The booking can no longer be cancelled");
            s.bookings.remove(id);
            synchronized (WalletEndpoints.class) {
                WalletEndpoints.Wallet w = WalletEndpoints.store().wallets.get(member.id + "/" + b.centerId);
                if (w != null) w.credits += b.credits;
            }
            JsonObject o = new JsonObject();
            o.addProperty("idScheduleService", b.id);
            o.addProperty("amountCredits", b.credits);
            return o;
        }
    }

    /** The not-enough-credits answer: the ErrorArray form, its entry also carrying BookingException's actionCredits. */
    static final class CreditsError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final JsonObject entry;
        CreditsError(JsonObject entry) { super(entry.get("message").getAsString()); this.entry = entry; }
    }
}
