package com.telsario.filedwork.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.databinding.AcFileShowBinding;

/**
 * A document of the file cabinet under its name: downloaded in a screen with a title bar, then
 * handed to the document reader.
 */
public class FileShowWebViewActivity extends TbsReaderActivity {

    private static final String NAME = "name";

    public static void actionStart(Context context, String name, String url) {
        context.startActivity(new Intent(context, FileShowWebViewActivity.class).putExtra(NAME, name).putExtra(URL, url));
    }

    @Override
    protected void initUI() {
        AcFileShowBinding binding = AcFileShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressBar = binding.numberProgressBar;
        TextView title = findViewById(R.id.tv_title);
        title.setText(getIntent().getStringExtra(NAME));
        TextView back = findViewById(R.id.tv_left);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
    }
}
