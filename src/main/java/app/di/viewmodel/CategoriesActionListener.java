/*
 * Runs one of two actions on a shop categories fragment, chosen by the mode given at construction:
 * mode 0 restarts its collection, and any other mode presses back through the fragment's activity.
 */
package app.di.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import app.dialog.ResultActionListener;

public final class CategoriesActionListener implements ResultActionListener {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public CategoriesActionListener(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    @Override
    public final void onAction() {
        // Any value other than 0, not only 1, takes the back-press branch.
        switch (this.mode) {
            case 0:
                int DEFAULT_VALUE = CategoriesShopFragment.DEFAULT_VALUE;
                this.fragment.restartCollection();
                break;
            default:
                // A detached fragment has no activity, so the back press is skipped without error.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                break;
        }
    }

}
