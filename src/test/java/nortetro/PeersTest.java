/*
 * Checks three things about the peer classes: how they activate through TypeManager, how an alert
 * reaches the managed handler through Runtime, and how they hold references for the GC bridge.
 * Activations are read back from the log lines that TypeManager.Activate writes under "monodroid",
 * and compared with strings built from SIGNATURE. Each check on the peers uses one fresh instance
 * per class.
 */
package nortetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    /**
     * The four view peers, each expected to offer public constructors taking the first one to four
     * PARAMETERS.
     */
    private static final Class<?>[] VIEWS = {ActionTypeDialogView.class, ComboxConnectionView.class, ExpandableCellView.class, HorizontalImagesStrip.class};
    /**
     * Index i is the managed type TypeManager must log for PARAMETERS[i], so a prefix of n entries
     * joined by ':' is the expected signature of the n-argument constructor.
     */
    private static final String[] SIGNATURE = {"Android.Content.Context, Mono.Android", "Android.Util.IAttributeSet, Mono.Android", "System.Int32, System.Private.CoreLib", "System.Int32, System.Private.CoreLib"};
    private static final Class<?>[] PARAMETERS = {Context.class, AttributeSet.class, int.class, int.class};

    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributeSet attributes = Robolectric.buildAttributeSet().build();

    /**
     * Returns the messages in log order, so a comparison checks both the count of activations and
     * their order.
     */
    private static List<String> activations() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("monodroid"))
            messages.add(item.msg);
        return messages;
    }

    @Test
    public void eachViewConstructorActivatesOnceInStepWithItsArguments() throws Exception {
        // The zeros box to Integer, which is what TypeManager.fits accepts for System.Int32.
        Object[] args = {context, attributes, 0, 0};
        List<String> expected = new ArrayList<>();
        for (Class<?> view : VIEWS) {
            for (int n = 1; n <= 4; n++) {
                // With n = 2 this calls the (Context, AttributeSet) constructor, and the expected
                // text ends "(Android.Content.Context, Mono.Android:Android.Util.IAttributeSet,
                // Mono.Android)".
                view.getConstructor(Arrays.copyOf(PARAMETERS, n)).newInstance(Arrays.copyOf(args, n));
                expected.add("Activated Droid.Controls." + view.getSimpleName() + ", Droid (" + String.join(":", Arrays.copyOf(SIGNATURE, n)) + ")");
            }
        }
        // These anonymous subclasses add nothing to expected, so the assertion requires that
        // constructing a subclass logs no activation.
        new ActionTypeDialogView(context) {};
        new ComboxConnectionView(context, attributes) {};
        new ExpandableCellView(context, attributes, 0) {};
        new HorizontalImagesStrip(context, attributes, 0, 0) {};
        assertEquals(expected, activations());
    }

    @Test
    public void alertGoesThroughTheManagedHandlerAndBack() {
        WebView webView = new WebView(context);
        MyWebViewClient client = new MyWebViewClient();
        webView.setWebChromeClient(client);
        // Only the client's no-argument constructor may log here; building the WebView and
        // attaching the client add no entries.
        assertEquals(List.of("Activated Droid.Controls.MyWebViewClient, Droid ()"), activations());

        // Single-element arrays let the lambda store what it receives, since captured locals must
        // be effectively final.
        Object[][] seen = new Object[2][];
        Runtime.handle("GetOnJsAlert_Landroid_webkit_WebView_Ljava_lang_String_Ljava_lang_String_Landroid_webkit_JsResult_Handler", (peer, args) -> {
            seen[0] = new Object[] {peer};
            seen[1] = args;
            ((JsResult) args[3]).confirm();
            return true;
        });
        boolean[] confirmed = new boolean[1];
        JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
        // Calling through the chrome client the WebView holds also checks that setWebChromeClient
        // kept this client.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "file:///index.html", "Saved", result));
        assertSame(client, seen[0][0]);
        assertArrayEquals(new Object[] {webView, "file:///index.html", "Saved", result}, seen[1]);
        assertTrue(confirmed[0]);
    }

    /**
     * The new object is strongly reachable only from this frame, so once the method returns only
     * the peer can keep it alive.
     */
    private static WeakReference<Object> addReference(IGCUserPeer peer) {
        Object kept = new Object();
        peer.monodroidAddReference(kept);
        return new WeakReference<>(kept);
    }

    @Test
    public void referencesStayAliveUntilCleared() throws Exception {
        List<IGCUserPeer> peers = new ArrayList<>();
        for (Class<?> view : VIEWS)
            peers.add((IGCUserPeer) view.getConstructor(Context.class).newInstance(context));
        peers.add(new MyWebViewClient());
        for (IGCUserPeer peer : peers) {
            // Clearing first removes any reference held from earlier use of this peer.
            peer.monodroidClearReferences();
            WeakReference<Object> reference = addReference(peer);
            System.gc();
            assertNotNull(reference.get());
            peer.monodroidClearReferences();
            // System.gc is only a request, so it is retried up to 20 times until the weak
            // reference clears.
            for (int i = 0; i < 20 && reference.get() != null; i++)
                System.gc();
            assertNull(peer.getClass().getSimpleName(), reference.get());
        }
    }
}
