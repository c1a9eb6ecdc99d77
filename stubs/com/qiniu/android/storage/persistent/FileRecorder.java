// Stand-in for the Qiniu upload SDK, written from the app's calls: upload state kept in a folder, which is
// created if missing.
package com.qiniu.android.storage.persistent;

import com.qiniu.android.storage.Recorder;

import java.io.File;
import java.io.IOException;

public class FileRecorder implements Recorder {

    public FileRecorder(String directory) throws IOException {
        File folder = new File(directory);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
    }
}
