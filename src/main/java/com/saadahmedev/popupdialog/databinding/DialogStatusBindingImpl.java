/*
 * Binds a status dialog layout's views to a StatusDialogData item and routes clicks on its dismiss
 * button to a StatusDialogActionListener along with the Dialog. Each setter stores its value, sets
 * a dirty bit under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the affected views. The bits are 0x1 item, 0x2 dialog, 0x4
 * listener and 0x8 whole layout. Listener and dialog are read at click time, so changing them
 * redraws nothing.
 */
package com.saadahmedev.popupdialog.databinding;

import android.view.View;

import com.saadahmedev.popupdialog.BR;
import com.saadahmedev.popupdialog.R;

public class DialogStatusBindingImpl extends DialogStatusBinding implements com.saadahmedev.popupdialog.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry no binding tag and are found by id instead, putting the Lottie icon
     * in slot 4 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_icon, 4);
    }
    // listeners
    private final View.OnClickListener mCallback3;

    public DialogStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the root. Slots are 0 root layout, 1 heading, 2
        // description, 3 button and 4 icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views have been mapped into fields.
        this.btnDismiss.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.saadahmedev.popupdialog.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback3 exists, since bit 0x8 makes the first binding pass attach it
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone still passes both checks in
                // executeBindings, so the next pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than item, dialog or listener, leaving all state
        // untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.saadahmedev.popupdialog.dto.StatusDialogData) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.saadahmedev.popupdialog.listener.StatusDialogActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.saadahmedev.popupdialog.dto.StatusDialogData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDialog(android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    @Override
    public void setListener(com.saadahmedev.popupdialog.listener.StatusDialogActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed together under the lock, so a setter called during this pass
        // marks its change for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActionButtonText = null;
        java.lang.String itemHeading = null;
        java.lang.Integer itemActionButtonTextColor = null;
        java.lang.Integer itemHeadingTextColor = null;
        java.lang.String itemDescription = null;
        com.saadahmedev.popupdialog.dto.StatusDialogData item = mItem;
        android.app.Dialog dialog = mDialog;
        java.lang.Integer itemDescriptionTextColor = null;
        com.saadahmedev.popupdialog.listener.StatusDialogActionListener listener = mListener;

        // Example: after setItem alone, dirty is 0x1, and 0x1 & 0x9 is nonzero, so the item is
        // read. After setListener alone, 0x4 & 0x9 is 0 and no views change.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves every text and colour null, and those nulls are still passed
                // to the setters below.
                if (item != null) {
                    // read item.actionButtonText
                    itemActionButtonText = item.getActionButtonText();
                    // read item.heading
                    itemHeading = item.getHeading();
                    // read item.actionButtonTextColor
                    itemActionButtonTextColor = item.getActionButtonTextColor();
                    // read item.headingTextColor
                    itemHeadingTextColor = item.getHeadingTextColor();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.descriptionTextColor
                    itemDescriptionTextColor = item.getDescriptionTextColor();
                }
        }
        // Only the 0x8 pass attaches the click listener, so it is not reattached on item updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDismiss.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDismiss, itemActionButtonText);
            com.saadahmedev.popupdialog.util.TextBinder.setDialogTextColor(this.btnDismiss, itemActionButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemDescription);
            com.saadahmedev.popupdialog.util.TextBinder.setDialogTextColor(this.tvDescription, itemDescriptionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, itemHeading);
            com.saadahmedev.popupdialog.util.TextBinder.setDialogTextColor(this.tvHeading, itemHeadingTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.saadahmedev.popupdialog.listener.StatusDialogActionListener listener = mListener;
        // dialog
        android.app.Dialog dialog = mDialog;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener the click does nothing. The dialog is passed even when null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onStatusActionClicked(dialog);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
