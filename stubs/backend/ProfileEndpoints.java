package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in, profile: GET api/v1/members/{id}/personal-data (dictionary_idServidor +
 * dictionary_getPersonalData, PersonalDataApi.getPersonalData through PersonalDataRepository): the member's
 * PersonalData {id, name, lastName, email, birthdate (yyyy-MM-dd'T'HH:mm:ss), gender, measurements {height, weight}}, weight being the
 * newest stored weight (WeightEndpoints; 0 without one). Member of the X-accesstoken session only (401/403).
 */
public final class ProfileEndpoints {

    static final Pattern P_PERSONAL_DATA = Pattern.compile("api/v1/members/([^/]+)/personal-data");

    private ProfileEndpoints() { }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher m = P_PERSONAL_DATA.matcher(path);
        if (!m.matches()) return false;
        BackendServer.need(ex, "GET");
        BackendServer.Session s = BackendServer.authorizeMember(ex, m.group(1));
        BackendServer.send(ex, 200, personalData(BackendServer.state.members.get(s.memberId)));
        return true;
    }

    static JsonObject personalData(BackendServer.Member member) {
        JsonObject o = new JsonObject();
        o.addProperty("id", member.id);
        o.addProperty("name", member.name);
        o.addProperty("lastName", member.lastName);
        o.addProperty("email", member.email);
        // The personal data screen (PersonalInformationObserver) reads the birthdate as yyyy-MM-dd'T'HH:mm:ss.
        o.addProperty("birthdate", member.birthdate + "T00:00:00");
        o.addProperty("gender", member.gender);
        JsonObject last = HomeEndpoints.currentWeight(member);
        JsonObject measurements = new JsonObject();
        measurements.addProperty("height", member.height);
        measurements.addProperty("weight", last == null ? 0 : last.get("weight").getAsDouble());
        o.add("measurements", measurements);
        return o;
    }
}
