/*
 * UiEvent with no fields and no shared instance, so each use constructs one.
 */
package app.ui.event;

public final class RefreshEvent extends UiEvent {

}
