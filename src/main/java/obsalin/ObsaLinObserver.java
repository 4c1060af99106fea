package obsalin;

import checks.NullChecks;

import observers.EffortValues;

import managers.SerieEditorHost;

import bindings.SelfTrainingFragmentBinding;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import results.Done;

import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;

import adapters.SelfTrainingAdapter;

import views.RecyclerAnimations;

/**
 * Observer for the self training screen; caseIndex 0 handles the loaded model, any other index
 * handles a replacement item list.
 */
public final class ObsaLinObserver implements Observer {
    public final int caseIndex;
    public final ObsaLinFragment fragment;

    public ObsaLinObserver(ObsaLinFragment obsaLinFragment, int i) {
        this.caseIndex = i;
        this.fragment = obsaLinFragment;
    }

    // Case 0 shows the loaded model; otherwise the value replaces the adapter's items.
    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ObsaLinFragment obsaLinFragment = this.fragment;
        switch (i) {
            case 0:
                ObsaLinModel obsaLinModel = (ObsaLinModel) obj;
                int i2 = ObsaLinFragment.DEFAULT_INT;
                NullChecks.checkParameter(obsaLinFragment, "this$0");
                SelfTrainingFragmentBinding obsaLinFragmentBinding =
                        obsaLinFragment.binding;
                // Stays null unless a model was shown, which is how the error toast below is
                // chosen.
                Done unit = null;
                if (obsaLinFragmentBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The loader is hidden even when the model is null, so the failure path shows the
                // toast over an empty screen.
                obsaLinFragmentBinding.loadingView.setVisibility(8);
                if (obsaLinModel != null) {
                    Context context = obsaLinFragment.hostContext();
                    SelfTrainingAdapter obsaLinAdapter;
                    // With no host context the adapter is set to null, which clears the list, but
                    // the animation and success path still run.
                    if (context != null) {
                        SerieEditorHost childManager = obsaLinFragment.childManager();
                        NullChecks.checkValue(childManager, "getChildFragmentManager(...)");
                        obsaLinAdapter =
                                new SelfTrainingAdapter(
                                        context,
                                        obsaLinModel,
                                        childManager,
                                        obsaLinFragment,
                                        obsaLinFragment.viewModel()
                                                .centerRepository.centerInfo.accentColor());
                    } else {
                        obsaLinAdapter = null;
                    }
                    // Kept on the fragment so the list-replacement case can update it later.
                    obsaLinFragment.adapter = obsaLinAdapter;
                    SelfTrainingFragmentBinding obsaLinFragmentBinding2 =
                            obsaLinFragment.binding;
                    if (obsaLinFragmentBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    obsaLinFragmentBinding2.recyclerObsaLin.setAdapter(obsaLinAdapter);
                    SelfTrainingFragmentBinding obsaLinFragmentBinding3 =
                            obsaLinFragment.binding;
                    if (obsaLinFragmentBinding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinFragmentBinding3.recyclerObsaLin;
                    NullChecks.checkValue(recyclerView, "recyclerObsaLin");
                    RecyclerAnimations.animateIn(recyclerView);
                    unit = Done.INSTANCE;
                }
                if (unit == null) {
                    // Shown only when the model was null; 1 is Toast.LENGTH_LONG.
                    Toast.makeText(
                                    obsaLinFragment.hostContext(),
                                    2131952882,
                                    1)
                            .show();
                    break;
                }
                break;
            default:
                ArrayList arrayList = (ArrayList) obj;
                int i3 = ObsaLinFragment.DEFAULT_INT;
                NullChecks.checkParameter(obsaLinFragment, "this$0");
                // Rejects a null list before the adapter is touched.
                NullChecks.checkParameter(arrayList, "it");
                SelfTrainingAdapter obsaLinAdapter2 = obsaLinFragment.adapter;
                // Does nothing when the model has not been shown yet and no adapter exists.
                if (obsaLinAdapter2 != null) {
                    // Every item after the first one is replaced by the new list.
                    int removedCount = obsaLinAdapter2.itemCount() - 1;
                    EffortValues effortValues = obsaLinAdapter2.notifier;
                    effortValues.notifyRangeRemoved(1, removedCount);
                    // The flag is set before the items change, so the count read at the insert
                    // notification already reflects the new list.
                    obsaLinAdapter2.itemsLoaded = true;
                    ArrayList arrayList2 = obsaLinAdapter2.items;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    // The insert count is read again after the new items are added, so it matches
                    // the new list size.
                    effortValues.notifyRangeInserted(1, obsaLinAdapter2.itemCount() - 1);
                    break;
                }
                break;
        }
    }
}
