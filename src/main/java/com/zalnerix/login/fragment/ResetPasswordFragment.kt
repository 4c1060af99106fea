/*
 * Lets a user ask for a password reset by email. Each text change in the email field is sent to
 * the view model, and either the keyboard Done action or the button asks it to report the email.
 * Three observers drive the screen from the view model's loading, result and state LiveData: busy
 * indicator and enabling, a toast, and the step texts. They are registered against the view
 * lifecycle in onViewCreated and removed in onDestroyView. onCreateView must set binding first,
 * because every observer reads it.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.Navigation
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.proyecto.activeclub.R

import databinding.FragmentResetPasswordBinding
import app.ui.DelayedDialog
import zalladex.RecoverDataAccessViewModel

import org.koin.android.ext.android.inject

class ResetPasswordFragment : Fragment() {

    private lateinit var binding: FragmentResetPasswordBinding

    /**
     * Resolved lazily from Koin with inject(), so its lifetime follows the Koin definition rather
     * than this fragment's ViewModelStore.
     */
    private val viewModel: RecoverDataAccessViewModel by inject()

    private lateinit var pagerAdapter: DelayedDialog


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Navigation.findNavController(view)
        pagerAdapter = DelayedDialog(childFragmentManager, viewModel.customAppRepository.primaryColorInt())

        //SET HEADER
        view.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { requireActivity().onBackPressed() }

        view.findViewById<TextView>(R.id.header_title_double_text)?.text = getString(R.string.txt_come_on)
        view.findViewById<TextView>(R.id.header_subtitle_double_text)?.text = getString(R.string.txt_recover_password)

        //CONFIG VIEW
        binding.contentResetPassword.etLoginEmailReset.addTextChangedListener { viewModel.onEmailChange(it.toString()) }
        // Returning true consumes the Done action only when reportEmail reports true; any other
        // action returns false and falls back to default handling.
        binding.contentResetPassword.etLoginEmailReset.setOnEditorActionListener { _, actionId, _ ->
            var reviewed = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                reviewed = viewModel.reportEmail()
            }
            reviewed
        }
        // The button ignores reportEmail's Boolean, unlike the keyboard path.
        binding.btnLoginResetPassword.setOnClickListener { viewModel.reportEmail() }

        //SET VARIABLE DATA
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.result.observe(viewLifecycleOwner, resultObserver)
        viewModel.state.observe(viewLifecycleOwner, stateObserver)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Uses the fragment's own layoutInflater rather than the inflater parameter;
        // attachToParent is false because the fragment attaches the root.
        binding = FragmentResetPasswordBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.result.removeObserver(resultObserver)
        viewModel.state.removeObserver(stateObserver)
        super.onDestroyView()
    }

    private val loadingObserver = Observer<Boolean> { loading ->
        binding.run {
            trainigymLabel.isRunning = loading
            btnLoginResetPassword.isEnabled = !loading

            // Sets the email field's enabled flag the same way as the button's. stateObserver also
            // writes this flag, so the last observer to fire wins. For example, loading false
            // after state 1 enables the field again.
            if (loading) {
                contentResetPassword.etLoginEmailReset.isEnabled = false
            } else {
                contentResetPassword.etLoginEmailReset.isEnabled = true
            }
        }
    }

    /**
     * The same suffix is shown for either value; for example, true gives "Result true. Server
     * service not available."
     */
    private val resultObserver = Observer<Boolean> { result ->
        Toast.makeText(
            requireContext(),
            "Result " + result.toString() + ". Server service not available.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * State 0 shows the email-entry texts and enables the field. Any other value, for example 1,
     * shows text_reset_text_submit and text_ok_label and disables the field.
     */
    private val stateObserver = Observer<Int> { state ->
        binding.run {
            trainigymLabel.label.text =
                if (state == 0) getString(R.string.text_reset_email_label)
                else getString(R.string.text_reset_text_submit)

            btnLoginResetPassword.text =
                if (state == 0) getString(R.string.text_send_label)
                else getString(R.string.text_ok_label)

            contentResetPassword.etLoginEmailReset.isEnabled = state == 0
        }

    }

    companion object {
        const val defaultIndex = 0
    }
}
