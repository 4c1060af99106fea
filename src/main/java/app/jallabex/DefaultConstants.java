package app.jallabex;

public abstract class DefaultConstants {
    /**
     * Both styles are built once when the class loads and are shared by every caller.
     */
    public static final d0.c_2 primaryStyle;
    public static final d0.c_2 secondaryStyle;

    static {
        // Reads the shared field before the lambdas are created.
        Object shared = d0.d_2.a;
        primaryStyle = new d0.c_2(CenterTabPlaceholderItem.HEADER, false, 1667598597);
        secondaryStyle = new d0.c_2(CenterTabPlaceholderItem.SPACER, false, -643797911);
    }
}
