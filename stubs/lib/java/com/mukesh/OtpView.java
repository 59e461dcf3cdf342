// Replaces the com.mukesh OtpView library (android-otpview-pinview), which no registry here serves.
// The app only reads and clears the typed code (getText/setText) and places the view in layouts, so
// this is a plain digit entry field with the library's default of four digits.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
  /** Digits in one code, as in the library when no item count is set. */
  public static final int DEFAULT_ITEM_COUNT = 4;

  public OtpView(Context context) {
    super(context);
    init();
  }

  public OtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(DEFAULT_ITEM_COUNT)});
    setGravity(Gravity.CENTER);
    setLetterSpacing(0.5f);
    setMaxLines(1);
  }
}
