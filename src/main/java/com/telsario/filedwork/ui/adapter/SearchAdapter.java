/*
 * Shows mixed search rows in single-text cells: a SearchBean displays its name, any other item its
 * String.valueOf text. An adapter built with highlight on colours each non-overlapping,
 * case-sensitive occurrence of the key word with found_ui_chosen. setInputKeyWord does not refresh
 * the list, so new marks appear only at the next setData or notifyDataSetChanged.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a search page: past search words (strings) or found customers (SearchBean, shown by
 * name). An adapter made with highlight on marks the typed key word in each name.
 */
public class SearchAdapter extends BaseAdapter {

    private final Context mContext;
    private final boolean mHighlight;
    private List<Object> mData = new ArrayList<>();
    /**
     * A null or empty key word turns highlighting off.
     */
    private String mInputKeyWord;

    public SearchAdapter(Context context) {
        this(context, false);
    }

    public SearchAdapter(Context context, boolean highlight) {
        mContext = context;
        mHighlight = highlight;
    }

    public void setData(List<Object> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setInputKeyWord(String inputKeyWord) {
        mInputKeyWord = inputKeyWord;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_single_text, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.tv_text);
        Object item = mData.get(position);
        String text = item instanceof SearchBean ? ((SearchBean) item).name : String.valueOf(item);
        // A SearchBean with a null name shows as an empty row instead of handing null to
        // SpannableString.
        if (text == null) {
            text = "";
        }
        SpannableString span = new SpannableString(text);
        if (mHighlight && !TextUtils.isEmpty(mInputKeyWord)) {
            int color = ContextCompat.getColor(mContext, R.color.found_ui_chosen);
            // Each search resumes at the end of the previous match, so matches never overlap.
            // Example: key "aa" in "aaa" marks 0 to 2 only, because the next search starts at 2
            // and finds nothing.
            for (int i = text.indexOf(mInputKeyWord); i >= 0; i = text.indexOf(mInputKeyWord, i + mInputKeyWord.length())) {
                // Each match needs its own span object, since setting the same span again would
                // move it rather than add a second range.
                span.setSpan(new ForegroundColorSpan(color), i, i + mInputKeyWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
        return convertView;
    }
}
