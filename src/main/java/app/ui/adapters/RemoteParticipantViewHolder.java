/*
 * Holds a participant row binding and the participant last bound to it, which ParticipantsAdapter
 * uses to detach the video sink on recycling.
 */
package app.ui.adapters;

import recycler.BaseViewHolder;

import com.twilio.video.RemoteParticipant;

import app.bindings.ParticipantItemBinding;

public final class RemoteParticipantViewHolder extends BaseViewHolder {

    public final ParticipantItemBinding binding;
    public RemoteParticipant participant;

    public RemoteParticipantViewHolder(ParticipantItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
