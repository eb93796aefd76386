/*
 * Each subclass names its layout, and the lifecycle runs its hooks in a fixed order: inflate and
 * bind, then initData, then setListener, then close the loading dialog. setShowLoad only works if
 * called before onCreateView, for example in the constructor or in onCreate.
 */
package com.telsario.filedwork.librarypublic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telsario.filedwork.common.T;
import com.telsario.filedwork.widget.LoadingDialog;

/**
 * The library module's fragment base: inflates setLayoutId(), binds the ButterKnife fields, then
 * runs initData and setListener once the activity exists. A page that calls setShowLoad before its
 * view is built shows a loading dialog while it is set up.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * getClass is resolved at runtime, so the tag is the concrete subclass's name.
     */
    protected final String TAG = getClass().getSimpleName();

    private Unbinder mUnbinder;
    private boolean mShowLoad;
    private LoadingDialog mLoadingDialog;

    protected abstract int setLayoutId();

    protected void initData() {
    }

    protected void setListener() {
    }

    protected void setShowLoad() {
        mShowLoad = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        // Binding needs the inflated view. The Unbinder is kept so onDestroyView can release the
        // views.
        mUnbinder = ButterKnife.bind(this, view);
        if (mShowLoad) {
            mLoadingDialog = LoadingDialog.createDialog(inflater.getContext());
            mLoadingDialog.setMessage("正在加载..");
            mLoadingDialog.show();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs before setListener, so listeners find the data already set up. The dialog
        // closes once both return, so it covers only their synchronous work.
        initData();
        setListener();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field means a view rebuilt later only gets a dialog if mShowLoad asks
            // for one again.
            mLoadingDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // The fragment can outlive its view, for example on the back stack. Unbinding drops
            // the old views; the null check covers a view that was never created.
            mUnbinder.unbind();
        }
    }

    public void showToast(String msg) {
        T.showShort(getActivity(), msg);
    }
}
