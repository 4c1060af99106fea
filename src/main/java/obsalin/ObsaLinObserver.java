/*
 * Pushes view model data into the main routine screen's list, with caseIndex choosing the handler.
 * Case 0 takes an ObsaLinModel. It hides the loader, builds an ObsaLinAdapter, stores it in the
 * fragment's adapter field and attaches it to the recycler, or shows a long toast when the model
 * is null. Any other index takes an ArrayList of templates and uses the adapter stored by case 0
 * to replace every row after the first. A list update therefore has an effect only after a model
 * has produced an adapter.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;


import androidx.fragment.app.FragmentManager;

import databinding.SelfTrainingBinding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;

import app.obsalin.ObsaLinAdapter;

import viewutils.LayoutAnimationsKt;

public final class ObsaLinObserver implements Observer {
    /**
     * 0 handles a model update; any other value handles a template list update.
     */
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
                int i2 = ObsaLinFragment.$stable;
                Intrinsics.checkNotNullParameter(obsaLinFragment, "this$0");
                SelfTrainingBinding obsaLinFragmentBinding =
                        obsaLinFragment.binding;
                // unit stays null unless the model branch runs to the end, and that null is what
                // selects the toast below.
                Unit unit = null;
                if (obsaLinFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden before the null check, so it disappears whether or not a
                // model arrived.
                obsaLinFragmentBinding.loadingView.setVisibility(View.GONE);
                if (obsaLinModel != null) {
                    Context context = obsaLinFragment.getContext();
                    ObsaLinAdapter obsaLinAdapter;
                    // Without a context, null is stored and set as the adapter, which clears the
                    // recycler and makes later template updates do nothing.
                    if (context != null) {
                        FragmentManager childManager = obsaLinFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
                        // The adapter gets the context, the model, the child fragment manager, the
                        // fragment itself and the primary colour from the settings repository.
                        obsaLinAdapter =
                                new ObsaLinAdapter(
                                        context,
                                        obsaLinModel,
                                        childManager,
                                        obsaLinFragment,
                                        obsaLinFragment.getViewModel()
                                                .getSettingsRepository().customAppRepository.primaryColorInt());
                    } else {
                        obsaLinAdapter = null;
                    }
                    // The fragment keeps the adapter so the template-list case can reach the same
                    // instance later.
                    obsaLinFragment.adapter = obsaLinAdapter;
                    SelfTrainingBinding obsaLinFragmentBinding2 =
                            obsaLinFragment.binding;
                    if (obsaLinFragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    obsaLinFragmentBinding2.recyclerObsaLin.setAdapter(obsaLinAdapter);
                    SelfTrainingBinding obsaLinFragmentBinding3 =
                            obsaLinFragment.binding;
                    if (obsaLinFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinFragmentBinding3.recyclerObsaLin;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerObsaLin");
                    LayoutAnimationsKt.runLayoutAnimation(recyclerView);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // Shown only when the model was null.
                    Toast.makeText(
                                    obsaLinFragment.getContext(),
                                    2131952882,
                                    Toast.LENGTH_LONG)
                            .show();
                    break;
                }
                break;
            default:
                // The cast fails for anything other than an ArrayList, and the null check below
                // rejects a null list.
                ArrayList arrayList = (ArrayList) obj;
                int i3 = ObsaLinFragment.$stable;
                Intrinsics.checkNotNullParameter(obsaLinFragment, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "it");
                ObsaLinAdapter obsaLinAdapter2 = obsaLinFragment.adapter;
                // With no adapter yet, the new list is dropped rather than kept for later.
                if (obsaLinAdapter2 != null) {
                    // Every item after the first one is replaced by the new list.
                    int removedCount = obsaLinAdapter2.getItemCount() - 1;
                    // Row 0 is kept; for an adapter reporting 5 items, the 4 rows from position 1
                    // are announced as removed before the templates change.
                    obsaLinAdapter2.notifyItemRangeRemoved(1, removedCount);
                    // expanded is set before the insert notification below reads getItemCount.
                    obsaLinAdapter2.expanded = true;
                    ArrayList arrayList2 = obsaLinAdapter2.templates;
                    // The elements are copied into the adapter's own list, so later changes to the
                    // observed list do not reach it.
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    // The insert range starts at 1 and uses the count after the templates were
                    // replaced.
                    obsaLinAdapter2.notifyItemRangeInserted(1, obsaLinAdapter2.getItemCount() - 1);
                    break;
                }
                break;
        }
    }
}
