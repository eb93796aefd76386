/*
 * Binds the ac_store_kanban layout: an expandable list, an empty-state LinearLayout, a
 * LoadingLayout, five TextViews and a WebView under a LinearLayout root. Construction always goes
 * through bind, whether the layout is inflated here or supplied by the caller. bind resolves the
 * nine children one at a time and throws on the first absent one, so an instance exists only with
 * every field set. Because lookups are scoped to rootView, ids such as ll_empty or ll_loading can
 * also appear in other layouts without clashing.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyExpandableListView;
import com.tencent.smtt.sdk.WebView;
import com.weavey.loading.lib.LoadingLayout;

public final class AcStoreKanbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyExpandableListView expandlvEvaluation;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final TextView tvAllEvaluation;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFocusWho;

  @NonNull
  public final TextView tvGoEvaluation;

  /**
   * Typed as the SDK WebView class imported above, not android.webkit.WebView, so the view
   * declared under wv must be of that type or a subclass.
   */
  @NonNull
  public final WebView wv;

  private AcStoreKanbanBinding(@NonNull LinearLayout rootView,
      @NonNull MyExpandableListView expandlvEvaluation, @NonNull LinearLayout llEmpty,
      @NonNull LoadingLayout llLoading, @NonNull TextView tvAllEvaluation,
      @NonNull TextView tvFocus, @NonNull TextView tvFocusNum, @NonNull TextView tvFocusWho,
      @NonNull TextView tvGoEvaluation, @NonNull WebView wv) {
    this.rootView = rootView;
    this.expandlvEvaluation = expandlvEvaluation;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.tvAllEvaluation = tvAllEvaluation;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvFocusWho = tvFocusWho;
    this.tvGoEvaluation = tvGoEvaluation;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStoreKanbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStoreKanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when asked; parent is still handed
    // to the inflater so the root's layout params come from it. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.ac_store_kanban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStoreKanbanBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error path below. Because id is set
    // before each search, the reported name is that of the first missing view in this order; for
    // example, with wv alone absent, the eight earlier lookups pass and wv is named.
    missingId: {
      id = R.id.expandlv_evaluation;
      MyExpandableListView expandlvEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (expandlvEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_all_evaluation;
      TextView tvAllEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      TextView tvFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_who;
      TextView tvFocusWho = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusWho == null) {
        break missingId;
      }

      id = R.id.tv_go_evaluation;
      TextView tvGoEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvGoEvaluation == null) {
        break missingId;
      }

      id = R.id.wv;
      // Looked up last, so it is only reached once the eight other children are present.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast fixes the root type: if the top view of the tree is not a LinearLayout, this
      // throws ClassCastException rather than the missing-view exception.
      return new AcStoreKanbanBinding((LinearLayout) rootView, expandlvEvaluation, llEmpty,
          llLoading, tvAllEvaluation, tvFocus, tvFocusNum, tvFocusWho, tvGoEvaluation, wv);
    }
    // getResourceName turns the int id into its full resource name, which makes the exception
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
