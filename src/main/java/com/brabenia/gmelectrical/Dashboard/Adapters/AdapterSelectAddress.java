/*
 * Lists AddressData entries in select_address_row rows, each showing the address name and a
 * comma-joined address line. Tapping a row calls the cart callback's PlaceOrder with the address
 * serial number, the name and that joined line. For address types other than 1 and 2, an edit icon
 * opens DialogAddUpdateAddress in "edit" mode. After that dialog is dismissed, a delayed check
 * reads its refreshList and strAddId fields and, if a refresh is flagged, passes the id to the
 * cart and asks it to reload the address list.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.DialogAddUpdateAddress;
import com.brabenia.gmelectrical.Dashboard.Model.AddressData;
import com.brabenia.gmelectrical.Dashboard.RewardStoreCartActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterSelectAddress extends RecyclerView.Adapter
{
    Context context;
    private final ArrayList<AddressData> arrAddress;
    /**
     * Callback into the cart screen. Placing an order and reloading after an edit both go through
     * it, since the adapter never changes arrAddress itself.
     */
    private final RewardStoreCartActivity.interfaceRewardCart rewardCart;

    public AdapterSelectAddress(Context context, ArrayList<AddressData> arrAddress, RewardStoreCartActivity.interfaceRewardCart rewardCart)
    {
        this.context = context;
        this.arrAddress = arrAddress;
        this.rewardCart = rewardCart;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.select_address_row, parent, false);
        RecyclerView.ViewHolder holder = new SelectAddressViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

        SelectAddressViewHolder objHolder = (SelectAddressViewHolder) holder;

        AddressData objAddress = arrAddress.get(position);
        objHolder.tv_Select_Address_Header.setText(objAddress.getAddressName());

        String finalStrAddress;
        // Builds a comma-joined line in which only address2 is optional. Example: address1 "A1",
        // empty address2, city "C", district "D", state "S" and pin "P" give "A1, C, D, S, P". A
        // non-empty address2 "A2" gives "A1, A2, C, D, S, P". getAddress2 must not be null,
        // because isEmpty is called on it.
        finalStrAddress = objAddress.getAddress1() + ", ";
        if (!objAddress.getAddress2().isEmpty())
            finalStrAddress += objAddress.getAddress2() + ", ";

        finalStrAddress += objAddress.getCity() + ", ";
        finalStrAddress += objAddress.getDistrict() + ", ";
        finalStrAddress += objAddress.getState() + ", ";
        finalStrAddress += objAddress.getPinCode();
        objHolder.tv_Select_Address_Value.setText(finalStrAddress);

        // effectively final copy for use inside the click listener
        final String strOrderAddress = finalStrAddress;
        objHolder.ll_Cart_Address_Row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The order call receives the same joined text that the row displays.
                rewardCart.PlaceOrder(objAddress.getAddressSlNo(), objAddress.getAddressName(), strOrderAddress);
            }
        });
        // Types 1 and 2 get no edit icon. Both branches set the visibility because a recycled
        // holder may carry the other state.
        if (objAddress.getType() == 1 || objAddress.getType() == 2)
            objHolder.imv_Edit.setVisibility(View.GONE);
        else
            objHolder.imv_Edit.setVisibility(View.VISIBLE);

        objHolder.imv_Edit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                DialogAddUpdateAddress dialogAddUpdateAddress = new DialogAddUpdateAddress(context, "edit", objAddress);
                dialogAddUpdateAddress.show();
                // The dismiss listener is attached right after show in the same click callback, so
                // it is in place before any later UI event can close the dialog.
                dialogAddUpdateAddress.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        // The try covers only creating the Handler and posting to it. An exception
                        // thrown inside run happens 1500 ms later, outside this block.
                        try
                        {
                            // new Handler() binds to the current thread's Looper, which is the
                            // main thread inside a dismiss callback, so run executes on the UI
                            // thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // refreshList and strAddId are read from the dialog only after
                                    // the 1500 ms delay; if refreshList is false, nothing changes.
                                    // The id is handed to the cart before the reload is requested.
                                    if (dialogAddUpdateAddress.refreshList)
                                    {
                                        rewardCart.setAddressId(dialogAddUpdateAddress.strAddId);
                                        rewardCart.ReloadAddressList();
                                        dialogAddUpdateAddress.dismiss();
                                    }
                                }
                            }, 1500);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return arrAddress.size();
    }

    public class SelectAddressViewHolder extends RecyclerView.ViewHolder
    {
        TextView tv_Select_Address_Header, tv_Select_Address_Value;
        RelativeLayout ll_Cart_Address_Row;
        ImageView imv_Edit;
        public SelectAddressViewHolder(@NonNull View itemView)
        {
            super(itemView);
            tv_Select_Address_Header = itemView.findViewById(R.id.tv_Select_Address_Header);
            tv_Select_Address_Value = itemView.findViewById(R.id.tv_Select_Address_Value);
            ll_Cart_Address_Row = itemView.findViewById(R.id.ll_Cart_Address_Row);
            imv_Edit = itemView.findViewById(R.id.imv_Cart_Address_Row_Edit);
        }
    }
}
