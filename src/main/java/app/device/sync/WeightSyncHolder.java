/*
 * Carries a ProfileWeightViewModel into the callbacks of refreshData's aggregate read, the one
 * that uses code 0.
 */
package app.device.sync;

public final class WeightSyncHolder {
    public final ProfileWeightViewModel viewModel;

    public WeightSyncHolder(ProfileWeightViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
