/*
 * Binds the views of the fragment_profile_business_details layout, rooted at a ScrollView, to
 * final typed fields for the fragment that shows it. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind looks up 20
 * child views in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class FragmentProfileBusinessDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView, so the root's concrete type is available
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are final and filled from bind's checked lookups, so none of them is null on a
   * constructed binding.
   */
  @NonNull
  public final Button btnBusinessDetailsSave;

  @NonNull
  public final EditText etProfileAadharCard;

  @NonNull
  public final EditText etProfileGstNo;

  @NonNull
  public final EditText etProfilePanCard;

  @NonNull
  public final EditText etProfileShopName;

  @NonNull
  public final EditText etProfileShopOwnerNo;

  @NonNull
  public final ImageView imvAadharBackPhoto;

  @NonNull
  public final ImageView imvAadharFrontPhoto;

  @NonNull
  public final ImageView imvGstPhoto;

  @NonNull
  public final ImageView imvPanCardPhoto;

  @NonNull
  public final ImageView imvProfileShopOwnerNoInfo;

  @NonNull
  public final ImageView imvShopEstablishedPhoto;

  @NonNull
  public final ImageView imvShopPhoto;

  /**
   * Seven LinearLayout fields follow; bind finds them after all the EditText and ImageView fields,
   * so a missing container is only reported once every earlier view was found.
   */
  @NonNull
  public final LinearLayout llBusinessContainer;

  @NonNull
  public final LinearLayout llProfileAadharContainer;

  @NonNull
  public final LinearLayout llProfileGSTContainer;

  @NonNull
  public final LinearLayout llProfilePanCardContainer;

  @NonNull
  public final LinearLayout llProfileShopEstablishContainer;

  @NonNull
  public final LinearLayout llProfileShopOwnerContainer;

  @NonNull
  public final LinearLayout llProfileShopPhotoContainer;

  /**
   * The constructor is private and only stores its arguments; bind is its sole caller, which is
   * what guarantees the fields are non-null.
   */
  private FragmentProfileBusinessDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBusinessDetailsSave, @NonNull EditText etProfileAadharCard,
      @NonNull EditText etProfileGstNo, @NonNull EditText etProfilePanCard,
      @NonNull EditText etProfileShopName, @NonNull EditText etProfileShopOwnerNo,
      @NonNull ImageView imvAadharBackPhoto, @NonNull ImageView imvAadharFrontPhoto,
      @NonNull ImageView imvGstPhoto, @NonNull ImageView imvPanCardPhoto,
      @NonNull ImageView imvProfileShopOwnerNoInfo, @NonNull ImageView imvShopEstablishedPhoto,
      @NonNull ImageView imvShopPhoto, @NonNull LinearLayout llBusinessContainer,
      @NonNull LinearLayout llProfileAadharContainer, @NonNull LinearLayout llProfileGSTContainer,
      @NonNull LinearLayout llProfilePanCardContainer,
      @NonNull LinearLayout llProfileShopEstablishContainer,
      @NonNull LinearLayout llProfileShopOwnerContainer,
      @NonNull LinearLayout llProfileShopPhotoContainer) {
    this.rootView = rootView;
    this.btnBusinessDetailsSave = btnBusinessDetailsSave;
    this.etProfileAadharCard = etProfileAadharCard;
    this.etProfileGstNo = etProfileGstNo;
    this.etProfilePanCard = etProfilePanCard;
    this.etProfileShopName = etProfileShopName;
    this.etProfileShopOwnerNo = etProfileShopOwnerNo;
    this.imvAadharBackPhoto = imvAadharBackPhoto;
    this.imvAadharFrontPhoto = imvAadharFrontPhoto;
    this.imvGstPhoto = imvGstPhoto;
    this.imvPanCardPhoto = imvPanCardPhoto;
    this.imvProfileShopOwnerNoInfo = imvProfileShopOwnerNoInfo;
    this.imvShopEstablishedPhoto = imvShopEstablishedPhoto;
    this.imvShopPhoto = imvShopPhoto;
    this.llBusinessContainer = llBusinessContainer;
    this.llProfileAadharContainer = llProfileAadharContainer;
    this.llProfileGSTContainer = llProfileGSTContainer;
    this.llProfilePanCardContainer = llProfilePanCardContainer;
    this.llProfileShopEstablishContainer = llProfileShopEstablishContainer;
    this.llProfileShopOwnerContainer = llProfileShopOwnerContainer;
    this.llProfileShopPhotoContainer = llProfileShopPhotoContainer;
  }

  /**
   * Returns the same ScrollView passed to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static FragmentProfileBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced directly.
   */
  @NonNull
  public static FragmentProfileBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false because LayoutInflater returns parent, not the inflated root, when
    // asked to attach, and bind needs the root itself. parent is still passed so its layout params
    // are generated for the root.
    View root = inflater.inflate(R.layout.fragment_profile_business_details, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child before bind runs; the lookups search under
      // the root, so attaching does not change what they find.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root: lookups search beneath it, and the final cast
   * throws ClassCastException for any other view type.
   */
  @NonNull
  public static FragmentProfileBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Falling out of this block happens only through break, which leaves id set to the view that
    // was missing; a full run returns from inside the block instead.
    missingId: {
      // The order of these assignments sets which id is reported when more than one view is
      // absent: the save button is checked first, ll_Profile_Shop_Photo_Container last.
      id = R.id.btn_Business_Details_Save;
      Button btnBusinessDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessDetailsSave == null) {
        break missingId;
      }

      id = R.id.et_Profile_Aadhar_Card;
      EditText etProfileAadharCard = ViewBindings.findChildViewById(rootView, id);
      if (etProfileAadharCard == null) {
        break missingId;
      }

      id = R.id.et_Profile_Gst_No;
      EditText etProfileGstNo = ViewBindings.findChildViewById(rootView, id);
      if (etProfileGstNo == null) {
        break missingId;
      }

      id = R.id.et_Profile_Pan_Card;
      EditText etProfilePanCard = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePanCard == null) {
        break missingId;
      }

      id = R.id.et_Profile_Shop_Name;
      EditText etProfileShopName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileShopName == null) {
        break missingId;
      }

      id = R.id.et_Profile_Shop_Owner_No;
      EditText etProfileShopOwnerNo = ViewBindings.findChildViewById(rootView, id);
      if (etProfileShopOwnerNo == null) {
        break missingId;
      }

      id = R.id.imv_Aadhar_Back_Photo;
      ImageView imvAadharBackPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvAadharBackPhoto == null) {
        break missingId;
      }

      id = R.id.imv_Aadhar_Front_Photo;
      ImageView imvAadharFrontPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvAadharFrontPhoto == null) {
        break missingId;
      }

      id = R.id.imv_Gst_Photo;
      ImageView imvGstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvGstPhoto == null) {
        break missingId;
      }

      id = R.id.imv_Pan_Card_Photo;
      ImageView imvPanCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvPanCardPhoto == null) {
        break missingId;
      }

      id = R.id.imv_Profile_Shop_Owner_No_Info;
      ImageView imvProfileShopOwnerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvProfileShopOwnerNoInfo == null) {
        break missingId;
      }

      id = R.id.imv_Shop_Established_Photo;
      ImageView imvShopEstablishedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvShopEstablishedPhoto == null) {
        break missingId;
      }

      id = R.id.imv_Shop_Photo;
      ImageView imvShopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvShopPhoto == null) {
        break missingId;
      }

      id = R.id.ll_Business_Container;
      LinearLayout llBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessContainer == null) {
        break missingId;
      }

      id = R.id.ll_Profile_Aadhar_Container;
      LinearLayout llProfileAadharContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileAadharContainer == null) {
        break missingId;
      }

      id = R.id.ll_Profile_GST_Container;
      LinearLayout llProfileGSTContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileGSTContainer == null) {
        break missingId;
      }

      id = R.id.ll_Profile_PanCard_Container;
      LinearLayout llProfilePanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfilePanCardContainer == null) {
        break missingId;
      }

      id = R.id.ll_Profile_Shop_Establish_Container;
      LinearLayout llProfileShopEstablishContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileShopEstablishContainer == null) {
        break missingId;
      }

      id = R.id.ll_Profile_Shop_Owner_Container;
      LinearLayout llProfileShopOwnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileShopOwnerContainer == null) {
        break missingId;
      }

      id = R.id.ll_Profile_Shop_Photo_Container;
      LinearLayout llProfileShopPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileShopPhotoContainer == null) {
        break missingId;
      }

      // The 20 arguments must stay in constructor order; every parameter but the Button shares its
      // type with others, so a swapped pair would compile and bind the wrong field.
      return new FragmentProfileBusinessDetailsBinding((ScrollView) rootView,
          btnBusinessDetailsSave, etProfileAadharCard, etProfileGstNo, etProfilePanCard,
          etProfileShopName, etProfileShopOwnerNo, imvAadharBackPhoto, imvAadharFrontPhoto,
          imvGstPhoto, imvPanCardPhoto, imvProfileShopOwnerNoInfo, imvShopEstablishedPhoto,
          imvShopPhoto, llBusinessContainer, llProfileAadharContainer, llProfileGSTContainer,
          llProfilePanCardContainer, llProfileShopEstablishContainer, llProfileShopOwnerContainer,
          llProfileShopPhotoContainer);
    }
    // Resolves the id to "package:id/name", for example
    // "com.brabenia.gmelectrical:id/imv_Gst_Photo".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the five EditText fields and imv_Aadhar_Back_Photo are found but
    // imv_Aadhar_Front_Photo is not, id holds R.id.imv_Aadhar_Front_Photo and the later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
