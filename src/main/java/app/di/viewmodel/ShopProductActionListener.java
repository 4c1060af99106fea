/*
 * Runs one of two actions for a product detail fragment, chosen by mode: mode 0 launches
 * OpenProductLinkCoroutine for the fragment's view model, and any other mode presses back through
 * the activity. ShopProductObserver uses mode 0 as the retry action and mode 1 as the close action
 * of its error screen.
 */
package app.di.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import app.dialog.ResultActionListener;

import app.shop.coroutines.OpenProductLinkCoroutine;
import app.shop.coroutines.ProductDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShopProductActionListener implements ResultActionListener {
    public final int mode;
    public final ShopProductFragment fragment;

    public ShopProductActionListener(ShopProductFragment shopProductFragment, int i) {
        this.mode = i;
        this.fragment = shopProductFragment;
    }

    @Override
    public final void onAction() {
        switch (this.mode) {
            case 0:
                int DEFAULT_VALUE = ShopProductFragment.DEFAULT_VALUE;
                ProductDetailViewModel viewModel = this.fragment.getViewModel();
                // Launched in the view model's scope, so it is cancelled when that view model is
                // cleared; the lambda ignores the scope and passes only the continuation on.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenProductLinkCoroutine(viewModel).invoke(continuation));
                break;
            default:
                // A detached fragment has no activity, so nothing happens.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                        break;
                    }
                }
                break;
        }
    }

}
