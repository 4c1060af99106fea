/*
 * Builds two specs once at class load, each from a WorkoutHeaderUi entry, a false flag and a fixed
 * integer. activitySpec and sportSpec differ only in the entry and the integer.
 */
package app.specs;

public abstract class SportSpecs {
    public static final d0.c_2 activitySpec;
    public static final d0.c_2 sportSpec;

    static {
        WorkoutHeaderUi activity = WorkoutHeaderUi.activity;
        Object lambdaState = d0.d_2.a;
        activitySpec = new d0.c_2(activity, false, 2096062209);
        WorkoutHeaderUi sport = WorkoutHeaderUi.sport;
        sportSpec = new d0.c_2(sport, false, 900304349);
    }
}
