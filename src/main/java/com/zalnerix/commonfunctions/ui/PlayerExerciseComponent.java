/*
 * A media tile for an exercise. It shows a thumbnail image, a play icon, and either an external
 * link or a cached progressive video. The constructor inflates the layout, resolves five required
 * children, and builds one ExoPlayer per view. setupMedia chooses one of three modes. With a link,
 * it registers a click action carrying the link. With only a video URL, it prepares a cached
 * ProgressiveMediaSource and registers a click action carrying it. With neither, it hides the
 * player and play icon. The video cache is static and shared by every instance. releasePlayer must
 * run when the view is finished with the player.
 */
package com.zalnerix.commonfunctions.ui;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;


import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import app.compose.layout.PlayerAnimationListener;
import app.compose.layout.PlayerStateListener;
import app.ui.clicks.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.File;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import kotlin.text.StringsKt;

public final class PlayerExerciseComponent extends FrameLayout {
    public static final int $stable;
    /** Same value as $stable, under the name other callers use. */
    public static final int DEFAULT_VALUE = 0;
    /** The process-wide video cache, created on first use. */
    public static SimpleCache videoCache;
    /**
     * The player is created in the constructor and lives as long as the view; releasePlayer ends
     * it, and the field cannot be replaced.
     */
    public final ExoPlayer exoPlayer;
    public final PlayerView playerView;
    public final FrameLayout playerClicable;
    public final AppCompatImageView thumbnailView;
    public final WebView thumbnailPlayer;
    public final AppCompatImageView playIcon;
    /** The thumbnail image and the link web view, under the names the click listeners use. */
    public final AppCompatImageView previewView;
    public final WebView webView;

    static {
        $stable = 0;
    }

    public PlayerExerciseComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // This clears any children before the inflated layout is added, so the component always
        // holds exactly one root.
        removeAllViews();
        View root = LayoutInflater.from(context).inflate(2131558786, null, false);
        // The variable `i` always holds the id of the lookup in progress. When a child is missing,
        // the thrown exception names that id's resource.
        int i = 2131362504;
        PlayerView foundPlayerView = (PlayerView) ViewBindings.findChildViewById(root, i);
        if (foundPlayerView != null) {
            i = 2131362569;
            FrameLayout clickableLayout = (FrameLayout) ViewBindings.findChildViewById(root, i);
            if (clickableLayout != null) {
                i = 2131362651;
                AppCompatImageView thumbnailImage = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
                if (thumbnailImage != null) {
                    i = 2131362789;
                    AppCompatImageView playImage = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
                    if (playImage != null) {
                        i = 2131363858;
                        WebView webView = (WebView) ViewBindings.findChildViewById(root, i);
                        if (webView != null) {
                            // The inflated root is cast to FrameLayout, so the layout's top
                            // element must be one.
                            FrameLayout rootLayout = (FrameLayout) root;
                            // A builder may build only once.
                            ExoPlayer exoPlayerImpl = new ExoPlayer.Builder(context).build();
                            this.exoPlayer = exoPlayerImpl;
                            this.playerView = foundPlayerView;
                            this.playerClicable = clickableLayout;
                            this.thumbnailView = thumbnailImage;
                            this.thumbnailPlayer = webView;
                            this.playIcon = playImage;
                            // The preview and web-view fields point to the same objects as
                            // thumbnailView and thumbnailPlayer.
                            this.previewView = thumbnailImage;
                            this.webView = webView;
                            addView(rootLayout);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public final void setupMedia(String link, String videoUrl) {
        Unit unit = null;
        if (link != null) {
            // With a link, only this listener is set. The player is not attached, and the player
            // view and play icon keep their visibility.
            this.playerClicable.setOnClickListener(new ActionClickListener(this, 8, link));
        }
        if (link == null) {
            if (videoUrl != null) {
                PlayerView currentPlayerView = this.playerView;
                ExoPlayer exoPlayerImpl = this.exoPlayer;
                currentPlayerView.setPlayer(exoPlayerImpl);
                // Playback starts as soon as the player has a prepared item; seeking to 0 in the
                // current item index restarts from the beginning.
                exoPlayerImpl.setPlayWhenReady(true);
                exoPlayerImpl.seekTo(exoPlayerImpl.getCurrentMediaItemIndex(), 0L);
                exoPlayerImpl.addListener(new PlayerStateListener(this));
                currentPlayerView.setControllerVisibilityListener(new PlayerAnimationListener(this));
                CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A SimpleCache locks its folder, so a second instance on the same cache directory
                // would fail. That is why one static instance is created lazily and reused.
                if (videoCache == null) {
                    File cacheDir = context.getCacheDir();
                    // Unbounded LRU evictor; the cache index lives in ExoPlayer's own database.
                    LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(Long.MAX_VALUE);
                    StandaloneDatabaseProvider exoDatabaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
                    videoCache = new SimpleCache(cacheDir, evictor, exoDatabaseProvider);
                }
                SimpleCache simpleCache = videoCache;
                Intrinsics.checkNotNull(simpleCache);
                cacheDataSourceFactory.setCache(simpleCache);
                DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
                // A fixed user agent is sent on every upstream HTTP request made on a cache miss.
                defaultHttpDataSourceFactory.setUserAgent("android");
                cacheDataSourceFactory.setUpstreamDataSourceFactory(defaultHttpDataSourceFactory);
                DefaultLoadErrorHandlingPolicy defaultLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(videoUrl)).build();
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory, new DefaultExtractorsFactory())
                        .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy)
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem);
                // The media source is only handed to the click action here; this method does not
                // set it on the player.
                this.playerClicable.setOnClickListener(new ActionClickListener(this, 9, mediaSource));
                unit = Unit.INSTANCE;
            }
            // `unit` stays null only when both link and videoUrl are null, so this hides the
            // player for an item with no media at all.
            if (unit == null) {
                this.playIcon.setVisibility(View.GONE);
                this.playerView.setVisibility(View.GONE);
            }
        }
    }

    public final void loadThumbnail(String imageUrl, String thumbnailUrl) {
        AppCompatImageView appCompatImageView = this.thumbnailView;
        // If either URL is non-blank, Glide loads imageUrl with thumbnailUrl as a faster preview
        // and cross-fades between them. For example, imageUrl null and thumbnailUrl " " are both
        // blank, so the fixed drawable below is loaded instead.
        if ((imageUrl != null && !StringsKt.isBlank(imageUrl)) || (thumbnailUrl != null && !StringsKt.isBlank(thumbnailUrl))) {
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            Glide.with(appCompatImageView).load(imageUrl).thumbnail(Glide.with(appCompatImageView).load(thumbnailUrl)).transition(DrawableTransitionOptions.withCrossFade()).into(appCompatImageView);
            return;
        }
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        Glide.with(appCompatImageView).load(Integer.valueOf(2131231307)).into(appCompatImageView);
    }

    /**
     * Stops playback, detaches the surface and cues, and releases the player object.
     */
    public final void releasePlayer() {
        ExoPlayer exoPlayerImpl = this.exoPlayer;
        // The order matters: stopping first ends playback and loading, then the surface is
        // detached, and release frees the player's resources. After release, the player must not
        // be used again.
        exoPlayerImpl.stop();
        exoPlayerImpl.clearVideoSurface();
        exoPlayerImpl.release();
    }
}
