package com.mivovo.iris.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.mivovo.iris.AppController;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * File helpers for the attendance selfie.
 */
public class FileUtils {

    /**
     * Returns filesDir/folderName/fileName, creating the folder when it is missing. The file itself
     * is not created; the camera writes it.
     */
    public static File createFile(String folderName, String fileName) {
        File folder = new File(AppController.getInstance().getFilesDir(), folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, fileName);
    }

    /**
     * Encodes the bitmap as a JPEG in Base64 (Base64.DEFAULT, so the text ends with a newline that
     * callers trim).
     *
     * @return the Base64 text, or "" when the bitmap cannot be encoded
     */
    public static String getBase64StringImage(Bitmap bitmap) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Base64.DEFAULT also breaks lines every 76 characters. For example, a 3000-byte JPEG
            // becomes 4000 characters plus 53 newlines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
