package config;

import logging.LogSink;

/**
 * Holds the shared log defaults, built once when the class is loaded.
 */
public abstract class AppConfig {
    public static final LogSink defaults;

    static {
        ConfigInitializer configurator = ConfigInitializer.configurator;
        LogSink logSink = new LogSink(false);
        // The configurator runs before the sink is published, so readers never see an unconfigured
        // sink.
        configurator.invoke(logSink);
        defaults = logSink;
    }
}
