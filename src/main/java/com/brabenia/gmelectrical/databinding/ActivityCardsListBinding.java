/*
 * Binds a layout rooted in a RelativeLayout, exposing two CardViews, a Lottie animation view, a
 * nested RelativeLayout, a RecyclerView and a TextView as final fields. inflate builds the tree
 * from the layout resource, and bind resolves every child under that root. A binding is returned
 * only when all six children exist; a missing child stops bind at that lookup and raises a
 * NullPointerException with the child's resource name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brabenia.gmelectrical.R;

public final class ActivityCardsListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind's cast requires the root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewCardListViewHistory;

  @NonNull
  public final CardView cardviewCardListRequestCard;

  @NonNull
  public final LottieAnimationView lottieViewPineAnimation;

  @NonNull
  public final RelativeLayout rlPineCardAnimation;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvCardListBalance;

  private ActivityCardsListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewCardListViewHistory, @NonNull CardView cardviewCardListRequestCard,
      @NonNull LottieAnimationView lottieViewPineAnimation,
      @NonNull RelativeLayout rlPineCardAnimation, @NonNull RecyclerView rvCardList,
      @NonNull TextView tvCardListBalance) {
    this.rootView = rootView;
    this.cardViewCardListViewHistory = cardViewCardListViewHistory;
    this.cardviewCardListRequestCard = cardviewCardListRequestCard;
    this.lottieViewPineAnimation = lottieViewPineAnimation;
    this.rlPineCardAnimation = rlPineCardAnimation;
    this.rvCardList = rvCardList;
    this.tvCardListBalance = tvCardListBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only shapes the layout params. addView below attaches
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsListBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks to the error path with id still holding the id that was just
    // searched for.
    missingId: {
      id = R.id.cardView_Card_List_View_History;
      CardView cardViewCardListViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardListViewHistory == null) {
        break missingId;
      }

      id = R.id.cardview_Card_List_Request_Card;
      CardView cardviewCardListRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCardListRequestCard == null) {
        break missingId;
      }

      id = R.id.lottieView_Pine_animation;
      LottieAnimationView lottieViewPineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewPineAnimation == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id and is distinct from the root RelativeLayout
      // cast at the end.
      id = R.id.rl_Pine_Card_Animation;
      RelativeLayout rlPineCardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlPineCardAnimation == null) {
        break missingId;
      }

      id = R.id.rv_Card_List;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tv_Card_List_Balance;
      TextView tvCardListBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardListBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityCardsListBinding((RelativeLayout) rootView, cardViewCardListViewHistory,
          cardviewCardListRequestCard, lottieViewPineAnimation, rlPineCardAnimation, rvCardList,
          tvCardListBalance);
    }
    // Only the first missing view is reported. For example, if both the Lottie view and the
    // RecyclerView are absent, the message names lottieView_Pine_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
