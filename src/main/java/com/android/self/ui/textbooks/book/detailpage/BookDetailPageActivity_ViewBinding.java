/*
 * Attaches the views of a book detail screen to fields of its activity, routes their clicks back
 * into it, and undoes all of that on request. The constructor looks up each view by resource id
 * under a root view, checks its class, and stores it in the activity's matching field. For 35 of
 * the views it also installs a click listener that forwards every click to the one onViewClicked
 * method, and it keeps its own reference to each of those views. unbind nulls every activity field
 * first and then uses those private references to remove the listeners; it is meant to run once
 * after construction, and a second call throws.
 */
package com.android.self.ui.textbooks.book.detailpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.self.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release every
 * binding through one unbind call.
 */
public class BookDetailPageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It also serves as the already-unbound flag: unbind
   * checks it on entry and sets it to null.
   */
  private BookDetailPageActivity target;

  /**
   * Raw handle to a view that gets a click listener, one field per clickable view. These are kept
   * apart from the activity's fields because unbind nulls those fields before it removes the
   * listeners. The five views bound without a listener (the pager, the back listen record image,
   * the tips text and both score views) have no handle field.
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

  /**
   * Last of the 35 handles. unbind clears them in the same order the constructor assigns them, so
   * a new clickable view needs a field here, a block in the constructor and a pair of lines in
   * unbind.
   */
  private View viewLlSelfBookDetailScore;

  /**
   * Convenience form for an activity: it binds against the window's decor view, so each id is
   * searched across the whole window content. It must run on the main thread, as the annotation
   * marks, and after the content view has been set, or the required lookups find nothing.
   */
  @UiThread
  public BookDetailPageActivity_ViewBinding(BookDetailPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup is required: if an id is absent under source, or the
   * view found is not of the declared class, ButterKnife's Utils throws IllegalStateException with
   * the quoted description. Binding then stops part way, so fields set by earlier blocks stay set
   * and later ones stay untouched.
   */
  @UiThread
  public BookDetailPageActivity_ViewBinding(final BookDetailPageActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view. Each block overwrites it, so its
    // value only matters between that block's lookup and its listener setup.
    View view;
    // The pager needs only a typed reference and no listener, so a single lookup-and-cast call is
    // enough.
    target.rvPager = Utils.findRequiredViewAsType(source, R.id.rv_pager, "field 'rvPager'", RecyclerViewPager.class);
    // Clickable views take two steps. The untyped lookup comes first so the same View can be cast
    // for the activity field, kept as a handle and given a listener. The description names both
    // the field and onViewClicked, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_self_book_detail_back, "field 'ivSelfBookDetailBack' and method 'onViewClicked'");
    // The cast checks that the view is an ImageView. A layout that puts this id on another widget
    // class fails here at bind time rather than later where the field is used.
    target.ivSelfBookDetailBack = Utils.castView(view, R.id.iv_self_book_detail_back, "field 'ivSelfBookDetailBack'", ImageView.class);
    // Kept so unbind can still reach this view after target.ivSelfBookDetailBack has been set to
    // null.
    viewIvSelfBookDetailBack = view;
    // ButterKnife's debouncing listener shares one enabled flag among its instances and turns it
    // back on by posting to the main thread. A second tap that lands before that post runs is
    // ignored, even when it lands on another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener in this class calls this same method with the view that was clicked. That
        // view is the only thing that tells a tap on the back image from a tap on the replay text.
        // Because the anonymous class captures target, each view keeps the activity reachable
        // until unbind removes the listener.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the back image, here for a TextView. Across these blocks only the id, the
    // field, the description and the class passed to the cast change.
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
    // The explain image and the explain layout each get their own listener. A tap reaches
    // onViewClicked once, with whichever of the two views received it.
    view = Utils.findRequiredView(source, R.id.ll_self_book_detail_explain, "field 'llSelfBookDetailExplain' and method 'onViewClicked'");
    target.llSelfBookDetailExplain = Utils.castView(view, R.id.ll_self_book_detail_explain, "field 'llSelfBookDetailExplain'", LinearLayout.class);
    viewLlSelfBookDetailExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listen image and listen layout repeat the explain pair: two ids and two listeners, with
    // one shared handler behind both.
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
    // The page number text is clickable as well as a display, so a tap on it reaches onViewClicked
    // just like the buttons.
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
    // Three separate ids here (the close menu button, the close text and the close menu layout)
    // all forward to the same handler. Each needs its own handle, or unbind could not clear its
    // listener.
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
    // A second image and layout pair for the listen source, bound the same way as the listen pair
    // above.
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
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'llListen' and method 'onViewClicked'");
    target.llListen = Utils.castView(view, R.id.ll_listen, "field 'llListen'", LinearLayout.class);
    viewLlListen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This layout gets a listener, but the image with the matching name, bound right after, does
    // not.
    view = Utils.findRequiredView(source, R.id.ll_self_book_detail_back_listen_record, "field 'llSelfBookDetailBackListenRecord' and method 'onViewClicked'");
    target.llSelfBookDetailBackListenRecord = Utils.castView(view, R.id.ll_self_book_detail_back_listen_record, "field 'llSelfBookDetailBackListenRecord'", LinearLayout.class);
    viewLlSelfBookDetailBackListenRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is set here, so this view has no handle field, and unbind only nulls its
    // activity field.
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
    view = Utils.findRequiredView(source, R.id.tv_self_book_detail_tips, "field 'tvSelfBookDetailTips' and method 'onViewClicked'");
    target.tvSelfBookDetailTips = Utils.castView(view, R.id.tv_self_book_detail_tips, "field 'tvSelfBookDetailTips'", TextView.class);
    viewTvSelfBookDetailTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tips text and score text are display-only: a typed lookup, no listener and no handle
    // field.
    target.tvSelfBookDetailTipsText = Utils.findRequiredViewAsType(source, R.id.tv_self_book_detail_tips_text, "field 'tvSelfBookDetailTipsText'", TextView.class);
    target.tvSelfBookDetailScore = Utils.findRequiredViewAsType(source, R.id.tv_self_book_detail_score, "field 'tvSelfBookDetailScore'", TextView.class);
    // The score layout is the 35th and last clickable view; its handle is the last one unbind
    // clears.
    view = Utils.findRequiredView(source, R.id.ll_self_book_detail_score, "field 'llSelfBookDetailScore' and method 'onViewClicked'");
    target.llSelfBookDetailScore = Utils.castView(view, R.id.ll_self_book_detail_score, "field 'llSelfBookDetailScore'", LinearLayout.class);
    viewLlSelfBookDetailScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final lookup. Once it returns, all 40 activity fields touched here hold views, and all 35
    // listeners are installed.
    target.ivSelfBookDetailScore = Utils.findRequiredViewAsType(source, R.id.iv_self_book_detail_score, "field 'ivSelfBookDetailScore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled
    // just below.
    BookDetailPageActivity target = this.target;
    // A call made after a finished unbind finds target null and throws, instead of clearing
    // listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once, which marks this binder as used for any later call.
    this.target = null;

    // Nulling all 40 fields drops the activity's references to the views, even though the activity
    // object may live on. Any activity code that dereferences one of these fields after unbind
    // gets a NullPointerException.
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
    // This field has no handle, because the constructor gave its view no listener, so nulling it
    // is the only cleanup it needs.
    target.ivSelfBookDetailBackListenRecord = null;
    target.tvSelfBookDetailReRecord = null;
    target.tvSelfBookDetailTest = null;
    target.tvSelfBookDetailTips = null;
    target.tvSelfBookDetailTipsText = null;
    target.tvSelfBookDetailScore = null;
    target.llSelfBookDetailScore = null;
    target.ivSelfBookDetailScore = null;

    // Listeners are removed through the private handles because the activity fields are already
    // null. Removing each listener breaks the link from the view to the captured activity, and it
    // stops clicks from reaching onViewClicked after unbind.
    viewIvSelfBookDetailBack.setOnClickListener(null);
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
    // Last handle. After these two lines every reference the constructor took has been released.
    viewLlSelfBookDetailScore.setOnClickListener(null);
    viewLlSelfBookDetailScore = null;
  }
}
