package app.common.config;

import di.LogSink;

/**
 * The abstract class exists only to hold one shared config built once at class load.
 */
public abstract class SharedConfig {

    public static final LogSink defaultConfig;

    static {
        AppModule appModule = AppModule.INSTANCE;
        LogSink logSink = new LogSink(false);
        appModule.invoke(logSink);
        defaultConfig = logSink;
    }
}
