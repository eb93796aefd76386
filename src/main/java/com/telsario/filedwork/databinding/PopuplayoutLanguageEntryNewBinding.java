/*
 * Binds the popuplayout_language_entry_new layout: a LinearLayout root with a LineWaveVoiceView, a
 * RecordAudioView and a tips TextView. inflate creates the root without attaching and passes it to
 * bind. bind resolves the three ids in order and throws on the first absent one, so a constructed
 * instance has all three views set.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.lineWaveVoiceView.LineWaveVoiceView;
import com.telsario.filedwork.widget.recordAudioView.RecordAudioView;

public final class PopuplayoutLanguageEntryNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineWaveVoiceView horvoiceview;

  /**
   * Holds the app's RecordAudioView found by the iv_recording id. The view in the layout must be
   * of that class.
   */
  @NonNull
  public final RecordAudioView ivRecording;

  @NonNull
  public final TextView recordTips;

  private PopuplayoutLanguageEntryNewBinding(@NonNull LinearLayout rootView,
      @NonNull LineWaveVoiceView horvoiceview, @NonNull RecordAudioView ivRecording,
      @NonNull TextView recordTips) {
    this.rootView = rootView;
    this.horvoiceview = horvoiceview;
    this.ivRecording = ivRecording;
    this.recordTips = recordTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutLanguageEntryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutLanguageEntryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent. The optional
    // attach happens after, by hand.
    View root = inflater.inflate(R.layout.popuplayout_language_entry_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutLanguageEntryNewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins. If iv_recording and record_tips are both absent, the exception
    // names iv_recording and record_tips is never looked up.
    missingId: {
      id = R.id.horvoiceview;
      LineWaveVoiceView horvoiceview = ViewBindings.findChildViewById(rootView, id);
      if (horvoiceview == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      RecordAudioView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.record_tips;
      TextView recordTips = ViewBindings.findChildViewById(rootView, id);
      if (recordTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new PopuplayoutLanguageEntryNewBinding((LinearLayout) rootView, horvoiceview,
          ivRecording, recordTips);
    }
    // getResourceName yields the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
