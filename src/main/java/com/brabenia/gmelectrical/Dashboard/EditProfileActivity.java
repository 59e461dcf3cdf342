/*
 * Shows the signed-in user's profile as a header plus three swipeable pages. onCreate finds the
 * views, wires the three tab strips and the pager listener, then posts a profile request. The
 * reply tagged "getProfile" fills the header views and three holders: personal fields, the raw
 * address array, and business and KYC fields. Only after that does setupViewPager build the pager
 * with one fragment per holder. The loader is shown before the request and hidden when the pager
 * is built, when the server returns an error status, or when the request fails. The red tab
 * indicator follows both swipes and taps through setTabColor.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabenia.gmelectrical.Common.AdapterViewPager;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PersonalInfoData;
import com.brabenia.gmelectrical.Dashboard.Model.ProfileBusinessData;
import com.brabenia.gmelectrical.Login.PersonalInfoFragment;
import com.brabenia.gmelectrical.Login.ProfileBusinessDetailsFragment;
import com.brabenia.gmelectrical.Login.ProfileCommunicationFragment;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private LinearLayout ll_Personal_Info,ll_Bussiness_Details,ll_Comm_Address;
    private View view_Personal_Info,view_Bussiness_Details,view_Comm_Address;
    private TextView tv_Edit_Profile_Name,tv_Edit_Profile_Membership,tv_Edit_Profile_Joining,tv_Edit_Profile_Status;
    private ImageView imv_Edit_Profile_Display;

    /**
     * These holders are filled in volleyResponse and handed to the fragments in setupViewPager.
     * strStatus stays null until a successful reply arrives, and setupViewPager reads it, so
     * setupViewPager must only run after strStatus has been set.
     */
    private ProfileBusinessData businessData;
    private PersonalInfoData personalInfoData;
    private JSONArray arrAdrress;
    private String strStatus;

    //VIEWPAGER
    private ViewPager viewPager;
    private LinearLayout ll_Header;

    /**
     * The path is passed to VConnectivity together with the tag "getProfile", and volleyResponse
     * uses that tag to recognise the reply.
     */
    private String urlGetProfile = "dhanbarse/v1.0/user/profile/getdetails";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // Any exception during view setup is only logged, so the screen stays open, possibly
        // without a request having been sent.
        try {
            TextView tv_Header = findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
            tv_Header.setText("Profile");

            rl_Header_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            viewPager = findViewById(R.id.viewPager_Edit_Profile);
            imv_Edit_Profile_Display = findViewById(R.id.imv_Edit_Profile_Display);
            view_Personal_Info = findViewById(R.id.view_Edit_Profile_Personal_Info);
            view_Comm_Address = findViewById(R.id.view_Edit_Profile_Address);
            view_Bussiness_Details = findViewById(R.id.view_Edit_Profile_Bussiness_Details);
            ll_Personal_Info = findViewById(R.id.ll_Edit_Profile_Personal_Info);
            ll_Bussiness_Details = findViewById(R.id.ll_Edit_Profile_Bussiness_Details);
            ll_Comm_Address = findViewById(R.id.ll_Edit_Profile_Comm_Address);

            tv_Edit_Profile_Name = findViewById(R.id.tv_Edit_Profile_Name);
            tv_Edit_Profile_Membership = findViewById(R.id.tv_Edit_Profile_Membership);
            tv_Edit_Profile_Joining = findViewById(R.id.tv_Edit_Profile_Joining);
            tv_Edit_Profile_Status = findViewById(R.id.tv_Edit_Profile_Status);

            // Empty holders exist from the start and are filled in place from the reply. The
            // exception is the address array, which is replaced wholesale.
            personalInfoData = new PersonalInfoData();
            arrAdrress = new JSONArray();
            businessData = new ProfileBusinessData();

            ll_Personal_Info.setOnClickListener(this);
            ll_Comm_Address.setOnClickListener(this);
            ll_Bussiness_Details.setOnClickListener(this);

            // ViewPager calls onPageScrolled repeatedly during a drag, and its position is the
            // leftmost page on screen. For example, while dragging from page 0 toward page 1 the
            // indicator stays on 0, and it moves to 1 once page 1 fills the screen.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    setTabColor(position);
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The request is sent last because the reply writes into the views and holders that
            // were set up above.
            apiGetDealerProfile();

        }catch (Exception e){
            Log.d("TAG", "onCreate: "+e.toString());
        }
    }

    /**
     * Advances one page with a smooth scroll. ViewPager clamps the index, so calling this on the
     * last page keeps it there.
     */
    public void moveNextScreen() {
        int i = viewPager.getCurrentItem();
        viewPager.setCurrentItem((viewPager.getCurrentItem()) + 1, true);
    }

    /**
     * The body is built from the values Utility stores for the signed-in user, plus a fixed
     * OrganizationId of 1. A JSONException is only printed, so a partly built body would still be
     * posted. The loader shown here is hidden by setupViewPager, by the error branch of
     * volleyResponse, or by errorResponse.
     */
    public void apiGetDealerProfile() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId" , Utility.getInstance().getSlNo(this));
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo" , Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utility.getInstance().ShowLoader(this);

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetProfile, "getProfile", jsonObject, this);
    }

    /**
     * Strip-to-page mapping is 0 personal, 1 address, 2 business, which matches the order in which
     * setupViewPager adds the fragments. setTabColor is called directly so the indicator changes
     * at once, even before any adapter exists.
     */
    @Override
    public void onClick(View v) {
        if (v == ll_Personal_Info) {
            viewPager.setCurrentItem(0);
            setTabColor(0);
        } else if (v == ll_Comm_Address) {
            viewPager.setCurrentItem(1);
            setTabColor(1);
        } else if (v == ll_Bussiness_Details) {
            viewPager.setCurrentItem(2);
            setTabColor(2);
        }
    }

    @Override
    public void volleyResponse(JSONObject result, String apiId) {
        // Replies with any other tag are ignored.
        if (apiId.equalsIgnoreCase("getProfile")) {
            int iResId = result.optInt("StatusCode");
            if (iResId == 200) {
                JSONArray jData = result.optJSONArray("Data");
                // Only the first element of Data is used.
                JSONObject objResp = jData.optJSONObject(0);

                // User categories 1, 8 and 9 show the shop name. All other categories show the
                // first name and surname joined by a space, so UserName "A" and UserSurname "B"
                // display as "A B".
                if (Utility.getInstance().getUsercat(this) == 1 || Utility.getInstance().getUsercat(this) == 8 || Utility.getInstance().getUsercat(this) == 9) {
                    tv_Edit_Profile_Name.setText(objResp.optString("ShopName"));
                } else {
                    tv_Edit_Profile_Name.setText(objResp.optString("UserName") + " " + objResp.optString("UserSurname"));
                }
                tv_Edit_Profile_Membership.setText("Membership ID " + objResp.optString("MembershipID"));
                // The registration date comes from Utility, not from this reply.
                tv_Edit_Profile_Joining.setText("Registration Date  " + Utility.getInstance().getRegisteredDate());
                strStatus = objResp.optString("ApprovalStatus");
                // A status of "pending", in any letter case, is shown as "Approval Pending"; every
                // other status is shown as received. Approved turns the text green and rejected
                // turns it red. Any other status keeps the colour set in the layout.
                tv_Edit_Profile_Status.setText(strStatus.equalsIgnoreCase("pending") ? "Approval Pending" : strStatus);
                if (strStatus.equalsIgnoreCase("Approved")) {
                    tv_Edit_Profile_Status.setTextColor(getResources().getColor(R.color.colorGreen));
                }
                if (strStatus.equalsIgnoreCase("rejected")) {
                    tv_Edit_Profile_Status.setTextColor(getResources().getColor(R.color.colorRed));
                }

                //Profile Image set
                try {
                    // Skipping both Glide caches makes the image reload from the link on every
                    // visit, so a changed picture at the same link is shown. A failed load shows
                    // the default user icon, and exceptions here are swallowed.
                    Glide.with(this).load(Utility.getInstance().getProfilePicLink())
                            .error(R.drawable.ic_user_default).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imv_Edit_Profile_Display);
                }catch (Exception ex) {

                }


                //Personal Info Fragment
                personalInfoData.setSlNo(objResp.optInt("SlNo"));
                personalInfoData.setCategorynm(objResp.optString("Categorynm"));
                personalInfoData.setUserName(objResp.optString("UserName"));
                personalInfoData.setUserSurname(objResp.optString("UserSurname"));
                personalInfoData.setMobileNo(objResp.optString("MobileNo"));
                personalInfoData.setDateOfBirth(objResp.optString("DateOfBirth"));
                personalInfoData.setSex(objResp.optString("Sex"));
                personalInfoData.setEmail(objResp.optString("Email"));
                personalInfoData.setProfilephoto(objResp.optString("Profilephoto"));
                personalInfoData.setRefCode(objResp.optString("RefCode"));
                personalInfoData.setDesignationId(objResp.optString("DesignationId"));
                personalInfoData.setDesignationnm(objResp.optString("Designationnm"));

                //Communication Address Fragment
                arrAdrress = objResp.optJSONArray("Addresses");

                //Business Details Fragment

                businessData.setOwnerMobileNo(objResp.optString("OwnerMobileNo"));
                businessData.setShopName(objResp.optString("ShopName"));
                businessData.setShopPhoto(objResp.optString("ShopPhoto"));
                businessData.setGSTNO(objResp.optString("GSTNO"));
                businessData.setGstscan(objResp.optString("Gstscan"));
                businessData.setShopEstCerti(objResp.optString("ShopEstCerti"));
                businessData.setSlNo(objResp.optInt("SlNo"));

                // A missing Kyc array becomes an empty one. optJSONObject returns null for an
                // index out of range, so zero, one or two entries are all handled. Any entries
                // after the second are ignored.
                JSONArray arrResp = new JSONArray();
                if (objResp.optJSONArray("Kyc") != null) arrResp = objResp.optJSONArray("Kyc");
                JSONObject kycFirst = arrResp.optJSONObject(0);
                JSONObject kycSecond = arrResp.optJSONObject(1);

                // KycType "1" fills the PAN number and image, and "2" fills the Aadhaar number and
                // both images. Each entry is checked on its own, so their order does not matter;
                // if both entries share a type, the second one's values win.
                if(kycFirst != null) {
                    if (kycFirst.optString("KycType").equalsIgnoreCase("1")) {
                        businessData.setPanNo(kycFirst.optString("DocNo"));
                        businessData.setPanImage(kycFirst.optString("DocImage1"));
                    }
                    if (kycFirst.optString("KycType").equalsIgnoreCase("2")) {
                        businessData.setAadharNo(kycFirst.optString("DocNo"));
                        businessData.setAadharImageOne(kycFirst.optString("DocImage1"));
                        businessData.setAadharImageTwo(kycFirst.optString("DocImage2"));
                    }
                }

                if(kycSecond != null){
                    if (kycSecond.optString("KycType").equalsIgnoreCase("1")) {
                        businessData.setPanNo(kycSecond.optString("DocNo"));
                        businessData.setPanImage(kycSecond.optString("DocImage1"));
                    }
                    if (kycSecond.optString("KycType").equalsIgnoreCase("2")) {
                        businessData.setAadharNo(kycSecond.optString("DocNo"));
                        businessData.setAadharImageOne(kycSecond.optString("DocImage1"));
                        businessData.setAadharImageTwo(kycSecond.optString("DocImage2"));
                    }
                }

                // The pager is built only now because each fragment receives its data through
                // newInstance when it is created.
                setupViewPager();

            } else {
                // The error branch shows the ErrorMsg of the first entry in Errors, and the pager
                // is left without pages.
                Utility.getInstance().HideLoader();
                JSONArray arrError = new JSONArray();
                arrError = result.optJSONArray("Errors");
                String strErrorMsg = arrError.optJSONObject(0).optString("ErrorMsg");

                Utility.getInstance().ShowAlertDialog(this, strErrorMsg);
            }
        }
    }

    @Override
    public void errorResponse(String msg, String failre) {
        // A failed request only hides the loader. No message is shown and the pager stays empty.
        Utility.getInstance().HideLoader();
    }


    /**
     * Each call builds a new adapter holding the three fragments in tab order. The first flag
     * passed to every fragment is false only when the status is "Pending" in any letter case, and
     * the second flag is always true. The loader is hidden last, once the pages exist.
     */
    private void setupViewPager() {
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager());
        PersonalInfoFragment personalInfoFragment = PersonalInfoFragment.newInstance(personalInfoData,!strStatus.equalsIgnoreCase("Pending"),true);
        ProfileCommunicationFragment communicationAddressFragment = ProfileCommunicationFragment.newInstance(arrAdrress,!strStatus.equalsIgnoreCase("Pending"),true);
        ProfileBusinessDetailsFragment businessDetailsFragment = ProfileBusinessDetailsFragment.newInstance(businessData,!strStatus.equalsIgnoreCase("Pending"),true,"");
        adapterViewPager.addFragment(personalInfoFragment, "Personal\nInformation");
        adapterViewPager.addFragment(communicationAddressFragment, "Communication\nAddress");
        adapterViewPager.addFragment(businessDetailsFragment, "Business\nDetails");
        viewPager.setAdapter(adapterViewPager);
        Utility.getInstance().HideLoader();
    }

    /**
     * The page at iPos gets a red bar and the other two get black ones. Any position outside 0 to
     * 2 leaves all three black.
     */
    public void setTabColor(int iPos) {
        //check the page position and update the indicator accordingly.
        view_Personal_Info.setBackgroundColor(iPos == 0 ? Color.RED : Color.BLACK);
        view_Comm_Address.setBackgroundColor(iPos == 1 ? Color.RED : Color.BLACK);
        view_Bussiness_Details.setBackgroundColor(iPos == 2 ? Color.RED : Color.BLACK);
    }
}
