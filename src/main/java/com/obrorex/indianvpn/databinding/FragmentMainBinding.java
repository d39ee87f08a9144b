/*
 * View binding for the main connection screen. The constructor looks up each child by id on the
 * LinearLayout root. It binds the included info card through FragmentMainInfoBinding, so
 * infoLayout's dataDown and dataUp come from the same tree. inflate measures the root against the
 * parent, attaches it by hand if asked, and leaves all lookups to bind.
 */
package com.obrorex.indianvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.obrorex.indianvpn.R;

/** Binding for layout/fragment_main.xml, written as the generator would. */
public final class FragmentMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button connect;
    public final FrameLayout connectLayout;
    public final LinearLayout currentLocationLayout;
    public final AppCompatImageButton info;
    public final FragmentMainInfoBinding infoLayout;
    public final ImageView ivStatusBackground;
    public final ImageView ivStatusForeground;
    public final ImageView locationFlag;
    public final TextView locationSubtitle;
    public final TextView locationTitle;
    public final Button moreTime;
    public final TemplateView templateView;
    public final TextView timeLeft;
    public final ProgressBar timeLeftProgress;
    public final TextView tvLog;

    private FragmentMainBinding(LinearLayout root) {
        rootView = root;
        // These are plain findViewById calls: a field is null when the layout lacks its id, and
        // the gap only surfaces when that field is used.
        connect = root.findViewById(R.id.connect);
        connectLayout = root.findViewById(R.id.connect_layout);
        currentLocationLayout = root.findViewById(R.id.current_location_layout);
        info = root.findViewById(R.id.info);
        // The included card must exist. A null lookup passes through the cast, and
        // FragmentMainInfoBinding then calls findViewById on null, which throws
        // NullPointerException.
        infoLayout = FragmentMainInfoBinding.bind(root.findViewById(R.id.info_layout));
        ivStatusBackground = root.findViewById(R.id.iv_status_background);
        ivStatusForeground = root.findViewById(R.id.iv_status_foreground);
        locationFlag = root.findViewById(R.id.location_flag);
        locationSubtitle = root.findViewById(R.id.location_subtitle);
        locationTitle = root.findViewById(R.id.location_title);
        moreTime = root.findViewById(R.id.more_time);
        templateView = root.findViewById(R.id.template_view);
        timeLeft = root.findViewById(R.id.time_left);
        timeLeftProgress = root.findViewById(R.id.time_left_progress);
        tvLog = root.findViewById(R.id.tv_log);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params but not attached, so the returned root
        // is always the fragment's own LinearLayout. Attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentMainBinding bind(View root) {
        return new FragmentMainBinding((LinearLayout) root);
    }
}
