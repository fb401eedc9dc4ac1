// Stand-in for AndroidX AppCompatActivity: a FragmentActivity (c.m.a.e_2) with nothing added.
package androidx.appcompat.app;

public class AppCompatActivity extends c.m.a.e_2 {
}
