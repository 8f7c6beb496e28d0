/*
 * Builds what the float window shows: a fixed list of six items with their text and icons, and a
 * FloatWindow2 holding the ids of items that carry a red point. loadFloatRes builds both and hands
 * them to the callback, tracking progress in three static flags that isReady reads and release
 * clears. The red points come from the unread message count and from an item id stored in
 * SdkStorage under SdkCore.KEY_FLOAT_STATE.
 */
package com.cw.platform.core.auth;

import android.content.Context;

import com.cw.platform.core.floatwindow.FloatItem;
import com.cw.platform.core.floatwindow.FloatResult;
import com.cw.platform.core.floatwindow.FloatWindow2;
import com.cw.platform.common.util.LogUtils;
import com.cw.platform.common.util.ResUtils;
import com.cw.platform.core.data.DataCenter;
import com.cw.platform.core.util.SdkStorage;
import com.cw.platform.core.data.ResourceIds;
import com.cw.platform.open.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class FloatResManager {
    private static final String TAG = LogUtils.getTagName("FloatResManager");

    /**
     * Ids of the float window's items (FloatItem.getItemId).
     */
    public static final int ITEM_ACCOUNT = 1;
    public static final int ITEM_MESSAGE = 2;
    public static final int ITEM_VOUCHER = 3;
    public static final int ITEM_GIFT = 4;
    public static final int ITEM_HELP = 5;
    public static final int ITEM_FORUM = 6;

    /**
     * isReady is true only after a load succeeded and no later load is running or failed.
     */
    private static boolean resReady;
    private static boolean resLoading;
    private static boolean resFailed;


    /**
     * A new list on each call, always in the same order, ids 1 to 6; the forum icon is looked up
     * by resource name rather than through ResourceIds.
     */
    private static List<FloatItem> getFloatWindowList(Context context) {
        List<FloatItem> items = new ArrayList<FloatItem>();
        items.add(new FloatItem(ITEM_ACCOUNT, ResUtils.getResText(context, ResourceIds.StringIds.cwFloatAccount), false,
                ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatItemAccount)));
        items.add(new FloatItem(ITEM_MESSAGE, ResUtils.getResText(context, ResourceIds.StringIds.cwFloatMsg), false,
                ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatItemMessage)));
        items.add(new FloatItem(ITEM_VOUCHER, ResUtils.getResText(context, ResourceIds.StringIds.cwFloatVoucher), false,
                ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatItemVoucher)));
        items.add(new FloatItem(ITEM_GIFT, ResUtils.getResText(context, ResourceIds.StringIds.cwFloatGift), false,
                ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatItemGift)));
        items.add(new FloatItem(ITEM_HELP, ResUtils.getResText(context, ResourceIds.StringIds.cwFloatHelp), false,
                ResUtils.getResDrawable(context, ResourceIds.DrawableIds.cwFloatItemHelp)));
        items.add(new FloatItem(ITEM_FORUM, ResUtils.getResText(context, ResourceIds.StringIds.cwFloatForum), false,
                ResUtils.getResDrawable(context, "cw_item_forum")));
        return items;
    }

    public static void loadFloatRes(final Context context, final SimpleCallback<FloatResult> callback) {
        // The items and their state are built once per call; callback gets them on this thread.
        FloatResult result;
        resLoading = true;
        try {
            // Both parts are built in one step; a RuntimeException in either marks the load
            // failed, and the callback is then not called.
            result = new FloatResult(getFloatWindowList(context), getFloatWindow(context));
            resReady = true;
            resFailed = false;
        } catch (RuntimeException e) {
            LogUtils.logDebugWithThrowable(TAG, "loadFloatRes", e);
            resFailed = true;
            return;
        } finally {
            // finally clears resLoading on success and failure alike, so afterwards isReady
            // depends only on resReady and resFailed.
            resLoading = false;
        }
        if (callback != null) {
            callback.callback(result);
        }
    }

    public static boolean isReady() {
        return resReady && !resFailed && !resLoading;
    }

    public static void release() {
        resReady = false;
        resFailed = false;
        resLoading = false;
    }

    static FloatWindow2 getFloatWindow(Context context) {
        // The message item shows a red point while there are unread messages, and so does the
        // item SdkCore.handleSdkState last recorded.
        List<Integer> ids = new ArrayList<Integer>();
        // Example: unread count 3 and stored state 2 give ids [2, 2]? No: the duplicate is
        // skipped, giving [2]; unread 0 and stored 4 give [4]; a stored value of 0 or less adds
        // nothing.
        if (DataCenter.getInstance().getConfig(context).getUnreadCount() > 0) {
            ids.add(ITEM_MESSAGE);
        }
        int recorded = SdkStorage.getInstance(context).getInt(SdkCore.KEY_FLOAT_STATE, 0);
        if (recorded > 0 && !ids.contains(recorded)) {
            ids.add(recorded);
        }
        return new FloatWindow2(ids);
    }

    public static FloatWindow2 getFloatWindowById(Context context, int id) {
        // The current state, with a red point on item id as well (id 0: none more).
        FloatWindow2 status = getFloatWindow(context);
        // The id is added to the list of the returned FloatWindow2 itself; an id of 0 or less, or
        // one already present, adds nothing.
        if (id > 0 && !status.getRedPointIds().contains(id)) {
            status.getRedPointIds().add(id);
        }
        return status;
    }

}
