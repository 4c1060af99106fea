package app.workout

/**
 * Editor of the exercise shown on the workout exercise screen (rest time, state, observation,
 * series). Its edits are applied by the view model's coroutine steps directly on the current
 * exercise; the instance comes from the app module and the steps only require it to be present.
 */
class ProgramUseCaseG
