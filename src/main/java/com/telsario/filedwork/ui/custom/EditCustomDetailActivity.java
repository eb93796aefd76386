/*
 * Edits a customer and the lists that belong to it, then saves the base fields. initData reads the
 * customer, its contacts, addresses and labels, its id and a list position from the intent extras.
 * It fills the fields and gives each list to its adapter. The sub-forms' callbacks then add rows
 * to those adapters or replace them. save copies the edited text into the same customer object and
 * posts cstId, name, nickName and workstation. On a success reply it passes that object and the
 * position to the open detail screen, then closes.
 */
package com.telsario.filedwork.ui.custom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnAddressListener;
import com.telsario.filedwork.interfaces.OnContactAddedListener;
import com.telsario.filedwork.interfaces.OnCustomerLabelAddListener;
import com.telsario.filedwork.interfaces.OnOpenAccountListener;
import com.telsario.filedwork.ui.adapter.CustomerAddressAdapter;
import com.telsario.filedwork.ui.adapter.CustomerContactAdapter;
import com.telsario.filedwork.ui.adapter.CustomerLabelAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑客户详情: opened from the customer detail with its customer, contacts, addresses and labels.
 * The address, label and contact-account forms it opens report back to it (it registers with the
 * application while open), the contact form with its result; saving posts the customer's base
 * fields and hands the edited customer to the detail screen.
 */
public class EditCustomDetailActivity extends BaseActivity implements OnContactAddedListener, OnOpenAccountListener,
        OnCustomerLabelAddListener, OnAddressListener {

    /**
     * The request code for the add-contact form. onActivityResult checks it before it reads the
     * returned contact.
     */
    private static final int ADD_CONTACT = 1;

    ProgressBar uploadProgress;
    TextView tv_left;
    TextView tv_title;
    LinearLayout ll_head;
    CircleImageView civ_head;
    EditText et_name;
    EditText et_nickname;
    View ll_directshop;
    TextView tv_directshop;
    View ll_area;
    TextView tv_area;
    View ll_level;
    TextView tv_level;
    View ll_category;
    TextView tv_category;
    View ll_workstationName;
    TextView tv_workstationName;
    EditText ed_workstationName;
    View ll_add_contact;
    MyListView mlv_contacts;
    View ll_office_address;
    TextView tv_office_address;
    EditText et_office_address_detail;
    View ll_logistics;
    MyListView lv_logistics_address;
    MyListView lv_address;
    TextView tv_add_address;
    View ll_cust_label;
    NoScrollGridView gv_labels;
    View ll_card;
    NoScrollGridView gv_card;
    View ll_license;
    ImageView iv_license;
    View ll_legal_identity_card;
    NoScrollGridView gv_legal_identity_card;
    TextView tv_identity_card;
    TextView tv_license;
    Button btn_save;
    Button btn_cancel;

    /**
     * The customer from the extras. save changes its fields in place and hands this same object to
     * the detail screen.
     */
    private CustomerDetailBean.Customer mCustomer;
    private List<CustomerDetailBean.Contacter> contacterList;
    private List<CustomerDetailBean.Address> addressList;
    private List<CustomerDetailBean.Label> labelList;
    /**
     * The customer id. It goes to every sub-form and into the save request.
     */
    private String cstId;
    /**
     * Read from the extras and returned unchanged through onCustomerDetailEdit. It is never a row
     * of this screen's lists.
     */
    private int position;
    private CustomerContactAdapter mCustomerContactAdapter;
    private CustomerAddressAdapter mCustomerAddressAdapter;
    private CustomerLabelAdapter mCustomerLabelAdapter;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_edit_customdetail);
        ButterKnife.bind(this);
        // The application keeps this instance for the listener callbacks below. onDestroy sets it
        // back to null, so later lookups get null rather than a closed screen.
        TelsaRioApplication.getInstance().setmEditCustomDetailActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelsaRioApplication.getInstance().setmEditCustomDetailActivity(null);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("编辑客户详情");
        Bundle bundle = getIntent().getExtras();
        // The screen must be started with these extras. A missing bundle or customer fails at the
        // first use below.
        mCustomer = (CustomerDetailBean.Customer) bundle.getSerializable("mCustomer");
        // These lists are kept so that the item click handlers can fetch the tapped entry by its
        // position.
        contacterList = bundle.getParcelableArrayList("contacterList");
        addressList = bundle.getParcelableArrayList("addressList");
        labelList = bundle.getParcelableArrayList("labelList");
        cstId = bundle.getString("cstId");
        position = bundle.getInt("position");

        ImageLoader.getInstance().displayImage(bundle.getString("cstImg"), civ_head, CommonUtils.options(true, R.mipmap.logo_default));
        et_name.setText(mCustomer.name);
        et_nickname.setText(mCustomer.nickName);
        tv_directshop.setText(mCustomer.directShop);
        tv_area.setText(mCustomer.businessAreaName);
        // The level number is shown with an "S" in front, so level 3 reads "S3".
        tv_level.setText("S" + mCustomer.level);
        tv_category.setText(mCustomer.categoryName);
        // On save this text is copied into both workstation and workstationName.
        ed_workstationName.setText(mCustomer.workstation);

        mCustomerContactAdapter = new CustomerContactAdapter(this);
        mCustomerContactAdapter.setData(contacterList);
        mlv_contacts.setAdapter(mCustomerContactAdapter);
        mCustomerAddressAdapter = new CustomerAddressAdapter(this);
        mCustomerAddressAdapter.setData(addressList);
        lv_address.setAdapter(mCustomerAddressAdapter);
        mCustomerLabelAdapter = new CustomerLabelAdapter(this);
        mCustomerLabelAdapter.setData(labelList);
        gv_labels.setAdapter(mCustomerLabelAdapter);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> finish());
        btn_cancel.setOnClickListener(v -> finish());
        // This form is the only one started for a result. It gets the customer id and
        // PAGE_SOURCE_TYPE "3", and the new contact returns through onActivityResult.
        ll_add_contact.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddContactActivity.class);
            intent.putExtra("cstId", cstId);
            intent.putExtra("PAGE_SOURCE_TYPE", "3");
            startActivityForResult(intent, ADD_CONTACT);
        });
        mlv_contacts.setOnItemClickListener((parent, view, pos, id) -> {
            Bundle bundle = new Bundle();
            // Passes on this screen's own isShow extra, or false when that extra is absent,
            // together with the tapped contact and its position.
            bundle.putBoolean("isShow", getIntent().getBooleanExtra("isShow", false));
            bundle.putSerializable("contacter", contacterList.get(pos));
            bundle.putInt("position", pos);
            openActivity(ContactActivity.class, bundle);
        });
        // The bundle carries no position and no address. The lv_address handler below sends both
        // for an existing entry.
        tv_add_address.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("cstId", cstId);
            openActivity(AddAddressActivity.class, bundle);
        });
        lv_address.setOnItemClickListener((parent, view, pos, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("cstId", cstId);
            bundle.putInt("position", pos);
            bundle.putSerializable("custDetailAddress", addressList.get(pos));
            openActivity(AddAddressActivity.class, bundle);
        });
        ll_cust_label.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("cstId", cstId);
            // Sends the current label list. OnCustomerLabelAdd replaces labelList, so the next
            // opening sends the latest labels.
            bundle.putParcelableArrayList("labels", (ArrayList<? extends Parcelable>) labelList);
            openActivity(AddLabelActivity.class, bundle);
        });
        btn_save.setOnClickListener(v -> {
            // Only the name is required. The trim means a name of blanks alone counts as empty.
            if (TextUtils.isEmpty(getTextEditValue(et_name))) {
                showToast("请输入客户名称");
                return;
            }
            save();
        });
    }

    /**
     * 保存客户基本信息
     */
    private void save() {
        // When offline the save stops here, before mCustomer is touched.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // The edits are written into mCustomer before the request goes out. They therefore stay in
        // that object even when the save fails.
        mCustomer.name = getTextEditValue(et_name);
        mCustomer.nickName = getTextEditValue(et_nickname);
        mCustomer.workstation = getTextEditValue(ed_workstationName);
        mCustomer.workstationName = mCustomer.workstation;
        RequestParams params = new RequestParams();
        params.put("cstId", cstId);
        params.put("name", mCustomer.name);
        params.put("nickName", mCustomer.nickName);
        params.put("workstation", mCustomer.workstation);
        // onStart and onFinish show and close the loading dialog around the request, whatever the
        // result.
        HttpUtils.post(this, Constants.CUSTOME_UPDATE_BASE_CUSTOMER, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在保存,请稍后...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    // A missing or false "success" flag counts as a failure, and the server's
                    // "info" text is shown.
                    if (jsonObject.optBoolean("success")) {
                        // When no detail screen is registered, the edit is not passed on, but this
                        // screen still closes.
                        CustomDetailActivity detail = TelsaRioApplication.getInstance().getmCustomDetailActivity();
                        if (detail != null) {
                            detail.onCustomerDetailEdit(position, mCustomer);
                        }
                        finish();
                    } else {
                        showToast(jsonObject.optString("info"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON leaves the screen open with the parser's message
                    // shown.
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // On a network or HTTP failure the screen stays open, so the user can tap save
                // again.
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled form or any other request code is ignored. On RESULT_OK the reply must carry
        // "contacter".
        if (requestCode == ADD_CONTACT && resultCode == RESULT_OK) {
            onContactAdded((CustomerDetailBean.Contacter) data.getSerializableExtra("contacter"));
        }
    }

    @Override
    public void onContactAdded(CustomerDetailBean.Contacter contacter) {
        // Reached both from onActivityResult and as a listener, so either path adds the contact as
        // a new row.
        mCustomerContactAdapter.addData(contacter);
    }

    @Override
    public void onOpenAccountModify(int position, CustomerDetailBean.Contacter contacter) {
        // The position is the contacts list index that was sent when the contact screen was
        // opened.
        mCustomerContactAdapter.modifyData(position, contacter);
    }

    @Override
    public void OnCustomerLabelAdd(List<CustomerDetailBean.Label> list) {
        // Keeps the field in step with the adapter, so the label form gets this list next time.
        labelList = list;
        mCustomerLabelAdapter.setData(list);
    }

    @Override
    public void OnAddAddress(CustomerDetailBean.Address address) {
        mCustomerAddressAdapter.addData(address);
    }

    @Override
    public void OnModifyAddress(int position, CustomerDetailBean.Address address) {
        // Replaces the address at the list index that the lv_address handler sent.
        mCustomerAddressAdapter.modifyData(position, address);
    }
}
