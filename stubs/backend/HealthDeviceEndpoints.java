/*
 * Backend stand-in, Google Fit device registration: POST api/v1/health/devices
 * (api_weight_health_services_url + send_device_id_url), called by app.network.api.DeviceRegistrationApi
 * through app.healthsync.RegisterDeviceUseCase.registerDevice. Body RegisterDeviceId {idDevice}: the
 * device id is kept for the member of the X-accesstoken session; 200 without body. A missing or blank
 * idDevice gets 400/1001. Ids are kept per member and server state (a restart starts afresh);
 * registering an id again keeps it once.
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class HealthDeviceEndpoints {
    static final String P_DEVICES = "api/v1/health/devices";

    /** Registered device ids by member, per server state. */
    private static final Map<BackendServer.State, Map<Integer, Set<String>>> DEVICES = new WeakHashMap<>();

    private HealthDeviceEndpoints() { }

    /** Serves the path if it is this endpoint; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.equals(P_DEVICES)) return false;
        JsonObject body = BackendServer.need(ex, "POST");
        BackendServer.Session s = BackendServer.authorize(ex);
        String idDevice = BackendServer.str(body, "idDevice");
        if (idDevice.isEmpty()) {
            throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "idDevice is required");
        }
        synchronized (DEVICES) {
            DEVICES.computeIfAbsent(BackendServer.state, st -> new LinkedHashMap<>())
                    .computeIfAbsent(s.memberId, id -> new LinkedHashSet<>()).add(idDevice);
        }
        BackendServer.send(ex, 200, null);
        return true;
    }

    /** The device ids registered for the member, oldest first. */
    public static Set<String> devices(int memberId) {
        synchronized (DEVICES) {
            Map<Integer, Set<String>> byMember = DEVICES.get(BackendServer.state);
            return byMember == null ? Set.of() : new LinkedHashSet<>(byMember.getOrDefault(memberId, Set.of()));
        }
    }
}
