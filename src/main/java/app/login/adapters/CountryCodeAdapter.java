/*
 * Lists phone country codes as checkbox rows labelled with name and dial code, and checks the row
 * whose country code equals selectedCode. Each bind builds the label, clears the checkbox listener
 * before setting its state, and sends row clicks to IntakeClickHandler with the row position.
 */
package app.login.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.jvm.internal.Intrinsics;

import ui.binding3.ItemSelectorRowBinding;

import app.ui.editor.IntakeClickHandler;

import registration.CountryPhoneCodeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CountryCodeAdapter extends RecyclerView.Adapter {
    /**
     * Own copy of the list given to the constructor.
     */
    public final ArrayList countryCodes;

    /**
     * The fragment passed in is stored through this interface, so it must implement it.
     */
    public final CountrySelectorListener listener;

    public int selectedPosition;

    /**
     * Country code of the chosen row; null means none is chosen.
     */
    public String selectedCode;

    public final int layoutId;

    public CountryCodeAdapter(List listCountryCode, CountryPhoneCodeFragment listener, int layoutId, int selectorType) {
        super();
        this.listener = listener;
        this.selectedPosition = -1;
        this.selectedCode = null;
        this.layoutId = layoutId;
        this.countryCodes = new ArrayList();
        this.countryCodes.addAll(listCountryCode);
    }

    @Override
    public int getItemCount() {
        return this.countryCodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CountryCodeViewHolder viewHolder = (CountryCodeViewHolder) holder;
        String selectedCode = this.selectedCode;
        Object[] formatArgs = new Object[2];
        ArrayList countryCodes = this.countryCodes;
        // areEqual is null-safe: a null selectedCode checks only rows whose country code is also
        // null.
        boolean isSelected = Intrinsics.areEqual(selectedCode, ((CountryPhoneCode) countryCodes.get(position)).getCountryCode());
        CountryPhoneCode code = (CountryPhoneCode) countryCodes.get(position);
        ItemSelectorRowBinding binding = viewHolder.binding;
        // The checkbox itself carries the label text.
        TextView textView = binding.cbSelector;
        formatArgs[0] = code.getName();
        formatArgs[1] = code.getCodeDial();
        // A name of Peru with dial code +51 gives "Peru: (+51)".
        String fullCountryCode = String.format("%s: (%s)", Arrays.copyOf(formatArgs, 2));
        textView.setText(fullCountryCode);
        CompoundButton checkBox = binding.cbSelector;
        // Cleared before setChecked so a recycled row's old listener is not triggered by this
        // bind.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isSelected);
        // The position is captured now, so the handler acts on whatever sits at that index when
        // clicked.
        viewHolder.itemView.setOnClickListener(new IntakeClickHandler(position, 3, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSelectorRowBinding binding = (ItemSelectorRowBinding) DataBindingUtil.inflate(layoutInflater, 2131558691, parent, false, null);
        ItemSelectorRowBinding itemSelectorRowBinding = binding;
        itemSelectorRowBinding.setBackgroundRes(this.layoutId);
        return new CountryCodeViewHolder(itemSelectorRowBinding);
    }

}
