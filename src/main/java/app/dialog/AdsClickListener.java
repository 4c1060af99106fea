/*
 * Handles taps in an AdBlockingDialogFragment with one listener class, where kind picks the path
 * and is fixed by which constructor ran. Kind 0 closes the ad: it logs an analytics event, reports
 * the ad id to the fragment's factory and dismisses the dialog. Kind 1 acts on the ad by its type.
 * A section ad is reported with its section, a web ad opens WebViewActivity through the fragment's
 * launcher, and any other type is reported the way a close is.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.ads.AdsData;
import com.zalnerix.common.entities.api.ads.AdsType;
import com.zalnerix.common.ui.activities.WebViewActivity;

import app.diary.nav.DiaryActionHandler;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class AdsClickListener implements View.OnClickListener {

    // Selects the behaviour in onClick.
    public final int kind;

    public final AdsData adsData;

    public final AdBlockingDialogFragment fragment;

    /**
     * Fragment-first argument order gives kind 0, the close path.
     */
    public AdsClickListener(AdBlockingDialogFragment fragment, AdsData data) {
        this.kind = 0;
        this.fragment=fragment;
        this.adsData = data;
    }

    /**
     * Data-first argument order gives kind 1, the path that acts on the ad's type.
     */
    public AdsClickListener(AdsData adsData, AdBlockingDialogFragment adBlockingDialogFragment) {
        this.kind = 1;
        this.adsData = adsData;
        this.fragment = adBlockingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = null;
        switch (this.kind) {
            case 0:
                int i = AdBlockingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adsData, "$adsData");
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_Close_Ad_Bloqueante", null);
                DiaryActionHandler factory = fragment.factory;
                // With no factory set, the id is not reported, but the dialog is still dismissed
                // below.
                if (factory != null) {
                    factory.handleAction(null, adsData.getId());
                }
                fragment.dismiss();
                return;
            default:
                int i2 = AdBlockingDialogFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(adsData, "$adsData");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The type id is tested against AdsType ids in order: SECTION, then WEB, then the
                // fallback branch.
                int type = adsData.getType();
                if (type == AdsType.SECTION.getId()) {
                    DiaryActionHandler factory1 = fragment.factory;
                    if (factory1 != null) {
                        String id = adsData.getId();
                        factory1.handleAction(adsData.getSection(), id);
                    }
                    fragment.dismiss();
                } else if (type == AdsType.WEB.getId()) {
                    String url = adsData.getUrl();
                    // A null URL leaves unit null, so the dialog is dismissed below. A blank URL
                    // shows a short toast and a non-blank one opens the page; in both of those
                    // cases the dialog stays open.
                    if (url != null) {
                        if (StringsKt.isBlank(url)) {
                            Toast.makeText(fragment.requireContext(), 2131953718, Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
                            intent.putExtra("URL_CUSTOM", url);
                            fragment.launcher.launch(intent);
                        }
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        fragment.dismiss();
                    }
                } else {
                    DiaryActionHandler factory2 = fragment.factory;
                    if (factory2 != null) {
                        factory2.handleAction(null, adsData.getId());
                    }
                    fragment.dismiss();
                }
                return;
        }
    }
}
