/*
 * Gives typed access to the ac_visiting_new2_log layout: a LinearLayout root and twenty-four views
 * beneath it, twelve of them TextViews. inflate reads the layout and passes its root to bind,
 * which resolves every child by id in a fixed order and only then calls the private constructor.
 * One absent child stops the process with a NullPointerException naming that child, so a returned
 * binding never has a null field. Views are found by id anywhere under the root, whatever their
 * nesting.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public final class AcVisitingNew2LogBinding implements ViewBinding {
    /**
     * Kept apart from the twenty-four public fields and exposed only through getRoot, which
     * returns it as the LinearLayout that bind cast it to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etVisitExperience;

    @NonNull
    public final TagFlowLayout fyExperience;

    @NonNull
    public final TagFlowLayout fyPurpose;

    @NonNull
    public final LinearLayout llContentPro;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llEmptyPro;

    @NonNull
    public final MyListView lvCar;

    @NonNull
    public final MyListView lvCarPro;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final NoScrollGridView takingPhotos;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAddCar;

    @NonNull
    public final TextView tvAddPro;

    @NonNull
    public final TextView tvAddressInfo;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEditPro;

    @NonNull
    public final TextView tvImgHint;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitlePro;

    @NonNull
    public final TextView tvVisitExperience;

    @NonNull
    public final TextView tvVisitPerson;

    /**
     * Declared as plain View, so whatever view type carries view_line in the layout satisfies the
     * lookup; only absence can fail it, never a type mismatch.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLinePro;

    /**
     * Takes twenty-four children after the root, twelve of them TextViews; bind passes them in the
     * same alphabetical order, so mixing up two TextView arguments would compile yet bind each
     * field to the wrong view.
     */
    private AcVisitingNew2LogBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etVisitExperience, @NonNull TagFlowLayout fyExperience,
            @NonNull TagFlowLayout fyPurpose, @NonNull LinearLayout llContentPro,
            @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEmptyPro,
            @NonNull MyListView lvCar, @NonNull MyListView lvCarPro, @NonNull ScrollView scrollView,
            @NonNull NoScrollGridView takingPhotos, @NonNull TextView textView2,
            @NonNull TextView tvAddCar, @NonNull TextView tvAddPro,
            @NonNull TextView tvAddressInfo, @NonNull TextView tvEdit, @NonNull TextView tvEditPro,
            @NonNull TextView tvImgHint, @NonNull TextView tvLocation, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitlePro, @NonNull TextView tvVisitExperience,
            @NonNull TextView tvVisitPerson, @NonNull View viewLine, @NonNull View viewLinePro) {
        this.rootView = rootView;
        this.etVisitExperience = etVisitExperience;
        this.fyExperience = fyExperience;
        this.fyPurpose = fyPurpose;
        this.llContentPro = llContentPro;
        this.llEmpty = llEmpty;
        this.llEmptyPro = llEmptyPro;
        this.lvCar = lvCar;
        this.lvCarPro = lvCarPro;
        this.scrollView = scrollView;
        this.takingPhotos = takingPhotos;
        this.textView2 = textView2;
        this.tvAddCar = tvAddCar;
        this.tvAddPro = tvAddPro;
        this.tvAddressInfo = tvAddressInfo;
        this.tvEdit = tvEdit;
        this.tvEditPro = tvEditPro;
        this.tvImgHint = tvImgHint;
        this.tvLocation = tvLocation;
        this.tvSubmit = tvSubmit;
        this.tvTitlePro = tvTitlePro;
        this.tvVisitExperience = tvVisitExperience;
        this.tvVisitPerson = tvVisitPerson;
        this.viewLine = viewLine;
        this.viewLinePro = viewLinePro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcVisitingNew2LogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the root without container
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcVisitingNew2LogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back for bind even when a parent
        // is given; the parent only supplies layout params, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ac_visiting_new2_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcVisitingNew2LogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in alphabetical id order from et_visit_experience to view_line_pro, and
        // each sets id first, so the first absent child is the one reported. For example, with
        // only tv_submit missing, the eighteen lookups before it succeed and the five after it are
        // skipped.
        missingId: {
            id = R.id.et_visit_experience;
            // findChildViewById walks rootView's direct children in order and returns the first
            // descendant with this id, so if the id appeared twice the copy under the earlier
            // child would be bound.
            EditText etVisitExperience = ViewBindings.findChildViewById(rootView, id);
            if (etVisitExperience == null) {
                break missingId;
            }

            id = R.id.fy_experience;
            TagFlowLayout fyExperience = ViewBindings.findChildViewById(rootView, id);
            if (fyExperience == null) {
                break missingId;
            }

            id = R.id.fy_purpose;
            // Same type as fyExperience, so only the id tells the two apart; exchanging
            // fy_experience and fy_purpose in the layout would swap the fields without any error.
            TagFlowLayout fyPurpose = ViewBindings.findChildViewById(rootView, id);
            if (fyPurpose == null) {
                break missingId;
            }

            id = R.id.ll_content_pro;
            LinearLayout llContentPro = ViewBindings.findChildViewById(rootView, id);
            if (llContentPro == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_empty_pro;
            LinearLayout llEmptyPro = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyPro == null) {
                break missingId;
            }

            id = R.id.lv_car;
            MyListView lvCar = ViewBindings.findChildViewById(rootView, id);
            if (lvCar == null) {
                break missingId;
            }

            id = R.id.lv_car_pro;
            MyListView lvCarPro = ViewBindings.findChildViewById(rootView, id);
            if (lvCarPro == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Looked up by id like every other child; where it sits in the hierarchy plays no part
            // as long as it is somewhere under rootView.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.taking_photos;
            // A view with this id that is of any class other than NoScrollGridView would make this
            // assignment throw ClassCastException instead of being reported as missing.
            NoScrollGridView takingPhotos = ViewBindings.findChildViewById(rootView, id);
            if (takingPhotos == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_add_car;
            TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCar == null) {
                break missingId;
            }

            id = R.id.tv_add_pro;
            TextView tvAddPro = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPro == null) {
                break missingId;
            }

            id = R.id.tv_address_info;
            TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_edit_pro;
            TextView tvEditPro = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPro == null) {
                break missingId;
            }

            id = R.id.tv_img_hint;
            TextView tvImgHint = ViewBindings.findChildViewById(rootView, id);
            if (tvImgHint == null) {
                break missingId;
            }

            // This ID comes from com.mivavex.chat.R, not the app's R, so the view's ID is declared in
            // that library's resources; the lookup matches only if the layout uses that same ID.
            id = com.mivavex.chat.R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            // A null result here stops binding just like the other lookups, and id then holds the
            // library's value when the message is built.
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title_pro;
            TextView tvTitlePro = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePro == null) {
                break missingId;
            }

            id = R.id.tv_visit_experience;
            TextView tvVisitExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitExperience == null) {
                break missingId;
            }

            id = R.id.tv_visit_person;
            TextView tvVisitPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitPerson == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_pro;
            // This is the last lookup; passing it is what lets control reach the return below,
            // since every earlier failure has already left the block.
            View viewLinePro = ViewBindings.findChildViewById(rootView, id);
            if (viewLinePro == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null; the cast then requires
            // the layout root to be a LinearLayout, or it throws ClassCastException.
            return new AcVisitingNew2LogBinding((LinearLayout) rootView, etVisitExperience,
                    fyExperience, fyPurpose, llContentPro, llEmpty, llEmptyPro, lvCar, lvCarPro,
                    scrollView, takingPhotos, textView2, tvAddCar, tvAddPro, tvAddressInfo, tvEdit,
                    tvEditPro, tvImgHint, tvLocation, tvSubmit, tvTitlePro, tvVisitExperience,
                    tvVisitPerson, viewLine, viewLinePro);
        }
        // getResourceName gives the package:type/name of the value left in id, so the message
        // identifies the exact child that stopped binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
