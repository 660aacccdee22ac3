/*
 * Connects the holder's five view fields to the views of an inflated row by id, and disconnects
 * them on request. The constructor fills the fields; unbind may then run once, and it leaves every
 * view field null.
 */
package com.android.dongfangzhizi.ui.practice.adm_practice.textbook_list.read_detail.create_read_text_book_exerise.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.dongfangzhizi.R;

public class CreateReadTextBookExeriseViewHolder_ViewBinding implements Unbinder {
    private CreateReadTextBookExeriseViewHolder target;

    @UiThread
    public CreateReadTextBookExeriseViewHolder_ViewBinding(CreateReadTextBookExeriseViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view is not of the stated
        // type. The quoted field name appears in that error.
        target.tvSelfItemSort = Utils.findRequiredViewAsType(source, R.id.tv_self_item_sort, "field 'tvSelfItemSort'", TextView.class);
        target.ivSelfItemImg = Utils.findRequiredViewAsType(source, R.id.iv_self_item_img, "field 'ivSelfItemImg'", ImageView.class);
        target.ivSelfItemPlay = Utils.findRequiredViewAsType(source, R.id.iv_self_item_play, "field 'ivSelfItemPlay'", ImageView.class);
        target.tvSelfItemName = Utils.findRequiredViewAsType(source, R.id.tv_self_item_name, "field 'tvSelfItemName'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateReadTextBookExeriseViewHolder target = this.target;
        // A second unbind fails here instead of doing nothing, because target is cleared just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelfItemSort = null;
        target.ivSelfItemImg = null;
        target.ivSelfItemPlay = null;
        target.tvSelfItemName = null;
        target.tvDelete = null;
    }
}
