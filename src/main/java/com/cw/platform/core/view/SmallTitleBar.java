/*
 * A title bar with a left icon and text, a center title, and a right icon and text; it is inflated
 * into itself by init rather than by a constructor. Callers must call init first, which inflates
 * the layout and finds the five views. Chained setters then set text and visibility, and finish()
 * attaches click handling. Clicks on either left view go to the listener's onLeftClick, and clicks
 * on either right view go to onRightClick.
 */
package com.cw.platform.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.ResourceIds;

/**
 * description: 顶部通用的Title组件
 */
public class SmallTitleBar extends LinearLayout implements View.OnClickListener {

    private Activity activity;

    private TitleBarListener listener;

    private ImageView leftIconView;

    private ImageView rightIconView;

    private TextView leftTextView;

    private TextView centerTextView;

    private TextView rightTextView;

    public SmallTitleBar(Context context) {
        this(context, null);
    }

    public SmallTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Constructors do not inflate anything, so all views stay null until init.
        super(context, attrs, defStyleAttr);

    }

    /**
     * These getters return null before init.
     */
    public ImageView getLeftIv() {
        return leftIconView;
    }

    public TextView getLeftTv() {
        return leftTextView;
    }

    public ImageView getRightIv() {
        return rightIconView;
    }

    public TextView getCenterTv() {
        return centerTextView;
    }

    public TextView getRightTv() {
        return rightTextView;
    }

    /**
     * The center text gets no click handler.
     */
    private void bindListeners() {
        leftIconView.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        rightIconView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    public void init(Activity activity, TitleBarListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Attaching the layout to this bar means the lookups below search this view's children;
        // calling init again would add a second copy of the layout.
        ResUtils.inflateView(activity, getLayoutResName(), this, true);
        leftIconView = ResUtils.findViewByResName(this, ResourceIds.ViewIds.cwTitleBarLeftIv);
        leftTextView = ResUtils.findViewByResName(this, ResourceIds.ViewIds.cwTitleBarLeftTv);
        centerTextView = ResUtils.findViewByResName(this, ResourceIds.ViewIds.cwTitleBarCenterTv);
        rightIconView = ResUtils.findViewByResName(this, ResourceIds.ViewIds.cwTitleBarRightIv);
        rightTextView = ResUtils.findViewByResName(this, ResourceIds.ViewIds.cwTitleBarRightTv);
    }

    /**
     * Each setter returns this SmallTitleBar, so calls can chain up to finish(). The title is the
     * center text and the subtitle the left text.
     */
    public SmallTitleBar setLeftIconVisible(boolean visible) {
        return setVisible(leftIconView, visible);
    }

    public SmallTitleBar setRightIconVisible(boolean visible) {
        return setVisible(rightIconView, visible);
    }

    public SmallTitleBar setLeftTextVisible(boolean visible) {
        return setVisible(leftTextView, visible);
    }

    public SmallTitleBar setCenterTextVisible(boolean visible) {
        return setVisible(centerTextView, visible);
    }

    public SmallTitleBar setRightTextVisible(boolean visible) {
        return setVisible(rightTextView, visible);
    }

    public SmallTitleBar setSubtitleVisible(boolean visible) {
        return setLeftTextVisible(visible);
    }

    public SmallTitleBar setLeftText(String text) {
        leftTextView.setText(text);
        return this;
    }

    public SmallTitleBar setCenterText(String text) {
        centerTextView.setText(text);
        return this;
    }

    public SmallTitleBar setRightText(String text) {
        rightTextView.setText(text);
        return this;
    }

    /**
     * Setting a title also makes the center view visible, undoing an earlier
     * setCenterTextVisible(false).
     */
    public SmallTitleBar setTitle(String text) {
        return setCenterText(text).setCenterTextVisible(true);
    }

    /**
     * Setting a subtitle likewise makes the left text visible.
     */
    public SmallTitleBar setSubtitle(String text) {
        return setLeftText(text).setLeftTextVisible(true);
    }

    /**
     * Subclasses can override this to use another layout, which must contain views with the same
     * five names.
     */
    protected String getLayoutResName() {
        return ResourceIds.LayoutIds.cwSmallTitleBar;
    }

    /**
     * Until finish runs no click reaches onClick, so a bar set up without finish ignores taps.
     */
    public SmallTitleBar finish() {
        bindListeners();
        return this;
    }

    private SmallTitleBar setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden views give up their space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void onClick(View v) {
        // init accepts a null listener; clicks are then ignored.
        if (listener == null) {
            return;
        }
        // The icon and text on each side share one callback.
        if (v == leftIconView || v == leftTextView) {
            listener.onLeftClick();
        } else if (v == rightIconView || v == rightTextView) {
            listener.onRightClick();
        }
    }

    /**
     * CustomDialog routes both callbacks to its close path.
     */
    public interface TitleBarListener {
        void onLeftClick();

        void onRightClick();
    }
}
