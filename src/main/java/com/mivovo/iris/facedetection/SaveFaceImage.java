/*
 * Saves one bitmap as a file in app-private storage on a background thread and reports the outcome
 * on the main thread. The constructor captures the files directory up front. doInBackground
 * creates the folder if needed and compresses into it. onPostExecute turns its Boolean into one of
 * the two callbacks.
 */
package com.mivovo.iris.facedetection;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes a captured face to filesDir/folderName/fileName off the main thread, then reports through
 * ISaveImage. A ".jpg"/".jpeg" name is written as JPEG at the given quality; any other name as PNG.
 */
public class SaveFaceImage extends AsyncTask<Void, Void, Boolean> {

    public interface ISaveImage {
        void imageSaved();

        void imageSaveFailed();
    }

    private final Bitmap bitmap;
    private final String folderName;
    private final String fileName;
    private final File filesDir;
    private final int imageQuality;
    private final ISaveImage iSaveImage;

    public SaveFaceImage(Bitmap bitmap, String folderName, String fileName, Context context, int imageQuality,
                         ISaveImage iSaveImage) {
        this.bitmap = bitmap;
        this.folderName = folderName;
        this.fileName = fileName;
        // Reading the directory here means the instance keeps no reference to the Context.
        this.filesDir = context.getFilesDir();
        this.imageQuality = imageQuality;
        this.iSaveImage = iSaveImage;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (bitmap == null) {
            return false;
        }
        File folder = new File(filesDir, folderName);
        // An existing folder is reused; a failed mkdirs ends with false rather than an exception.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        // Lower-casing makes the extension check case-blind: "Face.JPG" is written as JPEG, while
        // "face.png" or a name without an extension becomes PNG.
        String name = fileName.toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // compress returns false when it cannot encode or write; PNG, being lossless, ignores
            // the quality value.
            return bitmap.compress(format, imageQuality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        // A null bitmap, an unusable folder and a write error all arrive here as false and reach
        // imageSaveFailed.
        if (saved) {
            iSaveImage.imageSaved();
        } else {
            iSaveImage.imageSaveFailed();
        }
    }
}
