/*
 * Asks for the user's consent before the diet continues. Yes calls adsViewModel.acceptLOPD; the
 * AdsState.LOPD that follows either starts dietViewModel.generateDiet, when the generateDiet
 * argument is true, or opens the error screen. The DietViewModel state, turned into LiveData, then
 * routes: HomeDietUiState with generateDiet opens the generate-diet form, and a DietState.Error
 * with AD_NOT_FOUND opens the error screen. No shows a dialog whose button leads to the error
 * screen, and it also uploads a stat. The consent text carries a link built from an annotated
 * string resource.
 */
package com.zalnerix.diet.ui.fragments

import app.diary.DietViewModel
import app.diary.HomeDietUiState
import databinding.DietLOPDBinding
import app.dialog.SingleButtonDialogData
import app.dialog.SingleButtonDialogFragment
import app.diet.DietLOPDFragmentArgs
import app.home.AdsViewModel
import app.diet.DietState
import app.diet.AdsState
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.ClickableTextSpan
import com.zalnerix.diet.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DietLOPDFragment : Fragment() {
    private val adsViewModel: AdsViewModel by viewModel()
    private val lopdViewModel: DietLOPDFragmentArgs by navArgs()
    private val dietViewModel: DietViewModel by viewModel()
    /**
     * Converted once and kept, so observe and removeObserver act on the same LiveData instance.
     */
    private val dietStates by lazy { dietViewModel.state.asLiveData() }

    private lateinit var binding: DietLOPDBinding
    private lateinit var navController: NavController
    /**
     * Holds the ads state current when observing starts, so the replay LiveData delivers on
     * observe is not handled again.
     */
    private var replayedState: AdsState? = null

    /**
     * The value is compared by identity and then cleared, so only that first replay is skipped. A
     * stale LOPD state therefore neither runs generateDiet again nor navigates twice on return,
     * while later emissions are handled.
     */
    private val onStateObserver = Observer<AdsState?> { state ->
        val replayed = state != null && state === replayedState
        replayedState = null
        if (replayed) return@Observer
        when (state) {
            is AdsState.LOPD -> {
                if (lopdViewModel.generateDiet) {
                    dietViewModel.generateDiet()
                } else {
                    navController.navigate(R.id.action_DietLOPDFragment_to_DietErrorFragment)
                }
            }
            is AdsState.Error ->
                showToastError(
                    state.code,
                    actionOnClick = Pair(R.string.lopd_action) {
                        adsViewModel.loadQuery()
                    })
            else -> return@Observer
        }
    }

    /**
     * Typed Any? because the converted state is matched against two unrelated types,
     * DietState.Error and HomeDietUiState; anything else is ignored.
     */
    private val onErrorObserver = Observer<Any?> { state ->
        when (state) {
            is DietState.Error ->
                when (state.code) {
                    Constants.AD_NOT_FOUND -> navController.navigate(R.id.action_DietLOPDFragment_to_DietErrorFragment)
                    else -> showToastError(state.code)
                }
            // The consent was given with a diet to generate (DietViewModel.generateDiet): the form.
            is HomeDietUiState -> if (state.generateDiet) navController.navigate(R.id.action_dietLOPDFragment_to_generateDietFragment)
            else -> return@Observer
        }
    }

    companion object {
        const val NO_POSITION = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DietLOPDBinding.inflate(layoutInflater).apply {
            themeColor = dietViewModel.settingsRepository.customAppRepository.primaryColorInt()
            secondaryThemeColor = dietViewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adsViewModel.state.removeObserver(onStateObserver)
        dietStates.removeObserver(onErrorObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        // Must be read before observe, since observe delivers the current value right away.
        replayedState = adsViewModel.state.value
        adsViewModel.state.observe(viewLifecycleOwner, onStateObserver)
        dietStates.observe(viewLifecycleOwner, onErrorObserver)


        val textView = binding.tvDietLopdText
        // The link target comes from the center settings.
        val publicLOPDDietUrl = dietViewModel.settingsRepository.getCenterSettingAndPermission().centerSetting.publicLOPDDietUrl
        val color = dietViewModel.settingsRepository.customAppRepository.primaryColorInt()
        // getText gives a SpannedString only for styled text, so this resource must carry markup
        // such as the annotation read below.
        val text = textView.context.getText(2131953648) as SpannedString
        // SpannedString cannot take new spans, so the text is copied into a SpannableString first.
        val spannable = SpannableString(text)
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        // The span is built even when no matching annotation is found; it is then never attached.
        val linkSpan = ClickableTextSpan(textView, publicLOPDDietUrl, color, 1)
        // the part of the text annotated as "terms_conditions" becomes a colored link
        annotations?.find { it.value == "terms_conditions" }?.let { annotation ->
            spannable.setSpan(
                linkSpan,
                text.getSpanStart(annotation),
                text.getSpanEnd(annotation),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A second span over the same range sets the text color from a color resource.
            textView.context?.let { context ->
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, 2131099759)),
                    text.getSpanStart(annotation),
                    text.getSpanEnd(annotation),
                    0
                )
            }
        }
        textView.text = spannable
        // Without LinkMovementMethod the clickable span would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        with(binding.header) {
            this.headerDoubleTextBinding.title.text = getString(R.string.consents_checkbox_title)
            this.headerDoubleTextBinding.subtitle.text = getString(R.string.consents_accept_description)
        }

        binding.apply {
            btnYes.setOnClickListener {
                // The outcome comes back through onStateObserver.
                adsViewModel.acceptLOPD()
            }
            btnNo.setOnClickListener {
                // The dialog is shown and the stat is uploaded in the same click; moving on to the
                // error screen is left to the dialog's button.
                showPermissionDialog(getString(R.string.permissionDialogTitle), getString(R.string.disabling_LOPD_message))
                adsViewModel.uploadStat(Constants.STATS.AFFILIATED_ID)
            }

            toolbar.toolbarBinding.backButton.setOnClickListener {
                navController.navigateUp()
            }
        }
    }

    /**
     * Unlike DietFragment's dialog, whose button only closes it, this one's button navigates to
     * the error screen.
     */
    private fun showPermissionDialog(dialogTitle: String, dialogContent: String?) {
        val content = dialogContent!!
        val btnText = getString(R.string.permissionDialogButton)
        val data = SingleButtonDialogData(
            dialogTitle,
            content,
            btnText,
            { navController.navigate(R.id.action_DietLOPDFragment_to_DietErrorFragment) },
            dietViewModel.settingsRepository.customAppRepository.primaryColorInt()
        )
        SingleButtonDialogFragment().apply {
            this.data = data
            this.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
        }
    }

}
