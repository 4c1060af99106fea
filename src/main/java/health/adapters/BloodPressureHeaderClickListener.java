package health.adapters;

import android.view.View;

import health.models.BloodPressureHeaderData;

/**
 * Click on the blood pressure header's buttons: 0 is the left one (back), 1 the right one (close
 * the health tests).
 */
public final class BloodPressureHeaderClickListener implements View.OnClickListener {
    public final BloodPressureHeaderData header;
    public final int button;

    public BloodPressureHeaderClickListener(BloodPressureHeaderData header, int button) {
        this.header = header;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 0) {
            this.header.listener.navigateBack();
        } else {
            this.header.listener.closeActivity();
        }
    }
}
