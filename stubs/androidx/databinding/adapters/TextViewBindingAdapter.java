// Stand-in for the data binding adapters library's TextViewBindingAdapter: sets a bound text,
// leaving the view alone when the text is the same (null counts as empty).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
