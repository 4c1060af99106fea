package app.classes.viewmodel

import app.customapp.switchmaps.ClickActionHandler
import com.zalnerix.common.entities.api.Image
import com.zalnerix.common.entities.api.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * On-demand virtual classes: a tap on a video (the app's click handler, kind 13) makes
 * VideoListViewModel, as Koin builds it, load the video through VirtualRepository and VideoApi from
 * the backend stand-in. A premium video comes with its stream only for a member with a premium
 * subscription (the demo member has one at the demo centre).
 */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Taps the list's row of the video with this id; the video the view model then holds. */
    private fun tap(viewModel: VideoListViewModel, idVideo: Int): Video {
        val row = Video(idVideo = idVideo, image = Image(""), type = 1)
        ClickActionHandler(viewModel, 13, row).invoke()
        assertTrue(waitFor { (viewModel.selectedVideo.value as Video?)?.idVideo == idVideo })
        return viewModel.selectedVideo.value as Video
    }

    @Test
    fun tappingAVideoLoadsItAndAPremiumOneIsOpenToASubscriber() {
        logInDemoMember()
        val viewModel = koin.get<VideoListViewModel>()

        val free = tap(viewModel, 401)
        assertEquals("Morning yoga flow", free.title)
        assertTrue(free.isFree)
        assertEquals("http://127.0.0.1:8089/static/virtual/videos/401.mp4", free.url)
        assertFalse(free.isValidated)

        val premium = tap(viewModel, 402)
        assertEquals("Power yoga", premium.title)
        assertFalse(premium.isFree)
        assertEquals("http://127.0.0.1:8089/static/virtual/videos/402.mp4", premium.url)
    }
}
