/*
 * Backend stand-in, the diet service, called by app.api.DietApi through
 * app.account.usecase.DietRepository for the diet view models (viewmodel.GenerateDietViewModel,
 * app.diet.DietFragmentViewModel, app.diary.DietViewModel). Paths: DIET_DOMAIN + the URL_* keys of
 * api_urls.xml; all need X-accesstoken and act on that session's member.
 *   POST diet/v1/diets/generate                body GenerateDiet {gender, birthdate, height, weight,
 *        activityLevel, target, workoutTimeOfDay} -> ResponseGenerateDiet {caloriesObjetive, idDietRest,
 *        idDietWorkout, idMemberDiet}; makes the member's diet (replacing an earlier one)
 *   POST diet/v1/diets/recommended             asks the centre's nutritionist for a diet -> 200, no body
 *   GET  diet/v1/calendar?date=D&loading=B     -> MenuDietDay {date, restDiet, workoutDiet, observation}
 *        of day D (yyyy-MM-dd); 400/6004 when the member has no diet
 *   PUT  diet/v1/calendar/diets/{id}/intakes/validate?date=D  body [{idIntake, isValidated}] -> 200, no body
 *   PUT  diet/v1/calendar/diets/{id}/intakes?date=D           body ChangeIntake {fats, hydratos, idIntake,
 *        proteins} -> Intake: the intake's next dish, same macros, for that day
 * The daily energy goal is Mifflin-St Jeor (gender 1 man +5, 0 woman -161; age from the birthdate,
 * dd/MM/yyyy as the app's regional date format, or yyyy-MM-dd) times the activity factor (levels 1-4:
 * 1.2, 1.375, 1.55, 1.725), then target 1 (lose weight) -15 %, 2 (gain muscle) +10 %, rounded to 10 kcal.
 * The workout-day diet (25 % protein, 50 % carbohydrates, 25 % fat) has pre- and post-workout intakes in
 * the morning or the evening (workoutTimeOfDay 1 or 2); the rest-day diet is 30/40/30. A day's
 * kcalsCompleted is the sum of its validated intakes. Bad fields 400/1001; another member's diet or an
 * unknown one 404/1404. Diets, validations and changed dishes are kept per member and server state.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DietEndpoints {

    static final String P_GENERATE = "diet/v1/diets/generate", P_RECOMMENDED = "diet/v1/diets/recommended",
            P_CALENDAR = "diet/v1/calendar";
    static final Pattern P_VALIDATE = Pattern.compile("diet/v1/calendar/diets/(\\d+)/intakes/validate"),
            P_CHANGE = Pattern.compile("diet/v1/calendar/diets/(\\d+)/intakes");
    static final int E_NO_DIET = 6004;

    private static final Gson GSON = new Gson();
    private static final double[] ACTIVITY = {1.2, 1.375, 1.55, 1.725};

    /** One intake of a diet: its share of the day's energy and the dishes it can be. */
    static final class Meal {
        final int idIntake; final String name; final double share; final String[] dishes;
        Meal(int idIntake, String name, double share, String... dishes) {
            this.idIntake = idIntake; this.name = name; this.share = share; this.dishes = dishes;
        }
    }

    static final class Plan {
        int id; double protein, carbs, fat; final List<Meal> meals = new ArrayList<>();
    }

    /** A member's diet, with what was validated and changed per day ("date/idIntake"). */
    static final class MemberDiet {
        int idMemberDiet, calories; Plan rest, workout;
        final Set<String> validated = new HashSet<>();
        final Map<String, Integer> dish = new HashMap<>();
    }

    static final class Store {
        int nextId = 7001;
        final Map<Integer, MemberDiet> diets = new HashMap<>();
        final Set<Integer> recommendedRequests = new HashSet<>();
    }

    private static final Map<BackendServer.State, Store> STORES = new WeakHashMap<>();

    private DietEndpoints() {}

    static synchronized Store store() {
        return STORES.computeIfAbsent(BackendServer.state, st -> new Store());
    }

    /** Serves the path if it is a diet one; false otherwise. */
    static boolean handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        Matcher validate = P_VALIDATE.matcher(path), change = P_CHANGE.matcher(path);
        if (!path.equals(P_GENERATE) && !path.equals(P_RECOMMENDED) && !path.equals(P_CALENDAR)
                && !validate.matches() && !change.matches()) return false;
        BackendServer.Member m = BackendServer.member(ex);
        synchronized (DietEndpoints.class) {
            if (path.equals(P_GENERATE)) BackendServer.send(ex, 200, generate(m, BackendServer.need(ex, "POST")));
            else if (path.equals(P_RECOMMENDED)) {
                BackendServer.need(ex, "POST");
                store().recommendedRequests.add(m.id);
                BackendServer.send(ex, 200, null);
            } else if (path.equals(P_CALENDAR)) {
                BackendServer.need(ex, "GET");
                BackendServer.send(ex, 200, day(diet(m), date(query)));
            } else if (validate.matches()) {
                // The validation body is an array: BackendServer.need only reads objects.
                BackendServer.needMethod(ex, "PUT");
                JsonElement body = BackendServer.json(ex);
                validate(diet(m), Integer.parseInt(validate.group(1)), date(query), body);
                BackendServer.send(ex, 200, null);
            } else {
                JsonObject body = BackendServer.need(ex, "PUT");
                BackendServer.send(ex, 200, change(diet(m), Integer.parseInt(change.group(1)), date(query), body));
            }
        }
        return true;
    }

    static MemberDiet diet(BackendServer.Member m) {
        MemberDiet d = store().diets.get(m.id);
        if (d == null) throw new BackendServer.ApiError(400, E_NO_DIET, "The member has no diet");
        return d;
    }

    static String date(Map<String, String> query) {
        String date = query.getOrDefault("date", "");
        try {
            LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw bad("date must be yyyy-MM-dd");
        }
        return date;
    }

    static BackendServer.ApiError bad(String message) {
        return new BackendServer.ApiError(400, BackendServer.E_MISSING, message);
    }

    static JsonElement generate(BackendServer.Member m, JsonObject body) {
        int gender = BackendServer.num(body, "gender"), height = BackendServer.num(body, "height"),
                level = BackendServer.num(body, "activityLevel"), target = BackendServer.num(body, "target"),
                time = BackendServer.num(body, "workoutTimeOfDay");
        double weight;
        try { weight = body.get("weight").getAsDouble(); } catch (RuntimeException e) { throw bad("weight must be a number"); }
        LocalDate birth = birthdate(BackendServer.str(body, "birthdate"));
        int age = Period.between(birth, LocalDate.now()).getYears();
        if (gender < 0 || gender > 1) throw bad("gender must be 0 or 1");
        if (height < 50 || height > 250) throw bad("height must be 50-250 cm");
        if (weight < 20 || weight > 400) throw bad("weight must be 20-400 kg");
        if (level < 1 || level > 4) throw bad("activityLevel must be 1-4");
        if (target < 1 || target > 2) throw bad("target must be 1 or 2");
        if (time < 1 || time > 2) throw bad("workoutTimeOfDay must be 1 or 2");
        if (age < 14 || age > 120) throw bad("birthdate out of range");
        double bmr = 10 * weight + 6.25 * height - 5 * age + (gender == 1 ? 5 : -161);
        double kcal = bmr * ACTIVITY[level - 1] * (target == 1 ? 0.85 : 1.10);

        Store s = store();
        MemberDiet d = new MemberDiet();
        d.idMemberDiet = s.nextId++;
        d.calories = (int) Math.round(kcal / 10) * 10;
        d.workout = new Plan();
        d.workout.id = s.nextId++;
        d.workout.protein = 25; d.workout.carbs = 50; d.workout.fat = 25;
        int w = d.workout.id * 10;
        d.workout.meals.add(new Meal(w + 1, "Breakfast", 0.20, "Oat porridge with banana", "Wholemeal toast with egg"));
        if (time == 1) {
            d.workout.meals.add(new Meal(w + 2, "Pre-workout", 0.10, "Banana and a handful of almonds", "Rice cakes with honey"));
            d.workout.meals.add(new Meal(w + 3, "Post-workout", 0.15, "Greek yoghurt with berries", "Protein shake with oats"));
            d.workout.meals.add(new Meal(w + 4, "Lunch", 0.30, "Chicken with rice and vegetables", "Lentil stew"));
            d.workout.meals.add(new Meal(w + 5, "Dinner", 0.25, "Grilled salmon with potatoes", "Omelette with salad"));
        } else {
            d.workout.meals.add(new Meal(w + 2, "Lunch", 0.30, "Chicken with rice and vegetables", "Lentil stew"));
            d.workout.meals.add(new Meal(w + 3, "Pre-workout", 0.10, "Banana and a handful of almonds", "Rice cakes with honey"));
            d.workout.meals.add(new Meal(w + 4, "Post-workout", 0.15, "Greek yoghurt with berries", "Protein shake with oats"));
            d.workout.meals.add(new Meal(w + 5, "Dinner", 0.25, "Grilled salmon with potatoes", "Omelette with salad"));
        }
        d.rest = new Plan();
        d.rest.id = s.nextId++;
        d.rest.protein = 30; d.rest.carbs = 40; d.rest.fat = 30;
        int r = d.rest.id * 10;
        d.rest.meals.add(new Meal(r + 1, "Breakfast", 0.25, "Scrambled eggs with toast", "Yoghurt with muesli"));
        d.rest.meals.add(new Meal(r + 2, "Lunch", 0.35, "Turkey with quinoa and vegetables", "Chickpea salad"));
        d.rest.meals.add(new Meal(r + 3, "Snack", 0.10, "Apple with peanut butter", "Cottage cheese with walnuts"));
        d.rest.meals.add(new Meal(r + 4, "Dinner", 0.30, "Hake with vegetables", "Vegetable soup with tofu"));
        s.diets.put(m.id, d);
        return GSON.toJsonTree(BackendServer.map("caloriesObjetive", d.calories, "idDietRest", d.rest.id,
                "idDietWorkout", d.workout.id, "idMemberDiet", d.idMemberDiet));
    }

    static LocalDate birthdate(String raw) {
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd"}) {
            try {
                LocalDate date = LocalDate.parse(raw, DateTimeFormatter.ofPattern(pattern));
                if (!date.isBefore(LocalDate.now())) throw bad("birthdate must be in the past");
                return date;
            } catch (DateTimeParseException ignored) {
                // the other format
            }
        }
        throw bad("birthdate must be dd/MM/yyyy");
    }

    static JsonElement day(MemberDiet d, String date) {
        return GSON.toJsonTree(BackendServer.map("date", date, "restDiet", plan(d, d.rest, date),
                "workoutDiet", plan(d, d.workout, date), "observation", "Drink at least two litres of water a day"));
    }

    static Map<String, Object> plan(MemberDiet d, Plan p, String date) {
        List<Object> intakes = new ArrayList<>();
        int completed = 0;
        for (Meal meal : p.meals) {
            Map<String, Object> intake = intake(d, p, meal, date);
            if ((Boolean) intake.get("isValidated")) completed += (Integer) intake.get("kcals");
            intakes.add(intake);
        }
        return BackendServer.map("fatPercentage", p.fat, "hydratesPercentage", p.carbs, "id", p.id,
                "intakes", intakes, "kcalsCompleted", (double) completed, "kcalsObjetive", (double) d.calories,
                "proteinPercentage", p.protein);
    }

    static Map<String, Object> intake(MemberDiet d, Plan p, Meal meal, String date) {
        int kcals = (int) Math.round(d.calories * meal.share);
        String key = date + "/" + meal.idIntake;
        return BackendServer.map("fats", Math.round(kcals * p.fat / 100 / 9.0) * 1.0,
                "hydratos", Math.round(kcals * p.carbs / 100 / 4.0) * 1.0, "idIntake", meal.idIntake,
                "isValidated", d.validated.contains(key), "kcals", kcals,
                "making", meal.dishes[d.dish.getOrDefault(key, 0)], "name", meal.name,
                "proteins", Math.round(kcals * p.protein / 100 / 4.0) * 1.0, "observation", null);
    }

    static Plan plan(MemberDiet d, int id) {
        if (d.rest.id == id) return d.rest;
        if (d.workout.id == id) return d.workout;
        throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No diet " + id + " for this member");
    }

    static Meal meal(Plan p, int idIntake) {
        for (Meal meal : p.meals) if (meal.idIntake == idIntake) return meal;
        throw bad("No intake " + idIntake + " in diet " + p.id);
    }

    static void validate(MemberDiet d, int id, String date, JsonElement body) {
        Plan p = plan(d, id);
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) throw bad("Body must be a list of {idIntake, isValidated}");
        JsonArray items = body.getAsJsonArray();
        List<String> on = new ArrayList<>(), off = new ArrayList<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("isValidated")) throw bad("Each item needs idIntake and isValidated");
            JsonObject item = e.getAsJsonObject();
            Meal meal = meal(p, BackendServer.num(item, "idIntake"));
            boolean validated;
            try { validated = item.get("isValidated").getAsJsonPrimitive().isBoolean() && item.get("isValidated").getAsBoolean(); }
            catch (RuntimeException x) { throw bad("isValidated must be a boolean"); }
            (validated ? on : off).add(date + "/" + meal.idIntake);
        }
        d.validated.addAll(on);
        d.validated.removeAll(off);
    }

    static JsonElement change(MemberDiet d, int id, String date, JsonObject body) {
        Plan p = plan(d, id);
        Meal meal = meal(p, BackendServer.num(body, "idIntake"));
        String key = date + "/" + meal.idIntake;
        d.dish.put(key, (d.dish.getOrDefault(key, 0) + 1) % meal.dishes.length);
        return GSON.toJsonTree(intake(d, p, meal, date));
    }
}
