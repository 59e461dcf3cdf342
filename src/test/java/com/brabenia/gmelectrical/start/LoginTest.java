package com.brabenia.gmelectrical.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void dealerLogsInWithCinAndOtpAndReachesHome() {
        Backend backend = TestBackend.fresh();
        Activity next = App.login(backend, "1", "CIN101");
        assertTrue(next instanceof HomeActivity);
        App.waitFor("dashboard", () -> App.text(next).contains("Wallet"));
        System.out.println(App.text(next));
    }
}
