package auth

import com.zalnerix.common.entities.api.register.centers.CentersToRegister
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the centres open to registration to [SignUpViewModel.loading]; a failure posts null, which
 * the form shows as an error.
 */
suspend fun SignUpViewModel.loadCentersToRegister() {
    val response = withContext(Dispatchers.IO) { signUpRepository.getCentersToRegister() }
    val centers: CentersToRegister? = (response as? Success<CentersToRegister>)?.data
    loading.setValue(centers)
}
