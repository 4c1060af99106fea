/*
 * Creates one Koin module during class initialisation, lets LogSinkConfigurer fill it and exposes
 * it as logger.
 */
package app.config6;

import org.koin.core.module.Module;

public abstract class AppConstants {

    static {
        Module logSink = new Module(false);
        LogSinkConfigurer.INSTANCE.invoke(logSink);
        logger = logSink;
    }

    public static final Module logger;
}
