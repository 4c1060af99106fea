/*
 * Fetches the center's contact details on the IO dispatcher and builds one entry per channel:
 * call, location, email, Facebook, Instagram and website. It then drops entries without a usable
 * value and stores the rest on the view model. On error the contacts are left unchanged and a
 * failure state is published. In every case the data is marked loaded and the contacts view is
 * refreshed.
 */
package app.centerselect

import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.ContactDetailsCenter
import com.zalnerix.common.entities.api.TypeContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun buildContactsLambda(vm: HomeViewModel) {
    val responseType = withContext(Dispatchers.IO) {
        vm.oneTimeFlagRepository.fetchFlags()
    }

    if (responseType is UseCaseResult.Success) {
        val data = responseType.data as ContactDetailsCenter

        // Entries are added in display order, and the filter below keeps that order.
        val array = mutableListOf<CenterContactData>()

        array.add(CenterContactData(TypeContact.CALL, data.phone))

        array.add(
            CenterContactData(
                TypeContact.LOCATION,
                lat = data.geolocation.latitude,
                lng = data.geolocation.longitude,
                name = vm.oneTimeFlagRepository.labels.getLocationLabel()
            )
        )

        array.add(CenterContactData(TypeContact.SEND_EMAIL, email = data.email))

        array.add(CenterContactData(TypeContact.FACEBOOK, facebook = data.facebook))

        array.add(CenterContactData(TypeContact.INSTAGRAM, instagram = data.instagram))

        array.add(CenterContactData(TypeContact.WEBSITE, urlSite = data.web))

        val filteredArray = array.filter { contact ->
            when (contact.typeContact) {
                TypeContact.CALL -> !contact.phoneNumber.isNullOrBlank()
                TypeContact.DATE_TECNICAL -> !contact.name.isNullOrEmpty()
                TypeContact.WEBSITE -> !contact.urlSite.isNullOrEmpty() && contact.urlSite?.startsWith("https://") == true
                // Latitude and longitude are checked as strings, and both must be non-empty to
                // show the location.
                TypeContact.LOCATION -> !contact.lat.isNullOrEmpty() && !contact.lng.isNullOrEmpty()
                TypeContact.SEND_EMAIL -> !contact.email.isNullOrEmpty()
                TypeContact.EXTERNAL_LINK -> !contact.urlSite.isNullOrEmpty() && contact.urlSite?.startsWith("https://") == true
                TypeContact.INSTAGRAM -> !contact.instagram.isNullOrEmpty() && contact.instagram?.startsWith("https://") == true
                TypeContact.FACEBOOK -> !contact.facebook.isNullOrEmpty() && contact.facebook?.startsWith("https://") == true
            }
        }

        vm.contacts = filteredArray

    } else if (responseType is UseCaseResult.Error) {
        // On error the previous contacts list is left untouched.
        // Mask 4093 keeps only requestError; every other field of the state takes its default.
        vm.mutableUiState.value = CenterScreenState(false, true, null, null, null, null, false, 0, false, false, 4093)
    }

    // This runs after success, after error, and for any other result type. So the loaded flag is
    // set and updateContacts runs even when the contact list was not replaced.
    vm.isDataLoaded.set(true)
    vm.updateContacts()
}
