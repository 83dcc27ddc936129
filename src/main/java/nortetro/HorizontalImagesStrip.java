/*
 * Pairs a LinearLayout with a managed .NET peer type named in its strings. The static block
 * registers the class with the Mono runtime on load. Each of the four constructors runs its
 * LinearLayout counterpart and, for this exact class only, activates the peer with the same
 * arguments. The two reference methods maintain a list that keeps handed-over objects reachable.
 */
package nortetro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HorizontalImagesStrip extends LinearLayout implements IGCUserPeer {
    public static final String __md_methods = "";

    private java.util.ArrayList refList;

    static {
        mono.android.Runtime.register("Droid.Controls.HorizontalImagesStrip, Droid", HorizontalImagesStrip.class, __md_methods);
    }

    public HorizontalImagesStrip(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // The class check stops a subclass from being activated under this class's managed type
        // name.
        if (getClass() == HorizontalImagesStrip.class)
            TypeManager.Activate("Droid.Controls.HorizontalImagesStrip, Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[]{context, attributeSet, defStyleAttr, defStyleRes});
    }

    public HorizontalImagesStrip(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (getClass() == HorizontalImagesStrip.class)
            TypeManager.Activate("Droid.Controls.HorizontalImagesStrip, Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[]{context, attributeSet, defStyleAttr});
    }

    public HorizontalImagesStrip(android.content.Context context, android.util.AttributeSet attributeSet)
    {
        super(context, attributeSet);

        if (getClass() == HorizontalImagesStrip.class) {
            // Two-argument form: the signature holds two colon-separated type names in the same
            // order as the array.
            mono.android.TypeManager.Activate("Droid.Controls.HorizontalImagesStrip, Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attributeSet });
        }
    }

    public HorizontalImagesStrip(android.content.Context context)
    {
        super(context);

        if (getClass() == HorizontalImagesStrip.class) {
            mono.android.TypeManager.Activate("Droid.Controls.HorizontalImagesStrip, Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
        }
    }

    @Override
    public void monodroidAddReference(java.lang.Object obj) {
        // A null list means nothing has been added yet; the first add creates it.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing empties the list without discarding it, so later adds reuse it.
        if (refList != null)
            refList.clear();
    }
}
