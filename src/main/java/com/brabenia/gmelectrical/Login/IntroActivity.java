/*
 * Shows a five-page swipeable intro whose pages come from the layouts array, with a row of dot
 * indicators and Next and Skip buttons. onCreate fills layouts before attaching the adapter and
 * building the dots, since both size themselves from that array. A page change, whether by swipe
 * or by Next, fires onPageSelected, which relabels the buttons and moves the highlighted dot.
 * Finishing the last page or skipping writes a preference flag, then hands over to
 * UserCatSelectionActivity and closes this screen.
 */
package com.brabenia.gmelectrical.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout ll_intro_dots;
    /**
     * Resource ids of the slide layouts; index i is page i, and the array length sets the page
     * count, the dot count and which page counts as last.
     */
    private int[] layouts;
    Button btn_intro_next, btn_intro_skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // layouts of all welcome sliders
        layouts = new int[]{R.layout.intro_screen_content1, R.layout.intro_screen_content2, R.layout.intro_screen_content3, R.layout.intro_screen_content4, R.layout.intro_screen_content5};

        viewPager = (ViewPager) findViewById(R.id.viewpager_intro);
        ll_intro_dots = (LinearLayout) findViewById(R.id.ll_intro_dots);
        btn_intro_next = (Button) findViewById(R.id.btn_intro_next);
        btn_intro_skip = (Button) findViewById(R.id.btn_intro_skip);

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        btn_intro_next.setOnClickListener(this);
        btn_intro_skip.setOnClickListener(this);
        // Builds one dot per slide with the first one highlighted; this must run before any page
        // change, because setLayoutsSliderDots reads these dot children back by index.
        addSliderDots(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 4 is the last of the five slides, so there Next reads Proceed and Skip is
                // hidden; moving back to any earlier page restores both.
                if (position == layouts.length - 1)
                {
                    btn_intro_next.setText("Proceed");
                    btn_intro_skip.setVisibility(View.GONE);
                } else {
                    btn_intro_next.setText("Next");
                    btn_intro_skip.setVisibility(View.VISIBLE);
                }
                setLayoutsSliderDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        try {
            if (v == btn_intro_next) {
                // Advances one page without animation while not on the last page. For example, on
                // page 3 Next jumps to page 4, which still triggers onPageSelected; on page 4 it
                // leaves the intro instead.
                if (viewPager.getCurrentItem() < layouts.length - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                } else {
                    openUserSelectionActivity();
                }


            } else if (v == btn_intro_skip) {
                openUserSelectionActivity();

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Shared by the last-page Next and by Skip.
     */
    public void openUserSelectionActivity() {
        try {
            // commit() writes introscreen=false to mypref synchronously before the next screen
            // starts; finish() then drops this activity, so Back from the next screen does not
            // return here.
            getApplicationContext().getSharedPreferences("mypref", MODE_PRIVATE).edit().putBoolean("introscreen", false).commit();
            Intent in = new Intent(IntroActivity.this, UserCatSelectionActivity.class);
            startActivity(in);
            finish();
        } catch (Exception ex) {
        }
    }

    /**
     * Clears and rebuilds the indicator row with one default dot per layout, each with 8 px side
     * margins, then marks dot 0 as selected.
     */
    public void addSliderDots(int currentPage) {
        ll_intro_dots.removeAllViews();
        ImageView[] dots = new ImageView[layouts.length];
        for (int i = 0; i < layouts.length; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(8, 0, 8, 0);
            ll_intro_dots.addView(dots[i], params);
        }
        dots[0].setImageDrawable(ContextCompat.getDrawable(IntroActivity.this, R.drawable.selected_dot));

    }

    /**
     * Sets each of the five dot children to selected when its index equals position and to default
     * otherwise, so one dot is lit for positions 0 to 4; for example, position 2 lights the third
     * dot.
     */
    public void setLayoutsSliderDots(int position) {
        ImageView dot = (ImageView) ll_intro_dots.getChildAt(0);
        dot.setImageDrawable(ContextCompat.getDrawable(IntroActivity.this, position == 0 ? R.drawable.selected_dot : R.drawable.default_dot));

        dot = (ImageView) ll_intro_dots.getChildAt(1);
        dot.setImageDrawable(ContextCompat.getDrawable(IntroActivity.this, position == 1 ? R.drawable.selected_dot : R.drawable.default_dot));

        dot = (ImageView) ll_intro_dots.getChildAt(2);
        dot.setImageDrawable(ContextCompat.getDrawable(IntroActivity.this, position == 2 ? R.drawable.selected_dot : R.drawable.default_dot));

        dot = (ImageView) ll_intro_dots.getChildAt(3);
        dot.setImageDrawable(ContextCompat.getDrawable(IntroActivity.this, position == 3 ? R.drawable.selected_dot : R.drawable.default_dot));

        dot = (ImageView) ll_intro_dots.getChildAt(4);
        dot.setImageDrawable(ContextCompat.getDrawable(IntroActivity.this, position == 4 ? R.drawable.selected_dot : R.drawable.default_dot));
    }

    /**
     * Supplies one inflated slide view per page; the view itself serves as the page key, which
     * isViewFromObject checks by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates without attaching so the view can be added to the container explicitly;
            // destroyItem removes that same view when the pager discards the page.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }



}
