/*
 * Shows a grid of edit options for one customer and sends each tap to the matching edit screen.
 * initData reads the customer, its two image lists and an authentication flag from the launching
 * intent. getData then posts a menu request, and its JSON result replaces list, which refreshUI
 * shows with a staggered entry animation. The click listener picks a destination from the tapped
 * item's menuCode, forwards the intent data and finishes this screen; a code it does not know
 * shows a no-permission dialog. Cancel and back both close the screen with the same fade and
 * slide-down transition.
 */
package com.telsario.filedwork.customer.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerEditSelectionBean;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.CustomEditSelectAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerEditSelectionActivity extends BaseActivity {

    @BindView(R.id.rl_root)         RelativeLayout       rl_root;
    @BindView(R.id.iv_blur)         ImageView            iv_blur;
    @BindView(R.id.gv)              GridView             gv;
    @BindView(R.id.btn_cancel)      Button               btn_cancel;
    /**
     * Customer detail passed in by the caller. Most menu actions need it, its customer and a
     * non-null cstId; without them they show a configuration-error toast instead of navigating.
     */
    private CustomerNewDetailBean   custBeans;
    /**
     * The image lists start empty so the size check in initData works when the intent has no such
     * extra. When the extra is present, the intent's lists replace them and are forwarded
     * unchanged to the documents screen.
     */
    private List<CustomerNewDetailBean.Image> img2 = new ArrayList<>();
    private List<CustomerNewDetailBean.Image> img3 = new ArrayList<>();
    /**
     * Forwarded as it is to the authentication screen; it stays false when the extra is absent.
     */
    private Boolean                 authentication = false;
    private CustomEditSelectAdapter mCustomEditSelectAdapter;


    /**
     * Menu entries from the server, indexed by grid position in the click listener; each
     * successful load replaces the whole list.
     */
    private ArrayList<CustomerEditSelectionBean> list = new ArrayList<>();

    /**
     * Image source of the first img3 entry, or null when img3 is empty; it is sent to the
     * base-information and authentication screens.
     */
    private String cstImg;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_cust_edit_select_entrance);
        ButterKnife.bind(this);

    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("custBeans")) {
                custBeans = bundle.getParcelable("custBeans");
            }
            if (bundle.containsKey("img3")) {
                img3 = bundle.getParcelableArrayList("img3");
            }
            if (bundle.containsKey("img2")) {
                img2 = bundle.getParcelableArrayList("img2");
            }
            if(bundle.containsKey("authentication")){
                authentication = bundle.getBoolean("authentication");
            }

        }

        // Only the first image counts, so with images [a, b] cstImg becomes a's imageSrc.
        if(img3.size()>0){
            cstImg = img3.get(0).imageSrc;
        }
        gv.setSelector(new ColorDrawable(0)); // 消除选中时默认的背景色
        // The grid has no adapter until this request succeeds with a non-empty list.
        getData();

    }

    @Override
    protected void initListener() {
        // The position indexes straight into list, the same list refreshUI handed to the adapter,
        // so grid cells and entries line up. Each successful branch finishes this screen after
        // opening the next one, so returning from that screen skips this menu.
        gv.setOnItemClickListener((parent, view, position, id) -> {
            if (list.get(position).menuCode.equalsIgnoreCase("surperman2:index:custom:detail:base")) {
                Bundle bundle= new Bundle();
                if(custBeans!=null&&custBeans.customer!=null){
                    bundle.putParcelable("customEssential",custBeans.customer);
                    bundle.putString("customImg",cstImg);
                    openActivity(EditCustomerBaseInformationActivity.class,bundle);
                    finish();
                }else{
                    showToast("数据配置有问题，请联系管理员！");
                }
            } else  if (list.get(position).menuCode.equalsIgnoreCase("surperman2:index:custom:detail:character")) {
                Bundle bundle= new Bundle();
                if(custBeans!=null&&custBeans.customer!=null&&custBeans.customer.cstId!=null){
                    bundle.putInt("type",2);
                    bundle.putString("cstId",custBeans.customer.cstId);
                    bundle.putParcelableArrayList("labels", (ArrayList<? extends Parcelable>) custBeans.label);
                    openActivity(AddNewLabelActivity.class,bundle);
                    finish();
                }else{
                    showToast("数据配置有问题，请联系管理员！");
                }
            }else  if (list.get(position).menuCode.equalsIgnoreCase("surperman2:index:custom:detail:contacter")) {
                if(custBeans!=null&&custBeans.customer!=null&&custBeans.customer.cstId!=null){
                    ContactListActivity.actionStart(this,custBeans.customer.cstId);
                    finish();
                }else{
                    showToast("数据配置有问题，请联系管理员！");
                }
            }else  if (list.get(position).menuCode.equalsIgnoreCase("surperman2:index:custom:detail:address")) {
                if(custBeans!=null&&custBeans.customer!=null&&custBeans.customer.cstId!=null){
                    AddressListActivity.actionStart(this,custBeans.customer.cstId);
                    finish();
                }else{
                    showToast("数据配置有问题，请联系管理员！");
                }
            }else  if (list.get(position).menuCode.equalsIgnoreCase("surperman2:index:custom:detail:businesslicence")) {
                // isCheck is tested before the id. A null custBeans or a false isCheck shows the
                // pending-review toast rather than the configuration-error toast.
                if(custBeans!=null&&custBeans.isCheck ){
                    if(custBeans.customer!=null&&custBeans.customer.cstId!=null){
                        CustomerAuthenticationActivity.actionStart(this,custBeans.customer.cstId,cstImg,null,2,authentication);
                        finish();
                    }else{
                        showToast("数据配置有问题，请联系管理员！");
                    }
                }else{
                    showToast("已提交电商认证，请在客户中心审核!");
                }

            }else  if (list.get(position).menuCode.equalsIgnoreCase("surperman2:index:custom:detail:certificates")) {
                Bundle bundle= new Bundle();
                if(custBeans!=null&&custBeans.customer!=null&&custBeans.customer.cstId!=null){
                    bundle.putString("customerId",custBeans.customer.cstId);
                    bundle.putParcelableArrayList("img2", (ArrayList<? extends Parcelable>) img2);
                    bundle.putParcelableArrayList("img3", (ArrayList<? extends Parcelable>) img3);
                    openActivity(EditDocumentsActivity.class,bundle);
                    finish();
                }else{
                    showToast("数据配置有问题，请联系管理员！");
                }

            } else{
                // Reached for any menuCode not matched above, so a server menu entry with no
                // branch here is treated as not permitted.
                showDialog2("很抱歉，您暂无编辑权限，如有需要，请联系管理员或店长!");
            }
        });

        // Cancel shares backToFront with the back key so both exits play the same transition.
        btn_cancel.setOnClickListener(v -> {
            backToFront();
        });
    }

    /**
     * Each grid child fades from transparent to opaque while sliding up from one full own height
     * below its slot, both over 100 ms in one set that shares an interpolator. The 0.5 delay is a
     * fraction of that duration, so children start 50 ms apart in normal order: the third child
     * starts at 100 ms, just as the first ends.
     */
    protected LayoutAnimationController getAnimationController() {
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);

        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    @Override
    public void onBackPressed() {
        backToFront();
    }

    /**
     * overridePendingTransition comes right after finish so the closing uses these animations
     * instead of the default ones.
     */
    private void backToFront() {
        finish();
        overridePendingTransition(R.anim.enter_in_fade, R.anim.exit_out_down);
    }

    /**
     * An empty list returns early and leaves whatever adapter the grid already has. Otherwise
     * every call builds a fresh adapter, and the layout animation is set after it so the entries
     * animate in.
     */
    public void refreshUI() {
        if(list.isEmpty()){
            return;
        }
        mCustomEditSelectAdapter = new CustomEditSelectAdapter(this);
        mCustomEditSelectAdapter.setData(list);
        gv.setAdapter(mCustomEditSelectAdapter);
        gv.setLayoutAnimation(getAnimationController());

    }

    /**
     * Shows msg in a dialog that touching outside does not close; the button listener only
     * dismisses it.
     */
    public void showDialog2(String msg) {

        final NormalDialog dialog = new NormalDialog(this);

        dialog.content(msg).show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * With no network the request is never sent and the grid stays empty. The loading dialog opens
     * in onStart and closes in onFinish, which runs after both success and failure.
     */
    private void getData() {
        if(!CommonUtils.isNetworkAvailable()){
            showToast("网络连接失败，请检查网络配置");
            return;
        }


        RequestParams params = new RequestParams();
        params.put("type", 1);

        HttpUtils.post(this, Constants.MENU_FUNCTIONMENU, params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("正在刷新...");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        // The body is decoded with the platform default charset.
                        String responseStr = new String(responseBody);
                        LogUtils.d(TAG, responseStr);

                        try {
                            JSONObject jsonObj = new JSONObject(responseStr);

                            // optBoolean and optString return false and an empty string for
                            // missing keys, so a response without success is treated as a failure
                            // and its toast may be blank.
                            boolean success = jsonObj.optBoolean("success");
                            String info = jsonObj.optString("info");
                            String result = jsonObj.optString("result");

                            if (success) {
                                Gson gson = new Gson();
                                // Gson returns null for an empty result string, which leads to the
                                // info toast. Any parsed array replaces list even when it is
                                // empty, and refreshUI then skips the empty list.
                                ArrayList<CustomerEditSelectionBean> parsed = gson.fromJson(result, new TypeToken<List<CustomerEditSelectionBean>>() {}.getType());
                                if (parsed == null) {
                                    T.showShort(CustomerEditSelectionActivity.this, info);
                                } else {
                                    list = parsed;
                                    refreshUI();
                                }
                            } else {
                                T.showShort(CustomerEditSelectionActivity.this, info);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtils.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        // On a network or HTTP error the throwable's message is logged and shown
                        // as a toast; list and the grid are not changed.
                        LogUtils.d(TAG, error.getMessage());
                        T.showShort(CustomerEditSelectionActivity.this, error.getMessage());
                    }
                });
    }


}
