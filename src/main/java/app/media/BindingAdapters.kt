package app.media

import android.content.Context
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Shared helpers called from Kotlin and Java alike. The string ones read a base URL named by a
 * string resource, through [baseUrl], under the names their callers use.
 */
object BindingAdapters {

    @JvmStatic
    fun getBaseUrl(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun getUrlApi(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun getStringResource(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun readString(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun getString(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun getResourceString(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun getResourceText(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun getConfigString(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    @JvmStatic
    fun resolveString(context: Context, @StringRes id: Int): String = context.baseUrl(id)

    /** Upper-cases the first letter in the default locale (month names come in lower case). */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * The centre's payments web page for the signed-in member (url_base_payments filled with the
     * member's access token and the centre id); callers append a redirect query.
     */
    @JvmStatic
    fun buildUrl(centerId: Int, context: Context, accessToken: String): String =
        context.getString(app.R.string.url_base_payments, accessToken, centerId)

    /** The custom web section's page for the member (url_custom_section filled with both ids). */
    @JvmStatic
    fun buildCustomUrl(appId: Int, context: Context, userId: Int): String =
        context.getString(app.R.string.url_custom_section, appId, userId)

    /** A card's button fill colour (data binding); the button repaints with its new colour. */
    @JvmStatic
    fun setCustomButtonColor(button: com.zalnerix.common.customutils.CustomButton, color: Int) {
        button.setCustomColor(color)
        button.updateColors()
    }

    /** A card's button text colour (data binding); the button repaints with its new colour. */
    @JvmStatic
    fun setCustomButtonTextColor(button: com.zalnerix.common.customutils.CustomButton, color: Int) {
        button.setCustomTextColor(color)
        button.updateColors()
    }

    /**
     * The home shell's chat page (BranchedComposeLambda's chat section names it; no file of the
     * first commit holds it): the member's conversations with a message, loaded through
     * ConversationsViewModel when the page opens (the chat list's ConversationListLoader), each with
     * its name and last message, under [title]; a tapped one goes to [onConversation]. Below them the
     * way into a new chat: the professional categories, a tapped one going to [onConversation] too.
     */
    @JvmStatic
    fun chatScreen(
        changed: Int,
        default: Int,
        modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer,
        viewModel: app.chat.ConversationsViewModel?,
        title: String,
        onConversation: ((Any?) -> Any?)?
    ) {
        val screen: @androidx.compose.runtime.Composable () -> Unit = { ChatList(modifier, viewModel, title, onConversation) }
        @Suppress("UNCHECKED_CAST")
        (screen as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * BookingActivity's content (BookingActivityContent names it; no file of the first commit holds
     * it): the class booking flow (app.booking.compose.BookingFlow), opened on [data]'s class when
     * the activity was started with one; [onBack] leaves it. The five parameters after [data] take
     * their defaults at the one call, which tells nothing of them, and the flow uses none.
     */
    @JvmStatic
    fun bindActionContent(
        onBack: Function0<*>,
        data: com.zalnerix.common.entities.api.booking.ScheduleData?,
        p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        default: Int
    ) {
        val screen: @androidx.compose.runtime.Composable () -> Unit = { app.booking.compose.BookingFlow({ onBack() }, data) }
        @Suppress("UNCHECKED_CAST")
        (screen as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
