/*
 * Backend stand-in, induction assistant: the paths of api.InductionAssistantApi,
 * called by app.continuation.OnBoardingRepository for induction.assistant.InductionAssistantViewModel
 * and TaskBookingViewModel. Base BaseUrlInductionAssistant + the member_brandId_* paths of
 * api_urls.xml, all under induction/v1/brands/{brand}/:
 *   GET  tasks                                   the member's induction tasks (OnBoardingTaskList)
 *   GET  availability?eventOwnerId=T&date=ISO    free appointment times of task T from date on, per staff
 *                                                member and day (TaskAvailabilityList)
 *   GET  clubs/{club}/availability?eventOwnerId=I  the member's appointment I (by its idStaffAssignTask,
 *                                                idMemberGroupTask or idTask) at the club (GetSheduleTask)
 *   POST appointments {dateTime,idMemberGroupTask,idStaff,idTask}   books a free time for a pending task
 *   DELETE appointments/{idTask} {idStaffAssignTask}                cancels the member's appointment
 *
 * The app never stores a brand id (LoginPrefs.getBrandId() reads a key nothing writes), so it sends an
 * empty {brand}; like a blank X-idcenter, that means the brand of the session's centre. A club of 0 or -1
 * (no centre selected) means the member's default centre. Times travel in UTC as yyyy-MM-dd'T'HH:mm:ss'Z';
 * the staff see members from 09:00 to 13:00 centre time, one appointment at a time. Task states are the
 * app's InductionAssistantActionType ids: 0 pending, 1 assigned (booked), 2 performed.
 * State is kept per server run (seeded on first use). Errors: 404/1500 unknown brand, 404/1501 unknown
 * task, 404/1502 no such task or appointment of the member, 409/1503 the task is not pending, 400/1504
 * the time is not free, 400/1001 bad input.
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
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class InductionEndpoints {

    static final Pattern P_INDUCTION = Pattern.compile(
            "induction/v1/brands/([^/]*)/(tasks|availability|appointments|appointments/([^/]+)|clubs/([^/]+)/availability)");

    static final int E_BRAND = 1500, E_TASK = 1501, E_APPOINTMENT = 1502, E_NOT_PENDING = 1503, E_SLOT = 1504;
    static final int PENDING = 0, ASSIGNED = 1, PERFORMED = 2;
    static final int OPEN_HOUR = 9, CLOSE_HOUR = 13, DAYS = 7;
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    static final class Task { int id, duration; String code, color, name, description; int room; List<Integer> staff = new ArrayList<>(); }
    static final class StaffMember { int id; String name, lastName, role; int roleId; }
    static final class RoomData { int id, capacity; String name; }
    /** A task of the member's induction (idMemberGroupTask) and its appointment, if booked. */
    static final class MemberTask { int id, memberId, taskId, state; String recommended, validated; Appointment appointment; }
    static final class Appointment { int id, staffId, centerId; Instant start; }

    static final class Induction {
        final Map<Integer, String> brands = new LinkedHashMap<>();          // centre -> brand
        final Map<Integer, Task> tasks = new LinkedHashMap<>();
        final Map<Integer, StaffMember> staff = new LinkedHashMap<>();
        final Map<Integer, RoomData> rooms = new LinkedHashMap<>();
        final Map<Integer, MemberTask> memberTasks = new LinkedHashMap<>();
        int nextAppointment = 7001;
    }

    private static final Map<BackendServer.State, Induction> RUNS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private InductionEndpoints() { }

    static Induction induction() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, s -> seed()); }
    }

    static Induction seed() {
        Induction in = new Induction();
        in.brands.put(BackendServer.DEMO_CENTER_ID, "fitclub");
        room(in, 1, "Reception", 1);
        room(in, 2, "Assessment room", 1);
        room(in, 3, "Training floor", 10);
        staff(in, 801, "Laura", "Gómez", 1, "Trainer");
        staff(in, 802, "Pablo", "Ruiz", 2, "Physiotherapist");
        task(in, 11, "WELCOME", "#4CAF50", "Welcome tour", "A walk through the centre", 30, 1, 801);
        task(in, 12, "ASSESS", "#2196F3", "Fitness assessment", "Weight, body fat and mobility", 45, 2, 801, 802);
        task(in, 13, "PLAN", "#FF9800", "First training plan", "Your plan on the training floor", 60, 3, 802);
        memberTask(in, 2101, 11, PERFORMED, "2026-11-20T09:00:00Z", "2026-11-21T09:30:00Z");
        memberTask(in, 2102, 12, PENDING, "2026-12-01T09:00:00Z", null);
        memberTask(in, 2103, 13, PENDING, "2026-12-08T09:00:00Z", null);
        return in;
    }

    static void room(Induction in, int id, String name, int capacity) {
        RoomData r = new RoomData(); r.id = id; r.name = name; r.capacity = capacity; in.rooms.put(id, r);
    }

    static void staff(Induction in, int id, String name, String lastName, int roleId, String role) {
        StaffMember s = new StaffMember(); s.id = id; s.name = name; s.lastName = lastName; s.roleId = roleId; s.role = role;
        in.staff.put(id, s);
    }

    static void task(Induction in, int id, String code, String color, String name, String description, int duration, int room, Integer... staff) {
        Task t = new Task(); t.id = id; t.code = code; t.color = color; t.name = name; t.description = description;
        t.duration = duration; t.room = room; t.staff.addAll(List.of(staff));
        in.tasks.put(id, t);
    }

    static void memberTask(Induction in, int id, int taskId, int state, String recommended, String validated) {
        MemberTask m = new MemberTask(); m.id = id; m.memberId = BackendServer.DEMO_MEMBER_ID; m.taskId = taskId;
        m.state = state; m.recommended = recommended; m.validated = validated;
        in.memberTasks.put(id, m);
    }

    /** Dispatches an induction path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws java.io.IOException {
        Matcher m = P_INDUCTION.matcher(path);
        if (!m.matches()) return false;
        String what = m.group(2);
        if (what.equals("tasks")) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, tasks(ex, m.group(1))); }
        else if (what.equals("availability")) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, availability(ex, m.group(1), query)); }
        else if (what.equals("appointments")) { BackendServer.send(ex, 200, book(ex, m.group(1), BackendServer.need(ex, "POST"))); }
        else if (m.group(3) != null) { cancel(ex, m.group(1), m.group(3), BackendServer.need(ex, "DELETE")); BackendServer.send(ex, 200, null); }
        else { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, appointment(ex, m.group(1), m.group(4), query)); }
        return true;
    }

    /** The session's member, after checking {brand} is the brand of the session's centre (blank: that brand). */
    static BackendServer.Member member(HttpExchange ex, String brand) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member member = BackendServer.state.members.get(s.memberId);
        BackendServer.Center c = BackendServer.center(ex, member);
        String own = induction().brands.get(c.id);
        if (own == null || !(brand.isEmpty() || brand.equals(own))) throw new BackendServer.ApiError(404, E_BRAND, "No induction for brand " + brand);
        return member;
    }

    /** GET tasks: OnBoardingTask list of the member. */
    static JsonElement tasks(HttpExchange ex, String brand) {
        BackendServer.Member member = member(ex, brand);
        Induction in = induction();
        JsonArray list = new JsonArray();
        synchronized (in) {
            for (MemberTask mt : in.memberTasks.values()) {
                if (mt.memberId != member.id) continue;
                Task t = in.tasks.get(mt.taskId);
                ZoneId zone = zone(member);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("code", t.code); o.put("color", t.color); o.put("dateRecommended", mt.recommended);
                o.put("dateTimeScheduled", mt.appointment == null ? null : UTC.format(mt.appointment.start));
                o.put("dateValidated", mt.validated); o.put("description", t.description); o.put("duration", t.duration);
                o.put("endTime", mt.appointment == null ? null : hhmm(mt.appointment.start.plusSeconds(60L * t.duration), zone));
                o.put("idMemberGroupTask", mt.id); o.put("idTask", t.id); o.put("name", t.name);
                o.put("rooms", List.of(room(in.rooms.get(t.room))));
                o.put("startTime", mt.appointment == null ? null : hhmm(mt.appointment.start, zone));
                o.put("state", mt.state);
                list.add(GSON.toJsonTree(o));
            }
        }
        return list;
    }

    /** GET availability?eventOwnerId={idTask}&date={ISO}: free times of the task's staff, DAYS days from date on. */
    static JsonElement availability(HttpExchange ex, String brand, Map<String, String> query) {
        BackendServer.Member member = member(ex, brand);
        Induction in = induction();
        Task t = in.tasks.get(id(query.get("eventOwnerId"), "eventOwnerId"));
        if (t == null) throw new BackendServer.ApiError(404, E_TASK, "No induction task " + query.get("eventOwnerId"));
        Instant from = instant(query.getOrDefault("date", ""), "date");
        Instant now = Instant.now();
        if (from.isBefore(now)) from = now;
        JsonArray list = new JsonArray();
        synchronized (in) {
            ZoneId zone = zone(member);
            LocalDate day = from.atZone(zone).toLocalDate();
            for (int d = 0; d < DAYS; d++, day = day.plusDays(1)) {
                for (int staffId : t.staff) {
                    List<String> times = new ArrayList<>();
                    for (Instant slot : freeSlots(in, t, staffId, day, zone)) if (!slot.isBefore(from)) times.add(UTC.format(slot));
                    if (times.isEmpty()) continue;
                    list.add(GSON.toJsonTree(BackendServer.map("availableTimes", times, "date", day.toString(),
                            "duration", t.duration, "rooms", List.of(room(in.rooms.get(t.room))), "staff", staff(in.staff.get(staffId)))));
                }
            }
        }
        return list;
    }

    /** The task's start times on the day with the staff member, between OPEN_HOUR and CLOSE_HOUR, that overlap none of their appointments. */
    static List<Instant> freeSlots(Induction in, Task t, int staffId, LocalDate day, ZoneId zone) {
        List<Instant> out = new ArrayList<>();
        ZonedDateTime close = day.atTime(CLOSE_HOUR, 0).atZone(zone);
        for (ZonedDateTime s = day.atTime(OPEN_HOUR, 0).atZone(zone); !s.plusMinutes(t.duration).isAfter(close); s = s.plusMinutes(t.duration)) {
            Instant start = s.toInstant(), end = start.plusSeconds(60L * t.duration);
            boolean busy = false;
            for (MemberTask mt : in.memberTasks.values()) {
                Appointment a = mt.appointment;
                if (a == null || a.staffId != staffId) continue;
                Instant aEnd = a.start.plusSeconds(60L * in.tasks.get(mt.taskId).duration);
                busy |= start.isBefore(aEnd) && a.start.isBefore(end);
            }
            if (!busy) out.add(start);
        }
        return out;
    }

    /** GET clubs/{club}/availability?eventOwnerId={id}: the member's appointment, found by any of its ids. */
    static JsonElement appointment(HttpExchange ex, String brand, String club, Map<String, String> query) {
        BackendServer.Member member = member(ex, brand);
        int clubId = id(club, "club");
        if (clubId == 0 || clubId == -1) clubId = member.defaultCenter;
        else if (!member.centers.contains(clubId)) throw new BackendServer.ApiError(400, BackendServer.E_CENTER, "The member does not belong to centre " + club);
        int owner = id(query.get("eventOwnerId"), "eventOwnerId");
        Induction in = induction();
        synchronized (in) {
            for (MemberTask mt : in.memberTasks.values()) {
                Appointment a = mt.appointment;
                if (mt.memberId != member.id || a == null || a.centerId != clubId) continue;
                if (a.id != owner && mt.id != owner && mt.taskId != owner) continue;
                Task t = in.tasks.get(mt.taskId);
                StaffMember s = in.staff.get(a.staffId);
                String base = "http://127.0.0.1:" + BackendServer.port() + "/";
                return GSON.toJsonTree(BackendServer.map("idStaffAssignTask", a.id,
                        "task", BackendServer.map("code", t.code, "color", t.color, "id", t.id, "name", t.name,
                                "urlPhoto", base + "static/induction/" + t.code.toLowerCase() + ".jpg", "description", t.description),
                        "role", BackendServer.map("id", s.roleId, "name", s.role), "staff", staff(s),
                        "dateTime", UTC.format(a.start), "amountCredits", null, "rooms", List.of(room(in.rooms.get(t.room)))));
            }
        }
        throw new BackendServer.ApiError(404, E_APPOINTMENT, "No appointment " + owner + " of the member");
    }

    /** POST appointments, body SheduleTaskMember {dateTime, idMemberGroupTask, idStaff, idTask}: books a free time. */
    static JsonElement book(HttpExchange ex, String brand, JsonObject body) {
        BackendServer.Member member = member(ex, brand);
        int centerId = BackendServer.center(ex, member).id;
        int groupTask = BackendServer.num(body, "idMemberGroupTask"), staffId = BackendServer.num(body, "idStaff"),
                taskId = BackendServer.num(body, "idTask");
        Instant start = instant(BackendServer.str(body, "dateTime"), "dateTime");
        Induction in = induction();
        synchronized (in) {
            MemberTask mt = in.memberTasks.get(groupTask);
            if (mt == null || mt.memberId != member.id) throw new BackendServer.ApiError(404, E_APPOINTMENT, "No induction task " + groupTask + " of the member");
            if (mt.taskId != taskId) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idTask is not the task of idMemberGroupTask");
            if (mt.state != PENDING) throw new BackendServer.ApiError(409, E_NOT_PENDING, "The task is already booked or done");
            Task t = in.tasks.get(taskId);
            if (!t.staff.contains(staffId)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Staff " + staffId + " does not offer this task");
            ZoneId zone = zone(member);
            if (start.isBefore(Instant.now()) || !freeSlots(in, t, staffId, start.atZone(zone).toLocalDate(), zone).contains(start)) {
                throw new BackendServer.ApiError(400, E_SLOT, "That time is not available");
            }
            Appointment a = new Appointment();
            a.id = in.nextAppointment++; a.staffId = staffId; a.centerId = centerId; a.start = start;
            mt.appointment = a;
            mt.state = ASSIGNED;
            JsonObject o = new JsonObject();
            o.addProperty("idStaffAssignTask", a.id);
            return o;
        }
    }

    /** DELETE appointments/{idTask}, body CancelSheduleTask {idStaffAssignTask}: the task is pending again. */
    static void cancel(HttpExchange ex, String brand, String idTask, JsonObject body) {
        BackendServer.Member member = member(ex, brand);
        int taskId = id(idTask, "idTask"), appointmentId = BackendServer.num(body, "idStaffAssignTask");
        Induction in = induction();
        synchronized (in) {
            for (MemberTask mt : in.memberTasks.values()) {
                if (mt.memberId != member.id || mt.appointment == null || mt.appointment.id != appointmentId) continue;
                if (mt.taskId != taskId) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Appointment " + appointmentId + " is not of task " + taskId);
                mt.appointment = null;
                mt.state = PENDING;
                return;
            }
        }
        throw new BackendServer.ApiError(404, E_APPOINTMENT, "No appointment " + appointmentId + " of the member");
    }

    static Map<String, Object> room(RoomData r) {
        return BackendServer.map("capacity", r.capacity, "description", null, "id", r.id, "room", r.name);
    }

    static Map<String, Object> staff(StaffMember s) {
        String base = "http://127.0.0.1:" + BackendServer.port() + "/";
        return BackendServer.map("id", s.id, "lastName", s.lastName, "name", s.name, "photo", "staff" + s.id + ".jpg",
                "publicToken", "staff-" + s.id, "urlPhoto", base + "static/staff/" + s.id + ".jpg");
    }

    static ZoneId zone(BackendServer.Member member) {
        return ZoneId.of(BackendServer.state.centers.get(member.defaultCenter).zoneIana);
    }

    static String hhmm(Instant t, ZoneId zone) {
        return DateTimeFormatter.ofPattern("HH:mm").format(t.atZone(zone));
    }

    static int id(String raw, String name) {
        try { return Integer.parseInt(raw == null ? "" : raw.trim()); }
        catch (NumberFormatException e) { throw new BackendServer.ApiError(400, BackendServer.E_MISSING, name + " must be a number"); }
    }

    /** yyyy-MM-dd'T'HH:mm:ss in UTC, with or without the trailing Z. */
    static Instant instant(String raw, String name) {
        try { return LocalDateTime.parse(raw.endsWith("Z") ? raw.substring(0, raw.length() - 1) : raw).toInstant(ZoneOffset.UTC); }
        catch (DateTimeParseException e) { throw new BackendServer.ApiError(400, BackendServer.E_MISSING, name + " must be yyyy-MM-ddTHH:mm:ssZ"); }
    }
}
