/*
 * Builds one shared d0.c_2 from DEFAULT_KEY_CONTENT, false and a fixed int when the class
 * initialises.
 */
package ui;

public abstract class ComposeKeyHolder {
    public static final d0.c_2 defaultKey;

    static {
        ComposableKeyEnum content = ComposableKeyEnum.DEFAULT_KEY_CONTENT;
        Object composeState = d0.d_2.a;
        defaultKey = new d0.c_2(content, false, 270442738);
    }
}
