/*
 * Loads the signed-in user's profile and shows it as a three-tab form: personal information,
 * communication address and business details. onCreate wires the header and the tabs, reads the
 * starting tab from the "profileStatus" extra, creates empty model objects and calls
 * apiGetDealerProfile, which shows a loader and posts the stored session identifiers.
 * volleyResponse copies the "getProfile" reply into those shared model fields, then calls
 * setupViewPager, which builds the fragments from them, opens the starting tab and hides the
 * loader. A page-change listener compares the stored profile status with the chosen tab and sends
 * the user back to the first unfinished tab. moveNextScreen steps forward one tab.
 */
package com.brabenia.gmelectrical.Login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.AdapterViewPager;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PersonalInfoData;
import com.brabenia.gmelectrical.Dashboard.Model.ProfileBusinessData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginProfileActivity extends AppCompatActivity implements VolleyResponse {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle;

    /**
     * Index of the tab to open once the pager is built; it stays 0 when the activity was started
     * without extras.
     */
    private int profileStatus = 0;

    /**
     * Relative endpoint passed to VConnectivity together with the tag "getProfile", which
     * volleyResponse matches to pick this reply.
     */
    private String urlGetProfile = "dhanbarse/v1.0/user/profile/getdetails";

    /**
     * These three models are created in onCreate before the request, filled by volleyResponse and
     * handed to the fragments in setupViewPager.
     */
    private PersonalInfoData personalInfoData;
    private JSONArray arrAdrress;
    private ProfileBusinessData businessData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_profile);
        try {
            TextView profileTitle = findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rlBack = findViewById(R.id.rl_Header_Back);

            profileTitle.setText("Profile");
            // The header back arrow asks the same question as onBackPressed. Yes opens
            // UserCatSelectionActivity and finishes this screen, and No only dismisses the dialog.
            rlBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginProfileActivity.this);
                    builder.setMessage("Are you sure you want to exit?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(LoginProfileActivity.this, UserCatSelectionActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });

            bundle = getIntent().getExtras();
            if (bundle != null) {
                profileStatus = bundle.getInt("profileStatus", 0);
            }

            tabLayout = (TabLayout) findViewById(R.id.tabLayout_Login_profile);
            viewPager = (ViewPager) findViewById(R.id.viewPager_Login_Profile);
            // The pager has no adapter yet, so the tabs get their titles later, when
            // setupViewPager sets the adapter.
            tabLayout.setupWithViewPager(viewPager);
            // A limit of 3 covers all three pages, so no tab fragment is destroyed while the user
            // switches tabs.
            viewPager.setOffscreenPageLimit(3);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // The check uses the status stored in Utility, not the profileStatus extra.
                    // Tab 1 needs a status of at least 1 and tab 2 needs at least 2.
                    if (i == 1) {
                        if (Utility.getInstance().getProfileStatus(LoginProfileActivity.this) < 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginProfileActivity.this);
                            builder.setMessage("Please Submit Personal Information");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    viewPager.setCurrentItem(0);
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }

                    if (i == 2) {
                        if (Utility.getInstance().getProfileStatus(LoginProfileActivity.this) < 2) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(LoginProfileActivity.this);
                            builder.setMessage("Please Submit Personal Information and/or Communication Address");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Ok sends the user to the first unfinished tab. With status 0
                                    // the pager moves to tab 0, and with status 1 it moves to tab
                                    // 1.
                                    if (Utility.getInstance().getProfileStatus(LoginProfileActivity.this) == 0) {
                                        viewPager.setCurrentItem(0);
                                    } else if (Utility.getInstance().getProfileStatus(LoginProfileActivity.this) == 1) {
                                        viewPager.setCurrentItem(1);
                                    }

                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    Log.d("TAG", "onPageScrollStateChanged: " + i);
                }
            });

            personalInfoData = new PersonalInfoData();
            arrAdrress = new JSONArray();
            businessData = new ProfileBusinessData();

            // The pager stays without an adapter until a reply reaches volleyResponse.
            apiGetDealerProfile();

        } catch (Exception ex) {

        }
    }


    /**
     * super is not called, so back only leaves this screen through the Yes button, which goes to
     * category selection.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginProfileActivity.this);
        builder.setMessage("Are you sure you want to exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(LoginProfileActivity.this, UserCatSelectionActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Moves forward with a smooth scroll and stops at the last index, 2. From tab 1 it goes to tab
     * 2, and from tab 2 it does nothing. The page-change check still runs on the new tab.
     */
    public void moveNextScreen() {
        if (viewPager.getCurrentItem() < 2) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }


    // Get Profile details.............
    public void apiGetDealerProfile() {

        // The body is built from session values kept by Utility, with OrganizationId fixed at 1.
        // If put throws, the stack trace is printed and the request is still sent with the keys
        // already added.
        JSONObject jPostObject = new JSONObject();
        try {
            jPostObject.put("UserId", Utility.getInstance().getSlNo(LoginProfileActivity.this));
            jPostObject.put("Deviceid", Utility.getInstance().getDeviceId(LoginProfileActivity.this));
            jPostObject.put("UserCategory", Utility.getInstance().getUsercat(LoginProfileActivity.this));
            jPostObject.put("MobileNo", Utility.getInstance().getMobileNo(LoginProfileActivity.this));
            jPostObject.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is hidden in setupViewPager, in the error branch of volleyResponse or in
        // errorResponse.
        Utility.getInstance().ShowLoader(this);
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetProfile, "getProfile", jPostObject, this);
    }


    /**
     * Called only from volleyResponse, after both a success reply and an error reply. The order in
     * which fragments are added fixes tabs 0, 1 and 2, which profileStatus and the page-change
     * listener depend on.
     */
    private void setupViewPager() {
        try {
            AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager());
            if (businessData == null) businessData = new ProfileBusinessData();
            PersonalInfoFragment personalInfoFragment = PersonalInfoFragment.newInstance(personalInfoData, false, false);
            // arrAdrress can be null here when the reply has no "Addresses" array.
            ProfileCommunicationFragment profileCommunicationFragment = ProfileCommunicationFragment.newInstance(arrAdrress, false, false);
            ProfileBusinessDetailsFragment profileBusinessDetailsFragment = ProfileBusinessDetailsFragment.newInstance(businessData, false, false, "");
            adapter.addFragment(personalInfoFragment, "Personal\nInformation");
            adapter.addFragment(profileCommunicationFragment, "Communication\nAddress");
            adapter.addFragment(profileBusinessDetailsFragment, "Business\nDetails");

            viewPager.setAdapter(adapter);

            // This is skipped only when a negative profileStatus extra was passed.
            if (profileStatus >= 0) {
                viewPager.setCurrentItem(profileStatus);
            }

            Utility.getInstance().HideLoader();
        } catch (Exception ex) {

        }
    }


    @Override
    public void volleyResponse(JSONObject jResult, String strWhere) {

        if (strWhere.equalsIgnoreCase("getProfile")) {
            // optInt returns 0 when "StatusCode" is missing, so such a reply takes the error
            // branch.
            if (jResult.optInt("StatusCode") == 200) {
                JSONArray jsonArray = jResult.optJSONArray("Data");
                // A missing or empty "Data" array gives an empty object. The fields below then
                // become "" for strings and 0 for ints.
                JSONObject jsonObject = jsonArray != null ? jsonArray.optJSONObject(0) : null;
                if (jsonObject == null) jsonObject = new JSONObject();

                personalInfoData.setSlNo(jsonObject.optInt("SlNo"));
                personalInfoData.setCategorynm(jsonObject.optString("Categorynm"));
                personalInfoData.setUserName(jsonObject.optString("UserName"));
                personalInfoData.setUserSurname(jsonObject.optString("UserSurname"));
                personalInfoData.setMobileNo(jsonObject.optString("MobileNo"));
                personalInfoData.setDateOfBirth(jsonObject.optString("DateOfBirth"));
                personalInfoData.setSex(jsonObject.optString("Sex"));
                personalInfoData.setEmail(jsonObject.optString("Email"));
                personalInfoData.setProfilephoto(jsonObject.optString("Profilephoto"));
                personalInfoData.setRefCode(jsonObject.optString("RefCode"));
                personalInfoData.setDesignationId(jsonObject.optString("DesignationId"));
                personalInfoData.setDesignationnm(jsonObject.optString("Designationnm"));

                // This replaces the empty array made in onCreate. optJSONArray returns null when
                // the key is missing or is not an array.
                arrAdrress = jsonObject.optJSONArray("Addresses");

                businessData.setOwnerMobileNo(jsonObject.optString("OwnerMobileNo"));
                businessData.setShopName(jsonObject.optString("ShopName"));
                businessData.setShopPhoto(jsonObject.optString("ShopPhoto"));
                businessData.setGSTNO(jsonObject.optString("GSTNO"));
                businessData.setGstscan(jsonObject.optString("Gstscan"));
                businessData.setShopEstCerti(jsonObject.optString("ShopEstCerti"));

                // The same SlNo is stored in both the personal and the business model.
                businessData.setSlNo(jsonObject.optInt("SlNo"));

                // Only the first two KYC entries are read, and each is placed by its KycType, not
                // by its position: "1" fills the PAN fields and "2" fills the Aadhaar fields. For
                // [{KycType "2"}, {KycType "1"}], entry 0 fills Aadhaar and entry 1 fills PAN. If
                // both entries have the same type, the second one overwrites the first.
                JSONArray arrKyc = jsonObject.optJSONArray("Kyc");
                if (arrKyc == null) arrKyc = new JSONArray();
                JSONObject objKycOne = arrKyc.optJSONObject(0);
                JSONObject objKycTwo = arrKyc.optJSONObject(1);

                if (objKycOne != null) {
                    if (objKycOne.optString("KycType").equalsIgnoreCase("1")) {
                        businessData.setPanNo(objKycOne.optString("DocNo"));
                        businessData.setPanImage(objKycOne.optString("DocImage1"));
                    }
                    if (objKycOne.optString("KycType").equalsIgnoreCase("2")) {
                        businessData.setAadharNo(objKycOne.optString("DocNo"));
                        businessData.setAadharImageOne(objKycOne.optString("DocImage1"));
                        businessData.setAadharImageTwo(objKycOne.optString("DocImage2"));
                    }
                }

                if (objKycTwo != null) {
                    if (objKycTwo.optString("KycType").equalsIgnoreCase("1")) {
                        businessData.setPanNo(objKycTwo.optString("DocNo"));
                        businessData.setPanImage(objKycTwo.optString("DocImage1"));
                    }
                    if (objKycTwo.optString("KycType").equalsIgnoreCase("2")) {
                        businessData.setAadharNo(objKycTwo.optString("DocNo"));
                        businessData.setAadharImageOne(objKycTwo.optString("DocImage1"));
                        businessData.setAadharImageTwo(objKycTwo.optString("DocImage2"));
                    }
                }

            } else {
                // Shows the first ErrorMsg from the reply, or "" when there is no "Errors" array.
                // Control then falls through to setupViewPager, so the tabs open with empty
                // models.
                Utility.getInstance().HideLoader();
                JSONArray arrErrors = new JSONArray();
                arrErrors = jResult.optJSONArray("Errors");
                JSONObject jsonObject = arrErrors != null ? arrErrors.optJSONObject(0) : null;
                if (jsonObject == null) jsonObject = new JSONObject();
                Utility.getInstance().ShowAlertDialog(this, jsonObject.optString("ErrorMsg"));
            }

            // Runs for both branches, so the tabs are built whatever the status code.
            setupViewPager();
        }
    }

    /**
     * After a network failure only the loader is hidden. setupViewPager is not called, so the
     * pager keeps no adapter.
     */
    @Override
    public void errorResponse(String strWhere, String strError) {
        Utility.getInstance().HideLoader();
    }


}
