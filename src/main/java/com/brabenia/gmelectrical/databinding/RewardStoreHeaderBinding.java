/*
 * Binds the reward_store_header layout, a LinearLayout root containing a RelativeLayout, a
 * RecyclerView and two TextViews. llRewardStoreHeaderMainContainer is not looked up like the other
 * children: bind uses the root itself, so that field and getRoot() return the same object. inflate
 * produces the view tree and hands the root to bind, which finds the remaining four children
 * before building the instance.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * A view binding class for the layout file reward_store_header.xml
 * which exposes the views inside via public variables
 */
@SuppressWarnings("ALL")
public final class RewardStoreHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind assigns the cast root to it; changes made through either
     * reference affect the same view.
     */
    @NonNull
    public final LinearLayout llRewardStoreHeaderMainContainer;

    @NonNull
    public final RelativeLayout rlRewardStoreHeaderMainContainer;

    @NonNull
    public final RecyclerView rvRewardStoreItems;

    @NonNull
    public final TextView tvRewardStoreHeader;

    @NonNull
    public final TextView tvRewardStoreHeaderViewMore;

    private RewardStoreHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRewardStoreHeaderMainContainer,
            @NonNull RelativeLayout rlRewardStoreHeaderMainContainer,
            @NonNull RecyclerView rvRewardStoreItems, @NonNull TextView tvRewardStoreHeader,
            @NonNull TextView tvRewardStoreHeaderViewMore) {
        this.rootView = rootView;
        this.llRewardStoreHeaderMainContainer = llRewardStoreHeaderMainContainer;
        this.rlRewardStoreHeaderMainContainer = rlRewardStoreHeaderMainContainer;
        this.rvRewardStoreItems = rvRewardStoreItems;
        this.tvRewardStoreHeader = tvRewardStoreHeader;
        this.tvRewardStoreHeaderViewMore = tvRewardStoreHeaderViewMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reward_store_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardStoreHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast and stored rather than searched for. A ClassCastException here
            // means bind got a root that is not a LinearLayout, and it happens before any id is
            // checked.
            LinearLayout llRewardStoreHeaderMainContainer = (LinearLayout) rootView;

            // id is first assigned here, still before any break, so it is always set when the
            // throw is reached.
            id = R.id.rl_Reward_Store_Header_Main_Container;
            RelativeLayout rlRewardStoreHeaderMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlRewardStoreHeaderMainContainer == null) {
                break missingId;
            }

            id = R.id.rv_Reward_Store_Items;
            RecyclerView rvRewardStoreItems = ViewBindings.findChildViewById(rootView, id);
            if (rvRewardStoreItems == null) {
                break missingId;
            }

            id = R.id.tv_Reward_Store_Header;
            TextView tvRewardStoreHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStoreHeader == null) {
                break missingId;
            }

            id = R.id.tv_Reward_Store_Header_ViewMore;
            TextView tvRewardStoreHeaderViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardStoreHeaderViewMore == null) {
                break missingId;
            }

            // rootView goes in twice: once as the root and once, already cast, as
            // llRewardStoreHeaderMainContainer.
            return new RewardStoreHeaderBinding((LinearLayout) rootView,
                    llRewardStoreHeaderMainContainer, rlRewardStoreHeaderMainContainer,
                    rvRewardStoreItems, tvRewardStoreHeader, tvRewardStoreHeaderViewMore);
        }
        // Example: if the RecyclerView is absent, the break at rv_Reward_Store_Items leaves id set
        // to it. The message then ends with that resource name, and the later TextView lookups
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
