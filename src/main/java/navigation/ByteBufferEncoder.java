/*
 * Groups several small strategies in one class, with the variant field choosing the behavior of
 * selectModule and get. selectModule picks between local and remote module versions, and get
 * supplies either a single-thread executor holder or a SuppliedValue. encode writes a ByteBuffer
 * to a file, build wraps the registry's Uri-to-AssetFileDescriptor loader, and the decode, bounds
 * and error callbacks do nothing. getResourceNameOrId is a standalone static helper.
 */
package navigation;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import bitmap.DecodeListener;

import cache.ModuleSelection;

import decoding.DecodeHook;

import errors.ErrorHandler;

import executor.ExecutorHolder;

import load.EncodeOptions;
import load.FileEncoder;

import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.WrappingLoader;

import modules.ModulePolicy;
import modules.ModuleVersions;

import pool.BitmapStore;

import provider.ValueProvider;

import supply.SuppliedValue;

import util.BufferFiles;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ByteBufferEncoder implements ErrorHandler, FileEncoder, LoaderFactory, DecodeListener, DecodeHook, ValueProvider, ModulePolicy {
    public int variant;
    
    public ByteBufferEncoder(int variant) {
        super();
        this.variant = variant;
    }
    
    /**
     * The argument is ignored and the variant ends up as 29, which takes the default branch in
     * selectModule and get.
     */
    public ByteBufferEncoder(Object unused) {
        this(29);
        this.variant = 29;
    }
    
    @Override
    public final Loader build(LoaderRegistry multiFactory) {
        WrappingLoader loader = new WrappingLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class), 0);
        return loader;
    }
    
    @Override
    public final void onBoundsObtained() {
    
    }
    
    /**
     * Always returns 1, whatever the inputs.
     */
    public float getScale(float first, float second) {
        return (float)1;
    }
    
    // Ids above 0xFFFFFF are looked up as resource names, smaller ones are returned as numbers
    public static String getResourceNameOrId(Context context, int id) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Used only as the failure message for the null checks below.
        String expression = "try {\n                co\u2026.toString()\n            }";
        // E.g. id 5 gives "5" with no lookup. An id above the limit, such as 0x7f010000, is
        // resolved to its resource name, or to its decimal digits if the resources have no such
        // id.
        String name = id <= 16777215 ? String.valueOf(id) : null;
        if (name == null) {
            try {
                name = context.getResources().getResourceName(id);
                Intrinsics.checkNotNullExpressionValue(name, expression);
            } catch(Resources.NotFoundException ignored) {
                name = String.valueOf(id);
                Intrinsics.checkNotNullExpressionValue(name, expression);
            }
        }
        
        return name;
    }
    
    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapStore pool) {
    
    }
    
    @Override
    public final ModuleSelection selectModule(Context context, String uriPath, ModuleVersions contentResolver) {
        switch (this.variant) {
            case 24: {
                ModuleSelection result = new ModuleSelection();
                // Takes the remote version whenever there is one, the local one otherwise
                if ((result.remoteVersion = contentResolver.getRemoteVersion(context, true, uriPath)) != 0) {
                    result.selection = 1;
                } else if ((result.localVersion = contentResolver.getLocalVersion(context, uriPath)) != 0) {
                    result.selection = -1;
                }
                
                return result;
            }
            default: {
                ModuleSelection result = new ModuleSelection();
                result.localVersion = contentResolver.getLocalVersion(context, uriPath);
                int remoteVersion = contentResolver.getRemoteVersion(context, true, uriPath);
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                // Both 0 means nothing is available, and ties go to the local version: local 3 and
                // remote 3 gives -1, while local 3 and remote 5 gives 1.
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                } else if (localVersion >= remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                
                return result;
            }
        }
        
    }
    
    @Override
    public final Object get() {
        switch (this.variant) {
            case 20:
                // Each call creates a new executor, so every returned holder wraps its own
                // executor.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                return new ExecutorHolder(0, executor);
            default:
                return new SuppliedValue(0);
        }
        
    }
    
    @Override
    public final boolean encode(Object data, File file, EncodeOptions option) {
        // A non-ByteBuffer argument fails here with ClassCastException, which the catch below does
        // not handle.
        ByteBuffer buffer = (ByteBuffer)data;
        try {
            BufferFiles.write(buffer, file);
            return true;
        } catch(IOException e) {
            // Level 3 is Log.DEBUG. The failure is logged only when that level is enabled for the
            // tag, and false is returned either way.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", (Throwable)e);
                
                return false;
            } else {
                return false;
            }
        }
    }
    
    @Override
    public final void handle(Throwable throwable) {
    
    }
}
