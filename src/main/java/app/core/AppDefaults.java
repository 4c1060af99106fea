package app.core;

public abstract class AppDefaults {
    public static final d0.c_2 defaultConfig;

    static {
        // The third constructor argument is a fixed integer key passed through unchanged to
        // d0.c_2.
        LoadingPlaceholder loadingPlaceholder = LoadingPlaceholder.INSTANCE;
        // Static read kept so the holder class is initialized before the lambda is built.
        Object composableLambdaFactory = d0.d_2.a;
        defaultConfig = new d0.c_2(loadingPlaceholder, false, -1674304481);
    }
}
