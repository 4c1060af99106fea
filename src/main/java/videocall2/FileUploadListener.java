/*
 * Watches one media upload for the given file. When the upload fails, it writes diagnostics to the
 * debug log under the tag SEND_FILE and then hands the failure to the interface's default
 * handling. Start, progress and completion are passed straight to those defaults.
 */
package videocall2;

import android.util.Log;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.MediaUploadListener;
import com.twilio.util.ErrorInfo;

public final class FileUploadListener implements MediaUploadListener {
    public final FileMetadata $metadata;

    public FileUploadListener(FileMetadata fileMetadata) {
        this.$metadata = fileMetadata;
    }

    @Override // com.twilio.conversations.MediaUploadListener
    public void onCompleted(String str) {
        MediaUploadListener.DefaultImpls.onCompleted(this, str);
    }

    @Override // com.twilio.conversations.MediaUploadListener
    public void onFailed(ErrorInfo errorInfo) {
        Log.d("SEND_FILE", errorInfo.getMessage());
        Log.d("SEND_FILE", errorInfo.getReason().getDescription());
        // Logs the error message and reason first, then the file's name, type, URI path, last path
        // segment and size, in that order. Null text fields are logged as the empty string.
        String name = this.$metadata.getName();
        Log.d("SEND_FILE", name != null ? name : "");
        String type = this.$metadata.getType();
        Log.d("SEND_FILE", type != null ? type : "");
        String path = this.$metadata.getUri().getPath();
        Log.d("SEND_FILE", path != null ? path : "");
        String lastPathSegment = this.$metadata.getUri().getLastPathSegment();
        Log.d("SEND_FILE", lastPathSegment != null ? lastPathSegment : "");
        Log.d("SEND_FILE", String.valueOf(this.$metadata.getSize()));
        MediaUploadListener.DefaultImpls.onFailed(this, errorInfo);
    }

    @Override // com.twilio.conversations.MediaUploadListener
    public void onProgress(long j) {
        MediaUploadListener.DefaultImpls.onProgress(this, j);
    }

    @Override // com.twilio.conversations.MediaUploadListener
    public void onStarted() {
        MediaUploadListener.DefaultImpls.onStarted(this);
    }
}
