/*
 * Builds, once when the class loads, a Koin module that includes AppModule's module and publishes
 * it as config.
 */
package di2;

import org.koin.core.module.Module;

public abstract class ConfigHolder {
    public static final Module config;

    static {
        Module module = AppModule.INSTANCE.getModule();
        Module logSink = new Module(false);
        logSink.includes(module);
        config = logSink;
    }
}
