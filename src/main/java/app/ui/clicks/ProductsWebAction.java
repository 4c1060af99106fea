package app.ui.clicks;

import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.ui.activities.WebViewActivity;

import app.media.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Written for ActionClickListener case 7 (the header assistant's wallet button when only the
// products permission is on): the first commit names it app.ui.content.ScreenLambda case 18 and
// holds no file for it.

/**
 * Opens the centre's products page in the web view: the payments web of the centre for the saved
 * access token, redirected to its products, as the services screen opens its pages.
 */
public final class ProductsWebAction implements Function2<String, String, Unit> {
    public final Context context;

    public ProductsWebAction(Context context) {
        this.context = context;
    }

    /** [accessToken] and [centerId] as stored at login and on picking a centre (empty if unset). */
    @Override
    public Unit invoke(String accessToken, String centerId) {
        int center;
        try {
            center = Integer.parseInt(centerId);
        } catch (NumberFormatException e) {
            // No centre picked yet (empty id): the page opens for centre 0.
            center = 0;
        }
        String url = BindingAdapters.buildUrl(center, this.context, accessToken)
                + this.context.getString(com.zalnerix.training.R.string.url_base_payments_query_redirect_products);
        Intent intent = new Intent(this.context, WebViewActivity.class);
        intent.putExtra("URL_CUSTOM", url);
        if (!(this.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
