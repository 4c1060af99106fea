/*
 * Builds one Koin module at class load by passing it to ConfigInitializer, then exposes it as
 * defaults.
 */
package config;

import org.koin.core.module.Module;

public abstract class AppConfig {
    public static final Module defaults;

    static {
        ConfigInitializer configurator = ConfigInitializer.INSTANCE;
        Module logSink = new Module(false);
        configurator.invoke(logSink);
        defaults = logSink;
    }
}
