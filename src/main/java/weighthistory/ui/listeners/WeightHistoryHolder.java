/*
 * Holds a reference to a WeigingHistoryFragment and declares no behavior of its own.
 */
package weighthistory.ui.listeners;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

public final class WeightHistoryHolder {
    public final WeigingHistoryFragment fragment;

    public WeightHistoryHolder(WeigingHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
