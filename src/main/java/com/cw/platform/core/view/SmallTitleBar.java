package com.cw.platform.core.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1578971071;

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

    /**
     * Constructors chain down to the three-argument form, so shared setup belongs there. attrs may
     * be null and defStyleAttr defaults to 0.
     */
    public SmallTitleBar(Context context) {
        this(context, null);
    }

    public SmallTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * These getters return null while the view fields are unassigned; no constructor assigns them.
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

    private void bindListeners() {
        JniLib1578971071.cV(this, 2226);
    }

    /**
     * Takes the activity and the listener that receives left and right clicks.
     */
    public void init(Activity activity, TitleBarListener listener) {
        JniLib1578971071.cV(this, activity, listener, 2211);
    }

    /**
     * Each setter returns SmallTitleBar, cast from JniLib1578971071.cL, so calls can chain up to
     * finish().
     */
    public SmallTitleBar setLeftIconVisible(boolean visible) {
        return (SmallTitleBar) JniLib1578971071.cL(this, visible, 2212);
    }

    public SmallTitleBar setRightIconVisible(boolean visible) {
        return (SmallTitleBar) JniLib1578971071.cL(this, visible, 2213);
    }

    public SmallTitleBar setLeftTextVisible(boolean visible) {
        return (SmallTitleBar) JniLib1578971071.cL(this, visible, 2214);
    }

    public SmallTitleBar setCenterTextVisible(boolean visible) {
        return (SmallTitleBar) JniLib1578971071.cL(this, visible, 2215);
    }

    public SmallTitleBar setRightTextVisible(boolean visible) {
        return (SmallTitleBar) JniLib1578971071.cL(this, visible, 2216);
    }

    public SmallTitleBar setSubtitleVisible(boolean visible) {
        return (SmallTitleBar) JniLib1578971071.cL(this, visible, 2217);
    }

    public SmallTitleBar setLeftText(String text) {
        return (SmallTitleBar) JniLib1578971071.cL(this, text, 2218);
    }

    public SmallTitleBar setCenterText(String text) {
        return (SmallTitleBar) JniLib1578971071.cL(this, text, 2219);
    }

    public SmallTitleBar setRightText(String text) {
        return (SmallTitleBar) JniLib1578971071.cL(this, text, 2220);
    }

    public SmallTitleBar setTitle(String text) {
        return (SmallTitleBar) JniLib1578971071.cL(this, text, 2221);
    }

    public SmallTitleBar setSubtitle(String text) {
        return (SmallTitleBar) JniLib1578971071.cL(this, text, 2222);
    }

    /**
     * Protected, so a subclass can supply a different layout resource name.
     */
    protected String getLayoutResName() {
        return (String) JniLib1578971071.cL(this, 2223);
    }

    public SmallTitleBar finish() {
        return (SmallTitleBar) JniLib1578971071.cL(this, 2224);
    }

    @Override
    public void onClick(View v) {
        JniLib1578971071.cV(this, v, 2225);
    }

    /**
     * Only left and right clicks are reported; the center text has no callback.
     */
    public interface TitleBarListener {
        void onLeftClick();

        void onRightClick();
    }
}
