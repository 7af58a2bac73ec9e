/*
 * Binds the views of the forum detail content layout, whose root is a LinearLayout, into typed
 * fields so callers need no ID lookups. Both inflate overloads end in bind, which resolves each
 * child below the root and wraps each included sub-layout in its own binding. The object then
 * holds the root and every reference for the life of that view tree, with no further lookups.
 */
package com.tormenix.xsb_richEditTex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.widget.ForumCommentNewHotTitle;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

/**
 * Every field is final and non-null once constructed, and instances come only from bind.
 */
public final class ForumDetailContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomShare, includeLike, includeUser and likeContainer hold nested bindings, not raw views,
   * so the children of those included layouts are reached through these objects.
   */
  @NonNull
  public final ForumDetailBottomShareBinding bottomShare;

  @NonNull
  public final ForumCommentNewHotTitle forumNewHotTitle;

  @NonNull
  public final ImageView imgRewardReporter;

  @NonNull
  public final ImageView imgTopicIcon;

  @NonNull
  public final IncludeForumLikesBinding includeLike;

  @NonNull
  public final IncludeLayoutForumTitleBinding includeUser;

  @NonNull
  public final ForumIncludeLikeBinding likeContainer;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llReportSubjectName;

  @NonNull
  public final LinearLayout llSubjectName;

  @NonNull
  public final ImageView reportImgTopicIcon;

  @NonNull
  public final RoundTextView rtvReporter;

  @NonNull
  public final RoundTextView rtvReporterSubjectName;

  @NonNull
  public final RoundTextView rtvReporterTime;

  @NonNull
  public final RoundTextView rtvSubjectName;

  @NonNull
  public final RoundTextView rtvTopicText;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final RoundTextView tvAuthorFail;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final RoundTextView tvFailReason;

  @NonNull
  public final RoundTextView tvLocation;

  @NonNull
  public final AlignCornerTextView tvTitle;

  @NonNull
  public final View viewCommentLine;

  @NonNull
  public final BaseWebView webView;

  /**
   * The constructor is private, so only bind can create a binding, and only after every lookup has
   * succeeded.
   */
  private ForumDetailContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ForumDetailBottomShareBinding bottomShare,
      @NonNull ForumCommentNewHotTitle forumNewHotTitle, @NonNull ImageView imgRewardReporter,
      @NonNull ImageView imgTopicIcon, @NonNull IncludeForumLikesBinding includeLike,
      @NonNull IncludeLayoutForumTitleBinding includeUser,
      @NonNull ForumIncludeLikeBinding likeContainer, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llReportSubjectName, @NonNull LinearLayout llSubjectName,
      @NonNull ImageView reportImgTopicIcon, @NonNull RoundTextView rtvReporter,
      @NonNull RoundTextView rtvReporterSubjectName, @NonNull RoundTextView rtvReporterTime,
      @NonNull RoundTextView rtvSubjectName, @NonNull RoundTextView rtvTopicText,
      @NonNull LinearLayout topContainer, @NonNull RoundTextView tvAuthorFail,
      @NonNull RoundTextView tvComment, @NonNull RoundTextView tvFailReason,
      @NonNull RoundTextView tvLocation, @NonNull AlignCornerTextView tvTitle,
      @NonNull View viewCommentLine, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.bottomShare = bottomShare;
    this.forumNewHotTitle = forumNewHotTitle;
    this.imgRewardReporter = imgRewardReporter;
    this.imgTopicIcon = imgTopicIcon;
    this.includeLike = includeLike;
    this.includeUser = includeUser;
    this.likeContainer = likeContainer;
    this.llComment = llComment;
    this.llReportSubjectName = llReportSubjectName;
    this.llSubjectName = llSubjectName;
    this.reportImgTopicIcon = reportImgTopicIcon;
    this.rtvReporter = rtvReporter;
    this.rtvReporterSubjectName = rtvReporterSubjectName;
    this.rtvReporterTime = rtvReporterTime;
    this.rtvSubjectName = rtvSubjectName;
    this.rtvTopicText = rtvTopicText;
    this.topContainer = topContainer;
    this.tvAuthorFail = tvAuthorFail;
    this.tvComment = tvComment;
    this.tvFailReason = tvFailReason;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.viewCommentLine = viewCommentLine;
    this.webView = webView;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind, the same object as topContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML are not turned into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ForumDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, makes inflate return the layout's
    // own root, which bind needs, while the parent still supplies LayoutParams. The view is then
    // added by hand.
    View root = inflater.inflate(R.layout.forum_detail_content_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of forum_detail_content_layout. Children are searched beneath it,
   * and the cast to LinearLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ForumDetailContentLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any break leaves this labeled block and skips the return. Control falls to the error path
    // with id still holding the ID of the failed lookup.
    missingId: {
      id = R.id.bottomShare;
      View bottomShare = ViewBindings.findChildViewById(rootView, id);
      if (bottomShare == null) {
        break missingId;
      }
      // Included layouts are bound as soon as they are found, so a view missing inside one fails
      // within its own bind before later IDs here are checked.
      ForumDetailBottomShareBinding bottomShareBinding = ForumDetailBottomShareBinding.bind(bottomShare);

      id = R.id.forumNewHotTitle;
      ForumCommentNewHotTitle forumNewHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (forumNewHotTitle == null) {
        break missingId;
      }

      id = R.id.imgRewardReporter;
      ImageView imgRewardReporter = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardReporter == null) {
        break missingId;
      }

      id = R.id.imgTopicIcon;
      ImageView imgTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicIcon == null) {
        break missingId;
      }

      id = R.id.includeLike;
      View includeLike = ViewBindings.findChildViewById(rootView, id);
      if (includeLike == null) {
        break missingId;
      }
      IncludeForumLikesBinding includeLikeBinding = IncludeForumLikesBinding.bind(includeLike);

      id = R.id.includeUser;
      View includeUser = ViewBindings.findChildViewById(rootView, id);
      if (includeUser == null) {
        break missingId;
      }
      IncludeLayoutForumTitleBinding includeUserBinding = IncludeLayoutForumTitleBinding.bind(includeUser);

      id = R.id.likeContainer;
      View likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }
      ForumIncludeLikeBinding likeContainerBinding = ForumIncludeLikeBinding.bind(likeContainer);

      // Some IDs use underscores, such as ll_comment, tv_title and web_view. Their fields are the
      // camel-cased forms, so search the layout XML by the ID spelling.
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llReportSubjectName;
      LinearLayout llReportSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (llReportSubjectName == null) {
        break missingId;
      }

      id = R.id.llSubjectName;
      LinearLayout llSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectName == null) {
        break missingId;
      }

      id = R.id.reportImgTopicIcon;
      ImageView reportImgTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportImgTopicIcon == null) {
        break missingId;
      }

      id = R.id.rtvReporter;
      RoundTextView rtvReporter = ViewBindings.findChildViewById(rootView, id);
      if (rtvReporter == null) {
        break missingId;
      }

      id = R.id.rtvReporterSubjectName;
      RoundTextView rtvReporterSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (rtvReporterSubjectName == null) {
        break missingId;
      }

      id = R.id.rtvReporterTime;
      RoundTextView rtvReporterTime = ViewBindings.findChildViewById(rootView, id);
      if (rtvReporterTime == null) {
        break missingId;
      }

      id = R.id.rtvSubjectName;
      RoundTextView rtvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubjectName == null) {
        break missingId;
      }

      id = R.id.rtvTopicText;
      RoundTextView rtvTopicText = ViewBindings.findChildViewById(rootView, id);
      if (rtvTopicText == null) {
        break missingId;
      }

      // topContainer needs no lookup because it is the root itself, so it can never be the missing
      // view.
      LinearLayout topContainer = (LinearLayout) rootView;

      id = R.id.tv_author_fail;
      RoundTextView tvAuthorFail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorFail == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RoundTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      RoundTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_location;
      RoundTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AlignCornerTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCommentLine;
      View viewCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentLine == null) {
        break missingId;
      }

      // web_view is checked last, so it is reported only when every earlier view is present.
      id = R.id.web_view;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null.
      return new ForumDetailContentLayoutBinding((LinearLayout) rootView, bottomShareBinding,
          forumNewHotTitle, imgRewardReporter, imgTopicIcon, includeLikeBinding, includeUserBinding,
          likeContainerBinding, llComment, llReportSubjectName, llSubjectName, reportImgTopicIcon,
          rtvReporter, rtvReporterSubjectName, rtvReporterTime, rtvSubjectName, rtvTopicText,
          topContainer, tvAuthorFail, tvComment, tvFailReason, tvLocation, tvTitle,
          viewCommentLine, webView);
    }
    // getResourceName gives the full resource name: package, type and entry. When the title view
    // is absent, the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as a NullPointerException naming the view, instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
