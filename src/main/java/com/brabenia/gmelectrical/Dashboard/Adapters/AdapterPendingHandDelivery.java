/*
 * Lists orders awaiting hand delivery and runs a two-step flow on each row: first send an OTP,
 * then upload a photo once the OTP is marked delivered. onBindViewHolder fills order, product and
 * address text from PendingHandDeliveryData and loads the product image with Glide. Depending on
 * getOTPDelivered, it shows either the send-OTP button or the upload button together with the
 * delivered label. The actual work goes through the interfaceHandDelivery callback from
 * PendingHandDeliveryActivity: sendOtp receives the row position and uploadPhoto receives the
 * order ID. Tapping the location area opens the delivery address in a maps app as a text query.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.PendingHandDeliveryData;
import com.brabenia.gmelectrical.Dashboard.PendingHandDeliveryActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterPendingHandDelivery extends RecyclerView.Adapter{

    private final ArrayList<PendingHandDeliveryData> arrPendingOrderList;
    private Context context;
    /**
     * Callback into the activity; the adapter never changes the list or the OTP flag itself, so a
     * row switches to upload only after the caller updates the item and rebinds.
     */
    private final PendingHandDeliveryActivity.interfaceHandDelivery interfaceHandDelivery;

    public AdapterPendingHandDelivery(Context context, ArrayList<PendingHandDeliveryData> arrPendingOrderList, PendingHandDeliveryActivity.interfaceHandDelivery interfaceHandDelivery) {
        this.context = context;
        this.arrPendingOrderList = arrPendingOrderList;
        this.interfaceHandDelivery = interfaceHandDelivery;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pending_hand_delivery_list_row,parent,false);
        return new PendingHandDeliveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PendingHandDeliveryViewHolder viewHolder = (PendingHandDeliveryViewHolder) holder;
        final PendingHandDeliveryData objdata = arrPendingOrderList.get(position);
        viewHolder.tv_Order_No.setText(objdata.getOrderNumber());
        viewHolder.tv_Time.setText(objdata.getOrderDateTime());
        viewHolder.tv_Product_Name.setText(objdata.getProductName());
        viewHolder.tv_Product_Category.setText(objdata.getProductCategory());
        // Fixed labels are joined to the values; for example quantity 3 shows 'Ordered Quantity :
        // 3' and points 150 shows '150 Points'.
        viewHolder.tv_Quantity.setText("Ordered Quantity : "+objdata.getOrderedQuantity());
        viewHolder.tv_Order_No_new.setText("Order No : "+objdata.getOrderNumber());
        // The remark field shows the map address, the same text the location tap later uses as its
        // search query.
        viewHolder.tv_Remark.setText(objdata.getMapAddress());
        viewHolder.tv_Product_Points.setText(objdata.getTotalProductPoints()+" Points");
        // Glide loads the image asynchronously into this holder's ImageView and shows
        // default_profile if the load fails.
        Glide.with(context).load(objdata.getProductImage()).error(R.drawable.default_profile).into(viewHolder.imv_Pending_Hand_Delivery_Row_Product_Image);
        // Both branches set all three views, so a reused holder never keeps the other state's
        // button or label visibility.
        if(objdata.getOTPDelivered()){
            viewHolder.btn_Pending_Hand_Delivery_Row_Send_Otp.setVisibility(View.GONE);
            viewHolder.btn_Pending_Hand_Delivery_Row_Upload.setVisibility(View.VISIBLE);
            viewHolder.tv_Order_Delivered.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.btn_Pending_Hand_Delivery_Row_Send_Otp.setVisibility(View.VISIBLE);
            viewHolder.btn_Pending_Hand_Delivery_Row_Upload.setVisibility(View.GONE);
            viewHolder.tv_Order_Delivered.setVisibility(View.GONE);
        }
        viewHolder.btn_Pending_Hand_Delivery_Row_Send_Otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, not an ID, so the activity must look
                // the order up in the same list, and that list must not be reordered without
                // notifying the adapter.
                interfaceHandDelivery.sendOtp(position);
            }
        });
        viewHolder.btn_Pending_Hand_Delivery_Row_Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike sendOtp, this passes the order ID, so it does not depend on list
                // position.
                interfaceHandDelivery.uploadPhoto(objdata.getOrderID());
            }
        });
        viewHolder.rl_Pending_Hand_Delivery_Row_Location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A geo URI with 0,0 coordinates and a q parameter makes the map app search for
                // the address text; Uri.encode escapes spaces and commas, so 'Shop 4, Ring Road'
                // is sent as one query value.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q="+Uri.encode(objdata.getMapAddress()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricting the intent to this package means it resolves only if that app is
                // installed on the device.
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrPendingOrderList.size();
    }

    /**
     * A static holder that caches the row's views; the short field names map to the longer
     * tv_Pending_Hand_Delivery_Row_ ids.
     */
    private static class PendingHandDeliveryViewHolder extends RecyclerView.ViewHolder{
        TextView tv_Order_No,tv_Time,tv_Product_Name,tv_Product_Category,tv_Quantity,tv_Order_No_new,tv_Product_Points,tv_Remark,tv_Order_Delivered;
        ImageView imv_Pending_Hand_Delivery_Row_Product_Image;
        RelativeLayout rl_Pending_Hand_Delivery_Row_Location;
        Button btn_Pending_Hand_Delivery_Row_Send_Otp,btn_Pending_Hand_Delivery_Row_Upload;
        public PendingHandDeliveryViewHolder(View view) {
            super(view);
            tv_Order_No = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Order_No);
            tv_Time = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Time);
            tv_Product_Name = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Product_Name);
            tv_Product_Category = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Product_Category);
            tv_Quantity = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Quantity);
            tv_Order_No_new = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Order_No_new);
            tv_Product_Points = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Product_Points);
            tv_Remark = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Remark);
            tv_Order_Delivered = view.findViewById(R.id.tv_Pending_Hand_Delivery_Row_Order_Delivered);
            imv_Pending_Hand_Delivery_Row_Product_Image = view.findViewById(R.id.imv_Pending_Hand_Delivery_Row_Product_Image);
            rl_Pending_Hand_Delivery_Row_Location = view.findViewById(R.id.rl_Pending_Hand_Delivery_Row_Location);
            btn_Pending_Hand_Delivery_Row_Send_Otp = view.findViewById(R.id.btn_Pending_Hand_Delivery_Row_Send_Otp);
            btn_Pending_Hand_Delivery_Row_Upload = view.findViewById(R.id.btn_Pending_Hand_Delivery_Row_Upload);
        }
    }
}
