/*
 * Turns the scrap scan screen's actions into request parameter maps, sends them through
 * ScanScrapModel and routes the replies back to the view. A reply with code 0 passes getInfo() to
 * the view's matching success method. For the QR check and the cart count, any other code also
 * calls the matching fail method, and every non-zero code shows the server message. A transport
 * exception only shows the exception's message, and a null response is dropped without notifying
 * the view.
 */
package com.telsario.filedwork.scrap.presenter;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.scrap.bean.ScanResult;
import com.telsario.filedwork.scrap.bean.ScrapCartItemCount;
import com.telsario.filedwork.scrap.contract.ScanScrapContract;
import com.telsario.filedwork.scrap.model.ScanScrapModel;

import java.util.HashMap;
import java.util.Map;

public class ScanScrapPresenter implements ScanScrapContract.IPresenter {

    /**
     * This is created in the constructor with the presenter's tag, so each presenter drives its
     * own model instance.
     */
    private ScanScrapContract.IModel mModel;
    private ScanScrapContract.IView mView;
    private String mTag;

    public ScanScrapPresenter(String mTag, ScanScrapContract.IView mView) {
        this.mTag = mTag;
        this.mView = mView;
        this.mModel = new ScanScrapModel(mTag);
    }

    @Override
    public void queryAndCheckAfterSaleOrderByQrCode(String thingQrCode, String warehouseCode, int scrapType) {
        // scrapType is autoboxed to Integer, so the map mixes Integer and String values.
        final Map<String, Object> map = new HashMap<>();
        map.put("scrapType", scrapType);
        map.put("thingQrCode", thingQrCode);
        map.put("warehouseCode", warehouseCode);
        mModel.queryAndCheckAfterSaleOrderByQrCode(map, new ICallBackV2<TelsarioResponse2<ScanResult>>() {

            @Override
            public void onResponse(TelsarioResponse2<ScanResult> response) {
                // A null reply falls through both branches, so the view gets neither a success
                // call nor a fail call.
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.queryAndCheckAfterSaleOrderByQrCodeSuc(response.getInfo());
                    } else {
                        mView.queryAndCheckAfterSaleOrderByQrCodeFail();
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Unlike a non-zero code, an exception does not call
                // queryAndCheckAfterSaleOrderByQrCodeFail; only the message is shown.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void getScrapCartItemCount(String warehouseCode, int scrapType) {
        final Map<String, Object> map = new HashMap<>();
        map.put("warehouseCode", warehouseCode);
        map.put("scrapType", scrapType);
        mModel.getScrapCartItemCount(map, new ICallBackV2<TelsarioResponse2<ScrapCartItemCount>>() {

            @Override
            public void onResponse(TelsarioResponse2<ScrapCartItemCount> response) {
                if (response != null) {
                    // The rule is the same as for the QR check: code 0 hands the parsed count to
                    // the view, and anything else calls the fail method and then shows the server
                    // message.
                    if (response.getCode() == 0) {
                        mView.getScrapCartItemCountSuc(response.getInfo());
                    } else {
                        mView.getScrapCartItemCountFail();
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    /**
     * isJumpToScrapCartList is never put in the map; it is final so the callback can pass it
     * unchanged to addScrapCartItemSuc.
     */
    @Override
    public void addScrapCartItem(String thingQrCode, String warehouseCode, String warehouseName,
                                 int scrapType, int scrapCount, String scrapPrice, String images,
                                 final boolean isJumpToScrapCartList) {
        final Map<String, Object> map = new HashMap<>();
        map.put("thingQrCode", thingQrCode);
        map.put("warehouseCode", warehouseCode);
        map.put("warehouseName", warehouseName);
        map.put("scrapType", scrapType);
        map.put("scrapCount", scrapCount);
        map.put("scrapPrice", scrapPrice);
        // scrap type 3 is sent without images
        if (scrapType != 3) {
            // With scrapType 3 the map ends with six entries; any other type adds images as a
            // seventh, even when images is null.
            map.put("images", images);
        }
        mModel.addScrapCartItem(map, new ICallBackV2<TelsarioResponse2<Boolean>>() {

            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.addScrapCartItemSuc(response.getInfo(), isJumpToScrapCartList);
                    } else {
                        // A non-zero code here only shows the message; no fail method is called
                        // for this request.
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Transport failures show only the exception's message, matching the other two
                // requests.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void cancelRequest() {
        // This delegates to the cancelRequest that ScanScrapModel inherits from BaseModelImpl.
        mModel.cancelRequest();
    }
}
