package com.brabenia.gmelectrical;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.databinding.ActivitySplashBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every class in the databinding package inflates its layout through its own
 * inflate(LayoutInflater, ViewGroup, boolean): bind() throws when a view it needs is missing and
 * the cast throws when a view or the root has another class than the binding expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);

        List<String> failures = new ArrayList<>();
        TreeSet<String> names = bindingClassNames();
        // the package holds 236 bindings; a scan that finds few has looked in the wrong place
        assertTrue("binding classes found: " + names.size(), names.size() >= 236);
        for (String name : names) {
            Class<?> type = Class.forName(name);
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                inflate.invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                StringBuilder why = new StringBuilder(type.getSimpleName());
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                    why.append("\n    ").append(c);
                }
                failures.add(why.toString());
            }
        }
        assertTrue(failures.size() + " bindings fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The top-level classes of the databinding package, read from the class folder it was compiled into. */
    private static TreeSet<String> bindingClassNames() throws Exception {
        String pkg = ActivitySplashBinding.class.getPackage().getName();
        URL url = ActivitySplashBinding.class.getResource("ActivitySplashBinding.class");
        File dir = new File(url.toURI()).getParentFile();
        TreeSet<String> names = new TreeSet<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName();
                if (n.endsWith("Binding.class") && !n.contains("$")) {
                    names.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
