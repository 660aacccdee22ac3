/*
 * Holds an exercise body that is turned into JSON with Gson and sent as modify content. title and
 * note start as empty strings, while every list stays null until it is filled, so by Gson's
 * default unset lists are left out of the JSON.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.creation_video_text;

import java.util.List;

public class CreationVideoTextData {

    public String title = "";
    public String note = "";


    public List<Produce> produce;
    public List<String> reading;
    public List<String> test;
    public List<String> paper;
    public List<Video> video;
    public List<String> record;


    public static class Video {
        public String title;
        public String note;
        public String description_txt;
        public String description_media;
        public String description_audio;
        public String image;
    }


    public static class Produce {
        public String title;
        public String description_txt;
        public String description_media;
        public String description_audio;
        public String image;
    }


}
