package app.di7;

import org.koin.core.module.Module;

public abstract class ThemeColors {
    public static final Module background;
    public static final Module error;
    public static final Module onSurface;
    public static final Module outline;
    public static final Module primary;
    public static final Module secondary;
    public static final Module surface;
    public static final Module tertiary;

    static {
        KoinModuleSet koinModuleSet = KoinModuleSet.INSTANCE_8;
        Module module = new Module(false);
        koinModuleSet.invoke(module);
        primary = module;
        KoinModuleSet koinModuleSet2 = KoinModuleSet.INSTANCE_5;
        Module module2 = new Module(false);
        koinModuleSet2.invoke(module2);
        secondary = module2;
        KoinModuleSet koinModuleSet3 = KoinModuleSet.INSTANCE_2;
        Module module3 = new Module(false);
        koinModuleSet3.invoke(module3);
        tertiary = module3;
        KoinModuleSet koinModuleSet4 = KoinModuleSet.INSTANCE_3;
        Module module4 = new Module(false);
        koinModuleSet4.invoke(module4);
        background = module4;
        KoinModuleSet koinModuleSet5 = KoinModuleSet.INSTANCE_6;
        Module module5 = new Module(false);
        koinModuleSet5.invoke(module5);
        surface = module5;
        KoinModuleSet koinModuleSet6 = KoinModuleSet.INSTANCE_1;
        Module module6 = new Module(false);
        koinModuleSet6.invoke(module6);
        error = module6;
        KoinModuleSet koinModuleSet7 = KoinModuleSet.INSTANCE_7;
        Module module7 = new Module(false);
        koinModuleSet7.invoke(module7);
        outline = module7;
        KoinModuleSet koinModuleSet8 = KoinModuleSet.INSTANCE_4;
        Module module8 = new Module(false);
        koinModuleSet8.invoke(module8);
        onSurface = module8;
    }
}
