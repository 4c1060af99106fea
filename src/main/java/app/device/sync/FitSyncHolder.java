/*
 * Carries a ProfileWeightViewModel into the callbacks of refreshData's read that uses code 1.
 */
package app.device.sync;

public final class FitSyncHolder {
    public final ProfileWeightViewModel viewModel;

    public FitSyncHolder(ProfileWeightViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
