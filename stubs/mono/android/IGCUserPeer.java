// Stand-in for the mono runtime's IGCUserPeer, which no registry serves: the GC bridge calls these
// on each Java peer to keep the Java objects that its managed counterpart refers to alive.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
