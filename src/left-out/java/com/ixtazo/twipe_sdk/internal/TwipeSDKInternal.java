/*
 * Keeps one process-wide SDK object: initialize builds it from the app context, getInstance
 * returns it or throws before that, and a second initialize throws. Building the object runs
 * initSdk, which sets up the API endpoint, remote logging, reader data, analytics, the HTTP
 * timeout and the locale, then opens a writable database and DAO session, records the app version
 * in an update file and writes reader-mode preferences. The public fields are shared mutable state
 * that other SDK classes read and set: the downloading flag, the content package id, the lazily
 * measured display size and a background flag set by a timer. initialize must run before
 * getInstance, and ReplicaReaderConfigurator must already hold its configurations, because initSdk
 * reads them.
 */
package com.ixtazo.twipe_sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.util.AQUtility;
import com.twipe.sdk.logging.LogLevel;
import com.twipe.sdk.logging.TwipeLogger;
import com.twipe.sdk.logging.transporter.KinesisLogTransporter;
import com.ixtazo.twipe_sdk.R;
import com.ixtazo.twipe_sdk.exposed.ReplicaReaderConfigurator;
import com.ixtazo.twipe_sdk.exposed.listener.ReplicaAnalyticsListener;
import com.ixtazo.twipe_sdk.modules.twipe_api.TwipeApi;
import com.ixtazo.twipe_sdk.modules.twipe_api.callbacks.TwipeApiCallback;
import com.ixtazo.twipe_sdk.modules.twipe_api.data.LoggingConfiguration;
import com.ixtazo.twipe_sdk.modules.twipe_api.model.ProfileValue;
import com.ixtazo.twipe_sdk.modules.twipe_api.model.ProfileValueKeys;
import com.ixtazo.twipe_sdk.old.api.helper.TWDownloadHelper;
import com.ixtazo.twipe_sdk.old.api.manager.TWAppManager;
import com.ixtazo.twipe_sdk.old.data.database.dao.base.DaoMaster;
import com.ixtazo.twipe_sdk.old.data.database.dao.base.DaoSession;
import com.ixtazo.twipe_sdk.old.data.preferences.helper.TWPreferencesHelper;
import com.ixtazo.twipe_sdk.old.data.reader.ReaderDataManager;
import com.ixtazo.twipe_sdk.old.utils.ReaderAnalytics;
import com.ixtazo.twipe_sdk.old.utils.ReplicaLightController;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class TwipeSDKInternal {

    private static final String TAG = "TwipeSDKInternal";

    /**
     * Written only by initialize in this class; being public, it can also be read directly, which
     * skips the not-initialized check in getInstance.
     */
    public static TwipeSDKInternal instance;
    public Context context;
    public boolean downloading;
    public boolean openInIsolatedReader = false;
    public int contentPackageIdDownloading;
    public DaoSession daoSession;
    public SQLiteDatabase database;
    /**
     * Zero means not measured yet; getDeviceWidth and getDeviceHeight fill both fields on first
     * use.
     */
    public int deviceWidth;
    public int deviceHeight;

    /**
     * Set to true by the timer task 2000 ms after startActivityTransitionTimer; nothing in this
     * class sets it back to false.
     */
    public boolean wasInBackground;
    public Timer transitionTimer;
    public TimerTask transitionTimerTask;
    public ReplicaAnalyticsListener analyticsListener;

    //region Lifecycle

    public TwipeSDKInternal(final @NonNull Context appContext) {
        context = appContext;
        // context is assigned first because every step of initSdk reads it.
        initSdk();
    }

    @NonNull
    public static synchronized TwipeSDKInternal getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TwipeSDK is not initialized. Call TwipeSDK.initialize() first");
        }
        return instance;
    }

    public static synchronized void initialize(final @NonNull Context appContext) {
        // A repeated call throws instead of opening the database and registering the logger a
        // second time.
        if (instance != null) {
            throw new IllegalStateException("TwipeSDK already initialized");
        }
        instance = new TwipeSDKInternal(appContext);
    }

    public final void initSdk() {

        // Must come before initKinesisTransporter, which calls TwipeApi.getInstance() to fetch the
        // logging profile values.
        TwipeApi.init(ReplicaReaderConfigurator.getInstance().getReplicaApiConfiguration().getApiUrl());
        initKinesisTransporter();

        AQUtility.setDebug(false);

        ReaderDataManager.initialize(context);

        ReaderAnalytics.initialize(context);
        ReplicaLightController.getInstance().initialize(this.context);

        // 30000 ms, that is 30 seconds, for AQuery ajax requests.
        AbstractAjaxCallback.setTimeout(30000);

        // The returned context is discarded, so the lasting effects are Locale.setDefault and,
        // below API 24, the updated resources configuration.
        updateLanguage();

            /*
            Database
             */
        database = new DaoMaster.DevOpenHelper(context, context.getString(R.string.database_name), null).getWritableDatabase();
        // The DaoSession wraps this writable database; getDaoSession hands out this one session.
        daoSession = new DaoMaster(database).newSession();

//        Initialize objects
        downloading = false;

        TWPreferencesHelper.isFirstStart(context);

        // records the current app version in the update info file
        shouldDeleteContentPackagesAfterUpdate();

        // On phones PDF mode is written only when the stored value equals -99999 or this is the
        // first start, so a phone user's choice survives later starts; on tablets PDF mode is
        // written on every start. The ordinal is stored, so reordering DownloadMode changes what
        // saved values mean.
        if (!TWUtils.isTablet(context)) { // PHONE
            if (TWPreferencesHelper.getPreferredReaderVersionWithoutDefault(context) == -99999
                    || TWPreferencesHelper.isFirstStart(context)) {
                TWPreferencesHelper.saveIntValue(context, TWDownloadHelper.DownloadMode.DownloadModePDF.ordinal(), "UD_PREFERED_READER");
            }
        } else { // TABLET
            TWPreferencesHelper.saveIntValue(context, TWDownloadHelper.DownloadMode.DownloadModePDF.ordinal(), "UD_PREFERED_READER");

            if (!TWUtils.isTablet(context)) {
                TWPreferencesHelper.saveIntValue(context, TWDownloadHelper.DownloadMode.DownloadModePDF.ordinal(), "UD_PREFERED_READER");
            }
        }
        // Cleared only after the checks above, so the first-start branch is taken once per
        // install.
        TWPreferencesHelper.saveFirstStartValue(context, false);

        // For this one app id, pref_archive is set to 1000 on every start.
        if (TWAppManager.getAppId(context).equals("wanifra")) {
            TWPreferencesHelper.saveIntValue(context, 1000, "pref_archive");
        }
    }

    // Initialize Kinesis transporter
    public final void initKinesisTransporter() {
        // Initialize TwipeLogger
        TwipeLogger.initialize(context,
                "4.4.0",
                47,
                LogLevel.INFO);

        // Fetch profile values to get logging configuration
        TwipeApi.getInstance().getProfileValues(context, ProfileValueKeys.LOGGING_CONFIGURATION, new TwipeApiCallback<List<ProfileValue>>() {

            @Override
            public void onSuccess(List<ProfileValue> values) {
                // Only a result of exactly one value is used; an empty or longer list leaves
                // TwipeLogger without the Kinesis transporter and logs nothing.
                if (values.size() == 1) {
                    // Parsing or transporter errors are caught and logged, so a bad logging
                    // configuration never breaks SDK startup; this callback runs after initSdk may
                    // already have returned.
                    try {
                        LoggingConfiguration loggingConfiguration = LoggingConfiguration.fromProfileValue(values.get(0));

                        // Create KinesisLogTransporter and add it to TwipeLogger
                        KinesisLogTransporter kinesisLogTransporter = new KinesisLogTransporter(loggingConfiguration.getAwsAccessKeyId(),
                                loggingConfiguration.getAwsSecretKey(),
                                loggingConfiguration.getStreamName());
                        // Registered under the class's simple name as its key.
                        TwipeLogger.addTransporter(KinesisLogTransporter.class.getSimpleName(), kinesisLogTransporter, context);
                    } catch (Exception e) {
                        Log.e(TAG, "Error while initializing Kinesis transporter: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "Error while initializing Kinesis transporter: " + t.getMessage());
            }
        });
    }

    //endregion

    //region Variables

    public void setOpenInIsolatedReader(boolean openInIsolatedReader) {
        this.openInIsolatedReader = openInIsolatedReader;
    }

    public Context getApplicationContext() {
        return context;
    }

    public int getContentPackageIdDownloading() {
        return contentPackageIdDownloading;
    }

    public void setContentPackageIdDownloading(int contentPackageIdDownloading) {
        this.contentPackageIdDownloading = contentPackageIdDownloading;
    }

    @Nullable
    public ReplicaAnalyticsListener getAnalyticsListener() {
        return analyticsListener;
    }

    public void setAnalyticsListener(@Nullable ReplicaAnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
    }

    public void setDownloading(boolean downloading) {
        // Logged at error level on every change, whatever the value.
        Log.e(TAG, "APP DOWNLOADING " + downloading);
        this.downloading = downloading;

        final String extraInfo = "Downloading: " + downloading;
        TWUtils.log(context, "Set downloading parameter", TwipeSDKInternal.class, "setDownloading", extraInfo);
    }

    public boolean isDownloading() {
        return this.downloading;
    }

    public int getDeviceWidth() {
        // If the display reports a width of 0, the size is measured again on each call.
        if (deviceWidth == 0) {
            updateDisplaySize();
        }
        return deviceWidth;
    }

    public int getDeviceHeight() {
        if (deviceHeight == 0) {
            updateDisplaySize();
        }
        return deviceHeight;
    }

    /**
     * The cached size is not refreshed on rotation or window change unless this method is called
     * again.
     */
    public final void updateDisplaySize() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceWidth = size.x;
        deviceHeight = size.y;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Returns true only on the first run of a given versionName, and only if TWAppManager asks for
     * deletion. Example: the first launch of "2.0" with the flag true stores {"2.0": true} and
     * returns true; every later launch of "2.0" finds the key and returns false.
     */
    public boolean shouldDeleteContentPackagesAfterUpdate() {
        boolean shouldDeleteContentPackages = TWAppManager.deleteContentPackagesAfterUpdate(context);

        File updateVersionFile = new File(context.getFilesDir() + "/update_info_file");

        // If the file cannot be created, nothing is recorded and false is returned, so the check
        // runs again on the next start.
        if (!updateVersionFile.exists()) {
            try {
                updateVersionFile.createNewFile();
            } catch (IOException e) {
                Log.w(TAG, "update info file creation error: " + e.getMessage());
                return false;
            }
        }

        ObjectInputStream objectInputStream;
        HashMap<String, Boolean> updatedVersions = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(new FileInputStream(updateVersionFile));
                //noinspection unchecked
                updatedVersions = (HashMap<String, Boolean>) objectInputStream.readObject();
                objectInputStream.close();
            } catch (EOFException e) { //file is empty, nothing to do here
                Log.w(TAG, "EOF reached: " + e.getMessage());
            }

            if (updatedVersions == null) {
                updatedVersions = new HashMap<>();
            }

            String appVersion;
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            if (!updatedVersions.containsKey(appVersion)) {
                updatedVersions.put(appVersion, shouldDeleteContentPackages);

                ObjectOutputStream objectOutputStream;
                // append is false, so the whole map is rewritten rather than appended.
                objectOutputStream = new ObjectOutputStream(new FileOutputStream(updateVersionFile, false));
                objectOutputStream.writeObject(updatedVersions);
                objectOutputStream.flush();
                objectOutputStream.close();

                return shouldDeleteContentPackages;
            } else {
                return false;
            }
        } catch (IOException e) {
            Log.w(TAG, "update info file opening error: " + e.getMessage());
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "update info file opening error: " + e.getMessage());
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "getting app version error: " + e.getMessage());
        }

        // Any read, class or package lookup error gives false, so no content packages are deleted.
        return false;
    }

    public void startActivityTransitionTimer() {
        Log.i(TAG, "startActivityTransitionTimer");
        // Timer runs the task on its own background thread, so wasInBackground is written off the
        // calling thread.
        transitionTimer = new Timer();
        transitionTimerTask = new TimerTask() {
            @Override
            public void run() {
                wasInBackground = true;
            }
        };
        transitionTimer.schedule(transitionTimerTask, 2000);
    }

    public boolean wasInBackground() {
        return wasInBackground;
    }

    //endregion

    public Context updateLanguage() {
        String language = ReplicaReaderConfigurator.getInstance().getReplicaReaderConfiguration().getLanguageCode();
        // API 24 and up use a configuration context; older versions change the shared Resources in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocalizedContext(context, language);
        } else {
            return updateResourcesLocale(context, language);
        }
    }

    //region Helpers

    /**
     * Set app language
     *
     * @param localeCode Language code
     */
    public static Context createLocalizedContext(Context context, String localeCode) {
        // The whole code is taken as the language part, so a value such as "fr" gives a Locale
        // with no country.
        Locale locale = new Locale(localeCode);

        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();

        configuration.setLocale(locale);

        // The passed context is left unchanged; callers must use the returned context to get
        // resources in the new locale.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    public static Context updateResourcesLocale(Context context, String localeCode) {
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Uses the deprecated locale field and updateConfiguration, which change the app's
        // Resources directly, so the same context is returned already localized.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
    //endregion
}
