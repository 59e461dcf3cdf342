// Replaces com.github.dhaval2404.imagepicker (ImagePicker library), which no registry here serves.
package com.github.dhaval2404.imagepicker.listener;

/** Told when the Camera/Gallery choice closes. */
public interface DismissListener {
  void onDismiss();
}
