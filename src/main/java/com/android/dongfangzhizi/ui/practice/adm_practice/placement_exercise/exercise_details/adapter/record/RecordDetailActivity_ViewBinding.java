/*
 * Looks up the views of a record-detail layout by resource id and assigns them to fields of a
 * RecordDetailActivity. It also routes taps on most of those views to the activity's single
 * onViewClicked method. The constructor searches a root view for each id, casts the result to the
 * field's widget type and stores it on the target. For each of the 35 clickable views, it also
 * keeps its own reference and attaches a debouncing click listener. unbind reverses all of this:
 * it nulls the 40 target fields, detaches each listener through the kept references and drops
 * those references. Build an instance only once the activity's layout is in place, and call unbind
 * at most once.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.placement_exercise.exercise_details.adapter.record;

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
 * Implements the library's Unbinder so the activity can release every view it received here with
 * one unbind call. The private View fields below let unbind reach the clickable views even after
 * the activity's own fields are nulled.
 */
public class RecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind. A null value means the bindings
     * are already released, and unbind relies on that to refuse a second call.
     */
    private RecordDetailActivity target;

    /**
     * Each of these fields mirrors one click-enabled view. They are typed as plain View because
     * unbind only needs setOnClickListener. Views bound without a listener get no field here.
     */
    private View ivSelfBookDetailBackView;
    private View tvSelfBookDetailReplayView;
    private View ivSelfBookDetailExplainView;
    private View llSelfBookDetailExplainView;
    private View ivSelfBookDetailListenView;
    private View llSelfBookDetailListenView;
    private View tvSelfBookDetailSilentReadingView;
    private View tvSelfBookDetailAlignReadingView;
    private View tvSelfBookDetailPointReadingView;
    private View tvSelfBookDetailContinuityView;
    private View tvSelfBookDetailCompleteView;
    private View tvSelfBookDetailPointRecordView;
    private View tvSelfBookDetailDivideRecordView;
    private View tvSelfBookDetailRecordView;
    private View tvSelfBookDetailShareView;
    private View tvSelfBookDetailSubmitView;
    private View tvSelfBookDetailPageNumberView;
    private View tvSelfBookDetailRelistenView;
    private View ivSelfBookDetailPlayView;
    private View ivSelfBookDetailRecordView;
    private View ivSelfBookDetailVoiceView;
    private View llCloseMenuBtnView;
    private View tvSelfBookDetailCloseView;
    private View llCloseMenuView;
    private View ivSelfBookDetailListenSrcView;
    private View llSelfBookDetailListenSrcView;
    private View ivSelfBookDetailListenRecordView;
    private View ivSelfBookDetailTopRecordView;
    private View llSelfBookDetailListenRecordView;
    private View llListenView;
    private View llSelfBookDetailBackListenRecordView;
    private View tvSelfBookDetailReRecordView;
    private View tvSelfBookDetailTestView;
    private View tvSelfBookDetailTipsView;
    private View llSelfBookDetailScoreView;

    /**
     * Convenience form for an activity. It passes the window's decor view as the search root, so
     * ids are found anywhere in the window, including the content view.
     */
    @UiThread
    public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
        // getDecorView creates the decor if it is missing, but the ids only exist after the
        // activity's layout is inflated into it. Calling this earlier makes the first required
        // lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the search root separately from the target so a caller can supply any view tree that
     * holds these ids. target is final because each anonymous listener below captures it directly.
     */
    @UiThread
    public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
        // Stored before any lookup so unbind can later use it. If a lookup below throws, the
        // constructor never returns, so no caller holds this object to unbind it.
        this.target = target;

        // Reused scratch reference for every clickable view. It is reassigned for each one before
        // being stored in that view's private field.
        View view;
        // Lookup and cast happen in one call because this pager needs no click listener. The
        // library throws if the id is absent from source or the view is not a RecyclerViewPager.
        // The quoted text only feeds that error message.
        target.rvPager = Utils.findRequiredViewAsType(source, R.id.rv_pager, "field 'rvPager'", RecyclerViewPager.class);
        // The view is fetched uncast first because the same object goes to three places: the
        // activity's typed field, this class's View field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_back, "field 'ivSelfBookDetailBack' and method 'onViewClicked'");
        // castView checks the view against ImageView and throws, naming the field, if the layout
        // declares some other widget under this id.
        target.ivSelfBookDetailBack = Utils.castView(view, R.id.iv_self_book_detail_back, "field 'ivSelfBookDetailBack'", ImageView.class);
        // Kept so unbind can detach the listener from this exact view without reading the
        // activity's field, which it nulls earlier.
        ivSelfBookDetailBackView = view;
        // The library's debouncing listener calls doClick only while its shared enable flag is
        // set. It clears the flag on a click and restores it in a later post to the main thread.
        // Two quick taps, even on two different bound views, therefore reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to this same method and passes itself, so
                // onViewClicked must tell sources apart by v.getId().
                target.onViewClicked(v);
            }
        });
        // Same pattern as the previous block, but the cast target is TextView. A text widget here
        // still needs setOnClickListener on its View to be tappable.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_replay, "field 'tvSelfBookDetailReplay' and method 'onViewClicked'");
        target.tvSelfBookDetailReplay = Utils.castView(view, R.id.tv_self_book_detail_replay, "field 'tvSelfBookDetailReplay'", TextView.class);
        tvSelfBookDetailReplayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The explain entries come in two ids, an ImageView and a LinearLayout. Both get their own
        // listener, and the handler receives whichever of the two views the tap landed on.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_explain, "field 'ivSelfBookDetailExplain' and method 'onViewClicked'");
        target.ivSelfBookDetailExplain = Utils.castView(view, R.id.iv_self_book_detail_explain, "field 'ivSelfBookDetailExplain'", ImageView.class);
        ivSelfBookDetailExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to LinearLayout. A layout resource that declares a different ViewGroup under
        // ll_self_book_detail_explain makes castView throw instead of binding a mismatched type.
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_explain, "field 'llSelfBookDetailExplain' and method 'onViewClicked'");
        target.llSelfBookDetailExplain = Utils.castView(view, R.id.ll_self_book_detail_explain, "field 'llSelfBookDetailExplain'", LinearLayout.class);
        llSelfBookDetailExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listen entries are bound as an ImageView plus a LinearLayout pair, mirroring the
        // explain pair above, and both report to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_listen, "field 'ivSelfBookDetailListen' and method 'onViewClicked'");
        target.ivSelfBookDetailListen = Utils.castView(view, R.id.iv_self_book_detail_listen, "field 'ivSelfBookDetailListen'", ImageView.class);
        ivSelfBookDetailListenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_listen, "field 'llSelfBookDetailListen' and method 'onViewClicked'");
        target.llSelfBookDetailListen = Utils.castView(view, R.id.ll_self_book_detail_listen, "field 'llSelfBookDetailListen'", LinearLayout.class);
        llSelfBookDetailListenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three reading-mode texts (silent, align, point) are bound back to back. Each is a
        // separate id, so the handler can switch on it.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_silent_reading, "field 'tvSelfBookDetailSilentReading' and method 'onViewClicked'");
        target.tvSelfBookDetailSilentReading = Utils.castView(view, R.id.tv_self_book_detail_silent_reading, "field 'tvSelfBookDetailSilentReading'", TextView.class);
        tvSelfBookDetailSilentReadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_align_reading, "field 'tvSelfBookDetailAlignReading' and method 'onViewClicked'");
        target.tvSelfBookDetailAlignReading = Utils.castView(view, R.id.tv_self_book_detail_align_reading, "field 'tvSelfBookDetailAlignReading'", TextView.class);
        tvSelfBookDetailAlignReadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_point_reading, "field 'tvSelfBookDetailPointReading' and method 'onViewClicked'");
        target.tvSelfBookDetailPointReading = Utils.castView(view, R.id.tv_self_book_detail_point_reading, "field 'tvSelfBookDetailPointReading'", TextView.class);
        tvSelfBookDetailPointReadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Continuity and complete follow the same find, cast, store and listen sequence. Only the
        // id, the field name and the error text change.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_continuity, "field 'tvSelfBookDetailContinuity' and method 'onViewClicked'");
        target.tvSelfBookDetailContinuity = Utils.castView(view, R.id.tv_self_book_detail_continuity, "field 'tvSelfBookDetailContinuity'", TextView.class);
        tvSelfBookDetailContinuityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_complete, "field 'tvSelfBookDetailComplete' and method 'onViewClicked'");
        target.tvSelfBookDetailComplete = Utils.castView(view, R.id.tv_self_book_detail_complete, "field 'tvSelfBookDetailComplete'", TextView.class);
        tvSelfBookDetailCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The point record, divide record and record texts each get their own listener. A tap on
        // any of them arrives at onViewClicked with that view's id.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_point_record, "field 'tvSelfBookDetailPointRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailPointRecord = Utils.castView(view, R.id.tv_self_book_detail_point_record, "field 'tvSelfBookDetailPointRecord'", TextView.class);
        tvSelfBookDetailPointRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_divide_record, "field 'tvSelfBookDetailDivideRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailDivideRecord = Utils.castView(view, R.id.tv_self_book_detail_divide_record, "field 'tvSelfBookDetailDivideRecord'", TextView.class);
        tvSelfBookDetailDivideRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_record, "field 'tvSelfBookDetailRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailRecord = Utils.castView(view, R.id.tv_self_book_detail_record, "field 'tvSelfBookDetailRecord'", TextView.class);
        tvSelfBookDetailRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Share and submit are plain TextViews. Like every clickable view here, a tap is dropped
        // if it falls inside the debounce window of a previous tap.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_share, "field 'tvSelfBookDetailShare' and method 'onViewClicked'");
        target.tvSelfBookDetailShare = Utils.castView(view, R.id.tv_self_book_detail_share, "field 'tvSelfBookDetailShare'", TextView.class);
        tvSelfBookDetailShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_submit, "field 'tvSelfBookDetailSubmit' and method 'onViewClicked'");
        target.tvSelfBookDetailSubmit = Utils.castView(view, R.id.tv_self_book_detail_submit, "field 'tvSelfBookDetailSubmit'", TextView.class);
        tvSelfBookDetailSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The page number text also carries a listener, so taps on it reach onViewClicked even
        // though it is bound like a display label.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_page_number, "field 'tvSelfBookDetailPageNumber' and method 'onViewClicked'");
        target.tvSelfBookDetailPageNumber = Utils.castView(view, R.id.tv_self_book_detail_page_number, "field 'tvSelfBookDetailPageNumber'", TextView.class);
        tvSelfBookDetailPageNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The relisten text is bound as a TextView and reports to the same handler as the image
        // controls that follow.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_relisten, "field 'tvSelfBookDetailRelisten' and method 'onViewClicked'");
        target.tvSelfBookDetailRelisten = Utils.castView(view, R.id.tv_self_book_detail_relisten, "field 'tvSelfBookDetailRelisten'", TextView.class);
        tvSelfBookDetailRelistenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The play, record and voice icons are ImageViews, each with its own listener and its own
        // View field for later detaching.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_play, "field 'ivSelfBookDetailPlay' and method 'onViewClicked'");
        target.ivSelfBookDetailPlay = Utils.castView(view, R.id.iv_self_book_detail_play, "field 'ivSelfBookDetailPlay'", ImageView.class);
        ivSelfBookDetailPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_record, "field 'ivSelfBookDetailRecord' and method 'onViewClicked'");
        target.ivSelfBookDetailRecord = Utils.castView(view, R.id.iv_self_book_detail_record, "field 'ivSelfBookDetailRecord'", ImageView.class);
        ivSelfBookDetailRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The voice icon is the last image control before the close-menu group.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_voice, "field 'ivSelfBookDetailVoice' and method 'onViewClicked'");
        target.ivSelfBookDetailVoice = Utils.castView(view, R.id.iv_self_book_detail_voice, "field 'ivSelfBookDetailVoice'", ImageView.class);
        ivSelfBookDetailVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close-menu group has three ids: a button layout, a text and the menu layout itself.
        // Each is bound and listened to separately. Because a tap goes to the view that receives
        // it, the handler may see any of these three ids.
        view = Utils.findRequiredView(source, R.id.ll_close_menu_btn, "field 'llCloseMenuBtn' and method 'onViewClicked'");
        target.llCloseMenuBtn = Utils.castView(view, R.id.ll_close_menu_btn, "field 'llCloseMenuBtn'", LinearLayout.class);
        llCloseMenuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The close text is a TextView and is detached in unbind through
        // tvSelfBookDetailCloseView.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_close, "field 'tvSelfBookDetailClose' and method 'onViewClicked'");
        target.tvSelfBookDetailClose = Utils.castView(view, R.id.tv_self_book_detail_close, "field 'tvSelfBookDetailClose'", TextView.class);
        tvSelfBookDetailCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ll_close_menu layout is itself clickable. Its listener is kept in llCloseMenuView
        // and cleared in unbind like the others.
        view = Utils.findRequiredView(source, R.id.ll_close_menu, "field 'llCloseMenu' and method 'onViewClicked'");
        target.llCloseMenu = Utils.castView(view, R.id.ll_close_menu, "field 'llCloseMenu'", LinearLayout.class);
        llCloseMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listen-src entries, like the explain and listen ones, come as an ImageView plus a
        // LinearLayout, each handled independently.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_listen_src, "field 'ivSelfBookDetailListenSrc' and method 'onViewClicked'");
        target.ivSelfBookDetailListenSrc = Utils.castView(view, R.id.iv_self_book_detail_listen_src, "field 'ivSelfBookDetailListenSrc'", ImageView.class);
        ivSelfBookDetailListenSrcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_listen_src, "field 'llSelfBookDetailListenSrc' and method 'onViewClicked'");
        target.llSelfBookDetailListenSrc = Utils.castView(view, R.id.ll_self_book_detail_listen_src, "field 'llSelfBookDetailListenSrc'", LinearLayout.class);
        llSelfBookDetailListenSrcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listen-record image, the top-record image and the listen-record layout are three
        // more click sources with separate View fields.
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_listen_record, "field 'ivSelfBookDetailListenRecord' and method 'onViewClicked'");
        target.ivSelfBookDetailListenRecord = Utils.castView(view, R.id.iv_self_book_detail_listen_record, "field 'ivSelfBookDetailListenRecord'", ImageView.class);
        ivSelfBookDetailListenRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_self_book_detail_top_record, "field 'ivSelfBookDetailTopRecord' and method 'onViewClicked'");
        target.ivSelfBookDetailTopRecord = Utils.castView(view, R.id.iv_self_book_detail_top_record, "field 'ivSelfBookDetailTopRecord'", ImageView.class);
        ivSelfBookDetailTopRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_listen_record, "field 'llSelfBookDetailListenRecord' and method 'onViewClicked'");
        target.llSelfBookDetailListenRecord = Utils.castView(view, R.id.ll_self_book_detail_listen_record, "field 'llSelfBookDetailListenRecord'", LinearLayout.class);
        llSelfBookDetailListenRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_listen is bound as a LinearLayout with its own listener. Its field name has no
        // self_book_detail prefix, but it is handled the same way.
        view = Utils.findRequiredView(source, R.id.ll_listen, "field 'llListen' and method 'onViewClicked'");
        target.llListen = Utils.castView(view, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
        llListenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back-listen-record layout is clickable, while the matching ImageView right after it
        // is not. A tap on that image therefore only reaches the handler if it falls within this
        // layout's area.
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_back_listen_record, "field 'llSelfBookDetailBackListenRecord' and method 'onViewClicked'");
        target.llSelfBookDetailBackListenRecord = Utils.castView(view, R.id.ll_self_book_detail_back_listen_record, "field 'llSelfBookDetailBackListenRecord'", LinearLayout.class);
        llSelfBookDetailBackListenRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound with a single typed lookup and no listener, so no private reference is kept.
        // unbind only nulls the activity's field for it.
        target.ivSelfBookDetailBackListenRecord = Utils.findRequiredViewAsType(source, R.id.iv_self_book_detail_back_listen_record, "field 'ivSelfBookDetailBackListenRecord'", ImageView.class);
        // The re-record, test and tips texts resume the click-bound pattern, each stored for
        // detaching later.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_re_record, "field 'tvSelfBookDetailReRecord' and method 'onViewClicked'");
        target.tvSelfBookDetailReRecord = Utils.castView(view, R.id.tv_self_book_detail_re_record, "field 'tvSelfBookDetailReRecord'", TextView.class);
        tvSelfBookDetailReRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_test, "field 'tvSelfBookDetailTest' and method 'onViewClicked'");
        target.tvSelfBookDetailTest = Utils.castView(view, R.id.tv_self_book_detail_test, "field 'tvSelfBookDetailTest'", TextView.class);
        tvSelfBookDetailTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tips entry is clickable, but its companion text on the next bound line is
        // display-only.
        view = Utils.findRequiredView(source, R.id.tv_self_book_detail_tips, "field 'tvSelfBookDetailTips' and method 'onViewClicked'");
        target.tvSelfBookDetailTips = Utils.castView(view, R.id.tv_self_book_detail_tips, "field 'tvSelfBookDetailTips'", TextView.class);
        tvSelfBookDetailTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two texts get no listener, so their taps never reach onViewClicked. A missing id
        // or wrong type still throws here.
        target.tvSelfBookDetailTipsText = Utils.findRequiredViewAsType(source, R.id.tv_self_book_detail_tips_text, "field 'tvSelfBookDetailTipsText'", TextView.class);
        target.tvSelfBookDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_self_book_detail_score, "field 'tvSelfBookDetailScore'", TextView.class);
        // The score layout is clickable, while the score text above and the score image below are
        // bound for display only.
        view = Utils.findRequiredView(source, R.id.ll_self_book_detail_score, "field 'llSelfBookDetailScore' and method 'onViewClicked'");
        target.llSelfBookDetailScore = Utils.castView(view, R.id.ll_self_book_detail_score, "field 'llSelfBookDetailScore'", LinearLayout.class);
        llSelfBookDetailScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup. Once it returns, all 40 of the activity's bound fields are set and all 35
        // listeners are attached.
        target.ivSelfBookDetailScore = Utils.findRequiredViewAsType(source, R.id.iv_self_book_detail_score, "field 'ivSelfBookDetailScore'", ImageView.class);
    }

    /**
     * Releases everything the constructor set up. The annotation requires an overriding unbind to
     * call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because the field is nulled on the next lines, and the activity's
        // fields still have to be cleared through it.
        RecordDetailActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so any later unbind call fails at the check above.
        this.target = null;

        // Nulling each activity field drops the activity's hold on the views. Activity code that
        // reads one of these fields after unbind gets null, and calling a method on it throws a
        // NullPointerException.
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
        target.ivSelfBookDetailBackListenRecord = null;
        target.tvSelfBookDetailReRecord = null;
        target.tvSelfBookDetailTest = null;
        target.tvSelfBookDetailTips = null;
        target.tvSelfBookDetailTipsText = null;
        target.tvSelfBookDetailScore = null;
        target.llSelfBookDetailScore = null;
        target.ivSelfBookDetailScore = null;

        // Listeners are removed through the private references because the activity's fields were
        // just set to null. Removing each listener also drops its captured reference to the
        // activity, so views that outlive it no longer keep it reachable.
        ivSelfBookDetailBackView.setOnClickListener(null);
        ivSelfBookDetailBackView = null;
        tvSelfBookDetailReplayView.setOnClickListener(null);
        tvSelfBookDetailReplayView = null;
        ivSelfBookDetailExplainView.setOnClickListener(null);
        ivSelfBookDetailExplainView = null;
        llSelfBookDetailExplainView.setOnClickListener(null);
        llSelfBookDetailExplainView = null;
        ivSelfBookDetailListenView.setOnClickListener(null);
        ivSelfBookDetailListenView = null;
        llSelfBookDetailListenView.setOnClickListener(null);
        llSelfBookDetailListenView = null;
        // The clearing order matches the binding order: each view's listener is set to null, then
        // this class's reference is dropped.
        tvSelfBookDetailSilentReadingView.setOnClickListener(null);
        tvSelfBookDetailSilentReadingView = null;
        tvSelfBookDetailAlignReadingView.setOnClickListener(null);
        tvSelfBookDetailAlignReadingView = null;
        tvSelfBookDetailPointReadingView.setOnClickListener(null);
        tvSelfBookDetailPointReadingView = null;
        tvSelfBookDetailContinuityView.setOnClickListener(null);
        tvSelfBookDetailContinuityView = null;
        tvSelfBookDetailCompleteView.setOnClickListener(null);
        tvSelfBookDetailCompleteView = null;
        tvSelfBookDetailPointRecordView.setOnClickListener(null);
        tvSelfBookDetailPointRecordView = null;
        tvSelfBookDetailDivideRecordView.setOnClickListener(null);
        tvSelfBookDetailDivideRecordView = null;
        tvSelfBookDetailRecordView.setOnClickListener(null);
        tvSelfBookDetailRecordView = null;
        tvSelfBookDetailShareView.setOnClickListener(null);
        tvSelfBookDetailShareView = null;
        tvSelfBookDetailSubmitView.setOnClickListener(null);
        tvSelfBookDetailSubmitView = null;
        tvSelfBookDetailPageNumberView.setOnClickListener(null);
        tvSelfBookDetailPageNumberView = null;
        tvSelfBookDetailRelistenView.setOnClickListener(null);
        tvSelfBookDetailRelistenView = null;
        ivSelfBookDetailPlayView.setOnClickListener(null);
        ivSelfBookDetailPlayView = null;
        ivSelfBookDetailRecordView.setOnClickListener(null);
        ivSelfBookDetailRecordView = null;
        ivSelfBookDetailVoiceView.setOnClickListener(null);
        ivSelfBookDetailVoiceView = null;
        // The three close-menu views are detached one by one, like every other click source.
        llCloseMenuBtnView.setOnClickListener(null);
        llCloseMenuBtnView = null;
        tvSelfBookDetailCloseView.setOnClickListener(null);
        tvSelfBookDetailCloseView = null;
        llCloseMenuView.setOnClickListener(null);
        llCloseMenuView = null;
        ivSelfBookDetailListenSrcView.setOnClickListener(null);
        ivSelfBookDetailListenSrcView = null;
        llSelfBookDetailListenSrcView.setOnClickListener(null);
        llSelfBookDetailListenSrcView = null;
        ivSelfBookDetailListenRecordView.setOnClickListener(null);
        ivSelfBookDetailListenRecordView = null;
        ivSelfBookDetailTopRecordView.setOnClickListener(null);
        ivSelfBookDetailTopRecordView = null;
        llSelfBookDetailListenRecordView.setOnClickListener(null);
        llSelfBookDetailListenRecordView = null;
        // ll_listen and the back-listen-record layout lose their listeners here. The ImageView
        // next to that layout had none to remove.
        llListenView.setOnClickListener(null);
        llListenView = null;
        llSelfBookDetailBackListenRecordView.setOnClickListener(null);
        llSelfBookDetailBackListenRecordView = null;
        tvSelfBookDetailReRecordView.setOnClickListener(null);
        tvSelfBookDetailReRecordView = null;
        tvSelfBookDetailTestView.setOnClickListener(null);
        tvSelfBookDetailTestView = null;
        tvSelfBookDetailTipsView.setOnClickListener(null);
        tvSelfBookDetailTipsView = null;
        // Final detach. The five display-only views (pager, back-listen-record image, tips text,
        // score text, score image) were handled only by the field nulling above.
        llSelfBookDetailScoreView.setOnClickListener(null);
        llSelfBookDetailScoreView = null;
    }
}
