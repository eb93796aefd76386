/*
 * Gives typed access to the popwindow_evaluation layout: a text field, a title and a scale
 * TextView, a send view, and the LinearLayout root, which is exposed both by getRoot and as
 * llEvaluationRoot. Both inflate overloads build the tree and pass it to bind. bind looks up four
 * child ids and throws on the first one that is missing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvaluationContent;

  @NonNull
  public final LinearLayout llEvaluationRoot;

  @NonNull
  public final TextView tvEvaluationScale;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * llEvaluationRoot receives the same object as rootView, so both references always point to one
   * view.
   */
  private PopwindowEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEvaluationContent, @NonNull LinearLayout llEvaluationRoot,
      @NonNull TextView tvEvaluationScale, @NonNull TextView tvEvaluationTitle,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etEvaluationContent = etEvaluationContent;
    this.llEvaluationRoot = llEvaluationRoot;
    this.tvEvaluationScale = tvEvaluationScale;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false. The explicit addView below
    // adds the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_evaluation_content;
      EditText etEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluationContent == null) {
        break missingId;
      }

      // The root is taken as llEvaluationRoot without an id lookup. The cast runs after
      // etEvaluationContent is found, so a root that is not a LinearLayout throws
      // ClassCastException here, before tv_evaluation_scale is checked. If et_evaluation_content
      // is missing, the missing-view exception comes first.
      LinearLayout llEvaluationRoot = (LinearLayout) rootView;

      id = R.id.tv_evaluation_scale;
      TextView tvEvaluationScale = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationScale == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_title;
      TextView tvEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationTitle == null) {
        break missingId;
      }

      // Example: if the content field, scale and title are found but tv_send is not, id is left at
      // R.id.tv_send, and the message names it.
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only once the four id lookups have all succeeded.
      return new PopwindowEvaluationBinding((LinearLayout) rootView, etEvaluationContent,
          llEvaluationRoot, tvEvaluationScale, tvEvaluationTitle, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
