/*
 * Shows a fit-integration screen and records whether fit access is granted. onViewCreated sets
 * header and footer texts, pads the card's first TextView, wires three click listeners with codes
 * 0, 1 and 2, and observes the view model's channel until onDestroyView removes the observer. Fit
 * status reaches the view model by two routes. The multiple-permission launcher passes true only
 * when all grants are true. onActivityResult, for request 12124, passes whether the result was
 * RESULT_OK and logs a denial when a context is available.
 */
package com.zalnerix.profile.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import c7.AnalyticsHelper
import com.zalnerix.profile.R
import app.customization.CustomAppConfig
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import app.databinding.ToolbarHeaderBinding
import soltanix.ui.listeners.SoltaNixClickListener
import app.device.sync.FragmentViewModel
import app.di9.AuthLazyInitializer
import fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.chat.ui.DiaryObserver

class SoltaNixFragment : BaseFragment() {

    private companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The view model is built with this fragment as its parameter.
     */
    val viewModel: FragmentViewModel by viewModel { parametersOf(this) }
    /**
     * Kept as one instance, so removeObserver in onDestroyView detaches the same object that
     * onViewCreated registered.
     */
    private val fitStatusObserver =
        DiaryObserver(27, this)
    /**
     * Created once, on first access from onCreateView, under a synchronized lazy.
     */
    val settingsProvider: CustomAppConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AuthLazyInitializer(this, 11)
    )
    private lateinit var binding: ToolbarHeaderBinding

    /**
     * Registered during field initialisation, which AndroidX requires to happen before the
     * fragment is created. An empty grants map makes all() true, so that case also reports true.
     */
    val fitPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            RequestMultiplePermissions()
        ) { grants ->
            // Fit counts as connected only when every requested permission was granted.
            viewModel.setFitStatus(grants.values.all { it })
        }

    var footerAdapter: (() -> Unit)? = null
    var headerAdapter: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = ToolbarHeaderBinding.inflate(layoutInflater, null, false)
        binding.apply {
            textColor = settingsProvider.primaryColorInt()
        }
        return binding.root
    }

    override fun onViewCreated(view: View) {
        binding.apply {
            headerDoubleText.headerDoubleTextBinding.title.text =
                getString(R.string.apps_fit_integration_activity_info_label)
            // A fixed name is the format argument of the subtitle string.
            headerDoubleText.headerDoubleTextBinding.subtitle.text =
                getString(R.string.app_connect_label, "Google Fit")
            footerText.text = getString(R.string.apps_fit_integration_activity_info_description)

            // Only the first TextView child gets a top padding of 8, in pixels since setPadding
            // takes pixels. The loop stops there, and a card with no TextView is left unchanged.
            for (i in 0 until cardView.childCount) {
                val child = cardView.getChildAt(i)
                if (child is TextView) {
                    child.setPadding(0, 8, 0, 0)
                    break
                }
            }
            toolbar.toolbarBinding.backButton.setOnClickListener(
                SoltaNixClickListener(
                    this@SoltaNixFragment,
                    ZERO_VALUE
                )
            )
            titleText.setOnClickListener(
                SoltaNixClickListener(
                    this@SoltaNixFragment,
                    1
                )
            )
        }
        // The card itself gets listener code 2, set after the apply block on the same binding.
        binding.cardView.setOnClickListener(
            SoltaNixClickListener(
                this@SoltaNixFragment,
                2
            )
        )

        // The fragment, not viewLifecycleOwner, is the owner here, so this registration would
        // outlive the view; onDestroyView removes it to match.
        viewModel.channel.observe(this, fitStatusObserver)
    }

    override fun onDestroyView() {
        viewModel.channel.removeObserver(fitStatusObserver)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled here; any other result goes to the superclass.
        if (requestCode == 12124) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.setFitStatus(true)
            } else {
                // The context is taken from the view model's fragment. When it is null the denial
                // is not logged, but the status is still set to false.
                val context = viewModel.fragment.context
                if (context != null) {
                    AnalyticsHelper.logPermissionDenied(context)
                }
                viewModel.setFitStatus(false)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
