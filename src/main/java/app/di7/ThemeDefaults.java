/*
 * Builds one Koin module at class load: a new Module(false) is passed to the language
 * KoinModuleSet entry and then stored.
 */
package app.di7;

import org.koin.core.module.Module;

public abstract class ThemeDefaults {
    public static final Module languageModule;

    static {
        KoinModuleSet koinModuleSet = KoinModuleSet.LANGUAGE_DEFINITIONS;
        Module module = new Module(false);
        koinModuleSet.invoke(module);
        languageModule = module;
    }
}
