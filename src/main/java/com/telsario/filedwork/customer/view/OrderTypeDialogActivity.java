/*
 * Hosts an OrderTypeDialog for a customer without a layout of its own. actionStart passes the
 * customer id and name in the extras, onCreate reads them, and then it hands them to the dialog
 * together with finish as the callback, so this activity exists only for the dialog's lifetime.
 */
package com.telsario.filedwork.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telsario.filedwork.ui.search.OrderTypeDialog;

public class OrderTypeDialogActivity extends AppCompatActivity {

    /**
     * These stay null when the extras or their keys are missing, and they are passed to the dialog
     * unchanged.
     */
    private String mCstId;
    private String mCstName;

    public static void actionStart(Context context, String cstId, String cstName) {
        Intent intent = new Intent(context, OrderTypeDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("cstName", cstName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cstId")) {
                mCstId = bundle.getString("cstId");
            }
            if (bundle.containsKey("cstName")) {
                mCstName = bundle.getString("cstName");
            }
        }

        // this::finish closes the host activity whenever the dialog invokes the callback, and
        // choseType must be called to show the dialog.
        OrderTypeDialog orderTypeDialog = new OrderTypeDialog(this, mCstId, mCstName, this::finish);
        orderTypeDialog.choseType();
    }
}
