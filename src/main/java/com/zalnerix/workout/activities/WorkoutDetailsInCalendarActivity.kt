package com.zalnerix.workout.activities

import base.BaseComponentActivity

/**
 * Written for app.workout.exercise.ScreenActionLambda (case 3 finishes it): the first commit names
 * it and holds no file for it. The calendar's workout detail activity; only finish() is called on it.
 */
class WorkoutDetailsInCalendarActivity : BaseComponentActivity()
