/*
 * Holds typed references to the views of the mine-info layout, each checked to exist when the
 * binding is made. inflate builds the view tree, attaching it to a parent only on request, and
 * passes its root to bind. bind looks up each required child by ID in a fixed order and, once all
 * are found, hands them to the private constructor. The first missing child stops the lookup and
 * raises an exception naming its resource, so a finished binding holds no null view. The divider
 * child is wrapped in its own nested binding, and the root must be a LinearLayout.
 */
package com.pribevan.xsb_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ItemLayout;
import com.pribevan.xsb_mine.R;

public final class XsbMineActivityMineInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnLogout;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ItemLayout itemAccount;

  @NonNull
  public final ItemLayout itemAddress;

  @NonNull
  public final ItemLayout itemInvitation;

  @NonNull
  public final ItemLayout itemNickname;

  @NonNull
  public final ItemLayout itemPhone;

  @NonNull
  public final ItemLayout itemVerify;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ConstraintLayout llIntroduction;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RoundTextView rtvHeaderVerifyTag;

  @NonNull
  public final RoundTextView rtvMineIntroduction;

  @NonNull
  public final RoundTextView tvIntroduction;

  @NonNull
  public final RoundTextView tvInvitationCode;

  @NonNull
  public final RoundTextView tvInvitationNickname;

  @NonNull
  public final RoundTextView tvMineIntroductionAudit;

  /**
   * A nested binding rather than a view, built in bind from the v_last_line child.
   */
  @NonNull
  public final XsbMineViewDividerLineBinding vLastLine;

  /**
   * Private, so instances come only from bind, where every argument has already been null-checked.
   */
  private XsbMineActivityMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnLogout, @NonNull ImageView imgRight,
      @NonNull ItemLayout itemAccount, @NonNull ItemLayout itemAddress,
      @NonNull ItemLayout itemInvitation, @NonNull ItemLayout itemNickname,
      @NonNull ItemLayout itemPhone, @NonNull ItemLayout itemVerify,
      @NonNull CircleImageView ivAvatar, @NonNull ConstraintLayout llIntroduction,
      @NonNull LinearLayout llInvitation, @NonNull RelativeLayout rlAvatar,
      @NonNull RoundTextView rtvHeaderVerifyTag, @NonNull RoundTextView rtvMineIntroduction,
      @NonNull RoundTextView tvIntroduction, @NonNull RoundTextView tvInvitationCode,
      @NonNull RoundTextView tvInvitationNickname, @NonNull RoundTextView tvMineIntroductionAudit,
      @NonNull XsbMineViewDividerLineBinding vLastLine) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgRight = imgRight;
    this.itemAccount = itemAccount;
    this.itemAddress = itemAddress;
    this.itemInvitation = itemInvitation;
    this.itemNickname = itemNickname;
    this.itemPhone = itemPhone;
    this.itemVerify = itemVerify;
    this.ivAvatar = ivAvatar;
    this.llIntroduction = llIntroduction;
    this.llInvitation = llInvitation;
    this.rlAvatar = rlAvatar;
    this.rtvHeaderVerifyTag = rtvHeaderVerifyTag;
    this.rtvMineIntroduction = rtvMineIntroduction;
    this.tvIntroduction = tvIntroduction;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationNickname = tvInvitationNickname;
    this.tvMineIntroductionAudit = tvMineIntroductionAudit;
    this.vLastLine = vLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsbMineActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static XsbMineActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and the root is added by hand afterwards; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.xsb_mine_activity_mine_info, parent, false);
    if (attachToParent) {
      // The root is added after inflation so that bind always receives the inflated root itself,
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Entry point for a view tree that already exists; both inflate overloads also end here.
   */
  @NonNull
  public static XsbMineActivityMineInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. The lookups run in the listed order, so if item_address is missing, the error names
    // it even though item_account was found.
    missingId: {
      id = R.id.btn_logout;
      RoundTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.item_account;
      ItemLayout itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_address;
      ItemLayout itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_invitation;
      ItemLayout itemInvitation = ViewBindings.findChildViewById(rootView, id);
      if (itemInvitation == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      ItemLayout itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_phone;
      ItemLayout itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_verify;
      ItemLayout itemVerify = ViewBindings.findChildViewById(rootView, id);
      if (itemVerify == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llIntroduction;
      ConstraintLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_headerVerifyTag;
      RoundTextView rtvHeaderVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvHeaderVerifyTag == null) {
        break missingId;
      }

      id = R.id.rtvMineIntroduction;
      RoundTextView rtvMineIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rtvMineIntroduction == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      RoundTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      RoundTextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invitation_nickname;
      RoundTextView tvInvitationNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationNickname == null) {
        break missingId;
      }

      id = R.id.tvMineIntroductionAudit;
      RoundTextView tvMineIntroductionAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineIntroductionAudit == null) {
        break missingId;
      }

      id = R.id.v_last_line;
      // Fetched as a plain View; the field stores the divider layout's own binding, made from this
      // view below.
      View vLastLine = ViewBindings.findChildViewById(rootView, id);
      if (vLastLine == null) {
        break missingId;
      }
      XsbMineViewDividerLineBinding binding_vLastLine = XsbMineViewDividerLineBinding.bind(vLastLine);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new XsbMineActivityMineInfoBinding((LinearLayout) rootView, btnLogout, imgRight,
          itemAccount, itemAddress, itemInvitation, itemNickname, itemPhone, itemVerify, ivAvatar,
          llIntroduction, llInvitation, rlAvatar, rtvHeaderVerifyTag, rtvMineIntroduction,
          tvIntroduction, tvInvitationCode, tvInvitationNickname, tvMineIntroductionAudit,
          binding_vLastLine);
    }
    // getResourceName returns the full name (package, type and entry), so the message identifies
    // the layout ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view fails as soon as the binding is made
    // rather than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
