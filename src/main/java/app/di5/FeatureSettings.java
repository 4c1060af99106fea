package app.di5;

import ei.a_2;

public abstract class FeatureSettings {
    public static final a_2 settings;

    static {
        AppModule configurator = AppModule.INSTANCE;
        a_2 module = new a_2(false);
        // The module is configured before assignment, so the static field is never seen
        // half-built.
        configurator.invoke(module);
        settings = module;
    }
}
