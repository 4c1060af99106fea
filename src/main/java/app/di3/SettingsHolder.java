package app.di3;

/**
 * Built once, when the class is first loaded, by letting DataModule fill a new module.
 */
public abstract class SettingsHolder {
    public static final ei.a_2 settings;

    static {
        DataModule dataModule = DataModule.instance;
        ei.a_2 module = new ei.a_2(false);
        dataModule.invoke(module);
        settings = module;
    }
}
