/*
 * Carries a reference to the booking-detail fragment so BookingDetailObserver can hand it to
 * BookingAdapter as one object.
 */
package app.navigation.args;

import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

public final class FragmentHolder {
    public final InductionBookingDetailFragment fragment;

    public FragmentHolder(InductionBookingDetailFragment inductionBookingDetailFragment) {
        this.fragment = inductionBookingDetailFragment;
    }
}
