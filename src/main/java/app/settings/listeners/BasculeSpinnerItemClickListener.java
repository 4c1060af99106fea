/*
 * Item-click handler for the two dropdowns of BasculeConfigFragment. Action 0 stores the clicked
 * position as selectedMode, and any other action stores it as selectedLevel. Both then call
 * updateConfirmButton.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.zalnerix.settings.ui.BasculeConfigFragment;

public final class BasculeSpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final BasculeConfigFragment fragment;

    public BasculeSpinnerItemClickListener(BasculeConfigFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int action = this.action;
        BasculeConfigFragment fragment = this.fragment;
        int defaultIndex;
        switch (action) {
            case 0: {
                defaultIndex = BasculeConfigFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The position indexes the gender list that BasculeConfigObserver builds: 0 is
                // female and 1 is man.
                fragment.selectedMode = position;
                fragment.updateConfirmButton();
                return;
            }
            default: {
                defaultIndex = BasculeConfigFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stored 0-based; the save path adds 1 before it builds the BasculeConfig.
                fragment.selectedLevel = position;
                fragment.updateConfirmButton();
                return;
            }
        }
    }
}
