/*
 * Builds a single spec at class load from AdsViewModel.instance, a false flag and a fixed integer.
 */
package app.specs;

public abstract class ImageSpecs {
    public static final d0.c_2 imageSpec;

    static {
        AdsViewModel instance = AdsViewModel.instance;
        Object lambdaState = d0.d_2.a;
        imageSpec = new d0.c_2(instance, false, 502610810);
    }
}
