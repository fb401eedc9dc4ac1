// Stand-in for Firebase Realtime Database's FirebaseDatabase (obfuscated name): one in-memory tree.
package e.m.d.q;

import java.util.ArrayList;

public class i_2 {
    public static final i_2 instance = new i_2();

    public static i_2 a() {
        return instance;
    }

    public f_2 b() {
        return new f_2(new ArrayList<String>());
    }
}
