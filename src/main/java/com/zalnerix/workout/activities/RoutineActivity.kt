package com.zalnerix.workout.activities

import base.BaseActivity

/**
 * Shows one routine; it is started with the routine's id in the "ROUTINE_KEY" extra.
 */
class RoutineActivity : BaseActivity() {
    val idRoutine: Int by lazy { intent.getIntExtra("ROUTINE_KEY", 0) }
}
