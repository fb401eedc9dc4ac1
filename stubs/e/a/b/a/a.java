// Stand-in for an R8 outline helper (no library): two fragment-transaction snippets.
package e.a.b.a;

import android.os.Bundle;

public class a {
    /** fragmentManager.beginTransaction(). */
    public static c.m.a.a F(c.m.a.k_2 fm, c.m.a.k_2 unused) {
        return (c.m.a.a) fm.beginTransaction();
    }

    /** transaction.setCustomAnimations(...); return new Bundle(). */
    public static Bundle C(c.m.a.a transaction, int enter, int exit, int popEnter, int popExit) {
        transaction.i(enter, exit, popEnter, popExit);
        return new Bundle();
    }
}
