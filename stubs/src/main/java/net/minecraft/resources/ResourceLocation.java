// Stand-in for Minecraft's ResourceLocation: a namespaced id such as "trorigins:true_dragon".
package net.minecraft.resources;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    /** Reads "namespace:path"; a text without ':' is in the minecraft namespace. */
    public static ResourceLocation parse(String text) {
        // Nothing is validated; Minecraft rejects invalid characters such as uppercase.
        int i = text.indexOf(':');
        return i < 0 ? new ResourceLocation("minecraft", text) : new ResourceLocation(text.substring(0, i), text.substring(i + 1));
    }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    /**
     * Orders by the full text, namespace first; Minecraft compares paths first.
     */
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
