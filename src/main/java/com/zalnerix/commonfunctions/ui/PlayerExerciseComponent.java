package com.zalnerix.commonfunctions.ui;

import player.ExoPlayerBuilder;
import player.ExoPlayerImpl;
import player.LocalConfiguration;
import com.google.android.exoplayer2.MediaItem;

import database.ExoDatabaseProvider;

import dispatch.ActionDispatcher;

import retry.RetryPolicy;

import extractor.ExtractorsFactory;

import factories.MediaSourceFactories;
import factories.MediaSourceFactory;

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

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;

import extraction.ExtractorFactory;

import images.ImageTransitions;

import source.ProgressiveMediaSource;

import java.io.File;
import java.util.Collections;

import checks.Assertions;

import compose.MessageComposables;

import upstream.DefaultHttpDataSourceFactory;
import upstream.DefaultLoadErrorHandlingPolicy;
import upstream.FileDataSinkFactory;

import cache.CacheDataSourceFactory;
import cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import text.StringUtils;

/**
 * Exercise media view: either opens a link on tap or plays a cached progressive video, with a
 * thumbnail image.
 */
public final class PlayerExerciseComponent extends FrameLayout {
    public static final int $stable;
    public final ExoPlayerImpl exoPlayer;
    public final PlayerView playerView;
    public final FrameLayout playerClicable;
    public final AppCompatImageView thumbnailView;
    public final WebView thumbnailPlayer;
    public final AppCompatImageView playIcon;

    static {
        $stable = 0;
    }

    public PlayerExerciseComponent(Context context, AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context, attributeSet);
        // Starts empty so only the inflated layout below is a child.
        removeAllViews();
        View root = LayoutInflater.from(context).inflate(2131558786, null, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // child.
        int i = 2131362504;
        PlayerView foundPlayerView = (PlayerView) MessageComposables.findChildView(i, root);
        if (foundPlayerView != null) {
            i = 2131362569;
            FrameLayout clickableLayout = (FrameLayout) MessageComposables.findChildView(i, root);
            if (clickableLayout != null) {
                i = 2131362651;
                AppCompatImageView thumbnailImage = (AppCompatImageView) MessageComposables.findChildView(i, root);
                if (thumbnailImage != null) {
                    i = 2131362789;
                    AppCompatImageView playImage = (AppCompatImageView) MessageComposables.findChildView(i, root);
                    if (playImage != null) {
                        i = 2131363858;
                        WebView webView = (WebView) MessageComposables.findChildView(i, root);
                        if (webView != null) {
                            FrameLayout rootLayout = (FrameLayout) root;
                            ExoPlayerBuilder exoPlayerBuilder = new ExoPlayerBuilder(context);
                            // A builder may build only once; the flag is set so a second build
                            // fails the check.
                            Assertions.checkState(!exoPlayerBuilder.buildCalled);
                            exoPlayerBuilder.buildCalled = true;
                            ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(exoPlayerBuilder);
                            this.exoPlayer = exoPlayerImpl;
                            this.playerView = foundPlayerView;
                            this.playerClicable = clickableLayout;
                            this.thumbnailView = thumbnailImage;
                            this.thumbnailPlayer = webView;
                            this.playIcon = playImage;
                            addView(rootLayout);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public final void setupMedia(String link, String videoUrl) {
        Unit unit = null;
        // With a link, taps open the link and no player is set up.
        if (link != null) {
            this.playerClicable.setOnClickListener(new ActionClickListener(this, 8, link));
        }
        if (link == null) {
            if (videoUrl != null) {
                PlayerView currentPlayerView = this.playerView;
                ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
                currentPlayerView.setPlayer(exoPlayerImpl);
                exoPlayerImpl.setPlayWhenReady(true);
                // Restarts the current item from position 0.
                exoPlayerImpl.seekTo(exoPlayerImpl.getCurrentMediaItemIndex(), 0L);
                exoPlayerImpl.addListener(new PlayerStateListener(this));
                currentPlayerView.setControllerVisibilityListener(new PlayerAnimationListener(this));
                CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory();
                cacheDataSourceFactory.dataSinkFactory = new FileDataSinkFactory();
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The video cache is a process-wide singleton created lazily in the app cache dir;
                // creating a second SimpleCache on the same directory is not allowed by ExoPlayer.
                if (ActionDispatcher.simpleCache == null) {
                    Object cacheLock = SimpleCache.lock;
                    File cacheDir = context.getCacheDir();
                    LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor();
                    ExoDatabaseProvider exoDatabaseProvider = new ExoDatabaseProvider(context.getApplicationContext(), "exoplayer_internal.db", null, 1);
                    ActionDispatcher.simpleCache = new SimpleCache(cacheDir, evictor, exoDatabaseProvider);
                }
                SimpleCache simpleCache = ActionDispatcher.simpleCache;
                Intrinsics.checkNotNull(simpleCache);
                cacheDataSourceFactory.cache = simpleCache;
                DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory();
                // Requests to the network use the fixed user agent "android".
                defaultHttpDataSourceFactory.userAgent = "android";
                cacheDataSourceFactory.upstreamFactory = defaultHttpDataSourceFactory;
                ExtractorFactory factory = new ExtractorFactory(17, new ExtractorsFactory());
                new RetryPolicy(5);
                DefaultLoadErrorHandlingPolicy defaultLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(0);
                mediaitem.MediaItemBuilder mediaItemBuilder = new mediaitem.MediaItemBuilder(1);
                mediaItemBuilder.uri = Uri.parse(videoUrl);
                // build() sets localConfiguration from the uri, so the following reads do not hit
                // null.
                MediaItem mediaItem = mediaItemBuilder.build();
                LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                Object tag = localConfiguration.tag;
                localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                MediaSourceFactory mediaSourceFactory = MediaSourceFactories.DEFAULT;
                // 1048576 bytes is 1 MiB, passed as the progressive source's continue-loading
                // interval.
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, cacheDataSourceFactory, factory, mediaSourceFactory, defaultLoadErrorHandlingPolicy, 1048576);
                // Playback is not started here; the source is handed to the click listener.
                this.playerClicable.setOnClickListener(new ActionClickListener(this, 9, mediaSource));
                unit = Unit.INSTANCE;
            }
            // unit stays null when both link and videoUrl are null, so the player and play icon
            // are hidden.
            if (unit == null) {
                this.playIcon.setVisibility(8);
                this.playerView.setVisibility(8);
            }
        }
    }

    public final void loadThumbnail(String imageUrl, String thumbnailUrl) {
        AppCompatImageView appCompatImageView = this.thumbnailView;
        // Loads remote images when either URL is non-blank; the thumbnail request shows first and
        // the full image replaces it.
        if ((imageUrl != null && !StringUtils.isBlank(imageUrl)) || (thumbnailUrl != null && !StringUtils.isBlank(thumbnailUrl))) {
            Intrinsics.checkNotNullParameter(appCompatImageView, "view");
            ((RequestBuilder) Glide.with(appCompatImageView).load(imageUrl).thumbnail(Glide.with(appCompatImageView).load(thumbnailUrl)).d(ImageTransitions.DEFAULT)).into(appCompatImageView);
            return;
        }
        Intrinsics.checkNotNullParameter(appCompatImageView, "view");
        // With both URLs blank or null, a local drawable placeholder is shown.
        Glide.with(appCompatImageView).load(Integer.valueOf(2131231307)).into(appCompatImageView);
    }

    /**
     * Stops playback and detaches the surface and cues; the player object is kept, not released.
     */
    public final void releasePlayer() {
        ExoPlayerImpl exoPlayerImpl = this.exoPlayer;
        exoPlayerImpl.stop();
        boolean playWhenReady = exoPlayerImpl.getPlayWhenReady();
        exoPlayerImpl.eventDispatcher.dispatch(1, playWhenReady);
        exoPlayerImpl.videoComponent.setVideoSurface(null);
        exoPlayerImpl.currentCues = Collections.emptyList();
    }
}
