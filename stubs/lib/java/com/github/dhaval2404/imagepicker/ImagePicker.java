// Replaces com.github.dhaval2404.imagepicker (ImagePicker library), which no registry here serves.
// Only what ChatScreenActivity and NeedHelpRemarkActivity call: with(activity), compress,
// maxResultSize, setDismissListener, start, RESULT_ERROR and getError. start() asks Camera or
// Gallery and opens ImagePickerActivity, which returns the picked image to the caller's
// onActivityResult as a file Uri in data.getData(), scaled and compressed as asked.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.listener.DismissListener;

public final class ImagePicker {
  /** Request code of the picker's result in the caller's onActivityResult. */
  public static final int REQUEST_CODE = 2404;
  /** Result code when picking failed; getError(data) gives the reason. */
  public static final int RESULT_ERROR = 64;

  static final String EXTRA_SOURCE = "extra.image_provider";
  static final String EXTRA_MAX_WIDTH = "extra.max_width";
  static final String EXTRA_MAX_HEIGHT = "extra.max_height";
  static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";
  static final String EXTRA_ERROR = "extra.error";
  static final String SOURCE_CAMERA = "CAMERA";
  static final String SOURCE_GALLERY = "GALLERY";

  /** The library is Kotlin; Java callers reach its functions as ImagePicker.Companion.with(...). */
  public static final Companion Companion = new Companion();

  private ImagePicker() {
  }

  public static Builder with(Activity activity) {
    return Companion.with(activity);
  }

  public static String getError(Intent data) {
    return Companion.getError(data);
  }

  public static final class Companion {
    private Companion() {
    }

    public Builder with(Activity activity) {
      return new Builder(activity);
    }

    public String getError(Intent data) {
      String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
      return error != null ? error : "Unknown Error!";
    }
  }

  public static final class Builder {
    private final Activity activity;
    private long maxSizeKb;
    private int maxWidth;
    private int maxHeight;
    private DismissListener dismissListener;

    Builder(Activity activity) {
      this.activity = activity;
    }

    /** The saved image stays below this many kilobytes (0: no limit). */
    public Builder compress(int maxSize) {
      this.maxSizeKb = maxSize;
      return this;
    }

    /** The saved image fits within width x height pixels (0: no limit). */
    public Builder maxResultSize(int width, int height) {
      this.maxWidth = width;
      this.maxHeight = height;
      return this;
    }

    public Builder setDismissListener(DismissListener listener) {
      this.dismissListener = listener;
      return this;
    }

    /** Asks Camera or Gallery, then starts the picker for a result with REQUEST_CODE. */
    public void start() {
      final String[] sources = {"Camera", "Gallery"};
      AlertDialog dialog = new AlertDialog.Builder(activity)
          .setTitle("Select Image")
          .setItems(sources, (d, which) ->
              startPicker(which == 0 ? SOURCE_CAMERA : SOURCE_GALLERY))
          .create();
      dialog.setOnDismissListener(d -> {
        if (dismissListener != null) {
          dismissListener.onDismiss();
        }
      });
      dialog.show();
    }

    private void startPicker(String source) {
      Intent intent = new Intent(activity, ImagePickerActivity.class)
          .putExtra(EXTRA_SOURCE, source)
          .putExtra(EXTRA_MAX_WIDTH, maxWidth)
          .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
          .putExtra(EXTRA_IMAGE_MAX_SIZE, maxSizeKb);
      activity.startActivityForResult(intent, REQUEST_CODE);
    }
  }
}
