/*
 * Edits shop and KYC details. Which fields appear and are required depends on whether the profile
 * is a counter boy's, an electrician's or another category's, decided by the viewAs text or else
 * the logged-in category. newInstance parks the data and flags in static fields, and loadView
 * fills, hides and locks the views. Each photo view opens the gallery with its slot as request
 * code, and onActivityResult stores the encoded pick at that slot. validate gates
 * apiUpdateBusinessDetails, which sends new photos or saved URLs plus a Kyc array. Static helpers
 * here also serve the personal tab.
 */
package com.brabenia.gmelectrical.Login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.Dashboard.Model.ProfileBusinessData;
import com.brabenia.gmelectrical.Dashboard.PendingHandDeliveryActivity;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.databinding.FragmentProfileBusinessDetailsBinding;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last profile tab: shop details and KYC (PAN and/or Aadhaar) with their photos. Counter boys also
 * give their shop owner's mobile; electricians and counter boys have no GST or shop photos. Saving
 * in the sign-up flow completes the profile and opens the home screen.
 */
public class ProfileBusinessDetailsFragment extends Fragment implements View.OnClickListener, VolleyResponse {

    private FragmentProfileBusinessDetailsBinding binding;
    /**
     * This is the same update path the personal tab uses, sent here with business fields.
     */
    private String UrlUpdateBusinessDetails = "dhanbarse/v1.0/user/profile/details/update";

    /**
     * Photo slots, used as the gallery request codes: shop, shop establishment, GST, PAN, Aadhaar
     * front and back. Each holds a newly picked photo as base64 text, or "" while the saved one
     * stands.
     */
    private static final int SHOP = 0, SHOP_EST = 1, GST = 2, PAN = 3, AADHAR_FRONT = 4, AADHAR_BACK = 5;
    /**
     * The array is indexed by the slot constants, so its length must match the six slots.
     * onActivityResult writes it and image() reads it.
     */
    private final String[] strImages = {"", "", "", "", "", ""};

    private static ProfileBusinessData businessData;
    private static Boolean isViewOnly;
    private static boolean isCalledfromEditProfile;
    /**
     * "Counterboy" or "Electrician" when a sales executive views such a user; "" for one's own
     * profile, where the logged-in category decides.
     */
    private static String strViewAs;

    /**
     * A null viewAs becomes "", which makes the helpers below fall back to the logged-in category.
     * Only isViewOnly is also placed in the arguments bundle.
     */
    public static ProfileBusinessDetailsFragment newInstance(ProfileBusinessData data, boolean isViewOnly, boolean isCalledfromEdit, String viewAs) {
        businessData = data == null ? new ProfileBusinessData() : data;
        ProfileBusinessDetailsFragment.isViewOnly = isViewOnly;
        isCalledfromEditProfile = isCalledfromEdit;
        strViewAs = viewAs == null ? "" : viewAs;
        ProfileBusinessDetailsFragment fragment = new ProfileBusinessDetailsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isViewOnly", isViewOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBusinessDetailsBinding.inflate(inflater, container, false);
        loadView();
        return binding.getRoot();
    }

    private boolean isCounterBoy() {
        // With viewAs "" and logged-in category 9, this is true, and "counterboy" matches
        // regardless of case. Any other non-empty viewAs, such as "Retailer", makes it false
        // whatever the logged-in category is.
        return strViewAs.equalsIgnoreCase("Counterboy") || (strViewAs.isEmpty() && Utility.getInstance().getUsercat(getActivity()) == 9);
    }

    private boolean isElectrician() {
        // This follows the same rule as isCounterBoy, with category 11. Both helpers are false for
        // any third category.
        return strViewAs.equalsIgnoreCase("Electrician") || (strViewAs.isEmpty() && Utility.getInstance().getUsercat(getActivity()) == 11);
    }

    private void loadView() {
        try {
            // The edit flow labels the button Save. The sign-up flow, where this is the last tab,
            // labels it Submit.
            binding.btnBusinessDetailsSave.setText(isCalledfromEditProfile ? "Save" : "Submit");
            binding.etProfileShopName.setText(businessData.getShopName());
            binding.etProfileShopOwnerNo.setText(businessData.getOwnerMobileNo());
            binding.etProfileGstNo.setText(businessData.getGSTNO());
            binding.etProfilePanCard.setText(businessData.getPanNo());
            binding.etProfileAadharCard.setText(businessData.getAadharNo());

            // showImage skips null or empty URLs, so those views keep whatever image the layout
            // gives them.
            showImage(businessData.getShopPhoto(), binding.imvShopPhoto);
            showImage(businessData.getShopEstCerti(), binding.imvShopEstablishedPhoto);
            showImage(businessData.getGstscan(), binding.imvGstPhoto);
            showImage(businessData.getPanImage(), binding.imvPanCardPhoto);
            showImage(businessData.getAadharImageOne(), binding.imvAadharFrontPhoto);
            showImage(businessData.getAadharImageTwo(), binding.imvAadharBackPhoto);

            // Only counter boys work for a shop owner; electricians have no shop, and neither has
            // GST or shop photos.
            if (!isCounterBoy()) {
                binding.llProfileShopOwnerContainer.setVisibility(View.GONE);
            }
            // validate also skips the GST check for these two categories, so the hidden field is
            // never required.
            if (isCounterBoy() || isElectrician()) {
                binding.llProfileGSTContainer.setVisibility(View.GONE);
                binding.llProfileShopPhotoContainer.setVisibility(View.GONE);
                binding.llProfileShopEstablishContainer.setVisibility(View.GONE);
            }
            if (isElectrician()) {
                // Electricians lose the whole business block, and validate does not ask them for a
                // shop name.
                binding.llBusinessContainer.setVisibility(View.GONE);
            }

            // The arguments bundle takes precedence. The static flag, with null treated as
            // editable, is used only when there are no arguments.
            if (getArguments() != null ? getArguments().getBoolean("isViewOnly") : Boolean.TRUE.equals(isViewOnly)) {
                binding.etProfileShopName.setEnabled(false);
                binding.etProfileShopOwnerNo.setEnabled(false);
                binding.etProfileGstNo.setEnabled(false);
                binding.etProfilePanCard.setEnabled(false);
                binding.etProfileAadharCard.setEnabled(false);
                binding.btnBusinessDetailsSave.setVisibility(View.GONE);
            } else {
                // The six photo views and save get listeners only in editable mode.
                binding.imvShopPhoto.setOnClickListener(this);
                binding.imvShopEstablishedPhoto.setOnClickListener(this);
                binding.imvGstPhoto.setOnClickListener(this);
                binding.imvPanCardPhoto.setOnClickListener(this);
                binding.imvAadharFrontPhoto.setOnClickListener(this);
                binding.imvAadharBackPhoto.setOnClickListener(this);
                binding.btnBusinessDetailsSave.setOnClickListener(this);
            }
            // The owner-number info icon responds in both modes.
            binding.imvProfileShopOwnerNoInfo.setOnClickListener(this);

            // In the edit flow, a user for whom checkIsUserNotBlocked returns false gets no save
            // button.
            if (isCalledfromEditProfile) {
                if (!Utility.getInstance().checkIsUserNotBlocked(getContext(), false)) {
                    binding.btnBusinessDetailsSave.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // An exception skips the remaining setup steps and is only logged.
            Log.d("TAG", "loadView: " + e);
        }
    }

    private void showImage(String url, ImageView imageView) {
        if (url != null && !url.isEmpty()) {
            // When a non-empty URL fails to load, the no_image drawable is shown.
            Glide.with(this).load(url).error(R.drawable.no_image).into(imageView);
        }
    }

    @Override
    public void onClick(View view) {
        // A slot of -1 means the click was not on a photo view. The gallery opens below only when
        // a slot was set and CheckStoragePerm returns true.
        int slot = -1;
        if (view == binding.imvShopPhoto) {
            slot = SHOP;
        } else if (view == binding.imvShopEstablishedPhoto) {
            slot = SHOP_EST;
        } else if (view == binding.imvGstPhoto) {
            slot = GST;
        } else if (view == binding.imvPanCardPhoto) {
            slot = PAN;
        } else if (view == binding.imvAadharFrontPhoto) {
            slot = AADHAR_FRONT;
        } else if (view == binding.imvAadharBackPhoto) {
            slot = AADHAR_BACK;
        } else if (view == binding.imvProfileShopOwnerNoInfo) {
            Utility.getInstance().ShowAlertDialog(getActivity(), "Enter the registered mobile number of the owner of the shop you work at");
        } else if (view == binding.btnBusinessDetailsSave) {
            // Only the first problem found is shown. An empty message means the form can be sent.
            String msg = validate();
            if (!msg.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(getActivity(), msg);
            } else {
                apiUpdateBusinessDetails();
            }
        }
        if (slot >= 0 && Utility.getInstance().CheckStoragePerm(getActivity(), "storage")) {
            pickImage(this, slot);
        }
    }

    /**
     * The first problem with the form, or "" when it can be sent. A KYC document needs its number
     * and its photos (new or saved); at least one of PAN and Aadhaar is needed.
     */
    private String validate() {
        // Every field is trimmed before it is checked.
        String strShopName = binding.etProfileShopName.getText().toString().trim();
        String strOwnerNo = binding.etProfileShopOwnerNo.getText().toString().trim();
        String strGst = binding.etProfileGstNo.getText().toString().trim();
        String strPan = binding.etProfilePanCard.getText().toString().trim();
        String strAadhar = binding.etProfileAadharCard.getText().toString().trim();

        if (!isElectrician() && strShopName.isEmpty()) {
            return "Please enter Shop Name";
        } else if (isCounterBoy() && strOwnerNo.length() != 10) {
            return "Please enter valid Shop Owner Mobile No";
        } else if (!isCounterBoy() && !isElectrician() && !strGst.isEmpty() && strGst.length() != 15) {
            return "Please enter valid GST No";
        } else if (strPan.isEmpty() && strAadhar.isEmpty()) {
            return "Please enter PAN Card No or Aadhar Card No";
        } else if (!strPan.isEmpty() && !strPan.toUpperCase().matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return "Please enter valid PAN Card No";
        } else if (!strPan.isEmpty() && strImages[PAN].isEmpty() && businessData.getPanImage().isEmpty()) {
            return "Please upload PAN Card Photo";
        } else if (!strAadhar.isEmpty() && !strAadhar.matches("[0-9]{12}")) {
            return "Please enter valid Aadhar Card No";
        } else if (!strAadhar.isEmpty() && strImages[AADHAR_FRONT].isEmpty() && businessData.getAadharImageOne().isEmpty()) {
            return "Please upload Aadhar Card Front Photo";
        } else if (!strAadhar.isEmpty() && strImages[AADHAR_BACK].isEmpty() && businessData.getAadharImageTwo().isEmpty()) {
            return "Please upload Aadhar Card Back Photo";
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 5 are the slots themselves, so the code indexes strImages directly.
        if (requestCode >= SHOP && requestCode <= AADHAR_BACK && resultCode == Activity.RESULT_OK && data != null) {
            Bitmap bitmap = readImage(getActivity(), data.getData());
            if (bitmap == null) {
                Toast.makeText(getActivity(), "Unable to Process image", Toast.LENGTH_SHORT).show();
                // An unreadable image leaves the slot and its view unchanged.
                return;
            }
            strImages[requestCode] = encodeImage(bitmap);
            // The array order must match the slot constants. For example, request code 3 (PAN)
            // lands on imvPanCardPhoto.
            ImageView[] imageViews = {binding.imvShopPhoto, binding.imvShopEstablishedPhoto, binding.imvGstPhoto,
                    binding.imvPanCardPhoto, binding.imvAadharFrontPhoto, binding.imvAadharBackPhoto};
            imageViews[requestCode].setImageBitmap(bitmap);
        }
    }

    /**
     * A newly picked photo as base64 text, else the saved photo's URL, which keeps it.
     */
    private String image(int slot, String savedUrl) {
        // For example, the PAN slot with no new pick returns the saved PAN image URL, which keeps
        // the stored photo.
        return strImages[slot].isEmpty() ? savedUrl : strImages[slot];
    }

    private void apiUpdateBusinessDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getActivity()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getActivity()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getActivity()));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(getActivity()));
            // OrganizationId is always "1".
            jsonObject.put("OrganizationId", "1");
            // The shop, owner and GST fields are sent as typed even when their rows are hidden for
            // the category.
            jsonObject.put("ShopName", binding.etProfileShopName.getText().toString().trim());
            jsonObject.put("OwnerMobileNo", binding.etProfileShopOwnerNo.getText().toString().trim());
            // GST is upper-cased only in the request, not in the field.
            jsonObject.put("GSTNO", binding.etProfileGstNo.getText().toString().trim().toUpperCase());
            jsonObject.put("Gstscan", image(GST, businessData.getGstscan()));
            jsonObject.put("ShopPhoto", image(SHOP, businessData.getShopPhoto()));
            jsonObject.put("ShopEstCerti", image(SHOP_EST, businessData.getShopEstCerti()));

            // Same shape as the Kyc list that getdetails returns: type 1 PAN, type 2 Aadhaar.
            JSONArray arrKyc = new JSONArray();
            // PAN is upper-cased here, matching the form that validate accepted.
            String strPan = binding.etProfilePanCard.getText().toString().trim().toUpperCase();
            // A document goes into the array only when its number is entered, so an empty PAN
            // field leaves out the PAN entry.
            if (!strPan.isEmpty()) {
                JSONObject objPan = new JSONObject();
                objPan.put("KycType", "1");
                objPan.put("DocNo", strPan);
                objPan.put("DocImage1", image(PAN, businessData.getPanImage()));
                // PAN has a single image, so its second slot is sent empty.
                objPan.put("DocImage2", "");
                arrKyc.put(objPan);
            }
            String strAadhar = binding.etProfileAadharCard.getText().toString().trim();
            if (!strAadhar.isEmpty()) {
                JSONObject objAadhar = new JSONObject();
                objAadhar.put("KycType", "2");
                objAadhar.put("DocNo", strAadhar);
                objAadhar.put("DocImage1", image(AADHAR_FRONT, businessData.getAadharImageOne()));
                objAadhar.put("DocImage2", image(AADHAR_BACK, businessData.getAadharImageTwo()));
                arrKyc.put(objAadhar);
            }
            // After validate, at least one of the two entries is present.
            jsonObject.put("Kyc", arrKyc);
        } catch (JSONException e) {
            // On a JSONException, the object as filled so far is still posted.
            e.printStackTrace();
        }
        // The reply arrives in volleyResponse tagged "setBusinessDetails".
        VConnectivity.getInstance().postVolleyDataJsonObject(getActivity(), UrlUpdateBusinessDetails,
                "setBusinessDetails", jsonObject, ProfileBusinessDetailsFragment.this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObjectSuccess, String servicename) {
        try {
            if (servicename.equalsIgnoreCase("setBusinessDetails")) {
                // Success is a StatusCode of 200 in the body. Any other code shows the first
                // server error.
                if (jsonObjectSuccess.optInt("StatusCode") == 200) {
                    Toast.makeText(getActivity(), "Business Details Updated Successfully", Toast.LENGTH_LONG).show();
                    if (!isCalledfromEditProfile) {
                        // The last tab completes the profile; the splash then opens home directly.
                        Utility.getInstance().setProfileStatus(getActivity(), 3);
                        startActivity(new Intent(getActivity(), HomeActivity.class));
                        // Finishing the wizard activity keeps back navigation from returning to it
                        // once home is shown.
                        getActivity().finish();
                    } else {
                        ((EditProfileActivity) getActivity()).moveNextScreen();
                    }
                } else {
                    // Only the first entry of the Errors array is shown.
                    JSONArray ar = jsonObjectSuccess.optJSONArray("Errors");
                    Toast.makeText(getActivity(), ar.optJSONObject(0).optString("ErrorMsg"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Any exception in handling the reply, including a host of an unexpected type, is
            // caught and printed.
            e.printStackTrace();
        }
    }

    @Override
    public void errorResponse(String servicename, String statuscode) {

    }

    /**
     * Opens the gallery for a profile photo; the pick comes back to the fragment's
     * onActivityResult with the same request code.
     */
    static void pickImage(Fragment fragment, int requestCode) {
        // ACTION_PICK on external images lets the user choose one image from the gallery.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(galleryIntent, requestCode);
    }

    /**
     * The picked image, scaled down as the other uploads are, or null if it can't be read.
     */
    static Bitmap readImage(Context context, Uri uri) {
        try {
            // getBitmap decodes the whole image before it is scaled down.
            Bitmap original = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            return original == null ? null : PendingHandDeliveryActivity.scaleDown(original, 900.0f, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A photo as the server takes it: base64 JPEG text on one line.
     */
    static String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The image is compressed to JPEG at quality 95 out of 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The file path in the _data column of a content URI, or null when the provider has none.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        final String column = "_data";
        final String[] projection = {column};
        // try-with-resources closes the cursor on every path, including a return from inside the
        // block.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // A null cursor or an empty result falls through to return null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider lacks the _data column, and that
                // case also gives null.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
