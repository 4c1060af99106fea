/*
 * Reacts to call state published by the call view model and mirrors it in the group call screen's
 * bound views. One class serves four observed streams: the variant fixed at construction decides
 * whether onChanged handles remote participant swaps, connection-layout states, UI events such as
 * toggles and participant updates, or local video placement, and the incoming value is cast to
 * that stream's type. Every branch reads the fragment's binding field, so events must only arrive
 * while the view binding is set; otherwise an UninitializedPropertyAccessException is thrown.
 * Video moves between views by removing and adding track sinks, and participant lists go through
 * the fragment's adapter helpers.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import app.video.ConnectionStateAction;
import app.video.LocalVideoTrackAction;
import app.video.RemoteParticipantsAction;
import app.video.ParticipantRemovedAction;
import app.video.VideoCallEvent;
import app.video.MicToggleAction;
import app.video.ConnectFailureEvent;
import app.video.AudioToggleEvent;
import app.video.ConnectedEvent;
import app.video.ParticipantsUpdateAction;
import app.video.VideoCallUiEvent;
import app.video.ParticipantLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import app.bindings.VideoCallGroupBinding;
import app.ble.UiActionRunnable;
import app.dialog.SingleButtonDialogData;
import app.dialog.SingleButtonDialogFragment;
import ui.dispatch.ActionDispatcher;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.ui.adapters.ParticipantsAdapter;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

import java.util.List;

public final class VideoCallGroupObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for VideoCallEvent, 1 for ConnectionStateAction, 2 for
     * VideoCallUiEvent and any other value for LocalVideoTrackAction; a value of the wrong type
     * for the chosen variant fails with ClassCastException at the cast.
     */
    public final /* synthetic */ int variant;
    /**
     * Host fragment; every branch reads its binding, and most also use its call view model or its
     * adapter helpers.
     */
    public final /* synthetic */ VideoCallGroupFragment fragment;
    
    public /* synthetic */ VideoCallGroupObserver(final VideoCallGroupFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.variant) {
            case 0: {
                final VideoCallEvent videoCallEvent = (VideoCallEvent) o;
                final int default_INDEX = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Both the host and the event must be non-null; a null throws NullPointerException
                // before any view is touched.
                Intrinsics.checkNotNullParameter(videoCallEvent, "action");
                // A participant swap: the old participant's video is taken off remoteVideoView and
                // the new participant's video is put on the same view, so this single view follows
                // the swap.
                if (videoCallEvent instanceof RemoteParticipantsAction) {
                    final RemoteParticipantsAction remoteParticipantsAction = (RemoteParticipantsAction) videoCallEvent;
                    final RemoteParticipant oldParticipant = remoteParticipantsAction.oldParticipant;
                    if (oldParticipant != null) {
                        final VideoCallGroupFragment host = this.fragment;
                        final List<RemoteVideoTrackPublication> remoteVideoTracks = oldParticipant.getRemoteVideoTracks();
                        Intrinsics.checkNotNullExpressionValue(remoteVideoTracks, "getRemoteVideoTracks(...)");
                        // Only the first published video track counts; a participant with no video
                        // publications, or whose first publication returns no track, is skipped.
                        final RemoteVideoTrackPublication remoteVideoTrackPublication = CollectionsKt.firstOrNull(remoteVideoTracks);
                        RemoteVideoTrack remoteVideoTrack;
                        if (remoteVideoTrackPublication != null) {
                            remoteVideoTrack = remoteVideoTrackPublication.getRemoteVideoTrack();
                        }
                        else {
                            remoteVideoTrack = null;
                        }
                        if (remoteVideoTrack != null) {
                            // The binding is read only after a track was found, so a participant
                            // without video never reaches the uninitialized-binding exception
                            // here.
                            final VideoCallGroupBinding binding = host.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Removing the old sink before the new track is added below keeps the
                            // view from receiving frames from both tracks at once.
                            remoteVideoTrack.removeSink(binding.remoteVideoView);
                        }
                    }
                    final RemoteParticipant newParticipant = remoteParticipantsAction.newParticipant;
                    if (newParticipant != null) {
                        final VideoCallGroupFragment host2 = this.fragment;
                        final List<RemoteVideoTrackPublication> remoteVideoTracks2 = newParticipant.getRemoteVideoTracks();
                        Intrinsics.checkNotNullExpressionValue(remoteVideoTracks2, "getRemoteVideoTracks(...)");
                        final RemoteVideoTrackPublication remoteVideoTrackPublication2 = CollectionsKt.firstOrNull(remoteVideoTracks2);
                        RemoteVideoTrack remoteVideoTrack2;
                        if (remoteVideoTrackPublication2 != null) {
                            remoteVideoTrack2 = remoteVideoTrackPublication2.getRemoteVideoTrack();
                        }
                        else {
                            remoteVideoTrack2 = null;
                        }
                        if (remoteVideoTrack2 != null) {
                            final VideoCallGroupBinding binding2 = host2.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            remoteVideoTrack2.addSink(binding2.remoteVideoView);
                        }
                    }
                    // waitingView is shown whenever the action carries no new participant, even if
                    // an old one was just detached, and is hidden otherwise.
                    if (newParticipant == null) {
                        final VideoCallGroupBinding binding3 = this.fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.waitingView.setVisibility(View.VISIBLE);
                    }
                    else {
                        final VideoCallGroupBinding binding4 = this.fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.waitingView.setVisibility(View.GONE);
                    }
                }
                else if (videoCallEvent instanceof ParticipantRemovedAction) {
                    // Detaches only the removed participant's first video track from
                    // remoteVideoView; any exception, including one from a null participant or a
                    // missing binding, is swallowed and the event is dropped.
                    final RemoteParticipant removedParticipant = ((ParticipantRemovedAction) videoCallEvent).participant;
                    final VideoCallGroupFragment host3 = this.fragment;
                    try {
                        final List<RemoteVideoTrackPublication> remoteVideoTracks3 = removedParticipant.getRemoteVideoTracks();
                        Intrinsics.checkNotNullExpressionValue(remoteVideoTracks3, "getRemoteVideoTracks(...)");
                        final RemoteVideoTrackPublication remoteVideoTrackPublication3 = CollectionsKt.firstOrNull(remoteVideoTracks3);
                        if (remoteVideoTrackPublication3 != null) {
                            final RemoteVideoTrack remoteVideoTrack3 = remoteVideoTrackPublication3.getRemoteVideoTrack();
                            if (remoteVideoTrack3 != null) {
                                final VideoCallGroupBinding binding5 = host3.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                remoteVideoTrack3.removeSink(binding5.remoteVideoView);
                            }
                        }
                    }
                    catch (Exception e) {}
                }
                // Any other VideoCallEvent type reaches this return without any effect.
                return;
            }
            case 1: {
                final ConnectionStateAction connectionStateAction = (ConnectionStateAction) o;
                final int default_INDEX2 = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(connectionStateAction, "action");
                // States are mapped by enum ordinal, so reordering the state constants changes
                // which layout each state shows; ordinals other than 0, 1 and 2 change nothing.
                switch (connectionStateAction.state.ordinal()) {
                    default: {
                        break;
                    }
                    // Ordinal 2: the adapter is released, the solo and pair layouts are hidden,
                    // and callLayout is shown together with gridBottomRow.
                    case 2: {
                        this.fragment.releaseAdapter();
                        final VideoCallGroupBinding binding6 = this.fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.soloLayout.setVisibility(View.GONE);
                        final VideoCallGroupBinding binding7 = this.fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.pairLayout.setVisibility(View.GONE);
                        final VideoCallGroupBinding binding8 = this.fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.callLayout.setVisibility(View.VISIBLE);
                        final VideoCallGroupBinding binding9 = this.fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.gridBottomRow.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Ordinal 1: the adapter is released as for ordinal 2, but gridBottomRow and
                    // soloLayout are hidden and callLayout is shown with pairLayout.
                    case 1: {
                        this.fragment.releaseAdapter();
                        final VideoCallGroupBinding binding10 = this.fragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.gridBottomRow.setVisibility(View.GONE);
                        final VideoCallGroupBinding binding11 = this.fragment.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding11.soloLayout.setVisibility(View.GONE);
                        final VideoCallGroupBinding binding12 = this.fragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.callLayout.setVisibility(View.VISIBLE);
                        final VideoCallGroupBinding binding13 = this.fragment.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding13.pairLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Ordinal 0: callLayout is hidden and soloLayout shown; pairLayout and
                    // gridBottomRow are not touched, and the adapter is not released.
                    case 0: {
                        final VideoCallGroupBinding binding14 = this.fragment.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding14.callLayout.setVisibility(View.GONE);
                        final VideoCallGroupBinding binding15 = this.fragment.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding15.soloLayout.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                return;
            }
            case 2: {
                final VideoCallUiEvent videoCallUiEvent = (VideoCallUiEvent) o;
                final int default_INDEX3 = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(videoCallUiEvent, "action");
                // A failed room connection shows a one-button dialog; title, message and button
                // text come from string resources, and the dialog data also carries an
                // ActionDispatcher bound to the fragment and the app's primary color.
                if (videoCallUiEvent instanceof ConnectFailureEvent) {
                    final String title = this.fragment.getString(2131953245);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    final String message = this.fragment.getString(2131952586);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    final String buttonText = this.fragment.getString(2131951679);
                    final SingleButtonDialogData singleButtonDialogData = new SingleButtonDialogData(title, message, buttonText, new ActionDispatcher(2, this.fragment), this.fragment.getCallViewModel().getSettingsRepository().getCustomAppRepository().primaryColorInt());
                    final SingleButtonDialogFragment dialog = new SingleButtonDialogFragment();
                    dialog.data = singleButtonDialogData;
                    // The dialog is shown through the child fragment manager under this tag; each
                    // failure event creates and shows a new dialog instance.
                    dialog.show(this.fragment.getChildFragmentManager(), "ERROR_ROOM_CONNECTION");
                }
                else if (videoCallUiEvent instanceof ConnectedEvent) {
                    final VideoCallGroupBinding binding16 = this.fragment.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Once connected, the loading overlay is hidden and the local preview is set
                    // to mirror.
                    binding16.loadingView.setVisibility(View.GONE);
                    final VideoCallGroupBinding binding17 = this.fragment.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding17.localVideoView.setMirror(true);
                }
                else if (videoCallUiEvent instanceof MicToggleAction) {
                    final MicToggleAction micToggleAction = (MicToggleAction) videoCallUiEvent;
                    final VideoCallGroupBinding binding18 = this.fragment.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final Context context = this.fragment.requireContext();
                    int iconRes;
                    // Icon and tint both follow the enabled flag: enabled gets one icon and the
                    // primary color from the custom app settings, disabled gets the other icon and
                    // a fixed color resource.
                    if (micToggleAction.enabled) {
                        iconRes = 2131231229;
                    }
                    else {
                        iconRes = 2131231230;
                    }
                    Object colorIdsValue = ContextCompat.class;
                    binding18.micButton.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
                    final VideoCallGroupBinding binding19 = this.fragment.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ColorStateList imageTintList;
                    if (micToggleAction.enabled) {
                        // The primary color is read through the view model's settings chain on
                        // every toggle, so a changed app color applies from the next event on.
                        imageTintList = ColorStateList.valueOf(this.fragment.getCallViewModel().getSettingsRepository().getCustomAppRepository().primaryColorInt());
                    }
                    else {
                        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), 2131100378));
                    }
                    binding19.micButton.setImageTintList(imageTintList);
                }
                else if (videoCallUiEvent instanceof AudioToggleEvent) {
                    final AudioToggleEvent audioToggleEvent = (AudioToggleEvent)videoCallUiEvent;
                    final VideoCallGroupBinding binding20 = this.fragment.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final Context context2 = this.fragment.requireContext();
                    int iconRes2;
                    if (audioToggleEvent.enabled) {
                        iconRes2 = 2131230987;
                    }
                    else {
                        iconRes2 = 2131230988;
                    }
                    Object colorIdsValue2 = ContextCompat.class;
                    binding20.audioButton.setImageDrawable(ContextCompat.getDrawable(context2, iconRes2));
                    final VideoCallGroupBinding binding21 = this.fragment.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ColorStateList imageTintList2;
                    if (audioToggleEvent.enabled) {
                        imageTintList2 = ColorStateList.valueOf(this.fragment.getCallViewModel().getSettingsRepository().getCustomAppRepository().primaryColorInt());
                    }
                    else {
                        imageTintList2 = ColorStateList.valueOf(ContextCompat.getColor(this.fragment.requireContext(), 2131100378));
                    }
                    binding21.audioButton.setImageTintList(imageTintList2);
                }
                else {
                    // Any other UI event type is ignored.
                    if (!(videoCallUiEvent instanceof ParticipantsUpdateAction)) {
                        return;
                    }
                    final ParticipantsUpdateAction participantsUpdateAction = (ParticipantsUpdateAction)videoCallUiEvent;
                    // Branches are tried in order: exactly two participants, exactly three with
                    // the four-cell grid, three or more with the list layout, then an empty list;
                    // for example four participants with GRID_OF_FOUR_PARTICIPANT, or one
                    // participant with any layout, match none and leave the screen unchanged.
                    final List participants = participantsUpdateAction.participants;
                    final int size = participants.size();
                    final List removedParticipants = participantsUpdateAction.removedParticipants;
                    // Exactly two participants take this branch whatever the layout: gridBottomRow
                    // is hidden, the removed participants' tracks are detached, and then the
                    // current list is attached.
                    if (size == 2) {
                        final VideoCallGroupBinding binding22 = this.fragment.binding;
                        if (binding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding22.gridBottomRow.setVisibility(View.GONE);
                        this.fragment.removeRemoteTracks(removedParticipants);
                        this.fragment.addRemoteTracks(participants);
                    }
                    else {
                        final int size2 = participants.size();
                        final ParticipantLayout layout = participantsUpdateAction.layout;
                        // Three participants in the four-cell grid show gridBottomRow, then tracks
                        // are swapped in the same detach-then-attach order.
                        if (size2 == 3 && layout == ParticipantLayout.GRID_OF_FOUR_PARTICIPANT) {
                            final VideoCallGroupBinding binding23 = this.fragment.binding;
                            if (binding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding23.gridBottomRow.setVisibility(View.VISIBLE);
                            this.fragment.removeRemoteTracks(removedParticipants);
                            this.fragment.addRemoteTracks(participants);
                        }
                        else if (participants.size() >= 3 && layout == ParticipantLayout.TWO_OR_MORE_THAN_FOUR) {
                            final VideoCallGroupBinding binding24 = this.fragment.binding;
                            if (binding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding24.waitingView.setVisibility(View.GONE);
                            this.fragment.removeRemoteTracks(removedParticipants);
                            final ParticipantsAdapter adapter = this.fragment.getAdapter();
                            // result stays null when the fragment has no adapter yet, and that
                            // null selects the creation path below.
                            Unit result = null;
                            if (adapter != null) {
                                // The existing adapter's list is replaced in place, so the same
                                // adapter stays attached to participantsList.
                                adapter.participants.clear();
                                adapter.participants.addAll(participants);
                                // refresh the list shortly after the data has been replaced
                                final Looper mainLooper = Looper.getMainLooper();
                                // Posted to the main looper after 200 milliseconds; by then the
                                // adapter's list already holds the new participants.
                                new Handler(mainLooper).postDelayed(new UiActionRunnable(2, adapter), 200L);
                                result = Unit.INSTANCE;
                            }
                            if (result == null) {
                                final VideoCallGroupBinding binding25 = this.fragment.binding;
                                if (binding25 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                final VideoCallGroupFragment host4 = this.fragment;
                                host4.requireContext();
                                // Orientation 0 is horizontal and false keeps item order
                                // unreversed.
                                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(host4.requireContext(), 0, false);
                                binding25.participantsList.setLayoutManager(linearLayoutManager);
                                final int primaryColor = host4.getCallViewModel().getSettingsRepository().getCustomAppRepository().primaryColorInt();
                                final int secondaryColor = host4.getCallViewModel().getSettingsRepository().getCustomAppRepository().buttonTextColorInt();
                                // The new adapter takes the primary and button text colors from
                                // the custom app settings and is stored on the fragment before it
                                // is attached, so the next update takes the reuse path above.
                                final ParticipantsAdapter adapter2 = new ParticipantsAdapter(participants, primaryColor, secondaryColor);
                                host4.setAdapter(adapter2);
                                final VideoCallGroupBinding binding26 = host4.binding;
                                if (binding26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding26.participantsList.setAdapter(adapter2);
                            }
                            final VideoCallGroupBinding binding27 = this.fragment.binding;
                            if (binding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // participantsList is made visible on both paths, whether the adapter
                            // was reused or created.
                            binding27.participantsList.setVisibility(View.VISIBLE);
                        }
                        else if (participants.isEmpty()) {
                            // An empty update only releases the adapter; views and tracks are left
                            // as they are here.
                            this.fragment.releaseAdapter();
                        }
                    }
                }
                return;
            }
            default: {
                final LocalVideoTrackAction localVideoTrackAction = (LocalVideoTrackAction) o;
                final int default_INDEX4 = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(localVideoTrackAction, "action");
                // The target view is chosen by enum ordinal: 0 is localVideoView, 1 is
                // pairLocalVideoView, 2 is gridLocalVideoView; other ordinals leave the track
                // where it is.
                final int position = localVideoTrackAction.position.ordinal();
                final LocalVideoTrack track = localVideoTrackAction.track;
                // the local track is detached from every view first, then attached to the one for this position
                switch (position) {
                    default: {
                        break;
                    }
                    case 2: {
                        final VideoCallGroupFragment host5 = this.fragment;
                        // Removal failures, including a missing binding inside the try, are
                        // swallowed so the add below still runs; with no binding, the lookup
                        // before addSink then throws outside the try.
                        try {
                            final VideoCallGroupBinding binding28 = host5.binding;
                            if (binding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding28.gridLocalVideoView);
                            final VideoCallGroupBinding binding29 = host5.binding;
                            if (binding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding29.pairLocalVideoView);
                            final VideoCallGroupBinding binding30 = host5.binding;
                            if (binding30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding30.localVideoView);
                        }
                        catch (Exception e) {}
                        final VideoCallGroupBinding binding31 = host5.binding;
                        if (binding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        track.addSink(binding31.gridLocalVideoView);
                        break;
                    }
                    // Ordinal 1 removes the track from all three local views, then attaches it to
                    // pairLocalVideoView; the add sits outside the try, so a failure there
                    // propagates.
                    case 1: {
                        final VideoCallGroupFragment host6 = this.fragment;
                        try {
                            final VideoCallGroupBinding binding32 = host6.binding;
                            if (binding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding32.gridLocalVideoView);
                            final VideoCallGroupBinding binding33 = host6.binding;
                            if (binding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding33.pairLocalVideoView);
                            final VideoCallGroupBinding binding34 = host6.binding;
                            if (binding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding34.localVideoView);
                        }
                        catch (Exception e) {}
                        final VideoCallGroupBinding binding35 = host6.binding;
                        if (binding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        track.addSink(binding35.pairLocalVideoView);
                        break;
                    }
                    // Ordinal 0 removes the track only from localVideoView and gridLocalVideoView
                    // before adding it to localVideoView; pairLocalVideoView is not touched in
                    // this branch.
                    case 0: {
                        final VideoCallGroupFragment host7 = this.fragment;
                        try {
                            final VideoCallGroupBinding binding36 = host7.binding;
                            if (binding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding36.localVideoView);
                            final VideoCallGroupBinding binding37 = host7.binding;
                            if (binding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding37.gridLocalVideoView);
                        }
                        catch (Exception e) {}
                        final VideoCallGroupBinding binding38 = host7.binding;
                        if (binding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        track.addSink(binding38.localVideoView);
                        break;
                    }
                }
                return;
            }
        }
    }
}
