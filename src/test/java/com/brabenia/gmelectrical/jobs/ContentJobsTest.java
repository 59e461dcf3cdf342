/*
 * Walks the retailer's content screens, with a fresh TestBackend in each test. A test starts from
 * the login screen or from NoticesJobsTest.retailerHome, follows taps to the next activity with
 * App.follow, and checks the shown text, the intents sent out or the backend state. Tests that
 * seed or read backend.state() directly hold synchronized (backend) around each access. items and
 * choose read and drive the lead form's AutoCompleteTextView drop-downs.
 */
package com.brabenia.gmelectrical.jobs;

import static com.brabenia.gmelectrical.jobs.NoticesJobsTest.downloaded;
import static com.brabenia.gmelectrical.jobs.NoticesJobsTest.retailerHome;
import static com.brabenia.gmelectrical.jobs.NoticesJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brabenia.gmelectrical.Common.TermsAndPrivacyActivity;
import com.brabenia.gmelectrical.Dashboard.ContactUsActivity;
import com.brabenia.gmelectrical.Dashboard.ReferralActivity;
import com.brabenia.gmelectrical.Dashboard.ReferralDetailsActivity;
import com.brabenia.gmelectrical.Dashboard.SchemeActivity;
import com.brabenia.gmelectrical.Dashboard.SocialActivity;
import com.brabenia.gmelectrical.Dashboard.VideosActivity;
import com.brabenia.gmelectrical.Dashboard.WhatsNewActivity;
import com.brabenia.gmelectrical.Dashboard.WhatsNewCommonListActivity;
import com.brabenia.gmelectrical.LeadGeneration.LeadGenerationActivity;
import com.brabenia.gmelectrical.Login.LoginActivity;
import com.brabenia.gmelectrical.Login.SplashActivity;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetDetailsActivity;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetListActivity;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Policy texts, contact us, social, what's new, schemes, Nukkad meets, referral and the lead form. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * Joins every adapter entry followed by '|', so two entries give "Home Automation|Lighting|".
     * A field with no adapter, or an empty one, gives the empty string, which the lead test reads
     * as not loaded yet.
     */
    private static String items(AutoCompleteTextView field) {
        StringBuilder out = new StringBuilder();
        ListAdapter a = field.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) out.append(a.getItem(i)).append('|');
        return out.toString();
    }

    /** Picks an entry of the field's drop-down, as a tap on the list would. */
    private static void choose(AutoCompleteTextView field, int position) {
        // Calls the field's item click listener directly, with null parent and view and an id
        // equal to the position. This only works while the listener ignores the two null
        // arguments.
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        App.idle();
    }

    @Test
    public void privacyPolicyAboutUsAndTermsAreShown() {
        Backend backend = TestBackend.fresh();
        Activity login = App.start(LoginActivity.class, new Intent().putExtra("UserCat", "8"));
        App.tap(login, R.id.tv_Login_Privacy);
        // The policy screen is reached from the login link. Started plainly with no extras it
        // shows the terms, and from the drawer's About Us row it shows About Us.
        assertTrue(App.text(App.follow(login, TermsAndPrivacyActivity.class)).contains("Privacy Policy\nThe terms \"We\""));
        assertTrue(App.text(App.start(TermsAndPrivacyActivity.class)).contains("Terms and Condition\n"));
        Activity home = retailerHome(backend);
        App.drawerRow(home, "About Us");
        assertTrue(App.text(App.follow(home, TermsAndPrivacyActivity.class)).contains("About Us\n"));
    }

    @Test
    public void contactUsShowsTheBranchAndDialsOrMailsIt() {
        Activity home = retailerHome(TestBackend.fresh());
        App.drawerRow(home, "Contact Us");
        Activity contact = App.follow(home, ContactUsActivity.class);
        App.waitFor("branch", () -> App.text(contact).contains("pune.branch@example.com"));
        // The branch address is shown with a blank line before the City, District and State
        // labels.
        assertTrue(App.text(contact).contains("Plot 12, MIDC Bhosari\n\nCity : Pune\nDistrict : Pune\nState : Maharashtra"));
        App.tap(contact, R.id.tvHelpLine);
        Intent dial = App.nextIntent(contact);
        // Action and data are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_DIAL + " tel:9000000900", dial.getAction() + " " + dial.getDataString());
        App.tap(contact, R.id.tvEmailId);
        // The mail tap starts an intent whose EXTRA_INTENT holds the actual mail intent. The first
        // EXTRA_EMAIL address of that inner intent must be the branch's.
        Intent mail = App.nextIntent(contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("pune.branch@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void socialPageOpensInTheBrowserOrSaysNoAppCanOpenIt() {
        Activity home = retailerHome(TestBackend.fresh());
        App.tap(home, R.id.ll_Dashboard_Social);
        Activity social = App.follow(home, SocialActivity.class);
        // With checkActivities(true), Robolectric finds no activity for the link, so the app shows
        // its no-app dialog. Turning it off lets the YouTube tap go out as a VIEW intent with the
        // string resource's URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        App.tap(social, R.id.rl_Social_Facebook);
        assertTrue(App.text(App.dialog()).contains("No app found to open this link"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        App.tap(social, R.id.rl_Social_Youtube);
        Intent open = App.nextIntent(social);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(social.getString(R.string.social_youtube_url), open.getDataString());
    }

    @Test
    public void whatsNewListsCurrentProductsAndVideos() {
        Backend backend = TestBackend.fresh();
        // An arrival whose end date is already past is added to the seed, so the list can be shown
        // to leave it out.
        synchronized (backend) {
            backend.state().getAsJsonArray("newArrivals").add(JsonParser.parseString(
                    "{\"Item\":\"Old Geyser\",\"details\":\"\",\"StartDate\":\"01-Jan-2019\",\"EndDate\":\"01-Jan-2020\",\"Images\":\"\"}"));
        }
        Activity home = retailerHome(backend);
        App.drawerRow(home, "What's New");
        Activity whatsNew = App.follow(home, WhatsNewActivity.class);
        App.tap(whatsNew, R.id.cardview_New_Products);
        Activity products = App.follow(whatsNew, WhatsNewCommonListActivity.class);
        App.waitFor("new arrivals", () -> App.text(products).contains("Smart Switch"));
        assertTrue(App.text(products).contains("BLDC Ceiling Fan"));
        assertFalse(App.text(products).contains("Old Geyser"));
        // Videos is opened from the What's New screen again, not from the product list. The
        // Technical tab then shows its own videos.
        App.tap(whatsNew, R.id.cardview_Videos);
        Activity videos = App.follow(whatsNew, VideosActivity.class);
        App.waitFor("videos", () -> App.text(videos).contains("Scan and earn"));
        App.tap(videos, R.id.tvTechnical);
        assertTrue(App.text(videos).contains("Water heater installation"));
    }

    @Test
    public void schemesOfTheUsersCategoryAreListedAndDownloaded() throws Exception {
        Activity home = retailerHome(TestBackend.fresh());
        App.tap(home, R.id.ll_Dashboard_Scheme);
        Activity schemes = App.follow(home, SchemeActivity.class);
        App.waitFor("schemes", () -> App.text(schemes).contains("Scan and Win"));
        // A scheme that is not the retailer's must not be listed.
        assertFalse(App.text(schemes).contains("Dealer Loyalty Programme"));
        // Tapping the row downloads the scheme, and NoticesJobsTest.downloaded reads its text
        // back.
        App.tap(schemes.findViewById(R.id.rl_Scheme_List_Container));
        assertTrue(downloaded(schemes).contains("(Cashback is credited to your wallet at once.)"));
    }

    @Test
    public void nukkadMeetIsAcceptedAndItsPassAndInvitationAreGiven() throws Exception {
        Backend backend = TestBackend.fresh();
        Activity home = retailerHome(backend);
        App.tap(home, R.id.ll_Dashboard_Nukkad_Meet);
        Activity list = App.follow(home, NukkadMeetListActivity.class);
        App.waitFor("meets", () -> App.text(list).contains("Electricians Nukkad Meet Pune\n"));
        App.tap(list.findViewById(R.id.btn_Nukkad_Meet_List_Approve));
        // Answering the confirmation with the negative button must store no response for meet 1.
        App.answer(DialogInterface.BUTTON_NEGATIVE);
        synchronized (backend) {
            assertEquals(0, row(backend, "meets", "MeetID", "1").getAsJsonObject("Responses").size());
        }
        App.tap(list.findViewById(R.id.btn_Nukkad_Meet_List_Approve));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        // Accepting shows a thank-you alert. It is answered before the test waits for the row to
        // read Approved.
        App.waitFor("accepted", () -> App.text(App.dialog()).contains("Thank you for accepting the invitation"));
        App.answer(DialogInterface.BUTTON_POSITIVE);
        App.waitFor("status", () -> App.text(list).contains("Approved"));
        String key;
        synchronized (backend) {
            // The response is keyed by the retailer's profile id 201. It holds the status and the
            // UniqueKey that the entry pass must encode.
            JsonObject response = row(backend, "meets", "MeetID", "1").getAsJsonObject("Responses").getAsJsonObject("201");
            assertEquals("Approved", response.get("Status").getAsString());
            key = response.get("UniqueKey").getAsString();
        }

        App.tap(list.findViewById(R.id.ll_Nukkad_Meet_Row));
        Activity details = App.follow(list, NukkadMeetDetailsActivity.class);
        App.waitFor("details", () -> App.text(details).contains("Prakash Deshmukh"));
        assertTrue(App.text(details).contains("Tool Kit"));
        App.tap(details, R.id.btn_Nukkad_Meet_Details_Entry_Pass);
        // The pass's QR bitmap is decoded with ZXing from its pixel array. Its text is "201,"
        // followed by the UniqueKey read above.
        Bitmap qr = ((BitmapDrawable) ((ImageView) App.dialog().findViewById(R.id.imv_Dialog_Nukkad_Pass_Qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("201," + key, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        // Closes the pass dialog before the invitation PDF is downloaded from the details screen.
        App.dialog().dismiss();
        App.tap(details, R.id.btn_Nukkad_Meet_Details_Download_Pdf);
        assertTrue(downloaded(details).contains("(Invitation: Electricians Nukkad Meet Pune)"));
    }

    @Test
    public void referralCodeIsSharedAndReferredUsersAreCountedByStatus() {
        Backend backend = TestBackend.fresh();
        Activity home = retailerHome(backend);
        App.tap(home, R.id.ll_Dashboard_Referral_Code);
        Activity referral = App.follow(home, ReferralActivity.class);
        App.waitFor("referred users", () -> App.text(referral).contains("Vijay More"));
        assertTrue(App.text(referral).contains("REF201\n"));
        App.tap(referral, R.id.imv_Referral_CopyCode);
        // Copying shows a confirmation dialog and also puts the sentence with the code on the
        // clipboard.
        assertTrue(App.text(App.dialog()).contains("Referral Code Copied"));
        ClipboardManager clipboard = (ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Your Referral Code is: REF201"));
        App.tap(referral, R.id.rl_Referral_Share);
        // Sharing wraps the send intent in EXTRA_INTENT, and the inner text must carry the code.
        Intent share = App.nextIntent(referral).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("REF201"));

        App.tap(referral, R.id.btn_Referral_ViewAll);
        Activity details = App.follow(referral, ReferralDetailsActivity.class);
        App.waitFor("counts", () -> App.text(details).contains("Vijay More"));
        App.tap(details, R.id.ll_ReferralDetails_Reward);
        // Before any wallet row exists for the referred user, the reward view reports no data.
        App.waitFor("no rewarded user yet", () -> App.text(App.dialog()).contains("No Data Available"));
        App.dialog().dismiss();
        synchronized (backend) {
            // Adds a wallet credit of 500 for profile 203, stamped now with nanoseconds dropped
            // for the ISO format. The reward view then counts that user as rewarded, giving 1
            // rewarded and 0 pending.
            backend.state().getAsJsonArray("wallet").add(JsonParser.parseString("{\"WalletTransId\":900,\"ProfileId\":203,"
                    + "\"TransactionType\":\"1\",\"Amount\":500,\"At\":\"" + java.time.LocalDateTime.now().withNano(0).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "\"}"));
        }
        App.tap(details, R.id.ll_ReferralDetails_Reward);
        App.waitFor("rewarded once scans reach the target", () -> App.text(details).contains("REWARDED"));
        assertEquals("1", App.text(details.findViewById(R.id.tv_ReferralDetails_Reward_Count)).trim());
        assertEquals("0", App.text(details.findViewById(R.id.tv_ReferralDetails_Pending_Count)).trim());
    }

    @Test
    public void leadFormLooksUpCategoriesItemsPurposesAndPlaces() {
        Backend backend = TestBackend.fresh();
        Activity splash = App.start(SplashActivity.class);
        // The lead form is opened only after the splash screen has written Key into the "states"
        // preferences.
        App.waitFor("states cached", () -> splash.getSharedPreferences("states", 0).contains("Key"));
        retailerHome(backend);
        Activity lead = App.start(LeadGenerationActivity.class);
        AutoCompleteTextView category = lead.findViewById(R.id.autoComplete_Automation_Category);
        AutoCompleteTextView items = lead.findViewById(R.id.autoComplete_Category_Items);
        AutoCompleteTextView purpose = lead.findViewById(R.id.autoComplete_Lead_Generation_Purpose);
        // Both lookups load asynchronously, so the purpose list is compared only once it is
        // non-empty.
        App.waitFor("lookups", () -> items(category).equals("Home Automation|Lighting|") && !items(purpose).isEmpty());
        assertEquals("New construction|Renovation|", items(purpose));
        // Position 1 of "Home Automation|Lighting|" is Lighting, whose items are then loaded.
        choose(category, 1);
        App.waitFor("items", () -> items(items).equals("LED Panel|Cove Light|"));

        AutoCompleteTextView state = lead.findViewById(R.id.autoComplete_Lead_Generation_States);
        AutoCompleteTextView district = lead.findViewById(R.id.autoComplete_Lead_Generation_District);
        // A pincode the lookup does not know fills the state drop-down with a list starting with
        // Maharashtra. Choosing position 0 loads that state's districts.
        App.type(lead, R.id.et_Lead_Generation_Pincode, "999999");
        App.waitFor("state list for an unknown pincode", () -> items(state).startsWith("Maharashtra|"));
        choose(state, 0);
        App.waitFor("districts", () -> items(district).equals("Pune|Mumbai|Nashik|"));
        // A known pincode fills both the state and the district text from the lookup.
        App.type(lead, R.id.et_Lead_Generation_Pincode, "411001");
        App.waitFor("place", () -> district.getText().toString().equals("Pune"));
        assertEquals("Maharashtra", state.getText().toString());

        // What the time picker hands back for 3:05 PM is shown on the 12-hour clock.
        ((LeadGenerationActivity) lead).onTimeSet(null, 15, 5);
        // Hour 15 minus 12 gives 03 with PM, and minute 5 is zero-padded to 05.
        assertEquals("03:05 PM", ((TextView) lead.findViewById(R.id.et_Lead_Generation_Preferred_Time)).getText().toString());
    }
}
