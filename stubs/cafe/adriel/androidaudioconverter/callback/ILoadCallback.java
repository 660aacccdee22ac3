// Stand-in for AndroidAudioConverter (not served here): result of load().
package cafe.adriel.androidaudioconverter.callback;

public interface ILoadCallback {
    void onSuccess();

    void onFailure(Exception error);
}
