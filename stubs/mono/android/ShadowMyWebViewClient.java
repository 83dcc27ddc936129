// Stand-in for the mono runtime's native binding of MyWebViewClient under Robolectric, the Android
// host here: Robolectric routes the peer's native n_onJsAlert to this shadow, which hands it to the
// managed handler that Runtime bound to it from __md_methods.
package mono.android;

import android.webkit.JsResult;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "nortetro.MyWebViewClient", isInAndroidSdk = false)
public class ShadowMyWebViewClient {
    @RealObject
    private Object peer;

    @Implementation
    protected boolean n_onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return (Boolean) Runtime.invoke(peer, "n_onJsAlert",
                "(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Landroid/webkit/JsResult;)Z",
                webView, url, message, jsResult);
    }
}
