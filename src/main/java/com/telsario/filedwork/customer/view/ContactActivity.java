/*
 * Shows one customer contact's details, lets permitted users open an edit screen, and requests an
 * e-commerce account for the contact. initUI registers this activity with the application object
 * and keeps the registered customer details activity, if any, as the listener for changed
 * contacts. initData reads the edit flag, the serialized contact and its list position from the
 * extras, plus the user id from ACache, then fills the views. On success the open-account request
 * marks the local contact as opened, and a dialog hands the contact back. Edits arrive through
 * onContactEdit, which redraws the fields and forwards the change the same way.
 */
package com.telsario.filedwork.customer.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnContactEditListener;
import com.telsario.filedwork.interfaces.OnOpenAccountListener;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**联系人信息
 */

public class ContactActivity  extends BaseActivity implements OnContactEditListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_isopen)
    TextView tv_isopen;
    @BindView(R.id.btn_open)
    Button btn_open;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_officephone)
    TextView tv_officephone;
    @BindView(R.id.tv_qq)
    TextView tv_qq;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.ll_b2b_account)
    View ll_b2b_account;//B2B账号信息
    @BindView(R.id.tv_b2b_account)
    TextView tv_b2b_account;//B2B账号名称


    /**
     * Contact being shown; replaced by onContactEdit and changed in place after a successful
     * account request.
     */
    CustomerDetailBean.Contacter contacter=null;
    private Boolean isShow=false;//查看详情时，是否能够点击右上角编辑
    private ACache mAcache;
    /**
     * Read from the ACache key "userId" and sent as the modifier of the account request.
     */
    private String userId;
    private OnOpenAccountListener mOnOpenAccountListener;//开通账号接口
    /**
     * Index of this contact in the previous page's list, defaulting to 0 when the extra is absent.
     * It is handed back with every change so the receiver can update the matching entry.
     */
    private int position;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_contact);
        ButterKnife.bind(this);
        // The listener is set only if a details activity is registered with the application.
        // Otherwise it stays null and changes are not sent back.
        TelsaRioApplication.getInstance().setmContactActivity(this);
        CustomerDetailsInformationActivity mCustomerDetailsInformationActivity = ((TelsaRioApplication) getApplication()).getmCustomerDetailsInformationActivity();
        if (mCustomerDetailsInformationActivity != null) {
            mOnOpenAccountListener=(OnOpenAccountListener)mCustomerDetailsInformationActivity;
        }
    }


    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);

        tv_title.setText("联系人信息");
        Bundle bundle=getIntent().getExtras();
        // Defaults to false, which hides the edit button in refreshUI.
        isShow =bundle.getBoolean("isShow",false);
        System.out.print("是否有权限=="+isShow);

        contacter = (CustomerDetailBean.Contacter) bundle.getSerializable("contacter");
        System.out.println("联系人"+contacter);

        position = bundle.getInt("position");
        System.out.println("上个页面 所点的联系人位置position="+position);

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        System.out.println("userId="+userId);

        refreshUI(contacter);
    }


    /**
     * Returns without touching any view when the contact is null, so the layout's own defaults
     * stay visible.
     */
    private void refreshUI(CustomerDetailBean.Contacter contacter) {
        if (contacter == null) {
            return;
        }
        if (isShow) {
            tv_right.setVisibility(View.VISIBLE);
        }else {
            tv_right.setVisibility(View.GONE);
        }

        // An opened account shows the login-name row and hides the open button. An unopened one
        // does the reverse.
        if (contacter.openAccount) {//已开通
            //账号信息
            tv_isopen.setText("已开通电商账号");
            ll_b2b_account.setVisibility(View.VISIBLE);
            tv_b2b_account.setText(contacter.cstLoginName);
            //开通按钮
            btn_open.setVisibility(View.GONE);

        }else{//未开通
            tv_isopen.setText("尚未开通电商账号");
            ll_b2b_account.setVisibility(View.GONE);
            btn_open.setVisibility(View.VISIBLE);
        }

        tv_name.setText(contacter.name);
        tv_phone.setText(contacter.mobile);
        // Sex is stored as a code: "1" shows 男, "2" shows 女, and any other value, null included,
        // clears the text. Calling equalsIgnoreCase on the literal keeps a null code from
        // throwing.
        if("1".equalsIgnoreCase(contacter.sex)){
            tv_sex.setText("男");
        }else if("2".equalsIgnoreCase(contacter.sex)){
            tv_sex.setText("女");
        }else{
            tv_sex.setText("");
        }
        tv_position.setText(contacter.position);
        tv_officephone.setText(contacter.officePhone);
        tv_qq.setText(contacter.qq);
        tv_wechat.setText(contacter.wechat);
        tv_email.setText(contacter.email);
        tv_createtime.setText(contacter.createDateString);

    }


    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        // The edit screen gets the current contact and a page source type of "1".
        tv_right.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("contacter", contacter);
            bundle.putString("PAGE_SOURCE_TYPE", "1");
            openActivity(EditContactActivity.class, bundle);
        });

        //开通电商号
        btn_open.setOnClickListener(v -> postData("1"));
    }


    /**
     * 提交开通电商账号请求
     */
    private void postData(String flag) {

        // Checked before any parameters are built, so no request starts and no loading dialog
        // appears while offline.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return ;
        }
        //拼接请求参数
        RequestParams params = new RequestParams();

        params.put("id", contacter.id);
        params.put("cstId", contacter.cstId);

        // Flag "1" always sends openAccount as true, while any other flag resends the contact's
        // current state. The only caller in this class passes "1".
        Boolean openAccount = true;
        if ("1".equalsIgnoreCase(flag)) {//开通账号
            openAccount=true;
        }else{
            openAccount=contacter.openAccount;
        }

        params.put("openAccount", openAccount);
        params.put("name", contacter.name);
        params.put("mobile", contacter.mobile);
        params.put("sex", contacter.sex);
        params.put("position", contacter.position);
        params.put("officePhone", contacter.officePhone);

        // The modifier is the user id cached in initData.
        params.put("modifier", userId);

        params.put("qq", contacter.qq);
        params.put("wechat", contacter.wechat);

        // onStart shows the loading dialog and onFinish closes it, so the dialog is dismissed
        // after both success and failure.
        HttpUtils.post(this, Constants.CUSTOMER_CONTACT_OPENACCOUNT, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在开通...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Missing keys give false and empty strings rather than exceptions. The result
                    // field is parsed a second time as a JSON object, so it must hold an object or
                    // JSON text; otherwise the catch below is reached.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if(success){
                        JSONObject object = new JSONObject(result);
                        String userid = object.optString("cstUserId");
                        String cstLoginName = object.optString("cstLoginName");
                        //刷新数据
                        contacter.openAccount=true;
                        contacter.cstUserId = userid;
                        contacter.cstLoginName = cstLoginName;
                        System.out.println("contacter="+contacter);
                        //显示dialog
                        showDialog();

                    }else{
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // A malformed body is only logged; no message is shown, though onFinish still
                    // closes the loading dialog.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The message of the thrown error is both logged and shown as the toast text.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }
    /**
     * The message names the contact's mobile number as the place the account and password were
     * sent.
     */
    private void showDialog(){
        StringBuilder content = new StringBuilder();
        content.append("您好,客户账号和密码已经发到 “").append(contacter.mobile).append("”");

        // The shared dialog field is reused if present. The dismiss listener sets it back to null,
        // so a fresh dialog is built next time.
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog.setTitle("温馨提示").setMessage(content).setPositiveButton("知道了", view ->{
            System.out.print("修改联系人的位置position="+position);
            System.out.print("联系人contacter="+contacter);
            // This screen closes only when both a listener and a contact exist; otherwise the
            // button just dismisses the dialog.
            if (null != mOnOpenAccountListener && null != contacter) {
                mOnOpenAccountListener.onOpenAccountModify(position, contacter);
                ContactActivity.this.finish();
            }
            mMaterialDialog.dismiss();
        }).setCanceledOnTouchOutside(false).setOnDismissListener(dialog -> mMaterialDialog=null).show();
    }

    /*
    接收联系人编辑后的返回信息  刷新界面UI
     */
    @Override
    public void onContactEdit(CustomerDetailBean.Contacter contacter) {
        //刷新UI
        this.contacter=contacter;

        // Redraws the same detail fields as refreshUI, but not the account section or the edit
        // button. The field is replaced first, so later account requests send the edited data.
        tv_name.setText(contacter.name);
        tv_phone.setText(this.contacter.mobile);
        if("1".equalsIgnoreCase(this.contacter.sex)){
            tv_sex.setText("男");
        }else if("2".equalsIgnoreCase(this.contacter.sex)){
            tv_sex.setText("女");
        }else{
            tv_sex.setText("");
        }
        tv_position.setText(this.contacter.position);
        tv_officephone.setText(this.contacter.officePhone);
        tv_qq.setText(this.contacter.qq);
        tv_wechat.setText(this.contacter.wechat);
        tv_email.setText(this.contacter.email);
        tv_createtime.setText(this.contacter.createDateString);

        //更新客户详情页里的联系人数据
        if (null != this.mOnOpenAccountListener && null != contacter) {
            mOnOpenAccountListener.onOpenAccountModify(position, contacter);
        }

    }

}
