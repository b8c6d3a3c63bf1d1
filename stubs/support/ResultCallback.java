// Stand-in for androidx.profileinstaller's diagnostics callback interface.
package support;

public interface ResultCallback {
  void logDiagnostic();

  void onInstallResult(int resultCode, Object resultData);
}
