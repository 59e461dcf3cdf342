/*
 * A dialog for entering a new item quantity, read by its owner after dismissal. Change parses a
 * non-empty entry into ChangedQty and dismisses; Cancel, back or cancel() mark the dialog as
 * cancelled. The owner checks isCancelledClicked and then getChangedQty in its dismiss listener.
 */
package com.brabenia.gmelectrical.Order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenia.gmelectrical.R;

public class ChangeQtyDialog extends Dialog implements View.OnClickListener {

    private TextView tvQuantityCancel, tvQuantityChange;
    EditText etPopupQty;
    Context mContext;
    /**
     * Stays 0 until Change parses an entry; Cancel sets it back to 0.
     */
    int ChangedQty = 0;
    /**
     * Null until onCreate sets it to false. cancel() and the Cancel button set it to true, so
     * dismissing through Change leaves it false.
     */
    Boolean isCancelledClicked;

    public ChangeQtyDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public int getChangedQty() {
        return ChangedQty;
    }

    public Boolean isCancelledClicked() {
        return isCancelledClicked;
    }

    @Override
    public void cancel() {
        isCancelledClicked = true;
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_change_quantity);
        // The dialog is 80% of the screen width; for example a 1080-pixel screen gives 864.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.80);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        tvQuantityCancel = findViewById(R.id.tvQuantityCancel);
        tvQuantityChange = findViewById(R.id.tvQuantityChange);

        etPopupQty = findViewById(R.id.etPopupQty);

        tvQuantityChange.setOnClickListener(this);
        tvQuantityCancel.setOnClickListener(this);

        isCancelledClicked = false;
    }

    @Override
    public void onClick(View v) {
        if (v == tvQuantityChange) {
            // An empty entry shows a toast and keeps the dialog open.
            if (!etPopupQty.getText().toString().isEmpty()) {
                ChangedQty = Integer.parseInt(etPopupQty.getText().toString());
                dismiss();
            } else {
                Toast.makeText(mContext, "Enter valid quantity", Toast.LENGTH_SHORT).show();
            }
        } else if (v == tvQuantityCancel) {
            isCancelledClicked = true;
            ChangedQty = 0;
            dismiss();
        }
    }
}
