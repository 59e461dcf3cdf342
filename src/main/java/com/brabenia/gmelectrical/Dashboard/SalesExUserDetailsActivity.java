/*
 * Shows a four-page profile of the user whose id arrives in the launching intent's "userid" extra.
 * onCreate wires the header and the four tab strips, reads the extras, seeds empty holders and
 * posts one details request. volleyResponse then fills the PersonalInfoData, the address and
 * question arrays, the visit mode, the view-as label and the ProfileBusinessData from the first
 * element of the reply's Data array. Only after that does setupViewPager build the fragments from
 * those holders, so the pages show either the reply or, when the server reports an error, the
 * empty defaults. setTabColor keeps the tab strips in step with clicks and swipes by marking the
 * current page's indicator red.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.AdapterViewPager;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PersonalInfoData;
import com.brabenia.gmelectrical.Dashboard.Model.ProfileBusinessData;
import com.brabenia.gmelectrical.Login.PersonalInfoFragment;
import com.brabenia.gmelectrical.Login.ProfileBusinessDetailsFragment;
import com.brabenia.gmelectrical.Login.ProfileCommunicationFragment;
import com.brabenia.gmelectrical.Login.QuestionAnswerFragment;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesExUserDetailsActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private Bundle bundle;
    private String strUserid;
    private TextView tv_Common_Header_Black;
    private RelativeLayout rl_Header_Back;
    private LinearLayout ll_Personal_Info, ll_Comm_Address, ll_Bussiness_Details, ll_Questions;
    private View view_Personal_Info, view_Comm_Address, view_Bussiness_Details, view_Questions;
    private LinearLayout  Rl_Header;
    private PersonalInfoData personalInfoData;
    private JSONArray arrAdrress;
    private JSONArray arrQuestions;
    private ProfileBusinessData businessData;
    /**
     * Relative endpoint path, passed to VConnectivity together with the "getUserDetails" request
     * code that volleyResponse matches on.
     */
    private String urlSalesExUserDetails = "dhanbarse/v1.0/executive/get-user-details";
    private ViewPager viewPager_User_Details;

    /**
     * intMode, strViewAS, isPending and isOwnerApproved are read only when setupViewPager creates
     * the fragments, so the values from the extras and the reply must be in place before that
     * call.
     */
    private int intMode = 0;
    private String strViewAS = "";
    private boolean isPending = false;
    /**
     * Starts true, but once extras exist a missing "isOwnerApproved" key yields false; it stays
     * true only when the activity is launched with no extras at all.
     */
    private boolean isOwnerApproved = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_ex_user_details);
        tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        rl_Header_Back = findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Profile");


        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewPager_User_Details = findViewById(R.id.viewPager_SalesEx_User_Details);
        view_Personal_Info = findViewById(R.id.view_Personal_Info);
        view_Comm_Address = findViewById(R.id.view_Comm_Address);
        view_Bussiness_Details = findViewById(R.id.view_Bussiness_Details);
        view_Questions = findViewById(R.id.view_Questions);

        ll_Personal_Info = findViewById(R.id.ll_Personal_Info);
        ll_Comm_Address = findViewById(R.id.ll_Comm_Address);
        ll_Bussiness_Details = findViewById(R.id.ll_Bussiness_Details);
        ll_Questions = findViewById(R.id.ll_Questions);

        ll_Personal_Info.setOnClickListener(this);
        ll_Comm_Address.setOnClickListener(this);
        ll_Bussiness_Details.setOnClickListener(this);
        ll_Questions.setOnClickListener(this);

        bundle = getIntent().getExtras();

        if (bundle != null) {
            strUserid = bundle.getString("userid", "");
            isPending = bundle.getBoolean("isPending", false);
            isOwnerApproved = bundle.getBoolean("isOwnerApproved", false);
        }

        // Empty holders are created before the request so the pager can still be built from
        // defaults if the reply carries an error instead of data.
        personalInfoData = new PersonalInfoData();
        arrAdrress = new JSONArray();
        arrQuestions=new JSONArray();
        businessData = new ProfileBusinessData();
        // The pager is not set up here; setupViewPager runs from volleyResponse once the reply
        // arrives.
        apiUserDetails();

    }

    /**
     * Builds the four pages in tab order 0 to 3, which must match the indices used by onClick and
     * setTabColor. Each fragment gets the holders as they are at this moment, so this must run
     * after volleyResponse has filled them. The boolean flags passed to the first three fragments
     * are fixed here and do not depend on the extras.
     */
    private void setupViewPager() {
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager());
        PersonalInfoFragment personalInfoFragment = PersonalInfoFragment.newInstance(personalInfoData, true, false);
        ProfileCommunicationFragment communicationFragment = ProfileCommunicationFragment.newInstance(arrAdrress, true, false);
        ProfileBusinessDetailsFragment businessFragment = ProfileBusinessDetailsFragment.newInstance(businessData, true, false, strViewAS);
        // The question page receives the user's SlNo and category name from the reply, along with
        // the pending, visit-mode and owner-approval values.
        QuestionAnswerFragment questionAnswerFragment = QuestionAnswerFragment.newInstance(arrQuestions, personalInfoData.getSlNo(), isPending, intMode, isOwnerApproved, personalInfoData.getCategorynm());
        adapterViewPager.addFragment(personalInfoFragment, "Personal\nInformation");
        adapterViewPager.addFragment(communicationFragment, "Communication\nAddress");
        adapterViewPager.addFragment(businessFragment, "Business\nDetails");
        adapterViewPager.addFragment(questionAnswerFragment, "Question\nAnswers");
        viewPager_User_Details.setAdapter(adapterViewPager);
        viewPager_User_Details.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Recolours the strips on every scroll step using the leftmost visible page.
                // Dragging from page 1 toward page 2 keeps strip 1 red until page 2 settles, while
                // dragging back from 2 toward 1 switches to strip 1 as soon as the drag starts.
                setTabColor(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Posts the signed-in user's identity from Utility plus the profile to view; the reply is
     * handled by volleyResponse under the "getUserDetails" code.
     */
    public void apiUserDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
            // With no extras strUserid stays null, and JSONObject.put with a null value leaves
            // ApprovalUserProfileid out of the request.
            jsonObject.put("ApprovalUserProfileid", strUserid);
        } catch (JSONException e) {
            // If a put fails, the exception is only printed and the request is still sent with
            // whatever keys were added.
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlSalesExUserDetails, "getUserDetails", jsonObject, this);

    }

    @Override
    public void volleyResponse(JSONObject object, String strRequestCode)  {

        if (strRequestCode.equalsIgnoreCase("getUserDetails")) {
            if (object.optInt("StatusCode") == 200) {
                // Only the first entry of Data is used; its fields are copied into the holders
                // that setupViewPager later hands to the fragments.
                JSONArray arrUserData = object.optJSONArray("Data");
                JSONObject jsonObject = arrUserData.optJSONObject(0);
                // Category names are compared ignoring case, so "Counter Boy" gives "Counterboy";
                // any other category leaves strViewAS at its empty default.
                if (jsonObject.optString("Categorynm").equalsIgnoreCase("counter boy")) {
                    strViewAS = "Counterboy";
                } else if (jsonObject.optString("Categorynm").equalsIgnoreCase("Electrician")) {
                    strViewAS = "Electrician";
                }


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
                personalInfoData.setApprovalStatus(jsonObject.optString("ApprovalStatus"));
                // optJSONArray yields null when the key is absent or not an array, so in that case
                // these lines replace the empty arrays created in onCreate with null.
                arrAdrress = jsonObject.optJSONArray("Addresses");
                arrQuestions=jsonObject.optJSONArray("Questions");
                // optInt gives 0 when VisitMode is missing, which is the same as the field's
                // default.
                intMode=jsonObject.optInt("VisitMode");
                businessData.setOwnerMobileNo(jsonObject.optString("OwnerMobileNo"));
                businessData.setShopName(jsonObject.optString("ShopName"));
                businessData.setShopPhoto(jsonObject.optString("ShopPhoto"));
                businessData.setGSTNO(jsonObject.optString("GSTNO"));
                businessData.setGstscan(jsonObject.optString("Gstscan"));
                businessData.setShopEstCerti(jsonObject.optString("ShopEstCerti"));
                // The same SlNo is stored on both the personal and the business holder.
                businessData.setSlNo(jsonObject.optInt("SlNo"));
                businessData.setApprovalStatus(jsonObject.optString("ApprovalStatus"));
                JSONArray kycArray = jsonObject.optJSONArray("Kyc");
                // Substituting an empty array makes both optJSONObject lookups below return null,
                // so no KYC field is set.
                if (kycArray == null) {
                    kycArray = new JSONArray();
                }

                // Only the first two KYC entries are read, in either order. KycType "1" fills the
                // PAN number and image, and "2" fills the Aadhaar number and both images. If both
                // entries share a type, the second entry's values win, and any third entry is
                // ignored.
                JSONObject jsonObjectFirst = kycArray.optJSONObject(0);
                JSONObject jsonObjectSecond = kycArray.optJSONObject(1);
                if(jsonObjectFirst!=null){
                    if (jsonObjectFirst.optString("KycType").equalsIgnoreCase("1")) {
                        businessData.setPanNo(jsonObjectFirst.optString("DocNo"));
                        businessData.setPanImage(jsonObjectFirst.optString("DocImage1"));
                    }
                    if (jsonObjectFirst.optString("KycType").equalsIgnoreCase("2")) {
                        businessData.setAadharNo(jsonObjectFirst.optString("DocNo"));
                        businessData.setAadharImageOne(jsonObjectFirst.optString("DocImage1"));
                        businessData.setAadharImageTwo(jsonObjectFirst.optString("DocImage2"));
                    }
                }

                if(jsonObjectSecond!=null){
                    if (jsonObjectSecond.optString("KycType").equalsIgnoreCase("1")) {
                        businessData.setPanNo(jsonObjectSecond.optString("DocNo"));
                        businessData.setPanImage(jsonObjectSecond.optString("DocImage1"));
                    }
                    if (jsonObjectSecond.optString("KycType").equalsIgnoreCase("2")) {
                        businessData.setAadharNo(jsonObjectSecond.optString("DocNo"));
                        businessData.setAadharImageOne(jsonObjectSecond.optString("DocImage1"));
                        businessData.setAadharImageTwo(jsonObjectSecond.optString("DocImage2"));
                    }
                }

            } else {
                // On a non-200 status the first error's ErrorMsg is shown, and the pager is still
                // built below from the empty defaults.
                JSONArray jsonArray = new JSONArray();
                jsonArray = object.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                Utility.getInstance().ShowAlertDialog(this, jsonObject.optString("ErrorMsg"));
            }

            // Runs after both branches, so the pages appear whether the reply succeeded or not.
            setupViewPager();
        }

    }

    @Override
    public void errorResponse(String strErrorRequestCode, String strErrorResponse) {

    }
    /**
     * Marks exactly one of the four strips red and the rest white; a position outside 0 to 3
     * leaves all four white.
     */
    public void setTabColor(int position){
        view_Personal_Info.setBackgroundColor(position == 0?Color.RED:Color.WHITE);
        view_Comm_Address.setBackgroundColor(position == 1?Color.RED:Color.WHITE);
        view_Bussiness_Details.setBackgroundColor(position == 2?Color.RED:Color.WHITE);
        view_Questions.setBackgroundColor(position ==3?Color.RED:Color.WHITE);
    }
    @Override
    public void onClick(View v) {
        if(v==ll_Personal_Info){
            viewPager_User_Details.setCurrentItem(0);
            setTabColor(0);
        }else if(v==ll_Comm_Address){
            viewPager_User_Details.setCurrentItem(1);
            setTabColor(1);
        }else if(v==ll_Bussiness_Details){
            viewPager_User_Details.setCurrentItem(2);
            setTabColor(2);
        }else if(v==ll_Questions){
            viewPager_User_Details.setCurrentItem(3);
            setTabColor(3);
        }
    }


}
