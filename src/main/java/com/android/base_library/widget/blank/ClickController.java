package com.android.base_library.widget.blank;

import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Keeps the answers typed into the blanks of one question text (one entry per blank, in text
 * order, "" while empty), reports each change to the BlankInputListener, and tells where a blank
 * lies so that HtmlTagHandler can put its input box over it.
 */
public class ClickController {

    private final TextView textView;
    private final ArrayList<String> answers = new ArrayList<>();
    private BlankInputListener blankInputListener;

    public ClickController(TextView textView) {
        this.textView = textView;
    }

    public void setBlankInputListener(BlankInputListener blankInputListener) {
        this.blankInputListener = blankInputListener;
    }

    /** Adds the next blank with its starting answer and returns its index. */
    int addBlank(String answer) {
        answers.add(answer == null ? "" : answer);
        return answers.size() - 1;
    }

    String getAnswer(int index) {
        return answers.get(index);
    }

    /** Stores the text of one blank and hands the listener a copy of all answers. */
    void setAnswer(int index, String answer) {
        answers.set(index, answer);
        if (blankInputListener != null) {
            blankInputListener.onInputChange(new ArrayList<>(answers));
        }
    }

    /**
     * The box of text offsets [start, end) in the coordinates of container, an ancestor of the
     * text view. A blank broken over two lines gives its part on the first line. Null before the
     * text is laid out.
     */
    Rect getBlankRect(int start, int end, ViewGroup container) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForOffset(start);
        float left = layout.getPrimaryHorizontal(start);
        float right = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
        int x = textView.getTotalPaddingLeft() - textView.getScrollX();
        int y = textView.getTotalPaddingTop() - textView.getScrollY();
        View view = textView;
        while (view != container) {
            x += view.getLeft();
            y += view.getTop();
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        return new Rect(x + (int) left, y + layout.getLineTop(line), x + (int) Math.ceil(right), y + layout.getLineBottom(line));
    }
}
