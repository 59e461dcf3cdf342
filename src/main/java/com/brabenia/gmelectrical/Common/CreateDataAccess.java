/*
 * Turns server JSON responses into app state. Tokens and dropdown lists are stored in
 * SharedPreferences; lists are first serialized with Gson under the key "Key". Dashboard figures
 * are copied into the Utility singleton. Order responses become lists of model objects that are
 * returned to the caller. The methods do not depend on each other and the singleton keeps no state
 * of its own. Parsing exceptions are caught and printed, so a failing response leaves values that
 * were already stored unchanged wherever the write comes after the parsing.
 */
package com.brabenia.gmelectrical.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabenia.gmelectrical.Dashboard.Model.CategoryData;
import com.brabenia.gmelectrical.Dashboard.Model.NewYearDhamakaData;
import com.brabenia.gmelectrical.Dashboard.Model.PopupDropdownData;
import com.brabenia.gmelectrical.Order.model.OrderHomeData;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.Order.model.OrderSectionData;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateDataAccess {

  /**
   * Created eagerly when the class loads. Since the class has no fields, the single instance
   * exists only as a handle for calling the methods.
   */
  private static CreateDataAccess ourInstance = new CreateDataAccess();
  public static CreateDataAccess getInstance() {
    return ourInstance;
  }



  /**
   * Saves the access and refresh tokens into the "TokenData" preferences. getString throws when a
   * key is missing, and both puts come before the one commit. So if either token is absent,
   * neither is saved and the old pair stays.
   */
  public void AccessTokenData(JSONObject decryptedData, Context mcontext, JSONObject jsonObject) {
    SharedPreferences sharedPreferences = mcontext.getSharedPreferences("TokenData",Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    if(decryptedData!=null)
    {
      try {
        editor.putString("access_token",decryptedData.getString("access_token"));
        editor.putString("refresh_token",decryptedData.getString("refresh_token"));
        // commit writes synchronously, so the tokens are on disk by the time this method returns.
        editor.commit();

      } catch (Exception e) {
        e.printStackTrace();

      }
    }

  }


  /**
   * Maps each "Data" entry's SlNo and statenm into a PopupDropdownData. The whole list is stored
   * as one Gson string in the "states" preferences. An absent or empty array skips the write and
   * keeps the previously stored list.
   */
  public void addStateList(JSONObject json, Context mContext) {

    ArrayList<PopupDropdownData> statelist = new ArrayList<>();
    SharedPreferences sharedPreferences = mContext.getSharedPreferences("states",Context.MODE_PRIVATE);
    Gson gson = new Gson();

    if(json!=null)

    {
      try {
        JSONArray jArray = json.optJSONArray("Data");
        if(jArray!=null && jArray.length()>0)
        {
          for (int i=0;i<jArray.length();i++)
          {
            PopupDropdownData popupDropdownData = new PopupDropdownData();
            JSONObject jObject = jArray.optJSONObject(i);
            popupDropdownData.setStrId(jObject.optString("SlNo"));
            popupDropdownData.setStrName(jObject.optString("statenm"));
            statelist.add(popupDropdownData);
          }

          // The write happens only after the loop finishes, so an exception partway through stores
          // nothing rather than a partial list.
          String strStateList = gson.toJson(statelist);
          SharedPreferences.Editor myEdit = sharedPreferences.edit();
          myEdit.putString("Key",strStateList);
          myEdit.commit();
        }

      } catch (Exception e) {
        e.printStackTrace();

      }
    }
  }

  /**
   * Works like addStateList but stores into "category" preferences and puts a placeholder first.
   * Three categories from the server give four stored entries, and index 0 is always "Select
   * Category" with SlNo "0".
   */
  public void addCategoryList(JSONObject json, Context mContext) {

    ArrayList<CategoryData> categoryData = new ArrayList<>();
    SharedPreferences sharedPreferences = mContext.getSharedPreferences("category",Context.MODE_PRIVATE);
    Gson gson = new Gson();

    if(json!=null)

    {
      try {

        JSONArray jArray = json.optJSONArray("Data");
        if(jArray!=null && jArray.length()>0)
        {
          CategoryData data = new CategoryData();
          data.setCategorynm("Select Category");
          data.setSlNo("0");
          categoryData.add(data);
          for (int i=0;i<jArray.length();i++)
          {
            CategoryData popupDropdownData = new CategoryData();
            JSONObject jObject = jArray.optJSONObject(i);
            popupDropdownData.setSlNo(jObject.optString("SlNo"));
            popupDropdownData.setCategorynm(jObject.optString("categorynm"));
            categoryData.add(popupDropdownData);
          }

          String strStateList = gson.toJson(categoryData);
          SharedPreferences.Editor myEdit = sharedPreferences.edit();
          myEdit.putString("Key",strStateList);
          myEdit.commit();
        }

      } catch (Exception e) {
        e.printStackTrace();

      }
    }
  }

  /**
   * Copies the first "Data" object's fields into the Utility singleton. A missing field still
   * overwrites the stored value with the opt default: NaN for doubles, 0 for ints, an empty string
   * for strings and false for booleans. A null json, a missing array or an empty array throws
   * before any setter runs, and the catch below absorbs it, leaving Utility unchanged.
   */
  public void setDashboardData(JSONObject json) {

    try {

      JSONArray jArray = json.optJSONArray("Data");
      JSONObject jObject = jArray.optJSONObject(0);
      Utility.getInstance().setDRP(jObject.optDouble("DRP"));
      Utility.getInstance().setRRP(jObject.optDouble("RRP"));
      Utility.getInstance().setCRP(jObject.optDouble("CRP"));
      Utility.getInstance().setERP(jObject.optDouble("ERP"));
      Utility.getInstance().setGDP(jObject.optDouble("GDP"));
      Utility.getInstance().setGRP(jObject.optDouble("GRP"));
      Utility.getInstance().setGSD(jObject.optDouble("GSD"));
      Utility.getInstance().setPointsToCNConversionValue(jObject.optDouble("PointsToCNConversionValue"));
      Utility.getInstance().setNewDRP(jObject.optDouble("NewDRP"));
      // Read with optInt, unlike the double-valued fields above, so a value such as 2.5 is
      // truncated to 2.
      Utility.getInstance().setPointsConversionValue(jObject.optInt("PointsConversionValue"));
      Utility.getInstance().setProfilePicLink(jObject.optString("ProfilePhoto"));
      Utility.getInstance().setWalletAmount(jObject.optString("WalletAmount"));
      Utility.getInstance().setSchemeInfoLink(jObject.optString("SchemeInfoLink"));
      Utility.getInstance().setPending(jObject.optInt("Pending"));
      Utility.getInstance().setApproved(jObject.optInt("Approved"));
      Utility.getInstance().setRejected(jObject.optInt("Rejected"));
      Utility.getInstance().setMembershipID(jObject.optString("MembershipID"));
      Utility.getInstance().setReferralCode(jObject.optString("RefCode"));
      Utility.getInstance().setUserName(jObject.optString("UserName"));
      Utility.getInstance().setInsuranceImg(jObject.optString("InsuranceImg"));
      Utility.getInstance().setApprovalStatus(jObject.optString("ApprovalStatus"));
      Utility.getInstance().setTotalWalletAmountIn(jObject.optString("TotalWalletAmountIn"));
      Utility.getInstance().setTotalWalletAmountOut(jObject.optString("TotalWalletAmountOut"));
      Utility.getInstance().setTotalWalletAmount(jObject.optString("TotalWalletAmount"));
      Utility.getInstance().setBranchEmail(jObject.optString("BranchEmail"));
      Utility.getInstance().setBranchContactNo(jObject.optString("BranchContactNo"));
      Utility.getInstance().setShopName(jObject.optString("ShopName"));
      Utility.getInstance().setChangeMobileNoReqMsg(jObject.optString("ChangeMobileNoReqMsg"));
      Utility.getInstance().setRegisteredDate(jObject.optString("RegisteredDate"));
      Utility.getInstance().setPaytmStatus(jObject.optString("PaytmStatus"));
      Utility.getInstance().setKYCLink(jObject.optString("KYCLink"));
      Utility.getInstance().setCounterBoyMessage(jObject.optString("CounterBoyMessage"));
      Utility.getInstance().setUserEmailD(jObject.optString("UserEmailD"));
      Utility.getInstance().setShowActAsRetailer(jObject.optInt("ShowActAsRetailer"));
      Utility.getInstance().setIsDeliveredPopUp(jObject.optInt("IsDeliveredPopUp"));
      Utility.getInstance().setAvailableForInsurance(jObject.optBoolean("AvailableForInsurance"));
      Utility.getInstance().setShowInsuranceImg(jObject.optBoolean("ShowInsuranceImg"));
      Utility.getInstance().setBlocked(jObject.optBoolean("IsBlocked"));
      Utility.getInstance().setScanBlocked(jObject.optBoolean("IsScanBlocked"));
      Utility.getInstance().setRewardStoreBlocked(jObject.optBoolean("IsRewardStoreBlocked"));
      Utility.getInstance().setPointsTransferBlocked(jObject.optBoolean("IsPointsTransferBlocked"));
      Utility.getInstance().setShowKYCLink(jObject.optBoolean("IsShowKYCLink"));
      Utility.getInstance().setCounterBoyActive(jObject.optBoolean("IsCounterBoyActive"));
      Utility.getInstance().setEmailIDVerified(jObject.optBoolean("IsEmailIDVerified"));
      Utility.getInstance().setActAsRetailer(jObject.optBoolean("ActAsRetailer"));
      Utility.getInstance().setDistributor(jObject.optBoolean("IsDistributor"));


    }

    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  //######################################## Order   ##################################
  public ArrayList<OrderSectionData> getOrderHomeList(JSONArray jArray) {

    // Groups consecutive rows into sections by divisionnm, compared case-insensitively. Each
    // section holds a reference to its own orderList, and rows are appended through that
    // reference. The input must already be ordered by division. For example, rows Fans, Fans,
    // Lights give Fans(2) and Lights(1), while Fans, Lights, Fans give three sections.
    ArrayList<OrderSectionData> list = new ArrayList<>();
    ArrayList<OrderHomeData> orderList = new ArrayList<>();

    String oldHeading = "";

    for (int i = 0; i < jArray.length(); i++) {
      JSONObject obj = jArray.optJSONObject(i);
      if (!oldHeading.equalsIgnoreCase(obj.optString("divisionnm"))) {
        // The first section reuses the list created above. Each later heading needs a fresh list,
        // because the previous section still points at the old one and would otherwise receive the
        // new rows.
        if (!oldHeading.isEmpty())
          orderList = new ArrayList<>();
        // The section keeps the list reference, so rows added further down the loop appear in it
        // without updating the section.
        list.add(new OrderSectionData(obj.optString("divisionnm"), orderList));
        oldHeading = obj.optString("divisionnm");
      }

      OrderHomeData homeData = new OrderHomeData();

      homeData.setDivisionid(obj.optString("divisionid"));
      homeData.setDivisionnm(obj.optString("divisionnm"));
      homeData.setCatid(obj.optString("catid"));
      homeData.setCatnm(obj.optString("catnm"));
      homeData.setCatimage(obj.optString("catimage"));

      orderList.add(homeData);

    }

    Log.d("getComboScheme: ", "order data " + list.toString());


    return list;
  }

  /**
   * Builds one OrderItemData per array element with every value kept as a string. A missing key
   * gives an empty string, and the response's key spellings are used as they arrive.
   */
  public ArrayList<OrderItemData> getOrderByCodeItems(JSONArray jArray) {

    ArrayList<OrderItemData> list = new ArrayList<>();

    for (int i = 0; i < jArray.length(); i++) {
      OrderItemData homeData = new OrderItemData();
      JSONObject obj = jArray.optJSONObject(i);
      homeData.setItemid(obj.optString("itemid"));
      homeData.setCategoryId(obj.optString("CategoryId"));
      homeData.setDivisionId(obj.optString("DivisionId"));
      homeData.setItemcode(obj.optString("itemcode"));
      homeData.setMrp(obj.optString("mrp"));
      homeData.setDlp(obj.optString("dlp"));
      homeData.setDiscount(obj.optString("discount"));
      homeData.setTaxtype(obj.optString("taxtype"));
      homeData.setTaxpercent(obj.optString("taxpercent"));
      homeData.setPromotionaldiscount(obj.optString("pramotionaldiscount"));
      homeData.setCategorynm(obj.optString("categorynm"));
      homeData.setDivisionnm(obj.optString("divisionnm"));
      homeData.setCartoonQty(obj.optString("CartoonQty"));
      homeData.setSubCategoryId(obj.optString("SubCategoryId"));
      homeData.setSubcategorynm(obj.optString("Subcategorynm"));
      homeData.setColorName(obj.optString("ColorName"));
      homeData.setApproveQty(obj.optString("ApproveQty"));
      homeData.setUnapproveQty(obj.optString("UnapproveQty"));
      homeData.setBoxQty(obj.optString("BoxQty"));
      homeData.setUnitnm(obj.optString("Unitnm"));


      list.add(homeData);
    }

    Log.d("getComboScheme: ", "Order By Code Items :- "+ list.size());



    return list;
  }

  /**
   * Lets Gson map the array's text straight onto NewYearDhamakaData fields by their names instead
   * of copying fields by hand. An empty array gives an empty list.
   */
  public ArrayList<NewYearDhamakaData> getNewYearDhamakaList(JSONArray jArray) {

    Gson gson = new Gson();
    Type type = new TypeToken<ArrayList<NewYearDhamakaData>>() {}.getType();
    ArrayList<NewYearDhamakaData> list = gson.fromJson(jArray.toString(), type);

    return list;

  }
}
