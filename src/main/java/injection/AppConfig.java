/*
 * Creates the shared LogSink once at class load, has InjectionModuleForTests configure it, then
 * publishes it as settings.
 */
package injection;

import logging.LogSink;

public abstract class AppConfig {
    public static final LogSink settings;

    static {
        InjectionModuleForTests configurer = InjectionModuleForTests.instance;
        LogSink sink = new LogSink(false);
        configurer.invoke(sink);
        settings = sink;
    }
}
