package app.settings.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemRadioBaseBinding;
import ui.binding5.ItemRadioBinding;
import app.ui.clicks.ActionClickListener;
import databinding.BaseBinding;
import databinding.DataBinderRegistry;
import app.account.usecase.SettingsRepository;
import settings.ChangeLanguageClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;

import tvi.webrtc.BundleArgsHelper;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final SettingsRepository settingsRepository;
    public final ArrayList languageList;
    public final LanguageChangeListener onClickChangeLanguageListener;

    public LanguageAdapter(ArrayList languageList, ChangeLanguageClickListener onClickChangeLanguageListener, SettingsRepository settingsRepository) {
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
        RadioButton radioButton = itemRadioBaseBinding.rbSettingsItemChangeLanguage;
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
        LayoutInflater layoutInflater = BundleArgsHelper.getLayoutInflater(viewGroup, "parent");
        // Reading the field forces ItemRadioBaseBinding's class initialization.
        int i2 = ItemRadioBaseBinding.classInit;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.sDefaultMapper;
        final ItemRadioBaseBinding itemRadioBaseBinding = (ItemRadioBaseBinding) BaseBinding.inflateInternal(layoutInflater, R.layout.item_radio_base, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemRadioBaseBinding, "inflate(...)");
        // The current language id is read once per created holder, not per bind. A holder that is
        // recycled after the language changes keeps the old id until it is created again.
        int languageId = this.settingsRepository.customAppRepository.getLanguageId();
        ItemRadioBinding itemRadioBinding = (ItemRadioBinding) itemRadioBaseBinding;
        itemRadioBinding.currentLanguageId = languageId;
        // Marks the current language id as dirty so the binding re-evaluates it.
        synchronized (itemRadioBinding) {
            itemRadioBinding.dirtyFlags |= 1L;
        }
        itemRadioBinding.notifyChange();
        // Without the dirty flag and rebind request, the new id would not reach the layout until
        // some other change triggered a rebind.
        itemRadioBinding.requestRebind();
        LanguageViewHolder languageViewHolder = new LanguageViewHolder(itemRadioBaseBinding);
        return languageViewHolder;
    }
}
