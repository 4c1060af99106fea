/*
 * Immutable UI state holding a loading flag, the conversation list and two emptiness flags; the
 * constructor fills defaults from a bitmask, and equals, hashCode and toString cover all four
 * fields.
 */
package app.chat;

import java.util.List;
import java.util.Objects;

public final class ChatUiState {
    public final boolean loading;
    public final List conversationList;
    public final boolean conversationEmpty;
    public final boolean filterEmpty;

    // Bits of defaults pick the default value for the matching parameter.
    public ChatUiState(int defaults, List conversationList, boolean loading, boolean conversationEmpty,
            boolean filterEmpty) {
        // Bit 1 forces loading to false, bit 2 stores an empty list, bit 4 sets conversationEmpty
        // false and bit 8 sets filterEmpty false; for example defaults 6 keeps the passed loading
        // and filterEmpty but stores an empty list and conversationEmpty false.
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            conversationList = kotlin.collections.CollectionsKt.emptyList();
        }
        boolean empty = (defaults & 4) != 0 ? false : conversationEmpty;
        boolean noFilterResults = (defaults & 8) != 0 ? false : filterEmpty;
        this.loading = loading;
        this.conversationList = conversationList;
        this.conversationEmpty = empty;
        this.filterEmpty = noFilterResults;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState state = (ChatUiState) other;
        if (loading != state.loading) {
            return false;
        }
        // The list is compared with Objects.equals, so states holding different list objects with
        // equal elements in the same order are equal.
        if (!Objects.equals(conversationList, state.conversationList)) {
            return false;
        }
        if (conversationEmpty != state.conversationEmpty) {
            return false;
        }
        return filterEmpty == state.filterEmpty;
    }

    @Override
    public final int hashCode() {
        // Folds loading, the list, conversationEmpty and filterEmpty in that order, each step
        // scaled by 31.
        int result = Boolean.hashCode(loading) * 31;
        int withList = tvi.webrtc.OutlinedCode.addHashCode(conversationList, result, 31);
        int withEmpty = (withList + Boolean.hashCode(conversationEmpty)) * 31;
        return Boolean.hashCode(filterEmpty) + withEmpty;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.OutlineHelper.appendBooleanAndBuild(new StringBuilder("ChatUiState(loading=").append(loading)
                .append(", conversationList=").append(conversationList).append(", conversationEmpty=")
                .append(conversationEmpty).append(", filterEmpty="), filterEmpty, ")");
    }
}
