/*
 * Gathers several small, unrelated callbacks behind one class that implements five interfaces:
 * tab-indicator geometry for a TabLayout, a settings-JSON parser that yields a u7.b_2 with an
 * expiry time, a Mac lookup that can pin a security provider, a debug log line, and a Handler
 * wrapper. The two tab methods work as a pair: updateTabIndicator calls tabIndicatorBounds once
 * for the outgoing tab view and once for the incoming one, then combines their edges. The class
 * has no fields, so its methods share no state and need no call order.
 */
package app.healthsync;

import N4.A_2;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import d7.m_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.z_2;

public class AppSupportHelper implements m_2, l7.a_2, t7.a_2, l3.m_2, x5.b_2 {
    /**
     * A null view gives an empty RectF (all zeros). When tabLayout.d0 is false and the view is a
     * K6.h_2, the width is the tab's content width, raised to at least what x5.f_2.O returns for
     * 24, centred on the view's horizontal midpoint. For example, left 100 and right 300 give
     * centerX 200, and a width of 80 gives 160 to 240. Integer halving drops a pixel from odd
     * widths, so 81 yields 80. Any other view yields its own left, top, right and bottom.
     */
    public static RectF tabIndicatorBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.d0 && (view instanceof K6.h_2)) {
            K6.h_2 tabView = (K6.h_2) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) x5.f_2.O(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = contentWidth / 2;
            int boundsTop = centerY - (contentHeight / 2);
            int boundsBottom = centerY + (centerX / 2);
            return new RectF(centerX - halfWidth, boundsTop, centerX + halfWidth, boundsBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Override
    public l3.d_2 a(l3.c_2 request) {
        return null;
    }

    @Override
    public void b(int i10) {
    }

    @Override
    public Object c(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup. Either call throws
        // NoSuchAlgorithmException when no provider supports the algorithm name str.
        return provider == null ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }

    @Override
    public u7.b_2 d(Q6.g_2 timeProvider, JSONObject settingsJson) throws JSONException {
        settingsJson.optInt("settings_version", 0);
        int cacheDuration = settingsJson.optInt("cache_duration", 3600);
        JSONObject fabricJson = settingsJson.getJSONObject("fabric");
        JSONObject appJson = settingsJson.getJSONObject("app");
        boolean equals = "new".equals(appJson.getString("status"));
        fabricJson.getString("bundle_id");
        fabricJson.getString("org_id");
        if (!equals) {
            Locale locale = Locale.US;
        }
        Locale locale = Locale.US;
        appJson.optBoolean("update_required", false);
        appJson.optInt("report_upload_variant", 0);
        appJson.optInt("native_report_upload_variant", 0);
        u7.a_2 sessionData = new u7.a_2();
        q5.c_2 limits = new q5.c_2(8, 4, 4);
        // collect_reports defaults to true when the key is absent, but the features object itself
        // must exist.
        boolean collectReports = settingsJson.getJSONObject("features").optBoolean("collect_reports", true);
        A_2 featureFlags = new A_2(collectReports);
        long expiresAt;
        // An explicit expires_at wins. Otherwise expiry is cache_duration seconds from now, so the
        // default 3600 gives now plus 3,600,000 ms. The clock read is System.currentTimeMillis,
        // not timeProvider, whose getClass call makes a null provider throw NullPointerException.
        if (settingsJson.has("expires_at")) {
            expiresAt = settingsJson.optLong("expires_at");
        } else {
            timeProvider.getClass();
            // Multiplying by 1000L widens to long before the multiply, so a large cache_duration
            // cannot overflow int.
            expiresAt = cacheDuration * 1000L + System.currentTimeMillis();
        }
        return new u7.b_2(expiresAt, sessionData, limits, featureFlags);
    }

    @Override
    public void e(l3.c_2 request, Bitmap bitmap, Map map, int i10) {
    }

    @Override
    public void f(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the line is written only when that tag is loggable at debug
        // level; otherwise the call has no effect.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Each call builds a new Handler bound to looper that delivers to callback, and wraps it in a
     * fresh z_2.
     */
    public z_2 newHandlerExecutor(Looper looper, Handler.Callback callback) {
        return new z_2(new Handler(looper, callback));
    }

    /**
     * Passes each pair of left edges, then each pair of right edges, together with f10 to j6.a_2.c
     * to get the drawable's new horizontal extent. The drawable's current top and bottom are
     * reused unchanged, so this call moves the indicator only horizontally.
     */
    public void updateTabIndicator(TabLayout tabLayout, View view, View view2, float f10, Drawable drawable) {
        RectF tabIndicatorBounds = tabIndicatorBounds(tabLayout, view);
        RectF tabIndicatorBounds2 = tabIndicatorBounds(tabLayout, view2);
        drawable.setBounds(j6.a_2.c((int) tabIndicatorBounds.left, f10, (int) tabIndicatorBounds2.left), drawable.getBounds().top, j6.a_2.c((int) tabIndicatorBounds.right, f10, (int) tabIndicatorBounds2.right), drawable.getBounds().bottom);
    }
}
