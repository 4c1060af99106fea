/*
 * Backend stand-in endpoints for the account settings screens: the languages on
 * offer and changing the member's app language (network.LanguageApi.getLanguageSettings and
 * changeLanguage, ChangeLanguageRepository), and deleting the account
 * (network.ResourceDeleteApi.deleteResource, app.account3.AccountDeleter). Each needs the
 * X-accesstoken session, and the last two act on its member; BackendServer.handle() hands them every
 * request first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

final class AccountSettingsEndpoints {

    /** DELETE base + api_account_delete. */
    static final String P_ACCOUNT_DELETE = "api/v1/account/delete";
    /** PUT base + dictionary_changeLanguage: members/{idMember}/language. */
    static final String P_LANGUAGE_PREFIX = "api/v1/members/", P_LANGUAGE_SUFFIX = "/language";

    /** The language ids the stand-in knows, as SettingsData numbers them (1 Spanish, 2 English). */
    static final Map<Integer, String> LANGUAGES = Map.of(1, "es", 2, "en");
    /** GET base + dictionary_languages: the languages above, with their names as SettingsData gives them. */
    static final String P_LANGUAGES = "api/v1/languages";
    static final Map<String, String> LANGUAGE_NAMES = Map.of("es", "Español", "en", "English");

    private AccountSettingsEndpoints() {
    }

    /** Answers the request when the path is one of these endpoints; false leaves it to the others. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (path.equals(P_ACCOUNT_DELETE)) {
            BackendServer.need(ex, "DELETE");
            deleteAccount(ex);
        } else if (path.equals(P_LANGUAGES)) {
            BackendServer.needMethod(ex, "GET");
            BackendServer.send(ex, 200, languages(ex));
            return true;
        } else if (path.startsWith(P_LANGUAGE_PREFIX) && path.endsWith(P_LANGUAGE_SUFFIX)) {
            String id = path.substring(P_LANGUAGE_PREFIX.length(), path.length() - P_LANGUAGE_SUFFIX.length());
            changeLanguage(ex, id, BackendServer.need(ex, "PUT"));
        } else {
            return false;
        }
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** Deletes the session's member: the account, its e-mail login and every open session go. */
    static void deleteAccount(HttpExchange ex) {
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.State st = BackendServer.state;
        BackendServer.Member m = st.members.remove(s.memberId);
        if (m == null) throw new BackendServer.ApiError(401, BackendServer.E_TOKEN, "Invalid or expired token");
        st.membersByEmail.remove(m.email.toLowerCase());
        st.sessions.values().removeIf(other -> other.memberId == m.id);
        st.magicLinks.values().removeIf(link -> link.memberId == m.id);
    }

    /** [LanguageDataSettings {id, languageName, codeLanguage}] by id, for a signed-in member. */
    static JsonArray languages(HttpExchange ex) {
        BackendServer.authorize(ex);
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String> language : new TreeMap<>(LANGUAGES).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", language.getKey());
            item.addProperty("languageName", LANGUAGE_NAMES.get(language.getValue()));
            item.addProperty("codeLanguage", language.getValue());
            list.add(item);
        }
        return list;
    }

    /** Body ChangeLanguage {value: idLanguage}: becomes the member's language (codeLanguage at login). */
    static void changeLanguage(HttpExchange ex, String idMember, JsonObject body) {
        BackendServer.Session s = BackendServer.authorizeMember(ex, idMember);
        String code = LANGUAGES.get(BackendServer.num(body, "value"));
        if (code == null) throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "Unknown language id");
        BackendServer.state.members.get(s.memberId).codeLanguage = code;
    }
}
