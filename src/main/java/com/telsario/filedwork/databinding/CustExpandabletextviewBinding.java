package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code cust_expandabletextview.xml}.
 *
 * More information on View Binding can be found at https://developer.android.com/topic/libraries/view-binding
 */
public final class CustExpandabletextviewBinding implements ViewBinding {
  /**
   * A merge-style layout: the root is the parent the children were inflated into, so it is kept as
   * a plain View.
   */
  private final View rootView;

  /**
   * A view binding backing field for the {@code expand_collapse} view.
   */
  public final TextView expandCollapse;

  /**
   * A view binding backing field for the {@code expandable_text} view.
   */
  public final TextView expandableText;

  private CustExpandabletextviewBinding(View rootView, TextView expandCollapse,
      TextView expandableText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No variant without a parent exists, because the layout's children can only be added into an
   * existing parent.
   */
  @NonNull
  public static CustExpandabletextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front since the children cannot be inflated without a parent.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the children straight into parent and returns it, so the
    // lookups below search the parent.
    inflater.inflate(R.layout.cust_expandabletextview, parent);
    // Binding to the parent makes getRoot return the caller's parent rather than a new view.
    return bind(parent);
  }

  @NonNull
  public static CustExpandabletextviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Both text views must be direct or nested children of the parent, or binding fails naming the
    // first one missing.
    missingId: {
      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // rootView is stored without any cast, since the parent may be any view type.
      return new CustExpandabletextviewBinding(rootView, expandCollapse, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
