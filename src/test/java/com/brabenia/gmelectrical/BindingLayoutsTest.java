package com.brabenia.gmelectrical;

import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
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

    /**
     * Every layout that includes the black header or the toolbar, laid out at a phone's size
     * (360 x 780 dp), shows it at the height that the header's own layout gives it: an include's
     * wrap_content replaces that height, and a child that fills its parent then grows the header
     * over the screen.
     */
    @Test
    public void includedHeadersKeepTheirOwnHeight() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        int header = inflater.inflate(R.layout.common_header_black, parent, false).getLayoutParams().height;
        int toolbar = inflater.inflate(R.layout.toolbar, parent, false).getLayoutParams().height;
        float dp = activity.getResources().getDisplayMetrics().density;

        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : new TreeSet<>(List.of(new File("src/main/res/layout").list()))) {
            String name = file.replace(".xml", "");
            if (name.equals("common_header_black") || name.equals("toolbar")) continue;
            View root;
            try {
                root = inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false);
            } catch (InflateException e) {
                continue; // a <merge> layout, or one that needs its screen: everyBindingInflatesItsLayout covers those
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * dp), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.round(780 * dp), View.MeasureSpec.EXACTLY));
            List<View> views = new ArrayList<>();
            views.add(root);
            for (int i = 0; i < views.size(); i++) {
                View v = views.get(i);
                if (v instanceof ViewGroup g) for (int c = 0; c < g.getChildCount(); c++) views.add(g.getChildAt(c));
                View shown = v.getId() == R.id.rl_Header_Back ? (View) v.getParent() : v.getId() == R.id.toolbar ? v : null;
                if (shown == null) continue;
                checked++;
                int own = shown == v ? toolbar : header;
                if (shown.getMeasuredHeight() > own)
                    failures.add(name + ": " + shown.getMeasuredHeight() + " px, not " + own);
            }
        }
        assertTrue("headers found: " + checked, checked >= 100);
        assertTrue(failures.size() + " headers grow:\n" + String.join("\n", failures), failures.isEmpty());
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
