/*
 * Immutable state holding a professional list and an optional conversation navigation pair; the
 * constructor applies bitmask defaults, and equals, hashCode and toString use both fields.
 */
package app.chat;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ProfessionalForNewChatState {
    public final List professionalList;
    public final Pair conversationNav;

    // Bits of defaults pick the default value for the matching parameter.
    public ProfessionalForNewChatState(List professionalList, Pair conversationNav, int defaults) {
        // Bit 1 replaces the list with an empty list and bit 2 sets conversationNav to null;
        // defaults 3 does both.
        if ((defaults & 1) != 0) {
            professionalList = CollectionsKt.emptyList();
        }
        Pair nav = (defaults & 2) != 0 ? null : conversationNav;
        this.professionalList = professionalList;
        this.conversationNav = nav;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfessionalForNewChatState)) {
            return false;
        }
        ProfessionalForNewChatState state = (ProfessionalForNewChatState) other;
        if (!Objects.equals(professionalList, state.professionalList)) {
            return false;
        }
        if (!Objects.equals(conversationNav, state.conversationNav)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // professionalList is dereferenced, so it must be non-null here, while a null
        // conversationNav adds 0; an empty list (hash 1) with no nav gives 31.
        int result = professionalList.hashCode() * 31;
        Pair nav = this.conversationNav;
        return result + (nav == null ? 0 : nav.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfessionalForNewChatState(professionalList=" + professionalList + ", conversationNav=" + conversationNav + ")";
    }
}
