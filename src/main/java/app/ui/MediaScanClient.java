package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Media scanner client that scans one file and disconnects when done. */
public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    /**
     * filePath and scanner must both be set before connect() is called on the scanner.
     */
    public String filePath;
    public MediaScannerConnection scanner;

    @Override
    public final void onMediaScannerConnected() {
        scanner.scanFile(filePath, null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The connection is released once the single scan completes.
        scanner.disconnect();
    }
}
