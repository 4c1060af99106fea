package app.obsalin;

import kotlin.jvm.internal.Intrinsics;


import app.dialog.SingleSelectorDialog;
import app.selector.DiaryActionMapper;

import android.view.View;

import b.A_2;
import b.n_2;

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * One listener class serves two buttons. Id 0 is the back button, and any other id opens the
 * objective selector.
 */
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
                n_2 host = ((ObsaLinFragment) holder.delegate).H();
                // Back handling is skipped when the fragment has no host or the host has no
                // handler.
                if (host != null) {
                    A_2 backHandler = host.c();
                    if (backHandler != null) {
                        backHandler.c();
                    }
                }
                return;
            default:
                ObsaLinHeaderViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Map map = holder2.objectives;
                // No dialog is shown when there are no objectives.
                if (!map.isEmpty()) {
                    ArrayList items = new ArrayList<>();
                    // This fixed entry sits at index 0 and shifts every objective down by one;
                    // ObjectiveSelectorCallback relies on that offset.
                    items.add(holder2.a.getContext().getString(2131952440));
                    items.addAll(map.values());
                    SingleSelectorDialog selectorDialog = DiaryActionMapper.newInstance(holder2.selectorId, null, items);
                    selectorDialog.listener = new ObjectiveSelectorCallback(holder2, selectorDialog);
                    selectorDialog.C0(holder2.childFragmentManager, "TAG_SINGLE_SELECTOR_OBJECTIVE");
                }
                return;
        }
    }
}
