/*
 * Fills the dialog area with a Scaffold whose background modifier fills the available size, and
 * passes it three composable lambdas rebuilt on each composition: a header from the title and its
 * action, a button column from the workout and the optional texts and actions, and a footer bubble
 * from the footer text, hint and workout. Nothing is emitted when the change flags masked with 0xb
 * equal 2 and the composer is skipping.
 */
package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose.ComposableLambdaFactory
import app.ui.bubble.ContentBubble
import app.ui.common.ColorResolver
import app.ui.header.HeaderContent
import app.ui.theme.MaterialThemeProvider
import kotlin.jvm.internal.Lambda

/**
 * Contenido visual mostrado dentro del dialogo.
 */
class WorkoutSectionContent(
  val title: String,
  val titleContent: Function0<Unit>,
  val workout: LoadDayCoroutine,
  val subtitle: String?,
  val subtitleContent: Function0<Unit>?,
  val detail: String?,
  val detailContent: Function0<Unit>?,
  val summary: String?,
  val summaryContent: Function0<Unit>?,
  val footer: String?,
  val hint: String?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
      p1.skipToGroupEnd()
    } else {
      val dialogBorderShape = Modifier
        .background(ColorResolver.resolve(2131100388, p1), RectangleShape)
        .fillMaxSize()
      val dialogHeaderPreview2 = ComposableLambdaFactory.create(
        -1819099923, HeaderContent(title, 22, titleContent), p1
      )
      // The selector's label action must be non-null, so a missing subtitle action becomes an
      // empty lambda; subtitle, detail and summary end up on the primary, text and secondary
      // buttons in that order.
      val dialogContentPreview = ComposableLambdaFactory.create(
        -142076596, WorkoutSelectorContent(
          workout, subtitle, subtitleContent ?: {}, detail, detailContent, summary, summaryContent
        ), p1
      )
      val dialogFooter = ComposableLambdaFactory.create(
        226085954, ContentBubble(footer, hint, workout, 5), p1
      )
      MaterialThemeProvider.Scaffold(
        dialogBorderShape,
        dialogHeaderPreview2,
        dialogContentPreview,
        null,
        null,
        0,
        0L,
        0L,
        null,
        dialogFooter,
        p1,
        805306800,
        504
      )
    }
  }
}
