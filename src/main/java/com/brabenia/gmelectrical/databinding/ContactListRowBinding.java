/*
 * Binds the contact_list_row layout, rooted at a CardView, to fields for a contact image, two
 * LinearLayouts and five text views. The inflate overloads build the tree from
 * R.layout.contact_list_row and delegate to bind. bind resolves all eight children by id in a
 * fixed order and throws with the name of the first one missing. Unlike a binding that takes a
 * field from the root, the root here is cast only once every lookup has succeeded, so a missing
 * view is reported before a wrong root type.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ContactListRowBinding implements ViewBinding {
    @NonNull
    public final ImageView imvContactImage;

    @NonNull
    public final LinearLayout llContactFirmName;

    @NonNull
    public final LinearLayout llContactList;

    /**
     * Private and exposed through getRoot, typed as CardView because bind casts the passed view to
     * that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvContactListHeaderMobile;

    @NonNull
    public final TextView tvContactListHeaderName;

    @NonNull
    public final TextView tvRetailerListFirmName;

    @NonNull
    public final TextView tvRetailerListMobileNo;

    @NonNull
    public final TextView tvRetailerListName;

    /**
     * Private so instances come only from bind, after all eight lookups returned non-null views.
     */
    private ContactListRowBinding(@NonNull CardView rootView, @NonNull ImageView imvContactImage,
            @NonNull LinearLayout llContactFirmName, @NonNull LinearLayout llContactList,
            @NonNull TextView tvContactListHeaderMobile, @NonNull TextView tvContactListHeaderName,
            @NonNull TextView tvRetailerListFirmName, @NonNull TextView tvRetailerListMobileNo,
            @NonNull TextView tvRetailerListName) {
        this.rootView = rootView;
        this.imvContactImage = imvContactImage;
        this.llContactFirmName = llContactFirmName;
        this.llContactList = llContactList;
        this.tvContactListHeaderMobile = tvContactListHeaderMobile;
        this.tvContactListHeaderName = tvContactListHeaderName;
        this.tvRetailerListFirmName = tvRetailerListFirmName;
        this.tvRetailerListMobileNo = tvRetailerListMobileNo;
        this.tvRetailerListName = tvRetailerListName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields layout params from the parent while the
        // addView below controls attachment, so root is always the row's own CardView.
        View root = inflater.inflate(R.layout.contact_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactListRowBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Eight lookups run in the order image, firm-name layout, list layout, the two header
        // texts, then firm name, mobile number and name; each null ends the block, so at most one
        // id is ever reported.
        missingId: {
            id = R.id.imv_Contact_Image;
            ImageView imvContactImage = ViewBindings.findChildViewById(rootView, id);
            if (imvContactImage == null) {
                break missingId;
            }

            id = R.id.ll_Contact_FirmName;
            LinearLayout llContactFirmName = ViewBindings.findChildViewById(rootView, id);
            if (llContactFirmName == null) {
                break missingId;
            }

            id = R.id.ll_Contact_list;
            LinearLayout llContactList = ViewBindings.findChildViewById(rootView, id);
            if (llContactList == null) {
                break missingId;
            }

            // The two header text views are required just like the data text views, so a layout
            // without them fails here even if every retailer field is present.
            id = R.id.tv_Contact_List_Header_Mobile;
            TextView tvContactListHeaderMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvContactListHeaderMobile == null) {
                break missingId;
            }

            id = R.id.tv_Contact_List_Header_Name;
            TextView tvContactListHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactListHeaderName == null) {
                break missingId;
            }

            id = R.id.tv_Retailer_List_FirmName;
            TextView tvRetailerListFirmName = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerListFirmName == null) {
                break missingId;
            }

            id = R.id.tv_Retailer_List_MobileNo;
            TextView tvRetailerListMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerListMobileNo == null) {
                break missingId;
            }

            // The last lookup: if only the name view were missing, seven lookups would succeed and
            // id would be left at R.id.tv_Retailer_List_Name.
            id = R.id.tv_Retailer_List_Name;
            TextView tvRetailerListName = ViewBindings.findChildViewById(rootView, id);
            if (tvRetailerListName == null) {
                break missingId;
            }

            // The cast comes after the lookups, so a root that is not a CardView throws
            // ClassCastException only when every child was found.
            return new ContactListRowBinding((CardView) rootView, imvContactImage,
                    llContactFirmName, llContactList, tvContactListHeaderMobile,
                    tvContactListHeaderName, tvRetailerListFirmName, tvRetailerListMobileNo,
                    tvRetailerListName);
        }
        // getResourceName turns the id left by the failed lookup into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
