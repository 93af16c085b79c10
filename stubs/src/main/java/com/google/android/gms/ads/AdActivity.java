// Stand-in for the Google Mobile Ads SDK's full-screen ad activity.
package com.google.android.gms.ads;

public class AdActivity extends android.app.Activity {
}
