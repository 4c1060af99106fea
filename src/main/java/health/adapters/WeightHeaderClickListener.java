package health.adapters;

import android.view.View;

import health.models.WeightHeaderData;

/**
 * Click on the weighing history header's buttons: 4 is the left one (up to the parent screen), 5
 * the right one (leave the history).
 */
public final class WeightHeaderClickListener implements View.OnClickListener {
    public final WeightHeaderData header;
    public final int button;

    public WeightHeaderClickListener(WeightHeaderData header, int button) {
        this.header = header;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 4) {
            this.header.listener.onNavigateUp();
        } else {
            this.header.listener.onBackPressed();
        }
    }
}
