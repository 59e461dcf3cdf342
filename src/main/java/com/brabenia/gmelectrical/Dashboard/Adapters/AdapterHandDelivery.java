/*
 * Binds a list of hand-delivery customer records to rows that show name, shop, contact number,
 * email, category, remark and profile picture. Each bind attaches three tap handlers. Tapping the
 * whole row opens the pending hand-delivery screen for that customer. The call area dials the
 * customer's number once the phone-call permission is held. The email area opens an app chooser
 * for a plain-text message addressed to the customer. The adapter reads the list it is given on
 * every bind and count, so the caller changes rows by editing that list and notifying the adapter.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.HandDeliveryData;
import com.brabenia.gmelectrical.Dashboard.PendingHandDeliveryActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterHandDelivery extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing list, read by position in onBindViewHolder and by size in getItemCount; an empty
     * list shows no rows.
     */
    private ArrayList<HandDeliveryData> arrList;

    public AdapterHandDelivery(Context context, ArrayList<HandDeliveryData> arrList) {
        this.context = context;
        this.arrList = arrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hand_delivery_list_row, parent, false);
        return new HandDeliveryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HandDeliveryViewHolder instances
        // and there is a single view type.
        HandDeliveryViewHolder handDeliveryHolder = (HandDeliveryViewHolder) holder;

        HandDeliveryData objData = arrList.get(position);

        handDeliveryHolder.tv_Hand_Delivery_Row_Cust_Name.setText(objData.getCustomerFullName());

        handDeliveryHolder.tv_Hand_Delivery_Row_Shop_Name.setText(objData.getCustomerShopName());

        handDeliveryHolder.tv_Hand_Delivery_Row_Mobile.setText(objData.getCustomerContactNo());

        handDeliveryHolder.tv_Hand_Delivery_Row_Email.setText(objData.getCustomerEmailID());

        handDeliveryHolder.tv_Hand_Delivery_Row_Category.setText(objData.getCustomerCategory());

        // The label is joined in code, so a null remark is shown as "Remark : null".
        handDeliveryHolder.tv_Hand_Delivery_Row_Remark.setText("Remark : "+objData.getRemark());

        // Glide loads the profile image into the avatar and shows the default profile drawable
        // when loading fails.
        Glide.with(context).load(objData.getCustomerProfileImage()).error(R.drawable.default_profile).into(handDeliveryHolder.imv_Hand_Delivery_Row_User);


        //===========
        //OnClicks
        //==========
        handDeliveryHolder.ll_Hand_Delivery_Row_Container.setOnClickListener(new View.OnClickListener() {
            // Listeners are set again on every bind, so a recycled row's handlers capture the
            // record at the current position rather than the one the row showed before.
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PendingHandDeliveryActivity.class);
                // The customer ID is passed under the "CustId" key, so that key must match what
                // the pending hand-delivery screen looks up.
                intent.putExtra("CustId" , objData.getCustomerID());
                context.startActivity(intent);
            }
        });

        handDeliveryHolder.rl_Hand_Delivery_Row_Call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //To call Contact Person number automatically.

                String phoneNumber = "tel:"+objData.getCustomerContactNo();
                // ACTION_CALL places the call directly, without the dialer's confirmation step,
                // which is why CALL_PHONE is checked before starting it; the data is a tel: URI
                // such as "tel:9876543210".
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse(phoneNumber));

                // When the permission is missing, the tap only requests it with request code 321
                // and places no call, so the user must tap again after granting; the cast requires
                // the adapter's context to be an Activity.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // if permission is not granted, ask the user for the same
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 321);
                } else {
                    // start the intent to place the call
                    try {
                        context.startActivity(callIntent);
                    } catch (SecurityException e) {
                        // A SecurityException thrown on start, for example when the permission was
                        // revoked after the check, is only printed, and the tap has no visible
                        // effect.
                        e.printStackTrace();
                    }
                }
            }
        });

        handDeliveryHolder.rl_Hand_Delivery_Row_Email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // EXTRA_EMAIL takes an array of addresses, so the single customer address becomes
                // the recipient; the chooser lists apps that handle text/plain.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{objData.getCustomerEmailID()});
                context.startActivity(Intent.createChooser(intent, "Pick an Email provider"));
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }


    /**
     * Static holder that looks up each row view once when the row is created, so binds do not
     * repeat findViewById.
     */
    private static class HandDeliveryViewHolder extends RecyclerView.ViewHolder{

        TextView tv_Hand_Delivery_Row_Cust_Name , tv_Hand_Delivery_Row_Shop_Name , tv_Hand_Delivery_Row_Mobile, tv_Hand_Delivery_Row_Email , tv_Hand_Delivery_Row_Category , tv_Hand_Delivery_Row_Remark;
        ImageView imv_Hand_Delivery_Row_User;
        RelativeLayout rl_Hand_Delivery_Row_Call , rl_Hand_Delivery_Row_Email;
        LinearLayout ll_Hand_Delivery_Row_Container;

        public HandDeliveryViewHolder(View view) {
            super(view);

            tv_Hand_Delivery_Row_Cust_Name = view.findViewById(R.id.tv_Hand_Delivery_Row_Cust_Name);
            tv_Hand_Delivery_Row_Shop_Name = view.findViewById(R.id.tv_Hand_Delivery_Row_Shop_Name);
            tv_Hand_Delivery_Row_Mobile = view.findViewById(R.id.tv_Hand_Delivery_Row_Mobile);
            tv_Hand_Delivery_Row_Email = view.findViewById(R.id.tv_Hand_Delivery_Row_Email);
            tv_Hand_Delivery_Row_Remark = view.findViewById(R.id.tv_Hand_Delivery_Row_Remark);
            tv_Hand_Delivery_Row_Category = view.findViewById(R.id.tv_Hand_Delivery_Row_Category);
            imv_Hand_Delivery_Row_User = view.findViewById(R.id.imv_Hand_Delivery_Row_User);
            ll_Hand_Delivery_Row_Container = view.findViewById(R.id.ll_Hand_Delivery_Row_Container);
            rl_Hand_Delivery_Row_Call = view.findViewById(R.id.rl_Hand_Delivery_Row_Call);
            rl_Hand_Delivery_Row_Email = view.findViewById(R.id.rl_Hand_Delivery_Row_Email);
        }
    }
}
