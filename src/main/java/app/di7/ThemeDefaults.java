package app.di7;

import ei.a_2;

public abstract class ThemeDefaults {
    public static final a_2 defaultStyle;

    static {
        // Fills a fresh module by running the module set's block on it.
        KoinModuleSet koinModuleSet = KoinModuleSet.INSTANCE_0;
        a_2 module = new a_2(false);
        koinModuleSet.invoke(module);
        defaultStyle = module;
    }
}
