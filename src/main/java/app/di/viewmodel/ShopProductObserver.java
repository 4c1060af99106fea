/*
 * Observer for a product detail fragment's live data, with the behaviour chosen by mode. Mode 0
 * receives product details: it fills the list with a ProductDetailsAdapter, hides the progress
 * bar, animates in the buy-from-web layout and wires the buy button, or, when the details are
 * null, shows a short toast and finishes the activity. Any other mode receives a URL string: a
 * non-null URL navigates with the URL and the primary colour in a bundle, a null one opens an
 * error result screen with retry and close actions, and in both cases a UiActionRunnable is posted
 * 750 ms later.
 */
package app.di.viewmodel;

import app.ble.UiActionRunnable;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import kotlin.Unit;

import app.dialog.ResultScreenFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.shop.coroutines.ProductDetails;

import app.ui.click.ClickDispatcher;
import productui.ProductDetailsAdapter;

import kotlin.jvm.internal.Intrinsics;

import shopbinding.ShopProductBinding;

public final class ShopProductObserver implements Observer<Object> {
    public final int mode;
    public final ShopProductFragment fragment;

    public ShopProductObserver(ShopProductFragment shopProductFragment, int i) {
        this.mode = i;
        this.fragment = shopProductFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopProductFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                ProductDetails productDetails = (ProductDetails) obj;
                int DEFAULT_VALUE = ShopProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (productDetails != null) {
                    ShopProductBinding binding = fragment.binding;
                    if (binding != null) {
                        // The adapter gets the details list, the highlights, the fragment, and the
                        // currency and the primary and secondary colours read from the view
                        // model's settings repository.
                        ProductDetailsAdapter productDetailsAdapter = new ProductDetailsAdapter(productDetails.productDetails, productDetails.productsHighlights, fragment, fragment.getViewModel().settingsRepository.getCurrency(), fragment.getViewModel().settingsRepository.colors.getPrimaryColor(), fragment.getViewModel().settingsRepository.colors.getSecondaryColor());
                        binding.recyclerView.setAdapter(productDetailsAdapter);
                        // The binding is read again before each step, and any null read throws
                        // UninitializedPropertyAccessException instead of skipping the remaining
                        // steps.
                        ShopProductBinding shopProductBinding2 = fragment.binding;
                        if (shopProductBinding2 != null) {
                            // 8 is View.GONE, which removes the progress bar once the list has its
                            // adapter.
                            shopProductBinding2.progressBar.setVisibility(8);
                            ShopProductBinding shopProductBinding4 = fragment.binding;
                            if (shopProductBinding4 != null) {
                                View view = shopProductBinding4.layoutBtnBuyFromWeb;
                                Intrinsics.checkNotNullExpressionValue(view, "layoutBtnBuyFromWeb");
                                // The animation starts before the view becomes visible (0 is
                                // View.VISIBLE), so the view appears already animating.
                                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130771981));
                                view.setVisibility(0);
                                ShopProductBinding shopProductBinding6 = fragment.binding;
                                if (shopProductBinding6 != null) {
                                    // The buy button is wired only here, after details have
                                    // arrived.
                                    shopProductBinding6.buyButton.setOnClickListener(new ClickDispatcher(3, fragment));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is Toast.LENGTH_SHORT; finishing is skipped if the fragment has no activity.
                Toast.makeText(fragment.requireContext(), 2131952882, 0).show();
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                String str = (String) obj;
                int DEFAULT_VALUE2 = ShopProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stays null only when the URL is null, and that alone decides whether the error
                // screen opens.
                Unit navigated = null;
                if (str != null) {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("URL_CUSTOM", str);
                    bundle.putInt("CUSTOM_COLOR", fragment.getViewModel().settingsRepository.colors.getPrimaryColor());
                    NavDestination destination = navController.getCurrentDestination();
                    // Navigation runs only while the current destination has the expected id;
                    // otherwise it is skipped, but navigated is still set, so neither navigation
                    // nor the error screen happens.
                    if (destination != null && 2131363306 == destination.id) {
                        navController.navigate(2131363076, bundle);
                    }
                    navigated = Unit.INSTANCE;
                }
                if (navigated == null) {
                    String string = fragment.getString(2131953245);
                    String string2 = fragment.getString(2131953561);
                    String string3 = fragment.getString(2131953107);
                    String string4 = fragment.getString(2131951785);
                    LevelResultScreen levelResultScreen = LevelResultScreen.ERROR;
                    ResultData resultData = new ResultData(string, string2, string3, null, null, string4, null, null, null, null, null, null, null, null, null, false, TypeResultScreen.DOUBLE_TEXT, levelResultScreen, null, null, null, null, null, 8159192, null);
                    // Retry launches the product link coroutine again through mode 0, and close
                    // presses back through mode 1.
                    resultData.setListener1(new ShopProductActionListener(fragment, 0));
                    resultData.setCloseAction(new ShopProductActionListener(fragment, 1));
                    ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                    resultScreenFragment.resultData = resultData;
                    // Shown on the parent fragment manager under the tag TRY_AGAIN_DIALOG.
                    resultScreenFragment.show(fragment.getParentFragmentManager(), "TRY_AGAIN_DIALOG");
                }
                // Posted for every URL emission, null or not, and run on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(5, fragment), 750);
                return;
        }
    }

}
