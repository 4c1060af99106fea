/*
 * Hosts the ComposeView that DiaryAdapter builds for REWARDS items, setting its composition
 * strategy once at construction. Unlike the other holders, bind refreshes the item before handing
 * it the view.
 */
package app.diary2;

import app.ui.util.CompositionStrategies;
import diary.action.DiaryComponentListener;

import androidx.compose.ui.platform.ComposeView;

public final class RewardsViewHolder extends DiaryItemViewHolder {

    public final ComposeView composeView;

    public RewardsViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
        composeView.setViewCompositionStrategy(CompositionStrategies.STRATEGY);
    }

    @Override
    public final void bind(DiaryComponentListener item) {
        item.refresh();
        item.bind(this.composeView);
    }

    @Override
    public final void dispose() {
        this.composeView.c();
    }
}
