/*
 * Backend stand-in, the training calendar and logging an activity or sport: the paths of
 * training.api.CalendarApi that app.network.coroutines.SuspendService2 calls for CalendarViewModel and
 * ActivityViewModel (a_training.xml, base url_base):
 *   GET  training/v1/members/{id}/calendar/routines?startDate=..&endDate=..   endpoint_calendar_routines -> RoutineCalendar
 *   GET  training/v1/members/{id}/calendar/workouts?startDate=..&endDate=..   endpoint_calendar_workouts -> WorkoutsInCalendar
 *   POST training/v1/members/{id}/calendar/activities-sports                  endpoint_register_activity_sport -> RegisterActivityOrSportResponse
 *   PUT  training/v1/members/{id}/calendar/activities-sports/{idEntry}        endpoint_update_activity_sport -> 200
 * Dates are yyyy-MM-dd'T'HH:mm:ss with or without a trailing Z, read as UTC, and answered with the Z; the
 * days of datesWithInformation and a booking's dateProgram and timeStart are those at the member's centre.
 * The routines calendar holds the member's routine sessions completed in the range (RoutineEndpoints; each
 * routine with only those sessions), the activities and sports the member logged (one pseudo-routine with
 * idWorkoutHeader -1, a session per entry whose main part is the entry as an exercise: idTypeWorkout 0
 * activity, 13 sport) and the member's class bookings (bookings2). The workouts calendar holds the validated
 * workouts, activities, sports and virtual classes of the member's programmes (seeded; no path writes them
 * yet); they and the demo's booking fall on days before today in the current month (daysAgo). A logged
 * entry names one of idActivity / idSport (the centre's catalogue below) or idExercise (an
 * exercise of the member's routine); with a positive id of an entry of the member it replaces that entry,
 * else it is new. Rules: bad or missing dates, end before start, an unknown catalogue id, none or several
 * of the three ids, negative duration or distance 400/1001; an unknown entry 404/2001; another member 403/1401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CalendarEndpoints {

    static final Pattern P_CALENDAR = Pattern.compile("training/v1/members/([^/]+)/calendar/(routines|workouts)");
    static final Pattern P_ENTRIES = Pattern.compile("training/v1/members/([^/]+)/calendar/activities-sports(?:/([^/]+))?");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The centre's catalogue: activities and sports by id. */
    static final Map<Integer, String> ACTIVITIES = new LinkedHashMap<>(), SPORTS = new LinkedHashMap<>();
    static {
        ACTIVITIES.put(11, "Spinning"); ACTIVITIES.put(12, "Pilates"); ACTIVITIES.put(13, "Body pump");
        SPORTS.put(21, "Padel"); SPORTS.put(22, "Running"); SPORTS.put(23, "Swimming");
    }

    /** An activity or sport the member logged. */
    static final class Entry {
        long id; int member, idActivity, idSport, idExercise, duration, distance; String name, observation, dateCompleted;
    }

    /** A validated programme event (ValidatedEventsInCalendar) or a booking. */
    static final class Event {
        int member; String kind, id, name, dateCompleted, program; int detailType, duration;
    }

    static final class Data {
        final List<Entry> entries = new ArrayList<>();
        final List<Event> events = new ArrayList<>();
        long nextId = 50001;
    }

    private static final Map<BackendServer.State, Data> DATA = new WeakHashMap<>();

    static synchronized Data data() {
        return DATA.computeIfAbsent(BackendServer.state, st -> {
            Data d = new Data();
            int m = BackendServer.DEMO_MEMBER_ID;
            d.events.add(event(m, "workout", "vw-1", "Full body", daysAgo(2, "17:00"), "tp-1", 1));
            d.events.add(event(m, "activity", "va-1", "Spinning", daysAgo(4, "18:00"), "tp-1", 2));
            d.events.add(event(m, "sport", "vs-1", "Padel", daysAgo(8, "19:00"), "tp-1", 3));
            d.events.add(event(m, "virtual", "vv-1", "Yoga online", daysAgo(6, "08:00"), null, 4));
            Event booking = event(m, "booking", "b-1", "Pilates", daysAgo(1, "10:00"), null, 0);
            booking.duration = 50;
            d.events.add(booking);
            return d;
        });
    }

    /**
     * An instant (UTC) at the time given, that many days before the centre's today but not before the first of
     * its month (the timetable's classes are likewise placed from today).
     */
    static String daysAgo(int days, String time) {
        java.time.LocalDate today = BookingEndpoints.today(), day = today.minusDays(days);
        if (day.getMonth() != today.getMonth()) day = today.withDayOfMonth(1);
        return day + "T" + time + ":00Z";
    }

    private static Event event(int member, String kind, String id, String name, String date, String program, int type) {
        Event e = new Event();
        e.member = member; e.kind = kind; e.id = id; e.name = name; e.dateCompleted = date; e.program = program; e.detailType = type;
        return e;
    }

    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws java.io.IOException {
        Matcher m;
        JsonElement answer;
        if ((m = P_CALENDAR.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
            Instant start = date(query.get("startDate"), "startDate"), end = date(query.get("endDate"), "endDate");
            if (end.isBefore(start)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "endDate is before startDate");
            answer = m.group(2).equals("routines") ? routines(s, start, end) : workouts(s, start, end);
        } else if ((m = P_ENTRIES.matcher(path)).matches()) {
            boolean update = m.group(2) != null;
            JsonObject body = BackendServer.need(ex, update ? "PUT" : "POST");
            BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
            Entry e = save(s, body, update ? m.group(2) : null);
            answer = update ? null : response(e);
        } else return false;
        BackendServer.send(ex, 200, answer);
        return true;
    }

    static Instant date(String raw, String name) {
        if (raw == null || raw.isEmpty()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, name + " is required");
        try {
            return LocalDateTime.parse(raw.endsWith("Z") ? raw.substring(0, raw.length() - 1) : raw).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, name + " must be yyyy-MM-dd'T'HH:mm:ss(Z)");
        }
    }

    private static boolean within(String date, Instant start, Instant end) {
        if (date == null || date.isEmpty()) return false;
        Instant i = Instant.parse(date);
        return !i.isBefore(start) && !i.isAfter(end);
    }

    /**
     * The day of an instant at the member's centre, in the form the app reads datesWithInformation (it keeps
     * their UTC date as the day, and puts each event on the day its completion falls on at the centre).
     */
    private static String day(String instant, ZoneId zone) {
        return Instant.parse(instant).atZone(zone).toLocalDate() + "T00:00:00Z";
    }

    /** RoutineCalendar: completed routine sessions, logged entries and bookings of the range. */
    static JsonElement routines(BackendServer.Session s, Instant start, Instant end) {
        ZoneId zone = InductionEndpoints.zone(BackendServer.state.members.get(s.memberId));
        TreeSet<String> dates = new TreeSet<>();
        List<Object> workouts = new ArrayList<>();
        synchronized (RoutineEndpoints.class) {
            for (RoutineEndpoints.Routine r : RoutineEndpoints.routines().values()) {
                if (r.member != s.memberId) continue;
                JsonObject routine = null;
                com.google.gson.JsonArray done = new com.google.gson.JsonArray();
                for (int w = 1; w <= r.weeks; w++) {
                    JsonObject week = RoutineEndpoints.week(r, w).getAsJsonObject();
                    if (routine == null) routine = week;
                    for (JsonElement session : week.getAsJsonArray("sessions")) {
                        String date = session.getAsJsonObject().get("dateCompleted").getAsString();
                        if (session.getAsJsonObject().get("sessionState").getAsInt() == 1 && within(date, start, end)) {
                            done.add(session);
                            dates.add(day(date, zone));
                        }
                    }
                }
                if (routine != null && done.size() > 0) {
                    routine.add("sessions", done);
                    workouts.add(routine);
                }
            }
        }
        List<Object> manual = new ArrayList<>(), bookings = new ArrayList<>();
        synchronized (CalendarEndpoints.class) {
            for (Entry e : data().entries) {
                if (e.member != s.memberId || !within(e.dateCompleted, start, end)) continue;
                dates.add(day(e.dateCompleted, zone));
                manual.add(BackendServer.map("idWorkoutHeader", -1, "numberSession", 0, "sessionState", 1,
                        "dateCompleted", e.dateCompleted, "warmUpPart", new ArrayList<>(), "mainPart", List.of(entryExercise(e)),
                        "calmDownPart", new ArrayList<>()));
            }
            for (Event b : data().events) {
                if (b.member != s.memberId || !b.kind.equals("booking") || !within(b.dateCompleted, start, end)) continue;
                dates.add(day(b.dateCompleted, zone));
                Instant at = Instant.parse(b.dateCompleted);
                bookings.add(BackendServer.map("activityName", b.name, "activityPhoto", "", "dateProgram",
                        at.atZone(zone).toLocalDate().toString(), "timeStart", InductionEndpoints.hhmm(at, zone), "duration", b.duration));
            }
        }
        if (!manual.isEmpty()) {
            workouts.add(BackendServer.map("idObjetive", 0, "idScaleBorg", 0, "idWorkoutHeader", -1, "imageGoalBackground", "",
                    "objetive", "Activities and sports", "objetiveDescription", "", "resumenWeeks", new ArrayList<>(),
                    "scaleBorg", "", "sessions", manual, "staffAsigned", "", "totalSession", manual.size(),
                    "urlImageGoalBackground", null, "executions", new ArrayList<>()));
        }
        return GSON.toJsonTree(BackendServer.map("datesWithInformation", new ArrayList<>(dates), "workouts", workouts,
                "bookings2", bookings));
    }

    /** A logged entry as the Exercise of its pseudo-session. */
    private static Map<String, Object> entryExercise(Entry e) {
        RoutineEndpoints.Routine none = new RoutineEndpoints.Routine();
        none.id = -1;
        RoutineEndpoints.Exercise x = new RoutineEndpoints.Exercise();
        x.idDetail = e.id; x.idExercise = e.idExercise; x.part = 2; x.order = 1; x.name = e.name; x.muscle = "";
        x.reps = "1"; x.completed = true; x.dateValidation = e.dateCompleted; x.observations = e.observation;
        Map<String, Object> j = RoutineEndpoints.exerciseJson(none, x);
        j.put("idActivity", e.idActivity); j.put("idSport", e.idSport); j.put("idTypeWorkout", type(e));
        j.put("timeDuration", e.duration); j.put("timeDurationMade", e.duration); j.put("distance", e.distance);
        return j;
    }

    private static int type(Entry e) {
        return e.idSport > 0 ? 13 : e.idActivity > 0 ? 0 : 1;
    }

    /** WorkoutsInCalendar: the member's validated programme events of the range, by kind. */
    static synchronized JsonElement workouts(BackendServer.Session s, Instant start, Instant end) {
        ZoneId zone = InductionEndpoints.zone(BackendServer.state.members.get(s.memberId));
        TreeSet<String> dates = new TreeSet<>();
        Map<String, List<Object>> byKind = new LinkedHashMap<>();
        for (String k : new String[]{"workout", "activity", "sport", "virtual"}) byKind.put(k, new ArrayList<>());
        for (Event e : data().events) {
            if (e.member != s.memberId || !byKind.containsKey(e.kind) || !within(e.dateCompleted, start, end)) continue;
            dates.add(day(e.dateCompleted, zone));
            byKind.get(e.kind).add(BackendServer.map("dateCompleted", e.dateCompleted, "id", e.id, "idTrainingProgram", e.program,
                    "detailType", e.detailType, "name", e.name));
        }
        return GSON.toJsonTree(BackendServer.map("datesWithInformation", new ArrayList<>(dates),
                "validatedWorkouts", byKind.get("workout"), "validatedActivities", byKind.get("activity"),
                "validatedSports", byKind.get("sport"), "validatedVirtuals", byKind.get("virtual")));
    }

    /** Checks a ParamsRegisterNewActivityOrSport and stores it: new, or replacing the entry of rawId / the body's id. */
    static synchronized Entry save(BackendServer.Session s, JsonObject body, String rawId) {
        long id = 0;
        if (rawId != null) {
            try { id = Long.parseLong(rawId); } catch (NumberFormatException x) { id = 0; }
            if (id <= 0) throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No logged activity or sport " + rawId);
        } else if (body.has("id") && !body.get("id").isJsonNull()) {
            id = BackendServer.num(body, "id");
        }
        Entry old = null;
        if (id > 0) {
            for (Entry e : data().entries) if (e.id == id && e.member == s.memberId) old = e;
            if (old == null) throw new BackendServer.ApiError(404, RoutineEndpoints.E_UNKNOWN, "No logged activity or sport " + id);
        }
        int activity = BackendServer.optional(body, "idActivity"), sport = BackendServer.optional(body, "idSport"), exercise = BackendServer.optional(body, "idExercise");
        if ((activity > 0 ? 1 : 0) + (sport > 0 ? 1 : 0) + (exercise > 0 ? 1 : 0) != 1)
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "One of idActivity, idSport or idExercise is required");
        String name;
        if (activity > 0) name = ACTIVITIES.get(activity);
        else if (sport > 0) name = SPORTS.get(sport);
        else name = exerciseName(s, exercise);
        if (name == null) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown activity, sport or exercise");
        Instant date = date(BackendServer.str(body, "dateCompleted"), "dateCompleted");
        int duration = BackendServer.optional(body, "duration"), distance = BackendServer.optional(body, "distance");
        if (duration < 0 || distance < 0) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "duration and distance must not be negative");
        Entry e = old != null ? old : new Entry();
        if (old == null) { e.id = data().nextId++; e.member = s.memberId; data().entries.add(e); }
        e.idActivity = activity; e.idSport = sport; e.idExercise = exercise; e.name = name;
        e.dateCompleted = date.toString(); e.duration = duration; e.distance = distance;
        e.observation = BackendServer.str(body, "observation");
        return e;
    }

    private static String exerciseName(BackendServer.Session s, int idExercise) {
        synchronized (RoutineEndpoints.class) {
            for (RoutineEndpoints.Routine r : RoutineEndpoints.routines().values()) {
                if (r.member != s.memberId) continue;
                for (RoutineEndpoints.Day d : r.days) for (RoutineEndpoints.Exercise x : d.exercises) if (x.idExercise == idExercise) return x.name;
            }
        }
        return null;
    }

    static JsonElement response(Entry e) {
        return GSON.toJsonTree(BackendServer.map("averageHeartRate", null, "averageSpeed", null, "avgHeartRate", null,
                "caloriesConsumption", 0, "dateCompleted", e.dateCompleted, "details", null, "distance", (double) e.distance,
                "distanceClimbed", null, "duration", e.duration, "equipmentName", null, "fcObjective", null, "id", e.id,
                "idActivity", e.idActivity, "idEquipment", null, "idExercise", e.idExercise > 0 ? e.idExercise : null,
                "idMember", e.member, "idPartWorkout", 2, "idSport", e.idSport > 0 ? e.idSport : null, "idSystemForeign", 0,
                "idTypeWorkout", type(e), "idWorkoutDetails", null, "maxHeartRate", null, "minHeartRate", null,
                "numberRepetition", null, "numberSerie", 1, "observation", e.observation, "restTime", 0, "rhythm", null,
                "weight", 0, "weightDecimal", 0.0, "workoutName", e.name));
    }
}
