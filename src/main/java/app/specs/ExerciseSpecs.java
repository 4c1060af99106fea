/*
 * Builds two specs once at class load, each from a WorkoutHeaderUi entry, a false flag and a fixed
 * integer. exerciseDetailSpec and exerciseSpec differ only in the entry and the integer.
 */
package app.specs;

public abstract class ExerciseSpecs {
    public static final d0.c_2 exerciseDetailSpec;
    public static final d0.c_2 exerciseSpec;

    static {
        WorkoutHeaderUi exerciseDetail = WorkoutHeaderUi.exerciseDetail;
        Object lambdaState = d0.d_2.a;
        exerciseDetailSpec = new d0.c_2(exerciseDetail, false, -1888265776);
        WorkoutHeaderUi exercise = WorkoutHeaderUi.exercise;
        exerciseSpec = new d0.c_2(exercise, false, 1381700980);
    }
}
