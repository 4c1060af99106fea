/*
 * Creates one LogSink at class load, lets SettingsInitializer.instance configure it, then
 * publishes it.
 */
package app.settings3;

public abstract class SharedSettings {
    public static final logging.LogSink settings;

    static {
        SettingsInitializer instance = SettingsInitializer.instance;
        logging.LogSink sink = new logging.LogSink(false);
        instance.invoke(sink);
        settings = sink;
    }
}
