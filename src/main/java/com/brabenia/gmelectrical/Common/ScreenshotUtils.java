package com.brabenia.gmelectrical.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a view as a JPEG in the app's own pictures folder, the folder the app shares files from
 * through GenericFileProvider.
 */
public class ScreenshotUtils {

    /**
     * Draws the view as it is laid out now. Returns null when the view has no size yet or the
     * bitmap cannot be made.
     */
    public static Bitmap getScreenShot(View view) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            Log.e("ScreenshotUtils", "getScreenShot: " + e);
            return null;
        }
    }

    public static File getMainDirectoryName(Context context) {
        File mainDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (mainDir != null && !mainDir.exists()) {
            mainDir.mkdirs();
        }
        return mainDir;
    }

    /**
     * Writes the bitmap as fileName in storageDir, replacing a file of that name, and returns the
     * file. Returns null when the file cannot be written.
     */
    public static File store(Bitmap bm, String fileName, File storageDir) {
        File file = new File(storageDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 85, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
        } catch (IOException e) {
            Log.e("ScreenshotUtils", "store: " + e);
            file.delete();
            return null;
        }
        return file;
    }
}
