/*
 * Immutable value for one chat-screen event, made of a file URL and five flags. Equality, hashing
 * and text all cover the same six fields, so two events built from the same values compare equal
 * and hash alike.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationActiveUiEvent {
    public ConversationActiveUiEvent() {
        // Default event with no URL and every flag false.
        this(null, false, false, false, false, false);
    }

    /**
     * The URL comes first here, while equals, hashCode and toString put it fourth after the three
     * status flags, so callers must pass arguments in this constructor's order.
     */
    public ConversationActiveUiEvent(String urlToShowFile, boolean loading, boolean showGenericError, boolean showErrorSendFile, boolean hasNewMessage, boolean mustScrollToEnd) {
        this.loading = loading;
        this.showGenericError = showGenericError;
        this.showErrorSendFile = showErrorSendFile;
        this.urlToShowFile = urlToShowFile;
        this.hasNewMessage = hasNewMessage;
        this.mustScrollToEnd = mustScrollToEnd;
    }

    public final boolean loading;
    public final boolean showGenericError;
    public final boolean showErrorSendFile;
    public final String urlToShowFile;
    public final boolean hasNewMessage;
    public final boolean mustScrollToEnd;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationActiveUiEvent)) {
            return false;
        }
        ConversationActiveUiEvent conversationActiveUiEvent = (ConversationActiveUiEvent) other;
        if (this.loading != conversationActiveUiEvent.loading) {
            return false;
        }
        if (this.showGenericError != conversationActiveUiEvent.showGenericError) {
            return false;
        }
        if (this.showErrorSendFile != conversationActiveUiEvent.showErrorSendFile) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null URL
        // on either side does not throw.
        if (!Intrinsics.areEqual(this.urlToShowFile, conversationActiveUiEvent.urlToShowFile)) {
            return false;
        }
        if (this.hasNewMessage != conversationActiveUiEvent.hasNewMessage) {
            return false;
        }
        return this.mustScrollToEnd == conversationActiveUiEvent.mustScrollToEnd;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals' order as h = h * 31 + next. Boolean.hashCode gives 1231 for
        // true and 1237 for false, and int overflow wraps silently.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int hashCode2 = (hashCode + Boolean.hashCode(this.showGenericError)) * 31;
        int hashCode3 = (hashCode2 + Boolean.hashCode(this.showErrorSendFile)) * 31;
        String url = this.urlToShowFile;
        // A null URL contributes 0.
        int hashCode4 = (hashCode3 + (url == null ? 0 : url.hashCode())) * 31;
        int hashCode5 = (hashCode4 + Boolean.hashCode(this.hasNewMessage)) * 31;
        return Boolean.hashCode(this.mustScrollToEnd) + hashCode5;
    }

    @Override
    public String toString() {
        return "ConversationActiveUiEvent(loading=" + this.loading + ", showGenericError=" + this.showGenericError + ", showErrorSendFile=" + this.showErrorSendFile +
            ", urlToShowFile=" + this.urlToShowFile + ", hasNewMessage=" + this.hasNewMessage + ", mustScrollToEnd=" + this.mustScrollToEnd + ')';
    }
}
