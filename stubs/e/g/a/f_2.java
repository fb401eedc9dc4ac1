// Stand-in for AndroidVideoCache's HttpProxyCacheServer (obfuscated name): only keeps its
// configuration; it proxies nothing.
package e.g.a;

public class f_2 {
    public final c_2 config;

    /**
     * Starts no proxy server, unlike the real cache server.
     */
    public f_2(c_2 config, Object unused) {
        this.config = config;
    }
}
