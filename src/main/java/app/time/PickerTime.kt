package app.time

/**
 * Position of a circular duration picker's hand for a duration in seconds: the part of the
 * current minute it shows, from 0 (a whole minute) up to just under 1 (for example 15 s -> 0.25).
 */
fun duracionAPickerProgress(seconds: Int): Float = (seconds % 60) / 60f
