/*
 * Builds a long-press menu for one chat message, adding one row per action that fits the message's
 * type, direction and status. The chosen row is handed back to the caller as the activity's result
 * code before the page closes. Tapping outside the rows closes the page with the default cancelled
 * result.
 */
package com.mivavex.chat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivavex.chat.R;

/**
 * The menu of a long-pressed message (extra "message"; "ischatroom" for a chat room). The choice
 * is the result code: 1 copy, 2 delete, 3 forward, 4 recall, 5 read a VIN from speech, 6 read a
 * VIN from the image, 7 view, 8 open, 9 speech to text.
 */
public class ContextMenuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_context_menu);
        EMMessage message = getIntent().getParcelableExtra("message");
        boolean chatRoom = getIntent().getBooleanExtra("ischatroom", false);
        ViewGroup menu = findViewById(R.id.ll_menu);
        EMMessage.Type type = message.getType();
        boolean card = type == EMMessage.Type.CUSTOM;
        // A custom message whose event is exactly "VIN" counts as a VIN card: it gets Copy as text
        // does and no View, while other custom cards get View. The cast only runs when card is
        // true, because && stops short.
        boolean vinCard = card && "VIN".equals(((EMCustomMessageBody) message.getBody()).event());
        if (type == EMMessage.Type.TXT || vinCard) {
            addItem(menu, R.string.em_menu_copy, 1);
        }
        if (type == EMMessage.Type.IMAGE || type == EMMessage.Type.VIDEO || type == EMMessage.Type.LOCATION) {
            addItem(menu, R.string.em_menu_open, 8);
        }
        if (card && !vinCard) {
            addItem(menu, R.string.em_menu_view, 7);
        }
        if (type == EMMessage.Type.IMAGE) {
            addItem(menu, R.string.em_menu_image_vin, 6);
        }
        if (type == EMMessage.Type.VOICE) {
            addItem(menu, R.string.em_menu_voice_vin, 5);
            addItem(menu, R.string.em_menu_voice_text, 9);
        }
        // Forward is offered only outside chat rooms and never for voice or custom messages. For
        // example, a text in a one-to-one chat gets copy, forward, recall if it was sent
        // successfully, and delete, in that order.
        if (!chatRoom && type != EMMessage.Type.VOICE && !card) {
            addItem(menu, R.string.em_menu_forward, 3);
        }
        if (message.direct() == EMMessage.Direct.SEND && message.status() == EMMessage.Status.SUCCESS) {
            addItem(menu, R.string.em_menu_recall, 4);
        }
        addItem(menu, R.string.em_menu_delete, 2);
        findViewById(R.id.root).setOnClickListener(v -> finish());
    }

    private void addItem(ViewGroup menu, int text, int resultCode) {
        TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.em_context_menu_item, menu, false);
        item.setText(text);
        item.setOnClickListener(v -> {
            setResult(resultCode);
            finish();
        });
        menu.addView(item);
    }
}
