package com.android.base_library.widget.blank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Fill-in-the-blank support for Html.fromHtml: every "[BLACK_REPLACE]" marker in the question
 * text becomes an underlined, clickable blank showing its answer. Tapping a blank while editable
 * opens an input box over it inside the question's RelativeLayout; the typed text goes to the
 * ClickController (and its listener) on every change and into the blank when the box closes
 * (IME done, focus lost, another blank tapped or editing switched off).
 * The text view needs LinkMovementMethod for the taps.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String BLANK_MARK = "[BLACK_REPLACE]";
    /** Tag of the input box in the layout, so a recycled layout drops the box of its last question. */
    private static final String INPUT_TAG = "blank_input";
    /** An empty blank is this many no-break spaces wide. */
    private static final int EMPTY_BLANK_WIDTH = 8;

    private final TextView textView;
    private final RelativeLayout layout;
    private final Context context;
    private final ClickController clickController;
    private final List<String> savedAnswers;
    private SpannableStringBuilder text;
    private int blankCount;
    private boolean editable = true;
    private EditText input;
    private BlankSpan editing;

    public HtmlTagHandler(TextView textView, RelativeLayout layout, Context context, ClickController clickController) {
        this(textView, layout, context, clickController, null);
    }

    /**
     * @param answers answers already given, in blank order; missing ones start empty
     */
    public HtmlTagHandler(TextView textView, RelativeLayout layout, Context context, ClickController clickController,
                          ArrayList<String> answers) {
        this.textView = textView;
        this.layout = layout;
        this.context = context;
        this.clickController = clickController;
        this.savedAnswers = answers;
        View old = layout.findViewWithTag(INPUT_TAG);
        if (old != null) {
            layout.removeView(old);
        }
    }

    /**
     * Html hands over the tags it does not know, among them the closing html and body tags at the
     * end of the text, so the markers are replaced once the whole text is in output.
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening || !(output instanceof SpannableStringBuilder)) {
            return;
        }
        text = (SpannableStringBuilder) output;
        int start = indexOf(text, BLANK_MARK, 0);
        while (start >= 0) {
            String saved = savedAnswers != null && blankCount < savedAnswers.size() ? savedAnswers.get(blankCount) : "";
            blankCount++;
            int index = clickController.addBlank(saved);
            BlankSpan span = new BlankSpan(index);
            String display = display(clickController.getAnswer(index));
            text.replace(start, start + BLANK_MARK.length(), display);
            text.setSpan(span, start, start + display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = indexOf(text, BLANK_MARK, start + display.length());
        }
    }

    /**
     * Switches the blanks between editable and read-only; switching off closes an open box.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        if (!editable) {
            finishEdit();
        }
    }

    private void startEdit(BlankSpan span) {
        finishEdit();
        if (text == null) {
            return;
        }
        Rect rect = clickController.getBlankRect(text.getSpanStart(span), text.getSpanEnd(span), layout);
        if (rect == null) {
            return;
        }
        EditText box = obtainInput();
        int minWidth = (int) (80 * context.getResources().getDisplayMetrics().density);
        int width = Math.max(rect.width(), minWidth);
        if (layout.getWidth() > 0) {
            width = Math.min(width, layout.getWidth() - rect.left);
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, rect.height());
        lp.leftMargin = rect.left;
        lp.topMargin = rect.top;
        box.setLayoutParams(lp);
        box.setText(clickController.getAnswer(span.index));
        box.setSelection(box.length());
        // Set after the text, so filling the box is not reported as input.
        editing = span;
        box.setVisibility(View.VISIBLE);
        ImmFocus.show(true, box);
    }

    private void finishEdit() {
        BlankSpan span = editing;
        editing = null;
        if (span == null || input == null) {
            return;
        }
        ImmFocus.show(false, input);
        input.setVisibility(View.GONE);
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        String display = display(clickController.getAnswer(span.index));
        text.removeSpan(span);
        text.replace(start, end, display);
        text.setSpan(span, start, start + display.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    private EditText obtainInput() {
        if (input == null) {
            input = new EditText(context);
            input.setTag(INPUT_TAG);
            input.setSingleLine(true);
            input.setImeOptions(EditorInfo.IME_ACTION_DONE);
            input.setPadding(0, 0, 0, 0);
            input.setBackgroundColor(Color.WHITE);
            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize());
            input.setTextColor(textView.getCurrentTextColor());
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (editing != null) {
                        clickController.setAnswer(editing.index, s.toString());
                    }
                }
            });
            input.setOnEditorActionListener((v, actionId, event) -> {
                finishEdit();
                return true;
            });
            input.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    finishEdit();
                }
            });
            layout.addView(input);
        }
        return input;
    }

    /** An answer between two no-break spaces, or an empty blank of fixed width. */
    private static String display(String answer) {
        StringBuilder sb = new StringBuilder("\u00A0");
        if (answer.isEmpty()) {
            for (int i = 1; i < EMPTY_BLANK_WIDTH; i++) {
                sb.append('\u00A0');
            }
            return sb.toString();
        }
        return sb.append(answer).append('\u00A0').toString();
    }

    private static int indexOf(CharSequence s, String target, int from) {
        return s.toString().indexOf(target, from);
    }

    private class BlankSpan extends ClickableSpan {
        final int index;

        BlankSpan(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View widget) {
            if (editable) {
                startEdit(this);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Underlined in the normal text colour rather than as a link.
            ds.setUnderlineText(true);
        }
    }
}
