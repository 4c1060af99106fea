/*
 * Gathers the booking detail screen's views into one object, looking each up once in the private
 * constructor. Unlike the bindings that check their views, bind never throws for a missing id:
 * findViewById returns null, so any field can be null when the layout lacks that view. inflate
 * builds the tree and routes it through bind. primaryColor is a plain mutable field that this
 * class applies to no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.inductionassistant.R;

/**
 * Binding of fragment_induction_booking_detail: the booking detail of an induction action, with
 * its header and description, the week selector and the appointments' timetable, and the list of
 * bookings (with its loading and empty views). primaryColor is the centre's colour the list's
 * adapter paints with.
 */
public final class InductionBookingDetailBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, so callers reach the root only through getRoot.
     */
    private final View rootView;

    public final ToolbarComponent toolbar;
    public final HeaderDoubleText header;
    public final View contentLayout;
    public final TextView textDescription;
    public final TextView tvBookingInfo;
    public final CalendarWeekSelector containerWeekSelector;
    public final TextView textTitleAppointments;
    public final RecyclerView timetableList;
    public final RecyclerView rvBookingDetailList;
    public final View emptyView;
    public final ProgressBar loadingView;

    /**
     * Not final and not applied to any view here; it reads 0 until a caller sets it.
     */
    public int primaryColor;

    private InductionBookingDetailBinding(View rootView) {
        this.rootView = rootView;
        // No null checks follow these lookups, so a layout without one of these ids leaves that
        // field null instead of failing when the binding is made.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.header = rootView.findViewById(R.id.header);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
        this.textDescription = rootView.findViewById(R.id.textDescription);
        this.tvBookingInfo = rootView.findViewById(R.id.tvBookingInfo);
        this.containerWeekSelector = rootView.findViewById(R.id.containerWeekSelector);
        this.textTitleAppointments = rootView.findViewById(R.id.textTitleAppointments);
        this.timetableList = rootView.findViewById(R.id.timetableList);
        this.rvBookingDetailList = rootView.findViewById(R.id.rvBookingDetailList);
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.loadingView = rootView.findViewById(R.id.loadingView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InductionBookingDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static InductionBookingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_induction_booking_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InductionBookingDetailBinding bind(View rootView) {
        return new InductionBookingDetailBinding(rootView);
    }
}
