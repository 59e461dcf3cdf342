/*
 * Drives VConnectivity's Volley calls against the test backend, with Robolectric running the main
 * looper only when asked, and checks what each call stores and delivers. Every call goes through
 * post or logIn, which give VConnectivity a Reply and then pump the main looper until a callback
 * has named it. The header calls need logIn first, because logIn stores the login fields in
 * SharedPreferences and then makes the token call whose tokens they send. The last test feeds the
 * dashboard reply to CreateDataAccess and reads it back through Utility.
 */
package com.brabenia.gmelectrical.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;

import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.TestBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/**
 * VConnectivity against the replacement backend: the token call, the header calls and their 401,
 * replies that are not 200 and a backend that cannot be reached; and what the dashboard reply
 * leaves in Utility.
 */
@RunWith(RobolectricTestRunner.class)
public class VConnectivityTest {

    /**
     * logIn sends this retailer's mobile to the OTP endpoints, and the dashboard test expects this
     * retailer's shop name, membership ID and referral code.
     */
    private static final String RETAILER_MOBILE = "9000000201";

    private Application app;
    private Backend backend;

    /** Collects one reply, as a screen's VolleyResponse would get it. */
    private static class Reply implements VolleyResponse {
        /**
         * response and error stay null until their own callback runs, but both callbacks set name,
         * so await only checks name to know that a reply of either kind arrived.
         */
        JSONObject response;
        String error;
        String name;

        @Override
        public void volleyResponse(JSONObject response, String name) {
            this.response = response;
            this.name = name;
        }

        @Override
        public void errorResponse(String error, String name) {
            this.error = error;
            this.name = name;
        }

        /** Lets the main looper deliver Volley's reply, for up to 15 s. */
        Reply await() throws InterruptedException {
            // Volley delivers its callbacks through the main looper, so each pass idles the looper
            // and then sleeps 10 ms to give the network thread time. If name is still unset after
            // 15000 ms, assertNotNull fails the test with "no reply".
            long end = System.currentTimeMillis() + 15000;
            while (name == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no reply", name);
            return this;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = TestBackend.fresh();
    }

    private SharedPreferences tokenData() {
        return app.getSharedPreferences("TokenData", Context.MODE_PRIVATE);
    }

    /**
     * withHeader chooses between postVolleyDataJsonObject, the call the token tests expect to
     * carry the stored access token, and postVolleyDataJsonObjectWithoutHeader. Both get the name
     * "call", and the method returns only after await has seen a callback.
     */
    private Reply post(Context ctx, String url, JSONObject body, boolean withHeader) throws Exception {
        Reply reply = new Reply();
        if (withHeader) {
            VConnectivity.getInstance().postVolleyDataJsonObject(ctx, url, "call", body, reply);
        } else {
            VConnectivity.getInstance().postVolleyDataJsonObjectWithoutHeader(ctx, url, "call", body, reply);
        }
        return reply.await();
    }

    /** OTP login of the seeded retailer, storing what OtpVerification stores, then the token call. */
    private Reply logIn() throws Exception {
        // The send call must come before backend.lastOtp is read for this mobile, and the verify
        // body then carries that OTP with the same mobile, UserCat and OrganizationId.
        JSONObject send = new JSONObject().put("MobileNo", RETAILER_MOBILE).put("deviceid", "d1").put("UserCat", "8")
                .put("OrganizationId", "1").put("ReSend", "0");
        assertEquals(200, post(app, "dhanbarse/v1.0/account/otp/send", send, false).response.optInt("StatusCode"));
        JSONObject verify = new JSONObject().put("Otp", backend.lastOtp(RETAILER_MOBILE)).put("MasterUser", false)
                .put("UserCat", "8").put("MobileNo", RETAILER_MOBILE).put("OrganizationId", "1");
        JSONObject user = post(app, "dhanbarse/v1.0/account/otp/verify", verify, false).response
                .optJSONArray("Data").optJSONObject(0);
        // commit writes synchronously, so Username and Password in TokenData, and USERID, SlNo and
        // Usercat in LoginData, are stored before the token call and before std reads them.
        tokenData().edit().putString("username", user.optString("Username"))
                .putString("password", user.optString("Password")).commit();
        app.getSharedPreferences("LoginData", Context.MODE_PRIVATE).edit().putString("userid", user.optString("USERID"))
                .putString("slno", user.optString("SlNo")).putInt("usercat", user.optInt("Usercat")).commit();

        Reply reply = new Reply();
        // The token call gets an empty url and the verify body, with the name "accessToken" and
        // 401 as its last argument. The first test checks that the call answers under that name
        // and leaves both tokens in TokenData.
        VConnectivity.getInstance().postVolleyDataStringObject(app, "", "accessToken", verify, reply, 401);
        return reply.await();
    }

    /** The request body every screen sends, from what Utility reads of the login. */
    private JSONObject std() throws Exception {
        // Each field is read through Utility from what logIn stored, so std must run after logIn.
        // The profile and dashboard calls send it as their body.
        return new JSONObject().put("UserId", Utility.getInstance().getSlNo(app))
                .put("deviceid", Utility.getInstance().getDeviceId(app))
                .put("UserCategory", Utility.getInstance().getUsercat(app))
                .put("MobileNo", Utility.getInstance().getMobileNo(app)).put("OrganizationId", 1);
    }

    @Test
    public void tokenCallStoresAccessAndRefreshTokensAndAnswersUnderItsName() throws Exception {
        Reply reply = logIn();

        assertEquals("accessToken", reply.name);
        assertEquals(null, reply.error);
        // The default here is "", so isEmpty fails both when the key is missing and when the
        // stored token is empty.
        assertFalse(tokenData().getString("access_token", "").isEmpty());
        assertFalse(tokenData().getString("refresh_token", "").isEmpty());
    }

    @Test
    public void headerCallCarriesTheStoredToken() throws Exception {
        logIn();
        String token = tokenData().getString("access_token", "");

        Reply reply = post(app, "dhanbarse/v1.0/user/profile/getdetails", std(), true);

        assertEquals(200, reply.response.optInt("StatusCode"));
        // answered with the stored token, not after a renewal
        assertEquals(token, tokenData().getString("access_token", ""));
    }

    @Test
    public void headerCallRefusedWith401GetsANewTokenAndIsAnswered() throws Exception {
        logIn();
        String token = tokenData().getString("access_token", "");
        // After expireTokens the stored token no longer gets the call answered, so the test passes
        // only if the reply is 200 and access_token has changed: a new token was fetched and the
        // call still answered.
        backend.expireTokens();

        Reply reply = post(app, "dhanbarse/v1.0/user/profile/getdetails", std(), true);

        assertEquals(200, reply.response.optInt("StatusCode"));
        assertNotEquals(token, tokenData().getString("access_token", ""));
    }

    @Test
    public void replyThatIsNotOkReachesVolleyResponseWithTheServersError() throws Exception {
        Reply reply = post(app, "dhanbarse/v1.0/no/such/endpoint", new JSONObject(), false);

        // A reply that is not 200 still comes through volleyResponse, not errorResponse, so the
        // test reads StatusCode 404 and the Errors array from reply.response.
        assertEquals(404, reply.response.optInt("StatusCode"));
        assertTrue(reply.response.optJSONArray("Errors").optJSONObject(0).optString("ErrorMsg").contains("no/such/endpoint"));
    }

    @Test
    public void backendThatCannotBeReachedGivesErrorResponse() throws Exception {
        int closedPort;
        // Binding to port 0 lets the OS pick a free port, and the try closes the socket again,
        // leaving that port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        final String baseUrl = "http://127.0.0.1:" + closedPort + "/";
        final Resources res = app.getResources();
        // The wrapper answers R.string.base_url with the closed port's address and passes every
        // other string id on to the real resources, so only calls given this context see the
        // changed base URL.
        Context unreachable = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public String getString(int id) throws NotFoundException {
                        return id == R.string.base_url ? baseUrl : super.getString(id);
                    }
                };
            }
        };

        Reply reply = post(unreachable, "dhanbarse/v1.0/account/otp/initialapi", new JSONObject(), false);

        // A connection that fails arrives through errorResponse, so response stays null and error
        // holds a non-empty message.
        assertEquals(null, reply.response);
        assertFalse(reply.error.isEmpty());
    }

    @Test
    public void utilityReadsBackWhatCreateDataAccessStoresFromTheDashboardReply() throws Exception {
        logIn();
        Reply reply = post(app, "dhanbarse/v3.0/user/profile/getdashboard", std(), true);
        JSONObject data = reply.response.optJSONArray("Data").optJSONObject(0);

        // setDashboardData gets the whole reply with its Data array, not just the row. The checks
        // below compare Utility's getters either with the row's own fields or with the seeded
        // retailer's values.
        CreateDataAccess.getInstance().setDashboardData(reply.response);

        Utility u = Utility.getInstance();
        assertEquals("Anil Electric Stores", u.getShopName());
        assertEquals("GMR0201", u.getMembershipID());
        assertEquals("REF201", u.getReferralCode());
        assertEquals("Approved", u.getApprovalStatus());
        assertEquals(data.optDouble("RRP"), u.getRRP(), 0.001);
        assertEquals(data.optInt("PointsConversionValue"), u.getPointsConversionValue());
        assertEquals(data.optString("TotalWalletAmount"), u.getTotalWalletAmount());
        assertEquals(data.optString("BranchContactNo"), u.getBranchContactNo());
        // Called with false, checkIsUserNotBlocked must return true for this approved retailer
        // once the dashboard data is stored.
        assertTrue(u.checkIsUserNotBlocked(app, false));
    }
}
