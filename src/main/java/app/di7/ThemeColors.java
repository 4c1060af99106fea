package app.di7;

import ei.a_2;

public abstract class ThemeColors {
    public static final a_2 background;
    public static final a_2 error;
    public static final a_2 onSurface;
    public static final a_2 outline;
    public static final a_2 primary;
    public static final a_2 secondary;
    public static final a_2 surface;
    public static final a_2 tertiary;

    static {
        KoinModuleSet koinModuleSet = KoinModuleSet.INSTANCE_8;
        a_2 module = new a_2(false);
        koinModuleSet.invoke(module);
        primary = module;
        KoinModuleSet koinModuleSet2 = KoinModuleSet.INSTANCE_5;
        a_2 module2 = new a_2(false);
        koinModuleSet2.invoke(module2);
        secondary = module2;
        KoinModuleSet koinModuleSet3 = KoinModuleSet.INSTANCE_2;
        a_2 module3 = new a_2(false);
        koinModuleSet3.invoke(module3);
        tertiary = module3;
        KoinModuleSet koinModuleSet4 = KoinModuleSet.INSTANCE_3;
        a_2 module4 = new a_2(false);
        koinModuleSet4.invoke(module4);
        background = module4;
        KoinModuleSet koinModuleSet5 = KoinModuleSet.INSTANCE_6;
        a_2 module5 = new a_2(false);
        koinModuleSet5.invoke(module5);
        surface = module5;
        KoinModuleSet koinModuleSet6 = KoinModuleSet.INSTANCE_1;
        a_2 module6 = new a_2(false);
        koinModuleSet6.invoke(module6);
        error = module6;
        KoinModuleSet koinModuleSet7 = KoinModuleSet.INSTANCE_7;
        a_2 module7 = new a_2(false);
        koinModuleSet7.invoke(module7);
        outline = module7;
        KoinModuleSet koinModuleSet8 = KoinModuleSet.INSTANCE_4;
        a_2 module8 = new a_2(false);
        koinModuleSet8.invoke(module8);
        onSurface = module8;
    }
}
