package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import app.diary.nav.DiaryActionHandler;
import ui.binding3.ToolbarBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.Image;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Dialog that shows a commercial image with an optional call-to-action button, and can't be
 * dismissed by back or outside touch, so the only exits are its own buttons.
 */
public final class AdBlockingDialogFragment extends T1.t_2 {
    public static final int INITIAL_STATE = 0;
    public AdsData adsData;
    public ToolbarBinding binding;
    public DiaryActionHandler factory;
    public final e.e_2 launcher;

    public AdBlockingDialogFragment() {
        f.g_2 contract = new f.g_2();
        c.b_2 callback = new c.b_2(29, this);
        // The result launcher is registered in the constructor, because registration has to happen
        // before the fragment is created; registering later would fail.
        e.e_2 resultLauncher = q0(callback, contract);
        this.launcher = resultLauncher;
    }

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent, so the returned root carries no layout params
        // from a container.
        View customView = this.K().inflate(2131558468, null, false);
        // id is advanced before each lookup so the exception below names the first view that was
        // not found.
        int id = 2131362078;
        Button button = (Button) s1.m_2.V(2131362078, customView);
        if (button != null) {
            id = 2131362595;
            Guideline guideline = (Guideline) s1.m_2.V(2131362595, customView);
            if (guideline != null) {
                id = 2131362741;
                AppCompatImageView appCompatImageView = (AppCompatImageView) s1.m_2.V(2131362741, customView);
                if (appCompatImageView != null) {
                    id = 2131363293;
                    View view = s1.m_2.V(2131363293, customView);
                    if (view != null) {
                        id = 2131363448;
                        ToolbarComponent toolbarComponent = (ToolbarComponent) s1.m_2.V(2131363448, customView);
                        if (toolbarComponent != null) {
                            this.binding = new ToolbarBinding(((ConstraintLayout) customView), button, guideline, appCompatImageView, view, toolbarComponent, 0);
                            Intrinsics.checkNotNullExpressionValue(((ConstraintLayout) customView), "getRoot(...)");
                            return (ConstraintLayout) customView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is absent from the layout; the message
        // gives the resource name of that id.
        String resourceName = customView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void a0(Bundle bundle) {
        super.a0(bundle);
        // Makes the dialog non-cancelable, so back presses and outside touches don't close the ad.
        this.A0(false);
        this.B0(2132017901);
        // Logs a view event each time the fragment is created, including re-creation after a
        // configuration change.
        FirebaseAnalytics.getInstance(this.s0()).a.c(null, "View_Ad_Bloqueante", null, false);
    }

    @Override
    public final void n0(View view) {
        bh.A_2 result;
        Intrinsics.checkNotNullParameter(view, "view");
        AdsData data = this.adsData;
        // adsData is set by the caller and not restored from the bundle, so after process death it
        // is null and the dialog closes itself below.
        if (data == null) {
            result = null;
        }
        else {
            ToolbarBinding toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarComponent) toolbarBinding.toolbar).getToolbarBinding().backButton.setOnClickListener(new WorkoutHeaderUi(this, data));
            Image photo = data.getPhoto();
            if (photo != null) {
                String url = photo.getUrl();
                // With no photo or URL the image view keeps whatever the layout gives it, and no
                // load is started.
                if (url != null) {
                    ToolbarBinding imageBinding = this.binding;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView commercialImage = (AppCompatImageView) imageBinding.ivCommercial;
                    Intrinsics.checkNotNullExpressionValue(commercialImage, "ivCommercial");
                    ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(commercialImage).n(url).u(com.bumptech.glide.b_2.d(commercialImage).m(2131231307)).d(A3.p_2.a)).w(commercialImage);
                }
            }
            String ctaText = data.getCtaText();
            // The accept button is made visible only when there is CTA text; otherwise it keeps
            // its layout visibility but still gets a click listener.
            if (ctaText != null) {
                ToolbarBinding textBinding = this.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) textBinding.btnAccept).setText(ctaText);
                ToolbarBinding visibilityBinding = this.binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) visibilityBinding.btnAccept).setVisibility(0);
            }
            ToolbarBinding clickBinding = this.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) clickBinding.btnAccept).setOnClickListener(new WorkoutHeaderUi(data, this));
            result = bh.A_2.a;
        }
        // A null result means there was no data, so the dialog is dismissed rather than left
        // blank.
        if (result == null) {
            this.dismiss();
        }
    }
}
