/*
 * RecognitionListener that acts only on results and errors. Both clear the VoiceHelper's listening
 * flag. A result with at least one match is sent as a CmdDatas in a broadcast limited to this
 * app's package. The other callbacks are left empty.
 */
package speech;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.renbevia.MainActivity;
import com.voiceprj.datas.CmdDatas;

import java.util.ArrayList;

import voice.VoiceHelper;

/**
 * Sends the best match of a recognition to the main screen as a speech command; every end of a
 * recognition resets the voice helper.
 */
public final class SpeechCallback implements RecognitionListener {
    private final MainActivity activity;

    public SpeechCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResults(Bundle results) {
        // Reset comes before the match check, so an empty or missing result still ends the
        // listening state.
        reset();
        ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches == null || matches.isEmpty())
            return;
        Intent intent = new Intent("action.op.handle.speech.result");
        // setPackage keeps the broadcast inside this app's own receivers.
        intent.setPackage(activity.getPackageName());
        // Only the first match is sent; with the matches news and nudes, the command carries news.
        intent.putExtra("extra.action.op.data", new CmdDatas(matches.get(0)));
        activity.sendBroadcast(intent);
    }

    @Override
    public void onError(int error) {
        reset();
    }

    private void reset() {
        // A null helper is tolerated, for when the activity holds none.
        VoiceHelper helper = MainActivity.getVoiceHelper(activity);
        if (helper != null)
            helper.reset();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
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
}
