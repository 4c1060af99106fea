/*
 * Receives the choice from the objective selector dialog that ObsaLinClickListener opens for a
 * header row. Index 0 clears the choice; any other index maps to an objective id through the
 * header's objectives map. In both cases the header's label and selectedIndex are updated, the
 * fragment's onError() receives the id (or -1) together with the input's current text, and the
 * dialog is dismissed.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;


import app.dialog.SelectionListener;
import app.dialog.SingleSelectorDialog;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.collections.CollectionsKt;

import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.List;
import java.util.Map;

public final class ObjectiveSelectorCallback implements SelectionListener {
    public final ObsaLinHeaderViewHolder owner;
    public final SingleSelectorDialog dialog;

    public ObjectiveSelectorCallback(ObsaLinHeaderViewHolder owner, SingleSelectorDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onSelected(int index) {
        ObsaLinHeaderViewHolder obsaLinHeaderViewHolder = this.owner;
        TextView textView = obsaLinHeaderViewHolder.binding.tvShowingRoutines;
        Intrinsics.checkNotNullExpressionValue(textView, "tvShowingRoutines");
        AppCompatEditText editText = obsaLinHeaderViewHolder.obsaLinInput;
        ObsaLinActions obsaLinActions = obsaLinHeaderViewHolder.delegate;
        if (index == 0) {
            // Resets the label to the same string resource the dialog shows as its first item.
            tvi.webrtc.OutlinedCode.setStringResource(obsaLinHeaderViewHolder.itemView, 2131952440, textView);
            obsaLinHeaderViewHolder.selectedIndex = -1;
            String editTextContent = String.valueOf(editText.getText());
            ((ObsaLinFragment) obsaLinActions).onError(-1, editTextContent);
        } else {
            Map map = obsaLinHeaderViewHolder.objectives;
            // Index 0 is the empty entry, so objective keys start at index 1.
            List keys = CollectionsKt.toList((Iterable) map.keySet());
            // The dialog listed map.values() after that first item, and keySet() iterates in the
            // same order as values() for an unchanged map, so index i maps to key i − 1; with ids
            // 7 then 12, index 2 gives 12.
            int idObjective = ((Number) keys.get(index - 1)).intValue();
            // selectedIndex holds an objective id, not a list position.
            obsaLinHeaderViewHolder.selectedIndex = idObjective;
            textView.setText((CharSequence) map.get(Integer.valueOf(idObjective)));
            int objectiveId = obsaLinHeaderViewHolder.selectedIndex;
            String editTextContent2 = String.valueOf(editText.getText());
            ((ObsaLinFragment) obsaLinActions).onError(objectiveId, editTextContent2);
        }
        // The dialog is dismissed on both paths, after the fragment has been notified.
        this.dialog.dismiss();
    }
}
