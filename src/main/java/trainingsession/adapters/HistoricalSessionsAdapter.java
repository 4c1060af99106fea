/*
 * Lists an exercise's past sessions month by month, with row 0 showing the exercise name and each
 * later row one month item from sessions. Binding a month fills its title from the month names,
 * sorts the sessions, groups them into Pairs of detail id and session list, and sorts the groups.
 * It then inflates one clickable content row per group into the holder's LinearLayout. holderWidth
 * reaches each row as the group holder's column count.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;


import app.zalvevex.HealthTestComparator;
import app.navigation4.HistoricalSessionsHolder;
import app.ui.DateUtils;
import app.ui.ScreenComposables;
import app.ui.click.ClickDispatcher;
import itembinding.ItemviewContentSessionHistoryBinding;
import itembinding.ItemviewContentSessionHistoryBindingImpl;
import ui.binding3.CheckRow;
import androidx.viewbinding.ViewBindings;
import tvi.webrtc.OutlinedCode;
import simplebinding.ExerciseNameBinding;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem;
import com.zalnerix.training.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoricalSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Exercise exercise;
    public final HistoricalSessionsHolder listener;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final HistoricalSessionsList sessions;
    public final TimeZoneData timeZoneData;
    /**
     * Passed to each SessionGroupHolder as its columnCount and from there into every row binding.
     */
    public final int holderWidth;

    public HistoricalSessionsAdapter(Context context, HistoricalSessionsList historicalSessionList, RegionalConfigurationDataSettings regionalConfigurationDataSettings, Exercise exercise, HistoricalSessionsHolder historicalSessionsHolder, TimeZoneData timeZoneData, int holderWidth) {
        Intrinsics.checkNotNullParameter(historicalSessionList, "sessionHistoryList");
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.context = context;
        this.sessions = historicalSessionList;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.exercise = exercise;
        this.listener = historicalSessionsHolder;
        this.timeZoneData = timeZoneData;
        this.holderWidth = holderWidth;
    }

    @Override
    public int getItemCount() {
        // One extra row for the name header; four months give five rows, and an empty list still
        // shows the header.
        return sessions.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = OutlinedCode.inflaterFor(recyclerView, "parent");
        Context context = this.context;
        // Type 1 comes only from position 0.
        if (viewType == 1) {
            View nameView = inflater.inflate(R.layout.itemview_exercise_name, recyclerView, false);
            TextView titleView = (TextView) ViewBindings.findChildViewById(nameView, R.id.title_name);
            if (titleView != null) {
                return new ExerciseNameHolder(new ExerciseNameBinding(8, titleView, (FrameLayout) nameView), context);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(nameView.getResources().getResourceName(R.id.title_name)));
        }
        View groupView = inflater.inflate(R.layout.itemview_session_group, recyclerView, false);
        // missingId follows the lookup order collection_recycler, group_frame, text_month, so the
        // exception names the first child that is absent.
        int missingId = R.id.collection_recycler;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(groupView, R.id.collection_recycler);
        if (constraintLayout != null) {
            missingId = R.id.group_frame;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(groupView, R.id.group_frame);
            if (linearLayout != null) {
                missingId = R.id.text_month;
                TextView textView = (TextView) ViewBindings.findChildViewById(groupView, R.id.text_month);
                if (textView != null) {
                    return new SessionGroupHolder(new CheckRow((FrameLayout) groupView, constraintLayout, linearLayout, textView, 21), context, holderWidth);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(groupView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof ExerciseNameHolder) {
            ExerciseNameHolder exerciseNameHolder = (ExerciseNameHolder) baseViewHolder;
            String exercise = this.exercise.getExercise();
            // A null exercise name is shown as empty text.
            if (exercise == null) {
                exercise = "";
            }
            ((TextView) exerciseNameHolder.binding.label).setText(exercise);
            return;
        }
        if (baseViewHolder instanceof SessionGroupHolder) {
            SessionGroupHolder sessionGroupHolder = (SessionGroupHolder) baseViewHolder;
            // The header takes position 0, so position 1 reads sessions[0].
            Object o = sessions.get(position - 1);
            Intrinsics.checkNotNullExpressionValue(o, "get(...)");
            HistoricalSessionsListItem sessionsList = (HistoricalSessionsListItem) o;
            RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
            TimeZoneData timeZoneData = this.timeZoneData;
            Exercise exercise = this.exercise;
            HistoricalSessionsHolder listener = this.listener;
            Intrinsics.checkNotNullParameter(regionalConfig, "regionalConfig");
            Intrinsics.checkNotNullParameter(timeZoneData, "timeZoneData");
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ArrayList monthNames = new ArrayList();
            // The month is read as 1-based: month 3 gives index 2 in the names list.
            CollectionsKt.addAll(monthNames, ScreenComposables.monthNames(sessionGroupHolder.context));
            ((TextView) sessionGroupHolder.binding.title).setText((CharSequence) monthNames.get(sessionsList.getMonth() - 1));
            ((LinearLayout) sessionGroupHolder.binding.content).removeAllViews();
            // Groups the sessions by their detail id
            ArrayList groups = new ArrayList();
            // Sorting before grouping makes each group's list keep the comparator's order; its
            // first element supplies the row's date.
            Iterator sessionIterator = CollectionsKt.sortedWith(sessionsList.getSessions(), new HealthTestComparator(12)).iterator();
            while (sessionIterator.hasNext()) {
                HistoricalSession historicalSession = (HistoricalSession) sessionIterator.next();
                Pair existingGroup = null;
                // Linear search over the groups built so far; each session costs one pass over
                // them.
                for (Object next : groups) {
                    if (((Number) ((Pair) next).getFirst()).longValue() == historicalSession.getIdDetail()) {
                        existingGroup = (Pair) next;
                        break;
                    }
                }
                if (existingGroup != null) {
                    // The second half of the Pair is the ArrayList created below, so the new
                    // session is appended in sorted order.
                    ArrayList groupSessions = (ArrayList) existingGroup.getSecond();
                    if (groupSessions != null) {
                        groupSessions.add(historicalSession);
                    }
                    continue;
                }
                // A first session for a detail id opens a new group; sessions a, b and c with ids
                // 7, 9 and 7 give (7, [a, c]) and (9, [b]).
                groups.add(new Pair(historicalSession.getIdDetail(), CollectionsKt.arrayListOf(new HistoricalSession[]{historicalSession})));
            }
            // The groups are sorted again before rows are added, so row order follows this
            // comparator rather than first appearance.
            Iterator groupIterator = CollectionsKt.sortedWith(groups, new HealthTestComparator(13)).iterator();
            while (groupIterator.hasNext()) {
                Pair group = (Pair) groupIterator.next();
                // The first session's completion time is parsed as UTC with the given pattern and
                // formatted with the regional date setting in the IANA time zone.
                String date = DateUtils.INSTANCE.formatCalendarDate(DateUtils.INSTANCE.parseUtcDate(((HistoricalSession) CollectionsKt.first((List) group.getSecond())).getDateCompleted(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), regionalConfig.getDate(), timeZoneData.getTimeZoneByIana());
                int columnCount = sessionGroupHolder.columnCount;
                SessionGroupRow row = new SessionGroupRow(date, exercise, group, listener, columnCount);
                CheckRow binding = sessionGroupHolder.binding;
                Intrinsics.checkNotNullParameter(binding, "binding");
                LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
                // Inflated without a parent; the row is attached to the content layout at the end
                // of the loop.
                ItemviewContentSessionHistoryBinding rowBinding = ItemviewContentSessionHistoryBinding.inflate(inflater, null, false);
                Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
                // The whole row is clickable and the dispatcher receives the row object with its
                // group and listener.
                rowBinding.root.setOnClickListener(new ClickDispatcher(9, row));
                ItemviewContentSessionHistoryBindingImpl rowBindingImpl = (ItemviewContentSessionHistoryBindingImpl) rowBinding;
                rowBindingImpl.columnCount = columnCount;
                // The dirty flag is set while holding the binding's lock; notifyChange and
                // requestRebind then schedule a rebind that applies the new column count.
                synchronized (rowBindingImpl) {
                    rowBindingImpl.dirtyFlags |= 1L;
                }
                rowBindingImpl.notifyChange();
                rowBindingImpl.requestRebind();
                rowBinding.dateText.setText(date);
                ((LinearLayout) binding.content).addView(rowBinding.root);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 is the name header, 2 a month group.
        return position == 0 ? 1 : 2;
    }
}
