/*
 * Parses server-shaped JSON with Gson into CouponCodeData and NewYearDhamakaData, then checks that
 * the getters their screens call return the values sent under the PascalCase keys. The first test
 * uses org.json to take the single row out of a StatusCode/Data envelope and hands that row's text
 * to Gson. The second test parses a bare row whose lists nest three levels deep.
 */
package com.brabenia.gmelectrical.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brabenia.gmelectrical.Dashboard.Model.CouponCodeData;
import com.brabenia.gmelectrical.Dashboard.Model.NewYearDhamakaData;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Kotlin models take the server's PascalCase keys and give them back under the names their callers read. */
@RunWith(RobolectricTestRunner.class)
public class KotlinModelsFromServerTest {

    @Test
    public void couponCodeRowFromTheServerReadsAsTheCouponListReadsIt() throws Exception {
        JSONObject reply = new JSONObject("{\"StatusCode\":200,\"Data\":[{\"CouponCodeID\":7,\"CouponCode\":\"NY-7\","
                + "\"Quantity\":3,\"CNAmount\":250,\"IsAvailaleForCN\":false,\"ProductName\":\"Fan\"}]}");
        // optJSONArray and optJSONObject return null instead of throwing, so a reply without Data
        // or without a first row stops here with a NullPointerException rather than an assertion
        // message.
        CouponCodeData coupon = new Gson().fromJson(reply.optJSONArray("Data").optJSONObject(0).toString(), CouponCodeData.class);
        // CouponCodeListActivity reads objData.quantity, objData.cnAmount and objData.isAvailaleForCN
        assertEquals(3, coupon.getQuantity());
        assertEquals(250, coupon.getCnAmount());
        assertFalse(coupon.isAvailaleForCN());
        assertEquals("NY-7", coupon.getCouponCode());
    }

    @Test
    public void newYearDhamakaNestedListsReachTheirCallers() {
        String row = "{\"TotalPoints\":900,\"UsedPoints\":0,\"NYDSchemeHeadList\":[{\"Points\":300,\"SchemeHeadID\":1,"
                + "\"NYDProductHeadList\":[{\"ProductName\":\"Switch\",\"ProductQty\":2,\"NYDProductList\":[{}]}]}]}";
        NewYearDhamakaData data = new Gson().fromJson(row, NewYearDhamakaData.class);
        // NewYearDhamakaActivity walks nydSchemeHeadList -> nydProductHeadList -> nydProductList
        assertEquals("Switch", data.getNydSchemeHeadList().get(0).getNydProductHeadList().get(0).getProductName());
        // The innermost list holds one empty object, so the expected size is 1: Gson still turns
        // {} into an element, and it is counted.
        assertEquals(1, data.getNydSchemeHeadList().get(0).getNydProductHeadList().get(0).getNydProductList().size());
    }
}
