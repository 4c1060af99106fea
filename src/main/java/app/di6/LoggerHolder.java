package app.di6;

import ei.a_2;

public abstract class LoggerHolder {
    public static final a_2 logger;

    static {
        // Fills the sink through AppModule before publishing it as logger.
        AppModule appModule = AppModule.instance;
        a_2 sink = new a_2(false);
        appModule.invoke(sink);
        logger = sink;
    }
}
