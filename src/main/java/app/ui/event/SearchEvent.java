/*
 * UiEvent without fields, exposed as a single shared INSTANCE.
 */
package app.ui.event;

public final class SearchEvent extends UiEvent {

    public static final SearchEvent INSTANCE = new SearchEvent();
}
