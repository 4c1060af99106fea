/*
 * Handles clicks in a header row, with id choosing the action. Id 0 sends a back press to the
 * activity of the delegate fragment, and any other id opens a single-choice dialog of the header's
 * objectives. ObsaLinAdapter wires 0 to the toolbar's back button and 1 to the add button.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;


import app.dialog.SingleSelectorDialog;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Map;

public final class ObsaLinClickListener implements View.OnClickListener {
    public final int id;
    public final ObsaLinHeaderViewHolder holder;

    public ObsaLinClickListener(ObsaLinHeaderViewHolder holder, int id) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ObsaLinHeaderViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // If the fragment has no activity, the click does nothing.
                FragmentActivity host = ((ObsaLinFragment) holder.delegate).getActivity();
                if (host != null) {
                    OnBackPressedDispatcher backHandler = host.getOnBackPressedDispatcher();
                    if (backHandler != null) {
                        backHandler.onBackPressed();
                    }
                }
                return;
            default:
                ObsaLinHeaderViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Map map = holder2.objectives;
                // With no objectives, no dialog is shown.
                if (!map.isEmpty()) {
                    ArrayList items = new ArrayList<>();
                    // Item 0 is a fixed string, followed by the objective names in map order;
                    // ObjectiveSelectorCallback relies on this layout to map an index back to an
                    // id.
                    items.add(holder2.itemView.getContext().getString(2131952440));
                    items.addAll(map.values());
                    SingleSelectorDialog selectorDialog = SingleSelectorDialog.newInstance(holder2.selectorId, null, items);
                    // The listener is set on the dialog after newInstance() and before show().
                    selectorDialog.listener = new ObjectiveSelectorCallback(holder2, selectorDialog);
                    selectorDialog.show(holder2.childFragmentManager, "TAG_SINGLE_SELECTOR_OBJECTIVE");
                }
                return;
        }
    }
}
