/*
 * Collects several small strategies in one class, with the variant field deciding which loader
 * build returns. Static helpers resolve a navigator's name from its NavigatorName annotation
 * through a shared cache, build an anti-aliased stroke paint, and overwrite a view's visibility
 * bits by reflection. The reflected field is kept in static state after the first attempt. The
 * file cache methods store and return nothing, and selectModule chooses between local and remote
 * module versions.
 */
package navigation;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.health.platform.client.proto.ProtoUtil;

import kotlin.jvm.internal.Intrinsics;

import bitmap.RetrieverInitializer;

import cache.FileCache;
import cache.ModuleSelection;

import callbacks.IndexedCallback;

import continuation.TaskContinuation;

import disk.CacheWriter;

import load.CacheKey;

import loader.CallbackLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UrlModel;
import loader.WrappingLoader;

import modules.ModulePolicy;
import modules.ModuleVersions;

import provider.ValueProvider;

import supply.SuppliedValue;

import tasks.PendingTask;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class ViewUtilsBase implements FileCache, LoaderFactory, RetrieverInitializer, ValueProvider, TaskContinuation, ModulePolicy {
    public final int variant;
    
    public static boolean viewFlagsFetched;
    
    public static Field viewFlagsField;
    
    public ViewUtilsBase(int variant) {
        super();
        this.variant = variant;
    }
    
    /**
     * Checks the shared SeriesDraft.nameCache first. On a miss it reads the annotation, throws
     * IllegalArgumentException if the annotation is absent or its value is empty, and caches only
     * names that pass that check.
     */
    public static String getNavigatorName(Class clazz) {
        LinkedHashMap nameCache = SeriesDraft.nameCache;
        String s = (String) nameCache.get(clazz);
        if (s == null) {
            NavigatorName annotation = (NavigatorName) clazz.getAnnotation(NavigatorName.class);
            if (annotation != null) {
                s = annotation.value();
            } else {
                s = null;
            }
            if (s == null || s.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for ".concat(clazz.getSimpleName()).toString());
            }
            nameCache.put(clazz, s);
        }
        
        Intrinsics.checkNotNull(s);
        return s;
    }
    
    public static Paint createStrokePaint(int color, float loadThumbnailDimen) {
        // The negated comparison makes a width of 0, a negative width or NaN all return null.
        if (!(loadThumbnailDimen > ((float)0.0))) {
            return null;
        } else {
            Paint newPaint = new Paint();
            Paint paint = newPaint;
            paint.setColor(color);
            paint.setStrokeWidth(loadThumbnailDimen);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            return paint;
        }
    }
    
    @Override
    public final File getFile(CacheKey key) {
        return null;
    }
    
    @Override
    public final void putFile(CacheKey key, CacheWriter options) {
    }
    
    @Override
    public final ModuleSelection selectModule(Context context, String uriPath, ModuleVersions contentResolver) {
        ModuleSelection result = new ModuleSelection();
        result.localVersion = contentResolver.getLocalVersion(context, uriPath);
        // The flag passed with the remote query is true only when no local version was found.
        result.remoteVersion = contentResolver.getRemoteVersion(context, !(result.localVersion != 0), uriPath);
        // 0: nothing available, -1: local version, 1: newer remote version
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        
        return result;
    }
    
    @Override
    public final Object get() {
        return new SuppliedValue(1);
    }
    
    @Override
    public final Object then(PendingTask context) {
        ProtoUtil.fail(context);
        throw null;
    }
    
    @Override
    public final void initializeRetriever(MediaMetadataRetriever retriever, Object descriptor) {
        // The descriptor must be a ParcelFileDescriptor, and the retriever reads from its
        // underlying file descriptor.
        retriever.setDataSource(((ParcelFileDescriptor)descriptor).getFileDescriptor());
    }
    
    // Overwrites the visibility bits of the view's private flags through reflection
    public void setViewFlags(int viewFlags, View view) {
        // The lookup is tried once per process. The flag is set even when the field is missing, so
        // later calls go straight to the null check and do nothing.
        if (!viewFlagsFetched) {
            try {
                Field field = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = field;
                field.setAccessible(true);
            } catch(NoSuchFieldException ignored) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            
            viewFlagsFetched = true;
        }
        
        if(viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                int visibilityMask = View.INVISIBLE | View.GONE;
                // Clears only the INVISIBLE and GONE bits of the current flags and ORs in
                // viewFlags unmasked. With INVISIBLE 4 and GONE 8 the mask is 12, so current flags
                // 0x1004 with viewFlags 8 become 0x1008.
                int newFlags = viewFlags | (~visibilityMask & flags);
                viewFlagsField.setInt(view, newFlags);
            } catch(IllegalAccessException ignored) {}
        }
    }
    
    @Override
    public final Loader build(LoaderRegistry multiFactory) {
        switch (this.variant) {
            case 12:
                // Variant 12 does not use the registry and returns a loader driven by an
                // IndexedCallback that holds this object.
                return new CallbackLoader(0, new IndexedCallback(27, this));
            default:
                Class modelClass = UrlModel.class;
                Class dataClass = InputStream.class;
                WrappingLoader loader = new WrappingLoader(multiFactory.build(modelClass, dataClass), 1);
                return loader;
        }
        
    }
}
