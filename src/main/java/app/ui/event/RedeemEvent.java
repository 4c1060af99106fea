/*
 * UiEvent wrapping one non-null RedeemViewData, assigned in the constructor and final, so it never
 * changes afterward.
 */
package app.ui.event;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import org.jetbrains.annotations.NotNull;

public final class RedeemEvent extends UiEvent {

    @NotNull
    public final RedeemViewData redeemViewData;

    public RedeemEvent(@NotNull RedeemViewData redeemViewData) {
        this.redeemViewData = redeemViewData;
    }
}
