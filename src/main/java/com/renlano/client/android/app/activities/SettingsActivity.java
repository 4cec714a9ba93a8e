/*
 * Builds the settings screen as a tabbed activity with five tabs: general settings, privacy
 * properties, two plain help texts and an about page. initTabs registers each tab with an argument
 * bundle, and the help tabs read their layout and text resource ids from those bundles in
 * HelpFragment.onCreate. SettingsFragment loads stored preferences and application state into its
 * controls when its view is built. It writes toggle and orientation changes straight back to the
 * shared preferences, and pushes a language pick to the user profile and the platform locale. Ad
 * consent is read and cleared across every provider held by AdManager, and the about page swaps
 * the links in its support text for a custom span.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.utils.CustomURLSpan;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.AdManager;
import unnamed.MaxAdHolder;
import unnamed.AppUtils;
import unnamed.UserPropertyTracker;
import unnamed.ClickHandler;
import unnamed.AlertDialogBuilder;
import unnamed.HtmlUtils;
import unnamed.LocaleConverter;
import unnamed.LocaleManager;
import unnamed.LocaleServiceHelper;
import unnamed.LocaleTag;
import unnamed.SettingsActionListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * Hosts the settings tabs; the base class drives tab creation through createContentView,
 * createTabSpec and initTabs.
 */
public class SettingsActivity extends BaseAppServiceTabFragmentActivity {

    public static final int defaultTabIndex = 0;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.settings, parent, false);
    }

    @Override
    public TabHost.TabSpec createTabSpec(String tag, CharSequence labelText) {
        return buildTabSpec(R.layout.tab_indicator_vert,
            R.id.tab_indicator_label, labelText, tag);
    }

    @Override
    public void initTabs(Bundle savedInstanceState) {
        // When there is no saved state, a fresh empty bundle serves as the shared arguments for
        // the tabs that need no extras.
        Bundle tabFragmentArgs = savedInstanceState != null ? savedInstanceState : new Bundle();
        addTab(R.string.settings_tab_settings, "tab_settings", SettingsFragment.class, tabFragmentArgs);
        addTab(R.string.settings_tab_privacy_settings, "tab_privacy_settings",
            UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment.class, tabFragmentArgs);
        BaseAppServiceTabFragmentActivity.copyBundle(tabFragmentArgs);
        // The help tabs get their own copies, so the layoutId and textResourceId put below stay
        // out of the shared bundle that the other tabs receive.
        Bundle aboutTournamentsArgs = BaseAppServiceTabFragmentActivity.copyBundle(tabFragmentArgs);
        aboutTournamentsArgs.putInt("layoutId", R.layout.help_fragment_simple_text);
        aboutTournamentsArgs.putInt("textResourceId", R.string.help_about_tournaments);
        addTab(R.string.settings_tab_about_tournaments, "tab_about_tournaments", HelpFragment.class, aboutTournamentsArgs);
        Bundle termsOfUseArgs = BaseAppServiceTabFragmentActivity.copyBundle(tabFragmentArgs);
        termsOfUseArgs.putInt("layoutId", R.layout.help_fragment_simple_text);
        termsOfUseArgs.putInt("textResourceId", R.string.help_terms_of_use);
        addTab(R.string.settings_tab_terms_of_use, "tab_terms_of_use", HelpFragment.class, termsOfUseArgs);
        addTab(R.string.settings_tab_about, "tab_about", AboutFragment.class, tabFragmentArgs);
        Intent intent = getIntent();
        // A caller can open a given tab by passing its tag, such as "tab_about", in the "tabTag"
        // extra; with no extra the tab host keeps its own current tab.
        if (intent.hasExtra("tabTag")) {
            tabHost.setCurrentTabByTag(intent.getStringExtra("tabTag"));
        }
    }

    /**
     * Shows the general settings and saves each change as soon as it is made; one instance listens
     * to its check boxes, buttons and language spinner.
     */
    public static class SettingsFragment extends Fragment
            implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,
            AdapterView.OnItemSelectedListener {

        public static final int defaultValue = 0;
        public Button orientationButton;
        public Spinner languageSpinner;

        /**
         * Returns null when the fragment is not attached to a BaseAppServiceActivity, including
         * when getActivity is null, since instanceof is false for null.
         */
        public final BaseApplication getApp() {
            Activity activity = getActivity();
            BaseActivity baseActivity = activity instanceof BaseAppServiceActivity ? (BaseAppServiceActivity) activity : null;
            return baseActivity != null ? baseActivity.app : null;
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.help_fragment_settings, container, false);
            BaseApplication app = getApp();
            // The second argument to getBoolean is the default used until the user first toggles
            // the box; only the dealer chat starts off.
            bindCheckBox(view, R.id.btnAutoSwitchTables, app.preferences.getBoolean("auto_switch_tables_enabled_global", true));
            bindCheckBox(view, R.id.btnSound, app.preferences.getBoolean("settings_sound_enabled", true));
            bindCheckBox(view, R.id.btnDealer, app.preferences.getBoolean("settings_dealer_chat_enabled", false));
            bindCheckBox(view, R.id.btnShowPlayersMessages, app.preferences.getBoolean("key_settings_show_players_messages", true));
            orientationButton = (Button) view.findViewById(R.id.btnTableOrientation);
            if (orientationButton != null) {
                orientationButton.setOnClickListener(this);
            }
            // The enum ordinal is shifted by one so it matches the 1..3 mode numbers used here and
            // in onClick; for example ordinal 1 gives mode 2, which picks background level 1.
            int orientationMode = app.getTableOrientationMode().ordinal() + 1;
            if (orientationButton != null) {
                // 2 is landscape, 3 is portrait, anything else is auto
                int backgroundLevel;
                if (orientationMode == 2) {
                    backgroundLevel = 1;
                } else if (orientationMode == 3) {
                    backgroundLevel = 2;
                } else {
                    backgroundLevel = 0;
                }
                // The button background is a level-list style drawable, so setLevel selects which
                // image shows for the current mode.
                orientationButton.getBackground().setLevel(backgroundLevel);
            }
            bindCheckBox(view, R.id.btnVibrateOnMove, app.preferences.getBoolean("key_settings_vibrate_on_move", true));
            bindCheckBox(view, R.id.btnVibrateOnIncomingMessage,
                app.preferences.getBoolean("key_settings_vibrate_on_incoming_message", true));
            View revokeAdsConsent = view.findViewById(R.id.btn_revoke_ads_consent);
            if (revokeAdsConsent != null) {
                AdManager adManager = AdManager.getInstance(getApp());
                // Every entry in providers is cast to MaxAdHolder, so any other provider
                // type would throw ClassCastException here and in the consent loops below.
                ArrayList<?> providers = adManager.providers;
                // The revoke frame is shown only if at least one provider's SDK configuration
                // reports the GDPR consent geography; providers with no configuration yet are
                // skipped.
                boolean gdprApplicable = false;
                for (int i = 0; i < providers.size(); i++) {
                    AppLovinSdkConfiguration configuration = ((MaxAdHolder) providers.get(i)).sdkConfiguration;
                    if (configuration != null
                            && configuration.getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
                        gdprApplicable = true;
                        break;
                    }
                }
                View revokeAdsConsentFrame = view.findViewById(R.id.revoke_ads_consent_frame);
                if (revokeAdsConsentFrame != null) {
                    ViewUtils.setVisible(revokeAdsConsentFrame, gdprApplicable);
                }
                // The revoke button is enabled when any provider currently holds user consent, so
                // it stays disabled once consent has been cleared for all of them.
                boolean hasUserConsent = false;
                for (int i = 0; i < adManager.providers.size(); i++) {
                    if (AppLovinPrivacySettings.hasUserConsent(((MaxAdHolder) adManager.providers.get(i)).context)) {
                        hasUserConsent = true;
                        break;
                    }
                }
                revokeAdsConsent.setEnabled(hasUserConsent);
                revokeAdsConsent.setOnClickListener(this);
            }
            View privacyPolicy = view.findViewById(R.id.btn_privacy_policy);
            if (privacyPolicy != null) {
                privacyPolicy.setOnClickListener(this);
            }
            View termsAndConditions = view.findViewById(R.id.btn_terms_and_conditions);
            if (termsAndConditions != null) {
                termsAndConditions.setOnClickListener(this);
            }
            View btnDeleteAccount = view.findViewById(R.id.btnDeleteAccount);
            if (btnDeleteAccount != null) {
                btnDeleteAccount.setOnClickListener(this);
            }
            // The delete-account button is made visible here whatever visibility the layout gives
            // it.
            if (btnDeleteAccount != null) {
                btnDeleteAccount.setVisibility(View.VISIBLE);
            }
            BaseApplication.AuthStrategy authStrategy = app.getAuthStrategy();
            CharSequence authStrategyTitle = AppUtils.getAuthStrategyLabel(
                    getActivity(), authStrategy);
            // With no label for the sign-in method the plain logout text is used; otherwise the
            // label is formatted into the external-auth logout text.
            String btnLogoutTitle = StringUtils.isEmpty(authStrategyTitle) ?
                getString(R.string.settings_logout_label) :
                getString(R.string.settings_logout_external_auth_label, authStrategyTitle);
            ViewUtils.setTextById(
                view,
                R.id.btnLogoutLabel,
                btnLogoutTitle
            );
            View btnLogout = view.findViewById(R.id.btnLogout);
            if (btnLogout != null) {
                btnLogout.setOnClickListener(this);
            }
            languageSpinner = (Spinner) view.findViewById(R.id.language_selector);
            if (languageSpinner != null) {
                // Options are added in a fixed order, ru then en, and onResume falls back to the
                // first one, position 0, when no code matches.
                ArrayList<LanguageOption> options = new ArrayList<LanguageOption>();
                options.add(new LanguageOption("ru", getString(R.string.settings_language_ru)));
                options.add(new LanguageOption("en", getString(R.string.settings_language_en)));
                LanguageSelectorAdapter adapter = new LanguageSelectorAdapter(
                    app, R.layout.help_fragment_settings_lang_selector_item, options);
                languageSpinner.setAdapter(adapter);
                languageSpinner.setOnItemSelectedListener(this);
            }

            // A new AccountLinkingFragment replaces whatever is in the accountLinkingFragment
            // container each time the view is built; commit runs the transaction asynchronously.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            AccountLinkingFragment accountLinkingFragment = new AccountLinkingFragment();
            transaction.replace(R.id.accountLinkingFragment, accountLinkingFragment);
            transaction.commit();

            return view;
        }

        /**
         * Reselects the language matching the profile locale on every resume, so the spinner
         * reflects changes made while the fragment was paused.
         */
        @Override
        public final void onResume() {
            super.onResume();
            if (languageSpinner == null) {
                return;
            }
            int position = 0;
            // The match is case-sensitive; a locale of "en" selects position 1, while "de" or null
            // leaves position 0.
            String currentLocale = getApp().getUserProfile().getLocale();
            LanguageSelectorAdapter adapter = (LanguageSelectorAdapter) languageSpinner.getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                LanguageOption option = (LanguageOption) adapter.getItem(i);
                if (option.code.equals(currentLocale)) {
                    position = i;
                    break;
                }
            }
            languageSpinner.setSelection(position);
        }

        /**
         * The value is set before the listener is attached, so loading the stored state does not
         * fire onCheckedChanged and rewrite the same preference.
         */
        public final void bindCheckBox(View rootView, int id, boolean value) {
            CompoundButton checkBox = (CompoundButton) rootView.findViewById(id);
            if (checkBox != null) {
                checkBox.setChecked(value);
                checkBox.setOnCheckedChangeListener(this);
            }
        }

        @Override
        public final void onCheckedChanged(CompoundButton v, boolean checked) {
            int id = v.getId();
            BaseApplication app = getApp();
            if (id == R.id.btnSound) {
                app.preferences.edit().putBoolean(
                    "settings_sound_enabled",
                    checked
                ).commit();
            }
            else if (id == R.id.btnDealer) {
                app.preferences.edit().putBoolean(
                    "settings_dealer_chat_enabled",
                    checked
                ).commit();
            }
            else if (id == R.id.btnAutoSwitchTables) {
                // The auto-switch flag is pushed into the application as well as stored, so the
                // running app sees it without rereading preferences.
                app.setAutoSwitchTablesEnabled(checked);
                app.preferences.edit().putBoolean(
                    "auto_switch_tables_enabled_global",
                    checked
                ).commit();
            }
            else if (id == R.id.btnShowPlayersMessages) {
                app.preferences.edit().putBoolean(
                    "key_settings_show_players_messages",
                    checked
                ).commit();
            }
            else if (id == R.id.btnVibrateOnMove) {
                app.preferences.edit().putBoolean(
                    "key_settings_vibrate_on_move",
                    checked
                ).commit();
            }
            else if (id == R.id.btnVibrateOnIncomingMessage) {
                app.preferences.edit().putBoolean(
                    "key_settings_vibrate_on_incoming_message",
                    checked
                ).commit();
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            BaseApplication app = getApp();
            if (id == R.id.btnTableOrientation) {
                // Cycle auto (1) -> landscape (2) -> portrait (3) -> auto
                int nextOrientationMode;
                // Trace: a current ordinal of 2 gives mode 3, the next mode is 1, the stored name
                // is "AUTO" and the background level becomes 0.
                int orientationMode = app.getTableOrientationMode().ordinal() + 1;
                if (orientationMode == 1) {
                    nextOrientationMode = 2;
                }
                else if (orientationMode == 2) {
                    nextOrientationMode = 3;
                }
                else {
                    nextOrientationMode = 1;
                }
                String orientationModeName;
                if (nextOrientationMode == 1) {
                    orientationModeName = "AUTO";
                } else if (nextOrientationMode == 2) {
                    orientationModeName = "LANDSCAPE";
                } else if (nextOrientationMode == 3) {
                    orientationModeName = "PORTRAIT";
                } else {
                    throw null;
                }
                // The mode is stored by its name under key_settings_table_orientation_mode, and
                // the background is updated at once so the button shows the new mode.
                app.preferences.edit().putString(
                    "key_settings_table_orientation_mode",
                    orientationModeName
                ).commit();
                if (orientationButton != null) {
                    int backgroundLevel;
                    if (nextOrientationMode == 2) {
                        backgroundLevel = 1;
                    } else if (nextOrientationMode == 3) {
                        backgroundLevel = 2;
                    } else {
                        backgroundLevel = 0;
                    }
                    orientationButton.getBackground().setLevel(backgroundLevel);
                }
            } else if (id == R.id.btn_revoke_ads_consent) {
                Context context = v.getContext();
                ArrayList<?> providers = AdManager.getInstance(getApp()).providers;
                // Consent is cleared on every provider's context, not just the ones that held
                // consent, and each element must be a MaxAdHolder.
                for (int i = 0; i < providers.size(); i++) {
                    AppLovinPrivacySettings.setHasUserConsent(false, ((MaxAdHolder) providers.get(i)).context);
                }
                // Disabling the button matches the state onCreateView would compute next time,
                // since no provider holds consent after the loop.
                v.setEnabled(false);
                AppUtils.makeToast(
                    context,
                    R.string.settings_revoke_ads_consent_toast,
                    Toast.LENGTH_LONG
                ).show();
            } else if (id == R.id.btn_privacy_policy) {
                AppUtils.openUri(getApp(), getString(R.string.privacy_policy_url));
            } else if (id == R.id.btn_terms_and_conditions) {
                AppUtils.openUri(getApp(), getString(R.string.terms_and_conditions_url));
            } else if (id == R.id.btnDeleteAccount) {
                // The user name is shown in the confirmation text so the user sees which account
                // is meant.
                String accountIdentityValue = getApp().getUserProfile().userName;
                AlertDialogBuilder dlgBuilder = new AlertDialogBuilder(getActivity(),
                        R.style.Theme_Dialog_NoTitleBar);
                dlgBuilder.message = getString(R.string.settings_delete_account_msg,
                        accountIdentityValue);
                // Cancel has no listener, so it only closes the dialog; confirm hands this
                // fragment and code 0 to SettingsActionListener.
                dlgBuilder.setNegativeButton(R.string.settings_btn_account_delete_cancel, null);
                dlgBuilder.setPositiveButton(R.string.settings_btn_account_delete_confirm,
                        new SettingsActionListener(this, 0));
                dlgBuilder.create().show();
            } else if (id == R.id.btnLogout) {
                Activity activity = getActivity();
                // Nothing is shown when the fragment has been detached and there is no activity to
                // host the dialog.
                if (activity != null) {
                    CharSequence authStrategyTitle = AppUtils.getAuthStrategyLabel(activity, getApp().getAuthStrategy());
                    CharSequence messageTitleValue = authStrategyTitle;
                    // A non-blank label gets a leading space so it sits after the preceding word
                    // in the message; a blank or null label is passed through unchanged.
                    if (!StringUtils.isBlank(authStrategyTitle)) {
                        messageTitleValue = " " + authStrategyTitle;
                    }

                    AlertDialogBuilder dlgBuilder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
                    String message = activity.getString(R.string.settings_logout_msg,
                            messageTitleValue);
                    dlgBuilder.message = message;
                    // Here the cancel-labelled button sits on the positive side with no listener,
                    // and the confirm-labelled one on the negative side passes code 1 to
                    // SettingsActionListener.
                    dlgBuilder.setPositiveButton(R.string.settings_btn_account_delete_cancel, null);
                    dlgBuilder.setNegativeButton(R.string.settings_btn_account_delete_confirm,
                            new SettingsActionListener(this, 1));
                    dlgBuilder.create().show();
                }
            }
        }

        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Adapter adapter = parent.getAdapter();
            if (!(adapter instanceof LanguageSelectorAdapter)) {
                return;
            }

            LanguageSelectorAdapter langAdapter = (LanguageSelectorAdapter) adapter;
            LanguageOption langSelected = (LanguageOption) langAdapter.getItem(position);
            if (langSelected == null) {
                return;
            }
            // Marks exactly the picked option as selected and clears the flag on all others,
            // skipping null items.
            for(int i = 0;i < langAdapter.getCount();i++) {
                LanguageOption lang = (LanguageOption) langAdapter.getItem(i);
                if (lang == null) {
                    continue;
                }
                lang.selected = langSelected.equals(lang);
            }
            UserPropertyTracker balance = getApp().getUserProfile();
            // The check ignores case, so "EN" in the profile and "en" picked count as the same and
            // nothing is written or sent.
            if (!langSelected.code.equalsIgnoreCase(balance.locale)) {
                balance.locale = langSelected.code;
                // Kept where getLocale reads it at the next start.
                getApp().preferences.edit().putString("locale", langSelected.code).apply();
                LocaleTag newLang = LocaleTag.forLanguageTags(langSelected.code);
                // forLanguageTags must yield a tag here; a null result stops with
                // NullPointerException before any locale is changed.
                Objects.requireNonNull(newLang);
                // Newer platforms keep per-app locales in the system service
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Object localeService = LocaleManager.getLocaleService();
                    if (localeService != null) {
                        LocaleServiceHelper.setApplicationLocales(localeService,
                                LocaleConverter.toLocaleList(newLang.impl.toLanguageTags()));
                    }
                } else if (!newLang.equals(LocaleManager.requestedLocales)) {
                    synchronized (LocaleManager.lock) {
                        LocaleManager.requestedLocales = newLang;
                        LocaleManager.applyLocalesToActivities();
                    }
                }
                // The profile is told of the new locale last, after the local copy, preference and
                // platform locale have been updated.
                balance.notifyUserProperty("locale", langSelected.code);
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Shows one help text chosen by the arguments bundle, inflated into the layout the bundle
     * names.
     */
    public static class HelpFragment extends Fragment {
        public int layoutId;
        public String helpText;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // Arguments are read before super.onCreate, so layoutId and helpText are ready for
            // onCreateView; a missing layoutId reads as 0.
            layoutId = getArguments().getInt("layoutId");
            int textResouceId = getArguments().getInt("textResourceId", -1);
            // The default of -1 and any id of 0 or less leave helpText null, and the view is then
            // returned without setting any text.
            if (textResouceId > 0) {
                helpText = getString(textResouceId);
            }
            super.onCreate(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(layoutId, container, false);
            if (helpText != null) {
                TextAppearanceSpan header = new TextAppearanceSpan(
                    getActivity(),
                    R.style.Help_TextAppearance_style1
                );
                // The raw text goes to StringUtils.applyStyles with the "##" marker and a header
                // span built from the Help_TextAppearance_style1 style.
                CharSequence formatedHelpText = StringUtils.applyStyles(
                    helpText,
                    "##", 0,
                    true,
                    header
                );
                ViewUtils.setTextById(
                    view,
                    R.id.text,
                    formatedHelpText
                );
            }
            return view;
        }
    }

    /**
     * Shows the app version, build time and a support link whose clicks go through a custom span.
     */
    public static class AboutFragment extends Fragment {

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.help_fragment_about, container, false);
            Activity activity = getActivity();
            // The pattern is fixed while the locale is the device default, so digits and
            // separators follow the user's settings.
            Format formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()); //$NON-NLS-1$
            // Build time in milliseconds since the epoch
            String bdate = formatter.format(Long.valueOf(1775477923505L));
            String bversion = AppUtils.getVersionName(activity);
            // Version and build time fill the two arguments of the help_about string, in that
            // order.
            String helpText = getString(R.string.help_about, bversion, bdate);
            ViewUtils.setTextById(
                view,
                R.id.text,
                helpText
            );
            TextView supportRef = (TextView)view.findViewById(R.id.btnSupport);
            // The cast requires the hosting activity to be a BaseActivity; the support strings and
            // the click handler are taken from it.
            BaseActivity baseActivity = (BaseActivity)getActivity();
            // Clearing the auto-link mask stops the TextView from re-linkifying the text and
            // replacing the custom spans set below.
            supportRef.setAutoLinkMask(0);
            // LinkMovementMethod is what lets taps on the spans reach their click handling.
            supportRef.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder ss = HtmlUtils.fromHtml(
                baseActivity.getString(R.string.app_support_text,
                    baseActivity.getString(R.string.app_support_email)));
            // Each URL span from the HTML is replaced by a CustomURLSpan with the same URL and
            // range, carrying a ClickHandler built with the activity and 11.
            for (URLSpan us : ss.getSpans(0, ss.length(), URLSpan.class)) {
                // Start and end are read before the old span is removed, because a removed span no
                // longer reports its range.
                int start = ss.getSpanStart(us);
                int end = ss.getSpanEnd(us);
                CustomURLSpan cus = new CustomURLSpan(us.getURL());
                cus.clickListener = new ClickHandler(baseActivity, 11);
                ss.setSpan(cus, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.removeSpan(us);
            }
            // SPANNABLE keeps the text as a Spannable, so the replaced spans stay attached after
            // setText.
            supportRef.setText(ss, TextView.BufferType.SPANNABLE);
            return view;
        }
    }

}
