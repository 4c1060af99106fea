/*
 * Builds a single spec at class load from the WorkoutHeaderUi state entry, a false flag and a
 * fixed integer.
 */
package app.specs;

public abstract class StateSpecs {
    public static final d0.c_2 stateSpec;

    static {
        WorkoutHeaderUi state = WorkoutHeaderUi.state;
        Object lambdaState = d0.d_2.a;
        stateSpec = new d0.c_2(state, false, -458100954);
    }
}
