/*
 * Immutable snapshot of the experience-rewards poll screen: the chosen star count, the typed
 * feedback, the selected staff entry and the staff list to pick from. New states come from
 * copy$default, which keeps each field whose mask bit is set and takes the passed value otherwise.
 * It then runs the same non-null checks as the constructor. Equality and hashing cover all four
 * fields.
 */
package app.diary.poll;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.booking.Staff;

import java.util.List;

public final class PollExperienceRewardsUiState {
    public final String feedbackText;
    public final int starSelected;
    public final List<Staff> staffList;
    public final String staffSelected;

    /**
     * The default state has zero stars, empty feedback, no selection and an empty staff list.
     */
    public PollExperienceRewardsUiState() {
        this(0, "", (String) null, CollectionsKt.emptyList());
    }

    /**
     * The mask bits map to the arguments: 1 is the star count, 2 is the feedback, 4 is the staff
     * selection and 8 is the staff list. A set bit keeps the source value. For example, mask 13
     * (1+4+8) keeps everything except feedbackText, which comes from the argument.
     */
    public static PollExperienceRewardsUiState copy$default(PollExperienceRewardsUiState pollExperienceRewardsUiState, int starSelected, String feedbackText, String staffSelected, List<Staff> staffList, int mask) {
        if ((mask & 1) != 0) {
            starSelected = pollExperienceRewardsUiState.starSelected;
        }
        if ((mask & 2) != 0) {
            feedbackText = pollExperienceRewardsUiState.feedbackText;
        }
        if ((mask & 4) != 0) {
            staffSelected = pollExperienceRewardsUiState.staffSelected;
        }
        if ((mask & 8) != 0) {
            staffList = pollExperienceRewardsUiState.staffList;
        }
        // Dereferencing the source makes a null source fail even when mask is 0 and no field was
        // read from it.
        pollExperienceRewardsUiState.getClass();
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(staffList, "staffList");
        return new PollExperienceRewardsUiState(starSelected, feedbackText, staffSelected, staffList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollExperienceRewardsUiState)) {
            return false;
        }
        PollExperienceRewardsUiState pollExperienceRewardsUiState = (PollExperienceRewardsUiState) obj;
        if (this.starSelected != pollExperienceRewardsUiState.starSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedbackText, pollExperienceRewardsUiState.feedbackText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staffSelected, pollExperienceRewardsUiState.staffSelected)) {
            return false;
        }
        return Intrinsics.areEqual(this.staffList, pollExperienceRewardsUiState.staffList);
    }

    @Override
    public final int hashCode() {
        // The fields fold in the order star, feedback, selection, list. For the default state this
        // gives ((0*31+0)*31+0)*31 + 1 = 1, because an empty list hashes to 1.
        int result = (Integer.hashCode(this.starSelected) * 31 + this.feedbackText.hashCode()) * 31;
        String str = this.staffSelected;
        return this.staffList.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PollExperienceRewardsUiState(starSelected=");
        builder.append(this.starSelected);
        builder.append(", feedbackText=");
        builder.append(this.feedbackText);
        builder.append(", staffSelected=");
        builder.append(this.staffSelected);
        builder.append(", staffList=");
        builder.append(this.staffList);
        builder.append(")");
        return builder.toString();
    }

    public PollExperienceRewardsUiState(int starSelected, String feedbackText, String staffSelected, List<Staff> staffList) {
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(staffList, "staffList");
        this.starSelected = starSelected;
        this.feedbackText = feedbackText;
        this.staffSelected = staffSelected;
        this.staffList = staffList;
    }
}
