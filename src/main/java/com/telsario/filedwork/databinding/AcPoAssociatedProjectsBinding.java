/*
 * Binds the ac_po_associated_projects layout: a LinearLayout root plus two LinearLayouts, a
 * RecyclerView and two TextViews looked up by id beneath it. The inflate overloads create the view
 * tree from the layout resource and pass its root to bind, which also accepts a tree inflated
 * elsewhere. bind either finds all five children or throws, so a constructed binding never holds a
 * null field. Fields are final and set once by the private constructor, which only bind calls.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class AcPoAssociatedProjectsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llNoEmpty;

    @NonNull
    public final RecyclerView rvProject;

    @NonNull
    public final TextView tvEmptyAdd;

    @NonNull
    public final TextView tvNoEmptyAdd;

    private AcPoAssociatedProjectsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llNoEmpty, @NonNull RecyclerView rvProject, @NonNull TextView tvEmptyAdd,
            @NonNull TextView tvNoEmptyAdd) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llNoEmpty = llNoEmpty;
        this.rvProject = rvProject;
        this.tvEmptyAdd = tvEmptyAdd;
        this.tvNoEmptyAdd = tvNoEmptyAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcPoAssociatedProjectsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcPoAssociatedProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root that bind needs rather than
        // parent; a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.ac_po_associated_projects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcPoAssociatedProjectsBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view; id then holds that view's resource id.
        int id;
        // Lookups run in field order, so with both rv_project and tv_empty_add absent the message
        // names rv_project only.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_no_empty;
            LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llNoEmpty == null) {
                break missingId;
            }

            id = R.id.rv_project;
            RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
            if (rvProject == null) {
                break missingId;
            }

            id = R.id.tv_empty_add;
            TextView tvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyAdd == null) {
                break missingId;
            }

            id = R.id.tv_no_empty_add;
            TextView tvNoEmptyAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvNoEmptyAdd == null) {
                break missingId;
            }

            // The cast runs only after all children are found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new AcPoAssociatedProjectsBinding((LinearLayout) rootView, llEmpty, llNoEmpty, rvProject,
                    tvEmptyAdd, tvNoEmptyAdd);
        }
        // getResourceName gives the id in its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
