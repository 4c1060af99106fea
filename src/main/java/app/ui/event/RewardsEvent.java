/*
 * UiEvent with no data, shared through a static INSTANCE.
 */
package app.ui.event;

public final class RewardsEvent extends UiEvent {

    public static final RewardsEvent INSTANCE = new RewardsEvent();
}
