/*
 * Returns a binder that fills the linked text view from a string resource and turns annotated
 * ranges into clickable, colored links. Each key in spanActions is matched against Annotation
 * values in the resource text. A matching range gets a ClickableTextSpan and a foreground color
 * span, and LinkMovementMethod is set so taps reach those spans. With no actions, the plain
 * resource text is shown instead.
 */
package linkedtext

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ui.ClickableTextSpan
import ui.binding3.ItemLinkedTextviewBinding

internal fun LinkedTextSpanBinder(
    spanActions: Map<String, () -> Unit>,
    textResId: Int,
    linkColor: Color
): (ItemLinkedTextviewBinding) -> Unit = { binding ->
    val textView = binding.linkedTextView
    if (spanActions.isNotEmpty()) {
        val parsedLinkColor = linkColor.toArgb()
        // The cast requires a styled resource; a plain string resource comes back as a String and
        // fails the cast.
        val message = textView.context.getText(textResId) as SpannedString
        val spannableString = SpannableString(message)
        val annotations = message.getSpans(0, message.length, Annotation::class.java)
        // A key with no matching annotation still builds a span object but leaves the text
        // unchanged.
        for (action in spanActions) {
            val clickableTextSpan = ClickableTextSpan(
                textView = textView,
                action = action,
                linkColor = parsedLinkColor
            )
            // Only the first annotation whose value matches the key gets the link
            annotations?.firstOrNull { span -> span.value == action.key }?.let { span ->
                spannableString.setSpan(
                    /*what = */
                    clickableTextSpan,
                    /*start = */
                    message.getSpanStart(span),
                    /*end = */
                    message.getSpanEnd(span),
                    /*flags = */
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Offsets are read from the original message, and the copy built from it holds the
                // same text, so the positions line up.
                textView.context?.let { context ->
                    spannableString.setSpan(
                        /*what = */
                        ForegroundColorSpan(parsedLinkColor),
                        /*start = */
                        message.getSpanStart(span),
                        /*end = */
                        message.getSpanEnd(span),
                        /*flags = */
                        0
                    )
                }
            }
        }
        // The text is assigned only after every span is set, so the view receives all links in one
        // update.
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    } else {
        textView.setText(textResId)
    }
}
