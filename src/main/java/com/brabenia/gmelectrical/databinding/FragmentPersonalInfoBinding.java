/*
 * Binds the views of the fragment_personal_info layout, whose root is a ScrollView, to typed final
 * fields so a fragment can reach them without its own findViewById calls. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated root to bind, and
 * both paths end in bind. bind looks up 19 child views by id in a fixed order. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource id,
 * so a returned binding always holds every view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the ScrollView type, so callers get the concrete
   * root without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and assigned once from a non-null result of bind, so it keeps
   * pointing at the view found when the binding was made.
   */
  @NonNull
  public final Button btnPersonalInfoSave;

  @NonNull
  public final EditText etPersonalInfoEmail;

  @NonNull
  public final EditText etPersonalInfoName;

  @NonNull
  public final EditText etPersonalInfoReferenceCode;

  @NonNull
  public final EditText etPersonalInfoSurname;

  @NonNull
  public final ImageView imvCheckReferenceCode;

  @NonNull
  public final ImageView imvPersonalInfoReferenceCodeInfo;

  @NonNull
  public final ImageView imvPersonalPhoto;

  @NonNull
  public final LinearLayout llDesignationContainer;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupPersonalInfoSex;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RelativeLayout rlPersonalCategory;

  @NonNull
  public final RelativeLayout rlPersonalInfoDOB;

  @NonNull
  public final RelativeLayout rlPersonalInfoDesignation;

  @NonNull
  public final TextView tvPersonalInfoDOB;

  @NonNull
  public final TextView tvPersonalInfoDesignation;

  @NonNull
  public final TextView tvPersonalInfoMobileNo;

  @NonNull
  public final TextView tvPersonalUserCat;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPersonalInfoSave, @NonNull EditText etPersonalInfoEmail,
      @NonNull EditText etPersonalInfoName, @NonNull EditText etPersonalInfoReferenceCode,
      @NonNull EditText etPersonalInfoSurname, @NonNull ImageView imvCheckReferenceCode,
      @NonNull ImageView imvPersonalInfoReferenceCodeInfo, @NonNull ImageView imvPersonalPhoto,
      @NonNull LinearLayout llDesignationContainer, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroupPersonalInfoSex, @NonNull RadioButton radioMale,
      @NonNull RelativeLayout rlPersonalCategory, @NonNull RelativeLayout rlPersonalInfoDOB,
      @NonNull RelativeLayout rlPersonalInfoDesignation, @NonNull TextView tvPersonalInfoDOB,
      @NonNull TextView tvPersonalInfoDesignation, @NonNull TextView tvPersonalInfoMobileNo,
      @NonNull TextView tvPersonalUserCat) {
    this.rootView = rootView;
    this.btnPersonalInfoSave = btnPersonalInfoSave;
    this.etPersonalInfoEmail = etPersonalInfoEmail;
    this.etPersonalInfoName = etPersonalInfoName;
    this.etPersonalInfoReferenceCode = etPersonalInfoReferenceCode;
    this.etPersonalInfoSurname = etPersonalInfoSurname;
    this.imvCheckReferenceCode = imvCheckReferenceCode;
    this.imvPersonalInfoReferenceCodeInfo = imvPersonalInfoReferenceCodeInfo;
    this.imvPersonalPhoto = imvPersonalPhoto;
    this.llDesignationContainer = llDesignationContainer;
    this.radioFemale = radioFemale;
    this.radioGroupPersonalInfoSex = radioGroupPersonalInfoSex;
    this.radioMale = radioMale;
    this.rlPersonalCategory = rlPersonalCategory;
    this.rlPersonalInfoDOB = rlPersonalInfoDOB;
    this.rlPersonalInfoDesignation = rlPersonalInfoDesignation;
    this.tvPersonalInfoDOB = tvPersonalInfoDOB;
    this.tvPersonalInfoDesignation = tvPersonalInfoDesignation;
    this.tvPersonalInfoMobileNo = tvPersonalInfoMobileNo;
    this.tvPersonalUserCat = tvPersonalUserCat;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView; the object is the same one
   * passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used directly to add the
   * root.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false: with true, LayoutInflater would
    // return parent rather than the layout root, and bind would then search and cast the wrong
    // view. Passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so the root becomes the last child of parent
      // before any lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ScrollView at the top of this layout; views are searched under it
   * by id, and the cast at the end fails with ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is left either by the return at its end or by a break; only a break
    // reaches the code after it, so id then holds the id of the first view that was not found.
    missingId: {
      // Lookups run in a fixed sequence from the save button to tv_Personal_UserCat; when several
      // views are missing, only the earliest in this sequence is reported.
      id = R.id.btn_Personal_Info_Save;
      Button btnPersonalInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfoSave == null) {
        break missingId;
      }

      id = R.id.et_Personal_Info_Email;
      EditText etPersonalInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInfoEmail == null) {
        break missingId;
      }

      id = R.id.et_Personal_Info_Name;
      EditText etPersonalInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInfoName == null) {
        break missingId;
      }

      id = R.id.et_Personal_Info_Reference_Code;
      EditText etPersonalInfoReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInfoReferenceCode == null) {
        break missingId;
      }

      id = R.id.et_Personal_Info_Surname;
      EditText etPersonalInfoSurname = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalInfoSurname == null) {
        break missingId;
      }

      id = R.id.imv_check_reference_code;
      ImageView imvCheckReferenceCode = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckReferenceCode == null) {
        break missingId;
      }

      id = R.id.imv_Personal_Info_Reference_Code_Info;
      ImageView imvPersonalInfoReferenceCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvPersonalInfoReferenceCodeInfo == null) {
        break missingId;
      }

      id = R.id.imv_Personal_Photo;
      ImageView imvPersonalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvPersonalPhoto == null) {
        break missingId;
      }

      id = R.id.ll_Designation_container;
      LinearLayout llDesignationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDesignationContainer == null) {
        break missingId;
      }

      id = R.id.radio_Female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup_Personal_Info_Sex;
      RadioGroup radioGroupPersonalInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPersonalInfoSex == null) {
        break missingId;
      }

      id = R.id.radio_Male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rl_Personal_Category;
      RelativeLayout rlPersonalCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalCategory == null) {
        break missingId;
      }

      id = R.id.rl_Personal_Info_DOB;
      RelativeLayout rlPersonalInfoDOB = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoDOB == null) {
        break missingId;
      }

      id = R.id.rl_Personal_Info_Designation;
      RelativeLayout rlPersonalInfoDesignation = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoDesignation == null) {
        break missingId;
      }

      id = R.id.tv_Personal_Info_DOB;
      TextView tvPersonalInfoDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDOB == null) {
        break missingId;
      }

      id = R.id.tv_Personal_Info_Designation;
      TextView tvPersonalInfoDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDesignation == null) {
        break missingId;
      }

      id = R.id.tv_Personal_Info_Mobile_No;
      TextView tvPersonalInfoMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_Personal_UserCat;
      TextView tvPersonalUserCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalUserCat == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the argument order must match the constructor's
      // parameter order, since several parameters share a type and a swapped pair would still
      // compile.
      return new FragmentPersonalInfoBinding((ScrollView) rootView, btnPersonalInfoSave,
          etPersonalInfoEmail, etPersonalInfoName, etPersonalInfoReferenceCode, etPersonalInfoSurname,
          imvCheckReferenceCode, imvPersonalInfoReferenceCodeInfo, imvPersonalPhoto,
          llDesignationContainer, radioFemale, radioGroupPersonalInfoSex, radioMale,
          rlPersonalCategory, rlPersonalInfoDOB, rlPersonalInfoDesignation, tvPersonalInfoDOB,
          tvPersonalInfoDesignation, tvPersonalInfoMobileNo, tvPersonalUserCat);
    }
    // getResourceName gives the full "package:type/entry" form. For example, it yields
    // "com.brabenia.gmelectrical:id/tv_Personal_UserCat" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the button and email field are found but et_Personal_Info_Name is not, the
    // message ends with that view's full resource name and no later views are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
