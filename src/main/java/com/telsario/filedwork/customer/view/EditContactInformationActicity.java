/*
 * Shows an editing form for one contact of a customer and either hands the edited contact back to
 * the caller or sends it to the server. actionStart packs a customer id, the contact and its card
 * images into the intent, and initValue reads them back to fill the form. The user edits text
 * fields, picks roles in a bottom popup whose list getRoleData loads, and adds card images by
 * camera or gallery; each image is compressed, rotated and uploaded, and its URL is appended to
 * cardImages. The right title button runs checkData, writes the form into contacter and then
 * returns it or posts it through parameter. Back navigation goes through backListener, which
 * compares the edited contacter with mContacterOriginal to decide between finishing and asking
 * before discarding.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.telsario.filedwork.customer.adapter.CustomerContactPositionSelectionAdapter;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnTouchListener so the remarks box can scroll inside the page, and
 * EditContactImgAdpter.GridViewListener so the image adapter can call back into setCardImageTip.
 * Shared mutable state is contacter, cardImages, position and positionName, which the back, save,
 * role popup and upload paths all read or write.
 */
public class EditContactInformationActicity extends BaseActivity implements View.OnTouchListener, EditContactImgAdpter.GridViewListener {

    @BindView(R.id.gv_ed_img_cust_list_card)
    NoScrollGridView gv_ed_img_cust_list_card;
    @BindView(R.id.ed_name)
    AutoClearEditText ed_name;
    @BindView(R.id.cb_sex_man)
    RadioButton cb_sex_man;
    @BindView(R.id.cb_sex_woman)
    RadioButton cb_sex_woman;
    @BindView(R.id.cb_set_default)
    CheckBox cb_set_default;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.ed_mobile)
    AutoClearEditText ed_mobile;
    @BindView(R.id.ed_officephone)
    AutoClearEditText ed_officephone;
    @BindView(R.id.ed_qq)
    AutoClearEditText ed_qq;
    @BindView(R.id.ed_wx)
    AutoClearEditText ed_wx;
    @BindView(R.id.ed_email)
    AutoClearEditText ed_email;
    @BindView(R.id.ed_remarks)
    AutoClearEditText ed_remarks;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.cb_set_admin)
    CheckBox cb_set_admin;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private CustomerContactPositionSelectionAdapter positionAdapter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(2131298766)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.ly_set_admin)
    LinearLayout ly_set_admin;
    /**
     * Working contact that backListener, checkData and the save click write form values into. It
     * stays null when the intent has no "contacter" extra, and initValue then returns before
     * binding the grid or filling the form.
     */
    private Contacter contacter;
    /**
     * When this is empty or null, the save click returns the contact to the caller with RESULT_OK;
     * otherwise it sends the update request through parameter.
     */
    private String customerId;
    private String name;
    private String mobile;
    private String officePhone;
    private String email;
    private String qq;
    private String wechat;
    /**
     * Comma-joined role keys, paired with positionName, which holds the role names joined with
     * "、". Both start from the contact in initValue and are replaced when the role popup is
     * confirmed.
     */
    private String position;
    private String positionName;
    /**
     * editStart, editEnd and temp belong to the remarks TextWatcher: temp keeps the latest text
     * from onTextChanged so that afterTextChanged can measure its length.
     */
    private int editStart;
    private int editEnd;
    private CharSequence temp;
    /**
     * Rebuilt on every tap on an existing image, holding the wrapped URL of each card image in
     * grid order for the image browser.
     */
    private String[] imagesArray;
    private ListView lv_pop1;
    private Button pp_btn_confirm;
    private Button pp_btn_cancel;
    private PopupWindow popupWindow3;
    private ListView lv_role;
    private Button btn_role_confirm;
    private Button btn_role_cancel;
    /**
     * Backs the role list in the popup; the popup's confirm button reads its selectedMaps to build
     * position and positionName.
     */
    private MultipleRolesAdapter mMultipleRolesAdapter;
    /**
     * Non-null while a role popup exists; each dismiss path inside the popup sets it back to null,
     * and the tv_position click checks it to decide between closing and opening.
     */
    private PopupWindow mPopupWindowRole;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException. The three bundle keys must match the ones initValue reads.
     */
    public static void actionStart(Context context, String custId, Contacter contacter, List<Image> contacterImgs) {
        Intent intent = new Intent(context, EditContactInformationActicity.class);
        Bundle bundle = new Bundle();
        bundle.putString("customerId", custId);
        bundle.putParcelable("contacter", contacter);
        bundle.putParcelableArrayList("contacterImgs", (ArrayList<? extends Parcelable>) contacterImgs);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Created only in initValue, after a contact is found; upLoadImages calls notifyDataSetChanged
     * on it after adding an image.
     */
    EditContactImgAdpter editContactImgAdpter = null;
    private String sex = "";
    /**
     * Replaced by the list from the "contacterImgs" extra when that key is present.
     */
    private List<Image> contacterImgs = new ArrayList<>();
    private List<String> imgList = new ArrayList<>();
    /**
     * The list the grid adapter shows, and the same list is assigned to contacter.cardImages on
     * back and on save. Uploads append to it and then notify the adapter, so the grid updates in
     * place.
     */
    List<Image> cardImages = new ArrayList<>();
    /**
     * Stays empty until getRoleData succeeds; the tv_position click starts a fetch whenever it is
     * null or empty.
     */
    private List<KeyValueBean> mRoleList = new ArrayList<>();
    /**
     * Holds what contacter.copy returns right after the contact is read; backListener compares the
     * edited contacter against it with equals.
     */
    private Contacter mContacterOriginal;

    /**
     * ADJUST_PAN makes the soft keyboard pan the window instead of resizing it. ButterKnife.bind
     * has to follow setContentView because it looks the bound views up in the content view.
     */
    @Override
    protected void initUI() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.ac_edit_contact_information);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the title bar first, then fills the form through initValue, then creates the
     * adapters the role popup needs.
     */
    @Override
    protected void initData() {
     tv_title.setText("编辑联系人");
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setCompoundDrawables(null, null, null, null);
        // Padding values are raw pixels, so the 15 right padding is not scaled for screen density.
        tv_right.setPadding(0,0,15,0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        initValue();

        mMultipleRolesAdapter = new MultipleRolesAdapter(this);
        positionAdapter = new CustomerContactPositionSelectionAdapter(this);
        positionAdapter.setData();

        ed_remarks.setOnTouchListener(this);
    }

    /**
     * Called from initValue and after each upload. With at least one image the grid gets two
     * columns and a 130 dp width, and the tip is hidden. With no images it falls back to one
     * column, 65 dp and a visible tip. The height of 140 is passed as raw pixels, not dp.
     */
    @Override
    public void setCardImageTip() {
        if (cardImages != null && cardImages.size() > 0) {
            tv_tips.setVisibility(View.GONE);
            LogUtils.d(TAG, "设置2列");
            gv_ed_img_cust_list_card.setNumColumns(2);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DensityUtil.dip2px(EditContactInformationActicity.this, 130),
                    140);
            gv_ed_img_cust_list_card.setLayoutParams(param);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            LogUtils.d(TAG, "设置1列");
            gv_ed_img_cust_list_card.setNumColumns(1);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DensityUtil.dip2px(EditContactInformationActicity.this, 65),
                    140);
            gv_ed_img_cust_list_card.setLayoutParams(param);
        }
    }

    /**
     * Reads only the keys present in the extras, so a missing "contacterImgs" leaves the initial
     * empty list. If no contact arrives it returns before the grid adapter or any field is set.
     */
    private void initValue() {
        Bundle extras = getIntent().getExtras();
        if(extras!= null) {
            if(extras.containsKey("contacter")) {
                contacter = extras.getParcelable("contacter");
                mContacterOriginal = contacter.copy(contacter);
            }
            if(extras.containsKey("contacterImgs")) {
                contacterImgs = extras.getParcelableArrayList("contacterImgs");
            }
            if(extras.containsKey("customerId")) {
                customerId = extras.getString("customerId");
            }
        }

        if(contacter == null) {
            return;
        }
        if (contacterImgs != null && contacterImgs.size() > 0) {
            if (contacterImgs != null && contacterImgs.size() > 0) {
                cardImages.addAll(contacterImgs);
                for (int i = 0; i < contacterImgs.size(); i++) {
                    // imgList collects just the source strings of the incoming images;
                    // upLoadImages appends to it as well.
                    imgList.add(contacterImgs.get(i).imageSrc);
                }
            }
        }
        // Runs before the adapter is attached, so the column count and width are already set when
        // the grid first lays out.
        setCardImageTip();

        editContactImgAdpter = new EditContactImgAdpter(EditContactInformationActicity.this);
        editContactImgAdpter.setData(cardImages);
        gv_ed_img_cust_list_card.setAdapter(editContactImgAdpter);
        editContactImgAdpter.setGridViewListener(this);

        if (contacter != null) {
            position = contacter.position;
            positionName = contacter.positionName;
            ed_name.setText(contacter.name);
            ed_mobile.setText(contacter.mobile);
            if (!TextUtils.isEmpty(contacter.sex)) {
                // parseInt throws NumberFormatException on a non-numeric sex value. "1" checks the
                // man button, "2" checks the woman button, and any other number leaves both
                // unchecked.
                int sex = Integer.parseInt(contacter.sex);
                if (1 == sex) {
                    cb_sex_man.setChecked(true);
                } else if (2 == sex) {
                    cb_sex_woman.setChecked(true);
                }
            }
            tv_position.setText(contacter.positionName);
            ed_officephone.setText(contacter.officePhone);
            ed_qq.setText(contacter.qq);
            ed_wx.setText(contacter.wechat);
            ed_email.setText(contacter.email);
            ed_remarks.setText(contacter.remark);
            // The counter is only written here for a non-empty remark; for example, a 37-character
            // remark shows "37/200".
            if (!TextUtils.isEmpty(contacter.remark)) {
                tv_number.setText(contacter.remark.length() + "/" + 200);
            }
            // A contact that is already the default, or already an admin, gets that box locked
            // checked, so this screen cannot clear either flag.
            if (contacter.isDefalut) {
                cb_set_default.setChecked(true);
                cb_set_default.setEnabled(false);
                cb_set_default.setClickable(false);
                cb_set_default.setText("默认联系人");
            }
            if (contacter.isAdmin) {
                cb_set_admin.setChecked(true);
                cb_set_admin.setEnabled(false);
                cb_set_admin.setClickable(false);
                cb_set_admin.setText("管理员");
            }
        }
    }
    
    
    @Override
    public void onBackPressed() {
        backListener();
    }

    /**
     * Writes the form into contacter. Empty text fields keep their old values, and the role only
     * changes when positionName is set. A mobile number that is empty or not exactly 11 characters
     * long, such as the 10 characters "1380013800", shows a toast and returns, so Back does
     * nothing until the number is fixed. Otherwise an unchanged contact finishes at once, and a
     * changed one goes to isEdit to confirm discarding the edits.
     */
    private void backListener() {
        if(cb_set_default.isChecked()){
            contacter.isDefalut = true;
        }else{
            contacter.isDefalut = false;
        }
        if (cb_sex_man.isChecked()) {
            contacter.sex = "1";
        } else if (cb_sex_woman.isChecked()) {
            contacter.sex = "2";
        }
        if(cb_set_admin.isChecked()){
            contacter.isAdmin = true;
        }else{
            contacter.isAdmin = false;
        }
        if (!TextUtils.isEmpty(getTextEditValue(ed_name))) {
            contacter.name = getTextEditValue(ed_name);
        }
        if(!TextUtils.isEmpty(positionName)) {
            contacter.position = position;
            contacter.positionName = positionName;
        }

        String mobileEdt = getTextEditValue(ed_mobile);
        if (TextUtils.isEmpty(mobileEdt) ||
                mobileEdt.length() != 11) {
            showToast("手机号码填写有误，请核对后再填写！");
            return;
        } else {
            contacter.mobile = mobileEdt;
        }

        if(!TextUtils.isEmpty(getTextEditValue(ed_officephone))) {
            contacter.officePhone = getTextEditValue(ed_officephone) ;
        }
        if(!TextUtils.isEmpty(getTextEditValue(ed_email))) {
            contacter.email = getTextEditValue(ed_email) ;
        }
        if(!TextUtils.isEmpty(getTextEditValue(ed_qq))) {
            contacter.qq = getTextEditValue(ed_qq) ;
        }
        if(!TextUtils.isEmpty(getTextEditValue(ed_wx))) {
            contacter.wechat = getTextEditValue(ed_wx) ;
        }
        if(!TextUtils.isEmpty(getTextEditValue(ed_remarks))) {
            contacter.remark = getTextEditValue(ed_remarks) ;
        }
        // Assigning the live image list means that uploaded images take part in the equals check
        // against the original.
        contacter.cardImages = cardImages ;
        if(mContacterOriginal.equals(contacter)) {
            finish();
        } else {
            isEdit(this,"是否确认放弃本次编辑?");
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> backListener());
        // A tap at an index equal to or past the number of images opens the camera or gallery
        // sheet; the two request codes are the ones onActivityResult matches. A tap on an existing
        // image builds the full URL array and opens the browser at the tapped index.
        gv_ed_img_cust_list_card.setOnItemClickListener((parent, view, position, id) -> {
            if (cardImages.isEmpty() || position >= cardImages.size()) {
                showDialog(RequestCode.CAMERA_RESULT3, RequestCode.CAMERA_SELECT3);
            } else {
                imagesArray = new String[cardImages.size()];
                for (int i = 0; i < cardImages.size(); i++) {
                    imagesArray[i] = StringUtils.imageUrlWrap(cardImages.get(i).imageSrc);
                }
                toImageBrower1(position, imagesArray);
            }
        });

        // The role list is fetched asynchronously, and the popup opens at once regardless. That
        // order matters: showPopWindowOrDialog assigns lv_role, which getRoleData's success
        // callback later fills when the response arrives.
        tv_position.setOnClickListener(v -> {
            if(mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                mPopupWindowRole.dismiss();
            } else {
                if(mRoleList == null || mRoleList.size() == 0) {
                    LogUtils.d(TAG,"无数据，请求网络");
                    getRoleData();
                }
                showPopWindowOrDialog(v, 2);
            }
        });

        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.cb_sex_man:
                        cb_sex_man.isChecked();
                        break;
                    case R.id.cb_sex_woman:
                        cb_sex_woman.isChecked();
                        break;
                }

            }
        });

        ed_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the full current text so afterTextChanged can compare its length against
                // the 200 limit.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = ed_remarks.getSelectionStart();
                editEnd = ed_remarks.getSelectionEnd();
                // The counter shows the length before any cut, so a paste that overshoots briefly
                // shows, for example, "215/200" until setText triggers the watcher again with the
                // trimmed text.
                tv_number.setText(temp.length() + "/" + 200);
                if (temp.length() > 200) {
                    // Removes every character past 200 from just before the caret, so both a
                    // single typed character and a longer paste are cut back to the limit.
                    s.delete(editStart - (temp.length() - 200), editEnd);
                    // setText fires this watcher again, but the text is now at most 200
                    // characters, so no second cut happens. Setting the selection to s.length()
                    // puts the caret back at the end.
                    ed_remarks.setText(s);
                    ed_remarks.setSelection(s.length());
                    showToast("你输入的字数已经超过了!");
                }
            }
        });

        // checkData returning true means a required field is missing, and nothing is saved. Unlike
        // backListener, this writes every text field even when it is empty, so clearing a field
        // clears it on the contact. modifier is set from the userId that BaseActivity provides.
        tv_right.setOnClickListener(v -> {
            if(checkData()){
               return;
            }
            contacter.name = getTextEditValue(ed_name) ;
            contacter.position = position ;
            contacter.positionName = positionName ;
            contacter.modifier = userId ;
            contacter.mobile = getTextEditValue(ed_mobile) ;
            contacter.officePhone = getTextEditValue(ed_officephone);
            contacter.email =  getTextEditValue(ed_email) ;
            contacter.qq = getTextEditValue(ed_qq) ;
            contacter.wechat = getTextEditValue(ed_wx) ;
            contacter.remark = getTextEditValue(ed_remarks) ;
            contacter.cardImages = cardImages ;
            // With no customer id, the edited contact and images go back to the caller under the
            // same keys that actionStart uses.
            if(TextUtils.isEmpty(customerId)) {
                Intent intent = new Intent() ;
                Bundle bundle = new Bundle() ;
                bundle.putParcelable("contacter", contacter);
                bundle.putParcelableArrayList("contacterImgs", (ArrayList<? extends Parcelable>) cardImages);
                intent.putExtras(bundle);
                setResult(BaseActivity.RESULT_OK,intent);
                finish();
            } else {
                parameter();
            }
        });
    }

    /**
     * Returns true to block saving when the name, the mobile number or the role text is empty. The
     * role check reads tv_position, so a role loaded from the contact counts. As a side effect it
     * copies the default, sex and admin choices into contacter, so the save click must call it
     * before sending.
     */
    private boolean checkData() {
        if(TextUtils.isEmpty(getTextEditValue(ed_name))){
            showToast("联系人不能为空哟！");
            return true;
        }
        if(TextUtils.isEmpty(getTextEditValue(ed_mobile))){
            showToast("手机号码不能为空哟！");
            return true;
        }
        if(TextUtils.isEmpty(getTextEditValue(tv_position))) {
            showToast("角色不能为空哟！");
            return true;
        }
        if(cb_set_default.isChecked()){
            /*默认联系人*/
            contacter.isDefalut = true;
        }else{
            contacter.isDefalut = false;
        }
        if (cb_sex_man.isChecked()) {
            contacter.sex = "1";
        } else if (cb_sex_woman.isChecked()) {
            contacter.sex = "2";
        }
        if(cb_set_admin.isChecked()){
            /*设置为管理员*/
            contacter.isAdmin = true;
        }else{
            contacter.isAdmin = false;
        }
        return false;
    }


    /**
     * Posts type "3" and, on success, parses the "result" JSON array into KeyValueBean items.
     * These replace mRoleList and are bound to lv_role. If "result" is missing, optString yields
     * an empty string, not null, which Gson parses to null. The following null and size check
     * keeps the adapter from being fed that.
     */
    private void getRoleData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("type","3");

        HttpUtils.post(this, Constants.CUSTOMER_QUERY_CSTBASE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String content = new String(responseBody);
                LogUtils.d(TAG, content);
                try {
                    JSONObject json = new JSONObject(content);
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    String result = json.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if(result != null){
                            mRoleList = gson.fromJson(result, new TypeToken<ArrayList<KeyValueBean>>() {
                            }.getType());
                            if(mRoleList != null && mRoleList.size() > 0){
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
                // Status codes 500 through 505 show a generic server error message; any other
                // failure shows the exception message instead.
                if (statusCode == 500 || statusCode == 501 || statusCode == 502
                        || statusCode == 503 || statusCode == 504 || statusCode == 505) {
                    showToast("服务器错误");
                } else {
                    showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * Only the value 2 builds anything, and it builds the role popup; any other value does
     * nothing. Each call creates a new PopupWindow and dims the activity window to 0.7 alpha. The
     * cancel button and the dismiss listener restore alpha 1, and the confirm button and outside
     * taps dismiss the popup, which also fires that listener.
     */
    private void showPopWindowOrDialog(View view, int popWindow) {
        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        switch (popWindow) {

            case 2:
                View pop2 = layoutInflater.inflate(R.layout.popwindow_menu4, null);
                mPopupWindowRole = new PopupWindow(pop2, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // dim the background while the popup is shown
                WindowManager.LayoutParams lp1 = EditContactInformationActicity.this.getWindow().getAttributes();
                lp1.alpha = 0.7f;
                EditContactInformationActicity.this.getWindow().setAttributes(lp1);

                mPopupWindowRole.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mPopupWindowRole.setOutsideTouchable(true);
                mPopupWindowRole.setFocusable(true);
                mPopupWindowRole.setTouchable(true);
                // A background drawable is set together with outside-touchable and focusable so
                // that taps outside the popup can reach it and close it.
                mPopupWindowRole.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindowRole.setAnimationStyle(R.style.mypopwindow_anim_style);
                mPopupWindowRole.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                lv_role = (ListView) pop2.findViewById(R.id.lv_pop1);
                btn_role_confirm = (Button) pop2.findViewById(R.id.btn_confirm);
                btn_role_cancel = (Button) pop2.findViewById(R.id.btn_cancel);

                if(mRoleList != null && mRoleList.size() > 0){
                    // Passes the current comma-joined role keys so the adapter can show the
                    // existing selection.
                    mMultipleRolesAdapter.setData(mRoleList, position);
                    lv_role.setAdapter(mMultipleRolesAdapter);
                }

                // An empty selection shows a toast and leaves the popup open. Otherwise the popup
                // closes, and the keys and names are joined in map iteration order with the
                // trailing separator cut off. For example, keys {3, 7} build "3,7," and become
                // "3,7", and names {A, B} build "A、B、" and become "A、B".
                btn_role_confirm.setOnClickListener(v -> {
                    Map<Object, Object> selectedMaps = mMultipleRolesAdapter.selectedMaps;
                    if (selectedMaps.size() == 0) {
                        showToast("请选择角色");
                    } else {
                        if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                            mPopupWindowRole.dismiss();
                            mPopupWindowRole = null;
                            System.out.println("popWindow消失");
                        }
                        StringBuilder sb1 = new StringBuilder();
                        StringBuilder sb2 = new StringBuilder();
                        if (selectedMaps.size() > 0) {
                            for (Object key : selectedMaps.keySet()) {
                                sb1.append(key);
                                sb1.append(",");
                            }
                            for (Object value : selectedMaps.values()) {
                                sb2.append(value);
                                sb2.append("、");
                            }
                        }
                        String strKeys = sb1.toString();
                        String strValues = sb2.toString();
                        if (strKeys.length() > 1)
                            position = strKeys.substring(0, strKeys.length() - 1);
                        if (strValues.length() > 1) {
                            positionName = strValues.substring(0, strValues.length() - 1);
                            tv_position.setText(strValues.substring(0, strValues.length() - 1));
                        }
                    }

                });

                btn_role_cancel.setOnClickListener(v -> {
                    if (mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                        mPopupWindowRole.dismiss();
                        mPopupWindowRole = null;
                        System.out.println("popWindow消失");
                    }
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                });

                // The dismiss listener runs after the popup has closed, so its own isShowing check
                // normally finds nothing to close and only restores the window alpha.
                mPopupWindowRole.setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                    if(mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                        mPopupWindowRole.dismiss();
                        mPopupWindowRole = null;
                        System.out.println("popWindow消失");
                    }
                });

                // An ACTION_OUTSIDE touch dismisses the popup and is consumed; every other event
                // returns false and reaches the popup normally.
                mPopupWindowRole.setTouchInterceptor((v, event) -> {
                    if(event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        if(mPopupWindowRole != null && mPopupWindowRole.isShowing()) {
                            mPopupWindowRole.dismiss();
                            mPopupWindowRole = null;
                        }
                        return true ;
                    }
                    return false;
                });
                break;
        }
    }

    /**
     * Sends the whole contacter as JSON under "param". The loading dialog spans onStart to
     * onFinish, so it closes on success and on failure alike. The screen finishes only when the
     * response has success true; otherwise the server's info text is shown and the user stays.
     */
    private void parameter() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        Gson gson = new Gson();
        params.put("param", gson.toJson(contacter));
        HttpUtils.post(this, Constants.CUSTOMER_UPDATE_CONTACT, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在修改,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String content = new String(responseBody);
                LogUtils.d(TAG, content);
                try {
                    JSONObject json = new JSONObject(content);
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    String result = json.optString("result");
                    if (success) {
                        showToast(info);
                        finish();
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
     * Item 0 starts the camera and item 1 the gallery, each with the request code passed in. The
     * sheet is dismissed after either choice.
     */
    private void showDialog(final int PHOTOGRAPH_REQUEST_CODE, final int SELECT_PHOTO_REQUEST_CODE) {
        final String[] stringItems = {"拍照", "从相册选择图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(EditContactInformationActicity.this, stringItems, null);
        dialog.isTitleShow(false).titleTextSize_SP(14.5f).itemTextColor(getResources().getColor(R.color.col_title)).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    photographRequest(EditContactInformationActicity.this, PHOTOGRAPH_REQUEST_CODE);
                } else if (position == 1) {
                    selectPhoto(EditContactInformationActicity.this, SELECT_PHOTO_REQUEST_CODE);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Only codes 5 and 0 are handled. A grant on 5 reopens the gallery with CAMERA_SELECT3, and a
     * grant on 0 reopens the camera with CAMERA_RESULT3. The first camera denial shows the
     * explanation dialog once and records that in SharedPreferenceMark; later denials only show a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectPhoto(EditContactInformationActicity.this, RequestCode.CAMERA_SELECT3);
            } else {
                showToast("请允许打操作SDCard！！");
            }
        } else if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //允许权限，有调起相机拍照。
                photographRequest(EditContactInformationActicity.this, RequestCode.CAMERA_RESULT3);
            } else {
                if (!SharedPreferenceMark.getHasShowCamera()) {
                    SharedPreferenceMark.setHasShowCamera(true);
                    new DialogPermission(EditContactInformationActicity.this, "关闭摄像头权限影响扫描功能");
                } else {
                    Toast.makeText(EditContactInformationActicity.this, "未获取摄像头权限", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Any result other than RESULT_OK returns early, so a cancelled camera or gallery adds
     * nothing. Both branches compress the picture, rotate it by the degree FileUtil reads from the
     * file, and upload the bytes as image type "4".
     */
    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            /*相机*/
            case RequestCode.CAMERA_RESULT3:
                try {
                    ImageCompress compress = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    // The camera result is read from the file at CropUtils.getFilePath, not from
                    // the returned intent, which may be null for this case.
                    options.uri = Uri.fromFile(new File(CropUtils.getFilePath(EditContactInformationActicity.this).getAbsolutePath()));//把文件转换成Uri格式
                    Bitmap bitmap = compress.compressFromUri(EditContactInformationActicity.this, options);
                    Bitmap rotated = FileUtil.rotaingImageView(FileUtil.readPictureDegree(
                            CropUtils.getFilePath(EditContactInformationActicity.this).getAbsolutePath()), bitmap);
                    if (bitmap != null) {
                        upLoadImages("4", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotated)));
                    }
                } catch (OutOfMemoryError ex) {
                    LogUtils.e(TAG, ex.toString());
                }

                break;
            /*相册*/
            case RequestCode.CAMERA_SELECT3:
                // 选择图片
                Uri uri = data.getData();
                // Below API 23 the content URI is first turned into a file URI built from its
                // resolved path, and that URI is then resolved again into the path used for
                // compression.
                if (Build.VERSION.SDK_INT < 23) {
                    uri = Uri.parse("file:///" + CropUtils.getPath(EditContactInformationActicity.this, uri));
                }
                String path = CropUtils.getPath(EditContactInformationActicity.this, uri);
                try {
                    ImageCompress compress = new ImageCompress();
                    ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                    options.uri = Uri.fromFile(new File(path));//把文件转换成Uri格式
                    Bitmap bitmap = compress.compressFromUri(EditContactInformationActicity.this, options);
                    Bitmap rotated = FileUtil.rotaingImageView(FileUtil.readPictureDegree(path), bitmap);
                    if (bitmap != null) {
                        upLoadImages("4", FileUtil.getFileFromBytes(FileUtil.Bitmap2Bytes(rotated)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The loading dialog closes in both callbacks. Only type "4" images are added to cardImages
     * and imgList, followed by a refresh of the grid columns and the adapter; every upload is
     * tagged with the current customerId.
     */
    private void upLoadImages(final String imageType, File fileFromBytes) {
        showLoadingDialog("正在上传...");
        FileUploader.instance().upload(fileFromBytes, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String url) {
                closeLoadingDialog();
                Image image = new Image();
                image.imageType = imageType;
                image.imageSrc = url;
                image.cstId = customerId;
                if("4".equals(imageType)) {
                    tv_tips.setVisibility(View.GONE);
                    imgList.add(url);
                    cardImages.add(image);
                    setCardImageTip();
                    editContactImgAdpter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(final int errorType, final String msg) {
                closeLoadingDialog();
                showToast(msg);
            }
        });
    }

    /**
     * While the remarks text can scroll, the parent is told not to intercept touches, so a drag
     * scrolls the text and not the page; ACTION_UP hands control back. Returning false lets the
     * EditText still handle the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.ed_remarks:
                if (canVerticalScroll(ed_remarks)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * offset is the full text layout height minus the visible text area. For example, a 600 px
     * layout in a 400 px area gives an offset of 200: scrollY 0 returns true because 0 < 199, and
     * any scrollY above 0 also returns true.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //容器内容总高度
        int content = editText.getLayout().getHeight();
        //控件内容高度
        int text = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //减1防止不灵敏
        int offset = content -text;
        // An offset of 0 means the text fits exactly. A negative offset, when the text is shorter
        // than the box, fails both tests on the next line while scrollY is 0 and returns false.
        if (offset == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < offset - 1;
    }
}
