package app.intents

import android.content.Context
import android.content.Intent

// Written for app.jallabex.ActionDispatcher (case 17): the first commit names it and holds no file for it.
/** Starts [activity] with no extras. */
fun launchActivity(context: Context, activity: Class<*>) {
    context.startActivity(Intent(context, activity))
}
