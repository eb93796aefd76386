/*
 * Binds the include_documents_information layout, whose LinearLayout root is also exposed as
 * lyInformation, to a grid, an image, text views and nested layouts found by id. Inflating goes
 * through bind, which checks nine child ids in turn. It builds the binding when all exist and
 * otherwise throws with the resource name of the first absent id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class IncludeDocumentsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NoScrollGridView; a view of another class under gv_img_corporate_god makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoScrollGridView gvImgCorporateGod;

  @NonNull
  public final ImageView imgCompact;

  @NonNull
  public final LinearLayout lyCertificateEmpty;

  @NonNull
  public final LinearLayout lyCertificateOnEmpty;

  @NonNull
  public final LinearLayout lyCompact;

  @NonNull
  public final LinearLayout lyCorporateGod;

  @NonNull
  public final LinearLayout lyDocumentsInformationTitle;

  /**
   * Same object as rootView, because the root layout carries this id.
   */
  @NonNull
  public final LinearLayout lyInformation;

  @NonNull
  public final TextView tvCertificateEmpty;

  @NonNull
  public final TextView tvDocumentsInformation;

  private IncludeDocumentsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvImgCorporateGod, @NonNull ImageView imgCompact,
      @NonNull LinearLayout lyCertificateEmpty, @NonNull LinearLayout lyCertificateOnEmpty,
      @NonNull LinearLayout lyCompact, @NonNull LinearLayout lyCorporateGod,
      @NonNull LinearLayout lyDocumentsInformationTitle, @NonNull LinearLayout lyInformation,
      @NonNull TextView tvCertificateEmpty, @NonNull TextView tvDocumentsInformation) {
    this.rootView = rootView;
    this.gvImgCorporateGod = gvImgCorporateGod;
    this.imgCompact = imgCompact;
    this.lyCertificateEmpty = lyCertificateEmpty;
    this.lyCertificateOnEmpty = lyCertificateOnEmpty;
    this.lyCompact = lyCompact;
    this.lyCorporateGod = lyCorporateGod;
    this.lyDocumentsInformationTitle = lyDocumentsInformationTitle;
    this.lyInformation = lyInformation;
    this.tvCertificateEmpty = tvCertificateEmpty;
    this.tvDocumentsInformation = tvDocumentsInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDocumentsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the root is inflated unattached and added
   * afterwards, so bind still receives the layout root.
   */
  @NonNull
  public static IncludeDocumentsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_documents_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDocumentsInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves the absent view's id
    // for the error message.
    missingId: {
      id = R.id.gv_img_corporate_god;
      NoScrollGridView gvImgCorporateGod = ViewBindings.findChildViewById(rootView, id);
      if (gvImgCorporateGod == null) {
        break missingId;
      }

      id = R.id.img_compact;
      ImageView imgCompact = ViewBindings.findChildViewById(rootView, id);
      if (imgCompact == null) {
        break missingId;
      }

      id = R.id.ly_certificate_empty;
      LinearLayout lyCertificateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyCertificateEmpty == null) {
        break missingId;
      }

      id = R.id.ly_certificate_on_empty;
      LinearLayout lyCertificateOnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyCertificateOnEmpty == null) {
        break missingId;
      }

      id = R.id.ly_compact;
      LinearLayout lyCompact = ViewBindings.findChildViewById(rootView, id);
      if (lyCompact == null) {
        break missingId;
      }

      id = R.id.ly_corporate_god;
      LinearLayout lyCorporateGod = ViewBindings.findChildViewById(rootView, id);
      if (lyCorporateGod == null) {
        break missingId;
      }

      id = R.id.ly_documents_information_title;
      LinearLayout lyDocumentsInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyDocumentsInformationTitle == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only beneath rootView and would miss the
      // root's own id. id still holds the previous value here, but no break follows before the
      // next assignment.
      LinearLayout lyInformation = (LinearLayout) rootView;

      id = R.id.tv_certificate_empty;
      TextView tvCertificateEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateEmpty == null) {
        break missingId;
      }

      id = R.id.tv_documents_information;
      TextView tvDocumentsInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentsInformation == null) {
        break missingId;
      }

      // rootView and lyInformation refer to one LinearLayout, so a change made through
      // lyInformation shows on the view getRoot returns.
      return new IncludeDocumentsInformationBinding((LinearLayout) rootView, gvImgCorporateGod,
          imgCompact, lyCertificateEmpty, lyCertificateOnEmpty, lyCompact, lyCorporateGod,
          lyDocumentsInformationTitle, lyInformation, tvCertificateEmpty, tvDocumentsInformation);
    }
    // Example: if tv_certificate_empty is missing, seven lookups pass and the eighth fails, and
    // the message ends in id/tv_certificate_empty.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
