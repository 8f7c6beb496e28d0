/*
 * Does the work of FloatWindow.show on the UI thread: it puts the whole ball back flush with its
 * nearer edge and starts the tuck countdown. measureView first removes an attached root view, so
 * addView does not fail on a repeated show.
 */
package com.cw.platform.core.floatwindow;

import android.view.View;

class ShowWindowRunnable implements Runnable {
    final FloatWindow window;

    ShowWindowRunnable(FloatWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        // 隐藏菜单
        window.getItemPanel().dismiss();//先隐藏菜单
        window.expanded = true;
        window.edgeHandle.show();//显示收起手柄
        window.updateLayoutState();//更新状态
        window.rootView.setVisibility(View.VISIBLE);//显示图标
        window.measureView(window.rootView);
        // Example: a 1080 px screen and a 100 px ball at x 900 has its middle at 950, which is not
        // below 540, so it goes to edgeX, 980.
        window.layoutParams.x = window.isOnLeftEdge() ? 0 : window.edgeX;
        window.windowManager.addView(window.rootView, window.layoutParams);
        window.applyWindowParams();//更新窗口
        window.idleTimer.cancel();
        window.hideTimer.start();// 开始计时
    }
}
