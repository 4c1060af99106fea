/*
 * At class load, applies SettingsConfigurator.INSTANCE to a new a_2 and publishes it as settings.
 */
package app.init;

import ei.a_2;

public abstract class AppSettings {
    public static final a_2 settings;

    static {
        SettingsConfigurator configurator = SettingsConfigurator.INSTANCE;
        a_2 module = new a_2(false);
        configurator.invoke(module);
        settings = module;
    }
}
