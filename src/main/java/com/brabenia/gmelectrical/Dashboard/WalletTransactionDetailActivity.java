/*
 * Shows one cashback transaction's details, built entirely from the launching intent's extras with
 * no network call. The transaction type picks the status icon and amount colour, the TDS amount
 * decides whether the net or the plain amount is shown, and a base-value comparison picks the
 * credit description.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

/**
 * All views are filled once in onCreate; nothing is updated later.
 */
public class WalletTransactionDetailActivity extends AppCompatActivity {
    TextView tv_Transaction_Detail_Header,tv_Transaction_Detail_Amount,tv_Transaction_Detail_Credit,tv_Transaction_Detail_MemberId,tv_Transaction_Detail_Date,tv_Transaction_Detail_TransID;
    TextView tv_Transaction_Detail_TDS_Amount;
    ImageView imv_Transaction_Detail_Status;
    private Bundle bundle=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_transaction_detail);

        tv_Transaction_Detail_Header=(TextView)findViewById(R.id.tv_Transaction_Detail_Header);
        tv_Transaction_Detail_Amount=(TextView)findViewById(R.id.tv_Transaction_Detail_Amount);
        tv_Transaction_Detail_Credit=(TextView)findViewById(R.id.tv_Transaction_Detail_Credit);
        tv_Transaction_Detail_MemberId=(TextView)findViewById(R.id.tv_Transaction_Detail_MemberId);
        tv_Transaction_Detail_Date=(TextView)findViewById(R.id.tv_Transaction_Detail_Date);
        tv_Transaction_Detail_TransID=(TextView)findViewById(R.id.tv_Transaction_Detail_TransID);
        tv_Transaction_Detail_TDS_Amount=(TextView)findViewById(R.id.tv_Transaction_Detail_TDS_Amount);
        imv_Transaction_Detail_Status=(ImageView)findViewById(R.id.imv_Transaction_Detail_Status);

        TextView tv_Header=(TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back=(RelativeLayout) findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Cashback Details");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        bundle=getIntent().getExtras();
        // With no extras the header is set but every detail view keeps its layout default.
        if(bundle!=null){
            String transactionType=bundle.getString("transactiontype");
            // Types "1" and "2" get the same green styling and icon; any other value gets red text
            // and the exclamation icon.
            if(transactionType.equalsIgnoreCase("1")){
                tv_Transaction_Detail_Header.setText("Amount");
                imv_Transaction_Detail_Status.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_color));
                tv_Transaction_Detail_Amount.setTextColor(getResources().getColor(R.color.colorGreen));
            }else if(transactionType.equalsIgnoreCase("2")){

                tv_Transaction_Detail_Header.setText("Amount");
                imv_Transaction_Detail_Status.setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_color));
                tv_Transaction_Detail_Amount.setTextColor(getResources().getColor(R.color.colorGreen));
            }else{
                tv_Transaction_Detail_Header.setText("Amount");
                imv_Transaction_Detail_Status.setImageDrawable(getResources().getDrawable(R.drawable.ic_exclamation_icon));
                tv_Transaction_Detail_Amount.setTextColor(getResources().getColor(R.color.colorRed));
            }
            String baseValue="";
            String amount=bundle.getString("amount");
            String tdsamount=bundle.getString("tdsamount");
            baseValue=bundle.getString("BaseValue");
            // A positive TDS shows the net amount, e.g. amount 100 and TDS 10 give "90.0" from
            // double arithmetic, formatted by rupeeFormat, with the TDS line shown; otherwise the
            // raw amount is shown and the TDS line hidden.
            if(Double.parseDouble(bundle.getString("tdsamount"))>0){
                String netAmount=Double.parseDouble(bundle.getString("amount"))-Double.parseDouble(bundle.getString("tdsamount"))+"";
                tv_Transaction_Detail_Amount.setText(Utility.getInstance().rupeeFormat(netAmount));
                tv_Transaction_Detail_TDS_Amount.setText("TDS Amount "+Utility.getInstance().rupeeFormat(bundle.getString("tdsamount")));
                tv_Transaction_Detail_TDS_Amount.setVisibility(View.VISIBLE);
            }else{
                tv_Transaction_Detail_Amount.setText(Utility.getInstance().rupeeFormat(bundle.getString("amount")));
                tv_Transaction_Detail_TDS_Amount.setVisibility(View.GONE);
            }

            // Missing extras fall back to empty text.
            tv_Transaction_Detail_MemberId.setText(bundle.getString("memberid",""));
            tv_Transaction_Detail_TransID.setText(bundle.getString("transid",""));
            tv_Transaction_Detail_Date.setText(bundle.getString("cashbackdate",""));


            // The fixed message replaces the remark only when the base value is positive and the
            // amount exceeds it, e.g. base 50 and amount 75; a missing or non-numeric value
            // throws, and the catch falls back to the remark.
            try{
               if(Double.parseDouble(baseValue)>0 && Double.parseDouble(amount)>Double.parseDouble(baseValue)){
                   tv_Transaction_Detail_Credit.setText("Surpise cashback amount received for Modular Scan");
               }else{
                   tv_Transaction_Detail_Credit.setText(bundle.getString("remark",""));
               }
            }catch (Exception ex){
                tv_Transaction_Detail_Credit.setText(bundle.getString("remark",""));
            }
        }
    }
}
