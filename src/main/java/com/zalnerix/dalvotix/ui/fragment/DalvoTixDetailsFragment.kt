/*
 * Shows the details of the virtual class passed in the navigation arguments and lets the user
 * validate it. onViewCreated fills the description, preview image, title and validation button
 * label straight from the arguments. It then sends the starting validation state to the view
 * model. Each click on the validation button sends another update. The view model's uiState is
 * watched by uiStateObserver: a success carrying a ValidationStatus switches the button to the
 * validated label, and a failure with a message opens an alert. The observer is attached for the
 * view's lifetime and removed in onDestroyView.
 */
package com.zalnerix.dalvotix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.activeclub.R
import gj.FragmentDalvoTixDetailsBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import wn.VirtualClassDetailsArgs
import xn.VirtualClassDetailsViewModel

class DalvoTixDetailsFragment : Fragment() {

    private val dalvoTix: VirtualClassDetailsArgs by navArgs()
    private val viewModel: VirtualClassDetailsViewModel by viewModel()
    private lateinit var binding: FragmentDalvoTixDetailsBinding
    private var hasLoadedDetails = false

    /**
     * Observes the UI state of the view
     */
    private val uiStateObserver = Observer<PkResult> {
        println("*** uiStateObserver: $it")
        when (it) {
            is PkResult.Success -> {
                println("*** PkResult.Success")
                // Only a success whose data is a ValidationStatus changes the screen, and it only
                // ever sets the validated label, never the "validate" one.
                if (it.data is ValidationStatus) {
                    binding.btnDalvoTixValidated.text = getString(R.string.txt_btn_virtual_classes_validated)
                }
            }
            is PkResult.Failure -> {
                println("*** PkResult.Failure: isMessageKeyResId: ${it.isMessageKeyResId}, message: ${it.message}")
                // A failure with a null message shows nothing to the user.
                if (it.message != null) {
                    activity?.showAlert(
                        message = it.message,
                        positiveLabel = getString(R.string.ok_text)
                    )
                }
            }
            is PkResult.Loading -> {
                println("*** PkResult.Loading: ${it.isLoading}")
            }
        }
    }

    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so every binding access in onViewCreated and
        // the listeners depends on this running first.
        binding = FragmentDalvoTixDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both events are logged on every creation of the fragment, before any view exists.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Virtuales_Item", null)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Virtuales_Items", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null or empty description both fall back to the fixed "no description" string.
        binding.tvDalvoTixDescription.text = if (dalvoTix.virtualClass.description.isNullOrEmpty()) {
            getString(R.string.txt_not_description_virtual_class)
        } else {
            dalvoTix.virtualClass.description
        }
        // The secondary image is preferred, and the primary image URL is used only when no
        // secondary image is set.
        if (dalvoTix.virtualClass.imageSecondary == null) {
            loadPreviewImage(dalvoTix.virtualClass.image.url)
        } else {
            loadPreviewImage(dalvoTix.virtualClass.imageSecondary!!.url)
        }
        binding.btnDalvoTixValidated.text =
            if (dalvoTix.virtualClass.isValidated) getString(R.string.txt_btn_virtual_classes_validated)
            else getString(R.string.btn_txt_validate_label)
        // Sends the state from the arguments each time the view is created, always marked as not
        // coming from a notification.
        viewModel.updateValidation(fromNotification = false, isValidated = dalvoTix.virtualClass.isValidated)
        binding.btnDalvoTixPlayYoutube.setOnClickListener {
            binding.apply {
                // The click only hides the play button and preview. Nothing in this class shows
                // them again.
                if (btnDalvoTixPlayYoutube.isVisible || previewYoutubeVideo.isVisible) {
                    btnDalvoTixPlayYoutube.isVisible = false
                    previewYoutubeVideo.isVisible = false

                }
            }
        }

        // Bound to the view lifecycle, so updates stop reaching the observer once the view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, uiStateObserver)
        view.findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnDalvoTixValidated.setOnClickListener {

            lifecycleScope.launchWhenStarted {
                // fromNotification is true only when the current destination is
                // virtual_classes_nav_un_validated. isValidated is always the original argument
                // value, not the button's current label.
                viewModel.updateValidation(fromNotification = R.id.virtual_classes_nav_un_validated == findNavController().currentDestination!!.id, isValidated = dalvoTix.virtualClass.isValidated)
            }

        }
        binding.apply {
            // Only the text after the first "|" is shown. For example, "Yoga | Morning Flow"
            // splits into ["Yoga ", " Morning Flow"] and shows "Morning Flow", and "A|B|C" shows
            // "B". A null title or one without "|" leaves the title view as the layout set it.
            val parts = dalvoTix.virtualClass.title?.split("|") ?: emptyList()
            if (parts.size > 1) {
                try {
                    tvVirtualClassTitle.text = parts[1].trim()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadPreviewImage(imageUrl: String?) {
        // The request is tied to the preview view. DiskCacheStrategy.ALL keeps both the downloaded
        // source and the resized result on disk.
        Glide.with(binding.previewYoutubeVideo)
            .load(imageUrl)
            .thumbnail(Glide.with(binding.previewYoutubeVideo).load(null as? String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.previewYoutubeVideo)
    }


    override fun onDestroyView() {
        // The observer is removed before the view is torn down, so it cannot touch the old
        // binding.
        viewModel.uiState.removeObserver(uiStateObserver)
        super.onDestroyView()
    }
}
