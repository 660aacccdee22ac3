// Stand-in for AndroidAudioConverter (not served here): no FFmpeg, so NO real transcoding. convert() hands back a file
// already in the target format, and otherwise copies the bytes unchanged to a file beside it with the format's extension.
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class AndroidAudioConverter {

    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter() {
    }

    /** There is no native part to load, so this always succeeds. */
    public static void load(Context context, ILoadCallback callback) {
        callback.onSuccess();
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File originalFile) {
        this.audioFile = originalFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Runs on the calling thread and reports through the callback. */
    public void convert() {
        if (audioFile == null || !audioFile.canRead()) {
            callback.onFailure(new IOException("Can't read the file: " + audioFile));
            return;
        }
        String extension = "." + format.getFormat();
        String name = audioFile.getName();
        if (name.toLowerCase(Locale.US).endsWith(extension)) {
            callback.onSuccess(audioFile);
            return;
        }
        int dot = name.lastIndexOf('.');
        File converted = new File(audioFile.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + extension);
        try (InputStream in = new FileInputStream(audioFile); OutputStream out = new FileOutputStream(converted)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(converted);
    }
}
