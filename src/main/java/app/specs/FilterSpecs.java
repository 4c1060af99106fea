/*
 * Builds two specs once at class load, each from a WorkoutHeaderUi entry, a false flag and a fixed
 * integer. filterDetailSpec and filterSpec differ only in the entry and the integer.
 */
package app.specs;

public abstract class FilterSpecs {
    public static final d0.c_2 filterDetailSpec;
    public static final d0.c_2 filterSpec;

    static {
        WorkoutHeaderUi filterDetail = WorkoutHeaderUi.filterDetail;
        Object lambdaState = d0.d_2.a;
        filterDetailSpec = new d0.c_2(filterDetail, false, 1314756600);
        WorkoutHeaderUi filter = WorkoutHeaderUi.filter;
        filterSpec = new d0.c_2(filter, false, -384878673);
    }
}
