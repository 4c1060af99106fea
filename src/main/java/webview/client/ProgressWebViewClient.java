/*
 * WebViewClient that hides a progress view once a page finishes loading and decides for each
 * navigation whether the WebView loads the URL or an outside app handles it. The two fixed hosts
 * load in the WebView, other http and https URLs are left to the WebView, intent: links are parsed
 * and started in restricted form, and every other scheme is offered to apps through ACTION_VIEW.
 */
package webview.client;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.text.StringsKt;

public final class ProgressWebViewClient extends WebViewClient {
    /**
     * Stored as a View because only setVisibility is used.
     */
    public final View progressBar;

    public ProgressWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The bar stops taking up layout space after the first finished page.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri parsedUrl = Uri.parse(url);
        // Known hosts load inside the WebView; non-web schemes and intent:// links go to other apps.
        if (Intrinsics.areEqual("checkout.portal.example", parsedUrl.getHost())
                || Intrinsics.areEqual("store.portal.example", parsedUrl.getHost())) {
            // Returning true (below) cancels the pending navigation, and this loadUrl starts the
            // same URL again explicitly.
            view.loadUrl(url);
        } else if (parsedUrl.getScheme() == null
                || Intrinsics.areEqual(parsedUrl.getScheme(), "http")
                || Intrinsics.areEqual(parsedUrl.getScheme(), "https")
                || Intrinsics.areEqual(parsedUrl.getScheme(), "intent")) {
            // Other http and https URLs, and a null scheme, skip this block and return false, so
            // the WebView loads them itself.
            if (StringsKt.startsWith(url, "intent:", false)) {
                try {
                    // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: URI syntax.
                    Intent i = Intent.parseUri(url, 1);
                    if (i != null) {
                        // The BROWSABLE category limits matches to activities that accept links
                        // from a browser.
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves only the action, data and
                        // categories for resolving the target.
                        i.setComponent(null);
                        i.setSelector(null);
                        // Removes the URI grant flags, so the launched app receives no read,
                        // write, persistable or prefix URI permission.
                        i.setFlags(i.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                        view.getContext().startActivity(i);
                        return true;
                    }
                } catch (Exception e) {
                    // A parse failure or an ActivityNotFoundException ends up here and falls
                    // through to return false, letting the WebView continue with the URL.
                    e.printStackTrace();
                }
            }
            return false;
        } else {
            try {
                // Covers schemes like tel: or mailto:; if no app handles the scheme, startActivity
                // throws and false is returned.
                view.getContext().startActivity(new Intent("android.intent.action.VIEW", parsedUrl));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // Reached only after a known host has been reloaded with loadUrl.
        return true;
    }
}
