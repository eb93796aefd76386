/*
 * getVoiceDictation checks that a recognizer exists, creates one, sets a listener and starts
 * free-form listening. The recognizer is destroyed on the first result or the first error. The top
 * recognition goes through clean and then deliver, which picks one target from the fields the
 * constructor set: the input field first, then the listener, then type "h5".
 */
package com.telsario.filedwork.common.voiceutils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.T;

import java.util.ArrayList;

/**
 * Voice dictation through the device's speech recognizer (the platform service; without one a
 * toast says so). What was said goes, by the constructor used: after the text of an input
 * field (the field's text then kept in buffer as well), to the listener, or for type "h5" to
 * the web pages as a VOICE_SAY_FINISH event.
 */
public class VoiceDictationUtils {

    public interface OnResultListener {
        void onResult(String result);
    }

    private final Context context;
    private EditText editText;
    private String text;
    private StringBuffer buffer;
    private String type;
    private OnResultListener listener;

    /**
     * In field mode, text is the prefix kept before each dictation, and buffer is overwritten with
     * the prefix plus what was said.
     */
    public VoiceDictationUtils(Context context, EditText editText, String text, StringBuffer buffer) {
        this.context = context;
        this.editText = editText;
        this.text = text;
        this.buffer = buffer;
    }

    /**
     * With no field and no listener, results go out only when type is "h5"; any other type drops
     * them.
     */
    public VoiceDictationUtils(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public VoiceDictationUtils(Context context, String type, OnResultListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    /** Listens once and delivers what was recognized. */
    public void getVoiceDictation() {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            T.showShort(context, "当前设备不支持语音识别");
            return;
        }
        // A new recognizer is made for each call; SpeechRecognizer must be created and used on the
        // main thread.
        final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Destroying it before delivery releases it even if delivery throws.
                recognizer.destroy();
                // A missing or empty result list still delivers "", which in field mode resets the
                // field to its prefix.
                deliver(texts == null || texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onError(int error) {
                // On error nothing is delivered; only a toast is shown.
                recognizer.destroy();
                T.showShort(context, "未能识别语音，请重试");
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
                T.showShort(context, "请说话");
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] bytes) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition is fixed to Mandarin Chinese, whatever the device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        recognizer.startListening(intent);
    }

    /** What was said as it is to be used; subclasses narrow it. */
    protected String clean(String result) {
        return result;
    }

    private void deliver(String result) {
        // In field mode clean runs on each result, so a subclass can narrow what is added after
        // the prefix.
        String said = clean(result);
        if (editText != null) {
            // Clearing first makes each dictation replace the previous one instead of adding to
            // it: prefix "A" with speech "12" gives "A12" every time.
            buffer.setLength(0);
            buffer.append(text == null ? "" : text).append(said);
            editText.setText(buffer.toString());
            // Puts the cursor after the new text.
            editText.setSelection(editText.length());
        } else if (listener != null) {
            listener.onResult(said);
        } else if ("h5".equals(type)) {
            EventBusUtil.sendEvent(new Event<>(EventCode.VOICE_SAY_FINISH, said));
        }
    }
}
