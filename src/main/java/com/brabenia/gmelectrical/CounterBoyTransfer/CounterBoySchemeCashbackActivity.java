/*
 * Hosts the scheme cashback screen: a header whose back control finishes the activity, a pager
 * holding the cashback fragment, two tab controls and a tutorial link. Tapping a tab moves the
 * pager, and every page change calls setTabColor, so the tab styling follows the selected page
 * rather than the tap itself. The tutorial link hands the video and document URLs to Utility's
 * popup.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.AdapterViewPager;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.Adapter.AdapterCounterboySchemeCashback;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.CounterBoySchemeCashbackData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class CounterBoySchemeCashbackActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout rl_CounterBoy_Scheme_Cashback_Header;
    private RecyclerView rv_CounterBoy_Scheme_Cashback_List;
    private AdapterCounterboySchemeCashback adapterCounterboySchemeCashback;
    private ArrayList<CounterBoySchemeCashbackData> arrList;
    private TextView tv_Tutorial;
    private String strHeadMobileNo = "";
    private String strRowId = "";
    private String strHeadName = "";
    /**
     * Both URLs are passed unchanged to showTutorialPopup when the tutorial text is tapped.
     */
    private String strUrl = "https://media-files.example/appdata/app/base/erp/videolink/CounterBoy.mp4";
    private  String strDocument = "https://media-files.example/appdata/app/base/erp/videolink/Counterboy.pdf";
    ViewPager viewPager;

    private LinearLayout ll_Previous_Tab,ll_Current_Tab;
    private TextView tv_Previous_Tab,tv_Current_Tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter_boy_scheme_cashback);

        TextView tvHeader = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_Header_Back);
        rl_CounterBoy_Scheme_Cashback_Header = findViewById(R.id.rl_CounterBoy_Scheme_Cashback_Header);

        rl_CounterBoy_Scheme_Cashback_Header.setBackgroundColor(getResources().getColor(R.color.colorLightGray));


        tvHeader.setText("Scheme Cashback");
        tvHeader.setTextColor(getResources().getColor(R.color.colorDarkText));
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The back layout's first child is cast to ImageView and tinted to match the header text
        // colour.
        ImageView iv = (ImageView) rl.getChildAt(0);
        iv.setColorFilter(getResources().getColor(R.color.colorDarkText));

        viewPager = (ViewPager) findViewById(R.id.viewPager_Counter_Transfer);
        ll_Previous_Tab = findViewById(R.id.ll_CounterBoy_Scheme_Cashback_Previous_Tab);
        ll_Current_Tab = findViewById(R.id.ll_CounterBoy_Scheme_Cashback_Current_Tab);

        tv_Previous_Tab = findViewById(R.id.tv_CounterBoy_Scheme_Cashback_Previous_Tab);
        tv_Current_Tab = findViewById(R.id.tv_CounterBoy_Scheme_Cashback_Current_Tab);

        tv_Tutorial = findViewById(R.id.tv_Tutorial);

        ll_Previous_Tab.setOnClickListener(this);
        ll_Current_Tab.setOnClickListener(this);
        tv_Tutorial.setOnClickListener(this);

        // Only onPageSelected does work here. It keeps the tab backgrounds and text colours in
        // step with whichever page is shown, including pages reached by swiping rather than by tab
        // clicks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setTabColor(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setupViewPager();



    }

    /**
     * Position 0 gives the Current tab the red rounded background and white text, while the
     * Previous tab turns gray with black text. Any other position swaps the two; for example,
     * position 1 highlights Previous.
     */
    public void setTabColor(int position){
        if (position == 0){

            tv_Current_Tab.setBackground(getResources().getDrawable(R.drawable.red_border_rounded));
            tv_Previous_Tab.setBackgroundColor(getResources().getColor(R.color.colorGray));

            tv_Current_Tab.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_Previous_Tab.setTextColor(getResources().getColor(R.color.colorBlack));

        }else {

            tv_Current_Tab.setBackgroundColor(getResources().getColor(R.color.colorGray));
            tv_Previous_Tab.setBackground(getResources().getDrawable(R.drawable.red_border_rounded));

            tv_Previous_Tab.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_Current_Tab.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }



    private void setupViewPager() {
        // The adapter is given the support fragment manager, and only the previous-scheme fragment
        // is added to it, under the title previous.
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager());

        CurrentSalesFragment currentSalesFragment = CurrentSalesFragment.newInstance();

        Bundle bundle = new Bundle();
        bundle.putString("CalledFrom","counterboy");
        currentSalesFragment.setArguments(bundle);
        adapterViewPager.addFragment(CounterBoyPreviousSchemeFragment.newInstance(),"previous");

        viewPager.setAdapter(adapterViewPager);
    }


    @Override
    public void onClick(View v) {

        // Clicks are matched by view identity: the Previous tab selects pager item 1 and the
        // Current tab item 0. The colour change then comes from onPageSelected, not from this
        // method.
        if (v == ll_Previous_Tab){
            viewPager.setCurrentItem(1);
        }else if (v == ll_Current_Tab){
            viewPager.setCurrentItem(0);
        } else if (v == tv_Tutorial){
            Utility.getInstance().showTutorialPopup(CounterBoySchemeCashbackActivity.this,strUrl,strDocument);
        }
    }
}
