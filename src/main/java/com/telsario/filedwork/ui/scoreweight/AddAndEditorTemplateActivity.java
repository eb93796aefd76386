/*
 * Loads a scoring template from the server, shows its nine values as three rows of three, and lets
 * the user edit one row at a time in a shared pop-up driven by a custom keyboard. initData reads
 * the mode and template id from the intent, then getData fetches the template into updateTempBean,
 * and setData copies its values into the row text views. Tapping a row sets selectedRow, and
 * showContent copies that row into the pop-up inputs and syncs the three lock checkboxes. The
 * keyboard's OK runs validate and writes the inputs back into the row. The checkboxes, the nine
 * lock flags and the three TextWatchers share state to limit what each input accepts, and save
 * posts the row texts while delete runs behind a confirm dialog.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.IndexInterpretationBean;
import com.telsario.filedwork.bean.ScoreWeightBean;
import com.telsario.filedwork.bean.UpdateSaveTempBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.KeyboardUtil;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for adding (type 0) or editing (any other type) a scoring template. Values are grouped in
 * three rows of three: row 0 holds the three module weights, row 1 the three baselines and row 2
 * the three rate weights. One shared pop-up with three inputs (et_pop_one/two/three) edits
 * whichever row selectedRow points at.
 */
public class AddAndEditorTemplateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Heading inside the shared pop-up; showContent hides it for the baseline row (selectedRow 1)
     * and shows it for the two weight rows.
     */
    @BindView(R.id.tv_head)
    TextView tv_head;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    /**
     * Right-hand title button, restyled in initData as a plain-text delete action and made visible
     * only in edit mode; a tap opens the delete confirmation.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Save action; its tap runs save, which sends the texts of the nine row views, not the pop-up
     * inputs.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Clickable row container for row 0; onClick sets selectedRow to 0 before opening the pop-up.
     * ll_one1 and ll_one2 do the same for rows 1 and 2.
     */
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    /**
     * Row 0 values as shown on screen. These views, not updateTempBean, are what save reads, so an
     * edit persists only once the keyboard OK handler has written it here.
     */
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.ll_one1)
    LinearLayout ll_one1;
    @BindView(R.id.tv_one1)
    TextView tv_one1;
    @BindView(R.id.tv_two1)
    TextView tv_two1;
    @BindView(R.id.tv_three1)
    TextView tv_three1;
    @BindView(R.id.ll_one2)
    LinearLayout ll_one2;
    @BindView(R.id.tv_one2)
    TextView tv_one2;
    @BindView(R.id.tv_two2)
    TextView tv_two2;
    @BindView(R.id.tv_three2)
    TextView tv_three2;
    /**
     * Template name; save refuses an empty value, and onBack compares it with the server's name to
     * detect an unsaved rename.
     */
    @BindView(R.id.et_store_name)
    AutoClearEditText et_store_name;


    /**
     * The shared pop-up. Its visibility is the only record of whether it is open; v_price, the
     * keyboard's OK and cancel, and onBack all hide it.
     */
    @BindView(R.id.ll_price_select)
    LinearLayout ll_price_select;

    /**
     * First of the three pop-up inputs; it is filled from column one of the selected row and its
     * text rules live in EditPopOneChangedListener.
     */
    @BindView(R.id.et_pop_one)
    EditText et_pop_one;
    @BindView(R.id.et_pop_two)
    EditText et_pop_two;
    @BindView(R.id.et_pop_three)
    EditText et_pop_three;

    /**
     * Lock checkbox for et_pop_one. Checking it fills the input with the default value for the
     * selected row and disables it; unchecking clears and re-enables it.
     */
    @BindView(R.id.cb_one_ischeck)
    CheckBox cb_one_ischeck;
    @BindView(R.id.cb_two_ischeck)
    CheckBox cb_two_ischeck;
    @BindView(R.id.cb_three_ischeck)
    CheckBox cb_three_ischeck;

    /**
     * Labels beside the three pop-up inputs; showContent sets them to the names of the selected
     * row's fields.
     */
    @BindView(R.id.tv_pop_one)
    TextView tv_pop_one;
    @BindView(R.id.tv_pop_two)
    TextView tv_pop_two;
    @BindView(R.id.tv_pop_three)
    TextView tv_pop_three;
    /**
     * Backdrop of the pop-up; tapping it closes the pop-up without writing anything back to the
     * row.
     */
    @BindView(R.id.v_price)
    View v_price;
    /**
     * Hint area that initData shows only in add mode.
     */
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;

    /**
     * 0 means add; any other value means edit. It selects the title, the delete button, the init
     * request flag, the save request type and the event posted after a save.
     */
    int type = 0;
    /**
     * Taken from the intent extras and sent as id to the init request, as templateId to the save
     * request in edit mode, and to the delete request.
     */
    String templateId;
    private String userId;

    /**
     * 软键盘的弹出隐藏交给KeyboardUtil类自行管理
     */
    KeyboardUtil keyboardUtil;

    /**
     * Which row (0, 1 or 2) the pop-up is editing. onClick must set it before showContent, because
     * showContent, validate, the OK handler, the checkbox listeners and setViewIsClick all read
     * it.
     */
    int selectedRow = 0;
    /**
     * Set to true after any validated OK, so onBack asks for confirmation before leaving.
     */
    private Boolean isChange = false;

    private CustomDialog mDialog;

    /**
     * Null until getData succeeds; showContent returns early while it is null, so no row can be
     * opened before the template loads. defaultTemplate is indexed by row and each secondList by
     * input column.
     */
    UpdateSaveTempBean updateTempBean;
    ArrayList<IndexInterpretationBean> indexBeans;

    /**
     * The nine flags are named is<Field><Row>Check: the field is one/two/three (which pop-up
     * input) and the row is One/Two/Three (selectedRow 0/1/2). A true flag means that input holds the
     * default value and is locked.
     */
    private Boolean isOneOneCheck = false;
    private Boolean isOneTwoCheck = false;
    private Boolean isOneThreeCheck = false;

    private Boolean isTwoOneCheck = false;
    private Boolean isTwoTwoCheck = false;
    private Boolean isTwoThreeCheck = false;

    private Boolean isThreeOneCheck = false;
    private Boolean isThreeTwoCheck = false;
    private Boolean isThreeThreeCheck = false;

    /**
     * Parsed values of the three inputs from the last validate call for a weight row; validate
     * overwrites them each time.
     */
    private double oneAmount = 0;
    private double twoAmount = 0;
    private double threeAmount = 0;
    private ScoreWeightBean scoreBean;
    private ACache mAcache;

    /**
     * Puts type and templateId into the extras under the same keys that initData reads back, so
     * the two sets of keys must match. Pass type 0 to add and any other value to edit.
     */
    public static void actionStart(Context context, int type, String templateId) {
        Intent intent = new Intent(context, AddAndEditorTemplateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("templateId", templateId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_and_editor_template);
        ButterKnife.bind(this);
    }

    /**
     * Reads the cached user id and the intent extras, sets up the title bar for the mode, wires
     * the click listeners, creates the keyboard and starts the load. initListener dereferences
     * keyboardUtil, so it depends on this method having run first.
     */
    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        // With no extras, type stays 0 and templateId stays null, so the screen opens in add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");
            }
            if (bundle.containsKey("templateId")) {
                templateId = bundle.getString("templateId");
            }
        }

        tv_left.setVisibility(View.VISIBLE);
        // Add mode shows the hint area and hides the delete button; edit mode does the reverse.
        if (type == 0) {
            tv_title.setText("添加模板");
            tv_right.setVisibility(View.GONE);
            ll_tips.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("编辑模板");
            tv_right.setVisibility(View.VISIBLE);
            ll_tips.setVisibility(View.GONE);
        }
        // Drops the button's drawables, then sets its padding, colour and text, and makes it full
        // height so the text alone forms a tall tap target.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 20, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        tv_right.setText("刪除");
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        ll_one.setOnClickListener(this);
        ll_one1.setOnClickListener(this);
        ll_one2.setOnClickListener(this);

        // The watchers are attached once here and stay in place for the life of the screen; they
        // read the lock flags on every change rather than being swapped per row.
        keyboardUtil = new KeyboardUtil(this);
        et_pop_two.addTextChangedListener(new EditPopTwoChangedListener());
        et_pop_three.addTextChangedListener(new EditPopThreeChangedListener());
        et_pop_one.addTextChangedListener(new EditPopOneChangedListener());
        // The request is asynchronous, so the row views stay empty until its success callback runs
        // setData.
        getData();

    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Closes the pop-up if it is open but does not stop there, so a single back press can also
     * leave the screen. Add mode asks before leaving once any OK was applied or a name was typed.
     * Edit mode asks once any OK was applied or the name differs from the server's; for example,
     * server name "A" and field "A" with no OK simply finishes. Until the template loads, name and
     * yth both stay "", so with no applied OK the screen finishes at once.
     */
    private void onBack() {
        String name = "";
        String yth = "";
        if (ll_price_select.getVisibility() == View.VISIBLE) {
            ll_price_select.setVisibility(View.GONE);
        }
        if (updateTempBean != null) {
            name = TypeConvertUtil.getString(updateTempBean.perTemplate != null ? updateTempBean.perTemplate.name : null, "");
            yth = TypeConvertUtil.getString(getTextEditValue(et_store_name), "");
        }
        if (isChange || (type == 0 && !yth.equalsIgnoreCase(""))) {
            isEdit(AddAndEditorTemplateActivity.this, "是否放弃本次添加模版的操作？");
        } else {
            if (isChange || (type != 0 && !name.equalsIgnoreCase(yth))) {
                isEdit(AddAndEditorTemplateActivity.this, "是否放弃本次编辑模版的操作？");
            } else {
                finish();
            }
        }
    }

    @Override
    protected void initListener() {

        // A backdrop tap discards the pop-up values; the row keeps its previous text and isChange
        // is left unchanged.
        v_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_price_select.setVisibility(View.GONE);
            }
        });
        // When validate fails it shows its own toast and the pop-up stays open with the input
        // intact. On success the trimmed inputs replace the selected row's texts, and from then on
        // onBack will ask before leaving.
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                if (validate()) {
                    isChange = true;
                    ll_price_select.setVisibility(View.GONE);
                    if (selectedRow == 0) {
                        tv_one.setText(et_pop_one.getText().toString().trim());
                        tv_two.setText(et_pop_two.getText().toString().trim());
                        tv_three.setText(et_pop_three.getText().toString().trim());
                    } else if (1 == selectedRow) {
                        tv_one1.setText(et_pop_one.getText().toString().trim());
                        tv_two1.setText(et_pop_two.getText().toString().trim());
                        tv_three1.setText(et_pop_three.getText().toString().trim());
                    } else if (2 == selectedRow) {
                        tv_one2.setText(et_pop_one.getText().toString().trim());
                        tv_two2.setText(et_pop_two.getText().toString().trim());
                        tv_three2.setText(et_pop_three.getText().toString().trim());
                    }
                }
            }
        });
        // Cancel only hides the pop-up and copies nothing back to the row.
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                ll_price_select.setVisibility(View.GONE);
            }
        });

        //为第一个输入框绑定键盘

        et_pop_one.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.attachTo(et_pop_one);
                return false;
            }
        });

        //为第二个输入框绑定键盘
        et_pop_two.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.attachTo(et_pop_two);
                return false;
            }
        });

        //为第三个输入框绑定键盘
        et_pop_three.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.attachTo(et_pop_three);
                return false;
            }
        });


        // Locks or unlocks et_pop_one for the selected row. showContent calls setChecked, which
        // only fires this listener when the state actually changes.
        cb_one_ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // All three inputs are raised to a 50-character limit before the default is
                    // inserted. Length filters also apply to setText, so under the normal
                    // 8-character limit a longer default would be cut short.
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    // Disables and greys out the input so the keyboard cannot reach it while the
                    // default value is locked in.
                    et_pop_one.setClickable(false);
                    et_pop_one.setEnabled(false);
                    et_pop_one.setFocusable(false);
                    et_pop_one.setFocusableInTouchMode(false);
                    et_pop_one.setCursorVisible(false);
                    et_pop_one.clearFocus();
                    et_pop_one.setClickable(false);
                    et_pop_one.setTextColor(getResources().getColor(R.color.col_999));

                    // Index 0 of secondList pairs with et_pop_one, index 1 with et_pop_two and
                    // index 2 with et_pop_three. The defaultTemplate index is selectedRow.
                    if (selectedRow == 0) {
                        // The flag is set before setText, so the watchers see the input as locked
                        // and cap its length at the length of the default that has just been
                        // inserted.
                        isOneOneCheck = true;
                        et_pop_one.setText(updateTempBean.defaultTemplate.get(0).secondList.get(0).value);
                    } else if (1 == selectedRow) {
                        isOneTwoCheck = true;
                        et_pop_one.setText(updateTempBean.defaultTemplate.get(1).secondList.get(0).value);
                    } else if (2 == selectedRow) {
                        isOneThreeCheck = true;
                        et_pop_one.setText(updateTempBean.defaultTemplate.get(2).secondList.get(0).value);
                    }
                } else {
                    // Unchecking returns all three inputs to the normal 8-character limit.
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度

                    if (selectedRow == 0) {
                        // The flag is cleared before setText(""), so the watchers treat the now
                        // empty input under the normal number rules instead of the locked-length
                        // cap.
                        isOneOneCheck = false;
                        et_pop_one.requestFocus();
                        et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    } else if (1 == selectedRow) {
                        isOneTwoCheck = false;
                        et_pop_one.requestFocus();
                        et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    } else if (2 == selectedRow) {
                        isOneThreeCheck = false;
                        et_pop_one.requestFocus();
                        et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    }
                    et_pop_one.setEnabled(true);
                    et_pop_one.setSelection(0);
                    et_pop_one.setClickable(true);
                    et_pop_one.setFocusable(true);
                    et_pop_one.setEnabled(true);
                    et_pop_one.setFocusableInTouchMode(true);
                    et_pop_one.requestFocus();
                    // The input is emptied rather than restored. When this runs from showContent,
                    // the row value copied in at the end of showContent replaces the empty text.
                    et_pop_one.setText("");
                    et_pop_one.setCursorVisible(true);
                    et_pop_one.setClickable(true);
                    et_pop_one.setTextColor(getResources().getColor(R.color.col_333));
                }

            }


        });


        // Same lock and unlock logic as cb_one_ischeck, applied to et_pop_two and column 1 of the
        // defaults. Unlike cb_one_ischeck it does not change the clickable state or the cursor
        // visibility.
        cb_two_ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Focusable is set to true on every change, and the checked branch then turns it
                // off again.
                et_pop_two.setFocusable(true);
                if (isChecked) {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_two.setEnabled(false);
                    et_pop_two.setFocusable(false);
                    et_pop_two.setFocusableInTouchMode(false);
                    et_pop_two.clearFocus();
                    et_pop_two.setTextColor(getResources().getColor(R.color.col_999));
                    if (selectedRow == 0) {
                        isTwoOneCheck = true;
                        et_pop_two.setText(updateTempBean.defaultTemplate.get(0).secondList.get(1).value);
                    } else if (1 == selectedRow) {
                        isTwoTwoCheck = true;
                        et_pop_two.setText(updateTempBean.defaultTemplate.get(1).secondList.get(1).value);
                    } else if (2 == selectedRow) {
                        isTwoThreeCheck = true;
                        et_pop_two.setText(updateTempBean.defaultTemplate.get(2).secondList.get(1).value);
                    }
                } else {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    if (selectedRow == 0) {
                        isTwoOneCheck = false;
                        et_pop_two.requestFocus();
                        et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    } else if (1 == selectedRow) {
                        isTwoTwoCheck = false;
                        et_pop_two.requestFocus();
                        et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    } else if (2 == selectedRow) {
                        isTwoThreeCheck = false;
                        et_pop_two.requestFocus();
                        et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    }
                    et_pop_two.setSelection(0);
                    et_pop_two.setFocusable(true);
                    et_pop_two.setEnabled(true);
                    et_pop_two.setFocusableInTouchMode(true);
                    et_pop_two.requestFocus();
                    et_pop_two.setText("");
                    et_pop_two.setTextColor(getResources().getColor(R.color.col_333));
                }

            }
        });

        // Same lock and unlock logic as cb_two_ischeck, applied to et_pop_three and column 2 of
        // the defaults.
        cb_three_ischeck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                et_pop_three.setFocusable(true);
                if (isChecked) {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)}); //限制长度
                    et_pop_three.setEnabled(false);
                    et_pop_three.setFocusable(false);
                    et_pop_three.setFocusableInTouchMode(false);
                    et_pop_three.clearFocus();
                    et_pop_three.setTextColor(getResources().getColor(R.color.col_999));
                    if (selectedRow == 0) {
                        isThreeOneCheck = true;
                        et_pop_three.setText(updateTempBean.defaultTemplate.get(0).secondList.get(2).value);
                    } else if (1 == selectedRow) {
                        isThreeTwoCheck = true;
                        et_pop_three.setText(updateTempBean.defaultTemplate.get(1).secondList.get(2).value);
                    } else if (2 == selectedRow) {
                        isThreeThreeCheck = true;
                        et_pop_three.setText(updateTempBean.defaultTemplate.get(2).secondList.get(2).value);
                    }
                } else {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    if (selectedRow == 0) {
                        isThreeOneCheck = false;
                        et_pop_three.requestFocus();
                        et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    } else if (1 == selectedRow) {
                        isThreeTwoCheck = false;
                        et_pop_three.requestFocus();
                        et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    } else if (2 == selectedRow) {
                        isThreeThreeCheck = false;
                        et_pop_three.requestFocus();
                        et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)}); //限制长度
                    }

                    et_pop_three.setSelection(0);
                    et_pop_three.setFocusable(true);
                    et_pop_three.setEnabled(true);
                    et_pop_three.setFocusableInTouchMode(true);
                    et_pop_three.requestFocus();
                    et_pop_three.setText("");
                    et_pop_three.setTextColor(getResources().getColor(R.color.col_333));
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Each row case stores the row index before calling showContent, because showContent reads
        // selectedRow to pick the defaults and the lock flags.
        switch (v.getId()) {
            case R.id.tv_left:
                onBack();
                break;
            case R.id.tv_right:
                backTipsDialog();
                break;
            // Row 0: the three module weights. Row 1: the three baselines. Row 2: the three rate
            // weights. The labels passed in become the pop-up field names.
            case R.id.ll_one:
                selectedRow = 0;
                showContent("客户模块权重：", "商品模块权重：", "门店模块权重：", tv_one, tv_two, tv_three);
                break;
            case R.id.ll_one1:
                selectedRow = 1;
                showContent("成交率基准：", "渗透率基准：", "客均成交额基准：", tv_one1, tv_two1, tv_three1);
                break;
            case R.id.ll_one2:
                selectedRow = 2;
                showContent("成交率权重：", "渗透率权重：", "客均成交额权重：", tv_one2, tv_two2, tv_three2);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }


    /**
     * Drops a single trailing "." so an unfinished decimal is still sent as a number. For example
     * "5." becomes "5" and "0.." becomes "0.". A lone "." is one character long and is returned as
     * it is, as are null and "".
     */
    private String getValue(String str) {
        if (!TextUtils.isEmpty(str) && str.length() > 1) {
            String deleteLast = str.substring(str.length() - 1, str.length());
            if (".".equalsIgnoreCase(deleteLast)) {
                return str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * Builds the request from the name field and the nine row texts, then hands it to
     * updaTeSaveTemp. The row values are not checked again here; they were last checked by
     * validate when the pop-up's OK was pressed.
     */
    private void save() {
        final String templateName = et_store_name.getText().toString().trim();
        if (TextUtils.isEmpty(templateName)) {
            showToast("模版名称不能为空");
            return;
        }
        String stringOne = getTextEditValue(tv_one);
        String stringTwo = getTextEditValue(tv_two);
        String stringThree = getTextEditValue(tv_three);

        String stringOne1 = getTextEditValue(tv_one1);
        String stringTwo1 = getTextEditValue(tv_two1);
        String stringThree1 = getTextEditValue(tv_three1);

        String stringOne2 = getTextEditValue(tv_one2);
        String stringTwo2 = getTextEditValue(tv_two2);
        String stringThree2 = getTextEditValue(tv_three2);
        RequestParams params = new RequestParams();
        // Request type "1" creates a template; type "2" updates one and therefore also needs
        // templateId.
        if (type == 0) {//添加
            params.put("type", "1");

        } else {//编辑
            params.put("type", "2");
            params.put("templateId", templateId);
        }
        // Row 0 supplies the three module weights, row 1 the three baselines and row 2 the three
        // rate weights, each passed through getValue.
        params.put("name", templateName);
        params.put("cstPer", getValue(stringOne));//客户模块权重
        params.put("productPer", getValue(stringTwo));//商品模块权重
        params.put("departmentPer", getValue(stringThree));//门店模块权重
        params.put("lbrBasic", getValue(stringOne1));//成交率基准
        params.put("permeabilityBasic", getValue(stringTwo1));//渗透率基准
        params.put("cstAvgAmountBasic", getValue(stringThree1));//客均成交额基准
        params.put("lbrPer", getValue(stringOne2));//成交率权重
        params.put("permeabilityPer", getValue(stringTwo2));//渗透率权重
        params.put("cstAvgAmountPer", getValue(stringThree2));//客均成交额权重
        updaTeSaveTemp(params);

    }


    /**
     * Returns silently without a network, which leaves updateTempBean null, so the rows cannot be
     * opened. flag is "1" in add mode and "2" in edit mode, and id is whatever id arrived in the
     * intent.
     */
    private void getData() {
        if (!CommonUtils.isNetworkAvailable()) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", templateId);
        if (type == 0) {
            params.put("flag", "1");
        } else {
            params.put("flag", "2");
        }

        HttpUtils.post(this, Constants.INIT_TEMPLATE, params, new AsyncHttpResponseHandler() {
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

                // The body is decoded with the platform default charset before it is parsed as
                // JSON.
                String response = new String(responseBody);
                try {
                    JSONObject obj = new JSONObject(response);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String result = obj.optString("result");
                    // A successful reply with an empty result leaves updateTempBean unchanged, and
                    // setData then returns at once if it is still null. A body that is not JSON is
                    // only printed and shows nothing to the user.
                    if (success) {
                        if (result != null && result.length() != 0) {
                            Gson gson = new Gson();
                            updateTempBean = gson.fromJson(result.trim(), UpdateSaveTempBean.class);
                        }
                        setData();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Any transport failure is shown as a toast of the error message; the screen stays
                // open with empty rows.
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Fills the name only in edit mode, so a new template starts unnamed. Each of the nine values
     * is passed to TypeConvertUtil.getString with "0" as the fallback and written to its row view.
     */
    private void setData() {
        if (updateTempBean == null) {
            return;
        }
        if (updateTempBean.perTemplate != null && type != 0) {
            et_store_name.setText(TypeConvertUtil.getString(updateTempBean.perTemplate.name, ""));
        } else {
            et_store_name.setText("");
        }
        tv_one.setText(TypeConvertUtil.getString(updateTempBean.cst_per, "0"));
        tv_two.setText(TypeConvertUtil.getString(updateTempBean.product_per, "0"));
        tv_three.setText(TypeConvertUtil.getString(updateTempBean.department_per, "0"));


        tv_one1.setText(TypeConvertUtil.getString(updateTempBean.lbr_basic, "0"));
        tv_two1.setText(TypeConvertUtil.getString(updateTempBean.permeability_basic, "0"));
        tv_three1.setText(TypeConvertUtil.getString(updateTempBean.cst_avg_amount_basic, "0"));

        tv_one2.setText(TypeConvertUtil.getString(updateTempBean.lbr_per, "0"));
        tv_two2.setText(TypeConvertUtil.getString(updateTempBean.permeability_per, "0"));
        tv_three2.setText(TypeConvertUtil.getString(updateTempBean.cst_avg_amount_per, "0"));
    }


    /**
     * Opens the shared pop-up for the row in selectedRow with the row's current values. The header is
     * hidden for row 1, the baselines.
     */
    private void showContent(String tips1, String tips2, String tips3, final TextView textview1, final TextView textview2, final TextView textview3) {
        // Without loaded data there are no defaults to compare against, so the pop-up does not
        // open.
        if (updateTempBean == null) {
            return;
        }
        if (1 == selectedRow) {
            tv_head.setVisibility(View.GONE);
        } else {
            tv_head.setVisibility(View.VISIBLE);
        }
        // Each flag is true when the row's current text equals that column's default, compared
        // case-insensitively. For example, if tv_one shows "0.4" and
        // defaultTemplate(0).secondList(0).value is "0.4", isOneOneCheck becomes true and the
        // first box is checked.
        if (selectedRow == 0) {
            String oneContent = getTextEditValue(tv_one);
            if (oneContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(0).secondList.get(0).value)) {
                isOneOneCheck = true;
            } else {
                isOneOneCheck = false;
            }
            String twoContent = getTextEditValue(tv_two);
            if (twoContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(0).secondList.get(1).value)) {
                isTwoOneCheck = true;
            } else {
                isTwoOneCheck = false;
            }

            String threeContent = getTextEditValue(tv_three);
            if (threeContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(0).secondList.get(2).value)) {
                isThreeOneCheck = true;
            } else {
                isThreeOneCheck = false;
            }

            // The flags are assigned before setChecked. When a box already has the right state its
            // listener does not fire, so these assignments alone are what the watchers will see.
            cb_one_ischeck.setChecked(isOneOneCheck);
            cb_two_ischeck.setChecked(isTwoOneCheck);
            cb_three_ischeck.setChecked(isThreeOneCheck);
        } else if (1 == selectedRow) {
            String oneContent = getTextEditValue(tv_one1);

            if (oneContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(1).secondList.get(0).value)) {
                isOneTwoCheck = true;
            } else {
                isOneTwoCheck = false;
            }
            String twoContent = getTextEditValue(tv_two1);
            if (twoContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(1).secondList.get(1).value)) {
                isTwoTwoCheck = true;
            } else {
                isTwoTwoCheck = false;
            }

            String threeContent = getTextEditValue(tv_three1);
            if (threeContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(1).secondList.get(2).value)) {
                isThreeTwoCheck = true;
            } else {
                isThreeTwoCheck = false;
            }

            cb_one_ischeck.setChecked(isOneTwoCheck);
            cb_two_ischeck.setChecked(isTwoTwoCheck);
            cb_three_ischeck.setChecked(isThreeTwoCheck);
        } else if (2 == selectedRow) {
            String oneContent = getTextEditValue(tv_one2);

            if (oneContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(2).secondList.get(0).value)) {
                isOneThreeCheck = true;
            } else {
                isOneThreeCheck = false;
            }
            String twoContent = getTextEditValue(tv_two2);
            if (twoContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(2).secondList.get(1).value)) {
                isTwoThreeCheck = true;
            } else {
                isTwoThreeCheck = false;
            }

            String threeContent = getTextEditValue(tv_three2);
            if (threeContent.equalsIgnoreCase(updateTempBean.defaultTemplate.get(2).secondList.get(2).value)) {
                isThreeThreeCheck = true;
            } else {
                isThreeThreeCheck = false;
            }

            cb_one_ischeck.setChecked(isOneThreeCheck);
            cb_two_ischeck.setChecked(isTwoThreeCheck);
            cb_three_ischeck.setChecked(isThreeThreeCheck);
        }

        // The keyboard starts on the first input, which also takes focus.
        keyboardUtil.attachTo(et_pop_one);
        et_pop_one.setFocusable(true);
        et_pop_one.setFocusableInTouchMode(true);
        et_pop_one.requestFocus();
        // The pop-up texts are copied after the checkbox sync, so they replace both the "" set by
        // an uncheck and the default set by a check with the row's current values.
        ll_price_select.setVisibility(View.VISIBLE);
        tv_pop_one.setText(tips1);
        tv_pop_two.setText(tips2);
        tv_pop_three.setText(tips3);
        String content1 = textview1.getText().toString().trim();
        et_pop_one.setText(content1);
        String content2 = textview2.getText().toString().trim();
        et_pop_two.setText(content2);
        String content3 = textview3.getText().toString().trim();
        et_pop_three.setText(content3);

    }


    /**
     * Every row needs all three inputs filled, and the first empty one stops the check with a
     * toast. Only the two weight rows are parsed: any value above 100000000 is rejected, and the
     * three must sum to exactly 1. For example 0.2, 0.3 and 0.5 pass, while 0.2, 0.3 and 0.4 sum
     * to 0.9 and fail. The baseline row is only checked for empty inputs.
     */
    public boolean validate() {
        String content1 = et_pop_one.getText().toString();
        String content2 = et_pop_two.getText().toString();
        String content3 = et_pop_three.getText().toString();
        if (selectedRow == 0) {
            if (TextUtils.isEmpty(content1)) {
                showToast("客户模块权重不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content2)) {
                showToast("商品模块权重不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content3)) {
                showToast("门店模块权重不能为空");
                return false;
            }
        } else if (1 == selectedRow) {
            if (TextUtils.isEmpty(content1)) {
                showToast("成交率基准不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content2)) {
                showToast("渗透率基准不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content3)) {
                showToast("客均成交额基准不能为空");
                return false;
            }
        } else if (2 == selectedRow) {
            if (TextUtils.isEmpty(content1)) {
                showToast("成交率权重不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content2)) {
                showToast("渗透率权重不能为空");
                return false;
            }
            if (TextUtils.isEmpty(content3)) {
                showToast("客均成交额权重不能为空");
                return false;
            }

        }
        // The parsed values are stored in the fields oneAmount, twoAmount and threeAmount as a
        // side effect of validation.
        if (selectedRow == 0 || 2 == selectedRow) {
            oneAmount = Double.parseDouble(content1);
            twoAmount = Double.parseDouble(content2);
            threeAmount = Double.parseDouble(content3);
            if (oneAmount > 100000000 || twoAmount > 100000000 || threeAmount > 100000000) {
                showToast("请输入大于0小于100000000之间的数字！");
                return false;
            }
            Double sumAmount = add(oneAmount, twoAmount, threeAmount);
            // The boxed sum is unboxed and compared exactly with 1, so the sum must come out as
            // exactly 1.0, with no tolerance.
            if (sumAmount != 1) {
                showToast("权重值相加必须等于1");
                return false;
            }
        }
        return true;
    }


    /**
     * String.valueOf gives each double's shortest decimal text, so the BigDecimal sum works on the
     * digits as typed. For example 0.1, 0.2 and 0.7 add to exactly 1.0, which doubleValue returns
     * as 1.0 and validate then accepts.
     */
    public double add(Double v1, Double v2, Double v3) {
        // 用 BigDecimal 相加，避免浮点误差使合计不等于 1
        return new BigDecimal(String.valueOf(v1))
                .add(new BigDecimal(String.valueOf(v2)))
                .add(new BigDecimal(String.valueOf(v3)))
                .doubleValue();
    }

    /**
     * Returns silently without a network, so nothing happens and the screen stays open. On success
     * the screen shows the server message, posts an event and closes; on failure it shows the
     * message and stays open.
     */
    private void updaTeSaveTemp(RequestParams params) {
        if (!CommonUtils.isNetworkAvailable()) {
            return;
        }

        HttpUtils.post(this, Constants.UPDATE_SAVE_TEMPLET, params, new AsyncHttpResponseHandler() {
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

                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String result = obj.optString("result");
                    if (success) {
                        showToast(info);
                        // Add mode posts the Integer 8001, and edit mode posts the trimmed
                        // template name as a String, so subscribers receive a different type for
                        // each mode.
                        if (type == 0) {
                            EventBus.getDefault().post(8001);
                        } else {
                            EventBus.getDefault().post(et_store_name.getText().toString().trim());
                        }
                        finish();
                    } else {
                        showToast(info);
                    }

                    // This code check runs whatever the success flag was, showing the server
                    // message once more when code is "5003".
                    if ("5003".equalsIgnoreCase(obj.optString("code"))) {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.e(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }


    /**
     * Sends only templateId. On success it posts the Integer 2 and finishes. A reply with code
     * "5001" shows the server message in a blocking dialog. Any other unsuccessful reply shows
     * nothing.
     */
    private void delTemplate() {
        if (!CommonUtils.isNetworkAvailable()) {
            return;
        }

        RequestParams params = new RequestParams();
        params.put("templateId", templateId);

        HttpUtils.post(this, Constants.DEL_TEMPLET, params, new AsyncHttpResponseHandler() {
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

                String response = new String(responseBody);
                LogUtils.d(TAG, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    boolean success = obj.optBoolean("success");
                    String info = obj.optString("info");
                    String result = obj.optString("result");
                    if (success) {
                        showToast(info);
                        EventBus.getDefault().post(2);
                        finish();
                    }

                    if ("5001".equalsIgnoreCase(obj.optString("code"))) {
                        tipsDialog(info);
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
     * Reuses the current dialog if one exists and sets its message and button. Dismissing it
     * clears the reference, so the next call builds a fresh dialog. It cannot be closed by
     * touching outside it.
     */
    public void tipsDialog(String tips) {
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(this);
        }
        mMaterialDialog
                .setMessage(tips)
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mMaterialDialog = null;
                    }
                })
                .show();
    }

    /**
     * A new builder is made on every call, but the dialog is created only when mDialog is null.
     * Both buttons dismiss it and clear the field, so the next delete tap builds a new one.
     */
    private void backTipsDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(15.0f);
        builder.setMessage("是否删除该模版？");
        builder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete request is started before the dialog is dismissed; its result
                        // arrives later in the response handler.
                        delTemplate();
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }

                    }
                });
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDialog != null) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    }
                });
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

    /**
     * Caps the input at its current trimmed length, so nothing can be appended to a
     * default-filled, locked input. It acts only when the flag for the row in selectedRow is true:
     * isYes for row 0, isTwo for row 1, isThree for row 2.
     */
    private void setViewIsClick(EditText textview, Boolean isYes, Boolean isTwo, Boolean isThree) {
        if (isYes && selectedRow == 0) {
            // Example: a locked default "0.35" gives LengthFilter(4), so any insertion that would
            // make the text longer than 4 characters is rejected.
            textview.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textview.getText().toString().trim().length())});
        } else if (isTwo && selectedRow == 1) {
            textview.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textview.getText().toString().trim().length())});
        } else if (isThree && selectedRow == 2) {
            textview.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textview.getText().toString().trim().length())});
        }
    }


    /**
     * Text rules for et_pop_three. A locked default keeps its length. Otherwise a leading "."
     * becomes "0.", a leading zero followed by a digit is dropped (for example "05" becomes "5"
     * and "0123" becomes "123"), and input is capped at 8 characters.
     */
    class EditPopThreeChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Before a change: a locked input is capped at its current length; otherwise, at 8 or
            // more characters, the 8 limit is put back in place of any 50 left by a checkbox.
            if (isThreeOneCheck || isThreeTwoCheck || isThreeThreeCheck) {
                setViewIsClick(et_pop_three, isThreeOneCheck, isThreeTwoCheck, isThreeThreeCheck);
            } else {
                if (et_pop_three.getText().toString().trim().length() >= 8) {
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isThreeOneCheck || isThreeTwoCheck || isThreeThreeCheck) {
                setViewIsClick(et_pop_three, isThreeOneCheck, isThreeTwoCheck, isThreeThreeCheck);
            } else {
                // Typing "." first gives ".", which becomes "0." via setText. That setText runs
                // this watcher again, and on that pass the text no longer starts with ".", so it
                // is left alone.
                if (et_pop_three.getText().toString().trim().startsWith(".")) {
                    et_pop_three.setText("0" + et_pop_three.getText().toString().trim());
                } else if (et_pop_three.getText().toString().trim().length() >= 8) {
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                } else {
                    // "0.5" is kept because its second character is "."; "05" or "00" loses the
                    // leading zero. Because s and the field's text hold the same content, the
                    // setText call re-enters this watcher with the shortened text.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            // The leading zero is dropped, so "05" becomes "5".
                            et_pop_three.setText(s.subSequence(1, s.length()));
                            // The early return skips the move-to-end below, leaving the cursor
                            // after the first remaining character.
                            et_pop_three.setSelection(1);
                            return;
                        }
                    }
                }
            }
            // Puts the cursor at the end after every accepted change, so the next key from the
            // custom keyboard is appended.
            et_pop_three.setSelection(et_pop_three.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // After the change, a locked input is capped again at its new length, so a default
            // inserted through setText immediately becomes fixed.
            if (isThreeOneCheck || isThreeTwoCheck || isThreeThreeCheck) {
                setViewIsClick(et_pop_three, isThreeOneCheck, isThreeTwoCheck, isThreeThreeCheck);
            } else {
                if (et_pop_three.getText().toString().trim().length() >= 8) {
                    et_pop_three.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                }
            }
        }
    }

    /**
     * Same rules as EditPopThreeChangedListener, applied to et_pop_two and driven by the isTwo
     * flags for the selected row.
     */
    class EditPopTwoChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (isTwoOneCheck || isTwoTwoCheck || isTwoThreeCheck) {
                setViewIsClick(et_pop_two, isTwoOneCheck, isTwoTwoCheck, isTwoThreeCheck);
            } else {
                if (et_pop_two.getText().toString().trim().length() >= 8) {
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isTwoOneCheck || isTwoTwoCheck || isTwoThreeCheck) {
                setViewIsClick(et_pop_two, isTwoOneCheck, isTwoTwoCheck, isTwoThreeCheck);
            } else {
                // Adds a leading "0" to a text that starts with ".", for example ".5" becomes
                // "0.5". The setText call re-enters this watcher.
                if (et_pop_two.getText().toString().trim().startsWith(".")) {
                    et_pop_two.setText("0" + et_pop_two.getText().toString().trim());
                } else if (et_pop_two.getText().toString().trim().length() >= 8) {
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                } else {
                    // Drops a leading zero unless a "." follows it, for example "07" becomes "7"
                    // while "0.7" is kept.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            et_pop_two.setText(s.subSequence(1, s.length()));
                            et_pop_two.setSelection(1);
                            return;
                        }
                    }
                }
            }
            et_pop_two.setSelection(et_pop_two.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isTwoOneCheck || isTwoTwoCheck || isTwoThreeCheck) {
                setViewIsClick(et_pop_two, isTwoOneCheck, isTwoTwoCheck, isTwoThreeCheck);
            } else {
                if (et_pop_two.getText().toString().trim().length() >= 8) {
                    et_pop_two.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                }
            }

        }
    }

    /**
     * Same rules as the other two watchers, applied to et_pop_one with the isOne flags. Here the
     * 8-character check comes before the leading "." rule, so an 8-character text starting with
     * "." is not prefixed with "0".
     */
    class EditPopOneChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (isOneOneCheck || isOneTwoCheck || isOneThreeCheck) {
                setViewIsClick(et_pop_one, isOneOneCheck, isOneTwoCheck, isOneThreeCheck);
            } else {
                if (et_pop_one.getText().toString().trim().length() >= 8) {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isOneOneCheck || isOneTwoCheck || isOneThreeCheck) {
                setViewIsClick(et_pop_one, isOneOneCheck, isOneTwoCheck, isOneThreeCheck);
            } else {
                // At 8 or more characters the watcher applies the 8 limit and returns at once,
                // skipping both the "." and the leading-zero rules and the move-to-end.
                if (et_pop_one.getText().toString().trim().length() >= 8) {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                }
                if (et_pop_one.getText().toString().trim().startsWith(".")) {
                    et_pop_one.setText("0" + et_pop_one.getText().toString().trim());
                } else {
                    // As in the other watchers, "01" becomes "1" while "0.1" is kept.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            et_pop_one.setText(s.subSequence(1, s.length()));
                            et_pop_one.setSelection(1);
                            return;
                        }
                    }
                }
            }
            et_pop_one.setSelection(et_pop_one.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isOneOneCheck || isOneTwoCheck || isOneThreeCheck) {
                setViewIsClick(et_pop_one, isOneOneCheck, isOneTwoCheck, isOneThreeCheck);
            } else {
                if (et_pop_one.getText().toString().trim().length() >= 8) {
                    et_pop_one.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});         //限制长度
                    return;
                }
            }

        }
    }
}
