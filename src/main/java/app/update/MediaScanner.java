package app.update;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection connection;
    public String pendingMimeType;
    public String pendingPath;

    public MediaScanner(Context context) {
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    public final void scanFile(String path) {
        if (this.connection.isConnected()) {
            this.connection.scanFile(path, "image/*");
            return;
        }
        this.pendingPath = path;
        this.pendingMimeType = "image/*";
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public void onMediaScannerConnected() {
        String path = this.pendingPath;
        if (path != null) {
            this.connection.scanFile(path, this.pendingMimeType);
        }
        this.pendingPath = null;
        this.pendingMimeType = null;
    }

    @Override // android.media.MediaScannerConnection.MediaScannerConnectionClient
    public void onScanCompleted(String path, Uri uri) {
    }
}
