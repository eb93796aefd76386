// Stand-in for FlycoDialog's ActionSheetDialog: a sheet at the bottom of the screen with an optional
// title, a list of items and a cancel button; a picked item goes to the OnOperItemClickL listener.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionSheetDialog extends Dialog {
    protected Context mContext;
    private final TextView title;
    private final TextView cancel;
    private final ListView list;
    private final ArrayAdapter<String> adapter;
    private int itemColor = Color.DKGRAY;
    private OnOperItemClickL onOperItemClickL;

    /** animateView: the view the sheet would animate from; the sheet shows without animation. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        this(context, Arrays.asList(items));
    }

    public ActionSheetDialog(Context context, ArrayList<DialogMenuItem> items, View animateView) {
        this(context, names(items));
    }

    /**
     * Only each item's name is kept, so the sheet shows no icon, whereas FlycoDialog shows an
     * item's mResId as its icon.
     */
    private static List<String> names(List<DialogMenuItem> items) {
        List<String> names = new ArrayList<>();
        for (DialogMenuItem item : items) {
            names.add(item.mOperName);
        }
        return names;
    }

    private ActionSheetDialog(Context context, List<String> items) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.GRAY);
        title.setPadding(pad, pad, pad, pad);
        title.setText("提示");
        list = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setGravity(Gravity.CENTER);
                item.setTextColor(itemColor);
                return item;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(title);
        root.addView(list);
        root.addView(cancel);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActionSheetDialog title(String text) {
        title.setText(text);
        return this;
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        itemColor = color;
        adapter.notifyDataSetChanged();
        return this;
    }

    /** Colour of the cancel button's text. */
    public ActionSheetDialog cancelText(int color) {
        cancel.setTextColor(color);
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController controller) {
        list.setLayoutAnimation(controller);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        onOperItemClickL = listener;
    }
}
