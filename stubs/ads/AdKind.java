// Stand-in for the ads SDK's ad formats.
package ads;

public enum AdKind {
  INTERSTITIAL, REWARDED, APP_OPEN_AD
}
