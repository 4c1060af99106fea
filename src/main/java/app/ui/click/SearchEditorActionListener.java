/*
 * Handles the keyboard search action for CategoriesHeader. It reads the query stored as the second
 * value of the selected properties' type-adapter pair, not the text of the TextView passed in. For
 * a query of three or more characters, it cancels any timer the header holds, passes the query to
 * the delegate's showMessage, and consumes the event.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import java.util.Timer;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CategoriesHeader header;

    public SearchEditorActionListener(CategoriesHeader categoriesHeader) {
        this.header = categoriesHeader;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false, so the default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CategoriesHeader categoriesHeader = this.header;
            CharSequence query = (CharSequence) categoriesHeader.selectedProperties.getTypeAdapter().getSecond();
            // A null or empty stored query returns false.
            if (!(query == null || query.length() == 0)) {
                Object adapterQuery = categoriesHeader.selectedProperties.getTypeAdapter().getSecond();
                Intrinsics.checkNotNull(adapterQuery);
                // Length check: "ab" returns false, while "abc" goes on to the delegate and
                // returns true.
                if (((String) adapterQuery).length() >= 3) {
                    Timer timer = categoriesHeader.searchTimer;
                    if (timer != null) {
                        // Timer.cancel discards every task still scheduled on that timer.
                        timer.cancel();
                    }
                    if (categoriesHeader.selectedProperties.getTypeAdapter().getSecond() != null) {
                        HeaderShopDelegate headerShopDelegate = categoriesHeader.headerDelegate;
                        Object adapterQuery2 = categoriesHeader.selectedProperties.getTypeAdapter().getSecond();
                        Intrinsics.checkNotNull(adapterQuery2);
                        // The header's delegate must be a CategoriesShopFragment, or the cast on
                        // the next line throws ClassCastException.
                        String searchText = (String) adapterQuery2;
                        ((CategoriesShopFragment) headerShopDelegate).showMessage(searchText);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
