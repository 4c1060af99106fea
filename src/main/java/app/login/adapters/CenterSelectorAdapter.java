/*
 * Lists registration centres as checkbox rows and checks the one whose id equals selectedId. Each
 * bind clears the checkbox listener, sets text and state, and hands row clicks to
 * IntakeClickHandler with the row position.
 */
package app.login.adapters;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import ui.binding3.ItemSelectorRowBinding;

import app.ui.editor.IntakeClickHandler;

import java.util.ArrayList;

public final class CenterSelectorAdapter extends RecyclerView.Adapter {
    /**
     * Own copy made in the constructor, so later changes to the caller's list are not seen.
     */
    public final ArrayList centers;

    public final CenterSelectorListener listener;

    /**
     * Id of the chosen centre, -1 for none; rows match by id, not by position.
     */
    public int selectedId;

    public int selectedPosition;

    public final int layoutId;

    public CenterSelectorAdapter(ArrayList originalCenters, CenterSelectorListener listener, int layoutId, int selectorType) {
        super();
        this.listener = listener;
        this.selectedId = -1;
        this.selectedPosition = -1;
        this.layoutId = layoutId;
        this.centers = new ArrayList();
        this.centers.addAll(originalCenters);
    }

    @Override
    public int getItemCount() {
        return this.centers.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CenterViewHolder viewHolder = (CenterViewHolder) holder;
        CentersToRegisterItem item = (CentersToRegisterItem) this.centers.get(position);
        int selectedId = this.selectedId;
        ItemSelectorRowBinding binding = viewHolder.binding;
        // Removed before setChecked so a listener left on a recycled row does not fire for this
        // bind.
        binding.cbSelector.setOnCheckedChangeListener(null);
        Spanned name = Html.fromHtml(item.getName(), Html.FROM_HTML_MODE_LEGACY);
        CheckBox checkBox = binding.cbSelector;
        checkBox.setText(name);
        // A centre whose id is -1 would also show as checked while nothing is chosen.
        boolean isSelected = item.getId() == selectedId;
        checkBox.setChecked(isSelected);
        // The divider also takes no space.
        binding.divider.setVisibility(View.GONE);
        // The position is fixed at bind time, so rows must be rebound after moves for clicks to
        // point at the right centre.
        viewHolder.itemView.setOnClickListener(new IntakeClickHandler(position, 2, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSelectorRowBinding binding = (ItemSelectorRowBinding) DataBindingUtil.inflate(
                layoutInflater,
                2131558691,
                parent,
                false,
                null
        );
        ItemSelectorRowBinding itemSelectorRowBinding = binding;
        // Each row takes layoutId as its background resource.
        itemSelectorRowBinding.setBackgroundRes(this.layoutId);
        return new CenterViewHolder(itemSelectorRowBinding);
    }
}
