package com.telsario.filedwork.ui.webview;

/**
 * What speech dictation heard, handed to the web page (returnVoiceResult) as {"voiceResult": ...}.
 */
public class VoiceResultBean {
    private String voiceResult;

    public void setVoiceResult(String voiceResult) {
        this.voiceResult = voiceResult;
    }
}
