/*
 * UiEvent carrying one non-null url String, fixed when it is constructed.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;

public final class OpenUrlEvent extends UiEvent {

    @NotNull
    public final String url;

    public OpenUrlEvent(@NotNull String url) {
        this.url = url;
    }
}
