/*
 * Binds the dialog_get_contact_list layout and exposes its RecyclerView and SearchView as final
 * fields. Either inflate overload inflates the layout and passes the root to bind, which looks up
 * the list first and then the search view, and throws naming the first id it cannot find.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Instances exist only with both views present, so neither field can be null.
 */
public final class DialogGetContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final SearchView searcViewContactList;

  private DialogGetContactListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContactList, @NonNull SearchView searcViewContactList) {
    this.rootView = rootView;
    this.rvContactList = rvContactList;
    this.searcViewContactList = searcViewContactList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_get_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetContactListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_Contact_List;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      // Checked after the list, so if both views were missing the error names rv_Contact_List.
      id = R.id.searcView_Contact_List;
      SearchView searcViewContactList = ViewBindings.findChildViewById(rootView, id);
      if (searcViewContactList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogGetContactListBinding((LinearLayout) rootView, rvContactList,
          searcViewContactList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
