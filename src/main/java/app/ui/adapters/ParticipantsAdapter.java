/*
 * Shows one row per remote participant and connects each row's video view to that participant's
 * first video track. The adapter copies the initial participant list into its own ArrayList. Each
 * bind stores the participant on the holder and, when the track is subscribed, adds the video view
 * as a sink of the track. onViewRecycled looks the track up again through the stored participant
 * and removes that sink before the holder is reused.
 */
package app.ui.adapters;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

import java.util.ArrayList;
import java.util.List;

import app.bindings.ParticipantItemBinding;
import app.bindings.VideoViewParticipantLayoutBinding;


public final class ParticipantsAdapter extends BaseListAdapter {
    /**
     * This is the adapter's own copy, so later structural changes to the caller's list are not
     * seen here.
     */
    public final ArrayList participants;
    public final int itemStyle;
    public final int itemTextColor;

    public ParticipantsAdapter(List listParticipantsInit, int itemStyle, int itemTextColor) {
        super();
        Intrinsics.checkNotNullParameter(listParticipantsInit, "listParticipantsInit");
        this.itemStyle = itemStyle;
        this.itemTextColor = itemTextColor;
        this.participants = new ArrayList();
        participants.addAll(listParticipantsInit);
    }

    @Override
    public final int getItemCount() {
        return participants.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // onCreateViewHolder only creates RemoteParticipantViewHolder, so this cast holds.
        RemoteParticipantViewHolder participantHolder = (RemoteParticipantViewHolder) holder;
        Object participant = participants.get(position);
        Intrinsics.checkNotNullExpressionValue(participant, "get(...)");
        // Stored on the holder so onViewRecycled can reach the same track to remove the sink.
        participantHolder.participant = (RemoteParticipant)participant;

        List<RemoteVideoTrackPublication> remoteVideoTracks = participantHolder.participant.getRemoteVideoTracks();
        Intrinsics.checkNotNullExpressionValue(remoteVideoTracks, "getRemoteVideoTracks(...)");
        // Only the first video publication is used. With none, neither view's visibility changes,
        // and the holder keeps whatever its previous bind set.
        RemoteVideoTrackPublication remoteVideoTrackPublication = CollectionsKt.firstOrNull(remoteVideoTracks);

        if(remoteVideoTrackPublication != null){
            if(remoteVideoTrackPublication.isTrackSubscribed()){
                // The placeholder is hidden and the video view becomes a sink of the track. If the
                // publication returns no track, the video view is still made visible, with nothing
                // attached.
                participantHolder.binding.placeholderView.setVisibility(View.GONE);
                RemoteVideoTrack remoteVideoTrack = remoteVideoTrackPublication.getRemoteVideoTrack();
                if(remoteVideoTrack != null) {
                    remoteVideoTrack.addSink(participantHolder.binding.videoView);
                }
                participantHolder.binding.videoView.setVisibility(View.VISIBLE);
            } else {
                // When the track is not subscribed, the video is hidden and the placeholder is shown.
                participantHolder.binding.videoView.setVisibility(View.GONE);
                participantHolder.binding.placeholderView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ParticipantItemBinding binding = ParticipantItemBinding.inflate(
                inflater, 2131558790, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        VideoViewParticipantLayoutBinding bindingImpl = (VideoViewParticipantLayoutBinding) binding;
        // Each variable follows the data binding pattern: assign it, then set its own dirty bit (1
        // for itemStyle, 2 for itemTextColor) under the binding's lock. notifyChange and
        // requestRebind then follow.
        bindingImpl.itemStyle = itemStyle;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        bindingImpl.itemTextColor = itemTextColor;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        return new RemoteParticipantViewHolder(binding);
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        RemoteParticipantViewHolder participantHolder = (RemoteParticipantViewHolder) holder;
        Intrinsics.checkNotNullParameter(participantHolder, "holder");
        // participant is null on a holder that was never bound, and the tracks or publication may
        // be missing by now. Each step is therefore checked before removeSink runs.
        RemoteParticipant participant = participantHolder.participant;
        if (participant != null) {
            List remoteVideoTracks = participant.getRemoteVideoTracks();
            if (remoteVideoTracks != null) {
                RemoteVideoTrackPublication remoteVideoTrackPublication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(remoteVideoTracks);
                if (remoteVideoTrackPublication != null) {
                    RemoteVideoTrack remoteVideoTrack = remoteVideoTrackPublication.getRemoteVideoTrack();
                    if(remoteVideoTrack != null) {
                        remoteVideoTrack.removeSink(participantHolder.binding.videoView);
                    }
                }
            }
        }
    }

}
