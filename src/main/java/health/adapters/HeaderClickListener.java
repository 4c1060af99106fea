package health.adapters;

import android.view.View;

import com.zalnerix.healthtest.interfaces.HeaderTestData;

/**
 * Click on a health test header's button: 0 is the left one (the test's PDF), 1 the right one
 * (back).
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderTestData header;
    public final int button;

    public HeaderClickListener(HeaderTestData header, int button) {
        this.header = header;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 0) {
            this.header.showPdf();
        } else {
            this.header.onBackClick();
        }
    }
}
