package com.cw.platform.core.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cw.platform.common.util.ResUtils;

/**
 * Base of the SDK's fragments. The layout is inflated by name, and the fragment tells its
 * FragmentHost when it comes to the front, so the host knows which fragment handles back.
 */
public abstract class BaseFragment extends Fragment {

    /** The activity this fragment is attached to. */
    protected Activity hostActivity;
    /** The view inflated from getLayoutResName(). */
    protected View rootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = ResUtils.inflateView(hostActivity, getLayoutResName(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData(getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments are resumed with their activity too; only the shown one is current.
        if (!isHidden()) {
            notifyShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            notifyShown();
            refreshView();
        }
    }

    private void notifyShown() {
        if (hostActivity instanceof FragmentHost) {
            ((FragmentHost) hostActivity).setCurrentFragment(this);
        }
    }

    /**
     * Brings the host's fragment for tag to the front.
     */
    protected void switchFragment(String tag, boolean addToBackStack, boolean animated) {
        if (hostActivity instanceof FragmentHost && hostActivity instanceof FragmentNavigator) {
            BaseFragment target = ((FragmentHost) hostActivity).getFragment(tag);
            if (target != null) {
                ((FragmentNavigator) hostActivity).showFragment(target, addToBackStack, animated);
            }
        }
    }

    /**
     * The tag the fragment is added under; the page name unless a subclass says otherwise.
     */
    public String getFragmentTag() {
        return getPageName();
    }

    /**
     * Whether back stays on this screen: by default while a fragment switch put on the back stack
     * can be undone. A subclass may add its own steps, such as a web page's history.
     */
    public boolean canGoBack() {
        return getFragmentManager().getBackStackEntryCount() > 0;
    }

    /** Goes one step back; by default the fragment shown before the last switch comes back. */
    public void goBack() {
        getFragmentManager().popBackStack();
    }

    /** Reads the fragment's arguments or saved state; nothing by default. */
    protected void initVariables(Bundle savedInstanceState) {
    }

    /** Finds and binds the views of the inflated layout. */
    protected abstract void initViews(View view, Bundle savedInstanceState);

    /** Fills the views once the activity is created; data is the fragment's arguments. Nothing by default. */
    protected void loadData(Bundle data) {
    }

    /** The layout resource name. */
    protected abstract String getLayoutResName();

    /** The page name, also the default fragment tag. */
    public abstract String getPageName();

    /** Redraws the page, called when it is shown again; nothing by default. */
    public void refreshView() {
    }
}
