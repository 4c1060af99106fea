/*
 * Lists the member's training calendar month as one flat list of bold day headers, newest day
 * first, each followed by the entries logged that day. The view model's state drives only the
 * progress view and the moment of redraw; the rows come from its logsByDate map. Taps on a day, a
 * session or an exercise are forwarded to listener.
 */
package calendar

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.training.calendar.CalendarUiState
import app.training.calendar.CalendarViewModel
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.profile.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import sessions.CalendarSessionItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Written for the profile's calendar tab (MainProfileFragment names it; no file held it): the
 * member's training calendar of this month (CalendarViewModel, as the training calendar loads it),
 * each day with what was done on it, newest first. A tapped day, routine session or exercise goes to
 * [listener].
 */
class CalendarFragment : Fragment() {

    /**
     * This is assigned from outside, and while it is null, taps on rows do nothing.
     */
    var listener: CalendarListener? = null

    val viewModel: CalendarViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tab_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = ViewCompat.requireViewById<RecyclerView>(view, R.id.calendarList)
        val progress = ViewCompat.requireViewById<View>(view, R.id.calendarProgress)
        list.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                val loading = (state as CalendarUiState).loading
                progress.isVisible = loading
                if (!loading) {
                    @Suppress("UNCHECKED_CAST")
                    val days = (viewModel.logsByDate as Map<String, List<CalendarLogs>>).toSortedMap(reverseOrder())
                    // Each header row is followed by its entries, so two days with two and one
                    // entries give five rows. A new adapter is set on each non-loading emission.
                    list.adapter = DaysAdapter(days.flatMap { (day, logs) -> listOf<Any>(day) + logs })
                }
            }
        }
        // The month is requested after the collector is launched, and again on every new view.
        viewModel.loadCalendarMonth()
    }

    /** The rows: a day (its yyyy-MM-dd) and the entries done on it. */
    private inner class DaysAdapter(private val rows: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            when (val row = rows[position]) {
                is String -> {
                    text.text = row
                    // Both branches set the typeface because a holder can be reused for the other
                    // row kind.
                    text.setTypeface(null, Typeface.BOLD)
                    text.setOnClickListener {
                        // The day text is parsed in the device's default time zone, so the
                        // listener gets that day's local midnight in epoch milliseconds; text not
                        // in this format makes parse throw.
                        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(row)?.let { listener?.onCalendarDateClick(it.time) }
                    }
                }
                is CalendarLogs -> {
                    text.text = row.title
                    text.setTypeface(null, Typeface.NORMAL)
                    text.setOnClickListener {
                        val session = row.session
                        val exercise = row.exercise
                        // A session takes precedence over an exercise, and a row with neither
                        // ignores the tap.
                        when {
                            session != null -> listener?.onSessionClick(CalendarSessionItem(session))
                            exercise != null -> listener?.onExerciseClick(exercise)
                        }
                    }
                }
            }
        }
    }
}
