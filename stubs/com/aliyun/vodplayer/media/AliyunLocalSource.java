// Stand-in for the AliyunVodPlayer SDK (not served here): a local file or plain URL to play.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
