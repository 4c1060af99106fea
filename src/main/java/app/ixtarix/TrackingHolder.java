/*
 * Builds tracking once at class load: a new ei.a_2 made with false, then filled by
 * QrModule.instance.
 */
package app.ixtarix;

public abstract class TrackingHolder {
    public static final ei.a_2 tracking;

    static {
        QrModule qrModule = QrModule.instance;
        ei.a_2 module = new ei.a_2(false);
        qrModule.invoke(module);
        tracking = module;
    }
}
