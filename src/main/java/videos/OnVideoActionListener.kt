package videos

import com.zalnerix.common.entities.api.Video

/** What a row of the video groups list reports: a tap on the video, or a request for its info. */
interface OnVideoActionListener {
    fun onVideoInfo(video: Video)

    fun onVideoClick(video: Video)
}
