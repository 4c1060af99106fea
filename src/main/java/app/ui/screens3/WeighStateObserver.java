/*
 * Reacts to pairs of a WeighEvent and a measurement delivered through a(...), for two kinds of
 * weighing picked by observerId. For event ordinal 1 with data, both kinds stop the scale manager
 * and navigate to a details screen. Observer 0 passes WeightData with the BASCULE type, and any
 * other observer passes WeightDataPro. Missing data and ordinal 2 show an error. Ordinal 0
 * initializes the bascule view model for observer 0 but stops the scale for the others.
 */
package app.ui.screens3;

import Af.b0_2;

import H2.D_2;
import H2.u_2;

import android.app.Application;

import androidx.lifecycle.G_2;

import app.weight.BasculeViewModel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;
import com.zalnerix.health.ui.fragments.WeighFragment;
import weighing.WeighEvent;

public final class WeighStateObserver implements G_2 {
    public final int observerId;
    public final WeighFragment fragment;

    public WeighStateObserver(WeighFragment weighFragment, int observerId) {
        this.observerId = observerId;
        this.fragment = weighFragment;
    }

    @Override
    public final void a(Object obj) {
        int observerId = this.observerId;
        WeighFragment weighFragment = this.fragment;
        // First element: the weighing event, second element: the measured data.
        bh.j_2 pair = (bh.j_2) obj;
        switch (observerId) {
            case 0: {
                int stable = WeighFragment.$stable;
                // Branching uses ordinal, so reordering the WeighEvent constants changes which
                // branch runs; ordinals above 2 fall through with no effect.
                int ordinal = ((WeighEvent) pair.z).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            weighFragment.showError();
                        }
                    } else {
                        WeightData weightData = (WeightData) pair.A;
                        if (weightData != null) {
                            // The scale is stopped before the null check on navController, so it
                            // stays stopped even if that check throws.
                            weighFragment.getScaleManager().stop();
                            u_2 navController = weighFragment.navController;
                            if (navController == null) {
                                b0_2.d0("navController");
                                throw null;
                            }
                            WeightDetailsType type = WeightDetailsType.BASCULE;
                            ToWeightDetailsDirections directions = new ToWeightDetailsDirections(weightData, type);
                            D_2 destination = navController.e();
                            // Navigation runs only when e() returns a destination whose n lookup
                            // of this id is non-null. Otherwise the scale is stopped but the
                            // screen stays.
                            if (destination != null && destination.n(2131361992) != null) {
                                navController.k(directions);
                            }
                        } else {
                            weighFragment.showError();
                        }
                    }
                } else {
                    BasculeViewModel viewModel = weighFragment.getBasculeViewModel();
                    Application application = weighFragment.r0().getApplication();
                    viewModel.initialize(application);
                }
                return;
            }
            default: {
                int stable = WeighFragment.$stable;
                int ordinal = ((WeighEvent) pair.z).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            weighFragment.showError();
                        }
                    } else {
                        // This branch casts the second element to WeightDataPro, so the pairs sent
                        // to this observer must carry that type or the cast throws.
                        WeightDataPro weightDataPro = (WeightDataPro) pair.A;
                        if (weightDataPro != null) {
                            weighFragment.getScaleManager().stop();
                            u_2 navController = weighFragment.navController;
                            if (navController == null) {
                                b0_2.d0("navController");
                                throw null;
                            }
                            ToWeightDetailsProDirections directions = new ToWeightDetailsProDirections(weightDataPro);
                            D_2 destination = navController.e();
                            if (destination != null && destination.n(2131361995) != null) {
                                navController.k(directions);
                            }
                        } else {
                            weighFragment.showError();
                        }
                    }
                } else {
                    // Ordinal 0 here only stops the scale; nothing is initialized as in observer
                    // 0.
                    weighFragment.getScaleManager().stop();
                }
                return;
            }
        }
    }
}
