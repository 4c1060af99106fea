package app.workout.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Written for app.workout.exercise.ScreenActionLambda (case 12 launches its session coroutine in
 * its scope): the first commit names it and holds no file for it.
 */
open class SessionViewModel : ViewModel()
