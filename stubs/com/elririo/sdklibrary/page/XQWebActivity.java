/* Stand-in for the XQ ad-wall SDK's page (com.elririo.sdklibrary, not served): a plain WebView
 * screen that loads the signed ad-wall link XQADPage builds for the given page config. */
package com.elririo.sdklibrary.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebView;

import com.elririo.sdklibrary.helper.XQADPage;
import com.elririo.sdklibrary.helper.XQADPageConfig;
import com.elririo.sdklibrary.utils.Utils;

public class XQWebActivity extends Activity {

    private static final String EXTRA_CONFIG = "xq_page_config";

    public static void startActivity(XQADPageConfig config) {
        Intent intent = new Intent(Utils.getContext(), XQWebActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XQADPageConfig config = (XQADPageConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(config.getActionBarTitle());
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        webView.loadUrl(XQADPage.getADLink(config, deviceId));
    }
}
