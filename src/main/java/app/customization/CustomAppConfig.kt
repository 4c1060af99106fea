/*
 * Holds the custom app configuration loaded from the API and derives UI values from it, falling
 * back to bundled resources when a field is missing. fetchCustomApp fills the shared mutable
 * customApp, and every getter reads it at call time. Before a successful fetch, the getters
 * therefore return resource defaults or null. The colour getters come in pairs: the Composable
 * ones return a Compose Color, and the Int ones return packed ARGB ints for View code.
 */
package app.customization

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import app.R
import app.network2.CustomAppApi
import com.zalnerix.common.entities.api.customapp.CustomAppDto
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import app.media.BindingAdapters

class CustomAppConfig(private val context: Context, private val customAppApi: CustomAppApi) {

    /**
     * Null until fetchCustomApp receives a non-null body. A later null body leaves the previous
     * value in place.
     */
    var customApp: CustomAppDto? = null

    @Composable
    fun getPrimaryColor(): Color {
        val hex = customApp?.appearance?.primaryColor
        // parseColor throws IllegalArgumentException on an unparseable string, so a malformed hex
        // value fails here instead of falling back to the resource colour.
        val color = hex?.let { Color(android.graphics.Color.parseColor(it)) }
        val l = color ?: colorResource(R.color.primary)
        return l
    }

    fun primaryColorInt(): Int {
        val hex = customApp?.appearance?.primaryColor
        return hex?.let { android.graphics.Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.primary)
    }

    @Composable
    fun buttonTextColor(): Color {
        val hex = customApp?.appearance?.buttonTextColor
        val color = hex?.let { Color(android.graphics.Color.parseColor(it)) }
        val l = color ?: colorResource(R.color.white)
        return l
    }

    fun buttonTextColorInt(): Int {
        val hex = customApp?.appearance?.buttonTextColor
        return hex?.let { android.graphics.Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.white)
    }

    fun getHomeImageUrl(): String {
        val customization = customApp?.start?.let { HomeCustomWrapperKt.toHomeTabCustomization(it) }
        val sections = customization?.sections
        // Only the first TRAINING section counts. With no customization, no such section or no
        // image, the fixed placeholder URL is returned.
        val trainingImage = sections?.firstOrNull { it.type == HomeTabCustomizationType.TRAINING }?.image
        return trainingImage?.url ?: "https://assets.example/tasks/no-photo.jpg"
    }

    fun getMemberPermissions(): CustomMemberPermission? {
        return customApp?.memberPermissions
    }

    /** Same as getMemberPermissions, under the name other callers use. */
    fun memberPermissions(): CustomMemberPermission? = getMemberPermissions()

    suspend fun fetchCustomApp(): Boolean {
        val headerText = BindingAdapters.resolveString(context, R.string.icf_login_header)
        val subtitleText = context.getString(R.string.params_update_error)
        // The two resource strings are joined with no separator between them.
        val request = customAppApi.fetchCustomApp(headerText + subtitleText)
        val body = request.await().body()
        if (body != null) {
            customApp = body
        }
        // This awaits the same request a second time, so the status check reads the same reply
        // whose body was stored above.
        val response = request.await()
        // Only an exact 200 returns true. Any other code returns false, even when a non-null body
        // was already stored above.
        return response.code() == 200
    }
}
