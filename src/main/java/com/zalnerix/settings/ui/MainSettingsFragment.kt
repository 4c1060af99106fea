/*
 * Builds the main settings menu. onCreateView inflates the binding and applies the primary color,
 * and onViewCreated then looks up the NavController and gives each row a SettingsClickListener
 * with its own integer. Optional rows appear only when center permissions, cached preferences,
 * corporate data or the user's age allow them. It then launches checkAvailableSmart in the view
 * model scope and observes two view model streams through observers held in fields, which
 * onDestroyView removes before the view goes away.
 */
package com.zalnerix.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.settings.listeners.SettingsClickListener
import app.settings.listeners.SettingsObserver
import com.google.gson.Gson
import com.zalnerix.common.entities.api.acciona.CorporateDataDto
import com.zalnerix.settings.R
import databinding.FragmentMainSettingsBinding
import fragment.BaseFragment
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.Navigation as NavigationUtils
import app.ui.DateUtils
import account.MainSettingsViewModel

class MainSettingsFragment : BaseFragment() {

    val viewModel: MainSettingsViewModel by viewModel()
    private val settingsStateObserver = SettingsObserver(this, 0)
    private val permissionObserver = SettingsObserver(this, 1)
    lateinit var binding: FragmentMainSettingsBinding
    lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMainSettingsBinding.inflate(layoutInflater)
        binding.colorPrimary = viewModel.uiPermissionHandler.appColors.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.permissionObserver.removeObserver(permissionObserver)
        viewModel.settingsStateObserver.removeObserver(settingsStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        // navController comes from the view, so it is set here rather than in onCreateView; being
        // lateinit, it stays unset until this runs.
        navController = NavigationUtils.findNavController(view)
        binding.toolbarProfileSettings.toolbarBinding.toolbarBackIcon.setOnClickListener(SettingsClickListener(this, 0))
        //Case Biometrics
        val biometricPreference = viewModel.biometricPreference
        // The stored biometric name fills the sign-in title: a missing key gives the empty
        // default, and the elvis guards a null return so the format argument is never null.
        val biometricName = biometricPreference.preferences.getString(biometricPreference.key, "")
        val title = getString(R.string.sign_in_biometric, biometricName ?: "")
        binding.signInLabel.text = title
        binding.signInRow.setOnClickListener(SettingsClickListener(this, 9))
        //Case change password
        binding.changePasswordRow.setOnClickListener(SettingsClickListener(this, 10))
        //Case Facilities
        binding.facilitiesRow.setOnClickListener(SettingsClickListener(this, 11))
        //Case Notifications
        binding.notificationsRow.setOnClickListener(SettingsClickListener(this, 12))
        binding.connectWithRow.setOnClickListener(SettingsClickListener(this, 13))
        //Physical Information
        binding.physicalInformationRow.setOnClickListener(SettingsClickListener(this, 14))
        //Case Family
        if (viewModel.uiPermissionHandler.getCenterSettingAndPermission().centerPermission.isActiveMemberPassword) {
            // With no else branch, the family row keeps whatever visibility the layout gives it
            // when isActiveMemberPassword is false; the wifi, public profile, invite and centers
            // rows below work the same way, while the guide and facial recognition rows are set to
            // GONE explicitly.
            binding.familyInfoRow.also { row ->
                row.visibility = View.VISIBLE
                row.setOnClickListener(SettingsClickListener(this, 15))
            }
        }
        //Case My Data
        binding.myDataRow.setOnClickListener(SettingsClickListener(this, 16))
        //Case Help
        binding.helpRow.setOnClickListener(SettingsClickListener(this, 17))
        //Case Language
        binding.languageRow.setOnClickListener(SettingsClickListener(this, 19))
        //Case Terms of use
        binding.termsOfUseRow.setOnClickListener(SettingsClickListener(this, 20))
        //Case Onboarding
        if (viewModel.uiPermissionHandler.getCenterSettingAndPermission().centerPermission.isActiveOnBoarding) {
            binding.guideRow.also {row ->
                row.visibility = View.VISIBLE
                row.setOnClickListener(SettingsClickListener(this, 1))
            }
        } else {
            binding.guideRow.visibility = View.GONE
        }
        //Case Facial Recognition
        if (viewModel.uiPermissionHandler.getCenterSettingAndPermission().centerPermission.isActiveFacialRecognition) {
            binding.facialRecognitionRow.also {row ->
                row.visibility = View.VISIBLE
                row.setOnClickListener(SettingsClickListener(this, 2))
            }
        } else {
            binding.facialRecognitionRow.visibility = View.GONE
        }
        //Case Connected devices
        binding.connectedDevicesRow.setOnClickListener(SettingsClickListener(this, 3))
        //Case Support
        binding.supportRow.setOnClickListener(SettingsClickListener(this, 4))
        // The wifi admin card is shown only when the cached boolean under
        // wifiAdministratorSupport.key is true; a missing key reads as false.
        val wifiAdministratorSupport = viewModel.cacheAppSite.wifiAdministratorSupport
        if (wifiAdministratorSupport.preferences.getBoolean(wifiAdministratorSupport.key, false)) {
            binding.wifiAdminCardSetting.also { card ->
                card.visibility = View.VISIBLE
                card.setOnClickListener(SettingsClickListener(this, 5))
            }
        }
        //Case public profile
        if (viewModel.uiPermissionHandler.getCenterSettingAndPermission().centerPermission.isVisiblePublicProfile) {
            // Both checks must pass: the center allows public profiles, and the birthdate, parsed
            // with the pattern yyyy-MM-dd, gives an age of at least 16, so an age of 15 leaves the
            // row untouched and 16 shows it.
            if (DateUtils.getAgeFromDate(viewModel.uiPermissionHandler.getPersonalData().birthdate, "yyyy-MM-dd") >= 16) {
                binding.publicProfileRow.also { row ->
                    row.visibility = View.VISIBLE
                    row.setOnClickListener(SettingsClickListener(this, 6))
                }
            }
        }
        //Case Invite guests
        val gson = Gson()
        val preferencesStore = viewModel.uiPermissionHandler.settingsPreferences
        val jsonCorporateData: String? = preferencesStore.prefs.getString(preferencesStore.corporateSettingKey, "")
        // Corporate settings are stored as a JSON string and parsed into CorporateDataDto again
        // each time the view is created.
        val corporateDto: CorporateDataDto = gson.fromJson(jsonCorporateData ?: "", CorporateDataDto::class.java)
        val isCorporateMember = viewModel.uiPermissionHandler.getMemberPermission().isCorporateMember
        // Inviting guests requires all three: the module is active, guest invites are allowed and
        // the member is marked corporate; if any is false, the row stays as laid out.
        val validateCorporate = corporateDto.isModuleActive
                && corporateDto.canInviteGuests
                && isCorporateMember
        if (validateCorporate) {
            binding.inviteContactsRow.also { row ->
                row.visibility = View.VISIBLE
                row.setOnClickListener(SettingsClickListener(this, 7))
            }
        }
        //Case Centers
        if (viewModel.uiPermissionHandler.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD) {
            binding.centersRow.also { row ->
                row.setOnClickListener(SettingsClickListener(this, 8))
                row.visibility = View.VISIBLE
            }
        }
        // Launched in viewModelScope, so the check is tied to the view model's lifetime rather
        // than the view's and is not cancelled when only the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.checkAvailableSmart()
        }

        // Both observers are registered with viewLifecycleOwner and also removed explicitly in
        // onDestroyView using the same field instances.
        viewModel.permissionObserver.observe(viewLifecycleOwner, permissionObserver)
        viewModel.settingsStateObserver.observe(viewLifecycleOwner, settingsStateObserver)
    }
}
