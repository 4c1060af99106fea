/*
 * Shows a form that asks for height. It switches between a multi-field layout and a single field
 * depending on whether the arguments' centerToken is imperial. onCreateView inflates the binding
 * and colours it from the lazy config. onViewCreated then uses that binding to set the header,
 * choose the visible inputs, attach one text watcher to all three inputs and give three views
 * click listeners built with codes 0, 1 and 2. showHeightError reads the same binding, so it works
 * only after onCreateView has run.
 */
package com.zalnerix.login.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnerix.login.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import listeners.SendMessageTextWatcher
import fragment.BaseFragment
import app.navigation.args.ArgumentsProvider
import app.di9.AuthLazyInitializer
import app.customization.CustomAppConfig
import ui.binding4.FormBinding
import androidx.navigation.Navigation
import app.signup.StepsHeightClickListener
import app.signup.StepsHeightFragmentArgs

class StepsHeightFragment : BaseFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * The arguments are parsed on first access, not at construction, through the provider's
     * requireArguments.
     */
    private val viewModel: StepsHeightFragmentArgs by NavArgsLazy(
        StepsHeightFragmentArgs::class,
        ArgumentsProvider(15, this)::requireArguments
    )
    /**
     * Created once, on first access from onCreateView, under a synchronized lazy.
     */
    val heightProvider: CustomAppConfig by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AuthLazyInitializer(this, 10)
    )
    private val textWatcher = SendMessageTextWatcher(10, vc = this)

    lateinit var binding: FormBinding
    lateinit var navController: NavController

    /** The step's arguments, as its click listener reads them. */
    val args: StepsHeightFragmentArgs
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        // Not attached to the container here; the returned root is added by the fragment host.
        binding = FormBinding.inflate(layoutInflater, container, false)
        binding.apply {
            color = heightProvider.primaryColorInt()
            tintColor = heightProvider.buttonTextColorInt()
        }
        return binding.root
    }

    override fun onViewCreated(view: View) {
        // Looked up from the created view, so it is only set once onViewCreated runs.
        navController = Navigation.findNavController(view)
        binding.apply {
            header.apply {
                headerDoubleTextBinding.topText.text = getString(R.string.step_3_label, 3, 3)
                headerDoubleTextBinding.bottomText.text = getString(R.string.whats_your_height_label)
            }

            // Imperial shows the container and hides inputLayout3; any other token does the
            // reverse, so exactly one input area is visible.
            if (viewModel.centerToken.isImperialMetric()) {
                container.visibility = View.VISIBLE
                inputLayout3.visibility = View.GONE
            } else {
                inputLayout3.visibility = View.VISIBLE
                container.visibility = View.GONE
            }
            // The same check picks the suffix: "in" for imperial, "cm" otherwise.
            val metricMakeBe = if (viewModel.centerToken.isImperialMetric()) {
                "in"
            } else {
                "cm"
            }
            inputLayout3.suffixText = metricMakeBe
            // One watcher instance serves all three inputs, so an edit in any of them reaches the
            // same object.
            input3.addTextChangedListener(textWatcher)
            input2.addTextChangedListener(textWatcher)
            input1.addTextChangedListener(textWatcher)

            actionButton.setOnClickListener(
                StepsHeightClickListener(
                    this@StepsHeightFragment, ZERO_VALUE
                )
            )
            // The safe call skips the listener when the inflated view has no feetButton.
            view.findViewById<View>(R.id.feetButton)?.setOnClickListener(
                StepsHeightClickListener(
                    this@StepsHeightFragment,
                    1
                )
            )
            messageText.setOnClickListener(
                StepsHeightClickListener(
                    this@StepsHeightFragment,
                    2
                )
            )
        }
    }

    /**
     * Errors go on the inputs the current mode shows. For imperial, inputLayout2 gets the message
     * and inputLayout1 gets a single space, so both fields are marked while the text appears once.
     * For metric, only inputLayout3 gets the message.
     */
    fun showHeightError() {
        if (viewModel.centerToken.isImperialMetric()) {
            binding.apply {
                inputLayout2.error = getString(R.string.steps_login_next_input_height_error)
                inputLayout1.error = " "
            }
        } else {
            binding.apply {
                inputLayout3.error = getString(R.string.steps_login_next_input_height_error)
            }
        }
    }
}
