package com.solrino.regulations;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context and the few values the screens share.
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so nothing may read it before the application is created.
     */
    public static Context context;

    /**
     * Set by the result dialog after tests 1, 5, 10, 15 and 20; the next test list or answer sheet
     * clears it and offers the rate prompt.
     */
    public static boolean rate = false;

    /**
     * The support link of the menu, the FAQ and the support dialog; the account itself is not known.
     */
    public static final String telegram = "https://t.me/";

    public static final String logName = "regulations";

    public static final String VERSIONNAME = BuildConfig.VERSION_NAME;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context, not an activity, so this static field never keeps a finished
        // screen alive.
        context = getApplicationContext();
    }
}
