/*
 * Copies one bundled asset image into a target file, as a Runnable so the caller can run it off
 * the main thread. Bytes stream from the activity's assets to a FileOutputStream, and any I/O
 * failure ends the copy with a log line instead of an exception.
 */
package com.quabelio.hindisedshayari.activity;

import com.nostra13.universalimageloader.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class BewafaCopyImageTask implements Runnable {
    BewafaCopyImageTask(final BewafaShayariActivity activity, final File testFile) {
        this.activity = activity;
        file = testFile;
    }

    @Override
    public void run() {
        try {
            final InputStream is = activity.getAssets().open("Universal Image Loader @#&=+-_.,!()~'%20.png");
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                // Each read fills at most 8192 bytes. A 20,000-byte asset therefore needs at least
                // three reads before read returns -1 and the loop stops.
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = is.read(buffer)) != -1) {
                    os.write(buffer, 0, bytesRead);
                }
            }
            finally {
                // The output, once opened, is flushed and closed before the input, even when the
                // open, a read or a write throws.
                if (os != null) {
                    os.flush();
                    os.close();
                }
                is.close();
            }
        }
        catch (final IOException e) {
            // The caller gets no signal, and the target may be left absent or partly written.
            L.e("Can\'t copy test image onto SD card");
        }
    }

    final BewafaShayariActivity activity;

    final File file;
}
