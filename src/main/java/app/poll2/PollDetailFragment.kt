/*
 * Shows a dialog with a poll's details. When the view is created, it fills the header by poll
 * type, wires the toolbar icons and the two answer buttons, and builds a list of rows (date, time
 * span, room, staff) from the poll's optional fields. Dates arrive in UTC and are shown in the
 * zone from timeZoneData, or in the device zone when that is null. The caller must set pollData
 * before the view is created, or the dialog closes at once. Answer buttons hand the poll and this
 * fragment to PollDialogClickListener, which calls closeDialog when done.
 */
package app.poll2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.home.PollsViewModel
import app.ui.DateUtils
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollInfoDetail
import com.zalnerix.common.entities.api.polls.PollInfoDetailType
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.polls.ResultPollData
import databinding.ItemPollDetailBinding
import filterbinding.PollDetailBinding
import app.toolbar.ToolbarClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TimeZone

class PollDetailFragment : DialogFragment() {

    /**
     * Set in onCreateView. Reading it before that throws, because it is lateinit.
     */
    lateinit var binding: PollDetailBinding
    var selectedIndex = DEFAULT_INDEX

    private val viewModel: PollsViewModel by viewModel()

    @JvmField var pollData: ResultPollData? = null

    /**
     * Lazy, so the list is built on first use in onViewCreated, after binding exists. Reading
     * value before onCreateView would throw on the uninitialised binding.
     */
    val iconViews =
        lazy { arrayListOf(binding.imgPollWebLink, binding.imgPollWebLowAnswer) }
    /**
     * One handler instance is shared by every icon in iconViews.
     */
    private val iconClickListener = ToolbarClickHandler(17, this)

    @JvmField var timeZoneData : TimeZoneData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container,
        // leaving the dialog to host the root.
        binding = PollDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = pollData
        // All later steps read the poll, so without one the dialog is dismissed and setup stops.
        if (data == null){
            dismiss()
            return
        }

        val headerBinding = binding.header.headerDoubleTextBinding
        (pollData)?.let {
            // Both known types use the same title and differ only in the subtitle. Each subtitle
            // shows its own points setting when the member program is active. Any other type keeps
            // the header text from the layout.
            if(pollData?.pollDataItem?.typePoll == PollType.TODAY_CLASS.id) {
                headerBinding.title.text = getString(R.string.title_poll_today_class)
                val settings = viewModel.settingsRepository.settings
                headerBinding.subtitle.text = if (settings.isActivePollMemberProgram) {
                    getString(R.string.active_point_today_class, settings.pointsPollMemberActivity)
                } else {
                    getString(R.string.description_today_class)
                }
            }else if(pollData?.pollDataItem?.typePoll == PollType.ATTENTION_RECEIVED.id) {
                headerBinding.title.text = getString(R.string.title_poll_today_class)
                val settings = viewModel.settingsRepository.settings
                headerBinding.subtitle.text = if (settings.isActivePollMemberProgram) {
                    getString(R.string.active_point_request_help, settings.pointsPollMemberServices)
                } else {
                    getString(R.string.request_help)
                }
            }
        }

        binding.description.text = getString(R.string.poll_details_description)

        iconViews.value.forEach { imageView ->
            imageView.setOnClickListener(iconClickListener)
        }

        // The index tells the shared listener which button was pressed.
        binding.btnFirst.setOnClickListener(PollDialogClickListener(data, this, 0))
        binding.btnSecond.setOnClickListener(PollDialogClickListener(data, this, 1))

        (pollData)?.let {
            it.pollDataItem.infoDetail?.name?.let { name ->
                binding.pollName.text = name
            }

            // Each date is parsed as UTC and formatted in the chosen zone. For example, a start at
            // 14:00 UTC shows as 16:00 in a UTC+2 zone.
            val timeStart = pollData?.pollDataItem?.infoDetail?.dateStart?.let { date ->
                (DateUtils.formatDate(
                    DateUtils.parseUtcDate(date),
                    "HH:mm",
                    timeZoneData?.getTimeZoneByIana() ?: TimeZone.getDefault()
                ))
            }

            val timeEnd = pollData?.pollDataItem?.infoDetail?.dateEnd?.let { date ->
                (DateUtils.formatDate(
                    DateUtils.parseUtcDate(date),
                    "HH:mm",
                    timeZoneData?.getTimeZoneByIana() ?: TimeZone.getDefault()
                ))
            }

            val date = pollData?.pollDataItem?.infoDetail?.dateStart?.let { date ->
                (DateUtils.formatDate(
                    DateUtils.parseUtcDate(date),
                    "dd-MM-yyyy",
                    timeZoneData?.getTimeZoneByIana() ?: TimeZone.getDefault()
                ))
            }

            // Fixed order: date, duration, room, staff. A missing field stays as a null entry, so
            // positions never shift, and null entries are skipped when rendering.
            val items = arrayListOf(
                date?.let { PollInfoDetail(it, PollInfoDetailType.POLL_INFO_DATE) },
                if (pollData?.pollDataItem?.infoDetail?.dateStart != null) {
                    PollInfoDetail(
                        "$timeStart - $timeEnd",
                        PollInfoDetailType.POLL_INFO_DURATION
                    )
                } else null,
                pollData?.pollDataItem?.infoDetail?.roomName?.let { PollInfoDetail(it, PollInfoDetailType.POLL_INFO_ROOM) },
                pollData?.pollDataItem?.infoDetail?.staff?.let {
                    PollInfoDetail(
                        it,
                        PollInfoDetailType.POLL_INFO_TECHNICAL
                    )
                }
            )

            // Height of each separator, taken from a dimension resource. It is null when the
            // fragment has no context.
            val layoutParams = context?.resources?.let { resources ->
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimension(R.dimen.margin_medium_small).toInt()
                )
            }
            // Cleared first so that running this again does not stack duplicate rows.
            binding.detailsContainer.removeAllViews()
            items.forEachIndexed { index, pollItem ->
                if (pollItem != null) {
                    val itemBinding = ItemPollDetailBinding.inflate(LayoutInflater.from(context))
                    val contentView = itemBinding.root
                    // The label text and the icon both come from the row's type.
                    itemBinding.txtStatus.text = contentView.context.getString(pollItem.type.resourceString)
                    itemBinding.txtDescription.text = pollItem.info
                    itemBinding.imgIcon.setImageResource(pollItem.type.resourceImage)
                    binding.detailsContainer.addView(contentView)
                    // The index counts null entries too, so no separator follows an item in the
                    // last slot (staff). For example, with date, room and staff present,
                    // separators follow date and room only.
                    if (index != items.size - 1) {
                        binding.detailsContainer.addView(
                            View.inflate(context, R.layout.separator, null),
                            layoutParams
                        )
                    }
                }
            }
        }
    }

    /**
     * Closes the dialog once a poll button has done its work. The buttons pass false for both
     * flags; a true reload or showMessage has no effect on this screen.
     */
    fun closeDialog(reload: Boolean, showMessage: Boolean) {
        dismiss()
    }

    companion object {
        // No answer chosen yet.
        const val DEFAULT_INDEX = -1
    }
}
