package repositories

import android.content.Context
import app.api.VideoApi
import app.media.BindingAdapters
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.VirtualClassDbo
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * The virtual classes calls: the default class list with its video categories, one video, and
 * the validation of a video. Every failure is returned as Error instead of being thrown.
 */
class VirtualRepository(
    private val context: Context,
    private val videoApi: VideoApi
) {
    private fun url(path: Int, vararg args: Any): String =
        BindingAdapters.getUrlApi(context, R.string.url_api).plus(context.getString(path, *args))

    /** The virtual classes; the first one's categories hold the videos. */
    suspend fun getDefault(): Result<VirtualClassDbo> = try {
        Success(videoApi.getVirtualClass(url(R.string.api_virtual_classes)).await())
    } catch (e: Exception) {
        Error(e)
    }

    suspend fun fetchVideo(id: String): Result<Video> = try {
        Success(videoApi.getVideo(url(R.string.api_virtual_video, id)).await())
    } catch (e: Exception) {
        Error(e)
    }

    /** Marks the video with the given id as validated; a refused answer is an Error. */
    suspend fun getPage(index: Int): Result<Unit> = try {
        val response = videoApi.updateVideo(url(R.string.api_virtual_video_validate, index)).await()
        if (response.isSuccessful) Success(Unit) else Error(Exception("HTTP " + response.code()))
    } catch (e: Exception) {
        Error(e)
    }
}
