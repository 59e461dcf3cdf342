/*
 * Shows a wallet details screen whose RecyclerView is bound to an AdapterWalletHistoryOLD built
 * from this activity alone.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterWalletHistoryOLD;
import com.brabenia.gmelectrical.R;

public class WalletDetailsActivityCopy extends AppCompatActivity {

    AdapterWalletHistoryOLD adapterWalletHistory;
    RecyclerView rv_Wallet_Details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_details);


        // Only the context is passed in, so no list data or network reply reaches the adapter from
        // here.
        adapterWalletHistory=new AdapterWalletHistoryOLD(this);

        rv_Wallet_Details= (RecyclerView) findViewById(R.id.rv_Wallet_Details);
        rv_Wallet_Details.setAdapter(adapterWalletHistory);
    }
}
