/*
 * Binds the views of the ac_visiting_new_information layout to typed final fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up each required child id in a fixed order and builds the object through the
 * private constructor only when every one is found. The first id that is not found stops the
 * lookups and is reported by resource name in a NullPointerException, so a returned instance never
 * holds a null view. The instance keeps no other state.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;

/**
 * Holds the root LinearLayout and 25 child views; instances come only from bind, directly or
 * through inflate.
 */
public final class AcVisitingNewInformationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVisitExperience;

  @NonNull
  public final FrameLayout fyHead;

  @NonNull
  public final ImageView ivCertify;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout ryCustomInfo;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's ShapedImageView widget, so the view found under R.id.shape_iv must be of
   * that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShapedImageView shapeIv;

  @NonNull
  public final NoScrollGridView takingPhotos;

  @NonNull
  public final NoScrollGridView takingPhotosCard;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvImgCard;

  @NonNull
  public final TextView tvImgHint;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCustomer;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVisitExperience;

  @NonNull
  public final TextView tvVisitInformation;

  @NonNull
  public final TextView tvVisitPerson;

  @NonNull
  public final TextView tvVisitPurpose;

  /**
   * The last view bind looks up, so it is only reached when every earlier id exists.
   */
  @NonNull
  public final MyListView xlvVisitInformation;

  private AcVisitingNewInformationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVisitExperience, @NonNull FrameLayout fyHead,
      @NonNull ImageView ivCertify, @NonNull LinearLayout ll,
      @NonNull RelativeLayout ryCustomInfo, @NonNull ScrollView scrollView,
      @NonNull ShapedImageView shapeIv, @NonNull NoScrollGridView takingPhotos,
      @NonNull NoScrollGridView takingPhotosCard, @NonNull TextView textView2,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressInfo, @NonNull TextView tvContacts,
      @NonNull TextView tvImgCard, @NonNull TextView tvImgHint, @NonNull TextView tvLabel,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvSelectCustomer,
      @NonNull TextView tvSubmit, @NonNull TextView tvVisitExperience,
      @NonNull TextView tvVisitInformation, @NonNull TextView tvVisitPerson,
      @NonNull TextView tvVisitPurpose, @NonNull MyListView xlvVisitInformation) {
    this.rootView = rootView;
    this.etVisitExperience = etVisitExperience;
    this.fyHead = fyHead;
    this.ivCertify = ivCertify;
    this.ll = ll;
    this.ryCustomInfo = ryCustomInfo;
    this.scrollView = scrollView;
    this.shapeIv = shapeIv;
    this.takingPhotos = takingPhotos;
    this.takingPhotosCard = takingPhotosCard;
    this.textView2 = textView2;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvContacts = tvContacts;
    this.tvImgCard = tvImgCard;
    this.tvImgHint = tvImgHint;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSelectCustomer = tvSelectCustomer;
    this.tvSubmit = tvSubmit;
    this.tvVisitExperience = tvVisitExperience;
    this.tvVisitInformation = tvVisitInformation;
    this.tvVisitPerson = tvVisitPerson;
    this.tvVisitPurpose = tvVisitPurpose;
    this.xlvVisitInformation = xlvVisitInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static AcVisitingNewInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVisitingNewInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below because LayoutInflater.inflate with attach set returns the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.ac_visiting_new_information, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVisitingNewInformationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out of it with id still holding the id that
    // failed, while full success returns from inside it, so the code after the block runs only on
    // failure. For example, if tv_address is missing, the ten lookups before it succeed, the break
    // leaves id at R.id.tv_address, and no later id is looked up.
    missingId: {
      id = R.id.et_visit_experience;
      EditText etVisitExperience = ViewBindings.findChildViewById(rootView, id);
      if (etVisitExperience == null) {
        break missingId;
      }

      id = R.id.fy_head;
      FrameLayout fyHead = ViewBindings.findChildViewById(rootView, id);
      if (fyHead == null) {
        break missingId;
      }

      id = R.id.iv_certify;
      ImageView ivCertify = ViewBindings.findChildViewById(rootView, id);
      if (ivCertify == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ry_custom_info;
      RelativeLayout ryCustomInfo = ViewBindings.findChildViewById(rootView, id);
      if (ryCustomInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_iv;
      ShapedImageView shapeIv = ViewBindings.findChildViewById(rootView, id);
      if (shapeIv == null) {
        break missingId;
      }

      id = R.id.taking_photos;
      NoScrollGridView takingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (takingPhotos == null) {
        break missingId;
      }

      id = R.id.taking_photos_card;
      NoScrollGridView takingPhotosCard = ViewBindings.findChildViewById(rootView, id);
      if (takingPhotosCard == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_img_card;
      TextView tvImgCard = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCard == null) {
        break missingId;
      }

      id = R.id.tv_img_hint;
      TextView tvImgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImgHint == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // This id comes from the com.mivavex.chat R class, not from this module's R. The lookup matches
      // only a view whose numeric id equals that resource's value.
      id = com.mivavex.chat.R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_customer;
      TextView tvSelectCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCustomer == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_visit_experience;
      TextView tvVisitExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitExperience == null) {
        break missingId;
      }

      id = R.id.tv_visit_information;
      TextView tvVisitInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitInformation == null) {
        break missingId;
      }

      id = R.id.tv_visit_person;
      TextView tvVisitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPerson == null) {
        break missingId;
      }

      id = R.id.tv_visit_purpose;
      TextView tvVisitPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPurpose == null) {
        break missingId;
      }

      id = R.id.xlv_visit_information;
      MyListView xlvVisitInformation = ViewBindings.findChildViewById(rootView, id);
      if (xlvVisitInformation == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new AcVisitingNewInformationBinding((LinearLayout) rootView, etVisitExperience, fyHead,
          ivCertify, ll, ryCustomInfo, scrollView, shapeIv, takingPhotos, takingPhotosCard,
          textView2, tvAddress, tvAddressInfo, tvContacts, tvImgCard, tvImgHint, tvLabel,
          tvLocation, tvName, tvSelectCustomer, tvSubmit, tvVisitExperience, tvVisitInformation,
          tvVisitPerson, tvVisitPurpose, xlvVisitInformation);
    }
    // Turns the failed numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it; the message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
