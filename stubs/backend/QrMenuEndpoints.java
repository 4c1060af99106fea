package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Backend stand-in, the custom app's QR menu (CustomAppApi's custom-app answer, `qrs`: QrsCustomizationData of
 * QrCustomizationItem {id,type,name,title,description,order,isActive,isVisible}, which
 * HomeCustomWrapperKt.toQRCustomTabMenu turns into the home shell's QR tabs and QrActivity's): the tabs a centre
 * lists, per server run. The demo centre lists none; the second centre (SECOND_CENTER_ID) the member's own QR, the
 * face-recognition access it turns on and the reader that scans a turnstile's QR.
 */
public final class QrMenuEndpoints {

    private static final Map<BackendServer.State, Map<Integer, List<Map<String, Object>>>> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private QrMenuEndpoints() { }

    private static List<Map<String, Object>> of(int centerId) {
        return RUNS.computeIfAbsent(BackendServer.state, st -> seeded()).computeIfAbsent(centerId, id -> new ArrayList<>());
    }

    private static Map<Integer, List<Map<String, Object>>> seeded() {
        Map<Integer, List<Map<String, Object>>> menus = new HashMap<>();
        List<Map<String, Object>> north = new ArrayList<>();
        north.add(item("qr-own", 1, "My QR", "My QR", "Show it at the entrance to come in.", 1));
        north.add(item("qr-face", 3, "Face ID", "Quick access with facial recognition",
                "Use this option to come in with facial recognition.", 2));
        north.add(item("qr-reader", 2, "Reader", "Scan the turnstile's QR", "Scan the QR the turnstile shows to come in.", 3));
        menus.put(BackendServer.SECOND_CENTER_ID, north);
        return menus;
    }

    private static Map<String, Object> item(String id, int type, String name, String title, String description, int order) {
        return BackendServer.map("id", id, "type", type, "name", name, "title", title, "description", description,
                "order", order, "isActive", true, "isVisible", true);
    }

    /** The centre's QR menu, as the custom app carries it. */
    static synchronized List<Map<String, Object>> tabs(int centerId) {
        return new ArrayList<>(of(centerId));
    }

    /**
     * Lists a visible, active QR tab after the centre's others (type 1 the member's own QR, 2 reader, 3 face id,
     * 4 Socioplus, 5 Poliwin): what the centre's staff does in the back office; for tests.
     */
    public static synchronized void listTab(int centerId, String id, int type, String name) {
        List<Map<String, Object>> tabs = of(centerId);
        tabs.add(item(id, type, name, name, "", tabs.size() + 1));
    }
}
