/*
 * Binds the settings screen's layout to typed fields. inflate() inflates activity_setting with no
 * parent and casts its root to CoordinatorLayout. The private constructor then looks up each view
 * by id once, so callers read final fields instead of calling findViewById again. The included app
 * bar is bound through ToolbarBinding.bind on the view under toolbar_layout. getRoot() and
 * rootLayout both give the same inflated coordinator.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.dradaza.R;

/**
 * Binding for res/layout/activity_setting.xml, written by hand in the shape data binding generates: one field per
 * view the settings screen uses, found by id.
 */
public final class ActivitySettingBinding {

    /**
     * The inflated root. It is the same object as rootLayout and is exposed through getRoot().
     */
    private final CoordinatorLayout rootView;

    /**
     * Public alias of rootView, for code that reads the root as a field.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * Bound from the view with id toolbar_layout, whose root must be an AppBarLayout. Otherwise
     * the cast in ToolbarBinding.bind throws ClassCastException.
     */
    public final ToolbarBinding toolbarLayout;
    public final NestedScrollView scrollView;
    public final TextView userNameText;
    public final TextView userEmailText;
    public final TextView planNameText;
    public final TextView expirationDateText;
    public final TextView notPremiumView;
    public final Button loginButton;
    public final Button editProfileButton;
    public final Button plansButton;
    public final Button cancelSubscriptionButton;
    /**
     * The five switches are only looked up here. Their checked state is not read or set in this
     * class.
     */
    public final SwitchCompat wifiCheckSwitch;
    public final SwitchCompat pushNotificationSwitch;
    public final SwitchCompat autoplaySwitch;
    public final SwitchCompat extensionsSwitch;
    public final SwitchCompat softwareExtensionsSwitch;
    public final Button subtitleSizeButton;
    public final TextView subtitleSizeText;
    public final Button subtitleLanguageButton;
    public final TextView subtitleLanguageText;
    public final Button subtitleBackgroundButton;
    public final TextView subtitleBackgroundText;
    public final Button aspectRatioButton;
    public final TextView aspectRatioText;
    public final Button clearCacheButton;
    public final TextView cacheSizeText;
    public final Button clearMyListButton;
    public final Button clearHistoryButton;
    public final Button gdprButton;
    public final Button aboutButton;
    public final Button logoutButton;

    private ActivitySettingBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        // The layout must contain toolbar_layout. A null lookup would pass the cast, but
        // ToolbarBinding's constructor would then fail calling findViewById on null.
        toolbarLayout = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar_layout));
        // Each lookup returns null when the layout has no view with that id, and the final field
        // keeps that null.
        scrollView = rootView.findViewById(R.id.scroll_view);
        userNameText = rootView.findViewById(R.id.user_name_text);
        userEmailText = rootView.findViewById(R.id.user_email_text);
        planNameText = rootView.findViewById(R.id.plan_name_text);
        expirationDateText = rootView.findViewById(R.id.expiration_date_text);
        notPremiumView = rootView.findViewById(R.id.not_premium_view);
        loginButton = rootView.findViewById(R.id.login_button);
        editProfileButton = rootView.findViewById(R.id.edit_profile_button);
        plansButton = rootView.findViewById(R.id.plans_button);
        cancelSubscriptionButton = rootView.findViewById(R.id.cancel_subscription_button);
        wifiCheckSwitch = rootView.findViewById(R.id.wifi_check_switch);
        pushNotificationSwitch = rootView.findViewById(R.id.push_notification_switch);
        autoplaySwitch = rootView.findViewById(R.id.autoplay_switch);
        extensionsSwitch = rootView.findViewById(R.id.extensions_switch);
        softwareExtensionsSwitch = rootView.findViewById(R.id.software_extensions_switch);
        subtitleSizeButton = rootView.findViewById(R.id.subtitle_size_button);
        subtitleSizeText = rootView.findViewById(R.id.subtitle_size_text);
        subtitleLanguageButton = rootView.findViewById(R.id.subtitle_language_button);
        subtitleLanguageText = rootView.findViewById(R.id.subtitle_language_text);
        subtitleBackgroundButton = rootView.findViewById(R.id.subtitle_background_button);
        subtitleBackgroundText = rootView.findViewById(R.id.subtitle_background_text);
        aspectRatioButton = rootView.findViewById(R.id.aspect_ratio_button);
        aspectRatioText = rootView.findViewById(R.id.aspect_ratio_text);
        clearCacheButton = rootView.findViewById(R.id.clear_cache_button);
        cacheSizeText = rootView.findViewById(R.id.cache_size_text);
        clearMyListButton = rootView.findViewById(R.id.clear_my_list_button);
        clearHistoryButton = rootView.findViewById(R.id.clear_history_button);
        gdprButton = rootView.findViewById(R.id.gdpr_button);
        aboutButton = rootView.findViewById(R.id.about_button);
        logoutButton = rootView.findViewById(R.id.logout_button);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, not a
        // parent. That root must be a CoordinatorLayout for this cast to succeed.
        return new ActivitySettingBinding(
                (CoordinatorLayout) inflater.inflate(R.layout.activity_setting, null, false));
    }

    /**
     * Returns the coordinator typed as such, not as a plain View.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
