/*
 * Backend stand-in, questionnaires: GET api/v1/questionnaires/members/{idMember} (url_api +
 * api_member_questionnaires in a_shop.xml), called by app.questionnaire.api.TagApi.getQuestionnaireState through
 * repository.QuestionnaireRepository.getQuestionnaires for app.questionnaire.submit.LoginQuestionnaireViewModel
 * (SelectQuestionnairesFragment's list). Answers StateQuestionnaire [{completedOn, createdOn, description, idMember,
 * idQuestionnaire, maxScore, name, score}]: the questionnaires of the X-idcenter centre with the member's state of
 * each (completedOn null and score 0 while not answered). Needs X-accesstoken; another member's id 403/1401.
 * Kept per server state. Demo centre 501: 601 "PAR-Q health check" (max 7), 602 "Lifestyle habits" (max 20),
 * 603 "Training goals" (max 10); the demo member completed 601 on 2026-11-02 (score 7), the others are pending.
 *
 * Filling one in (a_quest.xml; QuestionnaireRepository for QuestionnaireViewModel's submitForm and
 * SubmitFormCoroutine):
 * - GET api/v1/questionnaires/{id}/form (TagApi.getFormDetails): Form {id, idStaff, translations, name, blocks
 *   [{id, idBlock, idQuestionnaire, order, title, description, translations, questions [{id, idQuestion, idBlock,
 *   order, type, title, translations, options [{id, idOption, idQuestion, order, title, translations,
 *   canBeMentioned}]}]}], completedOn}; each block is a page of the form, type as FormMapper.FormTypeEnum.
 * - GET api/v1/questionnaires/{id}/members/{idMember}/answers (TagApi.getAnswers): AnswersNormalQuestionnaire {id (the
 *   member's answer set, the step an update carries), idQuestionnaire, idMember, memberResponses [FormResponse
 *   {idOption, idQuestion, isDeleted, comment {text, idMemberResponse}, id, idMemberQuestionnaire}]}; 404 before
 *   the member answered.
 * - POST .../answers?isObligatory=N (TagApi.postAnswers, body AnswersNormalQuestionnaire): the first answers; the
 *   questionnaire then shows completedOn in the list. PUT .../answers (TagApi.putAnswers): the changed responses of
 *   an answered questionnaire (id > 0 an existing response, changed or isDeleted; id 0 a new one), body id = the
 *   answer set's id (409/1903 otherwise). A response names its option (idQuestion may be null: the option tells it).
 *   Every question is required, as FormMapper.checkQuestionsForm holds it: an answer set that leaves one with no
 *   response (a text question: no text) is refused 400/1901 and nothing is kept (the app reads any error status as not sent:
 *   SubmitFormCoroutine's resultState false). An option of another questionnaire 400/1902; POST again 409/1904.
 *   isObligatory is kept with the answer set; the code tells nothing else of it. The score is not recomputed (the
 *   code tells no scoring rule).
 * Induction form (a_quest.xml, BaseUrlInductionAssistant; InductionQuestionnaireRepository for InductionViewModel's
 * loadForm and inductionResult), the member of the access token:
 * - GET induction/v1/form (ShareApi.getForm): Form as above, its texts in translations[0] (FormMapper.getInductionForm
 *   reads them), completedOn once the member answered.
 * - POST induction/v1/form/answers (ShareApi.postForm, body [FormResponse]): the member's answers, replacing earlier
 *   ones; every question required as above (400/1901).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class QuestionnaireEndpoints {

    static final String P_MEMBER_PREFIX = "api/v1/questionnaires/members/";   // + {idMember}
    static final Pattern P_FORM = Pattern.compile("api/v1/questionnaires/(\\d+)/form");
    static final Pattern P_ANSWERS = Pattern.compile("api/v1/questionnaires/(\\d+)/members/([^/]+)/answers");
    static final String P_INDUCTION_FORM = "induction/v1/form", P_INDUCTION_ANSWERS = "induction/v1/form/answers";

    static final int E_REQUIRED = 1901, E_OPTION = 1902, E_STEP = 1903, E_ANSWERED = 1904;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static final class Questionnaire {
        int id, centerId; String name, description, createdOn; double maxScore;
        final List<Block> blocks = new ArrayList<>();
    }

    /** A page of a form. */
    static final class Block { int id; String title, description; final List<Question> questions = new ArrayList<>(); }

    /** type as FormMapper.FormTypeEnum: 1 text, 2 radio, 3 check, 4 check with text. */
    static final class Question { int id, type; String title; final List<Option> options = new ArrayList<>(); }

    static final class Option { int id, questionId; String title; }

    /** A member's answer to a questionnaire: when and with what score. */
    static final class Completion { String completedOn; double score; }

    /** One response of an answer set. */
    static final class Response { int id, idOption, idQuestion, commentId; String comment = ""; }

    /** A member's answers to one form. */
    static final class Answers { int id, obligatory; final List<Response> responses = new ArrayList<>(); }

    static final class Store {
        final Map<Integer, Questionnaire> byId = new LinkedHashMap<>();
        /** "member/questionnaire" -> completion. */
        final Map<String, Completion> completions = new HashMap<>();
        /** "member/questionnaire" -> answers. */
        final Map<String, Answers> answers = new HashMap<>();
        /** The induction form, and each member's answers to it with when they were sent. */
        final Questionnaire induction = new Questionnaire();
        final Map<Integer, Answers> inductionAnswers = new HashMap<>();
        final Map<Integer, String> inductionCompletedOn = new HashMap<>();
        int nextId = 9001;
    }

    private static final Map<BackendServer.State, Store> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private QuestionnaireEndpoints() { }

    static Store store() {
        return RUNS.computeIfAbsent(BackendServer.state, st -> {
            Store s = new Store();
            Questionnaire parq = add(s, 601, "PAR-Q health check", "Seven questions on your health before training", 7);
            Block health = block(parq, "Your health", null);
            question(health, 2, "Has a doctor ever said that you have a heart condition?", "Yes", "No");
            question(health, 2, "Do you feel pain in your chest when you do physical activity?", "Yes", "No");
            Questionnaire habits = add(s, 602, "Lifestyle habits", "Sleep, food and daily activity", 20);
            question(block(habits, "Sleep", "Your usual night"), 2, "How many hours do you sleep?",
                    "Less than 6", "6 to 8", "More than 8");
            question(block(habits, "Activity", null), 1, "What else do you do to keep active?", "Your answer");
            Questionnaire goals = add(s, 603, "Training goals", "What you want to achieve at the club", 10);
            Block goal = block(goals, "Goals", null);
            question(goal, 2, "What is your main goal?", "Lose weight", "Gain muscle", "Feel better");
            question(goal, 1, "Anything your trainer should know?", "Your answer");
            Completion c = new Completion();
            c.completedOn = "2026-11-02T10:15:00";
            c.score = 7;
            s.completions.put(BackendServer.DEMO_MEMBER_ID + "/601", c);
            Answers a = new Answers();
            a.id = s.nextId++;
            for (Block b : parq.blocks) for (Question q : b.questions) a.responses.add(response(s, q.options.get(1), ""));
            s.answers.put(BackendServer.DEMO_MEMBER_ID + "/601", a);
            s.induction.id = 1;
            s.induction.name = "Induction survey";
            Block about = block(s.induction, "About you", "So that your first weeks fit you");
            question(about, 2, "Have you trained in a gym before?", "Yes", "No");
            question(about, 2, "What would you like to start with?", "Classes", "Weights", "Swimming");
            return s;
        });
    }

    private static Questionnaire add(Store s, int id, String name, String description, double maxScore) {
        Questionnaire q = new Questionnaire();
        q.id = id; q.centerId = BackendServer.DEMO_CENTER_ID; q.name = name; q.description = description;
        q.maxScore = maxScore; q.createdOn = "2026-10-01T09:00:00";
        s.byId.put(id, q);
        return q;
    }

    private static Block block(Questionnaire q, String title, String description) {
        Block b = new Block();
        b.id = q.id * 10 + q.blocks.size() + 1; b.title = title; b.description = description;
        q.blocks.add(b);
        return b;
    }

    private static void question(Block b, int type, String title, String... options) {
        Question q = new Question();
        q.id = b.id * 10 + b.questions.size() + 1; q.type = type; q.title = title;
        for (String text : options) {
            Option o = new Option();
            o.id = q.id * 10 + q.options.size() + 1; o.questionId = q.id; o.title = text;
            q.options.add(o);
        }
        b.questions.add(q);
    }

    private static Response response(Store s, Option o, String comment) {
        Response r = new Response();
        r.id = s.nextId++; r.idOption = o.id; r.idQuestion = o.questionId; r.comment = comment;
        r.commentId = comment.isEmpty() ? 0 : r.id;
        return r;
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m;
        if (path.startsWith(P_MEMBER_PREFIX)) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, memberQuestionnaires(ex, path.substring(P_MEMBER_PREFIX.length())));
        } else if ((m = P_FORM.matcher(path)).matches()) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, form(ex, m.group(1)));
        } else if ((m = P_ANSWERS.matcher(path)).matches()) {
            String method = ex.getRequestMethod().toUpperCase();
            if (method.equals("POST")) {
                Map<String, String> query = BackendServer.query(ex.getRequestURI().getRawQuery());
                firstAnswers(ex, m.group(1), m.group(2), query, BackendServer.need(ex, "POST"));
                BackendServer.send(ex, 200, null);
            } else if (method.equals("PUT")) {
                changedAnswers(ex, m.group(1), m.group(2), BackendServer.need(ex, "PUT"));
                BackendServer.send(ex, 200, null);
            } else {
                BackendServer.need(ex, "GET");
                BackendServer.send(ex, 200, answers(ex, m.group(1), m.group(2)));
            }
        } else if (path.equals(P_INDUCTION_FORM)) {
            BackendServer.need(ex, "GET");
            BackendServer.send(ex, 200, inductionForm(ex));
        } else if (path.equals(P_INDUCTION_ANSWERS)) {
            BackendServer.needMethod(ex, "POST");
            inductionAnswers(ex, array(ex));
            BackendServer.send(ex, 200, null);
        } else return false;
        return true;
    }

    /** GET questionnaires/members/{id}: the centre's questionnaires with the member's state of each. */
    static JsonElement memberQuestionnaires(HttpExchange ex, String idMember) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        BackendServer.Center centre = BackendServer.center(ex, m);
        Store store = store();
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store) {
            for (Questionnaire q : store.byId.values()) {
                if (q.centerId != centre.id) continue;
                Completion c = store.completions.get(m.id + "/" + q.id);
                out.add(BackendServer.map("completedOn", c == null ? null : c.completedOn, "createdOn", q.createdOn,
                        "description", q.description, "idMember", m.id, "idQuestionnaire", q.id,
                        "maxScore", q.maxScore, "name", q.name, "score", c == null ? 0.0 : c.score));
            }
        }
        return GSON.toJsonTree(out);
    }

    /** The questionnaire {id} of the member's centre, or 404. */
    static Questionnaire questionnaire(HttpExchange ex, BackendServer.Member m, String id) {
        Questionnaire q = store().byId.get(BackendServer.positive(id, "idQuestionnaire"));
        if (q == null || q.centerId != BackendServer.center(ex, m).id) {
            throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No questionnaire " + id);
        }
        return q;
    }

    /** GET questionnaires/{id}/form. */
    static JsonElement form(HttpExchange ex, String id) {
        BackendServer.Member m = BackendServer.member(ex);
        Store store = store();
        synchronized (store) {
            Questionnaire q = questionnaire(ex, m, id);
            Completion c = store.completions.get(m.id + "/" + q.id);
            return GSON.toJsonTree(formJson(q, c == null ? null : c.completedOn, false));
        }
    }

    /** A Form; texts in title and description, or (translated) only in translations[0]. */
    static Map<String, Object> formJson(Questionnaire q, String completedOn, boolean translated) {
        List<Object> blocks = new ArrayList<>();
        for (Block b : q.blocks) {
            List<Object> questions = new ArrayList<>();
            for (Question qu : b.questions) {
                List<Object> options = new ArrayList<>();
                for (Option o : qu.options) {
                    options.add(BackendServer.map("id", o.id, "idOption", o.id, "idQuestion", qu.id,
                            "order", qu.options.indexOf(o) + 1, "title", translated ? null : o.title,
                            "translations", translations(translated, q.id, b.id, qu.id, o.id, o.title, null),
                            "canBeMentioned", false));
                }
                questions.add(BackendServer.map("id", qu.id, "idQuestion", qu.id, "idBlock", b.id,
                        "order", b.questions.indexOf(qu) + 1, "type", qu.type, "title", translated ? null : qu.title,
                        "translations", translations(translated, q.id, b.id, qu.id, null, qu.title, null),
                        "options", options));
            }
            blocks.add(BackendServer.map("id", b.id, "idBlock", b.id, "idQuestionnaire", q.id,
                    "order", q.blocks.indexOf(b) + 1, "title", translated ? null : b.title,
                    "description", translated ? null : b.description,
                    "translations", translations(translated, q.id, b.id, null, null, b.title, b.description),
                    "questions", questions));
        }
        return BackendServer.map("id", q.id, "idStaff", 0,
                "translations", translations(translated, q.id, null, null, null, q.name, null),
                "name", q.name, "blocks", blocks, "completedOn", completedOn);
    }

    private static List<Object> translations(boolean translated, Integer idQuestionnaire, Integer idBlock,
                                             Integer idQuestion, Integer idOption, String title, String description) {
        List<Object> out = new ArrayList<>();
        if (translated) {
            out.add(BackendServer.map("idQuestionaire", idQuestionnaire, "idBlock", idBlock, "idQuestion", idQuestion,
                    "idOption", idOption, "name", title, "title", title, "description", description));
        }
        return out;
    }

    /** GET questionnaires/{id}/members/{idMember}/answers. */
    static JsonElement answers(HttpExchange ex, String id, String idMember) {
        BackendServer.Member m = BackendServer.state.members.get(BackendServer.authorizeMember(ex, idMember).memberId);
        Store store = store();
        synchronized (store) {
            Questionnaire q = questionnaire(ex, m, id);
            Answers a = store.answers.get(m.id + "/" + q.id);
            if (a == null) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "Questionnaire " + id + " not answered yet");
            List<Object> responses = new ArrayList<>();
            for (Response r : a.responses) responses.add(responseJson(r, a.id));
            return GSON.toJsonTree(BackendServer.map("id", a.id, "idQuestionnaire", q.id, "idMember", m.id,
                    "memberResponses", responses));
        }
    }

    static Map<String, Object> responseJson(Response r, int idMemberQuestionnaire) {
        return BackendServer.map("idOption", r.idOption, "idQuestion", r.idQuestion, "isDeleted", false,
                "comment", BackendServer.map("text", r.comment, "idMemberResponse", r.commentId),
                "id", r.id, "idMemberQuestionnaire", idMemberQuestionnaire);
    }

    /** POST questionnaires/{id}/members/{idMember}/answers?isObligatory=N: the first answers. */
    static void firstAnswers(HttpExchange ex, String id, String idMember, Map<String, String> query, JsonObject body) {
        BackendServer.Member m = BackendServer.state.members.get(BackendServer.authorizeMember(ex, idMember).memberId);
        Store store = store();
        synchronized (store) {
            Questionnaire q = questionnaire(ex, m, id);
            String key = m.id + "/" + q.id;
            if (store.answers.containsKey(key)) {
                throw new BackendServer.ApiError(409, E_ANSWERED, "Questionnaire " + id + " already answered, send the changes with PUT");
            }
            sameQuestionnaire(q, body);
            Answers a = new Answers();
            a.obligatory = BackendServer.intParam(query, "isObligatory", 0);
            for (JsonElement e : responses(body)) {
                JsonObject r = e.getAsJsonObject();
                if (!deleted(r)) a.responses.add(response(store, option(q, r), comment(r)));
            }
            required(q, a);
            a.id = store.nextId++;
            store.answers.put(key, a);
            completed(store, key);
        }
    }

    /** PUT questionnaires/{id}/members/{idMember}/answers: the changes to an answered questionnaire. */
    static void changedAnswers(HttpExchange ex, String id, String idMember, JsonObject body) {
        BackendServer.Member m = BackendServer.state.members.get(BackendServer.authorizeMember(ex, idMember).memberId);
        Store store = store();
        synchronized (store) {
            Questionnaire q = questionnaire(ex, m, id);
            String key = m.id + "/" + q.id;
            Answers old = store.answers.get(key);
            if (old == null) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "Questionnaire " + id + " not answered yet");
            sameQuestionnaire(q, body);
            if (BackendServer.optional(body, "id") != old.id) {
                throw new BackendServer.ApiError(409, E_STEP, "The answers sent are not the member's answers " + old.id);
            }
            // Changes apply to a copy, kept only when every question still has a response.
            Answers a = new Answers();
            a.id = old.id; a.obligatory = old.obligatory;
            for (Response r : old.responses) {
                Response copy = new Response();
                copy.id = r.id; copy.idOption = r.idOption; copy.idQuestion = r.idQuestion;
                copy.comment = r.comment; copy.commentId = r.commentId;
                a.responses.add(copy);
            }
            for (JsonElement e : responses(body)) {
                JsonObject r = e.getAsJsonObject();
                int rid = BackendServer.optional(r, "id");
                if (rid == 0) {
                    if (!deleted(r)) a.responses.add(response(store, option(q, r), comment(r)));
                    continue;
                }
                Response existing = null;
                for (Response x : a.responses) if (x.id == rid) existing = x;
                if (existing == null) throw new BackendServer.ApiError(400, E_OPTION, "No response " + rid + " in these answers");
                if (deleted(r)) a.responses.remove(existing);
                else {
                    Option o = option(q, r);
                    existing.idOption = o.id; existing.idQuestion = o.questionId; existing.comment = comment(r);
                    if (existing.commentId == 0 && !existing.comment.isEmpty()) existing.commentId = existing.id;
                }
            }
            required(q, a);
            store.answers.put(key, a);
            completed(store, key);
        }
    }

    /** GET induction/v1/form: the induction form, completedOn once the token's member answered. */
    static JsonElement inductionForm(HttpExchange ex) {
        BackendServer.Member m = BackendServer.member(ex);
        Store store = store();
        synchronized (store) {
            return GSON.toJsonTree(formJson(store.induction, store.inductionCompletedOn.get(m.id), true));
        }
    }

    /** POST induction/v1/form/answers, body [FormResponse]: the member's induction answers. */
    static void inductionAnswers(HttpExchange ex, JsonArray body) {
        BackendServer.Member m = BackendServer.member(ex);
        Store store = store();
        synchronized (store) {
            Answers a = new Answers();
            for (JsonElement e : body) {
                if (!e.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "Each answer must be a FormResponse");
                JsonObject r = e.getAsJsonObject();
                if (!deleted(r)) a.responses.add(response(store, option(store.induction, r), comment(r)));
            }
            required(store.induction, a);
            a.id = store.nextId++;
            store.inductionAnswers.put(m.id, a);
            store.inductionCompletedOn.put(m.id, now());
        }
    }

    private static void sameQuestionnaire(Questionnaire q, JsonObject body) {
        if (BackendServer.optional(body, "idQuestionnaire") != q.id) {
            throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "idQuestionnaire must be " + q.id);
        }
    }

    private static JsonArray responses(JsonObject body) {
        JsonElement e = body.get("memberResponses");
        if (e == null || !e.isJsonArray()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "memberResponses must be a list");
        for (JsonElement r : e.getAsJsonArray()) {
            if (!r.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "Each response must be a FormResponse");
        }
        return e.getAsJsonArray();
    }

    private static boolean deleted(JsonObject r) {
        JsonElement e = r.get("isDeleted");
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String comment(JsonObject r) {
        JsonElement c = r.get("comment");
        return c != null && c.isJsonObject() ? BackendServer.str(c.getAsJsonObject(), "text") : "";
    }

    /** The form's option the response names (by idOption), or 400. */
    private static Option option(Questionnaire q, JsonObject r) {
        int id = BackendServer.optional(r, "idOption");
        for (Block b : q.blocks) for (Question qu : b.questions) for (Option o : qu.options) if (o.id == id) return o;
        throw new BackendServer.ApiError(400, E_OPTION, "Option " + id + " is not in this form");
    }

    /**
     * Every question needs a response (FormMapper.checkQuestionsForm), a text question a non-blank text (CommentTextWatcher
     * sends its text as a response even when blank), or 400 naming the first left empty.
     */
    private static void required(Questionnaire q, Answers a) {
        for (Block b : q.blocks) {
            for (Question qu : b.questions) {
                boolean answered = false;
                // A text question's answer is its text: a blank one leaves it empty.
                for (Response r : a.responses) {
                    if (r.idQuestion == qu.id && (qu.type != 1 || !r.comment.isBlank())) answered = true;
                }
                if (!answered) throw new BackendServer.ApiError(400, E_REQUIRED, "The question \"" + qu.title + "\" is required");
            }
        }
    }

    private static void completed(Store store, String key) {
        Completion c = store.completions.computeIfAbsent(key, k -> new Completion());
        c.completedOn = now();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** The request body as a JSON list. */
    private static JsonArray array(HttpExchange ex) throws IOException {
        JsonElement e = BackendServer.json(ex);
        if (e.isJsonArray()) return e.getAsJsonArray();
        throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "Request body must be a JSON list");
    }
}
