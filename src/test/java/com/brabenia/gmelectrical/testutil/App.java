package com.brabenia.gmelectrical.testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a person does on the device, for the job tests: starts screens as Android would, types,
 * taps, waits for the replacement backend's replies and reads what a screen shows.
 */
public final class App {
    private App() {
    }

    /** Lets the main looper run what is due, as the device would between two taps. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come from the backend's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets replies still on their way land (the app may send one request twice, as on opening a list). */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClassName("com.brabenia.gmelectrical", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the next screen that the activity starts, once it has started one. */
    public static Intent nextIntent(Activity from) {
        Intent[] next = new Intent[1];
        // The system's permission prompt (HomeActivity asks on start) is no screen of the app.
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                        && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }

    /** Starts the next screen that the activity asked for, and checks that it is the expected one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = nextIntent(from);
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    public static void tap(View view) {
        assertNotNull("view to tap", view);
        view.performClick();
        idle();
    }

    /** The dialog now in front, waiting for it when a reply is still on its way. */
    public static Dialog dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, …) of the alert in front. */
    public static void answer(int which) {
        Dialog d = dialog();
        View button = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        tap(button);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All text that the view and its children show. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.append(t).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static String text(Activity screen) {
        return text(screen.getWindow().getDecorView());
    }

    public static String text(Dialog dialog) {
        return text(dialog.getWindow().getDecorView());
    }

    /**
     * Logs in through the app's own login screens as its user would: the category's login screen,
     * the number (or a dealer's CIN), the privacy box, "Yes", then the OTP that the backend's SMS
     * stand-in sent. Returns the screen the app opens after the token arrives.
     */
    public static Activity login(Backend backend, String userCat, String mobileOrCin) {
        freshProcess();
        Activity login = start(com.brabenia.gmelectrical.Login.LoginActivity.class,
                new Intent().putExtra("UserCat", userCat));
        type(login, R.id.et_Login_Mobile_No, mobileOrCin);
        tap(login, R.id.checkBox_Privacy);
        tap(login, R.id.btn_Login_GetOtp);
        answer(DialogInterface.BUTTON_POSITIVE);
        Activity otp = follow(login, com.brabenia.gmelectrical.Login.OtpVerification.class);
        String sentTo = otp.getIntent().getStringExtra("OtpMobNo");
        type(otp, R.id.otpView_OTP, backend.lastOtp(sentTo));
        tap(otp, R.id.btn_otp_proceed);
        Intent next = nextIntent(otp);
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        if (screen instanceof com.brabenia.gmelectrical.HomeActivity) {
            // the dashboard's tiles act on its values (distributor, blocks), as a person sees them first
            waitFor("the dashboard's values", () -> !com.brabenia.gmelectrical.Common.Utility.getInstance().getMembershipID().isEmpty());
        }
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows whatever screen the activity starts next, whichever it is. */
    public static Activity followAny(Activity from) {
        Intent next = nextIntent(from);
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    /** Taps the home screen's drawer row (NavigationFragment's list) that shows the label. */
    public static void drawerRow(Activity home, String label) {
        View menu = home.findViewById(R.id.flNavigation);
        waitFor("the drawer row " + label, () -> text(menu).contains(label + "\n"));
        tap(row(menu, R.id.tv_Left_Menu, label, R.id.llDashboard));
    }

    /**
     * The view that holds the TextView textId showing exactly the text: the one with id rowId, or
     * with rowId 0 the list row (the child of its RecyclerView).
     */
    public static View row(View in, int textId, String text, int rowId) {
        text(in);
        View found = find(in, textId, text);
        assertNotNull("a row showing " + text, found);
        while (rowId != 0 ? found.getId() != rowId : !(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    public static View row(Activity screen, int textId, String text, int rowId) {
        return row(screen.getWindow().getDecorView(), textId, text, rowId);
    }

    private static View find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), id, text);
                if (hit != null) return hit;
            }
        return null;
    }

    /**
     * The app's in-memory state (Utility's dashboard values and flags) starts empty, as in a newly
     * started process; Robolectric keeps static fields from one test to the next.
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Constructor<com.brabenia.gmelectrical.Common.Utility> c =
                    com.brabenia.gmelectrical.Common.Utility.class.getDeclaredConstructor();
            c.setAccessible(true);
            java.lang.reflect.Field f = com.brabenia.gmelectrical.Common.Utility.class.getDeclaredField("ourInstance");
            f.setAccessible(true);
            f.set(null, c.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
