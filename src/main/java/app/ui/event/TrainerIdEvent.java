/*
 * UiEvent carrying a non-null String id, assigned once at construction.
 */
package app.ui.event;

import org.jetbrains.annotations.NotNull;

public final class TrainerIdEvent extends UiEvent {

    @NotNull
    public final String id;

    public TrainerIdEvent(@NotNull String id) {
        this.id = id;
    }
}
