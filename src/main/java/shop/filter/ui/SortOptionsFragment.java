/*
 * Dialog with four mutually exclusive sort options plus apply and cancel buttons.
 * selectedSortOrder holds the pending choice. The host may set it before the dialog shows,
 * onViewCreated re-checks it, each option tap replaces it through applySortOrder, and
 * SortOptionClickListener passes it to listener on apply. binding is set in onCreateView and read
 * by every later method, so applySortOrder cannot run before the view exists.
 */
package shop.filter.ui;

import app.ui.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import fragments.BaseDialogFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shopbindings.DialogOrderByShopBinding;
import shopbindings.SortOptionsBinding;

import androidx.databinding.ViewDataBinding;

import app.di9.AuthLazyInitializer;

import app.account.usecase.SettingsRepository;

public final class SortOptionsFragment extends BaseDialogFragment {
    public static final int $stable;
    /**
     * Set by the host; when it is null, apply only closes the dialog.
     */
    public SortOptionListener listener;
    /**
     * Null means nothing is picked, and then the apply button is disabled.
     */
    public SortOrder selectedSortOrder;
    public SortOptionsBinding binding;
    /**
     * Built on the first getValue under a lock and reused by every later read.
     */
    public final Lazy settingsRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 19));

    static {
        $stable = 0;
    }

    /**
     * All four options are cleared first, so at most one stays checked. For example,
     * PRICE_DESCENDING after PRICE_ASCENDING leaves only priceDescending checked, stores
     * PRICE_DESCENDING and enables apply.
     */
    public final void applySortOrder(SortOrder sortOrder) {
        SortOptionsBinding sortOptionsBinding = this.binding;
        if (sortOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortOptionsBinding.priceAscending.setChecked(false);
        sortOptionsBinding.priceDescending.setChecked(false);
        sortOptionsBinding.alphabetical.setChecked(false);
        sortOptionsBinding.alphabeticalInverse.setChecked(false);
        TextView textView = sortOptionsBinding.applyButton;
        // Null clears the choice and disables apply. This check must come first, because a switch
        // on a null enum throws NullPointerException.
        if (sortOrder == null) {
            this.selectedSortOrder = null;
            textView.setEnabled(false);
            return;
        }
        switch (sortOrder) {
            case PRICE_ASCENDING:
                sortOptionsBinding.priceAscending.setChecked(true);
                break;
            case PRICE_DESCENDING:
                sortOptionsBinding.priceDescending.setChecked(true);
                break;
            case ALPHABETICAL:
                sortOptionsBinding.alphabetical.setChecked(true);
                break;
            case ALPHABETICAL_INVERSE:
                sortOptionsBinding.alphabeticalInverse.setChecked(true);
                break;
            // Any other SortOrder constant is handled like null: nothing checked and apply
            // disabled.
            default:
                this.selectedSortOrder = null;
                textView.setEnabled(false);
                return;
        }
        // Reached only through one of the four matched cases, so the stored order always has a
        // checked option.
        this.selectedSortOrder = sortOrder;
        textView.setEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        LayoutInflater inflater = this.getLayoutInflater();
        int bindingStable = SortOptionsBinding.$stable;
        SortOptionsBinding sortOptionsBinding = SortOptionsBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(sortOptionsBinding, "inflate(...)");
        this.binding = sortOptionsBinding;
        int primaryColor = ((SettingsRepository) this.settingsRepository.getValue()).customAppRepository.primaryColorInt();
        // The cast reaches primaryColor and dirtyFlags, and relies on inflate returning a
        // DialogOrderByShopBinding.
        DialogOrderByShopBinding dialogOrderByShopBinding = (DialogOrderByShopBinding) sortOptionsBinding;
        dialogOrderByShopBinding.primaryColor = primaryColor;
        synchronized (dialogOrderByShopBinding) {
            // Marks the primaryColor binding as dirty so the next rebind applies it.
            dialogOrderByShopBinding.dirtyFlags |= 1L;
        }
        dialogOrderByShopBinding.notifyChange();
        // Schedules a rebind so the new color reaches the views.
        dialogOrderByShopBinding.requestRebind();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Restores a preset selectedSortOrder, so the dialog opens with it checked and apply
        // enabled. With null, everything starts unchecked and apply disabled.
        this.applySortOrder(this.selectedSortOrder);
        SortOptionsBinding sortOptionsBinding = this.binding;
        if (sortOptionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The codes passed here must match the cases in SortOptionClickListener: 0 applies, 1
        // cancels, 2 to 5 pick the orders.
        sortOptionsBinding.applyButton.setOnClickListener(new SortOptionClickListener(this, 0));
        SortOptionsBinding sortOptionsBinding2 = this.binding;
        if (sortOptionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortOptionsBinding2.cancelButton.setOnClickListener(new SortOptionClickListener(this, 1));
        SortOptionsBinding sortOptionsBinding3 = this.binding;
        if (sortOptionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortOptionsBinding3.priceAscending.setOnClickListener(new SortOptionClickListener(this, 2));
        SortOptionsBinding sortOptionsBinding4 = this.binding;
        if (sortOptionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortOptionsBinding4.priceDescending.setOnClickListener(new SortOptionClickListener(this, 3));
        SortOptionsBinding sortOptionsBinding5 = this.binding;
        if (sortOptionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortOptionsBinding5.alphabetical.setOnClickListener(new SortOptionClickListener(this, 4));
        SortOptionsBinding sortOptionsBinding6 = this.binding;
        if (sortOptionsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        sortOptionsBinding6.alphabeticalInverse.setOnClickListener(new SortOptionClickListener(this, 5));
    }
}
