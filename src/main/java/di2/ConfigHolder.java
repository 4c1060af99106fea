package di2;

public abstract class ConfigHolder {
    public static final ei.a_2 config;

    static {
        AppModule module = AppModule.module;
        ei.a_2 logSink = new ei.a_2(false);
        module.invoke(logSink);
        config = logSink;
    }
}
