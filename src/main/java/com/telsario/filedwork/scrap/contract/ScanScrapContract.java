/*
 * Declares the MVP contract for the scan-to-scrap screen across three operations: checking a
 * scanned QR code against an after-sale order, fetching the scrap cart counters and adding an item
 * to the cart. The presenter takes plain arguments, the model takes parameter maps and answers
 * through ICallBackV2 callbacks that wrap a TelsarioResponse2, and the view receives the success
 * or failure outcome.
 */
package com.telsario.filedwork.scrap.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BasePresenter;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.scrap.bean.ScanResult;
import com.telsario.filedwork.scrap.bean.ScrapCartItemCount;

import java.util.Map;

public interface ScanScrapContract {
    /**
     * Model methods receive ready-built maps; the key names are chosen by the presenter
     * implementation, not by this contract.
     */
    public interface IModel extends IBaseModel {
        void queryAndCheckAfterSaleOrderByQrCode(Map<String, Object> params,
                                                 ICallBackV2<TelsarioResponse2<ScanResult>> callback);

        void getScrapCartItemCount(Map<String, Object> param,
                                   ICallBackV2<TelsarioResponse2<ScrapCartItemCount>> callback);

        void addScrapCartItem(Map<String, Object> params,
                              ICallBackV2<TelsarioResponse2<Boolean>> callback);
    }

    public interface IView extends BaseView {
        void queryAndCheckAfterSaleOrderByQrCodeSuc(ScanResult result);

        void queryAndCheckAfterSaleOrderByQrCodeFail();

        void getScrapCartItemCountSuc(ScrapCartItemCount result);

        void getScrapCartItemCountFail();

        /**
         * Adding to the cart has no failure method on the view, and success reports an isNewItem
         * flag alongside the returned result.
         */
        void addScrapCartItemSuc(Boolean result, Boolean isNewItem);
    }

    public interface IPresenter extends BasePresenter {
        void queryAndCheckAfterSaleOrderByQrCode(String afterSaleNo, String thingQrCode, int type);

        void getScrapCartItemCount(String afterSaleNo, int type);

        /**
         * The presenter gets every field as a separate argument and is left to pack them into the
         * map the model's addScrapCartItem expects.
         */
        void addScrapCartItem(String afterSaleNo, String thingQrCode, String kzSkuCode,
                              int lockCount, int productType,
                              String scrapReason, String scrapUids, boolean isScraping);
    }
}
