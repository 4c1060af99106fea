/*
 * Creates one LogSink with false when the class loads, lets DefaultSettingsInitializer configure
 * it, then publishes it as the shared defaults.
 */
package app.settings2;

import logging.LogSink;

public abstract class DefaultSettings {
    public static final LogSink defaults;

    static {
        DefaultSettingsInitializer initializer = DefaultSettingsInitializer.INSTANCE;
        LogSink logSink = new LogSink(false);
        initializer.invoke(logSink);
        defaults = logSink;
    }
}
