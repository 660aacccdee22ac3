// Stand-in for AndroidAudioConverter (not served here): target formats; the lower-case name is the file extension.
package cafe.adriel.androidaudioconverter.model;

import java.util.Locale;

public enum AudioFormat {
    MP3;

    public String getFormat() {
        return name().toLowerCase(Locale.US);
    }
}
