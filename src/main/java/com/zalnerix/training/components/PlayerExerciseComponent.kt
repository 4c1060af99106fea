/*
 * Provides a FrameLayout that plays an exercise video in one of three modes picked by setupPlayer.
 * A web video URL loads into a WebView when the preview is tapped. A direct video URL plays in
 * ExoPlayer through an on-disk cache shared by all instances. With neither URL, the play button
 * and player view are hidden. The ExoPlayer instance is built during construction, and
 * releasePlayer frees it and sets a flag. The next setupPlayer call with a direct video checks
 * that flag and builds a fresh player. loadPreviewImage fills the preview image on its own and can
 * be called in any order with the other methods.
 */
package com.zalnerix.training.components

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.l2_2
import androidx.core.view.isVisible
import b8.DefaultExtractorsFactory
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.proyecto.activeclub.R
import j9.DefaultHttpDataSource
import k9.NoOpCacheEvictor
import com.bumptech.glide.load.engine.DiskCacheStrategy
import v8.ProgressiveMediaSource
import y7.StandaloneDatabaseProvider
import z9.ViewFinder

class PlayerExerciseComponent(
    context: Context, attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private lateinit var player: SimpleExoPlayer
    private lateinit var playerView: PlayerView
    private lateinit var previewContainer: FrameLayout
    private lateinit var previewImage: AppCompatImageView
    private lateinit var playButton: AppCompatImageView
    private lateinit var webView: WebView
    /**
     * Set by releasePlayer and cleared by setupPlayer once a new player has been built.
     */
    private var playerReleased = false

    init {
        // Clears any existing children so the inflated layout ends up as this view's only child.
        removeAllViews()
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.layout_player_component, null, false)
        // Children are looked up in the detached inflated root, so the lookups work before it is
        // added.
        findView(view)
        addView(view)
    }

    private fun findView(view: View) {
        // Each lookup throws when its id is absent, so a layout missing any of these views fails
        // in the constructor.
        playerView = requireChildView(view, R.id.exo_player_view_workout_details)
        previewContainer = requireChildView(view, R.id.frame_preview_workout_details)
        previewImage = requireChildView(view, R.id.imageView_preview_workout_details)
        playButton = requireChildView(view, R.id.iv_play_preview)
        webView = requireChildView(view, R.id.webview_player_video)
        // The player is created here so it exists before any setupPlayer call; releasePlayer
        // releases it and setupPlayer builds a new one when needed.
        player = SimpleExoPlayer.Builder(context).build()
    }

    // A missing child view is reported by its resource name
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewFinder.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * videoYoutube takes priority: video is used only when videoYoutube is null, and the
     * hide-controls branch runs only when both are null.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupPlayer(videoYoutube: String?, video: String?) {
        if (videoYoutube != null) {
            // The WebView is configured and loaded only on a tap, and every tap reapplies the
            // settings and reloads the URL.
            previewContainer.setOnClickListener {
                webView.isVisible = true
                previewContainer.isVisible = false
                webView.webViewClient = WebViewClient()
                webView.settings.loadsImagesAutomatically = true
                webView.settings.javaScriptEnabled = true
                webView.settings.setSupportZoom(true)
                webView.settings.defaultTextEncodingName = "utf-8"
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webView.loadUrl(videoYoutube)
            }
        } else if (video != null) {
            // A released ExoPlayer cannot be reused, so a new one is built here after
            // releasePlayer.
            if (playerReleased) {
                player = SimpleExoPlayer.Builder(context).build()
                playerReleased = false
            }
            playerView.player = player
            player.playWhenReady = true
            // Moves to position 0 of the current item, so playback starts from the beginning once
            // media is prepared.
            player.seekTo(player.currentMediaItemIndex, 0)
            player.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // While ready, the screen stays on only if playback is meant to run,
                            // so pausing lets it sleep. Other states leave keepScreenOn as it was.
                            if (playWhenReady) {
                                playerView.keepScreenOn = true
                            } else {
                                playerView.keepScreenOn = false
                            }
                        }
                        Player.STATE_ENDED -> {
                            // Showing the preview again lets a tap rerun its click handler, which
                            // resets and prepares the media source once more.
                            previewContainer.visibility = View.VISIBLE
                            webView.visibility = View.VISIBLE
                        }

                        Player.STATE_BUFFERING -> {
                            webView.visibility = View.GONE
                        }
                    }
                }
            })
            playerView.setControllerVisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    webView.visibility = View.GONE
                } else {
                    webView.visibility = View.VISIBLE
                }
            }

            // Reads come from the cache first and fall back to HTTP, sent with the user agent
            // "android".
            val factory = CacheDataSource.Factory()
            // The cache is created once and shared by every player
            if (l2_2.w == null) {
                // SimpleCache allows only one instance per folder, so a second one on cacheDir
                // would fail. The no-op evictor never removes entries.
                l2_2.w = SimpleCache(context.cacheDir, NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
            }
            val cache = l2_2.w!!
            factory.setCache(cache)
            factory.setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent("android"))

            val uri = Uri.parse("$video")
            val item = MediaItem.fromUri(uri)

            // A progressive source reads the URL as a single media file rather than an adaptive
            // stream.
            val mediaSource = ProgressiveMediaSource
                .Factory(factory, DefaultExtractorsFactory()).createMediaSource(item)

            // Media is attached and prepared only on a tap. playWhenReady is already true, so
            // playback starts as soon as preparation finishes.
            previewContainer.setOnClickListener {
                previewContainer.visibility = View.GONE
                webView.visibility = View.GONE
                player.setMediaSource(mediaSource)
                player.prepare()
            }
        } else {
            playButton.visibility = View.GONE
            playerView.visibility = View.GONE
        }
    }

    fun loadPreviewImage(imageUrl: String?, lowQualityImageUrl: String?) {
        // Both URLs null or blank shows the bundled placeholder. Otherwise the low-quality URL
        // loads as a thumbnail while the main image downloads.
        if (imageUrl.isNullOrBlank() && lowQualityImageUrl.isNullOrBlank()) {
            Glide.with(previewImage)
                .load(R.drawable.nofoto)
                .into(previewImage)
        } else {
            Glide.with(previewImage)
                .load(imageUrl)
                .thumbnail(Glide.with(previewImage).load(lowQualityImageUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(previewImage)
        }
    }

    /**
     * Stops playback and releases the player; a later setupPlayer call builds a new one.
     */
    fun releasePlayer() {
        // Stops before releasing, then flags the player so setupPlayer builds a new one for the
        // next direct video.
        player.stop()
        player.release()
        playerReleased = true
    }
}
