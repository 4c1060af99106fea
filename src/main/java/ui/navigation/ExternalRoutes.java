package ui.navigation;

import Cd.b_2;

public abstract class ExternalRoutes {
    /**
     * Built once; passes null where the service routes pass an argument list.
     */
    public static final b_2 externalActivityRoute = new b_2(6, "ExternalActivity", null);
}
