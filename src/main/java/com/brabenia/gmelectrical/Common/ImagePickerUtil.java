/*
 * Lets a host activity pick a picture from the gallery and get it back as a Bitmap through
 * ImagePickerCallback. requestPermissionsAndOpenImageChooser checks camera and storage
 * permissions, then opens the gallery or asks for both permissions first. The requests go through
 * the activity, so the host has to forward its onRequestPermissionsResult and onActivityResult
 * calls here; after a grant, this class opens the gallery itself. The returned picture is decoded
 * through MediaStore and passed to the callback.
 */
package com.brabenia.gmelectrical.Common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

public class ImagePickerUtil {

    private static final int REQUEST_CAMERA = 1;
    /**
     * Request code of the gallery pick; onActivityResult acts only on results with this code.
     */
    private static final int REQUEST_GALLERY = 2;
    /**
     * Request code of the permission request; results under other codes are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;

    private Activity activity;
    private ImagePickerCallback callback;

    public ImagePickerUtil(Activity activity, ImagePickerCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void requestPermissionsAndOpenImageChooser() {
        if (checkPermissions()) {
            openImageChooser();
        } else {
            requestPermissions();
        }
    }

    private boolean checkPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Both permissions are required; if either is missing, both are requested together.
        return cameraPermission == PackageManager.PERMISSION_GRANTED &&
                storagePermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE
        );
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults follow the order of the request, camera first and storage second; if
            // either is refused, nothing opens and the callback is not called.
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openImageChooser();
            }
        }
    }

    private void openImageChooser() {
        // Open Gallery
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Launched from the host activity, whose result has to be passed back to onActivityResult.
        activity.startActivityForResult(galleryIntent, REQUEST_GALLERY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled pick returns a code other than RESULT_OK and is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_GALLERY) {
                Uri selectedImage = data.getData();

                try {
                    // Decodes the picked image at full size; an IOException is only logged and the
                    // callback is not called.
                    Bitmap photo = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImage);

                    if (callback != null) {
                        callback.onImageSelected(photo);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

        }
    }

    public interface ImagePickerCallback {
        void onImageSelected(Bitmap selectedImage);

    }
}
