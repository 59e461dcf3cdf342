/*
 * Shows two point totals taken from Utility and opens PassbookPointsActivity for either one. Both
 * cards share onClick, and each sends callFrom "Dealer" with fromValue "DRP" or "RRP" so the next
 * screen knows which kind of points to show. The totals are set once in onCreate.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

public class DealerPassbookActivity extends AppCompatActivity implements View.OnClickListener {


    private CardView cardview_Retailer_Point, cardview_Dealer_Point;
    TextView tv_Dealer_Passbook_RRP, tv_Dealer_Passbook_DRP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_passbook);

        TextView tvHeader_Title = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlHeader_Back = findViewById(R.id.rl_Header_Back);


        tvHeader_Title.setText("Passbook");

        rlHeader_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cardview_Dealer_Point = findViewById(R.id.cardview_Passbook_Dealer_Point);
        cardview_Retailer_Point = findViewById(R.id.cardview_Passbook_Retailer_Point);

        tv_Dealer_Passbook_RRP = findViewById(R.id.tv_Dealer_Passbook_RRP);
        tv_Dealer_Passbook_DRP = findViewById(R.id.tv_Dealer_Passbook_DRP);

        cardview_Dealer_Point.setOnClickListener(this);
        cardview_Retailer_Point.setOnClickListener(this);


        // String.valueOf turns whatever getRRP and getDRP return into display text. Because they
        // are read only in onCreate, the numbers stay as they were when the screen was built.
        tv_Dealer_Passbook_RRP.setText(String.valueOf(Utility.getInstance().getRRP()));
        tv_Dealer_Passbook_DRP.setText(String.valueOf(Utility.getInstance().getDRP()));

    }

    @Override
    public void onClick(View view) {
        // Both branches differ only in fromValue: the dealer card sends "DRP" and the retailer
        // card sends "RRP".
        if (view == cardview_Dealer_Point) {
            Intent intent = new Intent(DealerPassbookActivity.this, PassbookPointsActivity.class);
            intent.putExtra("callFrom", "Dealer");
            intent.putExtra("fromValue", "DRP");
            startActivity(intent);
        } else if (view == cardview_Retailer_Point) {
            Intent i = new Intent(DealerPassbookActivity.this, PassbookPointsActivity.class);
            i.putExtra("callFrom", "Dealer");
            i.putExtra("fromValue", "RRP");
            startActivity(i);
        }
    }
}
