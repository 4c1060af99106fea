package app.booking;

/**
 * The tab of the add-guest screen the form belongs to; the form starts on the new guest's tab.
 */
public enum GuestTab {
    NEW_GUEST
}
