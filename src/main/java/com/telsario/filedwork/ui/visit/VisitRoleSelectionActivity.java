/*
 * Shows a customer's contacts as a list the user picks from, and sends the pick back to the
 * caller. The customer id comes from the launching intent. The list is fetched from the server on
 * every resume. Tapping a row returns that row's index together with the whole contact list as the
 * activity result, then closes the screen. The right title button opens a contact-adding screen,
 * and the contact it returns is appended to the same in-memory list. The contacts field is shared
 * by the fetch callback, the add path and the row-click handler.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Contacter;
import com.telsario.filedwork.bean.VisitNewInformationBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.view.AddContactInformationActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.RoleListAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitRoleSelectionActivity extends BaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.xlv_role_list)
    XListView xlv_role_list;
    private List<String[]> dataList = new ArrayList<>();
    /**
     * Created in initData; getData and onActivityResult both push changes through it, so it must
     * exist before the first resume.
     */
    private RoleListAdapter roleListAdapter = null;

    private String customerId;
    /**
     * The list on screen. Each successful fetch replaces this reference, onActivityResult appends
     * to it, and the row-click handler sends it back as the result.
     */
    List<VisitNewInformationBean.Contacts> contacts = new ArrayList<>();

    public static final String TAG = "VisitRoleSelectionActivity";

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_role_selecttion);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Sent as cstId both to the contact-list request and to the add-contact screen.
        customerId = getIntent().getStringExtra("customerId");
        tv_title.setText("角色选择");
        tv_left.setVisibility(View.VISIBLE);
        // Both pull gestures are turned off, so the list does not trigger the empty onRefresh and
        // onLoadMore callbacks below through them.
        xlv_role_list.setPullRefreshEnable(false);
        xlv_role_list.setPullLoadEnable(false);
        xlv_role_list.setXListViewListener(this);

        roleListAdapter = new RoleListAdapter(this);
        // Starts with the empty list; the request made in onResume fills it.
        roleListAdapter.setData(contacts);
        xlv_role_list.setAdapter(roleListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the add-contact screen. That
        // refetch replaces whatever onActivityResult appended.
        getData();
    }

    @Override
    protected void initListener() {

        // Request code 50003 matches the case handled in onActivityResult, and pageType "3" is
        // passed through unchanged to the add screen.
        tv_right.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddContactInformationActivity.class);
            intent.putExtra("cstId", customerId);
            intent.putExtra("pageType", "3");
            startActivityForResult(intent, 50003);
        });
        // 返回
        tv_left.setOnClickListener(v -> finish());
        xlv_role_list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Subtracts one for the XListView header row, so tapping the first contact at position
            // 1 returns index 0.
            intent.putExtra("position", position-1);
            // The cast needs contacts to be an ArrayList of Parcelable items. The initial list and
            // the list Gson builds from the ArrayList TypeToken are both ArrayLists.
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends
                    Parcelable>) contacts);

            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void getData() {
        // With no network, a toast is shown and no request is sent, so the list keeps its current
        // contents.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(this, this.getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("cstId", customerId);
        HttpUtils.post(this, Constants.VISIT_GETCONTACTLIST, params, new AsyncHttpResponseHandler() {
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
                // The body is decoded with the platform default charset. It is expected to be a
                // JSON object with success, info and result fields.
                String result = new String(responseBody);
                JSONObject json = null;
                try {
                    json = new JSONObject(result);
                    boolean success = json.optBoolean("success");
                    String info = json.optString("info");
                    // The variable is reused to hold the text of the result field, which Gson then
                    // parses as an array of contacts.
                    result = json.optString("result");
                    if (success) {
                        List<VisitNewInformationBean.Contacts> list = new Gson().fromJson(result, new TypeToken<ArrayList<VisitNewInformationBean.Contacts>>() {
                        }.getType());
                        // Replacing the reference drops any contact appended earlier; the adapter
                        // is then handed the new list.
                        contacts = list;
                        roleListAdapter.setData(contacts);
                    } else {
                        // When success is false or missing, the server's info text is shown and
                        // the list is left as it was.
                        T.showShort(VisitRoleSelectionActivity.this, info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                T.showShort(VisitRoleSelectionActivity.this, error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results return here, so the outer switch below only ever sees RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 50003:
                        // Only the eight fields copied below carry over from the returned
                        // Contacter into the new list entry. The entry is appended and the adapter
                        // is told to redraw.
                        Contacter bean = (Contacter) data.getExtras().getSerializable("contacter");
                        VisitNewInformationBean.Contacts contact = new VisitNewInformationBean.Contacts();
                        contact.isDefalut = bean.isDefalut;
                        contact.position = bean.position;
                        contact.mobile = bean.mobile;
                        contact.name = bean.name;
                        contact.openAccount = bean.openAccount;
                        contact.cstId = bean.cstId;
                        contact.email = bean.email;
                        contact.qq = bean.qq;
                        contacts.add(contact);
                        roleListAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}
