/*
 * Shows a scrollable list of contacts, each row with a bold name and a phone number, and passes a
 * tapped number on to the owning dialog. onCreateViewHolder inflates contact_list_row, and its
 * holder looks up the row's views once. onBindViewHolder fills the row, hides the parts of the
 * layout this list does not use, and sets a tap handler. That handler hands a 10-character number
 * to contactNumber.checkRetailer and shows a toast for anything else. The list is the caller's own
 * reference, so every row and the item count are read from it as it stands.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.DialogContactlist;
import com.brabenia.gmelectrical.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Binds DialogContactlist.ContactData entries to contact_list_row views, one row per list entry.
 */
public class AdapterContactList extends RecyclerView.Adapter {

    /**
     * The caller's list itself; positions passed to onBindViewHolder index straight into it.
     */
    private final ArrayList<DialogContactlist.ContactData> arrContactList;
    Context context;
    /**
     * Callback that receives the number of a tapped row once it passes the length check.
     */
    private final DialogContactlist.contactNumber contactNumber;

    public AdapterContactList(Context context, ArrayList<DialogContactlist.ContactData> arrContactList, DialogContactlist.contactNumber contactNumber) {
        this.context = context;
        this.arrContactList = arrContactList;
        this.contactNumber = contactNumber;

    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_list_row, parent, false);
        return new contactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns contactViewHolder.
        contactViewHolder contactHolder = (contactViewHolder) holder;
        final DialogContactlist.ContactData objData = arrContactList.get(position);

        // The image, firm-name block and both headers are hidden on every bind, so a recycled row
        // never shows them, whatever the layout's defaults are.
        contactHolder.imv_Contact_Image.setVisibility(View.GONE);
        contactHolder.ll_Contact_FirmName.setVisibility(View.GONE);
        contactHolder.tv_Header_Mobile.setVisibility(View.GONE);
        contactHolder.tv_Header_Name.setVisibility(View.GONE);
        contactHolder.tv_Name.setTypeface(null, Typeface.BOLD);
        contactHolder.tv_Name.setText(objData.getName());
        contactHolder.tv_MobileNo.setText(objData.getNumber());

        // The listener captures objData, so a tap always reports the entry this row was last bound
        // to.
        contactHolder.ll_Contact_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the character count is checked. "9876543210" passes, while "+919876543210"
                // (13 characters) or a number with a space gets the toast instead of the callback.
                if(objData.getNumber().length() == 10){
                    contactNumber.checkRetailer(objData.getNumber());
                }else {
                    Toast.makeText(context, "Please select valid 10 digit Number", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return arrContactList.size();
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row, not on every bind.
     */
    private class contactViewHolder extends RecyclerView.ViewHolder {

        LinearLayout
                ll_Contact_list,
                ll_Contact_FirmName
                ;
        TextView
                tv_FirmName,
                tv_MobileNo,
                tv_Name,
                tv_Header_Name,
                tv_Header_Mobile
                ;
        ImageView imv_Contact_Image;

        public contactViewHolder(@NonNull @NotNull View view) {
            super(view);
            ll_Contact_list = view.findViewById(R.id.ll_Contact_list);
            ll_Contact_FirmName = view.findViewById(R.id.ll_Contact_FirmName);
            tv_FirmName = view.findViewById(R.id.tv_Retailer_List_FirmName);
            tv_MobileNo = view.findViewById(R.id.tv_Retailer_List_MobileNo);
            tv_Name = view.findViewById(R.id.tv_Retailer_List_Name);
            tv_Header_Name = view.findViewById(R.id.tv_Contact_List_Header_Name);
            tv_Header_Mobile = view.findViewById(R.id.tv_Contact_List_Header_Mobile);
            imv_Contact_Image = view.findViewById(R.id.imv_Contact_Image);
        }
    }
}
