/*
 * Turns header button taps into one of two navigation calls on the actions of a HeaderData. Each
 * adapter that builds a header passes a pair of codes: an even one for the left button and the
 * next odd one for the right. CooperTestAdapter uses 2 and 3, DownloadTestAdapter 4 and 5, and
 * FlexibilityTestAdapter 6 and 7. onClick switches on the stored code, checks the data for null
 * and calls either navigateBack or closeActivity. With those pairs, the left button goes back and
 * the right one closes.
 */
package health.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import headers.HeaderData;

/**
 * Header navigation click. Even action codes from 0 to 12 call navigateBack; odd codes and any code
 * above 12 call closeActivity.
 */
public final class TestDataClickListener implements View.OnClickListener {
    /**
     * The header whose actions are called and the code that picks between them; both are set once.
     */
    public final HeaderData data; public final int action;
    /**
     * Neither argument is checked here, so a null header only fails when the button is tapped.
     */
    public TestDataClickListener(HeaderData headerData, int action) {
        this.action=action;
        this.data=headerData;
    }
    @Override
    public final void onClick(View view) {
        int action = this.action;
        HeaderData headerData = this.data;
        // Negative codes also reach default and call closeActivity, like every code above 12.
        switch(action) {
            case 0:
                // Throws before any navigation if the header data was null.
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            case 2: {
                int type = CooperHeaderViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            }
            case 3: {
                int type = CooperHeaderViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            }
            case 4: {
                int type = DownloadHeaderViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            }
            case 5: {
                int type = DownloadHeaderViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            }
            case 6: {
                int type = FlexibilityHeaderViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            }
            case 7: {
                int type = FlexibilityHeaderViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            }
            case 8: {
                int type = LinearLayoutHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            }
            case 9: {
                int type = LinearLayoutHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            }
            case 10: {
                int type = ChartHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            }
            case 11: {
                int type = ChartHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            }
            case 12: {
                int type = ChartHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.navigateBack();
                return;
            }
            default: {
                int type = ChartHolder.TYPE_HEADER;
                Intrinsics.checkNotNullParameter(headerData, "$data");
                headerData.actions.closeActivity();
                return;
            }
        }
    }
}
