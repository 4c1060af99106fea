/*
 * Builds the settings Koin module once, at class load, by letting DataModule add its definitions
 * to a new Module.
 */
package app.di3;

import app.config3.DataModule;
import org.koin.core.module.Module;

public abstract class SettingsHolder {
    public static final Module settings;

    static {
        DataModule dataModule = DataModule.INSTANCE;
        Module module = new Module(false);
        dataModule.invoke(module);
        settings = module;
    }
}
