/*
 * A WebChromeClient whose JavaScript alert handling runs in a managed .NET peer: the static block
 * registers the method list, and onJsAlert passes its four arguments to the native n_onJsAlert and
 * returns that result.
 */
package nortetro;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MyWebViewClient extends WebChromeClient implements IGCUserPeer {
    /**
     * One newline-terminated entry holding the native method name, its JNI signature and the
     * managed handler getter; it must match n_onJsAlert's declaration.
     */
    public static final String __md_methods = "n_onJsAlert:(Landroid/webkit/WebView;Ljava/lang/String;Ljava/lang/String;Landroid/webkit/JsResult;)Z:GetOnJsAlert_Landroid_webkit_WebView_Ljava_lang_String_Ljava_lang_String_Landroid_webkit_JsResult_Handler\n";

    private java.util.ArrayList refList;

    static {
        mono.android.Runtime.register("Droid.Controls.MyWebViewClient, Droid", MyWebViewClient.class, __md_methods);
    }

    public MyWebViewClient() {
        if (getClass() == MyWebViewClient.class)
            TypeManager.Activate("Droid.Controls.MyWebViewClient, Droid", "", this, new java.lang.Object[]{});
    }

    /**
     * Returning true tells the WebView the alert is handled, and jsResult must then be confirmed
     * or cancelled by the handler.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return n_onJsAlert(webView, url, message, jsResult);
    }

    private native boolean n_onJsAlert(WebView webView, String url, String message, JsResult jsResult);

    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
