/*
 * Fragment that inflates the focus-task layout, binds its empty-state container, and shares one
 * instance through a static field. onCreateView inflates the layout, binds views, then calls init
 * and addListener in that order. onDestroy clears the static field only if it still points to this
 * instance.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitRankingBean;
import com.telsario.filedwork.ui.adapter.ManagementHomeAdapter;
import com.telsario.filedwork.ui.base.BaseLazyFragment;

import java.util.ArrayList;

public class FocusTasksFragment extends BaseLazyFragment {

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private View view;
    /**
     * Shared by getInstance and reset in onDestroy.
     */
    public static FocusTasksFragment fragment;

    /**
     * Returns one shared instance held in a static field, so every caller gets the same fragment
     * until that fragment is destroyed or the field is reset.
     */
    public static FocusTasksFragment getInstance() {
        if (fragment==null){
            fragment = new FocusTasksFragment();
        }
        return fragment;
    }

    ArrayList<VisitRankingBean> dataList;
    ManagementHomeAdapter homeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_focus_tasks, container, false);
        // Binding must come before addListener, because ll_empty stays null until this call fills
        // it.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }

    private void init() {

    }

    private void addListener() {
        ll_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void lazyload() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps an older instance being destroyed from clearing a newer one
        // that getInstance stored.
        if (fragment == this) {
            fragment = null;
        }
    }

}
