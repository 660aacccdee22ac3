/*
 * Mutable holder for two corner points as floats: start (startX, startY) and stop (stopX, stopY).
 * The fields are package-private, so code in this package can set them without the setters.
 * Nothing here orders or validates the corners.
 */
package com.android.base_library.widget.pointreadview;

public class ReadArea {

    float startX;
    float startY;
    float stopX;
    float stopY;

    public ReadArea() {
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getStopX() {
        return stopX;
    }

    public float getStopY() {
        return stopY;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setStopX(float stopX) {
        this.stopX = stopX;
    }

    public void setStopY(float stopY) {
        this.stopY = stopY;
    }

    public ReadArea(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }
}
