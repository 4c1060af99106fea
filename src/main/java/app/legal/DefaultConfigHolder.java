/*
 * Builds one shared d0.c_2 at class load from LegalFooterItem.INSTANCE, false and a fixed integer.
 */
package app.legal;

public abstract class DefaultConfigHolder {
    public static final d0.c_2 defaultConfig;

    static {
        LegalFooterItem content = LegalFooterItem.INSTANCE;
        Object composeMarker = d0.d_2.a;
        defaultConfig = new d0.c_2(content, false, -1120197005);
    }
}
