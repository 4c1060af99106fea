package formatting

/**
 * Written for app.exercise.ui.BookedActivityScreens.distanceGoalFor: the first commit names it and
 * holds no file for it. The formatter paired with a sport's distance goal; [kind] is the one the
 * caller passes (9). No member of it is read there.
 */
class ValueFormatter(val kind: Int)
