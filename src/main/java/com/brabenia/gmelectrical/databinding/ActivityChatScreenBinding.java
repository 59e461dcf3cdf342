/*
 * Binds the activity_chat_screen layout: the message input, the attach and send icons, and the
 * RecyclerView. Callers get an instance from inflate or bind. bind returns one only after finding
 * all four ids beneath the root; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityChatScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etChatScreenInput;

  @NonNull
  public final ImageView imvChatScreenAttach;

  @NonNull
  public final ImageView imvChatScreenSend;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only hands over the
   * reference found in the layout.
   */
  @NonNull
  public final RecyclerView rvChatScreen;

  private ActivityChatScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etChatScreenInput, @NonNull ImageView imvChatScreenAttach,
      @NonNull ImageView imvChatScreenSend, @NonNull RecyclerView rvChatScreen) {
    this.rootView = rootView;
    this.etChatScreenInput = etChatScreenInput;
    this.imvChatScreenAttach = imvChatScreenAttach;
    this.imvChatScreenSend = imvChatScreenSend;
    this.rvChatScreen = rvChatScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent;
    // only attachToParent adds it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run in the order input, attach, send, list, and the first null in that order is the
    // id that gets reported.
    missingId: {
      id = R.id.et_Chat_Screen_Input;
      EditText etChatScreenInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatScreenInput == null) {
        break missingId;
      }

      id = R.id.imv_Chat_Screen_Attach;
      ImageView imvChatScreenAttach = ViewBindings.findChildViewById(rootView, id);
      if (imvChatScreenAttach == null) {
        break missingId;
      }

      id = R.id.imv_Chat_Screen_Send;
      ImageView imvChatScreenSend = ViewBindings.findChildViewById(rootView, id);
      if (imvChatScreenSend == null) {
        break missingId;
      }

      id = R.id.rv_Chat_Screen;
      RecyclerView rvChatScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvChatScreen == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ActivityChatScreenBinding((RelativeLayout) rootView, etChatScreenInput,
          imvChatScreenAttach, imvChatScreenSend, rvChatScreen);
    }
    // getResourceName returns the package-qualified name, such as
    // com.brabenia.gmelectrical:id/rv_Chat_Screen, so the message identifies the view even though
    // only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
