package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Compose root in [view]'s tree, if any. */
private fun composeRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
    else -> null
}

private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

/**
 * The merged semantics nodes of the Compose screen [activity] shows now, laid out first as a frame would (no
 * frame draws here, and a lazy list composes its rows only when laid out).
 */
fun composeNodes(activity: Activity): List<SemanticsNode> = composeNodes(activity.window.decorView)

/** The merged semantics nodes of the first Compose content in [view]'s tree (a dialog's, or a Compose control inside a view screen), laid out first. */
@OptIn(ExperimentalComposeUiApi::class)
fun composeNodes(view: View): List<SemanticsNode> =
    composeRoot(view)?.let { it.measureAndLayoutForTest(); allNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()

/** The texts and content descriptions of [node]. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it?.text) } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Taps the clickable Compose control drawn inside [view] (such as a CustomCompactSwitch in a list row). */
@OptIn(ExperimentalComposeUiApi::class)
fun tapComposeIn(view: View) {
    val root = composeRoot(view)!!.apply { measureAndLayoutForTest() }
    allNodes(root.semanticsOwner.rootSemanticsNode).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts the Compose screen of [activity] shows once [condition] holds of them (waitFor's time at most). */
fun composeTexts(activity: Activity, condition: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    waitFor { texts = composeNodes(activity).flatMap { it.texts() }; condition(texts) }
    return texts
}

/**
 * Whether the Compose screen of [activity] comes to show a text holding [text] (waitFor's time at most); frames
 * run meanwhile, as a lazy list composes its rows when laid out.
 */
fun shows(activity: Activity, text: String): Boolean =
    composeTexts(activity) { texts -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); texts.any { text in it } }
        .any { text in it }

/** Taps the first node of [activity]'s Compose screen that shows [label] and can be clicked, once it shows (frames run meanwhile). */
fun tap(activity: Activity, label: String) {
    var onClick: (() -> Boolean)? = null
    org.junit.Assert.assertTrue(label, waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        onClick = composeNodes(activity).firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?.config?.getOrNull(SemanticsActions.OnClick)?.action
        onClick != null
    })
    onClick!!.invoke()
}

/** Types [text] into the field of [activity]'s Compose screen that shows [label], once it shows (frames run meanwhile). */
fun typeInto(activity: Activity, label: String, text: String) {
    var setText: ((AnnotatedString) -> Boolean)? = null
    org.junit.Assert.assertTrue(label, waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        setText = composeNodes(activity).firstOrNull { label in it.texts() && it.config.getOrNull(SemanticsActions.SetText) != null }
            ?.config?.getOrNull(SemanticsActions.SetText)?.action
        setText != null
    })
    setText!!.invoke(AnnotatedString(text))
}

/** The texts of the TextViews in [view]'s tree, in order (none for no view). */
fun viewTexts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}
