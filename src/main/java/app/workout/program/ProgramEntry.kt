package app.workout.program

/** One program in a program list; a tap passes its [id] on. */
data class ProgramEntry(val id: String)
