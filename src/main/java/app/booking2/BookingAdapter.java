/*
 * Binds a list of BookingData items into list rows, all shown against one shared BookingAction.
 * onCreateViewHolder inflates the row layout into a BookingViewHolder. onBindViewHolder fills the
 * staff, the hour and a status color bar, then rebuilds a container of info rows and a footer
 * action button. The action's type chooses the icon, the texts and the button colors for every
 * row. Button clicks go to an ActionClickListener with the FragmentHolder listener and the bound
 * data, and row clicks go to a ToolbarClickHandler with the holder.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

import app.compat.ColorCompat;
import app.compat.ColorIds;
import app.graphics.DrawableTint;
import app.list.ItemAdapter;
import app.list.ItemViewHolder;
import app.toolbar.ToolbarClickHandler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.args.FragmentHolder;
import app.ui.ScreenComposables;
import app.ui.clicks.ActionClickListener;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo;

import java.util.ArrayList;
import java.util.Iterator;

import tvi.webrtc.TextResourceHelper;

public final class BookingAdapter extends ItemAdapter {
    /**
     * primaryColor tints the footer button and secondaryColor colors its text, but only when the
     * action type is BOOK_APPOINTMENT; other types take their colors from color resources.
     */
    public final int primaryColor;
    public final BookingAction bookingAction;
    /**
     * The list passed in is kept by reference, not copied, so getItemCount and binding see any
     * later changes the caller makes to it.
     */
    public final ArrayList bookingData;
    /**
     * May be null at construction, but onBindViewHolder checks it and fails on a null listener, so
     * an adapter that binds rows needs one.
     */
    public final FragmentHolder listener;
    public final int secondaryColor;

    public BookingAdapter(ArrayList listBookingData, BookingAction bookingAction, FragmentHolder listener, int primaryColor, int secondaryColor) {
        super();
        Intrinsics.checkNotNullParameter(listBookingData, "listBookingData");
        Intrinsics.checkNotNullParameter(bookingAction, "bookingAction");
        this.bookingData = listBookingData;
        this.bookingAction = bookingAction;
        this.listener = listener;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final int getItemCount() {
        return this.bookingData.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        BookingViewHolder bookingHolder = (BookingViewHolder) holder;

        // The item is fetched by position and must be non-null; the check throws for a null entry
        // before any view is touched.
        Object obj = this.bookingData.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");

        BookingData data = (BookingData) obj;
        // Type and color come from the adapter-wide action, so every row takes the same branches
        // below and only the BookingData differs per row.
        BookingAction action = this.bookingAction;
        BookingActionType type = action.getType();
        String color = action.getColor();
        Intrinsics.checkNotNullParameter(type, "type");
        FragmentHolder listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");

        View view1 = bookingHolder.itemView;
        ((TextView) view1.findViewById(2131363474)).setText(data.getStaff());
        ((TextView) view1.findViewById(2131363473)).setText(data.getHour());
        View view4 = view1.findViewById(2131362902);
        String color2 = data.getColorStatus();
        // A missing or empty per-item status color falls back to the action's color; for example,
        // a null colorStatus paints the bar with action.getColor() instead.
        if (color2 == null || color2.length() == 0) {
            color2 = color;
        } else {
            color2 = data.getColorStatus();
        }
        view4.setBackgroundColor(ScreenComposables.parseHexColor(color2));
        // Cancel actions get a dedicated icon, tinted from a color resource, and their own header
        // text; every other type sets only the other header text and leaves the icon as the layout
        // has it.
        if (type == BookingActionType.CANCEL_APPOINTMENT) {
            ImageView view3 = (ImageView) view1.findViewById(2131362735);
            view3.setImageResource(2131231017);
            Drawable drawable = view3.getDrawable();
            Context context = view1.getContext();
            Object lock = ColorIds.LOCK;
            DrawableTint.setTint(drawable, ColorCompat.getColor(context, 2131100360));
            TextResourceHelper.setText(view1, 2131953412, (TextView) view1.findViewById(2131363470));
        } else {
            TextResourceHelper.setText(view1, 2131952532, (TextView) view1.findViewById(2131363470));
        }

        LinearLayout layout = (LinearLayout) view1.findViewById(2131362903);
        // Width -1 is MATCH_PARENT and the height comes from a dimension resource; these params go
        // on each separator view added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) view1.getContext().getResources().getDimension(2131165352));
        Iterator<BookingInfo> itr1 = data.getInfo().iterator();
        LayoutInflater inflater = bookingHolder.inflater;

        // Views are added on every bind; earlier children are removed first so a recycled row
        // shows only this booking.
        layout.removeAllViews();
        while (itr1.hasNext()) {
            BookingInfo info = itr1.next();
            // Each info entry adds a separator, then a row whose label and icon come from the
            // entry type's resources and whose value is the entry's info string. Views are
            // inflated with no parent, so their root layout params are not kept and the separators
            // depend on the params above.
            layout.addView(inflater.inflate(2131558758, null, false), params);
            View view5 = inflater.inflate(2131558682, null, false);
            ((TextView) view5.findViewById(2131363472)).setText(view5.getContext().getString(info.getType().getResourceString()));
            ((TextView) view5.findViewById(2131363471)).setText(info.getInfo());
            ((ImageView) view5.findViewById(2131362732)).setImageResource(info.getType().getResourceImage());
            layout.addView(view5);
        }
        // The footer is inflated fresh on each bind with one child hidden; its button text, tint
        // and text color depend on whether the type is BOOK_APPOINTMENT.
        View linearLayoutHost = inflater.inflate(2131558681, null, false);
        linearLayoutHost.findViewById(2131362904).setVisibility(View.GONE);
        Button button = (Button) linearLayoutHost.findViewById(2131362072);
        String buttonText = type == BookingActionType.BOOK_APPOINTMENT ? view1.getContext().getString(2131952532) : view1.getContext().getString(2131952593);
        button.setText(buttonText);
        int tint;
        if (type == BookingActionType.BOOK_APPOINTMENT) {
            tint = primaryColor;
        } else {
            Context context = view1.getContext();
            Object lock = ColorIds.LOCK;
            tint = ColorCompat.getColor(context, 2131099678);
        }
        button.setBackgroundTintList(ColorStateList.valueOf(tint));
        int textColor;
        if (type == BookingActionType.BOOK_APPOINTMENT) {
            textColor = secondaryColor;
        } else {
            Context context = view1.getContext();
            Object lock = ColorIds.LOCK;
            textColor = ColorCompat.getColor(context, 2131100388);
        }
        button.setTextColor(textColor);
        button.setVisibility(View.VISIBLE);
        // A click passes the listener, the fixed value 17 and this row's BookingData to
        // ActionClickListener.
        button.setOnClickListener(new ActionClickListener(listener, 17, data));
        // Order matters: a final separator follows the info rows, then the footer, so the button
        // is always last in the container.
        layout.addView(inflater.inflate(2131558758, null, false), params);
        layout.addView(linearLayoutHost);
        // Only the cancel type forces the container visible; for other types it keeps whatever
        // visibility the layout gives it.
        if (type == BookingActionType.CANCEL_APPOINTMENT) {
            layout.setVisibility(View.VISIBLE);
        }

        // A click on the whole row goes to a ToolbarClickHandler built with the value 21 and this
        // holder.
        view1.setOnClickListener(new ToolbarClickHandler(21, bookingHolder));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent without attaching it, so the parent's layout params apply; the
        // view becomes the holder's itemView, and the holder's inflater later builds the info
        // rows.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558680, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new BookingViewHolder(view);
    }
}
