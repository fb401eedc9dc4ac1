// Stand-in for GPUVideo's GlFilter (obfuscated name): holds only its type.
package e.f.a.b.i;

public class a {
    public final String type;

    public a(String type) {
        this.type = type;
    }
}
