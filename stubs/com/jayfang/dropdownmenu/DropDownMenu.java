// Stand-in for the DropDownMenu library: a row of column titles (with an up or down arrow); tapping one
// drops down that column's list in a popup, and picking a row shows it as the column's title and
// tells the listener.
package com.jayfang.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropDownMenu extends LinearLayout {
    private final float density;
    private int menuCount;
    private int[] selected = new int[0];
    private String[] defaultTitles = new String[0];
    private List<String[]> menuItems = new ArrayList<>();
    private int showCount = 5;
    private boolean showCheck;
    private boolean showDivider = true;
    private boolean debug;
    private int titleTextSize = 14;
    private int titleTextColor = Color.DKGRAY;
    private int listTextSize = 14;
    private int listTextColor = Color.DKGRAY;
    private int backColor = Color.WHITE;
    private int pressedBackColor = Color.LTGRAY;
    private int pressedTitleTextColor = Color.BLUE;
    private int listBackColor = Color.WHITE;
    private int listSelectorRes;
    private int checkIcon;
    private int upArrow;
    private int downArrow;
    private int arrowMarginTitle;
    private int openColumn = -1;
    private OnMenuSelectedListener listener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /** Draws the column titles from the current settings. */
    private void showTitles() {
        removeAllViews();
        for (int i = 0; i < menuCount; i++) {
            if (i > 0 && showDivider) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.LTGRAY);
                addView(divider, new LayoutParams(1, LayoutParams.MATCH_PARENT));
            }
            final int column = i;
            boolean open = i == openColumn;
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            title.setText(selected[i] >= 0 ? menuItems.get(i)[selected[i]] : i < defaultTitles.length ? defaultTitles[i] : "");
            title.setTextSize(titleTextSize);
            title.setTextColor(open ? pressedTitleTextColor : titleTextColor);
            title.setBackgroundColor(open ? pressedBackColor : backColor);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, open ? upArrow : downArrow, 0);
            title.setCompoundDrawablePadding((int) (arrowMarginTitle * density));
            title.setOnClickListener(v -> open(column));
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void open(final int column) {
        if (column >= menuItems.size()) {
            return;
        }
        final String[] rows = menuItems.get(column);
        ListView list = new ListView(getContext());
        list.setBackgroundColor(listBackColor);
        if (listSelectorRes != 0) {
            list.setSelector(listSelectorRes);
        }
        list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(listTextSize);
                row.setTextColor(listTextColor);
                boolean checked = showCheck && position == selected[column];
                row.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? checkIcon : 0, 0);
                return row;
            }
        });
        int height = (int) (48 * density) * Math.min(showCount, Math.max(rows.length, 1));
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected[column] = position;
            popup.dismiss();
            if (debug) {
                Log.d("DropDownMenu", "column " + column + " row " + position);
            }
            if (listener != null) {
                listener.onSelected(view, position, column);
            }
        });
        popup.setOnDismissListener(() -> {
            openColumn = -1;
            showTitles();
        });
        openColumn = column;
        showTitles();
        popup.showAsDropDown(this);
    }

    public void setmMenuCount(int count) {
        menuCount = count;
        selected = new int[count];
        Arrays.fill(selected, -1);
        showTitles();
    }

    public void setDefaultMenuTitle(String[] titles) {
        defaultTitles = titles;
        showTitles();
    }

    /** One array of rows per column. */
    public void setmMenuItems(List<String[]> items) {
        menuItems = items;
        Arrays.fill(selected, -1);
        showTitles();
    }

    public void setMenuSelectedListener(OnMenuSelectedListener listener) {
        this.listener = listener;
    }

    /** The most rows a dropped-down list shows before it scrolls. */
    public void setmShowCount(int count) {
        showCount = count;
    }

    public void setShowCheck(boolean show) {
        showCheck = show;
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
        showTitles();
    }

    /** Logs each pick. */
    public void setIsDebug(boolean debug) {
        this.debug = debug;
    }

    public void setmMenuTitleTextSize(int size) {
        titleTextSize = size;
        showTitles();
    }

    public void setmMenuTitleTextColor(int color) {
        titleTextColor = color;
        showTitles();
    }

    public void setmMenuListTextSize(int size) {
        listTextSize = size;
    }

    public void setmMenuListTextColor(int color) {
        listTextColor = color;
    }

    public void setmMenuBackColor(int color) {
        backColor = color;
        showTitles();
    }

    public void setmMenuPressedBackColor(int color) {
        pressedBackColor = color;
    }

    public void setmMenuPressedTitleTextColor(int color) {
        pressedTitleTextColor = color;
    }

    public void setmMenuListBackColor(int color) {
        listBackColor = color;
    }

    public void setmMenuListSelectorRes(int res) {
        listSelectorRes = res;
    }

    public void setmCheckIcon(int res) {
        checkIcon = res;
    }

    public void setmUpArrow(int res) {
        upArrow = res;
    }

    public void setmDownArrow(int res) {
        downArrow = res;
        showTitles();
    }

    /** Space between a title and its arrow, in dp. */
    public void setmArrowMarginTitle(int margin) {
        arrowMarginTitle = margin;
        showTitles();
    }
}
