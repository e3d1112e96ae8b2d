/*
 * Asks a fixed ad endpoint which page to show for a named wall. It fetches the answer on a
 * background thread and loads it into a WebView only when it is an http or https URL.
 */
package com.galsavan.hilltoprace;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetUrl {

	private static String MYURL = "http://adserver.example/adserver.example/MobileAds/gettingurl.php";

	public static String GenerateURL(String url) {
		// The key is appended unencoded; for example, HTMLExitAppWall gives MYURL followed by
		// ?geturl=htmlexitappwall.
		return MYURL + "?geturl=" + url;
	}

	public static final String HTMLExitAppWall = "htmlexitappwall";
	public static final String HTMLStartAppWall = "htmlstartappwall";

	public static class DownloadWebTask extends AsyncTask<String, Void, String> {
		WebView webView;

		public DownloadWebTask(WebView webView) {
			this.webView = webView;
		}

		StringBuilder sb = new StringBuilder();

		@Override
		protected String doInBackground(String... urls) {

			HttpURLConnection conn = null;

			try {
				URL url = new URL(urls[0]);

				conn = (HttpURLConnection) url.openConnection();
				BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				sb = new StringBuilder();

				String response;

				while (true) {

					response = br.readLine();
					if (response == null)
						break;
					// Lines are joined without separators, so a multi-line reply becomes one
					// string.
					sb.append(response);

				}
				br.close();

				Log.d("TAG", sb.toString());

			} catch (Exception e) {
				e.printStackTrace();

			} finally {
				if (conn != null)
					conn.disconnect();
			}

			// On any failure the exception is only printed, and whatever was read, possibly
			// nothing, is returned.
			return sb.toString();
		}

		@Override
		protected void onPostExecute(String result) {

			if (isWebUrl(result)) {
				webView.loadUrl(result);
			}
		}

		private static boolean isWebUrl(String value) {
			if (value == null) {
				return false;
			}
			String scheme = Uri.parse(value.trim()).getScheme();
			// A null or blank reply, or any other scheme such as javascript:, returns false and
			// leaves the WebView untouched.
			return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
		}
	}

}
