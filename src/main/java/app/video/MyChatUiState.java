/*
 * Immutable snapshot of a chat list screen: a loading flag, the conversation and professional
 * lists, and an error flag. Equality and hashing go by these four values, so two separately built
 * states with equal contents compare equal.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MyChatUiState {
    public final boolean isLoading;
    public final List conversations;
    public final List professionals;
    public final boolean notifyError;

    public MyChatUiState() {
        // Both collections start as the same read-only empty list.
        List emptyList = CollectionsKt.emptyList();
        this.isLoading = false;
        this.conversations = emptyList;
        this.professionals = emptyList;
        this.notifyError = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyChatUiState)) {
            return false;
        }
        MyChatUiState myChatUiState = (MyChatUiState) obj;
        if (this.isLoading != myChatUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversations, myChatUiState.conversations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.professionals, myChatUiState.professionals)) {
            return false;
        }
        return this.notifyError == myChatUiState.notifyError;
    }

    @Override
    public final int hashCode() {
        // Example for the default state: false hashes to 1237 and an empty list to 1, giving
        // ((1237*31+1)*31+1)*31+1237 = 36853696.
        return Boolean.hashCode(this.notifyError) + (this.professionals.hashCode() + (this.conversations.hashCode() + Boolean.hashCode(this.isLoading) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names (loading, conversationList, professionalList), so
        // logs show these names.
        return "MyChatUiState(loading=" + this.isLoading + ", conversationList=" + this.conversations + ", professionalList=" + this.professionals + ", notifyError=" + this.notifyError + ")";
    }
}
