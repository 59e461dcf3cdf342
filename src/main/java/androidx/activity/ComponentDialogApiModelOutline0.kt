/*
 * Groups thin static wrappers that build or call platform classes for job work items, camera2
 * input and output configurations, media sessions, back dispatch, configuration and window layout
 * fields, plus one CoordinatorLayout call. Each method passes its arguments through unchanged and
 * returns the result, if any. No state is shared, so calls need no order.
 */
package androidx.activity

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.hardware.camera2.params.InputConfiguration
import android.hardware.camera2.params.OutputConfiguration
import android.media.session.MediaSession
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.coordinatorlayout.widget.CoordinatorLayout

// Out-of-line wrappers around platform APIs that only exist on newer API levels.
object ComponentDialogApiModelOutline0 {
  @JvmStatic
  fun createJobWorkItem(intent: Intent?): JobWorkItem {
    return JobWorkItem(intent)
  }

  @JvmStatic
  fun createInputConfiguration(width: Int, height: Int, format: Int): InputConfiguration {
    return InputConfiguration(width, height, format)
  }

  @JvmStatic
  fun createOutputConfiguration(surfaceSize: Size?, surfaceClass: Class<*>?): OutputConfiguration {
    return OutputConfiguration(surfaceSize, surfaceClass)
  }

  @JvmStatic
  fun createMediaSession(context: Context?, tag: String?, bundle: Bundle?): MediaSession {
    return MediaSession(context, tag, bundle)
  }

  @JvmStatic
  fun getOnBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher {
    return componentDialog.getOnBackInvokedDispatcher()
  }

  /**
   * The body is empty, so a call only loads and initializes this object's class.
   */
  @JvmStatic
  fun preload() {
  }

  @JvmStatic
  fun setColorMode(configuration: Configuration, colorMode: Int) {
    // Writes the public field directly, with no range check here.
    configuration.colorMode = colorMode
  }

  @JvmStatic
  fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
    params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
  }

  @JvmStatic
  fun saveStyleableAttributeData(
    layout: CoordinatorLayout, context: Context?, attrs: IntArray?, attrSet: AttributeSet?,
    array: TypedArray?, defStyleAttr: Int, defStyleRes: Int
  ) {
    // Forwards all six arguments in the same order.
    layout.saveAttributeDataForStyleable(
      context,
      attrs, attrSet, array, defStyleAttr,
      defStyleRes
    )
  }
}
