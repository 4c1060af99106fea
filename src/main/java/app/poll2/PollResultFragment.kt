/*
 * Shows the dialog that thanks the user and asks for a score on a slider. The header subtitle
 * depends on the member-program settings. The slider listener and the three click listeners each
 * receive this fragment, and the click listeners call closeDialog when done. The dialog closes at
 * once when pollData is missing.
 */
package app.poll2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.home.PollsViewModel
import com.zalnerix.common.entities.api.polls.ResultPollData
import filterbinding.PollResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PollResultFragment : DialogFragment() {

    lateinit var binding: PollResultBinding
    var selectedIndex = DEFAULT_INDEX

    private val viewModel: PollsViewModel by viewModel()

    @JvmField var pollData: ResultPollData? = null
    /**
     * Inserted into the thanks text, so it must be set before the view is created.
     */
    @JvmField var userName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PollResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Header
        binding.header.title.text = getString(R.string.title_poll_question)
        val settings = viewModel.settingsRepository.settings
        // Shows the NPS points value when the member program is active, and generic text
        // otherwise.
        binding.header.subtitle.text = if (settings.isActivePollMemberProgram) {
            getString(R.string.active_member_program_points, settings.pointsPollMemberNPS)
        } else {
            getString(R.string.description_poll_question_detail)
        }

        //Description
        binding.description.text = getString(R.string.description_poll_thanks, userName)

        //NPS slider
        binding.slider.addOnChangeListener(SliderChangeListener(this))

        // The let block ends with setOnClickListener, which returns Unit, so dismiss runs only
        // when pollData is null. Indices 0 to 2 tell the listener whether the web-link icon or one
        // of the two buttons was pressed.
        pollData?.let {
            // The icon is looked up by id instead of through binding, and ?. skips wiring it when
            // the layout has no such view.
            view.findViewById<ImageView>(R.id.img_poll_web_link)?.setOnClickListener(PollResultClickListener(it, this, 0))
            binding.btnFirst.setOnClickListener(PollResultClickListener(it, this, 1))
            binding.btnSecond.setOnClickListener(PollResultClickListener(it, this, 2))
        } ?: dismiss()
    }

    /**
     * Closes the dialog once a poll button has done its work. The buttons pass false for both
     * flags; a true reload or showMessage has no effect on this screen.
     */
    fun closeDialog(reload: Boolean, showMessage: Boolean) {
        dismiss()
    }

    companion object {
        // No answer chosen yet: the slider has not been moved.
        const val DEFAULT_INDEX = -1
    }
}
