/*
 * Dialog that lists the children of categorySelected and lets the user pick filters among them.
 * CategoryFilterAdapter reports picks back through addFilter and removeFilter. These keep
 * selectedFilters, a map from category to its label, and enable the apply button only while the
 * map is non-empty. The back and apply buttons use FilterClickListener with codes 0 and 1, and
 * apply forwards the selection to filterListener. onCreateView must run before anything touches
 * binding, and categorySelected must be assigned before onViewCreated, or an
 * uninitialized-property exception is thrown.
 */
package shop.filter.ui;

import app.account.usecase.SettingsRepository;
import app.ui.click.CategoryFilterAdapter;
import app.ui.click.FilterSelectionListener;
import kotlin.jvm.internal.Intrinsics;
import fragments.BaseDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import shopbindings.DialogFilterInCategoryShopBinding;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;

import app.di9.AuthLazyInitializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ShopCategoriesFilterFragment extends BaseDialogFragment implements FilterSelectionListener {
    public static final int $stable;
    public DialogFilterInCategoryShopBinding binding;
    /**
     * Set by the host. When it is null, applying filters only closes the dialog.
     */
    public CategoriesFilterListener filterListener;
    public ShopCategoryItemDto categorySelected;
    /**
     * Keyed by category item, with the label text as value; insertion order decides the order of
     * the ids and labels built on apply.
     */
    public final LinkedHashMap selectedFilters = new LinkedHashMap();
    /**
     * Display labels filled by the apply handler and handed to the listener as its filter label
     * list.
     */
    public final ArrayList filterLabels = new ArrayList();
    /**
     * Built on the first getValue under a lock, so concurrent first reads share one
     * SettingsRepository.
     */
    public final Lazy settingsRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 18));
    static {
        $stable = 0;
    }

    public final void addFilter(Pair<ShopCategoryItemDto, String> chartDataHolder) {
        // Adding a category already present replaces its label without changing the map's size.
        this.selectedFilters.put(chartDataHolder.getFirst(), chartDataHolder.getSecond());
        DialogFilterInCategoryShopBinding editSerieBinding = this.binding;
        if (editSerieBinding != null) {
            // XOR with true negates isEmpty, so the button is enabled exactly when at least one
            // filter is selected.
            editSerieBinding.applyButton.setEnabled(this.selectedFilters.isEmpty() ^ true);
        } else {
            // Reached when the view has not been created yet, so a call before onCreateView fails
            // here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void removeFilter(ShopCategoryItemDto shopCategoryItemDto) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "filter");

        // Removing a category that is not selected leaves the map unchanged, but the button state
        // is still recomputed; removing the last one disables apply.
        this.selectedFilters.remove(shopCategoryItemDto);
        DialogFilterInCategoryShopBinding editSerieBinding = this.binding;
        if (editSerieBinding != null) {
            editSerieBinding.applyButton.setEnabled(this.selectedFilters.isEmpty() ^ true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        LayoutInflater inflater = this.getLayoutInflater();
        DialogFilterInCategoryShopBinding editSerieBinding = DialogFilterInCategoryShopBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(editSerieBinding, "inflate(...)");
        this.binding = editSerieBinding;
        // The color comes from the app customization repository and is written into the binding
        // before the view is returned.
        int primaryColor = ((SettingsRepository) this.settingsRepository.getValue()).customAppRepository.primaryColorInt();
        DialogFilterInCategoryShopBinding dialogBinding = editSerieBinding;
        dialogBinding.primaryColor = primaryColor;
        // Bit 1 marks primaryColor as changed for the next rebind.
        synchronized (dialogBinding) {
            dialogBinding.dirtyFlags |= 1L;
        }
        dialogBinding.notifyChange();
        // requestRebind schedules the binding to push the dirty values onto the views.
        dialogBinding.requestRebind();
        DialogFilterInCategoryShopBinding editSerieBinding2 = this.binding;
        if (editSerieBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button text color goes through the same sequence as the primary color: set, mark
        // dirty, notify, rebind.
        int buttonTextColor = ((SettingsRepository) this.settingsRepository.getValue()).customAppRepository.buttonTextColorInt();
        DialogFilterInCategoryShopBinding dialogBinding2 = editSerieBinding2;
        dialogBinding2.buttonTextColor = buttonTextColor;
        synchronized (dialogBinding2) {
            // Bit 2 marks buttonTextColor as changed, separate from primaryColor's bit.
            dialogBinding2.dirtyFlags |= 2L;
        }
        dialogBinding2.notifyChange();
        dialogBinding2.requestRebind();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style is set in onCreate, before the dialog and its view are created.
        this.setStyle(2132017901);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        DialogFilterInCategoryShopBinding editSerieBinding = this.binding;
        if (editSerieBinding != null) {
            String string = this.getString(2131952846);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            editSerieBinding.toolbar.setTitle(string);
            DialogFilterInCategoryShopBinding editSerieBinding2 = this.binding;
            if (editSerieBinding2 != null) {
                ShopCategoryItemDto shopCategoryItemDto = this.categorySelected;
                if (shopCategoryItemDto == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                    throw null;
                }
                // Fails with an uninitialized-property exception when the host has not assigned
                // categorySelected.
                editSerieBinding2.categoryName.setText(shopCategoryItemDto.getName());
                DialogFilterInCategoryShopBinding editSerieBinding3 = this.binding;
                if (editSerieBinding3 != null) {
                    editSerieBinding3.toolbar.getToolbarBinding().backButton.setOnClickListener(new FilterClickListener(this, 0));
                    DialogFilterInCategoryShopBinding editSerieBinding4 = this.binding;
                    if (editSerieBinding4 != null) {
                        // Starts disabled; only addFilter can enable it, once something is
                        // selected.
                        editSerieBinding4.applyButton.setEnabled(false);
                        ShopCategoryItemDto selectedCategory = this.categorySelected;
                        if (selectedCategory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                            throw null;
                        }
                        // A category with null children gets a null adapter, so the list stays
                        // empty and apply can never be enabled.
                        List<ShopCategoryItemDto> children = selectedCategory.getChildren();
                        // The adapter gets this fragment as its selection listener, which routes
                        // taps to addFilter and removeFilter.
                        CategoryFilterAdapter adapter = children != null ?
                                new CategoryFilterAdapter(
                                        children,
                                        this,
                                        ((SettingsRepository) this.settingsRepository.getValue()).customAppRepository.primaryColorInt()
                                ) : null;
                        DialogFilterInCategoryShopBinding editSerieBinding5 = this.binding;
                        if (editSerieBinding5 != null) {
                            editSerieBinding5.recyclerView.setAdapter(adapter);
                            DialogFilterInCategoryShopBinding editSerieBinding6 = this.binding;
                            if (editSerieBinding6 != null) {
                                // Code 1 sends the apply button to FilterClickListener's default
                                // branch.
                                editSerieBinding6.applyButton.setOnClickListener(new FilterClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
