package com.brabenia.gmelectrical.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.VideoView;

import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.backend.Backend;
import com.brabenia.gmelectrical.testutil.App;
import com.brabenia.gmelectrical.testutil.TestBackend;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's launcher (README, "Start"); `mvn test` leaves it out. It starts the
 * replacement backend, then the app from its manifest's MAIN/LAUNCHER activity, and does only the
 * device's part: plays the splash video to its end as the media player would, and shows each screen
 * the app reaches (its class and visible text on standard output, a PNG under target/start).
 * With -Dstart.user=MOBILE (or a dealer's CIN) it goes on past the intro and logs in as that user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shown;

    @Test
    public void start() throws Exception {
        Backend backend = TestBackend.ensureStarted();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = show(open(launch));
        VideoView video = screen.findViewById(R.id.vvSplash);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        screen = show(open(App.nextIntent(screen)));
        String user = System.getProperty("start.user");
        if (user == null || user.isEmpty()) return;
        App.tap(screen, R.id.btn_intro_skip);
        show(open(App.nextIntent(screen)));
        show(App.login(backend, category(backend, user), user));
    }

    /** The category that the user's login belongs to, as the backend's data holds it. */
    private static String category(Backend backend, String user) {
        synchronized (backend) {
            for (JsonElement e : backend.state().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.has("MasterUser") && u.get("MasterUser").getAsBoolean() && u.get("MobileNo").getAsString().equals(user))
                    return "8";
                if (user.equalsIgnoreCase(u.has("CIN") ? u.get("CIN").getAsString() : "")
                        || user.equals(u.get("MobileNo").getAsString())) return u.get("Usercat").getAsString();
            }
        }
        throw new IllegalArgumentException("no such user in stubs/backend/data.json: " + user);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Prints the screen (and a dialog in front of it) and saves its picture, once replies are in. */
    private Activity show(Activity screen) throws Exception {
        for (int i = 0; i < 60; i++) {
            App.idle();
            Thread.sleep(25);
        }
        String name = screen.getClass().getSimpleName();
        System.out.println("=== " + screen.getClass().getName() + "\n" + App.text(screen));
        png(screen.getWindow().getDecorView(), name);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("--- dialog\n" + App.text(ShadowDialog.getLatestDialog()));
            png(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name + "-dialog");
        }
        for (Intent ask; (ask = shadowOf(screen).peekNextStartedActivity()) != null && ask.getComponent() == null; ) {
            System.out.println("(asks the device: " + ask.getAction() + ")");
            shadowOf(screen).getNextStartedActivity();
        }
        return screen;
    }

    private void png(View view, String name) throws Exception {
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, ++shown + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }
}
