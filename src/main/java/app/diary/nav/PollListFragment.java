/*
 * Shows a poll as a list inside a dialog. pollData must be assigned before the view is created,
 * because onViewCreated builds a PollResultAdapter from it, wires actions to PollActionHandler and
 * registers the adapter's receiver on the activity for poll check broadcasts. onDestroyView
 * unregisters that receiver. With a null pollData, the list gets no adapter and nothing is
 * registered.
 */
package app.diary.nav;

import kotlin.jvm.internal.Intrinsics;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.SimpleBinding;

import com.zalnerix.common.entities.api.polls.ResultPollData;

import fragments.BaseDialogFragment;

import app.diary2.PollResultAdapter;

public final class PollListFragment extends BaseDialogFragment {

	/**
	 * Built with this fragment, so the handler reads pollData and adapter from here and can
	 * dismiss the dialog.
	 */
	public final PollActionHandler pollActionHandler = new PollActionHandler(this);

	public PollResultAdapter adapter;

	public SimpleBinding binding;

	public ResultPollData pollData;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setStyle(2132017901);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		Intrinsics.checkNotNullParameter((Object) inflater, "inflater");

		// The container is ignored and the layout is inflated without a parent, so the dialog
		// attaches the returned root itself.
		View view = getLayoutInflater().inflate(2131558586, null, false);

		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363177);
		// A missing list view stops creation with a NullPointerException naming the view's
		// resource.
		if (recyclerView == null) {

			String resourcesName = view.getResources().getResourceName(2131363177);

			throw new NullPointerException("Missing required view with ID: ".concat(resourcesName));

		} else {
			CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;

			// The binding keeps the list as content, which onViewCreated casts back to
			// RecyclerView.
			this.binding = new SimpleBinding(3, recyclerView, coordinatorLayout);

			return coordinatorLayout;
		}
	}

	@Override
	public final void onDestroyView() {
		// Unregisters before the view goes away so the activity does not keep delivering
		// broadcasts to an adapter of a dead view.
		PollResultAdapter adapter = this.adapter;
		if (adapter != null) {
			requireActivity().unregisterReceiver(adapter.answerReceiver);
		}

		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(final View view) {
		Intrinsics.checkNotNullParameter(view, "view");

		SimpleBinding binding1 = this.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		((RecyclerView) binding1.content).setHasFixedSize(true);

		SimpleBinding binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		RecyclerView recyclerView = (RecyclerView) binding2.content;
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

		// Without pollData the list stays empty, and pollActionHandler never receives actions.
		if (this.pollData != null) {
			ResultPollData pollData = this.pollData;

			this.adapter = new PollResultAdapter(pollData, pollActionHandler);

			SimpleBinding binding3 = this.binding;
			if (binding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			((RecyclerView) binding3.content).setAdapter(this.adapter);

			FragmentActivity activity = requireActivity();
			PollResultAdapter registeredAdapter = this.adapter;
			Intrinsics.checkNotNull(registeredAdapter);

			// RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, so only the app's
			// own check poll intents reach the adapter.
			ContextCompat.registerReceiver(activity, registeredAdapter.answerReceiver, new IntentFilter("com.Zaltalin.TgApp.CHECK_POLL"), ContextCompat.RECEIVER_NOT_EXPORTED);
		}
	}
}
