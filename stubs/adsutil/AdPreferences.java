// Stand-in for the ads SDK's shared preference manager: the fields it loads.
package adsutil;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.ix;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public class AdPreferences {
  public final Object lock = new Object();
  public SharedPreferences prefs;
  public SharedPreferences.Editor editor;
  public boolean useHttps;
  public boolean contentUrlOptedOut;
  public String contentUrlHashes = "";
  public boolean gadIdless;
  public boolean contentVerticalOptedOut;
  public String contentVerticalHashes = "";
  public int versionCode = -1;
  public ix appSettings = new ix("", 0L);
  public long appLastBackgroundTimeMs;
  public int requestInSessionCount = -1;
  public long firstAdRequestTimeMs;
  public Set<String> neverPoolSlots = Collections.emptySet();
  public String displayCutout = "";
  public int appMeasurementNpa = -1;
  public int sdAppMeasureNpa = -1;
  public long sdAppMeasureNpaTimestamp;
  public String inspectorInfo = "";
  public boolean linkedDevice;
  public String linkedAdUnit = "";
  public String inspectorUiStorage = "{}";
  public String tcString = "";
  public int consentForCookies = -1;
  public boolean installReferrerReported;
  public int totalInflightAdLimit = -1;
  public int defaultQueueCapacity = -1;
  public JSONObject nativeAdvancedSettings = new JSONObject();
  public boolean loaded;

  public void afterLoad() {
    loaded = true;
    lock.notifyAll();
  }
}
