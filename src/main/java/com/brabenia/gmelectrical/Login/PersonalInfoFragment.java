/*
 * Edits the member's personal details, either in the sign-up wizard or from the edit-profile
 * screen. newInstance stores the data and flags in static fields, and onCreateView builds the view
 * and has loadView fill or lock it. onClick validates the form before apiUpdatePersonalInfo posts
 * it. A gallery pick arrives in onActivityResult and is held as base64 until the next save. The
 * server reply comes back through volleyResponse, which marks progress and asks the host activity
 * for its next screen.
 */
package com.brabenia.gmelectrical.Login;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.EditProfileActivity;
import com.brabenia.gmelectrical.Dashboard.Model.PersonalInfoData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.databinding.FragmentPersonalInfoBinding;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * First profile tab: name, gender, date of birth, email, reference code and photo. Category,
 * designation and mobile number are shown only. Saving moves the wizard to the address tab.
 */
public class PersonalInfoFragment extends Fragment implements View.OnClickListener, VolleyResponse {

    /**
     * This is the request code for the gallery pick. onActivityResult ignores results that carry
     * any other code.
     */
    private static final int PICK_PROFILE_PHOTO = 101;
    private FragmentPersonalInfoBinding binding;
    /**
     * The path is handed to VConnectivity. The business tab posts to the same path with its own
     * fields.
     */
    private String UrlUpdatePersonalInfo = "dhanbarse/v1.0/user/profile/details/update";
    /**
     * Sent as yyyy-M-d, as the other date-of-birth forms send it. Starts as the saved value.
     */
    private String strDOB = "";
    /**
     * A newly picked photo as base64 JPEG text; empty keeps the saved photo.
     */
    private String strPhoto = "";

    /**
     * Arguments are kept in static fields, as in ProfileCommunicationFragment.
     */
    private static PersonalInfoData personalInfoData;
    /**
     * This is a boxed Boolean that is read only when the fragment has no arguments bundle, through
     * Boolean.TRUE.equals, so null counts as editable.
     */
    private static Boolean isViewOnly;
    private static boolean isCalledfromEditProfile;

    /**
     * Each call overwrites the static fields, so they hold whatever the most recent call passed.
     * Null data becomes an empty PersonalInfoData, so loadView always has an object to read from.
     * Only isViewOnly is also copied into the arguments bundle.
     */
    public static PersonalInfoFragment newInstance(PersonalInfoData data, boolean isViewOnly, boolean isCalledfromEdit) {
        personalInfoData = data == null ? new PersonalInfoData() : data;
        PersonalInfoFragment.isViewOnly = isViewOnly;
        isCalledfromEditProfile = isCalledfromEdit;
        PersonalInfoFragment fragment = new PersonalInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean("isViewOnly", isViewOnly);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false);
        // The fields are filled and the listeners are wired before the root is returned for
        // display.
        loadView();
        return binding.getRoot();
    }

    private void loadView() {
        try {
            // The button reads Next in both flows. The business tab, by contrast, switches between
            // Save and Submit.
            binding.btnPersonalInfoSave.setText("Next");
            binding.etPersonalInfoName.setText(personalInfoData.getUserName());
            binding.etPersonalInfoSurname.setText(personalInfoData.getUserSurname());
            binding.etPersonalInfoEmail.setText(personalInfoData.getEmail());
            binding.tvPersonalUserCat.setText(personalInfoData.getCategorynm());
            binding.tvPersonalInfoMobileNo.setText(personalInfoData.getMobileNo());
            binding.tvPersonalInfoDOB.setText(personalInfoData.getDateOfBirth());
            // strDOB is seeded with the saved date so an unchanged profile passes the date check
            // on save. A null date becomes "", which triggers "Please select Date Of Birth".
            strDOB = personalInfoData.getDateOfBirth() == null ? "" : personalInfoData.getDateOfBirth();

            // Calling equalsIgnoreCase on the literal tolerates a null sex. Any other value leaves
            // both buttons unchecked, and save then asks for a gender.
            if ("Male".equalsIgnoreCase(personalInfoData.getSex())) {
                binding.radioMale.setChecked(true);
            } else if ("Female".equalsIgnoreCase(personalInfoData.getSex())) {
                binding.radioFemale.setChecked(true);
            }

            // The tick marks a reference code that the server already holds.
            String strRefCode = personalInfoData.getRefCode() == null ? "" : personalInfoData.getRefCode();
            binding.etPersonalInfoReferenceCode.setText(strRefCode);
            binding.imvCheckReferenceCode.setVisibility(strRefCode.isEmpty() ? View.GONE : View.VISIBLE);
            // The info icon gets its listener in both modes, so the explanation stays reachable in
            // view-only mode.
            binding.imvPersonalInfoReferenceCodeInfo.setOnClickListener(this);

            // The designation row is hidden when the value is null or empty. Otherwise it is shown
            // as read-only text.
            if (personalInfoData.getDesignationnm() == null || personalInfoData.getDesignationnm().isEmpty()) {
                binding.llDesignationContainer.setVisibility(View.GONE);
            } else {
                binding.tvPersonalInfoDesignation.setText(personalInfoData.getDesignationnm());
            }

            // When the photo URL fails to load, the default user icon appears.
            Glide.with(this).load(personalInfoData.getProfilephoto()).error(R.drawable.ic_user_default).into(binding.imvPersonalPhoto);

            // View-only mode disables the inputs and hides save, as on the address tab.
            if (getArguments() != null ? getArguments().getBoolean("isViewOnly") : Boolean.TRUE.equals(isViewOnly)) {
                binding.etPersonalInfoName.setEnabled(false);
                binding.etPersonalInfoSurname.setEnabled(false);
                binding.etPersonalInfoEmail.setEnabled(false);
                binding.etPersonalInfoReferenceCode.setEnabled(false);
                binding.radioMale.setEnabled(false);
                binding.radioFemale.setEnabled(false);
                binding.btnPersonalInfoSave.setVisibility(View.GONE);
            } else {
                // The date row, the photo and save get listeners only in editable mode, so in
                // view-only mode tapping them does nothing.
                binding.rlPersonalInfoDOB.setOnClickListener(this);
                binding.imvPersonalPhoto.setOnClickListener(this);
                binding.btnPersonalInfoSave.setOnClickListener(this);
            }

            // In the edit flow, when checkIsUserNotBlocked returns false, the save button is
            // hidden even though the inputs stay enabled.
            if (isCalledfromEditProfile) {
                if (!Utility.getInstance().checkIsUserNotBlocked(getContext(), false)) {
                    binding.btnPersonalInfoSave.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // An exception skips the rest of the setup after the failing step and is only logged.
            Log.d("TAG", "loadView: " + e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.imvPersonalInfoReferenceCodeInfo) {
            Utility.getInstance().ShowAlertDialog(getActivity(), "Enter the Reference Code of the member who referred you");
        } else if (view == binding.rlPersonalInfoDOB) {
            // c is today's date. The picker opens on the same day and month eighteen years
            // earlier.
            final Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    // Picking 5 March 2000 gives monthOfYear 2 (zero-based). strDOB becomes
                    // "2000-3-5" and the label "5/3/2000", with no zero padding in either.
                    strDOB = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    binding.tvPersonalInfoDOB.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                }
            }, c.get(Calendar.YEAR) - 18, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Members must be at least 18 years old.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -18);
            // The latest selectable day is today minus eighteen years, so a later birth date
            // cannot be chosen.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.show();
        } else if (view == binding.imvPersonalPhoto) {
            // The gallery opens only when CheckStoragePerm returns true. Otherwise this click does
            // nothing further here.
            if (Utility.getInstance().CheckStoragePerm(getActivity(), "storage")) {
                // The picking, reading and encoding helpers are shared with the business tab.
                ProfileBusinessDetailsFragment.pickImage(this, PICK_PROFILE_PHOTO);
            }
        } else if (view == binding.btnPersonalInfoSave) {
            // The checks run in order, and only the first failure is shown.
            String msg = "";
            String strEmail = binding.etPersonalInfoEmail.getText().toString().trim();
            if (binding.etPersonalInfoName.getText().toString().trim().isEmpty()) {
                msg = "Please enter Name";
            } else if (binding.etPersonalInfoSurname.getText().toString().trim().isEmpty()) {
                msg = "Please enter Surname";
            } else if (binding.radioGroupPersonalInfoSex.getCheckedRadioButtonId() == -1) {
                msg = "Please select Gender";
            } else if (strDOB.isEmpty()) {
                msg = "Please select Date Of Birth";
            } else if (!strEmail.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
                msg = "Please enter valid Email";
            }

            if (!msg.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(getActivity(), msg);
            } else {
                apiUpdatePersonalInfo();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without data are ignored.
        if (requestCode == PICK_PROFILE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            // readImage returns a scaled-down bitmap, or null when the image can't be read.
            Bitmap bitmap = ProfileBusinessDetailsFragment.readImage(getActivity(), data.getData());
            if (bitmap == null) {
                Toast.makeText(getActivity(), "Unable to Process image", Toast.LENGTH_SHORT).show();
            } else {
                // Each new pick replaces the previous one, so only the last photo chosen is sent.
                strPhoto = ProfileBusinessDetailsFragment.encodeImage(bitmap);
                binding.imvPersonalPhoto.setImageBitmap(bitmap);
            }
        }
    }

    private void apiUpdatePersonalInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The identity fields come from the session values held by Utility. OrganizationId is
            // always "1".
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getActivity()));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getActivity()));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getActivity()));
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(getActivity()));
            jsonObject.put("OrganizationId", "1");
            jsonObject.put("UserName", binding.etPersonalInfoName.getText().toString().trim());
            jsonObject.put("UserSurname", binding.etPersonalInfoSurname.getText().toString().trim());
            jsonObject.put("Email", binding.etPersonalInfoEmail.getText().toString().trim());
            // Validation has already required a checked button, so anything other than male is
            // sent as Female.
            jsonObject.put("Sex", binding.radioMale.isChecked() ? "Male" : "Female");
            // This is either the saved date as the server gave it, or the yyyy-M-d text from the
            // picker.
            jsonObject.put("DateOfBirth", strDOB);
            jsonObject.put("RefCode", binding.etPersonalInfoReferenceCode.getText().toString().trim());
            // The designation is not editable here. The loaded id is sent back unchanged, with
            // null sent as "".
            jsonObject.put("DesignationId", personalInfoData.getDesignationId() == null ? "" : personalInfoData.getDesignationId());
            jsonObject.put("Profilephoto", strPhoto);
        } catch (JSONException e) {
            // On a JSONException, the object as filled so far is still posted.
            e.printStackTrace();
        }
        // The reply arrives in volleyResponse tagged "setPersonalInfo".
        VConnectivity.getInstance().postVolleyDataJsonObject(getActivity(), UrlUpdatePersonalInfo,
                "setPersonalInfo", jsonObject, PersonalInfoFragment.this);
    }

    @Override
    public void volleyResponse(JSONObject jsonObjectSuccess, String servicename) {
        try {
            if (servicename.equalsIgnoreCase("setPersonalInfo")) {
                // Success is a StatusCode of 200 in the body, not the HTTP status. In the sign-up
                // flow, the stored profile status becomes at least 1: a stored 2 stays 2, while 0
                // becomes 1.
                if (jsonObjectSuccess.optInt("StatusCode") == 200) {
                    Toast.makeText(getActivity(), "Personal Information Updated Successfully", Toast.LENGTH_LONG).show();
                    // Clearing the photo means a later save sends an empty photo field instead of
                    // uploading the same image again.
                    strPhoto = "";
                    // The host activity is cast directly, as on the address tab.
                    if (!isCalledfromEditProfile) {
                        // Saving this tab again must not take back the later tabs.
                        Utility.getInstance().setProfileStatus(getActivity(), Math.max(1, Utility.getInstance().getProfileStatus(getActivity())));
                        ((LoginProfileActivity) getActivity()).moveNextScreen();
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
}
