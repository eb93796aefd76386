/*
 * Collects a new contact's details for a customer and posts them as one JSON field, then closes
 * with a result chosen by the caller's page type. actionStart packs the customer id, page type and
 * optional phone into extras, which initValue reads back; a given phone fills and locks the mobile
 * field. The role popup loads the role list on demand and writes the chosen role keys into
 * positions and their names into tv_position. Card photos come from the camera or the gallery, are
 * compressed, rotated and uploaded, and each returned source is appended to cardImages, the list
 * the grid adapter was given. Tapping 完成 runs parameter, which validates, fills the shared
 * contacter and submits.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DensityUtil;
import com.telsario.filedwork.common.FileUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.common.imageutils.DialogPermission;
import com.telsario.filedwork.common.imageutils.ImageCompress;
import com.telsario.filedwork.common.imageutils.SharedPreferenceMark;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.customer.adapter.EditContactImgAdpter;
import com.telsario.filedwork.customer.adapter.MultipleRolesAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.b2b.network.upload.FileUploader;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述    :  添加联系人
 */
public class AddContactInformationActivity extends BaseActivity implements View.OnTouchListener, EditContactImgAdpter.GridViewListener {

    /**
     * Row holding the admin checkbox; initData makes it visible.
     */
    @BindView(R.id.ly_set_admin)
    LinearLayout ly_set_admin;

    /**
     * Back control; its click finishes the activity.
     */
    @BindView(2131298766)
    TextView tv_left;
    /**
     * Right-hand title action, relabelled 完成 in initData; its click submits through parameter.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(2131299160)
    TextView tv_title;

    /**
     * Shows the remark length as "n/200", updated by the remarks TextWatcher.
     */
    @BindView(R.id.tv_number)
    TextView tv_number;//记录键入的内容
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Card hint; hidden once cardImages holds at least one image and shown again when it is empty.
     */
    @BindView(R.id.tv_tips)
    TextView tv_tips;//名片提示
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Shows the confirmed role names joined by 、; parameter refuses to submit while its text is
     * empty.
     */
    @BindView(R.id.tv_position)
    TextView tv_position;//角色
    @BindView(R.id.ed_name)
    AutoClearEditText ed_name;//姓名
    @BindView(R.id.ed_mobile)
    AutoClearEditText ed_mobile;//手机号码
    @BindView(R.id.ed_officephone)
    AutoClearEditText ed_officephone;//办公室电话
    @BindView(R.id.ed_email)
    AutoClearEditText ed_email;//邮箱
    @BindView(R.id.ed_qq)
    AutoClearEditText ed_qq;//qq号
    @BindView(R.id.ed_wx)
    AutoClearEditText ed_wx;//微信号
    @BindView(R.id.ed_remarks)
    AutoClearEditText ed_remarks;//备注
    @BindView(R.id.cb_set_default)
    CheckBox cb_set_default;//设为默认联系人
    /**
     * Copied into contacter.isAdmin on submit.
     */
    @BindView(R.id.cb_set_admin)
    CheckBox cb_set_admin;//设为绑定会员
    /**
     * On submit, man maps to sex "1" and woman to "2"; if neither is checked, contacter.sex keeps
     * whatever it held before.
     */
    @BindView(R.id.cb_sex_man)
    RadioButton cb_sex_man;//性别（男）
    @BindView(R.id.cb_sex_woman)
    RadioButton cb_sex_woman;//性别（女）
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;//性别
    /**
     * Item positions below cardImages.size() are existing cards and open the image browser; any
     * other position opens the camera/gallery chooser.
     */
    @BindView(R.id.gv_ed_img_cust_list_card)
    NoScrollGridView gv_ed_img_cust_list_card;//名片集合
    /**
     * Assigned only when the role popup is inflated; getRoleData's success handler also sets the
     * adapter on it.
     */
    private ListView lv_role;//角色
    private Button btn_role_confirm;//角色
    private Button btn_role_cancel;//角色

    /**
     * Null until a role popup is built; the confirm, cancel, dismiss and outside-touch handlers
     * reset it to null after dismissing.
     */
    private PopupWindow mPopupWindowRole;

    /**
     * Given cardImages in initValue; upLoadImages appends to cardImages and then calls
     * notifyDataSetChanged on it.
     */
    EditContactImgAdpter editContactImgAdpter = null;
    /**
     * Receives the returned source string of each uploaded card image.
     */
    private List<String> imgList = new ArrayList<>();//添加客户名片类别
    /**
     * Attached to contacter.cardImages on submit; each entry carries type "4", its uploaded source
     * and the customer id.
     */
    List<Image> cardImages = new ArrayList<>();//添加客户名片类别

    /**
     * Read from the "cstId" extra; copied into contacter.cstId and into every uploaded Image.
     */
    private String mCstId;//客户id
    /**
     * Comma-joined keys of the confirmed roles, e.g. "3,7"; handed to the adapter to preselect
     * them when the popup reopens, and sent as contacter.position.
     */
    private String positions;
    /**
     * Extras key for the caller's page type; on a successful save, "3" and "4" return data and any
     * other value just finishes.
     */
    public static final String PAGE_SOURCE_TYPE = "pageType";
    public static final String CONTENT = "content";
    private String pageType;//页面来源类型
    /**
     * One instance reused across submits; parameter overwrites every field it sets on each
     * attempt.
     */
    private Contacter contacter = new Contacter();

    /**
     * Rebuilt on each tap of an existing card, holding one wrapped URL per card.
     */
    private String[] imagesArray;
    /**
     * Cursor bounds and the latest remark text, saved by the TextWatcher and used to trim the
     * remark to 200 characters.
     */
    private int editEnd;
    private int editStart;
    private CharSequence temp;
    /**
     * Scheme string used to build gallery URIs below API 23 and matched in getFilePath.
     */
    public static final String FILE = "file";
    /**
     * Empty until getRoleData succeeds, then replaced by the parsed list; the role click fetches
     * again only while it is empty.
     */
    private List<KeyValueBean> mRoleList = new ArrayList<KeyValueBean>();
    private MultipleRolesAdapter mMultipleRolesAdapter;
    /**
     * Optional number from the "phone" extra; when non-empty it fills and locks the mobile field.
     */
    private String phone;


    /**
     * The extras keys written here must match those read in initValue; cstId and phone use literal
     * keys and pageType uses PAGE_SOURCE_TYPE.
     */
    public static void actionStart(Context context, String cstId, String pageType, String phone) {
        Intent intent = new Intent(context, AddContactInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString(PAGE_SOURCE_TYPE, pageType);
        bundle.putString("phone", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_edit_contact_information);
        // Binding must follow setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        tv_title.setText("添加联系人");
        tv_left.setVisibility(View.VISIBLE);
        ly_set_admin.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        //清除右边图标
        tv_right.setCompoundDrawables(null, null, null, null);
        // setPadding takes pixels, so the 15 on the right is raw pixels, not dp.
        tv_right.setPadding(0, 0, 15, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));

        // Reads the extras and wires the card grid, and so needs the views bound in initUI.
        initValue();
        // Created here so it exists before the role popup opens or a role response arrives.
        mMultipleRolesAdapter = new MultipleRolesAdapter(this);
        // Lets onTouch keep vertical drags inside the remarks field while its text can scroll.
        ed_remarks.setOnTouchListener(this);
    }

    /**
     * 初始化传过来的数据
     */
    private void initValue() {

        //传递过来的参数（客户id，手机号码，页面来源类型）
        Bundle bundle = getIntent().getExtras();
        // Missing extras leave mCstId, phone and pageType null; a null pageType takes the plain
        // finish branch after saving.
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                mCstId = bundle.getString("cstId");
            }
            if (bundle.containsKey("phone")) {
                phone = bundle.getString("phone");
            }
            if (bundle.containsKey(PAGE_SOURCE_TYPE)) {
                pageType = bundle.getString(PAGE_SOURCE_TYPE);
            }
        }
        //设置名片图片
        editContactImgAdpter = new EditContactImgAdpter(this);
        // The adapter gets cardImages before being attached, so the first layout already reflects
        // the (initially empty) list.
        editContactImgAdpter.setData(cardImages);
        gv_ed_img_cust_list_card.setAdapter(editContactImgAdpter);
        editContactImgAdpter.setGridViewListener(this);

        // A given phone is shown grayed and disabled; otherwise the field starts empty, editable
        // and in the title color.
        if (!TextUtils.isEmpty(phone)) {
            ed_mobile.setText(phone);
            ed_mobile.setEnabled(false);
            ed_mobile.setTextColor(getResources().getColor(R.color.gray));
        } else {
            ed_mobile.setText("");
            ed_mobile.setEnabled(true);
            ed_mobile.setTextColor(getResources().getColor(R.color.col_title));
        }
    }

    @Override
    public void setCardImageTip() {
        // Two cards or more, or just one: with any card the grid gets two columns at 130dp wide,
        // otherwise one column at 65dp; the height 140 is raw pixels.
        if (cardImages != null && cardImages.size() > 0) {
            tv_tips.setVisibility(View.INVISIBLE);
            LogUtils.d(TAG, "设置2列");
            gv_ed_img_cust_list_card.setNumColumns(2);
            LinearLayout.LayoutParams cinemaViewPagerParams = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(this, 130), 140);
            gv_ed_img_cust_list_card.setLayoutParams(cinemaViewPagerParams);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            LogUtils.d(TAG, "设置1列");
            gv_ed_img_cust_list_card.setNumColumns(1);
            LinearLayout.LayoutParams cinemaViewPagerParams = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(this, 65), 140);
            gv_ed_img_cust_list_card.setLayoutParams(cinemaViewPagerParams);
        }
    }

    @Override
    protected void initListener() {
        //返回
        tv_left.setOnClickListener(v -> finish());

        // With 2 cards, positions 0 and 1 open the browser at that index with both URLs; position
        // 2 opens the add chooser.
        gv_ed_img_cust_list_card.setOnItemClickListener((parent, view, position, id) -> {
            //点击已有名片查看大图，否则选择图片上传
            if (!cardImages.isEmpty() && position < cardImages.size()) {
                imagesArray = new String[cardImages.size()];
                for (int i = 0; i < cardImages.size(); i++) {
                    imagesArray[i] = StringUtils.imageUrlWrap(cardImages.get(i).imageSrc);
                }
                toImageBrower1(position, imagesArray);
                return;
            }
            showDialog(RequestCode.CAMERA_RESULT3, RequestCode.CAMERA_SELECT3);
        });
        //角色选择
        tv_position.setOnClickListener(v -> {
            // A second tap on the role field while the popup shows just closes it.
            if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                mPopupWindowRole.dismiss();
                return;
            } else {
                // The fetch is asynchronous and the popup is shown at once; when the response
                // arrives the list is set on lv_role, which is inflated in the call just below.
                if (mRoleList == null || mRoleList.size() == 0) {
                    LogUtils.d(TAG, "无数据，请求网络");
                    getRoleData();
                }
                showPopWindowOrDialog(v, 2);
            }
        });
        //性别选择
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> {
            // Gender is read straight from the radio buttons in parameter, so this listener
            // changes no state.
            switch (checkedId) {
                case R.id.cb_sex_man:
                    if (cb_sex_man.isChecked()) {
                    }
                    break;
                case R.id.cb_sex_woman:
                    if (cb_sex_woman.isChecked()) {
                    }
                    break;
            }
        });

        //备注文本监听
        ed_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the full current text for afterTextChanged to measure.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //字符限制
                editStart = ed_remarks.getSelectionStart();
                editEnd = ed_remarks.getSelectionEnd();
                // Shows the length before trimming; after a trim, the re-entrant call caused by
                // setText rewrites it as 200/200.
                tv_number.setText(temp.length() + "/200");
                /** 判断是否超过限制的长度  */
                if (temp.length() > 200) {
                    s.delete(editStart - (temp.length() - 200), editEnd);
                    ed_remarks.setText(s);
                    // setText resets the cursor, so it is moved back to the end.
                    ed_remarks.setSelection(s.length()); //设置光标在最后
                    showToast("你输入的字数已经超过了!");
                }
            }

        });
        //完成
        tv_right.setOnClickListener(view -> {
            parameter();
        });
    }

    private void getRoleData() {
        // Without a network no request is sent and the role list stays empty, so the next tap on
        // the role field tries again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        // The role list is requested from CUSTOMER_QUERY_CSTBASE with type "3".
        params.put("type", "3");
        HttpUtils.post(this, Constants.CUSTOMER_QUERY_CSTBASE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset; "result" holds a JSON
                // array string that Gson turns into KeyValueBean entries through the TypeToken.
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject json = new JSONObject(result);
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    String resultStr = json.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if (resultStr != null) {
                            // The whole list is replaced; the adapter is refreshed only when the
                            // parsed list is non-empty.
                            mRoleList = gson.fromJson(resultStr,
                                    new TypeToken<ArrayList<KeyValueBean>>() {
                                    }.getType());
                            if (mRoleList != null && mRoleList.size() > 0) {
                                mMultipleRolesAdapter.setData(mRoleList);
                                lv_role.setAdapter(mMultipleRolesAdapter);
                            }
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                // Statuses 500 to 505 show a generic server-error toast; any other failure shows
                // the throwable's message.
                if (statusCode == 500 || statusCode == 501 || statusCode == 502 || statusCode == 503 || statusCode == 504 || statusCode == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * Only type 2 is handled; each call inflates a fresh popup and reassigns lv_role and the two
     * buttons.
     */
    private void showPopWindowOrDialog(View viewPar, int type) {
        LayoutInflater mLayoutInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (type == 2) {
            View view = mLayoutInflater.inflate(R.layout.popwindow_menu4, null);
            mPopupWindowRole = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Dims the window to 0.7 alpha while the popup is up; the dismiss listener and the
            // cancel button set it back to 1.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            mPopupWindowRole.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            mPopupWindowRole.setOutsideTouchable(true);
            mPopupWindowRole.setFocusable(true);
            mPopupWindowRole.setTouchable(true);
            mPopupWindowRole.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindowRole.setAnimationStyle(R.style.mypopwindow_anim_style);
            mPopupWindowRole.showAtLocation(viewPar, Gravity.BOTTOM, 0, 0);

            lv_role = (ListView) view.findViewById(R.id.lv_pop1);
            btn_role_confirm = (Button) view.findViewById(R.id.btn_confirm);
            btn_role_cancel = (Button) view.findViewById(R.id.btn_cancel);
            // Roles already loaded are shown straight away, with the keys in positions
            // preselected.
            if (mRoleList != null && mRoleList.size() > 0) {
                mMultipleRolesAdapter.setData(mRoleList, positions);
                lv_role.setAdapter(mMultipleRolesAdapter);
            }
            btn_role_confirm.setOnClickListener(v -> {
                // Maps each selected role key to its name; with nothing selected a toast appears
                // and the popup stays open.
                final Map selectedMaps = mMultipleRolesAdapter.selectedMaps;
                if (selectedMaps.size() == 0) {
                    showToast("请选择角色");
                    return;
                }
                // Dismissing fires the dismiss listener, which restores the window alpha.
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
                String strRoleId = "";
                String strRoleName = "";
                StringBuilder strRoleIdBuilder = new StringBuilder();
                StringBuilder strRoleNameBuilder = new StringBuilder();
                if (selectedMaps.size() > 0) {
                    // Both passes walk the same map in the same iteration order, so ids and names
                    // line up: {3=Buyer, 7=Manager} gives "3,7," and "Buyer、Manager、".
                    for (Object o : selectedMaps.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        String key = String.valueOf(entry.getKey());
                        strRoleIdBuilder.append(key);
                        strRoleIdBuilder.append(",");
                    }
                    for (Object o : selectedMaps.entrySet()) {
                        Map.Entry entry2 = (Map.Entry) o;
                        String value = String.valueOf(entry2.getValue());
                        strRoleNameBuilder.append(value);
                        strRoleNameBuilder.append("、");
                    }
                }

                strRoleId = strRoleIdBuilder.toString();
                strRoleName = strRoleNameBuilder.toString();

                // Drops the trailing separator: "3,7," becomes "3,7" and "Buyer、Manager、" becomes
                // "Buyer、Manager".
                if (strRoleId.length() > 1) {
                    positions = strRoleId.substring(0, strRoleId.length() - 1);
                }
                if (strRoleName.length() > 1) {
                    tv_position.setText(strRoleName.substring(0, strRoleName.length() - 1));
                }
            });

            // Cancelling keeps the previously confirmed positions and role text.
            btn_role_cancel.setOnClickListener(v -> {
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
                WindowManager.LayoutParams lp2 = getWindow().getAttributes();
                lp2.alpha = 1f;
                getWindow().setAttributes(lp2);

            });

            mPopupWindowRole.setOnDismissListener(() -> {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
                if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                    mPopupWindowRole.dismiss();
                    mPopupWindowRole = null;
                    System.out.println("popWindow消失");
                }
            });

            // A touch outside the popup is consumed and closes it; all other events pass through.
            mPopupWindowRole.setTouchInterceptor((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                        mPopupWindowRole.dismiss();
                        mPopupWindowRole = null;
                    }
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * 添加联系人
     */
    private void parameter() {
        // Checks run in order (network, name, mobile, role text), and the first failure shows its
        // toast and stops.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        if (TextUtils.isEmpty(getTextEditValue(ed_name))) {
            showToast("联系人不能为空哟！");
            return;
        } else if (TextUtils.isEmpty(getTextEditValue(ed_mobile))) {
            showToast("手机号码不能为空哟！");
            return;
        } else if (TextUtils.isEmpty(getTextEditValue(tv_position))) {
            showToast("角色不能为空哟！");
            return;
        }

        if (cb_set_default.isChecked()) {
            contacter.isDefalut = true;
        } else {
            contacter.isDefalut = false;
        }
        if (cb_sex_man.isChecked()) {
            contacter.sex = "1";
        } else if (cb_sex_woman.isChecked()) {
            contacter.sex = "2";
        }
        if (cb_set_admin.isChecked()) {
            contacter.isAdmin = true;
        } else {
            contacter.isAdmin = false;
        }
        contacter.cstId = mCstId;
        contacter.name = getTextEditValue(ed_name);
        // Carries the role keys from the last confirmed popup selection, not the text shown in
        // tv_position.
        contacter.position = positions;
        // The modifier is set to the current userId.
        contacter.modifier = userId;
        contacter.mobile = getTextEditValue(ed_mobile);
        contacter.officePhone = getTextEditValue(ed_officephone);
        contacter.email = getTextEditValue(ed_email);
        contacter.qq = getTextEditValue(ed_qq);
        contacter.wechat = getTextEditValue(ed_wx);
        contacter.remark = getTextEditValue(ed_remarks);

        contacter.cardImages = cardImages;

        RequestParams params = new RequestParams();
        Gson gson = new Gson();
        // The whole contacter, card images included, is serialized by Gson into the single "param"
        // form field.
        params.put("param", gson.toJson(contacter));

        HttpUtils.post(this, Constants.CUSTOMER_ADD_CONTACT, params, new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog opened here is closed in onFinish whether the request
                // succeeds or fails.
                showLoadingDialog("正在修改,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject json = new JSONObject(result);
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    // The saved record from the response; only the page type "4" branch reads it.
                    JSONObject jobData = json.optJSONObject("result");
                    if (success) {
                        showToast(info);
                        // Page type "3" returns the submitted contacter as the Serializable extra
                        // "contacter" with RESULT_OK.
                        if ("3".equalsIgnoreCase(pageType)) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("contacter", contacter);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if ("4".equalsIgnoreCase(pageType)) {//flutter跳转原生保存角色
                            Intent intent = new Intent();
                            intent.putExtra("name", jobData.optString("name"));
                            intent.putExtra("mobile", jobData.optString("mobile"));
                            intent.putExtra("roleId", contacter.id);
                            intent.putExtra("position", jobData.optString("position"));
                            intent.putExtra("positionName", jobData.optString("positionName"));

                            HashMap<String, Object> paramsmap = new HashMap<>(1);
                            paramsmap.put("name", jobData.optString("name"));
                            paramsmap.put("mobile", jobData.optString("mobile"));
                            paramsmap.put("roleId", contacter.id);
                            paramsmap.put("position", jobData.optString("position"));
                            paramsmap.put("positionName", jobData.optString("positionName"));

                            intent.putExtra("_flutter_result_", paramsmap);

                            setResult(RESULT_OK, intent);
                            finish();

                        } else {
                            // Any other page type closes without setting a result.
                            finish();
                        }
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * 弹出选择框
     */
    private void showDialog(final int CAMERA_RESULT, final int CAMERA_SELECT) {

        // Item 0 starts the camera and item 1 the gallery, each passing on the request code it was
        // given; the sheet is dismissed after either choice.
        final String[] stringItems = {"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
        dialog.isTitleShow(false).titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {//拍照
                    photographRequest(mContext, CAMERA_RESULT);
                } else if (position == 1) {//相册选择
                    selectPhoto(mContext, CAMERA_SELECT);
                }
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The camera photo is read from CropUtils.getFilePath, compressed, rotated by its recorded
        // picture degree, converted to bytes and a file, then uploaded as type "4"; an
        // OutOfMemoryError is only logged.
        if (requestCode == RequestCode.CAMERA_RESULT3) {
            try {
                //对图片进行压缩
                ImageCompress compressTool = new ImageCompress();
                ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                options.uri = Uri.fromFile(new File(CropUtils.getFilePath(mContext).getAbsolutePath()));
                Bitmap bm = compressTool.compressFromUri(mContext, options);
                Bitmap newBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(CropUtils.getFilePath(mContext).getAbsolutePath()), bm);
                // Upload happens only when compression returned a bitmap.
                if (bm != null) {
                    upLoadImages("4", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(newBitmap)));//名片
                }
            } catch (OutOfMemoryError e) {
                LogUtils.e(TAG, e.toString());
            }
        } else if (requestCode == RequestCode.CAMERA_SELECT3) {
            Uri uri;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                uri = Uri.parse(FILE + ":///" + CropUtils.getPath(this, data.getData()));
            } else {
                uri = data.getData();
            }
            String path = CropUtils.getPath(this, uri);
            try {
                //调用压缩工具
                ImageCompress compressTool = new ImageCompress();
                ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                options.uri = Uri.fromFile(new File(path));
                Bitmap bm = compressTool.compressFromUri(mContext, options);
                // 旋转
                Bitmap newBitmap = FileUtil.rotaingImageView(FileUtil.readPictureDegree(path), bm);
                if (bm != null) {
                    //上传
                    upLoadImages("4", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(newBitmap)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Request code 0 retries the camera and 5 retries the gallery once permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                //拍照
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photographRequest(mContext, RequestCode.CAMERA_RESULT3);
                } else {
                    // The first camera denial shows an explanation dialog once and records that in
                    // SharedPreferenceMark; later denials only toast.
                    if (!SharedPreferenceMark.getHasShowCamera()) {
                        SharedPreferenceMark.setHasShowCamera(true);
                        new DialogPermission(this, "关闭摄像头权限影响扫描功能");
                        return;
                    }
                    Toast.makeText(this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                //从相册选择
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPhoto(mContext, RequestCode.CAMERA_SELECT3);
                } else {
                    showToast("请允许打操作SDCard！！");
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImages(final String imageType, File file) {
        // The loading dialog is closed in both callbacks; on success an Image is built with the
        // given type, returned source and customer id.
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(final String imageSrc) {//图片上传成功
                closeLoadingDialog();
                final Image imgSrc = new Image();
                imgSrc.imageType = imageType;
                imgSrc.imageSrc = imageSrc;
                imgSrc.cstId = mCstId;
                // Only type "4" is appended to the lists and refreshes the grid layout and
                // adapter; other types create an Image that is not kept.
                if ("4".equals(imageType)) {//名片
                    imgList.add(imageSrc);
                    cardImages.add(imgSrc);
                    tv_tips.setVisibility(View.INVISIBLE);
                    //调整布局
                    setCardImageTip();
                    //通知更新布局
                    editContactImgAdpter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFail(int code, String message) {
                closeLoadingDialog();
                showToast(message);
            }
        });
    }

    /**
     * A content URI is resolved through the first row's DATA column and a file URI through its
     * path; other schemes, or a null cursor, give null. The cursor is always closed.
     */
    private String getFilePath(Context context, Uri uri) {
        String filePath = null;
        if (CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null == cursor) return null;
            try {
                if (cursor.moveToNext()) {
                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        if (FILE.equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * While the remarks text can scroll, the parent is asked not to intercept the drag and is
     * released on ACTION_UP; returning false lets the EditText handle the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.ed_remarks) {
            if (canVerticalScroll((EditText) v)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Content 600 high in a 400 visible area gives a difference of 200, so scrollY 0 returns true
     * (0 < 199); content 350 high gives -50, so scrollY 0 returns false; an equal height returns
     * false early.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDiff = scrollRange - scrollExtent;

        if (scrollDiff == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDiff - 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests issued with this activity as their context.
        HttpUtils.cancelRequest(this);
    }


}
