/*
 * UiEvent carrying one nullable DietViewData, final after construction; handlers must allow for
 * null.
 */
package app.ui.event;

import com.zalnerix.common.entities.api.diet.DietViewData;

import org.jetbrains.annotations.Nullable;

public final class DietSelectedEvent extends UiEvent {

    @Nullable
    public final DietViewData diet;

    public DietSelectedEvent(@Nullable DietViewData dietViewData) {
        this.diet = dietViewData;
    }
}
