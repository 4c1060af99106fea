package calendar;

/**
 * State of one day cell in the month grid. EventBadgeView styles the cell by ordinal: 0 an
 * outlined day in the tint color, 1 a filled day, 2 a plain grey day.
 */
public enum EventState {
    TRAINING_DAY,
    SELECTED_DAY,
    FREE_DAY
}
