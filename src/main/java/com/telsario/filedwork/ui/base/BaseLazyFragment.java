package com.telsario.filedwork.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telsario.filedwork.common.T;
import com.telsario.filedwork.widget.LoadingDialog;

/**
 * A pager page that loads its data when it becomes visible: the pager's visibility hint sets
 * isVisible and calls onVisible, which calls lazyload. Subclasses build their view themselves.
 */
public abstract class BaseLazyFragment extends Fragment {

    /** Whether the pager currently shows this page. */
    protected boolean isVisible;

    private LoadingDialog mLoadingDialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            onVisible();
        }
    }

    protected void onVisible() {
        lazyload();
    }

    /**
     * Loads the page's data; subclasses check that their view is ready and the page visible.
     */
    protected abstract void lazyload();

    public void showToast(String msg) {
        T.showShort(getActivity(), msg);
    }

    protected void showLoadingDialog(String msg) {
        if (mLoadingDialog == null && getActivity() != null) {
            mLoadingDialog = LoadingDialog.createDialog(getActivity());
            mLoadingDialog.setMessage(msg);
            mLoadingDialog.show();
        }
    }

    protected void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Takes a photo with the camera; the result comes to this fragment's onActivityResult.
     */
    protected void photographRequest(Context context, int requestCode) {
        startActivityForResult(BaseActivity.photographIntent(context), requestCode);
    }

    /**
     * Picks a photo from the gallery; the result comes to this fragment's onActivityResult.
     */
    protected void selectPhoto(Context context, int requestCode) {
        startActivityForResult(BaseActivity.selectPhotoIntent(), requestCode);
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
