/*
 * Builds two shared d0.c_2 values together in one static block when the class initialises, each
 * from its own ComposableKeyEnum content, false and a distinct fixed int.
 */
package ui;

public abstract class ComposeKeyHolderPair {
    public static final d0.c_2 firstKey;
    public static final d0.c_2 secondKey;

    static {
        ComposableKeyEnum firstContent = ComposableKeyEnum.FIRST_KEY_CONTENT;
        Object composeState = d0.d_2.a;
        firstKey = new d0.c_2(firstContent, false, -26577932);
        ComposableKeyEnum secondContent = ComposableKeyEnum.SECOND_KEY_CONTENT;
        secondKey = new d0.c_2(secondContent, false, -1436751856);
    }
}
