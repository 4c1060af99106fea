/*
 * Builds the shared settings LogSink once, when the class loads: a LogSink made with false is
 * passed to SettingsInitializer and then published as the static settings field.
 */
package core.defaults;

import logging.LogSink;

public abstract class AppDefaults {
    public static final LogSink settings;

    static {
        SettingsInitializer initializer = SettingsInitializer.INSTANCE;
        LogSink logConfig = new LogSink(false);
        initializer.invoke(logConfig);
        settings = logConfig;
    }
}
