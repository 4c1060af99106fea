package app.di7;

import org.koin.core.module.Module;

public abstract class ThemeDefaults {
    public static final Module defaultStyle;

    static {
        // Fills a fresh module by running the module set's block on it.
        KoinModuleSet koinModuleSet = KoinModuleSet.INSTANCE_0;
        Module module = new Module(false);
        koinModuleSet.invoke(module);
        defaultStyle = module;
    }
}
