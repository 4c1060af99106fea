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
 * lists, per server run. The demo centre lists none.
 */
public final class QrMenuEndpoints {

    private static final Map<BackendServer.State, Map<Integer, List<Map<String, Object>>>> RUNS = Collections.synchronizedMap(new WeakHashMap<>());

    private QrMenuEndpoints() { }

    private static List<Map<String, Object>> of(int centerId) {
        return RUNS.computeIfAbsent(BackendServer.state, st -> new HashMap<>()).computeIfAbsent(centerId, id -> new ArrayList<>());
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
        tabs.add(BackendServer.map("id", id, "type", type, "name", name, "title", name, "description", "",
                "order", tabs.size() + 1, "isActive", true, "isVisible", true));
    }
}
