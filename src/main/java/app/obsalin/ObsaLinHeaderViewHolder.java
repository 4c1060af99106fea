/*
 * Holds the state of one header row: the binding, the delegate fragment, the id-to-name map of
 * selectable objectives, the fragment manager and selector id used to show the objective dialog,
 * and the current selection. ObsaLinClickListener reads objectives to build the dialog.
 * ObjectiveSelectorCallback writes selectedIndex and the label, then reports the selection
 * together with the text of obsaLinInput.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;


import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import bindings.ItemObsaLinHeaderBinding;

public final class ObsaLinHeaderViewHolder extends RecyclerView.ViewHolder {
    public Timer timer;
    public final ObsaLinActions delegate;
    public final Map objectives;
    public final FragmentManager childFragmentManager;
    public final ItemObsaLinHeaderBinding binding;
    public final int selectorId;
    public final TextInputEditText obsaLinInput;
    /**
     * -1 means no objective is chosen; otherwise the field holds an objective id.
     */
    public int selectedIndex;

    public ObsaLinHeaderViewHolder(ObsaLinActions delegate, HashMap objectives, FragmentManager childFragmentManager,
            ItemObsaLinHeaderBinding binding, int selectorId) {
        // A static helper is needed because the super call must come first and cannot follow other
        // statements.
        super(rootLayout(binding));
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        this.delegate = delegate;
        this.objectives = objectives;
        this.childFragmentManager = childFragmentManager;
        this.binding = binding;
        this.selectorId = selectorId;
        // The edit text is taken from the nested input binding once, and later reads use this
        // field.
        TextInputEditText editText = (TextInputEditText) binding.input.etObsaLin;
        Intrinsics.checkNotNullExpressionValue(editText, "etObsaLin");
        this.obsaLinInput = editText;
        this.selectedIndex = -1;
    }

    // Every binding variant has a LinearLayout root.
    private static LinearLayout rootLayout(ItemObsaLinHeaderBinding binding) {
        LinearLayout layout;
        // Both cases return binding.root, so bindingType does not change the result.
        switch (binding.bindingType) {
            case 5:
                layout = binding.root;
                break;
            default:
                layout = binding.root;
                break;
        }
        return layout;
    }
}
