/*
 * Connects a CreationRecordFragment to its layout. The constructor looks up forty views by
 * resource id under a source view and stores each in a field of the fragment. It attaches a click
 * listener to thirty-five of them, and each listener forwards the tap to the fragment's single
 * onViewClicked(View) method. The binding keeps its own references to those thirty-five views so
 * that unbind can detach their listeners after the fragment's fields have been cleared. Bind with
 * a layout that contains every id, and call unbind at most once afterwards, because a second call
 * throws.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.comment_detail.creation.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Implements Unbinder so the owner can hold this object as a plain Unbinder and release every
 * binding through one unbind call, without knowing the fragment's field names.
 */
public class CreationRecordFragment_ViewBinding implements Unbinder {
    /**
     * This field is non-null from construction until unbind. Unbind reads it to decide whether the
     * bindings are still live, then sets it to null so that a repeated call is rejected.
     */
    private CreationRecordFragment target;

    /**
     * Each of these thirty-five fields holds one clickable view that is also assigned to the
     * fragment. Unbind nulls the fragment's fields before it removes the listeners, so it needs
     * these handles to reach each view. Views bound without a listener have no entry here.
     */
    private View viewIvSelfBookDetailBack;
    private View viewTvSelfBookDetailReplay;
    private View viewIvSelfBookDetailExplain;
    private View viewLlSelfBookDetailExplain;
    private View viewIvSelfBookDetailListen;
    private View viewLlSelfBookDetailListen;
    private View viewTvSelfBookDetailSilentReading;
    private View viewTvSelfBookDetailAlignReading;
    private View viewTvSelfBookDetailPointReading;
    private View viewTvSelfBookDetailContinuity;
    private View viewTvSelfBookDetailComplete;
    private View viewTvSelfBookDetailPointRecord;
    private View viewTvSelfBookDetailDivideRecord;
    private View viewTvSelfBookDetailRecord;
    private View viewTvSelfBookDetailShare;
    private View viewTvSelfBookDetailSubmit;
    private View viewTvSelfBookDetailPageNumber;
    private View viewTvSelfBookDetailRelisten;
    private View viewIvSelfBookDetailPlay;
    private View viewIvSelfBookDetailRecord;
    private View viewIvSelfBookDetailVoice;
    private View viewLlCloseMenuBtn;
    private View viewTvSelfBookDetailClose;
    private View viewLlCloseMenu;
    private View viewIvSelfBookDetailListenSrc;
    private View viewLlSelfBookDetailListenSrc;
    private View viewIvSelfBookDetailListenRecord;
    private View viewIvSelfBookDetailTopRecord;
    private View viewLlSelfBookDetailListenRecord;
    private View viewLlListen;
    private View viewLlSelfBookDetailBackListenRecord;
    private View viewTvSelfBookDetailReRecord;
    private View viewTvSelfBookDetailTest;
    private View viewTvSelfBookDetailTips;
    private View viewLlSelfBookDetailScore;

    @UiThread
    public CreationRecordFragment_ViewBinding(final CreationRecordFragment target, View source) {
        // Set first so that unbind can detect a live binding. The listeners capture the final
        // parameter, not this field, so clearing the field in unbind does not affect what they
        // hold.
        this.target = target;

        // Reused for each clickable view. Every block looks the view up once, casts it for the
        // fragment field, and keeps the uncast View for listener cleanup.
        View view;
        // Views that take no click handler are found and cast in one step. findRequiredViewAsType
        // throws IllegalStateException naming the field if rv_pager is absent, and it also fails
        // on a type mismatch instead of yielding null.
        target.rvPager = Utils.findRequiredViewAsType(source, R.id.rv_pager, "field 'rvPager'", RecyclerViewPager.class);
        // The description string goes into the exception message if the id is missing. It names
        // both the field and the onViewClicked method because both depend on this view.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_back, "field 'ivSelfBookDetailBack' and method 'onViewClicked'");
        // castView reuses the view already found rather than searching again, and it reports a
        // wrong widget type against the field name. The fragment field is typed ImageView, while
        // the listener below works on the plain View.
        target.ivSelfBookDetailBack = Utils.castView(view, R.id.iv_self_book_detail_back, "field 'ivSelfBookDetailBack'", ImageView.class);
        // Stored before the listener is attached, so that unbind can clear exactly this view's
        // listener even after the fragment field has been set to null.
        viewIvSelfBookDetailBack = view;
        // DebouncingOnClickListener ignores a click until a runnable it posts to the view
        // re-enables clicks. Its enabled flag is shared by every such listener, so when two
        // different buttons are tapped within the same frame, only the first is delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to this same method and passes the tapped view.
                // That view, for example its getId(), is onViewClicked's only clue to which of the
                // thirty-five sources fired.
                target.onViewClicked(v);
            }
        });
        // The replay text follows the same find, cast, store and listen sequence as above. Every
        // later clickable block repeats this pattern and differs only in id, field and widget
        // type.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_replay, "field 'tvSelfBookDetailReplay' and method 'onViewClicked'");
        target.tvSelfBookDetailReplay = Utils.castView(view, R.id.tv_self_book_detail_replay, "field 'tvSelfBookDetailReplay'", TextView.class);
        viewTvSelfBookDetailReplay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_explain, "field 'ivSelfBookDetailExplain' and method 'onViewClicked'");
        target.ivSelfBookDetailExplain = Utils.castView(view, R.id.iv_self_book_detail_explain, "field 'ivSelfBookDetailExplain'", ImageView.class);
        viewIvSelfBookDetailExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The explain icon and the ll_self_book_detail_explain layout are bound separately, each
        // with its own listener. Each one reports to onViewClicked as a distinct view.
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_explain, "field 'llSelfBookDetailExplain' and method 'onViewClicked'");
        target.llSelfBookDetailExplain = Utils.castView(view, R.id.ll_self_book_detail_explain, "field 'llSelfBookDetailExplain'", LinearLayout.class);
        viewLlSelfBookDetailExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_listen, "field 'ivSelfBookDetailListen' and method 'onViewClicked'");
        target.ivSelfBookDetailListen = Utils.castView(view, R.id.iv_self_book_detail_listen, "field 'ivSelfBookDetailListen'", ImageView.class);
        viewIvSelfBookDetailListen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_listen, "field 'llSelfBookDetailListen' and method 'onViewClicked'");
        target.llSelfBookDetailListen = Utils.castView(view, R.id.ll_self_book_detail_listen, "field 'llSelfBookDetailListen'", LinearLayout.class);
        viewLlSelfBookDetailListen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order of these lookups only decides which missing id is reported first when several
        // are absent. It has no effect on click routing, which depends solely on the view passed
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_silent_reading, "field 'tvSelfBookDetailSilentReading' and method 'onViewClicked'");
        target.tvSelfBookDetailSilentReading = Utils.castView(view, R.id.tv_self_book_detail_silent_reading, "field 'tvSelfBookDetailSilentReading'", TextView.class);
        viewTvSelfBookDetailSilentReading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_align_reading, "field 'tvSelfBookDetailAlignReading' and method 'onViewClicked'");
        target.tvSelfBookDetailAlignReading = Utils.castView(view, R.id.tv_self_book_detail_align_reading, "field 'tvSelfBookDetailAlignReading'", TextView.class);
        viewTvSelfBookDetailAlignReading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_point_reading, "field 'tvSelfBookDetailPointReading' and method 'onViewClicked'");
        target.tvSelfBookDetailPointReading = Utils.castView(view, R.id.tv_self_book_detail_point_reading, "field 'tvSelfBookDetailPointReading'", TextView.class);
        viewTvSelfBookDetailPointReading = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_continuity, "field 'tvSelfBookDetailContinuity' and method 'onViewClicked'");
        target.tvSelfBookDetailContinuity = Utils.castView(view, R.id.tv_self_book_detail_continuity, "field 'tvSelfBookDetailContinuity'", TextView.class);
        viewTvSelfBookDetailContinuity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_complete, "field 'tvSelfBookDetailComplete' and method 'onViewClicked'");
        target.tvSelfBookDetailComplete = Utils.castView(view, R.id.tv_self_book_detail_complete, "field 'tvSelfBookDetailComplete'", TextView.class);
        viewTvSelfBookDetailComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_point_record, "field 'tvSelfBookDetailPointRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailPointRecord = Utils.castView(view, R.id.tv_self_book_detail_point_record, "field 'tvSelfBookDetailPointRecord'", TextView.class);
        viewTvSelfBookDetailPointRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_divide_record, "field 'tvSelfBookDetailDivideRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailDivideRecord = Utils.castView(view, R.id.tv_self_book_detail_divide_record, "field 'tvSelfBookDetailDivideRecord'", TextView.class);
        viewTvSelfBookDetailDivideRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_record, "field 'tvSelfBookDetailRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailRecord = Utils.castView(view, R.id.tv_self_book_detail_record, "field 'tvSelfBookDetailRecord'", TextView.class);
        viewTvSelfBookDetailRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_share, "field 'tvSelfBookDetailShare' and method 'onViewClicked'");
        target.tvSelfBookDetailShare = Utils.castView(view, R.id.tv_self_book_detail_share, "field 'tvSelfBookDetailShare'", TextView.class);
        viewTvSelfBookDetailShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_submit, "field 'tvSelfBookDetailSubmit' and method 'onViewClicked'");
        target.tvSelfBookDetailSubmit = Utils.castView(view, R.id.tv_self_book_detail_submit, "field 'tvSelfBookDetailSubmit'", TextView.class);
        viewTvSelfBookDetailSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The page-number text is also clickable here, so a tap on it reaches onViewClicked like a
        // tap on any button.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_page_number, "field 'tvSelfBookDetailPageNumber' and method 'onViewClicked'");
        target.tvSelfBookDetailPageNumber = Utils.castView(view, R.id.tv_self_book_detail_page_number, "field 'tvSelfBookDetailPageNumber'", TextView.class);
        viewTvSelfBookDetailPageNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_relisten, "field 'tvSelfBookDetailRelisten' and method 'onViewClicked'");
        target.tvSelfBookDetailRelisten = Utils.castView(view, R.id.tv_self_book_detail_relisten, "field 'tvSelfBookDetailRelisten'", TextView.class);
        viewTvSelfBookDetailRelisten = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_play, "field 'ivSelfBookDetailPlay' and method 'onViewClicked'");
        target.ivSelfBookDetailPlay = Utils.castView(view, R.id.iv_self_book_detail_play, "field 'ivSelfBookDetailPlay'", ImageView.class);
        viewIvSelfBookDetailPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_record, "field 'ivSelfBookDetailRecord' and method 'onViewClicked'");
        target.ivSelfBookDetailRecord = Utils.castView(view, R.id.iv_self_book_detail_record, "field 'ivSelfBookDetailRecord'", ImageView.class);
        viewIvSelfBookDetailRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_voice, "field 'ivSelfBookDetailVoice' and method 'onViewClicked'");
        target.ivSelfBookDetailVoice = Utils.castView(view, R.id.iv_self_book_detail_voice, "field 'ivSelfBookDetailVoice'", ImageView.class);
        viewIvSelfBookDetailVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_close_menu_btn, tv_self_book_detail_close and ll_close_menu are three separate
        // targets. A tap on any of them is passed on as its own view and is not mapped to a shared
        // id.
        view = Utils.findRequiredView(source, R.id.ll_close_menu_btn, "field 'llCloseMenuBtn' and method 'onViewClicked'");
        target.llCloseMenuBtn = Utils.castView(view, R.id.ll_close_menu_btn, "field 'llCloseMenuBtn'", LinearLayout.class);
        viewLlCloseMenuBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_close, "field 'tvSelfBookDetailClose' and method 'onViewClicked'");
        target.tvSelfBookDetailClose = Utils.castView(view, R.id.tv_self_book_detail_close, "field 'tvSelfBookDetailClose'", TextView.class);
        viewTvSelfBookDetailClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close_menu, "field 'llCloseMenu' and method 'onViewClicked'");
        target.llCloseMenu = Utils.castView(view, R.id.ll_close_menu, "field 'llCloseMenu'", LinearLayout.class);
        viewLlCloseMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every clickable view is named in four places: the fragment field, its block here, its
        // stored handle, and its two lines in unbind. Removing a view from the layout without
        // dropping its block makes construction throw, because findRequiredView never returns
        // null.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_listen_src, "field 'ivSelfBookDetailListenSrc' and method 'onViewClicked'");
        target.ivSelfBookDetailListenSrc = Utils.castView(view, R.id.iv_self_book_detail_listen_src, "field 'ivSelfBookDetailListenSrc'", ImageView.class);
        viewIvSelfBookDetailListenSrc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_listen_src, "field 'llSelfBookDetailListenSrc' and method 'onViewClicked'");
        target.llSelfBookDetailListenSrc = Utils.castView(view, R.id.ll_self_book_detail_listen_src, "field 'llSelfBookDetailListenSrc'", LinearLayout.class);
        viewLlSelfBookDetailListenSrc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_listen_record, "field 'ivSelfBookDetailListenRecord' and method 'onViewClicked'");
        target.ivSelfBookDetailListenRecord = Utils.castView(view, R.id.iv_self_book_detail_listen_record, "field 'ivSelfBookDetailListenRecord'", ImageView.class);
        viewIvSelfBookDetailListenRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_top_record, "field 'ivSelfBookDetailTopRecord' and method 'onViewClicked'");
        target.ivSelfBookDetailTopRecord = Utils.castView(view, R.id.iv_self_book_detail_top_record, "field 'ivSelfBookDetailTopRecord'", ImageView.class);
        viewIvSelfBookDetailTopRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_listen_record, "field 'llSelfBookDetailListenRecord' and method 'onViewClicked'");
        target.llSelfBookDetailListenRecord = Utils.castView(view, R.id.ll_self_book_detail_listen_record, "field 'llSelfBookDetailListenRecord'", LinearLayout.class);
        viewLlSelfBookDetailListenRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_listen is cast to LinearLayout. If the layout switches that id to another container
        // type, castView fails at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.ll_listen, "field 'llListen' and method 'onViewClicked'");
        target.llListen = Utils.castView(view, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
        viewLlListen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_back_listen_record, "field 'llSelfBookDetailBackListenRecord' and method 'onViewClicked'");
        target.llSelfBookDetailBackListenRecord = Utils.castView(view, R.id.ll_self_book_detail_back_listen_record, "field 'llSelfBookDetailBackListenRecord'", LinearLayout.class);
        viewLlSelfBookDetailBackListenRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This image is bound without a listener, although the
        // ll_self_book_detail_back_listen_record container just above has one. Because it has no
        // stored handle, unbind only nulls its fragment field.
        target.ivSelfBookDetailBackListenRecord = Utils.findRequiredViewAsType(source, R.id.iv_self_book_detail_back_listen_record, "field 'ivSelfBookDetailBackListenRecord'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_re_record, "field 'tvSelfBookDetailReRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailReRecord = Utils.castView(view, R.id.tv_self_book_detail_re_record, "field 'tvSelfBookDetailReRecord'", TextView.class);
        viewTvSelfBookDetailReRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_test, "field 'tvSelfBookDetailTest' and method 'onViewClicked'");
        target.tvSelfBookDetailTest = Utils.castView(view, R.id.tv_self_book_detail_test, "field 'tvSelfBookDetailTest'", TextView.class);
        viewTvSelfBookDetailTest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_self_book_detail_tips is clickable, while tv_self_book_detail_tips_text, bound just
        // after it, gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_tips, "field 'tvSelfBookDetailTips' and method 'onViewClicked'");
        target.tvSelfBookDetailTips = Utils.castView(view, R.id.tv_self_book_detail_tips, "field 'tvSelfBookDetailTips'", TextView.class);
        viewTvSelfBookDetailTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSelfBookDetailTipsText = Utils.findRequiredViewAsType(source, R.id.tv_self_book_detail_tips_text, "field 'tvSelfBookDetailTipsText'", TextView.class);
        target.tvSelfBookDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_self_book_detail_score, "field 'tvSelfBookDetailScore'", TextView.class);
        // Only the score container is clickable. The score text above it and the score image below
        // it are bound without listeners.
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_score, "field 'llSelfBookDetailScore' and method 'onViewClicked'");
        target.llSelfBookDetailScore = Utils.castView(view, R.id.ll_self_book_detail_score, "field 'llSelfBookDetailScore'", LinearLayout.class);
        viewLlSelfBookDetailScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last lookup. Reaching the end of the constructor means all forty ids were
        // found with compatible types and every fragment field is non-null.
        target.ivSelfBookDetailScore = Utils.findRequiredViewAsType(source, R.id.iv_self_book_detail_score, "field 'ivSelfBookDetailScore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before any view is touched. The binding is
        // then marked as released even if a later step throws.
        CreationRecordFragment target = this.target;
        // A repeated unbind finds target already null and throws here. Without this check, the
        // second pass would dereference the view fields below, which have already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All forty fragment fields set in the constructor are nulled, so the fragment keeps no
        // reference to the old view tree. Code that reads these fields after unbind sees null.
        target.rvPager = null;
        target.ivSelfBookDetailBack = null;
        target.tvSelfBookDetailReplay = null;
        target.ivSelfBookDetailExplain = null;
        target.llSelfBookDetailExplain = null;
        target.ivSelfBookDetailListen = null;
        target.llSelfBookDetailListen = null;
        target.tvSelfBookDetailSilentReading = null;
        target.tvSelfBookDetailAlignReading = null;
        target.tvSelfBookDetailPointReading = null;
        target.tvSelfBookDetailContinuity = null;
        target.tvSelfBookDetailComplete = null;
        target.tvSelfBookDetailPointRecord = null;
        target.tvSelfBookDetailDivideRecord = null;
        target.tvSelfBookDetailRecord = null;
        target.tvSelfBookDetailShare = null;
        target.tvSelfBookDetailSubmit = null;
        target.tvSelfBookDetailPageNumber = null;
        target.tvSelfBookDetailRelisten = null;
        target.ivSelfBookDetailPlay = null;
        target.ivSelfBookDetailRecord = null;
        target.ivSelfBookDetailVoice = null;
        target.llCloseMenuBtn = null;
        target.tvSelfBookDetailClose = null;
        target.llCloseMenu = null;
        target.ivSelfBookDetailListenSrc = null;
        target.llSelfBookDetailListenSrc = null;
        target.ivSelfBookDetailListenRecord = null;
        target.ivSelfBookDetailTopRecord = null;
        target.llSelfBookDetailListenRecord = null;
        target.llListen = null;
        target.llSelfBookDetailBackListenRecord = null;
        // The five fields bound without listeners are cleared in this list too, but they have no
        // counterpart among the listener removals below.
        target.ivSelfBookDetailBackListenRecord = null;
        target.tvSelfBookDetailReRecord = null;
        target.tvSelfBookDetailTest = null;
        target.tvSelfBookDetailTips = null;
        target.tvSelfBookDetailTipsText = null;
        target.tvSelfBookDetailScore = null;
        target.llSelfBookDetailScore = null;
        target.ivSelfBookDetailScore = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the captured fragment. A view that outlives this binding then no longer calls back into
        // or retains the fragment.
        viewIvSelfBookDetailBack.setOnClickListener(null);
        // Nulling the stored handle after clearing its listener releases the binding's own hold on
        // the view. Each of the thirty-five pairs below keeps this order, and swapping the two
        // lines would throw a NullPointerException.
        viewIvSelfBookDetailBack = null;
        viewTvSelfBookDetailReplay.setOnClickListener(null);
        viewTvSelfBookDetailReplay = null;
        viewIvSelfBookDetailExplain.setOnClickListener(null);
        viewIvSelfBookDetailExplain = null;
        viewLlSelfBookDetailExplain.setOnClickListener(null);
        viewLlSelfBookDetailExplain = null;
        viewIvSelfBookDetailListen.setOnClickListener(null);
        viewIvSelfBookDetailListen = null;
        viewLlSelfBookDetailListen.setOnClickListener(null);
        viewLlSelfBookDetailListen = null;
        viewTvSelfBookDetailSilentReading.setOnClickListener(null);
        viewTvSelfBookDetailSilentReading = null;
        viewTvSelfBookDetailAlignReading.setOnClickListener(null);
        viewTvSelfBookDetailAlignReading = null;
        viewTvSelfBookDetailPointReading.setOnClickListener(null);
        viewTvSelfBookDetailPointReading = null;
        viewTvSelfBookDetailContinuity.setOnClickListener(null);
        viewTvSelfBookDetailContinuity = null;
        viewTvSelfBookDetailComplete.setOnClickListener(null);
        viewTvSelfBookDetailComplete = null;
        viewTvSelfBookDetailPointRecord.setOnClickListener(null);
        viewTvSelfBookDetailPointRecord = null;
        viewTvSelfBookDetailDivideRecord.setOnClickListener(null);
        viewTvSelfBookDetailDivideRecord = null;
        viewTvSelfBookDetailRecord.setOnClickListener(null);
        viewTvSelfBookDetailRecord = null;
        viewTvSelfBookDetailShare.setOnClickListener(null);
        viewTvSelfBookDetailShare = null;
        viewTvSelfBookDetailSubmit.setOnClickListener(null);
        viewTvSelfBookDetailSubmit = null;
        viewTvSelfBookDetailPageNumber.setOnClickListener(null);
        viewTvSelfBookDetailPageNumber = null;
        viewTvSelfBookDetailRelisten.setOnClickListener(null);
        viewTvSelfBookDetailRelisten = null;
        viewIvSelfBookDetailPlay.setOnClickListener(null);
        viewIvSelfBookDetailPlay = null;
        viewIvSelfBookDetailRecord.setOnClickListener(null);
        viewIvSelfBookDetailRecord = null;
        viewIvSelfBookDetailVoice.setOnClickListener(null);
        viewIvSelfBookDetailVoice = null;
        // The close-menu views are released exactly like the rest. After this method, none of the
        // thirty-five clickable views keeps a listener set by this binding.
        viewLlCloseMenuBtn.setOnClickListener(null);
        viewLlCloseMenuBtn = null;
        viewTvSelfBookDetailClose.setOnClickListener(null);
        viewTvSelfBookDetailClose = null;
        viewLlCloseMenu.setOnClickListener(null);
        viewLlCloseMenu = null;
        viewIvSelfBookDetailListenSrc.setOnClickListener(null);
        viewIvSelfBookDetailListenSrc = null;
        viewLlSelfBookDetailListenSrc.setOnClickListener(null);
        viewLlSelfBookDetailListenSrc = null;
        viewIvSelfBookDetailListenRecord.setOnClickListener(null);
        viewIvSelfBookDetailListenRecord = null;
        viewIvSelfBookDetailTopRecord.setOnClickListener(null);
        viewIvSelfBookDetailTopRecord = null;
        viewLlSelfBookDetailListenRecord.setOnClickListener(null);
        viewLlSelfBookDetailListenRecord = null;
        viewLlListen.setOnClickListener(null);
        viewLlListen = null;
        viewLlSelfBookDetailBackListenRecord.setOnClickListener(null);
        viewLlSelfBookDetailBackListenRecord = null;
        viewTvSelfBookDetailReRecord.setOnClickListener(null);
        viewTvSelfBookDetailReRecord = null;
        viewTvSelfBookDetailTest.setOnClickListener(null);
        viewTvSelfBookDetailTest = null;
        viewTvSelfBookDetailTips.setOnClickListener(null);
        viewTvSelfBookDetailTips = null;
        // This is the final pair. After it, neither the binding nor the fragment references any
        // bound view, and this object can only be discarded.
        viewLlSelfBookDetailScore.setOnClickListener(null);
        viewLlSelfBookDetailScore = null;
    }
}
