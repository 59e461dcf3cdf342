/*
 * Lists division targets, each row showing a division name and its chosen amount, and lets the
 * user pick a new amount from a fixed menu. The constructor builds two parallel lists once: raw
 * integer amounts and their rupeeFormat labels, at the same indexes. A tap opens an AlertDialog of
 * the labels. The chosen index writes the raw amount as a string into that row's OrderTargetData
 * and rebinds the row, which then shows it through rupeeFormatOrder.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.model.OrderTargetData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterOrderTargetDivision extends RecyclerView.Adapter {

    Context mContext;
    ArrayList<OrderTargetData> arrList;
    /**
     * Parallel to arrRupeeDropdown: index i of both refers to the same amount, so the menu
     * position picked in the dialog reads the stored value from here.
     */
    ArrayList<Integer> arrDropdown;
    ArrayList<String> arrRupeeDropdown;

    public AdapterOrderTargetDivision(Context mContext, ArrayList<OrderTargetData> arrList) {
        this.mContext = mContext;
        this.arrList = arrList;

        arrDropdown = new ArrayList<>();
        arrRupeeDropdown = new ArrayList<>();

        int addAmount = 200000;
        // Steps by 200000 from 200000 up to and including 20000000 (200000 * 100, well within int
        // range), giving 100 entries: 200000, 400000, and so on up to 20000000.
        for (int i = addAmount; i <= (addAmount * 100); i = i + addAmount) {
            arrDropdown.add(i);
            arrRupeeDropdown.add(Utility.getInstance().rupeeFormat(String.valueOf(i)));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.order_target_division_row, parent, false);
        return new viewHolderOrderDivision(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final viewHolderOrderDivision vh = (viewHolderOrderDivision) holder;

        final OrderTargetData objList = arrList.get(position);

        vh.tv_Order_Division_Row_DivNm.setText(objList.getDivisionName());
        vh.tv_Order_Division_Row_Amount.setText(Utility.getInstance().rupeeFormatOrder(objList.getSelectedAmount()));

        vh.tv_Order_Division_Row_Amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled while the menu is open so a second tap cannot stack another dialog, and
                // the dismiss listener below turns it back on.
                vh.tv_Order_Division_Row_Amount.setClickable(false);

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setItems(arrRupeeDropdown.toArray(new String[arrRupeeDropdown.size()]),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                vh.tv_Order_Division_Row_Amount.setText(arrRupeeDropdown.get(which));
                                // Stores the unformatted number: picking the third entry (which =
                                // 2) stores "600000", while the view briefly shows the formatted
                                // label.
                                objList.setSelectedAmount(String.valueOf(arrDropdown.get(which)));

                                // Rebinding redraws the amount from the model through
                                // rupeeFormatOrder, so the displayed text matches what is stored.
                                notifyItemChanged(vh.getAdapterPosition());
                            }
                        });

                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        vh.tv_Order_Division_Row_Amount.setClickable(true);
                    }
                });

                AlertDialog dialog = builder.create();
                // Touches outside do not close the menu. It closes on a pick or a back press, and
                // both paths reach the dismiss listener.
                dialog.setCanceledOnTouchOutside(false);
                if (!dialog.isShowing())
                    dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    private class viewHolderOrderDivision extends RecyclerView.ViewHolder {
        TextView tv_Order_Division_Row_Amount, tv_Order_Division_Row_DivNm;

        public viewHolderOrderDivision(@NonNull View itemView) {
            super(itemView);

            tv_Order_Division_Row_Amount = itemView.findViewById(R.id.tv_Order_Division_Row_Amount);
            tv_Order_Division_Row_DivNm = itemView.findViewById(R.id.tv_Order_Division_Row_DivNm);
        }
    }
}
