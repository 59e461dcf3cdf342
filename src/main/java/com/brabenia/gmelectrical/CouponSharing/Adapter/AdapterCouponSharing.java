/*
 * Lists a dealer's coupon holdings per division in dealer_coupon_list_row rows and starts two
 * actions from each row. Transfer opens a DialogTransferCoupon capped at the remaining count. When
 * that dialog closes after a successful transfer, the owner's interFaceDealerCoupon.updateList is
 * called so it can reload. History opens ActivityCouponReceivedHistory for the row's division and
 * passes that division's ID and name as extras. The adapter only reads the list it is given and
 * never changes it.
 */
package com.brabenia.gmelectrical.CouponSharing.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.CouponSharing.ActivityCouponReceivedHistory;
import com.brabenia.gmelectrical.CouponSharing.Data.DealerCouponListData;
import com.brabenia.gmelectrical.CouponSharing.DealerCouponListFragment;
import com.brabenia.gmelectrical.CouponSharing.DialogTransferCoupon;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCouponSharing extends RecyclerView.Adapter {
    Context context;
    private final ArrayList<DealerCouponListData> arrList;
    /**
     * Owner callback, called only after the transfer dialog reports success, so the owning screen
     * can reload its data.
     */
    private final DealerCouponListFragment.interFaceDealerCoupon interFaceDealerCoupon;

    public AdapterCouponSharing(Context context,ArrayList<DealerCouponListData> arrList,DealerCouponListFragment.interFaceDealerCoupon interFaceDealerCoupon){
        this.context=context;
        this.arrList=arrList;
        this.interFaceDealerCoupon =interFaceDealerCoupon;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dealer_coupon_list_row, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            viewHolder vh = (viewHolder) holder;
            DealerCouponListData objList = arrList.get(position);
            // Shows the value of one coupon: a coupon value of 10 reads "(10 Points / Coupon)".
            vh.tv_Coupon_Points.setText("("+objList.getCouponValue()+" Points / Coupon)");
            vh.tv_Coupon_Qty.setText(String.valueOf(objList.getTotalQuantity()));
            vh.tv_Division.setText(objList.getDivisionName());
            // Remaining is the total minus the quantity already transferred. For example, 50 total
            // and 20 transferred shows 30, and the same figure is the limit passed to the transfer
            // dialog.
            vh.tv_Remaining.setText(String.valueOf(objList.getTotalQuantity()-objList.getTransferredQuantity()));

            vh.btn_Transfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled while the dialog is open so repeated taps cannot stack several
                    // dialogs. The dismiss listener turns it back on.
                    vh.btn_Transfer.setClickable(false);

                    DialogTransferCoupon dialogTransferCoupon = new DialogTransferCoupon(context,objList.getDivisionID(),objList.getDivisionName(),objList.getCouponValue(),
                            objList.getTotalQuantity()-objList.getTransferredQuantity());

                    dialogTransferCoupon.show();
                        // Attached after show(), which still takes effect because it only runs
                        // when the dialog is later dismissed on the UI thread. The list is
                        // refreshed only when the dialog reports that its transfer API call
                        // succeeded, so a cancelled dialog leaves the list unchanged.
                        dialogTransferCoupon.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                vh.btn_Transfer.setClickable(true);
                                if(dialogTransferCoupon.isTransferApiSuccess()){
                                    interFaceDealerCoupon.updateList();
                                }
                            }
                        });
                    }
            });

            vh.btn_History.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    vh.btn_Transfer.setClickable(false);

                    Intent intent = new Intent(context, ActivityCouponReceivedHistory.class);
                    // These extras carry the division ID and name under the keys "divId" and
                    // "divNm", and the history screen has to read them under the same keys.
                    intent.putExtra("divId",objList.getDivisionID());
                    intent.putExtra("divNm",objList.getDivisionName());
                    context.startActivity(intent);
                    vh.btn_Transfer.setClickable(true);
                }
            });


        }
        catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }


    /**
     * Holds the row's two buttons and four text cells, looked up once per inflated row so that
     * binding does not search the view tree again.
     */
    private class viewHolder extends RecyclerView.ViewHolder{
       Button btn_Transfer;
       Button btn_History;
       TextView tv_Division;
       TextView tv_Coupon_Qty;
       TextView tv_Remaining;
       TextView tv_Coupon_Points;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            btn_Transfer   = itemView.findViewById(R.id.btn_Dealer_Coupon_List_Row_Transfer);
            btn_History    = itemView.findViewById(R.id.btn_Dealer_Coupon_List_Row_History);
            tv_Division    = itemView.findViewById(R.id.tv_Dealer_Coupon_List_Row_Division);
            tv_Coupon_Qty  = itemView.findViewById(R.id.tv_Dealer_Coupon_List_Row_Coupon_Qty);
            tv_Remaining   = itemView.findViewById(R.id.tv_Dealer_Coupon_List_Row_Remaining);
            tv_Coupon_Points= itemView.findViewById(R.id.tv_Dealer_Coupon_List_Row_Coupon_Points);
        }
    }
}
