/*
 * Shows one customer's detail record, fetched from the server by id, and lets the user open
 * screens that edit the customer and its addresses, contacts and labels. initData reads the id,
 * row position and head image from the launching intent, then getData posts the id, parses the
 * reply with Gson into custBeans and calls refreshUI to fill the header fields and the address,
 * contact, label and image adapters. Click handlers read custBeans to build the bundles for the
 * follow-up screens, and its isShow flag decides which edit entries appear. Results come back
 * through the listener callbacks, which update the adapters in place or reload everything, and a
 * customer edit is also forwarded to the main activity.
 */
package com.telsario.filedwork.ui.custom;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.interfaces.OnAddressListener;
import com.telsario.filedwork.interfaces.OnContactAddedListener;
import com.telsario.filedwork.interfaces.OnCustomerDetailEditListener;
import com.telsario.filedwork.interfaces.OnCustomerLabelAddListener;
import com.telsario.filedwork.interfaces.OnOpenAccountListener;
import com.telsario.filedwork.interfaces.OnRefreshListener;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.adapter.CustomerAddressAdapter;
import com.telsario.filedwork.ui.adapter.CustomerCardImageAdapter;
import com.telsario.filedwork.ui.adapter.CustomerContactAdapter;
import com.telsario.filedwork.ui.adapter.CustomerLabelAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.ActionSheetDialog;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomDetailActivity extends BaseActivity implements OnContactAddedListener, OnOpenAccountListener, OnCustomerLabelAddListener, OnAddressListener, OnCustomerDetailEditListener, OnRefreshListener {

    public static final String                              TAG = CustomDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_left)
    TextView                                                tv_left;
    @BindView(R.id.tv_title)
    TextView                                                tv_title;
    @BindView(R.id.tv_right)
    TextView                                                tv_right;
    @BindView(R.id.siv_head)
    ShapedImageView                                         siv_head;
    @BindView(R.id.tv_custname)
    TextView                                                tv_custname;
    @BindView(R.id.tv_status)
    TextView                                                tv_status;
    @BindView(R.id.tv_nickname)
    TextView                                                tv_nickname;
    @BindView(R.id.tv_directshop)
    TextView                                                tv_directshop;
    @BindView(R.id.tv_businessarea)
    TextView                                                tv_businessarea;
    @BindView(R.id.tv_level)
    TextView                                                tv_level;
    @BindView(R.id.tv_category)
    TextView                                                tv_category;
    @BindView(R.id.tv_workstationName)
    TextView                                                tv_workstationName;

    @BindView(R.id.lv_address)
    MyListView                                              lv_address;
    @BindView(R.id.tv_add_address)
    TextView                                                tv_add_address;
    @BindView(R.id.lv_contacts)
    MyListView                                              lv_contacts;
    @BindView(R.id.tv_add_contacts)
    TextView                                                tv_add_contacts;
    @BindView(R.id.gv_labels)
    NoScrollGridView                                        gv_labels;
    @BindView(R.id.tv_add_labels)
    TextView                                                tv_add_labels;
    @BindView(R.id.my_card)
    MyListView                                              my_card;

    /**
     * Holds the last parsed server reply; it stays null until getData gets a successful reply with
     * a non-empty result, and every click handler and callback below dereferences it.
     */
    private CustomerDetailBean                              custBeans;// bean类
    private CustomerAddressAdapter                          mCustomerAddressAdapter;
    private CustomerContactAdapter                          mCustomerContactAdapter;
    private CustomerLabelAdapter                            mCustomerLabelAdapter;
    private CustomerCardImageAdapter                        mCustomerCardImageAdapter;
    /**
     * Set to the main activity when one is registered on the application, so customer edits can be
     * passed on to it; stays null otherwise and forwarding is then skipped.
     */
    private OnCustomerDetailEditListener                    mmOnCustomerDetailEditListener;
    /**
     * Parallel to statusDesc: index 0, 1 and 2 are chosen in refreshUI for status strings "1", "2"
     * and "3" respectively.
     */
    private int[]                                           statusBgArray = {R.drawable.bg_status_not, R.drawable.bg_status_pass, R.drawable.bg_status_fail};
    private String[]                                        statusDesc    = {"未审核", "审核通过", "审核失败"};
    /**
     * Row index the caller passed in; it is handed on to the edit screen unchanged.
     */
    private int                                             position;
    private String                                          cstId;
    private String                                          cstImg;
    /**
     * Keyed 0, 1 and 2 by refreshUI, each value being the images of one imageType; the same map
     * object is refilled on each refresh and handed to the card image adapter.
     */
    private Map<Integer, List<?>>                           imgMaps       = new HashMap<Integer, List<?>>();// 图片类型图片集合
    /**
     * One-slot array because the image browser takes an array of URLs; the slot is filled only
     * from a non-empty cstImg in the intent and is otherwise null.
     */
    String[]                                                headUrl       = new String[1];                  // 档案中的头像
    private ImageLoader                                     imageLoader   = ImageLoader.getInstance();

    @Override
    protected void initUI() {
        // Views must be bound here before initData and initListener touch tv_title and the other
        // bound fields.
        setContentView(R.layout.ac_customdetail);
        ButterKnife.bind(this);
        // Registers this screen on the application object so it can be reached from elsewhere;
        // onDestroy clears it again so the application does not keep a destroyed activity.
        TelsaRioApplication.getInstance().setmCustomDetailActivity(this);
        MainNewActivity mMainActivity = ((TelsaRioApplication) getApplication()).getmMainActivity();
        if (mMainActivity != null) {
            // Assigning the main activity here relies on it implementing
            // OnCustomerDetailEditListener.
            mmOnCustomerDetailEditListener = mMainActivity;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TelsaRioApplication.getInstance().setmCustomDetailActivity(null);
    }

    @Override
    protected void initData() {
        tv_title.setText("客户详情");
        tv_left.setVisibility(View.VISIBLE);

        // getExtras() is dereferenced directly, so the launching intent must carry extras; the int
        // defaults to 0 if "position" is absent.
        position = getIntent().getExtras().getInt("position");
        cstId = getIntent().getStringExtra("cstId");
        cstImg = getIntent().getStringExtra("cstImg");

        LogUtils.d(TAG, "position=" + position + " cstId=" + cstId + " cstImg=" + cstImg);

        if (!TextUtils.isEmpty(cstImg)) {
            headUrl[0] = cstImg;
        }

        mCustomerAddressAdapter = new CustomerAddressAdapter(this);
        mCustomerContactAdapter = new CustomerContactAdapter(this);
        mCustomerLabelAdapter = new CustomerLabelAdapter(this);
        mCustomerCardImageAdapter = new CustomerCardImageAdapter(this);
        // Runs after the four adapters exist, because a successful load calls refreshUI, which
        // hands data to each of them.
        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the whole parsed state to the edit screen. The ArrayList casts only check
                // the runtime list class (Gson fills List fields with ArrayList); a null list goes
                // through as null.
                bundle.putString("status", custBeans.customer.status);
                bundle.putBoolean("isShow", custBeans.isShow);
                bundle.putSerializable("mCustomer", custBeans.customer);
                bundle.putParcelableArrayList("businessAreaList", (ArrayList<? extends Parcelable>) custBeans.businessArea);
                bundle.putParcelableArrayList("contacterList", (ArrayList<? extends Parcelable>) custBeans.contacter);
                bundle.putParcelableArrayList("addressList", (ArrayList<? extends Parcelable>) custBeans.address);
                bundle.putParcelableArrayList("labelList", (ArrayList<? extends Parcelable>) custBeans.label);
                bundle.putParcelableArrayList("image", (ArrayList<? extends Parcelable>) custBeans.image);
                bundle.putInt("position", position);
                bundle.putString("cstId", cstId);
                bundle.putString("cstImg", cstImg);
                openActivity(EditCustomDetailActivity.class, bundle);
            }
        });
        siv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // headUrl always has length 1, so the browser opens with whatever its one slot
                // holds.
                if (headUrl.length != 0) {
                    toImageBrower(1, headUrl);
                }
            }
        });
        lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Addresses open for editing only when the reply allows editing; the clicked row
                // index is used directly as the index into custBeans.address.
                if (custBeans.isShow) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cstId", custBeans.customer.cstId);
                    bundle.putInt("position", position);
                    bundle.putSerializable("custDetailAddress", custBeans.address.get(position));
                    openActivity(AddAddressActivity.class, bundle);
                }
            }
        });
        lv_address.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Deletion is offered only for rows at index 2 or higher and only when editing is
                // allowed, e.g. the third address row (index 2) shows the dialog while the first
                // two never do.
                if (custBeans.isShow && position > 1) {
                    showdelAddress(position, custBeans.address.get(position).id);
                }
                // Returning true consumes the long press in every case, so no item click follows
                // it.
                return true;
            }
        });
        lv_contacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShow", custBeans.isShow);
                bundle.putSerializable("contacter", custBeans.contacter.get(position));
                bundle.putInt("position", position);
                openActivity(ContactActivity.class, bundle);
            }
        });

        tv_add_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cstId", custBeans.customer.cstId);
                // Tells the add-contact screen which page opened it; the value "2" is read by that
                // screen, not here.
                bundle.putString("PAGE_SOURCE_TYPE", "2");
                openActivity(AddContactActivity.class, bundle);
            }
        });
        tv_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cstId", custBeans.customer.cstId);
                openActivity(AddAddressActivity.class, bundle);
            }
        });
        tv_add_labels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("cstId", custBeans.customer.cstId);
                bundle.putParcelableArrayList("labels", (ArrayList<? extends Parcelable>) custBeans.label);
                openActivity(AddLabelActivity.class, bundle);
            }
        });
    }

    /**
     * 刷新UI
     */
    public void refreshUI() {
        // isShow switches the edit entries as a group, except the add-contacts entry, which is
        // visible in both branches.
        if (custBeans.isShow) {
            tv_right.setVisibility(View.VISIBLE);
            tv_add_address.setVisibility(View.VISIBLE);
            tv_add_contacts.setVisibility(View.VISIBLE);
            tv_add_labels.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
            tv_add_address.setVisibility(View.GONE);
            tv_add_contacts.setVisibility(View.VISIBLE);
            tv_add_labels.setVisibility(View.GONE);

        }
        tv_custname.setText(custBeans.customer.name);

        String status = custBeans.customer.status;
        // Maps status "1", "2", "3" to array index 0, 1, 2; any other value leaves the text and
        // background from before untouched.
        if ("1".equalsIgnoreCase(status)) {
            tv_status.setText(statusDesc[0]);
            tv_status.setBackgroundResource(statusBgArray[0]);
        } else if ("2".equalsIgnoreCase(status)) {
            tv_status.setText(statusDesc[1]);
            tv_status.setBackgroundResource(statusBgArray[1]);
        } else if ("3".equalsIgnoreCase(status)) {
            tv_status.setText(statusDesc[2]);
            tv_status.setBackgroundResource(statusBgArray[2]);
        }

        tv_nickname.setText(custBeans.customer.nickName);
        tv_directshop.setText(custBeans.customer.directShop);
        tv_businessarea.setText(custBeans.customer.businessAreaName);
        // The level is shown with an "S" prefix, e.g. level 3 becomes "S3".
        tv_level.setText("S" + custBeans.customer.level);
        tv_category.setText(custBeans.customer.categoryName);
        tv_workstationName.setText(custBeans.customer.workstation);

        // 地址
        mCustomerAddressAdapter.setData(custBeans.address);
        // The adapters are reattached on every refresh, so a reload replaces what the lists
        // showed.
        lv_address.setAdapter(mCustomerAddressAdapter);
        // 联系人
        mCustomerContactAdapter.setData(custBeans.contacter);
        lv_contacts.setAdapter(mCustomerContactAdapter);
        // 标签
        mCustomerLabelAdapter.setData(custBeans.label);
        gv_labels.setAdapter(mCustomerLabelAdapter);

        // 图片
        List<CustomerDetailBean.Image> imagesList0 = new ArrayList<CustomerDetailBean.Image>();
        List<CustomerDetailBean.Image> imagesList1 = new ArrayList<CustomerDetailBean.Image>();
        List<CustomerDetailBean.Image> imagesList2 = new ArrayList<CustomerDetailBean.Image>();
        if (custBeans.image != null && custBeans.image.size() > 0) {
            // Sorts images by imageType: "4" goes to key 0, "1" to key 1, "2" to key 2, and "3"
            // replaces the head image URL (the last one wins); other types are dropped. For
            // example types 4, 1, 3 give one image under key 0, one under key 1 and a new cstImg.
            for (CustomerDetailBean.Image image : custBeans.image) {
                if ("1".equalsIgnoreCase(image.imageType)) {
                    imagesList1.add(image);
                } else if ("2".equalsIgnoreCase(image.imageType)) {
                    imagesList2.add(image);
                } else if ("3".equalsIgnoreCase(image.imageType)) {
                    cstImg = image.imageSrc;
                } else if ("4".equalsIgnoreCase(image.imageType)) {
                    imagesList0.add(image);
                }
            }
        }
        // Shows the head image chosen above, or the intent's cstImg if no type-3 image was
        // present, with a default logo from CommonUtils.options.
        imageLoader.displayImage(cstImg, siv_head, CommonUtils.options(true, R.mipmap.logo_default));
        // All three keys are written even when their lists are empty, so the card adapter always
        // receives keys 0 to 2.
        imgMaps.put(0, imagesList0);
        imgMaps.put(1, imagesList1);
        imgMaps.put(2, imagesList2);
        mCustomerCardImageAdapter.setData(imgMaps);
        my_card.setAdapter(mCustomerCardImageAdapter);
    }

    /**
     * 删除地址
     */
    private void showdelAddress(final int position, final String addressId) {
        // The dialog cannot be dismissed by touching outside it; only the single confirm item
        // triggers the delete, with the row index and address id captured when the dialog was
        // built.
        new ActionSheetDialog(this).builder().setTitle("是否要删除该地址？").setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem("是的", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                delAddressData(position, addressId);
            }
        }).show();

    }

    /**
     * 获取数据
     */
    private void getData() {
        // Without a network only a toast is shown and custBeans keeps its previous value.
        if (CommonUtils.isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            params.put("cstId", cstId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/detail", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    // onStart and onFinish bracket the request so the loading dialog closes on
                    // both success and failure.
                    showLoadingDialog("正在加载...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Decodes the body with the platform default charset before JSON parsing.
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // An empty result on success keeps the previous custBeans. refreshUI
                            // runs only once custBeans has been loaded.
                            if (!TextUtils.isEmpty(result)) {
                                Gson gson = new Gson();
                                custBeans = gson.fromJson(result.trim(), CustomerDetailBean.class);
                            }
                            if (custBeans != null) {
                                refreshUI();
                            }
                        } else {
                            // A reply with success false shows the server's info text and leaves
                            // the screen as it was.
                            showToast(info);
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged; nothing on screen
                        // changes.
                        e.printStackTrace();
                        LogUtils.d(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LogUtils.d(TAG, error.getMessage());
                    // Transport failures show the error message as a toast.
                    showToast(error.getMessage());
                }
            });
        } else {
            showToast(getResources().getString(R.string.error_network));
        }
    }

    /**
     * 地址删除数据
     *
     * @param position
     * @param addressId
     */
    private void delAddressData(final int position, String addressId) {
        if (CommonUtils.isNetworkAvailable()) {
            RequestParams params = new RequestParams();
            // The server deletes by address id; the row index is kept only to update the list
            // afterwards.
            params.put("id", addressId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customerAddress/deleteAddress", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在删除...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        jsonObject.optString("result");
                        if (success) {
                            // On success only the adapter drops the row at the captured index; the
                            // detail is not reloaded.
                            mCustomerAddressAdapter.removeData(position);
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
        } else {
            showToast(getResources().getString(R.string.error_network));
        }
    }

    @Override
    public void onContactAdded(CustomerDetailBean.Contacter contacter) {
        LogUtils.d(TAG, contacter.toString());
        // Callback from the add-contact flow: the new contact is appended to the adapter without a
        // reload.
        mCustomerContactAdapter.addData(contacter);
    }

    @Override
    public void onOpenAccountModify(int position, CustomerDetailBean.Contacter contacter) {
        LogUtils.d(TAG, contacter.toString());
        // Replaces the contact at the given row index in the adapter with the edited one.
        mCustomerContactAdapter.modifyData(position, contacter);
    }

    @Override
    public void OnCustomerLabelAdd(List<CustomerDetailBean.Label> labelList) {
        LogUtils.d(TAG, labelList.toString());
        // The old list is emptied before the field points to the new list, then the label adapter
        // is cleared and refilled from it.
        custBeans.label.clear();
        custBeans.label = labelList;
        mCustomerLabelAdapter.removeAllData();
        mCustomerLabelAdapter.setData(custBeans.label);
    }


    @Override
    public void OnAddAddress(CustomerDetailBean.Address address) {
        LogUtils.d(TAG, address.toString());
        // Appends a newly added address to the adapter without a reload.
        mCustomerAddressAdapter.addData(address);
    }

    @Override
    public void OnModifyAddress(int position, CustomerDetailBean.Address address) {
        LogUtils.d(TAG, address.toString());
        // Replaces the address at the given row index in the adapter.
        mCustomerAddressAdapter.modifyData(position, address);
    }

    @Override
    public void onCustomerDetailEdit(int position, CustomerDetailBean.Customer customer) {
        LogUtils.d(TAG, customer.toString());
        // The header fields are updated from the edited customer at once, before the reload below
        // replaces them with the server's copy.
        custBeans.customer = customer;

        tv_custname.setText(customer.name);

        tv_nickname.setText(customer.nickName);
        tv_directshop.setText(customer.directShop);
        tv_businessarea.setText(customer.businessAreaName);
        tv_level.setText("S" + customer.level);
        tv_category.setText(customer.categoryName);
        tv_workstationName.setText(customer.workstationName);

        // Reloads the full detail so addresses, contacts, labels and images match the server after
        // the edit.
        getData();
        //更新mainActivity客户管理页面的adapter
        if (mmOnCustomerDetailEditListener != null) {
            if (customer != null) {
                // Passes the same row index and customer to the main activity so its customer list
                // can update that row.
                mmOnCustomerDetailEditListener.onCustomerDetailEdit(position, customer);
            }
        }

    }

    @Override
    public void onRefresh() {
        // A refresh request simply reloads the detail from the server.
        getData();
    }
}
