package app.di6;

import org.koin.core.module.Module;

public abstract class LoggerHolder {
    public static final Module logger;

    static {
        // Publishes the module AppModule fills as logger.
        logger = AppModuleKt.getAppModule();
    }
}
