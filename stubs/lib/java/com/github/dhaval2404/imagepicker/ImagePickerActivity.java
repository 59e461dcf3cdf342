// Replaces com.github.dhaval2404.imagepicker (ImagePicker library), which no registry here serves.
// Opens the camera (ACTION_IMAGE_CAPTURE) or the gallery (ACTION_GET_CONTENT), scales the image
// to the asked bounds, compresses it below the asked size into the app's cache, and finishes with
// RESULT_OK and the file's Uri as data, RESULT_ERROR with a message, or RESULT_CANCELED.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs as a one-shot bridge: onCreate launches the chosen source, then onActivityResult decodes
 * the returned image with a power-of-two sample, scales it to the bounds and lowers JPEG quality
 * in steps of ten before writing the cache file.
 */
public class ImagePickerActivity extends Activity {
  private static final int REQUEST_PICK = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      return; // the camera or gallery is already open
    }
    Intent pick;
    if (ImagePicker.SOURCE_CAMERA.equals(getIntent().getStringExtra(ImagePicker.EXTRA_SOURCE))) {
      // With no EXTRA_OUTPUT, the camera returns only a small thumbnail Bitmap in the data extra,
      // unlike the library, which has the camera write a full-size file.
      pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    } else {
      pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
          .addCategory(Intent.CATEGORY_OPENABLE);
    }
    try {
      startActivityForResult(pick, REQUEST_PICK);
    } catch (ActivityNotFoundException e) {
      finishWithError("No app can provide an image");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQUEST_PICK) {
      return;
    }
    if (resultCode != RESULT_OK) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    try {
      Bitmap bitmap = readImage(data);
      if (bitmap == null) {
        finishWithError("Failed to read the image");
        return;
      }
      // No crop step runs here, unlike the library, which crops the image with uCrop when crop was
      // requested.
      File file = save(scale(bitmap));
      setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
      finish();
    } catch (IOException | RuntimeException e) {
      finishWithError(e.getMessage() != null ? e.getMessage() : "Failed to read the image");
    }
  }

  private Bitmap readImage(Intent data) throws IOException {
    if (data == null) {
      return null;
    }
    if (data.getData() != null) {
      Uri uri = data.getData();
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      try (InputStream in = getContentResolver().openInputStream(uri)) {
        BitmapFactory.decodeStream(in, null, bounds);
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
      try (InputStream in = getContentResolver().openInputStream(uri)) {
        return BitmapFactory.decodeStream(in, null, options);
      }
    }
    // ACTION_IMAGE_CAPTURE without an output file returns the picture in the "data" extra.
    Bundle extras = data.getExtras();
    Object picture = extras == null ? null : extras.get("data");
    return picture instanceof Bitmap ? (Bitmap) picture : null;
  }

  private int sampleSize(int width, int height) {
    int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
    int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
    int sample = 1;
    while ((maxWidth > 0 && width / (sample * 2) >= maxWidth)
        || (maxHeight > 0 && height / (sample * 2) >= maxHeight)) {
      sample *= 2;
    }
    return sample;
  }

  private Bitmap scale(Bitmap bitmap) {
    int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
    int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
    float ratio = 1f;
    if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
      ratio = Math.min(ratio, maxWidth / (float) bitmap.getWidth());
    }
    if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
      ratio = Math.min(ratio, maxHeight / (float) bitmap.getHeight());
    }
    if (ratio >= 1f) {
      return bitmap;
    }
    return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
        Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
  }

  private File save(Bitmap bitmap) throws IOException {
    long maxBytes = getIntent().getLongExtra(ImagePicker.EXTRA_IMAGE_MAX_SIZE, 0) * 1024;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int quality = 90;
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    while (maxBytes > 0 && out.size() > maxBytes && quality > 10) {
      quality -= 10;
      out.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    }
    File dir = new File(getCacheDir(), "image_picker");
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new IOException("Cannot create " + dir);
    }
    File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream fos = new FileOutputStream(file)) {
      out.writeTo(fos);
    }
    return file;
  }

  private void finishWithError(String message) {
    setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
    finish();
  }
}
