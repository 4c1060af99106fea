package auth

import android.os.Looper
import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import app.torviren.TwoFactorViewModel
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItem
import common.result.Error
import common.result.Success
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import testing.BackendStandIn

/** An authenticator app as second factor: the app's 2FA classes, as Koin builds them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun logIn(): LoginAccountsItem = runBlocking {
        val koin = GlobalContext.get()
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val accounts = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()
        koin.get<LoginPrefs>().setAccessToken(accounts[0].token)
        accounts[0]
    }

    /** What an authenticator app shows for a base32 secret (RFC 6238), `steps` periods of 30 s from now. */
    private fun totp(secret: String, steps: Long = 0): String {
        // Each base32 character becomes its alphabet index in 5 bits, e.g. 'C', index 2, gives
        // "00010".
        val bits = secret.map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        // Bits are cut into bytes and a short tail is dropped: 16 characters give 80 bits, 10
        // bytes; 20 characters give 100 bits, 12 bytes, and 4 bits are discarded.
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        // The counter is the number of 30-second periods since the epoch plus steps, written as 8
        // big-endian bytes.
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000 + steps).array())
        // The low 4 bits of the last byte choose an offset from 0 to 15. The 20-byte SHA-1 hash
        // always has four bytes from there. The mask clears the sign bit.
        val binary = ByteBuffer.wrap(hash, hash.last().toInt() and 0xf, 4).int and 0x7fffffff
        // Keeps six decimal digits, zero-padded: 1234 becomes "001234".
        return "%06d".format(binary % 1_000_000)
    }

    @Test
    fun theMemberSetsUpTheAuthenticatorAndItsCodeIsAccepted() {
        assertFalse(logIn().isEnabledTOTP2FA)
        val koin = GlobalContext.get()
        val viewModel = koin.get<TwoFactorViewModel>()
        // Waits up to 15 seconds for the view model's own load to bring a manual code or an error.
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.uiStateFlow.value.let { it.manualCode == null && !it.responseError } &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.uiStateFlow.value
        assertFalse(state.responseError)
        assertFalse(state.loading)
        assertNotNull(state.qrCode)

        val result = runBlocking { koin.get<TorviRenRepository>().verifyCode(totp(state.manualCode)) }
        assertTrue("$result", result is Success)
        assertTrue(logIn().isEnabledTOTP2FA)
    }

    @Test
    fun aWrongCodeComesBackAsAnError() {
        logIn()
        val repository = GlobalContext.get().get<TorviRenRepository>()
        val secret = (runBlocking { repository.getAccount() } as Success).data.manualCode
        // Codes of the previous, current and next period, so the wrong code stays wrong if the
        // period turns meanwhile.
        val accepted = (-1L..1L).map { totp(secret, it) }
        // Tries "000000", "000001" and so on; with three codes excluded, at most four tries are
        // needed.
        val wrong = generateSequence(0) { it + 1 }.map { "%06d".format(it) }.first { it !in accepted }

        val result = runBlocking { repository.verifyCode(wrong) }
        val error = (result as Error).exception as HttpException
        assertEquals(400, error.code())
        assertTrue(error.response()!!.errorBody()!!.string().contains("\"code\":1006"))
        // The refused code leaves two-factor sign-in off.
        assertFalse(logIn().isEnabledTOTP2FA)
    }
}
