/*
 * Shows a non-cancelable ad dialog filled from the adsData field, which the caller must assign
 * before the view is created. The constructor registers an activity-result launcher whose callback
 * dismisses the dialog. onCreate sets the style and logs an analytics view event, and onCreateView
 * inflates the layout and builds the binding by hand. onViewCreated then loads the ad image with
 * Glide, sets up the call-to-action button, and attaches click listeners to that button and to the
 * toolbar's back button. If adsData is still null when the view is created, the dialog dismisses
 * itself.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import app.diary.nav.DiaryActionHandler;
import ui.binding3.AdBlockingBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.Image;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.ui.ToolbarComponent;

public final class AdBlockingDialogFragment extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    public AdsData adsData;
    public AdBlockingBinding binding;
    public DiaryActionHandler factory;
    public final ActivityResultLauncher<Intent> launcher;

    public AdBlockingDialogFragment() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Coming back from the ad's web page closes the ad.
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> callback = result -> dismiss();
        // Registration happens at construction because AndroidX refuses registerForActivityResult
        // once a fragment has been created; moving this into a later lifecycle callback would
        // throw IllegalStateException.
        this.launcher = registerForActivityResult(contract, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View customView = getLayoutInflater().inflate(2131558468, null, false);
        // id always holds the ID of the lookup being attempted, so when any lookup returns null
        // the exception below names that exact view rather than the first one.
        int id = 2131362078;
        Button button = (Button) ViewBindings.findChildViewById(customView, 2131362078);
        if (button != null) {
            id = 2131362595;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(customView, 2131362595);
            if (guideline != null) {
                id = 2131362741;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(customView, 2131362741);
                if (appCompatImageView != null) {
                    id = 2131363293;
                    View view = ViewBindings.findChildViewById(customView, 2131363293);
                    if (view != null) {
                        id = 2131363448;
                        ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(customView, 2131363448);
                        if (toolbarComponent != null) {
                            // binding is assigned only when all five child views are found; if any
                            // is missing, binding stays null and the method throws instead of
                            // returning.
                            this.binding = new AdBlockingBinding(((ConstraintLayout) customView), button, guideline, appCompatImageView, view, toolbarComponent);
                            Intrinsics.checkNotNullExpressionValue(((ConstraintLayout) customView), "getRoot(...)");
                            return (ConstraintLayout) customView;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the numeric ID into its resource
        // name so the message identifies the missing view.
        String resourceName = customView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside touches no longer close the dialog; it has to be dismissed in
        // code.
        this.setCancelable(false);
        this.setStyle(DialogFragment.STYLE_NORMAL, 2132017901);
        // This runs on every onCreate, so a fragment recreated after a configuration change logs
        // the event again; the null argument means no event parameters.
        FirebaseAnalytics.getInstance(this.requireContext()).logEvent("View_Ad_Bloqueante", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.Unit result;
        Intrinsics.checkNotNullParameter(view, "view");
        // adsData is read once into data. The binding null checks below can't fire, because
        // onCreateView either assigns binding or throws before this method runs.
        AdsData data = this.adsData;
        if (data == null) {
            result = null;
        }
        else {
            AdBlockingBinding toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            toolbarBinding.toolbar.getToolbarBinding().backButton.setOnClickListener(new AdsClickListener(this, data));
            // The image loads only when both the photo and its URL are non-null; otherwise the
            // image view keeps what the layout gives it.
            Image photo = data.getPhoto();
            if (photo != null) {
                String url = photo.getUrl();
                if (url != null) {
                    AdBlockingBinding imageBinding = this.binding;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView commercialImage = imageBinding.ivCommercial;
                    Intrinsics.checkNotNullExpressionValue(commercialImage, "ivCommercial");
                    // Glide.with(view) ties the request to the view's lifecycle. The drawable
                    // resource is loaded as a thumbnail shown until the URL's image arrives, and
                    // DiskCacheStrategy.ALL caches both the fetched data and the decoded result.
                    Glide.with(commercialImage).load(url).thumbnail(Glide.with(commercialImage).load(2131231307)).diskCacheStrategy(DiskCacheStrategy.ALL).into(commercialImage);
                }
            }
            String ctaText = data.getCtaText();
            // Without ctaText, the button's text and visibility stay as the layout sets them, but
            // the click listener below is still attached.
            if (ctaText != null) {
                AdBlockingBinding textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textBinding.btnAccept.setText(ctaText);
                AdBlockingBinding visibilityBinding = this.binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                visibilityBinding.btnAccept.setVisibility(View.VISIBLE);
            }
            AdBlockingBinding clickBinding = this.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            clickBinding.btnAccept.setOnClickListener(new AdsClickListener(data, this));
            result = kotlin.Unit.INSTANCE;
        }
        // result is null only in the branch where adsData was missing.
        if (result == null) {
            this.dismiss();
        }
    }
}
