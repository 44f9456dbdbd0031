// Stand-in for iFlytek's SpeechRecognizer, written from the app's calls (SearchActivity).
// No speech engine exists here, so it hears nothing: a session begins, and when it is stopped
// (or the "vad_bos" silence time passes) it reports the end of speech and the no-speech error.
// It never produces recognised text.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** The code SearchActivity handles as "nothing was said". */
    public static final int ERROR_NO_SPEECH = 10118;
    /** Start-up code when SpeechUtility.createUtility was not called first. */
    public static final int ERROR_NO_UTILITY = 1;
    private static final long DEFAULT_VAD_BOS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private final Runnable silenceTimeout = new Runnable() {
        @Override
        public void run() {
            finishSession();
        }
    };

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        final int code = SpeechUtility.getUtility() != null ? 0 : ERROR_NO_UTILITY;
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(code);
                }
            });
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener recognizerListener) {
        if (listener != null) {
            return ERROR_NO_SPEECH;
        }
        listener = recognizerListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == recognizerListener) {
                    recognizerListener.onBeginOfSpeech();
                }
            }
        });
        handler.postDelayed(silenceTimeout, silenceMillis());
        return 0;
    }

    public void stopListening() {
        if (listener == null) {
            return;
        }
        handler.removeCallbacks(silenceTimeout);
        handler.post(silenceTimeout);
    }

    /** Ends the session without reporting anything. */
    public void cancel() {
        handler.removeCallbacks(silenceTimeout);
        listener = null;
    }

    public void destroy() {
        cancel();
    }

    private void finishSession() {
        RecognizerListener finished = listener;
        listener = null;
        if (finished != null) {
            finished.onEndOfSpeech();
            finished.onError(new SpeechError(ERROR_NO_SPEECH, "no speech was heard"));
        }
    }

    private long silenceMillis() {
        try {
            return Long.parseLong(parameters.get("vad_bos"));
        } catch (NumberFormatException e) {
            return DEFAULT_VAD_BOS;
        }
    }
}
