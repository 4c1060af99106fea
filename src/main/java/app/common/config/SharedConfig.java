/*
 * Builds one Koin module when the class loads, by running AppModule's definition on a new module,
 * and exposes it as defaultConfig.
 */
package app.common.config;

import org.koin.core.module.Module;

public abstract class SharedConfig {

    public static final Module defaultConfig;

    static {
        AppModule appModule = AppModule.INSTANCE;
        Module logSink = new Module(false);
        appModule.getDefinition().invoke(logSink);
        defaultConfig = logSink;
    }
}
