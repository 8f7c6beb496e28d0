package com.cw.platform.core.floatwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮动窗口状态：哪些菜单项显示红点
 */
public class FloatWindow2 {

    /**
     * Ids of the items (FloatItem.getItemId) that show a red point.
     */
    private List<Integer> redPointIds;

    public FloatWindow2(List<Integer> redPointIds) {
        this.redPointIds = redPointIds == null ? new ArrayList<Integer>() : redPointIds;
    }

    public List<Integer> getRedPointIds() {
        return redPointIds;
    }
}
