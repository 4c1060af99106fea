/*
 * Click handler for the sort dialog: each button gets its own instance, and the action code picks
 * the behaviour. Codes 2 to 5 only change the pending choice through applySortOrder. Code 0 sends
 * the choice to the listener and closes, and code 1 closes without sending anything.
 */
package shop.filter.ui;

import app.ui.SortOrder;
import app.ui.click.CategoriesShopAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SortOptionsFragment fragment;

    public SortOptionClickListener(SortOptionsFragment sortOptionsFragment, int action) {
        this.action = action;
        this.fragment = sortOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        SortOptionsFragment sortOptionsFragment = this.fragment;
        // SortOptionsFragment.onViewCreated assigns 0 to apply, 1 to cancel and 2 to 5 to the four
        // orders; any code not matched below also picks ALPHABETICAL_INVERSE.
        switch (this.action) {
            case 0: {
                int stable = SortOptionsFragment.$stable;
                Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");

                SortOptionListener sortOptionListener = sortOptionsFragment.listener;
                // A null listener drops the choice. The listener is cast to CategoriesShopAdapter,
                // so another implementation throws ClassCastException.
                if (sortOptionListener != null) {
                    ((CategoriesShopAdapter) sortOptionListener).applyOrderBy(sortOptionsFragment.selectedSortOrder);
                }

                sortOptionsFragment.closeFragment(false, false);
                return;
            }
            case 1: {
                int stable = SortOptionsFragment.$stable;
                Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");

                // Cancel leaves selectedSortOrder as it is and only closes.
                sortOptionsFragment.closeFragment(false, false);
                return;
            }
            case 2: {
                int stable = SortOptionsFragment.$stable;
                Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");

                // Updates only the checked option and the apply button; nothing reaches the
                // listener until apply is tapped.
                sortOptionsFragment.applySortOrder(SortOrder.PRICE_ASCENDING);
                return;
            }
            case 3: {
                int stable = SortOptionsFragment.$stable;
                Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");

                sortOptionsFragment.applySortOrder(SortOrder.PRICE_DESCENDING);
                return;
            }
            case 4: {
                int stable = SortOptionsFragment.$stable;
                Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");

                sortOptionsFragment.applySortOrder(SortOrder.ALPHABETICAL);
                return;
            }
            default: {
                int stable = SortOptionsFragment.$stable;
                Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");

                sortOptionsFragment.applySortOrder(SortOrder.ALPHABETICAL_INVERSE);
                return;
            }
        }
    }
}
