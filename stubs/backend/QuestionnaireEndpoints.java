/*
 * Backend stand-in, questionnaires (job 32): GET api/v1/questionnaires/members/{idMember} (url_api +
 * api_member_questionnaires in a_shop.xml), called by app.questionnaire.api.TagApi.getQuestionnaireState through
 * repository.QuestionnaireRepository.getQuestionnaires for app.questionnaire.submit.LoginQuestionnaireViewModel
 * (SelectQuestionnairesFragment's list). Answers StateQuestionnaire [{completedOn, createdOn, description, idMember,
 * idQuestionnaire, maxScore, name, score}]: the questionnaires of the X-idcenter centre with the member's state of
 * each (completedOn null and score 0 while not answered). Needs X-accesstoken; another member's id 403/1401.
 * Kept per server state. Demo centre 501: 601 "PAR-Q health check" (max 7), 602 "Lifestyle habits" (max 20),
 * 603 "Training goals" (max 10); the demo member completed 601 on 2026-11-02 (score 7), the others are pending.
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class QuestionnaireEndpoints {

    static final String P_MEMBER_PREFIX = "api/v1/questionnaires/members/";   // + {idMember}

    static final class Questionnaire { int id, centerId; String name, description, createdOn; double maxScore; }

    /** A member's answer to a questionnaire: when and with what score. */
    static final class Completion { String completedOn; double score; }

    static final class Store {
        final Map<Integer, Questionnaire> byId = new LinkedHashMap<>();
        /** "member/questionnaire" -> completion. */
        final Map<String, Completion> completions = new HashMap<>();
    }

    private static final Map<BackendServer.State, Store> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private QuestionnaireEndpoints() { }

    static Store store() {
        return RUNS.computeIfAbsent(BackendServer.state, st -> {
            Store s = new Store();
            add(s, 601, "PAR-Q health check", "Seven questions on your health before training", 7);
            add(s, 602, "Lifestyle habits", "Sleep, food and daily activity", 20);
            add(s, 603, "Training goals", "What you want to achieve at the club", 10);
            Completion c = new Completion();
            c.completedOn = "2026-11-02T10:15:00";
            c.score = 7;
            s.completions.put(BackendServer.DEMO_MEMBER_ID + "/601", c);
            return s;
        });
    }

    private static void add(Store s, int id, String name, String description, double maxScore) {
        Questionnaire q = new Questionnaire();
        q.id = id; q.centerId = BackendServer.DEMO_CENTER_ID; q.name = name; q.description = description;
        q.maxScore = maxScore; q.createdOn = "2026-10-01T09:00:00";
        s.byId.put(id, q);
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith(P_MEMBER_PREFIX)) return false;
        BackendServer.need(ex, "GET");
        BackendServer.send(ex, 200, memberQuestionnaires(ex, path.substring(P_MEMBER_PREFIX.length())));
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
        return new GsonBuilder().serializeNulls().create().toJsonTree(out);
    }
}
