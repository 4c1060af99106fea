/*
 * Lets a member choose one of several accounts before going on to the Acciona login screen.
 * onViewCreated builds the recycler's adapter from the view model's current accountsList, and
 * later list changes reach it through accountsObserver. The adapter calls back onAccountSelected,
 * which stores the choice and enables the select button unless the account's device is blocked.
 * Pressing select either shows the blocked-device dialog or hands the account to the view model
 * and navigates on. A message event sends the member back to the login screen.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import auth.LoginViewModel
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.R
import ui.binding4.FragmentAccountSelectorBinding
import app.dialog.SingleButtonDialogData
import app.dialog.SingleButtonDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.adapters.AccountSelectorAdapter
import app.login.adapters.AccountState

class AccountSelectorFragment : Fragment(), AccountState {

    val navController: NavController by lazy { findNavController() }

    val viewModel: LoginViewModel by viewModel()

    /**
     * Fallback adapter with an empty list, created only when onViewCreated finds no accounts yet;
     * accountsObserver fills it later through setData.
     */
    private val lazyAdapter by lazy {
        AccountSelectorAdapter(mutableListOf<Account>(), this, viewModel.settingsRepository.customAppRepository.primaryColorInt())
    }

    /**
     * Stays null until the member taps an account; a blocked account is still stored here.
     */
    var selectedAccount: Account? = null
    lateinit var binding: FragmentAccountSelectorBinding

    /**
     * Only updates the AccountSelectorAdapter set in onViewCreated; an empty initial list gets
     * the empty lazyAdapter.
     */
    private val accountsObserver = Observer<List<Account>> { accounts ->
        val adp = binding.accountsRecycler.adapter
        if (adp != null && adp is AccountSelectorAdapter) {
            adp.setData(accounts)
        }
    }

    private val selectionObserver = Observer<Boolean> { enable ->
        binding.accountSelectorBTNSelect.isEnabled = enable
    }

    /**
     * Ignores the message text: any message event returns to the login fragment.
     */
    private val errorObserver = Observer<String> {
        val action = AccountSelectorFragmentDirections.actionAccountSelectorFragmentToLoginFragment()
        navController.navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSelectorBinding.inflate(
            layoutInflater,
            container,
            false,
        )
        binding.primaryButtonColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.primaryButtonTextColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val accounts: Collection<Account>? = viewModel.accountsList.value
        // With accounts already loaded, the new adapter starts from a copy made by toMutableList,
        // so its list is separate from the LiveData value.
        if (!accounts.isNullOrEmpty()) {
            val e = AccountSelectorAdapter(
                viewModel.accountsList.value!!.toMutableList(),
                this,
                viewModel.settingsRepository.customAppRepository.primaryColorInt()
            )
            binding.accountsRecycler.adapter = e
        } else {
            binding.accountsRecycler.adapter = lazyAdapter
        }
        binding.accountSelectorBTNSelect.setOnClickListener {
            // A blocked account is checked again here, so it is not dispatched even though
            // onAccountSelected stored it.
            if (selectedAccount?.isDeviceBlocked != null){
                if (selectedAccount?.isDeviceBlocked == true) {
                    showDeviceBlockedDialog()
                }else{
                    dispatchAccountSelected(selectedAccount)
                }

            }else{
                dispatchAccountSelected(selectedAccount)
            }
        }
        // Registered after the adapter is set, because accountsObserver reads the recycler's
        // adapter and LiveData delivers the current value once the view is started.
        viewModel.messageEvent.observe(viewLifecycleOwner, errorObserver)
        viewModel.enableSelection.observe(viewLifecycleOwner, selectionObserver)
        viewModel.accountsList.observe(viewLifecycleOwner, accountsObserver)
    }

    fun showDeviceBlockedDialog() {
        val title = getString(R.string.device_blocked)
        val message = getString(R.string.dispositive_not_recognized)
        val button = getString(R.string.closes)
        // Closing the dialog does nothing else, so selectedAccount and the button state stay as
        // they were.
        val onClose = {}
        val primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        val data  = SingleButtonDialogData(title, message, button, onClose, primaryColor)

        val dialog = SingleButtonDialogFragment()
        dialog.data = data
        dialog.show(childFragmentManager, "")

    }

    override fun onAccountSelected(account: Account){

        // Only the non-blocked branch enables the select button; a blocked account gets the dialog
        // at once instead.
        if (account.isDeviceBlocked) {
            selectedAccount = account
            showDeviceBlockedDialog()
        } else {
            selectedAccount = account
            binding.accountSelectorBTNSelect.isEnabled = true
        }
    }

    private fun dispatchAccountSelected(account: Account?) {
        // The account is recorded in the view model before navigating, so the Acciona login screen
        // can load its settings when it sees that it came from here.
        viewModel.addPostLoginData(account)
        val action =
            AccountSelectorFragmentDirections.actionAccountSelectorFragmentToAccionaLoginFragment()
        navController.navigate(action)
    }

    override fun onDestroy() {
        viewModel.messageEvent.removeObserver(errorObserver)
        viewModel.enableSelection.removeObserver(selectionObserver)
        viewModel.accountsList.removeObserver(accountsObserver)
        super.onDestroy()
    }
}
