package com.telsario.filedwork.smartcontainers.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telsario.filedwork.smartcontainers.model.SCANSTATUS;
import com.telsario.filedwork.smartcontainers.view.ScanStatusScannedFragment;
import com.telsario.filedwork.smartcontainers.view.ScanStatusUnScannedFragment;

/**
 * Pager with one page per SCANSTATUS entry. Value 1 maps to the unscanned list and value 2 to the
 * scanned list.
 */
public class ScanStatusAdapter extends FragmentPagerAdapter {
    private SCANSTATUS[] mList;
    private int mScanType = 0;//扫码类型
    private String mBillNo;
    private String mBusinessType;


    public ScanStatusAdapter(FragmentManager fm, SCANSTATUS[] mList) {
        super(fm);
        this.mList = mList;
    }


    /**
     * Set the scan type, bill number and business type before pages are created.
     * FragmentPagerAdapter keeps fragments it has already created, so later changes do not reach
     * them.
     */
    public void setScanType(int type) {
        this.mScanType = type;
    }

    public void setBillNo(String billNo) {
        this.mBillNo = billNo;
    }

    public void setBusinessType(String businesstype) {
        this.mBusinessType = businesstype;
    }

    @Override
    public Fragment getItem(int position) {

        // Any value other than 1 or 2 returns null, which FragmentPagerAdapter cannot use as a
        // page.
        switch (mList[position].getValue()) {
            case 1:
                return ScanStatusUnScannedFragment.newInstance(mScanType, mBillNo, mBusinessType);
            case 2:
                // The scanned page receives no business type.
                return ScanStatusScannedFragment.newInstance(mScanType, mBillNo);

        }
        return null;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.length;
    }


}
