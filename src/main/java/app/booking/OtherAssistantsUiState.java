/*
 * Immutable UI state for the assistants list: the assistants, the one currently selected and the
 * position to scroll to. Equality, hashing and text output cover all three fields, so two states
 * with the same contents count as the same state.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.List;

public final class OtherAssistantsUiState {
    public final MemberPublicProfile assistantSelected;
    public final Integer indexToScroll;
    public final List listAssistants;

    public OtherAssistantsUiState(List listAssistants, MemberPublicProfile memberPublicProfile, Integer num) {
        // Only the list is required; the selection and the scroll index may be null.
        Intrinsics.checkNotNullParameter(listAssistants, "listAssistants");
        this.listAssistants = listAssistants;
        this.assistantSelected = memberPublicProfile;
        this.indexToScroll = num;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherAssistantsUiState)) {
            return false;
        }
        OtherAssistantsUiState otherAssistantsUiState = (OtherAssistantsUiState) obj;
        List list = otherAssistantsUiState.listAssistants;

        if (!Intrinsics.areEqual(this.listAssistants, list)) {
            return false;
        }
        MemberPublicProfile memberPublicProfile = otherAssistantsUiState.assistantSelected;

        MemberPublicProfile memberPublicProfile2 = this.assistantSelected;
        // Both nullable fields are compared null-safely: two nulls match, a null and a value do
        // not.
        if (memberPublicProfile2 == null) {
            if (memberPublicProfile != null) {
                return false;
            }
        } else if (!memberPublicProfile2.equals(memberPublicProfile)) {
            return false;
        }
        Integer num = otherAssistantsUiState.indexToScroll;

        Integer num2 = this.indexToScroll;
        if (num2 == null) {
            if (num != null) {
                return false;
            }
        } else if (!num2.equals(num)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        List list = this.listAssistants;

        int hash = list.hashCode() * 31;
        MemberPublicProfile memberPublicProfile = this.assistantSelected;

        // Nulls hash as 0. Example: an empty list (hash 1), no selection and no index give (1·31 +
        // 0)·31 + 0 = 961.
        int hash2 = (hash + (memberPublicProfile == null ? 0 : memberPublicProfile.hashCode())) * 31;
        Integer num = this.indexToScroll;

        return hash2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {

        List list = this.listAssistants;

        MemberPublicProfile memberPublicProfile = this.assistantSelected;

        Integer num = this.indexToScroll;
        StringBuilder sb = new StringBuilder("OtherAssistatsUiState(listAssistants=");
        sb.append(list);
        sb.append(", assistantSelected=");
        sb.append(memberPublicProfile);
        sb.append(", indexToScroll=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
