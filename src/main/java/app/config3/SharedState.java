/*
 * Creates one module at class load, lets LogConfig.INSTANCE configure it, and only then publishes
 * it as instance.
 */
package app.config3;

public abstract class SharedState {
    public static final ei.a_2 instance;

    static {
        LogConfig declaration = LogConfig.INSTANCE;
        ei.a_2 module = new ei.a_2(false);
        declaration.invoke(module);
        instance = module;
    }
}
