/*
 * Sets four JsonBuilder flags to true and two to false; DEFAULT_CONFIG keeps one shared instance
 * of this setup.
 */
package app.serialization.json

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.a = true
        jsonBuilder.d = true
        jsonBuilder.k = true
        jsonBuilder.e = true
        jsonBuilder.f = false
        jsonBuilder.i = false
    }

    companion object {
        val DEFAULT_CONFIG = JsonConfigurer()
    }
}
