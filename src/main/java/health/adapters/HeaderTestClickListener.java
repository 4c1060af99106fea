/*
 * Forwards header button taps to the navigation actions of a StrengthHeaderData. The data and an
 * action code are fixed at construction. Each tap switches on the code, checks that the data is
 * not null and calls one method on its actions, so the code alone decides between going back and
 * closing.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import headers.StrengthHeaderData;

/**
 * Strength header navigation. Actions 0, 2 and 4 call navigateBack; 1, 3 and every other code call
 * closeActivity.
 */
public final class HeaderTestClickListener implements View.OnClickListener { public final int action;
    /**
     * The header whose actions object receives every tap; the constructor accepts null, but
     * onClick throws on it.
     */
    public final StrengthHeaderData headerTestData;

    public HeaderTestClickListener(StrengthHeaderData strengthHeaderData, int action) {
        this.action=action;
        this.headerTestData=strengthHeaderData;
    }
    @Override
    public final void onClick(View view) {
        int action = this.action;
        StrengthHeaderData strengthHeaderData = this.headerTestData;
        // Negative codes and codes above 4 fall to default and close the activity.
        switch(action) {
            case 0:
                // Throws before the call if the data was null, so no navigation happens then.
                Intrinsics.checkNotNullParameter(strengthHeaderData, "$headerTestData");
                strengthHeaderData.actions.navigateBack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(strengthHeaderData, "$headerTestData");
                strengthHeaderData.actions.closeActivity();
                return;
            case 2: {
                int type = TabHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(strengthHeaderData, "$headerTestData");
                strengthHeaderData.actions.navigateBack();
                return;
            }
            case 3: {
                int type = TabHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(strengthHeaderData, "$headerTestData");
                strengthHeaderData.actions.closeActivity();
                return;
            }
            case 4: {
                int type = TabHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(strengthHeaderData, "$headerTestData");
                strengthHeaderData.actions.navigateBack();
                return;
            }
            default: {
                int type = TabHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(strengthHeaderData, "$headerTestData");
                strengthHeaderData.actions.closeActivity();
                return;
            }
        }
    }
}
