/*
 * Wraps the platform SpeechRecognizer. Availability is checked once, at construction, and the
 * recognizer is only made when available, so later calls need only test it for null. listening is
 * a plain flag set by startListening and cleared by reset; it records what was asked for, not what
 * the recognizer reports.
 */
package voice;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

/**
 * Holds the system's speech recognizer, when there is one, and whether it is listening.
 */
public final class VoiceHelper {
    public final boolean available;
    public boolean listening;
    public SpeechRecognizer recognizer;

    public VoiceHelper(Context context, RecognitionListener callback) {
        available = SpeechRecognizer.isRecognitionAvailable(context);
        if (available) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(callback);
        }
    }

    public void startListening() {
        if (recognizer == null)
            return;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
        listening = true;
    }

    public void reset() {
        listening = false;
    }
}
