/*
 * Carries a ProfileWeightViewModel into the callbacks of refreshData's detailed read of today, the
 * one that uses code 2.
 */
package app.device.sync;

public final class HealthSyncHolder {
    public final ProfileWeightViewModel viewModel;

    public HealthSyncHolder(ProfileWeightViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
