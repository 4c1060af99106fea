/*
 * Polls part of the backend stand-in (see BackendServer): the paths of app.polls.PollsApi, called by
 * app.suspend.PollsRepository for the home screen's app.home.PollsViewModel. Paths as in
 * api_urls.xml: api_poll_data (GET the member's pending polls, PollData), api_answer_poll (POST
 * ParamsAnswerPoll) and api_remove_poll (PUT polls/{idPoll}: the member skips the poll).
 *
 * Each centre has its own polls, seeded with the server's state (three for the demo centre).
 * Answers are stored per member; a poll the member has answered or skipped is no longer pending.
 * Skipping withdraws the member's answer, if any, from the poll's results (the answer counts).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class PollsEndpoints {

    static final String P_POLLS = "api/v1/polls";                 // api_poll_data
    static final String P_ANSWERS = "api/v1/polls/answers";       // api_answer_poll
    static final String P_POLL_PREFIX = "api/v1/polls/";          // api_remove_poll: + {idPoll}

    /** 404 unknown poll; 409 poll already answered by the member. */
    static final int E_POLL = 1301, E_ANSWERED = 1302;

    static final class Poll {
        String id, title, dateCreation; int centerId, type;
        Map<String, Object> infoDetail;
        /** idQuestion -> question text; idQuestion -> (idAnswer -> answer text). */
        final Map<String, String> questions = new LinkedHashMap<>();
        final Map<String, Map<String, String>> answers = new LinkedHashMap<>();
    }

    /** Polls of one server run: seeded on first use, dropped with the run's state. */
    static final class Polls {
        final Map<String, Poll> byId = new LinkedHashMap<>();
        /** memberId -> idPoll -> (idQuestion -> idAnswer). */
        final Map<Integer, Map<String, Map<String, String>>> answers = new HashMap<>();
        /** memberId -> polls skipped. */
        final Map<Integer, Set<String>> skipped = new HashMap<>();
        /** idPoll -> idAnswer -> how many members chose it. */
        final Map<String, Map<String, Integer>> results = new HashMap<>();
    }

    private static final Map<BackendServer.State, Polls> RUNS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new Gson();

    private PollsEndpoints() { }

    /** Dispatches a polls path; false when the path is not one of them. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        if (path.equals(P_POLLS)) { BackendServer.need(ex, "GET"); BackendServer.send(ex, 200, pending(ex)); }
        else if (path.equals(P_ANSWERS)) { answer(ex, BackendServer.need(ex, "POST")); BackendServer.send(ex, 200, null); }
        else if (path.startsWith(P_POLL_PREFIX) && path.indexOf('/', P_POLL_PREFIX.length()) < 0) {
            BackendServer.need(ex, "PUT");
            skip(ex, path.substring(P_POLL_PREFIX.length()));
            BackendServer.send(ex, 200, null);
        } else return false;
        return true;
    }

    static Polls polls() {
        synchronized (RUNS) { return RUNS.computeIfAbsent(BackendServer.state, s -> seed()); }
    }

    static Polls seed() {
        Polls p = new Polls();
        int c = BackendServer.DEMO_CENTER_ID;
        Poll today = poll(p, "poll-501-1", c, 32, "How was today's class?", "2026-12-14T09:00:00");
        today.infoDetail = BackendServer.map("dateStart", "2026-12-14T07:00:00Z", "dateEnd", "2026-12-14T08:00:00Z",
                "name", "Spinning", "roomName", "Room 2", "staff", "Laura");
        // The class poll's dialog (PollDetailFragment) asks one question through two icons.
        question(today, "q-2", "Would you repeat it?", "a-4", "Yes", "a-5", "No");
        Poll center = poll(p, "poll-501-2", c, 35, "Our centre", "2026-12-10T10:00:00");
        question(center, "q-3", "How clean are the changing rooms?", "a-6", "Poor", "a-7", "Fair", "a-8", "Good");
        Poll custom = poll(p, "poll-501-3", c, 0, "New opening hours", "2026-12-12T10:00:00");
        question(custom, "q-4", "Would you train from 6:00?", "a-9", "Yes", "a-10", "No");
        return p;
    }

    static Poll poll(Polls p, String id, int centerId, int type, String title, String date) {
        Poll poll = new Poll();
        poll.id = id; poll.centerId = centerId; poll.type = type; poll.title = title; poll.dateCreation = date;
        p.byId.put(id, poll);
        return poll;
    }

    static void question(Poll poll, String id, String text, String... answers) {
        poll.questions.put(id, text);
        Map<String, String> a = new LinkedHashMap<>();
        for (int i = 0; i < answers.length; i += 2) a.put(answers[i], answers[i + 1]);
        poll.answers.put(id, a);
    }

    /** GET polls: PollData, the polls of the X-idcenter centre the member has neither answered nor skipped. */
    static JsonElement pending(HttpExchange ex) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Center c = BackendServer.center(ex, BackendServer.state.members.get(s.memberId));
        Polls p = polls();
        JsonArray list = new JsonArray();
        synchronized (p) {
            Set<String> done = new HashSet<>(p.answers.getOrDefault(s.memberId, Map.of()).keySet());
            done.addAll(p.skipped.getOrDefault(s.memberId, Set.of()));
            for (Poll poll : p.byId.values()) {
                if (poll.centerId == c.id && !done.contains(poll.id)) list.add(json(poll));
            }
        }
        return list;
    }

    /** PollDataItem {idPoll, infoDetail, questions[{idQuestion, question, answersFull[Answer]}], staffAvailable, dateCreation, tittle, typePoll}. */
    static JsonObject json(Poll poll) {
        List<Object> questions = new ArrayList<>();
        poll.questions.forEach((id, text) -> {
            List<Object> answers = new ArrayList<>();
            // An answer's icon is its place in the question from 1: the detail dialog's icons and the
            // result dialog's slider pick the answer by it.
            poll.answers.get(id).forEach((aid, a) -> answers.add(BackendServer.map("answer", a, "icon", answers.size() + 1, "idAnswer", aid, "type", 0)));
            questions.add(BackendServer.map("answersFull", answers, "idQuestion", id, "question", text));
        });
        return GSON.toJsonTree(BackendServer.map("idPoll", poll.id, "infoDetail", poll.infoDetail, "questions", questions,
                "staffAvailable", new ArrayList<>(), "dateCreation", poll.dateCreation, "tittle", poll.title,
                "typePoll", poll.type)).getAsJsonObject();
    }

    /**
     * POST polls/answers, body ParamsAnswerPoll {idPoll, idStaffSelected, questionAndAnswer[{answer, idAnswer, idQuestion}]}:
     * every question of the poll answered once with one of its answers; stored for the member and
     * counted in the poll's results. Unknown poll 404/1301, already answered 409/1302, bad answers 400/1001.
     */
    static void answer(HttpExchange ex, JsonObject body) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Center c = BackendServer.center(ex, BackendServer.state.members.get(s.memberId));
        Polls p = polls();
        Poll poll = find(p, BackendServer.str(body, "idPoll"), c);
        if (!BackendServer.str(body, "idStaffSelected").isEmpty()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "This poll has no staff to choose");
        }
        JsonElement qa = body.get("questionAndAnswer");
        if (qa == null || !qa.isJsonArray()) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "questionAndAnswer is required");
        Map<String, String> chosen = new LinkedHashMap<>();
        for (JsonElement e : qa.getAsJsonArray()) {
            if (!e.isJsonObject()) throw new BackendServer.ApiError(400, BackendServer.E_BAD_BODY, "questionAndAnswer items must be objects");
            String q = BackendServer.str(e.getAsJsonObject(), "idQuestion"), a = BackendServer.str(e.getAsJsonObject(), "idAnswer");
            if (!poll.questions.containsKey(q)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown question " + q);
            if (!poll.answers.get(q).containsKey(a)) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown answer " + a + " to question " + q);
            if (chosen.put(q, a) != null) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Question " + q + " answered twice");
        }
        if (!chosen.keySet().equals(poll.questions.keySet())) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Every question must be answered");
        synchronized (p) {
            Map<String, Map<String, String>> mine = p.answers.computeIfAbsent(s.memberId, k -> new HashMap<>());
            if (mine.containsKey(poll.id)) throw new BackendServer.ApiError(409, E_ANSWERED, "The poll has already been answered");
            mine.put(poll.id, chosen);
            Map<String, Integer> counts = p.results.computeIfAbsent(poll.id, k -> new HashMap<>());
            chosen.values().forEach(a -> counts.merge(a, 1, Integer::sum));
        }
    }

    /** PUT polls/{idPoll}: the member skips the poll; an answer they gave is withdrawn from the results. Unknown poll 404/1301. */
    static void skip(HttpExchange ex, String idPoll) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Center c = BackendServer.center(ex, BackendServer.state.members.get(s.memberId));
        Polls p = polls();
        Poll poll = find(p, idPoll, c);
        synchronized (p) {
            Map<String, String> old = p.answers.getOrDefault(s.memberId, new HashMap<>()).remove(poll.id);
            if (old != null) old.values().forEach(a -> p.results.get(poll.id).merge(a, -1, Integer::sum));
            p.skipped.computeIfAbsent(s.memberId, k -> new HashSet<>()).add(poll.id);
        }
    }

    static Poll find(Polls p, String idPoll, BackendServer.Center c) {
        Poll poll = p.byId.get(idPoll);
        if (poll == null || poll.centerId != c.id) throw new BackendServer.ApiError(404, E_POLL, "No poll " + idPoll + " at this centre");
        return poll;
    }
}
