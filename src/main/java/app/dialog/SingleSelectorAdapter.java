/*
 * Binds a list of strings to radio-button rows for the single-selector dialog. onCreateViewHolder
 * inflates a row, applies the color and records the list size. onBindViewHolder sets the row text,
 * attaches a kind-0 ItemClickListener that checks the button and reports the position to listener,
 * and hides the separator on the last row.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding3.ItemSingleSelectorBinding;

import java.util.ArrayList;

public final class SingleSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each element must be a String, because onBindViewHolder casts it.
     */
    public final ArrayList elementList;
    public final SelectionListener listener;
    /**
     * SingleSelectorDialog passes a color int here.
     */
    public final int color;

    public SingleSelectorAdapter(ArrayList arrayList, SelectionListener listener, int color) {
        Intrinsics.checkNotNullParameter(arrayList, "elementList");
        this.elementList = arrayList;
        this.listener = listener;
        this.color = color;
    }

    @Override
    public final int getItemCount() {
        return this.elementList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SingleSelectorViewHolder singleSelectorViewHolder = (SingleSelectorViewHolder) holder;
        Object elem = this.elementList.get(position);
        Intrinsics.checkNotNullExpressionValue(elem, "get(...)");
        String str = (String) elem;
        ItemSingleSelectorBinding binding = singleSelectorViewHolder.binding;
        RadioButton radioButton = binding.rbSingleSelector;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbSingleSelector");
        radioButton.setText(str);

        View view = binding.singleSelectorClicker;
        Intrinsics.checkNotNullExpressionValue(view, "singleSelectorClicker");
        // The click target is the row's clicker view, not the radio button itself.
        view.setOnClickListener(new ItemClickListener((Object) radioButton, (Object) this.listener, position, 0));

        // itemCount is the list size captured when the holder was created. With 3 elements, only
        // position 2 hides its separator.
        if (position == singleSelectorViewHolder.itemCount - 1) {
            binding.separator.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSingleSelectorBinding binding = ItemSingleSelectorBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        binding.setColor(this.color);
        return new SingleSelectorViewHolder(binding, this.elementList.size());
    }
}
