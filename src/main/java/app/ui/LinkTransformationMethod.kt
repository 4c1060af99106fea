/*
 * Linkifies web URLs in a TextView's own text and restyles each resulting link. Every URLSpan is
 * swapped for a LinkSpan carrying urlSpanColor, plus a ForegroundColorSpan in the primary colour.
 * When the view is a TextView with Spannable text, the view's text is returned instead of source.
 * Focus changes are ignored.
 */
package app.ui

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

class LinkTransformationMethod(private val urlSpanColor: Int) : TransformationMethod {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if (view is TextView) {
            Linkify.addLinks(view, Linkify.WEB_URLS)
            if (view.text == null || view.text !is Spannable) {
                return source
            }
            val text = view.text as Spannable
            // The spans are collected once before any change, so removing them in the loop does
            // not alter the array being walked.
            val spans = text.getSpans(0, view.length(), URLSpan::class.java)
            var i = spans.size - 1
            while (i >= 0) {
                val span = spans[i]
                // Start and end must be read before removeSpan, because a detached span no longer
                // reports its position.
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                val url = span.url
                text.removeSpan(span)
                // A URLSpan with a null url throws here. The replacement covers exactly the old
                // range.
                text.setSpan(LinkSpan(url!!, urlSpanColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color = ContextCompat.getColor(view.context, R.color.primary_color)
                text.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end, 0
                )
                i--
            }
            return text
        }
        return source
    }

    /**
     * Intentionally empty, so focus changes leave the transformed text as it is.
     */
    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }
}
