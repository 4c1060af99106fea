/*
 * Handles taps on a test row by animating its drop-down arrow and its legend table;
 * CooperTestAdapter and FlexibilityTestAdapter each attach one to a row with action 0. The table
 * view, the arrow view and an action code are fixed at construction. onClick reads the table's
 * current visibility and takes one of two paths. When the table is GONE, it plays two animation
 * resources and makes the table VISIBLE. Otherwise it passes both views to AnimationHelper. The
 * action code selects a switch branch, but every branch runs the same steps.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.animation.AnimationHelper;

// Shows or hides a test's legend table when its row is tapped.
public final class ContentToggleListener implements View.OnClickListener {
    /**
     * The table whose visibility is tested and changed, the arrow animated alongside it, and the
     * code that picks the switch branch in onClick.
     */
    public final LinearLayout contentTableView; public final ImageView arrowDropDown; public final int action;
    public ContentToggleListener(LinearLayout linearLayout, ImageView imageView, int action) {
        this.action = action;
        this.contentTableView = linearLayout;
        this.arrowDropDown = imageView;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ImageView imageView = this.arrowDropDown;
        LinearLayout linearLayout = this.contentTableView;
        switch(action) {
            case 0:
                // Both views are checked before any animation starts, so a null view throws here
                // rather than inside the animation calls.
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(imageView, "$arrowDropDown");
                // Only GONE counts as hidden here, so a table that is INVISIBLE takes the
                // AnimationHelper path, like a shown one.
                if (linearLayout.getVisibility() == View.GONE) {
                    // The arrow and the table each get their own animation, loaded from their own
                    // view's context.
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.n2130771985));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.n2130771989));
                    linearLayout.setVisibility(View.VISIBLE);
                    // Returning here keeps the AnimationHelper calls below from running on the
                    // table that was just made visible.
                    return;
                }
                // Reached when the table is VISIBLE or INVISIBLE; what happens to the views from
                // here is left to AnimationHelper.
                AnimationHelper.blinkImage(imageView);
                AnimationHelper.slideIn(linearLayout);
                return;
            case 1:
                int rockportType = RockportRowViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(imageView, "$arrowDropDown");
                if (linearLayout.getVisibility() == View.GONE) {
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.n2130771985));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.n2130771989));
                    linearLayout.setVisibility(View.VISIBLE);
                    return;
                }
                AnimationHelper.blinkImage(imageView);
                AnimationHelper.slideIn(linearLayout);
                return;
            default:
                int strengthType = StrengthRowViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                Intrinsics.checkNotNullParameter(imageView, "$arrowDropDown");
                if (linearLayout.getVisibility() == View.GONE) {
                    imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.n2130771985));
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.n2130771989));
                    linearLayout.setVisibility(View.VISIBLE);
                    return;
                }
                AnimationHelper.blinkImage(imageView);
                AnimationHelper.slideIn(linearLayout);
                return;
        }
    }
}
