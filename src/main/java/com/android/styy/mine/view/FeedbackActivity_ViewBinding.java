/*
 * Connects FeedbackActivity's annotated fields and its viewOnClick handler to views in the layout,
 * and later undoes that. The constructor looks up each view by id, assigns it into the activity
 * and keeps the two clickable views so unbind can remove their listeners. unbind then clears every
 * field so the views can be released.
 */
package com.android.styy.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.styy.R;
import com.base.library.utils.statusbar.StatusBarHeightView;
import com.base.library.view.ContainsEmojiEditText;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0902fe;

  private View view7f090596;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text naming the field and method
    // goes into the message. castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'viewOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0902fe = view;
    // The debouncing listener ignores further clicks until the main thread has moved on. It sits
    // in front of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.feedbackTitleEt = Utils.findRequiredViewAsType(source, R.id.feedback_title_et, "field 'feedbackTitleEt'", ContainsEmojiEditText.class);
    target.feedbackContentEt = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, "field 'feedbackContentEt'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'viewOnClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail here instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.statusBar = null;
    target.feedbackTitleEt = null;
    target.feedbackContentEt = null;
    target.submitTv = null;

    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
  }
}
