/*
 * Creates one LogSink when the class loads, lets DefaultsInitializer.instance configure it, then
 * publishes it.
 */
package app.defaults;

public abstract class DefaultSettings {
    public static final logging.LogSink settings;

    static {
        DefaultsInitializer instance = DefaultsInitializer.instance;
        logging.LogSink sink = new logging.LogSink(false);
        instance.invoke(sink);
        settings = sink;
    }
}
