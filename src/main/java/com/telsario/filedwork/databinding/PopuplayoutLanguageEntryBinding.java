/*
 * Binds the popuplayout_language_entry layout: a RelativeLayout root holding a plain view, an
 * image, a LineWaveVoiceView, a RecordAudioView, two RelativeLayouts, a LinearLayout and two
 * TextViews. inflate creates the root without attaching and passes it to bind. bind looks up each
 * child by id in declaration order and throws on the first missing one. recordContent is the root
 * itself, so it and getRoot are the same view. A construction that completes leaves every field
 * non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.lineWaveVoiceView.LineWaveVoiceView;
import com.telsario.filedwork.widget.recordAudioView.RecordAudioView;

public final class PopuplayoutLanguageEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View audioEmptyLayout;

  @NonNull
  public final ImageView closeRecord;

  /**
   * Typed as the app's LineWaveVoiceView, so the view bearing this id must be of that class.
   */
  @NonNull
  public final LineWaveVoiceView horvoiceview;

  @NonNull
  public final RecordAudioView ivRecording;

  @NonNull
  public final RelativeLayout layoutRecordAudio;

  @NonNull
  public final LinearLayout ppLayoutCancel;

  /**
   * The same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout recordContent;

  @NonNull
  public final TextView recordTips;

  @NonNull
  public final TextView replyName;

  private PopuplayoutLanguageEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull View audioEmptyLayout, @NonNull ImageView closeRecord,
      @NonNull LineWaveVoiceView horvoiceview, @NonNull RecordAudioView ivRecording,
      @NonNull RelativeLayout layoutRecordAudio, @NonNull LinearLayout ppLayoutCancel,
      @NonNull RelativeLayout recordContent, @NonNull TextView recordTips,
      @NonNull TextView replyName) {
    this.rootView = rootView;
    this.audioEmptyLayout = audioEmptyLayout;
    this.closeRecord = closeRecord;
    this.horvoiceview = horvoiceview;
    this.ivRecording = ivRecording;
    this.layoutRecordAudio = layoutRecordAudio;
    this.ppLayoutCancel = ppLayoutCancel;
    this.recordContent = recordContent;
    this.recordTips = recordTips;
    this.replyName = replyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutLanguageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutLanguageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is a separate addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popuplayout_language_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutLanguageEntryBinding bind(@NonNull View rootView) {
    int id;
    // Order is audio_empty_layout, close_record, horvoiceview, iv_recording, layout_record_audio,
    // pp_layout_cancel, record_tips, reply_name. If close_record is missing, audio_empty_layout is
    // found, id still holds close_record at the break, and later ids are never searched.
    missingId: {
      id = R.id.audio_empty_layout;
      View audioEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioEmptyLayout == null) {
        break missingId;
      }

      id = R.id.close_record;
      ImageView closeRecord = ViewBindings.findChildViewById(rootView, id);
      if (closeRecord == null) {
        break missingId;
      }

      id = R.id.horvoiceview;
      // findChildViewById returns whatever view has the id, typed by the assignment. A view of
      // another class under horvoiceview would fail with ClassCastException rather than the
      // missing-view error.
      LineWaveVoiceView horvoiceview = ViewBindings.findChildViewById(rootView, id);
      if (horvoiceview == null) {
        break missingId;
      }

      id = R.id.iv_recording;
      RecordAudioView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.layout_record_audio;
      RelativeLayout layoutRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAudio == null) {
        break missingId;
      }

      id = R.id.pp_layout_cancel;
      LinearLayout ppLayoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (ppLayoutCancel == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is bound by cast. id keeps its previous
      // value, since this step cannot fail as a missing view.
      RelativeLayout recordContent = (RelativeLayout) rootView;

      id = R.id.record_tips;
      TextView recordTips = ViewBindings.findChildViewById(rootView, id);
      if (recordTips == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      // rootView appears both as the root and, through recordContent, as a field.
      return new PopuplayoutLanguageEntryBinding((RelativeLayout) rootView, audioEmptyLayout,
          closeRecord, horvoiceview, ivRecording, layoutRecordAudio, ppLayoutCancel, recordContent,
          recordTips, replyName);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
