package com.brabenia.gmelectrical.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;

/** Where the jobs start: the user's home screen once its dashboard has arrived. */
final class Jobs {
    private Jobs() {
    }

    static Activity home(Backend backend, String userCat, String login, String shownOnDashboard) {
        Activity home = App.login(backend, userCat, login);
        assertTrue(home instanceof HomeActivity);
        App.waitFor("dashboard", () -> App.text(home).contains(shownOnDashboard));
        return home;
    }
}
