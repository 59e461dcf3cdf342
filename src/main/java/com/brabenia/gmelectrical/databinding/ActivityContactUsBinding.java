/*
 * Binds the activity_contact_us layout, whose root is a ScrollView holding three required
 * TextViews for the branch address, email id and helpline. inflate produces the tree and calls
 * bind. bind finds each id beneath the root in that order and either builds the binding or throws
 * for the first id that is absent.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * These TextViews keep whatever text the layout gives them, since this class sets none.
   */
  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvHelpLine;

  private ActivityContactUsBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvEmailId,
      @NonNull TextView tvHelpLine) {
    this.rootView = rootView;
    this.tvBranchAddress = tvBranchAddress;
    this.tvEmailId = tvEmailId;
    this.tvHelpLine = tvHelpLine;
  }

  /**
   * Returns the ScrollView itself; the three TextViews are reached through the fields, not by
   * searching this root again.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached, and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvHelpLine;
      TextView tvHelpLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root class throws
      // ClassCastException once all three lookups pass.
      return new ActivityContactUsBinding((ScrollView) rootView, tvBranchAddress, tvEmailId,
          tvHelpLine);
    }
    // For a missing helpline view the message ends in "com.brabenia.gmelectrical:id/tvHelpLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
