/*
 * Gives typed access to the item_home_lv_monthsale_product layout, whose LinearLayout root must
 * contain a MyListView with id lv_product. The inflate overloads create the layout, and bind
 * checks for that single child.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;

public final class ItemHomeLvMonthsaleProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyListView lvProduct;

    /**
     * Reached only from bind, once lvProduct has been found.
     */
    private ItemHomeLvMonthsaleProductBinding(@NonNull LinearLayout rootView,
                                              @NonNull MyListView lvProduct) {
        this.rootView = rootView;
        this.lvProduct = lvProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeLvMonthsaleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLvMonthsaleProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's root is returned. When attachToParent is true
        // the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_home_lv_monthsale_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeLvMonthsaleProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, any failure here means lv_product was not found beneath the root.
        missingId:
        {
            id = R.id.lv_product;
            MyListView lvProduct = ViewBindings.findChildViewById(rootView, id);
            if (lvProduct == null) {
                break missingId;
            }

            return new ItemHomeLvMonthsaleProductBinding((LinearLayout) rootView, lvProduct);
        }
        // Resolves R.id.lv_product to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
