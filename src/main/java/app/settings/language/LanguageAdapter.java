package app.settings.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemRadioBaseBinding;
import ui.binding5.ItemRadioBinding;
import app.ui.clicks.ActionClickListener;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public static final int DEFAULT_FLAGS = 0;
    public final SettingsRepository settingsRepository;
    public final ArrayList languageList;
    public final LanguageChangeListener onClickChangeLanguageListener;

    public LanguageAdapter(ArrayList languageList, LanguageChangeListener onClickChangeLanguageListener, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(languageList, "languageList");
        Intrinsics.checkNotNullParameter(onClickChangeLanguageListener, "onClickChangeLanguageListener");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.languageList = languageList;
        this.onClickChangeLanguageListener = onClickChangeLanguageListener;
        this.settingsRepository = settingsRepository;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.languageList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(LanguageViewHolder holder, int i) {
        LanguageViewHolder holder2 = holder;
        // Every item must be a LanguageDataSettings. Any other type fails with a
        // ClassCastException here.
        Object obj = this.languageList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final LanguageDataSettings languageValue = (LanguageDataSettings) obj;
        LanguageChangeListener languageChangeListener = this.onClickChangeLanguageListener;
        Intrinsics.checkNotNullParameter(languageChangeListener, "listener");
        final ItemRadioBaseBinding itemRadioBaseBinding = holder2.binding;
        RadioButton radioButton = itemRadioBaseBinding.radioButton;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbSettingsItemChangeLanguage");
        String languageName = languageValue.getLanguageName();
        radioButton.setText(languageName);
        // Checked state comes from the item's selected flag, so the data list decides which radio
        // is on, not the click.
        radioButton.setChecked(languageValue.getSelected());
        // The listener is set on the container rather than the radio button, so the whole row
        // responds. The value 21 selects which action the shared click class performs.
        itemRadioBaseBinding.container.setOnClickListener(new ActionClickListener(languageChangeListener, 21, languageValue));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Reading the field forces ItemRadioBaseBinding's class initialization.
        int i2 = ItemRadioBaseBinding.classInit;
        final ItemRadioBaseBinding itemRadioBaseBinding = new ItemRadioBinding(layoutInflater.inflate(R.layout.item_radio_base, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(itemRadioBaseBinding, "inflate(...)");
        // The app's primary colour (the radio tint) is read once per created holder, not per bind.
        int color = this.settingsRepository.customAppRepository.primaryColorInt();
        ItemRadioBinding itemRadioBinding = (ItemRadioBinding) itemRadioBaseBinding;
        itemRadioBinding.color = color;
        // Marks the colour as dirty so the binding re-evaluates it.
        synchronized (itemRadioBinding) {
            itemRadioBinding.dirtyFlags |= 1L;
        }
        itemRadioBinding.notifyChange();
        // Without the dirty flag and this rebind, the new colour would not reach the layout until
        // some other change triggered a rebind (requestRebind is not reachable from here).
        itemRadioBinding.executePendingBindings();
        return new LanguageViewHolder(itemRadioBaseBinding);
    }

    /** Marks the row of the language with this code as the chosen one, and only that row. */
    public final void updateSelectedLanguage(String codeLanguage) {
        for (Object language : this.languageList) {
            LanguageDataSettings languageValue = (LanguageDataSettings) language;
            languageValue.setSelected(languageValue.getCodeLanguage().equals(codeLanguage));
        }
        notifyDataSetChanged();
    }
}
