package nortetro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the host of the peers: run with mvn -q test -Dtest=Example -Dalerts="Saved,Deleted". */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        // The managed assembly: its OnJsAlert handler shows the message and confirms it.
        Runtime.handle("GetOnJsAlert_Landroid_webkit_WebView_Ljava_lang_String_Ljava_lang_String_Landroid_webkit_JsResult_Handler", (peer, args) -> {
            System.out.println("alert: " + args[2]);
            ((JsResult) args[3]).confirm();
            // The shadow casts this answer to Boolean, so anything else here fails in the shadow
            // rather than reaching onJsAlert's caller.
            return true;
        });

        // The layout inflater: each view from its tag, with an attribute set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The prefix gives class names such as nortetro.ActionTypeDialogView; the inflater uses
        // the (Context, AttributeSet) constructor, which logs one activation per view.
        for (String view : new String[] {"ActionTypeDialogView", "ComboxConnectionView", "ExpandableCellView", "HorizontalImagesStrip"})
            content.addView(inflater.createView(activity, view, "nortetro.", Robolectric.buildAttributeSet().build()));

        // WebView: each alert goes to its chrome client.
        WebView webView = new WebView(activity);
        // The handler is already bound, because an alert before that makes Runtime.invoke throw
        // UnsatisfiedLinkError.
        MyWebViewClient client = new MyWebViewClient();
        webView.setWebChromeClient(client);
        // Without -Dalerts one alert, "Hello", is sent; splitting is on commas only, so spaces
        // stay in the messages.
        for (String message : System.getProperty("alerts", "Hello").split(","))
            System.out.println("answer: " + client.onJsAlert(webView, "file:///index.html", message, new JsResult(result -> { })));

        // The GC bridge: a reference kept for the managed side, then let go.
        client.monodroidAddReference(webView);
        client.monodroidClearReferences();

        // Prints the activations logged while the four views and the client were built.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("monodroid"))
            System.out.println(item.msg);
    }
}
