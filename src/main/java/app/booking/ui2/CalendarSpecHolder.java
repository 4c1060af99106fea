package app.booking.ui2;

/**
 * Holds three specs built once at class load, each tied to a slot value and a fixed integer key.
 */
public abstract class CalendarSpecHolder {
    public static final d0.c_2 firstSpec;
    public static final d0.c_2 secondSpec;
    public static final d0.c_2 thirdSpec;

    static {
        EmptyIconSlot emptyIconSlot = EmptyIconSlot.DEFAULT;
        Object lambdaDefaults = d0.d_2.a;
        // The integer is an identity key; changing it makes this spec distinct from the previous
        // one.
        firstSpec = new d0.c_2(emptyIconSlot, false, -1094350181);
        final LazyItemSlot lazyItemSlot = LazyItemSlot.SMALL;
        secondSpec = new d0.c_2(lazyItemSlot, false, -1021108743);
        final LazyItemSlot lazyItemSlot2 = LazyItemSlot.LARGE;
        thirdSpec = new d0.c_2(lazyItemSlot2, false, 1994847937);
    }
}
