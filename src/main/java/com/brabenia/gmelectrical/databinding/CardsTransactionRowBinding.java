/*
 * Binds the cards_transaction_row layout, whose root is a CardView, to fields for that card, a
 * wallet image and text views for amount, closing balance, date, description and transaction ID.
 * The inflate overloads build the tree and delegate to bind. bind takes the card straight from the
 * root and resolves the other six views by id in a fixed order, throwing with the name of the
 * first id it cannot find. Because the card field and the root are the same object, changes made
 * through cardViewCardTransactionHistoryRow also show on what getRoot returns.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CardsTransactionRowBinding implements ViewBinding {
    /**
     * Same instance as rootView: bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final CardView cardViewCardTransactionHistoryRow;

    @NonNull
    public final ImageView imvPineCardTransactionRowWallet;

    /**
     * Private and reached through getRoot; typed as CardView because bind casts the passed view to
     * that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvPineCardTransactionRowAmount;

    @NonNull
    public final TextView tvPineCardTransactionRowClosingBalance;

    @NonNull
    public final TextView tvPineCardTransactionRowDate;

    @NonNull
    public final TextView tvPineCardTransactionRowDesc;

    @NonNull
    public final TextView tvPineCardTransactionRowTransID;

    /**
     * Private so instances come only from bind, after every lookup has returned a non-null view.
     */
    private CardsTransactionRowBinding(@NonNull CardView rootView,
            @NonNull CardView cardViewCardTransactionHistoryRow,
            @NonNull ImageView imvPineCardTransactionRowWallet,
            @NonNull TextView tvPineCardTransactionRowAmount,
            @NonNull TextView tvPineCardTransactionRowClosingBalance,
            @NonNull TextView tvPineCardTransactionRowDate,
            @NonNull TextView tvPineCardTransactionRowDesc,
            @NonNull TextView tvPineCardTransactionRowTransID) {
        this.rootView = rootView;
        this.cardViewCardTransactionHistoryRow = cardViewCardTransactionHistoryRow;
        this.imvPineCardTransactionRowWallet = imvPineCardTransactionRowWallet;
        this.tvPineCardTransactionRowAmount = tvPineCardTransactionRowAmount;
        this.tvPineCardTransactionRowClosingBalance = tvPineCardTransactionRowClosingBalance;
        this.tvPineCardTransactionRowDate = tvPineCardTransactionRowDate;
        this.tvPineCardTransactionRowDesc = tvPineCardTransactionRowDesc;
        this.tvPineCardTransactionRowTransID = tvPineCardTransactionRowTransID;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardsTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated card gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardsTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to work out layout params; attaching happens in the addView
        // below, so root is always the card and never the parent.
        View root = inflater.inflate(R.layout.cards_transaction_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardsTransactionRowBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException before the missing-view check; it also supplies the card field,
        // because findChildViewById searches the root's children and never matches the root
        // itself.
        CardView cardViewCardTransactionHistoryRow = (CardView) rootView;

        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Six lookups run in order: wallet image, amount, closing balance, date, description,
        // transaction ID. If only the date view is missing, the first three succeed, id is left at
        // R.id.tv_Pine_Card_Transaction_Row_Date, and the last two are never looked up.
        missingId: {
            id = R.id.imv_Pine_Card_Transaction_Row_Wallet;
            ImageView imvPineCardTransactionRowWallet = ViewBindings.findChildViewById(rootView, id);
            if (imvPineCardTransactionRowWallet == null) {
                break missingId;
            }

            id = R.id.tv_Pine_Card_Transaction_Row_Amount;
            TextView tvPineCardTransactionRowAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPineCardTransactionRowAmount == null) {
                break missingId;
            }

            id = R.id.tv_Pine_Card_Transaction_Row_Closing_Balance;
            TextView tvPineCardTransactionRowClosingBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvPineCardTransactionRowClosingBalance == null) {
                break missingId;
            }

            id = R.id.tv_Pine_Card_Transaction_Row_Date;
            TextView tvPineCardTransactionRowDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPineCardTransactionRowDate == null) {
                break missingId;
            }

            id = R.id.tv_Pine_Card_Transaction_Row_Desc;
            TextView tvPineCardTransactionRowDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPineCardTransactionRowDesc == null) {
                break missingId;
            }

            id = R.id.tv_Pine_Card_Transaction_Row_Trans_ID;
            TextView tvPineCardTransactionRowTransID = ViewBindings.findChildViewById(rootView, id);
            if (tvPineCardTransactionRowTransID == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as the card field, so both fields
            // refer to one object.
            return new CardsTransactionRowBinding((CardView) rootView,
                    cardViewCardTransactionHistoryRow, imvPineCardTransactionRowWallet,
                    tvPineCardTransactionRowAmount, tvPineCardTransactionRowClosingBalance,
                    tvPineCardTransactionRowDate, tvPineCardTransactionRowDesc,
                    tvPineCardTransactionRowTransID);
        }
        // getResourceName turns the id left by the failed lookup into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
